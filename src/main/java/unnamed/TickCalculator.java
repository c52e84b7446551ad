/*
 * Computes evenly spaced axis tick values. One case rounds a raw step to 1, 2, 5 or 10 times a
 * power of ten. A second fits the range inward to multiples of that step; when min exceeds max it
 * returns the bounds larger first with a negative step. A third expands the result into a list of
 * values rounded to at most five fraction digits. Inner calls pass their own codes, which go
 * through the same remainder against 0x711ae01c XOR MersenneRandom.randomInt().
 */
package unnamed;

import java.text.NumberFormat;
import java.text.ParseException;
import java.util.ArrayList;

import app.reflect.MersenneRandom;

public abstract class TickCalculator 
{
	/**
	 * Shared by every call of the list case, which sets it to five fraction digits before use; it
	 * follows the default locale.
	 */
	public static final NumberFormat formatter = NumberFormat.getNumberInstance();
	
	public static Object computeTicks(int i, Object... params)
	{
	  switch(i % (0x711ae01c ^ MersenneRandom.randomInt()))
	  {
			case 2:
			{
				double min = (double)params[0];
        		double max = (double)params[1];
        		int ticks = (int)params[2];
        		
        		if (Math.abs(min - max) < 1.0000000116860974E-7)
        		{
          			// Bounds closer than about 1e-7 return [min, min, 0] and skip the step math,
          			// which would otherwise start from a zero span.
          			return (new double[] { min, min, 0.0F });
        		}
        			
		        boolean flipped = min > max;
		        if (flipped)
		        {
		        	double minTmp = min;
			        min = max;
			        max = minTmp;
		        }
		        
        		// Example: min 0, max 97, ticks 5 gives a raw step of 19.4, rounded to 20. Then
        		// niceMin = ceil(0 / 20) * 20 = 0 and niceMax = floor(97 / 20) * 20 = 80.
        		double tickSize = (double)computeTicks(63754, Math.abs(min - max) / ticks);
				double niceMin = Math.ceil(min / tickSize) * tickSize;
		        double niceMax = Math.floor(max / tickSize) * tickSize;
		        
		        if (flipped)
		        {
		        	// The flipped order is restored, with a negative step so stepping from the
		        	// first bound still reaches the second.
		        	return (new double[] { niceMax, niceMin, -1.0D * tickSize });
		        }
		        
		        return (new double[] { niceMin, niceMax, tickSize });
			}
			
			case 3:
			{
				double min = (double)params[0];
				double max = (double)params[1];
        		int ticks = (int)params[2];
        			
				ArrayList arrayList = new ArrayList();
				
			    // A tick count of zero or less returns an empty list without formatting anything.
			    if (ticks <= 0)
			    {
			      return arrayList;
			    }
			    
			    formatter.setMaximumFractionDigits(5);
			    
			    double[] calculatedTicks = (double[])computeTicks(193377, new Object[] { Double.valueOf(min), Double.valueOf(max), Integer.valueOf(ticks) });
			    double ticksMin = calculatedTicks[0];
			    double ticksMax = calculatedTicks[1];
			    double ticksStep = calculatedTicks[2];
			    
			    double span = ticksMax - ticksMin;
			    // Continuing the example: 80 / 20 + 1 = 5 values, namely 0, 20, 40, 60 and 80. In
			    // the flipped case the span and step are both negative, so the count stays
			    // positive.
			    int totalTics = (int)(span / ticksStep) + 1;
			    
			    for (int k = 0; k < totalTics; k++)
			    { 
			      double d = ticksMin + k * ticksStep;
			      
			      try
			      {
			        // Formatting and parsing trims floating error, for example 0.30000000000000004
			        // to 0.3. On a ParseException the unrounded value is kept.
			        d = formatter.parse(formatter.format(d)).doubleValue();
			      }
			      catch (ParseException localParseException) {}
			      arrayList.add(Double.valueOf(d));
			    }        
			    
			    return arrayList;
			}
			
			case 4:
			{
				double z = (double)params[0];
				
				// Rounds the mantissa up to 2, 5 or 10 and keeps the power of ten.
				int prelogZ = (int) Math.floor(Math.log10(z));
		        // Example: z = 19.4 gives prelogZ = 1 and a mantissa of 1.94, which rounds to 2
		        // for a result of 20. A mantissa of exactly 1 is left as 1.
		        z *= Math.pow(10.0D, -prelogZ);
		        
		        if (z > 5.0)
		        {
		        	z = 10.0;
		        }
		        else if (z > 2.0)
		        {
		        	z = 5.0;
		        }
		        else if (z > 1.0)
		        {
		        	z = 2.0;
		        }
		        
        		return z * Math.pow(10.0D, prelogZ);
			}
			default:
				return null;
		}
	}
}
