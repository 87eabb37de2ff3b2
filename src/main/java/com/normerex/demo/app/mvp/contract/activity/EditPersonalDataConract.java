/*
 * MVP contract for editing a user's profile. The presenter sends the nickname, profile text and
 * portrait value together.
 */
package com.normerex.demo.app.mvp.contract.activity;

import com.normerex.demo.library.base.mvp.BasePresenter;
import com.normerex.demo.library.base.mvp.MvpView;

public interface EditPersonalDataConract {

    /**
     * uploadPortraitSuccess delivers a raw JSON string rather than a parsed bean, and no Presenter
     * request here is paired with it.
     */
    interface View extends MvpView {

        /**
         * 上传头像成功
         *
         * @param json json
         */
        void uploadPortraitSuccess(String json);

        /**
         * 上传信息成功
         */
        void sendEditDataSuccess();

        /**
         * 上传信息失败
         */
        void sendEditDataFailed();

    }

    interface Presenter extends BasePresenter {

        /**
         * 上传信息
         */
        void sendEditData(String nickName, String profile, String headPortrait);

    }

}
