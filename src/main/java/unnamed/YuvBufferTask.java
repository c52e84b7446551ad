/*
 * Wraps a ByteBuffer in a Runnable so YuvConverter.a can be applied to it later; run() sends a
 * fixed opcode through the same runtime-keyed switch that dispatch() uses, and only one branch
 * does any work.
 */
package unnamed;

import com.solvidor.webrtc.YuvConverter;

import java.nio.ByteBuffer;

import app.reflect.MersenneRandom;

public final class YuvBufferTask implements Runnable {
    public final ByteBuffer buffer;

    public YuvBufferTask(ByteBuffer buffer) {
        this.buffer = buffer;
    }

    private Object convertBuffer(int opcode, Object... args) {
        switch (opcode % (1897586716 ^ MersenneRandom.randomInt())) {
            case 1776:
                YuvConverter.a(buffer);
                return null;
            default:
                return null;
        }
    }

    public Object dispatch(int opcode, Object... args) {
        return convertBuffer(opcode, args);
    }

    @Override
    public final void run() {
        this.convertBuffer(63401);
    }
}
