/*
 * Binds each TxtChapter to a chapter-list row, setting the title text, its selected state and a
 * color chosen from three cases. A selected row gets one fixed color. An unselected row looks up
 * its ChapterInfo by chapter id and gets the muted color only when the book is not downloaded and
 * the chapter is not marked read; otherwise it gets the normal color. The downloadState flag is
 * shared by every row and is changed through setDownloadState.
 */
package com.normerex.demo.reader.app.adapter;

import android.graphics.Color;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.normerex.demo.library.db.entity.BookInfo;
import com.normerex.demo.library.db.entity.ChapterInfo;
import com.normerex.demo.reader.R;
import com.normerex.demo.reader.bean.TxtChapter;
import com.normerex.demo.reader.db.ChapterInfoDbHelper;

import java.util.List;

public class ReadChapterAdapter extends BaseQuickAdapter<TxtChapter, BaseViewHolder> {
	
	private boolean downloadState;
	private BookInfo mBookInfo;

	public ReadChapterAdapter(List<TxtChapter> data, BookInfo bookInfo,boolean downloadState) {
		super(R.layout.layout_item_all_chapter, data);
		this.mBookInfo = bookInfo;
		this.downloadState=downloadState;
	}
	
	/**
	 * Rebinds every row, since the flag feeds the color of each unselected row.
	 */
	public void setDownloadState(boolean downloadState){
		this.downloadState = downloadState;
		notifyDataSetChanged();
	}
	
	@Override
	protected void convert(BaseViewHolder holder, TxtChapter item) {
		if (item.getChapterLink() == null) {
			ContextCompat.getDrawable(mContext, R.drawable.selector_category_load);
		} else {
			if (item.getBookId() != null) {
				ContextCompat.getDrawable(mContext, R.drawable.selector_category_load);
			} else {
				ContextCompat.getDrawable(mContext, R.drawable.selector_category_unload);
			}
		}
		
		TextView tvTitle = holder.getView(R.id.tv_chapter_title);
		tvTitle.setSelected(item.isSelect());
		tvTitle.setText(item.getChapterTitle());
		if(item.isSelect()){
			tvTitle.setTextColor(Color.parseColor("#1A87EE"));
		} else {
			// Runs one database query per bind of an unselected row; a missing record counts as
			// unread.
			ChapterInfo chapterInfo = ChapterInfoDbHelper.getInstance().queryById(item.getChapterId());
			boolean hasRead = false;
			if(chapterInfo!=null){
				hasRead = chapterInfo.getHasRead();
			}

			if(!downloadState && !hasRead){//未下载/未读
				tvTitle.setTextColor(Color.parseColor("#9D9DA3"));
			} else {
				tvTitle.setTextColor(Color.parseColor("#303942"));
			}
		}

	}

}
