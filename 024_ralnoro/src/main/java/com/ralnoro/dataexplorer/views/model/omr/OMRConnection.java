package com.ralnoro.dataexplorer.views.model.omr;

import com.ralnoro.dataexplorer.Util;
import com.ralnoro.iom.SASIOMDefs.GenericError;
import com.ralnoro.metadata.remote.AssociationList;
import com.ralnoro.metadata.remote.CMetadata;
import com.ralnoro.metadata.remote.MdException;
import com.ralnoro.metadata.remote.MdFactory;
import com.ralnoro.metadata.remote.MdFactoryImpl;
import com.ralnoro.metadata.remote.MdOMRConnection;
import com.ralnoro.metadata.remote.MdObjectStore;
import com.ralnoro.services.ServiceException;
import com.ralnoro.services.information.OMIRepositoryInterface;
import com.ralnoro.services.information.RepositoryInterface;
import com.ralnoro.services.information.ServerInterface;
import com.ralnoro.services.information.metadata.MetadataInterface;
import com.ralnoro.services.information.metadata.PathUrl;
import com.ralnoro.services.session.SessionContextInterface;
import com.ralnoro.services.user.UserContextInterface;
import com.ralnoro.text.Message;
import com.ralnoro.util.log.CommonLoggerInterface;
import com.ralnoro.webapp.util.ServicesUtil;

import java.rmi.RemoteException;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.logging.Level;

/**
 * Facilitates retrieving/updating Metadata objects from a repository.
 * Understands how to connect and retrieve SAS Foundation objects
 */
public final class OMRConnection implements OMRConnectionInterface {

  private static final String _loggingContext = OMRConnection.class.getName();
  private static final String RB_KEY = "Connection.";

  //the logged on user
  private String userid = null;
  //the full repository id
  private String longRepositoryID = null;
  //the repository id without its prefix
  private String repositoryID = null;
  // the object that gives the developer access to methods upon the repository
  private MdFactory factory;
  // the object that allows the developer to query the repository
  private MdObjectStore store = null;

  //store references to the sci
  private SessionContextInterface sessionContext = null;
  //the Foundation repository name
  private String foundationReposName = null;
  //our logger
  private CommonLoggerInterface log = null;


  /**
   * Constructor
   */
  public OMRConnection(){
    log = Util.setupLogger(null, _loggingContext, log);
  }

  /**
   * Connect to the repository
   * @param sci - the user's session context
   */
  public OMRConnection(SessionContextInterface sci)
    throws RemoteException,ServiceException,MdException
  {
    //the user's loggerFactory if it is set up
    log = Util.setupLogger(sci, _loggingContext, log);
    connect(sci);
  }

  /**
   * Connect to the repository
   * @param sci - the user's session context
   */
  private void connect(SessionContextInterface sci)
    throws RemoteException,ServiceException,MdException
  {

    // The session context is kept so that later lookups of the user, the auth server and other
    // repositories all go through the same session.
    sessionContext = sci;
    //from the Sessioncontext get the user's repositories
    UserContextInterface uci = sci.getUserContext();
    ServerInterface server = uci.getAuthServer();
    RepositoryInterface foundationRepository =
      (RepositoryInterface)server.getFoundationRepository();

    longRepositoryID = (
      (OMIRepositoryInterface) foundationRepository
    ).getDefaultRepositoryId();
    foundationReposName = foundationRepository.getISName();

    // The repository id is the part after the first dot, so "A.B" gives "B"; with no dot,
    // repositoryID stays null.
    if (longRepositoryID.indexOf(".") >= 0) {
      repositoryID = longRepositoryID.substring(longRepositoryID.indexOf(".")+1);
    }

    logDebug(
        null,
        Message.format(
           RB.getStringResource(RB_KEY,"start.fmt"), uci.getName()
        ),
        _loggingContext);


    // the object that gives the developer access to methods upon the repository
    factory = new MdFactoryImpl();
    // Request logging follows the constant OMR_REQUEST_LOGGING in the interface, which is false,
    // so no request log is produced.
    factory.setLoggingEnabled(OMR_REQUEST_LOGGING);
    factory.setDebug(true);
    factory.setPerf(false);
    // the object that allows the developer to query the repository
    store = factory.createObjectStore ();
    // The connection is given the foundation repository's IOM handle, so the factory and the store
    // work against the user's session and not a new login.
    MdOMRConnection workspace = factory.getConnection();
    workspace.setCMRHandle(
      ((OMIRepositoryInterface)foundationRepository).getIOMI()
    );
    // Only SEVERE messages from the connection are reported.
    workspace.setMessageLevel(Level.SEVERE);

  } //end connect

