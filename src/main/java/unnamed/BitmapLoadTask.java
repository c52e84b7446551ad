/*
 * Runnable that holds a MedicationsListFragment and a Bitmap; run passes a fixed opcode to
 * runLoad, whose matching case hands both to MedicationsListFragment.dispatchStatic, while every
 * other reduced value does nothing.
 */
package unnamed;

import android.graphics.Bitmap;

import app.reflect.MersenneRandom;

public final class BitmapLoadTask implements Runnable
{
	public final MedicationsListFragment loader;
	public final Bitmap bitmap;

	public BitmapLoadTask(MedicationsListFragment loader, Bitmap bitmap)
	{
		this.loader = loader;
		this.bitmap = bitmap;
	}

	@Override
	public final void run()
	{
		runLoad(54901);
	}

		private Object runLoad(int opcode, Object... args)
		{
			switch (opcode % (0x711ae01c ^ MersenneRandom.nextInt()))
			{
				case 1776:
					MedicationsListFragment.dispatchStatic(189129, loader, bitmap);
					return null;
				default:
					return null;
			}
		}

	public Object dispatch(int opcode, Object... args)
	{
		return runLoad(opcode, args);
	}
}
