/*
 * Hosts a LocalActivityManager inside a support Fragment and passes the fragment's lifecycle on to
 * it. onCreate builds the manager for the host activity and restores its state from a nested
 * Bundle stored under a computed key. onSaveInstanceState stores the manager's state under a key
 * computed in the same style. The resume, pause, stop and destroy callbacks each send a code to
 * dispatchImpl, which picks a branch, calls the matching super method and then calls the manager.
 */
package unnamed;

import android.app.LocalActivityManager;
import android.os.Bundle;

import androidx.fragment.app.Fragment;

import app.reflect.Codec2;
import reflect.CharCursor;
import app.reflect.MersenneRandom;
import app.reflect.Seeds;
import app.reflect.ShortTable;

public class ActivityManagerFragment extends Fragment 
{
	/**
	 * Set only in onCreate. The resume and pause branches check it for null; the stop and destroy
	 * branches use it directly, so onCreate must run first.
	 */
	public LocalActivityManager activityManager;
	
	/**
	 * The branch is chosen by i modulo (0x711ae01c XOR MersenneRandom.randomInt()), so the case a
	 * code reaches depends on that value. A code that matches no case returns null and calls no
	 * super method.
	 */
	private Object dispatchImpl(int i, Object... params) 
	{
		switch(i % (0x711ae01c ^ MersenneRandom.randomInt()))
		{
		    case 62:
		        {
		        super.onResume();
		        LocalActivityManager manager = activityManager;
		        if (manager != null)
		            manager.dispatchResume();
		        break;
		    }
				case 47:
		        {
		        super.onPause();
		        // getActivity() can be null once the fragment is detached, so both are checked
		        // before isFinishing is passed on.
		        if (activityManager != null && getActivity() != null)
		            activityManager.dispatchPause(getActivity().isFinishing());
		        break;
		    }
				case 68:
		    	{
		        super.onStop();
		        activityManager.dispatchStop();
		        break;
		    	}
				case 19:
		    	{
		        super.onDestroy();
		        // The destroy branch passes true, treating the host as finishing.
		        activityManager.dispatchPause(true);
		        break;
		    	}
				case 1:
		    	{
		        // This branch returns the manager itself to callers of dispatch.
		        return activityManager;
		    	}
			default:
				return null;
		}
		return null;	
	}
	
	
	/**
	 * Public entry that forwards to dispatchImpl unchanged, so other classes can reach the same
	 * branches.
	 */
	public Object dispatch(int i, Object... params) {
		return dispatchImpl(i, params);
	}
	
	@Override
	public void onCreate(Bundle bundle) {
		super.onCreate(bundle);
		Bundle savedState = null;
		// A null bundle means a fresh start, and dispatchCreate then receives null.
		if (bundle != null) {
			short s = (short) (Seeds.seed() ^ 0x58d1);
			short s1 = (short) (Seeds.seed() ^ 0x3867);
			int[] codes = new int["".length()];
			CharCursor cursor = new CharCursor("");
			int n = 0;
			// Decodes the key under which the manager state is stored.
			while (cursor.hasNext()) {
				int c = cursor.next();
				Codec2 codec = Codec2.forChar(c);
				int value = codec.decode(c);
				short[] table = ShortTable.values;
				// Because + binds tighter than ^, this is table[n % length] ^ (s + s + n * s1),
				// plus the decoded value. The table index wraps around by its length.
				codes[n] = codec.encode((table[n % table.length] ^ s + s + n * s1) + value);
				n++;
			}
			// Only the first n filled codes make up the key.
			savedState = bundle.getBundle(new String(codes, 0, n));
		}
		
		// The second argument, true, runs the manager in single-activity mode for the host
		// activity.
		activityManager = new LocalActivityManager(this.getActivity(), true);
		activityManager.dispatchCreate(savedState);
	}

	@Override
	public void onResume() {
		dispatchImpl(17062);
	}

	@Override
	public void onPause() {
		dispatchImpl(204047);
	}

	@Override
	public void onStop() {
		dispatchImpl(129693);
	}

	@Override
	public void onDestroy() {
		dispatchImpl(80769);
	}

	@Override
	public void onSaveInstanceState(Bundle bundle) {
		super.onSaveInstanceState(bundle);
		// Needs the manager from onCreate; the nested bundle is stored whole under the computed
		// key.
		Bundle savedState = this.activityManager.saveInstanceState();
		short s = (short) (Seeds.seed() ^ 0x3337);
		int[] codes = new int["".length()];
		CharCursor cursor = new CharCursor("");
		int n = 0;
		// Decodes the key under which the manager state is stored.
		while (cursor.hasNext()) {
			int c = cursor.next();
			Codec2 codec = Codec2.forChar(c);
			int value = codec.decode(c);
			short[] table = ShortTable.values;
			// Same mixing as in onCreate, but without the second seed: table[n % length] ^ (s + s
			// + n), plus the decoded value.
			codes[n] = codec.encode((table[n % table.length] ^ s + s + n) + value);
			n++;
		}
		bundle.putBundle(new String(codes, 0, n), savedState);
	}
}
