/*
 * Turns a book's text into pages and draws them for PageView. A local book is read on an io thread
 * and cut into chapters by heading lines or fixed-size blocks; an online book's chapter text is
 * looked up in the chapter database and requested through the listener while it is missing.
 * loadCurChapter is the single path that pages the current chapter, chooses the page from a
 * pending page number or a read share, sets mStatus and reports the page count and page. hasPrev
 * and hasNext move the current page at once, first saving the old state so that pageCancel can
 * restore it when the turn is dragged back.
 */
package com.normerex.demo.reader.view;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Typeface;
import android.text.TextUtils;

import androidx.core.content.ContextCompat;

import com.normerex.demo.library.db.entity.BookInfo;
import com.normerex.demo.library.db.entity.ChapterInfo;
import com.normerex.demo.reader.R;
import com.normerex.demo.reader.bean.TxtChapter;
import com.normerex.demo.reader.db.ChapterInfoDbHelper;
import com.normerex.demo.reader.helper.ReadSetting;
import com.normerex.demo.reader.listener.PageAnimListener;
import com.normerex.demo.reader.listener.PageChangeListener;
import com.normerex.demo.reader.util.StringUtils;

import java.io.File;
import java.nio.ByteBuffer;
import java.nio.charset.CharacterCodingException;
import java.nio.charset.Charset;
import java.nio.charset.CodingErrorAction;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.List;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

/**
 * 描述 页面加载器：按字号、行距和页面大小把章节分页，保存当前章节和页码，绘制页面，
 * 并通过 PageChangeListener 报告目录、章节、页码的变化。
 * A local book's chapters are cut from its text file; an online book's text comes from its
 * ChapterInfo rows and, while missing, is asked for through onLoadChapter.
 */
public class PageLoader implements PageAnimListener {

    /**
     * Matches a whole line (MULTILINE with ^ and $) made of optional blanks, including the
     * ideographic space, then "第", a number in digits or Chinese numerals, one heading character
     * and at most 30 more characters taken lazily; group 1 is the heading without the surrounding
     * blanks, and \r? lets a line ending in a carriage return still match.
     */
    private static final Pattern CHAPTER_PATTERN = Pattern.compile(
            "^[ \\t\\u3000]*(第[0-9零一二三四五六七八九十百千万两〇]+[章节回卷集部篇][^\\n]{0,30}?)[ \\t\\u3000]*\\r?$", Pattern.MULTILINE);
    /**
     * Block size in characters when no heading line is found; a 25,000-character file gives three
     * chapters: 0–10000, 10000–20000 and 20000–25000.
     */
    private static final int LOCAL_CHAPTER_SIZE = 10000;
    /**
     * setBgTheme indexes this array directly with the theme number, so theme values 0 to 6 must
     * follow this order.
     */
    private static final int[] THEME_BG = {R.color.reader_bg_default, R.color.reader_bg_1, R.color.reader_bg_2,
            R.color.reader_bg_3, R.color.reader_bg_4, R.color.reader_bg_5, R.color.reader_bg_6};

    private final Context mContext;
    private final PageView mPageView;
    private final BookInfo mBookInfo;
    private PageChangeListener mListener;

    /**
     * Starts empty rather than null, so loadCurChapter and drawPage can call isEmpty before any
     * catalog arrives.
     */
    private List<TxtChapter> mChapterList = new ArrayList<>();
    /**
     * Until this is true, loadCurChapter only redraws, so an earlier openChapter call just
     * remembers the chapter and page, and setChapterList opens them later.
     */
    private boolean isChapterListPrepared;
    /**
     * Set by splitChapters on the io thread; every local TxtChapter start and end is an offset
     * into this normalised text.
     */
    private String mLocalText;//本地书籍全文
    private Disposable mParseDisposable;

    /**
     * Starts as loading, so the first draw shows the loading tip.
     */
    private int mStatus = ReadSetting.STATUS_LOADING;
    private int mChapterPos;
    private List<TxtPage> mPages;
    private TxtPage mCurPage;
    /**
     * The page to show once the current chapter has pages. Integer.MAX_VALUE means its last page.
     */
    private int mPendingPage;
    /**
     * Set by repaginate: the share of the chapter already read, used instead of mPendingPage.
     */
    private float mPendingShare = -1;

