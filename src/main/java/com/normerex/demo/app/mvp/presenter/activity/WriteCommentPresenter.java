/*
 * Posts a new comment for the comment screen. publishComment sends the caller's parameter map
 * through UserService and binds the request to the view's lifecycle. On code 200 it passes the
 * server's message to publishCommentSuccess.
 */
package com.normerex.demo.app.mvp.presenter.activity;

import android.util.Log;

import com.normerex.demo.app.mvp.contract.activity.WriteCommentContract;
import com.normerex.demo.framework.http.HttpFailFunc;
import com.normerex.demo.framework.http.HttpSuccessFunc;
import com.normerex.demo.framework.http.ResultData;
import com.normerex.demo.http.UserService;
import com.normerex.demo.library.base.mvp.MvpPresenter;
import com.normerex.demo.library.bean.PublishCommentDataBean;

import java.util.Map;

import javax.inject.Inject;

/*****************************************************
 * 评论详情-发表评论
 *****************************************************/
public class WriteCommentPresenter extends MvpPresenter<WriteCommentContract.View> implements WriteCommentContract.Presenter {
    @Inject
    public WriteCommentPresenter() {
    }

    /**
     * 发表评论
     */
    @Override
    public void publishComment(Map<String, String> paramMap) {
        // The map is sent as given; unlike the VIP requests, no token is added here, so any token
        // must already be in the map.
        UserService.getInstance().publishComment(paramMap)
                .compose(getView().bindToLifecycle())
                .map(new HttpSuccessFunc<ResultData<PublishCommentDataBean>>() {
                    @Override
                    public void call(ResultData<PublishCommentDataBean> response) {
                        Log.i("ddd","code:"+response.getCode());
                        // Other codes are only logged and give the view no callback.
                        if (response.getCode() == 200) {
                            getView().publishCommentSuccess(response.getMsg());
                        }
                    }
                })
                .onErrorResumeNext(new HttpFailFunc<ResultData<PublishCommentDataBean>>() {
                    // Request errors end here, so the view gets no callback on failure.
                    @Override
                    public void call(Throwable e) {
                    }
                })
                .subscribe(this);
    }
}
