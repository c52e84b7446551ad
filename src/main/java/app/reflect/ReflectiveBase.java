/*
 * Abstract base that carries one int value. The constructor fills it by reflectively calling a
 * no-argument method on a Backing. writeTo widens that value to long and hands it to a
 * one-long-parameter method of the stream, and hashCode returns the same stored value. Every
 * class, method and field name is rebuilt at runtime from key-provider values and constants before
 * being passed to Class.forName, getMethod or getField. Checked exceptions from these calls escape
 * unchanged through rethrowUnchecked.
 */
package app.reflect;

import java.io.IOException;
import java.lang.reflect.Field;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;

public abstract class ReflectiveBase {
  /**
   * Public int field; the reflective lookups below use getField, which resolves only public
   * fields, inherited ones included.
   */
  public int hashValue;

  public ReflectiveBase(Backing backing) {
    // Every failure in this block reaches the outer catch and is rethrown as the original
    // exception, so construction fails with it.
    try {
      // Ask the backing object for its int value through a no-argument method.
      int classKey = (0x256ca0c3 | 0x408b06ae) & (~627876035 | ~1082853038) ^ 0x9a1804fb;
      int offsetKey = KeyProviderSecondary.nextValue() ^ (0x432e1ac1 | 0x7d5ba9ab) & (~1127094977 | ~2103159211);
      int classSeed = KeyProviderPrimary.nextKey();
      // Written as (~a & b) | (~b & a), this is a XOR b; the cast to short keeps only the low 16
      // bits.
      short classShift = (short)(~classKey & classSeed | ~classSeed & classKey);
      int offsetSeed = KeyProviderPrimary.nextKey();
      // (a | b) & (~a | ~b) is also a XOR b, giving the offset subtracted from every decoded
      // character.
      short classOffset = (short)((offsetSeed | offsetKey) & (~offsetSeed | ~offsetKey));
      int[] classChars = new int["".length()];
      CharCursor classCursor = new CharCursor("");
      int classIndex = 0;
      while (classCursor.hasMore()) {
        int ch = classCursor.nextChar();
        Codec2 codec = Codec2.select(ch);
        // (shift & i) + (shift | i) equals shift + i (shift 5, index 3: 1 + 7 = 8), so each
        // character is its code plus shift plus position, minus the offset.
        classChars[classIndex] = codec.decode((classShift & classIndex) + (classShift | classIndex) + codec.offset(ch) - classOffset);
        classIndex++;
      }
      // Only the first classIndex entries were filled, so the String is built from exactly that
      // many code points.
      Class<?> backingClass = Class.forName(new String(classChars, 0, classIndex));
      // Empty parameter and argument arrays select and call the no-argument overload.
      Class[] noParams = new Class[0];
      Object[] noArgs = new Object[0];
      int mixSeed = SeedMixer.newSeed();
      int getterKey = (mixSeed | 0xe07ef787) & (~mixSeed | ~-528550009);
      int getterSeed = Seeds.seedInt();
      short getterShift = (short)(~getterKey & getterSeed | ~getterSeed & getterKey);
      int[] getterChars = new int["".length()];
      CharCursor getterCursor = new CharCursor("");
      int getterIndex = 0;
      while (getterCursor.hasMore()) {
        int ch = getterCursor.nextChar();
        Codec2 codec = Codec2.select(ch);
        int code = codec.offset(ch);
        int doubled = getterShift;
        int carry = getterShift;
        // Adds carry into doubled using XOR for the sum and shifted AND for the carry until no
        // carry remains, so doubled ends as twice getterShift; for shift 3: sum 0, carry 6, then
        // sum 6, carry 0.
        while (carry != 0) {
          int sum = doubled ^ carry;
          carry = (doubled & carry) << 1;
          doubled = sum;
        }
        // Each character is decoded from its code minus (2 × shift + index), the inner sum again
        // written as (a & b) + (a | b).
        getterChars[getterIndex] = codec.decode(code - ((doubled & getterShift) + (doubled | getterShift) + getterIndex));
        int step = 1;
        // The same carry-addition pattern with a step of 1 advances getterIndex by one.
        while (step != 0) {
          int sum = getterIndex ^ step;
          step = (getterIndex & step) << 1;
          getterIndex = sum;
        }
      }
      // getMethod resolves only public methods, inherited ones included.
      Method getter = backingClass.getMethod(new String(getterChars, 0, getterIndex), noParams);
      Object result;
      try {
        getter.setAccessible(true);
        result = getter.invoke(backing, noArgs);
      } catch (InvocationTargetException e) {
        // Unwrapping lets callers see the exception thrown by the getter itself rather than the
        // reflection wrapper.
        throw e.getCause();
      }
      // Unboxing throws ClassCastException if the getter returns something other than Integer, and
      // NullPointerException if it returns null.
      int value = (Integer) result;
      // Store the value in this object's field.
      String ownerName = ReflectionHelper2.decodeName("",
          (short)(MersenneRandom.randomInt() ^ ((0x44fba647 | 0x2df2daba) & (~1157342791 | ~770890426) ^ 0x96f6c20a)));
      // Another XOR form; this key and a fresh key-provider value give the two shorts that
      // IntegrityScanner.decodeName takes.
      int fieldKey = ~-374465251 & 0x1651b2f7 | ~374452983 & 0xe9ae1d1d;
      short fieldShift = (short)(KeyProviderPrimary.nextKey() ^ (0x4edea09e | 0xb1210119) & (~1323212958 | ~-1323237095));
      int fieldSeed = KeyProviderPrimary.nextKey();
      String fieldName = IntegrityScanner.decodeName("", fieldShift, (short)(~fieldKey & fieldSeed | ~fieldSeed & fieldKey));
      Integer boxedValue = value;
      try {
        Class<?> ownerClass = Class.forName(ownerName);
        Field valueField;
        if (true) {
          valueField = ownerClass.getField(fieldName);
        } else {
          valueField = ownerClass.getDeclaredField(fieldName);
        }
        valueField.setAccessible(true);
        // Field.set unboxes the Integer into the target field; any failure here is caught and
        // ignored, leaving the field unchanged.
        valueField.set(this, boxedValue);
      } catch (Throwable ignored) {}
    } catch (Throwable exception) {
      // rethrowUnchecked never returns; the throw keyword only satisfies the compiler's flow
      // analysis.
      throw rethrowUnchecked(exception);
    }
  }

