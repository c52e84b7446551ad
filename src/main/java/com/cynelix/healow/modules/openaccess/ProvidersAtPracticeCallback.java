/*
 * Handles one page of providers at a practice while the profile screen looks for a single provider
 * at a single facility. handle stores the reply's search parameters on the owner and looks for an
 * availability whose provider NPI and facility id both match. It then loads the profile, asks for
 * the next page, or shows an error and closes the screen. Further pages are requested through
 * owner.searchProvidersAtPractice, so the search continues page by page until a match is found or
 * getMore is false.
 */
package com.cynelix.healow.modules.openaccess;

import android.app.Dialog;

import com.cynelix.healow.ae.R;
import com.cynelix.healow.pojo.openaccess.AppointmentAvailability;
import com.cynelix.healow.pojo.openaccess.FacilityDetails;
import com.cynelix.healow.pojo.openaccess.ProvidersAtPracticeResponse;
import com.cynelix.healow.pojo.openaccess.ProvidersAtPracticeWebResponse;
import com.cynelix.healow.utilities.CommonUtilities;

import java.util.List;

import app.reflect.MersenneRandom;
import app.reflect.PayloadUtil;
import app.reflect.RandomSource;

import unnamed.CrashHandler;
import unnamed.DialogFactory;
import unnamed.Dispatcher19;

public class ProvidersAtPracticeCallback implements Dispatcher19 {

    public final ProviderProfileActivity owner;
    public final String facilityId;
    public final String providerNpi;
    public final String visitType;

    public ProvidersAtPracticeCallback(ProviderProfileActivity owner, String providerNpi, String facilityId, String visitType) {
        this.owner = owner;
        this.providerNpi = providerNpi;
        this.facilityId = facilityId;
        this.visitType = visitType;
    }

    @Override
    public void handle(Object response) {
        final ProvidersAtPracticeWebResponse webResponse = (ProvidersAtPracticeWebResponse) response;
        final ProvidersAtPracticeResponse providersAtPracticeResponse = webResponse != null ? webResponse.getResponse() : null;
        // Overwritten on every reply, and set to null when the reply or its body is missing.
        owner.searchParams = providersAtPracticeResponse !=null? providersAtPracticeResponse.getSearchParams():null;
        final List<AppointmentAvailability> apptAvailabilities = providersAtPracticeResponse !=null? providersAtPracticeResponse.getApptAvailabilities():null;
        if(apptAvailabilities!=null){
            for(AppointmentAvailability availability: apptAvailabilities){
                if(providerNpi!=null && providerNpi.equalsIgnoreCase(availability.getProviderNPI())){
                    final FacilityDetails facilityDetails = availability.getFacilityDetails();
                    // Both checks ignore case; the facility id is compared with the apuId turned
                    // into a string, and the first match wins.
                    if(facilityDetails!=null && facilityId!=null && facilityId.equalsIgnoreCase(String.valueOf(facilityDetails.getApuId()))){
                        owner.availability = availability;
                        break;
                    }
                }
            }
        }
        // owner.availability is assigned here only on a match and is never cleared, so a value set
        // before this reply also counts. Example: misses on two pages that both report more raise
        // owner.page twice before a third reply matches.
        if(owner.availability!=null){
            owner.loadProfile();
        }else if(providersAtPracticeResponse!=null && providersAtPracticeResponse.getMore()){
            owner.page+=1;
            owner.searchProvidersAtPractice(facilityId, providerNpi, visitType);
        }else{
            CommonUtilities.showMessage(owner, owner.resolveText(R.string.open_access_provider_profile_access_error));
            owner.finish();
        }
    }

    @Override
    public void report(String errorMsg) {
        if (errorMsg == null) {
            errorMsg = owner.resolveText(R.string.open_access_problem_fetching_providers_alert);
            // Only the fallback message is logged; a message supplied by the caller is shown
            // without logging.
            CrashHandler.logMessage(PayloadUtil.decode("", (short) (RandomSource.key() ^ 0xffffcffc)), errorMsg);
        }
        final Dialog alert = (Dialog) DialogFactory.createDialog(172131, errorMsg, owner);
        CommonUtilities.dispatch(8517,owner,alert);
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
