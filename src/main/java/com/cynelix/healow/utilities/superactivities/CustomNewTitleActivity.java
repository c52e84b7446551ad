/*
 * Abstract base for activities that draw a custom title bar with a title, optional title images
 * and optional left and right actions, each built from an icon or a text. Most public methods, and
 * the lifecycle callbacks onBackPressed, onResume and onUserInteraction, pass a command number and
 * arguments to handleAction. handleAction reduces that number modulo a value computed at run time
 * and runs the matching case on views of the title_bar layout. onCreate must run first, since it
 * installs that layout and the title click listener that later cases rely on.
 */
package com.cynelix.healow.utilities.superactivities;

import android.app.Activity;
import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.view.View;
import android.view.Window;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.cynelix.healow.HealowApplication;
import com.cynelix.healow.ae.R;
import com.cynelix.healow.utilities.CommonUtilities;
import com.cynelix.healow.utilities.Global;

import app.reflect.PcgRandom;
import app.reflect.Codec2;
import app.reflect.DeviceProbe;
import app.reflect.CryptoUtils;
import app.reflect.SignatureUtils2;
import app.reflect.Seeds;
import app.reflect.KeyProvider;
import app.reflect.ShortTable;
import app.reflect.CharCursor;
import app.reflect.IntegrityScanner;
import app.reflect.SeedTable;
import app.reflect.SeedMixer;
import app.reflect.ReflectionHelper2;
import app.reflect.MersenneRandom;
import app.reflect.EnvironmentChecks;

import unnamed.CrashHandler;
import unnamed.Task2;
import unnamed.StorageHelper;
import unnamed.PreferenceStore;

public abstract class CustomNewTitleActivity extends Activity implements Task2,View.OnClickListener {
	
	/** Variable used to get enable flag of the view */
	public boolean enabled=true;

