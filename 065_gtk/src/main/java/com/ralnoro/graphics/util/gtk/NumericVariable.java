package com.ralnoro.graphics.util.gtk;

import com.ralnoro.MissingValues;
import com.ralnoro.text.SASFormat;

import java.text.Format;
import java.text.NumberFormat;
import java.util.Locale;
import java.util.Map;

/**
 * Numeric column whose values flow through pipes: value feeds the category table and the value
 * formatter, and uniqueValue is built from the category table. Simple statistics are computed
 * lazily and cached until the data is marked modified.
 */
public class NumericVariable extends Variable implements SimpleStatisticInterface
{
    private boolean freqVariable = false;
    
    private NumericPipe rawValuePipe;
    private NumericPipedFormat valueFormat;
    private NumericPipedFormat uniqueValueFormat; 
    /**
     * Routes every value request through this variable's init and reset, so the raw pipe can be
     * swapped for a processed pipe without reconnecting downstream consumers.
     */
    private NumericVariablePipeSwitcher valueSwitcher = new NumericVariablePipeSwitcher(this);

    // Cache unique values.
    private NumericUniqueValueVector uniqueValueVector = new NumericUniqueValueVector(0, this);  
    private NumericCategoryHashtable categoryTable = new NumericCategoryHashtable(this);
    
    public final NumericPipe value = valueSwitcher;
    private final NumericPipeSwitcher uniqueValueSwitcher = new NumericPipeSwitcher();
    public final NumericPipe uniqueValue = uniqueValueSwitcher;
    public final IntegerPipe category = categoryTable;
 
    private double mean;
    private double max;
    private double min;
    private double sum;
    private int nonMissingValueCount;
    private boolean isCalculated;

    /* Default constructor */
    public NumericVariable()
    {
        super(new NumericPipedFormat(), new NumericPipedFormat());

        // The category table must listen to value before any unique values are built, because the
        // unique value vector reads its keys from the category table.
        categoryTable.input.connectFrom(value);
        uniqueValueVector.setOwner(valueSwitcher);
        
        uniqueValueSwitcher.connectFrom(uniqueValueVector);
        
        // Installing a format replaces the piped formats, so the casts below must come after this
        // call to pick up the instances actually in use.
        setFormat(new GTKFormat(NumberFormat.getInstance(Locale.getDefault())));
        valueFormat = (NumericPipedFormat)getValueFormat();
        uniqueValueFormat = (NumericPipedFormat)getUniqueValueFormat();
      
        valueFormat.input.connectFrom(value);
        uniqueValueFormat.input.connectFrom(uniqueValue);
    
        // Re-applies the inherited flag so that the two piped formats, which exist only now,
        // receive the same setting.
        setFormattedValueMissingValueExceptionsEnabled(isFormattedValueMissingValueExceptionsEnabled());
        
        isCalculated = false;
    }

	/**
	 * The flag is stored on the superclass and then pushed to both piped formats so they stay in
	 * step.
	 */
	public void setFormattedValueMissingValueExceptionsEnabled(boolean formattedValueMissingValueExceptionsEnabled)
	{
		super.setFormattedValueMissingValueExceptionsEnabled(formattedValueMissingValueExceptionsEnabled);
	    valueFormat.setMissingValueExceptionsEnabled(isFormattedValueMissingValueExceptionsEnabled());
	    uniqueValueFormat.setMissingValueExceptionsEnabled(isFormattedValueMissingValueExceptionsEnabled());	    
	}

  
    protected IntegerPipe getCategory()
    {
        return category;
    }


    protected void connectFrom()
    {
        initialize();
        
        super.connectFrom();
    }
    
