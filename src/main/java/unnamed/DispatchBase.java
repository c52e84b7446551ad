package unnamed;

public abstract class DispatchBase {
    // Dispatch method for handling actions.
    public abstract Object dispatch(int actionCode, Object... params);
}
