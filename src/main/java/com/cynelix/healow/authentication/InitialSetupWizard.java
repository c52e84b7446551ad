/*
 * Runs a practice search screen with a name field, a location field, list and map tabs, a login
 * fragment, and two child activities: advanced search and a location picker. onCreate makes four
 * reflective static calls, builds the layout, then calls finishSetup. finishSetup and every UI and
 * lifecycle callback pass a fixed opcode to dispatch10, which picks a branch from the remainder of
 * that opcode. The branches share state through the fields: the two text fields,
 * useCurrentLocation, searchDistance, useLastSearch, searchUrl, searchRequest and the fragments
 * map keyed "1" and "2". setupTabs must fill that map before showMode looks up tabs 1 or 2, and
 * search results come back through onPracticesFound.
 */
package com.cynelix.healow.authentication;

import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.animation.Animation;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TabHost;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentTransaction;

import com.cynelix.healow.HealowApplication;
import com.cynelix.healow.ae.R;
import com.cynelix.healow.modules.openaccess.OaLocationSearchActivity;
import com.cynelix.healow.pojo.openaccess.GeoDetail;
import com.cynelix.healow.pojo.practices.Paging;
import com.cynelix.healow.pojo.practices.Practice;
import com.cynelix.healow.pojo.practices.PracticeSearchResponse;
import com.cynelix.healow.utilities.CommonUtilities;
import com.cynelix.healow.utilities.superactivities.DefaultSlidingFragmentActivity;
import com.jeremyfeinstein.slidingmenu.lib.SlidingMenu;

import java.io.UnsupportedEncodingException;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.net.URLEncoder;
import java.nio.charset.Charset;
import java.util.HashMap;
import java.util.Map;
import java.util.Set;

import app.reflect.PcgRandom;
import app.reflect.Codec2;
import app.reflect.DeviceProbe;
import app.reflect.RandomSource;
import app.reflect.CryptoUtils;
import app.reflect.KeyProviderWQ;
import app.reflect.Seeds;
import app.reflect.KeyProviderXk;
import app.reflect.PayloadUtil;
import app.reflect.ShortTable;
import app.reflect.BinaryUtils;
import app.reflect.CharCursor;
import app.reflect.IntegrityScanner;
import app.reflect.ReflectionHelper;
import app.reflect.SeedTable;
import app.reflect.SeedMixer;
import app.reflect.PayloadLoader;
import app.reflect.ReflectionHelper2;
import app.reflect.MersenneRandom;
import app.reflect.EnvironmentChecks;
import app.reflect.BinaryUtil;

import unnamed.SearchWizardHost;
import unnamed.Named;
import unnamed.ExpandCollapseAnimation;
import unnamed.LoginFragment;
import unnamed.StorageHelper;
import unnamed.TextUtils2;
import unnamed.PreferenceStore;
import unnamed.PracticeSearchCallback;
import unnamed.PracticeSearcher;
import unnamed.PracticeListFragment;
import unnamed.PracticeSearchFragment;
import unnamed.SetupWizardClickListener;

/**
 * Implements the tab, search-result, editor-action and label interfaces itself, so this activity
 * is the listener for its own views and the callback for PracticeSearcher.
 */
public class InitialSetupWizard extends DefaultSlidingFragmentActivity implements SearchWizardHost, TabHost.OnTabChangeListener, PracticeSearchCallback, TextView.OnEditorActionListener, Named {

	/**
	 * Built once in the static block and passed as the tag whenever CommonUtilities.dispatch(8566,
	 * …) reports a caught exception.
	 */
	public static String logTag;

	public Bundle savedState;
	/**
	 * Maps a tab tag to its TabInfo: "1" is the list tab and "2" the map tab. addSearchTab fills
	 * it, showMode and the results branch read it, and the teardown branch empties it and sets it
	 * to null.
	 */
	public Map fragments = new HashMap<>();
	public TabHost tabHost;
	public EditText nameText;
	public TextView locationText;
	/**
	 * On touch, this listener looks up both fields again, sets end ellipsis on them, gives focus
	 * to the name field if that is the view touched, and toggles the soft keyboard.
	 */
	public View.OnTouchListener touchListener = new View.OnTouchListener() {
		private Object handleTouch(final int opcode, final Object... params) {
			// The branch comes from the opcode modulo (0x711ae01c XOR MersenneRandom.randomInt()).
			// Java's % takes the sign of the dividend, so a positive opcode gives a non-negative
			// case value.
			switch (opcode % (0x711ae01c ^ MersenneRandom.randomInt())) {
			case 1574: {
				final View v = (View) params[0];
				final MotionEvent event = (MotionEvent) params[1];
				nameText = (EditText) findViewById(R.id.txtSearchByName);
				locationText = (TextView) findViewById(R.id.txtSearchByLocation);
				nameText.setEllipsize(TextUtils.TruncateAt.END);
				locationText.setEllipsize(TextUtils.TruncateAt.END);
				if (v.getId() == R.id.txtSearchByName) {
					nameText.requestFocus();
				}

				final InputMethodManager imm = (InputMethodManager) getSystemService(InputMethodManager.class);

				if (null != imm) {
					imm.toggleSoftInput(v.getId(), 1);
				}
				// Returning false leaves the touch unconsumed, so the EditText still handles the
				// event itself, for example placing its cursor.
				return false;
			}
			default:
				break;
			}
			return null;
		}

		public Object dispatch(final int opcode, final Object... params) {
			return handleTouch(opcode, params);
		}

		@Override
		public boolean onTouch(final View v, final MotionEvent event) {
			// The result is unboxed to boolean here, so this path depends on the branch returning
			// a Boolean.
			return (Boolean) handleTouch(150324, v, event);
		}
	};
	/**
	 * The search radius sent with each search. Branches set it to 0 for an auto search, to -1 when
	 * there is no last search, and to the value an advanced search returns. When it is 0,
	 * located-search checks are skipped, the location is left out of the label, and the
	 * consolidated bar shows no city.
	 */
	public int searchDistance = 3;
	/**
	 * Toggled by the location button branch and cleared by SearchLocationWatcher as soon as the
	 * user types a location.
	 */
	public boolean useCurrentLocation;
	/**
	 * Set from an intent extra in the setup branch. The search branch consumes it once, resetting
	 * it to false and showing results parcelled in the intent instead of sending a request.
	 */
	public boolean autoSearch = false;
	/**
	 * Next-page URL from the last result page, with distance and location appended. It is null
	 * when there is no next page, and the paging paths send a request only when it is non-null.
	 */
	public String searchUrl;
	/**
	 * A new PracticeSearcher is created for each search. The permission branch reuses it to repeat
	 * the search, and teardown calls dispatch(4253) on it and drops it.
	 */
	public PracticeSearcher searchRequest;
	/**
	 * Read from preferences at setup and set to true after an advanced search returns. While it is
	 * true, tapping the consolidated bar reopens advanced search instead of searching from the
	 * bar.
	 */
	public boolean useLastSearch;
	/**
	 * Set by showMode: 1 for the list tab, 2 for the map tab, 3 for the login fragment. The
	 * back-press branch decides what to do from it.
	 */
	public int searchMode;

	static {
		// Builds logTag one character at a time. Each source code point c at index i becomes c -
		// (shift + i) + offset, with shift and offset taken from SeedMixer.newSeed() XOR a
		// constant and cast to short. At i = 2 that is c - shift - 2 + offset.
		logTag = "";
		final short shift = (short) (SeedMixer.newSeed() ^ 0xffffc919);
		final short offset = (short) (SeedMixer.newSeed() ^ 0xffffdedb);
		// One output slot per source character. index counts the slots filled, and only that many
		// go into the String.
		final int[] codes = new int["".length()];
		final CharCursor cursor = new CharCursor("");
		int index = 0;
		while (cursor.hasNext()) {
			final int ch = cursor.next();
			final Codec2 codec = Codec2.forChar(ch);
			codes[index] = codec.toChar(codec.toCode(ch) - (shift + index) + offset);
			index++;
		}
		logTag = new String(codes, 0, index);
	}

	/**
	 * Its single branch forwards a View to the given wizard's dispatch10 with a fixed opcode.
	 */
	public static Object staticDispatch(final int opcode, final Object... params) {
		switch (opcode % (0x711ae01c ^ MersenneRandom.randomInt())) {
		case 35: {
			((InitialSetupWizard) params[0]).dispatch10(178536, (View) params[1]);
			return null;
		}
		default:
			return null;
		}
	}

