/*
 * Implements a two-half block cipher whose rounds combine word transforms, modular addition and
 * XOR. The constructor expands a raw key into the round-key table. encryptBlock and decryptBlock
 * each read two words of halfLength bytes, run one round per table entry (forward or backward),
 * and write both words back. Reading and writing words, the two-int word transforms, fetching the
 * accepted key lengths and building the schedule all go through classes and methods found at run
 * time by names decoded from seeded keys, then invoked reflectively. The table is the state shared
 * by the schedule, both block methods and reset. Exceptions thrown inside invoked targets are
 * unwrapped and rethrown unchanged.
 */
package app.reflect;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.security.SecureRandom;
import java.util.Arrays;

/**
 * Holds one expanded key. encryptBlock and decryptBlock only read the table and config, so one
 * instance can process any number of blocks with the same key until reset alters the table.
 */
public class BlockCipher implements Codec {

  /**
   * Supplies the word size in bytes (halfLength), the round count, both rotation amounts and the
   * value blockSize reports. The schedule also asks it, through a reflective no-argument getter,
   * for the list of accepted raw key lengths.
   */
  public final ReflectiveLoader2 config;
  /**
   * Round keys, in the order encryptBlock applies them; decryptBlock walks them from the last
   * index down to zero. The reference is final, but reset overwrites the entries in place.
   */
  public final int[] table;

  /**
   * config is assigned first, so it is already set on this instance when the reflective call runs
   * against it. Any exception the invoked method throws reaches the caller as is, not wrapped in
   * InvocationTargetException.
   */
  public BlockCipher(byte[] raw, ReflectiveLoader2 config) throws Throwable {
    this.config = config;
    int keySeed = KeyIntProvider.keyInt();
    // The class name comes from decodeShift with two 16-bit keys; each key is a seed provider
    // value XOR a fixed mask, cut down to a short.
    Class<?> clazz = Class.forName(CryptoUtils.decodeShift("",
        (short) (MersenneRandom.randomInt() ^ (~-1232849732 & 0x497b9586 | ~1232835974 & 0xb68434bc)),
        (short) (MersenneRandom.randomInt() ^ (keySeed | 0x893a28b2) & (~keySeed | ~-1992677198))));
    // The lookup requires exactly one byte[] parameter, and the raw key is passed through
    // unchanged as the only argument.
    Class<?>[] paramTypes = {byte[].class};
    Object[] args = {raw};
    // nameKey below is nameSeed XOR nameMask: ~m & s | ~s & m is the bitwise spelling of XOR, and
    // the short cast keeps only the low 16 bits.
    int nameMask = (~164486407 & 0x24cc7b36 | ~617380662 & 0x9cddd07) ^ 0xd2fe45b5;
    int nameSeed = KeyIntProvider.keyInt();
    short nameKey = (short) (~nameMask & nameSeed | ~nameSeed & nameMask);
    // The buffer has one slot per char of the encoded text. nameLength counts how many code points
    // were decoded, so the String built from it uses only the filled prefix.
    int[] nameChars = new int["".length()];
    CodePointReader reader = new CodePointReader("");
    int nameLength = 0;
    while (reader.hasNext()) {
      int codePoint = reader.next();
      CharMapper mapper = CharMapper.of(codePoint);
      // value is the code point as an index of its mapper; the shifted index is turned back into a
      // code point by the same mapper's fromIndex.
      int value = mapper.toIndex(codePoint);
      int sum = nameKey;
      int carry = nameKey;
      // This carry loop adds carry into sum without using +. XOR gives the carry-free sum, AND
      // shifted left gives the carries, and it repeats until no carry is left. Starting both at
      // nameKey, it doubles the key.
      while (carry != 0) {
        int partial = sum ^ carry;
        carry = (sum & carry) << 1;
        sum = partial;
      }
      // (a & b) + (a | b) always equals a + b, so offset is 3 * nameKey. With nameKey 5, offset is
      // 15, and the char at position 2 is shifted down by 15 + 2 = 17.
      int offset = (sum & nameKey) + (sum | nameKey);
      nameChars[nameLength] = mapper.fromIndex(value - ((offset & nameLength) + (offset | nameLength)));
      nameLength++;
    }
    // Builds the round keys through a method of this class resolved by its encoded name
    Method method = clazz.getDeclaredMethod(new String(nameChars, 0, nameLength), paramTypes);
    Object result;
    try {
      // setAccessible allows a private target, and invoking on this lets it read this instance's
      // config.
      method.setAccessible(true);
      result = method.invoke(this, args);
    } catch (InvocationTargetException e) {
      // Rethrowing the cause means callers see the exception the target itself threw, not the
      // reflection wrapper; the constructor declares Throwable so checked causes can pass.
      throw e.getCause();
    }
    // The cast throws ClassCastException if the resolved method returns anything but an int[].
    table = (int[]) result;
  }

