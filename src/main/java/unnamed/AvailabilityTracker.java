package unnamed;

import com.google.android.gms.common.api.AvailabilityException;

import app.reflect.MersenneRandom;

public final class AvailabilityTracker {

    public final ArrayMapCompat errorMessages = new ArrayMapCompat();
    public final LogReporter callbacks = new LogReporter();


    public int pendingCount;
    public boolean hasError = false;

    public final ArrayMapCompat results = new ArrayMapCompat();

    public AvailabilityTracker(Iterable apis) {
        for (com.google.android.gms.common.api.b golfClient : (Iterable<com.google.android.gms.common.api.b>) apis) {
            results.put(golfClient.o(), null);
        }
        pendingCount = results.keySet().size();
    }


    private Object dispatch(int selector, Object... args) {
        Object result = null;
        switch (selector % (0x711ae01c ^ MersenneRandom.randomInt())) {
            case 1 :
                result = (DispatchBase4) callbacks.invoke(97751);
                break;
            case 2 :
                ApiKey key = (ApiKey) (args[0]);
                StatusResult2 connectionResult = (StatusResult2) (args[1]);
                String connectionInfoOverride = (String) (args[2]);

                results.put(key, connectionResult);
                errorMessages.put(key, connectionInfoOverride);
                pendingCount = pendingCount - 1;
                if (!((Boolean) (connectionResult.dispatch(204005)))) {
                    hasError = true;
                }
                // Report once every API has answered
                if (pendingCount == 0) {
                    if (hasError) {
                        AvailabilityException availabilityException = new AvailabilityException(results);
                        callbacks.invoke(191252, availabilityException);
                    } else {
                        callbacks.invoke(187003, errorMessages);
                    }
                }
                break;
            case 3 :
                result = results.keySet();
                break;
        }
        return result;
    }

    public Object invoke(int selector, Object... args) {
        return dispatch(selector, args);
    }
}
