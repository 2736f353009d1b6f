/*
 * Drives RecyclerView and SwipeRefreshLayout the way a finger would, then runs the main looper so
 * posted work, such as query answers, has landed before the caller asserts.
 */
package com.lt.loveit;

import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.RecyclerView;
import android.os.SystemClock;
import android.view.MotionEvent;

import org.robolectric.shadows.ShadowLooper;

import java.lang.reflect.Field;

/** What a user's finger does to the lists, for the tests. */
class Gestures {
    /** Brings the last row into view, then drags up from there and lets go. */
    static void scrollToEnd(RecyclerView rv) {
        // The drag below starts only once the last row is laid out and on screen.
        rv.scrollToPosition(rv.getAdapter().getItemCount() - 1);
        ShadowLooper.idleMainLooper();
        long t = SystemClock.uptimeMillis();
        // One gesture moving 100 pixels up over a second; all three events share the down time t.
        rv.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, 10, 200, 0));
        rv.dispatchTouchEvent(MotionEvent.obtain(t, t + 500, MotionEvent.ACTION_MOVE, 10, 100, 0));
        rv.dispatchTouchEvent(MotionEvent.obtain(t, t + 1000, MotionEvent.ACTION_UP, 10, 100, 0));
        ShadowLooper.idleMainLooper();
    }

    /** A completed pull: SwipeRefreshLayout hands it to the listener that the screen set. */
    static void pullToRefresh(SwipeRefreshLayout srl) throws Exception {
        // The support library keeps the registered listener in a private field, so reflection
        // reaches it; setRefreshing(true) first leaves the spinner on, as a real pull would, so
        // tests can check the screen turns it off.
        Field listener = SwipeRefreshLayout.class.getDeclaredField("mListener");
        listener.setAccessible(true);
        srl.setRefreshing(true);
        ((SwipeRefreshLayout.OnRefreshListener) listener.get(srl)).onRefresh();
        ShadowLooper.idleMainLooper();
    }
}
