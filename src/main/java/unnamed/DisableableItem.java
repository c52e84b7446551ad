package unnamed;

/** An item of a choice list that can be shown disabled (SingleChoiceDialog, ListDialog). */
public interface DisableableItem {
    boolean isEnabled();

    Object dispatch(int code, Object... args);
}
