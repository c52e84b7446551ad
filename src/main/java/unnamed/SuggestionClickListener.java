/*
 * Handles clicks inside a suggestions section. A click on the show/hide label switches which of
 * two child views of the group is visible. A click on one of four provider name views opens that
 * view's tagged PracticeSuggestion as a Practice. Both onClick and dispatch go through
 * handleEvent, whose switch uses the code modulo a value mixed from a constant and
 * MersenneRandom.randomInt(), and only one remainder does any work. Label texts come from the
 * fragment's dispatch, and the chosen Practice reaches the fragment's host through showMode 3 in a
 * Bundle.
 */
package unnamed;

import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.cynelix.healow.ae.R;
import com.cynelix.healow.pojo.practices.Address;
import com.cynelix.healow.pojo.practices.Practice;
import com.cynelix.healow.pojo.practices.PracticeSuggestion;

import app.reflect.CharCursor;
import app.reflect.Codec2;
import app.reflect.KeyProvider;
import app.reflect.MersenneRandom;

public class SuggestionClickListener implements View.OnClickListener {
	/**
	 * Supplies the label strings through its dispatch, plus the host that shows the selected
	 * practice.
	 */
	public final PracticeListFragment fragment;
	/**
	 * Container in which suggestionNames and suggestionList are looked up on every toggle.
	 */
	public final ViewGroup group;

	public SuggestionClickListener(PracticeListFragment fragment, ViewGroup group) {
		this.fragment = fragment;
		this.group = group;
	}
	
	@Override
	public void onClick(View view) {
            handleEvent(165023, view);
	}
	
	public Object dispatch(int code, Object ... args) {
            return handleEvent(code, args);
	}
	
	private Object handleEvent(int code, Object ... args) {
            switch (code % (0x711ae01c ^ MersenneRandom.randomInt())) {
                // args[0] must be a View; when called from onClick it is the clicked view.
                case 1398:  View view = (View)args[0];
                            if (view.getId() == R.id.tvLblShowHideSection) {
                                // Toggles between the short name links and the full suggestion list
                                TextView toggle = (TextView) view;
                                // The comparison ignores case. If the label matches neither
                                // string, nothing changes.
                                if (((String)fragment.dispatch(27639, R.string.login_view_suggestions)).equalsIgnoreCase(toggle.getText().toString())) {
                                    toggle.setText((String)fragment.dispatch(48889, Integer.valueOf(R.string.login_hide_suggestion)));
                                    toggle.setCompoundDrawablesWithIntrinsicBounds(R.drawable.hospital_multi_location_minus_icon, 0, 0, 0);
                                    // Visibility 8 is View.GONE and 0 is View.VISIBLE, so after
                                    // each toggle one of the two views shows and the other is
                                    // removed from layout.
                                    group.findViewById(R.id.suggestionNames).setVisibility(8);
                                    group.findViewById(R.id.suggestionList).setVisibility(0);
                                } else if (((String)fragment.dispatch(121139, R.string.login_hide_suggestion)).equalsIgnoreCase(toggle.getText().toString())) {
                                    toggle.setText((String)fragment.dispatch(138139, Integer.valueOf(R.string.login_view_suggestions)));
                                    toggle.setCompoundDrawablesWithIntrinsicBounds(R.drawable.hospital_multi_location_plus_icon, 0, 0, 0);
                                    group.findViewById(R.id.suggestionNames).setVisibility(0);
                                    group.findViewById(R.id.suggestionList).setVisibility(8);
                                }
                            } else if (view.getId() == R.id.providerName1 || view.getId() == R.id.providerName2 || view.getId() == R.id.providerName3 || view.getId() == R.id.providerName4) {
                                // Each provider name view carries its suggestion as its tag. An
                                // untagged view is ignored, and a tag of another type makes this
                                // cast throw.
                                PracticeSuggestion suggestion = (PracticeSuggestion) view.getTag();
                                if (suggestion != null) {
                                    Address address = suggestion.getAddress();
                                    String address1 = null;
                                    String address2 = null;
                                    String city = null;
                                    String state = null;
                                    String zip = null;
                                    // Without an Address, the location fields are passed to the
                                    // Practice constructor as null.
                                    if (address != null) {
                                        address1 = address.getAddress1();
                                        address2 = address.getAddress2();
                                        city = address.getCity();
                                        state = address.getState();
                                        zip = address.getZip();
                                    }
                                    Practice practice = new Practice(address1, address2, suggestion.getApuId(), city, null, null, suggestion.getPracticeName(), null, null, state, zip, suggestion.getDistance());
                                    Bundle bundle = new Bundle();
                                    // The bundle key is built at run time from two keys derived
                                    // from KeyProvider.key(). Whoever reads the bundle must build
                                    // the same key to find the Practice.
                                    short firstKey = (short)(KeyProvider.key() ^ 0xb53);
                                    short secondKey = (short)(KeyProvider.key() ^ 0x7e35);
                                    int[] chars = new int["".length()];
                                    CharCursor cursor = new CharCursor("");
                                    int count = 0;
                                    while (cursor.hasMore()) {
                                        int c = cursor.nextChar();
                                        Codec2 codec = Codec2.select(c);
                                        // Each output code point is the sum of both keys, its
                                        // position and the codec offset. At position 2, for
                                        // example, it encodes firstKey + 2 + offset + secondKey.
                                        chars[count] = codec.encode(firstKey + count + codec.offset(c) + secondKey);
                                        count++;
                                    }
                                    String key = new String(chars, 0, count);
                                    bundle.putParcelable(key, practice);
                                    // This is the same showMode(3, false, bundle) call that
                                    // PracticeClickListener makes, so both click paths open a
                                    // practice the same way.
                                    fragment.host.showMode(3, false, bundle);
                                }
                            }
                            return null;
                default:  return null;
            }
	}
}
