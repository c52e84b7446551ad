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

import app.reflect.CharCursor;
import app.reflect.Codec2;
import app.reflect.MersenneRandom;
import app.reflect.RandomSource;
import app.reflect.SeedTable;
import app.reflect.Seeds;
import app.reflect.SignatureUtils;
import app.reflect.SignatureUtils2;

import unnamed.ColorConstants;
import unnamed.NumberParser2;
import unnamed.StyleableAttrs;

public class ColoredDoubleCircleProgressView extends View {

    public int width; //Width of the view

    public int height; //Height of the view

    public int insetTop = 5; //Top inset of the circle

    public int insetBottom = 5; //Bottom inset of the circle

    public int insetLeft = 5; //Left inset of the circle

    public int insetRight = 5; //Right inset of the circle

    public int barWidth = 14; 

    public int barColor = 0xaa000000; //Color of the outer bar

    public int endWidth = 14; 

    public int endColor = 0xaa000000; //Color of the inner bar

    public int delayMillis;

    public Paint barPaint = new Paint(); //Paint class for the Bar

    public Paint rangePaint = new Paint(); //Paint class for the Range

    public RectF outerRect = new RectF(); //Rect of the Outer Circle

    public RectF innerRect = new RectF(); //Rect of the Inner Circle

    public double progressMax = 100;  //Maximum value for circle

    public double innerProgressMax = 100;  //Maximum of inner circle

    public double targetAngle; // Circle angle

    public double innerTargetAngle; //Inner Circle angle

    public int angle; //Current drawable angle of Circle

    public int innerAngle; //Current drawable angle of Inner Circle

    public boolean running; //Maintain the status of timer

    public int spinSpeed = 2; //Speed of the bar

    public int baseColor = ColorConstants.parse(SignatureUtils.decode("l\u000e\r\f}\u0006\u0005", (short) (Seeds.value() ^ 0x2f62), (short) (Seeds.value() ^ 0x554a)));

    public double firstRange, secondRange, thirdRange; //Range to set the color of a arc

    public int rangeColor1;

    public int rangeColor2;

    public int rangeColor3;

    public Handler handler = new Handler() { //Handler to manage the timer

        public void handleMessage(Message msg) {
            invalidate();
            if (running) {
                angle += spinSpeed; innerAngle += spinSpeed; //Spreading the angle to the next position
                if (angle > 360 || innerAngle > 360) { // Again Starting from Angle 0 if the circle is complete.
                    angle = 0; innerAngle = 0;
                }

                handler.sendEmptyMessageDelayed(0, delayMillis); // Sending the delayed message again to the handler
            }
        };
    };


    public ColoredDoubleCircleProgressView(Context context, AttributeSet attrs) {
        super(context, attrs);

        //Decoding the default range colors
        short key1 = (short) (SeedTable.value() ^ 0xffffe24b);
        int[] codes1 = new int[":NR]]`U".length()];
        CharCursor cursor1 = new CharCursor(":NR]]`U");
        int length1 = 0;
        while (cursor1.hasNext()) {
            int ch = cursor1.next();
            Codec2 codec = Codec2.forChar(ch);
            codes1[length1] = codec.fromCode(codec.toCode(ch) - (key1 + length1));
            length1++;
        }
        rangeColor1 = ColorConstants.parse(new String(codes1, 0, length1));

        short key2 = (short) (MersenneRandom.value() ^ 0xfffff61f);
        int[] codes2 = new int[".ROC@;8".length()];
        CharCursor cursor2 = new CharCursor(".ROC@;8");
        int length2 = 0;
        while (cursor2.hasNext()) {
            int ch = cursor2.next();
            Codec2 codec = Codec2.forChar(ch);
            codes2[length2] = codec.fromCode(codec.toCode(ch) - (key2 ^ length2));
            length2++;
        }
        rangeColor2 = ColorConstants.parse(new String(codes2, 0, length2));

        rangeColor3 = ColorConstants.parse(SignatureUtils2.decode("6XW@?>=", (short) (RandomSource.value() ^ 0xfffff154)));

        firstRange = 27;
        secondRange = 24;
        thirdRange = 15;

        //Loading Attributes from the layout
        TypedArray attributes = context.obtainStyledAttributes(attrs, StyleableAttrs.ColoredDoubleCircleProgressView);

        barWidth = (int) attributes.getDimension(1, barWidth);
        barColor = attributes.getColor(0, barColor);

        endWidth = (int) attributes.getDimension(4, endWidth);
        endColor = attributes.getColor(3, endColor);

        progressMax = attributes.getFloat(6, (float) progressMax);
        innerProgressMax = attributes.getFloat(5, (float) innerProgressMax);

        spinSpeed = (int) attributes.getDimension(9, spinSpeed);

        delayMillis = attributes.getInteger(2, delayMillis);
        if (delayMillis < 0)
            delayMillis = 0;
        attributes.recycle();
    }

