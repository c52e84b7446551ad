/*
 * Wraps another Codec and keeps one block of state in buffer, doing every step through reflection.
 * Each method builds a class name and a method name at runtime, looks them up, and invokes them on
 * the wrapped codec, on this object, or statically. encryptBlock runs a static helper over buffer
 * and input, has the wrapped codec rewrite buffer in place, then copies buffer to output.
 * decryptBlock has the wrapped codec write input to output, runs a static helper over output and
 * buffer, then stores the input block in buffer, so each call depends on the one before. reset
 * mixes random bytes into buffer and makes a no-argument call on the wrapped codec.
 */
package app.reflect;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.security.SecureRandom;
import java.util.Arrays;

public class ReflectiveCodec implements Codec {
    /**
     * Wrapped codec that receives the reflective block calls and the reset call.
     */
    public final Codec source;
    /**
     * State carried between calls; final, so its length is fixed at construction and reported by
     * blockSize, while encryptBlock, decryptBlock and reset rewrite its contents in place.
     */
    public final byte[] buffer;

    /**
     * blockSize gives buffer its starting contents; copyOf pads them with zeros or cuts them to
     * the length returned by a no-argument reflective call on decryptor.
     */
    public ReflectiveCodec(byte blockSize[], Codec decryptor) throws Throwable {
        this.source = decryptor;
        int classKey = ~1808504711 & 0x6bcbe866 | ~1808525414 & 0x6bcb9787;
        int seed = Seeds.seedInt();
        // The form (a|b)&(~a|~b), used throughout this class, equals a^b, so the key passed here
        // is seed XOR classKey.
        Class<?> cls = Class.forName(ReflectionHelper.decryptString("", (short) ((seed | classKey) & (~seed | ~classKey))));
        Class<?>[] parameterTypes = new Class<?>[0];
        Object[] args = new Object[0];
        int methodKey = EntropySource.getIntValue() ^ 0x73c90f2e;
        int methodSeed = RandomSource.getSeedInt();
        Method method = cls.getMethod(LibraryGuard.decodeString("", (short) ((methodSeed | methodKey) & (~methodSeed | ~methodKey))), parameterTypes);
        Object invocation;
        try {
            // InvocationTargetException is unwrapped so callers get the invoked method's own
            // exception rather than the reflection wrapper; every invoke below does the same.
            method.setAccessible(true);
            invocation = method.invoke(decryptor, args);
        } catch (InvocationTargetException e) {
            throw e.getCause();
        }
        // The cast throws ClassCastException if the call returns anything but an Integer, and a
        // negative length makes copyOf throw NegativeArraySizeException.
        buffer = Arrays.copyOf(blockSize, ((Integer) invocation).intValue());
    }

