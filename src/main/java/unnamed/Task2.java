package unnamed;

// Implemented by the base activities: execute3() runs the step that a finished flow hands back to the screen.
public interface Task2 {
    void execute3();

    Object dispatch(int code, Object... args);
}
