/*
 * Holds int constants named after notification backgrounds and icons; the class has no behavior.
 */
package unnamed;

public abstract class NotificationDrawableIds {

	public static final int notification_icon_background = 2131231477;

	public static final int notification_bg = 2131231470;

	public static final int notification_bg_low = 2131231471;

	public static final int notification_bg_low_normal = 2131231472;

	public static final int notification_bg_low_pressed = 2131231473;

	public static final int notification_bg_normal = 2131231474;

	public static final int notification_bg_normal_pressed = 2131231475;

	public static final int notify_panel_notification_icon_bg = 2131231481;

	public static final int notification_template_icon_bg = 2131231478;

	public static final int notification_template_icon_low_bg = 2131231479;

	public static final int notification_tile_bg = 2131231480;

	public static final int notification_action_background = 2131231469;

	/**
	 * Assigned in the static block rather than inline, so unlike the other fields it is not a
	 * compile-time constant: callers read it at run time instead of having its value copied into
	 * their own code.
	 */
	public static final int abc_vector_test;

	static {
		abc_vector_test = 2131230811;
	}
}
