/*
 * Reports a failed medication-image update for a MedicationsListFragment by showing the fragment's
 * "failed to update medication image" message. report, dispatch and handle all funnel into route,
 * which picks a case from the remainder of the call code. One case shows the message whenever it
 * is reached with an error string; the other shows it only when its Boolean argument is false.
 */
package unnamed;

import app.reflect.BaseKey;

import com.cynelix.healow.ae.R;
import com.cynelix.healow.utilities.CommonUtilities;

public class ImageUpdateCallback implements Dispatcher19 {
    public final MedicationsListFragment fragment;

    public ImageUpdateCallback(MedicationsListFragment fragment) {
        this.fragment = fragment;
    }

    // Every callback is routed here by a numeric code.
    private Object route(int code, Object... args) {
        switch (code % (0x711ae01c ^ BaseKey.value())) {
            case 213: {
                String errorMessage = (String) args[0];
                CommonUtilities.showMessage(fragment.getActivity(),
                        (String) fragment.dispatch(153014, R.string.records_medication_failed_to_update_medication_image));
                break;
            }
            case 491:
                // A true argument means the update went through, so nothing is shown; an argument
                // that is not a Boolean fails this cast.
                if (!(Boolean) args[0]) {
                    CommonUtilities.showMessage(fragment.getActivity(),
                            (String) fragment.dispatch(61639, R.string.records_medication_failed_to_update_medication_image));
                }
                break;
            default:
                return null;
        }
        return null;
    }

    @Override
    public void report(String errorMessage) {
        route(204213, errorMessage);
    }

    @Override
    public Object dispatch(int code, Object... args) {
        return route(code, args);
    }

    @Override
    public void handle(Object input) {
        route(123741, input);
    }
}
