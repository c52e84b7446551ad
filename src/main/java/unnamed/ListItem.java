/*
 * Contract for a list entry: a dispatcher method plus the int view type it reports for display.
 */
package unnamed;

public interface ListItem
{
    public abstract Object dispatch(int op, Object... args);

    public abstract int viewType();
}
