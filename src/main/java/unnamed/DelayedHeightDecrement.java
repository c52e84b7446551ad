/*
 * Runnable that the height pulse posts with a delay; when run, it calls back into its
 * HeightAnimator with remaining reduced by one, so each run starts the next, shorter round. The
 * animator and the count are fixed at construction.
 */
package unnamed;

import app.reflect.MersenneRandom;

public class DelayedHeightDecrement implements Runnable {
    public final HeightAnimator outer;
    public final int remaining;

    public DelayedHeightDecrement(HeightAnimator outer, int remaining) {
        this.outer = outer;
        this.remaining = remaining;
    }

    private Object dispatchCore(int opcode, Object... args) {
        switch (opcode % (0x711ae01c ^ MersenneRandom.randomInt())) {
            case 1776:
                this.outer.invoke(187008, remaining - 1);
                return null;
            default:
                return null;
        }
    }
    public Object dispatch(int opcode, Object... args) {
        return dispatchCore(opcode, args);
    }

    @Override // java.lang.Runnable
    public void run() {
        dispatchCore(186651);
    }
}
