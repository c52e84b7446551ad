/*
 * Drives the per-source entry filter on a tracker screen. That filter is a row of selectable
 * sections: an all section, the user's own section and one section for each connected source, each
 * with a legend image and a selection marker, plus a label showing the entry count. Clicks,
 * activity results and internal requests all go into one private handler. The handler picks a case
 * from the remainder of an event code and reads its arguments by position. The root view has to go
 * through the view-binding case first, because that case fills the section and marker fields that
 * the highlight and visibility cases later read. onCreate stores the stored user's uid and the
 * period argument, and the period later decides which state object is fetched from the host
 * activity. The nested adapter keeps its entry list behind the same kind of remainder-based
 * handler.
 */
package unnamed;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Color;
import android.os.BaseBundle;
import android.os.Bundle;
import android.view.View;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.cynelix.healow.ae.R;
import com.cynelix.healow.pojo.authentication.LocalHealowUser;
import com.cynelix.healow.trackers.TrackerFragmentActivity;

import java.util.ArrayList;
import java.util.List;

import app.reflect.CharCodec;
import app.reflect.CharCursor;
import app.reflect.KeyMixer;
import app.reflect.KeyShuffler;
import app.reflect.KeyedDecoder;
import app.reflect.LiteralDecoder;
import app.reflect.MersenneRandom;
import app.reflect.NameDecoder;
import app.reflect.PairDecoder;
import app.reflect.PcgRandom;
import app.reflect.RandomSource;
import app.reflect.ResourceNameDecoder;
import app.reflect.SeedMixer;
import app.reflect.Seeds;
import app.reflect.ShortTable;
import app.reflect.StringDecoder;
import app.reflect.SymbolDecoder;
import unnamed.TextDecoder;

/**
 * Abstract base fragment that answers clicks on its sections and activity results. It exposes
 * every case of its handler through dispatch, so subclasses and other objects can trigger the same
 * actions by code. Codes that land on no case here are passed on to ApplicationFragment.dispatch.
 */
public abstract class TrackerEntriesFragment extends ApplicationFragment implements View.OnClickListener, Dispatcher19 {
    /**
     * Uid of the locally stored user, or -1 when the database lookup in onCreate returns no user.
     */
    public int userUid;
    /**
     * Period read from the fragment arguments in onCreate. The state-lookup case only recognises
     * 1, 7, 30 and 90 and yields null for any other value, including 0, which Bundle.getInt
     * returns when the key is missing.
     */
    public int period;
    /**
     * This class only ever clears it, when an activity result for request code 12 arrives,
     * whatever that result is.
     */
    public boolean requestPending;
    /**
     * Label of the all section, recoloured by the highlight case. No code in this class assigns
     * it, so it must be set before that case runs.
     */
    public TextView allLabel;
    /**
     * Container of the all section. It is shown or hidden by whether the combined entry list is
     * empty and, unlike the provider sections, it is used without a null check.
     */
    public RelativeLayout allSection;
    /**
     * Section for the user's own entries. The binding case tolerates its absence, but the
     * visibility case calls it without a check.
     */
    public RelativeLayout userSection;
    /**
     * Each provider section field is null when the root view has no view with that id, and every
     * later use of these fields checks for null first.
     */
    public RelativeLayout bedditSection;
    public RelativeLayout fitbitSection;
    public RelativeLayout glookoSection;
    public RelativeLayout googleFitSection;
    public RelativeLayout iHealthSection;
    public RelativeLayout jawboneSection;
    public RelativeLayout omronSection;
    public RelativeLayout protoGeoSection;
    public RelativeLayout qardioSection;
    public RelativeLayout telcareSection;
    public RelativeLayout withingsSection;
    /**
     * Marker inside the all section, visible only while the all section is the highlighted one.
     */
    public View allSelection;
    /**
     * Marker of the user section. It is assigned only when the user section exists, yet the
     * highlight case uses it unchecked.
     */
    public View userSelection;
    /**
     * Provider markers are assigned only when their section was found, so they stay null
     * otherwise. The highlight case tests each one before showing or hiding it.
     */
    public View bedditSelection;
    public View fitbitSelection;
    public View glookoSelection;
    public View googleFitSelection;
    public View iHealthSelection;
    public View jawboneSelection;
    public View omronSelection;
    public View protoGeoSelection;
    public View qardioSelection;
    public View telcareSelection;
    public View withingsSelection;
    /**
     * Shows the label, separator and count text built by the update case. It may be missing from
     * the root view, which is why that case checks it before use.
     */
    public TextView entriesCount;

    /**
     * Runs once per fragment instance and fills userUid and period, the two values the other cases
     * read but never change.
     */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // The database dispatch is expected to return a LocalHealowUser or null; any other type
        // makes this cast throw ClassCastException.
        LocalHealowUser user = (LocalHealowUser) HealowDatabase.getInstance().dispatch(93510);
        // -1 stands for "no stored user", so uid comparisons elsewhere must treat it as matching
        // nobody.
        userUid = user != null ? user.getHealowUid() : -1;

