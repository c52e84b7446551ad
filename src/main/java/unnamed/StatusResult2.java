/*
 * Holds an immutable status result for Android parceling: a version number, an integer status
 * code, an optional PendingIntent and an optional message. The public equals, hashCode, toString
 * and writeToParcel overrides pass numeric operation codes to dispatch, which hands them to
 * handleOp. handleOp reduces each code by a modulus computed at runtime and switches on the
 * remainder; its branches read a field, test the code, compare, hash, format or write a parcel,
 * and unmatched remainders go to the superclass. The formatting branch asks the static getString
 * for a label of the status code. Labels are rebuilt at runtime, either by per-character Codec2
 * loops or by helper decode calls, with keys drawn from seed sources.
 */
package unnamed;

import android.app.PendingIntent;
import android.os.Parcel;
import android.os.Parcelable;

import app.reflect.PcgRandom;
import app.reflect.SignatureUtils;
import app.reflect.Codec2;
import app.reflect.DeviceProbe;
import app.reflect.RandomSource;
import app.reflect.CryptoUtils;
import app.reflect.KeyProviderWQ;
import app.reflect.SignatureUtils2;
import app.reflect.Seeds;
import app.reflect.KeyProviderXk;
import app.reflect.PayloadUtil;
import app.reflect.ShortTable;
import app.reflect.CharCursor;
import app.reflect.IntegrityScanner;
import app.reflect.ReflectionHelper;
import app.reflect.SeedTable;
import app.reflect.SeedMixer;
import app.reflect.ReflectionHelper2;
import app.reflect.MersenneRandom;
import app.reflect.BinaryUtil;

/**
 * Every field is final and set only by a constructor, so an instance never changes after creation;
 * all behaviour beyond construction runs through the overridden dispatch.
 */
public final class StatusResult2 extends ParcelableBase {

    /**
     * Written as parcel field 1 but left out of the equality and hash branches, so two results
     * differing only in version compare equal and hash alike.
     */
    public final int versionCode;
    /**
     * Compared, hashed and written as parcel field 2; 0 is the value UNKNOWN carries, and the
     * branch that tests for code 0 yields true for it.
     */
    public final int statusCode;
    /**
     * May be null, as the one-argument constructor shows; the resolvable test needs it non-null.
     */
    public final PendingIntent resolution;
    /**
     * May be null; written as parcel field 4 through the String writer.
     */
    public final String statusMessage;
    /**
     * Shared instance with status code 0, version 1 and neither resolution nor message, built
     * through the one-argument constructor chain.
     */
    public static final StatusResult2 UNKNOWN = new StatusResult2(0);
    /**
     * Android looks up this public static field by name to rebuild instances from a Parcel; as a
     * Parcelable.Creator it supplies the reading half, which must stay in step with the field ids
     * and order the parcel branch writes.
     */
    public static final Parcelable.Creator<StatusResult2> CREATOR = new PendingStatusCreator();

    /**
     * Fixes the version code at 1; the one- and two-argument constructors reach the four-argument
     * one through here.
     */
    public StatusResult2(int i, PendingIntent intent, String str) {
        this(1, i, intent, str);
    }

    /**
     * Stores the arguments as given without checks, so null resolution and message are accepted
     * and any integer is taken as a status code.
     */
    public StatusResult2(int versionCode, int statusCode, PendingIntent resolution, String statusMessage) {
        this.versionCode = versionCode;
        this.statusCode = statusCode;
        this.resolution = resolution;
        this.statusMessage = statusMessage;
    }

    /**
     * Equality is decided inside dispatch rather than here: the argument travels in the varargs
     * array, and the branch reached must return a Boolean, since the cast and unboxing fail on
     * anything else or on null.
     */
    @Override
    public final boolean equals(Object obj) {
        Object that = obj;
        return (Boolean) dispatch(119708, that);
    }

    /**
     * Single entry point for every operation, so callers holding only the base type reach the same
     * handling.
     */
    @Override
    public Object dispatch(int opCode, Object... varArgs) {
        return handleOp(opCode, varArgs);
    }

