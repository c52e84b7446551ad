/*
 * Runs a search form where the user picks provider name, practice name or practice code/phone,
 * enters search text and optionally a location, then hands the criteria back to the calling screen
 * in a result intent. The location can be typed, picked from a location search screen, taken from
 * the starting intent, or replaced by the device's current location. Each framework callback
 * (click, radio change, editor action, activity result, permission result, location delivery)
 * passes a fixed id to one private handler. That handler reduces the id modulo a value computed at
 * run time, and the remainder picks the case. The usingCurrentLocation field is the shared state:
 * a button toggles it, typing a location turns it off, and validation reads it. Intent extra keys
 * and some strings are produced at run time by helper decoders rather than written as literals.
 */
package com.cynelix.healow.authentication;

import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Typeface;
import android.graphics.drawable.Drawable;
import android.location.Location;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.KeyEvent;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.CompoundButton;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import com.cynelix.healow.ae.R;
import com.cynelix.healow.modules.openaccess.OaLocationSearchActivity;
import com.cynelix.healow.pojo.openaccess.GeoDetail;
import com.cynelix.healow.utilities.CommonUtilities;
import com.cynelix.healow.utilities.font.PracticeSearchQuickSandEditText;
import com.cynelix.healow.utilities.superactivities.CustomNewTitleActivity;

import app.reflect.PcgRandom;
import app.reflect.SignatureUtils;
import app.reflect.Codec2;
import app.reflect.RandomSource;
import app.reflect.CryptoUtils;
import reflect.KeyProvider;
import app.reflect.Seeds;
import reflect.KeySource;
import app.reflect.PayloadUtil;
import app.reflect.BinaryUtils;
import reflect.CharCursor;
import app.reflect.IntegrityScanner;
import app.reflect.ReflectionHelper;
import app.reflect.SeedTable;
import app.reflect.PayloadLoader;
import app.reflect.ReflectionHelper2;
import app.reflect.LibraryGuard;
import app.reflect.MersenneRandom;
import app.reflect.EnvironmentChecks;

import unnamed.TypefaceCache;
import unnamed.PracticeDialogListener;
import unnamed.LocationHelper;
import unnamed.StorageHelper;
import unnamed.TextUtils2;
import unnamed.PreferenceStore;

/**
 * Registers itself as the radio-group listener, as the editor-action listener for both text
 * fields, and as the receiver that LocationHelper delivers locations to.
 */
public class AdvancePracticeSearchActivity extends CustomNewTitleActivity implements RadioGroup.OnCheckedChangeListener, TextView.OnEditorActionListener, LocationHelper.LocationReceiver {
	/**
	 * True while the device location should stand in for typed text. onCreate sets it to the
	 * negation of a boolean extra that defaults to false, so an absent extra gives true. Case 2
	 * toggles it, and typing into the location field resets it to false.
	 */
	public boolean usingCurrentLocation;

	/**
	 * Static entry point for ids that arrive without an instance. args[0] must be this activity,
	 * args[1] a DialogInterface and args[2] an Integer, or the casts throw; every remainder other
	 * than 4 is ignored.
	 */
	public static Object dispatchStatic(int eventId, Object... args) {
		// The divisor is a constant XORed with a run-time value, so which ids land on case 4
		// depends on that value, not on the id alone.
		switch (eventId % (0x711ae01c ^ MersenneRandom.randomInt())) {
			case 4:
				((AdvancePracticeSearchActivity) args[0]).handleEvent(131755, (DialogInterface) args[1], ((Integer) args[2]).intValue());
				return null;

			default:
				return null;
		}
	}

