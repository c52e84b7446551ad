/*
 * Appends a short identity description of an object to a StringBuilder: text from
 * IntegrityScanner.decode for null, otherwise a class name, an opening brace and the identity hash
 * in hex.
 */
package unnamed;

import app.reflect.IntegrityScanner;
import app.reflect.MersenneRandom;
import app.reflect.Seeds;

public abstract class DescriptionHelper {
    public static Object appendDescription(int methodId, Object... args) {
        switch (methodId % (0x711ae01c ^ MersenneRandom.randomInt())) {
            case 1:
                {
                    Object next = args[0];
                    StringBuilder sb = (StringBuilder) args[1];
                    if (next == null) {
                        sb.append(IntegrityScanner.decode("", (short) (Seeds.seedInt() ^ 0x37e1), (short) (Seeds.seedInt() ^ 0x647b)));
                    } else {
                        String simpleName = next.getClass().getSimpleName();
                        if (simpleName.length() <= 0) {
                            // Anonymous classes have no simple name; use the last part of the full name.
                            simpleName = next.getClass().getName();
                            // 46 is the code of '.'; a name with no dot, or whose only dot comes
                            // first, is kept whole. Example: a.b.Outer$1 becomes Outer$1.
                            int lastIndex = simpleName.lastIndexOf(46);
                            if (lastIndex > 0) {
                                lastIndex++;
                                simpleName = simpleName.substring(lastIndex);
                            }
                        }
                        // identityHashCode ignores any overridden hashCode, so two equal but
                        // separate objects can print different values; the brace is left open
                        // here.
                        sb.append(simpleName).append('{').append(Integer.toHexString(System.identityHashCode(next)));
                    }
                    return null;
                }
            default:
                return null;
        }
    }
}
