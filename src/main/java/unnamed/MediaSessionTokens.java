/*
 * Checks that a value is a MediaSession.Token and returns that same object, rejecting anything
 * else with an IllegalArgumentException.
 */
package unnamed;

import android.media.session.MediaSession;

import cipher.CharCursor;
import app.reflect.Codec2;
import cipher.KeyProvider;
import app.reflect.MersenneRandom;

public abstract class MediaSessionTokens {
    public static Object asSessionToken(int id, Object... params) {
        // Only remainder 1 performs the check; any other remainder returns null without looking at
        // params.
        switch (id % (0x711ae01c ^ MersenneRandom.randomInt())) {
            case 1:
                Object object1 = (Object) params[0];
                // A null argument also fails instanceof, so null throws as well.
                if (!(object1 instanceof MediaSession.Token)) {
                    short key = (short) (KeyProvider.key() ^ 0x6f9d);
                    int[] chars = new int["".length()];
                    CharCursor cursor = new CharCursor("");
                    int length = 0;
                    while (cursor.hasNext()) {
                        int c = cursor.next();
                        Codec2 codec = Codec2.of(c);
                        chars[length] = codec.fromCode(key + key + key + length + codec.toCode(c));
                        length++;
                    }
                    // The message is assembled from the key-shifted text just before throwing.
                    throw new IllegalArgumentException(new String(chars, 0, length));
                }
                return object1;
            default:
                return null;
        }
    }
}
