/*
 * Wraps another JsonWrapper so that JSON nulls are handled here and only non-null values reach the
 * delegate, in both the reading case 6 and the writing case 8.
 */
package unnamed;

import com.google.gson.stream.JsonToken;

public class NullSafeAdapter extends JsonWrapper {
  public final JsonWrapper delegate;

  public NullSafeAdapter(JsonWrapper delegate) {
    this.delegate = delegate;
  }

  private Object dispatchJson(int code, Object... args) {
    Object result = null;
    int reducedCode = code % (0x711ae01c ^ app.reflect.MersenneRandom.randomInt());
    switch (reducedCode) {
      case 6: {
        JsonInput reader = (JsonInput) args[0];
        // When the next token is JsonToken.NULL, it is consumed on the reader and null is
        // returned, so the delegate never sees it.
        if (((JsonToken) reader.dispatch(17002)) == JsonToken.NULL) {
          reader.dispatch(97787);
          result = null;
          break;
        }
        result = delegate.call(108381, reader);
        break;
      }
      case 8: {
        JsonOutput writer = (JsonOutput) args[0];
        // A null value goes to writer.dispatch(46772) instead of to the delegate.
        if (args[1] == null) {
          writer = (JsonOutput) writer.dispatch(46772);
          break;
        } else {
          delegate.call(140258, writer, args[1]);
          break;
        }
      }
      default:

        // Other remainders go to JsonWrapper.call, which reduces the already reduced code again.
        return super.call(reducedCode, args);
    }
    return result;
  }

  @Override public Object call(int code, Object... args) {
    return dispatchJson(code, args);
  }

}
