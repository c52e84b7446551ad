/*
 * Handles the reply to a slot request for one date and column of the provider profile screen.
 * handle checks the reply's status, copies into the reply the provider values that
 * AppointmentSlotsCallback.handle stored on the owner, and has the owner add slot cells for
 * slotTag's date and column. Any failure shows the availability-failure text through
 * CommonUtilities.dispatch. Both handle and report clear owner.endReached first, so the flag is
 * reset whichever way the request ends.
 */
package com.cynelix.healow.modules.openaccess;

import android.widget.RelativeLayout;

import com.cynelix.healow.ae.R;
import com.cynelix.healow.pojo.openaccess.ProviderAppointmentSlotsResponse;
import com.cynelix.healow.pojo.openaccess.ProviderApptSlotsResponse;
import com.cynelix.healow.utilities.CommonUtilities;

import app.reflect.EnvironmentChecks;
import app.reflect.KeyProviderXk;
import app.reflect.MersenneRandom;

import unnamed.Dispatcher19;

public class AppointmentBookingCallback implements Dispatcher19 {

    public final ProviderProfileActivity owner;
    public final RelativeLayout layout;
    public final ProviderProfileActivity.SlotTag slotTag;

    public AppointmentBookingCallback(ProviderProfileActivity owner, ProviderProfileActivity.SlotTag slotTag, RelativeLayout layout) {
        this.owner = owner;
        this.slotTag = slotTag;
        this.layout = layout;
    }

    @Override
    public void handle(Object response) {
        owner.endReached = false;
        final ProviderAppointmentSlotsResponse slotsResponse = (ProviderAppointmentSlotsResponse) response;
        // Only a non-null reply whose status equals the decoded value counts as success; a null
        // reply or any other status takes the failure branch.
        if(slotsResponse!=null && EnvironmentChecks.decode("", (short) (KeyProviderXk.key() ^ 0x1c0c), (short) (KeyProviderXk.key() ^ 0x699c)).equals(slotsResponse.getStatus())){
            final ProviderApptSlotsResponse astResponse = slotsResponse.getResponse();
            if(astResponse!=null){
                // owner.sessionId and owner.practiceName go into the provider first and last name
                // setters, the reverse of how AppointmentSlotsCallback.handle fills those owner
                // fields.
                astResponse.setProviderFname(owner.sessionId);
                astResponse.setProviderLname(owner.practiceName);
                astResponse.setFacilityDetails(owner.selectedFacility);
            }
            // Runs whenever the status matched, even when getResponse returned null and nothing
            // was copied.
            owner.addSlotCells(slotTag.date,slotTag.column, slotsResponse, layout);
        } else {
            CommonUtilities.dispatch(95652,owner,owner.resolveText(R.string.open_access_appt_availibility_failure_msg));
        }

    }

    @Override
    public void report(String errorMsg) {
        owner.endReached = false;
        if (errorMsg == null) {
            errorMsg = owner.resolveText(R.string.open_access_appt_availibility_failure_msg);
        }
        CommonUtilities.dispatch(95652,owner,errorMsg);
    }

    // routes encoded call codes to the handlers above
    @Override
    public Object dispatch(int i, Object... os) {
        switch (i % (0x711ae01c ^ MersenneRandom.key())) {
            case 213:
                report((String) os[0]);
                break;
            case 491:
                handle(os[0]);
                break;
            default:
                return null;
        }
        return null;
    }
}