  public void writeTo(ReflectByteStream dinero) throws IOException {
    // Any failure, including an IOException from the stream, is rethrown unchanged by the outer
    // catch.
    try {
      // Read this object's int value.
      int classSeed = KeyProviderPrimary.nextKey();
      int classMix = ~-783493198 & 0x5876ea5c | ~1484188252 & 0xd14cd7b2;
      int classKey = ~classMix & classSeed | ~classSeed & classMix;
      int shiftSeed = MersenneRandom.randomInt();
      short classShift = (short)(~classKey & shiftSeed | ~shiftSeed & classKey);
      int[] classChars = new int["".length()];
      CharCursor classCursor = new CharCursor("");
      int classIndex = 0;
      while (classCursor.hasMore()) {
        int ch = classCursor.nextChar();
        Codec2 codec = Codec2.select(ch);
        int code = codec.offset(ch);
        int shift = classShift;
        int carry = classShift;
        // Together with the next loop this computes shift = 2 × classShift + classIndex; shift 4
        // and index 2 give 10, which is subtracted from the code.
        while (carry != 0) {
          int sum = shift ^ carry;
          carry = (shift & carry) << 1;
          shift = sum;
        }
        int addend = classIndex;
        while (addend != 0) {
          int sum = shift ^ addend;
          addend = (shift & addend) << 1;
          shift = sum;
        }
        classChars[classIndex] = codec.decode(code - shift);
        // (i & 1) + (i | 1) equals i + 1; for i = 2 it is 0 + 3 = 3.
        classIndex = (classIndex & 1) + (classIndex | 1);
      }
      String ownerName = new String(classChars, 0, classIndex);
      int fieldSeed = PcgRandom.getIntValue();
      int fieldKey = (fieldSeed | 0x73c96450) & (~fieldSeed | ~1942578256);
      int fieldShiftSeed = RandomSource.getSeedInt();
      String fieldName = ReflectionHelper.decodeText("", (short)((fieldShiftSeed | fieldKey) & (~fieldShiftSeed | ~fieldKey)));
      // Stays null if the lookup below fails; the unboxing after it then throws
      // NullPointerException, which the outer catch rethrows.
      Object value = null;
      try {
        Class<?> ownerClass = Class.forName(ownerName);
        Field valueField;
        if (true) {
          valueField = ownerClass.getField(fieldName);
        } else {
          valueField = ownerClass.getDeclaredField(fieldName);
        }
        valueField.setAccessible(true);
        value = valueField.get(this);
      } catch (Throwable ignored) {}
      // The int is widened to long to match the long parameter of the writer method.
      long longValue = ((Integer) value).intValue();
      // Write the value to the stream through its long-taking method.
      int writerKey = (0x5e26e153 | 0x69b211c8) & (~1579606355 | ~1773277640);
      Class<?> writerClass = Class.forName(LibraryGuard.decodeString("", (short)(KeyProviderSecondary.nextValue() ^ (~932481690 & writerKey | ~writerKey & 0x37948a9a))));
      // The single long.class parameter type picks the long-taking overload, and invoke unboxes
      // the Long in args.
      Class[] paramTypes = new Class[] { long.class };
      Object[] args = new Object[] { longValue };
      int methodMix = ~1840793870 & 0x3ecd0ce4 | ~1053625572 & 0x6db8490e;
      int methodKey = ~1400189025 & methodMix | ~methodMix & 0x53753061;
      int stepKey = (0x2e716fc0 | 0x2e7105a1) & (~779186112 | ~779158945);
      int methodSeed = KeyProviderSecondary.nextValue();
      short methodShift = (short)((methodSeed | methodKey) & (~methodSeed | ~methodKey));
      int stepSeed = KeyProviderSecondary.nextValue();
      short methodStep = (short)((stepSeed | stepKey) & (~stepSeed | ~stepKey));
      int[] methodChars = new int["".length()];
      CharCursor methodCursor = new CharCursor("");
      int methodIndex = 0;
      while (methodCursor.hasMore()) {
        int ch = methodCursor.nextChar();
        Codec2 codec = Codec2.select(ch);
        int code = codec.offset(ch);
        int product = methodIndex * methodStep;
        // mixed is methodShift XOR (index × methodStep), and the decoded code is mixed + code in
        // (a & b) + (a | b) form; mixed 6 and code 10 give 2 + 14 = 16.
        int mixed = ~methodShift & product | ~product & methodShift;
        methodChars[methodIndex] = codec.decode((mixed & code) + (mixed | code));
        // Carry-addition with 1 increments methodIndex.
        int carry = 1;
        while (carry != 0) {
          int sum = methodIndex ^ carry;
          carry = (methodIndex & carry) << 1;
          methodIndex = sum;
        }
      }
      Method writeMethod = writerClass.getMethod(new String(methodChars, 0, methodIndex), paramTypes);
      try {
        writeMethod.setAccessible(true);
        // dinero is the receiver, so the value goes to the stream the caller passed in.
        writeMethod.invoke(dinero, args);
        return;
      } catch (InvocationTargetException e) {
        // Rethrows the writer's own exception instead of the reflection wrapper.
        throw e.getCause();
      }
    } catch (Throwable exception) {
      throw rethrowUnchecked(exception);
    }
  }

