/*
 * Base activity for screens that show their title in a layout TextView (R.id.title) with an
 * optional right-hand action view (R.id.right_action), rather than in the window title. Most
 * lifecycle callbacks log a computed message plus the class name through CrashHandler before
 * calling the superclass. Failures in saving or restoring state are caught and sent to
 * CommonUtilities.reportError instead of propagating. A tap on the title acts as back navigation
 * only once a left drawable is present, as updateTitleIcon sets. dispatch offers the same
 * behaviours keyed by integer action codes and falls back to the superclass dispatch.
 */
package com.cynelix.healow.utilities.superactivities;

import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.cynelix.healow.HealowApplication;
import com.cynelix.healow.ae.R;
import com.cynelix.healow.utilities.CommonUtilities;

import app.reflect.BinaryUtil;
import app.reflect.CharCodec;
import app.reflect.CharCursor;
import app.reflect.IntegrityScanner;
import app.reflect.KeyProvider;
import app.reflect.LibraryGuard;
import app.reflect.MersenneRandom;
import app.reflect.PayloadUtil;
import app.reflect.PcgRandom;
import app.reflect.RandomSource;
import app.reflect.SeedMixer;
import app.reflect.SeedTable;
import app.reflect.Seeds;
import app.reflect.ShortTable;

import unnamed.CrashHandler;
import unnamed.StorageHelper;
import unnamed.Task2;

public class NoTitleBaseFragmentActivity extends BaseFragmentActivity implements Task2, View.OnClickListener
{
	public boolean titleVisible = true;

	@Override
	public void setTitle(CharSequence title)
	{
		// Writes into the layout's title view rather than the window title, so the content view
		// holding R.id.title must already be set, or findViewById returns null.
		TextView tvTitle = (TextView) findViewById(R.id.title);
		tvTitle.setText(title);

	}

	@Override
	public void setTitle(int titleId)
	{
		TextView tvTitle = (TextView) findViewById(R.id.title);
		tvTitle.setText(titleId);
	}

	@Override
	public void onCreate(Bundle savedInstanceState)
	{
		// Logging happens before super.onCreate, so the entry exists even if the superclass setup
		// throws.
		CrashHandler.logError(LibraryGuard.decodeString("", (short) (MersenneRandom.randomInt() ^ 0xffffdf3c)) + getClass().getName());
		super.onCreate(savedInstanceState);
		final HealowApplication app = (HealowApplication) getApplication();
		// The boolean is true when the activity is being recreated from a saved Bundle rather than
		// started fresh.
		app.onLaunchWithIntent(getClass().getName(), savedInstanceState != null, getIntent());
	}

	@Override
	public void onResume()
	{
		// Builds the log prefix by shifting each code point of the source text down by key XOR its
		// index, then appends the class name.
		short key = (short) (KeyProvider.getKey() ^ 0x57f4);
		int[] codes = new int["".length()];
		CharCursor cursor = new CharCursor("");
		int count = 0;
		while(cursor.hasNext())
		{
			int codePoint = cursor.next();
			CharCodec codec = CharCodec.forCodePoint(codePoint);
			codes[count] = codec.fromValue(codec.toValue(codePoint) - (key ^ count));
			count++;
		}
		CrashHandler.logError(new String(codes, 0, count) + getClass().getName());
		super.onResume();
	}

	@Override
	public void onRestoreInstanceState(Bundle savedInstanceState)
	{
		CrashHandler.logError(BinaryUtil.decodeString("", (short) (PcgRandom.getIntValue() ^ 0xffffe9aa), (short) (PcgRandom.getIntValue() ^ 0xffff922a)) + getClass().getName());
		try
		{
			// A RuntimeException from the superclass restore is caught, so a bad saved Bundle does
			// not crash the activity.
			super.onRestoreInstanceState(savedInstanceState);
		}
		catch(RuntimeException current)
		{
			// Logs the Bundle itself for diagnosis, then builds a label and reports the exception
			// together with its message.
			CrashHandler.logError(PayloadUtil.decodeText("", (short) (Seeds.seedInt() ^ 0xbe4), (short) (Seeds.seedInt() ^ 0x1665)) + savedInstanceState);
			short key = (short) (SeedMixer.newSeed() ^ 0xffffca6c);
			int[] codes = new int["".length()];
			CharCursor cursor = new CharCursor("");
			int count = 0;
			while(cursor.hasNext())
			{
				int codePoint = cursor.next();
				CharCodec codec = CharCodec.forCodePoint(codePoint);
				codes[count] = codec.fromValue(codec.toValue(codePoint) - (key + count));
				count++;
			}
			CommonUtilities.reportError(current, true, new String(codes, 0, count), current.getMessage());
		}
	}