    @Override
    public void onDraw(Canvas canvas) {
        super.onDraw(canvas);

        //Drawing starts from Angle 0 and goes up to current angle
        if (angle <= targetAngle) {
            canvas.drawArc(outerRect, 270, angle, false, barPaint);
        } else {
            if (!NumberParser2.isZero(targetAngle))
                canvas.drawArc(outerRect, 270, (float) targetAngle, false, barPaint);
        }

        if (innerAngle <= innerTargetAngle) {
            drawRanges(canvas, innerAngle);
        } else {
            if (!NumberParser2.isZero(innerTargetAngle))
                drawRanges(canvas, innerTargetAngle);
            else
                drawRanges(canvas, innerAngle = (int) innerTargetAngle - 1);
        }
    }

    public final void drawRanges(Canvas canvas, double partAngle) {
        //Drawing the inner arc in the base color followed by the three range colors

        double firstAngle = firstRange * 360 / 100;
        double secondAngle = secondRange * 360 / 100;
        double thridAngle = thirdRange * 360 / 100;
        double fourthAngle = 360 - (firstAngle + secondAngle + thridAngle);

        double remainingAngle = partAngle;

        rangePaint.setColor(baseColor);

        if (remainingAngle > firstAngle) {
            canvas.drawArc(innerRect, 270, (float) firstAngle, false, rangePaint);
        } else {
            canvas.drawArc(innerRect, 270, (float) remainingAngle, false, rangePaint);
            return;
        }

        remainingAngle = remainingAngle - firstAngle;

        rangePaint.setColor(rangeColor1);

        if (remainingAngle > secondAngle) {
            canvas.drawArc(innerRect, (float) (270 + firstAngle), (float) secondAngle, false, rangePaint);
        } else {

            canvas.drawArc(innerRect, (float) (270 + firstAngle), (float) remainingAngle, false, rangePaint);
            return;
        }

        remainingAngle = remainingAngle - secondAngle;


        rangePaint.setColor(rangeColor2);

        if (remainingAngle > thridAngle) {
            canvas.drawArc(innerRect, (float) (270 + firstAngle + secondAngle), (float) thridAngle, false, rangePaint);
        } else {
            canvas.drawArc(innerRect, (float) (270 + firstAngle + secondAngle), (float) remainingAngle, false, rangePaint);
            return;
        }

        remainingAngle = remainingAngle - thridAngle;


        rangePaint.setColor(rangeColor3);

        if (remainingAngle > fourthAngle) {
            canvas.drawArc(innerRect, (float) (270 + firstAngle + secondAngle + thridAngle), (float) fourthAngle, false, rangePaint);
        } else {
            canvas.drawArc(innerRect, (float) (270 + firstAngle + secondAngle + thridAngle), (float) remainingAngle, false, rangePaint);
            return;
        }
    }

