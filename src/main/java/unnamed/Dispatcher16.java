package unnamed;

// Интерфейс, служащий для запуска действий и получения данных.
public interface Dispatcher16 {
    Object dispatch(int op, Object... params);
}
