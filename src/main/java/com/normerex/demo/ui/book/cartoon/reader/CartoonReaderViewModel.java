/*
 * Drives a comic reader screen. It loads a book's volume list from the local database, or from the
 * network when nothing is stored, and saves what it fetches. It then picks a starting volume and
 * loads that volume's page images the same way before showing them. The two adapters are built
 * over the mainItems and catalogItems lists this class owns, so each refresh clears and refills
 * those lists in place and then notifies. mCurrentWordItem marks the volume on screen and
 * mTempWordItem the one being requested; requestData copies temp into current once pages are
 * available. initialize must run before any click or scroll callback, and saveRecord writes the
 * reading position back to a BookRecord.
 */
package com.normerex.demo.ui.book.cartoon.reader;

import android.content.pm.ActivityInfo;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.SeekBar;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.android.arouter.launcher.ARouter;
import com.blankj.utilcode.util.SPUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.normerex.demo.R;
import com.normerex.demo.event.LoginEvent;
import com.normerex.demo.framework.util.WxOpenUtils;
import com.normerex.demo.http.BookService;
import com.normerex.demo.library.Config;
import com.normerex.demo.library.db.entity.BookDataCartoonIntroBean;
import com.normerex.demo.library.db.entity.BookInfo;
import com.normerex.demo.library.db.entity.BookRecord;
import com.normerex.demo.library.db.entity.CartoonChapterItemDataBean;
import com.normerex.demo.library.db.entity.CartoonWordItemDataBean;
import com.normerex.demo.library.db.helper.BookDataCartoonIntroBeanHelper;
import com.normerex.demo.library.db.helper.CartoonChapterItemDataBeanHelper;
import com.normerex.demo.library.db.helper.CartoonWordItemDataBeanHelper;
import com.normerex.demo.library.manager.AppManager;
import com.normerex.demo.library.util.ArrayUtil;
import com.normerex.demo.library.util.ToastUtils;
import com.normerex.demo.reader.db.BookInfoDbHelper;
import com.normerex.demo.reader.db.BookRecordDbHelper;
import com.normerex.demo.reader.http.ReaderService;
import com.normerex.demo.ui.book.cartoon.base.ReaderViewModel;
import com.normerex.demo.ui.book.cartoon.reader.adapter.CartoonReaderAdapter;
import com.normerex.demo.ui.book.cartoon.reader.adapter.CartoonReaderCatalogAdapter;
import com.normerex.demo.ui.download.cartoon.CartoonBookDownActivity;
import com.lxj.xpopup.XPopup;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

import org.greenrobot.eventbus.EventBus;

public class CartoonReaderViewModel extends ReaderViewModel<CartoonReaderListener, CartoonReaderModel> {
    private String mBookId;//漫画ID
    private boolean isFreeTryRead;//是否试读
    private boolean mIsOrder;//是否倒叙

    private LinearLayoutManager mainLayoutManager;//阅读列表
    private LinearLayoutManager catalogLayoutManager;//目录列表、
    private CartoonReaderAdapter mainAdapter;//阅读列表Adapter
    private CartoonReaderCatalogAdapter catalogAdapter;//目录列表Adapter

    /**
     * Page index recorded when scrolling stops, either the first or the last visible item;
     * saveRecord stores it as the page position.
     */
    private int current = 0;
    private List<CartoonChapterItemDataBean> mainItems;//章节列表
    private List<CartoonWordItemDataBean> catalogItems;//目录列表

    private CartoonWordItemDataBean mCurrentWordItem;    // 当前要显示的卷书籍
    /**
     * Volume picked by prev/next. It becomes mCurrentWordItem only when requestData has pages, so
     * a failed or non-200 request leaves the shown volume unchanged.
     */
    private CartoonWordItemDataBean mTempWordItem;

    /**
     * Saved progress for mBookId, or a fresh record when none is stored. It supplies the start
     * chapter and page and is written back by saveRecord.
     */
    private BookRecord bookRecord;

