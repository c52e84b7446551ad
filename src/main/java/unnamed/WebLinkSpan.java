/*
 * A clickable text span that, when tapped, opens MarketPlaceSimpleWebView from the owning
 * fragment's activity, with the stored name added under a decoded extra key. It then passes the
 * fragment's dialog, read through MarketPlaceFragment.accessField, to CommonUtilities.dispatch.
 * The tap goes through handleClick, whose key is reduced by a runtime modulus, and invoke exposes
 * the same path. The fragment's linked-account dialog builds it with the session name.
 */
package unnamed;

import android.app.Dialog;
import android.content.Intent;
import android.text.style.ClickableSpan;
import android.view.View;

import com.cynelix.healow.modules.marketplace.MarketPlaceSimpleWebView;
import com.cynelix.healow.utilities.CommonUtilities;

import app.reflect.MersenneRandom;
import app.reflect.PcgRandom;
import app.reflect.ReflectionHelper;

public class WebLinkSpan extends ClickableSpan
{
	public final MarketPlaceFragment	fragment;
	public final String name;
	
	public WebLinkSpan( MarketPlaceFragment fragment, 
						String name )
	{
		this.fragment = fragment;
		this.name = name;
	}

	@Override
	public void onClick(View widget)
	{
		handleClick(
			78627,
			widget
		);

	}
	
	private Object handleClick(int id, Object ... args)
	{
		// Any key that does not reduce to the single handled case returns null without opening
		// anything.
		switch( id % ( 0x711ae01c ^ MersenneRandom.randomInt() ) )
		{
			case 2: {View widget = (View)args[0];

			Intent intent 
				= new Intent( fragment.getActivity(), MarketPlaceSimpleWebView.class );

			intent
				.putExtra( 
					ReflectionHelper.decryptText("",(short) (PcgRandom.getIntValue() ^ 0xffffc885)),
					name
				);

			fragment.startActivity(intent);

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
