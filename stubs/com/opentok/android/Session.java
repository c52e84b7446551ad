// Stand-in for the video service SDK's session (com.opentok.android.Session): the service can't be had here, so a
// session connects to nothing and says so through its listener.
package com.opentok.android;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

public class Session {
    public interface SessionListener {
        void onConnected(Session session);

        void onDisconnected(Session session);

        void onError(Session session, OpentokError error);

        void onStreamReceived(Session session, Stream stream);

        void onStreamDropped(Session session, Stream stream);
    }

    public interface ReconnectionListener {
        void onReconnecting(Session session);

        void onReconnected(Session session);
    }

    public interface ConnectionListener {
        void onConnectionCreated(Session session, Connection connection);

        void onConnectionDestroyed(Session session, Connection connection);
    }

    public interface StreamPropertiesListener {
        void onStreamHasAudioChanged(Session session, Stream stream, boolean hasAudio);

        void onStreamHasVideoChanged(Session session, Stream stream, boolean hasVideo);

        void onStreamVideoDimensionsChanged(Session session, Stream stream, int width, int height);

        void onStreamVideoTypeChanged(Session session, Stream stream, Stream.StreamVideoType videoType);
    }

    public interface SignalListener {
        void onSignalReceived(Session session, String type, String data, Connection connection);
    }

    /** Archive events; the stand-in records no archive. */
    public interface ArchiveListener {
    }

    private final String sessionId;
    private final Handler handler = new Handler(Looper.getMainLooper());
    private SessionListener sessionListener;
    private boolean connecting;

    public Session(Context context, String apiKey, String sessionId) {
        this.sessionId = sessionId;
    }

    public String getSessionId() {
        return sessionId;
    }

    /** The connection of this client; null, since the stand-in never connects. */
    public Connection getConnection() {
        return null;
    }

    /** Starts connecting; the listener then hears, as for a failed attempt, that the service is not available. */
    public void connect(String token) {
        connecting = true;
        handler.post(() -> {
            if (connecting && sessionListener != null) {
                connecting = false;
                sessionListener.onError(this, new OpentokError(OpentokError.ErrorCode.ConnectionFailed,
                        "The video service is not available in this build"));
            }
        });
    }

    /** Ends the session; the listener hears that it is disconnected. */
    public void disconnect() {
        connecting = false;
        handler.post(() -> {
            if (sessionListener != null) {
                sessionListener.onDisconnected(this);
            }
        });
    }

    public void onResume() {
    }

    /** Publishing needs a connected session: with none, nothing is sent. */
    public void publish(PublisherKit publisher) {
    }

    public void unpublish(PublisherKit publisher) {
    }

    /** Subscribing needs a connected session: with none, nothing is received. */
    public void subscribe(SubscriberKit subscriber) {
    }

    public void unsubscribe(SubscriberKit subscriber) {
    }

    /** Signals go to the other clients of a connected session: with none, nothing is sent. */
    public void sendSignal(String type, String data) {
    }

    /** Reports an issue to the service and returns its id; with no service, none is made. */
    public String reportIssue() {
        return null;
    }

    public void setSessionListener(SessionListener listener) {
        sessionListener = listener;
    }

    public void setReconnectionListener(ReconnectionListener listener) {
    }

    public void setConnectionListener(ConnectionListener listener) {
    }

    public void setStreamPropertiesListener(StreamPropertiesListener listener) {
    }

    public void setSignalListener(SignalListener listener) {
    }

    public void setArchiveListener(ArchiveListener listener) {
    }
}
