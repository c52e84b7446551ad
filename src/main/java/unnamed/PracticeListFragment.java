package unnamed;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AbsListView;
import android.widget.Adapter;
import android.widget.HeaderViewListAdapter;
import android.widget.LinearLayout;
import android.widget.ListAdapter;
import android.widget.ListView;
import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;

import com.cynelix.healow.ae.R;
import com.cynelix.healow.pojo.practices.Practice;
import com.cynelix.healow.pojo.practices.PracticeSearchResponse;
import com.cynelix.healow.pojo.practices.PracticeSuggestion;
import com.cynelix.healow.pojo.practices.Practices;
import com.cynelix.healow.utilities.superactivities.DefaultSlidingFragmentActivity;
import com.cynelix.healow.views.SimpleWebViewActivity;
import com.jeremyfeinstein.slidingmenu.lib.SlidingMenu;
import com.jeremyfeinstein.slidingmenu.lib.app.SlidingFragmentActivity;

import java.util.ArrayList;
import java.util.List;

import app.reflect.BinaryUtil;
import app.reflect.CharCursor;
import app.reflect.Codec2;
import app.reflect.IntegrityScanner;
import app.reflect.KeyProvider;
import app.reflect.LabelDecoder;
import app.reflect.MersenneRandom;
import app.reflect.MessageDecoder;
import app.reflect.PayloadUtil;
import app.reflect.RandomSource;
import app.reflect.ReflectionHelper;
import app.reflect.SeedMixer;
import app.reflect.SeedTable;
import app.reflect.TextDecoder;

public class PracticeListFragment extends ApplicationFragment implements PracticeSearchCallback, AbsListView.OnScrollListener, View.OnClickListener {
	
	public SearchWizardHost host;
	public PracticeSearchCallback callback;
	public PracticeSearchAdapter adapter;
	public List practiceList = new ArrayList<>();
	public int pagedTotal;
	public boolean hasMoreResults;
	public Named named;
	public PracticeSearchResponse lastResponse;

	@Override
	public View onCreateView(LayoutInflater inf, ViewGroup container, Bundle savedInstanceState) {
            CrashHandler.log(LabelDecoder.decode("", (short)(RandomSource.getSeedInt() ^ 0xffffe666)),
                    MessageDecoder.decode("", (short)(ReflectionHelper.nextSeed() ^ 0xffffe96f)));
            View categoryView = inf.inflate(R.layout.is_search_listview, container, false);
            ListView listView = (ListView) categoryView.findViewById(R.id.searchListView);
            PracticeSearchAdapter currentAdapter = adapter;
            if (currentAdapter != null) {
                listView.setAdapter(currentAdapter);
                dispatch(12751, getActivity(), categoryView, listView, lastResponse);
            }
            listView.setOnScrollListener(this);
            TextView tv_EmptyList = (TextView) categoryView.findViewById(R.id.emptyListLayout);
            tv_EmptyList.setText((String)dispatch(2139, Integer.valueOf(R.string.general_no_results_found)));
            TextView cannotFindYou = (TextView) categoryView.findViewById(R.id.cannotFindProvider);
            cannotFindYou.setText((String)dispatch(97764, Integer.valueOf(R.string.login_cant_find_you_doc)));
            cannotFindYou.setOnClickListener(this);
            return categoryView;
	}

	@Override
	public void onActivityCreated(Bundle outState) {
            short firstKey = (short)(SeedMixer.newSeed() ^ 0xffffd258);
            int[] firstChars = new int["".length()];
            CharCursor firstCursor = new CharCursor("");
            int firstCount = 0;
            while (firstCursor.hasMore()) {
                int c = firstCursor.nextChar();
                Codec2 codec = Codec2.select(c);
                firstChars[firstCount] = codec.encode(codec.offset(c) - (firstKey ^ firstCount));
                firstCount++;
            }
            String tag = new String(firstChars, 0, firstCount);
            short secondKey = (short)(KeyProvider.key() ^ 0x62e0);
            int[] secondChars = new int["".length()];
            CharCursor secondCursor = new CharCursor("");
            int secondCount = 0;
            while (secondCursor.hasMore()) {
                int c = secondCursor.nextChar();
                Codec2 codec = Codec2.select(c);
                secondChars[secondCount] = codec.encode(secondKey + secondKey + secondKey + secondCount + codec.offset(c));
                secondCount++;
            }
            CrashHandler.log(tag, new String(secondChars, 0, secondCount));
            super.onActivityCreated(outState);
	}

	@Override
	public void onAttach(Activity activity) {
            handleEvent(119117, activity);
	}

	@Override
	public void onDestroy() {
            handleEvent(21269);
	}
	
