/*
 * Saves ListeningBookData through insertOrReplace, so saving a bean whose key already exists
 * overwrites that row, and loads a bean back by its String key.
 */
package com.normerex.demo.helper;

import com.normerex.demo.library.bean.ListeningBookData;
import com.normerex.demo.library.db.GreenDBManager;

public class ListeningBookDataHelper {
  public static void insert(ListeningBookData data) {
    GreenDBManager.getInstance().getDaoSession()
        .getListeningBookDataDao()
        .insertOrReplace(data);
  }

  public static ListeningBookData getBookInfoById(String id) {
    return GreenDBManager.getInstance().getDaoSession().getListeningBookDataDao().load(id);
  }
}
