package com.ralnoro.graphics.util.gtk;

/**
 * A boolean source that is either a constant, a connected BooleanPipe, or a connected NumericPipe
 * read as a non-zero test.
 */
public class BooleanProperty extends Property implements BooleanPipe {


    private boolean constant;
    private BooleanPipe booleanPipe;
    private NumericPipe numericPipe;

	
	public BooleanProperty() {
		super();
	}

	/**
	 * Creates a new <code>Property</code> used for <code>boolean</code> values.
	 * @param aContainer The owner of this <code>Property</code>.
	 * @param initByContainer <code>true</code> if the <code>PropertyContainer</code> needs to be
	 * initialized before this <code>Property may be evaluated.</code>
	 */
	public BooleanProperty(PropertyContainer aContainer, boolean initByContainer) {
		super(aContainer, initByContainer);
		booleanPipe = null;
		numericPipe = null;
		constant = false;
	}
	
	/**
	 * Overridden to return either the boolean or numeric pipe used by this <code>BooleanProperty</code>.
	 * @see Property#getPipe()
	 *  @return A reference to the boolean pipe or a numeric pipe as a general <code>Pipe</code>.
	 */
   	protected Pipe getPipe() {
		// When both pipes are set, the boolean pipe wins, matching the order used in getValue.
		return booleanPipe != null ? (Pipe) booleanPipe : (Pipe) numericPipe;
	}

	/**
	 * Connects this <code>BooleanProperty</code> to another <code>BooleanPipe</code>.
	 * @param aPipe The pipe this Property should be based on.
	 */
	public void connectFrom(BooleanPipe aPipe) {
		if (aPipe == null)
			throw new IllegalArgumentException("Attempt to connect a null pipe.");
		// The numeric pipe is left as is, so a later disconnect is needed to clear it; the boolean
		// pipe still takes precedence while set.
		booleanPipe = aPipe;
		setModified();
	}

	/**
	 * Connects this <code>BooleanProperty</code> to a <code>NumericPipe</code>.
	 * A value from the numeric pipe is treated as <code>true</code> when it is non-zero.
	 * @param aPipe The numeric pipe that should be used in a non-zero test.
	 */
	public void connectFrom(NumericPipe aPipe) {
		if (aPipe == null)
			throw new RuntimeException("Attempt to connect a null pipe.");
		// The boolean pipe is not cleared here, so if one is connected it still shadows this
		// numeric pipe.
		numericPipe = aPipe;
		setModified();
	}

	/**
	 * Overridden to remove a connection to any <code>BooleanPipe</code> or
	 * <code>NumericPipe</code>.
	 */
	public void disconnect() {
		booleanPipe = null;
		numericPipe = null;
        setModified();
	}

	/**
	 * Overridden to return the pipe in the hierarchy search.  Returns either the pipe
	 * established by a call to <code>connectFrom</code>, or <code>null</code> if there
	 * is no pipe connected.
	 * @return the <code>Pipe</code> that establishes the source of booleans for this <code>Property</code>
	 */
	public Pipe getConnection() {
		return getPipe();
	}

	/**
	 * Overridden to return the boolean value established by a connected <code>Pipe</code>.
	 * @exception MissingValueException  If a connected pipe has no value at the index.
	 * @param index A zero-based index to request a boolean value from a pipe.
	 * @return the value of the boolean if there is a pipe, or the
	 * constant value set with <code>setValue</code>
	 */
	public boolean getValue(int index) throws MissingValueException  {
		if (booleanPipe != null) 
			return booleanPipe.getValue(index);
		else if (numericPipe != null) {
			double d = numericPipe.getValue(index);
			// Zero, negative zero and NaN all fail both comparisons and so yield false; any other
			// value, including infinities, yields true.
			return d < 0.0 || d > 0.0;		// Essentially checks for zero, NaN.
		}
		return constant;
	}
   	
	/**
	 * Sets the boolean value of this property to a constant.  Removes any pipe
	 * connection created by the <code>connectFrom</code> method.
	 * @param aBoolean The value of the constant boolean.
	 */
	public void setValue(boolean aBoolean) {
		// Disconnecting first makes the constant the value getValue(int) returns.
		disconnect();
		constant = aBoolean;
		setModified();   // propagate this change
	}

	/**
	 * This returns the constant value set by the <code>setValue</code>
	 * method of this <code>BooleanProperty</code>.  This value will only
	 * matter if there is no connection to a pipe.
	 */
	public boolean getValue() {
		return constant;
	}

}
