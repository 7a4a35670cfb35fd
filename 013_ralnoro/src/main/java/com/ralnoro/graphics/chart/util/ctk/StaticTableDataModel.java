package com.ralnoro.graphics.chart.util.ctk;

import com.ralnoro.graphics.util.vtk.NumericStaticTableVariable;
import com.ralnoro.graphics.util.vtk.NumericVariable;
import com.ralnoro.graphics.util.vtk.StringStaticTableVariable;
import com.ralnoro.graphics.util.vtk.StringVariable;
import com.ralnoro.graphics.util.vtk.VTKRuntimeException;
import com.ralnoro.graphics.util.vtk.Variable;
import com.ralnoro.graphics.util.vtk.VariableException;
import com.ralnoro.graphics.util.vtk.VariableProcessor;
import com.ralnoro.sasserver.dataset.DataSetInterface;
import com.ralnoro.table.StaticColumnLabelInterface;
import com.ralnoro.table.StaticRowTemplateTableInterface;
import com.ralnoro.table.TableException;

import java.util.Enumeration;
import java.util.Hashtable;

/**
 *  StaticTableModel
 *
 *  Description:
 *		Allows easy access to data in the model.
 *
 *	Constructor:
 *		StaticTableDataModel(StaticRowTemplateTableInterface)
 *			Simple initializing constructor.
 *
 *	Methods:
 *		cullVariables(String[])
 *			Sets the specified variables as read variables and stops reading
 *			other variables from the data source.
 *		setDataSource(StaticRowTemplateTableInterface)
 *			Sets the data source for the StaticTableModel.
 *		reset()
 *			Resets the currently cached data and variable names.
 *		getVariableName(int)
 *			Returns the name of the variable at the specified position.
 *		getVariableName(String)
 *			Returns the name of the specified variable as stored in the data
 *			source, or null if it cannot be found.
 *		getVariableCount()
 *			Returns the number of variables in the data source.
 *		getVariableNames()
 *			Returns a String[] containing the names of all variables in
 *			the data source, or null if there is no data source.
 *		cacheData()
 *			Loads all of the data defined in the dataSource into memory.
 *
 *	Protected Methods:
 *		addVariableToCache(Object,Variable)
 *			Adds the specified VTK Variable to the cache, also adding
 *			it to the variable processor.
 *
 *	Protected Class Members:
 *		data
 *			The StaticTableModel's data source.
 *		cachedVariableNames
 *			Cached array of variable names.
 *		cachedVtkVariables
 *			The VTK variables created so far, keyed on column index.
 */
public class StaticTableDataModel
{
// Data
	protected StaticRowTemplateTableInterface	data;
	/**
	 * Index ii here matches table column ii + 1. A null array means no data source is set.
	 */
	protected String[]							cachedVariableNames;
	/**
	 * Keyed by the 1-based column index as an Integer, and holds only one typed variable per
	 * column.
	 */
	protected Hashtable							cachedVtkVariables;


// Model data gathering and processing classes.
	/** Object processing data and managing variable load. */
	protected VariableProcessor	variableProcessor		= new VariableProcessor();


// Current length.
	protected int size;


	/**
	 * Leaves every cache null, so each query returns null, false or 0 until setDataSource is
	 * called.
	 */
	public StaticTableDataModel() {}

	public StaticTableDataModel( StaticRowTemplateTableInterface data )
	{
		this();
		setDataSource( data );
	}


