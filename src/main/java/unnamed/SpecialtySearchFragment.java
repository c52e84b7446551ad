/*
 * Lets a user pick a location and a medical specialty, then opens an appointment availability
 * search. On creation it asks LocationHelper whether a permission prompt is needed and, if not,
 * starts a LocationHelper at once. The received location, or none, becomes a geo-detail request
 * answered through GeoDetailCallback, which stores the detail and asks this fragment for
 * specialties at that zip and state. The specialty response fills a ListDialog with popular
 * specialties first and then the rest; the dialog is created once and refreshed afterwards. Every
 * callback funnels through handleEvent, which switches on the operation code reduced modulo a
 * runtime value.
 */
package unnamed;

import android.app.Activity;
import android.content.DialogInterface;
import android.content.Intent;
import android.location.Location;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;

import com.cynelix.healow.ae.R;
import com.cynelix.healow.modules.openaccess.OaAppointmentAvailabilitySearchActivity;
import com.cynelix.healow.modules.openaccess.OaAppointmentSearchLauncher;
import com.cynelix.healow.pojo.openaccess.GeoDetail;
import com.cynelix.healow.pojo.openaccess.GeoDetailsResponse;
import com.cynelix.healow.pojo.openaccess.Specialty;
import com.cynelix.healow.pojo.openaccess.SpecialtyResponse;
import com.cynelix.healow.utilities.CommonUtilities;
import com.cynelix.healow.utilities.Global;

import java.util.ArrayList;
import java.util.List;

import codec.CharCodec;
import codec.CodePointReader;
import codec.KeyBias;
import codec.KeyMask;
import codec.KeyModulus;
import codec.KeyOffset;
import codec.KeyPad;
import codec.KeySalt;
import codec.KeySeed;
import codec.KeyShift;
import codec.KeyedDecoder;
import codec.OffsetDecoder;
import codec.PairDecoder;
import codec.RuntimeCheck;
import codec.ShiftDecoder;
import codec.SingleKeyDecoder;
import codec.TextDecoder;

