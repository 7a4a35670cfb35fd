package com.ralnoro.graphics.util.vtk;

/**
 * A property reads from a numeric pipe, an integer pipe, or a constant, in that order of
 * preference.
 */
public class NumericProperty extends Property implements NumericPipe
{
	// pipes
	//
	private NumericPipe numericPipe;
	private IntegerPipe integerPipe;


	// variables
	//
	private double constant;


	/**
	 * construct for deserialization ONLY
	 *
	 */
	public NumericProperty(){}


	/**
	 * constructor defaults connection to "constant"
	 *
	 */
	public NumericProperty( PropertyContainer aContainer, boolean initByContainer)
	{
		super( aContainer, initByContainer);
		numericPipe = null;
		integerPipe = null;
		constant = 0f;
	}


	/**
	 * return the connection as a pipe or null if constant
	 *
	 */
	protected Pipe getPipe()
	{
		// At most one pipe is set at a time; null means the constant is used.
		return numericPipe == null ? integerPipe : numericPipe;
	}


	/**
	 * connect this property to a IntegerPipe
	 *
	 */
	public void connectFrom( IntegerPipe aPipe)
	{
		if( aPipe == null)
			throw new VTKRuntimeException( "Attempt to connect a null pipe.");
		// Connecting one pipe kind clears the other so only one source is ever active.
		integerPipe = aPipe;
		numericPipe = null;
		setModified();
	}


	/**
	 * connect this property to a NumericPipe
	 *
	 */
	public void connectFrom( NumericPipe aPipe)
	{
		if( aPipe == null)
			throw new VTKRuntimeException( "Attempt to connect a null pipe.");
		numericPipe = aPipe;
		integerPipe = null;
		setModified();
	}


	/**
	 * disconnects the property
	 *
	 */
	public void disconnect()
	{
		numericPipe = null;
		integerPipe = null;
		setModified();
	}


	/**
	 * return the connection pipe
	 *
	 */
	public Pipe getConnection()
	{
		return getPipe();
	}


	/**
	 * return the value corresponding to the index given the connection
	 *
	 * @param	index				index of value being requested
	 *
	 */
	public double getValue( int index) throws MissingValueException
	{
		double val;
		if( numericPipe != null)
			val = numericPipe.getValue( index);
		else if( integerPipe != null)
			val = integerPipe.getValue( index);
		else if( Double.isNaN( constant))
			throw MissingValueException.getDefaultMissingValueExeption();
		else
			val = constant;
		return val;
	}


	/**
	 * set the value of the property
	 *
	 */
	public void setValue( double aDouble)
	{
		constant = aDouble;
		setModified();
	}


	/**
	 * get the value of the property
	 *
	 */
	public double getValue()
	{
		return constant;
	}
}
