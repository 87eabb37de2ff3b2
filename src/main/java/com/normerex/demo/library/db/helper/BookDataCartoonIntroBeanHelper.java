/*
 * Static accessors over the greenDAO session from GreenDBManager for cartoon intro records. One
 * method writes a record with insert-or-replace, and the other reads back the record whose book id
 * matches.
 */
package com.normerex.demo.library.db.helper;

import com.normerex.demo.library.db.GreenDBManager;
import com.normerex.demo.library.db.entity.BookDataCartoonIntroBean;
import com.normerex.demo.library.db.entity.BookDataCartoonIntroBeanDao;
import com.normerex.demo.library.util.ArrayUtil;

import java.util.List;

public class BookDataCartoonIntroBeanHelper {

    /**
     * Insert-or-replace works on the entity's primary key, so saving a bean with an existing key
     * overwrites that row. The returned long is the row id that greenDAO reports.
     */
    public static long save(BookDataCartoonIntroBean book) {
        return GreenDBManager.getInstance().getDaoSession().getBookDataCartoonIntroBeanDao().insertOrReplace(book);
    }

    /**
     * Returns the first row whose BookId equals id, or null when none match. The query sets no
     * order, so if several rows share a book id, it does not decide which one is returned.
     */
    public static BookDataCartoonIntroBean getCartoonIntroByBookId(String id) {
        List<BookDataCartoonIntroBean> beans = GreenDBManager.getInstance().getDaoSession().getBookDataCartoonIntroBeanDao()
                .queryBuilder()
                .where(BookDataCartoonIntroBeanDao.Properties.BookId.eq(id))
                .list();
        if (!ArrayUtil.isEmpty(beans)) {
            return beans.get(0);
        }
        return null;
    }
}
