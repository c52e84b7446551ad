/*
 * For its one handled case, builds a LifecycleFragment3 from a LifecycleOwner and the store
 * obtained from that same owner.
 */
package unnamed;

import app.reflect.Seeds;

public abstract class ViewModelProviderFactory {
    public static Object createViewModelProvider(int indx, Object... objects) {
        indx %= (0x711ae01c ^ Seeds.seedInt());
        switch (indx) {
            case 4:
                final LifecycleOwner owner = (LifecycleOwner) objects[0];
                // The owner must also implement StoreOwner, or the cast throws ClassCastException.
                return new LifecycleFragment3(owner, ((StoreOwner) owner).getStore());
        }
        return null;
    }

    public abstract Object dispatch(int taskCode, Object... params);

}
