/*
 * MVP contract for a book list screen. getListData takes string-map query parameters. On success
 * the view gets a SearchSingleDataBean plus an isRefresh flag; on failure it gets a callback with
 * no payload.
 */
package com.normerex.demo.app.mvp.contract.activity;

import com.normerex.demo.library.base.mvp.BasePresenter;
import com.normerex.demo.library.base.mvp.MvpView;
import com.normerex.demo.library.bean.SearchSingleDataBean;

import java.util.Map;

public interface NovelListContract {

    interface View extends MvpView {

        /**
         * 获取书籍列表成功
         */
        void getListDataSuccess(SearchSingleDataBean dataBean, boolean isRefresh);

        /**
         * 获取书籍列表失败
         */
        void getListDataFailed();

    }

    interface Presenter extends BasePresenter {
        /**
         * 获取书籍列表数据
         */
        void getListData(Map<String, String> params);
    }
}
