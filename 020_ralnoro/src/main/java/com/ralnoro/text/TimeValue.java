package com.ralnoro.text;

import com.ralnoro.codepolicy.SASScope;
import com.ralnoro.codepolicy.SubjectToChange;

import java.util.Date;
import java.util.Locale;
import java.util.Vector;

@SASScope("ALL")
@SubjectToChange
class TimeValue extends SASDateTimeFormat {

	private static int SECONDS_PER_HOUR = 3600;
	private static int SECONDS_PER_MINUTE = 60;
	private static String TIMEAMPM = "TIMEAMPM";
	private static String NLTIM = "NLTIM";
	
	protected TimeValue() {}
	
	// scratch buffers reused on every call
	// so as not to create them every time.
	StringBuffer tb1 = new StringBuffer(10);
	StringBuffer tb2 = new StringBuffer(10);
	StringBuffer tb3 = new StringBuffer(10);
	private static Object[] timeValueFormats;
	
	@Override
	public StringBuffer format(Date value) {
		return format(
				javaDateToSASTime(
						value.getTime(), getTimeZone()));
	}

	@Override
	public StringBuffer format(double date) {
		StringBuffer result = null;
		// getting the basic format like (TIME12.5) basic is TIME
		// used to determine which type time to be formated
		String formatName = info.getBaseFormat();
		// total width
		int width = info.getWidth();
		if (formatName.equals(TIMEAMPM) || formatName.startsWith(NLTIM)) {
			double rdate = round(date, (info.isDecimalWidthSupported()) ? info.getDValue() : 0);
			result = formatValue(SASTimeToJavaDate(rdate, getTimeZone()), false);
			if (result.length() > width) {
				// eleminating seconds from result as it will not fit with the given width;
				int rlength = result.length();
				// Drops the seconds field by shifting the last two characters left over it,
				// assuming the result ends in ":ss" followed by a two-character suffix; for
				// example "10:30:45 PM" (11 chars) becomes "10:30 PM" (8 chars).
				result.setCharAt(rlength - 6, ' ');
				result.setCharAt(rlength - 5, result.charAt(rlength - 2));
				result.setCharAt(rlength - 4, result.charAt(rlength - 1));
				result.setLength(rlength - 3);
			}
			if (info.isDecimalWidthSupported() && width > info.getDefaultWidth()) {
				int dvalue = info.getDValue();
				// When the digits requested by the decimal spec do not fit, the decimal count is
				// reduced to the room left after the point and the value is re-rounded and
				// re-formatted at that precision.
				if ((result.length() + dvalue + 1) > width) {
					dvalue = width - (result.length() + 1);
					rdate = round(date, dvalue);
					result = formatValue(SASTimeToJavaDate(rdate, getTimeZone()), false);
				}
				if (dvalue > 0) {
					// Holds the whole part for now; the next line turns it into the fractional
					// part rounded to dvalue digits.
					double fractionalPart = Math.floor(rdate);
					fractionalPart = round(rdate - fractionalPart, dvalue);
					String decimal = String.valueOf(fractionalPart);
					int startAt = decimal.indexOf('.');
					if (startAt != -1) {
						decimal = decimal.substring(startAt+1, decimal.length());
						if (dvalue < decimal.length()) {
							decimal = decimal.substring(0, dvalue);
						}
						int insertIndex;
						// Walks back past any trailing non-digit text such as an AM/PM marker, so
						// the fraction goes right after the last digit of the seconds.
						for(insertIndex = result.length() - 1; !Character.isDigit(result.charAt(insertIndex)); insertIndex--) 
							;
						result.insert(insertIndex + 1, "." + decimal);
						insertTrailingZeros(result, dvalue - decimal.length());
					}
				}
			}
		} else {
			// rounding in case non numerice dw
			double rdate = date;
			if (!info.isDecimalWidthSupported()) {
				// Without decimal support the value is rounded to whole seconds first, so every
				// formatter below sees an integral value.
				rdate = (double)round(rdate, 0);
			}
			// finding which type time format to use 
			char c = formatName.charAt(1);
			switch(c) {
			case 'm':
			case 'M':
				// format for MMSS
				result = formatMMSS(rdate, width);
				break;
			case 'o':
			case 'O': 
				// formatfor HOUR
				result = formatHOUR(rdate, width);
				break;
			case 'h':
			case 'H':
				// format for HHMM
				result = formatHHMM(rdate, width);
				break;
			case 'l':
			case 'L':
			case 'I':
			case 'i':
				// format for TIME
				result = formatTIME(rdate, width);
				break;
			default:
				break;
			}
		}
		// adding leading blanks
		insertLeadingBlanks(result);
		return result;
	}
	/**
	 * method used to format the datetimes with TIME and its
	 * associated attribute like TIME12.5  
	 * @param value not null incoming value for formatting
	 * 		  any errors will be handled by the caller
	 * @param width total length of the format
	 * @return StringBuffer formatteed value
	 */
	private StringBuffer formatTIME(double value, int width) {
		// handling the negative values
		String sign = "";
		// for minus signs
		if (value < 0.0) {
			sign = "-";
			// The minus sign takes one column of the width, so less room remains for the digits.
			width--;
			// making the value positive to properly format with a sign.
			value = (double)-1.0 * value;
		}
		StringBuffer result = new StringBuffer(25);
		
		StringBuffer mbuf = tb1;	// for minutes
		StringBuffer sbuf = tb2;	// for seconds
		StringBuffer fbuf = tb3;	// for fractional part
		
		result.append(sign);
		// Whole hours are written first only to measure their length; they are rewritten after
		// rounding, because rounding can carry into the next hour.
		result.append(((int)value) / SECONDS_PER_HOUR);
		
		mbuf.setLength(0);	// zero out
		sbuf.setLength(0);
		fbuf.setLength(0);
		// for fraction part
		if (info.isDecimalWidthSupported()) {
			// The 7 reserves ":mm:ss" plus the decimal point; for example a width of 12 with "1"
			// hour leaves 12 - (1 + 7) = 4 digits.
			int availableDecimalWidth = width - (result.length() + 7);
			if (availableDecimalWidth > 0) {
				value = round(value, Math.min(availableDecimalWidth, info.getDValue()));	
			} else {
				// leaving no space in width index
				value = round(value, 0);
			}
			// need to recalculate hours here as is could have changed due to
			// change in value
			result.setLength(0);
			result.append(sign);
			result.append(((int)value) / SECONDS_PER_HOUR);
			// for decimal width support
			if (availableDecimalWidth > 0) {
				// The available width is computed again here, because the rewritten hour may now
				// be one digit longer.
				int decimalWidth = Math.min(
						availableDecimalWidth = width - (result.length() + 7), 
						info.getDValue());
				fbuf.append(round(value - ((int)value), decimalWidth));
				// Shifts the digits of a number such as "0.25" two places left so that the leading
				// "0." is dropped; positions past the end are filled with '0'.
				for(int i = 0; i < fbuf.length(); i++) {
					if (i + 2 < fbuf.length()) {
						fbuf.setCharAt(i, fbuf.charAt(i + 2));
					} else {
						fbuf.setCharAt(i, '0');
					}
				}
				if (decimalWidth > fbuf.length()) {
					int deff = decimalWidth - fbuf.length();
					for(int i = 0; i < deff; i++) {
						fbuf.append('0');
					}
				}
				fbuf.setLength(decimalWidth);
			} 
		}
		// calculating minute part
		mbuf.append(((int)value % SECONDS_PER_HOUR) / SECONDS_PER_MINUTE);
		if (mbuf.length() == 1) {
			mbuf.insert(0, '0');
		}
		// calculating seconds part
		sbuf.append(((int)value % SECONDS_PER_HOUR) % SECONDS_PER_MINUTE);
		if (sbuf.length() == 1) {
			// adding zero in front
			sbuf.insert(0, '0');
		}
		// for printing the format...careful
		// if not all part adding fit in place with the given width leaving them..
		// we are following the sas behavior
		if (result.length() > width) {
			// hour part alone not fit inside the width
			// filling the whole buffer with asterisks
			asteriskArray(result);
		} else if ((result.length() + sbuf.length() + 1) <= width) {
			// trying to add the minutes part if possible
			result.append(':');
			result.append(mbuf);
			if ((result.length() + sbuf.length() + 1) <= width) {
				result.append(':');
				result.append(sbuf);
				if (fbuf.length() > 0 && (result.length() + fbuf.length() + 1) <= width) {
					// pushing integer and fraction part
					result.append('.');
					result.append(fbuf);
				}
			}
		}
		return result;
	}
	
