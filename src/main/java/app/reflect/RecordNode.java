/*
 * Builds, serializes, dispatches and hashes a tree node whose fields are reached only through
 * reflection. Each class, field and method name is rebuilt at runtime, either by a per-character
 * loop or by a decoder helper, using a 16-bit key made from a seed call XORed with constants. The
 * constructor stores its arguments, a packed value and the constant 1 into fields. writeTo reads
 * fields and hands each value to a one-long writer method on the stream, invokeVisitor passes this
 * node to a one-argument method on the factory, and hashCode folds fields and each child's hash
 * with multiplier 31.
 */
package app.reflect;

import java.io.IOException;
import java.lang.reflect.Field;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.util.ArrayList;

/**
 * No code in this class names its fields directly; every read and write goes through Field.get or
 * Field.set on this instance, so a resolved field must be declared here or the set or get throws
 * IllegalArgumentException.
 */
public class RecordNode {
    /**
     * The only reference-typed field; the constructor's ArrayList can land only here, and
     * hashCode's for-each over an ArrayList of ReflectiveBase finishes only when the list it reads
     * is this one.
     */
    public ArrayList<ReflectiveBase> children;
    public int depth;
    public long durationMs;
    public long startTime;
    public long priority;
    public int flags;
    public long sizeBytes;
    public int endTime;

