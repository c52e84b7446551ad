package unnamed;

import com.cynelix.healow.LoginCallback;
import com.cynelix.healow.pojo.authentication.LoginUserDetail;

// Runs LoginCallback's answer to a failed data migration (its case 3: try again or give up) on the UI thread.
public final class LoginRunnable implements Runnable {
    public final LoginCallback callback;
    public final LoginUserDetail detail;

    public LoginRunnable(LoginCallback callback, LoginUserDetail detail) {
        this.callback = callback;
        this.detail = detail;
    }

    @Override
    public final void run() {
        LoginCallback.dispatchStatic(3, callback, detail);
    }
}
