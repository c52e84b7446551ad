/*
 * Receives the elapsed-time messages posted by the timer task and writes their timer string into
 * the call time label. It also writes the string into the chat time label, and shows that label,
 * when the right option icon's tag is non-empty.
 */
package com.cynelix.healow.modules.televisit;

import android.os.Handler;
import android.os.Message;
import android.view.View;

import app.reflect.iG;
import app.reflect.vk;

public class TelevisitCallActivityMessageHandler extends Handler {

	public final TelevisitCallActivity owner;
	
	/**
	 * Message handler class
	 * @param televisitCallActivity
	 */
	public TelevisitCallActivityMessageHandler(TelevisitCallActivity televisitCallActivity) {
		owner = televisitCallActivity;
	}
	
	@Override
	public void handleMessage(Message message) {
		super.handleMessage(message);
		String timer = message.getData().getString(iG.oj("", (short) (vk.oj() ^ 0xffffcc5c)));
		owner.callTimeText.setText(timer);
		// The icon's tag must not be null, since toString is called on it for every message.
		if(!owner.rightOptionIcon.getTag().toString().isEmpty()) {
			owner.chatTimeText.setText(timer);
			owner.chatTimeText.setVisibility(View.VISIBLE);
		}
	}
}
