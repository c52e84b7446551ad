/*
 * Android screen that searches appointment availability, either by specialty or by doctor name
 * around a location taken from the launching intent, and shows the results as a paged list with
 * gender, language, distance and sort filters. Every lifecycle method, listener callback and
 * network callback forwards its arguments to one dispatch method with a fixed event code. Dispatch
 * reduces that code against a runtime key and switches to the matching case. All cases share
 * searchParams, resultAdapter, lastScrollCount and languageDialog. onCreate fills searchParams
 * from the intent and issues the first search. Each response replaces searchParams and fills or
 * extends the adapter, and each filter change resets paging to page 1 before searching again.
 */
package com.cynelix.healow.modules.openaccess;

import android.app.Dialog;
import android.os.Bundle;
import android.view.View;
import android.view.animation.Animation;
import android.widget.AbsListView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.SeekBar;
import android.widget.TextView;

import com.cynelix.healow.ae.R;
import com.cynelix.healow.pojo.appointments.ProviderImage;
import com.cynelix.healow.pojo.openaccess.AppointmentAvailability;
import com.cynelix.healow.pojo.openaccess.AppointmentSearchResult;
import com.cynelix.healow.pojo.openaccess.AppointmentSearchResultResponse;
import com.cynelix.healow.pojo.openaccess.ApptSearchParams;
import com.cynelix.healow.pojo.openaccess.GeoDetail;
import com.cynelix.healow.pojo.openaccess.OAProviderLanguageResponse;
import com.cynelix.healow.utilities.CommonUtilities;
import com.cynelix.healow.utilities.Global;
import com.cynelix.healow.utilities.superactivities.CustomNewTitleActivity;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

import strings.CharCodec;
import strings.CharCursor;
import strings.ExtraDecoder;
import strings.ExtraKeys;
import strings.FieldDecoder;
import strings.FieldKeys;
import strings.KeyDecoder;
import strings.KeyTable;
import strings.LabelDecoder;
import strings.LabelKeys;
import strings.NameDecoder;
import strings.NameKeys;
import strings.ParamDecoder;
import strings.ParamKeys;
import strings.StringDecoder;
import strings.StringKeys;
import strings.TextDecoder;
import strings.TextKeys;
import strings.ValueDecoder;
import strings.ValueKeys;

import unnamed.AppointmentSearchAdapter;
import unnamed.CrashHandler;
import unnamed.Dispatcher19;
import unnamed.ExpandCollapseAnimation;
import unnamed.P2pServerTask;
import unnamed.RequestParams;
import unnamed.RequestTask;
import unnamed.DialogFactory;
import unnamed.SingleChoiceDialog;
import unnamed.TemperatureConverter;

/**
 * Implements several platform listener interfaces plus Dispatcher19, but none of those methods
 * holds logic itself; each only packs its arguments into a dispatch call, so behaviour changes
 * belong in the dispatch cases.
 */
public class OaAppointmentAvailabilitySearchActivity extends CustomNewTitleActivity implements RadioGroup.OnCheckedChangeListener, AbsListView.OnScrollListener, SeekBar.OnSeekBarChangeListener, SingleChoiceDialog.OnItemChosenListener, Dispatcher19 {

	/**
	 * Current filters and paging state sent with every search. onCreate fills it from the intent,
	 * each filter listener edits it, and each successful response replaces it with the server's
	 * copy, so edits made after a response go to that copy.
	 */
	public ApptSearchParams searchParams = new ApptSearchParams();
	/**
	 * Holds the rows across pages. It starts empty in onCreate; a fresh search clears it, and a
	 * load-more response appends to it.
	 */
	public AppointmentSearchAdapter resultAdapter;

