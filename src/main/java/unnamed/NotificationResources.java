/*
 * Holds an Android resource id constant for the fallback notification channel label.
 */
package unnamed;

public abstract class NotificationResources {
        public static final int gcm_fallback_notification_channel_label = 2131689542;
}
