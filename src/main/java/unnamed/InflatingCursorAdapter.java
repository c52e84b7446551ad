/*
 * Base adapter that builds row views from a layout resource. The constructor stores one layout id
 * in two fields and gets a LayoutInflater as a system service. dispatch then inflates one of the
 * two fields into the given parent. Opcodes the switch does not handle go on, already reduced, to
 * CursorAdapterBase.dispatch.
 */
package unnamed;

import android.content.Context;
import android.database.Cursor;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import unnamed.KeyProvider;
import app.reflect.ReflectionHelper;
import app.reflect.MersenneRandom;

public abstract class InflatingCursorAdapter
        extends CursorAdapterBase {

    public int	  layoutResource;
    public int	  itemLayoutResource;
    public LayoutInflater inflater;

    public InflatingCursorAdapter(Context context, int itemLayout,
                                  Cursor cursor, boolean autoRequery) {
        super(context, cursor, autoRequery);
        // Both fields start equal, so cases 3 and 4 inflate the same layout unless a subclass
        // changes one of them.
        itemLayoutResource = layoutResource = itemLayout;
        inflater =
                (LayoutInflater) context
                        .getSystemService(ReflectionHelper.decryptString("",
                                (short) (KeyProvider.keyValue() ^ 0xffffb00f)));
    }

    // Opcode dispatch: the reduced opcode selects which layout to inflate.
    @Override
    public Object dispatch(int opcode, Object... params) {
        int op = opcode % (0x711ae01c ^ MersenneRandom.randomInt());

        switch (op) {
            default:
                return super.dispatch(op, params);

            case 3: {
                Context context = (Context)params[0];
                Cursor  cursor  = (Cursor)params[1];
                ViewGroup parent = (ViewGroup)params[2];

                // Passing false returns the inflated view without adding it to parent, while
                // parent still supplies its layout params.
                return inflater.inflate(layoutResource, parent, false);
            }

            case 4: {
                Context context = (Context)params[0];
                Cursor  cursor  = (Cursor)params[1];
                ViewGroup parent = (ViewGroup)params[2];

                return inflater.inflate(itemLayoutResource, parent, false);
            }
        }
    }

}
