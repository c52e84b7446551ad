/*
 * Holds one int constant for a Play services unknown-issue string, assigned in the static
 * initializer.
 */
package unnamed;

public abstract class PlayServicesStrings {
    public static final int common_google_play_services_unknown_issue;

    static {
        common_google_play_services_unknown_issue = 2131689517;
    }
}
