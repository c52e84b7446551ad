package unnamed;

public abstract class Dispatcher {
    public abstract Object dispatch(int i, Object... objArr);
}
