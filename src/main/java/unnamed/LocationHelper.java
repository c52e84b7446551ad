/*
 * Gets the device location from two LocationManager providers and from the fused location client,
 * and passes each fix to a LocationReceiver. The constructor registers primaryListener and
 * secondaryListener for whichever providers report enabled, then dispatches into handleEvent.
 * handleEvent's cases set up the fused client, check location settings, read the last known
 * location, request fresh updates, deliver a fix, and remove the registrations. Listener and
 * callback events come back in through dispatchStatic and handleEvent by numeric codes. The
 * delivery case either passes on every fix or only the first, depending on the continuous flag.
 * The static cases also check and request location permissions, showing a rationale dialog first
 * when the platform asks for one.
 */
package unnamed;

import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;
import android.app.Activity;
import android.app.Dialog;
import android.content.DialogInterface;
import android.content.IntentSender;
import android.content.pm.PackageManager;
import android.location.Location;
import android.location.LocationListener;
import android.location.LocationManager;
import android.os.Bundle;
import android.util.Log;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import com.cynelix.healow.HealowApplication;
import com.cynelix.healow.ae.R;
import com.cynelix.healow.utilities.CommonUtilities;
import com.google.android.gms.common.api.ResolvableApiException;
import com.google.android.gms.common.api.GoogleApiClient;
import com.google.android.gms.location.FusedLocationProviderClient;
import com.google.android.gms.location.LocationCallback;
import com.google.android.gms.location.LocationRequest;
import com.google.android.gms.location.LocationServices;
import com.google.android.gms.location.LocationSettingsRequest;
import com.google.android.gms.location.LocationSettingsResponse;
import com.google.android.gms.tasks.Task;

import java.util.ArrayList;
import java.util.List;

import app.reflect.CharCursor;
import app.reflect.Codec2;
import app.reflect.DualKeyDecoder;
import app.reflect.MaskedStrings;
import app.reflect.PairKeyDecoder;
import app.reflect.PrimaryKeyProvider;
import app.reflect.SecondaryKeyProvider;
import app.reflect.SeedTable;
import app.reflect.Seeds;
import app.reflect.ShortTable;
import app.reflect.StringDecoder;
import app.reflect.StringRestorer;
import app.reflect.StringUnmasker;
import unnamed.TextDecoder;
import app.reflect.TextUnmasker;

/**
 * Helper that reports the device location through the fused location client
 * and the location manager.
 */
public class LocationHelper {

    /**
     * Used as the context for the system service lookup, the Play services clients, and the
     * activity-scoped task listeners.
     */
    public Activity activity;
    /**
     * Stays null if the service lookup returns null; in that case no provider listener is
     * registered, and the removal case skips it.
     */
    public LocationManager locationManager;

    /**
     * Becomes true after the first fix is delivered in one-shot mode. While it is true, the
     * delivery case drops further fixes unless continuous is set.
     */
    public boolean locationSent;
    /**
     * When true, every non-null fix goes to the listener; when false, only the first one does.
     */
    public boolean continuous;

    /**
     * Null until the fused setup case runs. The last-location case and the request-updates case
     * dereference it without a check.
     */
    public FusedLocationProviderClient apiClient;
    /**
     * Receives fused updates for this helper; removal compares against this same instance, so it
     * must not be replaced while updates are active.
     */
    public LocationCallback locationCallback;

    /**
     * Every fix that survives the null and one-shot checks is sent here.
     */
    public LocationReceiver listener;

