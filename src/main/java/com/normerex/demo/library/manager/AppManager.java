/*
 * Static helpers: login opens the login screen by ARouter route path, and isVip reads the locally
 * stored VIP rows and tells whether the first row's status is the string "1".
 */
package com.normerex.demo.library.manager;

import com.alibaba.android.arouter.launcher.ARouter;
import com.normerex.demo.library.db.GreenDBManager;
import com.normerex.demo.library.db.entity.VipInfoBean;
import com.normerex.demo.library.db.entity.VipInfoBeanDao;
import com.normerex.demo.library.util.ArrayUtil;

import java.util.List;

/**
 * 描述：应用管理器
 */
public class AppManager {

    /**
     * 唤起登录界面
     */
    public static void login(){
        ARouter.getInstance().build("/app/login_activity").navigation();
    }

    /**
     * 是否 vip
     */
    public static boolean isVip(){
        VipInfoBeanDao vipInfoBeanDao = GreenDBManager.getInstance().getDaoSession().getVipInfoBeanDao();
        if(vipInfoBeanDao != null){
            List<VipInfoBean> list = vipInfoBeanDao.loadAll();
            if(ArrayUtil.isEmpty(list)){
                return false;
            }else {
                // Only the first row counts; a null status or any other value gives false.
                return "1".equals(list.get(0).getVip_status());
            }
        }else {
            return false;
        }
    }
}
