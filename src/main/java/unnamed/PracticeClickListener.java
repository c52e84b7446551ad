/*
 * Handles a click on one practice suggestion by copying the suggestion's name, id, distance and
 * address fields into a new Practice. It then puts that Practice in a Bundle and asks the
 * fragment's host to show mode 3 with it. Both onClick and the public dispatch go through
 * handleEvent. There the event code, taken modulo a value mixed from a fixed constant and
 * MersenneRandom.randomInt(), picks the case, and any other remainder returns null without doing
 * anything.
 */
package unnamed;

import android.os.Bundle;
import android.view.View;

import com.cynelix.healow.pojo.practices.Address;
import com.cynelix.healow.pojo.practices.Practice;
import com.cynelix.healow.pojo.practices.PracticeSuggestion;

import app.reflect.MersenneRandom;
import app.reflect.ReflectionHelper2;
import app.reflect.SeedMixer;

public class PracticeClickListener implements View.OnClickListener {
	/**
	 * Its host field is the target of the showMode call made after a click.
	 */
	public final PracticeListFragment fragment;
	/**
	 * Read at click time rather than copied, so the Practice reflects the suggestion's state when
	 * the user taps.
	 */
	public final PracticeSuggestion suggestion;
	
	public PracticeClickListener(PracticeListFragment fragment, PracticeSuggestion suggestion) {
		this.fragment = fragment;
		this.suggestion = suggestion;
	}

	@Override
	public void onClick(View view) {
            handleEvent(133148, view);
	}
	
	public Object dispatch(int code, Object ... args) {
            return handleEvent(code, args);
	}
	
	private Object handleEvent(int code, Object ... args) {
            switch (code % (0x711ae01c ^ MersenneRandom.randomInt())) {
                // The address fields stay null unless the suggestion carries an Address, so a
                // Practice is still built for a suggestion that has no location.
                case 1398:  String address1 = null;
                            String address2 = null;
                            String city = null;
                            String state = null;
                            String zip = null;
                            Address a = suggestion != null ? suggestion.getAddress() : null;
                            if (a != null) {
                                address1 = a.getAddress1();
                                address2 = a.getAddress2();
                                city = a.getCity();
                                state = a.getState();
                                zip = a.getZip();
                            }
                            // Values a suggestion cannot supply are passed as null, in the
                            // positions the Practice constructor expects.
                            Practice practice = new Practice(address1, address2, suggestion.getApuId(), city, null, null, suggestion.getPracticeName(), null, null, state, zip, suggestion.getDistance());
                            Bundle bundle = new Bundle();
                            // The key comes from ReflectionHelper2.decodeName with a SeedMixer
                            // seed at run time, and whoever reads the bundle must use the same key
                            // to get the Practice back.
                            bundle.putParcelable(ReflectionHelper2.decodeName("", (short)(SeedMixer.newSeed() ^ 0xfffff337)), practice);
                            fragment.host.showMode(3, false, bundle);
                            return null;
                default:  return null;
            }
	}
	
}
