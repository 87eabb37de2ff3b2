/*
 * Maps DownloadManagerEntity objects to DOWNLOAD_MANAGER_ENTITY rows for greenDAO, keyed by the
 * string id in the _id column. Each field's Property ordinal is also its column position in
 * createTable, its statement parameter minus one in bindValues, and its cursor column minus offset
 * in readEntity, so all four must change together. The strings may be NULL, while type and
 * updateTime are always written because their columns are NOT NULL.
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
 * DAO for table "DOWNLOAD_MANAGER_ENTITY".
*/
public class DownloadManagerEntityDao extends AbstractDao<DownloadManagerEntity, String> {

    public static final String TABLENAME = "DOWNLOAD_MANAGER_ENTITY";

    /**
     * Properties of entity DownloadManagerEntity.<br/>
     * Can be used for QueryBuilder and for referencing column names.
     */
    public static class Properties {
        /**
         * The key property maps to the column _id, not to a name derived from the field as the
         * others are.
         */
        public final static Property Id = new Property(0, String.class, "id", true, "_id");
        public final static Property BookId = new Property(1, String.class, "bookId", false, "BOOK_ID");
        public final static Property Title = new Property(2, String.class, "title", false, "TITLE");
        public final static Property Author = new Property(3, String.class, "author", false, "AUTHOR");
        public final static Property Cover = new Property(4, String.class, "cover", false, "COVER");
        public final static Property Type = new Property(5, int.class, "type", false, "TYPE");
        /**
         * Ordinal 6, the last column; SQLite's INTEGER keeps the long value whole.
         */
        public final static Property UpdateTime = new Property(6, long.class, "updateTime", false, "UPDATE_TIME");
    }


    public DownloadManagerEntityDao(DaoConfig config) {
        super(config);
    }
    
    public DownloadManagerEntityDao(DaoConfig config, DaoSession daoSession) {
        super(config, daoSession);
    }

    /** Creates the underlying database table. */
    public static void createTable(Database db, boolean ifNotExists) {
        // ifNotExists true adds IF NOT EXISTS, so calling this on an existing database does
        // nothing; with false, the call fails there.
        String constraint = ifNotExists? "IF NOT EXISTS ": "";
        db.execSQL("CREATE TABLE " + constraint + "\"DOWNLOAD_MANAGER_ENTITY\" (" + //
                "\"_id\" TEXT PRIMARY KEY NOT NULL," + // 0: id
                "\"BOOK_ID\" TEXT," + // 1: bookId
                "\"TITLE\" TEXT," + // 2: title
                "\"AUTHOR\" TEXT," + // 3: author
                "\"COVER\" TEXT," + // 4: cover
                "\"TYPE\" INTEGER NOT NULL," + // 5: type
                "\"UPDATE_TIME\" INTEGER NOT NULL);"); // 6: updateTime
    }

    /** Drops the underlying database table. */
    public static void dropTable(Database db, boolean ifExists) {
        // ifExists true turns a drop of a missing table into a no-op.
        String sql = "DROP TABLE " + (ifExists ? "IF EXISTS " : "") + "\"DOWNLOAD_MANAGER_ENTITY\"";
        db.execSQL(sql);
    }

    @Override
    protected final void bindValues(DatabaseStatement stmt, DownloadManagerEntity entity) {
        // Parameters are reset to NULL first, so a null title, author or cover doesn't inherit the
        // previous entity's bound value.
        stmt.clearBindings();
 
        String id = entity.getId();
        // A null id leaves the NOT NULL _id column unbound, and the insert fails.
        if (id != null) {
            stmt.bindString(1, id);
        }
 
        String bookId = entity.getBookId();
        if (bookId != null) {
            stmt.bindString(2, bookId);
        }
 
        String title = entity.getTitle();
        if (title != null) {
            stmt.bindString(3, title);
        }
 
        String author = entity.getAuthor();
        if (author != null) {
            stmt.bindString(4, author);
        }
 
        String cover = entity.getCover();
        if (cover != null) {
            stmt.bindString(5, cover);
        }
        // type is an int widened to long for binding; for example, type 2 is bound as 2L.
        stmt.bindLong(6, entity.getType());
        // updateTime is bound as it is, without narrowing.
        stmt.bindLong(7, entity.getUpdateTime());
    }

    @Override
    protected final void bindValues(SQLiteStatement stmt, DownloadManagerEntity entity) {
        stmt.clearBindings();
 
        String id = entity.getId();
        if (id != null) {
            stmt.bindString(1, id);
        }
 
        String bookId = entity.getBookId();
        if (bookId != null) {
            stmt.bindString(2, bookId);
        }
 
        String title = entity.getTitle();
        if (title != null) {
            stmt.bindString(3, title);
        }
 
        String author = entity.getAuthor();
        if (author != null) {
            stmt.bindString(4, author);
        }
 
        String cover = entity.getCover();
        if (cover != null) {
            stmt.bindString(5, cover);
        }
        stmt.bindLong(6, entity.getType());
        stmt.bindLong(7, entity.getUpdateTime());
    }

    @Override
    public String readKey(Cursor cursor, int offset) {
        // Reads the key from the first column of this entity's block in the row.
        return cursor.isNull(offset + 0) ? null : cursor.getString(offset + 0);
    }    

    @Override
    public DownloadManagerEntity readEntity(Cursor cursor, int offset) {
        // Each value comes from offset plus its ordinal; with offset 1, type is read from column 6
        // and updateTime from column 7.
        DownloadManagerEntity entity = new DownloadManagerEntity( //
            cursor.isNull(offset + 0) ? null : cursor.getString(offset + 0), // id
            cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1), // bookId
            cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2), // title
            cursor.isNull(offset + 3) ? null : cursor.getString(offset + 3), // author
            cursor.isNull(offset + 4) ? null : cursor.getString(offset + 4), // cover
            cursor.getInt(offset + 5), // type
            cursor.getLong(offset + 6) // updateTime
        );
        return entity;
    }
     
    @Override
    public void readEntity(Cursor cursor, DownloadManagerEntity entity, int offset) {
        // Overwrites all seven fields of an existing object from the row.
        entity.setId(cursor.isNull(offset + 0) ? null : cursor.getString(offset + 0));
        entity.setBookId(cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1));
        entity.setTitle(cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2));
        entity.setAuthor(cursor.isNull(offset + 3) ? null : cursor.getString(offset + 3));
        entity.setCover(cursor.isNull(offset + 4) ? null : cursor.getString(offset + 4));
        entity.setType(cursor.getInt(offset + 5));
        // getLong keeps the full 64-bit value read from UPDATE_TIME.
        entity.setUpdateTime(cursor.getLong(offset + 6));
     }
    
    @Override
    protected final String updateKeyAfterInsert(DownloadManagerEntity entity, long rowId) {
        // The string id serves as its own key, so rowId is ignored.
        return entity.getId();
    }
    
    @Override
    public String getKey(DownloadManagerEntity entity) {
        // A null entity gives a null key.
        if(entity != null) {
            return entity.getId();
        } else {
            return null;
        }
    }

    @Override
    public boolean hasKey(DownloadManagerEntity entity) {
        // Calls getId directly, so the entity must not be null.
        return entity.getId() != null;
    }

    @Override
    protected final boolean isEntityUpdateable() {
        return true;
    }
    
}
