/*
 * A list item carrying a title that reports itself as not being a section. isSection unboxes the
 * result of the internal handler, which returns false only for remainder 1178.
 */
package unnamed;

import app.reflect.MersenneRandom;

public class SectionItem3 implements SectionMarker {
    /**
     * Stored by the constructor and never read inside this class.
     */
    public final String title;

    @Override
    public boolean isSection() {
        return ((Boolean) handleSection(43678, new Object[0])).booleanValue();
    }

    public SectionItem3(String str) {
        this.title = str;
    }

    private Object handleSection(int i, Object... objArr) {
        if (i % (0x711ae01c ^ MersenneRandom.randomInt()) != 1178) {
            return null;
        }
        // The answer is constant and does not depend on title or on any argument.
        return Boolean.valueOf(false);
    }

    @Override
    public Object dispatch(int i, Object... objArr) {
        return handleSection(i, objArr);
    }
}
