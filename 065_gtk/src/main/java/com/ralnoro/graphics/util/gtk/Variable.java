package com.ralnoro.graphics.util.gtk;

import com.ralnoro.MissingValues;
import com.ralnoro.text.SASFormat;

import java.text.Format;
import java.text.ParseException;
import java.text.ParsePosition;
import java.text.SimpleDateFormat;
import java.util.Comparator;
import java.util.Date;
import java.util.HashMap;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.Locale;
import java.util.Map;
import java.util.SimpleTimeZone;
import java.util.TimeZone;

/**
 * A variable represents a column of data.
 * @see NumericVariable
 * @see StringVariable
 */
public abstract class Variable {

  /**
   * Specifies that no sorting is performed on unique values.
   * @see #setUniqueValueSort
   */
  public static final int SORT_NONE = 0;

  /**
   * Specifies that unique values are sorted in ascending order.
   * @see #setUniqueValueSort
   */
  public static final int SORT_ASCENDING = 1;

  /**
   * Specifies that unique values are sorted in descending order.
   * @see #setUniqueValueSort
   */
  public static final int SORT_DESCENDING = 2;

  private static int nameCounter = 0;

  protected boolean calNumUniqueValues = true;
  private Formatter formatter = Formatter.defaultFormatter;
  private GTKFormat  format  = null;
  private SASInformat  informat  = null;
  private String  informatName  = null;
  protected static String defaultName = "variable";

  private String name;
  private String label;
  private String columnName;
  private int processedValueCount;
  private boolean modified;
  private boolean connected;
  private int sortType = SORT_NONE;
  private boolean sortByFormattedValues = false;
  private Pipe variableProcessor;
  private boolean calculateUniqueValuesByFormmatedValue = true;
  private long modifiedTime = Action.getTimeStamp();
  private UniqueValue tempUniqueValue = new UniqueValue();
  private Locale locale = Locale.getDefault();
  private int sortStrategy = Sort.getDefaultSortStrategy();
  private boolean
    formattedValueMissingValueExceptionsEnabled = true;
  private Variable connection;
  private final PipedFormat valueFormat;
  private final PipedFormat uniqueValueFormat;
  public final StringPipe formattedValue;
  private final StringPipeSwitcher formattedUniqueValueSwitcher = new StringPipeSwitcher();
  public final StringPipe formattedUniqueValue;

  /**
   * Creates a Variable.
   * @param valueFormat contains the value of the variable.
   * @param uniqueValueFormat contains the unique values of the variable.
   */
  public Variable(PipedFormat valueFormat, PipedFormat uniqueValueFormat) {
    this.valueFormat = valueFormat;
    this.uniqueValueFormat = uniqueValueFormat;
    this.formattedValue = valueFormat.value;
    this.formattedUniqueValueSwitcher.connectFrom(uniqueValueFormat.value);
    this.formattedUniqueValue = formattedUniqueValueSwitcher;
    this.variableProcessor = null;
    this.modified = false;
    this.connected = false;
    // The shared counter gives default names variable0, variable1 and so on; it is not
    // synchronized.
    setName(defaultName + nameCounter++);
  }

  protected StringPipeSwitcher getFormattedUniqueValueSwitcher() {
    return this.formattedUniqueValueSwitcher;
  }
  protected PipedFormat getValueFormat() {
    return valueFormat;
  }

  protected PipedFormat getUniqueValueFormat() {
    return uniqueValueFormat;
  }

  /**
   * Converts sort type as a string to an enumerated sort type.
   * @param sortType one of {"None","Ascending","Descending"}, compared
   *    case-insensitively.
   * @return the enumerated sort type. The default is: SORT_DESCENDING.
   */
  public static int sortStringToInt(String sortType) {
    // Anything other than NONE or ASCENDING, including DESCENDING and unrecognized text, maps to
    // descending. A null argument throws NullPointerException.
    int result = Variable.SORT_DESCENDING;
    String name = sortType.toUpperCase();
    if (name.equals("NONE"))         { result = Variable.SORT_NONE; }
    else if (name.equals("ASCENDING"))  { result = Variable.SORT_ASCENDING; }

    return result;
  } // public static int sortStringToInt(String sortType)

  /**
   * getCategoryHashtable
   */
  protected abstract Map getCategoryHashtable();

  /**
   * getCategoryTable
   */
  protected abstract CategoryHashtable getCategoryTable();

  /**
   * Returns the raw values missing state.
   * @param index index of the value
   * @return true if the value is missing.
   */
  public abstract boolean isRawValueMissing(int index);

// == protected void beginDataCache() =========================================
  /**
   * Begin a caching cycle.
   */
  protected void beginDataCache() {}

// == protected void endDataCache() ===========================================
  /**
   * End a caching cycle.
   */
  protected void endDataCache() {}

  /**
   * Clear the data cache.
   * @param cache the cache to clear.
   */
  protected static void clearDataCache(PipedVector cache) {
    if (cache != null) {
      cache.removeAllValues();
    }
  }