    /**
     *  Returns a format whose precision depends on the first non-missing value.
     */
    public GTKFormat newDataDependentFormat()
    {
        // Starts at 100 so that when every value is missing, or there are none, the whole-number
        // format is chosen.
        double d = 100;
        
        boolean missing = true;
        for (int i=0; missing && i < getValueCount(); i++)
            try
            {
                d = value.getValue(i);
                missing = false;
            }
            catch (MissingValueException e)
            {
            }
        
        String formatName;
        // Fewer decimals for larger magnitudes: 150 gives "32.0", 5.3 gives "32.2", 0.05 gives
        // "32.3". Zero, negatives, tiny values and NaN fall through to "BEST".
        if (d >= 99.99)
            formatName = "32.0";
        else if (d > 9.9)
            formatName = "32.1";
        else if (d > 0.99)
            formatName = "32.2";
        else if (d > 0.099)
            formatName = "32.3";
        else if (d > 0.0099)
            formatName = "32.4";
        else
            formatName = "BEST";
        
        return new GTKFormat(SASFormat.getInstance(formatName));
    }
    

    /**
     *  Special case, we break encapsulation here.  Generally, data is accessed either
     *  the value or the uniqueValue method of a NumericVariable.
     */
    public double[] newValueArray()
    {
        AInitAction ia = new AInitAction();
        // Initializing the pipe is what fixes the value count, so it must run before the array is
        // sized.
        value.init(ia);
        int n = ia.getValueCount();

        double[] result = new double[n];
        for (int i = 0; i < n; i++)
           try
           {
               double d = value.getValue(i);
               result[i] = d;
           }
           catch (MissingValueException e)
           {
               // Missing values come back as NaN, so callers cannot tell one missing code from
               // another.
               result[i] = Double.NaN;
           }

        return result;
    }
    
    public void disconnect()
    {
        initialize();
        
        super.disconnect();
    }

    public void setModified(boolean trueOrFalse)
    {
        // Any modification drops the cached statistics; clearing the flag keeps them.
        if (trueOrFalse)
            initialize();
        
        super.setModified(trueOrFalse);
    }


    protected Map getCategoryHashtable()
    {
        return categoryTable.getHashtable();
    }

    protected Variable.CategoryHashtable getCategoryTable()
    {
        return categoryTable;
    }

    
    /**
     *  Adds the specified value to the unique value hashtable.
     *  @param i the value index to add a unique value for
     */
    protected void addUniqueValue(int i)
    {
        // The formatted text is needed either to key unique values or to sort by them; otherwise
        // fv stays null.
        boolean needFormattedValue = isCalculateUniqueValuesByFormattedValue() || isSortByFormattedValues();

        String fv = null;   
        try 
        {
            if (needFormattedValue)
                fv = formattedValue.getValue(i);             
            categoryTable.addUniqueValue(value.getValue(i), fv, isCalculateUniqueValuesByFormattedValue(), i);
        }
        catch (MissingValueException e)
        {
            MissingValues mv = e.getMissingValue();
            if (needFormattedValue)
                fv = value.getFormatter().format(mv);
            categoryTable.addUniqueValue(mv, fv, isCalculateUniqueValuesByFormattedValue(), i);
        }
    }

    

    /**
     *  Builds the unique values vector for this variable
     */
    protected int buildUniqueValueVector()
    {
        // The category table must be current before the vector is sized from it.
        buildCategoryTable();
        return uniqueValueVector.build();
    }  
    
    /**
     *  Used by NumericVariable subclases to specify the value connection.
     * @param np the NumericPipe to use as the data source. 
     * @param valueCount the number of values at the data source or -1 if it is not known.
     */
    protected void setRawValuePipe(NumericPipe np, int valueCount)
    {
        rawValuePipe = np;
        valueSwitcher.connectFrom(np);   
        // A new raw source makes any earlier processed count invalid, so it is reset to unknown.
        setRawValueCount(valueCount);
        setProcessedValueCount(-1);
    }
    
    /**
     *  Used by NumericVariable subclases to get the value connection.
     * @return rawValuePipe the NumericPipe to use used as the data source. 
     */
    protected NumericPipe getRawValuePipe()
    {
        return rawValuePipe;
    }
    
