/*
 * Reads a long through ReflectionHelper.readVarLong, consuming bytes from this stream's own
 * buffer.
 */
package app.reflect;

import java.io.ByteArrayInputStream;
import java.io.IOException;

public class LongReadStream extends ByteArrayInputStream {
    public LongReadStream(byte[] buf) {
        super(buf);
    }

    public long readLong() throws IOException {
        return ReflectionHelper.readVarLong(this);
    }
}
