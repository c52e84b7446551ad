/*
 * Bundles four keyed containers, each created empty with the instance and never replaced, since
 * the fields are final.
 */
package unnamed;

import android.util.SparseArray;

public class ViewState {
    public final ArrayMapCompat pendingRequests = new ArrayMapCompat();
    public final SparseArray viewCache = new SparseArray();
    public final LongKeyedArray eventQueue = new LongKeyedArray();
    public final ArrayMapCompat resultCache = new ArrayMapCompat();
}
