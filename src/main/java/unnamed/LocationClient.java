/*
 * Client-side front for a location service. It keeps listener adapters keyed by ItemHost.Builder
 * and forwards requests through the RemoteCallback objects returned by ClientCallbacks.dispatch,
 * calling ensureConnected first in the remote-bound cases. Every operation passes through one
 * dispatcher that picks a case after reducing the opcode modulo a value mixed from
 * MersenneRandom.randomInt(). The sessions, pendingSessions and listeners maps are each guarded by
 * synchronizing on the map itself. locationEnabled remembers the last flag sent to the service.
 */
package unnamed;

import android.content.ContentProviderClient;
import android.content.Context;
import android.location.Location;
import android.os.IInterface;

import java.util.Collection;
import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;

import reflect.ArcFourCipher;
import reflect.CharCursor;
import app.reflect.Codec2;
import app.reflect.MersenneRandom;

public final class LocationClient {
    public final Context context;
    public final ClientCallbacks service;
    public ContentProviderClient providerClient = null;
    /**
     * Set by case 4 only after its remote call returns and read by case 6, so a failing call
     * leaves the old value.
     */
    public boolean locationEnabled = false;
    /**
     * Entries of this map and pendingSessions are handed to ErrorReporter and then cleared during
     * teardown.
     */
    public final Map sessions = new HashMap<>();
    public final Map pendingSessions = new HashMap<>();
    /**
     * Maps an ItemHost.Builder to its LocationCallbackAdapter; case 5 reuses an existing adapter
     * or adds one, and case 7 removes it.
     */
    public final Map listeners = new HashMap<>();

    public LocationClient(Context contextParam, ClientCallbacks callbacks) {
        context = contextParam;
        service = callbacks;
    }

    public Object dispatch(int opcode, Object... args) {
        return dispatchImpl(opcode, args);
    }

    private Object dispatchImpl(int opcode, Object... args) {
        Object result = null;
        switch (opcode % (0x711ae01c ^ MersenneRandom.randomInt())) {
            case 1:
                service.ensureConnected();
                String s = context.getPackageName();
                // Sends the app's own package name to the remote call and casts the answer to
                // Location.
                result = (Location) ((RemoteCallback) service.dispatch(15297)).dispatch(87115, s);
                break;

            case 2:
                // Teardown locks the maps one at a time, in the order sessions, listeners,
                // pendingSessions. Each map's entries are reported or unregistered before that map
                // is cleared, so no other thread iterating under the same lock sees a half-cleared
                // map.
                synchronized (sessions) {
                    Iterator iterator = sessions.values().iterator();
                    while (iterator.hasNext()) {
                        ErrorReporter.report(110501, iterator.next());
                    }
                    sessions.clear();
                }
                synchronized (listeners) {
                    for (LocationCallbackAdapter cb : (Collection<LocationCallbackAdapter>) listeners.values()) {
                        // Null adapters are skipped. Each other adapter is wrapped in a
                        // ConnectionRequest proxy with no options and unregistered remotely before
                        // the map is cleared.
                        if (cb != null) {
                            ((RemoteCallback) service.dispatch(206547))
                                    .dispatch(22854, (ConnectionRequest) ConnectionRequest.createProxy(174253, cb, null));
                        }
                    }
                    listeners.clear();
                }
                synchronized (pendingSessions) {
                    Iterator iterator1 = pendingSessions.values().iterator();
                    while (iterator1.hasNext()) {
                        ErrorReporter.report(110501, iterator1.next());
                    }
                    pendingSessions.clear();
                }
                break;

            case 3: {
                LocationSettingsRequest locationsettingsrequest = (LocationSettingsRequest) args[0];
                ItemHost item = (ItemHost) args[1];
                IInterface clientrequestoptions = (RequestOptions) args[2];
                service.ensureConnected();
                // Gets the item's adapter through dispatch(2130) and sends its binder in a
                // ConnectionRequest. Null options are sent as a null binder rather than failing.
                IInterface locationcallbackadapter = (LocationCallbackAdapter) dispatch(2130, item);
                ((RemoteCallback) service.dispatch(202297)).dispatch(88729, new ConnectionRequest(1, locationsettingsrequest, null, null, locationcallbackadapter.asBinder(), clientrequestoptions != null ? clientrequestoptions.asBinder() : null));
                break;
            }

            case 4: {
                boolean flag = (Boolean) args[0];
                service.ensureConnected();
                ((RemoteCallback) service.dispatch(142797)).dispatch(101992, flag);
                locationEnabled = flag;
                break;
            }

            case 5: {
                ItemHost item1 = (ItemHost) args[0];
                synchronized (listeners) {
                    // The lookup key and the storing key each come from their own dispatch call on
                    // the item. An adapter already stored is reused; otherwise a new one wraps the
                    // item.
                    LocationCallbackAdapter locationcallbackadapter1 = (LocationCallbackAdapter) listeners.get((ItemHost.Builder) item1.dispatch(97752));
                    if (locationcallbackadapter1 == null) {
                        locationcallbackadapter1 = new LocationCallbackAdapter(item1);
                    }
                    listeners.put((ItemHost.Builder) item1.dispatch(204002), locationcallbackadapter1);
                    result = locationcallbackadapter1;
                }
                break;
            }

            case 6:
                // Sends the off flag through dispatch(65879, false) only while the flag is set, so
                // no remote call happens otherwise.
                if (locationEnabled) {
                    dispatch(65879, false);
                }
                break;

            case 7: {
                ItemHost.Builder itemKey = (ItemHost.Builder) args[0];
                RequestOptions clientrequestoptions1 = (RequestOptions) args[1];
                service.ensureConnected();
                // Decode the message passed along with the key check
                short seed = (short) (ArcFourCipher.seedInt() ^ 0xffffe243);
                int[] codes = new int["".length()];
                CharCursor cursor = new CharCursor("");
                int index = 0;
                while (cursor.hasNext()) {
                    int ch = cursor.next();
                    Codec2 codec = Codec2.of(ch);
                    codes[index] = codec.fromCode(codec.toCode(ch) - (seed + seed + seed + index));
                    index++;
                }
                // The itemKey and the built message go to Preconditions4.check before any listener
                // is touched.
                Preconditions4.check(119012, itemKey, new String(codes, 0, index));
                synchronized (listeners) {
                    // Removing under the lock means concurrent calls with the same key unregister
                    // one adapter at most once; an unknown key does nothing.
                    LocationCallbackAdapter locationcallbackadapter2 = (LocationCallbackAdapter) listeners.remove(itemKey);
                    if (locationcallbackadapter2 != null) {
                        // The adapter is notified through dispatch(85002) before the unregister
                        // request, which carries the caller's options, is sent.
                        locationcallbackadapter2.dispatch(85002);
                        ((RemoteCallback) service.dispatch(106672)).dispatch(95104, (ConnectionRequest) ConnectionRequest.createProxy(174253, locationcallbackadapter2, clientrequestoptions1));
                    }
                }
                break;
            }

            default:
                // Unmatched remainders return null without touching any state.
                return null;
        }
        return result;
    }

}
