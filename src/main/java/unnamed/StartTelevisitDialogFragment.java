package unnamed;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.cynelix.healow.ae.R;

public class StartTelevisitDialogFragment extends ApplicationFragment {
	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
		View rootView = inflater.inflate(R.layout.starttelevisit_dial_fragment, null, false);
		TextView healowTvAllows  = rootView.findViewById(R.id.tvLblHealowTvAllows);
		TextView createAccountText = rootView.findViewById(R.id.txtCreateAccount);
		healowTvAllows.setText((String)dispatch(114764, R.string.login_healow_tv_see_doctor_online));
		createAccountText.setText((String)dispatch(133889, R.string.login_consult_doctor_for_video_visit));
		return rootView;
	}
}
