/*
 * Shows one portal message. onCreate reads a display mode and a message id from the launching
 * intent and, when a portal user is available, sends a request with the user's access token,
 * portal uid and that id, showing a progress dialog. handle casts its result to
 * MessageDetailResponse, the type the request is executed with. For type-99 messages that begin
 * with one of two prefixes, it forwards the text to SimpleWebViewActivity and closes this screen.
 * Otherwise it fills in the sender, subject, recipient, HTML body and a date chosen by mode. The
 * loaded message stays in a field that onClick reads to prefill MessageReplyActivity, and a
 * successful reply closes this screen through onActivityResult.
 */
package com.cynelix.healow.modules.messages;

import android.app.Dialog;
import android.content.Intent;
import android.os.Bundle;
import android.text.Spanned;
import android.view.View;
import android.webkit.WebView;
import android.widget.TextView;

import com.cynelix.healow.ae.R;
import com.cynelix.healow.pojo.authentication.LocalPortalUser;
import com.cynelix.healow.pojo.messages.Message;
import com.cynelix.healow.pojo.messages.MessageDetailResponse;
import com.cynelix.healow.utilities.CommonUtilities;
import com.cynelix.healow.utilities.Global;
import com.cynelix.healow.utilities.superactivities.CustomNewTitleActivity;
import com.cynelix.healow.views.SimpleWebViewActivity;

import app.reflect.PcgRandom;
import app.reflect.Codec2;
import app.reflect.RandomSource;
import app.reflect.CryptoUtils;
import app.reflect.KeyProviderWQ;
import app.reflect.SignatureUtils2;
import app.reflect.Seeds;
import app.reflect.KeyProviderXk;
import app.reflect.PayloadUtil;
import app.reflect.ShortTable;
import app.reflect.BinaryUtils;
import app.reflect.CharCursor;
import app.reflect.ReflectionHelper;
import app.reflect.SeedTable;
import app.reflect.SeedMixer;
import app.reflect.PayloadLoader;
import app.reflect.ReflectionHelper2;
import app.reflect.LibraryGuard;
import app.reflect.MersenneRandom;
import app.reflect.EnvironmentChecks;
import app.reflect.BinaryUtil;

import unnamed.CrashHandler;
import unnamed.RequestTask;
import unnamed.DialogFactory;
import unnamed.TextUtils2;
import unnamed.RequestParams;
import unnamed.DateUtils;
import unnamed.Dispatcher19;

/**
 * Implementing Dispatcher19 lets the lifecycle, click and response handlers below also be reached
 * by an integer code through dispatch.
 */
public class MessageDetailActivity extends CustomNewTitleActivity implements Dispatcher19 {

	/**
	 * Tag passed to CrashHandler.report when a fetch error arrives without any error text.
	 */
	public static String logTag = ReflectionHelper.decodeString("", (short)(0xffff9f48 ^ SeedTable.nextPosition()));
	
	/**
	 * Message loaded by handle. It is null until a response arrives, and it is cleared again when
	 * the message does not allow replies and in onDestroy. onClick reads its fields when the reply
	 * action is tapped.
	 */
	public Message message;
	/**
	 * Display mode taken from the launching intent, or -1 if the extra is absent. 1 shows the
	 * received date, 3 shows the sent date, and any other value leaves the time view untouched.
	 */
	public int mode;
	
	// Routes dispatcher codes to this screen's handlers
	@Override
	public Object dispatch(int code, Object... args) {
		// The incoming code is reduced modulo a value computed at run time before it is matched.
		// The reduced value, not the original code, is what the default case forwards to the
		// superclass.
		int action = code % (0x711ae01c ^ MersenneRandom.randomInt());
		switch (action) {
		case 3:
			// args must hold requestCode, resultCode and an Intent in that order; any other types
			// make the casts throw ClassCastException.
			onActivityResult((Integer) args[0], (Integer) args[1], (Intent) args[2]);
			break;
		case 5:
			onDestroy();
			break;
		case 213:
			report((String) args[0]);
			break;
		case 491:
			// handle receives the raw response object. A null args[0] is accepted and simply
			// leaves message null.
			handle(args[0]);
			break;
		case 1398:
			onClick((View) args[0]);
			break;
		default:
			// Unmatched codes go to the superclass dispatcher and its return value is passed back;
			// matched codes return null.
			return super.dispatch(action, args);
		}
		return null;
	}
	
