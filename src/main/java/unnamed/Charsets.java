/*
 * Six Charset constants, each resolved once at class load. Each name is produced by a separate
 * routine from a literal and a key-provider value, then passed to Charset.forName. forName throws
 * for an unsupported or illegal name, so a bad name makes class initialization fail and leaves
 * every later use of Charsets failing too.
 */
package unnamed;

import java.nio.charset.Charset;

import reflect.CharCursor;
import app.reflect.Codec2;
import reflect.DualKeyDecoder;
import reflect.KeyBase;
import unnamed.KeyProvider;
import reflect.KeyTable;
import reflect.MaskProvider;
import reflect.PairDecoder;
import app.reflect.ReflectionHelper;
import reflect.ShortDecoder;

/**
 * Abstract with only static members, so it exists only to hold the constants.
 */
public abstract class Charsets
{
    public static final Charset charsetA;
    public static final Charset charsetB;
    public static final Charset charsetC;
    public static final Charset charsetD;
    public static final Charset charsetE;
    public static final Charset charsetF;
    static
    {
        short key = (short) (MaskProvider.key() ^ 0x7a23);
        int[] codes = new int["".length()];
        CharCursor cursor = new CharCursor("");
        int index = 0;
        while (cursor.hasNext())
        {
            int ch = cursor.next();
            Codec2 codec = Codec2.of(ch);
            // Each character's code is raised by key XOR its index before being mapped back to a
            // character.
            codes[index] = codec.toChar((key ^ index) + codec.toCode(ch));
            index++;
        }
        charsetA = Charset.forName(new String(codes, 0, index));
        // This name comes from a helper that takes two keys, both derived from KeyTable.key().
        charsetB = Charset.forName(PairDecoder.decode("", (short) (KeyTable.key() ^ 0x72ef), (short) (KeyTable.key() ^ 0x5df4)));
        short offset = (short) (MaskProvider.key() ^ 0x1fc5);
        int[] offsetCodes = new int["".length()];
        CharCursor offsetCursor = new CharCursor("");
        int offsetIndex = 0;
        while (offsetCursor.hasNext())
        {
            int ch = offsetCursor.next();
            Codec2 codec = Codec2.of(ch);
            // Here the shift is subtracted: twice the offset plus the index, so it grows by one
            // per position.
            offsetCodes[offsetIndex] = codec.toChar(codec.toCode(ch) - (offset + offset + offsetIndex));
            offsetIndex++;
        }
        charsetC = Charset.forName(new String(offsetCodes, 0, offsetIndex));
        charsetD = Charset.forName(ReflectionHelper.unmask("", (short) (KeyTable.key() ^ 0x5eb)));
        charsetE = Charset.forName(ShortDecoder.decode("", (short) (KeyBase.key() ^ 0xffff9844)));
        // Both keys for the last name derive from KeyProvider.key(), each XORed with a different
        // constant.
        charsetF = Charset.forName(DualKeyDecoder.decode("", (short) (KeyProvider.key() ^ 0xffffa04f), (short) (KeyProvider.key() ^ 0xffffade2)));
    }
    
}