    // Every field is written reflectively; class and field names are decoded at runtime and lookup failures are ignored.
    public RecordNode(int kind, int code, int size, long time) {
        // A fresh, empty list is created for every node, so nodes never share a child list through
        // this constructor.
        ArrayList list = new ArrayList<>();
        // The key is a seed XORed with a constant, cut to 16 bits by the short cast; for example
        // 0x12348001 becomes 0x8001, which is -32767, and it stays sign-extended in later int
        // arithmetic.
        short listClassKey = (short) (ShiftSeed.value() ^ (0x52ee1a76 | 0xad11dcec) & (~1391336054 | ~-1391338260));
        // The array has one slot per char of the literal, and the loop writes one entry per item
        // the reader yields, so the reader must never yield more items than the literal has chars.
        int[] listClassChars = new int["".length()];
        CodePointReader listClassReader = new CodePointReader("");
        int listClassLength = 0;
        while (listClassReader.hasNext()) {
            int codePoint = listClassReader.next();
            // A codec is chosen per code point, and toValue and fromValue map between code points
            // and the numbers the key shift works on, so every character is shifted within its own
            // codec's range.
            CharCodec codec = CharCodec.forChar(codePoint);
            int value = codec.toValue(codePoint);
            short[] table = KeyTable.values;
            short tableEntry = table[listClassLength % table.length];
            // (k & i) + (k | i) equals k + i, so the offset is key plus position; with key 3 at
            // position 2 it is 5.
            int offset = (listClassKey & listClassLength) + (listClassKey | listClassLength);
            // (t | o) & (~t | ~o) is t XOR o, so the stored value is value minus (table entry XOR
            // offset); with entry 6 and offset 5 the character moves down by 3.
            listClassChars[listClassLength] = codec.fromValue(value - ((tableEntry | offset) & (~tableEntry | ~offset)));
            listClassLength++;
        }
        // The count passed here covers only the slots written, so the name is never padded with
        // unused array entries.
        String listClassName = new String(listClassChars, 0, listClassLength);
        // The field name comes from a helper that takes the encoded literal and a key built the
        // same way, a seed XORed with a constant and cut to 16 bits.
        String listFieldName = RotateDecoder.decode("", (short) (ShiftSeed.value() ^ (0x61ed390d ^ 0x9e12c490)));
        try {
            // Class.forName may fail, and like every other failure in this block it is swallowed
            // by the empty catch, leaving the field unset.
            Class<?> owner = Class.forName(listClassName);
            Field field;
            if (1 != 0) {
                // getField finds only public fields, inherited ones included; every field of this
                // class is public, so it can be found this way.
                field = owner.getField(listFieldName);
            } else {
                field = owner.getDeclaredField(listFieldName);
            }
            // The field is public, so this call only matters if access checks would otherwise
            // reject the set.
            field.setAccessible(true);
            // Field.set checks the value type against the field; an ArrayList can go only into a
            // reference field whose type accepts it, and anything else throws
            // IllegalArgumentException, which the catch swallows.
            field.set(this, list);
        } catch (Throwable e) {}
        int kindClassBase = 0x4eefdfc0 ^ 0x5dc4a48c;
        // (b | c) & (~b | ~d) with matching constants reduces to b XOR c, so each mask is a fixed
        // constant computed once per call.
        int kindClassMask = (kindClassBase | 0xecd4db30) & (~kindClassBase | ~-321594576);
        int kindStepBase = 0x7fcabb7 ^ 0x4c4edf5b;
        // The form ~c & b | ~b & c is b XOR c, the same mixing written another way.
        int kindStepMask = ~-1269958936 & kindStepBase | ~kindStepBase & 0xb44df6e8;
        int kindClassSeed = MaskSeed.value();
        // Two separate MaskSeed calls feed the class key and the step key, so the two keys need
        // not match.
        short kindClassKey = (short) ((kindClassSeed | kindClassMask) & (~kindClassSeed | ~kindClassMask));
        int kindStepSeed = MaskSeed.value();
        short kindStepKey = (short) (~kindStepMask & kindStepSeed | ~kindStepSeed & kindStepMask);
        int[] kindClassChars = new int["".length()];
        CodePointReader kindClassReader = new CodePointReader("");
        int kindClassLength = 0;
        while (kindClassReader.hasNext()) {
            int codePoint = kindClassReader.next();
            CharCodec codec = CharCodec.forChar(codePoint);
            int value = codec.toValue(codePoint);
            // The step grows with position; with step key 3 at position 2 it is 6.
            int step = kindClassLength * kindStepKey;
            // (step | k) & (~step | ~k) is step XOR key, added to the value; with step 6 and key 4
            // the character moves up by 2.
            kindClassChars[kindClassLength] = codec.fromValue(((step | kindClassKey) & (~step | ~kindClassKey)) + value);
            kindClassLength++;
        }
        String kindClassName = new String(kindClassChars, 0, kindClassLength);
        int kindFieldMask = (0x32bc75c0 | 0x34f8225f) & (~851211712 | ~888676959) ^ 0x6444cdd;
        int kindFieldBase = 0xe222a6 ^ 0x5fe3470c;
        int kindFieldStep = ~1593901413 & kindFieldBase | ~kindFieldBase & 0x5f010165;
        int kindFieldSeed = OffsetSeed.value();
        int kindFieldStepSeed = OffsetSeed.value();
        // PairDecoder takes two keys, each a separate OffsetSeed value XORed with its own mask.
        String kindFieldName = PairDecoder.decode("", (short) (~kindFieldMask & kindFieldSeed | ~kindFieldSeed & kindFieldMask),
                (short) (~kindFieldStep & kindFieldStepSeed | ~kindFieldStepSeed & kindFieldStep));
        // Boxing is needed because Field.set takes an Object; it unboxes and may widen to the
        // field's primitive type, so an Integer fits an int or long field.
        Integer kindValue = kind;
        try {
            Class<?> owner = Class.forName(kindClassName);
            Field field;
            if (1 != 0) {
                field = owner.getField(kindFieldName);
            } else {
                field = owner.getDeclaredField(kindFieldName);
            }
            field.setAccessible(true);
            field.set(this, kindValue);
        } catch (Throwable e) {}
        int codeClassMask = 0x1a992461 ^ 0xe566f2e9;
        int codeClassSeed = StepSeed.value();
        // The class name key is one StepSeed value XORed with a mask, written with the (a | b) &
        // (~a | ~b) XOR form.
        String codeClassName = XorDecoder.decode("", (short) ((codeClassSeed | codeClassMask) & (~codeClassSeed | ~codeClassMask)));
        String codeFieldName = StepDecoder.decode("", (short) (MaskSeed.value() ^ (~-1938694907 & 0x738e5d0c | ~1938709772 & 0x8c71dd05)));
        // Stored boxed for the same reason as kindValue; a failed lookup or type mismatch leaves
        // the field at its default.
        Integer codeValue = code;
        try {
            Class<?> owner = Class.forName(codeClassName);
            Field field;
            if (1 != 0) {
                field = owner.getField(codeFieldName);
            } else {
                field = owner.getDeclaredField(codeFieldName);
            }
            field.setAccessible(true);
            field.set(this, codeValue);
        } catch (Throwable e) {}
        int sizeClassBase = 0x2ff5e5d ^ 0x511921c6;
        int sizeClassMask = (sizeClassBase | 0xac198096) & (~sizeClassBase | ~-1407614826);
        int sizeClassSeed = StepSeed.value();
        String sizeClassName = MaskDecoder.decode("", (short) ((sizeClassSeed | sizeClassMask) & (~sizeClassSeed | ~sizeClassMask)));
        int sizeFieldMask = ~-196348282 & 0xbb42908 | ~196356360 & 0xf44bf686;
        int sizeFieldSeed = BiasSeed.value();
        // The key is a BiasSeed value XORed with a constant mask and cut to 16 bits.
        short sizeFieldKey = (short) ((sizeFieldSeed | sizeFieldMask) & (~sizeFieldSeed | ~sizeFieldMask));
        int[] sizeFieldChars = new int["".length()];
        CodePointReader sizeFieldReader = new CodePointReader("");
        int sizeFieldLength = 0;
        while (sizeFieldReader.hasNext()) {
            int codePoint = sizeFieldReader.next();
            CharCodec codec = CharCodec.forChar(codePoint);
            int value = codec.toValue(codePoint);
            // This loop adds position to key with XOR for the sum bits and AND shifted left for
            // the carry; for 5 plus 3 the sum goes 6, 4, 0, 8 while the carry goes 2, 4, 8, 0,
            // giving 8.
            int sum = sizeFieldKey;
            int carry = sizeFieldLength;
            // The carry moves one bit left each round, so it reaches zero within 32 rounds even
            // for negative keys.
            while (carry != 0) {
                int partial = sum ^ carry;
                carry = (sum & carry) << 1;
                sum = partial;
            }
            // (sum & value) + (sum | value) equals sum + value, so each character moves up by key
            // plus position.
            sizeFieldChars[sizeFieldLength] = codec.fromValue((sum & value) + (sum | value));
            // Adds one to the length with the same carry loop; from 3 the steps give 2 with carry
            // 2, then 0 with carry 4, then 4 with carry 0.
            int increment = 1;
            while (increment != 0) {
                int next = sizeFieldLength ^ increment;
                increment = (sizeFieldLength & increment) << 1;
                sizeFieldLength = next;
            }
        }
        String sizeFieldName = new String(sizeFieldChars, 0, sizeFieldLength);
        Integer sizeValue = size;
        try {
            Class<?> owner = Class.forName(sizeClassName);
            Field field;
            if (1 != 0) {
                field = owner.getField(sizeFieldName);
            } else {
                field = owner.getDeclaredField(sizeFieldName);
            }
            field.setAccessible(true);
            field.set(this, sizeValue);
        } catch (Throwable e) {}
        int timeClassBase = 0x706bd4f4 ^ 0x634f7fce;
        int timeClassMask = (timeClassBase | 0x1324840d) & (~timeClassBase | ~321160205);
        int timeClassSeed = TwistSeed.value();
        String timeClassName = TableDecoder.decode("", (short) (~timeClassMask & timeClassSeed | ~timeClassSeed & timeClassMask));
        int timeFieldMask = 0x733dfc71 ^ 0x8cc20542;
        // The step mask comes from the XOR form over two constants; with the field mask it feeds
        // two independent MaskSeed-based keys.
        int timeStepMask = (0x56e1f010 | 0xa91e60fe) & (~1457647632 | ~-1457626882);
        int timeFieldSeed = MaskSeed.value();
        short timeFieldKey = (short) ((timeFieldSeed | timeFieldMask) & (~timeFieldSeed | ~timeFieldMask));
        int timeStepSeed = MaskSeed.value();
        short timeStepKey = (short) ((timeStepSeed | timeStepMask) & (~timeStepSeed | ~timeStepMask));
        int[] timeFieldChars = new int["".length()];
        CodePointReader timeFieldReader = new CodePointReader("");
        int timeFieldLength = 0;
        while (timeFieldReader.hasNext()) {
            int codePoint = timeFieldReader.next();
            CharCodec codec = CharCodec.forChar(codePoint);
            int value = codec.toValue(codePoint);
            short[] table = KeyTable.values;
            short tableEntry = table[timeFieldLength % table.length];
            // (k & k) + (k | k) is k + k, so the offset is twice the key plus position times step
            // key; with key 2, step key 3 and position 1 it is 7.
            int offset = (timeFieldKey & timeFieldKey) + (timeFieldKey | timeFieldKey) + timeFieldLength * timeStepKey;
            // The offset XORed with the table entry is the amount added to the character; the loop
            // below performs that addition and uses value up as its carry.
            int sum = ~offset & tableEntry | ~tableEntry & offset;
            while (value != 0) {
                int partial = sum ^ value;
                value = (sum & value) << 1;
                sum = partial;
            }
            // sum now holds value plus (offset XOR entry), since the carry loop ends only once
            // value has been fully added in.
            timeFieldChars[timeFieldLength] = codec.fromValue(sum);
            int increment = 1;
            while (increment != 0) {
                int next = timeFieldLength ^ increment;
                increment = (timeFieldLength & increment) << 1;
                timeFieldLength = next;
            }
        }
        String timeFieldName = new String(timeFieldChars, 0, timeFieldLength);
        // Stored as Long, matching only a long field; a long field does not accept an Integer
        // through widening in the other direction.
        Long timeValue = time;
        try {
            Class<?> owner = Class.forName(timeClassName);
            Field field;
            if (1 != 0) {
                field = owner.getField(timeFieldName);
            } else {
                field = owner.getDeclaredField(timeFieldName);
            }
            field.setAccessible(true);
            field.set(this, timeValue);
        } catch (Throwable e) {}
        // code shifted left by three, combined with size
        int shiftedCode = code << 3;
        // a + b - (a & b) equals a | b, so this ORs the shifted code with size; code 5 and size 3
        // give 40 | 3 = 43, while code 1 and size 12 give 8 | 12 = 12. The int result is widened
        // to long afterward, and the shift drops the top three bits of code.
        long packed = shiftedCode + size - (shiftedCode & size);
        // The mask is the XOR form of two constants XORed with a third; OffsetDecoder then takes
        // two keys from separate PivotSeed calls.
        int packedClassMask = (0x2c8192b0 | 0x530922b2) & (~746689200 | ~1393107634) ^ 0x80776e56;
        int packedStepBase = 0x3e0d78d3 ^ 0x5e4b16e4;
        int packedStepMask = (packedStepBase | 0x9fb9b790) & (~packedStepBase | ~-1615218800);
        int packedClassSeed = PivotSeed.value();
        int packedStepSeed = PivotSeed.value();
        String packedClassName = OffsetDecoder.decode("", (short) ((packedClassSeed | packedClassMask) & (~packedClassSeed | ~packedClassMask)),
                (short) (~packedStepMask & packedStepSeed | ~packedStepSeed & packedStepMask));
        int packedFieldMask = (0x6a890120 | 0x95769e23) & (~1787363616 | ~-1787388381);
        int packedFieldBase = 0x182e7d7b ^ 0x912eb85;
        int packedFieldSeed = BiasSeed.value();
        // SpanDecoder also takes two keys; the second is a fresh BiasSeed value XORed with a
        // constant built in place.
        String packedFieldName = SpanDecoder.decode("", (short) ((packedFieldSeed | packedFieldMask) & (~packedFieldSeed | ~packedFieldMask)),
                (short) (BiasSeed.value() ^ (packedFieldBase | 0xeec326cb) & (~packedFieldBase | ~-289200437)));
        // The packed value is boxed as Long, so it can land only in a long field.
        Long packedValue = packed;
        try {
            Class<?> owner = Class.forName(packedClassName);
            Field field;
            if (1 != 0) {
                field = owner.getField(packedFieldName);
            } else {
                field = owner.getDeclaredField(packedFieldName);
            }
            field.setAccessible(true);
            field.set(this, packedValue);
        } catch (Throwable e) {}
        // The class mask is three constants XORed together, and both keys use BiasSeed values cut
        // to 16 bits.
        int unitClassMask = 0x483aabba ^ 0x18ca89a6 ^ 0xaf0f9539;
        int unitStepMask = 0x3da778f0 ^ 0xc258bb22;
        short unitClassKey = (short) (BiasSeed.value() ^ unitClassMask);
        short unitStepKey = (short) (BiasSeed.value() ^ unitStepMask);
        int[] unitClassChars = new int["".length()];
        CodePointReader unitClassReader = new CodePointReader("");
        int unitClassLength = 0;
        while (unitClassReader.hasNext()) {
            int codePoint = unitClassReader.next();
            CharCodec codec = CharCodec.forChar(codePoint);
            int value = codec.toValue(codePoint);
            int step = unitClassLength * unitStepKey;
            // ~k & step | ~step & k is key XOR step, subtracted from the value; with key 1 and
            // step 4 the character moves down by 5.
            unitClassChars[unitClassLength] = codec.fromValue(value - (~unitClassKey & step | ~step & unitClassKey));
            unitClassLength++;
        }
        String unitClassName = new String(unitClassChars, 0, unitClassLength);
        int unitFieldBase = (0x6b66c637 | 0x41c746be) & (~1801897527 | ~1103578814);
        int unitFieldMask = (unitFieldBase | 0xd55e0711) & (~unitFieldBase | ~-715258095);
        int unitFieldStepBase = 0x2f5b72e9 ^ 0x6d9fc701;
        int unitFieldStep = ~-1120187369 & unitFieldStepBase | ~unitFieldStepBase & 0xbd3b4c17;
        int unitFieldSeed = ShiftSeed.value();
        int unitFieldStepSeed = ShiftSeed.value();
        // TwinDecoder takes a field key and a step key, each from its own ShiftSeed value.
        String unitFieldName = TwinDecoder.decode("", (short) ((unitFieldSeed | unitFieldMask) & (~unitFieldSeed | ~unitFieldMask)),
                (short) (~unitFieldStep & unitFieldStepSeed | ~unitFieldStepSeed & unitFieldStep));
        // Every new node gets the constant 1 written into one long field, no matter what the
        // arguments are.
        Long unitValue = 1L;
        try {
            Class<?> owner = Class.forName(unitClassName);
            Field field;
            if (1 != 0) {
                field = owner.getField(unitFieldName);
            } else {
                field = owner.getDeclaredField(unitFieldName);
            }
            field.setAccessible(true);
            field.set(this, unitValue);
        } catch (Throwable e) {}
    }

