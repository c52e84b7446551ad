/*
 * Looks up phone-number metadata by region string or by integer country code. Results are cached
 * in two ConcurrentHashMaps that PhoneMetadataLoader reads and fills from the Dispatcher15 source.
 * A country-code lookup first re-enters dispatch with another id and returns null unless that
 * gives true. The one-argument constructor supplies a region string built from KeyProvider keys.
 */
package unnamed;

import com.google.i18n.phonenumbers.Phonemetadata$PhoneMetadata;

import java.util.List;
import java.util.concurrent.ConcurrentHashMap;

import app.reflect.CharCursor;
import app.reflect.Codec2;
import unnamed.KeyProvider;
import app.reflect.MersenneRandom;
import app.reflect.PcgRandom;

public final class PhoneMetadataSource implements Invoker2 {
    /**
     * Passed with the source to every PhoneMetadataLoader call.
     */
    public final String regionCode;
    public final Dispatcher15 metadataSource;
    /**
     * Cache keyed by region string. ConcurrentHashMap lets lookups on this shared instance run
     * from several threads.
     */
    public final ConcurrentHashMap<String, Phonemetadata$PhoneMetadata> metadataByCode = new ConcurrentHashMap<>();
    /**
     * Cache keyed by integer country code, filled only after the code passes the validity check.
     */
    public final ConcurrentHashMap<Integer, Phonemetadata$PhoneMetadata> metadataByCountryCode = new ConcurrentHashMap<>();

    // Constructor with regionCode and dispatcher
    public PhoneMetadataSource(String regionCode, Dispatcher15 dispatcher) {
        this.regionCode = regionCode;
        this.metadataSource = dispatcher;
    }

    public PhoneMetadataSource(Dispatcher15 dispatcher) {
        this(decodeRegion(), dispatcher);
    }

    /**
     * Shifts each code point down by keyA plus its index and then by keyB. Both keys are derived
     * from KeyProvider.getKey.
     */
    private static String decodeRegion() {
        short keyA = (short) (KeyProvider.getKey() ^ 0xFFFFEC68);
        short keyB = (short) (KeyProvider.getKey() ^ 0xFFFFD394);
        int[] codes = new int["".length()];
        CharCursor cursor = new CharCursor("");
        int idx = 0;
        while (cursor.hasMore()) {
            int codePoint = cursor.nextChar();
            Codec2 codec = Codec2.select(codePoint);
            int base = codec.offset(codePoint);
            int mixedKey = keyA + idx;
            codes[idx] = codec.decode((base - mixedKey) - keyB);
            idx++;
        }
        return new String(codes, 0, idx);
    }

    // Dispatcher entry point
    private Object dispatch2(int eventId, Object... args) {
        int eventCode = eventId % (0x711ae01c ^ MersenneRandom.randomInt());
        switch (eventCode) {
            case 0x1:
                int countryCodeArg = (Integer) args[0];
                // The country code must have an entry in RegionCodeMap. Only a list holding
                // exactly one region can produce true.
                List list = (List) RegionCodeMap.getMap().get(countryCodeArg);
                if (list.size() == 1) {
                    short keyA = (short) (PcgRandom.getIntValue() ^ 0xFFFFE988);
                    short keyB = (short) (PcgRandom.getIntValue() ^ 0xFFFFA2EA);
                    int[] codes = new int["".length()];
                    CharCursor cursor = new CharCursor("");
                    int idx = 0;
                    while (cursor.hasMore()) {
                        int codePoint = cursor.nextChar();
                        Codec2 codec = Codec2.select(codePoint);
                        int base = codec.offset(codePoint);
                        int mixedKey = keyA + idx;
                        codes[idx] = codec.decode((base - mixedKey) + keyB);
                        idx++;
                    }
                    String decoded = new String(codes, 0, idx);
                    // Compares the built string with the single region in the list. A list of two
                    // or more regions gives false.
                    return decoded.equals(list.get(0));
                }
                return false;

            case 0x1AD:
                String regionCodeArg = (String) args[0];
                // Reads from or fills metadataByCode. The loader also receives the default region
                // and the source.
                return (Phonemetadata$PhoneMetadata) PhoneMetadataLoader.dispatchMetadataLoad(0x18625, regionCodeArg, metadataByCode,
                    regionCode, metadataSource);

            case 0x114:
                int countryCodeArg2 = (Integer) args[0];
                // Re-enters dispatch with another id. A false result returns null without touching
                // metadataByCountryCode.
                boolean validCode = (Boolean) Boolean.class.cast(dispatch(0x31CE1, countryCodeArg2));
                if (!validCode) {
                    return null;
                }
                Integer countryCodeKey = (Integer) args[0];
                // args[0] is read again as a boxed Integer key for metadataByCountryCode.
                return (Phonemetadata$PhoneMetadata) PhoneMetadataLoader.dispatchMetadataLoad(0x18625, countryCodeKey, metadataByCountryCode, regionCode, metadataSource);

            default:
                return null;
        }
    }

    // Main dispatcher method
    @Override
    public Object dispatch(int eventId, Object... args) {
        return dispatch2(eventId, args);
    }
}
