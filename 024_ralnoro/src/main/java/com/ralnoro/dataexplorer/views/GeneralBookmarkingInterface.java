/*
 * Declares the common contract for persisted items such as data explorations and their bookmarks:
 * identity, name, description, keywords, creation and modification dates, a modified flag, and
 * links to metadata, repository, server and session. Items are persisted through store, load and
 * delete. DataExplorationSystem uses the id for matching, the session context before registering,
 * and the modified flag to decide whether to reload.
 */
package com.ralnoro.dataexplorer.views;

import com.ralnoro.metadata.remote.MdException;
import com.ralnoro.services.ServiceException;
import com.ralnoro.services.information.RepositoryInterface;
import com.ralnoro.services.information.ServerInterface;
import com.ralnoro.services.information.metadata.MetadataInterface;
import com.ralnoro.services.session.SessionContextInterface;

import java.rmi.RemoteException;
import java.util.Date;

public abstract interface GeneralBookmarkingInterface {



  /**
   * DataExplorationSystem compares this with String.equals to find and close open explorations.
   */
  public abstract String getId();

  public abstract String getDescription();

  public abstract String getKeywords();

  public abstract void setKeywords(String k);

  public abstract void setDescription(String d);

  public abstract String getName();

  public abstract void setName(String n);

  public abstract void setId(String id);

  public abstract Date getDateCreated();

  public abstract void setDateCreated(Date dateCreated);

  public abstract Date getDateModified();

  public abstract void setDateModified(Date dateModified);

  public abstract boolean store() throws RemoteException, ServiceException, MdException;

  /**
   * DataExplorationSystem calls this on an already open exploration only while isModified is
   * false.
   */
  public abstract boolean load() throws RemoteException, ServiceException, MdException;

  public abstract boolean delete() throws RemoteException, ServiceException, MdException;

  public abstract void setModified(boolean modified);

  /**
   * A true value stops DataExplorationSystem.openDataExploration(String) from reloading and
   * overwriting pending changes.
   */
  public abstract boolean isModified();

  public abstract MetadataInterface getMetadata();

  public abstract void setMetadata(MetadataInterface metadata) throws RemoteException, ServiceException;

  public abstract RepositoryInterface getRepository();

  public abstract ServerInterface getServer();

  public abstract void setRepository(RepositoryInterface repository) throws RemoteException, ServiceException;

  public abstract void setServer(ServerInterface server) throws RemoteException, ServiceException;

  /**
   * Set by DataExplorationSystem from its connection when an exploration is registered.
   */
  public abstract void setSessionContext(SessionContextInterface sci) throws RemoteException, ServiceException;

  public abstract SessionContextInterface getSessionContext();

}//GeneralBookmarkingInterface
