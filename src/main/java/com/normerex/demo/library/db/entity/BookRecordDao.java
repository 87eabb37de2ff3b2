/*
 * Maps BookRecord objects to rows of the BOOK_RECORD table through greenDAO's AbstractDao, keyed
 * by the text bookId. createTable and dropTable manage the schema. The bindValues overloads copy
 * fields into statement parameters, and readKey and readEntity rebuild keys and entities from
 * cursor columns. The Properties ordinals, the CREATE TABLE column order, the bind indices and the
 * cursor offsets share one order, so a change to one must be made in all of them.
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
 * DAO for table "BOOK_RECORD".
*/
public class BookRecordDao extends AbstractDao<BookRecord, String> {

    public static final String TABLENAME = "BOOK_RECORD";

    /**
     * Properties of entity BookRecord.<br/>
     * Can be used for QueryBuilder and for referencing column names.
     */
    public static class Properties {
        /**
         * The first argument is the column position in that shared order and true marks the
         * primary key, so BookId is column 0.
         */
        public final static Property BookId = new Property(0, String.class, "bookId", true, "BOOK_ID");
        public final static Property BookChapter = new Property(1, int.class, "bookChapter", false, "BOOK_CHAPTER");
        public final static Property BookPagePos = new Property(2, int.class, "bookPagePos", false, "BOOK_PAGE_POS");
    }


    public BookRecordDao(DaoConfig config) {
        super(config);
    }
    
    public BookRecordDao(DaoConfig config, DaoSession daoSession) {
        super(config, daoSession);
    }

    /** Creates the underlying database table. */
    public static void createTable(Database db, boolean ifNotExists) {
        // With ifNotExists true, running this on an existing table does nothing instead of raising
        // an SQL error.
        String constraint = ifNotExists? "IF NOT EXISTS ": "";
        db.execSQL("CREATE TABLE " + constraint + "\"BOOK_RECORD\" (" + //
                "\"BOOK_ID\" TEXT PRIMARY KEY NOT NULL," + // 0: bookId
                "\"BOOK_CHAPTER\" INTEGER NOT NULL," + // 1: bookChapter
                "\"BOOK_PAGE_POS\" INTEGER NOT NULL);"); // 2: bookPagePos
    }

    /** Drops the underlying database table. */
    public static void dropTable(Database db, boolean ifExists) {
        String sql = "DROP TABLE " + (ifExists ? "IF EXISTS " : "") + "\"BOOK_RECORD\"";
        db.execSQL(sql);
    }

    @Override
    protected final void bindValues(DatabaseStatement stmt, BookRecord entity) {
        // Clearing matters when a statement is reused: a parameter skipped below would otherwise
        // keep the value bound for an earlier entity.
        stmt.clearBindings();
 
        String bookId = entity.getBookId();
        // A null bookId leaves parameter 1 unbound, which SQLite reads as NULL, so the NOT NULL
        // primary key rejects the row.
        if (bookId != null) {
            stmt.bindString(1, bookId);
        }
        // Parameters are 1-based, so ordinal n binds at n + 1: bookChapter, ordinal 1, goes to
        // parameter 2.
        stmt.bindLong(2, entity.getBookChapter());
        stmt.bindLong(3, entity.getBookPagePos());
    }

    @Override
    protected final void bindValues(SQLiteStatement stmt, BookRecord entity) {
        stmt.clearBindings();
 
        String bookId = entity.getBookId();
        if (bookId != null) {
            stmt.bindString(1, bookId);
        }
        stmt.bindLong(2, entity.getBookChapter());
        stmt.bindLong(3, entity.getBookPagePos());
    }

    @Override
    public String readKey(Cursor cursor, int offset) {
        // offset is where this entity's columns begin in the cursor row; with offset 3 the key is
        // read from column 3.
        return cursor.isNull(offset + 0) ? null : cursor.getString(offset + 0);
    }    

    @Override
    public BookRecord readEntity(Cursor cursor, int offset) {
        // The int columns skip the isNull check because the table declares them NOT NULL.
        BookRecord entity = new BookRecord( //
            cursor.isNull(offset + 0) ? null : cursor.getString(offset + 0), // bookId
            cursor.getInt(offset + 1), // bookChapter
            cursor.getInt(offset + 2) // bookPagePos
        );
        return entity;
    }
     
    @Override
    public void readEntity(Cursor cursor, BookRecord entity, int offset) {
        entity.setBookId(cursor.isNull(offset + 0) ? null : cursor.getString(offset + 0));
        entity.setBookChapter(cursor.getInt(offset + 1));
        entity.setBookPagePos(cursor.getInt(offset + 2));
     }
    
    @Override
    protected final String updateKeyAfterInsert(BookRecord entity, long rowId) {
        // The key is supplied by the caller, so the SQLite row id is ignored and the existing
        // bookId is returned.
        return entity.getBookId();
    }
    
    @Override
    public String getKey(BookRecord entity) {
        if(entity != null) {
            return entity.getBookId();
        } else {
            return null;
        }
    }

    @Override
    public boolean hasKey(BookRecord entity) {
        return entity.getBookId() != null;
    }

    @Override
    protected final boolean isEntityUpdateable() {
        // True lets the DAO write values such as the inserted key back into the entity.
        return true;
    }
    
}
