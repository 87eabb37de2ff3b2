/*
 * Maps BookDataCartoonIntroBean to a SQLite table keyed by the book id string, for greenDAO's
 * AbstractDao to run inserts, updates and loads. Writes go through bindValues, which copies the
 * ten stored fields into statement parameters 1 to 10. Reads go through readEntity, which takes
 * the same fields from cursor columns offset+0 to offset+9. The column order is fixed in four
 * places that must agree: the Properties ordinals, the CREATE TABLE list, the bind indexes and the
 * cursor offsets. createTable and dropTable are static and need only a Database, not a DAO
 * instance.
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
 * DAO for table "BOOK_DATA_CARTOON_INTRO_BEAN".
*/
public class BookDataCartoonIntroBeanDao extends AbstractDao<BookDataCartoonIntroBean, String> {

    /**
     * This must match the quoted table name in the CREATE and DROP statements below; changing only
     * one of them would make queries and schema calls refer to different tables.
     */
    public static final String TABLENAME = "BOOK_DATA_CARTOON_INTRO_BEAN";

    /**
     * Properties of entity BookDataCartoonIntroBean.<br/>
     * Can be used for QueryBuilder and for referencing column names.
     */
    public static class Properties {
        /**
         * Each ordinal equals the column's position in CREATE TABLE and its distance from offset
         * in readEntity. Only BookId has true as its primary-key flag.
         */
        public final static Property BookId = new Property(0, String.class, "bookId", true, "BOOK_ID");
        public final static Property BookName = new Property(1, String.class, "bookName", false, "BOOK_NAME");
        public final static Property BookAuthor = new Property(2, String.class, "bookAuthor", false, "BOOK_AUTHOR");
        public final static Property BookImage = new Property(3, String.class, "bookImage", false, "BOOK_IMAGE");
        public final static Property BookIntro = new Property(4, String.class, "bookIntro", false, "BOOK_INTRO");
        public final static Property BookType = new Property(5, String.class, "bookType", false, "BOOK_TYPE");
        public final static Property UpdateTime = new Property(6, String.class, "updateTime", false, "UPDATE_TIME");
        public final static Property ChapterName = new Property(7, String.class, "chapterName", false, "CHAPTER_NAME");
        public final static Property ChapterCount = new Property(8, int.class, "chapterCount", false, "CHAPTER_COUNT");
        public final static Property IsCollection = new Property(9, int.class, "isCollection", false, "IS_COLLECTION");
    }


    public BookDataCartoonIntroBeanDao(DaoConfig config) {
        super(config);
    }
    
    public BookDataCartoonIntroBeanDao(DaoConfig config, DaoSession daoSession) {
        super(config, daoSession);
    }

    /** Creates the underlying database table. */
    public static void createTable(Database db, boolean ifNotExists) {
        // When ifNotExists is true, the statement becomes CREATE TABLE IF NOT EXISTS, so calling
        // it on a database that already has the table does nothing instead of failing.
        String constraint = ifNotExists? "IF NOT EXISTS ": "";
        // BOOK_ID is TEXT PRIMARY KEY NOT NULL, so each book id has at most one row, and a plain
        // insert of a second bean with the same id fails unless a replace is used. The two INTEGER
        // columns are NOT NULL, which is fine because primitives always bind a value.
        db.execSQL("CREATE TABLE " + constraint + "\"BOOK_DATA_CARTOON_INTRO_BEAN\" (" + //
                "\"BOOK_ID\" TEXT PRIMARY KEY NOT NULL," + // 0: bookId
                "\"BOOK_NAME\" TEXT," + // 1: bookName
                "\"BOOK_AUTHOR\" TEXT," + // 2: bookAuthor
                "\"BOOK_IMAGE\" TEXT," + // 3: bookImage
                "\"BOOK_INTRO\" TEXT," + // 4: bookIntro
                "\"BOOK_TYPE\" TEXT," + // 5: bookType
                "\"UPDATE_TIME\" TEXT," + // 6: updateTime
                "\"CHAPTER_NAME\" TEXT," + // 7: chapterName
                "\"CHAPTER_COUNT\" INTEGER NOT NULL," + // 8: chapterCount
                "\"IS_COLLECTION\" INTEGER NOT NULL);"); // 9: isCollection
    }

    /** Drops the underlying database table. */
    public static void dropTable(Database db, boolean ifExists) {
        // IF EXISTS is added only when ifExists is true; without it, dropping a table that is not
        // there is an SQL error.
        String sql = "DROP TABLE " + (ifExists ? "IF EXISTS " : "") + "\"BOOK_DATA_CARTOON_INTRO_BEAN\"";
        db.execSQL(sql);
    }

    @Override
    protected final void bindValues(DatabaseStatement stmt, BookDataCartoonIntroBean entity) {
        // The statement may be reused for several entities. Clearing first means every parameter
        // skipped below for a null value is bound as NULL, not as the previous entity's value.
        stmt.clearBindings();
 
        // Parameters are 1-based, one above the Properties ordinal: bookId (ordinal 0) binds at 1.
        // A null bookId leaves parameter 1 NULL, which the NOT NULL key column rejects, so the id
        // must be set before saving.
        String bookId = entity.getBookId();
        if (bookId != null) {
            stmt.bindString(1, bookId);
        }
 
        String bookName = entity.getBookName();
        if (bookName != null) {
            stmt.bindString(2, bookName);
        }
 
        String bookAuthor = entity.getBookAuthor();
        if (bookAuthor != null) {
            stmt.bindString(3, bookAuthor);
        }
 
        String bookImage = entity.getBookImage();
        if (bookImage != null) {
            stmt.bindString(4, bookImage);
        }
 
        String bookIntro = entity.getBookIntro();
        if (bookIntro != null) {
            stmt.bindString(5, bookIntro);
        }
 
        String bookType = entity.getBookType();
        if (bookType != null) {
            stmt.bindString(6, bookType);
        }
 
        String updateTime = entity.getUpdateTime();
        if (updateTime != null) {
            stmt.bindString(7, updateTime);
        }
 
        String chapterName = entity.getChapterName();
        if (chapterName != null) {
            stmt.bindString(8, chapterName);
        }
        // Both ints bind without a null check. For example, chapterCount 12 binds 12 at parameter
        // 9, and isCollection 0 binds 0 at parameter 10.
        stmt.bindLong(9, entity.getChapterCount());
        stmt.bindLong(10, entity.getIsCollection());
    }

