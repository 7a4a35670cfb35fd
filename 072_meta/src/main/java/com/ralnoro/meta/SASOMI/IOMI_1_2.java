/*
 * Extends IOMI_1_1 with one int-returning operation taking folders and type, writing through an
 * output StringHolder.
 */
package com.ralnoro.meta.SASOMI;

public interface IOMI_1_2 extends com.ralnoro.meta.SASOMI.IOMI_1_1
{
    //--------------------------------------------
    // Functions
    //--------------------------------------------
    public abstract int FindMetadataObjects(String folders, String type, org.omg.CORBA.StringHolder objects, String ns, int flags, String options)
            throws com.ralnoro.iom.SASIOMDefs.GenericError;
} // interface IOMI_1_2