    /**
     * Resolves a class, a one-parameter type and a method name at runtime, then calls that method
     * on the given factory with this node as its argument and returns the result cast to
     * VisitResult. Because the return type is ReflectiveBase, VisitResult must be a subtype of it.
     */
    public ReflectiveBase invokeVisitor(ZipEntryFactory zipEntryFactory) {
        try {
            int classBase = 0x4bd170c4 ^ 0x3752468c;
            // One SaltSeed value XORed with a constant built from the XOR form gives the key for
            // the class-name loop.
            short classKey = (short) (SaltSeed.value() ^ (~-2088984992 & classBase | ~classBase & 0x837c9e60));
            int[] classChars = new int["".length()];
            CodePointReader classReader = new CodePointReader("");
            int classLength = 0;
            while (classReader.hasNext()) {
                int codePoint = classReader.next();
                CharCodec codec = CharCodec.forChar(codePoint);
                int value = codec.toValue(codePoint);
                // The sum starts at twice the key; the carry loop then adds the key again, giving
                // three times the key.
                int sum = classKey + classKey;
                int carry = classKey;
                while (carry != 0) {
                    int partial = sum ^ carry;
                    carry = (sum & carry) << 1;
                    sum = partial;
                }
                int index = classLength;
                // Adding the position gives 3k + i; with key 2 at position 1 the character moves
                // down by 7.
                while (index != 0) {
                    int partial = sum ^ index;
                    index = (sum & index) << 1;
                    sum = partial;
                }
                classChars[classLength] = codec.fromValue(value - sum);
                // (n & 1) + (n | 1) equals n + 1; from 4 it gives 0 + 5 = 5, and from 5 it gives 1
                // + 5 = 6.
                classLength = (classLength & 1) + (classLength | 1);
            }
            // Any failure from here on, such as a missing class, reaches the outer catch and is
            // rethrown unchecked, not swallowed as the field lookups are.
            Class<?> targetClass = Class.forName(new String(classChars, 0, classLength));
            // One slot means the resolved method must take exactly one parameter, whose class is
            // resolved below.
            Class[] parameterTypes = new Class[1];
            int paramSeed = PivotSeed.value();
            int paramMask = ~516370536 & paramSeed | ~paramSeed & 0x1ec73068;
            int paramKeySeed = ShiftSeed.value();
            // The parameter key XORs a ShiftSeed value with a mask that is itself a PivotSeed
            // value XORed with a constant.
            short paramKey = (short) ((paramKeySeed | paramMask) & (~paramKeySeed | ~paramMask));
            int[] paramChars = new int["".length()];
            CodePointReader paramReader = new CodePointReader("");
            int paramLength = 0;
            while (paramReader.hasNext()) {
                int codePoint = paramReader.next();
                CharCodec codec = CharCodec.forChar(codePoint);
                int value = codec.toValue(codePoint);
                // The (a | b) & (~a | ~b) form gives key XOR position; the next line adds that to
                // the value, so with key 6 at position 3 the character moves up by 5.
                int offset = (paramKey | paramLength) & (~paramKey | ~paramLength);
                paramChars[paramLength] = codec.fromValue((offset & value) + (offset | value));
                paramLength = (paramLength & 1) + (paramLength | 1);
            }
            parameterTypes[0] = Class.forName(new String(paramChars, 0, paramLength));
            // This node is the only argument, so the parameter type must accept a RecordNode or
            // invoke throws IllegalArgumentException.
            Object[] arguments = {this};
            int methodBase = ~1044571149 & 0x6144b278 | ~1631892088 & 0x3e42e40d;
            int methodMask = (methodBase | 0xa0f9fdb1) & (~methodBase | ~-1594229327);
            // The step mask mixes a SaltSeed value with a constant, and the step key then mixes it
            // with a ShiftSeed value.
            int methodStep = SaltSeed.value() ^ 0x2d205b3a;
            int methodSeed = ShiftSeed.value();
            short methodKey = (short) (~methodMask & methodSeed | ~methodSeed & methodMask);
            int methodStepSeed = ShiftSeed.value();
            short methodStepKey = (short) ((methodStepSeed | methodStep) & (~methodStepSeed | ~methodStep));
            int[] methodChars = new int["".length()];
            CodePointReader methodReader = new CodePointReader("");
            int methodLength = 0;
            while (methodReader.hasNext()) {
                int codePoint = methodReader.next();
                CharCodec codec = CharCodec.forChar(codePoint);
                int value = codec.toValue(codePoint);
                short[] table = KeyTable.values;
                short tableEntry = table[methodLength % table.length];
                // The sum starts at position times step key, and the carry loop adds the key; with
                // step key 2, position 3 and key 1 it is 7.
                int sum = methodLength * methodStepKey;
                int carry = methodKey;
                while (carry != 0) {
                    int partial = sum ^ carry;
                    carry = (sum & carry) << 1;
                    sum = partial;
                }
                // The character moves down by (key + position times step) XOR the table entry for
                // that position, and the table index wraps with the modulo.
                methodChars[methodLength] = codec.fromValue(value - (~sum & tableEntry | ~tableEntry & sum));
                int increment = 1;
                while (increment != 0) {
                    int next = methodLength ^ increment;
                    increment = (methodLength & increment) << 1;
                    methodLength = next;
                }
            }
            // getMethod matches only public methods, inherited ones included, with exactly the
            // resolved parameter type.
            Method method = targetClass.getMethod(new String(methodChars, 0, methodLength), parameterTypes);
            Object result;
            try {
                method.setAccessible(true);
                // The method is called on zipEntryFactory, so the target class must be that
                // object's class or a supertype of it.
                result = method.invoke(zipEntryFactory, arguments);
            } catch (InvocationTargetException e) {
                // Unwrapping throws the method's own exception, not the reflective wrapper, so
                // callers see the real failure type.
                throw e.getCause();
            }
            // A null result passes through the cast; a non-null result of another type throws
            // ClassCastException, which the outer catch rethrows.
            return (VisitResult) result;
        } catch (Throwable undeclared) {
            // Checked exceptions from reflection leave unchecked through rethrow, so the method
            // needs no throws clause.
            throw rethrow(undeclared);
        }
    }

