/*
 * Handles every digit key on the PIN screen. A press appends the key's text to a string kept on
 * the owning activity, read and written through CreatePINActivity.access, and lights the matching
 * dot on whichever flipper page is showing. At six digits on the first page, it moves to the
 * confirmation page if a CommonUtilities check accepts the PIN; otherwise it resets and shows an
 * error. At six digits on the second page, it compares the two entries and either submits,
 * possibly through PinCheckCallback, or returns to the first page with a mismatch message.
 */
package com.cynelix.healow.authentication;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.ViewFlipper;

import com.cynelix.healow.ae.R;
import com.cynelix.healow.utilities.CommonUtilities;
import com.cynelix.healow.utilities.Global;

import app.reflect.MersenneRandom;

public class PinKeypadListener implements View.OnClickListener
{
    /**
     * Public so that PinCheckCallback can reach the activity through this listener.
     */
    public final CreatePINActivity owner;

    public PinKeypadListener(final CreatePINActivity owner) {
        this.owner = owner;
    }

    private Object handleAction(final int n, final Object... array) {
        switch (n % (0x711ae01c ^ MersenneRandom.randomInt())) {
            case 1398: {
                final TextView textView = (TextView) array[0];
                // Presses beyond six characters are ignored, so the dot index computed below stays
                // between 0 and 5.
                if (((String) CreatePINActivity.access(197641, this.owner)).length() < 6) {
                    CreatePINActivity.access(91392, this.owner,
                            (String) CreatePINActivity.access(197641, this.owner) + textView.getText());
                    // The length after appending, minus one, is the dot to light; for example, the
                    // third digit lights dot 2.
                    if (((ViewFlipper) CreatePINActivity.access(144515, this.owner)).getDisplayedChild() == 0) {
                        ((ImageView[]) CreatePINActivity.access(95643, this.owner))[((String) CreatePINActivity.access(197641,
                                this.owner)).length() - 1].setBackgroundResource(R.drawable.create_pin_blue_circle);
                        // A full six-digit entry is stored and the flipper advanced only if the
                        // CommonUtilities check accepts it.
                        if (((String) CreatePINActivity.access(197641, this.owner)).length() == 6) {
                            if ((Boolean) CommonUtilities.dispatch(142456, (String) CreatePINActivity.access(197641, this.owner))) {
                                CreatePINActivity.access(31881, this.owner, (String) CreatePINActivity.access(197641, this.owner));
                                ((ViewFlipper) CreatePINActivity.access(144515, this.owner)).setInAnimation(this.owner, R.anim.slide_in_right_to_left);
                                ((ViewFlipper) CreatePINActivity.access(144515, this.owner)).setOutAnimation(this.owner, R.anim.slide_out_right_to_left);
                                ((ViewFlipper) CreatePINActivity.access(144515, this.owner)).showNext();
                                final TextView textView2 = (TextView) this.owner.findViewById(R.id.confirmPinLabel);
                                textView2.setText(this.owner.resolveText(R.string.general_confirm_pin));
                                textView2.setVisibility(View.VISIBLE);
                                // The typed string is emptied so the confirmation page starts
                                // counting dots from 0 again.
                                CreatePINActivity.access(91392, this.owner, "");
                                ((TextView) CreatePINActivity.access(206132, this.owner)).setContentDescription(this.owner.resolveText(R.string.general_createpin_secondpage_new_text));
                            }
                            else {
                                // A rejected first PIN clears both rows and stays on the first
                                // page with an error message.
                                this.owner.resetPinDots();
                                CommonUtilities.dispatch(95652, this.owner, this.owner.resolveText(R.string.general_message_simple_pin_error));
                            }
                        }
                    }
                    else if (((ViewFlipper) CreatePINActivity.access(144515, this.owner)).getDisplayedChild() == 1) {
                        ((ImageView[]) CreatePINActivity.access(46758, this.owner))[((String) CreatePINActivity.access(197641,
                                this.owner)).length() - 1].setBackgroundResource(R.drawable.create_pin_blue_circle);
                        if (((String) CreatePINActivity.access(197641, this.owner)).length() == 6) {
                            // The full confirmation is stored through access before it is compared
                            // with the first entry.
                            CreatePINActivity.access(178510, this.owner, (String) CreatePINActivity.access(197641, this.owner));
                            if (((String) CreatePINActivity.access(74380, this.owner)).equals((String) CreatePINActivity.access(59509, this.owner))) {
                                // If this CommonUtilities check returns false, submission waits
                                // for PinCheckCallback; otherwise the PIN is submitted at once.
                                if (!(Boolean) CommonUtilities.dispatch(85068)) {
                                    final PinCheckCallback attachData = new PinCheckCallback(this);
                                    final int patientId = (Integer) CreatePINActivity.access(74388, this.owner);
                                    // The create flag is read from the intent here, from the same
                                    // extra the activity read in onCreate.
                                    final boolean isCreateAction = this.owner.getIntent().getBooleanExtra(Global.getTagIsPinCreateAction(), false);
                                    CommonUtilities.dispatch(2166, this.owner, patientId, null, null, false, isCreateAction, false, attachData, true);
                                }
                                else {
                                    this.owner.submitNewPin((String) CreatePINActivity.access(59509, this.owner));
                                }
                            }
                            else {
                                ((ViewFlipper) CreatePINActivity.access(144515, this.owner)).setInAnimation(this.owner, R.anim.slide_in_right_to_left);
                                ((ViewFlipper) CreatePINActivity.access(144515, this.owner)).setOutAnimation(this.owner, R.anim.slide_out_right_to_left);
                                ((TextView) this.owner.findViewById(R.id.confirmPinLabel)).setVisibility(View.GONE);
                                ((ViewFlipper) CreatePINActivity.access(144515, this.owner)).showPrevious();
                                // On a mismatch the flipper steps back and both rows are cleared,
                                // so the user must type both PINs again.
                                this.owner.resetPinDots();
                                final TextView textView4 = (TextView) this.owner.findViewById(R.id.txtPinMismatch);
                                textView4.setText(this.owner.resolveText(R.string.general_pin_mismatch));
                                textView4.setVisibility(View.VISIBLE);
                                ((TextView) CreatePINActivity.access(206132, this.owner)).setContentDescription(this.owner.resolveText(R.string.general_createpin_firstpage_new_text));
                            }
                        }
                    }
                }
                return null;
            }
            default: {
                return null;
            }
        }
    }

    public Object dispatch(final int code, final Object... input) {
        return this.handleAction(code, input);
    }

    @Override
    public void onClick(final View view) {
        // The clicked view is later cast to TextView, so this listener must only be attached to
        // TextView keys.
        this.handleAction(88523, view);
    }
}
