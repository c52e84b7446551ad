/*
 * Shows a provider's profile and lets the user browse and request appointments at each facility
 * where the provider sees patients. onCreate reads the launching Intent into availability and
 * searchParams, then either loads the profile directly or first searches for the provider at a
 * practice. profileCallback fills the header, education, hospitals and insurances, and adds one
 * facility card per appointment facility. Each card's toggle, time-of-day buttons, date picker,
 * arrows and scroll columns call back through dispatchStatic into dispatchActions, which falls
 * through to dispatchSetup, then dispatchSlots, then the superclass dispatch. Fields such as
 * preferredTime, visitedBefore, endReached and the calendars are shared state that later slot
 * requests read.
 */
package com.cynelix.healow.modules.openaccess;

import android.app.DatePickerDialog;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Paint;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.DatePicker;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;
import android.widget.TableLayout;
import android.widget.TableRow;
import android.widget.TextView;

import com.cynelix.healow.HealowApplication;
import com.cynelix.healow.ae.R;
import com.cynelix.healow.pojo.appointments.ProviderImage;
import com.cynelix.healow.pojo.openaccess.AppointmentAvailability;
import com.cynelix.healow.pojo.openaccess.ApptSearchParams;
import com.cynelix.healow.pojo.openaccess.ApptSlot;
import com.cynelix.healow.pojo.openaccess.ApptSlotListItem;
import com.cynelix.healow.pojo.openaccess.FacilityDetails;
import com.cynelix.healow.pojo.openaccess.HospitalAffiliations;
import com.cynelix.healow.pojo.openaccess.ProviderAppointmentSlotsResponse;
import com.cynelix.healow.pojo.openaccess.ProviderApptSlotsResponse;
import com.cynelix.healow.pojo.openaccess.ProviderDetails;
import com.cynelix.healow.pojo.openaccess.ProviderProfile;
import com.cynelix.healow.pojo.openaccess.ProviderProfileResponse;
import com.cynelix.healow.pojo.openaccess.ProvidersAtPracticeWebResponse;
import com.cynelix.healow.pojo.openaccess.SchoolList;
import com.cynelix.healow.pojo.openaccess.VisitReason;
import com.cynelix.healow.pojo.openaccess.WidgetSettingsObj;
import com.cynelix.healow.utilities.CommonUtilities;
import com.cynelix.healow.utilities.Global;
import com.cynelix.healow.utilities.font.QuickSandTextView;
import com.cynelix.healow.utilities.superactivities.CustomNewTitleActivity;
import com.cynelix.healow.widget.ObservableScrollView;

import java.lang.reflect.Type;
import java.util.Calendar;
import java.util.Date;
import java.util.GregorianCalendar;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

import app.reflect.BinaryUtil;
import app.reflect.BinaryUtils;
import runtime.CharCursor;
import app.reflect.CryptoUtils;
import app.reflect.DeviceProbe;
import app.reflect.EnvironmentChecks;
import app.reflect.IntegrityScanner;
import runtime.KeyProvider;
import runtime.LaunchHook;
import app.reflect.MersenneRandom;
import app.reflect.PayloadLoader;
import app.reflect.PayloadUtil;
import app.reflect.PcgRandom;
import app.reflect.RandomSource;
import app.reflect.ReflectionHelper;
import app.reflect.ReflectionHelper2;
import app.reflect.SeedMixer;
import runtime.SeedSource;
import app.reflect.SeedTable;
import app.reflect.Seeds;
import app.reflect.ShortTable;
import app.reflect.SignatureUtils;
import runtime.StringDecoder;
import runtime.TextCodec;

import com.google.gson.reflect.TypeToken;

import unnamed.AdapterProvider;
import unnamed.AppointmentSlotClickListener;
import unnamed.CrashHandler;
import unnamed.DateUtils;
import unnamed.DialogFactory;
import unnamed.DialogFactory2;
import unnamed.Dispatcher19;
import unnamed.FacilityCheckedListener;
import unnamed.FacilityClickListener;
import unnamed.FacilityClickListener2;
import unnamed.HealowDatabase;
import unnamed.NumberParser2;
import unnamed.ProviderClickListener;
import unnamed.ProviderClickListener2;
import unnamed.ProviderDateListener;
import unnamed.ProviderImageCallback;
import unnamed.ProviderProfileClickListener;
import unnamed.ProviderScrollListener;
import unnamed.RequestParams;
import unnamed.RequestTask;
import unnamed.TemperatureConverter;
import unnamed.TextUtils2;

public class ProviderProfileActivity extends CustomNewTitleActivity{

	/**
	 * Holds the provider identity, the accept-requests value, the appointment date and the last
	 * slot search response. profileCallback fills it in, and it is passed as an extra to the
	 * booking-request screen.
	 */
	public AppointmentAvailability availability;
	/**
	 * Latitude and longitude used to build the profile URL; it is also forwarded unchanged to the
	 * booking-request screen.
	 */
	public ApptSearchParams searchParams;
	/**
	 * Date chosen in the date picker. It is created lazily when the search icon is tapped, before
	 * the dialog is shown, so the picker-result branch can set its year, month and day.
	 */
	public Calendar calendar;
	/**
	 * Facility id taken from the Intent with -1 as the default. It stays 0 on the fromSearch path.
	 * When it is greater than 0, the facility list can be narrowed to this id and this facility's
	 * card opens its availabilities on its own.
	 */
	public int preferredFacilityId;
	/**
	 * Latch that stops repeated load-more requests while a column stays scrolled to the bottom.
	 * The scroll branch sets it before starting a load. The load-more branch clears it when the
	 * column's tag reports no more slots.
	 */
	public boolean endReached = false;
	/**
	 * Widget settings from an optional Intent extra. When getEnableOccupationBasedApptBooking() is
	 * 1, facilities are filtered, the appointment date can come from the Intent, and the visit
	 * reason id is sent with slot requests.
	 */
	public WidgetSettingsObj widgetSettings;
	public String sessionId;
	public String practiceName;
	public FacilityDetails selectedFacility;

	/*
	 * Occupation booking
	 */
	public VisitReason visitReason;
	/**
	 * Time-of-day filter sent with every slot request. The constructor gives it a start value, and
	 * the time-range branch replaces it with the filter the user picked.
	 */
	public String preferredTime;
	/**
	 * Answer to "visited before" sent with slot requests. The constructor sets its start value,
	 * and the yes/no radio branch overwrites it.
	 */
	public String visitedBefore;
	/**
	 * True when the screen was opened from search. In that case only the NPI and location arrive
	 * in the Intent, and the provider fields of availability are copied from the profile response.
	 */
	public boolean fromSearch=false;
	/**
	 * Degree from the profile details, stored when the profile loads.
	 */
	public String degree = "";
	/**
	 * Visit reason text received on the practice-search path. It is forwarded to the
	 * booking-request screen only when it has text.
	 */
	public String reasonText=null;
	/**
	 * Page number sent with the practice search request; it starts at 1.
	 */
	public int page = 1;

	/**
	 * Receives the result of the provider-image request started by sendP2pRequest. On success it
	 * parses the JSON into ProviderImage records, caches the NPI and image name, and shows the
	 * rounded image. On failure it pads the placeholder image and reports the error.
	 */
	public Dispatcher19 imageCallback = new Dispatcher19() {

		// Each entry point passes a fixed code. The remainder of that code, modulo a value derived
		// from MersenneRandom.randomInt(), picks the branch. Codes that match no case return null
		// without doing anything.
		private Object dispatchImage(int code, Object... args) {
			switch (code % (0x711ae01c ^ MersenneRandom.randomInt())) {
			case 213: {
				String exceptionMessage = (String) args[0];
				// Failure branch: pads the placeholder by 20 dp on every side. The success branch
				// sets the padding back to 0 when a real image arrives.
				View imageViewPad = (ImageView) findViewById(R.id.providerImage);
				int padding20 = CommonUtilities.dpToPx(ProviderProfileActivity.this, 20.0F);
				imageViewPad.setPadding(padding20, padding20, padding20, padding20);
				short key = (short) (MersenneRandom.randomInt() ^ 0xffff9b40);
				short step = (short) (MersenneRandom.randomInt() ^ 0xffffe084);
				int[] codes = new int["".length()];
				CharCursor cursor = new CharCursor("");
				int index = 0;
				while (cursor.hasMore()) {
					int ch = cursor.nextChar();
					StringDecoder decoder = StringDecoder.select(ch);
					codes[index] = decoder.decode(key + index + decoder.offset(ch) + step);
					index++;
				}
				// Reports the failure to CrashHandler with a fixed code, a built label, and the
				// message received by report.
				CrashHandler.report(187010, new String(codes, 0, index), exceptionMessage);
				break;
			}
			case 491: {
				String json = (String) args[0];
				ImageView imageView = (ImageView) findViewById(R.id.providerImage);
				// A null or empty body leaves the placeholder as it is, with no parse and no
				// report.
				if(json!=null && !"".equals(json)){
					try{
						// Parses through AdapterProvider using ProviderImageListToken's type, so
						// the generic list type is kept for the parser.
						List<ProviderImage> imagesList1 = (List<ProviderImage>) new AdapterProvider().dispatch(29757, json, new ProviderImageListToken().getType());
						// Only the first record of a non-empty list is used. An empty list leaves
						// the placeholder unchanged.
						if(!imagesList1.isEmpty()){
							HealowDatabase db = HealowDatabase.getInstance();
							ProviderImage dbProvider = imagesList1.get(0);
							String npi = dbProvider.getNpi();
							String imgName = dbProvider.getUserImg();
							// The NPI-to-image mapping is cached only when both values have text,
							// so a partial record is never stored. The image is still shown either
							// way.
							if (TextUtils2.hasText(npi) && TextUtils2.hasText(imgName)){
								db.dispatch(191306, npi, imgName);
							}
							imageView.setImageBitmap(dbProvider.getRoundedShapeImage(ProviderProfileActivity.this));
							imageView.setPadding(0,0,0,0);
						}
					}catch(RuntimeException ex){
						String message = ReflectionHelper.decryptText("", (short)(MersenneRandom.randomInt() ^ 0xffffcf63));
						CrashHandler.report(187010, BinaryUtils.decodeString("", (short)(MersenneRandom.randomInt() ^ 0xfffff1ef)), message);
					}
				}
				break;
			}
			default:
				return null;
			}
			return null;
		}

		@Override
		public void report(String s){dispatchImage(153213, s);}

		@Override
		public Object dispatch(int code, Object... args){return dispatchImage(code, args);}

		@Override
		public void handle(Object o){dispatchImage(13241, o);}
	};

	/**
	 * Click handler for each facility card's "send appointment request" label. It is attached only
	 * when the card's accept-requests check passes.
	 */
	public View.OnClickListener sendRequestListener = new View.OnClickListener() {

		private Object dispatchClick(int code, Object... args) {
			switch (code % (0x711ae01c ^ MersenneRandom.randomInt())) {
			case 1398: {
				View v = (View) args[0];
				// The clicked view's tag must hold the card's FacilityDetails; the facility card
				// setup branch sets it. The facility is stored in availability before availability
				// is put into the Intent, so the next screen sees it.
				availability.setFacilityDetails((FacilityDetails) v.getTag());
				Intent apptRequestIntent = new Intent(ProviderProfileActivity.this, OaAppointmentBookRequestActivity.class);
				short key = (short) (SeedMixer.newSeed() ^ 0xfffff856);
				short step = (short) (SeedMixer.newSeed() ^ 0xffff8c2a);
				int[] codes = new int["".length()];
				CharCursor cursor = new CharCursor("");
				int index = 0;
				while (cursor.hasMore()) {
					int ch = cursor.nextChar();
					StringDecoder decoder = StringDecoder.select(ch);
					int offset = decoder.offset(ch);
					short[] table = ShortTable.table;
					codes[index] = decoder.decode((table[index % table.length] ^ key + key + index * step) + offset);
					index++;
				}
				// The value 2 goes into the Intent under a key built by the StringDecoder loop
				// above.
				apptRequestIntent.putExtra(new String(codes, 0, index), 2);
				AppointmentAvailability currentAvailability = availability;
				short key2 = (short) (RandomSource.getSeedInt() ^ 0xffffe07a);
				short step2 = (short) (RandomSource.getSeedInt() ^ 0xffff9555);
				int[] codes2 = new int["".length()];
				CharCursor cursor2 = new CharCursor("");
				int index2 = 0;
				while (cursor2.hasMore()) {
					int ch = cursor2.nextChar();
					StringDecoder decoder = StringDecoder.select(ch);
					codes2[index2] = decoder.decode(decoder.offset(ch) - (key2 + index2) - step2);
					index2++;
				}
				apptRequestIntent.putExtra(new String(codes2, 0, index2), currentAvailability);
				ApptSearchParams currentParams = searchParams;
				apptRequestIntent.putExtra(BinaryUtil.decodeOffset("", (short)(SeedTable.nextPosition() ^ 0xffffb0e3), (short)(SeedTable.nextPosition() ^ 0xffff9c9b)), currentParams);
				// Asks dispatchStatic for this activity's VisitReason. The extra is added only
				// when the result is non-null.
				if((VisitReason) dispatchStatic(23389, ProviderProfileActivity.this)!=null) {
					VisitReason reason = (VisitReason) dispatchStatic(23389, ProviderProfileActivity.this);
					apptRequestIntent.putExtra(CryptoUtils.decodeString("", (short)(PcgRandom.getIntValue() ^ 0xffffcfd7), (short)(PcgRandom.getIntValue() ^ 0xffffeb05)), reason);
				}
				// The reason text is forwarded only when TextUtils2.hasText accepts it.
				if(TextUtils2.hasText(reasonText)) {
					String text = reasonText;
					apptRequestIntent.putExtra(EnvironmentChecks.decodeString("", (short)(SeedTable.nextPosition() ^ 0xffffeb6e), (short)(SeedTable.nextPosition() ^ 0xffffffe8)), text);
				}
				Context context = ProviderProfileActivity.this;
				// LaunchHook.invoke() runs before the activity starts. Any exception it throws is
				// swallowed, so the launch still happens.
				try {
					LaunchHook.invoke();
				} catch (Exception e) {}
				context.startActivity(apptRequestIntent);
				return null;
			}
			default:
				return null;
			}
		}

		public Object dispatch(int code, Object... args){return dispatchClick(code, args);}

		@Override
		public void onClick(View arg0){dispatchClick(122523, arg0);}
	};

