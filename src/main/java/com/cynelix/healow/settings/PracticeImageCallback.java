/*
 * Paints the result of a practice image load into the icon of one practice header row. The adapter
 * passes it to a shared image utility along with the practice apuId, and the reply arrives through
 * dispatch. The owning adapter provides the activity used when scaling the bitmap and the context
 * for the fallback drawable, while the holder fixes which row's icon changes.
 */
package com.cynelix.healow.settings;

import android.content.Context;
import android.graphics.Bitmap;

import androidx.core.content.ContextCompat;

import com.cynelix.healow.ae.R;
import com.cynelix.healow.utilities.CommonUtilities;

import app.reflect.DispatchKey;

import unnamed.OpDispatcher;

public class PracticeImageCallback implements OpDispatcher {
    public final SettingsAccountActivityNew.AccountAdapter owner;
    public final SettingsAccountActivityNew.PracticeViewHolder holder;

    public PracticeImageCallback(final SettingsAccountActivityNew.AccountAdapter owner, final SettingsAccountActivityNew.PracticeViewHolder holder) {
        super();
        this.owner = owner;
        this.holder = holder;
    }

    /**
     * Case 301 expects a Bitmap, possibly null, as the first argument. A bitmap gets a grey
     * rounded border behind it and is passed with the activity and the values 42, 42 and 17
     * through a shared utility whose result becomes the image. A null bitmap clears the background
     * and shows the non-selected practice drawable instead. Other selectors do nothing.
     */
    private Object handleImageResult(int code, Object... args) {
        switch (code % (0x711ae01c ^ DispatchKey.value())) {
            case 301:
                final Bitmap bitmap = (Bitmap) args[0];
                if (bitmap != null) {
                    this.holder.practiceIcon.setBackgroundResource(R.drawable.rounded_img_grey_border);
                    this.holder.practiceIcon.setImageBitmap((Bitmap) CommonUtilities.dispatch(34008, bitmap, this.owner.activity, 42, 42, 17));
                    return null;
                }
                this.holder.practiceIcon.setBackground(null);
                this.holder.practiceIcon.setImageDrawable(ContextCompat.getDrawable((Context) SettingsAccountActivityNew.AccountAdapter.handleStaticAdapterEvent(13, this.owner), R.drawable.practice_name_non_selected));
                return null;
        }
        return null;
    }

    @Override
    public Object dispatch(final int code, final Object... args) {
        return this.handleImageResult(code, args);
    }
}
