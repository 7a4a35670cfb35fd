/*
 * Holds the SCLlistUtilsInterface operations without the CORBA object base, so a plain Java class
 * can implement them.
 */
package com.ralnoro.sasserver.remoteutilities.corba.remoteutilities;

import com.ralnoro.iom.SASIOMDefs.ConnectionPointContainerOperations;

public interface SCLlistUtilsInterfaceOperations
	extends ConnectionPointContainerOperations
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
