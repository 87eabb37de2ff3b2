/*
 * Screen where the user writes a comment on an item, picks a score, and sends both through the
 * presenter. The score arrives through the ScrollableLinearlayout callback and waits in a field
 * until publish is tapped. The item's identifiers come from the launching intent's extras, and the
 * token comes from shared preferences. When the presenter reports success, the screen shows its
 * message, posts two events on the default EventBus and closes.
 */
package com.normerex.demo.app.mvp.view.activity;

import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;

import com.blankj.utilcode.util.SPUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.normerex.demo.R;
import com.normerex.demo.app.mvp.contract.activity.WriteCommentContract;
import com.normerex.demo.app.mvp.presenter.activity.WriteCommentPresenter;
import com.normerex.demo.dagger.AppHelper;
import com.normerex.demo.event.CommentEvent;
import com.normerex.demo.event.PointLikeEvent;
import com.normerex.demo.library.base.mvp.MvpActivity;
import com.normerex.demo.view.ScrollableLinearlayout;

import java.util.HashMap;

import org.greenrobot.eventbus.EventBus;

public class WriteCommentActivity extends MvpActivity<WriteCommentPresenter> implements WriteCommentContract.View, View.OnClickListener ,ScrollableLinearlayout.ReceiveScoreListener {
    /**
     * The toolbar's right-hand text acts as the publish button; initPageView makes it visible and
     * gives it its label.
     */
    @BindView(R.id.right_text)
    TextView publish_et;
    @BindView(R.id.et_comment_content)
    EditText commentContent;
    @BindView(R.id.title_name)
    TextView titleName;
    @BindView(R.id.back_img)
    ImageView backImg;
    @BindView(R.id.customll)
    ScrollableLinearlayout customll;
    /**
     * Last score received from customll through onReceiveScore. If the user never picks one, it
     * stays 0, and 0 is what gets sent.
     */
    private int score;

    @Override
    protected void presenterInject() {
        // Dagger fills the inherited presenter field here through
        // WriteCommentActivity_MembersInjector, so presenter is usable in the later lifecycle
        // steps.
        AppHelper.buildActivityComponent().inject(this);
    }

    @Override
    protected void initPageView() {
        titleName.setText("写评论");
        publish_et.setVisibility(View.VISIBLE);
        publish_et.setText("发表");
    }

    @Override
    protected void initPageListener() {
        publish_et.setOnClickListener(this);
        backImg.setOnClickListener(this);
        // Routes score changes from the custom layout into onReceiveScore.
        customll.setReceiveScoreListener(this);
    }

    @Override
    protected void process(Bundle savedInstanceState) {

    }

    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.right_text:
                Log.i("ddd", "click");
                // TextUtils.isEmpty checks the raw text, so input made only of spaces passes this
                // check and is sent as an empty string after trim().
                if (TextUtils.isEmpty(commentContent.getText())) {
                    ToastUtils.showShort("评论内容不能为空哦!");
                } else {
                    HashMap<String, String> parammap = new HashMap<>();
                    parammap.put("token", SPUtils.getInstance().getString("token"));
                    // The launching intent must carry the string extras dataId and typeId.
                    parammap.put("data_id", getIntent().getExtras().getString("dataId"));
                    parammap.put("type_id", getIntent().getExtras().getString("typeId"));
                    parammap.put("content", commentContent.getText().toString().trim());
                    parammap.put("score", String.valueOf(score));
                    // The presenter answers through publishCommentSuccess.
                    presenter.publishComment(parammap);
                }
                break;
            case R.id.back_img:
                finish();
                break;
        }
    }

    @Override
    public void publishCommentSuccess(String message) {
        ToastUtils.showShort(message);
        // Both events go out before finish(), so any registered subscribers receive them while
        // this screen closes.
        EventBus.getDefault().post(new PointLikeEvent());
        EventBus.getDefault().post(new CommentEvent());
        finish();
    }

    @Override
    protected int layoutID() {
        return R.layout.activity_writecomment_layout;
    }


    @Override
    public void onReceiveScore(int score) {
        // Only stores the value; it is read when publish is tapped.
        this.score = score;
    }
}
