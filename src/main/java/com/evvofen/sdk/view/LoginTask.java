/*
 * Sends a login request on a background thread and applies the result on the UI thread. The
 * request is the shared user's login JSON plus name, password, screen flag and app version name,
 * sent through GetDataImpl.login. Codes 1 and 0 count as success. An update offer shows
 * UpdateDialogFragment and stops; otherwise credentials and login info are stored, SDKService
 * fields are set, notice fields are copied to the panel, splash setup runs on a new thread and
 * LoginPanel.completeLogin finishes. Code -6 shows a wrong-password toast, and any other result
 * goes to the listener's loginError.
 */
package com.evvofen.sdk.view;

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
import com.evvofen.sdk.ui.UpdateDialogFragment;
import com.evvofen.sdk.util.Constants;
import com.evvofen.sdk.util.DialogUtil;
import com.evvofen.sdk.util.GetDataImpl;
import com.evvofen.sdk.util.Util;

import java.lang.ref.WeakReference;
import java.text.SimpleDateFormat;
import java.util.Date;

import org.json.JSONException;
import org.json.JSONObject;

public class LoginTask extends AsyncTask<Void, Void, ResultCode2> {

	final LoginPanel loginView;
	/**
	 * Weak handle to the panel that receives the notice fields. Both callers pass the same panel
	 * as loginView.
	 */
	private WeakReference viewRef;
	private String username, password;

	public LoginTask(LoginPanel loginView, String username, String password,
			LoginPanel view) {
		this.loginView = loginView;
		this.viewRef = new WeakReference(view);
		this.password = password;
		this.username = username;
	}

	/*
	 * 得到版本号
	 */
	private String getAppVersionName(Context context) {
		// Returns null when the package named by SDKManager.packageName is not found.
		String versionName = null;
		try {
			// ---get the package info---
			PackageManager pm = context.getPackageManager();
			PackageInfo pi = pm.getPackageInfo(SDKManager.packageName, 0);
			versionName = pi.versionName;
		} catch (PackageManager.NameNotFoundException e) {
			e.printStackTrace();
		}
		return versionName;
	}

	@Override
	protected ResultCode2 doInBackground(Void... params) {
		JSONObject js = SDKService.user.toLoginJson();

		// A JSONException is only logged, so the request is still sent with the fields already
		// put.
		try {
			js.put("a", username);
			js.put("b", password);
			js.put("screen", Constants.IsLand);
			js.put("i", getAppVersionName(loginView.activity));
		} catch (JSONException e) {
			e.printStackTrace();
		}

		return GetDataImpl.getInstance(loginView.activity).login(
				js.toString());
	}
	
	@Override
	protected void onPostExecute(ResultCode2 result) {
		super.onPostExecute(result);

		// The dialog is dismissed before any branch. Errors from dismissing are logged and
		// ignored.
		try {
			DialogUtil.dismissDialog();
		} catch (Exception e) {
			e.printStackTrace();
		}

		if (result != null && (result.code==1||result.code==0)) {

				LoginPanel obtainStatus = (LoginPanel) viewRef.get();
				if (result.updateInfo != null) {
					Constants.version = result.updateInfo.version;
					// 弹出升级对话框

					UpdateDialogFragment updateDialogFragment = new UpdateDialogFragment(
							result.updateInfo.downloadUrl);
					updateDialogFragment.show(
							loginView.activity.getFragmentManager(),
							"updateFragment");
					// Returns before any storage or completeLogin, so nothing from this result is
					// saved.
					loginView.dialog.dismiss();
					return;
				}
				// 对比用户信息后写入用户信息
				UserDownloadDao userDao = UserDownloadDao.getInstance(loginView.activity);
				// Any existing entry for this name is removed before the new name and password are
				// inserted.
				if (userDao.hasUser(result.loginName)) {
					userDao.deleteUser(result.loginName);
				}
				userDao.insertUser(result.loginName, result.password);

				// 封装登录id、用户名、密码、登录时间信息
				SDKService.user.userid = result.userId;
				SDKService.user.loginname = result.loginName;
				SDKService.user.password = result.password;

				SDKService.loginTime = result.loginTime;// 登录时间
				SDKService.sign = result.sign;
				SDKService.isLogin = true;
				{
					obtainStatus.noticeUrl = result.noticeUrl;
					obtainStatus.noticeSize = result.noticeSize;
					obtainStatus.noticeTitle = result.noticeHeader;
				}

				new Thread(new SplashConfigTask(this, result)).start();

				SdCardContextWrapper wrapper = new SdCardContextWrapper(
						loginView.activity, "yxgames/files");

				// loginTime is treated as seconds and multiplied by 1000 for Date. It is then
				// formatted to minute precision as the record's creation time.
				String createtime = new SimpleDateFormat("yyyy-MM-dd HH:mm")
						.format(new Date(result.loginTime * 1000L));
				String appName = Util.getAppName(loginView.activity);
				String appPkgname = Util.getAppPkgname(loginView.activity);
				AccountInfo2 lastUserInfo = LoginInfoDao.getInstance(wrapper)
						.getLoginInfo(result.loginName);
					// The previous local notice count is carried into the new record, defaulting
					// to "0". completeLogin then compares the server count against that old value.
					String localVerson = "0";
					if (lastUserInfo != null) {
						localVerson = lastUserInfo.getNoticecerrentcount();
					}
					// A null extra is stored as "0".
					if (result.extra == null) {
						result.extra = "0";
					}
					AccountInfo2 curLoginInfo = new AccountInfo2(
							createtime, appPkgname, result.loginName,
							appName, result.extra, result.noticeUrl, 
							result.noticeHeader, result.noticeSize, localVerson);
					boolean has = LoginInfoDao
							.getInstance(wrapper).hasLoginInfo(
									result.loginName);
					if (has) {
						LoginInfoDao.getInstance(wrapper).deleteLoginInfo(
								result.loginName);
					}
					LoginInfoDao.getInstance(wrapper).insertLoginInfo(
							curLoginInfo);
				// completeLogin reads this record back by login name.
				loginView.completeLogin();
		} else if (result != null && result.code == -6) {
			Toast.makeText(loginView.activity, "密码输入错误！", Toast.LENGTH_SHORT).show();
		} else {
			// Both failure paths report code -1. A null result is reported with the network
			// message, otherwise the server message is passed on.
			LoginErrorMsg errorMsg = null;
			if (result != null) {
				errorMsg = new LoginErrorMsg(-1, result.msg);
			} else {
				errorMsg = new LoginErrorMsg(-1, "请检查网络");
			}
			loginView.loginListener.loginError(errorMsg);
		}

	}
}
