/*
 * Handler that the activity creates on its UI thread to receive CountdownTask's per-second
 * messages. A message flagged as finished enables the start button and stops the countdown. Any
 * other message replaces the waiting text with the text the message carries. Both cases read keys
 * that must match the ones CountdownTask writes.
 */
package com.cynelix.healow.modules.televisit;

import android.os.BaseBundle;
import android.os.Handler;
import android.os.Message;
import android.view.View;

import com.cynelix.healow.ae.R;
import com.cynelix.healow.utilities.CommonUtilities;

import codec.CharCodec;
import codec.CharCursor;
import codec.DispatchKey;
import codec.ShortKey;

import unnamed.AnimationHelper;

/**
 * Handler that shows the waiting room countdown messages on the UI thread.
 */
public class WaitingHandler extends Handler {
	public final QuestionnaireActivity activity;

	/**
	 * @param activity the activity whose views are updated
	 */
	public WaitingHandler(QuestionnaireActivity activity) {
		this.activity = activity;
	}

	/**
	 * Only the reduced code 2 is handled: it passes args[0] to handleMessage. Every path returns
	 * null.
	 */
	public Object invoke(int code, Object... args) {
		switch (code % (0x711ae01c ^ DispatchKey.value())) {
			case 2:
				handleMessage((Message) args[0]);
				return null;
			default:
				return null;
		}
	}

	@Override
	public void handleMessage(Message msg) {
		super.handleMessage(msg);
		BaseBundle bundle = msg.getData();
		String finishedKey;
		{
			short key = (short) (ShortKey.value() ^ 0x4ef3);
			short step = (short) (ShortKey.value() ^ 0x1e8c);
			int[] codes = new int["".length()];
			CharCursor cursor = new CharCursor("");
			int index = 0;
			while (cursor.hasNext()) {
				int ch = cursor.next();
				CharCodec codec = CharCodec.of(ch);
				codes[index] = codec.charOf(codec.codeOf(ch) - (index * step ^ key));
				index++;
			}
			finishedKey = new String(codes, 0, index);
		}
		// getBoolean returns false when the key is absent, so a message without the flag is
		// treated as a plain countdown update.
		if (bundle.getBoolean(finishedKey)) {
			activity.waitingText.setVisibility(View.GONE);

			AnimationHelper.call(161522, activity.startTelevisitText, activity.getResources().getDrawable(R.drawable.starttelevisitorange));

			// Clearing the tag is what lets the activity's onClick open the call screen.
			activity.startTelevisitText.setTag("");
			// The task and the timer are both cancelled, and purge drops the cancelled task from
			// the timer's queue, so no further messages arrive.
			activity.waitingTask.cancel();
			activity.waitTimer.cancel();
			activity.waitTimer.purge();
		} else {
			BaseBundle data = msg.getData();
			String messageKey;
			{
				short key = (short) (DispatchKey.value() ^ 0xffffe935);
				short step = (short) (DispatchKey.value() ^ 0xffffb6ed);
				int[] codes = new int["".length()];
				CharCursor cursor = new CharCursor("");
				int index = 0;
				while (cursor.hasNext()) {
					int ch = cursor.next();
					CharCodec codec = CharCodec.of(ch);
					codes[index] = codec.charOf(key + index + codec.codeOf(ch) - step);
					index++;
				}
				messageKey = new String(codes, 0, index);
			}
			// The text from the message is shown as Spanned text through CommonUtilities,
			// replacing the previous second's value.
			activity.waitingText.setText(CommonUtilities.toSpanned(data.getString(messageKey)));
		}
	}
}
