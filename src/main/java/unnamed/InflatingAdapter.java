/*
 * Supplies item and header views for an adapter whose item count and item text come from dispatch
 * calls. Each view is built by inflating a layout, creating a bare TextView, or producing none.
 * getView and getHeaderView share createView for construction, and getView then uses findTextView
 * to find where the item text goes. dispatch routes a few opcodes to the setters and the styling
 * method and passes the rest to ObservableAdapter.
 */
package unnamed;

import android.content.Context;
import android.graphics.Typeface;
import android.util.Log;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import guard.DispatchKey;
import guard.DualKeyDecoder;
import guard.MaskKey;
import guard.PadKey;
import guard.PairDecoder;
import guard.TableDecoder;
import guard.TweakKey;

/**
 * <p>An {@link ObservableAdapter} which creates its own item views. If the value of
 * <code>layoutResId</code> is <code>-1</code> then a new {@link TextView} is created and styled
 * with the default text color and size. If the value is <code>0</code> no view is created.
 * Otherwise the layout is inflated. These behaviors can be overridden by extending classes by
 * overriding {@link #getHeaderView(View, ViewGroup) getHeaderView()} and {@link #getView(int,
 * android.view.View, android.view.ViewGroup) getView()}.</p>
 */
public abstract class InflatingAdapter extends ObservableAdapter {
    public Context context;
    public int layoutResId;
    /**
     * Never assigned in this class, so it stays 0 unless a subclass sets it; with 0, getHeaderView
     * builds nothing and returns whatever convertView it received.
     */
    public int headerResId;
    public int textViewResId;
    public LayoutInflater inflater;
    /**
     * Opaque dark gray in ARGB form; like textSize it is applied only by configureTextView, so it
     * affects only views built for a -1 resource.
     */
    public int textColor = 0xFF101010;
    /**
     * TextView.setTextSize(float) reads this in scaled pixels, so 24 means 24sp.
     */
    public int textSize = 24;

    /**
     * Defaults to -1, so items become plain TextViews styled by configureTextView, and
     * textViewResId 0 makes the item view itself the text target.
     */
    public InflatingAdapter(final Context context) {
        this(context, -1);
    }

    public InflatingAdapter(final Context context, final int layoutResId) {
        this(context, layoutResId, 0);
    }

    public InflatingAdapter(final Context context, final int layoutResId, final int textViewResId) {
        this.context = context;
        this.layoutResId = layoutResId;
        this.textViewResId = textViewResId;
        inflater = (LayoutInflater) context.getSystemService(LayoutInflater.class);
    }

    protected void setItemResource(final int layoutResId) {
        this.layoutResId = layoutResId;
    }

    public final void setItemTextResource(int textViewResId) {
        this.textViewResId = textViewResId;
    }

    public final void setTextSize(int textSize) {
        this.textSize = textSize;
    }

    @Override
    public Object dispatch(int opcode, Object... args) {
        switch (opcode % (0x711ae01c ^ DispatchKey.value())) {
            case 2:
                configureTextView((TextView) args[0]);
                return null;
            case 6:
                setItemResource((Integer) args[0]);
                return null;
            case 7:
                setItemTextResource((Integer) args[0]);
                return null;
            case 8:
                setTextSize((Integer) args[0]);
                return null;
            default:
                return super.dispatch(opcode, args);
        }
    }

    @Override
    public int getItemsCount() {
        return getCount();
    }

    public int getCount() {
        // Resolved through dispatch with a fixed opcode; the result is unboxed, so dispatch must
        // return a non-null Integer here.
        return (Integer) dispatch(260);
    }

    protected CharSequence getItemText(int index) {
        return (CharSequence) dispatch(3, index);
    }

    @Override
    public View getView(final int position, View convertView, final ViewGroup parent) {
        // Out-of-range positions, including every position when the count is 0, produce no view.
        if (position < 0 || position >= getCount()) {
            return null;
        }
        // A recycled view is reused as is; only a fresh one goes through createView with the item
        // layout.
        if (convertView == null) {
            convertView = createView(layoutResId, parent);
        }
        // With textViewResId 0 the whole item view must be the TextView; otherwise a child with
        // that id is looked up, and no match leaves the item untouched but still returned.
        final TextView view = findTextView(convertView, textViewResId);
        if (view != null) {
            final CharSequence text = getItemText(position);
            view.setText(text == null ? "" : text);

            // if the layout resource was not given, or was -1, set the text using default parameters.
            if (layoutResId == -1) {
                // Only the fallback TextView path is styled, since inflated layouts keep their own
                // styling; opcode 2 is the dispatch case that calls configureTextView.
                dispatch(2, view);
            }
        }
        return convertView;
    }

    @Override
    public View getHeaderView(View convertView, final ViewGroup parent) {
        if (convertView == null) {
            convertView = createView(headerResId, parent);
        }

        // The instanceof check skips styling when a recycled convertView of another type is passed
        // in.
        if (headerResId == -1 && convertView instanceof TextView) {
            configureTextView((TextView) convertView);
        }
        return convertView;
    }

    /**
     * Forces single-line, centered, bold sans-serif text in textColor and textSize, replacing any
     * earlier styling on the view.
     */
    private void configureTextView(final TextView view) {
        view.setTextColor(textColor);
        view.setGravity(Gravity.CENTER);
        view.setTextSize(textSize);
        view.setLines(1);
        view.setTypeface(Typeface.SANS_SERIF, Typeface.BOLD);
    }

    /**
     * For example, -1 gives an unstyled TextView, 0 gives null, and any other id is inflated with
     * parent used only for layout parameters, not attached to it.
     */
    private View createView(final int layoutResId, final ViewGroup parent) {
        if (layoutResId == -1) {
            return new TextView(context);
        }
        if (layoutResId != 0) {
            return inflater.inflate(layoutResId, parent, false);
        }
        return null;
    }

    /**
     * Returns null when viewId is 0 and the view is not a TextView. A ClassCastException means the
     * id matched a view of another type; it is logged and rethrown as IllegalStateException
     * keeping the original cause.
     */
    private TextView findTextView(final View view, final int viewId) {
        try {
            if (viewId == 0 && view instanceof TextView) {
                return (TextView) view;
            }
            if (viewId != 0) {
                return (TextView) view.findViewById(viewId);
            }
        } catch (final ClassCastException e) {
            Log.e(PairDecoder.decode("", (short) (DispatchKey.value() ^ 0xffffd96c),
                            (short) (DispatchKey.value() ^ 0xffffd529)),
                    TableDecoder.unmask("", (short) (MaskKey.value() ^ 0xffffd71c)));
            throw new IllegalStateException(TableDecoder.unscramble("",
                    (short) (TweakKey.value() ^ 0xffff98a8)), e);
        }
        return null;
    }
}
