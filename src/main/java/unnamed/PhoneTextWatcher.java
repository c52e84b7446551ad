/*
 * Reformats a phone number in an EditText as the user types. afterTextChanged routes into
 * handleEvent, whose switch picks a branch by the opcode's remainder against a constant mixed with
 * MersenneRandom.randomInt(). That branch replaces the text with the result of
 * CommonUtilities.dispatch and moves the cursor to the end. The before- and on-change branches
 * only unbox their arguments, and a static initializer requests an as-you-type formatter in the
 * background.
 */
package unnamed;

import android.text.Editable;
import android.text.TextWatcher;
import android.widget.EditText;

import com.cynelix.healow.utilities.CommonUtilities;
import com.google.i18n.phonenumbers.PhoneNumberUtil;

import java.util.Locale;

import app.reflect.MersenneRandom;

public class PhoneTextWatcher implements TextWatcher {
    public final EditText editText;
    /**
     * True only while handleEvent writes the field; setText fires this watcher again
     * synchronously, and without the guard each rewrite would trigger another rewrite.
     */
    public boolean updating;

    static {
        // Runs once at class load; the background task asks PhoneNumberUtil for an as-you-type
        // formatter for the default locale's country and keeps nothing it returns.
        new TaskBase() {
            @Override
            public Object dispatch(int opcode, Object... args) {
                return runTask(opcode, args);
            }

            private Object runTask(int opcode, Object... args) {
                int index = opcode % (1897586716 ^ MersenneRandom.randomInt());
                switch (index) {
                    case 1:
                        Void[] params = (Void[]) args[0];
                        try {
                            PhoneNumberUtil.getInstance().getAsYouTypeFormatter(Locale.getDefault().getCountry());
                        } catch (RuntimeException ignored) {
                        }
                        return null;
                    case 4:
                        return (Void) dispatch(74376, (Object) ((Void[]) args[0]));
                    default:
                        // Any remainder not handled here falls through to TaskBase's own dispatch.
                        return super.dispatch(index, args);
                }
            }

            @Override
            public Object doInBackground(Object[] params) {
                // params is wrapped in a new Object array so runTask receives the whole array as
                // args[0].
                return runTask(17004, new Object[]{params});
            }
        }.execute((Void[]) new Void[0]);
    }

    public PhoneTextWatcher(EditText editText) {
        this.editText = editText;
    }

    private Object handleEvent(int opcode, Object... args) {
        switch (opcode % (1897586716 ^ MersenneRandom.randomInt())) {
            case 383:
                Editable s = (Editable) args[0];
                // The flag is cleared only after setText and setSelection finish, so both nested
                // change events see updating as true and do nothing.
                if (!this.updating) {
                    this.updating = true;
                    String formattedNumber = (String) CommonUtilities.dispatch(148852, s.toString());
                    this.editText.setText(formattedNumber);
                    EditText editText = this.editText;
                    // Places the cursor after the last character of the new text, for example at
                    // 14 for a 14-character formatted number.
                    editText.setSelection(editText.getText().length());
                    this.updating = false;
                    break;
                }
                break;
            case 466:
                CharSequence beforeText = (CharSequence) args[0];
                ((Integer) args[1]).intValue();
                ((Integer) args[2]).intValue();
                ((Integer) args[3]).intValue();
                break;
            case 1570:
                CharSequence changedText = (CharSequence) args[0];
                ((Integer) args[1]).intValue();
                ((Integer) args[2]).intValue();
                ((Integer) args[3]).intValue();
                break;
        }
        return null;
    }

    public Object dispatch(int opcode, Object... args) {
        return handleEvent(opcode, args);
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {
        handleEvent(91841, s, Integer.valueOf(start), Integer.valueOf(count), Integer.valueOf(after));
    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
        handleEvent(1570, s, Integer.valueOf(start), Integer.valueOf(before), Integer.valueOf(count));
    }

    @Override
    public void afterTextChanged(Editable s) {
        handleEvent(62008, s);
    }
}
