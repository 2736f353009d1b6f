package com.lt.loveit;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;

import java.util.concurrent.TimeUnit;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

@RunWith(RobolectricTestRunner.class)
public class NewsXiangQingActivityTest {
    @Test
    public void withNoItemItToastsAndClosesAfterTwoSeconds() {
        MyApplication.news = null;
        NewsXiangQingActivity detail = Robolectric.buildActivity(NewsXiangQingActivity.class).setup().get();
        assertEquals("数据加载失败,请返回重试", ShadowToast.getTextOfLatestToast());
        ShadowLooper.idleMainLooper(1900, TimeUnit.MILLISECONDS);
        assertFalse(detail.isFinishing());
        ShadowLooper.idleMainLooper(100, TimeUnit.MILLISECONDS);
        assertTrue(detail.isFinishing());
    }
}
