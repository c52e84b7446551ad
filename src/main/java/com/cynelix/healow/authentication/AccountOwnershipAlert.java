/*
 * Screen asking the user to accept or decline account ownership. The accept and decline buttons
 * use listener classes that call the static dispatchClick with this activity and the clicked view.
 * dispatchClick forwards to the instance's handleAction, which picks a case from the opcode's
 * remainder against a divisor computed at run time. Accepting puts a true boolean extra under a
 * decoded key, sets result code 100 and closes the screen. Another case simply closes it, and
 * unmatched codes go to the superclass dispatch.
 */
package com.cynelix.healow.authentication;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import com.cynelix.healow.ae.R;
import com.cynelix.healow.utilities.superactivities.CustomNewTitleActivity;

import app.reflect.CharCursor;
import app.reflect.Codec2;
import app.reflect.MersenneRandom;

import unnamed.AccountAlertClickListener;
import unnamed.AccountOwnershipClickListener;

public class AccountOwnershipAlert extends CustomNewTitleActivity {

	/**
	 * args[0] must be an AccountOwnershipAlert and args[1] the clicked View; other types throw
	 * ClassCastException.
	 */
	public static Object dispatchClick(int opcode, Object... args) {
		switch (opcode % (0x711ae01c ^ MersenneRandom.randomInt())) {
		case 3:
			((AccountOwnershipAlert) args[0]).handleAction(184880, (View) args[1]);
			break;
		case 4:
			((AccountOwnershipAlert) args[0]).handleAction(170006, (View) args[1]);
			break;
		}
		return null;
	}

	private Object handleAction(int opcode, Object... args) {
		int code = opcode % (0x711ae01c ^ MersenneRandom.randomInt());
		switch (code) {
		case 5:
			View parent = (View) args[0];
			// acceptAccountOwnership re-enters handleAction with its own opcode, so this case and
			// that method call each other.
			acceptAccountOwnership(parent);
			break;
		case 1:
			View view = (View) args[0];
			Intent intent = new Intent();
			short seedInt = (short)(MersenneRandom.randomInt()^0xffffd330);
			int[] keyChars = new int["".length()];
			CharCursor keyCursor = new CharCursor("");
			int keyLength = 0;
			while (keyCursor.hasNext()) {
				int codePoint = keyCursor.next();
				Codec2 codec = Codec2.of(codePoint);
				// Each code point is decoded, lowered by twice seedInt plus its index, and
				// re-encoded; at index 1 it drops by seedInt + seedInt + 1.
				keyChars[keyLength] = codec.encode(codec.decode(codePoint) - (seedInt + seedInt + keyLength));
				keyLength++;
			}
			intent.putExtra(new String(keyChars, 0, keyLength), true);
			// The result is set before onBackPressed closes the activity, so the caller receives
			// code 100 together with the flag.
			setResult(100, intent);
			onBackPressed();
			break;
		case 6:
			View ownP = (View)args[0];
			onBackPressed();
			break;		
		default:
			return super.dispatch(code, args);
		}
		return null;
	}
	
	@Override
	public Object dispatch(int opcode, Object... args) {
		return handleAction(opcode, args);
		
	}
	
	public void acceptAccountOwnership(View view) {
		handleAction(193376, view);
	}

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.is_account_ownership_alert);
		enabled = false;
		TextView byTappingTxt = (TextView) findViewById(R.id.tvLblByTapping);
		byTappingTxt.setText(resolveText(R.string.login_account_ownership_description));
		setTitle(resolveText(R.string.login_account_ownership_alert));
		hideRightAction();
		// Applies the header colours after the title is set and the right action is hidden.
		applyHeaderColors();
		Button accept = (Button) findViewById(R.id.btnIAccept);
		accept.setText(resolveText(R.string.general_i_accept));
		accept.setOnClickListener(new AccountOwnershipClickListener(this));
		Button disAccept = (Button) findViewById(R.id.btnIDoNotAccept);
		disAccept.setText(resolveText(R.string.general_i_do_not_accept));
		disAccept.setOnClickListener(new AccountAlertClickListener(this));
	}
}
