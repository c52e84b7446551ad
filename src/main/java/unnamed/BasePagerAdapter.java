/*
 * Connects a pager adapter to fragments kept by a FragmentManager. Each PagerAdapterBase callback
 * boxes its arguments and passes a fixed operation code to route. route reduces the code by a
 * modulus taken from MersenneRandom and runs the matching case. All cases share one pending
 * FragmentTransaction: page creation and removal attach, add or detach fragments in it, a change
 * of primary page adjusts menu visibility and lifecycle, and the commit case runs it at once.
 * Pages are found again by a tag built from the container id and an item id, so a page that comes
 * back is reattached instead of recreated.
 */
package unnamed;

import android.os.Parcelable;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.Lifecycle;

import app.reflect.CharCursor;
import app.reflect.Codec2;
import app.reflect.IntegrityScanner;
import app.reflect.MaskKeyProvider;
import app.reflect.MersenneRandom;
import app.reflect.SaltKeyProvider;
import app.reflect.SeedMixer;
import app.reflect.ShortTable;

public abstract class BasePagerAdapter extends PagerAdapterBase {
    /**
     * Set only while commitNowAllowingStateLoss is running. A commit request that arrives during
     * that commit skips its own commit instead of nesting a second one.
     */
    public boolean committing;
    public final androidx.fragment.app.FragmentManager fragmentManager;
    /**
     * The pending transaction. Whichever case first needs it opens it, and the commit case sets it
     * back to null. Null means no changes are waiting.
     */
    public androidx.fragment.app.FragmentTransaction currentTransaction = null;
    /**
     * The fragment most recently made primary. The detach case clears it when that fragment is
     * removed, so a detached fragment is never later demoted as if it were still showing.
     */
    public Fragment currentPrimaryItem = null;
    /**
     * Fixed at construction. The value 1 makes pages use setMaxLifecycle caps (STARTED for hidden
     * pages, RESUMED for the primary one). Any other value makes them use setUserVisibleHint.
     */
    public final int behavior;

    public BasePagerAdapter(androidx.fragment.app.FragmentManager gVar) {
        // Uses behavior 0, so pages are marked with visibility hints rather than lifecycle caps.
        this(gVar, 0);
    }

    public BasePagerAdapter(androidx.fragment.app.FragmentManager gVar, int i) {
        this.fragmentManager = gVar;
        this.behavior = i;
    }

    @Override
    public void startUpdate(ViewGroup viewGroup) {

        route(48898, viewGroup);
    }

    @Override
    public Object instantiateItem(ViewGroup viewGroup, int i) {

        // The position is autoboxed to an Integer, which the cases unbox from the varargs array.
        return route(208263, viewGroup, i);
    }

    @Override
    public void destroyItem(ViewGroup viewGroup, int i, Object obj) {

        route(44632, viewGroup, i, obj);
    }

    @Override
    public void setPrimaryItem(ViewGroup viewGroup, int i, Object obj) {
        route(172145, viewGroup, i, obj);
    }

    @Override
    public void finishUpdate(ViewGroup viewGroup) {
        route(10634, viewGroup);
    }

    @Override
    public boolean isViewFromObject(View view, Object obj) {
        // The matching case returns a boxed Boolean. A null result would throw
        // NullPointerException on unboxing.
        return ((Boolean) route(180639, view, obj)).booleanValue();
    }

    @Override
    public void restoreState(Parcelable parcelable, ClassLoader classLoader) {
        route(38267, parcelable, classLoader);
    }

    @Override
    public Parcelable saveState() {
        // Returns whatever the selected case produces. A case that returns null gives no saved
        // state.
        return (Parcelable) route(178518);
    }

    @Override
    public Object invoke(int i, Object... objArr) {
        // Sends generic calls through dispatch, so a subclass that overrides dispatch sees every
        // code before route does.
        return dispatch(i, objArr);
    }

    // the entry point that the app's adapters override (case 2 a page, 11 its title, 839 the count)
    public Object dispatch(int i, Object... objArr) {
        return route(i, objArr);
    }

    // the page at a position (getItem): adapters override it, or give their pages under case 2 of dispatch
    public Fragment z(int position) {
        // Goes through invoke rather than calling route directly, so a subclass's dispatch
        // override gets the chance to supply the fragment for this position.
        return (Fragment) invoke(23377, position);
    }

