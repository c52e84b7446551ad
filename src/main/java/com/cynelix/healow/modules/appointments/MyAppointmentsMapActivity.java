/*
 * Shows an appointment facility's address on a Google map and offers turn-by-turn directions. When
 * the map is ready, it first looks for the facility's coordinates in a local database cache, keyed
 * on facility name and city. On a cache miss it requests geocoding from the server, and
 * responseListener parses the reply, caches the coordinates and places the marker, or shows an
 * error dialog. The directions button opens an external maps app with the URL-encoded address, and
 * falls back to LocationHelper if that fails. Every public entry point forwards to one dispatch
 * switch that reduces its event code modulo a runtime key.
 */
package com.cynelix.healow.modules.appointments;

import android.app.Dialog;
import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;

import com.cynelix.healow.ae.R;
import com.cynelix.healow.pojo.appointments.CoordinateResponse;
import com.cynelix.healow.pojo.appointments.FacilityCoordinates;
import com.cynelix.healow.pojo.appointments.GeoCoordinatesResponse;
import com.cynelix.healow.utilities.CommonUtilities;
import com.cynelix.healow.utilities.Global;
import com.cynelix.healow.utilities.superactivities.MapActivityWithCustomTitle;
import com.google.android.gms.maps.GoogleMap;
import com.google.android.gms.maps.OnMapReadyCallback;
import com.google.android.gms.maps.SupportMapFragment;

import java.io.UnsupportedEncodingException;
import java.net.URLEncoder;
import java.nio.charset.Charset;

import runtime.CharCursor;
import app.reflect.Codec2;
import app.reflect.CryptoUtils;
import app.reflect.IntegrityScanner;
import runtime.KeyCodec;
import runtime.KeyProvider;
import app.reflect.MersenneRandom;
import app.reflect.PayloadLoader;
import app.reflect.PayloadUtil;
import app.reflect.PcgRandom;
import app.reflect.RandomSource;
import app.reflect.SeedMixer;
import app.reflect.SeedTable;
import app.reflect.Seeds;
import app.reflect.ShortTable;
import runtime.StringCodec;
import runtime.TextCodec;

import unnamed.HealowDatabase;
import unnamed.CountryCodeStore;
import unnamed.DialogFactory;
import unnamed.Dispatcher19;
import unnamed.LocationHelper;
import unnamed.NumberParser2;
import unnamed.RequestParams;
import unnamed.RequestTask;

public class MyAppointmentsMapActivity extends MapActivityWithCustomTitle implements OnMapReadyCallback {
	/**
	 * Written by the geocode success handler, which parses the server's coordinate strings with
	 * 0.0 as the fallback argument; cache hits pass their parsed values straight to the marker
	 * instead.
	 */
	public double latitude;
	public double longitude;
	/**
	 * Handed to CommonUtilities.dispatch when the directions button is pressed, before the maps
	 * intent is built.
	 */
	public Dialog dialog;
	/**
	 * Set in onCreate from intent extras; left null when the activity starts with no extras.
	 */
	public String providerName;
	public String address;
	public String facilityName;
	/**
	 * facilityCity and facilityName are only assigned when the extra is present, so they can stay
	 * null, and that turns off both the cache lookup and the cache write.
	 */
	public String facilityCity;
	/**
	 * Null until the map-ready branch stores it; both marker paths pass it to showLocationMarker.
	 */
	public GoogleMap mapController;