  /**
   * Deletes the specified objects from the SAS Metadata repository.
   *
   * @param al The list of SAS Metadata objects to delete.
   * @return TRUE if successful.
   */
  public synchronized boolean deleteAllObjects(AssociationList al)
    throws RemoteException,MdException {

    // An empty list returns true without touching the factory, so callers get success when there
    // was nothing to delete.
    if (al.isEmpty()) {
        return true;
    }
    boolean retVal = false;
    // The elements are copied into a separate list first, so the deletes walk a snapshot and not
    // the list that the container clears afterwards.
    Iterator it = al.iterator();
    ArrayList al2 = new ArrayList();
    while (it.hasNext()) {
        CMetadata cm = (CMetadata)it.next();
        al2.add(cm);
    }
    Iterator it2 = al2.iterator();
    while (it2.hasNext()) {
        CMetadata cm = (CMetadata)it2.next();
        // Only the result of the last delete is kept; since deleteObject always returns true, a
        // failure reaches the caller as an MdException, not as false.
        retVal = deleteObject(cm);
    }
    // clear the container list
    al.removeAllElements();
    // The container is emptied only after every delete has returned; an exception part way through
    // leaves it holding all of its original elements.
    return retVal;

  } // end deleteAllObjects

  /**
   * Deletes the specified object from the SAS Metadata repository.
   *
   * @param obj The SAS Metadata object to delete.
   * @return TRUE if successful.
   */
  public synchronized boolean deleteObject(CMetadata obj)
    throws RemoteException,MdException
  {

    factory.deleteMetadataObject(obj);    
    return true;

  } // end deleteObject

  /**
   * Deletes the objects from the SAS Metadata repository, using the specified
   * template.
   *
   * @param object The SAS Metadata object to delete.
   * @param optionsXML Specifies the delete template
   * @return TRUE if successful.
   */
  public synchronized boolean deleteObjectsViaTemplate(
    CMetadata object, String optionsXML) throws RemoteException,MdException {

    try {
      factory.deleteMetadataObjects(object,optionsXML);
      return true;
    } catch (MdException m) {
      // Only an MdException caused by GenericError is logged and turned into false; any other
      // cause is rethrown unchanged.
      Throwable te = m.getCause();
      if (te instanceof GenericError) {
        logError(te.getMessage(), _loggingContext,(Throwable)te);
        return false;
      }
      throw m;
    }

  } // end deleteObjectsViaTemplate

  /**
   * Retrieves an existing SAS Metadata object.
   * @param attribute The SAS Metadata attribute name that is used for the
   *   search.
   * @param value The value of the attribute used for the search.
   * @param type The metadata type name
   * @param reposId The metadata repository id or name
   * @return The SAS Metadata object value if successful; otherwise, null.
   */
  public CMetadata getObject(String attribute, String value, String type, String reposId)
    throws RemoteException,MdException
  {

    // The attribute and value are placed into the search expression as given, so a value that
    // contains a single quote changes the expression.
    String sOptions = "<XMLSELECT Search=\"@"+attribute+"='"+value+"'\"/>";
    List list = getObjects(type, sOptions, reposId);

    // Both a null list and an empty list yield null; when several objects match, only the first
    // one the iterator returns is used.
    if (list == null) {
      return null;
    }
    Iterator it = list.iterator();
    if (it.hasNext()) {
      return (CMetadata)it.next();
    }
    return null;

  } // end getObject

  /**
   * Retrieves existing SAS Metadata objects.
   * @param type The metadata type name
   * @param sOptions the xml snippet
   * @param reposId The metadata repository id or name
   * @return The list of matching SAS Metadata objects.
   */
  public synchronized List getObjects(String type, String sOptions, String reposId)
    throws RemoteException,MdException
  {

    // A null repository falls back to the full default id taken at connect time, not to the id
    // with its prefix removed.
    if (reposId == null) {
      reposId = longRepositoryID;
    }
    // The numeric value 2444 is the flag set passed to the subset query; getObjectsNoSimple
    // differs only in passing 388 here.
    List list =  factory.getOMIUtil().getMetadataObjectsSubset(
      store,
      reposId,
      type,
      2444, sOptions);

    return list;

  } // end getObjects

  /**
   * Retrieves existing SAS Metadata objects.
   * This is the same as "getObjects" above, but uses a different set of
   * retrieval flags.
   * @param type The metadata type name
   * @param sOptions the xml snippet
   * @param reposId The metadata repository id or name
   * @return The list of matching SAS Metadata objects.
   */
  public synchronized List getObjectsNoSimple(String type, String sOptions, String reposId)
    throws RemoteException,MdException
  {

    if (reposId == null) {
      reposId = longRepositoryID;
    }
    List list =  factory.getOMIUtil().getMetadataObjectsSubset(
      store,
      reposId,
      type,
      388,
      sOptions);

    return list;

  } // end getObjectsNoSimple

  /**
   * Getter
   */
  public  SessionContextInterface getSessionContext() {
    return sessionContext;
  }

