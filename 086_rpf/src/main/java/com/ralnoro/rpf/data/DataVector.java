package com.ralnoro.rpf.data;

import java.text.MessageFormat;
import java.util.HashMap;

/**
 * This is the default implementation of a data vector. Each value in the
 * vector is associated with a unique name within this vector. The name
 * is used to look up values at run-time.
 */
public class DataVector implements DataVectorInterface
{
    /**
     * This method retrieves a value associated with the given name.
     * @param variableName the name of the variable to be retrieved
     * @return the value
     * @throws VariableNotFoundException if the variable was not present.
     */
    public ValueInterface getValue(String variableName) throws VariableNotFoundException
    {
        // A variable stored with a null value cannot be told apart from one that is absent; both
        // throw.
        Object result = _variables.get(variableName);
        if (result == null)
            throw new VariableNotFoundException(MessageFormat.format(
            RB.getStringResource("DataVector.getValue.VariableNotFound.fmt.txt"),
            variableName));
        return (ValueInterface)result;
    }
    
    
    /**
     * Retrieves a value associated with the given name. This method will
     * only look for formatted values that have been set with
     * setFormattedValue.
     * @param variableName the name of the variable to be retrieved
     * @return the formatted value
     * @throws VariableNotFoundException if the variable was not present.
     */
    public ValueInterface getFormattedValue(String variableName) throws
        VariableNotFoundException 
    {
		// Formatted values are kept in their own map, so getValue and getFormattedValue never fall
		// back on each other.
		Object result = _formattedVariables.get(variableName);
		if (result == null)
		{
			Object[] args = new Object[]{variableName};
			throw new VariableNotFoundException(MessageFormat.format(
			RB.getStringResource(
				"DataVector.getFormattedValue.VariableNotFound.fmt.txt"), 
				args));
		}
	return (ValueInterface)result;
    }

    /**
     * This method sets the value of the named variable.
     * @pre variableName != null
     * @param variableName the name of the variable
     * @param value the value
     * @post subsequent calls to getValue will return this value instead
     * of the existing value for the named variable, if any
     */
    public void setValue(String variableName, ValueInterface value)
    {_variables.put(variableName, value);}

    /**
     * This method sets the formatted value of the named variable.
     * @pre variableName != null
     * @param variableName the name of the variable
     * @param value the value
     * @post subsequent calls to getFormattedValue will return this value instead
     * of the existing value for the named variable, if any
     */
    public void setFormattedValue(String variableName, ValueInterface value)
    {_formattedVariables.put(variableName, value);}
    
   /**
     * Indicates to this data vector that its associated report request was
     * at the given drill level. This level corresponds to a data item in
     * the report for which rule processing is being applied.
     * @param dimension the dimension for this level
     * @param hierarchy the hierarchy for this level
     * @param level the level that was set
     */
    public void setDrillLevel(String dimension, String hierarchy,
                              String level)
    {setDrillLevel(new Level(dimension, hierarchy, level));}

    /**
     * Indicates to this data vector that its associated report request was
     * at the given drill level. This level corresponds to a data item in
     * the report for which rule processing is being applied.
     * @param drillLevel the Level that was set
     */
    public void setDrillLevel(Level drillLevel)
    {
        // The key holds only the dimension and hierarchy, so setting a new level in the same
        // hierarchy replaces the earlier one.
        String key = getKey(drillLevel);
        _drillLevels.put(key, drillLevel);
    }

    /**
     * Determine if the drill level represented here was this specific level.
     * @param level the specific level that can be checked
     * @pre level != null
     * @return false if there was no drill level information supplied for
     * the level's hierarchy or if the supplied level differs from it
     */
    public boolean isDrilledToLevel(Level level)
    {
        Level drillLevel = (Level)_drillLevels.get(getKey(level));
        // Level equality ignores case, so the stored level must match the dimension, hierarchy and
        // level names.
        return drillLevel == null ? false : drillLevel.equals(level);
    }

    private static final String getKey(Level level)
    {return getKey(level.getDimension(), level.getHierarchy());}

    /**
     * For example, dimension D and hierarchy H give the key "[D].[H]".
     */
    private static final String getKey(String dimension, String hierarchy)
    {return '[' + dimension + "].[" + hierarchy + ']';}

    public String toString(){return "Drill Levels: " + _drillLevels +
        " Variables: " + _variables + _formattedVariables;}
    
    /**
     * Clear variables and drill levels
     */
    public void clear()
    {
		// Formatted values are not cleared here and remain in place after clear.
		_variables.clear();
		_drillLevels.clear();
	}

    /**
     * These maps are not synchronized, so an instance should not be shared between threads.
     */
    private HashMap _variables = new HashMap();
    private HashMap _drillLevels = new HashMap();
    private HashMap _formattedVariables = new HashMap();
}
