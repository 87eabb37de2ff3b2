/*
 * Stores and queries ChapterInfo rows through the shared greenDAO session. Chapters are keyed by
 * id and grouped by BookId. A chapter counts as downloaded when its ChapterContent column is
 * non-null, and the download count and not-downloaded queries split on that. The paging and count
 * methods are static and need no instance.
 */
package com.normerex.demo.reader.db;

import com.normerex.demo.library.db.GreenDBManager;
import com.normerex.demo.library.db.entity.ChapterInfo;
import com.normerex.demo.library.db.entity.ChapterInfoDao;
import com.normerex.demo.library.util.ArrayUtil;

import java.util.List;

public class ChapterInfoDbHelper {

    private volatile static ChapterInfoDbHelper instance;

    private ChapterInfoDbHelper() {
    }

    public static ChapterInfoDbHelper getInstance() {
        if (instance == null) {
            synchronized (BookRecordDbHelper.class) {
                if (instance == null) {
                    instance = new ChapterInfoDbHelper();
                }
            }
        }
        return instance;
    }

    //章节详情
    public Long save(ChapterInfo info) {
        // The BookId and ChapterId conditions are ANDed to check whether the row exists. When a
        // match is found, update writes by info's own primary key, so info must carry that key for
        // the row to change. 0 is returned in both branches.
        List<ChapterInfo> infos = GreenDBManager.getInstance().getDaoSession().getChapterInfoDao().queryBuilder().where(ChapterInfoDao.Properties.BookId.eq(info.getBookId()))
                .where(ChapterInfoDao.Properties.ChapterId.eq(info.getChapterId())).limit(1).list();
        if (!ArrayUtil.isEmpty(infos)) {
            GreenDBManager.getInstance().getDaoSession().getChapterInfoDao().update(info);
        } else {
            GreenDBManager.getInstance().getDaoSession().getChapterInfoDao().insert(info);
        }
        return 0l;
    }

    public void saveList(List<ChapterInfo> infos) {
        // Inserts or replaces the whole list inside one transaction rather than doing one write
        // per chapter.
        GreenDBManager.getInstance().getDaoSession().getChapterInfoDao().insertOrReplaceInTx(infos);
    }


    public ChapterInfo queryById(String chapterId) {
        return GreenDBManager.getInstance().getDaoSession().getChapterInfoDao().load(chapterId);
    }

    /**
     * 更新章节的阅读状态
     *
     * @param chapterInfoId
     * @param hasRead
     */
    public void updateChapterRead(String chapterInfoId, boolean hasRead) {
        // Loads the row, changes the flag and updates it; a chapter id with no row is ignored
        // without error.
        ChapterInfo chapterInfo = GreenDBManager.getInstance().getDaoSession().getChapterInfoDao().load(chapterInfoId);
        if (chapterInfo != null) {
            chapterInfo.setHasRead(hasRead);
            GreenDBManager.getInstance().getDaoSession().getChapterInfoDao().update(chapterInfo);
        }
    }

    public static List<ChapterInfo> getDataByBookId(String bookId) {
        // Chapters come back sorted by SQLite rowId, lowest first.
        return GreenDBManager.getInstance().getDaoSession().getChapterInfoDao().queryBuilder().where(ChapterInfoDao.Properties.BookId.eq(bookId)).orderRaw("rowId asc").list();
    }

    public static List<ChapterInfo> getDataByBookId(String bookId, int offset, int limit) {
        // Returns one page of a book's chapters: offset 20 and limit 10 return at most the 21st to
        // 30th matching rows. No order is set here, unlike the one-argument overload.
        return GreenDBManager.getInstance().getDaoSession().getChapterInfoDao().queryBuilder().where(ChapterInfoDao.Properties.BookId.eq(bookId)).offset(offset).limit(limit).list();
    }

    public static long getCountByBookId(String bookId) {
        return GreenDBManager.getInstance().getDaoSession().getChapterInfoDao().queryBuilder().where(ChapterInfoDao.Properties.BookId.eq(bookId)).count();
    }

    // 已经下载
    public static long getCountByBookIdAndIsDownload(String bookId) {
        // Both conditions must hold: the row belongs to this book and its content has been stored.
        return GreenDBManager.getInstance().getDaoSession().getChapterInfoDao().queryBuilder().where(ChapterInfoDao.Properties.BookId.eq(bookId), ChapterInfoDao.Properties.ChapterContent.isNotNull()).count();
    }

    // 未下载
    public static List<ChapterInfo> getDataByBookIdAndNotDownload(String bookId) {
        return GreenDBManager.getInstance().getDaoSession().getChapterInfoDao().queryBuilder().where(ChapterInfoDao.Properties.BookId.eq(bookId), ChapterInfoDao.Properties.ChapterContent.isNull()).list();
    }

    public static long getCountByBookIdAndIsNotDownload(String bookId) {
        return GreenDBManager.getInstance().getDaoSession().getChapterInfoDao().queryBuilder().where(ChapterInfoDao.Properties.BookId.eq(bookId), ChapterInfoDao.Properties.ChapterContent.isNull()).count();
    }
}
