package com.normerex.demo;

import com.alibaba.android.arouter.exception.InitException;
import com.alibaba.android.arouter.launcher.ARouter;

import org.greenrobot.eventbus.EventBus;

import java.lang.reflect.Field;

/**
 * MyApplication as Robolectric makes it (it takes Test + the manifest's application class on its own): a new
 * application for every test within one class loader, where what MyApplication sets up once per process is still
 * there from the test before. EventBus's default instance and ARouter (which would start screens from the old
 * application) are let go first, so MyApplication sets them up anew.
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
            ARouter.getInstance().destroy();
        } catch (InitException firstTest) {
            // nothing set up yet
        }
        super.onCreate();
    }
}
