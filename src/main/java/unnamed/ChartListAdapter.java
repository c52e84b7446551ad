/*
 * ListAdapter that also accepts opcode-based invoke calls with variable arguments.
 */
package unnamed;

import android.widget.ListAdapter;

public interface ChartListAdapter extends ListAdapter {
	Object invoke(int opcode, Object... params);
}
