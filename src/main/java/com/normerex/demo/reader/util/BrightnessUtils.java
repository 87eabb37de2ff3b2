package com.normerex.demo.reader.util;

import android.app.Activity;
import android.provider.Settings;
import android.view.WindowManager;

/**
 * 描述 屏幕亮度：读取系统亮度，设置当前窗口亮度（0-255）
 */
public class BrightnessUtils {

    /**
     * True when the system adjusts the screen brightness by itself.
     */
    public static boolean isAutoBrightness(Activity activity) {
        return Settings.System.getInt(activity.getContentResolver(), Settings.System.SCREEN_BRIGHTNESS_MODE,
                Settings.System.SCREEN_BRIGHTNESS_MODE_MANUAL) == Settings.System.SCREEN_BRIGHTNESS_MODE_AUTOMATIC;
    }

    /**
     * The system screen brightness, 0 to 255.
     */
    public static int getScreenBrightness(Activity activity) {
        return Settings.System.getInt(activity.getContentResolver(), Settings.System.SCREEN_BRIGHTNESS, 255);
    }

    /**
     * Sets this window's brightness only; the system setting is left alone.
     */
    public static void setBrightness(Activity activity, int brightness) {
        WindowManager.LayoutParams lp = activity.getWindow().getAttributes();
        lp.screenBrightness = Math.max(1, Math.min(brightness, 255)) / 255f;
        activity.getWindow().setAttributes(lp);
    }
}
