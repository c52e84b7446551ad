/*
 * Wraps a non-null reflective Field so that toString returns the field's own string form through
 * the shared dispatch routine.
 */
package unnamed;

import java.lang.reflect.Field;
import java.util.Objects;

import app.reflect.MersenneRandom;

public final class FieldHolder
{
    public final Field field;

    public FieldHolder(Field pField) {
        // Fails fast with a NullPointerException at construction rather than later inside
        // describe.
        Objects.requireNonNull(pField);
        field = pField;
    }
    private Object describe(int pOp, Object... pVarargs) {
        switch (pOp % (0x711ae01c ^ MersenneRandom.randomInt())) {
            case 2011:
                Object description = field.toString();
                return description;
            default:
                break;
        }
        return null;
    }

    public Object dispatch(int pOp, Object... pVarargs) {
        return this.describe(pOp, pVarargs);
    }

    @Override
    public String toString()
    {
        // Yields null when the opcode's remainder selects no case.
        return (String) this.describe(48761);
    }
}
