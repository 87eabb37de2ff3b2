/*
 * Lists comments with avatar, name, time, text and like count, and handles likes. A like is
 * applied to the row optimistically and then sent through the presenter. All likes use one shared
 * parameter map that holds the token read at construction, and each like overwrites the comment id
 * in that map.
 */
package com.normerex.demo.app.adapter;

import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.blankj.utilcode.util.SPUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.bumptech.glide.Glide;
import com.bumptech.glide.load.resource.bitmap.CircleCrop;
import com.bumptech.glide.request.RequestOptions;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.normerex.demo.R;
import com.normerex.demo.app.mvp.presenter.activity.CommentDetailsPresenter;
import com.normerex.demo.framework.BaseApplication;
import com.normerex.demo.library.bean.CommentDataBean;

import java.util.HashMap;
import java.util.List;

public class CommentDetailsAdapter extends BaseQuickAdapter<CommentDataBean, BaseViewHolder> {

    /**
     * Reused for every like request. Only comment_id changes between calls, and the token stays as
     * read when the adapter was built.
     */
    private HashMap<String, String> paraMap = new HashMap<>();
    private CommentDetailsPresenter mPresenter;

    public CommentDetailsAdapter(int layoutResId, List<CommentDataBean> data, CommentDetailsPresenter presenter) {
        super(layoutResId, data);
        paraMap.put("token", SPUtils.getInstance().getString("token"));
        this.mPresenter = presenter;
    }

    @Override
    protected void convert(final BaseViewHolder helper, final CommentDataBean item) {
        // Logs each avatar URL at info level under the tag fff.
        Log.i("fff","img:"+item.portrait);

        //圆形图片处理
        Glide.with(BaseApplication.getAppContext())
                .load(item.portrait)
                .apply(RequestOptions.bitmapTransform(new CircleCrop()))
                .into((ImageView) helper.getView(R.id.user_img));
        ((TextView) helper.getView(R.id.user_name)).setText(item.name + "·" + item.created_at);
        ((TextView) helper.getView(R.id.comment_content)).setText(item.content);
        ((TextView) helper.getView(R.id.star_num)).setText(String.valueOf(item.good_count));
        // Status "1" shows the liked icon. Any other or empty status shows the not-liked icon.
        if (!TextUtils.isEmpty(item.user_good_status) && item.user_good_status.equals("1"))
            ((ImageView) helper.getView(R.id.agree_star)).setImageResource(R.drawable.ic_novel_intro_collect_success);
        else
            ((ImageView) helper.getView(R.id.agree_star)).setImageResource(R.drawable.ic_novel_intro_comment_like_no);

        ((ImageView) helper.getView(R.id.agree_star)).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Status "1" only shows a toast. Status "0" updates the row first, for example a
                // count of 4 becomes 5 with status "1", then redraws it and sends the like. An
                // empty or other status does nothing.
                if (!TextUtils.isEmpty(item.user_good_status) && item.user_good_status.equals("1")) {
                    ToastUtils.showLong("您已点赞过了");
                } else if (!TextUtils.isEmpty(item.user_good_status) && item.user_good_status.equals("0")) {
                    item.setUser_good_status("1");
                    item.setGood_count(item.getGood_count() + 1);
                    notifyItemChanged(helper.getLayoutPosition());
                    paraMap.put("comment_id", item.getId());
                    mPresenter.clickLike(paraMap);
                }

            }
        });

    }
}
