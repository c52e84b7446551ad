/*
 * Argument, state, thread and null checks, selected by a coded case number. Each case either
 * throws or returns normally: the string and reference checks return the value they checked, and
 * the others return null. Arguments arrive as a flat Object array whose layout depends on the
 * case. Some cases build their message at runtime and pass it on through a recursive call to
 * check.
 */
package unnamed;

import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;

import reflect.CharCursor;
import app.reflect.Codec2;
import unnamed.KeyProvider;
import app.reflect.MersenneRandom;
import reflect.ResourceDecoder;
import app.reflect.Seeds;
import app.reflect.ShortTable;

public abstract class Preconditions4 {

	/**
	 * Picks the case from the code's remainder against a divisor derived from
	 * MersenneRandom.current().
	 */
	public static Object check(int __ctr, Object... a) {

		switch (__ctr % (0x711ae01c ^ MersenneRandom.current())) {

			case 1:
				if (!(boolean) a[0]) {
					throw new IllegalArgumentException();
				}
				return null;

			case 2:
				boolean expression1 = (boolean) a[0];
				Object errorMessage1 = (Object) a[1];
				if (!expression1) {
					// String.valueOf turns a null message into the text null, so no second
					// exception arises.
					throw new IllegalArgumentException(String.valueOf(errorMessage1));
				}
				return null;

			case 3:
				boolean expression2 = (boolean) a[0];
				String errorMessageTemplate1 = (String) a[1];
				Object[] errorMessageArgs1 = (Object[]) a[2];
				if (!expression2) {
					// The template is filled with String.format, so a bad template throws
					// IllegalFormatException instead.
					throw new IllegalArgumentException(String.format(errorMessageTemplate1, errorMessageArgs1));
				}
				return null;

			case 4:
				Handler handler = (Handler) a[0];
				short k2 = (short) (Seeds.seedInt() ^ 0x427a);
				int[] u2 = new int["".length()];
				CharCursor cc2 = new CharCursor("");
				int iu2 = 0;
				while(cc2.hasMore()){
					int cu2=cc2.nextChar();
					Codec2 co2 = Codec2.select(cu2);
					u2[iu2] = co2.decode(co2.offset(cu2) + (k2 ^ iu2));
					iu2++;
				}
				String message2 = new String(u2, 0, iu2);
				// Re-enters check with the handler and the built message.
				check(25505, handler, message2);
				return null;

			case 5:
				Handler handler1 = (Handler) a[0];
				String message1 = (String) a[1];
				// Looper.myLooper() is null on a thread without a looper, which never equals the
				// handler's looper, so such threads also throw.
				if (Looper.myLooper() != handler1.getLooper()) {
					throw new IllegalStateException(message1);
				}
				return null;

			case 6:
				String message = (String) a[0];
				if (!(boolean) ThreadChecks.isMainThread(44626)) {
					throw new IllegalStateException(message);
				}
				return null;

			case 7:
				String string = (String) a[0];
				// TextUtils.isEmpty is true for both null and an empty string, so either one
				// throws; a non-empty string is returned unchanged.
				if (TextUtils.isEmpty(string)) {
					short k = (short) (KeyProvider.keyValue() ^ 0xffffece9);
					short k3 = (short) (KeyProvider.keyValue() ^ 0xffffda28);
					int[] u = new int["".length()];
					CharCursor cc = new CharCursor("");
					int iu = 0;
					while(cc.hasMore()){
						int cu=cc.nextChar();
						Codec2 co = Codec2.select(cu);
						int offset = co.offset(cu);
						short[] table = ShortTable.values;
						// The shift is the table entry XOR (iu * k3 + k), with entries reused
						// every table.length positions.
						u[iu] = co.decode(offset - (table[iu % table.length] ^ iu * k3 + k));
						iu++;
					}
					String message4 = new String(u, 0, iu);
					throw new IllegalArgumentException(message4);
				} else {
					return string;
				}

			case 8:
				String string1 = (String) a[0];
				Object errorMessage2 = (Object) a[1];
				if (TextUtils.isEmpty(string1)) {
					throw new IllegalArgumentException(String.valueOf(errorMessage2));
				}
				return string1;

			case 9:
				check(144510, ResourceDecoder.decodeMessage("", (short) (Seeds.seedInt() ^ 0x5eca)));
				return null;

			case 10:
				String message5 = (String) a[0];
				// Opposite of the main-thread check above: this one throws when called on the main
				// thread.
				if ((boolean) ThreadChecks.isMainThread(44626)) {
					throw new IllegalStateException(message5);
				}
				return null;

			case 11:
				Object obj = (Object) a[0];
				// Returns the reference itself when non-null, so callers can check and assign in
				// one step.
				if (obj == null) {
					short k4 = (short) (Seeds.seedInt() ^ 0x3993);
					int[] u4 = new int["".length()];
					CharCursor cc4 = new CharCursor("");
					int iu4 = 0;
					while(cc4.hasMore()){
						int cu4=cc4.nextChar();
						Codec2 co4 = Codec2.select(cu4);
						int offset4 = co4.offset(cu4);
						short[] table4 = ShortTable.values;
						u4[iu4] = co4.decode(offset4 - (table4[iu4 % table4.length] ^ k4 + iu4));
						iu4++;
					}
					String message6 = new String(u4, 0, iu4);
					throw new NullPointerException(message6);
				} else {
					return obj;
				}

			case 12:
				Object reference = (Object) a[0];
				Object errorMessage3 = (Object) a[1];
				if (reference == null) {
					throw new NullPointerException(String.valueOf(errorMessage3));
				} else {
					return reference;
				}

			case 13:
				boolean expression = (boolean) a[0];
				if (!expression) {
					// The IllegalStateException variants mirror the argument checks above, using
					// the same message forms.
					throw new IllegalStateException();
				}
				return null;

			case 14:
				boolean expression3 = (boolean) a[0];
				Object errorMessage = (Object) a[1];
				if (!expression3) {
					throw new IllegalStateException(String.valueOf(errorMessage));
				}
				return null;

			case 15:
				boolean expression4 = (boolean) a[0];
				String errorMessageTemplate = (String) a[1];
				Object[] errorMessageArgs = (Object[]) a[2];
				if (!expression4) {
					throw new IllegalStateException(String.format(errorMessageTemplate, errorMessageArgs));
				}
				return null;

			default:
				break;

		}
		return null;

	}

}
