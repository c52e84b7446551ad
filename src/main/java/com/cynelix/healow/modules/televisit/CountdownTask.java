/*
 * TimerTask that the activity's timer runs once per second. Each run takes one second off the
 * activity's shared waitTime. It then posts a Message to the activity's WaitingHandler, whose
 * Bundle carries the text to display and a finished flag; the handler updates the views on the UI
 * thread. If waitTime is already zero or below, the task instead enables the start button on the
 * UI thread and cancels both the timer and itself. The activity must set waitTime, waitTimer,
 * waitingTask and messageHandler before it schedules this task.
 */
package com.cynelix.healow.modules.televisit;

import android.os.Bundle;
import android.os.Message;
import android.view.View;

import com.cynelix.healow.ae.R;

import java.util.TimerTask;
import java.util.concurrent.TimeUnit;

import codec.CharCodec;
import codec.CharCursor;
import codec.DispatchKey;
import codec.KeyMask;
import codec.KeyOffset;
import codec.KeyShift;
import codec.NameDecoder;
import codec.PathDecoder;
import codec.ShortKey;
import codec.ShortMask;
import app.reflect.ShortTable;
import codec.TokenDecoder;
import codec.WordDecoder;

import unnamed.AnimationHelper;
import unnamed.DateUtils;

/**
 * Counts the waiting time down once a second and posts the text to show to the activity's handler.
 */
public class CountdownTask extends TimerTask {
	public final QuestionnaireActivity activity;

	/**
	 * @param activity the activity that holds the waiting time
	 */
	public CountdownTask(QuestionnaireActivity activity) {
		this.activity = activity;
	}

	/**
	 * The code is reduced modulo a key-derived divisor, and only the remainder 1776 calls run;
	 * every path returns null.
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
		long waitTime = activity.waitTime;
		if (waitTime > 0L) {
			// The field is decremented in place from the Timer thread, and formatDuration reads
			// the new value below to build the text.
			long newWaitTime = activity.waitTime = waitTime - 1L;
			TimeUnit timeUnit = TimeUnit.SECONDS;
			// The results of these three TimeUnit conversions are discarded, so they have no
			// effect on the message.
			timeUnit.toDays(newWaitTime);
			timeUnit.toHours(activity.waitTime);
			timeUnit.toMinutes(activity.waitTime);
			long remainingTime = activity.waitTime;

			// True on the tick that reaches zero. For example, waitTime 1 becomes 0, so this same
			// message tells the handler to enable the start button.
			boolean isFinised = remainingTime <= 0L;
			String suffix = TokenDecoder.decodeMixed("", (short) (KeyMask.value() ^ 0xffffcea5));
			String separator;
			{
				short key = (short) (KeyMask.value() ^ 0xffff9915);
				short step = (short) (KeyMask.value() ^ 0xffffbd70);
				int[] codes = new int["".length()];
				CharCursor cursor = new CharCursor("");
				int index = 0;
				while (cursor.hasNext()) {
					int ch = cursor.next();
					CharCodec codec = CharCodec.of(ch);
					int code = codec.codeOf(ch);
					short[] table = ShortTable.values;
					codes[index] = codec.charOf(code - (table[index % table.length] ^ index * step + key));
					index++;
				}
				separator = new String(codes, 0, index);
			}
			String message;
			// More than 30 days plus one second left (2,592,001 s) shows the appointment date
			// instead of a countdown. For example, 2,700,000 s takes this branch and 2,000,000 s
			// takes the duration branch.
			if (remainingTime > 60 * 60 * 24 * 30 + 1) {
				String date = activity.appointment.getUtcDate();
				String outputFormat = PathDecoder.decodeMixed("", (short) (KeyShift.value() ^ 0xffff894a));
				// When a UTC date exists, it is converted and reformatted into the output pattern.
				// Otherwise the appointment's Calendar is formatted with the same pattern.
				if (date != null) {
					message = activity.getStringResource(R.string.televisit_able_start_televisit) + separator
							+ DateUtils.reformatDate((String) DateUtils.call(21268, activity.appointment.utcDate),
									NameDecoder.decodeMixed("", (short) (KeyOffset.value() ^ 0xffffa6da)), outputFormat)
							+ suffix;
				} else {
					message = activity.getStringResource(R.string.televisit_able_start_televisit) + separator
							+ DateUtils.formatCalendar(activity.appointment.getAppointmentTime(), outputFormat) + suffix;
				}
			} else {
				StringBuilder builder = new StringBuilder()
						.append(activity.getStringResource(R.string.televisit_virtual_waiting_room));
				String gap;
				{
					short key = (short) (ShortKey.value() ^ 0x4f54);
					int[] codes = new int["".length()];
					CharCursor cursor = new CharCursor("");
					int index = 0;
					while (cursor.hasNext()) {
						int ch = cursor.next();
						CharCodec codec = CharCodec.of(ch);
						codes[index] = codec.charOf(key + key + index + codec.codeOf(ch));
						index++;
					}
					gap = new String(codes, 0, index);
				}
				// For example, with 125 s left, formatDuration returns 2 joined to the plural
				// minutes label, placed after the waiting-room text.
				message = builder.append(gap).append(separator)
						.append(activity.formatDuration(activity.waitTime)).append(suffix).toString();
			}
			Message messageBackground = new Message();
			Bundle bundle = new Bundle();
			String messageKey;
			{
				short key = (short) (ShortKey.value() ^ 0x416d);
				short step = (short) (ShortKey.value() ^ 0x26ef);
				int[] codes = new int["".length()];
				CharCursor cursor = new CharCursor("");
				int index = 0;
				while (cursor.hasNext()) {
					int ch = cursor.next();
					CharCodec codec = CharCodec.of(ch);
					codes[index] = codec.charOf((index * step ^ key) + codec.codeOf(ch));
					index++;
				}
				messageKey = new String(codes, 0, index);
			}
			// These bundle keys must match the keys WaitingHandler reads. With a mismatch it gets
			// no text, and getBoolean yields false for the finished flag.
			bundle.putString(messageKey, message);
			bundle.putBoolean(WordDecoder.decode("", (short) (ShortMask.value() ^ 0x51ea),
					(short) (ShortMask.value() ^ 0x2b6b)), isFinised);
			messageBackground.setData(bundle);
			// The update is handed to the handler's looper because this run executes on the Timer
			// thread, which must not touch views.
			activity.messageHandler.sendMessage(messageBackground);
		} else {
			// This branch runs only if the task fires after waitTime is already non-positive. View
			// changes go through runOnUiThread because the Timer thread cannot update views.
			activity.runOnUiThread(() -> {
				AnimationHelper.call(161522, activity.startTelevisitText, activity.getResources().getDrawable(R.drawable.starttelevisitorange));
				activity.waitTimer.cancel();
				activity.waitTimer.purge();
				activity.waitingTask.cancel();
				activity.waitingText.setVisibility(View.GONE);
				// An empty tag is the condition the activity's onClick checks before it opens the
				// call screen.
				activity.startTelevisitText.setTag("");
			});
		}

	}

}
