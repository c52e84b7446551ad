package unnamed;

// Puts a popup panel back into its resting state.
public interface PopupStateListener {
    void resetPanelState();

    Object dispatch(int code, Object... args);
}