    // 翻页前的状态，取消翻页时恢复
    private int mCancelChapterPos;
    /**
     * The saved list object itself is restored, so cancelling a turn needs no repagination.
     */
    private List<TxtPage> mCancelPages;
    private TxtPage mCancelPage;
    private int mCancelStatus;

    private int mDisplayWidth;
    private int mDisplayHeight;
    /**
     * Display size minus both margins; loadPages breaks lines at this width and fills this height.
     * At density 2 the margins are 32 and 56 px, so a 1080x1920 view gives 1016x1808.
     */
    private int mVisibleWidth;
    private int mVisibleHeight;
    private final int mMarginWidth;
    private final int mMarginHeight;

    /**
     * Used for the small header title and for the footer with battery, time and progress.
     */
    private final Paint mTipPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint mTextPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint mTitlePaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private int mTextSize;
    private int mTitleSize;
    private int mBgColor;

    /**
     * Shown as 100% until setBatteryLevel is called.
     */
    private int mBatteryLevel = 100;

    PageLoader(PageView pageView, BookInfo bookInfo) {
        mPageView = pageView;
        mContext = pageView.getContext();
        mBookInfo = bookInfo;
        float density = mContext.getResources().getDisplayMetrics().density;
        mMarginWidth = (int) (16 * density);
        mMarginHeight = (int) (28 * density);
        mTipPaint.setTextSize(12 * density);
        mTitlePaint.setTypeface(Typeface.DEFAULT_BOLD);
        // Runs repaginate before any size or catalog exists; loadCurChapter then only redraws,
        // because the catalog is not prepared yet.
        setTextSize((int) ReadSetting.getInstance().getTextSize());
        setBgTheme(ReadSetting.getInstance().getNightMode() ? ReadSetting.NIGHT_MODE : ReadSetting.getInstance().getBgTheme());
    }

    public void setOnPageChangeListener(PageChangeListener listener) {
        mListener = listener;
    }

    /**
     * Cuts a local book into chapters on an io thread, then reports the catalog.
     */
    public void refreshChapterList() {
        // Shows the "正在排版请等待..." tip while the file is being read and split.
        mStatus = ReadSetting.STATUS_PARSE;
        mPageView.invalidate();
        // Reading and splitting run off the main thread, and setChapterList runs on the main
        // thread; any exception sets the parse-error status instead. The disposable is kept so
        // that closeBook can stop delivery.
        mParseDisposable = Observable.fromCallable(() -> splitChapters(readText(new File(mBookInfo.getBookPath()))))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(this::setChapterList, throwable -> {
                    mStatus = ReadSetting.STATUS_PARSE_ERROR;
                    mPageView.invalidate();
                });
    }

    /**
     * Sets the catalog, reports it and opens the chapter chosen through openChapter (the first
     * one if none was).
     */
    public void setChapterList(List<TxtChapter> chapters) {
        mChapterList = chapters;
        isChapterListPrepared = true;
        if (mListener != null) {
            mListener.onCategoryFinish(mChapterList);
        }
        // Clearing the pages makes openChapter treat the chapter as changed, so onChapterChange
        // fires even when the index stays the same.
        mPages = null;
        // Clamps the remembered chapter to the catalog: a remembered index of 12 with 5 chapters
        // opens chapter 4. An empty catalog gives max(0, -1) = 0, and loadCurChapter then sets the
        // empty status without indexing the list.
        openChapter(Math.max(0, Math.min(mChapterPos, mChapterList.size() - 1)), mPendingPage);
    }

    public List<TxtChapter> getChapterList() {
        return mChapterList;
    }

    public int getChapterPos() {
        return mChapterPos;
    }

    public int getPagePos() {
        return mCurPage != null ? mCurPage.position : 0;
    }

    public int getPageCount() {
        return mPages != null ? mPages.size() : 0;
    }

    public int getStatus() {
        return mStatus;
    }

