package com.ralnoro.text;

import com.ralnoro.codepolicy.SASScope;

import java.text.ParseException;
import java.text.ParsePosition;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Calendar;
import java.util.Collection;
import java.util.Collections;
import java.util.Comparator;
import java.util.Date;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Iterator;
import java.util.Locale;
import java.util.Map;
import java.util.Set;
import java.util.WeakHashMap;
import java.util.regex.Matcher;

/**
 * Provides information about National Language formats.
 * <a name="MVA support"></a>
 * <p>
 * Some of the formats returned by this class support the MVA property. For formats which do
 * support this property, this class may return multiple formats with the same pattern but
 * different {@linkplain FormatPattern#getMinMVAWidth() minimum} and
 * {@linkplain FormatPattern#getMaxMVAWidth() maximum} widths.
 */
@SASScope
public class NLFormats {

	/** The <code>DATE</code> format name. */
	public static final String DATE9 = "DATE9";

	/** The <code>YYMMDD</code> format name. */
	public static final String YYMMDD10 = "YYMMDD10";

	/** The long <code>NLDATEYR</code> format name. */
	public static final String LONG_YEAR_NAME = "NLDATEYR";

	/** The short <code>NLDATEYR</code> format name. */
	public static final String SHORT_YEAR_NAME = "NLDATEYR2";

	/** The long <code>NLDATEYM</code> format name. */
	public static final String LONG_MONTH_YEAR_NAME = "NLDATEYM";

	/** The short <code>NLDATEYM</code> format name. */
	public static final String SHORT_MONTH_YEAR_NAME = "NLDATEYM2";

	/** The <code>NLDATEYM</code> format name. */
	public static final String MONTH_YEAR_NAME = LONG_MONTH_YEAR_NAME;

	/** The long <code>NLDATEYW</code> format name. */
	public static final String LONG_WEEK_NAME = "NLDATEYW";

	/** The short <code>NLDATEYW</code> format name. */
	public static final String SHORT_WEEK_NAME = "NLDATEYW2";

	/** The NLTIME format name without seconds. */
	public static final String HOURS_MINUTES_24_NAME = "NLTIMENS";

	/** The NLTIMAP format name without seconds. */
	public static final String HOURS_MINUTES_12_NAME = "NLTIMNAP";

	/** The long <code>NLDATEYQ</code> format name. */
	public static final String LONG_QUARTER_NAME = "NLDATEYQ";

	/** The short <code>NLDATEYQ</code> format name. */
	public static final String SHORT_QUARTER_NAME = "NLDATEYQ2";

	/** The <code>NLDATMXML</code> format name. */
	public static final String XML_SCHEMA_NAME = "NLDATMXML";

	// Pattern to get base format names, like NLDATEYM or NLTIME.
	private static final java.util.regex.Pattern namePattern = java.util.regex.Pattern.compile("^([^0-9]+)[0-9]+$"); //$NON-NLS-1$

	// Patterns for dataTime formats in NLFORMATS
	private static final String NLDATETIME_PREFIX = "NLDATM"; //$NON-NLS-1$
	private static final String NLDATE_PREFIX = "NLDATE"; //$NON-NLS-1$
	private static final String NLTIME_PREFIX = "NLTIM"; //$NON-NLS-1$
	private static final String N_CHAR = "N"; //$NON-NLS-1$
	private static final String MISSING_PATTERN = "***"; //$NON-NLS-1$
	private static final String DATE = "DATE"; //$NON-NLS-1$
	private static final String YYMMDD = "YYMMDD"; //$NON-NLS-1$
	private static final String SHORT_QUARTER = "QQ"; //$NON-NLS-1$
	private static final String NLTIME = "NLTIME"; //$NON-NLS-1$
	private static final String NLTIMAP = "NLTIMAP"; //$NON-NLS-1$
	private static final String QUARTER_START = "q"; //$NON-NLS-1$
	private static final String QUARTER_END = "_s"; //$NON-NLS-1$
	private static final String XML_SCHEMA_PATTERN = "yyyy-M-d'T'H:mm:ss"; //$NON-NLS-1$
	private static final String NLDATEMD = "NLDATEMD"; //$NON-NLS-1$

	// Pattern for format NLTIME, finds the Minutes,Seconds, and (for Dutch
	// a.k.a "hours" text time or german a.k.a uhr text time). When this
	// is used prior to the seconds you get formats "HH 'en' mm 'minuten'
	// 'en' ss 'seconden'" and "HH.mm'uur'" (for twenty-four hour format).
	// The first group grabs everything up until the seconds information.
	// The second group grabs the literal between the minutes and seconds.
	// The third group grabs the hour word literal after the seconds.
	private static final java.util.regex.Pattern NLTIME_PATTERN = java.util.regex.Pattern.compile("(.*mm[^:.]*)('[:.]'|[:.])?ss(\\s*'o''clock'|\\s*'uur'|\\s*'Uhr')?"); //$NON-NLS-1$

	// Pattern for format NLTIMAP, finds the Minutes, Seconds, and (for Dutch
	// a.k.a "hours" text time). When this is used prior to the seconds you get
	// formats hh.mm'uur'am (for twelve-hour format). This finds the full ":ss"
	// with the prior character(s) and the next character(s) after seconds.
	private static final java.util.regex.Pattern NLTIMAP_PATTERN = java.util.regex.Pattern.compile("(.*mm[^:.]*)('[:.]'|[:.])?ss(.*)"); //$NON-NLS-1$

	// Pattern to match the am/pm marker or an hour word such as 'uur' or 'Uhr'.
	private static final java.util.regex.Pattern SUFFIX_PATTERN = java.util.regex.Pattern.compile("a|'o''clock'|'uur'|'Uhr'"); //$NON-NLS-1$

