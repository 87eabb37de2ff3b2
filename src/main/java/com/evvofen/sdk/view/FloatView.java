/*
 * Draws a floating menu of five round items: a large center item for the current page type and
 * four small corner items for the other types. onSizeChanged turns dp sizes into pixel radii and
 * rebuilds every child through init. init also builds one path per corner from near the center out
 * to that corner. startAnim runs expand or collapse animations whose listeners can read positions
 * along those paths through getXY. getUrl maps a type from 1 to 5 to a page address.
 */
package com.evvofen.sdk.view;

import android.animation.AnimatorSet;
import android.animation.ValueAnimator;
import android.content.Context;
import android.graphics.Path;
import android.graphics.PathMeasure;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;
import android.widget.FrameLayout;

import com.evvofen.sdk.util.MResource;

import java.util.ArrayList;
import java.util.List;

public class FloatView extends FrameLayout {
	private Context context;
	/**
	 * Four PathMeasure objects ending in order at top-left, top-right, bottom-right and
	 * bottom-left; filled by initPath and indexed by getXY.
	 */
	private List measures;
	/**
	 * Chooses the branch startAnim takes.
	 */
	boolean isExpanded = false;
	int width;
	int height;
	int smallR;
	int bigR;
	List<PieProgressView> viewList = new ArrayList<PieProgressView>();
	PieProgressView view;
	PieProgressView view1;
	PieProgressView view2;
	PieProgressView view3;
	PieProgressView view4;
	OnUrlSelectedListener listener;
	/**
	 * Current page type, 1 to 5; setType alone changes no image until refreshImg runs.
	 */
	int type = 1;
	private int[] otherType;
	/**
	 * Set in init as width / 2 - smallR, e.g. width 300 px and smallR 54 px gives 96.
	 */
	private int dis;
	private View.OnClickListener onClickListener = new FloatItemClickListener(this);

	public FloatView(Context context) {
		this(context, null);
	}

	public FloatView(Context context, AttributeSet attrs) {
		this(context, attrs, 0);
	}

	public FloatView(Context context, AttributeSet attrs, int defStyleAttr) {
		super(context, attrs, defStyleAttr);
		this.context = context;
	}

	// page opened for each menu item type; unknown types fall back to the member page
	final String getUrl(int type) {
		String url = "http://sdk.example/sdkfloat/sdkmember31.php";
		switch (type) {
			case 1:
				url = "http://sdk.example/sdkfloat/sdkmember31.php";
				break;
			case 2:
				url = "http://sdk.example/sdkfloat/strategy30.php";
				break;
			case 3:
				url = "http://sdk.example/sdkfloat/sdkgift31.php";
				break;
			case 4:
				url = "http://sdk.example/sdkfloat/activity31.php";
				break;
			case 5:
				url = "http://sdk.example/sdkfloat/sdkhelp31.php";
				break;
		}
		return url;
	}
	/**
	 * Point at the given fraction of path index's length: 0 gives the start near the center, 1
	 * gives the corner end.
	 */
	final float[] getXY(int index, float fraction) {
		PathMeasure pathMeasure1 = (PathMeasure) this.measures.get(index);
		float[] u = new float[2];
		pathMeasure1.getPosTan(pathMeasure1.getLength() * fraction, u, null);
		return u;
	}

	private void init() {
		// each size change builds the items afresh
		removeAllViews();
		viewList.clear();
		initPath();
		// One params object sized to a diameter of 2 * smallR is shared by all four corner items.
		FrameLayout.LayoutParams params = new FrameLayout.LayoutParams(smallR * 2, smallR * 2);
		view1 = new PieProgressView(getContext());
		addView(view1, params);
		dis = width / 2 - smallR;
		view1.setX(0);
		view1.setY(0);
		view1.setClickable(false);
		view1.setOnClickListener(onClickListener);
		viewList.add(view1);
		view2 = new PieProgressView(getContext());
		addView(view2, params);
		// An x of width - 2 * smallR puts the item's right edge on the view's right edge.
		view2.setX(width - smallR * 2);
		view2.setY(0);
		view2.setClickable(false);
		view2.setOnClickListener(onClickListener);
		viewList.add(view2);
		view3 = new PieProgressView(getContext());
		addView(view3, params);
		view3.setX(0);
		view3.setY(height - smallR * 2);
		view3.setClickable(false);
		view3.setOnClickListener(onClickListener);
		viewList.add(view3);
		view4 = new PieProgressView(getContext());
		addView(view4, params);
		view4.setX(width - smallR * 2);
		view4.setY(height - smallR * 2);
		view4.setClickable(false);
		view4.setOnClickListener(onClickListener);
		viewList.add(view4);
		// Added last, the center item is drawn above the corner items.
		initCenterView();
		refreshImg();
	}

	private void initCenterView() {
		view = new PieProgressView(getContext());
		view.setSweepAngle(360);
		FrameLayout.LayoutParams params = new FrameLayout.LayoutParams(bigR * 2, bigR * 2, Gravity.CENTER);
		addView(view, params);
		view.setOnClickListener(new FloatCollapseListener(this));
	}

	// paths from the center towards the four corners, one per corner item
	private void initPath() {
		measures = new ArrayList();
		Path path = new Path();
		// Starts are offsets from the center; with 300 x 300 px and smallR 54, path 0 runs from
		// (42, 42) to (0, 0).
		path.moveTo(width / 2 - smallR * 2, height / 2 - smallR * 2);
		path.lineTo(0, 0);
		PathMeasure measure = new PathMeasure(path,false);
		measures.add(measure);
		path = new Path();
		path.moveTo(width / 2 + smallR, height / 2 - smallR);
		path.lineTo(width - smallR * 2, 0);
		measure = new PathMeasure(path, false);
		measures.add(measure);
		path = new Path();
		path.moveTo(width / 2 + smallR, height / 2);
		path.lineTo(width - smallR * 2, height - smallR * 2);
		measure = new PathMeasure(path, false);
		measures.add(measure);
		path = new Path();
		path.moveTo(width / 2 - smallR, height / 2 + smallR - 10);
		path.lineTo(0, height - smallR * 2);
		measure = new PathMeasure(path, false);
		measures.add(measure);
	}

