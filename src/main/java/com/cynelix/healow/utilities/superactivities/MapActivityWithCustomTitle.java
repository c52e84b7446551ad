/*
 * Provides a fragment activity with a custom title bar that can show an appointment location on a
 * map, open directions to an address in an external app, and act as a back button when tapped.
 * Every entry point except onCreate, including the lifecycle overrides, forwards a numeric id and
 * its arguments to handleAction. handleAction reduces the id modulo a divisor computed at run time
 * and switches on the remainder, sending unmatched remainders to the superclass dispatch.
 * handleStaticAction lets other code reach the same switch on a given instance. onCreate must run
 * before any title operation because it installs the layout whose views the switch looks up by id.
 */
package com.cynelix.healow.utilities.superactivities;

import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.location.Location;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;
import android.view.Window;
import android.widget.TextView;

import com.cynelix.healow.HealowApplication;
import com.cynelix.healow.ae.R;
import com.cynelix.healow.utilities.CommonUtilities;
import com.google.android.gms.maps.CameraUpdateFactory;
import com.google.android.gms.maps.GoogleMap;
import com.google.android.gms.maps.model.BitmapDescriptorFactory;
import com.google.android.gms.maps.model.LatLng;
import com.google.android.gms.maps.model.Marker;
import com.google.android.gms.maps.model.MarkerOptions;

import java.io.UnsupportedEncodingException;
import java.net.URLEncoder;
import java.nio.charset.Charset;

import app.reflect.Codec2;
import reflect.CharCursor;
import app.reflect.IntegrityScanner;
import app.reflect.MersenneRandom;
import app.reflect.PayloadLoader;
import app.reflect.RandomSource;
import app.reflect.ReflectionHelper;
import app.reflect.ReflectionHelper2;
import app.reflect.LibraryGuard;
import app.reflect.SeedMixer;

import unnamed.AddressMarkerListener;
import unnamed.AppointmentMapDialog;
import unnamed.CrashHandler;
import unnamed.LocationHelper;
import unnamed.LocationHelper.LocationReceiver;
import unnamed.Task2;

/**
 * Serves as its own Task2, click listener and LocationReceiver, so title taps and location
 * callbacks come back into the same handleAction switch.
 */
public class MapActivityWithCustomTitle extends BaseFragmentActivity implements Task2, View.OnClickListener, LocationReceiver {

    public boolean active = true;

    // implements Task2

    @Override
    public void execute3() {
        handleAction(142597);
    }

    // implements LocationReceiver

    @Override
    public void receiveLocation(Location location) {
        handleAction(95849, location);
    }

