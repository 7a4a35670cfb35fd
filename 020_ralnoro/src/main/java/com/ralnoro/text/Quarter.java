/*
 * Turns a numeric date value into text that carries its calendar quarter. format converts the
 * value to a Java time, reads the month in the formatter's time zone, reduces it to a quarter, and
 * picks an output shape from the base format name: a roman numeral after the year, a digit written
 * into the date text, a half-year suffix, or an appended digit. formatRomanQuarter reads the year
 * from the inherited date field that format sets, so it depends on that call order.
 * getDefinedFormats builds the static table of entries this class serves.
 */
package com.ralnoro.text;

import java.text.SimpleDateFormat;
import java.util.Locale;
import java.util.Vector;

class Quarter extends DateValue
{

	protected Quarter()
	{
		sdfMonth = new SimpleDateFormat("MM", Locale.US);
		sdfMonth.setLenient(false);
	}

	public StringBuffer format(double dateValue)
	{
		// Reset on every call so the month is read in the same zone used to convert the value;
		// otherwise a value near a month boundary could fall into the neighbouring month and
		// quarter.
		sdfMonth.setTimeZone(getTimeZone());
		String formatName = info.getBaseFormat();
		long javaDate = 0L;
		// Only the fnames[DTYYQC] format treats the input as a datetime value; every other name
		// converts it as a date value.
		if (formatName.equals(fnames[DTYYQC]))
			javaDate = SASDateTimeToJavaDate(dateValue, getTimeZone());
		else
			javaDate = SASDateToJavaDate(dateValue, getTimeZone());
		date.setTime(javaDate);
		// The +0.67 on the next step makes truncation put each month in its quarter: month 3 gives
		// 1.0 + 0.67 = 1.67, so 1; month 4 gives 1.333 + 0.67 = 2.003, so 2; month 12 gives 4.67,
		// so 4.
		Integer iMonth = Integer.valueOf(sdfMonth.format(date));
		// map month 1..12 to quarter 1..4
		int quarter = (int)((double)iMonth.intValue() / 3D + 0.67D);
		StringBuffer result;
		// The second test compares only the first four characters, so any name sharing that prefix
		// with fnames[YYQR] also takes the roman-numeral path.
		if (formatName.equals(fnames[QTRR]) || formatName.regionMatches(0, fnames[YYQR], 0, 4))
		{
			result = formatRomanQuarter(javaDate, quarter, formatName);
		} else
		if (formatName.equals("") || formatName.equals("JDATEQTR"))
		{
			result = formatValue(javaDate, false);
			if (result.indexOf("") >= 0)
			{
				// Only the single character at the marker's position is overwritten with the
				// quarter digit.
				int pos = result.indexOf("");
				result.replace(pos, pos + 1, String.valueOf(quarter));
			}
		} else
		if (formatName.equals("JDATESEM") || formatName.equals("JDATESMW"))
		{
			result = formatValue(javaDate, false);
			// Quarters 1 and 2 get the first suffix and 3 and 4 the second, so the output names a
			// half year.
			if (quarter < 3)
				result.append("");
			else
				result.append("");
		} else
		{
			result = formatValue(javaDate, false);
			result.append(quarter);
		}
		insertLeadingBlanks(result);
		return result;
	}

	/**
	 * The numeral comes from romanNumerals indexed by quarter, and a quarter outside 1..4
	 * contributes nothing.
	 */
	private StringBuffer formatRomanQuarter(long javaDate, int quarter, String formatName)
	{
		StringBuffer result;
		String romanNumeral;
		switch (quarter)
		{
		case 1:
			romanNumeral = romanNumerals[1];
			break;

		case 2:
			romanNumeral = romanNumerals[2];
			break;

		case 3:
			romanNumeral = romanNumerals[3];
			break;

		case 4:
			romanNumeral = romanNumerals[4];
			break;

		default:
			romanNumeral = "";
			break;
		}
		TableEntry te = info.getEntry();
		int width = info.getWidth();
		if (te instanceof MultiEntry)
		{
			char separator = ((MultiEntry)te).getSeparator();
			// A four-digit year is used only if at least four columns remain after the separator
			// and numeral: width 8 with III gives 8 - (1 + 3) = 4, so yyyy; width 7 leaves 3, so
			// yy.
			if (width - (1 + romanNumeral.length()) >= 4)
				sdfYear.applyPattern(longYear);
			else
				sdfYear.applyPattern(shortYear);
			result = new StringBuffer();
			sdfYear.format(date, result, position);
			result.append(separator);
		} else
		if (formatName.equals(fnames[YYQRN]))
		{
			// Same rule without a separator column: width 6 with III leaves 3, so the year is two
			// digits.
			if (width - romanNumeral.length() >= 4)
				sdfYear.applyPattern(longYear);
			else
				sdfYear.applyPattern(shortYear);
			result = new StringBuffer();
			sdfYear.format(date, result, position);
		} else
		{
			result = formatValue(javaDate, false);
		}
		result.append(romanNumeral);
		return result;
	}