  /**
   * Unlike the constructor and writeTo, nothing here is routed through rethrowUnchecked, so
   * exceptions leave hashCode as thrown.
   */
  @Override
  public int hashCode() {
    // The hash is the value stored in this object's field.
    int ownerSeed = Seeds.seedInt();
    int ownerKeyA = ~-531235894 & ownerSeed | ~ownerSeed & 0xe055fbca;
    int mixSeed = SeedMixer.newSeed();
    int ownerMix = (0x311e90a7 | 0x2e9fd521) & (~824086695 | ~782226721);
    int ownerKeyB = (mixSeed | ownerMix) & (~mixSeed | ~ownerMix);
    int seedA = MersenneRandom.randomInt();
    int seedB = MersenneRandom.randomInt();
    // Each short argument is a random-source value XOR a derived key, both keys built with the
    // same XOR patterns as above.
    String ownerName = SignatureUtils.decodeString("", (short)((seedA | ownerKeyA) & (~seedA | ~ownerKeyA)), (short)(~ownerKeyB & seedB | ~seedB & ownerKeyB));
    int fieldSeed = PcgRandom.getIntValue();
    int fieldKey = (fieldSeed | 0x73c95927) & (~fieldSeed | ~1942575399);
    int fieldShiftSeed = MersenneRandom.randomInt();
    String fieldName = ReflectionHelper.decryptText("", (short)(~fieldKey & fieldShiftSeed | ~fieldShiftSeed & fieldKey));
    // Stays null if the lookup fails, and the unboxing on return then throws NullPointerException
    // straight to the caller.
    Object value = null;
    try {
      Class<?> ownerClass = Class.forName(ownerName);
      Field valueField;
      if (true) {
        valueField = ownerClass.getField(fieldName);
      } else {
        valueField = ownerClass.getDeclaredField(fieldName);
      }
      valueField.setAccessible(true);
      value = valueField.get(this);
    } catch (Throwable ignored) {}
    return (Integer) value;
  }

  /**
   * T is inferred at the call site and the cast is unchecked, so any Throwable is thrown without
   * being declared or wrapped; the RuntimeException return type only lets callers write throw.
   */
  private static <T extends Throwable> RuntimeException rethrowUnchecked(Throwable exception) throws T {
    throw (T) exception;
  }
}
