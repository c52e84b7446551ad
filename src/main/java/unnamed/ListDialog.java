package unnamed;

import android.app.Activity;
import android.app.Dialog;
import android.graphics.Color;
import android.os.Bundle;
import android.view.ContextThemeWrapper;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.RadioButton;
import android.widget.TextView;

import com.cynelix.healow.HealowApplication;
import com.cynelix.healow.ae.R;
import com.cynelix.healow.utilities.CommonUtilities;
import com.cynelix.healow.utils.ListViewRowType;

import java.util.ArrayList;
import java.util.List;

import runtime.MaskKey;
import runtime.ShiftKey;
import runtime.StringDecoder;
import runtime.StringUnscrambler;
import runtime.SwitchKey;

public class ListDialog extends Dialog {

    public List items;
    public int selectedIndex = -1;
    public ListItemCallback listener;
    public String title;
    public Activity activity;
    public View anchorView;
    public boolean loaded = true;
    public ChoiceAdapter adapter;
    public TextView emptyView;

    public ListDialog(Activity c, String title, List items, int selectedIndex, ListItemCallback listener) {
        super(new ContextThemeWrapper(c, R.style.HealowDialogTheme));
        this.activity = c;
        this.title = title;
        this.items = items == null ? new ArrayList<>(0) : items;
        this.selectedIndex = selectedIndex;
        this.listener = listener;
    }

    public ListDialog(Activity c, String title, List items, int selectedIndex, ListItemCallback listener, View anchor) {
        this(c, title, items, selectedIndex, listener);
        this.anchorView = anchor;
    }

    public ListDialog(Activity c, String title, List items, int selectedIndex, ListItemCallback listener, View anchor, boolean loaded) {
        this(c, title, items, selectedIndex, listener, anchor);
        this.loaded = loaded;
    }

    private Object handle(int signal, Object... params) {
        Object result = null;
        switch (signal % (0x711ae01c ^ SwitchKey.value())) {
            case 1:
                // clears the items
                items.clear();
                break;
            case 2:
                // the selected item, or null when nothing valid is selected
                if (selectedIndex >= 0 && items != null && selectedIndex < items.size()) {
                    result = items.get(selectedIndex);
                    break;
                }
                result = null;
                break;
            case 3:
                loaded = (Boolean) params[0];
                break;
            case 4: {
                // replaces the items and leaves the loading state
                List list = (List) params[0];
                if (adapter != null) {
                    adapter.dispatch(129627);
                    if (list != null) {
                        items = new ArrayList(list.size());
                        for (Object item : list) {
                            items.add(item);
                            adapter.dispatch(99876, item);
                        }
                    } else {
                        items = new ArrayList();
                    }
                    adapter.notifyDataSetChanged();
                } else {
                    if (list != null) {
                        items = new ArrayList(list.size());
                        for (Object item : list) {
                            items.add(item);
                        }
                    } else {
                        items = new ArrayList();
                    }
                }

                loaded = true;
                ListView listDialog = (ListView) findViewById(R.id.list);
                if (listDialog != null) {
                    listDialog.setVisibility(View.VISIBLE);
                    listDialog.setEmptyView(emptyView);
                    LinearLayout progressContainer = (LinearLayout) findViewById(R.id.progressBarContainer);
                    progressContainer.setVisibility(View.GONE);
                }
                break;
            }
            default:
                return null;
        }
        return result;
    }

    public Object dispatch(int signal, Object... params) {
        return handle(signal, params);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.section_single_choice_dialog);
        TextView progressLabel = (TextView)findViewById(R.id.tvLblLoading);
        emptyView = (TextView) findViewById(R.id.noResultFound);
        progressLabel.setText(HealowApplication.getInstance().getResourceString(R.string.general_loading));
        emptyView.setText(HealowApplication.getInstance().getResourceString(R.string.general_no_results_found));

        ((TextView) findViewById(R.id.title)).setText(title);
        adapter = new ChoiceAdapter(activity, items);
        ListView list = (ListView) findViewById(R.id.list);
        list.setAdapter(adapter);

