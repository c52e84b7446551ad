package com.google.mediapipe.components;

public abstract class CameraHelper {
  public a a;

  public interface a {}

  public void a(a listener) {
    this.a = listener;
  }

  public enum CameraFacing {
    FRONT,
    BACK
  }
}
