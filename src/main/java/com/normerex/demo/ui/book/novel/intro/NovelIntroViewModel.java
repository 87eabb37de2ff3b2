/*
 * Drives the novel intro screen. initialize stores the book id, styles the title bar, builds three
 * fixed list rows (cover, comments, recommendations) in an adapter and wires the click listeners
 * into the model, then getData fetches the book and fills those rows in place. The collect, shelf
 * and VIP handlers read the login token from SPUtils and send the user to login when it is empty.
 * mBookData stays null until a successful fetch, so shelf and free-read clicks refuse with a toast
 * until then.
 */
package com.normerex.demo.ui.book.novel.intro;

import android.content.Intent;
import android.database.sqlite.SQLiteException;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;

import androidx.core.content.ContextCompat;

import com.alibaba.android.arouter.launcher.ARouter;
import com.blankj.utilcode.util.SPUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.normerex.demo.R;
import com.normerex.demo.app.main.bookshelf.helper.BookShelfJsonHelper;
import com.normerex.demo.app.mvp.view.activity.VipLeaguerActivity;
import com.normerex.demo.app.mvp.view.activity.WriteCommentActivity;
import com.normerex.demo.framework.util.WxOpenUtils;
import com.normerex.demo.http.BookService;
import com.normerex.demo.library.Config;
import com.normerex.demo.library.base.mvm2.MvmViewModel;
import com.normerex.demo.library.bean.data.BookDataBean;
import com.normerex.demo.library.bean.data.BookDataNovelIntroBean;
import com.normerex.demo.library.bean.data.CommentDataBean;
import com.normerex.demo.library.db.GreenDBManager;
import com.normerex.demo.library.db.entity.BookInfo;
import com.normerex.demo.library.db.entity.VipInfoBean;
import com.normerex.demo.library.manager.AppManager;
import com.normerex.demo.library.model.HttpModel;
import com.normerex.demo.library.util.ArrayUtil;
import com.normerex.demo.library.util.ToastUtils;
import com.normerex.demo.reader.app.activity.ReadActivity;
import com.normerex.demo.reader.event.BookAddEvent;
import com.normerex.demo.reader.http.ReaderService;
import com.normerex.demo.reader.util.BookOpenManager;
import com.normerex.demo.ui.book.novel.intro.adapter.NovelIntroAdapter;
import com.normerex.demo.ui.book.novel.intro.bean.NovelIntroBean;
import com.normerex.demo.ui.book.novel.intro.bean.NovelIntroBeanComment;
import com.normerex.demo.ui.book.novel.intro.bean.NovelIntroBeanCover;
import com.normerex.demo.ui.book.novel.intro.bean.NovelIntroBeanRecommend;
import com.lxj.xpopup.XPopup;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

import org.greenrobot.eventbus.EventBus;

public class NovelIntroViewModel extends MvmViewModel<NovelIntroCallback, NovelIntroModel> {

    /**
     * Book id from the activity; used by every fetch, collect and comment request.
     */
    private String mBookId;//小说id
    /**
     * Last successful intro response; null before the first fetch returns code 200.
     */
    private BookDataNovelIntroBean mBookData;

    /**
     * Seeded from the response's collection flag and changed only when a collect or uncollect
     * request returns code 200.
     */
    private boolean collectState;
    /**
     * Backs the error/retry layout; clicking that layout calls getData again.
     */
    private HttpModel httpModel = new HttpModel();

    /**
     * Row list shared with the adapter; rows are changed in place and the adapter is notified by
     * each row's index.
     */
    private List<NovelIntroBean> mainItems = new ArrayList<>();
    private NovelIntroAdapter mainAdapter;

    private NovelIntroBeanCover coverItem;
    private NovelIntroBeanComment commentItem;
    private NovelIntroBeanRecommend recommendItem;

    /**
     * Cover view reported by the adapter through introListener; while it is null, free read skips
     * the opening animation.
     */
    private ImageView bookCover;

    private BookOpenManager bookOpenManager = new BookOpenManager();

    @Inject
    public NovelIntroViewModel() {

    }

