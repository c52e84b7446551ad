/*
 * Handles taps on the three buttons of the rating dialog. Every tap first passes the dialog to
 * CommonUtilities.dispatch and then acts by view id. The rate button routes through IntentRouter
 * and passes true through runRatingAction. The remind button passes five rebuilt strings through
 * runRatingAction with the same key the cancel listener uses, and the decline button passes true
 * like the rate button. onClick enters the private handler with a fixed key, and dispatch lets
 * callers pick the key.
 */
package unnamed;

import android.app.Activity;
import android.app.Dialog;
import android.view.View;

import com.cynelix.healow.ae.R;
import com.cynelix.healow.utilities.CommonUtilities;

import app.reflect.BinaryUtils;
import reflect.CharCodec;
import reflect.CharCursor;
import unnamed.KeyProvider;
import app.reflect.MersenneRandom;
import reflect.OffsetDecoder;
import app.reflect.PcgRandom;
import app.reflect.Seeds;
import reflect.ShiftDecoder;
import reflect.ValueProvider;

public class RatingClickListener implements View.OnClickListener {
    /**
     * The dialog this listener serves. It is handed to CommonUtilities before any button-specific
     * work.
     */
    public final Dialog dialog;
    /**
     * The activity passed to IntentRouter and to every runRatingAction call.
     */
    public final Activity hostActivity;

    public RatingClickListener(Dialog dialog, Activity activity) {
        this.dialog = dialog;
        this.hostActivity = activity;
    }

    private Object handleClick(int handlerKey, Object... args) {
        switch (handlerKey % (0x711ae01c ^ MersenneRandom.randomInt())) {
            case 1398:
                {
                    View view = (View) args[0];
                    // This runs for every tap, before the id check, so all three buttons first act
                    // on the dialog the same way.
                    CommonUtilities.dispatch(38340, dialog);
                    // A view whose id matches none of the three buttons gets only the dialog call
                    // above.
                    if (view.getId() == R.id.rateTheHealowApp) {
                        IntentRouter.routeIntent(140251, hostActivity);
                        AppRatingHelper.runRatingAction(2128, hostActivity, true);
                    } else if (view.getId() == R.id.remindMeLater) {
                        AppRatingHelper.runRatingAction(80752, hostActivity, BinaryUtils.decodeString("", (short) (KeyProvider.nextKey() ^ 0x24c5)));
                        short firstKey = (short) (KeyProvider.nextKey() ^ 0x44c0);
                        int[] firstCodes = new int["".length()];
                        CharCursor firstCursor = new CharCursor("");
                        int firstLength = 0;
                        while (firstCursor.hasNext()) {
                            int ch = firstCursor.next();
                            CharCodec codec = CharCodec.forChar(ch);
                            // Three times firstKey plus the position is added to each code.
                            firstCodes[firstLength] = codec.charOf(firstKey + firstKey + firstKey + firstLength + codec.codeOf(ch));
                            firstLength++;
                        }
                        AppRatingHelper.runRatingAction(80752, hostActivity, new String(firstCodes, 0, firstLength));
                        short secondKey = (short) (PcgRandom.getIntValue() ^ 0xffff941e);
                        int[] secondCodes = new int["".length()];
                        CharCursor secondCursor = new CharCursor("");
                        int secondLength = 0;
                        while (secondCursor.hasNext()) {
                            int ch = secondCursor.next();
                            CharCodec codec = CharCodec.forChar(ch);
                            // secondKey plus the position is added to each code.
                            secondCodes[secondLength] = codec.charOf(secondKey + secondLength + codec.codeOf(ch));
                            secondLength++;
                        }
                        AppRatingHelper.runRatingAction(80752, hostActivity, new String(secondCodes, 0, secondLength));
                        AppRatingHelper.runRatingAction(80752, hostActivity, ShiftDecoder.decode("", (short) (ValueProvider.nextValue() ^ 0xffff8e51)));
                        AppRatingHelper.runRatingAction(80752, hostActivity,
                                OffsetDecoder.decodeValue("", (short) (Seeds.seedInt() ^ 0x2c69),
                                (short) (Seeds.seedInt() ^ 0x2152)));
                    } else if (view.getId() == R.id.noThanks) {
                        // This is the same runRatingAction call as the rate button's, but without
                        // the IntentRouter step.
                        AppRatingHelper.runRatingAction(2128, hostActivity, true);
                    }
                    return null;
                }
            default:
                return null;
        }
    }

    public Object dispatch(int handlerKey, Object... args) {
        return handleClick(handlerKey, args);
    }

    @Override
    public void onClick(View view) {
        // The tapped view is passed as args[0], and the handler's return value is ignored.
        handleClick(67273, view);
    }
}
