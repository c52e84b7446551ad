package unnamed;

import android.app.Activity;
import android.graphics.Bitmap;
import android.widget.ImageView;

import app.reflect.MersenneRandom;

public final class BitmapImageTarget implements OpDispatcher {

    public final ImageView imageView;

    public final Activity activity;

    public BitmapImageTarget(ImageView imageView, Activity activity) {
        this.imageView = imageView;
        this.activity = activity;
    }

    private Object handle(int i, Object... args) {
        switch (i % (0x711ae01c ^ MersenneRandom.randomInt())) {
            case 301:
                HomeTourFragment.newInstanceOrBind(110502, this.imageView, this.activity, (Bitmap) args[0]);
                return null;
            default:
                return null;
        }
    }

    @Override
    public Object dispatch(int i, Object... args) {
        return handle(i, args);
    }
}
