/*
 * Shows a searchable list of routing facilities and returns the one the user taps to the calling
 * screen. initialize reads a facility id from the launching intent, wires the search box and list
 * to this activity, and runs a first search. searchFacilities sends the portal user's uid, access
 * token, that id and the trimmed search text to the portal servlet. SearchResultCallback then
 * refills the shared facilities list that FacilityAdapter draws. A search key, Enter, or a
 * non-empty first string from an activity result reruns the search, and a tapped row sends its id
 * and name back.
 */
package com.cynelix.healow.modules.messages;

import android.content.Intent;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.InputMethodManager;
import android.widget.AdapterView;
import android.widget.AdapterView.OnItemClickListener;
import android.widget.BaseAdapter;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.TextView;
import android.widget.TextView.OnEditorActionListener;

import com.cynelix.healow.ae.R;
import com.cynelix.healow.pojo.authentication.LocalPortalUser;
import com.cynelix.healow.pojo.messages.RoutingFacilitiy;
import com.cynelix.healow.pojo.messages.RoutingFacilitiyResponse;
import com.cynelix.healow.utilities.CommonUtilities;
import com.cynelix.healow.utilities.Global;
import com.cynelix.healow.utilities.superactivities.CustomNewTitleActivity;

import java.util.ArrayList;
import java.util.List;

import decoder.CharCodec;
import decoder.CharCursor;
import decoder.IdDecoder;
import decoder.KeyDecoder;
import decoder.KeySource;
import decoder.MaskSource;
import app.reflect.MersenneRandom;
import decoder.PairDecoder;
import app.reflect.PayloadUtil;
import app.reflect.PcgRandom;
import decoder.SaltSource;
import app.reflect.SeedMixer;
import app.reflect.SeedTable;
import app.reflect.ShortTable;
import decoder.StringCodec;

import unnamed.DialogFactory;
import unnamed.RequestParams;
import unnamed.RequestTask;

