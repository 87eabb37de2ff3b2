/*
 * Drives the browsing-history screen. initialize sets the title, builds the list adapter over
 * mainItems and requests the first page. Each page is fetched with the stored token; a non-empty
 * page is appended and advances currentPage, and the adapter's load-more callback asks for the
 * next page. Tapping a record opens the detail screen for its type. Its add button puts the book
 * on the shelf, marks the row and posts a BookAddEvent. Without a token, both loading and adding
 * send the user to login instead.
 */
package com.normerex.demo.ui.book.record;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;

import com.blankj.utilcode.util.SPUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.normerex.demo.R;
import com.normerex.demo.app.main.bookshelf.helper.BookShelfJsonHelper;
import com.normerex.demo.app.mvp.view.activity.ListeningBookDetailsActivity;
import com.normerex.demo.http.BookService;
import com.normerex.demo.library.base.mvm2.MvmViewModel;
import com.normerex.demo.library.db.entity.BookInfo;
import com.normerex.demo.library.manager.AppManager;
import com.normerex.demo.library.model.HttpModel;
import com.normerex.demo.library.util.ArrayUtil;
import com.normerex.demo.library.util.ToastUtils;
import com.normerex.demo.reader.event.BookAddEvent;
import com.normerex.demo.reader.http.ReaderService;
import com.normerex.demo.ui.book.cartoon.intro.CartoonIntroActivity;
import com.normerex.demo.ui.book.novel.intro.NovelIntroActivity;
import com.normerex.demo.ui.book.record.adapter.BrowseRecordAdapter;
import com.normerex.demo.ui.book.record.bean.BrowseRecordDataBean;
import com.normerex.demo.view.CustomLoadMoreView;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

import org.greenrobot.eventbus.EventBus;

public class BrowseRecordViewModel extends MvmViewModel<BrowseRecordListener, BrowseRecordModel> {

    /**
     * Rebuilt on every initialize call over mainItems, so it always shows that list.
     */
    private BrowseRecordAdapter mainAdapter;
    /**
     * Also the adapter's data list: pages reach the screen by being appended here and then
     * notifying the adapter.
     */
    private List<BrowseRecordDataBean> mainItems;
    /**
     * Drives the error and empty overlay: layoutVisible shows or hides it, and descText holds its
     * message.
     */
    private HttpModel httpModel;
    private int lastPage;
    /**
     * Next page to fetch; it starts at 1 and advances only after a non-empty page, so a failed or
     * empty request asks for the same page again.
     */
    private int currentPage = 1;

    @Inject
    public BrowseRecordViewModel(){
        httpModel = new HttpModel();
        mainItems = new ArrayList<>();
    }

    public void initialize() {
        mTitleModel.titleText.set("浏览记录");
        mTitleModel.rightTextVisible.set(true);
        // Cleared before the adapter is rebuilt so the new adapter starts empty; currentPage is
        // not touched here.
        mainItems.clear();
        mainAdapter = new BrowseRecordAdapter(mainItems);
        mainAdapter.setOnItemClickListener(itemClickListener);
        mainAdapter.setOnItemChildClickListener(childClickListener);
        // The load-more view and listener are attached before the model receives the adapter and
        // before the first request.
        mainAdapter.setLoadMoreView(new CustomLoadMoreView());
        mainAdapter.setOnLoadMoreListener(loadMoreListener);
        // The model exposes the adapter to the layout binding.
        mModel.setMainAdapter(mainAdapter);
        requestData();
    }

    /**
     * Each load-more request fetches currentPage, which updateData has already advanced past the
     * last page received.
     */
    private BaseQuickAdapter.RequestLoadMoreListener loadMoreListener = () -> requestData();

