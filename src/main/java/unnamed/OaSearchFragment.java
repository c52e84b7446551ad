/*
 * Search form for finding appointment availability by doctor name and location. onCreateView
 * inflates the layout, sets the Find button and location field to call onClick and the name field
 * to call onEditorAction, and fills labels and hints through dispatch. Every callback goes through
 * dispatchView. Find, or the keyboard search action, checks both fields and starts
 * OaAppointmentAvailabilitySearchActivity with the stored geoDetail, the doctor name and two
 * boolean extras. Tapping the location field asks the hosting activity to change the location.
 * Another branch records a picked GeoDetail and shows it in the location field. Unmatched opcodes
 * go to ApplicationFragment.dispatch.
 */
package unnamed;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.TextView;

import com.cynelix.healow.ae.R;
import com.cynelix.healow.modules.openaccess.OaAppointmentAvailabilitySearchActivity;
import com.cynelix.healow.modules.openaccess.OaAppointmentSearchLauncher;
import com.cynelix.healow.pojo.openaccess.GeoDetail;
import com.cynelix.healow.utilities.CommonUtilities;

import app.reflect.CharCursor;
import app.reflect.Codec2;
import app.reflect.EnvironmentChecks;
import unnamed.KeyProvider;
import app.reflect.MersenneRandom;
import app.reflect.PayloadLoader;
import app.reflect.PcgRandom;
import app.reflect.Seeds;
import app.reflect.SeedTable;
import app.reflect.ShortTable;
import app.reflect.SingleKeyDecoder;

public class OaSearchFragment extends ApplicationFragment implements View.OnClickListener, TextView.OnEditorActionListener {
  /**
   * Stored by branch 2 and sent as an extra when a search starts. If no location was ever
   * recorded, the intent carries null.
   */
  public GeoDetail geoDetail;

