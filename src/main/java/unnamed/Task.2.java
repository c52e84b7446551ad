package unnamed;

public interface Task {
    void execute();

    Object dispatch(int i, Object... objArr);
}
