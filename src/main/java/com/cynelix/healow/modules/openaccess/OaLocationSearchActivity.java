/*
 * Lets the user find a location by typing or speaking a query, and returns the chosen location to
 * the calling screen. performSearch builds a request URL from the appointment search base URL, a
 * computed path and the URL-encoded query, then starts a RequestTask that calls back handle() with
 * an OALocationSearchResponse or report() with an error. handle() fills LocationAdapter, whose
 * zipFirst flag is set by each search to pick the row text order. Tapping a row puts the GeoDetail
 * and an int forwarded from the launching intent into the result and finishes; blanking the query
 * clears the list.
 */
package com.cynelix.healow.modules.openaccess;

import android.app.Dialog;
import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.EditorInfo;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.TextView;

import com.cynelix.healow.ae.R;
import com.cynelix.healow.pojo.openaccess.GeoDetail;
import com.cynelix.healow.pojo.openaccess.OALocationSearchResponse;
import com.cynelix.healow.utilities.CommonUtilities;
import com.cynelix.healow.utilities.Global;
import com.cynelix.healow.utilities.superactivities.CustomNewTitleActivity;

import java.io.UnsupportedEncodingException;
import java.net.URLEncoder;
import java.nio.charset.Charset;
import java.util.ArrayList;
import java.util.List;

import app.reflect.Codec2;
import app.reflect.RandomSource;
import app.reflect.CryptoUtils;
import app.reflect.KeyProviderWQ;
import app.reflect.SignatureUtils2;
import app.reflect.Seeds;
import app.reflect.ShortTable;
import app.reflect.CharCursor;
import app.reflect.SeedTable;
import app.reflect.SeedMixer;
import app.reflect.MersenneRandom;
import app.reflect.EnvironmentChecks;
import app.reflect.BinaryUtil;

import unnamed.IntentRouter;
import unnamed.RequestTask;
import unnamed.DialogFactory;
import unnamed.TextUtils2;
import unnamed.RequestParams;
import unnamed.Dispatcher19;

/**
 * The activity is its own listener for editor actions, row taps and text changes, and its own
 * Dispatcher19 callback, so RequestTask results come back to handle() and report().
 */
