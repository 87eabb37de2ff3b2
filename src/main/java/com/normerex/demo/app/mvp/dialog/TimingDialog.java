/*
 * Shows a bottom-anchored dialog listing six fixed sleep-timer choices. A click marks one choice,
 * passes the matching value to the listening book adapter and updates a status label. onCreate
 * sizes the window and then calls initView before initData, because initData attaches the list to
 * the RecyclerView and its click handler writes to tv_timing. The selection is held in each
 * TimeBean's checked flag and in the index field, and onDismiss saves both to shared preferences.
 * openTask and cancelAlarm build an identical broadcast PendingIntent, so cancelAlarm can cancel
 * an alarm that openTask scheduled.
 */
package com.normerex.demo.app.mvp.dialog;

import android.app.AlarmManager;
import android.app.Dialog;
import android.app.PendingIntent;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Color;
import android.os.Build;
import android.os.Bundle;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.blankj.utilcode.util.SPUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.normerex.demo.R;
import com.normerex.demo.app.adapter.ListeningBookAdapter;
import com.normerex.demo.app.service.PlayingService;
import com.normerex.demo.library.bean.TimeBean;

import java.util.ArrayList;
import java.util.List;

public class TimingDialog extends Dialog implements DialogInterface.OnDismissListener, View.OnClickListener {
    private ArrayList<TimeBean> dataList = new ArrayList<>();
    private Context mContext;
    private RecyclerView recyclerView;
    private DialogAdapter dialogAdapter;
    private TextView tv_timing;
    private ImageView collapseBtn;
    private ListeningBookAdapter bookAdapter;
    /**
     * Position of the last clicked row. It stays 0 until the first click and is the value
     * onDismiss saves.
     */
    private int index;
    private boolean listenCurrentChapter;
    private long currentChapterTime;

    /**
     * Millisecond durations for list positions 2 to 5, reached as excuteTime[position-2]. For
     * example, position 4 gives 60*60*1000 = 3,600,000, which is 60 minutes.
     */
    private long []excuteTime={15*60*1000,30*60*1000,60*60*1000,90*60*1000};