    @Inject
    public CartoonReaderViewModel() {
        // The adapters are built over these same list objects in initialize, so later refreshes
        // clear and refill them instead of replacing them.
        this.mainItems = new ArrayList<>();
        this.catalogItems = new ArrayList<>();
    }

    /**
     * bookWord is the index of the volume to open; in free-trial mode allChapter replaces it with
     * the saved chapter. The catalog adapter receives the downloadState value current at
     * construction. Loading starts only after every listener is wired.
     */
    public void initialize(String bookId, int bookWord, boolean freeTryRead) {
        super.initialize();
        mBookId = bookId;
        isFreeTryRead = freeTryRead;
        mainLayoutManager = new LinearLayoutManager(mView.activity());
        catalogLayoutManager = new LinearLayoutManager(mView.activity());
        mainAdapter = new CartoonReaderAdapter(mainItems);
        mainAdapter.setOnItemClickListener(mainItemClickListener);
        catalogAdapter = new CartoonReaderCatalogAdapter(catalogItems, mReaderModel.downloadState.get());
        catalogAdapter.setOnItemClickListener(catalogItemClickListener);
        mReaderModel.setMainLayoutManager(mainLayoutManager);
        mReaderModel.setCatalogLayoutManager(catalogLayoutManager);
        mReaderModel.setMainAdapter(mainAdapter);
        mReaderModel.setCatalogAdapter(catalogAdapter);
        mReaderModel.setRecyclerScrollListener(recyclerScrollListener);
        mReaderModel.setBackClickListener(this::onBackClick);
        mReaderModel.setDownloadClickListener(this::onDownloadClick);
        mReaderModel.setShareClickListener(this::onShareClick);
        mReaderModel.setErrorClickListener(this::onErrorClick);
        mReaderModel.setPrevClickListener(this::onPrevWordClick);
        mReaderModel.setNextClickListener(this::onNextWordClick);
        mReaderModel.setCatalogClickListener(this::onCatalogClick);
        mReaderModel.setBrightnessClickListener(this::onBrightnessClick);
        mReaderModel.setLandScapeClickListener(this::onLandScopeClick);
        mReaderModel.setPortraitClickListener(this::onPortraitClick);
        mReaderModel.setCommentClickListener(this::onCommentClick);
        // The flag is flipped only after updateOrder has applied the new value. With true, the
        // catalog is laid out reversed and stacked from the end.
        mReaderModel.setCatalogOrderClickListener(view -> {
            boolean order = !mIsOrder;
            updateOrder(order);
            mIsOrder = order;
        });
        mReaderModel.setMenuSpeedSeekBarChangeListener(speedSeekBarListener);
        // A null query result means no saved progress, so a new record is used and later reads of
        // chapter and page come from it.
        bookRecord = BookRecordDbHelper.getInstance().query(mBookId);
        if (bookRecord == null) {
            bookRecord = new BookRecord();
        }
        requestAllWords(bookWord);
        // Posted so the scroll runs on the list's message queue rather than during the current
        // setup pass.
        mReaderListener.getRecyclerView().post(() -> mReaderListener.getRecyclerView()
                .scrollToPosition(bookRecord.getBookPagePos()));
    }

    private void updateOrder(boolean order) {
        // true selects the down icon and reverses the catalog so its last volume sits at the top;
        // false restores top-down order.
        mReaderModel.catalogOrder.set(order ? R.drawable.ic_book_intro_cartoon_chapter_down : R.drawable.ic_book_intro_cartoon_chapter_up);
        catalogLayoutManager.setStackFromEnd(order);
        catalogLayoutManager.setReverseLayout(order);
    }

    /**
     * @description 底部布局显示
     **/
    public void setMenuBottomView() {
        mModel.menuBottomView.set(mView.menuBottomView());
    }

