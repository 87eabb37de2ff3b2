/*
 * Asks for a whole-number amount to top up 游侠币 and requests an order from the server. It builds
 * the order string with PayFragment.orderInfo and runs the payment library's PayTask on a new
 * thread. The result goes to PayResultHandler2. The positive button listener is set in onStart,
 * after the dialog is shown, so invalid input keeps the dialog open. When built with
 * finishActivity true, dismissing the dialog also finishes the host activity.
 */
package com.evvofen.sdk.ui;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.Dialog;
import android.content.DialogInterface;
import android.os.AsyncTask;
import android.os.Bundle;
import android.os.Handler;
import android.text.InputType;
import android.view.View;
import android.widget.EditText;

import com.alipay.sdk.app.PayTask;
import com.evvofen.sdk.SDKService;
import com.evvofen.sdk.domain.ResultCode2;
import com.evvofen.sdk.util.DialogUtil;
import com.evvofen.sdk.util.GetDataImpl;
import com.evvofen.sdk.util.Util;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * 游侠币充值（支付宝）
 */
public class RechargeDialogFragment extends BackStackDialogFragment {
	Activity activity;
	int chargeAmount;
	private final boolean finishActivity;
	private EditText amountEdit;
	/**
	 * PayResultHandler2 is built with this fragment and receives the payment result as an RQF_PAY
	 * message.
	 */
	Handler handler = new PayResultHandler2(this);

	public RechargeDialogFragment(boolean finishActivity) {
		this.finishActivity = finishActivity;
	}

	@Override
	public Dialog onCreateDialog(Bundle savedInstanceState) {
		activity = getActivity();
		amountEdit = new EditText(activity);
		amountEdit.setHint("充值金额（元）");
		amountEdit.setInputType(InputType.TYPE_CLASS_NUMBER);
		return new AlertDialog.Builder(activity).setTitle("游侠币充值").setView(amountEdit)
				.setPositiveButton("充值", null).setNegativeButton("取消", null).create();
	}

	@Override
	public void onStart() {
		super.onStart();
		((AlertDialog) getDialog()).getButton(AlertDialog.BUTTON_POSITIVE).setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				String amount = amountEdit.getText().toString().trim();
				int parsed = 0;
				try {
					// Only digits pass, and values too large for int throw and become 0; e.g.
					// "abc" and "99999999999" both give 0 and a toast, while "50" gives 50.
					parsed = amount.matches("[0-9]+") ? Integer.parseInt(amount) : 0;
				} catch (NumberFormatException e) {
					parsed = 0;
				}
				if (parsed <= 0) {
					Util.showTextToast(activity, "请输入金额,金额为数字");
					return;
				}
				chargeAmount = parsed;
				recharge();
			}
		});
	}

	private void recharge() {
		DialogUtil.showDialog(activity, "正在生成订单...");
		new AsyncTask<Void, Void, ResultCode2>() {
			@Override
			protected ResultCode2 doInBackground(Void... params) {
				// Arguments are positional: the amount goes as a string, and the last argument is
				// the literal "recharge".
				return GetDataImpl.getInstance(activity).getPayInfo(null, "游侠币", "游侠币", SDKService.gameId,
						SDKService.device.imei, SDKService.agent, SDKService.appId, "" + chargeAmount, null,
						SDKService.user.loginname, "", "", 0, "recharge");
			}

			@Override
			protected void onPostExecute(ResultCode2 result) {
				// Here code 0 is the success value, unlike the card result in PayFragment, where
				// it is 1; a null result is shown as a network hint.
				if (result == null || result.code != 0) {
					DialogUtil.dismissDialog();
					Util.showTextToast(activity, result == null ? "请检查网络" : result.msg);
					return;
				}
				try {
					JSONObject json = new JSONObject(result.data);
					// order_id is required and throws JSONException when absent; notify_url falls
					// back to an empty string.
					final String orderInfo = PayFragment.orderInfo(json.getString("order_id"),
							json.optString("notify_url"), "" + chargeAmount, "游侠币", "游侠币");
					new Thread(new Runnable() {
						@Override
						public void run() {
							// Runs on its own thread because PayTask.pay must not run on the main
							// thread.
							String payResult = new PayTask(activity).pay(orderInfo, true);
							handler.obtainMessage(PayResultHandler2.RQF_PAY, payResult).sendToTarget();
						}
					}).start();
				} catch (JSONException e) {
					DialogUtil.dismissDialog();
					e.printStackTrace();
				}
			}
		}.execute();
	}

	void showPaySuccessDialog() {
		new AlertDialog.Builder(activity).setMessage("充值成功：" + chargeAmount + "元").setPositiveButton("确定", null).show();
	}

	@Override
	public void onDismiss(DialogInterface dialog) {
		super.onDismiss(dialog);
		// getActivity is checked because the fragment may already be detached when the dismiss
		// arrives.
		if (finishActivity && getActivity() != null) {
			getActivity().finish();
		}
	}
}
