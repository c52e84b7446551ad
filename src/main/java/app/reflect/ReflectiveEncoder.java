/*
 * Extends ReflectiveBase with a RecordNode target. The constructor stores the node in a field and
 * adds this encoder to a list field read from that node. writeTo emits the base int first and then
 * a long read from the node. As in the base, every class, field and method name is rebuilt at
 * runtime before the reflective lookup.
 */
package app.reflect;

import java.io.IOException;
import java.lang.reflect.Field;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.util.ArrayList;

public class ReflectiveEncoder extends ReflectiveBase {
  /**
   * Public, since the reflective getField lookups can reach only public fields.
   */
  public RecordNode target;

  public ReflectiveEncoder(RecordNode node, Backing backing) {
    // Runs first, so the Backing value is stored before the target and list registration below.
    super(backing);
    // Store the node in this encoder's target field.
    int ownerKey = Seeds.seedInt() ^ 0xe055e489;
    int ownerSeed = PcgRandom.getIntValue();
    String ownerName = PayloadUtil.decodeTextAlt("", (short)((ownerSeed | ownerKey) & (~ownerSeed | ~ownerKey)));
    int targetSeed = MersenneRandom.randomInt();
    int targetKey = (0x29824ea6 | 0xa76701f7) & (~696405670 | ~-1486421513);
    String targetName = PayloadUtil.decodeText("", (short)(MersenneRandom.randomInt() ^ (targetSeed | targetKey) & (~targetSeed | ~targetKey)));
    // Failures are caught and ignored, so a missing field leaves the target unchanged without
    // stopping construction.
    try {
      Class<?> ownerClass = Class.forName(ownerName);
      Field targetField;
      if (true) {
        targetField = ownerClass.getField(targetName);
      } else {
        targetField = ownerClass.getDeclaredField(targetName);
      }
      targetField.setAccessible(true);
      targetField.set(this, node);
    } catch (Throwable ignored) {}
    // Look up the node's list field and register this encoder in it.
    int nodeMix = 0x462fa435 ^ 0x3f459c5d;
    // Both node keys use the (~a & b) | (~b & a) XOR form, each later XORed with its own
    // key-provider value.
    int nodeKeyA = ~-2037018383 & nodeMix | ~nodeMix & 0x869590f1;
    int nodeKeyB = ~-133779563 & 0x7f93273 | ~133771891 & 0xf806af95;
    int nodeSeedA = KeyProviderPrimary.nextKey();
    int nodeSeedB = KeyProviderPrimary.nextKey();
    String nodeName = CryptoUtils.decodeXor("", (short)(~nodeKeyA & nodeSeedA | ~nodeSeedA & nodeKeyA), (short)(~nodeKeyB & nodeSeedB | ~nodeSeedB & nodeKeyB));
    int listKey = ~-1794109654 & 0x6aefc5b1 | ~1794098609 & 0x95100f2a;
    int listSeed = KeyProviderPrimary.nextKey();
    short listShift = (short)((listSeed | listKey) & (~listSeed | ~listKey));
    short listOffset = (short)(KeyProviderPrimary.nextKey() ^ (~-637712786 & 0x2602df94 | ~637722516 & 0xd9fd466e));
    int[] listChars = new int["".length()];
    CharCursor listCursor = new CharCursor("");
    int listIndex = 0;
    while (listCursor.hasMore()) {
      int ch = listCursor.nextChar();
      Codec2 codec = Codec2.select(ch);
      // Each character is decoded from its code minus (shift + index) minus the offset.
      listChars[listIndex] = codec.decode(codec.offset(ch) - (listShift + listIndex) - listOffset);
      listIndex++;
    }
    String listName = new String(listChars, 0, listIndex);
    // Stays null if node is null or the field lookup fails; the add after the catch then throws
    // NullPointerException out of the constructor, and a value that is not an ArrayList throws
    // ClassCastException.
    Object listValue = null;
    try {
      Class<?> nodeClass = Class.forName(nodeName);
      Field listField;
      if (true) {
        listField = nodeClass.getField(listName);
      } else {
        listField = nodeClass.getDeclaredField(listName);
      }
      listField.setAccessible(true);
      // Read from node, not this, because the list belongs to the record and this encoder is added
      // to it.
      listValue = listField.get(node);
    } catch (Throwable ignored) {}
    ((ArrayList<ReflectiveBase>)((ArrayList<?>) listValue)).add(this);
  }

