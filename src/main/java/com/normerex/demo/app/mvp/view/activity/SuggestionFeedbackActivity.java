/*
 * Lets the user type feedback and submit it. process loads the first stored VipInfoBean from the
 * local database, sets up the title bar with a submit action, and registers click and text
 * listeners. Submitting sends the trimmed text and the stored phone number to the presenter. The
 * presenter reports back through sendSuggestionDataSuccess, which closes the screen, or
 * sendSuggestionDataFailed, which only shows a toast. A character counter updates while the user
 * types.
 */
package com.normerex.demo.app.mvp.view.activity;

import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;

import com.blankj.utilcode.util.ToastUtils;
import com.normerex.demo.R;
import com.normerex.demo.app.mvp.contract.activity.SuggestionFeedbackContract;
import com.normerex.demo.app.mvp.presenter.activity.SuggestionFeedbackPresenter;
import com.normerex.demo.dagger.AppHelper;
import com.normerex.demo.library.base.mvp.MvpActivity;
import com.normerex.demo.library.db.GreenDBManager;
import com.normerex.demo.library.db.entity.VipInfoBean;

import java.util.HashMap;
import java.util.List;

public class SuggestionFeedbackActivity extends MvpActivity<SuggestionFeedbackPresenter> implements
        SuggestionFeedbackContract.View,
        View.OnClickListener, TextWatcher {
    @BindView(R.id.back_img)
    ImageView back;
    @BindView(R.id.title_name)
    TextView title;
    @BindView(R.id.right_text)
    TextView rightText;
    @BindView(R.id.tv_count)
    TextView tvCount;
    @BindView(R.id.et_input)
    EditText etInput;
    /**
     * Scratch buffer reused by onTextChanged to build the counter text; it is emptied after each
     * use.
     */
    private StringBuilder stringBuilder = new StringBuilder();
    private VipInfoBean vipInfoBean;
    private HashMap<String, String> param = new HashMap<>();

    @Override
    protected int layoutID() {
        return R.layout.layout_suggstionfeedback;
    }

    @Override
    protected void presenterInject() {
        AppHelper.buildActivityComponent().inject(this);
    }

    @Override
    protected void process(Bundle savedInstanceState) {
        // Only the first stored row is used; with no rows vipInfoBean stays null and an empty
        // phone string is sent.
        List<VipInfoBean> vipInfoBeans = GreenDBManager.getInstance().getDaoSession().getVipInfoBeanDao().loadAll();
        if (!vipInfoBeans.isEmpty()) {
            vipInfoBean = vipInfoBeans.get(0);
        }
        rightText.setText("提交");
        rightText.setVisibility(View.VISIBLE);
        title.setText("意见反馈");
        initListener();
    }

    private void initListener() {
        back.setOnClickListener(this);
        rightText.setOnClickListener(this);
        etInput.addTextChangedListener(this);
    }

    @Override
    public void sendSuggestionDataSuccess() {
        ToastUtils.showShort("意见发送成功");
        finish();
    }

    @Override
    public void sendSuggestionDataFailed() {
        ToastUtils.showShort("意见发送失败");
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.back_img:
                finish();
                break;
            case R.id.right_text:
                String inputStr = etInput.getText().toString().trim();
                // Whitespace-only input is empty after trim, so nothing is sent.
                if (TextUtils.isEmpty(inputStr)) {
                    ToastUtils.showShort("请输入意见后再提交");
                    return;
                }
                // param is a field, so each submit overwrites the same two keys.
                param.put("phone", vipInfoBean == null ? "" : vipInfoBean.getPhone());
                param.put("content", inputStr);
                presenter.sendSuggestionData(param);
                break;
        }
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {

    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
        // Example: 12 characters typed shows "12/200". The count is taken before trimming, and the
        // 200 is only displayed, not enforced here.
        int length = s.length();
        String countStr = stringBuilder.append(length + "/200").toString();
        tvCount.setText(countStr);
        // Deleting exactly the built length leaves the buffer empty for the next change.
        stringBuilder.delete(0, countStr.length());
    }

    @Override
    public void afterTextChanged(Editable s) {

    }
}