	// Reusable blank array collection to represent if there is no exclusion
	// collection and we need to pass one to not break the getNLFormats method.
	private static final Collection EMPTY_COLLECTION = new ArrayList(0);

	// Cache of long names mapped against the FormatPattern specific to the locale.
	private static final Map dateTimeFormats = Collections.synchronizedMap(new WeakHashMap());
	private static final Map dateFormats = Collections.synchronizedMap(new WeakHashMap());
	private static final Map shortDateFormats = Collections.synchronizedMap(new WeakHashMap());
	private static final Map longDateFormats = Collections.synchronizedMap(new WeakHashMap());
	private static final Map timeFormats = Collections.synchronizedMap(new WeakHashMap());
	private static final Map quarterFormats = Collections.synchronizedMap(new WeakHashMap());
	private static final Map quarterQuartersFormats = Collections.synchronizedMap(new WeakHashMap());
	private static final Map monthFormats = Collections.synchronizedMap(new WeakHashMap());
	private static final Map weekFormats = Collections.synchronizedMap(new WeakHashMap());
	private static final Map yearFormats = Collections.synchronizedMap(new WeakHashMap());
	private static final Map allDateFormats = Collections.synchronizedMap(new WeakHashMap());
    private static final Map allDateMap = Collections.synchronizedMap(new WeakHashMap());

	// Cache of formats that can have MVA properties
	private static final Map<Locale, Collection<FormatPattern>> serverDateFormats = Collections
			.synchronizedMap(new WeakHashMap<Locale, Collection<FormatPattern>>());

	// Set of base formats that should return multiple formats for getNLServerDateFormats
	private static final Set<String> SERVER_DATE_FORMATS = new HashSet<String>();
	static {
		SERVER_DATE_FORMATS.add(NLDATE_PREFIX);
		SERVER_DATE_FORMATS.add(NLDATEMD);
		SERVER_DATE_FORMATS.add(NLDATE_PREFIX + "MN"); //$NON-NLS-1$
		SERVER_DATE_FORMATS.add(NLDATE_PREFIX + "W"); //$NON-NLS-1$
		SERVER_DATE_FORMATS.add(NLDATE_PREFIX + "WN"); //$NON-NLS-1$
		SERVER_DATE_FORMATS.add(LONG_MONTH_YEAR_NAME);
		SERVER_DATE_FORMATS.add(LONG_QUARTER_NAME);
		SERVER_DATE_FORMATS.add(LONG_YEAR_NAME);
		SERVER_DATE_FORMATS.add(LONG_WEEK_NAME);
		SERVER_DATE_FORMATS.add(NLDATETIME_PREFIX);
		SERVER_DATE_FORMATS.add(NLDATETIME_PREFIX + "AP"); //$NON-NLS-1$
		SERVER_DATE_FORMATS.add(NLDATETIME_PREFIX + "DT"); //$NON-NLS-1$
		SERVER_DATE_FORMATS.add(NLDATETIME_PREFIX + "MD"); //$NON-NLS-1$
		SERVER_DATE_FORMATS.add(NLDATETIME_PREFIX + "TM"); //$NON-NLS-1$
		SERVER_DATE_FORMATS.add(NLDATETIME_PREFIX + "W"); //$NON-NLS-1$
		SERVER_DATE_FORMATS.add(NLDATETIME_PREFIX + "WN"); //$NON-NLS-1$
		SERVER_DATE_FORMATS.add(NLDATETIME_PREFIX + "YM"); //$NON-NLS-1$
		SERVER_DATE_FORMATS.add(NLDATETIME_PREFIX + "YQ"); //$NON-NLS-1$
		SERVER_DATE_FORMATS.add(NLDATETIME_PREFIX + "YR"); //$NON-NLS-1$
		SERVER_DATE_FORMATS.add(NLDATETIME_PREFIX + "YW"); //$NON-NLS-1$
		SERVER_DATE_FORMATS.add(NLTIMAP);
		SERVER_DATE_FORMATS.add(NLTIME);
	}

	private NLFormats() {}

	/**
	 * Obtain the pattern which represents the specified format name for the given locale.
	 * @param name the SAS format name
	 * @param locale the locale to get the format for
	 * @return the corresponding pattern, or {@code null} if unable to find the format
	 */
	public static String getPattern(String name, Locale locale) {
		// The first call for a locale builds the datetime, time and date caches. Names not in the
		// map are retried without their trailing digits.
		Map map = getAllDateMap(locale);
		String pattern = (String) map.get(name);
		if (pattern != null) {
			return pattern;
		}

		// Remove any length suffix, such as 0 for TOD0, and try again.
		Matcher matcher = namePattern.matcher(name);
		if (matcher.find()) {
			// Returns the base name's pattern, which belongs to its widest width, not the pattern
			// for the width that was asked for.
			return (String) map.get(matcher.group(1));
		}
		return null;
	}

	/**
	 * Obtain the NLDATMxxx formats.
	 */
	public static Collection getNLDateTimeFormats(Locale locale) {
		Collection cached = (Collection) dateTimeFormats.get(locale);
		if (cached != null) {
			return cached;
		}

		// Building the exclusion set first fills the time-format and NLDATE caches. NLDATM entries
		// whose pattern matches a plain time or date pattern are dropped, so a datetime name never
		// stands for a layout that carries only a date or only a time.
		Collection temp = getNLFormats(DateTimeValue.getDefinedFormats(locale), NLDATETIME_PREFIX, N_CHAR, getExcludedPatterns(locale));
		Collection coll = new HashSet();
		for (Iterator iter = temp.iterator(); iter.hasNext(); ) {
	    	FormatPattern pattern = (FormatPattern) iter.next();
	    	// Must start with NLDATM, but skip the NLDATMY#### and
	    	// NLDATMM#### formats.
	    	if (pattern.name.startsWith(NLDATETIME_PREFIX)
	    			&& (!pattern.name.startsWith(NLDATETIME_PREFIX + "Y")) //$NON-NLS-1$
	    			&& (!pattern.name.startsWith(NLDATETIME_PREFIX + "M"))) { //$NON-NLS-1$
	    		coll.add(pattern);
	    	}
        }
		
		// Add hardcoded NLDATMXML format.
		coll.add(new FormatPattern(XML_SCHEMA_NAME, XML_SCHEMA_PATTERN));
		Collection unmodifiableCollection = Collections.unmodifiableCollection(coll);
		dateTimeFormats.put(locale, unmodifiableCollection);
		return unmodifiableCollection;
	}

