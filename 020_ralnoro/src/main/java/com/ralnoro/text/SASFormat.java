package com.ralnoro.text;

import com.ralnoro.MissingValues;

import java.math.BigDecimal;
import java.text.FieldPosition;
import java.text.ParsePosition;
import java.util.Hashtable;
import java.util.Locale;
import java.util.TimeZone;

/**
 
 The SASFormat class is the abstract parent class for all of the format
 objects. Instances are obtained through the getInstance factory methods,
 which look up the format name in a per-locale table of known formats.
 
 The parseObject method is implemented by the subclasses and parses a
 formatted string back into a value.
 
 */
public abstract class SASFormat extends java.text.Format implements SASFormatInterface {
	
	protected Locale locale;

	protected Info formatInfo;

	protected static Hashtable lookUpTable;

	protected static Hashtable localeFormatCache;

	static Locale DANISH;

	static Locale FINNISH;

	static Locale SPANISH;

	static Locale SWEDISH;

	static Locale NORWEGIAN;

	static Locale DUTCH;

	static Locale PORTUGUESE;

	static Locale AFRIKAANS;

	static Locale CATALAN;

	static Locale HUNGARIAN;

	static Locale POLISH;

	static Locale CZECH;

	static Locale SLOVENIAN;

	static Locale CROATIAN;

	static Locale MACEDONIAN;

	static Locale RUSSIAN;

	static Locale FRENCH_SWITZERLAND;

	static Locale GERMAN_SWITZERLAND;


	private static final String [] EURfmtLocales = 
	    { "en", "fr", "it", "de", "da", "fi", "es", "sv", "no", 
	      "nl", "pl", "ca", "hu", "po", 
	      "cs", "sl", "hr", "mk", "ru","pt" };

	/**
	 * static timezone object to set default timezone
	 */
	static TimeZone timezone = TimeZone.getDefault();
   
	static {
            
	    DANISH = new Locale("da");
	    FINNISH = new Locale("fi");
	    SPANISH = new Locale("es");
	    SWEDISH = new Locale("sv");
	    NORWEGIAN = new Locale("no");
	    DUTCH = new Locale("nl");
	    PORTUGUESE = new Locale("pt");
	    AFRIKAANS = Locale.US;
	    CATALAN = new Locale("ca");
	    HUNGARIAN = new Locale("hu");
	    POLISH = new Locale("pl");
	    CZECH = new Locale("cs");
	    SLOVENIAN = new Locale("sl");
	    CROATIAN = new Locale("hr");
	    MACEDONIAN = new Locale("mk");
	    RUSSIAN = new Locale("ru");
	    FRENCH_SWITZERLAND = new Locale("fr", "CH");
	    GERMAN_SWITZERLAND = new Locale("de", "CH");

	    /* static initializer acquires Hashtables from known subclasses */
	    
	    readFormat(Locale.getDefault());
	} 

	/**
	 * protected constructor to disallow access 
	 */
	protected SASFormat() {
        }

    
	/**
	 * Formats missing values (MissingValues and Double.NaN).
	 * 
	 * @param  obj - the object to be formatted
	 * @param toAppendTo - buffer to append the string
	 * @param pos - field position
	 * @return the buffer appended to, or null if obj is not a missing value
	 ***/    
	@Override
	public StringBuffer format(Object obj, StringBuffer toAppendTo, FieldPosition pos) {
		StringBuffer result = null;

		// Null here means the object is not a missing value, and subclasses take that as their cue
		// to format it themselves; returning toAppendTo instead would make them skip ordinary
		// values.
		if (!((obj instanceof MissingValues) || (((obj instanceof Double) && Double.isNaN(((Double) obj).doubleValue()))))) {
			return null;
		}

		/*
  		 *  A Dot of class MissingValues and Double.NaN are formatted
  		 *  to '.'. Every other MissingValues is formatted to the
  		 *  MissingValues.toString() string.
  		 */
		if (MissingValues.Dot.equals(obj) || (obj instanceof Double) && (Double.isNaN(((Double) obj).doubleValue()))) {
			result = new StringBuffer(".");
		} else {
			result = new StringBuffer(obj.toString());
		}

		
		/*
		 * If the string is wider than the format it is truncated at the
		 * right; otherwise it is padded to the format width.
		 */
		if (formatInfo.width - result.length() < 0) {
			// A missing value wider than the format is cut from the right, so a width of 1 turns a
			// longer MissingValues string into its first character.
			result.setLength(formatInfo.width);

		} else {

			// Character formats (leading '$') and ROMAN pad on the right, while every other format
			// is right-justified with leading blanks.
			String format = formatInfo.getBaseFormat();

			// Justify the string to the left or right, depending on the format
			if (format.charAt(0) == '$' || format.equalsIgnoreCase("ROMAN"))
				insertTrailingWhitespaces(result, formatInfo.width - result.length());
			else
				insertLeadingBlanks(result);

		}
		return toAppendTo.append(result);

	}

