/*
 * Supplies EventBus with a precomputed table of subscriber handlers so that registering a listed
 * class needs no reflective scan of its methods. The static block runs once when the class loads
 * and fills SUBSCRIBER_INDEX. It maps each subscriber class to a SimpleSubscriberInfo that lists
 * handler method names, the event type each takes and the delivery thread. EventBus queries the
 * table through getSubscriberInfo when a subscriber registers, and nothing writes to the map after
 * class initialization. Every entry uses ThreadMode.MAIN, so every listed handler runs on the
 * Android main thread whichever thread posts the event.
 */
package com.normerex.ting;

import com.normerex.demo.event.AudioPlayChangeEvent;
import com.normerex.demo.event.BookMallEvent;
import com.normerex.demo.event.BookOpenEvent;
import com.normerex.demo.event.BookSearchEvent;
import com.normerex.demo.event.BookShelfDeleteEvent;
import com.normerex.demo.event.BookShelfEditModeEvent;
import com.normerex.demo.event.BookShelfHandleEvent;
import com.normerex.demo.event.BookShelfRemoveEvent;
import com.normerex.demo.event.CartoonDownloadEvent;
import com.normerex.demo.event.CartoonDownloadFinishEvent;
import com.normerex.demo.event.CartoonDownloadProgressEvent;
import com.normerex.demo.event.CommentEvent;
import com.normerex.demo.event.DialogChapterEvent;
import com.normerex.demo.event.EditTextFocusEvent;
import com.normerex.demo.event.ListenDownloadEvent;
import com.normerex.demo.event.ListenDownloadFinishEvent;
import com.normerex.demo.event.ListenDownloadProgressEvent;
import com.normerex.demo.event.LoginEvent;
import com.normerex.demo.event.PointLikeEvent;
import com.normerex.demo.event.RegisterEvent;
import com.normerex.demo.event.ServiceEvent;
import com.normerex.demo.event.StopServiceEvent;
import com.normerex.demo.event.WxLoginSuccessEvent;
import com.normerex.demo.library.event.TokenEvent;
import com.normerex.demo.reader.event.BookAddEvent;
import com.normerex.demo.reader.event.BookDownloadEvent;
import com.normerex.demo.reader.event.BookDownloadFinishEvent;
import com.normerex.demo.reader.event.BookDownloadProgressEvent;

import java.util.HashMap;
import java.util.Map;

import org.greenrobot.eventbus.ThreadMode;
import org.greenrobot.eventbus.meta.SimpleSubscriberInfo;
import org.greenrobot.eventbus.meta.SubscriberInfo;
import org.greenrobot.eventbus.meta.SubscriberInfoIndex;
import org.greenrobot.eventbus.meta.SubscriberMethodInfo;

public class MyEventBusIndex implements SubscriberInfoIndex {
    /**
     * Keyed by the concrete subscriber class; a lookup matches only that exact Class object, so a
     * subclass of a listed class has no entry of its own here.
     */
    private static final Map<Class<?>, SubscriberInfo> SUBSCRIBER_INDEX;

