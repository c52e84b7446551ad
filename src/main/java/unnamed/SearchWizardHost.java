package unnamed;

import android.os.Bundle;

/**
 * The activity that hosts the practice search: shows the list (1), the map (2) or the login for a chosen practice (3).
 */
public interface SearchWizardHost {
    void showMode(int mode, boolean feedbackMode, Bundle args);
}
