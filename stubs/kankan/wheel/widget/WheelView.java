// Stand-in for the android-wheel library's WheelView: a column of items around the current one, turned by dragging.
package kankan.wheel.widget;

import android.content.Context;
import android.database.DataSetObserver;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.MotionEvent;
import android.view.View;
import android.widget.LinearLayout;

import kankan.wheel.widget.adapters.WheelViewAdapter;

import java.util.ArrayList;
import java.util.List;

import unnamed.Dispatcher5;
import unnamed.Invokable;
import unnamed.Operable;

/**
 * The listeners are called through their dispatch: changing listeners with 328 (wheel, old item, new item),
 * clicking listeners with 327 (wheel, item), scrolling listeners with 326 (wheel) on start and 457 (wheel) at the end.
 */
public class WheelView extends LinearLayout {
    private static final int VISIBLE_ITEMS = 5;

    private WheelViewAdapter adapter;
    private int currentItem;
    private boolean cyclic;
    private final List<Invokable> changingListeners = new ArrayList<>();
    private final List<Operable> clickingListeners = new ArrayList<>();
    private final List<Dispatcher5> scrollingListeners = new ArrayList<>();
    private final Paint centerPaint = new Paint();
    private float touchY;
    private boolean scrolling;
    private final DataSetObserver observer = new DataSetObserver() {
        @Override
        public void onChanged() {
            rebuild();
        }

        @Override
        public void onInvalidated() {
            rebuild();
        }
    };

    public WheelView(Context context) {
        this(context, null);
    }

    public WheelView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(VERTICAL);
        setGravity(Gravity.CENTER_HORIZONTAL);
        setWillNotDraw(false);
        centerPaint.setColor(0x30000000);
    }

    public void setViewAdapter(WheelViewAdapter viewAdapter) {
        if (adapter != null) {
            adapter.unregisterDataSetObserver(observer);
        }
        adapter = viewAdapter;
        if (adapter != null) {
            adapter.registerDataSetObserver(observer);
        }
        rebuild();
    }

    public WheelViewAdapter getViewAdapter() {
        return adapter;
    }

    public boolean isCyclic() {
        return cyclic;
    }

    public void setCyclic(boolean isCyclic) {
        cyclic = isCyclic;
        rebuild();
    }

    public int getCurrentItem() {
        return currentItem;
    }

    public void setCurrentItem(int index) {
        setCurrentItem(index, false);
    }

    /** Moves to the item; the change is shown at once, so animated only says the caller would have it slide. */
    public void setCurrentItem(int index, boolean animated) {
        int count = adapter == null ? 0 : adapter.getItemsCount();
        if (count == 0) {
            return;
        }
        if (index < 0 || index >= count) {
            if (!cyclic) {
                return;
            }
            index = ((index % count) + count) % count;
        }
        if (index == currentItem) {
            return;
        }
        int old = currentItem;
        currentItem = index;
        rebuild();
        for (Invokable listener : new ArrayList<>(changingListeners)) {
            listener.dispatch(328, this, old, index);
        }
    }

    /** Adds a listener told of each change of the current item. */
    public void a(Invokable listener) {
        changingListeners.add(listener);
    }

    /** Adds a listener told of a tap on an item. */
    public void b(Operable listener) {
        clickingListeners.add(listener);
    }

    /** Adds a listener told when scrolling starts and ends. */
    public void c(Dispatcher5 listener) {
        scrollingListeners.add(listener);
    }

    private void rebuild() {
        removeAllViews();
        if (adapter == null) {
            return;
        }
        int count = adapter.getItemsCount();
        for (int offset = -VISIBLE_ITEMS / 2; offset <= VISIBLE_ITEMS / 2; offset++) {
            int index = currentItem + offset;
            View item = count > 0 && (cyclic || (index >= 0 && index < count))
                    ? adapter.getView(((index % count) + count) % count, null, this)
                    : adapter.getHeaderView(null, this);
            if (item == null && count > 0) {
                // no header view: an unseen item keeps the slot an item's height
                item = adapter.getView(0, null, this);
                if (item != null) {
                    item.setVisibility(INVISIBLE);
                }
            }
            if (item == null) {
                continue;
            }
            item.setAlpha(offset == 0 ? 1f : 0.5f);
            addView(item, new LayoutParams(LayoutParams.MATCH_PARENT, 0, 1));
        }
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        float itemHeight = (float) getHeight() / VISIBLE_ITEMS;
        float top = itemHeight * (VISIBLE_ITEMS / 2);
        canvas.drawRect(0, top, getWidth(), top + itemHeight, centerPaint);
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent event) {
        return true;
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (!isEnabled() || adapter == null) {
            return false;
        }
        float itemHeight = Math.max((float) getHeight() / VISIBLE_ITEMS, 1);
        switch (event.getAction()) {
            case MotionEvent.ACTION_DOWN:
                touchY = event.getY();
                getParent().requestDisallowInterceptTouchEvent(true);
                return true;
            case MotionEvent.ACTION_MOVE:
                int steps = (int) ((touchY - event.getY()) / itemHeight);
                if (steps != 0) {
                    if (!scrolling) {
                        scrolling = true;
                        for (Dispatcher5 listener : new ArrayList<>(scrollingListeners)) {
                            listener.dispatch(326, this);
                        }
                    }
                    touchY -= steps * itemHeight;
                    setCurrentItem(currentItem + steps);
                }
                return true;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                if (scrolling) {
                    scrolling = false;
                    for (Dispatcher5 listener : new ArrayList<>(scrollingListeners)) {
                        listener.dispatch(457, this);
                    }
                } else if (event.getAction() == MotionEvent.ACTION_UP) {
                    int offset = (int) (event.getY() / itemHeight) - VISIBLE_ITEMS / 2;
                    int item = currentItem + offset;
                    int count = adapter.getItemsCount();
                    if (cyclic && count > 0) {
                        item = ((item % count) + count) % count;
                    }
                    if (item >= 0 && item < count) {
                        for (Operable listener : new ArrayList<>(clickingListeners)) {
                            listener.dispatch(327, this, item);
                        }
                    }
                }
                return true;
            default:
                return false;
        }
    }
}