  /**
   * The userid
   */
  public String getUser() {
    // The user id is resolved once and cached in the field, so later calls return the stored value
    // even if the session changes.
    if (userid == null) {

      try {
        userid = ServicesUtil.getUserId(getSessionContext().getUserContext());

        //strip a domain prefix separated by a backslash
        int i = userid.indexOf("\\");
        if (i>0) {
          userid = userid.substring(i+1);
        }
        //strip a prefix separated by a forward slash
        i = userid.indexOf("/");
        // This runs after the backslash step, so "D\\a/b" first becomes "a/b" and then "b".
        if (i>0) {
          userid = userid.substring(i+1);
        }
        logInfo(
          null,
          Message.format(
             RB.getStringResource(RB_KEY,"userid.fmt"), userid
          ),
          _loggingContext);
        
      } catch (RemoteException e) {
        if (log.isErrorEnabled()) log.error("Exception",e);
        // Both exception kinds are wrapped in a new IllegalStateException carrying the original as
        // its cause, so callers only have to catch one unchecked type.
        IllegalStateException newEx = new IllegalStateException();
         if (null == newEx.getCause()) {
            newEx.initCause(e);
         }
         throw newEx;
      } catch (IllegalStateException e) {
        if (log.isErrorEnabled()) log.error("Exception",e);
        IllegalStateException newEx = new IllegalStateException();
         if (null == newEx.getCause()) {
            newEx.initCause(e);
         }
         throw newEx;
      }
    }
    return userid;
  }

  /**
   * From the Pathurl get the Metadatainterface object
   * @param pathUrl - reference to metadata
   * @return com.ralnoro.services.information.metadata.MetadataInterface
   */
  public MetadataInterface getMetadataInterface(PathUrl pathUrl)
    throws RemoteException,ServiceException
  {

    return sessionContext.getUserContext().getAuthServer().getObjectByPath(
      pathUrl
    );

  }

  /**
   * Refresh the contents of this SAS Metadata object
   * from the metadata server.
   */
  public void refreshObjectFromServer(
    CMetadata inObject, boolean includeLocallyChangedItems,
    boolean getFullObjectUpdate)
    throws MdException, RemoteException
  {

    store.refreshObjectFromServer(
      inObject, includeLocallyChangedItems, getFullObjectUpdate);

  } 

  /**
   * Get the AuthRepository from the Sessioncontext
   *
   * @return com.ralnoro.services.information.RepositoryInterface
   * @exception com.ralnoro.metadata.remote.MdException
   */
   public RepositoryInterface getAuthRepository() throws RemoteException,MdException,ServiceException {

    return sessionContext.getUserContext().getAuthRepository();

  }

  /**
   * Get the ServerInterface from the Sessioncontext
   *
   * @return com.ralnoro.services.information.ServerInterface
   * @exception com.ralnoro.metadata.remote.MdException
   */
   public ServerInterface getAuthServer() throws RemoteException,MdException,ServiceException {

    return sessionContext.getUserContext().getAuthServer();

  }

  /**
   * Gets the Foundation repository name
   */
  public String getFoundationRepositoryName(){
    return foundationReposName;
  }

  /*
   * Returns the repository id for the given repository name or id
   */
  public String getRepositoryId(String reposName) throws RemoteException {
   
    String id = null;
    if (reposName != null) {
      // A name that contains a dot is treated as an id already and returned unchanged, without any
      // lookup.
      if (reposName.indexOf(".") >=0){
        id = reposName;
      }else{
        // translate the repository name to repository id
        UserContextInterface uci = sessionContext.getUserContext();
        try {
          OMIRepositoryInterface ri =(OMIRepositoryInterface)
            uci.getRepository(reposName);
          id = ri.getDefaultRepositoryId();
        } catch (ClassCastException c){
          logInfo(
            null,
            Message.format(
              RB.getStringResource(RB_KEY,"notOMI.fmt"), reposName),
              _loggingContext);
        } catch (ServiceException s){
          // this is not in our list of repositories
          logInfo(
            null,
            Message.format(RB.getStringResource(RB_KEY,"cantFind.fmt"),
            reposName),
            _loggingContext
          );

        }
      }
    }
    // The name is logged as the prefix and the id, which may be null, as the message.
    logDebug(reposName, id, _loggingContext);
    return id;
  }

  /**
   * Releases the factory and the object store.
   */
  public void dispose() {
    logDebug(null, "dispose()", _loggingContext);
    try {
      // The store is set to null only when the factory dispose succeeds; if a RemoteException is
      // thrown, the exception is logged and the store reference stays.
      factory.dispose();
      store = null;
    } catch (RemoteException e) {
      logError(e.getMessage(),_loggingContext,e);
    }
  }


  /**
   * Log to the logger or System.err
   *
   * @param message - the message
   * @param context - the context
   * @param e - exception.
   */
  public void logError(String message, String context, Throwable e) {
    //if error logging is enabled log messages to the user's logger
    if (log.isErrorEnabled()) {
       log.error(message,e);
    //log to System.err
    }else{
     // When error logging is off, only the context and the message go to System.err; the stack
     // trace of e is dropped.
     System.err.println(context+" "+message);
    }
  }

  /**
   * Info and debug messages are discarded when their level is disabled; no stderr fallback exists
   * for them, unlike logError.
   */
  public void logInfo(String prefix, String message, String context) {
    if (log.isInfoEnabled()) {
      if (prefix != null) {
        log.info(prefix + " "+message, context);
      }else{
        log.info(message, context);
      }
    }
  }

  public void logDebug(String prefix, String message, String context) {
    if (log.isDebugEnabled()) {
      if (prefix != null) {
        log.debug(prefix + " "+message, context);
      }else{
        log.debug(message, context);
      }
    }
  }
 
}