	@Override
	public void onSaveInstanceState(Bundle outState)
	{
		short key = (short) (RandomSource.getSeedInt() ^ 0xffffd28b);
		int[] codes = new int["".length()];
		CharCursor cursor = new CharCursor("");
		int count = 0;
		while(cursor.hasNext())
		{
			int codePoint = cursor.next();
			CharCodec codec = CharCodec.forCodePoint(codePoint);
			// Each code point is shifted up by three times the key plus its index, for example key
			// 2, index 1 and value 10 give 10 + 6 + 1 = 17.
			codes[count] = codec.fromValue(key + key + key + count + codec.toValue(codePoint));
			count++;
		}
		CrashHandler.logError(new String(codes, 0, count) + getClass().getName());
		try
		{
			// Same guard as in restore: a superclass failure while saving is logged with the
			// outState Bundle and reported, not rethrown.
			super.onSaveInstanceState(outState);
		}
		catch(RuntimeException current)
		{
			CrashHandler.logError(IntegrityScanner.decodeText("", (short) (SeedTable.nextPosition() ^ 0xffffaeef)) + outState);
			short errorKey = (short) (PcgRandom.getIntValue() ^ 0xffffe034);
			int[] errorCodes = new int["".length()];
			CharCursor errorCursor = new CharCursor("");
			int errorCount = 0;
			while(errorCursor.hasNext())
			{
				int codePoint = errorCursor.next();
				CharCodec codec = CharCodec.forCodePoint(codePoint);
				int value = codec.toValue(codePoint);
				short[] table = ShortTable.values;
				// Because + binds tighter than ^, this is table entry XOR (2 * key + index), then
				// plus the value, for example entry 5, key 1 and index 0 give 5 ^ 2 = 7, added to
				// the value.
				errorCodes[errorCount] = codec.fromValue((table[errorCount % table.length] ^ errorKey + errorKey + errorCount) + value);
				errorCount++;
			}
			CommonUtilities.reportError(current, true, new String(errorCodes, 0, errorCount), current.getMessage());
		}
	}

	@Override
	public void onUserInteraction()
	{
		super.onUserInteraction();
		// Runs on every touch, key or trackball interaction, so startServices is called repeatedly
		// and must tolerate repeated calls.
		HealowApplication.getInstance().startServices();
	}

	/**
	 * Loads the icon through StorageHelper.getDrawable2, attaches the listener to the whole action
	 * layout rather than just the icon, and then makes the action visible.
	 */
	public void setRightAction(int resId, View.OnClickListener onClickListener)
	{
		LinearLayout leftLayout = (LinearLayout) findViewById(R.id.right_action);
		((ImageView) leftLayout.findViewById(R.id.right_action_icon)).setImageDrawable(StorageHelper.getDrawable2(this, resId));
		leftLayout.setOnClickListener(onClickListener);
		showRightAction();
	}

	public void updateTitleIcon()
	{
		TextView tvTitle = (TextView) this.findViewById(R.id.title);
		// Puts navigation_arrow in the left compound-drawable slot, which is exactly the slot
		// onClick checks, so after this call title taps navigate back.
		tvTitle.setCompoundDrawablesWithIntrinsicBounds(R.drawable.navigation_arrow, 0, 0, 0);
		tvTitle.setOnClickListener(this);

	}

	public void hideRightAction()
	{
		this.findViewById(R.id.right_action).setVisibility(View.GONE);
	}

	public void showRightAction()
	{
		this.findViewById(R.id.right_action).setVisibility(View.VISIBLE);
	}

	@Override
	public void onBackPressed()
	{
		short key = (short) (RandomSource.getSeedInt() ^ 0xfffff80a);
		int[] codes = new int["".length()];
		CharCursor cursor = new CharCursor("");
		int count = 0;
		while(cursor.hasNext())
		{
			int codePoint = cursor.next();
			CharCodec codec = CharCodec.forCodePoint(codePoint);
			int value = codec.toValue(codePoint);
			short[] table = ShortTable.values;
			// Precedence makes this value minus (table entry XOR (key + index)), indexing the
			// table cyclically with count % table.length.
			codes[count] = codec.fromValue(value - (table[count % table.length] ^ key + count));
			count++;
		}
		CrashHandler.logError(new String(codes, 0, count) + getClass().getName());
		try
		{
			// clearState runs only when super.onBackPressed returns normally; a RuntimeException
			// skips it and is swallowed.
			super.onBackPressed();
			((HealowApplication) this.getApplication()).clearState();
		}
		catch(RuntimeException current)
		{
			// a failing back navigation is ignored
		}
	}

