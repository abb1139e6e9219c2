/*
 * Converts dates to and from yyyy-MM-dd text and checks whether a date falls on the current
 * calendar day, all in the device's default time zone.
 */
package com.oo.sdk.utils;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;

public class DateUtils {

	/**
	 * Compares only the year, month and day fields, so any time of day on today's date counts as
	 * today.
	 */
	public static boolean isToday(Date dd) {
		Calendar c = Calendar.getInstance();
		int y = c.get(Calendar.YEAR);
		int m = c.get(Calendar.MONTH);
		int d = c.get(Calendar.DAY_OF_MONTH);
		Calendar c2 = Calendar.getInstance();
		c2.setTime(dd);
		int y2 = c2.get(Calendar.YEAR);
		int m2 = c2.get(Calendar.MONTH);
		int d2 = c2.get(Calendar.DAY_OF_MONTH);
		return y == y2 && m == m2 && d == d2;
	}

	public static Date StrToDate(String str) {
		SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd");
		try {
			return format.parse(str);
		} catch (ParseException e) {
			// Text that can't be parsed gives null instead of an exception, so callers must check
			// the result.
			return null;
		}
	}

	public static String DateToStr(Date date) {
		SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd");
		// A null date formats today's date instead.
		return format.format(date != null ? date : new Date());
	}

}
