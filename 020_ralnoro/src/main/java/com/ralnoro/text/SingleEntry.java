package com.ralnoro.text;

import com.ralnoro.codepolicy.SASScope;

import java.util.Currency;
import java.util.Vector;

/**
 * Format entry whose widths map to patterns through an ordered list of width ranges; the first
 * range that matches wins, so insertion order decides overlaps.
 */
@SASScope
class SingleEntry extends SASFormatEntry
{

  //=========================================================================//
  //                            Instance Members                             //
  //=========================================================================//
  
   //contains the Entry objects
   protected Vector patterns;
  
   public SingleEntry(String format, String className)
   {
      super(format, className);
      // Initial capacity 5, growing one slot at a time, since entries hold only a few patterns.
      patterns = new Vector(5, 1);
   }

  /*
   * non static member to override the superclass.
   */
   public void addPattern(int minWidth, int maxWidth, String pattern, boolean defaultPattern)
   {
      // Each pattern gets its own Entry; a default pattern goes to index 0, so it becomes the one
      // returned by getPattern(String) and getDefaultWidth().
      Entry entry = new Entry();
      entry.min = minWidth;
      entry.max = maxWidth;
      entry.pattern = pattern;
      // defaultPattern can be used to change the order
      if (defaultPattern)
          patterns.insertElementAt(entry, 0);
      else
          patterns.addElement(entry);
      // The entry's overall range only widens, never shrinks. It starts from the TableEntry
      // defaults of 1 and 200, so a pattern for 8 to 12 leaves the range at 1 to 200.
      setMinWidth(Math.min(getMinWidth(), minWidth));
      setMaxWidth(Math.max(getMaxWidth(), maxWidth));
   }
   
   public void addPattern(int minWidth, int maxWidth, String pattern)
   {
       addPattern(minWidth, maxWidth, pattern, false);
   }

   /**
    * baseFormat is inherited and is not set anywhere in this class.
    */
   public String getBaseFormatName()
   {
      return baseFormat;
   }

  /*
   * Non static member to override the superclass.
   * returns the pattern matching the given width.
   */
   public String getPattern(String format, int width) throws InvalidFormatException
   {
      // Searches in list order. A width equal to min matches even when it is above max; otherwise
      // min is exclusive and max is inclusive. With ranges 12..32 then 8..12, width 12 hits the
      // first entry.
      Entry entry;
      for(int i = 0; i < patterns.size(); i++)
      {
         entry = (Entry)patterns.elementAt(i);
         if(width == entry.min) {
            // Once a symbol replacement is active, callers get the masked pattern rather than the
            // raw one.
            if (m_isReplaced)
               return entry.getReplacedPattern(); 
	    return entry.pattern;
         }
         if(width > entry.min &&
            width <= entry.max) {
		    if (m_isReplaced)
                        return entry.getReplacedPattern();
	    return entry.pattern;
         }
      }
      // Reached when no range covers the width, including when the list is empty.
      throw new InvalidFormatException("Width specified for format "+format+" is invalid.");
   }

  /*
   * Non static member to override the superclass.
   * returns the default pattern.
   */
   public String getPattern(String format) throws InvalidFormatException
   {
      // Index 0 holds the default. An empty list throws ArrayIndexOutOfBoundsException here, not
      // InvalidFormatException.
      if(m_isReplaced)
            return ((Entry)patterns.elementAt(0)).getReplacedPattern();
      else
      return ((Entry)patterns.elementAt(0)).pattern;
   }

   /**
    * The default width is the min of the first entry, which differs from the defaultWidth field in
    * TableEntry.
    */
   public int getDefaultWidth()
   {
      Entry entry = (Entry)patterns.elementAt(0);
      return entry.min;
   }

   /*
    * Pattern objects were not designed to be added in other composites.
    */
   FormatDescription[] getFormatDescription()
   {
      // The entry describes only itself.
      return new FormatDescription[]{this};
   }
   
   /**
    * One width range and its pattern. A style of -1 means no style has been assigned.
    */
   @SASScope
   private class Entry
   {
      public int min, max;
      public String pattern;
      private String replacedPattern;
      
