/*
 * Adds one code-based dispatch method to the callbacks interface b.
 */
package unnamed;

public interface ConnectionListener2 extends com.google.android.gms.common.api.c.b {

    public abstract Object dispatch(int n, Object... object);
}
