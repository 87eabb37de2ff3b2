/*
 * Drives the comic detail screen. initialize stores the book id, wires the title-bar, chapter,
 * comment and bottom-menu listeners to handlers in this class, builds two adapters over lists this
 * class owns, and then calls requestData. A successful response is saved locally and passed to
 * updateData, which fills the bound models and refills chapterItems and contentItems in place, so
 * the adapters built in initialize see the change. Collection state is kept in collectState and
 * changes only when the server answers 200. Chapter taps and the free-read button open the reader
 * with a zero-based chapter index.
 */
package com.normerex.demo.ui.book.cartoon.intro;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import androidx.core.content.ContextCompat;

import com.alibaba.android.arouter.launcher.ARouter;
import com.blankj.utilcode.util.SPUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.normerex.demo.R;
import com.normerex.demo.app.main.bookshelf.helper.BookShelfJsonHelper;
import com.normerex.demo.app.mvp.view.activity.WriteCommentActivity;
import com.normerex.demo.framework.util.WxOpenUtils;
import com.normerex.demo.http.BookService;
import com.normerex.demo.library.Config;
import com.normerex.demo.library.base.mvm2.MvmViewModel;
import com.normerex.demo.library.bean.data.CommentDataBean;
import com.normerex.demo.library.db.entity.BookDataCartoonIntroBean;
import com.normerex.demo.library.db.entity.BookInfo;
import com.normerex.demo.library.db.entity.CartoonChapterItemDataBean;
import com.normerex.demo.library.db.helper.BookDataCartoonIntroBeanHelper;
import com.normerex.demo.library.manager.AppManager;
import com.normerex.demo.library.model.HttpModel;
import com.normerex.demo.library.util.ArrayUtil;
import com.normerex.demo.library.util.ToastUtils;
import com.normerex.demo.reader.event.BookAddEvent;
import com.normerex.demo.reader.http.ReaderService;
import com.normerex.demo.ui.book.cartoon.intro.adapter.CartoonChapterAdapter;
import com.normerex.demo.ui.book.cartoon.intro.adapter.CartoonIntroAdapter;
import com.normerex.demo.ui.book.cartoon.reader.CartoonReaderActivity;
import com.normerex.demo.ui.book.cartoon.word.CartoonAllWordActivity;
import com.normerex.demo.ui.book.model.BookIntroBottomMenuModel;
import com.normerex.demo.ui.book.model.BookIntroCommentModel;
import com.lxj.xpopup.XPopup;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

import org.greenrobot.eventbus.EventBus;

/**
 * 漫画详情
 */
public class CartoonIntroViewModel extends MvmViewModel<CartoonIntroCallBack, CartoonIntroModel> {

    /**
     * The constructor is empty, and commentModel, menuModel and mModel are assigned only after
     * construction, so initialize must not run before injection has finished.
     */
    @Inject
    public CartoonIntroViewModel() {
    }

    /**
     * Set by initialize and sent with every request and screen launch.
     */
    private String mBookId;
    /**
     * Stays null until the first successful requestData, which is why onJoinBookShelfClick checks
     * it before building its request.
     */
    private BookDataCartoonIntroBean mBookData;

    @Inject
    public BookIntroCommentModel commentModel;
    @Inject
    public BookIntroBottomMenuModel menuModel;

    private CartoonChapterAdapter chapterAdapter;
    private CartoonIntroAdapter contentAdapter;

    /**
     * Holds the error-layout state: layoutVisible becomes true on a failed load and descText holds
     * the server or exception message.
     */
    private HttpModel httpModel = new HttpModel();
    /**
     * Holds all 1-based chapter numbers, 1 to chapterCount, rebuilt by updateData; chapterItems is
     * the visible list derived from it through ArrayUtil.subList with 8.
     */
    private List<Integer> chapterTempData = new ArrayList<>();
    private List<Integer> chapterItems = new ArrayList<>();
    /**
     * chapterItems and contentItems are the same list objects the adapters were built over, so
     * they are cleared and refilled, never replaced.
     */
    private List<CartoonChapterItemDataBean> contentItems = new ArrayList<>();

    /**
     * Set from the loaded data's isCollection flag and afterwards changed only by a 200 reply to a
     * collect or uncollect request.
     */
    private boolean collectState;