	/**
	 * Passed to RequestTask as the callback for the geocode request; report, handle and dispatch
	 * all route into the single switch below.
	 */
	public Dispatcher19 responseListener = new Dispatcher19() {
		// event codes are reduced modulo a runtime key before dispatching
		private Object handleResponseEvent(int event, Object... args) {
			// Codes that reduce to neither case label return null without doing anything.
			switch (event % (0x711ae01c ^ MersenneRandom.randomInt())) {
			// Error branch: the dialog text is the unable-to-fetch resource, then a suffix built
			// from the cursor, then the facility address.
			case 213: {
				String message = (String) args[0];
				StringBuilder builder = new StringBuilder()
						.append(MyAppointmentsMapActivity.this.resolveString(R.string.records_appointment_unable_to_featch_location));
				short key = (short) (MersenneRandom.randomInt() ^ 0xffffa473);
				int[] codes = new int["".length()];
				CharCursor cursor = new CharCursor("");
				int length = 0;
				while (cursor.hasNext()) {
					int next = cursor.next();
					Codec2 codec = Codec2.forChar(next);
					// Each code point is shifted back by twice the key plus its index.
					codes[length] = codec.encode(codec.decode(next) - (key + key + length));
					length++;
				}
				((Dialog) DialogFactory.createDialog(172131,
						builder.append(new String(codes, 0, length)).append(MyAppointmentsMapActivity.this.address)
								.toString(), MyAppointmentsMapActivity.this)).show();
				break;
			}
			case 491: {
				GeoCoordinatesResponse coordinateResponse = (GeoCoordinatesResponse) (Object) args[0];
				// A null response is ignored, with no marker and no error dialog.
				if (coordinateResponse != null) {
					short key = (short) (RandomSource.nextValue() ^ 0xffff8516);
					int[] codes = new int["".length()];
					CharCursor cursor = new CharCursor("");
					int length = 0;
					while (cursor.hasNext()) {
						int next = cursor.next();
						Codec2 codec = Codec2.forChar(next);
						int decoded = codec.decode(next);
						short[] table = ShortTable.values;
						codes[length] = codec.encode(decoded - (table[length % table.length] ^ key + length));
						length++;
					}
					// The status is compared case-insensitively with a string built at runtime;
					// any mismatch skips to the error dialog further down.
					if (new String(codes, 0, length).equalsIgnoreCase(coordinateResponse.status)) {
						CoordinateResponse coordResponse = coordinateResponse.response;
						// A matching status with no response body breaks out silently.
						if (coordResponse != null) {
							MyAppointmentsMapActivity.this.latitude = (Double) NumberParser2.dispatch(189150,
									coordResponse.latitude, 0.0);
							MyAppointmentsMapActivity.this.longitude = (Double) NumberParser2.dispatch(189150,
									coordinateResponse.response.longitude, 0.0);
							MyAppointmentsMapActivity activity = MyAppointmentsMapActivity.this;
							// The cache write needs all three facility fields, because the lookup
							// keys on name and city and then compares the address.
							if (activity.facilityName != null && activity.facilityCity != null
									&& activity.address != null) {
								HealowDatabase database = HealowDatabase.getInstance();
								MyAppointmentsMapActivity owner = MyAppointmentsMapActivity.this;
								CoordinateResponse saved = coordinateResponse.response;
								// The raw latitude and longitude strings are stored, not the
								// parsed doubles.
								database.dispatch(199799, owner.facilityName, owner.facilityCity, owner.address,
										saved.latitude, saved.longitude);
							}
							MyAppointmentsMapActivity target = MyAppointmentsMapActivity.this;
							Intent intent = target.getIntent();
							short extraKey = (short) (SeedTable.nextPosition() ^ 0xfffff8ed);
							int[] extraCodes = new int["".length()];
							CharCursor extraCursor = new CharCursor("");
							int extraLength = 0;
							while (extraCursor.hasNext()) {
								int next = extraCursor.next();
								Codec2 codec = Codec2.forChar(next);
								extraCodes[extraLength] = codec.encode(extraKey + extraKey + extraLength + codec.decode(next));
								extraLength++;
							}
							// The marker title comes from an intent extra whose key is built in
							// the loop above, and the provider name is passed as well.
							target.showLocationMarker(target.mapController, target.address, target.latitude,
									target.longitude, intent.getStringExtra(new String(extraCodes, 0, extraLength)),
									MyAppointmentsMapActivity.this.providerName);
						}
						break;
					}
					// Reached only when the status does not match.
					StringBuilder builder = new StringBuilder()
							.append(MyAppointmentsMapActivity.this.resolveString(R.string.records_appointment_unable_to_featch_location));
					short errorKey = (short) (KeyProvider.getKey() ^ 0x5677);
					short multiplier = (short) (KeyProvider.getKey() ^ 0x4ebc);
					int[] errorCodes = new int["".length()];
					CharCursor errorCursor = new CharCursor("");
					int errorLength = 0;
					while (errorCursor.hasNext()) {
						int next = errorCursor.next();
						Codec2 codec = Codec2.forChar(next);
						errorCodes[errorLength] = codec.encode((errorLength * multiplier ^ errorKey) + codec.decode(next));
						errorLength++;
					}
					((Dialog) DialogFactory.createDialog(172131,
							builder.append(new String(errorCodes, 0, errorLength)).append(MyAppointmentsMapActivity.this.address)
									.toString(), MyAppointmentsMapActivity.this)).show();
				}
				break;
			}
			default:
				return null;
			}
			return null;
		}

		// report and handle forward with fixed codes and drop whatever the switch returns.
		@Override
		public void report(String errMsg) {
			handleResponseEvent(114963, errMsg);
		}

		@Override
		public Object dispatch(int event, Object... args) {
			return handleResponseEvent(event, args);
		}

		@Override
		public void handle(Object response) {
			handleResponseEvent(6866, response);
		}
	};

