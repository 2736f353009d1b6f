/*
 * Runs the home screen against a local News table: setUp writes 15 rows to a temporary folder,
 * points the bmob.data property there, starts MainActivity and idles the looper so the first page
 * is shown. The tests then act through Gestures or clicks and check the adapter's list, its
 * rendered rows, the spinner, toasts and started Intents. Paging, refresh and query failure are
 * checked by deleting or restoring the table file between gestures.
 */
package com.lt.loveit;

import android.content.Intent;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.nio.file.Files;
import java.util.concurrent.TimeUnit;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {
    @Rule
    public TemporaryFolder folder = new TemporaryFolder();
    /**
     * Kept so a test can delete the table to make queries fail, then write its bytes back.
     */
    private File table;
    private MainActivity activity;
    private RecyclerView rv;
    private NewsRVAdapter adapter;

    /** Ids 1 to 15; every fifth is category 0, the other 12 are category 1. */
    @Before
    public void setUp() throws Exception {
        StringBuilder rows = new StringBuilder();
        // Worked: ids 5, 10 and 15 have id % 5 == 0 and go to category 0, leaving 12 rows in
        // category 1: 1-4, 6-9 and 11-14.
        for (int id = 1; id <= 15; id++) {
            rows.append(String.format(",{\"id\":%d,\"leibie\":%d,\"title\":\"t%d\",\"xiangqing\":\"x%d\"}", id, id % 5 == 0 ? 0 : 1, id, id));
        }
        table = new File(folder.getRoot(), "News.json");
        // substring(1) drops the first row's leading comma, giving a valid JSON array.
        Files.write(table.toPath(), ("[" + rows.substring(1) + "]").getBytes("UTF-8"));
        // BmobQuery reads <bmob.data>/News.json, so this must be set before the activity sends its
        // first query.
        System.setProperty("bmob.data", folder.getRoot().getPath());
        activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        // Query answers are posted to the main looper; idling delivers the first page before any
        // test runs.
        ShadowLooper.idleMainLooper();
        rv = (RecyclerView) activity.findViewById(R.id.rv);
        adapter = (NewsRVAdapter) rv.getAdapter();
    }

    @Test
    public void showsFirstPageOfCategoryOneNewestFirst() {
        // Category 1 newest first: the first page of ten is ids 14, 13, 12, 11, 9, 8, 7, 6, 4, 3,
        // so index 9 is t3.
        assertEquals(10, adapter.getItemCount());
        assertEquals("t14", adapter.list.get(0).title);
        assertEquals("t3", adapter.list.get(9).title);
        assertEquals("t14", ((TextView) rv.getChildAt(0).findViewById(R.id.tv_title)).getText().toString());
        assertEquals(View.GONE, activity.findViewById(R.id.pb).getVisibility());
    }

    @Test
    public void scrollingToTheEndAppendsPagesUntilAnEmptyOneThenToasts() {
        // The next page holds the last two category-1 rows, 2 and 1, appended after the first ten.
        Gestures.scrollToEnd(rv);
        assertEquals(12, adapter.getItemCount());
        assertEquals("t1", adapter.list.get(11).title);
        // The count stays 12 here, and the end toast must not have appeared yet; it is expected
        // only after the third scroll to the end.
        Gestures.scrollToEnd(rv);
        assertEquals(12, adapter.getItemCount());
        assertFalse("没有更多数据了".equals(ShadowToast.getTextOfLatestToast()));
        Gestures.scrollToEnd(rv);
        assertEquals("没有更多数据了", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void refreshReplacesTheListAndRestartsPaging() throws Exception {
        // Reaching the end first means refresh must restart paging: after it, a scroll again loads
        // 2 rows to reach 12.
        Gestures.scrollToEnd(rv);
        Gestures.scrollToEnd(rv);
        SwipeRefreshLayout srl = (SwipeRefreshLayout) activity.findViewById(R.id.srl);
        Gestures.pullToRefresh(srl);
        assertEquals(10, adapter.getItemCount());
        assertEquals("t14", adapter.list.get(0).title);
        // The screen must turn off the spinner that pullToRefresh switched on.
        assertFalse(srl.isRefreshing());
        Gestures.scrollToEnd(rv);
        assertEquals(12, adapter.getItemCount());
    }

    @Test
    public void failedQueriesKeepTheListStopTheSpinnerAndLeavePagingWhereItWas() throws Exception {
        // With the file gone the query throws and reports an error with a null list.
        byte[] rows = Files.readAllBytes(table.toPath());
        assertTrue(table.delete());
        Gestures.scrollToEnd(rv);
        Files.write(table.toPath(), rows);
        // The failed scroll must not have advanced paging: with the file back, this scroll still
        // loads the second page, giving 12.
        Gestures.scrollToEnd(rv);
        assertEquals(12, adapter.getItemCount());
        assertTrue(table.delete());
        SwipeRefreshLayout srl = (SwipeRefreshLayout) activity.findViewById(R.id.srl);
        Gestures.pullToRefresh(srl);
        // A failed refresh keeps the 12 rows shown and still stops the spinner.
        assertEquals(12, adapter.getItemCount());
        assertFalse(srl.isRefreshing());
        Files.write(table.toPath(), rows);
        // Paging stays where it was, past the last row, so this scroll adds nothing and the count
        // stays 12.
        Gestures.scrollToEnd(rv);
        assertEquals(12, adapter.getItemCount());
    }

    @Test
    public void tappingARowOpensItsDetail() {
        // Child 1 is the second row, t13, because rows run newest first.
        rv.getChildAt(1).performClick();
        Intent intent = shadowOf(activity).getNextStartedActivity();
        // Built from the captured Intent; the screen reads its item from MyApplication.news, which
        // the tap set.
        NewsXiangQingActivity detail = Robolectric.buildActivity(NewsXiangQingActivity.class, intent).setup().get();
        assertEquals("t13", ((TextView) detail.findViewById(R.id.tv_title)).getText().toString());
        assertEquals("x13", ((TextView) detail.findViewById(R.id.tv_neirong)).getText().toString());
        shadowOf(detail).clickMenuItem(android.R.id.home);
        assertTrue(detail.isFinishing());
    }

    @Test
    public void theHeaderImageOpensSettings() {
        activity.findViewById(R.id.iv).performClick();
        assertEquals(SettingsActivity.class.getName(), shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void backExitsOnlyWhenPressedTwiceWithinTwoSeconds() {
        activity.onBackPressed();
        assertEquals("再按一次退出程序", ShadowToast.getTextOfLatestToast());
        assertFalse(activity.isFinishing());
        // One second is inside the two-second window, so the second press finishes the activity.
        ShadowLooper.idleMainLooper(1, TimeUnit.SECONDS);
        activity.onBackPressed();
        assertTrue(activity.isFinishing());
    }
}
