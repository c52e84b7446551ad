/*
 * Parcelable holder around one nested Parcelable, with a shared EMPTY instance standing for no
 * value. Writing stores the nested Parcelable with Parcel.writeParcelable, and reading goes
 * through CREATOR. The Creator methods, describeContents and writeToParcel all pass a numeric code
 * and arguments to a private switch. In that switch, the code's remainder against a
 * MersenneRandom-derived divisor picks the branch. Several creator branches re-enter dispatch with
 * another code instead of doing the work themselves.
 */
package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

import runtime.CharCursor;
import app.reflect.Codec2;
import app.reflect.IntegrityScanner;
import unnamed.KeyProvider;
import app.reflect.MersenneRandom;
import app.reflect.SeedTable;

public abstract class ParcelableWrapper implements Parcelable {
  /**
   * Anonymous subclass made with the no-argument constructor, so its wrapped field is null.
   */
  public static final ParcelableWrapper EMPTY = new ParcelableWrapper() {};
  /**
   * Implements ClassLoaderCreator so the framework can supply a class loader. The single-argument
   * createFromParcel routes with the parcel alone.
   */
  public static final Parcelable.Creator<ParcelableWrapper> CREATOR =
      new Parcelable.ClassLoaderCreator() {
        private Object route(int code, Object... args) {
          Object obj2;

          switch (code % (0x711ae01c ^ MersenneRandom.randomInt())) {
            case 1:
              // Reuses the loader-taking path by dispatching again with an explicit null
              // ClassLoader.
              obj2 = (ParcelableWrapper) dispatch(97752, (Parcel) args[0], (ClassLoader) null);
              break;
            case 2:
              {
                // args[1] is the class loader, and it is null when this branch is reached through
                // the branch above.
                final Parcelable parcelable =
                    ((Parcel) args[0]).readParcelable((ClassLoader) args[1]);
                // A null read yields the shared EMPTY wrapper. A non-null Parcelable continues to
                // the throw below, so this branch never returns a wrapper around it.
                if (parcelable == null) {
                  obj2 = ParcelableWrapper.EMPTY;
                  break;
                }
                // Decode the obfuscated string.
                short offset = (short) (KeyProvider.value() ^ 0xfffff573);
                // Both shorts come from KeyProvider.value() mixed with constants. Each code point
                // of the source text is lowered by index times step XOR offset, then re-encoded by
                // its Codec2.
                short step = (short) (KeyProvider.value() ^ 0xffff8d6c);
                int[] chars = new int["".length()];
                CharCursor cursor = new CharCursor("");
                int index = 0;
                while (cursor.hasNext()) {
                  int codePoint = cursor.next();
                  Codec2 codec = Codec2.of(codePoint);
                  chars[index] = codec.encode(codec.decode(codePoint) - (index * step ^ offset));
                  index++;
                }
                // The text built by the loop becomes the IllegalStateException message.
                throw new IllegalStateException(new String(chars, 0, index));
              }
            case 3:
              // Array branch: elements start as null, and a negative size throws
              // NegativeArraySizeException.
              obj2 = new ParcelableWrapper[(Integer) args[0]];
              break;
            case 576:
              obj2 = (ParcelableWrapper) dispatch(42501, (Parcel) args[0]);
              break;
            case 577:
              obj2 = (ParcelableWrapper) dispatch(191252, (Parcel) args[0], (ClassLoader) args[1]);
              break;
            case 1307:
              obj2 = (ParcelableWrapper[]) dispatch(102003, (Integer) args[0]);
              break;
            default:
              return null;
          }

          return obj2;
        }

        public Object dispatch(int code, Object... args) {
          return route(code, args);
        }

        @Override
        public Object createFromParcel(Parcel parcel) {
          return route(100451, parcel);
        }

        @Override
        public Object createFromParcel(Parcel parcel, ClassLoader loader) {
          return route(11202, parcel, loader);
        }

        @Override
        public Object[] newArray(int size) {
          return (Object[]) route(126682, size);
        }
      };
  /**
   * The nested Parcelable. It is null for EMPTY and for any instance made with the no-argument
   * constructor.
   */
  public final Parcelable wrapped;

  public ParcelableWrapper() {
    this.wrapped = null;
  }

  public ParcelableWrapper(Parcelable parcelable) {
    // A null argument is rejected with an IllegalArgumentException. IntegrityScanner.decodeString
    // builds its message from keys derived from SeedTable.
    if (parcelable == null) {
      throw new IllegalArgumentException(
          IntegrityScanner.decodeString(
              "", (short) (SeedTable.value() ^ 0xffff8d0e), (short) (SeedTable.value() ^ 0xffffecd7)));
    }
    // Passing EMPTY itself stores null, so wrapping EMPTY gives a wrapper with nothing inside.
    this.wrapped = parcelable == EMPTY ? null : parcelable;
  }

  public ParcelableWrapper(Parcel parcel, ClassLoader loader) {
    Parcelable parcelable = parcel.readParcelable(loader);
    // The opposite rule applies here: a null read is stored as EMPTY rather than as null.
    this.wrapped = parcelable == null ? EMPTY : parcelable;
  }

  private Object route(int code, Object... args) {
    Object obj2 = null;

    switch (code % (0x711ae01c ^ MersenneRandom.randomInt())) {
      case 2:
        obj2 = this.wrapped;
        break;
      case 642:
        // A zero describeContents bitmask marks no special objects, such as file descriptors, in
        // the parcel.
        obj2 = Integer.valueOf(0);
        break;
      case 2113:
        {
          Parcel parcel = (Parcel) args[0];
          int flags = (Integer) args[1];

          // Writes the nested Parcelable with the flags given to writeToParcel. A null wrapped
          // value is written as null by writeParcelable.
          parcel.writeParcelable(this.wrapped, flags);
          break;
        }
      default:
        return null;
    }

    return obj2;
  }

  public Object dispatch(int code, Object... args) {
    return route(code, args);
  }

  @Override
  public int describeContents() {
    // The routed branch must return a boxed Integer for this cast to succeed.
    return (Integer) route(81392);
  }

  @Override
  public void writeToParcel(Parcel parcel, int i) {
    route(87113, parcel, i);
  }
}
