/*
 * Root of a JSON element hierarchy. The dispatcher answers instanceof tests for ElementList,
 * NullElement, JsonObjectMap and JsonPrimitive. It also does checked casts that throw
 * IllegalStateException naming the element when a guard fails. toString writes the element as
 * text, leniently, through JsonOutput and JsonStreams into a StringWriter; the cast errors append
 * that same text.
 */
package unnamed;

import com.google.gson.Strictness;

import java.io.IOException;
import java.io.StringWriter;

import reflect.CharCursor;
import app.reflect.Codec2;
import app.reflect.CryptoUtils;
import unnamed.KeyProvider;
import app.reflect.MersenneRandom;
import app.reflect.RandomSource;
import app.reflect.Seeds;
import app.reflect.ShortTable;

public abstract class JsonElement
{
    private Object invoke(int op, Object... args)
    {
        Object result;
        switch (op % (0x711ae01c ^ MersenneRandom.randomInt()))
        {
        case 10:
        {
            // The cast is guarded by the Boolean that dispatch(97763) returns; when it is false, a
            // message is built and the element's own text appended.
            if (((Boolean) dispatch(97763)).booleanValue())
            {
                result = (ElementList) this;
                break;
            }
            StringBuilder builder = new StringBuilder();
            short key = (short) (RandomSource.key() ^ 0x5a02);
            int[] chars = new int["".length()];
            CharCursor cursor = new CharCursor("");
            int length = 0;
            while (cursor.hasNext())
            {
                int codePoint = cursor.next();
                Codec2 codec = Codec2.of(codePoint);
                int value = codec.toValue(codePoint);
                short[] table = ShortTable.values;
                chars[length] = codec.fromValue((table[length % table.length] ^ key + key + length) + value);
                length++;
            }
            // Appending this calls toString, so the message carries the element written out as
            // JSON.
            throw new IllegalStateException(builder.append(new String(chars, 0, length)).append(this).toString());
        }
        case 11:
            // Same pattern as case 10, with dispatch(4265) as the guard and the message decoded by
            // CryptoUtils.decodeShifted.
            if (!((Boolean) dispatch(4265)).booleanValue())
                throw new IllegalStateException(CryptoUtils.decodeShifted("", (short) (Seeds.key() ^ 0xffffd17a),
                        (short) (Seeds.key() ^ 0xffffe4ae)) + this);
            result = (JsonObjectMap) this;
            break;
        case 12:
        {
            if (((Boolean) dispatch(16)).booleanValue())
            {
                result = (JsonPrimitive) this;
                break;
            }
            StringBuilder builder = new StringBuilder();
            short key = (short) (KeyProvider.key() ^ 0xffffdeb9);
            short offset = (short) (KeyProvider.key() ^ 0xffffc47d);
            int[] chars = new int["".length()];
            CharCursor cursor = new CharCursor("");
            int length = 0;
            while (cursor.hasNext())
            {
                int codePoint = cursor.next();
                Codec2 codec = Codec2.of(codePoint);
                chars[length] = codec.fromValue(codec.toValue(codePoint) - (key + length) - offset);
                length++;
            }
            throw new IllegalStateException(builder.append(new String(chars, 0, length)).append(this).toString());
        }
        case 13:
            // Cases 13 to 16 each test one subclass; an element of none of these four types gets
            // false from every one.
            result = Boolean.valueOf(this instanceof ElementList);
            break;
        case 14:
            result = Boolean.valueOf(this instanceof NullElement);
            break;
        case 15:
            result = Boolean.valueOf(this instanceof JsonObjectMap);
            break;
        case 16:
            result = Boolean.valueOf(this instanceof JsonPrimitive);
            break;
        case 2011:
            try
            {
                if (false)
                {
                    throw (IOException) null;
                }
                StringWriter stringWriter = new StringWriter();
                JsonOutput jsonWriter = new JsonOutput(stringWriter);
                // Gson's LENIENT strictness is handed to the writer before anything is written, so
                // the relaxed rules apply to the whole tree.
                jsonWriter.dispatch(129655, Strictness.LENIENT);
                // JsonStreams.dispatchStatic(204001) writes this element into jsonWriter;
                // afterwards the StringWriter holds the full text.
                JsonStreams.dispatchStatic(204001, this, jsonWriter);
                result = stringWriter.toString();
                break;
            } catch (IOException e)
            {
                // StringWriter itself never throws IOException, so one here is treated as an
                // impossible state and raised as AssertionError.
                throw new AssertionError(e);
            }
        default:
            return null;
        }
        return result;
    }

    public Object dispatch(int op, Object... args)
    {
        return invoke(op, args);
    }

    @Override
    public String toString()
    {
        // Recomputed on each call; no text is stored on the element.
        return (String) invoke(42386);
    }
}