  private Object dispatchView(int selector, Object... callArgs) {
    Boolean result = null;
    int opcode = selector % (0x711ae01c ^ MersenneRandom.randomInt());
    switch (opcode) {
    case 1: {
      Activity activity = this.getActivity();
      View view = this.getView();
      // Both the activity and the root view are needed. When the fragment is detached or has no
      // view, the search silently does nothing.
      if (activity != null && view != null) {
        EditText docnameEntry = view.findViewById(R.id.docname);
        String docname = docnameEntry.getText().toString();

        // When the TextUtils2 check on the name returns true, a prompt resource is shown through
        // CommonUtilities and no search starts. The location is checked only after the name
        // passes.
        if ((Boolean) TextUtils2.dispatch(136003, docname)) {
          CommonUtilities.dispatch(150900, activity, R.string.open_access_enter_doctor_name);
        } else {
          TextView tvLocation = view.findViewById(R.id.location);
          // The location check reads the text shown in the field, not geoDetail.
          String location = tvLocation.getText().toString();
          if ((Boolean) TextUtils2.dispatch(136003, location)) {
            CommonUtilities.dispatch(150900, activity, R.string.open_access_please_pick_location_appointment);
          } else {
            Intent searchIntent = new Intent(activity, OaAppointmentAvailabilitySearchActivity.class);

            // Extra keys are produced at run time by decoders keyed with values from KeyProvider,
            // so they have no literal in the source.
            searchIntent.putExtra(
                EnvironmentChecks.decodeString("",
                    (short) (KeyProvider.getKey() ^ 0xffffd4cd),
                    (short) (KeyProvider.getKey() ^ 0xffff9284)),
                geoDetail);

            // Each decoded code point shifts by shift plus its index, minus offset.
            short shift = (short) (KeyProvider.getKey() ^ 0xffff9c2b);
            short offset = (short) (KeyProvider.getKey() ^ 0xffffea82);
            int[] keyPoints = new int["".length()];
            CharCursor keyCursor = new CharCursor("");
            int keyLength = 0;
            while (keyCursor.hasMore()) {
              int cp = keyCursor.nextChar();
              Codec2 cipher = Codec2.select(cp);
              keyPoints[keyLength] = cipher.decode(shift + keyLength + cipher.offset(cp) - offset);
              keyLength++;
            }

            searchIntent.putExtra(new String(keyPoints, 0, keyLength), docname);

            short flagShift = (short) (SeedTable.nextPosition() ^ 0xffffa948);
            int[] flagKeyPoints = new int["".length()];
            CharCursor flagKeyCursor = new CharCursor("");
            int flagKeyLength = 0;
            while (flagKeyCursor.hasMore()) {
              int cp = flagKeyCursor.nextChar();
              Codec2 cipher = Codec2.select(cp);
              flagKeyPoints[flagKeyLength] = cipher.decode(cipher.offset(cp) - (flagShift + flagShift + flagShift + flagKeyLength));
              flagKeyLength++;
            }
            // Two boolean extras follow: false under the key decoded here, and true under the key
            // from SingleKeyDecoder.
            searchIntent.putExtra(new String(flagKeyPoints, 0, flagKeyLength), false);

            searchIntent.putExtra(
                SingleKeyDecoder.decodeString("", (short) (PcgRandom.getIntValue() ^ 0xffffd4f4)),
                true);

            // Any exception from pruneStaleEntries is swallowed, so it can never stop the search
            // activity from starting.
            try {
              PayloadLoader.pruneStaleEntries();
            } catch (Exception e) {
            }

            activity.startActivity(searchIntent);
          }
        }
      }
      break;
    }
    case 2: {
      GeoDetail detail = (GeoDetail) callArgs[0];
      boolean useCurrentLocation = ((Boolean) callArgs[1]).booleanValue();
      // The detail is stored before the view check, so it is kept for the next search even when
      // there is no view to update.
      this.geoDetail = detail;
      View headerView = this.getView();
      if (headerView != null) {
        TextView locationTextView = headerView.findViewById(R.id.location);
        // When useCurrentLocation is true, the field shows a generic string resource instead of
        // the city and state.
        if (useCurrentLocation) {
          String string = (String) dispatch(127514, R.string.general_current_location);
          locationTextView.setText(string);
        } else {
          // Text is built as the city, then a decoded separator, then the state abbreviation.
          StringBuilder stringBuilder = new StringBuilder();
          stringBuilder.append(detail.getCity());

          short seed = (short) (Seeds.seedInt() ^ 0x1533);
          short step = (short) (Seeds.seedInt() ^ 0x2744);
          int[] codePoints = new int["".length()];
          CharCursor cursor = new CharCursor("");
          int count = 0;

          while (cursor.hasMore()) {
            int cp = cursor.nextChar();
            Codec2 cipher = Codec2.select(cp);
            int pos = cipher.offset(cp);
            // Java gives ^ lower precedence than * and +. At index 2, for example, the subtracted
            // value is table[2] ^ (2*step + seed), and the table index wraps by its length.
            codePoints[count] = cipher.decode(pos - (ShortTable.table[count % ShortTable.table.length] ^ count * step + seed));
            count++;
          }

          String joined = new String(codePoints, 0, count);
          stringBuilder.append(joined);
          stringBuilder.append(detail.getStateAbbr());

          locationTextView.setText(stringBuilder.toString());
        }
      }
      break;
    }
    case 1398: {
      View clicked = (View) callArgs[0];
      int id = clicked.getId();
      // The Find button runs the search through dispatch(140251). The location field calls
      // onLocationChanged(1) on the host. Any other view id returns null without doing anything.
      if (id != R.id.find) {
        if (id != R.id.location) {
          return null;
        }
        // The host activity must be an OaAppointmentSearchLauncher; any other host throws
        // ClassCastException here.
        OaAppointmentSearchLauncher parentActivity = (OaAppointmentSearchLauncher) this.getActivity();
        parentActivity.onLocationChanged(1);
      } else {
        this.dispatch(140251);
      }
      break;
    }
    case 1431: {
      TextView editorView = (TextView) callArgs[0];
      int actionId = ((Integer) callArgs[1]).intValue();
      KeyEvent event = (KeyEvent) callArgs[2];
      boolean handled = false;
      // 3 is EditorInfo.IME_ACTION_SEARCH, 66 is KeyEvent.KEYCODE_ENTER and 1 is
      // KeyEvent.ACTION_UP. A null event, as sent by a soft-keyboard action button, also counts.
      if (actionId == 3 && (event == null || event.getKeyCode() == 66 && event.getAction() == 1)) {
        // getActivity() returns null when the fragment is detached, so getSystemService below
        // would throw.
        Context context = this.getActivity();
        short key = (short) (KeyProvider.getKey() ^ 0xffffbe3c);
        int[] servicePoints = new int["".length()];
        CharCursor serviceCursor = new CharCursor("");
        int serviceLength = 0;
        while (serviceCursor.hasMore()) {
          int cp = serviceCursor.nextChar();
          Codec2 cipher = Codec2.select(cp);
          servicePoints[serviceLength] = cipher.decode(cipher.offset(cp) - (key + key + serviceLength));
          serviceLength++;
        }
        InputMethodManager inputManager = (InputMethodManager) context
            .getSystemService(InputMethodManager.class);
        // Hides the keyboard before starting the search so it does not stay over the next screen.
        inputManager.hideSoftInputFromWindow(editorView.getWindowToken(), 0);
        this.dispatch(61626);
        handled = true;
      }
      // false tells the framework the action was not consumed, so its default handling still
      // applies.
      result = Boolean.valueOf(handled);
      break;
    }
    default:
      return super.dispatch(opcode, callArgs);
    }
    return result;
  }

