/*
 * Decides, from a practice's widget-settings reply, whether to open the occupation-based
 * appointment search. handle and report both pass into handleWidgetSettings. A reply that meets
 * every check starts OaAppointmentSearchByOccupation with the tab index and the settings object as
 * extras. Any other reply, and any reported error, instead hands control back to the dashboard
 * fragment through its dispatch method, each under its own key.
 */
package com.cynelix.healow.authentication;

import android.content.Intent;

import com.cynelix.healow.modules.openaccess.OaAppointmentSearchByOccupation;
import com.cynelix.healow.pojo.openaccess.PracticeWidgetSettingResponse;
import com.cynelix.healow.pojo.openaccess.WidgetSettingsObj;
import com.cynelix.healow.utilities.CommonUtilities;

import app.reflect.BinaryUtil;
import app.reflect.KeyProvider;
import app.reflect.LibraryGuard;
import app.reflect.MersenneRandom;
import app.reflect.RandomSource;
import app.reflect.SeedMixer;
import app.reflect.SignatureUtils;

import unnamed.Dispatcher19;

public class OccupationBookingLauncher implements Dispatcher19 {

    public final HomeDashboardFragment homeFragment;
    public final PatientActivity activity;
    /**
     * Passed through unchanged as an extra of the search intent.
     */
    public final int tabIndex;

    public OccupationBookingLauncher(HomeDashboardFragment homeFragment, PatientActivity activity, int tabIndex) {
        this.homeFragment = homeFragment;
        this.activity = activity;
        this.tabIndex = tabIndex;
    }

    @Override
    public void handle(Object response) {
        handleWidgetSettings(172616, response);
    }

    @Override
    public void report(String message) {
        handleWidgetSettings(72463, message);
    }

    @Override
    public Object dispatch(int taskKey, Object... args) {
        return handleWidgetSettings(taskKey, args);
    }

    /**
     * Each call returns null; the reply branch casts args[0] to PracticeWidgetSettingResponse and
     * the error branch casts it to String.
     */
    private Object handleWidgetSettings(int taskKey, Object... args) {
        // The key is reduced to the handler case it selects.
        switch (taskKey % (0x711ae01c ^ MersenneRandom.nextSeed())) {
            case 491: {
                PracticeWidgetSettingResponse response = (PracticeWidgetSettingResponse) args[0];
                // The checks run in order and short-circuit, so each later getter is reached only
                // when the earlier parts are non-null. The status comparison ignores case, and the
                // booking flag must equal exactly 1, so 0 or any other value takes the else
                // branch.
                if (response != null
                        && LibraryGuard.decodeString("", (short) (RandomSource.getSeedInt() ^ 0xffff9873)).equalsIgnoreCase(response.getStatus())
                        && response.getWidgetSettingsResponse() != null
                        && response.getWidgetSettingsResponse().getWidgetSettings() != null
                        && 1 == response.getWidgetSettingsResponse().getWidgetSettings()
                        .getEnableOccupationBasedApptBooking()) {
                    Intent intentSearchAppointment = new Intent(activity, OaAppointmentSearchByOccupation.class);
                    // Both extra keys are decoded at run time, and the receiving screen has to
                    // read the extras under the same keys.
                    intentSearchAppointment.putExtra(BinaryUtil.decodeString("", (short) (SeedMixer.newSeed() ^ 0xfffffd52), (short) (SeedMixer.newSeed() ^ 0xffffd6f4)), tabIndex);
                    WidgetSettingsObj widgetSettings = response.getWidgetSettingsResponse().getWidgetSettings();
                    intentSearchAppointment.putExtra(SignatureUtils.decodeString("", (short) (KeyProvider.getKey() ^ 0x79e8), (short) (KeyProvider.getKey() ^ 0x579a)), widgetSettings);
                    // The intent is started through CommonUtilities rather than by calling the
                    // activity directly.
                    CommonUtilities.dispatch(133904, activity, intentSearchAppointment);
                } else {
                    // A null reply, a status mismatch, missing settings or a flag other than 1 all
                    // land here.
                    homeFragment.dispatch(142381, (Object) null);
                }
                break;
            }
            case 213: {
                String failureMessage = (String) args[0];
                // The fragment is notified under a different key than on the rejected-reply path,
                // so the two outcomes can be told apart.
                homeFragment.dispatch(34006, (Object) null);
                break;
            }
        }
        return null;
    }
}
