package unnamed;

import android.view.View;

public interface LayoutListener
extends NestedScrollCallbacks {
    public void onLayout(View view, int n, int n2, int n3, int n4, int n5, int[] nArray);

    @Override
    public Object dispatch(int n, Object... objectArray);
}
