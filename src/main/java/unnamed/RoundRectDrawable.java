/*
 * A Drawable that fills a rounded rectangle with a color from a ColorStateList, with an optional
 * tint and an optional inset for shadow padding. Every Drawable override forwards to the public
 * dispatch, whose case is the code's remainder modulo a value based on MersenneRandom.randomInt().
 * paint holds the current color and any explicit filter, and boundsF and boundsRect hold the area
 * to draw. tintFilter is rebuilt from tintList and tintMode whenever either of them changes.
 */
package unnamed;

import android.content.res.ColorStateList;
import android.graphics.Canvas;
import android.graphics.ColorFilter;
import android.graphics.Outline;
import android.graphics.Paint;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffColorFilter;
import android.graphics.Rect;
import android.graphics.RectF;
import android.graphics.drawable.Drawable;

import app.reflect.MersenneRandom;

public class RoundRectDrawable extends Drawable {
    public ColorStateList backgroundColor;
    public ColorStateList tintList;
    public PorterDuffColorFilter tintFilter;
    /**
     * With SRC_IN set as the default, setting only a tint list is enough to build a filter.
     */
    public PorterDuff.Mode tintMode = PorterDuff.Mode.SRC_IN;

    public float cornerRadius;
    public final Paint paint;
    public final RectF boundsF;
    public final Rect boundsRect;
    public float shadowSize;
    public boolean addPaddingForCorners = false;
    public boolean shadowEnabled = true;

    public RoundRectDrawable(ColorStateList backgroundColor, float radius) {
        this.cornerRadius = radius;
        // Flag 5 is ANTI_ALIAS_FLAG (1) plus FILTER_BITMAP_FLAG (4). paint has to exist before the
        // next line, because the background branch writes its color.
        this.paint = new Paint(5);
        // This runs before boundsF and boundsRect are created, so the background branch it reaches
        // must not touch them.
        this.dispatch(4255, backgroundColor);
        this.boundsF = new RectF();
        this.boundsRect = new Rect();
    }

