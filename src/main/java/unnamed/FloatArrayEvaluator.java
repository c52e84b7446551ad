/*
 * Interpolates float arrays element by element for Android animations. evaluate forwards to route,
 * whose interpolation case fills an output array with start + (end − start) × fraction at each
 * index. An array given at construction is reused and overwritten on every call. With null, a new
 * array the size of the start array is allocated each time.
 */
package unnamed;

import android.animation.TypeEvaluator;

import app.reflect.MersenneRandom;

public class FloatArrayEvaluator implements TypeEvaluator {
    public float[] mArray;

    public FloatArrayEvaluator(float[] fArr) {
        this.mArray = fArr;
    }

    @Override
    public Object evaluate(float f, Object obj, Object obj2) {
        return route(196213, Float.valueOf(f), obj, obj2);
    }

    public Object dispatch(int i, Object... objArr) {
        return route(i, objArr);
    }

    // Maps an operation code onto the interpolation handlers.
    private Object route(int i, Object... objArr) {
        int i2 = i;
        Object[] objArr2 = objArr;
        int i3 = i2 % (0x711ae01c ^ MersenneRandom.randomInt());
        int rv = i3;
        switch (rv) {
            case 1:
                float floatValue = ((Float) objArr2[0]).floatValue();
                float[] fArr = (float[]) objArr2[1];
                float[] fArr2 = (float[]) objArr2[2];
                float[] fArr3 = this.mArray;
                if (fArr3 == null) {
                    fArr3 = new float[fArr.length];
                }
                // The loop runs over the output array's length, so a start or end array shorter
                // than it throws ArrayIndexOutOfBoundsException. For example, start 0, end 10 and
                // fraction 0.25 give 2.5.
                for (int i4 = 0; i4 < fArr3.length; i4++) {
                    float f = fArr[i4];
                    fArr3[i4] = f + ((fArr2[i4] - f) * floatValue);
                }
                return fArr3;
            case 713:
                float floatValue2 = ((Float) objArr2[0]).floatValue();
                Object obj = objArr2[1];
                Object obj2 = objArr2[2];
                // Re-enters through dispatch with the fraction boxed. The casts require both
                // endpoints to be float arrays.
                return (float[]) dispatch(163626, Float.valueOf(floatValue2), (float[]) obj, (float[]) obj2);
            default:
                return null;
        }
    }
}
