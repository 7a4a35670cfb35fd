package com.ralnoro.graphics.silk.interfaces;

import com.ralnoro.graphics.applets.statgraph.sgchart.range.DataRange;
import com.ralnoro.graphics.data.IOBSInterface;
import com.ralnoro.graphics.data.sort.SortContext;
import com.ralnoro.graphics.silk.data.SelectionIterator;

import java.awt.Color;
import java.util.Locale;

/**
 * Defines the methods required to make a data filter. This contains the definition of the filter functionality. This does not contain the methods that allow for the creation
 * or updates of data.
 */
public interface DataFilterReadInterface {
	/**
	 * Get the current source object
	 * 
	 * @return Object with the source, null if no source is defined
	 */
	public Object getSource();

	/**
	 * Set the source object
	 * 
	 * @param source
	 *            source object to set
	 * @return true if source was successfully set, false otherwise
	 */
	public boolean setSource(Object source);

	/**
	 * Set the source object
	 * 
	 * @param source
	 *            source object to set
	 * @param locale
	 *            locale to use when formatting and parsing data from source
	 * @return true if source was successfully set, false otherwise
	 */
	public boolean setSource(Object source, Locale locale);

	/**
	 * Remove a source object.
	 * 
	 * @return true if the source was successfully removed, false otherwise
	 */
	public boolean removeSource();

	/**
	 * Retrieve the number of variables in the source.
	 * 
	 * @return integer representing the number of variables, -1 if data source is invalid
	 */
	public int getNumberVariables();

	/**
	 * Verify that a variable exists with the name.
	 * 
	 * @param name
	 *            name of the variable
	 * @return true if a variable exists with the id, false if not
	 */
	public boolean verifyVariable(Object name);

	/**
	 * Get the name of the variable with the index.
	 * 
	 * @param index
	 *            index of the variable
	 * @return Object representing the identifier for the column
	 */
	public Object getVariableId(int index);

	/**
	 * Get the index of the variable.
	 * 
	 * @param name
	 *            Object representing the identifier for the column
	 * @return index of the column (-1 if the data source is invalid or the variable does not exist)
	 */
	public int getVariableIndex(Object name);

	/**
	 * Get the exact identifier of a variable. This is occasionally needed if a data source is case insensitive. Some data sources may not support this.
	 * 
	 * @param name
	 *            Object representing the identifier for the column
	 * @return exact name of the variable
	 */
	public Object getExactVariableId(Object name);

	/**
	 * Get the variable description. If a description is not defined, the name of the variable will be returned.
	 * 
	 * @param name
	 *            Object representing the identifier for the column
	 * @return variable description or name
	 */
	public Object getVariableDescription(Object name);

	/**
	 * Get the variable description. If a description is not defined, the name of the variable will be returned.
	 * 
	 * @param var
	 *            index of the variable
	 * @return variable description or name
	 */
	public Object getVariableDescription(int var);

	/**
	 * Get the class for the variable defined by name.
	 * 
	 * @param name
	 *            Object representing the identifier for the column
	 * @return class definition for the column
	 */
	public Class getVariableClass(Object name);

	/**
	 * Get the class for the variable at the index.
	 * 
	 * @param index
	 *            index of the variable
	 * @return class definition for the column
	 */
	public Class getVariableClass(int index);

	/**
	 * Get the number of observations for the variable.
	 * 
	 * @param name
	 *            Object representing the identifier for the column
	 * @return number of observations, -1 if the data source is invalid or the variable does not exist
	 */
	public int getNumberObservations(Object name);

	/**
	 * Get the number of observations for the variable.
	 * 
	 * @param var
	 *            index of the variable
	 * @return number of observations, -1 if the data source is invalid or the variable does not exist
	 */
	public int getNumberObservations(int var);

	/**
	 * Get whether a variable is a missing value.
	 * 
	 * @param name
	 *            Object representing the identifier for the column
	 * @param observation
	 *            observation to check
	 * @return true if the observation is missing false otherwise
	 */
	public boolean isMissing(Object name, Object observation);

