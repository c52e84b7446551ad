/*
 * Stream helpers behind one code-keyed entry point. They read the first delimited token of a
 * stream, open a zip stream at its first entry and log that entry, split a delimited line with
 * double-quote grouping, and copy one stream into another. runIoTask reduces the code to a
 * remainder and runs the matching branch, returning its result or null for an unmatched remainder.
 * Checked exceptions from I/O or reflection leave it unwrapped through rethrow.
 */
package unnamed;

import android.util.Log;

import com.readystatesoftware.sqliteasset.SQLiteAssetHelper;

import java.io.InputStream;
import java.io.OutputStream;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.List;
import java.util.Scanner;
import java.util.zip.ZipEntry;
import java.util.zip.ZipInputStream;

import runtime.CharCodec;
import runtime.CharCursor;
import runtime.CharFilter;
import runtime.ClassNameKey;
import runtime.DispatchKey;
import runtime.InlineKey;
import runtime.MethodNameKey;
import app.reflect.PcgRandom;
import runtime.SuffixKey;
import runtime.TextDecoder;

public abstract class IoUtils {
    /**
     * Log tag taken from SQLiteAssetHelper's simple class name, so warnings here appear under that
     * helper's tag.
     */
    public static final String TAG = SQLiteAssetHelper.class.getSimpleName();

    public static Object runIoTask(int ht, Object... please) {
        try {
            Object result = null;

            switch (ht % (0x711ae01c ^ DispatchKey.value())) {
                // Builds a delimiter by shifting each code point of an encoded literal with
                // key-derived values and its position. It then returns the Scanner's first token,
                // so only text up to the first delimiter is consumed.
                case 2: {
                    InputStream is = (InputStream) please[0];
                    Scanner scanner = new Scanner(is);
                    short key = (short) (InlineKey.value() ^ 0x7f3c);
                    short step = (short) (InlineKey.value() ^ 0x6f21);
                    int[] codes = new int["".length()];
                    CharCursor cursor = new CharCursor("");
                    int length = 0;
                    while (cursor.hasNext()) {
                        int c = cursor.next();
                        CharCodec codec = CharCodec.forChar(c);
                        codes[length] = codec.toChar((length * step ^ key) + codec.toCode(c));
                        length++;
                    }
                    result = scanner.useDelimiter(new String(codes, 0, length)).next();
                    break;
                }
                case 3: {
                    InputStream is1 = (InputStream) please[0];
                    ZipInputStream zis = new ZipInputStream(is1);
                    result = zis;
                    // Only the first entry is examined. When one exists, the stream is returned
                    // positioned at that entry's data for the caller to read.
                    ZipEntry entry = zis.getNextEntry();
                    if (entry != null) {
                        String tag = TAG;
                        StringBuilder sb1 = new StringBuilder();
                        short key = (short) (InlineKey.value() ^ 0x6111);
                        short offset = (short) (InlineKey.value() ^ 0x1246);
                        int[] codes = new int["".length()];
                        CharCursor cursor = new CharCursor("");
                        int length = 0;
                        while (cursor.hasNext()) {
                            int c = cursor.next();
                            CharCodec codec = CharCodec.forChar(c);
                            codes[length] = codec.toChar(key + length + codec.toCode(c) + offset);
                            length++;
                        }
                        StringBuilder message = sb1.append(new String(codes, 0, length));
                        // The class and the no-argument method used to read a value from the entry
                        // are resolved by name at runtime; the result is cast to String.
                        Class<?> entryClass = Class.forName(PcgRandom.decryptText("",
                                (short) (ClassNameKey.value() ^ 0xffffc2c4)));
                        Class[] parameterTypes = new Class[0];
                        Object[] arguments = new Object[0];
                        Method method = entryClass.getMethod(
                                CharFilter.decryptText("", (short) (MethodNameKey.value() ^ 0xffffe8c5)),
                                parameterTypes);
                        Object value;
                        try {
                            method.setAccessible(true);
                            value = method.invoke(entry, arguments);
                        } catch (InvocationTargetException e) {
                            // Unwraps the reflected call's exception so the caller sees the
                            // original cause, which the outer catch then rethrows unchecked.
                            throw e.getCause();
                        }
                        Log.w(tag, message.append((String) value)
                                .append(TextDecoder.decodeString("", (short) (SuffixKey.value() ^ 0xffffc00c)))
                                .toString());
                        break;
                    }
                    // An archive with no entries gives null rather than the stream.
                    result = null;
                    break;
                }
                // Splits on splitChar except inside double quotes. Quote marks stay in the field,
                // each field is trimmed, and consecutive separators add nothing. Example with ','
                // on a, "b,c",,d: a is emitted at the first comma, and the quote toggles grouping
                // so b,c stays together. The next comma emits "b,c" after trimming, the empty run
                // is skipped, and d is added at the end, giving three fields.
                case 4: {
                    String line = (String) please[0];
                    char splitChar = (Character) please[1];
                    List<String> retArr = new ArrayList<>();
                    boolean inBraces = false;
                    char[] chars = line.toCharArray();
                    StringBuilder sb2 = new StringBuilder();
                    for (int i = 0; i < line.length(); i++) {
                        char ch = chars[i];

                        if (ch == '"') {
                            inBraces = !inBraces;
                        }

                        if (ch == splitChar && !inBraces) {
                            // The length check runs before trimming, so a field of only spaces is
                            // kept as an empty string: a, ,b gives a, an empty string and b.
                            if (sb2.length() > 0) {
                                retArr.add(sb2.toString().trim());
                                sb2 = new StringBuilder();
                            }
                        }
                        else {
                            sb2.append(ch);
                        }
                    }

                    // get the rest
                    if (sb2.length() > 0)
                        retArr.add(sb2.toString().trim());
                    return retArr;
                }
                // Copies in 1024-byte chunks until read returns zero or less, then flushes and
                // closes both streams, so the caller must not use either afterwards; returns null.
                case 5: {
                    InputStream is3 = (InputStream) please[0];
                    OutputStream os = (OutputStream) please[1];
                    byte[] buffer2 = new byte[1024];
                    while (true) {
                        int length = is3.read(buffer2);
                        if (length <= 0) {
                            break;
                        }
                        os.write(buffer2, 0, length);
                    }
                    os.flush();
                    os.close();
                    is3.close();
                    break;
                }
                default:
                    return null;
            }
            return result;
        } catch (Throwable thrown) {
            // Catches every Throwable, errors included, and rethrows it unchanged.
            throw rethrow(thrown);
        }
    }

    // Rethrows any throwable without declaring it.
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // T is inferred as RuntimeException at the call site, so checked exceptions pass without a
        // throws clause. The return type only lets callers write throw rethrow(...).
        throw (T) thrown;
    }
}
