/*
 * TextView that draws a rule under each text line, sized to fill the view or to cover every line,
 * whichever needs more rules. The paint colour is fixed in the constructor. onDraw paints the
 * rules before the superclass draws the text, and dispatch repeats this for action code 6.
 */
package com.cynelix.healow.views;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Rect;
import android.util.AttributeSet;

import com.cynelix.healow.utilities.font.QuickSandTextView;

import app.reflect.BinaryUtils;
import app.reflect.SeedTable;
import app.reflect.MersenneRandom;

public class LinedTextView extends QuickSandTextView
{

	public Rect bounds;
	public Paint linePaint;

	public LinedTextView(Context context, AttributeSet attrs)
	{
		super(context, attrs);
		bounds = new Rect();
		linePaint = new Paint();
		linePaint.setStyle(Paint.Style.FILL_AND_STROKE);
		// Unlike LinedEditText, the colour comes only from computed text, with no styled
		// attribute, and the stroke width is left at the Paint default.
		linePaint.setColor(Color.parseColor(BinaryUtils.decodeString("", (short) (SeedTable.nextPosition() ^ 0xffffcbc4))));
	}

	@Override
	public void onDraw(Canvas canvas)
	{
		int height = getHeight() / getLineHeight();
		if(getLineCount() > height)
			height = getLineCount();
		Rect r = bounds;
		Paint paint = linePaint;
		int baseline = getLineBounds(0, r);
		for(int i = 0; i < height; i++)
		{
			// Fixed offsets ignore padding: a line bounded from 10 to 200 gets a rule from -40 to
			// 215.
			canvas.drawLine(r.left - 50, baseline + 1, r.right + 15, baseline + 1, paint);
			baseline += getLineHeight();
		}

		super.onDraw(canvas);
	}
	
	@Override
	public Object dispatch(int action, Object... inputs)
	{
		// Case 6 repeats onDraw with the Canvas in inputs[0]; other remainders go to the
		// superclass.
		int reduced = action % (0x711ae01c ^ MersenneRandom.randomInt());
		switch(reduced)
		{

		case 6:
			Canvas canvas = (Canvas) inputs[0];
		int height = getHeight() / getLineHeight();
		if(getLineCount() > height)
			height = getLineCount();
		Rect r = bounds;
		Paint paint = linePaint;
		int baseline = getLineBounds(0, r);
		for(int i = 0; i < height; i++)
		{
			canvas.drawLine(r.left - 50, baseline + 1, r.right + 15, baseline + 1, paint);
			baseline += getLineHeight();
		}

		super.onDraw(canvas);
			return null;
		default:
			return super.dispatch(reduced, inputs);
		}
	}

}
