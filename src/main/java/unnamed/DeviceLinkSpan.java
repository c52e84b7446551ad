/*
 * A clickable text span that, when tapped, starts the intent it was built with from the owning
 * fragment. It then passes that fragment's dialog, read through MarketPlaceFragment.accessField,
 * to CommonUtilities.dispatch. The tap is routed through handleClick, whose key is reduced by a
 * runtime modulus, and invoke offers the same routing to outside callers.
 */
package unnamed;

import android.app.Dialog;
import android.content.Intent;
import android.text.style.ClickableSpan;
import android.view.View;

import com.cynelix.healow.utilities.CommonUtilities;

import app.reflect.MersenneRandom;

public class DeviceLinkSpan extends ClickableSpan
{
	public final MarketPlaceFragment	fragment;
	/**
	 * The already-linked dialog builds this intent for the web view and puts the device help
	 * address in it as an extra.
	 */
	public final Intent intent;
	
	public DeviceLinkSpan( MarketPlaceFragment fragment, 
						   Intent intent )
	{
		this.fragment = fragment;
		this.intent = intent;
	}

	@Override
	public void onClick(View widget)
	{
		handleClick(
			42502,
			widget
		);

	}
	
	private Object handleClick(int id, Object ... args)
	{
		// Any key that does not reduce to the single handled case returns null and does nothing.
		switch( id % ( 0x711ae01c ^ MersenneRandom.randomInt() ) )
		{
			case 2: {View widget = (View)args[0];

			fragment
				.startActivity( intent );

			CommonUtilities
				.dispatch(
					38340,
					((Dialog) MarketPlaceFragment.accessField(151014, fragment))
				);
			return null;}
			default: {return null;}
		}
	}
	
	public Object invoke( int id, Object ... args )
	{
		return handleClick( id, args );
	}

}
