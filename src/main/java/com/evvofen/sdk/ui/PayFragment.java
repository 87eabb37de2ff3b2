/*
 * Payment dialog driven by the intent it is built with. It reads role, amount, server, product and
 * attach extras and shows them. It then stops the floating-bubble polling, starts InitChargeTask
 * and loads vouchers at the same time. updatePayInfo fills in the amounts and attaches a
 * ChannelClickListener to the pay-way row and the pay button. startPayRequest and dispatchPay
 * branch on payMethod to the password dialog, the wx task, the union/card task or the default
 * order task. Outcomes arrive through handler, submitCardInfo or channelFailed. Each reports to
 * the static paymentListener and, on any result other than success, restarts polling.
 */
package com.evvofen.sdk.ui;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.AsyncTask;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.text.InputType;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.EditText;
import android.widget.LinearLayout;

import com.evvofen.sdk.SDKService;
import com.evvofen.sdk.domain.OnPaymentListener;
import com.evvofen.sdk.domain.PaymentCallbackInfo;
import com.evvofen.sdk.domain.PaymentErrorMsg;
import com.evvofen.sdk.domain.ResultCode2;
import com.evvofen.sdk.util.Constants;
import com.evvofen.sdk.util.DialogUtil;
import com.evvofen.sdk.util.GetDataImpl;
import com.evvofen.sdk.util.MResource;
import com.evvofen.sdk.util.PollingUtils;
import com.evvofen.sdk.util.Util;
import com.evvofen.sdk.view.ChargeDialogView;

import java.util.HashMap;
import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * 支付窗口：选择支付渠道、代金券，下单并调起支付
 */
public class PayFragment extends BackStackDialogFragment {
	/**
	 * Static, so the listener set by the two-argument constructor is shared by every instance and
	 * outlives a rebuilt fragment; the other constructors leave the previous listener in place.
	 */
	public static OnPaymentListener paymentListener;

	Activity activity;
	private Intent intent;
	ChargeDialogView payView;
	Dialog loadingDialog;
	Dialog cardPayDialog;
	SharedPreferences prefs;
	String payMethod;
	boolean cardDialogShown;
	/**
	 * 支付密码框是否打开
	 */
	boolean useSdkCheck;

	String roleId, productDesc, productName, serverId, attach;
	/**
	 * Whole amount, displayed with 元 and passed to every order and payment request.
	 */
	int money;
	/**
	 * 选中的代金券id，0为不用代金券
	 */
	int payState;
	String cardNumber, cardUsername, idNumber, phoneNumber;

	/**
	 * 支付宝的结果（what=0）
	 */
	Handler handler = new Handler() {
		@Override
		public void handleMessage(Message msg) {
			if (msg.what != 0) {
				return;
			}
			String result = String.valueOf(msg.obj);
			// Takes the text between the first '{' and the first '}' as the status; e.g. a result
			// x={6001};y={} yields 6001, which goes to the cancel branch.
			String status = result.substring(result.indexOf("{") + 1, result.indexOf("}"));
			if ("9000".equals(status)) {
				PaymentCallbackInfo info = new PaymentCallbackInfo();
				info.money = money;
				info.msg = "支付成功";
				paymentListener.paymentSuccess(info);
				showChargeSuccess();
			} else if ("6001".equals(status)) {
				paymentListener.paymentCancel();
				startPolling();
			} else {
				PaymentErrorMsg errorMsg = new PaymentErrorMsg();
				// Any status other than 9000 or 6001 must be numeric, since it is parsed into the
				// error code.
				errorMsg.code = Integer.parseInt(status);
				errorMsg.money = money;
				errorMsg.msg = "支付未完成";
				paymentListener.paymentError(errorMsg);
				Util.showTextToast(activity, errorMsg.msg);
				startPolling();
			}
		}
	};

	public PayFragment() {
	}

	public PayFragment(Intent intent) {
		this.intent = intent;
	}

