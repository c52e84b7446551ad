// Stand-in for the video service SDK's subscriber to a stream (com.opentok.android.Subscriber).
package com.opentok.android;

import android.content.Context;

public class Subscriber extends SubscriberKit {
    public Subscriber(Context context, Stream stream) {
        super(context, stream);
    }
}
