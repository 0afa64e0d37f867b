/*
 * Draws the bottle and animates spins by reposting itself as a Runnable every 16 ms, adding a
 * shrinking step each frame until it falls below 0.1 degrees. startSpin locks touch and starts the
 * loop, stopSpin ends it, and the final angle goes to the ValueListener. The package-visible
 * fields carry the touch state; the test reads touchLocked and rotationAngle.
 */
package com.rennorex.begin.view;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.view.View;

import com.rennorex.begin.R;
import com.rennorex.begin.utils.UiUtils;

/**
 * The bottle: its image turned by rotationAngle; dragged by SpinnerTouchListener, it spins on,
 * slows down and tells its ValueListener the angle where it stops.
 */
public class SpinningDrawableView extends View implements Runnable {

  private static final float FRICTION = 0.98f;
  private static final float MIN_STEP = 0.1f;
  private static final int FRAME_MS = 16;

  float rotationAngle;
  float currentAngle;
  float previousAngle;
  long currentTouchTime = -1;
  long previousTouchTime = -1;
  int touchSector;
  boolean touchLocked;
  boolean dragging;

  private float rotationStepDegrees;
  private ValueListener valueListener;
  private final Drawable drawable;

  public SpinningDrawableView(Context context, AttributeSet attrs) {
    super(context, attrs);
    drawable = context.getDrawable(R.drawable.bottle);
    setOnTouchListener(new SpinnerTouchListener(this));
  }

  public void setValueListener(ValueListener valueListener) {
    this.valueListener = valueListener;
  }

  @Override
  protected void onDraw(Canvas canvas) {
    // Rotates about the view's centre, then fits the drawable into the largest centred square; a
    // 1080 by 1920 view gives size 1080, left 0, top 420.
    canvas.rotate(rotationAngle, getWidth() / 2f, getHeight() / 2f);
    int size = Math.min(getWidth(), getHeight());
    int left = (getWidth() - size) / 2;
    int top = (getHeight() - size) / 2;
    drawable.setBounds(left, top, left + size, top + size);
    drawable.draw(canvas);
  }

  public void rotateTo(float angle) {
    // Wraps any angle into 0 to under 360: -30 becomes (-30 + 360) % 360 = 330, which keeps
    // onValue's turn index in range.
    rotationAngle = (angle % 360 + 360) % 360;
    invalidate();
  }

  // Degrees per millisecond between the last two touch points.
  float getAngularSpeed() {
    // Shifts the difference into -180 to under 180 so crossing zero reads as a short turn: 10
    // after 350 gives (10 - 350 + 540) % 360 - 180 = 20.
    float degrees = (currentAngle - previousAngle + 540) % 360 - 180;
    // A floor of one millisecond avoids dividing by zero when two touches share a time.
    return degrees / Math.max(1, currentTouchTime - previousTouchTime);
  }

  public void setRotationStepDegrees(float degrees) {
    rotationStepDegrees = degrees;
  }

  public void startSpin() {
    touchLocked = true;
    UiUtils.playBottleSound(getContext());
    post(this);
  }

  public void stopSpin() {
    removeCallbacks(this);
    touchLocked = false;
  }

  // One frame of the spin.
  @Override
  public void run() {
    rotateTo(rotationAngle + rotationStepDegrees);
    // A 45-degree step falls below 0.1 after about 300 frames, near five seconds, turning about
    // 2250 degrees in all.
    rotationStepDegrees *= FRICTION;
    if (Math.abs(rotationStepDegrees) >= MIN_STEP) {
      postDelayed(this, FRAME_MS);
      return;
    }
    // Ends the loop and unlocks touch before the listener hears the final angle.
    stopSpin();
    if (valueListener != null)
      valueListener.onValue(rotationAngle);
  }
}