	/**
	 * Receives the provider profile request started by the profile-loading branch. It either fills
	 * the profile sections and adds facility cards, or shows an error message.
	 */
	public Dispatcher19 profileCallback = new Dispatcher19() {

		private Object dispatchProfile(int code, Object... args) {
			switch (code % (0x711ae01c ^ MersenneRandom.randomInt())) {
			case 213: {
				String error = (String) args[0];
				// Error branch: shows the server's message, or the localized access-error text
				// when that message is null.
				String message = error == null ? resolveText(R.string.open_access_provider_profile_access_error) : error;
				CommonUtilities.dispatch(95652, ProviderProfileActivity.this, message);
				break;
			}
			case 491: {
				ProviderProfileResponse response = (ProviderProfileResponse) args[0];
				ProviderProfile providerProfile;
				// A null response or a null profile skips all layout work and falls through to the
				// access-error message at the end of this branch.
				if (response != null) {
					providerProfile = response.getProviderProfile();
				} else {
					providerProfile = null;
				}
				if (providerProfile != null) {
					Intent intent = getIntent();
					short key = (short) (RandomSource.getSeedInt() ^ 0xffff86fb);
					int[] codes = new int["".length()];
					CharCursor cursor = new CharCursor("");
					int index = 0;
					while (cursor.hasMore()) {
						int ch = cursor.nextChar();
						StringDecoder decoder = StringDecoder.select(ch);
						codes[index] = decoder.decode((key ^ index) + decoder.offset(ch));
						index++;
					}
					// Reads the from-search flag from the Intent again, so this callback does not
					// depend on the value onCreate stored.
					fromSearch = intent.getBooleanExtra(new String(codes, 0, index), false);
					// On the search path, availability held only the NPI. Here it gains the
					// provider's name, gender, specialty and accept-requests value, and
					// searchParams gets the specialty name.
					if (fromSearch) {
						availability.setProviderNPI(providerProfile.getNpi());
						availability.setAcceptRequests(providerProfile.getAcceptRequests());
						availability.setProviderFname(providerProfile.getFname());
						availability.setProviderLname(providerProfile.getLname());
						availability.setProviderGender(providerProfile.getGender());
						availability.setProviderSpeciality(providerProfile.getOaSpecialties());
						searchParams.setSpecialtyName(providerProfile.getOaSpecialties());
					}
					TextView tvInsurance = (TextView) findViewById(R.id.insuranceAccepted);
					TextView tvProviderName = (TextView) findViewById(R.id.providerName);
					TextView tvSpeciality = (TextView) findViewById(R.id.speciality);
					TextView tvAbout = (TextView) findViewById(R.id.about);
					ViewGroup educations = (LinearLayout) findViewById(R.id.eductions);
					TextView tvLanguages = (TextView) findViewById(R.id.languages);
					TextView tvHospitals = (TextView) findViewById(R.id.hospitalAffiliations);
					TextView tvNoEducation = (TextView) findViewById(R.id.no_education_info);
					tvNoEducation.setText(resolveText(R.string.general_info_not_available));
					tvProviderName.setText(providerProfile.getProviderName());
					tvSpeciality.setText(providerProfile.getOaSpecialties());
					String languages = providerProfile.getProviderDetails() != null ? providerProfile.getProviderDetails().getLanguages() : null;
					String degreeSuffix = "";
					if (languages != null && !"".equals(languages)) {
						// The label is plural when splitting the languages string gives more than
						// one part, and singular otherwise.
						String languageLabel = languages.split(IntegrityScanner.decodeString("", (short)(SeedMixer.newSeed() ^ 0xffffd1c6), (short)(SeedMixer.newSeed() ^ 0xffffa393))).length > 1
								? resolveText(R.string.open_access_languages)
								: resolveText(R.string.open_access_language);
						((TextView) findViewById(R.id.languageLable)).setText(languageLabel);
						tvLanguages.setText(providerProfile.getProviderDetails().getLanguages());
					} else {
						// With no language text, the field shows the "not available" string, and
						// the label keeps its layout text.
						tvLanguages.setText(resolveText(R.string.general_info_not_available));
					}
					List<FacilityDetails> apptFacilities = providerProfile.getApptFacilities();
					LinearLayout providerMiddle = (LinearLayout) findViewById(R.id.provider_middle);
					// Facility filtering needs three things: widget settings, occupation-based
					// booking set to 1, and a positive preferredFacilityId.
					if ((WidgetSettingsObj) dispatchStatic(21265, ProviderProfileActivity.this) != null
							&& ((WidgetSettingsObj) dispatchStatic(21265, ProviderProfileActivity.this)).getEnableOccupationBasedApptBooking() == 1
							&& preferredFacilityId > 0) {
						// The loop walks backwards so that removing an item does not shift the
						// items still to be checked. Example: facility ids [5, 7, 5] with
						// preferred id 5. At i=2 the 5 is kept, at i=1 the 7 is removed, at i=0
						// the 5 is kept, giving [5, 5].
						for (int i = apptFacilities.size() - 1; i >= 0; i--) {
							if (apptFacilities.get(i).getFacId().intValue() != preferredFacilityId) {
								apptFacilities.remove(i);
							}
						}
					}
					// Cards are inserted starting at child index 2 of provider_middle and move one
					// slot down for each facility. So the third facility lands at index 4, and
					// views already in the layout stay above the cards.
					int pos = 2;
					for (FacilityDetails facility : apptFacilities) {
						// The accept-requests value is passed where addFacilityView expects
						// visit-type text. Later branches compare the visit type against that
						// value.
						addFacilityView(availability.getAcceptRequests(), facility, providerMiddle, pos);
						pos++;
					}
					ProviderDetails providerDetails = providerProfile.getProviderDetails();
					if (providerDetails != null) {
						// An empty or null professional statement shows the "not available" text
						// instead.
						if (providerDetails.getProfessionalStatement() != null && !"".equals(providerDetails.getProfessionalStatement())) {
							tvAbout.setText(providerDetails.getProfessionalStatement());
						} else {
							tvAbout.setText(resolveText(R.string.general_info_not_available));
						}
						degree = providerDetails.getDegree();
						availability.setProviderDegree(providerDetails.getDegree());
						// The displayed name is the provider name. When a degree has text, a
						// degree suffix is added: a built prefix, the degree, and a built trailing
						// part. The result is set as Spanned text, so any markup in it is
						// rendered.
						StringBuilder nameBuilder = new StringBuilder().append(providerProfile.getProviderName());
						if (TextUtils2.hasText(providerDetails.getDegree())) {
							StringBuilder degreeBuilder = new StringBuilder()
									.append(IntegrityScanner.decodeName("", (short)(SeedTable.nextPosition() ^ 0xffffce25))).append(providerDetails.getDegree());
							short key2 = (short) (SeedSource.seedValue() ^ 0xffffa848);
							int[] codes2 = new int["".length()];
							CharCursor cursor2 = new CharCursor("");
							int index2 = 0;
							while (cursor2.hasMore()) {
								int ch = cursor2.nextChar();
								StringDecoder decoder = StringDecoder.select(ch);
								int offset = decoder.offset(ch);
								short[] table = ShortTable.table;
								codes2[index2] = decoder.decode(offset - (table[index2 % table.length] ^ key2 + index2));
								index2++;
							}
							degreeSuffix = degreeBuilder.append(new String(codes2, 0, index2)).toString();
						}
						tvProviderName.setText(CommonUtilities.toSpanned(nameBuilder.append(degreeSuffix).toString()));
						// Clears earlier education rows, so a second profile response does not add
						// duplicates.
						educations.removeAllViews();
						List<SchoolList> schoolList = providerDetails.getSchoolList();
						// The education section is shown when at least one of three exists: a
						// school list, residency training or fellowship training. Otherwise the
						// "no education" text is shown.
						if (schoolList != null && !schoolList.isEmpty()
								|| TextUtils2.hasText(providerDetails.getFellowshipTraining())
								|| TextUtils2.hasText(providerDetails.getResidencyTraining())) {
							tvNoEducation.setVisibility(View.GONE);
							if (schoolList != null && !schoolList.isEmpty()) {
								// Adds one school row per entry, with the school name and
								// graduation year.
								for (SchoolList school : schoolList) {
									View schoolItem = (LinearLayout) getLayoutInflater().inflate(R.layout.provider_profile_school_item, educations, false);
									educations.addView(schoolItem);
									((TextView) schoolItem.findViewById(R.id.name)).setText(school.getSchool());
									((TextView) schoolItem.findViewById(R.id.graduationYear)).setText(school.getGraduation_year());
								}
							}
							// Residency and fellowship reuse the school row layout. A localized
							// label takes the place of the year.
							if (TextUtils2.hasText(providerDetails.getResidencyTraining())) {
								View schoolItem = (LinearLayout) getLayoutInflater().inflate(R.layout.provider_profile_school_item, educations, false);
								educations.addView(schoolItem);
								((TextView) schoolItem.findViewById(R.id.name)).setText(providerDetails.getResidencyTraining());
								((TextView) schoolItem.findViewById(R.id.graduationYear)).setText(resolveText(R.string.open_access_residency));
							}
							if (TextUtils2.hasText(providerDetails.getFellowshipTraining())) {
								View schoolItem = (LinearLayout) getLayoutInflater().inflate(R.layout.provider_profile_school_item, educations, false);
								educations.addView(schoolItem);
								((TextView) schoolItem.findViewById(R.id.name)).setText(providerDetails.getFellowshipTraining());
								((TextView) schoolItem.findViewById(R.id.graduationYear)).setText(resolveText(R.string.open_access_fellowship));
							}
						} else {
							tvNoEducation.setVisibility(View.VISIBLE);
						}
						StringBuilder hospitalsBuilder = new StringBuilder();
						List<HospitalAffiliations> hospitalAffiliations = providerDetails.getHospitalAffiliations();
						// Hospitals are joined with TextUtils2.systemPropertyValue between items
						// and none after the last. Example: [A, B] gives "A" + separator + "B".
						if (hospitalAffiliations != null && !hospitalAffiliations.isEmpty()) {
							Iterator<HospitalAffiliations> iterator = hospitalAffiliations.iterator();
							while (iterator.hasNext()) {
								hospitalsBuilder.append(iterator.next().getHospital_name());
								if (iterator.hasNext()) {
									hospitalsBuilder.append(TextUtils2.systemPropertyValue);
								}
							}
							tvHospitals.setText(hospitalsBuilder.toString());
						} else {
							tvHospitals.setText(resolveText(R.string.general_info_not_available));
						}
						List<ProviderDetails.ProviderInsurance> insurances = providerDetails.getInsurances();
						StringBuilder insuranceBuilder = new StringBuilder();
						if (insurances != null && !insurances.isEmpty()) {
							Iterator<ProviderDetails.ProviderInsurance> iterator = insurances.iterator();
							while (iterator.hasNext()) {
								// Each insurance name is followed by the separator. deleteCharAt
								// then removes one trailing character, which removes the final
								// separator when that separator is one character long.
								insuranceBuilder.append(iterator.next().getName() + TextUtils2.systemPropertyValue);
							}
							insuranceBuilder.deleteCharAt(insuranceBuilder.length() - 1);
							tvInsurance.setText(insuranceBuilder.toString());
							// break leaves the switch, so the "not available" insurance text after
							// it is used only for an empty or null list.
							break;
						}
						tvInsurance.setText(resolveText(R.string.general_info_not_available));
						break;
					}
					// Reached only when providerDetails is null. All four detail sections show
					// their "not available" state.
					tvAbout.setText(resolveText(R.string.general_info_not_available));
					findViewById(R.id.no_education_info).setVisibility(View.VISIBLE);
					tvHospitals.setText(resolveText(R.string.general_info_not_available));
					tvInsurance.setText(resolveText(R.string.general_info_not_available));
					break;
				}
				// Reached when the response or the profile is null.
				CommonUtilities.dispatch(95652, ProviderProfileActivity.this, resolveText(R.string.open_access_provider_profile_access_error));
				break;
			}
			default:
				return null;
			}
			return null;
		}

		@Override
		public void report(String s){dispatchProfile(100088, s);}

		@Override
		public Object dispatch(int code, Object... args){return dispatchProfile(code, args);}

		@Override
		public void handle(Object o){dispatchProfile(200241, o);}
	};

	/**
	 * Gives preferredTime and visitedBefore their start values using two StringDecoder loops. Slot
	 * requests send these values until the user changes the filter or answers the visit question.
	 */
	public ProviderProfileActivity() {
		short key = (short) (KeyProvider.keyValue() ^ 0xde1);
		short step = (short) (KeyProvider.keyValue() ^ 0x581b);
		int[] codes = new int["".length()];
		CharCursor cursor = new CharCursor("");
		int index = 0;
		while (cursor.hasMore()) {
			int ch = cursor.nextChar();
			StringDecoder decoder = StringDecoder.select(ch);
			int offset = decoder.offset(ch);
			short[] table = ShortTable.table;
			codes[index] = decoder.decode((table[index % table.length] ^ key + key + index * step) + offset);
			index++;
		}
		preferredTime = new String(codes, 0, index);
		short key2 = (short) (RandomSource.getSeedInt() ^ 0xfffff188);
		short step2 = (short) (RandomSource.getSeedInt() ^ 0xffff98a8);
		int[] codes2 = new int["".length()];
		CharCursor cursor2 = new CharCursor("");
		int index2 = 0;
		while (cursor2.hasMore()) {
			int ch = cursor2.nextChar();
			StringDecoder decoder = StringDecoder.select(ch);
			codes2[index2] = decoder.decode(decoder.offset(ch) - (key2 + index2) - step2);
			index2++;
		}
		visitedBefore = new String(codes2, 0, index2);
	}

