/*
 * Maps BookInfo to a thirteen-column table keyed by the book id string, for AbstractDao's insert,
 * update and load operations. bindValues copies each field into statement parameters 1 to 13, and
 * readEntity reads columns offset+0 to offset+12 back. The three boolean fields are converted to
 * and from 0 and 1; ints and longs pass unchanged. Positions are shared by the Properties
 * ordinals, the CREATE TABLE list, the bind indexes, the cursor offsets and BookInfo's
 * constructor, so a column that is added or moved must be changed in all five.
 */
package com.normerex.demo.library.db.entity;

import android.database.Cursor;
import android.database.sqlite.SQLiteStatement;

import com.normerex.demo.library.bean.DaoSession;

import org.greenrobot.greendao.AbstractDao;
import org.greenrobot.greendao.Property;
import org.greenrobot.greendao.database.Database;
import org.greenrobot.greendao.database.DatabaseStatement;
import org.greenrobot.greendao.internal.DaoConfig;

/**
 * DAO for table "BOOK_INFO".
*/
public class BookInfoDao extends AbstractDao<BookInfo, String> {

    public static final String TABLENAME = "BOOK_INFO";

    /**
     * Properties of entity BookInfo.<br/>
     * Can be used for QueryBuilder and for referencing column names.
     */
    public static class Properties {
        /**
         * The ordinals give each field's column position. BookId alone is the primary key. These
         * Property objects are what query builders use to name columns such as GROUP_ID.
         */
        public final static Property BookId = new Property(0, String.class, "bookId", true, "BOOK_ID");
        public final static Property BookType = new Property(1, int.class, "bookType", false, "BOOK_TYPE");
        public final static Property BookName = new Property(2, String.class, "bookName", false, "BOOK_NAME");
        public final static Property BookAuthor = new Property(3, String.class, "bookAuthor", false, "BOOK_AUTHOR");
        public final static Property BookCover = new Property(4, String.class, "bookCover", false, "BOOK_COVER");
        public final static Property BookIntro = new Property(5, String.class, "bookIntro", false, "BOOK_INTRO");
        public final static Property BookPath = new Property(6, String.class, "bookPath", false, "BOOK_PATH");
        public final static Property LocalBook = new Property(7, boolean.class, "localBook", false, "LOCAL_BOOK");
        public final static Property GroupId = new Property(8, long.class, "groupId", false, "GROUP_ID");
        public final static Property Download = new Property(9, boolean.class, "download", false, "DOWNLOAD");
        public final static Property Update = new Property(10, boolean.class, "update", false, "UPDATE");
        public final static Property LastChapter = new Property(11, String.class, "lastChapter", false, "LAST_CHAPTER");
        public final static Property LastReadDate = new Property(12, String.class, "lastReadDate", false, "LAST_READ_DATE");
    }


    public BookInfoDao(DaoConfig config) {
        super(config);
    }
    
    public BookInfoDao(DaoConfig config, DaoSession daoSession) {
        super(config, daoSession);
    }

    /** Creates the underlying database table. */
    public static void createTable(Database db, boolean ifNotExists) {
        // When ifNotExists is true, this becomes CREATE TABLE IF NOT EXISTS, so calling it on a
        // database that already has the table does nothing.
        String constraint = ifNotExists? "IF NOT EXISTS ": "";
        // BOOK_ID is the TEXT primary key, so there is at most one row per book id. Every int,
        // long and boolean column is NOT NULL, which primitives always satisfy, while the text
        // columns accept NULL. The column named UPDATE is quoted, which keeps it usable even
        // though UPDATE is an SQL keyword.
        db.execSQL("CREATE TABLE " + constraint + "\"BOOK_INFO\" (" + //
                "\"BOOK_ID\" TEXT PRIMARY KEY NOT NULL," + // 0: bookId
                "\"BOOK_TYPE\" INTEGER NOT NULL," + // 1: bookType
                "\"BOOK_NAME\" TEXT," + // 2: bookName
                "\"BOOK_AUTHOR\" TEXT," + // 3: bookAuthor
                "\"BOOK_COVER\" TEXT," + // 4: bookCover
                "\"BOOK_INTRO\" TEXT," + // 5: bookIntro
                "\"BOOK_PATH\" TEXT," + // 6: bookPath
                "\"LOCAL_BOOK\" INTEGER NOT NULL," + // 7: localBook
                "\"GROUP_ID\" INTEGER NOT NULL," + // 8: groupId
                "\"DOWNLOAD\" INTEGER NOT NULL," + // 9: download
                "\"UPDATE\" INTEGER NOT NULL," + // 10: update
                "\"LAST_CHAPTER\" TEXT," + // 11: lastChapter
                "\"LAST_READ_DATE\" TEXT);"); // 12: lastReadDate
    }

