package com.ralnoro.swing.visuals.table;

/**
 *  Style for column.<p>
 */
public class ColumnStyle extends CellVectorStyle {

    static final long serialVersionUID = 7681414913370590010L;

    
    /**
     * Key of the string used to align the column. 
     *
     * @see #getAlignmentString
     * @see #setAlignmentString
     * @see #isAlignmentStringSet
     */
    public static final String ALIGNMENT_STRING = "alignmentString";
    
    /**
     * Key of the number of decimal places to align on. 
     *
     * @see #getDecimalPlaces
     * @see #setDecimalPlaces
     * @see #isDecimalPlacesSet
     * @see #unsetDecimalPlaces
     */
    public static final String DECIMAL_PLACES = "decimalPlaces";

    /**
     * Returns the characters used to align the column.
     */
    public String getAlignmentString() {
        return (String) get(ALIGNMENT_STRING);
    }
    
    /**
     * Sets the characters used to align the column.
     */
    public void setAlignmentString(String newValue) {
        // A null value is refused here; unset the property to clear it.
        if (newValue == null) { throw new NullPointerException(); }
        set(ALIGNMENT_STRING, newValue);
    }
    
    /**
     * Returns true if the alignment string property has been set.
     *
     * @see #ALIGNMENT_STRING
     */
    public boolean isAlignmentStringSet() {
        return containsKey(ALIGNMENT_STRING);
    }
        
    /**
     * Unset the alignment string property. 
     *
     * @see #ALIGNMENT_STRING 
     */
    public void unsetAlignmentString() {
        remove(ALIGNMENT_STRING);
    }
    

    
    /**
     * Returns the number of decimal places to align on.
     */
    public int getDecimalPlaces() {
        // Throws NullPointerException when the property is not set, so check isDecimalPlacesSet
        // first.
        return ((Integer) get(DECIMAL_PLACES)).intValue();
    }
    
    /**
     * Sets the number of decimal places to align on; it must not be negative.
     */
    public void setDecimalPlaces(int newValue) {
        // Negative values are refused; zero means whole numbers.
        if (newValue < 0) {
            throw new IllegalArgumentException();
        }
        set(DECIMAL_PLACES, new Integer(newValue));
    }
    
    /**
     * Returns true if the decimal places property has been set.
     *
     * @see #DECIMAL_PLACES
     */
    public boolean isDecimalPlacesSet() {
        return containsKey(DECIMAL_PLACES);
    }
        
    /**
     * Unset the decimal places property.
     *
     * @see #DECIMAL_PLACES
     */
    public void unsetDecimalPlaces() {
        remove(DECIMAL_PLACES);
    }
}
