/*
 * Starts the process-wide services in a fixed order during onCreate: crash reporting, the app
 * config, install attribution, the greenDao database, a default EventBus that uses the generated
 * subscriber index, a few preference values, and finally ARouter with its route groups registered
 * by hand. attachBaseContext installs MultiDex before onCreate runs.
 */
package com.normerex.demo;

import android.content.Context;

import androidx.multidex.MultiDex;

import com.alibaba.android.arouter.core.LogisticsCenter;
import com.alibaba.android.arouter.launcher.ARouter;
import com.alibaba.android.arouter.routes.ARouter$$Group$$app;
import com.alibaba.android.arouter.routes.ARouter$$Group$$arouter;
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
        super.onCreate();
        // Crash reporting is set up first, so failures in the later initialisation steps can be
        // captured.
        CrashReport.initCrashReport(getApplicationContext(), "YOUR_BUGLY_APP_ID", false);
        Config.Instance.init();
        OpenInstall.init(this);
        GreenDBManager.getInstance().initGreenDao(this);//初始化greenDao
        //添加 EventBus 索引
        EventBus.builder()
                .addIndex(new MyEventBusIndex())
                .installDefaultEventBus();
        // These three preference values are overwritten on every process start, so whatever a
        // previous run saved under these keys is reset here.
        SPUtils.getInstance().put("book_id", "-1000");
        SPUtils.getInstance().put("index", 0);
        SPUtils.getInstance().put("isCheck", true);
        // 这两行必须写在init之前，否则这些配置在init过程中将无效
        ARouter.openLog();     // 打印日志
        ARouter.openDebug();   // 开启调试模式
        // No dex scan or build plugin finds the route groups here: arouter-api's own (its interceptor
        // service, looked up during init) and the app's are handed over before init.
        try {
            LogisticsCenter.addRouteGroupDynamic("arouter", new ARouter$$Group$$arouter());
            LogisticsCenter.addRouteGroupDynamic("app", new ARouter$$Group$$app());
        } catch (ReflectiveOperationException e) {
            // A reflective failure while registering routes is rethrown unchecked, which stops
            // startup instead of continuing with route groups missing.
            throw new IllegalStateException(e);
        }
        // Must follow the dynamic group registration above so that init can resolve the arouter
        // group.
        ARouter.init(this);
    }

    @Override
    protected void attachBaseContext(Context base) {
        super.attachBaseContext(base);
        // Runs after super.attachBaseContext, because MultiDex needs the attached base context to
        // load the secondary dex files.
        MultiDex.install(this);
    }
}
