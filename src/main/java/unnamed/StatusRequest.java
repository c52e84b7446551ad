/*
 * Holds one status report (error code, request id, tag, payload) and sends it to the API. The send
 * case first reads a flag from HealowDatabase; unless it parses as true, the request invokes
 * itself once more and stops. Otherwise it builds the URL and adds parameters: error code and
 * request id (each replaced by a timestamp string when -1), the tag, the payload and a token from
 * PreferenceStore. It then runs a RequestTask with no dialog, whose StatusCallback refers back to
 * this request.
 */
package unnamed;

import android.content.Context;

import com.cynelix.healow.pojo.trackers.StatusPojo;
import com.cynelix.healow.utilities.Global;

import codec.CharCodec;
import codec.CharCursor;
import codec.DoubleKeyDecoder;
import codec.ModKey;
import codec.OffsetKey;
import codec.PairKeyDecoder;
import codec.SaltKey;
import codec.SeedKey;
import codec.ShiftKey;
import codec.ShortKeyDecoder;
import app.reflect.ShortTable;
import codec.TwoKeyDecoder;
import codec.XorKey;

public class StatusRequest {
	/**
	 * Starts at 1 and is set back to 1 by the reset case.
	 */
	public int attempt = 1;
	public final String tag;
	public final int errorCode;
	public final int requestId;
	public final String payload;
	public final Exception exception;

	public StatusRequest(int errorCode, int requestId, String tag, String payload,
	                     Exception exception) {
		this.errorCode = errorCode;
		this.requestId = requestId;
		this.tag = tag;
		this.payload = payload;
		this.exception = exception;

	}

	private Object dispatch(int what, Object... h) {
		final int yly = what % (0x711ae01c ^ ModKey.value());
		switch (yly) {
			case 1: {
				this.attempt = 1;
				break;
			}
			case 2: {
				Context context = (Context) h[0];

				HealowDatabase database = HealowDatabase.getInstance();
				short flagKey = (short) (ShiftKey.value() ^ 0x26f6);
				int[] flagChars = new int["".length()];
				CharCursor flagCursor = new CharCursor("");
				int flagLength = 0;
				while (flagCursor.hasNext()) {
					int ch = flagCursor.next();
					CharCodec charCodec = CharCodec.forChar(ch);
					flagChars[flagLength] = charCodec.fromInt(charCodec.toInt(ch) - (flagKey ^ flagLength));
					flagLength++;
				}

				// Boolean.parseBoolean is true only for "true", ignoring case, so null or any
				// other text skips the send.
				if (!Boolean.parseBoolean((String) database.invoke(70148, new String(flagChars, 0, flagLength)))) {
					this.invoke(106251);
					break;
				}

				// A decoded prefix plus the current milliseconds. The same value fills every
				// fallback parameter in this send.
				String timestamp = ShortKeyDecoder.decode("", (short) (SaltKey.value() ^ 0xffffc829))
						+ System.currentTimeMillis();

				StringBuilder urlBuilder = new StringBuilder().append(Global.getApiBaseUrl());
				// Each code point of the path is shifted by pathKey plus its index.
				short pathKey = (short) (OffsetKey.value() ^ 0xffffde87);
				int[] pathChars = new int["".length()];
				CharCursor pathCursor = new CharCursor("");
				int pathLength = 0;
				while (pathCursor.hasNext()) {
					int ch = pathCursor.next();
					CharCodec charCodec = CharCodec.forChar(ch);
					pathChars[pathLength] = charCodec.fromInt(pathKey + pathLength + charCodec.toInt(ch));
					pathLength++;
				}
				String url = urlBuilder.append(new String(pathChars, 0, pathLength)).toString();

				RequestParams params = new RequestParams(2, 11, url);

				short errorKey = (short) (XorKey.value() ^ 0xffffecff);
				int[] errorChars = new int["".length()];
				CharCursor errorCursor = new CharCursor("");
				int errorLength = 0;
				while (errorCursor.hasNext()) {
					int ch = errorCursor.next();
					CharCodec charCodec = CharCodec.forChar(ch);
					int code = charCodec.toInt(ch);
					short[] table = ShortTable.values;
					// Each code point is offset using ShortTable.values indexed by position modulo
					// the table length, so the table must not be empty.
					errorChars[errorLength] = charCodec.fromInt((table[errorLength % table.length] ^ errorKey + errorKey + errorLength) + code);
					errorLength++;
				}
				String errorParam = new String(errorChars, 0, errorLength);

				// -1 marks a missing error code; the timestamp is sent in its place.
				if (errorCode == -1) {
					params.invoke(61629, errorParam, timestamp);
				}
				else {
					params.invoke(80754, errorParam, String.valueOf(errorCode));
				}

				short idKey = (short) (ShiftKey.value() ^ 0x7002);
				short idStep = (short) (ShiftKey.value() ^ 0x358c);
				int[] idChars = new int["".length()];
				CharCursor idCursor = new CharCursor("");
				int idLength = 0;
				while (idCursor.hasNext()) {
					int ch = idCursor.next();
					CharCodec charCodec = CharCodec.forChar(ch);
					int code = charCodec.toInt(ch);
					short[] table = ShortTable.values;
					idChars[idLength] = charCodec.fromInt((table[idLength % table.length] ^ idKey + idKey + idLength * idStep) + code);
					idLength++;
				}
				String idParam = new String(idChars, 0, idLength);

				// -1 marks a missing request id, handled the same way as the error code.
				if (requestId == -1) {
					params.invoke(142379, idParam, timestamp);
				}
				else {
					params.invoke(112629, idParam, String.valueOf(requestId));
				}

				// The timestamp replaces the tag when the TextUtils2 check on it returns true.
				String tagValue = (Boolean) TextUtils2.dispatch(136003, tag) ? timestamp
						: tag;

				params.invoke(85004,
				                      PairKeyDecoder.decode("",
		                			(short) (SeedKey.value() ^ 0x7bdf),
		                			(short) (SeedKey.value() ^ 0x13fd)), tagValue);

				params.invoke(38254, TwoKeyDecoder.decode("",
		                			(short) (XorKey.value() ^ 0xffffd32f),
		                			(short) (XorKey.value() ^ 0xffffb100)), payload);

				PreferenceStore store = PreferenceStore.createDefault();
				short tokenKey = (short) (ShiftKey.value() ^ 0x65d6);
				short tokenStep = (short) (ShiftKey.value() ^ 0x31e8);
				int[] tokenChars = new int["".length()];
				CharCursor tokenCursor = new CharCursor("");
				int tokenLength = 0;
				while (tokenCursor.hasNext()) {
					int ch = tokenCursor.next();
					CharCodec charCodec = CharCodec.forChar(ch);
					tokenChars[tokenLength] = charCodec.fromInt(charCodec.toInt(ch) - (tokenLength * tokenStep ^ tokenKey));
					tokenLength++;
				}
				// The token is read from the default PreferenceStore under a decoded key.
				String token = (String) store.invoke(206130, new String(tokenChars, 0, tokenLength), "");

				params.invoke(210379, DoubleKeyDecoder.decode("",
		                			(short) (SeedKey.value() ^ 0x2340),
		                			(short) (SeedKey.value() ^ 0x53d9)), token);

				// The callback keeps this request so it can invoke it back when the returned
				// status matches.
				StatusCallback callback = new StatusCallback(this);
				new RequestTask(context, callback,
						null, params).invoke(157253, new Object[]{new Class[]{StatusPojo.class}});

				break;
			}
			default:
				return null;
		}
		return null;
	}

	public Object invoke(int what, Object... h) {
		return dispatch(what, h);
	}

}
