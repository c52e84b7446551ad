/*
 * Abstract sign-in callbacks whose four final overrides each pass their arguments to handleResult
 * with a fixed code. The branches that match only cast the arguments and return null. A wrong
 * argument type throws ClassCastException. Codes that match no branch go to CallbackStub's
 * dispatch with the remainder. Because the overrides are final, subclasses cannot replace these
 * entry points.
 */
package unnamed;

import com.google.android.gms.auth.api.signin.GoogleSignInAccount;
import com.google.android.gms.common.api.Status;

import app.reflect.MersenneRandom;

public abstract class SignInResultCallbacks extends CallbackStub
{

    private Object handleResult(int i, Object... aobj)
    {

        if(i % (0x711ae01c ^ MersenneRandom.randomInt()) == 258)
{
            // Only casts the arguments; nothing else is done with them.
            StatusResult2 lifecyclecallback = (StatusResult2)aobj[0];
            IntentResult intentresult = (IntentResult)aobj[1];
        } else

        if(i % (0x711ae01c ^ MersenneRandom.randomInt()) == 2120)
{
            Status status = (Status)aobj[0];
        } else

        if(i % (0x711ae01c ^ MersenneRandom.randomInt()) == 2122)
{
            Status status1 = (Status)aobj[0];
            GoogleSignInAccount googlesigninaccount = (GoogleSignInAccount)aobj[1];
        } else

        if(i % (0x711ae01c ^ MersenneRandom.randomInt()) == 226)
{
            Status status2 = (Status)aobj[0];
        } else

            return super.dispatch(i % (0x711ae01c ^ MersenneRandom.randomInt()), aobj);
        return null;
    }

    @Override
    public Object dispatch(int i, Object... aobj)
    {
        return handleResult(i, aobj);
    }

    @Override
    public final void onAccountSignedIn(Status status, GoogleSignInAccount googlesigninaccount)
    {
        // A fixed code plus the status and account; the result is discarded.
        handleResult(46747, status, googlesigninaccount);
    }

    @Override
    public final void onCompleted(StatusResult2 lifecyclecallback, IntentResult intentresult)
    {
        handleResult(42758, lifecyclecallback, intentresult);
    }

    @Override
    public final void onStatus(Status status)
    {
        handleResult(72476, status);
    }

    @Override
    public final void onResult(Status status)
    {
        handleResult(148745, status);
    }
}