  /**
   * The base value's write call precedes the node's, so the stream receives them in that order;
   * swapping them changes what a reader sees first.
   */
  @Override
  public void writeTo(ReflectByteStream dinero) throws IOException {
    try {
      super.writeTo(dinero);
      // Read the target node from this encoder.
      int classSeed = KeyProviderPrimary.nextKey();
      int classMix = (0x86ab714 | 0x7eaf4fd8) & (~141211412 | ~2125418456);
      int classKey = ~classMix & classSeed | ~classSeed & classMix;
      // A RandomSource value XOR a constant gives the key that the next secondary value is XORed
      // with to form classOffset.
      int classOffsetKey = RandomSource.getSeedInt() ^ (~-1217923787 & 0x65b86230 | ~1706582576 & 0xb767f535);
      int shiftSeed = KeyProviderSecondary.nextValue();
      short classShift = (short)(~classKey & shiftSeed | ~shiftSeed & classKey);
      short classOffset = (short)(KeyProviderSecondary.nextValue() ^ classOffsetKey);
      int[] classChars = new int["".length()];
      CharCursor classCursor = new CharCursor("");
      int classIndex = 0;
      while (classCursor.hasMore()) {
        int ch = classCursor.nextChar();
        Codec2 codec = Codec2.select(ch);
        // Decoded as code − (shift + index) + offset; here the offset is added rather than
        // subtracted.
        classChars[classIndex] = codec.decode(codec.offset(ch) - ((classShift & classIndex) + (classShift | classIndex)) + classOffset);
        int carry = 1;
        // Carry-addition with 1 increments classIndex.
        while (carry != 0) {
          int sum = classIndex ^ carry;
          carry = (classIndex & carry) << 1;
          classIndex = sum;
        }
      }
      String encoderClassName = new String(classChars, 0, classIndex);
      int targetKey = (0x55d9cec7 | 0xaa2604e1) & (~1440337607 | ~-1440348959);
      int stepKey = (~343380860 & 0x7b30ff67 | ~2066808679 & 0x1477937c) ^ 0x90b8abff;
      int targetSeed = SeedTable.position();
      short targetShift = (short)((targetSeed | targetKey) & (~targetSeed | ~targetKey));
      int stepSeed = SeedTable.position();
      short targetStep = (short)(~stepKey & stepSeed | ~stepSeed & stepKey);
      int[] targetChars = new int["".length()];
      CharCursor targetCursor = new CharCursor("");
      int targetIndex = 0;
      while (targetCursor.hasMore()) {
        int ch = targetCursor.nextChar();
        Codec2 codec = Codec2.select(ch);
        int code = codec.offset(ch);
        int product = targetIndex * targetStep;
        // Each character is code minus (targetShift XOR index × targetStep); at index 0 the
        // product is 0, so the first character is shifted by targetShift alone.
        targetChars[targetIndex] = codec.decode(code - (~targetShift & product | ~product & targetShift));
        targetIndex++;
      }
      String targetName = new String(targetChars, 0, targetIndex);
      Object targetValue = null;
      try {
        Class<?> encoderClass = Class.forName(encoderClassName);
        Field targetField;
        if (true) {
          targetField = encoderClass.getField(targetName);
        } else {
          targetField = encoderClass.getDeclaredField(targetName);
        }
        targetField.setAccessible(true);
        targetValue = targetField.get(this);
      } catch (Throwable ignored) {}
      // The cast succeeds on null, so a failed lookup leaves node null and the record field read
      // below fails inside its ignored catch.
      RecordNode node = (RecordNode) targetValue;
      // Read the long value held by the node.
      int recordKey = ~-493257004 & 0x1d66dc7d | ~493280381 & 0xe2997ed4;
      int recordMix = 0x35aaabce ^ 0x567524a9;
      int recordOffsetKey = ~-1675614935 & recordMix | ~recordMix & 0x9c202529;
      int recordSeed = KeyProviderPrimary.nextKey();
      short recordShift = (short)(~recordKey & recordSeed | ~recordSeed & recordKey);
      int recordOffsetSeed = KeyProviderPrimary.nextKey();
      short recordOffset = (short)((recordOffsetSeed | recordOffsetKey) & (~recordOffsetSeed | ~recordOffsetKey));
      int[] recordChars = new int["".length()];
      CharCursor recordCursor = new CharCursor("");
      int recordIndex = 0;
      while (recordCursor.hasMore()) {
        int ch = recordCursor.nextChar();
        Codec2 codec = Codec2.select(ch);
        int addend = codec.offset(ch);
        // total starts as recordShift + recordIndex and the loop adds the code, so the character
        // is code + shift + index − offset; code 100, shift 4, index 2 and offset 6 give 100.
        int total = (recordShift & recordIndex) + (recordShift | recordIndex);
        while (addend != 0) {
          int sum = total ^ addend;
          addend = (total & addend) << 1;
          total = sum;
        }
        recordChars[recordIndex] = codec.decode(total - recordOffset);
        recordIndex++;
      }
      String recordClassName = new String(recordChars, 0, recordIndex);
      int valueMix = 0x5c1730d ^ 0x25e395fa;
      int valueKey = ~-539160885 & valueMix | ~valueMix & 0xdfdd0ecb;
      int valueSeed = PcgRandom.getIntValue();
      String valueName = ReflectionHelper2.decodeKey("", (short)((valueSeed | valueKey) & (~valueSeed | ~valueKey)));
      // Stays null if node is null or the lookup fails; the unboxing after it then throws
      // NullPointerException, which the outer catch rethrows.
      Object value = null;
      try {
        Class<?> recordClass = Class.forName(recordClassName);
        Field valueField;
        if (true) {
          valueField = recordClass.getField(valueName);
        } else {
          valueField = recordClass.getDeclaredField(valueName);
        }
        valueField.setAccessible(true);
        value = valueField.get(node);
      } catch (Throwable ignored) {}
      // The field must hold a Long; an Integer here throws ClassCastException.
      long longValue = (Long) value;
      // Write the value to the stream through its long-taking method.
      int writerKey = (0x48881977 | 0x2561f9d1) & (~1216878967 | ~627177937) ^ 0x921649c7;
      int writerSeed = MersenneRandom.randomInt();
      Class<?> writerClass = Class.forName(ReflectionHelper2.decodeName("", (short)(~writerKey & writerSeed | ~writerSeed & writerKey)));
      // A single long parameter selects the same kind of long-taking overload the base writeTo
      // uses.
      Class[] paramTypes = new Class[] { long.class };
      Object[] args = new Object[] { longValue };
      int methodMix = (0x74d683cf | 0x16bd1d4a) & (~1960215503 | ~381492554);
      int methodMixB = 0x14fe9fcf ^ 0x37af78e2;
      // Both shorts are a SeedTable position XOR a key derived from the constants above.
      Method writeMethod = writerClass.getMethod(IntegrityScanner.decodeName("", (short)(SeedTable.position() ^ (methodMix | 0x9d9418b5) & (~methodMix | ~-1651238731)),
          (short)(SeedTable.position() ^ (~-592560364 & methodMixB | ~methodMixB & 0xdcae3f14))), paramTypes);
      try {
        writeMethod.setAccessible(true);
        // Invoked on dinero, so the node's value follows the base value on the same stream.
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
   * Redeclared here because the base class's copy is private and not visible to this subclass.
   */
  private static <T extends Throwable> RuntimeException rethrowUnchecked(Throwable exception) throws T {
    throw (T) exception;
  }
}
