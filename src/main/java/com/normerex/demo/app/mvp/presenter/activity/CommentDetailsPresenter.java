/*
 * Loads pages of comments and sends like requests through the user service, binding each request
 * to the view's lifecycle. getCommentData gives a successful page to the view together with a flag
 * that says whether it is the first page, and shows a toast with the server message on other
 * codes. clickLike sends its request and takes no action on the result. Both subscribe this
 * presenter as the observer of the request.
 */
package com.normerex.demo.app.mvp.presenter.activity;

import com.blankj.utilcode.util.ToastUtils;
import com.normerex.demo.app.mvp.contract.activity.CommentDetailsContract;
import com.normerex.demo.framework.http.HttpFailFunc;
import com.normerex.demo.framework.http.HttpSuccessFunc;
import com.normerex.demo.framework.http.ResultData;
import com.normerex.demo.http.UserService;
import com.normerex.demo.library.base.mvp.MvpPresenter;
import com.normerex.demo.library.bean.CommentAllDataBean;
import com.normerex.demo.library.bean.PointGoodBean;

import java.util.Map;

import javax.inject.Inject;

public class CommentDetailsPresenter extends MvpPresenter<CommentDetailsContract.View> implements CommentDetailsContract.Presenter {

    @Inject
    public CommentDetailsPresenter() {
    }

    /**
     * The map must contain "page" as a decimal integer. A missing key or a non-numeric value makes
     * Integer.parseInt throw NumberFormatException.
     */
    @Override
    public void getCommentData(Map<String, String> paramMap) {
        UserService.getInstance()
                .getAllCommentData(paramMap)
                .compose(getView().bindToLifecycle())
                .map(new HttpSuccessFunc<ResultData<CommentAllDataBean>>() {
                    @Override
                    public void call(ResultData<CommentAllDataBean> commentDataBeanResultData) {
                        if (commentDataBeanResultData.getCode() == 200) {
                            String page = paramMap.get("page");
                            int p = Integer.parseInt(page);
                            // Page "1" gives isReload true and page "2" gives false, so the view
                            // can tell the first page apart from later ones.
                            boolean isReload = p == 1;
                            getView().getCommentDataSuccess(commentDataBeanResultData.getData(), isReload);
                        } else {
                            // Any code other than 200 shows the server's message as a short toast,
                            // and the view is not notified.
                            ToastUtils.showShort(commentDataBeanResultData.getMsg());
                        }
                    }
                }).onErrorResumeNext(new HttpFailFunc<ResultData<CommentAllDataBean>>() {
            @Override
            public void call(Throwable throwable) {
                // When the request errors, the view is told the load failed.
                getView().getCommentDataFailed();
            }
        }).subscribe(this);
    }

    /**
     * The success and error handlers are both empty, so the response is discarded and the view is
     * never notified.
     */
    @Override
    public void clickLike(Map<String, String> map) {
        UserService.getInstance()
                .clickLike(map)
                .compose(getView().bindToLifecycle())
                .map(new HttpSuccessFunc<ResultData<PointGoodBean>>() {
                    @Override
                    public void call(ResultData<PointGoodBean> pointGoodBeanResultData) {

                    }
                }).onErrorResumeNext(new HttpFailFunc<ResultData<PointGoodBean>>() {
            @Override
            public void call(Throwable throwable) {

            }
        }).subscribe(this);
    }

}