    /**
     *  Used by NumericVariable subclases to optionally specify the processed value connection.
     * @param np the NumericPipe to use as the data source. 
     * @param processedValueCount the number of values at the data source or -1 if it is not known.
     */
    protected void setProcessedValuePipe(NumericPipe np, int processedValueCount)
    {
        // Passing null reverts to the raw pipe, if one has been set.
        if (np == null)
        {
            if (rawValuePipe != null)
                valueSwitcher.connectFrom(rawValuePipe);
            setProcessedValueCount(-1);
        }
        else 
        {
            valueSwitcher.connectFrom(np);   
            setProcessedValueCount(processedValueCount);
        }
    }

    /**
     *  Used by NumericVariable subclases to get the processed value connection.
     * @return The NumericPipe being used as the current data source. 
     */
    protected NumericPipe getProcessedValuePipe()
    {
        return valueSwitcher.getConnection();
    }

       // Character SAS formats are ignored for numeric variables.
       public void setFormat(GTKFormat format)
       {
           if (format != null) { 
               Format[] f = format.getFormats();
               // Only the first format of the composite is checked. A character SAS format leaves
               // the current format unchanged.
               if (f[0] instanceof SASFormat) {
                   SASFormat sf = (SASFormat)f[0];
                   if (sf.isCharacterFormat()) 
                       return;
               }
           }
           super.setFormat(format);
       }

    private void calculateValues()
    {
        int valueCount = getValueCount();

        // This also clears sum; without that, repeated calculations would keep adding to the
        // previous sum.
        calculateValuesBegin();
       
        for (int i = 0; i < valueCount; i++)
        {
            try
            {
              double d = value.getValue(i);
              calculateValues(d);
            }
            catch (MissingValueException e)
            {
            }
        }

        calculateValuesEnd();
    }

  
    protected void calculateValuesBegin()
    {
        initialize();
        nonMissingValueCount = 0;
        min = Double.MAX_VALUE;
        max = - Double.MAX_VALUE;
    }
    

    protected void calculateValues(double d)
    {
                // NaN is the only double that is not equal to itself, so this test skips missing
                // values.
                if (d == d)  // NaN = missing value
                {
                    min = Math.min(min, d);
                    max = Math.max(max, d);
                    sum += d;
                    nonMissingValueCount++;
                }
    }



    protected void calculateValuesEnd()
    {
        if (nonMissingValueCount > 0)
           mean = sum / (double)nonMissingValueCount;
        else    // allValuesMissing is true
        {
            // When all values are missing, min and max are restored to their sentinels and mean
            // stays 0 from initialize.
            min = Double.MAX_VALUE;
            max = - Double.MAX_VALUE;
        }

        isCalculated = true;
    }
    
    
    /**
     *  Initializes internal state for calculating simple statistics
     *  
     */
    private void initialize()
    {
        isCalculated = false;
        // Clears the statistics and marks them stale; the getters recompute on their next call.
        max = 0;
        min = 0;
        mean = 0;
        sum = 0;
    }


    /**
     *  Returns the sum of all values.
     *  @return the sum of all values
     */
    public double getSum()
    {
        // All four getters share one lazy pass, so the first call computes sum, min, max and mean
        // together.
        if (!isCalculated)
            calculateValues();
        return sum;
    }


    /**
     *  Returns the minimum non-missing value. 
     *  @return the minimum non-missing value
     */
    public double getMin()
    {

        if (! isCalculated)
            calculateValues();
        return min;   
    }


    /**
     *  Returns the mean of non-missing values. 
     *  @return the mean of non-missing values
     */
    public double getMean()
    {
        if (! isCalculated)
            calculateValues();
        return mean;   
    }


    /**
     *  Returns the maximum non-missing value. 
     *  @return the maximum non-missing value
     */
    public double getMax()
    {
        if (! isCalculated)
            calculateValues();
        return max;   
    }

    public void init()
    {
    	NumericVariable v = this;
        v.category.init(new AInitAction());
        v.formattedValue.init(new AInitAction());
        v.formattedUniqueValue.init(new AInitAction());
    }
    