	/**
	 * Get whether a variable is a missing value.
	 * 
	 * @param var
	 *            column index of the variable
	 * @param observation
	 *            observation to check
	 * @return true if the observation is missing false otherwise
	 */
	public boolean isMissing(int var, Object observation);

	/**
	 * Get the value of a variable.
	 * 
	 * @param name
	 *            Object representing the identifier for the column
	 * @param observation
	 *            index, 0 corresponding to the first observation
	 * @return object value of the observation
	 */
	public Object getValue(Object name, long observation);

	/**
	 * Same as getValue(Object, long), with the observation index read through the given sort
	 * order.
	 */
	public Object getValue(Object name, long observation, SortContext sortContext);

	/**
	 * Get the value of a variable.
	 * 
	 * @param var
	 *            index, 0 corresponding to the first variable
	 * @param observation
	 *            index, 0 corresponding to the first observation
	 * @return object value of the observation
	 */
	public Object getValue(int var, long observation);

	/**
	 * Same as getValue(int, long), with the observation index read through the given sort order.
	 */
	public Object getValue(int var, long observation, SortContext sortContext);

	/**
	 * Verify that a variable is numeric or not.
	 * 
	 * @param name
	 *            Object representing the identifier for the column
	 * @return true if the data value for the variable is considered numeric
	 */
	public boolean isNumericVariable(Object name);

	/**
	 * Verify that a variable is numeric or not.
	 * 
	 * @param var
	 *            index to the variable
	 * @return true if the data value for the variable is considered numeric
	 */
	public boolean isNumericVariable(int var);

	/**
	 * Get the double value of observation in the variable identified by name.
	 * 
	 * @param name
	 *            Object representing the identifier for the column
	 * @param observation
	 *            index, 0 corresponding to the first observations
	 * @return double value of the observation
	 */
	public double getNumericValue(Object name, long observation);

	/**
	 * Same as getNumericValue(Object, long), with the observation index read through the given
	 * sort order.
	 */
	public double getNumericValue(Object name, long observation, SortContext sortContext);

	/**
	 * Get the double value of observation in the variable identified by the index.
	 * 
	 * @param var
	 *            index to the variable
	 * @param observation
	 *            index, 0 corresponding to the first observations
	 * @return double value of the observation
	 */
	public double getNumericValue(int var, long observation);

	/**
	 * Same as getNumericValue(int, long), with the observation index read through the given sort
	 * order.
	 */
	public double getNumericValue(int var, long observation, SortContext sortContext);

	/**
	 * Get all the values in a row. The returned values will be ordered using the order from getVariableIndex.
	 * 
	 * @param observation
	 *            index, 0 corresponding to the first observation
	 * @return list of the row's values
	 */
	public Object[] getRowValues(long observation);

	/**
	 * Get all the values in a row. The returned values will be ordered using the order from getVariableIndex.
	 * 
	 * @param observation
	 *            index, 0 corresponding to the first observation
	 * @return list of the row's values
	 */
	public Object[] getRowValues(long observation, SortContext sortContext);

	/**
	 * Get all the values in a row. The returned values will be ordered using the order from getVariableIndex.
	 * 
	 * @param observation
	 *            index, 0 corresponding to the first observation
	 * @param values
	 *            array to store the observation values
	 * @return zero if the array was filled, non-zero otherwise
	 */
	public int getRowValues(long observation, Object[] values);

	/**
	 * Get all the values in a row. The returned values will be ordered using the order from getVariableIndex.
	 * 
	 * @param observation
	 *            index, 0 corresponding to the first observation
	 * @param values
	 *            array to store the observation values
	 * @return zero if the array was filled, non-zero otherwise
	 */
	public int getRowValues(long observation, Object[] values, SortContext sortContext);

	/**
	 * Get the native format for a variable.
	 * 
	 * @param name
	 *            Object representing the identifier for the column
	 * @param classType
	 *            class of the requested format
	 * @return native format
	 */
	public Object getFormat(Object name, Class classType);

