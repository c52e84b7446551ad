/*
 * Reformats the text of a PracticeSearchQuickSandEditText as the user types, but only while its
 * practiceOrPhoneSearch mode is on and no update is already running. Before a change it saves the
 * old text in previousText, and during a change it records in pasteCursor where the inserted text
 * ends. After a change it strips two fixed substrings from the text. It then uses the first seven
 * characters to choose between number formatting and text filtering, writes the result back and
 * posts a CursorToEndRunnable. The shared guard, reached through accessFlags, is set across the
 * rewrite so the Editable.replace calls are not processed again.
 */
package com.cynelix.healow.utilities.font;

import android.text.Editable;
import android.text.TextWatcher;

import com.cynelix.healow.utilities.CommonUtilities;

import java.util.Locale;

import app.reflect.Codec2;
import guard.CharCursor;
import guard.MaskSource;
import app.reflect.MersenneRandom;
import app.reflect.PcgRandom;
import app.reflect.RandomSource;
import app.reflect.Seeds;
import app.reflect.ShortTable;

import unnamed.CountryCodeStore;
import unnamed.NumberParser2;

public class SearchTextWatcher implements TextWatcher {

    private Object handle(int n, Object ... objectArray) {
        String string2;
        String string3;
        switch (n % (0x711ae01c ^ MersenneRandom.randomInt())) {
            case 383: {
                String string4;
                Editable editable = (Editable)objectArray[0];
                // Returns without changes while a rewrite is running or when the editor is not in
                // search mode; this check is what keeps the replace calls below from looping back
                // into full processing.
                if (((Boolean)PracticeSearchQuickSandEditText.accessFlags(99881, this.outer)).booleanValue() || !((Boolean)PracticeSearchQuickSandEditText.accessFlags(170008, this.outer)).booleanValue()) return null;
                ((Boolean)PracticeSearchQuickSandEditText.accessFlags(165757, this.outer, true)).booleanValue();
                string2 = editable.toString();
                short s = (short)(Seeds.seedInt() ^ 0x455E);
                short s2 = (short)(Seeds.seedInt() ^ 0x6BFB);
                int[] nArray = new int["".length()];
                CharCursor charCursor = new CharCursor("");
                int n2 = "".length();
                while (charCursor.hasMore()) {
                    int n3 = charCursor.nextChar();
                    Codec2 codec2 = Codec2.select(n3);
                    // Each character is its codec offset plus the ShortTable entry for its
                    // position, XORed with twice the first key plus the position times the second
                    // key.
                    nArray[n2] = codec2.decode(codec2.offset(n3) + (ShortTable.table[n2 % ShortTable.table.length] ^ s + s + n2 * s2));
                    ++n2;
                }
                // Every occurrence of the first decoded string is removed, then every occurrence
                // of a second string decoded the same way with other keys.
                string4 = string2.replace(new String(nArray, "".length(), n2), "");
                short s3 = (short)(MaskSource.maskInt() ^ 0xFFFFB2D9);
                short s4 = (short)(MaskSource.maskInt() ^ 0xFFFFB06B);
                int[] nArray2 = new int["".length()];
                CharCursor charCursor2 = new CharCursor("");
                int n4 = "".length();
                while (charCursor2.hasMore()) {
                    int n5 = charCursor2.nextChar();
                    Codec2 codec2 = Codec2.select(n5);
                    nArray2[n4] = codec2.decode(codec2.offset(n5) - (s3 + n4) - s4);
                    ++n4;
                }
                string2 = string4.replace(new String(nArray2, "".length(), n4), "");
                // Only the first seven characters decide how the input is treated
                String string5 = string2;
                if (string5.length() > 7) {
                    string5 = string5.substring("".length(), 7);
                }
                // When NumberParser2 accepts the prefix, the whole stripped text, not just the
                // prefix, goes to CommonUtilities for formatting.
                if (((Boolean)NumberParser2.dispatch(146640, string5)).booleanValue()) {
                    string3 = (String)CommonUtilities.dispatch(148852, string2);
                    if (((Locale)CountryCodeStore.dispatch(172127)).equals(Locale.US)) {
                        // Past 12 characters, the previous text is restored if it had exactly 12;
                        // otherwise the result is cut. Typing a 13th character keeps the old 12,
                        // while a paste into a 10-character number that gives 15 keeps the first
                        // 12.
                        if (string3.length() > 12 && this.outer.previousText.length() == 12) {
                            string3 = this.outer.previousText;
                        } else if (string3.length() > 12) {
                            string3 = string3.substring("".length(), 12);
                        }
                        // The nested afterTextChanged caused by this replace returns early because
                        // the guard is set, though beforeTextChanged still overwrites
                        // previousText.
                        editable.replace("".length(), editable.length(), string3);
                        // US numbers get the cursor placed at the end right away; other locales
                        // rely on the posted runnable.
                        this.outer.setSelection(string3.length());
                    } else {
                        editable.replace("".length(), editable.length(), string3);
                    }
                } else {
                    short s5 = (short)(PcgRandom.getIntValue() ^ 0xFFFF913E);
                    short s6 = (short)(PcgRandom.getIntValue() ^ 0xFFFF9885);
                    int[] nArray3 = new int["".length()];
                    CharCursor charCursor3 = new CharCursor("");
                    int n6 = "".length();
                    while (charCursor3.hasMore()) {
                        int n7 = charCursor3.nextChar();
                        Codec2 codec2 = Codec2.select(n7);
                        nArray3[n6] = codec2.decode(codec2.offset(n7) - (s5 + n6) + s6);
                        ++n6;
                    }
                    // When the prefix matches the decoded pattern, the text is cut to that prefix,
                    // so at most seven characters remain: eleven letters become their first seven.
                    if (string5.matches(new String(nArray3, "".length(), n6))) {
                        editable.replace("".length(), editable.length(), string5);
                    } else {
                        int n8 = editable.length();
                        short s7 = (short)(RandomSource.getSeedInt() ^ 0xFFFFF598);
                        short s8 = (short)(RandomSource.getSeedInt() ^ 0xFFFF9D01);
                        int[] nArray4 = new int["".length()];
                        CharCursor charCursor4 = new CharCursor("");
                        int n9 = "".length();
                        while (charCursor4.hasMore()) {
                            int n10 = charCursor4.nextChar();
                            Codec2 codec2 = Codec2.select(n10);
                            nArray4[n9] = codec2.decode(codec2.offset(n10) - (s7 ^ s8 * n9));
                            ++n9;
                        }
                        // Otherwise every match of another decoded pattern is removed from the
                        // prefix, so this result also keeps at most seven characters.
                        editable.replace("".length(), n8, string5.replaceAll(new String(nArray4, "".length(), n9), ""));
                    }
                }
                // Posting defers the cursor fix until this callback and the current edit have
                // finished.
                this.outer.post(new CursorToEndRunnable(this));
                ((Boolean)PracticeSearchQuickSandEditText.accessFlags(165757, this.outer, false)).booleanValue();
                return null;
            }
            case 466: {
                CharSequence charSequence = (CharSequence)objectArray[0];
                int n11 = (Integer)objectArray[1];
                int n12 = (Integer)objectArray[2];
                int n13 = (Integer)objectArray[3];
                // Saved for the 12-character restore and for the growth test in
                // CursorToEndRunnable.
                this.outer.previousText = charSequence.toString();
                return null;
            }
            case 1570: {
                CharSequence charSequence = (CharSequence)objectArray[0];
                int n14 = (Integer)objectArray[1];
                int n15 = (Integer)objectArray[2];
                int n16 = (Integer)objectArray[3];
                if (!((Boolean)PracticeSearchQuickSandEditText.accessFlags(99881, this.outer)).booleanValue() && ((Boolean)PracticeSearchQuickSandEditText.accessFlags(170008, this.outer)).booleanValue()) {
                    // Start plus inserted count: a 4-character paste at position 3 gives 7, the
                    // spot onTextContextMenuItem moves the cursor to after a paste.
                    this.outer.pasteCursor = n14 + n16;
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

    /**
     * Editor whose text, selection and shared fields this watcher changes.
     */
    public final PracticeSearchQuickSandEditText outer;

    public SearchTextWatcher(PracticeSearchQuickSandEditText practiceSearchQuickSandEditText) {
        this.outer = practiceSearchQuickSandEditText;
    }

    @Override
    public void afterTextChanged(Editable editable) {
        this.handle(157633, editable);
    }

    @Override
    public void beforeTextChanged(CharSequence charSequence, int n, int n2, int n3) {
        this.handle(108841, charSequence, n, n2, n3);
    }

    @Override
    public void onTextChanged(CharSequence charSequence, int n, int n2, int n3) {
        this.handle(0x2BF66, charSequence, n, n2, n3);
    }
}
