/*
 * Callback given the request code and whether all the permissions were granted.
 */
package com.normerex.demo.library.util.permission;

/**
 * 权限申请结果回调
 */
public interface PermissionListener {

    void onResult(int requestCode, boolean granted);
}
