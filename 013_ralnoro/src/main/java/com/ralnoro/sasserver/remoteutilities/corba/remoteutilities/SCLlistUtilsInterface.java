/*
 * Declares the typed reference for the list-utility object: a read-write SCLlistObj attribute
 * holding a generic CORBA reference, conversion between a numeric list id and a byte buffer, and
 * DelList.
 */
package com.ralnoro.sasserver.remoteutilities.corba.remoteutilities;

import com.ralnoro.iom.SASIOMDefs.ConnectionPointContainer;

public interface SCLlistUtilsInterface
	extends ConnectionPointContainer
{
    //
    // Attributes
    //
    public org.omg.CORBA.Object SCLlistObj();
    public void SCLlistObj(org.omg.CORBA.Object SCLlistObj);

    //
    // Methods
    //
    public byte[] ListId2Buffer(double listId);


    public double Buffer2ListId(byte[] listIdBuffer);


    public double DelList(double Id, String Name);

}
