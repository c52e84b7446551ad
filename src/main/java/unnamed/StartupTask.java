package unnamed;

// The launcher's start-up step (MainActivity.onCreate runs case 5 once): the first commit holds no body for it and
// its one caller asks nothing of it, so it does nothing.
public class StartupTask {

    public Object dispatch(int code, Object... args) {
        return null;
    }
}
