package com.ralnoro.text;

import java.util.Locale;

/**
 * The parts that name a format: base format name, width, decimal width
 * and locale. SASFormat.getInstance builds a format from them.
 */
public interface SASFormatInterface {

	String getBaseFormatName();

	int getWidth();

	/**
	 * @return the decimal width, or -1 if the format has none.
	 */
	int getDecimalWidth();

	Locale getLocale();

	void setBaseFormatName(String baseFormat);

	void setWidth(int width);

	/**
	 * Pass -1 for a format without a decimal width, as getDecimalWidth reports it.
	 */
	void setDecimalWidth(int decimal);

	void setLocale(Locale locale);
}
