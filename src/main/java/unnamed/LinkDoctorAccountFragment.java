package unnamed;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

public class LinkDoctorAccountFragment extends ApplicationFragment {

    @Override
    public View onCreateView(LayoutInflater inflater,
            ViewGroup container, Bundle savedInstanceState) {
        View rootview = (View) inflater
                .inflate(
                        com.cynelix.healow.ae.R.layout.link_doctor_account_fragment,
                        null, false);
        TextView lblhealowid = (TextView) rootview
                .findViewById(com.cynelix.healow.ae.R.id.tvLblHealowIdProvides);
        TextView linkdoctxt = (TextView) rootview
                .findViewById(com.cynelix.healow.ae.R.id.txtLinkDocAcc);
        linkdoctxt.setText((String) dispatch(12764,
                com.cynelix.healow.ae.R.string.login_link_family_doc_account));
        lblhealowid.setText((String) dispatch(48889,
                com.cynelix.healow.ae.R.string.login_healow_id_provide_easy_access));
        return rootview;
    }
}
