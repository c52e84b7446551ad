/*
 * Routes the BMI chart fragment's click callbacks, activity-result callbacks and every dispatch
 * call through one private switch keyed by a call code. The code is reduced modulo a key built
 * from MersenneRandom.randomInt(), and the remainder picks a case. The cases update the BMI
 * activity's summary, blank the screen when there is no data, switch between BMI and weight
 * charts, and reload after a returned result. Any remainder without a case goes to
 * TrackerLandingFragment's dispatch.
 */
package unnamed;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import com.cynelix.healow.ae.R;
import com.cynelix.healow.pojo.trackers.bmi.BmiListSum;
import com.cynelix.healow.trackers.bmi.BmiFragmentActivity;
import com.cynelix.healow.utilities.CommonUtilities;

import reflect.CipherKeys;
import app.reflect.MersenneRandom;
import app.reflect.SignatureUtils;

public abstract class BmiChartFragmentBase extends TrackerLandingFragment {
	/**
	 * Summary handed to showSummaryChange in the activity case; it is passed as is, so it is null
	 * until assigned.
	 */
	public BmiListSum listSum;			
	
	@Override
	public void onClick(View v){
		// The tapped view is sent as the only argument, and the view-id case reads it back from
		// os[0].
		this.dispatchInternal(118273, v);
	}
	
	@Override
	public void onActivityResult(int requestCode, int resultCode, Intent data) {
		this.dispatchInternal(72365, requestCode, resultCode, data);
	}

	// selects the action by its call code
	private Object dispatchInternal(int i, Object... os) {
		// Divisor for the call code; because it depends on MersenneRandom.randomInt(), which case
		// a given code reaches depends on that generator's value.
		int key = 0x711ae01c ^ MersenneRandom.randomInt();
		int n = i % key;
		switch (n) {
		case 7: {
			Activity activity = (Activity) os[0];
			int value = ((Integer) os[1]).intValue();
			boolean flag = ((Boolean) os[2]).booleanValue();
			// The superclass handles the same three arguments first, re-boxed, before this class
			// updates the host activity.
			super.dispatch(53132, activity, Integer.valueOf(value), Boolean.valueOf(flag));
            
			// The follow-up steps run only with a non-null activity, and that activity is cast to
			// BmiFragmentActivity, so the host must be that type.
			if(activity!=null){
				((BmiFragmentActivity)activity).showSummaryChange(rangeDays, listSum);
				this.dispatch(121135, getView(), false, false);

				// CommonUtilities returns a boxed Boolean that is stored as isBleSensorPaired; the
				// extra dispatch runs only when it is false.
				boolean isBleSensorPaired = (Boolean)CommonUtilities.dispatch(85077, activity);
                
				if(! isBleSensorPaired ){
					this.dispatch(138126);
				}
			}
			return null;
		}
		case 1: {
			// The activity half and the root-view half are checked separately, so the labels can
			// be cleared even when the fragment has no view, and the reverse.
			Activity activity = getActivity();
			if(activity != null){
				TextView textChangeInBmi = (TextView)activity.findViewById(R.id.txtChangeInBmi);
				// One decoded string is written to both the BMI-change label and the weight-change
				// label.
				String text = SignatureUtils.decodeString("", (short) (CipherKeys.nextKey() ^ 0xdfe), (short) (CipherKeys.nextKey() ^ 0x38b1));
				textChangeInBmi.setText(text);
				((TextView)activity.findViewById(R.id.txtChangeInWeight)).setText(text);
				((BmiFragmentActivity) activity).setTypeSectionVisibility(rangeDays, View.GONE);
			}
			// Clear everything on the screen
			View rootView = getView();     
			if(rootView != null){
				// Hides the chart and its axis unit and shows the empty message, then dispatches
				// with the root view for the rest of the reset.
				chartSection.setVisibility(View.GONE);
				this.chartYAxisUnit.setVisibility(View.GONE);						
				emptyMessageView.setVisibility(View.VISIBLE);
				
				this.dispatch(44630, rootView);
			}
			return null;
		}
		case 2:
			return null;
			
		case 1398: {
			View v = (View)os[0];
			
			// Each type button sets the activity's type (1 for BMI, 2 for weight), relabels the y
			// axis from a string resource, then dispatches a reset; any other view id falls
			// through to the superclass onClick.
			if(v.getId() == R.id.typeBmi){
				BmiFragmentActivity     activity = (BmiFragmentActivity)getActivity();
				if(activity!=null)
				activity.setType(1);
				
				if(chartYAxisUnit!=null){
				chartYAxisUnit.setText((String) this.dispatch(70139, Integer.valueOf(R.string.general_bmi)));}
				
				// Area for reset the view

				 this.dispatch(146627);					
			}
			else if(v.getId() == R.id.typeWeight){
				BmiFragmentActivity activity = (BmiFragmentActivity)getActivity();
				if(activity!=null)
				activity.setType(2);
				if(chartYAxisUnit!=null){
				chartYAxisUnit.setText((String) this.dispatch(65889, Integer.valueOf(R.string.general_weight)));}

				// Reset AreA for the view

				this.dispatch(108377);

			}
			else{
				super.onClick(v);
			}
			
			return null;
		}
		
		case 115: {
			int requestCode = ((Integer) os[0]).intValue();
			int resultCode = ((Integer) os[1]).intValue();
			Intent data = (Intent) os[2];
			// Only request code 11 with RESULT_OK triggers the reload dispatch, while the
			// superclass result handler runs for every result afterward.
			if(requestCode == 11 && resultCode == Activity.RESULT_OK){

				this.dispatch(48885, getView(), false, false);
			}
			super.onActivityResult(requestCode, resultCode, data);
			return null;
		}
		}
		// Unmatched cases pass the reduced remainder n to the superclass, not the original code i.
		return super.dispatch(n, os);
	}
	 
	@Override
	public Object dispatch(int i, Object... os) {
		// Public dispatch calls, including those made from inside the cases, re-enter the same
		// private switch.
		return dispatchInternal(i, os);
	}

}