	@Override
	public Object dispatch(int code, Object ... args) {
            return handleEvent(code, args);
	}
	
	// Every entry point funnels through here; the code is reduced by a runtime key to pick the case.
	private Object handleEvent(int code, Object ... args) {
            int reduced = code % (0x711ae01c ^ MersenneRandom.randomInt());
            switch (reduced) {
                case 1: {
                    // Rebuilds the suggestion header shown above the result list
                    Activity activity = (Activity)args[0];
                    View root = (View)args[1];
                    ListView listView = (ListView)args[2];
                    PracticeSearchResponse response = (PracticeSearchResponse)args[3];
                    lastResponse = response;
                    ListAdapter listAdapter = listView.getAdapter();
                    if (listAdapter != null && listAdapter instanceof HeaderViewListAdapter) {
                        HeaderViewListAdapter headerAdapter = (HeaderViewListAdapter) listAdapter;
                        while (headerAdapter.getHeadersCount() > 0) {
                            listView.removeHeaderView(listView.findViewById(R.id.practiceSearchHeader));
                        }
                        while (headerAdapter.getFootersCount() > 0) {
                            TextView footer = (TextView) listView.findViewById(R.id.practiceSearchFooter);
                            footer.setText((String)dispatch(8514, Integer.valueOf(R.string.general_no_results_found)));
                            listView.removeFooterView(footer);
                        }
                    }
                    boolean showSuggestions = response != null && response.isSuggestionFlag();
                    List<PracticeSuggestion> suggestions;
                    if (response != null) {
                        suggestions = response.getSuggestion();
                    } else {
                        suggestions = new ArrayList<>(0);
                    }
                    if (showSuggestions) {
                        root.findViewById(R.id.emptyListLayout).setVisibility(8);
                        LayoutInflater inflater = activity.getLayoutInflater();
                        TextView nameView = null;
                        ViewGroup header = (ViewGroup) inflater.inflate(R.layout.practice_search_suggestion_header, null);
                        ((TextView) header.findViewById(R.id.tvLblSuggestedResults))
                                .setText((String)dispatch(46764, Integer.valueOf(R.string.login_suggested_result)));
                        SuggestionClickListener headerListener = new SuggestionClickListener(this, header);
                        TextView toggle = (TextView) header.findViewById(R.id.tvLblShowHideSection);
                        toggle.setText((String)dispatch(153014, Integer.valueOf(R.string.login_hide_suggestion)));
                        toggle.setOnClickListener(headerListener);
                        ViewGroup suggestionList = (LinearLayout) header.findViewById(R.id.suggestionList);
                        suggestionList.removeAllViews();
                        int size = suggestions.size();
                        int index = 0;
                        while (index < size) {
                            View item = inflater.inflate(R.layout.practice_suggestion_result_list_item, null);
                            suggestionList.addView(item);
                            PracticeSuggestion suggestion = suggestions.get(index);
                            // The first four suggestions also appear as short name links
                            if (index == 0) {
                                nameView = (TextView) header.findViewById(R.id.providerName1);
                            } else if (index == 1) {
                                nameView = (TextView) header.findViewById(R.id.providerName2);
                            } else if (index == 2) {
                                nameView = (TextView) header.findViewById(R.id.providerName3);
                            } else if (index == 3) {
                                nameView = (TextView) header.findViewById(R.id.providerName4);
                            }
                            if (nameView != null) {
                                nameView.setText(suggestion.getProviderName());
                                nameView.setTag(suggestion);
                                nameView.setOnClickListener(headerListener);
                                nameView.setVisibility(0);
                            }
                            TextView providerName = (TextView) item.findViewById(R.id.providerName);
                            providerName.setText(suggestion.getProviderName());
                            providerName.setTag(suggestion.getProviderName());
                            TextView practiceName = (TextView) item.findViewById(R.id.practiceName);
                            practiceName.setText(suggestion.getPracticeName());
                            practiceName.setTag(suggestion.getPracticeName());
                            ((TextView) item.findViewById(R.id.practiceAddress)).setText(suggestion.getFullAddress());
                            String distance;
                            if (TextUtils2.isEmpty(String.valueOf(suggestion.getDistance()))) {
                                StringBuilder builder = new StringBuilder();
                                short key = (short)(RandomSource.getSeedInt() ^ 0xffff9688);
                                int[] chars = new int["".length()];
                                CharCursor cursor = new CharCursor("");
                                int count = 0;
                                while (cursor.hasMore()) {
                                    int c = cursor.nextChar();
                                    Codec2 codec = Codec2.select(c);
                                    chars[count] = codec.encode(key + key + count + codec.offset(c));
                                    count++;
                                }
                                distance = builder.append(new String(chars, 0, count))
                                        .append((String)dispatch(25514, Integer.valueOf(R.string.open_access_miles))).toString();
                            } else {
                                distance = suggestion.getDistance()
                                        + BinaryUtil.decodeString("", (short)(RandomSource.getSeedInt() ^ 0xffff85c6), (short)(RandomSource.getSeedInt() ^ 0xfffff08d))
                                        + (String)dispatch(4264, R.string.open_access_miles);
                            }
                            ((TextView) item.findViewById(R.id.practiceDistance)).setText(distance);
                            View divider = item.findViewById(R.id.divider);
                            divider.setLayerType(1, null);
                            if (index == size - 1) {
                                divider.setVisibility(8);
                            }
                            item.setOnClickListener(new PracticeClickListener(this, suggestion));
                            index++;
                            nameView = null;
                        }
                        listView.setAdapter(null);
                        listView.addHeaderView(header, null, false);
                        listView.setAdapter(this.adapter);
                    }
                    return null;
                }
                case 19: {
                    host = null;
                    callback = null;
                    PracticeSearchAdapter currentAdapter = adapter;
                    if (currentAdapter != null) {
                        currentAdapter.release();
                        adapter = null;
                    }
                    List list = practiceList;
                    if (list != null) {
                        list.clear();
                        practiceList = null;
                    }
                    named = null;
                    lastResponse = null;
                    super.onDestroy();
                    return null;
                }
                case 115: {
                    int requestCode = (Integer)args[0];
                    int resultCode = (Integer)args[1];
                    Intent data = (Intent)args[2];
                    if (requestCode == 102 && resultCode == 100) {
                        String key = TextDecoder.decode("", (short)(KeyProvider.key() ^ 0x2b37));
                        Practice practice = null;
                        if (data != null) {
                            practice = (Practice) data.getParcelableExtra(key);
                        }
                        if (practice != null) {
                            Bundle bundle = new Bundle();
                            bundle.putParcelable(key, practice);
                            host.showMode(3, false, bundle);
                        }
                    }
                    super.onActivityResult(requestCode, resultCode, data);
                    return null;
                }
                case 117: {
                    Activity activity = (Activity)args[0];
                    super.onAttach(activity);
                    if (!(activity instanceof SearchWizardHost) || !(activity instanceof PracticeSearchCallback) || !(activity instanceof Named)) {
                        throw new ClassCastException(activity.toString() + TextDecoder.unmask("", (short)(SeedMixer.newSeed() ^ 0xffffbfc9)));
                    }
                    host = (SearchWizardHost) activity;
                    callback = (PracticeSearchCallback) activity;
                    named = (Named) activity;
                    return null;
                }
                case 776: {
                    PracticeSearchResponse response = (PracticeSearchResponse)args[0];
                    boolean reset = (Boolean)args[1];
                    boolean sendDataToServer = (Boolean)args[2];
                    Activity activity = getActivity();
                    View root = getView();
                    List<Practices> practices = response != null ? response.getPractices() : null;
                    hasMoreResults = reset;
                    if (sendDataToServer) {
                        // Appends the next page to the current list
                        if (practices != null) {
                            practiceList.addAll(practices);
                            adapter.notifyDataSetChanged();
                        }
                    } else {
                        pagedTotal = 0;
                        ListView listView = root != null ? (ListView) root.findViewById(R.id.searchListView) : null;
                        if (adapter == null) {
                            if (practices != null) {
                                practiceList.clear();
                                practiceList.addAll(practices);
                            }
                            if (activity != null) {
                                adapter = new PracticeSearchAdapter((DefaultSlidingFragmentActivity) activity, host, practiceList);
                                if (activity instanceof SlidingFragmentActivity) {
                                    SlidingMenu slidingMenu = ((SlidingFragmentActivity)activity).getSlidingMenu();
                                    if (slidingMenu != null) {
                                        slidingMenu.setOnClosedListener(adapter);
                                    }
                                }
                            }
                            if (activity != null && root != null && listView != null) {
                                dispatch(61626, activity, root, listView, response);
                            }
                            if (listView != null) {
                                listView.setAdapter(adapter);
                            }
                        } else {
                            adapter.clear();
                            if (activity != null && root != null && listView != null) {
                                dispatch(108376, activity, root, listView, response);
                            }
                            if (practices != null) {
                                adapter.addAll(practices);
                            }
                            adapter.notifyDataSetChanged();
                        }
                        if (listView != null) {
                            Adapter listAdapter = listView.getAdapter();
                            int headersCount = 0;
                            int itemCount = 0;
                            if (listAdapter != null) {
                                headersCount = ((listAdapter instanceof HeaderViewListAdapter) ? ((HeaderViewListAdapter)listAdapter).getHeadersCount() : 0);
                                itemCount = listAdapter.getCount() - headersCount;
                            }
                            if (headersCount > 0) {
                                listView.setVisibility(0);
                                if (itemCount > 0) {
                                    root.findViewById(R.id.emptyListLayout).setVisibility(8);
                                } else {
                                    listView.addFooterView(activity.getLayoutInflater().inflate(R.layout.no_practices_message, null), null, false);
                                    root.findViewById(R.id.emptyListLayout).setVisibility(8);
                                    if (adapter != null) {
                                        adapter.notifyDataSetChanged();
                                    }
                                }
                            } else if (itemCount > 0) {
                                listView.setVisibility(0);
                                root.findViewById(R.id.emptyListLayout).setVisibility(8);
                            } else {
                                listView.setVisibility(8);
                                root.findViewById(R.id.emptyListLayout).setVisibility(0);
                            }
                        }
                    }
                    return null;
                }
                case 1102: {
                    String providerDisplayName = (String)args[0];
                    String providerSearchDisplayAddress = (String)args[1];
                    String providerName = (String)args[2];
                    String practiceAddress = (String)args[3];
                    boolean fromSuggestions = (Boolean)args[4];
                    int internalPad = (Integer)args[5];
                    boolean firstTime = (Boolean)args[6];
                    callback.onProviderSelected(providerDisplayName, providerSearchDisplayAddress, providerName, practiceAddress, fromSuggestions, internalPad, firstTime);
                    return null;
                }
                case 1398: {
                    if (((View)args[0]).getId() == R.id.cannotFindProvider) {
                        FragmentActivity activity = getActivity();
                        if (activity != null) {
                            Intent intent = new Intent(activity, SimpleWebViewActivity.class);
                            String name = named.getLabel();
                            intent.putExtra(PayloadUtil.decode("", (short)(MersenneRandom.randomInt() ^ 0xffff8474),
                                    (short)(MersenneRandom.randomInt() ^ 0xffffe153)), name);
                            short key = (short)(SeedTable.seed() ^ 0x38d0);
                            int[] chars = new int["".length()];
                            CharCursor cursor = new CharCursor("");
                            int count = 0;
                            while (cursor.hasMore()) {
                                int c = cursor.nextChar();
                                Codec2 codec = Codec2.select(c);
                                chars[count] = codec.encode(codec.offset(c) - (key + count));
                                count++;
                            }
                            intent.putExtra(new String(chars, 0, count), 8);
                            try {
                                IntegrityScanner.scan();
                            } catch (Exception ignored) {}
                            startActivityForResult(intent, 102);
                        }
                    }
                    return null;
                }
                case 1530: {
                    int firstVisibleItem = (Integer)args[1];
                    int visibleItemCount = (Integer)args[2];
                    int totalItemCount = (Integer)args[3];
                    boolean atEnd = false;
                    if (totalItemCount > 0) {
                        if (firstVisibleItem + visibleItemCount == totalItemCount) {
                            atEnd = true;
                        }
                    }
                    // Requests more results once per list size when the end is reached
                    if (atEnd && pagedTotal != totalItemCount) {
                        onLoadingChanged(true);
                        pagedTotal = totalItemCount;
                    }
                    return null;
                }
                case 1532:
                    return null;
                case 1785:
                    callback.onLoadingChanged((Boolean)args[0]);
                    return null;
                default:
                    return super.dispatch(reduced, args);
            }
	}
	
	@Override
	public void onScroll(AbsListView view, int firstVisibleItem, int visibleItemCount, int totalItemCount) {
            handleEvent(54655, view, firstVisibleItem, visibleItemCount, totalItemCount);
	}

	@Override
	public void onScrollStateChanged(AbsListView view, int scrollState) {
            handleEvent(24907, view, scrollState);
	}

	@Override
	public void onClick(View view) {
            handleEvent(137398, view);
	}

	@Override
	public void onProviderSelected(String providerDisplayName, String providerSearchDisplayAddress, String providerName, String practiceAddress, boolean fromSuggestions, int internalPad, boolean firstTime) {
            handleEvent(43602, providerDisplayName, providerSearchDisplayAddress, providerName, practiceAddress, fromSuggestions, internalPad, firstTime);
	}

	@Override
	public void onActivityResult(int requestCode, int resultCode, Intent data) {
            handleEvent(29865, requestCode, resultCode, data);
	}

	@Override
	public void onLoadingChanged(boolean isLoading) {
            handleEvent(76160, isLoading);
	}

	@Override
	public void onPracticesFound(PracticeSearchResponse response, boolean reset, boolean sendDataToServer) {
            handleEvent(192026, response, reset, sendDataToServer);
	}
	
}