	/**
	 * Returns what a case stores in object: the left action layout or a resource string; cases
	 * that only change views, and unmatched commands, return null.
	 */
	private Object handleAction(int command,Object...parameters) {
		Object object=null;
		// The divisor is this constant XORed with MersenneRandom.randomInt(), so the case chosen
		// for a given command depends on that call at run time.
		switch(command % (0x711ae01c ^ MersenneRandom.randomInt())){
		case 30:
			 // Clearing all four compound drawables removes the back arrow, which also stops title
			 // taps from going back in the click case.
			 TextView titleView = (TextView)findViewById(R.id.title);
		     titleView.setCompoundDrawablesWithIntrinsicBounds(0, 0, 0, 0);
			break;
		case 31:	
			// The divider is hidden along with the left action so no separator is left beside an
			// empty slot.
			findViewById(R.id.left_action).setVisibility(View.GONE);
			findViewById(R.id.left_action_divider).setVisibility(View.GONE);
			break;
		case 32:
			findViewById(R.id.right_action).setVisibility(View.GONE);
			break;
		case 33:	
			TextView  titleView2 = (TextView)findViewById(R.id.title);
		    // Puts the navigation arrow left of the title; while it is there, a tap on the title
		    // triggers onBackPressed.
		    titleView2.setCompoundDrawablesWithIntrinsicBounds(R.drawable.navigation_arrow, 0, 0, 0);
			break;
		case 34:
			findViewById(R.id.right_action).setVisibility(View.VISIBLE);
			break;
		case 35:		 
			TextView rightactionview = (TextView)findViewById(R.id.right_action_text);
			rightactionview.setVisibility(View.VISIBLE);
			break;
		case 36:
			object=(LinearLayout) findViewById(R.id.left_action);
			break;
		case 37:				
			// Expects one Integer argument; a missing or non-Integer argument throws before the
			// lookup.
			int resId=(Integer)parameters[0];
			object=HealowApplication.getInstance().getResourceString(resId);
			break;
		case 38:
			// The header and its divider are recolored with Global's default and highlight colors
			// only when the preference lookup returns true; otherwise they keep the layout's
			// colors.
			boolean enabled = (Boolean) PreferenceStore.createDefault().dispatch(61626, SignatureUtils2.decodeString("", (short)(SeedMixer.newSeed()^0xffffef6a)), false);
			if (enabled) {		
				findViewById(R.id.header).setBackgroundColor(Global.defaultColor);
				findViewById(R.id.header_divider).setBackgroundColor(Global.highlightColor);
			}
			break;
		case 39:
			// Expects a drawable resource id and a click listener; the listener goes on the whole
			// left layout, so a tap anywhere in it, not only on the icon, reaches the listener.
			int resid=(Integer)parameters[0];
			View.OnClickListener listener=(View.OnClickListener)parameters[1];
			
			LinearLayout actionLayout = (LinearLayout) findViewById(R.id.left_action);
			
			ImageView actionIcon = (ImageView) actionLayout.findViewById(R.id.left_action_icon);
			actionIcon.setImageDrawable(StorageHelper.getDrawable2(this, resid));
			
			actionLayout.setOnClickListener(listener);
			actionLayout.setVisibility(View.VISIBLE);
			// The divider is shown together with the action, mirroring the hide case that removes
			// both.
			findViewById(R.id.left_action_divider).setVisibility(View.VISIBLE);
			break;		
		case 40:
			Object tag=(Object)parameters[0];
			findViewById(R.id.left_action).setTag(tag);
			break;	
		case 41:	
			int textId=(Integer)parameters[0];
			listener=(View.OnClickListener)parameters[1];
			
			TextView action = (TextView) findViewById(R.id.left_action_text);
			// resolveText re-enters handleAction, so the string lookup follows the same dispatch
			// path.
			action.setText(resolveText(textId));
			// Unlike the icon variant, the listener is set on the text view itself rather than on
			// the left action layout.
			action.setOnClickListener(listener);
			action.setVisibility(View.VISIBLE);
			break;
		case 42:
			resid=(Integer)parameters[0];
			listener=(View.OnClickListener)parameters[1];
			
			actionLayout = (LinearLayout) findViewById(R.id.right_action);
			
			actionIcon = (ImageView) actionLayout.findViewById(R.id.right_action_icon);			
			actionIcon.setImageDrawable(StorageHelper.getDrawable2(this, resid));
			// add the action
			actionLayout.setOnClickListener(listener);
			// Visibility is changed through showRightAction, which re-enters handleAction rather
			// than touching the view directly.
			showRightAction();
			break;
		case 43:
			textId=(Integer)parameters[0];
			listener=(View.OnClickListener)parameters[1];
			
			action = (TextView) findViewById(R.id.right_action_text);
			action.setText(resolveText(textId));
			action.setOnClickListener(listener);
			// As with the icon, the text is made visible through a public method that dispatches
			// again.
			showRightText();
			break;
		case 44:
			// Unboxes the single Boolean argument; a null argument throws a NullPointerException.
			this.enabled=(Boolean)parameters[0];
			break;
		case 45:
			resid=(Integer)parameters[0];
			ImageView img= (ImageView)findViewById(R.id.titleImg);
			img.setImageResource(resid);
			break;
		case 46:
			resid=(Integer)parameters[0];
			ImageView imgRight= (ImageView)findViewById(R.id.titleRightImg);
			imgRight.setImageResource(resid);
			break;
		case 81: {
			// Back handling: logs a decoded prefix with the class name, lets the framework handle
			// back, then clears application state unless the intent carries a true flag under the
			// decoded extra key.
			StringBuilder builder=new StringBuilder();
			short seed=(short)(KeyProvider.getKeyValue()^0x35bd);
			int[] codes=new int["".length()];
			CharCursor cursor=new CharCursor("");
			int length=0;
			while(cursor.hasNext()){
				int current=cursor.next();
				Codec2 codec=Codec2.forCodePoint(current);
				codes[length]=codec.encode(seed+length+codec.decode(current));
				length++;
			}
			CrashHandler.logError(builder.append(new String(codes,0,length)).append(getClass().getName()).toString());
			Intent intent;
			 try {				 
	            // If the framework's back handling throws, the case ends here, so neither the
	            // intent check nor the state clear runs.
	            super.onBackPressed();
	            intent=getIntent();
	        } catch (RuntimeException e) { 	        	
	        	// back navigation failed; nothing more to do
	        	break;
	        }
			// decode the intent extra key
			short extraSeed=(short)(Seeds.seedInt()^0x4f80);
			int[] extraCodes=new int["".length()];
			CharCursor extraCursor=new CharCursor("");
			int extraLength=0;
			while(extraCursor.hasNext()){
				int current=extraCursor.next();
				Codec2 codec=Codec2.forCodePoint(current);
				int decoded=codec.decode(current);
				short[] table=ShortTable.values;
				// Because + binds tighter than ^ in Java, the table entry is XORed with the sum
				// seed + seed + index, and the decoded value is added after; with seed 3 at index
				// 2 the entry is XORed with 8. The index wraps over the table length.
				extraCodes[extraLength]=codec.encode((table[extraLength % table.length] ^ extraSeed + extraSeed + extraLength) + decoded);
				extraLength++;
			}
			String extraKey=new String(extraCodes,0,extraLength);
			try {
				// getBooleanExtra returns false for a missing extra, so state is cleared by
				// default and kept only when the extra is true.
				if (!intent.getBooleanExtra(extraKey, false)) {
			   ((HealowApplication)getApplication()).clearState();
				}
			} catch (RuntimeException e) {
				// ignored
			}
			 break;
		}
		case 84:
			 // Logs a decoded prefix with the class name before handing over to the framework's
			 // onResume.
			 CrashHandler.logError(CryptoUtils.decodeShift("", (short)(PcgRandom.getIntValue()^0xffffdd21), (short)(PcgRandom.getIntValue()^0xfffffa78)) + getClass().getName());
			super.onResume();
			break;
		case 86:		
			// The framework call runs first, then the application is asked to start its services
			// on each interaction.
			super.onUserInteraction();
			
			HealowApplication.getInstance().startServices();
			break;
		case 87:
			int titleresid=(Integer)parameters[0];
			 TextView textView = (TextView)findViewById(R.id.title);
		     // Takes a string resource id; setText(int) resolves it through the view's resources.
		     textView.setText(titleresid);
			break;
		case 88:
			CharSequence title=(CharSequence)parameters[0];
			 TextView textview = (TextView)findViewById(R.id.title);
		     textview.setText(title);
			break;
		// A command that lands here does nothing and returns null.
		case 222:
			break;
		case 1398:
			 View v=(View)parameters[0];
			// Only taps on the title view act, and only while its left compound drawable is set,
			// which the arrow case adds and the clear case removes.
			if(v.getId() == R.id.title) {
			 TextView titletext = (TextView)findViewById(R.id.title);
			 Drawable drawables[] =titletext.getCompoundDrawables();
			   if(drawables.length >= 1 && drawables[0] != null)   {
			   // This calls the overriding onBackPressed, so going back passes through
			   // handleAction again rather than straight to the framework.
			   onBackPressed();
			   }
			}
			break;
		default:
			return null;
		}
		return object;
	}
	
