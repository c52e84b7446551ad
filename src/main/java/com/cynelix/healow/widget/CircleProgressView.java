/*
 * Draws a ring-shaped progress indicator: a full rim circle in one paint and, on top, a bar arc
 * that starts at the top of the circle and sweeps clockwise. setAnimatedProgress turns a value
 * into a target angle and starts a ProgressAnimator thread, which raises progress in small steps
 * and posts messages to the handler. Each message invalidates the view, so onDraw repaints with
 * the current progress. onSizeChanged must run before drawing, since it builds the square bounds
 * and configures both paints from the width and color fields.
 */
package com.cynelix.healow.widget;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.RectF;
import android.os.Handler;
import android.os.Message;
import android.util.AttributeSet;
import android.view.View;

import unnamed.NumberParser2;
import unnamed.StyleableAttrs;

public class CircleProgressView extends View {
    public int rimWidth = 14;
    public int rimColor = 0xAADDDDDD;
    public int paddingTop = 5;
    public int paddingBottom = 5;
    public int paddingLeft = 5;
    public int paddingRight = 5;
    public int barWidth = 20;
    public int barColor = 0xAA000000;
    public Paint rimPaint = new Paint();
    public Paint barPaint = new Paint();
    public RectF bounds = new RectF();
    public int spinSpeed = 2;
    public int delayMillis;

    public int viewWidth;
    public int viewHeight;

    /**
     * Current sweep in degrees, not in units of progressMax; onDraw compares it with targetAngle.
     */
    public float progress;
    public boolean animating;
    public double targetAngle;



    /**
     * Created with no looper argument, so it binds to the thread that constructs the view;
     * messages sent from the animator thread are handled there, where invalidate may be called.
     */
    public Handler handler = new Handler() {
        @Override
        public void handleMessage(Message m) {
            invalidate();
            if (animating) {
                progress += spinSpeed;
                // Wraps after a full turn: with spinSpeed 2 the value goes 358, 360, 362 and is
                // then reset to 0.
                if (progress > 360) {
                    progress = 0;
                }

                handler.sendEmptyMessageDelayed(0, delayMillis);
            }
        }
    };
    public float progressMax = 100;

    public CircleProgressView(Context context, AttributeSet attrs) {
        super(context, attrs);

        TypedArray attributes = context.obtainStyledAttributes(attrs, StyleableAttrs.CircleProgressView);
        rimWidth = (int) attributes.getDimension(5, rimWidth);
        rimColor = attributes.getColor(4, rimColor);
        barWidth = (int) attributes.getDimension(1, barWidth);
        barColor = attributes.getColor(0, barColor);
        progressMax = attributes.getFloat(3, progressMax);
        // Read as a dimension, so the speed is scaled for screen density before being truncated to
        // an int.
        spinSpeed = (int) attributes.getDimension(6, spinSpeed);
        delayMillis = attributes.getInteger(2, delayMillis);
        if (delayMillis < 0) {
            delayMillis = 0;
        }
        attributes.recycle();
    }


    public void setAnimatedProgress(double targetValue) {
        // Only the upper bound is clamped: with progressMax 100, a value of 150 becomes 100 and
        // gives 360 degrees, while 50 gives 180.
        targetValue = targetValue > progressMax ? progressMax : targetValue; //Clamp the target progress

        targetAngle = targetValue * 360 / progressMax; //determine the angle

        Runnable animator = new ProgressAnimator(this);
        // Progress is reset before the thread starts, so each animation grows from zero rather
        // than from the previous angle.
        resetProgress();
        new Thread(animator).start();
    }

    /**
     * Called from the animator thread, so it asks the handler to redraw instead of calling
     * invalidate directly.
     */
    public void advanceProgress(){
        animating = false;
        progress+=1.0;  //Need to move ahead to force onDraw()
        handler.sendEmptyMessage(0);
    }

    public void setProgress(float i) {
        animating = false;
        progress = i;
        handler.sendEmptyMessage(0);
    }

    public void resetProgress() {
        progress = 0;
        invalidate();
    }

