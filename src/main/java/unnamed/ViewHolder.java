/*
 * Stores the result of passing the given text view to Preconditions2.dispatchStatic.
 */
package unnamed;

import android.widget.TextView;

public final class ViewHolder {
    public TextView view;

    public ViewHolder(TextView textView) {
        view = (TextView) Preconditions2.dispatchStatic(157252, textView);
    }
}
