/*
 * Bundles an EglRenderer, a CountDownLatch and a frame listener so that, when run, all three go to
 * EglRenderer's static method c. run supplies a fixed selector to runListener. The branch that
 * makes the call is chosen by the selector's remainder against a MersenneRandom-derived divisor;
 * other remainders do nothing.
 */
package unnamed;

import com.solvidor.webrtc.EglRenderer;

import app.reflect.MersenneRandom;

import java.util.concurrent.CountDownLatch;

public final class FrameListenerRunnable implements Runnable {
    public final EglRenderer renderer;
    public final CountDownLatch latch;
    public final EglRenderer.FrameListener listener;

    public FrameListenerRunnable(EglRenderer renderer, CountDownLatch latch, EglRenderer.FrameListener listener) {
        this.renderer = renderer;
        this.latch = latch;
        this.listener = listener;
    }

    private Object runListener(int selector, Object... args) {
        switch (selector % (0x711AE01C ^ MersenneRandom.randomInt())) {
            case 1776:
                EglRenderer.c(this.renderer, this.latch, this.listener);
                break;
        }
        return null;
    }

    public Object invoke(int selector, Object... args) {
        return runListener(selector, args);
    }

    @Override
    public void run() {
        runListener(3901);
    }
}
