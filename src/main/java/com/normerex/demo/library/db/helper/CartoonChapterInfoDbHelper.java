/*
 * Lazily created singleton that saves, queries and deletes cartoon chapter info rows through the
 * greenDAO session. Query and delete select rows by the same pair of book id and chapter id, so
 * delete removes exactly the rows that query returns for the same arguments.
 */
package com.normerex.demo.library.db.helper;

import com.normerex.demo.library.db.GreenDBManager;
import com.normerex.demo.library.db.entity.CartoonChapterInfo;
import com.normerex.demo.library.db.entity.CartoonChapterInfoDao;

import java.util.List;

public class CartoonChapterInfoDbHelper {

    /**
     * Declared volatile so that the double-checked locking in getInstance hands other threads a
     * fully constructed instance.
     */
    private volatile static CartoonChapterInfoDbHelper INSTANCE;

    private CartoonChapterInfoDbHelper() {
    }

    /**
     * The unsynchronized first check skips the lock once the instance exists. The second check,
     * inside the lock, stops two racing threads from each creating an instance.
     */
    public static CartoonChapterInfoDbHelper getInstance() {
        if(INSTANCE == null) {
            synchronized(CartoonChapterInfoDbHelper.class){
                if(INSTANCE == null) {
                    INSTANCE = new CartoonChapterInfoDbHelper();
                }
            }
        }
        return INSTANCE;
    }

    /**
     * Always returns true. Any exception from insertOrReplace propagates to the caller instead of
     * producing false.
     */
    public boolean save(CartoonChapterInfo chapterInfo) {
        GreenDBManager.getInstance().getDaoSession().getCartoonChapterInfoDao().insertOrReplace(chapterInfo);
        return true;
    }

    /**
     * The two where calls are combined with AND, so a row must match both book id and chapter id.
     * An empty list means there is no match.
     */
    public List<CartoonChapterInfo> query(String bookId,String chapterId) {
        List<CartoonChapterInfo> list = GreenDBManager.getInstance().getDaoSession().getCartoonChapterInfoDao().queryBuilder()
                .where(CartoonChapterInfoDao.Properties.BookId.eq(bookId))
                .where(CartoonChapterInfoDao.Properties.ChapterId.eq(chapterId))
                .list();
        return list;
    }

    public void delete(String bookId, String chapterId) {
        List<CartoonChapterInfo> list = GreenDBManager.getInstance().getDaoSession().getCartoonChapterInfoDao().queryBuilder()
                .where(CartoonChapterInfoDao.Properties.BookId.eq(bookId))
                .where(CartoonChapterInfoDao.Properties.ChapterId.eq(chapterId))
                .list();
        // deleteInTx removes the loaded rows in one transaction. With an empty list, nothing is
        // deleted.
        GreenDBManager.getInstance().getDaoSession().getCartoonChapterInfoDao().deleteInTx(list);
    }
}
