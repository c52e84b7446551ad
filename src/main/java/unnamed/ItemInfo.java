/*
 * A plain holder for eight string fields, a count and an enabled flag, read and written only
 * through one int-coded dispatch method.
 */
package unnamed;

import app.reflect.MersenneRandom;

public class ItemInfo {
    public String summary;
    public String note;
    public String subtitle;
    public String label;
    public int count;
    public String detail;
    public String title;
    public String url;
    public boolean enabled;

    /**
     * The case is the remainder of kN modulo a value based on MersenneRandom.randomInt(). Cases 1
     * to 8 return a field (count as a boxed Integer), 9 to 16 set the matching field from kY[0],
     * and 17 sets enabled. Setters return null, and no case reads enabled.
     */
    private Object handle(int kN, Object... kY) {
        Object result = null;
        switch (kN % (0x711AE01C ^ MersenneRandom.randomInt())) {
            default:

                // An unmatched code is a no-op and returns null, the same result a setter gives.
                return null;
            case 1:

                result = this.summary;

                break;

            case 2:

                result = this.note;

                break;

            case 3:

                result = this.subtitle;

                break;

            case 4:

                result = this.label;

                break;

            case 5:

                result = this.count;

                break;

            case 6:

                result = this.detail;

                break;

            case 7:

                result = this.title;

                break;

            case 8:

                result = this.url;

                break;

            case 9:

                this.summary = ((String) kY[0]);

                break;

            case 10:

                this.note = ((String) kY[0]);

                break;

            case 11:

                this.subtitle = ((String) kY[0]);

                break;

            case 12:

                this.label = ((String) kY[0]);

                break;

            case 13:

                // A null kY[0] throws NullPointerException on unboxing, and a non-Integer throws
                // ClassCastException.
                this.count = ((Integer) kY[0]).intValue();

                break;

            case 14:

                this.detail = ((String) kY[0]);

                break;

            case 15:

                this.title = ((String) kY[0]);

                break;

            case 16:

                this.url = ((String) kY[0]);

                break;

            case 17:
                // Auto-unboxing: a null argument throws NullPointerException here as well.
                this.enabled = (Boolean) kY[0];
                break;
        }
        return result;
    }

    public Object dispatch(int arc, Object... kY) {
        return this.handle(arc, kY);
    }
}