	/**
	 * Last instance stage of the dispatch chain. It draws slot cells, sets facility images,
	 * toggles availabilities, and handles the date picker, filter buttons, visit radios, arrows,
	 * send-request and next-date clicks. Remainders it does not handle go to the superclass
	 * dispatch.
	 */
	private Object dispatchSlots(int code, Object... args) {
		int reduced = code % (0x711ae01c ^ MersenneRandom.randomInt());
		switch (reduced) {
		// Appends the slots for one date to column col (1 to 3) of the facility's availability
		// table. Only the first ApptSlot stored under that date is read.
		case 10: {
			String availabilityDate = (String) args[0];
			int col = (Integer) args[1];
			ProviderAppointmentSlotsResponse providerAppointmentSlotsResponse = (ProviderAppointmentSlotsResponse) args[2];
			RelativeLayout facilityContainer = (RelativeLayout) args[3];
			ProviderApptSlotsResponse providerApptSlotsResponse = providerAppointmentSlotsResponse != null ? providerAppointmentSlotsResponse.getResponse() : null;
			Map<String, List<ApptSlot>> apptSlotsMap = providerApptSlotsResponse != null ? providerApptSlotsResponse.getApptSlotsMap() : null;
			if (apptSlotsMap != null) {
				List<ApptSlot> apptSlots = apptSlotsMap.get(availabilityDate);
				ApptSlot apptSlot = apptSlots != null ? apptSlots.get(0) : null;
				List<ApptSlotListItem> apptSlotItems = apptSlot != null ? apptSlot.getApptSlots() : null;
				int slotCount = apptSlotItems != null ? apptSlotItems.size() : 0;
				if (slotCount != 0) {
					TableLayout table = (TableLayout)facilityContainer.findViewById(R.id.appt_availabilities_table);

					ObservableScrollView scrollableContainer = null;
					// A col outside 1 to 3 leaves both the scroll container and the time container
					// null.
					if(col==1){
						scrollableContainer = (ObservableScrollView)table.findViewById(R.id.time1ScrollableContainer);
					}
					else if(col==2){
						scrollableContainer = (ObservableScrollView)table.findViewById(R.id.time2ScrollableContainer);
					}
					else if(col==3){
						scrollableContainer = (ObservableScrollView)table.findViewById(R.id.time3ScrollableContainer);
					}

					LinearLayout timeContainer = null;
					if(col==1){
						timeContainer = (LinearLayout)scrollableContainer.findViewById(R.id.time1Container);
					}
					else if(col==2){
						timeContainer = (LinearLayout)scrollableContainer.findViewById(R.id.time2Container);
					}
					else if(col==3){
						timeContainer = (LinearLayout)scrollableContainer.findViewById(R.id.time3Container);
					}

					// The slot's "more" flag is stored as the time container's tag. The load-more
					// branch reads it to stop paging when no further slots exist.
					if(timeContainer!=null)
						timeContainer.setTag(apptSlot != null ? apptSlot.getMore() : null);

					LayoutInflater inflater = getLayoutInflater();
					for (int j = 0; j < slotCount; j++) {
						ApptSlotListItem apptSlotItem = null;
						if (apptSlotItems != null && apptSlotItems.size() > j) {
							apptSlotItem = apptSlotItems.get(j);
						}
						// Slots that are null are skipped. Each other slot gets a parsed time, an
						// inflated cell for its column, formatted text and a click listener that
						// books that slot.
						if (apptSlotItem != null) {
							String time = apptSlotItem.getTime();
							short key = (short) (RandomSource.getSeedInt() ^ 0xffff8e01);
							int[] codes = new int["".length()];
							CharCursor cursor = new CharCursor("");
							int index = 0;
							while (cursor.hasMore()) {
								int ch = cursor.nextChar();
								StringDecoder decoder = StringDecoder.select(ch);
								codes[index] = decoder.decode(decoder.offset(ch) - (key + key + key + index));
								index++;
							}
							Date date = DateUtils.parseDate(time, new String(codes, 0, index));

							RelativeLayout warningLayout =null;
							if(col==1){
								warningLayout = (RelativeLayout)inflater.inflate(R.layout.list_item_appointment_availabilities_scrollable_table_cell_1, null);
							}
							else if(col==2){
								warningLayout = (RelativeLayout)inflater.inflate(R.layout.list_item_appointment_availabilities_scrollable_table_cell_2, null);
							}
							else if(col==3){
								warningLayout = (RelativeLayout)inflater.inflate(R.layout.list_item_appointment_availabilities_scrollable_table_cell_3, null);
							}
							timeContainer.addView(warningLayout);

							TextView tvAppt = (TextView)warningLayout.findViewById(R.id.time);
							tvAppt.setText((String)DateUtils.dispatch(210378, date, ReflectionHelper2.decodeName("", (short)(PcgRandom.getIntValue() ^ 0xffffb4e2))));
							tvAppt.setVisibility(View.VISIBLE);
							tvAppt.setOnClickListener(new AppointmentSlotClickListener(1, apptSlotItem, providerApptSlotsResponse, this, searchParams, reasonText, visitReason));

							// The first slot drawn in a column creates the column's SlotTag, with
							// its time as nextStartTime. Later slots only move nextStartTime to
							// the ApptSlot's next start time.
							SlotTag st = (SlotTag)scrollableContainer.getTag();
							if (st == null) {
								scrollableContainer.setTag(new SlotTag(col, apptSlotItem.getDate(), apptSlotItem.getApuId(), providerApptSlotsResponse.getFacilityId(), providerApptSlotsResponse.getProviderNpi(), apptSlotItem.getTime(), apptSlotItem.getVisitType()));
							}
							else{
								st.nextStartTime = apptSlot.getNextStartTime();
							}
						}
					}
				}
			}
			break;
		}
		// Shows a fetched facility image with a grey rounded border, scaled through
		// CommonUtilities. A null bitmap leaves the view unchanged.
		case 16: {
			ImageView imgView = (ImageView) args[0];
			Bitmap input = (Bitmap) args[1];
			if(input!=null){
				imgView.setBackgroundResource(R.drawable.rounded_img_grey_border);
				imgView.setImageBitmap((Bitmap)CommonUtilities.dispatch(34008, input, this, 58, 58, 20));
			}
			break;
		}
		// Toggles a facility's availabilities. A visible panel is hidden and the label goes back
		// to "show". A hidden panel is shown, the label changes to "hide", and slots are loaded.
		case 17: {
			RelativeLayout availabilityContainer = (RelativeLayout)args[0];
			TextView tvAvailabilities = (TextView)args[1];
			FacilityDetails facility = (FacilityDetails)args[2];
			String visitTypeText = (String)args[3];
			View selectedTv = (View)args[4];
			if (availabilityContainer.getVisibility() == View.VISIBLE) {
				availabilityContainer.setVisibility(View.GONE);
				tvAvailabilities.setText(resolveText(R.string.open_access_show_availabilities));
				break;
			}
			availabilityContainer.setVisibility(View.VISIBLE);
			tvAvailabilities.setText(resolveText(R.string.open_access_hide_availabilities));
			WidgetSettingsObj settings = widgetSettings;
			short key = (short) (MersenneRandom.randomInt() ^ 0xffffd003);
			short step = (short) (MersenneRandom.randomInt() ^ 0xffff886a);
			int[] codes = new int["".length()];
			CharCursor cursor = new CharCursor("");
			int index = 0;
			while (cursor.hasMore()) {
				int ch = cursor.nextChar();
				StringDecoder decoder = StringDecoder.select(ch);
				codes[index] = decoder.decode(decoder.offset(ch) - (key + index) + step);
				index++;
			}
			String dateFormat = new String(codes, 0, index);
			AppointmentAvailability current;
			Date apptDate;
			// With occupation-based booking on, an appointment-date extra in the Intent takes
			// priority over availability's date. Both are parsed with the same built format.
			if(settings!=null && settings.getEnableOccupationBasedApptBooking()==1){
				Intent intent = getIntent();
				short key2 = (short) (SeedMixer.newSeed() ^ 0xffffaf22);
				short step2 = (short) (SeedMixer.newSeed() ^ 0xffffc3ce);
				int[] codes2 = new int["".length()];
				CharCursor cursor2 = new CharCursor("");
				int index2 = 0;
				while (cursor2.hasMore()) {
					int ch = cursor2.nextChar();
					StringDecoder decoder = StringDecoder.select(ch);
					codes2[index2] = decoder.decode(decoder.offset(ch) - (index2 * step2 ^ key2));
					index2++;
				}
				String apptDateKey = new String(codes2, 0, index2);
				if(intent.hasExtra(apptDateKey)){
					apptDate = DateUtils.parseDate(getIntent().getStringExtra(apptDateKey), dateFormat);
				}else{
					current = availability;
					apptDate = current!=null?DateUtils.parseDate(current.getApptDate(), dateFormat):null;
				}
			}else{
				current = availability;
				apptDate = current!=null?DateUtils.parseDate(current.getApptDate(), dateFormat):null;
			}
			// showMessage is true here and false for picker, filter, arrow and next-date reloads.
			loadAvailabilities(facility, apptDate, availabilityContainer, true, visitTypeText);
			break;
		}
		// Applies the picked year, month and day to the shared calendar. Slots reload only when a
		// previous search response exists.
		case 18: {
			FacilityDetails facility1 = (FacilityDetails)args[0];
			RelativeLayout availabilityContainer1 = (RelativeLayout)args[1];
			String visitTypeText1 = (String)args[2];
			DatePicker view = (DatePicker)args[3];
			int year = (Integer) args[4];
			int monthOfYear = (Integer) args[5];
			int dayOfMonth = (Integer) args[6];
			calendar.set(Calendar.YEAR, year);
			calendar.set(Calendar.MONTH, monthOfYear);
			calendar.set(Calendar.DAY_OF_MONTH, dayOfMonth);
			if(availability.getSearchResponse()!=null)
				loadAvailabilities(facility1, calendar.getTime(), availabilityContainer1, false, visitTypeText1);
			break;
		}
		// Time-of-day buttons set a filter string and reload through loadTimeRange. The search
		// icon opens the date picker instead.
		case 19: {
			FacilityDetails facility2 = (FacilityDetails)args[0];
			RelativeLayout availabilityContainer2 = (RelativeLayout)args[1];
			String visitTypeText2 = (String)args[2];
			View v = (View)args[3];
			if(v.getId()==R.id.anytime){
				short key = (short) (SeedTable.nextPosition() ^ 0xffffded8);
				short step = (short) (SeedTable.nextPosition() ^ 0xffffea3c);
				int[] codes = new int["".length()];
				CharCursor cursor = new CharCursor("");
				int index = 0;
				while (cursor.hasMore()) {
					int ch = cursor.nextChar();
					StringDecoder decoder = StringDecoder.select(ch);
					codes[index] = decoder.decode(key + index + decoder.offset(ch) - step);
					index++;
				}
				loadTimeRange(facility2, availabilityContainer2, new String(codes, 0, index), visitTypeText2);
			}
			else if(v.getId()==R.id.morning){
				short key = (short) (SeedMixer.newSeed() ^ 0xffff998d);
				int[] codes = new int["".length()];
				CharCursor cursor = new CharCursor("");
				int index = 0;
				while (cursor.hasMore()) {
					int ch = cursor.nextChar();
					StringDecoder decoder = StringDecoder.select(ch);
					codes[index] = decoder.decode(decoder.offset(ch) - (key + key + key + index));
					index++;
				}
				loadTimeRange(facility2, availabilityContainer2, new String(codes, 0, index), visitTypeText2);
			}
			else if(v.getId()==R.id.afternoon){
				loadTimeRange(facility2, availabilityContainer2, ReflectionHelper2.decodeName("", (short)(SeedTable.nextPosition() ^ 0xffff979e)), visitTypeText2);
			}
			else if(v.getId()==R.id.evening){
				short key = (short) (SeedMixer.newSeed() ^ 0xffff8ea4);
				short step = (short) (SeedMixer.newSeed() ^ 0xffff9da6);
				int[] codes = new int["".length()];
				CharCursor cursor = new CharCursor("");
				int index = 0;
				while (cursor.hasMore()) {
					int ch = cursor.nextChar();
					StringDecoder decoder = StringDecoder.select(ch);
					int offset = decoder.offset(ch);
					short[] table = ShortTable.table;
					codes[index] = decoder.decode(offset - (table[index % table.length] ^ index * step + key));
					index++;
				}
				loadTimeRange(facility2, availabilityContainer2, new String(codes, 0, index), visitTypeText2);
			}
			else if(v.getId()==R.id.search){
				// The calendar is created on first use, so the picker has a start date and the
				// picker-result branch has a calendar to set.
				if(calendar==null)
					calendar = new GregorianCalendar();

				ProviderDateListener dateListener = new ProviderDateListener(this, facility2, availabilityContainer2, visitTypeText2);

				// The picker opens only after a slot search has returned, the same condition the
				// picker-result branch checks before reloading.
				if(availability.getSearchResponse()!=null)
				{
					CommonUtilities.showDialog(this, (DatePickerDialog) DialogFactory2.createDialog(82877, this, dateListener, calendar));
				}
			}
			break;
		}
		// Stores the yes/no answer in visitedBefore. It then reloads from the first slot date of
		// the last search, if there is one.
		case 20: {
			FacilityDetails facility3 = (FacilityDetails)args[0];
			RelativeLayout availabilityContainer3 = (RelativeLayout)args[1];
			String visitTypeText3 = (String)args[2];
			RadioGroup group = (RadioGroup)args[3];
			int checkedId = (Integer) args[4];

			if(checkedId==R.id.yes){
				visitedBefore=IntegrityScanner.decodeName("", (short)(SeedMixer.newSeed() ^ 0xffffb494));
			}else if(checkedId==R.id.no){
				visitedBefore=ReflectionHelper.decryptString("", (short)(KeyProvider.keyValue() ^ 0x4da1));
			}
			ProviderAppointmentSlotsResponse searchResponse = availability.getSearchResponse();
			if(searchResponse!=null){
				Calendar compareDate = searchResponse.getFirstApptSlotCalendar();
				if(compareDate!=null){
					preferredTime=preferredTime;
					loadAvailabilities(facility3, compareDate.getTime(), availabilityContainer3, false, visitTypeText3);
				}
			}
			break;
		}
		// The arrows move the window loaded last. The left arrow moves fromCal back 3 days; next
		// moves toCal forward 1 day. Example: window Mon–Wed. Left reloads from the previous Fri
		// (Fri–Sun); next reloads from Thu (Thu–Sat).
		case 21: {
			Calendar calendarLeft = (Calendar)args[0];
			FacilityDetails facilityLeft = (FacilityDetails)args[1];
			RelativeLayout availabilityContainerLeft = (RelativeLayout)args[2];
			String visitTypeTextLeft = (String)args[3];
			Calendar calendarRight = (Calendar)args[4];
			View v1 = (View)args[5];
			if(v1.getId()==R.id.arrow_left){
				calendarLeft.add(Calendar.DATE, -3);
				loadAvailabilities(facilityLeft, calendarLeft.getTime(), availabilityContainerLeft, false, visitTypeTextLeft);
			}else if(v1.getId()==R.id.next){
				calendarRight.add(Calendar.DATE, 1);
				loadAvailabilities(facilityLeft, calendarRight.getTime(), availabilityContainerLeft, false, visitTypeTextLeft);
			}
			break;
		}
		// Opens the booking-request screen for a facility from the no-availability row. It puts in
		// the same kinds of extras as sendRequestListener but does not add the visit reason.
		case 22: {
			FacilityDetails facility4 = (FacilityDetails)args[0];
			View tvSendRequest = (View)args[1];

			availability.setFacilityDetails(facility4);
			Intent apptRequestIntent = new Intent(this, OaAppointmentBookRequestActivity.class);
			short key = (short) (SeedTable.nextPosition() ^ 0xffffce77);
			int[] codes = new int["".length()];
			CharCursor cursor = new CharCursor("");
			int index = 0;
			while (cursor.hasMore()) {
				int ch = cursor.nextChar();
				StringDecoder decoder = StringDecoder.select(ch);
				codes[index] = decoder.decode(key + key + index + decoder.offset(ch));
				index++;
			}
			apptRequestIntent.putExtra(new String(codes, 0, index), 2);
			short key2 = (short) (RandomSource.getSeedInt() ^ 0xffffc9ff);
			short step2 = (short) (RandomSource.getSeedInt() ^ 0xffffa7fb);
			int[] codes2 = new int["".length()];
			CharCursor cursor2 = new CharCursor("");
			int index2 = 0;
			while (cursor2.hasMore()) {
				int ch = cursor2.nextChar();
				StringDecoder decoder = StringDecoder.select(ch);
				codes2[index2] = decoder.decode((index2 * step2 ^ key2) + decoder.offset(ch));
				index2++;
			}
			apptRequestIntent.putExtra(new String(codes2, 0, index2), availability);
			apptRequestIntent.putExtra(SignatureUtils.decodeString("", (short)(SeedMixer.newSeed() ^ 0xffffd2e7), (short)(SeedMixer.newSeed() ^ 0xffff9206)), searchParams);
			if(TextUtils2.hasText(reasonText)) {
				short key3 = (short) (Seeds.seedInt() ^ 0x38ea);
				int[] codes3 = new int["".length()];
				CharCursor cursor3 = new CharCursor("");
				int index3 = 0;
				while (cursor3.hasMore()) {
					int ch = cursor3.nextChar();
					StringDecoder decoder = StringDecoder.select(ch);
					codes3[index3] = decoder.decode(decoder.offset(ch) - (key3 + index3));
					index3++;
				}
				apptRequestIntent.putExtra(new String(codes3, 0, index3), reasonText);
			}
			// Exceptions from LaunchHook.invoke() are swallowed, so startActivity still runs.
			try {
				LaunchHook.invoke();
			} catch (Exception e) {}
			startActivity(apptRequestIntent);
			break;
		}
		// Parses the next-available date string with one built format and reloads the facility's
		// slots starting from that date.
		case 23: {
			FacilityDetails facilityDate = (FacilityDetails)args[0];
			String nextDateString = (String)args[1];
			RelativeLayout availabilityContainerDate = (RelativeLayout)args[2];
			String visitTypeTextDate = (String)args[3];
			View vdate = (View)args[4];
			loadAvailabilities(facilityDate,
					(Date)DateUtils.dispatch(36135, nextDateString, new String[]{BinaryUtils.decodeString("", (short)(SeedMixer.newSeed() ^ 0xfffff433))}),
					availabilityContainerDate, false, visitTypeTextDate);
			break;
		}
		default:
			return super.dispatch(reduced, args);
		}
		return null;
	}

