package unnamed;

import android.view.View;

import com.cynelix.healow.views.SimpleWebViewActivity;

import app.reflect.MersenneRandom;

public final class SimpleWebViewClickListener implements View.OnClickListener {

    public final SimpleWebViewActivity activity;

    public SimpleWebViewClickListener(SimpleWebViewActivity activity) {
        this.activity = activity;
    }

    private Object handleClick(int secretId, Object... payload) {
        switch (secretId
                % (0x711ae01c ^ MersenneRandom.randomInt())) {
        case 1398: {
            View view = (View) payload[0];
            SimpleWebViewActivity.dispatchStatic(127507, activity, view);
            return null;
        }
        }
        return null;
    }

    public Object dispatch(int secretId, Object... payload) {
        return handleClick(secretId, payload);
    }

    @Override
    public final void onClick(View view) {
        handleClick(109773, view);
    }
}
