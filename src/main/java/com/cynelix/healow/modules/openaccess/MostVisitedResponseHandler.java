/*
 * Handles the result of the most-visited providers request that the activity sends for the
 * selected practice. On success, it puts a "providers you have seen" header and those providers
 * into the host's adapter and listItems, creating the adapter if needed. On failure or success
 * alike, it then calls host.loadNextPage, so the paged practice list follows.
 */
package com.cynelix.healow.modules.openaccess;

import com.cynelix.healow.ae.R;
import com.cynelix.healow.pojo.openaccess.ProvidersMostVisitedPracticeResponse;
import com.cynelix.healow.pojo.openaccess.ProvidersMostVisitedPracticeWebResponse;

import java.util.ArrayList;
import java.util.List;

import app.reflect.MersenneRandom;

import unnamed.SectionEntry;
import unnamed.Dispatcher19;

public class MostVisitedResponseHandler implements Dispatcher19 {
    public final AvailableAppointmentsProvidersActivity host;

    public MostVisitedResponseHandler(AvailableAppointmentsProvidersActivity activity) {
        host = activity;
    }

    @Override
    public void handle(Object result) {
        handleMostVisited(68491, result);
    }

    /**
     * Picks a case from the reduced code, like the activity's handler. Unknown codes return null.
     */
    private Object handleMostVisited(int rawCode, Object... rawArgs) {
        int mostVisitedCode = rawCode % (0x711ae01c ^ MersenneRandom.randomInt());
        switch (mostVisitedCode) {
            case 213: {
                String message = (String) rawArgs[0];
                // A failed most-visited request still moves on to the paged provider list.
                host.loadNextPage();
                break;
            }
            case 491: {
                ProvidersMostVisitedPracticeWebResponse result = (ProvidersMostVisitedPracticeWebResponse) rawArgs[0];
                ProvidersMostVisitedPracticeResponse response = result != null ? result.getResponse() : null;
                List providers = response != null ? response.getApptAvailabilities() : null;

                List items = new ArrayList();
                // Creates and attaches the host's adapter if no earlier response has done so.
                if (host.providerAdapter == null) {
                    host.providerAdapter = host.new ProviderListAdapter();
                    host.providerListView.setAdapter(host.providerAdapter);
                }
                if (providers != null && !providers.isEmpty()) {
                    SectionEntry sectionItem = new SectionEntry(host.getResourceText(R.string.open_access_providers_you_have_seen_at));
                    items.add(sectionItem);
                    items.addAll(providers);

                    if (host.providerAdapter != null) {
                        // listItems is replaced with these rows, so the first paged response sees
                        // a non-empty list and adds its "providers at" header after them.
                        host.listItems = items;
                        host.providerAdapter.dispatch(17001, items);
                        host.providerAdapter.notifyDataSetChanged();
                    }
                }
                host.loadNextPage();
                break;
            }
            default:
                return null;
        }
        return null;
    }

    @Override
    public void report(String s) {
        handleMostVisited(2338, s);
    }

    @Override
    public Object dispatch(int code, Object... rawArgs) {
        return handleMostVisited(code, rawArgs);
    }
}
