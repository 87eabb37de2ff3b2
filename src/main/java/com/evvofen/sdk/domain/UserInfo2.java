/*
 * Holds a user's login and device fields and turns them into JSON request bodies, mixing its own
 * fields with static values read from SDKService and SDKManager. Each of toLoginJson, toUserJson
 * and toDeviceJson builds a fresh object with short letter keys, and the same value sits under
 * different letters in each one: device is "c" in the login object but "b" in the user object.
 * parse and getRaw do nothing here.
 */
package com.evvofen.sdk.domain;

import com.evvofen.sdk.SDKManager;
import com.evvofen.sdk.SDKService;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * 
 * 用户信息
 * 
 */
public class UserInfo2 implements JsonParsable {

	public String userid;
	public String loginname;
	public String password;
	/**
	 * Defaults to 0 and is read only by toString in this class.
	 */
	public int isrpwd = 0;
	/**
	 * 登录设备
	 */
	public int device = 2;
	/**
	 * imei
	 */
	public String imei;
	public String deviceinfo;

	public String agent;

	@Override
	public void parse(JSONObject jo) {

	}

	/**
	 * json方式传递用户核心信息参数
	 */
	public JSONObject toLoginJson() {
		// A JSONException is caught and only printed, so the caller gets back whatever keys were
		// added before the failure instead of an exception.
		JSONObject object = new JSONObject();
		try {
			object = new JSONObject();
			object.put("c", device); // 登录设备
			object.put("d", SDKService.logicCode);
			object.put("e", imei); // IMEI
			object.put("f", agent);
			object.put("g", SDKService.physicalCode);
			object.put("h", deviceinfo);
			object.put("packageName", SDKManager.packageName);// 包名
			// The same fixed 250 is sent with every login object.
			object.put("version",250);
		} catch (JSONException e) {
			e.printStackTrace();
		}
		return object;
	}

	/**
	 * json方式传递设备参数
	 */
	public JSONObject toDeviceJson() {
		JSONObject object = new JSONObject();
		try {
			object = new JSONObject();
			// The device object carries nothing but physicalCode, under key "a".
			object.put("a", SDKService.physicalCode);
		} catch (JSONException e) {
			e.printStackTrace();
		}
		return object;
	}

	/**
	 * json方式传递用户参数
	 */
	public JSONObject toUserJson() {
		JSONObject object = new JSONObject();
		try {
			object = new JSONObject();
			// The keys shift by one letter from toLoginJson: here userid takes "a", so device is
			// "b" and logicCode is "c".
			object.put("a", userid); // 用户ID
			object.put("b", device); // 登录设备
			object.put("c", SDKService.logicCode);
			object.put("d", imei); // IMEI
			object.put("e", agent);
			object.put("f", SDKService.physicalCode);
		} catch (JSONException e) {
			e.printStackTrace();
		}
		return object;
	}

	@Override
	public String toString() {
		return "UserInfo [userid=" + userid + ", loginname=" + loginname
				+ ", password=" + password + ", isrpwd=" + isrpwd + ","
				+ "device=" + device + ", imeil=" + imei + ", deviceinfo="
				+ deviceinfo + ", agent=" + agent + "]";
	}

	@Override
	public String getRaw() {
		return null;
	}

}
