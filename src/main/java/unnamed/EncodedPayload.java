/*
 * Holds three strings and a list of byte-array lists and builds text from them. The constructor
 * runs each argument through ValueChecks.dispatchStatic, fixes count at zero, and joins prefix,
 * middle and suffix with a decoded separator into combined. toString goes through dispatch:
 * remainders 1 to 6 return single fields, while 2011 assembles a longer text. That text is a
 * header with the three strings, then one section per inner list, each with every byte array in
 * Base64 between decoded pieces, and finally a trailer followed by count.
 */
package unnamed;

import android.util.Base64;

import java.util.List;

import reflect.CharCursor;
import app.reflect.Codec2;
import app.reflect.CryptoUtils;
import app.reflect.DeviceProbe;
import app.reflect.IntegrityScanner;
import unnamed.KeyProvider;
import reflect.KeySource;
import app.reflect.MersenneRandom;
import app.reflect.PayloadUtil;
import app.reflect.PcgRandom;
import app.reflect.SeedMixer;
import app.reflect.SeedTable;
import app.reflect.Seeds;
import app.reflect.ShortTable;

public final class EncodedPayload
{
    public final String prefix;
    public final String middle;
    public final String suffix;
    /**
     * Each element must itself be a List whose entries are byte[]; case 2011 casts both levels, so
     * other element types throw ClassCastException there.
     */
    public final List items;
    /**
     * Zero after construction and only read afterwards, by case 2 and at the very end of the 2011
     * text.
     */
    public final int count;
    public final String combined;

    public EncodedPayload(String s, String s1, String s2, List list)
    {
        // Every argument goes through the same ValueChecks call, and its result is cast back to
        // the argument's own type before being stored.
        prefix = (String) ValueChecks.dispatchStatic(157252, s);
        middle = (String) ValueChecks.dispatchStatic(157252, s1);
        suffix = (String) ValueChecks.dispatchStatic(157252, s2);
        items = (List) ValueChecks.dispatchStatic(157252, list);
        count = 0;
        StringBuilder stringbuilder = new StringBuilder(prefix);
        // Truncated to 16 bits; each character's key below is this seed three times plus the
        // position and the codec's offset.
        short word0 = (short)(SeedMixer.newSeed() ^ 0xffffd3c0);
        int[] ac0 = new int["".length()];
        CharCursor cursor = new CharCursor("");
        int i = 0;
        while (cursor.hasMore())
        {
            int ch = cursor.nextChar();
            Codec2 codec = Codec2.select(ch);
            ac0[i] = codec.decode(word0 + word0 + word0 + i + codec.offset(ch));
            i++;
        }
        // Only the first i entries are used, one per character the cursor produced, so the array's
        // length is just an upper bound.
        String separator = new String(ac0, 0, i);
        // The separator appears twice: once between prefix and middle, and once between middle and
        // suffix.
        combined = stringbuilder.append(separator).append(middle).append(separator).append(suffix).toString();
    }

    @Override
    public final String toString()
    {
     // The text depends on the case the reduced id selects; a remainder with no case yields null,
     // which is returned as is.
     return (String)dispatch(150761);
    }

