/*
 * Holds an InvalidatedPortalResponse and a status string. Both getters and both setters pass an
 * integer id to one private dispatcher. Setters also pass the new value, which the dispatcher
 * reads from objArr[0].
 */
package com.cynelix.healow.pojo.authentication;

import app.reflect.MersenneRandom;

public class InvalidatedPortalResponseAndStatus {
    public InvalidatedPortalResponse response;
    public String status;

    public InvalidatedPortalResponse getResponse() {
        return (InvalidatedPortalResponse) accessField(17001, new Object[0]);
    }

    public void setResponse(InvalidatedPortalResponse invalidatedPortalResponse) {
        accessField(93503, new Object[]{invalidatedPortalResponse});
    }

    public String getStatus() {
        return (String) accessField(102002, new Object[0]);
    }

    public void setStatus(String str) {
        accessField(155129, new Object[]{str});
    }

    private Object accessField(int i, Object... objArr) {
        // The divisor is a constant XORed with MersenneRandom.randomInt(), so the chosen case
        // depends on that value at run time. Any remainder outside 1 to 4 returns null and changes
        // nothing.
        switch (i % (0x711ae01c ^ MersenneRandom.randomInt())) {
            case 1:
                return this.response;
            case 2:
                return this.status;
            case 3:
                this.response = (InvalidatedPortalResponse) objArr[0];
                return null;
            case 4:
                this.status = (String) objArr[0];
                return null;
            default:
                return null;
        }
    }

    public Object invokeAccessor(int accessorId, Object... args) {
        return accessField(accessorId, args);
    }
}
