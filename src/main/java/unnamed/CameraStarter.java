/*
 * Captures a set of camera arguments when constructed and, when run, passes them to the static
 * method com.google.mediapipe.components.a.b. The future argument is accepted but not stored, and
 * null is passed in its place. run uses index 27276, and the call happens only when that index,
 * taken modulo a value derived from DispatchKey.randomInt(), equals 1776. Any other index does
 * nothing and returns null.
 */
package unnamed;

import android.content.Context;
import android.graphics.SurfaceTexture;
import android.util.Range;
import android.util.Size;

import androidx.lifecycle.LifecycleOwner;

import com.google.common.util.concurrent.ListenableFuture;
import com.google.mediapipe.components.CameraHelper;

import codec.DispatchKey;

public final class CameraStarter implements Runnable
{
	public final com.google.mediapipe.components.a	cameraHelper;
	public final CameraHelper.CameraFacing	facing;
	public final Context		context;
	public final Size			size;
	public final SurfaceTexture	texture;
	public final boolean	frontFacing;
	public final Range<Integer>	fpsRange;
	public final LifecycleOwner	lifecycleOwner;

	public CameraStarter(com.google.mediapipe.components.a cameraHelper, ListenableFuture cameraProviderFutureTemp, Size size, Range<Integer> fpsRange, CameraHelper.CameraFacing facing,
			boolean rotatedOnDisplay, SurfaceTexture dummySurfaceTexture, Context context, LifecycleOwner lifecycleOwner)
	{
		this.cameraHelper = cameraHelper;
		this.size = size;
		this.fpsRange = fpsRange;
		this.facing = facing;
		// The rotatedOnDisplay argument is stored as frontFacing and passed in that position.
		this.frontFacing = rotatedOnDisplay;
		this.texture = dummySurfaceTexture;
		this.context = context;
		this.lifecycleOwner = lifecycleOwner;
	}

	@Override
	public final void run()
	{
		startCamera(27276);
	}

	public Object dispatch(int what, Object... args)
	{
		return startCamera(what, args);
	}

	private Object startCamera(int what, Object... args)
	{
		switch (what % (0x711ae01c ^ (DispatchKey.randomInt())))
		{
			case 1776:
				com.google.mediapipe.components.a.b(this.cameraHelper, null, this.size, this.fpsRange, this.facing, this.frontFacing, this.texture, this.context, this.lifecycleOwner);
			break;
		}

		return null;
	}
}