	/**
	 * Built on the first call and cached in quarterFormats, so later calls return that same array.
	 */
	static Object[] getDefinedFormats()
	{
		if (quarterFormats == null)
		{
			Vector temp = new Vector(20, 5);
			String className = (com.ralnoro.text.Quarter.class).getName();
			SASFormatEntry entry = new SingleEntry("", className);
			entry.addPattern(1, 32, null, true);
			temp.addElement(entry);
			entry = new SingleEntry("", className);
			entry.addPattern(3, 32, null, true);
			temp.addElement(entry);
			entry = new MultiEntry("", className, 'Q');
			entry.addPattern(6, 32, "yyyy'Q'", true);
			entry.addPattern(4, 5, "");
			temp.addElement(entry);
			entry = new SingleEntry("", className);
			entry.addPattern(5, 32, "yyyy", true);
			entry.addPattern(3, 4, "yy");
			temp.addElement(entry);
			entry = new MultiEntry("", className, 'Q');
			entry.addPattern(8, 32, "", true);
			entry.addPattern(6, 7, " ");
			temp.addElement(entry);
			entry = new SingleEntry("", className);
			entry.addPattern(7, 32, null, true);
			entry.addPattern(5, 6, null);
			temp.addElement(entry);
			entry = new SingleEntry("", className);
			entry.addPattern(6, 6, "yyyy:", true);
			entry.addPattern(4, 5, "");
			temp.addElement(entry);
			entry = new SingleEntry("", className);
			entry.setFormatLocale(Locale.JAPAN);
			entry.addPattern(10, 200, "", true);
			temp.addElement(entry);
			entry = new SingleEntry("JDATEQTR", className);
			entry.setFormatLocale(Locale.JAPAN);
			entry.addPattern(10, 200, "", true);
			temp.addElement(entry);
			entry = new SingleEntry("JDATESEM", className);
			entry.setFormatLocale(Locale.JAPAN);
			entry.addPattern(8, 200, "yy", true);
			temp.addElement(entry);
			entry = new SingleEntry("JDATESMW", className);
			entry.setFormatLocale(Locale.JAPAN);
			entry.addPattern(8, 200, "yy", true);
			temp.addElement(entry);
			// An entry with no name is not registered.
			for (int i = temp.size() - 1; i >= 0; i--)
				if (((TableEntry)temp.elementAt(i)).format.length() == 0)
					temp.removeElementAt(i);
			// Sized after the removal loop, so the array holds only named entries.
			quarterFormats = new Object[temp.size()];
			temp.copyInto(quarterFormats);
		}
		return quarterFormats;
	}

	/**
	 * Indexed by the QTRR, YYQR, YYQRN and DTYYQC constants, 0 through 3.
	 */
	private static String fnames[] = {
		"", "", "", ""
	};
	private static int QTRR = 0;
	private static int YYQR = 1;
	private static int YYQRN = 2;
	private static int DTYYQC = 3;
	private String romanNumerals[] = {
		"", "", "II", "III", ""
	};
	private String longYear = "yyyy";
	private String shortYear = "yy";
	/**
	 * Its pattern is switched between longYear and shortYear on each roman-numeral call, so it
	 * carries the previous call's pattern until reset.
	 */
	private SimpleDateFormat sdfYear = new SimpleDateFormat();
	private SimpleDateFormat sdfMonth;
	private static Object quarterFormats[];

}
