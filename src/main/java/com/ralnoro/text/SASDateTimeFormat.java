package com.ralnoro.text;

import java.text.FieldPosition;
import java.text.ParsePosition;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;
import java.util.TimeZone;

/**
 * The SASDateTimeFormat class is the abstract parent class of the date, time
 * and datetime formats. It also converts between Java dates (milliseconds from
 * midnight Jan. 1, 1970) and the values of the formats: a date value counts days, a datetime value
 * counts seconds, both from midnight Jan. 1, 1960, and a time value counts the
 * seconds from midnight.
 * <p>
 * The conversions without a time zone read the Java date as GMT; the ones with
 * a time zone give the wall clock of that zone.
 */
public abstract class SASDateTimeFormat extends SASFormat {

	/**
	 * Milliseconds from midnight Jan. 1, 1960 to midnight Jan. 1, 1970 (3653 days).
	 */
	private static final long MILLISINTHESIXTIES = 315619200000L;

	/**
	 * 24 * 60 * 60 * 1000 milliseconds.
	 */
	private static final long MILLISPERDAY = 86400000L;

	/**
	 * A local reference to the format's {@link SASFormatInfo} object.
	 */
	protected SASFormatInfo info;

	/**
	 * Formatter built from the pattern of the format entry for the width.
	 */
	protected SimpleDateFormat formatter;

	/**
	 * Scratch date and field position used with the formatter.
	 */
	protected Date date = new Date();

	protected FieldPosition position = new FieldPosition(0);

	private TimeZone timeZone;

	/**
	 * An object array to contain all of the defined formats.
	 */
	private static Object[] dateTimeFormats;

	/**
	 * A description of all of the defined formats.
	 */
	private static FormatDescription[] descriptions;

	protected SASDateTimeFormat() {
	}

	/**
	 * Locale order: the entry's own, then the instance's, then the JVM default. An entry without a
	 * pattern keeps the empty pattern, which formats to an empty string.
	 */
	@Override
	protected void init() {
		info = (SASFormatInfo) formatInfo;

		// An entry with a locale of its own (as the US-only time formats) formats in that locale.
		Locale fmtLocale = info.getFormatLocale();
		if (fmtLocale == null)
			fmtLocale = (locale == null) ? Locale.getDefault() : locale;

		formatter = new SimpleDateFormat("", fmtLocale);
		if (info.isPattern())
			formatter.applyPattern(info.getPattern());
		formatter.setTimeZone(getTimeZone());
	}

	/**
	 * Returns the time zone in which date and time values are read as wall clock values:
	 * the zone set with setTimeZone, otherwise the default zone of the formats.
	 */
	public TimeZone getTimeZone() {
		return (timeZone == null) ? SASFormat.timezone : timeZone;
	}

	/**
	 * Applies at once to a formatter already built; null goes back to the shared default zone.
	 */
	public void setTimeZone(TimeZone zone) {
		timeZone = zone;
		if (formatter != null)
			formatter.setTimeZone(getTimeZone());
	}

	/**
	 * Formats the value as a string of the format's width.
	 */
	public abstract StringBuffer format(double value);

	/**
	 * Formats a Java date by converting it to the value of this format.
	 */
	public StringBuffer format(Date value) {
		return format(convertFromJavaDate(value.getTime()));
	}

	/**
	 * Converts a Java date to the value of this format (date, time or datetime).
	 */
	public abstract double convertFromJavaDate(long javaDate);

	/**
	 * Converts a value of this format (date, time or datetime) to a Java date.
	 */
	public abstract long convertToJavaDate(double sasValue);

	/**
	 * A null return from super.format means obj is not a missing value and is handled below. NaN
	 * and infinite numbers write "." padded to the width, while out-of-range values write width
	 * asterisks with no padding.
	 */
	@Override
	public StringBuffer format(Object obj, StringBuffer toAppendTo, FieldPosition pos) {
		// When super.format returns non-null the missing value is already appended.
		if (super.format(obj, toAppendTo, pos) == null) {
			if (obj instanceof Date)
				toAppendTo.append(format((Date) obj));
			else if (obj instanceof Number) {
				double value = ((Number) obj).doubleValue();
				if (Double.isNaN(value) || Double.isInfinite(value)) {
					StringBuffer result = new StringBuffer(".");
					insertLeadingBlanks(result);
					toAppendTo.append(result);
				}
				else if (!isDateInLimits(value)) {
					// A value outside the supported range fills the width with asterisks.
					StringBuffer result = new StringBuffer(info.getWidth());
					for (int i = 0; i < info.getWidth(); i++)
						result.append('*');
					toAppendTo.append(result);
				}
				else
					toAppendTo.append(format(value));
			}
			else
				throw new IllegalArgumentException("Cannot format given Object");
		}
		return toAppendTo;
	}

