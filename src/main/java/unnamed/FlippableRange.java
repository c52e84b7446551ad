/*
 * Keeps a two-ended integer range that can be read and set in reversed orientation. Case 5 sets
 * fallback values, case 7 sets explicit values, and case 6 flips orientation and rebuilds
 * currentStart and currentEnd from them. Integer.MIN_VALUE marks an unset end throughout, and
 * cases 1 and 4 read the ends with the flip applied.
 */
package unnamed;

import app.reflect.MersenneRandom;

public class FlippableRange {
    public int currentStart = 0;
    public int currentEnd = 0;
    /**
     * Integer.MIN_VALUE means no explicit value; such ends fall back to the defaults when
     * orientation changes.
     */
    public int rawStart = Integer.MIN_VALUE;
    public int rawEnd = Integer.MIN_VALUE;
    public int defaultStart = 0;
    public int defaultEnd = 0;
    public boolean reversed = false;
    public boolean hasRawRange = false;

    // Case keys are reduced by a runtime-computed modulus before matching.
    public Object dispatch(int i, Object... objArr) {
        switch (i % (0x711ae01c ^ MersenneRandom.randomInt())) {
            case 1:
                // When reversed, the end reading returns currentStart, so callers see the same
                // logical end after a flip.
                return Integer.valueOf(this.reversed ? this.currentStart : this.currentEnd);
            case 2:
                return Integer.valueOf(this.currentStart);
            case 3:
                return Integer.valueOf(this.currentEnd);
            case 4:
                return Integer.valueOf(this.reversed ? this.currentEnd : this.currentStart);
            case 5:
                int intValue = ((Integer) objArr[0]).intValue();
                int intValue2 = ((Integer) objArr[1]).intValue();
                // Clears hasRawRange but leaves rawStart and rawEnd in place; a later flip ignores
                // them until case 7 runs again.
                this.hasRawRange = false;
                if (intValue != Integer.MIN_VALUE) {
                    this.currentStart = intValue;
                    this.defaultStart = intValue;
                }
                if (intValue2 != Integer.MIN_VALUE) {
                    this.currentEnd = intValue2;
                    this.defaultEnd = intValue2;
                }
                return null;
            case 6:
                boolean booleanValue = ((Boolean) objArr[0]).booleanValue();
                // Setting the same orientation again returns early, so current values stay
                // untouched.
                if (booleanValue == this.reversed) {
                    return null;
                }
                this.reversed = booleanValue;
                if (this.hasRawRange) {
                    if (this.reversed) {
                        // Example: defaults 5 and 10, then case 7 with (20, MIN_VALUE) unreversed
                        // gives 20 and 10. Flipping gives currentStart = defaultStart 5, since
                        // rawEnd is unset, and currentEnd = rawStart 20.
                        this.currentStart = this.rawEnd == Integer.MIN_VALUE ? this.defaultStart : this.rawEnd;
                        this.currentEnd = this.rawStart == Integer.MIN_VALUE ? this.defaultEnd : this.rawStart;
                    } else {
                        this.currentStart = this.rawStart == Integer.MIN_VALUE ? this.defaultStart : this.rawStart;
                        this.currentEnd = this.rawEnd == Integer.MIN_VALUE ? this.defaultEnd : this.rawEnd;
                    }
                } else {
                    this.currentStart = this.defaultStart;
                    this.currentEnd = this.defaultEnd;
                }
                return null;
            case 7:
                int intValue3 = ((Integer) objArr[0]).intValue();
                int intValue4 = ((Integer) objArr[1]).intValue();
                // Raw values are stored as given, sentinels included, so the next flip knows which
                // ends were never set.
                this.rawStart = intValue3;
                this.rawEnd = intValue4;
                this.hasRawRange = true;
                if (!this.reversed) {
                    // Unlike a flip, an unset end here keeps its current value instead of
                    // reverting to the default.
                    if (intValue3 != Integer.MIN_VALUE) {
                        this.currentStart = intValue3;
                    }
                    if (intValue4 != Integer.MIN_VALUE) {
                        this.currentEnd = intValue4;
                    }
                } else {
                    // In reversed mode the new end goes into currentStart and the new start into
                    // currentEnd.
                    if (intValue4 != Integer.MIN_VALUE) {
                        this.currentStart = intValue4;
                    }
                    if (intValue3 != Integer.MIN_VALUE) {
                        this.currentEnd = intValue3;
                    }
                }
                return null;
            default:
                return null;
        }
    }
}
