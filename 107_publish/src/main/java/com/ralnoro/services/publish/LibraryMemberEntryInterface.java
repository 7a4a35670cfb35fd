package com.ralnoro.services.publish;

import com.ralnoro.services.TransportException;

import java.rmi.Remote;
import java.rmi.RemoteException;

/**
 * Entry that points at a member of a library rather than holding content. The member and its
 * library are read separately, and getMemberName() alone does not name the library.
 * getLibraryMemberType() returns one of the codes 1 through 5 below. No code is 0, so 0 cannot be
 * mistaken for DATASET. Every call can throw RemoteException, and TransportException is listed as
 * a subclass of it.
 */
public interface LibraryMemberEntryInterface extends EntryInterface, Remote
{
  /**
   *  This field indicates that the referenced library member object is a data set.
   *
   *  @see #getLibraryMemberType()
   */
  int DATASET = 1;

  /**
   *  This field indicates that the referenced library member object is a catalog.
   *
   *  @see #getLibraryMemberType()
   */
  int CATALOG = 2;

  /**
   *  This field indicates that the referenced library member object is a multidimensional database.
   *
   *  @see #getLibraryMemberType()
   */
  int MDDB = 3;

  /**
   *  This field indicates that the referenced library member object is an FDB.
   *
   *  @see #getLibraryMemberType()
   */
  int FDB = 4;

  /**
   *  This field indicates that the referenced library member object is an SQL view.
   *
   *  @see #getLibraryMemberType()
   */
  int SQLVIEW = 5;

  /**
   *  This method returns the name of the library member referred to by this entry. To obtain the name of the containing
   *  library, use getLibraryName().
   *
   *  @return String
   *      The name of the library member referred to by this object.
   *  @exception TransportException
   *      RemoteException Subclass. General superclass for remote exceptions.
   *  @exception IllegalStateException
   *      The LibraryMemberEntryInterface Entry object is in an invalid state.
   *  @exception RemoteException
   *      Common superclass for exceptions thrown due to protocol.
   */
  String getMemberName() throws RemoteException, TransportException, IllegalStateException ;
  /**
   *  This method returns the name of the library containing the library member referred to by this entry.
   *
   *  @return String
   *      The name of the library containing the library member referred to by this object.
   *  @exception TransportException
   *      RemoteException Subclass. General superclass for remote exceptions.
   *  @exception RemoteException
   *      Common superclass for exceptions thrown due to protocol.
   */
  String getLibraryName() throws TransportException, RemoteException, IllegalStateException ;
  /**
   *  This method returns the type of library member referenced by the library member entry.
   *
   *  @return int
   *      The type of the library member referred to by this object.
   */
  int getLibraryMemberType() throws RemoteException, IllegalStateException ;
}
