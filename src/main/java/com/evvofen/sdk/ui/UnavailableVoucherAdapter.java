/*
 * Binds the dialog's 不可用 voucher list to read-only rows. Each row uses the _land2 or _port2
 * layout, one shared background and no select image. Rows get no click listener, so these vouchers
 * cannot be chosen. The text and the enlarged ¥ or 折 character follow the same rules as the
 * available list.
 */
package com.evvofen.sdk.ui;

import android.text.Html;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.style.AbsoluteSizeSpan;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.evvofen.sdk.domain.VoucherInfo;
import com.evvofen.sdk.util.Constants;
import com.evvofen.sdk.util.MResource;
import com.evvofen.sdk.util.Util;

import java.util.ArrayList;

class UnavailableVoucherAdapter extends BaseAdapter {
	final VoucherDialogFragment dialog;

	private ArrayList vouchers;

	@SuppressWarnings("unchecked")
	public UnavailableVoucherAdapter(VoucherDialogFragment dialog) {
		this.dialog = dialog;
		// Stays null when the map has no 不可用 entry, and getCount then reports 0.
		vouchers = (ArrayList) dialog.vouchers.get("不可用");
	}

	@Override
	public int getCount() {
		return vouchers == null ? 0 : vouchers.size();
	}

	@Override
	public Object getItem(int position) {
		return null;
	}

	@Override
	public long getItemId(int position) {
		return 0;
	}

	@SuppressWarnings("deprecation")
	@Override
	public View getView(int position, View convertView, ViewGroup parent) {
		if (convertView == null) {
			int layoutResId;
			if (Constants.IsLand == 0) {
				layoutResId = MResource.getIdByName(dialog.activity, "layout", "ccmg_vourcher_item_land2");
			} else {
				layoutResId = MResource.getIdByName(dialog.activity, "layout", "ccmg_vourcher_item_port2");
			}
			convertView = View.inflate(dialog.activity, layoutResId, null);
			new VoucherViewHolder(dialog.activity, convertView);
		}
		VoucherViewHolder holder = (VoucherViewHolder) convertView.getTag();
		VoucherInfo voucher = (VoucherInfo) vouchers.get(position);
		// A null or empty game falls back to the all-platform labels.
		if (!"".equals(voucher.game) && voucher.game != null) {
			holder.gameNameText.setText(voucher.game);
			holder.vipText.setText("专享");
		} else {
			holder.gameNameText.setText("全平台");
			holder.vipText.setText("通用");
		}
		holder.timeText.setText("有效日期: " + voucher.endtime);
		String conditionStr = "充值" + voucher.usecondition + "元或以上可使用";
		// The condition text goes through Html.fromHtml, so markup in usecondition is rendered
		// rather than shown as text.
		holder.conditionText.setText(Html.fromHtml(conditionStr));
		// Unlike the available list, every row gets this same background whatever its type.
		int drawableId = MResource.getIdByName(dialog.activity, "drawable", "ccmg_djq3");
		holder.rlContent.setBackgroundResource(drawableId);
		if (2 == voucher.type) {
			holder.moneyText.setText(Util.mul(voucher.discount, 10) + "折");
			holder.voucherText.setText("折扣券");
		} else {
			holder.moneyText.setText("" + voucher.money);
			holder.voucherText.setText("代金券");
		}
		TextView moneyView = holder.moneyText;
		StringBuilder sb = new StringBuilder();
		if (voucher.type == 2) {
			sb.append(Util.mul(voucher.discount, 10)).append("折");
		} else {
			sb.append("¥").append(voucher.money);
		}
		moneyView.setText(sb.toString());
		// The select image is hidden on each bind, and nothing in this adapter shows it.
		holder.selectImage.setVisibility(View.GONE);
		String text = holder.moneyText.getText().toString();
		SpannableString ss = new SpannableString(text);
		// For type 1 text such as ¥20 the span covers index 0, the ¥ sign. For type 2 it covers
		// the last character, 折.
		if (voucher.type == 1) {
			ss.setSpan(new AbsoluteSizeSpan(32), 0, 1, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
		} else if (voucher.type == 2) {
			ss.setSpan(new AbsoluteSizeSpan(28), text.length() - 1, text.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
		}
		holder.moneyText.setText(ss);
		return convertView;
	}
}
