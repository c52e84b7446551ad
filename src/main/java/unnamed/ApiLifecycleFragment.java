/*
 * Attaches pending handles to an activity's lifecycle and forwards lifecycle events and result
 * callbacks to an ApiManager held in client. The static attachToActivity looks up a fragment for
 * the activity's launcher or builds a new one. It then sets client, adds the handle to
 * pendingCalls and passes the fragment to the manager. Every operation goes through handleCall,
 * which picks a branch from the remainder of the call code modulo a value derived from
 * MersenneRandom.randomInt(). The lifecycle overrides k, h and j feed fixed codes into it. The
 * branches that use client throw NullPointerException if no attach has set it.
 */
package unnamed;

import android.app.Activity;

import com.google.android.gms.common.api.internal.LifecycleCallback;

import app.reflect.Codec2;
import app.reflect.CharCursor;
import app.reflect.IntegrityScanner;
import app.reflect.KeySupplier;
import app.reflect.MersenneRandom;
import app.reflect.PcgRandom;
import app.reflect.SeedSource;

public class ApiLifecycleFragment
    extends LifecycleHandler
{

    /**
     * Handles added by attachToActivity; the pending-notification branch tells client about this
     * fragment only while this list holds at least one entry.
     */
    public final WeakReferenceList pendingCalls;
    public ApiManager client;

    public ApiLifecycleFragment(ActivityLauncher activitylauncher)
    {
        super(activitylauncher);
        pendingCalls = new WeakReferenceList();
        // Builds a string one character at a time: each character of the literal is decoded by the
        // Codec2 chosen for it, keyed by this word XOR the character's index plus the codec's
        // offset.
        short word0 = (short)(KeySupplier.getKey() ^ 0xebf);
        // The array is sized to the literal's length and k counts the decoded characters, so new
        // String uses only the filled entries.
        int ai[] = new int["".length()];
        CharCursor charcursor = new CharCursor("");
        int k = 0;
        while(charcursor.hasMore())
        {
            int l = charcursor.nextChar();
            Codec2 codec = Codec2.select(l);
            ai[k] = codec.decode((word0 ^ k) + codec.offset(l));
            k++;
        }
        b.dispatch(142986, new String(ai, 0, k), this);
    }

    private Object handleCall(int i, Object... aobj)
    {

        // The divisor is recomputed at each test from MersenneRandom.randomInt() XOR a constant,
        // so the branch depends on what each call returns. Codes that match no branch go to
        // super.dispatch with the remainder rather than the original code.
        if(1 == i % (0x711ae01c ^ MersenneRandom.randomInt()))
return pendingCalls;
        if(2 == i % (0x711ae01c ^ MersenneRandom.randomInt()))
{
            if(!pendingCalls.isEmpty())
                client.dispatch(189135, this);
        } else

        if(3 == i % (0x711ae01c ^ MersenneRandom.randomInt()))
{
            // Expects a StatusResult2 and an Integer; other types throw ClassCastException, and a
            // null Integer throws NullPointerException at intValue.
            StatusResult2 lifecyclecallback = (StatusResult2)aobj[0];
            int j = ((Integer)aobj[1]).intValue();
            client.dispatch(72256, lifecyclecallback, j);
        } else

        if(5 == i % (0x711ae01c ^ MersenneRandom.randomInt()))
{
            client.dispatch(119001);
        } else

        if(13 == i % (0x711ae01c ^ MersenneRandom.randomInt()))
{
            // The superclass hook runs first, then the follow-up dispatch, which comes back into
            // handleCall because dispatch is overridden.
            super.h();
            dispatch(195502);
        } else

        if(15 == i % (0x711ae01c ^ MersenneRandom.randomInt()))
{
            super.j();
            dispatch(8502);
        } else

        if(16 == i % (0x711ae01c ^ MersenneRandom.randomInt()))
{
            super.k();
            client.dispatch(80762, this);
        } else

            return super.dispatch(i % (0x711ae01c ^ MersenneRandom.randomInt()), aobj);
        return null;
    }

    public static Object attachToActivity(int i, Object... aobj)
    {

        // Any remainder other than 17 returns null without reading the arguments.
        if(17 != i % (0x711ae01c ^ MersenneRandom.randomInt()))
            return null;

        Activity activity = (Activity)aobj[0];
        ApiManager manager = (ApiManager)aobj[1];
        ApiHandle apihandle = (ApiHandle)aobj[2];
        ActivityLauncher activitylauncher = LifecycleCallback.d(activity);
        // Looks up an existing fragment on the launcher under a decoded key and this class; a miss
        // yields null.
        ApiLifecycleFragment apilifecyclefragment = (ApiLifecycleFragment)(LifecycleCallback)activitylauncher.dispatch(188216, IntegrityScanner.decodeString("", (short)(PcgRandom.getIntValue() ^ 0xffffc3d9), (short)(PcgRandom.getIntValue() ^ 0xffffe509)), ApiLifecycleFragment.class);
        if (apilifecyclefragment == null)
            apilifecyclefragment = new ApiLifecycleFragment(activitylauncher);
        // Set on every attach, so the manager from the most recent call replaces any earlier one.
        apilifecyclefragment.client = manager;
        short word0 = (short)(SeedSource.nextSeed() ^ 0xffffeca8);
        int ai[] = new int["".length()];
        CharCursor charcursor = new CharCursor("");
        int j = 0;
        while(charcursor.hasMore())
        {
            int k = charcursor.nextChar();
            Codec2 codec = Codec2.select(k);
            ai[j] = codec.decode(codec.offset(k) - (word0 + word0 + j));
            j++;
        }
        // The handle goes to Preconditions4.check with a decoded message before it is stored.
        Preconditions4.check(119012, apihandle, new String(ai, 0, j));
        apilifecyclefragment.pendingCalls.add(apihandle);
        // The manager is told only after the handle is in pendingCalls, so the list already holds
        // it when the manager sees the fragment.
        manager.dispatch(127510, apilifecyclefragment);
        return null;
    }

    @Override
    public Object dispatch(int i, Object... aobj)
    {
        return handleCall(i, aobj);
    }

    @Override
    public void k()
    {
        // Each lifecycle override passes a fixed code with no arguments and discards the result.
        handleCall(40391);
    }

    @Override
    public void h()
    {
        handleCall(14888);
    }

    @Override
    public void j()
    {
        handleCall(180640);
    }
}
