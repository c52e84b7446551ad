/*
 * Draws an audio level meter as circles centred on the view's top-right corner: a fixed 250-pixel
 * background circle, an optional icon, and a gradient circle whose radius scales with the current
 * level. setMeterValue turns an amplitude into a level and invalidates, and onDraw reads that
 * level. onSizeChanged replaces the gradient paint's plain colour with a radial gradient sized to
 * the view.
 */
package com.cynelix.healow.modules.televisit.view;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.RadialGradient;
import android.graphics.Rect;
import android.graphics.Shader;
import android.util.AttributeSet;
import android.view.View;

import com.cynelix.healow.ae.R;

/**
 * This class handles audio level view
 *
 */
public class AudioLevelView extends View {

	public Context context;
	public float level = 0;
	public Bitmap icon;
	
	public Paint backgroundPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
	public Paint gradientPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
	public Rect bounds = new Rect();
	public boolean hidden=false;

	public AudioLevelView(Context context) {
		super(context);
		this.context = context;
		init();
	}

	public AudioLevelView(Context context, AttributeSet attrs) {
		super(context, attrs);
		this.context = context;
		init();
	}

	/**
	 * To set the icon bitmap
	 * @param resID
	 */
	public void setIcons(Bitmap resID){
		this.icon = resID;
	}
	
	public final void init() {
		backgroundPaint.setStyle(Paint.Style.FILL);
		backgroundPaint.setColor(getResources().getColor(R.color.black_grey));
		gradientPaint.setStyle(Paint.Style.FILL);
		gradientPaint.setColor(getResources().getColor(R.color.init_gradient));
	
	}

	/**
	 * To set meter value
	 * @param inputValue
	 */
	public void setMeterValue(float inputValue) {
		// Converts the amplitude to decibels and maps -40..0 dB onto 0..1. Input 0.1 gives -20 dB
		// and level 0.5, and input 1 gives level 1. Input 0.01 or less, including 0 (negative
		// infinity) and negative values (NaN), gives 0, while inputs above 1 give levels above 1.
		double db = 20 * Math.log10(inputValue);
		if (db > -40) {
			level = ((float) db - (-40f)) / 40f;
		} else {
			level = 0;
		}
		invalidate();
	}

	@Override
	public void onDraw(Canvas canvas) {
		// The centre (getWidth(), 0) is the top-right corner, so at most a quarter of each circle
		// falls inside the view.
		canvas.drawCircle(getWidth(), 0, 250, backgroundPaint);
		if(!hidden){
			if(icon!=null){
				canvas.drawBitmap(icon, getWidth()-icon.getWidth()-30, icon.getHeight()*0.3f, backgroundPaint);
			}
			// The radius is 250 * level, so level 0.5 draws a 125-pixel gradient circle over the
			// background.
			canvas.drawCircle(getWidth(), 0, 250 * level, gradientPaint);
		}
	}

	@Override
	public void onSizeChanged(int w, int h, int oldw, int oldh) {
		super.onSizeChanged(w, h, oldw, oldh);
		bounds.left = (int) (0 + (w * 0.1));
		bounds.top = (int) (0 + (h * 0.1));
		bounds.right = (int) (w * 0.9);
		bounds.bottom = (int) (h * 0.9);
		gradientPaint.setShader(new RadialGradient((w/2), (h/2), (h/2), getResources().getColor(R.color.color0_gradient), getResources().getColor(R.color.color1_gradient),Shader.TileMode.CLAMP));
	}
}
