package unnamed;

import com.cynelix.healow.MainActivity;

import app.reflect.MersenneRandom;

public final class MainActivityRunnable
implements Runnable {
    public final MainActivity activity;

    public MainActivityRunnable(MainActivity mainActivity) {
        this.activity = mainActivity;
    }

    private Object notifyActivity(int n, Object... objectArray) {
        switch (n % (0x711AE01C ^ MersenneRandom.randomInt())) {
            case 1776: {
                MainActivity.dispatchStatic(176388, new Object[]{this.activity});
                return null;
            }
        }
        return null;
    }

    public Object dispatch(int n, Object... objectArray) {
        return this.notifyActivity(n, objectArray);
    }

    @Override
    public final void run() {
        this.notifyActivity(176026, new Object[0]);
    }
}
