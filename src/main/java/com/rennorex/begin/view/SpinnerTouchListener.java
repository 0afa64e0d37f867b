/*
 * Turns finger positions around the centre of a SpinningDrawableView into angles and drives the
 * spinner from them. On press, getTouchSector sorts the touch by how close it is to the spinner's
 * current rotation, and that sector then decides how every move and the release are handled.
 * Touches near the rotation angle or opposite it stop any spin and rotate the spinner to follow
 * the finger. Other touches only record a drag. All state lives in the spinner's fields
 * (touchSector, the current and previous angle and time, dragging), and touchLocked turns the
 * whole listener off.
 */
package com.rennorex.begin.view;

import android.view.MotionEvent;
import android.view.View;

class SpinnerTouchListener implements View.OnTouchListener {
  final SpinningDrawableView spinner;

  // 1: touch close to the current rotation angle, 2: touch on the opposite side, 0: anywhere else
  private int getTouchSector(final MotionEvent event) {
    final float rawX = event.getX();
    final float rawY = event.getY();

    // Shift to centre-relative coordinates and flip y, so that y grows upward as in ordinary math
    // axes.
    final float x = rawX - this.spinner.getWidth() / 2;
    final float y = -(rawY - this.spinner.getHeight() / 2);

    // atan2 measures counterclockwise from +x; negating makes it clockwise, and +90 puts 0 at the
    // top. For example, straight up gives atan2 90, then -90, then 0; right gives 90; down gives
    // 180; left gives -180+90 = -90, so touchAngle lies in (-90, 270].
    final float degrees = (float) (-1 * Math.toDegrees(Math.atan2(y, x)));
    final float touchAngle = degrees + 90;

    // A single +360 brings a negative rotation into the same range that touchAngle uses.
    float rotation = this.spinner.rotationAngle;
    if (rotation < 0) {
      rotation += 360;
    }
    final float diff = rotation - touchAngle;
    final float tolerance = 30.0f;
    // The diff-360 test covers the wrap: rotation 350 and touchAngle -10 give diff 360, which
    // counts as sector 1. Rotation 10 and touchAngle 190 give |diff| 180, which counts as sector
    // 2.
    if (!(Math.abs(diff) < tolerance) && !(Math.abs(diff - 360) < tolerance)) {
      if (Math.abs(Math.abs(diff) - 180.0f) < tolerance) {
        return 2;
      }
      return 0;
    }
    return 1;
  }


