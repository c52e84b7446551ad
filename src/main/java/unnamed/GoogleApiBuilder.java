/*
 * Subclasses a Play services API builder whose c method returns an api.a.f built from a context,
 * looper, request, an object and two callback objects. c boxes its six arguments and calls
 * handleBuild. If the reduced id leaves 3, handleBuild casts each argument and throws
 * NoSuchMethodError; any other remainder returns null, which c returns.
 */
package unnamed;

import android.content.Context;
import android.os.Looper;

import app.reflect.MersenneRandom;

public final class GoogleApiBuilder extends com.google.android.gms.common.api.a.a_2
{

    private Object handleBuild(int messageid, Object... params) {
        switch (messageid % (0x711ae01c ^ MersenneRandom.randomInt())) {
            case 3:
                // The casts run before the throw, so a wrongly typed argument raises
                // ClassCastException first.
                Context param = (Context) params[0];
                Looper param1 = (Looper) params[1];
                SyncAccountRequest param2 = (SyncAccountRequest) params[2];
                Object param3 = params[3];
                com.google.android.gms.common.api.c.b param4 = (com.google.android.gms.common.api.c.b) params[4];
                com.google.android.gms.common.api.c.c_2 param5 = (com.google.android.gms.common.api.c.c_2) params[5];
                throw new NoSuchMethodError();
        }
        return null;
    }

    public Object dispatch(int messageid, Object... params) {
        return handleBuild(messageid, params);
    }

    @Override
    public final com.google.android.gms.common.api.a.f c(Context context, Looper looper, SyncAccountRequest syncaccountrequest, Object obj, com.google.android.gms.common.api.c.b b1, com.google.android.gms.common.api.c.c_2 b2_2)
    {
        return (com.google.android.gms.common.api.a.f)handleBuild(116878, new Object[]{ context, looper, syncaccountrequest, obj, b1, b2_2 });
    }

}
