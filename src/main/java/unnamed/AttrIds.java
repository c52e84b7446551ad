/*
 * Holds integer attribute identifiers as public constants in a class that cannot be instantiated.
 * Every field except coordinatorLayoutStyle has an initializer and is a compile-time constant, so
 * its value is copied into the code of any class that reads it. coordinatorLayoutStyle is a blank
 * final and is read from this class when it is used.
 */
package unnamed;

public abstract class AttrIds {

    public static final int coordinatorLayoutStyle;
    public static final int alpha = 2130968624;
    public static final int font = 2130968893;
    public static final int fontProviderAuthority = 2130968895;
    public static final int fontProviderCerts = 2130968896;
    public static final int fontProviderFetchStrategy = 2130968897;
    public static final int fontProviderFetchTimeout = 2130968898;
    public static final int fontProviderPackage = 2130968899;
    public static final int fontProviderQuery = 2130968900;
    public static final int fontStyle = 2130968901;
    public static final int fontVariationSettings = 2130968902;
    public static final int fontWeight = 2130968903;
    public static final int keylines = 2130968968;
    public static final int layout_anchor = 2130968977;
    public static final int layout_anchorGravity = 2130968978;
    public static final int layout_behavior = 2130968979;
    public static final int layout_dodgeInsetEdges = 2130969023;
    public static final int layout_insetEdge = 2130969032;
    public static final int layout_keyline = 2130969033;
    public static final int statusBarBackground = 2130969166;
    public static final int ttcIndex = 2130969270;

    static {
        // A blank final static must be assigned exactly once, and in the static initializer;
        // removing or repeating this line would not compile.
        coordinatorLayoutStyle = 2130968800;
    }
}
