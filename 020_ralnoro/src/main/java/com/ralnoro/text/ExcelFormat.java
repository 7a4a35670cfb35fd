/*
 * Maps SAS format names to Excel number format codes. getFormat resolves a date or time name to a
 * Java-style pattern, from the Japanese tables for J* names in a Japanese locale and otherwise
 * from NLFormats and then SASDateTimeFormat; convertPattern then rewrites that pattern behind a
 * locale prefix. getNumeric takes its pattern from SASNumericFormat and adjusts it by name family,
 * quoting currency symbols and padding the positive section. Both entry lookups clear an entry's
 * m_isReplaced flag only for the getPattern call and restore it in a finally block.
 */
package com.ralnoro.text;

import com.ralnoro.codepolicy.SASScope;

import java.text.DecimalFormatSymbols;
import java.util.HashMap;
import java.util.Locale;
import java.util.Map;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

/**
* This class implements the conversion of SAS format codes to Excel number format codes.
*
* @see java.util.Locale
*/
@SASScope
public class ExcelFormat
{
	private static final char APOS = '\'';
	private static final char COLON = ':';
	private static final String JDATE_PREFIX = "JDATE";
	private static final String JTIME_PREFIX = "JTIME";
	private static final String JNENGO_PREFIX = "JNENGO";
	private static final String JAPANESE = "ja";
	private static final String JDATEYT = "JDATEYT";
	private static final String JDATEYTW = "JDATEYTW";
	private static final String JNENGOT = "JNENGOT";
	private static final String JNENGOTW = "JNENGOTW";
	private static final String JNENGO = "JNENGO";
	private static final String JNENGOW = "JNENGOW";
	/**
	 * Fallback codes keyed by SAS name, read only when getJapanesePattern yields null; they are
	 * returned as they stand, with no convertPattern pass and no computed locale prefix.
	 */
	private static final Map<String, String> japanesePatterns = new HashMap<String, String>();
	static
	{
		japanesePatterns.put("JDATEMDW","[$-411]m\u6708d\u65e5");
		japanesePatterns.put("JDATEMNW","[$-411]m\u6708");
		japanesePatterns.put("JDATEWK","[$-411]yyyy\u5e74m\u6708d\u65e5");
		japanesePatterns.put("JDATEYDW","[$-411]yyyy\u5e74m\u6708d\u65e5");
		japanesePatterns.put("JDATEYMD","[$-411]yyyy\u5e74m\u6708d\u65e5");
		japanesePatterns.put("JDATEYMW","[$-411]yyyy\u5e74m\u6708");
		japanesePatterns.put("JNENGO","[$-411]ggge\u5e74 m\u6708d\u65e5");
		japanesePatterns.put("JNENGOW","[$-411]ggge\u5e74 m\u6708d\u65e5");
		japanesePatterns.put("JTIMEH","[$-411]h\u6642");
		japanesePatterns.put("JTIMEHM","[$-411]h\u6642mm\u5206");
		japanesePatterns.put("JTIMEHMS","[$-411]h\u6642mm\u5206ss\u79d2");
		japanesePatterns.put("JTIMEHW","[$-411]h\u6642");
		japanesePatterns.put("JTIMEMW","[$-411]h\u6642mm\u5206");
		japanesePatterns.put("JTIMESW","[$-411]h\u6642mm\u5206ss\u79d2");		
		japanesePatterns.put("JDATEYT","[$-411]yyyy\u5e74m\u6708d\u65e5 h\u6642mm\u5206");
		japanesePatterns.put("JDATEYTW","[$-411]yyyy\u5e74m\u6708d\u65e5 h\u6642mm\u5206");
		japanesePatterns.put("JNENGOT","[$-411]ggge\u5e74 m\u6708d\u65e5 h\u6642mm\u5206");
		japanesePatterns.put("JNENGOTW","[$-411]ggge\u5e74 m\u6708d\u65e5 h\u6642mm\u5206");
	}
	/**
	 * Group 1 is the text before the digits, group 2 a run that starts and ends with '#' and holds
	 * only '#', '.', ',' or '0' between, and group 3 the text after, which has no '#'.
	 */
	private static final Pattern numberPart = Pattern.compile("^([^#]*)(#[#.,0]+#)([^#]*)$");
	/**
	 * Finds a three-capital-letter code, optionally wrapped in apostrophes, that does not touch a
	 * quote character; group 2 is the code with any apostrophes, group 3 the bare letters.
	 */
	private static final Pattern pat = Pattern.compile("(^|[^'\"])('?([A-Z]{3})'?)($|[^'\"])");

