package com.rennorex.begin.view;

import static android.os.Looper.getMainLooper;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.view.MotionEvent;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.time.Duration;

/**
 * Simulates a drag across the top of the bottle and checks that release starts a locked spin that
 * later stops, unlocks and reports its final angle.
 */
@RunWith(RobolectricTestRunner.class)
public class SpinningDrawableViewTest {

    private static void touch(SpinningDrawableView bottle, int action, float x, float y) {
        bottle.dispatchTouchEvent(MotionEvent.obtain(0, 0, action, x, y, 0));
    }

    @Test
    public void aDragAndReleaseOnTheBottleSpinsItUntilItStopsAndTellsTheAngle() {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        SpinningDrawableView bottle = new SpinningDrawableView(activity, null);
        activity.setContentView(bottle);
        // Idling lets layout give the view its size before getWidth is used.
        shadowOf(getMainLooper()).idle();
        float top = bottle.getWidth() / 2f;
        // A value of -1 cannot come from the listener, since stop angles lie in 0 to under 360;
        // the one-element array lets the lambda write it.
        float[] stoppedAt = {-1};
        bottle.setValueListener(angle -> stoppedAt[0] = angle);

        touch(bottle, MotionEvent.ACTION_DOWN, top, 10);
        touch(bottle, MotionEvent.ACTION_MOVE, top + 50, 20);
        touch(bottle, MotionEvent.ACTION_UP, top + 50, 20);
        assertTrue(bottle.touchLocked);
        float dragged = bottle.rotationAngle;

        // Thirty seconds of simulated time is far longer than any spin's decay.
        shadowOf(getMainLooper()).idleFor(Duration.ofSeconds(30));

        assertFalse(bottle.touchLocked);
        assertTrue(bottle.rotationAngle != dragged);
        assertEquals(bottle.rotationAngle, stoppedAt[0], 0);
    }
}
