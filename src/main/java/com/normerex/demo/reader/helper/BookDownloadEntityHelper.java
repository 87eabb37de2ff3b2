/*
 * Static helpers for the download record kept for each book in BookDownloadEntity rows. Each
 * helper looks up the record by BookId. insertOrReplace reuses an existing row's id so that a book
 * keeps a single record, and hasDownload also checks the disk.
 */
package com.normerex.demo.reader.helper;

import android.text.TextUtils;

import com.normerex.demo.library.db.GreenDBManager;
import com.normerex.demo.library.db.entity.BookDownloadEntity;
import com.normerex.demo.library.db.entity.BookDownloadEntityDao;
import com.normerex.demo.library.util.ArrayUtil;

import java.io.File;
import java.util.List;

public class BookDownloadEntityHelper {

    public static void insertOrReplace(BookDownloadEntity bookDownloadEntity) {
        List<BookDownloadEntity> accountBalances = GreenDBManager.getInstance().getDaoSession().getBookDownloadEntityDao().queryBuilder()
                .where(BookDownloadEntityDao.Properties.BookId.eq(bookDownloadEntity.getBookId()))
                .limit(1).list();
        if (!ArrayUtil.isEmpty(accountBalances)) {
            // Copying the stored row's id onto the incoming entity makes update overwrite that row
            // instead of adding a second record for the same BookId.
            bookDownloadEntity.setId(accountBalances.get(0).getId());
            GreenDBManager.getInstance().getDaoSession().getBookDownloadEntityDao().update(bookDownloadEntity);
        } else {
            // There is no row for this book yet, so this inserts a new record.
            GreenDBManager.getInstance().getDaoSession().getBookDownloadEntityDao().insertOrReplace(bookDownloadEntity);
        }
    }

    public static BookDownloadEntity getBookDownloadEntity(String bookid) {
        List<BookDownloadEntity> daoList = GreenDBManager.getInstance().getDaoSession().getBookDownloadEntityDao().queryBuilder()
                .where(BookDownloadEntityDao.Properties.BookId.eq(bookid))
                .limit(1).list();
        // Returns the first match, or null when the book has none.
        if (!ArrayUtil.isEmpty(daoList)) {
            return daoList.get(0);
        }
        return null;
    }

    //是否已经下载
    public static boolean hasDownload(String bookId) {
        List<BookDownloadEntity> daoList = GreenDBManager.getInstance().getDaoSession().getBookDownloadEntityDao().queryBuilder()
                .where(BookDownloadEntityDao.Properties.BookId.eq(bookId))
                .limit(1).list();
        if (!ArrayUtil.isEmpty(daoList)) {
            BookDownloadEntity bookDownloadEntity = daoList.get(0);
            // Returns true only when the record exists, its download flag is set, its path is
            // non-empty, and that path exists on disk.
            if (bookDownloadEntity.getDownload() && !TextUtils.isEmpty(bookDownloadEntity.getBookPath())) {
                File bookDir = new File(bookDownloadEntity.getBookPath());
                if (bookDir.exists()) {
                    return true;
                }
            }
        }
        return false;
    }
}