  /**
   * Checks raw.length against the accepted lengths, splits raw into words of halfLength bytes,
   * seeds table[0] and a circular buffer of key words from them, then derives each further round
   * key from the one before it. Returns a new array of rounds + blockCount - 2 keys, or throws
   * IllegalArgumentException listing the accepted lengths.
   */
  private int[] buildSchedule(byte[] raw) throws Throwable {
    ReflectiveLoader2 config = this.config;
    // The config class name is decoded with one short key, seed XOR mask, truncated to 16 bits.
    int getterClassMask = 0x4045bebf ^ 0x672f23df ^ 0xd895728c;
    int getterClassSeed = MersenneRandom.randomInt();
    Class<?> configClass = Class.forName(ReflectionHelper2.decodeName("",
        (short) (~getterClassMask & getterClassSeed | ~getterClassSeed & getterClassMask)));
    Class<?>[] getterTypes = new Class<?>[0];
    Object[] getterArgs = new Object[0];
    int getterKeySeed = RandomSource.getSeedInt();
    int getterKeyMask = (0x6ef01e09 | 0xbc2ffaa7) & (~1861230089 | ~-1137706329);
    int getterStepMask = PcgRandom.getIntValue() ^ 0x8c369f1f;
    // getterKey and getterStep drive the per-position shift below: position i is shifted down by
    // (i * getterStep + getterKey) XOR a KeyTable entry.
    short getterKey = (short) (Seeds.seedInt() ^ (~getterKeyMask & getterKeySeed | ~getterKeySeed & getterKeyMask));
    short getterStep = (short) (Seeds.seedInt() ^ getterStepMask);
    int[] getterNameChars = new int["".length()];
    CodePointReader getterNameReader = new CodePointReader("");
    int getterNameLength = 0;
    while (getterNameReader.hasNext()) {
      int codePoint = getterNameReader.next();
      CharMapper mapper = CharMapper.of(codePoint);
      int value = mapper.toIndex(codePoint);
      short[] keys = KeyTable.entries;
      // KeyTable entries are used cyclically by position: with four entries, positions 0 to 7 use
      // entries 0, 1, 2, 3, 0, 1, 2, 3. An empty table would make the modulo throw
      // ArithmeticException.
      short tableKey = keys[getterNameLength % keys.length];
      int scaled = getterNameLength * getterStep;
      int offset = (scaled & getterKey) + (scaled | getterKey);
      getterNameChars[getterNameLength] = mapper.fromIndex(value - (~offset & tableKey | ~tableKey & offset));
      // (x & 1) + (x | 1) equals x + 1, so this is a plain increment.
      getterNameLength = (getterNameLength & 1) + (getterNameLength | 1);
    }
    // getMethod rather than getDeclaredMethod, so the getter must be public (it may be inherited)
    // and take no parameters.
    Method getter = configClass.getMethod(new String(getterNameChars, 0, getterNameLength), getterTypes);
    Object getterResult;
    try {
      getter.setAccessible(true);
      // Called on the config captured above. The result is cast to int[] and read as the list of
      // raw key lengths the schedule accepts.
      getterResult = getter.invoke(config, getterArgs);
    } catch (InvocationTargetException e) {
      throw e.getCause();
    }
    int[] words = (int[]) getterResult;
    // The first entry equal to raw.length is used and the method returns from inside the loop.
    // Duplicate entries make no difference, and an empty array falls straight through to the
    // exception at the end.
    for (int size : words) {
      if (raw.length == size) {
        int wordSize = this.config.halfLength;
        // Integer division: with halfLength 4 and a 16-byte key, blockCount is 4. Bytes past
        // blockCount * halfLength are never read, and a halfLength of 0 throws ArithmeticException
        // here.
        int blockCount = raw.length / wordSize;
        int total = this.config.rounds;
        int carry = blockCount;
        // Carry-loop addition: total becomes rounds + blockCount.
        while (carry != 0) {
          int partial = total ^ carry;
          carry = (total & carry) << 1;
          total = partial;
        }
        // (t & ~1) + (t | 0xfffffffe) is t + (-2), so the table holds rounds + blockCount - 2
        // keys. With rounds 10 and blockCount 3 that is 11. A negative total throws
        // NegativeArraySizeException.
        int[] table = new int[(total & ~1) + (total | 0xfffffffe)];
        Class<?> readClass = Class.forName(SignatureUtils2.decodeString("",
            (short) (SeedTable.nextPosition() ^ (~-332932187 & 0x13d849b9 | ~332941753 & 0xec27dba5))));
        int readTypeCountMask = 0x7857848e ^ 0x76677838;
        // The reader is looked up with byte[] and int parameters and is passed the source array, a
        // byte offset and the word size.
        Class<?>[] readTypes = new Class<?>[~238091445 & readTypeCountMask | ~readTypeCountMask & 0xe30fcb5];
        readTypes[0] = byte[].class;
        readTypes[1] = int.class;
        int readTypeIndexMask = ~1083767938 & 0x87d1e07 | ~142417415 & 0x4098fc82;
        readTypes[(readTypeIndexMask | 0x48e5e287) & (~readTypeIndexMask | ~1223025287)] = int.class;
        Object[] readArgs = new Object[0x13ef1b63 ^ 0x588ae398 ^ 0x4b65f8f8];
        readArgs[0] = raw;
        // The last word of raw seeds table[0]: with blockCount 4 and wordSize 4, it is read from
        // byte 12.
        readArgs[1] = (blockCount - 1) * wordSize;
        int readSizeIndexMask = ~966775639 & 0x75024300 | ~1963082496 & 0x399fd357;
        readArgs[~1285394517 & readSizeIndexMask | ~readSizeIndexMask & 0x4c9d9055] = wordSize;
        int readNameMask = ~894781061 & 0x35553f04 | ~894779140 & 0x35554685;
        int readNameSeed = Seeds.seedInt();
        short readNameKey = (short) ((readNameSeed | readNameMask) & (~readNameSeed | ~readNameMask));
        int[] readNameChars = new int["".length()];
        CodePointReader readNameReader = new CodePointReader("");
        int readNameLength = 0;
        while (readNameReader.hasNext()) {
          int codePoint = readNameReader.next();
          CharMapper mapper = CharMapper.of(codePoint);
          int value = mapper.toIndex(codePoint);
          short[] keys = KeyTable.entries;
          short tableKey = keys[readNameLength % keys.length];
          int offset = (readNameKey & readNameLength) + (readNameKey | readNameLength);
          readNameChars[readNameLength] = mapper.fromIndex(value - (~offset & tableKey | ~tableKey & offset));
          readNameLength++;
        }
        // getDeclaredMethod finds only methods declared on readClass itself, private ones
        // included; setAccessible below makes a private one callable.
        Method readMethod = readClass.getDeclaredMethod(new String(readNameChars, 0, readNameLength), readTypes);
        Object readResult;
        try {
          readMethod.setAccessible(true);
          // Invoked with a null receiver, so the target must be static. Its Integer result is
          // unboxed into table[0].
          readResult = readMethod.invoke(null, readArgs);
        } catch (InvocationTargetException e) {
          throw e.getCause();
        }
        table[0] = (Integer) readResult;
        // Circular buffer of blockCount words. Only slots 0 to blockCount - 2 are filled from raw.
        // The last slot starts at zero and is written by round 0 before any round reads it.
        int[] keyWords = new int[blockCount];
        // Reads the remaining words from the end of raw toward the start. Index 0 takes the word
        // just before the one used for table[0], so with blockCount 4 and wordSize 4 the offsets
        // are 8, 4 and 0. The increment is the (x & 1) + (x | 1) form of x + 1.
        for (int index = 0; index < -1 + blockCount; index = (index & 1) + (index | 1)) {
          int nextClassMask = 0x2eb55fb9 ^ 0x7769e1a4;
          Class<?> nextReadClass = Class.forName(BinaryUtils.decodeString("",
              (short) (KeyIntProvider.keyInt() ^ (~-1507625405 & nextClassMask | ~nextClassMask & 0xa6237643))));
          int nextTypeCountMask = (0x29ca2a5a | 0x1181dad3) & (~701114970 | ~293722835);
          Class<?>[] nextReadTypes = new Class<?>[~944500874 & nextTypeCountMask | ~nextTypeCountMask & 0x384bf08a];
          nextReadTypes[0] = byte[].class;
          nextReadTypes[1] = int.class;
          nextReadTypes[0x715482c ^ 0x715482e] = int.class;
          int nextArgCountMask = ~393581759 & 0x5c38441d | ~1547191325 & 0x177594bf;
          Object[] nextReadArgs = new Object[~1263390881 & nextArgCountMask | ~nextArgCountMask & 0x4b4dd0a1];
          nextReadArgs[0] = raw;
          nextReadArgs[1] = (blockCount - index - 2) * wordSize;
          nextReadArgs[0x77ffab1e ^ 0x77ffab1c] = wordSize;
          int nextNameBase = 0x7f6f1804 ^ 0x2f71a436;
          // Key and step for the name decoding below, each a provider value XOR a mask, truncated
          // to 16 bits.
          short nextNameKey = (short) (KeyValueProvider.keyValue()
              ^ (nextNameBase | 0x501ee31e) & (~nextNameBase | ~1344201502));
          short nextNameStep = (short) (KeyValueProvider.keyValue()
              ^ (~2045050715 & 0x79e4d9a6 | ~2045041062 & 0x79e4ff5b));
          int[] nextNameChars = new int["".length()];
          CodePointReader nextNameReader = new CodePointReader("");
          int nextNameLength = 0;
          while (nextNameReader.hasNext()) {
            int codePoint = nextNameReader.next();
            CharMapper mapper = CharMapper.of(codePoint);
            int value = mapper.toIndex(codePoint);
            int scaled = nextNameLength * nextNameStep;
            int mixed = ~nextNameKey & scaled | ~scaled & nextNameKey;
            // Here the position-dependent value is added rather than subtracted: (mixed & value) +
            // (mixed | value) equals mixed + value, and mixed is (position * step) XOR key.
            nextNameChars[nextNameLength] = mapper.fromIndex((mixed & value) + (mixed | value));
            nextNameLength++;
          }
          Method nextReadMethod = nextReadClass.getDeclaredMethod(new String(nextNameChars, 0, nextNameLength),
              nextReadTypes);
          Object nextReadResult;
          try {
            nextReadMethod.setAccessible(true);
            nextReadResult = nextReadMethod.invoke(null, nextReadArgs);
          } catch (InvocationTargetException e) {
            throw e.getCause();
          }
          keyWords[index] = (Integer) nextReadResult;
        }
        // Produces table[1] through table[table.length - 1], one per pass. target is the slot one
        // before round, modulo blockCount. With blockCount 3, passes 0, 1, 2 and 3 read slots 0,
        // 1, 2, 0 and write slots 2, 0, 1, 2, so every slot is written before it is read again.
        for (int round = 0; round < table.length - 1; round++) {
          int target = (round + blockCount - 1) % blockCount;
          int keyWord = keyWords[round % blockCount];
          int rightRotation = this.config.rightRotation;
          int rorClassKeyMask = (0x388db61e | 0xc7726359) & (~948811294 | ~-948804775);
          int rorClassStepBase = ~2125147024 & 0x6581274d | ~1702963021 & 0x7eab2b90;
          int rorClassStepMask = (rorClassStepBase | 0xe4d5d0e7) & (~rorClassStepBase | ~-455749401);
          int rorClassKeySeed = SeedMixer.newSeed();
          short rorClassKey = (short) ((rorClassKeySeed | rorClassKeyMask) & (~rorClassKeySeed | ~rorClassKeyMask));
          int rorClassStepSeed = SeedMixer.newSeed();
          short rorClassStep = (short) (~rorClassStepMask & rorClassStepSeed | ~rorClassStepSeed & rorClassStepMask);
          int[] rorClassChars = new int["".length()];
          CodePointReader rorClassReader = new CodePointReader("");
          int rorClassLength = 0;
          while (rorClassReader.hasNext()) {
            int codePoint = rorClassReader.next();
            CharMapper mapper = CharMapper.of(codePoint);
            int value = mapper.toIndex(codePoint);
            // offset is key + position and is added to each char along with rorClassStep.
            int offset = (rorClassKey & rorClassLength) + (rorClassKey | rorClassLength);
            rorClassChars[rorClassLength] = mapper.fromIndex((offset & value) + (offset | value) + rorClassStep);
            rorClassLength = (rorClassLength & 1) + (rorClassLength | 1);
          }
          Class<?> rorClass = Class.forName(new String(rorClassChars, 0, rorClassLength));
          Class<?>[] rorTypes = new Class<?>[(0x3cfc760d | 0x3cfc760f) & (~1023178253 | ~1023178255)];
          rorTypes[0] = int.class;
          rorTypes[1] = int.class;
          Object[] rorArgs = new Object[0xb2d8415 ^ 0x51e08fd0 ^ 0x5acd0bc7];
          // The key word and the configured right rotation are passed to a two-int method invoked
          // on this instance.
          rorArgs[0] = keyWord;
          rorArgs[1] = rightRotation;
          int rorNameBase = 0x26ea10ef ^ 0x1d6bd97b;
          int rorNameMask = ~-998342667 & rorNameBase | ~rorNameBase & 0xc47e7ff5;
          int rorNameSeed = MersenneRandom.randomInt();
          short rorNameKey = (short) (~rorNameMask & rorNameSeed | ~rorNameSeed & rorNameMask);
          int[] rorNameChars = new int["".length()];
          CodePointReader rorNameReader = new CodePointReader("");
          int rorNameLength = 0;
          while (rorNameReader.hasNext()) {
            int codePoint = rorNameReader.next();
            CharMapper mapper = CharMapper.of(codePoint);
            // Each char is shifted down by key + position; the inner carry loop after it adds 1 to
            // the position.
            rorNameChars[rorNameLength] = mapper.fromIndex(mapper.toIndex(codePoint)
                - ((rorNameKey & rorNameLength) + (rorNameKey | rorNameLength)));
            int increment = 1;
            while (increment != 0) {
              int next = rorNameLength ^ increment;
              increment = (rorNameLength & increment) << 1;
              rorNameLength = next;
            }
          }
          Method rorMethod = rorClass.getDeclaredMethod(new String(rorNameChars, 0, rorNameLength), rorTypes);
          Object rorResult;
          try {
            rorMethod.setAccessible(true);
            rorResult = rorMethod.invoke(this, rorArgs);
          } catch (InvocationTargetException e) {
            throw e.getCause();
          }
          int rotated = (Integer) rorResult;
          int previousKey = table[round];
          // New key word: the first call's result plus the current round key, then XOR the round
          // number, since (s | r) & (~s | ~r) is s ^ r. For round 5 and a sum of 0x10, the stored
          // word is 0x15.
          int sum = (rotated & previousKey) + (rotated | previousKey);
          keyWords[target] = (sum | round) & (~sum | ~round);
          int nextRound = round + 1;
          // roundKey is read before table[nextRound] is written, so each new key depends only on
          // the key before it and the word just stored.
          int roundKey = table[round];
          int leftRotation = this.config.leftRotation;
          int rolClassMask = 0x21dd73c8 ^ 0xde22f9dd;
          int rolClassSeed = SeedMixer.newSeed();
          Class<?> rolClass = Class.forName(ClassNameDecoder.decode("",
              (short) (~rolClassMask & rolClassSeed | ~rolClassSeed & rolClassMask)));
          int rolTypeCountBase = (0x842796 | 0x350c6d0) & (~8660886 | ~55625424);
          Class<?>[] rolTypes = new Class<?>[(rolTypeCountBase | 0x3d4e144) & (~rolTypeCountBase | ~64282948)];
          rolTypes[0] = int.class;
          rolTypes[1] = int.class;
          Object[] rolArgs = new Object[0x6c674296 ^ 0x6c674294];
          // The previous round key and the configured left rotation go to the second two-int
          // method on this instance.
          rolArgs[0] = roundKey;
          rolArgs[1] = leftRotation;
          int rolNameMask = (0x7d5a6533 | 0x20258ec2) & (~2103076147 | ~539332290);
          Method rolMethod = rolClass.getDeclaredMethod(MethodNameDecoder.decode("",
              (short) (Seeds.seedInt() ^ (~1568659025 & rolNameMask | ~rolNameMask & 0x5d7fd651))), rolTypes);
          Object rolResult;
          try {
            rolMethod.setAccessible(true);
            rolResult = rolMethod.invoke(this, rolArgs);
          } catch (InvocationTargetException e) {
            throw e.getCause();
          }
          int rotatedKey = (Integer) rolResult;
          int mixedWord = keyWords[target];
          // Next round key: the second call's result XOR the key word just stored, written one
          // slot ahead so the next pass reads it as table[round].
          table[nextRound] = (rotatedKey | mixedWord) & (~rotatedKey | ~mixedWord);
        }
        return table;
      }
    }
    // Reached only when no accepted length matched raw.length. The message is a decoded prefix,
    // the accepted lengths in Arrays.toString form (for example [16, 24, 32]), then a decoded
    // suffix.
    StringBuilder builder = new StringBuilder();
    int messageMask = (0x1aac6ad0 | 0xe553fed8) & (~447507152 | ~-447480104);
    int messageSeed = SeedMixer.newSeed();
    short messageKey = (short) ((messageSeed | messageMask) & (~messageSeed | ~messageMask));
    int[] messageChars = new int["".length()];
    CodePointReader messageReader = new CodePointReader("");
    int messageLength = 0;
    while (messageReader.hasNext()) {
      int codePoint = messageReader.next();
      CharMapper mapper = CharMapper.of(codePoint);
      // Each char is shifted up by messageKey + position, written in the (a & b) + (a | b) form of
      // addition.
      messageChars[messageLength] = mapper.fromIndex((messageKey & messageLength) + (messageKey | messageLength)
          + mapper.toIndex(codePoint));
      messageLength++;
    }
    StringBuilder messageBuilder = builder.append(new String(messageChars, 0, messageLength))
        .append(Arrays.toString(words));
    int suffixBase = 0x6ba07c29 ^ 0x28794153;
    int suffixMask = ~1138319801 & suffixBase | ~suffixBase & 0x43d961b9;
    int suffixSeed = KeyValueProvider.keyValue();
    String message = messageBuilder.append(TextDecoder.decodeText("",
        (short) ((suffixSeed | suffixMask) & (~suffixSeed | ~suffixMask)))).toString();
    // Thrown directly from the private method; the constructor's unwrapping hands it to the caller
    // unchanged.
    throw new IllegalArgumentException(message);
  }

