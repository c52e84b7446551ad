/*
 * Checks a server-side status and retries it, and defines a serializable record of one logged
 * action. sendLog picks a branch from the opcode's remainder against a value computed at run time,
 * so which opcode reaches which case depends on MersenneRandom.randomInt(). The retry branch waits
 * five seconds and re-dispatches with the Context while attempts is below 3. The request branch
 * first reads a boolean preference and, only if it is true, builds a status URL and runs a
 * RequestTask that parses into StatusPojo and reports to a ServerLogStatusCallback holding this
 * logger. ActionLog keeps seven fields that are read and written through handleField.
 */
package com.cynelix.healow;

import android.content.Context;
import android.util.Log;

import com.cynelix.healow.pojo.trackers.StatusPojo;
import com.cynelix.healow.utilities.Global;

import java.io.Serializable;

import app.reflect.Codec2;
import app.reflect.CharCursor;
import app.reflect.MersenneRandom;
import app.reflect.SeedMixer;
import app.reflect.Seeds;
import app.reflect.StringCipher;
import app.reflect.TextCipher;

import unnamed.AdapterProvider;
import unnamed.PreferenceStore;
import unnamed.RequestParams;
import unnamed.RequestTask;

public abstract class ServerLogger {

	/**
	 * Retry counter read by the retry branch; it is public, so code holding this logger, such as
	 * the callback, can change it.
	 */
	public int attempts=0;
	
	// operation codes are reduced by a runtime modulus before dispatch
	private Object sendLog(int opcode, Object... args) {
		// The divisor is recomputed on every call, so the same opcode may not land on the same
		// case twice; a remainder matching no case does nothing and returns null.
		switch (opcode % (0x711ae01c ^ MersenneRandom.randomInt())) {
		case 2: {
			Context context = (Context) args[0];
			// With attempts at 0, 1 or 2 the branch retries; at 3 or more it gives up and
			// dispatches 155128 with no arguments.
			if (attempts < 3) {
				try {
					// Blocks the calling thread for 5000 ms; an interrupt ends the wait early, is
					// swallowed, and the retry still runs.
					Thread.sleep(5000);
				} catch (InterruptedException e) {
				}
				// The Context is passed on because the request branch casts args[0] to Context.
				dispatch(53129, context);
			} else
				dispatch(155128);
			break;
		}
		case 3:
			// Sets the counter to 1, not 0, so after this at most two more retries pass the check
			// against 3.
			attempts=1;
			break;
		case 4: {
			Context context = (Context) args[0];
			// The store is fetched through a static dispatch rather than constructed here.
			PreferenceStore store = (PreferenceStore) PreferenceStore.dispatchStatic(201891);
			short keyBase = (short)(SeedMixer.newSeed()^0xffffc74b);
			short keyShift = (short)(SeedMixer.newSeed()^0xffffc2e3);
			// The array is sized by the source's char count; keyLength counts code points, which
			// is never more than the chars, so it always fits.
			int[] keyChars = new int["".length()];
			CharCursor keyCursor = new CharCursor("");
			int keyLength = 0;
			while (keyCursor.hasNext()) {
				int codePoint = keyCursor.next();
				Codec2 codec = Codec2.of(codePoint);
				// Each code point is decoded, lowered by keyBase plus its index plus keyShift, and
				// re-encoded; at index 2 it drops by keyBase + 2 + keyShift.
				keyChars[keyLength] = codec.encode(codec.decode(codePoint) - (keyBase + keyLength) - keyShift);
				keyLength++;
			}
			// false is passed along with the key; the cast unboxes the result, so a null return
			// would throw NullPointerException.
			boolean haveToSettle = (Boolean) store.invoke(114751, new String(keyChars, 0, keyLength), false);
			// Without the flag no request is made and the same give-up opcode as exhausted retries
			// is dispatched.
			if (!haveToSettle) {
				dispatch(155128);
				break;
			}
			
			// Final URL is the API base followed by a suffix decoded with two run-time keys.
			String url = Global.getApiBaseUrl()
					+ StringCipher.decode("", (short)(MersenneRandom.randomInt()^0xffffcfcb), (short)(MersenneRandom.randomInt()^0xffffeb9f));
			RequestParams rpStatusResult = new RequestParams(2, 11, url);
			// The params object goes through this logger's own dispatch before its key/value pair
			// is added below; both steps work on the same object.
			dispatch(180626, rpStatusResult);
			
			short paramXor = (short)(SeedMixer.newSeed()^0xffffd04a);
			short paramStep = (short)(SeedMixer.newSeed()^0xffffd9e3);
			int[] paramChars = new int["".length()];
			CharCursor paramCursor = new CharCursor("");
			int paramLength = 0;
			while (paramCursor.hasNext()) {
				int codePoint = paramCursor.next();
				Codec2 codec = Codec2.of(codePoint);
				// Multiplication binds tighter than XOR, so index 3 is lowered by (3 * paramStep)
				// ^ paramXor.
				paramChars[paramLength] = codec.encode(codec.decode(codePoint) - (paramLength * paramStep ^ paramXor));
				paramLength++;
			}
			String paramKey = new String(paramChars, 0, paramLength);
			
			// Adds the decoded key with a value decoded by TextCipher from two seed-derived keys.
			rpStatusResult.dispatch(119004, paramKey, TextCipher.decode("", (short)(Seeds.seedInt()^0x6f6d), (short)( Seeds.seedInt()^0x7726)));
			ServerLogStatusCallback getResultCallback = new ServerLogStatusCallback(this, context);
			// The reply is parsed as StatusPojo and delivered to the callback, which holds this
			// logger and the Context.
			new RequestTask(context, getResultCallback,
					null, rpStatusResult)
					.execute( StatusPojo.class);
			break;
		}
		}
		return null;
	}

