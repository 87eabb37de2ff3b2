/*
 * Shows a book's chapters, one row each. Each row shows a playing marker for the checked chapter,
 * a download-state icon, the chapter name in a highlight or normal colour, and the play time. Taps
 * on the download icon are passed on as child clicks.
 */
package com.normerex.demo.app.adapter;

import android.graphics.Color;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.normerex.demo.R;
import com.normerex.demo.library.db.entity.ListeningBookChapterBean;
import com.normerex.demo.library.db.helper.ListeningBookChapterBeanHelper;

import java.util.List;

public class AllOfChapterAdapter extends BaseQuickAdapter<ListeningBookChapterBean, BaseViewHolder> {

    /**
     * Starts at -1, but the only constructor always overwrites it with the caller's value.
     */
    public int index = -1;

    public AllOfChapterAdapter(int layoutResId, List<ListeningBookChapterBean> data, int index) {
        super(layoutResId, data);
        this.index = index;
    }

    @Override
    protected void convert(BaseViewHolder helper, final ListeningBookChapterBean item) {
        if (item.isChecked()) {
            helper.getView(R.id.playing_status_img).setVisibility(View.VISIBLE);
        } else {
            helper.getView(R.id.playing_status_img).setVisibility(View.GONE);
        }
        // The database check takes precedence: a chapter reported as downloaded (1) gets the yes
        // icon even when its flag is also 1. Flag 1 alone gives the in-progress icon, and anything
        // else gives the no icon.
        if (ListeningBookChapterBeanHelper.checkDownload(item.getChapter_id()) == 1) {
            helper.setImageResource(R.id.iv_listen_intro_popup_download_state, R.drawable.ic_listen_intro_popup_download_yes);
        } else if (item.getFlag() == 1) {
            helper.setImageResource(R.id.iv_listen_intro_popup_download_state, R.drawable.ic_listen_intro_popup_download_ing);
        } else {
            helper.setImageResource(R.id.iv_listen_intro_popup_download_state, R.drawable.ic_listen_intro_popup_download_no);
        }
        helper.addOnClickListener(R.id.iv_listen_intro_popup_download_state);

        // A checked chapter with a name gets the highlight colour. An unchecked one gets the
        // normal colour. When the name is empty, only the text is cleared, and the colour stays
        // whatever the recycled view last had.
        if (!TextUtils.isEmpty(item.getChapter_name()) && item.isChecked()) {

            ((TextView) helper.getView(R.id.chapter_name)).setTextColor(Color.parseColor("#ff1a87ee"));
            ((TextView) helper.getView(R.id.chapter_name)).setText(item.getChapter_name());

        } else if (!TextUtils.isEmpty(item.getChapter_name())) {

            ((TextView) helper.getView(R.id.chapter_name)).setTextColor(Color.parseColor("#ff303942"));
            ((TextView) helper.getView(R.id.chapter_name)).setText(item.getChapter_name());
        } else
            ((TextView) helper.getView(R.id.chapter_name)).setText("");

        // An empty play time is cleared explicitly so that a recycled row does not keep the
        // previous chapter's time.
        if (!TextUtils.isEmpty(item.getPlaytime())) {

            ((TextView) helper.getView(R.id.tv_time)).setText(item.getPlaytime());
        } else {

            ((TextView) helper.getView(R.id.tv_time)).setText("");
        }


    }


}
