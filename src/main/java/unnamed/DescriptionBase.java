/*
 * Builds a text description of an object out of decoded literal pieces and values fetched through
 * dispatch. toString is final and always goes through buildDescription, whose inner dispatch calls
 * are virtual, so a subclass supplies the fields by overriding dispatch and handling those
 * opcodes. EMPTY is a shared instance that answers the lookups itself with fixed values and sends
 * opcodes it does not handle back to buildDescription. Every switch selects its case from the
 * opcode reduced modulo a value mixed from MersenneRandom.nextInt().
 */
package unnamed;

import app.reflect.BinaryUtil;
import reflect.CharCursor;
import app.reflect.Codec2;
import unnamed.KeyProvider;
import app.reflect.LibraryGuard;
import app.reflect.MersenneRandom;
import app.reflect.ReflectionHelper;
import app.reflect.SeedMixer;
import reflect.SeedSource;
import app.reflect.Seeds;
import app.reflect.ShortTable;
import app.reflect.SignatureUtils;

public abstract class DescriptionBase implements Describable {

    /**
     * Lookups reach describeLiteral first; opcodes it does not handle go to super.dispatch, which
     * is buildDescription.
     */
    public static final DescriptionBase EMPTY = new DescriptionBase() {
        private Object describeLiteral(int opcode, Object... args)
        {
            int op = opcode % (0x711ae01c ^ MersenneRandom.nextInt());
            switch (op)
            {
                case 1:
                {
                    // Mask and step come from Seeds.seedInt(), and each code point is shifted up
                    // by (index * step) ^ mask, since multiplication binds before XOR.
                    short mask = (short) (Seeds.seedInt() ^ 0x4c5e);
                    short step = (short) (Seeds.seedInt() ^ 0x3f33);
                    int[] codePoints = new int["".length()];
                    CharCursor cursor = new CharCursor("");
                    int index = 0;
                    while (cursor.hasNext()) {
                        int ch = cursor.next();
                        Codec2 codec = Codec2.of(ch);
                        codePoints[index] = codec.encode((index * step ^ mask) + codec.decode(ch));
                        index++;
                    }
                    return new String(codePoints, 0, index);
                }
                case 2:
                    return null;

                case 3:
                    // Returned boxed so that callers who unbox the integer field get zero instead
                    // of a NullPointerException.
                    return 0;
                
                case 4:
                    return SignatureUtils.decodeString("", (short) (SeedMixer.newSeed() ^ 0xffff9994), (short) (SeedMixer.newSeed() ^ 0xffffaf75));
                
                default:
                    // The reduced value is what reaches buildDescription.
                    return super.dispatch(op, args);
            }
        }

        @Override
        public Object dispatch(int opcode, Object... args)
        {
            return describeLiteral(opcode, args);
        }
    };

    @Override public final String toString() {
        return (String) buildDescription(48761);
    }

        private Object buildDescription(int opcode, Object... args)
        {
            switch (opcode % (0x711ae01c ^ MersenneRandom.nextInt()))
            {
                case 2011:
                {
                    // Pieces are appended in a fixed order: literal, first string value,
                    // separator, second string value, literal, integer value, then an optional
                    // part and a closing literal.
                    StringBuilder sb = new StringBuilder();

                    short mask = (short) (KeyProvider.nextSeed() ^ 0xffffe168);
                    short step = (short) (KeyProvider.nextSeed() ^ 0xffffb5a2);
                    int[] codePoints = new int["".length()];
                    CharCursor cursor = new CharCursor("");
                    int index = 0;
                    while (cursor.hasNext()) {
                        int ch = cursor.next();
                        Codec2 codec = Codec2.of(ch);
                        int decoded = codec.decode(ch);
                        short[] table = ShortTable.values;
                        // Operator precedence makes the subtracted amount table[index %
                        // table.length] ^ ((index * step) + mask); for example, with index 2, step
                        // 3 and mask 1 it is table[2] ^ 7, and the table is reused from its start
                        // once the index passes its length.
                        codePoints[index] = codec.encode(decoded - (table[index % table.length] ^ index * step + mask));
                        index++;
                    }
                    sb.append(new String(codePoints, 0, index));
                    sb.append((String) dispatch(199751));

                    short offset = (short) (KeyProvider.nextSeed() ^ 0xffffb93c);
                    int[] separatorPoints = new int["".length()];
                    CharCursor separatorCursor = new CharCursor("");
                    int separatorIndex = 0;
                    while (separatorCursor.hasNext()) {
                        int ch = separatorCursor.next();
                        Codec2 codec = Codec2.of(ch);
                        // Each code point is shifted down by twice the offset plus its position in
                        // the string.
                        separatorPoints[separatorIndex] = codec.encode(codec.decode(ch) - (offset + offset + separatorIndex));
                        separatorIndex++;
                    }
                    sb.append(new String(separatorPoints, 0, separatorIndex));
                    sb.append((String) dispatch(4));

                    sb.append(ReflectionHelper.decryptString("", (short) (KeyProvider.nextSeed() ^ 0xffffbf63)));
                    // The lookup must return a non-null Integer, because it is unboxed here.
                    sb.append(((Integer) dispatch(140253)).intValue());

                    // The extra literal and the value from a second lookup are appended only when
                    // this lookup is non-null.
                    if ((String) dispatch(2127) != null)
                    {
                        sb.append(LibraryGuard.decodeString("", (short) (Seeds.seedInt() ^ 0x1125)));
                        sb.append((String) dispatch(25502));
                    }

                    return sb.append(BinaryUtil.decode("", (short) (SeedSource.seed() ^ 0xfffff4ae), (short) (SeedSource.seed() ^ 0xffffbadc)))
                            .toString();
                }

                // Any other reduced value yields null, which toString then returns as is.
                default:
                    return null;
            }
        }

        public Object dispatch(int opcode, Object... args)
        {
            return buildDescription(opcode, args);
        }
    }
