/*
 * Handles gestures on one floor-list row: each swipe gets an activity from the fragment's invoke
 * and calls returnToSections, and a tap opens EditFloorActivity for the row's entry. The tap first
 * reads a flag through FloorListFragment.staticDispatch and does nothing while it is true.
 */
package unnamed;

import android.content.Intent;
import android.view.MotionEvent;

import androidx.fragment.app.Fragment;

import com.cynelix.healow.pojo.trackers.floors.FloorListDataItem;
import com.cynelix.healow.trackers.TrackerFragmentActivity;
import com.cynelix.healow.trackers.floors.EditFloorActivity;

import codec.KeyDecoder;
import codec.RuntimeHook;
import app.reflect.SeedMixer;

public class RowGestureListener extends DefaultRangeConfig {

    public final FloorListFragment.FloorListAdapter adapter;
    public final int position;

    public RowGestureListener(FloorListFragment.FloorListAdapter adapter, final int position) {
        super();
        this.adapter = adapter;
        this.position = position;
    }

    @Override
    public boolean onSwipeLeft() {
        TrackerFragmentActivity fragmentActivity = (TrackerFragmentActivity) adapter.fragment.invoke(63753);
        fragmentActivity.returnToSections();
        return true;
    }

    @Override
    public boolean onSwipeRight() {
        TrackerFragmentActivity fragmentActivity = (TrackerFragmentActivity) adapter.fragment.invoke(76503);
        fragmentActivity.returnToSections();
        return true;
    }

    @Override
    public boolean onSingleTapConfirmed(MotionEvent e) {
        // staticDispatch must return a non-null Boolean here, or unboxing throws.
        Boolean savedFlag = (Boolean) FloorListFragment.staticDispatch(59511, adapter.fragment);
        if (!savedFlag) {
            FloorListDataItem entry = (FloorListDataItem) adapter.getItem(position);
            // Entries whose edit flag is false ignore the tap.
            if (entry.getEdit_flag()) {
                ((Boolean) FloorListFragment.staticDispatch(104137, adapter.fragment, true)).booleanValue();
                final Intent startIntent = new Intent(adapter.fragment.getActivity(), EditFloorActivity.class);
                startIntent.putExtra(KeyDecoder.decode("", (short) (SeedMixer.mix() ^ 0x6f6c),
                        (short) (SeedMixer.mix() ^ 0x1d67)), entry);
                Fragment fragment = adapter.fragment;
                // Any exception from RuntimeHook.invoke is discarded, so the editor still starts.
                try {
                    RuntimeHook.invoke();
                } catch (Exception ex) {
                }
                // Request code 12 marks this launch when the result returns to the fragment.
                fragment.startActivityForResult(startIntent, 12);
            }
        }
        // Every tap is consumed, whether or not the editor opens.
        return true;
    }
}