	/**
	 * Implements Task2 by passing a fixed command, with no arguments, to the dispatcher.
	 */
	@Override
	public void execute3() {
	handleAction(134097);
    }
	
	
	/**
	 * Outside callers must supply arguments in the types the selected case casts them to, or a
	 * ClassCastException or ArrayIndexOutOfBoundsException follows.
	 */
	@Override
	public Object dispatch(int command,Object...parameters){
		return handleAction(command, parameters);
	}
	
	
	/**
	 * Method used to clear title drawable.
	 */
	public void clearTitleDrawable(){
		handleAction(189155);
	}
	
	/**
	 * Method used to hide left action
	 */
	public void hideLeftAction(){
		handleAction(123281);
	}
	
	/**
	 * Method used to hide right action
	 */
	public void hideRightAction() {
		handleAction(61657);
	}
	
	/**
	 * Method used to set title Arrow.
	 */
	public void setTitleArrow() {		
		handleAction(193408);
	}

	/**
	 * Setting up the title bar here consists only of adding the back arrow.
	 */
	public void setupTitleBar() {
		setTitleArrow();
	}

	/**
	 * Method used to show right action
	 */
	public void showRightAction() {	
		handleAction(170034);
	}

	/**
	 * Method used to show right text
	 */
	public void showRightText() {
		handleAction(6410);
	}
		