    /**
     * Opens a chapter at a page. A page past the end opens the last page.
     */
    public void openChapter(int chapterPos, int pagePos) {
        // Also counts as a change when no pages exist, e.g. right after setChapterList or while
        // the chapter is still loading.
        boolean changed = chapterPos != mChapterPos || mPages == null;
        mChapterPos = chapterPos;
        mPendingPage = pagePos;
        // Drops any share left by repaginate, so an explicit page number wins.
        mPendingShare = -1;
        loadCurChapter();
        // The listener hears of a chapter change only once a non-empty catalog is in place.
        if (changed && isChapterListPrepared && mListener != null && !mChapterList.isEmpty()) {
            mListener.onChapterChange(mChapterPos);
        }
    }

    public boolean skipPreChapter() {
        if (!isChapterListPrepared || mChapterPos <= 0) {
            return false;
        }
        // Opens the chapter at its first page, unlike hasPrev, which opens the previous chapter at
        // its last page.
        openChapter(mChapterPos - 1, 0);
        return true;
    }

    public boolean skipNextChapter() {
        if (!isChapterListPrepared || mChapterPos + 1 >= mChapterList.size()) {
            return false;
        }
        openChapter(mChapterPos + 1, 0);
        return true;
    }

    public void skipToPage(int pagePos) {
        if (mStatus == ReadSetting.STATUS_FINISH) {
            // Acts only when pages exist, and clamps the number: asking for page 50 in a 12-page
            // chapter shows page 11.
            setCurPage(mPages.get(Math.max(0, Math.min(pagePos, mPages.size() - 1))));
        }
    }

    /**
     * Called once a chapter's text has been stored: a chapter waiting for it is opened again.
     */
    public void chapterLoaded() {
        // ERROR is included so that text arriving after a failed request still opens the chapter;
        // the pending page is kept.
        if (mStatus == ReadSetting.STATUS_LOADING || mStatus == ReadSetting.STATUS_ERROR) {
            loadCurChapter();
        }
    }

    public void chapterError() {
        // Only a chapter still waiting changes state, so a late error cannot replace pages already
        // shown.
        if (mStatus == ReadSetting.STATUS_LOADING) {
            mStatus = ReadSetting.STATUS_ERROR;
            mPageView.invalidate();
        }
    }

    /**
     * The text of the page on screen, e.g. for reading it aloud.
     */
    public String getCurPageText() {
        if (mCurPage == null) {
            return null;
        }
        StringBuilder sb = new StringBuilder();
        // Paragraph-end lines keep their "\n", so the joined text keeps paragraph breaks and the
        // ideographic-space indents.
        for (String line : mCurPage.lines) {
            sb.append(line);
        }
        return sb.toString();
    }

    public void setTextSize(int textSize) {
        mTextSize = textSize;
        // Title size is 1.25 times the text size with integer division: 40 gives 50, 42 gives 52.
        mTitleSize = textSize + textSize / 4;
        mTextPaint.setTextSize(mTextSize);
        mTitlePaint.setTextSize(mTitleSize);
        repaginate();
    }

    /**
     * A theme from ReadSetting.READ_BG_DEFAULT to READ_BG_6, or ReadSetting.NIGHT_MODE.
     */
    public void setBgTheme(int theme) {
        boolean night = theme == ReadSetting.NIGHT_MODE;
        // Night mode has its own background and text colours; any other theme indexes THEME_BG.
        mBgColor = ContextCompat.getColor(mContext, night ? R.color.reader_bg_night : THEME_BG[theme]);
        int textColor = ContextCompat.getColor(mContext, night ? R.color.reader_text_night : R.color.reader_text);
        mTextPaint.setColor(textColor);
        mTitlePaint.setColor(textColor);
        mTipPaint.setColor(textColor);
        // Must come after setColor, which replaces the alpha; 160 of 255 draws the tips lighter
        // than the body text.
        mTipPaint.setAlpha(160);
        mPageView.invalidate();
    }

    public void setBatteryLevel(int level) {
        // drawPage reads the battery level and the current time on every draw, so a redraw is all
        // that timeChange and this method need.
        mBatteryLevel = level;
        mPageView.invalidate();
    }

