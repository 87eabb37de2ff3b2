/*
 * Runs the profile-editing screen for portrait, name display, gender and signature. On start it
 * binds listeners, selects male by default, then fills the views from the first stored VipInfoBean
 * row if one exists. Save sends name, a gender code and the signature to the presenter, which
 * answers through sendEditDataSuccess or sendEditDataFailed. Tapping the portrait checks storage
 * permissions, opens the Matisse picker, compresses the chosen image with Tiny and passes the file
 * to the presenter for upload. uploadPortraitSuccess then closes the loading popup, writes the new
 * URL into the stored row and redraws the portrait.
 */
package com.normerex.demo.app.mvp.view.activity;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;

import com.blankj.utilcode.util.ToastUtils;
import com.normerex.demo.R;
import com.normerex.demo.app.mvp.contract.activity.EditPersonalDataConract;
import com.normerex.demo.app.mvp.presenter.activity.EditPersonalDataPresenter;
import com.normerex.demo.dagger.AppHelper;
import com.normerex.demo.library.base.mvp.MvpActivity;
import com.normerex.demo.library.db.GreenDBManager;
import com.normerex.demo.library.db.entity.VipInfoBean;
import com.normerex.demo.library.db.entity.VipInfoBeanDao;
import com.normerex.demo.library.util.ArrayUtil;
import com.normerex.demo.library.util.GlideUtil;
import com.normerex.demo.library.util.UriUtil;
import com.normerex.demo.library.util.permission.PermissionListener;
import com.normerex.demo.library.util.permission.PermissionManager;
import com.normerex.demo.util.CustomGlideEngine;
import com.lxj.xpopup.XPopup;
import com.lxj.xpopup.core.BasePopupView;
import com.zhihu.matisse.Matisse;
import com.zhihu.matisse.MimeType;
import com.zhihu.matisse.internal.entity.CaptureStrategy;
import com.zxy.tiny.Tiny;

import java.util.List;

public class EditPersonalDataActivity extends MvpActivity<EditPersonalDataPresenter> implements EditPersonalDataConract.View, View.OnClickListener, PermissionListener {

    /**
     * Distinct request codes keep the permission callback (onResult) and the picker result
     * (onActivityResult) apart.
     */
    private static final int PERMISSION_REQUEST_CODE = 10000;
    private static final int REQUEST_CODE_CHOOSE = 20000;

    @BindView(R.id.back_img)
    ImageView back;
    @BindView(R.id.title_name)
    TextView titleName;
    @BindView(R.id.right_text)
    TextView rightText;

    @BindView(R.id.user_img)
    ImageView userImg;
    @BindView(R.id.user_name)
    TextView userName;
    @BindView(R.id.menUncheck)
    ImageView menUncheck;
    @BindView(R.id.womenUncheck)
    ImageView womenUncheck;
    @BindView(R.id.et_minesign)
    EditText etMinesign;

    /**
     * The click branches always set both flags together so one gender is selected; menisCheck
     * alone decides the code sent on save.
     */
    private boolean menisCheck;
    private boolean womenIsCheck;


    private Uri uri;
    /**
     * Loading popup shown from picking until compression fails or the upload reports success.
     */
    private BasePopupView popupView;


    @Override
    protected int layoutID() {
        return R.layout.layout_editpersonaldata;
    }

    @Override
    protected void presenterInject() {
        AppHelper.buildActivityComponent().inject(this);
    }

    @Override
    protected void process(Bundle savedInstanceState) {

        initStatus();
        initListener();

        initData();

        back.setColorFilter(getResources().getColor(R.color.white));


        // Only the first row is read; with no rows the screen keeps the male default and the
        // layout's own name and signature.
        List<VipInfoBean> list = GreenDBManager.getInstance().getDaoSession().getVipInfoBeanDao().loadAll();

        // The portrait is drawn with an empty path first and redrawn below with the stored
        // portrait when a row exists.
        GlideUtil.displayPortraitIcon(userImg, "");
        if (!ArrayUtil.isEmpty(list)) {
            VipInfoBean vipInfoBean = list.get(0);
            GlideUtil.displayPortraitIcon(userImg, vipInfoBean.getPortrait());
            userName.setText(vipInfoBean.getName());

            // Gender "0" selects female; any other value keeps the male default set by initStatus,
            // e.g. "1" leaves menisCheck true and womenIsCheck false.
            if (vipInfoBean.getGender().equals("0")) {
                menisCheck = false;
                womenIsCheck = true;
                menUncheck.setImageResource(R.drawable.unchecked_img);
                womenUncheck.setImageResource(R.drawable.checking_img);
            } else {
                menUncheck.setImageResource(R.drawable.checking_img);
                womenUncheck.setImageResource(R.drawable.unchecked_img);
            }

            if (!TextUtils.isEmpty(vipInfoBean.getIntroduce())) {
                etMinesign.setText(vipInfoBean.getIntroduce());
            }
        }


    }

    /**
     * Must run before the stored row is read in process so a stored female gender can override
     * this male default.
     */
    private void initStatus() {
        menisCheck = true;
        if (menisCheck) {
            menUncheck.setImageResource(R.drawable.checking_img);
            womenUncheck.setImageResource(R.drawable.unchecked_img);
        }
    }

    private void initData() {
        titleName.setText("编辑资料");
        rightText.setVisibility(View.VISIBLE);
        rightText.setText("保存");


    }

