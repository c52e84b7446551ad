/*
 * Static dispatcher whose one branch parses the String in params[0] into styled text with
 * Html.fromHtml, using the Integer in params[1] as the flags.
 */
package unnamed;

import android.text.Html;

import app.reflect.MersenneRandom;

public abstract class HtmlUtils {

    public static Object dispatch(int key, Object... params) {

        switch (key % (0x711ae01c ^ MersenneRandom.randomInt())) {
            case 1:
                /**
                 * Converts html tags to spans.
                 */

                return Html.fromHtml((String) params[0], ((Integer) params[1]).intValue());
        }

        // Every other reduced key yields null.
        return null;
    }
}