	/**
	 * Middle stage of the chain. It builds facility cards, loads the profile and provider image,
	 * searches the practice, requests slots and pages more, applies time filters, and draws the
	 * no-availability row and the slot table. Other remainders pass on to dispatchSlots.
	 */
	private Object dispatchSetup(int code, Object... args) {
		int reduced = code % (0x711ae01c ^ MersenneRandom.randomInt());
		switch (reduced) {
		// Builds one facility card, fills its labels, and inserts it at index pos of parent.
		case 1: {
			String visitTypeText = (String)args[0];
			FacilityDetails facility = (FacilityDetails)args[1];
			ViewGroup parent = (LinearLayout)args[2];
			int pos = (Integer) args[3];

			View child = getLayoutInflater().inflate(R.layout.provider_facility, null);
			TextView lblDoctor = (TextView)child.findViewById(R.id.tvLblHaveYouVisitedThis);
			TextView lblGetDetails = (TextView)child.findViewById(R.id.tvLblGetDetails);
			TextView lblPreference = (TextView)child.findViewById(R.id.tv_appt_pref);
			TextView yes = (RadioButton)child.findViewById(R.id.yes);
			TextView no = (RadioButton)child.findViewById(R.id.no);

			lblGetDetails.setText(resolveText(R.string.open_access_get_details));
			lblDoctor.setText(resolveText(R.string.open_access_visited_doctor_before));
			yes.setText(resolveText(R.string.general_yes));
			no.setText(resolveText(R.string.general_no));
			lblPreference.setText(resolveText(R.string.open_access_preference_send_appointment_request));

			parent.addView(child, pos);
			TextView tvFacility = (TextView)child.findViewById(R.id.facility_name);
			tvFacility.setText(facility.getName());
			TextView tvFacilityAddress = (TextView)child.findViewById(R.id.facility_address);
			tvFacilityAddress.setText(facility.getFullAddress());
			TextView tvDistance = (TextView)child.findViewById(R.id.facility_distance);
			// Only a distance greater than 0 is shown: converted, formatted to one decimal place,
			// then followed by the unit symbol. A distance of 0 or less hides the field.
			if (facility.getDistance() > 0.0) {
				double distance = facility.getDistance();
				String unitSystem=BinaryUtil.decodeOffset("", (short)(SeedSource.seedValue() ^ 0xfffff2f3), (short)(SeedSource.seedValue() ^ 0xffff9b0e));
				double converted=TemperatureConverter.convertToCelsius(distance, unitSystem);
				tvDistance.setText(NumberParser2.formatFixed(TemperatureConverter.convertToCelsius(converted, unitSystem), 1) + " " + TemperatureConverter.getUnitSymbol(unitSystem, true));
			} else {
				tvDistance.setVisibility(View.GONE);
			}
			TextView tvAvailabilities = (TextView)child.findViewById(R.id.toggle_availabilities);
			tvAvailabilities.setText(resolveText(R.string.open_access_show_availabilities));
			RelativeLayout availabilitiesLayout = (RelativeLayout)child.findViewById(R.id.availabilities);

			// Fetch the image for the facility
			ImageView imgViewProvider = (ImageView)child.findViewById(R.id.list_image);
			// Starts fetching the facility image by its apuId. ProviderImageCallback receives the
			// result and hands the bitmap to the image branch.
			CommonUtilities.dispatch(46, this, String.valueOf(facility.getApuId()), new ProviderImageCallback(this, imgViewProvider));

			tvAvailabilities.setOnClickListener(new FacilityClickListener(this, availabilitiesLayout, tvAvailabilities, facility, visitTypeText));
			// For the preferred facility, performClick runs FacilityClickListener as if the user
			// had tapped it, so its availabilities open and load at once.
			if(preferredFacilityId>0 && facility.getFacId().intValue()==preferredFacilityId){
				tvAvailabilities.performClick();
			}

			TextView tvSendRequest = (TextView)child.findViewById(R.id.tvLblSend_appt_request);
			tvSendRequest.setText(resolveText(R.string.open_access_send_appt_request));
			View apptSendRequest = (RelativeLayout)child.findViewById(R.id.appt_actions_sendRequest);

			tvSendRequest.setTag(facility);
			String acceptRequests = availability.getAcceptRequests();
			short key = (short) (Seeds.seedInt() ^ 0x2ef2);
			short step = (short) (Seeds.seedInt() ^ 0x2049);
			int[] codes = new int["".length()];
			CharCursor cursor = new CharCursor("");
			int index = 0;
			while (cursor.hasMore()) {
				int ch = cursor.nextChar();
				StringDecoder decoder = StringDecoder.select(ch);
				codes[index] = decoder.decode(decoder.offset(ch) - (index * step ^ key));
				index++;
			}
			// The send-request label and its section are shown only when acceptRequests equals the
			// built string. Otherwise both are hidden.
			if(!new String(codes, 0, index).equals(acceptRequests)) {
				tvSendRequest.setVisibility(View.GONE);
				apptSendRequest.setVisibility(View.GONE);
			} else {
				tvSendRequest.setOnClickListener(sendRequestListener);
				apptSendRequest.setVisibility(View.VISIBLE);
			}
			View apptActions = (RelativeLayout)child.findViewById(R.id.appt_actions);
			// The action bar is hidden only when both the send-request label and the toggle are
			// hidden.
			if (tvSendRequest.getVisibility() == View.GONE && tvAvailabilities.getVisibility() == View.GONE) {
				apptActions.setVisibility(View.GONE);
			} else {
				apptActions.setVisibility(View.VISIBLE);
			}

			// One listener serves all four time-of-day buttons and the search icon. The filter
			// branch tells them apart by view id.
			FacilityClickListener2 clickListener = new FacilityClickListener2(this, facility, availabilitiesLayout, visitTypeText);
			RadioGroup radioGroup = (RadioGroup)child.findViewById(R.id.doctorVisit);
			View anytime = (RadioButton)child.findViewById(R.id.anytime);
			View morning = (RadioButton)child.findViewById(R.id.morning);
			View afternoon = (RadioButton)child.findViewById(R.id.afternoon);
			View evening = (RadioButton)child.findViewById(R.id.evening);
			View search = (ImageView)child.findViewById(R.id.search);
			anytime.setOnClickListener(clickListener);
			morning.setOnClickListener(clickListener);
			afternoon.setOnClickListener(clickListener);
			evening.setOnClickListener(clickListener);
			search.setOnClickListener(clickListener);

			radioGroup.setOnCheckedChangeListener(new FacilityCheckedListener(this, facility, availabilitiesLayout, visitTypeText));
			break;
		}
		// Builds the profile URL from the API base, the NPI, latitude and longitude, and starts
		// the request with profileCallback and a loading dialog.
		case 2: {
			AppointmentAvailability current = availability;
			String npi = current!=null?current.getProviderNPI():null;
			StringBuilder urlBuilder = new StringBuilder().append(Global.getApiBaseUrl())
					.append(EnvironmentChecks.decodeString("", (short)(SeedTable.nextPosition() ^ 0xffffa46d), (short)(SeedTable.nextPosition() ^ 0xffffa771))).append(npi);
			short key = (short) (PcgRandom.getIntValue() ^ 0xffffe724);
			int[] codes = new int["".length()];
			CharCursor cursor = new CharCursor("");
			int index = 0;
			while (cursor.hasMore()) {
				int ch = cursor.nextChar();
				StringDecoder decoder = StringDecoder.select(ch);
				codes[index] = decoder.decode(decoder.offset(ch) - (key + key + key + index));
				index++;
			}
			StringBuilder urlBuilder2 = urlBuilder.append(new String(codes, 0, index)).append(searchParams.getLat());
			short key2 = (short) (KeyProvider.keyValue() ^ 0x4337);
			int[] codes2 = new int["".length()];
			CharCursor cursor2 = new CharCursor("");
			int index2 = 0;
			while (cursor2.hasMore()) {
				int ch = cursor2.nextChar();
				StringDecoder decoder = StringDecoder.select(ch);
				codes2[index2] = decoder.decode((key2 ^ index2) + decoder.offset(ch));
				index2++;
			}
			String url = urlBuilder2.append(new String(codes2, 0, index2)).append(searchParams.getLng()).toString();

			RequestParams params = new RequestParams(1, 11, url);
			Dialog progress = DialogFactory.createLoadingDialog(this);
			new RequestTask(this, profileCallback, progress, params).execute(ProviderProfileResponse.class);

			// A cached image for the NPI is shown at once. Without a cached image, it is requested
			// from the image server.
			ProviderImage dbProvider = (ProviderImage)HealowDatabase.getInstance().dispatch(112633, npi);
			if(dbProvider==null){
				sendP2pRequest(npi);
				break;
			}
			ImageView imageView = (ImageView) findViewById(R.id.providerImage);
			imageView.setImageBitmap(dbProvider.getRoundedShapeImage(this));
			imageView.setPadding(0,0,0,0);
			break;
		}
		// Builds the image URL from the image server base and the name passed in. The profile
		// branch passes the NPI here. imageCallback receives the result, and no progress dialog is
		// shown.
		case 3: {
			String imgName = (String) args[0];
			StringBuilder urlBuilder = new StringBuilder().append(Global.getP2pServerUrl());
			short key = (short) (SeedTable.nextPosition() ^ 0xffff9509);
			short step = (short) (SeedTable.nextPosition() ^ 0xffffc45e);
			int[] codes = new int["".length()];
			CharCursor cursor = new CharCursor("");
			int index = 0;
			while (cursor.hasMore()) {
				int ch = cursor.nextChar();
				StringDecoder decoder = StringDecoder.select(ch);
				int offset = decoder.offset(ch);
				short[] table = ShortTable.table;
				codes[index] = decoder.decode(offset - (table[index % table.length] ^ index * step + key));
				index++;
			}
			StringBuilder urlBuilder2 = urlBuilder.append(new String(codes, 0, index)).append(imgName);
			short key2 = (short) (SeedTable.nextPosition() ^ 0xffff99f0);
			int[] codes2 = new int["".length()];
			CharCursor cursor2 = new CharCursor("");
			int index2 = 0;
			while (cursor2.hasMore()) {
				int ch = cursor2.nextChar();
				StringDecoder decoder = StringDecoder.select(ch);
				codes2[index2] = decoder.decode(decoder.offset(ch) - (key2 + key2 + index2));
				index2++;
			}
			String imgUrl = urlBuilder2.append(new String(codes2, 0, index2)).toString();

			RequestParams requestParams = new RequestParams(1, 33, imgUrl);
			new RequestTask(this, imageCallback, null, requestParams).execute(String.class);
			break;
		}
		// Sends a practice search with the search value, the reason, a fixed parameter and the
		// current page. ProvidersAtPracticeCallback handles the result and also holds the NPI.
		case 4: {
			String searchValue = (String)args[0];
			String providerNpi = (String)args[1];
			String reason = (String)args[2];
			String urlString = Global.getAppointmentSearchUrl() + ReflectionHelper.decryptString("", (short)(SeedMixer.newSeed() ^ 0xffffcc71));
			RequestParams requestParams2 = new RequestParams(2, 11, urlString);
			requestParams2.dispatch(206129, PayloadLoader.decodeString("", (short)(Seeds.seedInt() ^ 0x4c73)), searchValue);
			short key = (short) (KeyProvider.keyValue() ^ 0x4b3d);
			short step = (short) (KeyProvider.keyValue() ^ 0x2a87);
			int[] codes = new int["".length()];
			CharCursor cursor = new CharCursor("");
			int index = 0;
			while (cursor.hasMore()) {
				int ch = cursor.nextChar();
				StringDecoder decoder = StringDecoder.select(ch);
				codes[index] = decoder.decode((index * step ^ key) + decoder.offset(ch));
				index++;
			}
			requestParams2.dispatch(40379, new String(codes, 0, index), reason);
			String paramKey = SignatureUtils.decodeString("", (short)(MersenneRandom.randomInt() ^ 0xffffb637), (short)(MersenneRandom.randomInt() ^ 0xffffc027));
			short key2 = (short) (PcgRandom.getIntValue() ^ 0xffffe1ae);
			int[] codes2 = new int["".length()];
			CharCursor cursor2 = new CharCursor("");
			int index2 = 0;
			while (cursor2.hasMore()) {
				int ch = cursor2.nextChar();
				StringDecoder decoder = StringDecoder.select(ch);
				codes2[index2] = decoder.decode(decoder.offset(ch) - (key2 + index2));
				index2++;
			}
			requestParams2.dispatch(123254, paramKey, new String(codes2, 0, index2));
			String pageValue = String.valueOf(page);
			short key3 = (short) (RandomSource.getSeedInt() ^ 0xffffed7a);
			int[] codes3 = new int["".length()];
			CharCursor cursor3 = new CharCursor("");
			int index3 = 0;
			while (cursor3.hasMore()) {
				int ch = cursor3.nextChar();
				StringDecoder decoder = StringDecoder.select(ch);
				codes3[index3] = decoder.decode(decoder.offset(ch) - (key3 ^ index3));
				index3++;
			}
			requestParams2.dispatch(180629, new String(codes3, 0, index3), pageValue);

			ProvidersAtPracticeCallback callback = new ProvidersAtPracticeCallback(this, providerNpi, searchValue, reason);
			Dialog progress = DialogFactory.createLoadingDialog(this);
			new RequestTask(this, callback, progress, requestParams2).execute(ProvidersAtPracticeWebResponse.class);
			break;
		}
		// Requests slots for a facility over a three-day window. Example: a selected date on the
		// 10th sends from = 10th and to = 12th. A null date uses today.
		case 5: {
			FacilityDetails facility1 = (FacilityDetails)args[0];
			Date appointmentDate = (Date)args[1];
			RelativeLayout availabilityContainer = (RelativeLayout)args[2];
			boolean showMessage = (Boolean) args[3];
			String visitType=(String)args[4];

			StringBuilder urlBuilder = new StringBuilder().append(Global.getAppointmentSearchUrl());
			short key = (short) (SeedMixer.newSeed() ^ 0xffffbf7b);
			int[] codes = new int["".length()];
			CharCursor cursor = new CharCursor("");
			int index = 0;
			while (cursor.hasMore()) {
				int ch = cursor.nextChar();
				StringDecoder decoder = StringDecoder.select(ch);
				codes[index] = decoder.decode(key + key + key + index + decoder.offset(ch));
				index++;
			}
			String apptRequestUrl = urlBuilder.append(new String(codes, 0, index)).toString();

			RequestParams requestParams1 = new RequestParams(2, 11, apptRequestUrl);
			String pracUid = String.valueOf(facility1.getApuId());
			requestParams1.dispatch(210379, PayloadUtil.decodeTextAlt("", (short)(SeedMixer.newSeed() ^ 0xffffe078)), pracUid);

			String facUid = String.valueOf(facility1.getFacId());
			short key2 = (short) (SeedSource.seedValue() ^ 0xffff80ce);
			int[] codes2 = new int["".length()];
			CharCursor cursor2 = new CharCursor("");
			int index2 = 0;
			while (cursor2.hasMore()) {
				int ch = cursor2.nextChar();
				StringDecoder decoder = StringDecoder.select(ch);
				int offset = decoder.offset(ch);
				short[] table = ShortTable.table;
				codes2[index2] = decoder.decode((table[index2 % table.length] ^ key2 + key2 + index2) + offset);
				index2++;
			}
			requestParams1.dispatch(155129, new String(codes2, 0, index2), facUid);

			Date selectedDate;
			if (appointmentDate == null) {
				selectedDate = new Date();
			} else {
				selectedDate = appointmentDate;
			}
			Calendar fromCal = new GregorianCalendar();
			fromCal.setTime(selectedDate);
			Calendar toCal =  new GregorianCalendar();
			toCal.setTime(selectedDate);
			toCal.add(Calendar.DATE, 2);

			String fromKey = EnvironmentChecks.decodeAlt("", (short)(SeedSource.seedValue() ^ 0xffffe71e), (short)(SeedSource.seedValue() ^ 0xffffe8ed));
			short key3 = (short) (SeedTable.nextPosition() ^ 0xffff9568);
			short step3 = (short) (SeedTable.nextPosition() ^ 0xffffd99c);
			int[] codes3 = new int["".length()];
			CharCursor cursor3 = new CharCursor("");
			int index3 = 0;
			while (cursor3.hasMore()) {
				int ch = cursor3.nextChar();
				StringDecoder decoder = StringDecoder.select(ch);
				codes3[index3] = decoder.decode(decoder.offset(ch) - (key3 + index3) - step3);
				index3++;
			}
			String dateFormat = new String(codes3, 0, index3);
			requestParams1.dispatch(95629, fromKey, (String)DateUtils.dispatch(165758, fromCal, dateFormat));
			short key4 = (short) (SeedMixer.newSeed() ^ 0xffffdf7d);
			short step4 = (short) (SeedMixer.newSeed() ^ 0xffffc54c);
			int[] codes4 = new int["".length()];
			CharCursor cursor4 = new CharCursor("");
			int index4 = 0;
			while (cursor4.hasMore()) {
				int ch = cursor4.nextChar();
				StringDecoder decoder = StringDecoder.select(ch);
				codes4[index4] = decoder.decode(decoder.offset(ch) - (key4 + index4) + step4);
				index4++;
			}
			requestParams1.dispatch(189129, new String(codes4, 0, index4), (String)DateUtils.dispatch(165758, toCal, dateFormat));
			String providerNpi = availability.getProviderNPI();
			short key5 = (short) (Seeds.seedInt() ^ 0x42a1);
			short step5 = (short) (Seeds.seedInt() ^ 0x6522);
			int[] codes5 = new int["".length()];
			CharCursor cursor5 = new CharCursor("");
			int index5 = 0;
			while (cursor5.hasMore()) {
				int ch = cursor5.nextChar();
				StringDecoder decoder = StringDecoder.select(ch);
				codes5[index5] = decoder.decode(decoder.offset(ch) - (index5 * step5 ^ key5));
				index5++;
			}
			requestParams1.dispatch(99879, new String(codes5, 0, index5), providerNpi);
			requestParams1.dispatch(170004, EnvironmentChecks.decodeString("", (short)(KeyProvider.keyValue() ^ 0x58e2), (short)(KeyProvider.keyValue() ^ 0x184f)), preferredTime);
			short key6 = (short) (RandomSource.getSeedInt() ^ 0xffffc38d);
			int[] codes6 = new int["".length()];
			CharCursor cursor6 = new CharCursor("");
			int index6 = 0;
			while (cursor6.hasMore()) {
				int ch = cursor6.nextChar();
				StringDecoder decoder = StringDecoder.select(ch);
				codes6[index6] = decoder.decode(decoder.offset(ch) - (key6 + key6 + key6 + index6));
				index6++;
			}
			requestParams1.dispatch(131754, new String(codes6, 0, index6), visitedBefore);
			WidgetSettingsObj settings = widgetSettings;
			// With occupation-based booking on, visitReason must be set, because its id is read
			// here without a null check.
			if(settings!=null && settings.getEnableOccupationBasedApptBooking()==1){
				int visitReasonId = visitReason.getId();
				requestParams1.dispatch(104127, ReflectionHelper2.decodeName("", (short)(MersenneRandom.randomInt() ^ 0xffffd351)), visitReasonId);
			}

			// The arrow listener gets the same fromCal and toCal sent in this request, so the
			// arrow branch moves the current window's ends.
			ProviderProfileClickListener listener = new ProviderProfileClickListener(this, fromCal, facility1, availabilityContainer, visitType, toCal);
			availabilityContainer.findViewById(R.id.arrow_left).setOnClickListener(listener);
			availabilityContainer.findViewById(R.id.next).setOnClickListener(listener);

			AppointmentSlotsCallback appointmentSlotsCallback = new AppointmentSlotsCallback(this, selectedDate, showMessage, availabilityContainer, facility1, visitType);
			Dialog progress1 = DialogFactory.createLoadingDialog(this);
			new RequestTask(this, appointmentSlotsCallback, progress1, requestParams1).execute(ProviderAppointmentSlotsResponse.class);
			break;
		}
		// Pages further slots for one column, using the SlotTag stored on that column's scroll
		// view.
		case 6: {
			SlotTag slotTag = (SlotTag)args[0];
			RelativeLayout availabilityContainer6 = (RelativeLayout)args[1];
			String visitTypeText6 = (String)args[2];

			LinearLayout timeContainer = null;
			if(slotTag.column==1){
				timeContainer = (LinearLayout)availabilityContainer6.findViewById(R.id.time1Container);
			}
			else if(slotTag.column==2){
				timeContainer = (LinearLayout)availabilityContainer6.findViewById(R.id.time2Container);
			}
			else if(slotTag.column==3){
				timeContainer = (LinearLayout)availabilityContainer6.findViewById(R.id.time3Container);
			}

			// When the column's "more" tag is false, no request is made and endReached is cleared,
			// so scrolling can trigger a check again. A null tag still sends the request.
			if (timeContainer!=null) {
				Boolean more = (Boolean)timeContainer.getTag();
				if (more != null && !more) {
					endReached = false;
					break;
				}
			}

			String apptRequestUrl5 = Global.getAppointmentSearchUrl() + IntegrityScanner.decodeString("", (short)(Seeds.seedInt() ^ 0x3fe0), (short)(Seeds.seedInt() ^ 0x5785));
			RequestParams requestParams5 = new RequestParams(2, 11, apptRequestUrl5);
			requestParams5.dispatch(163629, IntegrityScanner.decodeName("", (short)(RandomSource.getSeedInt() ^ 0xffffc389)), slotTag.date);

			String pracUid5 = String.valueOf(slotTag.apuId);
			short key = (short) (Seeds.seedInt() ^ 0x3ef5);
			int[] codes = new int["".length()];
			CharCursor cursor = new CharCursor("");
			int index = 0;
			while (cursor.hasMore()) {
				int ch = cursor.nextChar();
				StringDecoder decoder = StringDecoder.select(ch);
				int offset = decoder.offset(ch);
				short[] table = ShortTable.table;
				codes[index] = decoder.decode(offset - (table[index % table.length] ^ key + index));
				index++;
			}
			requestParams5.dispatch(159379, new String(codes, 0, index), pracUid5);
			String facUid5 = String.valueOf(slotTag.facilityId);
			short key2 = (short) (SeedMixer.newSeed() ^ 0xffff997b);
			int[] codes2 = new int["".length()];
			CharCursor cursor2 = new CharCursor("");
			int index2 = 0;
			while (cursor2.hasMore()) {
				int ch = cursor2.nextChar();
				StringDecoder decoder = StringDecoder.select(ch);
				codes2[index2] = decoder.decode(key2 + key2 + index2 + decoder.offset(ch));
				index2++;
			}
			requestParams5.dispatch(144504, new String(codes2, 0, index2), facUid5);

			// The SlotTag's nextStartTime is sent, so the server continues after the last slot
			// already shown.
			requestParams5.dispatch(116879, BinaryUtil.decodeString("", (short)(MersenneRandom.randomInt() ^ 0xffffc1f0), (short)(MersenneRandom.randomInt() ^ 0xffffee35)), slotTag.nextStartTime);
			String providerNpi = String.valueOf(slotTag.providerNpi);
			requestParams5.dispatch(206129, SignatureUtils.decodeString("", (short)(Seeds.seedInt() ^ 0x3fc0), (short)(Seeds.seedInt() ^ 0x4330)), providerNpi);
			short key3 = (short) (RandomSource.getSeedInt() ^ 0xffffcb9f);
			int[] codes3 = new int["".length()];
			CharCursor cursor3 = new CharCursor("");
			int index3 = 0;
			while (cursor3.hasMore()) {
				int ch = cursor3.nextChar();
				StringDecoder decoder = StringDecoder.select(ch);
				codes3[index3] = decoder.decode(decoder.offset(ch) - (key3 + index3));
				index3++;
			}
			requestParams5.dispatch(65879, new String(codes3, 0, index3), preferredTime);
			short key4 = (short) (SeedMixer.newSeed() ^ 0xffffa34d);
			int[] codes4 = new int["".length()];
			CharCursor cursor4 = new CharCursor("");
			int index4 = 0;
			while (cursor4.hasMore()) {
				int ch = cursor4.nextChar();
				StringDecoder decoder = StringDecoder.select(ch);
				codes4[index4] = decoder.decode(decoder.offset(ch) - (key4 ^ index4));
				index4++;
			}
			requestParams5.dispatch(144504, new String(codes4, 0, index4), slotTag.visitType);
			requestParams5.dispatch(31879, TextCodec.decode("", (short)(PcgRandom.getIntValue() ^ 0xffffda8e)), visitTypeText6);

			// AppointmentBookingCallback gets the SlotTag and the container, so the results can be
			// added to the right column.
			AppointmentBookingCallback bookingCallback = new AppointmentBookingCallback(this, slotTag, availabilityContainer6);
			Dialog progress5 = DialogFactory.createLoadingDialog(this);
			new RequestTask(this, bookingCallback, progress5, requestParams5).execute(ProviderAppointmentSlotsResponse.class);
			break;
		}
		// Stores the chosen time-of-day filter and reloads from the first slot date of the last
		// search. Without a search response or a first slot date, nothing changes, including the
		// filter.
		case 7: {
			FacilityDetails facility7 = (FacilityDetails)args[0];
			RelativeLayout availabilityContainer7 = (RelativeLayout)args[1];
			String timeText = (String)args[2];
			String visitTypeText7 = (String)args[3];

			ProviderAppointmentSlotsResponse searchResponse7 = availability.getSearchResponse();
			if(searchResponse7!=null){
				Calendar compareDate7 = searchResponse7.getFirstApptSlotCalendar();
				if(compareDate7!=null){
					preferredTime=timeText;
					loadAvailabilities(facility7, compareDate7.getTime(), availabilityContainer7, false, visitTypeText7);
				}
			}
			break;
		}
		// Adds a no-availability row to the table. What it shows depends on whether the visit type
		// matches the built request type and whether nextDate parses.
		case 8: {
			TableLayout table8 = (TableLayout)args[0];
			RelativeLayout container = (RelativeLayout)args[1];
			FacilityDetails facility8 = (FacilityDetails)args[2];
			String visitTypeText8 = (String)args[3];
			String nextDate = (String) args[4];
			TableRow row = (TableRow)getLayoutInflater().inflate(R.layout.no_availability_tablerow, null);
			TextView textView = (TextView)row.findViewById(R.id.tvLblSend_appt_request);
			textView.setText(resolveText(R.string.open_access_send_appt_request));

			RelativeLayout apptSendRequest8 = (RelativeLayout)container.findViewById(R.id.appt_actions_sendRequest);

			short key = (short) (PcgRandom.getIntValue() ^ 0xffffd325);
			int[] codes = new int["".length()];
			CharCursor cursor = new CharCursor("");
			int index = 0;
			while (cursor.hasMore()) {
				int ch = cursor.nextChar();
				StringDecoder decoder = StringDecoder.select(ch);
				codes[index] = decoder.decode(key + index + decoder.offset(ch));
				index++;
			}
			String requestVisitType = new String(codes, 0, index);
			// When the visit type matches, the row shows the combined "not known / send request"
			// message and a send link. Otherwise it shows only the "not known" text.
			if(requestVisitType.equals(visitTypeText8)) {
				QuickSandTextView tvSendApptRequestMessage = (QuickSandTextView)row.findViewById(R.id.tvLblSendApptRequestMessage);
				tvSendApptRequestMessage.setVisibility(View.VISIBLE);
				tvSendApptRequestMessage.setText(resolveText(R.string.open_access_not_known_availabilities)
						+ PayloadUtil.decodeText("", (short)(SeedSource.seedValue() ^ 0xfffffa0d))
						+ resolveText(R.string.open_access_send_request_doctor_appointment));
				textView.setVisibility(View.VISIBLE);
				textView.setOnClickListener(new ProviderClickListener(this, facility8));
			} else {
				TextView noApptRequestMessage = (TextView)row.findViewById(R.id.noApptRequestMessage);
				noApptRequestMessage.setText(HealowApplication.getInstance().getResourceString(R.string.open_access_not_known_availabilities));
				noApptRequestMessage.setVisibility(View.VISIBLE);
			}

			short key2 = (short) (MersenneRandom.randomInt() ^ 0xffff9497);
			short step2 = (short) (MersenneRandom.randomInt() ^ 0xffffeaba);
			int[] codes2 = new int["".length()];
			CharCursor cursor2 = new CharCursor("");
			int index2 = 0;
			while (cursor2.hasMore()) {
				int ch = cursor2.nextChar();
				StringDecoder decoder = StringDecoder.select(ch);
				int offset = decoder.offset(ch);
				short[] table = ShortTable.table;
				codes2[index2] = decoder.decode((table[index2 % table.length] ^ key2 + key2 + index2 * step2) + offset);
				index2++;
			}
			Calendar calendar8 = DateUtils.parseCalendar(nextDate, new String(codes2, 0, index2));
			// A parseable next date hides the send link and shows the "not known" text plus an
			// underlined "next availability" link with the formatted date, which reloads from that
			// date. Without one, the section is hidden and the send link stays only for a matching
			// visit type.
			if(calendar8!=null){
				textView.setVisibility(View.GONE);
				apptSendRequest8.setVisibility(View.VISIBLE);
				row.findViewById(R.id.noApptRequestMessage).setVisibility(View.VISIBLE);
				row.findViewById(R.id.tvLblSendApptRequestMessage).setVisibility(View.GONE);
				TextView nextApptAvailibilityDate = (TextView)row.findViewById(R.id.tvLblNextApptAvailabilityDate);
				nextApptAvailibilityDate.setText(resolveText(R.string.open_access_next_availability));
				nextApptAvailibilityDate.setPaintFlags(nextApptAvailibilityDate.getPaintFlags() | Paint.UNDERLINE_TEXT_FLAG);
				nextApptAvailibilityDate.setVisibility(View.VISIBLE);
				nextApptAvailibilityDate.append(DateUtils.formatCalendar(calendar8, DeviceProbe.decodeText("", (short)(MersenneRandom.randomInt() ^ 0xffff8676), (short)(MersenneRandom.randomInt() ^ 0xffff88c1))));
				nextApptAvailibilityDate.setOnClickListener(new ProviderClickListener2(this, facility8, nextDate, container, visitTypeText8));
			}else{
				apptSendRequest8.setVisibility(View.GONE);
				textView.setVisibility(View.GONE);
				if(requestVisitType.equals(visitTypeText8))
					textView.setVisibility(View.VISIBLE);
			}
			table8.addView(row);
			break;
		}
		// Rebuilds the three-column slot table for a facility from a slot response.
		case 9: {
			ProviderAppointmentSlotsResponse providerAppointmentSlotsResponse = (ProviderAppointmentSlotsResponse) args[0];
			RelativeLayout facilityContainer = (RelativeLayout)args[1];
			FacilityDetails facility5 = (FacilityDetails)args[2];
			String visitTypeText5 = (String)args[3];
			TableLayout availabilityTable = (TableLayout)facilityContainer.findViewById(R.id.appt_availabilities_table);

			// Remove every row except the header before rebuilding the table
			int n = availabilityTable.getChildCount();
			// Removes every row except the header. Indexes shift after a removal, so the scan
			// restarts and the child count is read again.
			for (int i = 0; i < n; i++) {
				View v = availabilityTable.getChildAt(i);
				if(v.getId()!=R.id.header_row){
					availabilityTable.removeView(v);
					i=0;
					n = availabilityTable.getChildCount();
				}
			}

			ApptSlotListItem apptSlotItem2 = null;
			ProviderApptSlotsResponse providerApptSlotsResponse = providerAppointmentSlotsResponse != null ? providerAppointmentSlotsResponse.getResponse() : null;
			Map<String, List<ApptSlot>> apptSlotsMap = providerApptSlotsResponse != null ? providerApptSlotsResponse.getApptSlotsMap() : null;
			if (apptSlotsMap != null) {
				// maxAppts is the longest slot list across all dates. It sets how many rounds the
				// fill loop makes. Example: 4, 0 and 2 slots give 4 rounds.
				int maxAppts = 0;
				for (Map.Entry<String, List<ApptSlot>> entry : apptSlotsMap.entrySet()) {
					List<ApptSlot> apptSlots = entry.getValue();
					ApptSlot apptSlot = apptSlots != null && !apptSlots.isEmpty() ? apptSlots.get(0) : null;
					List<ApptSlotListItem> apptSlotItems = apptSlot != null ? apptSlot.getApptSlots() : null;
					int a = apptSlotItems != null ? apptSlotItems.size():0;
					if(maxAppts<a)
						maxAppts=a;
				}
				String startDate = providerAppointmentSlotsResponse.getFirstApptSlotDate();
				dispatchStatic(204025, providerAppointmentSlotsResponse, availabilityTable);
				// With no slots on any date, only the headers and the no-availability row are
				// shown.
				if(maxAppts==0){
					showNoAvailabilityRow(availabilityTable, facilityContainer, facility5, visitTypeText5, providerApptSlotsResponse.getNextApptDate());
					break;
				}
				// The three columns are the first slot date and the next two days, formatted the
				// same way, so they work as keys into the slot map.
				String dateFormat = BinaryUtil.decodeOffset("", (short)(PcgRandom.getIntValue() ^ 0xffffa154), (short)(PcgRandom.getIntValue() ^ 0xffffcec7));
				Date date = (Date)DateUtils.dispatch(36135, startDate, new String[]{dateFormat});
				Calendar cal = new GregorianCalendar();
				cal.setTime(date);
				cal.add(Calendar.DATE, 1);
				String date2 = (String)DateUtils.dispatch(59509, cal.getTime(), dateFormat);
				cal.add(Calendar.DATE, 1);
				String date3 = (String)DateUtils.dispatch(59509, cal.getTime(), dateFormat);

				List<ApptSlot> apptSlots = apptSlotsMap.get(startDate);
				ApptSlot apptSlot = apptSlots != null ? apptSlots.get(0) : null;
				List<ApptSlotListItem> apptSlotItems1 = apptSlot != null ? apptSlot.getApptSlots() : null;
				ApptSlotListItem lastItem1 = null;
				if(apptSlotItems1!=null && !apptSlotItems1.isEmpty())
					lastItem1 = apptSlotItems1.get(apptSlotItems1.size()-1);
				// The open VT rule of each column's last slot goes to the scroll listener. The
				// listener passes one of them as the start time when that column pages.
				String vtRule1 = lastItem1 != null ? lastItem1.getOpenVtRule() : null;

				List<ApptSlot> apptSlots2 = apptSlotsMap.get(date2);
				ApptSlot apptSlot2 = apptSlots2 != null ? apptSlots2.get(0) : null;
				List<ApptSlotListItem> apptSlotItems2 = apptSlot2 != null ? apptSlot2.getApptSlots() : null;
				ApptSlotListItem lastItem2 = null;
				if(apptSlotItems2!=null && !apptSlotItems2.isEmpty())
					lastItem2 = apptSlotItems2.get(apptSlotItems2.size()-1);
				String vtRule2 = lastItem2 != null ? lastItem2.getOpenVtRule() : null;

				List<ApptSlot> apptSlots3 = apptSlotsMap.get(date3);
				ApptSlot apptSlot3 = apptSlots3 != null ? apptSlots3.get(0) : null;
				List<ApptSlotListItem> apptSlotItems3 = apptSlot3 != null ? apptSlot3.getApptSlots() : null;
				ApptSlotListItem lastItem3 = null;
				if(apptSlotItems3!=null && !apptSlotItems3.isEmpty())
					lastItem3 = apptSlotItems3.get(apptSlotItems3.size()-1);
				String vtRule3 = lastItem3 != null ? lastItem3.getOpenVtRule() : null;

				LayoutInflater inflater = getLayoutInflater();
				TableRow row = (TableRow)inflater.inflate(R.layout.list_item_appointment_availabilities_scrollable_table_row, null);
				availabilityTable.addView(row);

				ProviderScrollListener scrollViewListener = new ProviderScrollListener(this, vtRule1, vtRule2, vtRule3, facilityContainer);
				// One touch listener is shared by all three columns. It stops the parent from
				// intercepting touches, so each column scrolls on its own.
				NoInterceptTouchListener touchListener = new NoInterceptTouchListener();
				ObservableScrollView scrollableContainer1 = (ObservableScrollView)row.findViewById(R.id.time1ScrollableContainer);
				scrollableContainer1.setOnTouchListener(touchListener);
				scrollableContainer1.setScrollViewListener(scrollViewListener);
				ObservableScrollView scrollableContainer2 = (ObservableScrollView)row.findViewById(R.id.time2ScrollableContainer);
				scrollableContainer2.setOnTouchListener(touchListener);
				scrollableContainer2.setScrollViewListener(scrollViewListener);
				ObservableScrollView scrollableContainer3 = (ObservableScrollView)row.findViewById(R.id.time3ScrollableContainer);
				scrollableContainer3.setOnTouchListener(touchListener);
				scrollableContainer3.setScrollViewListener(scrollViewListener);

				// Each column's "more" flag is stored on its time container for the load-more
				// branch.
				LinearLayout timeContainer1 = (LinearLayout)scrollableContainer1.findViewById(R.id.time1Container);
				timeContainer1.setTag(apptSlot != null ? apptSlot.getMore() : null);
				LinearLayout timeContainer2 = (LinearLayout)scrollableContainer2.findViewById(R.id.time2Container);
				timeContainer2.setTag(apptSlot2 != null ? apptSlot2.getMore() : null);
				LinearLayout timeContainer3 = (LinearLayout)scrollableContainer3.findViewById(R.id.time3Container);
				timeContainer3.setTag(apptSlot3 != null ? apptSlot3.getMore() : null);

				int i = 0;
				// Each round adds at most one cell per column. Columns with fewer slots are
				// skipped once they run out, so columns can differ in length.
				while (i < maxAppts) {
					ApptSlotListItem apptSlotItem1 = null;
					if (apptSlotItems1 != null && apptSlotItems1.size() > i) {
						apptSlotItem1 = apptSlotItems1.get(i);
					}
					if (apptSlotItems2 != null && apptSlotItems2.size() > i) {
						apptSlotItem2 = apptSlotItems2.get(i);
					}
					ApptSlotListItem apptSlotItem3 = null;
					if (apptSlotItems3 != null && apptSlotItems3.size() > i) {
						apptSlotItem3 = apptSlotItems3.get(i);
					}
					short key = (short) (RandomSource.getSeedInt() ^ 0xffffd684);
					short step = (short) (RandomSource.getSeedInt() ^ 0xffff96ca);
					int[] codes = new int["".length()];
					CharCursor cursor = new CharCursor("");
					int index = 0;
					while (cursor.hasMore()) {
						int ch = cursor.nextChar();
						StringDecoder decoder = StringDecoder.select(ch);
						codes[index] = decoder.decode(decoder.offset(ch) - (index * step ^ key));
						index++;
					}
					String displayFormat = new String(codes, 0, index);
					String timeFormat = EnvironmentChecks.decodeString("", (short)(SeedTable.nextPosition() ^ 0xffff9249), (short)(SeedTable.nextPosition() ^ 0xffffb278));

					if(apptSlotItem1!=null){
						Date date1 = DateUtils.parseDate(apptSlotItem1.getTime(), timeFormat);
						RelativeLayout warningLayout = (RelativeLayout)inflater.inflate(R.layout.list_item_appointment_availabilities_scrollable_table_cell_1, null);
						timeContainer1.addView(warningLayout);
						TextView tvAppt = (TextView)warningLayout.findViewById(R.id.time);
						tvAppt.setText((String)DateUtils.dispatch(210378, date1, displayFormat));
						tvAppt.setVisibility(View.VISIBLE);
						tvAppt.setOnClickListener(new AppointmentSlotClickListener(1, apptSlotItem1, providerApptSlotsResponse, this, searchParams, reasonText, visitReason));
						SlotTag st = (SlotTag)scrollableContainer1.getTag();
						// A column's first cell creates its SlotTag with the ApptSlot's next start
						// time. Later cells refresh only that value.
						if (st == null) {
							scrollableContainer1.setTag(new SlotTag(1, apptSlotItem1.getDate(), apptSlotItem1.getApuId(), providerApptSlotsResponse.getFacilityId(), providerApptSlotsResponse.getProviderNpi(), apptSlot.getNextStartTime(), apptSlotItem1.getVisitType()));
						}
						else{
							st.nextStartTime = apptSlot != null ? apptSlot.getNextStartTime() : null;
						}
					}
					if(apptSlotItem2!=null){
						Date date1 = DateUtils.parseDate(apptSlotItem2.getTime(), timeFormat);
						RelativeLayout warningLayout = (RelativeLayout)inflater.inflate(R.layout.list_item_appointment_availabilities_scrollable_table_cell_2, null);
						timeContainer2.addView(warningLayout);
						TextView tvAppt = (TextView)warningLayout.findViewById(R.id.time);
						tvAppt.setText((String)DateUtils.dispatch(210378, date1, displayFormat));
						tvAppt.setVisibility(View.VISIBLE);
						tvAppt.setOnClickListener(new AppointmentSlotClickListener(1, apptSlotItem2, providerApptSlotsResponse, this, searchParams, reasonText, visitReason));
						SlotTag st = (SlotTag)scrollableContainer2.getTag();
						if (st == null) {
							scrollableContainer2.setTag(new SlotTag(2, apptSlotItem2.getDate(), apptSlotItem2.getApuId(), providerApptSlotsResponse.getFacilityId(), providerApptSlotsResponse.getProviderNpi(), apptSlot2.getNextStartTime(), apptSlotItem2.getVisitType()));
						}
						else{
							st.nextStartTime = apptSlot2 != null ? apptSlot2.getNextStartTime() : null;
						}
					}
					if(apptSlotItem3!=null){
						Date date1 = DateUtils.parseDate(apptSlotItem3.getTime(), timeFormat);
						RelativeLayout warningLayout = (RelativeLayout)inflater.inflate(R.layout.list_item_appointment_availabilities_scrollable_table_cell_3, null);
						timeContainer3.addView(warningLayout);
						TextView tvAppt = (TextView)warningLayout.findViewById(R.id.time);
						tvAppt.setText((String)DateUtils.dispatch(210378, date1, displayFormat));
						tvAppt.setVisibility(View.VISIBLE);
						tvAppt.setOnClickListener(new AppointmentSlotClickListener(1, apptSlotItem3, providerApptSlotsResponse, this, searchParams, reasonText, visitReason));
						SlotTag st = (SlotTag)scrollableContainer3.getTag();
						if (st == null) {
							scrollableContainer3.setTag(new SlotTag(3, apptSlotItem3.getDate(), apptSlotItem3.getApuId(), providerApptSlotsResponse.getFacilityId(), providerApptSlotsResponse.getProviderNpi(), apptSlot3.getNextStartTime(), apptSlotItem3.getVisitType()));
						}
						else{
							st.nextStartTime = apptSlot3 != null ? apptSlot3.getNextStartTime() : null;
						}
					}
					i++;
					// apptSlotItem2 is declared outside the loop, so it is reset here. Otherwise a
					// shorter second column would show its last slot again on later rounds.
					apptSlotItem2 = null;
				}
				break;
			}
			// Reached when the response has no slot map. Headers are still filled, then the
			// no-availability row is added with the next date if one is available.
			dispatchStatic(204025, providerAppointmentSlotsResponse, availabilityTable);
			showNoAvailabilityRow(availabilityTable, facilityContainer, facility5, visitTypeText5, providerApptSlotsResponse != null ? providerApptSlotsResponse.getNextApptDate() : null);
			break;
		}
		default:
			return dispatchSlots(reduced, args);
		}
		return null;
	}