	@Override
	@SuppressWarnings("deprecation")
	public void handle(Object result) {
		// A non-null result of another type fails this cast. A null response is treated the same
		// as a response with no message.
		MessageDetailResponse mdr = (MessageDetailResponse) result;
		Message m;
		if (mdr != null) m = mdr.getResponse(); else m = null;
		this.message = m;
		if (message != null){
			// Type 99 messages may be redirected to a separate browser screen. Every other type
			// goes straight to in-place rendering, which repeats the non-redirect branch below
			// step for step.
			if(message.getType() == 99){
				String msgTxt = message.getHtml_body();
				// The HTML body is replaced by the plain body when the TextUtils2 check on it
				// returns true. The text is then trimmed, so leading whitespace cannot defeat the
				// prefix test that follows.
				if((Boolean) TextUtils2.dispatch(136003, msgTxt)) msgTxt = message.getBody();
				if(msgTxt != null) msgTxt = msgTxt.trim();
				// indexOf(...) == 0 means the text starts with one of the two prefixes. The
				// redirect happens only when the text is non-null and one of these prefix tests
				// passes.
				if(msgTxt != null && (msgTxt.indexOf(BinaryUtils.decodeString("", (short)(0xffff8841 ^ SeedMixer.newSeed()))) == 0 || msgTxt.indexOf(SignatureUtils2.decodeString("", (short)(0xffffc2f9 ^ SeedMixer.newSeed()))) == 0)){
					// Visit summary: show it in the built-in browser activity instead
					msgTxt += PayloadUtil.decodeString("", (short)(0xffffe136 ^ MersenneRandom.randomInt()));
					// The launched screen receives an int extra of 10 and the trimmed text with a
					// suffix appended.
					Intent intentSimpleWebViewActivity = new Intent(MessageDetailActivity.this, SimpleWebViewActivity.class);
					// The extra name is assembled one code point at a time, each shifted by a
					// table entry, the seed and its position. Similar loops throughout this class
					// build the other extra names and display strings.
					short typeKeySeed = (short)(0xffff9f03 ^ SeedMixer.newSeed());
					int[] typeKeyChars = new int["".length()];
					CharCursor typeKeyCursor = new CharCursor("");
					int typeKeyLength = 0;
					while (typeKeyCursor.hasNext()) {
						int codePoint = typeKeyCursor.next();
						Codec2 codec = Codec2.forCodePoint(codePoint);
						int value = codec.toValue(codePoint);
						short[] table = ShortTable.values;
						typeKeyChars[typeKeyLength] = codec.fromValue((table[typeKeyLength % table.length] ^ typeKeySeed + typeKeySeed + typeKeyLength) + value);
						typeKeyLength++;
					}
					intentSimpleWebViewActivity.putExtra(new String(typeKeyChars, 0, typeKeyLength), 10);
					intentSimpleWebViewActivity.putExtra(CryptoUtils.decodeString("", (short)(0x7825 ^ KeyProviderXk.getKey()), (short)(0xff6 ^ KeyProviderXk.getKey())), msgTxt);
					// Any exception from pruning is swallowed, so the activity launch below still
					// runs.
					try { PayloadLoader.pruneStaleEntries(); } catch (Exception e) {  }
					// Request code 45 is not matched in onActivityResult, so its result only
					// reaches the superclass.
					startActivityForResult(intentSimpleWebViewActivity, 45);
					// This screen closes right after the launch, and the return skips the
					// reply-icon setup at the end of handle.
					onBackPressed();
					return;
				}
				else{
					TextView txtFrom = (TextView) findViewById(R.id.txtFrom);
					txtFrom.setText(message.getFrom_name());
					TextView txtSubject = (TextView) findViewById(R.id.txtSubject);
					txtSubject.setText(message.getSubject());
					TextView msgSubject = (TextView) findViewById(R.id.msgSubject);
					short msgSubjectPrefixSeed = (short)(0xffffd408 ^ KeyProviderWQ.getKey());
					short msgSubjectPrefixOffset = (short)(0xfffff1ea ^ KeyProviderWQ.getKey());
					int[] msgSubjectPrefixChars = new int["".length()];
					CharCursor msgSubjectPrefixCursor = new CharCursor("");
					int msgSubjectPrefixLength = 0;
					while (msgSubjectPrefixCursor.hasNext()) {
						int codePoint = msgSubjectPrefixCursor.next();
						Codec2 codec = Codec2.forCodePoint(codePoint);
						msgSubjectPrefixChars[msgSubjectPrefixLength] = codec.fromValue(codec.toValue(codePoint) - (msgSubjectPrefixSeed + msgSubjectPrefixLength) - msgSubjectPrefixOffset);
						msgSubjectPrefixLength++;
					}
					// The recipient line is a decoded prefix followed by to_name. A null to_name
					// would be appended as the text "null" by string concatenation.
					msgSubject.setText(new String(msgSubjectPrefixChars, 0, msgSubjectPrefixLength) + message.getTo_name());
					WebView instructionView = (WebView) findViewById(R.id.txtMessageBody);
					// CommonUtilities prepares the WebView before any content is loaded into it.
					CommonUtilities.dispatch(23388, instructionView, null, true);
					short bodyHeadSeed = (short)(0xffffab30 ^ PcgRandom.getIntValue());
					short bodyHeadOffset = (short)(0xffffe191 ^ PcgRandom.getIntValue());
					int[] bodyHeadChars = new int["".length()];
					CharCursor bodyHeadCursor = new CharCursor("");
					int bodyHeadLength = 0;
					while (bodyHeadCursor.hasNext()) {
						int codePoint = bodyHeadCursor.next();
						Codec2 codec = Codec2.forCodePoint(codePoint);
						bodyHeadChars[bodyHeadLength] = codec.fromValue(codec.toValue(codePoint) - (bodyHeadSeed + bodyHeadLength) + bodyHeadOffset);
						bodyHeadLength++;
					}
					// The HTML body is wrapped between a decoded head and tail and loaded with
					// null base and history URLs. The MIME type and encoding arguments are decoded
					// at call time.
					instructionView.loadDataWithBaseURL(null, new String(bodyHeadChars, 0, bodyHeadLength) + message.getHtml_body() + EnvironmentChecks.decodeString("", (short)(0xffffc589 ^ MersenneRandom.randomInt()), (short)(0xffffe1fe ^ MersenneRandom.randomInt())), CryptoUtils.decryptString("", (short)(0xffffba4b ^ KeyProviderWQ.getKey()), (short)(0xfffff76d ^ KeyProviderWQ.getKey())), ReflectionHelper2.decodeString("", (short)(0x6d2c ^ KeyProviderXk.getKey())), null);
					TextView txtDate = (TextView) findViewById(R.id.txtTime);
					String date=null;
					// mode selects which of the message's dates appears in txtTime; it is set in
					// onCreate before the request is sent.
					int statusMsg = mode;
					String format = ReflectionHelper2.decryptString("", (short)(0x234b ^ Seeds.seedInt()));
					short dateSeed = (short)(0xffffac50 ^ PcgRandom.getIntValue());
					short dateStep = (short)(0xffff8aa2 ^ PcgRandom.getIntValue());
					int[] dateChars = new int["".length()];
					CharCursor dateCursor = new CharCursor("");
					int dateLength = 0;
					while (dateCursor.hasNext()) {
						int codePoint = dateCursor.next();
						Codec2 codec = Codec2.forCodePoint(codePoint);
						int value = codec.toValue(codePoint);
						short[] table = ShortTable.values;
						dateChars[dateLength] = codec.fromValue(value - (table[dateLength % table.length] ^ dateLength * dateStep + dateSeed));
						dateLength++;
					}
					date = new String(dateChars, 0, dateLength);
					if(statusMsg == 1){
						// DateUtils formats the received date using the decoded string and the
						// format pattern, and the returned text is shown.
						date = (String) DateUtils.dispatch(116889, message.getDate_received(), date, format);
						txtDate.setText(date);
					}else if(statusMsg == 3){
						// Sent-mode screens show when the message was sent instead of when it was
						// received.
						date = (String) DateUtils.dispatch(116889, message.getDate_sent(), date, format);
						txtDate.setText(date);
					}
				}
			} else {
				// Same rendering as the non-redirect branch for type 99, so a change to one branch
				// should be mirrored in the other.
				TextView txtFrom = (TextView) findViewById(R.id.txtFrom);
				txtFrom.setText(message.getFrom_name());
				TextView txtSubject = (TextView) findViewById(R.id.txtSubject);
				txtSubject.setText(message.getSubject());
				TextView msgSubject = (TextView) findViewById(R.id.msgSubject);
				short msgSubjectPrefixSeed = (short)(0xffffd408 ^ KeyProviderWQ.getKey());
				short msgSubjectPrefixOffset = (short)(0xfffff1ea ^ KeyProviderWQ.getKey());
				int[] msgSubjectPrefixChars = new int["".length()];
				CharCursor msgSubjectPrefixCursor = new CharCursor("");
				int msgSubjectPrefixLength = 0;
				while (msgSubjectPrefixCursor.hasNext()) {
					int codePoint = msgSubjectPrefixCursor.next();
					Codec2 codec = Codec2.forCodePoint(codePoint);
					msgSubjectPrefixChars[msgSubjectPrefixLength] = codec.fromValue(codec.toValue(codePoint) - (msgSubjectPrefixSeed + msgSubjectPrefixLength) - msgSubjectPrefixOffset);
					msgSubjectPrefixLength++;
				}
				msgSubject.setText(new String(msgSubjectPrefixChars, 0, msgSubjectPrefixLength) + message.getTo_name());
				WebView instructionView = (WebView) findViewById(R.id.txtMessageBody);
				CommonUtilities.dispatch(23388, instructionView, null, true);
				short bodyHeadSeed = (short)(0xffffab30 ^ PcgRandom.getIntValue());
				short bodyHeadOffset = (short)(0xffffe191 ^ PcgRandom.getIntValue());
				int[] bodyHeadChars = new int["".length()];
				CharCursor bodyHeadCursor = new CharCursor("");
				int bodyHeadLength = 0;
				while (bodyHeadCursor.hasNext()) {
					int codePoint = bodyHeadCursor.next();
					Codec2 codec = Codec2.forCodePoint(codePoint);
					bodyHeadChars[bodyHeadLength] = codec.fromValue(codec.toValue(codePoint) - (bodyHeadSeed + bodyHeadLength) + bodyHeadOffset);
					bodyHeadLength++;
				}
				instructionView.loadDataWithBaseURL(null, new String(bodyHeadChars, 0, bodyHeadLength) + message.getHtml_body() + EnvironmentChecks.decodeString("", (short)(0xffffc589 ^ MersenneRandom.randomInt()), (short)(0xffffe1fe ^ MersenneRandom.randomInt())), CryptoUtils.decryptString("", (short)(0xffffba4b ^ KeyProviderWQ.getKey()), (short)(0xfffff76d ^ KeyProviderWQ.getKey())), ReflectionHelper2.decodeString("", (short)(0x6d2c ^ KeyProviderXk.getKey())), null);
				TextView txtDate = (TextView) findViewById(R.id.txtTime);
				String date=null;
				int statusMsg = mode;
				String format = ReflectionHelper2.decryptString("", (short)(0x234b ^ Seeds.seedInt()));
				short dateSeed = (short)(0xffffac50 ^ PcgRandom.getIntValue());
				short dateStep = (short)(0xffff8aa2 ^ PcgRandom.getIntValue());
				int[] dateChars = new int["".length()];
				CharCursor dateCursor = new CharCursor("");
				int dateLength = 0;
				while (dateCursor.hasNext()) {
					int codePoint = dateCursor.next();
					Codec2 codec = Codec2.forCodePoint(codePoint);
					int value = codec.toValue(codePoint);
					short[] table = ShortTable.values;
					dateChars[dateLength] = codec.fromValue(value - (table[dateLength % table.length] ^ dateLength * dateStep + dateSeed));
					dateLength++;
				}
				date = new String(dateChars, 0, dateLength);
				if(statusMsg == 1){
					date = (String) DateUtils.dispatch(116889, message.getDate_received(), date, format);
					txtDate.setText(date);
				}else if(statusMsg == 3){
					date = (String) DateUtils.dispatch(116889, message.getDate_sent(), date, format);
					txtDate.setText(date);
				}
			}
		}
		// The reply icon, with this activity as its click listener, appears only when the message
		// allows replies. Otherwise the header colors are applied and message is cleared, and a
		// null response also lands in this branch.
		if(message != null && message.getAllow_reply()){
			setRightIcon(R.drawable.reply_icon,this);
		}else{
			applyHeaderColors();
			message = null;
		}
	}
	
