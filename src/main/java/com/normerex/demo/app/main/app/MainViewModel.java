/*
 * Connects the main screen's model to app-wide events and to a version-update dialog. `initialize`
 * gives each of four shelf buttons a lambda that posts a `BookShelfHandleEvent` with its own code
 * on the `EventBus`. It also binds the dialog's close and update buttons, then asks the server for
 * update info after a delay. That reply fills `editionModel` and opens the update dialog, the
 * week-card dialog or both. Two further calls send an invitation code and device data, and their
 * replies are ignored.
 */
package com.normerex.demo.app.main.app;

import android.content.Intent;
import android.net.Uri;
import android.os.Build;
import android.text.TextUtils;

import com.normerex.demo.app.main.app.model.EditionDialogModel;
import com.normerex.demo.event.BookShelfHandleEvent;
import com.normerex.demo.http.BookService;
import com.normerex.demo.library.base.mvm2.MvmViewModel;
import com.normerex.demo.library.dialog.CommonDialogFragment;
import com.normerex.demo.library.util.AssetFileUtil;
import com.normerex.demo.library.util.SystemUtil;
import com.normerex.demo.library.util.ToastUtils;

import javax.inject.Inject;

import org.greenrobot.eventbus.EventBus;

public class MainViewModel extends MvmViewModel<MainListener, MainModel> {
    /**
     * Shared dialog state: `requestEditionInfo` fills it, and the close and update handlers read
     * `forceUpdate` and `downloadUrl` back from it.
     */
    private EditionDialogModel editionModel = new EditionDialogModel();

    @Inject
    public MainViewModel() {

    }

    /**
     * Uses both `mModel` and `mView`, so it must run only after both are set.
     */
    public void initialize() {
        // Codes 1 to 4 tell the shelf actions apart; the subscribers of the event decide what each
        // code means.
        mModel.setShareListener(v -> bookShelfHandle(new BookShelfHandleEvent(1)));
        mModel.setDownloadListener(v -> bookShelfHandle(new BookShelfHandleEvent(2)));
        mModel.setGroupListener(v -> bookShelfHandle(new BookShelfHandleEvent(3)));
        mModel.setRemoveListener(v -> bookShelfHandle(new BookShelfHandleEvent(4)));

        editionModel.setCloseListener(v -> editionDialogClose());
        editionModel.setUpdateListener(v -> editionDialogUpdate());
        requestEditionInfo();
    }

    private void bookShelfHandle(BookShelfHandleEvent event) {
        EventBus.getDefault().post(event);
    }

    private void editionDialogClose() {
        // A forced update refuses to close: only a toast appears and the dialog stays up.
        if (editionModel.forceUpdate.get())
            ToastUtils.show("本次版本必须更新才能使用.");
        else {
            CommonDialogFragment dialog = mView.editionDialog();
            if (dialog != null)
                dialog.dismiss();
        }
    }

    private void editionDialogUpdate() {
        // A null or empty URL shows a failure toast; any other URL is handed to whatever app
        // handles an `ACTION_VIEW` intent.
        if (!TextUtils.isEmpty(editionModel.downloadUrl.get())) {
            Intent intent = new Intent();
            intent.setAction(Intent.ACTION_VIEW);
            intent.setData(Uri.parse(editionModel.downloadUrl.get()));
            mView.activity().startActivity(intent);
            // After a forced update is launched the dialog stays open, so the user still cannot go
            // past it.
            if (!editionModel.forceUpdate.get()) {
                CommonDialogFragment dialog = mView.editionDialog();
                if (dialog != null)
                    dialog.dismiss();
            }
        } else
            ToastUtils.show("下载失败");

    }

    /**
     * 版本更新
     */
    public void requestEditionInfo() {
        String channelNo = AssetFileUtil.getAssetForString(mView.activity(), "channle_code.txt");
        // Posting on the view pager delays the request by 1000 ms and runs it on the main thread.
        mView.viewPager().postDelayed(() -> {
            load(BookService.getInstance().getAppUpdateInfo(channelNo), data -> {
                // Any code other than 200, or a reply with no data, shows neither dialog.
                if (data.getCode() == 200 && data.getData() != null) {
                    // Computed before the version check, so the week card can appear with or
                    // without the update dialog.
                    boolean showWeekCard = !TextUtils.isEmpty(data.getData().getHomeAdvert());
                    int versionCode = SystemUtil.getVersionCode(mView.activity());
                    // For example, server 12 against installed 11 opens the dialog, and 11 against
                    // 11 does not.
                    if (data.getData().getVersionCode() > versionCode) {
                        // The dialog shows the installed version name, not the server's.
                        editionModel.editionText.set(SystemUtil.getVersionName(mView.activity()));
                        editionModel.updateContent.set(data.getData().getUpdateContent());
                        editionModel.downloadUrl.set(data.getData().getApkUrl());
                        // Only the value 1 forces the update; any other value lets the dialog be
                        // dismissed.
                        editionModel.forceUpdate.set(data.getData().getForceUpdate() == 1);
                        mView.showEditionDialog(editionModel.forceUpdate.get(), showWeekCard);
                    }
                    if (showWeekCard) {
                        mView.showWeekCardDialog();
                    }
                }
            });
        }, 1000);
    }

    /**
     * Sends the code; the reply is ignored.
     */
    public void requestYaoQingMa(String invitation_code) {
        load(BookService.getInstance().setUserInvitationCode(invitation_code), data -> {
        });
    }

    /**
     * The MAC from `getNewMac` is the device id, and the device serial is used only when that is
     * null; the id is sent with the channel code, local IP, "0" and the device model.
     */
    public void requestYaoQingMa() {
        String uuid = SystemUtil.getNewMac();
        if (uuid == null) {
            uuid = SystemUtil.getDeviceSN();
        }
        String channelNo = AssetFileUtil.getAssetForString(mView.activity(), "channle_code.txt");
        load(BookService.getInstance().putDownData(channelNo, uuid, SystemUtil.getLocalIpAddress(), "0", Build.MODEL), data -> {

        });
    }


    /**
     * Exposes the dialog state so the dialog can bind to it.
     */
    public EditionDialogModel getEditionModel() {
        return editionModel;
    }
}
