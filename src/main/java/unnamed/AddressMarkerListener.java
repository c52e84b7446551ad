package unnamed;

import com.cynelix.healow.utilities.superactivities.MapActivityWithCustomTitle;
import com.google.android.gms.maps.GoogleMap;
import com.google.android.gms.maps.model.Marker;

/** A tap on the info window of an address marker: the map screen opens the directions to the address. */
public final class AddressMarkerListener implements GoogleMap.OnInfoWindowClickListener {

    public final MapActivityWithCustomTitle activity;
    public final String address;

    public AddressMarkerListener(MapActivityWithCustomTitle activity, String address) {
        this.activity = activity;
        this.address = address;
    }

    @Override
    public final void onInfoWindowClick(Marker marker) {
        activity.dispatch(121132, address, marker);
    }
}
