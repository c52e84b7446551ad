/*
 * Defers lifecycle calls until a FragmentLifecycle delegate exists. Calls made before then are
 * wrapped as PendingAction objects and queued, their state Bundles are merged into savedState, and
 * each queuing asks the subclass to bind the shared dispatcher. Once the delegate is set, actions
 * run at once and lifecycle calls are forwarded to it. Without a delegate, onCreateView adds a
 * message view with an optional resolution button, and the other calls pass a number through
 * invoke. accessState offers keyed access from outside to set the delegate or to read the delegate
 * and the queue.
 */
package unnamed;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import java.util.LinkedList;

public abstract class LifecycleDelegate {

    /**
     * Created once per instance with this object, and passed to bindDispatcher every time an
     * action is queued.
     */
    public final Dispatchable12 dispatcher = new CallbackDispatcher2(this);

    /**
     * Created lazily by enqueue; it stays null until the first action is queued without a
     * delegate.
     */
    public LinkedList pendingActions;
    public FragmentLifecycle delegate;
    /**
     * Merged copy of the state Bundles given while no delegate existed; onSaveInstanceState falls
     * back to it.
     */
    public Bundle savedState;

    /**
     * enqueue calls this for each queued action, so it can run many times before a delegate
     * exists.
     */
    public abstract void bindDispatcher(Dispatchable12 callback);

    public void onCreate(Bundle savedInstanceState) {
        this.enqueue(savedInstanceState, new ResultCallback2(this, savedInstanceState));
    }

    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        FrameLayout layout = new FrameLayout(inflater.getContext());
        // The task is given this frame, which is returned at once whether or not the task has run.
        this.enqueue(savedInstanceState, new CreateViewTask(this, layout, inflater, container, savedInstanceState));
        if (this.delegate == null) {
            // No delegate yet: show the fallback message instead
            invoke(161506, layout);
        }