      /**
       * The masked pattern is built lazily once and then cached. If the symbols change later, the
       * cached value is stale.
       */
      public String getReplacedPattern()
      {
         try
         {
            if(m_isReplaced && replacedPattern == null)
               replacedPattern = pattern.replace(m_currencySymbol,
                  m_replacedLocalCurrencySymbol);
            return replacedPattern;
         }
         catch(IllegalArgumentException iae)
         {
            // A failed replacement yields null rather than propagating the exception.
            iae.printStackTrace();
            return null;
         }
      }

      private int m_style = -1;
      public int getStyle() {return m_style;}
      public void setStyle(int style) {m_style = style;}
   }
   
   /**
    * Method to add the format patterns from the given supported sub-formats.
    * @param minWidth the minimum width for format.
    * @param maxWidth the maximum width for format.
    * @param defaultWidth the default width for format.
    * @param keys the resource keys used to get the sub-format symbol.
    */
   public void addResourceString(int minWidth, int maxWidth, int defaultWidth, String [] keys) {
       // Builds descending, contiguous ranges: each key's width becomes the next key's upper
       // bound. For example, with keys whose widths are 20 and 10, maxWidth 32 and minWidth 5, the
       // ranges are 20..32 and then 5..20 (the last key is forced down to minWidth).
       int max = maxWidth;
       String pattern;
       int width;
       for (int i=0; i<keys.length; i++) {
           // A missing text falls back to a row of asterisks, but the width key is still looked
           // up.
           pattern = getString (keys[i]);
           if (pattern == null)
               pattern = "********";
           try {
               // A null result also throws NumberFormatException, so a missing width key becomes
               // 0.
               width = Integer.parseInt(getString(keys[i]+".w"));
           } catch (NumberFormatException nfe) {
               width = 0;
           }
           
           // the last symbol can't fall below the minimum "informable" width
           if (i == keys.length - 1) {
              width = minWidth;
           }
           
           // check to see if the defaultWidth applies here
           if (defaultWidth > width && defaultWidth < max) {
               addPattern(defaultWidth, max, pattern, true);
               max = defaultWidth;
           }
           
           // if the calculated width doesn't equal the default width, then
           // add the pattern normally
           if (width != defaultWidth) {
               addPattern(width, max, pattern);
               if (keys[i].endsWith("_s") || keys[i].equalsIgnoreCase("s"))
                  ((Entry)patterns.get(patterns.size()-1)).setStyle(3);	       
               else	        
                  ((Entry)patterns.get(patterns.size()-1)).setStyle(0);
           }
           
           // add the pattern as the default
           else {
               addPattern(width, max, pattern, true);
               ((Entry)patterns.get(0)).setStyle(2);
           }
           
           // The next key's range ends where this one starts.
           max = width;
       }
   }

   /**
    * Method to add the format pattern from a supported sub-format.
    * @param minWidth the minimum width for format.
    * @param maxWidth the maximum width for format.
    * @param key the resource key used to get the sub-format symbol.
    * @param defaultPattern tell if the pattern is the default
    */
   public void addResourceString(int minWidth, int maxWidth, String key,
       boolean defaultPattern) {
       new Entry();
       String pattern = getString(key);
       if (pattern == null)
           pattern = "********";
       addPattern(minWidth, maxWidth, pattern, defaultPattern);
   }

   /**
    * Method to add the format pattern from a supported sub-format.
    * @param key the resource key used to get the sub-format symbol.
    * @param defaultPattern tells if the pattern is the default
    */
   public void addResourceString(String key, boolean defaultPattern) {
       // Without a resource text, the range is 1..5. Otherwise it is w..w+5, where w is read from
       // key+".w"; a missing width key throws NumberFormatException.
       new Entry();
       String pattern = getString(key);
       int min = 1;
       int max = 5;
       if (pattern == null) {
           pattern = "********";
       } else {
           String width = getString(key+".w");
           min = Integer.parseInt(width);
           max = min + 5;      
       }
       addPattern(min, max, pattern, defaultPattern);
   }

