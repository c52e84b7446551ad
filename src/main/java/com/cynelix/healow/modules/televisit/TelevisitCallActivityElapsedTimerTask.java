/*
 * Counts call time while the owner's subscriberActive flag is set, adding one to callDuration on
 * each run. It formats the total as hours, minutes and seconds and posts the text in a Bundle to
 * the owner's handler, so the label update runs on the handler's thread rather than on the timer
 * thread.
 */
package com.cynelix.healow.modules.televisit;

import android.os.Bundle;
import android.os.Message;

import java.util.TimerTask;

import app.reflect.QQ;
import app.reflect.TG;
import app.reflect.yP;

public class TelevisitCallActivityElapsedTimerTask extends TimerTask {

	public final TelevisitCallActivity owner;
	
	/**
	 * Elapsed time timer task class
	 * @param televisitCallActivity
	 */
	public TelevisitCallActivityElapsedTimerTask(TelevisitCallActivity televisitCallActivity) {
		owner = televisitCallActivity;
	}
	
	@Override
	public void run() {
		if(owner.subscriberActive) {
			owner.callDuration++;
			// Splits callDuration into hours, minutes and seconds: 3725 gives 3725/3600 = 1,
			// (3725%3600)/60 = 2 and 3725%60 = 5.
			String timerString = String.format(yP.yj("", (short) (QQ.oj() ^ 0xffffe98c), (short) (QQ.oj() ^ 0xffffc7b1)), owner.callDuration / 3600, (owner.callDuration % 3600) / 60, (owner.callDuration % 60));
			Message message = new Message();
			Bundle data = new Bundle();
			data.putString(TG.Wj("", (short) (QQ.oj() ^ 0xffff9f25), (short) (QQ.oj() ^ 0xffffa1ef)), timerString);
			message.setData(data);
			owner.handler.sendMessage(message);
		}
	}
}