	// event codes are reduced modulo a runtime key before dispatching
	private Object dispatchEvent(int event, Object... args) {
		// result stays null in every branch except the cache lookup, which sets it to a Boolean.
		Boolean result = null;
		int eventCode = event % (0x711ae01c ^ MersenneRandom.randomInt());
		switch (eventCode) {
		// Cache lookup. A hit needs name and city set, a stored entry, and a stored address equal
		// to this.address ignoring case; it places the marker and yields false. Any miss yields
		// true, meaning a request is needed.
		case 3: {
			FacilityCoordinates coordinates;
			boolean needsRequest;
			if (facilityName != null && facilityCity != null
					&& (coordinates = (FacilityCoordinates) HealowDatabase.getInstance().dispatch(187039, facilityName, facilityCity)) != null
					&& this.address.equalsIgnoreCase(coordinates.getAddress())) {
				showLocationMarker(this.mapController, this.address,
						NumberParser2.parseDouble(coordinates.getLat(), 0.0),
						NumberParser2.parseDouble(coordinates.getLng(), 0.0),
						getIntent().getStringExtra(PayloadLoader.decodeTextAlt("", (short) (SeedMixer.newSeed() ^ 0xffffd40a))),
						providerName);
				needsRequest = false;
			} else {
				needsRequest = true;
			}
			result = needsRequest;
			break;
		}
		// Geocode request: the URL is the API base plus a built path, the parameters carry the
		// facility location and a code from CountryCodeStore, and the reply is parsed as
		// GeoCoordinatesResponse into responseListener.
		case 4: {
			String facilityLoc = (String) args[0];
			StringBuilder sb = new StringBuilder().append(Global.getApiBaseUrl());
			short key = (short) (SeedTable.nextPosition() ^ 0xffffa879);
			int[] codes = new int["".length()];
			CharCursor cursor = new CharCursor("");
			int length = 0;
			while (cursor.hasNext()) {
				int next = cursor.next();
				Codec2 codec = Codec2.forChar(next);
				int decoded = codec.decode(next);
				short[] table = ShortTable.values;
				codes[length] = codec.encode((table[length % table.length] ^ key + key + length) + decoded);
				length++;
			}
			String url = sb.append(new String(codes, 0, length)).toString();
			RequestParams reqParam = new RequestParams(2, 11, url);
			reqParam.dispatch(129629,
					PayloadUtil.decodeXor("", (short) (Seeds.seedInt() ^ 0x1ced),
							(short) (Seeds.seedInt() ^ 0x4e61)), facilityLoc);
			reqParam.dispatch(97754,
					CryptoUtils.decodeText("", (short) (SeedTable.nextPosition() ^ 0xffffff9b),
							(short) (SeedTable.nextPosition() ^ 0xffffca1f)), (String) CountryCodeStore.lookupCode(161501));
			new RequestTask(this, responseListener, null, reqParam).execute(new Class[]{GeoCoordinatesResponse.class});
			break;
		}
		// The superclass is notified first; a new LocationHelper is created only for request code
		// 1 with result RESULT_OK (-1).
		case 24: {
			int requestCode = (Integer) args[0];
			int responseCode = (Integer) args[1];
			super.onActivityResult(requestCode, responseCode, (Intent) args[2]);
			if (responseCode == -1 && requestCode == 1) {
				new LocationHelper(this, this, false);
			}
			break;
		}
		// If LocationHelper.route approves the grant results, location handling restarts;
		// otherwise the user sees the location-for-directions alert.
		case 26: {
			int requestCode = (Integer) args[0];
			String[] permissions = (String[]) args[1];
			int[] grantResults = (int[]) args[2];
			if ((Boolean) LocationHelper.route(131764, requestCode, grantResults)) {
				new LocationHelper(this, this, false);
				break;
			}
			CommonUtilities.showMessage(this, resolveString(R.string.general_location_for_direction_alert));
			break;
		}
		// The map is requested again on every resume, so the map-ready branch, with its cache
		// check, can run more than once.
		case 27:
			((SupportMapFragment) getSupportFragmentManager().findFragmentById(R.id.myAppointmentsMapView)).getMapAsync(this);
			super.onResume();
			break;
		case 1398: {
			View v = (View) args[0];
			// Clicks on any other view go to the superclass handler.
			if (v.getId() == R.id.btnGetDirection) {
				CommonUtilities.dispatch(38340, dialog);
				try {
					String location = this.address;
					short key = (short) (SeedTable.nextPosition() ^ 0xffffdee7);
					short offset = (short) (SeedTable.nextPosition() ^ 0xffffa229);
					int[] codes = new int["".length()];
					CharCursor cursor = new CharCursor("");
					int length = 0;
					while (cursor.hasNext()) {
						int next = cursor.next();
						Codec2 codec = Codec2.forChar(next);
						codes[length] = codec.encode(codec.decode(next) - (key + length) + offset);
						length++;
					}
					String charset = new String(codes, 0, length);
					// The address is URL-encoded with the built charset name, or the platform
					// default when that name is empty.
					String encodedAddress = URLEncoder.encode(location, charset.isEmpty() ? Charset.defaultCharset().name() : charset);
					String intentType = TextCodec.decodeString("",
							(short) (SeedTable.nextPosition() ^ 0xffff898d), (short) (SeedTable.nextPosition() ^ 0xffffecb1));
					StringBuilder builder = new StringBuilder();
					String s = PayloadUtil.decodeShift("", (short) (PcgRandom.getIntValue() ^ 0xffffcae1),
							(short) (PcgRandom.getIntValue() ^ 0xfffff38f));
					Uri uri = Uri.parse(builder.append(s).append(encodedAddress).toString());
					Intent intent = new Intent(intentType, uri);
					String packageName = KeyCodec.decodeKey("", (short) (KeyProvider.getKey() ^ 0x60a1));
					// Pinning the intent to one package makes startActivity throw
					// ActivityNotFoundException when that app is absent, which the catch below
					// handles.
					intent.setPackage(packageName);
					try {
						// Any exception from the scan is swallowed so it cannot stop the launch.
						IntegrityScanner.scan();
					} catch (Exception ignored) {
					}
					startActivity(intent);
					// A successful launch breaks out here, skipping the fallback.
					break;
				} catch (UnsupportedEncodingException | ActivityNotFoundException ignore) {
					// fall back to the location prompt below
				}
				// The fallback builds a LocationHelper only when route returns false.
				if (!(Boolean) LocationHelper.route(74397, this, resolveString(R.string.general_location_for_direction_alert))) {
					new LocationHelper(this, this, false);
				}
				break;
			}
			super.onClick(v);
			break;
		}
		case 2123: {
			(this.mapController = (GoogleMap) args[0]).getUiSettings().setMapToolbarEnabled(false);
			if (needsGeocoding()) {
				requestGeocode(this.address);
			}
			break;
		}
		default:
			return super.dispatch(eventCode, args);
		}
		return result;
	}

