package com.cynelix.healow.authentication;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.ListView;
import android.widget.TextView;

import com.cynelix.healow.ae.R;
import com.cynelix.healow.pojo.authentication.LocalPortalUser;
import com.cynelix.healow.utilities.CommonUtilities;
import com.cynelix.healow.utilities.superactivities.CustomNewTitleActivity;

import java.util.ArrayList;
import java.util.List;

import app.reflect.PayloadUtil;
import app.reflect.SeedMixer;

import unnamed.HealowDatabase;

/**
 * The practices linked to the user whose dashboard page is shown, to write a new message to (the dashboard's
 * compose buttons). The chosen portal is signed on to through SSOActivity, which goes on to the recipients of the
 * message (its action 7), as the account list of PatientActivity does for the records (action 6).
 */
public class SelectLinkedPortalActivity extends CustomNewTitleActivity implements AdapterView.OnItemClickListener {
	public int loggedInUid;
	public int viewedUid;
	public List<LocalPortalUser> portalUsers;

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.select_linked_portal);
		setTitle(resolveText(R.string.general_select));
		Intent intent = getIntent();
		loggedInUid = intent.getIntExtra(PayloadUtil.decodeText("", (short) (SeedMixer.newSeed() ^ 0xffffa526)), -1);
		viewedUid = intent.getIntExtra(PayloadUtil.decodeText("", (short) (SeedMixer.newSeed() ^ 0x3e6e)), -1);
		List users = (List) HealowDatabase.getInstance().dispatch(178622, viewedUid, loggedInUid, true);
		portalUsers = users != null ? users : new ArrayList<LocalPortalUser>(0);
		ListView list = (ListView) findViewById(R.id.portalList);
		list.setAdapter(new ArrayAdapter<LocalPortalUser>(this, R.layout.list_item_local_portal_user, R.id.nameRelation, portalUsers) {
			@Override
			public View getView(int position, View convertView, ViewGroup parent) {
				View row = super.getView(position, convertView, parent);
				LocalPortalUser user = getItem(position);
				((TextView) row.findViewById(R.id.nameRelation)).setText(user.getFullName() + " " + user.getRelationship());
				((TextView) row.findViewById(R.id.practice_name)).setText(user.getPracticeName());
				return row;
			}
		});
		list.setOnItemClickListener(this);
	}

	@Override
	public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
		LocalPortalUser account = portalUsers.get(position);
		Intent intent = new Intent(this, SSOActivity.class);
		intent.putExtra(PayloadUtil.decodeText("", (short) (SeedMixer.newSeed() ^ 0xffffaaaf)), loggedInUid);
		intent.putExtra(PayloadUtil.decodeText("", (short) (SeedMixer.newSeed() ^ 0xfffffe76)), account.getHealowUid());
		intent.putExtra(PayloadUtil.decodeText("", (short) (SeedMixer.newSeed() ^ 0xffffac5d)), account.getPortalApuId());
		intent.putExtra(PayloadUtil.decodeText("", (short) (SeedMixer.newSeed() ^ 0xffffc1d4)), account.getPortalUid());
		intent.putExtra(PayloadUtil.decodeText("", (short) (SeedMixer.newSeed() ^ 0x1500)), 7);
		CommonUtilities.startIntentSafely(this, intent);
		finish();
	}
}
