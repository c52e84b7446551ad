/*
 * Receives a location fix on behalf of a practice search. The fix's latitude and longitude are
 * fed, with the stored query and locality, to PracticeSearcher's static URL builder, and the
 * owning searcher is then asked to run the URL. The search parameters are captured once at
 * construction, so each listener serves one search. If building fails with
 * UnsupportedEncodingException, the error is reported and a failure alert is shown on the
 * searcher's activity.
 */
package unnamed;

import android.location.Location;

import com.cynelix.healow.ae.R;
import com.cynelix.healow.utilities.CommonUtilities;

import java.io.UnsupportedEncodingException;

import decoder.OffsetDecoder;
import decoder.PadKey;
import decoder.SwitchKey;

/**
 * Handles location updates for practice searches
 */
public class PracticeLocationListener implements LocationHelper.LocationReceiver {
    /**
     * Searcher that created this listener. It runs the finished URL, and its activity hosts the
     * failure alert.
     */
    public final PracticeSearcher outer;
    public final String query;
    public final String location;
    public final boolean hasLocation;
    public final int radius;
    public final boolean showResultDialog;

    public PracticeLocationListener(PracticeSearcher searcher, String query, String location,
                           boolean hasLocation, int radius, boolean showResultDialog) {
        outer = searcher;
        this.query = query;
        this.location = location;
        this.hasLocation = hasLocation;
        this.radius = radius;
        this.showResultDialog = showResultDialog;
    }

    private Object dispatchInternal(int id, Object... args) {
        switch (id % (0x711ae01c ^ SwitchKey.value())) {
            case 224:
                {
                    Location currentLocation = (Location) args[0];
                    try {
                        // Latitude and longitude fill the builder's state and zip-code slots, and
                        // hasLocation fills the slot that picks the URL suffix. The last flag is
                        // always true, so the radius branch is taken whenever radius is non-zero.
                        String searchUrl = (String) PracticeSearcher.dispatchStatic(89256,
                            query,
                            location,
                            String.valueOf(currentLocation.getLatitude()),
                            String.valueOf(currentLocation.getLongitude()),
                            hasLocation,
                            radius,
                            true
                        );

                        // Call back to the outer class to execute the search
                        outer.dispatch(129627, searchUrl, showResultDialog);
                    } catch (UnsupportedEncodingException e) {
                        // The tag is built at runtime from a key-derived value. It is reported
                        // with the exception's message, and the user then sees the practice-search
                        // failure string.
                        String tag = OffsetDecoder.decodeShifted("", (short) (PadKey.value() ^ 0xffffb9ae));
                        String message = e.getMessage();
                        CommonUtilities.dispatch(8566, e, true, tag, message);
                        CommonUtilities.dispatch(150900, outer.activity, R.string.login_search_practice_failure_alert);
                    }
                    return null;
                }
            default:
                return null;
        }
    }

    @Override
    public void receiveLocation(Location currentLocation) {
        dispatchInternal(100099, currentLocation);
    }

    @Override
    public Object dispatch(int id, Object... args) {
        return dispatchInternal(id, args);
    }
}
