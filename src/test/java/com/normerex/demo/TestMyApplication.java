package com.normerex.demo;

import org.greenrobot.eventbus.EventBus;

import java.lang.reflect.Field;

/**
 * MyApplication as Robolectric makes it (it takes Test + the manifest's application class on its own): a new
 * application for every test within one class loader, where MyApplication's once-per-process EventBus default
 * instance is still set from the test before; it is let go first.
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
        super.onCreate();
    }
}