	/**
	 * method used to format the datetimes with MMSS and its
	 * associated attribute like MMSS12.5  
	 * @param value not null incoming value for formatting
	 * 		  any errors will be handled by the caller
	 * @param width total length of the format
	 * @return StringBuffer formatteed value
	 */
	private StringBuffer formatMMSS(double value, int width) {
		StringBuffer result = new StringBuffer(25);
		StringBuffer sbuf = tb1;	// for seconds
		StringBuffer fbuf = tb2;	// for fractional
		
		// Minutes are not limited to 59; an hour or more prints as a larger minute count.
		int minutes = ((int)value) / SECONDS_PER_MINUTE;
		result.append(minutes);
		sbuf.setLength(0);
		fbuf.setLength(0);
		// fraction part processing
		if (info.isDecimalWidthSupported()) {
			// The 4 reserves ":ss" plus the decimal point.
			int availableDecimalWidth = width - (result.length() + 4);
			if (availableDecimalWidth > 0) {
				value = round(value, Math.min(availableDecimalWidth, info.getDValue()));	
			} else {
				// leaving no space in width index
				value = round(value, 0);
			}
			// we have to recalculate minues value as value could have changed.
			minutes = ((int)value) / SECONDS_PER_MINUTE;
			result.setLength(0);
			result.append(minutes);
			// for decimal width support
			if (availableDecimalWidth > 0) {
				// 2 for seconds, 1 for colon plus 1 fraction point
				int decimalWidth = Math.min(
						availableDecimalWidth = width - (result.length() + 4), 
						info.getDValue());
				fbuf.append(round(value - ((int)value), decimalWidth));
				// Only decimalWidth positions are shifted; the later setLength cuts or pads the
				// buffer to that size.
				for(int i = 0; i < decimalWidth; i++) {
					if (i + 2 < fbuf.length()) {
						fbuf.setCharAt(i, fbuf.charAt(i + 2));
					} else {
						fbuf.replace(i, i + 1, "0");
					}
				}
				fbuf.setLength(decimalWidth);
			} 
		}
		// calculating seconds part
		sbuf.append(((int)value) % SECONDS_PER_MINUTE);
		if (sbuf.length() == 1) {
			// adding zero in front
			sbuf.insert(0, '0');
		}
		// trying to do printing
		// if not all part adding fit in place with the given width leaving them..
		// we are following the sas behaviour
		if (result.length() > width) {
			// minute part alone not fit inside the width
			asteriskArray(result);
		} else if ((result.length() + sbuf.length() + 1) <= width) {
			// trying to add the seconds part if possible
			result.append(':');
			result.append(sbuf);
			if (fbuf.length() > 0 && (result.length() + fbuf.length() + 1) <= width) {
				// pushing integer and fraction part
				result.append('.');
				result.append(fbuf);
			}
		}
		return result;
	}

