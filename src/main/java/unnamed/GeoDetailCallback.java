/*
 * Reacts to the result of a geo-detail request on behalf of a SpecialtySearchFragment. Every entry
 * point (report, dispatch and handle) funnels into handleEvent, which reduces the operation code
 * modulo a runtime value and switches on the remainder. One branch accepts a GeoDetailsResponse
 * whose status matches a decoded value. It stores the detail in the fragment, asks the fragment
 * for specialties at the new zip and state, relabels the location field, and forwards the detail
 * to a sibling fragment of the host activity. Another branch shows and logs an error message.
 */
package unnamed;

import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import com.cynelix.healow.ae.R;
import com.cynelix.healow.modules.openaccess.OaAppointmentSearchLauncher;
import com.cynelix.healow.pojo.openaccess.GeoDetail;
import com.cynelix.healow.pojo.openaccess.GeoDetailsResponse;
import com.cynelix.healow.utilities.CommonUtilities;

import codec.KeyModulus;
import codec.PairDecoder;

public class GeoDetailCallback implements Dispatcher19
{
	
	/**
	 * The fragment whose state and views this callback updates; it is dereferenced in every
	 * branch, so it must not be null.
	 */
	public final SpecialtySearchFragment specialtySearchFragment;
	
	public GeoDetailCallback(SpecialtySearchFragment specialtySearchFragment)
	{
		this.specialtySearchFragment = specialtySearchFragment;
	}
	
	private Object handleEvent(int method, Object... args){
		
		// The modulo lets many different caller codes select the same case; a code whose remainder
		// matches no case leaves output null and has no effect.
		method = method%(0x711ae01c ^ KeyModulus.value());
		Object output = null;
		switch(method)
		{

		case 491:
			Object data = (Object) args[0];
			
			GeoDetailsResponse geoDetailsResponse = (GeoDetailsResponse) data;
			// All three checks must pass; a null response, a non-matching status or a missing
			// detail falls through to the failure toast in the else branch.
			if (null != geoDetailsResponse
					&& PairDecoder.decodeSingle("", (short) (KeyModulus.value() ^ 0xffff9f29)).equals(geoDetailsResponse.getStatus())
					&& null != geoDetailsResponse.getGeoDetail()) {
				
				// update the geo detail to the fragment.
				GeoDetail geoDetail = (GeoDetail) SpecialtySearchFragment.dispatchStatic(59507, specialtySearchFragment, geoDetailsResponse.getGeoDetail());
				
				// request the specialties for the new location.
				SpecialtySearchFragment.dispatchStatic(91383, specialtySearchFragment,  specialtySearchFragment.geoDetail
						.getZip(),  specialtySearchFragment.geoDetail.getStateAbbr());
				
				// isAdded keeps this code from reaching views or the activity once the fragment
				// has left its host, since this runs only when a request completes.
				if (specialtySearchFragment.isAdded()) {
					final View root = specialtySearchFragment.getView();
					if (null != root) {
						TextView tvLocation = (TextView) root
								.findViewById(R.id.location);
						tvLocation
								.setText((String)specialtySearchFragment.dispatch(19139, R.string.general_current_location));
					}

					// The cast assumes the host is an OaAppointmentSearchLauncher; any other host
					// activity would throw ClassCastException here.
					final OaAppointmentSearchLauncher parent = (OaAppointmentSearchLauncher) specialtySearchFragment
							.getActivity();
					if (parent != null) {
						Fragment frg = parent
								.getFragment(1);
						// The fragment at index 1 is cast to OaSearchFragment, so the launcher
						// must keep that type at that slot.
						if (frg != null) {
							((OaSearchFragment) frg).dispatch(163627, geoDetail, true);
						}
					}
				}
				
			} else {
				CommonUtilities
						.dispatch(150900,
								specialtySearchFragment.getActivity(),
								R.string.open_access_geodetail_call_failure_msg);
			}
			break;
		case 213:
			String input = (String) args[0];
			String errorMessage = input;
			FragmentActivity activity = specialtySearchFragment.getActivity();
			// A null message is replaced by the generic failure text only when an activity exists;
			// with no activity the null goes on to showMessage and the log call unchanged.
			if (activity != null && errorMessage == null) {
				errorMessage =  (String)specialtySearchFragment
						.dispatch(
								23389,
								R.string.open_access_geodetail_call_failure_msg);
			}
			CommonUtilities.showMessage(activity, errorMessage);
			CrashHandler.logMessage((String)SpecialtySearchFragment.dispatchStatic(116884), errorMessage);
			break;
		}
		return output;

	}

	@Override
	public void report(String dispatcher) {
		handleEvent(59713, dispatcher);
	}
	
	@Override
	public Object dispatch(int oper, Object... properties) {
		return handleEvent(oper, properties);
	}

	@Override
	public void handle(Object adProperty) {
		handleEvent(130116, adProperty);
	}
	
}
