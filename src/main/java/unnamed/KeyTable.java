/*
 * Holds a static two-entry table of byte keys, one EncodedBlob and one ResourceBytes. Each is
 * built during class initialization from a string turned into bytes by
 * AbstractByteKey.stringToBytes.
 */
package unnamed;

import reflect.ArcFourCipher;
import app.reflect.BinaryUtil;
import reflect.HashHelper;
import reflect.StringSource;

public abstract class KeyTable {

    public static final AbstractByteKey[] keys = {
        new EncodedBlob((byte[]) AbstractByteKey.stringToBytes(116887,
                BinaryUtil.decodeString("", (short) (ArcFourCipher.seedInt() ^ 0xffff8226), (short) (ArcFourCipher.seedInt() ^ 0xffff9469)))),
        new ResourceBytes((byte[]) AbstractByteKey.stringToBytes(116887,
                StringSource.decode("", (short) (HashHelper.hash() ^ 0xffff9c23), (short) (HashHelper.hash() ^ 0xffff94ee))))
    };

}
