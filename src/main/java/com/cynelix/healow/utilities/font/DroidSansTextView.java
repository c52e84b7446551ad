/*
 * A TextView that swaps any requested typeface for a font loaded through TypefaceCache.
 * setTypeface forwards to handle. At run time handle builds the font name from an encoded string
 * when the style is 1, and uses a name from LibraryGuard.decodeString otherwise. It then applies
 * the loaded typeface with style 0. In the layout editor it returns without setting any typeface,
 * so the view keeps the one it already had.
 */
package com.cynelix.healow.utilities.font;

import android.content.Context;
import android.graphics.Typeface;
import android.util.AttributeSet;
import android.widget.TextView;

import guard.CharCursor;
import app.reflect.Codec2;
import guard.KeySource;
import app.reflect.LibraryGuard;
import app.reflect.MersenneRandom;
import app.reflect.ShortTable;

import unnamed.TypefaceCache;

public class DroidSansTextView extends TextView {

    private Object handle(int n, Object ... objectArray) {
        switch (n % (0x711ae01c ^ MersenneRandom.randomInt())) {
            case 4: {
                Typeface typeface = (Typeface)objectArray[0];
                int n2 = (Integer)objectArray[1];
                if (!this.isInEditMode()) {
                    Typeface typeface2;
                    if (n2 == 1) {
                        Context context = this.getContext();
                        short s = (short)(KeySource.keyInt() ^ 0xE43);
                        // Decode the obfuscated font path character by character
                        int[] nArray = new int["".length()];
                        CharCursor charCursor = new CharCursor("");
                        int n3 = 0;
                        while (charCursor.hasMore()) {
                            int n4 = charCursor.nextChar();
                            Codec2 codec2 = Codec2.select(n4);
                            int n5 = codec2.offset(n4);
                            // Each code point is its codec offset minus the ShortTable entry for
                            // its position, wrapping around the table, XORed with the sum of the
                            // key and the position; the codec then turns it back into a character.
                            nArray[n3] = codec2.decode(n5 - (ShortTable.table[n3 % ShortTable.table.length] ^ s + n3));
                            ++n3;
                        }
                        // Only the first n3 entries are used, matching the number of characters
                        // read from the cursor.
                        typeface2 = (Typeface)TypefaceCache.loadTypeface(210377, context, new String(nArray, 0, n3));
                    } else {
                        typeface2 = (Typeface)TypefaceCache.loadTypeface(210377, this.getContext(), LibraryGuard.decodeString("", (short)(MersenneRandom.randomInt() ^ 0xFFFF9C0D)));
                    }
                    // Style 0 is Typeface.NORMAL, so the requested style only chooses the font and
                    // is then dropped.
                    super.setTypeface(typeface2, 0);
                    return null;
                }
                return null;
            }
        }
        return null;
    }

    public Object dispatch(int n, Object ... objectArray) {
        return this.handle(n, objectArray);
    }

    public DroidSansTextView(Context context) {
        super(context);
    }

    public DroidSansTextView(Context context, AttributeSet attributeSet) {
        super(context, attributeSet);
    }

    public DroidSansTextView(Context context, AttributeSet attributeSet, int n) {
        super(context, attributeSet, n);
    }

    @Override
    public void setTypeface(Typeface typeface, int n) {
        this.handle(91379, typeface, n);
    }
}
