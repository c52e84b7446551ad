/*
 * Pairs a resource object with a name as an immutable key, with equality and hash defined over
 * both fields. The constructor passes each argument through Preconditions3.check with a message
 * and stores what it returns. equals and hashCode call dispatch and unbox its result, so a
 * selector landing on an unmatched case would make them throw NullPointerException.
 */
package unnamed;

import reflect.CharCursor;
import app.reflect.Codec2;
import reflect.LEDBridge;
import app.reflect.MersenneRandom;
import app.reflect.RandomSource;
import reflect.SwitchKey;

public final class ResourceKey {
	public final Dispatcher7 resource;
	public final String name;

	public ResourceKey(Dispatcher7 resource, String name) {
		// decodes the message for the first check
		short s = (short) (MersenneRandom.fetch() ^ 0x265c);
		short s2 = (short) (MersenneRandom.fetch() ^ 0x1f1b);
		int[] codes = new int["".length()];
		CharCursor cursor = new CharCursor("");
		int i = 0;
		while (cursor.hasMore()) {
			int cur = cursor.nextChar();
			Codec2 codec = Codec2.get(cur);
			codes[i] = codec.encode((i * s2 ^ s) + codec.decode(cur));
			i++;
		}
		String decoded = new String(codes, 0, i);
		this.resource = (Dispatcher7) Preconditions3.check(108378, resource, decoded);
		this.name = (String) Preconditions3.check(108378, name, LEDBridge.eventSemaphore("",
				(short) (RandomSource.getSeedInt() ^ 0xffff9c4c), (short) (RandomSource.getSeedInt() ^ 0xffffa816)));
	}

	public Object dispatch(int n, Object... args) {
		Object result;
		switch (n % (0x711ae01c ^ SwitchKey.value())) {
		case 1:
			result = this.name;
			break;
		case 2:
			result = this.resource;
			break;
		case 708:
			Object o = args[0];
			result = equals2(o);
			break;
		case 1084:
			result = hashCode2();
			break;
		default:
			return null;
		}
		return result;
	}

	@Override
	public boolean equals(Object o) {
		return (Boolean) dispatch(183458, o);
	}

	@Override
	public int hashCode() {
		return (Integer) dispatch(194459);
	}

	private Object equals2(Object o) {
		boolean equal = false;
		// Only another ResourceKey can be equal, and only when both its resource and its name
		// match by equals.
		if (o instanceof ResourceKey) {
			ResourceKey other = (ResourceKey) o;
			if (this.resource.equals(other.resource) && this.name.equals(other.name)) {
				equal = true;
			}
		}
		return equal;
	}

	private Object hashCode2() {
		int hash = this.resource.hashCode();
		// XOR of the two hashes keeps the hashes of equal keys equal; for example, hashes 5 and 3
		// give 6.
		return this.name.hashCode() ^ hash;
	}

}
