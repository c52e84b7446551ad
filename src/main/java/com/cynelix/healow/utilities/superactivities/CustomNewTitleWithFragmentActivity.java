/*
 * Base activity that gives each screen a custom title bar: a clickable title, a title image and an
 * optional right-side action. Each public method packs its arguments into an Object array and
 * passes a fixed call code to dispatchTitle. That method reduces the code modulo a value computed
 * at runtime, runs the matching case and passes any reduced code it does not handle on to the
 * superclass dispatch. onCreate installs the title_bar layout, so it must run before any case that
 * looks up the title, titleImg or right_action views. onRestoreInstanceState and
 * onSaveInstanceState catch runtime failures and report them through CommonUtilities.dispatch.
 */
package com.cynelix.healow.utilities.superactivities;

import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.cynelix.healow.HealowApplication;
import com.cynelix.healow.ae.R;
import com.cynelix.healow.utilities.CommonUtilities;

import app.reflect.Codec2;
import app.reflect.RandomSource;
import reflect.KeyProvider;
import app.reflect.ShortTable;
import reflect.CharCursor;
import app.reflect.SeedTable;
import app.reflect.SeedMixer;
import app.reflect.MersenneRandom;
import reflect.LabelDecoder;
import reflect.TextCipher;
import reflect.MessageDecoder;
import reflect.TagDecoder;

import unnamed.CrashHandler;
import unnamed.Task2;
import unnamed.StorageHelper;

