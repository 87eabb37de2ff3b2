/*
 * Shared constants held as static finals: integer status codes for SDK outcomes such as init,
 * login, logout, exit, pay and share, server endpoint addresses, and string names for role-data
 * events. Nothing here holds state or behaviour, and other code reads the values directly.
 */
package com.torvirel.wrapper;

public class Constant {


	//防沉迷错误码
	public final static int FCM_NODATA = 15;
	public final static int FCM_YCN = 16;
	public final static int FCM_WCN = 17;
	
	/**
	 * Switch-login results take 18, 19 and 21, so 20 is not used by any constant in this class.
	 */
	public final static int SWITCHLOGIN_SUCCESS = 18;
	public final static int SWITCHLOGIN_FAILED = 19;
	public final static int SWITCHLOGIN_CANCEL = 21;
	public final static int NOTINSTALL_WX = 21;
	
	//服务端
	public final static String verifyLoginUrl ="http://api.gamesdk.example/web/login.php";
	/**
	 * These are compile-time constant strings, so Java inlines them into any class that reads
	 * them, and changing an address means recompiling that dependent code, not just this class.
	 */
	public final static String payTecentUrl = "http://api.gamesdk.example/web/pay_tencent.php";
	public final static String orderCreateUrl ="http://api.gamesdk.example/web/orderid.php";
	public final static String qihoo360CallbackUrl = "http://api.gamesdk.example/web/pay_360.php";
	/**
	 * Unlike its neighbours, this entry points at a third-party host over HTTPS rather than the
	 * shared game SDK server.
	 */
	public final static String qihoo360LoginUrl = "https://openapi.360.cn/user/me";
	public final static String oppoCallbackUrl = "http://api.gamesdk.example/web/pay_oppo.php";
	public final static String ucCallbackUrl = "http://api.gamesdk.example/web/pay_uc.php";
	public final static String baiduCallbackUrl = "http://api.gamesdk.example/web/pay_baidu.php";
	public final static String tecentBalanceUrl ="http://api.gamesdk.example/web/tencent_balance.php";
	
	public final static String get37WanUidUrl = "http://api.gamesdk.example/web/sbk.php";
	public final static String checkUpdateUrl ="http://api.gamesdk.example/web/check_update.php";
	public final static String activeUrl ="http://api.gamesdk.example/web/active.php";
	public final static String submitExtDataUrl="http://api.gamesdk.example/web/submitExtData.php";
	public final static String checkActiveUrl="http://api.gamesdk.example/web/check_active.php";
	//游戏执行状态
	public final static int INIT_SUCCESS=0;			//初始化成功
	/**
	 * Only INIT_FAILED and ERROR are negative; INIT_SUCCESS is 0 and the other status codes count
	 * upward from 1.
	 */
	public final static int INIT_FAILED=-1;			//初始化失败
	public final static int LOGIN_SUCCESS=1;		//登录成功
	public final static int LOGIN_FAILED=2;			//登录失败
	public final static int LOGIN_CANCEL=3;			//登录取消
	public final static int LOGOUT_SUCCESS=4;		//登出成功
	public final static int LOGOUT_FAILED=5;		//登出失败
	public final static int LOGOUT_CANCEL=6;		//登出取消
	public final static int EXIT_SUCCESS=7;			//退出成功
	public final static int EXIT_FAILED=8;			//退出失败
	public final static int EXIT_CANCEL=9;			//退出取消
	public final static int PAY_SUCCESS=10;			//支付成功
	public final static int PAY_FAILED=11;			//支付失败
	public final static int PAY_CANCEL=12;			//支付取消
	public final static int SHARE_SUCCESS=13;		//分享成功
	public final static int SHARE_FAILED=14;		//分享失败
	public final static int ERROR=-2;	     		//错误码
	/**
	 * Closing the user centre takes 22, after the switch-login codes rather than beside the exit
	 * codes 7 to 9.
	 */
	public final static int EXIT_USERCENTER_SUCCESS=22;	    //正常关闭用户中心界面
	
	//角色数据
	public final static String CreateRole ="createRole";
	/**
	 * These role-data names are lower camel case strings, kept apart from the integer status codes
	 * above.
	 */
	public final static String LoginRole = "loginRole";
	public final static String UpgradeRole = "upgradeRole";
	public final static String SubmitData = "submitData";
}
