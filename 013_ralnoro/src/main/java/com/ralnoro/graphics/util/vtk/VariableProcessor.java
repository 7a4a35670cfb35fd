package com.ralnoro.graphics.util.vtk;

import com.ralnoro.graphics.util.Debug;

import java.util.Vector;

/**
 * instances of VariableProcessor sit in the pipeline starting at init time.
 * The purpose is to commonly manipulate data like order, where and group values.
 *
 * <P> At init time it asks all the connected variables to initialize their values.
 * This action is done in the method <B> initAllVariables </B>
 * <P> The values are then passed through the order, where and group processors.
 * <P> The resulting number of values is stored in
 * <B> rawValueCount </B>
 */

public class VariableProcessor implements Pipe
{

	// constants ----------------------------------------------------
	/** the values coming from a variable should be processed in the way they appear in the data */
	static public final int ORDER_FORWARD = 0;
	/** the values coming from the variable are processed in the reverse order that they are in the data */	
	static public final int ORDER_REVERSE = 1;
	
	
	// instance variables --------------------------------------------
	/** bookkeeping data structure holding an entry per added variable */
	private Vector variables = new Vector();
	/** The raw number of values associated with each of the variables */
	private int rawValueCount;
	/**
	 * This is true if the pipe has been modified at some point
	 * since the last time it was initialized
	 */
	private boolean modified;
	/** this flag is used to prevent recursion in the init methods */
	private boolean initInProgress;
	/** process all order related issues */
	private OrderProcessor orderProcessor = new OrderProcessor();
	/** process all the where related value issues */
	private GroupProcessor groupProcessor = new GroupProcessor();
	/** process all grouping related issues */
	private WhereProcessor whereProcessor = new WhereProcessor();
	/** a collection of the group variables we maintain here to speed up certion variable lookup queries */
	private Vector groupVariables = new Vector();
		
	
	// public instance variables ---------------------------------------
	/** the category pipe provided by the group processor */
	public final IntegerPipe category = groupProcessor.category;
	
	

	// constructor ----------------------------------------------------------
	public VariableProcessor(){
		initInProgress = false;
		modified = false;
	}


	// public observation methods ---------------------------------------------------
	
	/**
	* the variable processor has no formatter
	*/
	public Formatter getFormatter(){
		return(null);
	}
		
	

	
	/**
	* this method is used by Pipe-s when the user needs to reset the data that pipe holds with any user input
	*/
	public void reset(AResetAction resetAction)
	{	/* nothing to reset for the variable processor */ }
	

	
	private boolean isModified(){
		return(modified);
	}
	private void setModified(boolean trueOrFalse){
		this.modified = trueOrFalse;
		setVariablesModified(trueOrFalse);
	}
	
	/**
	 * This is the method which indicates to the pipe that it should recalculate
	 * any of the values that were the result of a user setting an attribute
	 * on the Variable, PlotObject, formator, etc..  or, the combination of
	 * connected input is different somehow.   Users should not use this method
	 * but should instead use addVariable, removeVariable, etc.
	 */
	public void init(AInitAction initAction)
	{
		// The processor's init calls variables that may call back into this init; the flag stops
		// that recursion.
		if ( initInProgress ) return;
		initInProgress = true;

		// either this object or one of the variables expected to be used by this pipe have been modified
		if ( ! ( isModified() || areVariablesModified() ) )
		{
			// The flag must be reset on this early return, or every later init would be skipped.
			initInProgress = false;
			return;
		}

		// clear off any old pipes from prior processing
		unProcessVariables();

		initAllVariables(initAction);
		// Order, where and group run in this sequence; each step takes the count left by the one
		// before, and the where step can only lower it.
		rawValueCount = this.orderProcessor.process(variables, rawValueCount);
		rawValueCount = this.whereProcessor.process(variables, rawValueCount);
		this.groupProcessor.process(variables, rawValueCount);
		
		
		initInProgress = false;
		setModified(false);
		// setModified(false) already clears the variables' flags, so this second call changes
		// nothing further.
		setVariablesModified(false);
	}
	