	/**
	 * Needs init to have run, since view and the four viewList entries are created there. The
	 * center gets the icon for type, any unknown type being shown as type 1. The other four types
	 * go in ascending order to viewList entries 0 to 3, each stored as that view's tag.
	 */
	final void refreshImg() {
		switch (type) {
			case 1:
				view.setImageResource(MResource.getIdByName(context, "drawable", "ccmg_web_dialog_user_img"));
				otherType = new int[]{2, 3, 4, 5};
				break;
			case 2:
				view.setImageResource(MResource.getIdByName(context, "drawable", "ccmg_web_dialog_strategy_img"));
				otherType = new int[]{1,3,4,5};
				break;
			case 3:
				view.setImageResource(MResource.getIdByName(context, "drawable", "ccmg_web_dialog_gift_img"));
				otherType = new int[]{1,2,4,5};
				break;
			case 4:
				view.setImageResource(MResource.getIdByName(context, "drawable", "ccmg_web_dialog_activity_img"));
				otherType = new int[]{1,2,3,5};
				break;
			case 5:
				view.setImageResource(MResource.getIdByName(context, "drawable", "ccmg_web_dialog_help_img"));
				otherType = new int[]{1,2,3,4};
				break;
			default :
				view.setImageResource(MResource.getIdByName(context, "drawable", "ccmg_web_dialog_user_img"));
				otherType = new int[]{2,3,4,5};
		}
		for(int i = 0; i < otherType.length; i++) {
			PieProgressView v = (PieProgressView) viewList.get(i);
			v.setTag(otherType[i]);
			int targetType = otherType[i];
			switch (targetType) {
				case 1:
					v.setImageResource(MResource.getIdByName(context, "drawable", "ccmg_web_dialog_user_img"));
					break;
				case 2:
					v.setImageResource(MResource.getIdByName(context, "drawable", "ccmg_web_dialog_strategy_img"));
					break;
				case 3:
					v.setImageResource(MResource.getIdByName(context, "drawable", "ccmg_web_dialog_gift_img"));
					break;
				case 4:
					v.setImageResource(MResource.getIdByName(context, "drawable", "ccmg_web_dialog_activity_img"));
					break;
				case 5:
					v.setImageResource(MResource.getIdByName(context, "drawable", "ccmg_web_dialog_help_img"));
					break;
			}
		}
	}


	/**
	 * view4 is made visible first. When expanded, a 0 to 1 move plays and then a 0 to 1 fade, each
	 * lasting 300 ms. Otherwise five animators run together for 500 ms: a 0 to 360 sweep, two 0.7
	 * to 1 ramps, a 0 to 1 ramp and a 1 to 0 ramp. FloatExpandListener watches the whole set.
	 */
	final void startAnim(boolean global) {
		view4.setVisibility(VISIBLE);
		AnimatorSet set = new AnimatorSet();
		// Top-left position that centers a small item, e.g. (300 / 2) - 54 = 96.
		float x = width / 2 - smallR;
		float y = height / 2 - smallR;
		if(isExpanded) {
			ValueAnimator move = ValueAnimator.ofFloat(0, 1);
			move.addUpdateListener(new FloatCornerMoveListener(this, x, y));
			ValueAnimator alpha = ValueAnimator.ofFloat(0, 1);
			alpha.addUpdateListener(new FloatBoundsListener(this));
			move.addListener(new FloatRefreshListener(this, global));
			set.setDuration(300);
			set.play(alpha).after(move);
		} else {
			ValueAnimator alpha = ValueAnimator.ofFloat(0, 360);
			ValueAnimator ratio = ValueAnimator.ofFloat(0.7f, 1);
			ValueAnimator ratio1 = ValueAnimator.ofFloat(0, 1);
			ValueAnimator ratio2 = ValueAnimator.ofFloat(0.7f, 1);
			ValueAnimator ratio3 = ValueAnimator.ofFloat(1, 0);
			alpha.addUpdateListener(new FloatSweepListener(this));
			ratio.addUpdateListener(new FloatAlphaListener(this));
			ratio1.addUpdateListener(new FloatPositionListener(this));
			ratio2.addUpdateListener(new FloatScaleListener(this));
			ratio3.addUpdateListener(new FloatResizeListener(this));
			set.setDuration(500);
			set.play(alpha).with(ratio2).with(ratio1).with(ratio).with(ratio3);
		}
		set.addListener(new FloatExpandListener(this));
		set.start();
	}

	/**
	 * Rounds to the nearest pixel: 18 dp at density 2.75 gives 49.5 + 0.5, so 50 px.
	 */
	public int dip2px(Context context, float dpValue) {
		float density = context.getResources().getDisplayMetrics().density;
		return (int) (dpValue * density + 0.5F);
	}

	/**
	 * Radii and paths are rebuilt for every new size, so they always match the current dimensions.
	 */
	protected void onSizeChanged(int w, int h, int oldw, int oldh) {
		super.onSizeChanged(w, h, oldw, oldh);
		width = w;
		height = h;
		smallR = dip2px(getContext(), 18);
		bigR = dip2px(getContext(), 32);
		init();
	}

	public void setOnChildClickListener(OnUrlSelectedListener listener) {
		this.listener = listener;
	}

	public void setType(int type) {
		this.type = type;
	}
}
