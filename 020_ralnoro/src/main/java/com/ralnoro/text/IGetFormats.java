package com.ralnoro.text;

import com.ralnoro.codepolicy.SASScope;

import java.util.List;
import java.util.Locale;

/**
 * Marks special format classes that can get format patterns for a
 * Format class for a specified Locale.
 */
@SASScope
interface IGetFormats
{
	/**
	 *  Loads a list of all available formats.
	 *
	 * @param locale the format locale
	 * @return a list of supported formats
	 */
	abstract public List loadFormats(Locale locale);
}