   /**
    * Method to add the format pattern from a supported sub-format.
    * @param minKey is the resource key used to get the min symbol width.
    * @param maxWidth the maximum width for format.
    * @param key is the resource key used to get the sub-format symbol.
    * @param defaultPattern tells if the pattern is the default
    */
   public void addResourceString(String minKey, int maxWidth, String key, boolean defaultPattern) {
       new Entry();
       String pattern = null;

       // The key "*" skips the lookup and takes the placeholder path.
       if (key != null && !key.equals("*")) {
          pattern = getString(key);
       }

       int max = maxWidth;
       int min;
       if (pattern == null) {
           pattern = "********";
           min = 1;
           max = 5;
       } else {
           String minWidth = getString(minKey);
           min = Integer.parseInt(minWidth);
       }
       // Empty or inverted ranges are silently dropped.
       if (min < max)
          addPattern(min, max, pattern, defaultPattern);
   }

   /**
    * Method to add the format pattern from a supported sub-format.
    * @param minKey is the resource key used to get the min symbol width.
    * @param maxKey is the resource key used to get the max symbol width.
    * @param key is the resource key used to get the sub-format symbol.
    * @param defaultPattern tells if the pattern is the default
    */
   public void addResourceString(String minKey, String maxKey, String key, boolean defaultPattern) {
       new Entry();
       String pattern = null;

       if (key != null && !key.equals("*")) {
          pattern = getString(key);
       }

       int min, max;
       if (pattern == null) {
           pattern = "********";
           min = 1;
           max = 5;
       } else {
           String minWidth = getString(minKey);
           min = Integer.parseInt(minWidth);
           String maxWidth = getString(maxKey);
           max = Integer.parseInt(maxWidth);
       }
       if (min < max)
          addPattern(min, max, pattern, defaultPattern);
   }

   /**
    * Method to add the format pattern from a supported currency.
    * @param minWidth the minimum width for format.
    * @param maxKey is the resource key used to get the max symbol width.
    * @param key is the resource key used to get the sub-format symbol.
    * @param defaultPattern tells if the pattern is the default
    */
   public void addResourceString(int minWidth, String maxKey, String key, boolean defaultPattern) {
       new Entry();
       String pattern = null;
       int min,max;

       if (key != null && !key.equals("*")) {
          pattern = getString(key);
       }

       if (pattern == null) {
           pattern = "********";
           min = 1;
           max = 5;
       } else {
           min = minWidth;
           String maxWidth = getString(maxKey);
           max = Integer.parseInt(maxWidth);
       }
       if (min < max)
          addPattern(min, max, pattern, defaultPattern);
   }

   /**
    * Method to add the format pattern from a supported currency.
    * @param minKey is the resource key used to get the min symbol width.
    * @param maxWidth the maximum width for format.
    * @param key is the resource key used to get the sub-format symbol.
    */
   public void addResourceString(String minKey, int maxWidth, String key) {
       addResourceString(minKey, maxWidth, key, false);
   }

   /**
    * Method to add the format pattern from a supported currency.
    * @param minKey is the resource key used to get the min symbol width.
    * @param maxKey is the resource key used to get the max symbol width.
    * @param key is the resource key used to get the sub-format symbol.
    */
   public void addResourceString(String minKey, String maxKey, String key) {
       addResourceString(minKey, maxKey, key, false);
   }

   /**
    * Method to add the format pattern from a supported currency.
    * @param minWidth the minimum width for format.
    * @param maxKey is the resource key used to get the max symbol width.
    * @param key is the resource key used to get the sub-format symbol.
    */
   public void addResourceString(int minWidth, String maxKey, String key) { 
       addResourceString(minWidth, maxKey, key, false);
   }

   /**
    * Method to add the format pattern from a supported currency.
    * @param minWidth the minumum width for format.
    * @param maxWidth the maximum width for format.
    * @param key is the resource key used to get the sub-format symbol.
    */
   public void addResourceString(int minWidth, int maxWidth, String key) {
       addResourceString(minWidth, maxWidth, key, false);
   } 

