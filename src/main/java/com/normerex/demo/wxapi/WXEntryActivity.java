/*
 * Receives the WeChat OpenSDK callback for an authorization request and turns a successful result
 * into an app login. The SDK parses the launching intent, or a later one through onNewIntent, and
 * calls onResp. An approved SendAuth response's code then goes through three chained UserService
 * calls: access token, then user profile, then third-party login, each started from the previous
 * call's success. A successful login stores the returned token and posts WxLoginSuccessEvent.
 * Denial, cancellation, an unsupported request or an error from any of the three calls just closes
 * the activity.
 */
package com.normerex.demo.wxapi;

import android.content.Intent;
import android.os.Bundle;
import android.view.WindowManager;

import com.blankj.utilcode.util.SPUtils;
import com.normerex.demo.R;
import com.normerex.demo.event.WxLoginSuccessEvent;
import com.normerex.demo.http.UserService;
import com.normerex.demo.library.base.BaseActivity;
import com.normerex.demo.library.bean.WxAccessToken;
import com.normerex.demo.library.bean.WxUserInfo;
import com.tencent.mm.opensdk.modelbase.BaseReq;
import com.tencent.mm.opensdk.modelbase.BaseResp;
import com.tencent.mm.opensdk.modelmsg.SendAuth;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.IWXAPIEventHandler;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;

import org.greenrobot.eventbus.EventBus;

public class WXEntryActivity extends BaseActivity implements IWXAPIEventHandler {

    private IWXAPI api;

    @Override
    protected int layoutID() {
        return R.layout.activity_wx_entry_activity;
    }

    @Override
    protected void initPageView() {
        //透明状态栏
        getWindow().addFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
        // The same app id must be passed to createWXAPI and registerApp; false turns off the SDK's
        // signature check.
        api = WXAPIFactory.createWXAPI(this, "YOUR_WX_APP_ID", false);
        api.registerApp("YOUR_WX_APP_ID");
        // handleIntent parses the SDK extras and calls onResp on this handler; an exception while
        // parsing is only printed, so the activity stays open.
        try {
            Intent intent = getIntent();
            api.handleIntent(intent, this);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        // setIntent keeps getIntent in step with the newest intent before it is handed to the api
        // created in initPageView.
        setIntent(intent);
        api.handleIntent(intent, this);
    }

    @Override
    public void onReq(BaseReq baseReq) {
    }

    /**
     * 微信回调结果
     */
    @Override
    public void onResp(BaseResp baseResp) {
        switch (baseResp.errCode) {
            case BaseResp.ErrCode.ERR_AUTH_DENIED:
            case BaseResp.ErrCode.ERR_UNSUPPORT:
                finish();
                break;
            case BaseResp.ErrCode.ERR_OK:
                // Only an authorization response carries a code; a successful response of any
                // other type just closes the screen.
                if (baseResp instanceof SendAuth.Resp) {
                    requestAccessToken(((SendAuth.Resp) baseResp).code);
                } else {
                    finish();
                }
                break;
            case BaseResp.ErrCode.ERR_USER_CANCEL:
                //取消
                finish();
                break;
        }
    }

    @Override
    protected void process(Bundle savedInstanceState) {
    }

    /**
     * 请求access_token
     *
     * @param code 授权返回的凭证
     */
    private void requestAccessToken(String code) {
        UserService.getInstance().requestAccessToken("YOUR_WX_APP_ID", "YOUR_WX_APP_SECRET",
                code).subscribe(accessToken -> requestWxUserInfo(accessToken), throwable -> finish());
    }

    private void requestWxUserInfo(WxAccessToken accessToken) {
        UserService.getInstance().requestWxUserInfo(accessToken.getAccess_token(), accessToken.getOpenid())
                .subscribe(wxUserInfo -> requestLoginThirdParty(accessToken, wxUserInfo), throwable -> finish());
    }

    private void requestLoginThirdParty(WxAccessToken accessToken, WxUserInfo wxUserInfo) {
        UserService.getInstance().requestLoginThirdParty(accessToken.getAccess_token(), "weixin",
                wxUserInfo.getHeadimgurl(), wxUserInfo.getNickname())
                .subscribe(userInfo -> {
                    // The token is saved before the event is posted, so LoginActivity and
                    // MainActivity, whose wxLoginSuccess handlers receive this event, can read it
                    // while handling it.
                    if (200 == userInfo.getCode()) {
                        SPUtils.getInstance().put("token", userInfo.getData().getToken());
                        EventBus.getDefault().post(new WxLoginSuccessEvent());
                        finish();
                    }
                }, throwable -> finish());
    }
}
