/*
 * Fills the shared HJInitInfo instance from the application's manifest meta-data and returns that
 * instance.
 */
package com.torvirel.wrapper.util;

import android.content.Context;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageManager;
import android.os.Bundle;

import com.torvirel.wrapper.bean.HJInitInfo;

/**
 * 从manifest的meta-data读取渠道配置
 */
public class HJInitUtil {

    public static HJInitInfo getGlobalConfig(Context context) {
        HJInitInfo initInfo = HJInitInfo.getInstance();
        try {
            // If the package lookup throws, the stack trace is printed and the instance is
            // returned unchanged. The same happens, without an error, when there is no meta-data
            // block.
            ApplicationInfo info = context.getPackageManager().getApplicationInfo(context.getPackageName(),
                    PackageManager.GET_META_DATA);
            Bundle meta = info.metaData;
            if (meta != null) {
                // String.valueOf accepts any stored type, so a numeric id becomes its text and a
                // missing HJAppId becomes the string "null".
                initInfo.setAppId(String.valueOf(meta.get("HJAppId")));
                // Bundle.getBoolean returns false when HJLandScape is absent or not a boolean.
                initInfo.setLandScape(meta.getBoolean("HJLandScape"));
            }
        } catch (PackageManager.NameNotFoundException e) {
            e.printStackTrace();
        }
        return initInfo;
    }
}
