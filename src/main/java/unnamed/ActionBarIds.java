/*
 * Holds three fixed integer identifiers as public constants, the first assigned in the static
 * initializer.
 */
package unnamed;

public abstract class ActionBarIds {
    public static final int abc_action_bar_embed_tabs;
    public static final int abc_allow_stacked_button_bar = 2131034113;
    public static final int abc_config_actionMenuItemAllCaps = 2131034114;

    static {
        abc_action_bar_embed_tabs = 2131034112;
    }
}