	public PayFragment(Intent intent, OnPaymentListener listener) {
		this(intent);
		paymentListener = listener;
	}

	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
		// A copy the system rebuilt has no intent (no state is saved): it closes; ChargeBaseActivity shows a new one.
		if (intent == null) {
			setShowsDialog(false);
			dismissAllowingStateLoss();
			return null;
		}
		getDialog().requestWindowFeature(Window.FEATURE_NO_TITLE);
		getDialog().getWindow().setBackgroundDrawableResource(
				MResource.getIdByName(getActivity(), "drawable", "ccmg_dialog_fragment_bg"));
		// Not cancelable, so a touch outside does nothing; closing is left to the close and back
		// buttons and the key listener.
		setCancelable(false);
		activity = getActivity();
		prefs = activity.getSharedPreferences(Constants.CONFIG, Context.MODE_PRIVATE);
		roleId = intent.getStringExtra("roleid");
		// showPay传int，网页的pay传字符串
		money = Integer.parseInt(String.valueOf(intent.getExtras().get("money")));
		serverId = intent.getStringExtra("serverid");
		productName = intent.getStringExtra("productname");
		productDesc = intent.getStringExtra("productdesc");
		attach = intent.getStringExtra("attach");

		payView = new ChargeDialogView(activity);
		payView.proInfo.setText(productName + "（" + productDesc + "）");
		payView.amountEdit.setText(money + "元");
		payView.realChargeMoney.setText(money + "元");
		payView.closeButton.setOnClickListener(new CancelPaymentListener(this));
		payView.backButton.setOnClickListener(new CancelPaymentListener(this));
		getDialog().setOnKeyListener(new CancelKeyListener(this));

