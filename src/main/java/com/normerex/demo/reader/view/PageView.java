/*
 * Shows a PageLoader's pages and turns them by tap, drag or turnPage. A turn begins in startTurn,
 * which asks the touch listener for permission, lets the loader move to the target page and keeps
 * the pages before and after. animateTo then moves mOffset to the full width, or the height in
 * scroll mode, or back to 0, and onDraw draws both pages shifted by mOffset in the way the page
 * mode needs. mDirection is non-zero only while a turn is shown, and finishTurn stops any running
 * animation, so each new touch or turnPage starts from a settled page.
 */
package com.normerex.demo.reader.view;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.ValueAnimator;
import android.content.Context;
import android.graphics.Canvas;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;

import com.normerex.demo.library.db.entity.BookInfo;
import com.normerex.demo.reader.helper.ReadSetting;
import com.normerex.demo.reader.listener.PageTouchListener;

/**
 * 描述 阅读页面：绘制当前页，点击左右区域或滑动翻页，点击中间区域呼出菜单
 * The page turn is decided when the finger sets off (or on the tap): the loader moves to the new
 * page at once and the animation only shows the way there. Dragging back cancels the turn.
 */
public class PageView extends View {

    // 翻页模式，与阅读设置中的单选按钮顺序一致
    public static final int PAGE_MODE_SIMULATION = 0;
    public static final int PAGE_MODE_COVER = 1;
    public static final int PAGE_MODE_SLIDE = 2;
    public static final int PAGE_MODE_SCROLL = 3;
    /**
     * No animation: the new page appears at once.
     */
    public static final int PAGE_MODE_NONE = 4;

    /**
     * Duration of a full-length turn; animateTo shortens it in proportion to the distance left.
     */
    private static final int ANIM_DURATION = 300;

    private PageTouchListener mTouchListener;
    private PageLoader mPageLoader;
    /**
     * Read from the settings when the view is created; setPageMode changes it later.
     */
    private int mPageMode = ReadSetting.getInstance().getPageMode();

    private final int mTouchSlop;
    private ValueAnimator mAnimator;

    private int mStartX;
    private int mStartY;
    /**
     * Last position along the turn axis, compared with the next move event to set isCancel.
     */
    private int mLastPos;
    /**
     * False when the loader is missing, the listener refuses the touch, or no page exists in the
     * drag direction; the rest of that gesture is then ignored.
     */
    private boolean canTouch;
    private boolean isMove;
    private boolean isCancel;

    // 正在进行的翻页：方向（1 下一页，-1 上一页，0 没有），起止页面，已翻过的距离
    private int mDirection;
    private PageLoader.TxtPage mFromPage;
    /**
     * Either page may be null when its chapter has no pages; drawPage then draws the status tip in
     * its place.
     */
    private PageLoader.TxtPage mToPage;
    /**
     * Distance turned so far, from 0 to the turn size.
     */
    private int mOffset;

    public PageView(Context context) {
        this(context, null);
    }

    public PageView(Context context, AttributeSet attrs) {
        super(context, attrs);
        mTouchSlop = ViewConfiguration.get(context).getScaledTouchSlop();
    }

    public void setTouchListener(PageTouchListener touchListener) {
        mTouchListener = touchListener;
    }

    /**
     * Creates the loader that pages and draws this book.
     */
    public PageLoader getPageLoader(BookInfo bookInfo) {
        mPageLoader = new PageLoader(this, bookInfo);
        // When the view is already laid out, the size is passed now; otherwise onSizeChanged
        // passes it later.
        if (getWidth() > 0) {
            mPageLoader.prepareDisplay(getWidth(), getHeight());
        }
        return mPageLoader;
    }

    public void setPageMode(int pageMode) {
        mPageMode = pageMode;
    }

    /**
     * Turns a page without a touch, e.g. from the listen panel. Returns false when there is no
     * page that way.
     */
    public boolean turnPage(boolean next) {
        // Ends any turn in progress first, so the page being left is the settled current page.
        finishTurn();
        if (!startTurn(next)) {
            return false;
        }
        animateTo(getTurnSize());
        return true;
    }

