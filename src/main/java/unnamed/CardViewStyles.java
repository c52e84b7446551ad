/*
 * Holds integer resource identifiers for card view styles, one of them assigned in a static
 * initializer.
 */
package unnamed;

public abstract class CardViewStyles {
    public static final int Base_CardView = 0x7f100019;
    public static final int CardView;
    public static final int CardView_Dark = 0x7f1000d2;
    public static final int CardView_Light = 0x7f1000d3;

    static {
        CardView = 0x7f1000d1;
    }
}
