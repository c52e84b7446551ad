/*
 * Fills the rows of a lab-result list. SimpleAdapter binds each item map to the row views. getView
 * then sets the two label texts from strings fetched through the detail fragment's dispatcher. It
 * right-aligns the result value when NumberParser2 returns true for it.
 */
package unnamed;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.SimpleAdapter;
import android.widget.TextView;

import com.cynelix.healow.ae.R;

import java.util.List;
import java.util.Map;

import decoder.CharCursor;
import app.reflect.Codec2;
import app.reflect.Seeds;
import app.reflect.ShortTable;

public class ResultAdapter extends SimpleAdapter {
    /**
     * Fragment used here only to look up label strings by resource id.
     */
    public final ResultDetailFragment detailFragment;

    public ResultAdapter(ResultDetailFragment detailFragment, Context context, List items, int rowResId, String[] fromKeys, int[] toIds) {
        super(context, items, rowResId, fromKeys, toIds);
        this.detailFragment = detailFragment;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        // super.getView does the map-to-view binding and row recycling; the steps below only
        // adjust the returned row.
        View view = super.getView(position, convertView, parent);
        if (view != null) {
            TextView tvResultTitle = (TextView) view.findViewById(R.id.tvLblResult);
            TextView tvNorm = (TextView) view.findViewById(R.id.tvLblNormalValue);
            TextView tvResultValue = (TextView) view.findViewById(R.id.txtResultValue);
            tvNorm.setText((String) detailFragment.dispatch(6389, R.string.records_results_normal_value));
            tvResultTitle.setText((String) detailFragment.dispatch(82889, R.string.records_results_result));
            if (tvResultValue != null) {
                // 3 is LEFT. The gravity is reset first because a recycled row may still be
                // right-aligned from an earlier item.
                tvResultValue.setGravity(3);
                Map<?, ?> itemData = (Map<?, ?>) getItem(position);
                if (itemData != null) {
                    // The map key is built one code point per cursor character. A Codec2 is chosen
                    // for the character, and its offset plus a ShortTable entry (cycled by index
                    // and mixed with the key and index) is decoded.
                    short key = (short) (Seeds.seedInt() ^ 0x5472);
                    int[] codes = new int["".length()];
                    CharCursor cursor = new CharCursor("");
                    int count = 0;
                    while (cursor.hasMore()) {
                        int ch = cursor.nextChar();
                        Codec2 codec = Codec2.select(ch);
                        int offset = codec.offset(ch);
                        short[] table = ShortTable.table;
                        codes[count] = codec.decode((table[count % table.length] ^ key + key + count) + offset);
                        count += 1;
                    }
                    // A key absent from the map makes value null, which is passed on to
                    // NumberParser2 as is.
                    String value = (String) itemData.get(new String(codes, 0, count));
                    boolean alignRight = (Boolean) NumberParser2.dispatch(108395, value);
                    if (alignRight) {
                        // 5 is RIGHT; for example, a true result moves the value text to the right
                        // edge of its view.
                        tvResultValue.setGravity(5);
                    }
                }
            }
        }
        return view;
    }
}
