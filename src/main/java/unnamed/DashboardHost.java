package unnamed;

// The activity that hosts the dashboard: a back press may be held until its panel is closed.
public interface DashboardHost {
    void setPendingBack(boolean pending);

    Object dispatch(int code, Object... args);
}
