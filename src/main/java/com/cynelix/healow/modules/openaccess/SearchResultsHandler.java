/*
 * Handles the result of the provider name search. On success, it sets the host's searchActive,
 * which stops scroll paging, and replaces the adapter's content with either a "search results for"
 * header plus the providers or a "no result found for" header alone. A failed search changes
 * nothing.
 */
package com.cynelix.healow.modules.openaccess;

import com.cynelix.healow.ae.R;
import com.cynelix.healow.pojo.openaccess.ProvidersMostVisitedPracticeResponse;
import com.cynelix.healow.pojo.openaccess.ProvidersMostVisitedPracticeWebResponse;

import java.util.ArrayList;
import java.util.List;

import app.reflect.MersenneRandom;

import unnamed.Dispatcher19;
import unnamed.SectionItem4;

public class SearchResultsHandler
        implements Dispatcher19 {
    public final AvailableAppointmentsProvidersActivity host;

    public SearchResultsHandler(AvailableAppointmentsProvidersActivity _provider) {
        this.host = _provider;
    }

    private Object handleSearchResult(int rawCode, Object... rawArgs) {
        int searchCode = rawCode % (0x711ae01c ^ MersenneRandom.randomInt());
        switch (searchCode) {
            case 213: {
                // Failure is ignored: searchActive and the visible list stay as they were.
                String data = (String) rawArgs[0];
                break;
            }
            case 491: {
                Object result = rawArgs[0];
                // Set before the rows change, so the scroll handler stops loading pages while
                // results are shown.
                host.searchActive = true;
                ProvidersMostVisitedPracticeResponse response = result != null ? ((ProvidersMostVisitedPracticeWebResponse) result).getResponse() : null;
                List providers = response != null ? response.getApptAvailabilities() : null;
                if (host.providerAdapter != null)
                    host.providerAdapter.dispatch(155127);
                List items = new ArrayList();
                if (providers != null && !providers.isEmpty()) {
                    // The adapter is created only when there are providers. With no adapter and no
                    // results, the "no result" header is never shown.
                    if (host.providerAdapter == null) {
                        host.providerAdapter = host.new ProviderListAdapter();
                        host.providerListView.setAdapter(host.providerAdapter);
                    }
                    SectionItem4 sectionItem = new SectionItem4(host.getResourceText(R.string.open_access_search_results_for));
                    items.add(sectionItem);
                    items.addAll(providers);
                } else {
                    SectionItem4 sectionItem = new SectionItem4(host.getResourceText(R.string.open_access_no_result_found_for));
                    items.add(sectionItem);
                }
                // Hands the header and results to the existing adapter and redraws. The host's
                // listItems is untouched, so the clear button can restore the earlier list.
                if (host.providerAdapter != null) {
                    host.providerAdapter.dispatch(159376, items);
                    host.providerAdapter.notifyDataSetChanged();
                }
                break;
            }
            default:
                return null;
        }
        return null;
    }

    @Override
    public void report(String s) {
        handleSearchResult(19338, s);
    }

    @Override
    public Object dispatch(int code, Object... rawArgs) {
        return handleSearchResult(code, rawArgs);
    }

    @Override
    public void handle(Object result) {
        handleSearchResult(2616, result);
    }
}