    /** Drops the underlying database table. */
    public static void dropTable(Database db, boolean ifExists) {
        // IF EXISTS is added only when ifExists is true; otherwise dropping a missing table is an
        // SQL error.
        String sql = "DROP TABLE " + (ifExists ? "IF EXISTS " : "") + "\"BOOK_INFO\"";
        db.execSQL(sql);
    }

    @Override
    protected final void bindValues(DatabaseStatement stmt, BookInfo entity) {
        // On a reused statement, clearing first means each null string skipped below is bound as
        // NULL, not as the value left by the previous entity.
        stmt.clearBindings();
 
        // bookId must be non-null before saving: a null leaves parameter 1 NULL, and the NOT NULL
        // primary key rejects the row.
        String bookId = entity.getBookId();
        if (bookId != null) {
            stmt.bindString(1, bookId);
        }
        // The parameter index is the ordinal plus one: bookType (ordinal 1) binds at 2, so a
        // bookType of 1 binds 1 at parameter 2.
        stmt.bindLong(2, entity.getBookType());
 
        String bookName = entity.getBookName();
        if (bookName != null) {
            stmt.bindString(3, bookName);
        }
 
        String bookAuthor = entity.getBookAuthor();
        if (bookAuthor != null) {
            stmt.bindString(4, bookAuthor);
        }
 
        String bookCover = entity.getBookCover();
        if (bookCover != null) {
            stmt.bindString(5, bookCover);
        }
 
        String bookIntro = entity.getBookIntro();
        if (bookIntro != null) {
            stmt.bindString(6, bookIntro);
        }
 
        String bookPath = entity.getBookPath();
        if (bookPath != null) {
            stmt.bindString(7, bookPath);
        }
        // Booleans bind as 1L or 0L. groupId binds as its raw long, so the NOT NULL column always
        // gets a number, including 0.
        stmt.bindLong(8, entity.getLocalBook() ? 1L: 0L);
        stmt.bindLong(9, entity.getGroupId());
        stmt.bindLong(10, entity.getDownload() ? 1L: 0L);
        stmt.bindLong(11, entity.getUpdate() ? 1L: 0L);
 
        // The last two text columns follow the flags, at parameters 12 and 13; null values leave
        // them NULL.
        String lastChapter = entity.getLastChapter();
        if (lastChapter != null) {
            stmt.bindString(12, lastChapter);
        }
 
        String lastReadDate = entity.getLastReadDate();
        if (lastReadDate != null) {
            stmt.bindString(13, lastReadDate);
        }
    }

    /**
     * This is the same binding for the platform SQLiteStatement; both variants must list the same
     * parameters in the same order.
     */
    @Override
    protected final void bindValues(SQLiteStatement stmt, BookInfo entity) {
        stmt.clearBindings();
 
        String bookId = entity.getBookId();
        if (bookId != null) {
            stmt.bindString(1, bookId);
        }
        stmt.bindLong(2, entity.getBookType());
 
        String bookName = entity.getBookName();
        if (bookName != null) {
            stmt.bindString(3, bookName);
        }
 
        String bookAuthor = entity.getBookAuthor();
        if (bookAuthor != null) {
            stmt.bindString(4, bookAuthor);
        }
 
        String bookCover = entity.getBookCover();
        if (bookCover != null) {
            stmt.bindString(5, bookCover);
        }
 
        String bookIntro = entity.getBookIntro();
        if (bookIntro != null) {
            stmt.bindString(6, bookIntro);
        }
 
        String bookPath = entity.getBookPath();
        if (bookPath != null) {
            stmt.bindString(7, bookPath);
        }
        stmt.bindLong(8, entity.getLocalBook() ? 1L: 0L);
        stmt.bindLong(9, entity.getGroupId());
        stmt.bindLong(10, entity.getDownload() ? 1L: 0L);
        stmt.bindLong(11, entity.getUpdate() ? 1L: 0L);
 
        String lastChapter = entity.getLastChapter();
        if (lastChapter != null) {
            stmt.bindString(12, lastChapter);
        }
 
        String lastReadDate = entity.getLastReadDate();
        if (lastReadDate != null) {
            stmt.bindString(13, lastReadDate);
        }
    }

