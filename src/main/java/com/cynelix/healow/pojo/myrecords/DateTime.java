/*
 * Wraps a raw date-time string and turns it into a java.util.Date only when asked:
 * getFormattedDate takes the first match of two regular expressions from the text, joins them with
 * a space, parses the result and caches it in allergyDateTime. getDisplayDate formats that Date,
 * or returns fixed text when no date is available.
 */
package com.cynelix.healow.pojo.myrecords;

import java.util.Date;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import app.reflect.Codec2;
import app.reflect.DeviceProbe;
import app.reflect.RandomSource;
import app.reflect.CryptoUtils;
import app.reflect.Seeds;
import app.reflect.ShortTable;
import support.CharCursor;
import app.reflect.MersenneRandom;

import unnamed.TextUtils2;
import unnamed.DateUtils;

public class DateTime {
    public final String exactDateTime;
    public Date allergyDateTime;

    public DateTime(String str) {
        this.exactDateTime = str;
    }

    /**
     * A non-null result is cached. A blank source, or a null from parseDate, leaves the cache
     * null, so the next call tries again.
     */
    public Date getFormattedDate() {
        if (this.allergyDateTime == null) {
            String str = this.exactDateTime;
            if (TextUtils2.isNotBlank(str)) {
                // Decode the first pattern string
                short key = (short) (MersenneRandom.seed() ^ 0xffffdd58);
                int[] codePoints = new int["".length()];
                CharCursor cursor = new CharCursor("");
                int length = 0;
                while (cursor.hasNext()) {
                    int codePoint = cursor.next();
                    Codec2 codec = Codec2.of(codePoint);
                    int index = codec.toIndex(codePoint);
                    short[] table = ShortTable.values;
                    // Java applies + before ^, so the table entry, cycling by position, is XORed
                    // with key + key + length, and the character's index is then added to that
                    // result.
                    codePoints[length] = codec.fromIndex((table[length % table.length] ^ key + key + length) + index);
                    length++;
                }
                Pattern pattern = Pattern.compile(new String(codePoints, 0, length));
                // The second pattern is built the same way, through CryptoUtils.decode with two
                // keys derived from Seeds.
                Pattern pattern2 = Pattern.compile(CryptoUtils.decode("",
                        (short) (Seeds.seed() ^ 0x7f27), (short) (Seeds.seed() ^ 0x65e2)));
                Matcher matcher = pattern.matcher(str);
                // Only the first match of each pattern is used, trimmed; a pattern that finds
                // nothing adds the text "null" to the string given to parseDate.
                String firstMatch = matcher.find() ? matcher.group().trim() : null;
                Matcher matcher2 = pattern2.matcher(str);
                // The date format comes from DeviceProbe.decode with two keys derived from
                // RandomSource.
                this.allergyDateTime = DateUtils.parseDate(firstMatch + " " + (matcher2.find() ? matcher2.group().trim() : null),
                        DeviceProbe.decode("", (short) (RandomSource.seed() ^ 0xffffe0d5),
                        (short) (RandomSource.seed() ^ 0xffff9d85)));
            }
        }
        return this.allergyDateTime;
    }

    /**
     * Parses or reuses the cached Date first, so calling this also fills allergyDateTime.
     */
    public String getDisplayDate() {
        Date formattedDate = getFormattedDate();
        if (formattedDate != null) {
            return (String) DateUtils.dispatch(106255, formattedDate);
        }
        // Decode the fallback text shown when there is no date
        short key = (short) (MersenneRandom.seed() ^ 0xffffa5ec);
        int[] codePoints = new int["".length()];
        CharCursor cursor = new CharCursor("");
        int length = 0;
        while (cursor.hasNext()) {
            int codePoint = cursor.next();
            Codec2 codec = Codec2.of(codePoint);
            // This loop uses no table: each character's index is shifted only by key plus its
            // position.
            codePoints[length] = codec.fromIndex(key + length + codec.toIndex(codePoint));
            length++;
        }
        return new String(codePoints, 0, length);
    }
}
