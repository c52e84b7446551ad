/*
 * Static helpers reached through one integer-keyed dispatch: string and URL checks, plus the steps
 * that apply a chosen Environment after a confirmation dialog. Some branches call dispatch again
 * with other keys, so their behaviour depends on which case those keys reduce to. The dialog
 * branch builds a dialog whose confirm listener holds the context, the environment and an optional
 * listener. The apply branch dismisses the dialog, applies and saves the environment, and passes
 * an Intent for MainActivity on. Only then does it call the optional listener.
 */
package unnamed;

import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;

import com.cynelix.healow.HealowApplication;
import com.cynelix.healow.MainActivity;
import com.cynelix.healow.ae.R;
import com.cynelix.healow.pojo.authentication.Environment;
import com.cynelix.healow.utilities.CommonUtilities;
import com.cynelix.healow.utilities.Global;

import java.net.MalformedURLException;
import java.net.URL;

import app.reflect.CharCodec;
import app.reflect.CharCursor;
import app.reflect.KeyCache;
import app.reflect.KeyHolder;
import app.reflect.KeyPool;
import unnamed.KeyProvider;
import app.reflect.KeySource;
import app.reflect.KeySupplier;
import app.reflect.MersenneRandom;
import app.reflect.MessageDecoder;
import app.reflect.NameDecoder;
import app.reflect.ShortTable;
import app.reflect.TokenDecoder;
import app.reflect.WordDecoder;

