/*
 * Runnable that leaves SplashActivity: it starts the activity answering the action packageName
 * plus ".sec" in the default category, finishes the splash screen and applies the inanimation and
 * outanimation transitions.
 */
package com.evvofen.sdk.ui;

import android.content.Intent;

import com.evvofen.sdk.SDKManager;
import com.evvofen.sdk.util.MResource;

class SplashJumpRunnable implements Runnable {
    final SplashActivity activity;

    SplashJumpRunnable(SplashActivity activity) {
        this.activity = activity;
    }

    @Override
    public void run() {
        Intent intent = new Intent();
        intent.setAction(SDKManager.packageName + ".sec");
        intent.addCategory(Intent.CATEGORY_DEFAULT);
        activity.startActivity(intent);
        activity.finish();
        activity.overridePendingTransition(MResource.getIdByName(activity,
                "anim", "inanimation"), MResource.getIdByName(activity, "anim",
                "outanimation"));
    }
}
