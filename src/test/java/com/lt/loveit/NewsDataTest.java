/*
 * Checks NewsData's query against a local table alone: 24 rows split by id parity, two page
 * requests at offsets 0 and 10 into one listener, and the order in which the collected titles
 * arrive.
 */
package com.lt.loveit;

import cn.bmob.v3.exception.BmobException;
import cn.bmob.v3.listener.FindListener;

import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLooper;

import java.io.File;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.List;

import static org.junit.Assert.assertEquals;

@RunWith(RobolectricTestRunner.class)
public class NewsDataTest {
    @Rule
    public TemporaryFolder folder = new TemporaryFolder();

    @Test
    public void categoryZeroComesNewestFirstInPagesOfTen() throws Exception {
        StringBuilder rows = new StringBuilder();
        // id % 2 puts the even ids, 2 to 24, in category 0: twelve rows.
        for (int id = 1; id <= 24; id++) {
            rows.append(String.format(",{\"id\":%d,\"leibie\":%d,\"title\":\"t%d\"}", id, id % 2, id));
        }
        Files.write(new File(folder.getRoot(), "News.json").toPath(), ("[" + rows.substring(1) + "]").getBytes("UTF-8"));
        System.setProperty("bmob.data", folder.getRoot().getPath());
        final List<String> titles = new ArrayList<>();
        FindListener<News> listener = new FindListener<News>() {
            @Override
            public void done(List<News> list, BmobException e) {
                for (News news : list) {
                    titles.add(news.title);
                }
            }
        };
        // Both queries are sent before the looper runs; each answer is posted as its query is
        // made, so the first page's titles arrive first.
        new NewsData<News>().getNewsData(0, listener);
        new NewsData<News>().getNewsData(10, listener);
        ShadowLooper.idleMainLooper();
        // Worked: newest first, the first page is 24 down to 6 (index 9 is t6), and the second has
        // only 4 and 2, so 12 titles with t2 last.
        assertEquals(12, titles.size());
        assertEquals("t24", titles.get(0));
        assertEquals("t6", titles.get(9));
        assertEquals("t2", titles.get(11));
    }
}
