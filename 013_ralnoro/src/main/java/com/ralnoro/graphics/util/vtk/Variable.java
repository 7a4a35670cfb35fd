package com.ralnoro.graphics.util.vtk;

import com.ralnoro.MissingValues;
import com.ralnoro.graphics.util.ReusableDouble;

import java.util.Enumeration;
import java.util.Hashtable;
import java.util.Vector;

/**
 * Base class for the variables fed into a VariableProcessor.
 * Keeps the value counts, the unique value (category) table and its sort order,
 * the format used to present values, and the modified state.
 */

public abstract class Variable
{

	// Class Fields ---------------------------------------------------------------------
	/** Internal constants for Variable sort types */
	public static final int SORT_NONE       = 0;
	public static final int SORT_ASCENDING  = 1;
	public static final int SORT_DESCENDING = 2;
	
	/** counter used to build unique default variable names */
	private static int nameCounter = 0;
	/** if true the next call to []getUniqueValues will cause a rebuild of categories */
	protected boolean calNumUniqueValues = true;
	


	/** what formatter the variable should use to translate to user land */
	private Formatter formatter = Formatter.defaultFormatter;
	private VTKFormat format = null;
	
	
	// Class Methods ------------------------------------------------------------------------------
	/**
	 * only used when the user does not set the name of a variable
	 */
	protected static String defaultName = new String("variable");


	

	/**
	 * translates a user string into the appropriate internal Variable constant for sorting.
	 *
	 * This converts the string  name into a  SORT_ constant.  This is simple
	 * way to have the user provide a string when they set the sort type. 
	 *
	 *   Default is SORT_DESCENDING;   <BR>
	 *				Possible values NONE, ASCENDING, and DESCENDING (case insensitive)
	 *
	 */
	static public int sortStringToInt(String name)
	{
		// Any string other than NONE or ASCENDING, whatever its case, gives SORT_DESCENDING; a
		// null name throws NullPointerException.
		int result = SORT_DESCENDING;
		name = name.toUpperCase();

		if ( name.equals("NONE") )
			result = SORT_NONE;
		else if ( name.equals("ASCENDING") )
			result = SORT_ASCENDING;
		
		return(result);
	}
	
	// Instance Fields ------------------------------------------------------------------------------
	/** the name of the variable we are using */
	private String name;
	/** Keeps record of how many points we have stored up */
	private int rawValueCount;
	/** this holds holds the number of processed raw values  (var=log(caty)) vrs responseValueCount() which includes groups etc.*/
	private int processedValueCount;
	/** this returns the number of distict values that we can return if an observation locator query is given */
	private int uniqueValueCount;
	/**
	 * We keep track of when a pipe attached to the variable changes so that the variable
	 * knows that it should fire data changed events.
	 */
	private boolean modified;
	/** this is true if there is data associated with the variable */
	private boolean connected;
	/** This denotes the type of sort that we do on known unique values */
	private int sortType;
	/** this hold a reference to a variable processor.   The only effect of having an enabled variable processor is that it will allow stream connections */
	private Pipe variableProcessor;
	/** a modified time stamp on when the modified flag was last set */
	private long modifiedTime = Action.getTimeStamp();

	
	
	
	
	// Constructors -----------------------------------------------------------------------------
	public Variable()
	{
		variableProcessor = null;
		modified = false;
		connected = false;
		// set a default name
		setName(
		  new StringBuffer().append(defaultName)
		                    .append(nameCounter++)
		                    .toString()
		);
	}

	

	//  Public Instance Methods -------------------
	/**
	 * indicates the type of sort that should be done on variables that are being binned.
	 * 
	 * @param aSortType  indicates what type of sorting to do on the variable
	 */
	public void setUniqueValueSort(int aSortType)
	{
		sortType = aSortType;
		setModified(true);
	}

	
	public int getUniqueValueSort()
	{
		return(sortType);
	}


	
	/**
	 * tells the VariableProcessor object if the Variable object needs to be processed again
	 */
	public void setModified(boolean trueOrFalse)
	{
		this.modified = trueOrFalse;
		// Setting true also forces the unique values to be rebuilt and stamps the change time;
		// setting false keeps the cached categories and the old time stamp.
		if ( this.modified )
		{
			calNumUniqueValues = true;
			modifiedTime = Action.getTimeStamp();
		}
	}

	
	/**
	 *  @return true if the variable is modified, false otherwise
	 */
	public boolean isModified()
	{
		return(modified);
	}
		

