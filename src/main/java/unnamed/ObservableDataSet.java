/*
 * Declares an empty abstract subtype of DataSetObservable that adds no members.
 */
package unnamed;

import android.database.DataSetObservable;

public abstract class ObservableDataSet extends DataSetObservable {}
