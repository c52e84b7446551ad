/*
 * Static int-coded access to an ImageView's image tint. Codes reducing to 1 and 2 read the tint
 * list and mode, codes reducing to 3 and 4 set them from args[1], and setters and unknown codes
 * return null.
 */
package unnamed;

import android.content.res.ColorStateList;
import android.graphics.PorterDuff;
import android.widget.ImageView;

import app.reflect.MersenneRandom;

public abstract class ImageViewTintHelper
{

    public static Object tintInternal(int x, Object... args)
    {
 	    switch (x % (0x711ae01c ^ MersenneRandom.randomInt()))
 	    {
 	    case 1: return ((ImageView)args[0]).getImageTintList();
        case 4: ((ImageView)args[0]).setImageTintMode((PorterDuff.Mode)args[1]);
                break;
        case 3: ((ImageView)args[0]).setImageTintList((ColorStateList)args[1]);
                break;
        case 2: return ((ImageView)args[0]).getImageTintMode();
        default: 
        	return null;
 	    }
        return null;
    }
}
