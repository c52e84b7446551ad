/*
 * Pairs a KeyPair with a long timestamp and exposes both through selector-based dispatch. A static
 * dispatcher either delegates to the instance dispatcher or reads the timestamp. The instance
 * dispatcher serves equality, hashing, the raw pair, and URL-safe Base64 encodings of the public
 * and private keys. equals and hashCode both route through dispatch and both depend on the
 * timestamp, the public key and the private key.
 */
package unnamed;

import android.util.Base64;

import java.security.KeyPair;

import app.reflect.MersenneRandom;

public final class KeyPairHolder {

    public final KeyPair keyPair;

    public final long timestamp;

    public KeyPairHolder(KeyPair keyPair, long timestamp) {
      this.keyPair = keyPair;
      this.timestamp = timestamp;
    }

    /**
     * Each branch expects the holder in args[0]. Two branches forward to the instance dispatcher
     * and cast its result to String; the third reads the timestamp directly.
     */
    public static Object dispatchStatic(int selector, Object... args) {
      switch (selector % (0x711ae01c ^ MersenneRandom.randomInt())) {
        case 5: /*5*/ {
          KeyPairHolder _this = (KeyPairHolder) args[0];
          Object result = (String) _this.dispatch(68002);
          return result;
        }
        case 6: /*6*/ {
          KeyPairHolder _this = (KeyPairHolder) args[0];
          Object result = (String) _this.dispatch(10628);
          return result;
        }
        case 7: /*7*/ {
          KeyPairHolder _this = (KeyPairHolder) args[0];
          Object result = _this.timestamp;
          return result;
        }
      }
      return null;
    }

    @Override
    public final boolean equals(Object other) {
      return (Boolean) dispatch(136708, other);
    }

    @Override
    public final int hashCode() {
      return (Integer) dispatch(52084);
    }

    public Object dispatch(int selector, Object... args) {
      switch (selector % (0x711ae01c ^ MersenneRandom.randomInt())) {
        // Equality requires the same timestamp and equal public and private keys. Anything that is
        // not a KeyPairHolder, including null (instanceof is false for null), is unequal.
        case 708: {
          Object arg0 = (Object) args[0];
          Object result;
          if (arg0 instanceof KeyPairHolder) {
            KeyPairHolder other = (KeyPairHolder) arg0;
            result = this.timestamp == other.timestamp
                && this.keyPair.getPublic().equals(other.keyPair.getPublic())
                && this.keyPair.getPrivate().equals(other.keyPair.getPrivate());
          } else {
            result = false;
          }
          return result;
        }
        case 1: /*1*/ {
          Object result = this.keyPair;
          return result;
        }
        case 2: /*2*/ {
          // Encodes the public key's encoded bytes with the URL-safe alphabet, with no line breaks
          // and no trailing '=' padding, so the string can sit in a URL unchanged.
          Object result = Base64.encodeToString(this.keyPair.getPublic().getEncoded(),
              Base64.URL_SAFE | Base64.NO_WRAP | Base64.NO_PADDING);
          return result;
        }
        case 3: /*3*/ {
          Object result = Base64.encodeToString(this.keyPair.getPrivate().getEncoded(),
              Base64.URL_SAFE | Base64.NO_WRAP | Base64.NO_PADDING);
          return result;
        }
        // Hashes the public key, private key and timestamp (boxed to Long) together by passing
        // them as one array to ObjectHelper.objectOp. The boxed Integer is then unwrapped for
        // hashCode.
        case 1084: {
          Object result = (Integer) ObjectHelper.objectOp(142377, new Object[]{
            (Object[]) new Object[]{this.keyPair.getPublic(), this.keyPair.getPrivate(), this.timestamp}
          });
          return ((Integer) result).intValue();
        }
      }
      return null;
    }

  }
