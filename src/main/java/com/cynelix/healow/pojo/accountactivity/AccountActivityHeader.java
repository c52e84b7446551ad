/*
 * A section header holding one final title. Its switch handles only case 2068, which returns view
 * type 0, so viewType and dispatch yield 0 or null and never read title.
 */
package com.cynelix.healow.pojo.accountactivity;

import app.reflect.MersenneRandom;

import unnamed.ViewTypeItem;

public class AccountActivityHeader implements ViewTypeItem {
    public final String title;

    public AccountActivityHeader(String title) {
        this.title = title;
    }

    @Override
    public int viewType() {
        // If the remainder is not 2068, the null result fails the (int) unboxing with a
        // NullPointerException.
        return (int) this.accessHeaderField(78568);
    }


    // Returns the view type for its key's remainder
    private Object accessHeaderField(int key, Object... args) {
        Object result = null;
        switch (key % (0x711ae01c ^ MersenneRandom.randomInt())) {
            case 2068:
                return 0;
        }
        return result;
    }

    @Override
    public Object dispatch(int key, Object... args) {
        return accessHeaderField(key, args);
    }

}
