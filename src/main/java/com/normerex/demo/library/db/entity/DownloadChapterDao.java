/*
 * Maps DownloadChapter objects to DOWNLOAD_CHAPTER rows for greenDAO, with the chapter id string
 * as the key. Property ordinals, statement parameters (ordinal plus one) and cursor columns
 * (offset plus ordinal) all follow the createTable column order, so adding or moving a column
 * means editing each of them together. The boolean download state sits between string columns and
 * is written as 0 or 1.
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
 * DAO for table "DOWNLOAD_CHAPTER".
*/
public class DownloadChapterDao extends AbstractDao<DownloadChapter, String> {

    public static final String TABLENAME = "DOWNLOAD_CHAPTER";

    /**
     * Properties of entity DownloadChapter.<br/>
     * Can be used for QueryBuilder and for referencing column names.
     */
    public static class Properties {
        public final static Property ChapterId = new Property(0, String.class, "chapterId", true, "CHAPTER_ID");
        public final static Property BookId = new Property(1, String.class, "bookId", false, "BOOK_ID");
        public final static Property ChapterName = new Property(2, String.class, "chapterName", false, "CHAPTER_NAME");
        /**
         * Ordinal 3, so it binds to parameter 4 and is read from offset plus 3 as a short.
         */
        public final static Property DownloadState = new Property(3, boolean.class, "downloadState", false, "DOWNLOAD_STATE");
        public final static Property LocalPath = new Property(4, String.class, "localPath", false, "LOCAL_PATH");
    }


    public DownloadChapterDao(DaoConfig config) {
        super(config);
    }
    
    public DownloadChapterDao(DaoConfig config, DaoSession daoSession) {
        super(config, daoSession);
    }

    /** Creates the underlying database table. */
    public static void createTable(Database db, boolean ifNotExists) {
        // ifNotExists true adds IF NOT EXISTS, so an existing table is left alone.
        String constraint = ifNotExists? "IF NOT EXISTS ": "";
        db.execSQL("CREATE TABLE " + constraint + "\"DOWNLOAD_CHAPTER\" (" + //
                "\"CHAPTER_ID\" TEXT PRIMARY KEY NOT NULL," + // 0: chapterId
                "\"BOOK_ID\" TEXT," + // 1: bookId
                "\"CHAPTER_NAME\" TEXT," + // 2: chapterName
                "\"DOWNLOAD_STATE\" INTEGER NOT NULL," + // 3: downloadState
                "\"LOCAL_PATH\" TEXT);"); // 4: localPath
    }

    /** Drops the underlying database table. */
    public static void dropTable(Database db, boolean ifExists) {
        // With ifExists false, a missing table is an error.
        String sql = "DROP TABLE " + (ifExists ? "IF EXISTS " : "") + "\"DOWNLOAD_CHAPTER\"";
        db.execSQL(sql);
    }

    @Override
    protected final void bindValues(DatabaseStatement stmt, DownloadChapter entity) {
        // Resets all parameters to NULL, so skipped null fields don't keep values from the entity
        // bound before.
        stmt.clearBindings();
 
        String chapterId = entity.getChapterId();
        // A null chapter id leaves the NOT NULL primary key unbound, so the write fails.
        if (chapterId != null) {
            stmt.bindString(1, chapterId);
        }
 
        String bookId = entity.getBookId();
        if (bookId != null) {
            stmt.bindString(2, bookId);
        }
 
        String chapterName = entity.getChapterName();
        if (chapterName != null) {
            stmt.bindString(3, chapterName);
        }
        // Always bound, unlike the strings around it: true gives 1 and false gives 0.
        stmt.bindLong(4, entity.getDownloadState() ? 1L: 0L);
 
        String localPath = entity.getLocalPath();
        // Parameter 5 comes after the boolean at 4; a null path stays NULL.
        if (localPath != null) {
            stmt.bindString(5, localPath);
        }
    }

    @Override
    protected final void bindValues(SQLiteStatement stmt, DownloadChapter entity) {
        stmt.clearBindings();
 
        String chapterId = entity.getChapterId();
        if (chapterId != null) {
            stmt.bindString(1, chapterId);
        }
 
        String bookId = entity.getBookId();
        if (bookId != null) {
            stmt.bindString(2, bookId);
        }
 
        String chapterName = entity.getChapterName();
        if (chapterName != null) {
            stmt.bindString(3, chapterName);
        }
        stmt.bindLong(4, entity.getDownloadState() ? 1L: 0L);
 
        String localPath = entity.getLocalPath();
        if (localPath != null) {
            stmt.bindString(5, localPath);
        }
    }

    @Override
    public String readKey(Cursor cursor, int offset) {
        // The key is the first of this entity's columns, at offset plus 0.
        return cursor.isNull(offset + 0) ? null : cursor.getString(offset + 0);
    }    

    @Override
    public DownloadChapter readEntity(Cursor cursor, int offset) {
        // For example, at offset 0 a row whose DOWNLOAD_STATE is 1 gives downloadState true, and 0
        // gives false.
        DownloadChapter entity = new DownloadChapter( //
            cursor.isNull(offset + 0) ? null : cursor.getString(offset + 0), // chapterId
            cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1), // bookId
            cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2), // chapterName
            cursor.getShort(offset + 3) != 0, // downloadState
            cursor.isNull(offset + 4) ? null : cursor.getString(offset + 4) // localPath
        );
        return entity;
    }
     
    @Override
    public void readEntity(Cursor cursor, DownloadChapter entity, int offset) {
        // Refills an existing object from the row at offset, overwriting every field.
        entity.setChapterId(cursor.isNull(offset + 0) ? null : cursor.getString(offset + 0));
        entity.setBookId(cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1));
        entity.setChapterName(cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2));
        entity.setDownloadState(cursor.getShort(offset + 3) != 0);
        entity.setLocalPath(cursor.isNull(offset + 4) ? null : cursor.getString(offset + 4));
     }
    
    @Override
    protected final String updateKeyAfterInsert(DownloadChapter entity, long rowId) {
        // Returns the string id that is already set; the SQLite rowId is not used.
        return entity.getChapterId();
    }
    
    @Override
    public String getKey(DownloadChapter entity) {
        // A null entity gives a null key.
        if(entity != null) {
            return entity.getChapterId();
        } else {
            return null;
        }
    }

    @Override
    public boolean hasKey(DownloadChapter entity) {
        // Expects a non-null entity, because getChapterId is called directly.
        return entity.getChapterId() != null;
    }

    @Override
    protected final boolean isEntityUpdateable() {
        return true;
    }
    
}