    /**
     * @description 获取数据
     **/
    private void requestAllWords(int bookWord) {

        // Local rows come first, and a non-empty result skips the network entirely.
        List<CartoonWordItemDataBean> allCartoonWords = CartoonWordItemDataBeanHelper.getDataByBookId(mBookId);
        if (ArrayUtil.isEmpty(allCartoonWords)) {
            mView.showLoadingDialog();
            // The loading dialog is dismissed on every path: success with volumes, success with
            // none (nothing else happens then), a non-200 code, and a network error.
            load(BookService.getInstance().getCartoonWordData(mBookId), result -> {
                if (result.getCode() == 200) {
                    if (result.getData() != null && result.getData().getWords() != null && result.getData().getWords().size() > 0) {
                        List<CartoonWordItemDataBean> wordItemDataBeans = result.getData().getWords();
                        for (int i = 0; i < wordItemDataBeans.size(); i++) {
                            CartoonWordItemDataBean wordItemDataBean = wordItemDataBeans.get(i);
                            // Each volume is stamped with the response's cartoon id before saving,
                            // so a later getDataByBookId lookup finds these rows.
                            wordItemDataBean.setBookId(result.getData().getCartoonId());
                            CartoonWordItemDataBeanHelper.save(wordItemDataBean);
                        }
                        allChapter(wordItemDataBeans, bookWord);
                        mView.dismissLoadingDialog();
                    } else {
                        mView.dismissLoadingDialog();
                    }
                } else {
                    mView.dismissLoadingDialog();
                    ToastUtils.show("接口错误");
                }
            }, e -> {
                mView.dismissLoadingDialog();
                ToastUtils.show("网络异常");
            });
        } else {
            allChapter(allCartoonWords, bookWord);
        }
    }

    /**
     * @description 请求某章数据
     **/
    private void allChapter(List<CartoonWordItemDataBean> wordItemDataBeans, int current) {
        // The current parameter shadows the field and is a volume index, not a page.
        updateCatalog(wordItemDataBeans);
        if (isFreeTryRead) {
            // The saved chapter replaces the requested index and is clamped at 0, because
            // saveRecord can store -1 from indexOf. For example, a saved -1 opens volume 0. With 5
            // volumes, a saved 7 fails the size check below and nothing loads.
            current = Math.max(0, bookRecord.getBookChapter());
        }
        if (wordItemDataBeans.size() > current) {
            mCurrentWordItem = wordItemDataBeans.get(current);
            mTempWordItem = wordItemDataBeans.get(current);
            requestData(mCurrentWordItem.getChapterId());
        }
    }

    /**
     * @description 判断是否全部缓存完成
     **/
    private void isDownload(List<CartoonChapterItemDataBean> chapterItemDataBeans){
        // Checks each page for a local copy on an io thread. The first missing page throws, which
        // ends the stream and reports downloadFinish(false). Reaching the end reports true, so an
        // empty list reports true at once. bindToLifecycle ties the stream to the view's
        // lifecycle.
        Observable.fromIterable(chapterItemDataBeans).compose(mView.bindToLifecycle())
            .map(cartoonChapterItemDataBean -> {
                // A page counts as stored only when both its chapter id and its image url match a
                // local row; null means it is absent.
                CartoonChapterItemDataBean chapterItemDataBean = CartoonChapterItemDataBeanHelper.hasLocal(cartoonChapterItemDataBean.getChapterId(), cartoonChapterItemDataBean.getImageUrl());
                if (chapterItemDataBean == null) {
                    throw new Exception();
                }
                return true;
            })
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(aBoolean -> {

            }, e -> {
                downloadFinish(mBookId, false);
            }, () -> {
                downloadFinish(mBookId, true);
            });
    }

    /**
     * @description 返回点击事件
     **/
    private void onBackClick(View view) {
        mView.activity().finish();
    }

