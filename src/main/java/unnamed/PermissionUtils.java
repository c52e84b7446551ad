/*
 * Answers a yes/no check by passing an int and a string to the PackageHelper that
 * AppSingletonProvider returns for the given context.
 */
package unnamed;

import android.content.Context;

import app.reflect.MersenneRandom;

public abstract class PermissionUtils {

    public static java.lang.Object isEnabled(int op, java.lang.Object... args){
        switch(op % (0x711ae01c ^ MersenneRandom.randomInt())){
            case 1:{
                Context context = (Context) args[0];
                int intVal = (int) args[1];
                String string = (String) args[2];
                Object obj = AppSingletonProvider.getInstance(14879, context);
                // The object from AppSingletonProvider must be a PackageHelper, or the cast
                // throws.
                return (boolean) ((PackageHelper) obj).dispatch(80754, intVal, string);
            }
            default:return(java.lang.Object) null;
        }
    }
}
