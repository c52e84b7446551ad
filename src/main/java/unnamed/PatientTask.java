package unnamed;

import com.cynelix.healow.authentication.PatientActivity;

import app.reflect.MersenneRandom;

public final class PatientTask implements Runnable {
    public final HomeTourFragment fragment;
    public final PatientActivity activity;

    public PatientTask(HomeTourFragment fragment, PatientActivity activity) {
        this.fragment = fragment;
        this.activity = activity;
    }

    private Object dispatchRun(int opcode, Object... args) {
        switch (opcode % (0x711ae01c ^ MersenneRandom.randomInt())) {
            case 1776: {
                HomeTourFragment.newInstanceOrBind(131756, fragment, activity);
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
