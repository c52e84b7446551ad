/*
 * Handles the result of a message-detail request for the patient screen. When a detail response
 * arrives, it finds the matching entry in the activity's messagesAdapter and marks it as holding
 * its full body. It then either copies the body into the list or opens it in
 * SimpleWebViewActivity. report, handle and dispatch all pass through one private router that
 * picks a branch from the remainder of the given code. Branches can send further codes back
 * through that same router.
 */
package com.cynelix.healow.authentication;

import android.content.Intent;
import android.view.View;
import android.widget.ProgressBar;

import androidx.fragment.app.FragmentActivity;

import com.cynelix.healow.pojo.messages.Message;
import com.cynelix.healow.pojo.messages.MessageDetailResponse;
import com.cynelix.healow.pojo.messages.Messages;
import com.cynelix.healow.views.SimpleWebViewActivity;

import app.reflect.Codec2;
import app.reflect.CharCursor;
import app.reflect.KeySource;
import app.reflect.MersenneRandom;
import app.reflect.PayloadLoader;
import app.reflect.PcgRandom;
import app.reflect.ReflectionHelper2;
import app.reflect.Seeds;
import app.reflect.SeedMixer;
import app.reflect.ShortTable;

import unnamed.Dispatcher19;
import unnamed.TextUtils2;

/**
 * Callback handles the detail of the message
 */
public class MessageDetailCallback implements Dispatcher19 {
	/**
	 * Owning screen: its messagesAdapter is searched and refreshed, and it launches the web-view
	 * screen.
	 */
	public final PatientActivity patientActivity;
	/**
	 * Spinner for the detail request; one branch hides it.
	 */
	public final ProgressBar progressBar;

	public MessageDetailCallback(PatientActivity patientActivity2,	ProgressBar messageProgressBar) {
		patientActivity = patientActivity2;
		progressBar = messageProgressBar;
	}

