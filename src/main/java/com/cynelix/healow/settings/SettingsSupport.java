/*
 * Builds the support settings screen, which has a help row and a feedback row. onCreate sets the
 * title and row labels, then asks SettingsStore.dispatch with a flag name whether each row is
 * enabled. An enabled row gets this activity as its click listener; a disabled row is hidden along
 * with its divider. Clicks and dispatch calls both go through handleAction. One of its cases opens
 * SimpleWebViewActivity with a different integer extra for help and feedback; any other remainder
 * is forwarded to the superclass.
 */
package com.cynelix.healow.settings;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import com.cynelix.healow.ae.R;
import com.cynelix.healow.utilities.superactivities.CustomNewTitleActivity;
import com.cynelix.healow.views.SimpleWebViewActivity;

import reflect.CharCursor;
import app.reflect.Codec2;
import app.reflect.MersenneRandom;
import app.reflect.PayloadLoader;
import app.reflect.PcgRandom;
import app.reflect.RandomSource;
import app.reflect.ReflectionHelper;
import app.reflect.SeedMixer;
import app.reflect.SignatureUtils;

import unnamed.SettingsStore;

/**
 * Class for showing Support screen
 *
 */
public class SettingsSupport extends CustomNewTitleActivity {

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);

		hideRightAction();
		setTitle(resolveText(R.string.general_support));

		setContentView(R.layout.settings_support);
		
		// localizing....
		TextView txtHelp 	= (TextView) findViewById(R.id.tvLblHelp);
		TextView txtFeedback = (TextView) findViewById(R.id.tvLblReportProblem);
		
		txtFeedback.setText(resolveText(R.string.settings_support_feedback));
		txtHelp.setText(resolveText(R.string.general_help));
		
		View vFeedback 	= findViewById(R.id.feedback);
		// The flag name is built at runtime from two seeds. The result of SettingsStore.dispatch
		// is cast to Boolean and unboxed, so a null result throws NullPointerException and a
		// non-Boolean result throws ClassCastException.
		String	feedbackFlagName = SignatureUtils.decodeString("", (short)(SeedMixer.newSeed() ^ 0xe300), (short)(SeedMixer.newSeed() ^ 0xecaf));
		if ((Boolean) SettingsStore.dispatch(44630, 0, feedbackFlagName))
		{
			vFeedback.setOnClickListener(this);
		}
		else
		{
			// The divider is hidden together with its row, so no separator is left standing for a
			// row that is gone.
			vFeedback.setVisibility(View.GONE);
			findViewById(R.id.feedbackDivider).setVisibility(View.GONE);
		}
		
		View vHelp = findViewById(R.id.help);
		String	helpFlagName = ReflectionHelper.decryptText("", (short)(PcgRandom.getIntValue() ^ 0xe3b1));
		if ((Boolean) SettingsStore.dispatch(44630, 0, helpFlagName))
		{
			vHelp.setOnClickListener(this);
		}
		else
		{
			vHelp.setVisibility(View.GONE);
			findViewById(R.id.helpDivider).setVisibility(View.GONE);
		}	
	}

	@Override
	public Object dispatch(int action, Object... args) {
		return handleAction(action, args);
	}

	@Override
	public void onClick(View v) {
		handleAction(31148, v);
	}

	private Object handleAction(int action, Object... args) {
		// The case comes from the remainder of action modulo (0x711ae01c ^
		// MersenneRandom.randomInt()), so the fixed action numbers only reach the listed cases for
		// the divisor produced at runtime. A divisor of zero throws ArithmeticException.
		int pos = action % (0x711ae01c ^ MersenneRandom.randomInt());
		switch (pos) {
			case 1398: {
				View v = (View) args[0];
				int id = v.getId();

				// decode the key of the extra passed to the web view
				short seed = (short) (RandomSource.nextInt() ^ 0xffff800b);
				short step = (short) (RandomSource.nextInt() ^ 0xffffac73);
				// The array has one slot per char of the source string. Each code point fills one
				// slot, so count never exceeds that length. Each value is shifted by (count *
				// step) ^ seed before it is re-encoded. For example, with step 3 and seed 5, index
				// 2 gets the offset 6 ^ 5 = 3.
				int[] codes = new int["".length()];
				CharCursor cursor = new CharCursor("");
				int count = 0;
				while (cursor.hasNext()) {
					int ch = cursor.next();
					Codec2 codec = Codec2.forCodePoint(ch);
					codes[count] = codec.encode((count * step ^ seed) + codec.decode(ch));
					count++;
				}
				// Only the first count entries are used, because code points outside the BMP take
				// two chars but only one slot.
				String extraKey = new String(codes, 0, count);

				Intent intent = null;

				// Help and feedback both open the same web view activity. They are told apart only
				// by the integer under extraKey: 7 for help, 6 for feedback.
				if (id == R.id.help) {
					intent = new Intent(this, SimpleWebViewActivity.class);
					intent.putExtra(extraKey, 7);
					// Exceptions from pruneStaleEntries are swallowed, so the web view still
					// starts if it fails.
					try {
						PayloadLoader.pruneStaleEntries();
					} catch (Exception e) {
						// ignored
					}
					startActivity(intent);
				} else if (id == R.id.feedback) {
					intent = new Intent(this, SimpleWebViewActivity.class);
					intent.putExtra(extraKey, 6);
					try {
						PayloadLoader.pruneStaleEntries();
					} catch (Exception e) {
						// ignored
					}
					startActivity(intent);
				} else {
					// Clicks from any other view go to the superclass handler.
					super.onClick(v);
				}
				return null;
			}
			default:
				// The remainder pos is forwarded, not the original action number.
				return super.dispatch(pos, args);
		}
	}
}
