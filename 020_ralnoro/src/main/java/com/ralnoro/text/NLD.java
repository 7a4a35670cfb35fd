/*
 * Formats numbers as its parent D does, then replaces the US grouping and decimal separators in
 * the result with those of the format locale. getDefinedFormats builds one SingleEntry named
 * NLDw.d per locale and keeps it in a static table, so later calls for the same locale get the
 * same entry back.
 */
package com.ralnoro.text;

import com.ralnoro.codepolicy.SASScope;

import java.text.DecimalFormatSymbols;
import java.util.Hashtable;
import java.util.Locale;

/**
 * Implements the NLD format, which uses the separators of the format locale
 */
@SASScope
public class NLD extends D
{
  private static Hashtable m_localeFormatCache;

  private StringBuffer m_sb;

  private java.text.DecimalFormatSymbols m_dfs;

  private java.text.DecimalFormatSymbols m_dfsOfUS;

  public static final Object[] getDefinedFormats(Locale locale)
  {
    Object[] nldfmts = new Object[1];
    // On the first call the table is created and no lookup happens, so control falls through to
    // build and store the entry.
    if (m_localeFormatCache == null)
    {
      m_localeFormatCache = new Hashtable();
    }
    else
    if (m_localeFormatCache.get(locale) != null)
    {
      nldfmts[0] = m_localeFormatCache.get(locale);
      return nldfmts;
    }

    SASFormatEntry entry = new SingleEntry("NLDw.d", NLD.class.getName());
    entry.addPattern(12, 32, null, true);
    entry.addPattern(1, 11, null);
    //set the locale
    entry.setFormatLocale(locale);
    nldfmts[0] = entry;
    m_localeFormatCache.put(locale, entry);
    return nldfmts;
  }
  
  public StringBuffer format(double value)
  {   
    // One buffer is reused across calls, so a buffer returned earlier is overwritten by the next
    // call.
    if(m_sb != null) {
        m_sb.setLength(0);
    } else {
        m_sb = new StringBuffer(32);
    }
    m_sb.append(super.format(value));
    
    //Format correctly separators
    for(int i = 0; i < m_sb.length(); i++) {
        // Each position is tested once and the else-if applies only one swap, so for a German
        // locale 1,234.5 becomes 1.234,5 and the new dot is never turned back into a comma.
        if(m_sb.charAt(i) == getDfsOfUS().getGroupingSeparator())
            m_sb.setCharAt(i, getDfs().getGroupingSeparator());
        else if(m_sb.charAt(i) == getDfsOfUS().getDecimalSeparator())
            m_sb.setCharAt(i, getDfs().getDecimalSeparator());
    }
    
    return m_sb;
  }

  private java.text.DecimalFormatSymbols getDfs()
  {
      if(m_dfs == null) {
          m_dfs = new java.text.DecimalFormatSymbols(info.getFormatLocale());
      }
      return m_dfs;
  }
  
  private java.text.DecimalFormatSymbols getDfsOfUS()
  {
      if(m_dfsOfUS == null) {
          m_dfsOfUS = new java.text.DecimalFormatSymbols(Locale.US);
      }
      return m_dfsOfUS;
  }
}
