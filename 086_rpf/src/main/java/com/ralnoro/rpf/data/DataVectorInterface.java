package com.ralnoro.rpf.data;

/**
 * A collection of values. These values are associated with names so that
 * they can be retrieved at run-time.
 */
public interface DataVectorInterface
{
    /**
     * This method retrieves a value associated with the given name.
     * @param variableName the name of the variable to be retrieved
     * @return the un-formatted value
     * @throws VariableNotFoundException if the variable was not present.
     */
    ValueInterface getValue(String variableName)
        throws VariableNotFoundException;
        
    /**
     * This method retrieves a formatted value associated with the 
     * given name.
     * @param variableName the name of the variable to be retrieved
     * @return the formatted value
     * @throws VariableNotFoundException if the variable was not present.
     */
    ValueInterface getFormattedValue(String variableName)
		throws VariableNotFoundException;


    /**
     * Determine if the drill level represented here was this specific level.
     * @param level the specific level that can be checked
     * @pre level != null
     * @return false if there was no drill level information supplied or if
     * the supplied level differs from it
     */
    boolean isDrilledToLevel(Level level);
    
    /**
     * clear the values
     */
	void clear();

}