  /**
   * Cache data as it is requested through data accessor methods.
   * @param i the requested index, but might not be cached. Depends upon implementation.
   */
  protected void cacheDataAt(int i) {}

  /**
   * Returns whether the given cache holds any data.
   * @param cache Cache for this variable, e.g., virtual data cache.
   * @return boolean indicating whether the variable data is cached.
   */
  protected static boolean isDataCached(PipedVector cache) {
    return cache != null && cache.size() > 0;
  }

// == public void setUniqueValueSort(int aSortType) ===========================
  /**
   * @param aSortType indicates the sort order.
   */
  public void setUniqueValueSort(int aSortType) {
    this.sortType = aSortType;
    setModified(true);
  }

// == public int getUniqueValueSort() =========================================
  /**
   * Gets the unique value sort order
   * @return the unique value sort order
   */
  public int getUniqueValueSort() {
    return this.sortType;
  }

// == public void setSortByFormattedValues(boolean b) =========================
  /**
   * Sets whether unique values are sorted by formatted values.
   * @param b true to sort by formatted values
   */
  public void setSortByFormattedValues(boolean b) {
    this.sortByFormattedValues = b;
    setModified(true);
  }

// == public boolean getSortByFormattedValues() ===============================
  /**
   * @return whether to sort by formatted values
   */
  public boolean getSortByFormattedValues() {
    return this.sortByFormattedValues;
  }

// == public boolean isSortByFormattedValues() ================================
  /**
   * @return whether to sort by format values
   */
  public boolean isSortByFormattedValues() {
    return this.sortByFormattedValues;
  }

// == public void setModified(boolean trueOrFalse) ===========================
  /**
   * Marks the variable as modified or not modified.
   * @param trueOrFalse indicates modification status.
   */
  public void setModified(boolean trueOrFalse) {
    long time = Action.getTimeStamp();
    setModified(trueOrFalse, time);
  }

// == protected void setModified(boolean trueOrFalse, long time) ===============
  /**
   * Sets modified and time variables
   * @param trueOrFalse    True if modified
   * @param time  time at set modified
   */
  protected void setModified(boolean trueOrFalse, long time) {
    // Clearing the flag leaves modifiedTime unchanged, so init reports the time of the last real
    // change.
    this.modified = trueOrFalse;
    if (this.modified) {
      calNumUniqueValues = true;
      modifiedTime = time;
    }
  }

// == protected long getModifiedTime() ========================================
  /**
   * getModifiedTime
   * @return modification time.
   */
  protected long getModifiedTime() { return this.modifiedTime; }

// == public boolean isModified() =============================================
  /**
   * isModified
   * @return whether the variable has been modified since the last call to init().
   */
  public boolean isModified() { return this.modified; }

  /**
   * addUniqueValue
   */
  protected abstract void addUniqueValue(int index);

  /**
   * getCategory
   */
  protected abstract IntegerPipe getCategory();

  static private final char[] illegalNameChars = { '.',' ','*','/',
                                                   '%','<','>','=',
                      '&','|',':','?','-',
                      '+','(',')' };
  public void setName(String name) {
    if (name == null)
      throw new IllegalArgumentException("Variable names must be non-null.");
    // Names are stored after conversion, so getName may differ from what was passed in, e.g. "a.b"
    // is stored as "a_b".
    this.name = convertToNameString(name);
  }

  public static String convertToNameString(String s) {
    if (s != null) {
      // "obs" in any case becomes "_obs"; in that case the illegal characters are not replaced.
      if ("obs".equalsIgnoreCase(s)) {
        s = "_"+s;
      }
      else {
        for (int i = 0; i < illegalNameChars.length; i++) {
          s = s.replace(illegalNameChars[i],'_');
        }
      }
    }
    return s;
  }

// == public String getName() ==================================================
  /**
   * Returns the variable name
   * @return the variable name
   */
  public String getName() {
    return this.name;
  }

// == public void setLabel(String label) =====================================
  /**
   * Set the variable label.  A variable label is not a required attribute.
   * @param label the variable label
   * @see #getLabel()
   */
  public void setLabel(String label) {
    this.label = label;
  }
// == public String getLabel() ================================================
  /**
   * The variable label.  A variable label is not a required attribute.
   * If the label is not explicitly set, then this method returns null.
   * @return the variable label
   * @see #setLabel
   */
  public String getLabel() {
    return this.label;
  }

  /**
   * @param columnName the column name.
   */
  protected void setColumnName(String columnName) {
    this.columnName = columnName;
  }

// == public String getColumnName() ===========================================
  /**
   * Returns the column name of the variable.
   * @return Column name of variable, or the variable name if no column name is set.
   */
  public String getColumnName() {
    return doGetColumnName();
  }

// == protected String getColumnName(Variable connectionVariable) ============
  /**
   * @param connectionVariable the variable whose column name is used, or null for this one
   */
  protected String getColumnName(Variable connectionVariable) {
    String result;
    if (connectionVariable == null)
      result = doGetColumnName();
    else
      result = connectionVariable.getColumnName();
    return result;
  }

