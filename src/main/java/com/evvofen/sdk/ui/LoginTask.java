/*
 * Sends a login request on a worker thread and applies the reply on the main thread.
 * loginInBackground adds the typed username and password, the screen flag and the version name to
 * the user's login JSON and posts it through GetDataImpl; handleLoginResult dismisses the progress
 * dialog and branches on the code. Codes 1 and 0 succeed, either showing an update dialog or
 * storing the session in SDKService and saving the account; -6 gives a wrong-password toast;
 * anything else, null included, goes to the global login listener.
 */
package com.evvofen.sdk.ui;

import android.content.Context;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.os.AsyncTask;
import android.widget.Toast;

import com.evvofen.sdk.SDKManager;
import com.evvofen.sdk.SDKService;
import com.evvofen.sdk.db.SdCardContextWrapper;
import com.evvofen.sdk.db.dao.LoginInfoDao;
import com.evvofen.sdk.db.dao.UserDownloadDao;
import com.evvofen.sdk.domain.AccountInfo2;
import com.evvofen.sdk.domain.LoginErrorMsg;
import com.evvofen.sdk.domain.ResultCode2;
import com.evvofen.sdk.util.Constants;
import com.evvofen.sdk.util.DialogUtil;
import com.evvofen.sdk.util.GetDataImpl;
import com.evvofen.sdk.util.Util;

import java.text.SimpleDateFormat;
import java.util.Date;

import org.json.JSONException;
import org.json.JSONObject;

public class LoginTask extends AsyncTask<Void, Void, ResultCode2> {
    public LoginTask(LoginFragment aLoginBox, String username, String password) {
        loginBox = aLoginBox;
        this.password = password;
        this.username = username;
    }

    private String username;
    private String password;
    final LoginFragment loginBox;

    /**
     * Looks up SDKManager.packageName rather than the context's own package, and returns null when
     * that package is not found.
     */
    private String getVersionName(Context context) {
        try {
            PackageInfo packageinfo = context.getPackageManager().getPackageInfo(SDKManager.packageName, 0);
            return packageinfo.versionName;
        } catch (PackageManager.NameNotFoundException e) {
            e.printStackTrace();
            return null;
        }
    }

    protected ResultCode2 loginInBackground(Void... args) {
        JSONObject jason = SDKService.user.toLoginJson();
        try {
            jason.put("a", username);
            jason.put("b", password);
            jason.put("screen", Constants.IsLand);
            jason.put("i", getVersionName(loginBox.activity));
        } catch (JSONException e1) {
            e1.printStackTrace();
        }
        return GetDataImpl.getInstance(loginBox.activity).login(jason.toString());
    }

    protected void handleLoginResult(ResultCode2 result) {
        super.onPostExecute(result);
        try {
            DialogUtil.dismissDialog();
        } catch (Exception e2) {
            e2.printStackTrace();
        }
        if (result != null && (result.code == 1 || result.code == 0)) {

            // An update offer takes precedence: the dialog is shown, the login box dismissed, and
            // no session or account data is stored.
            if (result.updateInfo != null) {
                Constants.version = result.updateInfo.version;
                new UpdateDialogFragment(result.updateInfo.downloadUrl).show(loginBox.activity.getFragmentManager().beginTransaction(), "updateFragment");
                loginBox.dismiss();
            } else {
                // Delete-then-insert keeps one record per login name, replacing any older
                // password.
                if (UserDownloadDao.getInstance(loginBox.activity).hasUser(result.loginName)) {
                    UserDownloadDao.getInstance(loginBox.activity).deleteUser(result.loginName);
                }
                UserDownloadDao.getInstance(loginBox.activity).insertUser(result.loginName, result.password);
                SDKService.user.userid = result.userId;
                SDKService.user.loginname = result.loginName;
                SDKService.user.password = result.password;
                SDKService.loginTime = result.loginTime;
                SDKService.sign = result.sign;
                SDKService.isLogin = true;

                loginBox.noticeUrl = result.noticeUrl;
                loginBox.noticeSize = result.noticeSize;
                loginBox.noticeTitle = result.noticeHeader;
                // The OUT and splash settings go to a new thread, leaving the main thread free to
                // show the logged-in view.
                new Thread(new LoginSplashConfigRunnable(this, result)).start();
                loginBox.showLoggedIn();
                SdCardContextWrapper target = new SdCardContextWrapper(loginBox.activity, "yxgames/files");
                SimpleDateFormat sd = new SimpleDateFormat("yyyy-MM-dd HH:mm");
                // loginTime is in seconds; the L suffix makes the multiplication long, e.g. 1000
                // seconds becomes 1000000 ms before formatting.
                String login_time = sd.format(new Date(result.loginTime * 1000L));
                String app_name = Util.getAppName(loginBox.activity);
                String app_pkgname = Util.getAppPkgname(loginBox.activity);
                AccountInfo2 info_2 = LoginInfoDao.getInstance(target).getLoginInfo(result.loginName);
                // The existing record's notice count carries over to the new record, or 0 for an
                // account with no record yet.
                String extra = info_2 == null ? "0" : info_2.getNoticecerrentcount();
                if (result.noticeContent == null)
                    result.noticeContent = "0";
                AccountInfo2 info = new AccountInfo2(login_time, app_pkgname, result.loginName, app_name, result.noticeContent, result.noticeUrl, result.noticeHeader, result.noticeSize, extra);
                // Same delete-then-insert as above, so each login name has one record holding the
                // newest login time.
                if (LoginInfoDao.getInstance(target).hasLoginInfo(result.loginName)) {
                    LoginInfoDao.getInstance(target).deleteLoginInfo(result.loginName);
                }
                LoginInfoDao.getInstance(target).insertLoginInfo(info);
            }
        } else if (result != null && result.code == -6) {
            Toast.makeText(loginBox.activity, "密码输入错误！", Toast.LENGTH_SHORT).show();
        } else {
            // A null result is reported with a check-network message, otherwise the server's msg
            // is passed on; both use code -1.
            LoginErrorMsg error_msg = result != null ? new LoginErrorMsg(-1, result.msg) : new LoginErrorMsg(-1, "请检查网络");
            LoginFragment.globalLoginListener.loginError(error_msg);
        }
    }

    @Override
    protected ResultCode2 doInBackground(Void... params) {
        return loginInBackground(params);
    }

    @Override
    protected void onPostExecute(ResultCode2 result) {
        handleLoginResult(result);
    }
}