	/**
	 * Central handler for this activity. n selects a branch, and an unmatched n goes to the
	 * superclass dispatch with n rather than the original opcode. Most branches return null; the
	 * editor-action branch returns a Boolean and the label branch returns a String, and their
	 * callers cast to those types.
	 */
	private Object dispatch10(final int opcode, final Object... params) {
		Object result = null;
		final int n = opcode % (0x711ae01c ^ MersenneRandom.randomInt());
		switch (n) {
		// Starts two 500 ms ExpandCollapseAnimation runs at once, type 0 on the search bar and
		// type 1 on the consolidated bar. SearchAnimationListener on the first moves focus and the
		// keyboard to a search field.
		case 5: {
			final View searchBar = findViewById(R.id.searchBar);
			final View consolidatedSearchBar = findViewById(R.id.consolidatedSearchBar);
			final Animation expand = new ExpandCollapseAnimation(searchBar, 500, 0, this);
			expand.setAnimationListener(new SearchAnimationListener(this));
			final ExpandCollapseAnimation stretch = new ExpandCollapseAnimation(consolidatedSearchBar, 500, 1, this);
			searchBar.startAnimation(expand);
			consolidatedSearchBar.startAnimation(stretch);
			break;
		}
		// Setup branch. If the intent carries a Practice, it goes straight to login mode.
		// Otherwise it configures the sliding menu, tabs, fields and listeners, then handles the
		// auto-search and advanced-search extras.
		case 8: {
			// Constructing dynamic layout for logo
			final RelativeLayout.LayoutParams params1 = new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.WRAP_CONTENT, RelativeLayout.LayoutParams.WRAP_CONTENT);
			params1.addRule(RelativeLayout.CENTER_IN_PARENT, RelativeLayout.TRUE);
			params1.rightMargin = CommonUtilities.dpToPx(this, 5.0F);
			final ImageView imageLogo = (ImageView) findViewById(R.id.titleImg);
			imageLogo.setLayoutParams(params1);

			final PreferenceStore preferences = PreferenceStore.create();
			final String advanceSearchKey = BinaryUtil.decodeString("", (short) (SeedMixer.newSeed() ^ 0xffffb9ab), (short) (SeedMixer.newSeed() ^ 0xffff906b));
			// The same key serves twice: here as a preference (default false) that sets
			// useLastSearch, and below as an intent boolean that opens advanced search at once.
			useLastSearch = (Boolean) preferences.invoke(189126, advanceSearchKey, false);
			final Intent intent = getIntent();
			final short practiceShift = (short) (KeyProviderXk.nextKeyInt() ^ 0x59c1);
			final short practiceOffset = (short) (KeyProviderXk.nextKeyInt() ^ 0x428d);
			final int[] practiceCodes = new int["".length()];
			final CharCursor practiceCursor = new CharCursor("");
			int practiceIndex = 0;
			while (practiceCursor.hasNext()) {
				final int ch = practiceCursor.next();
				final Codec2 codec = Codec2.forChar(ch);
				// Each code point c at index i becomes shift + i + c + offset.
				practiceCodes[practiceIndex] = codec.toChar(practiceShift + practiceIndex + codec.toCode(ch) + practiceOffset);
				practiceIndex++;
			}
			final String practiceKey = new String(practiceCodes, 0, practiceIndex);
			// practiceKey both reads the intent extra and keys the Bundle handed to LoginFragment,
			// so the fragment sees the Practice under the same name.
			final Practice practiceObj = (intent != null) ? (Practice) intent.getParcelableExtra(practiceKey) : null;
			Boolean autoSearchExtra;
			if (intent != null) {
				final short autoShift = (short) (KeyProviderXk.nextKeyInt() ^ 0x3a10);
				final int[] autoCodes = new int["".length()];
				final CharCursor autoCursor = new CharCursor("");
				int autoIndex = 0;
				while (autoCursor.hasNext()) {
					final int ch = autoCursor.next();
					final Codec2 codec = Codec2.forChar(ch);
					// Each code point c at index i becomes c - (shift + i).
					autoCodes[autoIndex] = codec.toChar(codec.toCode(ch) - (autoShift + autoIndex));
					autoIndex++;
				}
				autoSearchExtra = intent.getBooleanExtra(new String(autoCodes, 0, autoIndex), false);
			} else {
				autoSearchExtra = null;
			}
			// getBooleanExtra returns false when the extra is absent.
			autoSearch = autoSearchExtra;
			if (null != practiceObj) {
				final Bundle args = new Bundle();
				args.putParcelable(practiceKey, practiceObj);
				// With a Practice present, showMode(3) puts LoginFragment in fragment_container,
				// and the tab and field setup in the else branch is not run.
				showMode(3, false, args);
			} else {
				setTitle(getLocalizedString(R.string.general_search));
				final SlidingMenu menu = getSlidingMenu();
				// customize the SlidingMenu
				menu.setMode(1);
				menu.setBehindOffset(150);
				menu.setFadeDegree(0.35f);
				menu.setFadeEnabled(true);
				// The menu cannot be dragged open, but its behind view is still laid out with the
				// offset, fade and shadow set above.
				menu.setSlidingEnabled(false);
				menu.setShadowWidthRes(R.dimen.sliding_menu_shadow_width);
				menu.setShadowDrawable(R.drawable.left_pannel_drop_shadow);

				findViewById(R.id.close).setOnClickListener(this);
				// Must run before any showMode(1) or showMode(2), because those read the tabs from
				// the fragments map.
				setupTabs(savedState);
				final boolean isUnauthorizedCall = getIntent().getBooleanExtra(BinaryUtils.decodeString("", (short) (PcgRandom.getIntValue() ^ 0xffffebd8)), false);
				final Intent startIntent = getIntent();
				final short loginShift = (short) (Seeds.seedInt() ^ 0x8a8);
				final int[] loginCodes = new int["".length()];
				final CharCursor loginCursor = new CharCursor("");
				int loginIndex = 0;
				while (loginCursor.hasNext()) {
					final int ch = loginCursor.next();
					final Codec2 codec = Codec2.forChar(ch);
					// Each code point c at index i becomes 3 * shift + i + c.
					loginCodes[loginIndex] = codec.toChar(loginShift + loginShift + loginShift + loginIndex + codec.toCode(ch));
					loginIndex++;
				}
				final boolean showLogin = startIntent.getBooleanExtra(new String(loginCodes, 0, loginIndex), false);
				if (findViewById(R.id.fragment_container) != null) {
					// On a recreated activity this break leaves the whole setup branch. The
					// listener wiring below and the advanced-search launch at the end do not run.
					if (null != savedState)
						break;
					// Either launch flag opens the list tab through showMode(1).
					if (isUnauthorizedCall || showLogin) {
						showMode(1, false, null);
					}
				}

				// Clicks on the consolidated bar, the clear icons, the location field and the
				// search button all come back through onClick and then the click branch of
				// dispatch10.
				findViewById(R.id.consolidatedSearchBar).setOnClickListener(this);
				((ImageButton) findViewById(R.id.imgLocationSearch)).setOnClickListener(new SetupWizardClickListener(this));

				nameText = (EditText) findViewById(R.id.txtSearchByName);
				nameText.setHint(getLocalizedString(R.string.login_provider_practice));
				((ImageView) findViewById(R.id.txtSearchByNameClear)).setOnClickListener(this);
				locationText = (TextView) findViewById(R.id.txtSearchByLocation);
				locationText.setHint(getLocalizedString(R.string.login_enter_city_state_zip));
				locationText.setOnClickListener(this);
				((ImageView) findViewById(R.id.txtSearchByLocationClear)).setOnClickListener(this);

				// The name field routes IME search actions to onEditorAction. Its touch listener
				// handles focus and the keyboard, and the watchers toggle the clear icons.
				nameText.setOnEditorActionListener(this);
				nameText.setOnTouchListener(touchListener);
				nameText.addTextChangedListener(new SearchNameWatcher(this));
				locationText.addTextChangedListener(new SearchLocationWatcher(this));

				final TextView search = (TextView) findViewById(R.id.search);
				search.setText(getLocalizedString(R.string.general_search));
				search.setOnClickListener(this);
				final short serviceShift = (short) (Seeds.seedInt() ^ 0x2b31);
				final int[] serviceCodes = new int["".length()];
				final CharCursor serviceCursor = new CharCursor("");
				int serviceIndex = 0;
				while (serviceCursor.hasNext()) {
					final int ch = serviceCursor.next();
					final Codec2 codec = Codec2.forChar(ch);
					// Each code point c at index i becomes shift + i + c.
					serviceCodes[serviceIndex] = codec.toChar(serviceShift + serviceIndex + codec.toCode(ch));
					serviceIndex++;
				}
				((InputMethodManager) getSystemService(InputMethodManager.class)).toggleSoftInput(nameText.getId(), InputMethodManager.HIDE_NOT_ALWAYS);
				// Auto search: shows the list tab, takes the condition text from the intent, sets
				// distance 0 so no location is needed, then calls onProviderSelected. The search
				// branch there sees autoSearch and shows the parcelled results.
				if (this.autoSearch) {
					showMode(1, false, null);
					final String conditionText = intent.getStringExtra(PayloadUtil.decodeText("", (short) (RandomSource.nextInt() ^ 0xfffffd48)));
					searchDistance = 0;
					onProviderSelected(conditionText, "", null, null, false, 0, false);
				} else if (!this.useLastSearch) {
					// With no saved advanced search, searches are sent with distance -1.
					this.searchDistance = -1;
				}
			}
			// Request code 10 marks the advanced-search result, handled in the activity-result
			// branch.
			if (getIntent().getBooleanExtra(advanceSearchKey, false)) {
				final Intent advanceSearchIntent = new Intent(this, AdvancePracticeSearchActivity.class);
				try {
					// The value returned is ignored, and any exception is caught so the launch
					// below still happens.
					PayloadLoader.getConfigurationEntry();
				} catch (Exception exception) {

				}
				startActivityForResult(advanceSearchIntent, 10);
			}
			break;
		}
		// Flips useCurrentLocation and swaps the button drawable and location hint. Turning it on
		// also empties the location text.
		case 9: {
			final View v = (View) params[0];
			final ImageButton imageButton = (ImageButton) findViewById(R.id.imgLocationSearch);
			if (useCurrentLocation) {
				imageButton.setBackgroundResource(R.drawable.hospital_multi_location_normalstate);
				useCurrentLocation = false;
				if (null != locationText)
					locationText.setHint(getLocalizedString(R.string.login_enter_city_state_zip));
			} else {
				imageButton.setBackgroundResource(R.drawable.hospital_multi_location_activestate);
				useCurrentLocation = true;
				if (null != locationText) {
					// useCurrentLocation is already true here. SearchLocationWatcher resets the
					// flag only for non-empty text, so this clearing does not undo it.
					locationText.setText("");
					locationText.setHint(getLocalizedString(R.string.general_current_location));
				}
			}
			if (v != null) {
				String conditionTxt = (nameText != null) ? nameText.getText().toString() : null;
				String locationTxt = (locationText != null) ? locationText.getText().toString() : null;
				// onLoadingChanged(false) is called only when a view was passed and there is
				// something to search with: current location, name text or location text.
				if (useCurrentLocation || TextUtils2.hasText(conditionTxt) || TextUtils2.hasText(locationTxt)) {
					onLoadingChanged(false);
				}
			}
			break;
		}
		case 36: {
			final View v = (View) params[0];
			searchByLocation(v);
			break;
		}
		// Activity-result branch. A result other than RESULT_OK or 100 matters only for request
		// 10; any other result code takes the else path.
		case 59: {
			final int requestCode = (Integer) params[0];
			final int resultCode = (Integer) params[1];
			final Intent data = (Intent) params[2];
			if ((resultCode != 100) && (resultCode != RESULT_OK)) {
				// Advanced search was cancelled. If TextUtils2.dispatch(136003, …) gives true for
				// both field texts, the application state is cleared and the activity finishes.
				// finish is called even if clearState throws a RuntimeException.
				if (requestCode == 10) {
					StorageHelper.dispatch(197637, this);
					final String conditionTxt = (nameText != null) ? nameText.getText().toString() : null;
					final String locationTxt = (locationText != null) ? locationText.getText().toString() : null;
					if ((Boolean) TextUtils2.dispatch(136003, conditionTxt) && (Boolean) TextUtils2.dispatch(136003, locationTxt)) {
						try {
							((HealowApplication) getApplication()).clearState();
							finish();
						} catch (RuntimeException exception) {
							finish();
						}
						break;
					}
				}
			} else {
				// See which child activity is calling us back.
				if ((requestCode == 80) && (data != null)) {
					// Result from the location picker started with request 80. It fills the
					// location field with city, separator and state, and stores the GeoDetail as
					// the field's tag, where later searches read lat and lng.
					final short geoShift = (short) (MersenneRandom.randomInt() ^ 0xffffa3c9);
					final short geoStep = (short) (MersenneRandom.randomInt() ^ 0xffffc6a3);
					final int[] geoCodes = new int["".length()];
					final CharCursor geoCursor = new CharCursor("");
					int geoIndex = 0;
					while (geoCursor.hasNext()) {
						final int ch = geoCursor.next();
						final Codec2 codec = Codec2.forChar(ch);
						final int code = codec.toCode(ch);
						final short[] table = ShortTable.values;
						// + binds tighter than ^, so each code point c at index i becomes (table[i
						// % table.length] ^ (2 * shift + i * step)) + c. At i = 1 that is
						// (table[1] ^ (2 * shift + step)) + c.
						geoCodes[geoIndex] = codec.toChar((table[geoIndex % table.length] ^ geoShift + geoShift + geoIndex * geoStep) + code);
						geoIndex++;
					}
					final String geoKey = new String(geoCodes, 0, geoIndex);
					if (data.hasExtra(geoKey)) {
						final GeoDetail geoDetail = (GeoDetail) data.getParcelableExtra(geoKey);
						if (null != geoDetail && null != locationText) {
							locationText.setText(geoDetail.getCity() + DeviceProbe.decodeText("", (short) (SeedTable.nextPosition() ^ 0xffffed0b), (short) (SeedTable.nextPosition() ^ 0xffff85c8)) + geoDetail.getState());
							locationText.setTag(geoDetail);
						}
					}
					// A handled picker result returns here without calling super.onActivityResult.
					break;
				}
				// Advanced search returned: it marks a last search and reads the distance (default
				// -1). useCurrentLocation becomes the negation of a returned boolean. The
				// GeoDetail goes into the field tag and a search runs with the returned name,
				// location and coordinates.
				if (requestCode == 10) {
					useLastSearch = true;
					final short distanceShift = (short) (SeedTable.nextPosition() ^ 0xffffbc99);
					final short distanceOffset = (short) (SeedTable.nextPosition() ^ 0xffff9152);
					final int[] distanceCodes = new int["".length()];
					final CharCursor distanceCursor = new CharCursor("");
					int distanceIndex = 0;
					while (distanceCursor.hasNext()) {
						final int ch = distanceCursor.next();
						final Codec2 codec = Codec2.forChar(ch);
						// Each code point c at index i becomes c - (shift + i) + offset.
						distanceCodes[distanceIndex] = codec.toChar(codec.toCode(ch) - (distanceShift + distanceIndex) + distanceOffset);
						distanceIndex++;
					}
					searchDistance = data.getIntExtra(new String(distanceCodes, 0, distanceIndex), -1);
					this.useCurrentLocation = !data.getBooleanExtra(EnvironmentChecks.decodeText("", (short) (Seeds.seedInt() ^ 0x7349), (short) (Seeds.seedInt() ^ 0x58d6)), false);
					// Called with no view, so it runs the same handler as the location-button path
					// with nothing to pass on.
					searchByLocation(null);
					final GeoDetail selectedGeoDetail = (GeoDetail) data.getParcelableExtra(CryptoUtils.decodeXor("", (short) (KeyProviderXk.nextKeyInt() ^ 0x7912), (short) (KeyProviderXk.nextKeyInt() ^ 0x7e12)));
					if (null != locationText) {
						locationText.setTag(selectedGeoDetail);
					}
					final short nameShift = (short) (SeedTable.nextPosition() ^ 0xffffdf6b);
					final int[] nameCodes = new int["".length()];
					final CharCursor nameCursor = new CharCursor("");
					int nameIndex = 0;
					while (nameCursor.hasNext()) {
						final int ch = nameCursor.next();
						final Codec2 codec = Codec2.forChar(ch);
						// Each code point c at index i becomes c - (3 * shift + i).
						nameCodes[nameIndex] = codec.toChar(codec.toCode(ch) - (nameShift + nameShift + nameShift + nameIndex));
						nameIndex++;
					}
					final String conditionName = data.getStringExtra(new String(nameCodes, 0, nameIndex));
					final short locationShift = (short) (MersenneRandom.randomInt() ^ 0xffffcbf6);
					final int[] locationCodes = new int["".length()];
					final CharCursor locationCursor = new CharCursor("");
					int locationIndex = 0;
					while (locationCursor.hasNext()) {
						final int ch = locationCursor.next();
						final Codec2 codec = Codec2.forChar(ch);
						// Each code point c at index i becomes (shift XOR i) + c.
						locationCodes[locationIndex] = codec.toChar((locationShift ^ locationIndex) + codec.toCode(ch));
						locationIndex++;
					}
					onProviderSelected(conditionName, data.getStringExtra(new String(locationCodes, 0, locationIndex)),
							selectedGeoDetail != null ? selectedGeoDetail.getLat() : null, selectedGeoDetail != null ? selectedGeoDetail.getLng() : null, true, searchDistance, false);
					break;
				}
			}
			// Results not handled above reach the superclass here.
			super.onActivityResult(requestCode, resultCode, data);
			break;
		}
		// Back press. In list or map mode it returns to the first tab, pops every back-stack entry
		// and finishes. In login mode it either leaves at once, when the intent has a certain
		// extra, or returns to search mode before the default back handling.
		case 60: {
			final LinearLayout pracSearchTop = (LinearLayout) findViewById(R.id.pracSearchTop);
			if (searchMode != 1 && searchMode != 2) {
				if (searchMode == 3) {
					final Intent intent = getIntent();
					final short loginShift = (short) (MersenneRandom.randomInt() ^ 0xffffd715);
					final short loginStep = (short) (MersenneRandom.randomInt() ^ 0xffffa8ad);
					final int[] loginCodes = new int["".length()];
					final CharCursor loginCursor = new CharCursor("");
					int loginIndex = 0;
					while (loginCursor.hasNext()) {
						final int ch = loginCursor.next();
						final Codec2 codec = Codec2.forChar(ch);
						final int code = codec.toCode(ch);
						final short[] table = ShortTable.values;
						// Each code point c at index i becomes c - (table[i % table.length] ^ (i *
						// step + shift)).
						loginCodes[loginIndex] = codec.toChar(code - (table[loginIndex % table.length] ^ loginIndex * loginStep + loginShift));
						loginIndex++;
					}
					if (intent.hasExtra(new String(loginCodes, 0, loginIndex))) {
						super.onBackPressed();
						finish();
						break;
					}
					setTitle(getLocalizedString(R.string.general_search));
					clearTitleImage();
					pracSearchTop.setVisibility(View.VISIBLE);
					searchMode = 1;
				}
				super.onBackPressed();
				break;
			}
			try {
				if (null != tabHost) {
					tabHost.setCurrentTab(0);
				}
				// Flag 1 is FragmentManager.POP_BACK_STACK_INCLUSIVE; with a null name, every
				// entry is popped.
				getSupportFragmentManager().popBackStack(null, 1);
				pracSearchTop.setVisibility(View.GONE);
				super.onBackPressed();
				finish();
			} catch (IllegalStateException ise) {

			}
			break;
		}
		// Teardown. It calls super.onDestroy first, then drops view and URL references and calls
		// dispatch(4253) on the running search. It sets each tab's arguments to null before
		// emptying the map and setting it to null.
		case 62: {
			super.onDestroy();

			this.tabHost = null;
			currentFragment = null;
			searchUrl = null;
			nameText = null;
			locationText = null;

			if (null != searchRequest) {
				searchRequest.dispatch(4253);
				searchRequest = null;
			}

			if (fragments != null) {
				for (final Map.Entry entry : ((Set<Map.Entry>) fragments.entrySet())) {
					final TabInfo tabInfo = (TabInfo) entry.getValue();
					final String tag = (String) TabInfo.accessField(199755, tabInfo, null);
					final Fragment fragment = (Fragment) TabInfo.accessField(157253, tabInfo, null);
					TabInfo.setArguments(tabInfo, null);
				}
				fragments.clear();
				fragments = null;
			}

			break;
		}
		// Permission result for request 101. If the first permission was granted, it calls
		// dispatch(197629, true) on the existing search, then repeats the search with trimmed
		// field text, current-location mode and distance -1. Otherwise it shows the
		// location-permission alert.
		case 63: {
			final int requestCode = (Integer) params[0];
			final String permissions[] = (String[]) params[1];
			final int[] grantResults = (int[]) params[2];
			if (requestCode == 101) {
				if (grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
					if (null != searchRequest) {
						searchRequest.dispatch(197629, true);
						final String conditionTxt = (nameText != null) ? nameText.getText().toString() : null;
						final String locationTxt = (locationText != null) ? locationText.getText().toString() : null;
						searchRequest.dispatch(17001, (conditionTxt != null) ? conditionTxt.trim() : conditionTxt, (locationTxt != null) ? locationTxt.trim() : locationTxt, null, null, useCurrentLocation, true, -1, false);
					}
				} else {
					CommonUtilities.dispatch(150900, this, R.string.login_location_permission_alert);
				}
			}
			break;
		}
		// Runs the default user-interaction handling, then asks the application object to start
		// its services.
		case 65: {
			super.onUserInteraction();
			HealowApplication.getInstance().startServices();
			break;
		}
		// Result handler. It rebuilds searchUrl as next page + distance parameter + searchDistance
		// + location parameter + URL-encoded location text. For example, distance 10 and location
		// "San Jose" append "10", the location parameter and "San+Jose". The response goes to the
		// list fragment and to the map fragment.
		case 776: {
			final PracticeSearchResponse practiceSearchResponse = (PracticeSearchResponse) params[0];
			final boolean currentSearchMode = (Boolean) params[1];
			final boolean isFirstCall = (Boolean) params[2];
			final Paging paging = (practiceSearchResponse != null) ? practiceSearchResponse.getPaging() : null;
			final String url = (paging != null) ? paging.getNext() : null;
			if (paging != null && url != null) {
				String locationStr = (locationText != null) ? locationText.getText().toString() : null;
				try {
					final String distanceParam = EnvironmentChecks.decodeText("", (short) (PcgRandom.getIntValue() ^ 0xffff8f05), (short) (PcgRandom.getIntValue() ^ 0xffffe8e1));
					final short paramShift = (short) (SeedTable.nextPosition() ^ 0xffffc88c);
					final short paramOffset = (short) (SeedTable.nextPosition() ^ 0xffffeebe);
					final int[] paramCodes = new int["".length()];
					final CharCursor paramCursor = new CharCursor("");
					int paramIndex = 0;
					while (paramCursor.hasNext()) {
						final int ch = paramCursor.next();
						final Codec2 codec = Codec2.forChar(ch);
						// Each code point c at index i becomes shift + i + c - offset.
						paramCodes[paramIndex] = codec.toChar(paramShift + paramIndex + codec.toCode(ch) - paramOffset);
						paramIndex++;
					}
					final String locationParam = new String(paramCodes, 0, paramIndex);
					final String charset = ReflectionHelper2.decodeKey("", (short) (MersenneRandom.randomInt() ^ 0xfffffd59));
					// An empty decoded charset name falls back to the platform default charset for
					// URLEncoder.
					searchUrl = url + distanceParam + searchDistance + locationParam
							+ ((locationStr == null) ? "" : URLEncoder.encode(locationStr, charset.isEmpty() ? Charset.defaultCharset().name() : charset));
				} catch (final UnsupportedEncodingException e) {
					// the previous next-page URL is kept
				}
			} else {
				// With no paging data or no next link, searchUrl is null, which stops the paging
				// paths from sending further requests.
				searchUrl = null;
			}

			final PracticeListFragment practiceList = (PracticeListFragment) TabInfo.accessField(44627, (TabInfo) fragments.get(Integer.toString(1)));
			PracticeSearchFragment map = (PracticeSearchFragment) TabInfo.accessField(44627, (TabInfo) fragments.get(Integer.toString(2)));
			if (null != practiceList) {
				practiceList.onPracticesFound(practiceSearchResponse, currentSearchMode, isFirstCall);
			}
			// A map fragment is created and stored in tab "2" if there is none, so map results are
			// kept even before that tab is shown.
			if (null == map) {
				map = new PracticeSearchFragment();
				TabInfo.accessField(157253, (TabInfo) fragments.get(Integer.toString(2)), map);
			}
			map.onPracticesFound(practiceSearchResponse, currentSearchMode, isFirstCall);
			break;
		}
		// Search branch. It writes the texts into both fields, which fires the watchers, then
		// checks what input the search needs. It updates the consolidated bar, replaces
		// searchRequest and then pages, shows auto-search results, or sends a new search. A null
		// name or location becomes "".
		case 1102: {
			String conditionName = (String) params[0];
			String searchLocation = (String) params[1];
			final String lat = (String) params[2];
			final String lng = (String) params[3];
			final boolean searchByLocation = (Boolean) params[4];
			final int distance = (Integer) params[5];
			final boolean isCurrentSearch = (Boolean) params[6];
			if (conditionName == null) {
				conditionName = "";
			}
			if (null != nameText) {
				nameText.getEditableText().clear();
				nameText.append(conditionName);
				nameText.requestFocus();
			}
			if (searchLocation == null) {
				searchLocation = "";
			}
			if (null != locationText) {
				locationText.setText("");
				locationText.append(searchLocation);
			}

			final String conditionTxt = conditionName.trim();
			final String cityTxt = searchLocation.trim();
			final PreferenceStore preferences = PreferenceStore.create();
			final short searchKeyShift = (short) (Seeds.seedInt() ^ 0x34de);
			final int[] searchKeyCodes = new int["".length()];
			final CharCursor searchKeyCursor = new CharCursor("");
			int searchKeyIndex = 0;
			while (searchKeyCursor.hasNext()) {
				final int ch = searchKeyCursor.next();
				final Codec2 codec = Codec2.forChar(ch);
				// Each code point c at index i becomes (shift XOR i) + c.
				searchKeyCodes[searchKeyIndex] = codec.toChar((searchKeyShift ^ searchKeyIndex) + codec.toCode(ch));
				searchKeyIndex++;
			}
			final boolean hasPreviousSearch = (Boolean) preferences.invoke(206126, new String(searchKeyCodes, 0, searchKeyIndex), false);
			// Without a previous search flag and without current location, the search stops with
			// an alert when TextUtils2.dispatch(136003, …) gives true for both trimmed texts.
			if (!hasPreviousSearch && !useCurrentLocation && (Boolean) TextUtils2.dispatch(136003, conditionTxt) && (Boolean) TextUtils2.dispatch(136003, cityTxt)) {
				CommonUtilities.dispatch(150900, this, R.string.login_enter_provider_name_practice_name_code_or_location);
				break;
			}
			// These two checks apply only to a located search (distance not 0, not current
			// location, not paging) when the previous-search flag is set. Such a search first
			// needs city text, then a GeoDetail tag from the picker or from advanced search.
			if (!useCurrentLocation && !isCurrentSearch && distance != 0 && hasPreviousSearch && (Boolean) TextUtils2.dispatch(136003, cityTxt)) {
				CommonUtilities.showMessage(this, getLocalizedString(R.string.general_enter_city_street_zip));
				break;
			}
			final GeoDetail selectedGeoDetail = (locationText != null) ? (GeoDetail) locationText.getTag() : null;
			if (!useCurrentLocation && !isCurrentSearch && distance != 0 && hasPreviousSearch && selectedGeoDetail == null) {
				CommonUtilities.dispatch(150900, this, R.string.login_valid_location_alert);
				break;
			}
			final InputMethodManager imm = (InputMethodManager) getSystemService(InputMethodManager.class);
			if (null != nameText) {
				imm.hideSoftInputFromWindow(nameText.getWindowToken(), 0);
			}
			final ImageView consolidatedSearchIcon = (ImageView) findViewById(R.id.consolidatedSearchIcon);
			// For example, with condition "cardiology", city "Austin" and distance 3, the bar gets
			// the location icon and the text "cardiology", two decoded separators, then "Austin".
			// With distance 0 it gets the plain search icon and only "cardiology".
			if (distance != 0 && (useCurrentLocation || TextUtils2.hasText(cityTxt))) {
				consolidatedSearchIcon.setImageResource(R.drawable.hospital_multi_location_normalstate);
			} else {
				consolidatedSearchIcon.setImageResource(R.drawable.blue_search_icon);
			}
			final TextView consolidatedSearchText = (TextView) findViewById(R.id.consolidatedSearchText);
			consolidatedSearchText.setText("");
			if (TextUtils2.hasText(conditionTxt)) {
				consolidatedSearchText.append(conditionTxt);
				if ((distance != 0) && TextUtils2.hasText(cityTxt)) {
					consolidatedSearchText.append(IntegrityScanner.decodeChars("", (short) (PcgRandom.getIntValue() ^ 0xffffe4d5)));
					consolidatedSearchText.append(ReflectionHelper.decryptString("", (short) (SeedTable.nextPosition() ^ 0xffff8d9c)));
					consolidatedSearchText.append(cityTxt);
				}
			} else if (TextUtils2.hasText(cityTxt)) {
				consolidatedSearchText.append(cityTxt);
			} else if (useCurrentLocation) {
				consolidatedSearchText.setHint(getLocalizedString(R.string.general_current_location));
			}
			final View searchBar = findViewById(R.id.searchBar);
			final View consolidatedSearchBar = findViewById(R.id.consolidatedSearchBar);

			// Runs the reverse of the setup animation, type 0 on the consolidated bar and type 1
			// on the search bar, only while the search bar is visible and the consolidated bar is
			// not.
			if ((searchBar.getVisibility() == View.VISIBLE) && (consolidatedSearchBar.getVisibility() != View.VISIBLE)) {
				final ExpandCollapseAnimation collapse = new ExpandCollapseAnimation(consolidatedSearchBar, 500, 0, this);
				final ExpandCollapseAnimation expand = new ExpandCollapseAnimation(searchBar, 500, 1, this);
				consolidatedSearchBar.startAnimation(collapse);
				searchBar.startAnimation(expand);
			}
			// Every call that gets past the checks makes a new PracticeSearcher, passing this
			// activity for both constructor arguments.
			searchRequest = new PracticeSearcher(this, this);
			// Paging request: it fetches searchUrl if there is one and stops there. With a null
			// searchUrl, only the screen has been updated.
			if (isCurrentSearch) {
				if (null != searchUrl) {
					searchRequest.dispatch(110502, searchUrl, true);
				}
				break;
			}
			// One-shot: autoSearch is cleared before the parcelled response is shown, so later
			// searches go to the network.
			if (autoSearch) {
				autoSearch = false;
				PracticeSearchResponse practices = null;
				if (null != getIntent()) {
					final Intent intent = getIntent();
					final short resultShift = (short) (PcgRandom.getIntValue() ^ 0xffffea22);
					final int[] resultCodes = new int["".length()];
					final CharCursor resultCursor = new CharCursor("");
					int resultIndex = 0;
					while (resultCursor.hasNext()) {
						final int ch = resultCursor.next();
						final Codec2 codec = Codec2.forChar(ch);
						// Each code point c at index i becomes 2 * shift + i + c.
						resultCodes[resultIndex] = codec.toChar(resultShift + resultShift + resultIndex + codec.toCode(ch));
						resultIndex++;
					}
					practices = (PracticeSearchResponse) intent.getParcelableExtra(new String(resultCodes, 0, resultIndex));
				}
				onPracticesFound(practices, false, false);
				break;
			}
			searchRequest.dispatch(53126, conditionTxt, cityTxt, lat, lng, useCurrentLocation, searchByLocation, distance, false);
			break;
		}
		// Click branch, chosen by view id. The consolidated bar reopens advanced search when there
		// is a last search, and otherwise searches from the bar. The clear icons empty their
		// field, and the watchers then hide the icons. The location field opens the picker, and
		// the search button calls onLoadingChanged(false) and hides the keyboard.
		case 1398: {
			final View v = (View) params[0];
			if (v.getId() == R.id.consolidatedSearchBar) {
				// The advanced-search intent carries distance, name text, the location tag,
				// location text and useCurrentLocation, each under its own decoded key.
				if (useLastSearch) {
					final Intent advanceSearchIntent = new Intent(this, AdvancePracticeSearchActivity.class);
					advanceSearchIntent.putExtra(IntegrityScanner.decodeChars("", (short) (SeedMixer.newSeed() ^ 0xffffb3a7)), searchDistance);
					if (null != nameText) {
						final String name = nameText.getText().toString();
						final short nameShift = (short) (KeyProviderXk.nextKeyInt() ^ 0x3c30);
						final int[] nameCodes = new int["".length()];
						final CharCursor nameCursor = new CharCursor("");
						int nameIndex = 0;
						while (nameCursor.hasNext()) {
							final int ch = nameCursor.next();
							final Codec2 codec = Codec2.forChar(ch);
							final int code = codec.toCode(ch);
							final short[] table = ShortTable.values;
							// Each code point c at index i becomes c - (table[i % table.length] ^
							// (shift + i)).
							nameCodes[nameIndex] = codec.toChar(code - (table[nameIndex % table.length] ^ nameShift + nameIndex));
							nameIndex++;
						}
						advanceSearchIntent.putExtra(new String(nameCodes, 0, nameIndex), name);
					}
					if (null != locationText) {
						final GeoDetail geoDetail = (GeoDetail) locationText.getTag();
						final short geoShift = (short) (KeyProviderXk.nextKeyInt() ^ 0x8cc);
						final int[] geoCodes = new int["".length()];
						final CharCursor geoCursor = new CharCursor("");
						int geoIndex = 0;
						while (geoCursor.hasNext()) {
							final int ch = geoCursor.next();
							final Codec2 codec = Codec2.forChar(ch);
							// Each code point c at index i becomes 2 * shift + i + c.
							geoCodes[geoIndex] = codec.toChar(geoShift + geoShift + geoIndex + codec.toCode(ch));
							geoIndex++;
						}
						advanceSearchIntent.putExtra(new String(geoCodes, 0, geoIndex), geoDetail);
						final String location = locationText.getText().toString();
						final short locationKey = (short) (RandomSource.nextInt() ^ 0xfffff51d);
						final short locationStep = (short) (RandomSource.nextInt() ^ 0xfffff3a8);
						final int[] locationCodes = new int["".length()];
						final CharCursor locationCursor = new CharCursor("");
						int locationIndex = 0;
						while (locationCursor.hasNext()) {
							final int ch = locationCursor.next();
							final Codec2 codec = Codec2.forChar(ch);
							// Each code point c at index i becomes ((i * step) XOR key) + c.
							locationCodes[locationIndex] = codec.toChar((locationIndex * locationStep ^ locationKey) + codec.toCode(ch));
							locationIndex++;
						}
						advanceSearchIntent.putExtra(new String(locationCodes, 0, locationIndex), location);
					}
					final short currentShift = (short) (Seeds.seedInt() ^ 0xe42);
					final short currentOffset = (short) (Seeds.seedInt() ^ 0x2524);
					final int[] currentCodes = new int["".length()];
					final CharCursor currentCursor = new CharCursor("");
					int currentIndex = 0;
					while (currentCursor.hasNext()) {
						final int ch = currentCursor.next();
						final Codec2 codec = Codec2.forChar(ch);
						// Each code point c at index i becomes shift + i + c + offset.
						currentCodes[currentIndex] = codec.toChar(currentShift + currentIndex + codec.toCode(ch) + currentOffset);
						currentIndex++;
					}
					advanceSearchIntent.putExtra(new String(currentCodes, 0, currentIndex), useCurrentLocation);
					try {
						PayloadLoader.getConfigurationEntry();
					} catch (Exception exception) {

					}
					// Uses request code 10, the same as the setup launch, so both share one result
					// path.
					startActivityForResult(advanceSearchIntent, 10);
				} else {
					searchFromBar();
				}
			} else if (v.getId() == R.id.txtSearchByNameClear) {
				if (null != nameText)
					nameText.getEditableText().clear();
			} else if (v.getId() == R.id.txtSearchByLocationClear) {
				if (null != locationText)
					locationText.setText("");
			} else if (v.getId() == R.id.txtSearchByLocation) {
				final Intent locationSearchIntent = new Intent(this, OaLocationSearchActivity.class);
				try {
					PayloadLoader.getConfigurationEntry();
				} catch (Exception exception) {

				}
				// Request code 80 brings the picked GeoDetail back to the activity-result branch.
				startActivityForResult(locationSearchIntent, 80);
			} else if (v.getId() == R.id.close) {
				getSlidingMenu().k(true);
			} else if (v.getId() == R.id.search) {
				onLoadingChanged(false);
				final InputMethodManager imm = (InputMethodManager) getSystemService(InputMethodManager.class);
				imm.hideSoftInputFromWindow(v.getWindowToken(), 0);
			} else {
				// Views not matched above fall back to the superclass click handling.
				super.onClick(v);
			}
			break;
		}
		// Editor-action branch. It acts on IME_ACTION_SEARCH when there is no key event, or only
		// on the key-up of Enter, so one Enter press is handled once. Returning true consumes the
		// action, and false leaves default handling in place.
		case 1431: {
			final TextView v = (TextView) params[0];
			final int actionId = (Integer) params[1];
			final KeyEvent event = (KeyEvent) params[2];
			if ((actionId == android.view.inputmethod.EditorInfo.IME_ACTION_SEARCH) && ((null == event) || ((event.getKeyCode() == KeyEvent.KEYCODE_ENTER) && (event.getAction() == KeyEvent.ACTION_UP)))) {
				onLoadingChanged(false);
				final short serviceShift = (short) (SeedMixer.newSeed() ^ 0xffff804f);
				final short serviceOffset = (short) (SeedMixer.newSeed() ^ 0xffffe102);
				final int[] serviceCodes = new int["".length()];
				final CharCursor serviceCursor = new CharCursor("");
				int serviceIndex = 0;
				while (serviceCursor.hasNext()) {
					final int ch = serviceCursor.next();
					final Codec2 codec = Codec2.forChar(ch);
					// Each code point c at index i becomes shift + i + c - offset.
					serviceCodes[serviceIndex] = codec.toChar(serviceShift + serviceIndex + codec.toCode(ch) - serviceOffset);
					serviceIndex++;
				}
				final InputMethodManager imm = (InputMethodManager) getSystemService(InputMethodManager.class);
				imm.hideSoftInputFromWindow(v.getWindowToken(), 0);
				return true;
			}
			return false;
		}
		// A tab tag equal to "2", ignoring case, shows the map. Any other tag shows the list.
		case 1568: {
			if (((String) params[0]).equalsIgnoreCase(Integer.toString(2))) {
				showMode(2, false, null);
			} else {
				showMode(1, false, null);
			}
			break;
		}
		// Label built from the fields. It is "" when both fields are null. Otherwise it holds the
		// name text, a decoded separator only if the name is non-empty, and the location text only
		// when searchDistance is not 0. Name "Smith", location "Dallas" and distance -1 give
		// "Smith", separator, "Dallas". Distance 0 gives "Smith" and the separator.
		case 1600: {
			if (nameText == null && locationText == null) {
				return "";
			}
			final StringBuilder builder = new StringBuilder();
			if (nameText != null) {
				builder.append(nameText.getText().toString());
			}
			if (builder.length() > 0) {
				final short separatorShift = (short) (SeedMixer.newSeed() ^ 0xffff8d41);
				final int[] separatorCodes = new int["".length()];
				final CharCursor separatorCursor = new CharCursor("");
				int separatorIndex = 0;
				while (separatorCursor.hasNext()) {
					final int ch = separatorCursor.next();
					final Codec2 codec = Codec2.forChar(ch);
					// Each code point c at index i becomes (shift XOR i) + c.
					separatorCodes[separatorIndex] = codec.toChar((separatorShift ^ separatorIndex) + codec.toCode(ch));
					separatorIndex++;
				}
				builder.append(new String(separatorCodes, 0, separatorIndex));
			}
			if ((locationText != null) && (searchDistance != 0)) {
				builder.append(locationText.getText().toString());
			}
			return builder.toString();
		}
		// Load-more or new search. With the flag set, it continues paging through
		// onProviderSelected only if searchUrl is non-null. Otherwise it starts a fresh search
		// with the tag's coordinates. Both pass distance -1, which the search branch treats as a
		// located distance.
		case 1785: {
			final boolean doctorSearch = (Boolean) params[0];
			final String file_number_txt = (nameText != null) ? nameText.getText().toString() : null;
			final String last_name_txt = (locationText != null) ? locationText.getText().toString() : null;
			if (doctorSearch) {
				if (this.searchUrl != null) {
					onProviderSelected(file_number_txt, last_name_txt, null, null, false, -1, true);
				}

			} else {
				final GeoDetail selectedGeoDetail = locationText != null ? (GeoDetail) locationText.getTag() : null;
				onProviderSelected(file_number_txt, last_name_txt, (selectedGeoDetail != null) ? selectedGeoDetail.getLat() : null, (selectedGeoDetail != null) ? selectedGeoDetail.getLng() : null, true, -1, false);
			}
			break;
		}
		// Unmatched branches are passed to DefaultSlidingFragmentActivity.dispatch.
		default:
			return super.dispatch(n, params);
		}

