/*
 * Maps CartoonWordItemDataBean objects to the CARTOON_WORD_ITEM_DATA_BEAN table through greenDAO's
 * AbstractDao, keyed by the text chapterId. bindValues copies eight fields into statement
 * parameters, and readEntity rebuilds them from cursor columns. The key methods read and report
 * chapterId without using SQLite row ids. The Properties ordinals, CREATE TABLE columns, bind
 * indices and cursor offsets share one order of eight.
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
 * DAO for table "CARTOON_WORD_ITEM_DATA_BEAN".
*/
public class CartoonWordItemDataBeanDao extends AbstractDao<CartoonWordItemDataBean, String> {

    public static final String TABLENAME = "CARTOON_WORD_ITEM_DATA_BEAN";

    /**
     * Properties of entity CartoonWordItemDataBean.<br/>
     * Can be used for QueryBuilder and for referencing column names.
     */
    public static class Properties {
        /**
         * Ordinal 0 and the only primary key property; the last argument is the column name used
         * in SQL.
         */
        public final static Property ChapterId = new Property(0, String.class, "chapterId", true, "CHAPTER_ID");
        public final static Property BookId = new Property(1, String.class, "bookId", false, "BOOK_ID");
        public final static Property ChapterTitle = new Property(2, String.class, "chapterTitle", false, "CHAPTER_TITLE");
        public final static Property ChapterWeight = new Property(3, String.class, "chapterWeight", false, "CHAPTER_WEIGHT");
        /**
         * The property name isDownload matches the field, while the IS_DOWNLOAD column holds 1 or
         * 0.
         */
        public final static Property IsDownload = new Property(4, boolean.class, "isDownload", false, "IS_DOWNLOAD");
        public final static Property LocalPath = new Property(5, String.class, "localPath", false, "LOCAL_PATH");
        public final static Property HasRead = new Property(6, boolean.class, "hasRead", false, "HAS_READ");
        public final static Property Flag = new Property(7, int.class, "flag", false, "FLAG");
    }


    public CartoonWordItemDataBeanDao(DaoConfig config) {
        super(config);
    }
    
    public CartoonWordItemDataBeanDao(DaoConfig config, DaoSession daoSession) {
        super(config, daoSession);
    }

    /** Creates the underlying database table. */
    public static void createTable(Database db, boolean ifNotExists) {
        String constraint = ifNotExists? "IF NOT EXISTS ": "";
        // Only CHAPTER_ID is a key; BOOK_ID is a plain nullable column without an index, so
        // selecting one book's chapters filters on an unindexed text column.
        db.execSQL("CREATE TABLE " + constraint + "\"CARTOON_WORD_ITEM_DATA_BEAN\" (" + //
                "\"CHAPTER_ID\" TEXT PRIMARY KEY NOT NULL," + // 0: chapterId
                "\"BOOK_ID\" TEXT," + // 1: bookId
                "\"CHAPTER_TITLE\" TEXT," + // 2: chapterTitle
                "\"CHAPTER_WEIGHT\" TEXT," + // 3: chapterWeight
                "\"IS_DOWNLOAD\" INTEGER NOT NULL," + // 4: isDownload
                "\"LOCAL_PATH\" TEXT," + // 5: localPath
                "\"HAS_READ\" INTEGER NOT NULL," + // 6: hasRead
                "\"FLAG\" INTEGER NOT NULL);"); // 7: flag
    }

    /** Drops the underlying database table. */
    public static void dropTable(Database db, boolean ifExists) {
        // With ifExists true, a missing table is not an error; without it, DROP TABLE fails.
        String sql = "DROP TABLE " + (ifExists ? "IF EXISTS " : "") + "\"CARTOON_WORD_ITEM_DATA_BEAN\"";
        db.execSQL(sql);
    }

    @Override
    protected final void bindValues(DatabaseStatement stmt, CartoonWordItemDataBean entity) {
        // Clearing prevents a null title, weight or localPath from keeping a string bound for an
        // earlier entity when the statement is reused.
        stmt.clearBindings();
 
        String chapterId = entity.getChapterId();
        // A null chapterId binds NULL to a NOT NULL primary key, so the row is rejected.
        if (chapterId != null) {
            stmt.bindString(1, chapterId);
        }
 
        String bookId = entity.getBookId();
        if (bookId != null) {
            stmt.bindString(2, bookId);
        }
 
        String chapterTitle = entity.getChapterTitle();
        if (chapterTitle != null) {
            stmt.bindString(3, chapterTitle);
        }
 
        String chapterWeight = entity.getChapterWeight();
        if (chapterWeight != null) {
            stmt.bindString(4, chapterWeight);
        }
        // isDownload and hasRead go in as 1 or 0, and flag as its int value, so those NOT NULL
        // columns always get a value.
        stmt.bindLong(5, entity.getIsDownload() ? 1L: 0L);
 
        String localPath = entity.getLocalPath();
        if (localPath != null) {
            stmt.bindString(6, localPath);
        }
        stmt.bindLong(7, entity.isHasRead() ? 1L: 0L);
        // flag is ordinal 7, so it binds at parameter 8.
        stmt.bindLong(8, entity.getFlag());
    }

