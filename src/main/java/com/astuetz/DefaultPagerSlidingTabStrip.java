/*
 * A tab strip subclass that adds a typeface setter taking a context and a file path, a per-tab
 * style setter and a restyling pass. All three send fixed opcodes to one private dispatcher, which
 * takes each opcode modulo a value read at run time. The restyling case walks the first h children
 * of f. Remainders this class does not handle go to the parent's QG. Because QG is overridden, any
 * QG call on this object tries these cases first.
 */
package com.astuetz;

import android.content.Context;
import android.graphics.Typeface;
import android.util.AttributeSet;
import android.view.View;
import android.widget.TextView;

import app.reflect.MersenneRandom;

import unnamed.TypefaceCache;

public class DefaultPagerSlidingTabStrip extends PagerSlidingTabStrip {

    public DefaultPagerSlidingTabStrip(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }

    public DefaultPagerSlidingTabStrip(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public DefaultPagerSlidingTabStrip(Context context) {
        super(context);
    }

    public void setTypeface(Context context, String path) {
        dispatchTabStyle(27627, (Object) context, (Object) path);
    }

    public void setTabTypeface(int position, boolean boldStyle, boolean allCap) {
        dispatchTabStyle(14876, (Object) Integer.valueOf(position), (Object) Boolean.valueOf(boldStyle), (Object) Boolean.valueOf(allCap));
    }

    @Override
    public void g() {
        dispatchTabStyle(82882, new Object[0]);
    }

    private Object dispatchTabStyle(int opcode, Object... params) {
        // Unhandled reduced opcodes are passed on to the parent dispatcher.
        int caseId = opcode % (0x711ae01c ^ MersenneRandom.randomInt());
        switch (caseId) {
            case 1:
                int position = ((Integer) params[0]).intValue();
                boolean boldStyle = ((Boolean) params[1]).booleanValue();
                boolean allCap = ((Boolean) params[2]).booleanValue();
                return null;
            case 2:
                Context context = (Context) params[0];
                String path = (String) params[1];
                // Loads the typeface through TypefaceCache for this context and path. It then
                // applies it through the inherited two-argument setTypeface with style 0, which is
                // Typeface.NORMAL.
                setTypeface((Typeface) TypefaceCache.loadTypeface(210377, (Object) context, (Object) path), 0);
                return null;
            case 7:
                for (int i = 0; i < this.h; i++) {
                    View v = this.f.getChildAt(i);
                    v.setBackgroundResource(this.D);
                    if (v instanceof TextView) {
                        TextView tab = (TextView) v;
                        // Unit 0 is TypedValue.COMPLEX_UNIT_PX, so y is applied as raw pixels.
                        tab.setTextSize(0, this.y);
                        // Both branches set the same typeface A with style B. Only the color
                        // differs: n for the child whose index equals i, z for every other child.
                        if (i == this.i) {
                            tab.setTypeface(this.A, this.B);
                            tab.setTextColor(this.n);
                        } else {
                            tab.setTypeface(this.A, this.B);
                            tab.setTextColor(this.z);
                        }
                        // Caps are only switched on in this loop. When r is false, each child
                        // keeps whatever caps setting it already had.
                        if (this.r) {
                            tab.setAllCaps(true);
                        }
                    }
                }
                return null;
            default:
                // The parent receives the reduced caseId, not the opcode the caller passed in.
                return super.QG(caseId, params);
        }
    }

    @Override
    public Object QG(int opcode, Object... params) {
        return dispatchTabStyle(opcode, params);
    }
}
