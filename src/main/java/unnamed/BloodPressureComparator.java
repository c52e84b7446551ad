/*
 * Orders blood-pressure list items by date and time: compare passes both items into handleCall,
 * whose case delegates to BloodPressureListData.compareByDateTime.
 */
package unnamed;

import com.cynelix.healow.pojo.trackers.bloodpressure.BloodPressureListData;
import com.cynelix.healow.pojo.trackers.bloodpressure.BloodPressureListDataItem;

import java.util.Comparator;

import app.reflect.MersenneRandom;

/**
 * Compares {@link BloodPressureListDataItem}s.
 */
public final class BloodPressureComparator implements
		Comparator {

	private Object handleCall(int id, Object... args) {
		switch (id % (0x711ae01c ^ MersenneRandom.randomInt())) {
		default:
			return (null);
		case 551:
			Object item1 = (Object) args[0];
			Object item2 = (Object) args[1];
			// The casts mean any element that is not a BloodPressureListDataItem throws
			// ClassCastException.
			return BloodPressureListData.compareByDateTime(
					(BloodPressureListDataItem) item1,
					(BloodPressureListDataItem) item2);
		}
	}

	public Object dispatch(int id, Object... args) {
		return handleCall(id, args);
	}

	@Override
	public final int compare(final Object item1, final Object item2) {
		// The boxed result is unboxed to int, so compare depends on the dispatched case returning
		// an Integer rather than null.
		return (int) handleCall(55801, item1, item2);
	}
}
