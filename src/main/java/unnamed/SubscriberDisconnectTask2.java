package unnamed;

import com.opentok.android.SubscriberKit;

import app.reflect.MersenneRandom;

public final class SubscriberDisconnectTask2 implements Runnable {
    public final SubscriberKit subscriber;

    public SubscriberDisconnectTask2(SubscriberKit subscriber) {
        this.subscriber = subscriber;
    }

    private Object runSubscriberTask(int id, Object... args) {
        int action = id % (0x711ae01c ^ MersenneRandom.randomInt());
        switch (action) {
            case 1776:
                SubscriberKit.F(this.subscriber);
                return null;
            default:
                return null;
        }
    }

    public Object dispatch(int signature, Object... params) {
        return runSubscriberTask(signature, params);
    }

    @Override
    public final void run() {
        runSubscriberTask(133526, new Object[0]);
    }
}
