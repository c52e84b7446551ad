// Stand-in for the video service SDK's media stream (com.opentok.android.Stream).
package com.opentok.android;

public class Stream {
    /** The kind of video a stream carries; the stand-in receives no stream, so it names none. */
    public enum StreamVideoType {
    }

    private final String streamId;
    private final Connection connection;

    Stream(String streamId, Connection connection) {
        this.streamId = streamId;
        this.connection = connection;
    }

    public String getStreamId() {
        return streamId;
    }

    public Connection getConnection() {
        return connection;
    }
}