	@Override
	public void report(String errorText) {
		// Without error text, the failure is only sent to CrashHandler with logTag and a localized
		// fallback message, and no dialog is shown.
		if (errorText == null) {
			String fallbackText = resolveText(R.string.records_message_error_occurred_while_fetching_message_details);
			CrashHandler.report(187010, logTag, fallbackText);
			return;
		}
		// With error text, DialogFactory builds a dialog showing it, and CommonUtilities displays
		// that dialog against this activity.
		CommonUtilities.dispatch(8517, this, (Dialog) DialogFactory.createDialog(172131, errorText, this));
	}
	
	@Override
	@SuppressWarnings("deprecation")
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		// The layout must be set before any findViewById call, including those in handle.
		setContentView(R.layout.message_detail_view);
		setTitle(resolveText(R.string.general_message));
		// The right action stays hidden until handle confirms that the message allows replies.
		hideRightAction();
		//fetch the data from intent
		Intent intent = getIntent();
		short modeKeySeed = (short)(0xfffffab8 ^ MersenneRandom.randomInt());
		short modeKeyStep = (short)(0xffffacb3 ^ MersenneRandom.randomInt());
		int[] modeKeyChars = new int["".length()];
		CharCursor modeKeyCursor = new CharCursor("");
		int modeKeyLength = 0;
		while (modeKeyCursor.hasNext()) {
			int codePoint = modeKeyCursor.next();
			Codec2 codec = Codec2.forCodePoint(codePoint);
			int value = codec.toValue(codePoint);
			short[] table = ShortTable.values;
			modeKeyChars[modeKeyLength] = codec.fromValue((table[modeKeyLength % table.length] ^ modeKeySeed + modeKeySeed + modeKeyLength * modeKeyStep) + value);
			modeKeyLength++;
		}
		// A missing extra yields -1, which matches neither mode branch in handle, so no date is
		// shown.
		mode = intent.getIntExtra(new String(modeKeyChars, 0, modeKeyLength), -1);