    /**
     * Returns the chosen value boxed as Object, or null for branches that only write, such as the
     * parcel branch; callers cast the result to what they expect for their op code.
     */
    private Object handleOp(int opCode, Object... varArgs) {
        Object result = null;
        // Operation codes are reduced by a runtime-computed modulus before dispatch.
        int op = opCode % (0x711ae01c ^ MersenneRandom.randomInt());
        // The remainder, not the raw op code, selects the branch, so a public method lands in a
        // branch only if its code reduces to that branch's case value under the divisor of that
        // call.
        switch (op) {
            case 1:
                result = statusCode;
                break;
            case 2:
                result = statusMessage;
                break;
            case 3:
                result = resolution;
                break;
            case 4:
                // True only when the code is non-zero and an intent is present: code 6 with an
                // intent gives true, code 6 without one gives false, and code 0 gives false even
                // with an intent.
                result = statusCode != 0 && resolution != null;
                break;
            case 5:
                // True exactly for code 0, whatever the intent or message hold.
                result = statusCode == 0;
                break;
            // Equality branch: the first vararg is the object compared against.
            case 708: {
                Object other = varArgs[0];
                boolean same = true;
                // The same reference short-circuits to true without reading any field.
                if (other != this) {
                    // instanceof is false for null and for any other class, so both compare
                    // unequal.
                    if (!(other instanceof StatusResult2)) {
                        same = false;
                    } else {
                        StatusResult2 that = (StatusResult2) other;
                        // Compares the status code first, then resolution and message through
                        // ObjectHelper; versionCode is not compared. Codes 7 and 8 give false
                        // without the helper being consulted, since || stops at the first true
                        // term.
                        if (statusCode != that.statusCode
                                || !(Boolean) ObjectHelper.objectOp(110501, resolution, that.resolution)
                                || !(Boolean) ObjectHelper.objectOp(110501, statusMessage, that.statusMessage)) {
                            same = false;
                        }
                    }
                }
                result = same;
                break;
            }
            case 1084:
                // Hashes the same three fields equality compares, packed into one array wrapped
                // inside the varargs, so equal instances get equal hashes whatever their
                // versionCode.
                result = ((Integer) ObjectHelper.objectOp(142377, new Object[]{new Object[]{statusCode, resolution, statusMessage}})).intValue();
                break;
            case 2011: {
                // Formatting branch: starts a ToStringHelper for this instance and adds three
                // labelled entries in order: status code text, resolution, message.
                ToStringHelper format4 = (ToStringHelper) ObjectHelper.objectOp(148753, this);
                // The status code becomes text through getString rather than Integer.toString, so
                // listed codes get their own label and others the composed fallback.
                String codeText = (String) getString(55261, statusCode);
                // Casting to short keeps only the low 16 bits of each xor, so the keys lie between
                // -32768 and 32767 and are sign-extended when used in int arithmetic.
                short secureRandomInt = (short) (SeedMixer.newSeed() ^ 0xfffff609);
                short secureRandomInt2 = (short) (SeedMixer.newSeed() ^ 0xffff9664);
                // Output buffer sized to the encoded text, since each encoded character yields one
                // code point.
                int[] iArr = new int["".length()];
                CharCursor decryptObfuscatedString2 = new CharCursor("");
                int i = 0;
                while (decryptObfuscatedString2.hasMore()) {
                    int nextChar = decryptObfuscatedString2.nextChar();
                    Codec2 select2 = Codec2.select(nextChar);
                    // Multiplication binds tighter than xor, so the key for position i is (i times
                    // the second key) xor the first key, added to the codec offset before
                    // decoding; at i = 0 it is just the first key.
                    iArr[i] = select2.decode((i * secureRandomInt2 ^ secureRandomInt) + select2.offset(nextChar));
                    i++;
                }
                // Each dispatch on the helper returns a helper, which the casts restore so the
                // next label and value can be chained; the final toString renders the whole.
                result = ((ToStringHelper) ((ToStringHelper) ((ToStringHelper) format4.dispatch(23376, new String(iArr, 0, i), codeText))
                        .dispatch(2126,
                        SignatureUtils.decodeString("", (short) (SeedTable.nextPosition() ^ 0xffffb3c5),
                        (short) (SeedTable.nextPosition() ^ 0xffffb59e)), resolution))
                        .dispatch(93501, ReflectionHelper.decode("", (short) (SeedMixer.newSeed() ^ 0xffffd0e2)), statusMessage)).toString();
                break;
            }
            case 2113: {
                // Parcel branch: expects the Parcel and the boxed flags int in that order in
                // varargs.
                Parcel dest = (Parcel) varArgs[0];
                int flags = (Integer) varArgs[1];
                // The value returned when opening the section is kept and passed to the closing
                // call, so every field write must stay between those two calls.
                int header = (Integer) ParcelWriter.parcelOp(187001, dest);
                int i2 = versionCode;
                // Field ids 1 to 4 follow the field order; keep ids and order in step with the
                // CREATOR's reading code.
                ParcelWriter.parcelOp(208260, dest, 1, i2);
                // Status code, intent and message are fetched back through dispatch with their own
                // op codes rather than read from the fields directly.
                int code = (Integer) dispatch(17001);
                ParcelWriter.parcelOp(208260, dest, 2, code);
                PendingIntent intent = (PendingIntent) dispatch(27628);
                // The parcel flags are forwarded with the intent; the trailing false is passed
                // here and for the message write.
                ParcelWriter.parcelOp(114763, dest, 3, intent, flags, false);
                String message = (String) dispatch(48877);
                ParcelWriter.parcelOp(95639, dest, 4, message, false);
                // Closes the section opened at the start using the kept value.
                ParcelWriter.parcelOp(51002, dest, header);
                break;
            }
            default:
                // The reduced op, not the original code, is passed up, so the superclass sees the
                // remainder.
                return super.dispatch(op, varArgs);
        }
        return result;
    }

