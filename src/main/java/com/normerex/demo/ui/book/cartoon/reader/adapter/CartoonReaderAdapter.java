/*
 * Binds each chapter page item to an image view, preferring a local file when the item says it has
 * one and otherwise loading the remote URL through Glide. For local items the file is first
 * decoded with BitmapFactory on the calling thread purely as a readability check. Only a non-null
 * result sends the local path to Glide, and the decoded bitmap itself is then discarded. Both
 * loads use the same placeholder and error drawable, full disk caching, no animation and
 * fit-center scaling.
 */
package com.normerex.demo.ui.book.cartoon.reader.adapter;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.text.TextUtils;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.normerex.demo.R;
import com.normerex.demo.library.db.entity.CartoonChapterItemDataBean;
import com.normerex.demo.library.util.IOUtils;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.util.List;

public class CartoonReaderAdapter extends BaseQuickAdapter<CartoonChapterItemDataBean, BaseViewHolder> {

    public CartoonReaderAdapter(List<CartoonChapterItemDataBean> data) {
        super(R.layout.layout_book_cartoon_reader_adapter_item, data);
    }

    @Override
    protected void convert(BaseViewHolder h, CartoonChapterItemDataBean m) {
        ImageView imageView = h.getView(R.id.iv_book_cartoon_reader_adapter_item_image);

        // Stays false unless the local file decodes, which routes the item to the remote-URL load
        // below.
        boolean loadSuccess = false;
        if (m.isLocalImage()) {
            if (!TextUtils.isEmpty(m.getLocalPath())) {
                // A missing file or data BitmapFactory cannot decode gives null here, as does an
                // empty path, which is skipped before this call.
                Bitmap bitmap = getBitmap(m.getLocalPath());
                if (bitmap != null) {
                    loadSuccess = true;
                    Glide.with(imageView.getContext())
                            .load(m.getLocalPath())
                            .error(R.drawable.ic_book_local_picture)
                            .placeholder(R.drawable.ic_book_local_picture)
                            .dontAnimate()
                            .diskCacheStrategy(DiskCacheStrategy.ALL)
                            .fitCenter()
                            .into(imageView);
                }
            }
        }

        // Fall back to the remote image when the local file is missing or undecodable
        if (!loadSuccess) {
            Glide.with(imageView.getContext())
                    .load(m.getImageUrl())
                    .error(R.drawable.ic_book_local_picture)
                    .placeholder(R.drawable.ic_book_local_picture)
                    .dontAnimate()
                    .diskCacheStrategy(DiskCacheStrategy.ALL)
                    .fitCenter()
                    .into(imageView);
        }
    }

    /**
     * Returns the decoded bitmap, or null when the file cannot be opened or decoded. The finally
     * block hands the stream to IOUtils.close on both paths, so it receives null when opening
     * failed.
     */
    private Bitmap getBitmap(String localPath) {
        FileInputStream inputStream = null;
        try {
            inputStream = new FileInputStream(new File(localPath));
            return BitmapFactory.decodeStream(inputStream);
        } catch (FileNotFoundException e) {
            return null;
        } finally {
            IOUtils.close(inputStream);
        }
    }
}
