/*
 * Drives SpeedRuleView2 with synthetic touch events after one layout and draw, and records the
 * speeds its listener reports. A drag that covers a little over three tick pitches from speed 2
 * reports 5. A drag far past the end reports 10. After setCurrentSpeed(7), a tap with no movement
 * reports 7.
 */
package com.jalvivan.libbasecoreui.widget;

import static org.junit.Assert.assertEquals;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.view.MotionEvent;
import android.view.View;
import android.widget.FrameLayout;

import com.blankj.utilcode.util.ConvertUtils;

import java.util.ArrayList;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class SpeedRuleView2Test {

    /**
     * Each event goes straight to onTouchEvent with y fixed at 10, so only x varies; every event
     * is recycled after use.
     */
    private static void touch(View v, int action, float x) {
        MotionEvent e = MotionEvent.obtain(0, 0, action, x, 10, 0);
        v.onTouchEvent(e);
        e.recycle();
    }

    @Test
    public void dragSnapsToTheNearestTickAndSetCurrentSpeedMovesTheSelector() {
        FrameLayout parent = new FrameLayout(RuntimeEnvironment.getApplication());
        SpeedRuleView2 ruler = new SpeedRuleView2(RuntimeEnvironment.getApplication());
        parent.addView(ruler);
        List<Integer> reported = new ArrayList<>();
        ruler.setSpeedRuleListener(reported::add);
        ruler.setCurrentSpeed(2);
        ruler.layout(0, 0, 1000, 100);
        ruler.draw(new Canvas(Bitmap.createBitmap(1000, 100, Bitmap.Config.ARGB_8888)));

        // The tick pitch in pixels as the test computes it: 7dp plus 2dp.
        int pitch = ConvertUtils.dp2px(7) + ConvertUtils.dp2px(2);
        // the selector starts on speed 2, set before the first draw; drag it a little over three ticks right
        touch(ruler, MotionEvent.ACTION_DOWN, 100);
        // Moving 3.25 pitches from speed 2 is nearer the fifth tick than the sixth, so the drag
        // snaps to 5.
        touch(ruler, MotionEvent.ACTION_MOVE, 100 + 3 * pitch + pitch / 4f);
        touch(ruler, MotionEvent.ACTION_UP, 100 + 3 * pitch + pitch / 4f);
        assertEquals(Integer.valueOf(5), reported.get(0));

        // a drag far past the end stops at the last tick
        touch(ruler, MotionEvent.ACTION_DOWN, 0);
        touch(ruler, MotionEvent.ACTION_MOVE, 5000);
        touch(ruler, MotionEvent.ACTION_UP, 5000);
        assertEquals(Integer.valueOf(10), reported.get(1));

        ruler.setCurrentSpeed(7);
        touch(ruler, MotionEvent.ACTION_DOWN, 0);
        touch(ruler, MotionEvent.ACTION_UP, 0);
        // A tap with no movement reports the speed set just before, so setCurrentSpeed moved the
        // selector.
        assertEquals(Integer.valueOf(7), reported.get(2));
    }
}
