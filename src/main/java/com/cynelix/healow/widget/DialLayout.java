/*
 * Lays out child views as a pie: one child, chosen by id, sits in the centre at twice
 * innerCircleRadius, and every other visible child is placed on a circle around it, one per equal
 * slice. dispatchDraw paints a filled wedge and a divider for each slice before the children draw
 * on top. It also stores each slice's angle range on its view as tags. onTouchEvent reads those
 * tags back to find the slice a released touch fell in and clicks that child. Slice order follows
 * child order, skipping the centre child and GONE children.
 */
package com.cynelix.healow.widget;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.util.SparseIntArray;
import android.view.MotionEvent;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.cynelix.healow.ae.R;
import com.cynelix.healow.utilities.CommonUtilities;

import reflect.CharCursor;
import app.reflect.Codec2;
import app.reflect.SeedTable;

import unnamed.ColorConstants;
import unnamed.StyleableAttrs;

public class DialLayout extends ConstraintLayout {

    public Paint fillPaint;
    public Paint strokePaint;
    public int centerId;
    public int defaultSliceColor;
    /**
     * Default distance in pixels from the layout centre at which slice children are placed, not an
     * angular size.
     */
    public float defaultSliceSize;
    /**
     * Slice fill keyed by child view id; SparseIntArray.get returns 0 for a missing key, so absent
     * entries and a colour stored as 0 both fall back to defaultSliceColor.
     */
    public SparseIntArray sliceColors = new SparseIntArray();
    /**
     * Distance from the layout centre to each child's centre, keyed by child id and truncated to
     * int; absent or 0 falls back to defaultSliceSize.
     */
    public SparseIntArray sliceSizes = new SparseIntArray();
    /**
     * Half the side of the square the centre child is forced to in onMeasure.
     */
    public float innerCircleRadius;
    /**
     * Degrees clockwise from the top at which the first slice is centred.
     */
    public float startAngle;
    public int strokeColor;
    public float strokeWidth;

    public DialLayout(Context context) {
        this(context, null);
    }

    public DialLayout(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public DialLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        TypedArray a = context.getTheme().obtainStyledAttributes(attrs, StyleableAttrs.DialLayout, 0, 0);
        try {
            // Styleable index 0 is the id of the child that stays in the centre and gets no slice.
            centerId = a.getResourceId(0, 0);
            // The fallback colour string is stored encoded and decoded character by character
            short key = (short) (SeedTable.seed() ^ 0xfffff23b);
            int[] codes = new int["\u001c1??@B4".length()];
            CharCursor cursor = new CharCursor("\u001c1??@B4");
            int count = 0;
            while (cursor.hasNext()) {
                int c = cursor.next();
                Codec2 codec = Codec2.of(c);
                codes[count] = codec.charAt(codec.indexOf(c) - (key + key + key + count));
                count++;
            }
            String decoded = new String(codes, 0, count);
            // The fallback is parsed even when the attribute is present; a hidden one leaves the slices clear.
            defaultSliceColor = a.getColor(2, ColorConstants.background(decoded));
            defaultSliceSize = a.getDimensionPixelSize(3, 0);
            innerCircleRadius = a.getDimensionPixelSize(1, 0);
            strokeColor = a.getColor(4, Color.WHITE);
            strokeWidth = a.getDimensionPixelSize(5, 0);
            startAngle = a.getFloat(6, 0);
        } finally {
            a.recycle();
        }
        fillPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        strokePaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        strokePaint.setColor(strokeColor);
        strokePaint.setStrokeWidth(strokeWidth);
        setLayerType(View.LAYER_TYPE_SOFTWARE, null);
    }

    /**
     * Drops only the per-slice colours; distances in sliceSizes stay, and nothing here asks for a
     * redraw.
     */
    public void resetLayout() {
        sliceColors.clear();
    }

