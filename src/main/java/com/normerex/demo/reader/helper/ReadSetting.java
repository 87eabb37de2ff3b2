/*
 * Holds reader-wide constants and persists the reader's display preferences. Each getter and
 * setter of the singleton reads or writes one key through ReadSharedPreUtil. Each getter supplies
 * its own default when the key was never set, so with no saved values the reader gets theme 0, the
 * default text size, page mode 1, day mode, brightness 40 and manual brightness.
 */
package com.normerex.demo.reader.helper;

import com.normerex.demo.library.util.DisplayUtil;
import com.normerex.demo.library.util.FileUtil;
import com.normerex.demo.reader.util.ReadSharedPreUtil;

import java.io.File;

/**
 * 描述 阅读器设置
 */

public class ReadSetting {
    /**
     * Background theme ids run from 0 to 6, and READ_BG_DEFAULT is the getBgTheme fallback;
     * NIGHT_MODE continues the sequence at 7.
     */
    public static final int READ_BG_DEFAULT = 0;
    public static final int READ_BG_1 = 1;
    public static final int READ_BG_2 = 2;
    public static final int READ_BG_3 = 3;
    public static final int READ_BG_4 = 4;
    public static final int READ_BG_5 = 5;
    public static final int READ_BG_6 = 6;
    public static final int NIGHT_MODE = 7;
    public static final int INIT_SUCCESS = 2;
    public static final int PRINT = 0;
    public static final int ADVERT_TYPE_SCREEN = 0; //开屏界面
    public static final int ADVERT_TYPE_TOP = 1; //顶部
    public static final int ADVERT_TYPE_BOTTOM = 2; //底部


    /**
     * Date patterns in SimpleDateFormat style; the quoted 'T' is a literal letter between the date
     * and the time.
     */
    public static final String FORMAT_TIME = "HH:mm";
    public static final String FORMAT_BOOK_DATE = "yyyy-MM-dd'T'HH:mm:ss";

    public static final String FORMAT_FILE_DATE = "yyyy-MM-dd";

    /**
     * Computed once when the class loads, from FileUtil's cache path. It ends with a separator so
     * callers can append a book id directly, and it is not final, so it can be reassigned.
     */
    public static String BOOK_CACHE_PATH
            = FileUtil.getCachePath() + File.separator + "book_cache" + File.separator;


    public static final int DEFAULT_TEXT_SIZE = 16;
    public static final int DEFAULT_BRIGHTNESS = 40;

    /**
     * Volatile for the double-checked locking in getInstance, so other threads see a fully built
     * instance.
     */
    private static volatile ReadSetting instance;

    public static ReadSetting getInstance() {
        if (instance == null) {
            synchronized (ReadSetting.class) {
                if (instance == null) {
                    instance = new ReadSetting();
                }
            }
        }
        return instance;
    }

    /**
     * Preference keys, one per setting; renaming a key leaves values saved under the old key
     * unread.
     */
    private final String SHARED_READ_BG_THEME = "key_read_bg_theme";
    private final String SHARED_READ_TEXT_SIZE = "key_read_text_size";
    private final String SHARED_READ_PAGE_MODE = "key_read_page_mode";
    private final String SHARED_READ_NIGHT_MODE = "key_read_night_mode";
    private final String SHARED_READ_BRIGHTNESS = "key_read_brightness";
    private final String SHARED_READ_BRIGHTNESS_AUTO = "key_read_brightness_auto";
    public static final int UI_CHANGE_INPUT_TEXT_SELECTION = 1;
    public static final int UI_CHANGE_SYNTHES_TEXT_SELECTION = 2;

    public static final int STATUS_LOADING = 1;
    public static final int STATUS_FINISH = 2;
    public static final int STATUS_ERROR = 3;
    public static final int STATUS_EMPTY = 4;
    public static final int STATUS_PARSE = 5;
    public static final int STATUS_PARSE_ERROR = 6;

    private ReadSetting() {

    }

    public void setBgTheme(int theme) {
        ReadSharedPreUtil.getInstance().putInt(SHARED_READ_BG_THEME, theme);
    }

    public int getBgTheme() {
        return ReadSharedPreUtil.getInstance().getInt(SHARED_READ_BG_THEME, READ_BG_DEFAULT);
    }

    public void setTextSize(float textSize) {
        ReadSharedPreUtil.getInstance().putFloat(SHARED_READ_TEXT_SIZE, textSize);
    }

    public float getTextSize() {
        // The fallback is DisplayUtil.spToPx(DEFAULT_TEXT_SIZE), computed on every call while the
        // key is unset; saving a value with setTextSize replaces it.
        return ReadSharedPreUtil.getInstance().getFloat(SHARED_READ_TEXT_SIZE, DisplayUtil.spToPx(DEFAULT_TEXT_SIZE));
    }

    public void setPageMode(int pageMode) {
        ReadSharedPreUtil.getInstance().putInt(SHARED_READ_PAGE_MODE, pageMode);
    }

    public int getPageMode() {
        // Page mode defaults to 1 when none has been saved.
        return ReadSharedPreUtil.getInstance().getInt(SHARED_READ_PAGE_MODE, 1);
    }

    public void setNightMode(boolean isNightMode) {
        ReadSharedPreUtil.getInstance().putBoolean(SHARED_READ_NIGHT_MODE, isNightMode);
    }

    public boolean getNightMode() {
        return ReadSharedPreUtil.getInstance().getBoolean(SHARED_READ_NIGHT_MODE, false);
    }

    public void setBrightness(int brightness) {
        ReadSharedPreUtil.getInstance().putInt(SHARED_READ_BRIGHTNESS, brightness);
    }

    public int getBrightness() {
        // Defaults to DEFAULT_BRIGHTNESS (40) when unset.
        return ReadSharedPreUtil.getInstance().getInt(SHARED_READ_BRIGHTNESS, DEFAULT_BRIGHTNESS);
    }

    public void setBrightnessAuto(boolean isBrightnessAuto) {
        ReadSharedPreUtil.getInstance().putBoolean(SHARED_READ_BRIGHTNESS_AUTO, isBrightnessAuto);
    }

    public boolean getBrightnessAuto() {
        return ReadSharedPreUtil.getInstance().getBoolean(SHARED_READ_BRIGHTNESS_AUTO, false);
    }
}