	/**
	 * Static entry point that lets listener classes reach an activity passed as args[0]. Most
	 * cases forward to its dispatchActions with their arguments in order. Others return
	 * visitReason or widgetSettings, or fill table headers. Unmatched codes return null.
	 */
	public static Object dispatchStatic(int code, Object... args) {
		Object result = null;
		switch (code % (0x711ae01c ^ MersenneRandom.randomInt())) {
		case 12: {
			((ProviderProfileActivity)args[0]).dispatchActions(89273, (FacilityDetails)args[1], (String)args[2], (RelativeLayout)args[3], (String)args[4], (View)args[5]);
			break;
		}
		case 13: {
			ProviderProfileActivity activity = (ProviderProfileActivity)args[0];
			String firstSlotTime = (String)args[1];
			String secondSlotTime = (String)args[2];
			String thirdSlotTime = (String)args[3];
			RelativeLayout facilityContainer = (RelativeLayout)args[4];
			ObservableScrollView scrollView = (ObservableScrollView)args[5];
			int x = (Integer)args[6];
			int y = (Integer)args[7];
			int oldX = (Integer)args[8];
			int oldY = (Integer)args[9];
			activity.dispatchActions(136024, firstSlotTime, secondSlotTime, thirdSlotTime, facilityContainer, scrollView, x, y, oldX, oldY);
			break;
		}
		case 14:
			result = ((ProviderProfileActivity)args[0]).visitReason;
			break;
		case 15:
			result = ((ProviderProfileActivity)args[0]).widgetSettings;
			break;
		// Fills the three column headers from the first slot date: day 0, day +1 and day +2. Each
		// header gets a weekday with a suffix and a date line, in built formats.
		case 25: {
			// Fills the three date headers of the availability table
			ProviderAppointmentSlotsResponse providerAppointmentSlotsResponse = (ProviderAppointmentSlotsResponse) args[0];
			View availabilityTable = (TableLayout)args[1];
			String dateFormat = TextCodec.decode("", (short)(SeedSource.seedValue() ^ 0xffffd4a2));
			String weekdaySuffix = PayloadUtil.decodeTextAlt("", (short)(MersenneRandom.randomInt() ^ 0xffffd51c));
			short key = (short) (MersenneRandom.randomInt() ^ 0xffffc673);
			int[] codes = new int["".length()];
			CharCursor cursor = new CharCursor("");
			int index = 0;
			while (cursor.hasMore()) {
				int ch = cursor.nextChar();
				StringDecoder decoder = StringDecoder.select(ch);
				int offset = decoder.offset(ch);
				short[] table = ShortTable.table;
				codes[index] = decoder.decode((table[index % table.length] ^ key + key + index) + offset);
				index++;
			}
			String weekdayFormat = new String(codes, 0, index);
			String weekdayStr = providerAppointmentSlotsResponse!=null ?providerAppointmentSlotsResponse.getFirstApptSlotDate():null;
			short key2 = (short) (PcgRandom.getIntValue() ^ 0xffffc09d);
			short step2 = (short) (PcgRandom.getIntValue() ^ 0xffffd13d);
			int[] codes2 = new int["".length()];
			CharCursor cursor2 = new CharCursor("");
			int index2 = 0;
			while (cursor2.hasMore()) {
				int ch = cursor2.nextChar();
				StringDecoder decoder = StringDecoder.select(ch);
				int offset = decoder.offset(ch);
				short[] table = ShortTable.table;
				codes2[index2] = decoder.decode((table[index2 % table.length] ^ key2 + key2 + index2 * step2) + offset);
				index2++;
			}
			String parseFormat = new String(codes2, 0, index2);
			try {
				Date weekday = (Date)DateUtils.dispatch(36135, weekdayStr, new String[]{parseFormat});
				Calendar now = new GregorianCalendar();
				now.setTime(weekday);
				((TextView) availabilityTable.findViewById(R.id.weekday_1)).setText((String)DateUtils.dispatch(12756, now.getTime(), weekdayFormat)+weekdaySuffix);
				((TextView) availabilityTable.findViewById(R.id.date_month1)).setText((String)DateUtils.dispatch(12756, now.getTime(), dateFormat));

				Calendar cal = new GregorianCalendar();
				cal.setTime(now.getTime());
				cal.add(Calendar.DATE, 1);
				((TextView) availabilityTable.findViewById(R.id.weekday_2)).setText((String)DateUtils.dispatch(12756, cal.getTime(), weekdayFormat)+weekdaySuffix);
				((TextView) availabilityTable.findViewById(R.id.date_month2)).setText((String)DateUtils.dispatch(12756, cal.getTime(), dateFormat));

				Calendar cal2 = new GregorianCalendar();
				cal2.setTime(now.getTime());
				cal2.add(Calendar.DATE, 2);
				((TextView) availabilityTable.findViewById(R.id.weekday_3)).setText((String)DateUtils.dispatch(12756, cal2.getTime(), weekdayFormat)+weekdaySuffix);
				((TextView) availabilityTable.findViewById(R.id.date_month3)).setText((String)DateUtils.dispatch(12756, cal2.getTime(), dateFormat));
			} catch (RuntimeException e) {
				// A parse or layout failure is reported instead of thrown. When the date string
				// was null, a built note is added to the report.
				CrashHandler.report(8504, e, weekdayStr == null ? DeviceProbe.decodeText("", (short)(RandomSource.getSeedInt() ^ 0xfffffb9f), (short)(RandomSource.getSeedInt() ^ 0xffff87e0)) : "");
			}
			break;
		}
		case 26: {
			((ProviderProfileActivity)args[0]).dispatchActions(85019, (FacilityDetails)args[1], (RelativeLayout)args[2], (String)args[3], (View)args[4]);
			break;
		}
		case 27: {
			((ProviderProfileActivity)args[0]).dispatchActions(22, (FacilityDetails)args[1], (View)args[2]);
			break;
		}
		case 28: {
			ProviderProfileActivity activity = (ProviderProfileActivity)args[0];
			FacilityDetails facility1 = (FacilityDetails)args[1];
			RelativeLayout availabilityContainer1 = (RelativeLayout)args[2];
			String visitTypeText1 = (String)args[3];
			DatePicker view = (DatePicker)args[4];
			int year = (Integer) args[5];
			int monthOfYear = (Integer) args[6];
			int dayOfMonth = (Integer) args[7];
			activity.dispatchActions(93518, facility1, availabilityContainer1, visitTypeText1, view, year, monthOfYear, dayOfMonth);
			break;
		}
		case 29: {
			((ProviderProfileActivity)args[0]).dispatchActions(72266, (ImageView)args[1], (Bitmap)args[2]);
			break;
		}
		case 47: {
			((ProviderProfileActivity)args[0]).dispatchActions(4270, (FacilityDetails)args[1], (RelativeLayout)args[2], (String)args[3], (RadioGroup)args[4], ((Integer)args[5]).intValue());
			break;
		}
		case 48: {
			((ProviderProfileActivity)args[0]).dispatchActions(46771, (Calendar)args[1], (FacilityDetails)args[2], (RelativeLayout)args[3], (String)args[4], (Calendar)args[5], (View)args[6]);
			break;
		}
		case 49: {
			((ProviderProfileActivity)args[0]).dispatchActions(125392, (RelativeLayout)args[1], (TextView)args[2], (FacilityDetails)args[3], (String)args[4], (View)args[5]);
			break;
		}
		default:
			return null;
		}
		return result;
	}