    @Override
    public void dispatchDraw(Canvas canvas) {
        // Slices are numbered by lineNo in child order, counting only children that are neither
        // the centre one nor GONE, the same filter getPieCount, onMeasure and getPieView use.
        int pieCount = getPieCount();
        float sliceSize = getPieSize();
        int w = getWidth();
        int h = getHeight();
        float pivotX = getWidth() / 2f;
        float pivotY = getHeight() / 2f;
        // The shorter side sets the disc so it fits; a 300x200 layout gets radius 100 around (150,
        // 100).
        float diameter = w > h ? h : w;
        float radius = diameter / 2f;
        int lineNo = 1;
        // Canvas angles run clockwise from three o'clock, so subtracting 90 turns startAngle,
        // measured from the top, into canvas terms.
        float angleOffset = startAngle - 90;
        int childCount = getChildCount();
        for (int i = 0; i < childCount; i++) {
            View v = getChildAt(i);
            if (v != null && v.getId() != centerId && v.getVisibility() != GONE) {
                Integer color = sliceColors.get(v.getId());
                // The boxed value is never null here; 0 means no entry or an explicit 0, and both
                // take the default.
                if (color == null || color == 0) {
                    color = defaultSliceColor;
                }
                fillPaint.setColor(color);
                // Each slice is centred on its angle, so it starts half a slice earlier
                float firstAngle = angleOffset - sliceSize / 2f;
                // Example: startAngle 0 and four slices give sliceSize 90, angleOffset -90 and
                // firstAngle -135, so slice 1 spans canvas angles -135 to -45, centred on the top.
                float currentAngle = firstAngle + (lineNo - 1) * sliceSize;
                // The stored angles are moved into the touch frame: wrapped into 0..360, then
                // shifted by 90 so 0 is the top; slice 1 above starts at 225 + 90 = 315.
                float leftAngle = currentAngle < 0 ? currentAngle + 360 : currentAngle;
                leftAngle += 90;
                leftAngle = leftAngle >= 360 ? leftAngle - 360 : leftAngle;
                v.setTag(R.integer.pieStartAngle, leftAngle);
                // Slice 1 ends at 45 (-45 wraps to 315, plus 90 is 405, minus 360), so its range
                // 315..45 crosses 0, the wrapped case onTouchEvent tests separately.
                float rightAngle = currentAngle + sliceSize;
                rightAngle = rightAngle < 0 ? rightAngle + 360 : rightAngle;
                rightAngle += 90;
                rightAngle = rightAngle >= 360 ? rightAngle - 360 : rightAngle;
                v.setTag(R.integer.pieEndAngle, rightAngle);
                canvas.drawArc(new RectF(w / 2 - radius, h / 2 - radius,
                        w / 2 + radius, h / 2 + radius), currentAngle, sliceSize, true, fillPaint);
                float x = (float) Math.cos(Math.toRadians(currentAngle)) * radius + pivotX;
                float y = (float) Math.sin(Math.toRadians(currentAngle)) * radius + pivotY;
                // Divider along the slice's starting edge; after the last slice the first slice's
                // starting edge is drawn once more.
                canvas.drawLine(pivotX, pivotY, x, y, strokePaint);
                if (lineNo == pieCount) {
                    x = (float) Math.cos(Math.toRadians(firstAngle + 0 * sliceSize)) * radius + pivotX;
                    y = (float) Math.sin(Math.toRadians(firstAngle + 0 * sliceSize)) * radius + pivotY;
                    canvas.drawLine(pivotX, pivotY, x, y, strokePaint);
                }
                lineNo++;
            }
        }
        // Children draw after the wedges so their content sits on top.
        super.dispatchDraw(canvas);
    }

    @Override
    public void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // The centre child is forced to a square of side 2 * innerCircleRadius and centred on this
        // layout, whatever its own layout params say.
        androidx.constraintlayout.widget.ConstraintSet cs = new androidx.constraintlayout.widget.ConstraintSet();
        cs.clone(this);
        cs.constrainWidth(centerId, (int) (innerCircleRadius * 2));
        cs.constrainHeight(centerId, (int) (innerCircleRadius * 2));
        cs.centerHorizontally(centerId, getId());
        cs.centerVertically(centerId, getId());
        cs.applyTo(this);

        int childCount = getChildCount();
        float sliceSize = getPieSize();
        int lineNo = 1;
        for (int i = 0; i < childCount; i++) {
            View v = getChildAt(i);
            if (v != null && v.getId() != centerId && v.getVisibility() != GONE) {
                Integer sliceSize1 = sliceSizes.get(v.getId());
                if (sliceSize1 == null || sliceSize1 == 0) {
                    sliceSize1 = (int) defaultSliceSize;
                }
                cs = new androidx.constraintlayout.widget.ConstraintSet();
                cs.clone(this);
                // constrainCircle puts the child's centre sliceSize1 pixels from this layout's
                // centre at an angle clockwise from the top; with startAngle 0 and four slices
                // that is 0, 90, 180 and 270, the centres of the wedges dispatchDraw paints.
                cs.constrainCircle(v.getId(), getId(), sliceSize1, startAngle + (lineNo - 1) * sliceSize);
                cs.applyTo(this);
                lineNo++;
            }
        }