    // Reads fields reflectively and passes them, with the given argument, to four reflectively resolved writer methods.
    public void writeTo(ReflectByteStream reflectByteStream, long argument) throws IOException {
        try {
            int firstClassBase = ~1335949835 & 0xda4929 | ~14305577 & 0x4fa0fa0b;
            int firstStepMask = BiasSeed.value() ^ 0x73c977e2;
            // Both keys come from BiasSeed values; the class key XORs one with a constant, and the
            // step key XORs one with a mask that already holds another BiasSeed value.
            short firstClassKey = (short) (BiasSeed.value() ^ (firstClassBase | 0xb0857923) & (~firstClassBase | ~-1333429981));
            int firstStepSeed = BiasSeed.value();
            short firstStepKey = (short) (~firstStepMask & firstStepSeed | ~firstStepSeed & firstStepMask);
            int[] firstClassChars = new int["".length()];
            CodePointReader firstClassReader = new CodePointReader("");
            int firstClassLength = 0;
            while (firstClassReader.hasNext()) {
                int codePoint = firstClassReader.next();
                CharCodec codec = CharCodec.forChar(codePoint);
                // shifted is key plus position plus the character value.
                int shifted = firstClassKey + firstClassLength + codec.toValue(codePoint);
                // (s & t) + (s | t) is s + t, so the character moves up by key plus position plus
                // step key; with 1, 2 and 3 that is 6.
                firstClassChars[firstClassLength] = codec.fromValue((shifted & firstStepKey) + (shifted | firstStepKey));
                firstClassLength++;
            }
            String firstClassName = new String(firstClassChars, 0, firstClassLength);
            int firstFieldBase = (0x580819b6 | 0x7cd6f7a2) & (~1476925878 | ~2094462882);
            int firstFieldMask = (firstFieldBase | 0xdb2158bb) & (~firstFieldBase | ~-618571589);
            int firstFieldSeed = MaskSeed.value();
            String firstFieldName = XorDecoder.decode("", (short) (~firstFieldMask & firstFieldSeed | ~firstFieldSeed & firstFieldMask));
            // Starts at null so a failed lookup leaves null, which the unboxing below turns into a
            // NullPointerException that the outer catch rethrows.
            Object firstFieldValue = null;
            try {
                Class<?> owner = Class.forName(firstClassName);
                Field field;
                if (1 != 0) {
                    field = owner.getField(firstFieldName);
                } else {
                    field = owner.getDeclaredField(firstFieldName);
                }
                field.setAccessible(true);
                firstFieldValue = field.get(this);
            } catch (Throwable e) {}
            // The cast works only if the field holds a long; an int field yields an Integer and
            // throws ClassCastException.
            long firstValue = (Long) firstFieldValue;
            int firstWriterMask = ~-969661456 & 0x39cbd879 | ~969660537 & 0xc63423f0;
            int firstWriterSeed = SaltSeed.value();
            Class<?> firstWriterClass = Class.forName(StepDecoder.decode("", (short) ((firstWriterSeed | firstWriterMask) & (~firstWriterSeed | ~firstWriterMask))));
            // Each writer must declare a primitive long parameter, since getMethod matches
            // long.class exactly and will not match Long.
            Class[] firstParameterTypes = {long.class};
            Object[] firstArguments = {firstValue};
            int firstMethodMask = ~-198932681 & 0xbdb12fa | ~198906618 & 0xf4248737;
            int firstMethodSeed = ShiftSeed.value();
            short firstMethodKey = (short) (~firstMethodMask & firstMethodSeed | ~firstMethodSeed & firstMethodMask);
            int[] firstMethodChars = new int["".length()];
            CodePointReader firstMethodReader = new CodePointReader("");
            int firstMethodLength = 0;
            while (firstMethodReader.hasNext()) {
                int codePoint = firstMethodReader.next();
                CharCodec codec = CharCodec.forChar(codePoint);
                int value = codec.toValue(codePoint);
                // (k & k) + (k | k) + k is three times the key; the carry loop then adds the
                // position, and the character moves up by 3k + i.
                int sum = (firstMethodKey & firstMethodKey) + (firstMethodKey | firstMethodKey) + firstMethodKey;
                int carry = firstMethodLength;
                while (carry != 0) {
                    int partial = sum ^ carry;
                    carry = (sum & carry) << 1;
                    sum = partial;
                }
                firstMethodChars[firstMethodLength] = codec.fromValue(sum + value);
                firstMethodLength++;
            }
            Method firstWrite = firstWriterClass.getMethod(new String(firstMethodChars, 0, firstMethodLength), firstParameterTypes);
            try {
                firstWrite.setAccessible(true);
                // Calls are made on reflectByteStream, so each writer class must be its class or a
                // supertype; the four writes always run in this fixed order.
                firstWrite.invoke(reflectByteStream, firstArguments);
            } catch (InvocationTargetException e) {
                throw e.getCause();
            }
            int secondClassBase = (0x2d5d9adb | 0x3e2571f4) & (~761109211 | ~1042641396);
            int secondClassMask = ~326673803 & secondClassBase | ~secondClassBase & 0x1378a58b;
            int secondClassSeed = OffsetSeed.value();
            // unmask is a separate TableDecoder entry point from decode, used here for the class
            // name.
            String secondClassName = TableDecoder.unmask("", (short) (~secondClassMask & secondClassSeed | ~secondClassSeed & secondClassMask));
            String secondFieldName = TableDecoder.decode("", (short) (BiasSeed.value() ^ (0x74f64c15 ^ 0x8b0997fe)));
            Object secondFieldValue = null;
            try {
                Class<?> owner = Class.forName(secondClassName);
                Field field;
                if (1 != 0) {
                    field = owner.getField(secondFieldName);
                } else {
                    field = owner.getDeclaredField(secondFieldName);
                }
                field.setAccessible(true);
                secondFieldValue = field.get(this);
            } catch (Throwable e) {}
            // The field is read as an Integer and widened to long, keeping its sign; -5 stays -5.
            long secondValue = ((Integer) secondFieldValue).intValue();
            int secondWriterBase = (0x4dea09 | 0x76fcc612) & (~5106185 | ~1996277266);
            int secondWriterMask = ~-1991317886 & secondWriterBase | ~secondWriterBase & 0x894ee682;
            int secondWriterStep = (~1061457300 & 0x354146a6 | ~893470374 & 0x3f448d94) ^ 0xf5fa6e96;
            int secondWriterSeed = SaltSeed.value();
            short secondWriterKey = (short) ((secondWriterSeed | secondWriterMask) & (~secondWriterSeed | ~secondWriterMask));
            int secondWriterStepSeed = SaltSeed.value();
            short secondWriterStepKey = (short) (~secondWriterStep & secondWriterStepSeed | ~secondWriterStepSeed & secondWriterStep);
            int[] secondWriterChars = new int["".length()];
            CodePointReader secondWriterReader = new CodePointReader("");
            int secondWriterLength = 0;
            while (secondWriterReader.hasNext()) {
                int codePoint = secondWriterReader.next();
                CharCodec codec = CharCodec.forChar(codePoint);
                int value = codec.toValue(codePoint);
                short[] table = KeyTable.values;
                // Addition binds tighter than XOR, so the shift is the table entry XOR (2k + i
                // times step key), then the value is added; with entry 1, key 2, position 0 and
                // step key 5 that is 1 XOR 4, which is 5.
                secondWriterChars[secondWriterLength] = codec.fromValue((table[secondWriterLength % table.length] ^ secondWriterKey + secondWriterKey + secondWriterLength * secondWriterStepKey) + value);
                int increment = 1;
                while (increment != 0) {
                    int next = secondWriterLength ^ increment;
                    increment = (secondWriterLength & increment) << 1;
                    secondWriterLength = next;
                }
            }
            Class<?> secondWriterClass = Class.forName(new String(secondWriterChars, 0, secondWriterLength));
            Class[] secondParameterTypes = {long.class};
            // Boxed to Long, it is unboxed by invoke into the long parameter.
            Object[] secondArguments = {secondValue};
            int secondMethodBase = 0x27fee836 ^ 0x11610dff;
            int secondMethodMask = ~916453104 & secondMethodBase | ~secondMethodBase & 0x369ff6f0;
            int secondMethodStep = (0x60c483d2 | 0x771c755d) & (~1623491538 | ~1998353757);
            int secondMethodSeed = OffsetSeed.value();
            Method secondWrite = secondWriterClass.getMethod(OffsetDecoder.decode("", (short) (~secondMethodMask & secondMethodSeed | ~secondMethodSeed & secondMethodMask),
                    (short) (OffsetSeed.value() ^ (~400080997 & secondMethodStep | ~secondMethodStep & 0x17d8c065))), secondParameterTypes);
            try {
                secondWrite.setAccessible(true);
                secondWrite.invoke(reflectByteStream, secondArguments);
            } catch (InvocationTargetException e) {
                throw e.getCause();
            }
            int thirdClassMask = 0x653d3864 ^ 0x9ac29e62;
            int thirdStepMask = (0x7637ffab | 0x65389b58) & (~1983381419 | ~1698208600) ^ 0xecf0f7df;
            int thirdClassSeed = BiasSeed.value();
            int thirdStepSeed = BiasSeed.value();
            Class<?> thirdWriterClass = Class.forName(SpanDecoder.decode("", (short) (~thirdClassMask & thirdClassSeed | ~thirdClassSeed & thirdClassMask),
                    (short) ((thirdStepSeed | thirdStepMask) & (~thirdStepSeed | ~thirdStepMask))));
            Class[] thirdParameterTypes = {long.class};
            // The caller's argument is written unchanged as the third value, between the two field
            // values and the masked fourth.
            Object[] thirdArguments = {argument};
            int thirdMethodBase = 0x2085d261 ^ 0x58992ff6;
            int thirdMethodMask = (thirdMethodBase | 0x781cbe22) & (~thirdMethodBase | ~2015149602);
            int thirdMethodStepBase = 0x74b759b7 ^ 0x5791c314;
            int thirdMethodStep = ~589756399 & thirdMethodStepBase | ~thirdMethodStepBase & 0x2326f7ef;
            int thirdMethodSeed = OffsetSeed.value();
            short thirdMethodKey = (short) ((thirdMethodSeed | thirdMethodMask) & (~thirdMethodSeed | ~thirdMethodMask));
            int thirdMethodStepSeed = OffsetSeed.value();
            short thirdMethodStepKey = (short) ((thirdMethodStepSeed | thirdMethodStep) & (~thirdMethodStepSeed | ~thirdMethodStep));
            int[] thirdMethodChars = new int["".length()];
            CodePointReader thirdMethodReader = new CodePointReader("");
            int thirdMethodLength = 0;
            while (thirdMethodReader.hasNext()) {
                int codePoint = thirdMethodReader.next();
                CharCodec codec = CharCodec.forChar(codePoint);
                int value = codec.toValue(codePoint);
                int step = thirdMethodLength * thirdMethodStepKey;
                thirdMethodChars[thirdMethodLength] = codec.fromValue(value - (~thirdMethodKey & step | ~step & thirdMethodKey));
                int increment = 1;
                while (increment != 0) {
                    int next = thirdMethodLength ^ increment;
                    increment = (thirdMethodLength & increment) << 1;
                    thirdMethodLength = next;
                }
            }
            Method thirdWrite = thirdWriterClass.getMethod(new String(thirdMethodChars, 0, thirdMethodLength), thirdParameterTypes);
            try {
                thirdWrite.setAccessible(true);
                thirdWrite.invoke(reflectByteStream, thirdArguments);
            } catch (InvocationTargetException e) {
                throw e.getCause();
            }
            int fourthClassBase = (0x32b38422 | 0x4c7492df) & (~850625570 | ~1282708191);
            int fourthClassMask = ~-2126993074 & fourthClassBase | ~fourthClassBase & 0x8138a94e;
            int fourthClassStep = (0x598f10e2 | 0xa670c514) & (~1502548194 | ~-1502558956);
            int fourthClassSeed = PivotSeed.value();
            int fourthClassStepSeed = PivotSeed.value();
            String fourthClassName = TwinDecoder.decode("", (short) ((fourthClassSeed | fourthClassMask) & (~fourthClassSeed | ~fourthClassMask)),
                    (short) (~fourthClassStep & fourthClassStepSeed | ~fourthClassStepSeed & fourthClassStep));
            int fourthFieldBase = (0x285528f4 | 0x288f610e) & (~676669684 | ~680485134);
            // The key XORs a PivotSeed value with a constant built from the XOR form and a
            // complemented literal.
            short fourthFieldKey = (short) (PivotSeed.value() ^ (~-14298076 & fourthFieldBase | ~fourthFieldBase & ~0xda2bdb));
            int[] fourthFieldChars = new int["".length()];
            CodePointReader fourthFieldReader = new CodePointReader("");
            int fourthFieldLength = 0;
            while (fourthFieldReader.hasNext()) {
                int codePoint = fourthFieldReader.next();
                CharCodec codec = CharCodec.forChar(codePoint);
                int value = codec.toValue(codePoint);
                // 2k plus k through the carry loop, then plus the position, so the character moves
                // down by 3k + i.
                int sum = fourthFieldKey + fourthFieldKey;
                int carry = fourthFieldKey;
                while (carry != 0) {
                    int partial = sum ^ carry;
                    carry = (sum & carry) << 1;
                    sum = partial;
                }
                int index = fourthFieldLength;
                while (index != 0) {
                    int partial = sum ^ index;
                    index = (sum & index) << 1;
                    sum = partial;
                }
                fourthFieldChars[fourthFieldLength] = codec.fromValue(value - sum);
                fourthFieldLength++;
            }
            String fourthFieldName = new String(fourthFieldChars, 0, fourthFieldLength);
            Object fourthFieldValue = null;
            try {
                Class<?> owner = Class.forName(fourthClassName);
                Field field;
                if (1 != 0) {
                    field = owner.getField(fourthFieldName);
                } else {
                    field = owner.getDeclaredField(fourthFieldName);
                }
                field.setAccessible(true);
                fourthFieldValue = field.get(this);
            } catch (Throwable e) {}
            // Since -1L - x is ~x, this is ~(~field | ~mask), which equals field AND mask; a field
            // of 0b1100 with a mask of 0b1010 gives 0b1000. The mask is a 64-bit constant built
            // from literals.
            long fourthValue = -1L - (-1L - (Long) fourthFieldValue | -1L - ((0x768feabdc96a7b82L | 0x768feabdc965847dL)
                    & (0xffffffffffffffffL ^ 0x768feabdc965847dL | ~8543305118994037634L)));
            int fourthWriterMask = (0x69eac9af | 0x9615291b) & (~1776994735 | ~-1776998117);
            int fourthWriterSeed = MaskSeed.value();
            short fourthWriterKey = (short) ((fourthWriterSeed | fourthWriterMask) & (~fourthWriterSeed | ~fourthWriterMask));
            int[] fourthWriterChars = new int["".length()];
            CodePointReader fourthWriterReader = new CodePointReader("");
            int fourthWriterLength = 0;
            while (fourthWriterReader.hasNext()) {
                int codePoint = fourthWriterReader.next();
                CharCodec codec = CharCodec.forChar(codePoint);
                int value = codec.toValue(codePoint);
                // key XOR position is the start, and the loop adds the value; with key 5 at
                // position 1 the character moves up by 4.
                int sum = fourthWriterKey ^ fourthWriterLength;
                while (value != 0) {
                    int partial = sum ^ value;
                    value = (sum & value) << 1;
                    sum = partial;
                }
                fourthWriterChars[fourthWriterLength] = codec.fromValue(sum);
                // Adds one to the length with the (n & 1) + (n | 1) form.
                fourthWriterLength = (fourthWriterLength & 1) + (fourthWriterLength | 1);
            }
            Class<?> fourthWriterClass = Class.forName(new String(fourthWriterChars, 0, fourthWriterLength));
            Class[] fourthParameterTypes = {long.class};
            Object[] fourthArguments = {fourthValue};
            int fourthMethodBase = ~1785795818 & 0xecc1512 | ~248255762 & 0x6a7114ea;
            int fourthMethodMask = ~-1690140613 & fourthMethodBase | ~fourthMethodBase & 0x9b42803b;
            int fourthMethodStepBase = ~269603631 & 0x70cd4019 | ~1892499481 & 0x1011d32f;
            int fourthMethodStep = (fourthMethodStepBase | 0x9f2330b8) & (~fourthMethodStepBase | ~-1625083720);
            int fourthMethodSeed = BiasSeed.value();
            int fourthMethodStepSeed = BiasSeed.value();
            // MixDecoder produces the method name from two keys, each from its own BiasSeed call.
            Method fourthWrite = fourthWriterClass.getMethod(MixDecoder.decode("", (short) ((fourthMethodSeed | fourthMethodMask) & (~fourthMethodSeed | ~fourthMethodMask)),
                    (short) (~fourthMethodStep & fourthMethodStepSeed | ~fourthMethodStepSeed & fourthMethodStep)), fourthParameterTypes);
            try {
                fourthWrite.setAccessible(true);
                fourthWrite.invoke(reflectByteStream, fourthArguments);
                // Returning inside the try ends the method normally once the fourth write
                // succeeds.
                return;
            } catch (InvocationTargetException e) {
                throw e.getCause();
            }
        } catch (Throwable undeclared) {
            throw rethrow(undeclared);
        }
    }

