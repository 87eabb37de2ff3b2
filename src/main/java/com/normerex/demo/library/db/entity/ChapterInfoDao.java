/*
 * Maps ChapterInfo objects to rows of CHAPTER_INFO for greenDAO, keyed by the chapter id string.
 * Each column has one index that is used three ways: as the Property ordinal, as the statement
 * parameter at ordinal plus one when writing, and as the cursor column at offset plus ordinal when
 * reading. bindValues turns an entity into statement parameters, and both readEntity methods turn
 * a cursor row back into fields, so the column order in createTable, the binds and the reads must
 * change together. Booleans are stored as 0 or 1 integers, and null strings as SQL NULL.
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
 * DAO for table "CHAPTER_INFO".
*/
public class ChapterInfoDao extends AbstractDao<ChapterInfo, String> {

    public static final String TABLENAME = "CHAPTER_INFO";

    /**
     * Properties of entity ChapterInfo.<br/>
     * Can be used for QueryBuilder and for referencing column names.
     */
    public static class Properties {
        /**
         * Ordinal 0 carries the primary-key flag; the ordinals here must stay equal to the column
         * positions used by bindValues and readEntity.
         */
        public final static Property ChapterId = new Property(0, String.class, "chapterId", true, "CHAPTER_ID");
        public final static Property BookId = new Property(1, String.class, "bookId", false, "BOOK_ID");
        public final static Property BookName = new Property(2, String.class, "bookName", false, "BOOK_NAME");
        public final static Property BookAuthor = new Property(3, String.class, "bookAuthor", false, "BOOK_AUTHOR");
        public final static Property ChapterName = new Property(4, String.class, "chapterName", false, "CHAPTER_NAME");
        public final static Property ChapterContent = new Property(5, String.class, "chapterContent", false, "CHAPTER_CONTENT");
        /**
         * Declared boolean, but stored in an INTEGER column as 0 or 1.
         */
        public final static Property IsDownload = new Property(6, boolean.class, "isDownload", false, "IS_DOWNLOAD");
        public final static Property HasRead = new Property(7, boolean.class, "hasRead", false, "HAS_READ");
        public final static Property Flag = new Property(8, int.class, "flag", false, "FLAG");
    }


    public ChapterInfoDao(DaoConfig config) {
        super(config);
    }
    
    public ChapterInfoDao(DaoConfig config, DaoSession daoSession) {
        super(config, daoSession);
    }

    /** Creates the underlying database table. */
    public static void createTable(Database db, boolean ifNotExists) {
        // For example, ifNotExists true builds CREATE TABLE IF NOT EXISTS "CHAPTER_INFO" (...),
        // which does nothing when the table already exists, while false fails on an existing
        // table.
        String constraint = ifNotExists? "IF NOT EXISTS ": "";
        db.execSQL("CREATE TABLE " + constraint + "\"CHAPTER_INFO\" (" + //
                "\"CHAPTER_ID\" TEXT PRIMARY KEY NOT NULL," + // 0: chapterId
                "\"BOOK_ID\" TEXT," + // 1: bookId
                "\"BOOK_NAME\" TEXT," + // 2: bookName
                "\"BOOK_AUTHOR\" TEXT," + // 3: bookAuthor
                "\"CHAPTER_NAME\" TEXT," + // 4: chapterName
                "\"CHAPTER_CONTENT\" TEXT," + // 5: chapterContent
                "\"IS_DOWNLOAD\" INTEGER NOT NULL," + // 6: isDownload
                "\"HAS_READ\" INTEGER NOT NULL," + // 7: hasRead
                "\"FLAG\" INTEGER NOT NULL);"); // 8: flag
    }

    /** Drops the underlying database table. */
    public static void dropTable(Database db, boolean ifExists) {
        // With ifExists false, dropping a missing table is an SQL error rather than a no-op.
        String sql = "DROP TABLE " + (ifExists ? "IF EXISTS " : "") + "\"CHAPTER_INFO\"";
        db.execSQL(sql);
    }

