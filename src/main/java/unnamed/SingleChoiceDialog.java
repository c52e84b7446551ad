/*
 * Shows a titled list of options with radio buttons and reports the one the user taps. The
 * constructors copy the items and record the preselected index, listener and anchor view. onCreate
 * builds an ArrayAdapter whose getView draws each row and attaches a click handler that updates
 * selectedIndex, refreshes the list and notifies the listener. When created with dataLoaded false,
 * a progress bar is shown until the handleItems branch that takes a new item list swaps in the
 * data and reveals the list.
 */
package unnamed;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.os.Bundle;
import android.view.ContextThemeWrapper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.RadioButton;
import android.widget.TextView;

import com.cynelix.healow.HealowApplication;
import com.cynelix.healow.ae.R;
import com.cynelix.healow.utilities.CommonUtilities;

import java.util.ArrayList;
import java.util.List;

import app.reflect.Codec2;
import app.reflect.CharCursor;
import unnamed.KeyProvider;
import app.reflect.MersenneRandom;
import app.reflect.PcgRandom;

/**
 * Dialog that displays a single choice (i.e. Radio Button) list within the application.
 */
public class SingleChoiceDialog extends Dialog {
    public String title;

    public interface OnItemChosenListener {
        Object dispatch(int opcode, Object... args);

        void onItemChosen(int pos, Object chosen, View anchor);
    }

    public List items;
    /**
     * Index of the checked row; -1 means none, and any value outside the list is treated as no
     * selection when the chosen item is read.
     */
    public int selectedIndex = -1;
    public OnItemChosenListener listener;
    public ArrayAdapter adapter;
    public Context context;
    public View anchorView;
    /**
     * Decides in onCreate whether the list or the progress bar is shown first.
     */
    public boolean loaded = true;

    public SingleChoiceDialog(Context context, String title, List items, int selectedIndex, 
                             OnItemChosenListener listener) {
        super(new ContextThemeWrapper(context, R.style.HealowDialogTheme));
        this.title = title;
        // A null list becomes empty, and the dialog works on its own copy, so later changes to the
        // caller's list are not seen.
        if (items == null) {
            items = new ArrayList(0);
        }
        this.items = new ArrayList(items.size());
        for (Object obj : items) {
            this.items.add(obj);
        }
        this.selectedIndex = selectedIndex;
        this.listener = listener;
        this.context = context;
    }

    public SingleChoiceDialog(Context context, String title, List items, int selectedIndex, 
                             OnItemChosenListener listener, View anchorView) {
        this(context, title, items, selectedIndex, listener);
        this.anchorView = anchorView;
    }

    public SingleChoiceDialog(Context context, String title, List items, int selectedIndex, 
                             OnItemChosenListener listener, View anchorView, boolean dataLoaded) {
        this(context, title, items, selectedIndex, listener, anchorView);
        this.loaded = dataLoaded;
    }

    public Object dispatch(int opcode, Object... args) {
        return this.handleItems(opcode, args);
    }