  @Override
  public boolean onTouch(final View v, final MotionEvent event) {
    // Returning false leaves the event unconsumed while touch is locked.
    if (this.spinner.touchLocked) {
      return false;
    }

    switch (event.getAction()) {
      case MotionEvent.ACTION_DOWN:
        // The sector is fixed at press and used unchanged by every later move and by the release.
        this.spinner.touchSector = this.getTouchSector(event);
        switch (this.spinner.touchSector) {
          case 0:
          {
            float dy = -(event.getY() - (this.spinner.getHeight() / 2));
            float dx = event.getX() - (this.spinner.getWidth() / 2);
            double radians = Math.atan2(dy, dx);
            float degrees = -((float) Math.toDegrees(radians));
            // Same angle formula as getTouchSector, but normalised into [0, 360).
            this.spinner.currentAngle = degrees + 90;
            if (this.spinner.currentAngle < 0)
              this.spinner.currentAngle += 360;

            this.spinner.currentTouchTime = System.currentTimeMillis();
            this.spinner.dragging = true;
          }


          break;

          case 1:
            // Any running spin is stopped before the spinner jumps to the finger's angle.
            this.spinner.stopSpin();

            {
              float dy = -(event.getY() - (this.spinner.getHeight() / 2));
              float dx = event.getX() - (this.spinner.getWidth() / 2);
              double radians = Math.atan2(dy, dx);
              float degrees = -((float) Math.toDegrees(radians));
              this.spinner.currentAngle = degrees + 90;
              if (this.spinner.currentAngle < 0)
                this.spinner.currentAngle += 360;

              this.spinner.currentTouchTime = System.currentTimeMillis();
              this.spinner.rotateTo(this.spinner.currentAngle);
            }


            break;

          case 2:
            this.spinner.stopSpin();
            float dy = -(event.getY() - (this.spinner.getHeight() / 2));
            float dx = event.getX() - (this.spinner.getWidth() / 2);
            double radians = Math.atan2(dy, dx);
            float degrees = -((float) Math.toDegrees(radians));
            // Subtracting 90 instead of adding it gives the angle 180° away from the finger, so
            // the opposite end of the drawable follows the touch.
            this.spinner.currentAngle = degrees - 90;
            if (this.spinner.currentAngle < 0)
              this.spinner.currentAngle += 360;

            this.spinner.currentTouchTime = System.currentTimeMillis();
            this.spinner.rotateTo(this.spinner.currentAngle);
            break;
        }
        break;

      case MotionEvent.ACTION_MOVE:
        switch (this.spinner.touchSector) {
          case 0:
            // The last sample moves into previous* before a new one is taken, so getAngularSpeed
            // can compare two consecutive samples.
            spinner.previousAngle = spinner.currentAngle;
            spinner.previousTouchTime = spinner.currentTouchTime;

            {
              float dy = -(event.getY() - (this.spinner.getHeight() / 2));
              float dx = event.getX() - (this.spinner.getWidth() / 2);
              double radians = Math.atan2(dy, dx);
              float degrees = -((float) Math.toDegrees(radians));
              this.spinner.currentAngle = degrees + 90;
              if (this.spinner.currentAngle < 0)
                this.spinner.currentAngle += 360;

              this.spinner.currentTouchTime = System.currentTimeMillis();
              this.spinner.dragging = true;
            }


            break;

          case 1:
            spinner.previousAngle = spinner.currentAngle;
            spinner.previousTouchTime = spinner.currentTouchTime;

            {
              float dy = -(event.getY() - (this.spinner.getHeight() / 2));
              float dx = event.getX() - (this.spinner.getWidth() / 2);
              double radians = Math.atan2(dy, dx);
              float degrees = -((float) Math.toDegrees(radians));
              this.spinner.currentAngle = degrees + 90;
              if (this.spinner.currentAngle < 0)
                this.spinner.currentAngle += 360;

              this.spinner.currentTouchTime = System.currentTimeMillis();
              this.spinner.rotateTo(this.spinner.currentAngle);
            }


            break;
          case 2:
            spinner.previousAngle = spinner.currentAngle;
            spinner.previousTouchTime = spinner.currentTouchTime;

            {
              float dy = -(event.getY() - (this.spinner.getHeight() / 2));
              float dx = event.getX() - (this.spinner.getWidth() / 2);
              double radians = Math.atan2(dy, dx);
              float degrees = -((float) Math.toDegrees(radians));
              this.spinner.currentAngle = degrees - 90;
              if (this.spinner.currentAngle < 0)
                this.spinner.currentAngle += 360;

              this.spinner.currentTouchTime = System.currentTimeMillis();
              this.spinner.rotateTo(this.spinner.currentAngle);
            }
            break;
        }
        // Move events are reported as not consumed, unlike press and release, which return true.
        return false;

      case MotionEvent.ACTION_UP:
        if (this.spinner.dragging) {
          this.spinner.dragging = false;
        }

        // previousTouchTime is -1 when no move has happened since the last release, so there is no
        // speed to fling with; sector 0 drags never fling.
        if (this.spinner.touchSector != 0 && this.spinner.previousTouchTime != -1) {
          final float angularSpeed = this.spinner.getAngularSpeed();
          // Speed is clamped to [-1, 1] and scaled by 60. For example, 0.5 gives a 30° step and 2
          // gives 60°.
          if (angularSpeed > 1) {
            this.spinner.setRotationStepDegrees(60);
          }
          else if (angularSpeed < -1) {
            this.spinner.setRotationStepDegrees(-60);
          }
          else {
            this.spinner.setRotationStepDegrees(60 * angularSpeed);
          }

          this.spinner.startSpin();


        }
        // Resetting both times makes a later tap without a move skip the fling.
        this.spinner.previousTouchTime = -1;
        this.spinner.currentTouchTime = -1;
        break;

      default:
        return false;
    }

    return true;
  }

  SpinnerTouchListener(final SpinningDrawableView spinner) {
    this.spinner = spinner;
  }
}