    /**
     * @description 下载点击事件
     **/
    private void onDownloadClick(View view) {
        // A book not yet known to BookInfoDbHelper is first put on the server shelf with the
        // stored token and book type 1 before the download screen opens. A known book only needs a
        // non-empty token.
        if (!BookInfoDbHelper.getInstance().check(mBookId)) {
            String token = SPUtils.getInstance().getString("token");
            if (!TextUtils.isEmpty(token)) {
                List<BookInfo> bookInfos = new ArrayList<>();
                BookInfo bookInfo = new BookInfo();
                bookInfo.setBookType(1);
                bookInfo.setBookId(mBookId);
                bookInfos.add(bookInfo);
                // downloadBook runs for any response that arrives, whatever its code; a 200 also
                // posts a LoginEvent.
                load(ReaderService.getInstance().putBookShelfBooks(token, bookInfos), result -> {
                    downloadBook();
                    if (result.getCode() == 200) {
                        if (result.getCode() == 200) {
                            EventBus.getDefault().post(new LoginEvent(true));
                        } else {
                            ToastUtils.show(result.getMsg());
                        }
                    }
                }, e -> {
                    ToastUtils.show("网络异常");

                });
            } else {
                // Without a token, the confirm button calls AppManager.login, and declining only
                // shows a toast.
                new XPopup.Builder(mView.activity()).asConfirm("下载", "您未登录，是否登录后再下载", "不登录", "登录", AppManager::login, () -> {
                    ToastUtils.show("需要登录才能下载");
                }, false).show();
            }
        } else {
            if (!TextUtils.isEmpty(SPUtils.getInstance().getString("token"))) {
                downloadBook();
            } else {
                new XPopup.Builder(mView.activity()).asConfirm("下载", "您未登录，是否登录后再下载", "不登录", "登录", AppManager::login, () -> {
                    ToastUtils.show("需要登录才能下载");
                }, false).show();
            }
        }
    }

    /**
     * @description 开始下载书
     **/
    private void downloadBook() {
        // The cached intro record supplies the name, author and cover for the download screen;
        // without it only an error toast appears. The volume count passed is the current catalog
        // size.
        BookDataCartoonIntroBean cartoonIntroBean = BookDataCartoonIntroBeanHelper.getCartoonIntroByBookId(mBookId);
        if (cartoonIntroBean != null) {
            CartoonBookDownActivity.startAction(mView.activity(), mBookId, cartoonIntroBean.getBookName(), cartoonIntroBean.getBookAuthor(), cartoonIntroBean.getBookImage(), catalogItems.size());
        } else {
            ToastUtils.show("发生错误.");
        }
    }

    /**
     * @description 分享点击事件
     **/
    private void onShareClick(View view) {
        // The comic intro's three WeChat targets, in the order of their scenes (friend, timeline, favourite).
        new XPopup.Builder(mView.activity()).asCenterList("分享", new String[]{"微信好友", "朋友圈", "微信收藏"}, (position, text) ->
                WxOpenUtils.shareUrl(mView.activity(), Config.Instance.getServerUrl() + "/share.html?token=" + SPUtils.getInstance().getString("token"), "示例书城", "阅读分享，分享有礼", position, R.drawable.icon_share)).show();
    }

    /**
     * @description 错误点击事件
     **/
    private void onErrorClick(View view) {
        reportError();
    }

    /**
     * @description 上一章事件
     **/
    private void onPrevWordClick(View view) {
        // The neighbour is found from mCurrentWordItem, which changes only after requestData has
        // pages, so two quick taps during a network load both step from the same volume.
        mTempWordItem = getPrevWordId();
        if (mTempWordItem != null) {
            requestData(mTempWordItem.getChapterId());
        } else {
            ToastUtils.show("没有上一话了");
        }
    }

    /**
     * @description 下一章事件
     **/
    private void onNextWordClick(View view) {
        // Mirrors onPrevWordClick; null means the current volume is last or is not in the catalog.
        mTempWordItem = getNextWordId();
        if (mTempWordItem != null) {
            requestData(mTempWordItem.getChapterId());
        } else {
            ToastUtils.show("没有下一话了");
        }
    }

    /**
     * @description 开启目录点击事件
     **/
    private void onCatalogClick(View view) {
        // Toggles the reader menu before opening the catalog drawer.
        toggleMenu();
        mView.drawerOpen();
    }

    /**
     * @description 是否开启亮度调节
     **/
    private void onBrightnessClick(View view) {
        toggleMenu();
        toggleBrightness();
    }

