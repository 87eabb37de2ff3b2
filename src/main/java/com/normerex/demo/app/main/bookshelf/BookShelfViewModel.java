/*
 * Runs the bookshelf screen: it keeps a main list and a filtered search list, each shown by its
 * own BookShelfAdapter, and handles taps, long presses, search text, select-all and edit mode
 * through observable flags on mModel (editMode, searchState, checkState, loginState). Server calls
 * through UserService return the whole shelf. parseResult writes that shelf into the local book
 * table on an io thread, and updateData then rebuilds mainItems from the table on the main thread.
 * Every failed or non-200 call also ends in updateData, so the screen falls back to whatever the
 * table holds. initialize must run after mModel is injected and before any listener fires, because
 * the adapters are only created there.
 */
package com.normerex.demo.app.main.bookshelf;

import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.widget.ImageView;

import com.blankj.utilcode.util.SPUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.google.gson.JsonArray;
import com.normerex.demo.R;
import com.normerex.demo.app.main.bookshelf.adapter.BookShelfAdapter;
import com.normerex.demo.app.main.bookshelf.bean.BookShelfBean;
import com.normerex.demo.app.main.bookshelf.bean.BookShelfBeanAdd;
import com.normerex.demo.app.main.bookshelf.bean.BookShelfBeanItem;
import com.normerex.demo.app.main.bookshelf.bean.BookShelfData;
import com.normerex.demo.app.main.bookshelf.helper.BookDownloadHelper;
import com.normerex.demo.app.main.bookshelf.helper.BookShelfJsonHelper;
import com.normerex.demo.app.mvp.view.activity.ListeningBookDetailsActivity;
import com.normerex.demo.event.BookMallEvent;
import com.normerex.demo.event.BookOpenEvent;
import com.normerex.demo.event.BookShelfEditModeEvent;
import com.normerex.demo.framework.util.WxOpenUtils;
import com.normerex.demo.helper.BookGroupHelper;
import com.normerex.demo.http.UserService;
import com.normerex.demo.library.Config;
import com.normerex.demo.library.base.mvm2.MvmViewModel;
import com.normerex.demo.library.bean.data.BookShelfGroupDataBean;
import com.normerex.demo.library.db.entity.BookDownloadEntity;
import com.normerex.demo.library.db.entity.BookGroupBean;
import com.normerex.demo.library.db.entity.BookInfo;
import com.normerex.demo.library.db.entity.BookInfoDao;
import com.normerex.demo.library.db.entity.ChapterInfo;
import com.normerex.demo.library.manager.AppManager;
import com.normerex.demo.library.util.ArrayUtil;
import com.normerex.demo.library.util.ToastUtils;
import com.normerex.demo.reader.db.BookInfoDbHelper;
import com.normerex.demo.reader.helper.BookDownloadEntityHelper;
import com.normerex.demo.ui.book.cartoon.intro.CartoonIntroActivity;
import com.normerex.demo.ui.book.group.BookGroupActivity;
import com.normerex.demo.view.BookDownloadProgressBar;
import com.lxj.xpopup.XPopup;
import com.trello.rxlifecycle2.android.ActivityEvent;

import io.reactivex.Flowable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import javax.inject.Inject;

import org.greenrobot.eventbus.EventBus;

public class BookShelfViewModel extends MvmViewModel<BookShelfCallback, BookShelfModel> {

    /**
     * Rebuilt only by updateData from the local table. It holds book rows followed by a single
     * BookShelfBeanAdd entry at the end.
     */
    private List<BookShelfBean> mainItems;
    /**
     * Filled by searchChange with the same bean objects held in mainItems, never copies, so
     * indexOf on either list finds the same instance.
     */
    private List<BookShelfBean> searchItems;
    /**
     * Both are null until initialize runs. Each action picks one of them by searchState.
     */
    private BookShelfAdapter mainAdapter, searchAdapter;
    private BaseQuickAdapter.OnItemLongClickListener itemLongClickListener;
    private BaseQuickAdapter.OnItemClickListener itemClickListener;
    private TextWatcher searchTextChangedListener;