    /**
     * Handles one block from input at inOffset into output at outOffset and returns its length;
     * any Throwable, checked or not, leaves through rethrow unchanged.
     */
    @Override
    public int encryptBlock(byte input[], int inOffset, byte output[], int outOffset) throws ClassNotFoundException, IllegalAccessException, NoSuchMethodException {
        try {
            Class<?> clazz = Class.forName(PayloadUtil.decodeText("",
                    (short) (SeedTable.nextPosition() ^ (~-374624543 & 0x1654392c | ~374618412 & 0xe9abaee1))));
            Class<?>[] paramTypes = new Class<?>[0];
            Object[] argsArr = new Object[0];
            int mixA = MersenneRandom.randomInt();
            int mixB = SeedMixer.newSeed();
            short base = (short) (KeyProvider.nextKeyInt() ^ (mixA | 0x8ee526de) & (~mixA | ~-1897584930));
            short step = (short) (KeyProvider.nextKeyInt() ^ (mixB | 0x1f8176a6) & (~mixB | ~528578214));
            int[] codes = new int["".length()];
            CodePointReader reader = new CodePointReader("");
            int pos = 0;
            // Builds a method name one code point at a time; each output code point is value plus
            // (tableKey XOR (2*base + pos*step)).
            while (reader.hasNext()) {
                int codePoint = reader.next();
                CharMapper mapper = CharMapper.forCodePoint(codePoint);
                int value = mapper.toValue(codePoint);
                short[] table = ShortTable.table;
                short tableKey = table[pos % table.length];
                // Starting both sum and carry at base makes the carry loop add base to itself,
                // e.g. base 3: sum 0 carry 6, then sum 6 carry 0, giving 6.
                int sum = base;
                int carry = base;
                while (carry != 0) {
                    int partial = sum ^ carry;
                    carry = (sum & carry) << 1;
                    sum = partial;
                }
                int offset = pos * step;
                // (a&b)+(a|b) equals a+b, so mixed is 2*base + pos*step.
                int mixed = (sum & offset) + (sum | offset);
                codes[pos] = mapper.fromValue(((tableKey | mixed) & (~tableKey | ~mixed)) + value);
                // (pos&1)+(pos|1) is pos+1, e.g. 2 gives 0+3 = 3 and 3 gives 1+3 = 4, so pos ends
                // as the count of code points written.
                pos = (pos & 1) + (pos | 1);
            }
            Method method = clazz.getMethod(new String(codes, 0, pos), paramTypes);
            Object featureValue;
            try {
                method.setAccessible(true);
                // The no-argument method is invoked on this object, not on source, and its Integer
                // result sets the block length for the rest of the call.
                featureValue = method.invoke(this, argsArr);
            } catch (InvocationTargetException e) {
                throw e.getCause();
            }
            int blockSize = (Integer) featureValue;
            byte[] source = this.buffer;
            int nameKey = 0x156d6fd5 ^ 0x8261707;
            int partKey = ~633285866 & 0x5646e4b9 | ~1447486649 & 0x25bf2cea;
            int classKey = ~-1945759517 & partKey | ~partKey & 0x8c0610e3;
            short first = (short) (SeedMixer.newSeed() ^ (nameKey | 0xe2b4d475) & (~nameKey | ~-491465611));
            int mixC = SeedMixer.newSeed();
            Class<?> clazz2 = Class.forName(DeviceProbe.decodeText("", first, (short) ((mixC | classKey) & (~mixC | ~classKey))));
            // Each masked size and index reduces to an a^b of two literals; here they give five
            // parameters (byte[], int, byte[], int, int), filled below as (buffer, 0, input,
            // inOffset, blockSize).
            Class<?>[] params = new Class<?>[(0x12265985 | 0x12265980) & (~304503173 | ~304503168)];
            params[0] = byte[].class;
            params[1] = Integer.TYPE;
            params[0x6210e074 ^ 0x6210e076] = byte[].class;
            int indexKey = 0x5649683e ^ 0x1dea8e77;
            params[(indexKey | 0x4ba3e64a) & (~indexKey | ~1269032522)] = Integer.TYPE;
            int lastIndexKey = ~1706895620 & 0x543baae1 | ~1413196513 & 0x65bd2904;
            params[(lastIndexKey | 0x318683e1) & (~lastIndexKey | ~830899169)] = Integer.TYPE;
            Object[] callArgs = new Object[(0x21f2bb23 | 0x21f2bb26) & (~569555747 | ~569555750)];
            callArgs[0] = source;
            callArgs[1] = 0;
            int argKey = ~917557915 & 0x7ef34926 | ~2129873190 & 0x36b0d29b;
            callArgs[~1212390335 & argKey | ~argKey & 0x48439bbf] = input;
            callArgs[0x117f5ea6 ^ 0x117f5ea5] = inOffset;
            callArgs[0x6579dcfb ^ 0x6579dcff] = blockSize;
            int shiftKey = ~1105840443 & 0x41e99bc5 | ~1105828805 & 0x41e9c93b;
            int deltaKey = ~1280608552 & 0x4c54e253 | ~1280631379 & 0x4c548928;
            int seedA = Seeds.seedInt();
            short shift = (short) (~shiftKey & seedA | ~seedA & shiftKey);
            int seedB = Seeds.seedInt();
            short delta = (short) ((seedB | deltaKey) & (~seedB | ~deltaKey));
            int[] nameCodes = new int["".length()];
            CodePointReader nameReader = new CodePointReader("");
            int namePos = 0;
            while (nameReader.hasNext()) {
                int codePoint = nameReader.next();
                CharMapper mapper = CharMapper.forCodePoint(codePoint);
                // Each name code point is value - shift - namePos + delta, since both (a&b)+(a|b)
                // forms here are plain sums.
                int shifted = mapper.toValue(codePoint) - ((shift & namePos) + (shift | namePos));
                nameCodes[namePos] = mapper.fromValue((shifted & delta) + (shifted | delta));
                namePos = (namePos & 1) + (namePos | 1);
            }
            // getDeclaredMethod also finds non-public methods, which is why setAccessible precedes
            // the static invoke with a null receiver.
            Method methodHandle = clazz2.getDeclaredMethod(new String(nameCodes, 0, namePos), params);
            try {
                methodHandle.setAccessible(true);
                // Receives buffer and input in the same call, so it runs before the wrapped codec
                // touches buffer.
                methodHandle.invoke(null, callArgs);
            } catch (InvocationTargetException e) {
                throw e.getCause();
            }
            Codec srcCodec = this.source;
            byte[] buf = this.buffer;
            int lowKey = (0x483ddd41 | 0xb7c239bb) & (~1212013889 | ~-1212008005);
            int highKey = ~-1675641189 & 0x63e06c2f | ~1675652143 & 0x9c1fbe9b;
            int entropyA = EntropySource.getIntValue();
            short low = (short) (~lowKey & entropyA | ~entropyA & lowKey);
            int entropyB = EntropySource.getIntValue();
            short high = (short) (~highKey & entropyB | ~entropyB & highKey);
            int[] classCodes = new int["".length()];
            CodePointReader classReader = new CodePointReader("");
            int classPos = 0;
            while (classReader.hasNext()) {
                int codePoint = classReader.next();
                CharMapper mapper = CharMapper.forCodePoint(codePoint);
                // The shift is (classPos*high) XOR low, since multiplication binds tighter than
                // XOR.
                classCodes[classPos] = mapper.fromValue(mapper.toValue(codePoint) - (classPos * high ^ low));
                classPos = (classPos & 1) + (classPos | 1);
            }
            Class<?> cls = Class.forName(new String(classCodes, 0, classPos));
            int sizeKey = ~2095203974 & 0x6843265a | ~1749231194 & 0x7ce24686;
            // Four parameters (byte[], int, byte[], int); the arguments below are buffer, 0,
            // buffer, 0, so the wrapped codec reads and writes buffer in place.
            Class<?>[] paramTypes2 = new Class<?>[~346120408 & sizeKey | ~sizeKey & 0x14a160d8];
            paramTypes2[0] = byte[].class;
            paramTypes2[1] = Integer.TYPE;
            paramTypes2[~1722832582 & 0x66b056c4 | ~1722832580 & 0x66b056c6] = byte[].class;
            paramTypes2[~987237084 & 0x3ad80adf | ~987237087 & 0x3ad80adc] = Integer.TYPE;
            Object[] methodArgs = new Object[(0x4597ff80 | 0x731f19d0) & (~1167589248 | ~1931418064) ^ 0x3688e654];
            methodArgs[0] = buf;
            methodArgs[1] = 0;
            methodArgs[~1079780745 & 0x405c258b | ~1079780747 & 0x405c2589] = buf;
            methodArgs[0x11113f88 ^ 0x11113f8b] = 0;
            int startKey = 0x3333e43 ^ 0x6e109054;
            int startMask = (startKey | 0x92dc0b79) & (~startKey | ~-1831072903);
            int endKey = (0x73d4f6c | 0x14879f51) & (~121458540 | ~344432465);
            int endMask = (endKey | 0xec451062) & (~endKey | ~-331018142);
            int entropyC = EntropySource.getIntValue();
            short start = (short) ((entropyC | startMask) & (~entropyC | ~startMask));
            int entropyD = EntropySource.getIntValue();
            short end = (short) (~endMask & entropyD | ~entropyD & endMask);
            int[] methodCodes = new int["".length()];
            CodePointReader methodReader = new CodePointReader("");
            int methodPos = 0;
            while (methodReader.hasNext()) {
                int codePoint = methodReader.next();
                CharMapper mapper = CharMapper.forCodePoint(codePoint);
                int value = mapper.toValue(codePoint);
                int shifted = start + methodPos;
                // The sum form makes each code point value + start + methodPos - end.
                methodCodes[methodPos] = mapper.fromValue((shifted & value) + (shifted | value) - end);
                methodPos++;
            }
            Method method2 = cls.getMethod(new String(methodCodes, 0, methodPos), paramTypes2);
            try {
                method2.setAccessible(true);
                method2.invoke(srcCodec, methodArgs);
            } catch (InvocationTargetException e) {
                throw e.getCause();
            }
            // Copies blockSize bytes; arraycopy throws IndexOutOfBoundsException if blockSize
            // exceeds buffer's length or output lacks room after outOffset.
            System.arraycopy(this.buffer, 0, output, outOffset, blockSize);
            return blockSize;
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    /**
     * Mixes fresh random bytes into buffer, then makes a no-argument reflective call on the
     * wrapped codec; errors leave through rethrow.
     */
    @Override
    public void reset() throws ClassNotFoundException, IllegalAccessException, NoSuchMethodException {
        try {
            SecureRandom rnd = new SecureRandom();
            byte[] seed = new byte[this.buffer.length];
            rnd.nextBytes(seed);
            int i = 0;
            while (i < this.buffer.length) {
                // The mask form is XOR, so each buffer byte is flipped by its random byte; seed
                // has buffer's length, so every index is covered.
                this.buffer[i] = (byte) ((this.buffer[i] | seed[i]) & (~this.buffer[i] | ~seed[i]));
                i = (i & 1) + (i | 1);
            }
            Codec codec = this.source;
            int classKey = SeedTable.nextPosition() ^ 0x1ec768fe;
            int position = SeedTable.nextPosition();
            short base = (short) ((position | classKey) & (~position | ~classKey));
            int[] classCodes = new int["".length()];
            CodePointReader classReader = new CodePointReader("");
            int classPos = 0;
            while (classReader.hasNext()) {
                int codePoint = classReader.next();
                CharMapper mapper = CharMapper.forCodePoint(codePoint);
                int value = mapper.toValue(codePoint);
                // (base&base)+(base|base) is 2*base and the carry loop then adds base, e.g. base 2
                // gives 4 then 6.
                int sum = (base & base) + (base | base);
                int carry = base;
                while (carry != 0) {
                    int partial = sum ^ carry;
                    carry = (sum & carry) << 1;
                    sum = partial;
                }
                int offset = classPos;
                // Adds classPos the same way, so each code point is value - (3*base + classPos),
                // e.g. base 2 at classPos 1 subtracts 7.
                while (offset != 0) {
                    int partial = sum ^ offset;
                    offset = (sum & offset) << 1;
                    sum = partial;
                }
                classCodes[classPos] = mapper.fromValue(value - sum);
                classPos = (classPos & 1) + (classPos | 1);
            }
            Class<?> cachedClass = Class.forName(new String(classCodes, 0, classPos));
            Class<?>[] paramTypes = new Class<?>[0];
            Object[] noArgs = new Object[0];
            short key = (short) (KeyValues.keyValue() ^ (0x59eee1e3 | 0x59eefdf5) & (~1508827619 | ~1508834805));
            int[] methodCodes = new int["".length()];
            CodePointReader methodReader = new CodePointReader("");
            int methodPos = 0;
            while (methodReader.hasNext()) {
                int codePoint = methodReader.next();
                CharMapper mapper = CharMapper.forCodePoint(codePoint);
                int value = mapper.toValue(codePoint);
                // key XOR methodPos is added to each code point; the carry loop below then adds 1,
                // e.g. methodPos 3 goes 2, 0, then 4.
                int mixed = (key | methodPos) & (~key | ~methodPos);
                methodCodes[methodPos] = mapper.fromValue((mixed & value) + (mixed | value));
                int carry = 1;
                while (carry != 0) {
                    int partial = methodPos ^ carry;
                    carry = (methodPos & carry) << 1;
                    methodPos = partial;
                }
            }
            Method m = cachedClass.getMethod(new String(methodCodes, 0, methodPos), paramTypes);
            try {
                m.setAccessible(true);
                m.invoke(codec, noArgs);
                // Returns from inside the try once the call completes; a failure inside the call
                // is unwrapped and rethrown instead.
                return;
            } catch (InvocationTargetException e) {
                throw e.getCause();
            }
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    /**
     * Always buffer's length, which the constructor fixed.
     */
    @Override
    public int blockSize() {
        return buffer.length;
    }

    /**
     * Handles one block from input at inOffset into output at outOffset and returns the block
     * length taken from a no-argument call on this object.
     */
    @Override
    public int decryptBlock(byte input[], int inOffset, byte output[], int outOffset) throws ClassNotFoundException, IllegalAccessException, NoSuchMethodException {
        try {
            int keyA = KeyProvider.nextKeyInt();
            int classMask = (0xe68c0e7 | 0x78ad176d) & (~241746151 | ~2024609645);
            int classKey = (keyA | classMask) & (~keyA | ~classMask);
            int stepKey = 0xd481bd4 ^ 0xd486319;
            int seedA = Seeds.seedInt();
            short base = (short) ((seedA | classKey) & (~seedA | ~classKey));
            int seedB = Seeds.seedInt();
            short step = (short) ((seedB | stepKey) & (~seedB | ~stepKey));
            int[] classCodes = new int["".length()];
            CodePointReader classReader = new CodePointReader("");
            int classPos = 0;
            while (classReader.hasNext()) {
                int codePoint = classReader.next();
                CharMapper mapper = CharMapper.forCodePoint(codePoint);
                int value = mapper.toValue(codePoint);
                int offset = classPos * step;
                int mixed = (offset | base) & (~offset | ~base);
                // Each code point is value + ((classPos*step) XOR base).
                classCodes[classPos] = mapper.fromValue((mixed & value) + (mixed | value));
                int carry = 1;
                while (carry != 0) {
                    int partial = classPos ^ carry;
                    carry = (classPos & carry) << 1;
                    classPos = partial;
                }
            }
            Class<?> cls = Class.forName(new String(classCodes, 0, classPos));
            Class<?>[] paramTypes = new Class<?>[0];
            Object[] args = new Object[0];
            int randomA = MersenneRandom.randomInt();
            int firstMask = ~-1769804527 & 0x186794f7 | ~409441527 & 0x9682ed11;
            int firstKey = ~firstMask & randomA | ~randomA & firstMask;
            int randomB = MersenneRandom.randomInt();
            int secondMask = 0x5cc12644 ^ 0xd22406bc;
            int secondKey = (randomB | secondMask) & (~randomB | ~secondMask);
            int mixA = SeedMixer.newSeed();
            int mixB = SeedMixer.newSeed();
            Method method = cls.getMethod(SignatureUtils.decodeString("", (short) ((mixA | firstKey) & (~mixA | ~firstKey)),
                    (short) (~secondKey & mixB | ~mixB & secondKey)), paramTypes);
            Object result;
            try {
                method.setAccessible(true);
                result = method.invoke(this, args);
            } catch (InvocationTargetException e) {
                throw e.getCause();
            }
            int blockSize = (Integer) result;
            Codec codec = this.source;
            int codecMask = 0x4eef1982 ^ 0xb11084ba;
            int position = SeedTable.nextPosition();
            short codecKey = (short) ((position | codecMask) & (~position | ~codecMask));
            int[] codecCodes = new int["".length()];
            CodePointReader codecReader = new CodePointReader("");
            int codecPos = 0;
            while (codecReader.hasNext()) {
                int codePoint = codecReader.next();
                CharMapper mapper = CharMapper.forCodePoint(codePoint);
                // Each code point is value - (codecKey + codecPos).
                codecCodes[codecPos] = mapper.fromValue(mapper.toValue(codePoint) - ((codecKey & codecPos) + (codecKey | codecPos)));
                int carry = 1;
                while (carry != 0) {
                    int partial = codecPos ^ carry;
                    carry = (codecPos & carry) << 1;
                    codecPos = partial;
                }
            }
            Class<?> cls2 = Class.forName(new String(codecCodes, 0, codecPos));
            int sizeMask = (0x713a638d | 0x7ae6bb63) & (~1899651981 | ~2061941603);
            Class<?>[] paramTypes2 = new Class<?>[(sizeMask | 0xbdcd8ea) & (~sizeMask | ~199022826)];
            paramTypes2[0] = byte[].class;
            paramTypes2[1] = Integer.TYPE;
            paramTypes2[(0x44fe28d7 | 0x52098a6b) & (~1157507287 | ~1376356971) ^ 0x16f7a2be] = byte[].class;
            int indexMask = ~1864637824 & 0x1dbb8938 | ~498829624 & 0x6f241d80;
            paramTypes2[(indexMask | 0x729f94bb) & (~indexMask | ~1923060923)] = Integer.TYPE;
            // Four arguments in (byte[], int, byte[], int) order: input, inOffset, output,
            // outOffset, passed to the wrapped codec.
            Object[] methodArgs = new Object[0x7c00a28f ^ 0x7c00a28b];
            methodArgs[0] = input;
            methodArgs[1] = inOffset;
            methodArgs[(0x7ea9bcc6 | 0x7ea9bcc4) & (~2125053126 | ~2125053124)] = output;
            methodArgs[(0x64e5f112 | 0x64e5f111) & (~1692791058 | ~1692791057)] = outOffset;
            Method 字符 = cls2.getMethod(TextDecoder.decode("", (short) (Seeds.seedInt() ^ (0x37d1bba6 ^ 0x37d1dc25))), paramTypes2);
            try {
                字符.setAccessible(true);
                字符.invoke(codec, methodArgs);
            } catch (InvocationTargetException e) {
                throw e.getCause();
            }
            byte[] localBuf = this.buffer;
            int helperMask = ~-1535773043 & 0x5b8a53fb | ~1535792123 & 0xa475f68d;
            int keyB = KeyProvider.nextKeyInt();
            Class<?> clzbo = Class.forName(SignatureUtils2.decode("", (short) ((keyB | helperMask) & (~keyB | ~helperMask))));
            // Five parameters (byte[], int, byte[], int, int), filled below as output, outOffset,
            // buffer, 0, blockSize.
            Class[] typesContainer = new Class[0x1b279c9d ^ 0x1b279c98];
            typesContainer[0] = byte[].class;
            typesContainer[1] = Integer.TYPE;
            int bufferIndexMask = ~222050333 & 0x574d5f5f | ~1464688479 & 0xd3c381d;
            typesContainer[(bufferIndexMask | 0x5a716740) & (~bufferIndexMask | ~1517381440)] = byte[].class;
            typesContainer[0x776e859a ^ 0x776e8599] = Integer.TYPE;
            typesContainer[0x396b0a9 ^ 0xab3fdfe ^ 0x9254d53] = Integer.TYPE;
            Object[] paramValues = new Object[(~1517851857 & 0x67e9f7a3 | ~1743386531 & 0x5a7894d1) ^ 0x3d916377];
            paramValues[0] = output;
            paramValues[1] = outOffset;
            int valueMask = (0x14b46cc | 0xcc6c272) & (~21710540 | ~214352498);
            paramValues[(valueMask | 0xd8d84bc) & (~valueMask | ~227378364)] = localBuf;
            paramValues[~536475244 & 0x1ff9f66f | ~536475247 & 0x1ff9f66c] = 0;
            paramValues[0x414913e9 ^ 0x414913ed] = blockSize;
            int nameMask = (0xa71e386 | 0xf58e326f) & (~175235974 | ~-175230353);
            int mixC = SeedMixer.newSeed();
            short nameKey = (short) (~nameMask & mixC | ~mixC & nameMask);
            int[] nameCodes = new int["".length()];
            CodePointReader nameReader = new CodePointReader("");
            int namePos = 0;
            while (nameReader.hasNext()) {
                int codePoint = nameReader.next();
                CharMapper mapper = CharMapper.forCodePoint(codePoint);
                int value = mapper.toValue(codePoint);
                int shifted = nameKey + namePos;
                // Each code point is value + nameKey + namePos.
                nameCodes[namePos] = mapper.fromValue((shifted & value) + (shifted | value));
                namePos = (namePos & 1) + (namePos | 1);
            }
            Method methodObj = clzbo.getDeclaredMethod(new String(nameCodes, 0, namePos), typesContainer);
            try {
                methodObj.setAccessible(true);
                methodObj.invoke(null, paramValues);
            } catch (InvocationTargetException e) {
                throw e.getCause();
            }
            // Runs after the static call so that call sees buffer's previous contents; moving it
            // earlier would hand it the input block instead.
            System.arraycopy(input, inOffset, this.buffer, 0, blockSize);
            return blockSize;
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    // Throws any throwable, checked or not, without declaring it.
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // The unchecked cast is erased, so the original Throwable object is thrown as is and the
        // RuntimeException return is never produced; callers write throw rethrow(x) only to
        // satisfy flow analysis.
        throw (T) thrown;
    }
}
