package unnamed;

import android.content.Context;
import android.content.DialogInterface;

import com.cynelix.healow.pojo.authentication.Environment;

import app.reflect.MersenneRandom;

// OK button of the change-environment dialog: applies the environment (DialogChecks #1).
public final class ConfirmClickListener3 implements DialogInterface.OnClickListener {

    public final Context context;
    public final Environment environment;
    public final DialogInterface.OnClickListener listener;

    public ConfirmClickListener3(Context context, Environment environment, DialogInterface.OnClickListener listener) {
        this.context = context;
        this.environment = environment;
        this.listener = listener;
    }

    private Object handleClick(int code, Object... args) {
        switch (code % (0x711ae01c ^ MersenneRandom.randomInt())) {
            case 1397:
                DialogChecks.dispatch(1, context, environment, listener, args[0], args[1]);
                return null;
            default:
                return null;
        }
    }

    public Object dispatch(int code, Object... args) {
        return handleClick(code, args);
    }

    @Override
    public final void onClick(DialogInterface dialog, int which) {
        handleClick(1397, dialog, which);
    }
}
