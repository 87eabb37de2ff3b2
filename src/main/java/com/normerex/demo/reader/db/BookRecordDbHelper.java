/*
 * Saves and loads a book's reading record through the shared greenDAO session, using one lazily
 * created instance; a save overwrites any record with the same key.
 */
package com.normerex.demo.reader.db;

import com.normerex.demo.library.db.GreenDBManager;
import com.normerex.demo.library.db.entity.BookRecord;

public class BookRecordDbHelper {

    private volatile static BookRecordDbHelper instance;

    private BookRecordDbHelper() {
    }

    public static BookRecordDbHelper getInstance() {
        if (instance == null) {
            synchronized (BookRecordDbHelper.class) {
                if (instance == null) {
                    instance = new BookRecordDbHelper();
                }
            }
        }
        return instance;
    }

    public void save(BookRecord record) {
        GreenDBManager.getInstance().getDaoSession().getBookRecordDao().insertOrReplace(record);
    }

    public BookRecord query(String bookId) {
        // Loads the record by primary key, here the book id, and returns null when no record
        // exists.
        return GreenDBManager.getInstance().getDaoSession().getBookRecordDao().load(bookId);
    }

}
