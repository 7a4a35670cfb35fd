/*
 * Client-side contract for the remote object: a read-only description, four read-write attributes
 * as getter/setter pairs and four operations, layered on the CORBA object type.
 */
package com.ralnoro.sasserver.sasfilelist.corba.sasfilelist;

public interface SASFileListInterface extends org.omg.CORBA.Object
{
   String description();
   byte[] items();
   void items(byte[] value);
   byte[] memList();
   void memList(byte[] value);
   String typeFilter();
   void typeFilter(String value);
   double libraryID();
   void libraryID(double value);
   byte[] SAS_getMembers();
   double SAS_setLibrary(String LIBREF);
   void SAS_setTypeFilter(String FILTER);
   void SAS_term();
}
