/*
 * Keeps two pools of detached WheelView item views for reuse: one for views at adapter positions
 * and one for empty slots outside the adapter range on a non-cyclic wheel. The layout-trimming
 * case removes views whose index falls outside the visible range and passes each one, with its
 * index, back through dispatch. The recycling case picks a pool from the position and the wheel's
 * cyclic setting. The pools are shared fields that another case empties.
 */
package unnamed;

import android.view.View;
import android.widget.LinearLayout;

import java.util.LinkedList;
import java.util.List;

import app.reflect.MersenneRandom;
import kankan.wheel.widget.WheelView;

public class WheelViewRecycler
{
    public WheelView wheel;
    /**
     * Both pools start null. Case 1 creates a LinkedList when handed a null list and returns the
     * list, so the caller can store it.
     */
    public List items;
    public List emptyItems;
    public WheelViewRecycler(WheelView pWheel) {
        wheel = pWheel;
    }
    private Object handleRecycle(int pOp, Object... pVarargs) {
        switch (pOp % (0x711ae01c ^ MersenneRandom.randomInt())) {
            case 1:
                Object raw = pVarargs[0x0000];
                View view = (View) raw;

                Object rawSecond = pVarargs[0x0001];
                List list = (List) rawSecond;

                if (list == null)
                {
                    list = new LinkedList();
                }

                list.add(view);
                return list;
            case 2:
                // Empties both pools but keeps the list objects, so later adds reuse them.
                if (items != null)
                {
                    items.clear();
                }

                if (emptyItems != null)
                {
                    emptyItems.clear();
                }
                return null;
            case 3:
                raw = pVarargs[0x0000];
                List cache = (List) raw;

                // Takes the head of the list, so views come back out in the order they were added;
                // an empty or null list yields null.
                if (cache != null && cache.size() > 0)
                {
                    View first = (View) cache.get(0);
                    cache.remove(0);
                    return first;
                }

                return null;
            case 4:
                raw = emptyItems;
                View emptyView  = (View) dispatch(46753, raw);
                return emptyView;
            case 5:
                raw = items;
                View itemView = (View) dispatch(19128, raw);
                return itemView;

            case 6:
                raw = pVarargs[0x0000];
                LinearLayout layout = (LinearLayout) raw;

                rawSecond = pVarargs[0x0001];
                int firstIndex = (Integer)rawSecond;

                raw = pVarargs[0x0002];
                VisibleRange range = (VisibleRange)raw;

                int child = 0;
                int index = firstIndex;

                // Children whose index is outside the range are recycled and removed
                while(child < layout.getChildCount()) {

                    if (!(Boolean) range.dispatch(57376, index)) {

                        raw = layout.getChildAt(child);
                        rawSecond = index;
                        dispatch(172132, raw, rawSecond);
                        layout.removeViewAt(child);

                        // Removing a child shifts the later ones left, so child steps back to
                        // revisit the same slot while index still advances. Removing the first
                        // child also moves firstIndex forward. Example: firstIndex 3 with two
                        // children at indexes 3 and 4, both out of range, returns 5.
                        if (child == 0) {
                            ++firstIndex;
                        }
                        --child;
                    }

                    ++child;
                    ++index;
                }
                rawSecond = firstIndex;
                return rawSecond;
            case 7:
                raw = pVarargs[0x0000];
                View recycledView = (View) raw;

                rawSecond = pVarargs[0x0001];
                int position =  (Integer)rawSecond;

                // A position outside 0 to count-1 on a non-cyclic wheel has no item, so its view
                // goes to the empty-slot pool. Otherwise the position is wrapped into range: -1
                // with count 5 becomes 4, and 7 becomes 2.
                int count = wheel.getViewAdapter().getItemsCount();

                if ((position < 0 || position >= count) && !wheel.isCyclic())
                {
                    emptyItems = (List) dispatch(82876, recycledView, emptyItems);
                }
                else
                {
                    while (position < 0)
                    {
                        position += count;
                    }

                    position %= count;
                    items = (List) dispatch(163626, recycledView, items);
                }
                return null;
            default:
                break;
        }
        return null;
    }

    public Object dispatch(int pOp, Object... pVarargs) {
        return handleRecycle(pOp, pVarargs);
    }
}