    @Override
    public void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);

        // Width should equal to Height, find the min value to steup the circle
        width = w;
        height = h;

        computeBounds();
        initPaints();
        invalidate();

    }

    public final void computeBounds() {
        int minValue = Math.min(width, height); //Get the min value of with and height

        int xOff = width - minValue;
        int yOff = height - minValue;

        int top = insetTop + yOff / 2;
        int bottom = insetBottom + yOff / 2;

        int left = insetLeft + xOff / 2;
        int right = insetRight + xOff / 2;

        outerRect = new RectF(left + barWidth, top + barWidth, width - right - barWidth, height - bottom - barWidth);
        //Setup the Outer Circle
        innerRect = new RectF(outerRect.left + barWidth, outerRect.top + barWidth, outerRect.right - barWidth, outerRect.bottom - barWidth);
        //Setup the Inner Circle

    }

    public final void initPaints() {
        barPaint.setColor(barColor);

        barPaint.setAntiAlias(true);

        barPaint.setStyle(Paint.Style.STROKE);

        barPaint.setStrokeWidth(barWidth);

        rangePaint.setColor(endColor);

        rangePaint.setAntiAlias(true);

        rangePaint.setStyle(Paint.Style.STROKE);

        rangePaint.setStrokeWidth(endWidth);

    }

    public void advanceFrame() {
        running = false;
        angle += 1;
        innerAngle += 1;
        handler.sendEmptyMessage(0);
    }

    public void reset() {
        angle = 0;
        innerAngle = 0;
        invalidate();
    }

    @Override
    public int getPaddingTop() {
        return insetTop;
    }

    public void setPaddingTop(int insetTop) {
        this.insetTop = insetTop;
    }

    @Override
    public int getPaddingBottom() {
        return insetBottom;
    }

    public void setPaddingBottom(int insetBottom) {
        this.insetBottom = insetBottom;
    }

    @Override
    public int getPaddingLeft() {
        return insetLeft;
    }

    public void setPaddingLeft(int insetLeft) {
        this.insetLeft = insetLeft;
    }

    @Override
    public int getPaddingRight() {
        return insetRight;
    }

    public void setPaddingRight(int insetRight) {
        this.insetRight = insetRight;
    }

    public int getBarWidth() {
        return barWidth;
    }

    public void setBarWidth(int barWidth) {
        this.barWidth = barWidth;
    }

    public int getBarColor() {
        return barColor;
    }

    public void setBarColor(int barColor) {
        this.barColor = barColor;
    }

    public int getEndColor() {
        double firstAngle = firstRange * 360 / 100;
        double secondAngle = secondRange * 360 / 100;
        double thridAngle = thirdRange * 360 / 100;

        double remainingAngle = innerTargetAngle - firstAngle;

        if (remainingAngle >= 0.01f) {
            remainingAngle = remainingAngle - secondAngle;
        } else {
            return baseColor;
        }


        if (remainingAngle >= 0.01f) {
            remainingAngle = remainingAngle - thridAngle;
        } else {
            return rangeColor1;
        }


        if (remainingAngle >= 0.01f) {
            return rangeColor3;
        }

        return rangeColor2;
    }

    public int getEndColorUpto3Range() {
        double firstAngle = firstRange * 360 / 100;
        double secondAngle = secondRange * 360 / 100;

        double remainingAngle = innerTargetAngle - firstAngle;

        if (remainingAngle >= 0.01f) {
            remainingAngle = remainingAngle - secondAngle;
        } else {
            return baseColor;
        }


        if (remainingAngle >= 0.01f) {
            return rangeColor2;
        }

        return rangeColor1;
    }

    public int getDelayMillis() {
        return delayMillis;
    }

    public void setDelayMillis(int delayMillis) {
        this.delayMillis = delayMillis;
    }

    public void setRange(double range1Per, double range2Per, double range3Per, double range4Per) {
        this.firstRange = range1Per;
        this.secondRange = range2Per;
        this.thirdRange = range3Per;
    }

    public void setRangeColors(int baseColor, int range1Color, int range2Color, int range3Color) {
        this.baseColor = baseColor;
        this.rangeColor1 = range1Color;
        this.rangeColor2 = range2Color;
        this.rangeColor3 = range3Color;
    }

    public double getProgressMax() {
        return progressMax;
    }

    public void setProgressMax(double progress) {
        this.progressMax = progress;
    }

    public double getInnerProgressMax() {
        return innerProgressMax;
    }

    public void setInnerProgressMax(double progress) {
        this.innerProgressMax = progress;
    }

    public void setAnimatedProgress(double progress, double progressInner) {
        //Ensuring that progress does not go beyond Max Progress

        progress = progress > progressMax ? progressMax : progress;
        progressInner = progressInner > innerProgressMax ? innerProgressMax : progressInner;

        this.targetAngle = (progress * 360 / progressMax);
        this.innerTargetAngle = (progressInner * 360 / innerProgressMax);

        DoubleCircleProgressAnimator animator = new DoubleCircleProgressAnimator(this);
        reset();
        new Thread(animator).start();
    }

    public int getSpinSpeed() {
        return spinSpeed;
    }

    public void setSpinSpeed(int spinSpeed) {
        this.spinSpeed = spinSpeed;
    }
}
