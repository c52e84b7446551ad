/*
 * Base for texture frames that record channel count, width, height and a timestamp, and that
 * coordinate reuse through a busy flag guarded by the object's monitor. One case marks the frame
 * busy, another waits until busy is false, and another clears it and calls notifyAll. For a waiter
 * to return, the clearing case must therefore run on another thread. Every case runs inside one
 * try block whose catch rethrows any Throwable, including the InterruptedException that wait can
 * throw.
 */
package unnamed;

import decoder.SwitchKey;

public abstract class SizedReleasable implements TextureFrame {
    public long timestamp = Long.MIN_VALUE;
    public boolean busy = false;
    public boolean closing = false;
    public int channels;
    public int width;
    public int height;

    public SizedReleasable(int channels, int width, int height) {
        this.channels = channels;
        this.width = width;
        this.height = height;
    }

    private Object dispatchInternal(int id, Object... args) {
        try {
            Number number = null;
            switch (id % (0x711ae01c ^ SwitchKey.value())) {
                case 1:
                    // Both flags change under the monitor, the same one the waiting case holds.
                    synchronized (this) {
                        busy = true;
                        closing = true;
                        break;
                    }
                case 2:
                    // Written without the monitor. The argument is unboxed from a Long, so passing
                    // an Integer fails with ClassCastException.
                    timestamp = (Long) args[0];
                    break;
                case 3:
                    // Block until the frame is released
                    synchronized (this) {
                        // A loop rather than an if, because wait can return spuriously or after
                        // busy was set again. It exits only once busy is false.
                        while (busy) {
                            wait();
                        }
                        break;
                    }
                case 6:
                    break;
                case 260:
                    // The int fields box to Integer and the timestamp to Long. A caller casting a
                    // result to Integer must therefore land on an int case.
                    number = channels;
                    break;
                case 418:
                    number = timestamp;
                    break;
                case 896:
                    number = height;
                    break;
                case 1049:
                    number = width;
                    break;
                case 1718:
                    synchronized (this) {
                        busy = false;
                        closing = false;
                        notifyAll();
                        break;
                    }
                default:
                    return null;
            }
            return number;
        } catch (Throwable thrown) {
            // The generic type on sneakyThrow lets checked exceptions such as InterruptedException
            // escape without being declared or wrapped.
            throw sneakyThrow(thrown);
        }
    }

    @Override
    public Object dispatch(int id, Object... args) {
        return dispatchInternal(id, args);
    }

    @Override
    public int getTextureId() {
        return (Integer) dispatchInternal(70385);
    }

    @Override
    public void finalize() {
        dispatchInternal(104131);
    }

    @Override
    public int getHeight() {
        return (Integer) dispatchInternal(11521);
    }

    @Override
    public int getWidth() {
        return (Integer) dispatchInternal(113674);
    }

    @Override
    public void release() {
        dispatchInternal(3843);
    }

    // Rethrows a checked exception without declaring it
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
