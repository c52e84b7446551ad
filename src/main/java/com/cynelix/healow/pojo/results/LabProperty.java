/*
 * One measured property of a lab result, offered to generic display code through Viewable as a map
 * of up to three entries. getViewableData builds each map key at runtime from a code-point loop,
 * then stores propName, value and range under those keys. A null value is replaced by a fallback
 * string built the same way, and a null range becomes an empty string. propName is stored as it
 * is, even when null.
 */
package com.cynelix.healow.pojo.results;

import java.util.HashMap;
import java.util.Map;

import reflect.CharCursor;
import app.reflect.Codec2;
import reflect.KeyProvider;
import app.reflect.MersenneRandom;
import app.reflect.PcgRandom;
import app.reflect.SeedMixer;

import unnamed.Viewable;

public class LabProperty implements Viewable {
    public String propName;
    public String value;
    public String range;

    public LabProperty(String propName, String value, String range) {
        this.propName = propName;
        this.value = value;
        this.range = range;
    }

    @Override
    public Map<String, String> getViewableData() {
        // The map is sized for three entries, though entries whose built keys coincide overwrite
        // one another and leave fewer.
        Map<String, String> viewableData = new HashMap<String, String>(3);

        // Decode the key for the property name
        short nameKey = (short) (KeyProvider.getKey() ^ 0x706e);
        // Each loop walks its source code points, shifts each one by a key from a different
        // provider combined with the running index, and maps it back through the Codec2 chosen for
        // that character. The loops differ only in the key provider, the constant and how the
        // index enters the shift.
        short nameOffset = (short) (KeyProvider.getKey() ^ 0x5a4a);
        int[] nameChars = new int["".length()];
        CharCursor nameCursor = new CharCursor("");
        int nameLength = 0;
        while (nameCursor.hasNext()) {
            int c = nameCursor.next();
            Codec2 codec = Codec2.forCodePoint(c);
            nameChars[nameLength] = codec.fromValue(nameKey + nameLength + codec.toValue(c) + nameOffset);
            nameLength++;
        }
        viewableData.put(new String(nameChars, 0, nameLength), propName);

        String v = value;
        if (v == null) {
            // Decode the fallback text for a missing value
            short fallbackKey = (short) (MersenneRandom.getKey() ^ 0xffffbc6f);
            int[] fallbackChars = new int["".length()];
            CharCursor fallbackCursor = new CharCursor("");
            int fallbackLength = 0;
            while (fallbackCursor.hasNext()) {
                int c = fallbackCursor.next();
                Codec2 codec = Codec2.forCodePoint(c);
                // Here key plus index is subtracted rather than added, so the shift runs the other
                // way from the name key loop.
                fallbackChars[fallbackLength] = codec.fromValue(codec.toValue(c) - (fallbackKey + fallbackLength));
                fallbackLength++;
            }
            v = new String(fallbackChars, 0, fallbackLength);
        }

        // Decode the key for the value
        short valueKey = (short) (SeedMixer.getKey() ^ 0xffffb1fd);
        int[] valueChars = new int["".length()];
        CharCursor valueCursor = new CharCursor("");
        int valueLength = 0;
        while (valueCursor.hasNext()) {
            int c = valueCursor.next();
            Codec2 codec = Codec2.forCodePoint(c);
            // The key is XORed with the index before it is subtracted, so the shift changes from
            // position to position without growing in step with the index.
            valueChars[valueLength] = codec.fromValue(codec.toValue(c) - (valueKey ^ valueLength));
            valueLength++;
        }
        viewableData.put(new String(valueChars, 0, valueLength), v);

        // A null range is stored as an empty string, so readers of the map never get null for this
        // entry.
        String r = range != null ? range:"";

        // Decode the key for the range
        short rangeKey = (short) (PcgRandom.getKey() ^ 0xffffe988);
        int[] rangeChars = new int["".length()];
        CharCursor rangeCursor = new CharCursor("");
        int rangeLength = 0;
        while (rangeCursor.hasNext()) {
            int c = rangeCursor.next();
            Codec2 codec = Codec2.forCodePoint(c);
            // The range key is added three times, plus the index, to each code point's value.
            rangeChars[rangeLength] = codec.fromValue(rangeKey + rangeKey + rangeKey + rangeLength + codec.toValue(c));
            rangeLength++;
        }
        viewableData.put(new String(rangeChars, 0, rangeLength), r);
        return viewableData;
    }

    public String getPropName() {
        return propName;
    }

    public void setPropName(String name) {
        this.propName = name;
    }

    public String getValue() {
        return value;
    }

    public void setValue(String value) {
        this.value = value;
    }

    public String getRange() {
        return range;
    }

    public void setRange(String range) {
        this.range = range;
    }

}
