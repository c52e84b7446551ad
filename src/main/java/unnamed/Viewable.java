package unnamed;

import java.util.Map;

public interface Viewable {
    Map getViewableData();

    Object dispatch(int op_hint, Object... args);
}
