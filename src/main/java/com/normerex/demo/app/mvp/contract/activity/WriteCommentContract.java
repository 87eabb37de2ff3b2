/*
 * MVP contract for writing a comment. publishComment sends string-map parameters, and on success
 * the view is given the new comment's id. No failure callback is declared.
 */
package com.normerex.demo.app.mvp.contract.activity;

import com.normerex.demo.library.base.mvp.BasePresenter;
import com.normerex.demo.library.base.mvp.MvpView;

import java.util.Map;

public interface WriteCommentContract {

    interface View extends MvpView {

        /**
         * 发表评论成功
         *
         * @param commentId id
         */
        void publishCommentSuccess(String commentId);

    }

    interface Presenter extends BasePresenter {

        /**
         * 发表评论
         *
         * @param params 参数
         */
        void publishComment(Map<String, String> params);

    }

}