    /**
     * Must run before getData or any click handler, because it creates the rows and adapter that
     * the fetch callbacks update.
     */
    public void initialize(String bookId) {
        this.mBookId = bookId;

        // Sets VIP-entry visibility before any network data arrives.
        vipShow();

        mTitleModel.topBgColor.set(ContextCompat.getColor(mView.activity(), R.color.transparent));
        // Button 1 starts hidden, but its icon still follows collection state in updateCoverUI and
        // the collect callbacks.
        mTitleModel.rightBtn1Visible.set(false);
        mTitleModel.rightBtn2Visible.set(true);

        mTitleModel.rightBtn1ResId.set(R.drawable.ic_novel_intro_comment_like_no);
        mTitleModel.rightBtn2ResId.set(R.drawable.ic_novel_intro_share);

        mTitleModel.setRightBtn1Listener(this::onLikeClick);
        mTitleModel.setRightBtn2Listener(this::onShareClick);

        httpModel.setLayoutClickListener(this::onHttpLayoutClick);

        // Rows must exist before the adapter is built, since the adapter receives this same list.
        generateItems();

        mainAdapter = new NovelIntroAdapter(mainItems, introListener);
        mainAdapter.setOnItemChildClickListener(itemChildClickListener);
        mainAdapter.setRecommendItemClickListener(recommendItemClickListener);
        mModel.setMainAdapter(mainAdapter);

        mModel.setVipUpListener(v -> this.onVipUpClick());
        mModel.setJoinShelfListener(this::onJoinBookShelfClick);
        mModel.setFreeReadListener(this::onFreeReadClick);
        mModel.setToBuyListener(this::onBuyClick);

        getData();
    }

    /**
     * vip上架
     */
    public void vipShow() {

        // If the database read throws SQLiteException, the exception is dropped and vipUpVisible
        // keeps its previous value.
        try {
            // `token` is true when the stored token is empty, so the VIP table is read only for a
            // logged-in user.
            boolean token = TextUtils.isEmpty(SPUtils.getInstance().getString("token"));
            boolean vipStyle = false;
            if (!token) {
                List<VipInfoBean> vipInfoBeans = GreenDBManager.getInstance().getDaoSession().getVipInfoBeanDao().loadAll();
                // Only the first stored VIP record counts; status "1" shows the entry, while any
                // other status or an empty table leaves it hidden.
                if (!ArrayUtil.isEmpty(vipInfoBeans) && "1".equals(vipInfoBeans.get(0).getVip_status())) {
                    vipStyle = true;
                }
            }
            mModel.vipUpVisible.set(vipStyle);
        } catch (SQLiteException e) {

        }
    }

    /**
     * vip上架点击事件
     */
    private void onVipUpClick() {
        // Logged-in users open the VIP page; anyone else is sent to login.
        if (!TextUtils.isEmpty(SPUtils.getInstance().getString("token"))) {
            mView.activity().startActivity(VipLeaguerActivity.class);
        } else {
            AppManager.login();
        }
    }

    //点击收藏/取消收藏
    private void onLikeClick(View view) {
        // Chooses the request from the current collectState.
        if (collectState) {
            bookDelCollect();
        } else {
            bookCollect();
        }
    }

