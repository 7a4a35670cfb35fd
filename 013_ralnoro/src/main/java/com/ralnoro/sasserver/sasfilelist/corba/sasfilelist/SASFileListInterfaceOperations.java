/*
 * Same attributes and operations as the client interface minus the CORBA object base, so plain
 * Java classes can implement them behind the tie.
 */
package com.ralnoro.sasserver.sasfilelist.corba.sasfilelist;

public interface SASFileListInterfaceOperations
{
   String description();
   byte[] items();
   void items(byte[] items);
   byte[] memList();
   void memList(byte[] memList);
   String typeFilter();
   void typeFilter(String typeFilter);
   double libraryID();
   void libraryID(double libraryID);
   byte[] SAS_getMembers();
   double SAS_setLibrary(String LIBREF);
   void SAS_setTypeFilter(String FILTER);
   void SAS_term();
}
