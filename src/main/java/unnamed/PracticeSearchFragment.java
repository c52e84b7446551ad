/*
 * Keeps the practice list delivered by search callbacks and forwards it to a
 * PracticeSearchMapActivity for display. Each lifecycle and callback override passes a fixed
 * selector and its arguments to dispatchEvent. That method reduces the selector modulo a value
 * mixed from a constant and MersenneRandom.randomInt() and runs the matching case. Unmatched
 * remainders go on to the superclass dispatch. The cases share the practices list, the viewReady
 * flag, the resultsSent flag and the listener captured on attach. Results that arrive before the
 * view exists are only stored until a later case forwards them.
 */
package unnamed;

import android.app.Activity;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.cynelix.healow.authentication.fragments.PracticeSearchMapActivity;
import com.cynelix.healow.pojo.practices.PracticeSearchResponse;
import com.cynelix.healow.pojo.practices.Practices;

import java.util.ArrayList;
import java.util.List;

import app.reflect.Codec2;
import app.reflect.CharCursor;
import unnamed.KeyProvider;
import app.reflect.MersenneRandom;
import app.reflect.ShortTable;

public class PracticeSearchFragment extends LocalActivityFragment implements PracticeSearchCallback {

    /**
     * Host activity captured on attach; it is handed to the map activity along with the results
     * and cleared on destroy.
     */
    public SearchWizardHost listener;
    /**
     * Accumulated practices: appended to when paging, replaced on a fresh search, and set to null
     * on destroy.
     */
    public List practices = new ArrayList();
    /**
     * Set only after a map activity has actually received results, so the start case does not send
     * them again.
     */
    public boolean resultsSent;
    public PracticeSearchMapActivity mapActivity;
    /**
     * Set when the view is created; until then, incoming results are stored but not forwarded to
     * the map activity.
     */
    public boolean viewReady;