public abstract class DialogChecks
{
	public static Object dispatch(int key, Object... args) {
		switch (key % (0x711ae01c ^ MersenneRandom.randomInt())) {
	    	case 1: {
					// Re-dispatches the same five arguments (context, environment, optional
					// listener, dialog, int) under another key, matching the argument list of the
					// apply branch.
					dispatch(146633, (Context) args[0], (Environment) args[1], (DialogInterface.OnClickListener) args[2],
							(DialogInterface) args[3], ((Integer) args[4]).intValue());
	        return null;
	    	}
	    	case 2: {
					CommonUtilities.dispatch(125451, 
						(Context) args[0]
					);
					// Runs after the CommonUtilities call on the context, on the database
					// singleton.
					HealowDatabase.getInstance().dispatch(25632);
	        return null;
	    	}
	    	case 3: {
					String s = (String) args[0];
	        // True when TextUtils2 accepts the string or the string contains a decoded fragment;
	        // the second test runs only if the first is false.
	        return ( (Boolean) TextUtils2.dispatch(136003, s) ) || s.contains(MessageDecoder.decode("", (short) (KeyHolder.key() ^ 0xffffb9c9)));
	    	}
	    	case 4: {
					String s = (String) args[0];
					short mask = (short) (KeySupplier.key() ^ 0xffffced5);
					short step = (short) (KeySupplier.key() ^ 0xffffa2b8);
					int[] codes = new int["".length()];
					CharCursor cursor = new CharCursor("");
					int index = 0;
					while (cursor.hasNext()) {
						int ch = cursor.next();
						CharCodec codec = CharCodec.of(ch);
						int value = codec.decode(ch);
						short[] table = ShortTable.values;
						codes[index] = codec.encode((table[index % table.length] ^ mask + mask + index * step) + value);
						index++;
					}
					// String.replace removes every occurrence of the first decoded fragment before
					// the second is stripped.
					s = s.replace(new String(codes, 0, index), "");
					s = s.replace(TokenDecoder.decode("", (short) (KeyCache.key() ^ 0xffff845d),
							(short) (KeyCache.key() ^ 0xffffd487)), "");
	        // The stripped string is compared, ignoring case, against the two production server
	        // values from Global; any other value returns false.
	        return (s.equalsIgnoreCase(Global.getHealowProdServer())) || (s.equalsIgnoreCase(Global.getHealowProdP2PServer()));
	    	}
	    	case 5: {
					String url = (String) args[0];
					boolean result = false;
					try {
							URL netUrl = new URL(url);
							// A string that new URL cannot parse never reaches here. This check
							// rejects parsed addresses whose text, protocol or host is blank.
							if (!TextUtils2.isNotBlank(url) ||
									!TextUtils2.isNotBlank(netUrl.getProtocol()) ||
									!TextUtils2.isNotBlank(netUrl.getHost())) {
									result = false;
							} else {
									short mask = (short) (KeyProvider.key() ^ 0x138e);
									short step = (short) (KeyProvider.key() ^ 0x26d0);
									int[] codes = new int["".length()];
									CharCursor cursor = new CharCursor("");
									int index = 0;
									while (cursor.hasNext()) {
										int ch = cursor.next();
										CharCodec codec = CharCodec.of(ch);
										codes[index] = codec.encode(codec.decode(ch) - (mask + index) + step);
										index++;
									}
									String accepted = new String(codes, 0, index);
									// The protocol must equal one of two decoded scheme names,
									// ignoring case; any other protocol leaves result false.
									if (accepted.equalsIgnoreCase(netUrl.getProtocol()) ||
											NameDecoder.decode("", (short) (KeyPool.key() ^ 0xffffae17),
													(short) (KeyPool.key() ^ 0xffffce69)).equalsIgnoreCase(netUrl.getProtocol())) {
											result = true;
									}
							}
					} catch (MalformedURLException e) {
							// an address that cannot be parsed is reported as invalid
					}

	        return result;
	    	}
	    	case 6: {
					String s = (String) args[0];
	        // Empty input returns true at once, without the second check.
	        return  "".equals(s) || (Boolean) dispatch(82880, s);
	    	}
	    	case 7: {
					String s = (String) args[0];

					boolean result = false;
					// Null input returns false.
					if (s != null) {
							short firstMask = (short) (KeySource.key() ^ 0xffff9d62);
							short firstStep = (short) (KeySource.key() ^ 0xffffab1b);
							int[] firstCodes = new int["".length()];
							CharCursor firstCursor = new CharCursor("");
							int firstIndex = 0;
							while (firstCursor.hasNext()) {
								int ch = firstCursor.next();
								CharCodec codec = CharCodec.of(ch);
								firstCodes[firstIndex] = codec.encode(firstMask + firstIndex + codec.decode(ch) - firstStep);
								firstIndex++;
							}
							// The prefix checks are nested, so each later prefix is decoded and
							// tested only when the earlier ones did not match.
							if (!s.startsWith(new String(firstCodes, 0, firstIndex))) {
								short secondMask = (short) (MersenneRandom.randomInt() ^ 0xffffadc6);
								int[] secondCodes = new int["".length()];
								CharCursor secondCursor = new CharCursor("");
								int secondIndex = 0;
								while (secondCursor.hasNext()) {
									int ch = secondCursor.next();
									CharCodec codec = CharCodec.of(ch);
									// The shift here is three times the mask plus the position.
									secondCodes[secondIndex] = codec.encode(codec.decode(ch) - (secondMask + secondMask + secondMask + secondIndex));
									secondIndex++;
								}
								if (!s.startsWith(new String(secondCodes, 0, secondIndex))) {
									short thirdMask = (short) (KeyProvider.key() ^ 0x33f8);
									int[] thirdCodes = new int["".length()];
									CharCursor thirdCursor = new CharCursor("");
									int thirdIndex = 0;
									while (thirdCursor.hasNext()) {
										int ch = thirdCursor.next();
										CharCodec codec = CharCodec.of(ch);
										// Each code point is shifted by the mask XORed with its
										// position.
										thirdCodes[thirdIndex] = codec.encode((thirdMask ^ thirdIndex) + codec.decode(ch));
										thirdIndex++;
									}
									if (!s.startsWith(new String(thirdCodes, 0, thirdIndex))) {
										short fourthMask = (short) (KeyCache.key() ^ 0xffff829c);
										short fourthStep = (short) (KeyCache.key() ^ 0xfffff784);
										int[] fourthCodes = new int["".length()];
										CharCursor fourthCursor = new CharCursor("");
										int fourthIndex = 0;
										while (fourthCursor.hasNext()) {
											int ch = fourthCursor.next();
											CharCodec codec = CharCodec.of(ch);
											int value = codec.decode(ch);
											short[] table = ShortTable.values;
											// Since + binds tighter than ^, each table entry is
											// XORed with (index * step + mask) before being
											// subtracted from the value.
											fourthCodes[fourthIndex] = codec.encode(value - (table[fourthIndex % table.length] ^ fourthIndex * fourthStep + fourthMask));
											fourthIndex++;
										}
										// Result becomes true only when none of the four decoded
										// prefixes starts s and the decoded suffix does not end
										// it.
										if (!s.startsWith(new String(fourthCodes, 0, fourthIndex))
												&& !s.endsWith(WordDecoder.decode("", (short) (KeySupplier.key() ^ 0xfffffcde)))) {
											result = true;
										}
									}
								}
							}
					}

	        return result;
	    	}
	    	case 8: {
					final Context the_context = (Context) args[0];
					final Environment environment = (Environment) args[1];
					final DialogInterface.OnClickListener optional = (DialogInterface.OnClickListener) args[2];
					final DialogInterface paramDialogInterface = (DialogInterface) args[3];
					final int paramInt = (Integer) args[4];

					// The dialog is dismissed first, before the environment is applied or saved.
					paramDialogInterface.dismiss();
					dispatch(82877, the_context);
					CommonUtilities.dispatch(93547, environment);

					// The preference store is fetched through a static dispatch with the class's
					// preference-file name.
					PreferenceStore store = (PreferenceStore) PreferenceStore.dispatchStatic(131765, PreferenceStore.prefsName);
					short mask = (short) (KeySource.key() ^ 0xffffc3d1);
					int[] codes = new int["".length()];
					CharCursor cursor = new CharCursor("");
					int index = 0;
					while (cursor.hasNext()) {
						int ch = cursor.next();
						CharCodec codec = CharCodec.of(ch);
						int value = codec.decode(ch);
						short[] table = ShortTable.values;
						codes[index] = codec.encode(value - (table[index % table.length] ^ mask + index));
						index++;
					}
					// The environment object is saved under a decoded preference key.
					store.dispatch(121136, new String(codes, 0, index), environment);

					CommonUtilities.dispatch(85033, the_context, new Intent(the_context, MainActivity.class));

					// The optional listener may be null. When present, it runs last and receives
					// the original dialog and int.
					if (optional != null) {
						 optional.onClick(paramDialogInterface, paramInt);
					}
	        return null;
	    	}
	    	case 9: {
					Context context = (Context) args[0];
					Environment environment = (Environment) args[1];
					String title = (String) args[2];
					String message = (String) args[3];
					DialogInterface.OnClickListener listener = (DialogInterface.OnClickListener) args[4];
					// The confirm listener carries the context, the environment and the caller's
					// listener to whatever its click handler does.
					ConfirmClickListener3 confirmListener = new ConfirmClickListener3(context, environment, listener);
					// The dialog takes the title, message, localized OK and Cancel labels,
					// confirmListener, a null second listener and true, and the result goes to
					// CommonUtilities.
					CommonUtilities.dispatch(167894,
						(Dialog) DialogFactory.createDialog(184884, 
							context,
							title,
							message,
							((HealowApplication) HealowApplication.dispatchStatic(148799)).getResourceString(R.string.general_ok),
							((HealowApplication) HealowApplication.dispatchStatic(148799)).getResourceString(R.string.general_cancel),
							confirmListener,
							null,
							true
						)
					);
	        return null;
	    	}
	    	default:
	        return null;
	    }
	}
}
