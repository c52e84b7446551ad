// Stand-in for the video service SDK's subscriber (com.opentok.android.SubscriberKit): it shows a view that draws
// nothing; with no service, no stream arrives and no listener is called.
package com.opentok.android;

import android.content.Context;
import android.view.View;

public class SubscriberKit {
    public interface SubscriberListener {
        void onConnected(SubscriberKit subscriber);

        void onDisconnected(SubscriberKit subscriber);

        void onError(SubscriberKit subscriber, OpentokError error);
    }

    public interface VideoListener {
        void onVideoDataReceived(SubscriberKit subscriber);

        void onVideoDisabled(SubscriberKit subscriber, String reason);

        void onVideoEnabled(SubscriberKit subscriber, String reason);

        void onVideoDisableWarning(SubscriberKit subscriber);

        void onVideoDisableWarningLifted(SubscriberKit subscriber);
    }

    public interface AudioLevelListener {
        void onAudioLevelUpdated(SubscriberKit subscriber, float audioLevel);
    }

    private final Stream stream;
    private final BaseVideoRenderer renderer;

    SubscriberKit(Context context, Stream stream) {
        this.stream = stream;
        renderer = new BaseVideoRenderer(context);
    }

    public Stream getStream() {
        return stream;
    }

    public View getView() {
        return renderer.getView();
    }

    public BaseVideoRenderer getRenderer() {
        return renderer;
    }

    /** Video is subscribed to unless told otherwise; nothing here turns it off. */
    public boolean getSubscribeToVideo() {
        return true;
    }

    public void setSubscriberListener(SubscriberListener listener) {
    }

    public void setVideoListener(VideoListener listener) {
    }

    public void setAudioLevelListener(AudioLevelListener listener) {
    }

    /** Sets a style of the view; the view draws nothing, so no style changes it. */
    public void setStyle(String key, String value) {
    }
}
