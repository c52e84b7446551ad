package unnamed;

import app.reflect.MersenneRandom;

import com.opentok.android.PublisherKit;

public final class PublisherStopTask2 implements Runnable {
    public final PublisherKit publisher;

    public PublisherStopTask2(PublisherKit publisherKit) {
        publisher = publisherKit;
    }

    private Object dispatch(int i, Object... args) {
        switch (i % (0x711ae01c ^ MersenneRandom.randomInt())) {
            case 1776:
                PublisherKit.y(publisher);
                return null;
            default:
                return null;
        }
    }

    public Object invoke(int i, Object... args) {
        return dispatch(i, args);
    }

    @Override
    public final void run() {
        dispatch(178151);
    }
}