    //点击分享
    private void onShareClick(View view) {
        new XPopup.Builder(mView.activity())
                .asBottomList(
                        "分享", new String[]{"微信好友", "朋友圈", "微信收藏"},
                        (position, text) -> {
                            // The list position is passed as the share scene index, so 0, 1 and 2
                            // follow the order of the three labels above.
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
                                default:
                                    break;
                            }
                        })
                .show();
    }

    //点击加入书架
    private void onJoinBookShelfClick(View view) {
        String token = SPUtils.getInstance().getString("token");
        // With no token the user is sent to login and nothing is sent.
        if (!TextUtils.isEmpty(token)) {
            // The shelf entry needs the loaded book's id.
            if (mBookData == null) {
                ToastUtils.show("书籍未加载出来.");
                return;
            }
            // Sends a one-element list holding a type-0 book with the loaded book id.
            List<BookInfo> bookInfoList = new ArrayList<>();
            BookInfo book = new BookInfo();
            book.setBookType(0);
            book.setBookId(mBookData.getBookId());
            bookInfoList.add(book);
            load(ReaderService.getInstance().putBookShelfBooks(token, bookInfoList),
                    data -> {
                        // Code 200 hands the returned shelf data to BookShelfJsonHelper and posts
                        // BookAddEvent for subscribers; any other code shows the server message.
                        if (data.getCode() == 200) {
                            BookShelfJsonHelper.parseResult(mView.activity(), data.getData());
                            ToastUtils.show("加入书架成功");
                            EventBus.getDefault().post(new BookAddEvent());
                        } else {
                            ToastUtils.show(data.getMsg());
                        }
                    },
                    err -> {
                        ToastUtils.show("加入书架失败");
                    });
        } else {
            AppManager.login();
        }
    }

    //点击免费阅读
    private void onFreeReadClick(View view) {
        if (mBookData != null) {
            // When the adapter has reported a cover, the opening animation runs from that cover to
            // the activity's cover and content views and calls freeRead when done; otherwise the
            // reader opens at once.
            if (bookCover != null) {
                bookOpenManager.openBook(mView.activity(), bookCover, mView.bookCover(), mView.bookContent(), () -> {
                    NovelIntroViewModel.this.freeRead();
                });
            } else {
                freeRead();
            }
        } else {
            ToastUtils.show("书籍未加载出来.");
        }
    }

    /**
     * Relies on mBookData being non-null, as checked in onFreeReadClick. It builds a type-0,
     * non-local BookInfo from mBookId and the loaded data, and opens ReadActivity with both
     * transition animations set to 0.
     */
    private void freeRead() {
        BookInfo info = new BookInfo();
        info.setBookId(mBookId);
        info.setBookType(0);
        info.setBookName(mBookData.getBookName());
        info.setBookAuthor(mBookData.getBookAuthor());
        info.setBookCover(mBookData.getBookImage());
        info.setBookIntro(mBookData.getBookIntro());
        info.setLocalBook(false);
        Intent intent = new Intent(mView.activity(), ReadActivity.class);
        intent.putExtra("extra_book_info", info);
        mView.activity().startActivity(intent);
        mView.activity().overridePendingTransition(0, 0);
    }

    //点击书籍购买
    private void onBuyClick(View view) {
        ToastUtils.show("优惠购买");
    }

    //http网络图点击-重新加载
    private void onHttpLayoutClick(View view) {
        getData();
    }

    //加载数据
    public void getData() {
        // Shows the loading dialog; the success and error callbacks both dismiss it.
        mView.showLoadingDialog();
        String token = SPUtils.getInstance().getString("token");
        load(BookService.getInstance().getNovelIntroData(token, mBookId),
                data -> {
                    mView.dismissLoadingDialog();
                    // Code 200 hides the error layout, stores the data, then refreshes the cover,
                    // comment and recommendation rows in that order. Any other code shows the
                    // error layout with the server message.
                    if (data.getCode() == 200) {
                        httpModel.layoutVisible.set(false);
                        mBookData = data.getData();
                        updateCoverUI(data.getData());
                        updateCommentUI(data.getData().getComments());
                        updateRecommendUI(data.getData().getRecommendItems());
                    } else {
                        httpModel.layoutVisible.set(true);
                        httpModel.descText.set(data.getMsg());
                    }
                },
                err -> {
                    mView.dismissLoadingDialog();
                    // A transport failure shows the error layout with a fixed text, so the user
                    // can tap it to retry.
                    httpModel.layoutVisible.set(true);
                    httpModel.descText.set("网络错误");
                });
    }

    /**
     * 收藏
     */
    private void bookCollect() {
        String token = SPUtils.getInstance().getString("token");
        // Without a token no request is made and login opens.
        if (!TextUtils.isEmpty(token)) {
            load(BookService.getInstance().novelCollect(token, String.valueOf(mBookId)),
                    data -> {
                        // On success the state and icon switch to collected; on a non-200 code or
                        // error the icon is reset to the uncollected one and the message is shown.
                        if (data.getCode() == 200) {
                            collectState = true;
                            mTitleModel.rightBtn1ResId.set(R.drawable.ic_novel_intro_collect_success);
                            ToastUtils.show("收藏成功");
                        } else {
                            mTitleModel.rightBtn1ResId.set(R.drawable.ic_novel_intro_comment_like_no);
                            ToastUtils.show(data.getMsg());
                        }
                    },
                    err -> {
                        mTitleModel.rightBtn1ResId.set(R.drawable.ic_novel_intro_comment_like_no);
                        ToastUtils.show(err.getMessage());
                    });
        } else {
            AppManager.login();
        }
    }

    /**
     * 取消收藏
     */
    private void bookDelCollect() {
        String token = SPUtils.getInstance().getString("token");
        if (!TextUtils.isEmpty(token)) {
            load(BookService.getInstance().deleteNovelCollect(token, String.valueOf(mBookId)),
                    data -> {
                        // Mirror of bookCollect: success clears the state and shows the
                        // uncollected icon, while a failure restores the collected icon.
                        if (data.getCode() == 200) {
                            collectState = false;
                            mTitleModel.rightBtn1ResId.set(R.drawable.ic_novel_intro_comment_like_no);
                            ToastUtils.show("取消收藏成功");
                        } else {
                            mTitleModel.rightBtn1ResId.set(R.drawable.ic_novel_intro_collect_success);
                            ToastUtils.show(data.getMsg());
                        }
                    },
                    err -> {
                        mTitleModel.rightBtn1ResId.set(R.drawable.ic_novel_intro_collect_success);
                        ToastUtils.show(err.getMessage());
                    });
        } else {
            AppManager.login();
        }
    }

    /**
     * 更新封面基本信息
     */
    private void updateCoverUI(BookDataNovelIntroBean data) {
        // Only isCollection == 1 counts as collected; any other value shows the uncollected icon.
        collectState = (data.getIsCollection() == 1);
        mTitleModel.rightBtn1ResId.set(collectState ? R.drawable.ic_novel_intro_collect_success : R.drawable.ic_novel_intro_comment_like_no);
        coverItem.setBookId(data.getBookId());
        coverItem.setBookName(data.getBookName());
        coverItem.setBookAuthor(data.getBookAuthor());
        coverItem.setBookIcon(data.getBookImage());
        coverItem.setBookIntro(data.getBookIntro());
        coverItem.setBookEnd(data.getBookEnd());
        coverItem.setBookScore(Integer.valueOf(data.getBookScore()));

        coverItem.setBookHeatDegree(data.getBookHeatDegree());
        coverItem.setBookHeatDegreeWeek(data.getBookHeatDegreeWeek());

        // The last chapter is optional; when it is null the cover keeps whatever chapter name it
        // had.
        if (data.getLastChapter() != null) {
            coverItem.setLastChapter(data.getLastChapter().getChapterName());
        }
        // indexOf finds the cover's position (0 after generateItems), so only that row rebinds.
        mainAdapter.notifyItemChanged(mainItems.indexOf(coverItem));
    }

    /**
     * 更新评论信息
     */
    private void updateCommentUI(List<CommentDataBean> comments) {
        // hasComment follows ArrayUtil.isEmpty, so the comment row knows whether to show entries.
        commentItem.setHasComment(!ArrayUtil.isEmpty(comments));
        commentItem.setItems(comments);
        mainAdapter.notifyItemChanged(mainItems.indexOf(commentItem));
    }

    /**
     * 更新推荐信息
     */
    private void updateRecommendUI(List<BookDataBean> list) {
        // Only the recommendation row (index 2) is rebound with the new list.
        recommendItem.setItems(list);
        mainAdapter.notifyItemChanged(mainItems.indexOf(recommendItem));
    }

    /**
     * 生成信息条目
     */
    private void generateItems() {
        // Clearing first keeps the list at exactly three rows: cover at 0, comments at 1,
        // recommendations at 2.
        mainItems.clear();

        coverItem = new NovelIntroBeanCover();
        commentItem = new NovelIntroBeanComment();
        recommendItem = new NovelIntroBeanRecommend();

        mainItems.add(coverItem);
        mainItems.add(commentItem);
        mainItems.add(recommendItem);
    }

    //RecyclerView 条目中回调接口
    private NovelIntroAdapter.NovelIntroListener introListener = bookCover -> {
        // Stores the cover view the adapter reports, which onFreeReadClick later uses as the
        // animation start.
        this.bookCover = bookCover;
    };

    private BaseQuickAdapter.OnItemClickListener recommendItemClickListener = (adapter, view, position) -> {
        // Only BookDataBean entries open a screen; any other row type is ignored.
        if (adapter.getData().get(position) instanceof BookDataBean) {
            BookDataBean bookDataBean = (BookDataBean) adapter.getData().get(position);
            // Opens a new intro screen for the recommended book and finishes this one, so back
            // skips the current book.
            Intent intent = new Intent(mView.activity(), NovelIntroActivity.class);
            intent.putExtra("book_id", bookDataBean.getBookId());
            mView.activity().startActivity(intent);
            mView.activity().finish();
        }
    };

    //RecyclerView 条目中Child回调接口--点击某个控件
    private BaseQuickAdapter.OnItemChildClickListener itemChildClickListener = (adapter, view, position) -> {
        // Clicks on any other child id do nothing.
        switch (view.getId()) {
            case R.id.tv_novel_intro_recommend_more:
                //更多推荐
                ToastUtils.show("猜你喜欢--更多");
                break;
            case R.id.tv_novel_intro_comment_all:
                //更多评论
                Bundle bundle = new Bundle();
                bundle.putString("book_id", mBookId);
                // Both comment routes pass book type 0, the same type used for shelf and reader
                // entries.
                bundle.putString("book_type", String.valueOf(0));//BookType
                ARouter.getInstance().build("/app/comment_detail_activity").withBundle("key_bundle", bundle).navigation();
                break;
            case R.id.tv_novel_intro_write_comment:
                //写评论
                Intent intent = new Intent(mView.activity(), WriteCommentActivity.class)
                        .putExtra("dataId", String.valueOf(mBookId))
                        .putExtra("typeId", String.valueOf(0));//写评论 -- typeId BookType
                mView.activity().startActivity(intent);
                break;
        }
    };

    public HttpModel getHttpModel() {
        return httpModel;
    }

    public void onRestart() {
        // Called from the activity's onRestart and passed on to the book opener.
        bookOpenManager.onRestart();
    }
}
