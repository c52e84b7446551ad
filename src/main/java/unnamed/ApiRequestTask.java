/*
 * Carries a settings request and the host that receives its result. On a matching call it forwards
 * both to the location client given as the first argument, with a completion listener that wraps
 * the reporter given as the second argument. Other call codes go to ItemBase.
 */
package unnamed;

import app.reflect.MersenneRandom;

public final class ApiRequestTask extends ItemBase {
    public final SettingsRequest settingsRequest;
    public final ItemHost resultHost;

    public ApiRequestTask(FusedLocationClient fusedLocationClient, ItemHost host, SettingsRequest request, ItemHost resultHost) {
        super(host);
        this.settingsRequest = request;
        this.resultHost = resultHost;
    }

    private Object handleCall(int code, Object... args) {
        int call = code % (0x711ae01c ^ MersenneRandom.randomInt());
        switch (call) {
            case 4:
                ((LocationClient2) ((com.google.android.gms.common.api.a.b) args[0]))
                        .dispatch(148755, this.settingsRequest, this.resultHost, new FusedLocationClient.CompletionListener((LogReporter) args[1]));
                return null;
        }
        // Passes the already reduced code, not the original one, to ItemBase.invoke.
        return super.invoke(call, args);
    }

    @Override
    public Object invoke(int i, Object... object) {
        return this.handleCall(i, object);
    }
}