    public TimingDialog(Context context, ListeningBookAdapter adapter) {
        super(context, R.style.MyDialogTheme);
        mContext = context;

        bookAdapter = adapter;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.timing_dialog_layout);
        Window window = getWindow();
        WindowManager.LayoutParams params = window.getAttributes();
        params.gravity = Gravity.BOTTOM;
        // The window height is the sum of two dimension resources, and each is truncated to whole
        // pixels by the int cast.
        int statusHeight = (int) mContext.getResources().getDimension(R.dimen.dp_370);
        int navHeight = (int) mContext.getResources().getDimension(R.dimen.dp_19);
        params.width = WindowManager.LayoutParams.MATCH_PARENT;
        params.height = statusHeight + navHeight;
        window.setAttributes(params);
        // Tapping outside dismisses the dialog. Because the dismiss listener is this dialog, an
        // outside tap also reaches onDismiss and saves the selection.
        setCanceledOnTouchOutside(true);
        setOnDismissListener(this);
        // Must run before initData, which sets the adapter on recyclerView and whose click handler
        // uses tv_timing. Both stay null until initView looks them up.
        initView();
        initData();
    }

    /**
     * The six entries are added in a fixed order that the click handler depends on. Position 0
     * turns the timer off, position 1 is the current-chapter choice, and positions 2 to 5 index
     * excuteTime at position-2.
     */
    private void initData() {
        TimeBean time1 = new TimeBean("不开启", false);
        TimeBean time2 = new TimeBean("听完当前章节", false);
        TimeBean time3 = new TimeBean("15分钟以后", false);
        TimeBean time4 = new TimeBean("30分钟以后", false);
        TimeBean time5 = new TimeBean("60分钟以后", false);
        TimeBean time6 = new TimeBean("90分钟以后", false);
        dataList.add(time1);
        dataList.add(time2);
        dataList.add(time3);
        dataList.add(time4);
        dataList.add(time5);
        dataList.add(time6);
        dialogAdapter = new DialogAdapter(R.layout.layout_dialog_item, dataList);
        recyclerView.setLayoutManager(new LinearLayoutManager(mContext, RecyclerView.VERTICAL, false));
        recyclerView.setAdapter(dialogAdapter);

        dialogAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                if (position==1){
                    listenCurrentChapter=true;
                }
                // Checks the clicked row and unchecks every other row, so exactly one row is
                // checked after any click.
                for (int i = 0; i < dataList.size(); i++) {
                    TimeBean item = dataList.get(i);
                    if (i == position) {
                        item.setChecked(true);
                        // The adapter receives 0 for position 0, -1 for position 1, or a
                        // millisecond duration for the other positions. It is skipped when no
                        // adapter was passed to the constructor.
                        if (bookAdapter != null) {
                            if (position == 0) {
                                bookAdapter.setTimeTask(0);
                            } else if (position == 1){
                                bookAdapter.setTimeTask(-1);
                            } else {
                                bookAdapter.setTimeTask(excuteTime[i-2]);
                            }
                        }
                        // Picks the label by comparing the row's text rather than its position.
                        // The first entry cancels any pending alarm and shows its text alone, the
                        // second adds one suffix, and the timed entries add another.
                        if (dataList.get(i).getTime().equals("不开启")) {
                            cancelAlarm();
                            tv_timing.setText(dataList.get(i).getTime());
                        } else {
                            if (dataList.get(i).getTime().equals("听完当前章节")) {
                                tv_timing.setText(dataList.get(i).getTime() + "后关闭");
                            } else {
                                tv_timing.setText(dataList.get(i).getTime() + "停止");
                            }
                        }
                        // Qualified with the outer class because this code runs inside the
                        // anonymous listener.
                        TimingDialog.this.index=position;
                    } else {
                        item.setChecked(false);
                    }
                }
                // A full refresh reruns convert for every row, so both the old and the new checked
                // row are recoloured.
                dialogAdapter.notifyDataSetChanged();
            }
        });
    }

    /**
     * Schedules a broadcast to PlayingService.AlarmBroadCastReceiver at the current wall-clock
     * time plus time milliseconds. Type 0 is AlarmManager.RTC, which does not wake the device.
     * From KitKat on, setExact is used because set is inexact on those versions.
     */
    private void openTask(long time) {
        Intent intent=new Intent(mContext, PlayingService.AlarmBroadCastReceiver.class);
        intent.setAction("alarm_stop_playing_action");
        // Request code 0, this action and flags 0 match cancelAlarm exactly, so both methods refer
        // to the same PendingIntent.
        PendingIntent pendingIntent=PendingIntent.getBroadcast(mContext,0,intent,0);
        AlarmManager alarmManager = (AlarmManager) mContext.getSystemService(Context.ALARM_SERVICE);
        if (Build.VERSION.SDK_INT<Build.VERSION_CODES.KITKAT) {
            alarmManager.set(0,System.currentTimeMillis() + time, pendingIntent);
        } else {
            alarmManager.setExact(0, System.currentTimeMillis() + time, pendingIntent);
        }
    }

    public void setCurrentChapterTime(long currentChapterTime) {
        this.currentChapterTime = currentChapterTime;
    }

    /**
     * Builds the same broadcast PendingIntent as openTask and cancels any alarm registered with
     * it. Nothing fails if no alarm is pending.
     */
    public void cancelAlarm(){
        Intent intent=new Intent(mContext, PlayingService.AlarmBroadCastReceiver.class);
        intent.setAction("alarm_stop_playing_action");
        PendingIntent pendingIntent=PendingIntent.getBroadcast(mContext,0,intent,0);
        AlarmManager alarmManager = (AlarmManager) mContext.getSystemService(Context.ALARM_SERVICE);
        alarmManager.cancel(pendingIntent);
    }

    public void initView() {
        recyclerView = findViewById(R.id.recyclerview);
        tv_timing = findViewById(R.id.change_text);
        collapseBtn = findViewById(R.id.collapse_btn);
        collapseBtn.setOnClickListener(this);
    }

    @Override
    public void onDismiss(DialogInterface dialog) {
        // Saves under the keys "index" and "isCheck". If nothing was clicked, index 0 is saved
        // with the first row's checked flag, which starts false.
        SPUtils.getInstance().put("index", index);
        SPUtils.getInstance().put("isCheck", dataList.get(index).isChecked());
    }

    @Override
    public void onClick(View v) {
        // Only the collapse button has this dialog as its click listener, so every other id falls
        // through to the empty default.
        switch (v.getId()) {
            case R.id.collapse_btn:
                dismiss();
                break;
            default:

                break;
        }

    }

    /**
     * Binds each TimeBean to a row, setting its text and choosing one of two text colours from the
     * checked flag.
     */
    class DialogAdapter extends BaseQuickAdapter<TimeBean, BaseViewHolder> {

        public DialogAdapter(int layoutResId, List<TimeBean> data) {
            super(layoutResId, data);
        }

        @Override
        protected void convert(BaseViewHolder helper, TimeBean item) {
            TextView textView =  helper.getView(R.id.tv_time);
            textView.setText(item.getTime());
            if (item.isChecked()){
                ((TextView) helper.getView(R.id.tv_time)).setTextColor(Color.parseColor("#ff1a87ee"));
            }else {
                ((TextView) helper.getView(R.id.tv_time)).setTextColor(Color.parseColor("#ff303942"));
            }
        }
    }

}
