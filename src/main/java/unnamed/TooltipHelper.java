package unnamed;

import android.view.View;

import app.reflect.MersenneRandom;

/**
 * Helper class to set a tooltip on a View.
 */
public abstract class TooltipHelper
{
	public static Object dispatchTooltip(int function, Object... arguments)
	{
		switch (function % (0x711ae01c ^ MersenneRandom.randomInt()))
		{
			case 1:
				((View)arguments[0]).setTooltipText(((CharSequence)arguments[1]));
				break;
			default:
				return null;
		}
		return null;
	}
}
