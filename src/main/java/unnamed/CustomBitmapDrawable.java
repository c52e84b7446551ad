/*
 * Abstract subtype of BitmapDrawable that declares no members of its own.
 */
package unnamed;

import android.graphics.drawable.BitmapDrawable;

public abstract class CustomBitmapDrawable extends BitmapDrawable {
}
