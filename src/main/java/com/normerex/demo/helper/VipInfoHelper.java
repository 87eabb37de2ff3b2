/*
 * insert empties the VIP info table and then inserts the given bean, so afterwards only the newly
 * passed record is stored.
 */
package com.normerex.demo.helper;

import com.normerex.demo.library.db.GreenDBManager;
import com.normerex.demo.library.db.entity.VipInfoBean;

public class VipInfoHelper {
  public static void insert(VipInfoBean vipInfoBean) {
    GreenDBManager.getInstance().getDaoSession().getVipInfoBeanDao().deleteAll();
    GreenDBManager.getInstance().getDaoSession().getVipInfoBeanDao().insert(vipInfoBean);
  }
}
