package com.ralnoro.graphics.chart.util.ctk;

import com.ralnoro.graphics.chart.util.ctk.vtk.DoubleStrategyMapper;
import com.ralnoro.graphics.chart.util.ctk.vtk.DoubleToDoubleStrategyMapper;
import com.ralnoro.graphics.chart.util.ctk.vtk.StringToDoubleStrategyMapper;
import com.ralnoro.graphics.chart.util.ctk.vtk.TransformStrategyInterface;
import com.ralnoro.graphics.util.vtk.NumericVariable;
import com.ralnoro.graphics.util.vtk.StringVariable;
import com.ralnoro.graphics.util.vtk.Variable;

import java.util.Hashtable;

/**
 *  SingleDataOverlay
 *
 *  Description:
 *		Extends Overlay to implement SingleDataSourceClientInterface.
 *
 *	Methods:
 *		setDataSource(DataSourceInterface)
 *			Sets and returns the data source.  Child classes should override
 *			the attachData(DataSourceInterface) and dettachData() methods to
 *			properly handle setting and unsetting data.
 *		getDataSource()
 *			Gets the data source.
 *
 */
public abstract class SingleDataOverlay extends Overlay implements SingleDataSourceClientInterface
{
	/**
	 * Only attachData and detachData assign this field, and setDataSource calls them while holding
	 * DATA_LOCK. getDataSource reads it without the lock.
	 */
	DataSourceInterface dataSource = null;

// Data variables.
	/** Mapped axis variables. */
	protected Hashtable			analysisVars;
	/** Classifier variables. */
	protected Hashtable			classifierVars;
// Data lock.
	/** Data Lock. */
	protected final Object		DATA_LOCK = new Object();


	/**
	 *  Attaches the specified DataSourceInterface to the overlay.
	 *  Use a null to dettach all data.  Data that is not valid for the
	 *  overlay is ignored.
	 *  @param data DataSourceInterface.
	 *  @return Returns the data source currently attached.
	 */
	public DataSourceInterface setDataSource( DataSourceInterface data )
	{
		// The whole detach or test-and-attach runs under DATA_LOCK, so two concurrent callers
		// cannot interleave their detach and attach steps.
		synchronized ( DATA_LOCK )
		{
			// A null source always detaches, even when nothing is attached.
			if ( data == null )
			{
				detachData();
			}
			else if ( isValidData(data) )
			{
				// Invalid data is ignored rather than rejected, so the previous source stays
				// attached and is what gets returned.
				attachData(data);
			}
			// Returns the source in effect after the call, which lets callers tell whether a
			// non-null argument was accepted.
			return dataSource;
		}
	}

	/**
	 *  Returns the data source.
	 *  @return Returns the data source.
	 */
	public DataSourceInterface getDataSource() { return dataSource; }

	/**
	 *  Sets up the SingleDataOverlay dependencies and other data structures
	 *  based on the specified data source.  Called by setDataSource() after
	 *  the data has been tested.
	 *  @param data DataSourceInterface to setup dependencies from.
	 *  @return Returns true!  No Subclass dependencies are required.
	 */
	protected boolean attachData( DataSourceInterface data )
	{
	// Dettach all data.
		if ( dataSource != null ) detachData();
		// Any previous source has already been detached at this point, so subclasses overriding
		// detachData see the old source go before the new one is stored.
		dataSource = data;

		// Always true here; overriding subclasses may return false, but setDataSource ignores the
		// result.
		return true;
	}
	/**
	 *  Dettaches all data from the Overlay.
	 */
	protected void detachData()
	{
		dataSource = null;
	}
	/**
	 *  Tests whether the given DataSourceInterface will work with this Overlay.
	 *  Subclasses should implement a test specific to their needs.
	 * 	@param data DataSourceInterface to test against.
	 * 	@return Returns true if the specified variables work with the Overlay, false otherwise.
	 */
	public abstract boolean isValidData( DataSourceInterface data );

	/*
	 *  Returns a String representation of the Overlay for identification purposes.
	 *  @return Returns a String representation of the Overlay.
	 */
	public String toString() { return "SingleDataOverlay :" + super.toString(); }

	/**
	 *  Sets or replaces the specified analysis variable.
	 *  @param id Indentifier to use.
	 *  @param variable Variable to use.
	 */
	protected void setAnalysisVariable( Object id, Variable variable )
	{
		// A null variable means removal, so the tables never hold null values, which Hashtable
		// would reject anyway.
		if ( variable == null )
		{
			removeAnalysisVariable(id);
			return;
		}
		// The table is created lazily, so getters and removers must treat a null table as empty.
		if ( analysisVars == null ) analysisVars = new Hashtable();
		analysisVars.put(id, variable);
	}
	/**
	 *  Sets or replaces the specified classifier variable.
	 *  @param id Indentifier to use.
	 *  @param variable Variable to use.
	 */
	protected void setClassifierVariable( Object id, Variable variable )
	{
		if ( variable == null )
		{
			removeClassifierVariable(id);
			return;
		}
		if ( classifierVars == null ) classifierVars = new Hashtable();
		classifierVars.put(id, variable);
	}

