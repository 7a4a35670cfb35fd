package com.ralnoro.preferences.data;

import com.ralnoro.preferences.res.RBLookup;

import java.rmi.RemoteException;
import java.text.DecimalFormat;
import java.text.MessageFormat;
import java.text.NumberFormat;
import java.util.Locale;

/**
 * Class to hold data from OMR for a specific property for Currency Display
 */
public class CurrencyDisplayGuiDefData extends OMRGuiDefData implements GuiDefDataInterface {		
	
	/**
	 * Overrides the super's method to take the currency symbol and ISO code
	 * for the locale from the JVM.
	 */
	public String translateInternalVal(Locale locale, String value) throws RemoteException{
			
		// Some language-only locales yield the "XXX" placeholder currency because no country is
		// given; for the languages listed below, a country is picked so that a real currency is
		// formatted.
		Locale localeToUse = locale;
		NumberFormat currencyFormat = NumberFormat.getCurrencyInstance(localeToUse);
		if (currencyFormat.getCurrency().getSymbol().equals("XXX")) {
			// we might be in a case where the language isn't supported... so find a corresponding country context we can handle
			if ((localeToUse.getCountry().equals("")) && (localeToUse.getLanguage().equals("es"))) {
				localeToUse = new Locale("es", "ES");
				currencyFormat = NumberFormat.getCurrencyInstance(localeToUse);
			} else if ((localeToUse.getCountry().equals("")) && (localeToUse.getLanguage().equals("it"))) {
				localeToUse = new Locale("it", "IT");
				currencyFormat = NumberFormat.getCurrencyInstance(localeToUse);
			} else if ((localeToUse.getCountry().equals("")) && (localeToUse.getLanguage().equals("de"))) {
				// The language is "DE" here, not "de"; Locale lower-cases the language, so this
				// gives the same locale as de_DE.
				localeToUse = new Locale("DE", "DE");
				currencyFormat = NumberFormat.getCurrencyInstance(localeToUse);
			} else if ((localeToUse.getCountry().equals("")) && (localeToUse.getLanguage().equals("fr"))) {
				localeToUse = new Locale("fr", "FR");
				currencyFormat = NumberFormat.getCurrencyInstance(localeToUse);
			} else if ((localeToUse.getCountry().equals("")) && (localeToUse.getLanguage().equals("ko"))) {
				localeToUse = new Locale("ko", "KR");
				currencyFormat = NumberFormat.getCurrencyInstance(localeToUse);
			} else if ((localeToUse.getCountry().equals("")) && (localeToUse.getLanguage().equals("sv"))) {
				localeToUse = new Locale("sv", "SE");
				currencyFormat = NumberFormat.getCurrencyInstance(localeToUse);
			} else if ((localeToUse.getCountry().equals("")) && (localeToUse.getLanguage().equals("ja"))) {
				localeToUse = new Locale("ja", "JP");
				currencyFormat = NumberFormat.getCurrencyInstance(localeToUse);
			} else if ((localeToUse.getCountry().equals("")) && (localeToUse.getLanguage().equals("pl"))) {
				localeToUse = new Locale("pl", "PL");; 
				currencyFormat = NumberFormat.getCurrencyInstance(localeToUse);
			} else if ((localeToUse.getCountry().equals("")) && (localeToUse.getLanguage().equals("ru"))) {
				localeToUse = new Locale("ru", "RU");
				currencyFormat = NumberFormat.getCurrencyInstance(localeToUse);
			}
		}
				
		// deal with the base l10n string		
		String rbString = RBLookup.GetStringResource(value, locale);
				
		NumberFormat numFormat  = NumberFormat.getCurrencyInstance(localeToUse);			
		DecimalFormat decFormat = (DecimalFormat) numFormat;
		
		// a doubled currency sign gives the ISO code; format a zero and strip the number off again
		decFormat.applyPattern("\u00A4\u00A4");
		// Zero is formatted so the digits are easy to remove; the code assumes the result holds a
		// '0' and does not start with a blank.
		String stringForISO = decFormat.format(0L);
		String stringForSymbol = currencyFormat.format(0L);
		
		// checking for both cases: 0 next to Symbol, or 0 well separated by a space 
		if (stringForSymbol.charAt(0) == '0') {
			stringForSymbol = stringForSymbol.substring(stringForSymbol.lastIndexOf("0")+1).trim();
		} else {
			stringForSymbol = stringForSymbol.substring(0, stringForSymbol.indexOf("0")).trim();
		}
		if (stringForISO.charAt(0) == '0') {
			stringForISO = stringForISO.substring(stringForISO.lastIndexOf("0")+1).trim();
		} else {
			stringForISO = stringForISO.substring(0, stringForISO.indexOf("0")).trim();
		}
		
		// The resource string gets the symbol as {0} and the ISO code as {1}.
		String formattedString = MessageFormat.format(rbString, stringForSymbol, stringForISO);
		return formattedString;
	}
	
}
