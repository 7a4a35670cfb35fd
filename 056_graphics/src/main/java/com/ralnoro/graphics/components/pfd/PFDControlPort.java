package com.ralnoro.graphics.components.pfd;

import java.util.Hashtable;

/**
 * Define the ports to be used with control link.
 */
public class PFDControlPort extends PFDPort
{
	private static final long serialVersionUID = -6293882550071482079L;

	/** 
     * Constructs a real "control" PFDPort. 
     *
     */
    public PFDControlPort() {
        // The true flag makes this a control port, paired with PFDControlLink.
        super(true);
    }   
    
    /** Construct a cloned PFDControlPort
     * @param cloneTable Hashtable for cyclic references etc
     */
    public Object cloneObject(Hashtable cloneTable)
    {
        // gotta do cyclic_handling, create the object
        PFDControlPort cloned = new PFDControlPort();
        // put in table
        cloneTable.put(this,cloned);
        // copy in all the attributes
        copyObject(cloned);
        // return it
        return cloned;
    }
    
}