	/**
	* Returns the Excel equivalent of the specified SAS format name for the specified locale.
	* @param name SAS format name excluding the period.
	* @param locale Locale.
	* @return Excel number format code or null if no equivalent exists.
	*/
	public static String getFormat(String name, Locale locale)
	{
		String pattern;
		// The Japanese tables are used only when the locale language starts with "ja" and the name
		// has one of the three J prefixes; every other case goes to NLFormats.
		if (locale.getLanguage().startsWith(JAPANESE) && (name.startsWith(JDATE_PREFIX)
			|| name.startsWith(JTIME_PREFIX) || name.startsWith(JNENGO_PREFIX)))
		{
			// When no entry gives a pattern, the fixed map answers directly, and a name missing
			// from it makes getFormat return null.
			pattern = getJapanesePattern(name);
			if (pattern == null)
				return (japanesePatterns.get(name));
		}
		else
			pattern = NLFormats.getPattern(name, locale);
		// A name NLFormats does not know is looked up again among the SAS date-time formats before
		// giving up.
		if (pattern == null)
		{
			pattern = getDatePattern(name, locale);
			if (pattern == null)
				return null;
		}
		// The prefix joins the numeral shape, calendar and language codes of the locale inside
		// "[$-" and "]", ahead of the converted pattern.
		StringBuffer buff = new StringBuffer("[$-");
		buff.append(NumericalShape.getNumericalShape(locale));
		buff.append(CalendarType.getCalendar(locale));
		buff.append(LanguageCode.getLanguageCode(locale));
		buff.append("]");
		buff.append(convertPattern(pattern));
		return buff.toString();
	}

	/**
	* Returns the Excel equivalent of the specified SAS numeric format name for the specified locale.
	* @param name Table format name excluding the period.
	* @param locale Locale.
	* @return Excel number format code or null if no equivalent exists.
	*/
	public static String getNumeric(String name, Locale locale)
	{
		// Only the first SingleEntry with a matching base name that yields a pattern decides the
		// result; an entry that throws InvalidFormatException passes the search on to later
		// entries.
		Object [] definedFormats = SASNumericFormat.getSupportedFormats(locale);
		for (int j = 0; j < definedFormats.length; j ++)
		{
			FormatDescription format = (FormatDescription) definedFormats [j];
			String formatName =  format.getBaseFormatName();
			if (formatName.equals(name) && format instanceof SingleEntry)
			{
				SingleEntry entry = (SingleEntry) format;
				try
				{
					// getPattern runs with m_isReplaced false, and the finally block puts the old
					// value back even when getPattern throws.
					boolean repl = entry.m_isReplaced;
					entry.m_isReplaced = false;
					String pattern = null;
					try
					{
						pattern = entry.getPattern(formatName);
					}
					finally
					{
						entry.m_isReplaced = repl;
					}
					// A null pattern ends the search at once rather than trying later entries.
					if (pattern == null)
						return (pattern);
					// NLMNY and NLMNYI must match exactly, so these two are tested before the
					// prefix checks; the NLNUM prefix also covers longer names such as NLNUMI.
					if (name.equals("NLMNY"))
						return (processNLMNY(pattern, locale));
					else if (name.equals("NLMNYI"))
						return (processNLMNYI(pattern, locale));
					else if (name.startsWith("NLNUM"))
						return (processNLNUM(pattern, locale));
					else if (name.startsWith("NLMNL") || name.startsWith("NLMNI"))
						return (processNLMNI(pattern, entry.getCurrecnySymbol(), locale));
					else if (name.startsWith("NLPCT"))
						return (processNLPCT(pattern));	
					return pattern;
				}
				catch (InvalidFormatException e)
				{
					// keep looking at the remaining formats
				}
			}
		}
		return null;
	}
	
