/*
 * Binds search results as book rows: the cover goes through BookUtil, and the name, intro and
 * author go into their text views.
 */
package com.normerex.demo.app.adapter;

import android.text.TextUtils;
import android.widget.ImageView;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.normerex.demo.R;
import com.normerex.demo.library.bean.SearchDataItemBean;
import com.normerex.demo.util.BookUtil;

import java.util.List;

public class CommonNovelAdapter extends BaseQuickAdapter<SearchDataItemBean, BaseViewHolder> {

    public CommonNovelAdapter(int layoutResId, List<SearchDataItemBean> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, final SearchDataItemBean item) {

        //显示封面图片

        BookUtil.showCoverIcon(((ImageView) helper.getView(R.id.novel_img)), item.getBookIcon());

        // Each text field falls back to an empty string when it is null or empty. This clears the
        // value a recycled row held for an earlier book.
        if (!TextUtils.isEmpty(item.getBookName()))
            ((TextView) helper.getView(R.id.novel_name)).setText(item.getBookName());
        else
            ((TextView) helper.getView(R.id.novel_name)).setText("");

        if (!TextUtils.isEmpty(item.getBookIntro()))
            ((TextView) helper.getView(R.id.novel_content)).setText(item.getBookIntro());
        else
            ((TextView) helper.getView(R.id.novel_content)).setText("");
        if (!TextUtils.isEmpty(item.getBookAuthor()))
            ((TextView) helper.getView(R.id.novel_author)).setText(item.getBookAuthor());
        else
            ((TextView) helper.getView(R.id.novel_author)).setText("");

    }
}