    /**
     * Chapter entries are 1-based numbers, so one is subtracted: tapping chapter 3 opens the
     * reader with word_item 2. Entries that are not Integer are ignored.
     */
    private BaseQuickAdapter.OnItemClickListener chapterItemClick = (adapter, view, position) -> {
        if (adapter.getData().get(position) instanceof Integer) {
            int item = (int) adapter.getData().get(position);
            requestAllWord(item - 1, false);
        }
    };


    /**
     * Order matters: the title buttons and listeners are set first, then both adapters are created
     * and handed to mModel, and only then does data get requested.
     */
    public void initialize(String bookId) {
        this.mBookId = bookId;

        mTitleModel.topBgColor.set(ContextCompat.getColor(mView.activity(), R.color.transparent));
        mTitleModel.rightBtn1Visible.set(false);
        mTitleModel.rightBtn2Visible.set(true);
        mTitleModel.rightBtn1ResId.set(R.drawable.ic_novel_intro_comment_like_no);
        mTitleModel.rightBtn2ResId.set(R.drawable.ic_novel_intro_share);
        mTitleModel.setRightBtn1Listener(this::onLikeClick);
        mTitleModel.setRightBtn2Listener(this::onShareClick);


        chapterAdapter = new CartoonChapterAdapter(chapterItems);
        chapterAdapter.setOnItemClickListener(chapterItemClick);
        mModel.setChapterAdapter(chapterAdapter);
        mModel.setChapterOrderListener(this::onChapterOrderClick);
        mModel.setChapterAllListener(this::onChapterAllClick);

        commentModel.setCommentWriteListener(this::onCommentWriteClick);
        commentModel.setCommentAllListener(this::onCommentAllClick);

        contentAdapter = new CartoonIntroAdapter(contentItems);
        // The header view is attached before the adapter is handed to mModel, so it is already in
        // place when the list is first bound.
        contentAdapter.addHeaderView(mView.headerView());
        mModel.setMainAdapter(contentAdapter);

        menuModel.setJoinBookShelfListener(this::onJoinBookShelfClick);
        menuModel.setFreeTryReadListener(this::onFreeTryReadClick);
        menuModel.setDiscountBuyListener(this::onDiscountBuyClick);

        // This runs last because its success callback reaches updateData, which calls
        // notifyDataSetChanged on chapterAdapter and contentAdapter; both must already exist.
        requestData();
    }

    /**
     * Picks uncollect or collect from collectState; because the flag changes only after the server
     * confirms, a second tap before the reply sends the same request again.
     */
    private void onLikeClick(View view) {
        if (collectState) {
            bookDelCollect();
        } else {
            bookCollect();
        }
    }

    private void onShareClick(View view) {
        // The three list positions pass 0, 1 or 2 as the share target argument. Otherwise the
        // calls are identical and use the configured server URL plus the stored token.
        new XPopup.Builder(mView.activity()).asCenterList("分享", new String[]{"微信好友", "朋友圈", "微信收藏"}, (position, text) -> {
            switch (position) {
                case 0:
                    WxOpenUtils.shareUrl(mView.activity(), Config.Instance.getServerUrl() + "/share.html?token=" + SPUtils.getInstance().getString("token"), "示例书城", "阅读分享，分享有礼", 0, R.drawable.icon_share);
                    break;
                case 1:
                    WxOpenUtils.shareUrl(mView.activity(), Config.Instance.getServerUrl() + "/share.html?token=" + SPUtils.getInstance().getString("token"), "示例书城", "阅读分享，分享有礼", 1, R.drawable.icon_share);
                    break;
                case 2:
                    WxOpenUtils.shareUrl(mView.activity(), Config.Instance.getServerUrl() + "/share.html?token=" + SPUtils.getInstance().getString("token"), "示例书城", "阅读分享，分享有礼", 2, R.drawable.icon_share);
                    break;
            }
        }).show();
    }