  /**
   * Rotates num right by i within a word of halfLength * 8 bits. a keeps the bits moved down, b
   * the bits wrapped to the top, and a + b - (a & b) equals a | b. With halfLength 4, num
   * 0x80000001 and i 1: a is 0x40000000, b is 0x80000000, result 0xC0000000.
   */
  private int rotateRight(int num, int i) {
    int a = num >>> i;
    // Java masks int shift counts to five bits, so with halfLength 4 and i 0 the shift by 32 acts
    // as a shift by 0, and the result is num.
    int b = num << config.halfLength * 8 - i;
    return a + b - (a & b);
  }

  /**
   * -1 - x is ~x, so the expression is ~(~p & ~q), which equals p | q: the bits shifted left OR
   * the bits wrapped round from the top. With halfLength 4, num 0x80000001 and i 1 the result is
   * 0x00000003.
   */
  private int rotateLeft(int num, int i) {
    return -1 - (-1 - (num << i) & -1 - (num >>> config.halfLength * 8 - i));
  }

  /**
   * Reads left from in at inoff and right from the next halfLength bytes, then applies one round
   * per table entry in index order. Writes left then right to out at outoff and outoff +
   * halfLength, and returns 2 * halfLength as the byte count. Any failure, checked exceptions from
   * reflective targets included, leaves through propagate unwrapped.
   */
  @Override
  public int encryptBlock(byte[] in, int inoff, byte[] out, int outoff)
      throws ClassNotFoundException, IllegalAccessException, NoSuchMethodException {
    // One try wraps the whole body so that every Throwable, checked or not, reaches propagate and
    // is rethrown unchanged.
    try {
      int l = this.config.halfLength;
      int mixSeed = MersenneRandom.randomInt();
      int classMask = (mixSeed | 0x8ee578c4) & (~mixSeed | ~-1897563964);
      int classSeed = RandomSource.getSeedInt();
      short classKey = (short) (~classMask & classSeed | ~classSeed & classMask);
      short classShift = (short) (RandomSource.getSeedInt() ^ (~-241415176 & 0xe638246 | ~241402438 & 0xf19c4bf8));
      int[] classChars = new int["".length()];
      CodePointReader classReader = new CodePointReader("");
      int classLength = 0;
      while (classReader.hasNext()) {
        int codePoint = classReader.next();
        CharMapper mapper = CharMapper.of(codePoint);
        // Each char is shifted up by classKey + position; the carry loop then adds classShift.
        int sum = (classKey & classLength) + (classKey | classLength) + mapper.toIndex(codePoint);
        int carry = classShift;
        while (carry != 0) {
          int partial = sum ^ carry;
          carry = (sum & carry) << 1;
          sum = partial;
        }
        classChars[classLength] = mapper.fromIndex(sum);
        classLength++;
      }
      Class<?> readClass = Class.forName(new String(classChars, 0, classLength));
      int typeCountMask = 0x185770cc ^ 0x7d1dc027;
      Class<?>[] readTypes = new Class<?>[~1699393768 & typeCountMask | ~typeCountMask & 0x654ab0e8];
      readTypes[0] = byte[].class;
      readTypes[1] = int.class;
      int indexSeed = SeedMixer.newSeed();
      readTypes[(indexSeed | 0xe138aa4f) & (~indexSeed | ~-516380081)] = int.class;
      int argCountSeed = KeyIntProvider.keyInt();
      int argCountMask = ~107827061 & 0x70a88b7e | ~1890093950 & 0x66d4f75;
      Object[] readArgs = new Object[(argCountSeed | argCountMask) & (~argCountSeed | ~argCountMask)];
      // The reader gets the input array, the start offset and the word size l.
      readArgs[0] = in;
      readArgs[1] = inoff;
      readArgs[RandomSource.getSeedInt() ^ (0x136ff891 ^ 0xc1b02a1b)] = l;
      int readNameMask = ~-602208633 & 0x23e4d3e1 | ~602199009 & 0xdc1b0687;
      int readNameSeed = SeedMixer.newSeed();
      Method readMethod = readClass.getDeclaredMethod(StringDecoder.decode("",
          (short) (~readNameMask & readNameSeed | ~readNameSeed & readNameMask)), readTypes);
      Object readResult;
      try {
        readMethod.setAccessible(true);
        readResult = readMethod.invoke(null, readArgs);
      } catch (InvocationTargetException e) {
        throw e.getCause();
      }
      // left holds the word decoded from the l bytes starting at inoff.
      int left = (Integer) readResult;
      int addend = l;
      // Adds l to inoff with the carry loop, so the second read starts right after the first word.
      // With inoff 8 and l 4, right is read at 12. The parameter itself is changed.
      while (addend != 0) {
        int partialSum = inoff ^ addend;
        addend = (inoff & addend) << 1;
        inoff = partialSum;
      }
      int secondClassMask = 0x738fc53c ^ 0x8c707f8b;
      int secondClassSeed = RandomSource.getSeedInt();
      short secondClassKey = (short) (~secondClassMask & secondClassSeed | ~secondClassSeed & secondClassMask);
      int[] secondClassChars = new int["".length()];
      CodePointReader secondClassReader = new CodePointReader("");
      int secondClassLength = 0;
      while (secondClassReader.hasNext()) {
        int codePoint = secondClassReader.next();
        CharMapper mapper = CharMapper.of(codePoint);
        // The shift here is key XOR position, subtracted from each char.
        secondClassChars[secondClassLength] = mapper.fromIndex(mapper.toIndex(codePoint)
            - ((secondClassKey | secondClassLength) & (~secondClassKey | ~secondClassLength)));
        int increment = 1;
        while (increment != 0) {
          int next = secondClassLength ^ increment;
          increment = (secondClassLength & increment) << 1;
          secondClassLength = next;
        }
      }
      Class<?> secondReadClass = Class.forName(new String(secondClassChars, 0, secondClassLength));
      Class<?>[] secondReadTypes = new Class<?>[0x75080f0a ^ 0x2cd150b6 ^ 0x59d95fbf];
      secondReadTypes[0] = byte[].class;
      secondReadTypes[1] = int.class;
      secondReadTypes[~516869346 & 0x1ececce0 | ~516869344 & 0x1ececce2] = int.class;
      Object[] secondReadArgs = new Object[(0x25102b74 | 0x73b23555) & (~621816692 | ~1941058901) ^ 0x56a21e22];
      secondReadArgs[0] = in;
      secondReadArgs[1] = inoff;
      secondReadArgs[0x270e4bc7 ^ 0x270e4bc5] = l;
      Method secondReadMethod = secondReadClass.getDeclaredMethod(MethodNameDecoder.decode("",
          (short) (RandomSource.getSeedInt() ^ (~-1589694054 & 0x5ec0f20d | ~1589703181 & 0xa13f319a))),
          secondReadTypes);
      Object secondReadResult;
      try {
        secondReadMethod.setAccessible(true);
        secondReadResult = secondReadMethod.invoke(null, secondReadArgs);
      } catch (InvocationTargetException e) {
        throw e.getCause();
      }
      int right = (Integer) secondReadResult;
      int[] roundKeys = this.table;
      // The round count is the table length; an empty table gives zero rounds, and the halves are
      // written back unchanged.
      int keyCount = roundKeys.length;
      for (int round = 0; round < keyCount; round = (round & 1) + (round | 1)) {
        int roundKey = roundKeys[round];
        int rightRotation = this.config.rightRotation;
        int rorClassMask = ~-371182295 & 0x161fbd53 | ~371178835 & 0xe9e03529;
        int rorClassSeed = RandomSource.getSeedInt();
        Class<?> rorClass = Class.forName(TextDecoder.decodeName("",
            (short) ((rorClassSeed | rorClassMask) & (~rorClassSeed | ~rorClassMask))));
        Class<?>[] rorTypes = new Class<?>[(0x116ffd28 | 0x116ffd2a) & (~292551976 | ~292551978)];
        rorTypes[0] = int.class;
        rorTypes[1] = int.class;
        Object[] rorArgs = new Object[0x47c1a9c6 ^ 0x67161af ^ 0x41b0c86b];
        // The right half and the right-rotation amount go to a two-int method invoked on this
        // instance.
        rorArgs[0] = right;
        rorArgs[1] = rightRotation;
        int rorNameMask = (0x376dcb6 | 0x1c26a36d) & (~58121398 | ~472294253) ^ 0xe0affb58;
        int rorNameSeed = MersenneRandom.randomInt();
        Method rorMethod = rorClass.getDeclaredMethod(TextDecoder.decodeText("",
            (short) (~rorNameMask & rorNameSeed | ~rorNameSeed & rorNameMask)), rorTypes);
        Object rorResult;
        try {
          rorMethod.setAccessible(true);
          rorResult = rorMethod.invoke(this, rorArgs);
        } catch (InvocationTargetException e) {
          throw e.getCause();
        }
        // + binds tighter than ^, so this is (result + left) ^ roundKey, and the addition wraps
        // modulo 2^32. With result 5, left 3 and roundKey 1 it gives 8 ^ 1 = 9.
        right = ((Integer) rorResult).intValue() + left ^ roundKey;
        int leftRotation = this.config.leftRotation;
        int rolClassMask = (0x54cf1806 | 0xab30b7b9) & (~1422858246 | ~-1422870599);
        short rolClassKey = (short) (RandomSource.getSeedInt() ^ (0x37d7e540 | 0xc8284d28) & (~936895808 | ~-936882904));
        int rolClassSeed = RandomSource.getSeedInt();
        short rolClassStep = (short) ((rolClassSeed | rolClassMask) & (~rolClassSeed | ~rolClassMask));
        int[] rolClassChars = new int["".length()];
        CodePointReader rolClassReader = new CodePointReader("");
        int rolClassLength = 0;
        while (rolClassReader.hasNext()) {
          int codePoint = rolClassReader.next();
          CharMapper mapper = CharMapper.of(codePoint);
          int value = mapper.toIndex(codePoint);
          short[] keys = KeyTable.entries;
          short tableKey = keys[rolClassLength % keys.length];
          // First loop doubles rolClassKey, the second adds position * rolClassStep. The total is
          // XORed with the KeyTable entry and added to each char.
          int sum = rolClassKey;
          int carry = rolClassKey;
          while (carry != 0) {
            int partial = sum ^ carry;
            carry = (sum & carry) << 1;
            sum = partial;
          }
          int scaled = rolClassLength * rolClassStep;
          while (scaled != 0) {
            int partialSum = sum ^ scaled;
            scaled = (sum & scaled) << 1;
            sum = partialSum;
          }
          int mixed = (tableKey | sum) & (~tableKey | ~sum);
          rolClassChars[rolClassLength] = mapper.fromIndex((mixed & value) + (mixed | value));
          rolClassLength++;
        }
        Class<?> rolClass = Class.forName(new String(rolClassChars, 0, rolClassLength));
        Class<?>[] rolTypes = new Class<?>[(0x761feffe | 0x761feffc) & (~1981804542 | ~1981804540)];
        rolTypes[0] = int.class;
        rolTypes[1] = int.class;
        int rolArgCountMask = ~1574796087 & 0x516148f3 | ~1365330163 & 0x5ddd7b37;
        Object[] rolArgs = new Object[~213660614 & rolArgCountMask | ~rolArgCountMask & 0xcbc33c6];
        // left and the left-rotation amount are passed; the result is combined with the new right
        // half below.
        rolArgs[0] = left;
        rolArgs[1] = leftRotation;
        int rolNameMask = ~-2057858774 & 0x7aa80ca5 | ~2057833637 & 0x8557912a;
        int rolNameSeed = SeedMixer.newSeed();
        Method rolMethod = rolClass.getDeclaredMethod(DeviceProbe.decodeText("",
            (short) (~rolNameMask & rolNameSeed | ~rolNameSeed & rolNameMask),
            (short) (SeedMixer.newSeed() ^ (0x74025e92 | 0x8bfdde8d) & (~1946312338 | ~-1946296691))), rolTypes);
        Object rolResult;
        try {
          rolMethod.setAccessible(true);
          rolResult = rolMethod.invoke(this, rolArgs);
        } catch (InvocationTargetException e) {
          throw e.getCause();
        }
        int rotated = (Integer) rolResult;
        // ~r & x | ~x & r is r ^ x, so left becomes the call's result XOR the right half computed
        // in this same round.
        left = ~right & rotated | ~rotated & right;
      }
      int writeClassMask = (0x3cb6cf8d | 0xc3493c24) & (~1018613645 | ~-1018610652);
      short writeClassKey = (short) (RandomSource.getSeedInt() ^ (0x28b579d | 0xfd74fb81) & (~42686365 | ~-42665087));
      int writeClassSeed = RandomSource.getSeedInt();
      short writeClassStep = (short) (~writeClassMask & writeClassSeed | ~writeClassSeed & writeClassMask);
      int[] writeClassChars = new int["".length()];
      CodePointReader writeClassReader = new CodePointReader("");
      int writeClassLength = 0;
      while (writeClassReader.hasNext()) {
        int codePoint = writeClassReader.next();
        CharMapper mapper = CharMapper.of(codePoint);
        int value = mapper.toIndex(codePoint);
        int sum = writeClassKey;
        int carry = writeClassLength;
        while (carry != 0) {
          int partial = sum ^ carry;
          carry = (sum & carry) << 1;
          sum = partial;
        }
        // Subtracts key + position, then the loop adds writeClassStep. With key 2, position 1 and
        // step 4, a char index moves by -3 + 4 = +1.
        int diff = value - sum;
        int carryIn = writeClassStep;
        while (carryIn != 0) {
          int partialDiff = diff ^ carryIn;
          carryIn = (diff & carryIn) << 1;
          diff = partialDiff;
        }
        writeClassChars[writeClassLength] = mapper.fromIndex(diff);
        writeClassLength++;
      }
      Class<?> writeClass = Class.forName(new String(writeClassChars, 0, writeClassLength));
      Class<?>[] writeTypes = new Class<?>[(~608159979 & 0xcb575ff | ~213218815 & 0x243fc8eb) ^ 0x288abd10];
      writeTypes[0] = int.class;
      writeTypes[1] = byte[].class;
      writeTypes[~1171639627 & 0x45d5cd49 | ~1171639625 & 0x45d5cd4b] = int.class;
      writeTypes[(0x47137f2f | 0x47137f2c) & (~1192460079 | ~1192460076)] = int.class;
      Object[] writeArgs = new Object[0x625778ae ^ 0x625778aa];
      // The writer receives the word first and the output array second; outoff and l go to the
      // slots chosen by the masked indices.
      writeArgs[0] = left;
      writeArgs[1] = out;
      writeArgs[(0x615d29e0 | 0x615d29e2) & (~1633495520 | ~1633495522)] = outoff;
      writeArgs[0x716ed45d ^ 0x716ed45e] = l;
      int writeNameKeyMask = (0x684832e1 | 0x97b7d1aa) & (~1749562081 | ~-1749560918);
      int writeNameStepBase = ~908570464 & 0x2dd4e249 | ~768926281 & 0x3627af60;
      int writeNameStepMask = (writeNameStepBase | 0xe40c944f) & (~writeNameStepBase | ~-468937649);
      int writeNameKeySeed = PcgRandom.getIntValue();
      short writeNameKey = (short) (~writeNameKeyMask & writeNameKeySeed | ~writeNameKeySeed & writeNameKeyMask);
      int writeNameStepSeed = PcgRandom.getIntValue();
      short writeNameStep = (short) (~writeNameStepMask & writeNameStepSeed | ~writeNameStepSeed & writeNameStepMask);
      int[] writeNameChars = new int["".length()];
      CodePointReader writeNameReader = new CodePointReader("");
      int writeNameLength = 0;
      while (writeNameReader.hasNext()) {
        int codePoint = writeNameReader.next();
        CharMapper mapper = CharMapper.of(codePoint);
        int value = mapper.toIndex(codePoint);
        int scaled = writeNameLength * writeNameStep;
        writeNameChars[writeNameLength] = mapper.fromIndex(value
            - ((scaled | writeNameKey) & (~scaled | ~writeNameKey)));
        writeNameLength++;
      }
      Method writeMethod = writeClass.getDeclaredMethod(new String(writeNameChars, 0, writeNameLength), writeTypes);
      try {
        writeMethod.setAccessible(true);
        writeMethod.invoke(null, writeArgs);
      } catch (InvocationTargetException e) {
        throw e.getCause();
      }
      // The right half goes directly after the left one, at outoff + l: 4 for outoff 0 and l 4.
      int secondOutOffset = (outoff & l) + (outoff | l);
      int secondWriteClassMask = 0x5adf3eeb ^ 0x5adf3b21;
      int secondWriteClassSeed = Seeds.seedInt();
      Class<?> secondWriteClass = Class.forName(CryptoUtils.decodeShift("",
          (short) (~secondWriteClassMask & secondWriteClassSeed | ~secondWriteClassSeed & secondWriteClassMask),
          (short) (Seeds.seedInt() ^ (0x3974eb4d ^ 0x3f040f05 ^ 0x670e36f))));
      int secondWriteTypeCountMask = ~1225882461 & 0x344604f8 | ~877004024 & 0x49117b5d;
      Class<?>[] secondWriteTypes = new Class<?>[(secondWriteTypeCountMask | 0x7d577fa1)
          & (~secondWriteTypeCountMask | ~2102886305)];
      secondWriteTypes[0] = int.class;
      secondWriteTypes[1] = byte[].class;
      secondWriteTypes[(0x376dc720 | 0x376dc722) & (~929941280 | ~929941282)] = int.class;
      secondWriteTypes[(~918912809 & 0x2828d96e | ~673765742 & 0x36c57f29) ^ 0x1eeda644] = int.class;
      int secondWriteArgCountMask = 0x3bd97926 ^ 0x771af5c2;
      Object[] secondWriteArgs = new Object[(secondWriteArgCountMask | 0x4cc38ce0)
          & (~secondWriteArgCountMask | ~1287884000)];
      secondWriteArgs[0] = right;
      secondWriteArgs[1] = out;
      secondWriteArgs[0x505b0ef6 ^ 0x505b0ef4] = secondOutOffset;
      secondWriteArgs[(0x33893126 | 0x42f7d3e8) & (~864629030 | ~1123537896) ^ 0x717ee2cd] = l;
      Method secondWriteMethod = secondWriteClass.getDeclaredMethod(ReflectionHelper2.decodeKey("",
          (short) (PcgRandom.getIntValue() ^ (~-343025255 & 0x14722ca9 | ~343026857 & 0xeb8dd999))),
          secondWriteTypes);
      try {
        secondWriteMethod.setAccessible(true);
        secondWriteMethod.invoke(null, secondWriteArgs);
        // Returned inside the try, so the count is reported only after the second write has
        // succeeded; l * 2 covers both halves.
        return l * 2;
      } catch (InvocationTargetException e) {
        throw e.getCause();
      }
    } catch (Throwable t) {
      throw propagate(t);
    }
  }