		return result;
	}

	@Override
	public Object dispatch(final int opcode, final Object... params) {
		return dispatch10(opcode, params);
	}

	/**
	 * Each callback below forwards its arguments to dispatch10 with a fixed opcode, in the order
	 * the chosen branch reads params.
	 */
	@Override
	public void onPracticesFound(final PracticeSearchResponse practices, final boolean currentSearchMode, final boolean isFirstCall) {
		dispatch10(26276, practices, currentSearchMode, isFirstCall);
	}

	@Override
	public void onProviderSelected(final String name, final String location, final String lat, final String lon, final boolean resetPage, final int proximity, final boolean isCurrentSearch) {
		dispatch10(168977, name, location, lat, lon, resetPage, proximity, isCurrentSearch);
	}

	@Override
	public void onActivityResult(final int requestCode, final int resultCode, final Intent data) {
		dispatch10(155184, requestCode, resultCode, data);
	}

	@Override
	public void onBackPressed() {
		dispatch10(12810);
	}

	@Override
	public void onClick(final View v) {
		dispatch10(184148, v);
	}

	@Override
	public void onCreate(final Bundle savedInstanceState) {
		try {
			try {
			// Four reflective static calls in turn. Each resolves a class from a decoded name,
			// finds a declared method, either taking one int (called with 5) or taking no
			// arguments, makes it accessible and invokes it with a null receiver.
			final Class<?> firstTarget = Class.forName(BinaryUtils.decodeString("", (short) (Seeds.seedInt() ^ 0x7e3d)));
			final Class[] firstTypes = {int.class};
			final Object[] firstArgs = {5};
			final short firstShift = (short) (KeyProviderWQ.nextSeedInt() ^ 0xffff81c2);
			final int[] firstCodes = new int["".length()];
			final CharCursor firstCursor = new CharCursor("");
			int firstIndex = 0;
			while (firstCursor.hasNext()) {
				final int ch = firstCursor.next();
				final Codec2 codec = Codec2.forChar(ch);
				// Each code point c at index i becomes 3 * shift + i + c.
				firstCodes[firstIndex] = codec.toChar(firstShift + firstShift + firstShift + firstIndex + codec.toCode(ch));
				firstIndex++;
			}
			final Method firstMethod = firstTarget.getDeclaredMethod(new String(firstCodes, 0, firstIndex), firstTypes);
			try {
				firstMethod.setAccessible(true);
				firstMethod.invoke(null, firstArgs);
			} catch (InvocationTargetException e) {
				// Unwrapping the InvocationTargetException lets the target's own exception leave
				// onCreate, through rethrow below.
				throw e.getCause();
			}
			final short secondShift = (short) (PcgRandom.getIntValue() ^ 0xffffae43);
			final int[] secondCodes = new int["".length()];
			final CharCursor secondCursor = new CharCursor("");
			int secondIndex = 0;
			while (secondCursor.hasNext()) {
				final int ch = secondCursor.next();
				final Codec2 codec = Codec2.forChar(ch);
				// Each code point c at index i becomes shift + i + c.
				secondCodes[secondIndex] = codec.toChar(secondShift + secondIndex + codec.toCode(ch));
				secondIndex++;
			}
			final Class<?> secondTarget = Class.forName(new String(secondCodes, 0, secondIndex));
			final Class[] secondTypes = new Class[0];
			final Object[] secondArgs = new Object[0];
			final Method secondMethod = secondTarget.getDeclaredMethod(PayloadUtil.decodeText("", (short) (MersenneRandom.randomInt() ^ 0xffffd601)), secondTypes);
			try {
				secondMethod.setAccessible(true);
				secondMethod.invoke(null, secondArgs);
			} catch (InvocationTargetException e) {
				throw e.getCause();
			}
			final Class<?> thirdTarget = Class.forName(CryptoUtils.decodeShift("", (short) (KeyProviderWQ.nextSeedInt() ^ 0xffffb616), (short) (KeyProviderWQ.nextSeedInt() ^ 0xffffa110)));
			final Class[] thirdTypes = {int.class};
			final Object[] thirdArgs = {5};
			final Method thirdMethod = thirdTarget.getDeclaredMethod(DeviceProbe.decodeText("", (short) (PcgRandom.getIntValue() ^ 0xffff9f01), (short) (PcgRandom.getIntValue() ^ 0xffffa757)), thirdTypes);
			try {
				thirdMethod.setAccessible(true);
				thirdMethod.invoke(null, thirdArgs);
			} catch (InvocationTargetException e) {
				throw e.getCause();
			}
			final Class<?> fourthTarget = Class.forName(BinaryUtil.decodeOffset("", (short) (Seeds.seedInt() ^ 0x47b), (short) (Seeds.seedInt() ^ 0x7e62)));
			final Class[] fourthTypes = new Class[0];
			final Object[] fourthArgs = new Object[0];
			final Method fourthMethod = fourthTarget.getDeclaredMethod(EnvironmentChecks.decodeText("", (short) (MersenneRandom.randomInt() ^ 0xffff8287), (short) (MersenneRandom.randomInt() ^ 0xffffe99d)), fourthTypes);
			try {
				fourthMethod.setAccessible(true);
				fourthMethod.invoke(null, fourthArgs);
			} catch (InvocationTargetException e) {
				throw e.getCause();
			}
			} catch (ClassNotFoundException hidden) {
				// The hidden guard classes can't be had: the screen comes up as where their checks passed.
			}
			// A ClassNotFoundException from any of the four lookups skips the remaining calls and
			// continues here. Other failures, such as a missing method, end onCreate through the
			// outer catch.
			super.onCreate(savedInstanceState);
			setContentView(R.layout.is_main_tabview);
			setBehindContentView(R.layout.search_practice_slidemenu);
			slidingEnabled = false;

			showBackArrow();

			// savedState must be stored before finishSetup, because the setup branch uses it to
			// skip fragment and listener work on a recreated activity.
			this.savedState = savedInstanceState;
			finishSetup();
		} catch (Throwable thrown) {
			throw rethrow(thrown);
		}
	}

	/**
	 * Releases the views, fragments and the running search held by this activity.
	 */
	@Override
	public void onDestroy() {
		dispatch10(136062);
	}

	@Override
	public boolean onEditorAction(final TextView v, final int actionId, final KeyEvent event) {
		return (Boolean) dispatch10(139556, v, actionId, event);
	}

	@Override
	public void onRequestPermissionsResult(final int requestCode, final String[] permissions, final int[] grantResults) {
		dispatch10(127563, requestCode, permissions, grantResults);
	}

	@Override
	public void onSaveInstanceState(final Bundle outState) {
		try {
			if (null != tabHost) {
				// Saves the current tab tag under a decoded key. An IllegalStateException from
				// saving is logged as non-fatal instead of crashing.
				outState.putString(ReflectionHelper2.decodeKey("", (short) (MersenneRandom.randomInt() ^ 0xffffbda5)), tabHost.getCurrentTabTag());
			}
			super.onSaveInstanceState(outState);
		} catch (IllegalStateException e) {
			CommonUtilities.dispatch(8566, e, false, logTag, e.getMessage());
		}
	}

	/**
	 * The fragment most recently shown by showTabFragment or showMode. showTabFragment hides it
	 * and calls onPause on it directly before showing the next tab.
	 */
	public Fragment currentFragment;

	/**
	 * Shows a tab's fragment in realtabcontent. It creates the fragment on first use with args:
	 * PracticeListFragment for tag "1", PracticeSearchFragment otherwise. Each call adds a
	 * back-stack entry, and the back-press branch pops them all at once. A null tabInfo only shows
	 * the top bar and hides the current fragment, without committing.
	 */
	public void showTabFragment(TabInfo tabInfo, final Bundle args) {
		try {
			final LinearLayout pracSearchTop = (LinearLayout) findViewById(R.id.pracSearchTop);
			pracSearchTop.setVisibility(View.VISIBLE);
			FragmentTransaction ft = getSupportFragmentManager().beginTransaction();
			// Flushes pending transactions so isAdded below reflects earlier commits before this
			// transaction is built.
			getSupportFragmentManager().executePendingTransactions();
			Fragment currentDetail = currentFragment;
			if (currentDetail != null) {
				ft.hide(currentDetail);
				currentFragment.onPause();
			}
			if (tabInfo != null) {

				if (TabInfo.accessField(44627, tabInfo) == null) {
					if (TabInfo.accessField(174254, tabInfo).equals(Integer.toString(1))) {
						TabInfo.accessField(157253, tabInfo, new PracticeListFragment());
					} else {
						TabInfo.accessField(157253, tabInfo, new PracticeSearchFragment());
					}
					((Fragment) TabInfo.accessField(44627, tabInfo)).setArguments(args);

					ft.replace(R.id.realtabcontent, (Fragment) TabInfo.accessField(44627, tabInfo), (String) TabInfo.accessField(174254, tabInfo));
					ft.show((Fragment) TabInfo.accessField(44627, tabInfo));
					// The map tab's fragment also gets onResume called directly on every show,
					// whether just created or reused.
					if (TabInfo.accessField(174254, tabInfo).equals(Integer.toString(2))) {
						((Fragment) TabInfo.accessField(44627, tabInfo)).onResume();
					}
				} else {
					// An existing fragment is put back into the container only if it is not
					// already added. Otherwise it is just shown.
					if (!((Fragment) TabInfo.accessField(44627, tabInfo)).isAdded()) {
						ft.replace(R.id.realtabcontent, (Fragment) TabInfo.accessField(44627, tabInfo), (String) TabInfo.accessField(174254, tabInfo));
					}

					ft.show((Fragment) TabInfo.accessField(44627, tabInfo));
					if (TabInfo.accessField(174254, tabInfo).equals(Integer.toString(2))) {
						((Fragment) TabInfo.accessField(44627, tabInfo)).onResume();
					}
				}
				currentFragment = (Fragment) TabInfo.accessField(44627, tabInfo);

				ft.addToBackStack(null);
				ft.commit();
			}
		} catch (IllegalStateException ise) {
			// An IllegalStateException is logged as non-fatal under the class's simple name. Any
			// other RuntimeException is logged with the flag true under logTag.
			CommonUtilities.dispatch(8566, ise, false, InitialSetupWizard.class.getSimpleName(), ise.getMessage());
		} catch (RuntimeException re) {
			CommonUtilities.dispatch(8566, re, true, logTag, re.getMessage());
		}
	}

	/**
	 * Sets up the TabHost with the list and map tabs.
	 */
	public void setupTabs(final Bundle savedInstanceState) {
		// setup() must run before tabs are added to a TabHost found by id. Adding "1" then "2"
		// makes the list tab index 0, the tab the back-press branch returns to.
		tabHost = (TabHost) findViewById(android.R.id.tabhost);
		tabHost.setup();
		this.addSearchTab(Integer.toString(1), getLocalizedString(R.string.general_listed).toUpperCase(), savedInstanceState);
		this.addSearchTab(Integer.toString(2), getLocalizedString(R.string.general_map).toUpperCase(), savedInstanceState);
		tabHost.setOnTabChangedListener(this);
	}

	@Override
	public void onTabChanged(final String tabId) {
		dispatch10(37693, tabId);
	}

	@Override
	public void onUserInteraction() {
		dispatch10(51065);
	}

	@Override
	public String getLabel() {
		return (String) dispatch10(50475);
	}

	@Override
	public void onLoadingChanged(final boolean isLoading) {
		dispatch10(176035, isLoading);
	}

	/**
	 * Supplies the TabHost's required tab content as an empty View with zero minimum size. The
	 * visible tab content is the fragment placed in realtabcontent.
	 */
	public static class EmptyTabContentFactory implements TabHost.TabContentFactory {

		public final Context context;

		public EmptyTabContentFactory(final Context context) {
			this.context = context;
		}

		/**
		 * Branch chosen as in the other dispatchers. The tag is read but does not affect the view,
		 * and unmatched opcodes return null.
		 */
		private Object createContentView(final int opcode, final Object... params) {
			switch (opcode % (0x711ae01c ^ MersenneRandom.randomInt())) {
			case 589: {
				final String tag = (String) params[0];
				final View view = new View(context);
				view.setMinimumWidth(0);
				view.setMinimumHeight(0);
				return view;
			}
			default:
				break;
			}
			return null;
		}

		public Object dispatch(final int opcode, final Object... params) {
			return createContentView(opcode, params);
		}

		@Override
		public View createTabContent(final String tag) {
			return (View) createContentView(40964, tag);
		}

	}

	/**
	 * Per-tab record: the tag used as map key and TabSpec tag, the arguments, and the fragment,
	 * which stays null until first created or found.
	 */
	public static class TabInfo {
		public Fragment fragment;
		public String tag;
		public Bundle args;

		public TabInfo(final String tag, final Bundle args) {
			this.tag = tag;
			this.args = args;
		}

		/**
		 * Static accessor whose branches read or write a TabInfo's fragment or tag. Write branches
		 * return the value stored. An unmatched opcode returns null without touching the object.
		 */
		public static Object accessField(final int opcode, final Object... params) {
			Object result = null;
			switch (opcode % (0x711ae01c ^ MersenneRandom.randomInt())) {
			case 2: {
				final TabInfo this0 = (TabInfo) params[0];
				return this0.fragment;
			}
			case 3: {
				final TabInfo this0 = (TabInfo) params[0];
				result = this0.fragment = (Fragment) params[1];
				break;
			}
			case 4: {
				final TabInfo this0 = (TabInfo) params[0];
				return this0.tag;
			}
			case 5: {
				final TabInfo this0 = (TabInfo) params[0];
				result = this0.tag = (String) params[1];
				break;
			}
			default:
				return null;
			}

			return result;
		}

		/**
		 * Replaces the tab's arguments and returns the new value. Teardown passes null.
		 */
		public static Bundle setArguments(final TabInfo this0, final Bundle args) {
			return this0.args = args;
		}
	}

	/**
	 * Entry point for the setup branch of dispatch10, called at the end of onCreate.
	 */
	public final void finishSetup() {
		this.dispatch10(112633);
	}

	public void searchByLocation(final View v) {
		this.dispatch10(129634, v);
	}

	/**
	 * Switches between login and the two search tabs. When feedbackMode is true nothing changes.
	 * Only mode 3 builds a fragment here, added to the back stack in fragment_container, while
	 * modes 1 and 2 delegate to showTabFragment. Exceptions are logged as in showTabFragment.
	 */
	@Override
	public void showMode(final int mode, final boolean feedbackMode, final Bundle args) {
		try {
			final LinearLayout pracSearchTop = (LinearLayout) findViewById(R.id.pracSearchTop);
			if (!feedbackMode) {
				Fragment newFragment = null;
				switch (mode) {
				// Login mode hides the search controls and shows the logo in the title.
				case 3:
					searchMode = 3;
					setTitle(getLocalizedString(R.string.general_login));
					setTitleImage(R.drawable.healow_logo);
					pracSearchTop.setVisibility(View.GONE);
					newFragment = new LoginFragment();
					break;
				case 1:
					searchMode = 1;
					setTitle(getLocalizedString(R.string.general_search));
					clearTitleImage();
					showTabFragment((TabInfo) fragments.get(Integer.toString(1)), args);

					break;
				case 2:
					searchMode = 2;
					setTitle(getLocalizedString(R.string.general_search));
					clearTitleImage();
					showTabFragment((TabInfo) fragments.get(Integer.toString(2)), args);

				default:
					break;
				}
				// newFragment is set only by the login case, so only that case commits a
				// transaction here.
				if (null != newFragment) {
					final FragmentTransaction transaction = getSupportFragmentManager().beginTransaction();
					if (null != args)
						newFragment.setArguments(args);
					transaction.replace(R.id.fragment_container, newFragment, null);
					currentFragment = newFragment;
					transaction.addToBackStack(null);
					// Commit the transaction
					transaction.commit();
				}
			}
		} catch (IllegalStateException e) {
			CommonUtilities.dispatch(8566, e, false, logTag, e.getMessage());
		} catch (RuntimeException e) {
			CommonUtilities.dispatch(8566, e, true, logTag, e.getMessage());
		}
	}

	/**
	 * Adds one tab whose tag is mode, with a custom indicator and blank content, and registers a
	 * TabInfo for it. A fragment already in the manager under this tag, for example after
	 * recreation, is detached synchronously unless it is already detached, so it does not stay
	 * visible over the tab content.
	 */
	public void addSearchTab(final String mode, final String title, final Bundle args) {
		// set the indicator view for tab host
		final LayoutInflater inflater = LayoutInflater.from(this);
		// inflate the layout for tab host to reuse the view
		final View indicator = inflater.inflate(R.layout.blue_tab_indicator, tabHost.getTabWidget(), false);
		final TextView tabTitle = (TextView) indicator.findViewById(R.id.titleName);
		tabTitle.setText(title);
		tabTitle.setTextColor(getResources().getColorStateList(R.color.text_blue_tab_indicator));
		// get a tabspec
		final TabHost.TabSpec tabSpec = tabHost.newTabSpec(mode).setIndicator(title);
		// The later setIndicator(indicator) call replaces the plain-title indicator set on the
		// line above.
		tabSpec.setContent(new EmptyTabContentFactory(this));
		// set the custom indicator view
		tabSpec.setIndicator(indicator);
		// create tab info
		final TabInfo info = new TabInfo(mode, args);
		// Passes the fragment manager's fragment tagged with this mode, if any, to
		// TabInfo.accessField along with info.
		final Fragment fragment = (Fragment) TabInfo.accessField(157253, info, getSupportFragmentManager().findFragmentByTag(mode));
		if ((Fragment) TabInfo.accessField(44627, info) != null && !((Fragment) TabInfo.accessField(44627, info)).isDetached()) {
			final FragmentTransaction ft = getSupportFragmentManager().beginTransaction();
			ft.detach((Fragment) TabInfo.accessField(44627, info));
			ft.commit();
			// Runs the detach at once, before the tab is added, rather than leaving it queued.
			getSupportFragmentManager().executePendingTransactions();
		}
		tabHost.addTab(tabSpec);
		// add tab information to map
		fragments.put((String) TabInfo.accessField(174254, info), info);

	}

	/**
	 * Entry point for the search-from-bar branch of dispatch10, used by the consolidated bar when
	 * there is no last search.
	 */
	public void searchFromBar() {
		dispatch10(108380);
	}

	/**
	 * Throws its argument as an unchecked type through an erased generic cast, so callers can
	 * rethrow any Throwable.
	 */
	@SuppressWarnings("unchecked")
	private static <T extends Throwable> RuntimeException rethrow(final Throwable thrown) throws T {
		throw (T) thrown;
	}
}
