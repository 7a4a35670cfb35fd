package com.ralnoro.graphics.util.vtk;

/**
 * A class that provides a place for an Integer in a property. It can provide a upport for the
 * following types.
 * <ul>
 * <li> Numeric pipes 
 * <li> Integer Pipes
 * <li> Int
 * </ul> 
 **/
public class IntegerProperty extends Property implements IntegerPipe
{
  private NumericPipe numericPipe;
  private IntegerPipe integerPipe;
  private int constant;

  /**
   **/
  public IntegerProperty ()
  {
  }
  
  /**
   * @param aContainer the container to recieve the property
   * @param initByContainer true if the container needs to be initialized
   **/
  public IntegerProperty (PropertyContainer aContainer, boolean initByContainer)
  {
    super (aContainer, initByContainer);
    numericPipe = null;
    integerPipe = null;
    constant = 0;
  }
  
  /**
   * Returns either the NumericPipe or IntegerPipe being used.
   * @return the appropriate pipe object.
   **/
  protected Pipe getPipe()
  {
    // A numeric pipe wins if somehow both were set, but connectFrom always clears the other one,
    // so at most one is non-null.
    return (numericPipe == null)? (Pipe) integerPipe: (Pipe) numericPipe;
  }
  
  /**
   * Connects the property to the Integer Pipe.
   * @param aPipe the IntegerPipe to connect to
   **/
  public void connectFrom (IntegerPipe aPipe)
  {
    // A null pipe is rejected rather than treated as a disconnect; use disconnect() to fall back
    // to the constant.
    if (aPipe == null) throw new VTKRuntimeException ("Attempt to connect a null pipe.");
    integerPipe = aPipe;
    numericPipe = null;
    setModified ();
  }
  
  /**
   * Connects the property to the Numeric Pipe.
   * @param aPipe the NumericPipe to connect to
   **/
  public void connectFrom (NumericPipe aPipe)
  {
    if (aPipe == null) throw new VTKRuntimeException ("Attempt to connect a null pipe.");
    numericPipe = aPipe;
    integerPipe = null;
    setModified ();
  }
  
  /**
   * Disconnects the property for its pipe
   */
  public void disconnect ()
  {
    numericPipe = null;
    integerPipe = null;
    setModified ();
  }
  
  /**
   * Gets the Object connected to the property
   * @return a Pipe, either an IntegerPipe or a NumericPipe
   */
  public Pipe getConnection ()
  {
    return getPipe ();
  }

  /**
   * Gets the int when passed in a index value
   * @param index the index of the value to get
   * @return an int that is the value
   */
  public int getValue (int index) throws MissingValueException
  {
    // Integer pipe first, then numeric pipe truncated toward zero, then the constant; 2.9 from a
    // numeric pipe gives 2, and -2.9 gives -2.
    return (integerPipe == null)?
                ((numericPipe == null)? constant: (int) numericPipe.getValue (index)):
		integerPipe.getValue (index);
  }

  /**
   * Sets the int to an int
   * @param anInt the int to set the property to
   */
  public void setValue (int anInt)
  {
    // The constant is only returned by getValue(int) while no pipe is connected, but it is kept
    // across connects and disconnects.
    constant = anInt;
    setModified ();
  }

  /**
   * @return an int
   **/
  public int getValue ()
  {
    return constant;
  }
}