	/**
	 * Get the formatted value for the object.
	 * 
	 * @param name
	 *            Object representing the identifier for the variable
	 * @param value
	 *            data value for the field
	 * @param format
	 *            the format to be used for the column, must be a valid format from getFormat or null
	 * @return string representing the formatted field
	 */
	public String getFormattedValue(Object name, Object value, Object format);

	/**
	 * Get the value and format it.
	 * 
	 * @param name
	 *            Object representing the identifier for the variable
	 * @param observation
	 *            index, 0 corresponding to the first observation
	 * @param format
	 *            the format to be used for the column, must be a valid format from getFormat or null
	 * @return string representing the formatted field
	 */
	public String getFormattedValue(Object name, long observation, Object format);

	/**
	 * Same as getFormattedValue(Object, long, Object), with the observation index read through the
	 * given sort order.
	 */
	public String getFormattedValue(Object name, long observation, SortContext sortContext, Object format);

	/**
	 * Set all observations to be unselected.
	 */
	public void unselectAll();

	/**
	 * Get whether an observation is selected or not.
	 * 
	 * @param observation
	 *            the row index to check
	 * @return true if the observation is selected, false otherwise
	 */
	public boolean isSelected(long observation);

	/**
	 * Same as isSelected(long), with the observation index read through the given sort order.
	 */
	public boolean isSelected(long observation, SortContext sortContext);

	/**
	 * Set an observation to be selected.
	 * 
	 * @param observation
	 *            the row index of the observation
	 * @param setSelected
	 *            the new selected flag
	 */
	public void setSelected(long observation, boolean setSelected);

	/**
	 * Same as setSelected(long, boolean), with the observation index read through the given sort
	 * order.
	 */
	public void setSelected(long observation, SortContext sortContext, boolean setSelected);

	/**
	 * Set the selection state of the observations identified by the given object.
	 * 
	 * @param variableId
	 *            object identifying the observations
	 * @param setSelected
	 *            new selection state of the observations
	 */
	public void setSelected(Object variableId, boolean setSelected);

	/**
	 * Same as setSelected(Object, boolean), with observations resolved through the given sort
	 * order.
	 */
	public void setSelected(Object variableId, SortContext sortContext, boolean setSelected);

	/**
	 * Same as setSelected(Object, boolean), using defaultKeyList to identify the observations.
	 */
	public void setSelected(Object variableId, boolean setSelected, IOBSInterface defaultKeyList);

	/**
	 * Combines the sort context and default key list variants of setSelected(Object, boolean).
	 */
	public void setSelected(Object variableId, SortContext sortContext, boolean setSelected, IOBSInterface defaultKeyList);

	/**
	 * Set the selection state of observations according to the set of variables and ranges.
	 * 
	 * @param variableIds
	 *            array of variable ids
	 * @param ranges
	 *            DataRange object to compare values against
	 * @param setSelected
	 *            setting to apply if the observation has a value
	 * @param autoCreate
	 *            flag to indicate if the variables should be created if not found
	 */
	public void setSelected(String[] variableIds, DataRange[] ranges, boolean setSelected, boolean autoCreate);

	/**
	 * Range based selection with no autoCreate flag.
	 */
	public void setSelected(String[] variableIds, DataRange[] ranges, boolean setSelected);

	/**
	 * Sets the graphed state of every observation at once.
	 */
	public void setAllGraphed(boolean graphed);

	/**
	 * Get whether an observation will be graphed or not.
	 * 
	 * @param observation
	 *            the row index to check
	 * @return true if the observation will be graphed, false otherwise
	 */
	public boolean isGraphed(long observation);

	/**
	 * Same as isGraphed(long), with the observation index read through the given sort order.
	 */
	public boolean isGraphed(long observation, SortContext sortContext);

