/*
 * Combines a command-style dispatch entry point with nested scrolling callbacks. Each callback
 * takes a type argument in addition to its views, axes and distances.
 */
package unnamed;

import android.view.View;

public interface NestedScrollCallbacks {
	
    Object dispatch(int commandNo, Object... params);
    

	public void onNestedScrollAccepted(View child, View target, int axes,int type);
    
    public  void onStopNestedScroll(View target, int type);
    
    /**
     * Following the nested scrolling contract, the amounts used up go into consumed[0] and
     * consumed[1].
     */
    public void onNestedPreScroll(View target, int dx, int dy, int[] consumed,int type);
    
    public  void onNestedScroll(View target, int dxConsumed, int dyConsumed,
    			int dxUnconsumed, int dyUnconsumed, int type);
    
    public boolean onStartNestedScroll(View child, View target, int axes,int type);
    

}
