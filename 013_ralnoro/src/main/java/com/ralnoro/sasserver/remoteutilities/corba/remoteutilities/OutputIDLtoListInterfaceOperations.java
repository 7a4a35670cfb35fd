/*
 * Holds the same operations as OutputIDLtoListInterface without the CORBA object base, so a plain
 * Java class can implement them and be passed to OutputIDLtoListInterfacePOATie.
 */
package com.ralnoro.sasserver.remoteutilities.corba.remoteutilities;

import com.ralnoro.iom.SASIOMDefs.ConnectionPointContainerOperations;

import org.omg.CORBA.DoubleHolder;

public interface OutputIDLtoListInterfaceOperations
	extends ConnectionPointContainerOperations
{
    //
    // Attributes
    //
    public double rc();
    public void rc(double rc);

    //
    // Methods
    //
    public double open(String Name);

    public double writeLine(String Line);

    public double close();

    public double getList();

    /**
     * The DoubleHolder carries an inout value: the implementation reads it and can overwrite it.
     */
    public void getListForRocf(DoubleHolder outList);

    public double getListLen();

    public String getListLine(double n);

    public String[] getListLineArray();

}
