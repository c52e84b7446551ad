/*
 * Draws the same rim-and-arc ring, but splits the arc into four consecutive colored segments sized
 * as percentages of the full circle: 27, 24 and 15 percent by default, with the fourth taking what
 * remains. setAnimatedProgress converts a value to a target angle and starts a
 * ColoredProgressAnimator thread. Each step of that thread posts a handler message that
 * invalidates the view. onDraw hands the current or final angle to drawRanges, which paints as
 * many segments as the angle reaches. getEndColor reports the color of the segment where the
 * target angle ends, and onSizeChanged must run first to set the bounds and paints.
 */
package com.cynelix.healow.widget;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RectF;
import android.os.Handler;
import android.os.Message;
import android.util.AttributeSet;
import android.view.View;

import codec.CharCursor;
import app.reflect.Codec2;
import codec.KeyProvider;
import app.reflect.ReflectionHelper2;
import app.reflect.SeedTable;
import app.reflect.Seeds;
import app.reflect.ShortTable;

import unnamed.ColorConstants;
import unnamed.NumberParser2;
import unnamed.StyleableAttrs;

public class ColoredCircleProgressView extends View {
    public int barWidth = 14;
    public int barColor = 0xAA000000;
    public int paddingTop = 5;
    public int paddingBottom = 5;
    public int paddingLeft = 5;
    public int paddingRight = 5;
    public int rimWidth = 14;
    public int rimColor = 0xAADDDDDD;

    public Paint rimPaint = new Paint();
    public Paint barPaint = new Paint();
    public RectF bounds = new RectF();
    public int spinSpeed = 2;
    public int delayMillis;

    public int viewWidth;
    public int viewHeight;

    /**
     * Whole degrees, so the additions in the handler and in advanceProgress are cast back to int.
     */
    public int progress;
    public boolean animating;
    public double targetAngle;



    /**
     * Invalidates on the thread that created the view; only while animating is set does it also
     * spin by spinSpeed and reschedule itself.
     */
    public Handler handler = new Handler() {
        @Override
        public void handleMessage(Message m) {
            invalidate();
            if (animating) {
                progress += spinSpeed;
                if (progress > 360) {
                    progress = 0;
                }
                handler.sendEmptyMessageDelayed(0, delayMillis);
            }
        }
    };
    /**
     * Stored as an int, but setAnimatedProgress still divides in double because targetValue is a
     * double: 30 of 100 gives 108 degrees.
     */
    public int progressMax = 100;
    public int range1Color = ColorConstants.parse(ReflectionHelper2.decode("", (short) (Seeds.key() ^ 0x4010)));
    public int range2Color = ColorConstants.parse(ReflectionHelper2.decodeAlternate("", (short) (KeyProvider.key() ^ 0x637b)));
    public int range3Color;
    public int range4Color;
    /**
     * Percentages of 360 degrees for the first three segments; the fourth is the remainder, which
     * is 34 percent with these defaults.
     */
    public double range1Percent = 27f;
    public double range2Percent = 24f;
    public double range3Percent = 15f;

    public ColoredCircleProgressView(Context context, AttributeSet attrs) {
        super(context, attrs);

        // decode the color of the third range
        short seed = (short) (KeyProvider.key() ^ 0x21b8);
        short step = (short) (KeyProvider.key() ^ 0x37ef);
        int[] decoded = new int["".length()];
        CharCursor cursor = new CharCursor("");
        int length = 0;
        while (cursor.hasNext()) {
            int codePoint = cursor.next();
            Codec2 codec = Codec2.forCodePoint(codePoint);
            int value = codec.valueOf(codePoint);
            short[] table = ShortTable.values;
            decoded[length] = codec.codePointOf(value - (table[length % table.length] ^ length * step + seed));
            length++;
        }
        range3Color = ColorConstants.parse(new String(decoded, 0, length));

        // decode the color of the fourth range
        short shift = (short) (SeedTable.key() ^ 0xffffeba4);
        int[] decodedFourth = new int["".length()];
        CharCursor fourthCursor = new CharCursor("");
        int fourthLength = 0;
        while (fourthCursor.hasNext()) {
            int codePoint = fourthCursor.next();
            Codec2 codec = Codec2.forCodePoint(codePoint);
            decodedFourth[fourthLength] = codec.codePointOf(codec.valueOf(codePoint) - (shift + shift + fourthLength));
            fourthLength++;
        }
        range4Color = ColorConstants.parse(new String(decodedFourth, 0, fourthLength));

        range1Percent = 27.0;
        range2Percent = 24.0;
        range3Percent = 15.0;

        // Same attribute positions as the plain view, except that the maximum is read with getInt.
        TypedArray attributes = context.obtainStyledAttributes(attrs, StyleableAttrs.ColoredCircleProgressView);
        rimWidth = (int) attributes.getDimension(5, rimWidth);
        rimColor = attributes.getColor(4, rimColor);
        barWidth = (int) attributes.getDimension(1, barWidth);
        barColor = attributes.getColor(0, barColor);
        progressMax = attributes.getInt(3, progressMax);
        spinSpeed = (int) attributes.getDimension(6, spinSpeed);
        delayMillis = attributes.getInteger(2, delayMillis);
        if (delayMillis < 0) {
            delayMillis = 0;
        }

        attributes.recycle();
    }


    public void setAnimatedProgress(double targetValue) {
        targetValue = targetValue > progressMax ? progressMax : targetValue; //Clamp the target progress

        targetAngle = targetValue * 360 / progressMax; //determine the angle

        Runnable animator = new ColoredProgressAnimator(this);
        // Progress restarts at zero before the thread starts, so the segments grow again from the
        // top on each call.
        resetProgress();
        new Thread(animator).start();
    }

