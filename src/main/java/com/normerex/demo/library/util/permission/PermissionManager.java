/*
 * Requests runtime permissions and routes each result back to the caller's listener. request
 * checks first and calls back at once when all the permissions are held. Otherwise it stores the
 * listener under its request code. onRequestResult receives the system's result, looks the
 * listener up, removes it and reports.
 */
package com.normerex.demo.library.util.permission;

import android.Manifest;
import android.app.Activity;
import android.content.Context;
import android.content.pm.PackageManager;
import android.util.SparseArray;

import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;

/**
 * 运行时权限管理：结果由 BaseActivity.onRequestPermissionsResult 转到 onRequestResult
 */
public class PermissionManager {

    public static final String[] STORAGE = {Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.READ_EXTERNAL_STORAGE};

    private static final PermissionManager instance = new PermissionManager();

    /**
     * Holds one pending listener per request code; a second request with the same code replaces
     * the first.
     */
    private final SparseArray<PermissionListener> mListeners = new SparseArray<>();

    public static PermissionManager getInstance() {
        return instance;
    }

    /**
     * 是否已获得全部权限
     */
    public boolean check(Context context, String... permissions) {
        for (String permission : permissions) {
            if (ContextCompat.checkSelfPermission(context, permission) != PackageManager.PERMISSION_GRANTED) {
                // Stops at the first permission not granted; an empty list counts as all granted.
                return false;
            }
        }
        return true;
    }

    /**
     * 申请权限，已全部获得时直接回调
     */
    public void request(Activity activity, int requestCode, PermissionListener listener, String... permissions) {
        if (check(activity, permissions)) {
            listener.onResult(requestCode, true);
            return;
        }
        mListeners.put(requestCode, listener);
        ActivityCompat.requestPermissions(activity, permissions, requestCode);
    }

    public void onRequestResult(int requestCode, String[] permissions, int[] grantResults) {
        PermissionListener listener = mListeners.get(requestCode);
        if (listener == null) return;
        mListeners.remove(requestCode);
        // An empty result, which the system gives for a cancelled request, counts as denied.
        boolean granted = grantResults.length > 0;
        for (int result : grantResults) {
            if (result != PackageManager.PERMISSION_GRANTED) granted = false;
        }
        listener.onResult(requestCode, granted);
    }
}
