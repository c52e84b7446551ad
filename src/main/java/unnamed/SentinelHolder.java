/*
 * A single shared logger is exposed through SENTINEL and through a static dispatch. Its toString
 * builds text by shifting each code point of a source string using a cycled ShortTable entry and
 * keys derived from KeyProvider. Instance operations not handled here go to
 * AbstractLogger.dispatch with the reduced code. Each instance carries a ClosableHandle, and
 * calling close on it only makes a routing call.
 */
package unnamed;

import java.io.Closeable;
import java.util.concurrent.atomic.AtomicBoolean;

import runtime.CharCursor;
import app.reflect.Codec2;
import unnamed.KeyProvider;
import app.reflect.MersenneRandom;
import app.reflect.ShortTable;

public final class SentinelHolder extends AbstractLogger {

  /** Shared instance. */
  public static final AbstractLogger SENTINEL = new SentinelHolder();

  /**
   * Created once per instance, so the shared SENTINEL holds exactly one handle.
   */
  public final ServiceHandle handle = new ClosableHandle();

  public static Object dispatchStatic(int fn, Object... args) {
    // Static branch: the remainder that selects case 7 returns the shared SENTINEL; any other
    // remainder returns null.
    switch (fn % (0x711ae01c ^ MersenneRandom.randomInt())) {
      case 7:
        return SENTINEL;
      default:
        return null;
    }
  }

  private Object route(int fn, Object... args) {
    int reduced = fn % (0x711ae01c ^ MersenneRandom.randomInt());
    switch (reduced) {
      case 2011:
        {
          // Decode the obfuscated string.
          short offset = (short) (KeyProvider.value() ^ 0xfffff51a);
          // step and offset come from KeyProvider.value(). table is ShortTable.values, cycled by
          // index modulo its length.
          short step = (short) (KeyProvider.value() ^ 0xffffa30e);
          int[] chars = new int["".length()];
          CharCursor cursor = new CharCursor("");
          int index = 0;
          while (cursor.hasNext()) {
            int codePoint = cursor.next();
            Codec2 codec = Codec2.of(codePoint);
            int decoded = codec.decode(codePoint);
            short[] table = ShortTable.values;
            // By Java precedence, this is the table entry XOR (index*step + offset). That amount
            // is subtracted from the decoded value before the result is re-encoded.
            chars[index] = codec.encode(decoded - (table[index % table.length] ^ index * step + offset));
            index++;
          }
          // A new String is built on every call, and nothing is cached.
          return new String(chars, 0, index);
        }
      default:
        // Unhandled instance codes go to AbstractLogger with the reduced value.
        return super.dispatch(reduced, args);
    }
  }

  @Override
  public Object dispatch(int fn, Object... args) {
    return route(fn, args);
  }

  @Override
  public String toString() {
    return (String) route(201761);
  }

  /** Closable handle implementation for this logger. */
  public static final class ClosableHandle extends ServiceHandle implements Closeable {

    public final AtomicBoolean closed = new AtomicBoolean();

    public ClosableHandle() {}

    /**
     * Both branches return null, so close only makes the routing call.
     */
    private Object route(int fn, Object... args) {
      switch (fn % (0x711ae01c ^ MersenneRandom.randomInt())) {
        case 538:
          return null;
        default:
          return null;
      }
    }

    public Object dispatch(int fn, Object... args) {
      return route(fn, args);
    }

    @Override
    public void close() {
      route(83413);
    }
  }
}