	/**
	 * Every entry point lands here with a fixed code. The case is chosen by n modulo a value mixed
	 * from MersenneRandom.randomInt(), so which branch a code reaches depends on that value at
	 * call time. A code that matches no case returns null.
	 */
	private Object dispatch12(int n, Object... arrobject) {
        Object object2, object;
		switch (n % (1897586716 ^ MersenneRandom.randomInt())) {
		case 213: {
			// Reads the first argument, then sends a fixed code back through dispatch into this
			// same switch.
			object = arrobject[0];
			dispatch(201876);
			break;
		}
		case 1: {
			// Any RuntimeException from the visibility change is swallowed, so this branch always
			// returns null.
			try {
				progressBar.setVisibility(View.GONE);
			} catch (RuntimeException runtimeException) {
			}
			return null;
		}
		case 491: {
			int n3;
			// Expects a MessageDetailResponse as the only argument. A null response or a null
			// inner message skips the search and goes straight to the re-dispatch at the end.
			object2 = (MessageDetailResponse) arrobject[0];
			Message message = object2 != null ? ((MessageDetailResponse) object2).getResponse() : null;
			if (message != null)
				if ((object = ((PatientActivity) patientActivity).messagesAdapter) != null) {
					n3 = ((PatientActivity) patientActivity).messagesAdapter
							.getCount();
					// Linear scan matching on msg_id; the break after the first match leaves any
					// later entry with the same id untouched.
					for (int index = 0; index < n3; index++) {

						Messages messages;
						String string;
						messages = ((PatientActivity) patientActivity).messagesAdapter
								.getItem(index);
						if (messages != null
								&& messages.getMsg_id() == message.getMsg_id()) {
							String string3;
							messages.setContainsFullBody(true);
							// Type 99 entries are shown in a web view instead of being expanded in
							// place; every other type gets its body fields copied.
							if (messages.getType() == 99) {
								// Prefers the HTML body, but when TextUtils2's check on it returns
								// true the plain body is used instead. The chosen text is trimmed,
								// and if it is null nothing opens.
								Object object8 = string3 = messages.getHtml_body();
								if ((Boolean) TextUtils2.dispatch(136003,
										string3)) {
									object8 = messages.getBody();
								}
								string = object8 != null ? ((String) (object8))
										.trim() : null;
								if (string != null) {
									// Each prefix code point is shifted down by three times the
									// seed plus its position; for example, a seed of 2 at position
									// 1 subtracts 7.
									short prefixSeed = (short) (SeedMixer.newSeed() ^ 0xffffb880);
									int[] prefixCodes = new int["".length()];
									CharCursor prefixCursor = new CharCursor("");
									int prefixLength = 0;
									while (prefixCursor.hasNext()) {
										int codePoint = prefixCursor.next();
										Codec2 codec = Codec2.forCodePoint(codePoint);
										prefixCodes[prefixLength] = codec.fromValue(codec.toValue(codePoint)
												- (prefixSeed + prefixSeed + prefixSeed + prefixLength));
										prefixLength++;
									}
									// The web view opens only if the body starts with this prefix
									// or with the second one; indexOf returning 0 means a match at
									// the very start.
									if (string.indexOf(new String(prefixCodes, 0, prefixLength)) == 0
											|| string.indexOf(
													ReflectionHelper2.decodeName(
															"",
															(short) (KeySource.nextKey() ^ 0xfffff446))) == 0) {
										StringBuilder builder = new StringBuilder().append(string);
										short suffixBase = (short) (SeedMixer.newSeed() ^ 0xffff96b0);
										short suffixStep = (short) (SeedMixer.newSeed() ^ 0xfffff4ed);
										int[] suffixCodes = new int["".length()];
										CharCursor suffixCursor = new CharCursor("");
										int suffixLength = 0;
										while (suffixCursor.hasNext()) {
											int codePoint = suffixCursor.next();
											Codec2 codec = Codec2.forCodePoint(codePoint);
											int value = codec.toValue(codePoint);
											short[] table = ShortTable.values;
											// Java precedence makes this table[i % length] ^ (i *
											// step + base), because ^ binds looser than * and +;
											// with step 3, base 5 and i 2, the table entry is
											// XORed with 11.
											suffixCodes[suffixLength] = codec.fromValue(value
													- (table[suffixLength % table.length] ^ suffixLength * suffixStep + suffixBase));
											suffixLength++;
										}
										string3 = builder.append(new String(suffixCodes, 0, suffixLength)).toString();
										// The intent carries two extras: the integer 10 under the
										// first key and the body plus suffix under the second.
										Intent intent = new Intent(
												patientActivity,
												SimpleWebViewActivity.class);
										short firstKeySeed = (short) (Seeds.seedInt() ^ 0x4dbc);
										int[] firstKeyCodes = new int["".length()];
										CharCursor firstKeyCursor = new CharCursor("");
										int firstKeyLength = 0;
										while (firstKeyCursor.hasNext()) {
											int codePoint = firstKeyCursor.next();
											Codec2 codec = Codec2.forCodePoint(codePoint);
											// The first key's code points are shifted down by
											// twice the seed plus the position.
											firstKeyCodes[firstKeyLength] = codec.fromValue(codec.toValue(codePoint)
													- (firstKeySeed + firstKeySeed + firstKeyLength));
											firstKeyLength++;
										}
										intent.putExtra(new String(firstKeyCodes, 0, firstKeyLength), 10);
										short secondKeySeed = (short) (PcgRandom.getIntValue() ^ 0xffffe76c);
										int[] secondKeyCodes = new int["".length()];
										CharCursor secondKeyCursor = new CharCursor("");
										int secondKeyLength = 0;
										while (secondKeyCursor.hasNext()) {
											int codePoint = secondKeyCursor.next();
											Codec2 codec = Codec2.forCodePoint(codePoint);
											int value = codec.toValue(codePoint);
											short[] table = ShortTable.values;
											secondKeyCodes[secondKeyLength] = codec.fromValue(value
													- (table[secondKeyLength % table.length] ^ secondKeySeed + secondKeyLength));
											secondKeyLength++;
										}
										intent.putExtra(new String(secondKeyCodes, 0, secondKeyLength), string3);
										FragmentActivity activity = patientActivity;
										try {
											// Any Exception from PayloadLoader.load() is caught,
											// so startActivityForResult still runs.
											PayloadLoader.load();
										} catch (Exception exception) {
											// failures here do not stop the message from opening
										}
										// Request code 45 lets the activity recognise this launch
										// when the result returns.
										activity.startActivityForResult(intent, 45);
									}
								}
							} else {
								// Copies both body fields from the detail response and notifies
								// the adapter so the row redraws with the full text.
								messages.setBody(message.getBody());
								messages.setHtml_body(message
										.getHtml_body());
								((PatientActivity) patientActivity).messagesAdapter
										.notifyDataSetChanged();
							}
							break;
						}
					}
				}
			// Runs whether or not a matching entry was found.
			dispatch(91376);
			break;
		}
		}
		return null;
	}

	@Override
	public void report(String string) {
		dispatch12(140463, string);
	}

	@Override
	public Object dispatch(int n, Object... arrobject) {
		return dispatch12(n, arrobject);
	}

	@Override
	public void handle(Object object) {
		dispatch12(85491, object);
	}
}
