/*
 * Lists a book's chapters in a download picker, where each row shows a title, a download status
 * and a check mark. The check mark is shown only for chapters that are not yet downloaded. Check
 * state lives on the item beans themselves: onClickChecked and onCheckAll flip their flags and
 * refresh the rows, and getCheckedItems later collects the flagged beans. The book id given at
 * construction is stamped onto each bean when it is bound or collected.
 */
package com.normerex.demo.ui.download.cartoon.adapter;

import android.text.TextUtils;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.normerex.demo.R;
import com.normerex.demo.library.db.entity.CartoonWordItemDataBean;

import java.util.ArrayList;
import java.util.List;

public class CartoonBookDownAdapter extends BaseQuickAdapter<CartoonWordItemDataBean, BaseViewHolder> {

    /**
     * Written onto every bean in convert and getCheckedItems, so the collected items carry their
     * book id.
     */
    private String mBookId;

    public CartoonBookDownAdapter(String bookId, List<CartoonWordItemDataBean> data) {
        super(R.layout.layout_cartoon_book_down_adapter_item, data);
        this.mBookId = bookId;
    }

    @Override
    public void onBindViewHolder(BaseViewHolder holder, int positions) {
        // The row number is set after the base binding has run, so convert does not overwrite it;
        // the label is 1-based, so position 4 shows "5".
        super.onBindViewHolder(holder, positions);
        if (holder.getItemViewType() == 0) {
            holder.setText(R.id.tv_listen_book_down_adapter_item_index, String.format("%s", positions + 1));
        }
    }

    @Override
    protected void convert(BaseViewHolder helper, CartoonWordItemDataBean item) {
        item.setBookId(mBookId);
        helper.setText(R.id.tv_listen_book_down_adapter_item_title, item.getChapterTitle());
        // A flagged item with a local path counts as downloaded, and a flagged item without one
        // counts as still downloading; in both cases its check mark is hidden so it cannot be
        // selected.
        if (item.getIsDownload()) {
            if (!TextUtils.isEmpty(item.getLocalPath())) {
                helper.setText(R.id.download_status, "已下载");
                helper.setVisible(R.id.iv_listen_book_down_adapter_item_check, false);
            } else {
                helper.setText(R.id.download_status, "下载中");
                helper.setVisible(R.id.iv_listen_book_down_adapter_item_check, false);
            }
        } else {
            helper.setText(R.id.download_status, "未下载");
            // Only rows that are not downloaded show the check icon, which reflects the item's
            // current flag.
            helper.setImageResource(R.id.iv_listen_book_down_adapter_item_check, item.isChecked() ? R.drawable.ic_listen_down_check_yes : R.drawable.ic_listen_down_check_no);
            helper.setVisible(R.id.iv_listen_book_down_adapter_item_check, true);

        }

    }

    public List<CartoonWordItemDataBean> getCheckedItems() {
        List<CartoonWordItemDataBean> items = new ArrayList<>();
        for (CartoonWordItemDataBean item : getData()) {
            item.setBookId(mBookId);
            if (item.isChecked()) {
                items.add(item);
            }
        }
        return items;
    }

    public void onClickChecked(int position) {
        // Positions past the end are ignored instead of throwing.
        if (position < getData().size()) {
            CartoonWordItemDataBean item = getData().get(position);
            item.setChecked(!item.isChecked());
            notifyItemChanged(position);
        }
    }

    public void onCheckAll(boolean isChecked) {
        for (CartoonWordItemDataBean item : getData()) {
            // Downloaded items always end up unchecked, even when select-all passes true.
            item.setChecked(isChecked && !item.getIsDownload());
            notifyItemChanged(getData().indexOf(item));
        }
    }
}
