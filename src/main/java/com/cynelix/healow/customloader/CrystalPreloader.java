/*
 * Custom View whose measuring and drawing are handed to a renderer object. The constructor reads
 * two colours, a size and a style from XML attributes into fields, then builds two fill paints and
 * the renderer from those fields. That means the attribute reads must finish before initPaints
 * runs. onMeasure takes its dimensions from the renderer, and onDraw asks the renderer for a
 * position and half-sizes before passing the canvas and paints back to it. Both callbacks lock on
 * the view, so they never run at the same time on it.
 */
package com.cynelix.healow.customloader;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.View;

import app.reflect.MersenneRandom;

import unnamed.StyleableAttrs;
import unnamed.CrystalRenderer;
import unnamed.SizeAnimationListener;

public class CrystalPreloader extends View {
	
	public Paint fgPaint;
	public int fgColor;
	
	public Paint bgPaint;
	public int bgColor;
	
	public int size;
	public int style;
		
	public SizeAnimationListener animation;

	public CrystalPreloader(Context context){
		this(context, null);
	}
	
	public CrystalPreloader(Context context, AttributeSet attrs){
		this(context, attrs, 0);
	}
	
	public CrystalPreloader(Context context, AttributeSet attrs, int defStyle){
		super(context, attrs, defStyle);
		
		// The TypedArray is recycled in finally, so it is released even if a read throws. The
		// readers use fixed indexes 0 to 3.
		TypedArray atts = context.obtainStyledAttributes(attrs, StyleableAttrs.CrystalPreloader);
		try {
			fgColor = readFgColor(atts);
			bgColor = readBgColor(atts);
			size = readSize(atts);
			style = readStyle(atts);
		} finally{
			atts.recycle();
		}
		
		// Runs after the four fields are set, because the paints and the renderer are built from
		// their getters.
		initPaints();
	}

	// Entry point by operation code; the code is reduced modulo a runtime key
	public Object dispatch(int operand, Object... extras) {
		// Codes are matched by their remainder against a value obtained at run time, so which case
		// a code reaches is not fixed in this file. Unmatched remainders, such as 10 to 12, return
		// null. Extras must have the cast types, or a ClassCastException is thrown.
		switch (operand % (0x711ae01c ^ MersenneRandom.randomInt())) {
		case 1:
			return readBgColor((TypedArray) extras[0]);
		case 2:
			return readFgColor((TypedArray) extras[0]);
		case 3:
			return readSize((TypedArray) extras[0]);
		case 4:
			return readStyle((TypedArray) extras[0]);
		case 5:
			initPaints();
			return null;
		case 6:
			return getBgColor();
		case 7:
			return getFgColor();
		case 8:
			return getSize();
		case 9:
			return getStyle();
		case 13:
			onDraw((Canvas) extras[0]);
			return null;
		case 14:
			onMeasure((Integer) extras[0], (Integer) extras[1]);
			return null;
		default:
			return null;
		}
	}

	public int readSize(TypedArray atts) {
		// Attribute index 2; the size defaults to 1 when the attribute is absent.
		return atts.getInt(2, 1);
	}

	public int readStyle(TypedArray atts) {
		// Attribute index 3; the style defaults to 0.
		return atts.getInt(3, 0);
	}

	public int readBgColor(TypedArray atts) {
		// Attribute index 0; the background colour defaults to white.
		return atts.getColor(0, Color.WHITE);
	}
	
	public int readFgColor(TypedArray atts) {
		// Attribute index 1; the foreground colour defaults to black.
		return atts.getColor(1, Color.BLACK);
	}

	public final void initPaints() {
		fgPaint = new Paint();
		fgPaint.setAntiAlias(true);
		fgPaint.setColor(getFgColor());
		fgPaint.setStyle(Paint.Style.FILL);
		fgPaint.setDither(true);
		
		bgPaint = new Paint();
		bgPaint.setAntiAlias(true);
		bgPaint.setColor(getBgColor());
		bgPaint.setStyle(Paint.Style.FILL);
		bgPaint.setDither(true);
		
		// The only branch is default, so every style value builds the same renderer with the
		// stored size.
		switch(getStyle()){
		default:
			animation = new CrystalRenderer(this, getSize());
			break;
		}
	}

	public final int getBgColor() {
		return bgColor;
	}

	public final int getFgColor() {
		return fgColor;
	}

	public final int getSize() {
		return size;
	}

	public final int getStyle() {
		return style;
	}

	@Override
	public void onDraw(Canvas canvas) {
		synchronized (this) {
			super.onDraw(canvas);
			// The renderer returns Integers. The half-sizes are divided as integers before
			// widening to float, so a width of 7 gives 3.0, not 3.5.
			float x = (Integer) animation.dispatch(208255);
			float y = (Integer) animation.dispatch(91377);
			float halfWidth = ((Integer) animation.dispatch(110505)) / 2;
			float halfHeight = ((Integer) animation.dispatch(14877)) / 2;
			animation.dispatch(6382, canvas, fgPaint, bgPaint, x, y, halfWidth, halfHeight);
		}
	}

	@Override
	public void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
		synchronized (this) {
			// The measured size comes only from the renderer; the incoming measure specs are not
			// consulted.
			setMeasuredDimension((Integer) animation.dispatch(10630), (Integer) animation.dispatch(172127));
		}
	}
	
}
