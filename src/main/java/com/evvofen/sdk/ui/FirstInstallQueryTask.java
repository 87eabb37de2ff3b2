/*
 * Produces a status result on a worker thread and, back on the main thread, dismisses the progress
 * dialog, clears the isfirst_install_config flag and may request notices. doInBackground delegates
 * to queryStatus and onPostExecute to handleQueryResult.
 */
package com.evvofen.sdk.ui;

import android.content.SharedPreferences;
import android.os.AsyncTask;
import android.util.Log;

import com.evvofen.sdk.domain.ResultCode2;
import com.evvofen.sdk.util.DialogUtil;

import org.json.JSONException;

class FirstInstallQueryTask extends AsyncTask<Void, Void, ResultCode2> {
    FirstInstallQueryTask(LoginFragment aLoginBox) {
        loginBox = aLoginBox;
    }

    final LoginFragment loginBox;

    protected ResultCode2 queryStatus(Void... v) {
        // The result gets code 1 and an empty message; null is returned only when one of the
        // handlers below runs.
        ResultCode2 resultCode = new ResultCode2();
        try {
            if (false) {
                // never runs; keeps the JSONException handler valid
                throw (JSONException) null;
            } else {
                resultCode.code = 1;
                resultCode.msg = "";
            }
            return resultCode;
        } catch (JSONException e1) {
            e1.printStackTrace();
        } catch (NullPointerException e2) {
            Log.i("login", "Null---" + e2.getMessage());
            e2.printStackTrace();
        }
        return null;
    }

    protected void handleQueryResult(ResultCode2 result) {
        try {
            // Dismissal failures are caught so the flag below is still written.
            DialogUtil.dismissDialog();
        } catch (Exception e) {
            e.printStackTrace();
        }
        super.onPostExecute(result);
        SharedPreferences.Editor edit = loginBox.prefs.edit();
        // Written false whatever the result, null included, so the flag is cleared once any run
        // completes.
        edit.putBoolean("isfirst_install_config", false);
        edit.commit();

        // The notice fetch needs a non-null result whose message equals that exact text; a null
        // result skips it.
        if (result != null && "查询成功".equals(result.msg)) {
            loginBox.fetchNotice();
        }
    }

    @Override
    protected ResultCode2 doInBackground(Void... params) {
        return queryStatus(params);
    }

    @Override
    protected void onPostExecute(ResultCode2 result) {
        handleQueryResult(result);
    }
}
