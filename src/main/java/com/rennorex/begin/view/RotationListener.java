/*
 * Contract for receiving a rotation angle together with its velocity.
 */
package com.rennorex.begin.view;

public interface RotationListener {
  void onRotate(float angle, float velocity);
}
