package com.ralnoro.graphics.util.vtk;

/**
 * Forwards string reads to whichever pipe is currently connected.
 */
public class StringPipeSwitcher extends PipeSwitcher implements StringPipe {

    public final StringPipe value;
    private StringPipe input;
    
    /**
     * Creates a new instance of <CODE>StringPipeSwitcher</CODE>.
     **/
    public StringPipeSwitcher() {
    	super();
    	value = this;
    	// Until a pipe is connected, reads go to an unattached property, which returns its cached
    	// string.
    	input = new StringProperty();
    }

    /**
     * Connects <I>aPipe</I> to this string pipe.
     *
     * @param aPipe the string pipe used to connect to this <CODE>PipeSwitcher</CODE> object
     **/
    public void connectFrom(StringPipe aPipe) {
        // The connection is checked before it replaces the current input.
        verifyConnection(aPipe);
        input = aPipe;
    }
    
    protected Pipe getConnectionPipe() {
        return input;
    }
    
    /**
     * Returns the currently connected string pipe.
     */
    public StringPipe getConnection() {
        return input;
    }

    /**
     *  (non-Javadoc)
     * @see com.ralnoro.graphics.util.vtk.StringPipe#getValue(int)
     */
    public String getValue(int anIndex) throws MissingValueException {
        return input.getValue(anIndex);
    }
   
}
