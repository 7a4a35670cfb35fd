package com.ralnoro.graphics.util.gtk;

/**
 * Gives values from an int pipe, a numeric pipe, or a constant, in that order.
 */
public class IntegerProperty extends Property implements IntegerPipe {
      private int constant;
      private IntegerPipe integerPipe;
      private NumericPipe numericPipe;

public IntegerProperty()
    {
    super();
    }
/**
 * Creates a container for a single value.
 * <p>
 * @param aContainer
 * @param initByContainer if true, container is filled with default values.
 */
public IntegerProperty( PropertyContainer aContainer, boolean initByContainer )
    {
    super( aContainer, initByContainer );
    numericPipe = null;
    integerPipe = null;
    constant = 0;
    }
/**
 * Finds the Pipe that is the source of this property's values.
 * @return a more general version of the source pipe
 */
protected Pipe getPipe()
    {
    // At most one of the two pipes is set, since each connectFrom clears the other.
    return numericPipe == null ? (Pipe)integerPipe : (Pipe)numericPipe;
    }
public void connectFrom( IntegerPipe aPipe )
    {
    if( aPipe == null ) throw new IllegalArgumentException( "Attempt to connect a null pipe." );
    integerPipe = aPipe;
    numericPipe = null;
    setModified();
    }
public void connectFrom( NumericPipe aPipe )
    {
    if( aPipe == null ) throw new IllegalArgumentException( "Attempt to connect a null pipe." );
    numericPipe = aPipe;
    integerPipe = null;
    setModified();
    }
public void disconnect()
    {
    numericPipe = null;
    integerPipe = null;
    setModified();
    }
public Pipe getConnection()
    {
    return getPipe();
    }
public int getValue( int index ) throws MissingValueException
    {
    if( integerPipe != null )
        return integerPipe.getValue( index );
    else if( numericPipe != null )
        return (int)numericPipe.getValue( index );
    else
        return constant;
    }
public void setValue( int anInt )
    {
    // Setting a constant drops any pipe connection, otherwise the pipe would still win in
    // getValue.
    disconnect();
    constant = anInt;
    setModified();
    }
/**
 * Returns the constant even while a pipe is connected.
 */
public int getValue() {
    return constant;
}
}
