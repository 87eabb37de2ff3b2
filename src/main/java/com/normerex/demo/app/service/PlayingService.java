/*
 * Foreground service that plays an audiobook's chapters through a shared IjkMediaPlayer obtained
 * from MediaPlayerManager. onStartCommand reads the book id, chapter index and URL from the
 * intent, loads the chapter list from the database, and starts asynchronous preparation.
 * onPrepared then starts playback, while onCompletion and onError advance to the next chapter. The
 * per-book index in MediaPlayerManager.indexMap is the shared record of the current chapter.
 * Clients bind to get MyBinder, which forwards to the service and can install an
 * OnAudioPrepareFinish callback. Once installed, that callback takes over the pause-or-stop
 * decision from the countdown timer, the stop-after-chapter flag and the alarm broadcast.
 */
package com.normerex.demo.app.service;

import android.app.Service;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.media.AudioManager;
import android.os.Binder;
import android.os.IBinder;
import android.text.TextUtils;

import com.blankj.utilcode.util.SPUtils;
import com.normerex.demo.event.AudioPlayChangeEvent;
import com.normerex.demo.event.DialogChapterEvent;
import com.normerex.demo.event.ServiceEvent;
import com.normerex.demo.event.StopServiceEvent;
import com.normerex.demo.http.UserService;
import com.normerex.demo.library.db.entity.ListeningBookChapterBean;
import com.normerex.demo.library.db.helper.ListeningBookChapterBeanHelper;
import com.normerex.demo.media.MediaPlayerManager;
import com.normerex.demo.util.BookUtil;
import com.normerex.demo.util.NotificationHelper;

import io.reactivex.Flowable;
import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;

import java.io.File;
import java.io.IOException;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.TimeUnit;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import tv.danmaku.ijk.media.player.IMediaPlayer;
import tv.danmaku.ijk.media.player.IjkMediaPlayer;