    protected void init(AInitAction initAction)
    {
        if (getConnection() != null)
        {
        	// The connection's init may change the category-request flag, so it is saved here and
        	// restored afterwards.
        	boolean icr = initAction.isCategoryRequest();
            getConnection().init(initAction);
            initAction.setCategoryRequest(icr);

            // Variable may not use a NumericVariablePipeSwitcher to connect from its
            // connection.  Verify that the connection's values are not modified. 
            long connectionModifiedTime = initAction.getDataChangedTime();
            long myModifiedTime = getModifiedTime();
            // A newer upstream change time marks this variable modified, which also drops the
            // cached statistics.
            if (connectionModifiedTime > myModifiedTime) 
                setModified(true, connectionModifiedTime);	
        }	
  
        if (initAction.isCategoryRequest())
        {
            // The request is cleared before the unique values are built so that nested init calls
            // do not build categories again.
            initAction.setCategoryRequest(false);

            // Note: by pushing the valueCount and then popping it after adding 
            // this variable to categoryTable, we leave the value of AInitAction.size
            // to be the category count.
            initAction.pushValueCount();
            uniqueValueVector.init(initAction);
            initAction.popValueCount();
            
      
            initAction.setCategoryPipe(categoryTable);     
            initAction.setUniqueValueVector(uniqueValueVector);
        }

        super.init(initAction);
    }

    
    public void connectFrom(NumericVariable nv)
    {
        if (nv == null)
            throw new IllegalArgumentException("Variable to connectFrom may not be null.");

        setConnection((Variable)nv);
        setRawValuePipe(nv.value, -1);
        // The source's name is adopted only while this variable still has a default-style name.
        if (getName().startsWith(Variable.defaultName)) 
            setName(nv.getName());
        
        connectFrom();
    }
    
    /**
     * When connected, the column name of the connection.
     * Otherwise, the column name of this variable.
     */  
    public String getColumnName()
    {
    	return super.getColumnName(getConnection());
    }

    public boolean isRawValueMissing(int i)
    {
        // When unconnected, subclasses must override this method; the base class throws instead.
        if (getConnection() != null)
            return isMissing(i);
            else
                throw new IllegalStateException("isRawValueMissing(int) should be overriden by Variable subclasses.");
    }
    
    /**
     *  Returns a boolean value indicating whether the value 
     *  at the specifed value index is missing.
     */
    public boolean isMissing(int i)
    {
        boolean result;
            
        try
        {
            if (getConnection() == null)
                value.getValue(i);
            else
                ((NumericVariable)getConnection()).value.getValue(i);
            result = false;
        }
        catch(MissingValueException mve)
        {
            result = true;
        }
        
        return result;
    }

    /**
     * Returns the number of unfiltered data values.
     */  
    protected int getRawValueCount()
    {
        if (getConnection() == null)
            throw new RuntimeException("No data connection.");
        return getConnection().getValueCount();
    }
    
    
    public int getUniqueValueCount()
    {
        AInitAction ia = new AInitAction();
        uniqueValue.init(ia);
        return ia.getValueCount();
    }
    
    /**
     *  Returns the index of the value to which the 
     *  uniqueValue with the specified uniqueValueIndex is assigned.
     *  @param uniqueValueIndex an integer in the range 0 to getUniqueValueCount()-1.
     */
    public int getFirstOccurringValueIndex(int uniqueValueIndex)
    { 
        int uniqueValueCount = getUniqueValueCount();
        
        // Valid indices are 0 to count-1; a count of 0 rejects every index.
        if (uniqueValueIndex < 0 || uniqueValueIndex > uniqueValueCount-1)
            throw new IllegalArgumentException("UniqueValueIndex out of range.");

        String fv = null;
        Object v;
        try 
        {
            double d = uniqueValue.getValue(uniqueValueIndex);
            v = new Double(d);
            // When formatted values are used, the lookup key must include the formatted text,
            // because categories were keyed on it.
            if (isCalculateUniqueValuesByFormattedValue())
                fv = value.getFormatter().format(v);
        }
        catch (MissingValueException e)
        {
            v = e.getMissingValue();
            if (isCalculateUniqueValuesByFormattedValue())
            	fv = value.getFormatter().format(v);
        } 
  
        return getFirstOccurringValueIndex(v, fv, categoryTable.getHashtable());
    }

    
    private static class NumericVariablePipeSwitcher extends NumericPipeSwitcher
    {
        private NumericVariable container;
        
