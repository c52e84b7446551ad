/*
 * Receives alarm broadcasts and turns each one into a MedicationAlarmTask. It reads the intent
 * action, a string-array extra and a long extra, which defaults to 0 when absent. It builds the
 * task with the receiving context and starts it through the task's dispatch, passing an empty Void
 * array.
 */
package com.cynelix.healow.utils;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import app.reflect.CharCodec;
import app.reflect.CharCursor;
import app.reflect.IntegrityScanner;
import app.reflect.KeyProvider;
import app.reflect.MersenneRandom;
import app.reflect.Seeds;

import unnamed.MedicationAlarmTask;

public class AlarmBroadcastReceiver extends BroadcastReceiver {

	/*
	 * (non-Javadoc)
	 * 
	 * @see android.content.BroadcastReceiver#onReceive(android.content.Context, android.content.Intent)
	 */
	@Override
	public void onReceive(Context context, Intent intent)
	{
		
		String action = intent.getAction();
		short key = (short) (KeyProvider.getKey() ^ 0x606e);
		int[] codes = new int["".length()];
		CharCursor cursor = new CharCursor("");
		int count = 0;
		while(cursor.hasNext())
		{
			int codePoint = cursor.next();
			CharCodec codec = CharCodec.forCodePoint(codePoint);
			codes[count] = codec.fromValue(key + count + codec.toValue(codePoint));
			count++;
		}
		// The extra name is built by shifting each code point up by key plus its index; if the
		// extra is absent, getStringArrayExtra gives null and that null is passed to the task.
		String[] datumArgs = intent.getStringArrayExtra(new String(codes, 0, count));
		long start = intent.getLongExtra(IntegrityScanner.decodeName("", (short) (Seeds.seedInt() ^ 0x74ad)), 0);
		new MedicationAlarmTask(context, action, datumArgs, start).dispatch(201879, new Object[]{new Void[0]});
	}

	/**
	 * Case 2 repeats onReceive, with the Context in inputs[0] and the Intent in inputs[1]; every
	 * other remainder returns null and is not forwarded anywhere.
	 */
	public Object dispatch(int action, Object... inputs)
	{
		switch((action % (0x711ae01c ^ MersenneRandom.randomInt())))
		{

		case 2:
			Context context = (Context) inputs[0];
			Intent intent = (Intent) inputs[1];
			String action2 = intent.getAction();
			short key = (short) (KeyProvider.getKey() ^ 0x606e);
			int[] codes = new int["".length()];
			CharCursor cursor = new CharCursor("");
			int count = 0;
			while(cursor.hasNext())
			{
				int codePoint = cursor.next();
				CharCodec codec = CharCodec.forCodePoint(codePoint);
				codes[count] = codec.fromValue(key + count + codec.toValue(codePoint));
				count++;
			}
			String[] datumArgs = intent.getStringArrayExtra(new String(codes, 0, count));
			long start = intent.getLongExtra(IntegrityScanner.decodeName("", (short) (Seeds.seedInt() ^ 0x74ad)), 0);
		  new MedicationAlarmTask(context, action2, datumArgs, start).dispatch(201879, new Object[]{new Void[0]});
			return null;
		}
		
		return null;
	}

}