@SuppressWarnings("unchecked")
public class PlayingService extends Service implements IMediaPlayer.OnCompletionListener,
        IMediaPlayer.OnPreparedListener,
        IMediaPlayer.OnErrorListener, Observer {

    /**
     * URL or local file path of the chapter started by onStartCommand; getPlayParam also reports
     * it.
     */
    private String path;
    private boolean status;
    private HashMap<String, String> paraMap = new HashMap<>(5);
    /**
     * Chapters of the current book, replaced from the database in onStartCommand or by
     * setAudioResourceList. Indexes into this list are chapter numbers.
     */
    private List<ListeningBookChapterBean> audio_list;
    /**
     * Index of the chapter being played in audio_list; each move through playingNext sets it from
     * indexMap.
     */
    private int currentNumber;
    /**
     * Subscription of the stop countdown; it is disposed before a new timer starts and in
     * onDestroy.
     */
    private Disposable mTimeTask;
    private int currentPage = 1;
    private String pageSize = "20";
    private String tingshu_id;
    private String userImgUrl;
    private boolean isLauched;
    private IjkMediaPlayer mediaPlayer;
    private boolean isDownLoading;
    private static final String CHANNEL_ID = "lantingread_id";
    private static final String COUNT = "20";
    /**
     * Id under which startForeground posts the service notification.
     */
    public static final int NOTIFICATION_ID = 11111;
    private AlarmBroadCastReceiver alarmBroadCastReceiver;
    /**
     * Client callback. While it is set, stop conditions ask the client to pause through
     * onPausePlaying instead of stopping the service.
     */
    private OnAudioPrepareFinish onAudioPrepareFinish;
    private UserService userService;
    private long mTime;
    /**
     * 为 true 时当前章节播放结束后停止播放
     */
    private boolean chapterFinish;

    @Override
    public void onCreate() {
        super.onCreate();
        // The player is shared through MediaPlayerManager, so the listeners set below route its
        // completion, prepared and error callbacks to this service.
        mediaPlayer = MediaPlayerManager.getInstance().getMediaPlayer();
        mediaPlayer.setAudioStreamType(AudioManager.STREAM_MUSIC);
        mediaPlayer.setOnCompletionListener(this);
        mediaPlayer.setOnPreparedListener(this);
        mediaPlayer.setOnErrorListener(this);
        // This registration is undone in onDestroy. EventBus rejects a subscriber with no
        // @Subscribe method, and onEventComming supplies one.
        EventBus.getDefault().register(this);
        alarmBroadCastReceiver = new AlarmBroadCastReceiver();
        IntentFilter intentFilter = new IntentFilter();
        // AlarmBroadCastReceiver.onReceive checks this same action string.
        intentFilter.addAction("alarm_stop_playing_action");
        registerReceiver(alarmBroadCastReceiver, intentFilter);
        isLauched = true;
    }

    /**
     * Counts whole seconds; time is in milliseconds and is truncated. For example, 90500 gives a
     * count of 90, take(91) lets through the ticks at 0 to 90 seconds, and completion runs
     * stopListen about 90 seconds later. The tick handler does nothing; only completion matters.
     */
    private void openTimer(long time) {
        int count = (int) (time / 1000);
        mTimeTask = Flowable.interval(0, 1, TimeUnit.SECONDS)
                .take(count + 1)
                .observeOn(AndroidSchedulers.mainThread())
                .doOnNext(aLong -> {

                })
                .doOnComplete(PlayingService.this::stopListen)
                .subscribe();
    }

    /**
     * Acts only while audio is playing. With a client callback it asks the client to pause;
     * otherwise it posts StopServiceEvent and stops the service.
     */
    private void stopListen() {
        if (!isPlaying()) {
            return;
        }
        if (isPlaying()) {
            if (onAudioPrepareFinish != null) {
                onAudioPrepareFinish.onPausePlaying();
            } else {
                if (isPlaying()) {
                    EventBus.getDefault().post(new StopServiceEvent());
                    PlayingService.this.stopSelf();
                }
            }
        }

    }


    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {
        // Any exception here, such as missing extras or an I/O error from setDataSource, is only
        // printed, and the method still returns the default start mode.
        try {
            // Going foreground first keeps the service running with its notification shown.
            startForeground(NOTIFICATION_ID,
                    NotificationHelper.getServiceNotification(this, CHANNEL_ID));
            tingshu_id = intent.getExtras().getString("tingshu_id");
            path = intent.getExtras().getString("path");
            userImgUrl = intent.getExtras().getString("userImgUrl");
            // Bundle.getInt returns 0 when the extra is absent.
            currentPage = intent.getExtras().getInt("currentPage");
            currentNumber = intent.getExtras().getInt("currentPosition");
            audio_list = ListeningBookChapterBeanHelper.getDataByBookId(tingshu_id);
            // An index past the end of the list yields no chapter bean, so the intent's path is
            // used as given.
            ListeningBookChapterBean chapterBean = currentNumber < audio_list.size() ? audio_list.get(currentNumber) : null;
            if (chapterBean != null) {
                // A downloaded copy is preferred when its localPath names an existing file.
                if (!TextUtils.isEmpty(chapterBean.getLocalPath()) && new File(chapterBean.getLocalPath()).isFile()) {
                    path = chapterBean.getLocalPath();
                }
            }
            mediaPlayer.reset();
            // BookUtil.httpsToHttp is applied to every source, local paths included.
            mediaPlayer.setDataSource(BookUtil.httpsToHttp(path));
            // Preparation runs asynchronously, and onPrepared starts playback.
            mediaPlayer.prepareAsync();
            AudioPlayChangeEvent audioPlayChangeEvent = new AudioPlayChangeEvent();
            // A change event is posted only when this book already has a recorded chapter that
            // differs from the new one and is not -1, the marker MyBinder.stop writes. For
            // example, recorded 3 and new 5 post lastPosition 3 and currentPosition 5.
            if (MediaPlayerManager.getInstance().indexMap.get(tingshu_id) != null
                    && MediaPlayerManager.getInstance().indexMap.get(tingshu_id) != currentNumber
                    && MediaPlayerManager.getInstance().indexMap.get(tingshu_id) != -1) {
                if (MediaPlayerManager.getInstance().indexMap.get(tingshu_id) != -1) {
                    audioPlayChangeEvent.lastPosition = MediaPlayerManager.getInstance().indexMap.get(tingshu_id);
                }
                audioPlayChangeEvent.currentPosition = currentNumber;
                EventBus.getDefault().post(audioPlayChangeEvent);
            }
            // The new index is recorded for the book whether or not an event was sent.
            MediaPlayerManager.getInstance().indexMap.put(tingshu_id, currentNumber);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return super.onStartCommand(intent, flags, startId);
    }


    @Override
    public IBinder onBind(Intent intent) {
        // Each bind returns a new MyBinder, and every one of them forwards to this same service
        // instance.
        return new MyBinder();
    }

    /**
     * 播放全部
     */
    public void fullPlay(String starUrl) {
        // Loads and prepares the given URL directly, without touching currentNumber or indexMap.
        if (mediaPlayer != null) {
            try {
                mediaPlayer.reset();
                mediaPlayer.setDataSource(BookUtil.httpsToHttp(starUrl));
                mediaPlayer.prepareAsync();
            } catch (IOException e) {
                e.printStackTrace();
            }
        }
    }

    public void playingNext(int callBackPosition, boolean isNext) {
        // A tap reloads audio only while something is playing; when paused, only the index moves
        // and the events are posted.
        playingNext(callBackPosition, isNext, isPlaying());
    }

    /**
     * reload loads and starts the chapter (its downloaded file if there is one): for a tap only
     * while playing, after a finished or failed chapter always.
     */
    private void playingNext(int callBackPosition, boolean isNext, boolean reload) {
        // A position past the end sets currentNumber to the last chapter and does nothing else: no
        // reload and no event.
        if (callBackPosition > audio_list.size() - 1) {
            currentNumber = audio_list.size() - 1;
        } else {
            try {
                AudioPlayChangeEvent audioPlayChangeEvent = new AudioPlayChangeEvent();
                // The step is taken from the book's recorded index in indexMap, not from
                // callBackPosition. For example, recorded 4 with isNext gives currentPosition 5
                // and lastPosition 4. The reload below loads the chapter at callBackPosition.
                if (isNext) {
                    audioPlayChangeEvent.currentPosition = MediaPlayerManager.getInstance().indexMap.get(tingshu_id) + 1;
                    audioPlayChangeEvent.lastPosition = MediaPlayerManager.getInstance().indexMap.get(tingshu_id);
                    MediaPlayerManager.getInstance().indexMap.put(tingshu_id, audioPlayChangeEvent.currentPosition);
                    MediaPlayerManager.getInstance().indexMap.put(tingshu_id, audioPlayChangeEvent.currentPosition);
                    // A forward move also tells the chapter dialog the new row, the chapter name,
                    // and the audio source, using the local file when it exists.
                    DialogChapterEvent dialogChapterEvent = new DialogChapterEvent();
                    dialogChapterEvent.setCheckPosition(audioPlayChangeEvent.currentPosition);
                    dialogChapterEvent.setBook_id(tingshu_id);
                    dialogChapterEvent.setBookName(audio_list.get(audioPlayChangeEvent.currentPosition).getChapter_name());
                    ListeningBookChapterBean next = audio_list.get(audioPlayChangeEvent.currentPosition);
                    dialogChapterEvent.setAudioUrl(!TextUtils.isEmpty(next.getLocalPath()) && new File(next.getLocalPath()).isFile() ? next.getLocalPath() : next.getUrl());
                    EventBus.getDefault().post(dialogChapterEvent);
                } else {
                    audioPlayChangeEvent.currentPosition = MediaPlayerManager.getInstance().indexMap.get(tingshu_id) - 1;
                    audioPlayChangeEvent.lastPosition = MediaPlayerManager.getInstance().indexMap.get(tingshu_id);
                    MediaPlayerManager.getInstance().indexMap.put(tingshu_id, audioPlayChangeEvent.currentPosition);
                }
                // currentNumber is copied from indexMap so the two agree after the move.
                currentNumber = MediaPlayerManager.getInstance().indexMap.get(tingshu_id);
                if (reload) {
                    ListeningBookChapterBean chapter = audio_list.get(callBackPosition);
                    mediaPlayer.reset();
                    mediaPlayer.setDataSource(BookUtil.httpsToHttp(!TextUtils.isEmpty(chapter.getLocalPath()) && new File(chapter.getLocalPath()).isFile() ? chapter.getLocalPath() : chapter.getUrl()));
                    mediaPlayer.prepareAsync();
                    // onPlaying fires right after prepareAsync, before the audio is ready;
                    // onPreparedFinish comes later from onPrepared.
                    if (onAudioPrepareFinish != null) {
                        onAudioPrepareFinish.onPlaying();
                    }
                }
                // The change event is posted whether or not audio was reloaded.
                EventBus.getDefault().post(audioPlayChangeEvent);
            } catch (IOException e) {
                e.printStackTrace();
            }
        }
    }

    public void playingPrevious(int callBackPosition) {
        // Uses the tap path with isNext false, so the step back is taken from the chapter recorded
        // in indexMap.
        if (callBackPosition <= audio_list.size()) {
            playingNext(callBackPosition, false);
        }
    }

    /**
     * 当前章节播放结束之后需要播放下一章
     */
    @Override
    public void onCompletion(IMediaPlayer mp) {
        // With the stop-after-chapter flag set, the client is asked to pause, or with no client
        // the service stops itself. The flag stays set afterwards.
        if (chapterFinish) {
            if (onAudioPrepareFinish != null) {
                onAudioPrepareFinish.onPausePlaying();
            } else {
                EventBus.getDefault().post(new StopServiceEvent());
                PlayingService.this.stopSelf();
            }
            return;
        }
        // An empty list leaves nothing to advance to, so the player is reset and the client is
        // told the unchanged index.
        if (audio_list.size() == 0) {
            mediaPlayer.reset();
            if (onAudioPrepareFinish != null) {
                onAudioPrepareFinish.onCompleted(currentNumber);
            }
            return;
        }
        // Advances and forces a reload even if nothing is playing any more. For example, finishing
        // chapter 2 reloads at index 3 and reports onCompleted(3).
        currentNumber++;
        if (currentNumber <= audio_list.size()) {
            playingNext(currentNumber, true, true);
            if (onAudioPrepareFinish != null) {
                onAudioPrepareFinish.onCompleted(currentNumber);
            }
        }
    }

    @Override
    public void onPrepared(IMediaPlayer mp) {
        // The client is notified before start() is called.
        if (mediaPlayer != null) {
            if (onAudioPrepareFinish != null) {
                onAudioPrepareFinish.onPreparedFinish();
            }
            mediaPlayer.start();
        }
    }

    @Override
    public boolean onError(IMediaPlayer mp, int what, int extra) {
        // Treats the failed chapter as finished and, unless the list is empty, tells the client
        // and loads the next chapter with a forced reload.
        currentNumber++;
        if (audio_list.size() == 0) {
            return false;
        }
        if (onAudioPrepareFinish != null) {
            onAudioPrepareFinish.onPlayingError();
        }
        playingNext(currentNumber, true, true);
        return false;
    }

    public void setAudioResourceList(List<ListeningBookChapterBean> audio_list) {
        // The list is cast to ArrayList, so callers must pass an ArrayList or the cast throws.
        this.audio_list = (ArrayList) audio_list;
    }

    public void setCurrentPosition(int callBackPosition) {
        // Only sets the index; nothing is loaded and indexMap is not updated.
        currentNumber = callBackPosition;
    }

    /**
     * Builds a new map on each call from the last intent's path, book id and user image URL.
     * book_id becomes the text "null" before any intent has arrived.
     */
    public Map<String, String> getPlayParam() {
        HashMap<String, String> paramMap = new HashMap<>();
        paramMap.put("path", path);
        paramMap.put("book_id", String.valueOf(tingshu_id));
        paramMap.put("userImgUrl", userImgUrl);
        return paramMap;
    }

    public void setCurrentPage(int tempCurrentPage) {
        currentPage = tempCurrentPage;
    }

    /**
     * Binder handed to bound clients. Most methods forward to the service, while stop also writes
     * the -1 marker and setTimeTask is handled here.
     */
    public class MyBinder extends Binder implements IService {

        PlayingService service = PlayingService.this;

        @Override
        public void playingNext(int curentNumber, boolean isNext) {
            service.playingNext(curentNumber, isNext);
        }

        @Override
        public void playingPrevious(int currentNumber) {
            service.playingPrevious(currentNumber);
        }


        @Override
        public long getTotalTime() {
            return service.getTotalTime();
        }

        @Override
        public long getCurrenPosition() {
            return service.getCurrenPosition();
        }

        @Override
        public void startPlaying() {
            service.startPlaying();
        }

        @Override
        public void setSeekTo(int position) {
            service.setSeekTo(position);
        }

        @Override
        public boolean isPlaying() {
            return service.isPlaying();
        }

        @Override
        public void stop() {
            service.stop();
            // -1 marks the book as stopped, which onStartCommand treats as having no previous
            // chapter when deciding whether to post a change event.
            MediaPlayerManager.getInstance().indexMap.put(tingshu_id, -1);
        }

        @Override
        public void fullPlay(String path) {
            service.fullPlay(path);
        }

        @Override
        public int getCurrentCounting() {
            return service.getCurrentCounting();
        }

        @Override
        public void pause() {
            service.pause();
        }

        @Override
        public void setAudioResourceList(List<ListeningBookChapterBean> audio_list) {
            service.setAudioResourceList(audio_list);
        }

        @Override
        public void setCurrentPosition(int callBackPosition) {
            service.setCurrentPosition(callBackPosition);
        }

        @Override
        public String getBookId() {
            return tingshu_id;
        }

        @Override
        public void setCurrentPage(int tempCurrentPage) {
            service.setCurrentPage(tempCurrentPage);
        }

        @Override
        public Map<String, String> getPlayParam() {
            return service.getPlayParam();
        }

        @Override
        public OnAudioPrepareFinish getOnAudioPrepareFinish() {
            return service.getOnAudioPrepareFinish();
        }

        @Override
        public void setOnAudioPrepareFinish(OnAudioPrepareFinish onAudioPrepareFinish) {
            service.setOnAudioPrepareFinish(onAudioPrepareFinish);
        }

        @Override
        public void setTimeTask(long time) {
            // -1 selects stop-after-chapter, and any other value clears that flag. Any running
            // countdown is disposed; a positive time then starts a new one, while 0 or -1 only
            // cancel.
            chapterFinish = time == -1;
            if (mTimeTask != null && !mTimeTask.isDisposed()) {
                mTimeTask.dispose();
            }
            if (time > 0) {
                openTimer(time);
            }
        }
    }

    private int getCurrentCounting() {
        return currentNumber;
    }

    /**
     * Player duration, in milliseconds; returns 0 once onDestroy has released the player and set
     * it to null.
     */
    public long getTotalTime() {
        if (mediaPlayer != null) {
            return mediaPlayer.getDuration();
        }
        return 0;
    }

    public String getBookId() {
        return tingshu_id;
    }

    public long getCurrenPosition() {
        if (mediaPlayer != null) {
            return mediaPlayer.getCurrentPosition();
        }
        return 0;
    }

    public void startPlaying() {
        if (mediaPlayer != null) {
            mediaPlayer.start();
        }
    }

    public void setSeekTo(int mSeekBarBrogress) {
        if (mediaPlayer != null) {
            mediaPlayer.seekTo(mSeekBarBrogress);
        }
    }

    public boolean isPlaying() {
        if (mediaPlayer != null) {
            return mediaPlayer.isPlaying();
        }
        return false;
    }

    public void stop() {
        mediaPlayer.stop();
    }

    public void pause() {
        mediaPlayer.pause();
    }

    @Override
    public boolean onUnbind(Intent intent) {
        return super.onUnbind(intent);
    }

    @Override
    public void onDestroy() {
        // Tears down in order: cancel the countdown, stop and release the shared player, and clear
        // MediaPlayerManager's state for this book. Then it undoes the EventBus and receiver
        // registrations made in onCreate.
        if (mTimeTask != null && !mTimeTask.isDisposed()) {
            mTimeTask.dispose();
        }
        if (mediaPlayer != null) {
            mediaPlayer.stop();
            mediaPlayer.release();
            mediaPlayer = null;
            MediaPlayerManager.getInstance().indexMap.remove(tingshu_id);
            MediaPlayerManager.getInstance().currentPage = 0;
            MediaPlayerManager.getInstance().data = null;
            MediaPlayerManager.getInstance().setReset();
        }
        EventBus.getDefault().unregister(this);
        SPUtils.getInstance().put("book_id", "-1000");
        // Passing true also removes the foreground notification.
        stopForeground(true);
        if (alarmBroadCastReceiver != null) {
            unregisterReceiver(alarmBroadCastReceiver);
        }
        super.onDestroy();
    }


    public OnAudioPrepareFinish getOnAudioPrepareFinish() {
        return onAudioPrepareFinish;
    }

    public void setOnAudioPrepareFinish(OnAudioPrepareFinish onAudioPrepareFinish) {
        this.onAudioPrepareFinish = onAudioPrepareFinish;
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventComming(ServiceEvent serviceEvent) {


    }

    @Override
    public void onSubscribe(Disposable d) {

    }

    @Override
    public void onNext(Object o) {

    }

    @Override
    public void onError(Throwable e) {

    }

    @Override
    public void onComplete() {

    }

    /**
     * Callbacks a bound client installs through MyBinder. onCompleted receives the advanced
     * chapter index, and onPausePlaying is how the service asks the client to pause instead of
     * stopping itself.
     */
    public interface OnAudioPrepareFinish {
        void onPreparedFinish();

        void onPlaying();

        void onPlayingError();

        void onCompleted(int currentNumber);

        void onPausePlaying();
    }

    /**
     * Handles the alarm broadcast the same way stopListen handles the countdown: nothing while
     * idle, otherwise pause through the client or stop the service.
     */
    public class AlarmBroadCastReceiver extends BroadcastReceiver {
        @Override
        public void onReceive(Context context, Intent intent) {
            if (intent.getAction().equals("alarm_stop_playing_action")) {
                if (!isPlaying()) {
                    return;
                }
                if (isPlaying()) {
                    if (onAudioPrepareFinish != null) {
                        onAudioPrepareFinish.onPausePlaying();
                    } else {
                        if (isPlaying()) {
                            EventBus.getDefault().post(new StopServiceEvent());
                            PlayingService.this.stopSelf();
                        }
                    }
                }
            }
        }
    }
}
