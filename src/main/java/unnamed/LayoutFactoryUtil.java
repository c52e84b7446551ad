/*
 * Sets a LayoutInflater.Factory2 on an inflater when the key's remainder selects the single
 * handled case. args[0] is the inflater and args[1] the factory.
 */
package unnamed;

import android.view.LayoutInflater;

import app.reflect.MersenneRandom;

public abstract class LayoutFactoryUtil {

    public static Object installLayoutFactory(int key, final Object ... args) {
        switch (key % (0x711ae01c ^ MersenneRandom.randomInt())) {
            case 1:
                ((LayoutInflater) args[0]).setFactory2((LayoutInflater.Factory2) args[1]);
                break;
            default:
        }
        return null;
    }
}