	@Override
	public abstract Object parseObject(String source, ParsePosition status);

	protected abstract void init();
	
	/**
	 * Returns a format instance for the default locale and decimal width 0.
	 * 
	 * @param baseFormat
	 *            - format name
	 * @param width
	 *            - width
	 */
	public static SASFormat getInstance(String baseFormat, int width) {
		return getInstance(baseFormat, width, 0, Locale.getDefault());
	}

   public static SASFormat getInstance(String baseFormat, int width, int decimalWidth)
   {
	   return getInstance(baseFormat, width, decimalWidth, Locale.getDefault());
   }

     public static SASFormat getInstance(String baseFormat, int width, Locale locale)
     {
	     return getInstance(baseFormat, width, 0, locale);
     }

     public static SASFormat getInstance(SASFormatInterface fmt) {
	     return getInstance(fmt.getBaseFormatName(), fmt.getWidth(), fmt.getDecimalWidth(), fmt.getLocale());
     }
	/**
	 * Creates a SASFormat instance from its parts.
	 * 
	 * @param baseFormat -
	 *            See javadoc for index of supported formats
	 * @param width -
	 *            width for the format
	 * @param locale -
	 *            A valid locale is the one that the java.util.Locale class
	 *            accepts. For SAS Formats which follow the users' locale
	 *            setting (such as default numeric, currency, and comma) default
	 *            locale should be passed.
	 */
	public static SASFormat getInstance(String baseFormat, int width, int decimalWidth, Locale locale) {
		if (locale == null) {
			// A null locale falls back to the default, so the cache key is never null; Hashtable
			// rejects null keys.
			locale = Locale.getDefault();
		}
		baseFormat = jFormatFilter(baseFormat);

		// The cache is created on first use; the static initializer has already filled lookUpTable
		// for the default locale, and refreshFormatCache stores it under that locale.
		if(localeFormatCache == null){
			refreshFormatCache(locale);
		}

		Object localeFormat = localeFormatCache.get(locale);
		if(localeFormat == null){
			// refreshFormatCache leaves lookUpTable pointing at the table for this locale, so the
			// lookup below always reads the requested locale's formats.
			refreshFormatCache(locale);
		}else{
			// lookUpTable is shared static state, so each call re-points it; concurrent calls for
			// different locales can interleave between this line and the get below.
			lookUpTable = (Hashtable) localeFormat;
		}
		TableEntry entry = (TableEntry) lookUpTable.get(baseFormat);
		if(entry == null){
			// Built-in formats take precedence, and user-defined formats are only consulted when
			// the name is not in the locale table.
			entry = SASUserDefinedFormat.getUserDefinedFormat(baseFormat);
		}
		if(entry == null){
			UnImplementedFormat unEmplementedFormat = UnImplementedFormat.getinstance();
			// An unimplemented format name may map to a default one; baseFormat is replaced so the
			// Info records the name that was actually resolved.
			String DefaultFormat = unEmplementedFormat.getDefaultFormat(baseFormat);
			if(DefaultFormat != null){
				baseFormat = DefaultFormat;
				entry = (TableEntry) lookUpTable.get(DefaultFormat);				
			}
		}

		if (entry != null) {
			try {
				Class temp = Class.forName(entry.getClassName());
				// The class named by the entry must have a no-argument constructor and extend
				// SASFormat; any failure here ends in a null return.
				SASFormat format = (SASFormat) temp.newInstance();

				format.locale = locale;
				
				if (entry instanceof SASFormatEntry) {
					format.formatInfo = new SASFormatInfo((SASFormatEntry) entry, baseFormat, width, decimalWidth);
				}
				else {
					format.formatInfo = new Info(entry, baseFormat, width);
				}
				
				// init runs last because subclasses read formatInfo and locale in it.
				format.init();
				
				return format;
			}
			catch (InvalidFormatException ife) {}
			catch (Exception cnfe){}
		}
		
		// Null covers unknown names and any failure while building the instance; callers must
		// check for it.
		return null;
	}
	
