/*
 * Shows practice search results as markers on a Google map and opens a detail popup when a marker
 * is tapped. Callers pass a practice list to showPractices. Once the map is ready, a
 * LoadPracticesTask expands each practice into entries on a background thread and shows progress
 * text. Back on the UI thread it clears the map and places one marker per entry. Each marker
 * carries its PracticeFacilityEntry as its tag, which onMarkerClick reads back to fill the popup
 * and build a PracticeSearchMapDirectionListener. The dispatch methods route numeric call ids to
 * these same members.
 */
package com.cynelix.healow.authentication.fragments;

import android.graphics.drawable.BitmapDrawable;
import android.os.AsyncTask;
import android.os.Bundle;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.WindowManager.LayoutParams;
import android.widget.Button;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.cynelix.healow.ae.R;
import com.cynelix.healow.pojo.practices.AllFacilities;
import com.cynelix.healow.pojo.practices.Practices;
import com.cynelix.healow.utilities.CommonUtilities;
import com.cynelix.healow.utilities.superactivities.BaseFragmentActivity;
import com.google.android.gms.maps.CameraUpdateFactory;
import com.google.android.gms.maps.GoogleMap;
import com.google.android.gms.maps.OnMapReadyCallback;
import com.google.android.gms.maps.SupportMapFragment;
import com.google.android.gms.maps.model.BitmapDescriptorFactory;
import com.google.android.gms.maps.model.LatLng;
import com.google.android.gms.maps.model.Marker;
import com.google.android.gms.maps.model.MarkerOptions;

import java.util.ArrayList;
import java.util.List;

import reflect.CharCursor;
import app.reflect.Codec2;
import app.reflect.MersenneRandom;
import reflect.PairCipher;
import app.reflect.RandomSource;
import app.reflect.ReflectionHelper;
import app.reflect.Seeds;
import app.reflect.ShortTable;
import reflect.StringCipher;

import unnamed.CrashHandler;
import unnamed.SearchWizardHost;

