/*
 * Tests the settings screen's buttons by tapping each one and building the activity from the
 * Intent the tap started, then checking that screen: the list of ad banners with its paging and
 * refresh, and the about page. Each test gets a fresh settings activity, built when JUnit creates
 * the test instance.
 */
package com.lt.loveit;

import android.app.Activity;
import android.content.Intent;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.RecyclerView;
import android.view.ViewGroup;
import android.widget.TextView;

import com.qq.e.ads.banner.BannerView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLooper;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class SettingsActivityTest {
    private final SettingsActivity settings = Robolectric.buildActivity(SettingsActivity.class).setup().get();

    /** Taps the button and builds the screen from the Intent that the tap sent. */
    private Activity open(int button) throws Exception {
        settings.findViewById(button).performClick();
        Intent intent = shadowOf(settings).getNextStartedActivity();
        // Loading the class by name lets one helper serve every button, and passing the Intent on
        // gives the new screen its extras.
        Class<?> type = Class.forName(intent.getComponent().getClassName());
        Activity activity = Robolectric.buildActivity(type.asSubclass(Activity.class), intent).setup().get();
        // Idling lets posted work, such as the banners' onNoAD reports, run before the caller
        // asserts.
        ShadowLooper.idleMainLooper();
        return activity;
    }

    @Test
    public void theBannerListShowsFifteenRowsGrowsAtTheEndAndRefreshesBackToFifteen() throws Exception {
        Activity shangPin = open(R.id.bt_ShangPinLieBiao);
        assertTrue(shangPin instanceof ShangPinActivity);
        RecyclerView rv = (RecyclerView) shangPin.findViewById(R.id.rv);
        // Fifteen rows to start; reaching the end appends another fifteen, for 30.
        assertEquals(15, rv.getAdapter().getItemCount());
        // Each row's first child is a banner view; the one here keeps a 50dp height, so the list
        // can be scrolled.
        assertTrue(((ViewGroup) rv.getChildAt(0)).getChildAt(0) instanceof BannerView);
        Gestures.scrollToEnd(rv);
        assertEquals(30, rv.getAdapter().getItemCount());
        SwipeRefreshLayout srl = (SwipeRefreshLayout) shangPin.findViewById(R.id.srl);
        Gestures.pullToRefresh(srl);
        // Refresh replaces the rows rather than appending, going back to fifteen.
        assertEquals(15, rv.getAdapter().getItemCount());
        assertFalse(srl.isRefreshing());
    }

    @Test
    public void aboutShowsTheStudioAndTheAppVersionAndStays() throws Exception {
        Activity about = open(R.id.bt_GuanYuWoMen);
        assertTrue(about instanceof GuanYuWoMenActivity);
        // The studio name, then the app name and its version on a second line.
        assertEquals("it工作室\nLoveIt:1.0", ((TextView) about.findViewById(R.id.tv)).getText().toString());
        assertFalse(about.isFinishing());
    }
}
