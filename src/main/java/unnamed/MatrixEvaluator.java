/*
 * A TypeEvaluator that animates between two Matrix values by interpolating each of their nine
 * entries linearly. evaluate hands the fraction and both matrices to the internal dispatcher,
 * which copies both matrices into scratch arrays, blends them, and loads the result into one
 * matrix owned by this evaluator.
 */
package unnamed;

import android.animation.TypeEvaluator;
import android.graphics.Matrix;

import app.reflect.MersenneRandom;

public class MatrixEvaluator implements TypeEvaluator {
    /**
     * Scratch buffers for the nine values of each matrix, reused on every call so evaluation
     * allocates no arrays.
     */
    public final float[] mStartValues = new float[9];
    public final float[] mEndValues = new float[9];
    /**
     * The same Matrix is returned from every call, so each evaluation overwrites the previous
     * result; a caller that keeps it must copy it.
     */
    public final Matrix mMatrix = new Matrix();

    @Override
    public Object evaluate(float fraction, Object obj, Object obj2) {
        return evaluateInternal(60213, fraction, obj, obj2);
    }

    private Object evaluateInternal(int i, Object... objArr) {
        float fraction;
        Matrix startValue;
        Matrix endValue;
        switch (i % (0x711ae01c ^ MersenneRandom.randomInt())) {
            case 1:
                fraction = ((Float) objArr[0]).floatValue();
                startValue = (Matrix) objArr[1];
                endValue = (Matrix) objArr[2];
                startValue.getValues(this.mStartValues);
                endValue.getValues(this.mEndValues);
                for (int i2 = 0; i2 < 9; i2++) {
                    float[] fArr = this.mEndValues;
                    // Each entry is read before it is overwritten, so blending in place is
                    // correct; for example, start 1, end 3 and fraction 0.25 give 1 + (3 - 1) *
                    // 0.25 = 1.5.
                    fArr[i2] = this.mStartValues[i2] + ((fArr[i2] - this.mStartValues[i2]) * fraction);
                }
                this.mMatrix.setValues(this.mEndValues);
                return this.mMatrix;
            case 713:
                fraction = ((Float) objArr[0]).floatValue();
                startValue = (Matrix) objArr[1];
                endValue = (Matrix) objArr[2];
                // This case re-enters the dispatcher with another code and the same arguments,
                // boxing the fraction again.
                return (Matrix) dispatch(36126, Float.valueOf(fraction), startValue, endValue);
            default:
                return null;
        }
    }

    public Object dispatch(int i, Object... objArr) {
        return evaluateInternal(i, objArr);
    }
}
