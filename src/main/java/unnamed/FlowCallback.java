package unnamed;

public interface FlowCallback {
    void execute();

    Object dispatch(int i, Object... objArr);
}
