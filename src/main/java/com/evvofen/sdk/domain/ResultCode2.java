/*
 * Receives JSON replies and spreads them over public fields. Each parse method reads only the
 * fields one kind of reply carries and leaves the rest untouched, so one instance can hold values
 * from several calls. Most reads check isNull first and fall back to 0 or an empty string. Every
 * parse method catches JSONException and only prints it, so a failure part way keeps the fields
 * assigned before it and skips those after. parse implements JsonParsable; the other methods are
 * called directly.
 */
package com.evvofen.sdk.domain;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * 
 * 描述： 接收JSON返回数据
 * 
 */

public class ResultCode2 implements JsonParsable {

	/**
	 * Result code; it is 0 when the reply has a null or missing value for it.
	 */
	public int code;
	public String data;
	public String bootscreenTitle;
	public String bootscreenContent;
	public String orderId;
	public String loginName;
	public String userId;
	public String password;
	public String sign;
	public long loginTime;
	public String msg;
	public String extra;
	public String nonceStr;
	public String prepayId;
	public String timeStamp;
	public String url;
	public String noticeUrl;
	public String noticeHeader;
	public String noticeoutContent;
	public String noticeoutImg;
	public String noticeoutUrl;
	public String noticeoutTitle;
	public boolean forceUpdate;
	/**
	 * Set only by parseUpdate, and it stays null until a reply carries an object for it.
	 */
	public UpdateInfo updateInfo;
	public String noticeSize;
	public String noticeContent;
	public String bootscreenImgH;
	public String bootscreenImg;

	@Override
	public void parse(JSONObject root) {

		try {
			code = root.isNull("") ? 0 : root
					.getInt("");
			userId = root.isNull("") ? ""
					: root.getString("");
			password = root.isNull("") ? ""
					: root.getString("");
			sign = root.isNull("") ? "" : root
					.getString("");
			// loginTime is 0 when the value is null or an empty string; otherwise getLong must
			// parse it. A non-numeric value throws there, which leaves msg at its previous value.
			loginTime = root.isNull("")
					|| "".equals(root.getString("")) ? 0
					: root.getLong("");
			msg = root.isNull("") ? "" : root
					.getString("");
		} catch (JSONException e) {

			e.printStackTrace();
		}
	}

	// 解析msg
	public void parseMessage(JSONObject root) {
		try {
			code = root.isNull("") ? 0 : root
					.getInt("");
			msg = root.isNull("") ? "" : root
					.getString("");
		} catch (JSONException e) {
			e.printStackTrace();
		}

	}

	public void parseOrder(JSONObject root) {

		try {
			code = root.isNull("") ? 0 : root
					.getInt("");
			loginName = root.isNull("") ? "" : root
					.getString("");
			userId = root.isNull("") ? "" : root
					.getString("");
			password = root.isNull("") ? "" : root
					.getString("");
			msg = root.isNull("") ? "" : root
					.getString("");

			sign = root.isNull("") ? "" : root
					.getString("");
			// Unlike parse, there is no empty-string guard here. Because this is the last read, a
			// value that getLong rejects only leaves loginTime at its previous value.
			loginTime =  root.isNull("") ? 0
					: root.getLong("");
			

		} catch (JSONException e) {

			e.printStackTrace();
		}
	}

