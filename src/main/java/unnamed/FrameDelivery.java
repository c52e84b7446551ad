/*
 * Wraps one video source and one frame in a Runnable so they can be handed over later. Running it
 * goes through dispatch, whose matching case calls VideoSource.c with both.
 */
package unnamed;

import com.solvidor.webrtc.VideoFrame;
import com.solvidor.webrtc.VideoSource;

import reflect.SwitchKey;

public final class FrameDelivery implements Runnable {

	public final VideoSource source;
	public final VideoFrame frame;

	public FrameDelivery(VideoSource source, VideoFrame frame) {
		this.source = source;
		this.frame = frame;
	}

	private void deliverFrame2() {
		VideoSource.c(source, frame);
	}

	public Object dispatch(int n, Object... args) {
		switch (n % (0x711ae01c ^ SwitchKey.value())) {
		case 1776:
			deliverFrame2();
			return null;
		default:
			return null;
		}
	}

	@Override
	public final void run() {
		dispatch(33651);
	}

}