	/**
	 * Method used to get LinearLayout of left action
	 * 
	 * @return LinearLayout
	 */
	public LinearLayout getLeftAction(){
		// A null result from the dispatcher passes the cast and is returned as null.
		return (LinearLayout)handleAction(63786);
	}	
	
	/**
	 * Method is used for resolving Text
	 * 
	 * @param resId
	 *            Integer
	 * @return String
	 */
	public String resolveText(int resId) {
		return (String)handleAction(27662, resId);
	}	

	/**
	 * Method used to apply theme to header.
	 */
	public void applyHeaderColors() {
		handleAction(167913);
	}

	/**
	 * Aliases of resolveText that return the same string for the same id.
	 */
	public String getLocalizedString(int id) {return resolveText(id);}
	public String getResourceString(int id) {return resolveText(id);}

	/**
	 * This method is used to set left icon
	 */
	public void setLeftIcon(int resid,View.OnClickListener listener) {
		handleAction(61664, resid, listener);
	}

	/**
	 * Method used to set tag of left action
	 */
	public void setLeftTag(Object tag) {
		handleAction(106290, tag);
	}

	/**
	 * This method is used to set left text
	 */
	public void setLeftText(int textId,View.OnClickListener listener) {
		handleAction(148791, textId, listener);
	}

	/**
	 * This method is used to set right icon
	 */
	public void setRightIcon(int resid,View.OnClickListener listener) {
		handleAction(55292, resid, listener);
	}
	
	/*
	 * (non-Javadoc)
	 * @see android.app.Activity#onBackPressed()
	 */
	@Override
	public void onBackPressed() {
		handleAction(189206);
	}
	
	/* (non-Javadoc)
	 * @see android.view.View.OnClickListener#onClick(android.view.View)
	 */
	@Override
	public void onClick(View v) {
		// Registered on the title view in onCreate; the view is passed so the dispatcher can check
		// its id.
		handleAction(203273, v);
	}
	
	@Override
	public void onCreate(Bundle savedInstanceState) {
		 // FLAG_SECURE: keeps the window content out of screenshots and non-secure displays
		 getWindow().setFlags(8192, 8192);
	
		StringBuilder builder=new StringBuilder();
		short seed=(short)(SeedTable.nextPosition()^0xffffd817);
		short step=(short)(SeedTable.nextPosition()^0xffffc315);
		int[] codes=new int["".length()];
		CharCursor cursor=new CharCursor("");
		int length=0;
		while(cursor.hasNext()){
			int current=cursor.next();
			Codec2 codec=Codec2.forCodePoint(current);
			int decoded=codec.decode(current);
			short[] table=ShortTable.values;
			// Builds a log prefix: + binds tighter than ^, so the table entry is XORed with seed +
			// seed + index * step; with seed 1, step 2 and index 3 that is 8.
			codes[length]=codec.encode((table[length % table.length] ^ seed + seed + length * step) + decoded);
			length++;
		}
	 // Logging before super.onCreate writes the entry even if the framework call throws.
	 CrashHandler.logError(builder.append(new String(codes,0,length)).append(getClass().getName()).toString());
		super.onCreate(savedInstanceState);
		// requestWindowFeature must be called before setContentView, or the framework throws, so
		// it precedes the layout calls.
		requestWindowFeature(Window.FEATURE_CUSTOM_TITLE);
		setContentView(R.layout.title_bar);
		// Installs title_bar as the custom title layout as well as the content view.
		getWindow().setFeatureInt(Window.FEATURE_CUSTOM_TITLE, R.layout.title_bar);
	 	// Makes the title clickable so the dispatcher's back-arrow check can run.
	 	findViewById(R.id.title).setOnClickListener(this);
	 	// After the header is paired with its divider, the application receives the class name,
	 	// whether the activity is being recreated (saved state not null) and the launch intent.
	 	CommonUtilities.pairViews(findViewById(R.id.header), findViewById(R.id.header_divider));

	 	((HealowApplication)getApplication()).onLaunchWithIntent(getClass().getName(),savedInstanceState!=null, getIntent());
	}

