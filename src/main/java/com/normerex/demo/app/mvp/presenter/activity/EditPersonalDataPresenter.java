/*
 * Edits the user's profile: it uploads a portrait image and submits the name, gender and
 * introduction, sending a token read from shared preferences. After a successful edit, the same
 * values are also written into the first locally stored VipInfoBean row through GreenDAO, so the
 * cached member info matches what was sent. Results reach the view through success and failure
 * callbacks, and the portrait upload also shows toasts.
 */
package com.normerex.demo.app.mvp.presenter.activity;

import android.text.TextUtils;

import com.blankj.utilcode.util.SPUtils;
import com.normerex.demo.app.mvp.contract.activity.EditPersonalDataConract;
import com.normerex.demo.framework.http.HttpFailFunc;
import com.normerex.demo.framework.http.HttpSuccessFunc;
import com.normerex.demo.framework.http.ResultData;
import com.normerex.demo.http.UserService;
import com.normerex.demo.library.base.mvp.MvpPresenter;
import com.normerex.demo.library.bean.data.PortraitDataBean;
import com.normerex.demo.library.db.GreenDBManager;
import com.normerex.demo.library.db.entity.VipInfoBean;
import com.normerex.demo.library.db.entity.VipInfoBeanDao;
import com.normerex.demo.library.util.ArrayUtil;
import com.normerex.demo.library.util.ToastUtils;

import java.io.File;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import javax.inject.Inject;

public class EditPersonalDataPresenter extends MvpPresenter<EditPersonalDataConract.View>
    implements EditPersonalDataConract.Presenter {

  @Inject
  public EditPersonalDataPresenter() {
  }

  /**
   * The token is checked before any request is made. If it is missing or empty, a not-logged-in
   * toast is shown and nothing is uploaded.
   */
  public void putUserPortrait(String path) {
    String token = SPUtils.getInstance().getString("token");
    File file = new File(path);
    if (!TextUtils.isEmpty(token)){
      UserService.getInstance().putUserPortrait(token, file)
              .compose(getView().bindToLifecycle())
              .map(new HttpSuccessFunc<ResultData<PortraitDataBean>>() {
                @Override
                public void call(ResultData<PortraitDataBean> portraitDataBeanResultData) {
                  if (portraitDataBeanResultData.getCode() == 200) {
                    // On code 200 the portrait value from the response data goes to the view, and
                    // then a success toast is shown. Any other code toasts the server message
                    // only.
                    getView().uploadPortraitSuccess(portraitDataBeanResultData.getData().getPortrait());
                    ToastUtils.show("头像上传成功.");
                  } else {
                    ToastUtils.show(portraitDataBeanResultData.getMsg());
                  }
                }
              }).onErrorResumeNext(new HttpFailFunc<ResultData<PortraitDataBean>>() {
        @Override
        public void call(Throwable throwable) {
          // When the request errors, only a toast is shown and the view is not called.
          ToastUtils.show("头像上传失败");
        }
      }).subscribe(this);
    }else {
      ToastUtils.show("您还未登录哦");
    }
  }

  /**
   * Unlike putUserPortrait, this method does not check the token first. The stored token string is
   * sent as it is, together with the three edited fields.
   */
  @Override
  public void sendEditData(String name, String gender, String introduce) {
    Map<String,String> map=new HashMap<>();
    map.put("name",name);
    map.put("gender",gender);
    map.put("introduce",introduce);
    map.put("token",SPUtils.getInstance().getString("token"));
    UserService.getInstance().sendEditData(map)
            .compose(getView().bindToLifecycle())
            .map(new HttpSuccessFunc<ResultData>() {
              @Override
              public void call(ResultData resultData) {
                if (resultData.getCode()==200){
                  // The view is told about the success before the local database row is updated.
                  getView().sendEditDataSuccess();
                  VipInfoBeanDao beanDao=GreenDBManager.getInstance().getDaoSession().getVipInfoBeanDao();
                  List<VipInfoBean> list=beanDao.loadAll();
                  // Only the first row returned by loadAll is changed, and only with the values
                  // just sent. If the table is empty, the local data is left as it was.
                  if (!ArrayUtil.isEmpty(list)){
                    VipInfoBean vipInfoBean=list.get(0);
                    vipInfoBean.setName(name);
                    vipInfoBean.setGender(gender);
                    vipInfoBean.setIntroduce(introduce);
                    beanDao.update(vipInfoBean);
                  }
                }else {
                  // A server rejection and a request error, handled below, both lead to the same
                  // sendEditDataFailed callback.
                  getView().sendEditDataFailed();
                }
              }
            }).onErrorResumeNext(new HttpFailFunc<ResultData>() {
      @Override
      public void call(Throwable throwable) {
        getView().sendEditDataFailed();
      }
    }).subscribe(this);
  }
}