    /**
     * Returns a text label for the status code passed as the first vararg, or null when the
     * selector i does not reduce to 11 under the runtime modulus.
     */
    public static Object getString(int i, Object... objArr) {
        String str;
        // Same runtime modulus as handleOp, evaluated afresh on each call.
        switch (i % (0x711ae01c ^ MersenneRandom.randomInt())) {
            case 11: {
                int intValue = (Integer) objArr[0];
                // Codes -1, 99 and 1500 are handled first; the nested defaults then cover 0 to 11,
                // then 13 to 21, and any other value, such as 12, 22 or -5, reaches the composed
                // fallback.
                switch (intValue) {
                    case -1:
                        // Keys here come from SeedTable; other cases draw from other seed sources,
                        // so each label depends on the values its own source returns when called.
                        short secureRandomInt = (short) (SeedTable.nextPosition() ^ 0xfffff043);
                        int[] iArr = new int["".length()];
                        CharCursor cReadFully = new CharCursor("");
                        int i2 = 0;
                        while (cReadFully.hasMore()) {
                            int cNext = cReadFully.nextChar();
                            Codec2 cSelect = Codec2.select(cNext);
                            // Subtracts twice the key plus the position from the codec offset;
                            // with key k at position 2 the shift is 2k + 2.
                            iArr[i2] = cSelect.decode(cSelect.offset(cNext) - (secureRandomInt + secureRandomInt + i2));
                            i2++;
                        }
                        str = new String(iArr, 0, i2);
                        break;
                    case 99:
                        short secureRandomInt3 = (short) (PcgRandom.getIntValue() ^ 0xffff8bda);
                        int[] iArr3 = new int["".length()];
                        CharCursor cReadFully2 = new CharCursor("");
                        int i6 = 0;
                        while (cReadFully2.hasMore()) {
                            int cNext2 = cReadFully2.nextChar();
                            Codec2 cSelect2 = Codec2.select(cNext2);
                            // Adds rather than subtracts: offset plus twice the key plus the
                            // position.
                            iArr3[i6] = cSelect2.decode((secureRandomInt3 + secureRandomInt3 + i6) + cSelect2.offset(cNext2));
                            i6++;
                        }
                        str = new String(iArr3, 0, i6);
                        break;
                    case 1500:
                        // Hands the whole decode to a helper with a single 16-bit key.
                        str = ReflectionHelper.decodeChars("", (short) (MersenneRandom.randomInt() ^ 0xffff9a2b));
                        break;
                    default:
                        // Same intValue again; this switch runs only when the value was none of
                        // -1, 99 or 1500.
                        switch (intValue) {
                            case 0:
                                str = IntegrityScanner.decodeString("", (short) (KeyProviderWQ.nextValue() ^ 42410), (short) (KeyProviderWQ.nextValue() ^ 42236));
                                break;
                            case 1:
                                short secureRandomInt2 = (short) (MersenneRandom.randomInt() ^ 43748);
                                int[] iArr2 = new int["".length()];
                                CharCursor cReadFully3 = new CharCursor("");
                                int i3 = 0;
                                while (cReadFully3.hasMore()) {
                                    int cNext3 = cReadFully3.nextChar();
                                    Codec2 cSelect3 = Codec2.select(cNext3);
                                    int iOffset = cSelect3.offset(cNext3);
                                    // The key for position i3 is the base key xor the position.
                                    int iDecode = secureRandomInt2 ^ i3;
                                    // Adds iDecode to iOffset without +: xor gives the sum without
                                    // carries and and-shift-left gives the carries, repeated until
                                    // none remain. With offset 5 and key 3: 6 carry 2, 4 carry 4,
                                    // 0 carry 8, 8 carry 0, giving 8.
                                    while (iDecode != 0) {
                                        int i4 = iOffset ^ iDecode;
                                        iDecode = (iOffset & iDecode) << 1;
                                        iOffset = i4;
                                    }
                                    // iOffset now holds the original offset plus the position key.
                                    iArr2[i3] = cSelect3.decode(iOffset);
                                    i3++;
                                }
                                str = new String(iArr2, 0, i3);
                                break;
                            case 2:
                                short secureRandomInt4 = (short) (Seeds.seedInt() ^ 16354);
                                int[] iArr4 = new int["".length()];
                                CharCursor cReadFully4 = new CharCursor("");
                                int i7 = 0;
                                while (cReadFully4.hasMore()) {
                                    int cNext4 = cReadFully4.nextChar();
                                    Codec2 cSelect4 = Codec2.select(cNext4);
                                    // The shift is three times the key plus the position,
                                    // subtracted from the offset.
                                    iArr4[i7] = cSelect4.decode(cSelect4.offset(cNext4) - (secureRandomInt4 + secureRandomInt4 + secureRandomInt4 + i7));
                                    i7++;
                                }
                                str = new String(iArr4, 0, i7);
                                break;
                            case 3:
                                short secureRandomInt5 = (short) (KeyProviderXk.nextKey() ^ 1778);
                                short secureRandomInt6 = (short) (KeyProviderXk.nextKey() ^ 24431);
                                int[] iArr5 = new int["".length()];
                                CharCursor cReadFully5 = new CharCursor("");
                                int i8 = 0;
                                while (cReadFully5.hasMore()) {
                                    int cNext5 = cReadFully5.nextChar();
                                    Codec2 cSelect5 = Codec2.select(cNext5);
                                    // The shift is the first key plus the position minus the
                                    // second key, added to the offset.
                                    iArr5[i8] = cSelect5.decode(((secureRandomInt5 + i8) + cSelect5.offset(cNext5)) - secureRandomInt6);
                                    i8++;
                                }
                                str = new String(iArr5, 0, i8);
                                break;
                            case 4:
                                short seedInt = (short) (RandomSource.getSeedInt() ^ 0xffff963e);
                                short seedInt2 = (short) (RandomSource.getSeedInt() ^ 0xfffffcff);
                                int[] iArr6 = new int["".length()];
                                CharCursor cReadFully6 = new CharCursor("");
                                int i9 = 0;
                                while (cReadFully6.hasMore()) {
                                    int cNext6 = cReadFully6.nextChar();
                                    Codec2 cSelect6 = Codec2.select(cNext6);
                                    // Multiplication binds before xor, so the shift is (position
                                    // times the second key) xor the first key, subtracted from the
                                    // offset.
                                    iArr6[i9] = cSelect6.decode(cSelect6.offset(cNext6) - ((i9 * seedInt2) ^ seedInt));
                                    i9++;
                                }
                                str = new String(iArr6, 0, i9);
                                break;
                            case 5:
                                str = BinaryUtil.decodeOffset("", (short) (SeedMixer.newSeed() ^ 60032), (short) (SeedMixer.newSeed() ^ 60328));
                                break;
                            case 6:
                                str = DeviceProbe.decodeText("", (short) (SeedTable.nextPosition() ^ 0xffffdc87), (short) (SeedTable.nextPosition() ^ 0xffffce85));
                                break;
                            case 7:
                                str = CryptoUtils.decodeXor("", (short) (SeedMixer.newSeed() ^ 0xffffec9f), (short) (SeedMixer.newSeed() ^ 0xfffffd10));
                                break;
                            case 8:
                                str = PayloadUtil.decodeText("", (short) (SeedTable.nextPosition() ^ 0xffffae53));
                                break;
                            case 9:
                                str = PayloadUtil.decodeTextAlt("", (short) (SeedMixer.newSeed() ^ 0xffffc8af));
                                break;
                            case 10:
                                str = SignatureUtils2.decodeString("", (short) (PcgRandom.getIntValue() ^ 0xffffd84f));
                                break;
                            case 11:
                                short pseudoRandomInt = (short) (KeyProviderWQ.nextValue() ^ 34977);
                                int[] iArr7 = new int["".length()];
                                CharCursor cReadFully7 = new CharCursor("");
                                int i10 = 0;
                                while (cReadFully7.hasMore()) {
                                    int cNext7 = cReadFully7.nextChar();
                                    Codec2 cSelect7 = Codec2.select(cNext7);
                                    iArr7[i10] = cSelect7.decode(cSelect7.offset(cNext7) - (pseudoRandomInt ^ i10));
                                    i10++;
                                }
                                str = new String(iArr7, 0, i10);
                                break;
                            default:
                                // Third level, for values 13 to 21 and the catch-all.
                                switch (intValue) {
                                    case 13:
                                        short secureRandomInt7 = (short) (KeyProviderXk.nextKey() ^ 421);
                                        int[] iArr8 = new int["".length()];
                                        CharCursor cReadFully8 = new CharCursor("");
                                        int i11 = 0;
                                        while (cReadFully8.hasMore()) {
                                            int cNext8 = cReadFully8.nextChar();
                                            Codec2 cSelect8 = Codec2.select(cNext8);
                                            iArr8[i11] = cSelect8.decode(cSelect8.offset(cNext8) - (secureRandomInt7 + i11));
                                            i11++;
                                        }
                                        str = new String(iArr8, 0, i11);
                                        break;
                                    case 14:
                                        str = SignatureUtils.decodeString("", (short) (PcgRandom.getIntValue() ^ 0xfffff576), (short) (PcgRandom.getIntValue() ^ 49126));
                                        break;
                                    case 15:
                                        str = BinaryUtil.decodeString("", (short) (Seeds.seedInt() ^ 15554), (short) (Seeds.seedInt() ^ 25648));
                                        break;
                                    case 16:
                                        short seedInt3 = (short) (RandomSource.getSeedInt() ^ 33567);
                                        int[] iArr9 = new int["".length()];
                                        CharCursor cReadFully9 = new CharCursor("");
                                        int i12 = 0;
                                        while (cReadFully9.hasMore()) {
                                            int cNext9 = cReadFully9.nextChar();
                                            Codec2 cSelect9 = Codec2.select(cNext9);
                                            iArr9[i12] = cSelect9.decode(((seedInt3 + seedInt3) + i12) + cSelect9.offset(cNext9));
                                            i12++;
                                        }
                                        str = new String(iArr9, 0, i12);
                                        break;
                                    case 17:
                                        short pseudoRandomInt2 = (short) (PcgRandom.getIntValue() ^ 47377);
                                        int[] iArr10 = new int["".length()];
                                        CharCursor cReadFully10 = new CharCursor("");
                                        int i13 = 0;
                                        while (cReadFully10.hasMore()) {
                                            int cNext10 = cReadFully10.nextChar();
                                            Codec2 cSelect10 = Codec2.select(cNext10);
                                            int offset10 = cSelect10.offset(cNext10);
                                            // Reads the ShortTable array on each character;
                                            // positions cycle through it, so with a table of 4
                                            // entries position 5 uses index 1.
                                            short[] ob = ShortTable.shortValues;
                                            // Addition binds tighter than xor, so the shift is the
                                            // table entry xor (key plus position).
                                            iArr10[i13] = cSelect10.decode(offset10 - (ob[i13 % ob.length] ^ pseudoRandomInt2 + i13));
                                            i13++;
                                        }
                                        str = new String(iArr10, 0, i13);
                                        break;
                                    case 18:
                                        str = IntegrityScanner.decodeName("", (short) (SeedTable.nextPosition() ^ 0xffffcbf9));
                                        break;
                                    case 19:
                                        str = IntegrityScanner.decodeString("", (short) (KeyProviderXk.nextKey() ^ 0x351e), (short) (KeyProviderXk.nextKey() ^ 23919));
                                        break;
                                    case 20:
                                        str = ReflectionHelper2.decodeName("", (short) (KeyProviderWQ.nextValue() ^ 0xfffffde8));
                                        break;
                                    case 21:
                                        short secureRandomInt8 = (short) (SeedTable.nextPosition() ^ 52697);
                                        int[] iArr11 = new int["".length()];
                                        CharCursor cReadFully11 = new CharCursor("");
                                        int i14 = 0;
                                        while (cReadFully11.hasMore()) {
                                            int cNext11 = cReadFully11.nextChar();
                                            Codec2 cSelect11 = Codec2.select(cNext11);
                                            iArr11[i14] = cSelect11.decode(cSelect11.offset(cNext11) - (((secureRandomInt8 + secureRandomInt8) + secureRandomInt8) + i14));
                                            i14++;
                                        }
                                        str = new String(iArr11, 0, i14);
                                        break;
                                    default:
                                        // Fallback for unlisted codes: a decoded prefix, the code
                                        // in decimal, then a decoded suffix; 31 is only the
                                        // builder's starting capacity.
                                        StringBuilder sb = new StringBuilder(31);
                                        short pseudoRandomInt3 = (short) (PcgRandom.getIntValue() ^ 0xffffcae7);
                                        short pseudoRandomInt4 = (short) (PcgRandom.getIntValue() ^ 0xffff8ba7);
                                        int[] iArr12 = new int["".length()];
                                        CharCursor cReadFully12 = new CharCursor("");
                                        int i15 = 0;
                                        while (cReadFully12.hasMore()) {
                                            int cNext12 = cReadFully12.nextChar();
                                            Codec2 cSelect12 = Codec2.select(cNext12);
                                            // The prefix shift is (position times the second key)
                                            // xor the first key, subtracted from the offset.
                                            iArr12[i15] = cSelect12.decode(cSelect12.offset(cNext12) - (i15 * pseudoRandomInt4 ^ pseudoRandomInt3));
                                            i15++;
                                        }
                                        // append(int) writes the decimal form, so code 12
                                        // contributes the characters 1 and 2, and -5 contributes a
                                        // minus sign and 5.
                                        StringBuilder appended = sb.append(new String(iArr12, 0, i15)).append(intValue);
                                        short seedInt4 = (short) (Seeds.seedInt() ^ 0x5e90);
                                        short seedInt5 = (short) (Seeds.seedInt() ^ 0x36af);
                                        int[] iArr13 = new int["".length()];
                                        CharCursor cReadFully13 = new CharCursor("");
                                        int i16 = 0;
                                        while (cReadFully13.hasMore()) {
                                            int cNext13 = cReadFully13.nextChar();
                                            Codec2 cSelect13 = Codec2.select(cNext13);
                                            // The suffix shift is the first key plus the position
                                            // minus the second key.
                                            iArr13[i16] = cSelect13.decode(((seedInt4 + i16) + cSelect13.offset(cNext13)) - seedInt5);
                                            i16++;
                                        }
                                        // Joins prefix, number and suffix into the returned label.
                                        str = appended.append(new String(iArr13, 0, i16)).toString();
                                        break;
                                }
                                break;
                        }
                        break;
                }
                break;
            }
            default:
                // Any selector whose remainder is not 11 returns null and leaves the status code
                // unread.
                return null;
        }
        return str;
    }

    /**
     * Hands hashing to dispatch with an explicit empty varargs array and expects an Integer back.
     */
    @Override
    public final int hashCode() {
        return ((Integer) dispatch(103084, new Object[0])).intValue();
    }

    /**
     * Hands formatting to dispatch and casts the result directly to String.
     */
    @Override
    public final String toString() {
        return (String) dispatch(150761, new Object[0]);
    }

    /**
     * Boxes the flags so the parcel branch can unbox them from the second varargs slot.
     */
    @Override
    public final void writeToParcel(Parcel parcel, int i) {
        dispatch(127488, new Object[]{parcel, Integer.valueOf(i)});
    }

    /**
     * Status code only: version 1, no resolution and no message.
     */
    public StatusResult2(int i) {
        this(i, null, null);
    }

    /**
     * Status code with a resolution and no message; version 1.
     */
    public StatusResult2(int i, PendingIntent intent) {
        this(i, intent, null);
    }
}