    // Maps an operation code onto the adapter's page handlers.
    private Object route(int i, Object... objArr) {
        int i2 = i;
        Object[] objArr2 = objArr;
        // The remainder, not the raw code, picks the case. A remainder with no matching case falls
        // through to super.invoke.
        int i3 = i2 % (0x711ae01c ^ MersenneRandom.randomInt());
        int rv = i3;
        switch (rv) {
            case 1:
                // The item id is the position widened to long, so position 3 gives id 3L. Tags
                // therefore stay stable only while pages keep their positions.
                return Long.valueOf((long) ((Integer) objArr2[0]).intValue());
            case 2:
                return z(((Integer) objArr2[0]).intValue());
            case 7:
                ViewGroup viewGroup = (ViewGroup) objArr2[0];
                int intValue = ((Integer) objArr2[1]).intValue();
                Fragment fragment = (Fragment) objArr2[2];
                // Detaching inside the pending transaction keeps the fragment registered with the
                // manager. A later instantiation can then find it by tag and reattach it.
                if (this.currentTransaction == null) {
                    this.currentTransaction = fragmentManager.beginTransaction();
                }
                this.currentTransaction.detach(fragment);
                // Clears the primary reference only when the detached fragment is that same
                // fragment.
                if (fragment.equals(this.currentPrimaryItem)) {
                    this.currentPrimaryItem = null;
                }
                return null;
            case 9:
                ViewGroup viewGroup2 = (ViewGroup) objArr2[0];
                if (this.currentTransaction != null) {
                    if (!this.committing) {
                        try {
                            this.committing = true;
                            // Runs synchronously and does not throw if the manager's state has
                            // already been saved.
                            this.currentTransaction.commitNowAllowingStateLoss();
                        } finally {
                            this.committing = false;
                        }
                    }
                    // Cleared even when the commit was skipped because of re-entry, so the next
                    // operation opens a fresh transaction.
                    this.currentTransaction = null;
                }
                return null;
            case 13:
                ViewGroup viewGroup3 = (ViewGroup) objArr2[0];
                int intValue2 = ((Integer) objArr2[1]).intValue();
                if (this.currentTransaction == null) {
                    this.currentTransaction = fragmentManager.beginTransaction();
                }
                // Gets this position's item id through route. Together with the container id, it
                // forms the lookup tag.
                long longValue = ((Long) route(91376, Integer.valueOf(intValue2))).longValue();

                Fragment fragment2;

                // A fragment already registered under this container-and-id tag is reattached
                // instead of being built again.
                fragment2 = fragmentManager.findFragmentByTag((String) makeFragmentName(201902, Integer.valueOf(viewGroup3.getId()), Long.valueOf(longValue)));
                if (fragment2 != null) {
                    this.currentTransaction.attach(fragment2);
                } else {
                    // Otherwise a new page comes from z and is added under the same tag, so a
                    // later instantiation of this position finds it.
                    fragment2 = z(intValue2);
                    this.currentTransaction.add(viewGroup3.getId(), fragment2, (String) makeFragmentName(201902, Integer.valueOf(viewGroup3.getId()), Long.valueOf(longValue)));
                }
                // A page that is not primary starts hidden: its menu is off, and it is either
                // capped at STARTED or given a false hint. Only the primary-change case raises a
                // page to RESUMED.
                if (fragment2 != this.currentPrimaryItem) {
                    fragment2.setMenuVisibility(false);
                    if (behavior == 1) {
                        this.currentTransaction.setMaxLifecycle(fragment2, Lifecycle.State.STARTED);
                    } else {
                        fragment2.setUserVisibleHint(false);
                    }
                }
                return fragment2;

            case 14:
                View view = (View) objArr2[0];
                Object obj = objArr2[1];
                // The object is the fragment returned at instantiation, compared by reference to
                // its root view. A non-Fragment object throws ClassCastException.
                return ((Fragment) obj).getView() == view ? Boolean.valueOf(true) : Boolean.valueOf(false);

            case 17:
                Parcelable parcelable = (Parcelable) objArr2[0];
                ClassLoader classLoader = (ClassLoader) objArr2[1];
                // The restore arguments are read but nothing is restored.
                return null;
            case 20:
                ViewGroup viewGroup4 = (ViewGroup) objArr2[0];
                int intValue3 = ((Integer) objArr2[1]).intValue();
                Fragment fragment3 = (Fragment) objArr2[2];
                // Acts only when the primary page changes. The old primary is demoted before the
                // new one is promoted.
                if (fragment3 != this.currentPrimaryItem) {
                    if (this.currentPrimaryItem != null) {
                        this.currentPrimaryItem.setMenuVisibility(false);
                        if (behavior == 1) {
                            // The transaction is opened here if needed, because no earlier step in
                            // this update may have started one.
                            if (this.currentTransaction == null) {
                                this.currentTransaction = fragmentManager.beginTransaction();
                            }
                            this.currentTransaction.setMaxLifecycle(this.currentPrimaryItem, Lifecycle.State.STARTED);
                        } else {
                            this.currentPrimaryItem.setUserVisibleHint(false);
                        }
                    }
                    fragment3.setMenuVisibility(true);
                    if (behavior == 1) {
                        if (this.currentTransaction == null) {
                            this.currentTransaction = fragmentManager.beginTransaction();
                        }
                        this.currentTransaction.setMaxLifecycle(fragment3, Lifecycle.State.RESUMED);
                    } else {
                        fragment3.setUserVisibleHint(true);
                    }
                    // Remembers the new primary, so the next change can demote it.
                    this.currentPrimaryItem = fragment3;
                }
                return null;
            case 18:
                return null;
            case 23:
                // the container must carry a view id
                if (((ViewGroup) objArr2[0]).getId() == -1) {
                    // The exception message joins text from IntegrityScanner, this adapter's
                    // toString, and a suffix built one character at a time through Codec2 and
                    // ShortTable.
                    StringBuilder builder = new StringBuilder()
                            .append(IntegrityScanner.decodeName("", (short) (MaskKeyProvider.key() ^ 0x5159)))
                            .append(this);
                    short s = (short) (SeedMixer.newSeed() ^ 0xffffcda3);
                    int[] iArr = new int["".length()];
                    CharCursor cursor = new CharCursor("");
                    int i4 = 0;
                    while (cursor.hasMore()) {
                        int vo = (int) cursor.nextChar();
                        Codec2 select = Codec2.select(vo);
                        int offset = select.offset(vo);
                        short[] sArr = ShortTable.table;
                        iArr[i4] = select.decode(offset - (sArr[i4 % sArr.length] ^ (s + i4)));
                        i4++;
                    }
                    throw new IllegalStateException(builder.append(new String(iArr, 0, i4)).toString());
                }
                return null;
            default:
                return super.invoke(i3, objArr2);
        }
    }

