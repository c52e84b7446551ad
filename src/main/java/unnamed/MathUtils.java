package unnamed;

import app.reflect.MersenneRandom;

public abstract class MathUtils {
    // Clamps the first argument into the range given by the second and third.
    public static Object clamp(int n2, Object... objectArray) {
        switch (n2 % (0x711AE01C ^ MersenneRandom.randomInt())) {
            case 1: {
                float f2 = ((Float)objectArray[0]).floatValue();
                float f3 = ((Float)objectArray[1]).floatValue();
                float f4 = ((Float)objectArray[2]).floatValue();
                return Float.valueOf(f2 < f3 ? f3 : (f2 > f4 ? f4 : f2));
            }
            case 2: {
                int n3 = (Integer)objectArray[0];
                int n4 = (Integer)objectArray[1];
                int n5 = (Integer)objectArray[2];
                return Integer.valueOf(n3 < n4 ? n4 : (n3 > n5 ? n5 : n3));
            }
        }
        return null;
    }
}