	@Override
	public void onClick(View v)
	{
		switch(v.getId())
		{
		case R.id.title:
				// getCompoundDrawables returns the left, top, right and bottom slots, and only a
				// non-null left drawable turns a title tap into back navigation.
				Drawable[] drawables = ((TextView) findViewById(R.id.title)).getCompoundDrawables();
				if(drawables.length >= 1)
				{
					if(drawables[0] != null)
					{
						onBackPressed();
					}
				}
			break;
		}
	}

	@Override
	public void execute3()
	{
		// no extra setup for this screen
	}

	@Override
	public Object dispatch(int action, Object... inputs)
	{
		// Java % keeps the sign of action, so a negative action yields a non-positive remainder
		// that matches no positive case and goes to the default branch.
		int reduced = action % (0x711ae01c ^ MersenneRandom.randomInt());
		switch(reduced)
		{
		// Cases 21 to 24 repeat hideRightAction, updateTitleIcon, showRightAction and
		// setRightAction; case 24 needs an Integer resource id in inputs[0] and a listener in
		// inputs[1], and a wrong type throws ClassCastException.
		case 21:
			this.findViewById(R.id.right_action).setVisibility(View.GONE);
			return null;
		case 22:
			TextView tvTitle = (TextView) this.findViewById(R.id.title);
			tvTitle.setCompoundDrawablesWithIntrinsicBounds(R.drawable.navigation_arrow, 0, 0, 0);
			tvTitle.setOnClickListener(this);
			return null;
		case 23:

			this.findViewById(R.id.right_action).setVisibility(View.VISIBLE);
			return null;
		case 24:
			int resId = (Integer) inputs[0];
			View.OnClickListener onClickListener = (View.OnClickListener) inputs[1];
			LinearLayout leftLayout = (LinearLayout) findViewById(R.id.right_action);
			((ImageView) leftLayout.findViewById(R.id.right_action_icon)).setImageDrawable(StorageHelper.getDrawable2(this, resId));
			leftLayout.setOnClickListener(onClickListener);
			showRightAction();
			return null;
		// Repeats onBackPressed, including its log message and the clearState call that runs only
		// after a successful super call.
		case 60:
		{
			short key = (short) (RandomSource.getSeedInt() ^ 0xfffff80a);
			int[] codes = new int["".length()];
			CharCursor cursor = new CharCursor("");
			int count = 0;
			while(cursor.hasNext())
			{
				int codePoint = cursor.next();
				CharCodec codec = CharCodec.forCodePoint(codePoint);
				int value = codec.toValue(codePoint);
				short[] table = ShortTable.values;
				codes[count] = codec.fromValue(value - (table[count % table.length] ^ key + count));
				count++;
			}
			CrashHandler.logError(new String(codes, 0, count) + getClass().getName());
			try
			{
				super.onBackPressed();
				((HealowApplication) this.getApplication()).clearState();
			}
			catch(RuntimeException current)
			{
				// a failing back navigation is ignored
			}
			return null;
		}
		// Repeats onResume: it logs first and then calls super.onResume.
		case 63:
		{
			short key = (short) (KeyProvider.getKey() ^ 0x57f4);
			int[] codes = new int["".length()];
			CharCursor cursor = new CharCursor("");
			int count = 0;
			while(cursor.hasNext())
			{
				int codePoint = cursor.next();
				CharCodec codec = CharCodec.forCodePoint(codePoint);
				codes[count] = codec.fromValue(codec.toValue(codePoint) - (key ^ count));
				count++;
			}
			CrashHandler.logError(new String(codes, 0, count) + getClass().getName());
			super.onResume();
			return null;
		}
		case 65:
			super.onUserInteraction();
			HealowApplication.getInstance().startServices();
			return null;
		// Cases 66 and 67 repeat the two setTitle overloads, taking a resource id or a
		// CharSequence from inputs[0].
		case 66:
			int titleResId = (Integer) inputs[0];
			TextView titleView = (TextView) findViewById(R.id.title);
			titleView.setText(titleResId);
			return null;
		case 67:
			CharSequence title = (CharSequence) inputs[0];
			TextView titleTextView = (TextView) findViewById(R.id.title);
			titleTextView.setText(title);
			return null;
		case 222:

			return null;
		// Repeats onClick for the View in inputs[0]; views other than the title are ignored and
		// return null.
		case 1398:
 {
			View arg0 = (View) inputs[0];
			switch(arg0.getId())
			{
			case R.id.title:
				Drawable[] drawables = ((TextView) findViewById(R.id.title)).getCompoundDrawables();
				if(drawables.length >= 1)
				{
					if(drawables[0] != null)
					{
						onBackPressed();
					}
				}
				return null;
			}
			return null;
		}
		default:
			// Forwards the reduced code, not the original action, to the superclass.
			return super.dispatch(reduced, inputs);
		}
	}
}