    /**
     * primaryListener and secondaryListener are field initializers. They run before this body, so
     * both are non-null when they are registered below.
     */
    public LocationHelper(Activity activity, LocationReceiver receiver, boolean isContinuous) {

        continuous = isContinuous;

        //Set activity and listener
        this.activity = activity;
        listener = receiver;

        // If the returned service is null, both provider checks and registrations are skipped;
        // only the final dispatch still runs.
        locationManager = (LocationManager) activity.getSystemService(StringDecoder.decode("", (short) (app.reflect.SeedMixer.newSeed() ^ 0xffffa23c)));
        if (locationManager != null) {
            boolean isPrimaryEnabled =
                    locationManager.isProviderEnabled(TextDecoder.decode("", (short) (app.reflect.SeedMixer.newSeed() ^ 0xffff8623)));
            // A provider is registered only if it is enabled when the helper is built. A minimum
            // time of 1 ms and a distance of 0 ask for every change.
            if (isPrimaryEnabled) {
                short key = (short) (PrimaryKeyProvider.key() ^ 0xfc5);
                int[] codes = new int["".length()];
                CharCursor cursor = new CharCursor("");
                int count = 0;
                while (cursor.hasNext()) {
                    int codePoint = cursor.next();
                    Codec2 codec = Codec2.forChar(codePoint);
                    int value = codec.toValue(codePoint);
                    short[] table = ShortTable.values;
                    // Java's + binds tighter than ^, so each value is shifted by table[i % len] ^
                    // (2*key + i). For example, key 3, index 1 and table entry 5 give 5 ^ 7 = 2
                    // added to the value.
                    codes[count] = codec.fromValue((table[count % table.length] ^ key + key + count) + value);
                    count++;
                }
                locationManager.requestLocationUpdates(new String(codes, 0, count), 1, 0, primaryListener);
            }

            // The second provider is checked whether or not the first one was enabled, so both can
            // be registered at once.
            short key = (short) (app.reflect.SeedMixer.newSeed() ^ 0xffffd789);
            short step = (short) (app.reflect.SeedMixer.newSeed() ^ 0xffff9d77);
            int[] codes = new int["".length()];
            CharCursor cursor = new CharCursor("");
            int count = 0;
            while (cursor.hasNext()) {
                int codePoint = cursor.next();
                Codec2 codec = Codec2.forChar(codePoint);
                int value = codec.toValue(codePoint);
                short[] table = ShortTable.values;
                // This is the same table transform as above, but the index is scaled by step:
                // table[i % len] ^ (2*key + i*step).
                codes[count] = codec.fromValue((table[count % table.length] ^ key + key + count * step) + value);
                count++;
            }
            boolean isSecondaryEnabled = locationManager.isProviderEnabled(new String(codes, 0, count));
            if (isSecondaryEnabled) {
                short requestKey = (short) (Seeds.seedInt() ^ 0x26e);
                short requestOffset = (short) (Seeds.seedInt() ^ 0x19e8);
                int[] requestCodes = new int["".length()];
                CharCursor requestCursor = new CharCursor("");
                int requestCount = 0;
                while (requestCursor.hasNext()) {
                    int codePoint = requestCursor.next();
                    Codec2 codec = Codec2.forChar(codePoint);
                    // Each value is lowered by requestKey plus its index and then by
                    // requestOffset. For example, key 4, index 2 and offset 1 subtract 7.
                    requestCodes[requestCount] = codec.fromValue(codec.toValue(codePoint) - (requestKey + requestCount) - requestOffset);
                    requestCount++;
                }
                locationManager.requestLocationUpdates(new String(requestCodes, 0, requestCount), 1, 0, secondaryListener);
            }
        }

        // The remaining setup is handed to handleEvent through the instance dispatcher after both
        // provider registrations are attempted.
        dispatch(55252);
    }

