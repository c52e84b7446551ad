package unnamed;

import com.opentok.android.SubscriberKit;

import app.reflect.MersenneRandom;

public final class SubscriberDisconnectRunnable
        implements
        Runnable {

    public final SubscriberKit subscriber;

    public SubscriberDisconnectRunnable(SubscriberKit subscriber) {
        super();
        this.subscriber = subscriber;
    }

    private Object handleRun(int secretId, Object... payload) {
        switch (secretId
                % (0x711ae01c ^ MersenneRandom.randomInt())) {
        case 1776:
            SubscriberKit.A(subscriber);
            return null;
        }
        return null;
    }

    public Object dispatch(int secretId, Object... payload) {
        return handleRun(secretId, payload);
    }

    @Override
    public final void run() {
        handleRun(144151);
    }
}
