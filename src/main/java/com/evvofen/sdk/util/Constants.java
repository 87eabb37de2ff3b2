/*
 * Holds SDK-wide mutable static settings that other classes read and write directly, plus one
 * fixed preferences file name.
 */
package com.evvofen.sdk.util;

/**
 * SDK常量与全局开关
 */
public class Constants {
	/**
	 * 0横屏 1竖屏
	 */
	public static int IsLand = 1;
	/**
	 * SharedPreferences文件名
	 */
	public static final String CONFIG = "ccmg_config";
	public static boolean isLogincallback = false;
	/**
	 * 是否支持骏卡充值
	 */
	public static boolean isCM = false;
	public static String version;
	/**
	 * Util.getUserUa appends this value to the user agent.
	 */
	public static String sdkVersion = "250";
	public static String uAgentInfo;
	/**
	 * 银联交易流水号
	 */
	public static String TN;
}