    /**
     * Every path returns null; the cases act only through side effects on the fields, the listener
     * and Play services.
     */
    private Object handleEvent(int x, Object... y) {
        switch (x % (0x711ae01c ^ app.reflect.MersenneRandom.randomInt())) {
            case 1: {
                // The callback wraps this helper so that fused results can be routed back to it;
                // setup then continues through a further dispatch.
                apiClient = LocationServices.getFusedLocationProviderClient(activity);
                locationCallback = new LocationResultCallback(this);
                dispatch(161503);
                break;
            }
            case 2: {
                // The built GoogleApiClient is connected but not stored. Priority 100 is the
                // high-accuracy setting.
                new GoogleApiClient.Builder(activity).addApi(LocationServices.API).build().connect();
                LocationRequest request = LocationRequest.create();
                request.setPriority(100);
                LocationSettingsRequest.Builder builder = new LocationSettingsRequest.Builder();
                builder.addLocationRequest(request);
                LocationSettingsRequest settingsRequest = builder.build();
                Task<LocationSettingsResponse> task = LocationServices.getSettingsClient(activity)
                        .checkLocationSettings(settingsRequest);
                // Both listeners are bound to the activity, so the Task API drops them when the
                // activity stops.
                task.addOnSuccessListener(activity, new ListenerWrapper2(this));
                task.addOnFailureListener(activity, new FailureCallback(this));
                break;
            }
            case 3:
                try {
                    // getLastLocation throws SecurityException when location permission is
                    // missing. That exception is caught and logged with a decoded tag and message
                    // instead of being propagated.
                    apiClient.getLastLocation()
                            .addOnSuccessListener(
                                    new LocationCallback2(this));
                } catch (SecurityException e) {
                    String message = StringUnmasker.decode("", (short) (PrimaryKeyProvider.key() ^ 0x689d)) + e;
                    Log.e(PairKeyDecoder.decode("", (short) (app.reflect.SeedMixer.newSeed() ^ 0xffffab61),
                            (short) (app.reflect.SeedMixer.newSeed() ^ 0xffffbd52)), message);
                }
                break;
            case 4: {
                // y[0] is the fix routed in from a provider listener, the fused callback or the
                // last-location result.
                Location location = (Location) y[0];

                //If Location is null
                if (location == null)
                    break;

                if (continuous) {
                    listener.receiveLocation(location);
                } else {

                    //Check if location was sent only send location once
                    if (!locationSent) {
                        // In one-shot mode the flag is set right after the first delivery, so a
                        // second fix arriving later stops at the check above.
                        listener.receiveLocation(location);
                        locationSent = true;

                        // After the single fix is sent, control goes through the dispatcher once
                        // more instead of returning directly.
                        dispatch(172130);
                    }
                }

                break;
            }
            case 5: {
                // Each removal is guarded separately, so this works after fused setup, after
                // provider registration, or after either one alone.
                if (apiClient != null && locationCallback != null) {
                    apiClient.removeLocationUpdates(locationCallback);
                }
                if (locationManager != null) {
                    locationManager.removeUpdates(primaryListener);
                    locationManager.removeUpdates(secondaryListener);
                }
                break;
            }
            case 16: {
                dispatch(123251);
                break;
            }
            case 17: {
                // Only a ResolvableApiException can bring up the system dialog that asks the user
                // to change location settings; other failures are dropped.
                Exception e = (Exception) y[0];

                //Start and check if Resolvable Api Exception
                if (e instanceof ResolvableApiException) {

                    try {
                        // Show the dialog by calling startResolutionForResult()
                        ResolvableApiException resolvable = (ResolvableApiException) e;
                        // Request code 1 is what the activity's onActivityResult receives when the
                        // settings dialog closes.
                        resolvable.startResolutionForResult(activity, 0x01);
                    } catch (IntentSender.SendIntentException sendEx) {
                        // Ignored
                    }
                }
                break;
            }
            case 18: {
                // A cached fix is delivered at once; only when there is none are live
                // high-accuracy updates requested.
                Location fusedLocation = (Location) y[0];
                if (fusedLocation != null) {
                    dispatch(195504, fusedLocation);
                    break;
                }
                LocationRequest request = LocationRequest.create();
                request.setPriority(100);
                // Passing a null looper delivers the callback on the calling thread's looper, so
                // this thread must have one.
                apiClient.requestLocationUpdates(request, locationCallback, null);
                break;
            }
            default:
                return null;
        }
        return null;
    }

    /**
     * Only location changes are forwarded. Non-null fixes go to dispatchStatic together with the
     * enclosing helper, and the provider enable and disable codes land in empty cases.
     */
    public LocationListener secondaryListener = new LocationListener() {
        private Object handleEvent(int x, Object... y) {
            switch (x % (0x711ae01c ^ app.reflect.MersenneRandom.randomInt())) {
                case 1479:
                    Location location = (Location) y[0];
                    if (location == null)
                        break;

                    LocationHelper.dispatchStatic(21263, LocationHelper.this, location);
                    break;
                case 1515:
                    break;
                case 1516:
                    break;
                default:
                    return null;
            }
            return null;
        }

        // This is the public way into this listener's private handler, used by its own callbacks.
        public Object dispatch(int code, Object... args) {
            return handleEvent(code, args);
        }


        @Override
        public void onLocationChanged(Location location) {
            this.dispatch(52479, location);
        }

        @Override
        public void onStatusChanged(String provider, int status, Bundle extras) {

        }

        @Override
        public void onProviderEnabled(String provider) {
            this.dispatch(22766, provider);
        }

        @Override
        public void onProviderDisabled(String provider) {
            this.dispatch(131140, provider);
        }
    };