public class PracticeSearchMapActivity extends
        BaseFragmentActivity implements OnMapReadyCallback, GoogleMap.OnMarkerClickListener {
    /**
     * Pairs a practice with one of its facilities. The facility is null when the practice listed
     * no facilities, and every reader checks for that before choosing which coordinates, name or
     * address to use.
     */
    public static class PracticeFacilityEntry {
        public final Practices practice;
        public final AllFacilities facility;

        public PracticeFacilityEntry(Practices practice,
                AllFacilities facility) {
            this.practice = practice;
            this.facility = facility;
        }

    }

    /**
     * Stays null until onMapReady runs, so code that places markers only works after the map has
     * been delivered.
     */
    public GoogleMap mapPresenter;
    /**
     * Replaced in LoadPracticesTask.onPreExecute, filled in doInBackground and read in
     * onPostExecute to place the markers.
     */
    public List<PracticeFacilityEntry> searchResults;
    /**
     * The list most recently given to showPractices. It starts empty, so a map that becomes ready
     * before any search still starts a task on an empty copy.
     */
    public List<Practices> practices;
    public SearchWizardHost navigator;
    /**
     * Holds the running loader so onMapReady does not start a second one and onDestroy can cancel
     * it.
     */
    public LoadPracticesTask loadTask;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // Setting FLAG_SECURE before the content view is created keeps this window's contents out
        // of screenshots and off non-secure displays.
        getWindow().setFlags(LayoutParams.FLAG_SECURE,
                LayoutParams.FLAG_SECURE);
        super.onCreate(savedInstanceState);
        setContentView(R.layout.map_activity);

        practices = new ArrayList<Practices>();
        ((SupportMapFragment) getSupportFragmentManager().findFragmentById(
                R.id.myAppointmentsMapView)).getMapAsync(this);
    }

    @Override
    public void onDestroy() {
        // Cancels with interrupt so a background pass that is still running stops at its next
        // isCancelled check and onPostExecute never touches a destroyed map.
        if (loadTask != null) {
            loadTask.cancel(true);
            loadTask = null;
        }
        navigator = null;
        super.onDestroy();
    }

    @Override
    public void onMapReady(GoogleMap builder) {
        mapPresenter = builder;
        mapPresenter.getUiSettings().setMapToolbarEnabled(false);
        mapPresenter.setOnMarkerClickListener(this);

        // Starts a load only if showPractices has not already started one. The task gets a copy,
        // so later changes to practices do not affect a pass that is running.
        if (loadTask == null) {
            loadTask = new LoadPracticesTask();
            loadTask.execute(new ArrayList<Practices>(practices));
        }
    }

    /**
     * Ignores null or empty lists and keeps the previous results. When the map is not ready yet,
     * the list is only stored, and onMapReady loads it later.
     */
    public void showPractices(List<Practices> practices,
            boolean clearMarkers, final SearchWizardHost navigator) {
        if (practices != null && !practices.isEmpty()) {
            new ArrayList<PracticeFacilityEntry>();

            this.practices = practices;
            this.navigator = navigator;

            if (mapPresenter != null) {
                loadTask = new LoadPracticesTask();
                loadTask.execute(new ArrayList<Practices>(this.practices));
            }

        }
    }

    /**
     * Both progress helpers look the view up each time and do nothing if the layout has no
     * progressMessage view.
     */
    public void showProgressMessage(String message) {
        final TextView progressView = (TextView) findViewById(R.id.progressMessage);
        if (progressView != null) {
            progressView.setText(CommonUtilities.toSpanned(message));
            progressView.setVisibility(View.VISIBLE);
            progressView.bringToFront();
        }
    }

    public void hideProgress() {
        final TextView progressView = (TextView) findViewById(R.id.progressMessage);
        if (progressView != null) {
            progressView.setVisibility(View.GONE);
        }
    }

    /**
     * Builds and shows a centered popup for the tapped marker. Both the whole card and the
     * directions button route to one PracticeSearchMapDirectionListener.
     */
    @Override
    public boolean onMarkerClick(Marker context) {
        // decode the service name
        short serviceKey = (short) (RandomSource.key() ^ 0xffff8359);
        int[] serviceCodes = new int["".length()];
        CharCursor serviceCursor = new CharCursor("");
        int serviceLength = 0;
        while (serviceCursor.hasNext()) {
            int ch = serviceCursor.next();
            Codec2 codec = Codec2.of(ch);
            int code = codec.toCode(ch);
            short[] table = ShortTable.values;
            serviceCodes[serviceLength] = codec.fromCode((table[serviceLength % table.length] ^ serviceKey + serviceKey + serviceLength) + code);
            serviceLength++;
        }
        LayoutInflater layoutInflater = (LayoutInflater) getSystemService(LayoutInflater.class);

        View layout = layoutInflater.inflate(R.layout.appointment_map_dialog_view, null);

        // The cast relies on addMarker having set a PracticeFacilityEntry as every marker's tag.
        final PracticeFacilityEntry entry = (PracticeFacilityEntry) context
                .getTag();

        TextView titleText = (TextView) layout.findViewById(R.id.txtUserName);
        String address = null;
        // With a facility, the title is the facility name unless that name is null or empty, in
        // which case the practice name is used, and the address is the facility's. Without a
        // facility, both title and address come from the practice.
        if(entry.facility != null)
        {
            if(entry.facility.getName() != null && !"".equals(entry.facility.getName()))
            {
                titleText.setText(entry.facility.getName());
            }else{
                titleText.setText(entry.practice.getName());
            }
            address = entry.facility.getFullAddress();
        }else{
            titleText.setText(entry.practice.getName());
            address = entry.practice.getAddress().getFullAddress();
        }
        
        
        TextView streetAddress = (TextView) layout.findViewById(R.id.txtAddress);
        streetAddress.setText(address);

        // The popup is 233 by 225 dp, converted to pixels for the screen density, and is focusable
        // so it takes input while shown.
        PopupWindow popup = new PopupWindow(layout, CommonUtilities.dpToPx(this,
                233.0F), CommonUtilities.dpToPx(this,
                225.0F), true);

        PracticeSearchMapDirectionListener directionListener = new PracticeSearchMapDirectionListener(this, popup,
                entry);

        layout.findViewById(R.id.topLayout).setOnClickListener(
                directionListener);
        Button btnGetDirection = (Button) layout
                .findViewById(R.id.btnGetDirection);
        btnGetDirection
                .setText(resolveString(R.string.login_get_directions));
        btnGetDirection.setOnClickListener(directionListener);
        // A background drawable together with outside-touchable lets a tap outside the popup
        // dismiss it.
        popup.setBackgroundDrawable(new BitmapDrawable());
        popup.setOutsideTouchable(true);
        popup.setAnimationStyle(R.style.Animations_GrowFromBottom);

        popup.showAtLocation(layout, Gravity.CENTER, 0, 0);
        // Returning false keeps the map's default marker-click behavior, which moves the camera to
        // the marker, in addition to the popup.
        return false;
    }

    /**
     * Places a marker at the facility's coordinates, or at the practice's when there is no
     * facility. It then moves and zooms the camera there, so after a full pass the camera rests on
     * the last entry added.
     */
    public void addMarker(final PracticeFacilityEntry entry, String title) {
        try {
            LatLng latLng;

            if (entry.facility == null) {
				latLng = new LatLng(entry.practice.getLatitude(),
                        entry.practice.getLongitude());
			} else {
				latLng = new LatLng(entry.facility.getLat(),
                        entry.facility.getLng());
			}

            final MarkerOptions markerOptions = new MarkerOptions()
                    .position(latLng).icon(BitmapDescriptorFactory
                            .fromResource(R.drawable.map_marker_direction));
            final Marker marker = mapPresenter
                    .addMarker(markerOptions);

            // The tag is how onMarkerClick gets the entry back.
            marker.setTag(entry);

            mapPresenter.moveCamera(
                    CameraUpdateFactory.newLatLng(latLng));

            // The zoom is six levels below the map's maximum. For example, a reported maximum of
            // 21 gives zoom 15.
            float zoomLevel = mapPresenter.getMaxZoomLevel() - 6;
            mapPresenter.animateCamera(CameraUpdateFactory.newLatLngZoom(
                    latLng, zoomLevel));
        } catch (Exception e) {
            // Any failure, such as a null map or missing coordinates, is reported and skips just
            // this marker.
            CrashHandler.report(8504, e,
                    PracticeSearchMapActivity.class.getName());
        }
    }

    /**
     * Runs in three steps: onPreExecute resets the results, doInBackground builds the entries off
     * the UI thread, and onPostExecute draws them on the UI thread.
     */
    public class LoadPracticesTask extends
            AsyncTask<List<Practices>, String, String> {
        public List<Practices> practices;

        @Override
        public void onPreExecute() {
            // Runs on the UI thread before the background work, so results from an earlier pass
            // never mix with this one.
            searchResults = new ArrayList<PracticeFacilityEntry>();
            super.onPreExecute();
        }

        @Override
        public String doInBackground(List<Practices>... params) {
            String TAG = StringCipher.decode("", (short) (RandomSource.key() ^ 0xffffbbaa));
            try {

                // Only the first argument is used, which is the copied list passed to execute.
                practices = params[0];

                // Cancellation is checked before each practice, between facilities, and after each
                // practice, so a cancelled pass stops without adding more entries.
                for (Practices practice : practices) {
                    if (isCancelled()) {
                		return null;
                	}
                    List<AllFacilities> allFacilities = practice
                            .getAll_facilities();
                    // decode the text that follows the practice name
                    short suffixKey = (short) (RandomSource.key() ^ 0xffff931f);
                    int[] suffixCodes = new int["".length()];
                    CharCursor suffixCursor = new CharCursor("");
                    int suffixLength = 0;
                    while (suffixCursor.hasNext()) {
                        int ch = suffixCursor.next();
                        Codec2 codec = Codec2.of(ch);
                        // Each character's code is lowered by twice the key plus its position, and
                        // the result becomes this practice's message suffix.
                        suffixCodes[suffixLength] = codec.fromCode(codec.toCode(ch) - (suffixKey + suffixKey + suffixLength));
                        suffixLength++;
                    }
                    // The progress line is a decoded prefix, then the practice name, then the
                    // suffix built above. It is shown on the UI thread through onProgressUpdate.
                    publishProgress(new String[] { new StringBuilder()
                                    .append(PairCipher.decode("",
                                            (short) (RandomSource.key() ^ 0xffffc5f2),
                                            (short) (RandomSource.key() ^ 0xffff815c))).append(practice.getName())
                                    .append(new String(suffixCodes, 0, suffixLength)).toString() });
                    // A practice with facilities yields one entry per facility. A practice with a
                    // null or empty facility list yields a single entry with a null facility.
                    if (allFacilities != null && !allFacilities.isEmpty()) {

                        for (AllFacilities allFacility : allFacilities) {
                        	if (isCancelled()) {
                        		return null;
                        	}
                            searchResults.add(new PracticeFacilityEntry(
                                    practice, allFacility));
                        }
                    } else {
                        searchResults.add(new PracticeFacilityEntry(practice,
                                null));
                    }
                    if (isCancelled()) {
                		return null;
                	}
                }
                if (isCancelled()) {
                    return null;
                }
            } catch (IllegalStateException e) {
                CrashHandler.report(187010, TAG,
                        ReflectionHelper.decodeString("", (short) (Seeds.key() ^ 0x2d)));
            } catch (RuntimeException e) {
                CommonUtilities.dispatch(
                        8566, e, true, TAG, e.getMessage());
            }
            // This is reached after a full pass or a caught failure, so the last progress text
            // shown before markers appear is the locating message.
            publishProgress(new String[] { resolveString(R.string.login_locating) });

            return null;
        }

        @Override
        public void onProgressUpdate(String... values) {
            showProgressMessage(values[0]);
        }

        @Override
        public void onPostExecute(String result) {
            // A task cancelled after its background work has finished must not draw on the map.
            if (isCancelled()) {
        		return;
        	}
            if (mapPresenter != null) {
                // Clears all earlier markers before drawing this pass's entries.
                mapPresenter.clear();
            }
            for (PracticeFacilityEntry r : searchResults) {
                addMarker(r, "");
            }
            hideProgress();
            // Clears the task's own list copy, not the activity's practices field.
            practices = null;
        }

        @Override
        public void onCancelled(String result) {
            hideProgress();
            practices = null;
        }

        // maps call ids to the matching task members
        public Object dispatch(int id, Object... args) {
            switch (id % (0x711ae01c ^ MersenneRandom.randomInt())) {
            case 1:
            case 7:
                return doInBackground((List<Practices>[]) args[0]);
            case 2:
            case 8:
                onCancelled((String) args[0]);
                return null;
            case 3:
            case 9:
                onPostExecute((String) args[0]);
                return null;
            case 4:
            case 11:
                onProgressUpdate((String[]) args[0]);
                return null;
            case 10:
                onPreExecute();
                return null;
            default:
                return null;
            }
        }
    }

    // maps call ids to the matching activity members
    @Override
    public Object dispatch(int songId, Object... objects) {
        Object result = null;
        // The id is reduced the same way as in the task's dispatch before routing, and unmatched
        // ids fall through to the superclass's dispatch.
        songId %= 0x711ae01c ^ MersenneRandom.randomInt();
        switch (songId) {
        // Repeats onMapReady with the map taken from the first argument.
        case 2123:
            mapPresenter = (GoogleMap) objects[0];
            mapPresenter.getUiSettings().setMapToolbarEnabled(false);
            mapPresenter.setOnMarkerClickListener(this);

            if (loadTask == null) {
                loadTask = new LoadPracticesTask();
                loadTask.execute(new ArrayList<Practices>(practices));
            }
            break;
        case 3:
            showPractices((List<Practices>) objects[0], (Boolean) objects[1],
                    (SearchWizardHost) objects[2]);
            break;
        case 4:
            showProgressMessage((String) objects[0]);
            break;
        case 1:
            hideProgress();
            break;
        case 2:
            addMarker((PracticeFacilityEntry) objects[0], (String) objects[1]);
            break;
        case 216:
            result = onMarkerClick((Marker) objects[0]);
            break;
        // Repeats onDestroy's teardown but calls the superclass's onDestroy directly.
        case 7:
            if (loadTask != null) {
                loadTask.cancel(true);
                loadTask = null;
            }
            navigator = null;
            super.onDestroy();
            break;
        default:
            result = super.dispatch(songId, objects);
            break;
        }
        return result;
    }
}
