package unnamed;

public abstract class Dispatcher21 {

    public abstract Object dispatch(int secretId, Object... payload);
}
