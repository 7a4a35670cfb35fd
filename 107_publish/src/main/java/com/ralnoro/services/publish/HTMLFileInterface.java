package com.ralnoro.services.publish;

import com.ralnoro.entities.EntityKeyInterface;
import com.ralnoro.io.InputStreamProviderInterface;
import com.ralnoro.io.RemoteInputStreamInterface;

import java.io.IOException;
import java.io.InputStream;
import java.rmi.Remote;
import java.rmi.RemoteException;
import java.rmi.UnmarshalException;

/**
 * Remote interface for one file of a published HTML output set. It gives the file's role, name,
 * encoding, MIME type, URL and content stream. Because it extends Remote, every method declares
 * RemoteException, so even a plain getter can fail on the network. getInputStream() may return
 * null, so callers must handle a missing stream.
 */
public interface HTMLFileInterface extends InputStreamProviderInterface, EntityKeyInterface, Remote
{
  /**
   *  Indicates that an HTML file is an HTML file used as the main body of a page.
   *
   *  @see #getRole()
   */
  int MAIN_BODY_FILE = 0x00000001;
  /* role that identifies the body companion file an HTML file */
  int BODY_COMPANION = 0x00000002;
  /* role that identifies a frame companion file */
  int FRAME_COMPANION = 0x00000003;
  /* role that identifies a contents companion file */
  int CONTENTS_COMPANION = 0x00000004;
  /* role that identifies a page companion file */
  int PAGE_COMPANION = 0x00000005;
  /* role that identifies miscellaneous companion files */
  int MISC_COMPANION = 0x00000006;
  /**
   *  Indicates that the file contains a complete page with frames
   *
   *  @see #getRole()
   */
  int MAIN_FRAME_FILE = 0x00000007;

  /**
   *  Each implementation should provide a method that returns the encoding of this HTML file.
   *
   *  @return String
   *      The encoding of this HTML file
   *  @exception IllegalStateException
   *      The Entry object is in an invalid state.
   *  @exception RemoteException
   *      Common superclass for exceptions thrown due to protocol.
   */
  String getEncoding() throws RemoteException, IllegalStateException ;

  /* each implementation should provide a method that */
  /* allows the user to set the encoding */
  void setEncoding(String value) throws IllegalStateException, RemoteException ;
  /**
   *  This method returns the URL reference associated with this HTML dependency. It is used in cases where the contents
   *  of this HTML dependency file are to be referenced by URL rather than stored directly in an entry. It should not be
   *  confused with the getReference() method defined in the ReferenceEntryInterface.
   *
   *  @return String
   *      The URL reference associated with this HTML file.
   */
  String getURL() throws RemoteException, IllegalStateException ;

  /* This method */
  /* allows the user to set the URL */
  void setURL(String URL) throws IllegalStateException, RemoteException ;
  /**
   *  This method returns the name of the HTML dependency referred to by this HTMLFileInterface.
   *
   *  @return String
   *      The name of the HTML dependency.
   */
  String getName() throws RemoteException, IllegalStateException ;

  /**
   *  This method returns the role of the HTML dependency referred to by this HTMLFileInterface.
   *
   *  @return int
   *      The role of the HTML dependency.
   */
  int getRole() throws RemoteException, IllegalStateException ;

  /**
   *  This method returns the MIME type of this HTML dependency.
   *
   *  @return String
   *      The MIME type of the HTML dependency.
   */
  String getMIMEType() throws RemoteException, IllegalStateException ;

  /* allows the user to set the MIME type */
  void setMIMEType(String MIMEType) throws IllegalStateException, RemoteException ;

  /**
   *  This method returns an input stream associated with the content of this file, if any.
   *
   *  @return InputStream
   *      An input stream containing the HTML content represented by this HTMLFileInterface, or null if none is
   *      available.
   *  @see #hasInputStream
   *  @exception IOException
   *      if an I/O-related problem occurs in accessing the input stream.
   *  @exception IllegalStateException
   *      if the source of the InputStream is no longer valid.
   *  @exception RemoteException
   *      Common superclass for exceptions thrown due to protocol.
   */
  InputStream getInputStream() throws IOException, RemoteException, IllegalStateException;

  /*
   *  each implementation should provide a method that will tell a client whether or not it has an InputStream.
   */
  Object hasInputStream() throws UnmarshalException, RemoteException ;
  /*
   *  each implementation should provide a method that will provide a client with access
   *  to the InputStream for this HTMLFileInterface object, as a remote input stream.
   */
  RemoteInputStreamInterface getRemoteInputStream(Object key) throws IOException, RemoteException, IllegalStateException;

  /* Return the input stream associated with this object, passing the specified key */
  InputStream getInputStream(Object key) throws java.rmi.UnmarshalException, java.io.IOException,
      java.rmi.RemoteException, IllegalStateException ;
}
