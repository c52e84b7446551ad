/*
 * Lets an item report an int view type and accept generic dispatch calls made of a code and
 * arguments.
 */
package unnamed;

public interface ViewTypeItem {
    Object dispatch(int i, Object... objArr);

    int viewType();
}
