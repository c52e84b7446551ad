package unnamed;

import app.reflect.MersenneRandom;

public final class ListenerWrapper2 implements Receiver {

    public ListenerWrapper2(LocationHelper client) {
        delegate = client;
    }

    public final LocationHelper delegate;

    private Object handleCallback(int id, Object... data) {
        switch (id % (0x711ae01c ^ MersenneRandom.value())) {
            case 491:
                BaseTask task = (BaseTask) data[0];
                LocationHelper.route(51008, delegate, task);
                break;
        }
        return null;
    }

    @Override
    public final void accept(Object o) {
        handleCallback(55741, o);
    }

    @Override
    public Object invoke(int fake_method, Object... args) {
        return handleCallback(fake_method, args);
    }
}
