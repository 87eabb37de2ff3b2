/*
 * Stores three listening-book chapters through ListeningBookChapterBeanHelper and reads them back
 * by book and by chapter id, using the GreenDAO database initialised for the Robolectric
 * application.
 */
package com.normerex.demo.library.db.helper;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import com.normerex.demo.library.db.GreenDBManager;
import com.normerex.demo.library.db.entity.ListeningBookChapterBean;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.Arrays;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class ListeningBookChapterBeanHelperTest {

    @Test
    public void storedChaptersAreFoundByBookAndReadBack() {
        GreenDBManager.getInstance().initGreenDao(RuntimeEnvironment.getApplication());
        ListeningBookChapterBean downloaded = chapter("7", "702", "第二章");
        downloaded.setLocalPath("/sdcard/702.mp3");
        // Two chapters of book 7 and one of book 8 go in one transaction; only 702 has a local
        // path, so book 7's download count is 1 and 801's path stays null.
        ListeningBookChapterBeanHelper.insertTx(Arrays.asList(chapter("7", "701", "第一章"), downloaded, chapter("8", "801", "序")));

        List<ListeningBookChapterBean> chapters = ListeningBookChapterBeanHelper.getDataByBookId("7");
        // The lookup by book returns only book 7's two chapters, in 701, 702 order.
        assertEquals(2, chapters.size());
        assertEquals("701", chapters.get(0).getChapter_id());
        assertEquals("702", chapters.get(1).getChapter_id());
        assertEquals(1, ListeningBookChapterBeanHelper.getCountByBookIdAndIsDownload("7"));

        // Clearing the DAO session drops its cached entities, so getDataById has to load from the
        // table, proving each field was written and not just kept in memory.
        GreenDBManager.getInstance().getDaoSession().clear();
        ListeningBookChapterBean loaded = ListeningBookChapterBeanHelper.getDataById("702");
        assertEquals("7", loaded.getBook_id());
        assertEquals("第二章", loaded.getChapter_name());
        assertEquals("http://api.example/audio/702.mp3", loaded.getUrl());
        assertEquals("03:20", loaded.getPlaytime());
        assertEquals("/sdcard/702.mp3", loaded.getLocalPath());
        assertNull(ListeningBookChapterBeanHelper.getDataById("801").getLocalPath());
    }

    private static ListeningBookChapterBean chapter(String bookId, String chapterId, String name) {
        ListeningBookChapterBean bean = new ListeningBookChapterBean();
        bean.setBook_id(bookId);
        bean.setChapter_id(chapterId);
        bean.setChapter_name(name);
        bean.setUrl("http://api.example/audio/" + chapterId + ".mp3");
        bean.setPlaytime("03:20");
        return bean;
    }
}
