/*
 * Renders each row of a chapter catalog as a numbered title and colors it by state. The checked
 * row is blue. Other rows are dark when the adapter was built with downloadState true or the
 * stored chapter record is marked read, and grey otherwise. The read flag comes from a database
 * lookup by chapter id on every bind, not from the list item. clearAllChecked only resets the
 * flags and does not notify the adapter itself.
 */
package com.normerex.demo.ui.book.cartoon.reader.adapter;

import android.graphics.Color;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.normerex.demo.R;
import com.normerex.demo.library.db.entity.CartoonWordItemDataBean;
import com.normerex.demo.library.db.helper.CartoonWordItemDataBeanHelper;

import java.util.List;

public class CartoonReaderCatalogAdapter extends BaseQuickAdapter<CartoonWordItemDataBean, BaseViewHolder> {

    private boolean downloadState;

    public CartoonReaderCatalogAdapter(List<CartoonWordItemDataBean> data, boolean downloadState) {
        super(R.layout.layout_reader_cartoon_catalog_adapter_item, data);
        this.downloadState = downloadState;
    }

    @Override
    protected void convert(BaseViewHolder helper, CartoonWordItemDataBean item) {
        // %S upper-cases the weight's string form, so weight 12 with title "Start" gives "第12话
        // Start".
        helper.setText(R.id.tv_reader_cartoon_catalog_adapter_item_title, String.format("第%S话 %s", item.getChapterWeight(), item.getChapterTitle()));
        TextView chapterTitle = helper.getView(R.id.tv_reader_cartoon_catalog_adapter_item_title);
        // The view's selected state follows the checked flag, alongside the text color set below.
        chapterTitle.setSelected(item.isChecked());
        if (item.isChecked()) {
            chapterTitle.setTextColor(Color.parseColor("#1A87EE"));
        } else {
            boolean hasRead = false;
            // A missing record leaves hasRead false, so the row counts as unread unless
            // downloadState is true.
            CartoonWordItemDataBean chapter = CartoonWordItemDataBeanHelper.getDataById(item.getChapterId());
            if (chapter != null) {
                hasRead = chapter.isHasRead();
            }

            if (downloadState || hasRead) {
                chapterTitle.setTextColor(Color.parseColor("#303942"));
            } else {
                chapterTitle.setTextColor(Color.parseColor("#9D9DA3"));
            }
        }
    }

    public void clearAllChecked() {
        for (CartoonWordItemDataBean item : getData()) {
            item.setChecked(false);
        }
    }
}