	public boolean isWhereExpressionValid(){
		return( whereProcessor.isExpressionValid(variables) );
	}


	// private methods ---------------------------------------------------------------------
	
	private boolean areVariablesModified()
	{	
		int index;
		int n = this.variables.size();
		VEntry variable;
	
		for ( index=0; index < n; index++ )
		{
			variable = (VEntry)this.variables.elementAt(index);
			if ( variable.variable.isModified() )
				return( true );
		}
		return( false );
	}


	

	private void setVariablesModified(boolean trueOrFalse)
	{
		int n = this.variables.size();
		int index;
		VEntry variable;
		
		for ( index=0; index<n; index++ )
		{
			variable = (VEntry)this.variables.elementAt(index);
			variable.variable.setModified(trueOrFalse);
		}
	}

	


	
	private void unProcessVariables()
	{	
		int index;
		int n = this.variables.size();
		VEntry variable;
	
		for ( index=0; index < n; index++ )
		{
			variable = (VEntry)this.variables.elementAt(index);
			
			// Every variable is taken to be either a NumericVariable or a StringVariable; any
			// other subclass throws ClassCastException here.
			if ( variable.variable instanceof NumericVariable )
			{
				NumericVariable nv = (NumericVariable) variable.variable;
				nv.setProcessedValuePipe(null, 0);
			}
			else
			{
				StringVariable sv = (StringVariable)variable.variable;
				sv.setProcessedValuePipe(null, 0);
			}
		}
	}
	


	/**
	 * this is the publick method that should be called by people wishing to add variables into the variable processor.
	 */
	public void addVariable(Variable variable){
		// Statistic 6 is the default for a plain add.
		addVariable(variable, 6);
	}
	
	

	/**
	 * Adds a variable and an acompanying statistic.  This provides the same functionality as addVariable(),
	 * but it allows the user to specify the statisical method.
	 *
	 */
	public void addVariable(Variable variable, int statistic)
	{
		VEntry entry;
		int index;

		// Adding a variable already present only replaces its statistic and removes it from the
		// group list; it is not added twice. Its entry's isGroup flag is cleared.
		if( (index=this.findVariable(variable)) < 0 )
		{
			this.addVariableEntry(variable, statistic);
		}
		else
		{
			// The variable is already in the list.
			// Reset the statistical method and also make sure the variable is not in the list of groups.
			entry = (VEntry)this.variables.elementAt(index);
			entry.statistic = statistic;
			entry.isGroup = false;
			this.groupVariables.removeElement(variable);
			this.setModified(true);
		}

	}

	
	
	public void removeAllVariables()
	{
		int n = this.variables.size();
		for ( int i=0; i<n; i++ )
		{
			// Each variable is detached from this processor before the list is cleared.
			VEntry entry = (VEntry) this.variables.elementAt(i);
			this.removeVariableProcessor(entry.variable);
		}
		this.variables.removeAllElements();
		this.groupVariables.removeAllElements();
		this.setModified(true);
	}
	
	
	
	public void removeVariable(Variable variable)
	{
		int i = this.findVariable(variable);
		
		if ( i >= 0 )
		{
			VEntry entry = (VEntry)this.variables.elementAt(i);
			if ( entry.isGroup )
				this.groupVariables.removeElement(entry.variable);
			this.variables.removeElementAt(i);

			this.removeVariableProcessor(entry.variable);
		}
		// Marks the processor modified even when the variable was not found.
		this.setModified(true);
	}


	
	private void removeVariableProcessor(Variable variable)
	{
		// tell the variable that it is no longer attached to  any pipeline .
		variable.setVariableProcessor(null);
		variable.setModified(true);
		if ( variable instanceof NumericVariable )
		{
			NumericVariable nv = (NumericVariable)variable;
			nv.setProcessedValuePipe(null, 0);
		}
		else
		{
			StringVariable sv = (StringVariable)variable;
			sv.setProcessedValuePipe(null, 0);
		}
	}
	


