// Stand-in for the video service SDK's connection of a client to a session (com.opentok.android.Connection).
package com.opentok.android;

import java.util.Date;

public class Connection {
    private final String connectionId;
    private final String data;
    private final Date creationTime;

    Connection(String connectionId, String data, Date creationTime) {
        this.connectionId = connectionId;
        this.data = data;
        this.creationTime = creationTime;
    }

    public String getConnectionId() {
        return connectionId;
    }

    public String getData() {
        return data;
    }

    public Date getCreationTime() {
        return creationTime;
    }
}
