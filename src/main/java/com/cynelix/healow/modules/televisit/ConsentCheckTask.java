/*
 * Runnable that the bridge's skip-vitals callback posts to the web view. When it runs, it reads
 * the appointment status response held by the bridge's activity and opens either the consent form
 * or the waiting room. The consent form is chosen only when five things hold: the enable flag
 * matches the computed value, the form is unsigned, its id is positive, its content is non-empty,
 * and the user has not agreed in this activity.
 */
package com.cynelix.healow.modules.televisit;

import codec.CharCodec;
import codec.CharCursor;
import codec.DispatchKey;
import codec.ShortMask;
import app.reflect.ShortTable;

/**
 * Shows the consent form if it still has to be signed, otherwise the waiting room.
 */
public class ConsentCheckTask implements Runnable {
	public final QuestionnaireActivity.JsBridge jsBridge;

	public ConsentCheckTask(QuestionnaireActivity.JsBridge jsBridge) {
		this.jsBridge = jsBridge;
	}

	/**
	 * The code is reduced modulo a key-derived divisor. Only the remainder 1776 runs the task;
	 * every other code is ignored, and the method returns null either way.
	 */
	public Object invoke(int code, Object... args) {
		switch (code % (0x711ae01c ^ DispatchKey.value())) {
			case 1776:
				run();
				return null;
			default:
				return null;
		}
	}

	@Override
	public void run() {
		QuestionnaireActivity activity = (QuestionnaireActivity) jsBridge.activity;
		String enableTelevisitConsentForm = activity.apptStatusResponse.getResponse().getEnableTeleVisitConsentForm();
		String consentValue;
		{
			short key = (short) (ShortMask.value() ^ 0x5576);
			int[] codes = new int["\\~=".length()];
			CharCursor cursor = new CharCursor("\\~=");
			int index = 0;
			while (cursor.hasNext()) {
				int ch = cursor.next();
				CharCodec codec = CharCodec.of(ch);
				int code = codec.codeOf(ch);
				short[] table = ShortTable.values;
				codes[index] = codec.charOf((table[index % table.length] ^ key + key + index) + code);
				index++;
			}
			consentValue = new String(codes, 0, index);
		}
		// equalsIgnoreCase returns false for a null flag, so a response without the flag goes to
		// the waiting room.
		boolean isConsentEnabled = consentValue.equalsIgnoreCase(enableTelevisitConsentForm);
		// isSkip stays true unless the consent form is actually shown, so each run shows exactly
		// one of the two screens.
		boolean isSkip = true;
		// The content is null-tested before its length is read. An unsigned form with id 0 or with
		// empty content falls through to the waiting room.
		if (isConsentEnabled
				&& activity.apptStatusResponse.getResponse().getConsentFormDBO().getConsentFormSigned() == 0
				&& activity.apptStatusResponse.getResponse().getConsentFormDBO().getConsentFormId() > 0
				&& activity.apptStatusResponse.getResponse().getConsentFormDBO().getConsentFormContent() != null
				&& activity.apptStatusResponse.getResponse().getConsentFormDBO().getConsentFormContent().length() > 0) {
			if (!activity.isConsentAgreed) {
				activity.showConsentForm();
				isSkip = false;
			}
		}
		if (isSkip) {
			activity.showWaitingRoom();
		}

	}
}