	/**
	 * Wraps every occurrence of the entry's currency symbol in double quotes so it stays literal
	 * text, then pads the positive section as processNLMNY does.
	 */
	private static String processNLMNI(String pattern, String currencySymbol, Locale locale)
	{
		if (currencySymbol != null && pattern.indexOf(currencySymbol) >= 0)
			pattern = pattern.replace(currencySymbol, "\"" + currencySymbol + "\"");
		// The ';' must lie past index 0, so a pattern that starts with it is left unpadded.
		int pos = pattern.indexOf(";");
		if (pos > 0)
		{
			if (pattern.endsWith(")"))
				return(addUnderParen(pattern.substring(0, pos), ")") + pattern.substring(pos));
			else if (pattern.endsWith("-"))
				return(addUnderParen(pattern.substring(0, pos), "-") + pattern.substring(pos));
		}
		return pattern;
	}
	
	/**
	 * Drops a trailing ".#" before the percent sign, so "0.#%" becomes "0%".
	 */
	private static String processNLPCT(String pattern)
	{
		if (pattern.endsWith(".#%"))
			return(pattern.substring(0, pattern.length() - 3) + "%");
		return pattern;
	}	
		
	/**
	 * When a negative section follows ';' and the pattern ends with ')' or '-', the positive
	 * section gets "_)" or "_-" from addUnderParen; every ¤ is then replaced by the locale's
	 * quoted currency symbol.
	 */
	private static String processNLMNY(String pattern, Locale locale)
	{
		int pos = pattern.indexOf(";");
		if (pos > 0)
		{
			if (pattern.endsWith(")"))
				return(setCurrencySymbol(addUnderParen(pattern.substring(0, pos), ")") +
					pattern.substring(pos), localeCurrency(locale)));
			else if (pattern.endsWith("-"))
				return(setCurrencySymbol(addUnderParen(pattern.substring(0, pos), "-") +
					pattern.substring(pos), localeCurrency(locale)));
		}
		return setCurrencySymbol(pattern, localeCurrency(locale));
	}
		
	private static String processNLMNYI(String pattern, Locale locale)
	{
		int pos = pattern.indexOf(";");
		if (pos > 0)
		{
			if (pattern.endsWith(")"))
				return(setCurrencyString(addUnderParen(pattern.substring(0, pos), ")") +
					pattern.substring(pos)));
			else if (pattern.endsWith("-"))
				return(setCurrencyString(addUnderParen(pattern.substring(0, pos), "-") +
					pattern.substring(pos)));
		}
		return (setCurrencyString(pattern));		
	}
		
	/**
	 * Strips a ".###" only when its first occurrence ends the pattern and is not at index 0, so
	 * "#,##0.###" becomes "#,##0".
	 */
	private static String processNLNUM(String pattern, Locale locale)
	{
		String pat = pattern;
		int pos = pat.indexOf(".###");
		if (pos > 0 && pos == pat.length() - 4)
			pat = pat.substring(0, pos);
		return pat;
	}
		
	private static String setCurrencySymbol(String pattern, String symbol)
	{
		// Returning early when the symbol is ¤ also keeps the loop below from running forever,
		// because the inserted text would contain ¤ again.
		if (symbol == null || symbol.equals("¤"))
			return pattern;
		String symb = "\"" + symbol + "\"";
		StringBuffer buff;
		int pos;
		// Each pass replaces the first char 164, the same ¤ sign tested above, until none remain.
		while ((pos = pattern.indexOf((char) 164)) >= 0)
		{
			buff = new StringBuffer();
			if (pos > 0)
				buff.append(pattern.substring(0, pos));
			buff.append(symb);
			if (pos < pattern.length())
				buff.append(pattern.substring(pos + 1));			
			pattern = buff.toString();
		}
		return pattern;
	}
		