    @Override
    protected void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        if (mPageLoader != null) {
            mPageLoader.prepareDisplay(w, h);
        }
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        int x = (int) event.getX();
        int y = (int) event.getY();
        // Scroll mode turns along y, every other mode along x.
        int pos = mPageMode == PAGE_MODE_SCROLL ? y : x;
        switch (event.getAction()) {
            case MotionEvent.ACTION_DOWN:
                finishTurn();
                mStartX = x;
                mStartY = y;
                mLastPos = pos;
                isMove = false;
                isCancel = false;
                // The listener may veto the whole gesture here.
                canTouch = mPageLoader != null && (mTouchListener == null || mTouchListener.onTouch());
                break;
            case MotionEvent.ACTION_MOVE:
                if (!canTouch) {
                    break;
                }
                if (!isMove) {
                    // Movement beyond the slop on either axis counts as a drag.
                    isMove = Math.abs(mStartX - x) > mTouchSlop || Math.abs(mStartY - y) > mTouchSlop;
                    if (!isMove) {
                        break;
                    }
                    int start = mPageMode == PAGE_MODE_SCROLL ? mStartY : mStartX;
                    // A finger moving toward smaller x, or smaller y in scroll mode, turns to the
                    // next page.
                    if (!startTurn(pos < start)) {
                        canTouch = false;
                        break;
                    }
                }
                if (mDirection != 0) {
                    // Moving against the turn since the last event means letting go cancels it.
                    isCancel = mDirection > 0 ? pos > mLastPos : pos < mLastPos;
                    int start = mPageMode == PAGE_MODE_SCROLL ? mStartY : mStartX;
                    // Clamped to the turn size: on a 1080-wide view a drag of 1500 px gives 1080.
                    mOffset = Math.max(0, Math.min(Math.abs(pos - start), getTurnSize()));
                    mLastPos = pos;
                    invalidate();
                }
                break;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                if (!canTouch) {
                    break;
                }
                if (!isMove) {
                    // A cancel before any drag changes nothing.
                    if (event.getAction() == MotionEvent.ACTION_CANCEL) {
                        break;
                    }
                    // The centre region spans the middle three-fifths horizontally and the middle
                    // third vertically: on 1080x1920, x in (216, 864) and y in (640, 1280). Taps
                    // elsewhere turn forward on the right half and back on the left half.
                    if (x > getWidth() / 5 && x < getWidth() * 4 / 5 && y > getHeight() / 3 && y < getHeight() * 2 / 3) {
                        if (mTouchListener != null) {
                            mTouchListener.center();
                        }
                    } else if (startTurn(x >= getWidth() / 2)) {
                        animateTo(getTurnSize());
                    }
                } else if (mDirection != 0) {
                    if (isCancel || event.getAction() == MotionEvent.ACTION_CANCEL) {
                        // The loader is restored first, then the listener is told, then the pages
                        // animate back to offset 0.
                        mPageLoader.pageCancel();
                        if (mTouchListener != null) {
                            mTouchListener.cancel();
                        }
                        animateTo(0);
                    } else {
                        animateTo(getTurnSize());
                    }
                }
                break;
        }
        // Returning true keeps the rest of the gesture coming to this view.
        return true;
    }

    /**
     * Asks the listener and the loader for the next or previous page and starts a turn there.
     */
    private boolean startTurn(boolean next) {
        // The listener can refuse before the loader changes any state.
        if (mTouchListener != null && !(next ? mTouchListener.nextPage() : mTouchListener.prePage())) {
            return false;
        }
        // Taken before hasNext or hasPrev moves the loader to the new page.
        PageLoader.TxtPage fromPage = mPageLoader.getCurPage();
        if (!(next ? mPageLoader.hasNext() : mPageLoader.hasPrev())) {
            return false;
        }
        mFromPage = fromPage;
        mToPage = mPageLoader.getCurPage();
        mDirection = next ? 1 : -1;
        mOffset = 0;
        return true;
    }

    private int getTurnSize() {
        return mPageMode == PAGE_MODE_SCROLL ? getHeight() : getWidth();
    }

    private void animateTo(int target) {
        // Without animation the turn ends at once and the loader's current page is drawn.
        if (mPageMode == PAGE_MODE_NONE) {
            mDirection = 0;
            invalidate();
            return;
        }
        mAnimator = ValueAnimator.ofInt(mOffset, target);
        // Duration is proportional to the distance left: from 540 to 1080 on a 1080-wide view
        // takes 150 ms. Math.max keeps a zero size from dividing by zero.
        mAnimator.setDuration(ANIM_DURATION * Math.abs(target - mOffset) / Math.max(1, getTurnSize()));
        mAnimator.addUpdateListener(animation -> {
            mOffset = (int) animation.getAnimatedValue();
            invalidate();
        });
        mAnimator.addListener(new AnimatorListenerAdapter() {
            @Override
            public void onAnimationEnd(Animator animation) {
                // Ending the turn makes onDraw go back to drawing the loader's current page alone.
                mDirection = 0;
                invalidate();
            }
        });
        mAnimator.start();
    }

    private void finishTurn() {
        if (mAnimator != null) {
            mAnimator.cancel();
        }
        // Also runs when no animation exists, e.g. on the first touch.
        mDirection = 0;
        invalidate();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        if (mPageLoader == null) {
            return;
        }
        // No turn in progress, or no animation: only the current page is drawn.
        if (mDirection == 0 || mPageMode == PAGE_MODE_NONE) {
            mPageLoader.drawPage(canvas, mPageLoader.getCurPage());
            return;
        }
        int size = getTurnSize();
        boolean next = mDirection > 0;
        switch (mPageMode) {
            case PAGE_MODE_SLIDE:
            case PAGE_MODE_SCROLL:
                // Both pages move together: the old one out, the new one in behind it.
                drawPageAt(canvas, mFromPage, next ? -mOffset : mOffset);
                // For a next turn at offset 300 on a 1080-wide view, the old page sits at -300 and
                // the new one at 780; a previous turn mirrors this.
                drawPageAt(canvas, mToPage, next ? size - mOffset : mOffset - size);
                break;
            default:
                // Cover (and simulation, drawn the same way): the upper page slides over the
                // lower one, which stays still.
                if (next) {
                    // For a next turn the new page lies still underneath while the old page slides
                    // off to the left; for a previous turn the new page slides in from the left
                    // over the old one.
                    drawPageAt(canvas, mToPage, 0);
                    drawPageAt(canvas, mFromPage, -mOffset);
                } else {
                    drawPageAt(canvas, mFromPage, 0);
                    drawPageAt(canvas, mToPage, mOffset - size);
                }
                break;
        }
    }

    private void drawPageAt(Canvas canvas, PageLoader.TxtPage page, int offset) {
        canvas.save();
        if (mPageMode == PAGE_MODE_SCROLL) {
            canvas.translate(0, offset);
        } else {
            canvas.translate(offset, 0);
        }
        // Clipping to the shifted page area keeps each page's background fill from covering the
        // other page.
        canvas.clipRect(0, 0, getWidth(), getHeight());
        mPageLoader.drawPage(canvas, page);
        canvas.restore();
    }
}
