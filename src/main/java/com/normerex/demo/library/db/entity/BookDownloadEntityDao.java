/*
 * Maps BookDownloadEntity to a table whose key is an auto-assigned integer row id rather than the
 * book id. bindValues writes id, bookId, bookPath and the download flag to parameters 1 to 4.
 * readEntity reads them back from cursor columns offset to offset+3. updateKeyAfterInsert copies
 * the new row id into the entity, so an entity saved with a null id comes back with its key set.
 * The Properties ordinals, the CREATE TABLE order and these indexes must stay aligned.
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
 * DAO for table "BOOK_DOWNLOAD_ENTITY".
*/
public class BookDownloadEntityDao extends AbstractDao<BookDownloadEntity, Long> {

    public static final String TABLENAME = "BOOK_DOWNLOAD_ENTITY";

    /**
     * Properties of entity BookDownloadEntity.<br/>
     * Can be used for QueryBuilder and for referencing column names.
     */
    public static class Properties {
        /**
         * The key column is named _id and maps to the Long id. BookId is an ordinary column with
         * no UNIQUE constraint in the schema.
         */
        public final static Property Id = new Property(0, Long.class, "id", true, "_id");
        public final static Property BookId = new Property(1, String.class, "bookId", false, "BOOK_ID");
        public final static Property BookPath = new Property(2, String.class, "bookPath", false, "BOOK_PATH");
        public final static Property Download = new Property(3, boolean.class, "download", false, "DOWNLOAD");
    }


    public BookDownloadEntityDao(DaoConfig config) {
        super(config);
    }
    
    public BookDownloadEntityDao(DaoConfig config, DaoSession daoSession) {
        super(config, daoSession);
    }

    /** Creates the underlying database table. */
    public static void createTable(Database db, boolean ifNotExists) {
        String constraint = ifNotExists? "IF NOT EXISTS ": "";
        // _id is INTEGER PRIMARY KEY AUTOINCREMENT, so SQLite assigns an increasing id when that
        // parameter is NULL. DOWNLOAD is NOT NULL and holds the flag as 0 or 1.
        db.execSQL("CREATE TABLE " + constraint + "\"BOOK_DOWNLOAD_ENTITY\" (" + //
                "\"_id\" INTEGER PRIMARY KEY AUTOINCREMENT," + // 0: id
                "\"BOOK_ID\" TEXT," + // 1: bookId
                "\"BOOK_PATH\" TEXT," + // 2: bookPath
                "\"DOWNLOAD\" INTEGER NOT NULL);"); // 3: download
    }

    /** Drops the underlying database table. */
    public static void dropTable(Database db, boolean ifExists) {
        String sql = "DROP TABLE " + (ifExists ? "IF EXISTS " : "") + "\"BOOK_DOWNLOAD_ENTITY\"";
        db.execSQL(sql);
    }

    @Override
    protected final void bindValues(DatabaseStatement stmt, BookDownloadEntity entity) {
        // Clearing first means a null id or null string leaves its parameter NULL instead of
        // carrying the previous entity's value. A NULL id on insert lets SQLite pick the row id.
        stmt.clearBindings();
 
        Long id = entity.getId();
        if (id != null) {
            stmt.bindLong(1, id);
        }
 
        String bookId = entity.getBookId();
        if (bookId != null) {
            stmt.bindString(2, bookId);
        }
 
        String bookPath = entity.getBookPath();
        if (bookPath != null) {
            stmt.bindString(3, bookPath);
        }
        // The boolean is written as 1L for true and 0L for false.
        stmt.bindLong(4, entity.getDownload() ? 1L: 0L);
    }

    /**
     * This is the same binding for the platform SQLiteStatement; keep both variants identical when
     * columns change.
     */
    @Override
    protected final void bindValues(SQLiteStatement stmt, BookDownloadEntity entity) {
        stmt.clearBindings();
 
        Long id = entity.getId();
        if (id != null) {
            stmt.bindLong(1, id);
        }
 
        String bookId = entity.getBookId();
        if (bookId != null) {
            stmt.bindString(2, bookId);
        }
 
        String bookPath = entity.getBookPath();
        if (bookPath != null) {
            stmt.bindString(3, bookPath);
        }
        stmt.bindLong(4, entity.getDownload() ? 1L: 0L);
    }

    @Override
    public Long readKey(Cursor cursor, int offset) {
        // Reads the Long key from the entity's first column, or null when that column is NULL.
        return cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0);
    }    

    @Override
    public BookDownloadEntity readEntity(Cursor cursor, int offset) {
        // Columns are read at offset plus ordinal. The flag is read with getShort, and any nonzero
        // value counts as true, matching the 1 or 0 that bindValues writes.
        BookDownloadEntity entity = new BookDownloadEntity( //
            cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0), // id
            cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1), // bookId
            cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2), // bookPath
            cursor.getShort(offset + 3) != 0 // download
        );
        return entity;
    }
     
    @Override
    public void readEntity(Cursor cursor, BookDownloadEntity entity, int offset) {
        // Fills an existing entity in place, using the same column mapping as the constructor
        // path.
        entity.setId(cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0));
        entity.setBookId(cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1));
        entity.setBookPath(cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2));
        entity.setDownload(cursor.getShort(offset + 3) != 0);
     }
    
    @Override
    protected final Long updateKeyAfterInsert(BookDownloadEntity entity, long rowId) {
        // After an insert, the SQLite row id becomes both the entity's id and the returned key;
        // for example, the first insert into a fresh table gets 1.
        entity.setId(rowId);
        return rowId;
    }
    
    @Override
    public Long getKey(BookDownloadEntity entity) {
        if(entity != null) {
            return entity.getId();
        } else {
            return null;
        }
    }

    @Override
    public boolean hasKey(BookDownloadEntity entity) {
        // Returns true once id is non-null, which updateKeyAfterInsert ensures after every insert.
        // The entity must not be null.
        return entity.getId() != null;
    }

    @Override
    protected final boolean isEntityUpdateable() {
        return true;
    }
    
}
