package unnamed;

import android.view.View;

// Hears of a tap on a message of the dashboard's message panel.
public interface MessageItemListener {
    void onMessageClick(View view, Object item);

    Object dispatch(int code, Object... args);
}
