/*
 * Static helper that tells whether the device has an active network that is both available and
 * connected, asking ConnectivityManager; it prints progress to standard output and logs when no
 * connection is found.
 */
package com.melleza.tinyflashlight;

import android.content.Context;
import android.net.ConnectivityManager;
import android.util.Log;

public class Connection 


{
	public static boolean checkInternetConnection(Context context)
	{
		
		boolean reachable=false;
		System.out.println("comes for checking...");
		ConnectivityManager cm = (ConnectivityManager)context.getSystemService(Context.CONNECTIVITY_SERVICE);
		if(cm.getActiveNetworkInfo()!=null && cm.getActiveNetworkInfo().isAvailable() && cm.getActiveNetworkInfo().isConnected()) 
		{
			 
			reachable=true;
			System.out.println("comes here....");
		}
		else
		{
			Log.v("internet ","Internet Connection Not Present");
			reachable=false;
		}
		
		return reachable;
	}

}
