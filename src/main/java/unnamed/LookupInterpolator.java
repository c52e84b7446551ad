/*
 * Interpolator over a table of evenly spaced samples covering 0 to 1. getInterpolation sends x to
 * dispatchImpl, which clamps it to the table's ends and blends the two neighbouring samples
 * linearly. step is the spacing between samples, 1 / (length - 1).
 */
package unnamed;

import android.view.animation.Interpolator;

import app.reflect.MersenneRandom;

public abstract class LookupInterpolator implements Interpolator
{
	public final float[] values;
	public final float step;
	private Object dispatchImpl(int secrectvariable, Object... params)
	{
		switch(secrectvariable % (0x711ae01c ^ MersenneRandom.randomInt()))
		{
			case 913:
			{
				float x = (Float)params[0];
			
	            if (x >= 1.0f) 
	            	return 1.0f;
	            if (x <= 0.0f)
	            	return 0.0f;
			    
				// The min caps position at length - 2, so position + 1 stays in range. Example
				// with 5 values and x = 0.6: position = min(2, 3) = 2 and step = 0.25, giving
				// values[2] + 0.4 * (values[3] - values[2]).
				final int position = Math.min((int) (x * (this.values.length - 1)), this.values.length - 2);
		
		        // Linear interpolation between the two neighbouring samples.
		        final float quantizedMinValue = position * this.step;
		        return this.values[position] + ((x - quantizedMinValue) / this.step) * (this.values[position + 1] - this.values[position]);
			}
		}
		
		return null;
	}
	
	public Object dispatch(int secrectvariable, Object... params) 
	{
		return dispatchImpl(secrectvariable, params);
	}
	
	public LookupInterpolator(float[] values) {
        this.values = values;
        // Two or more values give a finite step; a single value gives 1 / 0, which is infinite in
        // float arithmetic.
        this.step = 1.0f / (float) (this.values.length - 1);
    }
	
	@Override
	public float getInterpolation(float x) 
	{
		return (float)dispatchImpl(173038, x);
	}
}
