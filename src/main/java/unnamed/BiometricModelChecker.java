/*
 * Answers device-model questions about biometric behavior by matching a model string against
 * string-array resources, gated on the platform API level. Every query goes through the static
 * integer-coded checkBiometricModel. The two API-gated queries call back into it with a resource
 * id, which is the form the array-matching case takes.
 */
package unnamed;

import android.content.Context;
import android.os.Build;

import app.reflect.MersenneRandom;

public abstract class BiometricModelChecker {
    public static Object checkBiometricModel(int op, Object... args) {
        Boolean result;
        switch (op % (0x711ae01c ^ MersenneRandom.randomInt())) {
            case 1:
                Context context = (Context) args[0];
                String model = (String) args[1];
                // On API 30 and above the answer is false without any lookup. Below that, the
                // model is searched for in the assume_strong_biometrics_models array.
                result = Build.VERSION.SDK_INT >= 30 ? false : ((Boolean) checkBiometricModel(167877, context, model, Integer.valueOf(BiometricResourceIds.assume_strong_biometrics_models))).booleanValue();
                break;
            case 2:
                Context context2 = (Context) args[0];
                String model2 = (String) args[1];
                int resourceId = ((Integer) args[2]).intValue();
                boolean found = false;
                // A null model never matches, so the result is false and resources are not read.
                // Otherwise the first exact, case-sensitive equals match ends the scan.
                if (model2 != null) {
                    String[] models = context2.getResources().getStringArray(resourceId);
                    for (String str : models) {
                        if (model2.equals(str)) {
                            found = true;
                            break;
                        }
                    }
                }
                result = found;
                break;
            case 3:
                Context context3 = (Context) args[0];
                String model3 = (String) args[1];
                // Only API level 29 consults the delay_showing_prompt_models array; every other
                // level answers false.
                result = Build.VERSION.SDK_INT != 29 ? false : ((Boolean) checkBiometricModel(167877, context3, model3, Integer.valueOf(BiometricResourceIds.delay_showing_prompt_models))).booleanValue();
                break;
            case 4:
                Context context4 = (Context) args[0];
                String str2 = (String) args[1];
                // This query and the next ignore their arguments and always answer false.
                result = false;
                break;
            case 5:
                Context context5 = (Context) args[0];
                String str3 = (String) args[1];
                String str4 = (String) args[2];
                result = false;
                break;
            default:
                return null;
        }
        return result;
    }
}
