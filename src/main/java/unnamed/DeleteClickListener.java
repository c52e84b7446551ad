package unnamed;

import android.view.View;

import com.cynelix.healow.authentication.EnvironmentSelectionActivity;

import app.reflect.MersenneRandom;

// Delete icon of an environment row: asks to confirm the removal.
public final class DeleteClickListener implements View.OnClickListener {

    public final EnvironmentSelectionActivity.EnvironmentAdapter owner;
    public final int position;

    public DeleteClickListener(EnvironmentSelectionActivity.EnvironmentAdapter owner, int position) {
        this.owner = owner;
        this.position = position;
    }

    private Object handleClick(int code, Object... args) {
        switch (code % (0x711ae01c ^ MersenneRandom.randomInt())) {
            case 1398:
                EnvironmentSelectionActivity.EnvironmentAdapter.forwardDelete(owner, position, (View) args[0]);
                return null;
            default:
                return null;
        }
    }

    public Object dispatch(int code, Object... args) {
        return handleClick(code, args);
    }

    @Override
    public final void onClick(View view) {
        handleClick(1398, view);
    }
}