	/**
	 * Obtain the NLDATExx formats.
	 * <p>
	 * <b>Note:</b> SAS excludes an NLDATEyymmdd10. format because its the same as 
	 * YYMMDD10. When SAS returns a list of allowable NLDATE formats, SAS includes a 
	 * YYMMDD10. format. THerefore, we add that format to the list of supported NLDATE 
	 * formats.
	 * <p>
	 * Likewise, SAS excludes a format of NLDATEyymmdd9 because its the same as DATE9. 
	 * However, for US date formats, SAS includes a DATE9 format in the list of 
	 * allowable date formats. Therefore, we also include a DATE9 format for the 
	 * US format(s).
	 * 
	 */
	public static Collection getNLDateFormats(Locale locale) {
		Collection cached = (Collection) dateFormats.get(locale);
		if (cached != null) {
			return cached;
		}

		Object[] formats = DateValue.getDefinedFormats(locale);
		// Skip the formats whose names end in N.
		Collection temp = getNLFormats(formats, NLDATE_PREFIX, N_CHAR, EMPTY_COLLECTION);
		Collection coll = new HashSet();
		for (Iterator iter = temp.iterator(); iter.hasNext(); ) {
	    	FormatPattern pattern = (FormatPattern) iter.next();
	    	// Keep only NLDATE, NLDATE2 and the NLDATEW formats.
	    	if (pattern.name.startsWith(NLDATE_PREFIX) 
	    			&& (pattern.name.equals(NLDATE_PREFIX) || pattern.name.equals(NLDATE_PREFIX + "2") || pattern.name.startsWith(NLDATE_PREFIX + "W"))) { //$NON-NLS-1$ //$NON-NLS-2$
	    		coll.add(pattern);
	    	}
        }
		
		// Add DATE9 format for US locales
		if ("en".equals(locale.getLanguage()) && "US".equalsIgnoreCase(locale.getCountry())) { //$NON-NLS-1$ //$NON-NLS-2$
			// Add DATE9 to supported formats list
			FormatPattern pattern = getNLFormat(formats, DATE, 9);
			if (pattern != null) {
				coll.add(pattern);
			}
		}
		// Add YYMMDD10 format for all locales.
		FormatPattern pattern = getNLFormat(formats, YYMMDD, 10);
		if (pattern != null) {
			coll.add(pattern);
		}
		Collection unmodifiableCollection = Collections.unmodifiableCollection(coll);
		dateFormats.put(locale, unmodifiableCollection);
		return unmodifiableCollection;
	}
	
	public static Collection getNLServerDateFormats(Locale locale) {
        Collection<FormatPattern> cached = serverDateFormats.get(locale);
        if (cached != null) {
            return cached;
        }
        Object[] formats = DateValue.getDefinedFormats(locale);
        Collection<FormatPattern> coll = new HashSet<FormatPattern>();
        for (int j = 0; j < formats.length; j++) {
            FormatDescription format = (FormatDescription) formats[j];
            String formatName = format.getBaseFormatName();
            if (SERVER_DATE_FORMATS.contains(formatName)) {
                // These should all be SingleEntry instances.
                if (format instanceof SingleEntry) {
                    SingleEntry entry = (SingleEntry) format;
                    Set<String> patterns = new HashSet<String>();
                    int additional = 1;
                    FormatPattern fmt = null;
                    // Get all of the names from highest to lowest width
                    for (int i = format.getMaxWidth(); i >= format.getMinWidth(); i--) {
                        try {
                            String pattern = entry.getPattern(formatName, i);
                            if (pattern != null && !pattern.startsWith(MISSING_PATTERN)) {
                                // Build and add the format
                                if (!patterns.contains(pattern)) {
                                    patterns.add(pattern);
                                    if (additional == 1) {
                                        fmt = new FormatPattern(formatName, pattern, formatName, i);
                                    } else {
                                        fmt = new FormatPattern(formatName + additional, pattern, formatName, i);
                                    }
                                    fmt.minMVAWidth = i;
                                    coll.add(fmt);
                                    additional++;
                                }
                                else if (fmt != null && fmt.pattern.equals(pattern)) {
                                    // Already have this entry with a higher width, so modify the min width.
                                    fmt.minMVAWidth = i;
                                }
                            }
                        } catch (InvalidFormatException e) {
                            // Could not get the name for this length, so continue processing.
                            continue;
                        }
                    }
                }
            }
        }
        Collection<FormatPattern> unmodifiableCollection = Collections.unmodifiableCollection(coll);
        serverDateFormats.put(locale, unmodifiableCollection);
        return unmodifiableCollection;
    }
	
