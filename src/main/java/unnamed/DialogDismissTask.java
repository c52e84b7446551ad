package unnamed;

import android.app.Dialog;

import app.reflect.MersenneRandom;

public final class DialogDismissTask extends DispatchBase3 {
    public final ConnectionResolver resolver;

    public DialogDismissTask(ConnectionResolver connectionResolver, Dialog dialog) {
        this.resolver = connectionResolver;
        this.dialog = dialog;
    }

    public final Dialog dialog;

    private Object dispatchLocal(int n, Object... objectArray) {
        switch (n % (0x711AE01C ^ MersenneRandom.randomInt())) {
            case 1:
                this.resolver.host.dispatch(187006, new Object[0]);
                if (this.dialog.isShowing()) {
                    this.dialog.dismiss();
                }
                return null;
        }
        return null;
    }

    @Override
    public Object dispatch(int n, Object ... objectArray) {
        return this.dispatchLocal(n, objectArray);
    }

}
