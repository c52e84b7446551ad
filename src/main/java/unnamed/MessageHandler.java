/*
 * Binder interface that takes Android Messages and offers a code-and-arguments dispatch entry.
 */
package unnamed;

import android.os.IInterface;
import android.os.Message;

public interface MessageHandler extends IInterface {
    void handleMessage(Message message);

    Object invoke(int i, Object... args);
}