    /**
     * Only builds the listeners and empty lists. The lambdas read mModel and the adapters when
     * they fire, not here, which is why the model can be injected after construction.
     */
    @Inject
    public BookShelfViewModel() {
        // A long press can only turn edit mode on: it posts true when editMode is false.
        // editModeChange sets the flag itself, not this lambda. Returning true consumes the long
        // press.
        itemLongClickListener = (adapter, view, position) -> {
            if (!mModel.editMode.get()) {
                EventBus.getDefault().post(new BookShelfEditModeEvent(!getEditMode()));
            }
            return true;
        };

        // In edit mode a tap only toggles that row's check in the visible list and copies that
        // adapter's all-checked state into checkState.
        itemClickListener = (adapter, view, position) -> {
            if (getEditMode()) {
                if (mModel.searchState.get()) {
                    searchAdapter.setCheckedItem(position);
                    mModel.checkState.set(searchAdapter.getCheckedAllState());
                } else {
                    mainAdapter.setCheckedItem(position);
                    mModel.checkState.set(mainAdapter.getCheckedAllState());
                }
            } else {
                // Reads from the adapter that raised the click, so the same listener works for
                // both the main and the search list.
                Object object = adapter.getData().get(position);
                if (object instanceof BookShelfBeanAdd) {
                    EventBus.getDefault().post(new BookMallEvent());
                } else if (object instanceof BookShelfBeanItem) {
                    BookShelfBeanItem item = (BookShelfBeanItem) object;
                    BookInfo bookInfo = item.getBookInfo();
                    // A positive group id means the row opens BookGroupActivity for that group
                    // instead of opening the book.
                    if (bookInfo.getGroupId() > 0) {
                        Intent intent = new Intent(mView.activity(), BookGroupActivity.class);
                        intent.putExtra("group_id", bookInfo.getGroupId());
                        mView.activity().startActivity(intent);
                    } else {
                        ImageView view1 = item.getBookCover();
                        // Every book type first sends a sort request for the tapped book, posted
                        // to the title layout so it runs after this click handler returns. Then it
                        // either posts BookOpenEvent with the cover view, or opens a screen
                        // directly when there is no cover. A book type outside 0, 1 and 2 does
                        // nothing.
                        if (bookInfo.getBookType() == 0) {
                            mView.titleLayout().post(() -> requestDataSort(bookInfo.getBookId(), "0"));
                            if (view1 != null)
                                EventBus.getDefault().post(new BookOpenEvent(view1, bookInfo));
                            else {
                                mView.readBook(item.getBookInfo());
                            }
                        } else if (bookInfo.getBookType() == 2) {
                            mView.titleLayout().post(() -> requestDataSort(bookInfo.getBookId(), "2"));
                            if (view1 != null)
                                EventBus.getDefault().post(new BookOpenEvent(view1, bookInfo));
                            else {
                                Intent intent = new Intent(mView.activity(), ListeningBookDetailsActivity.class);
                                intent.putExtra("book_id", bookInfo.getBookId());
                                mView.activity().startActivity(intent);
                            }
                        } else if (bookInfo.getBookType() == 1) {
                            mView.titleLayout().post(() -> requestDataSort(bookInfo.getBookId(), "1"));

                            if (view1 != null)
                                EventBus.getDefault().post(new BookOpenEvent(view1, bookInfo));
                            else {
                                Bundle bundle = new Bundle();
                                bundle.putString("book_id", bookInfo.getBookId());
                                mView.activity().startActivity(CartoonIntroActivity.class, bundle);
                            }
                        }
                    }
                }
            }
        };

        // searchState follows whether the box has text. Clearing the text only flips the flag
        // back; searchItems keeps its last contents.
        searchTextChangedListener = new TextWatcher() {

            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                mModel.searchState.set(!TextUtils.isEmpty(s));
                if (!TextUtils.isEmpty(s))
                    searchChange(s.toString());
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        };

        mainItems = new ArrayList<>();
        searchItems = new ArrayList<>();
    }

