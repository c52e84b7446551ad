/*
 * Receives an integer response from AddOREditEnvActivity and hands it to that activity's static
 * dispatcher, routing through a private switch keyed by a reduced operation number.
 */
package unnamed;

import com.cynelix.healow.authentication.AddOREditEnvActivity;

import app.reflect.MersenneRandom;

public final class EnvListener implements AddOREditEnvActivity.ResponseCallback {
    public final AddOREditEnvActivity activity;

    public EnvListener(AddOREditEnvActivity addOREditEnvActivity) {
        this.activity = addOREditEnvActivity;
    }

    private Object envDispatch(int i, Object... objArr) {
        switch (i % (0x711ae01c ^ MersenneRandom.randomInt())) {
            case 294:
                int position = ((Integer) objArr[0]).intValue();
                // The activity goes first and the response position second.
                AddOREditEnvActivity.dispatchStatic(17016, this.activity, position);
                return null;
            default:
                return null;
        }
    }

    @Override // com.cynelix.healow.authentication.AddOREditEnvActivity.ResponseCallback
    public Object dispatch(int i, Object... objArr) {
        return envDispatch(i, objArr);
    }

    @Override // com.cynelix.healow.authentication.AddOREditEnvActivity.ResponseCallback
    public final void onResponse(int i) {
        // The response int is boxed as the only argument.
        envDispatch(119294, Integer.valueOf(i));
    }
}
