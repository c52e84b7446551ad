/*
 * Draws two concentric progress rings, each a 330 degree arc from canvas angle 105, leaving a 30
 * degree gap centred on the bottom, with a bar stroked over a rim. The progress fields hold
 * degrees: setAnimatedProgress scales its inputs into 0..330, resets the counters and starts a
 * thread that raises them step by step. Each step posts a message to updateHandler, which redraws
 * on the thread that created the view. The outer ring pairs progress with innerProgressTarget and
 * the inner ring pairs secondaryProgress with progressTarget.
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

import unnamed.StyleableAttrs;

public class DoubleProgressWheel extends View {

	public int layout_height = 0;
	public int layout_width = 0;

	private final int default_rim_width = 20;
	private final int default_rim_color = 0xAADDDDDD;
	private final int default_bar_width = 20;
	private final int default_bar_color = 0xAA000000;
	private final int default_inner_bar_width = 20;
	private final int default_inner_bar_color = 0xAA000000;

	public int rimWidth = default_rim_width;
	public int barWidth = default_bar_width;
	public int innerBarWidth = default_inner_bar_width;
	public int rimColor = default_rim_color;
	public int barColor = default_bar_color;
	public int innerBarColor = default_inner_bar_color;

	/**
	 * These replace View padding: the getPadding overrides below return them, and XML padding does
	 * not change them.
	 */
	public int paddingTop = 5;
	public int paddingBottom = 5;
	public int paddingLeft = 5;
	public int paddingRight = 5;

	public Paint rimPaint = new Paint();
	public Paint barPaint = new Paint();
	public Paint innerBarPaint = new Paint();
	public RectF outerRect = new RectF();
	public RectF innerRect = new RectF();

	public int progress;
	public int secondaryProgress;
	public int progressTarget;
	public int innerProgressTarget;

	/**
	 * Raw maxima mapped onto the full 330 degrees in setAnimatedProgress; progressMax scales the
	 * outer target and innerProgressMax the inner one.
	 */
	public int progressMax = 190;
	public int innerProgressMax = 100;

	public int delayMillis;
	public boolean isSpinning;
	public int spinSpeed = 2;

	/**
	 * Built with the no-argument constructor, so messages run on the Looper of the thread that
	 * created the view, which lets the animator thread request redraws through it.
	 */
	public Handler updateHandler = new Handler() {
		@Override
		public void handleMessage(Message msg) {
			invalidate();
			// While spinning, both counters advance by spinSpeed every delayMillis and restart
			// from 0 once past 330, the full ring.
			if (isSpinning) {
				progress += spinSpeed;
				secondaryProgress += spinSpeed;
				if (progress > 330 || secondaryProgress > 330) {
					progress = 0;
					secondaryProgress = 0;
				}
				updateHandler.sendEmptyMessageDelayed(0, delayMillis);
			}
		}
	};

	public DoubleProgressWheel(Context context, AttributeSet attrs) {
		super(context, attrs);
		TypedArray a = context.obtainStyledAttributes(attrs,
				StyleableAttrs.DoubleProgressWheel);

		rimWidth = (int) a.getDimension(6,
				default_rim_width);
		rimColor = a.getColor(5,
				default_rim_color);

		barWidth = (int) a.getDimension(
				1,
				default_bar_width);

		barColor = a.getColor(0,
				default_bar_color);

		innerBarWidth = (int) a.getDimension(
				4,
				default_inner_bar_width);

		innerBarColor = a.getColor(3,
				default_inner_bar_color);

		// Read as a dimension, so the value is scaled by screen density before being truncated.
		spinSpeed = (int) a.getDimension(
				7,
				spinSpeed);

		delayMillis = a.getInteger(
				2,
				delayMillis);
		if (delayMillis < 0) {
			delayMillis = 0;
		}

		a.recycle();
	}


	@Override
	public void onDraw(Canvas canvas) {
		super.onDraw(canvas);
		// A bar shows its running counter until it reaches its target, then the target itself, so
		// an overshoot is never drawn; with a target of 0 only the rim is drawn.
		if (progress < innerProgressTarget) {
			canvas.drawArc(outerRect, 105, 330, false, rimPaint);
			canvas.drawArc(outerRect, 105, progress, false, barPaint);
		} else if (innerProgressTarget != 0) {
			canvas.drawArc(outerRect, 105, 330, false, rimPaint);
			canvas.drawArc(outerRect, 105, innerProgressTarget, false, barPaint);
		} else {
			canvas.drawArc(outerRect, 105, 330, false, rimPaint);
		}

		if (secondaryProgress < progressTarget) {
			canvas.drawArc(innerRect, 105, 330, false, rimPaint);
			canvas.drawArc(innerRect, 105, secondaryProgress, false, innerBarPaint);
		} else if (progressTarget != 0) {
			canvas.drawArc(innerRect, 105, 330, false, rimPaint);
			canvas.drawArc(innerRect, 105, progressTarget, false, innerBarPaint);
		} else {
			canvas.drawArc(innerRect, 105, 330, false, rimPaint);
		}
	}

	@Override
	public void onSizeChanged(int w, int h, int oldw, int oldh) {
		super.onSizeChanged(w, h, oldw, oldh);

		layout_width = w;
		layout_height = h;

		// Bounds and paints are rebuilt only here, so the colour and width setters take effect at
		// the next size change.
		updateBounds();
		updatePaints();
		invalidate();
	}

	public final void updateBounds() {
		// Pad the longer side so the arcs stay circular
		int min = Math.min(layout_width, layout_height);
		int xDiff = layout_width - min;
		int yDiff = layout_height - min;
		// The extra padding is applied for this call only and not stored, so size changes do not
		// accumulate. For 300x200, left and right each get 50 more.
		int padTop = paddingTop + yDiff / 2;
		int padBottom = paddingBottom + yDiff / 2;
		int padLeft = paddingLeft + xDiff / 2;
		int padRight = paddingRight + xDiff / 2;
		// Example: at 300x200 with padding 5 and barWidth 20 the outer rect is (75, 25) to (225,
		// 175), a 150 pixel square, and the inner one is (115, 65) to (185, 135).
		outerRect = new RectF(padLeft + barWidth, padTop + barWidth,
                layout_width - padRight - barWidth,
					layout_height - padBottom - barWidth);

		// The inner ring sits a fixed 40 pixels inside the outer one on every side.
		innerRect = new RectF(outerRect.left + 40, outerRect.top + 40,
				outerRect.right - 40, outerRect.bottom - 40);
	}

	public final void updatePaints() {
		rimPaint.setColor(rimColor);
		rimPaint.setAntiAlias(true);
		rimPaint.setStyle(Paint.Style.STROKE);
		rimPaint.setStrokeWidth(rimWidth);

		barPaint.setColor(barColor);
		barPaint.setAntiAlias(true);
		barPaint.setStyle(Paint.Style.STROKE);
		barPaint.setStrokeWidth(barWidth);

		innerBarPaint.setColor(innerBarColor);
		innerBarPaint.setAntiAlias(true);
		innerBarPaint.setStyle(Paint.Style.STROKE);
		innerBarPaint.setStrokeWidth(innerBarWidth);
	}

	public int getBarColor() {
		return barColor;
	}

	public int getInnerProgressMax() {
		return innerProgressMax;
	}

	public int getProgressMax() {
		return progressMax;
	}

	public int getBarWidth() {
		return barWidth;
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
	public int getPaddingRight() {
		return paddingRight;
	}

	@Override
	public int getPaddingLeft() {
		return paddingLeft;
	}

	public int getDelayMillis() {
		return delayMillis;
	}

	public int getRimColor() {
		return rimColor;
	}

	public int getRimWidth() {
		return rimWidth;
	}

	public int getSpinSpeed() {
		return spinSpeed;
	}

	/**
	 * Advances both counters by one degree and posts a redraw, which is how a background thread
	 * updates the view.
	 */
	public void stepProgress() {
		isSpinning = false;
		progress++;
		secondaryProgress++;
		updateHandler.sendEmptyMessage(0);
	}

	/**
	 * Both counters restart from 0 so the animation grows from the start of the ring.
	 */
	public void startAnimation() {
		progress = 0;
		secondaryProgress = 0;
		invalidate();
	}

	public class ProgressAnimator implements Runnable {
		public final DoubleProgressWheel wheel;

		public ProgressAnimator(DoubleProgressWheel wheel) {
			this.wheel = wheel;
		}

		@Override
		public void run() {
			// Each pass adds 2 degrees to each counter, one in stepProgress and one here, then
			// sleeps 15 ms, so a full 330 degrees takes 165 passes, about 2.5 seconds; a counter
			// can pass its target by one, which onDraw caps.
			while (wheel.progress < wheel.innerProgressTarget || wheel.secondaryProgress < wheel.progressTarget) {
				wheel.stepProgress();
				wheel.progress++;
				wheel.secondaryProgress++;
				try {
					Thread.sleep(15L);
				} catch (InterruptedException e) {
				}
			}
		}
	}

	/**
	 * Sets both counters directly and posts one redraw; onDraw still caps each bar at its target.
	 */
	public void setProgress(int innerProgress, int progress) {
		isSpinning = false;
		this.progress = innerProgress;
		this.secondaryProgress = progress;
		updateHandler.sendEmptyMessage(0);
	}

	public void setAnimatedProgress(int innerProgress, int progress) {
		// Multiplies before dividing: with progressMax 190, an input of 95 gives 95 * 330 / 190 =
		// 165 degrees; with innerProgressMax 100, 50 on the next line gives 165 too.
		innerProgressTarget = innerProgress * 330 / progressMax;
		progressTarget = progress * 330 / innerProgressMax;
		ProgressAnimator animator = new ProgressAnimator(this);
		// Counters are reset before the thread starts so its loop begins from 0.
		startAnimation();
		new Thread(animator).start();
	}

	public void setInnerProgressMax(int innerProgressMax) {
		this.innerProgressMax = innerProgressMax;
	}

	public void setProgressMax(int progressMax) {
		this.progressMax = progressMax;
	}

	public void setRimColor(int rimColor) {
		this.rimColor = rimColor;
	}

	public void setBarColor(int barColor) {
		this.barColor = barColor;
	}

	public void setRimWidth(int rimWidth) {
		this.rimWidth = rimWidth;
	}

	public void setBarWidth(int barWidth) {
		this.barWidth = barWidth;
	}

	public void setSpinSpeed(int spinSpeed) {
		this.spinSpeed = spinSpeed;
	}

	public void setDelayMillis(int delayMillis) {
		this.delayMillis = delayMillis;
	}

	public void setPaddingTop(int paddingTop) {
		this.paddingTop = paddingTop;
	}

	public void setPaddingBottom(int paddingBottom) {
		this.paddingBottom = paddingBottom;
	}

	public void setPaddingRight(int paddingRight) {
		this.paddingRight = paddingRight;
	}

	public void setPaddingLeft(int paddingLeft) {
		this.paddingLeft = paddingLeft;
	}

}
