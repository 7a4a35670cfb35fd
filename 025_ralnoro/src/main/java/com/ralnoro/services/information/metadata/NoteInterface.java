package com.ralnoro.services.information.metadata;

import com.ralnoro.services.ServiceException;

import java.rmi.RemoteException;

/**
 *  An object representing the complex type for a metadata object that describes text in a note.
 *
 */
public interface NoteInterface extends DocumentInterface {
  /**
   *  Return the text within a note.
   *
   *@return  java.lang.String
   *@exception  ServiceException
   *@exception  com.ralnoro.services.ServiceException
   */
  public String getNoteText()
       throws ServiceException, com.ralnoro.services.ServiceException, RemoteException;

  /**
   *  Set a note's text
   *
   *@param  text java.lang.String
   *@exception  ServiceException
   *@exception  com.ralnoro.services.ServiceException
   */
  public void setNoteText(String text)
       throws ServiceException, com.ralnoro.services.ServiceException, RemoteException;
}