	// Routes an event id to its handler; ids are reduced modulo a runtime key.
	private Object handleEvent(int eventId, Object... args) {
		boolean choiceSelected;
		// The remainder, not the raw id, selects the branch. A remainder with no case here goes to
		// the superclass dispatch, which receives the reduced id rather than the original one.
		int caseId = eventId % (0x711ae01c ^ MersenneRandom.randomInt());

		switch (caseId) {

			// Validation and submit. Each failed check shows a prompt or error background and
			// returns early, which keeps the screen open; only a full pass sets a result and
			// closes.
			case 1:
				TextView searchByView = (TextView) findViewById(R.id.searchBy);
				String searchText = searchByView.getText().toString();
				TextView searchLocationView = (TextView) findViewById(R.id.searchLocation);
				String locationText = searchLocationView.getText().toString();
				PreferenceStore preferenceStore = PreferenceStore.getInstance();
				// Builds a preference key character by character with two seed shorts; the loop's
				// output length equals the source string's length.
				short prefKeySeed = (short) (KeyProvider.nextKey() ^ 0xffffd036);
				short prefKeyOffset = (short) (KeyProvider.nextKey() ^ 0xffffd7d7);
				int[] prefKeyChars = new int["".length()];
				CharCursor prefKeyCursor = new CharCursor("");
				int prefKeyLength = 0;
				while (prefKeyCursor.hasNext()) {
					int codePoint = prefKeyCursor.next();
					Codec2 codec = Codec2.forCodePoint(codePoint);
					prefKeyChars[prefKeyLength] = codec.encode(codec.decode(codePoint) - (prefKeySeed + prefKeyLength) + prefKeyOffset);
					prefKeyLength++;
				}
				// The stored flag, false when unset, switches between two rule sets. When false,
				// the TextUtils2 checks below decide whether the name searches may go ahead. When
				// true, a visible location section needs location text plus a GeoDetail tag.
				boolean locationMandatory = (Boolean) preferenceStore.invoke(17001, new String(prefKeyChars, 0, prefKeyLength), false);
				CompoundButton providerNameButton = (RadioButton) findViewById(R.id.providerName);
				// Applies only with the flag off and current location unused; the practice-name
				// check that follows is identical except for the button and message.
				if (!locationMandatory && !usingCurrentLocation && (Boolean) TextUtils2.invoke(136003, locationText) && providerNameButton.isChecked()
						&& (Boolean) TextUtils2.invoke(136003, searchText)) {
					CommonUtilities.invoke(150900, this, R.string.login_enter_provider_name_or_location);
					return null;
				}
				CompoundButton practiceNameButton = (RadioButton) findViewById(R.id.practiceName);
				if (!locationMandatory && !usingCurrentLocation && (Boolean) TextUtils2.invoke(136003, locationText) && practiceNameButton.isChecked()
						&& (Boolean) TextUtils2.invoke(136003, searchText)) {
					CommonUtilities.invoke(150900, this, R.string.login_enter_practice_name_or_location);
					return null;
				}
				CompoundButton practiceCodeButton = (RadioButton) findViewById(R.id.practiceCode);
				// Practice-code search needs CommonUtilities check 204091 to accept the text. On
				// failure, the search field gets the error box background and a message is shown.
				if (practiceCodeButton.isChecked() && !(Boolean) CommonUtilities.invoke(204091, searchText)) {
					StorageHelper.dispatch(161522, searchByView, StorageHelper.getDrawable2(this, R.drawable.input_error_box));
					CommonUtilities.showMessage(this, resolveText(R.string.login_enter_valid_code_phone_no));
					return null;
				}
				View searchLocationSection = (LinearLayout) findViewById(R.id.searchLocationSection);
				// getVisibility() == 0 means View.VISIBLE. Case 1393 sets the section to 8 (GONE)
				// for practice-code search, so after that change these location checks are skipped
				// in code mode.
				if (!usingCurrentLocation && locationMandatory && searchLocationSection.getVisibility() == 0 && (Boolean) TextUtils2.invoke(136003, locationText)) {
					StorageHelper.dispatch(161522, searchLocationView, StorageHelper.getDrawable2(this, R.drawable.input_error_box));
					if (providerNameButton.isChecked()) {
						CommonUtilities.invoke(150900, this, R.string.login_enter_your_provider_location_alert);
						return null;
					}
					if (practiceNameButton.isChecked()) {
						CommonUtilities.invoke(150900, this, R.string.login_enter_your_practice_location_alert);
					}
					// Returns even when neither name button is checked, in which case the only
					// feedback is the error background.
					return null;
				}
				// The tag is the GeoDetail set when a place was picked (case 6) or restored from
				// the starting intent. Typing in the field or pressing its clear button changes
				// only the text and leaves the tag as it was.
				GeoDetail geoDetailTag = (GeoDetail) searchLocationView.getTag();
				if (!usingCurrentLocation && locationMandatory && searchLocationSection.getVisibility() == 0 && geoDetailTag == null) {
					CommonUtilities.invoke(150900, this, R.string.login_valid_location_alert);
					return null;
				}
				// Search text is always added. Location text, GeoDetail and the current-location
				// flag are added only for the two name searches.
				Intent resultIntent = new Intent();
				resultIntent.putExtra(EnvironmentChecks.decodeText("", (short) (SeedTable.getSeed() ^ 0xffff8120),
						(short) (SeedTable.getSeed() ^ 0xfffffb48)), searchText);
				if (!practiceCodeButton.isChecked()) {
					short locationKeySeed = (short) (KeyProvider.nextKey() ^ 0xffffc9c0);
					short locationKeyOffset = (short) (KeyProvider.nextKey() ^ 0xfffff9fa);
					int[] locationKeyChars = new int["".length()];
					CharCursor locationKeyCursor = new CharCursor("");
					int locationKeyLength = 0;
					while (locationKeyCursor.hasNext()) {
						int codePoint = locationKeyCursor.next();
						Codec2 codec = Codec2.forCodePoint(codePoint);
						locationKeyChars[locationKeyLength] = codec.encode(locationKeySeed + locationKeyLength + codec.decode(codePoint) - locationKeyOffset);
						locationKeyLength++;
					}
					resultIntent.putExtra(new String(locationKeyChars, 0, locationKeyLength), locationText);
					resultIntent.putExtra(ReflectionHelper2.decodeString("", (short) (MersenneRandom.randomInt() ^ 0xffff9bd2)), geoDetailTag);
					short currentLocationKeySeed = (short) (Seeds.getValue() ^ 0x7904);
					int[] currentLocationKeyChars = new int["".length()];
					CharCursor currentLocationKeyCursor = new CharCursor("");
					int currentLocationKeyLength = 0;
					while (currentLocationKeyCursor.hasNext()) {
						int codePoint = currentLocationKeyCursor.next();
						Codec2 codec = Codec2.forCodePoint(codePoint);
						currentLocationKeyChars[currentLocationKeyLength] = codec.encode((currentLocationKeySeed ^ currentLocationKeyLength) + codec.decode(codePoint));
						currentLocationKeyLength++;
					}
					resultIntent.putExtra(new String(currentLocationKeyChars, 0, currentLocationKeyLength), usingCurrentLocation);
				}
				// Maps the checked button to a search-type code: 0 for practice code, 1 for
				// practice name, 3 for provider name. onCreate reads the same codes back to
				// preselect a button, so the two mappings must stay in step.
				int checkedRadioButtonId = ((RadioGroup) findViewById(R.id.searchByOptions)).getCheckedRadioButtonId();
				String searchTypeKey = IntegrityScanner.decodeString("", (short) (MersenneRandom.randomInt() ^ 0xffff9909),
						(short) (MersenneRandom.randomInt() ^ 0xffffada4));
				if (checkedRadioButtonId == R.id.practiceCode) {
					resultIntent.putExtra(searchTypeKey, 0);
				} else if (checkedRadioButtonId == R.id.practiceName) {
					resultIntent.putExtra(searchTypeKey, 1);
				} else if (checkedRadioButtonId == R.id.providerName) {
					resultIntent.putExtra(searchTypeKey, 3);
				}
				// Uses result code 100, not RESULT_OK (-1), then closes the screen through the
				// back path.
				setResult(100, resultIntent);
				onBackPressed();
				return null;

			// Toggles current-location mode and swaps the button background and field hint to
			// match. Turning the mode on also empties the typed text, but the GeoDetail tag on the
			// field is left in place.
			case 2:
				View locationButton = (ImageButton) findViewById(R.id.currentLocationSearch);
				TextView locationField = (TextView) findViewById(R.id.searchLocation);
				if (usingCurrentLocation) {
					locationButton.setBackgroundResource(R.drawable.hospital_multi_location_normalstate_darkgary);
					usingCurrentLocation = false;
					locationField.setHint(resolveText(R.string.login_enter_city_state_zip));
					return null;
				}
				locationButton.setBackgroundResource(R.drawable.hospital_multi_location_activestate_orange);
				usingCurrentLocation = true;
				locationField.setText("");
				locationField.setHint(resolveText(R.string.general_current_location));
				return null;

			// Reached with a dialog and a button index, neither of which is used; it only passes a
			// null location to receiveLocation.
			case 5:
				DialogInterface dialogInterface = (DialogInterface) args[0];
				int j = ((Integer) args[1]).intValue();

				receiveLocation(null);
				return null;

			// Activity result. Only request code 80 with RESULT_OK (-1) and non-null data fills
			// the location field; 80 is the code used when the location field opens the location
			// search screen.
			case 6:
				int currentId2 = ((Integer) args[0]).intValue();
				int currentId3 = ((Integer) args[1]).intValue();
				Intent intent = (Intent) args[2];
				if (currentId3 != -1 || currentId2 != 80 || intent == null) {
					// Request code 1 with RESULT_OK starts a new LocationHelper. Every result that
					// is not the code-80 success is then also passed to the superclass.
					if (currentId3 == -1 && 1 == currentId2) {
						new LocationHelper(this, this, false);
					}
					super.onActivityResult(currentId2, currentId3, intent);
					return null;
				}
				String locationKey = LibraryGuard.decodeString("", (short) (MersenneRandom.randomInt() ^ 0xffffeb2f));
				if (intent.hasExtra(locationKey)) {
					GeoDetail geoDetail = (GeoDetail) intent.getParcelableExtra(locationKey);
					TextView textView = (TextView) findViewById(R.id.searchLocation);
					// An extra that is present but null, or a missing field, leaves the field
					// unchanged.
					if (geoDetail == null || textView == null) {
						return null;
					}
					short separatorSeed = (short) (RandomSource.getSeedInt() ^ 0xffffd7a9);
					short separatorStep = (short) (RandomSource.getSeedInt() ^ 0xffffdcc7);
					int[] separatorChars = new int["".length()];
					CharCursor separatorCursor = new CharCursor("");
					int separatorLength = 0;
					while (separatorCursor.hasNext()) {
						int codePoint = separatorCursor.next();
						Codec2 codec = Codec2.forCodePoint(codePoint);
						separatorChars[separatorLength] = codec.encode((separatorLength * separatorStep ^ separatorSeed) + codec.decode(codePoint));
						separatorLength++;
					}
					String separator = new String(separatorChars, 0, separatorLength);
					// Shows city and state joined by the run-time separator, and stores the
					// GeoDetail as the tag that case 1 reads during validation.
					textView.setText(geoDetail.getCity() + separator + geoDetail.getState());
					textView.setTag(geoDetail);
					return null;
				}
				return null;

			// Permission result. The superclass is told first; a new LocationHelper starts only if
			// LocationHelper route 131764 returns true for this request code and these results.
			case 8:
				int requestCode = ((Integer) args[0]).intValue();
				String[] permissions = (String[]) args[1];
				int[] grantResults = (int[]) args[2];
				super.onRequestPermissionsResult(requestCode, permissions, grantResults);
				if (((Boolean) LocationHelper.route(131764, Integer.valueOf(requestCode), grantResults)).booleanValue()) {
					new LocationHelper(this, this, false);
				}
				return null;

			// Location delivery. A non-null location triggers updateLocationSection and a null one
			// is ignored; the Location object is not kept.
			case 224:
				Location location = (Location) args[0];
				if (location != null) {
					updateLocationSection();
				}
				return null;

			// Radio change. Sets the hint, sets whether the search field treats input as a
			// practice code or phone, and hides the location section for code search (8, GONE)
			// while showing it otherwise (0, VISIBLE). It then resets both fields to the normal
			// background, which removes any error box left by case 1.
			case 1393:
				RadioGroup radioGroup2 = (RadioGroup) args[0];
				int currentId4 = ((Integer) args[1]).intValue();

				PracticeSearchQuickSandEditText practiceSearchQuickSandEditText2 = (PracticeSearchQuickSandEditText) findViewById(R.id.searchBy);
				if (currentId4 == R.id.practiceCode) {
					practiceSearchQuickSandEditText2.setHint(resolveText(R.string.login_enter_practice_code_phone_no));
					practiceSearchQuickSandEditText2.setIsPracticeOrPhoneSearch(true);
					findViewById(R.id.searchLocationSection).setVisibility(8);
				} else if (currentId4 == R.id.practiceName) {
					practiceSearchQuickSandEditText2.setHint(resolveText(R.string.login_enter_practice_name));
					practiceSearchQuickSandEditText2.setIsPracticeOrPhoneSearch(false);
					findViewById(R.id.searchLocationSection).setVisibility(0);
				} else if (currentId4 == R.id.providerName) {
					practiceSearchQuickSandEditText2.setHint(resolveText(R.string.login_enter_provider_name));
					practiceSearchQuickSandEditText2.setIsPracticeOrPhoneSearch(false);
					findViewById(R.id.searchLocationSection).setVisibility(0);
				}
				StorageHelper.dispatch(161522, practiceSearchQuickSandEditText2, StorageHelper.getDrawable2(this, R.drawable.advance_practice_search_input_box));
				StorageHelper.dispatch(161522, findViewById(R.id.searchLocation), StorageHelper.getDrawable2(this, R.drawable.advance_practice_search_input_box));
				return null;

			case 1398:
				View view = (View) args[0];
				// The search button calls hideKeyboard and also hides the soft input directly,
				// using this view's window token.
				if (view.getId() == R.id.search) {
					hideKeyboard();
					((InputMethodManager) getSystemService(InputMethodManager.class)).hideSoftInputFromWindow(view.getWindowToken(), 0);
					return null;
				} else if (view.getId() == R.id.currentLocationSearch) {
					// When LocationHelper route 108398 returns true, nothing more happens here; it
					// is handed this activity's message and a dialog listener. Otherwise a
					// LocationHelper starts at once.
					if (((Boolean) LocationHelper.route(108398, this, resolveText(R.string.general_location_permission), new PracticeDialogListener(this))).booleanValue()) {
						return null;
					}
					new LocationHelper(this, this, false);
					return null;
				} else if (view.getId() == R.id.searchByClear) {
					((EditText) findViewById(R.id.searchBy)).getEditableText().clear();
					return null;
				} else if (view.getId() == R.id.searchLocationClear) {
					((TextView) findViewById(R.id.searchLocation)).setText("");
					return null;
				} else if (view.getId() == R.id.searchLocation) {
					Intent intent2 = new Intent(this, OaLocationSearchActivity.class);
					try {
						PayloadLoader.trimLogIfNeeded();
					} catch (Exception unused) {
					}
					startActivityForResult(intent2, 80);
					return null;
				} else {
					super.onClick(view);
					return null;
				}

			// Editor action. Consumes only IME_ACTION_SEARCH (3) when there is no key event or the
			// event is an Enter key (66) up (action 1). For example, an Enter key down (action 0)
			// returns false and the framework handles it.
			case 1431:
				TextView textView2 = (TextView) args[0];
				int actionId = ((Integer) args[1]).intValue();
				KeyEvent keyEvent = (KeyEvent) args[2];

				choiceSelected = false;
				if (actionId == 3 && (keyEvent == null || (keyEvent.getKeyCode() == 66 && keyEvent.getAction() == 1))) {
					short serviceSeed = (short) (MersenneRandom.randomInt() ^ 0xffff8f42);
					short serviceOffset = (short) (MersenneRandom.randomInt() ^ 0xffffd1e2);
					int[] serviceChars = new int["".length()];
					CharCursor serviceCursor = new CharCursor("");
					int serviceLength = 0;
					while (serviceCursor.hasNext()) {
						int codePoint = serviceCursor.next();
						Codec2 codec = Codec2.forCodePoint(codePoint);
						serviceChars[serviceLength] = codec.encode(codec.decode(codePoint) - (serviceSeed + serviceLength) - serviceOffset);
						serviceLength++;
					}
					InputMethodManager imManager = (InputMethodManager) getSystemService(InputMethodManager.class);
					imManager.hideSoftInputFromWindow(textView2.getWindowToken(), 0);
					hideKeyboard();
					choiceSelected = true;
				}
				return Boolean.valueOf(choiceSelected);

			default:
				return super.dispatch(caseId, args);
		}
	}