    public void timeChange() {
        mPageView.invalidate();
    }

    void prepareDisplay(int width, int height) {
        mDisplayWidth = width;
        mDisplayHeight = height;
        // Called from onSizeChanged and from PageView.getPageLoader; repaginate then rebuilds the
        // pages for the new size.
        mVisibleWidth = width - mMarginWidth * 2;
        mVisibleHeight = height - mMarginHeight * 2;
        repaginate();
    }

    public void closeBook() {
        if (mParseDisposable != null) {
            // Disposing stops a parse still in progress from reaching setChapterList after the
            // book is closed.
            mParseDisposable.dispose();
        }
    }

    /**
     * Pages again after the size or the text changed, keeping the reader at the same share of
     * the chapter.
     */
    private void repaginate() {
        if (mStatus == ReadSetting.STATUS_FINISH) {
            // The share is the page index over the old page count: page 6 of 20 gives 0.3, and
            // after a larger font yields 30 pages, loadCurChapter opens page 9.
            mPendingShare = mCurPage.position / (float) mPages.size();
        }
        loadCurChapter();
    }

    private void loadCurChapter() {
        // Without a catalog only the loading or parse tip can be drawn.
        if (!isChapterListPrepared) {
            mPageView.invalidate();
            return;
        }
        // Cleared first, so every branch that builds no pages leaves null, and drawPage then shows
        // a status tip.
        mPages = null;
        mCurPage = null;
        if (mChapterList.isEmpty()) {
            mStatus = ReadSetting.STATUS_EMPTY;
        } else {
            TxtChapter chapter = mChapterList.get(mChapterPos);
            String text = getChapterText(chapter);
            // Null text means an online chapter whose content is not stored yet.
            if (text == null) {
                mStatus = ReadSetting.STATUS_LOADING;
            } else if (mVisibleWidth > 0 && mVisibleHeight > 0) {
                mPages = loadPages(chapter, text);
                if (mPages.isEmpty()) {
                    mStatus = ReadSetting.STATUS_EMPTY;
                } else {
                    mStatus = ReadSetting.STATUS_FINISH;
                    // A share from repaginate takes precedence over the pending page number.
                    int page = mPendingShare >= 0 ? (int) (mPendingShare * mPages.size()) : mPendingPage;
                    mPendingShare = -1;
                    // Clamping lets Integer.MAX_VALUE, as passed by hasPrev, land on the last
                    // page.
                    mCurPage = mPages.get(Math.min(page, mPages.size() - 1));
                    // The pending page is rewritten to the page actually shown, so a later reload
                    // stays on it.
                    mPendingPage = mCurPage.position;
                }
            }
            // Runs even while the text is missing or no size is known, so missing chapters are
            // requested at once.
            requestChapters();
        }
        if (mListener != null) {
            // With no pages, the listener is told count 0 and page 0.
            mListener.onPageCountChange(getPageCount());
            mListener.onPageChange(getPagePos());
        }
        mPageView.invalidate();
    }

    /**
     * Asks for the text of the current and the next chapter when they are not stored yet.
     */
    private void requestChapters() {
        if (mBookInfo.getLocalBook() || mListener == null) {
            return;
        }
        List<TxtChapter> chapters = new ArrayList<>();
        // Looks at the current chapter and the one after it, bounded by the list: at the last
        // chapter only that chapter is checked.
        for (int i = mChapterPos; i < Math.min(mChapterPos + 2, mChapterList.size()); i++) {
            if (getChapterText(mChapterList.get(i)) == null) {
                chapters.add(mChapterList.get(i));
            }
        }
        if (!chapters.isEmpty()) {
            mListener.onLoadChapter(chapters, mChapterPos);
        }
    }

    private String getChapterText(TxtChapter chapter) {
        if (mBookInfo.getLocalBook()) {
            // Local chapters are offset ranges into the whole text set by splitChapters.
            return mLocalText.substring(chapter.getStart(), chapter.getEnd());
        }
        ChapterInfo chapterInfo = ChapterInfoDbHelper.getInstance().queryById(chapter.getChapterId());
        // Null when the row is missing or has no content; loadCurChapter treats this as still
        // loading.
        return chapterInfo != null ? chapterInfo.getChapterContent() : null;
    }