	public static SASFormat getInstance(String sFormat) {
		return getInstance(sFormat, Locale.getDefault());
	}

	/**
	 * The method returns an instance of the SASFormat. The passed in parameter 
	 * is a String containing the complete format name (eg. D8.2)
	 */
	public static SASFormat getInstance(String sFormat, Locale locale) {

		SASFormat retFormat = null;
		String baseFormat = null;
		int width = 0;
		int decimalWidth = 0;

		try {
			// Special case for $. and $F.
			if ((sFormat.equalsIgnoreCase("$.")) || (sFormat.equalsIgnoreCase("$F."))) {
				// "$." and "$F." have no width, so they bypass parsing and are built directly
				// rather than through the lookup table.
				retFormat = new StandardNoopCharacter(sFormat, locale);
			} else {

				String pf[] = parseFormat(sFormat.trim().toUpperCase());

				baseFormat = pf[0] == null ? String.valueOf(' ') : pf[0];
				// A missing width becomes -1, which SASFormatInfo treats as "use the default
				// width".
				width = pf[1] == null ? -1 : Integer.parseInt(pf[1], 10);

				if (baseFormat.startsWith("NLMNI") || baseFormat.startsWith("NLMNL"))
					decimalWidth = pf[2] == null ? -1 : Integer.parseInt(pf[2], 10);
				else if ("D".equals(baseFormat))
					decimalWidth = pf[2] == null ? -1 : Integer.parseInt(pf[2], 10);
				else if ("NLPVALUE".equals(baseFormat) || "PVALUE".equals(baseFormat))
					decimalWidth = pf[2] == null ? Math.min(4, width - 2) : Integer.parseInt(pf[2], 10);
				else
					decimalWidth = pf[2] == null ? 0 : Integer.parseInt(pf[2], 10);

				// The decimal width must leave room for at least one digit, e.g. F5.7 is reduced
				// to 5.4; a width of -1 makes this -2.
				if (decimalWidth != 0 && decimalWidth >= width)
					decimalWidth = width - 1;
				
				/*
				 *protecting decimal width from overflow 
				 */
				if(baseFormat.startsWith("NLPVALUE") && decimalWidth > 30)
					decimalWidth = 30;

				retFormat = getInstance(baseFormat, width, decimalWidth, locale);
			}

		} catch (Exception ex) {
			// Any parse failure, including a non-numeric decimal part or a null sFormat, yields
			// null rather than an exception.
			return null;
		}

		return retFormat;
	}

   /*
	* Extracts the Format name, width and decimal width values from the string
	* passed. The trailing digits before the '.' are taken as the width, the
	* leading non-digit chars as the format name, and the text after the '.'
	* as the decimal width. A string consisting only of digits gets the
	* format name "F". Following are some of the valid format types:
	* 
	* 1. w
	* 
	* 2. .d
	* 
	* 3. w.d
	* 
	* 4. $fmt<w>.
	* 
	* 5. fmt<w>.
	* 
	* 6. fmt<w>.d
	*  
	*/
	public static String[] parseFormat(String s) {
		String result[] = new String[3];

		if (s == null || s.length() <= 0)
			throw new RuntimeException("Invalid format " + s);

		int decimalIndex = s.indexOf('.');
		String format = null;

		if (decimalIndex != -1)
			format = s.substring(0, decimalIndex);
		else
			format = s;

		StringBuffer width = new StringBuffer(3);
		int index = format.length() - 1;

		// The width is the run of digits just before the '.', scanned right to left, e.g.
		// "DOLLAR10.2" gives name "DOLLAR", width "10" and decimals "2".
		for (; index >= 0; --index) {

			if (Character.isDigit(format.charAt(index))) {
				width.insert(0, Character.digit(format.charAt(index), 10));
			} else
				break;
		}

		// index is -1 only when every character is a digit, e.g. "8.2" becomes F8.2; a string
		// starting with '.' gives an empty name, stored as null.
		if (index != -1) {
			int fw = format.length() - width.length();
			result[0] = fw <= 0 ? null : format.substring(0, fw);
		} else
			result[0] = "F";

		result[1] = width.length() == 0 ? null : width.toString();

		// A trailing '.' with nothing after it, as in "BEST12.", gives a null decimal part.
		result[2] = (decimalIndex == -1 || decimalIndex + 1 >= s.length()) ? null : s.substring(decimalIndex + 1);

		return result;
	}