	/**
	 * Callback from LocationHelper; case 5 also calls it with null.
	 */
	@Override
	public void receiveLocation(Location location) {
		handleEvent(204224, location);
	}

	/**
	 * Routes ids sent through the superclass dispatch into this handler; ids that match no case
	 * here return to the superclass through the default branch.
	 */
	@Override
	public Object dispatch(int i1, Object... args) {
		Object result = handleEvent(i1, args);
		return result;
	}

	/**
	 * Every result goes through the handler, which passes all but the code-80 success on to the
	 * superclass.
	 */
	@Override
	public void onActivityResult(int i1, int i2, Intent intent) {
		handleEvent(31881, Integer.valueOf(i1), Integer.valueOf(i2), intent);
	}

	@Override
	public void onCheckedChanged(RadioGroup radioGroup, int i1) {
		handleEvent(75768, radioGroup, Integer.valueOf(i1));
	}

	@Override
	public void onClick(View v) {
		handleEvent(77898, v);
	}

	@Override
	public void onCreate(Bundle savedInstanceState) {
		// Wires the listeners, labels the controls, and restores any earlier criteria from the
		// starting intent.
		super.onCreate(savedInstanceState);
		setContentView(R.layout.advance_practice_search);

		((TextView) findViewById(R.id.tvLblSearchBy)).setText(resolveText(R.string.general_search_by));

		setTitle(resolveText(R.string.general_search));
		hideRightAction();

		final Intent intent = getIntent();

		RadioGroup radioGroup = (RadioGroup) findViewById(R.id.searchByOptions);
		radioGroup.setOnCheckedChangeListener(this);
		Typeface typeface = (Typeface) TypefaceCache.getTypeFace(210377, this, ReflectionHelper.decryptText("", (short) (KeyProvider.nextKey() ^ 0xffffb89f)));

		RadioButton radioButton = (RadioButton) findViewById(R.id.providerName);
		radioButton.setText(resolveText(R.string.login_provider_name));
		radioButton.setTypeface(typeface);
		radioButton = (RadioButton) findViewById(R.id.practiceName);
		radioButton.setText(resolveText(R.string.login_practice_name));
		radioButton.setTypeface(typeface);
		radioButton = (RadioButton) findViewById(R.id.practiceCode);
		radioButton.setText(resolveText(R.string.login_practice_code_phone));
		radioButton.setTypeface(typeface);
		// Preselects a button from the same search-type codes case 1 writes; a missing extra
		// (default -1) or an unknown value falls back to provider name. Because the change
		// listener is attached first, a real change here runs the radio-change case.
		switch (intent.getIntExtra(BinaryUtils.decodeString("", (short) (SeedTable.getSeed() ^ 0xffffc2eb)), -1)) {
			case 0:
				((RadioButton) findViewById(R.id.practiceCode)).setChecked(true);
				break;
			case 1:
				((RadioButton) findViewById(R.id.practiceName)).setChecked(true);
				break;
			case 3:
				((RadioButton) findViewById(R.id.providerName)).setChecked(true);
				break;
			default:
				((RadioButton) findViewById(R.id.providerName)).setChecked(true);
				break;
		}
		final EditText searchBy = (EditText) findViewById(R.id.searchBy);
		searchBy.setOnEditorActionListener(this);
		// Search-text watcher. After each edit it restores the normal background and shows the
		// clear button only when text is present; the before and during cases only unbox their
		// arguments.
		searchBy.addTextChangedListener(new TextWatcher() {
			private Object handleSearchByTextEvent(int eventId, Object... args) {
				int caseId = eventId % (0x711ae01c ^ MersenneRandom.randomInt());

				switch (caseId) {
					case 383:
						final CharSequence charSequence = (Editable) args[0];
						StorageHelper.dispatch(161522, searchBy, (Drawable) StorageHelper.dispatch(114759, AdvancePracticeSearchActivity.this, R.drawable.advance_practice_search_input_box));
						if (charSequence.length() == 0) {
							AdvancePracticeSearchActivity.this.findViewById(R.id.searchByClear).setVisibility(8);
							return null;
						}
						AdvancePracticeSearchActivity.this.findViewById(R.id.searchByClear).setVisibility(0);
						return null;

					case 466:
						CharSequence beforeText = (CharSequence) args[0];
						((Integer) args[1]).intValue();
						((Integer) args[2]).intValue();
						((Integer) args[3]).intValue();
						return null;

					case 1570:
						CharSequence changedText = (CharSequence) args[0];
						((Integer) args[1]).intValue();
						((Integer) args[2]).intValue();
						((Integer) args[3]).intValue();
						return null;

					default:
						return null;
				}
			}

			public Object dispatchSearchByEvent(int i1, Object... args) {
				Object result = handleSearchByTextEvent(i1, args);
				return result;
			}

			@Override
			public void afterTextChanged(Editable s) {
				handleSearchByTextEvent(13133, s);
			}

			@Override
			public void beforeTextChanged(CharSequence s, int start, int count, int after) {
				handleSearchByTextEvent(130091, s, Integer.valueOf(start), Integer.valueOf(count), Integer.valueOf(after));
			}

			@Override
			public void onTextChanged(CharSequence searchByText, int start, int before, int count) {
				handleSearchByTextEvent(48320, searchByText, Integer.valueOf(start), Integer.valueOf(before), Integer.valueOf(count));
			}
		});
		short searchTextKeySeed = (short) (KeySource.getKey() ^ 0x1229);
		int[] searchTextKeyChars = new int["".length()];
		CharCursor searchTextKeyCursor = new CharCursor("");
		int searchTextKeyLength = 0;
		while (searchTextKeyCursor.hasNext()) {
			int codePoint = searchTextKeyCursor.next();
			Codec2 codec = Codec2.forCodePoint(codePoint);
			searchTextKeyChars[searchTextKeyLength] = codec.encode(searchTextKeySeed + searchTextKeySeed + searchTextKeySeed + searchTextKeyLength + codec.decode(codePoint));
			searchTextKeyLength++;
		}
		String searchTextKey = new String(searchTextKeyChars, 0, searchTextKeyLength);
		// Restores earlier search text when the intent carries it, clearing the field before
		// appending.
		if (intent.hasExtra(searchTextKey)) {
			searchBy.getEditableText().clear();
			searchBy.append(intent.getStringExtra(searchTextKey));
		}
		findViewById(R.id.searchByClear).setOnClickListener(this);
		// Example: an absent extra gives getBooleanExtra false, so the field becomes true.
		this.usingCurrentLocation = !intent.getBooleanExtra(PayloadUtil.decodeTextAlt("", (short) (RandomSource.getSeedInt() ^ 0xffffa174)), false);
		// Runs only after the flag is set, so the call sees the value taken from the intent.
		updateLocationSection();
		findViewById(R.id.currentLocationSearch).setOnClickListener(this);
		final TextView locationView = (TextView) findViewById(R.id.searchLocation);
		locationView.setHint(resolveText(R.string.login_enter_city_state_zip));
		locationView.setOnClickListener(this);
		locationView.setOnEditorActionListener(this);
		// Location watcher. Typing any text while current-location mode is on turns the mode off
		// and restores the normal button and hint, so typed text and current location are never
		// both in effect.
		locationView.addTextChangedListener(new TextWatcher() {
			private Object handleLocationTextEvent(int eventId, Object... args) {
				int caseId = eventId % (0x711ae01c ^ MersenneRandom.randomInt());

				switch (caseId) {
					case 383:
						final CharSequence charSequence = (Editable) args[0];
						StorageHelper.dispatch(161522, locationView, (Drawable) StorageHelper.dispatch(114759, AdvancePracticeSearchActivity.this, R.drawable.advance_practice_search_input_box));
						// The length test matters because case 2 empties this field when it turns
						// the mode on. That empty change must not switch the mode back off.
						if (AdvancePracticeSearchActivity.this.usingCurrentLocation && charSequence.length() > 0) {
							AdvancePracticeSearchActivity.this.usingCurrentLocation = false;
							((ImageButton) AdvancePracticeSearchActivity.this.findViewById(R.id.currentLocationSearch)).setBackgroundResource(R.drawable.hospital_multi_location_normalstate_darkgary);
							locationView.setHint(AdvancePracticeSearchActivity.this.resolveText(R.string.login_enter_city_state_zip));
						}
						if (charSequence.length() == 0) {
							AdvancePracticeSearchActivity.this.findViewById(R.id.searchLocationClear).setVisibility(8);
							return null;
						}
						AdvancePracticeSearchActivity.this.findViewById(R.id.searchLocationClear).setVisibility(0);
						return null;

					case 466:
						CharSequence beforeText = (CharSequence) args[0];
						((Integer) args[1]).intValue();
						((Integer) args[2]).intValue();
						((Integer) args[3]).intValue();
						return null;

					case 1570:
						CharSequence changedText = (CharSequence) args[0];
						((Integer) args[1]).intValue();
						((Integer) args[2]).intValue();
						((Integer) args[3]).intValue();
						return null;

					default:
						return null;
				}
			}

			public Object dispatchLocationEvent(int i1, Object... args) {
				Object result = handleLocationTextEvent(i1, args);
				return result;
			}

			@Override
			public void afterTextChanged(Editable s) {
				handleLocationTextEvent(70508, s);
			}

			@Override
			public void beforeTextChanged(CharSequence s, int start, int count, int after) {
				handleLocationTextEvent(40841, s, Integer.valueOf(start), Integer.valueOf(count), Integer.valueOf(after));
			}

			@Override
			public void onTextChanged(CharSequence s, int start, int before, int count) {
				handleLocationTextEvent(29195, s, Integer.valueOf(start), Integer.valueOf(before), Integer.valueOf(count));
			}
		});
		// Restores the earlier location text and its GeoDetail tag, so case 1 can read the tag
		// without a new pick.
		if (intent.hasExtra(PayloadUtil.decodeText("", (short) (MersenneRandom.randomInt() ^ 0xffffa639)))) {
			locationView.setText(intent.getStringExtra(PayloadUtil.decodeText("", (short) (MersenneRandom.randomInt() ^ 0xffffa639))));
			locationView.setTag(intent.getParcelableExtra(CryptoUtils.decodeXor("", (short) (PcgRandom.getIntValue() ^ 0xffffdd56), (short) (PcgRandom.getIntValue() ^ 0xfffffe7a))));
		}
		findViewById(R.id.searchLocationClear).setOnClickListener(this);
		TextView searchButton = (TextView) findViewById(R.id.search);
		searchButton.setText(resolveText(R.string.general_search));
		searchButton.setOnClickListener(this);
	}

	@Override
	public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
		// True only when the search action was consumed by the editor-action case.
		return ((Boolean) handleEvent(126806, v, Integer.valueOf(actionId), event)).booleanValue();
	}

	@Override
	public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
		// The handler calls the superclass before deciding whether to start a LocationHelper.
		handleEvent(85008, Integer.valueOf(requestCode), permissions, grantResults);
	}

	// Validates the search input and returns the search criteria to the caller.
	public final void hideKeyboard() {
		handleEvent(34001);
	}

	// Toggles searching by the current location.
	public void updateLocationSection() {
		handleEvent(174252);
	}
}
