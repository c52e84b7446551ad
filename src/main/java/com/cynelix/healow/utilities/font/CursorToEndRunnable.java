/*
 * Moves the cursor of a PracticeSearchQuickSandEditText to the end of its text at particular
 * lengths. SearchTextWatcher posts it after rewriting the text, so it runs on a later pass of the
 * UI thread's message queue. It uses the editor's shared flag through
 * PracticeSearchQuickSandEditText.accessFlags in two ways: to skip work while another update is
 * running, and to mark its own selection change so the listeners ignore it.
 */
package com.cynelix.healow.utilities.font;

import app.reflect.MersenneRandom;

public class CursorToEndRunnable implements Runnable {

    private Object handle(int n, Object ... objectArray) {
        switch (n % (0x711ae01c ^ MersenneRandom.randomInt())) {
            case 1776: {
                // Returns at once if the shared flag is already set, then sets it for the length
                // of the cursor move.
                if (((Boolean)PracticeSearchQuickSandEditText.accessFlags(99881, this.watcher.outer)).booleanValue()) return null;
                ((Boolean)PracticeSearchQuickSandEditText.accessFlags(165757, this.watcher.outer, true)).booleanValue();
                int length = this.watcher.outer.getText().length();
                int n2 = this.watcher.outer.previousText.length();
                // The test groups as (grew to 5 or 9) or (exactly 12). Going from 4 to 5
                // characters moves the cursor to the end, deleting from 6 down to 5 does not, and
                // a 12-character text always moves it.
                if ((length == 5 || length == 9) && n2 < length || length == 12) {
                    PracticeSearchQuickSandEditText practiceSearchQuickSandEditText = this.watcher.outer;
                    practiceSearchQuickSandEditText.setSelection(practiceSearchQuickSandEditText.length());
                }
                ((Boolean)PracticeSearchQuickSandEditText.accessFlags(165757, this.watcher.outer, false)).booleanValue();
                return null;
            }
        }
        return null;
    }

    public Object dispatch(int n, Object ... objectArray) {
        return this.handle(n, objectArray);
    }

    /**
     * Watcher that posted this runnable; its outer field leads to the editor whose text and
     * previousText are read.
     */
    public final SearchTextWatcher watcher;

    public CursorToEndRunnable(SearchTextWatcher searchTextWatcher) {
        this.watcher = searchTextWatcher;
    }

    @Override
    public void run() {
        this.handle(133526, new Object[0]);
    }
}