	/**
	 * Inserts any leading blanks necessary to match the width specified in the
	 * format pattern to the StringBuffer passed as a parameter.
	 * @param str The StringBuffer that needs leading blanks.
	 */
	protected void insertLeadingBlanks(StringBuffer str) {
		insertLeadingBlanks(str, 0);
	}

	protected void insertLeadingBlanks(StringBuffer str, int index) {
		if (insertBlanks) {
			int width = formatInfo.getWidth();

			int numOfSpaces = width - str.length();

			if (numOfSpaces > 0) {
				// Each insert shifts the buffer, so capacity is grown once before the padding
				// loop.
				str.ensureCapacity(width);
				for (int i = 0; i < numOfSpaces; i++)
					str.insert(index, ' ');
			}
		}
	}

	/**
	 * If necessary, adds single blank trailing whitespace(s) so that the input
	 * string's length is equal to the specified width of the format.
	 * @param input The string to which whitespaces will be appended.
	 * @return StringBuffer The affected buffer is returned for convenience.
	 */
	protected StringBuffer insertTrailingWhitespaces(StringBuffer input) {
		int width = formatInfo.getWidth();
		int numOfSpaces = width - input.length();

		return insertTrailingWhitespaces(input, numOfSpaces);
	}

	protected StringBuffer insertTrailingWhitespaces(StringBuffer input, int numberOfWhitespaces) {
		if (insertBlanks) {
			for (int i = 0; i < numberOfWhitespaces; ++i) {
				input.append(' ');
			}
		}

		return input;
	}

	/**
	 * rounds the real number received as first argument half up to the
	 * number of decimal places passed in as the second argument.
	 */
	protected double round(double value, int decimalCount) {
		// Converting through Double.toString rounds the shortest decimal form, so 2.675 rounds to
		// 2.68 at 2 places rather than going down because of its binary value.
		BigDecimal bd = new BigDecimal(new Double(value).toString());
		bd = bd.setScale(decimalCount, BigDecimal.ROUND_HALF_UP);
		return bd.doubleValue();
	}

	/**
	 * getName returns the full name of the current format
	 * 
	 * @return String - returns the name of the format
	 */
	public String getName() {
		StringBuffer result = new StringBuffer(formatInfo.getBaseFormat());
		result.append(formatInfo.getWidth());

		if (formatInfo instanceof SASFormatInfo) {
			SASFormatInfo sfi = (SASFormatInfo) formatInfo;
			if (sfi.isDecimalWidthSupported()) {
				// Only a positive decimal width is written into the name, so "F8.0" comes back as
				// "F8".
				int dv = sfi.getDValue();
				if (dv > 0) {
					result.append('.');
					result.append(dv);
				}
			}
		}

		return result.toString();
	}

	/**
	 * getWidth returns the width of the current format
	 * 
	 * @return int - returns the width
	 */
	public int getWidth() {
		return formatInfo.getWidth();
	}

	/**
	 * getBaseFormatName returns the base format of the current format
	 * 
	 * @return String - value of the base format
	 */
	public String getBaseFormatName() {
		return formatInfo.getBaseFormat();
	}


	/**
	 * getDecimalWidth returns the decimal width of a format that supports
	 * a decimal width, otherwise -1.
	 * 
	 * @return int - decimal width of the format
	 */
	public int getDecimalWidth()
	{
		int dw = -1;
		if (formatInfo instanceof SASFormatInfo)
		{
			SASFormatInfo sfi = (SASFormatInfo) formatInfo;
			// Unlike getName, this checks the entry only, so a supported decimal width of 0
			// returns 0 instead of -1.
			SASFormatEntry entry = (SASFormatEntry) sfi.getEntry();
			if (entry.isDecimalWidthSupported()) {
				dw = sfi.getDValue();
			}
		}
			
		return dw;
	}

	/**
	 * isCharacterFormat identifies if the current format is a Character Format.
	 * 
	 * @return boolean
	 */
	public boolean isCharacterFormat() {
		return (formatInfo.getBaseFormat().charAt(0) == '$');
	}

