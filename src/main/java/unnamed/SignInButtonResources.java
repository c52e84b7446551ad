/*
 * Holds twenty-one int constants, all assigned in a single static block when the class is first
 * initialised. The class has no instance members and no behaviour of its own.
 */
package unnamed;

public abstract class SignInButtonResources {
    /**
     * These fields are assigned in a static block, not by constant-expression initialisers, so
     * they are not compile-time constants. Other classes read them at run time rather than
     * inlining them, and they cannot be used as switch case labels.
     */
    public static final int common_full_open_on_phone;
    public static final int common_google_signin_btn_icon_dark;
    public static final int common_google_signin_btn_icon_dark_focused;
    public static final int common_google_signin_btn_icon_dark_normal;
    public static final int common_google_signin_btn_icon_dark_normal_background;
    public static final int common_google_signin_btn_icon_disabled;
    public static final int common_google_signin_btn_icon_light;
    public static final int common_google_signin_btn_icon_light_focused;
    public static final int common_google_signin_btn_icon_light_normal;
    public static final int common_google_signin_btn_icon_light_normal_background;
    public static final int common_google_signin_btn_text_dark;
    public static final int common_google_signin_btn_text_dark_focused;
    public static final int common_google_signin_btn_text_dark_normal;
    public static final int common_google_signin_btn_text_dark_normal_background;
    public static final int common_google_signin_btn_text_disabled;
    public static final int common_google_signin_btn_text_light;
    public static final int common_google_signin_btn_text_light_focused;
    public static final int common_google_signin_btn_text_light_normal;
    public static final int common_google_signin_btn_text_light_normal_background;
    public static final int googleg_disabled_color_18;
    public static final int googleg_standard_color_18;

    static {
        // The first nineteen values rise by one in declaration order, from 2131231013 to
        // 2131231031.
        common_full_open_on_phone = 2131231013;
        common_google_signin_btn_icon_dark = 2131231014;
        common_google_signin_btn_icon_dark_focused = 2131231015;
        common_google_signin_btn_icon_dark_normal = 2131231016;
        common_google_signin_btn_icon_dark_normal_background = 2131231017;
        common_google_signin_btn_icon_disabled = 2131231018;
        common_google_signin_btn_icon_light = 2131231019;
        common_google_signin_btn_icon_light_focused = 2131231020;
        common_google_signin_btn_icon_light_normal = 2131231021;
        common_google_signin_btn_icon_light_normal_background = 2131231022;
        common_google_signin_btn_text_dark = 2131231023;
        common_google_signin_btn_text_dark_focused = 2131231024;
        common_google_signin_btn_text_dark_normal = 2131231025;
        common_google_signin_btn_text_dark_normal_background = 2131231026;
        common_google_signin_btn_text_disabled = 2131231027;
        common_google_signin_btn_text_light = 2131231028;
        common_google_signin_btn_text_light_focused = 2131231029;
        common_google_signin_btn_text_light_normal = 2131231030;
        common_google_signin_btn_text_light_normal_background = 2131231031;
        // The last two values, 2131231169 and 2131231170, follow each other but are not contiguous
        // with the first nineteen.
        googleg_disabled_color_18 = 2131231169;
        googleg_standard_color_18 = 2131231170;
    }
}