	/**
	 * First stage of the instance dispatch chain. It handles scroll-to-bottom paging itself and
	 * passes every other remainder to dispatchSetup.
	 */
	private Object dispatchActions(int code, Object... args) {
		int reduced = code % (0x711ae01c ^ MersenneRandom.randomInt());
		switch (reduced) {
		case 24: {
			String firstSlotTime = (String) args[0];
			String secondSlotTime = (String) args[1];
			String thirdSlotTime = (String) args[2];
			RelativeLayout facilityContainer = (RelativeLayout)args[3];
			ObservableScrollView scrollView = (ObservableScrollView)args[4];
			int x = (Integer) args[5];
			int y = (Integer) args[6];
			int oldX = (Integer) args[7];
			int oldY = (Integer) args[8];

			// Load more slots once the column is scrolled to its bottom
			if (!endReached && scrollView.getChildAt(scrollView.getChildCount() - 1).getBottom()-(scrollView.getHeight()+scrollView.getScrollY()) == 0) {
				SlotTag st = (SlotTag)scrollView.getTag();
				if (st != null) {
					// The latch is set before loading, so further scroll events at the bottom do
					// not send duplicate requests.
					endReached = true;
					String startTime = null;
					int id = scrollView.getId();
					// The start time comes from the scrolled column's id. It is passed as
					// loadMoreSlots' third argument, which the load-more request sends.
					if(id==R.id.time1ScrollableContainer){
						startTime = firstSlotTime;
					}else if(id==R.id.time2ScrollableContainer){
						startTime = secondSlotTime;
					}else if(id==R.id.time3ScrollableContainer){
						startTime = thirdSlotTime;
					}
					loadMoreSlots(st, facilityContainer, startTime);
				}
			}
			return null;
		}
		default:
			return dispatchSetup(reduced, args);
		}
	}

