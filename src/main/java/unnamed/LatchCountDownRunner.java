/*
 * A Runnable that counts down a shared CountDownLatch when run, so a thread waiting on that latch
 * can proceed once the count reaches zero. run goes through dispatch, where the branch is chosen
 * by serial modulo a runtime value.
 */
package unnamed;

import java.util.concurrent.CountDownLatch;

public final class LatchCountDownRunner implements Runnable {
    public final CountDownLatch latch;

    public LatchCountDownRunner(CountDownLatch latch) {
        this.latch = latch;
    }

    private Object dispatch(int serialNumber,  Object... parameters) {
        switch (serialNumber % (0x711ae01c ^ app.reflect.MersenneRandom.randomInt())) {
            case 1776:
                // Each call lowers the count by one. Once the count reaches zero, further calls
                // have no effect.
                latch.countDown();
                return null;
        }
        return null;
    }

    public Object invoke(int serialNumber, Object... objects) {
        return dispatch(serialNumber, objects);
    }

    @Override
    public final void run() {
        dispatch(40026);
    }
}
