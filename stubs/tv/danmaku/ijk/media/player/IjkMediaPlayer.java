// Stands in for ijkplayer's IjkMediaPlayer: a media device that plays nothing aloud; it reads its source, keeps the play state and fires the listeners.
package tv.danmaku.ijk.media.player;

import android.media.MediaPlayer;
import android.os.Handler;
import android.os.Looper;
import android.os.SystemClock;

import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.net.URL;

/**
 * Fakes playback with a clock instead of decoding: prepareAsync counts the source's bytes on a
 * worker thread, then posts the result to the main looper. There, a generation check drops results
 * that a later prepare or reset has made stale. Start schedules completion for the time that
 * remains, and the position comes from elapsed uptime. Unlike ijkplayer, nothing is decoded or
 * rendered, and the duration comes from the byte count rather than from the media itself.
 */
public class IjkMediaPlayer implements IMediaPlayer {

    /** No decoding here: a source lasts as long as its bytes take at 128 kbit/s (16 bytes a millisecond). */
    private static final long BYTES_PER_MS = 16;

    private final Handler handler = new Handler(Looper.getMainLooper());
    private OnPreparedListener onPreparedListener;
    private OnCompletionListener onCompletionListener;
    private OnErrorListener onErrorListener;
    private String dataSource;
    private int generation;
    private boolean prepared, playing;
    private long duration, position, startedAt;
    private final Runnable completion = () -> {
        position = duration;
        playing = false;
        if (onCompletionListener != null) onCompletionListener.onCompletion(this);
    };

    /** Nothing is played aloud, so the stream type is not kept. */
    public void setAudioStreamType(int streamType) {
    }

    public void setOnPreparedListener(OnPreparedListener listener) {
        onPreparedListener = listener;
    }

    public void setOnCompletionListener(OnCompletionListener listener) {
        onCompletionListener = listener;
    }

    public void setOnErrorListener(OnErrorListener listener) {
        onErrorListener = listener;
    }

    public void setDataSource(String path) throws IOException {
        dataSource = path;
    }

    /** Reads the whole source (a file path or a URL) off the main thread, then reports prepared, or an error if it cannot be read. */
    public void prepareAsync() {
        int prepare = ++generation;
        String source = dataSource;
        new Thread(() -> {
            long length;
            try {
                length = sourceLength(source);
            } catch (IOException | RuntimeException e) {
                length = 0;
            }
            long bytes = length;
            handler.post(() -> {
                if (prepare != generation) return;
                if (bytes == 0) {
                    if (onErrorListener != null) onErrorListener.onError(this, MediaPlayer.MEDIA_ERROR_UNKNOWN, MediaPlayer.MEDIA_ERROR_IO);
                    return;
                }
                duration = bytes / BYTES_PER_MS;
                position = 0;
                prepared = true;
                if (onPreparedListener != null) onPreparedListener.onPrepared(this);
            });
        }).start();
    }

    private static long sourceLength(String source) throws IOException {
        File file = new File(source);
        URL url = file.isFile() ? file.toURI().toURL() : new URL(source);
        long length = 0;
        try (InputStream in = url.openStream()) {
            byte[] buffer = new byte[8192];
            for (int n; (n = in.read(buffer)) > 0; ) length += n;
        }
        return length;
    }

    public void start() {
        if (!prepared || playing) return;
        playing = true;
        startedAt = SystemClock.uptimeMillis();
        handler.postDelayed(completion, duration - position);
    }

    public void pause() {
        if (!playing) return;
        position = getCurrentPosition();
        playing = false;
        handler.removeCallbacks(completion);
    }

    public void stop() {
        pause();
        prepared = false;
    }

    public void seekTo(long msec) {
        boolean wasPlaying = playing;
        pause();
        position = Math.max(0, Math.min(msec, duration));
        if (wasPlaying) start();
    }

    public void reset() {
        generation++;
        handler.removeCallbacks(completion);
        dataSource = null;
        prepared = playing = false;
        duration = position = 0;
    }

    public void release() {
        reset();
        onPreparedListener = null;
        onCompletionListener = null;
        onErrorListener = null;
    }

    public boolean isPlaying() {
        return playing;
    }

    public long getDuration() {
        return duration;
    }

    public long getCurrentPosition() {
        return playing ? Math.min(duration, position + SystemClock.uptimeMillis() - startedAt) : position;
    }
}
