// Stand-in for the media pipeline's callback type of a texture that can be released
// (com.google.mediapipe.framework.TextureReleaseCallback).
package com.google.mediapipe.framework;

public interface TextureReleaseCallback {
}