		// 支付期间停止悬浮泡轮询
		PollingUtils.stopPollingBroadcast(activity, "yxgamespolling");
		DialogUtil.showDialog(activity, "正在请求...");
		new InitChargeTask(this, SDKService.user.loginname, money, SDKService.gameId).execute();
		// Voucher loading runs in parallel with the order request, so either one may finish first.
		loadVouchers();
		return payView.getView();
	}

	/**
	 * 下单信息：{money, payttb, wallet, ttbstatus}
	 */
	void updatePayInfo(String data) {
		// Ends the progress dialog shown before the request, even when the JSON fails to parse.
		DialogUtil.dismissDialog();
		try {
			JSONObject json = new JSONObject(data);
			// Falls back to the intent amount when the data has no money key; e.g. money 30 with
			// no key shows 30元.
			payView.realChargeMoney.setText(json.optString("money", "" + money) + "元");
			payView.shouldPayTtb.setText(json.optString("payttb"));
			payView.surplusTtb.setText(json.optString("wallet"));
			// Each call replaces the listener, so after a voucher change it carries the fresh
			// ttbstatus.
			ChannelClickListener channelListener = new ChannelClickListener(this, json.optString("ttbstatus"));
			payView.payWayLayout.setOnClickListener(channelListener);
			payView.payButton.setOnClickListener(channelListener);
		} catch (JSONException e) {
			e.printStackTrace();
		}
	}

	private void loadVouchers() {
		new AsyncTask<Void, Void, HashMap>() {
			@Override
			protected HashMap doInBackground(Void... params) {
				return GetDataImpl.getInstance(activity).refreshVoucher(money, SDKService.user.loginname,
						SDKService.gameId, SDKService.agent);
			}

			@Override
			protected void onPostExecute(HashMap vouchers) {
				// A null map leaves the count text unchanged and the voucher entry without a click
				// listener.
				if (vouchers == null || payView == null) {
					return;
				}
				// Only the list under the 可用 key is counted; a missing key counts as zero.
				List usable = (List) vouchers.get("可用");
				payView.canUseVoucherNum.setText((usable == null ? 0 : usable.size()) + "张可用");
				payView.voucherEnter.setOnClickListener(new VoucherClickListener(PayFragment.this, vouchers));
			}
		}.execute();
	}

	public void onCouponSelected(String token, int voucherId) {
		// payState keeps the chosen voucher id, and token holds the recalculated order data in the
		// JSON form that updatePayInfo reads.
		payState = voucherId;
		updatePayInfo(token);
	}

	void startPayRequest(String userId) {
		DialogUtil.showDialog(activity, "正在请求...");
		if ("ttb".equals(payMethod)) {
			// 游侠币支付前先确认已绑定手机
			new BindPhoneTask(this, userId).execute();
		} else {
			// Every method other than ttb skips the phone check and dispatches at once.
			dispatchPay();
		}
	}

	void dispatchPay() {
		// ttb ends the progress dialog and asks for the password instead of starting a network
		// task.
		if ("ttb".equals(payMethod)) {
			DialogUtil.dismissDialog();
			showPasswordDialog();
		} else if ("wx".equals(payMethod)) {
			new WechatPayTask2(this).execute();
		} else if ("union".equals(payMethod) || "card".equals(payMethod)) {
			new UnionPayTask2(this).execute();
		} else {
			// Any other value, null included, goes to PayOrderTask.
			new PayOrderTask(this).execute();
		}
	}

	private void showPasswordDialog() {
		EditText passwordEdit = new EditText(activity);
		passwordEdit.setInputType(InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_VARIATION_PASSWORD);
		// The buttons get null listeners here and real ones after show(), so a tap no longer
		// auto-dismisses and the listeners decide when to close.
		AlertDialog dialog = new AlertDialog.Builder(activity).setTitle("请输入支付密码").setView(passwordEdit)
				.setPositiveButton("确定", null).setNegativeButton("取消", null).setNeutralButton("忘记密码", null).show();
		// Marks the password dialog as open; recharge clears the flag when the ttb payment starts.
		useSdkCheck = true;
		dialog.getButton(AlertDialog.BUTTON_POSITIVE).setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				DialogUtil.showDialog(activity, "正在验证...");
				new CheckPasswordTask2(PayFragment.this, SDKService.user.userid,
						passwordEdit.getText().toString().trim(), dialog).execute();
			}
		});
		dialog.getButton(AlertDialog.BUTTON_NEGATIVE).setOnClickListener(new CancelPasswordListener(this, dialog));
		dialog.getButton(AlertDialog.BUTTON_NEUTRAL).setOnClickListener(new ResetPasswordListener(this));
	}

	/**
	 * 游侠币支付
	 */
	void recharge() {
		useSdkCheck = false;
		DialogUtil.showDialog(activity, "正在支付...");
		// The amount is sent as a string; e.g. money 30 sends "30".
		new PayResultTask(this, "" + money).execute();
	}

	/**
	 * 把订单交给支付宝
	 */
	void sendSignedOrder(String orderId, String notifyUrl, String amount, String productName, String productDesc) {
		DialogUtil.dismissDialog();
		// The order string is built here and handed to PayRunnable on a new thread, so the payment
		// call does not run on the main thread.
		new Thread(new PayRunnable(this, orderInfo(orderId, notifyUrl, amount, productName, productDesc))).start();
	}

	/**
	 * Joins key="value" pairs with &, inserting values as given; e.g. order id A1 and amount 30
	 * give out_trade_no="A1"&subject=...&total_fee="30"..., followed by fixed service,
	 * payment_type and charset pairs. RechargeDialogFragment reuses it.
	 */
	static String orderInfo(String orderId, String notifyUrl, String amount, String subject, String body) {
		return "out_trade_no=\"" + orderId + "\"&subject=\"" + subject + "\"&body=\"" + body + "\"&total_fee=\""
				+ amount + "\"&notify_url=\"" + notifyUrl
				+ "\"&service=\"mobile.securitypay.pay\"&payment_type=\"1\"&_input_charset=\"utf-8\"";
	}

	/**
	 * 支付结束，恢复悬浮泡轮询
	 */
	void startPolling() {
		if (SDKService.isLogin) {
			// Restarts the broadcast with an interval argument of 5*60 = 300, but only while a
			// user is logged in.
			PollingUtils.startPollingBroadcast(activity, 5 * 60, "yxgamespolling");
		}
	}

	void showBindPhoneDialog() {
		AlertDialog dialog = new AlertDialog.Builder(activity).setMessage("使用游侠币支付需要先绑定手机")
				.setPositiveButton("绑定手机", null).setNegativeButton("取消", null).show();
		// Kept in cardPayDialog so the helper listeners can dismiss it.
		cardPayDialog = dialog;
		dialog.getButton(AlertDialog.BUTTON_POSITIVE).setOnClickListener(new BindMobileListener(this));
		dialog.getButton(AlertDialog.BUTTON_NEGATIVE).setOnClickListener(new DismissBindListener(this));
	}

	void showChargeSuccess() {
		Dialog toast = new AlertDialog.Builder(activity).setMessage("支付成功").show();
		// The success alert closes itself after 2000 ms through DismissRunnable; a posted Runnable
		// does not pass through handleMessage, so the what filter there is not involved.
		handler.postDelayed(new DismissRunnable(this, toast), 2000);
	}

	void showOrderResult(String msg, String qq, String phone) {
		AlertDialog dialog = new AlertDialog.Builder(activity).setTitle("支付结果")
				.setMessage(msg + "\n客服QQ：" + qq + "\n客服电话：" + phone).setPositiveButton("确定", null).show();
		// Kept in loadingDialog for use by ClosePayDialogListener.
		loadingDialog = dialog;
		dialog.getButton(AlertDialog.BUTTON_POSITIVE).setOnClickListener(new ClosePayDialogListener(this));
	}

	void showErrorDialog(int type, String url) {
		new WebDialogFragment(type, url).show(activity.getFragmentManager(), "myDialogFragment");
	}

	/**
	 * 银行卡支付：填写卡号、姓名、身份证号和手机号
	 */
	void showCardPayDialog(String orderId, String notifyUrl) {
		LinearLayout form = new LinearLayout(activity);
		form.setOrientation(LinearLayout.VERTICAL);
		String[] hints = { "银行卡号", "持卡人姓名", "身份证号", "手机号" };
		// Prefilled from shared preferences under these four keys, in the same order as hints; a
		// missing key gives an empty field.
		String[] saved = { prefs.getString("card_number", ""), prefs.getString("username", ""),
				prefs.getString("p_number", ""), prefs.getString("phone_number", "") };
		EditText[] fields = new EditText[hints.length];
		for (int i = 0; i < hints.length; i++) {
			fields[i] = new EditText(activity);
			fields[i].setHint(hints[i]);
			fields[i].setText(saved[i]);
			form.addView(fields[i]);
		}
		AlertDialog dialog = new AlertDialog.Builder(activity).setTitle("银行卡支付").setView(form)
				.setPositiveButton("提交", null).setNegativeButton("取消", null).show();
		cardPayDialog = dialog;
		cardDialogShown = true;
		dialog.setOnDismissListener(new DialogDismissListener(this));
		dialog.getButton(AlertDialog.BUTTON_POSITIVE).setOnClickListener(new SubmitBankCardListener(this,
				fields[0], fields[1], fields[2], fields[3], orderId, notifyUrl));
		dialog.getButton(AlertDialog.BUTTON_NEGATIVE).setOnClickListener(new DismissBindListener(this));
	}

	void submitCardInfo(final String orderId, String notifyUrl) {
		// Cleared before dismissing, so the dismiss listener triggered by a submit sees false.
		cardDialogShown = false;
		cardPayDialog.dismiss();
		DialogUtil.showDialog(activity, "正在支付...");
		new AsyncTask<Void, Void, ResultCode2>() {
			@Override
			protected ResultCode2 doInBackground(Void... params) {
				// Reads cardNumber, idNumber, cardUsername and phoneNumber from fields, so these
				// must be filled before this runs; the id number comes before the holder name in
				// the argument order.
				return GetDataImpl.getInstance(activity).onEcoCharge(cardNumber, idNumber, cardUsername,
						SDKService.agent, money, orderId, SDKService.gameId, SDKService.user.loginname, serverId,
						attach, SDKService.device.imei, "android", phoneNumber);
			}

			@Override
			protected void onPostExecute(ResultCode2 result) {
				DialogUtil.dismissDialog();
				// Only code 1 counts as success; null or any other code goes to channelFailed,
				// which uses the server message when there is one.
				if (result != null && result.code == 1) {
					PaymentCallbackInfo info = new PaymentCallbackInfo();
					info.money = money;
					info.msg = result.msg;
					paymentListener.paymentSuccess(info);
					showChargeSuccess();
				} else {
					channelFailed(result == null ? "支付未完成" : result.msg);
				}
			}
		}.execute();
	}

	/**
	 * These three entry points fail at once through channelFailed with a fixed message, so the
	 * listener gets an error and polling resumes.
	 */
	void startUnionPay(Activity activity, String tokenId, String mode) {
		channelFailed("未安装银联支付控件");
	}

	void payWithHeepay(String tokenId, String orderId) {
		channelFailed("未安装微信支付");
	}

	void prepareUnionOrder(String notifyUrl, String orderId) {
		channelFailed("未安装微信支付");
	}

	/**
	 * Shared failure path: a toast, an error callback carrying the amount, then a polling restart.
	 */
	private void channelFailed(String msg) {
		Util.showTextToast(activity, msg);
		PaymentErrorMsg errorMsg = new PaymentErrorMsg();
		errorMsg.money = money;
		errorMsg.msg = msg;
		paymentListener.paymentError(errorMsg);
		startPolling();
	}

	@Override
	public void onDismiss(DialogInterface dialog) {
		super.onDismiss(dialog);
		// Finishes only a ChargeBaseActivity host, so any other host activity stays open.
		if (getActivity() instanceof ChargeBaseActivity) {
			getActivity().finish();
		}
	}
}
