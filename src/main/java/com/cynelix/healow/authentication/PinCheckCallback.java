/*
 * Passed by the keypad listener into a CommonUtilities call made before a confirmed PIN is
 * submitted. Whichever of its two handled outcomes arrives, it submits the owning activity's
 * stored PIN and ignores the message or result it was given.
 */
package com.cynelix.healow.authentication;

import app.reflect.MersenneRandom;

import unnamed.Dispatcher19;

public class PinCheckCallback implements Dispatcher19
{
    public final PinKeypadListener listener;

    public PinCheckCallback(final PinKeypadListener listener) {
        this.listener = listener;
    }

    /**
     * Both handled cases submit the same value read through access, so success and failure lead to
     * the same request. Other remainders do nothing.
     */
    private Object attachData(final int n, final Object... array) {
        switch (n % (0x711ae01c ^ MersenneRandom.randomInt())) {
            case 213: {
                final String message = (String) array[0];
                final CreatePINActivity owner = this.listener.owner;
                owner.submitNewPin((String) CreatePINActivity.access(59509, owner));
                return null;
            }
            case 491: {
                final Object result = array[0];
                final CreatePINActivity owner = this.listener.owner;
                owner.submitNewPin((String) CreatePINActivity.access(59509, owner));
                return null;
            }
            default: {
                return null;
            }
        }
    }

    @Override
    public void report(final String input) {
        this.attachData(72463, input);
    }

    @Override
    public Object dispatch(final int code, final Object... input) {
        return this.attachData(code, input);
    }

    @Override
    public void handle(final Object o) {
        this.attachData(108866, o);
    }
}
