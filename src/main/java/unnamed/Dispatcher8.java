package unnamed;

public interface Dispatcher8 {
    Object invoke(int selector, Object... args);
}
