/*
 * Tests the detail screen's use of the static MyApplication.news: with no item it toasts and
 * closes after two seconds; with an item it keeps it through a recreate and clears the field only
 * once closed and destroyed.
 */
package com.lt.loveit;

import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;

import java.util.concurrent.TimeUnit;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class NewsXiangQingActivityTest {
    @Test
    public void withNoItemItToastsAndClosesAfterTwoSeconds() {
        // The static field outlives each test, so it is reset in case an earlier test left an
        // item.
        MyApplication.news = null;
        NewsXiangQingActivity detail = Robolectric.buildActivity(NewsXiangQingActivity.class).setup().get();
        assertEquals("数据加载失败,请返回重试", ShadowToast.getTextOfLatestToast());
        // 1900 ms is just short of the delay, so the screen still runs; the next 100 ms reach two
        // seconds and it finishes.
        ShadowLooper.idleMainLooper(1900, TimeUnit.MILLISECONDS);
        assertFalse(detail.isFinishing());
        ShadowLooper.idleMainLooper(100, TimeUnit.MILLISECONDS);
        assertTrue(detail.isFinishing());
    }

    @Test
    public void theItemOutlivesARotationAndIsDroppedOnceClosed() {
        News news = new News();
        news.title = "t";
        MyApplication.news = news;
        ActivityController<NewsXiangQingActivity> controller = Robolectric.buildActivity(NewsXiangQingActivity.class).setup();
        // recreate destroys and rebuilds the activity as a rotation would, so the item must
        // survive a destroy that is not a close; idling two seconds shows no failure timer fires.
        controller.recreate();
        ShadowLooper.idleMainLooper(2, TimeUnit.SECONDS);
        NewsXiangQingActivity detail = controller.get();
        assertEquals("t", ((TextView) detail.findViewById(R.id.tv_title)).getText().toString());
        assertFalse(detail.isFinishing());
        shadowOf(detail).clickMenuItem(android.R.id.home);
        // The field is expected to be null only after the closed screen is destroyed.
        controller.pause().stop().destroy();
        assertNull(MyApplication.news);
    }
}
