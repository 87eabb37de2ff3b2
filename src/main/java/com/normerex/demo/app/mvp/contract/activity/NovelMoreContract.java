/*
 * MVP contract for a screen showing more books. Results arrive as a SearchSingleDataBean with an
 * isRefresh flag, or as a failure callback.
 */
package com.normerex.demo.app.mvp.contract.activity;

import com.normerex.demo.library.base.mvp.BasePresenter;
import com.normerex.demo.library.base.mvp.MvpView;
import com.normerex.demo.library.bean.SearchSingleDataBean;

import java.util.Map;

public interface NovelMoreContract {

    interface View extends MvpView {

        /**
         * 获取更多书籍数据成功
         */
        void getNovelMoreDataSuccess(SearchSingleDataBean dataBean, boolean isRefresh);

        /**
         * 获取更多书籍数据失败
         */
        void getNovelMoreDataFailed();

    }

    interface Presenter extends BasePresenter {

        /**
         * 获取更多书籍
         */
        void getNovelMoreData(Map<String, String> params);

        /**
         * getBookSortData has no matching View callback in this contract.
         */
        void getBookSortData(Map<String, String> params);

    }

}
