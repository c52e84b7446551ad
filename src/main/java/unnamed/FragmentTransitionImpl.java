/*
 * Provides helper routines for fragment transitions: walking view trees to collect visible views
 * or to map transition names to views, measuring a view's rectangle on screen, and renaming views
 * for shared elements. The renaming is undone later by ViewNameRestorer, ViewNameReverser or
 * ViewNameSwapper, each attached through OneShotPreDrawListener. Both the static viewUtil and the
 * instance dispatch choose a branch by the key's remainder against a divisor computed at runtime,
 * and recursive steps re-enter through those entry points. Transition names are read and applied
 * through AttributeApplier. The abstract methods are left to subclasses.
 */
package unnamed;

import android.graphics.Rect;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

public abstract class FragmentTransitionImpl {
    /**
     * Static helpers for view lists and name maps that need no transition instance.
     */
    public static Object viewUtil(int mode, Object... args) {
        Object obj = null;
        switch (mode % (0x711ae01c ^ app.reflect.MersenneRandom.randomInt())) {
            case 28:
                // The list serves as its own breadth-first queue from start onward, so views
                // already in it before the call are never expanded. For example, items [A] with
                // root R holding C1 and C2 becomes [A, R], then [A, R, C1, C2], and the walk then
                // visits C1 and C2. Views that the membership check reports as present are
                // skipped.
                List<View> items = (List) args[0];
                View rootView = (View) args[1];
                int start = items.size();
                if (!((boolean) viewUtil(184904, items, rootView, start))) {
                    items.add(rootView);

                    for (int index = start; index < items.size(); index++) {
                        View view = (View) items.get(index);
                        if (view instanceof ViewGroup) {
                            ViewGroup viewGroup = (ViewGroup) view;
                            int childCount = viewGroup.getChildCount();
                            for (int i = 0; i < childCount; i++) {
                                View child = viewGroup.getChildAt(i);
                                if (!((boolean) viewUtil(184904, items, child, start))) {
                                    items.add(child);
                                }
                            }
                        }
                    }
                }
                break;
            case 29:
                List<View> items2 = (List) args[0];
                View rootView2 = (View) args[1];
                Integer length = (Integer) args[2];

                // This is an identity (==) search over the first length entries only. For example,
                // items [A, B, C] with length 2 and rootView C give false.
                int child = 0;
                while (true) {
                    if (child >= length) {
                        obj = false;
                        return obj;
                    } else if (items2.get(child) == rootView2) {
                        obj = true;
                        return obj;
                    } else {
                        child++;
                    }
                }
            case 30:
                Map<String, String> nameOverrides = (Map) args[0];
                String name = (String) args[1];
                // Reverse lookup: returns the first key whose value equals name, and null if none
                // matches. With duplicate values, which key wins depends on the map's iteration
                // order. name must not be null.
                for (Map.Entry<String, String> entry : nameOverrides.entrySet()) {
                    if (name.equals(entry.getValue())) {
                        return (String) entry.getKey();
                    }
                }
                return null;
            case 31:
                List<View> items3 = (List) args[0];
                // True for a null or empty list, false otherwise.
                if (items3 != null && !items3.isEmpty()) {
                    obj = false;
                } else {
                    obj = true;
                }
                break;
        }
        return obj;
    }

