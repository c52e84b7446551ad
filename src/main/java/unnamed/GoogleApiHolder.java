/*
 * Holds shared static objects for a Google Play services API: a client key and a client builder
 * combined into one API handle, plus default callback and client instances. ApiBase subclasses
 * bind that handle to a given client, and createClient builds an activity-bound client chosen by a
 * numeric key.
 */
package unnamed;

import android.app.Activity;

import reflect.ChecksumUtil;
import reflect.CodeHelper;
import app.reflect.MersenneRandom;

public abstract class GoogleApiHolder {
    public static final com.google.android.gms.common.api.a.g clientKey = new com.google.android.gms.common.api.a.g();
    public static final com.google.android.gms.common.api.a.a_2 clientBuilder = new GmsClientFactory();
    /**
     * The handle is built from the builder and key declared above it, and static fields initialize
     * in text order, so those two must stay first.
     */
    public static final com.google.android.gms.common.api.a apiHandle =
            new com.google.android.gms.common.api.a(ChecksumUtil.decodeShift("", (short) (CodeHelper.nextPosition() ^ 0xffffc415), (short) (CodeHelper.nextPosition() ^ 0xffffddaf)), clientBuilder, clientKey);
    public static final NestedScrollHelper accountHandler = new NoOpNestedScroll();
    public static final Callback2 sessionApi = new EmptyCallback();
    public static final ClientApi locationApi = new ClientApiImpl();

    public abstract static class ApiBase extends com.google.android.gms.common.api.internal.a {
        public ApiBase(com.google.android.gms.common.api.c client) {
            super(apiHandle, client);
        }
    }

    /**
     * Only two remainders build a client, and both need params[0] to be an Activity. Every other
     * remainder returns null.
     */
    public static Object createClient(int key, Object... params) {
        switch (key % (0x711ae01c ^ MersenneRandom.randomInt())) {
            case 2:
                Activity act1 = (Activity) params[0];
                return new FusedLocationClient(act1);
            case 3:
                Activity act2 = (Activity) params[0];
                return new ApiHandle(act2);
            default:
        }
        return null;
    }
}
