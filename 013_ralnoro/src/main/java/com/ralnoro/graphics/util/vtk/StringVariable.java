package com.ralnoro.graphics.util.vtk;

import com.ralnoro.MissingValues;

import java.util.Hashtable;

/**  This is the {@link #value value} <tt>StringPipe</tt>.
* It is derived from a data connection, a constant, or another <tt>StringVector</tt>.
*
*/

public abstract class StringVariable extends Variable {

	/**
	 * Set only by setRawValuePipe; setProcessedValuePipe(null) falls back to it, and the fallback
	 * is skipped while it is still null.
	 */
	private StringPipe rawValuePipe;

  private StringPipedFormat valueFormat = new StringPipedFormat();

	private StringVariablePipeSwitcher valueSwitcher = new StringVariablePipeSwitcher(this);

	/**
	 * Starts with capacity 0; build() resizes it to the category table size, so the capacity here
	 * only matters before the first build.
	 */
	private StringUniqueValueVector uniqueValueVector = new StringUniqueValueVector(0,this);

	/**
	 * <tt>StringHashtable</tt> used to calculate categories.
	 *
	 */
	private StringCategoryHashtable categoryTable = new StringCategoryHashtable(this);

	/**
	 * Pipe that is the value of the prior pipe.
	 */
	public final StringPipe value = valueSwitcher;
	/**
	 * Pipe that is the unique values of this this pipe.
	 */
	public final StringPipe uniqueValue = uniqueValueVector;
	/**
	 * Pipe that is a formatted representation of the value of this this pipe.
	 */
	public final StringPipe formattedValue = valueFormat;
	/**
	 * Pipe that is the category of the value of this this pipe.
	 */
	public final IntegerPipe category = categoryTable;

	/**
	 * Constructor.
	 *
	 */
	public StringVariable()
	{
		// Both the category table and the formatter read from the switcher, not from the raw pipe,
		// so switching to a processed pipe changes categories and formatted output too.
		categoryTable.input.connectFrom( value );
		uniqueValueVector.setOwner( valueSwitcher );
    valueFormat.input.connectFrom(value);
	}

  protected IntegerPipe getCategory()
  {
    return category;
  }

	/**
	 * Set the value <tt>Pipe</tt>, after all overrides have been applied.
	 *
	 * @param sp
	 */
	protected void setRawValuePipe( StringPipe sp, int valueCount )
	{
		rawValuePipe = sp;
		valueSwitcher.connectFrom( rawValuePipe );
		setRawValueCount(valueCount);
    // -1 marks that no processed pipe is in use; any new raw source discards a previous processed
    // count.
    setProcessedValueCount(-1);
	}



  protected StringPipe getRawValuePipe() {
    return rawValuePipe;
  }


  /**
   * Set the <tt>StringPipe</tt> of processed values, or <tt>null</tt> to go back to the raw value pipe.
   *
   * @param sp the processed value pipe, or <tt>null</tt>
   * @param valueCount the number of processed values
   */
   	protected void setProcessedValuePipe( StringPipe sp, int valueCount )
	{
		// A null pipe means revert to the raw values; if no raw pipe was ever set the switcher
		// keeps its current connection.
		if (sp==null){
      if (rawValuePipe !=null){

        valueSwitcher.connectFrom(rawValuePipe);
      }
      setProcessedValueCount(-1);
    } else {
      valueSwitcher.connectFrom(sp);
      setProcessedValueCount(valueCount);
    }
	}

  protected StringPipe getProcessedValuePipe() {
    return valueSwitcher.getConnection();
  }




  protected Hashtable getCategoryHashtable(){
    return categoryTable.table;
  }

	/**
	 * Adds a value to the unique value list.  (not the category-value list).
   * The category hashtable must be initialized with the
   * {@link #buildCategoryTable()} method.
	 *
	 * @param i the value to add to the unique value list
	 */
	protected void addUniqueValue(int i)
	{
    // Missing values are stored under the exception's missing-value object, so they get a category
    // of their own instead of being skipped.
    try{
      categoryTable.addUniqueValue( value.getValue(i));
    }catch(MissingValueException m){
      categoryTable.addUniqueValue( m.getMissingValue());
    }
	}

