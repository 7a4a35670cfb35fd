/*
 * Plain Java signatures of the four service operations, implemented by servants and by tie
 * delegates.
 */
package com.ralnoro.sasserver.mapname.corba.mapname;

public interface MapNameInterfaceOperations
{
   
    void SAS_term();
    void setSearch(byte[] searchList); 
    byte [] getSearch();
    String map(String clientName); 
}