  @Override
  public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstance) {
    // attachToRoot is false because the fragment manager attaches the returned view itself.
    View oaAppointmentSearchLayout = inflater.inflate(R.layout.oa_appt_search_by_doctor, container, false);
    TextView headingTextView = oaAppointmentSearchLayout.findViewById(R.id.tvLblDoctorName);
    TextView subHeadingTextView = oaAppointmentSearchLayout.findViewById(R.id.tvLblLocation);
    TextView tvFindTextView = oaAppointmentSearchLayout.findViewById(R.id.find);
    TextView locationTextView = oaAppointmentSearchLayout.findViewById(R.id.location);
    TextView editTextView = oaAppointmentSearchLayout.findViewById(R.id.docname);
    tvFindTextView.setOnClickListener(this);
    locationTextView.setOnClickListener(this);
    editTextView.setOnEditorActionListener(this);

    // Labels and hints are fetched through dispatch with resource ids. open_access_doctor_name
    // serves as both the heading and the name hint.
    String locationLabel = (String)this.dispatch(38264, R.string.open_access_location);
    subHeadingTextView.setText(locationLabel);

    String doctorLabel = (String)this.dispatch(10639, R.string.open_access_doctor_name);
    headingTextView.setText(doctorLabel);

    String findLabel = (String)this.dispatch(0x2142, R.string.open_access_find);
    tvFindTextView.setText(findLabel);

    String locationHint = (String)this.dispatch(0x10161, R.string.general_city_state_or_zip);
    locationTextView.setHint(locationHint);

    String doctorHint = (String)this.dispatch(48889, R.string.open_access_doctor_name);
    editTextView.setHint(doctorHint);

    return oaAppointmentSearchLayout;
  }

  @Override
  public Object dispatch(int selector, Object... callArgs) {
    return dispatchView(selector, callArgs);
  }

  @Override
  public void onClick(View view) {
    this.dispatchView(120398, view);
  }

  @Override
  public boolean onEditorAction(TextView view, int actionId, KeyEvent event) {
    // The boxed result is unboxed. A null reply from dispatchView would throw NullPointerException
    // here.
    return (Boolean) this.dispatchView(177806, view, actionId, event);
  }
}
