package com.ralnoro.dataexplorer.views;

import com.ralnoro.dataexplorer.views.model.DataExploration;
import com.ralnoro.dataexplorer.views.model.omr.OMRConnectionInterface;
import com.ralnoro.dataexplorer.views.model.omr.Utilities;
import com.ralnoro.metadata.remote.MdException;
import com.ralnoro.services.ServiceException;
import com.ralnoro.services.information.RepositoryInterface;
import com.ralnoro.services.information.metadata.FolderInterface;
import com.ralnoro.services.information.metadata.MetadataInterface;
import com.ralnoro.services.information.metadata.PathUrl;
import com.ralnoro.text.Message;

import java.rmi.RemoteException;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;
import java.util.List;

/**
 * Keeps the per-connection registry of open data explorations, ensures at most one instance per id
 * and records the last failure for callers that read getLastError.
 */
public final class DataExplorationSystem
  implements DataExplorationSystemInterface {
  /**
   * Unused here: the calls below pass the "DataExplorationSystem." prefix literally to RB.
   */
  private static final String RB_KEY = "DataExplorationSystem.";

  private static final String _loggingContext = DataExplorationSystem.class.getName();

  private OMRConnectionInterface connection;
  /**
   * Almost every public method resets this to null on entry, so getLastError only reports a
   * failure from the most recent call; only openDataExploration(String) sets it.
   */
  private Throwable lastErr = null;
  /**
   * Holds open explorations in insertion order; the open and close methods keep at most one entry
   * per id.
   */
  transient ArrayList openDataExplorations = null;
  private String selectedItem = "";
  private String typeSelectedItem = "";

  /**
   * Private, so newDataExplorationSystem is the only way to build one.
   */
  private DataExplorationSystem(OMRConnectionInterface connection)
    throws RemoteException, MdException, ServiceException {
    this.connection = connection;
    openDataExplorations = new ArrayList();
  }

  
  /**
   * Registers an already built exploration unless one with the same id is open. In that case the
   * existing instance is returned and the argument is not stored, so callers must keep using the
   * returned object.
   */
  public DataExplorationInterface openDataExploration(DataExplorationInterface dei)
    throws RemoteException, ServiceException {
    DataExplorationInterface openDei;
    lastErr = null;
    // The session context is attached before the lookup, so even a duplicate that is discarded
    // still gets it.
    dei.setSessionContext(this.connection.getSessionContext());

    openDei = getOpenDataExploration(dei.getId());

    if (null == openDei) {
      connection.logDebug(null, 
                          Message.format(RB.getStringResource("DataExplorationSystem.", "DEnotFound.fmt"), dei.getName()), _loggingContext);
          
      openDataExplorations.add(dei);
      openDei = dei;
    } else {
        connection.logDebug(null, Message.format(RB.getStringResource("DataExplorationSystem.", "DEAlreadyOpen.fmt"), dei.getName()), _loggingContext);      
    }

    return openDei;
  }  

  /**
   * Linear scan comparing each stored id with the argument; returns the first match or null when
   * none is open.
   */
  public DataExplorationInterface getOpenDataExploration(String deID) {

    String inputID;
    String id;
    DataExplorationInterface xx;
    Iterator it;
    inputID = deID;
    it = openDataExplorations.iterator();
    lastErr = null;
    while (it.hasNext()) {
      xx = (DataExplorationInterface)it.next();
      id = xx.getId();
      if (id.equals(inputID)) {
        return xx;
      }
    }
    return null;
  }  

  
  /**
   * Opens every item of type "DataExploration" in the folder. Each is refreshed from its
   * repository before openDataExploration(String) registers it or reuses the open instance.
   * Returns false when the folder cannot be opened or holds no such items.
   */
  public boolean openPersonalFolder(PathUrl pathUrl) throws ServiceException, RemoteException, MdException {
    boolean retVal = false;
    lastErr = null;
    FolderInterface folder = Utilities.openFolder(pathUrl, connection);
    if ( null == folder ) {
        return false;
    }
    RepositoryInterface reposInt = folder.getRepository();
    List items = folder.getItemsByType("DataExploration");
    if (!items.isEmpty()) {
        Iterator it = items.iterator();
        while ( it.hasNext() ) {
            MetadataInterface mdata = (MetadataInterface)it.next();
            reposInt.refreshEntity(mdata);
            // A failure for one item is caught inside openDataExploration(String), logged and kept
            // in lastErr, so the loop continues with the next item.
            openDataExploration(mdata.getReposId());
        }
      retVal = true;
    }
    return retVal;
  }
  
  
  public Collection getOpenDataExplorations() {
    lastErr = null;
    // Returns the live list, so changes made through it alter the registry itself.
    return openDataExplorations;
  }

  

  /**
   * Returns the open instance for the id, creating and registering it when absent. An open
   * instance with no unsaved changes is reloaded from its store first, while a modified one is
   * returned unchanged so the edits are kept. Returns null for a null id or when creation fails;
   * the exception is then available through getLastError.
   */
  public DataExplorationInterface openDataExploration(String deid)
    throws RemoteException, MdException, ServiceException {
    DataExplorationInterface dei;
    dei = null;
    lastErr = null;
    if (deid == null) {
      connection.logInfo(null, RB.getStringResource("DataExplorationSystem.", "DEisNULL.txt"), _loggingContext);

      return null;
    }
    connection.logDebug(null, Message.format(RB.getStringResource("DataExplorationSystem.", "OpenDE.fmt"),deid),_loggingContext);
    dei = getOpenDataExploration(deid);
    if (null == dei) {
      try {

        // Creation and registration share one try block, so a failure in either leaves nothing
        // registered and yields null.
        dei = DataExploration.newDataExploration(deid,connection);
        openDataExploration(dei);
      }
      catch (Exception e) {
        lastErr = e;
        dei = null;
        connection.logError(
          Message.format(RB.getStringResource("DataExplorationSystem.", "OpenDEfailure.fmt"), 
                         deid),
          _loggingContext, e);
      }
    }
    else if (!dei.isModified()) {
      dei.load();
    }
    return dei;
  }

  
  public void closeDataExploration(String deid) {
    lastErr = null;
    if (deid == null) {
      connection.logInfo(null, 
                         RB.getStringResource("DataExplorationSystem.closeDataExplorationNull.txt"), _loggingContext);
          
      return;
    }
    Iterator it = openDataExplorations.iterator();
    while (it.hasNext()) {
      DataExplorationInterface dew = 
        (DataExplorationInterface)it.next();
      // Removes the first match and returns at once; carrying on with this iterator after removing
      // through the list would throw ConcurrentModificationException.
      if (deid.equals(dew.getId())) {
        openDataExplorations.remove(dew);
        return;
      }
    }
  }

  
  public void closeDataExploration(DataExplorationInterface dei) {
    lastErr = null;
    if (null == dei) {
      return;
    }
    // Matches by equals, not by id, so an instance other than the registered one with the same id
    // may not be removed.
    openDataExplorations.remove(dei);
  }

  
  public OMRConnectionInterface getConnection() {
    return this.connection;
  }


  
  public String getSelectedItem() {
    lastErr = null;
    return selectedItem;
  }

  
  public void setSelectedItem(String selectedItem) {
    lastErr = null;
    this.selectedItem = selectedItem;
  }

  
  /**
   * Unlike getSelectedItem, the type accessors leave lastErr untouched.
   */
  public String getSelectedItemType() {
    return typeSelectedItem;
  }

  
  public void setSelectedItemType(String typeSelectedItem) {
    this.typeSelectedItem = typeSelectedItem;
  }

  
  public void refreshDEsWhenDEisRemoved(String deId) {
    lastErr = null;
    return;
  }

  /**
   * Delegates with null URL and path.
   */
  public static DataExplorationSystemInterface newDataExplorationSystem(OMRConnectionInterface con) throws RemoteException, MdException, ServiceException {
    return newDataExplorationSystem(con,null,null);
  }
  
  public static DataExplorationSystemInterface newDataExplorationSystem(OMRConnectionInterface con, String sbipURL, PathUrl pathUrl)
    throws RemoteException, MdException, ServiceException {
  
      // A null connection is rejected up front because every operation logs and opens through it.
      if (con == null) {
          throw new IllegalStateException(Message.format(RB.getStringResource("General.NullParameter.fmt"),con));
      }

    DataExplorationSystem deSystem = new DataExplorationSystem(con);
    return deSystem;
  }

  /**
   * Null after any successful call that resets it; only openDataExploration(String) stores a
   * value.
   */
  public Throwable getLastError() {
    return lastErr;
  }

}//DataExplorationSystem