        if (!loaded) {
            list.setVisibility(View.GONE);
            LinearLayout progressContainer = (LinearLayout) findViewById(R.id.progressBarContainer);
            progressContainer.setVisibility(View.VISIBLE);
        } else {
            list.setEmptyView(emptyView);
        }
    }


    public class ChoiceAdapter extends BaseAdapter {
        public final LayoutInflater inflater;
        public final List items;

        public ChoiceAdapter(Activity context, List tags) {
            inflater = context.getLayoutInflater();
            items = tags;
        }

        private Object handle(int signal, Object... params) {
            Object result = null;
            switch (signal % (0x711ae01c ^ SwitchKey.value())) {
                case 1:
                    // adds one item
                    items.add(params[0]);
                    break;
                case 2:
                    // clears the items
                    items.clear();
                    break;
                case 839:
                    result = items.size();
                    break;
                case 916:
                    result = items.get((Integer) params[0]);
                    break;
                case 919:
                    result = (long) ((Integer) params[0]).intValue();
                    break;
                case 920: {
                    final Object item = items.get((Integer) params[0]);
                    if (item != null && item instanceof SectionMarker && ((SectionMarker) item).isSection()) {
                        result = ListViewRowType.SECTION_ROW.ordinal();
                    } else {
                        result = ListViewRowType.DATA_ROW.ordinal();
                    }
                    break;
                }
                case 1043: {
                    final int position = (Integer) params[0];
                    View view = (View) params[1];
                    int type = getItemViewType(position);
                    if (type == ListViewRowType.SECTION_ROW.ordinal()) {
                        if (view == null) {
                            view = inflater.inflate(R.layout.text_choice_dialog_section_item, null);
                        }
                        final HeaderItem item = (HeaderItem) getItem(position);
                        TextView header = (TextView) view.findViewById(R.id.name);
                        header.setText(item.label);
                    } else if (type == ListViewRowType.DATA_ROW.ordinal()) {
                        if (view == null) {
                            view = inflater.inflate(R.layout.single_choice_dialog_item, null);
                        }
                        final Object item = getItem(position);
                        TextView itemName = (TextView) view.findViewById(R.id.itemName);
                        itemName.setText(item.toString());
                        RadioButton checked = ((RadioButton) view.findViewById(R.id.itemChecked));
                        checked.setClickable(false);
                        if (selectedIndex == position) {
                            view.setClickable(false);
                            checked.setChecked(true);
                        } else {
                            checked.setChecked(false);
                            view.setClickable(true);
                        }

                        if (item instanceof DisableableItem && (!((DisableableItem) item).isEnabled())) {
                            view.setEnabled(false);
                            view.setBackgroundColor(ColorConstants.background(StringDecoder.decode("E\n[\f]\u000e_",
                                    (short) (MaskKey.value() ^ 0xffff9926), (short) (MaskKey.value() ^ 0xffffa262))));
                            itemName.setTextColor(ColorConstants.disabledTextColor);
                        } else {
                            view.setEnabled(true);
                            view.setBackgroundColor(Color.WHITE);
                            itemName.setTextColor(ColorConstants.parse(StringUnscrambler.decode("\u0002\u0015\u0019\u0017\u001b\u0019\u001d",
                                    (short) (ShiftKey.value() ^ 0x6d5e), (short) (ShiftKey.value() ^ 0x229f))));
                            view.setOnClickListener(new View.OnClickListener() {
                                @Override
                                public void onClick(View v) {
                                    selectedIndex = position;
                                    adapter.notifyDataSetChanged();
                                    CommonUtilities.dispatchStatic(38340, ListDialog.this);
                                    if (listener != null) {
                                        listener.onItemClicked(position, item, anchorView);
                                    }
                                }
                            });
                        }
                    }
                    result = view;
                    break;
                }
                case 1044:
                    result = ListViewRowType.TOTAL_TYPES;
                    break;
                default:
                    return null;
            }
            return result;
        }

        public Object dispatch(int signal, Object... params) {
            return handle(signal, params);
        }

        @Override
        public int getCount() {
            return (Integer) handle(64589);
        }

        @Override
        public Object getItem(int position) {
            return handle(141166, position);
        }

        @Override
        public long getItemId(int position) {
            return (Long) handle(139044, position);
        }

        @Override
        public int getViewTypeCount() {
            return (Integer) handle(141294);
        }

        @Override
        public int getItemViewType(int position) {
            return (Integer) handle(211295, position);
        }

        @Override
        public View getView(int position, View view, ViewGroup parent) {
            return (View) handle(43543, position, view, parent);
        }


    }

    public interface ListItemCallback {
        Object dispatch(int signal, Object... params);

        void onItemClicked(int position, Object item, View anchorView);
    }

    public static class HeaderItem implements SectionMarker {

        public final String label;

        public HeaderItem(String label) {
            this.label = label;
        }

        private Object handle(int signal, Object... params) {
            switch (signal % (0x711ae01c ^ SwitchKey.value())) {
                case 1178:
                    return true;
                default:
                    return null;
            }
        }

        @Override
        public Object dispatch(int signal, Object... params) {
            return handle(signal, params);
        }

        @Override
        public boolean isSection() {
            return (Boolean) handle(105303);
        }
    }
}