  private String doGetColumnName() {
    String result;
    result = this.columnName;
    if (result == null) {
      result = getName();
      }
    return result;
  }

// == protected void setRawValueCount(int valueCount) ========================
  /**
   * This method will be usually be overrided when the class
   * extending this has a backing data structure. For example,
   * if vector based then vector.size().
   * @param valueCount the value count.
   * @see #getValueCount()
   */
  protected void setRawValueCount(int valueCount) {}

// == protected void setProcessedValueCount(int valueCount) ===================
  /**
   * @param valueCount the number of processed values.
   * @see #getValueCount()
   * @see #setRawValueCount(int)
   */
  protected void setProcessedValueCount(int valueCount) {
    this.processedValueCount = valueCount;
  }

// == protected abstract int getRawValueCount() ===============================
  /**
   * Raw value count indicates the number of values currently set.
   * @return the raw value count
   * @see #getValueCount()
   * @see #setRawValueCount(int)
   */
  protected abstract int getRawValueCount();

// == public int getValueCount() ==============================================
  public int getValueCount() {
    // For an animation variable the processor is re-initialized on every call; otherwise only when
    // the variable is modified and has a processor.
    if (isAnimationVariable() || (modified && this.variableProcessor != null)) {
      this.variableProcessor.init(new AInitAction(null));
    }

    int result = processedValueCount;
    // -1 means no processed count exists (it is set by disconnect), so the raw count is used
    // instead.
    if (this.processedValueCount == -1) {
      result = getRawValueCount();
    }

    return result;
  }

  private boolean isAnimationVariable() {
    return ((this.variableProcessor != null)  &&
            (this instanceof StringAnimationVariable ||
             this instanceof NumericAnimationVariable));
  }

// == protected void connectFrom() ============================================
  protected void connectFrom() {
    this.connected = true;
    setModified(true);
  }

// == public boolean isConnected() ============================================
  /**
   * isConnected
   * @return true if this variable is connected to data.
   */
  public boolean isConnected() {
    return this.connected;
  }

// == public void disconnect() ================================================
  /**
   * Disconnects the variable from the data.
   */
  public void disconnect() {
    this.connected = false;
    // -1 makes getValueCount fall back to the raw count until a count is set again.
    processedValueCount = -1;
    setModified(true);
  }

// == public abstract int getUniqueValueCount() ===============================
  /**
   * getUniqueValueCount
   * @return the number of unique values for this variable.
   */
  public abstract int getUniqueValueCount();

  /** Initializes the variable's category and formatted-value pipes for a dump or a direct read. */
  public abstract void init();

// == protected void setUniqueValueCount(int valueCount) ======================
  /**
   * setUniqueValueCount
   * @param valueCount the value count.
   */
  protected void setUniqueValueCount(int valueCount) {}

// == protected abstract int buildUniqueValueVector() =========================
  protected abstract int buildUniqueValueVector();

// == protected int buildCategoryTable() =======================================
  protected int buildCategoryTable() {
    // The table is rebuilt only after a modification; uniqueValueAddEnd clears this flag, and
    // setModified(true) sets it again.
    if (calNumUniqueValues) {

      // Number of values to examine.
      int n = getValueCount();

      // Resets the category table.
      uniqueValueAddBegin(n);
      // Adds entries to a Hashtable used to calculate unique values.
      for (int i = 0; i < n; i++) {
        addUniqueValue(i);
      }

      // Sorts the unique values.
      uniqueValueAddEnd();
    }

    // Returns the size of the existing table even when no rebuild happened.
    return getCategoryHashtable().size();
  }

// == protected void uniqueValueAddBegin(int valueCount) =======================
  /**
   * This is to be called before a collection of values
   * will be added to a collection of unique values.
   * @param valueCount the number of values to be added
   */
  protected void uniqueValueAddBegin(int valueCount) {
    getCategoryTable().init(valueCount);
  }

// == protected void uniqueValueAddEnd() ======================================
  /**
   * This is to be called after a collection of values has been added.
   */
  protected void uniqueValueAddEnd() {
    sortUniqueValues();
    calNumUniqueValues = false;
   }

  private void sortUniqueValues() {
    // With SORT_NONE, the table keeps the order in which values were first inserted (it is a
    // LinkedHashMap).
    if (this.sortType == SORT_NONE) { return; }

    Comparator comparator =
          new UniqueValue.UniqueValueComparator
          (isSortByFormattedValues(),
           this instanceof NumericVariable,
           this.sortType,
           this.locale,
           this.sortStrategy);
    Sort.sortCategoryTable(getCategoryHashtable(), this.sortType, comparator);
  }

// == public void reset(AResetAction resetAction) =============================
  /**
   * Resets the variable; it must be connected to data.
   * @param resetAction the reset action
   */
  public void reset(AResetAction resetAction) {
    if (!isConnected()) throw new VariableException("Attempt to reset a variable that is not connected "
                      + "to data.");
  }

// == public boolean isMissing(int index) =====================================
  /**
   * Returns true if the value at the specified index is missing.
   * @param index the index into the variable's values to test
   * @see #isRawValueMissing(int)
   */