	/**
	 * Set an observation's graph characteristic.
	 * 
	 * @param observation
	 *            the row index of the observation
	 * @param setGraphed
	 *            the value of the flag indicating whether the observation should be drawn or not
	 */
	public void setGraphed(long observation, boolean setGraphed);

	/**
	 * Same as setGraphed(long, boolean), with the observation index read through the given sort
	 * order.
	 */
	public void setGraphed(long observation, SortContext sortContext, boolean setGraphed);

	/**
	 * Set the graphing characteristic of the observations identified by the given object.
	 * 
	 * @param variableId
	 *            object identifying the observations
	 * @param setGraphed
	 *            flag indicating current state applied to the graphed value of an observation
	 */
	public void setGraphed(Object variableId, boolean setGraphed);

	/**
	 * Same as setGraphed(Object, boolean), with observations resolved through the given sort
	 * order.
	 */
	public void setGraphed(Object variableId, SortContext sortContext, boolean setGraphed);

	/**
	 * Same as setGraphed(Object, boolean), using defaultKeyList to identify the observations.
	 */
	public void setGraphed(Object variableId, boolean setGraphed, IOBSInterface defaultKeyList);

	/**
	 * Combines the sort context and default key list variants of setGraphed(Object, boolean).
	 */
	public void setGraphed(Object variableId, SortContext sortContext, boolean setGraphed, IOBSInterface defaultKeyList);

	/**
	 * Set the graphed state of observations according to the set of variables and ranges.
	 * 
	 * @param variableIds
	 *            array of variable ids
	 * @param ranges
	 *            DataRange object to compare values against
	 * @param setGraphed
	 *            setting to apply if the observation has a value
	 * @param autoCreate
	 *            flag to indicate if the variables should be created if not found
	 */
	public void setGraphed(String[] variableIds, DataRange[] ranges, boolean setGraphed, boolean autoCreate);

	/**
	 * Set the graphed state of observations according to the set of variables and ranges.
	 * 
	 * @param variableIds
	 *            array of variable ids
	 * @param ranges
	 *            DataRange object to compare values against
	 * @param setGraphed
	 *            array of settings to apply if the observation has a value
	 * @param modeArray
	 *            array of modes
	 * @param selectedOnly
	 *            flag to restrict the change to selected observations
	 * @param autoCreate
	 *            flag to indicate if the variables should be created if not found
	 */
	public void setGraphed(String[] variableIds, DataRange[] ranges, boolean[] setGraphed, boolean[] modeArray, boolean selectedOnly, boolean autoCreate);

	/**
	 * Adds a listener to listen to changes to the data filter.
	 * 
	 * @param listener
	 *            listener to handle events
	 * @return true if the listener was added, false otherwise
	 */
	public boolean addDataFilterListener(Object listener);

	/**
	 * Removes a listener that is listening to changes to the data filter.
	 * 
	 * @param listener
	 *            listener to handle events that will be removed
	 * @return true if the listener was removed, false otherwise
	 */
	public boolean removeDataFilterListener(Object listener);

	/**
	 * Sends an event to all registered listeners in response to a data filter change.
	 * 
	 * @param evt
	 *            event to send to listeners
	 */
	public void sendEvent(Object evt);

	/**
	 * Get the subset list for the filter.
	 * 
	 * @return current subset list
	 */
	public Object getSubsetList();

	/**
	 * Set the subset list for the filter.
	 * 
	 * @param del
	 *            external user's definition of the subset list
	 * @return true if the subset was applied and the set of indices did not equal the previous set, false otherwise
	 */
	public boolean setSubsetList(Object del);

	/**
	 * Determine if the index is part of the current subset list.
	 * 
	 * @param i
	 *            an index to a row in the data
	 * @return true if the index is inside of the current subset or null, false if the index is outside of the current subset
	 */
	public boolean isIndexInCurrentSubset(int i);

	/**
	 * Get the observation number for an index into the data source. If the index is outside of the filters subset then -1 will be returned.
	 * 
	 * @param index
	 *            zero based index into underlying data
	 * @return observation number of the specified index
	 */
	public int getObservationNumber(int index);