    // 类型：0 小说，1 漫画，2 听书
    private BaseQuickAdapter.OnItemClickListener itemClickListener = (adapter, view, position) -> {
        // The type check guards the cast; a tap on any other kind of data does nothing.
        if(adapter.getData().get(position) instanceof BrowseRecordDataBean) {
            BrowseRecordDataBean dataBean = (BrowseRecordDataBean) adapter.getData().get(position);
            if(dataBean.getType() == 0){
                // Novel and listening details both receive the id as an Intent extra named
                // "book_id".
                Intent intent = new Intent(mView.activity(), NovelIntroActivity.class);
                intent.putExtra("book_id", dataBean.getBookId());
                mView.activity().startActivity(intent);
            }else if(dataBean.getType() == 2){
                Intent intent = new Intent(mView.activity(), ListeningBookDetailsActivity.class);
                intent.putExtra("book_id", dataBean.getBookId());
                mView.activity().startActivity(intent);
            }else if(dataBean.getType() == 1){
                // Cartoon details receive the same key in a Bundle, passed to the
                // startActivity(Class, Bundle) of the object returned by activity().
                Bundle bundle = new Bundle();
                bundle.putString("book_id", dataBean.getBookId());
                mView.activity().startActivity(CartoonIntroActivity.class, bundle);
            }
        }
    };

    private BaseQuickAdapter.OnItemChildClickListener childClickListener = (adapter, view, position) -> {
        // Only the add button is handled; other child views fall through.
        switch (view.getId()){
            case R.id.btn_book_browse_record_add:
                if(adapter.getData().get(position) instanceof BrowseRecordDataBean){
                    BrowseRecordDataBean dataBean = (BrowseRecordDataBean) adapter.getData().get(position);
                    // Only records with 0 in this field are sent; a record already set to 1
                    // ignores the tap.
                    if(dataBean.getInBookShelf() == 0){
                        // The three branches differ only in the bookType written to BookInfo,
                        // which matches the record's type.
                        if(dataBean.getType() == 0){
                            //加入书架
                            String token = SPUtils.getInstance().getString("token");
                            if(!TextUtils.isEmpty(token)){
                                // The shelf call takes a list, so a one-element list adds just
                                // this book.
                                List<BookInfo> itemBeans = new ArrayList<>();
                                BookInfo bookInfo = new BookInfo();
                                bookInfo.setBookType(0);
                                bookInfo.setBookId(dataBean.getBookId());
                                itemBeans.add(bookInfo);
                                load(ReaderService.getInstance().putBookShelfBooks(token, itemBeans), result -> {
                                    if(result.getCode() == 200){
                                        // The bean is updated in place, then the row is redrawn at
                                        // the bean's index in mainItems.
                                        dataBean.setInBookShelf(1);
                                        mainAdapter.notifyItemChanged(mainItems.indexOf(dataBean));
                                        // The server's returned data is passed, along with the
                                        // activity, to the bookshelf helper.
                                        BookShelfJsonHelper.parseResult(mView.activity(), result.getData());
                                        ToastUtils.show("加入书架成功");
                                        // Lets any EventBus subscriber know that a book was added.
                                        EventBus.getDefault().post(new BookAddEvent());
                                    }else{
                                        // Any code other than 200 shows the server's message and
                                        // leaves the row unchanged.
                                        ToastUtils.show(result.getMsg());
                                    }
                                }, throwable -> {
                                    // A thrown error shows a fixed failure message.
                                    ToastUtils.show("加入书架失败");
                                });
                            }else{
                                AppManager.login();
                            }
                        }else if(dataBean.getType() == 2){
                            //加入书架
                            String token = SPUtils.getInstance().getString("token");
                            if(!TextUtils.isEmpty(token)){
                                List<BookInfo> itemBeans = new ArrayList<>();
                                BookInfo bookInfo = new BookInfo();
                                // Same flow as the novel branch, with bookType 2.
                                bookInfo.setBookType(2);
                                bookInfo.setBookId(dataBean.getBookId());
                                itemBeans.add(bookInfo);
                                load(ReaderService.getInstance().putBookShelfBooks(token, itemBeans), result -> {
                                    if(result.getCode() == 200){
                                        dataBean.setInBookShelf(1);
                                        mainAdapter.notifyItemChanged(mainItems.indexOf(dataBean));
                                        BookShelfJsonHelper.parseResult(mView.activity(), result.getData());
                                        ToastUtils.show("加入书架成功");
                                        EventBus.getDefault().post(new BookAddEvent());
                                    }else{
                                        ToastUtils.show(result.getMsg());
                                    }
                                }, throwable -> {
                                    ToastUtils.show("加入书架失败");
                                });
                            }else{
                                AppManager.login();
                            }
                        }else if(dataBean.getType() == 1){
                            //加入书架
                            String token = SPUtils.getInstance().getString("token");
                            if(!TextUtils.isEmpty(token)){
                                List<BookInfo> itemBeans = new ArrayList<>();
                                BookInfo bookInfo = new BookInfo();
                                // Same flow again, with bookType 1.
                                bookInfo.setBookType(1);
                                bookInfo.setBookId(dataBean.getBookId());
                                itemBeans.add(bookInfo);
                                load(ReaderService.getInstance().putBookShelfBooks(token, itemBeans), result -> {
                                    if(result.getCode() == 200){
                                        dataBean.setInBookShelf(1);
                                        mainAdapter.notifyItemChanged(mainItems.indexOf(dataBean));
                                        BookShelfJsonHelper.parseResult(mView.activity(), result.getData());
                                        ToastUtils.show("加入书架成功");
                                        EventBus.getDefault().post(new BookAddEvent());
                                    }else{
                                        ToastUtils.show(result.getMsg());
                                    }
                                }, throwable -> {
                                    ToastUtils.show("加入书架失败");
                                });
                            }else{
                                AppManager.login();
                            }
                        }
                    }
                }
                break;
        }
    };