        return layout;
    }

    public void onAttach(Activity activity, Bundle options, Bundle savedInstanceState) {
        this.enqueue(savedInstanceState, new ActivityCreateTask(this, activity, options, savedInstanceState));
    }

    public void onSaveInstanceState(Bundle outState) {
        // The delegate's own state takes precedence. The queued copy is used only while there is
        // no delegate, and nothing is written when both are null.
        if (delegate != null) {
            this.delegate.onSaveInstanceState(outState);
        } else if (this.savedState != null) {
            outState.putAll(this.savedState);
        }
    }

    // Runs the action at once when the delegate exists, else queues it and keeps the state
    public final void enqueue(Bundle state, PendingAction action) {
        if(this.delegate != null) {
            action.invoke(202328, this.delegate);
        } else {
            if(this.pendingActions == null) {
                this.pendingActions = new LinkedList();
            }

            this.pendingActions.add(action);
            if(state != null) {
                if(this.savedState == null) {
                    // The first Bundle is cloned so that later putAll calls leave the caller's
                    // Bundle unchanged; later states overwrite keys of the same name.
                    this.savedState = (Bundle)state.clone();
                } else {
                    this.savedState.putAll(state);
                }
            }

            // This is called on every queued action, not only the first.
            this.bindDispatcher(this.dispatcher);
        }

    }

    public static Object accessState(int i, Object... ob) {
        Object result = null;
        switch(i % (0x711ae01c ^ BuildSeed.ConstantsVk.randomInt())) {
            case 23:
                FrameLayout container = (FrameLayout) ob[0];
                // Gets a helper instance through a dispatch code; the helper supplies the error
                // code and the resolution intent.
                GoogleApiErrorHelper errorHelper =  (GoogleApiErrorHelper)GoogleApiErrorHelper.createErrorDialog(153024);
                Context context = container.getContext();
                int errorCode = (Integer)errorHelper.invoke(195517, context);
                String message = (String)PlayServicesMessages.getLocalizedString(31880, context, Integer.valueOf(errorCode));
                String buttonLabel = (String)PlayServicesMessages.getLocalizedString(148754, context, Integer.valueOf(errorCode));
                LinearLayout layout = new LinearLayout(container.getContext());
                // 1 is LinearLayout.VERTICAL and -2 is WRAP_CONTENT, which stacks the message
                // above the optional button at their natural sizes.
                layout.setOrientation(1);
                layout.setLayoutParams(new FrameLayout.LayoutParams(-2, -2));
                container.addView(layout);
                TextView messageView = new TextView(container.getContext());
                messageView.setLayoutParams(new FrameLayout.LayoutParams(-2, -2));
                messageView.setText(message);
                layout.addView(messageView);
                Intent resolutionIntent = (Intent)errorHelper.invoke(172138, context, errorCode, null);
                // No button is added when no resolution intent is returned, so only the message is
                // shown.
                if(resolutionIntent != null) {
                    Button button = new Button(context);
                    // android.R.id.button1 gives the button a fixed id defined by the framework.
                    button.setId(android.R.id.button1);
                    button.setLayoutParams(new FrameLayout.LayoutParams(-2, -2));
                    button.setText(buttonLabel);
                    layout.addView(button);
                    button.setOnClickListener(
                            new IntentClickListener(context, resolutionIntent));
            }
            break;
            case 24:
                ((LifecycleDelegate)ob[0]).delegate = (FragmentLifecycle)ob[1];
                result = ((LifecycleDelegate)ob[0]).delegate;
                break;
            case 26:
                result = ((LifecycleDelegate)ob[0]).pendingActions;
                break;
            case 27:
                result = ((LifecycleDelegate)ob[0]).delegate;
        }
        return result;
    }

    /**
     * Clears the queued state copy and returns null, whatever Bundle is passed in.
     */
    public static Bundle clearSavedState(LifecycleDelegate helper, Bundle state) {
        helper.savedState = null;
        return null;
    }

    public interface PendingAction {
        /**
         * Read by the trimming case, which removes actions from the tail of the queue while their
         * priority is at or above a limit.
         */
        int priority();

        /**
         * Called with the delegate when the action runs; enqueue calls it at once when a delegate
         * already exists.
         */
        Object invoke(int i, Object ... args);
    }

    public Object invoke(int i, Object ...args) {
        return this.route(i, args);
    }

    private Object route(int i, Object ...ob) {
        Object result = null;

        switch(i % (0x711ae01c ^ BuildSeed.ConstantsVk.randomInt())) {
            case 5:
                result = this.delegate;
                break;
            case 6:
                accessState(38273, (FrameLayout) ob[0]);
                break;
            case 9:
                // The call is forwarded only when a delegate exists. Otherwise invoke receives a
                // code with the number 1, and the cases below use 2, 5 and 4 in the same way.
                if(this.delegate != null) {
                    this.delegate.onDestroyView();
                } else {
                    invoke(104144, 1);
                }
                break;
            case 10:
                if(this.delegate != null) {
                    this.delegate.onDetach();
                } else {
                    invoke(4269, 2);
                }
                break;
            case 12:
                // Low memory has no fallback: without a delegate nothing happens.
                if(this.delegate != null) {
                    this.delegate.onLowMemory();
                }
                break;
            case 13:
                if(this.delegate != null) {
                    this.delegate.onStop();
                } else {
                    invoke(31894, 5);
                }
                break;
            case 14:
                // Queued with null state, so savedState is not changed.
                this.enqueue(null, new CountProvider(this));
                break;
            case 16:
                this.enqueue(null, new ConnectionCallbacks3(this));
                break;
            case 17:
                if(this.delegate != null) {
                    this.delegate.onPause();
                } else {
                    invoke(193394, 4);
                }
                break;
            case 19:
                // Drops queued actions whose priority is at least the given one
                int priority = (Integer)ob[0];
                // Only the tail is trimmed. With priorities [5, 1, 3] and a limit of 2, the 3 is
                // removed and the loop stops at 1, so the earlier 5 stays.
                while(!this.pendingActions.isEmpty() && ((LifecycleDelegate.PendingAction)this.pendingActions.getLast()).priority() >= priority) {
                    this.pendingActions.removeLast();
                }
        }

        return result;
    }
}
