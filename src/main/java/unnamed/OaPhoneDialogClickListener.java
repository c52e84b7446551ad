/*
 * Forwards dialog button clicks to the OaPhoneNoVerificationActvity stored at construction.
 * onClick packs the dialog and button index and routes them through handleClick. For the matching
 * selector remainder, handleClick calls the activity's static dispatcher with the stored activity.
 */
package unnamed;

import android.content.DialogInterface;

import com.cynelix.healow.modules.openaccess.OaPhoneNoVerificationActvity;

import app.reflect.MersenneRandom;

public final class OaPhoneDialogClickListener implements DialogInterface.OnClickListener {
  public final OaPhoneNoVerificationActvity activity;

  public OaPhoneDialogClickListener(OaPhoneNoVerificationActvity activity) {

    this.activity = activity;
  }

  private Object handleClick(int token, Object... payload) {
    switch (token % (0x711ae01c ^ MersenneRandom.randomInt())) {
      case 1397:
        DialogInterface dialog = (DialogInterface) payload[0];
        int which = (Integer) payload[1];
        OaPhoneNoVerificationActvity.dispatchStatic(172129, activity, dialog, which);
        break;
    }
    return null;
  }

  public Object invoke(int token, final Object... args) {
    return handleClick(token, args);
  }

  @Override
  public final void onClick(DialogInterface dialog, int which) {
    handleClick(77897, dialog, which);
  }
}
