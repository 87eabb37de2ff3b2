/*
 * Loads the images for the config's banner, popup and notice entries on a worker thread and posts
 * them in one Message to the fragment's handler. Each image has a cached PNG under
 * SDKManager.file_path and a stored URL in the ccmg_img_id preferences; the file is reused only if
 * it exists and its stored URL equals the config's current URL, otherwise it is deleted,
 * downloaded again, the URL recorded and the file rewritten.
 */
package com.evvofen.sdk.ui;

import android.content.Context;
import android.content.SharedPreferences;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.Bundle;
import android.os.Message;

import com.evvofen.sdk.SDKManager;
import com.evvofen.sdk.util.Util;

import java.io.File;

class LoginImageLoader implements Runnable {
    LoginImageLoader(LoginFragment aLoginBox) {
        loginBox = aLoginBox;
    }

    final LoginFragment loginBox;

    @Override
    public void run() {

        SharedPreferences imgId = loginBox.activity.getSharedPreferences("ccmg_img_id", Context.MODE_PRIVATE);
        // The stored URL per slot is what ties a cached file to its source; the files keep fixed
        // names, so a changed URL is detected only through these values.
        String bgid = imgId.getString("loginbox_bg_img", "");
        String btn1id = imgId.getString("loginbox_btn1_img", "");
        String btn2id = imgId.getString("loginbox_btn2_img", "");

        File file = new File(SDKManager.file_path + "/loginbox_bg_img.png");
        File file1 = new File(SDKManager.file_path + "/loginbox_btn1_img.png");
        File file2 = new File(SDKManager.file_path + "/loginbox_btn2_img.png");

        // One message carries all bitmaps under keys bg, btn1 and btn2; a key is absent when its
        // config entry is null, so the handler must check each.
        Message msg = new Message();
        Bundle data = new Bundle();
        if (loginBox.appConfig != null && loginBox.appConfig.getBanner() != null) {
            Bitmap pm;
            if (file.exists() && loginBox.appConfig.getBanner().getAction().getImageUrl().equals(bgid))
                pm = BitmapFactory.decodeFile(SDKManager.file_path + "/loginbox_bg_img.png");
            else {
                if (file.exists())
                    file.delete();
                pm = Util.getNetWorkBitmap(loginBox.appConfig.getBanner().getAction().getImageUrl());
                // The URL is recorded before the bitmap is saved, but because the exists check
                // comes first, a file that was not written still forces a fresh download next run.
                imgId.edit().putString("loginbox_bg_img", loginBox.appConfig.getBanner().getAction().getImageUrl()).commit();
                Util.saveBitmap(pm, SDKManager.file_path + "/loginbox_bg_img.png");
            }
            data.putParcelable("bg", pm);
        }
        if (loginBox.appConfig != null && loginBox.appConfig.getPopup() != null) {
            Bitmap pm;
            if (file1.exists() && loginBox.appConfig.getPopup().getAction().getImageUrl().equals(btn1id))
                pm = BitmapFactory.decodeFile(SDKManager.file_path + "/loginbox_btn1_img.png");
            else {
                if (file1.exists())
                    file1.delete();
                pm = Util.getNetWorkBitmap(loginBox.appConfig.getPopup().getAction().getImageUrl());
                imgId.edit().putString("loginbox_btn1_img", loginBox.appConfig.getPopup().getAction().getImageUrl()).commit();
                Util.saveBitmap(pm, SDKManager.file_path + "/loginbox_btn1_img.png");
            }
            data.putParcelable("btn1", pm);
        }
        if (loginBox.appConfig != null && loginBox.appConfig.getNotice() != null) {
            Bitmap pm;
            if (file2.exists() && loginBox.appConfig.getNotice().getAction().getImageUrl().equals(btn2id))
                pm = BitmapFactory.decodeFile(SDKManager.file_path + "/loginbox_btn2_img.png");
            else {
                if (file2.exists())
                    file2.delete();
                pm = Util.getNetWorkBitmap(loginBox.appConfig.getNotice().getAction().getImageUrl());
                imgId.edit().putString("loginbox_btn2_img", loginBox.appConfig.getNotice().getAction().getImageUrl()).commit();
                Util.saveBitmap(pm, SDKManager.file_path + "/loginbox_btn2_img.png");
            }
            data.putParcelable("btn2", pm);
        }
        msg.setData(data);
        loginBox.handler.sendMessage(msg);
    }
}
