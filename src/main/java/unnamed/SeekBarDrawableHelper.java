/*
 * Adds tick-mark drawing and tinting on top of ProgressBarDrawableHelper for one SeekBar. One case
 * reads the styled attributes for the thumb, tick mark, tint and tint mode. Others apply the tint
 * to a mutated tick mark, draw max + 1 ticks evenly across the track, and keep the tick mark's
 * state, jump state and callback in step with the view. Ids that match no case go to the
 * superclass already reduced by the divisor.
 */
package unnamed;

import android.content.res.ColorStateList;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.PorterDuff;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.widget.SeekBar;

import app.reflect.MersenneRandom;

public class SeekBarDrawableHelper extends ProgressBarDrawableHelper {

    public final SeekBar seekBar;
    /**
     * The current tick mark, or null for none; while it is set, its callback points at seekBar.
     */
    public Drawable tickMark;
    public ColorStateList tickMarkTintList = null;
    public PorterDuff.Mode tickMarkTintMode = null;
    /**
     * These flags record whether the attributes gave a tint or a tint mode, so only tints that
     * were set are applied; a null list or mode alone does not mean "unset".
     */
    public boolean hasTickMarkTint = false;
    public boolean hasTickMarkTintMode = false;

    public SeekBarDrawableHelper(SeekBar view) {
        super(view);
        seekBar = view;
    }

    @Override
    public Object dispatch(int methodId, Object... args) {
        // The divisor depends on a runtime key, so ids are mapped to cases only at run time
        int id = methodId % (0x711ae01c ^ MersenneRandom.randomInt());
        switch (id) {
            case 3:
                // The superclass reads its own attributes first, using the same AttributeSet and
                // default style.
                super.dispatch(187003, (AttributeSet) args[0], (int) args[1]);

                StyledAttributes a = (StyledAttributes) StyledAttributes.dispatchObtain(167899,
                        seekBar.getContext(), ((AttributeSet) args[0]),
                        BackgroundStyleable.AppCompatSeekBar,
                        (int) args[1], 0);

                AttributeApplier.dispatch(144524, seekBar,
                        seekBar.getContext(),
                        BackgroundStyleable.AppCompatSeekBar,
                        ((AttributeSet) args[0]), (TypedArray) a.dispatch(8518), (int) args[1], 0);

                Drawable drawable = (Drawable) a
                        .dispatch(23383, BackgroundStyleable.AppCompatSeekBar_android_thumb);
                // A thumb is replaced only when the attribute supplies one, so the SeekBar's
                // default thumb stays otherwise.
                if (drawable != null) {
                    seekBar.setThumb(drawable);
                }

                dispatch(51010, (Drawable) a
                        .dispatch(
                                208257,
                                BackgroundStyleable.AppCompatSeekBar_tickMark));
                // The tint mode is read only when the attribute is present, and its flag is set
                // only then.
                if ((boolean)a.dispatch(
                        68019,
                        BackgroundStyleable.AppCompatSeekBar_tickMarkTintMode)) {
                    tickMarkTintMode = (PorterDuff.Mode) db
                            .dispatchDrawable(148755, (int)a.dispatch(
                                    201886,
                                    BackgroundStyleable.AppCompatSeekBar_tickMarkTintMode,
                                    -1), tickMarkTintMode);
                    hasTickMarkTintMode = true;
                }
                // The tint list is handled the same way, with its own flag.
                if ((boolean)a.dispatch(
                        187019,
                        BackgroundStyleable.AppCompatSeekBar_tickMarkTint)) {
                    tickMarkTintList = (ColorStateList) a
                            .dispatch(172128, BackgroundStyleable.AppCompatSeekBar_tickMarkTint);
                    hasTickMarkTint = true;
                }
                a.dispatch(14895);
                dispatch(159381);
                break;
            case 6:
                // Tinting works on a mutated drawable, so the tint does not spread to other
                // drawables that share its constant state.
                if (tickMark != null && (hasTickMarkTint || hasTickMarkTintMode)) {
                    tickMark = (Drawable) DrawableTintHelper.dispatchDrawable(
                            199762, tickMark.mutate());
                    if (hasTickMarkTint) {
                        DrawableTintHelper.dispatchDrawable(
                                199759, tickMark, tickMarkTintList);
                    }
                    if (hasTickMarkTintMode) {
                        DrawableTintHelper.dispatchDrawable(8510, tickMark, tickMarkTintMode);
                    }
                    // The replacement drawable does not carry the view's state, so the state is
                    // copied onto it again.
                    if (tickMark.isStateful()) {
                        tickMark.setState(seekBar.getDrawableState());
                    }
                }
                break;
            case 7:
                Canvas canvas = (Canvas) args[0];
                if (tickMark != null) {
                    final int max = seekBar.getMax();
                    // Nothing is drawn when max is 0 or 1.
                    if (max > 1) {
                        final int w = tickMark.getIntrinsicWidth();
                        final int h = tickMark.getIntrinsicHeight();
                        // A negative intrinsic size, as some drawables report, gives a half-size
                        // of 1 and so 2-pixel bounds. A 20x10 mark gets bounds (-10, -5, 10, 5),
                        // centred on each drawing point.
                        final int halfW = w >= 0 ? w / 2 : 1;
                        final int halfH = h >= 0 ? h / 2 : 1;
                        tickMark.setBounds(-halfW, -halfH, halfW, halfH);

                        // Spacing is the padded width divided by max. With width 300, padding 10
                        // on each side and max 4, spacing is 70, and ticks are drawn at 0, 70,
                        // 140, 210 and 280 past the left padding, which makes max + 1 ticks.
                        final float spacing = (seekBar.getWidth() - seekBar.getPaddingLeft()
                                - seekBar.getPaddingRight()) / (float) max;
                        // The canvas is saved and restored so the translations used for the ticks
                        // do not shift anything drawn after them.
                        final int saveCount = canvas.save();
                        canvas.translate(seekBar.getPaddingLeft(), seekBar.getHeight() / 2);
                        for (int i = 0; i <= max; i++) {
                            tickMark.draw(canvas);
                            canvas.translate(spacing, 0);
                        }
                        canvas.restoreToCount(saveCount);
                    }
                }
                break;
            case 8:
                Drawable d = tickMark;
                if (d != null && d.isStateful()) {
                    // setState returns true only when the appearance changed, so the view is
                    // invalidated only then.
                    if (d.setState(seekBar.getDrawableState())) {
                        seekBar.invalidateDrawable(d);
                    }
                }
                break;
            case 9:
                if (tickMark != null) {
                    tickMark.jumpToCurrentState();
                }
                break;
            case 10:
                // The old drawable's callback is cleared so it can no longer invalidate this
                // SeekBar.
                if (tickMark != null) {
                    tickMark.setCallback(null);
                }
                tickMark = (Drawable) args[0];
                if (tickMark != null) {
                    tickMark.setCallback(seekBar);
                    DrawableTintHelper.dispatchDrawable(210382,
                            tickMark,
                            (int)AttributeApplier.dispatch(191310, seekBar));
                    if (tickMark.isStateful()) {
                        tickMark.setState(seekBar.getDrawableState());
                    }
                    dispatch(193381);
                }
                // The view is invalidated even when the new tick mark is null, so removing the
                // tick mark takes effect on screen.
                seekBar.invalidate();
                break;
            default:
                // The superclass receives the reduced id, not the original methodId.
                return super.dispatch(id, args);
        }
        return null;
    }

}