    /**
     * This mirrors secondaryListener but is registered for the first provider. Both feed the same
     * static route with LocationHelper.this.
     */
    public LocationListener primaryListener = new LocationListener() {
        private Object handleEvent(int x, Object... y) {
            switch (x % (0x711ae01c ^ app.reflect.MersenneRandom.randomInt())) {
                case 1479:
                    Location location = (Location) y[0];
                    if (location == null)
                        break;

                    LocationHelper.dispatchStatic(21263, LocationHelper.this, location);
                    break;
                case 1515:
                    break;
                case 1516:
                    break;
                default:
                    return null;
            }
            return null;
        }

        public Object dispatch(int x, Object... y) {
            return handleEvent(x, y);
        }


        @Override
        public void onLocationChanged(Location location) {
            this.dispatch(190604, location);
        }

        @Override
        public void onStatusChanged(String provider, int status, Bundle extras) {

        }

        @Override
        public void onProviderEnabled(String provider) {
            this.dispatch(201266, provider);
        }

        @Override
        public void onProviderDisabled(String provider) {
            this.dispatch(27015, provider);
        }
    };

    /**
     * Checks whether a permission request result granted the requested permission.
     */
    public static boolean onLocationPermissionsConfigured(int requestCode, int[] grantResults) {
        return isPermissionGranted(requestCode, grantResults);
    }

    public static boolean isPermissionGranted(int requestCode, int[] grantResults) {
        // The cast unboxes the Boolean that the permission-result case returns directly.
        return (boolean) dispatchStatic(131764, requestCode, grantResults);
    }

