// Stands in for the shielding runtime: where the application registers itself at start.
package app.reflect;

import android.app.Application;

public final class AppRegistry {
    public static Application application;
}
