/*
 * List adapter for a mixed list of section headers and lab results. Each BaseAdapter callback
 * forwards a fixed code to one dispatch switch, and the case is picked by the remainder after
 * division by a value derived from MersenneRandom.randomInt(). Row type follows the item's class:
 * SectionEntry items become section rows and Lab items become data rows. getView reuses a passed
 * view through the holder stored in its tag, inflating and tagging a new row only when none is
 * given.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.cynelix.healow.ae.R;
import com.cynelix.healow.pojo.results.Lab;
import com.cynelix.healow.utils.ListViewRowType;

import app.reflect.MersenneRandom;

import java.util.List;

public class ResultsAdapter extends BaseAdapter {
    public final LayoutInflater inflater;
    /**
     * Untyped list mixing SectionEntry and Lab objects; items of any other class get view type -1.
     */
    public final List items;
    /**
     * Chooses the data row title: the lab's name when true, its display date when false.
     */
    public final boolean useName;

    /**
     * Caches the three child views of a data row so reused rows skip findViewById.
     */
    public static class DataViewHolder {
        public final ImageView noteIcon;
        public final TextView reasonView;
        public final TextView titleView;

        public DataViewHolder(TextView titleView, TextView reasonView, ImageView noteIcon) {
            this.titleView = titleView;
            this.reasonView = reasonView;
            this.noteIcon = noteIcon;
        }
    }

    /**
     * Caches the title view of a section row in the same way.
     */
    public static class SectionViewHolder {
        public SectionViewHolder(TextView title) {
            this.title = title;
        }

        public final TextView title;
    }

    public ResultsAdapter(LayoutInflater inflater, List items, boolean useName) {
        this.inflater = inflater;
        this.items = items;
        this.useName = useName;
    }

    @Override
    public int getCount() {
        return ((Integer) dispatch(179339)).intValue();
    }

    private Object dispatch(int i, Object... args) {
        switch (i % (0x711ae01c ^ MersenneRandom.randomInt())) {
            case 839:
                return Integer.valueOf(items.size());
            case 916:
                return items.get(((Integer) args[0]).intValue());
            case 919:
                // The item id is just the position widened to long, so an id follows the position,
                // not the item.
                return Long.valueOf(((Integer) args[0]).intValue());
            case 920:
                Object item = getItem(((Integer) args[0]).intValue());
                // SectionEntry is tested first, so it wins for an object that is both.
                if (item instanceof SectionEntry) {
                    return Integer.valueOf(ListViewRowType.SECTION_ROW.ordinal());
                }
                if (item instanceof Lab) {
                    return Integer.valueOf(ListViewRowType.DATA_ROW.ordinal());
                }
                // -1 equals AdapterView.ITEM_VIEW_TYPE_IGNORE.
                return -1;
            case 1043:
                int position = ((Integer) args[0]).intValue();
                View view = (View) args[1];
                ViewGroup viewGroup = (ViewGroup) args[2];
                int itemViewType = getItemViewType(position);
                // Data rows are handled inside this branch; section rows skip it and reach the
                // code below, and a type that is neither gets null.
                if (itemViewType != ListViewRowType.SECTION_ROW.ordinal()) {
                    if (itemViewType != ListViewRowType.DATA_ROW.ordinal()) {
                        return null;
                    }
                    // A reused view is cast to DataViewHolder; ListView passes back only views of
                    // the same type, which keeps the tag and the type consistent.
                    DataViewHolder dataViewHolder = view == null ? null : (DataViewHolder) view.getTag();
                    if (view == null) {
                        // Inflating with a null parent leaves the row's layout params for the list
                        // to supply.
                        View rowView = inflater.inflate(R.layout.list_items_results, (ViewGroup) null);
                        dataViewHolder = new DataViewHolder((TextView) rowView.findViewById(R.id.txtTestHeader), (TextView) rowView.findViewById(R.id.txtProviderName), (ImageView) rowView.findViewById(R.id.imgResultNote));
                        rowView.setTag(dataViewHolder);
                        view = rowView;
                    }
                    Lab lab = (Lab) getItem(position);
                    if (useName) {
                        dataViewHolder.titleView.setText(lab.name);
                    } else {
                        dataViewHolder.titleView.setText(lab.getDisplayDate());
                    }
                    dataViewHolder.reasonView.setText(lab.reason);
                    // The note icon is hidden (8, View.GONE) when TextUtils2.dispatch returns true
                    // for the notes, and shown (0, View.VISIBLE) otherwise.
                    if (((Boolean) TextUtils2.dispatch(136003, lab.notes)).booleanValue()) {
                        dataViewHolder.noteIcon.setVisibility(8);
                    } else {
                        dataViewHolder.noteIcon.setVisibility(0);
                    }
                    return view;
                }
                SectionViewHolder sectionViewHolder = view == null ? null : (SectionViewHolder) view.getTag();
                if (view == null) {
                    View sectionView = inflater.inflate(R.layout.results_list_items_section, (ViewGroup) null);
                    // Section headers get no click or long-click handling.
                    sectionView.setOnClickListener(null);
                    sectionView.setOnLongClickListener(null);
                    sectionView.setLongClickable(false);
                    sectionViewHolder = new SectionViewHolder((TextView) sectionView.findViewById(R.id.sectionTitle));
                    sectionView.setTag(sectionViewHolder);
                    view = sectionView;
                }
                // The header text comes from the SectionEntry's own dispatch and must be a String.
                sectionViewHolder.title.setText((String) ((SectionEntry) getItem(position)).dispatch(97751));
                return view;
            case 1044:
                // ListView requires every view type to lie below this count, so it must exceed
                // both ordinals used above.
                return Integer.valueOf(ListViewRowType.TOTAL_TYPES);
            default:
                return null;
        }
    }

    public Object invoke(int i, Object... args) {
        return dispatch(i, args);
    }

    @Override
    public Object getItem(int i) {
        return dispatch(170916, Integer.valueOf(i));
    }

    @Override
    public long getItemId(int i) {
        return ((Long) dispatch(196419, Integer.valueOf(i))).longValue();
    }

    @Override
    public int getItemViewType(int i) {
        return ((Integer) dispatch(49795, Integer.valueOf(i))).intValue();
    }

    @Override
    public View getView(int i, View view, ViewGroup viewGroup) {
        return (View) dispatch(94543, Integer.valueOf(i), view, viewGroup);
    }

    @Override
    public int getViewTypeCount() {
        return ((Integer) dispatch(7419)).intValue();
    }
}