    /**
     * Mixes three int fields, one long field split into two int parts, and every child's hash,
     * each step being add then multiply by 31. Any missing field leads to an unboxing or iteration
     * failure that is rethrown unchecked, not hidden.
     */
    @Override
    public int hashCode() {
        try {
            int hashBase = (0x2830f9e5 | 0xf1b86f7) & (~674298341 | ~253462263);
            // The start is a constant from the XOR form times 31, the same on every call, so equal
            // fields and children give equal hashes.
            int hash = ((hashBase | 0x272b7f15) & (~hashBase | ~657162005)) * 31;
            int firstClassMask = ShiftSeed.value() ^ 0x893a0290;
            int firstClassSeed = ShiftSeed.value();
            String firstClassName = MixDecoder.unmask("", (short) (~firstClassMask & firstClassSeed | ~firstClassSeed & firstClassMask));
            int firstFieldMask = (0x3414764b | 0x1d197a66) & (~873756235 | ~488208998) ^ 0x290d083b;
            int firstFieldSeed = OffsetSeed.value();
            String firstFieldName = XorDecoder.unmask("", (short) (~firstFieldMask & firstFieldSeed | ~firstFieldSeed & firstFieldMask));
            Object firstFieldValue = null;
            try {
                Class<?> owner = Class.forName(firstClassName);
                Field field;
                if (1 != 0) {
                    field = owner.getField(firstFieldName);
                } else {
                    field = owner.getDeclaredField(firstFieldName);
                }
                field.setAccessible(true);
                firstFieldValue = field.get(this);
            } catch (Throwable e) {}
            int firstValue = (Integer) firstFieldValue;
            // (h & v) + (h | v) is h + v, so each step is (hash + value) * 31 with int overflow
            // wrapping; hash 10 and value 3 give 403.
            int hashWithFirst = ((hash & firstValue) + (hash | firstValue)) * 31;
            int secondClassMask = 0x534542e8 ^ 0xacbae9c9;
            int secondClassSeed = MaskSeed.value();
            String secondClassName = RotateDecoder.decode("", (short) (~secondClassMask & secondClassSeed | ~secondClassSeed & secondClassMask));
            int secondFieldBase = (0x5c7df9a2 | 0x2cb3fdd1) & (~1551759778 | ~749993425);
            int secondFieldMask = ~-1892575117 & secondFieldBase | ~secondFieldBase & 0x8f319873;
            int secondFieldStep = ~-1251667055 & 0x4a9aae85 | ~1251651205 & 0xb5651391;
            int secondFieldSeed = ShiftSeed.value();
            int secondFieldStepSeed = ShiftSeed.value();
            String secondFieldName = SpanDecoder.unmask("", (short) (~secondFieldMask & secondFieldSeed | ~secondFieldSeed & secondFieldMask),
                    (short) (~secondFieldStep & secondFieldStepSeed | ~secondFieldStepSeed & secondFieldStep));
            Object secondFieldValue = null;
            try {
                Class<?> owner = Class.forName(secondClassName);
                Field field;
                if (1 != 0) {
                    field = owner.getField(secondFieldName);
                } else {
                    field = owner.getDeclaredField(secondFieldName);
                }
                field.setAccessible(true);
                secondFieldValue = field.get(this);
            } catch (Throwable e) {}
            int secondValue = (Integer) secondFieldValue;
            // Same add-then-multiply step for the second int field; the order of fields decides
            // the result.
            int hashWithSecond = ((hashWithFirst & secondValue) + (hashWithFirst | secondValue)) * 31;
            int thirdClassMask = (~1690201589 & 0x6f59d43b | ~1868158011 & 0x64be6df5) ^ 0xf4180fc6;
            int thirdClassStep = (0x698f0a7c | 0x96708841) & (~1770982012 | ~-1771009983);
            int thirdClassSeed = ShiftSeed.value();
            int thirdClassStepSeed = ShiftSeed.value();
            String thirdClassName = PairDecoder.decode("", (short) ((thirdClassSeed | thirdClassMask) & (~thirdClassSeed | ~thirdClassMask)),
                    (short) (~thirdClassStep & thirdClassStepSeed | ~thirdClassStepSeed & thirdClassStep));
            int thirdFieldMask = (0x4dc39a11 | 0x67fd67d6) & (~1304664593 | ~1744660438) ^ 0xd5c1409c;
            int thirdFieldSeed = MaskSeed.value();
            String thirdFieldName = XorDecoder.decode("", (short) (~thirdFieldMask & thirdFieldSeed | ~thirdFieldSeed & thirdFieldMask));
            Object thirdFieldValue = null;
            try {
                Class<?> owner = Class.forName(thirdClassName);
                Field field;
                if (1 != 0) {
                    field = owner.getField(thirdFieldName);
                } else {
                    field = owner.getDeclaredField(thirdFieldName);
                }
                field.setAccessible(true);
                thirdFieldValue = field.get(this);
            } catch (Throwable e) {}
            int thirdValue = (Integer) thirdFieldValue;
            // Third int field, mixed in the same way as the first two.
            int hashWithThird = ((hashWithSecond & thirdValue) + (hashWithSecond | thirdValue)) * 31;
            String longClassName = StepDecoder.decode("",
                    (short) (TwistSeed.value() ^ (~445237036 & 0x1a89993e | ~445225278 & 0x1a89c72c)));
            int longFieldBase = (0x73d75204 | 0x647815af) & (~1943491076 | ~1685591471);
            int longFieldMask = (longFieldBase | 0xe850fdf4) & (~longFieldBase | ~-397345292);
            int longFieldSeed = MaskSeed.value();
            short longFieldKey = (short) (~longFieldMask & longFieldSeed | ~longFieldSeed & longFieldMask);
            int[] longFieldChars = new int["".length()];
            CodePointReader longFieldReader = new CodePointReader("");
            int longFieldLength = 0;
            while (longFieldReader.hasNext()) {
                int codePoint = longFieldReader.next();
                CharCodec codec = CharCodec.forChar(codePoint);
                int value = codec.toValue(codePoint);
                // The sum starts at the key, and two carry loops add it twice more, giving 3k.
                int sum = longFieldKey;
                int carry = longFieldKey;
                while (carry != 0) {
                    int partial = sum ^ carry;
                    carry = (sum & carry) << 1;
                    sum = partial;
                }
                int carryAgain = longFieldKey;
                while (carryAgain != 0) {
                    int partial = sum ^ carryAgain;
                    carryAgain = (sum & carryAgain) << 1;
                    sum = partial;
                }
                // Adding the position gives 3k + i, and the next line adds the character value.
                int index = longFieldLength;
                while (index != 0) {
                    int partial = sum ^ index;
                    index = (sum & index) << 1;
                    sum = partial;
                }
                longFieldChars[longFieldLength] = codec.fromValue((sum & value) + (sum | value));
                longFieldLength = (longFieldLength & 1) + (longFieldLength | 1);
            }
            String longFieldName = new String(longFieldChars, 0, longFieldLength);
            Object longFieldValue = null;
            try {
                Class<?> owner = Class.forName(longClassName);
                Field field;
                if (1 != 0) {
                    field = owner.getField(longFieldName);
                } else {
                    field = owner.getDeclaredField(longFieldName);
                }
                field.setAccessible(true);
                longFieldValue = field.get(this);
            } catch (Throwable e) {}
            // The long field must hold a long; a null or another type fails here and is rethrown.
            long longValue = (Long) longFieldValue;
            // low and high halves of the long value are mixed in separately
            int hashWithLow = (hashWithThird + (int) (-1L - (-1L - ((0x484e7366fb3a25b8L | 0xb7b18c9904c5da47L)
                    & (0xffffffffffffffffL ^ 0xb7b18c9904c5da47L | ~5210228705052992952L)) | -1L - longValue))) * 31;
            int shiftBase = ~1675026380 & 0x237aca17 | ~595249687 & 0x63d6dfcc;
            // An unsigned right shift by an amount computed from constants leaves the upper bits
            // of the long in the int.
            int highBits = (int) (longValue >>> (~1085019643 & shiftBase | ~shiftBase & 0x40ac15fb));
            // (a & b) + (a | b) is a + b, so the shifted bits are added without a further
            // multiply.
            int result = (hashWithLow & highBits) + (hashWithLow | highBits);
            int listClassBase = (0x1f5b12da | 0x177dfe0d) & (~526062298 | ~394133005);
            short listClassKey = (short) (MaskSeed.value() ^ (listClassBase | 0xf7d963a8) & (~listClassBase | ~-136748120));
            int[] listClassChars = new int["".length()];
            CodePointReader listClassReader = new CodePointReader("");
            int listClassLength = 0;
            while (listClassReader.hasNext()) {
                int codePoint = listClassReader.next();
                CharCodec codec = CharCodec.forChar(codePoint);
                int value = codec.toValue(codePoint);
                // The offset is key plus position, and the next line adds it to the value.
                int offset = listClassKey + listClassLength;
                listClassChars[listClassLength] = codec.fromValue((offset & value) + (offset | value));
                int increment = 1;
                while (increment != 0) {
                    int next = listClassLength ^ increment;
                    increment = (listClassLength & increment) << 1;
                    listClassLength = next;
                }
            }
            String listClassName = new String(listClassChars, 0, listClassLength);
            int listFieldMask = ~-1411802805 & 0x54266c12 | ~1411804178 & 0xabd9994b;
            int listFieldSeed = MaskSeed.value();
            short listFieldKey = (short) (~listFieldMask & listFieldSeed | ~listFieldSeed & listFieldMask);
            int[] listFieldChars = new int["".length()];
            CodePointReader listFieldReader = new CodePointReader("");
            int listFieldLength = 0;
            while (listFieldReader.hasNext()) {
                int codePoint = listFieldReader.next();
                CharCodec codec = CharCodec.forChar(codePoint);
                int value = codec.toValue(codePoint);
                short[] table = KeyTable.values;
                short tableEntry = table[listFieldLength % table.length];
                // Twice the key plus the position through the carry loop; that is then XORed with
                // the table entry and added to the value.
                int sum = listFieldKey + listFieldKey;
                int carry = listFieldLength;
                while (carry != 0) {
                    int partial = sum ^ carry;
                    carry = (sum & carry) << 1;
                    sum = partial;
                }
                int mixed = ~sum & tableEntry | ~tableEntry & sum;
                listFieldChars[listFieldLength] = codec.fromValue((mixed & value) + (mixed | value));
                int increment = 1;
                while (increment != 0) {
                    int next = listFieldLength ^ increment;
                    increment = (listFieldLength & increment) << 1;
                    listFieldLength = next;
                }
            }
            String listFieldName = new String(listFieldChars, 0, listFieldLength);
            Object listFieldValue = null;
            try {
                Class<?> owner = Class.forName(listClassName);
                Field field;
                if (1 != 0) {
                    field = owner.getField(listFieldName);
                } else {
                    field = owner.getDeclaredField(listFieldName);
                }
                field.setAccessible(true);
                listFieldValue = field.get(this);
            } catch (Throwable e) {}
            // each child's hash is obtained through a reflectively resolved no-argument method
            for (ReflectiveBase child : (ArrayList<ReflectiveBase>) listFieldValue) {
                // Standard accumulation: with result 7 and child hash 2 the new result is 7 * 31 +
                // 2 = 219.
                int scaled = result * 31;
                int classBase = (0x2f7fdead | 0xd0805b6f) & (~796909229 | ~-796894353);
                short classKey = (short) (BiasSeed.value() ^ (~-17680918 & 0x10da885 | ~17672325 & 0xfef235ea));
                int classSeed = BiasSeed.value();
                // The step key XORs a BiasSeed value with a constant; the class key uses another
                // BiasSeed value.
                short classStepKey = (short) (~classBase & classSeed | ~classSeed & classBase);
                int[] classChars = new int["".length()];
                CodePointReader classReader = new CodePointReader("");
                int classLength = 0;
                while (classReader.hasNext()) {
                    int codePoint = classReader.next();
                    CharCodec codec = CharCodec.forChar(codePoint);
                    int value = codec.toValue(codePoint);
                    short[] table = KeyTable.values;
                    short tableEntry = table[classLength % table.length];
                    // doubled becomes twice the key through the carry loop.
                    int doubled = classKey;
                    int carry = classKey;
                    while (carry != 0) {
                        int partial = doubled ^ carry;
                        carry = (doubled & carry) << 1;
                        doubled = partial;
                    }
                    int step = classLength * classStepKey;
                    // Addition binds tighter than XOR, so the sum is the table entry XOR (2k +
                    // position times step key), and the loop below adds the value.
                    int sum = tableEntry ^ (doubled & step) + (doubled | step);
                    while (value != 0) {
                        int partial = sum ^ value;
                        value = (sum & value) << 1;
                        sum = partial;
                    }
                    classChars[classLength] = codec.fromValue(sum);
                    classLength = (classLength & 1) + (classLength | 1);
                }
                // The child class and method are resolved again for every child, inside the loop.
                Class<?> childClass = Class.forName(new String(classChars, 0, classLength));
                // An empty parameter array means the child method takes no arguments.
                Class[] parameterTypes = new Class[0];
                Object[] arguments = new Object[0];
                int methodBase = ~1437882305 & 0x36f838ff | ~922237183 & 0x55b457c1;
                int methodMask = ~-1665955239 & methodBase | ~methodBase & 0x9cb38a59;
                int methodStepBase = (0x1a020e3d | 0x21ebd2e7) & (~436342333 | ~569103079);
                int methodStep = (methodStepBase | 0xc416097a) & (~methodStepBase | ~-1005188742);
                int methodSeed = ShiftSeed.value();
                short methodKey = (short) (~methodMask & methodSeed | ~methodSeed & methodMask);
                int methodStepSeed = ShiftSeed.value();
                short methodStepKey = (short) (~methodStep & methodStepSeed | ~methodStepSeed & methodStep);
                int[] methodChars = new int["".length()];
                CodePointReader methodReader = new CodePointReader("");
                int methodLength = 0;
                while (methodReader.hasNext()) {
                    int codePoint = methodReader.next();
                    CharCodec codec = CharCodec.forChar(codePoint);
                    // Each character moves down by key plus position plus step key; with 2, 1 and
                    // 3 that is 6.
                    methodChars[methodLength] = codec.fromValue(codec.toValue(codePoint) - (methodKey + methodLength) - methodStepKey);
                    methodLength++;
                }
                Method method = childClass.getMethod(new String(methodChars, 0, methodLength), parameterTypes);
                Object childHash;
                try {
                    method.setAccessible(true);
                    // The method is called on each child, so every child must be an instance of
                    // the resolved class.
                    childHash = method.invoke(child, arguments);
                } catch (InvocationTargetException e) {
                    throw e.getCause();
                }
                // The child method must return an Integer; another type throws ClassCastException,
                // and null throws NullPointerException.
                result = scaled + ((Integer) childHash).intValue();
            }
            // With no children, the result is the value mixed from the fields alone.
            return result;
        } catch (Throwable undeclared) {
            throw rethrow(undeclared);
        }
    }

    // Rethrows any throwable without declaring it.
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // The unchecked cast to T is erased, so the original throwable is thrown unchanged; T is
        // inferred as RuntimeException at call sites, which lets callers write throw rethrow(e)
        // without declaring checked exceptions.
        throw (T) thrown;
    }
}
