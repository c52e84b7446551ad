/*
 * Loads libphonenumber PhoneMetadata from classpath resources and caches it by key. The lookup
 * branch of the static dispatch first checks a ConcurrentHashMap passed in by the caller. On a
 * miss it builds a resource name from a prefix, a decoded fragment and the key, passes that name
 * and a Dispatcher15 loader back through dispatch to get a metadata list, and stores the first
 * entry with putIfAbsent. The resource branch opens the stream through the loader and throws if
 * the stream is missing or holds no entries. The stream branch reads a PhoneMetadataCollection
 * through ObjectInputStream and closes the stream whether or not reading succeeds.
 */
package unnamed;

import com.google.i18n.phonenumbers.Phonemetadata$PhoneMetadata;
import com.google.i18n.phonenumbers.Phonemetadata$PhoneMetadataCollection;

import java.io.IOException;
import java.io.InputStream;
import java.io.ObjectInputStream;
import java.util.List;
import java.util.Set;
import java.util.concurrent.ConcurrentHashMap;
import java.util.logging.Level;
import java.util.logging.Logger;

import app.reflect.CharCursor;
import app.reflect.Codec2;
import app.reflect.LibraryGuard;
import app.reflect.MersenneRandom;
import app.reflect.MessageKeyProvider;
import app.reflect.RandomSource;
import app.reflect.ReflectionHelper;
import app.reflect.SeedMixer;
import app.reflect.SignatureUtils;

public abstract class PhoneMetadataLoader {
    /**
     * The default loader opens the named resource relative to this class with getResourceAsStream,
     * which returns null when the resource is absent.
     */
    public static final Dispatcher15 resourceLoader = new Dispatcher15() {
        @Override // unnamed.Dispatcher15
        public Object dispatch(int i, Object... args) {
            switch (i % (1897586716 ^ MersenneRandom.randomInt())) {
                case 281:
                    return PhoneMetadataLoader.class.getResourceAsStream((String) args[0]);
                default:
                    return null;
            }
        }
    };
    public static final Logger logger = Logger.getLogger(PhoneMetadataLoader.class.getName());
    /**
     * Both caches are ConcurrentHashMap instances; the lookup branch takes its map as an argument,
     * so the caller decides which cache is read and filled.
     */
    public static final ConcurrentHashMap metadataCache = new ConcurrentHashMap();
    public static final ConcurrentHashMap countryMetadataCache = new ConcurrentHashMap();
    /**
     * Both sets are built once, when the class is loaded, from CodeTable and StringSetFactory.
     */
    public static final Set regionCodes = (Set) CodeTable.getCodeSet(210376);
    public static final Set countryCallingCodes = (Set) StringSetFactory.buildStringSet(153001);

