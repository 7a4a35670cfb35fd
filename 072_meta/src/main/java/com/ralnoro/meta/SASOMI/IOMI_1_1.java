/*
 * Adds four void operations to IOMI; each takes inMetadata, writes through an outMetadata
 * StringHolder and may throw GenericError.
 */
package com.ralnoro.meta.SASOMI;

public interface IOMI_1_1 extends com.ralnoro.meta.SASOMI.IOMI
{
    //--------------------------------------------
    // Functions
    //--------------------------------------------
    public abstract void CheckOutMetadata(String inMetadata, String projectReposId, org.omg.CORBA.StringHolder outMetadata, String ns, int flags, String options)
            throws com.ralnoro.iom.SASIOMDefs.GenericError;

    public abstract void FetchMetadata(String inMetadata, String projectReposId, org.omg.CORBA.StringHolder outMetadata, String ns, int flags, String options)
            throws com.ralnoro.iom.SASIOMDefs.GenericError;

    public abstract void UndoCheckOutMetadata(String inMetadata, org.omg.CORBA.StringHolder outMetadata, String ns, int flags, String options)
            throws com.ralnoro.iom.SASIOMDefs.GenericError;

    /**
     * Argument order differs here: projectReposId comes before inMetadata, the reverse of
     * CheckOutMetadata and FetchMetadata, and three change strings follow outMetadata.
     */
    public abstract void CheckInMetadata(String projectReposId, String inMetadata, org.omg.CORBA.StringHolder outMetadata, String changeName, String changeDesc, String changeId, String ns, int flags, String options)
            throws com.ralnoro.iom.SASIOMDefs.GenericError;
} // interface IOMI_1_1