	private static String localeCurrency(Locale locale)
	{
		DecimalFormatSymbols instance = new DecimalFormatSymbols(locale);
		return instance.getCurrencySymbol();
	}
		
	/**
	 * Quotes the first ISO-style code found and every other copy of it; for example "USD#,##0"
	 * becomes "\"USD\"#,##0", and "'USD'" loses its apostrophes.
	 */
	private static String setCurrencyString(String pattern)
	{
		Matcher mat = pat.matcher(pattern);
		if (mat.find())
		{
			String full = mat.group(2);
			String symbol = mat.group(3);
			String symb = "\"" + symbol + "\"";
			return(pattern.replaceAll(full, symb));
		}
		return pattern;
	}
		
	private static String addUnderParen(String pattern, String ch)
	{
		// For "#,###" with ch ")" the result is "#,###_)", while a section without such a '#' run,
		// such as "0.00", gets the padding at its end: "0.00_)".
		Matcher matcher = numberPart.matcher(pattern);
		if (matcher.find())
		{
			String prefix = matcher.group(1);
			String number = matcher.group(2);
			String suffix = matcher.group(3);
			StringBuffer buff = new StringBuffer(prefix);
			buff.append(number);
			buff.append("_").append(ch).append(suffix);
			return buff.toString();
		}
		return pattern + "_" + ch;
	}

	/**
	 * Works like the lookup in getNumeric over SASDateTimeFormat entries, but returns the raw
	 * pattern without changes.
	 */
	private static String getDatePattern(String name, Locale locale)
	{
		Object [] definedFormats = SASDateTimeFormat.getSupportedFormats(locale);
		for (int j = 0; j < definedFormats.length; j ++)
		{
			FormatDescription format = (FormatDescription) definedFormats [j];
			String formatName =  format.getBaseFormatName();
			if (formatName.equals(name) && format instanceof SingleEntry)
			{
				SingleEntry entry = (SingleEntry) format;
				try
				{
					boolean repl = entry.m_isReplaced;
					entry.m_isReplaced = false;
					String pattern = null;
					try
					{
						pattern = entry.getPattern(formatName);
					}
					finally
					{
						entry.m_isReplaced = repl;
					}
					return pattern;
				}
				catch (InvalidFormatException e)
				{
					// keep looking at the remaining formats
				}
			}
		}
		return null;
	}
	
	/**
	 * Converts a Java-style date pattern, so "yyyy/MM/dd HH:mm" becomes "yyyy/mm/dd hh:mm" and
	 * "h'.'mm" becomes "h.mm".
	 */
	private static String convertPattern(String pattern)
	{
		StringBuffer buff = new StringBuffer();
		int length = pattern.length();
		for (int i = 0; i < length; i ++)
		{
			char ch = pattern.charAt(i);
			if ((ch >= 'a' && ch <= 'z') || (ch >= 'A' && ch <= 'Z'))
			{
				int count = 1;
				// Counts the run of one letter and leaves i on its last character; "yyyy" starting
				// at i=0 yields count 4 and i=3.
				if (i < length - 1)
				{
					int nch;
					do
					{
						nch = pattern.charAt(i + 1);
						if (ch == nch)
						{
							count ++;
							i ++;
						}
					}
					while (i < length - 1 && ch == nch);
				}
				appendCode(buff, ch, count);
			}
			else if (ch == APOS)
			{
				// Collects the quoted text with both apostrophes; an unclosed quote takes the rest
				// of the pattern.
				StringBuffer tempBuff = new StringBuffer();
				tempBuff.append(ch);
				for (i ++; i < length; i ++)
				{
					ch = pattern.charAt(i);
					tempBuff.append(ch);
					if (ch == APOS)
						break;
				}
				// Only a single quoted separator, one of : . / , -, loses its apostrophes; any
				// other quoted text is copied unchanged.
				if (tempBuff.length() == 3 && tempBuff.charAt(2) == APOS)
				{
					char ch2 = tempBuff.charAt(1);
					if (ch2 == COLON || ch2 == '.' || ch2 == '/' || ch2 == ',' || ch2 == '-')
						buff.append(ch2);
					else
						buff.append(tempBuff);
				}
				else
					buff.append(tempBuff);
			}
			else
				buff.append(ch);	
		}
		return buff.toString();
	}

