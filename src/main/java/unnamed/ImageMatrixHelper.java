package unnamed;

import android.animation.Animator;
import android.graphics.Matrix;
import android.util.Log;
import android.widget.ImageView;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;

import reflect.CharCursor;
import app.reflect.Codec2;
import app.reflect.DeviceProbe;
import app.reflect.EnvironmentChecks;
import app.reflect.MersenneRandom;
import app.reflect.RandomSource;

public abstract class ImageMatrixHelper {
	public static boolean initialized;
	public static Method matrixMethod;

	public static Object dispatch(int op, Object... args) {
		switch (op % (0x711ae01c ^ MersenneRandom.randomInt())) {
		case 0x1: {
			final ImageView imageView = (ImageView) args[0];
			final Matrix matrix =  (Matrix) args[1];
			ImageMatrixHelper.dispatch(95627);
			Method method = matrixMethod;
			if (method != null) {
				try {
					method.invoke(imageView, matrix);
				} catch (IllegalAccessException e) {
				} catch (InvocationTargetException e) {
					throw new RuntimeException(e.getCause());
				}
			}
			return null;
		}
		case 0x2:
			if (!initialized) {
				String method = DeviceProbe.decodeText("", (short) (RandomSource.getSeedInt() ^ 0xffffa947), (short) (RandomSource.getSeedInt() ^ 0xffffff68));
				try {
					matrixMethod = ImageView.class.getDeclaredMethod(
							method, new Class[] { Matrix.class });
					matrixMethod.setAccessible(true);
				} catch (NoSuchMethodException e) {
					short seed = (short) (MersenneRandom.randomInt() ^ 0xffffcb82);
					short offset = (short) (MersenneRandom.randomInt() ^ 0xffffaae4);
					int[] decoded = new int["".length()];
					CharCursor cursor = new CharCursor("");
					int count = 0;
					while (cursor.hasNext()) {
						int ch = cursor.next();
						Codec2 codec = Codec2.of(ch);
						decoded[count] = codec.encode(codec.decode(ch) - (seed + count) + offset);
						count++;
					}
					Log.i(new String(decoded, 0, count), EnvironmentChecks.decodeString("", (short) (RandomSource.getSeedInt() ^ 0xffffcd8e), (short) (RandomSource.getSeedInt() ^ 0xfffffc8b)), e);
				}
				initialized = true;
			}
			return null;
		case 0x3: {
			final ImageView imageView = (ImageView) args[0];
			final Animator animator = (Animator) args[1];
			return null;
		}
		case 0x4: {
			final ImageView imageView2 = (ImageView) args[0];
			return null;
		}
		}
		return null;
	}
}
