/*
 * Reads and writes BookInfo rows through GreenDBManager's greenDAO session, using one lazily
 * created instance. Lookups go by BookId or by primary key, and saves overwrite any row with the
 * same key. queryAll runs hand-built SQL against BOOK_INFO and copies each cursor row into a new
 * BookInfo by column name.
 */
package com.normerex.demo.reader.db;

import android.database.Cursor;
import android.text.TextUtils;

import com.normerex.demo.library.db.GreenDBManager;
import com.normerex.demo.library.db.entity.BookInfo;
import com.normerex.demo.library.db.entity.BookInfoDao;
import com.normerex.demo.library.util.ArrayUtil;

import java.util.ArrayList;
import java.util.List;

public class BookInfoDbHelper {

    private volatile static BookInfoDbHelper instance;

    private BookInfoDbHelper() {
    }

    public static BookInfoDbHelper getInstance() {
        if (instance == null) {
            // The second null check stops two threads that both saw null from each creating a
            // helper, and the volatile field makes the finished object visible to them. The lock
            // object is BookRecordDbHelper's class.
            synchronized (BookRecordDbHelper.class) {
                if (instance == null) {
                    instance = new BookInfoDbHelper();
                }
            }
        }
        return instance;
    }

    public boolean check(String bookId) {
        // limit(1) fetches at most one row, which is enough to tell whether any book with this
        // BookId exists.
        List<BookInfo> bookInfoList = GreenDBManager.getInstance().getDaoSession().getBookInfoDao().queryBuilder().where(BookInfoDao.Properties.BookId.eq(bookId)).limit(1).list();
        if (ArrayUtil.isEmpty(bookInfoList)) {
            return false;
        } else {
            return true;
        }
    }

    public BookInfo getBookInfoById(String id) {
        // Looks the row up by primary key; greenDAO's load returns null when no row has that key.
        return GreenDBManager.getInstance().getDaoSession().getBookInfoDao().load(id);
    }

    public boolean save(BookInfo bookInfo) {
        // Overwrites any row with the same key, and true is returned whenever the call does not
        // throw.
        GreenDBManager.getInstance().getDaoSession().getBookInfoDao().insertOrReplace(bookInfo);
        return true;
    }

    public void delete() {
        // Clears the whole table, not just one book.
        GreenDBManager.getInstance().getDaoSession().getBookInfoDao().deleteAll();
    }

    public List<BookInfo> queryAll(String s) {
        return queryAll(s, null);
    }

    /**
     * tableName is appended after "where", so it must be a whole condition: "GROUP_ID = 3" gives
     * "select * from BOOK_INFO where GROUP_ID = 3". A null or empty groupName drops the group by
     * clause.
     */
    public List<BookInfo> queryAll(String tableName, String groupName) {
        StringBuilder sql = new StringBuilder();
        sql.append("select * from ").append("BOOK_INFO").append(" where ").append(tableName);
        if (!TextUtils.isEmpty(groupName)) {
            sql.append(" ").append("  group by ").append(groupName);
        }
        List<BookInfo> bookInfos = new ArrayList<>();
        Cursor query = GreenDBManager.getInstance().getDaoSession().getDatabase().rawQuery(sql.toString(), null);
        // The finally block closes the cursor even if reading a row fails. When no rows match, the
        // loop never runs and an empty list is returned.
        try {
        while (query.moveToNext()) {
            BookInfo bookInfo = new BookInfo();
            // Indexes are looked up by the DAO's column names, so the order of columns in the
            // result does not matter.
            int BookIdColumnIndex = query.getColumnIndex(BookInfoDao.Properties.BookId.columnName);
            int BookTypeColumnIndex = query.getColumnIndex(BookInfoDao.Properties.BookType.columnName);
            int BookPathColumnIndex = query.getColumnIndex(BookInfoDao.Properties.BookPath.columnName);
            int BookNameColumnIndex = query.getColumnIndex(BookInfoDao.Properties.BookName.columnName);
            int BookCoverColumnIndex = query.getColumnIndex(BookInfoDao.Properties.BookCover.columnName);
            int BookAuthorColumnIndex = query.getColumnIndex(BookInfoDao.Properties.BookAuthor.columnName);
            int BookIntroColumnIndex = query.getColumnIndex(BookInfoDao.Properties.BookIntro.columnName);
            int LastReadDateColumnIndex = query.getColumnIndex(BookInfoDao.Properties.LastReadDate.columnName);
            int LastChapterColumnIndex = query.getColumnIndex(BookInfoDao.Properties.LastChapter.columnName);
            int UpdateColumnIndex = query.getColumnIndex(BookInfoDao.Properties.Update.columnName);
            int LocalBookColumnIndex = query.getColumnIndex(BookInfoDao.Properties.LocalBook.columnName);
            int DownloadColumnIndex = query.getColumnIndex(BookInfoDao.Properties.Download.columnName);
            int GroupIdColumnIndex = query.getColumnIndex(BookInfoDao.Properties.GroupId.columnName);
            bookInfo.setBookId(query.getString(BookIdColumnIndex));
            bookInfo.setBookType(query.getInt(BookTypeColumnIndex));
            bookInfo.setBookPath(query.getString(BookPathColumnIndex));
            bookInfo.setBookName(query.getString(BookNameColumnIndex));
            bookInfo.setBookCover(query.getString(BookCoverColumnIndex));
            bookInfo.setBookAuthor(query.getString(BookAuthorColumnIndex));
            bookInfo.setBookIntro(query.getString(BookIntroColumnIndex));
            bookInfo.setLastReadDate(query.getString(LastReadDateColumnIndex));
            bookInfo.setLastChapter(query.getString(LastChapterColumnIndex));
            // Booleans are stored as integers, and any nonzero value reads as true.
            bookInfo.setUpdate(query.getInt(UpdateColumnIndex) != 0);
            bookInfo.setLocalBook(query.getInt(LocalBookColumnIndex) != 0);
            bookInfo.setDownload(query.getInt(DownloadColumnIndex) != 0);
            bookInfo.setGroupId(query.getLong(GroupIdColumnIndex));
            bookInfos.add(bookInfo);
        }
        } finally {
            query.close();
        }
        return bookInfos;
    }
}