    private Object dispatchEvent(int selector, Object... args) {
        // Remainders not listed below fall through to the superclass dispatch with the reduced
        // value op, not the original selector.
        int op = selector % (0x711ae01c ^ MersenneRandom.randomInt());
        switch (op) {
            case 2:
                return PracticeSearchMapActivity.class;
            case 4: {
                boolean resultsHaveChanged = (Boolean) args[0];
                List practices = (List) args[1];
                // The map activity is looked up again on every send; a null result leaves
                // resultsSent false, so a later start can retry.
                mapActivity = (PracticeSearchMapActivity) dispatch(74378);
                if (mapActivity != null) {
                    mapActivity.showPractices(practices, resultsHaveChanged, listener);
                    resultsSent = true;
                }
                return null;
            }
            case 19:
                // Superclass teardown runs first, then the list is emptied and the references to
                // the map activity and the host are dropped.
                super.onDestroy();
                if (this.practices != null) {
                    this.practices.clear();
                    this.practices = null;
                }
                this.mapActivity = null;
                this.listener = null;
                return null;
            case 62:
                // super.onStart is called only once the view exists; before that, this case does
                // nothing at all.
                if (viewReady) {
                    super.onStart();
                    if (!resultsSent) {
                        List practices = this.practices;
                        // Sends the stored list with false as the first argument, the changed flag
                        // in the sending case.
                        dispatch(102004, false, practices);
                    }
                }
                return null;
            case 117: {
                Activity activity = (Activity) args[0];
                super.onAttach(activity);
                // The activity must implement both SearchWizardHost and PracticeSearchCallback;
                // otherwise a ClassCastException is thrown whose message starts with the
                // activity's toString().
                if ((activity instanceof SearchWizardHost) && (activity instanceof PracticeSearchCallback)) {
                    this.listener = (SearchWizardHost) activity;
                    return null;
                }
                StringBuilder builder = new StringBuilder().append(activity.toString());
                // Decodes the encoded message suffix character by character
                short key = (short) (KeyProvider.key() ^ 0xffffd532);
                int[] chars = new int["".length()];
                CharCursor cursor = new CharCursor("");
                int index = 0;
                while (cursor.hasNext()) {
                    int codePoint = cursor.next();
                    Codec2 codec = Codec2.forCodePoint(codePoint);
                    int decoded = codec.decode(codePoint);
                    short[] table = ShortTable.values;
                    // The table index wraps with index % table.length, and because + binds tighter
                    // than ^, key + index is computed before the XOR. At index 1, for example, the
                    // shift is table[1] ^ (key + 1).
                    chars[index] = codec.encode(decoded - (table[index % table.length] ^ key + index));
                    index++;
                }
                throw new ClassCastException(builder.append(new String(chars, 0, index)).toString());
            }
            case 776: {
                PracticeSearchResponse practicesFound = (PracticeSearchResponse) args[0];
                boolean resultsFromCache = (Boolean) args[1];
                boolean isPaging = (Boolean) args[2];
                List<Practices> practices;
                // A null response, or a response with no list, clears the stored practices instead
                // of keeping the previous search's results.
                if (practicesFound != null) {
                    practices = practicesFound.getPractices();
                } else {
                    practices = null;
                }
                if (practices != null) {
                    // Paging appends the new page to what is already held; a non-paging result
                    // replaces the whole list.
                    if (isPaging) {
                        this.practices.addAll(practices);
                    } else {
                        this.practices.clear();
                        this.practices.addAll(practices);
                    }
                } else {
                    this.practices.clear();
                }
                // Before the view exists the list is only stored. After that it is forwarded with
                // isPaging as the first argument.
                if (viewReady) {
                    List _practices = this.practices;
                    dispatch(191254, isPaging, _practices);
                }
                return null;
            }
            case 1102: {
                String address = (String) args[0];
                String locationType = (String) args[1];
                String searchQuery = (String) args[2];
                String locationName = (String) args[3];
                boolean isUpdatedPlace = (Boolean) args[4];
                int currentLocationId = (Integer) args[5];
                boolean isDefaultPlace = (Boolean) args[6];
                return null;
            }
            case 1785:
                ((Boolean) args[0]).booleanValue();
                return null;
        }
        return super.dispatch(op, args);
    }

    @Override
    public Object dispatch(int selector, Object... args) {
        return this.dispatchEvent(selector, args);
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // Stores whatever dispatch returns for this selector as the map activity; the cast accepts
        // null or a PracticeSearchMapActivity.
        mapActivity = (PracticeSearchMapActivity) this.dispatch(153003);

    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Marked before the superclass builds the view, so any results that arrive from now on are
        // forwarded.
        this.viewReady = true;
        return super.onCreateView(inflater, container, savedInstanceState);
    }

    @Override
    public void onDestroy() {
        // The lifecycle overrides here do not call their superclass methods directly; the
        // dispatched cases do, so each selector must keep reaching its case.
        this.dispatchEvent(95644);
    }

    @Override
    public void onStart() {
        this.dispatchEvent(167937);
    }

    @Override
    public void onPracticesFound(PracticeSearchResponse response, boolean fromCache, boolean isPaging) {
        // Arguments are passed in the order the case unpacks them: response, cache flag, paging
        // flag.
        this.dispatchEvent(170776, response, fromCache, isPaging);
    }

    @Override
    public void onProviderSelected(String address, String locationType, String searchQuery, String locationName, boolean isUpdatedPlace, int currentLocationId, boolean isDefaultPlace) {
        this.dispatchEvent(168977, address, locationType, searchQuery, locationName, isUpdatedPlace, currentLocationId, isDefaultPlace);
    }

    @Override
    public void onLoadingChanged(boolean loading) {
        this.dispatchEvent(150535, loading);
    }

    @Override
    public void onAttach(Activity activity) {
        // A host that fails the interface checks makes this throw from inside the dispatched case.
        this.dispatchEvent(82992, activity);
    }
}
