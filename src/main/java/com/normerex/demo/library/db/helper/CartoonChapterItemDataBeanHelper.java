/*
 * Stores the image entries of cartoon chapters, identified by the pair of chapter id and image
 * URL. insertOrReplace looks up that pair and either inserts a new row or rewrites the matching
 * one, while saveTx writes a batch in one transaction. hasLocal combines the database row with a
 * file-system check, so a caller only receives an entry whose local image file is present on disk.
 */
package com.normerex.demo.library.db.helper;

import com.normerex.demo.library.db.GreenDBManager;
import com.normerex.demo.library.db.entity.CartoonChapterItemDataBean;
import com.normerex.demo.library.db.entity.CartoonChapterItemDataBeanDao;
import com.normerex.demo.library.util.ArrayUtil;

import java.io.File;
import java.util.List;

public class CartoonChapterItemDataBeanHelper {

    /**
     * Upserts by chapter id and image URL rather than by primary key. If a matching row exists,
     * its id is copied into the passed bean so that update rewrites that row instead of adding a
     * duplicate. Example: row 7 holds chapter "c1" and URL "u"; saving a new bean for the same
     * pair sets its id to 7 and updates row 7.
     */
    public static void insertOrReplace(CartoonChapterItemDataBean data) {
        List<CartoonChapterItemDataBean> list = GreenDBManager.getInstance()
                .getDaoSession()
                .getCartoonChapterItemDataBeanDao()
                .queryBuilder()
                .where(CartoonChapterItemDataBeanDao.Properties.ChapterId.eq(data.getChapterId()))
                .where(CartoonChapterItemDataBeanDao.Properties.ImageUrl.eq(data.getImageUrl()))
                .limit(1)
                .list();
        if (ArrayUtil.isEmpty(list)) {
            GreenDBManager.getInstance()
                    .getDaoSession()
                    .getCartoonChapterItemDataBeanDao()
                    .insert(data);
        } else {
            // This copy mutates the caller's bean. Without it, update would not target the matched
            // row.
            data.setId(list.get(0).getId());
            GreenDBManager.getInstance()
                    .getDaoSession()
                    .getCartoonChapterItemDataBeanDao()
                    .update(data);
        }
    }

    /**
     * saveInTx inserts or updates each bean by its own primary key in one transaction. It does no
     * lookup by chapter id and URL, unlike insertOrReplace above.
     */
    public static void saveTx(List<CartoonChapterItemDataBean> data) {
        GreenDBManager.getInstance()
                .getDaoSession()
                .getCartoonChapterItemDataBeanDao()
                .saveInTx(data);
    }

    public static List<CartoonChapterItemDataBean> getDataByChapterId(String chapterId) {
        List<CartoonChapterItemDataBean> list = GreenDBManager.getInstance()
                .getDaoSession()
                .getCartoonChapterItemDataBeanDao()
                .queryBuilder()
                .where(CartoonChapterItemDataBeanDao.Properties.ChapterId.eq(chapterId))
                .list();
        return list;
    }

    /**
     * 是否有数据
     */
    public static CartoonChapterItemDataBean hasLocal(String cartoonId, String url) {
        // cartoonId is compared with the ChapterId column, together with the image URL. limit(1)
        // keeps at most one match.
        List<CartoonChapterItemDataBean> list = GreenDBManager.getInstance()
                .getDaoSession()
                .getCartoonChapterItemDataBeanDao()
                .queryBuilder()
                .where(CartoonChapterItemDataBeanDao.Properties.ChapterId.eq(cartoonId))
                .where(CartoonChapterItemDataBeanDao.Properties.ImageUrl.eq(url))
                .limit(1)
                .list();
        if (!ArrayUtil.isEmpty(list)) {
            CartoonChapterItemDataBean bean = list.get(0);
            // A row found in the database is still rejected if it is not flagged local or its file
            // no longer exists. So null covers three cases: no row, not local, or a missing file.
            if (bean.isLocalImage() && new File(bean.getLocalPath()).exists()) {
                return bean;
            } else {
                return null;
            }
        } else {
            return null;
        }
    }
}
