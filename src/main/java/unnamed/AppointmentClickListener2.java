/*
 * Passes a click on an appointment-availability row on to the provider list adapter. The
 * constructor stores the adapter and one availability record. onClick hands the clicked view to
 * dispatchClick, which picks a branch by the remainder of its selector. The matching branch passes
 * the adapter, the availability record and the view to a static adapter method.
 */
package unnamed;

import android.view.View;

import reflect.DispatchKey;

import com.cynelix.healow.modules.openaccess.AvailableAppointmentsProvidersActivity;
import com.cynelix.healow.pojo.openaccess.AppointmentAvailability;

public final class AppointmentClickListener2 implements View.OnClickListener
{
    public final AvailableAppointmentsProvidersActivity.ProviderListAdapter activityHandler;
    public final AppointmentAvailability availability;
    
    public AppointmentClickListener2(final AvailableAppointmentsProvidersActivity.ProviderListAdapter activityHandler, final AppointmentAvailability availability) {
        this.activityHandler = activityHandler;
        this.availability = availability;
    }
    
    private Object dispatchClick(final int i, final Object... array) {
        // The divisor comes from DispatchKey at run time, so case labels match remainders rather
        // than raw selectors; any remainder other than 1398 does nothing and returns null.
        switch (i % (0x711ae01c ^ DispatchKey.value())) {
            default: {
                return null;
            }
            case 1398: {
                AvailableAppointmentsProvidersActivity.ProviderListAdapter.dispatchAdapter(182754, this.activityHandler, this.availability, (View)array[0]);
                return null;
            }
        }
    }
    
    public Object dispatch(final int n, final Object... array) {
        return this.dispatchClick(n, array);
    }
    
    @Override
    public final void onClick(final View view) {
        this.dispatchClick(22648, view);
    }
}