	public boolean cullVariables( String[] readVars )
	{
		// Culling needs a DataSetInterface source with at least one known column; otherwise
		// nothing is changed.
		if ( !(data instanceof DataSetInterface) ||
				cachedVariableNames == null || cachedVariableNames.length == 0 )
			return false;
		((DataSetInterface)data).setDisplayedColumns( readVars );
		return true;
	}

// Data source methods.
	public synchronized boolean setDataSource( StaticRowTemplateTableInterface newData )
	{
		// Both branches reset, so cached names, variables and the where clause never outlive their
		// source.
		if ( newData == null )
		{
			data = null;
			reset();
			return true;
		}
		else if ( newData instanceof StaticRowTemplateTableInterface && newData instanceof StaticColumnLabelInterface )
		{
			data = newData;
			reset();
			return true;
		}
		else return false;
	}
	public void reset()
	{
		// Names are read again from the new source, and a source with no columns gives a
		// zero-length array.
		cachedVariableNames = getVariableNames();
		deleteCachedVars();
		// Clearing the where clause here means a filter never carries over to a new source.
		setWhereClause(null);
	}

// String Variable new and is methods.
/**
 *	@return Returns the number of rows in the data source, or 0 if it cannot be read.
 */
	public int size()
	{
		// An empty or missing name list reports 0 rows without asking the table.
		if ( cachedVariableNames == null || cachedVariableNames.length == 0 ) return 0;
		// A read failure is reported as 0 rows, indistinguishable from an empty table.
		try { return data.getRowCount(); } catch( TableException e ) { return 0; }
	}
/**
 *  Returns the name of the variable as stored in the data source, matching
 *  exactly first and then ignoring case.
 *  @param name Name of the variable.
 *  @return Returns the stored name, or null if the variable cannot be found.
 */
	public String getVariableName( String name )
	{
		// With no names known the request comes back unchanged, not null.
		if ( cachedVariableNames == null || cachedVariableNames.length == 0 ) return name;
		if ( data == null ) return new String(name);
// Check for the variable by search.
		synchronized( cachedVariableNames )
		{
			// An exact match wins over a case-insensitive one, so "Age" and "AGE" both present
			// resolve exactly.
			for ( int ii = 0; ii < cachedVariableNames.length; ++ii )
				if ( cachedVariableNames[ii].equals(name) ) return cachedVariableNames[ii];
			for ( int ii = 0; ii < cachedVariableNames.length; ++ii )
				if ( cachedVariableNames[ii].equalsIgnoreCase(name) ) return cachedVariableNames[ii];
			return null;
		}
	}
/**
 *  Returns the named variable as a string variable.
 *  @param name Name of the variable.
 *  @return Returns the string variable, or null if the variable does not exist
 *		in the data source or is not a string.
 */
	public StringVariable newStringVariable( String name )
	{
		// indexOf throws for an unknown name, and that becomes a null result.
		if ( name == null || cachedVariableNames == null || cachedVariableNames.length == 0 ) return null;
		synchronized( cachedVariableNames )
		{
			try { return newStringVariable(indexOf(name)); } catch (VariableException e) { return null; }
		}
	}
/**
 *  Returns the specified variable as a string variable.
 *  @param index Index of the variable.
 *  @return Returns the string variable, or null if the variable does not exist
 *		in the data source or is not a string.
 */
	public StringVariable newStringVariable( int index )
	{
		// The index is 1-based; index - 1 selects the cached name.
		if ( cachedVariableNames == null ) return null;
	// If exists, return cached test variable.
		if ( cachedVtkVariables != null )
		{
			// A cached variable of another type makes this return null rather than build a second
			// variable for the same column.
			Variable cachedVariable = (Variable)cachedVtkVariables.get(new Integer(index));
			if ( cachedVariable != null )
				return (cachedVariable instanceof StringVariable) ? (StringVariable)cachedVariable : null;
		}
		synchronized( cachedVariableNames )
		{
			StringStaticTableVariable stringVariable = new StringStaticTableVariable();
			try
			{
				stringVariable.connectFrom( data, index );
				stringVariable.setName( cachedVariableNames[index - 1] );
				// Caching under the same key also registers the variable with the processor for
				// reading.
				return (StringVariable)addVariableToCache(new Integer(index), stringVariable);
			} catch( VariableException e ) { return null; } catch( VTKRuntimeException e ) { return null; }
		}
	}
/**
 *  Tests if the specified variable is a string.
 *  @param name Name of the variable.
 *  @return Returns true if the variable specified exists in the data source and is a string,
 *		false otherwise.
 */
	public boolean isString( String name )
	{
		if ( name == null || cachedVariableNames == null || cachedVariableNames.length == 0 ) return false;
		synchronized( cachedVariableNames )
		{
			try { return isString(indexOf(name)); } catch (VariableException e) { return false; }
		}
	}
/**
 *  Tests if the specified variable is a string.
 *  @param index Index of the variable.
 *  @return Returns true if the variable specified exists in the data source and is a string,
 *		false otherwise.
 */
	public boolean isString( int index )
	{
		if ( cachedVariableNames == null ) return false;
	// If exists, return cached test variable.
		if ( cachedVtkVariables != null )
		{
			Variable cachedVariable = (Variable)cachedVtkVariables.get(new Integer(index));
			if ( cachedVariable != null )
				return (cachedVariable instanceof StringVariable);
		}
		synchronized( cachedVariableNames )
		{
			// This probe variable is connected only to test the type and then disconnected, so it
			// is never cached.
			StringStaticTableVariable stringVariable = new StringStaticTableVariable();
			try
			{
				stringVariable.connectFrom( data, index );
				stringVariable.disconnect();
				stringVariable = null;
				return true;
			} catch( VariableException e ) {} catch( VTKRuntimeException e ) {}
			return false;
		}
	}

// Numeric and date variable new and is methods.
/**
 *  Returns a variable of the specified name as a number, or dates converted into
 *	numbers.
 *  @param name Name of the variable.
 *  @return Returns the variable if it exists in the data source and is a number or date,
 *		null otherwise.
 */
	public NumericVariable newNumericVariable( String name )
	{
		if ( name == null || cachedVariableNames == null || cachedVariableNames.length == 0 ) return null;
		synchronized( cachedVariableNames )
		{
			try { return newNumericVariable(indexOf(name)); } catch (VariableException e) { return null; }
		}
	}
/**
 *  Returns the specified variable as a number, or dates converted into
 *	numbers.
 *  @param index Index of the variable.
 *  @return Returns the variable if it exists in the data source and is a number or date,
 *		null otherwise.
 */
	public NumericVariable newNumericVariable( int index )
	{
		if ( cachedVariableNames == null ) return null;
	// If exists, return cached test variable.
		if ( cachedVtkVariables != null )
		{
			Variable cachedVariable = (Variable)cachedVtkVariables.get(new Integer(index));
			if ( cachedVariable != null )
				return (cachedVariable instanceof NumericVariable) ? (NumericVariable)cachedVariable : null;
		}
		synchronized( cachedVariableNames )
		{
			NumericStaticTableVariable numericVariable = new NumericStaticTableVariable();
			try
			{
				numericVariable.connectFrom( data, index );
				numericVariable.setName( cachedVariableNames[index - 1] );
				return (NumericVariable)addVariableToCache(new Integer(index), numericVariable);
			} catch( VariableException e ) {} catch( VTKRuntimeException e ) {}
			// A column that will not connect as numeric falls back to a date variable, so date
			// columns come back as numeric values.
			return newDateVariable( index );
		}
	}
/**
 *  Tests if the specified variable is numeric.
 *  @param name Name of the variable.
 *  @return Returns true if the variable specified exists in the data source and is a number,
 *		false otherwise.
 */
	public boolean isNumeric( String name )
	{
		if ( name == null || cachedVariableNames == null || cachedVariableNames.length == 0 ) return false;
		synchronized( cachedVariableNames )
		{
			try { return isNumeric(indexOf(name)); } catch (VariableException e) { return false; }
		}
	}
/**
 *  Tests if the specified variable is numeric.
 *  @param index Index of the variable.
 *  @return Returns true if the variable specified exists in the data source and is a number,
 *		false otherwise.
 */
	public boolean isNumeric( int index )
	{
		if ( cachedVariableNames == null ) return false;
	// If exists, return cached test variable.
		if ( cachedVtkVariables != null )
		{
			Variable cachedVariable = (Variable)cachedVtkVariables.get(new Integer(index));
			if ( cachedVariable != null )
				return (cachedVariable instanceof NumericVariable);
		}
		synchronized( cachedVariableNames )
		{
			NumericStaticTableVariable numericVariable = new NumericStaticTableVariable();
			try
			{
				numericVariable.connectFrom( data, index );
				numericVariable.disconnect();
				numericVariable = null;
				return true;
			} catch( VariableException e ) {} catch( VTKRuntimeException e ) {}
			// Mirrors newNumericVariable: a date column also counts as numeric.
			return isDate( index );
		}
	}

/**
 *  Creates a date variable for the specified name and returns it.
 *  @param name Var name.
 *  @return Returns the specified variable as a time or date.
 */
	public NumericVariable newDateVariable( String name )
	{
		// Unlike the other name lookups, an empty name array is not rejected here; indexOf then
		// throws and the result is null.
		if ( name == null || cachedVariableNames == null ) return null;
		synchronized( cachedVariableNames )
		{
			try { return newDateVariable(indexOf(name)); } catch (VariableException e) { return null; }
		}
	}
/**
 *  Creates a date variable for the given index and returns it.
 *  @param index Index of the variable.
 *  @return Returns the specified variable as a time or date.
 */
	public NumericVariable newDateVariable( int index )
	{
		if ( cachedVariableNames == null ) return null;
	// If exists, return cached test variable.
		if ( cachedVtkVariables != null )
		{
			Variable cachedVariable = (Variable)cachedVtkVariables.get(new Integer(index));
			if ( cachedVariable != null )
				return (cachedVariable instanceof NumericVariable) ? (NumericVariable)cachedVariable : null;
		}
		synchronized( cachedVariableNames )
		{
			DateStaticTableVariable dateVariable = new DateStaticTableVariable();
			try
			{
				dateVariable.connectFrom(data, index);
				dateVariable.setName(cachedVariableNames[index - 1]);
				return (NumericVariable)addVariableToCache(new Integer(index), dateVariable);
			} catch( VariableException e ) { return null; } catch( VTKRuntimeException e ) { return null; }
		}
	}
/**
 *  Returns whether the variable will work as a date if called by newDateVariable().
 *  @param name Name of the variable.
 *  @return Returns whether the variable will work as a date if called by
 *		newDateVariable(String).
 */
	public boolean isDate( String name )
	{
		if ( name == null || cachedVariableNames == null ) return false;
		synchronized( cachedVariableNames )
		{
			try { return isDate( indexOf(name)); } catch (VariableException e) { return false; }
		}
	}
/**
 *  Returns whether the variable will work as a date if called by newDateVariable().
 *  @param index Index of the variable.
 *  @return Returns whether the variable will work as a date if called by
 *		newDateVariable(int).
 */
	public boolean isDate( int index )
	{
		if ( cachedVariableNames == null ) return false;
	// If exists, return cached test variable.
		if ( cachedVtkVariables != null )
		{
			Variable cachedVariable = (Variable)cachedVtkVariables.get(new Integer(index));
			if ( cachedVariable != null )
				return (cachedVariable instanceof DateStaticTableVariable);
		}
		synchronized( cachedVariableNames )
		{
			DateStaticTableVariable dateVariable = new DateStaticTableVariable();
			try
			{
				dateVariable.connectFrom( data, index );
				dateVariable.disconnect();
				dateVariable = null;
				return true;
			} catch( VariableException e ) {} catch( VTKRuntimeException e ) {}
			return false;
		}
	}

// Model data retrieval methods.
/**
 *  Returns the name of the specified variable.
 *  @param index Index of the variable.
 *  @return Returns the name of the specified variable.
 */
	public String getVariableName( int index )
	{
		// Table columns are 1-based, so name index 0 reads column 1. A missing source or a
		// non-label table gives null.
		try { return (String)((StaticColumnLabelInterface)data).getColumnLabel(index + 1); }
		catch( TableException e1 ) {} catch( ClassCastException e2 ) {} catch( NullPointerException e3 ) {}
		return null;
	}
/**
 *  Returns the number of variables in the data source.
 *  @return Returns the number of variables in the data source.
 */
	public int getVariableCount()
	{
		// A null source is caught as NullPointerException and counted as 0 columns.
		try { return data.getColumnCount(); }
		catch( TableException e1 ) {} catch( ClassCastException e2 ) {} catch( NullPointerException e3 ) {}
		return 0;
	}
/**
 *  Returns all of the variable names that can be retrieved from the data source.
 *  @return Returns all of the variable names that can be retrieved from the data source.
 */
	public String[] getVariableNames()
	{
		if ( data == null ) return null;
		synchronized( data )
		{
			// Locks on the source so the column count and labels are read together from the same
			// table.
			String[] names = new String[getVariableCount()];
			for ( int ii = 0; ii < names.length; ++ii )
				names[ii] = (String)getVariableName(ii);
			return names;
		}
	}

// Protected data methods.
/**
 *  Returns the cached table variable index.  Throws a VariableException
 *  if the name cannot be found.
 *  @param name Name of the variable.
 *  @return Returns the specified variable index + 1.
 */
	protected synchronized int indexOf( String name )
	{
		// Returns ii + 1, so the first name maps to column 1. Callers convert the thrown
		// VariableException into null or false.
		for ( int ii = 0; ii < cachedVariableNames.length; ++ii )
			if ( cachedVariableNames[ii].equals(name) ) return ii + 1;
		throw new VariableException();
	}
// Protected memory methods.
/**
 *  Drops all cached VTK variables.
 */
	protected void deleteCachedVars()
	{
		// The cache and the processor are both dropped, so variables from an old source are no longer read.
		cachedVtkVariables = null;
		variableProcessor = new VariableProcessor();
	}

/**
 *  Adds the specified variable to the table using the specified Object as a key.
 *  @param key Object to key on.
 *  @param variable Variable to cache.
 *  @return Returns the variable added to the cache.
 */
	protected Variable addVariableToCache( Object key, Variable variable )
	{
		if ( variable != null && key != null )
		{
		// Add column data to the arrays.
			if ( cachedVtkVariables == null ) cachedVtkVariables = new Hashtable();
			cachedVtkVariables.put(key, variable);
		}
		// The variable is passed to the processor even when the null checks skip caching.
		return addVariableToVariableProcessor( variable );
	}
	protected Variable addVariableToVariableProcessor( Variable variable )
	{
		variableProcessor.addVariable(variable);
		return variable;
	}



	public synchronized void setWhereClause( String whereClause )
	{
		// Null clears the filter, which reset relies on.
		variableProcessor.setWhereExpression( whereClause );
	}

/**
 *  Caches all of the model's data.
 *  Returns immediately if no variables have been created.
 */
	public synchronized void cacheData()
	{
		// With no variables created there is nothing to read.
		if ( cachedVtkVariables == null ) return;
	// If there are no data variables ready for reading, start some.
		if ( variableProcessor.getVariableCount() == 0 )
			for ( Enumeration variables = cachedVtkVariables.elements(); variables.hasMoreElements(); )
				variableProcessor.addVariable( (Variable)variables.nextElement() );
	// Read the data.
		variableProcessor.cacheData();
	}
}