  public abstract boolean isMissing(int index);

  //**************************************************************************
  /**
   * Gets the specified raw (non-formatted) or formatted value.
   * @param variable the variable to retrieve data from
   * @param index index value of the desired data
   * @param formattedValue if a the formatted value is desired
   */
  public static Object getValue(Variable variable,
                                int index,
                                boolean formattedValue) {
    Object value;
    try {
      if (variable instanceof StringVariable) {
        StringVariable sv = (StringVariable) variable;
        if (formattedValue) value = sv.formattedValue.getValue(index);
        else                value = sv.value.getValue(index);
      } else {
        // Any variable that is not a StringVariable is cast to NumericVariable, so other
        // subclasses throw ClassCastException.
        NumericVariable nv = (NumericVariable) variable;
        if (formattedValue) value = nv.formattedValue.getValue(index);
        else                value = new Double(nv.value.getValue(index));
      }
    } catch (MissingValueException e) {
      // A missing value gives its default label when formatted, or the missing-value object itself
      // when raw.
      if (formattedValue) {
        value = ValueMap.getDefaultMissingValueLabel(e.getMissingValue());
      } else {
        value= e.getMissingValue();
      }
    }
    return value;
  }
  //**************************************************************************

// == public Formatter getFormatter() ==================================================
  /**
   * @return the variable Formatter.
   */
  public Formatter getFormatter() {return this.formatter;}

// == public GTKFormat getFormat() =====================================================
  /**
   * @return the variable GTKFormat.
   */
  public GTKFormat getFormat() { return this.format; }

// == public void setFormat(GTKFormat Format) =====================================
  /**
   * Sets the variable format.
   * @param format Format GTKFormat
   */
  public void setFormat(GTKFormat format) {
    // The formatter is rebuilt from the same format so the two fields stay consistent.
    this.formatter = new Formatter(format);
    this.format  = format;
    setModified(true);
  }

  public Format getJavaFormat() {
    Format result = null;
    if (format != null) {
      Format[] formats = format.getFormats();
      if (formats != null && formats.length > 0) {
  // Only the first of the format's Java formats is used.
  result = formats[0];
      }
    }
    return result;
  }

  public String getSASFormatName() {
    String result = null;
    Format javaFormat = getJavaFormat();
    if (javaFormat != null && javaFormat instanceof SASFormat) {
      SASFormat sasFormat = (SASFormat) javaFormat;
      result = sasFormat.getName();
    }
    return result;
  }

// == public void setInformat(String informatName) =================================
  /**
   * Sets the variable informat.
   * @param informatName a string representation of the informat.
   */
  public void setInformat(String informatName) {
    // Surrounding blanks are trimmed before parsing, so " DATE9 " selects the same informat as
    // "DATE9".
    if (informatName != null) informatName = informatName.trim();
    this.informat = SASInformat.getInstance(informatName);
    // The name is kept only when an informat was built, so getInformat returns null whenever no
    // parser is in place.
    this.informatName = (this.informat == null ? null : informatName);
    setModified(true);
  }

  /**
   * @return informat name
   */
  public String getInformat() {
    return this.informatName;
  }

  public Object getInformattedValue(Object value) throws MissingValueException {
    //note noninformattable missing value is returned as just the default missing value.
    if (value instanceof String && this.informat != null) {
      String s = (String)value;
      try {
  return this.informat.informat(s);
      }
      catch (ParseException e) {
      }
      catch (UnsupportedOperationException e2) {
      }
      catch (IllegalArgumentException e3) {
      }
      // Any parse failure is reported as the default missing value with MissingValues.Dot set on
      // it.
      MissingValueException e = MissingValueException.getDefaultMissingValueExeption();
      e.setMissingValue(MissingValues.Dot);
      throw e;
    }
    return value;
  }

///----------------------------------------------------------------------------
  /**
   * Sets flag whether unique values should by calculated by formatted values.
   * @param calculateUniqueValuesByFormmatedValue if true then unique values will
   * be calculated by formatted values; otherwise by raw (unformatted) values.
   */
  public void setCalculateUniqueValuesByFormattedValue
    (boolean calculateUniqueValuesByFormmatedValue) {
    this.calculateUniqueValuesByFormmatedValue =
      calculateUniqueValuesByFormmatedValue;
  }

  /**
   * @return whether to calculate unique values by formatted values.
   * @see #setCalculateUniqueValuesByFormattedValue
   */
  protected boolean isCalculateUniqueValuesByFormattedValue() {
    // Formatted values are used only when a format is set, whatever the flag says.
    return (this.calculateUniqueValuesByFormmatedValue && getFormat() != null);
  }

// //////////////////////////////////////////////////////////////////////////////
//      I N I T I A L I Z A T I O N
// //////////////////////////////////////////////////////////////////////////////

// == protected void init(AInitAction initAction) =============================
  /**
   * Initialize the Action
   * @param initAction Initialize action
   */
  protected void init(AInitAction initAction) {
    if (!isConnected()) throw new VariableException("Attempt to initialize a variable that is not connected "
                      + "to data.");

    if (this.variableProcessor != null) {
      this.variableProcessor.init(initAction);
    }

    // The processor is initialized before the flag is cleared, so a processor that checks
    // isModified still sees true.
    setModified(false);
    initAction.setDataChangedTime(modifiedTime);
  }

// == protected void setVariableProcessor(Pipe aVariableProcessor) ==========
  protected void setVariableProcessor(Pipe aVariableProcessor) {
    this.variableProcessor = aVariableProcessor;
    setModified(true);
  }

