package unnamed;

// What an expandable panel tells about its state as it is opened and closed.
public interface PanelStateListener {
    void onPanelCollapsed();

    void onPanelExpanded();

    void onPanelSliding();

    void onPanelCollapsing();

    Object dispatch(int code, Object... args);
}