    /**
     * Builds the fragment tag behind the same modulus routing. Only one case produces a String.
     * Any other code returns null, and callers cast that null into a null tag.
     */
    public static Object makeFragmentName(int i, Object... objArr) {

        int i2 = i;
        Object[] objArr2 = objArr;
        int i3 = i2 % (0x711ae01c ^ MersenneRandom.randomInt());
        int rv = i3;
        switch (rv) {
            case 27:
                int intValue = ((Integer) objArr2[0]).intValue();
                long longValue = ((Long) objArr2[1]).longValue();
                StringBuilder builder = new StringBuilder();
                String stringBuilder;
                short s = (short) (MersenneRandom.randomInt() ^ 0xffffe6e2);
                int[] iArr = new int["".length()];
                CharCursor cursor = new CharCursor("");
                int i4 = 0;
                while (cursor.hasMore()) {
                    int vo = (int) cursor.nextChar();
                    Codec2 select = Codec2.select(vo);
                    iArr[i4] = select.decode((s ^ i4) + select.offset(vo));
                    i4++;
                }

                // The tag is a built prefix, then the container id, a separator from
                // IntegrityScanner, and the item id. For container 7 and item 3, the tag is that
                // prefix, then 7, the separator, then 3.
                stringBuilder = builder
                        .append(new String(iArr, 0, i4))
                        .append(intValue)
                        .append(IntegrityScanner.decodeString("", (short) (SaltKeyProvider.key() ^ 0xffffc1c8), (short) (SaltKeyProvider.key() ^ 0xffffa42b)))
                        .append(longValue).toString();
                String id = stringBuilder;
                return id;

            default:
                return null;
        }
    }
}