	/**
	 * Obtain the short NLDATEs.
	 */
	public static Collection getNLShortDateFormats(Locale locale) {
		Collection cached = (Collection) shortDateFormats.get(locale);
		if (cached != null) {
			return cached;
		}

		// Include NLDATE, NLDATEW, etc. for which to return shortest
		// pattern equivalent.
		Collection datefmt = getNLDateFormats(locale);
		FormatPattern[] patterns = (FormatPattern[]) datefmt.toArray(new FormatPattern[datefmt.size()]);
		// Sort collection by pattern size.
		Arrays.sort(patterns, new Comparator() {
			public int compare(Object arg0, Object arg1) {
				// Remove any single quotes, otherwise result may not be accurate.
				String str0 = ((FormatPattern) arg0).pattern.replaceAll("'",""); //$NON-NLS-1$ //$NON-NLS-2$
				String str1 = ((FormatPattern) arg1).pattern.replaceAll("'",""); //$NON-NLS-1$ //$NON-NLS-2$
				// Orders by pattern length only, after quotes are stripped, so that quoted
				// literals such as 'uur' count by their text and not by their quote marks. Equal
				// lengths compare as 0, which means the name plays no part in the order.
				return str0.length() - str1.length();
			}
		});
		// Note: Always at least 1 item in the collection or SAS is not up 
		// or NLDATE formats were not defined, in either case we cannot 
		// return valid information for short dates, and unpredictable 
		// results will be returned.
		Collection coll = new HashSet();
		// The lower half of the sorted array is the short set, so with an odd count the middle
		// element goes to the long set. For example, 5 patterns give indices 0 and 1 here and 2 to
		// 4 in getNLLongDateFormats. With a single pattern this set is empty.
		for (int i=0; i< patterns.length/2; i++) {
			coll.add(patterns[i]);
		}
		Collection unmodifiableCollection = Collections.unmodifiableCollection(coll);
		shortDateFormats.put(locale, unmodifiableCollection);
		return unmodifiableCollection;
	}

	/**
	 * Obtain the long NLDATEs.
	 */
	public static Collection getNLLongDateFormats(Locale locale) {
		Collection cached = (Collection) longDateFormats.get(locale);
		if (cached != null) {
			return cached;
		}

		// Include NLDATE, NLDATEW, etc. for which to return longest
		// pattern equivalent.
		Collection datefmt = getNLDateFormats(locale);
		FormatPattern[] patterns = (FormatPattern[]) datefmt.toArray(new FormatPattern[datefmt.size()]);
		// Sort collection by pattern size.
		Arrays.sort(patterns, new Comparator() {
			public int compare(Object arg0, Object arg1) {
				// Remove any single quotes, otherwise result may not be accurate.
				String str0 = ((FormatPattern) arg0).pattern.replaceAll("'",""); //$NON-NLS-1$ //$NON-NLS-2$
				String str1 = ((FormatPattern) arg1).pattern.replaceAll("'",""); //$NON-NLS-1$ //$NON-NLS-2$
				return str0.length() - str1.length();
			}
		});
		// Note: Always at least 1 item in the collection or SAS is not up 
		// or NLDATE formats were not defined, in either case we cannot 
		// return valid information for long dates, and unpredictable 
		// results will be returned.
		Collection coll = new HashSet();
		// Starts exactly where getNLShortDateFormats stops, so together the two sets hold every
		// NLDATE pattern once. Patterns that tie in length may fall on either side, because the
		// sort order among equal lengths comes from HashSet iteration.
		for (int i=patterns.length/2; i< patterns.length; i++) {
			coll.add(patterns[i]);
		}
		Collection unmodifiableCollection = Collections.unmodifiableCollection(coll);
		longDateFormats.put(locale, unmodifiableCollection);
		return unmodifiableCollection;
	}

	/**
	 * Obtain the NLTIMxxx formats.
	 */
	public static Collection getNLTimeFormats(Locale locale) {
		Collection cached = (Collection) timeFormats.get(locale);
		if (cached != null) {
			return cached;
		}

		// This set is mutated below before it is wrapped, so NLTIMENS and NLTIMNAP end up in the
		// cached result. The loop goes over a snapshot array so that adding entries does not
		// disturb the iteration.
		Collection coll = getNLFormats(TimeValue.getDefinedFormats(locale), NLTIME_PREFIX, N_CHAR, EMPTY_COLLECTION);
		// In addition to the NLFORMATS pick up additional NLTIME and NLTIMAP patterns
		// that do not have seconds, so format has no 'ss'.
		Object[] objs = coll.toArray(); 
		for (int i = 0; i < objs.length; i++) {
            FormatPattern pattern = (FormatPattern) objs[i];
            if (pattern.name.equals(NLTIME)) {
                // Use regular expression pattern to obtain longer and shorter
                // versions of the pattern.
                Matcher matcher = NLTIME_PATTERN.matcher(pattern.pattern);
                String str;
                // find is used, not matches, so a pattern with no ss falls through to the else
                // branch and the seconds-free name gets the full pattern unchanged. For example,
                // "HH:mm:ss 'uur'" gives "HH:mm 'uur'".
                if (matcher.find()) {
                    // Build the shorter pattern by removing middle section.
                    // Start with minutes, (a.k.a first group).
                    str = matcher.group(1);
                    // Add on the hour word (a.k.a third group) if it exists.
                    String suffix = matcher.group(3);
                    if (suffix != null) {
                        str = str+suffix;
                    }
                    // Trim it.
                    str = str.trim();
                    coll.add(new FormatPattern(HOURS_MINUTES_24_NAME, str));                        
                } else {
                    coll.add(new FormatPattern(HOURS_MINUTES_24_NAME, pattern.pattern));
                }
            } else if (pattern.name.equals(NLTIMAP)) {
                // Use regular expression pattern to obtain longer and shorter
                // versions of the pattern.
                Matcher matcher = NLTIMAP_PATTERN.matcher(pattern.pattern);
                String str;
                if (matcher.find()) {
                    // Build the shorter pattern by removing middle section.
                    // Start with minutes, (a.k.a first group).
                    String prefix = matcher.group(1);
                    // Group 3 always matches, possibly as an empty string, because it is (.*). So
                    // suffix is never null here.
                    String suffix = matcher.group(3);
                    // Keep the suffix only if it holds the am/pm marker
                    // or an hour word.
                    matcher = SUFFIX_PATTERN.matcher(suffix);
                    // A suffix with no am/pm marker or hour word, for example only trailing
                    // seconds text, is dropped entirely. For example, "hh:mm:ss a" gives "hh:mm
                    // a".
                    if (matcher.find()) {
                        str = prefix + suffix;
                    }
                    else {
                        str = prefix;
                    }
                    // Trim it.
                    str = str.trim();
                    coll.add(new FormatPattern(HOURS_MINUTES_12_NAME, str));
                } else {
                    coll.add(new FormatPattern(HOURS_MINUTES_12_NAME, pattern.pattern));
                }
            }
        }

		Collection unmodifiableCollection = Collections.unmodifiableCollection(coll);
		timeFormats.put(locale, unmodifiableCollection);
		return unmodifiableCollection;
	}

