/*
 * Stores a SurfaceTextureHelper together with a width and a height, and when run passes all three
 * to the static method SurfaceTextureHelper.b. That call happens only when index 80401, taken
 * modulo a value derived from DispatchKey.randomInt(), equals 1776. Any other index does nothing,
 * and the result is always null.
 */
package unnamed;

import com.solvidor.webrtc.SurfaceTextureHelper;

import codec.DispatchKey;

public final class SurfaceTextureDrainTask implements Runnable
{
	public final SurfaceTextureHelper helper;
	public final int					width;
	public final int					height;

	public SurfaceTextureDrainTask(SurfaceTextureHelper helper, int width, int height)
	{
		this.helper = helper;
		this.width = width;
		this.height = height;
	}

	@Override
	public final void run()
	{
		drainTexture(80401);
	}

	public Object dispatch(int what, Object... args)
	{
		return drainTexture(what, args);
	}

	private Object drainTexture(int what, Object... args)
	{
		switch (what % (0x711ae01c ^ (DispatchKey.randomInt())))
		{
			case 1776:
				SurfaceTextureHelper.b(this.helper, width, height);
			break;
		}

		return null;
	}
}
