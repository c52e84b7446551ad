/*
 * Passes the context to CommonUtilities.dispatch only when the broadcast action equals a string
 * decoded from a literal; any other action is ignored.
 */
package com.cynelix.healow.modules.medication;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import com.cynelix.healow.utilities.CommonUtilities;

import app.reflect.Codec2;
import app.reflect.CharCursor;
import app.reflect.MersenneRandom;

/**
 * Receives medication alarm broadcasts and hands a matching action on to CommonUtilities.
 */
public class MedicationAlarmManagerBroadCastManager extends BroadcastReceiver {
	@Override
	public void onReceive(Context context, Intent intent) {
		short KEY1 = (short)(MersenneRandom.randomInt()^57780);
		short KEY2 = (short)(MersenneRandom.randomInt()^55661);
		String r =  "";
		CharCursor cur = new CharCursor(r);
		int count = 0;
		int ch;
		int[] data = new int[r.length()];
		while (cur.hasMore()) {
			ch = cur.nextChar();
			Codec2 codec = Codec2.select(ch);
			int mask = codec.offset(ch);
			// Each character's offset is reduced by KEY1 plus its position, then by KEY2, before
			// decoding.
			int ch2 = codec.decode(mask - (KEY1+count) - KEY2);
			data[count++] = ch2;
		}
		
		String text = new String(data, 0, count);
		// Calling equals on the decoded text means a null action is treated as no match.
		if (text.equals(intent.getAction())) { 
			CommonUtilities.dispatch(93503,context);
		}
	}
}