    private Object handleAction(int id, Object... args) {
        // The divisor is 0x711ae01c XOR a value from MersenneRandom, so which case an id reaches
        // is fixed only at run time; Java's % keeps the sign of id, so a negative id gives a
        // negative code that matches no case and falls to the default branch.
        int code = id % (0x711ae01c ^ MersenneRandom.randomInt());
        switch (code) {
            // The left drawable also acts as a flag: the click branch below treats the title as a
            // back button only when this drawable is present.
            case 1: // show the back arrow on the title
                ((TextView) findViewById(R.id.title))
                        .setCompoundDrawablesWithIntrinsicBounds(R.drawable.navigation_arrow, 0, 0, 0);
                break;

            case 2: // place the location marker on the map
                // Arguments arrive in the order showLocationMarker passes them; lat and lng come
                // in boxed as Double and are unboxed by the casts.
                GoogleMap eventBus = (GoogleMap) args[0];
                String addr = (String) args[1];
                double lat = (double) args[2];
                double lng = (double) args[3];
                String docName = (String) args[4];
                String docExt = (String) args[5];
                // Any exception while building the marker is swallowed, so the map can be left
                // with a marker but no info window or click listener.
                try {
                    LatLng location = new LatLng(lat, lng);
                    Marker marker = eventBus.addMarker(new MarkerOptions().position(location)
                            .icon(BitmapDescriptorFactory.fromResource(R.drawable.map_marker_direction)));

                    // Centres the camera immediately so the following animation only changes zoom.
                    eventBus.moveCamera(CameraUpdateFactory.newLatLng(location));
                    // Zooms six levels below the map's maximum; if the map reports a maximum of
                    // 21, the camera ends at 15.
                    eventBus.animateCamera(CameraUpdateFactory.newLatLngZoom(location, eventBus.getMaxZoomLevel() - 6));
                    // The address is stored on the marker so it can be read back from the marker
                    // later.
                    marker.setTag(addr);

                    AppointmentMapDialog dialog = new AppointmentMapDialog(this, docName, docExt, addr);

                    // The adapter has to be installed before showInfoWindow, otherwise the window
                    // would be drawn with the default contents.
                    eventBus.setInfoWindowAdapter(dialog);
                    marker.showInfoWindow();

                    // Tapping the info window hands the same address to AddressMarkerListener.
                    AddressMarkerListener listener = new AddressMarkerListener(this, addr);
                    eventBus.setOnInfoWindowClickListener(listener);
                } catch (Exception e) {
                    // failures while setting up the marker are ignored
                }
                break;

            case 7: // open directions to the address in the maps app
                // Arguments are the address and marker as forwarded by handleStaticAction's case
                // 6.
                String address2 = (String) args[0];
                Marker mapFragment2 = (Marker) args[1];
                String undecodedAction = "";
                String action = ReflectionHelper2.decodeKey(undecodedAction, (short) (RandomSource.getSeedInt() ^ 0xffffe20c));

                try {
                    // An empty charset name falls back to the platform default, so URLEncoder
                    // always receives a usable encoding name.
                    String query = URLEncoder.encode(address2, action.isEmpty() ? Charset.defaultCharset().name() : action);
                    String viewAction = ReflectionHelper2.decodeName("", (short) (RandomSource.getSeedInt() ^ 0xffffbad1));
                    // The directions URI is a fixed prefix followed by the URL-encoded address.
                    String mapDirectionsName2 = new StringBuilder()
                            .append(IntegrityScanner.decodeString("", (short) (SeedMixer.newSeed() ^ 0xffff929f), (short) (SeedMixer.newSeed() ^ 0xffffae6a)))
                            .append(query)
                            .toString();
                    Uri gmmIntentUri2 = Uri.parse(mapDirectionsName2);
                    Intent mapIntent2 = new Intent(viewAction, gmmIntentUri2);
                    // Restricting the intent to one package means startActivity throws
                    // ActivityNotFoundException when that app is absent, which the catch below
                    // handles.
                    mapIntent2.setPackage(IntegrityScanner.decodeName("", (short) (RandomSource.getSeedInt() ^ 0xffffce5f)));
                    try {
                        PayloadLoader.pruneStaleEntries();
                    } catch (Exception e) {}
                    startActivity(mapIntent2);
                } catch (UnsupportedEncodingException | ActivityNotFoundException e) {
                    // When LocationHelper.route returns false, a new LocationHelper is created
                    // with this activity as receiver, so a later fix arrives through
                    // receiveLocation.
                    if (!(boolean) LocationHelper.route(74397, this, resolveString(R.string.general_location_for_direction_alert))) {
                        new LocationHelper(this, this, false);
                    }

                    CrashHandler.report(8504, e, MapActivityWithCustomTitle.class.getName());
                }

                break;

            // Back navigation reports the event, lets the framework pop the activity, then clears
            // application state.
            case 8: // ON_BACK_PRESSED
                CrashHandler.report(127508, ReflectionHelper.decodeString("", (short) (MersenneRandom.randomInt() ^ 0xffffd0d8)) + this.getClass().getName());

                super.onBackPressed();
                ((HealowApplication)getApplication()).clearState();
                break;

            // The report prefix is built per character by shifting each code by (index * step) XOR
            // base before the class name is appended.
            case 21: // ON_RESUME
                StringBuilder builder = new StringBuilder();
                short base = (short) (SeedMixer.newSeed() ^ 0xffffa7d4);
                short step = (short) (SeedMixer.newSeed() ^ 0xffffa3de);
                int[] codes = new int["".length()];
                CharCursor cursor = new CharCursor("");
                int index = 0;
                while (cursor.hasNext()) {
                    int ch = cursor.next();
                    Codec2 codec = Codec2.forChar(ch);
                    codes[index] = codec.fromValue((index * step ^ base) + codec.toValue(ch));
                    index++;
                }
                CrashHandler.report(127508, builder.append(new String(codes, 0, index)).append(getClass().getName()).toString());

                // This is the only place super.onResume runs; Android throws
                // SuperNotCalledException if an onResume override never calls through.
                super.onResume();
                break;

            case 22:
                // Takes a string resource id and writes it to the custom title view rather than
                // the window title.
                int title = (int) args[0];
                ((TextView) findViewById(R.id.title)).setText(title);
                break;

            case 222:
                break;

            case 224:
                Location location2 = (Location) args[0];
                break;

            case 1398: // ON_CLICK
                View sourceView = (View) args[0];

                switch (sourceView.getId()) {
                    case R.id.title:
                        // Only a title that shows a left drawable, set in case 1, responds to a
                        // tap by going back.
                        Drawable[] drawable = ((TextView) findViewById(R.id.title)).getCompoundDrawables();
                        if(drawable.length < 1 || drawable[0] == null) {
                            break;
                        }
                        onBackPressed();
                        break;
                }

                break;

            default:
                return super.dispatch(code, args);
        }

        return null;
    }

