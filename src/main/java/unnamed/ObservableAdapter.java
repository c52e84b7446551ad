/*
 * Keeps the data set observers for an adapter in a list that is created on the first registration.
 * Registering and unregistering both pass the observer to one private handler. That handler
 * reduces an integer code modulo 0x711ae01c XOR BinaryUtil.nextInt and acts on the result, so
 * which branch runs depends on that runtime value.
 */
package unnamed;

import android.database.DataSetObserver;

import java.util.LinkedList;
import java.util.List;

import app.reflect.BinaryUtil;

/**
 * Abstract implementation of <code>DataAdapter</code> that keeps the registered data set observers.
 */
public abstract class ObservableAdapter implements DataAdapter {
    /**
     * Null until the first add. Duplicates are kept, and removal skips a null list, so
     * unregistering before any registration has no effect.
     */
    public List observers;

    private Object handleObserver(int chjValue2042, Object... tkjArray)
    {
        switch( chjValue2042 % (0x711ae01c ^ BinaryUtil.nextInt())){
            default:
                break;
            case 1714:
                final DataSetObserver t_observer_1714 = (DataSetObserver)tkjArray[0];
                if ( this.observers == null )
                {
                    this.observers = new LinkedList();
                }
                this.observers.add(t_observer_1714);
                break;
            case 2044:
                final DataSetObserver t_observer = (DataSetObserver)tkjArray[0];
                if( this.observers != null )
                {
                    this.observers.remove(t_observer);
                }
                break;
        }
        return null;
    }

    @Override
    public Object dispatch(int chjValue2042, Object... tkjArray) {
        return this.handleObserver(chjValue2042, tkjArray);
    }

    @Override
    public void registerDataSetObserver( final DataSetObserver observer )
    {
        this.handleObserver(3839, observer);
    }

    @Override
    public void unregisterDataSetObserver( final DataSetObserver observer )
    {
        this.handleObserver(169919, observer);
    }
}
