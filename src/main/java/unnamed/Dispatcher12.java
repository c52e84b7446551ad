package unnamed;

/** A row of the practice slide menu: invoke builds its view (code 425), count gives its row type. */
public interface Dispatcher12 {
    Object invoke(int code, Object... args);

    int count();
}
