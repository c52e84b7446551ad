/*
 * Task created with code 4 and a LogReporter. It works on the map of pairs held by an
 * ApiManager.ClientState, keyed by this task's ItemHost.Builder. Case 1 removes the pair and
 * drives both halves, or reports false to the callback when no pair exists; cases 6 and 7 only
 * read the pair. Status and exception cases go to the superclass.
 */
package unnamed;

import com.google.android.gms.common.api.Status;

import java.util.Map;

import app.reflect.MersenneRandom;

public final class ResultCallbackTask extends ApiResultTask {

    public final ItemHost.Builder callback2;

    public ResultCallbackTask(ItemHost.Builder callback2, LogReporter callback) {
        super(0 ^ 4, callback);
        this.callback2 = callback2;
    }

    private Object handleEvent(int selector, Object... args) {
        int index = selector % (0x711ae01c ^ MersenneRandom.randomInt());
        switch (index) {
            case 1:
                ApiManager.ClientState manager = (ApiManager.ClientState) args[0];
                // remove rather than get, so a pair is handled at most once; a second call finds
                // nothing and takes the false branch.
                PairHolder pair = (PairHolder) (((Map) manager.dispatch(193403)).remove(callback2));
                if (pair != null) {
                    pair.second.dispatch(0 ^ 114752, (com.google.android.gms.common.api.a.f) manager.dispatch(0 ^ 189145), callback);
                    pair.first.dispatch(0 ^ 10626);
                } else {
                    ((Boolean) callback.dispatch(184880, Boolean.FALSE)).booleanValue();
                }
                break;
            case 3:
                super.dispatch(131753, (Status) args[0]);
                break;
            case 4:
                super.dispatch(206129, (RuntimeException) args[0]);
                break;
            case 5:
                PendingResultTracker tracker = (PendingResultTracker) args[0];
                boolean flag = ((Boolean) args[1]).booleanValue();
                break;
            case 6:
                ApiManager.ClientState manager1 = (ApiManager.ClientState) args[0];
                PairHolder pair2 = (PairHolder) ((Map) manager1.dispatch(25528)).get(callback2);
                // Returns null when no pair is registered; otherwise returns the RecordKey array
                // from the first half.
                return pair2 == null ? null : (RecordKey[]) pair2.first.dispatch(95628);
            case 7:
                ApiManager.ClientState manager2 = (ApiManager.ClientState) args[0];
                PairHolder pair3 = (PairHolder) ((Map) manager2.dispatch(129653)).get(callback2);
                // A missing pair gives false rather than null.
                return pair3 == null ? false
                        : (Boolean) pair3.first.dispatch(142380);
            default:
                return super.dispatch(index, args);
        }
        return null;
    }

    @Override
    public Object dispatch(int selector, Object... args) {
        return handleEvent(selector, args);
    }

}
