/*
 * Binder-capable interface, since it extends IInterface, that pairs a token-based invoke with
 * lifecycle callbacks, state saving and low-memory notice.
 */
package unnamed;

import android.os.Bundle;
import android.os.IInterface;

public interface LifecycleDelegate2
extends IInterface
{
    public Object invoke(int i, Object... parameters);
    
    public void onCreate(Bundle args);
    
    public void onSaveInstanceState(Bundle outState);
    
    public void onLowMemory();
    
    public void onStart();
    
    public void onResume();
    
    public void onPause();
    
    public void onStop();
    
    public void onDestroy();
}