    @Override
    protected final void bindValues(SQLiteStatement stmt, CartoonWordItemDataBean entity) {
        // Binds the same eight parameters as the overload above; both must change together.
        stmt.clearBindings();
 
        String chapterId = entity.getChapterId();
        if (chapterId != null) {
            stmt.bindString(1, chapterId);
        }
 
        String bookId = entity.getBookId();
        if (bookId != null) {
            stmt.bindString(2, bookId);
        }
 
        String chapterTitle = entity.getChapterTitle();
        if (chapterTitle != null) {
            stmt.bindString(3, chapterTitle);
        }
 
        String chapterWeight = entity.getChapterWeight();
        if (chapterWeight != null) {
            stmt.bindString(4, chapterWeight);
        }
        stmt.bindLong(5, entity.getIsDownload() ? 1L: 0L);
 
        String localPath = entity.getLocalPath();
        if (localPath != null) {
            stmt.bindString(6, localPath);
        }
        stmt.bindLong(7, entity.isHasRead() ? 1L: 0L);
        stmt.bindLong(8, entity.getFlag());
    }

    @Override
    public String readKey(Cursor cursor, int offset) {
        // The key column sits at offset + 0 since chapterId is ordinal 0.
        return cursor.isNull(offset + 0) ? null : cursor.getString(offset + 0);
    }    

    @Override
    public CartoonWordItemDataBean readEntity(Cursor cursor, int offset) {
        // Arguments follow the eight-argument constructor order, which matches the column order;
        // booleans come back true for any nonzero value, and checked keeps its default.
        CartoonWordItemDataBean entity = new CartoonWordItemDataBean( //
            cursor.isNull(offset + 0) ? null : cursor.getString(offset + 0), // chapterId
            cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1), // bookId
            cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2), // chapterTitle
            cursor.isNull(offset + 3) ? null : cursor.getString(offset + 3), // chapterWeight
            cursor.getShort(offset + 4) != 0, // isDownload
            cursor.isNull(offset + 5) ? null : cursor.getString(offset + 5), // localPath
            cursor.getShort(offset + 6) != 0, // hasRead
            cursor.getInt(offset + 7) // flag
        );
        return entity;
    }
     
    @Override
    public void readEntity(Cursor cursor, CartoonWordItemDataBean entity, int offset) {
        // Overwrites each stored field of the instance but leaves checked as it was, so a
        // refreshed entity keeps its selection.
        entity.setChapterId(cursor.isNull(offset + 0) ? null : cursor.getString(offset + 0));
        entity.setBookId(cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1));
        entity.setChapterTitle(cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2));
        entity.setChapterWeight(cursor.isNull(offset + 3) ? null : cursor.getString(offset + 3));
        entity.setIsDownload(cursor.getShort(offset + 4) != 0);
        entity.setLocalPath(cursor.isNull(offset + 5) ? null : cursor.getString(offset + 5));
        entity.setHasRead(cursor.getShort(offset + 6) != 0);
        entity.setFlag(cursor.getInt(offset + 7));
     }
    
    @Override
    protected final String updateKeyAfterInsert(CartoonWordItemDataBean entity, long rowId) {
        // The key is the caller's chapterId, so the SQLite row id is ignored: an insert with
        // chapterId "c1" returns "c1" whatever row id SQLite assigned.
        return entity.getChapterId();
    }
    
    @Override
    public String getKey(CartoonWordItemDataBean entity) {
        // Accepts null and returns null.
        if(entity != null) {
            return entity.getChapterId();
        } else {
            return null;
        }
    }

    @Override
    public boolean hasKey(CartoonWordItemDataBean entity) {
        // Expects a non-null entity; returns true only when a chapterId is set.
        return entity.getChapterId() != null;
    }

    @Override
    protected final boolean isEntityUpdateable() {
        // True lets the DAO write values back into entities after insert.
        return true;
    }
    
}
