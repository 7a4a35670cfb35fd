package com.ralnoro.services.publish;

import com.ralnoro.services.TransportException;

import java.rmi.Remote;
import java.rmi.RemoteException;

/**
 * Entry whose content is a reference rather than stored data. The type is a free string.
 * HTML_REFERENCE and URL_REFERENCE are the named values, but ReferenceEntry stores any string
 * passed to setReferenceType.
 */
public interface ReferenceEntryInterface extends EntryInterface, Remote
{
  /**
   *  Reference type for HTML references.
   */
  String HTML_REFERENCE = "HTML";
  /**
   *  Reference type for URL references.
   */
  String URL_REFERENCE = "URL";

  /**
   *  This method returns the reference associated with this entry.
   *
   *  @return String
   *      The reference associated with this entry.
   *  @exception RemoteException
   *      Common superclass for remote exceptions.
   *  @exception TransportException
   *      General superclass for remote exceptions used for entry implementations.
   */
  String getReference() throws RemoteException, TransportException, IllegalStateException;

  /* This method */
  /* allows the user to set the reference */
  void setReference(String reference) throws RemoteException, IllegalStateException;

  /**
   *  This method returns the type of reference associated with this entry.
   *
   *  @return String
   *      The type of reference associated with this entry.
   *  @exception RemoteException
   *      Common superclass for remote exceptions.
   *  @exception TransportException
   *      General superclass for remote exceptions used for entry implementations.
   */
  String getReferenceType() throws RemoteException, TransportException, IllegalStateException;

  /* This method */
  /* allows the user to set the Reference Type */
  void setReferenceType(String ref) throws RemoteException, IllegalStateException;
}
