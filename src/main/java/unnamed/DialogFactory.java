/*
 * Builds the app's dialogs: a non-cancelable loading spinner, a two-button prompt, OK-only message
 * dialogs, and single-choice or list pickers. Every public method funnels into createDialog, which
 * reduces an integer code modulo a key-derived divisor and picks a branch. That branch casts its
 * positional args by index, so callers must pass arguments in exactly the order it reads them.
 * Each branch wires its buttons to listener classes in this package that keep a reference to the
 * dialog they act on. The dialog is returned unshown, or null when the remainder matches no
 * branch.
 */
package unnamed;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.view.ContextThemeWrapper;
import android.view.View;
import android.view.Window;
import android.widget.TextView;

import com.cynelix.healow.HealowApplication;
import com.cynelix.healow.ae.R;
import com.cynelix.healow.utilities.CommonUtilities;

import java.util.List;

import runtime.DispatchKey;

public abstract class DialogFactory {

    /**
     * Passes its six arguments unchanged and in order, so the selected branch must cast them as
     * Activity, String, List, Integer, listener and View.
     */
    public static Dialog createOptionsDialog(final Activity activity, String title,
                                             List items,
                                             int checkedItem,
                                             SingleChoiceDialog.OnItemChosenListener listener,
                                             final View targetView) {
        return (Dialog) createDialog(106253, activity, title, items, checkedItem, listener, targetView);
    }

    /**
     * Returns the transparent spinner dialog; the single Context is the only argument its branch
     * reads.
     */
    public static Dialog createLoadingDialog(final Context ctx) {
        return (Dialog) createDialog(8508, ctx);
    }

    // the loading dialog under the names its callers use
    public static Dialog createProgressDialog(final Context ctx) {
        return createLoadingDialog(ctx);
    }

    public static Dialog create(final Context ctx) {
        return createLoadingDialog(ctx);
    }