	public TextView noResultsView;
	/**
	 * Total item count at which the last next-page request was made. Comparing against it stops
	 * repeated scroll callbacks at the same list length from requesting the same page twice. Every
	 * filter change resets it to 0.
	 */
	public int lastScrollCount;
	/**
	 * Built on the first tap of the language field and reused afterwards; the language list is
	 * pushed into it when languageCallback receives a successful response.
	 */
	public Dialog languageDialog;

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.oa_appt_availability_search);

		TextView tvLblDoctorGender = (TextView) findViewById(R.id.tvLblDoctorsGender);
		TextView tvLblProviderLanguage = (TextView) findViewById(R.id.tvLblLanguage);
		TextView tvLblDistance = (TextView) findViewById(R.id.tvLblDistance);
		noResultsView = (TextView) findViewById(R.id.noResultFound);

		RadioButton radioBtnAny = (RadioButton) findViewById(R.id.any);
		RadioButton radioBtnMale = (RadioButton) findViewById(R.id.male);
		RadioButton radioBtnFemale = (RadioButton) findViewById(R.id.female);
		RadioButton radioBtnDistance = (RadioButton) findViewById(R.id.distanceRadio);
		RadioButton radioBtnFirstAvailability = (RadioButton) findViewById(R.id.radioFirstAvailability);
		// Labels and radio texts are set from resolveText at runtime, so whatever text the layout
		// holds is overwritten here.
		tvLblDistance.setText(resolveText(R.string.general_distance));
		tvLblProviderLanguage.setText(resolveText(R.string.open_access_language));
		tvLblDoctorGender.setText(resolveText(R.string.open_access_doc_gender));
		radioBtnAny.setText(resolveText(R.string.open_access_no_pref));
		radioBtnMale.setText(resolveText(R.string.general_male_cap));
		radioBtnFemale.setText(resolveText(R.string.general_female_cap));
		radioBtnDistance.setText(resolveText(R.string.general_distance));
		radioBtnFirstAvailability.setText(resolveText(R.string.open_access_first_availability));
		noResultsView.setText(resolveText(R.string.general_no_results_found));

		setTitle(resolveText(R.string.general_search));
		// The click case toggles the filter drawer when the clicked view has the id right_action.
		setRightIcon(R.drawable.find_appt_search_result_filter_icon, this);
		hideLeftAction();

		// The adapter starts with an empty list of capacity zero; rows arrive only through the
		// response case.
		resultAdapter = new AppointmentSearchAdapter(this, new ArrayList<AppointmentAvailability>(0));
		ListView availabilityList = (ListView) findViewById(R.id.appt_availability_list);
		availabilityList.setAdapter(resultAdapter);
		// The scroll callbacks drive paging: reaching the end of the list requests the next page.
		availabilityList.setOnScrollListener(this);

		RadioGroup topNavRadioGroup = (RadioGroup) findViewById(R.id.top_nav_radio);
		// Only the top navigation group uses the activity as its listener; the gender group below
		// has its own listener, so the activity's radio case sees only sort changes.
		topNavRadioGroup.setOnCheckedChangeListener(this);

		// set the search type
		searchParams.setSearchBySpecialty(getIntent().getBooleanExtra(
				KeyDecoder.decode("", (short) (ValueKeys.get() ^ 0xffff9b54), (short) (ValueKeys.get() ^ 0xffffb7f8)), false));
		// The loop that follows builds the intent extra key by walking the characters of a literal
		// and shifting each code point by an amount mixed from a runtime key, the position and an
		// offset. The same pattern recurs throughout the class for request keys and text
		// fragments, each with its own key and formula.
		short byDocKey = (short) (TextKeys.get() ^ 0x299c);
		short byDocOffset = (short) (TextKeys.get() ^ 0x1b48);
		int[] byDocCodes = new int["".length()];
		CharCursor byDocCursor = new CharCursor("");
		int byDocLength = 0;
		while (byDocCursor.hasNext()) {
			int ch = byDocCursor.next();
			CharCodec codec = CharCodec.forChar(ch);
			byDocCodes[byDocLength] = codec.encode(codec.decode(ch) - (byDocKey + byDocLength) - byDocOffset);
			byDocLength++;
		}
		// A missing extra defaults to false, so both search-type flags can be false; in that case
		// the search case sends its request to an empty URL.
		searchParams.setSearchByDoc(getIntent().getBooleanExtra(new String(byDocCodes, 0, byDocLength), false));

		// check the entered parameters
		short geoKey = (short) (ParamKeys.get() ^ 0xffff8b68);
		short geoOffset = (short) (ParamKeys.get() ^ 0xffffb70c);
		int[] geoCodes = new int["".length()];
		CharCursor geoCursor = new CharCursor("");
		int geoLength = 0;
		while (geoCursor.hasNext()) {
			int ch = geoCursor.next();
			CharCodec codec = CharCodec.forChar(ch);
			geoCodes[geoLength] = codec.encode(codec.decode(ch) - (geoKey + geoLength) + geoOffset);
			geoLength++;
		}
		// The location comes from the intent as a GeoDetail parcelable and is null when the extra
		// is absent.
		GeoDetail locationParams = (GeoDetail) getIntent().getParcelableExtra(new String(geoCodes, 0, geoLength));
		// The summary text is built only when a location is present; without one the summary view
		// keeps its layout text, but the search below still runs with a null location.
		if (locationParams != null) {
			// show selected details
			TextView tvSearchedDetails = (TextView) findViewById(R.id.searcheditem);
			boolean isSpecialty = searchParams.isSearchBySpecialty();
			short closingKey = (short) (NameKeys.get() ^ 0xffffc99d);
			short closingStep = (short) (NameKeys.get() ^ 0xffffac4f);
			int[] closingCodes = new int["".length()];
			CharCursor closingCursor = new CharCursor("");
			int closingLength = 0;
			while (closingCursor.hasNext()) {
				int ch = closingCursor.next();
				CharCodec codec = CharCodec.forChar(ch);
				closingCodes[closingLength] = codec.encode(codec.decode(ch) - (closingLength * closingStep ^ closingKey));
				closingLength++;
			}
			// The closing text, city separator, suffix and prefix built here are shared by both
			// summary branches below.
			String closingText = new String(closingCodes, 0, closingLength);
			String citySeparator = KeyDecoder.decodeAlternate("", (short) (ExtraKeys.get() ^ 0xfffffbf4), (short) (ExtraKeys.get() ^ 0xffff9475));
			short suffixKey = (short) (FieldKeys.get() ^ 0xfffff18d);
			int[] suffixCodes = new int["".length()];
			CharCursor suffixCursor = new CharCursor("");
			int suffixLength = 0;
			while (suffixCursor.hasNext()) {
				int ch = suffixCursor.next();
				CharCodec codec = CharCodec.forChar(ch);
				suffixCodes[suffixLength] = codec.encode(codec.decode(ch) - (suffixKey + suffixKey + suffixKey + suffixLength));
				suffixLength++;
			}
			String valueSuffix = new String(suffixCodes, 0, suffixLength);
			short prefixKey = (short) (StringKeys.get() ^ 0xffffba0f);
			int[] prefixCodes = new int["".length()];
			CharCursor prefixCursor = new CharCursor("");
			int prefixLength = 0;
			while (prefixCursor.hasNext()) {
				int ch = prefixCursor.next();
				CharCodec codec = CharCodec.forChar(ch);
				prefixCodes[prefixLength] = codec.encode((prefixKey ^ prefixLength) + codec.decode(ch));
				prefixLength++;
			}
			String valuePrefix = new String(prefixCodes, 0, prefixLength);

			// build search summary string
			String searchedItemDetails;
			// The specialty branch also stores the specialty name and id from the intent, and the
			// name branch stores the query, so the request carries whichever the search type
			// needs.
			if (isSpecialty) {
				String specialtyName = getIntent().getStringExtra(
						LabelDecoder.decode("", (short) (StringKeys.get() ^ 0xffff91b4), (short) (StringKeys.get() ^ 0xffff8f98)));
				String specialtyId = getIntent().getStringExtra(LabelDecoder.decodeSimple("", (short) (StringKeys.get() ^ 0xffffd239)));

				searchParams.setSpecialtyName(specialtyName);
				searchParams.setSpecialtyId(specialtyId);

				short specialtyKey = (short) (TextKeys.get() ^ 0x56ad);
				int[] specialtyCodes = new int["".length()];
				CharCursor specialtyCursor = new CharCursor("");
				int specialtyLength = 0;
				while (specialtyCursor.hasNext()) {
					int ch = specialtyCursor.next();
					CharCodec codec = CharCodec.forChar(ch);
					int value = codec.decode(ch);
					short[] table = KeyTable.entries;
					specialtyCodes[specialtyLength] = codec.encode(value - (table[specialtyLength % table.length] ^ specialtyKey + specialtyLength));
					specialtyLength++;
				}

				// Pieces are appended in a fixed order: a leading fragment, the specialty name,
				// the suffix, the localized "around" text, the prefix, the city, the separator,
				// the state abbreviation and the closing text.
				StringBuilder searchedItem = new StringBuilder();
				searchedItem.append(new String(specialtyCodes, 0, specialtyLength));
				searchedItem.append(specialtyName);
				searchedItem.append(valueSuffix);
				searchedItem.append(resolveText(R.string.open_access_around));
				searchedItem.append(valuePrefix);
				searchedItem.append(locationParams.getCity());
				searchedItem.append(citySeparator);
				searchedItem.append(locationParams.getStateAbbr());
				searchedItem.append(closingText);

				searchedItemDetails = searchedItem.toString();
			} else {
				String query = getIntent().getStringExtra(
						FieldDecoder.decode("", (short) (TextKeys.get() ^ 0x2865)));
				searchParams.setQuery(query);

				StringBuilder searchedItem = new StringBuilder();
				// The name branch starts with the localized "doctors named" text and wraps the
				// query in the prefix and suffix; the location part matches the specialty branch.
				searchedItem.append(resolveText(R.string.open_access_doctors_named));
				searchedItem.append(valuePrefix);
				searchedItem.append(query);
				searchedItem.append(valueSuffix);
				searchedItem.append(resolveText(R.string.open_access_around));
				searchedItem.append(valuePrefix);
				searchedItem.append(locationParams.getCity());
				searchedItem.append(citySeparator);
				searchedItem.append(locationParams.getStateAbbr());
				searchedItem.append(closingText);

				searchedItemDetails = searchedItem.toString();
			}

			// The summary goes through CommonUtilities.toSpanned rather than being set as plain
			// text.
			tvSearchedDetails.setText(CommonUtilities.toSpanned(searchedItemDetails));
		}

		// The location is stored even when null. The first search then goes out before the
		// distance controls below are configured, so it uses whatever radius searchParams already
		// holds.
		searchParams.setLocationParams(locationParams);
		performSearch(searchParams);

		short unitKey = (short) (NameKeys.get() ^ 0xffffb436);
		short unitStep = (short) (NameKeys.get() ^ 0xffffe97a);
		int[] unitCodes = new int["".length()];
		CharCursor unitCursor = new CharCursor("");
		int unitLength = 0;
		while (unitCursor.hasNext()) {
			int ch = unitCursor.next();
			CharCodec codec = CharCodec.forChar(ch);
			unitCodes[unitLength] = codec.encode((unitLength * unitStep ^ unitKey) + codec.decode(ch));
			unitLength++;
		}
		String distanceUnit = new String(unitCodes, 0, unitLength);
		// The seek bar maximum and starting value come from converting 50 and 30 through
		// TemperatureConverter.unitConversion with the built unit string. The Double result is
		// truncated to int, so a converted 48.3 becomes 48.
		int maxDistance = (int) ((Double) TemperatureConverter.unitConversion(125377, 50d, distanceUnit)).doubleValue();
		int distance = (int) ((Double) TemperatureConverter.unitConversion(125377, 30d, distanceUnit)).doubleValue();
		// The unit label shown after the number is fetched through the same helper with a
		// different code.
		String unit = (String) TemperatureConverter.unitConversion(91379, distanceUnit, true);

		TextView tvMiles = (TextView) findViewById(R.id.miles);
		// The label reads as the starting distance, a built separator and the unit label.
		tvMiles.setText(distance + ParamDecoder.decode("", (short) (ValueKeys.get() ^ 0xffffde43), (short) (ValueKeys.get() ^ 0xffff88b5)) + unit);

		SeekBar distanceSeekbar = (SeekBar) findViewById(R.id.distanceSeekbar);
		// The maximum is set before the progress so the starting value is not clamped against the
		// previous maximum.
		distanceSeekbar.setMax(maxDistance);
		distanceSeekbar.setProgress(distance);
		distanceSeekbar.setOnSeekBarChangeListener(this);

		// language selection
		TextView tvlanguage = (TextView) findViewById(R.id.prov_language);
		// The label starts from the language already in searchParams and changes only when a
		// language is picked in the dialog.
		tvlanguage.setText(searchParams.getLanguage());
		tvlanguage.setOnClickListener(this);

		/* Register radio group Listener. */
		RadioGroup radioGenderGroup = (RadioGroup) findViewById(R.id.doctors_gender_group);
		// The gender group gets its own listener object. Its dispatch switches on the same reduced
		// code as the activity but handles only the gender change and returns null for anything
		// else.
		radioGenderGroup.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {

			public Object dispatch(int eventId, Object... params) {
				switch (eventId % (0x711ae01c ^ StringKeys.get())) {
				case 1393: {
					RadioGroup group = (RadioGroup) params[0];
					int checkedId = (Integer) params[1];
					RadioButton radioButton = (RadioButton) findViewById(checkedId);
					// The checked button's tag becomes the gender value, so each gender radio
					// button in the layout needs a tag; a missing tag makes toString throw.
					searchParams.setProviderGender(radioButton.getTag().toString());
					// Like every filter change, this turns off load-more, clears the scroll mark
					// and restarts at page 1, so results are replaced rather than appended.
					searchParams.setLoadMore(false);
					lastScrollCount = 0;
					searchParams.setPage(1);
					performSearch(searchParams);
					return null;
				}
				default:
					return null;
				}
			}

			@Override
			public void onCheckedChanged(RadioGroup group, int checkedId) {
				dispatch(120393, group, checkedId);
			}
		});
	}

	/**
	 * Central handler for every event. The incoming code is reduced modulo a value computed at
	 * runtime from StringKeys, and the reduced value selects the case; codes with no case go to
	 * the superclass with the reduced value. Each case casts params by position, so callers must
	 * pass arguments of those types in that order.
	 */
	@Override
	public Object dispatch(int eventId, Object... params) {
		// event codes are reduced by a runtime key before dispatching
		int code = eventId % (0x711ae01c ^ StringKeys.get());
		switch (code) {
		case 1:
			// Shows the empty-results text only when the adapter has no rows; when either object
			// is not yet assigned, it does nothing.
			if (resultAdapter != null && noResultsView != null) {
				if (resultAdapter.isEmpty()) {
					noResultsView.setVisibility(View.VISIBLE);
				} else {
					noResultsView.setVisibility(View.GONE);
				}
			}
			break;
		// Search case: builds the request from the ApptSearchParams in params[0] and starts it
		// asynchronously behind a progress dialog.
		case 2: {
			ApptSearchParams apptParams = (ApptSearchParams) params[0];
			String searchUrl;
			// Specialty search is checked first, so when both flags are true the specialty path
			// wins.
			if (apptParams.isSearchBySpecialty()) {
				StringBuilder urlBuilder = new StringBuilder().append(Global.getAppointmentSearchUrl());
				short specialtyPathKey = (short) (TextKeys.get() ^ 0x6cfd);
				int[] specialtyPathCodes = new int["".length()];
				CharCursor specialtyPathCursor = new CharCursor("");
				int specialtyPathLength = 0;
				while (specialtyPathCursor.hasNext()) {
					int ch = specialtyPathCursor.next();
					CharCodec codec = CharCodec.forChar(ch);
					specialtyPathCodes[specialtyPathLength] = codec.encode(codec.decode(ch) - (specialtyPathKey ^ specialtyPathLength));
					specialtyPathLength++;
				}
				searchUrl = urlBuilder.append(new String(specialtyPathCodes, 0, specialtyPathLength)).toString();
			} else if (apptParams.isSearchByDoc()) {
				StringBuilder urlBuilder = new StringBuilder().append(Global.getAppointmentSearchUrl());
				short docPathKey = (short) (StringKeys.get() ^ 0xffffab81);
				int[] docPathCodes = new int["".length()];
				CharCursor docPathCursor = new CharCursor("");
				int docPathLength = 0;
				while (docPathCursor.hasNext()) {
					int ch = docPathCursor.next();
					CharCodec codec = CharCodec.forChar(ch);
					docPathCodes[docPathLength] = codec.encode(docPathKey + docPathKey + docPathKey + docPathLength + codec.decode(ch));
					docPathLength++;
				}
				searchUrl = urlBuilder.append(new String(docPathCodes, 0, docPathLength)).toString();
			} else {
				// With neither search type set, the request is built with an empty URL.
				searchUrl = "";
			}
			// Each requestParams.dispatch call below passes a key built in place together with a
			// value read from apptParams.
			RequestParams requestParams = new RequestParams(2, 11, searchUrl);

			short specialtyNameKey = (short) (TextKeys.get() ^ 0x32c);
			int[] specialtyNameCodes = new int["".length()];
			CharCursor specialtyNameCursor = new CharCursor("");
			int specialtyNameLength = 0;
			while (specialtyNameCursor.hasNext()) {
				int ch = specialtyNameCursor.next();
				CharCodec codec = CharCodec.forChar(ch);
				specialtyNameCodes[specialtyNameLength] = codec.encode(specialtyNameKey + specialtyNameLength + codec.decode(ch));
				specialtyNameLength++;
			}
			requestParams.dispatch(4254, new String(specialtyNameCodes, 0, specialtyNameLength), apptParams.getSpecialtyName());
			requestParams.dispatch(53129, TextDecoder.decode("", (short) (NameKeys.get() ^ 0xffff922f)),
					apptParams.getSpecialtyId());

			short locationKey = (short) (NameKeys.get() ^ 0xffff9584);
			short locationStep = (short) (NameKeys.get() ^ 0xffff8dad);
			int[] locationCodes = new int["".length()];
			CharCursor locationCursor = new CharCursor("");
			int locationLength = 0;
			while (locationCursor.hasNext()) {
				int ch = locationCursor.next();
				CharCodec codec = CharCodec.forChar(ch);
				int value = codec.decode(ch);
				short[] table = KeyTable.entries;
				locationCodes[locationLength] = codec.encode((table[locationLength % table.length] ^ locationKey + locationKey + locationLength * locationStep) + value);
				locationLength++;
			}
			requestParams.dispatch(102004, new String(locationCodes, 0, locationLength), apptParams.getLocation());
			requestParams.dispatch(21254, NameDecoder.decode("", (short) (LabelKeys.get() ^ 0x7103), (short) (LabelKeys.get() ^ 0x1dba)),
					apptParams.getLat());

			short lngKey = (short) (StringKeys.get() ^ 0xffff8034);
			short lngOffset = (short) (StringKeys.get() ^ 0xfffff572);
			int[] lngCodes = new int["".length()];
			CharCursor lngCursor = new CharCursor("");
			int lngLength = 0;
			while (lngCursor.hasNext()) {
				int ch = lngCursor.next();
				CharCodec codec = CharCodec.forChar(ch);
				lngCodes[lngLength] = codec.encode(codec.decode(ch) - (lngKey + lngLength) + lngOffset);
				lngLength++;
			}
			requestParams.dispatch(165754, new String(lngCodes, 0, lngLength), apptParams.getLng());

			short zipKey = (short) (StringKeys.get() ^ 0xffffd1ef);
			short zipStep = (short) (StringKeys.get() ^ 0xffffd47b);
			int[] zipCodes = new int["".length()];
			CharCursor zipCursor = new CharCursor("");
			int zipLength = 0;
			while (zipCursor.hasNext()) {
				int ch = zipCursor.next();
				CharCodec codec = CharCodec.forChar(ch);
				zipCodes[zipLength] = codec.encode(codec.decode(ch) - (zipLength * zipStep ^ zipKey));
				zipLength++;
			}
			requestParams.dispatch(116879, new String(zipCodes, 0, zipLength), apptParams.getZip());

			short radiusKey = (short) (NameKeys.get() ^ 0xffffc06c);
			short radiusOffset = (short) (NameKeys.get() ^ 0xffffebe9);
			int[] radiusCodes = new int["".length()];
			CharCursor radiusCursor = new CharCursor("");
			int radiusLength = 0;
			while (radiusCursor.hasNext()) {
				int ch = radiusCursor.next();
				CharCodec codec = CharCodec.forChar(ch);
				radiusCodes[radiusLength] = codec.encode(radiusKey + radiusLength + codec.decode(ch) - radiusOffset);
				radiusLength++;
			}
			requestParams.dispatch(8504, new String(radiusCodes, 0, radiusLength), apptParams.getRadius());

			short languageKey = (short) (LabelKeys.get() ^ 0x52ec);
			int[] languageCodes = new int["".length()];
			CharCursor languageCursor = new CharCursor("");
			int languageLength = 0;
			while (languageCursor.hasNext()) {
				int ch = languageCursor.next();
				CharCodec codec = CharCodec.forChar(ch);
				languageCodes[languageLength] = codec.encode(codec.decode(ch) - (languageKey + languageKey + languageKey + languageLength));
				languageLength++;
			}
			requestParams.dispatch(108379, new String(languageCodes, 0, languageLength), apptParams.getLanguage());

			short languageIdKey = (short) (LabelKeys.get() ^ 0x5d90);
			int[] languageIdCodes = new int["".length()];
			CharCursor languageIdCursor = new CharCursor("");
			int languageIdLength = 0;
			while (languageIdCursor.hasNext()) {
				int ch = languageIdCursor.next();
				CharCodec codec = CharCodec.forChar(ch);
				languageIdCodes[languageIdLength] = codec.encode((languageIdKey ^ languageIdLength) + codec.decode(ch));
				languageIdLength++;
			}
			requestParams.dispatch(42504, new String(languageIdCodes, 0, languageIdLength), apptParams.getLanguageId());
			requestParams.dispatch(197629,
					LabelDecoder.decode("", (short) (ValueKeys.get() ^ 0xffff9c8a),
							(short) (ValueKeys.get() ^ 0xffffccc2)), apptParams.getProviderGender());

			// The page number is the only value converted to String here; the other getters'
			// results are passed as they are.
			String pageValue = String.valueOf(apptParams.getPage());
			short pageKey = (short) (ParamKeys.get() ^ 0xfffff3b3);
			int[] pageCodes = new int["".length()];
			CharCursor pageCursor = new CharCursor("");
			int pageLength = 0;
			while (pageCursor.hasNext()) {
				int ch = pageCursor.next();
				CharCodec codec = CharCodec.forChar(ch);
				pageCodes[pageLength] = codec.encode(codec.decode(ch) - (pageKey + pageKey + pageLength));
				pageLength++;
			}
			requestParams.dispatch(65879, new String(pageCodes, 0, pageLength), pageValue);

			short limitKey = (short) (NameKeys.get() ^ 0xffffb050);
			int[] limitCodes = new int["".length()];
			CharCursor limitCursor = new CharCursor("");
			int limitLength = 0;
			while (limitCursor.hasNext()) {
				int ch = limitCursor.next();
				CharCodec codec = CharCodec.forChar(ch);
				int value = codec.decode(ch);
				short[] table = KeyTable.entries;
				limitCodes[limitLength] = codec.encode(value - (table[limitLength % table.length] ^ limitKey + limitLength));
				limitLength++;
			}
			requestParams.dispatch(72254, new String(limitCodes, 0, limitLength), apptParams.getLimit());

			short sortByKey = (short) (ExtraKeys.get() ^ 0xffffe5d9);
			int[] sortByCodes = new int["".length()];
			CharCursor sortByCursor = new CharCursor("");
			int sortByLength = 0;
			while (sortByCursor.hasNext()) {
				int ch = sortByCursor.next();
				CharCodec codec = CharCodec.forChar(ch);
				sortByCodes[sortByLength] = codec.encode(sortByKey + sortByKey + sortByLength + codec.decode(ch));
				sortByLength++;
			}
			requestParams.dispatch(121129, new String(sortByCodes, 0, sortByLength), apptParams.getSortBy());
			requestParams.dispatch(163629,
					ValueDecoder.decode("", (short) (ParamKeys.get() ^ 0xffffdbcf),
							(short) (ParamKeys.get() ^ 0xfffffe4c)), apptParams.getSortOrder());

			short startDateKey = (short) (LabelKeys.get() ^ 0x2349);
			short startDateOffset = (short) (LabelKeys.get() ^ 0x96c);
			int[] startDateCodes = new int["".length()];
			CharCursor startDateCursor = new CharCursor("");
			int startDateLength = 0;
			while (startDateCursor.hasNext()) {
				int ch = startDateCursor.next();
				CharCodec codec = CharCodec.forChar(ch);
				startDateCodes[startDateLength] = codec.encode(startDateKey + startDateLength + codec.decode(ch) + startDateOffset);
				startDateLength++;
			}
			requestParams.dispatch(146629, new String(startDateCodes, 0, startDateLength), apptParams.getStartDate());

			short endDateKey = (short) (StringKeys.get() ^ 0xfffff197);
			int[] endDateCodes = new int["".length()];
			CharCursor endDateCursor = new CharCursor("");
			int endDateLength = 0;
			while (endDateCursor.hasNext()) {
				int ch = endDateCursor.next();
				CharCodec codec = CharCodec.forChar(ch);
				endDateCodes[endDateLength] = codec.encode(codec.decode(ch) - (endDateKey + endDateLength));
				endDateLength++;
			}
			requestParams.dispatch(206129, new String(endDateCodes, 0, endDateLength), apptParams.getEndDate());
			requestParams.dispatch(150879, StringDecoder.decode("", (short) (ParamKeys.get() ^ 0xfffffdf0)), apptParams.getDays());
			// The name query is sent only for doctor-name searches.
			if (apptParams.isSearchByDoc()) {
				short queryKey = (short) (ValueKeys.get() ^ 0xffff9dfa);
				int[] queryCodes = new int["".length()];
				CharCursor queryCursor = new CharCursor("");
				int queryLength = 0;
				while (queryCursor.hasNext()) {
					int ch = queryCursor.next();
					CharCodec codec = CharCodec.forChar(ch);
					queryCodes[queryLength] = codec.encode(queryKey + queryKey + queryKey + queryLength + codec.decode(ch));
					queryLength++;
				}
				requestParams.dispatch(142379, new String(queryCodes, 0, queryLength), apptParams.getQuery());
			}

			short defaultFlagKey = (short) (ParamKeys.get() ^ 0xfffffd6f);
			int[] defaultFlagCodes = new int["".length()];
			CharCursor defaultFlagCursor = new CharCursor("");
			int defaultFlagLength = 0;
			while (defaultFlagCursor.hasNext()) {
				int ch = defaultFlagCursor.next();
				CharCodec codec = CharCodec.forChar(ch);
				defaultFlagCodes[defaultFlagLength] = codec.encode(defaultFlagKey + defaultFlagLength + codec.decode(ch));
				defaultFlagLength++;
			}
			// This value and the next three are fixed (0, 0, an empty string, 0) and are sent on
			// every request, whatever the filters.
			requestParams.dispatch(12752, new String(defaultFlagCodes, 0, defaultFlagLength), 0);

			short defaultCountKey = (short) (ParamKeys.get() ^ 0xffffeb6b);
			int[] defaultCountCodes = new int["".length()];
			CharCursor defaultCountCursor = new CharCursor("");
			int defaultCountLength = 0;
			while (defaultCountCursor.hasNext()) {
				int ch = defaultCountCursor.next();
				CharCodec codec = CharCodec.forChar(ch);
				int value = codec.decode(ch);
				short[] table = KeyTable.entries;
				defaultCountCodes[defaultCountLength] = codec.encode((table[defaultCountLength % table.length] ^ defaultCountKey + defaultCountKey + defaultCountLength) + value);
				defaultCountLength++;
			}
			requestParams.dispatch(44627, new String(defaultCountCodes, 0, defaultCountLength), 0);
			requestParams.dispatch(38254,
					KeyDecoder.decode("", (short) (ValueKeys.get() ^ 0xffff8ce5),
							(short) (ValueKeys.get() ^ 0xffffbfe4)), "");

			short defaultOffsetKey = (short) (ExtraKeys.get() ^ 0xffffade0);
			short defaultOffsetShift = (short) (ExtraKeys.get() ^ 0xffffc916);
			int[] defaultOffsetCodes = new int["".length()];
			CharCursor defaultOffsetCursor = new CharCursor("");
			int defaultOffsetLength = 0;
			while (defaultOffsetCursor.hasNext()) {
				int ch = defaultOffsetCursor.next();
				CharCodec codec = CharCodec.forChar(ch);
				defaultOffsetCodes[defaultOffsetLength] = codec.encode(codec.decode(ch) - (defaultOffsetKey + defaultOffsetLength) - defaultOffsetShift);
				defaultOffsetLength++;
			}
			requestParams.dispatch(19127, new String(defaultOffsetCodes, 0, defaultOffsetLength), 0);

			// The activity is passed as both callback arguments; results and errors come back
			// through handle and report, which forward to dispatch.
			Dialog progressDialog = DialogFactory.createProgressDialog(this);
			new RequestTask(this, this, progressDialog, requestParams).execute(AppointmentSearchResultResponse.class);
			break;
		}
		// Response case for a search. A null response skips all processing and only refreshes the
		// empty-results view at the end.
		case 491: {
			AppointmentSearchResultResponse searchResultsResponse = (AppointmentSearchResultResponse) params[0];
			if (searchResultsResponse != null) {

				String status = searchResultsResponse.getStatus();
				short statusKey = (short) (ParamKeys.get() ^ 0xffff9340);
				int[] statusCodes = new int["".length()];
				CharCursor statusCursor = new CharCursor("");
				int statusLength = 0;
				while (statusCursor.hasNext()) {
					int ch = statusCursor.next();
					CharCodec codec = CharCodec.forChar(ch);
					statusCodes[statusLength] = codec.encode(codec.decode(ch) - (statusKey + statusKey + statusLength));
					statusLength++;
				}
				// Results are processed only when the status equals one fixed string; any other
				// status leaves the list unchanged.
				if (new String(statusCodes, 0, statusLength).equals(status)) {

					AppointmentSearchResult result = searchResultsResponse.getAppointmentSearchResult();
					// The load-more flag is read before searchParams is replaced, because the
					// server's copy does not carry this local flag. The ternary unboxes
					// Boolean.FALSE when the params are null.
					boolean isLoadMore = searchParams != null ? searchParams.isLoadMore() : Boolean.FALSE;
					// The server's params become the live state; a null replacement is swapped for
					// a fresh object so later filter listeners never see null.
					searchParams = result.getSearchParams();
					if (searchParams == null) {
						searchParams = new ApptSearchParams();
					}
					searchParams.setLoadMore(isLoadMore);
					// The search-type flags, and for name searches the query, are read again from
					// the intent, so the next page or filter change keeps the original search
					// type.
					searchParams.setSearchBySpecialty(getIntent().getBooleanExtra(
							ExtraDecoder.decode("", (short) (TextKeys.get() ^ 0x37b5)), false));
					short byDocKey = (short) (ValueKeys.get() ^ 0xffff95de);
					int[] byDocCodes = new int["".length()];
					CharCursor byDocCursor = new CharCursor("");
					int byDocLength = 0;
					while (byDocCursor.hasNext()) {
						int ch = byDocCursor.next();
						CharCodec codec = CharCodec.forChar(ch);
						byDocCodes[byDocLength] = codec.encode(byDocKey + byDocKey + byDocLength + codec.decode(ch));
						byDocLength++;
					}
					searchParams.setSearchByDoc(getIntent().getBooleanExtra(new String(byDocCodes, 0, byDocLength), false));
					if (searchParams.isSearchByDoc()) {
						searchParams.setQuery(getIntent().getStringExtra(
								ValueDecoder.decode("", (short) (ExtraKeys.get() ^ 0xfffff1c8), (short) (ExtraKeys.get() ^ 0xffffca3d))));
					}
					// The sort order is set again from whichever top navigation button is checked,
					// so the server's copy cannot override the visible sort choice.
					RadioGroup topNavRadioGroup = (RadioGroup) findViewById(R.id.top_nav_radio);
					if (topNavRadioGroup != null) {
						if (topNavRadioGroup.getCheckedRadioButtonId() == R.id.distanceRadio) {
							searchParams.setSortBy(ParamDecoder.decode("", (short) (LabelKeys.get() ^ 0x364f), (short) (LabelKeys.get() ^ 0x5047)));

						} else {
							searchParams.setSortBy(ExtraDecoder.decodeAlternate("", (short) (FieldKeys.get() ^ 0xffffb97b)));
						}
					}
					// The adapter receives the same params object that the activity keeps editing.
					resultAdapter.setSearchParams(searchParams);
					List<AppointmentAvailability> availabilityList = result.getApptAvailabilities();
					if (availabilityList != null) {
						// On load-more, rows are appended and the flag is cleared. On a fresh
						// search, the adapter is cleared and set on the ListView again, which
						// makes the list rebuild from its first row.
						if (this.searchParams.isLoadMore()) {
							this.searchParams.setLoadMore(Boolean.FALSE);
						} else {
							this.resultAdapter.clear();
							ListView availabilityViewList = (ListView) findViewById(R.id.appt_availability_list);
							availabilityViewList.setAdapter(resultAdapter);
						}
						// Set isPSTBroadCast
						for (AppointmentAvailability availability : availabilityList) {
							// The comparison ignores case, and a null visit type key gives false.
							String apptType = availability.getVisittypeKey();
							boolean isPSTBroadCast = StringDecoder.decode("", (short) (ParamKeys.get() ^ 0xffffa935)).equalsIgnoreCase(
									apptType);
							availability.setPSTBroadCast(isPSTBroadCast);
							this.resultAdapter.add(availability);
						}
						// The empty-results check runs before notifyDataSetChanged, so it reads
						// the adapter's new row count.
						updateNoResultsVisibility();
						this.resultAdapter.notifyDataSetChanged();

						// The HashSet removes duplicates: three rows from two providers give two
						// NPIs. The set is handed to P2pServerTask together with the adapter,
						// wrapped in a Set array inside the argument array.
						Set<String> providerNpis = new HashSet<String>(availabilityList.size());
						for (AppointmentAvailability availability : availabilityList) {
							providerNpis.add(availability.getProviderNPI());
						}
						new P2pServerTask(this, resultAdapter).invoke(102003, new Object[]{new Set[]{providerNpis}});

					}

					// The server's "more" flag becomes the load-more flag that the scroll case
					// checks. It is set even when the response has no availability list.
					this.searchParams.setLoadMore(result.isMore());
				}

			}

			// Runs for every response, including null responses and non-matching statuses.
			updateNoResultsVisibility();
			break;
		}

		// Error case for the search request: a null message is replaced by the localized search
		// error text and shown in a dialog.
		case 213: {
			String errorMessage = (String) params[0];
			CommonUtilities.dispatch(8517, OaAppointmentAvailabilitySearchActivity.this, (Dialog) DialogFactory.createDialog(172131, errorMessage == null ? resolveText(R.string.records_appointment_search_error_msg)
							: errorMessage, this));
			updateNoResultsVisibility();
			break;
		}
		// Click case: handles the filter icon and the language field, and passes every other view
		// to the superclass.
		case 1398: {
			View view = (View) params[0];
			int viewId = view.getId();
			if (viewId == R.id.right_action) {
				LinearLayout filterLayout = (LinearLayout) findViewById(R.id.filter_drawer);
				// The third argument is 0 when the drawer is GONE and 1 otherwise; the animation
				// receives the activity as well.
				Animation animation = filterLayout.getVisibility() == View.GONE ? new ExpandCollapseAnimation(filterLayout, 80, 0, this)
						: new ExpandCollapseAnimation(filterLayout, 80, 1, this);
				filterLayout.startAnimation(animation);
				// This break leaves the whole switch, so super.onClick is skipped for this view.
				break;

			}
			if (viewId == R.id.prov_language) {

				// The dialog and the language request are created together, once. Later taps only
				// show the existing dialog, so if that first request fails the list is not
				// requested again.
				if (languageDialog == null) {
					String title = resolveText(R.string.open_access_select_language);
					int pivot = R.id.prov_language;
					View pivotView = findViewById(pivot);
					languageDialog = (Dialog) DialogFactory
							.createDialog(159379, OaAppointmentAvailabilitySearchActivity.this, title, null, -1, this, pivotView, false);

					// The language list URL is the search base URL plus a fixed path.
					// languageCallback, not the activity, receives its response, so it never
					// reaches the search response case.
					String searchUrl = Global.getAppointmentSearchUrl() + TextDecoder.decode("", (short) (LabelKeys.get() ^ 0x6774));
					RequestParams requestParams = new RequestParams(1, 11, searchUrl);

					// get the language
					new RequestTask(OaAppointmentAvailabilitySearchActivity.this, languageCallback, requestParams).execute(OAProviderLanguageResponse.class);
				}
				// The dialog is shown on every tap, even before the language list has arrived.
				CommonUtilities.dispatch(8517, OaAppointmentAvailabilitySearchActivity.this, languageDialog);
				break;
			}

			super.onClick(view);
			break;
		}

		// Sort change from the top navigation group: the distance button selects one sort key and
		// any other button selects the other.
		case 1393: {

			RadioGroup localRadioGroup = (RadioGroup) params[0];
			int checkedId = (Integer) params[1];

			// Searching based on distance and first availability
			if (checkedId == R.id.distanceRadio) {
				short sortKey = (short) (FieldKeys.get() ^ 0xffff8945);
				int[] sortCodes = new int["".length()];
				CharCursor sortCursor = new CharCursor("");
				int sortLength = 0;
				while (sortCursor.hasNext()) {
					int ch = sortCursor.next();
					CharCodec codec = CharCodec.forChar(ch);
					sortCodes[sortLength] = codec.encode(sortKey + sortKey + sortKey + sortLength + codec.decode(ch));
					sortLength++;
				}
				searchParams.setSortBy(new String(sortCodes, 0, sortLength));
			} else {
				short sortKey = (short) (NameKeys.get() ^ 0xffff82b5);
				int[] sortCodes = new int["".length()];
				CharCursor sortCursor = new CharCursor("");
				int sortLength = 0;
				while (sortCursor.hasNext()) {
					int ch = sortCursor.next();
					CharCodec codec = CharCodec.forChar(ch);
					sortCodes[sortLength] = codec.encode(sortKey + sortLength + codec.decode(ch));
					sortLength++;
				}
				searchParams.setSortBy(new String(sortCodes, 0, sortLength));
			}
			// Resets paging the same way as the other filters before searching again.
			searchParams.setLoadMore(Boolean.FALSE);
			lastScrollCount = 0;
			searchParams.setPage(1);
			performSearch(searchParams);

			break;
		}
		// Language choice from the dialog: params[2] is the pivot view given when the dialog was
		// built, the language TextView, and it is cast to TextView.
		case 298: {
			int chosenId = (Integer) params[0];
			Object item = params[1];
			View view = (View) params[2];

			OAProviderLanguageResponse.OAProviderLanguage language = (OAProviderLanguageResponse.OAProviderLanguage) item;
			((TextView) view).setText(language.getName());
			searchParams.setLanguage(language.getName());
			// The numeric language id is stored as a String alongside the name.
			searchParams.setLanguageId(String.valueOf(language.getId()));

			searchParams.setLoadMore(Boolean.FALSE);
			lastScrollCount = 0;
			searchParams.setPage(1);
			performSearch(searchParams);
			break;
		}

		// Back press: super.onBackPressed runs first, and then every non-null provider image is
		// released and the map and adapter are emptied.
		case 4: {

			super.onBackPressed();

			if (resultAdapter != null) {
				Map<String, ProviderImage> providerImageMap = resultAdapter.getProviderImages();
				for (Map.Entry<String, ProviderImage> entry : providerImageMap.entrySet()) {
					ProviderImage providerImage = entry.getValue();
					if (providerImage != null) {
						providerImage.releaseMemory();
					}
				}
				providerImageMap.clear();
				resultAdapter.clear();
				resultAdapter.notifyDataSetInvalidated();
			}
			break;
		}
		// Android requires onResume to reach super.onResume; that call happens here, so this case
		// must keep it. The rows are then redrawn.
		case 6: {

			super.onResume();

			if (resultAdapter != null) {
				resultAdapter.notifyDataSetChanged();
			}
			break;
		}
		// Scroll case. Example: first visible 15, visible 5, total 20 gives 20 >= 20. If the last
		// response reported more pages and lastScrollCount is not 20, page 2 becomes page 3 and a
		// request goes out. lastScrollCount becomes 20, so further callbacks at total 20 do
		// nothing.
		case 1530: {
			AbsListView listView = (AbsListView) params[0];
			int firstVisibleItem = (Integer) params[1];
			int visibleItemCount = (Integer) params[2];
			int totalItemCount = (Integer) params[3];

			boolean loadMore = firstVisibleItem + visibleItemCount >= totalItemCount;

			if (searchParams.isLoadMore() && loadMore && lastScrollCount != totalItemCount) {
				searchParams.setPage(searchParams.getPage() + 1);
				searchParams.setLoadMore(Boolean.TRUE);
				performSearch(searchParams);
				lastScrollCount = totalItemCount;
			}
			break;
		}
		// The label follows the thumb live with a plain space and the unit label fetched again on
		// each change; no search runs until tracking stops.
		case 1513: {
			SeekBar seekBar = (SeekBar) params[0];
			int progress = (Integer) params[1];
			boolean fromUser = (Boolean) params[2];

			String currentUnit = (String) TemperatureConverter.unitConversion(91379, ExtraDecoder.decodeAlternate("", (short) (NameKeys.get() ^ 0xffff9d8d)), true);
			TextView tvMiles = (TextView) findViewById(R.id.miles);
			tvMiles.setText(String.valueOf(progress) + " " + currentUnit);
			break;
		}
		// Starting a touch on the seek bar takes no action.
		case 1550: {
			SeekBar seekBar = (SeekBar) params[0];
			break;
		}
		// Releasing the thumb stores the current progress as the radius string and restarts the
		// search at page 1.
		case 1553: {
			SeekBar seekBar = (SeekBar) params[0];
			searchParams.setRadius(String.valueOf(seekBar.getProgress()));
			searchParams.setLoadMore(Boolean.FALSE);
			lastScrollCount = 0;
			searchParams.setPage(1);
			performSearch(searchParams);
			break;
		}
		// Scroll state changes take no action; paging depends only on the scroll positions.
		case 1532: {
			AbsListView absListView = (AbsListView) params[0];
			int scrollState = (Integer) params[1];
			break;
		}
		// The superclass receives the reduced code, not the original event id.
		default:
			return super.dispatch(code, params);
		}
		return null;
	}

	/**
	 * Separate callback for the language list request. Its responses are handled here and never
	 * reach the activity's search cases.
	 */
	public Dispatcher19 languageCallback = new Dispatcher19() {
		@Override
		public Object dispatch(int eventId, Object... params) {
			switch (eventId % (0x711ae01c ^ StringKeys.get())) {
			case 491: {
				OAProviderLanguageResponse languageResponse = (OAProviderLanguageResponse) params[0];
				if (languageResponse != null) {
					String status = languageResponse.getStatus();
					// On the success status, the list is handed to the dialog, and this break
					// leaves the switch before the error message below.
					if (StringDecoder.decode("", (short) (StringKeys.get() ^ 0xffffcc90)).equals(status)) {
						List<OAProviderLanguageResponse.OAProviderLanguage> providerLanguageList = languageResponse.getProviderLanguages();
						((SingleChoiceDialog) languageDialog).dispatch(144502, providerLanguageList);
						break;
					}
				}

				// Reached for a null response or any other status; a RuntimeException while
				// showing the message is caught and ignored.
				try {
					CommonUtilities.showMessage(OaAppointmentAvailabilitySearchActivity.this, resolveText(R.string.records_appointment_prov_lang_error));
				} catch (RuntimeException e) {
				}
				break;
			}
			// Error path: a null message falls back to the localized language error text. A
			// RuntimeException while showing it is caught, so the CrashHandler report that follows
			// still runs with a built tag and the message.
			case 213: {
				String errorMessage = (String) params[0];
				if (errorMessage == null) {
					errorMessage = resolveText(R.string.records_appointment_prov_lang_error);
				}
				try {
					CommonUtilities.showMessage(OaAppointmentAvailabilitySearchActivity.this, errorMessage);
				} catch (RuntimeException e) {
				}
				short reportKey = (short) (StringKeys.get() ^ 0xffff88ff);
				int[] reportCodes = new int["".length()];
				CharCursor reportCursor = new CharCursor("");
				int reportLength = 0;
				while (reportCursor.hasNext()) {
					int ch = reportCursor.next();
					CharCodec codec = CharCodec.forChar(ch);
					reportCodes[reportLength] = codec.encode(codec.decode(ch) - (reportKey + reportLength));
					reportLength++;
				}
				CrashHandler.report(187010, new String(reportCodes, 0, reportLength), errorMessage);
				break;
			}
			default:
				return null;
			}
			return null;
		}

		@Override
		public void handle(Object eventData) {
			// Forwards the request result into this callback's own dispatch with a fixed code.
			dispatch(149241, eventData);
		}

		@Override
		public void report(String errorMessage) {
			// Forwards the request error into this callback's own dispatch with a fixed code.
			dispatch(136213, errorMessage);
		}
	};

	@Override
	public void onItemChosen(int eventId, Object selectedItem, View pivotView) {
		// Passes the dialog's id, the chosen item and the pivot view in the order the
		// language-choice case unpacks them.
		dispatch(210673, eventId, selectedItem, pivotView);
	}

	@Override
	public void report(String dispatchMsg) {
		// Error callback for the search request; forwards the message to the error case.
		dispatch(144713, dispatchMsg);
	}

	@Override
	public void handle(Object response) {
		// Result callback for the search request; forwards the response to the response case.
		dispatch(170491, response);
	}

	/**
	 * Shared by the response and error cases to show or hide the empty-results text.
	 */
	public void updateNoResultsVisibility() {
		dispatch(34001);
	}

	public void performSearch(ApptSearchParams params) {
		// Every search starts here, with the params object passed on as the only argument.
		dispatch(172127, params);
	}

	@Override
	public void onBackPressed() {
		// The superclass back handling runs inside dispatch, followed by the image and adapter
		// cleanup.
		dispatch(6379);
	}

	@Override
	public void onCheckedChanged(RadioGroup group, int checkedId) {
		// Receives only top navigation changes, because the gender group has its own listener.
		dispatch(92768, group, checkedId);
	}

	@Override
	public void onClick(View v) {
		// Receives clicks from the language field and from the right icon registered in onCreate.
		dispatch(171398, v);
	}

	@Override
	public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
		// All three arguments are forwarded, although the progress case uses only the progress
		// value.
		dispatch(141763, seekBar, progress, fromUser);
	}

	@Override
	public void onResume() {
		// Forwards to the case that calls super.onResume and refreshes the rows.
		dispatch(133881);
	}

	@Override
	public void onScroll(AbsListView pivotView, int eventId, int eventRc, int eventRcn) {
		// Forwards the list and the three scroll values in the listener's order: first visible
		// item, visible count, total count. The scroll case unpacks them in that order.
		dispatch(65280, pivotView, eventId, eventRc, eventRcn);
	}

	@Override
	public void onScrollStateChanged(AbsListView pivotView, int scrollState) {
		// Forwards to a case that takes no action.
		dispatch(3657, pivotView, scrollState);
	}

	@Override
	public void onStartTrackingTouch(SeekBar seekBar) {
		// Forwards to a case that takes no action.
		dispatch(182175, seekBar);
	}

	@Override
	public void onStopTrackingTouch(SeekBar seekBar) {
		// Forwards to the case that stores the radius and starts a new search.
		dispatch(209803, seekBar);
	}

}
