package unnamed;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;

import app.reflect.MersenneRandom;

// The device's network, as the ConnectivityManager tells it: whether one is connected (case 3) and whether it is
// Wi-Fi (case 2). CommonUtilities makes one for a context (createInstance, case 5).
public class NetworkConnectionDetector {
    public final Context context;

    public NetworkConnectionDetector(Context context) {
        this.context = context;
    }

    public static Object createInstance(int code, Object... args) {
        switch (code % (0x711ae01c ^ MersenneRandom.randomInt())) {
            case 5:
                return new NetworkConnectionDetector((Context) args[0]);
            default:
                return null;
        }
    }

    public Object dispatch(int code, Object... args) {
        ConnectivityManager manager = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo network = manager == null ? null : manager.getActiveNetworkInfo();
        switch (code % (0x711ae01c ^ MersenneRandom.randomInt())) {
            case 2:
                return network != null && network.getType() == ConnectivityManager.TYPE_WIFI;
            case 3:
                return network != null && network.isConnected();
            default:
                return null;
        }
    }
}
