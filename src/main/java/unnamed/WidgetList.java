package unnamed;

import androidx.constraintlayout.solver.widgets.ConstraintWidget;

import java.util.Arrays;

import app.reflect.MersenneRandom;

public abstract class WidgetList extends ConstraintWidget {
    public ConstraintWidget [] mWidgets = new ConstraintWidget[4];
    public int mWidgetsCount = 0;

    private Object dispatch(int selector, Object... args) {
        switch (selector % (0x711ae01c ^ MersenneRandom.randomInt())) {
            case 1 :
                ConstraintWidget widget = (ConstraintWidget) (args[0]);
                int newSize = mWidgetsCount + 1;
                // Grow the backing array by doubling when it is full
                if (newSize > mWidgets.length) {
                    mWidgets = Arrays.copyOf(mWidgets, mWidgets.length * 2);
                }
                mWidgets[mWidgetsCount] = widget;
                mWidgetsCount = mWidgetsCount + 1;

                break;
            case 2 :
                mWidgetsCount = 0;
                break;
        }
        return null;
    }

    public Object invoke(int selector, Object... args) {
        return dispatch(selector, args);
    }
}
