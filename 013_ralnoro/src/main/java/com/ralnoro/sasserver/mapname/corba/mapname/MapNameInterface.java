/*
 * CORBA object type for the name-mapping service, exposing four remote operations.
 */
package com.ralnoro.sasserver.mapname.corba.mapname;

public interface MapNameInterface extends org.omg.CORBA.Object
{
    void SAS_term();

    void setSearch(byte[] searchList);

    byte [] getSearch();

    String map(String clientName); 
}
