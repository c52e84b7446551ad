/*
 * Holds per-request logging state for an authentication server (status code, request id, the last
 * failed action and an insertion-ordered map of per-action logs) and copies it onto a
 * RequestParams object as named values. Every operation goes through dispatch with an integer call
 * id, which is reduced to a case index. This class handles its own cases and passes any other
 * index to ServerLogger. Actions are registered and looked up by name, and the export case reads
 * whatever has been recorded so far; the reset case clears all of it.
 */
package com.cynelix.healow.authentication;

import com.cynelix.healow.ServerLogger;
import com.cynelix.healow.utilities.CommonUtilities;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import app.reflect.Codec2;
import app.reflect.CharCursor;
import app.reflect.CryptoUtils;
import app.reflect.EnvironmentChecks;
import app.reflect.TableKeyProvider;
import app.reflect.XorKeyProvider;
import app.reflect.MersenneRandom;
import app.reflect.PayloadUtil;
import app.reflect.PcgRandom;
import app.reflect.RandomSource;
import app.reflect.SeedTable;
import app.reflect.ShortTable;

import unnamed.AdapterProvider;
import unnamed.RequestParams;
import unnamed.TextUtils2;

public class AuthenticationServerLogger extends ServerLogger{

	/**
	 * Adds an error response and a string error flag to ActionLog. The getters and setters route
	 * through dispatchField, so a direct call and a call through dispatch reach the same fields.
	 */
	public static class AuthenticationActionLog extends ActionLog {

		public Object errorResponse;
		public String isResponseHasError;

		private Object dispatchField(int M, Object... params) {
			// Reduce the call id to the index of the requested operation
			int index = M % (0x711ae01c ^ MersenneRandom.randomInt());
			// Cases 15 to 18 read or write the two added fields. Any other index is passed to
			// ActionLog already reduced, not as the original call id.
			switch (index) {

			case 18:
				this.isResponseHasError = (String)params[0]; break;
			case 17:
				this.errorResponse = (Object)params[0]; break;
			case 16:
				return this.isResponseHasError;
			case 15:
				return this.errorResponse;
			default:
				return super.dispatch(index, params);
			}
			// Only the setter cases reach this line; the getters return earlier.
			return null;
		}
		@Override
		public Object dispatch(int method, Object... args) {
			return dispatchField(method, args);
		}
		/**
		 * Each accessor's numeric id must reduce to its own case; if the id or the modulus
		 * changes, the call lands on another field or on the parent.
		 */
		public void setIsResponseHasError(String isResponseHasError) {
			dispatchField(95643, isResponseHasError);
		}
		public String getIsResponseHasError() {
			return (String)dispatchField(189141);
		}
		public void setErrorResponse(Object errorResponse) {
			dispatchField(189142, errorResponse);
		}
		public Object getErrorResponse() {
			return (Object)dispatchField(197640);
		}
	}

	/**
	 * Tag passed along when the export case reports a caught exception.
	 */
	public static String logTag = PayloadUtil.decodeTextAlt("", (short) (RandomSource.getSeedInt() ^ 0xffff8554));

	public int statusCode;
	public String requestId;
	public String lastActionName;
	public String lastException;
	/**
	 * Insertion order is kept, and export relies on it to find the newest failed action. Putting
	 * an existing name again replaces the log but keeps its original position.
	 */
	public Map<String, ActionLog> actionLogs = new LinkedHashMap<>();