  //**************************************************************************
  /**
   * Return the first occuring index of the value in the category table,
   * otherwise return -1.
   * @param value the originally supplied value that was added
   * @param formattedValue the formatted value
   * @param categoryTable the category table to search
   */
  protected int getFirstOccurringValueIndex(Object value,
              String formattedValue,
              Map categoryTable) {
    int     firstOccuringIndex = -1;
    // A reused scratch object, so this method is not safe to call concurrently on the same
    // variable.
    UniqueValue tmpUV            = this.tempUniqueValue;
    tmpUV.setValue(value);
    tmpUV.setFormattedValue(formattedValue);
    Map hashtable = categoryTable;
    Iterator keys  = hashtable.entrySet().iterator();
    Map.Entry entry;
    UniqueValue uv;
    while(keys.hasNext() && firstOccuringIndex < 0)
    {
      entry = (Map.Entry) keys.next();
      uv = (UniqueValue) entry.getKey();
      // This is a linear scan by equals, not a hash lookup, so it finds matches even where the
      // lookup key would differ.
      if (uv.equals(tmpUV))
      {
        firstOccuringIndex = uv.getFirstOccuringIndex();
      }
    }
    return firstOccuringIndex;
  }
  //**************************************************************************
  public Variable getRootVariable() {
    Variable result = this;
    // Follows connections until one has none; a cycle of connections would loop forever.
    while(result.getConnection() != null) {
      result = result.getConnection();
    }
    return result;
  }

  public Variable getConnection() {
    return this.connection;
  }

  protected void setConnection(Variable variable) {
    this.connection = variable;
  }

  //_ _ _ _ _ _ _ F o r m a t t e d   V a l u e   H a s h M a p _ _ _ _ _ _ _
  abstract static class FormattedValueHashMap extends PropertyContainer
    implements StringPipe {
    private Variable container;
    private Map valueToFormattedValue = new HashMap();

    public FormattedValueHashMap(Variable variable) {
      container = variable;
    }


    public void init(AInitAction initAction) {
      ;
    }


  } //abstract static class FormattedValueHashMap extends PropertyContainer

  //_ _ _ _ _ _ _ _ _ _ _ _ _ C a t e g o r y   H a s h t a b l e _ _ _ _ _ _
  abstract static class CategoryHashtable extends PropertyContainer
    implements IntegerPipe {
    private Variable container;

    protected Map uvToC = new LinkedHashMap();
    protected UniqueValue tempUV = new UniqueValue();

    public CategoryHashtable(Variable variable) {
      container = variable;
    }

    public abstract int getValue(int index) throws MissingValueException;

    public void init(AInitAction initAction) {
      super.init(initAction);
      container.buildCategoryTable();
    }

    public void init(int valueCount) {
      uvToC.clear();
    }


    public Map getHashtable() {return uvToC;}


    private void addUniqueValue(UniqueValue uv,
        String formattedValue,
        boolean compareByFormattedValue,
        int index) {
          uv.setCompareByFormattedValue(compareByFormattedValue);
    uv.setFormattedValue(formattedValue);
    // Only the first occurrence of a value is stored. It keeps that index and gets the next
    // category number, taken from the current table size.
    Object existing = uvToC.get(uv);
    if (existing == null) {
      // The shared temp UniqueValue is copied here, because putting it in directly would let later
      // calls change the stored key.
      UniqueValue newUV = new UniqueValue(uv,index,uvToC.size());
      uvToC.put(newUV,newUV);
    }
        }

    public void addUniqueValue(MissingValues value,
             String formattedValue,
             boolean compareByFormattedValue,
             int index) {
                 tempUV.setValue(value);
                 addUniqueValue(tempUV,
             formattedValue,
             compareByFormattedValue,
             index);
             }

    public void addUniqueValue(double value,
             String formattedValue,
             boolean compareByFormattedValue,
             int index) {
                 tempUV.setValue(value);
                 addUniqueValue(tempUV,
             formattedValue,
             compareByFormattedValue,
             index);
             }

    public void addUniqueValue(String value,
             String formattedValue,
             boolean compareByFormattedValue,
             int index) {
                 tempUV.setValue(value);
                 addUniqueValue(tempUV,
             formattedValue,
             compareByFormattedValue,
             index);
             }

    protected int valueToCategory(UniqueValue key) {
      UniqueValue value = (UniqueValue) uvToC.get(key);
      // Throws NullPointerException if the key was never added to the table.
      return value.getCategory();
    }
  } //abstract static class CategoryHashtable

