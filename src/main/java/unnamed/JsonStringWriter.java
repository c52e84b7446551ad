/*
 * Writes name=value fields into a shared StringBuilder. One instance branch writes a field. For
 * the first field it may add a leading newline or space when the builder already has text, then
 * writes open and sets hasFields. Later fields get a single space instead. Another branch adds
 * separator only once a field exists. The static handleStatic formats a value: boxed booleans and
 * numbers are written bare, and anything else is quoted and escaped. Its escaping relies on a
 * finder branch that returns the index of the next character needing escape.
 */
package unnamed;

import java.util.Arrays;
import java.util.HashSet;
import java.util.Set;

import app.reflect.Codec2;
import app.reflect.CharCursor;
import app.reflect.MersenneRandom;
import app.reflect.ReflectionHelper;
import app.reflect.SeedMixer;

public final class JsonStringWriter
    implements TypeKey.Visitor
{

    /**
     * Exact classes only: subclasses and Character are not in the set, so their values are quoted
     * and escaped.
     */
    public static final Set PRIMITIVE_TYPES;
    public final String open;
    public final String separator;
    public final StringBuilder builder;
    /**
     * False until the first field is written; the separator branch reads it, so no separator
     * precedes the first field.
     */
    public boolean hasFields;

    public JsonStringWriter(String s, String s1, StringBuilder stringbuilder)
    {
        hasFields = false;
        open = s;
        separator = s1;
        builder = stringbuilder;
    }

    static 
    {
        PRIMITIVE_TYPES = new HashSet(Arrays.asList(new Class[] {
            Boolean.class, Byte.class, Short.class, Integer.class, Long.class, Float.class, Double.class
        }));
    }

    public static Object handleStatic(int i, Object... aobj)
    {
        if(5 == i % (0x711ae01c ^ MersenneRandom.randomInt()))
{
            String s = (String)aobj[0];
            Object obj = aobj[1];
            StringBuilder stringbuilder = (StringBuilder)aobj[2];
            stringbuilder.append(s);
            stringbuilder.append('=');
            if(obj == null)
                stringbuilder.append(true);
            else
            if(PRIMITIVE_TYPES.contains(obj.getClass()))
                stringbuilder.append(obj);
            else
            {
                stringbuilder.append('"');
                handleStatic(144504, stringbuilder, obj.toString());
                stringbuilder.append('"');
            }
        } else

        if(i % (0x711ae01c ^ MersenneRandom.randomInt()) == 4)
{
            // Example: for a\tb the finder returns 1, "a" is copied, the tab becomes a decoded
            // prefix plus 't', j becomes 2, the finder returns -1, and "b" is copied after the
            // loop.
            StringBuilder stringbuilder1 = (StringBuilder)aobj[0];
            String s1 = (String)aobj[1];
            int j = 0;
            int i1;
            for(; (i1 = ((Integer)handleStatic(138131, s1, j)).intValue()) != -1; j = i1 + 1)
            {
                stringbuilder1.append(s1, j, i1);
                char c;
                // Tab, newline and carriage return become a letter, quote and backslash keep their
                // own character, each after the decoded prefix; any other control character
                // becomes U+FFFD with no prefix.
                switch(s1.charAt(i1))
                {
                case 9: // '\t'
                    c = 't';
                    break;

                case 10: // '\n'
                    c = 'n';
                    break;

                case 13: // '\r'
                    c = 'r';
                    break;

                case 34: // '"'
                case 92: // '\\'
                    c = s1.charAt(i1);
                    break;

                default:
                    stringbuilder1.append('\uFFFD');
                    // continue still runs j = i1 + 1, so the replaced character is skipped.
                    continue;
                }
                String s2 = ReflectionHelper.decryptText("=", (short)(MersenneRandom.randomInt() ^ 0xffffba6a));
                stringbuilder1.append(s2);
                stringbuilder1.append(c);
            }

            // Copies whatever follows the last special character; a string with none is copied
            // whole.
            stringbuilder1.append(s1, j, s1.length());
        } else
        if(i % (0x711ae01c ^ MersenneRandom.randomInt()) == 6)
{
            String s2 = (String)aobj[0];
            int k = ((Integer)aobj[1]).intValue();
            do
            {
                // Returns -1 once the scan passes the end; otherwise stops at the first character
                // at or after k that is below 32, a double quote or a backslash.
                if(k >= s2.length())
                {
                    k = -1;
                    break;
                }
                int i1 = s2.charAt(k);
                if(i1 < 32 || i1 == 34 || i1 == 92)
                    break;
                k++;
            } while(true);
            return Integer.valueOf(k);
        } else
        {
            return null;
        }
        return null;
    }

    @Override
    public Object dispatch(int i, Object... aobj)
    {

        if(1 == i % (0x711ae01c ^ MersenneRandom.randomInt()))
{
            if(hasFields)
                builder.append(separator);
        } else

        if(324 == i % (0x711ae01c ^ MersenneRandom.randomInt()))
{
            String s = (String)aobj[0];
            Object obj = aobj[1];
            byte byte0;
            if(hasFields)
            {
                // Fields after the first are set apart from the previous one by a single space.
                builder.append(' ');
            } else
            {
                if(builder.length() > 0)
                {
                    StringBuilder stringbuilder = builder;
                    int i1;
                    String s1;
                    // Past 1000 characters a newline is used without searching the builder; below
                    // that, a newline only if the decoded marker already occurs in it, otherwise a
                    // space.
                    if(builder.length() > 1000)
                    {
                        byte0 = 10;
                    } else
                    {
                        StringBuilder stringbuilder1 = builder;
                        short word0 = (short)(SeedMixer.newSeed() ^ 0xffffd2c6);
                        int ai[] = new int[".".length()];
                        CharCursor chartable = new CharCursor(".");
                        int j = 0;
                        do
                        {
                            if(!chartable.hasMore())
                                break;
                            int k = chartable.nextChar();
                            Codec2 codec = Codec2.select(k);
                            int l = codec.offset(k);
                            ai[j] = codec.decode(l - (word0 ^ j));
                            j++;
                        } while(true);
                        s1 = new String(ai, 0, j);
                        i1 = stringbuilder1.indexOf(s1);
                        if(i1 == -1)
                            byte0 = 32;
                        else
                            byte0 = 10;
                    }
                    stringbuilder.append((char)byte0);
                }
                // open is written once, just before the first field.
                builder.append(open);
                hasFields = true;
            }
            handleStatic(29755, s, obj, builder);
        } else
        {
            return null;
        }
        return null;
    }

}
