/*
 * Screen shown when the signed-in account does not match the account owner. It offers a button to
 * open the patient portal and a cancel button, each with an anonymous listener whose handler is
 * picked by the opcode's remainder against a divisor computed at run time. The portal handler
 * looks up a URL prefix in the launching Intent under a key decoded at run time, appends a decoded
 * suffix, and hands the URL to CommonUtilities. If that extra is missing, it shows the string
 * resource saying the login page could not be opened. Cancel behaves like the back button.
 */
package com.cynelix.healow.authentication;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import com.cynelix.healow.ae.R;
import com.cynelix.healow.utilities.CommonUtilities;
import com.cynelix.healow.utilities.superactivities.CustomNewTitleActivity;

import app.reflect.CharCursor;
import app.reflect.Codec2;
import app.reflect.MersenneRandom;
import app.reflect.PcgRandom;
import app.reflect.ReflectionHelper;

public class AccountMismatch extends CustomNewTitleActivity{
	
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.is_account_ownership_mismatch);
		TextView weSeeSomeTxt = (TextView) findViewById(R.id.tvLblWeSeeSome);
		TextView noticeTxt = (TextView) findViewById(R.id.tvLblIfBothTheAcc);
		noticeTxt.setText(resolveText(R.string.login_account_login_mismatch_info2));
		weSeeSomeTxt.setText(resolveText(R.string.login_account_login_mismatch_info));	
		enabled = false;
		setTitle(resolveText(R.string.login_acc_mismatch));
		// Hides the title bar's right-hand action on this screen.
		hideRightAction();
		Button btnGoPatientP = ((Button) findViewById(R.id.btnGotoPPortal));
		btnGoPatientP.setText(resolveText(R.string.login_account_go_to_patient_portal));
		btnGoPatientP.setOnClickListener(new View.OnClickListener() {

			private Object handleClick(int opcode, Object... args) {
				// Only one case is handled; a remainder other than 1398 does nothing.
				switch (opcode % (0x711ae01c ^ MersenneRandom.randomInt())) {
				case 1398:
					View v = (View) args[0];
		            // Reads the Intent that started the enclosing activity, where the portal
		            // address is expected as an extra.
		            Intent intent = getIntent();
		            short keyBase = (short)(PcgRandom.getIntValue()^0xffff9d79);
		            short keyShift = (short)(PcgRandom.getIntValue()^0xfffff2ad);
		            int[] keyChars = new int["".length()];
		            CharCursor keyCursor = new CharCursor("");
		            int keyLength = 0;
		            while (keyCursor.hasNext()) {
		                int codePoint = keyCursor.next();
		                Codec2 codec = Codec2.of(codePoint);
		                // Each code point is decoded, raised by keyBase plus its index plus
		                // keyShift, and re-encoded; at index 4 it rises by keyBase + 4 + keyShift.
		                keyChars[keyLength] = codec.encode(keyBase + keyLength + codec.decode(codePoint) + keyShift);
		                keyLength++;
		            }
		            String dataKeyName = new String(keyChars, 0, keyLength);

		            if (intent.hasExtra(dataKeyName))
		            {
		                // The stored prefix is joined with a suffix decoded by ReflectionHelper
		                // using one run-time key.
		                String patientPortalAwvPartUrl = intent.getStringExtra(dataKeyName) + 
		                		ReflectionHelper.decryptText("", (short)(MersenneRandom.randomInt()^0xffffa153));
		                // The activity is passed so CommonUtilities has a Context for opening the
		                // URL.
		                CommonUtilities.dispatch(140349, AccountMismatch.this, patientPortalAwvPartUrl);
		            } else {
		            	CommonUtilities.dispatch(150900, AccountMismatch.this, R.string.login_alert_could_not_open_login_page);
		            }
					break;
				
				}
				return null;
			}
			
			public Object dispatch(int opcode, Object... args) {
				return handleClick(opcode, args);
				
			}
			@Override
			public void onClick(View v) {
				// The clicked view is passed along, but the handler does not use it to build the
				// URL.
				handleClick(86398, v);
			}
		});
		Button btnCancel = (Button) findViewById(R.id.btnCancel);
		btnCancel.setText(resolveText(R.string.general_cancel));
		btnCancel.setOnClickListener(new View.OnClickListener(){
			private Object handleCancel(int opcode, Object... args) {
				switch (opcode % (0x711ae01c ^ MersenneRandom.randomInt())) {
				case 1398:
					View v = (View) args[0];
					// Calls the activity's own onBackPressed, so cancel leaves the screen the same
					// way the back key does.
					onBackPressed();
					break;
				}
				return null;
			}
			
			public Object dispatch(int opcode, Object... args) {
				return handleCancel(opcode, args);
				
			}
			@Override
			public void onClick(View v) {
				handleCancel(73648, v);
				
			}
		});
	}
}
