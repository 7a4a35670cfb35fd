package com.ralnoro.graphics.util.gtk.render.kpi;

/**
 *<code> BoundaryValue </code><br>
 * A wrapper for a double value representing a chart value along a segmented 
 * charted axis.  Included is a boolean specifying whether the value should be 
 * considered to be within the higher ranged segment.
 * <P>
 * For example, given a boundary value on a segmented axis of 100 which 
 * isInHigherSegment, a value of less than 100 will be in the lower segment, and
 * a value of 100 or higher will be in the higher segment.</P>
 * This information is used primarily by the KPI chart rendering classes to 
 * determine the color of chart elements, such as target indicators, that may 
 * change depending on their value relative to the charted range.
 */
public class BoundaryValue
{
    /**
     * The constructor does not reject NaN. A NaN value makes every comparison false, so
     * isValueInHigherSegment then returns true for all inputs.
     */
    private double value;
        
    private boolean inHigherSegment;
    
    /**
     * Constructs a BoundaryValue with a non-NaN value, and sets whether the 
     * value should be considered in the higher range of a segmented axis.
     * 
     * @param doubleValue - A double value.  Can not be a NaN.
     */
    public BoundaryValue( double doubleValue, boolean boundaryInHigherSegment )
    {
        setValue( doubleValue );
        setInHigherSegment( boundaryInHigherSegment );
    }
        
    /**
     * Gets the value
     */
    public double getValue()
    {
        return value;
    }

    /**
     * Sets the value for the BoundaryValue
     */
    public void setValue( double value )
    {
        this.value = value;
    }

    /**
     * Gets whether the boundary value should be considered as part of the 
     * higher range of a segmented axis
     */
    public boolean isInHigherSegment()
    {
        return inHigherSegment;
    }

    /**
     * Sets whether the boundary value should be considered as part of the higher
     * range of a segmented axis
     */
    public void setInHigherSegment( boolean inHigherSegment )
    {
        this.inHigherSegment = inHigherSegment;
    }

    /**
     * Returns true if the given doubleValue would be considered to be in the 
     * higher segment of a segmented axis based on this BoundaryValue in the 
     * value of this BoundaryValue at that point, false otherwise.
     */
    public boolean isValueInHigherSegment( double doubleValue )
    {
        // Values strictly below the boundary are always in the lower segment.
        if ( doubleValue < this.getValue() )
        {
            return false;
        }
        
        // A value exactly on the boundary belongs to the higher segment only when inHigherSegment
        // is set. With boundary 100: 99 gives false, 100 gives the flag, 101 gives true.
        if ( doubleValue == this.getValue() && !this.isInHigherSegment() )
        {
            return false;
        }
        
        // This also covers a NaN argument, since both comparisons above are false for it.
        return true;
    }
    
    /**
     * Generates a string representation of this BoundaryValue object.
     * @return a string containing the parameters of this object.
     */
    @Override
    @SuppressWarnings("boxing")
	public String toString() {
        StringBuilder sb = new StringBuilder();
        sb.append( "BoundaryValue[ " );
        sb.append( "Value=" );
        sb.append( value );
        sb.append( ", inHigherSegment=" + inHigherSegment + "]" );
        return sb.toString();
    }    


    
}
