/*
 * Float helpers selected by a command number: the distance between two points, a tolerance
 * comparison, linear interpolation, the largest of four values, and a case that combines four
 * distances. Arguments arrive boxed and are cast by position. Unmatched commands return null.
 */
package unnamed;

import app.reflect.MersenneRandom;

public abstract class FloatMathUtils {

	//static API
	public static Object evaluate(int command, Object... params) {
		switch (command % (0x711ae01c ^ MersenneRandom.randomInt())) {
		case 0x1:{//0x00000001
			float x1 = (Float)params[0];
			float y1 = (Float)params[1];
			float x2 = (Float)params[2];
			float y2 = (Float)params[3];
			// hypot avoids overflow in the intermediate squares; for example, (0,0) to (3,4) gives
			// 5.
			return	(float) Math.hypot(x2 - x1, y2 - y1);		
		}
		case 0x2:{//0x00000002
			float x1 = (Float)params[0];
			float y1 = (Float)params[1];
			float x2 = (Float)params[2];
			float y2 = (Float)params[3];
			float x3 = (Float)params[4];
			float y3 = (Float)params[5];
				// Takes distances from (x1,y1) to the four points formed by pairing x2 or x3 with
				// y2 or y3, then hands the four results to another command.
				float a = (Float) evaluate(0x2b0f8, x1, y1, x2, y2);
				float b = (Float) evaluate(0x2b0f8, x1, y1, x3, y2);
				float c = (Float) evaluate(0x2b0f8, x1, y1, x3, y3);
				float d = (Float) evaluate(0x2b0f8, x1, y1, x2, y3);
				return (Float) evaluate(0x13b73, a, b, c, d);
		}
		case 0x3:{//0x00000003
			float val1 = (Float)params[0];
			float val2 = (Float)params[1];
			float delta = (Float)params[2];
			// For example, 1.0, 1.5 and 0.5 give 1.5 >= 1.5, which is true.
			return	val1 + delta >= val2;
		}
		case 0x4:{//0x00000004
			float val1 = (Float)params[0];
			float val2 = (Float)params[1];
			float percent = (Float)params[2];
			// For example, 0 and 8 with percent 0.25 give 0.75*0 + 0.25*8 = 2.
			return	(1.0f - percent) * val1 + percent * val2;
		}
		case 0x5:{//0x00000005
			float val1 = (Float)params[0];
			float val2 = (Float)params[1];
			float val3 = (Float)params[2];
			float val4 = (Float)params[3];
			float a = val1;
			// Strict comparisons send ties to a later branch, and the value returned is the same.
			// For example, 5,5,1,2 fails the first test and returns val2 = 5.
			if (val1 > val2 && val1 > val3 && val1 > val4) {
				a = val1;
			} else if (val2 > val3 && val2 > val4) {
				a = val2;
			} else if (val3 > val4) {
				a = val3;
			} else {
				a = val4;
			}
			return	a;
		}
			
		}
		return null;
	}

}