public class SpecialtySearchFragment extends ApplicationFragment implements
		View.OnClickListener, Dispatcher19, LocationHelper.LocationReceiver {

	/**
	 * Created on the first successful specialty response and reused for later ones; it stays null
	 * until then.
	 */
	public ListDialog specialtyDialog;
	/**
	 * Stays null until a location is resolved; a specialty click checks it to decide whether
	 * specialties can be offered yet.
	 */
	public GeoDetail geoDetail;
	/**
	 * Zero when no location was received, and the geo request is then built from 0.0 coordinates.
	 */
	public double longitude, latitude;
	public static String LOG_TAG = "";

	static {
		// The tag is decoded once at class load and is later used for logging and returned by
		// dispatchStatic.
		LOG_TAG = TextDecoder.decode("", (short) (KeySeed.value() ^ 0xffffd5af), (short) (KeySeed.value() ^ 0xffffc946));
	}

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);

		// The boolean result decides the flow: true means a permission request is under way and
		// its outcome arrives through onRequestPermissionsResult, while false starts location
		// lookup right away.
		boolean requestPermission = (Boolean) LocationHelper.route(
				182774,
				this,
				(String) dispatch(191264, R.string.general_location_permission),
				new DialogClickListener2(this));

		if (!requestPermission) {
			new LocationHelper(getActivity(), this, false);
		}
	}

	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container,
			Bundle savedInstanceState) {
		View root = inflater.inflate(R.layout.oa_appt_search_by_specialty,
				container, false);
		TextView tvLblSpeciality = (TextView) root
				.findViewById(R.id.tvLblSpeciality);
		TextView tvLOcation = (TextView) root.findViewById(R.id.tvLblLocation);
		TextView tvFind = (TextView) root.findViewById(R.id.find);
		TextView tvSpeciality = (TextView) root.findViewById(R.id.specialty);
		TextView tvLocation = (TextView) root.findViewById(R.id.location);

		tvLOcation
				.setText((String) dispatch(
						119014,
						R.string.open_access_location));
		tvLblSpeciality
				.setText((String) dispatch(
						184889,
						R.string.open_access_specialty));
		tvFind.setText((String) dispatch(
				34014, R.string.open_access_find));
		tvSpeciality.setHint((String) dispatch(
				106264,
				R.string.open_access_choose_speciality));
		tvLocation.setHint((String) dispatch(
				119014,
				R.string.general_city_state_or_zip));

		// The three text views share this fragment as their click listener; onClick then branches
		// on the clicked view's id.
		tvFind.setOnClickListener(this);
		tvSpeciality.setOnClickListener(this);
		tvLocation.setOnClickListener(this);
		return root;
	}

	@Override
	public void onRequestPermissionsResult(int requestCode,
			String[] permissions, int[] grantResults) {
		handleEvent(95684, requestCode, permissions, grantResults);
	}

	/**
	 * Listener of the specialty single choice dialog.
	 */
	public final ListDialog.ListItemCallback specialtyPickListener = new SpecialtyViewBinder();

	/**
	 * Binds each Specialty row of the pick dialog by showing its name; an item that is not a
	 * Specialty would fail the cast.
	 */
	public static class SpecialtyViewBinder implements
			ListDialog.ListItemCallback {

		private Object handleEvent(int event, Object... args) {
			switch (event % (0x711ae01c ^ KeyModulus.value())) {
				case 298:
					int position = (Integer) args[0];
					Object item = args[1];
					TextView tvContent = (TextView) args[2];
					Specialty msg = (Specialty) item;
					tvContent.setText(msg.getName());
					return null;
				default:
					return null;
			}
		}

		@Override
		public Object dispatch(int oper, Object... properties) {
			return handleEvent(oper, properties);
		}

		@Override
		public void onItemClicked(int position, Object item, View view) {
			handleEvent(8798, position, item, view);
		}
	}

	private Object handleEvent(int event, Object... adProperty) {
		// The reduced code selects the case; any code with no matching case goes to the parent's
		// dispatch with the reduced value, not the raw one.
		int oper = event % (0x711ae01c ^ KeyModulus.value());

		switch(oper){

			case 1:
				String zip = (String) adProperty[0];
				String state = (String) adProperty[1];
				// The specialty URL is the search base, a decoded path segment, the zip, a decoded
				// separator and the state abbreviation, in that order.
				StringBuilder specialtyUrlBuilder = new StringBuilder().append(Global.getAppointmentSearchUrl());
				short zipKey = (short) (KeySeed.value() ^ 0xffffd4f8);
				short zipOffset = (short) (KeySeed.value() ^ 0xffffa415);
				// decode the path segment that precedes the zip
				int[] zipCodes = new int["".length()];
				CodePointReader zipReader = new CodePointReader("");
				int zipIndex = 0;
				while (zipReader.hasNext()) {
					int codePoint = zipReader.next();
					CharCodec charCodec = CharCodec.of(codePoint);
					zipCodes[zipIndex] = charCodec.fromValue(zipKey + zipIndex + charCodec.toValue(codePoint) - zipOffset);
					zipIndex++;
				}
				String specialtySearchUrl = specialtyUrlBuilder.append(new String(zipCodes, 0, zipIndex)).append(zip)
						.append(ShiftDecoder.unmask("", (short) (KeyShift.value() ^ 0x2d6a))).append(state).toString();
				// The response is parsed as SpecialtyResponse and handed back to this fragment,
				// which acts as the request's callback.
				new RequestTask(getActivity(), this, null, new RequestParams(1, 11, specialtySearchUrl))
						.execute(new Class[]{SpecialtyResponse.class});
				break;
			case 2:
				GeoDetail detail = (GeoDetail) adProperty[0];
				boolean flag = (Boolean) adProperty[1];
				// The detail is stored before the specialty request goes out, so a later Find
				// click can read it.
				geoDetail = detail;
				View locationRoot = getView();
				if (locationRoot != null) {
					((TextView) locationRoot.findViewById(R.id.location)).setText(detail.getCity()
							+ ShiftDecoder.unshift("", (short) (KeyMask.value() ^ 0x5d1b)) + detail.getStateAbbr());
				}
				ListDialog dialogToReset = this.specialtyDialog;
				if (dialogToReset != null) {
					dialogToReset.dispatch(176376);
					this.specialtyDialog.dispatch(189128, false);
				}
				// Asks for specialties at the new zip and state, which repopulates the dialog when
				// the response arrives.
				dispatch(38251, detail.getZip(), detail.getStateAbbr());
				break;
			case 10:
				DialogInterface dialog = (DialogInterface) adProperty[0];
				int which = (Integer) adProperty[1];

				// The dialog button passes a null location on through receiveLocation, so the
				// search continues without coordinates.
				receiveLocation(null);
				break;
			case 115:
				int requestCode = (Integer) adProperty[0];
				int resultCode = (Integer) adProperty[1];
				Intent data = (Intent) adProperty[2];

				// Only request code 1 is acted on: OK starts location lookup, while cancel
				// continues without a location. The superclass still sees every result.
				if (resultCode == Activity.RESULT_OK && requestCode == 1) {
					new LocationHelper(getActivity(), this, false);
				} else if (resultCode == Activity.RESULT_CANCELED
						&& requestCode == 1) {
					receiveLocation(null);

				}
				super.onActivityResult(requestCode, resultCode, data);
				break;
			case 224:
				Location loc = (Location) adProperty[0];
				// A null location gives latitude and longitude 0, so the URL ends in "0.0", the
				// decoded separator and "0.0", because StringBuilder appends a double in this
				// form.
				this.latitude = loc != null ? loc.getLatitude() : 0;
				this.longitude = loc != null ? loc.getLongitude() : 0;

				GeoDetailCallback geoDetailCallback = new GeoDetailCallback(this);
				StringBuilder urlBuilder = new StringBuilder().append(Global.getAppointmentSearchUrl())
						.append(OffsetDecoder.decode("", (short) (KeySalt.value() ^ 0xffffcc31), (short) (KeySalt.value() ^ 0xffffb484))).append(latitude);
				short lngKey = (short) (KeySalt.value() ^ 0xffff9a15);
				short lngStep = (short) (KeySalt.value() ^ 0xffffda24);
				// decode the separator between latitude and longitude
				int[] lngCodes = new int["".length()];
				CodePointReader lngReader = new CodePointReader("");
				int lngIndex = 0;
				while (lngReader.hasNext()) {
					int codePoint = lngReader.next();
					CharCodec charCodec = CharCodec.of(codePoint);
					lngCodes[lngIndex] = charCodec.fromValue(charCodec.toValue(codePoint) - (lngIndex * lngStep ^ lngKey));
					lngIndex++;
				}
				String url = urlBuilder.append(new String(lngCodes, 0, lngIndex))
						.append(longitude).toString();

				// The geo response goes to a new GeoDetailCallback rather than to this fragment,
				// so the status check and the follow-up specialty request happen there.
				RequestTask execRequest = new RequestTask(getActivity(),
						geoDetailCallback, null, new RequestParams(
								1,
								11,
								url));
				execRequest.execute(new Class[]{GeoDetailsResponse.class});
				break;
			case 491:
				Object data2 = (Object) adProperty[0];

				FragmentActivity hActivity = getActivity();
				SpecialtyResponse specialtyResponse = (SpecialtyResponse) data2;
				// A null response or a status that does not match the decoded value shows the
				// pick-location prompt instead of filling the dialog.
				if (null != specialtyResponse
						&& PairDecoder.decodePair("", (short) (KeyOffset.value() ^ 0xfffff2f4), (short) (KeyOffset.value() ^ 0xfffff477)).equals(specialtyResponse.getStatus())) {
					List<Specialty> lstSpecs = specialtyResponse.getSpecialties();

					// The list is built with two headers. For specialties [A popular=1, B
					// popular=0, C popular=1] it becomes [popular header, A, C, all header, B]. A
					// specialty with any other popular value appears under neither header.
					List<Object> messages = new ArrayList<Object>();
					messages.add(new ListDialog.HeaderItem((String)dispatch(157264, R.string.open_access_popular_specialties)));

					for (Specialty specialty : lstSpecs) {
						if (specialty.getPopular() == 1) {
							messages.add(specialty);
						}
					}

					messages.add(new ListDialog.HeaderItem((String)dispatch(146639, R.string.open_access_all_specialties)));

					for (Specialty specialty : lstSpecs) {
						if (specialty.getPopular() == 0) {
							messages.add(specialty);
						}
					}
					if (hActivity != null) {
						// The dialog is built only once, and only while the fragment has a view to
						// anchor it to the specialty field; later responses just hand it the new
						// list.
						if(null == specialtyDialog){
							final View rootView = getView();
							if(null!= rootView){
								String title = (String) dispatch(6389, R.string.open_access_pick_a_specialty);
								ListDialog.ListItemCallback listener = specialtyPickListener;
								View anchor = rootView.findViewById(R.id.specialty);
								specialtyDialog = (ListDialog)DialogFactory.createDialog(76501, hActivity, title,((List<Object>) messages), -1, listener, anchor, true);
							}
						}
						else{
							specialtyDialog.dispatch(51004, messages);
						}
					}
				} else {
					String message = (String)dispatch(46764, R.string.open_access_please_pick_location_appointment_validation);
					CommonUtilities.showMessage(hActivity, message);
				}
				break;
			case 59:
				int code = (Integer) adProperty[0];
				String[] permissions = (String[]) adProperty[1];
				int[] grantResults = (int[]) adProperty[2];
				FragmentActivity hostActivity = this.getActivity();
				if (hostActivity != null) {
					// LocationHelper interprets the grant results; if it denies, the search goes
					// on with no location and the user is asked to type a city, state or zip.
					boolean granted = (Boolean) LocationHelper.route(131764, code, grantResults);
					if (granted) {
						new LocationHelper(hostActivity, this, false);
					} else {
						receiveLocation(null);
						CommonUtilities.dispatch(150900, hostActivity,R.string.open_access_enter_city_state_zip_to_filter_the_provider);
					}
				}
				break;
			case 213:
				String errorMessage = (String) adProperty[0];

				FragmentActivity fa = getActivity();
				// With no host activity a null message stays null and is still passed to
				// showMessage and the log.
				if (fa != null && errorMessage == null) {
					errorMessage = (String) dispatch(
							197639,
							R.string.open_access_please_pick_location_appointment_validation);
				}
				CommonUtilities.showMessage(fa, errorMessage);
				CrashHandler.logMessage(LOG_TAG, errorMessage);
				break;
			case 1398:
				View clickedView = (View) adProperty[0];
				Activity activity = this.getActivity();
				View root = this.getView();
				switch (clickedView.getId()) {
					case R.id.specialty:
						// The specialty picker opens only once a location exists and the dialog
						// has been built; without a location the user is told to pick one first.
						if (null == geoDetail) {
							CommonUtilities.dispatch(150900,
									activity, R.string.open_access_please_pick_location_appointment_validation);
						} else {
							if (null != this.specialtyDialog) {
								CommonUtilities.dispatch(8517, activity, this.specialtyDialog);
							}
						}
						break;
					case R.id.location:
						((OaAppointmentSearchLauncher) activity).onLocationChanged(0);
						break;
					case R.id.find:
						TextView tvLocation = null;
						TextView txtSpecialty = null;
						tvLocation = (TextView) root.findViewById(R.id.location);
						String searcheLocation = tvLocation.getText().toString();
						// A true result from TextUtils2 for the location text stops the search
						// with a prompt to pick a location; the specialty text is checked the same
						// way next.
						boolean isLocationEntered = (Boolean) TextUtils2.dispatch(136003, searcheLocation);
						if (isLocationEntered) {
							CommonUtilities.dispatch(150900,
									activity, R.string.open_access_please_pick_location_appointment);
							break;
						}
						txtSpecialty = (TextView) root.findViewById(R.id.specialty);
						boolean isSpecialtyChoosed = (Boolean) TextUtils2.dispatch(136003, txtSpecialty.getText().toString());
						if (isSpecialtyChoosed) {
							CommonUtilities.dispatch(150900,
									activity, R.string.open_access_pick_specialty_for_your_appointment);
							break;
						}
						Specialty selectedSpecialty = (Specialty)specialtyDialog.dispatch(38252);
						// Text in the specialty field alone is not enough: if the dialog reports
						// no selection, the field is cleared and the user is asked again.
						if (null == selectedSpecialty) {
							txtSpecialty.setText("");
							CommonUtilities.dispatch(150900,
									activity, R.string.open_access_pick_specialty_for_your_appointment);
							break;
						}

						// The intent carries the stored geo detail, the selected specialty's id
						// and name, and two boolean flags, true and then false, under keys decoded
						// at run time.
						Intent destIntent = new Intent(activity,
								OaAppointmentAvailabilitySearchActivity.class);
						short geoExtraShift = (short) (KeyBias.value() ^ 0xfffff8d3);
						int[] geoExtraCodes = new int["".length()];
						CodePointReader geoExtraReader = new CodePointReader("");
						int geoExtraIndex = 0;
						while (geoExtraReader.hasNext()) {
							int codePoint = geoExtraReader.next();
							CharCodec charCodec = CharCodec.of(codePoint);
							geoExtraCodes[geoExtraIndex] = charCodec.fromValue(charCodec.toValue(codePoint) - (geoExtraShift + geoExtraShift + geoExtraIndex));
							geoExtraIndex++;
						}
						destIntent.putExtra(new String(geoExtraCodes, 0, geoExtraIndex), this.geoDetail);
						destIntent.putExtra(SingleKeyDecoder.decode("", (short) (KeyShift.value() ^ 0x5d48)), selectedSpecialty.getSpecialityId());
						destIntent.putExtra(KeyedDecoder.decode("", (short) (KeyOffset.value() ^ 0xffffc580)), selectedSpecialty.getName());
						short firstFlagKey = (short) (KeySeed.value() ^ 0xffffd6f9);
						short firstFlagStep = (short) (KeySeed.value() ^ 0xffffa723);
						int[] firstFlagCodes = new int["".length()];
						CodePointReader firstFlagReader = new CodePointReader("");
						int firstFlagIndex = 0;
						while (firstFlagReader.hasNext()) {
							int codePoint = firstFlagReader.next();
							CharCodec charCodec = CharCodec.of(codePoint);
							firstFlagCodes[firstFlagIndex] = charCodec.fromValue((firstFlagIndex * firstFlagStep ^ firstFlagKey) + charCodec.toValue(codePoint));
							firstFlagIndex++;
						}
						destIntent.putExtra(new String(firstFlagCodes, 0, firstFlagIndex), true);
						short secondFlagStart = (short) (KeyPad.value() ^ 0xffff8080);
						short secondFlagEnd = (short) (KeyPad.value() ^ 0xffffb27d);
						int[] secondFlagCodes = new int["".length()];
						CodePointReader secondFlagReader = new CodePointReader("");
						int secondFlagIndex = 0;
						while (secondFlagReader.hasNext()) {
							int codePoint = secondFlagReader.next();
							CharCodec charCodec = CharCodec.of(codePoint);
							secondFlagCodes[secondFlagIndex] = charCodec.fromValue(secondFlagStart + secondFlagIndex + charCodec.toValue(codePoint) + secondFlagEnd);
							secondFlagIndex++;
						}
						destIntent.putExtra(new String(secondFlagCodes, 0, secondFlagIndex), false);

						// Any Exception from RuntimeCheck is caught and ignored, so startActivity
						// runs either way.
						try{
							RuntimeCheck.run();
						} catch (Exception e) {}
						activity.startActivity(destIntent);
						break;
				}
				break;
			default:
				return super.dispatch(oper, adProperty);
		}
		return null;
	}

	/**
	 * Static entry point keyed by the reduced code. It forwards a dialog event or a zip and state
	 * pair to an instance, reads or replaces its geoDetail, or returns LOG_TAG. Unmatched codes
	 * return null.
	 */
	public static Object dispatchStatic(int method, Object... args){
		Object output = null;
		switch(method % (0x711ae01c ^ KeyModulus.value())){
			case 5:
				((SpecialtySearchFragment) args[0]).handleEvent(150885, (DialogInterface) args[1], ((Integer) args[2]).intValue());
				break;
			case 6:
				output = ((SpecialtySearchFragment) args[0]).geoDetail;
				break;
			case 7:
				SpecialtySearchFragment specialtySearchFrag = (SpecialtySearchFragment)args[0];
				GeoDetail geoDet = (GeoDetail)args[1];
				output = geoDet;
				// The new detail is both stored on the fragment and returned, so a caller can use
				// it directly.
				specialtySearchFrag.geoDetail = geoDet;
				break;
			case 8:
				((SpecialtySearchFragment) args[0]).dispatch(34001, (String) args[1], (String) args[2]);
				break;
			case 9:
				output = LOG_TAG;
				break;
			default:
				return null;
		}
		return output;
	}


	@Override
	public void onClick(View view) {
		// Every listener callback below only forwards its arguments to handleEvent under a fixed
		// code, which the modulo then reduces to a case.
		handleEvent(20523, view);
	}

	@Override
	public void handle(Object adProperty) {
		handleEvent(4741, adProperty);
	}

	@Override
	public Object dispatch(int oper, Object... properties) {
		return handleEvent(oper, properties);

	}

	@Override
	public void report(String dispatcher) {
		handleEvent(55463, dispatcher);
	}

	@Override
	public void receiveLocation(Location loc) {
		handleEvent(125599, loc);
	}

	@Override
	public void onActivityResult(int requestCode, int resultCode, Intent data) {
		handleEvent(80865, requestCode, resultCode, data);
	}


    // the same entry point under the name its callers use
    public static Object invokeStatic(int op, Object... args) {
        return dispatchStatic(op, args);
    }
}