    /**
     * 请求数据
     */
    private void requestData() {
        //获取绑定的用户信息，客户端唯一身份识别信息
        String token = SPUtils.getInstance().getString("token");
        // Without a token, no request is made and the list stays as it was.
        if(!TextUtils.isEmpty(token)){
            // The dialog is shown for every page, including load-more pages, and each callback
            // dismisses it first.
            mView.showLoadingDialog();
            load(BookService.getInstance().getBrowseRecordData(token, currentPage), result -> {
                mView.dismissLoadingDialog();
                if(result.getCode() == 200){
                    // Success hides the overlay before updateData, which may show it again with
                    // the empty-state text.
                    httpModel.layoutVisible.set(false);
                    updateData(result.getData());
                }else if(result.getCode() == 2001){
                    AppManager.login();
                    mView.activity().finish();
                }else{
                    // Marks the load-more footer as failed and shows the overlay with the server's
                    // message.
                    mainAdapter.loadMoreFail();
                    httpModel.layoutVisible.set(true);
                    httpModel.descText.set(result.getMsg());
                }
            }, throwable -> {
                mView.dismissLoadingDialog();
                // A thrown error gets the same handling, using the exception's message.
                mainAdapter.loadMoreFail();
                httpModel.layoutVisible.set(true);
                httpModel.descText.set(throwable.getMessage());
            });
        }else{
            AppManager.login();
        }
    }

    /**
     * Appends one page to the list and updates the load-more footer and the empty state.
     */
    private void updateData(List<BrowseRecordDataBean> bean) {
        //判断后台是否有数据
        if(!ArrayUtil.isEmpty(bean)){
            // Example: a first page of 10 records makes mainItems 10 long and currentPage 2; if
            // page 2 comes back empty, loadMoreEnd runs and currentPage stays 2.
            mainItems.addAll(bean);
            mainAdapter.notifyDataSetChanged();
            mainAdapter.loadMoreComplete();
            currentPage++;
        }else{
            // An empty page ends load-more, so the footer stops requesting more.
            mainAdapter.loadMoreEnd();
        }
        //判断本地数据是否为空
        if(ArrayUtil.isEmpty(mainItems)){
            // Checked after either branch, so an empty first page shows the empty-state text,
            // while an empty later page after earlier records does not.
            httpModel.layoutVisible.set(true);
            httpModel.descText.set("暂无数据");
        }
    }

    /**
     * Bound into the layout by the activity.
     */
    public HttpModel getHttpModel() {
        return httpModel;
    }
}