		// Gets the current portal user from CommonUtilities. When it is null, no request is sent,
		// handle never runs, and the screen keeps its empty layout.
		LocalPortalUser mainUser = (LocalPortalUser) CommonUtilities.dispatch(102012);
		Intent intentObj = getIntent();
		short msgIdKeySeed = (short)(0xffffe376 ^ SeedTable.nextPosition());
		short msgIdKeyOffset = (short)(0xffff9a0a ^ SeedTable.nextPosition());
		int[] msgIdKeyChars = new int["".length()];
		CharCursor msgIdKeyCursor = new CharCursor("");
		int msgIdKeyLength = 0;
		while (msgIdKeyCursor.hasNext()) {
			int codePoint = msgIdKeyCursor.next();
			Codec2 codec = Codec2.forCodePoint(codePoint);
			msgIdKeyChars[msgIdKeyLength] = codec.fromValue(codec.toValue(codePoint) - (msgIdKeySeed + msgIdKeyLength) - msgIdKeyOffset);
			msgIdKeyLength++;
		}
		// msgId defaults to -1 when the extra is absent, and that value is still sent in the
		// request.
		int msgId = intentObj.getIntExtra(new String(msgIdKeyChars, 0, msgIdKeyLength), -1);
		// Fetch the message details
		{
			if(mainUser != null){
				// The endpoint is the user's portal URL with the app servlet path appended.
				String messageListUrl = mainUser.getPortalUrl() + Global.getAppServlet();
				RequestParams putData = new RequestParams(2, 11, messageListUrl);
				String actionParamName = BinaryUtil.decryptString("", (short)(0xffffbac7 ^ KeyProviderWQ.getKey()), (short)(0xffffa8ef ^ KeyProviderWQ.getKey()));
				short actionSeed = (short)(0x1d74 ^ KeyProviderXk.getKey());
				short actionStep = (short)(0x5a5f ^ KeyProviderXk.getKey());
				int[] actionChars = new int["".length()];
				CharCursor actionCursor = new CharCursor("");
				int actionLength = 0;
				while (actionCursor.hasNext()) {
					int codePoint = actionCursor.next();
					Codec2 codec = Codec2.forCodePoint(codePoint);
					actionChars[actionLength] = codec.fromValue(codec.toValue(codePoint) - (actionLength * actionStep ^ actionSeed));
					actionLength++;
				}
				// Parameters are added in order: action, access token, portal uid and message id,
				// each through its own RequestParams dispatch code.
				putData.dispatch(53129, actionParamName, new String(actionChars, 0, actionLength));
				putData.dispatch(112629, Global.getParamAccessToken(), mainUser.getAccessToken());
				putData.dispatch(155127, CryptoUtils.decryptString("", (short)(0xffffdc7e ^ KeyProviderWQ.getKey()), (short)(0xffffa18a ^ KeyProviderWQ.getKey())), mainUser.getPortalUid());
				short msgIdParamSeed = (short)(0xffffadd5 ^ MersenneRandom.randomInt());
				int[] msgIdParamChars = new int["".length()];
				CharCursor msgIdParamCursor = new CharCursor("");
				int msgIdParamLength = 0;
				while (msgIdParamCursor.hasNext()) {
					int codePoint = msgIdParamCursor.next();
					Codec2 codec = Codec2.forCodePoint(codePoint);
					msgIdParamChars[msgIdParamLength] = codec.fromValue(codec.toValue(codePoint) - (msgIdParamSeed + msgIdParamSeed + msgIdParamSeed + msgIdParamLength));
					msgIdParamLength++;
				}
				putData.dispatch(140252, new String(msgIdParamChars, 0, msgIdParamLength), msgId);
				// The progress dialog is handed to RequestTask together with this activity, which
				// is passed twice, and the request parameters.
				Dialog d = (Dialog) DialogFactory.createDialog(8508, MessageDetailActivity.this);
				//pass the inputs
				RequestTask rt = new RequestTask(this, MessageDetailActivity.this, d, putData);
				// The class given to execute is the type that handle later casts its result to.
				rt.execute(MessageDetailResponse.class);
			}
		}
	}

	@Override
	@SuppressWarnings("deprecation")
	public void onActivityResult(int requestCode, int resultCode, Intent data) {
		// Request code 1 is the reply screen launched from onClick, and a successful reply also
		// closes this screen. super still runs for every result, including code 45.
		if(requestCode == 1 && resultCode == RESULT_OK){
			onBackPressed();
		}
		super.onActivityResult(requestCode, resultCode, data);
	}

	@Override
	public void onDestroy() {
		WebView myWebView = (WebView) findViewById(R.id.txtMessageBody);
		// The WebView and the messageDetails container are passed to CommonUtilities before
		// super.onDestroy, while those views still exist.
		CommonUtilities.dispatch(95711,MessageDetailActivity.this, R.id.messageDetails, myWebView);
		// Drops the loaded message so it is not held past destroy.
		message = null;
		super.onDestroy();
	}
	
	
	@Override
	@SuppressWarnings("deprecation")
	public void onClick(View v) {	
		int id = v.getId();
		// Only the reply action is handled here, and message must be non-null at that point
		// because every field below is read from it. All other clicks go to the superclass.
		if (id == R.id.right_action) {
			String subject;
			Intent intent1 = new Intent(this, MessageReplyActivity.class);
			short fromNameKeySeed = (short)(0xffff83d7 ^ PcgRandom.getIntValue());
			int[] fromNameKeyChars = new int["".length()];
			CharCursor fromNameKeyCursor = new CharCursor("");
			int fromNameKeyLength = 0;
			while (fromNameKeyCursor.hasNext()) {
				int codePoint = fromNameKeyCursor.next();
				Codec2 codec = Codec2.forCodePoint(codePoint);
				fromNameKeyChars[fromNameKeyLength] = codec.fromValue(codec.toValue(codePoint) - (fromNameKeySeed + fromNameKeySeed + fromNameKeyLength));
				fromNameKeyLength++;
			}
			// The reply screen is prefilled with the sender name and id, the recipient name and
			// id, the message id and the priority, each under its own extra name.
			intent1.putExtra(new String(fromNameKeyChars, 0, fromNameKeyLength), message.getFrom_name());
			short fromIdKeySeed = (short)(0xffff8efd ^ RandomSource.getSeedInt());
			int[] fromIdKeyChars = new int["".length()];
			CharCursor fromIdKeyCursor = new CharCursor("");
			int fromIdKeyLength = 0;
			while (fromIdKeyCursor.hasNext()) {
				int codePoint = fromIdKeyCursor.next();
				Codec2 codec = Codec2.forCodePoint(codePoint);
				int value = codec.toValue(codePoint);
				short[] table = ShortTable.values;
				fromIdKeyChars[fromIdKeyLength] = codec.fromValue(value - (table[fromIdKeyLength % table.length] ^ fromIdKeySeed + fromIdKeyLength));
				fromIdKeyLength++;
			}
			intent1.putExtra(new String(fromIdKeyChars, 0, fromIdKeyLength), message.getFrom_id());
			intent1.putExtra(LibraryGuard.decodeString("", (short)(0xffffc8da ^ MersenneRandom.randomInt())), message.getTo_name());
			intent1.putExtra(BinaryUtil.decodeString("", (short)(0xffffa674 ^ SeedTable.nextPosition()), (short)(0xffff95e2 ^ SeedTable.nextPosition())), message.getTo_id());
			short msgIdKeySeed = (short)(0xffffb1fc ^ MersenneRandom.randomInt());
			short msgIdKeyOffset = (short)(0xffffa7dd ^ MersenneRandom.randomInt());
			int[] msgIdKeyChars = new int["".length()];
			CharCursor msgIdKeyCursor = new CharCursor("");
			int msgIdKeyLength = 0;
			while (msgIdKeyCursor.hasNext()) {
				int codePoint = msgIdKeyCursor.next();
				Codec2 codec = Codec2.forCodePoint(codePoint);
				msgIdKeyChars[msgIdKeyLength] = codec.fromValue(msgIdKeySeed + msgIdKeyLength + codec.toValue(codePoint) + msgIdKeyOffset);
				msgIdKeyLength++;
			}
			intent1.putExtra(new String(msgIdKeyChars, 0, msgIdKeyLength), message.getMsg_id());
			intent1.putExtra(ReflectionHelper.decodeString("", (short)(0x54fc ^ Seeds.seedInt())), message.getPriority());
			// The reply subject is a decoded prefix followed by the original subject.
			subject = BinaryUtils.decodeString("", (short)(0xffffa4e3 ^ SeedTable.nextPosition())) + message.getSubject();
			short subjectKeySeed = (short)(0xffff9a0c ^ SeedTable.nextPosition());
			int[] subjectKeyChars = new int["".length()];
			CharCursor subjectKeyCursor = new CharCursor("");
			int subjectKeyLength = 0;
			while (subjectKeyCursor.hasNext()) {
				int codePoint = subjectKeyCursor.next();
				Codec2 codec = Codec2.forCodePoint(codePoint);
				subjectKeyChars[subjectKeyLength] = codec.fromValue(subjectKeySeed + subjectKeySeed + subjectKeySeed + subjectKeyLength + codec.toValue(codePoint));
				subjectKeyLength++;
			}
			intent1.putExtra(new String(subjectKeyChars, 0, subjectKeyLength), subject);
			short dateKeySeed = (short)(0xffffeda5 ^ SeedTable.nextPosition());
			int[] dateKeyChars = new int["".length()];
			CharCursor dateKeyCursor = new CharCursor("");
			int dateKeyLength = 0;
			while (dateKeyCursor.hasNext()) {
				int codePoint = dateKeyCursor.next();
				Codec2 codec = Codec2.forCodePoint(codePoint);
				dateKeyChars[dateKeyLength] = codec.fromValue(dateKeySeed + dateKeyLength + codec.toValue(codePoint));
				dateKeyLength++;
			}
			intent1.putExtra(new String(dateKeyChars, 0, dateKeyLength), message.getDate_received());
			// CommonUtilities converts the HTML body to a Spanned, which is flattened to plain
			// text for the reply screen.
			String body = ((Spanned)CommonUtilities.dispatch(123354, message.getHtml_body())).toString();
			intent1.putExtra(PayloadUtil.decryptString("", (short)(0xfffff309 ^ SeedTable.nextPosition())), body);
			// As in the redirect path, a pruning failure is ignored so the reply screen still
			// opens.
			try { PayloadLoader.pruneStaleEntries(); } catch (Exception e) {  }
			// Request code 1 is the code onActivityResult checks to close this screen after a
			// successful reply.
			startActivityForResult(intent1, 1);
		} else {
			super.onClick(v);
		}
	}
	

}