	/**
	 * isDateFormat identifies if the current format is a Date Format.
	 * 
	 * @return boolean
	 */
	public boolean isDateFormat() {
		return false;
	}

	public boolean isDateTimeFormat() {
		return false;
	}
	
	public boolean isTimeFormat() {
		return false;
	}
	
	/**
	 * isNumericFormat identifies if the current format is a Numeric Format.
	 * 
	 * @return boolean
	 */
	public boolean isNumericFormat() {
		return false;
	}
	
	/**
	 * isUserDefined identifies if the current format is a user defined
	 * Format.
	 * 
	 * @return boolean
	 */
	public boolean isUserDefinedFormat() {
		return false;
	}
	
	protected boolean isEURformatLocale()
	{
		Locale locale;

		// An entry with no locale of its own is judged by the JVM default locale, not by this
		// format's locale field.
		if(formatInfo.getEntry().getFormatLocale() == null){
			locale = Locale.getDefault();
		}
		else
		{
			locale = formatInfo.getEntry().getFormatLocale();
		}

		for (int i = 0; i < SASFormat.EURfmtLocales.length; i++)
		{
			if (SASFormat.EURfmtLocales[i].equals(locale.getLanguage())) 
			{
				return true;
			}
		}

		return false;
	}

	/**
	 * setLocale sets the locale as specified.
	 * 
	 * @param locale
	 */
	public void setLocale(Locale locale) {
		this.locale = locale;
		// Subclasses cache locale-dependent state in init, so changing the locale must run it
		// again.
		init(); /* re-initialize the format with the new locale */
	}
	
	/**
	 * returns the locale set for the current format
	 * 
	 * @return Locale
	 */
	public Locale getLocale() {
		return locale;
	}	

	/**
	 * Internal variable for insertLeadingBlanks and insertTrailingWhitespaces
	 * methods. When set to false, insertLeadingBlanks and
	 * insertTrailingWhitespaces will not insert a blank or whitespace
	 * respectively.
	 */
	private boolean insertBlanks = true;

	/**
	 * Use setInsertBlanks() after instantiation of this object to set whether
	 * leading blanks and trailing whitespaces will be inserted or not.
	 * 
	 * @param trueOrFalse -
	 *            boolean
	 */
	public void setInsertBlanks(boolean trueOrFalse) {
		insertBlanks = trueOrFalse;
	}

	/*
	 * The following setters do nothing.
	 */

	public void setBaseFormatName(String baseFormat) {
	}

	public void setWidth(int width) {
	}

	public void setDecimalWidth(int decimal) {
	}
	
	/*
	 * Recreates the hashtable lookUpTable from the supported formats
	 * of the given locale
	 */
	public static void readFormat(Locale locale) {

		Object[] nf = SASNumericFormat.getSupportedFormats(locale);
		Object[] dtf = SASDateTimeFormat.getSupportedFormats(locale);
		Object[] cf = SASCharacterFormat.getSupportedFormats();

		// The table is replaced rather than cleared, so tables already stored in localeFormatCache
		// keep their contents.
		lookUpTable = new Hashtable(55);

		int i = 0;
		for (i = 0; i < nf.length; i++) {

			int k = 0;
			FormatDescription[] keys = ((SASFormatEntry) nf[i]).getFormatDescription();

			for (k = 0; k < keys.length; k++) {
				// Later groups overwrite earlier ones on the same name: character beats date/time,
				// which beats numeric.
				lookUpTable.put(keys[k].getBaseFormatName(), nf[i]);
			}
		}
		for (i = 0; i < dtf.length; i++) {
			
			int k = 0;
			FormatDescription[] keys = ((SASFormatEntry) dtf[i]).getFormatDescription();
			
			for (k = 0; k < keys.length; k++) {
				lookUpTable.put(keys[k].getBaseFormatName(), dtf[i]);
			}
		}
		for (i = 0; i < cf.length; i++) {

			int k = 0;
			FormatDescription[] keys = ((SASFormatEntry) cf[i]).getFormatDescription();

			for (k = 0; k < keys.length; k++) {
				lookUpTable.put(keys[k].getBaseFormatName(), cf[i]);
			}
		}
	}

