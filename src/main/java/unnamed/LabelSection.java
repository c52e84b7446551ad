/*
 * Wraps a string label as a SectionMarker. dispatch returns the stored text for one remainder and
 * false for another, and isSection reports what dispatch returns for its fixed serial, cast to
 * boolean.
 */
package unnamed;

public class LabelSection implements SectionMarker {
    /**
     * Set once in the constructor and returned by the value case of dispatch.
     */
    public final String value;

    public LabelSection(final String val) {
        this.value = val;
    }

    @Override
    public Object dispatch(int serialNumber, Object... parameters) {
        switch (serialNumber % (0x711ae01c ^ app.reflect.MersenneRandom.randomInt())) {
            case 1:

                return value;
            case 1178:

                return false;
        }
        return null;
    }

    public Object invoke(int serialNumber, Object... objects) {
        return dispatch(serialNumber, objects);
    }

    @Override
    public boolean isSection() {
        return (boolean) dispatch(20303);
    }
}
