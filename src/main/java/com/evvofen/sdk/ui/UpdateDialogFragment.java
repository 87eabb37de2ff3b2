/*
 * Update dialog that offers to download a new APK from the url given to its constructor, or to
 * open that url in a browser. initViews first looks in the download folder of external storage for
 * the package name plus version with .apk. If that file exists, the progress layout is shown as
 * complete and installation starts at once. Otherwise the first layout with download and browser
 * buttons appears. The download runs on ApkDownloadThread, which writes the size, time and
 * progress fields here and posts to the handler; UpdateProgressHandler updates the views and calls
 * installApk when done.
 */
package com.evvofen.sdk.ui;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.os.Environment;
import android.os.Handler;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.evvofen.sdk.SDKManager;
import com.evvofen.sdk.domain.NumberSeekBar;
import com.evvofen.sdk.util.Constants;
import com.evvofen.sdk.util.MResource;

import java.io.File;

/**
 * 更新对话框
 */
public class UpdateDialogFragment extends BackStackDialogFragment {

    /**
     * Assigned in initViews; the listeners and UpdateProgressHandler read these fields directly,
     * so they are null until onCreateView has run.
     */
    TextView totalText, speedText, installText, browserText, downloadText, downloadedText;
    LinearLayout firstLayout, secondLayout;
    NumberSeekBar progressBar;
    private Activity activity;
    long startTime;
    long endTime;
    /**
     * Written by the download thread before each message it posts and read by
     * UpdateProgressHandler when that message arrives.
     */
    int totalSize; // 总大小字节
    int totalMb;// 总大小
    int progressPercent;// 进度
    String url;
    // 为了获取下载的apk路径
    String downloadDir;
    // 是否取消下载
    boolean cancelled = false;
    private final int progressWhat = 1;
    private final int finishWhat = 2;
    Handler handler = new UpdateProgressHandler(this);
    private View rootView;

    /**
     * A plain VIEW intent, so the system chooses which app opens the url.
     */
    final void openBrowser(String url) {
        Intent intent = new Intent();
        intent.setAction("android.intent.action.VIEW");
        intent.setData(Uri.parse(url));
        startActivity(intent);
    }

    /**
     * 初始化控件
     */
    private void initViews() {
        firstLayout = (LinearLayout) rootView.findViewById(MResource.getIdByName(activity, "id", "ll_first"));
        secondLayout = (LinearLayout) rootView.findViewById(MResource.getIdByName(activity, "id", "ll_second"));
        browserText = (TextView) rootView.findViewById(MResource.getIdByName(activity, "id", "tv_browser"));
        totalText = (TextView) rootView.findViewById(MResource.getIdByName(activity, "id", "download_total"));
        downloadedText = (TextView) rootView.findViewById(MResource.getIdByName(activity, "id", "tv_already_download"));
        progressBar = (NumberSeekBar) rootView.findViewById(MResource.getIdByName(activity, "id", "nsb"));
        progressBar.setTextSize(40);
        downloadText = (TextView) rootView.findViewById(MResource.getIdByName(activity, "id", "tv_download"));
        speedText = (TextView) rootView.findViewById(MResource.getIdByName(activity, "id", "tv_speed"));
        installText = (TextView) rootView.findViewById(MResource.getIdByName(activity, "id", "tv_install"));

        installText.setOnClickListener(new InstallClickListener(this));

        // clickListener is a field set when the fragment is built, so it is ready here even though
        // it is declared further down; it tells download and browser apart by view id.
        downloadText.setOnClickListener(clickListener);
        browserText.setOnClickListener(clickListener);

        //判断该更新包是否已经缓存，如果已经缓存直接调用安装程序
        String sdcard = Environment.getExternalStorageDirectory() + "/";
        String savePath = sdcard + "download";
        File file = new File(savePath, SDKManager.packageName + Constants.version + ".apk");
        // This path must match the name ApkDownloadThread renames to, or a finished download is
        // not recognised.
        if (file.exists()) {
            secondLayout.setVisibility(View.VISIBLE);
            firstLayout.setVisibility(View.GONE);
            browserText.setVisibility(View.GONE);
            installText.setVisibility(View.VISIBLE);
            progressBar.setProgress(100);
            // Whole megabytes, truncated: a 7,340,032-byte file shows 7MB, and a file under 1 MB
            // shows 0MB.
            int fileSize = (int) (file.length() / 1024 / 1024);
            downloadedText.setText(fileSize + "MB");
            totalText.setText("/" + fileSize + "MB");
            speedText.setText("0k/s");
            installApk();
        } else {
            firstLayout.setVisibility(View.VISIBLE);
            firstLayout.setBackgroundResource(MResource.getIdByName(activity,
                    "drawable", "ccmg_update_bg_img"));
            secondLayout.setVisibility(View.GONE);
            installText.setVisibility(View.GONE);
            browserText.setVisibility(View.VISIBLE);
        }
    }

    /**
     * Rebuilds the path itself and returns silently if the file is absent, so the install button
     * works the same before or after a download.
     */
    final void installApk() {
        String sdcard = Environment.getExternalStorageDirectory() + "/";
        String savePath = sdcard + "download";
        downloadDir = savePath;
        File file = new File(savePath, SDKManager.packageName + Constants.version + ".apk");
        if (!file.exists()) {
            return;
        }
        Intent intent = new Intent(Intent.ACTION_VIEW);
        // A file URI with the package-archive MIME type hands the APK to the system installer.
        intent.setDataAndType(Uri.parse("file://" + file.toString()),
                "application/vnd.android.package-archive");
        startActivity(intent);
    }

    /**
     * 开始下载应用
     */
    public void startDownload() {
        new ApkDownloadThread(this).start();
    }

    public UpdateDialogFragment() {
    }

    public UpdateDialogFragment(String url) {
        this.url = url;
    }

    private View.OnClickListener clickListener = new UpdateButtonListener(this);

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        // A copy the system rebuilt has no URL (no state is saved): it closes; the game's start checks again.
        if (url == null) {
            setShowsDialog(false);
            dismissAllowingStateLoss();
            return null;
        }
        getDialog().requestWindowFeature(Window.FEATURE_NO_TITLE);
        getDialog().getWindow().setBackgroundDrawableResource(
                MResource.getIdByName(getActivity(), "drawable",
                        "ccmg_dialog_fragment_bg"));
        // Not cancelable and with no key listener set, so neither Back nor an outside touch closes
        // this dialog.
        setCancelable(false);
        activity = getActivity();
        rootView = inflater.inflate(MResource.getIdByName(activity, "layout",
                "ccmg_isupdate_new"), null);
        initViews();
        return rootView;
    }

    @Override
    public void onDestroy() {
        this.handler = null;
        super.onDestroy();
    }
}
