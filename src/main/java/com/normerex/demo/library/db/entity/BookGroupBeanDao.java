/*
 * Maps BookGroupBean to a two-column table: an auto-assigned integer _id and a TITLE text column.
 * bindValues writes id and title to parameters 1 and 2. readEntity reads them from cursor columns
 * offset and offset+1. updateKeyAfterInsert stores the new row id back into the bean, so a bean
 * inserted without an id has one afterwards.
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
 * DAO for table "BOOK_GROUP_BEAN".
*/
public class BookGroupBeanDao extends AbstractDao<BookGroupBean, Long> {

    public static final String TABLENAME = "BOOK_GROUP_BEAN";

    /**
     * Properties of entity BookGroupBean.<br/>
     * Can be used for QueryBuilder and for referencing column names.
     */
    public static class Properties {
        public final static Property Id = new Property(0, Long.class, "id", true, "_id");
        public final static Property Title = new Property(1, String.class, "title", false, "TITLE");
    }


    public BookGroupBeanDao(DaoConfig config) {
        super(config);
    }
    
    public BookGroupBeanDao(DaoConfig config, DaoSession daoSession) {
        super(config, daoSession);
    }

    /** Creates the underlying database table. */
    public static void createTable(Database db, boolean ifNotExists) {
        String constraint = ifNotExists? "IF NOT EXISTS ": "";
        // TITLE has no NOT NULL or UNIQUE constraint, so groups with equal or null titles can
        // coexist and are told apart only by _id.
        db.execSQL("CREATE TABLE " + constraint + "\"BOOK_GROUP_BEAN\" (" + //
                "\"_id\" INTEGER PRIMARY KEY AUTOINCREMENT," + // 0: id
                "\"TITLE\" TEXT);"); // 1: title
    }

    /** Drops the underlying database table. */
    public static void dropTable(Database db, boolean ifExists) {
        String sql = "DROP TABLE " + (ifExists ? "IF EXISTS " : "") + "\"BOOK_GROUP_BEAN\"";
        db.execSQL(sql);
    }

    @Override
    protected final void bindValues(DatabaseStatement stmt, BookGroupBean entity) {
        // Clearing first lets a null id or title stay NULL instead of reusing the previous bean's
        // binding. A null id on insert lets SQLite assign one.
        stmt.clearBindings();
 
        Long id = entity.getId();
        if (id != null) {
            stmt.bindLong(1, id);
        }
 
        String title = entity.getTitle();
        if (title != null) {
            stmt.bindString(2, title);
        }
    }

    /**
     * This is the same two bindings for the platform SQLiteStatement; both variants must change
     * together.
     */
    @Override
    protected final void bindValues(SQLiteStatement stmt, BookGroupBean entity) {
        stmt.clearBindings();
 
        Long id = entity.getId();
        if (id != null) {
            stmt.bindLong(1, id);
        }
 
        String title = entity.getTitle();
        if (title != null) {
            stmt.bindString(2, title);
        }
    }

    @Override
    public Long readKey(Cursor cursor, int offset) {
        return cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0);
    }    

    @Override
    public BookGroupBean readEntity(Cursor cursor, int offset) {
        // With offset 0, the id comes from column 0 and the title from column 1. A NULL column
        // becomes a null value in the bean.
        BookGroupBean entity = new BookGroupBean( //
            cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0), // id
            cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1) // title
        );
        return entity;
    }
     
    @Override
    public void readEntity(Cursor cursor, BookGroupBean entity, int offset) {
        entity.setId(cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0));
        entity.setTitle(cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1));
     }
    
    @Override
    protected final Long updateKeyAfterInsert(BookGroupBean entity, long rowId) {
        // Stores the row id SQLite assigned, so the same bean can then be updated or deleted by
        // key.
        entity.setId(rowId);
        return rowId;
    }
    
    @Override
    public Long getKey(BookGroupBean entity) {
        if(entity != null) {
            return entity.getId();
        } else {
            return null;
        }
    }

    @Override
    public boolean hasKey(BookGroupBean entity) {
        // Returns true only when id is set; the entity itself must not be null.
        return entity.getId() != null;
    }

    @Override
    protected final boolean isEntityUpdateable() {
        return true;
    }
    
}
