/*
 * Reports a logout to the server in the background by sending the current user as JSON, then
 * resets login state on the main thread. The returned ResultCode2 is not inspected. Whatever comes
 * back, removeFloatView runs, and if the user was logged in, the login-callback flag and
 * SDKService.isLogin are cleared and SDKService is stopped.
 */
package com.evvofen.sdk;

import android.content.Intent;
import android.os.AsyncTask;

import com.evvofen.sdk.domain.ResultCode2;
import com.evvofen.sdk.util.Constants;
import com.evvofen.sdk.util.GetDataImpl;

import org.json.JSONObject;

class LogoutTask extends AsyncTask<Void, Void, ResultCode2> {
        final SDKManager sdkManager;

        LogoutTask(SDKManager sdkManager2) {
            this.sdkManager = sdkManager2;
        }

        protected ResultCode2 doInBackground(Void... params) {
            // Reads SDKService.user on the worker thread, so a user must exist when the task is
            // executed.
            JSONObject jsonobject = SDKService.user.toUserJson();
            return GetDataImpl.getInstance(
                    SDKManager.acontext).loginOut(jsonobject.toString());
        }

        @Override
        protected void onPostExecute(ResultCode2 result) {
            super.onPostExecute(result);
            // 客户端退出注销悬浮泡

            sdkManager.removeFloatView();

            // Once isLogin is false, a later run skips the stop, so the service is stopped at most
            // once per login.
            if (SDKService.isLogin) {
                Constants.isLogincallback = false;
                SDKService.isLogin = false;
                Intent intent = new Intent(SDKManager.acontext,
                        SDKService.class);
                SDKManager.acontext.stopService(intent);
            }

        }

    }
