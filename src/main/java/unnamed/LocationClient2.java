/*
 * Adapts a location client to the ServiceClient base by routing every selector through
 * handleMessage, which reduces it by a remainder against a value from MersenneRandom.randomInt().
 * Matched cases read the last location, register a location request with a callback, and forward
 * settings and builder requests to a LocationClient built on the inherited serviceBroker. Case 293
 * shuts down that client before calling super.connect(). Unmatched indexes go to the parent's
 * dispatch. Cases 5 and 293 lock on locationService, so settings requests and the shutdown never
 * overlap.
 */
package unnamed;

import android.content.Context;
import android.location.Location;
import android.os.Looper;
import android.util.Log;

import decoding.CharCursor;
import app.reflect.Codec2;
import app.reflect.KeyProviderWQ;
import app.reflect.LibraryGuard;
import app.reflect.MersenneRandom;
import app.reflect.PcgRandom;
import app.reflect.Seeds;
import app.reflect.ShortTable;

public final class LocationClient2 extends ServiceClient {
    /**
     * Built once in the constructor and also used as the lock for cases 5 and 293.
     */
    public final LocationClient locationService;

    private Object handleMessage(int i, Object... args) {
        // The reduced index, not the raw selector, is what default passes to the parent.
        int index = i % (MersenneRandom.randomInt() ^ 0x711ae01c);

        switch (index) {

            case 3: {
                // The cast lets null through but throws ClassCastException if the service returns
                // any other type.
                return (Location) this.locationService.dispatch(153001);
            }

            case 4: {
                LocationRequestBatch request = (LocationRequestBatch) args[0];
                Dispatcher4 callback = (Dispatcher4) args[1];
                String tag = (String) args[2];

                // Runs another selector on this client before any argument is checked, so its
                // effects happen even when the checks below fail.
                this.dispatch(10654);

                // Both the request and the callback go through Preconditions4.check with their own
                // message.
                Preconditions4.check(89252, request != null,
                        LibraryGuard.decodeString("", (short) (PcgRandom.getIntValue() ^ 0xffffaee1)));

                // Decodes the message for the callback check
                short seed = (short) (MersenneRandom.randomInt() ^ 0xffffa089);
                short step = (short) (MersenneRandom.randomInt() ^ 0xffffdac0);
                int[] codes = new int["".length()];
                CharCursor cursor = new CharCursor("");
                int n = 0;
                while (cursor.hasNext()) {
                    int c = cursor.next();
                    Codec2 mapper = Codec2.of(c);
                    // Java binds * tighter than ^, so each character gains (n * step) XOR seed.
                    // For example, with step 3 and seed 1, index 2 adds 6 ^ 1 = 7.
                    codes[n] = mapper.fromCode((n * step ^ seed) + mapper.toCode(c));
                    n++;
                }
                Preconditions4.check(89252, callback != null, new String(codes, 0, n));

                // The callback is wrapped in a SubscriptionHolder, then passed with the request
                // and tag to the RemoteCallback returned by selector 40385.
                SubscriptionHolder holder = new SubscriptionHolder(callback);
                ((RemoteCallback) this.dispatch(40385)).dispatch(36378, request, holder, tag);
                break;
            }

            case 5: {
                LocationSettingsRequest request = (LocationSettingsRequest) args[0];
                ItemHost listener = (ItemHost) args[1];
                RequestOptions resultCallback = (RequestOptions) args[2];

                // Locks on locationService so this forward cannot interleave with the shutdown in
                // case 293.
                synchronized (this.locationService) {
                    this.locationService.dispatch(4253, request, listener, resultCallback);
                }
                break;
            }

            case 6: {
                ItemHost.Builder request1 = (ItemHost.Builder) args[0];
                RequestOptions request = (RequestOptions) args[1];
                // Forwards the builder and options with no lock, unlike case 5.
                this.locationService.dispatch(153007, request1, request);
                break;
            }

            case 293: {
                synchronized (this.locationService) {
                    if (this.isConnected()) {
                        try {
                            // Runs only while connected; both service calls are in one try block,
                            // so if the first fails the second is skipped.
                            this.locationService.dispatch(189127);
                            this.locationService.dispatch(153006);
                        } catch (Exception e) {
                            // Decodes the log tag and message before reporting the failure
                            short key = (short) (Seeds.seedInt() ^ 0x2457);
                            int[] codes = new int["".length()];
                            CharCursor cursor = new CharCursor("");
                            int n = 0;
                            while (cursor.hasNext()) {
                                int c = cursor.next();
                                Codec2 mapper = Codec2.of(c);
                                // The log tag's characters each lose key + key + index.
                                codes[n] = mapper.fromCode(mapper.toCode(c) - (key + key + n));
                                n++;
                            }
                            String logTag = new String(codes, 0, n);
                            short key2 = (short) (KeyProviderWQ.nextValue() ^ 0xfffff5a7);
                            int[] codes2 = new int["".length()];
                            CharCursor cursor2 = new CharCursor("");
                            int n2 = 0;
                            while (cursor2.hasNext()) {
                                int c = cursor2.next();
                                Codec2 mapper = Codec2.of(c);
                                int code = mapper.toCode(c);
                                short[] table = ShortTable.values;
                                // Because ^ binds looser than +, each message character loses
                                // table[n2 % length] XOR (key2 + n2).
                                codes2[n2] = mapper.fromCode(code - (table[n2 % table.length] ^ key2 + n2));
                                n2++;
                            }
                            // The failure is logged and not rethrown, so execution goes on to the
                            // parent call below.
                            Log.e(logTag, new String(codes2, 0, n2), e);
                        }
                    }
                    // Runs whether or not the client was connected and whether or not the shutdown
                    // threw, while the lock is still held.
                    super.connect();
                    break;
                }
            }

            default:
                return super.dispatch(index, args);
        }

        return null;
    }

    public LocationClient2(Context context, Looper looper, com.google.android.gms.common.api.GoogleApiClient.ConnectionCallbacks callbacks, com.google.android.gms.common.api.GoogleApiClient.OnConnectionFailedListener failureListener, String s, SyncAccountRequest syncAccountRequest) {
        super(context, looper, callbacks, failureListener, s, syncAccountRequest);
        // Relies on serviceBroker being set by the parent constructor, because the location client
        // is built only after super() returns.
        this.locationService = new LocationClient(context, this.serviceBroker);
    }

    @Override
    public final void connect() {
        // Enters handleMessage instead of calling the parent directly, so the selector logic
        // decides what connecting does.
        this.handleMessage(168168);
    }

    @Override
    public Object dispatch(int i, Object... o) {
        return this.handleMessage(i, o);
    }
}
