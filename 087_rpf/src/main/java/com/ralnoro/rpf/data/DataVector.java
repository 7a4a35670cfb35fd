package com.ralnoro.rpf.data;

import java.text.MessageFormat;
import java.util.HashMap;

/**
 * A collection of data values with its current drill levels.
 *  
 */
public class DataVector implements DataVectorInterface {

   
    /**
     * A map of the variable names to their data values.
     */
    private HashMap _variables = new HashMap();
    /**
     * A map of the dimension/hierarchy keys to their drill levels.
     */
    private HashMap _drillLevels = new HashMap();
    /**
     * A map of the formatted variable names to their formatted data values.
     */
    private HashMap _formattedVariables = new HashMap();

    /**
     * Constructor
     */
    public DataVector() {
        // Values, formatted values and drill levels live in separate maps, so one name can carry
        // both a raw and a formatted value.
        super();
    }

    /**
     * 
     * @see com.ralnoro.rpf.data.DataVectorInterface#getValue(String)
     */
    public ValueInterface getValue(String variableName)
            throws VariableNotFoundException {
        Object result = _variables.get(variableName);
        // A name mapped to null is reported as not found, the same as an absent name.
        if (result == null) {
            throw new VariableNotFoundException(
                    MessageFormat.format(
                            RB.getStringResource("DataVector.getValue.VariableNotFound.fmt.txt"),
                            variableName));
        }
        return (ValueInterface) result;
    }

    /**
     * 
     * @see com.ralnoro.rpf.data.DataVectorInterface#getFormattedValue(String)
     */
    public ValueInterface getFormattedValue(String variableName)
            throws VariableNotFoundException {
        Object result = _formattedVariables.get(variableName);
        if (result == null)
            throw new VariableNotFoundException(
                    MessageFormat.format(
                            RB.getStringResource("DataVector.getFormattedValue.VariableNotFound.fmt.txt"),
                            variableName));
        return (ValueInterface) result;
    }

    /**
     * Sets the data value for the given column name.
     * 
     * @param variableName the variable name
     * @param value the value
     */
    public void setValue(String variableName, ValueInterface value) {
        _variables.put(variableName, value);
    }

    /**
     * Sets the formatted data value for the given column name.
     * 
     * @param variableName the variable name
     * @param value the value
     */
    public void setFormattedValue(String variableName, ValueInterface value) {
        _formattedVariables.put(variableName, value);
    }

    /**
     * Sets the drill level of a dimension
     * 
     * @param level thelevel
     */
    public void setDrillLevel(Level level) {
        String key = getKey(level);
        // Only one level is kept per dimension and hierarchy pair; setting a new level there
        // replaces the old one.
        _drillLevels.put(key, level);
    }

    /**
     * Sets the drill level.  This method expects dimension, hierarchy, and level - in that order.
     * 
     * @param dimension the dimension
     * @param hierarchy the hierarchy
     * @param level - the level
     */
    public void setDrillLevel(String dimension, String hierarchy, String level) {
        setDrillLevel(new Level(dimension, hierarchy, level));
    }

    /**
     * 
     * @see com.ralnoro.rpf.data.DataVectorInterface#isDrilledToLevel(Level)
     */
    public boolean isDrilledToLevel(Level level) {
        Level drillLevel = (Level) _drillLevels.get(getKey(level));
        // Level.equals ignores case, and the key uses names already uppercased by Level, so
        // lookups match regardless of input case.
        return drillLevel == null ? false : drillLevel.equals(level);
    }

    private static final String getKey(Level level) {
        return getKey(level.getDimension(), level.getHierarchy());
    }

    private static final String getKey(String dimension, String hierarchy) {
        // Example: dimension "TIME" and hierarchy "YEAR" give the key "[TIME].[YEAR]".
        return '[' + dimension + "].[" + hierarchy + ']';
    }

    public String toString() {
        return "Drill Levels: " + _drillLevels + " Variables: "
                + _variables.toString() + _formattedVariables.toString();
    }
    
    /**
     * Clears the stored drill levels and data values.
     */
    public void clear() {
        // Formatted values are left in place, so they outlive a clear unless reset separately.
        _variables.clear();
        _drillLevels.clear();
    
    }
    
}
