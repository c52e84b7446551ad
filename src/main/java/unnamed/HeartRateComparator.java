/*
 * Orders heart-rate list items by delegating to HeartRateListData's datetime comparator through a
 * request-code switch.
 */
package unnamed;

import app.reflect.MersenneRandom;

import com.cynelix.healow.pojo.trackers.heartrate.HeartRateListData;
import com.cynelix.healow.pojo.trackers.heartrate.HeartRateListDataItem;

import java.util.Comparator;

public final class HeartRateComparator implements Comparator {

    // Case labels are matched against the request code reduced by a runtime key.
    private Object invoke(int rq, Object... vl) {
        switch (rq % (0x711ae01c ^ MersenneRandom.seed())) {
            case 551:
                // Both arguments must be HeartRateListDataItem instances, or the cast throws
                // ClassCastException.
                return HeartRateListData.HEART_RATE_DATETIME_COMPARATOR.compare((HeartRateListDataItem) vl[0], (HeartRateListDataItem) vl[1]);
            default:
                return null;
        }
    }

    public Object dispatch(int rq, Object... args) {
        return invoke(rq, args);
    }

    @Override
    public final int compare(Object x, Object z) {
        // The Integer result is unboxed here, so a null from an unmatched case would throw
        // NullPointerException.
        return (Integer) invoke(191801, x, z);
    }

}
