/*
 * Defines the operations of a text content entry: its MIME type, name and charset, and several
 * ways to get a reader of its content. It extends EntryInterface and ReaderProviderInterface, and
 * its methods declare RemoteException so they can be called over RMI. In TextFileEntry,
 * setEncoding must come before a reader request to affect that reader's decoding.
 */
package com.ralnoro.services.publish;

import com.ralnoro.io.ReaderProviderInterface;
import com.ralnoro.io.RemoteReaderInterface;
import com.ralnoro.services.TransportException;

import java.io.IOException;
import java.io.Reader;
import java.rmi.RemoteException;
import java.rmi.UnmarshalException;

public abstract interface TextFileEntryInterface
  extends EntryInterface, ReaderProviderInterface
{
  public abstract String getMIMEType()
    throws TransportException, RemoteException, IllegalStateException;
  
  public abstract void setMIMEType(String mimeType)
    throws IllegalStateException, RemoteException;
  
  public abstract String getName()
    throws RemoteException, TransportException, IllegalStateException;
  
  public abstract void setEncoding(String encoding)
    throws RemoteException, IllegalStateException;
  
  public abstract Reader getReader(Object clientObject)
    throws UnmarshalException, IOException, RemoteException, IllegalStateException;
  
  public abstract RemoteReaderInterface getRemoteReader(Object clientObject)
    throws IOException, RemoteException, IllegalStateException;
  
  /**
   * Returns an Object rather than a boolean; TextFileEntry returns one shared non-null reader.
   */
  public abstract Object hasReader()
    throws UnmarshalException, RemoteException;
  
  public abstract Reader getReader()
    throws IOException, RemoteException, IllegalStateException;
}
