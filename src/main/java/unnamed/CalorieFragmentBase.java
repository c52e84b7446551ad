/*
 * Calorie-tracker screen logic built on TrackerLandingFragment. One case puts the screen in its
 * empty state, one refreshes after a range change, and one handles a returning activity result.
 * Any other remainder goes to the parent's dispatcher, and the framework's onActivityResult is
 * routed through the same dispatcher.
 */
package unnamed;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import com.cynelix.healow.pojo.trackers.calories.CalorieListSum;
import com.cynelix.healow.trackers.calories.CalorieFragmentActivity;
import com.cynelix.healow.utilities.CommonUtilities;

import guard.DispatchKey;
import guard.LabelSeed;
import unnamed.TextDecoder;

public abstract class CalorieFragmentBase extends TrackerLandingFragment {

    /**
     * Totals handed to the host activity after a range change.
     */
    public CalorieListSum calorieSummary;

    private Object handleEvent(int x, Object... args) {
    	Object result = null;
    	int op = x % (0x711ae01c ^ DispatchKey.current());
    	switch (op){
	    	case 1:
	    		Activity activity = getActivity();
	            // The label update is skipped when detached; the view updates below run
	            // separately, and only when a view exists.
	            if (activity != null) {
	                TextView avgLabel = (TextView) activity.findViewById(com.cynelix.healow.ae.R.id.tvLblAvgValue);
	                avgLabel.setText(TextDecoder.decode("/", (short)(LabelSeed.current() ^ 0xffffd95b)));
	            }
	            View chartContainer = getView();
	            if (chartContainer != null) {
	                super.chartSection.setVisibility(View.GONE);
	                super.chartYAxisUnit.setVisibility(View.GONE);
	                super.emptyMessageView.setVisibility(View.VISIBLE);
	                dispatch(121130, chartContainer);
	            }
	    		break;
	    	case 7:
	    		Activity a = (Activity)args[0];
	            int rangeNew = (Integer)args[1];
	            boolean rangeChanged = (Boolean)args[2];
	                        
	            // Runs the parent's range handling first, then refreshes this screen.
	            super.dispatch(206132, a, rangeNew, rangeChanged);
	            
	            if (a != null) {
	                ((CalorieFragmentActivity)a).showPeriodTotal(rangeDays, calorieSummary);
	                dispatch(199760, getView(), false, false);
	                // The extra call runs only when the CommonUtilities check on the activity
	                // returns false.
	                if(!(Boolean) CommonUtilities.dispatch(85077, a))
	                	dispatch(176376);
	            }
	    		break;
	    	case 115:
	    		int requestCode = (Integer) args[0];
	            int resultCode = (Integer) args[1];
	            Intent data = (Intent) args[2];

	            // Only request code 11 with RESULT_OK refreshes the view; every result still
	            // reaches the parent handler.
	            if (requestCode == 11 && resultCode == Activity.RESULT_OK) {
	                dispatch(142385, getView(), false, false);
	            }

	            // super reaches the parent's onActivityResult directly, not the override below, so
	            // this does not loop.
	            super.onActivityResult(requestCode, resultCode, data);
	    		break;
	    	default: result = super.dispatch(op, args); break;
    		
    	}
		return result;
    }

    @Override
    public Object dispatch(int x, Object... args) {
    	return handleEvent(x, args);
    }
    
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
    	handleEvent(6490, requestCode, resultCode, data);
       
    }
}