	public VariableEntry[] getVariables()
	{
		int n = this.variables.size();
		VariableEntry[] result = new VariableEntry[n];
		
		for ( int i=0; i<n; i++ )
		{
			VEntry entry = (VEntry) this.variables.elementAt(i);
			result[i] = new VariableEntry();
			result[i].variable = entry.variable;
			result[i].statistic = entry.statistic;
			result[i].isGroup = entry.isGroup;
		}
		
		return(result);
	}

	
	
	public int getVariableCount()
	{
		return(this.variables.size());
	}
	



	private VEntry addVariableEntry(Variable newVariable, int statistic)
	{
		VEntry entry = new VEntry();

		entry.variable = newVariable;
		entry.statistic = statistic;

		// string variables only allow statistics 0 and 12; anything else falls back to 0
		if ( entry.variable instanceof StringVariable )
			if ( statistic != 0 && statistic != 12 )
				entry.statistic = 0;


		this.variables.addElement(entry);

		// by default the variable is not part of a group
		entry.isGroup = false;

		// indicate that at the next init time al variables should be initialized.
		newVariable.setModified(true);
		
		// Tell the variable that it is part of some pipeline.
		newVariable.setVariableProcessor(this);

		// VariableProccessor has been modified.
		this.setModified(true);

		return( entry );
	}
	



	private int findVariable(Variable variable)
	{
		int n = this.variables.size();
		
		for ( int i=0; i<n; i++ )
		{
			VEntry entry = (VEntry) this.variables.elementAt(i);
			// Matches by identity, not equals, so two equal but distinct variables are separate
			// entries.
			if ( entry.variable == variable )
				return(i);
		}
		
		return(-1);
	}
	




	/**
	* Allows the user to select the order that the values will be used in the getValue method query.
	*
	* @param order the order that the values should be used, either ORDER_FORWARD or ORDER_REVERSE
	*
	*/

	public void setOrder(int order)
	{
		orderProcessor.setOrder(order);
		this.setModified(true);
	}
	

	
	public void setWhereExpression(String expression)
	{
		whereProcessor.setExpression(expression);
		this.setModified(true);
	}
	
	public String getWhereExpression(){
		return(whereProcessor.getExpression());
	}
	



	/**
	* markes the given variable in the vector as a "grouping" variable.  This means
	* that it will be used to bin observations for an aggregated depiction.
	*/

	public void addGroupVariable(Variable groupVariable)
	{
		int index;
		VEntry entry;
		
		// A variable not yet present is added with statistic 0 and then marked as a group.
		if( ( index=this.findVariable(groupVariable) ) >= 0 )
		{
			entry = (VEntry)this.variables.elementAt(index);
		}
		else
		{
			entry = this.addVariableEntry(groupVariable, 0);
		}

		// mark the entry as a group variable
		entry.isGroup = true;
		if ( ! this.groupVariables.contains(groupVariable) )
			this.groupVariables.addElement(groupVariable);
		this.setModified(true);
	}
	

	
	public int getGroupVariableCount(){
		return( this.groupVariables.size() );
	}
	



	/**
	* Initializes the value pipe of every variable and records the resulting
	* raw number of values.
	*/
	private void initAllVariables(AInitAction initAction)
	{
		// The shared value count is pushed and popped around the variable inits, so the caller's
		// count is restored afterward.
		initAction.pushValueCount();
		
		int n = this.variables.size();
		for ( int i=0; i<n; i++ )
		{
			VEntry entry = (VEntry)this.variables.elementAt(i);
			if ( entry.variable instanceof NumericVariable )
			{
				NumericVariable nv = (NumericVariable)entry.variable;
				nv.value.init(initAction);
			}
			else
			{
				StringVariable sv = (StringVariable)entry.variable;
				sv.value.init(initAction);
			}
		}

		// The count read here is what the variables' value pipes left in the action during their
		// init.
		this.rawValueCount = initAction.getValueCount();
		initAction.popValueCount();
	}



