/*
 * Makes a WrapperView checkable by routing isChecked, setChecked and toggle through one id
 * dispatcher that reads and writes check state on field b cast to Checkable.
 */
package unnamed;

import android.content.Context;
import android.widget.Checkable;

import com.stickyListView.WrapperView;

import app.reflect.MersenneRandom;

public class CheckableWrapperView extends WrapperView implements Checkable {

	public CheckableWrapperView(Context paramContext) {
		super(paramContext);
	}

	private Object dispatchCheckable(int methodId, Object... args) {
		Boolean result = null;
		// The remainder modulo a MersenneRandom-derived value picks the case; unmatched remainders
		// go to super.QG with the reduced id.
		int id = methodId % (0x711ae01c ^ MersenneRandom.randomInt());
		switch (id) {
		case 1143:
			result = ((Checkable) this.b).isChecked();
			break;
		case 1805: {
			boolean checked = (Boolean) args[0];
			((Checkable) this.b).setChecked(checked);
			break;
		}
		case 2012:
			// Built from the public isChecked and setChecked, so toggling makes two more
			// dispatches.
			setChecked(!isChecked());
			break;
		default:
			return super.QG(id, args);
		}
		return result;
	}

	
	public Object QG(int methodId, Object... args) {
		return dispatchCheckable(methodId, args);
	}

	@Override
	public boolean isChecked() {
		return (Boolean) dispatchCheckable(162643);
	}

	@Override
	public void setChecked(boolean paramBoolean) {
		dispatchCheckable(161180, paramBoolean);
	}

	@Override
	public void toggle() {
		dispatchCheckable(178387);
	}
}