	/**
	 * Adds the value at the given index to the unique values of the variable.
	 *
	 */
	protected abstract void addUniqueValue(int index);
	
	
	/**
	 * all non-public access mettods that need unique values should come from this method.
	 * allows the performer of sorted categories to be sorted
	 */
	protected abstract IntegerPipe getCategory();
	
	
	/**
	 * returns a reference to the internal table that maps values to object names
	 *
	 * @return The hashtable which contains all the objects, and their final
	 *          integer maps
	 */
	protected abstract Hashtable getCategoryHashtable();
	
	
	/**
	 * Tells the caller whether the value at the given index is a missing value.
	 * @return true if the value is some form of missing value, false otherwise
	 */
	public abstract boolean isMissing(int value);

	
	/**
	 * Tells the variable to start maintining a cached set of data for processing.
	 */
	void beginDataCache(){}
	
	
	/**
	 * Tells the variable that caching is done.
	 */
	void endDataCache(){}

	
	/**
	 * Resets the cached data for the cache.
	 */
	protected static void clearDataCache(PipedVector cache)
	{
		if ( cache != null )
		{
			cache.removeAllValues();
		}
	}
	

	/**
	 * instructs the variable to cache the particular data point at the raw data perspective
	 */
	void cacheDataAt(int i){}

	
	/**
	 * @return true of the variable is maintaining a separate datavector for variable caching
	 */
	protected static boolean isDataCached(PipedVector cache){
		return(cache != null && cache.size() > 0);
	}


	// Abstract methods ---------------------
	protected abstract int getRawValueCount();




	// public non- final methods ----------------------------------------------------------------------------

	/**
	 * sets the name of the variable
	 *
	 * @param aName  the name of the object
	 */
	public void setName(String aName)
	{
		if ( aName == null )
			throw new IllegalArgumentException("Variable names must be non-null.");
		name = aName;
	}

	/**
	 * @return  the name of the variable
	 */
	public String getName(){
		return(name);
	}


	/**
	 * this method should be used for setting the size of the raw data count
	 * however, this method should NOT be part of the public definition of variable
	 *
	 */
	protected void setRawValueCount(int valueCount){
		rawValueCount = valueCount;
	}
	
	protected void setProcessedValueCount(int valueCount){
		processedValueCount = valueCount;
	}
	
	
	/**
	 * @return the number of processed values, or the raw number of values if
	 * there is no processed count
	 */
	public int getValueCount()
	{
		// A pending change is pushed through the processor first, so the count reflects the
		// current order and where settings.
		if( modified && variableProcessor != null )
			variableProcessor.init(new AInitAction(null));
			
		// -1 marks that no processed count exists, as set by disconnect; the raw count is used
		// then.
		if ( processedValueCount == -1 )
			return(getRawValueCount());
		else
			return(processedValueCount);
	}

	
	/**
	 * indicates that the variable is associated with valid data
	 */
	protected void connectFrom(){
		connected = true;
		setModified(true);
	}


	/**
	 * @return true if there is data available
	 */
	public boolean isConnected(){
		return(connected);
	}


	/**
	 * removes the data associated with the Variable
	 */
	public void disconnect()
	{
		connected = false;
		// Resetting the processed count to -1 rather than 0 makes getValueCount fall back to the
		// raw count.
		rawValueCount = 0;
		processedValueCount = -1;
		uniqueValueCount = 0;
		setModified(true);
	}


	/**
	 * this is the routine which should be used when the program needs to know the unique number of values
	 *
	 * This method  allows you to ask a variable what its known number of unique items that it
	 * will return when its given a method query.
	 */
	public int getUniqueValueCount()
	{
		// The category table must be built before the unique value vector, which reads it.
		uniqueValueCount = buildCategoryTable();
		buildUniqueValueVector();
		return(uniqueValueCount);
	}
	
	


	/**
	 * Changes the number of unique value count
	 */
	protected void setUniqueValueCount(int valueCount){
		this.uniqueValueCount = valueCount;
	}


	/**
	 * builds the internal unique value vector
	 *
	 * @return the number of unique values
	 */
	protected abstract int buildUniqueValueVector();
	
	
	/**
	 * Builds the internal category table for the variable.
	 *
	 * @return the number of unique categories
	 */
	protected int buildCategoryTable()
	{
		// Skips the rebuild until setModified(true) has marked the categories stale; the table's
		// current size is returned either way.
		if ( this.calNumUniqueValues )
		{
			uniqueValueAddBegin();
			// getValueCount may run the processor's init before the values are read.
			int n = this.getValueCount();
			for ( int i=0; i<n; i++ )
			{
				this.addUniqueValue(i);
			}
			uniqueValueAddEnd();
		}
		return(getCategoryHashtable().size());
	}