   /**
    * Method to add the format pattern from a supported currency.
    * @param key is the resource key used to get the sub-format symbol.
    */
   public void addResourceString(String key) {
       addResourceString(key, false);
   }

   /**
    * Indexed by the first field of the p_n resource. Each group of five shares one layout of the
    * currency sign relative to the number.
    */
   private static final String[] CurrencyPatterns = {
      "#,##0.##¤",                    // 0
      "#,##0.##¤",                    // 1
      "#,##0.##¤",                    // 2
      "#,##0.##¤",                    // 3
      "#,##0.##¤",                    // 4

      "¤#,##0.##",                    // 5
      "¤#,##0.##",                    // 6
      "¤#,##0.##",                    // 7
      "¤#,##0.##",                    // 8
      "¤#,##0.##",                    // 9

      "#,##0.## ¤",                   // 10
      "#,##0.## ¤",                   // 11
      "#,##0.## ¤",                   // 12
      "#,##0.## ¤",                   // 13
      "#,##0.## ¤",                   // 14

      "¤ #,##0.##",                   // 15
      "¤ #,##0.##",                   // 16
      "¤ #,##0.##",                   // 17
      "¤ #,##0.##",                   // 18
      "¤ #,##0.##"};                  // 19
      
   /**
    * Indexed by the second field of p_n. Each entry pairs with the positive pattern at the same
    * position.
    */
   private static final String[] CurrencyNegativePatterns = {
      "(#,##0.##¤)",                  // 0
      "#,##0.##¤",                    // 1
      "#,##0.##¤-",                   // 2
      "#,##0.##-¤",                   // 3
      "#,##0.##¤-",                   // 4

      "(¤#,##0.##)",                  // 5
      "-¤#,##0.##",                   // 6
      "¤#,##0.##-",                   // 7
      "-¤#,##0.##",                   // 8
      "¤-#,##0.##",                   // 9

      "(#,##0.## ¤)",                 // 10
      "-#,##0.## ¤",                  // 11
      "#,##0.## ¤-",                  // 12
      "#,##0.##- ¤",                  // 13
      "#,##0.## ¤-",                  // 14

      "(¤ #,##0.##)",                 // 15
      "¤ #,##0.##",                   // 16
      "¤ #,##0.##-",                  // 17
      "-¤ #,##0.##",                  // 18
      "¤ -#,##0.##"};                 // 19

   /**
    * Method to add the format patterns from a supported currency.
    * @param symbol the ISO code or currency.
    * @param localized determines whether the currency symbol is to be localized.
    */
   public void setCurrencyPatterns(String symbol, boolean localized)
   {
      new Entry();
      // p_n has the form "pos" or "pos;neg", each an index into the tables above. A non-numeric or
      // out-of-range index throws.
      String patternNums = getString("p_n");
      // Throws IllegalArgumentException for an unknown ISO code.
      Currency currency = java.util.Currency.getInstance(symbol);
      String currencyPattern;
      String decimalPattern = ".#######";
      if(patternNums == null) {
         currencyPattern = "#,##0.##";
         System.out.println("Unable to read p_n pattern for " + symbol);
      }
      else {
         String[] p_n = patternNums.split(";");
         currencyPattern = CurrencyPatterns[Integer.parseInt(p_n[0])];
         if(p_n.length > 1) {
            currencyPattern = currencyPattern.concat(";"); 
            currencyPattern = currencyPattern.concat(CurrencyNegativePatterns[Integer.parseInt(p_n[1])]);
         }
      }
      String currencySymbol = localized ? currency.getSymbol(getFormatLocale()) : symbol;
      // escape the dollar sign. since $ is reserved in replaceAll
      // we need to use \\$ to match a literal $ char.
      // then replacement string is processed as in Matcher.replaceFirst
      // so we need '\\' + 2 bytes
      String escapedSymbol = currencySymbol.replaceAll("\\$","\\\\\\$");
      // The '¤' placeholder is replaced with the symbol, which must already be escaped for use as
      // a regex replacement.
      currencyPattern = currencyPattern.replaceAll("¤", escapedSymbol);


      // various currencies have a different number of digits
      //    after the decimal point, change the format pattern to match
      if (currency.getDefaultFractionDigits() > 0) {
         // Sets the decimal places to the currency's fraction digits. For example, 2 gives ".##"
         // and 3 gives ".###". Only the first run of two '#' after each point is rewritten.
         currencyPattern = currencyPattern.replaceAll("\\.##",
               decimalPattern.substring(0, currency.getDefaultFractionDigits()+1));
      }
      // The wide range is inserted as the default at index 0. The narrow 8..12 range sits behind
      // it, so width 12 matches the wide one.
      addPattern(12, 32, currencyPattern, true);
      addPattern(8, 12, currencyPattern);
      // save the currency symbol
      setCurrencySymbol(currencySymbol);

      // if the patterns have been initialized, need to set
      // up a replacement for the local currency symbol.
      if (patterns != null)
         replaceLocalCurrencySymbol(currencySymbol);
   }

