/*
 * Holds a title and subtitle for a list entry. isSection unboxes what dispatchSection returns, and
 * the only branch that returns a value, case 1178, returns false.
 */
package unnamed;

import app.reflect.MersenneRandom;

public class SectionItem2 implements SectionMarker {
    public final String title;
    public final String subtitle;

    public SectionItem2(String t, String s) {
        title = t;
        subtitle = s;
    }

    @Override
    public boolean isSection() {
        return (Boolean) dispatchSection(122303);
    }

    private Object dispatchSection(int opcode, Object... args) {
        // The selector is reduced by the same runtime-dependent modulus used elsewhere. Unmatched
        // remainders return null.
        int op = opcode % (0x711ae01c ^ MersenneRandom.randomInt());
        switch (op) {
            case 1178:
                return false;
        }
        return null;
    }

    @Override
    public Object dispatch(int opcode, Object... args) {
        return dispatchSection(opcode, args);
    }
}
