/*
 * Parses and formats dates and numbers with the locale and format names read from a Process's
 * attributes. Each Process variant derives a Locale through getLocale (and for dates an ordered
 * format set through getDateFormats), then does the same work as its Locale variant. Format names
 * are turned into ICU patterns by NLFormats.getPattern. The parse methods return null for input
 * they cannot read instead of throwing.
 */
package com.ralnoro.workflow.util;

import com.ibm.icu.math.BigDecimal;
import com.ibm.icu.text.DecimalFormat;
import com.ibm.icu.text.NumberFormat;
import com.ibm.icu.text.SimpleDateFormat;
import com.ralnoro.text.NLFormats;
import com.ralnoro.workflow.engine.mediation.Process;

import java.text.ParseException;
import java.util.Date;
import java.util.LinkedHashSet;
import java.util.Locale;
import java.util.Set;

import org.apache.commons.lang.StringUtils;

public class DateNumberUtil {
  /**
   * Tries the formats in the set's iteration order and returns the first successful parse. Any
   * exception, including one from getPattern, just moves on to the next format; an empty set or no
   * match gives null.
   */
  public static Date parseDate(final String dateString, final Set<String> formats, final Locale locale) {
    SimpleDateFormat dateFormat = null;

    for (final String format : formats) {
      try {
        dateFormat = new SimpleDateFormat(NLFormats.getPattern(format, locale), locale);
        return dateFormat.parse(dateString);
      } catch (final Exception e) {
        // did not parse, go to next string
      }
    }

    return null;
  }

  /**
   * Same loop as the Locale variant, with the locale and the format order taken from the process
   * attributes.
   */
  public static Date parseDate(final String dateString, final Process root) {
    final Locale locale = getLocale(root);
    final Set<String> formats = getDateFormats(root);
    SimpleDateFormat dateFormat = null;

    for (final String format : formats) {
      try {
        dateFormat = new SimpleDateFormat(NLFormats.getPattern(format, locale), locale);
        return dateFormat.parse(dateString);
      } catch (final Exception e) {
        // did not parse, go to next string
      }
    }

    return null;
  }

  public static String format(final Date date, final String format, final Locale locale) {
    final SimpleDateFormat dateFormat = new SimpleDateFormat(NLFormats.getPattern(format, locale), locale);
    return dateFormat.format(date);
  }

  /**
   * All three attributes must be present, or the result is Locale.US as a whole. For example,
   * country "FR" and language "fr" with no variant attribute still give Locale.US.
   */
  public static Locale getLocale(final Process root) {
    String country = root.getAttribute("_SAS_WF_LOCALE_COUNTRY");
    if (null == country) {
      return Locale.US;
    }

    String language = root.getAttribute("_SAS_WF_LOCALE_LANGUAGE");
    if (null == language) {
      return Locale.US;
    }

    String variant = root.getAttribute("_SAS_WF_LOCALE_VARIANT");
    if (null == variant) {
      return Locale.US;
    }
    
    return new Locale(language, country, variant);
  }

  public static Set<String> getDateFormats(final Process root) {
    // LinkedHashSet keeps insertion order, so parseDate tries time-date, then long, then short,
    // then time. Blank or whitespace-only attributes are skipped, and a duplicate value keeps only
    // its first position.
    final Set<String> formats = new LinkedHashSet<String>();

    String format = root.getAttribute("_SAS_WF_FORMAT_TIME_DATE");
    if (null != StringUtils.trimToNull(format)) {
      formats.add(format);
    }
    
    format = root.getAttribute("_SAS_WF_FORMAT_LONG_DATE");
    if (null != StringUtils.trimToNull(format)) {
      formats.add(format);
    }
    
    format = root.getAttribute("_SAS_WF_FORMAT_SHORT_DATE");
    if (null != StringUtils.trimToNull(format)) {
      formats.add(format);
    }
    
    format = root.getAttribute("_SAS_WF_FORMAT_TIME");
    if (null != StringUtils.trimToNull(format)) {
      formats.add(format);
    }
    
    return formats;
  }

  public static String format(final Number number, final Process root) {
    final Locale locale = getLocale(root);
    return format(number, locale);
  }

  public static String format(final Number number, final Locale locale) {
    final DecimalFormat numberInstance = (DecimalFormat) NumberFormat.getInstance(locale);
    return numberInstance.format(number);
  }

  public static Number parseNumber(final String value, final Process root) {
    final Locale locale = getLocale(root);
    return parseNumber(value, locale);
  }

  private static final String VALID_NUMERIC_CHARACTERS = "0123456789.,-";

  public static Number parseNumber(final String value, final Locale locale) {
    DecimalFormat numberInstance = null;

    // Null, empty or whitespace-only input yields a BigDecimal zero, not null.
    final String origValue = StringUtils.trimToEmpty(value);
    if ("".equals(origValue)) {
      return new BigDecimal("0");
    }

    // Input with any character besides digits, '.', ',' and '-' returns null before the formatter
    // sees it, e.g. "1e5", "1 000" or "$5".
    boolean valid = StringUtils.containsOnly(origValue, VALID_NUMERIC_CHARACTERS);
    if (!valid) {
      return null;
    }
    
    // a minus sign is only allowed in front
    if (origValue.length() > 1) {
      // "-12" has its minus at index 0 and passes; "1-2" has it at index 1 and returns null. A
      // single "-" skips this check and is left to the parser.
      if (origValue.indexOf('-') > 0) {
        return null;
      } 
    }

    numberInstance = (DecimalFormat) NumberFormat.getInstance(locale);
    // BigDecimal parsing keeps the decimal digits exact. Strict mode makes input the lenient
    // parser might accept fail instead, and a ParseException becomes null below.
    numberInstance.setParseBigDecimal(true);
    numberInstance.setParseStrict(true);
    
    try {
      final Number n = numberInstance.parse(origValue);
      return n;
    } catch (ParseException e) {
      return null;
    }
  }
}
