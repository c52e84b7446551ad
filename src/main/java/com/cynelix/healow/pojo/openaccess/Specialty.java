/*
 * Describes one specialty from JSON, keyed by speciality_id, with a name, an int popularity value
 * and an enabled flag held as text. Besides plain read and write cases, accessField has one case
 * that decides enablement by comparing enabled, ignoring case, with a decoded flag string. Another
 * case builds a display label: the bare name when enabled, otherwise the name, a decoded separator
 * and the coming-soon text from app resources. isEnabled and dispatch override DisableableItem
 * members.
 */
package com.cynelix.healow.pojo.openaccess;

import com.cynelix.healow.HealowApplication;
import com.cynelix.healow.ae.R;

import runtime.CharCursor;
import app.reflect.Codec2;
import runtime.KeyProvider;
import app.reflect.MersenneRandom;
import app.reflect.PcgRandom;
import app.reflect.ShortTable;

import unnamed.DisableableItem;
import com.google.gson.annotations.SerializedName;

public class Specialty implements DisableableItem {

	@SerializedName("speciality_id")
	public String specialityId;
	public String name;
	public int popular;
	public String enabled;

	private Object accessField(int opCode, Object... args) {
		switch (opCode % (0x711ae01c ^ MersenneRandom.randomInt())) {
		case 1:
			return enabled;
		case 2:
			return name;
		case 3:
			return popular;
		case 4:
			return specialityId;
		case 5:
			enabled = (String) args[0];
			return null;
		case 6:
			name = (String) args[0];
			return null;
		case 7:
			// (int) args[0] unboxes, so a null argument sent through dispatch throws
			// NullPointerException.
			popular = (int) args[0];
			return null;
		case 8:
			specialityId = (String) args[0];
			return null;
		case 1156: {
			// compares against an encoded flag value
			short offset = (short) (KeyProvider.key() ^ 0xffff9ea7);
			int[] codes = new int["".length()];
			CharCursor cursor = new CharCursor("");
			int index = 0;
			while (cursor.hasNext()) {
				int ch = cursor.next();
				Codec2 codec = Codec2.forChar(ch);
				codes[index] = codec.encode((offset ^ index) + codec.decode(ch));
				index++;
			}
			// equalsIgnoreCase returns false for a null enabled, so a missing flag counts as not
			// enabled.
			return new String(codes, 0, index).equalsIgnoreCase(enabled);
		}
		case 2011: {
			// An enabled specialty shows its plain name, and a disabled one gets the suffix built
			// below.
			if (this.isEnabled()) {
				return name;
			}
			// StringBuilder.append(null) appends the text "null", so a disabled entry with no name
			// still produces a label.
			StringBuilder builder = new StringBuilder().append(name);
			// encoded separator placed before the "coming soon" label
			short offset = (short) (PcgRandom.randomInt() ^ 0xffff9110);
			short multiplier = (short) (PcgRandom.randomInt() ^ 0xfffffc6d);
			int[] codes = new int["-7;".length()];
			CharCursor cursor = new CharCursor("-7;");
			int index = 0;
			while (cursor.hasNext()) {
				int ch = cursor.next();
				Codec2 codec = Codec2.forChar(ch);
				int code = codec.decode(ch);
				short[] table = ShortTable.values;
				codes[index] = codec.encode(code - (table[index % table.length] ^ index * multiplier + offset));
				index++;
			}
			// Fetches the label through HealowApplication.getInstance() each time this case runs;
			// nothing is cached.
			return builder.append(new String(codes, 0, index))
					.append(HealowApplication.getInstance()
							.getResourceString(R.string.open_access_coming_soon)).toString();
		}
		}
		return null;
	}

	@Override
	public boolean isEnabled() {
		// Unboxes the result as boolean, so a remainder that reaches no case returns null and
		// throws NullPointerException here.
		return (boolean) accessField(175406);
	}

	@Override
	public Object dispatch(int opCode, Object... args) {
		return this.accessField(opCode, args);
	}

	public String getEnabled() {
		return (String) accessField(102001);
	}

	public String getName() {
		return (String) accessField(129627);
	}

	public int getPopular() {
		return (int) accessField(80753);
	}

	public String getSpecialityId() {
		return (String) accessField(155129);
	}

	public void setEnabled(String enabled) {
		accessField(14880, enabled);
	}

	public void setName(String name) {
		accessField(59506, name);
	}

	public void setPopular(int popular) {
		accessField(89257, popular);
	}

	public void setSpecialityId(String specialityId) {
		accessField(10633, specialityId);
	}

	@Override
	public String toString() {
		return (String) accessField(10511);
	}

}
