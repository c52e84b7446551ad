/*
 * An immutable pair of an int code and a label that can be written to a Parcel. equals, hashCode,
 * toString and writeToParcel all route through one integer-coded dispatcher, which hands unmatched
 * codes to the parent class.
 */
package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

import app.reflect.CryptoUtils;
import app.reflect.Seeds;

/**
 * Holds an integer code and a label.
 */
public class LabeledValue extends ParcelableBase {
    /**
     * Both fields are final and set only in the constructor, so equality and hash stay fixed for
     * the object's lifetime.
     */
    public final int code;
    public final String label;

    public LabeledValue(
            int    code,
            String label
    ) {
        this.code  = code;
        this.label = label;
    }


    @Override
    public Object dispatch(int obs_code, Object... params) {
        Object answer=null;
        int code = obs_code % (0x711ae01c ^ app.reflect.MersenneRandom.randomInt());
        switch (code) {
            case 708:
                Object other = (Object) params[0];
                boolean equal;
                // Two values are equal if they are the same reference, or if the other is a
                // LabeledValue with the same code and its label compares equal through
                // ObjectHelper. A null or a different type is never equal.
                if (other == this) {
                    equal = true;
                } else {
                    if ((other == null) || !(other instanceof LabeledValue)) {
                        equal = false;
                    } else {
                        LabeledValue g = (LabeledValue) other;
                        equal = (g.code == this.code && ((boolean) ObjectHelper.objectOp(110501, g.label, this.label)));
                    } }
                answer = equal;
                break;
            case 1084:
                // The hash is just the code. Equal objects must share a code, so they always share
                // a hash, and labels do not affect it.
                answer = this.code;
                break;
            case 2011:
                // Gives the code, a decoded separator and the label. String.valueOf turns a null
                // label into "null" instead of throwing.
                answer = String
                        .valueOf(this.code).concat(CryptoUtils.decodeShift("", (short) (Seeds.seedInt() ^ 0x6095),(short) (Seeds.seedInt() ^ 0x3031)))
                        .concat(String.valueOf(label));
                break;
            case 2113:
                Parcel out = (Parcel) params[0];
                int flags = (Integer) params[1];
                // The code is written as field 1 and the label as field 2. These writes sit
                // between an opening call and a closing call that share the int returned by the
                // opening call. The flags parameter is not passed on.
                int flag = (Integer) ParcelWriter.parcelOp(187001, out);
                int empty = this.code;
                ParcelWriter.parcelOp(208260, out, 1, empty);
                String foregroundColor = label;
                ParcelWriter.parcelOp(95639, out, 2, foregroundColor, false);
                ParcelWriter.parcelOp(51002, out, flag);
                break;
            default:
                return super.dispatch(code, params);
        }
        return answer;
    }

    @Override
    public boolean equals(Object other) {
        return (boolean)dispatch(36833,other);
    }

    @Override
    public int hashCode() {
        return (int)dispatch(107334);
    }

    @Override
    public String toString() {
        return (String)dispatch(165636);
    }

    @Override
    public void writeToParcel(Parcel out, int flags) {
        dispatch(33988, out, flags);
    }

    /**
     * Parcels are read back through IntStringParcelCreator.
     */
    public static final Parcelable.Creator<LabeledValue> CREATOR
            = new IntStringParcelCreator();

}
