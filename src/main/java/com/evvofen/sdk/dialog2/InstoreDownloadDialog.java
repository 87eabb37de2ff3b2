/*
 * Variant of the download prompt that also shows two tip texts with orange highlights; it wires
 * cancel to CancelInstoreListener, styles the tips, registers the same fixed APK download as
 * DownloadAppDialog with its download button, and sets a different image.
 */
package com.evvofen.sdk.dialog2;

import android.text.Spannable;
import android.text.SpannableStringBuilder;
import android.text.style.ForegroundColorSpan;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.evvofen.sdk.util.MResource;
import com.evvofen.sdk.util.MyDownloadManager;

public class InstoreDownloadDialog extends BaseDownloadDialog{

    @Override
    protected int getLayoutId() {
        return MResource.getIdByName(context,"layout","ccmg_download_app_instore");
    }

    @Override
    protected void initViews(View v) {
        v.findViewById(MResource.getIdByName(context,"id","tv_cancel")).setOnClickListener(new CancelInstoreListener(InstoreDownloadDialog.this));
        final TextView tipTv=v.findViewById(MResource.getIdByName(context,"id","tv_tip"));
        final TextView tip1=v.findViewById(MResource.getIdByName(context,"id","tv_tip1"));
        // Span 8 to 17 on this string covers the quoted app name with both quote marks, since the
        // opening quote sits at index 8 and the closing one at 16; EXCLUSIVE_INCLUSIVE lets text
        // inserted at the end take the colour, but not text at the start.
        SpannableStringBuilder style=new SpannableStringBuilder("积分可以通过完成“星辰游戏APP”每日任务获取：也可以通过在游戏中充值获得。");
        SpannableStringBuilder style1=new SpannableStringBuilder("在游戏中每充值1元钱即可获得10积分，通过优惠券充值的部分不计算积分。");
        // Highlight the app name and the amounts in orange
        style.setSpan(new ForegroundColorSpan(getResources().getColor(MResource.getIdByName(context,"color","ccmg_text_orange"))),8,17, Spannable.SPAN_EXCLUSIVE_INCLUSIVE);
        // Indices 7 to 10 cover the three characters of the one-yuan amount, with the digit 1 at
        // index 7.
        style1.setSpan(new ForegroundColorSpan(getResources().getColor(MResource.getIdByName(context,"color","ccmg_text_orange"))),7,10, Spannable.SPAN_EXCLUSIVE_INCLUSIVE);
        // Indices 14 to 18 cover the digits 10 and the two-character points word; editing either
        // sentence means recounting these offsets.
        style1.setSpan(new ForegroundColorSpan(getResources().getColor(MResource.getIdByName(context,"color","ccmg_text_orange"))),14,18, Spannable.SPAN_EXCLUSIVE_INCLUSIVE);
        tipTv.setText(style);
        tip1.setText(style1);
        final TextView downloadTv= v.findViewById(MResource.getIdByName(context,"id","tv_download"));
        MyDownloadManager.addDownload(context,"http://downloadcdn.gamebox.example/dataGames/box/box_app.apk","com.yxgames.box","box",InstoreDownloadDialog.this,downloadTv);
        ImageView imageView=v.findViewById(MResource.getIdByName(context,"id","iv"));
        imageView.setImageResource(MResource.getIdByName(context,"drawable","ccmg_downloadapp_2"));
        this.setCancelable(false);
    }

}
