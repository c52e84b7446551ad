/*
 * Carries a linked family member's uid plus its access and refresh token strings. All six
 * accessors read or write through a private dispatcher keyed by an integer id. Setters wrap their
 * argument in a one-element array, which the write branches cast to String.
 */
package com.cynelix.healow.pojo.authentication;

import app.reflect.MersenneRandom;

public class LinkedAccountData {
    public String access_token;
    public String family_member_healow_uid;
    public String refresh_token;

    public String getFamily_member_healow_uid() {
        return (String) accessField(85002, new Object[0]);
    }

    public void setFamily_member_healow_uid(String str) {
        accessField(93505, new Object[]{str});
    }

    public String getAccess_token() {
        return (String) accessField(38251, new Object[0]);
    }

    public void setAccess_token(String str) {
        accessField(29754, new Object[]{str});
    }

    public String getRefresh_token() {
        return (String) accessField(91378, new Object[0]);
    }

    public void setRefresh_token(String str) {
        accessField(78631, new Object[]{str});
    }

    private Object accessField(int i, Object... objArr) {
        // Cases 1 to 3 return a field and 4 to 6 assign one. The remainder comes from a divisor
        // computed at run time, and unmatched remainders return null. A setter whose id misses
        // therefore leaves every field unchanged.
        switch (i % (0x711ae01c ^ MersenneRandom.randomInt())) {
            case 1:
                return this.access_token;
            case 2:
                return this.family_member_healow_uid;
            case 3:
                return this.refresh_token;
            case 4:
                this.access_token = (String) objArr[0];
                return null;
            case 5:
                this.family_member_healow_uid = (String) objArr[0];
                return null;
            case 6:
                this.refresh_token = (String) objArr[0];
                return null;
            default:
                return null;
        }
    }

    /**
     * Public pass-through that hands the caller's own id and arguments straight to the dispatcher.
     */
    public Object invokeAccessor(int accessorId, Object... args) {
        return accessField(accessorId, args);
    }
}