    /**
     * Wires the model's click and text listeners, creates both adapters over the shared lists and
     * hands them to mModel. With no saved token it only marks the user logged out and loads
     * nothing.
     */
    public void initialize() {
        mModel.setCheckClickListener(this::onCheckClick);
        mModel.setEditClickListener(this::onEditClick);
        mModel.setLoginClickListener(this::onLoginClick);
        mModel.searchHintText.set("搜索书架中的书籍");
        mModel.setEditTextChangedListener(searchTextChangedListener);

        mainAdapter = new BookShelfAdapter(mainItems);
        searchAdapter = new BookShelfAdapter(searchItems);
        // The search adapter gets only the click listener, so a long press on a search result does
        // not enter edit mode.
        mainAdapter.setOnItemClickListener(itemClickListener);
        mainAdapter.setOnItemLongClickListener(itemLongClickListener);
        searchAdapter.setOnItemClickListener(itemClickListener);
        mainAdapter.setHasStableIds(true);
        searchAdapter.setHasStableIds(true);
        mModel.setMainAdapter(mainAdapter);
        mModel.setSearchAdapter(searchAdapter);
        String token = SPUtils.getInstance().getString("token");
        if (!TextUtils.isEmpty(token)) {
            mModel.loginState.set(true);
            requestData();
        } else {
            mModel.loginState.set(false);
        }
    }

    /**
     * Logging in triggers a full reload. Logging out only flips the flag, so the lists keep what
     * they last showed.
     */
    public void loginStateChange(boolean login) {
        if (login) {
            mModel.loginState.set(true);
            requestData();
        } else
            mModel.loginState.set(false);
    }

    /**
     * Select-all is refused while a download runs. Otherwise it inverts the visible adapter's
     * all-checked state and mirrors the result into checkState.
     */
    private void onCheckClick(View view) {
        if (BookDownloadHelper.getInstance().isDownload()) {
            ToastUtils.show("正在下载书籍.");
            return;
        }
        if (mModel.searchState.get()) {
            searchAdapter.setCheckedAllItem(!searchAdapter.getCheckedAllState());
            mModel.checkState.set(searchAdapter.getCheckedAllState());
        } else {
            mainAdapter.setCheckedAllItem(!mainAdapter.getCheckedAllState());
            mModel.checkState.set(mainAdapter.getCheckedAllState());
        }
    }

    private void onLoginClick(View view) {
        AppManager.login();
    }

    private void onEditClick(View view) {
        EventBus.getDefault().post(new BookShelfEditModeEvent(!getEditMode()));
    }

    /**
     * type is the book type as a string ("0", "1" or "2" from the click listener). The reply
     * carries the whole shelf and goes through parseResult like a full load. Nothing is sent
     * without a token.
     */
    public void requestDataSort(String bookId, String type) {
        String token = SPUtils.getInstance().getString("token");
        if (!TextUtils.isEmpty(token)) {
            load(UserService.getInstance().getBookShelfBooksSort(token, bookId, type), data -> {
                if (data.getCode() == 200)
                    parseResult(data.getData());
                else {
                    updateData();
                }
            }, error -> updateData());
        }
    }

    private boolean getEditMode() {
        return mModel.editMode.get();
    }

    /**
     * Matches with String.contains, which is case-sensitive: "ab" matches "Cabin" but not "ABC".
     * Only book rows are tested, so the add entry never appears in results.
     */
    private void searchChange(String word) {
        searchItems.clear();
        if (!ArrayUtil.isEmpty(mainItems)) {
            for (BookShelfBean bean : mainItems) {
                if (bean instanceof BookShelfBeanItem) {
                    BookShelfBeanItem item = (BookShelfBeanItem) bean;
                    if (item.getBookInfo().getBookName().contains(word)) {
                        searchItems.add(bean);
                    }
                }
            }
            searchAdapter.notifyDataSetChanged();
        }
    }

    /**
     * Only the adapter that is visible gets the new mode; the other keeps its previous mode.
     */
    public void editModeChange(boolean edit) {
        mModel.editMode.set(edit);
        if (mModel.searchState.get()) {
            searchAdapter.setEditMode(edit);
        } else {
            mainAdapter.setEditMode(edit);
        }
    }

