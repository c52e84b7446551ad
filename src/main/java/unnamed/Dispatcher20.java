package unnamed;

public interface Dispatcher20 {
    public Object dispatch(int n, Object... objectArray);
}
