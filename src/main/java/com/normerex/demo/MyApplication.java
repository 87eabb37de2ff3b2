package com.normerex.demo;

import android.content.Context;

import androidx.multidex.MultiDex;

import com.alibaba.android.arouter.launcher.ARouter;
import com.blankj.utilcode.util.SPUtils;
import com.fm.openinstall.OpenInstall;
import com.normerex.demo.framework.BaseApplication;
import com.normerex.demo.library.Config;
import com.normerex.demo.library.db.GreenDBManager;
import com.normerex.ting.MyEventBusIndex;
import com.tencent.bugly.crashreport.CrashReport;

import org.greenrobot.eventbus.EventBus;

public class MyApplication
        extends BaseApplication {

    @Override
    public void onCreate() {
        // Crash reporting is set up before the other libraries, so failures during their init can
        // be reported.
        super.onCreate();
        CrashReport.initCrashReport(getApplicationContext(), "YOUR_BUGLY_APP_ID", false);
        Config.Instance.init();
        OpenInstall.init(this);
        GreenDBManager.getInstance().initGreenDao(this);//初始化greenDao
        //添加 EventBus 索引
        EventBus.builder()
                .addIndex(new MyEventBusIndex())
                .installDefaultEventBus();
        // These three keys are overwritten on every process start, so values saved under them in
        // an earlier run never survive a restart.
        SPUtils.getInstance().put("book_id", "-1000");
        SPUtils.getInstance().put("index", 0);
        SPUtils.getInstance().put("isCheck", true);
        // 这两行必须写在init之前，否则这些配置在init过程中将无效
        ARouter.openLog();     // 打印日志
        ARouter.openDebug();   // 开启调试模式
        ARouter.init(this);
    }

    @Override
    protected void attachBaseContext(Context base) {
        super.attachBaseContext(base);
        // Must run here, before onCreate, so classes in secondary dex files can be loaded during
        // application setup.
        MultiDex.install(this);
    }
}