    /**
     * Sends the checked books through moveBookShelfBook. An empty selection shows a toast, and a
     * missing token starts login instead. The loading dialog is dismissed on the success path, the
     * failure path and the error path.
     */
    public void bookRemove(List<BookShelfBeanItem> items) {
        if (ArrayUtil.isEmpty(items)) {
            ToastUtils.show("您未选中书籍");
            return;
        }
        String token = SPUtils.getInstance().getString("token");
        if (!TextUtils.isEmpty(token)) {
            mView.showLoadingDialog();
            load(UserService.getInstance().moveBookShelfBook(token, items), data -> {
                mView.dismissLoadingDialog();
                if (data.getCode() == 200) {
                    parseResult(data.getData());
                } else {
                    updateData();
                }
            }, error -> {
                mView.dismissLoadingDialog();
                updateData();
            });
        } else {
            AppManager.login();
        }
    }

    /**
     * On success it posts false explicitly, rather than a toggle, so edit mode always ends before
     * the refreshed shelf is shown.
     */
    public void bookDelete(List<BookShelfBeanItem> items) {
        if (ArrayUtil.isEmpty(items)) {
            ToastUtils.show("您未选中书籍");
            return;
        }
        String token = SPUtils.getInstance().getString("token");
        if (!TextUtils.isEmpty(token)) {
            mView.showLoadingDialog();
            load(UserService.getInstance().delBookShelfBook(token, items), data -> {
                mView.dismissLoadingDialog();
                if (data.getCode() == 200) {
                    EventBus.getDefault().post(new BookShelfEditModeEvent(false));
                    parseResult(data.getData());
                } else {
                    updateData();
                }
            }, error -> {
                mView.dismissLoadingDialog();
                updateData();
            });
        } else {
            AppManager.login();
        }
    }

    /**
     * The shared link is the server URL plus the saved token as a query parameter.
     */
    public void onBookShareClick() {
        WxOpenUtils.shareUrl(mView.activity(), Config.Instance.getServerUrl() + "/share.html?token=" + SPUtils.getInstance().getString("token"), "示例书屋", "阅读分享，分享有礼", 0, R.drawable.icon_share);
    }

    /**
     * Example: with three books checked (an online type 0 book, a local type 0 book and a type 1
     * book), the last two are unchecked, checkState is recomputed and only the first is passed to
     * startBooks. Posting the inverted edit mode leaves edit mode, since checks can only exist
     * there.
     */
    public void onBookDownloadClick() {
        List<BookShelfBeanItem> items = mModel.searchState.get() ? searchAdapter.getAllCheckedBook() : mainAdapter.getAllCheckedBook();
        if (!ArrayUtil.isEmpty(items)) {
            List<BookInfo> bookInfos = new ArrayList<>();
            for (int i = 0; i < items.size(); i++) {
                BookShelfBeanItem item = items.get(i);
                if (item.getBookInfo().getBookType() == 0 && !item.getBookInfo().getLocalBook()) {
                    bookInfos.add(item.getBookInfo());
                } else {
                    // Only online novels can be downloaded; uncheck everything else (a book of a checked group
                    // has no row of its own, -1: its group stays checked)
                    if (mModel.searchState.get()) {
                        int position = searchItems.indexOf(item);
                        if (position >= 0) searchAdapter.setCheckedItem(position);
                    } else {
                        int position = mainItems.indexOf(item);
                        if (position >= 0) mainAdapter.setCheckedItem(position);
                    }
                }
            }
            mModel.checkState.set(mModel.searchState.get() ? searchAdapter.getCheckedAllState() : mainAdapter.getCheckedAllState());
            if (!ArrayUtil.isEmpty(bookInfos)) {
                EventBus.getDefault().post(new BookShelfEditModeEvent(!getEditMode()));
                BookDownloadHelper.getInstance().startBooks(mView.activity(), bookInfos);
            } else {
                ToastUtils.show("只有小说才能下载哦");
            }
        } else {
            ToastUtils.show("您未选中任何需下载的文件");
        }
    }

