/*
 * Receives the outcome of the provider search request and updates ProviderSearchActivity. dispatch
 * maps a code to report on failure or to handle on a result. handle swaps in a fresh providers
 * list and refreshes the adapter, showing a no-results label when the list is empty. report shows
 * a dialog with the given message or a default one.
 */
package com.cynelix.healow.modules.messages;

import android.app.Dialog;
import android.widget.ListView;
import android.widget.TextView;

import com.cynelix.healow.ae.R;
import com.cynelix.healow.pojo.messages.RoutingProvider;
import com.cynelix.healow.pojo.messages.RoutingProviderResponse;
import com.cynelix.healow.utilities.CommonUtilities;

import java.util.ArrayList;
import java.util.List;

import app.reflect.MersenneRandom;

import unnamed.DialogFactory;
import unnamed.Dispatcher19;

public class SearchCallback implements Dispatcher19 {

    /**
     * Held to reach the activity's providers list, adapter and views.
     */
    public final ProviderSearchActivity activity;
    public SearchCallback(final ProviderSearchActivity context) {
        this.activity = context;
    }

    @Override
    public void handle(Object result) {
		// A null result leaves the current list and adapter untouched.
		RoutingProviderResponse data = (RoutingProviderResponse)result;
        if (data!=null){
            // A new list is assigned rather than the old one cleared, so previous results
            // disappear even when the response has no providers.
            activity.providers=new ArrayList<RoutingProvider>();
            List<RoutingProvider> theProviders = data.getResponse();
            if(theProviders !=null && !theProviders.isEmpty()){
                activity.providers.addAll(theProviders);
            }else{
                // With no providers, the no-data label becomes the list's empty view, which the
                // ListView shows while the adapter count is 0.
                final TextView empty = (TextView) activity.findViewById(R.id.tvLblNoData);
                empty.setText(activity.resolveText(R.string.general_no_results_found));
                ListView list= (ListView)activity.findViewById(R.id.providerListView);
                list.setEmptyView(empty);
            }
            activity.adapter.notifyDataSetChanged();
        }


    }

    @Override
    public void report(String message) {
        // A null message falls back to the generic failed-to-get-provider text.
        message = message == null ? activity.resolveText(R.string.records_message_failed_to_get_provider) : message;
        Dialog dialog = (Dialog)DialogFactory.createDialog(172131, message, activity);
        CommonUtilities.route(8517, activity, dialog);
    }

    // routes a dispatch code to the error or result handler
    @Override
    public Object dispatch(int code, Object... args) {
        // The code is reduced modulo a value mixed from MersenneRandom.nextKey. Remainder 213
        // passes args[0] to report as the message, 491 passes it to handle, and any other
        // remainder is ignored; every path returns null.
        switch (code % (0x711ae01c ^ MersenneRandom.nextKey())) {
            case 213:
                report((String) args[0]);
                break;
            case 491:
                handle(args[0]);
                break;
            default:
                return null;
        }
        return null;
    }

	
}
