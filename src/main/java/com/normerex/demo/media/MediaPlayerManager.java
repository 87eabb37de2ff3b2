/*
 * Holds one process-wide IjkMediaPlayer, plus shared playback state that callers read and write
 * directly: a chapter list, a selected position that starts at -1, a page number and a
 * string-to-index map. getInstance creates the manager lazily with double-checked locking on a
 * volatile field. setReset drops that reference, so the next getInstance builds a fresh manager
 * with a new player; the old player is not released by this method.
 */
package com.normerex.demo.media;

import com.normerex.demo.library.db.entity.ListeningBookChapterBean;

import java.util.ArrayList;
import java.util.HashMap;

import tv.danmaku.ijk.media.player.IjkMediaPlayer;

public class MediaPlayerManager {
    public int checkPosition = -1;
    public int currentPage;
    public ArrayList<ListeningBookChapterBean> data;

    public HashMap<String, Integer> indexMap=new HashMap<>();

    private static volatile MediaPlayerManager mediaPlayerManager;
    private final IjkMediaPlayer mediaPlayer;

    private MediaPlayerManager() {
        mediaPlayer=new IjkMediaPlayer();
    }

    public static MediaPlayerManager getInstance() {
        if (mediaPlayerManager == null) {
            synchronized (MediaPlayerManager.class) {
                if (mediaPlayerManager == null) {
                    mediaPlayerManager = new MediaPlayerManager();
                }
            }
        }
        return mediaPlayerManager;
    }

    public void setReset() {
        mediaPlayerManager = null;
    }

    public IjkMediaPlayer getMediaPlayer() {
        // The field is final and assigned in the constructor, so this returns a non-null player.
        return mediaPlayer == null ? null : mediaPlayer;
    }
}
