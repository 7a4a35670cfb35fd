/*
 * Wires a String data pipe to unique-value and category results: a switcher carries either the raw
 * or the processed values, a category hashtable turns each row's value into a category index, and
 * a unique value vector is rebuilt from that table in category order. Data enters through
 * connectFrom, which feeds the raw pipe into the switcher; the category table and the
 * formatted-value pipe read from that switcher. When init receives a category request, it first
 * initializes the connected variable, then builds the unique values and publishes the category
 * pipe and vector on the AInitAction before the superclass init runs.
 */
package com.ralnoro.graphics.util.gtk;

import com.ralnoro.MissingValues;
import com.ralnoro.text.SASFormat;

import java.text.Format;
import java.util.Map;

/** 
 * The StringVariable class is an opaque component
 * that provides access to raw data values or to derived values
 * for a variable of type String.
 * 
*/
public class StringVariable extends Variable {
  private static class StringUniqueValueVector extends StringVector {
    private StringVariable container;

    public StringUniqueValueVector(int capacity, StringVariable nv) {
      super(capacity);
      container = nv;
    }

    /**
     * The category init runs between pushValueCount and popValueCount, so the count it sets does
     * not replace the caller's; the count reported afterwards is the number of unique values.
     */
    public void init(AInitAction initAction) {
      initAction.pushValueCount();
      container.category.init(initAction);
      initAction.popValueCount();
      int valueCount = build();
      initAction.setValueCount(valueCount);
    }

    /**
     * Sizes the vector to the number of hashtable entries before Sort.makeOrderedVector fills it,
     * so a table with 3 categories yields 3 slots and a result of 3.
     */
    public int build() {
      Map categoryTable = container.getCategoryHashtable();
      setSize(categoryTable.size());
      Sort.makeOrderedVector(this, categoryTable);
      return this.size();
    }
  }

  private StringPipe rawValuePipe;
  private StringPipedFormat valueFormat;
  private StringPipedFormat uniqueValueFormat;
  /**
   * Routes init and reset to this variable before the switcher's own handling, and reports this
   * variable's formatter as the pipe's formatter.
   */
  private StringVariablePipeSwitcher valueSwitcher = new StringVariablePipeSwitcher(this);
  private StringUniqueValueVector uniqueValueVector
          = new StringUniqueValueVector(0, this);

  /**
   * Its input is connected to value in the constructor, so category indices follow whichever pipe
   * the value switcher currently carries.
   */
  private StringCategoryHashtable categoryTable
          = new StringCategoryHashtable(this);

  /**
   * The pipe containing values used for grouping.
   */
  public final StringPipe value;


  private final StringPipeSwitcher uniqueValueSwitcher
          = new StringPipeSwitcher(); // The switcher behind uniqueValue.

  /**
   * A special variable property that gets the unique value list for a variable.
   */
  public final StringPipe uniqueValue;

  /**
   * A pipe containing the category index for each position in the pipe
   * to which this pipe is connected.
   */
  public final IntegerPipe category = categoryTable;

  /**
   * StringVariable constructor.
   */
  public StringVariable() {
    super(new StringPipedFormat(), new StringPipedFormat());
    this.value = valueSwitcher;
    this.uniqueValue = uniqueValueSwitcher;
    // Both downstream connections go to the switchers, not to a concrete pipe, so later changes of
    // the raw or processed pipe need no reconnection here.
    categoryTable.input.connectFrom(value);
    uniqueValueVector.setOwner(valueSwitcher);
    uniqueValueSwitcher.connectFrom(uniqueValueVector);
    valueFormat = (StringPipedFormat) getValueFormat();
    uniqueValueFormat = (StringPipedFormat) getUniqueValueFormat();
    valueFormat.input.connectFrom(this.value);
    uniqueValueFormat.input.connectFrom(this.uniqueValue);
    // Re-applies the current flag through the override below, so that both format pipes start with
    // the inherited setting.
    setFormattedValueMissingValueExceptionsEnabled(
        isFormattedValueMissingValueExceptionsEnabled());
  }

  public void setFormattedValueMissingValueExceptionsEnabled(boolean
      formattedValueMissingValueExceptionsEnabled) {
    super.setFormattedValueMissingValueExceptionsEnabled(
        formattedValueMissingValueExceptionsEnabled);
    valueFormat.setMissingValueExceptionsEnabled(
        isFormattedValueMissingValueExceptionsEnabled());
    uniqueValueFormat.setMissingValueExceptionsEnabled(
        isFormattedValueMissingValueExceptionsEnabled());
  }

  protected StringPipeSwitcher getUniqueValueSwitcher() {
    return uniqueValueSwitcher;
  }

  protected IntegerPipe getCategory() {
    return category;
  }