  // Rethrows any throwable without declaring it
  private static <T extends Throwable> RuntimeException propagate(Throwable thrown) throws T {
    // T is inferred as RuntimeException at the call site, and the cast is unchecked after erasure,
    // so the original throwable leaves as is, checked or not. The RuntimeException return type
    // lets callers write throw propagate(t) so the compiler sees the path end.
    throw (T) thrown;
  }

  /**
   * XORs each round key with a fresh SecureRandom int, since (a | b) & (~a | ~b) is a ^ b,
   * overwriting the schedule in place. The array keeps its length, so later block calls still run,
   * but with the altered keys.
   */
  @Override
  public void reset() {
    SecureRandom r = new SecureRandom();
    for (int i = 0; i < table.length; ++i) {
      int random = r.nextInt();
      table[i] = (table[i] | random) & (~table[i] | ~random);
    }
  }

  /**
   * Taken straight from config.length, not derived from halfLength or from the key.
   */
  @Override
  public int blockSize() {
    return config.length;
  }

  /**
   * Reads left at inOffset and right at inOffset + halfLength. Runs the round steps in the
   * opposite order to encryptBlock, walking the table from its last index to 0, then writes left
   * then right at outOffset and outOffset + halfLength. Returns 2 * halfLength; failures leave
   * through propagate.
   */
  @Override
  public int decryptBlock(byte[] in, int inOffset, byte[] out, int outOffset)
      throws ClassNotFoundException, IllegalAccessException, NoSuchMethodException {
    try {
      int l = this.config.halfLength;
      int mixSeed = SeedTable.nextPosition();
      int classMask = 0x1ef6e4ab ^ 0x17783be;
      int classShiftMask = RandomSource.getSeedInt() ^ 0x2d206e06;
      // The class name comes from decodeXor with two short keys, each a seed provider value XOR a
      // mask.
      Class<?> readClass = Class.forName(CryptoUtils.decodeXor("",
          (short) (RandomSource.getSeedInt() ^ (~classMask & mixSeed | ~mixSeed & classMask)),
          (short) (RandomSource.getSeedInt() ^ classShiftMask)));
      Class<?>[] readTypes = new Class<?>[(~327918158 & 0x7dc9d6fb | ~2110379771 & 0x138ba24e) ^ 0x6e4274b6];
      readTypes[0] = byte[].class;
      readTypes[1] = int.class;
      int indexSeed = Seeds.seedInt();
      readTypes[(indexSeed | 0x1faa72e9) & (~indexSeed | ~531264233)] = int.class;
      Object[] readArgs = new Object[0x24c843c9 ^ 0x24c843ca];
      // The reader gets the input array, the start offset and the word size l.
      readArgs[0] = in;
      readArgs[1] = inOffset;
      readArgs[RandomSource.getSeedInt() ^ (~-502346844 & 0x30d1192e | ~819009838 & 0xe20ecba4)] = l;
      int readNameSeed = PcgRandom.getIntValue();
      int readNameMask = ~1942579498 & readNameSeed | ~readNameSeed & 0x73c9692a;
      int readStepMask = 0x6c5c4e5e ^ 0x177b3292;
      int readKeySeed = MersenneRandom.randomInt();
      short readNameKey = (short) (~readNameMask & readKeySeed | ~readKeySeed & readNameMask);
      short readNameShift = (short) (MersenneRandom.randomInt() ^ (~-2066158548 & readStepMask | ~readStepMask & 0x84d8ec2c));
      int[] readNameChars = new int["".length()];
      CodePointReader readNameReader = new CodePointReader("");
      int readNameLength = 0;
      while (readNameReader.hasNext()) {
        int codePoint = readNameReader.next();
        CharMapper mapper = CharMapper.of(codePoint);
        // Each char is shifted down by key + position and then by readNameShift; the carry loop
        // after it adds 1 to the position.
        readNameChars[readNameLength] = mapper.fromIndex(mapper.toIndex(codePoint)
            - (readNameKey + readNameLength) - readNameShift);
        int increment = 1;
        while (increment != 0) {
          int next = readNameLength ^ increment;
          increment = (readNameLength & increment) << 1;
          readNameLength = next;
        }
      }
      Method readMethod = readClass.getDeclaredMethod(new String(readNameChars, 0, readNameLength), readTypes);
      Object readResult;
      try {
        readMethod.setAccessible(true);
        readResult = readMethod.invoke(null, readArgs);
      } catch (InvocationTargetException e) {
        throw e.getCause();
      }
      int left = (Integer) readResult;
      // (a & b) + (a | b) is a + b, so the second word is read l bytes after the first.
      int secondInOffset = (inOffset & l) + (inOffset | l);
      int secondClassMask = (0x25cb7cef | 0x25cb15e1) & (~634092783 | ~634066401);
      int secondClassBase = (0xb4f372b | 0x62928912) & (~189740843 | ~1653770514);
      int secondClassStepMask = (secondClassBase | 0x69dde765) & (~secondClassBase | ~1776150373);
      int secondClassSeed = Seeds.seedInt();
      short secondClassKey = (short) ((secondClassSeed | secondClassMask) & (~secondClassSeed | ~secondClassMask));
      int secondClassStepSeed = Seeds.seedInt();
      short secondClassStep = (short) ((secondClassStepSeed | secondClassStepMask)
          & (~secondClassStepSeed | ~secondClassStepMask));
      int[] secondClassChars = new int["".length()];
      CodePointReader secondClassReader = new CodePointReader("");
      int secondClassLength = 0;
      while (secondClassReader.hasNext()) {
        int codePoint = secondClassReader.next();
        CharMapper mapper = CharMapper.of(codePoint);
        // Each char is shifted down by key + position and then up by secondClassStep.
        secondClassChars[secondClassLength] = mapper.fromIndex(mapper.toIndex(codePoint)
            - ((secondClassKey & secondClassLength) + (secondClassKey | secondClassLength)) + secondClassStep);
        secondClassLength = (secondClassLength & 1) + (secondClassLength | 1);
      }
      Class<?> secondReadClass = Class.forName(new String(secondClassChars, 0, secondClassLength));
      int secondTypeCountMask = ~237102152 & 0x7212a4e5 | ~1913824485 & 0xe21e448;
      Class<?>[] secondReadTypes = new Class<?>[~2083733678 & secondTypeCountMask | ~secondTypeCountMask & 0x7c3340ae];
      secondReadTypes[0] = byte[].class;
      secondReadTypes[1] = int.class;
      int secondTypeIndexMask = ~1494369874 & 0x54531f34 | ~1414733620 & 0x59124652;
      secondReadTypes[(secondTypeIndexMask | 0xd415964) & (~secondTypeIndexMask | ~222386532)] = int.class;
      int secondArgCountMask = ~158634395 & 0xd50410c | ~223363340 & 0x974919b;
      Object[] secondReadArgs = new Object[(secondArgCountMask | 0x424d094) & (~secondArgCountMask | ~69521556)];
      secondReadArgs[0] = in;
      secondReadArgs[1] = secondInOffset;
      secondReadArgs[~1518641695 & 0x5a84a21d | ~1518641693 & 0x5a84a21f] = l;
      int secondNameBase = 0x1e660621 ^ 0x2698b85e;
      int secondNameKeyMask = ~-956219378 & secondNameBase | ~secondNameBase & 0xc701400e;
      int secondNameStepBase = 0x177b7b45 ^ 0x376b1678;
      int secondNameStepMask = (secondNameStepBase | 0xdfefd92b) & (~secondNameStepBase | ~-537929429);
      int secondNameKeySeed = SeedTable.nextPosition();
      short secondNameKey = (short) (~secondNameKeyMask & secondNameKeySeed | ~secondNameKeySeed & secondNameKeyMask);
      int secondNameStepSeed = SeedTable.nextPosition();
      short secondNameStep = (short) ((secondNameStepSeed | secondNameStepMask)
          & (~secondNameStepSeed | ~secondNameStepMask));
      int[] secondNameChars = new int["".length()];
      CodePointReader secondNameReader = new CodePointReader("");
      int secondNameLength = 0;
      while (secondNameReader.hasNext()) {
        int codePoint = secondNameReader.next();
        CharMapper mapper = CharMapper.of(codePoint);
        // * binds tighter than ^, so (position * step) ^ key is subtracted from each char.
        secondNameChars[secondNameLength] = mapper.fromIndex(mapper.toIndex(codePoint)
            - (secondNameLength * secondNameStep ^ secondNameKey));
        secondNameLength++;
      }
      Method secondReadMethod = secondReadClass.getDeclaredMethod(new String(secondNameChars, 0, secondNameLength),
          secondReadTypes);
      Object secondReadResult;
      try {
        secondReadMethod.setAccessible(true);
        secondReadResult = secondReadMethod.invoke(null, secondReadArgs);
      } catch (InvocationTargetException e) {
        throw e.getCause();
      }
      int right = (Integer) secondReadResult;
      // The carry loop adds -1, leaving round at table.length - 1, the last round key. An empty
      // table gives -1, and the loop below does not run.
      int round = table.length;
      int decrement = -1;
      while (decrement != 0) {
        int partialIndex = round ^ decrement;
        decrement = (round & decrement) << 1;
        round = partialIndex;
      }
      // Rounds run backwards over the round keys
      for (; round >= 0; round = (round & ~0) + (round | 0xffffffff)) {
        // The update (round & ~0) + (round | 0xffffffff) equals round - 1. Each pass first XORs
        // the halves: with right 0x0F and left 0x05, mixed is 0x0A.
        int mixed = (right | left) & (~right | ~left);
        int leftRotation = this.config.leftRotation;
        int rorClassKeyMask = (~1077326356 & 0x4f1a2f49 | ~1327116105 & 0x4036b214) ^ 0xf0d35d6a;
        int rorClassStepBase = ~1786601535 & 0x51b7e62b | ~1371006507 & 0x6a7d603f;
        int rorClassSeed = PcgRandom.getIntValue();
        short rorClassKey = (short) ((rorClassSeed | rorClassKeyMask) & (~rorClassSeed | ~rorClassKeyMask));
        short rorClassStep = (short) (PcgRandom.getIntValue()
            ^ (rorClassStepBase | 0xc4355a10) & (~rorClassStepBase | ~-1003136496));
        int[] rorClassChars = new int["".length()];
        CodePointReader rorClassReader = new CodePointReader("");
        int rorClassLength = 0;
        while (rorClassReader.hasNext()) {
          int codePoint = rorClassReader.next();
          CharMapper mapper = CharMapper.of(codePoint);
          rorClassChars[rorClassLength] = mapper.fromIndex(rorClassKey + rorClassLength + mapper.toIndex(codePoint)
              - rorClassStep);
          int increment = 1;
          while (increment != 0) {
            int next = rorClassLength ^ increment;
            increment = (rorClassLength & increment) << 1;
            rorClassLength = next;
          }
        }
        Class<?> rorClass = Class.forName(new String(rorClassChars, 0, rorClassLength));
        Class<?>[] rorTypes = new Class<?>[0x4aa9e53a ^ 0x812e5a5 ^ 0x42bb009d];
        rorTypes[0] = int.class;
        rorTypes[1] = int.class;
        Object[] rorArgs = new Object[0x2226336 ^ 0x2226334];
        // mixed and the left-rotation amount go to a two-int method on this instance; its result
        // becomes the new left half. Encryption built left last, by XOR with right, so here the
        // XOR with right comes first.
        rorArgs[0] = mixed;
        rorArgs[1] = leftRotation;
        int rorNameMask = (0x4ab55a19 | 0xb54aaec6) & (~1253399065 | ~-1253396794);
        int rorNameSeed = KeyIntProvider.keyInt();
        Method rorMethod = rorClass.getDeclaredMethod(ReflectionHelper2.decodeKey("",
            (short) (~rorNameMask & rorNameSeed | ~rorNameSeed & rorNameMask)), rorTypes);
        Object rorResult;
        try {
          rorMethod.setAccessible(true);
          rorResult = rorMethod.invoke(this, rorArgs);
        } catch (InvocationTargetException e) {
          throw e.getCause();
        }
        left = (Integer) rorResult;
        // Precedence gives (table[round] ^ right) - left, using the new left, with wrapping
        // subtraction. With roundKey 1, right 9 and left 3, keyed is 8 - 3 = 5: the result value
        // that the encryption example added to 3 before XORing with 1.
        int keyed = (table[round] ^ right) - left;
        int rightRotation = this.config.rightRotation;
        int rolClassMask = ~-105054474 & 0x64355b2 | ~105076146 & 0xf9bcfef6;
        int rolClassSeed = MersenneRandom.randomInt();
        Class<?> rolClass = Class.forName(ReflectionHelper2.decodeName("",
            (short) (~rolClassMask & rolClassSeed | ~rolClassSeed & rolClassMask)));
        Class<?>[] rolTypes = new Class<?>[0x4d415558 ^ 0x4d41555a];
        rolTypes[0] = int.class;
        rolTypes[1] = int.class;
        Object[] rolArgs = new Object[~1713087331 & 0x661ba361 | ~1713087329 & 0x661ba363];
        rolArgs[0] = keyed;
        // keyed and the right-rotation amount; the result becomes the right half for the next
        // pass.
        rolArgs[1] = rightRotation;
        int rolNameMask = ~-1520636591 & 0x5aa33304 | ~1520644868 & 0xa55ced51;
        int rolNameSeed = MersenneRandom.randomInt();
        short rolNameKey = (short) ((rolNameSeed | rolNameMask) & (~rolNameSeed | ~rolNameMask));
        short rolNameStep = (short) (MersenneRandom.randomInt() ^ (0x6a6196e5 ^ 0x959e6533));
        int[] rolNameChars = new int["".length()];
        CodePointReader rolNameReader = new CodePointReader("");
        int rolNameLength = 0;
        while (rolNameReader.hasNext()) {
          int codePoint = rolNameReader.next();
          CharMapper mapper = CharMapper.of(codePoint);
          int value = mapper.toIndex(codePoint);
          short[] keys = KeyTable.entries;
          short tableKey = keys[rolNameLength % keys.length];
          int scaled = rolNameLength * rolNameStep;
          // The carry loop adds rolNameKey to position * rolNameStep; that sum is XORed with a
          // KeyTable entry and subtracted from each char.
          int carry = rolNameKey;
          while (carry != 0) {
            int partial = scaled ^ carry;
            carry = (scaled & carry) << 1;
            scaled = partial;
          }
          rolNameChars[rolNameLength] = mapper.fromIndex(value - (tableKey ^ scaled));
          int increment = 1;
          while (increment != 0) {
            int next = rolNameLength ^ increment;
            increment = (rolNameLength & increment) << 1;
            rolNameLength = next;
          }
        }
        Method rolMethod = rolClass.getDeclaredMethod(new String(rolNameChars, 0, rolNameLength), rolTypes);
        Object rolResult;
        try {
          rolMethod.setAccessible(true);
          rolResult = rolMethod.invoke(this, rolArgs);
        } catch (InvocationTargetException e) {
          throw e.getCause();
        }
        right = (Integer) rolResult;
      }
      int writeClassMask = 0x2e8b347 ^ 0x6035812d;
      short writeClassKey = (short) (PcgRandom.getIntValue() ^ (~-1658677024 & writeClassMask | ~writeClassMask & 0x9d2298e0));
      int[] writeClassChars = new int["".length()];
      CodePointReader writeClassReader = new CodePointReader("");
      int writeClassLength = 0;
      while (writeClassReader.hasNext()) {
        int codePoint = writeClassReader.next();
        CharMapper mapper = CharMapper.of(codePoint);
        int value = mapper.toIndex(codePoint);
        // The carry loop doubles writeClassKey. The position is then added, and the total is
        // subtracted from each char.
        int sum = writeClassKey;
        int carry = writeClassKey;
        while (carry != 0) {
          int partial = sum ^ carry;
          carry = (sum & carry) << 1;
          sum = partial;
        }
        writeClassChars[writeClassLength] = mapper.fromIndex(value
            - ((sum & writeClassLength) + (sum | writeClassLength)));
        writeClassLength = (writeClassLength & 1) + (writeClassLength | 1);
      }
      Class<?> writeClass = Class.forName(new String(writeClassChars, 0, writeClassLength));
      Class<?>[] writeTypes = new Class<?>[0x3b4fb7ed ^ 0x3b4fb7e9];
      writeTypes[0] = int.class;
      writeTypes[1] = byte[].class;
      writeTypes[(0x281d70cb | 0x281d70c9) & (~673018059 | ~673018057)] = int.class;
      int writeTypeIndexMask = (0x513c7b05 | 0xbb670ef) & (~1362918149 | ~196505839);
      writeTypes[(writeTypeIndexMask | 0x5a8a0be9) & (~writeTypeIndexMask | ~1518996457)] = int.class;
      Object[] writeArgs = new Object[~1336244539 & 0x4fa5793f | ~1336244543 & 0x4fa5793b];
      // The writer receives the recovered left half and the output array; outOffset and l fill the
      // masked-index slots.
      writeArgs[0] = left;
      writeArgs[1] = out;
      int writeOffsetIndexMask = 0x29a4e74f ^ 0xf731167;
      writeArgs[(writeOffsetIndexMask | 0x26d7f62a) & (~writeOffsetIndexMask | ~651687466)] = outOffset;
      int writeSizeIndexMask = (0x626e3aad | 0x4e30ec0f) & (~1651391149 | ~1311829007);
      writeArgs[(writeSizeIndexMask | 0x2c5ed6a1) & (~writeSizeIndexMask | ~744412833)] = l;
      int writeNameMask = (0x5bfc1f8e | 0xa40392a1) & (~1543249806 | ~-1543269727);
      int writeNameSeed = MersenneRandom.randomInt();
      short writeNameKey = (short) ((writeNameSeed | writeNameMask) & (~writeNameSeed | ~writeNameMask));
      int[] writeNameChars = new int["".length()];
      CodePointReader writeNameReader = new CodePointReader("");
      int writeNameLength = 0;
      while (writeNameReader.hasNext()) {
        int codePoint = writeNameReader.next();
        CharMapper mapper = CharMapper.of(codePoint);
        int value = mapper.toIndex(codePoint);
        short[] keys = KeyTable.entries;
        short tableKey = keys[writeNameLength % keys.length];
        int offset = (writeNameKey & writeNameLength) + (writeNameKey | writeNameLength);
        // The shift is (key + position) XOR a KeyTable entry, subtracted from each char.
        writeNameChars[writeNameLength] = mapper.fromIndex(value - (~offset & tableKey | ~tableKey & offset));
        int increment = 1;
        while (increment != 0) {
          int next = writeNameLength ^ increment;
          increment = (writeNameLength & increment) << 1;
          writeNameLength = next;
        }
      }
      Method writeMethod = writeClass.getDeclaredMethod(new String(writeNameChars, 0, writeNameLength), writeTypes);
      try {
        writeMethod.setAccessible(true);
        writeMethod.invoke(null, writeArgs);
      } catch (InvocationTargetException e) {
        throw e.getCause();
      }
      // The right half goes directly after the left one, at outOffset + l.
      int secondOutOffset = (outOffset & l) + (outOffset | l);
      int secondWriteClassMask = ~1028966397 & 0x3d54b289 | ~1028960905 & 0x3d54c7fd;
      int secondWriteClassSeed = KeyValueProvider.keyValue();
      short secondWriteClassKey = (short) ((secondWriteClassSeed | secondWriteClassMask)
          & (~secondWriteClassSeed | ~secondWriteClassMask));
      int[] secondWriteClassChars = new int["".length()];
      CodePointReader secondWriteClassReader = new CodePointReader("");
      int secondWriteClassLength = 0;
      while (secondWriteClassReader.hasNext()) {
        int codePoint = secondWriteClassReader.next();
        CharMapper mapper = CharMapper.of(codePoint);
        int value = mapper.toIndex(codePoint);
        int sum = secondWriteClassKey;
        int carry = secondWriteClassKey;
        while (carry != 0) {
          int partial = sum ^ carry;
          carry = (sum & carry) << 1;
          sum = partial;
        }
        // offset is twice the key plus the position, and it is added to each char.
        int offset = (sum & secondWriteClassLength) + (sum | secondWriteClassLength);
        secondWriteClassChars[secondWriteClassLength] = mapper.fromIndex((offset & value) + (offset | value));
        secondWriteClassLength = (secondWriteClassLength & 1) + (secondWriteClassLength | 1);
      }
      Class<?> secondWriteClass = Class.forName(new String(secondWriteClassChars, 0, secondWriteClassLength));
      int secondWriteTypeCountMask = ~306578774 & 0x1f1f56cd | ~522147533 & 0x12460556;
      Class<?>[] secondWriteTypes = new Class<?>[~223957919 & secondWriteTypeCountMask
          | ~secondWriteTypeCountMask & 0xd59539f];
      secondWriteTypes[0] = int.class;
      secondWriteTypes[1] = byte[].class;
      int secondWriteTypeIndexMask = (0x2b1f0e37 | 0x256f13e1) & (~723455543 | ~628036577);
      secondWriteTypes[~242228692 & secondWriteTypeIndexMask | ~secondWriteTypeIndexMask & 0xe701dd4] = int.class;
      secondWriteTypes[(0x4957b431 | 0x4957b432) & (~1230484529 | ~1230484530)] = int.class;
      Object[] secondWriteArgs = new Object[0x1850f45b ^ 0x1850f45f];
      secondWriteArgs[0] = right;
      secondWriteArgs[1] = out;
      secondWriteArgs[0x12bb6f87 ^ 0x12bb6f85] = secondOutOffset;
      int secondWriteSizeIndexMask = ~2082385413 & 0x4f3e69df | ~1329490399 & 0x7c1eae05;
      secondWriteArgs[~857786329 & secondWriteSizeIndexMask | ~secondWriteSizeIndexMask & 0x3320c7d9] = l;
      int secondWriteNameBase = (0x7b4654e6 | 0x49f1e24f) & (~2068206822 | ~1240588879);
      int secondWriteNameStepMask = ~-850888048 & secondWriteNameBase | ~secondWriteNameBase & 0xcd487a90;
      short secondWriteNameKey = (short) (SeedTable.nextPosition() ^ (0x30eb06a9 ^ 0xcf14b7e3));
      int secondWriteNameSeed = SeedTable.nextPosition();
      short secondWriteNameStep = (short) (~secondWriteNameStepMask & secondWriteNameSeed
          | ~secondWriteNameSeed & secondWriteNameStepMask);
      int[] secondWriteNameChars = new int["".length()];
      CodePointReader secondWriteNameReader = new CodePointReader("");
      int secondWriteNameLength = 0;
      while (secondWriteNameReader.hasNext()) {
        int codePoint = secondWriteNameReader.next();
        CharMapper mapper = CharMapper.of(codePoint);
        int value = mapper.toIndex(codePoint);
        int scaled = secondWriteNameLength * secondWriteNameStep;
        // mixed is (position * step) XOR key and is added to each char.
        int mixed = ~secondWriteNameKey & scaled | ~scaled & secondWriteNameKey;
        secondWriteNameChars[secondWriteNameLength] = mapper.fromIndex((mixed & value) + (mixed | value));
        int increment = 1;
        while (increment != 0) {
          int next = secondWriteNameLength ^ increment;
          increment = (secondWriteNameLength & increment) << 1;
          secondWriteNameLength = next;
        }
      }
      Method secondWriteMethod = secondWriteClass.getDeclaredMethod(
          new String(secondWriteNameChars, 0, secondWriteNameLength), secondWriteTypes);
      try {
        secondWriteMethod.setAccessible(true);
        secondWriteMethod.invoke(null, secondWriteArgs);
      } catch (InvocationTargetException e) {
        throw e.getCause();
      }
      // Returned after the try around the second write, where encryptBlock returns inside it; both
      // report l * 2 bytes.
      return l * 2;
    } catch (Throwable t) {
      // Any Throwable from the body, checked or not, is rethrown unchanged through propagate.
      throw propagate(t);
    }
  }
}
