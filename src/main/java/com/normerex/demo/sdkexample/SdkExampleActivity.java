/*
 * Builds a vertical screen in code: a status line and four buttons, each forwarding to the CcmgApi
 * singleton. SDK init starts once the layout is set. The init and pay callbacks write their
 * message into the status line, so that view must exist before init runs. Init is repeated after
 * any permission result. onResume and onDestroy forward to the SDK only once CcmgApi.initInfo has
 * been set.
 */
package com.normerex.demo.sdkexample;

import android.app.Activity;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.normerex.demo.framework.wrapper.imp.CcmgApi;
import com.torvirel.wrapper.bean.PayInfo;

import java.math.BigDecimal;

/**
 * The game's part for the bundled SDK: init, login, pay, logout and exit through the channel wrapper,
 * as VipLeaguerActivity calls it.
 */
public class SdkExampleActivity extends Activity {
    /**
     * Shared target of the init and pay callbacks, assigned in onCreate before init() runs and
     * before any button can be clicked.
     */
    TextView status;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        LinearLayout layout = new LinearLayout(this);
        layout.setOrientation(LinearLayout.VERTICAL);
        status = new TextView(this);
        layout.addView(status);
        addButton(layout, "登录", new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                CcmgApi.getInstance().login();
            }
        });
        addButton(layout, "支付6元", new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                pay();
            }
        });
        addButton(layout, "注销", new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                CcmgApi.getInstance().logout();
            }
        });
        addButton(layout, "退出", new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                CcmgApi.getInstance().exitGame();
            }
        });
        setContentView(layout);
        // Called after setContentView, so status already exists when the SDK reports back.
        init();
    }

    private void addButton(LinearLayout layout, String text, View.OnClickListener listener) {
        Button button = new Button(this);
        button.setText(text);
        button.setOnClickListener(listener);
        layout.addView(button);
    }

    private void init() {
        // The callback shows msg, followed by a full-width colon and the user id when a user is
        // passed. For example, msg "ok" with id "42" shows "ok：42".
        CcmgApi.getInstance().init(this, (code, msg, user) ->
                status.setText(msg + (user != null ? "：" + user.getUserId() : "")));
    }

    private void pay() {
        // PayInfo is one shared instance, so each setter below overwrites the previous order's
        // value, and fields not set here keep any earlier value.
        PayInfo payInfo = PayInfo.getInstance();
        // The amount is exactly 6 as a BigDecimal, and the currency stays at PayInfo's own default
        // because nothing here changes it.
        payInfo.setMoneyAmount(BigDecimal.valueOf(6));
        payInfo.setProductName("60钻石");
        payInfo.setProductId("diamond60");
        payInfo.setProductDesc("60颗钻石");
        payInfo.setAppName("示例游戏");
        payInfo.setCpInfo("example-cp");
        payInfo.setAppUserLevel("1");
        payInfo.setServerId("1");
        payInfo.setPayExt("example-order");
        CcmgApi.getInstance().pay(this, payInfo, (code, msg, order) -> status.setText(msg));
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // Init runs again after every permission result, whatever the request code or the grants.
        init();
    }

    @Override
    protected void onResume() {
        super.onResume();
        if (CcmgApi.initInfo != null) {
            CcmgApi.getInstance().onResume(this);
        }
    }

    @Override
    protected void onDestroy() {
        // Guarded like onResume so the SDK gets no lifecycle call before initInfo exists. The SDK
        // call comes before super.onDestroy().
        if (CcmgApi.initInfo != null) {
            CcmgApi.getInstance().onDestroy(this);
        }
        super.onDestroy();
    }
}
