/*
 * Turns local files and online book records into BookInfo rows and saves them through
 * BookInfoDbHelper, using one lazily created instance. Each row gets a type code (0 for local
 * files and addNovelBook, 1 for addCartoonBook, 2 for addListenBook), a local flag and a last-read
 * stamp from the current time. The three online adders first check the book ID, show a toast and
 * return false on a duplicate, and otherwise return the save result.
 */
package com.normerex.demo.util;

import com.normerex.demo.library.bean.ListeningBookFirstItemData;
import com.normerex.demo.library.bean.data.BookDataBean;
import com.normerex.demo.library.db.entity.BookInfo;
import com.normerex.demo.library.util.ToastUtils;
import com.normerex.demo.reader.db.BookInfoDbHelper;
import com.normerex.demo.reader.util.StringUtils;

import java.io.File;

public class BookManager {

    private static BookManager instance;

    private BookManager() {
    }

    /**
     * Created on the first call and returned on every later call.
     */
    public static BookManager getInstance() {
        if (instance == null) {
            instance = new BookManager();
        }
        return instance;
    }

    public void addLocalBook(File book) {
        // A null or missing file is ignored silently. There is no duplicate check here, so adding
        // the same file twice asks the database to save it twice.
        if (book != null && book.exists()) {
            BookInfo bookInfo = new BookInfo();
            bookInfo.setBookType(0);
            bookInfo.setBookPath(book.getAbsolutePath());
            // Every ".txt" occurrence is removed from the name, e.g. notes.txt becomes notes;
            // other extensions stay.
            bookInfo.setBookName(book.getName().replace(".txt", ""));
            bookInfo.setLastChapter("开始阅读");
            bookInfo.setLocalBook(true);
            // Stored as local-time text in year-month-day T hour:minute:second form, with no zone.
            bookInfo.setLastReadDate(StringUtils.dateConvert(System.currentTimeMillis(), "yyyy-MM-dd'T'HH:mm:ss"));
            BookInfoDbHelper.getInstance().save(bookInfo);
        }
    }

    public boolean addNovelBook(BookDataBean novel) {
        // Stays false for null input or a duplicate.
        boolean result = false;
        if (novel != null) {
            // Duplicates are found by book ID alone, so an ID already on the shelf is refused
            // whatever its type.
            if (!BookInfoDbHelper.getInstance().check(novel.getBookId())) {
                BookInfo bookInfo = new BookInfo();
                bookInfo.setBookType(0);
                bookInfo.setBookId(novel.getBookId());
                bookInfo.setBookName(novel.getBookName());
                bookInfo.setBookCover(novel.getBookImage());
                bookInfo.setBookAuthor(novel.getBookAuthor());
                bookInfo.setBookIntro(novel.getBookIntro());
                bookInfo.setLocalBook(false);
                bookInfo.setLastReadDate(StringUtils.dateConvert(System.currentTimeMillis(), "yyyy-MM-dd'T'HH:mm:ss"));
                result = BookInfoDbHelper.getInstance().save(bookInfo);
            } else {
                ToastUtils.show("该书已存在于书架.");
            }
        }
        return result;
    }

    public boolean addListenBook(ListeningBookFirstItemData novel) {
        boolean result = false;
        if (novel != null) {
            // Same flow as addNovelBook, but with the listening-book fields and type 2.
            if (!BookInfoDbHelper.getInstance().check(novel.getTingshu_id())) {
                BookInfo bookInfo = new BookInfo();
                bookInfo.setBookType(2);
                bookInfo.setBookId(novel.getTingshu_id());
                bookInfo.setBookName(novel.getTingshu_name());
                bookInfo.setBookCover(novel.getTingshu_image());
                bookInfo.setBookAuthor(novel.getTingshu_author());
                bookInfo.setBookIntro(novel.getTingshu_introduction());
                bookInfo.setLocalBook(false);
                bookInfo.setLastReadDate(StringUtils.dateConvert(System.currentTimeMillis(), "yyyy-MM-dd'T'HH:mm:ss"));
                result = BookInfoDbHelper.getInstance().save(bookInfo);
            } else {
                ToastUtils.show("该书已存在于书架.");
            }
        }
        return result;
    }

    public boolean addCartoonBook(BookDataBean novel) {
        boolean result = false;
        if (novel != null) {
            // Same flow as addNovelBook, with type 1.
            if (!BookInfoDbHelper.getInstance().check(novel.getBookId())) {
                BookInfo bookInfo = new BookInfo();
                bookInfo.setBookType(1);
                bookInfo.setBookId(novel.getBookId());
                bookInfo.setBookName(novel.getBookName());
                bookInfo.setBookCover(novel.getBookImage());
                bookInfo.setBookAuthor(novel.getBookAuthor());
                bookInfo.setBookIntro(novel.getBookIntro());
                bookInfo.setLocalBook(false);
                bookInfo.setLastReadDate(StringUtils.dateConvert(System.currentTimeMillis(), "yyyy-MM-dd'T'HH:mm:ss"));
                result = BookInfoDbHelper.getInstance().save(bookInfo);
            } else {
                ToastUtils.show("该书已存在于书架.");
            }
        }
        return result;
    }

}