    public Object dispatch(int rand, Object... uniqueKey) {
        Object B = null;
        switch (rand % (0x711AE01C ^ MersenneRandom.randomInt())) {
            // Builds the tint filter from the tint's color for the current state (0 if no state
            // matches). Returns null when either input is null, and callers then store null, which
            // turns tinting off.
            case 1: {
                ColorStateList tint = (ColorStateList) uniqueKey[0];
                PorterDuff.Mode tintMode = (PorterDuff.Mode) uniqueKey[1];
                if ((tint == null) || (tintMode == null)) {
                    return null;
                }
                int color = tint.getColorForState(getState(), 0);
                B = new PorterDuffColorFilter(color, tintMode);
                return B;
            }
            case 2:

                return this.backgroundColor;

            case 3:

                return Float.valueOf(this.shadowSize);

            case 4:

                return Float.valueOf(this.cornerRadius);

            // A null color becomes ColorStateList.valueOf(0), so backgroundColor is non-null after
            // this branch; paint takes the color for the current state, or the default color.
            case 5:
                ColorStateList color = (ColorStateList) uniqueKey[0];
                if (color == null) {
                    color = ColorStateList.valueOf(0);
                }
                this.backgroundColor = color;
                this.paint.setColor(this.backgroundColor.getColorForState(getState(), this.backgroundColor.getDefaultColor()));

                return null;

            case 6:

                this.dispatch(34005, (ColorStateList) uniqueKey[0]);
                invalidateSelf();

                return null;

            // Returns early when all three values are unchanged, so no bounds work or redraw
            // happens; otherwise the bounds are recomputed with a null rect, which means
            // getBounds().
            case 7:

                float shadowSize = ((Float) uniqueKey[0]).floatValue();
                boolean addPaddingForCorners = ((Boolean) uniqueKey[1]).booleanValue();
                boolean shadowEnabled = ((Boolean) uniqueKey[2]).booleanValue();
                if ((shadowSize == this.shadowSize) && (this.addPaddingForCorners == addPaddingForCorners) && (this.shadowEnabled == shadowEnabled)) {
                    return null;
                }
                this.shadowSize = shadowSize;
                this.addPaddingForCorners = addPaddingForCorners;
                this.shadowEnabled = shadowEnabled;
                this.dispatch(114759, new Object[]{(ColorStateList) null});
                invalidateSelf();

                return null;

            // Exact float comparison: any different radius, however small the difference,
            // recomputes the bounds and redraws.
            case 8:

                float radius = ((Float) uniqueKey[0]).floatValue();
                if (radius == this.cornerRadius) {
                    return null;
                }
                this.cornerRadius = radius;
                this.dispatch(82884, new Object[]{(ColorStateList) null});
                invalidateSelf();

                return null;

            // Copies the bounds into both rects. When padding for corners is on, the int rect is
            // inset on every side by the rounded-up ShadowMath offsets, and the float rect is
            // copied from it again; for example, offsets of 2.3 horizontal and 4.0 vertical give
            // insets of 3 and 4.
            case 9:

                Rect bounds = (Rect) uniqueKey[0];
                if (bounds == null) {
                    bounds = getBounds();
                }

                this.boundsF.set(bounds.left, bounds.top, bounds.right, bounds.bottom);
                this.boundsRect.set(bounds);
                if (this.addPaddingForCorners) {
                    float verticalOffset = (float) ShadowMath.staticDispatch(4253, this.shadowSize, this.cornerRadius, this.shadowEnabled);
                    float horizontalOffset = (float) ShadowMath.staticDispatch(34002, this.shadowSize, this.cornerRadius, this.shadowEnabled);
                    this.boundsRect.inset((int) Math.ceil(horizontalOffset), (int) Math.ceil(verticalOffset));
                    this.boundsF.set(this.boundsRect);
                }

                return null;

            // The base class records the bounds first, then the drawing rects are recomputed from
            // the new rect.
            case 15:

                Rect rect = (Rect) uniqueKey[0];
                super.onBoundsChange(rect);
                this.dispatch(153009, new Object[]{rect});

                return null;

            // The tint filter is applied only when paint has no explicit filter, and it is removed
            // after drawing, so the next draw still sees no explicit filter and can apply the
            // current tint again.
            case 11:

                Canvas canvas = (Canvas) uniqueKey[0];
                Paint paint = this.paint;

                boolean clearColorFilter = false;
                if ((this.tintFilter != null) && (paint.getColorFilter() == null)) {
                    paint.setColorFilter(this.tintFilter);
                    clearColorFilter = true;
                }
                canvas.drawRoundRect(this.boundsF, this.cornerRadius, this.cornerRadius, paint);
                if (clearColorFilter) {
                    paint.setColorFilter(null);
                }

                return null;

            // Stateful if the tint list or the background list is stateful, or if the base
            // Drawable says it is.
            case 14:

                Boolean changed = Boolean.valueOf(this.tintList != null && this.tintList.isStateful() || this.backgroundColor != null && this.backgroundColor.isStateful() || super.isStateful());

                return changed;

            // Reports a change when the background color for the new state differs from the
            // paint's, or whenever a tint is set, because the tint filter is rebuilt for the new
            // state each time.
            case 16:

                int[] state = (int[]) uniqueKey[0];
                int newColor = this.backgroundColor.getColorForState(state, this.backgroundColor.getDefaultColor());
                int currentColor = this.paint.getColor();
                boolean invalidate = newColor != currentColor;
                if (invalidate) {
                    this.paint.setColor(newColor);
                }
                if ((this.tintList != null) && (this.tintMode != null)) {
                    this.tintFilter = ((PorterDuffColorFilter) dispatch(76501, new Object[]{this.tintList, this.tintMode}));
                    invalidate = true;
                }
                return Boolean.valueOf(invalidate);

            // Replacing the tint list rebuilds the filter with the current mode and schedules a
            // redraw; a null list clears the filter.
            case 19:

                this.tintList = ((ColorStateList) uniqueKey[0]);
                this.tintFilter = ((PorterDuffColorFilter) dispatch(136001, new Object[]{this.tintList, this.tintMode}));
                invalidateSelf();

                return null;

            case 20:

                this.tintMode = ((PorterDuff.Mode) uniqueKey[0]);
                this.tintFilter = ((PorterDuffColorFilter) dispatch(193376, new Object[]{this.tintList, this.tintMode}));
                invalidateSelf();

                return null;

            // An explicit filter set here takes priority over the tint filter in the draw branch
            // while it stays on paint.
            case 18:

                ColorFilter cf = (ColorFilter) uniqueKey[0];
                this.paint.setColorFilter(cf);

                return null;

            case 17:

                int alpha = ((Integer) uniqueKey[0]).intValue();
                this.paint.setAlpha(alpha);

                return null;

            // -3 is PixelFormat.TRANSLUCENT, reported whatever the color or alpha.
            case 12:

                return Integer.valueOf(-3);
        }

        return null;
    }

    /**
     * Uses boundsRect, so the outline follows the inset area when padding for corners is on.
     */
    @Override
    public void getOutline(Outline outline) {
        outline.setRoundRect(this.boundsRect, this.cornerRadius);
    }

    /**
     * These overrides only forward their arguments to dispatch with fixed codes; the case that
     * each code reaches depends on the divisor computed in dispatch.
     */
    @Override
    public void draw(Canvas canvas) {
        dispatch(110511, new Object[]{canvas});
    }

    @Override
    public void setAlpha(int alpha) {
        dispatch(195517, new Object[]{Integer.valueOf(alpha)});
    }

    @Override
    public void setColorFilter(ColorFilter colorFilter) {
        dispatch(163643, new Object[]{colorFilter});
    }

    @Override
    public int getOpacity() {
        return ((Integer) dispatch(201887, new Object[0])).intValue();
    }

    @Override
    public boolean isStateful() {
        return ((Boolean) dispatch(89264, new Object[0])).booleanValue();
    }

    @Override
    public void onBoundsChange(Rect bounds) {
        dispatch(97765, new Object[]{bounds});
    }

    @Override
    public boolean onStateChange(int[] stateSet) {
        return ((Boolean) dispatch(78641, new Object[]{stateSet})).booleanValue();
    }

    @Override
    public void setTintList(ColorStateList tint) {
        dispatch(46769, new Object[]{tint});
    }

    @Override
    public void setTintMode(PorterDuff.Mode tintMode) {
        dispatch(97770, new Object[]{tintMode});
    }
}
