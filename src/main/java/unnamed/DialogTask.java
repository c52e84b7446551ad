/*
 * Runnable that carries a HomeTourFragment and a PatientActivity and, when run, sends a fixed
 * opcode through its own dispatch; the tag 1776 case hands both objects to
 * HomeTourFragment.newInstanceOrBind.
 */
package unnamed;

import com.cynelix.healow.authentication.PatientActivity;

import app.reflect.MersenneRandom;

public final class DialogTask implements Runnable {
    public final HomeTourFragment activityHolder;
    public final PatientActivity activity;

    public DialogTask(HomeTourFragment activityHolder, PatientActivity activity) {
        this.activityHolder = activityHolder;
        this.activity = activity;
    }

    private Object dispatchRun(int opcode, Object... args) {
        // Any tag other than 1776 does nothing, and every path returns null.
        int tag = opcode % (0x711ae01c ^ MersenneRandom.randomInt());
        switch (tag) {
            case 1776: {
                HomeTourFragment.newInstanceOrBind(46754, activityHolder, activity);
                break;
            }
            default:
                return null;
        }
        return null;
    }

    public Object dispatch(int opcode, Object... args) {
        return this.dispatchRun(opcode, args);
    }

    @Override
    public final void run() {
        this.dispatchRun(146276);
    }
}