	/**
	 * Obtain the NLQUARTER formats.
	 */
	public static Collection getNLQuarterFormats(Locale locale) {
		Collection cached = (Collection) quarterFormats.get(locale);
		if (cached != null) {
			return cached;
		}

		// A null suffix keeps every name starting with NLDATEYQ, so both the long and the short
		// quarter names are kept.
		Collection coll = getNLFormats(DateValue.getDefinedFormats(locale), LONG_QUARTER_NAME, null, EMPTY_COLLECTION);
		Collection unmodifiableCollection = Collections.unmodifiableCollection(coll);
		quarterFormats.put(locale, unmodifiableCollection);
		return unmodifiableCollection;
	}

	/**
	 * Obtain the NLMONTH formats.
	 */
	public static Collection getNLMonthFormats(Locale locale) {
		Collection cached = (Collection) monthFormats.get(locale);
		if (cached != null) {
			return cached;
		}

		Object[] formats = DateValue.getDefinedFormats(locale);
		Collection coll = getNLFormats(formats, LONG_MONTH_YEAR_NAME, null, EMPTY_COLLECTION);
		// This repeats the call above with the same arguments, so the set gains nothing new from
		// it.
		coll.addAll(getNLFormats(formats, LONG_MONTH_YEAR_NAME, null, EMPTY_COLLECTION));
		coll.addAll(getNLFormats(formats, NLDATEMD, null, EMPTY_COLLECTION));
		Collection unmodifiableCollection = Collections.unmodifiableCollection(coll);
		monthFormats.put(locale, unmodifiableCollection);
		return unmodifiableCollection;
	}

	/**
	 * Obtain the NLWEEK formats.
	 */
	public static Collection getNLWeekFormats(Locale locale) {
		Collection cached = (Collection) weekFormats.get(locale);
		if (cached != null) {
			return cached;
		}

		Collection coll = getNLFormats(DateValue.getDefinedFormats(locale), LONG_WEEK_NAME, null, EMPTY_COLLECTION);
		Collection unmodifiableCollection = Collections.unmodifiableCollection(coll);
		weekFormats.put(locale, unmodifiableCollection);
		return unmodifiableCollection;
	}

	/**
	 * Obtain the NLYEAR formats.
	 */
	public static Collection getNLYearFormats(Locale locale) {
		Collection cached = (Collection) yearFormats.get(locale);
		if (cached != null) {
			return cached;
		}

		Collection coll = getNLFormats(DateValue.getDefinedFormats(locale), LONG_YEAR_NAME, null, EMPTY_COLLECTION);
		Collection unmodifiableCollection = Collections.unmodifiableCollection(coll);
		yearFormats.put(locale, unmodifiableCollection);
		return unmodifiableCollection;
	}

	/**
	 * Obtain the date NLDATExx formats.
	 * This is different from {@link #getNLDateFormats(Locale)}, in that it
	 * returns all NLDATE formats whose names do not end in N, such as
	 * NLDATEMD and NLDATEYM, as well.  It is used by the internal
	 * getPattern method.
	 */
	public static Collection getAllNLDateFormats(Locale locale) {
		Collection cached = (Collection) allDateFormats.get(locale);
		if (cached != null) {
			return cached;
		}
		Object[] formats = DateValue.getDefinedFormats(locale);
		// Unlike getNLDateFormats, every name starting NLDATE is kept, as long as it does not end
		// in N. This includes NLDATEMD, NLDATEYQ and the numbered names.
		Collection coll = getNLFormats(formats, NLDATE_PREFIX, N_CHAR, EMPTY_COLLECTION);
		// Add DATE9 format for US locales
		if ("en".equals(locale.getLanguage()) && "US".equalsIgnoreCase(locale.getCountry())) {  //$NON-NLS-1$ //$NON-NLS-2$
			// Add DATE9 to supported formats list
			FormatPattern pattern = getNLFormat(formats, DATE, 9);
			// DATE9 is added with a minimum and maximum width of 9.
			if (pattern != null) {
				coll.add(pattern);
			}
		}
		// Add YYMMDD10 format for all locales.
		FormatPattern pattern = getNLFormat(formats, YYMMDD, 10);
		if (pattern != null) {
			coll.add(pattern);
		}
		Collection unmodifiableCollection = Collections.unmodifiableCollection(coll);
		allDateFormats.put(locale, unmodifiableCollection);
		return unmodifiableCollection;
	}