  /**
   * A new raw pipe resets the processed count to -1, marking that no processed pipe is in use.
   */
  protected void setRawValuePipe(StringPipe pipe, int count) {
    rawValuePipe = pipe;

    // Set up the raw value pipe.
    valueSwitcher.connectFrom(rawValuePipe);
    setRawValueCount(count);
    setProcessedValueCount(-1);
  }

  protected StringPipe getRawValuePipe() {
    return rawValuePipe;
  }
  protected void setProcessedValuePipe(StringPipe processedValuePipe, int count) {
    // Passing null reverts the switcher to the raw pipe when there is one; otherwise the switcher
    // keeps its previous connection.
    if (processedValuePipe == null) {
      if (this.rawValuePipe != null) {
        valueSwitcher.connectFrom(rawValuePipe);
      }
      setProcessedValueCount(-1);
    } else {
      valueSwitcher.connectFrom(processedValuePipe);
      setProcessedValueCount(count);
    }
  }

  protected StringPipe getProcessedValuePipe() {
    return(StringPipe) valueSwitcher.getConnection();
  }

  protected Map getCategoryHashtable() {
    return categoryTable.getHashtable();
  }

  protected CategoryHashtable getCategoryTable() {
    return categoryTable;
  }

  protected void addUniqueValue(int rowIndex) {
    // The formatted value is only computed when uniqueness or sorting depends on it; otherwise
    // null is passed.
    boolean needFormattedValue = isCalculateUniqueValuesByFormattedValue()
        || isSortByFormattedValues();
    String fv = null;
    try {
      if (needFormattedValue) {
        fv =(String) formattedValue.getValue(rowIndex);
      }
      categoryTable.addUniqueValue(
          value.getValue(rowIndex),
          fv,
          isCalculateUniqueValuesByFormattedValue(),
          rowIndex);
    } catch (MissingValueException e) {
      // A missing row is keyed by its missing-value marker, and its formatted form comes from the
      // value pipe's formatter.
      MissingValues mv = e.getMissingValue();
      if (needFormattedValue) {
        fv = value.getFormatter().format(mv);
      }
      categoryTable.addUniqueValue(
          mv, fv, isCalculateUniqueValuesByFormattedValue(), rowIndex);
    }
  }

  protected int buildUniqueValueVector() {
    // The category table must be complete before the vector is built, because build reads its size
    // and order.
    buildCategoryTable();
    return uniqueValueVector.build();
  }

  public void disconnect() {
    calNumUniqueValues = true;
    super.disconnect();
  }

  /**
   * Each pipe gets a fresh AInitAction, so counts reported by one init do not carry into the next.
   */
  public void init() {
    StringVariable variable = (StringVariable)
      this;

    AInitAction ia = new AInitAction();
    variable.category.init(ia);
    variable.formattedValue.init(new AInitAction());
    variable.formattedUniqueValue.init(new AInitAction());
  }

  protected void init(AInitAction initAction) {
    Variable connection;
    if ((connection =(Variable) getConnection()) != null) {
      // The category request flag is saved and restored because the connected variable's init may
      // change it.
      boolean categoryRequest = initAction.isCategoryRequest();
      connection.init(initAction);
      initAction.setCategoryRequest(categoryRequest);
      long connectionModifiedTime = initAction.getDataChangedTime();
      long myModifiedTime = getModifiedTime();
      // If the connection's data changed after this variable did, this variable is marked modified
      // at the connection's time; for example, 200 against 100 stamps it at 200.
      if (connectionModifiedTime > myModifiedTime) {
        setModified(true, connectionModifiedTime);
      }
    }
    if (initAction.isCategoryRequest()) {
      // Clearing the flag first means any init that reaches this method again while the vector is
      // built sees no category request.
      initAction.setCategoryRequest(false);
      initAction.pushValueCount();
      uniqueValueVector.init(initAction);
      initAction.popValueCount();
      initAction.setCategoryPipe(categoryTable);
      initAction.setUniqueValueVector(uniqueValueVector);
    }

    super.init(initAction);
  }

  /**
   * Sets the format property of this variable. If the format is not a
   * a character format, the format setting request is ignored.
   */
  public void setFormat(GTKFormat format) {
    // Only a SASFormat first entry that is not a character format is rejected; null and other
    // formats are passed on.
    boolean allowFormat = true;
    if (format != null) {
      Format f[] = format.getFormats();
      if (f[0] instanceof SASFormat) {
        SASFormat sf =(SASFormat) f[0];
        if (! sf.isCharacterFormat()) {
          allowFormat = false;
        }
      }
    }
    if (allowFormat) {
      super.setFormat(format);
    }
  }

  public void connectFrom(StringVariable source) {
    setConnection(source);
    setRawValuePipe(source.value, -1);
    // The source name is adopted only while this variable still carries a default-prefixed name.
    if (getName().startsWith(defaultName)) {
      setName(source.getName());
    }
    connectFrom();
    setModified(true);
  }