    /**
     * Centers a square: the excess of the longer side is split between its two paddings, then the
     * oval is inset by barWidth on every side. For example, a 300x200 view with the defaults gives
     * padLeft 55, padTop 5, a 190 square and bounds 75,25 to 225,175, which is a 150 circle. An
     * odd excess loses a pixel to integer division.
     */
    public final void updateBounds() {
        int minValue = Math.min(viewWidth, viewHeight);
        int xScale = viewWidth - minValue;
        int yScale = viewHeight - minValue;
        int padTop = paddingTop + yScale/2;
        int padBottom = paddingBottom + yScale/2;
        int padLeft = paddingLeft + xScale/2;
        int padRight = paddingRight + xScale/2;

        int paddedWidth = viewWidth - padLeft - padRight;
        int paddedHeight = viewHeight - padTop - padBottom;
        float widthMinusCircle = paddedWidth - barWidth;
        float heightMinusCircle = paddedHeight - barWidth;

        bounds = new RectF(padLeft + (barWidth),
                padTop + (barWidth),
                padLeft + widthMinusCircle,
                padTop + heightMinusCircle);
    }

    /**
     * Widths and colors are copied into the paints only here, so the setters below take effect
     * when this runs again.
     */
    public final void configurePaints() {
        rimPaint.setColor(rimColor);
        rimPaint.setAntiAlias(true);
        rimPaint.setStyle(Paint.Style.STROKE);
        rimPaint.setStrokeWidth(rimWidth);

        barPaint.setColor(barColor);
        barPaint.setAntiAlias(true);
        barPaint.setStyle(Paint.Style.STROKE);
        barPaint.setStrokeWidth(barWidth);
    }

    @Override
    public void onDraw(Canvas canvas) {
        super.onDraw(canvas);

        // While below the target, the current sweep is drawn. Once the target is reached, exactly
        // targetAngle is drawn, so a step past it never shows. A zero target leaves only the rim.
        if (progress < targetAngle) {
            // 270 is the top of the circle, since Canvas measures degrees clockwise from the
            // right.
            canvas.drawArc(bounds, 270, 360, false, rimPaint);
            canvas.drawArc(bounds, 270, progress, false, barPaint);
        } else if (!NumberParser2.isZero(targetAngle)) {
            canvas.drawArc(bounds, 270, 360, false, rimPaint);
            canvas.drawArc(bounds, 270, (float) targetAngle, false, barPaint);
        }
        else{
            canvas.drawArc(bounds, 270, 360, false, rimPaint);
        }

    }



    @Override
    public void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        viewWidth = w;
        viewHeight = h;
        updateBounds();
        configurePaints();
        invalidate();
    }

    public void setRimWidth(int rimWidth) {
        this.rimWidth = rimWidth;
    }

    public void setBarWidth(int barWidth) {
        this.barWidth = barWidth;
    }

    public void setRimColor(int rimColor) {
        this.rimColor = rimColor;
    }

    public void setBarColor(int barColor) {
        this.barColor = barColor;
    }

    public void setSpinSpeed(int spinSpeed) {
        this.spinSpeed = spinSpeed;
    }

    public void setDelayMillis(int delayMillis) {
        this.delayMillis = delayMillis;
    }

    public int getDelayMillis() {
        return delayMillis;
    }

    public int getSpinSpeed() {
        return spinSpeed;
    }

    public int getRimWidth() {
        return rimWidth;
    }

    public int getRimColor() {
        return rimColor;
    }

    public int getBarWidth() {
        return barWidth;
    }

    public int getBarColor() {
        return barColor;
    }

    /**
     * Reports the padding fields of this class rather than padding set on the View itself.
     */
    @Override
    public int getPaddingTop() {
        return paddingTop;
    }

    @Override
    public int getPaddingBottom() {
        return paddingBottom;
    }

    @Override
    public int getPaddingLeft() {
        return paddingLeft;
    }

    @Override
    public int getPaddingRight() {
        return paddingRight;
    }

    public float getProgressMax() {
        return progressMax;
    }

    public void setProgressMax(float progressMax) {
        this.progressMax = progressMax;
    }

    public void setPaddingTop(int paddingTop) {
        this.paddingTop = paddingTop;
    }

    public void setPaddingBottom(int paddingBottom) {
        this.paddingBottom = paddingBottom;
    }

    public void setPaddingLeft(int paddingLeft) {
        this.paddingLeft = paddingLeft;
    }

    public void setPaddingRight(int paddingRight) {
        this.paddingRight = paddingRight;
    }
}
