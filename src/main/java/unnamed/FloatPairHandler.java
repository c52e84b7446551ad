/*
 * Routes invoke calls to a private dispatch selected by serial modulo a runtime value. Its single
 * case reads x, y and a ChartValue from the parameters, and every path returns null.
 */
package unnamed;

public class FloatPairHandler {
    private Object dispatch(int serialNumber,  Object... parameters) {
        switch (serialNumber % (0x711ae01c ^ app.reflect.MersenneRandom.randomInt())) {
            case 1:
                float x = (float) parameters[0];
                float y = (float) parameters[1];
                ChartValue chartValue = (ChartValue) parameters[2];

                return null;
        }
        return null;
    }

    public Object invoke(int serialNumber, Object... objects) {
        return dispatch(serialNumber, objects);
    }
}