	/*
	 * cache format tables based on Locale
	 */	
	static void refreshFormatCache(Locale locale){

		if(localeFormatCache == null){
			localeFormatCache = new Hashtable();
			// The current lookUpTable was built for the default locale by the static initializer,
			// so it seeds the cache under that key.
			localeFormatCache.put(Locale.getDefault(), lookUpTable);
		}

		if(localeFormatCache.get(locale) != null){
			return;
		}

		readFormat(locale);
		// readFormat has just replaced lookUpTable, so this stores the new table for the locale
		// and leaves it current.
		localeFormatCache.put(locale,lookUpTable);

	}

	public FormatDescription getFormatDescription(){
		return formatInfo.getEntry();
	}
	
	public static String jFormatFilter(String baseFormat)
	{

		String[][] JFORMAT_MAP  = new String[][] 
		                                      {
			{"NLDATE", "JDATEMDW", "JDATEYDW", "JDATEYMD","JDATEYMW","JNENGO","JNENGOW"}, 
			{"NLTIME", "JTIMEHMS", "JTIMESW"},
			{"NLDATM", "JDATEYT", "JDATEYTW","JNENGOT","JNENGOTW"},
			{"NLDATEMN", "JDATEMNW", "JDATEMON"},
			{"NLDATEWN", "JDATEWK"},
			{"NLDATEYM", "JDATEYM" },
			{"NLDATEMD", "JDATEMD" },
			{"HOUR", "JTIMEH","JTIMEHW"},
			{"HHMM","JTIMEHM" , "JTIMEMW"}
			}; 

		// Only names starting with J are mapped; the match is case-insensitive, but unmatched
		// names come back unchanged in their original case.
		if (baseFormat != null && (baseFormat.startsWith("J") || baseFormat.startsWith("j")))	
		{
			
			for (int row = 0; row < JFORMAT_MAP.length; row++)
			{
				String[] jformats = JFORMAT_MAP[row];
				for (int col=1; col < jformats.length; col++)
				{
					String jf = jformats[col];
					if (jf.equals(baseFormat.toUpperCase())){
						// Column 0 of each row is the target name, and the other columns are its
						// aliases.
						return jformats[0];	
					}
				}
			}
			return baseFormat;
		}   
		else
		{ 
			return baseFormat; 
		}
	}

	/**
	 * Checks whether a date or datetime value lies in the supported range.
	 * 
	 * @param date the value to check
	 * @return false if this is a date or datetime format and the value is
	 *         out of range, otherwise true
	 */
	protected final boolean isDateInLimits(double date) {
		// Non-short-circuit & and | are used, so both sides always run; the result is the same as
		// with && and ||.
		if (isDateFormat() & ((date < -138061.0) | (date > 6.589335E06))) {
			return false;
		} else if (isDateTimeFormat() & ((date < -1.19284704E10) | (date > 5.69318630399E11))) {
			return false;
		}
		return true;

	}
	public static void isValidFormat(String fmtname, Locale loc)
	throws InvalidFormatException
	{

		String pf[] = parseFormat(fmtname);
		String baseFormat = SASFormat.jFormatFilter(pf[0]);

		if(loc == null)
			loc = Locale.getDefault();

		SASFormat.refreshFormatCache(loc);
		Hashtable htLocFormat = (Hashtable) localeFormatCache.get(loc);

		// The name is looked up in upper case, as getInstance does, so lower-case names are
		// accepted here too.
		TableEntry te = (TableEntry) htLocFormat.get(baseFormat.toUpperCase());
		
		if (te != null)
		{
			int width;
			// A missing width is checked as the entry's default width, which is always inside the
			// range.
			if (pf[1] == null)
				width = te.getDefaultWidth();
			else{
				width = Integer.parseInt(pf[1], 10);
				}

			if (width < te.getMinWidth() || width > te.getMaxWidth())
				throw new InvalidFormatWidthException("Width specified for format " + baseFormat + " is invalid.", baseFormat, te.getMinWidth(), te.getMaxWidth());
		}
		else
		{
			throw new InvalidFormatNameException(baseFormat + " is invalid name.", baseFormat);
		}
	}

	public static SASFormat getInstance2(String fmtname, Locale loc)
	throws  InvalidFormatException
	{
		// Validation throws a typed exception for a bad name or width; getInstance alone would
		// only return null.
		isValidFormat(fmtname, loc);
		return  SASFormat.getInstance(fmtname, loc);
	}
	
	protected boolean isDFormat(){
		return false;
	}
	
	protected void setDFormat(boolean value){
	}
}