   /**
    * Method to return an array of patterns from this object.
    * @return an array of patterns from this object
    */
   public String[] getPatterns() {
	// The list is created in the constructor, so a null here would only come from a subclass.
	if (patterns == null)
            return null;
	String [] p = new String[patterns.size()];
    
   	for (int i=0; i<patterns.size(); i++)
		p[i] = ((Entry)patterns.elementAt(i)).pattern;

   	return p;
   }

   /**
    * To get the currency symbol, or its replacement if one is set.
    * @returns currency symbol
    */
   public String getCurrecnySymbol()
   {
       // Returns the mask whenever replacement is active, so callers see asterisks, not the
       // symbol.
       if (m_isReplaced)
            return m_replacedLocalCurrencySymbol;
	 return m_currencySymbol;
   }
   
   /**
    * Variable to store the flag that whether the currency symbol should be replaced.
    **/
   public boolean m_isReplaced=false;
   
   /**
    * Variable to store the original currency symbol.
    **/  
   private String m_currencySymbol = null;
  
   /**  
    * To set currency symbol. Note that this is the original symbol.
    */
   public void setCurrencySymbol(String symbol)
   {
	m_currencySymbol = symbol;
   }
   
  /**
   * Variable to store the replaced local currency symbol.
   **/
   private String m_replacedLocalCurrencySymbol;

  /**
    * Method to set the replaced local currency symbol.
    * @param symbol the local currency symbol.
   */
   public void replaceLocalCurrencySymbol(String symbol)
   {
      // The mask is one asterisk per character of the symbol, keeping widths unchanged. A null or
      // empty symbol leaves the replacement off.
      if(symbol != null && symbol.length() > 0){
         StringBuffer sb = new StringBuffer(symbol.length());
         char ASTERISK = '*';
         for(int i=0; i< symbol.length(); i++){
            sb.append(ASTERISK);
         }
         m_replacedLocalCurrencySymbol = sb.toString();
         m_isReplaced = true;
      }        
   }
   
  /**
    * Method to re-substitute the replaced local currency symbol.
    * @param result the formatted text containing the replaced symbol.
   */
   public StringBuffer restore(StringBuffer result){
      // Turns the asterisk mask back into the real symbol. Any asterisks of the same length that
      // were already in the text are also replaced.
      if(m_isReplaced){
         String tmp = result.toString();
         tmp = tmp.replace(m_replacedLocalCurrencySymbol, m_currencySymbol);
         result = new StringBuffer(tmp);
      }     
      return result;
   }

   /**
    * Method to to return the pattern that prints the style required 
    */
   public String getPattern(int style)
   {
      Entry entry;
      for(int i = 0; i < patterns.size(); i++)
      {
         entry = (Entry)patterns.elementAt(i);
         // Returns the first entry with the exact style, or null when none has it.
         if(entry.getStyle()==style){
            if (m_isReplaced)
               return entry.getReplacedPattern(); 
	    return entry.pattern;
         }
      }
      return null;
   }
}