	/**
	 * method used to format the datetimes with HOUR and its
	 * associated attribute like HOUR12.5  
	 * @param value not null incoming value for formatting
	 * 		  any errors will be handled by the caller
	 * @param width total length of the format
	 * @return StringBuffer formatteed value
	 */
	private StringBuffer formatHOUR(double value, int width) {
		StringBuffer result = new StringBuffer(25);
		
		StringBuffer fractionBuffer = tb1;
		
		int hours = ((int)value)/SECONDS_PER_HOUR;
		// Keeps the seconds past the whole hour, including any fraction, so it can become the
		// fractional part of the hour or round the hour.
		double fraction = value % SECONDS_PER_HOUR;
		result.append(hours);
		fractionBuffer.setLength(0);
		if (info.isDecimalWidthSupported()) {
			fraction /= SECONDS_PER_HOUR;
			// 1 fraction point
			int availableDecimalWidth = width - (result.length() + 1);
			if (availableDecimalWidth > 0) {
				int decimalWidth = Math.min(availableDecimalWidth, info.getDValue()); 
				// rounding as the fraction part could be same as one leading to round off
				fraction = round(fraction, decimalWidth);
				// A fraction that rounds up to 1.0 carries into the hour and prints as all zeros;
				// the zero count is cut if the new hour has one more digit.
				if (fraction == 1.0) {
					// increment the hours as fraction is 1.00
					hours++;
					result.setLength(0);
					result.append(hours);
					// 1 fraction point
					availableDecimalWidth = width - (result.length() + 1);
					decimalWidth = Math.min(availableDecimalWidth, decimalWidth);
					for(int i = 0; i < decimalWidth; i++) {
						fractionBuffer.append('0');
					}
				} else {
					// Digits are copied from index 2 onward to skip the "0." of the string form,
					// and padded with '0' when it is shorter.
					String temp = String.valueOf(fraction);
					for(int i = 0; i < decimalWidth; i++) {
						// + 2 because we trying to get 0. initial value
						if (i + 2 < temp.length()) {
							fractionBuffer.append(temp.charAt(i + 2));
						} else {
							fractionBuffer.append('0');
						}
					}
				}
			}
		} else {
			// rounding to the nearest hour
			if (fraction >= (SECONDS_PER_HOUR/2)) {
				hours++;
			}
		}
		result.setLength(0);
		result.append(hours);
		if (result.length() > width) {
			asteriskArray(result);
		} else if (fractionBuffer.length() > 0) {
			result.append('.');
			result.append(fractionBuffer);
		}
		return result;
	}