        // The arguments bundle is dereferenced below without a null check, so the fragment must be
        // created with arguments attached.
        BaseBundle arguments = getArguments();
        // Decode the arguments key
        short seed = (short) (PcgRandom.randomInt() ^ 0xffffbde7);
        // Casting to short keeps only the low 16 bits of each XOR, so seed and step both lie in
        // -32768..32767.
        short step = (short) (PcgRandom.randomInt() ^ 0xffffc7db);
        // The output array is sized to the literal's length, and each input code point yields
        // exactly one output, so index can never overrun it.
        int[] codePoints = new int["".length()];
        CharCursor cursor = new CharCursor("");
        int index = 0;
        // Walks the literal one code point at a time and writes the transformed point at the same
        // index.
        while (cursor.hasNext()) {
            int codePoint = cursor.next();
            // A codec is chosen per character, and its toInt/fromInt pair moves the character into
            // that codec's integer space and back after the offset is applied.
            CharCodec codec = CharCodec.forChar(codePoint);
            // Java binds * tighter than ^, so the offset is (index * step) ^ seed. For example,
            // index 2, step 3 and seed 5 give 6 ^ 5 = 3, which is subtracted from the codec value.
            codePoints[index] = codec.fromInt(codec.toInt(codePoint) - (index * step ^ seed));
            index++;
        }
        // The decoded text serves as the bundle key. If no int is stored under it, getInt yields 0
        // and the state-lookup case later returns null.
        period = arguments.getInt(new String(codePoints, 0, index));
    }

    /**
     * Adapter whose count, item and id lookups all pass through one remainder-keyed handler.
     * Subclasses must supply getView, and callers reach the add and clear cases through dispatch.
     */
    public abstract static class EntryListAdapter extends BaseAdapter {
        /**
         * The given list is stored by reference, not copied. The add and clear cases therefore
         * change the caller's list, and changes the caller makes later show up here.
         */
        public EntryListAdapter(List listEntries) {
            new ArrayList<>();
            this.entries = listEntries;
        }

        @Override
        public int getCount() {
            // Relies on the handler answering with the list size boxed as an Integer; the cast
            // unboxes it directly.
            return (int) handle(158089);
        }

        @Override
        public Object getItem(int pos) {
            // The position is boxed for the handler and unboxed there again, and an out-of-range
            // position throws from List.get.
            return handle(187916, pos);
        }

        @Override
        public long getItemId(int i) {
            // The id is just the position widened to long, so an item's id changes whenever
            // entries before it are added or removed.
            return (Long) handle(85919, i);
        }

        /**
         * Backing list shared with the constructor's caller. It must be non-null, and it must be
         * modifiable for the add and clear cases to work.
         */
        public List entries;

        /**
         * Picks a case from event modulo the value of MersenneRandom.randomInt() XOR a constant,
         * recomputing the divisor on every call. It returns null for cases that produce nothing
         * and for remainders that match no case.
         */
        private Object handle(int event, Object... args) {
            Object value = null;

            // Java's % keeps the sign of the dividend, so a negative event gives a remainder of
            // zero or below that matches no case label, and a divisor of zero would throw
            // ArithmeticException.
            switch (event % (MersenneRandom.randomInt() ^ 0x711ae01c)) {

                // Appends the given list after the current entries in its own order. A null
                // argument throws from addAll.
                case 1: {
                    List listNewEntries;
                    listNewEntries = (List) args[0];
                    entries.addAll(listNewEntries);
                    break;
                }

                // Empties the backing list, which is the same list object the caller passed in.
                case 2: {
                    entries.clear();
                    break;
                }

                // Answers the entry count, boxed as Integer, which getCount unboxes.
                case 839: {
                    value = entries.size();
                    break;
                }

                // Returns the element at pos; positions outside 0..size-1 throw
                // IndexOutOfBoundsException.
                case 916: {
                    int pos;
                    pos = (int) args[0];
                    value = entries.get(pos);
                    break;
                }

                // Same rule as getItemId: the position boxed as Long, so ids follow positions
                // rather than entries.
                case 919: {
                    int i;
                    i = (int) args[0];
                    value = Long.valueOf(i);
                    break;
                }

                // An unmatched remainder returns the initial null.
                default: {
                    break;
                }
            }

            return value;
        }

        /**
         * Public entry point for other code. It forwards the code unchanged, so the remainder rule
         * of handle applies here too.
         */
        public Object dispatch(int flag, Object... args) {
            return handle(flag, args);
        }
    }

    /**
     * Each click on a section or on the chart button is forwarded together with the clicked view,
     * and the handler tells the views apart only by their ids.
     */
    @Override
    public void onClick(View view) {
        handle(150148, view);
    }

    /**
     * Passes the three result values in their original order, because the handler unpacks them by
     * position.
     */
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        handle(115, requestCode, resultCode, data);
    }

    /**
     * The event code is reduced modulo MersenneRandom.randomInt() XOR a constant, and the
     * remainder picks one case. Each case reads args by position with casts that must match what
     * the caller passed. Results come back through value, and remainders with no case here go to
     * ApplicationFragment.dispatch.
     */
    private Object handle(int event, Object... args) {
        Object value = null;
        // Kept in its own variable because the default branch hands this remainder, not the
        // original event, to the superclass.
        int code = event % (MersenneRandom.randomInt() ^ 0x711ae01c);

        switch (code) {
            // Activity-result case. Request codes 11 and 12 share the follow-up dispatch, and only
            // 12 also clears requestPending.
            case 115: {
                int reqCode;
                int resultCode;
                Intent data;

                reqCode = (int) args[0];
                resultCode = (int) args[1];
                data = (Intent) args[2];

                // The flag is cleared even when the result is not RESULT_OK, so a cancelled
                // request 12 also ends the pending state.
                if (reqCode == 12) {
                    requestPending = false;
                }

                if (reqCode == 11 || reqCode == 12) {
                    // Only a successful result triggers the follow-up dispatch; cancelled results
                    // skip it.
                    if (resultCode == Activity.RESULT_OK) {
                        dispatch(197627);
                    }

                }

                // Runs for every request code, including ones this fragment ignores, so the
                // superclass still receives each result.
                super.onActivityResult(reqCode, resultCode, data);

                break;
            }

            // Click case. Each section click sends two dispatches: one carries the section's view
            // id, the other twelve booleans in the order user, beddit, fitbit, glooko, googleFit,
            // iHealth, jawbone, omron, protoGeo, qardio, telcare, withings. A single-source
            // section sets only its own position to true, and the all section sets all twelve to
            // true.
            case 1398: {
                View view;
                view = (View) args[0];

                // The ids are tested in an else-if chain, so at most one branch runs, and a view
                // whose id matches none of them is ignored.
                if (view.getId() == R.id.allSection) {
                    dispatch(10632, R.id.allSection);
                    // All twelve flags are true here, the only branch where more than one position
                    // is set.
                    dispatch(38258, true, true, true, true, true, true, true, true, true, true, true, true);

                }

                else if (view.getId() == R.id.userSection) {
                    dispatch(142382, R.id.userSection);
                    // First position true, which is the user's slot in the flag order.
                    dispatch(210383, true, false, false, false, false, false, false, false, false, false, false, false);

                }

                else if (view.getId() == R.id.bedditSection) {
                    dispatch(129632, R.id.bedditSection);
                    // Second position true, the beddit slot; each provider branch below moves the
                    // single true flag one place further along.
                    dispatch(131758, false, true, false, false, false, false, false, false, false, false, false, false);

                }

                else if (view.getId() == R.id.fitbitSection) {
                    dispatch(170007, R.id.fitbitSection);
                    // Third position true, the fitbit slot.
                    dispatch(59508, false, false, true, false, false, false, false, false, false, false, false, false);

                }

                else if (view.getId() == R.id.glookoSection) {
                    dispatch(116882, R.id.glookoSection);
                    dispatch(82883, false, false, false, true, false, false, false, false, false, false, false, false);

                }

                else if (view.getId() == R.id.googleFitSection) {
                    dispatch(106257, R.id.googleFitSection);
                    // Fifth position true, the googleFit slot.
                    dispatch(17008, false, false, false, false, true, false, false, false, false, false, false, false);

                }

                else if (view.getId() == R.id.iHealthSection) {
                    dispatch(116882, R.id.iHealthSection);
                    dispatch(2133, false, false, false, false, false, true, false, false, false, false, false, false);

                }

                else if (view.getId() == R.id.jawboneSection) {
                    dispatch(74382, R.id.jawboneSection);
                    dispatch(201883, false, false, false, false, false, false, true, false, false, false, false, false);

                }

                else if (view.getId() == R.id.omronSection) {
                    dispatch(191257, R.id.omronSection);
                    dispatch(85008, false, false, false, false, false, false, false, true, false, false, false, false);

                }

                else if (view.getId() == R.id.protoGeoSection) {
                    dispatch(68007, R.id.protoGeoSection);
                    // Ninth position true, the protoGeo slot.
                    dispatch(38258, false, false, false, false, false, false, false, false, true, false, false, false);

                }

                else if (view.getId() == R.id.qardioSection) {
                    dispatch(31882, R.id.qardioSection);
                    dispatch(187008, false, false, false, false, false, false, false, false, false, true, false, false);

                }

                else if (view.getId() == R.id.telcareSection) {
                    dispatch(4257, R.id.telcareSection);
                    dispatch(48883, false, false, false, false, false, false, false, false, false, false, true, false);

                }

                else if (view.getId() == R.id.withingsSection) {
                    dispatch(80757, R.id.withingsSection);
                    // Twelfth and last position true, the withings slot.
                    dispatch(14883, false, false, false, false, false, false, false, false, false, false, false, true);

                }

                else if (view.getId() == R.id.showChart) {
                    ((TrackerFragmentActivity)dispatch(61628)).showChartPager();

                }

                // The chart button does not take part in the highlight or flag dispatches; it only
                // asks the host activity to show its chart pager.
                break;
            }

            // Case that takes an activity, a filter index and a live flag, in that order. Only
            // when live is true does it fetch the date range through dispatch and send that object
            // a code of its own.
            case 6: {
                Activity activity;
                int filterSelection;
                boolean live;

                activity = (Activity) args[0];
                filterSelection = (int) args[1];
                live = (boolean) args[2];

                if (live) {
                    DateRange dateRange;
                    dateRange = (DateRange)dispatch(131754);
                    // A missing date range is skipped without any effect.
                    if (dateRange != null) {
                        dateRange.dispatch(91382);
                    }

                }

                break;
            }

            // Returns the host activity cast to TrackerFragmentActivity. A detached fragment
            // yields null, and a host of another type makes the cast throw ClassCastException.
            case 3: {
                value = (TrackerFragmentActivity) getActivity();
                break;
            }

            // Highlight case. For the given section id it shows that section's marker and hides
            // every other marker. It also gives allLabel either its own colour (all section) or
            // ColorConstants.DEFAULT (any other section). An id that matches no section changes
            // nothing.
            case 7: {
                int id;
                id = (int) args[0];

                // Without a context the fragment is not attached, so the case returns before
                // touching any view.
                if (getContext() == null) {
                    break;
                }

                if (id == R.id.allSection) {
                    // Decode the selected text color
                    short seed = (short) (SeedMixer.randomInt() ^ 0xffffa171);
                    // Both keys are again truncated to 16 bits by the short casts.
                    short step = (short) (SeedMixer.randomInt() ^ 0xffffc6ea);
                    int[] codePoints = new int["".length()];
                    CharCursor cursor = new CharCursor("");
                    int index = 0;
                    while (cursor.hasNext()) {
                        int codePoint = cursor.next();
                        CharCodec codec = CharCodec.forChar(codePoint);
                        // The offset here is (seed + index) plus step, subtracted in full. With
                        // seed 5, step 3 and index 2 that takes 10 off the codec value.
                        codePoints[index] = codec.fromInt(codec.toInt(codePoint) - (seed + index) - step);
                        index++;
                    }
                    // The color literal is hidden (emptied): an empty one stands as ColorConstants.HIDDEN, as in ColorConstants.
                    allLabel.setTextColor(ColorConstants.parse(new String(codePoints, 0, index)));
                    // The all and user markers are switched without null checks, so the binding
                    // case must have found both sections before this runs.
                    allSelection.setVisibility(View.VISIBLE);
                    userSelection.setVisibility(View.GONE);

                    // Provider markers are null whenever their section was absent from the layout,
                    // hence the check before each one is hidden.
                    if (bedditSelection != null) {
                        bedditSelection.setVisibility(View.GONE);

                    }

                    if (fitbitSelection != null) {
                        fitbitSelection.setVisibility(View.GONE);

                    }

                    if (glookoSelection != null) {
                        glookoSelection.setVisibility(View.GONE);

                    }

                    if (googleFitSelection != null) {
                        googleFitSelection.setVisibility(View.GONE);

                    }

                    if (iHealthSelection != null) {
                        iHealthSelection.setVisibility(View.GONE);

                    }

                    if (jawboneSelection != null) {
                        jawboneSelection.setVisibility(View.GONE);

                    }

                    if (omronSelection != null) {
                        omronSelection.setVisibility(View.GONE);

                    }

                    if (protoGeoSelection != null) {
                        protoGeoSelection.setVisibility(View.GONE);

                    }

                    if (qardioSelection != null) {
                        qardioSelection.setVisibility(View.GONE);

                    }

                    if (telcareSelection != null) {
                        telcareSelection.setVisibility(View.GONE);

                    }

                    if (withingsSelection != null) {
                        withingsSelection.setVisibility(View.GONE);

                    }

                }

                else if (id == R.id.userSection) {
                    // Selecting any section other than all resets the label to the default colour,
                    // undoing the colour the all branch set.
                    allLabel.setTextColor(ColorConstants.DEFAULT);
                    allSelection.setVisibility(View.GONE);
                    // Only the user marker becomes visible; the all marker and every provider
                    // marker are hidden.
                    userSelection.setVisibility(View.VISIBLE);

                    if (bedditSelection != null) {
                        bedditSelection.setVisibility(View.GONE);

                    }

                    if (fitbitSelection != null) {
                        fitbitSelection.setVisibility(View.GONE);

                    }

                    if (glookoSelection != null) {
                        glookoSelection.setVisibility(View.GONE);

                    }

                    if (googleFitSelection != null) {
                        googleFitSelection.setVisibility(View.GONE);

                    }

                    if (iHealthSelection != null) {
                        iHealthSelection.setVisibility(View.GONE);

                    }

                    if (jawboneSelection != null) {
                        jawboneSelection.setVisibility(View.GONE);

                    }

                    if (omronSelection != null) {
                        omronSelection.setVisibility(View.GONE);

                    }

                    if (protoGeoSelection != null) {
                        protoGeoSelection.setVisibility(View.GONE);

                    }

                    if (qardioSelection != null) {
                        qardioSelection.setVisibility(View.GONE);

                    }

                    if (telcareSelection != null) {
                        telcareSelection.setVisibility(View.GONE);

                    }

                    if (withingsSelection != null) {
                        withingsSelection.setVisibility(View.GONE);

                    }

                }

                else if (id == R.id.bedditSection) {
                    allLabel.setTextColor(ColorConstants.DEFAULT);
                    allSelection.setVisibility(View.GONE);
                    userSelection.setVisibility(View.GONE);

                    if (bedditSelection != null) {
                        // Only this provider's marker is shown. Every provider branch below
                        // repeats this shape with its own marker set to VISIBLE and all others
                        // GONE.
                        bedditSelection.setVisibility(View.VISIBLE);

                    }

                    if (fitbitSelection != null) {
                        fitbitSelection.setVisibility(View.GONE);

                    }

                    if (glookoSelection != null) {
                        glookoSelection.setVisibility(View.GONE);

                    }

                    if (googleFitSelection != null) {
                        googleFitSelection.setVisibility(View.GONE);

                    }

                    if (iHealthSelection != null) {
                        iHealthSelection.setVisibility(View.GONE);

                    }

                    if (jawboneSelection != null) {
                        jawboneSelection.setVisibility(View.GONE);

                    }

                    if (omronSelection != null) {
                        omronSelection.setVisibility(View.GONE);

                    }

                    if (protoGeoSelection != null) {
                        protoGeoSelection.setVisibility(View.GONE);

                    }

                    if (qardioSelection != null) {
                        qardioSelection.setVisibility(View.GONE);

                    }

                    if (telcareSelection != null) {
                        telcareSelection.setVisibility(View.GONE);

                    }

                    if (withingsSelection != null) {
                        withingsSelection.setVisibility(View.GONE);

                    }

                }

                else if (id == R.id.fitbitSection) {
                    allLabel.setTextColor(ColorConstants.DEFAULT);
                    allSelection.setVisibility(View.GONE);
                    userSelection.setVisibility(View.GONE);

                    if (bedditSelection != null) {
                        bedditSelection.setVisibility(View.GONE);

                    }

                    if (fitbitSelection != null) {
                        // The fitbit branch differs from its neighbours only in which marker is
                        // made visible.
                        fitbitSelection.setVisibility(View.VISIBLE);

                    }

                    if (glookoSelection != null) {
                        glookoSelection.setVisibility(View.GONE);

                    }

                    if (googleFitSelection != null) {
                        googleFitSelection.setVisibility(View.GONE);

                    }

                    if (iHealthSelection != null) {
                        iHealthSelection.setVisibility(View.GONE);

                    }

                    if (jawboneSelection != null) {
                        jawboneSelection.setVisibility(View.GONE);

                    }

                    if (omronSelection != null) {
                        omronSelection.setVisibility(View.GONE);

                    }

                    if (protoGeoSelection != null) {
                        protoGeoSelection.setVisibility(View.GONE);

                    }

                    if (qardioSelection != null) {
                        qardioSelection.setVisibility(View.GONE);

                    }

                    if (telcareSelection != null) {
                        telcareSelection.setVisibility(View.GONE);

                    }

                    if (withingsSelection != null) {
                        withingsSelection.setVisibility(View.GONE);

                    }

                }

                else if (id == R.id.glookoSection) {
                    allLabel.setTextColor(ColorConstants.DEFAULT);
                    allSelection.setVisibility(View.GONE);
                    userSelection.setVisibility(View.GONE);

                    if (bedditSelection != null) {
                        bedditSelection.setVisibility(View.GONE);

                    }

                    if (fitbitSelection != null) {
                        fitbitSelection.setVisibility(View.GONE);

                    }

                    if (glookoSelection != null) {
                        glookoSelection.setVisibility(View.VISIBLE);

                    }

                    if (googleFitSelection != null) {
                        googleFitSelection.setVisibility(View.GONE);

                    }

                    if (iHealthSelection != null) {
                        iHealthSelection.setVisibility(View.GONE);

                    }

                    if (jawboneSelection != null) {
                        jawboneSelection.setVisibility(View.GONE);

                    }

                    if (omronSelection != null) {
                        omronSelection.setVisibility(View.GONE);

                    }

                    if (protoGeoSelection != null) {
                        protoGeoSelection.setVisibility(View.GONE);

                    }

                    if (qardioSelection != null) {
                        qardioSelection.setVisibility(View.GONE);

                    }

                    if (telcareSelection != null) {
                        telcareSelection.setVisibility(View.GONE);

                    }

                    if (withingsSelection != null) {
                        withingsSelection.setVisibility(View.GONE);

                    }

                }

                else if (id == R.id.googleFitSection) {
                    allLabel.setTextColor(ColorConstants.DEFAULT);
                    allSelection.setVisibility(View.GONE);
                    userSelection.setVisibility(View.GONE);

                    if (bedditSelection != null) {
                        bedditSelection.setVisibility(View.GONE);

                    }

                    if (fitbitSelection != null) {
                        fitbitSelection.setVisibility(View.GONE);

                    }

                    if (glookoSelection != null) {
                        glookoSelection.setVisibility(View.GONE);

                    }

                    if (googleFitSelection != null) {
                        // The googleFit branch follows the same pattern as the other provider
                        // branches.
                        googleFitSelection.setVisibility(View.VISIBLE);

                    }

                    if (iHealthSelection != null) {
                        iHealthSelection.setVisibility(View.GONE);

                    }

                    if (jawboneSelection != null) {
                        jawboneSelection.setVisibility(View.GONE);

                    }

                    if (omronSelection != null) {
                        omronSelection.setVisibility(View.GONE);

                    }

                    if (protoGeoSelection != null) {
                        protoGeoSelection.setVisibility(View.GONE);

                    }

                    if (qardioSelection != null) {
                        qardioSelection.setVisibility(View.GONE);

                    }

                    if (telcareSelection != null) {
                        telcareSelection.setVisibility(View.GONE);

                    }

                    if (withingsSelection != null) {
                        withingsSelection.setVisibility(View.GONE);

                    }

                }

                else if (id == R.id.iHealthSection) {
                    allLabel.setTextColor(ColorConstants.DEFAULT);
                    allSelection.setVisibility(View.GONE);
                    userSelection.setVisibility(View.GONE);

                    if (bedditSelection != null) {
                        bedditSelection.setVisibility(View.GONE);

                    }

                    if (fitbitSelection != null) {
                        fitbitSelection.setVisibility(View.GONE);

                    }

                    if (glookoSelection != null) {
                        glookoSelection.setVisibility(View.GONE);

                    }

                    if (googleFitSelection != null) {
                        googleFitSelection.setVisibility(View.GONE);

                    }

                    if (iHealthSelection != null) {
                        iHealthSelection.setVisibility(View.VISIBLE);

                    }

                    if (jawboneSelection != null) {
                        jawboneSelection.setVisibility(View.GONE);

                    }

                    if (omronSelection != null) {
                        omronSelection.setVisibility(View.GONE);

                    }

                    if (protoGeoSelection != null) {
                        protoGeoSelection.setVisibility(View.GONE);

                    }

                    if (qardioSelection != null) {
                        qardioSelection.setVisibility(View.GONE);

                    }

                    if (telcareSelection != null) {
                        telcareSelection.setVisibility(View.GONE);

                    }

                    if (withingsSelection != null) {
                        withingsSelection.setVisibility(View.GONE);

                    }

                }

                else if (id == R.id.jawboneSection) {
                    allLabel.setTextColor(ColorConstants.DEFAULT);
                    allSelection.setVisibility(View.GONE);
                    userSelection.setVisibility(View.GONE);

                    if (bedditSelection != null) {
                        bedditSelection.setVisibility(View.GONE);

                    }

                    if (fitbitSelection != null) {
                        fitbitSelection.setVisibility(View.GONE);

                    }

                    if (glookoSelection != null) {
                        glookoSelection.setVisibility(View.GONE);

                    }

                    if (googleFitSelection != null) {
                        googleFitSelection.setVisibility(View.GONE);

                    }

                    if (iHealthSelection != null) {
                        iHealthSelection.setVisibility(View.GONE);

                    }

                    if (jawboneSelection != null) {
                        jawboneSelection.setVisibility(View.VISIBLE);

                    }

                    if (omronSelection != null) {
                        omronSelection.setVisibility(View.GONE);

                    }

                    if (protoGeoSelection != null) {
                        protoGeoSelection.setVisibility(View.GONE);

                    }

                    if (qardioSelection != null) {
                        qardioSelection.setVisibility(View.GONE);

                    }

                    if (telcareSelection != null) {
                        telcareSelection.setVisibility(View.GONE);

                    }

                    if (withingsSelection != null) {
                        withingsSelection.setVisibility(View.GONE);

                    }

                }

                else if (id == R.id.omronSection) {
                    allLabel.setTextColor(ColorConstants.DEFAULT);
                    allSelection.setVisibility(View.GONE);
                    userSelection.setVisibility(View.GONE);

                    if (bedditSelection != null) {
                        bedditSelection.setVisibility(View.GONE);

                    }

                    if (fitbitSelection != null) {
                        fitbitSelection.setVisibility(View.GONE);

                    }

                    if (glookoSelection != null) {
                        glookoSelection.setVisibility(View.GONE);

                    }

                    if (googleFitSelection != null) {
                        googleFitSelection.setVisibility(View.GONE);

                    }

                    if (iHealthSelection != null) {
                        iHealthSelection.setVisibility(View.GONE);

                    }

                    if (jawboneSelection != null) {
                        jawboneSelection.setVisibility(View.GONE);

                    }

                    if (omronSelection != null) {
                        // The omron branch follows the same pattern as the other provider
                        // branches.
                        omronSelection.setVisibility(View.VISIBLE);

                    }

                    if (protoGeoSelection != null) {
                        protoGeoSelection.setVisibility(View.GONE);

                    }

                    if (qardioSelection != null) {
                        qardioSelection.setVisibility(View.GONE);

                    }

                    if (telcareSelection != null) {
                        telcareSelection.setVisibility(View.GONE);

                    }

                    if (withingsSelection != null) {
                        withingsSelection.setVisibility(View.GONE);

                    }

                }

                else if (id == R.id.protoGeoSection) {
                    allLabel.setTextColor(ColorConstants.DEFAULT);
                    allSelection.setVisibility(View.GONE);
                    userSelection.setVisibility(View.GONE);

                    if (bedditSelection != null) {
                        bedditSelection.setVisibility(View.GONE);

                    }

                    if (fitbitSelection != null) {
                        fitbitSelection.setVisibility(View.GONE);

                    }

                    if (glookoSelection != null) {
                        glookoSelection.setVisibility(View.GONE);

                    }

                    if (googleFitSelection != null) {
                        googleFitSelection.setVisibility(View.GONE);

                    }

                    if (iHealthSelection != null) {
                        iHealthSelection.setVisibility(View.GONE);

                    }

                    if (jawboneSelection != null) {
                        jawboneSelection.setVisibility(View.GONE);

                    }

                    if (omronSelection != null) {
                        omronSelection.setVisibility(View.GONE);

                    }

                    if (protoGeoSelection != null) {
                        protoGeoSelection.setVisibility(View.VISIBLE);

                    }

                    if (qardioSelection != null) {
                        qardioSelection.setVisibility(View.GONE);

                    }

                    if (telcareSelection != null) {
                        telcareSelection.setVisibility(View.GONE);

                    }

                    if (withingsSelection != null) {
                        withingsSelection.setVisibility(View.GONE);

                    }

                }

                else if (id == R.id.qardioSection) {
                    allLabel.setTextColor(ColorConstants.DEFAULT);
                    allSelection.setVisibility(View.GONE);
                    userSelection.setVisibility(View.GONE);

                    if (bedditSelection != null) {
                        bedditSelection.setVisibility(View.GONE);

                    }

                    if (fitbitSelection != null) {
                        fitbitSelection.setVisibility(View.GONE);

                    }

                    if (glookoSelection != null) {
                        glookoSelection.setVisibility(View.GONE);

                    }

                    if (googleFitSelection != null) {
                        googleFitSelection.setVisibility(View.GONE);

                    }

                    if (iHealthSelection != null) {
                        iHealthSelection.setVisibility(View.GONE);

                    }

                    if (jawboneSelection != null) {
                        jawboneSelection.setVisibility(View.GONE);

                    }

                    if (omronSelection != null) {
                        omronSelection.setVisibility(View.GONE);

                    }

                    if (protoGeoSelection != null) {
                        protoGeoSelection.setVisibility(View.GONE);

                    }

                    if (qardioSelection != null) {
                        qardioSelection.setVisibility(View.VISIBLE);

                    }

                    if (telcareSelection != null) {
                        telcareSelection.setVisibility(View.GONE);

                    }

                    if (withingsSelection != null) {
                        withingsSelection.setVisibility(View.GONE);

                    }

                }

                else if (id == R.id.telcareSection) {
                    allLabel.setTextColor(ColorConstants.DEFAULT);
                    allSelection.setVisibility(View.GONE);
                    userSelection.setVisibility(View.GONE);

                    if (bedditSelection != null) {
                        bedditSelection.setVisibility(View.GONE);

                    }

                    if (fitbitSelection != null) {
                        fitbitSelection.setVisibility(View.GONE);

                    }

                    if (glookoSelection != null) {
                        glookoSelection.setVisibility(View.GONE);

                    }

                    if (googleFitSelection != null) {
                        googleFitSelection.setVisibility(View.GONE);

                    }

                    if (iHealthSelection != null) {
                        iHealthSelection.setVisibility(View.GONE);

                    }

                    if (jawboneSelection != null) {
                        jawboneSelection.setVisibility(View.GONE);

                    }

                    if (omronSelection != null) {
                        omronSelection.setVisibility(View.GONE);

                    }

                    if (protoGeoSelection != null) {
                        protoGeoSelection.setVisibility(View.GONE);

                    }

                    if (qardioSelection != null) {
                        qardioSelection.setVisibility(View.GONE);

                    }

                    if (telcareSelection != null) {
                        telcareSelection.setVisibility(View.VISIBLE);

                    }

                    if (withingsSelection != null) {
                        withingsSelection.setVisibility(View.GONE);

                    }

                }

                else if (id == R.id.withingsSection) {
                    allLabel.setTextColor(ColorConstants.DEFAULT);
                    allSelection.setVisibility(View.GONE);
                    userSelection.setVisibility(View.GONE);

                    if (bedditSelection != null) {
                        bedditSelection.setVisibility(View.GONE);

                    }

                    if (fitbitSelection != null) {
                        fitbitSelection.setVisibility(View.GONE);

                    }

                    if (glookoSelection != null) {
                        glookoSelection.setVisibility(View.GONE);

                    }

                    if (googleFitSelection != null) {
                        googleFitSelection.setVisibility(View.GONE);

                    }

                    if (iHealthSelection != null) {
                        iHealthSelection.setVisibility(View.GONE);

                    }

                    if (jawboneSelection != null) {
                        jawboneSelection.setVisibility(View.GONE);

                    }

                    if (omronSelection != null) {
                        omronSelection.setVisibility(View.GONE);

                    }

                    if (protoGeoSelection != null) {
                        protoGeoSelection.setVisibility(View.GONE);

                    }

                    if (qardioSelection != null) {
                        qardioSelection.setVisibility(View.GONE);

                    }

                    if (telcareSelection != null) {
                        telcareSelection.setVisibility(View.GONE);

                    }

                    if (withingsSelection != null) {
                        // Last branch of the chain. A section added to the layout needs a hide
                        // line in every branch above, as well as its own branch.
                        withingsSelection.setVisibility(View.VISIBLE);

                    }

                }

                // All branches end here, so the case returns null.
                break;
            }

            // View-binding case. It takes the fragment's root view and finds the count label, the
            // actions container and, inside that container, each section with its legend image and
            // marker. It must run before the highlight, visibility and update cases, which read
            // the fields it fills.
            case 5: {
                View rootView;
                rootView = (View) args[0];

                entriesCount = (TextView) rootView.findViewById(R.id.entriesCount);
                // Sections are searched only inside this container, so the root view must hold a
                // view with id actions or the lookups below throw.
                View trackerActionsSection = rootView.findViewById(R.id.actions);

                // Init all section
                allSection = (RelativeLayout) trackerActionsSection.findViewById(R.id.allSection);
                // The all section is required, because its marker is looked up without a null
                // check.
                allSelection = allSection.findViewById(R.id.allSelection);

                // Init own section
                userSection = (RelativeLayout) trackerActionsSection.findViewById(R.id.userSection);
                // The user section is optional here; when it is absent, userSelection keeps
                // whatever value it had before.
                if (userSection != null) {
                    ImageView color = (ImageView) userSection.findViewById(R.id.userLegend);
                    // Decode the legend resource name
                    short seed = (short) (PcgRandom.randomInt() ^ 0xffffed96);
                    // As in the other loops, the short casts keep 16-bit keys.
                    short step = (short) (PcgRandom.randomInt() ^ 0xffffe8f8);
                    int[] codePoints = new int["".length()];
                    CharCursor cursor = new CharCursor("");
                    int index = 0;
                    while (cursor.hasNext()) {
                        int codePoint = cursor.next();
                        CharCodec codec = CharCodec.forChar(codePoint);
                        int decoded = codec.toInt(codePoint);
                        // The table is indexed modulo its length, so index may grow past the table
                        // size without overrunning it. With 8 entries, for instance, index 10
                        // reads entry 2.
                        short[] table = ShortTable.values;
                        // By precedence the offset is table[index % length] ^ ((index * step) +
                        // seed): the multiplication first, then the addition, then the XOR.
                        codePoints[index] = codec.fromInt(decoded - (table[index % table.length] ^ index * step + seed));
                        index++;
                    }
                    // DisplayHelper.dispatch must return a drawable resource id as an Integer,
                    // because the result is unboxed for setImageResource and a null would throw
                    // there.
                    color.setImageResource((Integer) DisplayHelper.dispatch(48882, new String(codePoints, 0, index)));

                    // The marker is bound only inside this block, so it exists only when the
                    // section does.
                    userSelection = userSection.findViewById(R.id.userSelection);
                }

                // Init beddit section
                bedditSection = (RelativeLayout) trackerActionsSection.findViewById(R.id.bedditSection);
                if (bedditSection != null) {
                    ImageView colorBeddit = (ImageView) bedditSection.findViewById(R.id.bedditLegend);
                    // Same legend pattern as above, with the resource name coming from
                    // StringDecoder and a single 16-bit key.
                    colorBeddit.setImageResource((Integer) DisplayHelper.dispatch(48882,
                            StringDecoder.decode("", (short) (RandomSource.randomInt() ^ 0x29e5))));

                    bedditSelection = bedditSection.findViewById(R.id.bedditSelection);
                }

                // Init fitbit section
                fitbitSection = (RelativeLayout) trackerActionsSection.findViewById(R.id.fitbitSection);
                if (fitbitSection != null) {
                    ImageView colorFitbit = (ImageView) fitbitSection.findViewById(R.id.fitbitLegend);
                    // Decode the legend resource name
                    short seed = (short) (RandomSource.randomInt() ^ 0x1e71);
                    int[] codePoints = new int["".length()];
                    CharCursor cursor = new CharCursor("");
                    int index = 0;
                    while (cursor.hasNext()) {
                        int codePoint = cursor.next();
                        CharCodec codec = CharCodec.forChar(codePoint);
                        int decoded = codec.toInt(codePoint);
                        short[] table = ShortTable.values;
                        // Here the offset is the table entry XOR (seed + index), since + binds
                        // tighter than ^.
                        codePoints[index] = codec.fromInt(decoded - (table[index % table.length] ^ seed + index));
                        index++;
                    }
                    colorFitbit.setImageResource((Integer) DisplayHelper.dispatch(48882, new String(codePoints, 0, index)));

                    fitbitSelection = fitbitSection.findViewById(R.id.fitbitSelection);
                }

                // Init glooko section
                glookoSection = (RelativeLayout) trackerActionsSection.findViewById(R.id.glookoSection);
                if (glookoSection != null) {
                    ImageView colorGlooko = (ImageView) glookoSection.findViewById(R.id.glookoLegend);
                    // Decode the legend resource name
                    short seed = (short) (RandomSource.randomInt() ^ 0x372);
                    int[] codePoints = new int["".length()];
                    CharCursor cursor = new CharCursor("");
                    int index = 0;
                    while (cursor.hasNext()) {
                        int codePoint = cursor.next();
                        CharCodec codec = CharCodec.forChar(codePoint);
                        // This variant adds instead of subtracting: the codec value grows by 2 ×
                        // seed + index. Seed 4 and index 1, for example, add 9.
                        codePoints[index] = codec.fromInt(seed + seed + index + codec.toInt(codePoint));
                        index++;
                    }
                    colorGlooko.setImageResource((Integer) DisplayHelper.dispatch(48882, new String(codePoints, 0, index)));

                    glookoSelection = glookoSection.findViewById(R.id.glookoSelection);
                }

                // Init Google Fit section
                googleFitSection = (RelativeLayout) trackerActionsSection.findViewById(R.id.googleFitSection);
                if (googleFitSection != null) {
                    ImageView googleFitness = (ImageView) googleFitSection.findViewById(R.id.googleFitLegend);
                    // Two 16-bit keys, both taken from Seeds.seedInt(), are passed to PairDecoder
                    // together with the literal.
                    googleFitness.setImageResource((Integer) DisplayHelper.dispatch(48882,
                            PairDecoder.decode("", (short) (Seeds.seedInt() ^ 0xffffa487), (short) (Seeds.seedInt() ^ 0xfffff6c7))));

                    googleFitSelection = googleFitSection.findViewById(R.id.googleFitSelection);
                }

                // Init iHealth section
                iHealthSection = (RelativeLayout) trackerActionsSection.findViewById(R.id.iHealthSection);
                if (iHealthSection != null) {
                    ImageView colorIHealth = (ImageView) iHealthSection.findViewById(R.id.iHealthLegend);
                    // KeyedDecoder also takes two keys, here drawn from SeedMixer.
                    colorIHealth.setImageResource((Integer) DisplayHelper.dispatch(48882,
                            KeyedDecoder.decode("", (short) (SeedMixer.randomInt() ^ 0xfffff3e6), (short) (SeedMixer.randomInt() ^ 0xffff88b9))));

                    iHealthSelection = iHealthSection.findViewById(R.id.iHealthSelection);
                }

                // Init Jawbone section
                jawboneSection = (RelativeLayout) trackerActionsSection.findViewById(R.id.jawboneSection);
                if (jawboneSection != null) {
                    ImageView colorJawbone = (ImageView) jawboneSection.findViewById(R.id.jawboneLegend);
                    colorJawbone.setImageResource((Integer) DisplayHelper.dispatch(48882,
                            TextDecoder.decode("", (short) (Seeds.seedInt() ^ 0xffffe23e))));

                    // Like every provider block, the marker is looked up only after the section
                    // was found.
                    jawboneSelection = jawboneSection.findViewById(R.id.jawboneSelection);
                }

                // Init omron section
                omronSection = (RelativeLayout) trackerActionsSection.findViewById(R.id.omronSection);
                if (omronSection != null) {
                    ImageView colorOmron = (ImageView) omronSection.findViewById(R.id.omronLegend);
                    colorOmron.setImageResource((Integer) DisplayHelper.dispatch(48882,
                            LiteralDecoder.decode("", (short) (RandomSource.randomInt() ^ 0x2f29))));

                    omronSelection = omronSection.findViewById(R.id.omronSelection);
                }

                // Init ProtoGeo section
                protoGeoSection = (RelativeLayout) trackerActionsSection.findViewById(R.id.protoGeoSection);
                if (protoGeoSection != null) {
                    ImageView colorProtoGeo = (ImageView) protoGeoSection.findViewById(R.id.protoGeoLegend);
                    // Each remaining provider block has the same shape: find the section, and only
                    // if it exists set its legend image from a decoded name and bind its marker.
                    colorProtoGeo.setImageResource((Integer) DisplayHelper.dispatch(48882,
                            NameDecoder.decode("", (short) (KeyMixer.randomInt() ^ 0xffffc324))));

                    protoGeoSelection = protoGeoSection.findViewById(R.id.protoGeoSelection);
                }

                // Init Qardio section
                qardioSection = (RelativeLayout) trackerActionsSection.findViewById(R.id.qardioSection);
                if (qardioSection != null) {
                    ImageView qardioImage = (ImageView) qardioSection.findViewById(R.id.qardioLegend);
                    qardioImage.setImageResource((Integer) DisplayHelper.dispatch(48882,
                            ResourceNameDecoder.decode("", (short) (KeyShuffler.randomInt() ^ 0x4f91))));

                    qardioSelection = qardioSection.findViewById(R.id.qardioSelection);
                }

                // Init Telcare section
                telcareSection = (RelativeLayout) trackerActionsSection.findViewById(R.id.telcareSection);
                if (telcareSection != null) {
                    ImageView colorTelcare = (ImageView) telcareSection.findViewById(R.id.telcareLegend);
                    // Uses ResourceNameDecoder.unmask, not the decode method used for the qardio
                    // legend above.
                    colorTelcare.setImageResource((Integer) DisplayHelper.dispatch(48882,
                            ResourceNameDecoder.unmask("", (short) (RandomSource.randomInt() ^ 0x44f0))));

                    telcareSelection = telcareSection.findViewById(R.id.telcareSelection);
                }

                // Init Withings section
                withingsSection = (RelativeLayout) trackerActionsSection.findViewById(R.id.withingsSection);
                if (withingsSection != null) {
                    ImageView colorWithings = (ImageView) withingsSection.findViewById(R.id.withingsLegend);
                    colorWithings.setImageResource((Integer) DisplayHelper.dispatch(48882,
                            SymbolDecoder.decode("", (short) (KeyMixer.randomInt() ^ 0xfffff210), (short) (KeyMixer.randomInt() ^ 0xffff8e8a))));

                    withingsSelection = withingsSection.findViewById(R.id.withingsSelection);
                }

                // The case returns null; its effect is the filled fields.
                break;
            }

            // State-lookup case. Period 1 yields the host's pager state, 7 the chart state, 30 the
            // list state and 90 the tracker helper; any other period leaves value null.
            case 4: {
                if (period == 1) {
                    // Each branch obtains the host through dispatch and casts it to
                    // TrackerFragmentActivity before reading from it.
                    value = ((TrackerFragmentActivity) dispatch(131753)).getPagerState();
                }

                else if (period == 7) {
                    value = ((TrackerFragmentActivity) dispatch(6378)).getChartState();
                }

                else if (period == 30) {
                    value = ((TrackerFragmentActivity) dispatch(204003)).getListState();
                }

                else if (period == 90) {
                    value = ((TrackerFragmentActivity) dispatch(106253)).getTrackerHelper();
                }

                break;
            }

            // Update case. args holds 13 pairs of a wanted flag and an entry list, 26 values in
            // all, in the order all, user, beddit, fitbit, glooko, googleFit, iHealth, jawbone,
            // omron, moves, qardio, telcare, withings. It shows each section by its list, builds
            // the count text and triggers highlights.
            case 9: {
                boolean wantsAllTrackers = (boolean)args[0];
                // The combined list must be non-null, because its size and isEmpty are called
                // below without checks.
                List undatedEntriesAll = (List)args[1];

                boolean wantsUserTracker = (boolean)args[2];
                List undatedEntriesUser = (List)args[3];

                boolean wantsBedditTracker = (boolean)args[4];
                List undatedEntriesBeddit = (List)args[5];

                boolean wantsFitbitTracker = (boolean)args[6];
                List undatedEntriesFitbit = (List)args[7];

                boolean wantsGlookoTracker = (boolean)args[8];
                List undatedEntriesGlooko = (List)args[9];

                boolean wantsGoogleFitTracker = (boolean)args[10];
                List undatedEntriesGHealth = (List)args[11];

                boolean wantsIHealthTracker = (boolean)args[12];
                List undatedEntriesIHealth = (List)args[13];

                boolean wantsJawboneTracker = (boolean)args[14];
                List undatedEntriesJawbone = (List)args[15];

                boolean wantsOmronTracker = (boolean)args[16];
                List undatedEntriesOmron = (List)args[17];

                boolean wantsMovesTracker = (boolean)args[18];
                // The moves pair controls the protoGeo section.
                List undatedEntriesMoves = (List)args[19];

                boolean wantsQardioTracker = (boolean)args[20];
                List undatedEntriesQardio = (List)args[21];

                boolean wantsTelcareTracker = (boolean)args[22];
                List undatedEntriesTelcare = (List)args[23];

                boolean wantsWithingsTracker = (boolean)args[24];
                List undatedEntriesWithings = (List)args[25];

                // The arguments are unpacked before this check, so a wrongly typed argument throws
                // even for a detached fragment.
                if (getContext() == null) {
                    break;
                }

                // Hide/show own section
                if (undatedEntriesUser == null || undatedEntriesUser.isEmpty()) {
                    // A null list and an empty list both hide the user section. The section itself
                    // is used unchecked here, so the layout must provide it.
                    userSection.setVisibility(View.GONE);
                }

                else {
                    userSection.setVisibility(View.VISIBLE);
                }

                // Hide/show Beddit section
                if (undatedEntriesBeddit == null || undatedEntriesBeddit.isEmpty()) {
                    // A null or empty list hides the section, and a section missing from the
                    // layout is simply skipped.
                    if (bedditSection != null) {
                        bedditSection.setVisibility(View.GONE);
                    }
                }

                else {
                    if (bedditSection != null) {
                        bedditSection.setVisibility(View.VISIBLE);
                    }
                }

                // Hide/show Fitbit section
                if (undatedEntriesFitbit == null || undatedEntriesFitbit.isEmpty()) {
                    if (fitbitSection != null) {
                        fitbitSection.setVisibility(View.GONE);
                    }
                }

                else {
                    if (fitbitSection != null) {
                        fitbitSection.setVisibility(View.VISIBLE);
                    }
                }

                // Hide/show glooko section
                if (undatedEntriesGlooko == null || undatedEntriesGlooko.isEmpty()) {
                    if (glookoSection != null) {
                        glookoSection.setVisibility(View.GONE);
                    }
                }

                else {
                    if (glookoSection != null) {
                        glookoSection.setVisibility(View.VISIBLE);
                    }
                }

                // Hide/show Google Fit section
                if (undatedEntriesGHealth == null || undatedEntriesGHealth.isEmpty()) {
                    if (googleFitSection != null) {
                        googleFitSection.setVisibility(View.GONE);
                    }
                }

                else {
                    if (googleFitSection != null) {
                        googleFitSection.setVisibility(View.VISIBLE);
                    }
                }

                // Hide/show iHealth section
                if (undatedEntriesIHealth == null || undatedEntriesIHealth.isEmpty()) {
                    if (iHealthSection != null) {
                        iHealthSection.setVisibility(View.GONE);
                    }
                }

                else {
                    if (iHealthSection != null) {
                        iHealthSection.setVisibility(View.VISIBLE);
                    }
                }

                // Hide/show Jawbone section
                if (undatedEntriesJawbone == null || undatedEntriesJawbone.isEmpty()) {
                    if (jawboneSection != null) {
                        jawboneSection.setVisibility(View.GONE);
                    }
                }

                else {
                    if (jawboneSection != null) {
                        jawboneSection.setVisibility(View.VISIBLE);
                    }
                }

                // Hide/show Omron section
                if (undatedEntriesOmron == null || undatedEntriesOmron.isEmpty()) {
                    if (omronSection != null) {
                        omronSection.setVisibility(View.GONE);
                    }
                }

                else {
                    if (omronSection != null) {
                        omronSection.setVisibility(View.VISIBLE);
                    }
                }

                // Hide/show ProtoGeo section
                if (undatedEntriesMoves == null || undatedEntriesMoves.isEmpty()) {
                    // Visibility of the protoGeo section depends on the moves list.
                    if (protoGeoSection != null) {
                        protoGeoSection.setVisibility(View.GONE);
                    }
                }

                else {
                    if (protoGeoSection != null) {
                        protoGeoSection.setVisibility(View.VISIBLE);
                    }
                }

                // Hide/show Qardio section
                if (undatedEntriesQardio == null || undatedEntriesQardio.isEmpty()) {
                    if (qardioSection != null) {
                        qardioSection.setVisibility(View.GONE);
                    }
                }

                else {
                    if (qardioSection != null) {
                        qardioSection.setVisibility(View.VISIBLE);
                    }
                }

                // Hide/show Telcare section
                if (undatedEntriesTelcare == null || undatedEntriesTelcare.isEmpty()) {
                    if (telcareSection != null) {
                        telcareSection.setVisibility(View.GONE);
                    }
                }

                else {
                    if (telcareSection != null) {
                        telcareSection.setVisibility(View.VISIBLE);
                    }
                }

                // Hide/show Withings section
                if (undatedEntriesWithings == null || undatedEntriesWithings.isEmpty()) {
                    if (withingsSection != null) {
                        withingsSection.setVisibility(View.GONE);
                    }
                }

                else {
                    if (withingsSection != null) {
                        withingsSection.setVisibility(View.VISIBLE);
                    }
                }

                // Decode the separator between the label and the count
                short seed = (short) (MersenneRandom.randomInt() ^ 0xffffb50b);
                // The separator key is again cut to 16 bits.
                short step = (short) (MersenneRandom.randomInt() ^ 0xffffa50b);
                int[] codePoints = new int["".length()];
                CharCursor cursor = new CharCursor("");
                int index = 0;
                while (cursor.hasNext()) {
                    int codePoint = cursor.next();
                    CharCodec codec = CharCodec.forChar(codePoint);
                    // Here step is added back after (seed + index) is subtracted. With seed 5,
                    // step 3 and index 2, the net change is -7 + 3 = -4.
                    codePoints[index] = codec.fromInt(codec.toInt(codePoint) - (seed + index) + step);
                    index++;
                }

                String text = "";
                // The decoded separator sits between the label and the number in every branch
                // below.
                String count = new String(codePoints, 0, index);

                // The flags are tested in a fixed priority order and the first true one wins, so
                // later flags are not looked at once an earlier one is true.
                if (wantsAllTrackers) {
                    // Every branch shows undatedEntriesAll.size(), whichever label it picks. A
                    // label L, separator s and 12 entries give L + s + "12".
                    text = (String)dispatch(142389, R.string.trackers_all_entries_count) + count + undatedEntriesAll.size() + "";
                    // This branch always issues the highlight dispatch with the all section id.
                    dispatch(199757, R.id.allSection);
                }

                else if (wantsUserTracker) {
                    text = (String)dispatch(159389, R.string.trackers_user_entries_count) + count + undatedEntriesAll.size() + "";

                    // Set button color to all if fitness list is empty
                    if (undatedEntriesUser == null || undatedEntriesUser.isEmpty()) {
                        // Only the branch that won can issue this fallback; an empty list for any
                        // flag that lost has no effect on the highlight.
                        dispatch(176382, R.id.allSection);
                    }
                }

                else if (wantsBedditTracker) {
                    text = (String)dispatch(12764, R.string.trackers_beddit_entries_count) + count + undatedEntriesAll.size() + "";

                    // Set button color to all if fitness list is empty
                    if (undatedEntriesBeddit == null || undatedEntriesBeddit.isEmpty()) {
                        dispatch(125382, R.id.allSection);
                    }
                }

                else if (wantsFitbitTracker) {
                    text = (String)dispatch(2139, R.string.trackers_fitbit_entries_count) + count + undatedEntriesAll.size() + "";

                    // Set button color to all if fitness list is empty
                    if (undatedEntriesFitbit == null || undatedEntriesFitbit.isEmpty()) {
                        dispatch(125382, R.id.allSection);
                    }
                }

                else if (wantsGlookoTracker) {
                    text = (String)dispatch(10639, R.string.trackers_glooko_entries_count) + count + undatedEntriesAll.size() + "";

                    // Set button color to all if fitness list is empty
                    if (undatedEntriesGlooko == null || undatedEntriesGlooko.isEmpty()) {
                        dispatch(191257, R.id.allSection);
                    }
                }

                else if (wantsGoogleFitTracker) {
                    text = (String)dispatch(59514, R.string.trackers_google_fit_entries_count) + count + undatedEntriesAll.size() + "";

                    // Set button color to all if fitness list is empty
                    if (undatedEntriesGHealth == null || undatedEntriesGHealth.isEmpty()) {
                        dispatch(193382, R.id.allSection);
                    }
                }

                else if (wantsIHealthTracker) {
                    text = (String)dispatch(10639, R.string.trackers_ihealth_entries_count) + count + undatedEntriesAll.size() + "";

                    // Set button color to all if fitness list is empty
                    if (undatedEntriesIHealth == null || undatedEntriesIHealth.isEmpty()) {
                        dispatch(133882, R.id.allSection);
                    }
                }

                else if (wantsJawboneTracker) {
                    text = (String)dispatch(180639, R.string.trackers_jawbone_entries_count) + count + undatedEntriesAll.size() + "";

                    // Set button color to all if fitness list is empty
                    if (undatedEntriesJawbone == null || undatedEntriesJawbone.isEmpty()) {
                        dispatch(150882, R.id.allSection);
                    }
                }

                else if (wantsOmronTracker) {
                    text = (String)dispatch(110514, R.string.trackers_omron_entries_count) + count + undatedEntriesAll.size() + "";

                    // Set button color to all if fitness list is empty
                    if (undatedEntriesOmron == null || undatedEntriesOmron.isEmpty()) {
                        // The code passed here is the literal 7; like every other code, it is
                        // reduced by the handler's remainder rule before a case is chosen.
                        dispatch(7, R.id.allSection);
                    }
                }

                else if (wantsMovesTracker) {
                    text = (String)dispatch(170014, R.string.trackers_moves_entries_count) + count + undatedEntriesAll.size() + "";

                    // Set button color to all if fitness list is empty
                    if (undatedEntriesMoves == null || undatedEntriesMoves.isEmpty()) {
                        dispatch(10632, R.id.allSection);
                    }
                }

                else if (wantsQardioTracker) {
                    text = (String)dispatch(112639, R.string.trackers_qardio_entries_count) + count + undatedEntriesAll.size() + "";

                    // Set button color to all if fitness list is empty
                    if (undatedEntriesQardio == null || undatedEntriesQardio.isEmpty()) {
                        dispatch(10632, R.id.allSection);
                    }
                }

                else if (wantsTelcareTracker) {
                    text = (String)dispatch(167889, R.string.trackers_telcare_entries_count) + count + undatedEntriesAll.size() + "";

                    // Set button color to all if fitness list is empty
                    if (undatedEntriesTelcare == null || undatedEntriesTelcare.isEmpty()) {
                        dispatch(176382, R.id.allSection);
                    }
                }

                else if (wantsWithingsTracker) {
                    text = (String)dispatch(34014, R.string.trackers_withings_entries_count) + count + undatedEntriesAll.size() + "";

                    // Set button color to all if fitness list is empty
                    if (undatedEntriesWithings == null || undatedEntriesWithings.isEmpty()) {
                        dispatch(6382, R.id.allSection);
                    }
                }

                else {
                    // No flag was true, so the all-entries label and an all-section dispatch are
                    // used.
                    text = (String)dispatch(57389, R.string.trackers_all_entries_count) + count + undatedEntriesAll.size() + "";
                    dispatch(210382, R.id.allSection);
                }

                // Hide the all section if there are no entries
                if (undatedEntriesAll.isEmpty()) {
                    // Depends only on the combined list, so the all section is hidden whenever it
                    // is empty, even if some single-source list is not.
                    allSection.setVisibility(View.GONE);
                }

                else {
                    allSection.setVisibility(View.VISIBLE);
                }

                // The count label is optional in the layout; its text is updated before its
                // visibility, so it is current whenever it is shown.
                if (entriesCount != null) {
                    entriesCount.setText(text);

                    if (undatedEntriesAll.isEmpty()) {
                        // Hidden for an empty combined list, even though its text was just
                        // updated.
                        entriesCount.setVisibility(View.GONE);
                    }

                    else {
                        entriesCount.setVisibility(View.VISIBLE);
                    }

                }

                break;
            }

            default: {
                // An unmatched remainder returns the superclass result directly, skipping the
                // shared return below, and the superclass receives the remainder rather than the
                // original event.
                return super.dispatch(code, args);
            }
        }

        // Null for every case that only changes views or fields.
        return value;
    }

    /**
     * Public entry for subclasses and other objects. The handler also calls it for nested actions,
     * so each nested code is reduced again by the same remainder rule.
     */
    @Override
    public Object dispatch(int flag, Object... args) {
        return handle(flag, args);
    }
}
