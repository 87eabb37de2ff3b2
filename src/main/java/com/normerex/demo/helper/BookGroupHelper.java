/*
 * Static helpers for reading and writing BookGroupBean rows through the DAO session held by the
 * GreenDBManager singleton. insert returns the id the DAO reports for the new row, getById loads
 * one row by primary key, and getByTitle returns the first row whose Title equals the argument, or
 * null when none matches.
 */
package com.normerex.demo.helper;

import com.normerex.demo.library.db.GreenDBManager;
import com.normerex.demo.library.db.entity.BookGroupBean;
import com.normerex.demo.library.db.entity.BookGroupBeanDao;
import com.normerex.demo.library.util.ArrayUtil;

import java.util.List;

public class BookGroupHelper {
  public static Long insert(BookGroupBean data) {
    return GreenDBManager.getInstance()
        .getDaoSession()
        .getBookGroupBeanDao()
        .insert(data);
  }

  public static BookGroupBean getById(Long id) {
    return GreenDBManager.getInstance().getDaoSession()
        .getBookGroupBeanDao()
        .load(id);
  }

  public static BookGroupBean getByTitle(String title) {
    List<BookGroupBean> list = GreenDBManager.getInstance().getDaoSession()
        .getBookGroupBeanDao()
        .queryBuilder()
        .where(BookGroupBeanDao.Properties.Title.eq(title))
        .limit(1)
        .list();
    // The query is capped at one row, so when several groups share a title only one of them comes
    // back.
    if (!ArrayUtil.isEmpty(list)) {
      return list.get(0);
    }
    return null;
  }
}