public abstract class CustomNewTitleWithFragmentActivity
		extends BaseFragmentActivity implements Task2, View.OnClickListener {
	public boolean titleEnabled = true;

	// Runs the action selected by the call code reduced by the runtime modulus.
	private Object dispatchTitle(int code, Object[] object) {
		// The divisor comes from MersenneRandom.randomInt(), so the case a call code reaches
		// depends on that value; a caller's code and a case label must be changed together.
		int i = 0x711ae01c ^ MersenneRandom.randomInt();
		switch (code % i) {
			case 6: {
				findViewById(R.id.right_action).setVisibility(View.GONE);
				return null;
			}
			case 7: {
				((TextView) findViewById(R.id.title)).setCompoundDrawablesWithIntrinsicBounds(R.drawable.navigation_arrow, 0, 0, 0);
				return null;
			}
			case 8: {
				findViewById(R.id.right_action).setVisibility(View.VISIBLE);
				return null;
			}
			case 9: {
				// Expects object[0] to be a drawable resource id Integer and object[1] to be the
				// click listener; any other type throws ClassCastException.
				int drawable = (Integer) object[0];
				View.OnClickListener view = (View.OnClickListener) object[1];
				View lDrawable = (LinearLayout) findViewById(R.id.right_action);
				((ImageView) lDrawable.findViewById(R.id.right_action_icon)).setImageDrawable(StorageHelper.getDrawable2(this, drawable));
				lDrawable.setOnClickListener(view);
				// The container is shown only after its icon and listener are wired, by going back
				// through the dispatcher via showRightAction.
				showRightAction();
				return null;
			}
			case 21: {
				String text = (String) object[0];
				TextView rightActionText = (TextView) findViewById(R.id.right_action_text);
				rightActionText.setText(text);
				rightActionText.setVisibility(View.VISIBLE);
				return null;
			}
			case 22: {
				int image = (Integer) object[0];
				((ImageView) findViewById(R.id.titleImg)).setImageResource(image);
				return null;
			}
			case 59: {
				// Logs a decoded prefix plus the concrete class name before handling back.
				CrashHandler.logError(LabelDecoder.decode("", (short) (KeyProvider.key() ^ 0x454f), (short) (KeyProvider.key() ^ 0x55e7)) + getClass().getName());
				try {
					// The superclass back handling runs first; the intent flag read afterwards
					// only decides whether application state is cleared.
					super.onBackPressed();
					Intent intent = getIntent();
					String string = TextCipher.decode("", (short) (RandomSource.getSeedInt() ^ 0xffff8f39), (short) (RandomSource.getSeedInt() ^ 0xfffff66d));
					// A missing extra reads as false, so state is cleared unless the launching
					// intent set this flag to true.
					boolean extraSet = intent.getBooleanExtra(string, false);
					if (extraSet == false) {
						((HealowApplication) getApplication()).clearState();
					}
					return null;
				}
				catch (RuntimeException runtimeException) {
					// A runtime exception from the back handling or the intent lookup is
					// swallowed, and clearState is then skipped.
					return null;
				}
			}
			case 62: {
				StringBuilder stringBuilder = new StringBuilder();
				String encoded = "";
				// Each code point is shifted back by (key + position) XORed with a ShortTable
				// entry, then decoded by the Codec2 chosen for that code point.
				short BuildContext = (short) (KeyProvider.key() ^ 0x4f72);
				int CommonUtilities = encoded.length();
				int[] charCursor = new int[CommonUtilities];
				int j = 0;
				CharCursor charCursor1 = new CharCursor(encoded);
				while (charCursor1.hasMore()) {
					int codePoint = charCursor1.nextChar();
					Codec2 codec = Codec2.select(codePoint);
					int k2 = codec.offset(codePoint);
					int i1 = BuildContext + j;
					int e = i1;
					short[] shortArray = ShortTable.table;
					// The position wraps modulo the table length, so strings longer than the table
					// reuse its entries from the start.
					int i2 = j % shortArray.length;
					short i3 = shortArray[i2];
					int i4 = e ^ i3;
					int commonUtilities1 = k2 - i4;
					int i5 = codec.decode(commonUtilities1);
					charCursor[j] = i5;
					++j;
				}
				// The array is sized by char count, and the String is built from only the j values
				// actually written.
				String intanceState = new String(charCursor, 0, j);
				String name = stringBuilder.append(intanceState).append(getClass().getName()).toString();
				CrashHandler.logError(name);
				// The superclass onResume is called here, after logging.
				super.onResume();
				return null;
			}
			case 64: {
				super.onUserInteraction();
				// After the superclass callback, the application is asked to start its services.
				HealowApplication.getInstance().startServices();
				return null;
			}
			case 65: {
				// object[0] is a string resource id, which setText(int) resolves.
				int bundle = (Integer) object[0];
				((TextView) findViewById(R.id.title)).setText(bundle);
				return null;
			}
			case 66: {
				CharSequence savedInstance = (CharSequence) object[0];
				((TextView) findViewById(R.id.title)).setText(savedInstance);
				return null;
			}
			// A reduced code of 222 returns null without reaching the superclass dispatcher.
			case 222: {
				return null;
			}
			case 1398: {
				View intent = (View) object[0];
				// Clicks on views other than the title are ignored.
				if (intent.getId() != R.id.title) {
					return null;
				}
				Drawable[] drawables = ((TextView) findViewById(R.id.title)).getCompoundDrawables();
				// The title acts as a back button only while it carries a left compound drawable,
				// such as the navigation arrow; index 0 of getCompoundDrawables is the left slot.
				if (drawables.length < 1 || drawables[0] == null) {
					return null;
				}
				// This calls the class's own onBackPressed, which re-enters the dispatcher rather
				// than going straight to the superclass.
				onBackPressed();
				return null;
			}
		}
		// The reduced code, not the original one, is passed on.
		return super.dispatch(code % i, object);
	}

	public void hideRightAction() {
		Object[] arrayOfObject = new Object[0];
		dispatchTitle(195506, arrayOfObject);
	}

	public void showBackArrow() {
		Object[] arrayOfObject = new Object[0];
		dispatchTitle(165757, arrayOfObject);
	}

	public void initTitleBar() {
		showBackArrow();
	}

	public void setupTitleBar() {
		showBackArrow();
	}

	public void showRightAction() {
		dispatchTitle(157258, new Object[0]);
	}

	/**
	 * Boxes the icon id first and the listener second, the order in which the dispatcher reads
	 * them.
	 */
	public void setRightAction(int i, View.OnClickListener listener) {
		Object[] arrayOfObject = new Object[2];
		Integer n2 = i;
		arrayOfObject[0] = n2;
		arrayOfObject[1] = listener;
		dispatchTitle(80759, arrayOfObject);
	}

	public void setRightActionText(String text) {
		Object[] arrayOfObject = new Object[1];
		arrayOfObject[0] = text;
		dispatchTitle(180646, arrayOfObject);
	}

	public void setTitleImage(int i) {
		Object[] arrayOfObject = new Object[1];
		Integer n = i;
		arrayOfObject[0] = n;
		dispatchTitle(6397, arrayOfObject);
	}

	/**
	 * Replaces the default back handling; the superclass version runs only from inside the
	 * dispatcher.
	 */
	@Override
	public void onBackPressed() {
		Object[] arrayOfObject = new Object[0];
		dispatchTitle(197684, arrayOfObject);
	}

	/**
	 * The title is registered as a click target in onCreate, and the dispatcher filters by view
	 * id.
	 */
	@Override
	public void onClick(View v) {
		Object[] arrayOfObject = new Object[1];
		arrayOfObject[0] = v;
		dispatchTitle(92773, arrayOfObject);
	}

	@Override
	public void onCreate(Bundle savedInstanceState) {
		StringBuilder sb = new StringBuilder();
		String abbr = "";
		// Decodes the log prefix by shifting each code point back by three times the seed (rm + rm
		// + rm) plus its position.
		short rm = (short) (SeedTable.nextPosition() ^ 0xfffff5cd);
		int codecreator = abbr.length();
		int[] stringBuilder = new int[codecreator];
		int i = 0;
		CharCursor cc = new CharCursor(abbr);
		while (cc.hasMore()) {
			int unnamed = cc.nextChar();
			Codec2 codec = Codec2.select(unnamed);
			int offset = codec.offset(unnamed);
			int first = rm + rm;
			int sharedPreference = first + rm;
			int editor = sharedPreference + i;
			int commonUtilities = offset - editor;
			int iDecode = codec.decode(commonUtilities);
			stringBuilder[i] = iDecode;
			++i;
		}
		abbr = new String(stringBuilder, 0, i);
		sb.append(abbr).append(getClass().getName());
		CrashHandler.logError(sb.toString());
		super.onCreate(savedInstanceState);
		// Feature 7 is Window.FEATURE_CUSTOM_TITLE; it must be requested before setContentView, or
		// the window throws an AndroidRuntimeException.
		requestWindowFeature(7);
		setContentView(R.layout.title_bar);
		// Installs title_bar as the custom title layout as well as the content view.
		getWindow().setFeatureInt(7, R.layout.title_bar);
		View lSingleLineTitlebarLayoutView = findViewById(R.id.title);
		// The title itself is the click target that the dispatcher turns into back navigation.
		lSingleLineTitlebarLayoutView.setOnClickListener(this);
		lSingleLineTitlebarLayoutView = findViewById(R.id.header);
		View resId = findViewById(R.id.header_divider);
		CommonUtilities.pairViews(lSingleLineTitlebarLayoutView, resId);
		HealowApplication application = (HealowApplication) getApplication();
		String httpService = getClass().getName();
		// Tells the application whether this is a recreation, that is whether saved state is
		// present, along with the class name and the launching intent.
		boolean intent1 = savedInstanceState != null;
		Intent intent2 = getIntent();
		application.onLaunchWithIntent(httpService, intent1, intent2);
	}

	@Override
	public void onRestoreInstanceState(Bundle state) {
		StringBuilder sb = new StringBuilder();
		String hIdentifier = "";
		// Decodes the log prefix by adding (seed XOR position) to each code point's offset.
		short seenBits = (short) (RandomSource.getSeedInt() ^ 0xffff9ea5);
		int shortStack = hIdentifier.length();
		int[] HttpClient = new int[shortStack];
		int num = 0;
		CharCursor cc = new CharCursor(hIdentifier);
		while (cc.hasMore()) {
			int type = cc.nextChar();
			Codec2 codec = Codec2.select(type);
			int offset = codec.offset(type);
			int samplingRate = seenBits ^ num;
			int nest = offset + samplingRate;
			int ValuesDef1 = codec.decode(nest);
			HttpClient[num] = ValuesDef1;
			++num;
		}
		hIdentifier = new String(HttpClient, 0, num);
		sb.append(hIdentifier).append(getClass().getName());
		CrashHandler.logError(sb.toString());
		// A runtime failure while restoring is caught so the activity keeps starting; the catch
		// logs the bundle and reports the exception.
		try {
			super.onRestoreInstanceState(state);
			return;
		}
		catch (RuntimeException e) {
			CrashHandler.logError(MessageDecoder.decode("", (short) (SeedTable.nextPosition() ^ 0xffff964c), (short) (SeedTable.nextPosition() ^ 0xffff949c)) + state);
			hIdentifier = "";
			short hashMapBundle2 = (short) (SeedTable.nextPosition() ^ 0xffffcecd);
			HttpClient = new int[hIdentifier.length()];
			int hashMap1 = 0;
			CharCursor dataHolder = new CharCursor(hIdentifier);
			while (dataHolder.hasMore()) {
				int PK = dataHolder.nextChar();
				Codec2 codec = Codec2.select(PK);
				int offset = codec.offset(PK);
				// This second decoding subtracts twice the seed plus the position from each
				// offset.
				int SharedPreferenceAdapter1 = hashMapBundle2 + hashMapBundle2;
				int Codec2 = SharedPreferenceAdapter1 + hashMap1;
				int decode = offset - Codec2;
				int Util = codec.decode(decode);
				HttpClient[hashMap1] = Util;
				++hashMap1;
			}
			// The report arguments are the exception, false, a decoded label and the exception
			// message; the save path passes true in the second slot instead.
			Object[] arrayOfObject = new Object[4];
			arrayOfObject[0] = e;
			Boolean bbb = false;
			arrayOfObject[1] = bbb;
			arrayOfObject[2] = new String(HttpClient, 0, hashMap1);
			arrayOfObject[3] = e.getMessage();
			CommonUtilities.dispatch(8566, arrayOfObject);
		}
	}

	/**
	 * The superclass onResume is called only from the dispatcher, so the case reached must call it
	 * or Android throws SuperNotCalledException.
	 */
	@Override
	public void onResume() {
		Object[] arrayOfObject = new Object[0];
		dispatchTitle(68062, arrayOfObject);
	}

	@Override
	public void onSaveInstanceState(Bundle outState) {
		CrashHandler.logError(TagDecoder.decode("", (short) (KeyProvider.key() ^ 0x4cb0)) + getClass().getName());
		try {
			super.onSaveInstanceState(outState);
		}
		catch (RuntimeException runtimeException) {
			StringBuilder builder = new StringBuilder();
			String str = "";
			// Decodes the prefix by adding (index * num) XOR seenBits to each offset; both keys
			// come from separate SeedMixer.newSeed() calls.
			short seenBits = (short) (SeedMixer.newSeed() ^ 0xfffffabb);
			// The value is narrowed to short and then widened, so num lies in -32768..32767.
			int num = (short) (SeedMixer.newSeed() ^ 0xffff97cf);
			int shortStack = str.length();
			int[] HttpClient = new int[shortStack];
			int index = 0;
			CharCursor cc2 = new CharCursor(str);
			while (cc2.hasMore()) {
				int type = cc2.nextChar();
				Codec2 codec = Codec2.select(type);
				int offset = codec.offset(type);
				int nest2 = (index * num) ^ seenBits;
				int b = nest2 + offset;
				int decode = codec.decode(b);
				HttpClient[index] = decode;
				index += 1;
			}
			String startingActivity = new String(HttpClient, 0, index);
			String object = builder.append(startingActivity).append(outState).toString();
			CrashHandler.logError(object);
			String encoded = "";
			// num is reused as the first key of the message decoding, which adds num + position +
			// second to each offset.
			num = (short) (SeedMixer.newSeed() ^ 0xffffec9b);
			short second = (short) (SeedMixer.newSeed() ^ 0xffff9e52);
			int[] decoded = new int[encoded.length()];
			int count = 0;
			CharCursor cc3 = new CharCursor(encoded);
			while (cc3.hasMore()) {
				int type = cc3.nextChar();
				Codec2 codec = Codec2.select(type);
				int sum = num + count;
				sum = sum + codec.offset(type);
				sum += second;
				decoded[count] = codec.decode(sum);
				count += 1;
			}
			String message = new String(decoded, 0, count);
			CharSequence activityThread = runtimeException.getMessage();
			// true in the second slot marks the save path, where onRestoreInstanceState passes
			// false.
			CommonUtilities.dispatch(8566, new Object[]{runtimeException, true, message, activityThread});
		}
	}

	@Override
	public void onUserInteraction() {
		Object[] arrayOfObject = new Object[0];
		dispatchTitle(163689, arrayOfObject);
	}

	/**
	 * Both setTitle forms are overridden so the text lands in the custom title view; the resource
	 * id is boxed for the dispatcher.
	 */
	@Override
	public void setTitle(int resId) {
		Object[] arrayOfObject = new Object[1];
		Integer n = resId;
		arrayOfObject[0] = n;
		dispatchTitle(127565, arrayOfObject);
	}

	@Override
	public void setTitle(CharSequence title) {
		Object[] arrayOfObject = new Object[1];
		arrayOfObject[0] = title;
		dispatchTitle(204066, arrayOfObject);
	}

	@Override
	public void execute3() {
		dispatchTitle(144722, new Object[0]);
	}

	/**
	 * Task2 entry point that lets other code run any dispatcher case by its call code.
	 */
	@Override
	public Object dispatch(int code, Object... object) {
		return dispatchTitle(code, object);
	}
}
