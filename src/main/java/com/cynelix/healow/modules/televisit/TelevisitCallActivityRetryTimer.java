/*
 * Counts down between reconnect attempts. On each tick it rewrites the owner activity's internet
 * popup with the failed-reconnect text, the owner's retry count and the whole seconds remaining,
 * then switches to the trying-to-reconnect text when the countdown ends. It reaches the activity
 * only through the reconnect timer passed in when it is created.
 */
package com.cynelix.healow.modules.televisit;

import android.os.CountDownTimer;

import com.cynelix.healow.ae.R;

import java.util.concurrent.TimeUnit;

import app.reflect.OQ;
import app.reflect.WQ;
import app.reflect.Xk;
import app.reflect.fQ;
import app.reflect.qP;

public class TelevisitCallActivityRetryTimer extends CountDownTimer {

	public final TelevisitCallActivityReconnectTimer reconnectTimer;
	
	/**
	 * Retry timer
	 * @param televisitCallActivityReconnectTimer
	 * @param millisInFuture
	 * @param countDownInterval
	 */
	public TelevisitCallActivityRetryTimer(TelevisitCallActivityReconnectTimer televisitCallActivityReconnectTimer, long millisInFuture, long countDownInterval) {
		super(millisInFuture, countDownInterval);
		reconnectTimer = televisitCallActivityReconnectTimer;
	}
	
	@Override
	public void onTick(long millisUntilFinished) {
		short s = (short) (WQ.oj() ^ 0xffff8eb5);
		int[] is = new int["".length()];
		fQ q = new fQ("");
		int i2 = 0;
		while (q.QL()) {
			int jL = q.jL();
			OQ oq = OQ.bj(jL);
			is[i2] = oq.Ib((s ^ i2) + oq.Zb(jL));
			i2++;
		}
		// toSeconds truncates, so a tick with 29400 ms remaining shows 29 seconds.
		reconnectTimer.owner.internetPopupText.setText(reconnectTimer.owner.getLocalizedString(R.string.televisit_failed_reconnect) + qP.Lj("", (short) (Xk.oj() ^ 0x67d3)) + reconnectTimer.owner.retryCount + new String(is, 0, i2) + 
				reconnectTimer.owner.getLocalizedString(R.string.televisit_retrying) + TimeUnit.MILLISECONDS.toSeconds(millisUntilFinished) + 
				reconnectTimer.owner.getLocalizedString(R.string.televisit_seconds));
	}

	@Override
	public void onFinish() {
		reconnectTimer.owner.internetPopupText.setText(reconnectTimer.owner.getLocalizedString(R.string.televisit_trying_reconnect));
	}
}