	@Override
	public void onRestoreInstanceState(Bundle savedInstanceState) {
          CrashHandler.logError(DeviceProbe.decodeText("", (short)(SeedTable.nextPosition()^0xffff80d0), (short)(SeedTable.nextPosition()^0xffffe9be)) + getClass().getName());
		try {
			// A RuntimeException from the framework restore is caught, so the activity goes on
			// rather than crashing.
			super.onRestoreInstanceState(savedInstanceState);
		} catch (RuntimeException e) {
			StringBuilder builder=new StringBuilder();
			short seed=(short)(SeedTable.nextPosition()^0xffff9f68);
			short offset=(short)(SeedTable.nextPosition()^0xffffb05f);
			int[] codes=new int["".length()];
			CharCursor cursor=new CharCursor("");
			int length=0;
			while(cursor.hasNext()){
				int current=cursor.next();
				Codec2 codec=Codec2.forCodePoint(current);
				// Each code point is shifted down by seed plus its index and up by offset; with
				// seed 5, offset 9 and index 2 the net shift is +2.
				codes[length]=codec.encode(codec.decode(current) - (seed + length) + offset);
				length++;
			}
		     // Logs the decoded text with the bundle's string form, then reports the exception and
		     // its message through CommonUtilities.dispatch.
		     CrashHandler.logError(builder.append(new String(codes,0,length)).append(savedInstanceState).toString());
		     
		     CommonUtilities.dispatch(8566, e, true, EnvironmentChecks.decodeString("", (short)(Seeds.seedInt()^0x1f8), (short)(Seeds.seedInt()^0x7aff)), e.getMessage());
		}
	}

	@Override
	public void onResume() {
		// Delegates entirely to handleAction; this override makes no direct super call.
		handleAction(142459);
	}
	
	@Override
	public void onSaveInstanceState(Bundle outState) {
          CrashHandler.logError(ReflectionHelper2.decodeKey("", (short)(PcgRandom.getIntValue()^0xffffa3b0)) +getClass().getName());
		
		try {
			// A RuntimeException while saving is logged with the bundle and reported, not
			// rethrown.
			super.onSaveInstanceState(outState);
		} catch (RuntimeException e) {
		     CrashHandler.logError(ReflectionHelper2.decodeName("", (short)(SeedMixer.newSeed()^0xfffffeba)) + outState);		    
             CommonUtilities.dispatch(8566,e,true, IntegrityScanner.decodeString("", (short)(MersenneRandom.randomInt()^0xffffdebb), (short)(MersenneRandom.randomInt()^0xffffab08)), e.getMessage());
		}
	}

	@Override
	public void onUserInteraction(){
		// Delegates entirely to handleAction; this override makes no direct super call.
		handleAction(189211);
	}
	
	/**
	 * This method is used to set right text
	 */
	public void setRightText(int textId,View.OnClickListener listener) {
		handleAction(51043, textId, listener);
	}
	
	/**
	 * Method used to set enable flag of the view
	 * 
	 * @param enabled
	 *            true/false
	 */
	public void setEnabled(boolean enabled) {
		// The boolean is boxed into the varargs array for the dispatcher to unbox.
		handleAction(210419, enabled);
	}
	

	/**
	 * Used to Set Image Resource
	 * 
	 * @param resId
	 *            int
	 */
	public void setTitleImage(int resId) {
		handleAction(133920, resId);
	}
	
	/**
	 * Used to Set Image Resource for right action
	 * 
	 * @param resId
	 *            int
	 */
	public void setTitleRightImage(int resId) {
		handleAction(184921, resId);
	}

	/**
	 * Set title of the title bar
	 * 
	 * @param title
	 *            Integer
	 */
	@Override
	public void setTitle(int title) {
		// Replaces the framework's title handling with a dispatcher call that targets the custom
		// title view.
		handleAction(46837, title);
	}

	/**
	 * Set title of the title bar
	 * 
	 * @param title
	 *            CharSequence
	 */
	@Override
	public void setTitle(CharSequence title) {
		handleAction(125463, title);
	}


}