	protected void uniqueValueAddBegin()
	{
		Hashtable categoryTable = getCategoryHashtable();
		categoryTable.clear();
	}
	

	/**
	 * Sorting happens before the flag is cleared so the table is always renumbered when it is
	 * rebuilt.
	 */
	protected void uniqueValueAddEnd()
	{
		sortUniqueValues();
		calNumUniqueValues = false;
	}
	

	/**
	 * Sorts the categories according to the value and renumbers the category Hashtable.
	 *
	 * This method organizes all the categories according to value and then
	 * refills the category Hashtable so that each category maps to its
	 * position in the sorted order.
	 */
	private void sortUniqueValues()
	{
		// With SORT_NONE the table keeps whatever integers addUniqueValue assigned.
		if ( sortType == SORT_NONE )
			return;
			
		Hashtable   hashtable = getCategoryHashtable();
		Vector      sorted  = new Vector();
		Enumeration keys = hashtable.keys();
		int n;
		int i;

		// first insert them all in to the Vector in sorted order
		while ( keys.hasMoreElements() )
		{
			Object key = keys.nextElement();
			boolean found = false;
			n = sorted.size();
			i = 0;
			
			while ( !found && i<n ){
				Object value = sorted.elementAt(i);
				
				// Missing values order among themselves by index and come before every number or
				// string in ascending order.
				if ( key instanceof MissingValues )
				{
					MissingValues missing = (MissingValues)key;
					if ( value instanceof MissingValues )
						found = (missing.getIndex() < ((MissingValues)value).getIndex());
					else
						found = true;  // in ascending order missing values come before any other value
				}
				else if ( key instanceof ReusableDouble )
				{
					ReusableDouble number = (ReusableDouble) key;
					if ( value instanceof MissingValues )
						found = false;
					else
						found = (number.value < ((ReusableDouble)value).value);
				}
				else if ( key instanceof String )
				{
					String text = (String) key;
					if ( value instanceof MissingValues )
						found = false;
					else
						found = (text.compareTo((String)value) < 0);
				}
				else
					throw new Error("Internal error: can't sort an unknown type");

				// we index from the begining either ascending or decending
				if ( sortType != SORT_ASCENDING )
					found = !found;

				if ( !found )
					i++;
			}
			sorted.insertElementAt(key, i);
		}

		// now add them all back to the category table all in sorted order
		n = sorted.size();
		// The table is cleared and refilled so each key maps to its position in sorted order, 0 to
		// n-1.
		hashtable.clear();
		for ( i=0; i<n; i++ )
			hashtable.put(sorted.elementAt(i), new Integer(i));
	}



	/**
	 * this is to ensure that the variable is connected to some data in some fashion
	 */
	public void reset(AResetAction resetAction)
	{
		if( !isConnected() )
		{
			throw new VariableException("Attempt to reset a variable that is not connected to data.");
		}
	}
	
	
	/**
	 * This is the main means of a Variable that should be queried when a user wishes to format the result.
	 *         
	 * @return the fromatter which should be used when formating variable specific results.
	 */
	public Formatter getFormatter(){
		return(formatter);
	}
	
	
	/**
	 * @returns null or a VTKFormat specified by the user
	 * @see VTKFormat
	 */
	public VTKFormat getFormat(){
		return(format);
	}
	
	/**
	 * sets the format used to present the values of this variable.
	 */
	public void setFormat(VTKFormat aFormat)
	{
		// Unlike ValueMap, a null format is passed straight into a new Formatter rather than
		// restoring the default.
		formatter = new Formatter(aFormat);
		format = aFormat;
		setModified(true);
	}
	
	
		
	/**
	 * this method is called by Vecotr Processors when the user wants to initialize the data for this scene
	 */
	protected void init(AInitAction initAction)
	{
		if ( ! isConnected() )
		{
			throw new VariableException("Attempt to initialize a variable that is not connected to data.");
		}

		// The processor runs before the modified flag is cleared, so its own check still sees this
		// variable as changed.
		if ( variableProcessor != null )
			variableProcessor.init(initAction);
			
		setModified(false);
		// Passes on the time of the last change so the caller can tell whether data changed since
		// it last looked.
		initAction.setDataChangedTime(this.modifiedTime);
	}



	protected void setVariableProcessor(Pipe aVariableProcessor){
		variableProcessor = aVariableProcessor;
		setModified(true);
	}

	
}
