/*
 * Abstract camera helper that stores a single OnCameraStartedListener set through its setter and
 * defines FRONT and BACK camera facings.
 */
package com.google.mediapipe.components;

public abstract class CameraHelper {
  public OnCameraStartedListener a;

  public interface OnCameraStartedListener {}

  public void setOnCameraStartedListener(OnCameraStartedListener listener) {
    this.a = listener;
  }

  public enum CameraFacing {
    FRONT,
    BACK
  }
}
