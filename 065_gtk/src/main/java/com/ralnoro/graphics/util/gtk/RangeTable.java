package com.ralnoro.graphics.util.gtk;

///////////////////////////////////////////////////////////////////////////////
// Class RangeTable
//
public  class   RangeTable 
//
{
    /**
     * Range boundaries are read in array order and assumed ascending; getValue stops at the first
     * boundary the value does not pass.
     */
    protected double[]  rangeValues;
    protected boolean 	excludeLowerBound = true;

    //////////////////////////////////////////////////////////////////////////////////////////
    //
    // Method: public void setRanges(double[] value)
    //
    // Description:
    //    Sets the table's range values.
    //
    //////////////////////////////////////////////////////////////////////////////////////////
    public	void setRanges(double[] value)
    //
    {
    	// An empty array is rejected here, but removeAllRanges can still leave the table with no
    	// ranges, and size then reports 0.
    	if (value.length == 0)
    		throw (new Error("No range values specified for the Range array in the range_to_num/color_mapper."));

    	// The values are copied, so later changes to the caller's array do not affect this table.
    	rangeValues = new double[value.length];

    	for (int i = 0; i < value.length; i++)
	    	rangeValues[i] = value[i];
    }

    //////////////////////////////////////////////////////////////////////////////////////////
    //
    // Method: public double[] getRanges()
    //
    // Description:
    //    Gets the table's range values.
    //
    //////////////////////////////////////////////////////////////////////////////////////////
    public	double[] getRanges()
    //
    {
    	// Returns the internal array itself, so a caller that writes into it changes the table's
    	// ranges.
    	return rangeValues;
    }

    //////////////////////////////////////////////////////////////////////////////////////////
    //
    // Method: public int size()
    //
    // Description:
    //   Returns the number of range values, or 0 when none are set.
    //
    //////////////////////////////////////////////////////////////////////////////////////////
    public	int	size()
    //
    {
    	return (rangeValues == null) ? 0 : rangeValues.length;
    }

    //////////////////////////////////////////////////////////////////////////////////////////
    //
    // Method: public void removeAllRanges()
    //
    // Description:
    //   Removes the range values.
    //
    //////////////////////////////////////////////////////////////////////////////////////////
    public	void	removeAllRanges()
    //
    {
    	rangeValues	=	null;
    }

    //////////////////////////////////////////////////////////////////////////////////////////
    //
    // Method: public void setLowerExclude(boolean trueOrFalse)
    //
    // Description:
    //   Sets whether a value equal to a range's lower bound is excluded from that range.
    //
    //////////////////////////////////////////////////////////////////////////////////////////
    public	void	setLowerExclude(boolean trueOrFalse)
    //
    {
    	excludeLowerBound = trueOrFalse;
    }

    //////////////////////////////////////////////////////////////////////////////////////////
    //
    // Method: public boolean isLowerExclude()
    //
    // Description:
    //   Returns whether a value equal to a range's lower bound is excluded from that range.
    //
    //////////////////////////////////////////////////////////////////////////////////////////
    public	boolean	isLowerExclude()
    //
    {
    	return excludeLowerBound;
    }

    //////////////////////////////////////////////////////////////////////////////////////////
    //
    // Method: public int getValue(double value)
    //
    // Description:
    //   Determines "bin" number given a data value and this table's range values.
    //
    //////////////////////////////////////////////////////////////////////////////////////////
    public	int	getValue(double value)
    //
    {
		    // With no ranges set, every value falls in bin 0.
		    int i = 0;

	        // The bin number is the count of boundaries the value passes, from 0 to
	        // rangeValues.length. For ranges {10, 20}, 15 gives 1 and 25 gives 2.
	        if (rangeValues != null)
		    if (excludeLowerBound) {
		        // A value equal to a boundary does not pass it, so it lands in the lower bin. For
		        // ranges {10, 20}, 10 gives 0.
		        for (; (i < rangeValues.length && value > rangeValues[i]); i++)
			;
		    }
		    else {
		        // A value equal to a boundary passes it, so it lands in the upper bin. For ranges
		        // {10, 20}, 10 gives 1.
		        for (; (i < rangeValues.length && value >= rangeValues[i]); i++)
			;
		        // A value equal to the last boundary is pulled back into the last bin instead of
		        // the overflow bin. For ranges {10, 20}, 20 gives 1, not 2.
		        if (i == rangeValues.length && value == rangeValues[rangeValues.length - 1])
		    	    i = rangeValues.length - 1;
		    }

		    return i;
    }
}
