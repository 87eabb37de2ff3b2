/*
 * Shows a modal loading dialog built from the dialog_loading layout, with a spinning ball
 * indicator tinted a fixed orange and a text label under it. The views are looked up only in
 * onCreate, which Dialog runs on the first show, so setMessage shows the dialog before it writes
 * the text, and canCancelable only switches cancelling by back key or outside touch.
 */
package com.normerex.demo.library.view.dialog.loading;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.os.Bundle;
import android.widget.TextView;

import com.normerex.demo.library.R;
import com.normerex.demo.library.view.dialog.BallSpinFadeLoaderIndicator;
import com.normerex.demo.library.view.dialog.LoadingIndicatorView;

/**
 * 自定义加载进度条
 */
public class LoadingDialog extends Dialog {
    /**
     * 自定义进度动画
     */
    private LoadingIndicatorView indicatorView;
    /**
     * 加载文字
     */
    private TextView loadingText;

    public LoadingDialog(Context context) {
        //自定义style样式
        super(context, R.style.loading_dialog_style);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        //自定义布局样式
        setContentView(R.layout.dialog_loading);
        /**
         * 获取控件
         */
        indicatorView = findViewById(R.id.liv_loading_view);
        loadingText = findViewById(R.id.tv_loading_message);
        // This default text stays only until setMessage writes its own text, right after its show
        // call has run this method.
        loadingText.setText("加载中");
        //设置动画
        BallSpinFadeLoaderIndicator indicator = new BallSpinFadeLoaderIndicator();
        indicatorView.setIndicator(indicator);
        //修改颜色
        indicatorView.setColor(Color.parseColor("#E78404"));
    }

    /**
     * 是否允许取消对话框
     *
     * @param canCancel true为允许
     */
    public void canCancelable(boolean canCancel){
        setCancelable(canCancel);
    }

    /**
     * 显示对话框并设置加载文字
     * @param message 加载文字
     */
    public void setMessage(String message){
        // show must come first: on the first call it runs onCreate, which assigns loadingText, so
        // setting the text before it would use a still-null field.
        super.show();
        loadingText.setText(message);
    }
}