	/**
	 * Parses a string written in the format's pattern and returns its value
	 * as a Double, or null (with the error index set) if it does not parse.
	 */
	@Override
	public Object parseObject(String source, ParsePosition status) {
		// The trimmed text is parsed, but a success sets the index to the full source length,
		// blanks included. A null source throws NullPointerException.
		String text = source.trim();
		if (text.equals(".")) {
			status.setIndex(source.length());
			return new Double(Double.NaN);
		}
		if (info.isPattern()) {
			// getTimeZone reads the shared default on every call, so the zone is set again in case
			// that default changed after init.
			formatter.setTimeZone(getTimeZone());
			ParsePosition pp = new ParsePosition(0);
			// The pattern only has to match from the start; text after the matched date is not
			// checked.
			Date parsed = formatter.parse(text, pp);
			if (parsed != null) {
				status.setIndex(source.length());
				return new Double(convertFromJavaDate(parsed.getTime()));
			}
		}
		// A plain number is taken as the value itself.
		try {
			// Double.valueOf also takes forms such as "NaN", "Infinity" and "12d".
			Double value = Double.valueOf(text);
			status.setIndex(source.length());
			return value;
		}
		catch (NumberFormatException nfe) {
			// Marks the error at the start position; status's index is left unchanged.
			status.setErrorIndex(status.getIndex());
			return null;
		}
	}

	/**
	 * Formats the Java date with the format's pattern in the format's time zone.
	 * 
	 * @param javaDate milliseconds from midnight Jan. 1, 1970
	 * @param insertBlanks true to pad the result with leading blanks to the width
	 */
	protected StringBuffer formatValue(long javaDate, boolean insertBlanks) {
		StringBuffer result = new StringBuffer(info.getWidth());
		date.setTime(javaDate);
		formatter.setTimeZone(getTimeZone());
		formatter.format(date, result, position);
		if (insertBlanks)
			insertLeadingBlanks(result);
		return result;
	}

	/**
	 * Inserts the given count of zeros after the last digit of the buffer, so a
	 * fraction is padded in front of any trailing text such as an am/pm marker.
	 */
	protected void insertTrailingZeros(StringBuffer str, int count) {
		// Count 2 turns "10:30:15.5 PM" into "10:30:15.500 PM". When the buffer has no digit, the
		// zeros go at the end.
		if (count <= 0)
			return;
		int index = str.length();
		while (index > 0 && !Character.isDigit(str.charAt(index - 1)))
			index--;
		if (index == 0)
			index = str.length();
		for (int i = 0; i < count; i++)
			str.insert(index, '0');
	}

	/*
	 * Conversions reading the Java date as GMT.
	 */

	public static double javaDateToSASDateTime(long javaDate) {
		// Java date 0 (Jan. 1, 1970 GMT) gives 315619200.0 seconds.
		return (double) (javaDate + MILLISINTHESIXTIES) / 1000;
	}

	public static long SASDateTimeToJavaDate(double sasDateTime) {
		// Rounds to the nearest millisecond, so finer fractions of a second are lost.
		return Math.round(sasDateTime * 1000) - MILLISINTHESIXTIES;
	}

	public static double javaDateToSASDate(long javaDate) {
		// Days are counted down to the start of the day, also before 1960.
		return Math.floor((double) (javaDate + MILLISINTHESIXTIES) / MILLISPERDAY);
	}

	public static long SASDateToJavaDate(double sasDate) {
		// floor drops a time fraction: 0.75 is day 0, and -0.5 is day -1.
		return (long) Math.floor(sasDate) * MILLISPERDAY - MILLISINTHESIXTIES;
	}

	/**
	 * Returns the seconds from midnight of the Java date.
	 */
	public static double javaDateToSASTime(long javaDate) {
		// Java % keeps the sign of the dividend, so -1 ms becomes 86399.999 seconds after adding
		// one day.
		long millis = javaDate % MILLISPERDAY;
		if (millis < 0)
			millis += MILLISPERDAY;
		return (double) millis / 1000;
	}

