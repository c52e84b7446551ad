package unnamed;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.cynelix.healow.ae.R;

// The get-started tour's fourth page (HealowGetStartedActivity's pager, position 3): checking in to the next
// appointment. Not CheckInCardFragment, the dashboard's card, which needs a signed-in patient.
public class CheckInFragment extends ApplicationFragment {
    @Override
    public View onCreateView(LayoutInflater layoutInflater, ViewGroup viewGroup, Bundle bundle) {
        TextView textView = new TextView(getActivity());
        textView.setText((String) dispatch(159389, Integer.valueOf(R.string.home_tour_checkin_to_your_next_appointment)));
        return textView;
    }
}