    /**
     * This is the same binding for the platform SQLiteStatement path; any column change must be
     * made in both variants.
     */
    @Override
    protected final void bindValues(SQLiteStatement stmt, BookDataCartoonIntroBean entity) {
        stmt.clearBindings();
 
        String bookId = entity.getBookId();
        if (bookId != null) {
            stmt.bindString(1, bookId);
        }
 
        String bookName = entity.getBookName();
        if (bookName != null) {
            stmt.bindString(2, bookName);
        }
 
        String bookAuthor = entity.getBookAuthor();
        if (bookAuthor != null) {
            stmt.bindString(3, bookAuthor);
        }
 
        String bookImage = entity.getBookImage();
        if (bookImage != null) {
            stmt.bindString(4, bookImage);
        }
 
        String bookIntro = entity.getBookIntro();
        if (bookIntro != null) {
            stmt.bindString(5, bookIntro);
        }
 
        String bookType = entity.getBookType();
        if (bookType != null) {
            stmt.bindString(6, bookType);
        }
 
        String updateTime = entity.getUpdateTime();
        if (updateTime != null) {
            stmt.bindString(7, updateTime);
        }
 
        String chapterName = entity.getChapterName();
        if (chapterName != null) {
            stmt.bindString(8, chapterName);
        }
        stmt.bindLong(9, entity.getChapterCount());
        stmt.bindLong(10, entity.getIsCollection());
    }

    @Override
    public String readKey(Cursor cursor, int offset) {
        // Reads only the primary key, from the first column of this entity's block. The offset
        // lets the entity's columns start anywhere in a wider cursor row.
        return cursor.isNull(offset + 0) ? null : cursor.getString(offset + 0);
    }    

    @Override
    public BookDataCartoonIntroBean readEntity(Cursor cursor, int offset) {
        // The cursor index is offset plus the Properties ordinal: with offset 3, bookName comes
        // from column 4. Each text column is checked with isNull first, so SQL NULL becomes a Java
        // null. The two int columns use getInt directly, since the schema declares them NOT NULL.
        BookDataCartoonIntroBean entity = new BookDataCartoonIntroBean( //
            cursor.isNull(offset + 0) ? null : cursor.getString(offset + 0), // bookId
            cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1), // bookName
            cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2), // bookAuthor
            cursor.isNull(offset + 3) ? null : cursor.getString(offset + 3), // bookImage
            cursor.isNull(offset + 4) ? null : cursor.getString(offset + 4), // bookIntro
            cursor.isNull(offset + 5) ? null : cursor.getString(offset + 5), // bookType
            cursor.isNull(offset + 6) ? null : cursor.getString(offset + 6), // updateTime
            cursor.isNull(offset + 7) ? null : cursor.getString(offset + 7), // chapterName
            cursor.getInt(offset + 8), // chapterCount
            cursor.getInt(offset + 9) // isCollection
        );
        return entity;
    }
     
    @Override
    public void readEntity(Cursor cursor, BookDataCartoonIntroBean entity, int offset) {
        // Overwrites the ten stored fields of an existing object in place; chapterItems and
        // comments are left as they were.
        entity.setBookId(cursor.isNull(offset + 0) ? null : cursor.getString(offset + 0));
        entity.setBookName(cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1));
        entity.setBookAuthor(cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2));
        entity.setBookImage(cursor.isNull(offset + 3) ? null : cursor.getString(offset + 3));
        entity.setBookIntro(cursor.isNull(offset + 4) ? null : cursor.getString(offset + 4));
        entity.setBookType(cursor.isNull(offset + 5) ? null : cursor.getString(offset + 5));
        entity.setUpdateTime(cursor.isNull(offset + 6) ? null : cursor.getString(offset + 6));
        entity.setChapterName(cursor.isNull(offset + 7) ? null : cursor.getString(offset + 7));
        entity.setChapterCount(cursor.getInt(offset + 8));
        entity.setIsCollection(cursor.getInt(offset + 9));
     }
    
    @Override
    protected final String updateKeyAfterInsert(BookDataCartoonIntroBean entity, long rowId) {
        // The key is the caller-supplied book id, so the SQLite rowId is ignored and the entity is
        // not changed after an insert.
        return entity.getBookId();
    }
    
    @Override
    public String getKey(BookDataCartoonIntroBean entity) {
        // A null entity yields a null key instead of an exception.
        if(entity != null) {
            return entity.getBookId();
        } else {
            return null;
        }
    }

    @Override
    public boolean hasKey(BookDataCartoonIntroBean entity) {
        // Returns true once bookId is set. The entity itself must be non-null because it is
        // dereferenced directly.
        return entity.getBookId() != null;
    }

    @Override
    protected final boolean isEntityUpdateable() {
        // Returning true tells AbstractDao that loaded entities of this type may be updated and
        // refreshed in place.
        return true;
    }
    
}