  public void connectFrom(NumericVariable source) {
    setConnection(source);
    int count = source.getValueCount();
    // A numeric source supplies its formatted values as the strings, along with its value count.
    setRawValuePipe(source.formattedValue, count);
    if (getName().startsWith(defaultName)) {
      setName(source.getName());
    }
    connectFrom();
    setModified(true);
  }

  public String getColumnName() {
    return(String) super.getColumnName(getConnection());
  }

  /**
   * Returns whether the raw value for the specified row is missing.
   */
  public boolean isRawValueMissing(int index) {
    Variable connector =(Variable) getConnection();
    if (connector != null) {
      return(boolean) isMissing(index);
    } else {
      // Unconnected variable... which isn't supposed to happen.
      throw new IllegalStateException(
          "isRawValueMissing(int) should be overriden by "+
          "Variable subclasses.");
    }
  }

  /**
   * Missingness is tested by reading the value and catching MissingValueException; when connected
   * it reads the connection's value pipe, so the processed pipe is bypassed.
   */
  public boolean isMissing(int index) {
    boolean result;
    try {
      if (getConnection() == null) {
        this.value.getValue(index);
      } else {
        if (getConnection() instanceof StringVariable) {
          StringVariable sv =(StringVariable) getConnection();
          sv.value.getValue(index);
        } else {
          // Any connection that is not a StringVariable is cast to NumericVariable here.
          NumericVariable nv =(NumericVariable) getConnection();
          nv.value.getValue(index);
        }
      }
      result = false;
    } catch (MissingValueException e) {
      result = true;
    }
    return result;
  }

  protected int getRawValueCount() {
    if (getConnection() == null) {
      throw new RuntimeException("No data connection.");
    } else {
      return getConnection().getValueCount();
    }
  }

  public int getUniqueValueCount() {
    AInitAction ia = new AInitAction();
     // Initializing the unique value pipe is what sets the count read on the next line.
     uniqueValue.init(ia);
     return ia.getValueCount();
  }

  public int getFirstOccurringValueIndex(int index) {
    int uvc = getUniqueValueCount();
    // Valid indices are 0 to count minus 1; with 4 unique values, 0 to 3 pass.
    if (index < 0 || index > uvc - 1) {
      throw new IllegalArgumentException(
          "UniqueValueIndex out of range.");
    } else {
      String fv = null;
      Object v;
      try {
        v =(Object) uniqueValue.getValue(index);
        // The formatted value is built the same way addUniqueValue builds it, so the lookup key
        // matches the keys stored in the category table.
        if (isCalculateUniqueValuesByFormattedValue()) {
          fv = value.getFormatter().format(v);
        }
      } catch (MissingValueException e) {
        v =(Object) e.getMissingValue();
        if (isCalculateUniqueValuesByFormattedValue()) {
          fv = value.getFormatter().format(v);
        }
      }
      return(int) getFirstOccurringValueIndex(v, fv, categoryTable.getHashtable());
    }
  }

  private static class StringVariablePipeSwitcher extends StringPipeSwitcher {
    private StringVariable container;
    public StringVariablePipeSwitcher(StringVariable nv) {
      container = nv;
    }

    public void init(AInitAction initAction) {
      container.init(initAction);
      super.init(initAction);
    }

    public void reset(AResetAction action) {
      container.reset(action);
      super.reset(action);
    }

    public Formatter getFormatter() {
      return container.getFormatter();
    }
  }

  static class StringCategoryHashtable extends CategoryHashtable {
    private StringVariable sv;

    public final StringProperty input = new StringProperty(this, true);

    public StringCategoryHashtable(StringVariable sv) {
      super(sv);
      this.sv = sv;
    }

    public int getValue(int index) throws MissingValueException {
      // Reuses the shared tempUV object, so its fields are overwritten on each call before the
      // lookup.
      UniqueValue key = tempUV;
      key.setCompareByFormattedValue(sv.isCalculateUniqueValuesByFormattedValue());
      try {
        if (sv.isCalculateUniqueValuesByFormattedValue()) {
          key.setFormattedValue(
              sv.formattedValue.getValue(index));
        } else {
          key.setValue(
              sv.value.getValue(index));
        }
      } catch (MissingValueException e) {
        if (sv.isCalculateUniqueValuesByFormattedValue()) {
          MissingValues mv = e.getMissingValue();
          GTKFormat f = sv.getFormat();
          // A missing value is formatted by a SAS format when the first format is one; otherwise
          // the default missing-value label from ValueMap is used, so both paths give a comparable
          // formatted key.
          if (f != null && f.getFormats()[0] instanceof SASFormat) {
            key.setFormattedValue(f.format(mv));
          } else {
            key.setFormattedValue(
                ValueMap.getDefaultMissingValueLabel(mv));
          }
        } else {
          // When comparing by raw value, the missing-value marker itself becomes the key.
          key.setValue(e.getMissingValue());
        }
      }
      return(int) valueToCategory(key);
    }
  }
}
