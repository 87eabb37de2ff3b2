/*
 * Reads facts about the app and the device: the version code and name from the package manager,
 * the wlan0 MAC address, the build serial and the first non-loopback IPv4 address. Failed lookups
 * return 0, an empty string or null instead of throwing.
 */
package com.normerex.demo.library.util;

import android.content.Context;
import android.content.pm.PackageManager;
import android.os.Build;

import java.net.InetAddress;
import java.net.NetworkInterface;
import java.util.Collections;

/**
 * 系统信息工具类
 */
public class SystemUtil {

    public static int getVersionCode(Context context) {
        try {
            return context.getPackageManager().getPackageInfo(context.getPackageName(), 0).versionCode;
        } catch (PackageManager.NameNotFoundException e) {
            return 0;
        }
    }

    public static String getVersionName(Context context) {
        try {
            return context.getPackageManager().getPackageInfo(context.getPackageName(), 0).versionName;
        } catch (PackageManager.NameNotFoundException e) {
            return "";
        }
    }

    /**
     * wlan0 的 MAC 地址，取不到时返回 null
     */
    public static String getNewMac() {
        try {
            NetworkInterface wlan = NetworkInterface.getByName("wlan0");
            // A missing interface and a missing hardware address both end in null.
            byte[] mac = wlan == null ? null : wlan.getHardwareAddress();
            if (mac == null) return null;
            StringBuilder sb = new StringBuilder();
            for (byte b : mac) {
                if (sb.length() > 0) sb.append(':');
                // Each byte becomes two uppercase hex digits, joined by colons; e.g. bytes 0x0A
                // and 0xFF give "0A:FF".
                sb.append(String.format("%02X", b));
            }
            return sb.toString();
        } catch (Exception e) {
            return null;
        }
    }

    public static String getDeviceSN() {
        return Build.SERIAL;
    }

    /**
     * 本机 IPv4 地址（非回环），取不到时返回空字符串
     */
    public static String getLocalIpAddress() {
        try {
            for (NetworkInterface ni : Collections.list(NetworkInterface.getNetworkInterfaces())) {
                for (InetAddress address : Collections.list(ni.getInetAddresses())) {
                    // A four-byte raw address marks IPv4; the first match across all interfaces is
                    // returned.
                    if (!address.isLoopbackAddress() && address.getAddress().length == 4) {
                        return address.getHostAddress();
                    }
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return "";
    }
}