	/**
	 * Returns a value for an NLQUARTER format, ie. {@link #LONG_QUARTER_NAME} or
	 * {@link #SHORT_QUARTER_NAME}, that contains a SAS quarter specifier
	 * for a given date.
	 * @param name the name of the NLQUARTER format, ie. {@link #LONG_QUARTER_NAME}
	 * or {@link #SHORT_QUARTER_NAME}.
	 * @param date a date value with its corresponding quarter specification.
	 * @param locale the locale to use
	 * @return quarter value for the date, or {@code null} if {@code name} is
	 * not one of the supported quarter format names
	 * @throws IllegalArgumentException if the {@code name} parameter contains
	 * the quarter pattern letters {@code QQ}.
	 * @throws NullPointerException if any null arguments are provided.
	 * @see #fixQuarterPattern(String, Date, Locale)
	 */
	public static String fixQuarter(String name, Date date, Locale locale) {
		// Valid parameter check.
		if (name.contains(SHORT_QUARTER)) {
			throw new IllegalArgumentException("The parameter 'name' must not be a pattern"); //$NON-NLS-1$
		}

		// Calculate format for international locales having their own format.
		if (name.equals(LONG_QUARTER_NAME)) {
			// Get the long quarter format pattern and then format the date with it.
			return fixQuarterPattern(getPattern(LONG_QUARTER_NAME, locale), date, locale);
		}
		else if (name.equals(SHORT_QUARTER_NAME)) {
			// Get the short quarter format pattern and then format the date with it.
			return fixQuarterPattern(getPattern(SHORT_QUARTER_NAME, locale), date, locale);
		}
		// Did not successfully match a quarter format, so must not be correct.
		return null;
	}

	/**
	 * Returns a value that contains a SAS quarter specifier for the given NLQUARTER
	 * format pattern.
	 * @param pattern the NLQUARTER pattern
	 * @param date the date to be used for the quarter specification
	 * @param locale the locale of the desired formatting
	 * @return new NLQUARTER format.
	 * @throws NullPointerException if any null arguments are provided.
	 * @see #fixQuarter(String, Date, Locale)
	 */
	public static String fixQuarterPattern(String pattern, Date date, Locale locale) {
		// Date.getMonth uses the default time zone and gives 0 to 11. The Calendar overload lets
		// callers pick the zone.
		return NLInformats.fixQuarterPattern(pattern, date.getMonth(), locale);
	}

	/**
	 * Returns a value for an NLQUARTER format, ie. {@link #LONG_QUARTER_NAME} or
	 * {@link #SHORT_QUARTER_NAME}, that contains a SAS quarter specifier
	 * for a given date.
	 * <p> This is different from 
	 * {@link #fixQuarter(String, Date, Locale)} because it allows you to
	 * pass in a calendar for this date to account for different
	 * time zones.
	 * @param name the name of the NLQUARTER format, ie. {@link #LONG_QUARTER_NAME}
	 * or {@link #SHORT_QUARTER_NAME}.
	 * @param date a date value with its corresponding quarter specification.
	 * @param locale the locale to use
	 * @param cal the Calendar to be used for this date
	 * @return quarter value for the date, or {@code null} if {@code name} is
	 * not one of the supported quarter format names
	 * @throws IllegalArgumentException if the {@code name} parameter contains
	 * the quarter pattern letters {@code QQ}.
	 * @throws NullPointerException if any null arguments are provided.
	 * @see #fixQuarterPattern(String, Date, Locale, Calendar)
	 */
	public static String fixQuarter(String name, Date date, Locale locale, Calendar cal) {
		// Valid parameter check.
		if (name.contains(SHORT_QUARTER)) {
			throw new IllegalArgumentException("The parameter 'name' must not be a pattern"); //$NON-NLS-1$
		}
		// Calculate format for international locales having their own format.
		if (name.equals(LONG_QUARTER_NAME)) {
			// Get the long quarter format pattern and then format the date with it.
			return fixQuarterPattern(getPattern(LONG_QUARTER_NAME, locale), date, locale, cal);
		}
		else if (name.equals(SHORT_QUARTER_NAME)) {
			// Get the short quarter format pattern and then format the date with it.
			return fixQuarterPattern(getPattern(SHORT_QUARTER_NAME, locale), date, locale, cal);
		}
		// Did not successfully match a quarter format, so must not be correct.
		return null;
	}

	/**
	 * Returns a value for an NLQUARTER format that contains a SAS quarter specifier
	 * for a provided pattern, date and calendar based on the input locale.
	 * <p> This is different from 
	 * {@link #fixQuarterPattern(String, Date, Locale)} because it allows you to
	 * pass in a calendar for this date to account for different
	 * time zones.
	 * @param pattern the pattern to get the quarter specification added to
	 * @param date a date value with its corresponding quarter specification
	 * @param locale the locale to be used for default formatting
	 * @param cal the Calendar to be used for this date
	 * @return new NLQUARTER format including the correct quarter specifier.
	 * @throws NullPointerException if any null arguments are provided.
	 * @see #fixQuarterPattern(String, Date, Locale)
	 * @see #fixQuarter(String, Date, Locale, Calendar)
	 */
	public static String fixQuarterPattern(String pattern, Date date, Locale locale, Calendar cal) {
		// Fill and use the calendar to get the desired time.
		cal.setTime(date);
		// Have the the core function do the actual fix of the format.
		return NLInformats.fixQuarterPattern(pattern, cal.get(Calendar.MONTH), locale);
	}

	/**
	 * Calls NLInformats.parseQuarterString of the same signature
	 */
	public static Date parseQuarterString(String string, Locale locale) throws ParseException {
		return NLInformats.parseQuarterString(string, locale); 
	}

	/**
	 * Calls NLInformats.parseQuarterString of the same signature
	 */
	public static Date parseQuarterString(String source, ParsePosition ppos, Locale locale) throws ParseException {
		return NLInformats.parseQuarterString(source, ppos, locale);
	}

