/*
 * Changes the status bar through the window and the decor view's system UI flags. It can make the
 * bar transparent with content drawn beneath it, switch to dark text, hide or show the bar, and
 * read its height. Flags change one at a time through setFlag, which keeps all the other bits.
 */
package com.normerex.demo.library.util;

import android.app.Activity;
import android.content.res.Resources;
import android.graphics.Color;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;

/**
 * 状态栏工具类
 */
public class StatusBarUtil {

    /**
     * 状态栏透明，内容延伸到状态栏下
     */
    public static void transparencyBar(Activity activity) {
        Window window = activity.getWindow();
        // setStatusBarColor only takes effect when the translucent flag is cleared and the window
        // draws the system bar backgrounds.
        window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
        window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
        window.setStatusBarColor(Color.TRANSPARENT);
        setFlag(activity, View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN | View.SYSTEM_UI_FLAG_LAYOUT_STABLE, true);
    }

    /**
     * @param dark true 时状态栏文字为黑色
     */
    public static void setLightStatusBar(Activity activity, boolean dark) {
        setFlag(activity, View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR, dark);
    }

    public static void hideStableStatusBar(Activity activity) {
        setFlag(activity, View.SYSTEM_UI_FLAG_FULLSCREEN, true);
    }

    public static void showStableStatusBar(Activity activity) {
        setFlag(activity, View.SYSTEM_UI_FLAG_FULLSCREEN, false);
    }

    public static int getStatusBarHeight() {
        Resources res = Resources.getSystem();
        int id = res.getIdentifier("status_bar_height", "dimen", "android");
        // Returns 0 when the system has no such dimension.
        return id > 0 ? res.getDimensionPixelSize(id) : 0;
    }

    private static void setFlag(Activity activity, int flag, boolean on) {
        View decor = activity.getWindow().getDecorView();
        int flags = decor.getSystemUiVisibility();
        // Sets or clears only the given bits; for example, flags 0x400 with flag 0x2000 turned on
        // become 0x2400.
        decor.setSystemUiVisibility(on ? flags | flag : flags & ~flag);
    }
}