public class FacilitySearchActivity extends CustomNewTitleActivity
		implements OnEditorActionListener, OnItemClickListener {

	public String tag = FacilitySearchActivity.class.getSimpleName();

	/**
	 * Set from the launching intent in initialize and sent with every search, so it stays null
	 * until initialize has run.
	 */
	public String facilityId = null;
	public EditText searchBox;
	public FacilityAdapter adapter;

	/**
	 * The callback swaps this for a new list on each non-null response; the adapter reads it
	 * through the field, so it always shows the current list.
	 */
	public List facilities;

	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.provider_search_view);

		setTitle(resolveText(R.string.records_message_select_facility));
		hideRightAction();

		initialize();
	}

	// Routes an encoded call number to the matching method of this screen.
	@Override
	public Object dispatch(int code, Object... args) {
		// The call number is reduced modulo a divisor taken from MersenneRandom.randomInt(), and
		// the remainder picks the case.
		int index = code % (0x711ae01c ^ MersenneRandom.randomInt());
		switch (index) {
		case 1:
			initialize();
			return null;
		case 2:
			searchFacilities();
			return null;
		case 4:
			onActivityResult((Integer) args[0], (Integer) args[1], (Intent) args[2]);
			return null;
		case 1398:
			super.onClick((View) args[0]);
			return null;
		case 1431:
			return onEditorAction((TextView) args[0], (Integer) args[1], (KeyEvent) args[2]);
		case 1463:
			onItemClick((AdapterView<?>) args[0], (View) args[1], (Integer) args[2], (Long) args[3]);
			return null;
		default:
			// The reduced index is passed on here, not the original code.
			return super.dispatch(index, args);
		}
	}

	public void initialize() {

		Intent intent = this.getIntent();
		// Two values masked from MersenneRandom drive the loop below, which lowers each character
		// code by base plus its position plus offset to build the name of the intent extra that
		// holds the facility id.
		short base = (short) (MersenneRandom.randomInt() ^ 0xffffdbb9);
		short offset = (short) (MersenneRandom.randomInt() ^ 0xffffdf3f);
		int[] codes = new int["".length()];
		CharCursor cursor = new CharCursor("");
		int count = 0;
		while (cursor.hasNext()) {
			int ch = cursor.next();
			CharCodec codec = CharCodec.forChar(ch);
			codes[count] = codec.fromCode(codec.toCode(ch) - (base + count) - offset);
			count++;
		}
		this.facilityId = intent.getStringExtra(new String(codes, 0, count));
		// Starting with an empty list lets the adapter report zero rows until the first response
		// arrives.
		this.facilities = new ArrayList();

		this.searchBox = ((EditText) findViewById(R.id.providerNameSearchBox));
		this.searchBox
				.setHint(resolveText(R.string.records_message_search_facility));
		this.searchBox.setOnEditorActionListener(this);

		ListView listView = (ListView) findViewById(R.id.providerListView);

		this.adapter = new FacilityAdapter();
		listView.setAdapter(this.adapter);

		listView.setOnItemClickListener(this);

		// Runs the first search as soon as the views are wired, using whatever text the box holds.
		searchFacilities();
	}

	public void searchFacilities() {

		LocalPortalUser user = CommonUtilities.getPortalUser();

		// Without a portal user no request is sent, and the list keeps its current contents.
		if (user == null)
			return;

		SearchResultCallback callback = new SearchResultCallback(
				this);

		// The request goes to the user's portal URL followed by the app servlet path.
		String serverUrl = user.getPortalUrl() + Global.getAppServlet();

		RequestParams p = new RequestParams(2, 11, serverUrl);
		String paramName = PairDecoder.decode("", (short) (SeedTable.nextPosition() ^ 0xfffffbe6),
				(short) (SeedTable.nextPosition() ^ 0xffffa1c1));
		// Each parameter name below is built the same way: every character code is shifted by an
		// amount that depends on its position and on two masked seed values.
		short mask = (short) (MaskSource.nextMask() ^ 0xffffdba3);
		short step = (short) (MaskSource.nextMask() ^ 0xfffff311);
		int[] codes = new int["".length()];
		CharCursor cursor = new CharCursor("");
		int count = 0;
		while (cursor.hasNext()) {
			int ch = cursor.next();
			CharCodec codec = CharCodec.forChar(ch);
			codes[count] = codec.fromCode(codec.toCode(ch) - (count * step ^ mask));
			count++;
		}
		p.dispatch(53129, paramName, new String(codes, 0, count));

		short shift = (short) (SeedTable.nextPosition() ^ 0xffff8710);
		short offset = (short) (SeedTable.nextPosition() ^ 0xffff985a);
		int[] paramCodes = new int["".length()];
		CharCursor paramCursor = new CharCursor("");
		int paramCount = 0;
		while (paramCursor.hasNext()) {
			int ch = paramCursor.next();
			CharCodec codec = CharCodec.forChar(ch);
			paramCodes[paramCount] = codec.fromCode(shift + paramCount + codec.toCode(ch) - offset);
			paramCount++;
		}
		p.dispatch(146627, new String(paramCodes, 0, paramCount), user.getPortalUid());
		p.dispatch(72254, StringCodec.decode("", (short) (KeySource.nextKey() ^ 0xffffa0ec)), this.facilityId);
		p.dispatch(99879, StringCodec.decodeAlt("", (short) (SaltSource.nextSalt() ^ 0x395b)), user.getAccessToken());

		// Trimmed, so leading or trailing spaces do not change the query.
		String searchText = this.searchBox.getText().toString().trim();
		short seed = (short) (SeedMixer.newSeed() ^ 0xffffeb5c);
		short factor = (short) (SeedMixer.newSeed() ^ 0xffff97ec);
		int[] lastCodes = new int["".length()];
		CharCursor lastCursor = new CharCursor("");
		int lastCount = 0;
		while (lastCursor.hasNext()) {
			int ch = lastCursor.next();
			CharCodec codec = CharCodec.forChar(ch);
			int code = codec.toCode(ch);
			short[] table = ShortTable.values;
			lastCodes[lastCount] = codec.fromCode(code - (table[lastCount % table.length] ^ lastCount * factor + seed));
			lastCount++;
		}
		p.dispatch(95629, new String(lastCodes, 0, lastCount), searchText);

		// The response is read as a RoutingFacilitiyResponse and passed to the callback, which
		// updates this activity's list and adapter.
		new RequestTask(this, callback, DialogFactory.createLoadingDialog(this), p).
				execute(new Class[] { RoutingFacilitiyResponse.class });
	}

	public void onActivityResult(int requestCode, int resultCode, Intent data) {
		try {
			super.onActivityResult(requestCode, resultCode, data);
			// Acts only on request code 11 with RESULT_OK (-1).
			if ((requestCode == 11) && (resultCode == -1)) {
				String extraName = KeyDecoder.decodeKey("", (short) (PcgRandom.getIntValue() ^ 0xffff9d52));
				ArrayList results = data
						.getStringArrayListExtra(extraName);
				// Only the first string is used; a missing or empty list throws here and is
				// handled by the catch below.
				String bestMatch = (String) results.get(0);
				if ((bestMatch != null) && (!bestMatch.isEmpty())) {
					this.searchBox.setText(bestMatch);
					searchFacilities();
				}

			}

		} catch (RuntimeException ex) {
			// The exception is passed on together with this screen's tag and the flag true.
			CommonUtilities
					.dispatch(8566, ex, true, this.tag, IdDecoder.decodeID("",
							(short) (SeedMixer.newSeed() ^ 0xffffbaef)));
		}

	}

	public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
		// 3 is EditorInfo.IME_ACTION_SEARCH.
		if (actionId == 3) {
			// A null event (soft keyboard) always counts; a hardware Enter (66) counts only on key
			// up (1), so one key press runs one search, not two.
			boolean isEnterEvent = (event == null)
					|| ((event.getKeyCode() == 66) && (event.getAction() == 1));

			if (isEnterEvent) {
				InputMethodManager imm = (InputMethodManager) getSystemService(InputMethodManager.class);

				// Flag 1 is HIDE_IMPLICIT_ONLY.
				imm.hideSoftInputFromWindow(this.searchBox.getWindowToken(), 1);

				searchFacilities();

				return true;
			}
		}
		// Returning false leaves any other editor action to the default handling.
		return false;
	}

	public void onItemClick(AdapterView<?> l, View v, int position, long id) {
		RoutingFacilitiy providerObj = (RoutingFacilitiy) l.getAdapter()
				.getItem(position);
		Intent intent = new Intent();
		String providerId = providerObj.getId();
		// The facility id goes under one extra, and the name under a second extra whose key the
		// loop below builds from a table and two masked values.
		intent.putExtra(PayloadUtil.decodeText("", (short) (SeedTable.nextPosition() ^ 0xffff8157)), providerId);
		short first = (short) (SeedTable.nextPosition() ^ 0xfffff1c6);
		short step = (short) (SeedTable.nextPosition() ^ 0xffffb278);
		int[] codes = new int["".length()];
		CharCursor cursor = new CharCursor("");
		int count = 0;
		while (cursor.hasNext()) {
			int ch = cursor.next();
			CharCodec codec = CharCodec.forChar(ch);
			int code = codec.toCode(ch);
			short[] table = ShortTable.values;
			codes[count] = codec.fromCode((table[count % table.length] ^ first + first + count * step) + code);
			count++;
		}
		intent.putExtra(new String(codes, 0, count), providerObj.getName());

		// Returns RESULT_OK (-1) with both extras and closes this screen, so the caller receives
		// the choice in its own onActivityResult.
		setResult(-1, intent);

		finish();
	}

	public class FacilityAdapter extends BaseAdapter {
		public FacilityAdapter() {
		}

		// Routes an encoded call number to the matching adapter method.
		public Object dispatch(int code, Object... args) {
			// Case 1 reads the list directly, just like getItem; unknown indices return null.
			switch (code % (0x711ae01c ^ MersenneRandom.randomInt())) {
			case 1:
				return FacilitySearchActivity.this.facilities.get((Integer) args[0]);
			case 839:
				return getCount();
			case 916:
				return getItem((Integer) args[0]);
			case 919:
				return getItemId((Integer) args[0]);
			case 1043:
				return getView((Integer) args[0], (View) args[1], (ViewGroup) args[2]);
			default:
				return null;
			}
		}

		public int getCount() {
			return FacilitySearchActivity.this.facilities.size();
		}

		public Object getItem(int position) {
			return FacilitySearchActivity.this.facilities.get(position);
		}

		/**
		 * The row position serves as the id, so ids are reassigned whenever the list is replaced.
		 */
		public long getItemId(int position) {
			return position;
		}

		public View getView(int position, View convertView, ViewGroup parent) {
			ItemViewHolder holder;

			// Rows are inflated only when there is no recycled view; recycled rows reuse the
			// holder stored in their tag.
			if (convertView == null) {
				convertView = FacilitySearchActivity.this
						.getLayoutInflater().inflate(R.layout.provider_item,
								null);
				holder = new ItemViewHolder((TextView) convertView
						.findViewById(R.id.itemName));
				convertView.setTag(holder);
			} else {
				holder = (FacilitySearchActivity.ItemViewHolder) convertView
						.getTag();
			}

			RoutingFacilitiy object = (RoutingFacilitiy) getItem(position);

			holder.nameView.setText(object.getName());

			return convertView;
		}

	}

	/**
	 * Caches the row's name view so findViewById runs once per inflated row, not on every bind.
	 */
	public static class ItemViewHolder {
		public final TextView nameView;

		public ItemViewHolder(TextView nameView) {
			this.nameView = nameView;
		}
	}
}
