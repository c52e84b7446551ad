/*
 * Holds the app's shared colours as int constants, each assigned once in the static initializer by
 * turning coded text into a string and parsing it. Some strings are decoded inline by Codec2 loops
 * keyed from a Key* value, others by helpers such as TextDecoder, TextCipher and TextShifter.
 * Every result goes through parse. background is the variant for colours drawn behind content.
 */
package unnamed;

import android.graphics.Color;

import app.reflect.CharCursor;
import app.reflect.Codec2;
import app.reflect.KeyCounter;
import app.reflect.KeyHolder;
import app.reflect.KeyMixer;
import unnamed.KeyProvider;
import app.reflect.KeySeed;
import app.reflect.KeySource;
import app.reflect.KeyState;
import app.reflect.KeyTable;
import app.reflect.MersenneRandom;
import app.reflect.TextCipher;
import app.reflect.TextDecoder;
import app.reflect.TextMasker;
import app.reflect.TextShifter;
import app.reflect.TextUnscrambler;

public abstract class ColorConstants {
    static {
        // Each color string is decoded when the class loads.
        short key1 = (short) (KeySeed.value() ^ 0xffffb57a);
        // Only the low 16 bits survive the short cast, so a result with bit 15 set becomes a
        // negative key.
        short step1 = (short) (KeySeed.value() ^ 0xffff9c13);
        // The array is sized by the coded text's char count, which is enough because code points
        // never outnumber chars.
        int[] codes1 = new int["".length()];
        CharCursor cursor1 = new CharCursor("");
        int length1 = 0;
        while (cursor1.hasNext()) {
            int ch = cursor1.next();
            Codec2 codec = Codec2.forCodePoint(ch);
            // Each code point is turned into its Codec2 index, shifted by (position × step1) XOR
            // key1, then turned back. For example, at position 2 with step1 3 and key1 5 the shift
            // is 6 XOR 5 = 3.
            codes1[length1] = codec.fromIndex((length1 * step1 ^ key1) + codec.toIndex(ch));
            length1++;
        }
        // Only the first length1 entries are filled, so the string is built from that prefix
        // alone.
        DEFAULT = parse(new String(codes1, 0, length1));
        // TextDecoder takes the coded text and two KeyState-derived keys, and its result is parsed
        // like the inline ones.
        defaultText = parse(TextDecoder.decode("", (short) (KeyState.value() ^ 0xffffc5ef), (short) (KeyState.value() ^ 0xffffa1c5)));
        short key3 = (short) (MersenneRandom.randomInt() ^ 0xffff8744);
        int[] codes3 = new int["".length()];
        CharCursor cursor3 = new CharCursor("");
        int length3 = 0;
        while (cursor3.hasNext()) {
            int ch = cursor3.next();
            Codec2 codec = Codec2.forCodePoint(ch);
            // Subtracts key3 plus the position. With key3 7, the index at position 4 drops by 11.
            codes3[length3] = codec.fromIndex(codec.toIndex(ch) - (key3 + length3));
            length3++;
        }
        selectedText = parse(new String(codes3, 0, length3));
        short key4 = (short) (KeyMixer.value() ^ 0x2133);
        int[] codes4 = new int["".length()];
        CharCursor cursor4 = new CharCursor("");
        int length4 = 0;
        while (cursor4.hasNext()) {
            int ch = cursor4.next();
            Codec2 codec = Codec2.forCodePoint(ch);
            // The shift is key4 XOR position, so it does not rise steadily. With key4 8 it is 11
            // at position 3 and 0 at position 8.
            codes4[length4] = codec.fromIndex(codec.toIndex(ch) - (key4 ^ length4));
            length4++;
        }
        SELECTED = parse(new String(codes4, 0, length4));
        short key5 = (short) (KeyHolder.value() ^ 0x67dc);
        int[] codes5 = new int["".length()];
        CharCursor cursor5 = new CharCursor("");
        int length5 = 0;
        while (cursor5.hasNext()) {
            int ch = cursor5.next();
            Codec2 codec = Codec2.forCodePoint(ch);
            // Adds three times key5 plus the position. With key5 2, position 1 adds 7.
            codes5[length5] = codec.fromIndex(key5 + key5 + key5 + length5 + codec.toIndex(ch));
            length5++;
        }
        UNSELECTED = parse(new String(codes5, 0, length5));
        textPrimary = parse(TextCipher.decode("", (short) (KeySource.value() ^ 0xffff9723)));
        textDark = parse(TextCipher.unmask("", (short) (KeyProvider.value() ^ 0xffffdf39)));
        short key8 = (short) (KeyProvider.value() ^ 0xffff961b);
        short step8 = (short) (KeyProvider.value() ^ 0xffffd45f);
        int[] codes8 = new int["".length()];
        CharCursor cursor8 = new CharCursor("");
        int length8 = 0;
        while (cursor8.hasNext()) {
            int ch = cursor8.next();
            Codec2 codec = Codec2.forCodePoint(ch);
            int index = codec.toIndex(ch);
            short[] table = KeyTable.values;
            // Since + binds tighter than ^, this is table[position mod length] XOR (2 × key8 +
            // position × step8), with the index then added. The table entry repeats every
            // table.length positions.
            codes8[length8] = codec.fromIndex((table[length8 % table.length] ^ key8 + key8 + length8 * step8) + index);
            length8++;
        }
        labelColor = parse(new String(codes8, 0, length8));
        disabledTextColor = parse(TextUnscrambler.unscramble("", (short) (KeyProvider.value() ^ 0xffffd531), (short) (KeyProvider.value() ^ 0xffffa563)));
        notificationColor = parse(TextShifter.shift("", (short) (KeySource.value() ^ 0xffffdce0), (short) (KeySource.value() ^ 0xffff9d26)));
        ORANGE = parse(TextMasker.unmask("", (short) (KeySource.value() ^ 0xffffe959), (short) (KeySource.value() ^ 0xffff8738)));
        short key12 = (short) (KeyMixer.value() ^ 0x2b3d);
        short step12 = (short) (KeyMixer.value() ^ 0x7efc);
        int[] codes12 = new int["".length()];
        CharCursor cursor12 = new CharCursor("");
        int length12 = 0;
        while (cursor12.hasNext()) {
            int ch = cursor12.next();
            Codec2 codec = Codec2.forCodePoint(ch);
            // Adds key12 plus the position minus step12. With key12 9 and step12 4, position 2
            // adds 7.
            codes12[length12] = codec.fromIndex(key12 + length12 + codec.toIndex(ch) - step12);
            length12++;
        }
        minimalColor = parse(new String(codes12, 0, length12));
        short key13 = (short) (KeySeed.value() ^ 0xffffcf63);
        int[] codes13 = new int["".length()];
        CharCursor cursor13 = new CharCursor("");
        int length13 = 0;
        while (cursor13.hasNext()) {
            int ch = cursor13.next();
            Codec2 codec = Codec2.forCodePoint(ch);
            // Subtracts three times key13 plus the position.
            codes13[length13] = codec.fromIndex(codec.toIndex(ch) - (key13 + key13 + key13 + length13));
            length13++;
        }
        lightColor = parse(new String(codes13, 0, length13));
        short key14 = (short) (KeyCounter.value() ^ 0xfffff7ee);
        int[] codes14 = new int["".length()];
        CharCursor cursor14 = new CharCursor("");
        int length14 = 0;
        while (cursor14.hasNext()) {
            int ch = cursor14.next();
            Codec2 codec = Codec2.forCodePoint(ch);
            // Adds key14 XOR position, the inverse direction of the subtracting loops above.
            codes14[length14] = codec.fromIndex((key14 ^ length14) + codec.toIndex(ch));
            length14++;
        }
        moderateColor = parse(new String(codes14, 0, length14));
        short key15 = (short) (KeyCounter.value() ^ 0xffff8711);
        short step15 = (short) (KeyCounter.value() ^ 0xffff86b2);
        int[] codes15 = new int["".length()];
        CharCursor cursor15 = new CharCursor("");
        int length15 = 0;
        while (cursor15.hasNext()) {
            int ch = cursor15.next();
            Codec2 codec = Codec2.forCodePoint(ch);
            int index = codec.toIndex(ch);
            short[] table = KeyTable.values;
            // Subtracts table[position mod length] XOR (position × step15 + key15), grouped by the
            // same precedence as the labelColor loop.
            codes15[length15] = codec.fromIndex(index - (table[length15 % table.length] ^ length15 * step15 + key15));
            length15++;
        }
        strenuousColor = parse(new String(codes15, 0, length15));
        short key16 = (short) (KeyProvider.value() ^ 0xffffa1f1);
        int[] codes16 = new int["".length()];
        CharCursor cursor16 = new CharCursor("");
        int length16 = 0;
        while (cursor16.hasNext()) {
            int ch = cursor16.next();
            Codec2 codec = Codec2.forCodePoint(ch);
            // Subtracts twice key16 plus the position. With key16 4, position 3 drops by 11.
            codes16[length16] = codec.fromIndex(codec.toIndex(ch) - (key16 + key16 + length16));
            length16++;
        }
        hardworkColor = parse(new String(codes16, 0, length16));
    }

