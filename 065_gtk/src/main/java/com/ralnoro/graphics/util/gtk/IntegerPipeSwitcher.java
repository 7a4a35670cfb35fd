package com.ralnoro.graphics.util.gtk;

/**
 * Implements a pipe that you connect to another pipe using the connectFrom() method.
 * This pipe can then be used like any other pipe allowing upstream connection points
 * to be changed on the fly.
 */
public class IntegerPipeSwitcher extends PipeSwitcher implements IntegerPipe {

    /**
     * publically exported downstream connection point
     */
public final IntegerPipe value = this;

/**
 * Until connectFrom is called, reads go to an unconnected property and return 0.
 */
private IntegerPipe input = new IntegerProperty();

public IntegerPipeSwitcher() {
    super();
}
/**
 * Creates an IntegerPipeSwitcher with the given pipe as its owner.
 * <p>
 * @param parent the owning pipe
 */
public IntegerPipeSwitcher( Pipe parent ) {
    super( parent );
}
/**
 * The upstream pipe can be swapped at any time; later reads use the new one.
 */
public void connectFrom( IntegerPipe integerPipe )
    {
    // Checked before the field changes, so a rejected pipe leaves the old connection in place.
    verifyConnection( integerPipe );
    input = integerPipe;
    }

protected Pipe getConnectionPipe()
    {
    return input;
    }
public IntegerPipe getConnection()
    {
    return input;
    }
/**
 * Get the value this pipe represents from the connected input pipe.
 * <p>
 * @param index index into the list of values this pipe represents
 * @exception MissingValueException thrown if a single member value represents a missing value
 */
public int getValue( int index ) throws MissingValueException {
    return input.getValue( index );
}
}