	/**
	 * Calls NLInformats.parseQuarterString of the same signature
	 */
	public static Date parseQuarterString (String string, Locale locale, Calendar cal) throws ParseException {
		return NLInformats.parseQuarterString(string, locale, cal);
	}

	/**
	 * Calls NLInformats.parseQuarterString of the same signature
	 */
	public static Date parseQuarterString(String source, ParsePosition ppos, Locale locale, Calendar cal) throws ParseException {
		return NLInformats.parseQuarterString(source, ppos, locale, cal);
	}

	/**
	 * Obtain a map of format names to patterns for all datetime, time
	 * and date formats of the locale. It is used by the getPattern method.
	 */
	private static Map getAllDateMap(Locale locale) {

        // The check and the put are not atomic, so two threads may both build the map. The last
        // one stored wins, and the results are the same. The returned map is modifiable and shared
        // between callers.
        Map map = (Map) allDateMap.get(locale);
        if (map == null) {
            map = new HashMap();
            Iterator iter = getNLDateTimeFormats(locale).iterator();
            while(iter.hasNext()) {
                FormatPattern pattern = (FormatPattern)iter.next();
                map.put(pattern.name, pattern.pattern);
            }

            iter = getNLTimeFormats(locale).iterator();
            while(iter.hasNext()) {
                FormatPattern pattern = (FormatPattern)iter.next();
                map.put(pattern.name, pattern.pattern);
            }

            // The date formats are put in last, so if a name appears in more than one group, its
            // date pattern overrides the datetime and time entries.
            iter = getAllNLDateFormats(locale).iterator();
            while(iter.hasNext()) {
                FormatPattern pattern = (FormatPattern)iter.next();
                map.put(pattern.name, pattern.pattern);
            }
            allDateMap.put(locale, map);
        }

		return map;
	}

	/**
	 * Returns all formats having the base format specified and with NLxxx 
	 * names such as NLDATExx or NLDATEyyxx.
	 * @param definedFormats the general collection of defined formats
	 * @param namePrefix the prefix of the format name is matched
	 * @param nameSuffix if not {@code null}, formats corresponding to the prefix 
     * must not also end in this string
	 * @param exclude a list of patterns to exclude
	 * @return the matching formats
	 */
	private static Collection getNLFormats(Object[] definedFormats, String namePrefix, String nameSuffix, Collection exclude) {
		Set formats = new HashSet();
		for (int j = 0; j < definedFormats.length; j++) {
			FormatDescription format = (FormatDescription) definedFormats[j];
			String formatName = format.getBaseFormatName();
			if (formatName.startsWith(namePrefix) && (nameSuffix == null || !formatName.endsWith(nameSuffix))) {
				// These should all be SingleEntry instances.
				if (format instanceof SingleEntry) {
					SingleEntry entry = (SingleEntry) format;
					Set patterns = new HashSet();
					int additional = 1;
					FormatPattern fmt = null;
					// Get all of the names from highest to lowest width
					for (int i = format.getMaxWidth(); i >= format.getMinWidth(); i--) {
						try {
							String pattern = entry.getPattern(formatName, i);
							// Patterns starting with *** are placeholders for widths that have no
							// real layout. Patterns in the exclusion set are dropped before
							// numbering, so the numeric suffixes count only the kept patterns.
							if (pattern != null && !pattern.startsWith(MISSING_PATTERN) && !exclude.contains(pattern)) {
								// Build and add the format
								if (!patterns.contains(pattern)) {
									patterns.add(pattern);
									if (additional == 1) {
										fmt = new FormatPattern(formatName, pattern, formatName, i);
									} else {
										fmt = new FormatPattern(formatName + additional, pattern, formatName, i);
									}
									// The minimum starts at the width where the pattern first
									// shows up and is only lowered while later, narrower widths
									// keep giving the same pattern.
									fmt.minMVAWidth = i;
									formats.add(fmt);
									additional++;
								}
								else if (fmt != null && fmt.pattern.equals(pattern)) {
									// Already have this entry with a higher width, so modify the min width.
									fmt.minMVAWidth = i;
								}
							}
						} catch (InvalidFormatException e) {
							// Could not get the name for this length, so continue processing.
							continue;
						}
					}
				}
			}
		}
		return formats;
	}

	/**
	 * Returns the collection of all pattern formats that should be excluded
	 * from the NLDATM formats for datetime values. These include all time
	 * formats and the date formats from {@link #getNLDateFormats(Locale)}.
	 * @param locale the locale of the desired formatting
	 * @return a collection of patterns to exclude when building NLDATM formats
	 */
	private static Collection getExcludedPatterns(Locale locale) {
		Set exclude = new HashSet();
		Collection formats = getNLTimeFormats(locale);
		for(Iterator iter=formats.iterator();iter.hasNext();) { 
			FormatPattern format = (FormatPattern)iter.next();
			exclude.add(format.pattern);
		}
		// Exclude the NLDATE date patterns from NLDATM formats as well.
		formats = getNLDateFormats(locale);
		for(Iterator iter=formats.iterator();iter.hasNext();) { 
			FormatPattern format = (FormatPattern)iter.next();
			exclude.add(format.pattern);
		}
		
		return exclude;
	}

