/*
 * Constraint widget that owns a list of child widgets and keeps them in step with itself. The
 * overridden T, n0 and F0 hooks go through the private dispatchChildren switch, which runs the
 * superclass version and then repeats the work on each child, while Q empties the list before its
 * superclass call. Other branches add, remove or clear children, or search upward for an enclosing
 * container.
 */
package unnamed;

import androidx.constraintlayout.solver.widgets.ConstraintWidget;

import java.util.ArrayList;

import app.reflect.MersenneRandom;

public abstract class ChildContainerWidget extends ConstraintWidget {
    public ArrayList children = new ArrayList();

    public ChildContainerWidget() {
    }

    public abstract void updateChildren();

    public Object dispatch(int opcode, Object... args) {
        return this.dispatchChildren(opcode, args);
    }

    private Object dispatchChildren(int opcode, Object... args) {
        switch (opcode % (0x711ae01c ^ MersenneRandom.randomInt())) {
            case 1:
                // Adding a widget that already has a parent first asks that parent, cast to
                // ChildContainerWidget, to dispatch opcode 174254 with the widget, before p0 is
                // called with this container.
                ConstraintWidget widget = (ConstraintWidget) args[0];
                children.add(widget);
                if (widget.u() != null) {
                    ((ChildContainerWidget) widget.u()).dispatch(174254, widget);
                }
                widget.p0(this);
                return null;
            case 2:
                // Follows u() upward from this widget and keeps the last e instance seen, so the
                // outermost one wins; if neither this nor any ancestor is an e, the result is
                // null.
                ConstraintWidget anchor = u();
                androidx.constraintlayout.solver.widgets.e result = this instanceof androidx.constraintlayout.solver.widgets.e ? (androidx.constraintlayout.solver.widgets.e) this : null;
                while (anchor != null) {
                    ConstraintWidget parent = anchor.u();
                    if (anchor instanceof androidx.constraintlayout.solver.widgets.e) {
                        result = (androidx.constraintlayout.solver.widgets.e) anchor;
                    }
                    anchor = parent;
                }
                return result;
            case 4:
                widget = (ConstraintWidget) args[0];
                children.remove(widget);
                widget.p0(null);
                return null;
            case 5:
                // Unlike removal, clearing does not call p0 on the dropped children.
                children.clear();
                return null;
            case 17:
                super.F0();
                if (children == null) {
                    return null;
                }
                // The size is read once, so children added while the loop runs are not visited;
                // children that are e instances get n0 but not F0.
                int count = children.size();
                int i = 0;
                while (i < count) {
                    ConstraintWidget r = (ConstraintWidget) children.get(i);
                    r.n0(p(), q());
                    if (!(r instanceof androidx.constraintlayout.solver.widgets.e)) {
                        r.F0();
                    }
                    i = i + 1;
                }
                return null;
            case 30:
                children.clear();
                super.Q();
                return null;
            case 33:
                SolverCache cache = (SolverCache) args[0];
                super.T(cache);
                // Passes the same cache to every child after the container's own call.
                count = children.size();
                i = 0;
                while (i < count) {
                    ((ConstraintWidget) children.get(i)).T(cache);
                    i = i + 1;
                }
                return null;
            case 67:
                int paddingX = (Integer) args[0];
                int paddingY = (Integer) args[1];
                super.n0(paddingX, paddingY);
                count = children.size();
                i = 0;
                while (i < count) {
                    ((ConstraintWidget) children.get(i)).n0(z(), A());
                    i = i + 1;
                }
                return null;
        }
        return null;
    }

    @Override
    public void T(SolverCache cache) {
        this.dispatchChildren(63783, cache);
    }

    @Override
    public void Q() {
        this.dispatchChildren(144530);
    }

    @Override
    public void n0(int paddingX, int paddingY) {
        this.dispatchChildren(12817, paddingX, paddingY);
    }

    @Override
    public void F0() {
        this.dispatchChildren(46767);
    }
}
