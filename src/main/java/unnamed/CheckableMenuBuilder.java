/*
 * Subclass of an appcompat menu class whose M(boolean) is routed through dispatch. The non-default
 * branch applies the flag to the superclass first and then to the object returned by i0(), cast to
 * androidx.appcompat.view.menu.e, so both hold the same value.
 */
package unnamed;

import android.content.Context;

import app.reflect.MersenneRandom;

public class CheckableMenuBuilder extends androidx.appcompat.view.menu.l {
    public Object dispatch(int i, Object... args) {
        switch (i % (1897586716 ^ MersenneRandom.randomInt())) {
            case 13:
                boolean booleanValue = ((Boolean) args[0]).booleanValue();
                super.M(booleanValue);
                ((androidx.appcompat.view.menu.e) i0()).M(booleanValue);
                return null;
            default:
                return null;
        }
    }

    public CheckableMenuBuilder(Context context, MenuModel menuModel, androidx.appcompat.view.menu.g menuItem) {
        super(context, menuModel, menuItem);
    }

    @Override
    public void M(boolean z) {
        dispatch(48888, Boolean.valueOf(z));
    }
}