    private void setCurPage(TxtPage page) {
        mCurPage = page;
        // Keeps the pending page in step, so a reload or a repaginate comes back to this page.
        mPendingPage = page.position;
        if (mListener != null) {
            mListener.onPageChange(page.position);
        }
    }

    /**
     * Splits a chapter into pages: the title first, then each paragraph indented by two spaces.
     * A paragraph's last line ends with "\n", which draws the paragraph gap.
     */
    private List<TxtPage> loadPages(TxtChapter chapter, String text) {
        List<TxtPage> pages = new ArrayList<>();
        List<String> lines = new ArrayList<>();
        int titleLines = 0;
        // Height still free on the page being filled.
        float rest = mVisibleHeight;
        String[] paragraphs = text.split("\n");
        // The pass with i = -1 lays out the chapter title before the paragraphs.
        for (int i = -1; i < paragraphs.length; i++) {
            boolean isTitle = i < 0;
            // Trims ordinary and ideographic whitespace at both ends; paragraphs left blank are
            // skipped, as is a blank title.
            String paragraph = isTitle ? chapter.getChapterTitle() : paragraphs[i].replaceAll("^[\\s\\u3000]+|[\\s\\u3000]+$", "");
            if (TextUtils.isEmpty(paragraph)) {
                continue;
            }
            if (!isTitle) {
                paragraph = "\u3000\u3000" + paragraph;
            }
            Paint paint = isTitle ? mTitlePaint : mTextPaint;
            int size = isTitle ? mTitleSize : mTextSize;
            while (paragraph.length() > 0) {
                // The page is closed before adding a line that would not fit, and never while it
                // is still empty, so every page holds at least one line.
                if (rest < size && !lines.isEmpty()) {
                    pages.add(new TxtPage(pages.size(), chapter.getChapterTitle(), titleLines, lines));
                    lines = new ArrayList<>();
                    titleLines = 0;
                    rest = mVisibleHeight;
                }
                // breakText counts how many characters fit the visible width; the minimum of 1
                // makes the loop advance even when a single character is wider than that width.
                int count = Math.max(1, paint.breakText(paragraph, true, mVisibleWidth, null));
                String line = paragraph.substring(0, count);
                paragraph = paragraph.substring(count);
                // The trailing "\n" marks a paragraph end for drawPage and getCurPageText.
                lines.add(paragraph.isEmpty() ? line + "\n" : line);
                if (isTitle) {
                    titleLines++;
                }
                rest -= size + getLineGap(isTitle, paragraph.isEmpty());
            }
        }
        if (!lines.isEmpty()) {
            pages.add(new TxtPage(pages.size(), chapter.getChapterTitle(), titleLines, lines));
        }
        for (TxtPage page : pages) {
            // The total is known only after all pages are built, which is why it is not a
            // constructor argument.
            page.total = pages.size();
        }
        return pages;
    }

    /**
     * Space below a line: half the text size between lines, the whole size after a paragraph.
     */
    private int getLineGap(boolean isTitle, boolean paragraphEnd) {
        // loadPages and drawPage both use this, so drawn positions match the measured layout: size
        // 40 gives 20 between lines and 40 after a paragraph.
        int size = isTitle ? mTitleSize : mTextSize;
        return paragraphEnd ? size : size / 2;
    }

