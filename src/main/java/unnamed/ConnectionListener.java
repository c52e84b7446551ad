package unnamed;

public interface ConnectionListener extends com.google.android.gms.common.api.a.f {

        void notifyConnected();

        void notifySuspended();

    Object invoke(int selector, Object... args);
}