    /**
     * @description 横屏
     **/
    private void onLandScopeClick(View view) {
        // The orientation is requested only when it differs from the one already requested.
        if (mView.activity().getRequestedOrientation() != ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE) {
            mView.activity().setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE);
        }
    }

    /**
     * @description 竖屏
     **/
    private void onPortraitClick(View view) {
        if (mView.activity().getRequestedOrientation() != ActivityInfo.SCREEN_ORIENTATION_PORTRAIT) {
            mView.activity().setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
        }
    }

    /**
     * @description 跳转评论列表
     **/
    private void onCommentClick(View view) {
        Bundle bundle = new Bundle();
        // Both values travel as strings inside one bundle under key_bundle; 1 is the same book
        // type sent when adding to the shelf.
        bundle.putString("book_id", String.valueOf(mBookId));
        bundle.putString("book_type", String.valueOf(1));
        ARouter.getInstance().build("/app/comment_detail_activity").withBundle("key_bundle", bundle).navigation();
    }

    /**
     * @description 主阅读列表Adapter点击事件
     **/
    private BaseQuickAdapter.OnItemClickListener mainItemClickListener = (adapter, view, position) -> {
        // A tap on a page closes the brightness panel if it is showing and otherwise toggles the
        // menu, so one tap never acts on both.
        if (mReaderModel.menuBrightnessVisible.get()) {
            toggleBrightness();
        } else {
            toggleMenu();
        }
    };

    /**
     * @description 是否开启亮度设置
     **/
    private void toggleBrightness() {
        boolean visible = mReaderModel.menuBrightnessVisible.get();
        // The animation is picked from the state before the flip: when visible it gets the quit
        // animation, when hidden the entry one.
        mReaderModel.menuBrightnessAnim.set(visible ? mView.menuBottomQuitAnim() : mView.menuBottomEntryAnim());
        mReaderModel.menuBrightnessVisible.set(!visible);
    }

    /**
     * @description 目录列表点击事件
     **/
    private BaseQuickAdapter.OnItemClickListener catalogItemClickListener = (adapter, view, position) -> {
        mView.drawerClose();
        // Both current and temp are set before requestData, so requestData's copy from temp keeps
        // the chosen volume, whether the pages are cached or fetched.
        if (adapter.getData().get(position) instanceof CartoonWordItemDataBean) {
            mTempWordItem = ((CartoonWordItemDataBean) adapter.getData().get(position));
            mCurrentWordItem = ((CartoonWordItemDataBean) adapter.getData().get(position));
            requestData(mCurrentWordItem.getChapterId());
        } else {
            ToastUtils.show("发生错误.");
        }
    };

    /**
     * @description 主阅读列表滚动事件
     **/
    private RecyclerView.OnScrollListener recyclerScrollListener = new RecyclerView.OnScrollListener() {
        boolean isSlidingToLast = false;

        @Override
        public void onScrollStateChanged(@NonNull RecyclerView recyclerView, int newState) {
            super.onScrollStateChanged(recyclerView, newState);
            // 当不滚动时
            if (newState == RecyclerView.SCROLL_STATE_IDLE) {
                // 获取首尾可见的item position
                mainLayoutManager.getItemCount();
                int firstVisibleItemPosition = mainLayoutManager.findFirstVisibleItemPosition();
                int lastVisibleItemPosition = mainLayoutManager.findLastVisibleItemPosition();
                // At the top, index 0 is kept; otherwise the last visible index counts as the page
                // reached. For example, with items 3 to 5 visible, current becomes 5.
                current = (firstVisibleItemPosition == 0) ? firstVisibleItemPosition : lastVisibleItemPosition;
                int oldPos = mReaderModel.menuSpeedSeekBarProgress.get();
                // The seek bar moves only within its max, and only when its value is not already a
                // visible page. For example, with max 9, progress 6 and items 6 to 8 visible, the
                // bar stays at 6; with progress 4 it moves to 8.
                if (current <= mReaderModel.menuSpeedSeekBarMax.get() && oldPos != firstVisibleItemPosition && oldPos != lastVisibleItemPosition) {
                    mReaderModel.menuSpeedSeekBarProgress.set(current);
                }
            } else if (newState == RecyclerView.SCROLL_STATE_DRAGGING) {
                // Starting a drag closes whichever overlay is open, checking brightness first.
                if (mReaderModel.menuBrightnessVisible.get()) {
                    toggleBrightness();
                } else if (mModel.readerMenuVisible.get()) {
                    toggleMenu();
                }
            }
        }

        @Override
        public void onScrolled(@NonNull RecyclerView recyclerView, int dx, int dy) {
            super.onScrolled(recyclerView, dx, dy);
            isSlidingToLast = dy > 0;
            // canScrollVertically(1) returns false at the bottom of the volume. Then the menu is
            // toggled and the volume is marked read in the database before the catalog redraws.
            if (!recyclerView.canScrollVertically(1)) {
                toggleMenu();
                if (mCurrentWordItem != null) {
                    CartoonWordItemDataBeanHelper.updateChapterRead(mCurrentWordItem.getChapterId(),true);
                    catalogAdapter.notifyDataSetChanged();
                }
            }
        }
    };

    /**
     * @description 进度条改变事件
     **/
    private SeekBar.OnSeekBarChangeListener speedSeekBarListener = new SeekBar.OnSeekBarChangeListener() {
        @Override
        public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {

        }

        @Override
        public void onStartTrackingTouch(SeekBar seekBar) {

        }

        @Override
        public void onStopTrackingTouch(SeekBar seekBar) {
            // Only the release is handled. progress is a page index in the main list, whose range
            // updateData sets, and the scroll is posted to the list's queue.
            int progress = seekBar.getProgress();
            mReaderModel.menuSpeedSeekBarProgress.set(progress);
            mReaderListener.getRecyclerView().post(() -> {
                mReaderListener.getRecyclerView().scrollToPosition(progress);
            });
        }
    };

    /**
     * @description 获取上一章
     **/
    private CartoonWordItemDataBean getPrevWordId() {
        // Matches by chapter id and starts the comparison at index 1, so the first volume has no
        // previous. It returns null for that case or when the current volume is absent, and it
        // needs mCurrentWordItem to be non-null.
        if (!ArrayUtil.isEmpty(catalogItems)) {
            for (int i = 0; i < catalogItems.size(); i++) {
                if (i != 0) {
                    if (mCurrentWordItem.getChapterId().equals(catalogItems.get(i).getChapterId())) {
                        return catalogItems.get(i - 1);
                    }
                }
            }
        }
        return null;
    }

    /**
     * @description 获取下一章
     **/
    private CartoonWordItemDataBean getNextWordId() {
        if (!ArrayUtil.isEmpty(catalogItems)) {
            for (int i = 0; i < catalogItems.size(); i++) {
                // The last index is skipped so the final volume yields null. For example, with 3
                // volumes and the current one at index 1, index 2 is returned.
                if (i != catalogItems.size() - 1) {
                    if (mCurrentWordItem.getChapterId().equals(catalogItems.get(i).getChapterId())) {
                        return catalogItems.get(i + 1);
                    }
                }
            }
        }
        return null;
    }

    /**
     * @description 章节数据请求
     **/
    private void requestData(String chapterId) {
        // Cached pages are shown straight away. Otherwise they are fetched, stamped with
        // chapterId, and saved before display. A non-200 code only closes the dialog and leaves
        // the current volume as it was.
        List<CartoonChapterItemDataBean> dataByChapterId = CartoonChapterItemDataBeanHelper.getDataByChapterId(chapterId);
        if (ArrayUtil.isEmpty(dataByChapterId)) {
            mView.showLoadingDialog();
            load(BookService.getInstance().getCartoonChapterData(mBookId, chapterId), result -> {
                mView.dismissLoadingDialog();
                if (result.getCode() == 200) {
                    mCurrentWordItem = mTempWordItem;
                    for (CartoonChapterItemDataBean itemDataBean : result.getData().getChapters()) {
                        itemDataBean.setChapterId(chapterId);
                        CartoonChapterItemDataBeanHelper.insertOrReplace(itemDataBean);
                    }
                    updateData(result.getData().getChapters());
                }
            }, throwable -> {
                mView.dismissLoadingDialog();
                ToastUtils.show(throwable.getMessage());
            });
        } else {
            mCurrentWordItem = mTempWordItem;
            updateData(dataByChapterId);
        }
    }

    /**
     * @description 举报
     **/
    private void reportError() {
        // Reports the current volume's title, so mCurrentWordItem must already be set.
        load(ReaderService.getInstance().reportCartoonError(String.valueOf(mBookId), mCurrentWordItem.getChapterTitle()), result -> {
            if (result.getCode() == 200) {
                ToastUtils.show("提交成功.");
            } else {
                ToastUtils.show(result.getMsg());
            }
        }, throwable -> {
            ToastUtils.show(throwable.getMessage());
        });
    }

    /**
     * @description 更新目录
     **/
    private void updateCatalog(List<CartoonWordItemDataBean> cartoonWordItemDataBeans) {
        catalogItems.clear();
        catalogItems.addAll(cartoonWordItemDataBeans);
        if (isFreeTryRead) {
            // In free-trial mode the catalog scrolls to the saved chapter index, posted so it runs
            // on the list's queue.
            mReaderListener.getCatalogRecycler().post(() -> mReaderListener.getCatalogRecycler().scrollToPosition(bookRecord.getBookChapter()));
        }
        catalogAdapter.notifyDataSetChanged();
    }

    /**
     * @description 更新数据
     **/
    private void updateData(List<CartoonChapterItemDataBean> cartoonChapterItemDataBeans) {
        if (cartoonChapterItemDataBeans != null) {
            if (mCurrentWordItem != null) {
                mReaderModel.wordTitle.set(mCurrentWordItem.getChapterTitle());
            }
            mReaderListener.getRecyclerView().post(() -> {
                mReaderListener.getRecyclerView().scrollToPosition(0);
            });
            // The seek bar resets to 0 with max size-1; for example, 12 pages give the range 0 to
            // 11.
            mReaderModel.menuSpeedSeekBarProgress.set(0);
            mReaderModel.menuSpeedSeekBarMax.set(cartoonChapterItemDataBeans.size()-1);
            mainItems.clear();
            mainItems.addAll(cartoonChapterItemDataBeans);
            mainAdapter.notifyDataSetChanged();
            // This local shadows the current field. indexOf relies on the bean's equals, and when
            // it returns -1 the checked marks are left untouched.
            int current = catalogItems.indexOf(mCurrentWordItem);
            if (current >= 0 && current < catalogItems.size()) {
                catalogAdapter.clearAllChecked();
                catalogItems.get(current).setChecked(true);
                catalogAdapter.notifyDataSetChanged();
            }
            // Each volume displayed triggers a fresh completeness check of its own pages.
            isDownload(cartoonChapterItemDataBeans);
        }
    }

    /**
     * @description 下载进度
     **/
    public void downloadProgress(String bookId, int pos) {
        // Events for other books are ignored, and bookId must be non-null for equals.
        if (bookId.equals(mBookId)) {
            mReaderModel.downloadProgressVisible.set(true);
            mReaderModel.downloadProgress.set(pos);
        }
    }

    /**
     * @description 下载完成
     **/
    public void downloadFinish(String bookId, boolean down) {
        if (bookId.equals(mBookId)) {
            mReaderModel.downloadProgressVisible.set(false);
            if (down) {
                mReaderModel.downloadState.set(true);
            } else {
                mReaderModel.downloadState.set(false);
            }
        }
    }


    /**
     * Progress is saved on every pause.
     */
    public void onPause() {
        saveRecord();
    }


    /**
     * @description 保存阅读进度
     **/
    public void saveRecord() {
        bookRecord.setBookId(mBookId);
        // indexOf gives -1 when no volume is current; in free-trial mode allChapter clamps that to
        // 0 on restore.
        bookRecord.setBookChapter(catalogItems.indexOf(mCurrentWordItem));
        bookRecord.setBookPagePos(current);
        BookRecordDbHelper.getInstance().save(bookRecord);
    }
}
