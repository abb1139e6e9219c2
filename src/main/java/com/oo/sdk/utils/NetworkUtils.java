/*
 * Reports whether an active network is connected, and separately shows a fixed no-network error
 * alert; callers decide when to show it.
 */
package com.oo.sdk.utils;

import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;

public class NetworkUtils {
	public static boolean isNetworkAvailable(Context context) {
		ConnectivityManager connectivity = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
		if (connectivity == null) {
			return false;
		} else {
			NetworkInfo info = connectivity.getActiveNetworkInfo();
			// No active network yields false, and one that exists but is not yet connected falls
			// through to the final false.
			if(info==null){
				return false;
			}
			if (info.isConnected()) {
				return true;
			}
		}
		return false;
	}

	 public static void showNetDialog(Context context){
		 AlertDialog.Builder dialog = new AlertDialog.Builder(context);
		 dialog.setTitle("错误!");
		 dialog.setMessage("无网络连接,请检查您的网络!");
		 // The empty listener is enough because the button closes the dialog; back presses also
		 // close it here.
		 dialog.setPositiveButton("好的", new DialogInterface.OnClickListener() {
			 @Override
			 public void onClick(DialogInterface dialog, int which) {

			 }
		 });
		 dialog.show();
	 }
}
