/*
 * Lets the user pick a provider from a list fetched from the server and hands the choice back to
 * the calling screen. onCreate wires up the search box and list, checks whether a doctor id was
 * passed in, and runs a first search. searchProviders builds the request from the signed-in portal
 * user, the search text and either the preselected id or a default pair, then runs it with
 * SearchCallback. That callback replaces providers and notifies ProviderAdapter, which reads that
 * shared field directly. Tapping a row returns the doctor id and display name with RESULT_OK and
 * closes the screen.
 */
package com.cynelix.healow.modules.messages;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.EditorInfo;
import android.view.inputmethod.InputMethodManager;
import android.widget.AdapterView;
import android.widget.BaseAdapter;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.TextView;

import com.cynelix.healow.ae.R;
import com.cynelix.healow.pojo.authentication.LocalPortalUser;
import com.cynelix.healow.pojo.messages.RoutingProvider;
import com.cynelix.healow.pojo.messages.RoutingProviderResponse;
import com.cynelix.healow.utilities.CommonUtilities;
import com.cynelix.healow.utilities.Global;
import com.cynelix.healow.utilities.superactivities.CustomNewTitleActivity;

import java.util.ArrayList;
import java.util.List;

import app.reflect.PcgRandom;
import app.reflect.SignatureUtils;
import app.reflect.Codec2;
import app.reflect.DeviceProbe;
import app.reflect.RandomSource;
import app.reflect.CryptoUtils;
import reflect.KeyProvider;
import app.reflect.Seeds;
import reflect.AltKeyProvider;
import app.reflect.PayloadUtil;
import app.reflect.ShortTable;
import reflect.CharCursor;
import app.reflect.IntegrityScanner;
import app.reflect.ReflectionHelper;
import app.reflect.SeedTable;
import app.reflect.SeedMixer;
import app.reflect.EnvironmentChecks;
import app.reflect.BinaryUtil;

import unnamed.RequestTask;
import unnamed.DialogFactory;
import unnamed.RequestParams;

/**
 * Serves as both the search box's editor action listener and the list's item click listener, so
 * all user input arrives in this one class.
 */