    static {
        // Each class in this block appears in exactly one putIndex call; a second call for the
        // same class would replace the earlier entry rather than merge its methods.
        SUBSCRIBER_INDEX = new HashMap<Class<?>, SubscriberInfo>();

        // Each SubscriberMethodInfo names a method by string plus event type, and EventBus
        // resolves it on the subscriber class by both, so renaming a handler or changing its
        // parameter type without updating its entry here makes registration fail to find it.
        putIndex(new SimpleSubscriberInfo(com.normerex.demo.ui.book.group.BookGroupActivity.class, true, new SubscriberMethodInfo[] {
            new SubscriberMethodInfo("downloadBookProgress", BookDownloadProgressEvent.class, ThreadMode.MAIN),
            new SubscriberMethodInfo("downloadBookFinish", BookDownloadFinishEvent.class, ThreadMode.MAIN),
        }));

        putIndex(new SimpleSubscriberInfo(com.normerex.demo.ui.book.search.hot.BookSearchHotActivity.class, true, new SubscriberMethodInfo[] {
            new SubscriberMethodInfo("jumpToBookMall", BookSearchEvent.class, ThreadMode.MAIN),
        }));

        putIndex(new SimpleSubscriberInfo(com.normerex.demo.app.service.PlayingService.class, true, new SubscriberMethodInfo[] {
            new SubscriberMethodInfo("onEventComming", ServiceEvent.class, ThreadMode.MAIN),
        }));

        // BookShelfFragment has the most handlers, eleven, covering login and token state, book
        // and cartoon downloads, and shelf editing. BookDownloadProgressEvent and
        // BookDownloadFinishEvent also reach BookGroupActivity and DownloadMangerCell.
        putIndex(new SimpleSubscriberInfo(com.normerex.demo.app.main.bookshelf.BookShelfFragment.class, true, new SubscriberMethodInfo[] {
            new SubscriberMethodInfo("updateBookList", BookAddEvent.class, ThreadMode.MAIN),
            new SubscriberMethodInfo("loginState", LoginEvent.class, ThreadMode.MAIN),
            new SubscriberMethodInfo("tokenState", TokenEvent.class, ThreadMode.MAIN),
            new SubscriberMethodInfo("downloadBook", BookDownloadEvent.class, ThreadMode.MAIN),
            new SubscriberMethodInfo("downloadCartoon", CartoonDownloadEvent.class, ThreadMode.MAIN),
            new SubscriberMethodInfo("downloadBookProgress", BookDownloadProgressEvent.class, ThreadMode.MAIN),
            new SubscriberMethodInfo("downloadBookFinish", BookDownloadFinishEvent.class, ThreadMode.MAIN),
            new SubscriberMethodInfo("bookShelfEditModeChange", BookShelfEditModeEvent.class, ThreadMode.MAIN),
            new SubscriberMethodInfo("bookShelfBookRemove", BookShelfRemoveEvent.class, ThreadMode.MAIN),
            new SubscriberMethodInfo("bookShelfBookDelete", BookShelfDeleteEvent.class, ThreadMode.MAIN),
            new SubscriberMethodInfo("bookDeal", BookShelfHandleEvent.class, ThreadMode.MAIN),
        }));

        putIndex(new SimpleSubscriberInfo(com.normerex.demo.ui.user.register.PhoneRegisterActivity.class, true, new SubscriberMethodInfo[] {
            new SubscriberMethodInfo("onEvent", RegisterEvent.class, ThreadMode.MAIN),
        }));

        // wxLoginSuccess receives the WxLoginSuccessEvent posted by WXEntryActivity after a WeChat
        // login; MainActivity lists a handler of the same name, so one post reaches both when both
        // are registered.
        putIndex(new SimpleSubscriberInfo(com.normerex.demo.ui.user.login.LoginActivity.class, true, new SubscriberMethodInfo[] {
            new SubscriberMethodInfo("wxLoginSuccess", WxLoginSuccessEvent.class, ThreadMode.MAIN),
            new SubscriberMethodInfo("onEvent", RegisterEvent.class, ThreadMode.MAIN),
        }));

        putIndex(new SimpleSubscriberInfo(com.normerex.demo.app.mvp.view.activity.CommentDetailsActivity.class, true, new SubscriberMethodInfo[] {
            new SubscriberMethodInfo("onEvent", PointLikeEvent.class, ThreadMode.MAIN),
        }));

        // Here bookShelfEditModeChange takes CommentEvent, while the methods of that name in
        // BookShelfFragment and MainActivity take BookShelfEditModeEvent. Names are per class, and
        // only the event type decides which posts reach a handler.
        putIndex(new SimpleSubscriberInfo(com.normerex.demo.ui.book.novel.intro.NovelIntroActivity.class, true, new SubscriberMethodInfo[] {
            new SubscriberMethodInfo("bookShelfEditModeChange", CommentEvent.class, ThreadMode.MAIN),
        }));

        putIndex(new SimpleSubscriberInfo(com.normerex.demo.app.mvp.view.activity.ListeningBookDetailsActivity.class, true, new SubscriberMethodInfo[] {
            new SubscriberMethodInfo("onEventComming", DialogChapterEvent.class, ThreadMode.MAIN),
            new SubscriberMethodInfo("setCommentCount", CommentEvent.class, ThreadMode.MAIN),
            new SubscriberMethodInfo("setEditTextCanFocus", EditTextFocusEvent.class, ThreadMode.MAIN),
            new SubscriberMethodInfo("listenDownloadProgress", ListenDownloadProgressEvent.class, ThreadMode.MAIN),
            new SubscriberMethodInfo("listenDownloadFinish", ListenDownloadFinishEvent.class, ThreadMode.MAIN),
        }));

        putIndex(new SimpleSubscriberInfo(com.normerex.demo.ui.book.cartoon.intro.CartoonIntroActivity.class, true, new SubscriberMethodInfo[] {
            new SubscriberMethodInfo("bookShelfEditModeChange", CommentEvent.class, ThreadMode.MAIN),
        }));

        putIndex(new SimpleSubscriberInfo(com.normerex.demo.app.main.usercenter.UserCenterFragment.class, true, new SubscriberMethodInfo[] {
            new SubscriberMethodInfo("tokenState", TokenEvent.class, ThreadMode.MAIN),
        }));

        // The handler name onEvnet is matched literally against the method PhoneVerifyActivity
        // declares.
        putIndex(new SimpleSubscriberInfo(com.normerex.demo.ui.user.password.verify.PhoneVerifyActivity.class, true, new SubscriberMethodInfo[] {
            new SubscriberMethodInfo("onEvnet", RegisterEvent.class, ThreadMode.MAIN),
        }));

        putIndex(new SimpleSubscriberInfo(com.normerex.demo.ui.book.cartoon.reader.CartoonReaderActivity.class, true, new SubscriberMethodInfo[] {
            new SubscriberMethodInfo("downloadCartoon", CartoonDownloadProgressEvent.class, ThreadMode.MAIN),
            new SubscriberMethodInfo("downloadCartoonFinish", CartoonDownloadFinishEvent.class, ThreadMode.MAIN),
        }));

        // DownloadMangerCell declares downloadListen and downloadFinish once per event type; since
        // lookup uses name and parameter type together, each overload is listed separately and
        // receives only its own event class.
        putIndex(new SimpleSubscriberInfo(com.normerex.demo.view.DownloadMangerCell.class, true, new SubscriberMethodInfo[] {
            new SubscriberMethodInfo("downloadListen", ListenDownloadProgressEvent.class, ThreadMode.MAIN),
            new SubscriberMethodInfo("downloadFinish", ListenDownloadFinishEvent.class, ThreadMode.MAIN),
            new SubscriberMethodInfo("downloadListen", CartoonDownloadProgressEvent.class, ThreadMode.MAIN),
            new SubscriberMethodInfo("downloadListen", BookDownloadProgressEvent.class, ThreadMode.MAIN),
            new SubscriberMethodInfo("downloadFinish", CartoonDownloadFinishEvent.class, ThreadMode.MAIN),
            new SubscriberMethodInfo("downloadFinish", BookDownloadFinishEvent.class, ThreadMode.MAIN),
        }));

        // MainActivity also handles BookShelfEditModeEvent alongside BookShelfFragment, so a
        // change to shelf edit mode reaches both when both are registered.
        putIndex(new SimpleSubscriberInfo(com.normerex.demo.app.main.app.MainActivity.class, true, new SubscriberMethodInfo[] {
            new SubscriberMethodInfo("bookShelfEditModeChange", BookShelfEditModeEvent.class, ThreadMode.MAIN),
            new SubscriberMethodInfo("onReceiveStopServiceBroadcast", StopServiceEvent.class, ThreadMode.MAIN),
            new SubscriberMethodInfo("jumpToBookMall", BookMallEvent.class, ThreadMode.MAIN),
            new SubscriberMethodInfo("bookOpen", BookOpenEvent.class, ThreadMode.MAIN),
            new SubscriberMethodInfo("downloadListen", ListenDownloadEvent.class, ThreadMode.MAIN),
            new SubscriberMethodInfo("wxLoginSuccess", WxLoginSuccessEvent.class, ThreadMode.MAIN),
        }));

        putIndex(new SimpleSubscriberInfo(com.normerex.demo.app.mvp.dialog.AudioChapterPopup.class, true, new SubscriberMethodInfo[] {
            new SubscriberMethodInfo("playChange", AudioPlayChangeEvent.class, ThreadMode.MAIN),
        }));

        // DownloadDetailManagerCell registers only progress events, with one downloadListen
        // overload each for listen, book and cartoon downloads.
        putIndex(new SimpleSubscriberInfo(com.normerex.demo.view.DownloadDetailManagerCell.class, true, new SubscriberMethodInfo[] {
            new SubscriberMethodInfo("downloadListen", ListenDownloadProgressEvent.class, ThreadMode.MAIN),
            new SubscriberMethodInfo("downloadListen", BookDownloadProgressEvent.class, ThreadMode.MAIN),
            new SubscriberMethodInfo("downloadListen", CartoonDownloadProgressEvent.class, ThreadMode.MAIN),
        }));

    }

    /**
     * Keys each entry by the info's own subscriber class, so the key is the same Class that
     * EventBus later passes to getSubscriberInfo.
     */
    private static void putIndex(SubscriberInfo info) {
        SUBSCRIBER_INDEX.put(info.getSubscriberClass(), info);
    }

    @Override
    public SubscriberInfo getSubscriberInfo(Class<?> subscriberClass) {
        // A class absent from the table yields null, and EventBus then finds that class's handlers
        // by reflection instead.
        SubscriberInfo info = SUBSCRIBER_INDEX.get(subscriberClass);
        if (info != null) {
            return info;
        } else {
            return null;
        }
    }
}
