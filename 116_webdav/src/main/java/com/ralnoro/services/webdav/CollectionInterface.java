package com.ralnoro.services.webdav;

import com.ralnoro.services.logging.LoggerInterface;

import java.rmi.RemoteException;
import java.util.List;
import java.util.Map;

/**
 *
 * Container for WebDAV collection resources.  WebDAV collections are analogous to
 * directories in a file system.
 *
 * @see ResourceInterface
 */
public interface CollectionInterface extends ResourceInterface {
  /**
   * Creates collection (filesystem directory analog), with the same
   * session context as parent.
   *
   * @param name of created collection as string
   * @return created collection as CollectionInterface
   * @exception DAVException error encountered
   * @exception RemoteException error encountered
   */
  public CollectionInterface createCollection(String name)
  throws DAVException, RemoteException ;

  /**
   * Creates collection (filesystem directory analog) with logging, with the same
   * session context as parent.
   *
   * @param name of created collection as string
   * @param logger logging destination, may be null
   * @return created collection as CollectionInterface
   * @exception DAVException error encountered
   * @exception RemoteException error encountered
   */
  public CollectionInterface createCollection(String name, LoggerInterface logger)
  throws DAVException, RemoteException ;

  /**
   * Creates collection (filesystem directory analog), with the same
   * session context as parent.
   *
   * @param name of created collection as string
   * @param user name of user
   * @param pw password of user
   * @return created collection as CollectionInterface
   * @exception DAVException DAV errors encountered
   * @exception RemoteException Java or server errors encountered
   */
  public CollectionInterface createCollection(String name, String user, String pw)
  throws DAVException, RemoteException ;

  /**
   * Creates collection (filesystem directory analog) with logging, with the same
   * session context as parent.
   *
   * @param name of created collection as string
   * @param user name of user
   * @param pw password of user
   * @param logger logging destination, may be null
   * @return created collection as CollectionInterface
   * @exception DAVException error encountered
   * @exception RemoteException error encountered
   */
  public CollectionInterface createCollection(String name, String user, String pw, LoggerInterface logger)
  throws DAVException, RemoteException ;

  /**
   * Creates document (filesystem file analog), with the same
   * session context as parent collection.
   *
   * @param name of created document
   * @return created document as ResourceInterface
   * @exception DAVException error encountered
   * @exception RemoteException error encountered
   */
  public ResourceInterface createResource(String name)
  throws DAVException, RemoteException ;

  /**
   * Creates document (filesystem file analog), with the same
   * session context as parent collection.
   *
   * @param name of created document
   * @param user name of user
   * @param pw password of user
   * @return created document as ResourceInterface
   * @exception DAVException error encountered
   * @exception RemoteException error encountered
   */
  public ResourceInterface createResource(String name, String user, String pw)
  throws DAVException, RemoteException ;

  /**
   * Creates document (filesystem file analog) with logging, with the same
   * session context as parent collection.
   *
   * @param name of created document
   * @param logger logging destination, may be null
   * @return created document as ResourceInterface
   * @exception DAVException error encountered
   * @exception RemoteException error encountered
   */
  public ResourceInterface createResource(String name, LoggerInterface logger)
  throws DAVException, RemoteException ;

  /**
   * Creates document (filesystem file analog) with logging, with the same
   * session context as parent collection.
   *
   * @param name of created document
   * @param user name of user
   * @param pw password of user
   * @param logger logging destination, may be null
   * @return created document as ResourceInterface
   * @exception DAVException error encountered
   * @exception RemoteException error encountered
   */
  public ResourceInterface createResource(String name, String user, String pw, LoggerInterface logger)
  throws DAVException, RemoteException ;

  /**
   * Gets children of current collection.
   *
   * @return children of collection as List of ResourceInterface
   * @exception DAVException DAV errors encountered
   * @exception RemoteException Java or server errors encountered
   */
  public List getChildren()
  throws DAVException, RemoteException ;

  /**
   * Gets children of current collection, with each ResourceInterface providing its own
   *   properties.
   *
   * @return children of collection as Map of Resources and their properties
   * @exception DAVException DAV errors encountered
   * @exception RemoteException Java or server errors encountered
   */
  public Map getChildrenProperties()
  throws DAVException, RemoteException ;
}
