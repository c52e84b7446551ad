package unnamed;

import app.reflect.MersenneRandom;

public abstract class BaseStringCallback implements Dispatcher19 {
    @Override
    public void report(String message) {
        dispatchCallback(121338, message);
    }

    // The operation code is reduced modulo a runtime value to pick the case.
    private Object dispatchCallback(int i, Object... args) {
        switch (i % (0x711ae01c ^ MersenneRandom.randomInt())) {
            case 213:
                String msg = (String) args[0];
                break;
        }
        return null;
    }

    @Override
    public Object dispatch(int i, Object... args) {
        return dispatchCallback(i, args);
    }
}
