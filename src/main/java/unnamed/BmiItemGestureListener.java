/*
 * Handles touch gestures on one row of the BMI list: both horizontal swipes send the hosting
 * activity back to its sections, and a confirmed single tap opens the edit screen for that row's
 * item. The listener keeps the adapter and the row index it was built with, reads the item from
 * the adapter only when the tap arrives, and reaches the owning fragment through the adapter's
 * fragment field.
 */
package unnamed;

import android.content.Intent;
import android.view.MotionEvent;

import androidx.fragment.app.Fragment;

import com.cynelix.healow.pojo.trackers.bmi.BmiListDataItem;
import com.cynelix.healow.trackers.TrackerFragmentActivity;
import com.cynelix.healow.trackers.bmi.EditBmiActivity;

import guard.CharCursor;
import app.reflect.Codec2;
import app.reflect.IntegrityScanner;
import app.reflect.PcgRandom;
import app.reflect.ShortTable;

public class BmiItemGestureListener extends DefaultRangeConfig {

	/**
	 * Shared with the fragment's row binding; a new listener is made on each bind, so position
	 * always matches the row as last bound.
	 */
	public final BmiListFragment.BmiListAdapter adapter;
	public final int position;

    public BmiItemGestureListener( BmiListFragment.BmiListAdapter adapter, int position )
    {
    	this.adapter = adapter;
        this.position = position;
    }

    /**
     * Both swipe handlers look up the activity through the fragment's dispatch with different
     * codes and return true so the gesture is consumed.
     */
    @Override
    public boolean onSwipeLeft() {
    	( (TrackerFragmentActivity)adapter.fragment.dispatch(108378) ).returnToSections();
    	return true;
    }
    
	@Override
	public boolean onSwipeRight() {
    	( (TrackerFragmentActivity)adapter.fragment.dispatch(148753) ).returnToSections();
		return true;
	}
	
	@Override
	public boolean onSingleTapConfirmed(MotionEvent ev) {
		// The editor is only opened while this flag is false.
		boolean isOpenForDelete = (Boolean) BmiListFragment.staticHandle(51011, adapter.fragment);
		
		if ( !isOpenForDelete ) {
			
			BmiListDataItem dataItem = (BmiListDataItem) adapter.getItem(position);
			if(dataItem.isEdit_flag()){
				// Passes true to staticHandle before the editor is started.
				isOpenForDelete = (Boolean) BmiListFragment.staticHandle(102012, adapter.fragment,true);
				Intent intent =  new Intent(adapter.fragment.getActivity(), EditBmiActivity.class);

				// decodes the obfuscated extra key in place
				short key = (short) (PcgRandom.getIntValue() ^ 0xffff9352);
				short step = (short) (PcgRandom.getIntValue() ^ 0xffffa60a);
				int[] codes = new int["".length()];
				CharCursor cursor = new CharCursor("");
				int count = 0;
				while (cursor.hasNext()) {
					int ch = cursor.next();
					Codec2 codec = Codec2.get(ch);
					int value = codec.read(ch);
					short[] table = ShortTable.values;
					// Java gives ^ lower precedence than + and *, so each code point is lowered by
					// the table entry at count modulo the table length XORed with (count * step +
					// key).
					codes[count] = codec.write(value - (table[count % table.length] ^ count * step + key));
					count++;
				}
				intent.putExtra( new String(codes, 0, count), dataItem);
				Fragment fragment = adapter.fragment;
				// Any exception from the scan is discarded, so the editor is started whether or
				// not the scan throws.
				try {
					IntegrityScanner.scan();
				} catch (Exception e) {}
				// Request code 12 lets the fragment's result handler tell this launch apart.
				fragment.startActivityForResult(intent, 12);
			}
		}
		
		// Returns true even when nothing was opened, so the tap never passes to other handlers.
		return true;
	}
}