    public static Object dispatch(int i, Object... args) {
        switch (i % (1897586716 ^ MersenneRandom.randomInt())) {
            case 2: {
                Object obj = args[0];
                ConcurrentHashMap concurrentHashMap = (ConcurrentHashMap) args[1];
                String str = (String) args[2];
                Dispatcher15 loader = (Dispatcher15) args[3];
                Phonemetadata$PhoneMetadata phoneMetadata = (Phonemetadata$PhoneMetadata) concurrentHashMap.get(obj);
                // A cached entry is returned at once, with no resource access.
                if (phoneMetadata != null) {
                    return phoneMetadata;
                }
                StringBuilder sb = new StringBuilder();
                sb.append(str);
                sb.append(LibraryGuard.decodeString("", (short) (RandomSource.getSeedInt() ^ 0xffffd08d)));
                sb.append(obj);
                String resourceName = sb.toString();
                List list = (List) dispatch(125378, resourceName, loader);
                // Finding more than one entry is not an error: a warning naming the resource is
                // logged, and the first entry is still used.
                if (list.size() > 1) {
                    StringBuilder message = new StringBuilder();
                    short s2 = (short) (MersenneRandom.randomInt() ^ 0xffffb43a);
                    short s3 = (short) (MersenneRandom.randomInt() ^ 0xfffff932);
                    int[] chars = new int["".length()];
                    CharCursor cursor = new CharCursor("");
                    int i1 = 0;
                    while (cursor.hasMore()) {
                        int nextChar = cursor.nextChar();
                        Codec2 codec = Codec2.select(nextChar);
                        chars[i1] = codec.decode((i1 * s3 ^ s2) + codec.offset(nextChar));
                        i1++;
                    }
                    logger.log(Level.WARNING, message.append(new String(chars, 0, i1)).append(resourceName).toString());
                }
                Phonemetadata$PhoneMetadata phoneMetadata2 = (Phonemetadata$PhoneMetadata) list.get(0);
                // putIfAbsent keeps whichever value was stored first. If another thread stored one
                // in the meantime, that entry is returned and this one is dropped, so all callers
                // for a key get the same object.
                Phonemetadata$PhoneMetadata phoneMetadata3 = (Phonemetadata$PhoneMetadata) concurrentHashMap.putIfAbsent(obj, phoneMetadata2);
                return phoneMetadata3 == null ? phoneMetadata2 : phoneMetadata3;
            }
            case 3: {
                String str2 = (String) args[0];
                InputStream is = (InputStream) ((Dispatcher15) args[1]).dispatch(89531, str2);
                // A null stream throws IllegalStateException with the resource name appended. A
                // collection with no entries throws as well, so a returned list always has at
                // least one element and get(0) in the lookup branch cannot fail on it.
                if (is != null) {
                    List<Phonemetadata$PhoneMetadata> metadataList = ((Phonemetadata$PhoneMetadataCollection) dispatch(125379, is)).getMetadataList();
                    if (metadataList.size() != 0) {
                        return metadataList;
                    }
                    throw new IllegalStateException(SignatureUtils.decodeString("", (short) (SeedMixer.newSeed() ^ 0xffff9d07), (short) (SeedMixer.newSeed() ^ 0xffffc490)) + str2);
                }
                throw new IllegalStateException(ReflectionHelper.decryptText("", (short) (MessageKeyProvider.keyValue() ^ 0x3842)) + str2);
            }
            case 4: {
                InputStream is2 = (InputStream) args[0];
                // Two messages are decoded up front: str3 for a failure while closing, and str4
                // for wrapping read failures.
                short s = (short) (MersenneRandom.randomInt() ^ 0xffffe6f1);
                int[] chars = new int["".length()];
                CharCursor cursor = new CharCursor("");
                int i1 = 0;
                while (cursor.hasMore()) {
                    int nextChar = cursor.nextChar();
                    Codec2 codec = Codec2.select(nextChar);
                    chars[i1] = codec.decode(codec.offset(nextChar) - (s ^ i1));
                    i1++;
                }
                String str3 = new String(chars, 0, i1);
                short s2 = (short) (MersenneRandom.randomInt() ^ 0xfffff36a);
                int[] chars2 = new int["".length()];
                CharCursor cursor2 = new CharCursor("");
                int i2 = 0;
                while (cursor2.hasMore()) {
                    int nextChar = cursor2.nextChar();
                    Codec2 codec = Codec2.select(nextChar);
                    chars2[i2] = codec.decode(s2 + s2 + s2 + i2 + codec.offset(nextChar));
                    i2++;
                }
                String str4 = new String(chars2, 0, i2);
                ObjectInputStream objectInputStream = null;
                try {
                    try {
                        // A failure to open the object stream, or to read the collection, is
                        // rethrown as an unchecked RuntimeException with str4 as the message and
                        // the IOException as the cause.
                        objectInputStream = new ObjectInputStream(is2);
                    } catch (IOException e) {
                        throw new RuntimeException(str4, e);
                    }
                    Phonemetadata$PhoneMetadataCollection phoneMetadataCollection = new Phonemetadata$PhoneMetadataCollection();
                    try {
                        // readExternal fills the newly created collection from the object stream.
                        phoneMetadataCollection.readExternal(objectInputStream);
                    } catch (IOException e) {
                        throw new RuntimeException(str4, e);
                    }
                    return phoneMetadataCollection;
                } finally {
                    // Closes the object stream if it was opened, otherwise the raw stream
                    try {
                        if (objectInputStream != null) {
                            objectInputStream.close();
                        } else {
                            is2.close();
                        }
                    } catch (IOException e) {
                        // A failure while closing is only logged at WARNING with str3. It neither
                        // replaces the returned collection nor replaces an exception that is
                        // already propagating.
                        logger.log(Level.WARNING, str3, e);
                    }
                }
            }
            default:
                return null;
        }
    }
}