        public NumericVariablePipeSwitcher(NumericVariable nv)
        {
            container = nv;
        }
        
        public void init(AInitAction initAction)
        {
            // The container initializes first so that the connection and category state are set
            // before the switched pipe reports.
            container.init(initAction);
            super.init(initAction);
        }
        
        public void reset(AResetAction resetAction)
        {
            container.reset(resetAction);
            super.reset(resetAction);
        }
        
        public Formatter getFormatter()
        {
            return container.getFormatter();
        }

    }



    static class NumericCategoryHashtable extends CategoryHashtable
        {
            NumericVariable container;
            public final NumericProperty input = new NumericProperty(this, true);

            public NumericCategoryHashtable(NumericVariable nv)
            {
                super(nv);
                container = nv;
            }


            public int getValue(int i)
               throws MissingValueException
            {
                NumericVariable nv = container;        // more efficient to
                UniqueValue key = tempUV;              // use locals
                
                // A single reused key object is reset on each call, so this method is not
                // reentrant.
                key.setCompareByFormattedValue(nv.isCalculateUniqueValuesByFormattedValue());
                
                try
                {
                    if (nv.isCalculateUniqueValuesByFormattedValue())
                        key.setFormattedValue(nv.formattedValue.getValue(i));
                    else
                        key.setValue(nv.value.getValue(i));
                }
                catch (MissingValueException e)
                {
                    if (nv.isCalculateUniqueValuesByFormattedValue())
                    {
                    	MissingValues mv = e.getMissingValue();
                    	GTKFormat f = nv.getFormat();
                    	// A missing value gets its label from the SAS format when one is set,
                    	// otherwise from the default label map, so that it matches the formatted
                    	// value of non-missing entries.
                    	if (f != null && f.getFormats()[0] instanceof SASFormat)
                    		key.setFormattedValue(f.format(mv));
                    	else
                    		key.setFormattedValue(ValueMap.getDefaultMissingValueLabel(mv));
                    }
                    else
                        key.setValue(e.getMissingValue());
                }

                return valueToCategory(key);
            }
        }
        
        private static class NumericUniqueValueVector extends NumericVector
        {
            private NumericVariable container;

            public NumericUniqueValueVector(int size, NumericVariable nv)
            {
                super(size);
                container = nv;
            }

            public void init(AInitAction initAction)
            {
                // This builds any facet category table.
                initAction.pushValueCount();
                container.category.init(initAction);
                initAction.popValueCount();

                // Size and order come from the category table, which was built just above.
                int valueCount = build();

                initAction.setValueCount(valueCount);
            }
                
             public int build()
             {
                  Map categoryTable = container.getCategoryHashtable();
                  // The vector is resized to the number of distinct categories before being filled
                  // in sorted order.
                  setSize(categoryTable.size());
                  Sort.makeOrderedVector(this, categoryTable);
                  return size();
             }

        }

		public boolean isFreqVariable() {
			return freqVariable;
		}

		public void setFreqVariable(boolean trueOrFalse) {
			this.freqVariable = trueOrFalse;
		}
	    
	    public double transformFrequencyValue(double d) {
	        // Frequency weights are clamped: a negative value or NaN becomes 0, and fractions are
	        // floored, so 2.7 becomes 2.
	        return ( ( d < 0.0 ) || (d != d ) ) ? 0 : Math.floor(d);	
	    }
	    
}
