/*
 * Answers scroll questions for a ListView and scrolls it, handing the same view to
 * ViewScrollHelper. scrollOp selects a case from the opcode reduced modulo a value mixed from
 * MersenneRandom.nextInt(): one case always answers false, one decides from item positions and
 * child edges whether the list can move in a direction, and one scrolls by a pixel distance
 * through ListViewOps. Other values go to the superclass.
 */
package unnamed;

import android.widget.ListView;

import app.reflect.MersenneRandom;

public class ListViewScrollHelper extends ViewScrollHelper {
    public final ListView listView;

    public ListViewScrollHelper(ListView listView) {
        super(listView);
        this.listView = listView;
    }

    private Object scrollOp(int opcode, Object... args)
    {
        int op = opcode % (0x711ae01c ^ MersenneRandom.nextInt());
        switch (op)
        {
            // This case ignores the direction and always reports that no scroll is possible.
            case 1:
                {
                    int direction = (Integer) args[0];
                    return false;
                }
                
            case 2:
                {
                    int direction = (Integer) args[0];
                    ListView ref = listView;

                    int count = ref.getCount();
                    // An empty list can never scroll.
                    if (count == 0) return false;

                    int childCount = ref.getChildCount();
                    int position = ref.getFirstVisiblePosition();

                    // Items beyond the last attached child mean more content below; for example,
                    // count 50, first visible 10 and 8 children give 18 < 50, so the answer is
                    // true without measuring.
                    if (direction > 0 && (position + childCount) < count)
                    {
                        return true;
                    }

                    int firstPosition;
                    int lastPosition;
                    // When the last item is already attached, the list can scroll down only if
                    // that child's bottom runs past the list height, such as a bottom of 1210
                    // against a height of 1200.
                    if (direction > 0) {
                        lastPosition = childCount - 1;
                        int lastVisibleItemBottom = listView.getChildAt(lastPosition).getBottom();
                        int limit = listView.getHeight();
                        return lastVisibleItemBottom > limit;
                    }
                    else if (direction < 0)
                    {
                        // Any item above the first visible one means the list can scroll up.
                        if (position > 0) return true;
                        firstPosition = 0;
                        // Its pixel value will be negative if it has been scrolled up
                        int firstVisibleItemTop = listView.getChildAt(firstPosition).getTop();
                        return firstVisibleItemTop < 0;
                    }
                    // A direction of zero is never scrollable.
                    return false;
                    
                }
                
            case 8:
                {
                    int orientation = (Integer) args[0];
                    int distance = (Integer) args[1];

                    // Only the distance is used; the orientation argument is ignored.
                    ListViewOps.scrollBy(27627, listView, distance);
                    return null;
                }
            
            default:
                return super.dispatch(op, args);
                
        }
    }
    
    @Override public Object dispatch(int opcode, Object... args)
    {
        return scrollOp(opcode, args);
    }
}
