/*
 * Builds the app's standard dialogs from one selector-driven factory. These are two themed,
 * title-less dialogs with a caller-given layout, and a date picker and a time picker seeded from a
 * Calendar. dispatchStatic, dispatch and invoke all forward to createDialog. The branch there
 * depends on the selector's remainder against a MersenneRandom-derived divisor, and other
 * remainders give null.
 */
package unnamed;

import android.app.DatePickerDialog;
import android.app.Dialog;
import android.app.TimePickerDialog;
import android.content.Context;
import android.view.ContextThemeWrapper;

import app.reflect.MersenneRandom;

import com.cynelix.healow.ae.R;

import java.util.Calendar;

public abstract class DialogFactory2 {
    // the same entry point under the names its callers use
    public static Object dispatchStatic(int op, Object... args) {
        return createDialog(op, args);
    }

    public static Object createDialog(int selector, Object... args) {
        switch (selector % (0x711AE01C ^ MersenneRandom.randomInt())) {
            case 1:
                Context context1 = (Context) args[0];
                Integer layout = (Integer) args[1];
                Dialog dialog1 = new Dialog(new ContextThemeWrapper(context1, R.style.HealowTheme_Dialog));
                // Feature 1 is Window.FEATURE_NO_TITLE. It must be requested before
                // setContentView, or Android throws.
                dialog1.requestWindowFeature(1);
                dialog1.setContentView(layout.intValue());
                return dialog1;
            case 2:
                Context context2 = (Context) args[0];
                DatePickerDialog.OnDateSetListener listener = (DatePickerDialog.OnDateSetListener) args[1];
                Calendar calendar = (Calendar) args[2];
                // Calendar fields 1, 2 and 5 are YEAR, MONTH and DAY_OF_MONTH. MONTH is
                // zero-based, as DatePickerDialog expects, so March passes 2.
                DatePickerDialog dialog2 = new DatePickerDialog(context2, R.style.MaterialDatePickerDialog, listener, calendar.get(1), calendar.get(2), calendar.get(5));
                return dialog2;
            case 3:
                Context context3 = (Context) args[0];
                Integer layout3 = (Integer) args[1];
                Dialog dialog3 = new Dialog(new ContextThemeWrapper(context3, R.style.HealowDialogThemeNoTitle));
                // Same no-title request as the first branch, for the same ordering reason; only
                // the theme differs.
                dialog3.requestWindowFeature(1);
                dialog3.setContentView(layout3.intValue());
                return dialog3;
            case 4:
                Context context4 = (Context) args[0];
                TimePickerDialog.OnTimeSetListener listener2 = (TimePickerDialog.OnTimeSetListener) args[1];
                Calendar calendar2 = (Calendar) args[2];
                // Fields 11 and 12 are HOUR_OF_DAY and MINUTE. false selects the 12-hour clock, so
                // 14:30 shows as 2:30 PM.
                TimePickerDialog dialog4 = new TimePickerDialog(context4, R.style.MaterialTimePickerDialog, listener2, calendar2.get(11), calendar2.get(12), false);
                dialog4.setTitle("");
                return dialog4;
        }
        return null;
    }

    // the same entry point under the name its callers use
    public static Object dispatch(int op, Object... args) {
        return createDialog(op, args);
    }

    // the same entry point under the name its callers use
    public static Object invoke(int op, Object... args) {
        return createDialog(op, args);
    }
}