	public Object dispatch(int opcode, Object... args) {
		return sendLog(opcode, args);
	}
	
	/**
	 * Serializable record describing one action: its name, message, next action, raw and processed
	 * response, and exception text.
	 */
	public static abstract class ActionLog implements Serializable {

		public String exceptionInProcessResponse;
		public String actionName;
		public String exception;
		public String nextAction;
		public String message;
		public String receivedResponse;
		public Object processResponse;
		
		private Object handleField(int opcode, Object... args) {
			// Same run-time divisor as the outer class; getter cases return a field, while setter
			// cases store args[0] and return null.
			switch (opcode % (0x711ae01c ^ MersenneRandom.randomInt())) {
			case 3:
				return exceptionInProcessResponse;
			case 1:
				return actionName;
			case 2:
				return exception;
			case 5:
				return nextAction;
			case 4:
				return message;
			case 7:
				return receivedResponse;
			case 6:
				return processResponse;
			case 10:
				exceptionInProcessResponse = (String) args[0];
				break;
			case 8:
				actionName = (String) args[0];
				break;
			case 9:
				// Stores the stack trace as text, so the record keeps a String rather than the
				// Exception object.
				exception = Log.getStackTraceString((Exception) args[0]);
				break;
			case 12:
				nextAction = (String) args[0];
				break;
			case 11:
				message = (String) args[0];
				break;
			case 14:
				receivedResponse = (String) args[0];
				break;
			case 13:
				Object response= (Object) args[0];
				try {
					// The raw response is first converted to a String; any RuntimeException,
					// including a ClassCastException on a non-String result, keeps the raw object
					// instead.
					processResponse = (String) new AdapterProvider().dispatch(19139, response);
				}
				catch (RuntimeException e) {
					processResponse = response;
				}
				break;
			}
			return null;
		}
		
		public Object dispatch(int opcode, Object... args) {
			return handleField(opcode, args);
		}
		
		/**
		 * 
		 * @return the exceptionInProcessResponse
		 */
		public String getExceptionInProcessResponse() {
			// Every accessor passes a fixed opcode; the field it reaches depends on the run-time
			// divisor, not on the accessor's name.
			return (String) handleField(65878);
		}

		/**
		 * 
		 * @param processResponseException
		 *            the exceptionInProcessResponse to set
		 */
		public void setExceptionInProcessResponse(
				String processResponseException) {
			handleField(144510,processResponseException);
		}

		/**
		 * 
		 * @return the actionName
		 */
		public String getActionName() {
			return (String) handleField(178501);
		}

		/**
		 * 
		 * @param actionName
		 *            the actionName to set
		 */
		public void setActionName(String actionName) {
			handleField(36133, actionName);
		}

		/**
		 * 
		 * @return the exception
		 */
		public String getException() {
			return (String) handleField(93502);
		}

		/**
		 * 
		 * @param exception
		 *            the exception to set
		 */
		public void setException(Exception exception) {
			handleField(106259, exception);
		}

		/**
		 * 
		 * @return the nextAction
		 */
		public String getNextAction() {
			return (String) handleField(150880);
		}

		/**
		 * 
		 * @param nextAction
		 *            the nextAction to set
		 */
		public void setNextAction(String nextAction) {
			handleField(12, nextAction);
		}

		/**
		 * 
		 * @return the message
		 */
		public String getMessage() {
			return (String) handleField(184879);
		}

		/**
		 * 
		 * @param message
		 *            the message to set
		 */
		public void setMessage(String message) {
			handleField(116886, message);
		}

		/**
		 * 
		 * @return the receivedResponse
		 */
		public String getReceivedResponse() {
			return (String) handleField(144507);
		}

		/**
		 * 
		 * @param receivedResponse
		 *            the receivedResponse to set
		 */
		public void setReceivedResponse(String receivedResponse) {
			handleField(174264, receivedResponse);
		}

		/**
		 * 
		 * @return the processResponse
		 */
		public Object getProcessResponse() {
			return (Object) handleField(131756);
		}

		/**
		 * 
		 * @param processResponse
		 *            the processResponse to set
		 */
		public void setProcessResponse(Object processResponse) {
			handleField(174263, processResponse);
		}

	}

}
