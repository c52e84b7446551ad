/*
 * Draws a rounded panel behind its children. Both constructors set up a fill paint and a border
 * paint, both fully transparent, the border stroked 2 pixels wide. Setter branches replace either
 * paint. The drawing branch fills and then outlines a rectangle the size of the measured view,
 * with corner radius 5, and only then draws the children, so they sit on top of the panel.
 */
package com.cynelix.healow.modules.results;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.widget.LinearLayout;

import app.reflect.MersenneRandom;

public class TransparentPanel extends LinearLayout {

    /**
     * Fill paint for the rounded rectangle; replacing it changes the panel background on the next
     * draw.
     */
    public Paint innerPaint;
    /**
     * Stroke paint for the outline, drawn after the fill so it stays visible over it.
     */
    public Paint borderPaint;

    public TransparentPanel(final Context context, final AttributeSet set) {
        super(context, set);
        this.initPaints();
    }

    public TransparentPanel(final Context context) {
        super(context);
        this.initPaints();
    }

    /**
     * The remainder of n by a run-time value picks the branch; any branch not listed returns null
     * without effect.
     */
    private Object paintDispatch(int n, Object... array) {
        switch (n % (0x711ae01c ^ MersenneRandom.randomInt())) {
            case 1:
                (this.innerPaint = new Paint()).setARGB(0, 0, 0, 0);
                this.innerPaint.setAntiAlias(true);
                (this.borderPaint = new Paint()).setARGB(0, 0, 0, 0);
                this.borderPaint.setAntiAlias(true);
                this.borderPaint.setStyle(Paint.Style.STROKE);
                this.borderPaint.setStrokeWidth(2.0f);
                return null;
            case 2:
                this.borderPaint = (Paint) array[0];
                return null;
            case 3:
                this.innerPaint = (Paint) array[0];
                return null;
            case 6:
                final Canvas canvas = (Canvas) array[0];
                final RectF rectF = new RectF();
                // Uses the measured size, so the panel fills the whole view area after layout.
                rectF.set(0.0f, 0.0f, (float) this.getMeasuredWidth(), (float) this.getMeasuredHeight());
                canvas.drawRoundRect(rectF, 5.0f, 5.0f, this.innerPaint);
                canvas.drawRoundRect(rectF, 5.0f, 5.0f, this.borderPaint);
                // Children are drawn last, so they appear above the fill and the border.
                super.dispatchDraw(canvas);
                return null;
            default:
                return null;
        }
    }

    public Object dispatch(int n, Object... array) {
        return this.paintDispatch(n, array);
    }

    public final void initPaints() {
        this.paintDispatch(170001, new Object[0]);
    }

    @Override
    public void dispatchDraw(Canvas canvas) {
        this.paintDispatch(184881, canvas);
    }

    public void setBorderPaint(Paint borderPaint) {
        this.paintDispatch(157252, borderPaint);
    }

    public void setInnerPaint(Paint innerPaint) {
        this.paintDispatch(6378, innerPaint);
    }
}
