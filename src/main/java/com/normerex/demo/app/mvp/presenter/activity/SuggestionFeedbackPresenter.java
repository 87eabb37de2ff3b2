/*
 * Sends the user's suggestion feedback map through UserService and tells the view whether it went
 * through. No loading dialog is shown. Every reply leads to exactly one of the two callbacks, and
 * a transport error also leads to the failure callback.
 */
package com.normerex.demo.app.mvp.presenter.activity;

import com.normerex.demo.app.mvp.contract.activity.SuggestionFeedbackContract;
import com.normerex.demo.framework.http.HttpFailFunc;
import com.normerex.demo.framework.http.HttpSuccessFunc;
import com.normerex.demo.framework.http.ResultData;
import com.normerex.demo.http.UserService;
import com.normerex.demo.library.base.mvp.MvpPresenter;

import java.util.Map;

import javax.inject.Inject;

public class SuggestionFeedbackPresenter extends MvpPresenter<SuggestionFeedbackContract.View> implements SuggestionFeedbackContract.Presenter {

    @Inject
    public SuggestionFeedbackPresenter() {
    }

    @Override
    public void sendSuggestionData(Map<String, String> map) {
        UserService.getInstance()
                .sendSuggestionData(map)
                .compose(getView().bindToLifecycle())
                .map(new HttpSuccessFunc<ResultData>() {
                    @Override
                    public void call(ResultData data) {
                        // Any code other than 200, such as 500, is reported as a failure here,
                        // just like a transport error.
                        if (data.getCode() == 200) {
                            getView().sendSuggestionDataSuccess();
                        } else {
                            getView().sendSuggestionDataFailed();
                        }
                    }
                })
                .onErrorResumeNext(new HttpFailFunc<ResultData>() {
                    @Override
                    public void call(Throwable e) {
                        getView().sendSuggestionDataFailed();
                    }
                })
                .subscribe(this);
    }
}
