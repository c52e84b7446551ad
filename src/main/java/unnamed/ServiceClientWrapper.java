/*
 * Holds a ServiceClient that has passed Preconditions4.check with a decoded message, storing
 * whatever that check returns.
 */
package unnamed;

import app.reflect.RandomSource;
import reflect.TextDecoder;

public class ServiceClientWrapper {
    public final ServiceClient wrapped;

    public ServiceClientWrapper(ServiceClient serviceClient) {
        this.wrapped = (ServiceClient) Preconditions4.check(119012, serviceClient, TextDecoder.decodeMessage("", (short) (RandomSource.getSeedInt() ^ 0xffff809d)));
    }
}
