/*
 * MVP contract for sending user feedback. The presenter posts string-map parameters, and the view
 * learns only whether sending succeeded or failed, with no payload returned.
 */
package com.normerex.demo.app.mvp.contract.activity;

import com.normerex.demo.library.base.mvp.BasePresenter;
import com.normerex.demo.library.base.mvp.MvpView;

import java.util.Map;

public interface SuggestionFeedbackContract {

    interface View extends MvpView {

        /**
         * 发送信息成功
         */
        void sendSuggestionDataSuccess();

        /**
         * 发送信息失败
         */
        void sendSuggestionDataFailed();

    }

    interface Presenter extends BasePresenter {

        /**
         * 上传信息
         *
         * @param params 参数
         */
        void sendSuggestionData(Map<String, String> params);

    }

}
