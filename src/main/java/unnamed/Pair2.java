/*
 * An immutable pair of two objects, either of which may be null. equals, hashCode and toString all
 * go through handle. Equality compares both components through a helper. The hash XORs the two
 * component hashes, counting null as 0. The text form joins decoded separator strings around the
 * two values.
 */
package unnamed;

import app.reflect.CharCursor;
import app.reflect.Codec2;
import app.reflect.MersenneRandom;
import app.reflect.SeedMixer;
import app.reflect.ShortTable;
import app.reflect.StringDecoder;
import app.reflect.TextDecoder;

public class Pair2 {
	public final Object first;
	public final Object second;

	public Pair2(Object start, Object end) {
		this.first = start;
		this.second = end;
	}
	

	@Override
	public boolean equals(Object o) {
		return (Boolean) handle(0x21e51, o);
	}

	private Object handle(int commandNo, Object... params) {

		switch (commandNo
				% (0x711ae01c ^ MersenneRandom.randomInt())) {
		case 0x2c4: {// 0x000002c4
			Object o = (Object) params[0];
			boolean result = false;
			// Null and objects that are not a Pair2 fail the instanceof test and compare unequal.
			if (o instanceof Pair2) {
				Pair2 p = (Pair2) o;
				if ((Boolean) ObjectUtils.dispatchObjects(
						0xb69f, p.first, this.first)
						&& (Boolean) ObjectUtils.dispatchObjects(
								0xb69f, p.second, this.second)) {
					result = true;
				}

			}
			return result;
		}
		case 0x43c: {// 0x0000043c
			// The XOR is symmetric, so swapping the components keeps the hash. Equal components
			// cancel out: hashes 6 and 3 give 5, while two 6s give 0.
			return (this.first == null ? 0 : this.first.hashCode())
					^ (this.second == null ? 0 : this.second.hashCode());
		}
		case 0x7db: {// 0x000007db

			StringBuilder sb = new StringBuilder();
			short base = (short) (MersenneRandom.randomInt() ^ 0xffffd87a);
			short step = (short) (MersenneRandom.randomInt() ^ 0xffff832d);
			int[] codePoints = new int["".length()];
			CharCursor cursor = new CharCursor("");
			int count = 0;
			while (cursor.hasMore()) {
				int nextChar = cursor.nextChar();
				Codec2 select = Codec2.select(nextChar);
				int offset = select.offset(nextChar);
				short[] table = ShortTable.values;
				// Each character is decoded with a key that changes per position, taken from the
				// shared table entry together with count, step and base. count records how many
				// slots of the array were filled.
				codePoints[count] = select.decode(offset - (table[count % table.length] ^ count * step + base));
				count++;
			}
			sb.append(new String(codePoints, 0, count));
			// String.valueOf writes "null" for a null component instead of throwing.
			sb.append(String.valueOf(this.first));
			sb.append(TextDecoder.decode("", (short) (SeedMixer.newSeed() ^ 0xffffdaec)));
			sb.append(String.valueOf(this.second));
			sb.append(StringDecoder.decode("|", (short) (MersenneRandom.randomInt() ^ 0xffff8be7)));
			return sb.toString();
		}

		}
		return null;

	}

	public Object dispatch(int caseNum, Object... args) {
		return handle(caseNum, args);
	}

	@Override
	public int hashCode() {
		return (Integer) handle(0x1d514);
	}

	@Override
	public String toString() {
		return (String) handle(0x2766a);
	}

}
