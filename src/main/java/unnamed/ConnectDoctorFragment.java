/*
 * Builds the connect-to-doctor screen by inflating its layout and filling two labels with text
 * that the inherited dispatch produces from string resource ids.
 */
package unnamed;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.cynelix.healow.ae.R;

public class ConnectDoctorFragment extends ApplicationFragment {

	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Inflating with a null parent and attachToRoot false means the root's layout attributes
        // are not resolved against a container. The view is returned for the fragment host to
        // attach.
        View rootView = inflater.inflate(R.layout.connect_doc_fragment, null, false);
        TextView connectDoctorLbl;
        connectDoctorLbl = (TextView) rootView.findViewById(R.id.tvLblFindYourDoc);
        TextView txtConnectDoc = (TextView) rootView.findViewById(R.id.txtConnectDoc);
        // Both dispatch results are cast to String, so each operation used here must return a
        // String or a ClassCastException follows.
        txtConnectDoc.setText((String)dispatch(136014, R.string.login_find_and_connect_with_doctor));
        connectDoctorLbl.setText((String)dispatch(191264, R.string.login_find_and_send_appointment_to_doctor));
		return rootView;
	}

}
