/*
 * Caches, per client id, an integer from an ApiAvailability lookup so later requests for the same
 * id skip the lookup. Case 1 empties the cache, and case 2 returns the cached or newly found value
 * for one client.
 */
package unnamed;

import android.content.Context;
import android.util.SparseIntArray;

import app.reflect.MersenneRandom;

public class ClientSlotCache {
    public ApiAvailability clientCache;
    /**
     * Maps client id to cached slot; reading with default -1 marks an id not yet cached.
     */
    public final SparseIntArray sessionIds = new SparseIntArray();

    public ClientSlotCache(ApiAvailability client) {
        Preconditions4.check(119011, client);
        this.clientCache = client;
    }

    public Object dispatch(int token, Object... args) {
        token = token % (0x711ae01c ^ MersenneRandom.randomInt());

        switch (token) {
            case 1:
                this.sessionIds.clear();
                return null;
            case 2:
                Context context = (Context) args[0];
                com.google.android.gms.common.api.a.f client = (com.google.android.gms.common.api.a.f) args[1];
                Preconditions4.check(119011, context);
                Preconditions4.check(119011, client);
                int slot = 0;
                // A client whose p() is false gets 0, and nothing is cached for it.
                if (client.p()) {
                    int clientId = client.s();
                    slot = this.sessionIds.get(clientId, -1);
                    if (slot == -1) {
                        // A higher id already cached as 0 means this one is 0 as well
                        for (int index = 0; index < this.sessionIds.size(); index++) {
                            int key = this.sessionIds.keyAt(index);
                            if (key > clientId && this.sessionIds.get(key) == 0) {
                                slot = 0;
                                break;
                            }
                        }

                        if (slot == -1) {
                            // The lookup with context and id runs only when no larger id is cached
                            // as 0.
                            slot = ((Integer) this.clientCache.dispatch(108393, context, clientId)).intValue();
                        }
                        // Both the shortcut 0 and a looked-up value are cached. Example: with
                        // {9→0}, id 4 gives 0 and stores 4→0 with no lookup, while id 12 finds no
                        // larger key and is looked up.
                        this.sessionIds.put(clientId, slot);
                    }

                }

                return slot;
        }
        // Unmatched tokens return null, not a number.
        return null;
    }
}