    /**
     * Draws a page, or the loading state of the current chapter when the page is null.
     */
    void drawPage(Canvas canvas, TxtPage page) {
        canvas.drawColor(mBgColor);
        // Without a page, the header shows the current chapter title, or the book name when the
        // catalog is empty.
        String title = page != null ? page.title
                : !mChapterList.isEmpty() ? mChapterList.get(mChapterPos).getChapterTitle() : mBookInfo.getBookName();
        // Baseline that centres the tip text vertically in the top margin; ascent is negative, so
        // subtracting the midpoint of ascent and descent moves the text down by half its height.
        float tipOffset = mMarginHeight / 2f - (mTipPaint.ascent() + mTipPaint.descent()) / 2;
        if (title != null) {
            canvas.drawText(title, mMarginWidth, tipOffset, mTipPaint);
        }
        // The same offset inside the bottom margin.
        float bottomTip = mDisplayHeight - mMarginHeight + tipOffset;
        canvas.drawText(mBatteryLevel + "%  " + StringUtils.dateConvert(System.currentTimeMillis(), ReadSetting.FORMAT_TIME),
                mMarginWidth, bottomTip, mTipPaint);
        if (page == null) {
            String tip = getStatusTip();
            // The status tip is centred horizontally, with its baseline at mid-height.
            canvas.drawText(tip, (mDisplayWidth - mTextPaint.measureText(tip)) / 2, mDisplayHeight / 2f, mTextPaint);
            return;
        }
        // Page numbers are shown 1-based, e.g. "3/12".
        String progress = (page.position + 1) + "/" + page.total;
        canvas.drawText(progress, mDisplayWidth - mMarginWidth - mTipPaint.measureText(progress), bottomTip, mTipPaint);
        float top = mMarginHeight;
        for (int i = 0; i < page.lines.size(); i++) {
            boolean isTitle = i < page.titleLines;
            String line = page.lines.get(i);
            boolean paragraphEnd = line.endsWith("\n");
            // top advances by the line size before drawing, because drawText takes the baseline.
            top += isTitle ? mTitleSize : mTextSize;
            canvas.drawText(paragraphEnd ? line.substring(0, line.length() - 1) : line, mMarginWidth, top, isTitle ? mTitlePaint : mTextPaint);
            top += getLineGap(isTitle, paragraphEnd);
        }
    }

    private String getStatusTip() {
        switch (mStatus) {
            case ReadSetting.STATUS_ERROR:
                return "加载失败";
            case ReadSetting.STATUS_EMPTY:
                return "文章内容为空";
            case ReadSetting.STATUS_PARSE:
                return "正在排版请等待...";
            case ReadSetting.STATUS_PARSE_ERROR:
                return "文件解析错误";
            default:
                // Covers LOADING and any status not listed above.
                return "正在拼命加载中...";
        }
    }

    TxtPage getCurPage() {
        return mCurPage;
    }

    @Override
    public boolean hasPrev() {
        // Within the chapter, the turn just steps back one page; the state is saved first so
        // pageCancel can undo it.
        if (mStatus == ReadSetting.STATUS_FINISH && mCurPage.position > 0) {
            keepCancelState();
            setCurPage(mPages.get(mCurPage.position - 1));
            return true;
        }
        if (!isChapterListPrepared || mChapterPos <= 0) {
            return false;
        }
        keepCancelState();
        // The previous chapter opens at its last page. If its text is not stored yet, the current
        // page becomes null and the turn shows the loading tip.
        openChapter(mChapterPos - 1, Integer.MAX_VALUE);
        return true;
    }

    @Override
    public boolean hasNext() {
        if (mStatus == ReadSetting.STATUS_FINISH && mCurPage.position < mPages.size() - 1) {
            keepCancelState();
            setCurPage(mPages.get(mCurPage.position + 1));
            return true;
        }
        if (!isChapterListPrepared || mChapterPos + 1 >= mChapterList.size()) {
            return false;
        }
        keepCancelState();
        // The next chapter opens at its first page; cancel state is saved first, as in hasPrev.
        openChapter(mChapterPos + 1, 0);
        return true;
    }

    @Override
    public void pageCancel() {
        boolean chapterChanged = mCancelChapterPos != mChapterPos;
        // Restores the saved state without paging again, including the status.
        mChapterPos = mCancelChapterPos;
        mPages = mCancelPages;
        mCurPage = mCancelPage;
        mStatus = mCancelStatus;
        // Realigns the pending page with the restored page, so a later reload does not return to
        // the abandoned one.
        mPendingPage = getPagePos();
        if (mListener != null) {
            // Chapter and page count are reported only when the turn had crossed into another
            // chapter.
            if (chapterChanged) {
                mListener.onChapterChange(mChapterPos);
                mListener.onPageCountChange(getPageCount());
            }
            mListener.onPageChange(getPagePos());
        }
    }

