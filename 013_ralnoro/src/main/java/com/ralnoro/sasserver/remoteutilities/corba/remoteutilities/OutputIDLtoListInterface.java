/*
 * Declares the typed CORBA reference for the list-output object: a read-write rc attribute, open,
 * writeLine and close calls returning doubles, and the getList readers, with connection-point
 * lookup inherited from ConnectionPointContainer.
 */
package com.ralnoro.sasserver.remoteutilities.corba.remoteutilities;

import com.ralnoro.iom.SASIOMDefs.ConnectionPointContainer;

import org.omg.CORBA.DoubleHolder;

public interface OutputIDLtoListInterface
	extends ConnectionPointContainer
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
     * The result comes back through the DoubleHolder, not through a return value.
     */
    public void getListForRocf(DoubleHolder outList);

    public double getListLen();

    public String getListLine(double n);

    public String[] getListLineArray();

}
