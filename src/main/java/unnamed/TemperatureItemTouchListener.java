/*
 * Handles gestures on one row of the temperature list, and a new instance is made for each row
 * bind with that row's adapter and position. A confirmed single tap on an editable item marks the
 * owning fragment as awaiting a result through TemperatureListFragment.dispatchStatic, then starts
 * EditTemperatureActivity for that item with request code 12. While the fragment's flag is already
 * set, further taps are ignored. A swipe in either direction sends the host
 * TrackerFragmentActivity back to its sections.
 */
package unnamed;

import android.content.Intent;
import android.view.MotionEvent;

import androidx.fragment.app.Fragment;

import com.cynelix.healow.pojo.trackers.temperature.TemperatureListDataItem;
import com.cynelix.healow.trackers.TrackerFragmentActivity;
import com.cynelix.healow.trackers.temperature.EditTemperatureActivity;

import app.reflect.CharCursor;
import app.reflect.Codec2;
import app.reflect.PayloadLoader;
import app.reflect.PcgRandom;

/**
 * Gesture touch listener for a row of the body temperature list view.
 */
public class TemperatureItemTouchListener extends DefaultRangeConfig {

    // fields
    public final TemperatureListFragment.TemperatureListAdapter adapter;   // managing adapter
    /**
     * Fixed at bind time, which is why the adapter builds a fresh listener each time a recycled
     * row is bound.
     */
    public final int position;                                             // touched position

    public TemperatureItemTouchListener(TemperatureListFragment.TemperatureListAdapter adapter_d, int position_d) {
        this.adapter = adapter_d;
        this.position = position_d;
    }

    @Override
    public boolean onSingleTapConfirmed(MotionEvent event) {
        // Reads the fragment's pending flag shared through dispatchStatic, and while it is set a
        // tap does nothing, so repeated taps cannot start two edit screens.
        boolean awaitingResult = (boolean) TemperatureListFragment.dispatchStatic(23386, adapter.getFragment());
        if (!awaitingResult) {
            TemperatureListDataItem item = (TemperatureListDataItem) adapter.getItem(position);
            // Items whose edit flag is false ignore taps, though the tap still counts as consumed.
            boolean editFlag = item.isEditFlag();
            if (editFlag) {
                // set awaiting result
                awaitingResult = (boolean) TemperatureListFragment.dispatchStatic(46762, adapter.getFragment(), true);
                // start update activity
                Intent intent = new Intent(adapter.getFragment().getActivity(), EditTemperatureActivity.class);
                // The extra's name is built character by character with two shorts taken from
                // PcgRandom.
                short extraKey = (short) (PcgRandom.getIntValue() ^ 0xffff903d);
                short extraOffset = (short) (PcgRandom.getIntValue() ^ 0xffffe861);
                int[] extraChars = new int["".length()];
                int extraLength = 0;
                CharCursor cursor = new CharCursor("");
                while (cursor.hasMore()) {
                    int codePoint = cursor.nextChar();
                    Codec2 codec = Codec2.select(codePoint);
                    extraChars[extraLength] = codec.decode(extraKey + extraLength + codec.offset(codePoint) - extraOffset);
                    extraLength += 1;
                }
                // The whole item travels in the Intent, which requires its type to be Parcelable
                // or Serializable for this putExtra overload.
                intent.putExtra(new String(extraChars, 0, extraLength), item);
                Fragment fragment = adapter.getFragment();
                try {
                    // Any exception from pruning is dropped so that the edit screen still opens.
                    PayloadLoader.pruneStaleEntries();
                } catch (Exception e) {}
                // The pending flag was set before this call, so taps stay blocked until the
                // fragment clears it.
                fragment.startActivityForResult(intent, 12);
            }
        }
        // Always reports the tap as consumed, even when nothing was started.
        return true;
    }

    @Override
    public boolean onSwipeLeft() {
        // The result of the fragment's invoke is cast to TrackerFragmentActivity, so the host must
        // be one or the cast throws.
        TrackerFragmentActivity activity = (TrackerFragmentActivity) adapter.getFragment().invoke(108378);
        activity.returnToSections();
        return true;
    }

    @Override
    public boolean onSwipeRight() {
        // Swiping right does exactly what swiping left does.
        TrackerFragmentActivity activity = (TrackerFragmentActivity) adapter.getFragment().invoke(85003);
        activity.returnToSections();
        return true;
    }
}
