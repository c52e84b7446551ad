/*
 * Binds a click on one list row to its environment adapter and row index, so the adapter's static
 * forwardEdit receives the owner, the index and the clicked view.
 */
package unnamed;

import android.view.View;

import com.cynelix.healow.authentication.EnvironmentSelectionActivity;

import reflect.SwitchKey;

public final class EnvironmentClickListener implements View.OnClickListener {

	public final int index;

	public final EnvironmentSelectionActivity.EnvironmentAdapter owner;

	public EnvironmentClickListener(EnvironmentSelectionActivity.EnvironmentAdapter owner, int index) {
		this.owner = owner;
		this.index = index;
	}

	@Override
	public final void onClick(View view) {
		dispatch(116148, view);
	}

	/**
	 * The matched case and unmatched selectors both return null; only the matched case forwards
	 * the click.
	 */
	public Object dispatch(int n, Object... args) {
		switch (n % (0x711ae01c ^ SwitchKey.value())) {
		case 1398:
			View view = (View) args[0];
			forwardEdit2(view);
			return null;
		default:
			return null;
		}
	}

	private void forwardEdit2(View view) {
		EnvironmentSelectionActivity.EnvironmentAdapter.forwardEdit(owner, index, view);
	}

}
