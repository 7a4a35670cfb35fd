package com.ralnoro.graphics.util.vtk;

public class NumericPipedFormat extends PipedFormat
{
	// variables
	//
	public StringVector uniqueValueVector = new StringVector();


	// pipes
	//
	public final NumericProperty input = new NumericProperty( this, true);
	public final StringPipe uniqueValue = uniqueValueVector;


	// constructors
	//
	/**
	 * construct
	 *
	 */
	public NumericPipedFormat()
	{
		super();
		uniqueValueVector.setOwner( this );
	}


	// get the value and map to the internal 'pipe' formatter
	//
	/**
	 * get the value and map to the internal 'pipe' formatter
	 *
	 * @param	index			index of value being requested
	 *
	 */
	public String getValue( int index) throws MissingValueException
	{
		// The input value is boxed and formatted, so a MissingValueException from the input
		// propagates to the caller unformatted.
		return getInternalFormatter().format( new Double( input.getValue( index)));
	}


	// initialize the pipe
	//
	/**
	 * initialize the pipe
	 *
	 */
	public void init( AInitAction initAction)
	{
		// Read before super.init, which may change the request state on the shared init action.
		boolean icr = initAction.isCategoryRequest();
		super.init( initAction);
		if( icr)
		{
			// Formatting is skipped when this pipe was already initialized, so the previous
			// formatted strings are reused.
			if( !initAction.beenInitialized( this))
			{
				Formatter formatter = getInternalFormatter();
				NumericVector uv = (NumericVector)initAction.getUniqueValueVector();
				int n = uv.size();
				uniqueValueVector.setSize( n);
				for( int i = 0; i < n; i++)
				{
					try
					{
						String s = formatter.format( new Double( uv.getValue( i)));
						uniqueValueVector.setValueAt( s, i);
					}
					catch( MissingValueException e)
					{
						// A missing unique value keeps its slot as "." so indexes stay aligned
						// with the unique value vector.
						uniqueValueVector.setValueAt( ".", i);
					}
				}
			}
			if( categoryTable == null)
				categoryTable = new StringHashtable();
			else
				categoryTable.removeAllValues();
			categoryTable.input.connectFrom( uniqueValueVector);

			// the categories are not sorted here
			//
			initAction.pushValueCount();
			categoryTable.init( initAction);
			initAction.popValueCount();
			// Downstream consumers now see formatted strings, not the numeric unique values.
			initAction.setUniqueValueVector( uniqueValueVector);
			initAction.setCategoryPipe( categoryTable);
			initAction.setValueToCategoryTable( categoryTable);
		}
	}
}
