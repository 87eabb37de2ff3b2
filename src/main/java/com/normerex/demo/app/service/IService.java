/*
 * Contract the playback service's binder exposes to clients: chapter navigation, play, pause, stop
 * and seek, position and duration queries, the chapter list and current index, and a playback
 * listener. PlayingService.MyBinder implements it by forwarding to the service.
 */
package com.normerex.demo.app.service;

import com.normerex.demo.library.db.entity.ListeningBookChapterBean;

import java.util.List;
import java.util.Map;

public interface IService {

    void playingNext(int curentNumber, boolean isNext);

    void playingPrevious(int currentNumber);

    long getTotalTime();

    long getCurrenPosition();

    void startPlaying();

    void setSeekTo(int mSeekBarBrogress);

    boolean isPlaying();

    void stop();

    void pause();

    void fullPlay(String path);

    int getCurrentCounting();

    void setAudioResourceList(List<ListeningBookChapterBean> audio_list);

    void setCurrentPosition(int callBackPosition);

    String getBookId();

    void setCurrentPage(int tempCurrentPage);

    Map<String, String> getPlayParam();

    PlayingService.OnAudioPrepareFinish getOnAudioPrepareFinish();

    void setOnAudioPrepareFinish(PlayingService.OnAudioPrepareFinish onAudioPrepareFinish);

    /**
     * Time in milliseconds. A value above 0 starts a stop countdown, and -1 means stop when the
     * current chapter ends.
     */
    void setTimeTask(long time);
}
