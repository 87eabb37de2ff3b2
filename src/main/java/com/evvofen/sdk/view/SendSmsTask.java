/*
 * Asks the server to send a verification code to phone in the background, then, on the UI thread,
 * hides the wait dialog and reacts to the JSON reply. If a is the string -1, or the reply fails,
 * owner.codeButton is enabled again; otherwise the phone field is locked and a CountdownTask is
 * scheduled on owner.timer to count down 120 seconds.
 */
package com.evvofen.sdk.view;

import android.os.AsyncTask;
import android.text.TextUtils;

import com.evvofen.sdk.util.DialogUtil;
import com.evvofen.sdk.util.GetDataImpl;
import com.evvofen.sdk.util.Util;

import org.json.JSONException;
import org.json.JSONObject;

final class SendSmsTask extends AsyncTask<Void, Void, String> {

    final ForgetPasswordView owner;
    final String phone;

    SendSmsTask(ForgetPasswordView owner, String phone) {
        this.owner = owner;
        this.phone = phone;
    }

    @Override
    protected String doInBackground(Void... params) {
        return GetDataImpl.getInstance(owner.activity).serverSendSMS(phone);
    }

    @Override
    protected void onPostExecute(String result) {
        super.onPostExecute(result);
        try {
            // Wrapped so that a failure while dismissing the wait dialog does not stop the reply
            // handling below.
            DialogUtil.dismissDialog(); // 发送验证码时取消等待动画
        } catch (Exception e) {
            e.printStackTrace();
        }
        // A null or empty reply shows the failure toast and enables the button again, so another
        // request can be made.
        if (null != result && !TextUtils.isEmpty(result)) {
            JSONObject jso;
            try {
                jso = new JSONObject(result);
                // equals compares with the String -1, so a numeric -1 in the JSON would not match
                // and would take the sent branch; a missing a throws into the catch.
                if ("-1".equals(jso.get("a"))) {
                    Util.showTextToast(owner.activity, "该手机没有绑定!");
                    owner.codeButton.setEnabled(true);
                } else {
                    owner.phoneEdit.setEnabled(false);
                    Util.showTextToast(owner.activity, "验证码已发送至您的手机!");
                    // A fresh CountdownTask is made each time because a TimerTask cannot be
                    // scheduled twice; it is kept in owner.countdownTask and starts once, 100 ms
                    // later.
                    owner.countdownTask = new CountdownTask(this);
                    owner.timer.schedule(owner.countdownTask, 100L);
                }
            } catch (JSONException e) {
                e.printStackTrace();
                Util.showTextToast(owner.activity, "获取验证码失败!");
                owner.codeButton.setEnabled(true);
            }
        } else {
            Util.showTextToast(owner.activity, "获取验证码失败!");
            owner.codeButton.setEnabled(true);
        }
    }

}
