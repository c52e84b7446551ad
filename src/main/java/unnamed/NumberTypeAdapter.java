/*
 * A Gson type adapter for Number. Reading is delegated to a NumberProvider policy, and writing is
 * handed to the output under a fixed key. Remainder 1 reads and remainder 2 writes. Remainders 6
 * and 8 re-enter adapter with other keys, and any other remainder goes to JsonWrapper.
 * dispatchStatic supplies factories and returns one shared factory for the lazily parsed policy.
 */
package unnamed;

import com.google.gson.JsonSyntaxException;
import com.google.gson.ToNumberPolicy;
import com.google.gson.stream.JsonToken;

import app.reflect.CharCursor;
import app.reflect.Codec2;
import app.reflect.MersenneRandom;
import app.reflect.PcgRandom;
import app.reflect.Seeds;

public final class NumberTypeAdapter extends JsonWrapper {
    /**
     * Created once during class initialization by passing LAZILY_PARSED_NUMBER to dispatchStatic.
     * The policy branch of dispatchStatic returns this field for that policy instead of building
     * another factory.
     */
    public static final Dispatchable11 lazilyParsedFactory = (Dispatchable11) dispatchStatic(142385, ToNumberPolicy.LAZILY_PARSED_NUMBER);
    public final NumberProvider numberPolicy;

    public NumberTypeAdapter(NumberProvider numberPolicy) {
        this.numberPolicy = numberPolicy;
    }

    // Reads and writes numbers through the configured policy
    private Object handle(int key, Object... args) {
        // Starts as null and stays null on the write and null-token paths, so those return null.
        Number number = null;
        int reduced = key % (0x711ae01c ^ MersenneRandom.randomInt());
        switch (reduced) {
            case 1:
                {
                    JsonInput reader = (JsonInput) args[0];
                    // The token kind picks the path. NULL is consumed through another key and
                    // yields null. NUMBER and STRING both go to the policy, which decides how to
                    // parse the text.
                    JsonToken token = (JsonToken) reader.adapter(167877);
                    switch (token) {
                        case NULL:
                            {
                                reader.adapter(144537);
                                number = null;
                                return number;
                            }
                        case NUMBER:
                        case STRING:
                            number = numberPolicy.readNumber(reader);
                            return number;
                        default:
                            {
                                // Any other token raises JsonSyntaxException. Its message is a
                                // prefix, the token, a suffix and a further string from the
                                // reader. StringBuilder.append(Object) writes the enum name, so a
                                // BEGIN_ARRAY token appears as "BEGIN_ARRAY".
                                StringBuilder builder = new StringBuilder();
                                // Each prefix code point becomes its codec value minus (prefixMask
                                // + index), minus prefixOffset.
                                short prefixMask = (short) (PcgRandom.getIntValue() ^ 0xffffb146);
                                short prefixOffset = (short) (PcgRandom.getIntValue() ^ 0xffffbb7f);
                                int[] prefixCodes = new int["".length()];
                                CharCursor prefixCursor = new CharCursor("");
                                int prefixCount = 0;
                                while (prefixCursor.hasNext()) {
                                    int codePoint = prefixCursor.next();
                                    Codec2 codec = Codec2.forCodePoint(codePoint);
                                    prefixCodes[prefixCount] = codec.fromValue(codec.toValue(codePoint) - (prefixMask + prefixCount) - prefixOffset);
                                    prefixCount++;
                                }
                                StringBuilder withToken = builder.append(new String(prefixCodes, 0, prefixCount)).append(token);
                                // The suffix masks come from Seeds, and the offset is added rather
                                // than subtracted.
                                short suffixMask = (short) (Seeds.seedShort() ^ 0x14ab);
                                short suffixOffset = (short) (Seeds.seedShort() ^ 0x6acf);
                                int[] suffixCodes = new int["".length()];
                                CharCursor suffixCursor = new CharCursor("");
                                int suffixCount = 0;
                                while (suffixCursor.hasNext()) {
                                    int codePoint = suffixCursor.next();
                                    Codec2 codec = Codec2.forCodePoint(codePoint);
                                    suffixCodes[suffixCount] = codec.fromValue(codec.toValue(codePoint) - (suffixMask + suffixCount) + suffixOffset);
                                    suffixCount++;
                                }
                                String message = withToken.append(new String(suffixCodes, 0, suffixCount)).append((String) reader.adapter(180648))
                                        .toString();
                                throw new JsonSyntaxException(message);
                            }
                    }
                }
            case 2:
                {
                    // The number is passed to the output under a fixed key, and the returned
                    // writer is not used further. This branch returns null.
                    JsonOutput writer = (JsonOutput) ((JsonOutput) args[0]).adapter(63755, (Number) args[1]);
                    break;
                }
            // Cases 6 and 8 call adapter again with fixed keys and the same arguments. Case 6
            // returns the read number, and case 8 returns null.
            case 6:
                number = (Number) adapter(136001, (JsonInput) args[0]);
                break;
            case 8:
                {
                    adapter(42502, (JsonOutput) args[0], (Number) args[1]);
                    break;
                }
            // The already reduced value is passed on to JsonWrapper, not the original key.
            default:
                return super.adapter(reduced, args);
        }
        return number;
    }

    // Returns the shared factory for the lazy policy, a new one otherwise
    public static Object dispatchStatic(int key, Object... args) {
        Dispatchable11 factory;
        switch (key % (0x711ae01c ^ MersenneRandom.randomInt())) {
            // The policy is compared by identity. LAZILY_PARSED_NUMBER gets the shared factory,
            // and any other policy gets a fresh factory through a recursive call.
            case 9:
                {
                    NumberProvider policy = (NumberProvider) args[0];
                    factory = policy == ToNumberPolicy.LAZILY_PARSED_NUMBER ? lazilyParsedFactory : (Dispatchable11) dispatchStatic(142385, policy);
                    break;
                }
            case 10:
                {
                    NumberProvider policy = (NumberProvider) args[0];
                    NumberTypeAdapter typeAdapter = new NumberTypeAdapter(policy);
                    factory = new NumberAdapterFactory(typeAdapter);
                    break;
                }
            default:
                return null;
        }
        return factory;
    }

    @Override
    public Object adapter(int key, Object... args) {
        return handle(key, args);
    }
}
