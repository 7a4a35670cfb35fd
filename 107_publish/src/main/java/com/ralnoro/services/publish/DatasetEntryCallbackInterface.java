package com.ralnoro.services.publish;

import java.util.Vector;

/** 
  * Interface DatasetEntryCallbackInterface
*/
public interface  DatasetEntryCallbackInterface   
{ 
    /* Returns a list of results in a vector, one per row.
     * @return The observations.
       @throws TransportException
       
     * 
     */
    public Vector getObservations() throws com.ralnoro.services.TransportException;

    /**
     * Returns the annotations of the data set as a whole (the column annotations are kept by
     * each Column).
     */
    public ExtendedAttributeData getExtendedAttributes() throws com.ralnoro.services.TransportException;

    
    
    /**
     * Counterpart to getObservations, called when the caller no longer needs this callback.
     */
    public void close();
}