    private Object handleItems(int opcode, Object... args) {
        switch (opcode % (0x711ae01c ^ MersenneRandom.randomInt())) {
            case 1:
                // Guards against both the initial -1 and an index beyond a shorter replacement
                // list, returning null in either case.
                if (selectedIndex >= 0 && items != null && selectedIndex < items.size()) {
                    return items.get(selectedIndex);
                }
                return null;
            case 2:
                List localItems = (List) args[0];
                // Before onCreate there is no adapter, so the new items are ignored here while
                // loaded still becomes true and the list starts visible on creation.
                if (adapter != null) {
                    // The adapter keeps the list it was built with, so clear and add act on that
                    // list, while the items field gets a fresh copy holding the same entries.
                    adapter.clear();

                    if (localItems != null) {
                        items = new ArrayList(localItems.size());
                        for (Object obj : localItems) {
                            items.add(obj);
                            adapter.add(obj);
                        }
                    } else {
                        items = new ArrayList();
                    }
                    adapter.notifyDataSetChanged();
                }
                loaded = true;
                // Swaps the progress bar for the list and sets the no-results view, which shows
                // when the new list is empty.
                ListView list = (ListView) findViewById(R.id.list);
                if (list != null) {
                    list.setVisibility(View.VISIBLE);
                    list.setEmptyView(findViewById(R.id.noResultFound));
                    LinearLayout progressBar = (LinearLayout) findViewById(R.id.progressBarContainer);
                    progressBar.setVisibility(View.GONE);
                }
        }
        return null;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.single_choice_dialog);
        TextView tvLoadingtext = (TextView) findViewById(R.id.tvLblLoading);
        TextView titleTV = (TextView) findViewById(R.id.title);
        titleTV.setText(this.title);
        tvLoadingtext.setText(HealowApplication.getInstance().getResourceString(R.string.general_loading));
        adapter = new ArrayAdapter(getContext(), R.layout.single_choice_dialog_item, R.id.itemName, items) {
            @Override
            public View getView(final int position, View convertView, ViewGroup parent) {
                // A recycled row is reused and only a missing one is inflated through the
                // superclass; text, radio state, clickability, enabled state and both colours are
                // set on every call, so values left from a row's earlier position are overwritten.
                if (convertView == null) {
                    convertView = super.getView(position, null, parent);
                }
                final Object item = getItem(position);

                TextView tv = (TextView) convertView.findViewById(R.id.itemName);
                tv.setText(item.toString());
                RadioButton rb = (RadioButton) convertView.findViewById(R.id.itemChecked);
                // The radio button only mirrors the selection; taps land on the whole row instead.
                rb.setClickable(false);
                if (selectedIndex == position) {
                    convertView.setClickable(false);
                    rb.setChecked(true);
                } else {
                    rb.setChecked(false);
                    convertView.setClickable(true);
                }

                // Items that implement DisableableItem and report isEnabled false are drawn greyed
                // out and get no new click listener; setEnabled(false) keeps a listener left on a
                // recycled row from firing.
                if (item instanceof DisableableItem && !((DisableableItem) item).isEnabled()) {
                    convertView.setEnabled(false);
                    // Builds the background colour name through Codec2, subtracting the key plus
                    // the position from each character value.
                    short key = (short) (PcgRandom.randomInt() ^ 0xffffcad6);
                    int[] codes = new int["".length()];
                    CharCursor cursor = new CharCursor("");
                    int count = 0;
                    while (cursor.hasNext()) {
                        int ch = cursor.next();
                        Codec2 codec = Codec2.forChar(ch);
                        codes[count] = codec.fromValue(codec.toValue(ch) - (key + count));
                        count++;
                    }
                    convertView.setBackgroundColor(ColorConstants.background(new String(codes, 0, count)));
                    tv.setTextColor(ColorConstants.disabledTextColor);
                } else {
                    convertView.setEnabled(true);
                    convertView.setBackgroundColor(Color.WHITE);
                    // The text colour name is built the same way, except each offset is the key
                    // XORed with the position.
                    short key = (short) (KeyProvider.getValue() ^ 0xffffde52);
                    int[] codes = new int["".length()];
                    CharCursor cursor = new CharCursor("");
                    int count = 0;
                    while (cursor.hasNext()) {
                        int ch = cursor.next();
                        Codec2 codec = Codec2.forChar(ch);
                        codes[count] = codec.fromValue(codec.toValue(ch) - (key ^ count));
                        count++;
                    }
                    tv.setTextColor(ColorConstants.parse(new String(codes, 0, count)));
                    convertView.setOnClickListener(new View.OnClickListener() {
                        private Object handleClick(int opcode, Object... args) {
                            switch (opcode % (0x711ae01c ^ MersenneRandom.randomInt())) {
                                case 1398:
                                    View v = (View) args[0];
                                    // Selection is stored and the list redrawn before the listener
                                    // runs, so the listener already sees the new position through
                                    // the selected-item branch.
                                    selectedIndex = position;
                                    adapter.notifyDataSetChanged();
                                    CommonUtilities.dispatch(38340, SingleChoiceDialog.this);
                                    if (listener != null) {
                                        // The item and position are those captured when this row
                                        // was last bound, and anchorView is null unless a
                                        // constructor taking it was used.
                                        listener.onItemChosen(position, item, anchorView);
                                    }
                                    return null;
                            }
                            return null;
                        }

                        public Object dispatch(int opcode, Object... args) {
                            return handleClick(opcode, args);
                        }

                        @Override
                        public void onClick(View v) {
                            handleClick(39648, v);
                        }
                    });
                }
                return convertView;
            }
        };
        ListView lvOptions = (ListView) findViewById(R.id.list);
        lvOptions.setAdapter(adapter);
        // Until data arrives the list is hidden behind the progress bar; the no-results text and
        // empty view are set here only on the loaded path.
        if (!loaded) {
            lvOptions.setVisibility(View.GONE);
            LinearLayout progressBar = (LinearLayout) findViewById(R.id.progressBarContainer);
            progressBar.setVisibility(View.VISIBLE);
        } else {
            TextView noResultFound = (TextView) findViewById(R.id.noResultFound);
            noResultFound.setText(HealowApplication.getInstance().getResourceString(R.string.general_no_results_found));
            lvOptions.setEmptyView(noResultFound);
        }
    }
}
