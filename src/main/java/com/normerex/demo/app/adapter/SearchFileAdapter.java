/*
 * Lists local files with a selection checkbox, the file name, and a description with size and
 * last-modified date. Selection lives in each LocalFileBean: setCheckedItem toggles it and
 * redraws, and getSelectedFile collects the selected files in list order.
 */
package com.normerex.demo.app.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.normerex.demo.R;
import com.normerex.demo.library.bean.LocalFileBean;
import com.normerex.demo.library.util.DateUtil;
import com.normerex.demo.library.util.FileUtil;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

public class SearchFileAdapter extends BaseQuickAdapter<LocalFileBean, BaseViewHolder> {

    public SearchFileAdapter(List<LocalFileBean> data) {
        super(R.layout.layout_search_file_adapter_item, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, LocalFileBean item) {
        File bookFile = item.getLocalFile();
        // A missing or deleted file returns before any view is set, so the row keeps whatever a
        // recycled view last showed.
        if (bookFile == null || !bookFile.exists()) {
            return;
        }
        // The description reads "txt", the formatted size, and the last-modified date as
        // yyyy-MM-dd.
        helper.setChecked(R.id.cb_file_select, item.isSelectState())
                .setText(R.id.tv_file_name, bookFile.getName())
                .setText(R.id.tv_file_desc, String.format("txt %s %s",
                        FileUtil.getFileSize(bookFile.length()),
                        DateUtil.dateConvert(bookFile.lastModified(),
                                "yyyy-MM-dd")));
    }

    public List<File> getSelectedFile() {
        List<File> files = new ArrayList<>();
        // With no data, this returns a new empty list rather than null.
        if (mData == null || mData.size() <= 0) {
            return files;
        }
        for (LocalFileBean localFile : mData) {
            if (localFile.isSelectState()) {
                files.add(localFile.getLocalFile());
            }
        }
        return files;
    }

    /**
     * 设置 Item 点击选中状态
     *
     * @param position
     */
    public void setCheckedItem(int position) {
        // The position must be inside the data list, or get throws IndexOutOfBoundsException. The
        // whole list is redrawn, not just the one row.
        LocalFileBean fileItem = mData.get(position);
        fileItem.setSelectState(!fileItem.isSelectState());
        notifyDataSetChanged();
    }
}
