/*
 * Holds fixed integer identifiers for notification text appearance styles, notification action
 * widget styles and a coordinator layout widget style, grouped in an abstract class that is not
 * instantiated directly.
 */
package unnamed;

public abstract class StyleIds {

    public static final int TextAppearance_Compat_Notification = 2131755325;
    public static final int TextAppearance_Compat_Notification_Info = 2131755326;
    public static final int TextAppearance_Compat_Notification_Line2 = 2131755328;
    public static final int TextAppearance_Compat_Notification_Time = 2131755331;
    public static final int TextAppearance_Compat_Notification_Title = 2131755333;
    public static final int Widget_Compat_NotificationActionContainer = 2131755509;
    public static final int Widget_Compat_NotificationActionText = 2131755510;
    public static final int Widget_Support_CoordinatorLayout = 2131755558;

}