    /**
     * Cases bound to an instance take the helper as y[0]. The result is non-null only for the
     * cases that set it or return directly.
     */
    public static Object dispatchStatic(int x, Object... y) {
        Boolean result = null;
        switch (x % (0x711ae01c ^ app.reflect.MersenneRandom.randomInt())) {
            // This re-enters the given helper's handleEvent with the fix, so listener callbacks
            // need no access to private state.
            case 7: {
                ((LocationHelper) y[0]).handleEvent(48893, (Location) y[1]);
                break;
            }
            case 8: {
                ((LocationHelper) y[0]).handleEvent(31891, (LocationSettingsResponse) y[1]);
                break;
            }
            case 9: {
                // This unpacks the argument array into typed values and re-dispatches with them.
                dispatchStatic(93521, (Activity) y[0], (String[]) y[1], (DialogInterface.OnClickListener) y[2],
                        (DialogInterface) y[3], ((Integer) y[4]).intValue());
                break;
            }
            case 10: {
                ((LocationHelper) y[0]).handleEvent(140267, (Exception) y[1]);
                break;
            }
            case 11: {
                dispatchStatic(167895, (Fragment) y[0], (DialogInterface.OnClickListener) y[1], (DialogInterface) y[2]);
                break;
            }
            case 12: {
                dispatchStatic(116894, (Fragment) y[0], (String[]) y[1], (DialogInterface.OnClickListener) y[2],
                        (DialogInterface) y[3], ((Integer) y[4]).intValue());
                break;
            }
            case 13: {
                ((LocationHelper) y[0]).dispatch(146629, (Location) y[1]);
                break;
            }
            case 14: {
                // 101 is the request code used by every permission request in this file; results
                // for any other code give false.
                int requestCode = (Integer) y[0];
                int[] grantResults = (int[]) y[1];
                boolean hasPermission = false;

                if (requestCode == 101) {
                    //Check if length of grantResults is > 1 and it has granted permission
                    if (grantResults.length > 1) {
                        // With two results, either grant is enough; for example, [DENIED, GRANTED]
                        // gives true.
                        hasPermission = grantResults[0] == PackageManager.PERMISSION_GRANTED
                                || grantResults[1] == PackageManager.PERMISSION_GRANTED;
                    } else if (grantResults.length > 0) {
                        //Check if length of grantResults has atleast 1 and it has granted permission
                        hasPermission = grantResults[0] == PackageManager.PERMISSION_GRANTED;
                    } else {
                        // An empty result array, which the platform sends when a request is
                        // interrupted, counts as not granted.
                        hasPermission = false;
                    }
                }
                return hasPermission;
            }
            case 15: {
                // The first permission is checked, and the second only if the first is missing, so
                // the result is true if either is granted.
                Activity activity = (Activity) y[0];
                short key = (short) (SeedTable.nextPosition() ^ 0xffff9836);
                short offset = (short) (SeedTable.nextPosition() ^ 0xffffe8b2);
                int[] codes = new int["".length()];
                CharCursor cursor = new CharCursor("");
                int count = 0;
                while (cursor.hasNext()) {
                    int codePoint = cursor.next();
                    Codec2 codec = Codec2.forChar(codePoint);
                    codes[count] = codec.fromValue(codec.toValue(codePoint) - (key + count) + offset);
                    count++;
                }
                boolean granted;
                // 0 is PackageManager.PERMISSION_GRANTED, so a nonzero result means the permission
                // is missing.
                if (((Integer) ContextCompat.checkSelfPermission(activity, new String(codes, 0, count))).intValue() != 0) {
                    short secondKey = (short) (Seeds.seedInt() ^ 0x2ab4);
                    short step = (short) (Seeds.seedInt() ^ 0x6d29);
                    int[] secondCodes = new int["".length()];
                    CharCursor secondCursor = new CharCursor("");
                    int secondCount = 0;
                    while (secondCursor.hasNext()) {
                        int codePoint = secondCursor.next();
                        Codec2 codec = Codec2.forChar(codePoint);
                        secondCodes[secondCount] = codec.fromValue(codec.toValue(codePoint) - (secondCount * step ^ secondKey));
                        secondCount++;
                    }
                    if (((Integer) ContextCompat.checkSelfPermission(activity, new String(secondCodes, 0, secondCount))).intValue() != 0) {
                        granted = false;
                    } else {
                        granted = true;
                    }
                } else {
                    granted = true;
                }
                result = granted;
                break;
            }
            case 19: {
                // This handles a click on the fragment's rationale dialog. The permission request
                // is made only while the fragment is attached, because requestPermissions fails on
                // a detached fragment.
                Fragment fragment = (Fragment) y[0];
                String[] permissionGrantedArray = (String[]) y[1];
                DialogInterface.OnClickListener onClickListener = (DialogInterface.OnClickListener) y[2];
                DialogInterface dialog = (DialogInterface) y[3];
                int which = (int) y[4];

                //For positive button request the permissions
                if (which == DialogInterface.BUTTON_POSITIVE && fragment.isAdded()) {
                    try {
                        fragment.requestPermissions(permissionGrantedArray, 101);
                    } catch (IllegalArgumentException e) {
                        // the permissions' hidden, empty names are refused: no request is made
                    }
                } else if (which == DialogInterface.BUTTON_NEGATIVE && fragment.isAdded() && onClickListener != null) {
                    //for negative button notify the listener
                    onClickListener.onClick(dialog, DialogInterface.BUTTON_POSITIVE);
                }

                // The dialog is passed on here for every button, including ones that matched
                // neither branch.
                CommonUtilities.dispatch(68092, dialog);
                break;
            }
            case 20: {
                // The listener is notified only while the fragment is still attached and a
                // listener was supplied.
                Fragment fragment = (Fragment) y[0];
                DialogInterface.OnClickListener onClickListener = (DialogInterface.OnClickListener) y[1];
                DialogInterface dialog = (DialogInterface) y[2];
                if (fragment.isAdded() && onClickListener != null) {
                    onClickListener.onClick(dialog, DialogInterface.BUTTON_POSITIVE);
                }
                break;
            }
            case 21: {
                // This is the activity counterpart of the fragment click case, with no attachment
                // check because the activity itself is passed in.
                Activity activity = (Activity) y[0];
                String[] permissionGrantedArray = (String[]) y[1];
                DialogInterface.OnClickListener onClickListener = (DialogInterface.OnClickListener) y[2];
                DialogInterface dialog = (DialogInterface) y[3];
                int positiveButton = (int) y[4];

                if (positiveButton == DialogInterface.BUTTON_POSITIVE) {
                    //Request the permissions (their hidden, empty names are refused)
                    try {
                        ActivityCompat.requestPermissions(activity, permissionGrantedArray, 101);
                    } catch (IllegalArgumentException e) {
                    }
                } else if (positiveButton == DialogInterface.BUTTON_NEGATIVE && onClickListener != null) {
                    //Handle the negative button
                    onClickListener.onClick(dialog, DialogInterface.BUTTON_POSITIVE);
                }

                CommonUtilities.dispatch(68092, dialog);
                break;
            }
            case 22:
                // Forwards with a null listener, so the result depends only on the grant state and
                // whether a rationale dialog is shown.
                result = ((Boolean) dispatchStatic(108398, (Activity) y[0], (String) y[1], null)).booleanValue();
                break;
            case 23: {
                // Returns true when a rationale dialog or a permission request was started, and
                // false when location access is already granted.
                Activity activity = (Activity) y[0];
                String rationaleMessage = (String) y[1];
                DialogInterface.OnClickListener onClickListener = (DialogInterface.OnClickListener) y[2];
                String[] permissionsToRequest = {DualKeyDecoder.decode("", (short) (SecondaryKeyProvider.key() ^ 0xffffe1d0), (short) (SecondaryKeyProvider.key() ^ 0xffffbf71)),
                        MaskedStrings.decode("", (short) (SeedTable.nextPosition() ^ 0xfffffc41))};
                boolean alreadyGranted = (Boolean) dispatchStatic(189140, activity);
                boolean isPermissionRequestActive = false;

                if (!alreadyGranted) {

                    //The user has denied before so show the rationale
                    if (rationaleMessage != null &&
                            ((Boolean) ActivityCompat.shouldShowRequestPermissionRationale(activity, permissionsToRequest[0]) || (Boolean) ActivityCompat.shouldShowRequestPermissionRationale(activity, permissionsToRequest[1]))) {
                        //Show Permission Rationale Dialog
                        dispatchStatic(48900, activity, permissionsToRequest, rationaleMessage, onClickListener);
                        isPermissionRequestActive = true;
                    } else {
                        //Request the permissions directly (their hidden, empty names are refused)
                        try {
                            ActivityCompat.requestPermissions(activity, permissionsToRequest, 101);
                        } catch (IllegalArgumentException e) {
                        }
                        isPermissionRequestActive = true;
                    }
                }
                result = isPermissionRequestActive;
                break;
            }
            case 24: {
                // This is the fragment counterpart of the activity request case; it returns false
                // when the fragment is null or detached.
                Fragment fragment = (Fragment) y[0];
                String rationaleMessage = (String) y[1];
                DialogInterface.OnClickListener onClickListener = (DialogInterface.OnClickListener) y[2];
                boolean isPermissionRequestActive = false;

                if (fragment != null && fragment.isAdded()) {
                    try {
                        FragmentActivity activity = fragment.getActivity();
                        String[] permissionToRequest = new String[2];
                        permissionToRequest[0] = MaskedStrings.decodeAlternate("", (short) (app.reflect.MersenneRandom.randomInt() ^ 0xffff9091));

                        short key = (short) (app.reflect.MersenneRandom.randomInt() ^ 0xffff80c5);
                        short step = (short) (app.reflect.MersenneRandom.randomInt() ^ 0xffffc827);
                        int[] codes = new int["".length()];
                        CharCursor cursor = new CharCursor("");
                        int count = 0;
                        while (cursor.hasNext()) {
                            int codePoint = cursor.next();
                            Codec2 codec = Codec2.forChar(codePoint);
                            int value = codec.toValue(codePoint);
                            short[] table = ShortTable.values;
                            codes[count] = codec.fromValue(value - (table[count % table.length] ^ count * step + key));
                            count++;
                        }
                        permissionToRequest[1] = new String(codes, 0, count);

                        List<String> permissionsToRequest = new ArrayList<>(2);
                        boolean hasPermission = false;
                        // A single granted permission is enough, so with one granted the request
                        // below is skipped entirely.
                        for (int i = 0; i < 2; i++) {
                            String permission = permissionToRequest[i];
                            if (((Integer) ContextCompat.checkSelfPermission(activity, permission)).intValue() == PackageManager.PERMISSION_GRANTED) {
                                hasPermission = true;
                            } else {
                                permissionsToRequest.add(permission);
                            }
                        }

                        if (!hasPermission) {
                            boolean showRationale = false;
                            // Only the missing permissions are checked for a rationale. Once
                            // showRationale is true, later false values cannot clear it.
                            for (String permission : permissionsToRequest) {
                                boolean show = fragment.shouldShowRequestPermissionRationale(permission);
                                if (showRationale || show) {
                                    showRationale = true;
                                }
                            }

                            if (showRationale) {
                                // The same listener serves both the positive and the negative
                                // button. The request inside it asks for both permissions, not
                                // just the missing ones.
                                DialogClickListener rationaleDialogListener = new DialogClickListener(fragment, permissionToRequest, onClickListener);
                                Dialog dialog = (Dialog) DialogFactory.dispatchStatic(184884, activity,
                                        ((HealowApplication) HealowApplication.dispatchStatic(148799)).getResourceString(R.string.general_access_required),
                                        rationaleMessage,
                                        ((HealowApplication) HealowApplication.dispatchStatic(148799)).getResourceString(R.string.general_ok),
                                        ((HealowApplication) HealowApplication.dispatchStatic(148799)).getResourceString(R.string.general_cancel),
                                        rationaleDialogListener, rationaleDialogListener, true);
                                // The dismiss listener is attached before the dialog is passed on,
                                // so dismissing it without a click still reaches the caller's
                                // listener.
                                dialog.setOnDismissListener(new DismissDialogListener(fragment, onClickListener));
                                CommonUtilities.dispatch(8517, activity, dialog);
                            } else {
                                //Ask for permission (their hidden, empty names are refused)
                                try {
                                    // Both permission names are requested even when only one is
                                    // missing.
                                    fragment.requestPermissions(permissionToRequest, 101);
                                } catch (IllegalArgumentException e) {
                                }
                            }

                            isPermissionRequestActive = true;
                        }
                    } catch (RuntimeException e) {
                        // Any RuntimeException in the block is reported and left unthrown. The
                        // result stays false if it happens before the flag is set.
                        CrashHandler.report(201881, e, TextUnmasker.decode("", (short) (Seeds.seedInt() ^ 0x5292)),
                                StringRestorer.decode("", (short) (Seeds.seedInt() ^ 0x2758)));
                    }
                }
                result = isPermissionRequestActive;
                break;
            }
            case 25: {
                Activity activity = (Activity) y[0];
                String[] permissionsToRequest = (String[]) y[1];
                String rationaleMessage = (String) y[2];
                DialogInterface.OnClickListener onClickListener = (DialogInterface.OnClickListener) y[3];
                // One listener object handles both buttons of the activity rationale dialog,
                // carrying the permissions and the caller's listener.
                ActivityRationaleClickListener rationaleDialogListener = new ActivityRationaleClickListener(activity, permissionsToRequest, onClickListener);
                CommonUtilities.dispatch(8517, activity,
                        (Dialog) DialogFactory.dispatchStatic(184884, activity, activity.getString(R.string.general_access_required), rationaleMessage,
                                activity.getString(R.string.general_ok), activity.getString(R.string.general_cancel), rationaleDialogListener,
                                rationaleDialogListener, true));
                // This case sets no result, so the caller gets null.
                break;
            }
            default:
                return null;
        }
        return result;
    }

    /**
     * This is the instance entry point into handleEvent, used by the constructor and by the cases
     * that chain to each other.
     */
    public Object dispatch(int x, Object... y) {
        return handleEvent(x, y);
    }

    /**
     * receiveLocation is called only with non-null fixes, once in one-shot mode or for every fix
     * when continuous.
     */
    public interface LocationReceiver {
        void receiveLocation(Location location);

        Object dispatch(int code, Object... args);
    }


    // the same entry point under the name its callers use
    public static Object route(int op, Object... args) {
        return dispatchStatic(op, args);
    }
}
