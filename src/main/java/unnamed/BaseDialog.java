/*
 * Wraps an Android Dialog so that its content, title, key, stop and dismiss calls also reach a
 * shared ActivityLifecycleTracker. Each public override passes a fixed numeric code and its
 * arguments to dispatchAction. dispatchAction reduces that code modulo a value derived from
 * MersenneRandom.randomInt() and runs the matching case; a code with no case returns null. The
 * tracker is held in helper and created by the case that first finds it null, so every later
 * tracker call uses the same instance. Key events go out through KeyDispatcher.routeKey with
 * keyHandler, whose own dispatch calls back into this dialog's dispatch.
 */
package unnamed;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.util.TypedValue;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewGroup;

import app.reflect.MersenneRandom;

public abstract class BaseDialog extends Dialog implements DialogHost {
    /**
     * Shared tracker instance; it stays null until the dispatch case that checks it creates it,
     * and later calls reuse that object.
     */
    public ActivityLifecycleTracker helper;
    /**
     * Handler passed to KeyDispatcher.routeKey; onKeyEvent and invoke both go through the private
     * dispatch below, which forwards the KeyEvent to the enclosing dialog and unboxes its answer
     * to a boolean.
     */
    public final KeyDispatcher.KeyHandler keyHandler = new KeyDispatcher.KeyHandler() {
        private Object dispatch(int n, Object... args) {
            // The divisor is recomputed on every call from MersenneRandom.randomInt(), so the case
            // taken depends on that value as well as on n; codes with no case return null.
            switch (n % (0x711ae01c ^ MersenneRandom.randomInt())) {
                case 1677:
                    return ((Boolean)BaseDialog.this.dispatch(36128, (KeyEvent)args[0])).booleanValue();
            }
            return null;
        }

        @Override
        public Object invoke(int n, Object... objectArray) {
            return this.dispatch(n, objectArray);
        }

        @Override
        public boolean onKeyEvent(KeyEvent keyEvent) {
            return (Boolean)this.dispatch(120677, keyEvent);
        }
    };

    private Object dispatchAction(int n, Object ... args) {
        Object object = null;
        // Same modulo selection as the key handler; each override below sends its own fixed code,
        // and unmatched codes fall through to the final return null.
        switch (n % (0x711ae01c ^ MersenneRandom.randomInt())) {
            // This case and the other ToolbarDelegate case only cast their argument and return
            // null, so action-mode start and finish do nothing more here.
            case 230: {
                ToolbarDelegate toolbarDelegate = (ToolbarDelegate)args[0];
                return object;
            }
            case 11: {
                ((ActivityLifecycleTracker)this.dispatch(136002)).invoke(4256, (View)args[0], (ViewGroup.LayoutParams)args[1]);
                return object;
            }
            case 15: {
                // The base Dialog stop handling runs before the tracker is notified.
                super.onStop();
                ((ActivityLifecycleTracker)this.dispatch(14877)).invoke(76522, new Object[0]);
                return object;
            }
            case 2: {
                // Lazy creation: the dialog is passed as both arguments, and the result is cached
                // so repeated calls return one tracker.
                if (this.helper == null) {
                    this.helper = (ActivityLifecycleTracker)ActivityLifecycleTracker.dispatch(4337, this, this);
                }
                return this.helper;
            }
            case 17: {
                ((ActivityLifecycleTracker)this.dispatch(14877)).invoke(127502, (View)args[0]);
                return object;
            }
            case 18: {
                ((ActivityLifecycleTracker)this.dispatch(136002)).invoke(131753, (View)args[0], (ViewGroup.LayoutParams)args[1]);
                return object;
            }
            case 3: {
                // Plain Dialog key handling, which does not involve the tracker.
                return super.dispatchKeyEvent((KeyEvent)args[0]);
            }
            case 16: {
                ((ActivityLifecycleTracker)this.dispatch(131752)).invoke(108376, (Integer)args[0]);
                return object;
            }
            case 4: {
                // The tracker's answer for the integer argument is returned boxed, so callers
                // unbox it as a boolean.
                boolean bl2 = ((Boolean)((ActivityLifecycleTracker)this.dispatch(95627)).invoke(129648, (Integer)args[0])).booleanValue();
                return bl2;
            }
            case 1200: {
                // No action mode is created; callers receive null.
                ToolbarDelegate.Callback callback = (ToolbarDelegate.Callback)args[0];
                return null;
            }
            case 20: {
                CharSequence charSequence = (CharSequence)args[0];
                // The window title is set before the tracker receives the same text.
                super.setTitle(charSequence);
                ((ActivityLifecycleTracker)this.dispatch(206127)).invoke(208255, charSequence);
                return object;
            }
            case 13: {
                ((ActivityLifecycleTracker)this.dispatch(99877)).invoke(180639, new Object[0]);
                return object;
            }
            case 2119: {
                ToolbarDelegate toolbarDelegate = (ToolbarDelegate)args[0];
                return object;
            }
            case 650: {
                // The decor view is the view that the key event is routed against, together with
                // keyHandler and this dialog.
                View view = this.getWindow().getDecorView();
                boolean bl3 = ((Boolean)KeyDispatcher.routeKey(182753, this.keyHandler, view, this, (KeyEvent)args[0])).booleanValue();
                return bl3;
            }
            case 19: {
                int n2 = (Integer)args[0];
                // The resource id is turned into text with getContext().getString before it
                // reaches the tracker, so the tracker always receives a string rather than an id.
                super.setTitle(n2);
                ((ActivityLifecycleTracker)this.dispatch(150877)).invoke(170005, this.getContext().getString(n2));
                return object;
            }
            case 12: {
                // View lookup is done by the tracker; whatever it returns, a View or null, becomes
                // the result.
                object = (View)((ActivityLifecycleTracker)this.dispatch(114752)).invoke(12759, (Integer)args[0]);
                return object;
            }
            case 646: {
                // The dialog is dismissed first and the tracker is told afterwards.
                super.dismiss();
                ((ActivityLifecycleTracker)this.dispatch(10627)).invoke(201892, new Object[0]);
                return object;
            }
        }
        return null;
    }

