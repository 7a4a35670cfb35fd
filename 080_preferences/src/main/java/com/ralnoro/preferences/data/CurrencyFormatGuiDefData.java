/*
 * Builds the display text for a currency-format choice: the localized message for the value gets a
 * sample amount written in the locale's currency format. A locale with a language but no country
 * has no currency of its own, so for nine listed languages a country locale is put in its place
 * first; other such locales are used as given.
 */
package com.ralnoro.preferences.data;

import com.ralnoro.preferences.res.RBLookup;

import java.rmi.RemoteException;
import java.text.MessageFormat;
import java.text.NumberFormat;
import java.util.Locale;

/**
 * Class to hold data from OMR for a specific property for Currency Format
 */
@SuppressWarnings("serial")
public class CurrencyFormatGuiDefData extends OMRGuiDefData implements GuiDefDataInterface {
	
	/**
	 * Overrides the super's method to format a sample amount with the
	 * JVM's currency format for the locale.
	 */
	public String translateInternalVal(Locale locale, String value) throws RemoteException{
	
		Locale localeToUse = locale;
		NumberFormat currencyFormat = NumberFormat.getCurrencyInstance(localeToUse);
		// "XXX" is the JDK's currency code for no currency, which is what a language-only locale
		// yields; a locale with a country skips this block.
		if (currencyFormat.getCurrency().getSymbol().equals("XXX")) {
			// we might be in a case where the language isn't supported... so find a corresponding country context we can handle
			if ((localeToUse.getCountry().equals("")) && (localeToUse.getLanguage().equals("es"))) {
				localeToUse = new Locale("es", "ES");
				currencyFormat = NumberFormat.getCurrencyInstance(localeToUse);
			} else if ((localeToUse.getCountry().equals("")) && (localeToUse.getLanguage().equals("it"))) {
				localeToUse = new Locale("it", "IT");
				currencyFormat = NumberFormat.getCurrencyInstance(localeToUse);
			} else if ((localeToUse.getCountry().equals("")) && (localeToUse.getLanguage().equals("de"))) {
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
				
		// The message is looked up with the caller's locale, but the amount is formatted with the
		// substituted locale, so "fr" with no country gets French text and France's currency
		// format.
		NumberFormat numFormat  = NumberFormat.getCurrencyInstance(localeToUse);
		// The fixed sample shows grouping, decimals and symbol placement together; with Locale.US
		// it gives "$12,345.67".
		String convertedCurrency = numFormat.format(12345.67);
		
		// The amount fills placeholder {0} of the looked-up message.
		String format = MessageFormat.format(rbString, convertedCurrency);
		
		return format;
	}
	
}
