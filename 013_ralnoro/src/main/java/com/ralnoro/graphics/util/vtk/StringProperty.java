package com.ralnoro.graphics.util.vtk;

/** 
 * A <CODE>StringProperty</CODE> object holds a string value, or returns the
 * values of a connected <CODE>StringPipe</CODE>.
 * 
 * @see Property
 **/
public class StringProperty extends Property implements StringPipe {
    private String string;    
    private StringPipe pipe;
    
	/**
	 * Creates a new instance of <CODE>StringProperty</CODE>.
	 **/
	public StringProperty() {
	}
	
	/**
	 * Starts unconnected with an empty cached string, so unconnected reads return "" until set.
	 */
	public StringProperty(PropertyContainer aContainer, boolean aSelfInitFlag) {
		super(aContainer, aSelfInitFlag);
		pipe = null;
        string = new String();
	}

    protected Pipe getPipe() {
        return this.pipe;
    }
	
	/**
	 * Caches the string held by this <CODE>StringProperty</CODE>.
	 *
	 * @param aString the string to be cached
	 **/
	public void setValue(String aString) {
        this.string = aString;
        setModified();
	}

	/**
	 * Returns the string cached by this <CODE>StringProperty</CODE> object.
	 *
	 * @return the string cached by this <CODE>StringProperty</CODE> object
     * @see #setValue
	 **/
	public String getValue() {
        return this.string;
	}
    
    /**
     * Connects a <CODE>String</CODE> pipe to this <CODE>StringProperty</CODE> object.
     *
     * @param aPipe the <CODE>String</CODE> pipe to be connected
     **/
    public void connectFrom(StringPipe aPipe) {
        if(aPipe == null) {
            throw new com.ralnoro.graphics.util.vtk.VTKRuntimeException("Attempt to connect a null pipe.");
        }
        this.pipe = aPipe;
        setModified();
    }
    
    /**
     * Disconnects the <CODE>String</CODE> pipe from this <CODE>StringProperty</CODE> object.
     *
     **/
    public void disconnect() {
    	this.pipe = null;
        setModified();
    }    

    /**
     * Get pipe connection, if any.
     *
     * @return Connection or <CODE>null</CODE> if none.
     **/
    public StringPipe getConnection() {
    	return this.pipe;
    }    

    /** (non-Javadoc)
     * @see com.ralnoro.graphics.util.vtk.StringPipe#getValue(int)
     */
    public String getValue(int anIndex) throws MissingValueException {
        // A connected pipe always wins over the cached string.
        if(isConnected()) {
            return pipe.getValue(anIndex);
        }
        
        // We have no string to return. 
        if(string == null) {
            throw MissingValueException.getDefaultMissingValueExeption();
        }
        
        return string;
    }    
}