	/**
	 * A variable processor feature, the user can cause the variable processor to buffer data to enhance performance and lock in data.
	 */
	public void cacheData()
	{
		int i;
		int j;

		int nVariables = this.variables.size();

		if ( nVariables > 0 )
		{
			VEntry entry = (VEntry)this.variables.elementAt(0);
			// All variables must have the same raw count as the first; otherwise a
			// RuntimeException is thrown before any caching begins.
			int nObs = entry.variable.getRawValueCount();

			nVariables = this.variables.size();
			for ( i=0; i<nVariables; i++ )
			{
				entry = (VEntry)this.variables.elementAt(i);
				if ( entry.variable.getRawValueCount() != nObs )
					throw new RuntimeException();
				entry.variable.beginDataCache();
			}

			// Caches observation by observation across all variables, so each variable's cache is
			// filled in observation order.
			for ( i=0; i<nObs; i++ )
			{
				for ( j=0; j<nVariables; j++ )
				{
					entry = (VEntry)this.variables.elementAt(j);
					entry.variable.cacheDataAt(i);
				}
			}

			for ( i=0; i<nVariables; i++ )
			{
				entry = (VEntry)this.variables.elementAt(i);
				entry.variable.endDataCache();
				// Marking each variable modified makes the next init process the cached data.
				entry.variable.setModified(true);
			}
		}

	}
	

	/**
	* translates a local observation value that is being used by the where
	* variable processor to the companion raw observation value not used
	* by the where expression variable processor
	*/
	public int getIndexWithoutWhereProcessing(int index){
		return( whereProcessor.getIndex(index) );
	}

	

	/**
	 * Development method allows use to see all the variable information that is present.
	 */
	public void dump()
	{
		int firstIndex;
		
		int numberOfVariables = this.variables.size();
		
		if ( numberOfVariables > 0 )
		{
			// Rows are counted from the first variable; the others are read at the same indices.
			Variable v = ((VEntry)this.variables.elementAt(0)).variable;
			int n = v.getValueCount();
			
			for ( firstIndex=0; firstIndex<n; firstIndex++ )
			{
				this.dumpBuffer.setLength(0);
				for ( int j=0; j<numberOfVariables; j++ )
				{
					v = ((VEntry)this.variables.elementAt(j)).variable;
					try{
						if ( v instanceof NumericVariable )
						{
							NumericVariable nv = (NumericVariable)v;
							this.dumpBuffer.append(nv.value.getValue(firstIndex) + " ");
						}
						else
						{
							StringVariable sv = (StringVariable)v;
							this.dumpBuffer.append(sv.value.getValue(firstIndex) + " ");
						}
					}
					catch( MissingValueException missing )
					{
						this.dumpBuffer.append(" . ");
					}
				}

				Debug.println(dumpBuffer.toString());
			}
		
		}
	}
	private StringBuffer dumpBuffer = new StringBuffer(100);






	// internal structures ---------------------------------------------------------------------------

	static public class VEntry {
		/** the variable associated with the entry */
		public Variable variable;
		/** true if the entry is a group variable */
		public boolean isGroup;
		/** which statistical method we should use for agreggation, where ever that is */
		public int statistic;
		/** where ever the plots use this, the index of the post processed response zero based */
		public int responseIndex;
		/** when the data is processed, how many unique values we have */
		public int uniqueValueCount;
		/** when the data is processed, a pipe which provides categories */
		public IntegerPipe category;
	}


	static public class VariableEntry{
		public Variable variable;
		public int statistic;
		public boolean isGroup;
	}
	
}
