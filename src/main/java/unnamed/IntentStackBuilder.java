/*
 * Collects a stack of Intents and launches them together, treating the last one as the top.
 * Intents are added either directly or by walking up an activity's or component's parent chain
 * through ActivityNavigation. The private handleBuilder holds the builder operations and is
 * reached by dispatch and iterator, while dispatchStatic creates a builder from a Context.
 * mIntents is the only shared state.
 */
package unnamed;

import android.app.Activity;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.Bundle;
import android.util.Log;

import java.util.ArrayList;
import java.util.Iterator;

import reflect.CharCursor;
import app.reflect.Codec2;
import unnamed.KeyProvider;
import reflect.LaunchCheck;
import app.reflect.MersenneRandom;
import app.reflect.ShortTable;
import reflect.StopSplitTunneling;
import reflect.SwitchKey;

public final class IntentStackBuilder implements Iterable<Intent> {

	public final Context context;

	public final ArrayList<Intent> mIntents = new ArrayList<Intent>();

	public IntentStackBuilder(Context context) {
		this.context = context;
	}

	public static Object dispatchStatic(int n, Object... args) {
		switch (n % (0x711ae01c ^ SwitchKey.value())) {
		case 7:
			Context context = (Context) args[0];
			return new IntentStackBuilder(context);
		default:
			return null;
		}
	}

	public Object dispatch(int n, Object... args) {
		return handleBuilder(n, args);
	}

	public void startActivities(Bundle bundle) {
		// With no intents collected, nothing is launched and the method ends by throwing
		// IllegalStateException.
		if (!mIntents.isEmpty()) {
			Intent[] intents = mIntents.toArray(new Intent[mIntents.size()]);
			// A copy of the first intent gets FLAG_ACTIVITY_NEW_TASK, FLAG_ACTIVITY_CLEAR_TASK and
			// FLAG_ACTIVITY_TASK_ON_HOME, so the stored Intent keeps its own flags.
			intents[0] = new Intent(intents[0]).addFlags(268484608);
			if (!ActivityStarter.startActivities(context, intents, bundle)) {
				// fall back to launching only the top intent
				Intent top = new Intent(intents[intents.length - 1]);
				// FLAG_ACTIVITY_NEW_TASK is needed because the context need not be an Activity.
				// Exceptions from LaunchCheck.run below are swallowed so this launch still
				// happens.
				top.addFlags(268435456);
				try {
					LaunchCheck.run();
				} catch (Exception e) {
				}
				context.startActivity(top);
			}
			return;
		}
		// decodes the exception message
		short s = (short) (MersenneRandom.fetch() ^ 0x415f);
		int[] codes = new int["".length()];
		CharCursor cursor = new CharCursor("");
		int idx = 0;
		while (cursor.hasMore()) {
			int cur = cursor.nextChar();
			Codec2 codec = Codec2.get(cur);
			int ci = codec.decode(cur);
			short[] key = ShortTable.key;
			codes[idx] = codec.encode(ci - (key[idx % key.length] ^ s + idx));
			idx++;
		}
		String decoded = new String(codes, 0, idx);
		throw new IllegalStateException(decoded);
	}

	@Override
	public Iterator<Intent> iterator() {
		return (Iterator<Intent>) handleBuilder(58572);
	}

	private Object handleBuilder(int n, Object... args) {
		Object result = null;
		switch (n % (0x711ae01c ^ SwitchKey.value())) {
		case 1:
			Intent intent = (Intent) args[0];
			result = addNextIntent2(intent);
			break;
		case 2:
			Activity activity = (Activity) args[0];
			result = addActivityParentStack2(activity);
			break;
		case 3:
			ComponentName name = (ComponentName) args[0];
			result = addParentStack2(name);
			break;
		case 4:
			startActivities(null);
			break;
		case 1197:
			result = mIntents.iterator();
			break;
		default:
			return null;
		}
		return result;
	}

	private Object addNextIntent2(Intent intent) {
		mIntents.add(intent);
		return this;
	}

	private Object addActivityParentStack2(Activity activity) {
		Intent parent;
		if (activity instanceof ParentIntentSource) {
			parent = ((ParentIntentSource) activity).getParentIntent();
		} else {
			parent = null;
		}
		if (parent == null) {
			// When the activity supplies no parent Intent, the navigation helper is asked for one;
			// with neither, nothing is added.
			parent = (Intent) ActivityNavigation.dispatchNavigation(180626, activity);
		}
		if (parent != null) {
			ComponentName component = parent.getComponent();
			// The parent's component goes to dispatch first, resolved through the package manager
			// when the Intent names none, and then the Intent itself is dispatched.
			dispatch(172128, component == null ? parent.resolveActivity(context.getPackageManager()) : component);
			dispatch(170001, parent);
		}
		return this;
	}

	private Object addParentStack2(ComponentName name) {
		int size = mIntents.size();
		try {
			// lets the checked exception be caught below
			if (false) {
				throw (PackageManager.NameNotFoundException) null;
			}
			// Each step asks for the parent of the previous one until null, always inserting at
			// the size recorded before the loop, so farther ancestors land first. Starting from
			// [X] with parents B then A, the list becomes [X, B] and then [X, A, B].
			for (Intent parent = (Intent) ActivityNavigation.dispatchNavigation(46752, context, name); parent != null; parent = (Intent) ActivityNavigation
					.dispatchNavigation(46752, context, parent.getComponent())) {
				mIntents.add(size, parent);
			}
			return this;
		} catch (PackageManager.NameNotFoundException e) {
			// decodes the log tag
			short s = (short) (MersenneRandom.fetch() ^ 0x4ebb);
			short s1 = (short) (MersenneRandom.fetch() ^ 0xe37);
			int[] codes = new int["".length()];
			CharCursor cursor = new CharCursor("");
			int idx = 0;
			while (cursor.hasMore()) {
				int cur = cursor.nextChar();
				Codec2 codec = Codec2.get(cur);
				int ci = codec.decode(cur);
				short[] key = ShortTable.key;
				codes[idx] = codec.encode(ci - (key[idx % key.length] ^ idx * s1 + s));
				idx++;
			}
			Log.e(new String(codes, 0, idx),
					StopSplitTunneling.decryptLog("", (short) (KeyProvider.fetch() ^ 0xffffd11f)));
			// A missing component is logged and rethrown as IllegalArgumentException wrapping the
			// original.
			throw new IllegalArgumentException(e);
		}
	}

	/**
	 * Lets an activity supply its own parent Intent; a null return hands the choice to the
	 * navigation helper.
	 */
	public interface ParentIntentSource {
		Object dispatch(int n, Object... args);

		Intent getParentIntent();
	}

}
