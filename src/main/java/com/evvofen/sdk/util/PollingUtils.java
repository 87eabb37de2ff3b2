/*
 * Schedules and cancels a repeating broadcast of a given action through AlarmManager. Both methods
 * build the PendingIntent from the same action with request code 0, so stopPollingBroadcast
 * cancels exactly what startPollingBroadcast scheduled.
 */
package com.evvofen.sdk.util;

import android.app.AlarmManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.os.SystemClock;

/**
 * 轮询广播工具类
 */
public class PollingUtils {
	
	/**
	 * 使用AlarmManager周期性发送广播
	 * @param context 
	 * @param seconds 间隔秒数
	 * @param action 广播Action
	 */
	public static void startPollingBroadcast(Context context, int seconds,String action) { 
		AlarmManager manager = (AlarmManager) context.getSystemService(Context.ALARM_SERVICE); 
		Intent intent = new Intent();
		intent.setAction(action); 
		int requestCode = 0;
		//FLAG_UPDATE_CURRENT：如果PendingIntent已经存在， 则保留它，并用此次的Intent更新它其Extra数据。
		PendingIntent pendingIntent =PendingIntent.getBroadcast(context, requestCode, intent, PendingIntent.FLAG_UPDATE_CURRENT | PendingIntent.FLAG_IMMUTABLE); 
		
		// The first broadcast is due immediately, because the trigger time is the current elapsed
		// time.
		long triggerAtTime= SystemClock.elapsedRealtime();//从开机到现在的毫秒数（包括睡眠时间）
		int type= AlarmManager.ELAPSED_REALTIME;
		//开机到现在的毫秒级的闹钟操作，不唤醒系统
		long intervalMillis=seconds * 1000;
		// The interval is seconds times 1000, for example 30 gives 30000 ms. Scheduling again for
		// the same action replaces the earlier alarm.
		manager.setRepeating(type, triggerAtTime,intervalMillis, pendingIntent); 
	}


	public static void stopPollingBroadcast(Context context, String action) {
		//得到AlarmManager实例
		AlarmManager manager = (AlarmManager) context.getSystemService(Context.ALARM_SERVICE); 
		//意图：与上面的意图, 匹配才能关闭
		Intent intent = new Intent(); 
		intent.setAction(action); 
		//得到PendingIntent
		PendingIntent pendingIntent = PendingIntent.getBroadcast(context, 0, intent, PendingIntent.FLAG_UPDATE_CURRENT | PendingIntent.FLAG_IMMUTABLE);
		//取消正在执 行的
		manager.cancel(pendingIntent); 
	}

}
