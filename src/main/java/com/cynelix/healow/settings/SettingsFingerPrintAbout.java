/*
 * Settings screen that explains fingerprint login and lets the user turn it on or off with a
 * checkbox. onCreate builds the text, loads the current user and their stored fingerprint state
 * from HealowDatabase, and only then attaches the listener. A toggle travels from the listener
 * through staticDispatch into dispatchInternal, which saves the new state and tells
 * BiometricAuthenticator to enable or disable it. Both the healowUid and fingerPrintHelper fields
 * are shared between setup and these handlers.
 */
package com.cynelix.healow.settings;

import android.os.Bundle;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.TextView;

import com.cynelix.healow.ae.R;
import com.cynelix.healow.pojo.authentication.LocalHealowUser;
import com.cynelix.healow.utilities.superactivities.CustomNewTitleActivity;

import app.reflect.Codec2;
import support.KeyProvider;
import app.reflect.ShortTable;
import support.CharCursor;
import app.reflect.MersenneRandom;

import unnamed.FingerPrintCheckListener;
import unnamed.BiometricAuthenticator;
import unnamed.HealowDatabase;

public class SettingsFingerPrintAbout extends CustomNewTitleActivity {
	/**
	 * Stays -1 when onCreate finds no local user, and handlers treat -1 as "no user".
	 */
	public Integer healowUid = -1;
	public CheckBox fingerPrintCheckBox;
	public BiometricAuthenticator fingerPrintHelper;

	// Entry point used by the check listener: forwards the toggle to the instance handler
	public static Object staticDispatch(int id, Object... args)
	{
		switch (id % (0x711ae01c ^ MersenneRandom.key()))
		{
			case 2:
				((SettingsFingerPrintAbout) args[0])
						.dispatchInternal(161503, (CompoundButton) args[1], ((Boolean) args[2]).booleanValue());
				return null;
			default:
				return null;
		}
	}

	// Action ids are reduced by a runtime key before being matched
	private Object dispatchInternal(int id, Object... args)
	{
		int key = id % (0x711ae01c ^ MersenneRandom.key());
		switch (key)
		{
			case 222:
				// With no user there is no stored status to read, so the checkbox is left as it
				// is.
				if(healowUid != -1) {
					int status = (Integer) HealowDatabase.getInstance().dispatch(142518,healowUid);
					fingerPrintCheckBox.setChecked(status == 1);
				}
				// A nonzero result from the biometric check closes this screen.
				if((int) BiometricAuthenticator.staticDispatch(204015, this) != 0) {
					onBackPressed();
				}
				// Calls the parent's hook, not this class's execute3, which routes back here
				// and would recurse. It runs even after onBackPressed.
				super.execute3();
				break;
			case 3:
				// args[0] is the CompoundButton and args[1] the new checked state; a null state
				// would throw when unboxed below.
				Boolean switchChecked = (Boolean) args[1];
				int checked = switchChecked == true ? 1 : 0;
				((HealowDatabase)HealowDatabase.getInstance()).dispatch(102114, healowUid.intValue(),checked);
				if(checked == 1) {
					((Boolean) fingerPrintHelper.invoke(55257)).booleanValue();
				} else {
					fingerPrintHelper.invoke(193379);
				}
				break;
			default:
				// Keys with no case here are passed on to the parent's dispatch.
				return super.dispatch(key, args);
		}
		return null;
	}

	@Override
	public void execute3() {
		dispatchInternal(36347);
	}

	@Override
	public Object dispatch(int id, Object... args)
	{
		// Every id the parent sends through dispatch reaches dispatchInternal first and falls back
		// to the parent only on an unmatched key.
		return dispatchInternal(id, args);
	}

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setTitle(resolveText(R.string.general_touch_id));
		hideRightAction();
		setContentView(R.layout.touchidaboutscreen);
		TextView fingerprintTextView = (TextView)findViewById(R.id.tvLblFingerPrintAllows);
		TextView fingerprintTextViewSwitch = (TextView)findViewById(R.id.tvLblTouchIdLogin);
		TextView fingerprintSectionTextViewSwitch = (TextView)findViewById(R.id.sectionTitle);

		fingerprintTextViewSwitch.setText(resolveText(R.string.settings_touchidonofftext));

		fingerprintSectionTextViewSwitch.setText(resolveText(R.string.general_about));
		// decodes the text placed between the paragraphs
		short decodeKey = (short) (KeyProvider.key() ^ 0xffffbc8b);
		// Sized to the input length; index counts the codes actually filled and bounds the String
		// built below.
		int[] codes = new int["\u007fO".length()];
		CharCursor cursor = new CharCursor("\u007fO");
		int index = 0;
		while (cursor.hasNext()) {
			int next = cursor.next();
			Codec2 codec = Codec2.of(next);
			int value = codec.toValue(next);
			short[] table = ShortTable.table;
			// Since + binds tighter than ^, each table entry is XORed with decodeKey + index, so
			// the offset changes with position.
			codes[index] = codec.fromValue(value - (table[index % table.length] ^ decodeKey + index));
			index++;
		}
		String decoded = new String(codes, 0, index);
		// The same decoded piece joins the four paragraphs, appearing three times.
		fingerprintTextView.setText(resolveText(R.string.general_fingerprint_para_1) + decoded + resolveText(R.string.general_fingerprint_para_2) + decoded + resolveText(R.string.general_fingerprint_para_3) + decoded + resolveText(R.string.general_fingerprint_para_4));

		fingerPrintCheckBox = (CheckBox)findViewById(R.id.switchfingerprint);
		LocalHealowUser healowUser = (LocalHealowUser) HealowDatabase.getInstance().dispatch(142515);
		if (healowUser != null) {
			healowUid = healowUser.getHealowUid();
			Integer status = (Integer) HealowDatabase.getInstance().dispatch(161643,healowUid.intValue());
			// Unboxing a null status here would throw.
			fingerPrintCheckBox.setChecked(status == 1);
		}
		fingerPrintHelper = new BiometricAuthenticator(healowUid.intValue());
		// Attached after the initial setChecked so loading the stored state does not fire the
		// listener and write it back.
		fingerPrintCheckBox.setOnCheckedChangeListener(new FingerPrintCheckListener(this));
	}

}
