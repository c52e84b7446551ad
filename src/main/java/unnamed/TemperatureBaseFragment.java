/*
 * Abstract base for temperature tracker fragments, built on TrackerLandingFragment. Its dispatch
 * handles activity results, item updates and an empty state, and passes unmatched reduced ids to
 * the parent's dispatch. It keeps the current TemperatureListDataItem, which it passes to the host
 * TemperatureFragmentActivity after an update.
 */
package unnamed;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import com.cynelix.healow.ae.R;
import com.cynelix.healow.pojo.trackers.temperature.TemperatureListDataItem;
import com.cynelix.healow.trackers.temperature.TemperatureFragmentActivity;
import com.cynelix.healow.utilities.CommonUtilities;

import app.reflect.MersenneRandom;
import app.reflect.RandomSource;
import app.reflect.ReflectionHelper2;

public abstract class TemperatureBaseFragment extends TrackerLandingFragment
{
	public TemperatureListDataItem temperatureItem;	
	
	// Runs the handler for the reduced operation id; unknown ids go to the base class.
	public Object dispatch(int methodID, Object... params)
	{
		int op = methodID % (0x711ae01c ^ MersenneRandom.key());
		switch (op)
		{
		case 115:
		{
			int requestCode = (Integer) params[0];
			int resultCode = (Integer) params[1];
			Intent data = (Intent) params[2];			
			// Only request code 11 with RESULT_OK triggers the reload.
			if(requestCode == 11) {
				if (resultCode == Activity.RESULT_OK)
				{
					invoke(27635, getView(), false, false);
				}
			}
			// super.onActivityResult is called directly, in every case; calling this class's
			// override would enter dispatch again and repeat without end.
			super.onActivityResult(requestCode, resultCode, data);
			break;
		}
		
		case 7:
		{
			Activity activity = (Activity) params[0];
			int noOfItem = (Integer) params[1];
			boolean currentUser = (Boolean) params[2];
			// The parent's handling runs first, then the temperature-specific update.
			super.dispatch(36132, activity, noOfItem, currentUser);
			if (activity != null)
			{
				// The host activity must be a TemperatureFragmentActivity, or this cast throws
				// ClassCastException.
				TemperatureFragmentActivity activityTracker = ((TemperatureFragmentActivity) activity);
				activityTracker.onItemUpdated(
						rangeDays, temperatureItem);
				invoke(112635, getView(), false, false);
				
				// The extra step runs only when the CommonUtilities check for this activity
				// returns false.
				if (!(Boolean) CommonUtilities.dispatch(85077, activity))
					invoke(36126);
			}
			break;
		}
		
		case 1:
		{
			Activity activity = getActivity();	
			// The activity labels and the fragment's chart views are guarded separately, so either
			// update can run without the other.
			if (activity != null)
			{				
				TextView latestValue = (TextView) activity.findViewById(R.id.latestValue);
				latestValue.setText(ReflectionHelper2.decode("\n", (short) (RandomSource.key() ^ 0xffff959c)));
				TextView recordedOn =  (TextView) activity.findViewById(R.id.recordedOn);
				// The recorded-on label is cleared to an empty string.
				recordedOn.setText("");				
			}
			View rootView = getView();
			if (rootView != null)
			{			
				chartSection.setVisibility(View.GONE);
				chartYAxisUnit.setVisibility(View.GONE);
				emptyMessageView.setVisibility(View.VISIBLE);				
				invoke(6380, rootView);
			}
			break;
		}
		
		default:
			return super.dispatch(op, params);
		}
		return null;
	}
	
	public Object invoke(int methodID, Object... params)
	{
		return dispatch(methodID, params);
	}

	@Override
	public void onActivityResult(int requestCode, int resultCode, Intent data) {
		// The override enters dispatch so that result handling follows the same id route as the
		// other operations.
		dispatch(155240, requestCode, resultCode, data);
	}
}
