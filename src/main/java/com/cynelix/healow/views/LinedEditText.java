/*
 * EditText that draws a horizontal rule under each text line, like ruled paper. The constructor
 * builds a Rect and a Paint once, with the line colour read from the LinedEditText styled
 * attributes. onDraw paints the rules before calling the superclass, so the text is drawn on top
 * of them, and dispatch repeats the drawing for action code 2.
 */
package com.cynelix.healow.views;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Rect;
import android.util.AttributeSet;

import com.cynelix.healow.utilities.font.DroidSansEditTextView;

import app.reflect.CharCodec;
import app.reflect.CharCursor;
import app.reflect.SeedMixer;
import app.reflect.ShortTable;
import app.reflect.MersenneRandom;

import unnamed.StyleableAttrs;

public class LinedEditText extends DroidSansEditTextView
{

	/**
	 * Reused on every draw so onDraw does not allocate; getLineBounds fills it with the first
	 * line's bounds.
	 */
	public Rect bounds;
	public Paint linePaint;

	public LinedEditText(Context context, AttributeSet attrs)
	{
		super(context, attrs);
		bounds = new Rect();
		linePaint = new Paint();
		linePaint.setStyle(Paint.Style.FILL_AND_STROKE);
		linePaint.setStrokeWidth(2.0f);
		
		// line color from the styled attributes, with a default color
		TypedArray array = context.obtainStyledAttributes(attrs, StyleableAttrs.LinedEditText);
		// Builds the fallback colour text by subtracting table entry XOR (key + index) from each
		// code point.
		short key = (short) (SeedMixer.newSeed() ^ 0xffffa8b3);
		int[] codes = new int["".length()];
		CharCursor cursor = new CharCursor("");
		int count = 0;
		while(cursor.hasNext())
		{
			int codePoint = cursor.next();
			CharCodec codec = CharCodec.forCodePoint(codePoint);
			int value = codec.toValue(codePoint);
			short[] table = ShortTable.values;
			codes[count] = codec.fromValue(value - (table[count % table.length] ^ key + count));
			count++;
		}
		// Reads attribute index 0 of the styled array; Color.parseColor throws
		// IllegalArgumentException if the fallback text is not a colour it recognises, even when
		// the attribute is set.
		int color = array.getColor(0, Color.parseColor(new String(codes, 0, count)));
		// The TypedArray is recycled only after the colour has been read, since reading it
		// afterwards is not allowed.
		array.recycle();
		
		linePaint.setColor(color);
	}

	@Override
	public void onDraw(Canvas canvas)
	{
		// Fills the view and also covers every text line, for example a height of 300 with
		// 40-pixel lines gives 7 rules, but 10 lines of text give 10 rules.
		int height = getHeight() / getLineHeight();
		if(getLineCount() > height)
			height = getLineCount();
		Rect r = bounds;
		Paint paint = linePaint;
		int baseline = getLineBounds(0, r);
		int leftPadding = getPaddingLeft();
		for(int i = 0; i < height; i++)
		{
			// Starts the rule further left by the left padding so it reaches into the padded
			// margin, and draws it one pixel below the baseline.
			canvas.drawLine(r.left - leftPadding, baseline + 1, r.right, baseline + 1, paint);
			baseline += getLineHeight();
		}

		super.onDraw(canvas);
	}

	@Override
	public Object dispatch(int action, Object... inputs)
	{
		// Case 2 repeats onDraw with the Canvas in inputs[0]; other remainders go to the
		// superclass.
		int reduced = action % (0x711ae01c ^ MersenneRandom.randomInt());
		switch(reduced)
		{

		case 2:
			Canvas canvas = (Canvas) inputs[0];
		int height = getHeight() / getLineHeight();
		if(getLineCount() > height)
			height = getLineCount();
		Rect r = bounds;
		Paint paint = linePaint;
		int baseline = getLineBounds(0, r);
		int leftPadding = getPaddingLeft();
		for(int i = 0; i < height; i++)
		{
			canvas.drawLine(r.left - leftPadding, baseline + 1, r.right, baseline + 1, paint);
			baseline += getLineHeight();
		}

		super.onDraw(canvas);
			return null;
		default:
			return super.dispatch(reduced, inputs);
		}
	}

}