    @Override
    public String readKey(Cursor cursor, int offset) {
        // Reads the string key from the entity's first column, or null if that column is NULL.
        return cursor.isNull(offset + 0) ? null : cursor.getString(offset + 0);
    }    

    @Override
    public BookInfo readEntity(Cursor cursor, int offset) {
        // Values are passed to BookInfo's constructor positionally, so the argument order must
        // match its parameters. Each boolean is read with getShort and compared with 0, so a
        // stored 1 gives true. With offset 2, for example, localBook (ordinal 7) comes from column
        // 9.
        BookInfo entity = new BookInfo( //
            cursor.isNull(offset + 0) ? null : cursor.getString(offset + 0), // bookId
            cursor.getInt(offset + 1), // bookType
            cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2), // bookName
            cursor.isNull(offset + 3) ? null : cursor.getString(offset + 3), // bookAuthor
            cursor.isNull(offset + 4) ? null : cursor.getString(offset + 4), // bookCover
            cursor.isNull(offset + 5) ? null : cursor.getString(offset + 5), // bookIntro
            cursor.isNull(offset + 6) ? null : cursor.getString(offset + 6), // bookPath
            cursor.getShort(offset + 7) != 0, // localBook
            cursor.getLong(offset + 8), // groupId
            cursor.getShort(offset + 9) != 0, // download
            cursor.getShort(offset + 10) != 0, // update
            cursor.isNull(offset + 11) ? null : cursor.getString(offset + 11), // lastChapter
            cursor.isNull(offset + 12) ? null : cursor.getString(offset + 12) // lastReadDate
        );
        return entity;
    }
     
    @Override
    public void readEntity(Cursor cursor, BookInfo entity, int offset) {
        // Refreshes an existing BookInfo in place, including its bookId, using the same offsets as
        // the constructor path.
        entity.setBookId(cursor.isNull(offset + 0) ? null : cursor.getString(offset + 0));
        entity.setBookType(cursor.getInt(offset + 1));
        entity.setBookName(cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2));
        entity.setBookAuthor(cursor.isNull(offset + 3) ? null : cursor.getString(offset + 3));
        entity.setBookCover(cursor.isNull(offset + 4) ? null : cursor.getString(offset + 4));
        entity.setBookIntro(cursor.isNull(offset + 5) ? null : cursor.getString(offset + 5));
        entity.setBookPath(cursor.isNull(offset + 6) ? null : cursor.getString(offset + 6));
        entity.setLocalBook(cursor.getShort(offset + 7) != 0);
        entity.setGroupId(cursor.getLong(offset + 8));
        entity.setDownload(cursor.getShort(offset + 9) != 0);
        entity.setUpdate(cursor.getShort(offset + 10) != 0);
        entity.setLastChapter(cursor.isNull(offset + 11) ? null : cursor.getString(offset + 11));
        entity.setLastReadDate(cursor.isNull(offset + 12) ? null : cursor.getString(offset + 12));
     }
    
    @Override
    protected final String updateKeyAfterInsert(BookInfo entity, long rowId) {
        // The key is the book id supplied by the caller, so the SQLite rowId is not used and the
        // entity is left unchanged after insert.
        return entity.getBookId();
    }
    
    @Override
    public String getKey(BookInfo entity) {
        // A null entity yields a null key instead of throwing.
        if(entity != null) {
            return entity.getBookId();
        } else {
            return null;
        }
    }

    @Override
    public boolean hasKey(BookInfo entity) {
        // Requires a non-null entity and reports only whether bookId is set; it does not check
        // that a matching row exists.
        return entity.getBookId() != null;
    }

    @Override
    protected final boolean isEntityUpdateable() {
        // Returning true lets AbstractDao update and refresh loaded BookInfo objects in place.
        return true;
    }
    
}
