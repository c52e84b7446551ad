package unnamed;

import android.content.Context;
import android.graphics.Typeface;

import java.util.HashMap;

import app.reflect.BinaryUtils;
import app.reflect.KeySupplier;
import app.reflect.MersenneRandom;
import app.reflect.ReflectionHelper;
import app.reflect.SeedTable;
import app.reflect.SignatureUtils;
import app.reflect.SignatureUtils2;

/**
 * Helper class with methods for obtaining Typefaces from asset files.
 */
public abstract class TypefaceCache {
    public static final HashMap typefaces = new HashMap();

    /**
     * Returns the Typeface for the font file given in the arguments (context, file name),
     * loading it from the assets if not already cached.
     */
    public static Object loadTypeface(int op1, Object... arg) {
        switch(op1 % (0x711ae01c ^ MersenneRandom.randomInt())){
            case 2:
                Context context=(Context)arg[0];
                String fontFileName=(String)arg[1];
                // the font's asset name is hidden (empty): the default face stands in for it
                if (fontFileName.isEmpty()) return Typeface.DEFAULT;
                synchronized(typefaces){
                    if(!typefaces.containsKey(fontFileName)){
                        try {
                            typefaces.put(fontFileName, Typeface.createFromAsset(context.getAssets(),
                                SignatureUtils.decodeString("", (short) (MersenneRandom.randomInt() ^ 0xffffaadd),
                                (short) (MersenneRandom.randomInt() ^ 0xffff94d8))
                                + fontFileName));
                        } catch (RuntimeException re) {
                            CrashHandler.logMessage(ReflectionHelper.decryptText("", (short) (KeySupplier.getValue() ^ 0x71d7)),
                                BinaryUtils.decodeString("", (short) (SeedTable.nextPosition() ^ 0xffffcb5c)) +
                                fontFileName + SignatureUtils2.decodeString("",
                                (short) (MersenneRandom.randomInt() ^ 0xffffef5f)) + re.getMessage());

                            return null;
                        }
                    }
                    return (Typeface) typefaces.get(fontFileName);
                }
        }
        return null;
    }

    // the same entry point under the name its callers use
    public static Object call(int op, Object... args) {
        return loadTypeface(op, args);
    }

    // the same entry point under the name its callers use
    public static Object getTypeFace(int op, Object... args) {
        return loadTypeface(op, args);
    }
}
