/*
 * Relays radio-group selection changes to ProviderProfileActivity's static dispatcher. It bundles
 * the activity, facility details, layout container and key captured at construction with the group
 * and the checked id. onCheckedChanged boxes the id into the varargs array, and dispatch unboxes
 * it again.
 */
package unnamed;

import android.widget.RadioGroup;
import android.widget.RelativeLayout;

import com.cynelix.healow.modules.openaccess.ProviderProfileActivity;
import com.cynelix.healow.pojo.openaccess.FacilityDetails;

import app.reflect.MersenneRandom;

public final class FacilityCheckedListener implements RadioGroup.OnCheckedChangeListener {
    public final ProviderProfileActivity activity;
    public final FacilityDetails facility;
    public final RelativeLayout container;
    public final String facilityKey;

    public FacilityCheckedListener(ProviderProfileActivity activity, FacilityDetails facility,
        RelativeLayout container, String facilityKey) {
      this.activity = activity;
      this.facility = facility;
      this.container = container;
      this.facilityKey = facilityKey;
    }

    @Override
    public final void onCheckedChanged(RadioGroup group, int checkedId) {
      dispatch(188393 /*0x2dfe9*/, group, checkedId);
    }

    public Object dispatch(int selector, Object... args) {
      switch (selector % (0x711ae01c ^ MersenneRandom.randomInt())) {
        case 1393: {
          RadioGroup arg0 = (RadioGroup) args[0];
          // args[1] arrives as an Integer boxed by onCheckedChanged; a null here would throw
          // NullPointerException on unboxing.
          int arg1 = (Integer) args[1];
          // The four captured fields come before the event arguments, so the receiving dispatcher
          // sees six arguments in this order.
          ProviderProfileActivity.dispatchStatic(31922 /*0x7cb2*/, this.activity, this.facility, this.container, this.facilityKey, arg0, arg1);
          return null;
        }
      }
      return null;
    }
  }
