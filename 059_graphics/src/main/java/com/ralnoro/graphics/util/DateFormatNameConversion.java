package com.ralnoro.graphics.util;

public class DateFormatNameConversion {
  
  /**
   * This object maps I18N date/time format names to the equivalent
   * SAS format name.
   */
  private static class FormatPair {
    String sasFormat;
    String i18nFormat;
    public FormatPair( String i18nF, String sasF ) {
      sasFormat = sasF; i18nFormat = i18nF;
    }
    public String getSASFormat() { return sasFormat; }
    public String getI18nFormat() { return i18nFormat; } 
  }
  
  /** Lists to map format names between I18N and SAS */
  private static FormatPair[] nlDate;
  /**
   * Filled lazily by initFormatLists; every instance is made by the factory, which fills them
   * first.
   */
  private static FormatPair[] eurDate;
  
  /** List of all possible date/time formats */
  private static String [] formats = { "DATE",        "DATETIME",  "DAY",       "DDMMYY",   "DOWNAME",
                                       "DTDATE",      "DTMONYY",   "DTSEMIYEAR","DTWKDATX", "DTYEAR",
                                       "DTYYQC",      "HHMM",      "HOUR",      "JULDAY",   "JULIAN",
                                       "MMDDYY",      "MMDDYYS",   "MMSS",      "MMYY",     "MMYYC",
                                       "MMYYD",       "MMYYN",     "MMYYP",     "MMYYS",    "MONNAME",
                                       "MONTH",       "MONYY",     "NENGO",     "QTR",      "QTRR",
                                       "TIME",        "TIMEAMPM",  "TOD",       "WEEKDATE", "WEEKDATX",
                                       "WEEKDAY",     "WORDDATE",  "WORDDATX",  "YEAR",     "YYMM",      
                                       "YYMMC",       "YYMMD",     "YYMMDD",    "YYMMN",    "YYMMP",      
                                       "YYMMS",       "YYMON",     "YYQ",       "YYQC",     "YYQD",      
                                       "YYQN",        "YYQP",      "YYQR",      "YYQRC",    "YYQRD",      
                                       "YYQRN",       "YYQRP",     "YYQRS",     "YYQS",     "EURDFDD",     
                                       "EURDFDE",     "EURDFDN",   "EURDFDN",   "EURDFDT",  "EURDFDWN",  
                                       "EURDFMN",     "EURDFMY",   "EURDFWDX",  "EURDFWKX", "NLDATE",   
                                       "NLDATEMN",    "NLDATEW",   "NLDATEW",   "NLDATEWN", "NLDATM", 
                                       "NLDATMAP",    "NLDATMTM",  "NLDATMW",   "NLTIME",   "NLTIMAP", 
                                       "NLDATMDT",    "NLDATMYM",  "NLDATEYM",  "NLDATEMD", "NLDATMMD",
                                       "DATEAMPM" };
  
  /**
   * The format name. For inernational date/times, the format name is the I18N
   * formatname.
   */
  private String format;
  
  /**
   * Private constructor.  Must use the factory method instead so that
   * maps are initialized and the format name is validated.
   */
  private DateFormatNameConversion( String formatName ) {
    format = formatName;
  }
  
  /**
   * Factory method returns a new instance of this class.  If the format is invalid,
   * an IllegalArgumentException is thrown.  Format name may contain an optional format length
   * suffix (e.g. "MONYY8.").
   * @param format Format name possibly with a format length, as in "MONYY.", "MONYY8.", or "DATE8.".
   * @return New instance of this class.
   * @throws IllegalArgumentException If the format is not a valid English date/time format.
   */
  public static DateFormatNameConversion newDataFormatNameConversion( String format ) throws IllegalArgumentException {
    // Ensure the format mapping lists are initialized
    initFormatLists();
    
    // Strip off any format length
    String f = extractFormatName( format );
    
    // Ensure the format name is valid
    validate( f );

    // Create and return the new object
    return new DateFormatNameConversion( f );
  }
  
  /**
   * 
   * @return Returns the name of the format. For international date/time formats, this is the I18N name.
   */
  public String getFormatName() {
    return format; // May or may not be an English date/time format name
  }
  
  /**
   * Returns the international format that corresponds to the given English format. The English
   * format name may contain an optional format length as in "MONYY8." or just "MONYY."
   * 
   * @param englishName English format name optionally followed by a format length (e.g. "MONYY.", "MONYY8.").
   * @return Returns the I18N format that corresponds to the given english format. The given
   *         format is returned unchanged for all non-international date/time formats.
   * @throws IllegalArgumentException Thrown if the given
   *           English format name cannot be mapped to a standard SAS date/time format name. 
   */
  public String convertEnglishFormatName( String englishName ) throws IllegalArgumentException {
    // Strip off any format length
    String f = extractFormatName( englishName );
    
    // Ensure the format name is valid
    validate( f );
    
    // For NLS date/time formats, map between NL<format> and <format>
    if( format.startsWith( "NL" )) {
      // Map <format> to NL<format> for supported I18N formats
      for( int i=0; i < nlDate.length; i++ ) {
        // A search from the English side returns the first I18N name paired with it, e.g. DATE
        // maps to NLDATE rather than NLDATEMD.
        if( nlDate[i].getSASFormat().equals( f )) {
          return nlDate[i].getI18nFormat();
        }
      }
      // For an NL instance, any English format with no NL counterpart is rejected even though
      // validate accepted it.
      throw new IllegalArgumentException(); // unknown nlFormat
      
    } else if( format.startsWith( "EUR" )) {
      // Map <format> to EUR<format> for supported I18N formats
      for( int i=0; i < eurDate.length; i++ ) {
        if( eurDate[i].getSASFormat().equals( f )) {
          return eurDate[i].getI18nFormat();
        }
      }
      throw new IllegalArgumentException(); // unknown eurFormat
    }
    
    // This is not an I18N format. Just return the format as is.
    return englishName;
  }
  
