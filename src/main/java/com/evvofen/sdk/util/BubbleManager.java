/*
 * Shows a timed notification bubble inside a given layout and reports how it ended. showBubble
 * takes the shared static bubble, marks READY_SHOW and schedules ShowRunnable three seconds later,
 * which shows the views, sets SHOWING and ticks once a second for the bubble's duration. A tap
 * calls readBubble, which reports "readed" and runs the bubble's action on MyJavascriptInterface;
 * the close icon or the end of the duration calls hideBubble, which reports "timeout" if the
 * bubble was visible.
 */
package com.evvofen.sdk.util;

import android.app.Activity;
import android.os.AsyncTask;
import android.os.Handler;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.evvofen.sdk.SDKService;
import com.evvofen.sdk.domain.ActionInfo;
import com.evvofen.sdk.domain.ResponseInfo;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.lang.reflect.Modifier;

public class BubbleManager {
    public static final int NOT_SHOW = 1;
    public static final int READY_SHOW = 2;
    public static final int SHOWING = 3;
    /**
     * Goes NOT_SHOW to READY_SHOW in showBubble, to SHOWING in ShowRunnable, and back to NOT_SHOW
     * in readBubble or hideBubble.
     */
    int status = NOT_SHOW;
    /**
     * Bound to the looper of the constructing thread, so ShowRunnable's view changes run on that
     * thread.
     */
    Handler handler = new Handler();

    public static final int GO_VOUCHER = 1;
    public static final int GO_GIFT = 2;
    public static final int GO_MESSAGE = 3;
    public static final int GO_DOWNLOAD = 4;
    public static final int GO_ACT = 5;

    /**
     * Shared by all instances; ShowRunnable checks it on every tick, so once it is null the next
     * tick hides the display.
     */
    public static ResponseInfo bubble;
    ResponseInfo currentBubble;
    RelativeLayout rl_bubble;
    private ShowRunnable showRunnable = new ShowRunnable(this);
    TextView tv_bubble;
    private ImageView iv_bubble_close;
    ImageView iv_bubble_bg;
    int time = 0;
    Activity context;

    public BubbleManager(RelativeLayout l, Activity ctx) {
        this.context = ctx;
        this.rl_bubble = (RelativeLayout) l.findViewById(MResource.getIdByName(l.getContext(), "id", "rl_bubble"));
        this.tv_bubble = (TextView) l.findViewById(MResource.getIdByName(l.getContext(), "id", "tv_bubble"));
        this.iv_bubble_close = (ImageView) l.findViewById(MResource.getIdByName(l.getContext(), "id", "iv_bubble_close"));
        this.iv_bubble_bg = (ImageView) l.findViewById(MResource.getIdByName(l.getContext(), "id", "iv_bubble_bg"));
        init();
    }

    private void init() {
        this.rl_bubble.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                readBubble();
            }
        });
        this.iv_bubble_close.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                hideBubble();
            }
        });
    }

    // Calls the named MyJavascriptInterface method, passing the action's parameters as strings.
    private void invoke(ActionInfo method) {
        try {
            MyJavascriptInterface jsInterface = new MyJavascriptInterface(context, null, null, "");
            Class<?>[] cs = new Class[method.getParameters().length];
            for (int i = 0; i < cs.length; i++) {
                cs[i] = String.class;
            }
            // Parameter types are all String, so an action with two parameters matches only a
            // two-String method; a non-public match is rejected like a missing one, and every
            // failure is printed and swallowed.
            Method target = MyJavascriptInterface.class.getDeclaredMethod(method.getMethod(), cs);
            if (!Modifier.isPublic(target.getModifiers())) {
                throw new NoSuchMethodException(method.getMethod());
            }
            target.invoke(jsInterface, (Object[]) method.getParameters());
        } catch (IllegalAccessException e) {
            e.printStackTrace();
        } catch (IllegalArgumentException e) {
            e.printStackTrace();
        } catch (InvocationTargetException e) {
            e.printStackTrace();
        } catch (NoSuchMethodException e) {
            e.printStackTrace();
        }
    }

    final void readBubble() {
        // The pending tick is not cancelled here; it next finds bubble null and calls hideBubble,
        // which does nothing since status is already NOT_SHOW.
        if (status == SHOWING && bubble != null) {
            sendBubbleState(currentBubble, "readed");
            invoke(currentBubble.getAction());
            status = NOT_SHOW;
            bubble = null;
            rl_bubble.setVisibility(View.GONE);
        }
    }

    private void sendBubbleState(final ResponseInfo bubble, final String status) {
        new AsyncTask<Void, Void, Void>() {
            @Override
            protected Void doInBackground(Void... params) {
                // Runs off the calling thread; the login name is read when the task runs, not when
                // it was queued.
                GetDataImpl.getInstance(context).sendBubbleStatus(SDKService.user.loginname, bubble.getContent(), status);
                return null;
            }
        }.execute();
    }

    public void hideBubble() {
        if (status == SHOWING || status == READY_SHOW) {
            time = 0;
            // Cancels a pending first show or next tick, which would otherwise re-show the
            // still-set bubble.
            handler.removeCallbacks(showRunnable);
            if (status == SHOWING) {
                bubble = null;
                sendBubbleState(currentBubble, "timeout");
            }
            iv_bubble_bg.setBackgroundResource(0);
            rl_bubble.setVisibility(View.GONE);
            status = NOT_SHOW;
        }
    }

    public void showBubble() {
        if (status == NOT_SHOW && bubble != null) {
            status = READY_SHOW;
            currentBubble = bubble;
            // A second call during this wait does nothing because status is no longer NOT_SHOW.
            handler.postDelayed(showRunnable, 3000);
        }
    }
}