    /**
     * Blank finals: the static block above must assign each exactly once, which Java accepts even
     * though the block comes first in the source.
     */
    public static final int DEFAULT, defaultText, selectedText, SELECTED, UNSELECTED, textPrimary, textDark, labelColor, disabledTextColor, notificationColor, ORANGE, minimalColor, lightColor, moderateColor, strenuousColor, hardworkColor;

    // The color literals are hidden (emptied, or left coded for decoders that decode nothing) and parseColor
    // throws on them: such a one stands as HIDDEN, an opaque near-black that reads on white, so that what the code
    // draws with it shows; ChartStyles gives a hidden series colour a hue of its own. A hidden background stays clear
    // (background).
    public static final int HIDDEN = 0xff101010;

    /**
     * Only IllegalArgumentException is caught, and isEmpty runs before parseColor, so color must
     * be non-null. Color.parseColor("#FF0000") gives the opaque 0xFFFF0000.
     */
    public static int parse(String color) {
        try {
            return color.isEmpty() ? HIDDEN : Color.parseColor(color);
        } catch (IllegalArgumentException hidden) {
            return HIDDEN;
        }
    }

    /**
     * Maps HIDDEN to 0, fully transparent. A string that really parses to 0xff101010 also becomes
     * 0, since the two cannot be told apart.
     */
    public static int background(String color) {
        int parsed = parse(color);
        return parsed == HIDDEN ? 0 : parsed;
    }
}