    // 切换目录排序
    private void onChapterOrderClick(View view) {
        // The order flag is flipped first, and the visible list is then rebuilt from the full
        // chapterTempData with the new flag, never from the current visible subset.
        if (chapterTempData != null) {
            mModel.chapterOrder.set(!mModel.chapterOrder.get());
            chapterItems.clear();
            chapterItems.addAll(com.normerex.demo.library.util.ArrayUtil.subList(chapterTempData, 8, mModel.chapterOrder.get()));
            chapterAdapter.notifyDataSetChanged();
        }
    }


    private void onChapterAllClick(View view) {
        Bundle bundle = new Bundle();
        bundle.putString("book_id", mBookId);
        mView.activity().startActivity(CartoonAllWordActivity.class, bundle);
    }

    /**
     * typeId "1" is the same type value this class uses as the book type for the shelf request and
     * the comment list.
     */
    private void onCommentWriteClick(View view) {
        mView.activity().startActivity(new Intent(mView.activity(), WriteCommentActivity.class)
                .putExtra("dataId", String.valueOf(mBookId))
                .putExtra("typeId", String.valueOf(1))
        );
    }

    private void onCommentAllClick(View view) {
        Bundle bundle = new Bundle();
        bundle.putString("book_id", String.valueOf(mBookId));
        bundle.putString("book_type", String.valueOf(1));
        ARouter.getInstance().build("/app/comment_detail_activity").withBundle("key_bundle", bundle).navigation();
    }

    // 点击加入书架
    private void onJoinBookShelfClick(View view) {
        // An empty or missing token sends the user to login instead of making a request.
        String token = SPUtils.getInstance().getString("token");
        if (!TextUtils.isEmpty(token)) {
            if (mBookData == null) {
                ToastUtils.show("书籍未加载出来.");
                return;
            }
            // The request carries a one-element list with book type 1, and the id comes from the
            // loaded data rather than from mBookId.
            List<BookInfo> infoList = new ArrayList<>();
            BookInfo bookInfo = new BookInfo();
            bookInfo.setBookType(1);
            bookInfo.setBookId(mBookData.getBookId());
            infoList.add(bookInfo);
            load(ReaderService.getInstance().putBookShelfBooks(token, infoList), data -> {
                if (data.getCode() == 200) {
                    BookShelfJsonHelper.parseResult(mView.activity(), data.getData());
                    ToastUtils.show("加入书架成功");
                    // BookAddEvent is posted only on a 200 reply, after the returned shelf data
                    // has been parsed.
                    EventBus.getDefault().post(new BookAddEvent());
                } else {
                    ToastUtils.show(data.getMsg());
                }
            }, throwable -> ToastUtils.show("加入书架失败"));
        } else {
            AppManager.login();
        }
    }

    /**
     * Index 0 with the free-read flag makes the reader start at the first chapter.
     */
    private void onFreeTryReadClick(View view) {
        requestAllWord(0, true);
    }

    private void onDiscountBuyClick(View view) {
        ToastUtils.show("优惠购买");
    }

    public void requestData() {
        // Both the success and the error callback dismiss this dialog, so it does not stay open
        // after any reply.
        mView.showLoadingDialog();
        load(BookService.getInstance().getCartoonIntroData(SPUtils.getInstance().getString("token"), mBookId), data -> {
            mView.dismissLoadingDialog();
            if (data.getCode() == 200) {
                httpModel.layoutVisible.set(false);
                // The data is saved locally before updateData applies it to the screen.
                BookDataCartoonIntroBeanHelper.save(data.getData());
                updateData(data.getData());
            } else {
                // A non-200 reply shows the error layout with the server message, and any data
                // already on screen is left unchanged.
                httpModel.layoutVisible.set(true);
                httpModel.descText.set(data.getMsg());
            }
        }, throwable -> {
            mView.dismissLoadingDialog();
            httpModel.layoutVisible.set(true);
            httpModel.descText.set(throwable.getMessage());
        });
    }

    // 收藏
    private void bookCollect() {
        // On a 200 reply the flag and the collected icon are both set; on any other code or an
        // error, the icon is reset to not-collected and collectState keeps its old value.
        String token = SPUtils.getInstance().getString("token");
        if (!TextUtils.isEmpty(token)) {
            load(BookService.getInstance().cartoonCollect(token, String.valueOf(mBookId)), data -> {
                if (data.getCode() == 200) {
                    collectState = true;
                    mTitleModel.rightBtn1ResId.set(R.drawable.ic_novel_intro_collect_success);
                    ToastUtils.show("收藏成功");
                } else {
                    mTitleModel.rightBtn1ResId.set(R.drawable.ic_novel_intro_comment_like_no);
                    ToastUtils.show(data.getMsg());
                }
            }, throwable -> {
                mTitleModel.rightBtn1ResId.set(R.drawable.ic_novel_intro_comment_like_no);
                ToastUtils.show(throwable.getMessage());
            });
        } else {
            AppManager.login();
        }
    }

