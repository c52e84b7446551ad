/*
 * Reads a string and an int from the app's manifest meta-data once per process and caches them in
 * static fields. Case 3 takes LOCK and returns at once if an earlier call already ran. It then
 * marks the load done and asks a PackageHelper from AppSingletonProvider for its own package's
 * ApplicationInfo. The two values are read from that ApplicationInfo's metaData bundle under keys
 * built character by character at run time. Case 2 requests that load through another dispatch id
 * and returns the cached int. A NameNotFoundException is logged with Log.wtf and leaves both
 * fields at their defaults.
 */
package unnamed;

import android.content.Context;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageManager;
import android.os.BaseBundle;
import android.util.Log;

import reflect.CharCursor;
import app.reflect.Codec2;
import app.reflect.MersenneRandom;
import app.reflect.PcgRandom;
import app.reflect.RandomSource;
import app.reflect.SeedMixer;
import app.reflect.ShortTable;

public abstract class MetadataLoader {
    /**
     * Guarded by LOCK; once true, later load calls return without touching the package manager.
     */
    public static boolean loaded;
    public static String metadataString;
    /**
     * Stays 0 if no load succeeds; BaseBundle.getInt also returns 0 for a missing key, so 0 alone
     * does not show whether the key exists.
     */
    public static int metadataInt;
    public static Object LOCK = new Object();

    public static Object loadMetadata(int id, Object... args) {
        switch (id % (0x711ae01c ^ MersenneRandom.randomInt())) {
            case 3: {
                Context context = (Context)args[0];
                Object object = LOCK;
                // The manifest meta-data is read only once.
                synchronized (object) {
                    if (loaded) {
                        return null;
                    }
                    // Set before the lookup, so a lookup that finds no meta-data or throws is not
                    // retried on later calls.
                    loaded = true;
                    String pkg = context.getPackageName();
                    PackageHelper pm = (PackageHelper)AppSingletonProvider.getInstance(14879, new Object[]{context});
                    try {
                        // Lets the checked exception be caught around the untyped call below.
                        if (false) {
                            throw (PackageManager.NameNotFoundException)null;
                        }
                        // 128 is PackageManager.GET_META_DATA; without that flag the returned
                        // ApplicationInfo carries no metaData bundle.
                        ApplicationInfo info = (ApplicationInfo)pm.invoke(91376, new Object[]{pkg, 128});
                        BaseBundle metaData = info.metaData;
                        // No meta-data bundle: metadataString stays null and metadataInt stays 0.
                        if (metaData == null) {
                            return null;
                        }
                        short nameKey = (short)(MersenneRandom.randomInt() ^ 0xFFFFD395);
                        int[] nameChars = new int["".length()];
                        CharCursor nameCursor = new CharCursor("");
                        int nameLength = 0;
                        while (nameCursor.hasMore()) {
                            int codePoint = nameCursor.nextChar();
                            Codec2 codec = Codec2.select(codePoint);
                            // Each code point of the key name is shifted by a ShortTable entry
                            // chosen by its index, combined with nameKey, before Codec2 maps it
                            // back to a character.
                            int value = codec.offset(codePoint) - (ShortTable.table[nameLength % ShortTable.table.length] ^ nameKey + nameLength);
                            nameChars[nameLength++] = codec.decode(value);
                        }
                        // getString gives null when the bundle lacks this key.
                        MetadataLoader.metadataString = metaData.getString(new String(nameChars, 0, nameLength));
                        short intKey = (short)(PcgRandom.getIntValue() ^ 0xFFFF889B);
                        int[] intKeyChars = new int["".length()];
                        CharCursor intKeyCursor = new CharCursor("");
                        int intKeyLength = 0;
                        while (intKeyCursor.hasMore()) {
                            int codePoint = intKeyCursor.nextChar();
                            Codec2 codec = Codec2.select(codePoint);
                            // The second key uses a different per-character shift, based on intKey
                            // and the running index.
                            int value = intKey + intKey + intKeyLength + codec.offset(codePoint);
                            intKeyChars[intKeyLength++] = codec.decode(value);
                        }
                        MetadataLoader.metadataInt = metaData.getInt(new String(intKeyChars, 0, intKeyLength));
                        return null;
                    } catch (PackageManager.NameNotFoundException e) {
                        // The log tag and message are built at run time the same way, each with
                        // its own key and step.
                        short tagKey = (short)(RandomSource.getSeedInt() ^ 0xFFFFCA21);
                        short tagStep = (short)(RandomSource.getSeedInt() ^ 0xFFFFB06B);
                        int[] tagChars = new int["".length()];
                        CharCursor tagCursor = new CharCursor("");
                        int tagLength = 0;
                        while (tagCursor.hasMore()) {
                            int codePoint = tagCursor.nextChar();
                            Codec2 codec = Codec2.select(codePoint);
                            int value = (tagLength * tagStep ^ tagKey) + codec.offset(codePoint);
                            tagChars[tagLength++] = codec.decode(value);
                        }
                        String str1 = new String(tagChars, 0, tagLength);
                        short messageKey = (short)(SeedMixer.newSeed() ^ 0xFFFF8219);
                        short messageStep = (short)(SeedMixer.newSeed() ^ 0xFFFF95E1);
                        int[] messageChars = new int["".length()];
                        CharCursor messageCursor = new CharCursor("");
                        int messageLength = 0;
                        while (messageCursor.hasMore()) {
                            int codePoint = messageCursor.nextChar();
                            Codec2 codec = Codec2.select(codePoint);
                            int value = messageKey + messageLength + codec.offset(codePoint) + messageStep;
                            messageChars[messageLength++] = codec.decode(value);
                        }
                        String str2 = new String(messageChars, 0, messageLength);
                        // Log.wtf records the exception with its stack trace; the method then
                        // returns null without filling the fields.
                        Log.wtf((String)str1, (String)str2, (Throwable)e);
                    }
                }
                return null;
            }
            case 2: {
                Context context = (Context)args[0];
                MetadataLoader.loadMetadata(206128, new Object[]{context});
                // Read after the load request, so the first call fills the cache and later calls
                // only read the stored value.
                return metadataInt;
            }
        }
        return null;
    }
}
