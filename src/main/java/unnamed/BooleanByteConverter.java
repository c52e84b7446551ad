/*
 * Converts between a nullable Boolean and a tri-state byte: case 1 maps null to -1, true to 1 and
 * false to 0, and case 2 reverses it.
 */
package unnamed;

import app.reflect.MersenneRandom;

public abstract class BooleanByteConverter
{
    public static Object invokeConverter(int op, Object... args)
    {
        switch (op % (0x711ae01c ^ MersenneRandom.randomInt()))
        {
        case 1:
            Boolean firstArgument = (Boolean) args[0];
            return Byte.valueOf(firstArgument == null ? (byte) -1 : firstArgument.booleanValue() ? (byte) 1 : (byte) 0);
        case 2:
            byte value = ((Byte) args[0]).byteValue();
            switch (value)
            {
            case 0:
                return Boolean.valueOf(false);
            case 1:
                return Boolean.valueOf(true);
            }

            // Any other byte, including the -1 written for null, yields null, so a null Boolean
            // round-trips back to null.
            return null;
        }

        return null;
    }
}
