/*
 * Sends the charge request with the chosen voucher in the background. On code 0, the response data
 * and the voucher id go to the PayFragment tagged chargeFragment, and the voucher dialog closes.
 * Any other code shows the server's message as a toast, and a null result does nothing.
 */
package com.evvofen.sdk.ui;

import android.os.AsyncTask;
import android.widget.Toast;

import com.evvofen.sdk.domain.ResultCode2;
import com.evvofen.sdk.util.GetDataImpl;

class VoucherChargeTask extends AsyncTask<Void, Void, ResultCode2> {
	final VoucherDialogFragment dialog;
	final String showName;
	final int money;
	final String gameId;
	final int voucherId;

	VoucherChargeTask(VoucherDialogFragment dialog, String showName, int money, String gameId, int voucherId) {
		this.dialog = dialog;
		this.showName = showName;
		this.money = money;
		this.gameId = gameId;
		this.voucherId = voucherId;
	}

	@Override
	protected ResultCode2 doInBackground(Void... params) {
		return GetDataImpl.getInstance(dialog.activity).backToCharge(showName, money, gameId, voucherId);
	}

	@Override
	protected void onPostExecute(ResultCode2 o) {
		super.onPostExecute(o);
		try {
			if (o != null) {
				if (o.code == 0) {
					String token = o.data;
					try {
						PayFragment chargeFragment = (PayFragment) dialog.activity
								.getFragmentManager()
								.findFragmentByTag("chargeFragment");
						// If the lookup or callback throws, the exception is only printed and the
						// dialog stays open, because dismiss comes after it.
						chargeFragment.onCouponSelected(token, voucherId);
						dialog.dismiss();
					} catch (Exception ex) {
						ex.printStackTrace();
					}
				} else {
					String msg = o.msg;
					Toast.makeText(dialog.activity, msg, Toast.LENGTH_SHORT).show();
				}
			}
		} catch (Exception e) {
			e.printStackTrace();
		}
	}
}
