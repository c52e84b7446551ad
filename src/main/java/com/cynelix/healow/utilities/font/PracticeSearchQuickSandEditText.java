/*
 * An editor whose input length is capped by locale. While practiceOrPhoneSearch is on, its
 * SearchTextWatcher and a CursorToEndRunnable reformat its text and move its cursor. The three
 * classes share state through public fields: previousText holds the text before the latest change,
 * and pasteCursor holds where inserted text ended. updating is a guard that the watcher and the
 * runnable set around their own edits and read through the static accessFlags. Each constructor
 * creates the watcher, runs init to install the length filter, then registers the watcher.
 * Overridden callbacks go through handle, and codes it has no case for pass on to the superclass's
 * dispatch.
 */
package com.cynelix.healow.utilities.font;

import android.content.Context;
import android.text.InputFilter;
import android.text.TextWatcher;
import android.util.AttributeSet;

import com.cynelix.healow.HealowApplication;

import java.util.Locale;

import app.reflect.Codec2;
import guard.CharCursor;
import app.reflect.MersenneRandom;
import app.reflect.Seeds;
import app.reflect.ShortTable;

import unnamed.CountryCodeStore;
import unnamed.SettingsStore;

public class PracticeSearchQuickSandEditText extends QuickSandEditText {

    // Reads and writes the flags shared with the text watcher and its runnable
    public static Object accessFlags(int n, Object ... objectArray) {
        Boolean bl;
        switch (n % (0x711ae01c ^ MersenneRandom.randomInt())) {
            case 6:
                bl = ((PracticeSearchQuickSandEditText)objectArray[0]).updating;
                break;
            case 7:
                // Assigns the new value and also returns it, so a write through accessFlags still
                // hands back a Boolean.
                bl = ((PracticeSearchQuickSandEditText)objectArray[0]).updating = (Boolean)objectArray[1];
                break;
            case 8:
                bl = ((PracticeSearchQuickSandEditText)objectArray[0]).practiceOrPhoneSearch;
                break;
            default:
                // Codes outside the three cases give null.
                return null;
        }
        return bl;
    }

    private Object handle(int n, Object ... objectArray) {
        Object object = null;
        // This reduced code, not the original, is what reaches super.dispatch when no case
        // matches.
        int n2 = n % (0x711ae01c ^ MersenneRandom.randomInt());
        switch (n2) {
            case 1: {
                // US input is capped at 12 characters, the same limit SearchTextWatcher applies to
                // formatted US numbers.
                if ((Locale)CountryCodeStore.dispatch(172127) == Locale.US) {
                    this.setFilters(new InputFilter[]{new InputFilter.LengthFilter(12)});
                    return null;
                }
                HealowApplication healowApplication = (HealowApplication)HealowApplication.dispatchStatic(148799);
                short s = (short)(Seeds.seedInt() ^ 0x33A2);
                // Decode the obfuscated settings key character by character
                int[] nArray = new int["".length()];
                CharCursor charCursor = new CharCursor("");
                int n3 = 0;
                while (charCursor.hasMore()) {
                    int n4 = charCursor.nextChar();
                    Codec2 codec2 = Codec2.select(n4);
                    int n5 = codec2.offset(n4);
                    nArray[n3] = codec2.decode(n5 - (ShortTable.table[n3 % ShortTable.table.length] ^ s + n3));
                    ++n3;
                }
                // Other locales read a length limit from settings through the application
                // instance.
                int n6 = (Integer)SettingsStore.dispatch(42503, healowApplication, new String(nArray, 0, n3));
                // A zero or negative stored limit falls back to 16: a stored 0 gives a
                // 16-character cap, while a stored 20 gives 20.
                if (n6 <= 0) {
                    n6 = 16;
                }
                this.setFilters(new InputFilter[]{new InputFilter.LengthFilter(n6)});
                return null;
            }
            case 2: {
                this.practiceOrPhoneSearch = (Boolean)objectArray[0];
                return null;
            }
            case 9: {
                int n7 = (Integer)objectArray[0];
                int n8 = (Integer)objectArray[1];
                super.onSelectionChanged(n7, n8);
                // While the guard is set, or when search mode is off, the selection is left as the
                // superclass set it.
                if (this.updating || !this.practiceOrPhoneSearch) return null;
                // An end within the text reapplies the same range; an end past it, such as 7 in a
                // 5-character text, puts the cursor at 5.
                if (n8 <= this.getText().length()) {
                    this.setSelection(n7, n8);
                    return null;
                }
                this.setSelection(this.getText().length());
                return null;
            }
            case 10: {
                int n9 = (Integer)objectArray[0];
                boolean bl = super.onTextContextMenuItem(n9);
                object = bl;
                // Only paste moves the cursor afterwards, to pasteCursor, which SearchTextWatcher
                // sets to the change start plus the inserted length.
                if (n9 != android.R.id.paste) return object;
                this.setSelection(this.pasteCursor);
                return object;
            }
        }
        return super.dispatch(n2, objectArray);
    }

    @Override
    public Object dispatch(int n, Object ... objectArray) {
        return this.handle(n, objectArray);
    }

    public void init() {
        this.handle(65876, new Object[0]);
    }
    /**
     * Guard set while the watcher or runnable rewrites text or selection, so that their own
     * changes are not handled again.
     */
    public boolean updating;
    /**
     * Cursor position just after the most recently inserted text, applied after a paste.
     */
    public int pasteCursor;
    /**
     * Text as it was before the latest change; SearchTextWatcher uses it to undo input beyond 12
     * characters for US numbers.
     */
    public String previousText;
    public TextWatcher searchWatcher;
    /**
     * Turns on reformatting by the watcher and selection clamping; false until
     * setIsPracticeOrPhoneSearch sets it.
     */
    public boolean practiceOrPhoneSearch;

    public PracticeSearchQuickSandEditText(Context context) {
        super(context);
        // The watcher must exist before it is registered, and init runs in between so the length
        // filter is in place before any text is watched.
        this.searchWatcher = new SearchTextWatcher(this);
        this.init();
        this.addTextChangedListener(this.searchWatcher);
    }

    public PracticeSearchQuickSandEditText(Context context, AttributeSet attributeSet) {
        super(context, attributeSet);
        this.searchWatcher = new SearchTextWatcher(this);
        this.init();
        this.addTextChangedListener(this.searchWatcher);
    }

    public PracticeSearchQuickSandEditText(Context context, AttributeSet attributeSet, int n) {
        super(context, attributeSet, n);
        this.searchWatcher = new SearchTextWatcher(this);
        this.init();
        this.addTextChangedListener(this.searchWatcher);
    }

    @Override
    public void onSelectionChanged(int n, int n2) {
        this.handle(136009, n, n2);
    }

    public void setIsPracticeOrPhoneSearch(boolean bl) {
        this.handle(127502, bl);
    }

    @Override
    public boolean onTextContextMenuItem(int n) {
        return (Boolean)this.handle(153010, n);
    }
}
