/*
 * Identifies an API together with its options so keys can be compared and hashed. A key built with
 * options compares by its api and options values and caches a hash of both. A key built from the
 * api alone is anonymous and equals only itself. equals and hashCode route through one command
 * switch, and create picks a constructor the same way.
 */
package unnamed;

import app.reflect.DispatchKey;

public final class ApiKey {
    /**
     * Anonymous keys skip value comparison, so two of them are never equal unless they are the
     * same object.
     */
    public final boolean anonymous;
    public final com.google.android.gms.common.api.a api;
    public final com.google.android.gms.common.api.a.d options;
    public final int hash;

    private Object handleCall(int command, Object... args) {
        boolean equal = true;
        Object result = null;
        switch (command % (0x711ae01c ^ DispatchKey.get())) {
            case 1084:
                return Integer.valueOf(this.hash);
            case 1:
                return this.api.b();
            case 708:
                Object other = args[0];
                if (other == this) {
                    return Boolean.valueOf(true);
                }
                if (!(other instanceof ApiKey)) {
                    return Boolean.valueOf(false);
                }
                ApiKey that = (ApiKey) other;
                // This is checked after the reference test, so an anonymous key still equals
                // itself.
                if (this.anonymous || that.anonymous) {
                    return Boolean.valueOf(false);
                }
                // Both the api pair and the options pair must report true through
                // ObjectHelper.objectOp for the keys to be equal.
                if (!(Boolean) ObjectHelper.objectOp(110501, this.api, that.api) || !(Boolean) ObjectHelper.objectOp(110501, this.options, that.options)) {
                    equal = false;
                }
                return Boolean.valueOf(equal);
            default:
                break;
        }
        return result;
    }

    public Object invoke(int command, Object... args) {
        return handleCall(command, args);
    }

    @Override
    public final boolean equals(Object o) {
        // The result is unboxed, so the command must land on the equality case. Any other
        // remainder returns null and throws NullPointerException here.
        return ((Boolean) handleCall(211083, o)).booleanValue();
    }

    @Override
    public final int hashCode() {
        return ((Integer) handleCall(154084)).intValue();
    }

    public static Object create(int command, Object... args) {
        switch (command % (0x711ae01c ^ DispatchKey.get())) {
            case 5:
                return new ApiKey((com.google.android.gms.common.api.a) args[0], (com.google.android.gms.common.api.a.d) args[1]);
            case 4:
                return new ApiKey((com.google.android.gms.common.api.a) args[0]);
            default:
                return null;
        }
    }

    public ApiKey(com.google.android.gms.common.api.a apiImpl, com.google.android.gms.common.api.a.d options) {
        this.anonymous = false;
        this.api = apiImpl;
        this.options = options;
        // The hash is fixed at construction from the api and options together.
        this.hash = ((Integer) ObjectHelper.objectOp(142377, new Object[]{new Object[]{apiImpl, options}})).intValue();
    }

    // Key that is only equal to itself
    public ApiKey(com.google.android.gms.common.api.a apiImpl) {
        this.anonymous = true;
        this.api = apiImpl;
        this.options = null;
        // Identity hashing matches the reference-only equality of anonymous keys.
        this.hash = System.identityHashCode(this);
    }
}