        // The constraint sets are applied before super.onMeasure, so this pass already measures
        // with them.
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
    }

    public float getInnerCircleRadius() {
        return innerCircleRadius;
    }

    /**
     * Takes effect at the next measure pass; the setter requests no layout itself.
     */
    public void setInnerCircleRadius(float innerCircleRadius) {
        this.innerCircleRadius = innerCircleRadius;
    }

    public int getPieCount() {
        int childCount = getChildCount();
        int pieCount = 0;
        for (int i = 0; i < childCount; i++) {
            View v = getChildAt(i);
            if (v.getId() == centerId || v.getVisibility() == GONE) {
                continue;
            }
            pieCount++;
        }
        return pieCount;
    }

    private float getPieSize() {
        int childCount = getPieCount();
        if (childCount == 0) return 0f;
        // Integer division truncates: 3 slices give 120 degrees each, 7 give 51.
        return (float) (360 / childCount);
    }

    public void setPieBackgroundColor(int pieId, int pieColor) {
        sliceColors.put(pieId, pieColor);
    }

    /**
     * Sets one child's distance from the centre, truncated to int; 0 falls back to the default.
     */
    public void setPieContentRadius(int pieId, float pieSize) {
        sliceSizes.put(pieId, (int) pieSize);
    }

    public void setPieContentRadius(float pieSize) {
        this.defaultSliceSize = pieSize;
    }

    /**
     * Returns the activeZone-th slice child, counting from 1 in the order dispatchDraw numbers
     * slices, or null when activeZone exceeds the slice count.
     */
    public final View getPieView(int activeZone) {
        int childCount = getChildCount();
        int lineNo = 0;
        for (int i = 0; i < childCount; i++) {
            View v = getChildAt(i);
            if (v.getId() != centerId && v.getVisibility() != GONE) {
                lineNo++;
            }
            if (lineNo == activeZone)
                return v;
        }
        return null;

    }

    @Override
    public boolean onTouchEvent(MotionEvent e) {
        // Layouts narrower than 130dp skip slice hit testing and use the default handling.
        if (getWidth() < CommonUtilities.dpToPx(getContext(), 130f)) {
            return super.onTouchEvent(e);
        }
        if (e == null) {
            return super.onTouchEvent(e);
        }
        switch (e.getAction()) {
            case MotionEvent.ACTION_DOWN:
                // Consuming ACTION_DOWN is what lets this view receive the matching ACTION_UP.
                return true;
            case MotionEvent.ACTION_UP:
                float x = e.getX();
                float y = e.getY();
                float actualX = x;
                float actualY = y;
                int w = getWidth();
                int h = getHeight();
                float pivotX = getWidth() / 2f;
                float pivotY = getHeight() / 2f;
                float diameter = w > h ? h : w;
                float radius = diameter / 2f;
                double distance = (Math
                        .sqrt((pivotX - actualX) * (pivotX - actualX) + (pivotY - actualY) * (pivotY - actualY)));
                // Touches outside the inscribed circle fall through to the default handling.
                if (distance <= radius) {
                    // Angle measured clockwise from the top, matching the stored slice angles
                    double radians = Math.atan2(actualY - pivotY, actualX - pivotX);
                    double angle = Math.toDegrees(radians);
                    // Example: a touch straight above the centre gives atan2 -90 degrees, which
                    // wraps to 270 and shifts to 0; straight right gives 0, shifted to 90.
                    angle = angle < 0 ? angle + 360 : angle;
                    angle += 90;
                    angle = angle >= 360 ? angle - 360 : angle;

                    int pieCount = getPieCount();
                    for (int i = 1; i <= pieCount; i++) {
                        final View v = getPieView(i);
                        if (v == null) continue;
                        // The angle tags are written in dispatchDraw, so this expects the layout
                        // to have drawn at least once.
                        float pieStartAngle = (Float) v.getTag(R.integer.pieStartAngle);
                        float pieEndAngle = (Float) v.getTag(R.integer.pieEndAngle);
                        // A range whose start is below its end is tested directly; otherwise it
                        // wraps past 0, and a hit is any angle from start up to 360 or from 0 up
                        // to end.
                        if (pieStartAngle <= pieEndAngle) {
                            if (pieStartAngle <= angle && pieEndAngle >= angle) {
                                // The first match wins, so a touch exactly on a shared edge clicks
                                // the lower-numbered slice.
                                v.performClick();
                                return true;
                            }
                        } else if (pieStartAngle <= angle && 360 >= angle ||
                                0 <= angle && pieEndAngle >= angle) {
                            v.performClick();
                            return true;
                        }
                    }
                }
        }
        return super.onTouchEvent(e);
    }
}
