/*
 * Handles the reply to a provider's availability request for a start date. On a matching status it
 * passes slotDate and a pattern built in handle to DateUtils.dispatch and stores the returned
 * string as the first slot date. It then saves the provider names and facility onto the owner and
 * attaches the reply to owner.availability. Finally it either draws the availability table or,
 * when asked to look ahead and no day has slots, requests availability again from the reply's next
 * appointment date, parsed with the same pattern. Failures show the availability-failure message.
 */
package com.cynelix.healow.modules.openaccess;

import android.widget.RelativeLayout;

import com.cynelix.healow.ae.R;
import com.cynelix.healow.pojo.openaccess.ApptSlot;
import com.cynelix.healow.pojo.openaccess.ApptSlotListItem;
import com.cynelix.healow.pojo.openaccess.FacilityDetails;
import com.cynelix.healow.pojo.openaccess.ProviderAppointmentSlotsResponse;
import com.cynelix.healow.pojo.openaccess.ProviderApptSlotsResponse;
import com.cynelix.healow.pojo.openaccess.WidgetSettingsObj;
import com.cynelix.healow.utilities.CommonUtilities;

import java.util.Date;
import java.util.List;

import reflect.CharCursor;
import app.reflect.Codec2;
import app.reflect.LibraryGuard;
import app.reflect.MersenneRandom;
import app.reflect.SeedMixer;

import unnamed.DateUtils;
import unnamed.Dispatcher19;
import unnamed.TextUtils2;

public class AppointmentSlotsCallback implements Dispatcher19 {

    public final boolean useNextDate;
    public final Date slotDate;
    public final ProviderProfileActivity owner;
    public final RelativeLayout layout;
    public final FacilityDetails facility;
    public final String providerNpi;

    public AppointmentSlotsCallback(ProviderProfileActivity owner, Date slotDate, boolean useNextDate, RelativeLayout layout, FacilityDetails facility, String providerNpi) {
        this.owner = owner;
        this.slotDate = slotDate;
        this.useNextDate = useNextDate;
        this.layout = layout;
        this.facility = facility;
        this.providerNpi = providerNpi;
    }

    @Override
    public void handle(Object response) {
        final ProviderAppointmentSlotsResponse slotsResponse = (ProviderAppointmentSlotsResponse) response;
        if(slotsResponse!=null && LibraryGuard.decode("", (short) (SeedMixer.key() ^ 0xffffe101)).equals(slotsResponse.getStatus())){
            // decode the date pattern
            final short patternKey = (short) (MersenneRandom.key() ^ 0xffff88d3);
            final short patternStep = (short) (MersenneRandom.key() ^ 0xffffaa53);
            // One char is written per char the cursor yields, each mapped inside its own Codec2
            // with a position-based offset; since * binds tighter than ^, that offset is (length *
            // patternStep) ^ patternKey.
            final int[] chars = new int["".length()];
            final CharCursor cursor = new CharCursor("");
            int length = 0;
            while (cursor.hasNext()) {
                final int current = cursor.next();
                final Codec2 codec = Codec2.of(current);
                chars[length] = codec.charAt((length * patternStep ^ patternKey) + codec.indexOf(current));
                length++;
            }
            final String datePattern = new String(chars, 0, length);
            slotsResponse.setFirstApptSlotDate((String) DateUtils.dispatch(59509, slotDate, datePattern));
            final ProviderApptSlotsResponse astResponse = slotsResponse.getResponse();
            if(astResponse!=null){
                owner.sessionId = astResponse.getProviderFname();
                owner.practiceName = astResponse.getProviderLname();
                owner.selectedFacility = astResponse.getFacilityDetails();
                // Fills degree from the owner, while the three lines above move values the other
                // way, into owner fields that AppointmentBookingCallback.handle later copies back
                // into its replies.
                astResponse.setDegree(owner.degree);
            }
            // owner.availability must already be set, because this call is made on it with no null
            // check.
            owner.availability.setSearchResponse(slotsResponse);
            Date nextDate = null;
            if(useNextDate && astResponse!=null){
                final List<ApptSlot> apptSlots = astResponse.getApptSlots();
                boolean availabilityFound = false;
                if(apptSlots!=null && !apptSlots.isEmpty()){
                    // Stops at the first ApptSlot whose inner list is non-empty; availabilityFound
                    // is overwritten on each pass, so it ends true only if some slot had items.
                    // Example: three slots that all have empty lists leave it false.
                    for(ApptSlot slot: apptSlots) {
                        final List<ApptSlotListItem> apptSlotListItems = slot.getApptSlots();
                        availabilityFound = apptSlotListItems != null && !apptSlotListItems.isEmpty();
                        if (availabilityFound) {
                            break;
                        }
                    }
                }
                // nextDate stays null when a slot had items, when useNextDate is false, or when
                // getNextApptDate has no text.
                if (!availabilityFound && TextUtils2.hasText(astResponse.getNextApptDate())) {
                    nextDate = DateUtils.parseDate(astResponse.getNextApptDate(), datePattern);
                }
            }
            final WidgetSettingsObj widgetSettings = (WidgetSettingsObj) ProviderProfileActivity.dispatchStatic(21265, owner);
            // With occupation-based booking enabled (value 1) the table is drawn at once and any
            // nextDate is ignored; a null settings object falls through to the nextDate check.
            // Only the middle branch sends a new request instead of drawing.
            if(widgetSettings!=null && widgetSettings.getEnableOccupationBasedApptBooking()==1){
                owner.buildAvailabilityTable(slotsResponse, layout, facility, providerNpi);
            } else if (nextDate != null) {
                owner.loadAvailabilities(facility, nextDate, layout, false, providerNpi);
            } else {
                owner.buildAvailabilityTable(slotsResponse, layout, facility, providerNpi);
            }
        } else {
            CommonUtilities.showMessage(owner, owner.resolveText(R.string.open_access_appt_availibility_failure_msg));
        }
    }

    @Override
    public void report(String errorMsg) {
        if (errorMsg == null) {
            errorMsg = owner.resolveText(R.string.open_access_appt_availibility_failure_msg);
        }
        CommonUtilities.showMessage(owner,errorMsg);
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