	/**
	 * Applies a WHERE clause to this filter. The clause should not include the 'where' keyword, but instead only the clause content. After submitting a new WHERE clause
	 * using this method, the current WHERE clause string can be retrieved using <code>getWhereClause</code>.
	 * 
	 * @param sql
	 *            WHERE clause to apply
	 * @param disjoint
	 *            whether disjoint WHERE clause should be applied
	 * @return true if the WHERE clause was successfully applied, false otherwise.
	 */
	public boolean applyWhereClause(String sql, boolean disjoint);

	/**
	 * Get the current WHERE clause that is applied to this filter
	 * 
	 * @return WHERE clause, empty String (i.e. "") if no WHERE clause is set.
	 */
	public String getWhereClause();

	/**
	 * Get the color associated with the observation. If the color has not been defined then the null will be returned
	 * 
	 * @param observation
	 *            the row index of the observation
	 * @return color defined for the observation
	 */
	public Color getObservationColor(long observation);

	/**
	 * Same as getObservationColor(long), with the observation index read through the given sort
	 * order.
	 */
	public Color getObservationColor(long observation, SortContext sortContext);

	/**
	 * Set the color associated with the observation.
	 * 
	 * @param observation
	 *            the row index of the observation
	 * @param color
	 *            the observation color
	 * @return true if the new color was successfully applied, false otherwise
	 */
	public boolean setObservationColor(long observation, Color color);

	/**
	 * Same as setObservationColor(long, Color), with the observation index read through the given
	 * sort order.
	 */
	public boolean setObservationColor(long observation, SortContext sortContext, Color color);

	/**
	 * Set the color of the observations identified by the given object.
	 * 
	 * @param variableId
	 *            object identifying the observations
	 * @param color
	 *            new color to apply
	 */
	public void setObservationColor(Object variableId, Color color);

	/**
	 * Same as setObservationColor(Object, Color), with observations resolved through the given
	 * sort order.
	 */
	public void setObservationColor(Object variableId, SortContext sortContext, Color color);

	/**
	 * Same as setObservationColor(Object, Color), using defaultKeyList to identify the
	 * observations.
	 */
	public void setObservationColor(Object variableId, Color color, IOBSInterface defaultKeyList);

	/**
	 * Combines the sort context and default key list variants of setObservationColor(Object,
	 * Color).
	 */
	public void setObservationColor(Object variableId, SortContext sortContext, Color color, IOBSInterface defaultKeyList);

	/**
	 * Get the list of selections currently made in the source.
	 * 
	 * @return SelectionIterator object iterating over the observation numbers in the source which are selected
	 */
	public SelectionIterator getSelections();

	/**
	 * Retrieve the interface specified in the class argument.
	 * 
	 * @param argInterface
	 *            a Class object describing the interface to retrieve from the data model
	 * @return the adapted Object if the model implements argInterface; null otherwise
	 */
	public Object getAdapter(Class argInterface);

	/**
	 * Determines whether or not selections should be persisted to the model or stored locally.
	 * 
	 * @return true if selection are stored locally; false if they are persisted to the model
	 */
	public boolean areSelectionsLocal();

	/**
	 * Sets whether or not selections should be persisted to the model or stored locally.
	 * 
	 * @param selectionsLocal
	 *            true if selection state should be stored in local memory, false if it should be persisted to the model
	 */
	public void setSelectionsLocal(boolean selectionsLocal);

	/**
	 * Determines whether or not graph state should be persisted to the model or stored locally.
	 * 
	 * @return true if graph state is stored locally; false if it is persisted to the model
	 */
	public boolean isGraphedLocal();

	/**
	 * Sets whether or not graph state should be persisted to the model or stored locally.
	 * 
	 * @param graphedLocal
	 *            true if graph state should be stored in local memory, false if it should be persisted to the model
	 */
	public void setGraphedLocal(boolean graphedLocal);
}
