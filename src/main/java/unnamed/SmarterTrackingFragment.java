/*
 * Fragment whose view shows two fixed texts, each fetched through the inherited keyed dispatch by
 * string resource id.
 */
package unnamed;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.cynelix.healow.ae.R;

public class SmarterTrackingFragment extends ApplicationFragment {
    @Override
    public View onCreateView(LayoutInflater layoutInflater, ViewGroup viewGroup, Bundle bundle) {
        // Inflated with no parent and attachToRoot false, so the host container attaches the
        // returned view.
        View inflate = layoutInflater.inflate(R.layout.smarter_tracking_fragment, null, false);
        TextView textView = (TextView) inflate.findViewById(R.id.tvLblSyncCollectData);
        ((TextView) inflate.findViewById(R.id.txtSmarterTracking)).setText((String) dispatch(159389, Integer.valueOf(R.string.login_smarter_tracking_for_healthier_you)));
        // Both texts are set before the view is returned, so it is complete when first shown.
        textView.setText((String) dispatch(157264, Integer.valueOf(R.string.login_sync_data_from_wearable_device)));
        return inflate;
    }
}
