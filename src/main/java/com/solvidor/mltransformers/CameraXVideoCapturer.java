/*
 * Wraps a camera preview helper as a video capturer. A SurfaceTextureHelper built on the shared
 * EGL context supplies the texture the camera writes into, and each frame it produces arrives in
 * onFrame and goes on to the capturer listener. A state field guards the call order: startCamera
 * runs from CREATED or STOPPED, stopCamera only from STARTED, and dispose runs once, stopping a
 * running capture first. When the helper reports its texture through onCameraStarted, that texture
 * replaces the stored one.
 */
package com.solvidor.mltransformers;

import android.app.Activity;
import android.graphics.SurfaceTexture;
import android.util.Log;
import android.util.Size;

import com.google.mediapipe.components.CameraHelper;
import com.google.mediapipe.components.CameraXPreviewHelper;
import com.solvidor.webrtc.EglBase;
import com.solvidor.webrtc.SurfaceTextureHelper;
import com.solvidor.webrtc.VideoFrame;
import com.solvidor.webrtc.VideoSink;

public class CameraXVideoCapturer extends VideoCapturer implements CameraHelper.OnCameraStartedListener, VideoSink {
  public static final String LOGTAG = CameraXVideoCapturer.class.getName();

  // Attributes

  public EglBase.Context sharedContext;
  public SurfaceTexture surfaceTexture;
  public CameraXPreviewHelper cameraXPreviewHelper;
  public SurfaceTextureHelper surfaceTextureHelper;
  /**
   * Checked by dispose, startCamera and stopCamera to reject calls made out of order; onFrame does
   * not consult it.
   */
  public State state;

  public enum State {
    CREATED,
    STARTED,
    STOPPED,
    DISPOSED
  }

  // Methods

  public CameraXVideoCapturer(EglBase.Context sharedContext) {
    Log.d(LOGTAG, "Ctor");
    this.sharedContext = sharedContext;
    cameraXPreviewHelper = new CameraXPreviewHelper();
    surfaceTextureHelper = SurfaceTextureHelper.create(LOGTAG, this.sharedContext);
    surfaceTexture = surfaceTextureHelper.getSurfaceTexture();
    state = State.CREATED;
  }

  public void dispose() {
    Log.d(LOGTAG, "dispose");
    // A running capture is stopped first, so listening ends and the listener hears onCameraStopped
    // before the texture is released.
    if (state == State.STARTED) {
      stopCamera();
    }
    if (state == State.DISPOSED) {
      Log.e(LOGTAG, "Wrong current state (disposed");
      return;
    }
    surfaceTexture.release();
    surfaceTextureHelper.dispose();
    surfaceTexture = null;
    surfaceTextureHelper = null;
    cameraXPreviewHelper = null;
    state = State.DISPOSED;
  }

  public void onCameraStarted(SurfaceTexture surfaceTexture) {
    Log.d(LOGTAG, "onCameraStarted");
    // Replaces the texture created in the constructor; dispose releases whichever texture was
    // stored last.
    this.surfaceTexture = surfaceTexture;
    if (videoCapturerListener == null) return;
    videoCapturerListener.onCameraStarted();
  }

  @Override
  public void onFrame(VideoFrame frame) {
    if (videoCapturerListener == null) return;
    videoCapturerListener.onFrameCaptured(frame);
  }


  @Override
  public void startCamera(
          Activity activity,
          CameraFacing cameraFacing,
          int width,
          int height,
          int fps
  ) {
    Log.d(LOGTAG, "startCamera");
    if ((state == State.STARTED) || (state == State.DISPOSED)) {
      Log.e(LOGTAG, "Wrong current state (either started or disposed");
      return;
    }
    surfaceTextureHelper.setTextureSize(width, height);
    surfaceTextureHelper.startListening(this);
    // FRONT maps to the helper's FRONT; any other value, including null, falls through to BACK.
    com.google.mediapipe.components.CameraHelper.CameraFacing cameraHelperFacing = (cameraFacing == CameraFacing.FRONT)
            ? com.google.mediapipe.components.CameraHelper.CameraFacing.FRONT
            : com.google.mediapipe.components.CameraHelper.CameraFacing.BACK;
    cameraXPreviewHelper.setOnCameraStartedListener(this);
    cameraXPreviewHelper.m(
            activity,
            cameraHelperFacing,
            surfaceTexture,
            new Size(width, height),
            fps
                             );
    // STARTED is set without waiting for onCameraStarted, so stopCamera is accepted even before
    // the helper reports its texture.
    state = State.STARTED;
  }

  @Override
  public void stopCamera() {
    Log.d(LOGTAG, "stopCamera");
    if ((state == State.CREATED) || (state == State.DISPOSED) || (state == State.STOPPED)) {
      Log.e(LOGTAG, "Wrong current state (either created or stopped or disposed");
      return;
    }
    surfaceTextureHelper.stopListening();
    if (videoCapturerListener != null) {
      videoCapturerListener.onCameraStopped();
    }
    cameraXPreviewHelper.o();
    // STOPPED, unlike STARTED or DISPOSED, lets startCamera run again later.
    state = State.STOPPED;
  }
}