    public BaseDialog(Context context, int n) {
        // The theme id is resolved here for the Dialog constructor and resolved again on the next
        // line for the tracker; both calls use the same inputs.
        super(context, (Integer)BaseDialog.resolveDialogTheme(176385, context, n));
        ActivityLifecycleTracker activityLifecycleTracker = (ActivityLifecycleTracker)this.dispatch(34002, new Object[0]);
        activityLifecycleTracker.invoke(55254, (Integer)BaseDialog.resolveDialogTheme(176385, context, n));
        // The tracker gets onCreate(null) here in the constructor, and gets onCreate again with
        // the real bundle when the dialog's own onCreate runs.
        activityLifecycleTracker.onCreate(null);
    }

    /**
     * Static helper that takes a Context and a theme id; a code that matches no case yields null,
     * which the constructor's Integer unboxing cannot accept.
     */
    public static Object resolveDialogTheme(int n, Object ... objectArray) {
        switch (n % (0x711ae01c ^ MersenneRandom.randomInt())) {
            case 10: {
                Context context = (Context)objectArray[0];
                int n2 = (Integer)objectArray[1];
                // a theme id of 0 falls back to the current theme's dialog theme attribute
                if (n2 == 0) {
                    TypedValue typedValue = new TypedValue();
                    context.getTheme().resolveAttribute(ThemeAttrs.dialogTheme, typedValue, true);
                    n2 = typedValue.resourceId;
                }
                // Worked example: an id of 5 is returned as 5, while 0 becomes the resourceId of
                // the resolved attribute.
                return n2;
            }
            default: {
                return null;
            }
        }
    }

    @Override
    public void addContentView(View view, ViewGroup.LayoutParams layoutParams) {
        this.dispatchAction(40386, view, layoutParams);
    }

    @Override
    public Object dispatch(int n, Object ... objectArray) {
        return this.dispatchAction(n, objectArray);
    }

    @Override
    public void dismiss() {
        this.dispatchAction(121771, new Object[0]);
    }

    @Override
    public boolean dispatchKeyEvent(KeyEvent keyEvent) {
        return (Boolean)this.dispatchAction(21900, keyEvent);
    }

    @Override
    public View findViewById(int n) {
        return (View)this.dispatchAction(72262, n);
    }

    @Override
    public void invalidateOptionsMenu() {
        this.dispatchAction(51013, new Object[0]);
    }

    @Override
    public void onCreate(Bundle bundle) {
        ((ActivityLifecycleTracker)this.dispatch(95627, new Object[0])).invoke(125388, new Object[0]);
        super.onCreate(bundle);
        ((ActivityLifecycleTracker)this.dispatch(97752, new Object[0])).onCreate(bundle);
    }

    @Override
    public void onStop() {
        this.dispatchAction(206140, new Object[0]);
    }

    @Override
    public void onSupportActionModeFinished(ToolbarDelegate toolbarDelegate) {
        this.dispatchAction(112619, toolbarDelegate);
    }

    @Override
    public void onSupportActionModeStarted(ToolbarDelegate toolbarDelegate) {
        this.dispatchAction(106480, toolbarDelegate);
    }

    @Override
    public void setContentView(int n) {
        this.dispatchAction(197641, n);
    }

    @Override
    public void setContentView(View view) {
        this.dispatchAction(8517, view);
    }

    @Override
    public void setContentView(View view, ViewGroup.LayoutParams layoutParams) {
        this.dispatchAction(116893, view, layoutParams);
    }

    @Override
    public void setTitle(int n) {
        this.dispatchAction(55269, n);
    }

    @Override
    public void setTitle(CharSequence charSequence) {
        this.dispatchAction(110520, charSequence);
    }

    @Override
    public ToolbarDelegate startSupportActionMode(ToolbarDelegate.Callback callback) {
        return (ToolbarDelegate)this.dispatchAction(18200, callback);
    }

}
