// Stand-in for the video pipeline's texture-to-I420 converter (com.solvidor.webrtc.YuvConverter): with no GL here,
// it converts nothing.
package com.solvidor.webrtc;

public class YuvConverter {
}
