/*
 * Maps CartoonChapterInfo objects to the CARTOON_CHAPTER_INFO table through greenDAO's
 * AbstractDao, keyed by a Long id that SQLite generates. The bindValues overloads copy id, bookId
 * and chapterId into statement parameters. The read methods rebuild them from cursor columns, and
 * updateKeyAfterInsert writes the generated id back into the entity. The Properties ordinals,
 * column order, bind indices and cursor offsets must stay aligned.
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
 * DAO for table "CARTOON_CHAPTER_INFO".
*/
public class CartoonChapterInfoDao extends AbstractDao<CartoonChapterInfo, Long> {

    public static final String TABLENAME = "CARTOON_CHAPTER_INFO";

    /**
     * Properties of entity CartoonChapterInfo.<br/>
     * Can be used for QueryBuilder and for referencing column names.
     */
    public static class Properties {
        /**
         * The key column is named "_id" while the field is id, so queries should go through this
         * property rather than a hand-written column name.
         */
        public final static Property Id = new Property(0, Long.class, "id", true, "_id");
        public final static Property BookId = new Property(1, String.class, "bookId", false, "BOOK_ID");
        public final static Property ChapterId = new Property(2, String.class, "chapterId", false, "CHAPTER_ID");
    }


    public CartoonChapterInfoDao(DaoConfig config) {
        super(config);
    }
    
    public CartoonChapterInfoDao(DaoConfig config, DaoSession daoSession) {
        super(config, daoSession);
    }

    /** Creates the underlying database table. */
    public static void createTable(Database db, boolean ifNotExists) {
        String constraint = ifNotExists? "IF NOT EXISTS ": "";
        // BOOK_ID and CHAPTER_ID are nullable and neither is unique, so the same book and chapter
        // pair can be stored in several rows with different ids.
        db.execSQL("CREATE TABLE " + constraint + "\"CARTOON_CHAPTER_INFO\" (" + //
                "\"_id\" INTEGER PRIMARY KEY AUTOINCREMENT," + // 0: id
                "\"BOOK_ID\" TEXT," + // 1: bookId
                "\"CHAPTER_ID\" TEXT);"); // 2: chapterId
    }

    /** Drops the underlying database table. */
    public static void dropTable(Database db, boolean ifExists) {
        // With ifExists false, dropping a missing table raises an SQL error.
        String sql = "DROP TABLE " + (ifExists ? "IF EXISTS " : "") + "\"CARTOON_CHAPTER_INFO\"";
        db.execSQL(sql);
    }

    @Override
    protected final void bindValues(DatabaseStatement stmt, CartoonChapterInfo entity) {
        // Resetting bindings keeps a null field, which is skipped below, from carrying over a
        // value bound for an earlier entity.
        stmt.clearBindings();
 
        Long id = entity.getId();
        // A null id leaves parameter 1 as NULL, so SQLite assigns the next AUTOINCREMENT value; a
        // non-null id is stored as given.
        if (id != null) {
            stmt.bindLong(1, id);
        }
 
        String bookId = entity.getBookId();
        if (bookId != null) {
            stmt.bindString(2, bookId);
        }
 
        String chapterId = entity.getChapterId();
        if (chapterId != null) {
            stmt.bindString(3, chapterId);
        }
    }

    @Override
    protected final void bindValues(SQLiteStatement stmt, CartoonChapterInfo entity) {
        stmt.clearBindings();
 
        Long id = entity.getId();
        if (id != null) {
            stmt.bindLong(1, id);
        }
 
        String bookId = entity.getBookId();
        if (bookId != null) {
            stmt.bindString(2, bookId);
        }
 
        String chapterId = entity.getChapterId();
        if (chapterId != null) {
            stmt.bindString(3, chapterId);
        }
    }

    @Override
    public Long readKey(Cursor cursor, int offset) {
        // offset is the first column of this entity in the cursor row, so the key is always at
        // offset + 0.
        return cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0);
    }    

    @Override
    public CartoonChapterInfo readEntity(Cursor cursor, int offset) {
        // Each column is checked with isNull first, so a NULL stays null in the rebuilt entity
        // instead of becoming a number or string.
        CartoonChapterInfo entity = new CartoonChapterInfo( //
            cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0), // id
            cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1), // bookId
            cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2) // chapterId
        );
        return entity;
    }
     
    @Override
    public void readEntity(Cursor cursor, CartoonChapterInfo entity, int offset) {
        entity.setId(cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0));
        entity.setBookId(cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1));
        entity.setChapterId(cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2));
     }
    
    @Override
    protected final Long updateKeyAfterInsert(CartoonChapterInfo entity, long rowId) {
        // Copies the SQLite row id into the entity: inserting one with a null id that the table
        // numbers 7 leaves getId() returning 7, so later updates and deletes find its row.
        entity.setId(rowId);
        return rowId;
    }
    
    @Override
    public Long getKey(CartoonChapterInfo entity) {
        // Accepts null and returns null, while hasKey below dereferences its argument.
        if(entity != null) {
            return entity.getId();
        } else {
            return null;
        }
    }

    @Override
    public boolean hasKey(CartoonChapterInfo entity) {
        // A null id means no row id is known for this entity.
        return entity.getId() != null;
    }

    @Override
    protected final boolean isEntityUpdateable() {
        return true;
    }
    
}