    @Override
    protected final void bindValues(DatabaseStatement stmt, ChapterInfo entity) {
        // Clearing first resets every parameter to NULL, so a null field below writes NULL rather
        // than a value still bound from the previous entity.
        stmt.clearBindings();
 
        String chapterId = entity.getChapterId();
        // A null chapter id leaves parameter 1 as NULL, which the NOT NULL primary key rejects on
        // insert.
        if (chapterId != null) {
            stmt.bindString(1, chapterId);
        }
 
        String bookId = entity.getBookId();
        if (bookId != null) {
            stmt.bindString(2, bookId);
        }
 
        String bookName = entity.getBookName();
        if (bookName != null) {
            stmt.bindString(3, bookName);
        }
 
        String bookAuthor = entity.getBookAuthor();
        if (bookAuthor != null) {
            stmt.bindString(4, bookAuthor);
        }
 
        String chapterName = entity.getChapterName();
        if (chapterName != null) {
            stmt.bindString(5, chapterName);
        }
 
        String chapterContent = entity.getChapterContent();
        if (chapterContent != null) {
            stmt.bindString(6, chapterContent);
        }
        // Primitive columns are always bound: true becomes 1 and false becomes 0, matching the !=
        // 0 test in readEntity.
        stmt.bindLong(7, entity.getIsDownload() ? 1L: 0L);
        stmt.bindLong(8, entity.getHasRead() ? 1L: 0L);
        stmt.bindLong(9, entity.getFlag());
    }

    @Override
    protected final void bindValues(SQLiteStatement stmt, ChapterInfo entity) {
        stmt.clearBindings();
 
        String chapterId = entity.getChapterId();
        if (chapterId != null) {
            stmt.bindString(1, chapterId);
        }
 
        String bookId = entity.getBookId();
        if (bookId != null) {
            stmt.bindString(2, bookId);
        }
 
        String bookName = entity.getBookName();
        if (bookName != null) {
            stmt.bindString(3, bookName);
        }
 
        String bookAuthor = entity.getBookAuthor();
        if (bookAuthor != null) {
            stmt.bindString(4, bookAuthor);
        }
 
        String chapterName = entity.getChapterName();
        if (chapterName != null) {
            stmt.bindString(5, chapterName);
        }
 
        String chapterContent = entity.getChapterContent();
        if (chapterContent != null) {
            stmt.bindString(6, chapterContent);
        }
        stmt.bindLong(7, entity.getIsDownload() ? 1L: 0L);
        stmt.bindLong(8, entity.getHasRead() ? 1L: 0L);
        stmt.bindLong(9, entity.getFlag());
    }

    @Override
    public String readKey(Cursor cursor, int offset) {
        // offset is where this entity's columns start in the cursor row, so the key sits at offset
        // plus ordinal 0.
        return cursor.isNull(offset + 0) ? null : cursor.getString(offset + 0);
    }    

    @Override
    public ChapterInfo readEntity(Cursor cursor, int offset) {
        // Reads column offset plus ordinal for each field; for example, with offset 2 the chapter
        // name comes from cursor column 6 and the flag from column 10.
        ChapterInfo entity = new ChapterInfo( //
            cursor.isNull(offset + 0) ? null : cursor.getString(offset + 0), // chapterId
            cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1), // bookId
            cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2), // bookName
            cursor.isNull(offset + 3) ? null : cursor.getString(offset + 3), // bookAuthor
            cursor.isNull(offset + 4) ? null : cursor.getString(offset + 4), // chapterName
            cursor.isNull(offset + 5) ? null : cursor.getString(offset + 5), // chapterContent
            cursor.getShort(offset + 6) != 0, // isDownload
            cursor.getShort(offset + 7) != 0, // hasRead
            cursor.getInt(offset + 8) // flag
        );
        return entity;
    }
     
    @Override
    public void readEntity(Cursor cursor, ChapterInfo entity, int offset) {
        // Overwrites the stored fields of an existing object in place and leaves checked as it
        // was.
        entity.setChapterId(cursor.isNull(offset + 0) ? null : cursor.getString(offset + 0));
        entity.setBookId(cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1));
        entity.setBookName(cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2));
        entity.setBookAuthor(cursor.isNull(offset + 3) ? null : cursor.getString(offset + 3));
        entity.setChapterName(cursor.isNull(offset + 4) ? null : cursor.getString(offset + 4));
        entity.setChapterContent(cursor.isNull(offset + 5) ? null : cursor.getString(offset + 5));
        entity.setIsDownload(cursor.getShort(offset + 6) != 0);
        entity.setHasRead(cursor.getShort(offset + 7) != 0);
        entity.setFlag(cursor.getInt(offset + 8));
     }
    
    @Override
    protected final String updateKeyAfterInsert(ChapterInfo entity, long rowId) {
        // The key is the entity's own string id, so the rowId argument is ignored and the entity
        // keeps its id.
        return entity.getChapterId();
    }
    
    @Override
    public String getKey(ChapterInfo entity) {
        // A null entity yields a null key rather than an exception.
        if(entity != null) {
            return entity.getChapterId();
        } else {
            return null;
        }
    }

    @Override
    public boolean hasKey(ChapterInfo entity) {
        // Unlike getKey, this reads the id without a null check, so it expects a non-null entity.
        return entity.getChapterId() != null;
    }

    @Override
    protected final boolean isEntityUpdateable() {
        return true;
    }
    
}
