/*
 * Converts displayed text to upper case with a locale read once from the given context's
 * configuration, and ignores focus changes. The invoke method picks one of the two interface
 * methods from an integer id and passes it the cast arguments.
 */
package unnamed;

import app.reflect.MersenneRandom;
import android.content.Context;
import android.graphics.Rect;
import android.text.method.TransformationMethod;
import android.view.View;

import java.util.Locale;

public class AllCapsTransformationMethod implements TransformationMethod {

    public Locale locale;

    public AllCapsTransformationMethod(Context context) {
        // The locale is captured at construction, so a later configuration change does not alter
        // the casing rules of an existing instance.
        locale = context.getResources().getConfiguration().locale;
    }

    @Override
    public CharSequence getTransformation(CharSequence source, View view) {
        // A null source stays null. Otherwise toString() flattens the text before upper-casing, so
        // any spans on the source are dropped.
        return (source != null) ? source.toString().toUpperCase(locale) : null;
    }

    @Override
    public void onFocusChanged(View view, CharSequence sourceText, boolean focused, int direction, Rect previouslyFocusedRect) {        
    }

	// Routes a call id to the matching member.
	public Object invoke(int fid, Object... args) {
		Object retVal = null;
		// The case key is the id modulo a runtime value; an id that matches neither case calls
		// nothing and returns null.
		switch(fid % (MersenneRandom.randomInt() ^ 0x711ae01c)) {
		case 1022: {
			retVal = getTransformation((CharSequence)args[0], (View)args[1]);
			break;
		}
		case 1445:{
			onFocusChanged((View)args[0], (CharSequence)args[1], (boolean)args[2], (int)args[3], (Rect)args[4]);
			retVal = null;
			break;
		}
		}
        return retVal;
	}
}