  private static abstract class SASInformat  {
    private SASFormat sasinformat;
    public abstract Object informat(String dateString) throws ParseException;
    protected void setInformat(SASFormat sasformat) { this.sasinformat=sasformat; }
    protected SASFormat getInformat() {return this.sasinformat;}

    public static SASInformat getInstance(String informatName) {
      SASInformat result = null;
      if (informatName == null) return null;
      DateInformatParser parser;
      try {
        parser = new DateInformatParser(informatName);
      }
      catch (IllegalStateException e) {
        return null;
      }
      String s = parser.getTextPart();
      // Returns null for a null name, a text part other than DATETIME, TIME or DATE, or an
      // unlisted width.
      if (s.equalsIgnoreCase("DATETIME")) { result = new SASDateTimeInformat(); }
      else if (s.equalsIgnoreCase("TIME")){ result = new SASTimeInformat(); }
      else if (s.equalsIgnoreCase("DATE")){ result = new SASDateInformat(); }
      result.setInformat(SASFormat.getInstance(s));
      return result;
    }

    private static class DateInformatParser {
      private String informat;

      private int numberPart	= 0;
      private String textPart	= null;
      private String message  = null;

      public DateInformatParser(String newInformat)
        throws IllegalArgumentException {
          if (newInformat == null)
            throw new IllegalArgumentException(message);

        informat = newInformat;
        _init();
      }

      private void _init() throws IllegalStateException {
        StringBuffer	 tmpChar  = new StringBuffer();
        StringBuffer	 tmpNum   = new StringBuffer();
        String			    s        = informat.trim();
        boolean				valid	   = false;

        tmpChar.setLength(0);
        tmpNum.setLength(0);

        for (int ii = 0, length=s.length(); ii < length; ) {
          char   c = s.charAt(ii++);
          if (Character.isDigit(c)) tmpNum.append(c);
          if (Character.isLetter(c)) tmpChar.append(c);
        }
        textPart = tmpChar.toString();
        try {
          // Digits from anywhere in the text are joined before parsing, so "DATE9" gives 9 and
          // "DATE" (no digits) throws IllegalStateException.
          numberPart = ((Double)new Double(tmpNum.toString())).intValue();
        }
        catch (NumberFormatException e) {
          throw new IllegalStateException();
        }
        // Only these widths are accepted: DATETIME 13/16/18/20/22, TIME 5/8/12, DATE 5/7/9. Any
        // other width throws IllegalStateException.
        int ii = numberPart;
        if       (textPart.equalsIgnoreCase("DATETIME") &&
            (ii == 13 || 16 == ii || 18 == ii || 20 == ii || 22 == ii)) valid = true;
        else if (textPart.equalsIgnoreCase("TIME") &&
          (ii == 5  || ii == 8  || 12 == ii)) valid = true;
        else if (textPart.equalsIgnoreCase("DATE") &&
          (ii == 5  || ii == 7  || ii == 9)) valid = true;

        if (!valid)
          throw new
            IllegalStateException();
      }
      public String getTextPart() {return textPart;}
    }

    private static class SASDateInformat extends SASInformat {
      private SimpleDateFormat     formatter;
      private String[] patterns;
      private String[] datePatterns  = {"ddMMM",
          "ddMMMyy",
          "ddMMMyyyy"};
      private String userPattern  = null;
      private TimeZone  timeZone = new SimpleTimeZone(0,"GMT");
      private int patternIndex = 1;
      private int patternType = 0;
      ParsePosition status;
      public SASDateInformat() {
        patterns  = datePatterns;
        formatter = new SimpleDateFormat(patterns[patternIndex],
                                         Locale.US);
        formatter.setTimeZone(timeZone);
        status = new ParsePosition(0);
      }
      public SASDateInformat(String pattern) {
        patternType = -1;
        this.userPattern = pattern;
        formatter           = new SimpleDateFormat(userPattern,Locale.US);
        formatter.setTimeZone(timeZone);
        this.status = new ParsePosition(0);
      }

      public SASDateInformat(int patternType) {
        this.patternType = patternType;
        switch (patternType) {
        default:
          patterns = datePatterns;
          patternIndex = 1;
        }
        formatter = new SimpleDateFormat(patterns[patternIndex],Locale.US);
        formatter.setTimeZone(timeZone);
        this.status = new ParsePosition(0);
      }