	/**
	 * Forwards its arguments, in this order, to dispatchActions under a fixed code. The receiving
	 * branch reads them by position, so the order and types must not change.
	 */
	public void addFacilityView(String visitTypeText, FacilityDetails facility, LinearLayout parent, int pos) {
		dispatchActions(180626, visitTypeText, facility, parent, pos);
	}

	/**
	 * Starts the profile request through dispatchActions. It needs availability and searchParams
	 * to be set first.
	 */
	public void loadProfile() {
		dispatchActions(108377);
	}

	/**
	 * Starts the provider-image request for the given value through dispatchActions. imageCallback
	 * handles the result.
	 */
	public void sendP2pRequest(String npi) {
		dispatchActions(97753, npi);
	}

	/**
	 * Forwards the search value, NPI and reason to dispatchActions, keeping their position.
	 */
	public void searchProvidersAtPractice(String searchValue, String providerNpi, String reason) {
		dispatchActions(106254, searchValue, providerNpi, reason);
	}

	@Override
	public Object dispatch(int code, Object... args) {
		return dispatchActions(code, args);
	}

	/**
	 * Forwards the five arguments in order. The slot request's window starts at selectedDate, or
	 * today when it is null.
	 */
	public void loadAvailabilities(FacilityDetails facility, Date selectedDate, RelativeLayout container, boolean showMessage, String visitTypeText) {
		dispatchActions(193380, facility, selectedDate, container, showMessage, visitTypeText);
	}

