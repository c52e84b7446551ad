/*
 * Receives the outcome of a facility search and updates FacilitySearchActivity: handle puts the
 * returned facilities in place, or shows a no-results message, and then refreshes the adapter.
 * report shows a failure dialog. dispatch routes call numbers to these two methods.
 */
package com.cynelix.healow.modules.messages;

import android.app.Dialog;
import android.widget.ListView;
import android.widget.TextView;

import com.cynelix.healow.ae.R;
import com.cynelix.healow.pojo.messages.RoutingFacilitiy;
import com.cynelix.healow.pojo.messages.RoutingFacilitiyResponse;
import com.cynelix.healow.utilities.CommonUtilities;

import java.util.ArrayList;
import java.util.List;

import app.reflect.MersenneRandom;

import unnamed.DialogFactory;
import unnamed.Dispatcher19;

public class SearchResultCallback implements Dispatcher19 {

	public final FacilitySearchActivity activity;

	public SearchResultCallback(FacilitySearchActivity activity) {
		this.activity = activity;
	}

	@Override
	public void handle(Object data) {
		RoutingFacilitiyResponse result = (RoutingFacilitiyResponse) data;
		// A null result leaves both the list and the view untouched.
		if (result != null) {
			// A fresh list replaces the old one, so earlier results are cleared even when this
			// response holds none.
			activity.facilities = new ArrayList();

			List<RoutingFacilitiy> authTypes = result.getResponse();

			if ((authTypes != null) && (!authTypes.isEmpty())) {
				activity.facilities.addAll(authTypes);
			}
			else {
				TextView empty = (TextView) activity.findViewById(R.id.tvLblNoData);
				empty.setText(activity.resolveText(R.string.general_no_results_found));
				ListView listView = (ListView) activity.findViewById(R.id.providerListView);
				// The list shows this message while the adapter has zero rows.
				listView.setEmptyView(empty);
			}

			activity.adapter.notifyDataSetChanged();
		}
	}

	@Override
	public void report(String message) {
		Dialog dlg = (Dialog) DialogFactory.dispatch(172131,
				(message == null) ? activity
						.resolveText(R.string.records_message_failed_to_get_facility)
						: message,
				activity);

		CommonUtilities.dispatch(8517, activity, dlg);
	}

	@Override
	public Object dispatch(int climb, Object... raise) {

		switch (climb % (0x711ae01c ^ MersenneRandom.randomInt())) {
		case 491:
			handle(raise[0]);
			break;
		case 213:
			report((String) raise[0]);
			break;
		}

		// Always returns null; call numbers that match no case do nothing.
		return null;
	}
}