	/**
	 * Maps one run of a pattern letter with its length to Excel codes, for example "yy" or "yyyy"
	 * for y, and "m" through "mmmm" for M by count.
	 */
	private static void appendCode(StringBuffer buff, int ch, int count)
	{
		switch (ch)
		{
			case 's':
				if (count == 2)
					buff.append("ss");
				else
					buff.append("s");
				break;
			case 'y':
				if (count <= 2)
					buff.append("yy");
				else
					buff.append("yyyy");
				break;
			case 'm':
				if (count == 2)
					buff.append("mm");
				else
					buff.append("m");
				break;
			case 'd':
				if (count == 1)
					buff.append("d");
				else
					buff.append("dd");
				break;
			case 'h':
				if (count == 2)
					buff.append("hh");
				else
					buff.append("h");
				break;
			// 'H', 'h' and 'k' all map to Excel hours, since h and hh are the only hour codes used
			// here.
			case 'H':
				if (count == 2)
					buff.append("hh");
				else
					buff.append("h");
				break;
			case 'a':
				buff.append("AM/PM");
				break;
			case 'E':
				if (count < 4)
					buff.append("ddd");
				else
					buff.append("dddd");
				break;
			case 'M':
				if (count < 3)
				{
					if (count == 1)
						buff.append("m");
					else
						buff.append("mm");
				}
				else if (count < 4)
					buff.append("mmm");
				else
					buff.append("mmmm");
				break;
			case 'k':
				buff.append("h");
				break;
			// 'S' becomes "00" whatever the run length.
			case 'S':
				buff.append("00");
				break;
			// These letters produce no output at all.
			case 'W':
			case 'Z':
			case 'w':
			case 'K':
			case 'D':
			case 'z':
			case 'F':
			case 'G':
				//throw away... No corresponding Excel format character.
				break;
			// Any other letter is copied as many times as it occurred.
			default:
				//print literal
				for (int i = 0; i < count; i ++)
					buff.append((char) ch);
		}
	}

	/**
	 * Picks the format list by name: the four date-time names use DateTimeValue, JTIME names use
	 * TimeValue, and JDATE names plus exactly JNENGO and JNENGOW use DateValue.
	 */
	private static String getJapanesePattern(String name)
	{
		String pattern = null;
		Object [] definedFormats = null;
		if (!name.equals(JDATEYT) && !name.equals(JDATEYTW) && !name.equals(JNENGOT)
			&& !name.equals(JNENGOTW))
		{
			if (name.startsWith(JTIME_PREFIX))
				definedFormats = TimeValue.getDefinedFormats(Locale.JAPANESE);
			else if (name.startsWith("JDATE") || name.equals(JNENGO) || name.equals(JNENGOW))
				definedFormats = DateValue.getDefinedFormats(Locale.JAPANESE);
		}
		else
			definedFormats = DateTimeValue.getDefinedFormats(Locale.JAPANESE);
		// Other JNENGO names get no list, and the null result sends getFormat to the fixed map.
		if (definedFormats == null)
			return (pattern);
		for (int j = 0; j < definedFormats.length; j ++)
		{
			FormatDescription format = (FormatDescription) definedFormats [j];
			String formatName =  format.getBaseFormatName();
			// The first entry with a matching name ends the search; a non-SingleEntry or a failing
			// getPattern leaves the result null.
			if (formatName.equals(name))
			{
				if (format instanceof SingleEntry)
				{
					SingleEntry entry = (SingleEntry) format;
					try
					{
						pattern = entry.getPattern(formatName);
					}
					catch (InvalidFormatException e)
					{
						return pattern;
					}
				}
				break;
			}
		}
		return pattern;
	}
}
