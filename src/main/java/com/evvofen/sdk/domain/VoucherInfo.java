/*
 * Voucher record filled from one server JSON object by parseJson and kept Serializable so it can
 * travel inside bundles and intents. isSelect is never set by parsing and stays false until other
 * code changes it.
 */
package com.evvofen.sdk.domain;

import java.io.Serializable;

import org.json.JSONObject;

/**
 * 抵用券
 * 
 * 
 */
public class VoucherInfo implements Serializable {
	public int type;// 类型
	public String title;// 标题
	public int voucherId;// 抵用券ID
	public int money;// 抵用券余额
	public double discount;// 折扣
	public int usecondition;// 使用条件:达到指定的金额才可以使用
	public String game;// 游戏名称
	public int gameid;// 游戏ID
	public String endtime;// 结束时间
	public String msg;// 提示信息
	public boolean isSelect;// 是否选中

	/**
	 * json解析
	 * 
	 * @param json
	 */
	public void parseJson(JSONObject json) {
		type = json.optInt("type");
		title = json.optString("title");
		// The server key "id" fills voucherId and "restmoney" fills money.
		voucherId = json.optInt("id");
		money = json.optInt("restmoney");
		// optDouble gives NaN when "discount" is missing, while the optInt fields fall back to 0.
		discount = json.optDouble("discount");
		usecondition = json.optInt("usecondition");
		game = json.optString("game");
		gameid = json.optInt("gameid");
		endtime = json.optString("endtime");
		// A gameid of 0 means the voucher works for any game. For example, gameid 0 with
		// usecondition 50 gives the generic prefix followed by 50 and the threshold text.
		msg = (gameid == 0 ? "·使用条件:通用\n充值" :
			"·使用条件:仅限"+game+"\n充值") + usecondition + "或以上金额可使用";
	}

	@Override
	public String toString() {
		return "VoucherInfo [type=" + type + ", title=" + title
				+ ", voucherId=" + voucherId + ", money=" + money
				+ ", discount=" + discount + ", usecondition=" + usecondition
				+ ", game=" + game + ", gameid=" + gameid + ", endtime="
				+ endtime + ", msg=" + msg + ", isSelect=" + isSelect + "]";
	}

}