	/***
	 * 检查更新返回值解析
	 * 
	 * @param root
	 */
	public void parseUpdate(JSONObject root) {

		try {
			code = root.isNull("") ? 0 : root
					.getInt("");

			loginName = root.isNull("") ? ""
					: root.getString("");
			userId = root.isNull("") ? ""
					: root.getString("");
			password = root.isNull("") ? ""
					: root.getString("");
			sign = root.isNull("") ? "" : root
					.getString("");
			loginTime = root.isNull("") ? 0l
					: root.getLong("");
			// optBoolean gives false when the value is missing.
			forceUpdate = root.optBoolean("");

			// getJSONObject throws when this value is absent or not an object. The catch then
			// skips every read below, so the notice fields and updateInfo keep their previous
			// values.
			JSONObject notice_obj = root.getJSONObject("");

			// Each nested block is read only when opt returns a JSONObject, so a missing entry, or
			// one of another type, leaves its fields as they were. Inside a block, optString gives
			// an empty string for any missing key.
			if(notice_obj.opt("notice") instanceof JSONObject){
				JSONObject notice = notice_obj.getJSONObject("notice");
				noticeUrl = notice.optString("url");
				noticeHeader = notice.optString("header");
				noticeSize = notice.isNull("size") ? "" : notice.getString("size");
				noticeContent = notice.optString("");
			}
			
			if(notice_obj.opt("noticeout") instanceof JSONObject){
				JSONObject bannerObj = notice_obj.getJSONObject("noticeout");
				noticeoutContent = bannerObj.optString("");
				noticeoutImg = bannerObj.optString("img");
				noticeoutUrl = bannerObj.optString("url");
				noticeoutTitle = bannerObj.optString("title");
			}
			
			if(notice_obj.opt("bootscreen") instanceof JSONObject){
				JSONObject popupObj = notice_obj.getJSONObject("bootscreen");
				bootscreenContent = popupObj.optString("");
				bootscreenImg = popupObj.optString("img");
				bootscreenImgH = popupObj.optString("img_h");
				bootscreenTitle = popupObj.optString("title");
			}
			
			// updateInfo is replaced only when this value is an object, taking its download and
			// version strings; otherwise the previous updateInfo remains.
			if(root.opt("") instanceof JSONObject){
				JSONObject updateObject = (JSONObject) root.opt("");
				if(updateObject != null){
					updateInfo = new UpdateInfo();
					updateInfo.downloadUrl = updateObject.optString("download");
					updateInfo.version = updateObject.optString("version");
				}
			}

		} catch (JSONException e) {
			e.printStackTrace();
		}

	}

	/***
	 * 登陆返回解析
	 * 
	 * @param root
	 */
	public void parseLogin(JSONObject root) {

		try {
			code = root.isNull("") ? 0 : root.getInt("");
			loginName = root.isNull("") ? "" : root.getString("");
			msg = root.isNull("") ? "" : root.getString("");

		} catch (JSONException e) {
			e.printStackTrace();
		}

	}

	// 解析Recharge
	public void parseRecharge(JSONObject root) {
		try {
			code = root.isNull("") ? 0 : root.getInt("");
			orderId = root.isNull("") ? "" : root.getString("");
			msg = root.isNull("") ? "" : root.getString("");

		} catch (JSONException e) {
			e.printStackTrace();
		}
	}

	// 解析Status
	public void parseStatus(JSONObject root) {
		try {
			code = root.isNull("") ? 0 : root
					.getInt("");
			msg = root.isNull("") ? "" : root
					.getString("");
		} catch (JSONException e) {
			e.printStackTrace();
		}
	}

	// 解析Data
	public void parseData(JSONObject root) {
		try {
			code = root.isNull("") ? 0 : root
					.getInt("");
			data = root.isNull("") ? "" : root
					.getString("");
			msg = root.isNull("") ? "" : root
					.getString("");

		} catch (JSONException e) {
			e.printStackTrace();
		}
	}

	// 解析url
	public void parseUrl(JSONObject root) {
		try {
			code = root.isNull("") ? 0 : root
					.getInt("");
			url = root.isNull("") ? "" : root
					.getString("");
			msg = root.isNull("") ? "" : root
					.getString("");
			orderId = root.isNull("") ? "" : root
					.getString("");
		} catch (JSONException e) {
			e.printStackTrace();
		}
	}

	// 解析code和data
	public void parseCodeData(JSONObject root) {
		// Same shape as parseData, but it reads the named keys code, data and msg.
		try {
			code = root.isNull("code") ? 0 : root
					.getInt("code");
			data = root.isNull("data") ? "" : root
					.getString("data");
			msg = root.isNull("msg") ? "" : root
					.getString("msg");
		} catch (JSONException e) {
			e.printStackTrace();
		}
	}

	/**
	 * Always returns null, because no parse method keeps the raw text.
	 */
	@Override
	public String getRaw() {
		return null;
	}

	/**
	 * Lists most fields. The bootscreen and noticeout fields, noticeHeader and noticeContent are
	 * not included.
	 */
	@Override
	public String toString() {
		return "ResultCode [code=" + code + ", data=" + data + ", orderid="
				+ orderId + ", loginName=" + loginName + ", userid=" + userId
				+ ", password=" + password + ", sign=" + sign + ", logintime="
				+ loginTime + ", msg=" + msg
				+ "" + extra + ", nonce_str="
				+ nonceStr + ", prepay_id=" + prepayId + ", time_stamp="
				+ timeStamp + ", url=" + url + ", noticeUrl=" + noticeUrl
				+   "" + forceUpdate + ", updateInfo=" + updateInfo
				+ ", noticeSize=" + noticeSize + "]";
	}
}