    public void advanceProgress(){
        animating = false;
        // progress is an int, so the compound assignment adds exactly one degree after an implicit
        // cast.
        progress+=1.0;  //Need to move ahead to force onDraw()
        handler.sendEmptyMessage(0);
    }

    public void resetProgress() {
        progress = 0;
        invalidate();
    }

    /**
     * For example, a 200x200 view with barWidth 14 and padding 5 gives bounds 19,19 to 181,181.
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
     * barColor is set here, but drawRanges replaces the bar paint's color with a segment color on
     * every draw.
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

        // progress is widened to double for the comparison. Once it reaches the target, the target
        // angle itself is drawn, so the last step never overshoots.
        if (progress < targetAngle) {
            canvas.drawArc(bounds, 270, 360, false, rimPaint);
            drawRanges(canvas, progress);
        } else if (!NumberParser2.isZero(targetAngle)) {
            canvas.drawArc(bounds, 270, 360, false, rimPaint);
            drawRanges(canvas, targetAngle);
        }
        else{
            canvas.drawArc(bounds, 270, 360, false, rimPaint);
        }

    }

    /**
     * The parameter shadows the targetAngle field, so the subtractions below change only this
     * local value and the field is left untouched.
     */
    public final void drawRanges(Canvas canvas, double targetAngle) {
        int startAngle = 270;
        double baseAngle = 360.0;
        //First range
        double sweep1 = range1Percent * baseAngle / 100.0;
        barPaint.setColor(range1Color);
        // The comparison is strict, so an angle exactly equal to this sweep is drawn by the else
        // branch, at that same length in this segment's color.
        if(targetAngle>sweep1) {
            canvas.drawArc(bounds, startAngle, (float)sweep1, false, barPaint);
            // The cast truncates 367.2 to 367, so the next segment starts a fraction of a degree
            // before this one ends and the two overlap slightly.
            startAngle = (int) (startAngle + sweep1);
            targetAngle -=sweep1;
            //Second range
            double sweep2 = range2Percent * baseAngle / 100.0;
            barPaint.setColor(range2Color);
            if(targetAngle>sweep2){
                canvas.drawArc(bounds, startAngle, (float)sweep2, false, barPaint);
                startAngle = (int) (startAngle + sweep2);
                targetAngle -=sweep2;
                //Third Range
                double sweep3 = range3Percent * baseAngle / 100.0;
                barPaint.setColor(range3Color);
                if(targetAngle>sweep3){
                    canvas.drawArc(bounds, startAngle, (float)sweep3, false, barPaint);
                    startAngle = (int) (startAngle + sweep3);
                    targetAngle -=sweep3;
                    //Remaining range
                    double remainderAngle = 360.0 - sweep1 - sweep2 - sweep3;
                    barPaint.setColor(range4Color);
                    // For angles up to 360, what is left here is at most the remainder, so the
                    // else branch also covers the case where they are equal.
                    if(targetAngle>remainderAngle){
                        canvas.drawArc(bounds, startAngle, (float)remainderAngle, false, barPaint);
                    }else{
                        canvas.drawArc(bounds, startAngle, (float)targetAngle, false, barPaint);
                    }
                }else{
                    canvas.drawArc(bounds, startAngle, (float)targetAngle, false, barPaint);
                }
            }else {
                canvas.drawArc(bounds, startAngle, (float)targetAngle, false, barPaint);
            }
        }else {
            canvas.drawArc(bounds, startAngle, (float)targetAngle, false, barPaint);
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

    public void setBarWidth(int barWidth) {
        this.barWidth = barWidth;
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

    public int getBarWidth() {
        return barWidth;
    }

    public int getBarColor() {
        return barColor;
    }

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

    public int getProgressMax() {
        return progressMax;
    }

    public void setProgressMax(int progressMax) {
        this.progressMax = progressMax;
    }

    /**
     * Repeats the segment walk of drawRanges for the stored target angle, with a 0.01 degree
     * tolerance. For example, 200 leaves 102.8 after the first segment and 16.4 after the second;
     * that is less than 54, so the third color is returned.
     */
    public int getEndColor(){
        double targetAngle = this.targetAngle;
        //First range
        double sweep1 = range1Percent * 360.0 / 100.0;
        int drawColor = range1Color;
        targetAngle -=sweep1;

        // The tolerance keeps an angle that ends right on a boundary in the earlier segment, so
        // exactly 97.2 returns the first color.
        if(targetAngle >= 0.01f) {
            //Second range
            double sweep2 = range2Percent * 360.0 / 100.0;
            drawColor = range2Color;
            targetAngle -=sweep2;

            if(targetAngle >= 0.01f){
                //Third Range
                double sweep3 = range3Percent * 360.0 / 100.0;
                drawColor = range3Color;

                // The test subtracts without storing the result, since no later segment needs what
                // is left.
                if(targetAngle - sweep3 >= 0.01f){
                    drawColor = range4Color;
                }
            }
        }
        return drawColor;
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

    /**
     * Only the first three percentages are stored; drawRanges gives the fourth segment whatever is
     * left of 360 degrees. Nothing here invalidates the view, so the change appears on the next
     * redraw.
     */
    public void setRange(double range1Percent, double range2Percent, double range3Percent, double range4Percent) {
         this.range1Percent = range1Percent;
         this.range2Percent = range2Percent;
         this.range3Percent = range3Percent;
    }
    public void setRange1Color(int color){
        this.range1Color = color;
    }
    public int getRange2Color(){
         return this.range2Color;
    }
}
