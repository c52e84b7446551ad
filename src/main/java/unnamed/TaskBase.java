package unnamed;

import android.os.AsyncTask;

import app.reflect.MersenneRandom;

// The app's AsyncTask base: subclasses route their steps through dispatch(int, Object...) and start by case 3.
public abstract class TaskBase<Params, Progress, Result> extends AsyncTask<Params, Progress, Result> {

    public Object dispatch(int code, Object... args) {
        switch (code % (0x711ae01c ^ MersenneRandom.randomInt())) {
            case 3:
                return execute((Params[]) args[0]);
            default:
                return null;
        }
    }

    public Object invoke(int code, Object... args) {
        return dispatch(code, args);
    }
}
