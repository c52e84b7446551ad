/*
 * Fragment that inflates the health_dial_fragment layout without attaching it to a parent. It
 * fills two of the layout's text views with strings fetched through the inherited dispatch from
 * string resource ids.
 */
package unnamed;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.cynelix.healow.ae.R;

public class HealthDialFragment extends ApplicationFragment
{
	@Override
	public View onCreateView(final LayoutInflater inflater, final ViewGroup container, final Bundle savedInstanceState)
	{
		// With a null root, layout params declared on the XML root view are not applied against
		// container.
		final View view = (View) inflater.inflate(R.layout.health_dial_fragment, null, false);

		final TextView titleText = (TextView) view.findViewById(R.id.tvLblAccessClinicalRecords);
		final TextView tvCreateAccount = (TextView) view.findViewById(R.id.txtCreateAccount);

		// The dispatch result is cast to String; any other return type fails with
		// ClassCastException.
		tvCreateAccount.setText((String) dispatch(144514, R.string.login_take_control_of_health) );
		titleText.setText((String) dispatch(182764, R.string.login_access_clinical_records) );

		return view;
	}
}
