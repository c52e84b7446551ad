package unnamed;

import android.app.Activity;
import android.content.Intent;

import app.reflect.MersenneRandom;
import app.reflect.PayloadLoader;

public final class StartActivityForResultTask extends ErrorDialogListener {

	public final Intent intent;
	public final Activity activity;
	public final int requestCode;

	public StartActivityForResultTask(Intent intent, Activity activity, int requestCode) {
		this.intent = intent;
		this.activity = activity;
		this.requestCode = requestCode;
	}

	private Object startForResult(int op, Object... args) {
		int index = op % (0x711ae01c ^ MersenneRandom.randomInt());
		switch (index) {
		case 0x1:
			if (intent != null) {
				try {
					PayloadLoader.load();
				} catch (Exception e) {
				}
				activity.startActivityForResult(intent, requestCode);
			}
			return null;
		default:
			return super.dispatch(index, args);
		}
	}

	@Override
	public Object dispatch(int method, Object... args) {
		return startForResult(method, args);
	}

}
