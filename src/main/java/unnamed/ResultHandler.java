package unnamed;

import com.google.android.gms.common.api.Status;

import java.util.Map;

import app.reflect.MersenneRandom;

public final class ResultHandler extends ApiCallHandler {
    public final ApiClientCall apiClient;
    public final ListenerCall listener;

    public ResultHandler(PairHolder holder, TaskSource source) {
        super(3, source);
        this.apiClient = holder.first;
        this.listener = holder.second;
    }

    private Object handle(int op, Object... args) {
        Object result = null;
        int index = op % (0x711ae01c ^ MersenneRandom.randomInt());
        switch (index) {
        case 0x1: {
            ApiManager.ApiClientState clientBundle = (ApiManager.ApiClientState) args[0];
            this.apiClient.dispatch(199754, (com.google.android.gms.common.api.a.f) clientBundle.dispatch(53145), this.source);
            if ((ListenerHolder.ListenerKey) this.apiClient.dispatch(93502) != null) {
                ((Map) clientBundle.dispatch(38278)).put((ListenerHolder.ListenerKey) this.apiClient.dispatch(85002), new PairHolder(this.apiClient, this.listener));
            }
            break;
        }
        case 0x3:
            super.dispatch(74378, (Status) args[0]);
            break;
        case 0x4:
            super.dispatch(201879, (RuntimeException) args[0]);
            break;
        case 0x5: {
            PendingResultTracker pendingResultTracker = (PendingResultTracker) args[0];
            boolean isDirty = (Boolean) args[1];
            break;
        }
        case 0x6: {
            ApiManager.ApiClientState clientBundle = (ApiManager.ApiClientState) args[0];
            Feature[] features = (Feature[]) this.apiClient.dispatch(93503);
            result = features;
            break;
        }
        case 0x7: {
            ApiManager.ApiClientState clientBundle = (ApiManager.ApiClientState) args[0];
            boolean supported = (Boolean) this.apiClient.dispatch(70130);
            result = supported;
            break;
        }
        default:
            return super.dispatch(index, args);
        }
        return result;
    }

    @Override
	public Object dispatch(int op, Object... args) {
		return handle(op, args);
	}

}