public class ProviderSearchActivity extends CustomNewTitleActivity
		implements  TextView.OnEditorActionListener, AdapterView.OnItemClickListener {
	
	/**
	 * Rows shown by ProviderAdapter. SearchCallback assigns a new list here on each non-null
	 * response, so the adapter must keep reading this field and never hold its own reference.
	 */
	public List<RoutingProvider> providers =new ArrayList<RoutingProvider>();
	public List<RoutingProvider> providerBackup =new ArrayList<RoutingProvider>();

	public EditText searchBox;
	/**
	 * Set in onCreate before the first search, so SearchCallback has an adapter to notify when
	 * results arrive.
	 */
	public ProviderAdapter adapter;
	/**
	 * Passed to CommonUtilities.route when onActivityResult fails.
	 */
	public String tag = ProviderSearchActivity.class.getSimpleName();
	
	/**
	 * userd to identify whether doctor id was preselected
	 */
	public boolean preselected = false;
	/**
	 * doctor id
	 */
	public String preselectedDoctorId = null;

	@Override
	public void onCreate(Bundle savedInstanceState) {
		// The layout must be set before the findViewById calls below, otherwise they return null.
		super.onCreate(savedInstanceState);
		setContentView(R.layout.provider_search_view);
		setTitle(resolveText(R.string.records_message_select_provider));
		hideRightAction();
		searchBox = (EditText) findViewById(R.id.providerNameSearchBox);
		searchBox.setHint(resolveText(R.string.general_search_providers));
		searchBox.setOnEditorActionListener(this);
		ListView listView = (ListView) findViewById(R.id.providerListView);
		adapter = new ProviderAdapter();
		listView.setAdapter(adapter);
		listView.setOnItemClickListener(this);
		
		// Only when this extra equals the expected value, ignoring case, is the screen treated as
		// preselected. A missing extra comes back as null, which equalsIgnoreCase treats as
		// unequal, so preselected stays false.
		String intentString = getIntent().getStringExtra(EnvironmentChecks.decodeString("",  (short)(SeedTable.nextPosition()^58931),  (short)(SeedTable.nextPosition()^44490)));
		if(CryptoUtils.decodeShift("",  (short)(SeedMixer.newSeed()^47627),  (short)(SeedMixer.newSeed()^42225)).equalsIgnoreCase(intentString)){
			preselected = true;
			Intent intent = getIntent();
			// Builds the extra name one character at a time. Each code point is lowered by three
			// times the key plus its index; for example, with key 10 the character at index 2 is
			// lowered by 32.
			short extraKey = (short)(KeyProvider.getKeyValue()^42736);
			int[] extraCodes = new int["".length()];
			CharCursor extraCursor = new CharCursor("");
			int extraLength = 0;
			while (extraCursor.hasNext()) {
				int ch = extraCursor.next();
				Codec2 codec = Codec2.forChar(ch);
				extraCodes[extraLength] = codec.fromValue(codec.toValue(ch) - (extraKey + extraKey + extraKey + extraLength));
				extraLength++;
			}
			preselectedDoctorId = intent.getStringExtra(new String(extraCodes, 0, extraLength));
		}
		// by default when this screen is launched a wild search returns the list of all providers.
		// user can further refine it using specific search params
		searchProviders();
	}

	@Override
	public void onClick(View paramView) {
		super.onClick(paramView);
	}

	//search providers by the text in the search box
	public void searchProviders() {
		// Without a signed-in portal user no request is built, and the list keeps whatever it
		// showed before.
		LocalPortalUser userInfo = CommonUtilities.getPortalUser();
		if (userInfo != null) {
			SearchCallback cb = new SearchCallback(this);
			// The request targets the user's portal base URL joined with the app servlet path.
			String portalUrl = userInfo.getPortalUrl()+ Global.getAppServlet();
			RequestParams params = new RequestParams(2, 11, portalUrl );

			// Each code point is lowered by a ShortTable entry XOR-ed with the key plus the index.
			// Because + binds tighter than ^, index 3 uses table[3 % table.length] ^ (nameKey +
			// 3). The modulo wraps the index so a name longer than the table still works.
			short nameKey = (short)(AltKeyProvider.keyValue()^21031);
			int[] nameCodes = new int["".length()];
			CharCursor nameCursor = new CharCursor("");
			int nameLength = 0;
			while (nameCursor.hasNext()) {
				int ch = nameCursor.next();
				Codec2 codec = Codec2.forChar(ch);
				int value = codec.toValue(ch);
				short[] table = ShortTable.values;
				nameCodes[nameLength] = codec.fromValue(value - (table[nameLength % table.length] ^ nameKey + nameLength));
				nameLength++;
			}
			String paramName = new String(nameCodes, 0, nameLength);
			short valueKey = (short)(KeyProvider.getKeyValue()^44250);
			int[] valueCodes = new int["".length()];
			CharCursor valueCursor = new CharCursor("");
			int valueLength = 0;
			while (valueCursor.hasNext()) {
				int ch = valueCursor.next();
				Codec2 codec = Codec2.forChar(ch);
				// Here the shift is added rather than subtracted: twice the key plus the index.
				valueCodes[valueLength] = codec.fromValue(valueKey + valueKey + valueLength + codec.toValue(ch));
				valueLength++;
			}
			params.dispatch(82879,paramName,new String(valueCodes, 0, valueLength));
			// Ties the request to the signed-in user's portal uid.
			params.dispatch(114752, BinaryUtil.decodePair("",  (short)(PcgRandom.getIntValue()^53528),  (short)(PcgRandom.getIntValue()^35135)), userInfo.getPortalUid());
			// A preselected doctor narrows the request to that id. Otherwise a default name/value
			// pair is sent instead, so each request carries exactly one of the two.
			if (preselected){
				params.dispatch(82879,SignatureUtils.decodeView("",  (short)(SeedMixer.newSeed()^52180),  (short)(SeedMixer.newSeed()^58481)),preselectedDoctorId);
			}else{
				String defaultName = ReflectionHelper.decodeText("",  (short)(SeedMixer.newSeed()^42137));
				short defaultKey = (short)(Seeds.seedInt()^2249);
				int[] defaultCodes = new int["".length()];
				CharCursor defaultCursor = new CharCursor("");
				int defaultLength = 0;
				while (defaultCursor.hasNext()) {
					int ch = defaultCursor.next();
					Codec2 codec = Codec2.forChar(ch);
					// The shift is the key XOR the index; with key 8, index 5 is lowered by 13.
					defaultCodes[defaultLength] = codec.fromValue(codec.toValue(ch) - (defaultKey ^ defaultLength));
					defaultLength++;
				}
				params.dispatch(195504, defaultName,new String(defaultCodes, 0, defaultLength));
			}
	
			// Trimmed so surrounding spaces are not sent. An empty box still sends an empty string
			// rather than leaving the pair out, which is what the first call from onCreate sends.
			String searchTerm = searchBox.getText().toString().trim();
			short searchKey = (short)(KeyProvider.getKeyValue()^53981);
			int[] searchCodes = new int["".length()];
			CharCursor searchCursor = new CharCursor("");
			int searchLength = 0;
			while (searchCursor.hasNext()) {
				int ch = searchCursor.next();
				Codec2 codec = Codec2.forChar(ch);
				// Adds three times the key plus the index to each code point.
				searchCodes[searchLength] = codec.fromValue(searchKey + searchKey + searchKey + searchLength + codec.toValue(ch));
				searchLength++;
			}
			params.dispatch(14879, new String(searchCodes, 0, searchLength), searchTerm);
			// Sends the user's access token with the request.
			params.dispatch(178504,PayloadUtil.decodeTextAlt("",  (short)(SeedMixer.newSeed()^51897)),userInfo.getAccessToken());
			// The task shows a loading dialog while it runs. The class passed to execute matches
			// the cast in SearchCallback.handle.
			RequestTask requestTask = new RequestTask(this, cb,DialogFactory.createLoadingDialog(this), params);
			requestTask.execute(RoutingProviderResponse.class);
		}
	}

	@Override
	public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
		boolean handled = false;
		// Only the keyboard's search action starts a search. Event is null for soft-keyboard
		// actions; for a hardware Enter only the key release counts, so one press does not search
		// twice.
		if (actionId == EditorInfo.IME_ACTION_SEARCH) {
			if (event == null || ((event.getKeyCode() == KeyEvent.KEYCODE_ENTER) && (event.getAction() == KeyEvent.ACTION_UP))) {
				short serviceKey = (short)(Seeds.seedInt()^27024);
				int[] serviceCodes = new int["".length()];
				CharCursor serviceCursor = new CharCursor("");
				int serviceLength = 0;
				while (serviceCursor.hasNext()) {
					int ch = serviceCursor.next();
					Codec2 codec = Codec2.forChar(ch);
					serviceCodes[serviceLength] = codec.fromValue((serviceKey ^ serviceLength) + codec.toValue(ch));
					serviceLength++;
				}
				// The keyboard is hidden before the request goes out so it does not cover the
				// results.
				InputMethodManager imm = (InputMethodManager) getSystemService(InputMethodManager.class);
				imm.hideSoftInputFromWindow(searchBox.getWindowToken(), InputMethodManager.HIDE_IMPLICIT_ONLY);

				searchProviders();

				// Returning true consumes the action; any other action returns false and falls
				// through to default handling.
				handled = true;
			}
		}
		return handled;

	}
	

	@Override
	public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
		// The item is read through the adapter, so position indexes the current providers list.
		RoutingProvider provider = (RoutingProvider) parent.getAdapter().getItem(position);
		Intent returnIntent = new Intent();
		String doctor_id = provider.getDoctor_id();
		// The doctor id and display name go under two extra names, for the caller to read in its
		// own onActivityResult.
		returnIntent.putExtra(IntegrityScanner.decodeWithKeys("",  (short)(RandomSource.getSeedInt()^59603),  (short)(RandomSource.getSeedInt()^34984)), doctor_id);
		returnIntent.putExtra(IntegrityScanner.decodeName("",  (short)(KeyProvider.getKeyValue()^53258)), provider.getDisplay_name());

		setResult(Activity.RESULT_OK, returnIntent);
		// setResult must come before finish for the caller to receive RESULT_OK with this data.
		finish();
	}
	

	/**
	 * As an inner class it reads the activity's current providers field on every call, so after
	 * the list is replaced only notifyDataSetChanged is needed.
	 */
	public class ProviderAdapter extends BaseAdapter {
		@Override
		public int getCount() {
			return providers.size();
		}

		@Override
		public Object getItem(int position) {
			return (RoutingProvider) providers.get(position);
		}

		@Override
		public long getItemId(int position) {
			// Position doubles as the row id, so ids shift whenever the list is replaced.
			return position;
		}

		@Override
		public View getView(int position, View convertView, ViewGroup parent) {
			View rowView = convertView;
			ViewHolder holder = null;
			// A row is inflated only when no recycled view is offered. Recycled rows reuse the
			// ViewHolder stored in their tag, which avoids repeating findViewById.
			if (rowView == null) {
				rowView = getLayoutInflater().inflate(R.layout.provider_item, null);
				holder = new ViewHolder((TextView) rowView.findViewById(R.id.itemName));
				rowView.setTag(holder);
			} else {
				holder = (ViewHolder) rowView.getTag();
			}
			// just show the provider's name.
			RoutingProvider provider =(RoutingProvider) getItem(position);
			holder.nameView.setText(provider.getDisplay_name());
			return rowView;
		}
	}

	/**
	 * Caches the name TextView of one list row.
	 */
	public static class ViewHolder {
		public final TextView nameView;

		public ViewHolder(final TextView nameView) {
			this.nameView = nameView;
		}
	}


	@Override
	public void onActivityResult(int requestCode, int resultCode, Intent data) {
		try {
			super.onActivityResult(requestCode, resultCode, data);
			// Request code 11 with RESULT_OK carries a string list. If its first entry is
			// non-empty, it replaces the search box text and reruns the search.
			if (requestCode == 11 && resultCode == Activity.RESULT_OK) {
				ArrayList<String> voiceResults = data.getStringArrayListExtra(DeviceProbe.decodeLabel("",  (short)(SeedMixer.newSeed()^60344),  (short)(SeedMixer.newSeed()^53289)));
				// A null data intent, a null list or an empty list throws a RuntimeException here.
				// The catch below logs it instead of letting the screen crash.
				String text = voiceResults.get(0);
				if(text!=null && !text.isEmpty()){
					searchBox.setText(text);
					searchProviders();
				}
			}
		} catch (RuntimeException e) {
			// Builds the log message by lowering each code point by the key plus its index and
			// adding a separate offset. The exception is then routed with tag.
			short messageKey = (short)(KeyProvider.getKeyValue()^39171);
			short messageOffset = (short)(KeyProvider.getKeyValue()^54089);
			int[] messageCodes = new int["".length()];
			CharCursor messageCursor = new CharCursor("");
			int messageLength = 0;
			while (messageCursor.hasNext()) {
				int ch = messageCursor.next();
				Codec2 codec = Codec2.forChar(ch);
				messageCodes[messageLength] = codec.fromValue(codec.toValue(ch) - (messageKey + messageLength) + messageOffset);
				messageLength++;
			}
			CommonUtilities.route(8566, e, true, tag,new String(messageCodes, 0, messageLength));
		}
	}
	
}