	/**
	 *  Returns the analysis variable indicated by the identifier.
	 *  @param id Indentifier to look for.
	 *  @return Returns the specified analysis variable, or null if none exists.
	 */
	protected Variable getAnalysisVariable( Object id )
	{
		// A null table means no variable has ever been set, which reads the same as a missing key.
		if ( analysisVars == null ) return null;
		return (Variable)analysisVars.get(id);
	}
	/**
	 *  Returns the classifier variable indicated by the identifier.
	 *  @param id Indentifier to look for.
	 *  @return Returns the specified classifier variable, or null if none exists.
	 */
	protected Variable getClassifierVariable( Object id )
	{
		if ( classifierVars == null ) return null;
		return (Variable)classifierVars.get(id);
	}

	/**
	 *  Removes the specified analysis variable.
	 *  @param id Indentifier.
	 *  @return Returns the variable removed or null if no such variable is set.
	 */
	protected Variable removeAnalysisVariable( Object id )
	{
		if ( analysisVars == null ) return null;
		return (Variable)analysisVars.remove(id);
	}
	/**
	 *  Removes the specified classifier variable.
	 *  @param id Indentifier.
	 *  @return Returns the variable removed or null if no such variable is set.
	 */
	protected Variable removeClassifierVariable( Object id )
	{
		if ( classifierVars == null ) return null;
		return (Variable)classifierVars.remove(id);
	}

	/**
	 *  Removes all analysis variables.
	 */
	protected void removeAllAnalysisVariable()
	{
		// Clearing keeps the table object in place rather than nulling it.
		if ( analysisVars == null ) return;
		analysisVars.clear();
	}
	/**
	 *  Removes all classifier variables.
	 */
	protected void removeAllClassifierVariable()
	{
		if ( classifierVars == null ) return;
		classifierVars.clear();
	}

	/**
	 *  Gets the specified variable from the DataSourceInterface, sets it as the
	 *  analysis variable keyed with the given identifier, sets up the mapper
	 *  hashtable, and passes the variable to the ranger.
	 *  @param id Indentifier to key on.
	 *  @param axisMappers Hashtable of mappers keyed on the analysis id.
	 *  @param axisTransformStrategy TransformStrategyInterface to apply to the axis mappers.
	 *  @param axisRanger VariablRanger to use.
	 *  @return Returns the newly created analysis variable.
	 */
	protected Variable newContinuousAxisVariable( Object id, Hashtable axisMappers,
												TransformStrategyInterface axisTransformStrategy, VariableRanger axisRanger )
	{
	// Get variable.
		Variable variable = dataSource.getVtkVariable(id);
		// When the source returns null for this id, any earlier analysis variable under the same
		// id is removed instead.
		setAnalysisVariable( id, variable);

	// Setup variable mapper.
		DoubleStrategyMapper mapper = (DoubleStrategyMapper)axisMappers.get(id);
		// An existing mapper of the matching type is reused and reconnected, so its place in
		// axisMappers stays the same. A mapper of the wrong type is replaced.
		if ( variable instanceof NumericVariable )
		{
			if ( !(mapper instanceof DoubleToDoubleStrategyMapper) )
				mapper = new DoubleToDoubleStrategyMapper();
			((DoubleToDoubleStrategyMapper)mapper).input.
												connectFrom(((NumericVariable)variable).value);
		}
		else if ( variable instanceof StringVariable )
		{
			if ( !(mapper instanceof StringToDoubleStrategyMapper) )
				mapper = new StringToDoubleStrategyMapper();
			((StringToDoubleStrategyMapper)mapper).input.
												connectFrom(((StringVariable)variable).value);
		}
		// Neither a numeric nor a string variable, and no earlier mapper: the id's entry is
		// dropped so no stale mapper remains. An earlier mapper of another variable type is kept
		// unconnected.
		if ( mapper == null ) axisMappers.remove(id);
		else
		{
			// The transform strategy is reapplied on every call, including to a reused mapper.
			axisMappers.put(id, mapper);
			setMapperTransformStrategy(mapper, axisTransformStrategy);
		}

	// Add variable to range node.
		if ( axisRanger != null ) axisRanger.setVariable(id, variable);
		// May be null when the source has no such variable, and the ranger is still given that
		// null.
		return variable;
	}
}
