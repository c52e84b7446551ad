/*
 * Section marker whose dispatch returns its title for a reduced opcode of 1, Boolean.TRUE for 1178
 * and null otherwise; isSection gets its answer through dispatch.
 */
package unnamed;

import app.reflect.MersenneRandom;

public class SectionItem4 implements SectionMarker {

    public final String title;

    public SectionItem4(String t) {
        title = t;
    }

    @Override
    public Object dispatch(int opcode, Object... params) {
        int op = opcode % (0x711ae01c ^ MersenneRandom.randomInt());

        switch (op) {
            default:
                return null;

            case 1:
                return title;

            case 1178:
                return Boolean.TRUE;
        }
    }

    @Override
    public boolean isSection() {
        return (Boolean) dispatch(0x00022874);
    }

}
