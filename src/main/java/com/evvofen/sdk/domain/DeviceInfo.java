/*
 * Public fields describing a device. userUa and device start with fixed defaults, and toString
 * prints every field under its own label.
 */
package com.evvofen.sdk.domain;

/**
 * 
 * 描述：设备信息
 * 
 */
public class DeviceInfo {

	public String imei;
	public String deviceInfo;
	public String userIp;
	public String userUa = "aa";
	public int device = 2;

	@Override
	public String toString() {
		return "DeviceMsg [imeil=" + imei + ", deviceinfo=" + deviceInfo
				+ ", userip=" + userIp + ", userua=" + userUa + ", device="
				+ device + "]";
	}

}