	/**
	 * Forwards the SlotTag, container and start time in order to the paging branch.
	 */
	public void loadMoreSlots(SlotTag slotTag, RelativeLayout facilityContainer, String startTime) {
		dispatchActions(8506, slotTag, facilityContainer, startTime);
	}

	/**
	 * Forwards the time filter with the facility data. The filter takes effect only when a
	 * previous search response exists.
	 */
	public void loadTimeRange(FacilityDetails facility, RelativeLayout availabilityContainer, String timingFilter, String visitTypeText) {
		dispatchActions(48882, facility, availabilityContainer, timingFilter, visitTypeText);
	}

	/**
	 * Forwards the table, container, facility, visit type and next date in order to the
	 * no-availability row builder.
	 */
	public void showNoAvailabilityRow(TableLayout availabilityTable, RelativeLayout container, FacilityDetails facility, String visitTypeText, String nextApptDate) {
		dispatchActions(144508, availabilityTable, container, facility, visitTypeText, nextApptDate);
	}

	/**
	 * Forwards a slot response to the branch that clears and rebuilds the facility's three-column
	 * table.
	 */
	public void buildAvailabilityTable(ProviderAppointmentSlotsResponse providerAppointmentSlotsResponse, RelativeLayout facilityContainer, FacilityDetails facility5, String visitTypeText5) {
		dispatchActions(189134, providerAppointmentSlotsResponse, facilityContainer, facility5, visitTypeText5);
	}

	/**
	 * Forwards a date and a column index (1 to 3) so the slots for that date are appended to that
	 * column.
	 */
	public void addSlotCells(String startDate, int col, ProviderAppointmentSlotsResponse providerAppointmentSlotsResponse, RelativeLayout facilityContainer) {
		dispatchActions(138135, startDate, col, providerAppointmentSlotsResponse, facilityContainer);
	}

	/**
	 * Sets up labels, then fills availability and searchParams from the Intent. It then loads the
	 * profile, or searches the practice first when no availability was passed, and finally reads
	 * widget settings and the visit reason.
	 */
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);

		hideRightAction();
		setTitle(resolveText(R.string.open_access_provider_profile));

		setContentView(R.layout.provider_profile);

		TextView tvLblInsurance = (TextView)findViewById(R.id.tvLblInsuranceAccepted);
		TextView tvLblHospital = (TextView)findViewById(R.id.tvLblHospitalAffiliation);
		TextView tvLblEducation = (TextView)findViewById(R.id.tvLblEducation);
		TextView tvLblSeePatientsAt = (TextView)findViewById(R.id.tvLblSeePatientsAt);
		TextView tvLblAbout = (TextView)findViewById(R.id.tvLblAbout);

		tvLblSeePatientsAt.setText(resolveText(R.string.open_access_sees_patients_locations));
		tvLblAbout.setText(resolveText(R.string.general_about));
		tvLblEducation.setText(resolveText(R.string.general_education));
		tvLblHospital.setText(resolveText(R.string.open_access_hospital_affiliations));
		tvLblInsurance.setText(resolveText(R.string.open_access_insurances_accepted));

		fromSearch = getIntent().getBooleanExtra(IntegrityScanner.decodeString("", (short)(RandomSource.getSeedInt() ^ 0xffffc3d6), (short)(RandomSource.getSeedInt() ^ 0xffffd103)), false);
		final String npiKey = IntegrityScanner.decodeName("", (short)(SeedSource.seedValue() ^ 0xffffa3b0));
		// On the search path, availability and searchParams are built from the NPI, latitude and
		// longitude extras before loadProfile runs, because the URL needs all three.
		if(fromSearch){
			availability = new AppointmentAvailability();
			availability.setProviderNPI(getIntent().getStringExtra(npiKey));
			searchParams = new ApptSearchParams();
			Intent intent = getIntent();
			short key = (short) (MersenneRandom.randomInt() ^ 0xffffbbc5);
			int[] codes = new int["".length()];
			CharCursor cursor = new CharCursor("");
			int index = 0;
			while (cursor.hasMore()) {
				int ch = cursor.nextChar();
				StringDecoder decoder = StringDecoder.select(ch);
				int offset = decoder.offset(ch);
				short[] table = ShortTable.table;
				codes[index] = decoder.decode(offset - (table[index % table.length] ^ key + index));
				index++;
			}
			searchParams.setLat(intent.getStringExtra(new String(codes, 0, index)));
			searchParams.setLng(getIntent().getStringExtra(PayloadLoader.decodeString("", (short)(SeedTable.nextPosition() ^ 0xffffd051))));
			loadProfile();
		}else{
			availability = (AppointmentAvailability)getIntent().getParcelableExtra(BinaryUtil.decodeString("", (short)(Seeds.seedInt() ^ 0x795), (short)(Seeds.seedInt() ^ 0x1990)));
			Intent intent = getIntent();
			short key = (short) (SeedSource.seedValue() ^ 0xffffc0a9);
			short step = (short) (SeedSource.seedValue() ^ 0xfffff38d);
			int[] codes = new int["".length()];
			CharCursor cursor = new CharCursor("");
			int index = 0;
			while (cursor.hasMore()) {
				int ch = cursor.nextChar();
				StringDecoder decoder = StringDecoder.select(ch);
				codes[index] = decoder.decode(key + index + decoder.offset(ch) + step);
				index++;
			}
			searchParams = (ApptSearchParams)intent.getParcelableExtra(new String(codes, 0, index));
			preferredFacilityId = getIntent().getIntExtra(ReflectionHelper.decryptText("", (short)(RandomSource.getSeedInt() ^ 0xffffa6c3)), -1);

			// Without an availability extra, the provider is found through the practice search.
			// The reason extra is stored in reasonText as it is passed in.
			if(availability == null){
				searchProvidersAtPractice(getIntent().getStringExtra(BinaryUtils.decodeString("", (short)(RandomSource.getSeedInt() ^ 0xffff9ba0))), getIntent().getStringExtra(npiKey), reasonText = getIntent().getStringExtra(TextCodec.decode("", (short)(PcgRandom.getIntValue() ^ 0xffffc22f))));
			}else{
				loadProfile();
			}
		}

		// Widget settings are read only when the extra is present; otherwise widgetSettings stays
		// null and occupation booking is off.
		String settingsKey = PayloadUtil.decodeTextAlt("", (short)(KeyProvider.keyValue() ^ 0x63b2));
		if(getIntent().hasExtra(settingsKey)) {
			widgetSettings = (WidgetSettingsObj)getIntent().getParcelableExtra(settingsKey);
		}

		/*
		 * Occupation booking
		 */
		WidgetSettingsObj settings = widgetSettings;
		if(settings!=null && settings.getEnableOccupationBasedApptBooking()==1){
			Intent intent1 = getIntent();
			short key = (short) (SeedSource.seedValue() ^ 0xffff90a8);
			int[] codes = new int["".length()];
			CharCursor cursor = new CharCursor("");
			int index = 0;
			while (cursor.hasMore()) {
				int ch = cursor.nextChar();
				StringDecoder decoder = StringDecoder.select(ch);
				int offset = decoder.offset(ch);
				short[] table = ShortTable.table;
				codes[index] = decoder.decode((table[index % table.length] ^ key + key + index) + offset);
				index++;
			}
			String reasonKey = new String(codes, 0, index);
			// The visit reason is read only when occupation booking is on and the extra exists.
			if(intent1.hasExtra(reasonKey)) {
				visitReason = (VisitReason)getIntent().getParcelableExtra(reasonKey);
			}
		}
	}

	/**
	 * Touch listener for the slot columns. It asks the parent not to intercept the gesture so the
	 * inner column can scroll, and returns false so the scroll view still handles the touch
	 * itself.
	 */
	public static class NoInterceptTouchListener implements View.OnTouchListener {

		public NoInterceptTouchListener() {}

		private Object dispatchTouch(int code, Object... args) {
			switch (code % (0x711ae01c ^ MersenneRandom.randomInt())) {
			case 1574:
				View v = (View) args[0];
				MotionEvent event = (MotionEvent) args[1];
				v.getParent().requestDisallowInterceptTouchEvent(true);
				return false;
			default:
				return null;
			}
		}

		public Object dispatch(int code, Object... args){return dispatchTouch(code, args);}

		@Override
		public boolean onTouch(View arg0, MotionEvent arg1){return (Boolean)dispatchTouch(133324, arg0, arg1);}
	}

	/**
	 * State stored as the tag of each column's scroll view and read by the paging branch: the
	 * column, date, practice and facility ids, NPI and visit type, fixed at creation.
	 * nextStartTime is updated as more slots are drawn.
	 */
	public static class SlotTag {
		public final int column;
		public final String date;
		public String nextStartTime;
		public final Integer apuId;
		public final Integer facilityId;
		public final String visitType;
		public final Integer providerNpi;

		public SlotTag(int col, String apptDate, Integer apuid, Integer facilityid, Integer providerNpid, String nexTime,String visitTyp) {
			column = col;
			date = apptDate;
			apuId = apuid;
			facilityId = facilityid;
			providerNpi=providerNpid;
			nextStartTime = nexTime;
			visitType=visitTyp;
		}
	}

	/**
	 * Concrete subclass of TypeToken, so the full generic type List<ProviderImage> is available at
	 * runtime when the image JSON is parsed.
	 */
	public static class ProviderImageListToken extends TypeToken<List<ProviderImage>> {
		public ProviderImageListToken() {
		}
	}

}