	/**
	 * Returns the format with the given name and width.
	 * @param definedFormats the general collection of defined formats
	 * @param name the format for which we are searching
	 * @param width the width
	 * @return the matching format, or {@code null} if none is found
	 */
	private static FormatPattern getNLFormat(Object[] definedFormats, String name, int width) {
		for (int j = 0; j < definedFormats.length; j++) {
			FormatDescription format = (FormatDescription) definedFormats[j];
			String formatName = format.getBaseFormatName();
			if (formatName.equals(name)) {
				// This cast assumes that any format with a matching name is a SingleEntry, unlike
				// getNLFormats, which checks instanceof first.
				SingleEntry entry = (SingleEntry) format;
				try {
					String pattern = entry.getPattern(formatName, width);
					if (pattern != null) {
						// The name is the base name with the width appended, for example DATE with
						// 9 gives DATE9. The minimum and maximum widths both equal that width.
						FormatPattern fmt = new FormatPattern(name+width, pattern, name, width);
						fmt.minMVAWidth = width;
						return fmt;
					}
				} catch (InvalidFormatException e) {
					// Could not get the name for this length, so continue processing.
					continue;
				}
			}
		}
		return null;
	}

	/**
	 * An instance represents one NL format specification.
	 * <a href="NLFormats.html#MVA support">Click to view the MVA behaviour</a>.
	 */
	@SASScope
	public static class FormatPattern {

		/**
		 * The format's name. Format names in this class are case-sensitive,
		 * unlike SAS where they are case-insensitive.
		 */
		public final String name;

		/** The format's pattern. */
		public final String pattern;

		private final String baseMVAName;
		/**
		 * This is not final because the builders lower it after construction as narrower widths
		 * are found to give the same pattern.
		 */
		private int minMVAWidth;
		private final int maxMVAWidth;

		FormatPattern(String name, String pattern) {
			this.name = name;
			this.pattern = pattern;
            this.baseMVAName = null;
            this.maxMVAWidth = -1;
            this.minMVAWidth = -1;
		}

        FormatPattern(String name, String pattern, String mvaName, int mvaMax) {
			this.name = name;
			this.pattern = pattern;
            this.baseMVAName = mvaName;
            this.maxMVAWidth = mvaMax;
            this.minMVAWidth = -1;
		}

		/**
		 * Compare for equality based on the format name and pattern.
		 */
		public boolean equals(Object obj) {
			if (!(obj instanceof FormatPattern)) return false;
			FormatPattern pat = (FormatPattern)obj;
			return (pattern.equals(pat.pattern) && name.equals(pat.name));
		}

		/**
		 * Return a hash code based on the format name and pattern.
		 */
		public int hashCode() {
			return pattern.hashCode() + name.hashCode();
		}

        /**
         * Gets the base SAS format name (without the length
         * specified) corresponding to this FormatPattern.
         * @return the base MVA format name or <code>null</code> when this does not have it
         */
        public String getBaseMVAName() {
            return baseMVAName; 
        }

        /**
         * Gets the maximum possible width (length) of this format. This is
         * the maximum alloted width (in bytes) for a value converted using
         * this format.
         * @return the maximum format width or <code>-1</code> when this does not have it
         */
        public int getMaxMVAWidth() {
        	return maxMVAWidth;
        }

        /**
         * Gets the minimum possible width (length) of this format. This is
         * the minimum alloted width (in bytes) for a value converted using
         * this format.
         * @return the minimum format width or <code>-1</code> when this does not have it
         */
        public int getMinMVAWidth() {
        	return minMVAWidth;
        }
	}

	// Simple class for holding the results of the quarter patterns
	// without having to do the work again.
	@SASScope
	static final class QuarterPatterns {
		String shortFirstQuarter;
		String shortSecondQuarter;
		String shortThirdQuarter;
		String shortFourthQuarter;
		String longFirstQuarter;
		String longSecondQuarter;
		String longThirdQuarter;
		String longFourthQuarter;		
	}

	static QuarterPatterns loadQuarterPatterns(Locale locale) {
		// Built once per locale and then shared. Concurrent first calls may each build it, and the
		// last one stored wins.
		QuarterPatterns qPatterns = (QuarterPatterns) quarterQuartersFormats.get(locale);
		if (qPatterns == null) {
			qPatterns = new QuarterPatterns();
			// Look up the NLDATEYQ entry of the locale's format table, which
			// holds the quarter strings.
			SASFormat.refreshFormatCache(locale);
			Object object = SASFormat.localeFormatCache.get(locale);
			Map lookUpTable = (Map) object;
			TableEntry entry = (TableEntry) lookUpTable.get(LONG_QUARTER_NAME);
			// The buffer holds "q" followed by one digit. Replacing index 1 to 2 swaps the digit,
			// which gives the keys q1 to q4, and with "_s" appended, q1_s to q4_s.
			StringBuffer buff = new StringBuffer(QUARTER_START);
			buff.append(1);
			// q1_s
			qPatterns.shortFirstQuarter = entry.getString(buff.toString() +QUARTER_END);
			buff.replace(1, 2, "2"); //$NON-NLS-1$
			// q2_s
			qPatterns.shortSecondQuarter = entry.getString(buff.toString() +QUARTER_END);
			buff.replace(1, 2, "3"); //$NON-NLS-1$
			// q3_s
			qPatterns.shortThirdQuarter = entry.getString(buff.toString() +QUARTER_END);
			buff.replace(1, 2, "4"); //$NON-NLS-1$
			// q4_s
			qPatterns.shortFourthQuarter = entry.getString(buff.toString() +QUARTER_END);

			buff.replace(1, 2, "1"); //$NON-NLS-1$
			// q1
			qPatterns.longFirstQuarter = entry.getString(buff.toString());
			buff.replace(1, 2, "2"); //$NON-NLS-1$
			// q2
			qPatterns.longSecondQuarter = entry.getString(buff.toString());
			buff.replace(1, 2, "3"); //$NON-NLS-1$
			// q3
			qPatterns.longThirdQuarter = entry.getString(buff.toString());
			buff.replace(1, 2, "4"); //$NON-NLS-1$
			// q4
			qPatterns.longFourthQuarter = entry.getString(buff.toString());

			quarterQuartersFormats.put(locale, qPatterns);
		}
		return qPatterns;
	}

}