	private Object dispatchAction(int M, Object... params) {
		// Reduce the call id to the index of the requested operation
		int index = M % (0x711ae01c ^ MersenneRandom.randomInt());
		ActionLog log = null;
		// log stays null except in the register and lookup cases, so only those return a log.
		switch (index) {

			case 3:
				// The parent state is reset first, then this class's fields.
				super.dispatch(125378);
				this.statusCode = 0;
				this.requestId = null;
				this.lastActionName = null;
				this.lastException = null;
				this.actionLogs.clear(); break;
			case 5:
				String actionName= (String)params[0];
				// Registering a name that is already present discards the earlier log for that
				// name.
				log = new AuthenticationActionLog();
				log.setActionName(actionName);
				this.actionLogs.put(actionName, log); break;
			case 6:
				String name = (String)params[0];
				// Returns null for an unknown name, and throws ClassCastException if the stored
				// log is a plain ActionLog.
				log = (AuthenticationActionLog)this.actionLogs.get(name);
				break;
			case 7:
				// A null argument throws NullPointerException on unboxing.
				this.statusCode = (Integer)params[0]; break;
			case 8:
				this.requestId = (String)params[0]; break;
			case 1:
				// Export writes each value under a name that is built at runtime just before its
				// dispatch call.
				RequestParams request = (RequestParams)params[0];
				String param;
				try {
					short circleXor = (short) (TableKeyProvider.getKey() ^ 0xffff839b);
					int i0 = 0;
					int[] term = new int["".length()];
					CharCursor cc = new CharCursor("");
					while (cc.hasMore()) {
						int ch = cc.nextChar();
						Codec2 codec = Codec2.select(ch);
						int offset = codec.offset(ch);
						term[i0] = codec.decode((circleXor + circleXor + i0 ^ ShortTable.table[i0 % ShortTable.table.length]) + offset);
						++i0;
					}
					param = new String(term, 0, i0);
					request.dispatch(178504, param, String.valueOf(statusCode));

					param = CryptoUtils.decodeXor("", (short) (XorKeyProvider.getKey() ^ 0x6a7d), (short) (XorKeyProvider.getKey() ^ 0x5c64));
					request.dispatch(74379, param, requestId);

					// Take the most recent action that recorded an exception
					if (this.actionLogs != null && !this.actionLogs.isEmpty()) {
						// The keys are copied so that reversing them leaves the map unchanged; the
						// loop then runs newest first.
						List<String> keys = new ArrayList<String>(this.actionLogs.keySet());
						Collections.reverse(keys);

						String key;
						ActionLog al;
						for (Iterator<String> iterator = keys.iterator(); iterator.hasNext();) {
							key = (String) iterator.next();
							al = (ActionLog) this.actionLogs.get(key);
							// The assignment stores every exception it examines. If actions A, B
							// and C were added in that order, and only A has text "timeout", the
							// result is lastException "timeout" and lastActionName A. If none has
							// text, lastException ends with A's value and lastActionName is left
							// unchanged.
							if ((al != null) && (TextUtils2.hasText(this.lastException = al.getException()))) {
								this.lastActionName = al.getActionName();
								break;
							}
						}
					}

					String defaultMessage = this.lastException;
					short keyA = (short) (MersenneRandom.randomInt() ^ 0xffffd51a);
					short keyB = (short) (MersenneRandom.randomInt() ^ 0xffffb1fb);
					int i1 = 0;
					int[] letters = new int["".length()];
					CharCursor cc1 = new CharCursor("");
					while (cc1.hasMore()) {
						int ch = cc1.nextChar();
						Codec2 codec = Codec2.select(ch);
						int base = codec.offset(ch);
						letters[i1] = codec.decode(base - (keyA + i1) - keyB);
						++i1;
					}
					String unknownError = new String(letters, 0, i1);
					// Only null is replaced by the fallback text. An empty exception taken from
					// the loop is kept as it is.
					if (defaultMessage == null)
						this.lastException = unknownError;
					if (this.lastActionName == null) {
						this.lastActionName = unknownError;
					}

					keyA = (short) (SeedTable.nextPosition() ^ 0xffffd789);
					keyB = (short) (SeedTable.nextPosition() ^ 0xfffff4d6);
					int i2 = 0;
					int[] components = new int["".length()];
					CharCursor cc2 = new CharCursor("");
					while (cc2.hasMore()) {
						int ch = cc2.nextChar();
						Codec2 codec = Codec2.select(ch);
						int baseCode = codec.offset(ch);
						components[i2] = codec.decode(baseCode - (keyA + i2) + keyB);
						++i2;
					}
					param = new String(components, 0, i2);
					request.dispatch(65879, param, this.lastException);

					param = EnvironmentChecks.decodeString("", (short) (MersenneRandom.randomInt() ^ 0xffff81bb), (short) (MersenneRandom.randomInt() ^ 0xffffab6c));
					request.dispatch(123254, param, this.lastActionName);

					AdapterProvider adp = new AdapterProvider();
					// All action logs are turned into one text value by AdapterProvider.
					String actionLogsText = (String) adp.dispatch(4264, this.actionLogs);

					short baseR = (short) (PcgRandom.getIntValue() ^ 0xffffab4c);
					short mixR = (short) (PcgRandom.getIntValue() ^ 0xffffd822);
					int i3 = 0;
					int[] stack = new int["".length()];
					CharCursor cc3 = new CharCursor("");
					while (cc3.hasMore()) {
						int ch = cc3.nextChar();
						Codec2 codec = Codec2.select(ch);
						int code = codec.offset(ch);
						stack[i3] = codec.decode(baseR + i3 + code - mixR);
						++i3;
					}
					param = new String(stack, 0, i3);
					request.dispatch(104129, param, actionLogsText);

				} catch (RuntimeException ex) {
					// Any RuntimeException stops the export. Values already written to the request
					// stay there, and the error is reported with logTag.
					CommonUtilities.dispatch(8566, ex, true, logTag, ex.getMessage());
				}
				break;
			default:
				return super.dispatch(index, params);
		}
		// Export, reset and the setters return null here.
		return log;
	}

	@Override
	public Object dispatch(int method, Object... args) {
		return dispatchAction(method, args);
	}

}
