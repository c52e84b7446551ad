package com.cynelix.healow.modules.televisit;

import android.os.CountDownTimer;
import android.view.View;

import com.cynelix.healow.ae.R;
import com.cynelix.healow.utilities.CommonUtilities;

public class TelevisitCallActivityReconnectTimer extends CountDownTimer{

	public final TelevisitCallActivity owner;
	/* The running retry countdown: one at a time, none after the network returns or the time runs out */
	public TelevisitCallActivityRetryTimer retryTimer;
	
	/**
	 * Reconnect timer
	 * @param televisitCallActivity
	 * @param millisInFuture
	 * @param countDownInterval
	 */
	public TelevisitCallActivityReconnectTimer(TelevisitCallActivity televisitCallActivity, long millisInFuture, long countDownInterval) {
		super(millisInFuture, countDownInterval);
		owner = televisitCallActivity;
	}
	
	@Override
	public void onTick(long millisUntilFinished) {
		if (retryTimer != null) {
			retryTimer.cancel();
		}
		/* Stop timer if network is available */
		if(CommonUtilities.isNetworkAvailable(owner)) {
			owner.countDownTimer.cancel();
			TelevisitCallActivity.accessActivityField(2193, owner);
			return;
		} else {
			owner.retryCount++;
			/* Count down 30 seconds to the next retry, ticking every second */
			retryTimer = new TelevisitCallActivityRetryTimer(this, 30000, 1000);
			retryTimer.start();
		}
	}

	@Override
	public void onFinish() {
		if (retryTimer != null) {
			retryTimer.cancel();
		}
		owner.retryButton.setVisibility(View.VISIBLE);
		owner.internetPopupText.setText(owner.getLocalizedString(R.string.televisit_unable_to_reconnect));
	}
}
