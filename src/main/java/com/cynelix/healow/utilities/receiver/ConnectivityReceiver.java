/*
 * Receives broadcasts and, through one command dispatcher, fetches the ConnectivityManager and
 * reads the active network's state. onReceive and the public dispatch both pass a command number
 * to checkConnectivity, which picks a case from that number and returns null on every path.
 */
package com.cynelix.healow.utilities.receiver;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;

import app.reflect.Codec2;
import app.reflect.RandomSource;
import app.reflect.CharCursor;
import app.reflect.MersenneRandom;

/**
 * Facilitates the broadcast receiver used for monitoring the connectivity of the device.
 */
public class ConnectivityReceiver extends BroadcastReceiver{

	private Object checkConnectivity(int command,Object...parameters){
		// The divisor is this constant XORed with MersenneRandom.randomInt(), so which case runs
		// depends on that call's result as well as on command.
		switch(command % (0x711ae01c ^ MersenneRandom.randomInt())){
		case 2:
			Context context=(Context)parameters[0];
			Intent intent=(Intent)parameters[1];
			
			// decode the system service name
			short seed=(short)(RandomSource.seedInt()^0xffffbbd4);
			int[] codes=new int["".length()];
			CharCursor cursor=new CharCursor("");
			int length=0;
			while(cursor.hasNext()){
				int current=cursor.next();
				Codec2 codec=Codec2.forCodePoint(current);
				codes[length]=codec.encode(seed+length+codec.decode(current));
				length++;
			}
       	    ConnectivityManager connectivityManager =(ConnectivityManager)context.getSystemService(ConnectivityManager.class);
			NetworkInfo info= connectivityManager.getActiveNetworkInfo();
			// getActiveNetworkInfo returns null when no network is active, so the state is read
			// only when a network exists.
			if(info!=null){
				info.isConnectedOrConnecting();
			}
			
			break;
			}
			return null;
	}
	
	public Object dispatch(int command,Object...parameters){
		return checkConnectivity(command, parameters); 
	}
     
    @Override
	public void onReceive(Context context, Intent intent) {
	   checkConnectivity(182752, context,intent);
	}
}
