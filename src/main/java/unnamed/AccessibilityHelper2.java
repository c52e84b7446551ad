/*
 * Supplies an accessibility node provider for a host whose virtual views are represented by
 * ActionHandler2 objects, and routes calls through integer-selected dispatch methods. The outer
 * class holds the provider and answers selector calls itself. By default the provider is a
 * FocusNodeProvider bound back to this instance. The provider classes turn framework callbacks for
 * node creation, text search and focus lookup into selector calls on the owner, then ask each
 * returned ActionHandler2 for its AccessibilityNodeInfo. Action requests skip the selector path
 * and go straight to performNodeAction on the owner, which returns false here.
 */
package unnamed;

import android.os.Bundle;
import android.view.accessibility.AccessibilityNodeInfo;
import android.view.accessibility.AccessibilityNodeProvider;

import java.util.ArrayList;
import java.util.List;

import decoding.DispatchKey;

public class AccessibilityHelper2 {

    /**
     * The provider keeps this instance as its owner, so node lookups made by the provider come
     * back through invoke here.
     */
    public AccessibilityHelper2() {
        provider = new FocusNodeProvider(this);
    }

    /**
     * Lets a caller supply any object as the provider; the selector case that reads the field
     * returns it as stored.
     */
    public AccessibilityHelper2(Object provider) {
        this.provider = provider;
    }

    /**
     * Reduces the selector modulo a divisor computed at run time from DispatchKey.key(), so the
     * case taken depends on that key as well as on the caller's number; unmatched selectors return
     * null.
     */
    private Object dispatch(int what, Object ... args) {
        switch (what % (0x711ae01c ^ DispatchKey.key())) {
            case 1:
                ((Integer) args[0]).intValue();
                return null;
            case 2:
                String text = (String) args[0];
                ((Integer) args[1]).intValue();
                return null;
            case 3:
                ((Integer) args[0]).intValue();
                return null;
            case 4:
                return provider;
            default:
                return null;
        }
    }

    public Object invoke(int what, Object ... args) {
        return dispatch(what, args);
    }

    /**
     * NodeProviderBase.performAction calls this for every action on a virtual view; returning
     * false tells the framework that the action was not handled.
     */
    public boolean performNodeAction(int virtualViewId, int action, Bundle arguments) {
        return false;
    }

    public final Object provider;

    /**
     * Bridges AccessibilityNodeProvider callbacks to the owner's selector interface; subclasses
     * override invoke to add cases.
     */
    public static abstract class NodeProviderBase extends AccessibilityNodeProvider {

        public final AccessibilityHelper2 owner;

        public NodeProviderBase(AccessibilityHelper2 owner) {
            this.owner = owner;
        }

        /**
         * Case 4 asks the owner for the ActionHandler2 of one virtual view id and converts it to
         * node info, giving null when the owner has none. Case 5 asks the owner for every handler
         * matching a text and view id and converts each one in order, returning null rather than
         * an empty list when the owner returns null.
         */
        private Object dispatch(int what, Object ... args) {
            switch (what % (0x711ae01c ^ DispatchKey.key())) {
                case 4:
                    int virtualViewId = ((Integer) args[0]).intValue();
                    ActionHandler2 node = (ActionHandler2) owner.invoke(106251, virtualViewId);
                    return node == null ? null : (AccessibilityNodeInfo) node.invoke(153061);
                case 5:
                    java.lang.String text = (java.lang.String) args[0];
                    int viewId = ((Integer) args[1]);
                    List<ActionHandler2> nodes = (List<ActionHandler2>) owner.invoke(80752, text, viewId);
                    if (nodes == null) {
                        return null;
                    }
                    List<AccessibilityNodeInfo> infos = new ArrayList<>();
                    int size = nodes.size();
                    for (int i = 0; i < size; i++) {
                        infos.add((AccessibilityNodeInfo) nodes.get(i).invoke(150936));
                    }
                    return infos;
                default:
                    return null;
            }
        }

        public Object invoke(int what, Object ... args) {
            return dispatch(what, args);
        }

        @Override
        public AccessibilityNodeInfo createAccessibilityNodeInfo(int virtualViewId) {
            // Calls the private dispatch directly rather than invoke, so a subclass override of
            // invoke does not change this lookup.
            return (AccessibilityNodeInfo) dispatch(12754, virtualViewId);
        }

        @Override
        public List<AccessibilityNodeInfo> findAccessibilityNodeInfosByText(String text, int virtualViewId) {
            return (List<AccessibilityNodeInfo>) dispatch(144505, text, virtualViewId);
        }

        @Override
        public boolean performAction(int virtualViewId, int action, Bundle arguments) {
            return owner.performNodeAction(virtualViewId, action, arguments);
        }

    }

    public static class FocusNodeProvider extends NodeProviderBase {

        public FocusNodeProvider(AccessibilityHelper2 owner) {
            super(owner);
        }

        /**
         * Handles the focus case itself and hands every other selector to NodeProviderBase.invoke,
         * so callers of invoke reach both sets of cases.
         */
        private Object dispatch90(int what, Object ... args) {
            switch (what % (0x711ae01c ^ DispatchKey.key())) {
                case 2:
                    int focus = ((Integer) args[0]).intValue();
                    ActionHandler2 node = (ActionHandler2) owner.invoke(199753, focus);
                    return node == null ? null : (AccessibilityNodeInfo) node.invoke(180686);
                default:
                    return super.invoke(what, args);
            }
        }

        @Override
        public Object invoke(int what, Object ... args) {
            return dispatch90(what, args);
        }

        @Override
        public AccessibilityNodeInfo findFocus(int focus) {
            // A null handler from the owner yields null, which the framework reads as no focused
            // node.
            return (AccessibilityNodeInfo) dispatch90(112627, focus);
        }

    }

}