	/**
	 * method used to format the datetimes with HHMM and its
	 * associated attribute like HHMM12.5  
	 * @param value not null incoming value for formatting
	 * 		  any errors will be handled by the caller
	 * @param width total length of the format
	 * @return StringBuffer formatteed value
	 */
	private StringBuffer formatHHMM(double value, int width) {
		StringBuffer result = new StringBuffer(25);
        
		StringBuffer mbuf = tb1;	// for minutes
		StringBuffer fbuf = tb2;	// for fractional part
		
		int hours = ((int)value) / SECONDS_PER_HOUR;
		int minutes = ((int)value % SECONDS_PER_HOUR) / SECONDS_PER_MINUTE;
		// Holds the whole seconds past the minute; below it becomes a fraction of a minute only
		// when decimal digits fit.
		double fraction = (double)((((int)value % SECONDS_PER_HOUR)) % SECONDS_PER_MINUTE);
		result.append(hours);
		mbuf.setLength(0);
		fbuf.setLength(0);
		// adding fraction part
        if (info.isDecimalWidthSupported()) {
        	// 1 colon, 2 minutes, 1 fraction point
			int availableDecimalWidth = width - (result.length() + 4);
			if (availableDecimalWidth > 0) {
				fraction /= SECONDS_PER_MINUTE;
				fraction = round(fraction, Math.min(availableDecimalWidth, info.getDValue()));
				// A fraction that rounds up to a full minute carries into minutes and then, at 60,
				// into hours.
				if (fraction == 1.0) {
					// increment minutes as the fraction rounded up to a full minute
					if (++minutes == 60) {
						// increment hours part as minute is 60
						// reseting minutes to zero
						minutes = 0;
						hours++;
					}
					fraction = 0.0;
				}
			}
        	// round off to the nearest minute when the seconds were not converted
        	if (fraction >= (SECONDS_PER_MINUTE/2)) {
    			if (++minutes == 60) {
    				hours++;
    				minutes = 0;
    			}
        	}
		} else {
			if (fraction >= (SECONDS_PER_MINUTE/2)) {
				if (++minutes == 60) {
					hours++;
					minutes = 0;
				}
			}
		}
		// reseting buffer for hours
		result.setLength(0);
		// copying the hh part
		result.append(hours);
		mbuf.append(minutes);
		if (mbuf.length() == 1) {
			// adding zero in front if only one digit
			mbuf.insert(0, '0');
		}
		// trying to do printing
		// if not all part adding fit in place with the given width leaving them..
		// we are following the sas behaviour
		if (result.length() > width) {
			// hour part alone not fit inside the width
			// filling the whole buffer with asterisks
			asteriskArray(result);
		} else if ( (result.length() + mbuf.length() + 1) <= width) {
			// trying to add the minutes part if possible
			result.append(':');
			result.append(mbuf);
			// The decimal digits are limited by the width left after "hh:mm" and the point, and by
			// the D value.
			int decimalWidth = Math.min(
					(width - (result.length() + 1)), 
					info.getDValue());
			if (info.isDecimalWidthSupported() && decimalWidth > 0) {
				fbuf.setLength(0);
				fbuf.append(fraction);
				for(int i = 0; i < decimalWidth; i++) {
					if (i + 2 < fbuf.length()) {
						fbuf.setCharAt(i, fbuf.charAt(i + 2));
					} else {
						fbuf.replace(i, i + 1, "0");
					}
				}
				fbuf.setLength(decimalWidth);
				result.append('.');
				result.append(fbuf);
			}
		}
		return result;
	}

