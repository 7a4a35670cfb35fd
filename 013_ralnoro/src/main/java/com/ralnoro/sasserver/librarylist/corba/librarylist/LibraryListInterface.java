/*
 * Declares the CORBA object type for a library list: a read-only description, read-write
 * byte-array items and memList, a string newFilter and a double libID, plus operations to assign
 * or deassign a library, fetch members, set a filter and terminate.
 */
package com.ralnoro.sasserver.librarylist.corba.librarylist;

public interface LibraryListInterface extends org.omg.CORBA.Object
{
  //attributes...
  abstract String description() ;
  abstract byte[] items() ;
  abstract void items(byte[] value) ;

  abstract byte[] memList() ;
  abstract void memList(byte[] value) ;

  abstract String newFilter() ;
  abstract void newFilter(String value) ;

  abstract double libID() ;
  abstract void libID(double value) ;


  //methods
  abstract void SAS_assignLibrary(String SAS_LIBRARY, String PATH ) ;
  abstract void SAS_deassignLibrary(String SAS_LIBRARY ) ;
  abstract byte [] SAS_getMembers() ;
  abstract void SAS_setFilter(String XFILTER ) ;
  abstract void SAS_term() ;

}
