/*
 * Gesture listener for MyNoFocusListView that treats a scroll as handled only when vertical
 * movement is at least as large as horizontal: distanceY -8 with distanceX 3 returns true, 2 with
 * 5 false.
 */
package com.evvofen.sdk.ui;

import android.view.GestureDetector;
import android.view.MotionEvent;

class NoFocusScrollListener extends GestureDetector.SimpleOnGestureListener {

	final MyNoFocusListView listView;

	NoFocusScrollListener(MyNoFocusListView listView) {
		this.listView = listView;
	}

	@Override
	public boolean onScroll(MotionEvent e1, MotionEvent e2, float distanceX,
			float distanceY) {
		if (distanceY > 0) {

		} else if (distanceY == 0) {

		} else {

		}
		// 滚动时只响应上下滚动事件
		return Math.abs(distanceY) >= Math.abs(distanceX);
	}
}