    /**
     * Applies the same run-time modulus as handleAction; case 6 forwards an address and marker to
     * handleAction on the activity given as the first argument.
     */
    public static Object handleStaticAction(int id, Object... args) {
        switch (id % (0x711ae01c ^ MersenneRandom.randomInt())) {
            case 6:
                ((MapActivityWithCustomTitle)args[0]).handleAction(106257, (String) args[1], (Marker) args[2]);
                break;
        }

        return null;
    }

    @Override
    public Object dispatch(int id, Object... args) {
        return handleAction(id, args);
    }

    public void refreshTitleBar() {
        handleAction(172126);
    }

    public void showLocationMarker(GoogleMap eventBus, String address, double lat, double lng, String docName, String docExt) {
        handleAction(29752, eventBus, address, lat, lng, docName, docExt);
    }

    @Override
    public void onBackPressed() {
        handleAction(201883);
    }

    @Override
    public void onClick(View view) {
        handleAction(88523, view);
    }

    /**
     * Reports creation with the class name, then sets up the custom title bar and informs the
     * application whether the activity is being recreated.
     */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        CrashHandler.report(127508, LibraryGuard.decodeString("", (short) (MersenneRandom.randomInt() ^ 0xffffa7a1)) + this.getClass().getName());

        super.onCreate(savedInstanceState);

        // The custom-title feature has to be requested before setContentView, since Android
        // rejects feature requests once content has been added.
        requestWindowFeature(Window.FEATURE_CUSTOM_TITLE);
        setContentView(R.layout.title_bar);
        // The title layout is applied after the content view exists, which the custom-title
        // feature requires.
        getWindow().setFeatureInt(Window.FEATURE_CUSTOM_TITLE, R.layout.title_bar);

        // Routes title taps to onClick and from there into handleAction.
        findViewById(R.id.title).setOnClickListener(this);

        CommonUtilities.dispatch(36134, findViewById(R.id.header), findViewById(R.id.header_divider));

        ((HealowApplication)getApplication()).onLaunchWithIntent(this.getClass().getName(), savedInstanceState != null, getIntent());
    }

    @Override
    public void onResume() {
        // Deliberately does not call super directly; the call happens inside the switch case that
        // handles resume.
        handleAction(0x1d0ed);
    }

    @Override
    public void setTitle(int titleId) {
        handleAction(21272, titleId);
    }
}