	/**
	 * Calls {@link #buildCategoryTable()} and then builds the unique value vector
   * from the category table.
   *
   * @return the number of unique values
	 */
	protected int buildUniqueValueVector()
	{
    buildCategoryTable();
		return uniqueValueVector.build();
	}

	/**
	* Disconnect the variable.
	*/
	public void disconnect()
	{
		// calNumUniqueValues is set before the superclass disconnects.
		calNumUniqueValues = true;
    super.disconnect();
	}

  protected void init(AInitAction initAction){
    // The request flag is cleared first so that re-entering init through the category or
    // unique-value pipes does not repeat this block.
    if(initAction.isCategoryRequest()){
      initAction.setCategoryRequest(false);

      // Category and unique value count will be string categories, not those
      // the user specified for numeric pipes.
      initAction.pushValueCount();
      uniqueValueVector.init(initAction);
      initAction.popValueCount();

      initAction.setCategoryPipe(categoryTable);
      initAction.setUniqueValueVector(uniqueValueVector);
      initAction.setValueToCategoryTable(categoryTable);
    }
    super.init(initAction);
  }

  public void setFormat(VTKFormat f) {
    super.setFormat(f);
    valueFormat.setFormat(f);
  }


  /**
   * Forwards init and reset to the owning variable before its own, so the variable's category
   * setup runs whenever the value pipe is initialised.
   */
  private static class StringVariablePipeSwitcher extends  StringPipeSwitcher {

    private StringVariable container = null;

    public StringVariablePipeSwitcher(StringVariable nv){
      container = nv;
    }

    public void init(AInitAction ai){
      container.init(ai);
      super.init(ai);
    }

    public void reset(AResetAction ai){
      container.reset(ai);
      super.reset(ai);
    }

    public Formatter getFormatter(){
      return container.getFormatter();
    }

  }

  private static class StringCategoryHashtable extends  StringHashtable {

    private StringVariable container = null;

    public StringCategoryHashtable(StringVariable nv){
      container = nv;
    }

    public void init(AInitAction ai ){
      // The value pipe is initialised before the table is built so the table sees current values.
      container.value.init(ai);
      container.buildCategoryTable();
    }

    // Adds a value to the table with the next category index, if not yet present.
    private void addUniqueValueObject( Object value)
    {
      if( !table.containsKey( value))
      {
        // Indices follow insertion order: the first distinct value gets 0, the next 1, and so on;
        // duplicates keep their first index.
        table.put( value, new Integer(table.size()));
      }
    }

    public void addUniqueValue( String value){
      addUniqueValueObject(value);
    }

    public void addUniqueValue( MissingValues value){
      addUniqueValueObject(value);
    }

    /**
     * A missing input value is looked up by its missing-value object, matching how addUniqueValue
     * stored it.
     */
    public int getValue(int i) throws MissingValueException{
      Object key = null;
      try {
        key = input.getValue(i);
      } catch(MissingValueException m){
        key = m.getMissingValue();
      }
      return getIndex(key);
    }

  }

  private static class StringUniqueValueVector extends StringVector{
    private StringVariable container = null;

    public StringUniqueValueVector(int i, StringVariable nv){
      super(i);
      container = nv;
    }

    public void init(AInitAction ai){

      // Category and unique value count will be string categories, not those
      // the user specified for numeric pipes.
      ai.pushValueCount();
      // Initialising the category pipe fills the category table; build() then reads it, so this
      // order is required.
      container.category.init(ai);
      ai.popValueCount();
      int valueCount = build();
      ai.setValueCount(valueCount);
    }

    public int build()
    {
      Hashtable categoryTable = container.getCategoryHashtable();
      // The size is set before sorting so makeOrderedVector can fill the vector in place.
      setSize( categoryTable.size());
      Sort.makeOrderedVector(this, categoryTable);
      return size();
    }

  }

}
