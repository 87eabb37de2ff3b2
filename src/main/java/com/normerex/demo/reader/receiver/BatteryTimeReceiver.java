/*
 * Turns system battery and minute-tick broadcasts into posts on the default EventBus, so
 * subscribers receive either a BatteryChangeEvent percentage or a TimeChangeEvent.
 */
package com.normerex.demo.reader.receiver;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.os.BatteryManager;

import com.normerex.demo.reader.event.BatteryChangeEvent;
import com.normerex.demo.reader.event.TimeChangeEvent;

import org.greenrobot.eventbus.EventBus;

/**
 * 描述 电量及时间广播，转为 EventBus 事件
 */
public class BatteryTimeReceiver extends BroadcastReceiver {

    @Override
    public void onReceive(Context context, Intent intent) {
        if (Intent.ACTION_BATTERY_CHANGED.equals(intent.getAction())) {
            int level = intent.getIntExtra(BatteryManager.EXTRA_LEVEL, 0);
            int scale = intent.getIntExtra(BatteryManager.EXTRA_SCALE, 100);
            // The level is scaled to 0..100, so level 45 with scale 50 posts 90; a zero or
            // negative scale posts the raw level instead.
            EventBus.getDefault().post(new BatteryChangeEvent(scale > 0 ? level * 100 / scale : level));
        } else if (Intent.ACTION_TIME_TICK.equals(intent.getAction())) {
            EventBus.getDefault().post(new TimeChangeEvent());
        }
    }
}
