/*
 * Finds the stack frames of a Throwable that follow the run of frames belonging to a given class,
 * returning either the next single frame or an array of up to a requested number of frames. Both
 * lookups share the static dispatcher: when it is set, frames and stack depth are read through it
 * by id, otherwise from throwable.getStackTrace(). Each lookup first passes its class and
 * throwable to Preconditions3.check with a name built character by character, then validates its
 * numbers and scans forward from a start index.
 */
package unnamed;

import reflect.CharCursor;
import app.reflect.Codec2;
import app.reflect.IntegrityScanner;
import app.reflect.KeyProviderXk;
import app.reflect.LibraryGuard;
import app.reflect.MersenneRandom;
import app.reflect.PcgRandom;
import app.reflect.RandomSource;
import app.reflect.SeedMixer;
import app.reflect.Seeds;
import app.reflect.ShortTable;

public abstract class CallerStackTraces {
    /**
     * Reread before each frame lookup, so every lookup chooses on its own between the dispatcher
     * and the throwable's getStackTrace array, which is used when this is null.
     */
    public static final StackTraceAccess dispatcher = (StackTraceAccess) StackTraceAccess.invokeStatic(10629);

    /**
     * Arguments are read by position and cast without checks, so a wrong type or too few arguments
     * throws ClassCastException or ArrayIndexOutOfBoundsException before any scan.
     */
    public static Object callerStackTrace(int methodId, Object... args) {
        Object result;
        // Only the remainder of the id modulo a MersenneRandom-derived value picks the case; the
        // label lets case 3 leave the switch from inside its frame loop.
        lookup: switch (methodId % (0x711ae01c ^ MersenneRandom.randomInt())) {
            case 2:
                {
                    // Returns the first frame after the frames of the required caller, or null.
                    Class requiredCaller = (Class) args[0];
                    Throwable throwable = (Throwable) args[1];
                    int index = (Integer) args[2];
                    // The key is cut to 16 bits; each character below is shifted down by three
                    // times the key plus its position and rebuilt through its own Codec2.
                    short callerKey = (short) (RandomSource.nextKey() ^ 0xfffffd26);
                    int[] callerCodes = new int["".length()];
                    CharCursor callerCursor = new CharCursor("");
                    int callerLength = 0;
                    while (callerCursor.hasNext()) {
                        int ch = callerCursor.next();
                        Codec2 codec = Codec2.of(ch);
                        callerCodes[callerLength] = codec.fromCode(codec.toCode(ch) - (callerKey + callerKey + callerKey + callerLength));
                        callerLength++;
                    }
                    // requiredCaller is checked with this name, and the throwable gets the same
                    // call with its own differently keyed name.
                    Preconditions3.check(108378, requiredCaller, new String(callerCodes, 0, callerLength));
                    short throwableKey = (short) (PcgRandom.getIntValue() ^ 0xffffd872);
                    int[] throwableCodes = new int["".length()];
                    CharCursor throwableCursor = new CharCursor("");
                    int throwableLength = 0;
                    while (throwableCursor.hasNext()) {
                        int ch = throwableCursor.next();
                        Codec2 codec = Codec2.of(ch);
                        throwableCodes[throwableLength] = codec.fromCode((throwableKey ^ throwableLength) + codec.toCode(ch));
                        throwableLength++;
                    }
                    Preconditions3.check(108378, throwable, new String(throwableCodes, 0, throwableLength));
                    // Only negative start indexes are rejected; an index past the end reaches the
                    // catch below and yields null.
                    if (index < 0) {
                        String message = IntegrityScanner.decode("",
                                (short) (SeedMixer.mixedSeed() ^ 0xffff970f), (short) (SeedMixer.mixedSeed() ^ 0xffffa019)) + index;
                        throw new IllegalArgumentException(message);
                    }
                    StackTraceAccess access = CallerStackTraces.dispatcher;
                    result = null;
                    // The stack array is fetched once and only when no dispatcher is set.
                    StackTraceElement[] elements = access != null ? null : throwable.getStackTrace();
                    int foundCaller = 0;
                    try {
                        // The scan ends only at the first non-caller frame after a caller frame,
                        // or when a lookup throws. Example: frames [A, C, C, B], requiredCaller C,
                        // index 0: A is skipped since no caller frame was seen yet, indexes 1 and
                        // 2 set foundCaller, and B at index 3 is the result.
                        while (true) {
                            StackTraceAccess current = CallerStackTraces.dispatcher;
                            StackTraceElement element;
                            if (current != null) {
                                element = (StackTraceElement) current.dispatch(201877, throwable, index);
                            } else {
                                element = elements[index];
                            }
                            // Classes match by fully qualified name, so frames of nested or
                            // anonymous classes of requiredCaller count as other classes.
                            if (requiredCaller.getName().equals(element.getClassName())) {
                                foundCaller = 1;
                            } else if (foundCaller != 0) {
                                result = element;
                                break;
                            }
                            index++;
                        }
                        // Leaves the switch after the loop breaks; without it control would fall
                        // into case 3 and reread args with the wrong layout.
                        break;
                    } catch (Exception e) {
                        break;
                    }
                }
            case 3:
                {
                    // Returns up to frameCount frames starting after the frames of the required caller.
                    Class requiredCaller = (Class) args[0];
                    Throwable throwable = (Throwable) args[1];
                    int frameCount = (Integer) args[2];
                    int index = (Integer) args[3];
                    // Same scheme as case 2, but shifted down by twice the key plus the position.
                    short callerKey = (short) (SeedMixer.mixedSeed() ^ 0xffff854e);
                    int[] callerCodes = new int["".length()];
                    CharCursor callerCursor = new CharCursor("");
                    int callerLength = 0;
                    while (callerCursor.hasNext()) {
                        int ch = callerCursor.next();
                        Codec2 codec = Codec2.of(ch);
                        callerCodes[callerLength] = codec.fromCode(codec.toCode(ch) - (callerKey + callerKey + callerLength));
                        callerLength++;
                    }
                    Preconditions3.check(108378, requiredCaller, new String(callerCodes, 0, callerLength));
                    short throwableKey = (short) (KeyProviderXk.getKey() ^ 0x7d4d);
                    int[] throwableCodes = new int["".length()];
                    CharCursor throwableCursor = new CharCursor("");
                    int throwableLength = 0;
                    while (throwableCursor.hasNext()) {
                        int ch = throwableCursor.next();
                        Codec2 codec = Codec2.of(ch);
                        int code = codec.toCode(ch);
                        short[] table = ShortTable.values;
                        // By operator precedence this is the table entry, picked by position
                        // modulo the table length so it wraps, XORed with the sum of key and
                        // position.
                        throwableCodes[throwableLength] = codec.fromCode(code - (table[throwableLength % table.length] ^ throwableKey + throwableLength));
                        throwableLength++;
                    }
                    Preconditions3.check(108378, throwable, new String(throwableCodes, 0, throwableLength));
                    // frameCount must be positive or exactly -1, which asks for every remaining
                    // frame; 0 and other negatives are rejected with the count appended to the
                    // message.
                    if (frameCount <= 0 && frameCount != -1) {
                        String message = LibraryGuard.decode("", (short) (Seeds.seedInt() ^ 0x63df)) + frameCount;
                        throw new IllegalArgumentException(message);
                    }
                    // A negative start index skips the scan and reaches the exception built after
                    // this block.
                    if (index >= 0) {
                        StackTraceAccess access = CallerStackTraces.dispatcher;
                        int depth;
                        StackTraceElement[] elements;
                        // The depth is known up front and bounds the loop, so unlike case 2 this
                        // scan never reads past the end.
                        if (access != null) {
                            depth = (Integer) access.dispatch(19126, throwable);
                            elements = null;
                        } else {
                            elements = throwable.getStackTrace();
                            depth = elements.length;
                        }
                        int foundCaller = 0;
                        for (; index < depth; index++) {
                            StackTraceAccess current = CallerStackTraces.dispatcher;
                            StackTraceElement element;
                            if (current != null) {
                                element = (StackTraceElement) current.dispatch(61627, throwable, index);
                            } else {
                                element = elements[index];
                            }
                            boolean equals = requiredCaller.getName().equals(element.getClassName());
                            int next = 1;
                            if (equals) {
                                foundCaller = 1;
                            } else if (foundCaller != 0) {
                                // Frames from index to the end number depth - index. Example:
                                // depth 6 with the first frame after the caller at index 2 gives
                                // remaining 4, so frameCount 2 stays 2 while -1 or 10 become 4.
                                int remaining = depth - index;
                                if (frameCount <= 0 || frameCount >= remaining) {
                                    frameCount = remaining;
                                }
                                // remaining is at least 1 inside the loop, so there is always a
                                // slot for the frame already fetched; the rest are read at index +
                                // next.
                                StackTraceElement[] frames = new StackTraceElement[frameCount];
                                frames[0] = element;
                                result = frames;
                                for (; next < frameCount; next++) {
                                    StackTraceAccess frameAccess = CallerStackTraces.dispatcher;
                                    frames[next] = frameAccess != null
                                            ? (StackTraceElement) frameAccess.dispatch(2127, throwable, Integer.valueOf(index + next))
                                            : elements[index + next];
                                }
                                // Leaves the labeled switch from inside the for loop, skipping the
                                // empty-array fallback.
                                break lookup;
                            }
                        }
                        // Reached when no caller frame is found or the caller frames run to the
                        // end; an empty array is returned rather than null.
                        result = new StackTraceElement[0];
                        break;
                    }
                    StringBuilder builder = new StringBuilder();
                    short messageKey = (short) (PcgRandom.getIntValue() ^ 0xfffff6e9);
                    short messageStep = (short) (PcgRandom.getIntValue() ^ 0xffffbd16);
                    int[] messageCodes = new int["".length()];
                    CharCursor messageCursor = new CharCursor("");
                    int messageLength = 0;
                    while (messageCursor.hasNext()) {
                        int ch = messageCursor.next();
                        Codec2 codec = Codec2.of(ch);
                        messageCodes[messageLength] = codec.fromCode((messageLength * messageStep ^ messageKey) + codec.toCode(ch));
                        messageLength++;
                    }
                    String message = builder.append(new String(messageCodes, 0, messageLength)).append(index).toString();
                    throw new IllegalArgumentException(message);
                }
            default:
                return null;
        }
        return result;
    }
}