public class OaLocationSearchActivity extends CustomNewTitleActivity implements TextView.OnEditorActionListener, AdapterView.OnItemClickListener, Dispatcher19, TextWatcher {
	public EditText searchBox;
	public LocationAdapter locationAdapter;
	public TextView noResultView;

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.oa_location_search);
		setTitle(resolveText(R.string.open_access_location_search));
		hideRightAction();
		findViewById(R.id.btnSpeak).setOnClickListener(this);
		noResultView = (TextView) findViewById(R.id.noResultFound);
		((TextView) findViewById(R.id.sectionTitle)).setText(resolveText(R.string.open_access_locations));
		searchBox = (EditText) findViewById(R.id.locationSearchBox);
		searchBox.setHint(resolveText(R.string.open_access_please_choose_a_location));
		searchBox.setOnEditorActionListener(this);
		searchBox.addTextChangedListener(this);
		// ArrayAdapter keeps and changes this list, so add() and clear() in handle() act on it
		// directly.
		locationAdapter = new LocationAdapter(new ArrayList<GeoDetail>(0));
		ListView lv = (ListView) findViewById(R.id.listViewLocationSearch);
		lv.setAdapter(locationAdapter);
		lv.setOnItemClickListener(this);
	}
	
	@SuppressWarnings("unchecked")
	@Override
	public void handle(Object obj) {
		// The title section and the no-result wording are set on every response, so they stay
		// hidden only until the first search finishes.
		findViewById(R.id.locationTitleSection).setVisibility(View.VISIBLE);
		noResultView.setText(resolveText(R.string.open_access_no_location_found));
		// A null response shows the no-result label. A response whose list is null changes
		// nothing, so the previous results and label stay as they were.
		OALocationSearchResponse locatoinResponse = (OALocationSearchResponse)obj;
		if(locatoinResponse != null) {
			List<GeoDetail> locatoinList = locatoinResponse.getLocationList();
			if(locatoinList != null && locationAdapter != null){
				noResultView.setVisibility(View.GONE);
				locationAdapter.clear();
				// Null entries are skipped. Emptiness is checked on the raw list, so a response of
				// [null, null] gives an empty adapter with the label hidden.
				for (GeoDetail loc : locatoinList) {
					if(loc != null){
						locationAdapter.add(loc);
					}
				}
				// Called once after the loop, so the list redraws a single time per response.
				locationAdapter.notifyDataSetChanged();
				if(locatoinList.isEmpty()){
					noResultView.setVisibility(View.VISIBLE);
				} else {
					noResultView.setVisibility(View.GONE);
				}
			}
		} else {
			noResultView.setVisibility(View.VISIBLE);
		}
	}

	@Override
	public void onClick(View v) {
		switch (v.getId()) {
		// The speak button is handled here; any other id falls through to the superclass.
		case R.id.btnSpeak:
			IntentRouter.dispatch(142378, this);
			break;
		default:
			super.onClick(v);
			break;
		}
	}

	@Override
	public void onActivityResult(int req, int res, Intent data) {
		try {
			super.onActivityResult(req, res, data);
			// Only request code 11 with RESULT_OK is used, and only the first string in the
			// returned list. A null intent or list, or an empty list, throws inside the try and
			// goes to the catch below instead of crashing.
			if (req == 11 && res == RESULT_OK) {
				String decodeOffset1 = BinaryUtil.decodeOffset("", (short) (MersenneRandom.randomInt() ^ 0xffffbdb5), (short) (MersenneRandom.randomInt() ^ 0xfffffe33));
			    List<String> nameList = data.getStringArrayListExtra(decodeOffset1);
				String name = nameList.get(0);
				if (name != null && !name.isEmpty()) {
					searchBox.setText(name);
					// A spoken result searches at once. Typed text needs the keyboard search
					// action.
					performSearch();
				}
			}
		} catch (RuntimeException e) {
			CommonUtilities.dispatch(8566, e, true,
					EnvironmentChecks.decodeString("", (short) (SeedTable.getSeedInt() ^ 0xffffb2e0), (short) (SeedTable.getSeedInt() ^ 0xffffb156)),
					CryptoUtils.decodeOffset("", (short) (SeedMixer.newSeed() ^ 0xffffe7c8), (short) (SeedMixer.newSeed() ^ 0xffffe4ea)));
		}
	}

	@Override
	public void afterTextChanged(Editable s) {
	}

	@Override
	public void beforeTextChanged(CharSequence s, int start, int count, int after) {
	}

	@Override
	public void onTextChanged(CharSequence s, int start, int before, int count) {
		// Trimming makes whitespace-only text, such as "   ", count as empty. Non-blank edits do
		// nothing here and never start a search.
		if(TextUtils.isEmpty(s.toString().trim())) {
			if(locationAdapter != null){
				locationAdapter.clear();
				locationAdapter.notifyDataSetChanged();
			}
			findViewById(R.id.locationTitleSection).setVisibility(View.GONE);
			noResultView.setVisibility(View.GONE);
		}
	}

	@Override
	public void onItemClick(AdapterView<?> adapter, View v, int position, long id) {
		// The item is read from the adapter attached to the tapped ListView, so it is the same
		// GeoDetail that was shown in that row.
		GeoDetail geo =(GeoDetail)adapter.getAdapter().getItem(position);
		Intent data = new Intent();
		// decode the extra key for the selected location
		short locationSeed = (short) (MersenneRandom.randomInt() ^ 0xffffa13a);
		int[] locationCodes = new int["".length()];
		CharCursor locationCursor = new CharCursor("");
		int locationLength = 0;
		// Each character of the source string goes through Codec2 shifted by three times the seed
		// plus its index; the resulting string is the extra key for the location.
		while (locationCursor.hasNext()) {
			int ch = locationCursor.next();
			Codec2 codec = Codec2.of(ch);
			locationCodes[locationLength] = codec.fromValue(codec.toValue(ch) - (locationSeed + locationSeed + locationSeed + locationLength));
			locationLength++;
		}
		data.putExtra(new String(locationCodes, 0, locationLength), geo);
		Intent in1= getIntent();
		// decode the extra key forwarded from the calling intent
		short forwardSeed = (short) (Seeds.seedInt() ^ 0x63df);
		int[] forwardCodes = new int["".length()];
		CharCursor forwardCursor = new CharCursor("");
		int forwardLength = 0;
		// Here the shift is the seed XOR the index, added instead of subtracted.
		while (forwardCursor.hasNext()) {
			int ch = forwardCursor.next();
			Codec2 codec = Codec2.of(ch);
			forwardCodes[forwardLength] = codec.fromValue((forwardSeed ^ forwardLength) + codec.toValue(ch));
			forwardLength++;
		}
		String decodeOffset2 = new String(forwardCodes, 0, forwardLength);
		// The calling intent's int is passed back under the same key, or 0 if it was never set.
		data.putExtra(decodeOffset2, in1.getIntExtra(decodeOffset2, 0));
		setResult(RESULT_OK, data);
		finish();		
	}

	@Override
	public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
		boolean handled = false;
        if(actionId==EditorInfo.IME_ACTION_SEARCH){
              // && binds tighter than ||, so this means null event OR (Enter AND key-up). A
              // soft-keyboard action usually has no event; a hardware Enter searches on release
              // only, and its key-down returns false.
              if(event==null||event.getKeyCode()==KeyEvent.KEYCODE_ENTER&&event.getAction()==KeyEvent.ACTION_UP){
            	  performSearch();
            	  handled=true;
              }
        }
		return handled;
	}
		
    /**
     * Starts one search for the trimmed text; blank text returns without a request.
     */
    public final void performSearch() {
    	String searchURL = null;
		String searchText = searchBox.getText().toString().trim();
        if (!"".equals(searchText)) {
			try {
				// The path appended here uses ShortTable.keys, taken cyclically by index, XOR
				// index times step plus seed. Index 5 with a 4-key table uses keys[1].
				StringBuilder searchBuilder = new StringBuilder().append(Global.getAppointmentSearchUrl());
				// decode the path appended to the base search URL
				short pathSeed = (short) (RandomSource.getSeedInt() ^ 0xffffafc3);
				short pathStep = (short) (RandomSource.getSeedInt() ^ 0xffffd119);
				int[] pathCodes = new int["".length()];
				CharCursor pathCursor = new CharCursor("");
				int pathLength = 0;
				while (pathCursor.hasNext()) {
					int ch = pathCursor.next();
					Codec2 codec = Codec2.of(ch);
					int value = codec.toValue(ch);
					short[] keys = ShortTable.keys;
					pathCodes[pathLength] = codec.fromValue(value - (keys[pathLength % keys.length] ^ pathLength * pathStep + pathSeed));
					pathLength++;
				}
				searchBuilder.append(new String(pathCodes, 0, pathLength));
				// decode the charset name used to encode the query
				short charsetSeed = (short) (SeedMixer.newSeed() ^ 0xffffb686);
				int[] charsetCodes = new int["".length()];
				CharCursor charsetCursor = new CharCursor("");
				int charsetLength = 0;
				while (charsetCursor.hasNext()) {
					int ch = charsetCursor.next();
					Codec2 codec = Codec2.of(ch);
					charsetCodes[charsetLength] = codec.fromValue(codec.toValue(ch) - (charsetSeed + charsetSeed + charsetLength));
					charsetLength++;
				}
				String charsetName = new String(charsetCodes, 0, charsetLength);
				// URLEncoder turns spaces into '+' and escapes reserved characters; if the
				// computed charset name is empty, the platform default charset is used.
				searchURL = searchBuilder.append(URLEncoder.encode(searchText, charsetName.isEmpty() ? Charset.defaultCharset().name() : charsetName)).toString();
				RequestParams reqParams = new RequestParams(1, 11, searchURL);
				Dialog loadingDlg = DialogFactory.createLoadingDialog(this);
				// The flag is set before the request starts, so the response rows are drawn in the
				// order matching this query. Rows already shown change only on their next redraw.
				boolean isITZip = (Boolean) CommonUtilities.dispatch(34075, searchText);
				if (isITZip) {
					locationAdapter.setZipFirst(true);
				} else {
					locationAdapter.setZipFirst(false);
				}
				// The loading dialog is handed to RequestTask, which is given the response class
				// it should produce.
				new RequestTask(this, this, loadingDlg, reqParams).execute(OALocationSearchResponse.class);
			} catch (UnsupportedEncodingException e) {
				// decode the log tag
				short tagSeed = (short) (KeyProviderWQ.newSeed() ^ 0xffff9b17);
				int[] tagCodes = new int["".length()];
				CharCursor tagCursor = new CharCursor("");
				int tagLength = 0;
				while (tagCursor.hasNext()) {
					int ch = tagCursor.next();
					Codec2 codec = Codec2.of(ch);
					int value = codec.toValue(ch);
					short[] keys = ShortTable.keys;
					tagCodes[tagLength] = codec.fromValue(value - (keys[tagLength % keys.length] ^ tagSeed + tagLength));
					tagLength++;
				}
				String tag = new String(tagCodes, 0, tagLength);
				CommonUtilities.dispatch(8566, e, true, tag, e.getMessage());
			}
		}
    }


    /**
     * Inner class so it can use the activity as its Context. The resource id 0 is never inflated
     * by ArrayAdapter because getView supplies its own layout.
     */
    public class LocationAdapter extends ArrayAdapter<GeoDetail> {

        public final LayoutInflater inflater;

        public boolean zipFirst;

        public LocationAdapter(List<GeoDetail> objects) {
            super(OaLocationSearchActivity.this, 0, objects);
            // getSystemService with a Class argument needs API level 23 or later.
            inflater = (LayoutInflater) OaLocationSearchActivity.this.getSystemService(LayoutInflater.class);
        }

        public void setZipFirst(boolean zipFirst) {
            this.zipFirst = zipFirst;
        }

        @Override
        public View getView(int position, View rowView, ViewGroup parent) {
            ViewHolder viewHolder;
            // New rows get a ViewHolder in their tag; recycled rows reuse it and skip
            // findViewById.
            if (rowView == null) {
                rowView = inflater.inflate(R.layout.oa_list_item_location_search, null);
                TextView textViewNews = (TextView) rowView.findViewById(R.id.location);
                viewHolder = new ViewHolder(textViewNews);
                rowView.setTag(viewHolder);
            } else {
                viewHolder = (ViewHolder) rowView.getTag();
            }
            GeoDetail item = getItem(position);
            // For a null item the row is returned without new text, so a recycled row keeps what
            // it showed before.
            if (item != null) {
                // zipFirst is read once per row, so the whole label uses one order.
                final boolean temp = zipFirst;
                // decode the separator placed between city and state
                short separatorSeed = (short) (MersenneRandom.randomInt() ^ 0xffff9ab4);
                int[] separatorCodes = new int["".length()];
                CharCursor separatorCursor = new CharCursor("");
                int separatorLength = 0;
                while (separatorCursor.hasNext()) {
                    int ch = separatorCursor.next();
                    Codec2 codec = Codec2.of(ch);
                    separatorCodes[separatorLength] = codec.fromValue(separatorSeed + separatorLength + codec.toValue(ch));
                    separatorLength++;
                }
                String separator = new String(separatorCodes, 0, separatorLength);
                String displayLocation;
                // With zipFirst the label reads zip, then city and state; otherwise city and
                // state, then zip. TextUtils2.systemPropertyValue sits between the zip and the
                // city/state part.
                if (temp) {
                    displayLocation = item.getZip() + TextUtils2.systemPropertyValue + item.getCity() + separator + item.getState();
                } else {
                    displayLocation = item.getCity() + separator + item.getState() + TextUtils2.systemPropertyValue + item.getZip();
                }
                viewHolder.locationText.setText(displayLocation);
            }
            return rowView;
        }
    }

    /**
     * Static so it holds no reference to the activity; it only caches the row's location TextView.
     */
    public static class ViewHolder {
        public final TextView locationText;

        public ViewHolder(TextView locationText) {
            this.locationText = locationText;
        }
    }

	@Override
	public void report(String error) {
		// A null error falls back to the generic location-search failure text; the dialog is built
		// by DialogFactory and shown through dispatch 8517.
		CommonUtilities.dispatch(8517, this, (Dialog) DialogFactory.createDialog(172131, error == null?this.resolveText(R.string.general_search_for_location_failure_alert):error, this));
	}
	
}
