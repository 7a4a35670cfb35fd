package com.ralnoro.preferences.data;

import com.ralnoro.preferences.res.RBLookup;

import java.rmi.RemoteException;
import java.text.DateFormat;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

/**
 * Class to hold data from OMR for a specific property for Date Time Format
 */
public class DateTimeFormatGuiDefData extends OMRGuiDefData implements GuiDefDataInterface {		
	
	/**
	 * Shows the current time in the localized pattern for the given value key.
	 */
	public String translateInternalVal(Locale locale, String value) throws RemoteException{
		String retval = "";
		Date now = new Date();
		String format = RBLookup.GetStringResource(value, locale);
		String formatUS = RBLookup.GetStringResource(value, Locale.US);		
		
		DateFormat df = null;		
		try {
			// A localized pattern with bad letters makes SimpleDateFormat throw
			// IllegalArgumentException; the US pattern is then tried, still with the user's
			// locale. If that one fails too, the exception is thrown to the caller.
			df = new SimpleDateFormat(format, locale);
			retval = df.format(now);
		} catch (Exception e) {
			// the localized pattern was rejected, fall back to the US pattern
			df = new SimpleDateFormat(formatUS, locale);
			retval = df.format(now);
		}		
		return retval;
	}
	
}