    // Routes the call by its reduced message id.
    private Object buildString(int messageid, Object... params) {
        // The divisor comes from MersenneRandom.randomInt(), so the case taken depends on that
        // value as well as on the id.
        switch (messageid % (0x711ae01c ^ MersenneRandom.randomInt())) {
            case 6:
                return suffix;

            case 1:
                return items;

            case 3:
                return combined;

            case 4:
                return prefix;

            case 5:
                return middle;

            case 2:
                // count is autoboxed to an Integer here.
                return count;

            case 2011:
            {
                StringBuilder stringbuilder = new StringBuilder();
                // stringbuilder1 gathers the header; stringbuilder receives it once complete and
                // then collects the per-item sections.
                StringBuilder stringbuilder1 = (new StringBuilder())
                        .append(PayloadUtil.decodeTextAlt("", (short) (Seeds.seedInt() ^ 0x2986)))
                        .append(prefix);
                short key9 = (short)(PcgRandom.getIntValue() ^ 0xfffff561);
                int[] headChars = new int["".length()];
                CharCursor headCursor = new CharCursor("");
                int headCount = 0;
                while (headCursor.hasMore())
                {
                    int ch = headCursor.nextChar();
                    Codec2 codec = Codec2.select(ch);
                    int offset = codec.offset(ch);
                    short[] table = ShortTable.table;
                    // Because + binds tighter than ^, the table entry, picked by position modulo
                    // the table length, is XORed with key9 + key9 + headCount.
                    headChars[headCount] = codec.decode((table[headCount % table.length] ^ key9 + key9 + headCount) + offset);
                    headCount++;
                }
                // Header order: decoded lead, prefix, decoded piece, middle, decoded piece,
                // suffix, then the tail decoded below.
                StringBuilder stringbuilder2 = stringbuilder1.append(new String(headChars, 0, headCount)).append(middle)
                        .append(CryptoUtils.decodeXor("", (short) (SeedTable.nextPosition() ^ 0xffffdfd2),
                        (short) (SeedTable.nextPosition() ^ 0xfffffa34))).append(suffix);
                short key10 = (short)(KeyProvider.getKey() ^ 0xffffa623);
                short key11 = (short)(KeyProvider.getKey() ^ 0xffffa32c);
                int[] tailChars = new int["".length()];
                CharCursor tailCursor = new CharCursor("");
                int tailCount = 0;
                while (tailCursor.hasMore())
                {
                    int ch = tailCursor.nextChar();
                    Codec2 codec = Codec2.select(ch);
                    // Here the key is subtracted: the codec offset minus (key10 + position) minus
                    // key11.
                    tailChars[tailCount] = codec.decode(codec.offset(ch) - (key10 + tailCount) - key11);
                    tailCount++;
                }
                stringbuilder.append(stringbuilder2.append(new String(tailChars, 0, tailCount)).toString());
                // Each element of items yields one section; an empty outer list adds no sections
                // and goes straight to the trailer.
                for (int j60 = 0; j60 < items.size(); j60++)
                {
                    // Keys are drawn afresh for every section, so each opening piece is decoded
                    // with its own pair.
                    short key63 = (short) (MersenneRandom.randomInt() ^ 0xffff9f74);
                    short key64 = (short) (MersenneRandom.randomInt() ^ 0xffffdf84);
                    int[] openChars = new int["".length()];
                    CharCursor openCursor = new CharCursor("");
                    int openCount = 0;
                    while (openCursor.hasMore())
                    {
                        int ch = openCursor.nextChar();
                        Codec2 codec = Codec2.select(ch);
                        openChars[openCount] = codec.decode(codec.offset(ch) - (key63 + openCount) + key64);
                        openCount++;
                    }
                    stringbuilder.append(new String(openChars, 0, openCount));
                    List list = (List) items.get(j60);
                    for (int entryIndex = 0; entryIndex < list.size(); entryIndex++)
                    {
                        stringbuilder.append(DeviceProbe.decodeText("", (short) (KeySource.getKey() ^ 0x724),
                                (short) (KeySource.getKey() ^ 0x49e8)));
                        // Flag 0 is Base64.DEFAULT, which wraps long output and ends it with a
                        // line break; a non-byte[] entry throws ClassCastException.
                        stringbuilder.append(Base64.encodeToString((byte[]) list.get(entryIndex), 0));
                        short key65 = (short) (KeyProvider.getKey() ^ 0xffffa566);
                        short key66 = (short) (KeyProvider.getKey() ^ 0xffff91f6);
                        int[] entryChars = new int["".length()];
                        CharCursor entryCursor = new CharCursor("");
                        int entryCount = 0;
                        while (entryCursor.hasMore())
                        {
                            int ch = entryCursor.nextChar();
                            Codec2 codec = Codec2.select(ch);
                            entryChars[entryCount] = codec.decode(key65 + entryCount + codec.offset(ch) - key66);
                            entryCount++;
                        }
                        stringbuilder.append(new String(entryChars, 0, entryCount));
                    }
                    short key67 = (short) (KeySource.getKey() ^ 0x7af6);
                    int[] closeChars = new int["".length()];
                    CharCursor closeCursor = new CharCursor("");
                    int closeCount = 0;
                    while (closeCursor.hasMore())
                    {
                        int ch = closeCursor.nextChar();
                        Codec2 codec = Codec2.select(ch);
                        closeChars[closeCount] = codec.decode(codec.offset(ch) - (key67 + key67 + key67 + closeCount));
                        closeCount++;
                    }
                    stringbuilder.append(new String(closeChars, 0, closeCount));
                }
                short key68 = (short) (Seeds.seedInt() ^ 0x5054);
                int[] endChars = new int["".length()];
                CharCursor endCursor = new CharCursor("");
                int endCount = 0;
                while (endCursor.hasMore())
                {
                    int ch = endCursor.nextChar();
                    Codec2 codec = Codec2.select(ch);
                    endChars[endCount] = codec.decode((key68 ^ endCount) + codec.offset(ch));
                    endCount++;
                }
                // The trailer is concatenated with count, and since count stays zero the text ends
                // with 0.
                return stringbuilder.append(new String(endChars, 0, endCount))
                        .append(IntegrityScanner.decodeString("",
                        (short) (KeyProvider.getKey() ^ 0xffffa5c6), (short) (KeyProvider.getKey() ^ 0xffffa98f)) + count).toString();
            }
        }


        // Remainders with no case, including 0, return null.
        return null;
    }

    public Object dispatch(int messageid, Object... params) {
        return buildString(messageid, params);
    }
}