    /**
     * Blocked while downloading. Otherwise it asks for a group name and sends the checked books
     * with that name through mergeBookShelfBook. On success it toggles edit mode off and reloads
     * the shelf from the reply.
     */
    public void onBookGroupClick() {
        if (BookDownloadHelper.getInstance().isDownload()) {
            ToastUtils.show("正在下载书籍.");
            return;
        }
        List<BookShelfBeanItem> items = mModel.searchState.get() ? searchAdapter.getAllCheckedBook() : mainAdapter.getAllCheckedBook();
        if (!ArrayUtil.isEmpty(items)) {
            new XPopup.Builder(mView.activity()).asInputConfirm("分组", "分组名称", text -> {
                String token = SPUtils.getInstance().getString("token");
                if (!TextUtils.isEmpty(token)) {
                    mView.showLoadingDialog();
                    load(UserService.getInstance().mergeBookShelfBook(token, items, text), data -> {
                        mView.dismissLoadingDialog();
                        if (data.getCode() == 200) {
                            EventBus.getDefault().post(new BookShelfEditModeEvent(!getEditMode()));
                            parseResult(data.getData());
                        } else {
                            updateData();
                        }
                    }, error -> {
                        mView.dismissLoadingDialog();
                        updateData();
                    });
                } else {
                    AppManager.login();
                }
            }).show();
        } else {
            ToastUtils.show("您未选中书籍");
        }
    }

    /**
     * Routes to bookDelete, not bookRemove, so this removes the checked books through
     * delBookShelfBook.
     */
    public void onBookRemoveClick() {
        if (BookDownloadHelper.getInstance().isDownload()) {
            ToastUtils.show("正在下载书籍.");
            return;
        }
        List<BookShelfBeanItem> items = mModel.searchState.get() ? searchAdapter.getAllCheckedBook() : mainAdapter.getAllCheckedBook();
        bookDelete(items);
    }

    /**
     * Hands the chapter list straight to the download helper; progress and finish come back
     * through the two methods below.
     */
    public void downloadBook(List<ChapterInfo> bookInfos) {
        BookDownloadHelper.getInstance().start(mView.activity(), bookInfos);
    }

    /**
     * Shows and updates the bar only if the visible adapter has one registered for this book id;
     * otherwise the update is dropped.
     */
    public void downloadBookProgress(ChapterInfo bookInfo, int progress) {
        BookDownloadProgressBar progressBar = getBookProgressBar(bookInfo);
        if (progressBar != null) {
            progressBar.setVisibility(View.VISIBLE);
            progressBar.setProgress(progress);
        }
    }

    /**
     * The bar is hidden whether or not the download succeeded. Only a finished download is
     * reported to the visible adapter.
     */
    public void downloadBookFinish(ChapterInfo bookInfo, boolean finish) {
        BookDownloadProgressBar progressBar = getBookProgressBar(bookInfo);
        if (progressBar != null) {
            progressBar.setVisibility(View.GONE);
        }
        if (finish) {
            if (mModel.searchState.get()) {
                searchAdapter.bookDownloadFinish(bookInfo);
            } else {
                mainAdapter.bookDownloadFinish(bookInfo);
            }
        }
    }

    /**
     * The map is keyed by BookInfo, but the caller has a ChapterInfo, so the keys are scanned and
     * the first one with an equal book id wins. Returns null when the visible adapter has no bars
     * or none matches.
     */
    private BookDownloadProgressBar getBookProgressBar(ChapterInfo bookInfo) {
        Map<BookInfo, BookDownloadProgressBar> bars = mModel.searchState.get() ? searchAdapter.getProgressBars() : mainAdapter.getProgressBars();
        if (!ArrayUtil.isEmpty(bars)) {
            for (BookInfo info : bars.keySet()) {
                if (info.getBookId().equals(bookInfo.getBookId())) {
                    return bars.get(info);
                }
            }
        }
        return null;
    }

    /**
     * The loading dialog opened here is closed inside updateData, which every outcome reaches. The
     * success path gets there through parseResult's completion.
     */
    public void requestData() {
        String token = SPUtils.getInstance().getString("token");
        if (!TextUtils.isEmpty(token)) {
            mView.showLoadingDialog();
            load(UserService.getInstance().getBookShelfBooks(token), data -> {
                if (data.getCode() == 200)
                    parseResult(data.getData());
                else {
                    updateData();
                }
            }, error -> updateData());
        }
    }

