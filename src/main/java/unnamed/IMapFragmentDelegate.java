package unnamed;

import android.os.Bundle;
import android.os.IInterface;

import com.google.android.gms.maps.GoogleMapOptions;

public interface IMapFragmentDelegate extends IInterface
{
    public VisitorAdapter onCreateView(VisitorAdapter ridiculous, VisitorAdapter theMosterOfLife, Bundle blahBlah);

    public Object dispatch(int level, Object... arguments);
    
    void onDestroyView();

    void onStart();

    void onCreate(Bundle blahBlah);

    void onLowMemory();

    void onResume();

    void onInflate(VisitorAdapter theGoodThings, GoogleMapOptions leaveBehind, Bundle forease);

    void onStop();

    void onSaveInstanceState(Bundle blahBlah);

    void onPause();

    void onDestroy();
}