    // 取消收藏
    private void bookDelCollect() {
        String token = SPUtils.getInstance().getString("token");
        if (!TextUtils.isEmpty(token)) {
            // This mirrors bookCollect: success clears the flag, and failure puts back the
            // collected icon.
            load(BookService.getInstance().deleteCartoonCollect(token, String.valueOf(mBookId)), data -> {
                if (data.getCode() == 200) {
                    collectState = false;
                    mTitleModel.rightBtn1ResId.set(R.drawable.ic_novel_intro_comment_like_no);
                    ToastUtils.show("取消收藏成功");
                } else {
                    mTitleModel.rightBtn1ResId.set(R.drawable.ic_novel_intro_collect_success);
                    ToastUtils.show(data.getMsg());
                }
            }, throwable -> {
                mTitleModel.rightBtn1ResId.set(R.drawable.ic_novel_intro_collect_success);
                ToastUtils.show(throwable.getMessage());
            });
        } else {
            AppManager.login();
        }
    }

    /**
     * The reader receives the book id, the zero-based chapter index and the free-read flag under
     * these bundle keys.
     */
    private void requestAllWord(int wordItem, boolean isFreeTryRead) {
        Bundle bundle = new Bundle();
        bundle.putString("book_id", mBookId);
        bundle.putInt("word_item", wordItem);
        bundle.putBoolean("isFreeTryRead", isFreeTryRead);
        mView.activity().startActivity(CartoonReaderActivity.class, bundle);
    }

    private void updateData(BookDataCartoonIntroBean bookData) {
        if (bookData != null) {
            mBookData = bookData;
            // Only the exact value 1 counts as collected, and the title icon follows the flag.
            collectState = mBookData.getIsCollection() == 1;
            mTitleModel.rightBtn1ResId.set(collectState ? R.drawable.ic_novel_intro_collect_success : R.drawable.ic_novel_intro_comment_like_no);

            mModel.bookIcon.set(mBookData.getBookImage());
            mModel.bookName.set(mBookData.getBookName());
            mModel.bookType.set(mBookData.getBookType());
            mModel.bookIntro.set(mBookData.getBookIntro());
            mModel.updateTime.set(String.format("更新:%s", mBookData.getUpdateTime()));

            // A chapterCount of 5 gives chapterTempData [1, 2, 3, 4, 5]; 0 or a negative count
            // leaves it empty, so the visible chapter list is emptied too.
            int counts = bookData.getChapterCount();
            chapterTempData.clear();
            for (int i = 0; i < counts; i++) {
                chapterTempData.add(i + 1);
            }
            chapterItems.clear();
            chapterItems.addAll(ArrayUtil.subList(chapterTempData, 8));
            chapterAdapter.notifyDataSetChanged();

            mModel.chapterName.set(mBookData.getChapterName());

            contentItems.clear();
            contentItems.addAll(mBookData.getChapterItems());
            contentAdapter.notifyDataSetChanged();


            List<CommentDataBean> comments = bookData.getComments();
            // Only the first comment is shown, and commentCount is the number of comments in this
            // response.
            if (!ArrayUtil.isEmpty(comments)) {
                CommentDataBean dataBean = comments.get(0);
                commentModel.commentCount.set(comments.size());
                commentModel.goodCount.set(dataBean.getGoodCount());
                commentModel.commentName.set(String.format("%s %s", dataBean.getUserName(), dataBean.getCommentTime()));
                commentModel.commentContent.set(dataBean.getCommentContent());
            } else {
                // With no comments only the count is reset to 0; the name, content and good count
                // keep whatever they held before.
                commentModel.commentCount.set(0);
            }
        }
    }

    public HttpModel getHttpModel() {
        return httpModel;
    }
}