    /**
     * Every clickable view shares one listener, so onClick tells them apart by view id.
     */
    private void initListener() {
        back.setOnClickListener(this);
        womenUncheck.setOnClickListener(this);
        menUncheck.setOnClickListener(this);
        userImg.setOnClickListener(this);
        rightText.setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.back_img:
                finish();
                break;
            case R.id.menUncheck:
                // Tapping the option that is already selected does nothing; otherwise both flags
                // and both icons switch together.
                if (!menisCheck) {
                    menisCheck = true;
                    womenIsCheck = false;
                    womenUncheck.setImageResource(R.drawable.unchecked_img);
                    menUncheck.setImageResource(R.drawable.checking_img);
                }
                break;
            case R.id.right_text:
                String name = userName.getText().toString().trim();
                // Save is blocked with a toast while the signature box is empty; the name is sent
                // as shown without a check.
                if (TextUtils.isEmpty(etMinesign.getText())) {
                    ToastUtils.showShort("请输入签名信息");
                    return;
                }
                String introduce = etMinesign.getText().toString().trim();
                boolean sign = womenIsCheck;
                // Male maps to "1" and female to "0", the same codes process reads back from the
                // stored row.
                String gender = menisCheck ? "1" : "0";
                presenter.sendEditData(name, gender, introduce);
                break;
            case R.id.user_img:
                // Without the storage permissions PermissionManager asks for them and reports back
                // through onResult. With them the picker opens directly.
                if (!PermissionManager.getInstance().check(this, Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.READ_EXTERNAL_STORAGE)) {
                    PermissionManager.getInstance().request(this, PERMISSION_REQUEST_CODE, this, Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.READ_EXTERNAL_STORAGE);
                } else {
                    // Permissions are already granted here, so the picker opens at once instead of
                    // waiting for onResult.
                    doGetPictrue();
                }
                break;

            case R.id.womenUncheck:
                if (!womenIsCheck) {
                    womenIsCheck = true;
                    menisCheck = false;
                    womenUncheck.setImageResource(R.drawable.checking_img);
                    menUncheck.setImageResource(R.drawable.unchecked_img);
                }
                break;

            default:
                break;
        }
    }


    @Override
    public void sendEditDataSuccess() {
        ToastUtils.showShort("编辑成功");
        finish();
    }

    @Override
    public void sendEditDataFailed() {
        ToastUtils.showShort("编辑资料发送失败");
    }

    @Override
    public void uploadPortraitSuccess(String imgUrl) {

        if (popupView != null) {
            popupView.dismiss();
        }

        if (imgUrl != null) {

            VipInfoBeanDao vipInfoBeanDao = GreenDBManager.getInstance().getDaoSession().getVipInfoBeanDao();

            List<VipInfoBean> list = vipInfoBeanDao.loadAll();
            // Only the first row is updated, matching the row process reads; with no rows only the
            // on-screen portrait changes.
            if (!ArrayUtil.isEmpty(list)) {
                VipInfoBean vipInfoBean = list.get(0);
                vipInfoBean.setPortrait(imgUrl);
                vipInfoBeanDao.update(vipInfoBean);
            }

            //刷新头像
            GlideUtil.displayPortraitIcon(userImg, imgUrl);
        }

    }


    @Override
    public void onResult(int requestCode, boolean result) {
        if (requestCode == PERMISSION_REQUEST_CODE && result) {
            //权限获取成功
            doGetPictrue();
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        if (requestCode == REQUEST_CODE_CHOOSE && resultCode == Activity.RESULT_OK) {
            List<Uri> uris = Matisse.obtainResult(data);
            // Only the first URI is used, and maxSelectable(1) in doGetPictrue limits the picker
            // to one image anyway.
            if (!ArrayUtil.isEmpty(uris) && uris.get(0) != null) {
                uri = uris.get(0);

                // The popup is shown before compression starts; it is dismissed in the failure
                // branch below or in uploadPortraitSuccess.
                popupView = new XPopup.Builder(this).asLoading().show();

                Tiny.FileCompressOptions options = new Tiny.FileCompressOptions();

                // Tiny takes a file path, so the picked content Uri is resolved to an absolute
                // path first.
                String filePath = UriUtil.getImageAbsolutePath(this, uri);
                // On success the compressed output path goes to the presenter for upload; on
                // failure the user gets a toast and the popup is closed, with no upload.
                Tiny.getInstance().source(filePath).asFile().withOptions(options).compress((boolean isSuccess, String outfile, Throwable t) -> {
                    if (isSuccess) {
                        presenter.putUserPortrait(outfile);
                    } else {
                        ToastUtils.showLong("头像上传失败");
                        if (popupView != null) {
                            popupView.dismiss();
                        }
                    }
                });


            }
        }

    }

    //开启图库
    public void doGetPictrue() {

        // Opens the picker for one JPEG or PNG, with camera capture saved through the given file
        // provider authority; the choice returns to onActivityResult under REQUEST_CODE_CHOOSE.
        Matisse.from(this)
                .choose(MimeType.of(MimeType.JPEG, MimeType.PNG))
                .countable(true)
                .capture(true)
                .captureStrategy(new CaptureStrategy(true, "com.normerex.ting.fileprovide"))
                .theme(R.style.Matisse_Dracula)
                .maxSelectable(1)
                .gridExpectedSize(getResources().getDimensionPixelSize(R.dimen.grid_expected_size))
                .restrictOrientation(ActivityInfo.SCREEN_ORIENTATION_UNSPECIFIED)
                .thumbnailScale(0.85f)
                .imageEngine(new CustomGlideEngine())
                .forResult(REQUEST_CODE_CHOOSE);


    }

}
