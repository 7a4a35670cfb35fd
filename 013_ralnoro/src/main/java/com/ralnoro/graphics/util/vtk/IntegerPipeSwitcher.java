package com.ralnoro.graphics.util.vtk;

/**
 * PipeSwitchers can be used by a PropertyContainer to route the
 * flow of data through multiple pipes in different cases.
 * An IntegerPipeSwitcher connects to a pipe to provide data
 * for getValue().  The PipeSwitcher simply "connects" to the pipe which
 * data its value will come from, and then the PropertyContainer which owns
 * the PipeSwitcher can control the flow of data by connecting or disconnecting
 * to the IntegerPipeSwitcher, by setting and clearing the IntegerPipeSwitcher owner's
 * inputs. We try to mimic the basic semantics of setting/clearing an integer properties.
 */
public class IntegerPipeSwitcher
extends PipeSwitcher
implements IntegerPipe
{
    // reveal the value pipe in this container
    public final IntegerPipe value = this;

    // The inner connection (from <i>value</i>, to <i>input</i>) of this PipeSwitcher.
    private IntegerPipe input = new IntegerProperty();

    /**
     * Default constructor. Instances of Pipes constructed
     * this way must be owned by property containers.
     */
    public IntegerPipeSwitcher() { super(); }

    /**
     * Owner constructor. The <code>owner</code> is the "Property",
     * "PropertyContainer", or "Renderer" that this
     * PipeSwitcher is attached to as a non-exposed component.
     */
    public IntegerPipeSwitcher(Pipe owner) { super(owner); }

    /**
     * Connect to input from other PipeSwitchers
     */
    public void connectFrom(IntegerPipe integerPipe)
    {
        // Checked before assignment, so a rejected connection leaves the previous input in place.
        verifyConnection(integerPipe);
        input = integerPipe;
    }

    /**
     * Abstract implementation of protected method
     */
    protected Pipe getConnectionPipe()
    { 
        return input;
    }

    /**
     * Accessor for connected Pipe
     */
    public IntegerPipe getConnection()
    {
        return input;
    }

    /**
     * Implementation of the IntegerPipe interface.
     * This method delegates to getValue in the <i>input</i> pipe.
     */
    public int getValue(int i)
    throws MissingValueException 
    {
        return input.getValue(i); 
    }

} // end class IntegerPipeSwitcher
