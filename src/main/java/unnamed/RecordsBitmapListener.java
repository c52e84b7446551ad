/*
 * Forwards bitmap-loaded callbacks to the records activity's PracticeAdapter. The dispatcher's one
 * matched case casts the first argument to Bitmap and passes it, together with the adapter
 * supplied at construction, to the static onBitmapLoaded. Unmatched codes return null and do
 * nothing.
 */
package unnamed;

import android.graphics.Bitmap;

import com.cynelix.healow.modules.records.MyRecordsActivityNew2;

import app.reflect.MersenneRandom;

public final class RecordsBitmapListener implements OpDispatcher {
    public final MyRecordsActivityNew2.PracticeAdapter recordsAdapter;

    public RecordsBitmapListener(MyRecordsActivityNew2.PracticeAdapter recordsAdapter) {
        this.recordsAdapter = recordsAdapter;
    }

    private Object dispatchBitmap(int action, Object... args) {
        switch (action % (0x711ae01c ^ MersenneRandom.randomInt())) {
            case 301:
                MyRecordsActivityNew2.PracticeAdapter.onBitmapLoaded(this.recordsAdapter, (Bitmap) args[0]);
                return null;
        }
        return null;
    }

    @Override
    public Object dispatch(int action, Object... args) {
        return this.dispatchBitmap(action, args);
    }
}