    /**
     * A wrong argument count or type surfaces as ArrayIndexOutOfBoundsException or
     * ClassCastException, not as a null result.
     */
    public static Object createDialog(int seed, Object... args) {
        Dialog dialog;
        switch (seed % (0x711ae01c ^ DispatchKey.value())) {
            case 8: {
                Context ctx = (Context) args[0];
                dialog = new Dialog(ctx, R.style.HealowTheme_Dialog_TransparentBackground);
                // Android requires window features to be requested before setContentView, hence
                // this order in every branch.
                dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
                // Not cancelable, so the back key cannot close the spinner; only code that
                // dismisses it ends it.
                dialog.setCancelable(false);
                dialog.setContentView(R.layout.loading_dialog_custom);
                // Both listeners look up imgLoadingAnim in this dialog when it is shown or
                // dismissed, so the layout must hold that image with an AnimationDrawable.
                dialog.setOnShowListener(new LoadingShowListener(dialog));
                dialog.setOnDismissListener(new LoadingDismissListener(dialog));
                break;
            }
            // Two-action prompt taking eight args: context, title, message, primary label,
            // secondary label, primary listener, secondary listener and a Boolean highlight flag.
            // The flag is unboxed, so null fails.
            case 9: {
                Context ctx = (Context) args[0];
                final String title = (String) args[1];
                CharSequence message = (CharSequence) args[2];
                final String actionPrimary = (String) args[3];
                final String actionSecondary = (String) args[4];
                DialogInterface.OnClickListener btnPrimaryListener =
                        (DialogInterface.OnClickListener) args[5];
                DialogInterface.OnClickListener btnSecondaryListener =
                        (DialogInterface.OnClickListener) args[6];
                boolean primaryHighlighted = (Boolean) args[7];

                // Use supplied context, or fall back to application.
                if (ctx == null)
                    ctx = (HealowApplication) HealowApplication.dispatchStatic(148799);

                dialog = new Dialog(new ContextThemeWrapper(ctx, R.style.HealowTheme_Dialog_NoBackground));
                dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
                // Replaces the window background with a transparent one, so only the layout's own
                // views are painted.
                dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
                dialog.setContentView(R.layout.dialog_two_actions);

                // The dispatch result is cast to Boolean, so TextUtils2 must return a Boolean for
                // this code or the cast fails; a true result hides the title view.
                if ((Boolean) TextUtils2.dispatch(136003, title))
                    dialog.findViewById(R.id.title).setVisibility(View.GONE);
                else
                    ((TextView) dialog.findViewById(R.id.title)).setText(title);

                ((TextView) dialog.findViewById(R.id.message)).setText(message);

                // Default listeners where none were given
                if (btnPrimaryListener == null)
                    btnPrimaryListener = new DefaultDismissListener();
                // A secondary default is only made when a second label exists. Without one the
                // second button is hidden below, so a null secondary listener is never reached.
                if (actionSecondary != null && btnSecondaryListener == null)
                    btnSecondaryListener = new SecondaryDismissListener();

                // Set button listeners.
                View.OnClickListener onClickListener = new TwoActionClickListener(
                        btnPrimaryListener, dialog, btnSecondaryListener);

                // One shared click listener serves both buttons and tells them apart by view id.
                // With the flag set, the highlighted button is used as the layout presents it.
                // Otherwise that button is hidden and the plain action1 button is shown instead.
                TextView action1 = null;
                if (primaryHighlighted) {
                    action1 = (TextView) dialog.findViewById(R.id.action1Highlight);
                } else {
                    dialog.findViewById(R.id.action1Highlight).setVisibility(View.GONE);
                    action1 = (TextView) dialog.findViewById(R.id.action1);
                    action1.setVisibility(View.VISIBLE);
                }

                action1.setText(actionPrimary);
                action1.setOnClickListener(onClickListener);

                // A null secondary label removes the second button entirely rather than showing it
                // blank.
                if (actionSecondary != null) {
                    final TextView action2 = (TextView) dialog.findViewById(R.id.action2);
                    action2.setText(actionSecondary);
                    action2.setOnClickListener(onClickListener);
                } else {
                    dialog.findViewById(R.id.action2).setVisibility(View.GONE);
                }
                break;
            }
            // Titled OK dialog taking context, title, message, OK label and an optional listener;
            // the message goes through CommonUtilities.toSpanned before display.
            case 5: {
                Context ctx = (Context) args[0];
                final String title = (String) args[1];
                final String message = (String) args[2];
                final String okButton = (String) args[3];
                final DialogInterface.OnClickListener listener =
                        (DialogInterface.OnClickListener) args[4];

                // Use supplied context, or fall back to application.
                if (ctx == null)
                    ctx = (HealowApplication) HealowApplication.dispatchStatic(148799);

                dialog = new Dialog(new ContextThemeWrapper(ctx, R.style.HealowTheme_Dialog_NoBackground));
                dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
                dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
                dialog.setContentView(R.layout.dialog_message_ok);

                if ((Boolean) TextUtils2.dispatch(136003, title))
                    dialog.findViewById(R.id.title).setVisibility(View.GONE);
                else
                    ((TextView) dialog.findViewById(R.id.title)).setText(title);

                ((TextView) dialog.findViewById(R.id.message)).setText(
                        CommonUtilities.toSpanned(message));

                final TextView btnOk = (TextView) dialog.findViewById(R.id.ok);
                // A null OK label falls back to the general_ok string from the application's
                // resources.
                btnOk.setText(okButton == null ?
                        ((HealowApplication) HealowApplication.dispatchStatic(148799)).getResourceString(R.string.general_ok) :
                        okButton);
                // Forwards the click to the listener, if one was given
                btnOk.setOnClickListener(new ForwardClickListener(listener, dialog));
                break;
            }
            // Message-only OK dialog whose args are message then context, the reverse order of the
            // titled branches. Its OK button only dismisses.
            case 6: {
                final String message = (String) args[0];
                Context ctx = (Context) args[1];

                // Use supplied context, or fall back to application.
                if (ctx == null)
                    ctx = (HealowApplication) HealowApplication.dispatchStatic(148799);

                dialog = new Dialog(new ContextThemeWrapper(ctx, R.style.HealowTheme_Dialog_NoBackground));
                dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
                dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
                dialog.setContentView(R.layout.dialog_message_ok);

                ((TextView) dialog.findViewById(R.id.ok)).setText(
                        ((HealowApplication) HealowApplication.dispatchStatic(148799)).getResourceString(R.string.general_ok));

                // This branch takes no title argument, so the title view is hidden.
                dialog.findViewById(R.id.title).setVisibility(View.GONE);
                ((TextView) dialog.findViewById(R.id.message)).setText(message);

                final TextView btnOk = (TextView) dialog.findViewById(R.id.ok);
                btnOk.setText(((HealowApplication) HealowApplication.dispatchStatic(148799)).getResourceString(R.string.general_ok));
                btnOk.setOnClickListener(new DismissClickListener(dialog));
                break;
            }
            // OK dialog taking message, context and an optional listener.
            case 7: {
                final String message = (String) args[0];
                Context ctx = (Context) args[1];
                final DialogInterface.OnClickListener listener =
                        (DialogInterface.OnClickListener) args[2];

                // Use supplied context, or fall back to application.
                if (ctx == null)
                    ctx = (HealowApplication) HealowApplication.dispatchStatic(148799);

                dialog = new Dialog(new ContextThemeWrapper(ctx, R.style.HealowTheme_Dialog_NoBackground));
                dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
                dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
                // Neither the back key nor a touch outside can close it, so the OK button is the
                // only way out. With no listener, that click hands the dialog to CommonUtilities.
                dialog.setCancelable(false);
                dialog.setCanceledOnTouchOutside(false);
                dialog.setContentView(R.layout.dialog_message_ok);

                dialog.findViewById(R.id.title).setVisibility(View.GONE);
                ((TextView) dialog.findViewById(R.id.message)).setText(message);

                final TextView btnOk = (TextView) dialog.findViewById(R.id.ok);
                btnOk.setText(((HealowApplication) HealowApplication.dispatchStatic(148799)).getResourceString(R.string.general_ok));
                // Forwards the click to the listener, if one was given
                btnOk.setOnClickListener(
                        new DismissOnClickListener(listener, dialog));
                break;
            }
            // Single-choice picker built from five args: activity, title, items, checked position
            // and chosen-item listener.
            case 2:
                dialog = new SingleChoiceDialog(
                        (Activity) args[0],
                        (String) args[1],
                        (List) args[2],
                        (Integer) args[3],
                        (SingleChoiceDialog.OnItemChosenListener) args[4]);
                dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
                break;
            // List picker built from seven args: activity, title, items, an Integer, a
            // ListItemCallback, a View and a boolean. The last is unboxed, so null fails.
            case 1:
                dialog = new ListDialog(
                        (Activity) args[0],
                        (String) args[1],
                        (List) args[2],
                        (Integer) args[3],
                        (ListDialog.ListItemCallback) args[4],
                        (View) args[5],
                        (boolean)args[6]);
                dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
                break;
            // Same picker with a sixth View argument passed on to the constructor.
            case 3:
                dialog = new SingleChoiceDialog(
                        (Activity) args[0],
                        (String) args[1],
                        (List) args[2],
                        (Integer) args[3],
                        (SingleChoiceDialog.OnItemChosenListener) args[4],
                        (View) args[5]);
                dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
                break;
            // Same picker with the View plus a seventh boolean, which is unboxed, so null fails.
            case 4:
                dialog = new SingleChoiceDialog(
                        (Activity) args[0],
                        (String) args[1],
                        (List) args[2],
                        (Integer) args[3],
                        (SingleChoiceDialog.OnItemChosenListener) args[4],
                        (View) args[5],
                        (boolean)args[6]);
                dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
                break;
            // An unmatched remainder yields null, and the public wrappers' casts to Dialog pass
            // that null on.
            default:
                dialog = null;
                break;
        }
        return dialog;
    }

    // the same entry point under the name its callers use
    public static Object call(int op, Object... args) {
        return createDialog(op, args);
    }

    // the same entry point under the name its callers use
    public static Object dispatch(int op, Object... args) {
        return createDialog(op, args);
    }

    // the same entry point under the name its callers use
    public static Object dispatchStatic(int op, Object... args) {
        return createDialog(op, args);
    }

    // the same entry point under the name its callers use
    public static Object invoke(int op, Object... args) {
        return createDialog(op, args);
    }
}