      /**
       * The argument is ignored; the formatter is set back to its own GMT zone.
       */
      public void setTimeZone(TimeZone timeZone) {
        formatter.setTimeZone(this.timeZone);
      }
      public TimeZone getTimeZone(){
        return formatter.getTimeZone();
      }
      //----------------------------------------------------
      public Object informat(String dateString) throws ParseException {
        // Only the part before the first ':' is parsed as a date.
        int index = dateString.indexOf(':');
        String s;
        if (index != -1)
          s = process(dateString.substring(0,index));
        else
          s = process(dateString);
        int length = s.length();

        // The pattern is picked from the cleaned length: "12JAN" (5) uses ddMMM, "12JAN19" (7)
        // ddMMMyy, "12JAN2019" (9) ddMMMyyyy, and anything longer falls back to ddMMMyy.
        if (this.userPattern == null) {
          int pi = 1;
          if (length <= 5)        //  12JAN
            pi=0;
          else if (length <= 7)   //  12JAN19
            pi=1;
          else if (length <= 9)   //  12JAN2019
            pi=2;
          else                    //  default
            pi=1;

          // The pattern is reapplied only when the chosen index changes, so repeated inputs of the
          // same shape keep the current pattern.
          if (this.patternIndex != pi) {
            this.patternIndex = pi;
            formatter.applyPattern(patterns[this.patternIndex]);
          }
        }

        // The shared ParsePosition must be reset before each call, or the parse would start where
        // the previous one stopped.
        status.setIndex(0);

        Date date = (Date) formatter.parse(s, status);
        double d = java.lang.Double.NaN;
        // A failed parse returns NaN rather than throwing, so getInformattedValue passes NaN
        // through and does not report it as missing.
        if (date != null) {
          d = convert(date.getTime());
        }
        return new Double(d);
      }

      //----------------------------------------------------
      private double convert(long javaDateValue) {
        // 3653 is the number of days from 01Jan1960 to 01Jan1970
        return (double) (javaDateValue/86400000L + 3653L);
      }

      private StringBuffer temp = new StringBuffer();

      private String process(String value) {
        String s = value.trim();
        int length = s.length();
        int size = 2;
        temp.setLength(0);
        for (int i = 0; i < length;) {
          char c = s.charAt(i++);
          if (Character.isDigit(c)) { temp.append(c); }
          else if (Character.isLetter(c)) { temp.append(c); }
          else if (patternType == 1 && c == '/') {
            if (temp.length() != size)
              temp.insert(temp.length()-1,'0');
            size = 4;
          }
        }
        return temp.toString();
      }
    } // private static class SASDateInformat extends SASInformat

    private static class SASDateTimeInformat extends SASInformat {
      private SimpleDateFormat formatter;
      private String[] patterns;
      private String[] dateTimePatterns = {
        "ddMMMyy:HH:mm",        // 15OCT99:09:09
          "ddMMMyy:HH:mm:ss",     // 15OCT99:09:09:10
          "ddMMMyyyy:HH:mm:ss",   // 15OCT1999:09:09:10
          "ddMMMyy:HH:mm:ss.SSS",     // 15OCT99:09:09:10.002
            "ddMMMyyyy:HH:mm:ss.SSS",   // 15OCT1999:09:09:10.002
      };
      private String userPattern  = null;
      private TimeZone  timeZone = new SimpleTimeZone(0,"GMT");
      private int patternIndex = 1;
      ParsePosition status;
      public SASDateTimeInformat() {
        patterns           = dateTimePatterns;
        formatter = new SimpleDateFormat(patterns[patternIndex],Locale.US);
        formatter.setTimeZone(timeZone);

        status = new ParsePosition(0);
      }

      //--------------------------------------------------------------------------
      public SASDateTimeInformat(String pattern) {
        this.userPattern = pattern;
        formatter = new SimpleDateFormat(this.userPattern,Locale.US);
        formatter.setTimeZone(timeZone);
        status = new ParsePosition(0);
      }

      public SASDateTimeInformat(int patternType) {
        switch (patternType) {
        default:
          patterns           = dateTimePatterns;
          patternIndex       = 1;
        }
        formatter = new SimpleDateFormat(patterns[patternIndex],Locale.US);
        formatter.setTimeZone(timeZone);
        status = new ParsePosition(0);
      }

      /**
       * The argument is ignored; the formatter is set back to its own GMT zone.
       */
      public void setTimeZone(TimeZone timeZone) {
        formatter.setTimeZone(this.timeZone);
      }
      public TimeZone getTimeZone(){
        return formatter.getTimeZone();
      }
      //----------------------------------------------------
      public Object informat(String dateString) throws ParseException {
        // The index of the '.' in the raw input picks the millisecond patterns: 16 for
        // "15OCT99:09:09:10.002", 18 for "15OCT1999:09:09:10.002".
        int index = dateString.indexOf('.');
        String s = process(dateString);
        int length = s.length();

        if (this.userPattern == null) {
          int pi=1;
          // Length rules after cleaning: up to 15 characters uses ddMMMyy:HH:mm, up to 18
          // ddMMMyy:HH:mm:ss, and up to 40 ddMMMyyyy:HH:mm:ss.
          if (index == 16)
            pi=3;
          else if (index == 18)
            pi=4;
          else if (length <= 15)
            pi=0;
          else if (length <= 18)
            pi=1;
          else if (length <= 40)
            pi=2;
          else                    // default
            pi=1;

          if (this.patternIndex != pi) {
            this.patternIndex = pi;
            formatter.applyPattern(patterns[this.patternIndex]);
          }
        }

        status.setIndex(0);

        Date date = (Date) formatter.parse(s, status);
        double d = java.lang.Double.NaN;
        if (date != null) {
          d = convert(date.getTime());
        }
        return new Double(d);
      }