    /**
     * Runs the database rewrite on an io thread, bound to the activity's DESTROY event. Completion
     * and error both call updateData on the main thread, so the list is rebuilt only after the
     * table is written. If parseJson returns null the table is left untouched but still
     * redisplayed.
     */
    private void parseResult(JsonArray array) {
        Flowable.just(array).map(object -> {
            BookShelfData data = BookShelfJsonHelper.parseJson(object);
            if (data != null) {
                // Clearing the table first makes books missing from the reply disappear. The
                // download state lost by this wipe is restored per book by dealDownload.
                BookInfoDbHelper.getInstance().delete();
                List<BookInfo> books = data.getBooks();
                List<BookShelfGroupDataBean> groups = data.getGroups();
                for (BookInfo bookInfo : books) {
                    // Ungrouped books are forced to group id 0, which is what updateData's "= 0"
                    // query selects.
                    bookInfo.setGroupId(0L);
                    dealDownload(bookInfo);
                    BookInfoDbHelper.getInstance().save(bookInfo);
                }
                for (BookShelfGroupDataBean groupDataBean : groups) {
                    // A group with a null book list is skipped before any local group is looked up
                    // or created.
                    if (groupDataBean.getBooks() == null) continue;
                    // Groups are matched to local groups by title. Example: if "A" already exists
                    // with id 3, its books get group id 3. If "B" is new, it is inserted and its
                    // books get the id returned by insert.
                    BookGroupBean groupBean = BookGroupHelper.getByTitle(groupDataBean.getGroupName());
                    if (groupBean != null) {
                        for (BookInfo bookInfo : groupDataBean.getBooks()) {
                            bookInfo.setGroupId(groupBean.getId());
                            dealDownload(bookInfo);
                            BookInfoDbHelper.getInstance().save(bookInfo);
                        }
                    } else {
                        groupBean = new BookGroupBean();
                        groupBean.setTitle(groupDataBean.getGroupName());
                        Long id = BookGroupHelper.insert(groupBean);
                        for (BookInfo bookInfo : groupDataBean.getBooks()) {
                            bookInfo.setGroupId(id);
                            dealDownload(bookInfo);
                            BookInfoDbHelper.getInstance().save(bookInfo);
                        }
                    }
                }
            }
            return true;
        }).compose(mView.activity().bindUntilEvent(ActivityEvent.DESTROY)).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread()).subscribe(result -> {

                }, error -> {
                    updateData();
                }, this::updateData);
    }

    /**
     * Copies the download flag and file path from the download table, keyed by book id, onto the
     * book before it is saved.
     */
    private void dealDownload(BookInfo bookInfo) {
        BookDownloadEntity downloadEntity = BookDownloadEntityHelper.getBookDownloadEntity(bookInfo.getBookId());
        if (downloadEntity != null) {
            bookInfo.setDownload(downloadEntity.getDownload());
            bookInfo.setBookPath(downloadEntity.getBookPath());
        }
    }

    /**
     * Also dismisses the loading dialog, which is why every request path, including failures, ends
     * here.
     */
    public void updateData() {
        mainItems.clear();
        mView.dismissLoadingDialog();
        // Ungrouped books first, then grouped books ordered by group id, then the "add" entry
        List<BookInfo> bookInfos = BookInfoDbHelper.getInstance().queryAll(String.format("%s = 0", BookInfoDao.Properties.GroupId.columnName));
        if (bookInfos != null && bookInfos.size() > 0) {
            for (BookInfo bookInfo : bookInfos) {
                BookShelfBeanItem item = new BookShelfBeanItem();
                item.setBookInfo(bookInfo);
                mainItems.add(item);
            }
        }
        // Each book with a positive group id becomes its own row, sorted by group id column; a tap
        // on such a row opens its group.
        List<BookInfo> groups = BookInfoDbHelper.getInstance().queryAll(String.format("%s > 0", BookInfoDao.Properties.GroupId.columnName), BookInfoDao.Properties.GroupId.columnName);
        if (groups != null) {
            for (BookInfo bookInfo : groups) {
                BookShelfBeanItem item = new BookShelfBeanItem();
                item.setBookInfo(bookInfo);
                mainItems.add(item);
            }
        }

        // Added even when the table is empty, so the list always has at least this one row.
        mainItems.add(new BookShelfBeanAdd());

        // Only the main adapter is notified; search results are not refiltered against the new
        // data.
        mainAdapter.notifyDataSetChanged();
    }

    /**
     * Shuts down the shared download helper along with this screen.
     */
    public void onDestroy() {
        BookDownloadHelper.getInstance().destroy();
    }
}
