package com.ralnoro.swing.visuals.util;

import java.awt.datatransfer.DataFlavor;
import java.awt.datatransfer.Transferable;
import java.util.Vector;

/**
 * A <code>java.util.Vector</code> that implements <code>Transferable</code>
 * so that its contents can be transferred by drag and drop.
 */
public class DNDObject extends Vector implements Transferable {


///////////////////////////////////////////////////////////////////////////////
////                         public methods                                ////

    /**
     * public static instances of the DataFlavors and Class.
     */
    public static DataFlavor dndObjectDataFlavor = 
            new DataFlavor(com.ralnoro.swing.visuals.util.DNDObject.class, "DNDObject");
	
    /**
     * Returns an array of DataFlavor objects indicating the flavors
     * this object can be delivered as. The array returned will always
     * contain two elements, dndObjectDataFlavor and stringFlavor.
     *
     * @return An array of the available DataFlavor objects.
     */
    public DataFlavor[] getTransferDataFlavors() {
        // A copy is returned so that callers cannot reorder the shared static array through this
        // method.
        return (DataFlavor[])supportedFlavors.clone();
    }

    /**
     * Returns a value indicating whether the DataFlavor provided
     * is supported for this object. stringFlavor and dndObjectDataFlavor
     * are both supported.
     *
     * @param flavor The DataFlavor to evaluate.
     * @return A value indicating whether the DataFlavor
     *  is supported.
     */
    public boolean isDataFlavorSupported(DataFlavor flavor) {
        // A null flavor throws NullPointerException here.
        if (flavor.equals(dndObjectDataFlavor) || 
            flavor.equals(DataFlavor.stringFlavor))
            return true;
        else
            return false;
    }

    /**
     * Returns an object that represents the data to be transferred.
     * The class of the object returned is determined by the
     * representation class of the flavor. If the requested flavor
     * is stringFlavor, the toString() method is used to get the
     * data. If the requested flavor is dndObjectDataFlavor,
     * this object is returned.
     *
     * @param flavor The requested flavor for the data.
     * @return An Object which represents the data to be inserted into the
     *  DataFlavor provided.
     */
    public Object getTransferData(DataFlavor flavor) {

        // if requested flavor is dndObjectDataFlavor return this object
        if (flavor.equals(dndObjectDataFlavor)) 
            return (Object)this;
        // if requested flavor is stringFlavor return this object's
        // toString()
        else if (flavor.equals(DataFlavor.stringFlavor)) 
            return this.toString();
        // unsupported flavor
        else 
            return null;
    }

    ///////////////////////////////////////////////////////////////////////////
    ////                         public variables                          ////

    /**
     * The array of supported flavors.
     */
    public static DataFlavor supportedFlavors[] = {dndObjectDataFlavor,
                                                   DataFlavor.stringFlavor};

}
