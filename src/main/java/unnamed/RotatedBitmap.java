/*
 * Holds a bitmap and a rotation in degrees, and serves their getters and setters, rotated
 * dimensions, an axis-swap flag and a rotation Matrix through one id dispatcher. The width and
 * height branches ask dispatch for a flag and return the other dimension when it is true. The
 * matrix branch moves the bitmap's center to the origin, rotates it, then shifts it by half of two
 * dimensions obtained through dispatch.
 */
package unnamed;

import android.graphics.Bitmap;
import android.graphics.Matrix;

import app.reflect.MersenneRandom;

public class RotatedBitmap {
	public Bitmap bitmap;

	public int rotation;

	public RotatedBitmap(Bitmap bitmap) {
		this.bitmap = bitmap;
		this.rotation = 0;
	}

	private Object resolve(int id, Object... args) {
		switch (id % (0x711ae01c ^ MersenneRandom.randomInt())) {
		default:
			return null;
		case 1:
			return this.bitmap;
		case 4:
			return Integer.valueOf(this.rotation);
		case 7:
			this.bitmap = ((Bitmap) args[0]);
			return null;
		case 8:
			this.rotation = ((Integer) args[0]).intValue();
			return null;
		case 5:
			if (((Boolean) dispatch(172131, new Object[0]))
					.booleanValue())
				return Integer.valueOf(this.bitmap.getHeight());
			return Integer.valueOf(this.bitmap.getWidth());
		case 2:
			if (((Boolean) dispatch(53131, new Object[0]))
					.booleanValue())
				return Integer.valueOf(this.bitmap.getWidth());
			return Integer.valueOf(this.bitmap.getHeight());
		case 6:
			// an odd number of quarter turns swaps width and height
			return Boolean.valueOf(this.rotation / 90 % 2 != 0);
		case 3:
		}
		Matrix localMatrix = new Matrix();
		// A zero rotation returns the identity matrix.
		if (this.rotation != 0) {
			localMatrix.preTranslate(-(this.bitmap.getWidth() / 2),
					-(this.bitmap.getHeight() / 2));
			localMatrix.postRotate(this.rotation);
			localMatrix.postTranslate(((Integer) dispatch(142380, new Object[0]))
					.intValue() / 2, ((Integer) dispatch(29752, new Object[0]))
					.intValue() / 2);
		}
		return localMatrix;
	}

	public Object dispatch(int id, Object... args) {
		return resolve(id, args);
	}
}