  /**
   * Returns the English name that corresponds to the international format name.
   * 
   * @return English name of this format. If this format doesn't map to an English
   *         date/time format, this format is returned unchanged.
   */
  public String getEnglishFormatName() {
    // For NLS date/time formats, map between NL<format> and <format>
    if( format.startsWith( "NL" )) {
      // Map NL<format> to <format> for supported I18N formats
      for( int i=0; i < nlDate.length; i++ ) {
        if( nlDate[i].getI18nFormat().equals( format )) {
          return nlDate[i].getSASFormat();
        }
      }
      
    } else if( format.startsWith( "EUR" )) {
      // Map EUR<format> to <format> for supported I18N formats
      for( int i=0; i < eurDate.length; i++ ) {
        if( eurDate[i].getI18nFormat().equals( format )) {
          return eurDate[i].getSASFormat();
        }
      }
    }
    return format;
  }
  
  /**
   * Throws an IllegalArgumentException if the given format name
   * does not exist as a SAS standard English date/time format name.
   * 
   * @param format
   *        Name of a date/time format to check for validity.
   */
  private static void validate( String format ) throws IllegalArgumentException {
    // Check against the list of format names
    for( int i=0; i < formats.length; i++ ) {
      // A null name throws NullPointerException here rather than IllegalArgumentException.
      if( formats[i].equals( format.trim() ))
        return;
    }
    throw new IllegalArgumentException();
  }
  
  /**
   * Initialize the I18N to SAS standard format name mapping lists.
   */
  private static void initFormatLists()
  {
    // If one or more of the maps is non-null, then they have been alreay initialized
    if( nlDate != null ) {
      return;
    }
    
    // Map between EN and NL date/time format names
    nlDate = new FormatPair [] {
     new FormatPair( "NLDATE",     "DATE"),        new FormatPair( "NLDATEMN",   "MONNAME"),
     new FormatPair( "NLDATEW",    "WEEKDATE"),    new FormatPair( "NLDATEWN",   "DOWNAME"),
     new FormatPair( "NLDATM",     "DATETIME"),    new FormatPair( "NLDATMAP",   "DATEAMPM"),
     new FormatPair( "NLDATMTM",   "TOD"),         new FormatPair( "NLDATMW",    "DATETIME"),
     new FormatPair( "NLTIMAP",    "TIMEAMPM"),    new FormatPair( "NLTIME",     "TIME"),
     new FormatPair( "NLDATEMD",   "DATE"),        new FormatPair( "NLDATMMD",   "DTDATE"),
     new FormatPair( "NLDATEYM",   "MONYY"),       new FormatPair( "NLDATMYM",   "DTMONYY"),
     new FormatPair( "YEAR",       "YEAR"),        new FormatPair( "DTYEAR",     "DTYEAR"),
     new FormatPair( "YYQC",       "YYQC"),        new FormatPair( "DTYYQC",     "DTYYQC"),
     new FormatPair( "NLDATMDT",   "DTDATE"),      new FormatPair( "NLDATE",     "WEEKDATX"),
     new FormatPair( "NLDATMW",    "DTWKDATX") };
    
    // Map between EN and EUR date/time format names
    eurDate = new FormatPair [] {
     new FormatPair( "EURDFDD",   "DDMMYY"),       new FormatPair( "EURDFDE",    "DATE"),
     new FormatPair( "EURDFDN",   "WEEKDAY"),      new FormatPair( "EURDFDT",    "DATETIME"),
     new FormatPair( "EURDFDWN",  "DOWNAME"),      new FormatPair( "EURDFMN",    "MONNAME"),
     new FormatPair( "EURDFMY",   "MONYY"),        new FormatPair( "EURDFWDX",   "WORDDATX"),
     new FormatPair( "EURDFWKX",  "WEEKDATX"),     new FormatPair( "EURDFDT",    "DTMONYY"),
     new FormatPair( "YEAR",      "YEAR"),         new FormatPair( "DTYEAR",     "DTYEAR"),
     new FormatPair( "YYQC",      "YYQC"),         new FormatPair( "DTYYQC",     "DTYYQC"),
     new FormatPair( "EURDFDT",   "DTDATE"),       new FormatPair( "EURDFDT",    "DTWKDATX"),
     new FormatPair( "TIME",      "TIME") };
  }
  
  /**
   * This extracts the format name from a SAS format, possibly with format length specification.
   * 
   * @param fmtname
   *        SAS format name with optional format length specification (e.g. "MONYY", "MONYY4.", "MONYY8.").
   * @return Format name without the optional format length specification. For example,
   *         "MONYY8." would return "MONYY".
   *         Returns null if this fmtname is null.
   */
  private static String extractFormatName(String fmtname)
  {
    if (fmtname == null)
    {
      return null;
    }
    
    for (int i = 0; i < fmtname.length(); i++)
    {
      // Stops at the first non-letter, so "MONYY8." gives "MONYY"; a name beginning with a digit
      // gives an empty string, which validate rejects.
      if (!Character.isLetter(fmtname.charAt(i)))
        return fmtname.substring(0, i).toUpperCase();
    }
    
    return fmtname.toUpperCase();
  }


}
