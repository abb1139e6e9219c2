/*
 * Keeps per-channel ad request counts for the current day, and a new-player flag, in two private
 * SharedPreferences files. The count file also stores the date of the last increment under "time".
 * Reading a count clears the whole file once that date is no longer today, which resets every
 * channel at once.
 */
package com.oo.sdk.utils;

import android.content.Context;
import android.content.SharedPreferences;

import java.util.Date;

public class SharedPreferencesUtils {
	
	private static final String SHARED_PREFERENCES_NAME = "ydgame_data";
	private static final String DATE_SHARED_PREFERENCES_NAME = "ydgame_date_data";
	
	/**
	 * The stored date is not checked here, so getAdsRequestCount must run first on a new day for
	 * the count to restart at zero; otherwise the old value keeps growing under today's date.
	 */
	public static void addAdsRequestCount(Context context,String channelId){
		if(context == null){
			return ;
		}
		
		SharedPreferences sp = context.getSharedPreferences(DATE_SHARED_PREFERENCES_NAME,Context.MODE_PRIVATE);
		long count = sp.getLong(channelId, 0l);
		
		SharedPreferences.Editor editor = sp.edit();
		editor.putLong(channelId, count+1);
		editor.putString("time", DateUtils.DateToStr(new Date()));
		editor.commit();
	}
	
	public static Long getAdsRequestCount(Context context,String channelId){
		if(context == null){
			return 0l;
		}
		
		SharedPreferences sp = context.getSharedPreferences(DATE_SHARED_PREFERENCES_NAME,Context.MODE_PRIVATE);
		// With no stored date a fixed past date is used, so a new file counts as not today and is
		// cleared.
		Date date = DateUtils.StrToDate(sp.getString("time", "2022-02-20"));
		if(DateUtils.isToday(date)){
			return sp.getLong(channelId, 0l);
		}else{
			sp.edit().clear().commit();
			return 0l;
		}
		
	}
	
	/**
	 * Returns true until setNewPlayerNoAdsTime stores false; nothing here sets the flag back to
	 * true.
	 */
	public static boolean isNewPlayerNoAdsTime(Context context) {
		boolean newPlayer = context.getSharedPreferences(SHARED_PREFERENCES_NAME,
				Context.MODE_PRIVATE).getBoolean("newplayer", true);

		LogUtil.d("newplay:" + newPlayer);
		return newPlayer;

	}

	public static void setNewPlayerNoAdsTime(Context context) {
		SharedPreferences preferences = context.getSharedPreferences(SHARED_PREFERENCES_NAME, Context.MODE_PRIVATE);
		SharedPreferences.Editor editor = preferences.edit();

		editor.putBoolean("newplayer", false);

		editor.commit();
		LogUtil.d("保存用户信息成功");
	}

}
