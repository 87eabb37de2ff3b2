/*
 * MVP contract for a comment-details screen. The presenter takes request parameters as string
 * maps, and results return through the View callbacks.
 */
package com.normerex.demo.app.mvp.contract.activity;

import com.normerex.demo.library.base.mvp.BasePresenter;
import com.normerex.demo.library.base.mvp.MvpView;
import com.normerex.demo.library.bean.CommentAllDataBean;

import java.util.Map;

public interface CommentDetailsContract {

    /**
     * Each successful load carries an isRefresh flag so the view knows which kind of request
     * produced it.
     */
    interface View extends MvpView {

        /**
         * 获取评论列表数据成功
         *
         * @param data 数据
         */
        void getCommentDataSuccess(CommentAllDataBean data, boolean isRefresh);

        /**
         * 获取评论列表数据失败
         */
        void getCommentDataFailed();

    }

    /**
     * clickLike has no matching View callback in this contract.
     */
    interface Presenter extends BasePresenter {

        /**
         * 获取评论列表数据
         *
         * @param params 参数
         */
        void getCommentData(Map<String, String> params);

        /**
         * 点赞
         */
        void clickLike(Map<String, String> params);

    }

}