      //----------------------------------------------------
      private double convert(long javaDateValue) {
        // Milliseconds become seconds, and 315619200 = 3653 days * 86400 shifts the count to
        // seconds from 01Jan1960. For example, 0 ms gives 315619200.0.
        return (double) (javaDateValue/1000d + 315619200d);
      }

      private StringBuffer temp = new StringBuffer();

      private String process(String value) {
        String s = value.trim();
        int length = s.length();
        temp.setLength(0);
        for (int i = 0; i < length;) {
          char c = s.charAt(i++);
          if (Character.isDigit(c)) temp.append(c);
          else if (Character.isLetter(c)) temp.append(c);
          else if (c == ':')        temp.append(c);
          else if (c == '.')        temp.append(c);
        }
        return temp.toString();
      }
    } // private static class SASDateTimeInformat extends SASInformat

    private static class SASTimeInformat extends SASInformat {
      private SimpleDateFormat formatter;
      private String[] patterns;
      private String[] timePatterns = {
        "HH:mm",            // 12:45
          "HH:mm:ss",         // 12:45:23
          "HH:mm:ss.SSS",     // 12:45:23.230
      };

      private String userPattern  = null;
      private TimeZone  timeZone = new SimpleTimeZone(0,"GMT");
      private int patternIndex = 1;
      ParsePosition status;
      public SASTimeInformat() {
        patterns           = timePatterns;
        formatter = new SimpleDateFormat(patterns[patternIndex],Locale.US);
        formatter.setTimeZone(timeZone);

        status = new ParsePosition(0);
      }
      public SASTimeInformat(String pattern) {
        this.userPattern = pattern;
        formatter = new SimpleDateFormat(this.userPattern,Locale.US);
        formatter.setTimeZone(timeZone);
        status = new ParsePosition(0);
      }

      public SASTimeInformat(int patternType) {
        switch (patternType) {
        default:
          patterns           = timePatterns;
          patternIndex       = 1;
        }
        formatter = new SimpleDateFormat(patterns[patternIndex],Locale.US);
        formatter.setTimeZone(timeZone);
        status = new ParsePosition(0);
      }

      /**
       * The argument is ignored; the formatter is set back to its own GMT zone.
       */
      public void setTimeZone(TimeZone timeZone) {
        formatter.setTimeZone(this.timeZone);
      }
      public TimeZone getTimeZone(){
        return formatter.getTimeZone();
      }
      //----------------------------------------------------
      public Object informat(String dateString) throws ParseException {
        int index = dateString.indexOf('.');
        String s = process(dateString);
        int length = s.length();

        if (this.userPattern == null) {

          int pi = 1;
          // "12:45" (5) uses HH:mm; anything longer than 8 that contains a '.' uses the
          // millisecond pattern; everything else uses HH:mm:ss.
          if (length <= 7)          // 12:45
            pi=0;
          else if (length > 8  &&   // 12:45:23.230
            index != -1)
            pi=2;
          else if (length <= 20)    // 12:45:23
            pi=1;
          else                      // default
            pi=1;

          if (this.patternIndex != pi) {
            this.patternIndex = pi;
            formatter.applyPattern(patterns[this.patternIndex]);
          }
        } // if (this.userPattern == null)

        status.setIndex(0);

        Date date = (Date) formatter.parse(s, status);
        double d = java.lang.Double.NaN;
        if (date != null) {
          d = convert(date.getTime());
        }
        return new Double(d);
      }

      //----------------------------------------------------
      private double convert(long javaDateValue) {
        // Seconds since midnight GMT, because the parsed date has no date fields and the
        // formatter's time zone is GMT.
        return (double) (javaDateValue/1000.0);
      }

      private StringBuffer temp = new StringBuffer();

      private String process(String value) {
        String s = value.trim();
        int length = s.length();
        temp.setLength(0);
        for (int i = 0; i < length;) {
          char c = s.charAt(i++);
          if (Character.isDigit(c)) temp.append(c);
          else if (Character.isLetter(c)) temp.append(c);
          else if (c == ':')        temp.append(c);
          else if (c == '.')        temp.append(c);
        }
        return temp.toString();
      }
    } // private static class SASTimeInformat extends SASInformat

  } //private abstract static class SASInformat

  public Locale getLocale() {
    return this.locale;
  }

  public void setLocale(Locale locale) {
    this.locale = locale;
    setModified(true);
  }

  public int getSortStrategy() {
    return this.sortStrategy;
  }

  public void setSortStrategy(int sortStrategy) {
    this.sortStrategy = sortStrategy;
    setModified(true);
  }

  public boolean isFormattedValueMissingValueExceptionsEnabled() {
    return this.formattedValueMissingValueExceptionsEnabled;
  }

  public void setFormattedValueMissingValueExceptionsEnabled(boolean
      formattedValueMissingValueExceptionsEnabled) {
    this.formattedValueMissingValueExceptionsEnabled =
      formattedValueMissingValueExceptionsEnabled;
  }
}//abstract public class Variable
