/*
 * Static helpers for a shared loading popup, for reading the device identifier used by the
 * statistics upload, and for checking storage and phone-state permissions.
 */
package com.normerex.demo.framework.wrapper.imp;

import android.Manifest;
import android.app.Activity;
import android.content.Context;
import android.content.pm.PackageManager;
import android.os.Build;
import android.telephony.TelephonyManager;

import androidx.core.app.ActivityCompat;

import com.lxj.xpopup.XPopup;
import com.lxj.xpopup.core.BasePopupView;

import java.lang.reflect.Method;

public class Utils {

    public static final int REQUEST_EXTERNAL_STORAGE = 1;

    /**
     * Holds only the most recent popup: a second startWaiting replaces the reference, and
     * stopWaiting dismisses only that one.
     */
    private static BasePopupView basePopupView;

    private static String[] PERMISSIONS_STORAGE = {
            Manifest.permission.READ_EXTERNAL_STORAGE,
            Manifest.permission.WRITE_EXTERNAL_STORAGE,
            Manifest.permission.READ_PHONE_STATE};

    public static void startWaiting(Activity context, String value) {

        basePopupView = new XPopup.Builder(context)
                .asLoading(value)
                .show();
    }

    public static void stopWaiting() {

        if (basePopupView != null && basePopupView.isShow()) {
            basePopupView.dismiss();
        }
    }

    /**
     * 获取IMEI，失败时退回 getDeviceId，仍失败则返回空串
     */
    public static String getImeilNumber(Activity context) {
        TelephonyManager telephonyManager = (TelephonyManager) context.getSystemService(Context.TELEPHONY_SERVICE);
        try {
            // getImei(int) is found by reflection and called for slot 0; any exception, such as a
            // missing method or a denied permission, falls back to getDeviceId, and a second
            // failure returns an empty string.
            Method method = telephonyManager.getClass().getMethod("getImei", int.class);
            String imei = (String) method.invoke(telephonyManager, 0);
            return imei;
        } catch (Exception e) {
            e.printStackTrace();
            try {
                return telephonyManager.getDeviceId();
            } catch (Exception e1) {
                return "";
            }
        }
    }

    public static boolean verifyPermissions(Activity context) {

        // Below API 23, permissions are granted at install time, so true is returned without
        // checking.
        if (Build.VERSION.SDK_INT < 23) {
            return true;
        } else if (ActivityCompat.checkSelfPermission(context, Manifest.permission.READ_EXTERNAL_STORAGE) == PackageManager.PERMISSION_GRANTED &&
                ActivityCompat.checkSelfPermission(context, Manifest.permission.READ_PHONE_STATE) == PackageManager.PERMISSION_GRANTED) {
            return true;
        } else {
            // All three permissions are requested under code 1 and false is returned at once; the
            // answer arrives later in the activity's permission-result callback, so callers must
            // check again there.
            ActivityCompat.requestPermissions(
                    context,
                    PERMISSIONS_STORAGE,
                    REQUEST_EXTERNAL_STORAGE);

            return false;
        }
    }

}