	@Override
	public Object dispatch(int event, Object... args) {
		return dispatchEvent(event, args);
	}

	public boolean needsGeocoding() {
		// The result is unboxed, so a null result would throw NullPointerException.
		return (Boolean) dispatchEvent(95628);
	}

	public void requestGeocode(String address) {
		dispatchEvent(136004, address);
	}

	@Override
	public void onActivityResult(int requestCode, int responseCode, Intent data) {
		dispatchEvent(116899, requestCode, responseCode, data);
	}

	@Override
	public void onClick(View v) {
		dispatchEvent(73648, v);
	}

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.appointments_my_apt_mapview);
		setTitle(resolveString(R.string.records_appointment_mapview));
		refreshTitleBar();
		Bundle bundle = getIntent().getExtras();

		if (bundle != null) {
			providerName = bundle.getString(KeyCodec.decodeName("", (short) (SeedTable.nextPosition() ^ 0xffffe3c5)));
			address = bundle.getString(StringCodec.decodeString("", (short) (SeedMixer.newSeed() ^ 0xfffff6dd),
					(short) (SeedMixer.newSeed() ^ 0xffff9648)));
			short cityKey = (short) (MersenneRandom.randomInt() ^ 0xffff9ac2);
			int[] cityCodes = new int["".length()];
			CharCursor cityCursor = new CharCursor("");
			int cityLength = 0;
			while (cityCursor.hasNext()) {
				int next = cityCursor.next();
				Codec2 codec = Codec2.forChar(next);
				cityCodes[cityLength] = codec.encode(codec.decode(next) - (cityKey + cityKey + cityLength));
				cityLength++;
			}
			String facilityCityName = new String(cityCodes, 0, cityLength);
			if (bundle.containsKey(facilityCityName))
				facilityCity = bundle.getString(facilityCityName);
			short nameKey = (short) (MersenneRandom.randomInt() ^ 0xffff845a);
			int[] nameCodes = new int["".length()];
			CharCursor nameCursor = new CharCursor("");
			int nameLength = 0;
			while (nameCursor.hasNext()) {
				int next = nameCursor.next();
				Codec2 codec = Codec2.forChar(next);
				int decoded = codec.decode(next);
				short[] table = ShortTable.values;
				nameCodes[nameLength] = codec.encode(decoded - (table[nameLength % table.length] ^ nameKey + nameLength));
				nameLength++;
			}
			String facilityNameStr = new String(nameCodes, 0, nameLength);
			if (bundle.containsKey(facilityNameStr))
				facilityName = bundle.getString(facilityNameStr);
		}
	}

	@Override
	public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
		dispatchEvent(165776, requestCode, permissions, grantResults);
	}

	@Override
	public void onResume() {
		dispatchEvent(78652);
	}

	@Override
	public void onMapReady(GoogleMap map) {
		dispatchEvent(157248, map);
	}
}