	/**
	 * Replaces the contents of the buffer with asterisks for the full format width.
	 */
	private void asteriskArray(StringBuffer result) {
		// The asterisks span the whole format width from the info, not the narrowed width passed
		// to the caller, so a signed TIME value still fills every column.
		result.setLength(0);
		int width = info.getWidth();
		for(int i = 0; i < width; i++) {
			result.append('*');
		}
	}

	@Override
	public boolean isTimeFormat() {
		return true;
	}

	@Override
	public double convertFromJavaDate(long javaDate) {
		return javaDateToSASTime(javaDate, getTimeZone());
	}

	@Override
	public long convertToJavaDate(double sasTime) {
		return SASTimeToJavaDate(sasTime, getTimeZone());
	}
	/**
	 * @param locale
	 * @return Object[] of class type
	 */
	static Object[] getDefinedFormats(Locale locale) {
		// temp vector to store formats
		Vector temp = new Vector(5,1);
		// name of the format class
		String className = TimeValue.class.getName();
		// format class hhmmw.d
		SASFormatEntry entry = new SingleEntry("HHMMw.d", className);
		// A pattern's two numbers are a low and high width; the same formats also take widths 2 to
		// 4 with a separate pattern.
		entry.addPattern(5,20,null, true);
		entry.addPattern(2,4,null);
		// explicitly set locale to Locale.US for HHMM Format
		entry.setFormatLocale(Locale.US);
		// add to the vector
		temp.addElement(entry);
		
		//format for hourw.d
		entry = new SingleEntry("HOURw.d", className);
		// width for h min= 2 and max =20
		entry.addPattern(2, 20, null, true);
		// explicitly set locale to Locale.US for HOUR Format
		entry.setFormatLocale(Locale.US);
		// add to the vector
		temp.addElement(entry);
		
		// format entry for mm:ss
		entry = new SingleEntry("MMSSw.d", className);
		entry.addPattern(5,20,null, true);
		entry.addPattern(2,4,null);
		// explicitly set locale to Locale.US for MMSS Format
		entry.setFormatLocale(Locale.US);
		// add to the vector
		temp.addElement(entry);

		// format entry for hh:mm:ss
		entry = new SingleEntry("TIMEw.d", className);
		entry.addPattern(8,20,null, true);
		entry.addPattern(2,7,null);
		// explicitly set locale to Locale.US for TIME Format
		entry.setFormatLocale(Locale.US);
		// add to the vector
		temp.addElement(entry);
		
		entry = new SingleEntry("TIMEAMPMw.d", className);
		//patterns for switching based on output width
		entry.addPattern(11,20,"h:mm:ss a", true);
		entry.addPattern(2,4,"a");
		entry.addPattern(5,6,"h a");
		entry.addPattern(7,9,"h:mm a");
		entry.addPattern(10,10,"h:mm:ss a");
		// explicitly set locale to Locale.US for TIMEAMPM Format
		entry.setFormatLocale(Locale.US);		
		// add to the vector
		temp.addElement(entry);
		
		// format entry for NLTIME Format
		entry = new SingleEntry("NLTIMEw.d", className);
		// now set locale
		entry.setFormatLocale(locale);
		// The NL formats take their patterns from resource strings for the given locale, not from
		// a fixed pattern.
		entry.addResourceString(20,200,"t",true);
		entry.addResourceString(10,20,"t");
		// add to the vector
		temp.addElement(entry);

		// format entry for NLTIMAPw.d Format
		entry = new SingleEntry("NLTIMAPw.d", className);
		entry.setFormatLocale(locale);
		entry.addResourceString(4,200,10,new String[] {"t_ap", "t_ap_s"});
		// add to the vector
		temp.addElement(entry);

		
		// The result is also kept in a static field, so each call replaces what the last call
		// stored.
		timeValueFormats = new Object[temp.size()];
		temp.copyInto(timeValueFormats);
		return timeValueFormats;
	}
}
