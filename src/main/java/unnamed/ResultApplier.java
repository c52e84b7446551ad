/*
 * Implements Dispatcher18 by routing dispatch to applyResults, which reads and writes
 * ApiConnectionManager state through accessField with numeric selectors while holding the
 * manager's Lock. The lock is taken before any read and released in finally, so the early return
 * and exceptions also release it. Waiters on the manager's Condition are woken only on paths that
 * reach the end of the try block.
 */
package unnamed;

import android.util.Log;

import com.google.android.gms.common.api.AvailabilityException;

import java.util.Collections;
import java.util.Map;
import java.util.concurrent.locks.Condition;
import java.util.concurrent.locks.Lock;

import app.reflect.CharCursor;
import app.reflect.Codec2;
import unnamed.KeyProvider;
import app.reflect.MersenneRandom;
import app.reflect.PcgRandom;
import app.reflect.ShortTable;

public final class ResultApplier implements Dispatcher18 {
    /**
     * Manager whose state this applier changes; it is set once and never replaced.
     */
    public final ApiConnectionManager apiState;

    public ResultApplier(ApiConnectionManager client) {
        apiState = client;
    }

    public ResultApplier(ApiConnectionManager client, SyntheticAccessor accessor) {
        this(client);
    }

    /**
     * Applies the outcome of an availability check to the manager's state.
     * A successful outcome records a status for every client, an availability failure
     * records each client's own result, and any other failure is logged with an error status.
     * Waiting threads are signalled afterwards.
     */
    private Object applyResults(int token, Object... args) {
        // The token is reduced modulo a value built from MersenneRandom.randomInt(), so only a
        // reduced value of 332 applies a result.
        token = token % (0x711ae01c ^ MersenneRandom.randomInt());

        switch (token) {
            case 332:
                // args[0] must be the DispatchBase4 that carries the outcome.
                DispatchBase4 result = (DispatchBase4) args[0];
                ((Lock) ApiConnectionManager.accessField(116889, apiState)).lock();
                try {
                    // When the flag read by selector 4267 is false, the result is dropped: finally
                    // still unlocks, but no waiter is signalled.
                    if (!(Boolean) ApiConnectionManager.accessField(4267, apiState)) {
                        return null;
                    }
                    // On success, selector 61638 gets a fresh ArrayMapCompat sized to the client
                    // count, and each client key is mapped to StatusResult2.UNKNOWN in the map
                    // from selector 148769.
                    if ((Boolean) result.invoke(119015)) {
                        ApiConnectionManager.accessField(61638, apiState, new ArrayMapCompat(((Map) ApiConnectionManager.accessField(2143, apiState)).size()));

                        for (com.google.android.gms.common.api.b apiClient : ((Map<?, ClientFactory2>) ApiConnectionManager.accessField(2143, apiState)).values()) {
                            ((Map) ApiConnectionManager.accessField(148769, apiState)).put(apiClient.o(), StatusResult2.UNKNOWN);
                        }

                    } else if (result.invoke(127511) instanceof AvailabilityException) {
                        // Taken when result.invoke(127511) is an AvailabilityException; the
                        // exception itself is then read with token 165761.
                        AvailabilityException availabilityException = (AvailabilityException) result.invoke(165761);
                        // With selector 110520 true each client gets its own entry; otherwise the
                        // manager takes the exception's map from zaj() as is.
                        if ((Boolean) ApiConnectionManager.accessField(110520, apiState)) {
                            ApiConnectionManager.accessField(61638, apiState, new ArrayMapCompat(((Map) ApiConnectionManager.accessField(2143, apiState)).size()));

                            for (com.google.android.gms.common.api.b apiClient : ((Map<?, ClientFactory2>) ApiConnectionManager.accessField(2143, apiState)).values()) {
                                ClientKey apiKey = apiClient.o();
                                StatusResult2 connectionResult = availabilityException.getConnectionResult(apiClient);
                                // If the manager's check on this client and result is true, the
                                // client is recorded as StatusResult2(16). Example: with clients A
                                // and B where only A passes, A maps to status 16 and B to its own
                                // result.
                                if ((Boolean) ApiConnectionManager.accessField(34015, apiState, apiClient, connectionResult)) {
                                    ((Map) ApiConnectionManager.accessField(148769, apiState)).put(apiKey, new StatusResult2(16));
                                } else {
                                    ((Map) ApiConnectionManager.accessField(148769, apiState)).put(apiKey, connectionResult);
                                }
                            }
                        } else {
                            ApiConnectionManager.accessField(61638, apiState, availabilityException.zaj());
                        }

                        // Runs after the per-client loop, so the value from selector 10646 is read
                        // once those entries are written.
                        ApiConnectionManager.accessField(195512, apiState,
                                (StatusResult2) ApiConnectionManager.accessField(10646, apiState));
                    } else {
                        short tagKey = (short) (KeyProvider.value() ^ 0xffff9552);
                        int[] tagCodes = new int["".length()];
                        CharCursor tagCursor = new CharCursor("");
                        int tagLength = 0;
                        while (tagCursor.hasNext()) {
                            int ch = tagCursor.next();
                            Codec2 codec = Codec2.forChar(ch);
                            int value = codec.decode(ch);
                            short[] table = ShortTable.values;
                            // Because + binds tighter than ^, each code is (table[i % length] ^ (2
                            // * tagKey + i)) plus the decoded character, with the table index
                            // wrapping at its length.
                            tagCodes[tagLength] = codec.encode((table[tagLength % table.length] ^ tagKey + tagKey + tagLength) + value);
                            tagLength++;
                        }
                        String tag = new String(tagCodes, 0, tagLength);

                        short messageKey = (short) (PcgRandom.getIntValue() ^ 0xffffd14f);
                        short messageStep = (short) (PcgRandom.getIntValue() ^ 0xfffffe25);
                        int[] messageCodes = new int["".length()];
                        CharCursor messageCursor = new CharCursor("");
                        int messageLength = 0;
                        while (messageCursor.hasNext()) {
                            int ch = messageCursor.next();
                            Codec2 codec = Codec2.forChar(ch);
                            int value = codec.decode(ch);
                            short[] table = ShortTable.values;
                            // Same scheme as the tag, but the index is scaled by messageStep: code
                            // i uses table[i % length] ^ (2 * messageKey + i * messageStep).
                            messageCodes[messageLength] = codec.encode((table[messageLength % table.length] ^ messageKey + messageKey + messageLength * messageStep) + value);
                            messageLength++;
                        }
                        String message = new String(messageCodes, 0, messageLength);

                        // The exception goes in as the third argument, so Log.e records its stack
                        // trace with the message.
                        Log.e(
                                tag,
                                message,
                                (Exception) result.invoke(36136));

                        // Any other failure sets an empty map and records StatusResult2(8).
                        ApiConnectionManager.accessField(61638, apiState, Collections.emptyMap());
                        ApiConnectionManager.accessField(195512, apiState, new StatusResult2(8));
                    }
                    // Results held under selector 148772 are copied over the recorded entries with
                    // putAll, so a key present in both keeps the held value; selector 195512 is
                    // refreshed afterwards.
                    if ((Map) ApiConnectionManager.accessField(148772, apiState) != null) {
                        ((Map) ApiConnectionManager.accessField(148769, apiState)).putAll((Map) ApiConnectionManager.accessField(148772, apiState));
                        ApiConnectionManager.accessField(195512, apiState, (StatusResult2) ApiConnectionManager.accessField(10646, apiState));
                    }
                    // A null status from selector 61648 runs two completion steps in order;
                    // otherwise selector 87141 is called with false, and the status goes to the
                    // controller read through selector 136010.
                    if ((StatusResult2) ApiConnectionManager.accessField(61648, apiState) == null) {

                        ApiConnectionManager.accessField(31899, apiState);

                        ApiConnectionManager.accessField(123259, apiState);
                    } else {

                        ((Boolean) ApiConnectionManager.accessField(87141, apiState, false)).booleanValue();

                        ((GoogleApiController) ApiConnectionManager.accessField(136010, apiState)).dispatch(132243, (StatusResult2) ApiConnectionManager.accessField(61648, apiState));
                    }

                    ((Condition) ApiConnectionManager.accessField(153011, apiState)).signalAll();
                } finally {
                    ((Lock) ApiConnectionManager.accessField(116889, apiState)).unlock();
                }
                // By now the finally block has unlocked, and on this path every waiter on the
                // manager's Condition has been signalled.
                return null;
        }

        return null;
    }

    @Override
    public Object dispatch(int token, Object... args) {
        // Every dispatch call goes straight to applyResults.
        return applyResults(token, args);
    }
}