    private void keepCancelState() {
        // Must run before the current page or chapter changes, since pageCancel restores exactly
        // these values.
        mCancelChapterPos = mChapterPos;
        mCancelPages = mPages;
        mCancelPage = mCurPage;
        mCancelStatus = mStatus;
    }

    /**
     * Reads a text file as UTF-8, or as GBK when it is not valid UTF-8.
     */
    private static String readText(File file) throws Exception {
        byte[] bytes = Files.readAllBytes(file.toPath());
        String text;
        try {
            // REPORT makes malformed bytes throw instead of being replaced, which is what triggers
            // the GBK fallback.
            text = StandardCharsets.UTF_8.newDecoder().onMalformedInput(CodingErrorAction.REPORT)
                    .decode(ByteBuffer.wrap(bytes)).toString();
        } catch (CharacterCodingException e) {
            text = new String(bytes, Charset.forName("GBK"));
        }
        // Normalising here means all chapter offsets refer to the text without BOMs and with "\n"
        // line ends.
        return text.replace("\uFEFF", "").replace("\r\n", "\n");
    }

    /**
     * Cuts at lines like "第十二章 xxx". Text before the first one becomes a chapter named after
     * the book; a file without such lines is cut into parts of LOCAL_CHAPTER_SIZE characters.
     */
    private List<TxtChapter> splitChapters(String text) {
        // Set on the io thread before the list reaches setChapterList on the main thread.
        mLocalText = text;
        List<TxtChapter> chapters = new ArrayList<>();
        List<String> titles = new ArrayList<>();
        List<int[]> ranges = new ArrayList<>();
        Matcher matcher = CHAPTER_PATTERN.matcher(text);
        while (matcher.find()) {
            titles.add(matcher.group(1).trim());
            // The range covers the whole heading line, so a chapter's body starts after its
            // heading line.
            ranges.add(new int[]{matcher.start(), matcher.end()});
        }
        if (titles.isEmpty()) {
            // An empty file yields no chapters, which loadCurChapter shows as the empty status.
            for (int start = 0; start < text.length(); start += LOCAL_CHAPTER_SIZE) {
                addChapter(chapters, "第" + (chapters.size() + 1) + "节", start, Math.min(start + LOCAL_CHAPTER_SIZE, text.length()));
            }
            return chapters;
        }
        // Text before the first heading becomes a chapter only when it is not blank.
        if (!text.substring(0, ranges.get(0)[0]).trim().isEmpty()) {
            addChapter(chapters, mBookInfo.getBookName(), 0, ranges.get(0)[0]);
        }
        for (int i = 0; i < titles.size(); i++) {
            // Each chapter runs from the end of its heading line to the start of the next heading,
            // or to the end of the text.
            addChapter(chapters, titles.get(i), ranges.get(i)[1], i + 1 < titles.size() ? ranges.get(i + 1)[0] : text.length());
        }
        return chapters;
    }

    private void addChapter(List<TxtChapter> chapters, String title, int start, int end) {
        TxtChapter chapter = new TxtChapter();
        chapter.setBookId(mBookInfo.getBookId());
        chapter.setChapterLink(mBookInfo.getBookPath());
        chapter.setChapterTitle(title);
        chapter.setStart(start);
        chapter.setEnd(end);
        chapters.add(chapter);
    }

    /**
     * One page of a chapter: its lines, of which the first titleLines belong to the title.
     */
    static class TxtPage {
        /**
         * Index of the page within its chapter, which hasPrev and hasNext use to find neighbours
         * in mPages.
         */
        final int position;
        final String title;
        final int titleLines;
        final List<String> lines;
        /**
         * Filled in by loadPages once the chapter's page count is known.
         */
        int total;

        TxtPage(int position, String title, int titleLines, List<String> lines) {
            this.position = position;
            this.title = title;
            this.titleLines = titleLines;
            this.lines = lines;
        }
    }
}