	/**
	 * Returns the time value (seconds from midnight) as a time of day on Jan. 1, 1970.
	 */
	public static long SASTimeToJavaDate(double sasTime) {
		// Values of a day or more are not wrapped: 90000 gives Jan. 2, 1970 at 01:00 GMT.
		return Math.round(sasTime * 1000);
	}

	/**
	 * Returns the seconds from midnight of the Java date, as javaDateToSASTime;
	 * the epoch variants place a time on the epoch day Jan. 1, 1960.
	 */
	public static double javaDateToSASTimeWithEpoch(long javaDate) {
		// The sixties offset is a whole number of days, so it leaves the time of day unchanged;
		// the result equals javaDateToSASTime(javaDate).
		return javaDateToSASTime(javaDate + MILLISINTHESIXTIES);
	}

	/**
	 * Returns the time value (seconds from midnight) as a time of day on Jan. 1, 1960.
	 */
	public static long SASTimeWithEpochToJavaDate(double sasTime) {
		return Math.round(sasTime * 1000) - MILLISINTHESIXTIES;
	}

	/*
	 * Conversions giving the wall clock of a time zone; a null zone is the
	 * default zone.
	 */

	public static double javaDateToSASDateTime(long javaDate, TimeZone zone) {
		return javaDateToSASDateTime(toWallClock(javaDate, zone));
	}

	public static long SASDateTimeToJavaDate(double sasDateTime, TimeZone zone) {
		return fromWallClock(SASDateTimeToJavaDate(sasDateTime), zone);
	}

	public static double javaDateToSASDate(long javaDate, TimeZone zone) {
		return javaDateToSASDate(toWallClock(javaDate, zone));
	}

	public static long SASDateToJavaDate(double sasDate, TimeZone zone) {
		return fromWallClock(SASDateToJavaDate(sasDate), zone);
	}

	public static double javaDateToSASTime(long javaDate, TimeZone zone) {
		return javaDateToSASTime(toWallClock(javaDate, zone));
	}

	public static long SASTimeToJavaDate(double sasTime, TimeZone zone) {
		return fromWallClock(SASTimeToJavaDate(sasTime), zone);
	}

	/**
	 * Adds the zone's offset at that instant. With a +1 hour zone, Java date 0 reads as time 3600
	 * (01:00).
	 */
	private static long toWallClock(long javaDate, TimeZone zone) {
		if (zone == null)
			zone = TimeZone.getDefault();
		return javaDate + zone.getOffset(javaDate);
	}

	private static long fromWallClock(long wallClock, TimeZone zone) {
		if (zone == null)
			zone = TimeZone.getDefault();
		// The offset is read at the instant found with the raw offset, so a wall clock in
		// daylight time takes the daylight offset.
		long javaDate = wallClock - zone.getRawOffset();
		return wallClock - zone.getOffset(javaDate);
	}

	/**
	 * getSupportedFormats returns an array of all of the defined date, time
	 * and datetime formats.
	 */
	static Object[] getSupportedFormats(Locale locale) {
		// Each call rebuilds both static arrays, replacing the ones getDescriptions returns.
		Object[] d = DateValue.getDefinedFormats(locale);
		Object[] dt = DateTimeValue.getDefinedFormats(locale);
		Object[] t = TimeValue.getDefinedFormats(locale);
		Object[] q = Quarter.getDefinedFormats();
		Object[] n = DateNameStringValue.getDefinedFormats(locale);

		// The order d, dt, t, q, n sets which entry wins when readFormat puts two with the same
		// name.
		Object[] formats = new Object[d.length + dt.length + t.length + q.length + n.length];
		System.arraycopy(d, 0, formats, 0, d.length);
		System.arraycopy(dt, 0, formats, d.length, dt.length);
		System.arraycopy(t, 0, formats, d.length + dt.length, t.length);
		System.arraycopy(q, 0, formats, d.length + dt.length + t.length, q.length);
		System.arraycopy(n, 0, formats, d.length + dt.length + t.length + q.length, n.length);

		FormatDescription[] desc = new FormatDescription[formats.length];
		for (int i = 0; i < formats.length; ++i) {
			// Every entry must implement FormatDescription, or this cast throws
			// ClassCastException.
			desc[i] = (FormatDescription) formats[i];
		}
		dateTimeFormats = formats;
		descriptions = desc;

		return dateTimeFormats;
	}

	/**
	 * Returns the descriptions of the formats last collected by
	 * getSupportedFormats.
	 */
	public static FormatDescription[] getDescriptions() {
		// Null until getSupportedFormats has run; otherwise reflects the locale of its latest
		// call.
		return descriptions;
	}
}
