/*
 * Data for the recommendation row: the list of recommended books, of which the adapter shows at
 * most three, plus a fixed row type.
 */
package com.normerex.demo.ui.book.novel.intro.bean;

import com.normerex.demo.library.bean.data.BookDataBean;

import java.util.List;

public class NovelIntroBeanRecommend extends NovelIntroBean {
	
	private List<BookDataBean> items;

	public List<BookDataBean> getItems() {
		return items;
	}

	public void setItems(List<BookDataBean> items) {
		this.items = items;
	}

	@Override
	public int getItemType() {
		return TYPE_RECOMMEND;
	}
	
}