    private Object dispatch(int num, Object... args) {
        ArrayList<String> result = null;
        switch (num % (0x711ae01c ^ app.reflect.MersenneRandom.randomInt())) {
            // visible fragment views
            case 7:

                ArrayList<View> views = (ArrayList<View>) args[0];
                View rootView = (View) args[1];
                // A visibility of 0 is View.VISIBLE, so invisible and gone subtrees are skipped
                // whole.
                if (rootView.getVisibility() == 0) {
                    if (rootView instanceof ViewGroup) {
                        ViewGroup viewGroup = (ViewGroup) rootView;
                        // A group flagged by this check is added as one unit and its children are
                        // not visited; any other group is recursed into child by child, and leaf
                        // views are added directly.
                        if ((boolean) ViewGroupHelper.isTransitionGroup2(125376, viewGroup)) {
                            views.add(viewGroup);
                        } else {
                            int childCount = viewGroup.getChildCount();
                            for (int i = 0; i < childCount; i++) {
                                extFast(206132, views, viewGroup.getChildAt(i));
                            }
                        }
                    } else {
                        views.add(rootView);
                    }
                }
                break;
            // register views
            case 9:
                Map nameMap = (Map) args[0];
                View rootView1 = (View) args[1];
                if (rootView1.getVisibility() == 0) {
                    // A view without a transition name is not added, but its children are still
                    // visited. A later view with the same name replaces the earlier map entry.
                    String transitionName = (String) AttributeApplier.dispatch(40444, rootView1);
                    if (transitionName != null) {
                        nameMap.put(transitionName, rootView1);
                    }
                    if (rootView1 instanceof ViewGroup) {
                        ViewGroup viewGroup = (ViewGroup) rootView1;
                        int childCount2 = viewGroup.getChildCount();
                        for (int i2 = 0; i2 < childCount2; i2++) {
                            extFast(8509, nameMap, viewGroup.getChildAt(i2));
                        }
                    }

                }
                break;
            // extract global rect
            case 10:
                View rootView2 = (View) args[0];
                Rect rect = (Rect) args[1];

                int[] vector = new int[2];
                rootView2.getLocationOnScreen(vector);

                // getLocationOnScreen fills x then y, and the rect extends from there by the
                // view's size. For example, location (10, 20) with size 100x50 gives (10, 20, 110,
                // 70).
                rect.set(vector[0], vector[1], vector[0] + rootView2.getWidth(), vector[1] + rootView2.getHeight());
                break;
            // create name list
            case 13:
                ArrayList<View> items = (ArrayList) args[0];
                ArrayList<String> names = new ArrayList<>();
                int length = items.size();
                for (int i3 = 0; i3 < length; i3++) {
                    View view = (View) items.get(i3);
                    // Names are collected in the same order as items, so entry i of the result
                    // belongs to items[i]. Each view is then passed to AttributeApplier with null.
                    names.add((String) AttributeApplier.dispatch(40444, view));
                    AttributeApplier.dispatch(80807, view, null);
                }
                result = names;
                break;

            case 17:
                // schedule restoring the view names from the map
                ViewGroup viewGroup2 = (ViewGroup) args[0];
                ArrayList<View> views2 = (ArrayList) args[1];
                Map nameMap2 = (Map) args[2];

                // The restorer runs when the pre-draw listener fires, not now. It holds the list
                // and the map by reference, so changes made before then are seen.
                OneShotPreDrawListener.attach(74378, viewGroup2, new ViewNameRestorer(this, views2, nameMap2));
                break;

            case 21:
                // run the callback
                Fragment firstFragment = (Fragment) args[0];
                Object privateTransition = (Object) args[1];
                CancellationHelperHolder last = (CancellationHelperHolder) args[2];
                ((Runnable) args[3]).run();
                break;

            case 22:
                // schedule mapping the view names back through the map
                View rootView3 = (View) args[0];
                ArrayList<View> items2 = (ArrayList) args[1];
                Map strings = (Map) args[2];

                OneShotPreDrawListener.attach(74378, rootView3, new ViewNameReverser(this, items2, strings));
                break;

            case 23:
                // swap names between views
                View rootView4 = (View) args[0];
                ArrayList<View> views3 = (ArrayList) args[1];
                ArrayList out1 = (ArrayList) args[2];
                ArrayList in2 = (ArrayList) args[3];
                Map sharedElements = (Map) args[4];

                // count comes from out1, and both views3 and in2 are indexed up to it, so each
                // must hold at least out1.size() entries.
                int count = out1.size();

                ArrayList in1 = new ArrayList();

                for (int i4 = 0; i4 < count; i4++) {
                    View view2 = (View) views3.get(i4);
                    String name = (String) AttributeApplier.dispatch(40444, view2);
                    // The name is recorded even when it is null, which keeps in1 index-aligned
                    // with views3 for the swapper.
                    in1.add(name);
                    if (name != null) {
                        AttributeApplier.dispatch(80807, view2, null);
                        // sharedElements must contain every non-null name here, because the
                        // looked-up value is dereferenced right after.
                        String outName = (String) sharedElements.get(name);
                        // Only the first position in in2 that equals outName has its outgoing view
                        // given the name.
                        for (int i5 = 0; i5 < count; i5++) {
                            if (outName.equals(in2.get(i5))) {
                                View view3 = (View) out1.get(i5);
                                AttributeApplier.dispatch(80807, view3, name);
                                break;
                            }
                        }
                    }
                }
                // in2 and in1 are passed as the name lists, so the swapper applies them to out1
                // and views3 at the same positions.
                OneShotPreDrawListener.attach(74378, rootView4, new ViewNameSwapper(this, count, out1, in2, views3, in1));
                break;
            default:
                result = null;
                break;
        }
        return result;
    }

    public abstract void A(Object obj, ArrayList list, ArrayList list2);

    public abstract Object B(Object obj);

    public Object extFast(int key, Object... args) {
        return dispatch(key, args);
    }

    public abstract void a(Object obj, View view);

    public abstract void b(Object obj, ArrayList list);

    public abstract void c(ViewGroup group, Object obj);

    public abstract boolean e(Object obj);

    public abstract Object g(Object obj);

    public abstract Object m(Object obj, Object obj2, Object obj3);

    public abstract Object n(Object obj, Object obj2, Object obj3);

    public abstract void p(Object obj, View view);

    public abstract void q(Object obj, ArrayList list, ArrayList list2);

    public abstract void r(Object obj, View view, ArrayList list);

    public abstract void t(Object obj, Object obj2, ArrayList list, Object obj3, ArrayList list2, Object obj4, ArrayList list3);

    public abstract void u(Object obj, Rect rect);

    public abstract void v(Object obj, View view);

    public abstract void z(Object obj, View view, ArrayList list);
}
