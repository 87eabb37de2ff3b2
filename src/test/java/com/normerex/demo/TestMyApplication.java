package com.normerex.demo;

import com.alibaba.android.arouter.exception.InitException;
import com.alibaba.android.arouter.launcher.ARouter;
import com.blankj.utilcode.util.SPUtils;
import com.blankj.utilcode.util.Utils;

import org.greenrobot.eventbus.EventBus;

import java.lang.reflect.Field;
import java.util.Map;

/**
 * MyApplication as Robolectric makes it (it takes Test + the manifest's application class on its own): a new
 * application for every test within one class loader, where what MyApplication sets up once per process is still
 * there from the test before. EventBus's default instance, ARouter (which would start screens from the old
 * application) and SPUtils' instances (which keep the old application's preferences, a login among them) are let
 * go first, so MyApplication sets them up anew; blankj's utilities get this application, as its manifest's
 * provider hands it over on a device.
 */
public class TestMyApplication extends MyApplication {

    @Override
    public void onCreate() {
        try {
            Field defaultInstance = EventBus.class.getDeclaredField("defaultInstance");
            defaultInstance.setAccessible(true);
            defaultInstance.set(null, null);
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(e);
        }
        try {
            Field spUtils = SPUtils.class.getDeclaredField("SP_UTILS_MAP");
            spUtils.setAccessible(true);
            ((Map<?, ?>) spUtils.get(null)).clear();
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(e);
        }
        Utils.init(this);
        try {
            ARouter.getInstance().destroy();
        } catch (InitException firstTest) {
            // nothing set up yet
        }
        super.onCreate();
    }
}
