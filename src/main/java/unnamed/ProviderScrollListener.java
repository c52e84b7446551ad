/*
 * Passes scroll events from an ObservableScrollView to ProviderProfileActivity.dispatchStatic
 * together with the provider name, specialty, location and header layout captured at construction.
 * dispatch leads to onScroll, whose switch picks a branch by the opcode's remainder against a
 * constant mixed with MersenneRandom.randomInt(). Only the one matching case forwards anything,
 * and every path returns null.
 */
package unnamed;

import android.widget.RelativeLayout;

import com.cynelix.healow.modules.openaccess.ProviderProfileActivity;
import com.cynelix.healow.widget.ObservableScrollView;

import app.reflect.MersenneRandom;

public final class ProviderScrollListener implements ObservableScrollView.OnScrollListener {
    public final ProviderProfileActivity activity;
    public final String name;
    public final String specialty;
    public final String location;
    public final RelativeLayout header;

    public ProviderScrollListener(ProviderProfileActivity activity, String name, String specialty, String location, RelativeLayout header) {
        this.activity = activity;
        this.name = name;
        this.specialty = specialty;
        this.location = location;
        this.header = header;
    }

    private Object onScroll(int opcode, Object... args) {
        switch (opcode % (1897586716 ^ MersenneRandom.randomInt())) {
            case 312:
                ObservableScrollView observableScrollView = (ObservableScrollView) args[0];
                int x = (Integer) args[1];
                int y = (Integer) args[2];
                int oldX = (Integer) args[3];
                int oldY = (Integer) args[4];
                // The static handler gets no reference to this listener, so each captured value is
                // passed explicitly, followed by the view and the new and old x and y offsets.
                ProviderProfileActivity.dispatchStatic(57388, this.activity, name, specialty, location, header, observableScrollView, x, y, oldX, oldY);
                return null;
        }
        return null;
    }

    @Override
    public Object dispatch(int opcode, Object... args) {
        return onScroll(opcode, args);
    }
}
