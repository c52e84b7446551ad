/*
 * Contract for objects that supply a Map through getViewableData.
 */
package unnamed;

import java.util.Map;

public interface Viewable {
    Map getViewableData();
}
