package com.ralnoro.services.information;
import com.ralnoro.iom.SASIOMDefs.GenericError;
import com.ralnoro.metadata.remote.CMetadata;
import com.ralnoro.metadata.remote.MdEvent;
import com.ralnoro.metadata.remote.MdException;
import com.ralnoro.metadata.remote.MdFactory;
import com.ralnoro.metadata.remote.MdFactoryEvent;
import com.ralnoro.metadata.remote.MdFactoryListener;
import com.ralnoro.metadata.remote.MdObjectListener;
import com.ralnoro.metadata.remote.MdObjectStore;
import com.ralnoro.metadata.remote.MdStoreIDChangeListener;
import com.ralnoro.metadata.remote.Root;
import com.ralnoro.services.ServiceException;
import com.ralnoro.services.information.cache.RepositoryCache;
import com.ralnoro.services.information.metadata.FolderInterface;
import com.ralnoro.services.information.metadata.MetadataInterface;
import com.ralnoro.services.information.util.ISEntityKey;
import com.ralnoro.services.information.util.OMRRepositoryKey;
import com.ralnoro.services.logging.LoggerInterface;
import com.ralnoro.services.user.LogChangeListener;
import com.ralnoro.services.user.UserContextInterface;
import com.ralnoro.services.user.UserIdentityInterface;
import com.ralnoro.text.Message;

import java.beans.PropertyChangeEvent;
import java.beans.PropertyVetoException;
import java.beans.VetoableChangeListener;
import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.ObjectInputStream;
import java.io.ObjectOutputStream;
import java.rmi.RemoteException;
import java.rmi.server.UnicastRemoteObject;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.ResourceBundle;
import java.util.Vector;
import org.omg.CORBA.StringHolder;
import org.omg.CORBA.SystemException;

/**
 * Implementation of an IOM Server
 *
 */
public class OMIServer extends UnicastRemoteObject implements MetadataServerInterface,MdStoreIDChangeListener,MdFactoryListener,MdObjectListener, LogChangeListener {
   ServerDef _def = null;
   protected Map _repositories = null;
   protected LoggerInterface _logger = null;

   UserContextInterface _user = null;

	protected MdFactory _mdfactory = null;

	protected MdObjectStore _mdstore = null;

	protected RepositoryCache _cache = null;

	protected String _name = null;

	private HashMap _tempMap = new HashMap(64);


   /**
    * Flushes any changes that have been made to the local store.
    */
	public synchronized void flush() throws ServiceException, RemoteException {
		try {
			_mdstore.updatedMetadataAll();
		} catch (MdException t) {
                    // Check if the exception is caused by server down/back and 
                    // reset cached connection object
                    if (isConnectionException(t)) {
                        reconnect();
                        // Retry flush() after reset cached connection
                        flush();
                        return;
                    }
			debug("com.ralnoro.services.information.OMIRepository", RB.getStringResource("OMIRepository.updateexcept.msg.txt"), t);
			throw new ServiceException(t, RB.getStringResource("OMIRepository.updateexcept.msg.txt"));
		}
	}
   
    public byte[] toByteArray(boolean copyData) throws RemoteException, ServiceException {
        ByteArrayOutputStream baos = new ByteArrayOutputStream();
        try {
            ObjectOutputStream oos = new ObjectOutputStream(baos);
            oos.writeObject(_def);
            oos.writeObject(_name);
            UserIdentityInterface ident = generatePassword(null);
            oos.writeObject(ident);
            List reposList = new ArrayList();
            Iterator reposIt = _repositories.values().iterator();
            while(reposIt.hasNext()) {
                RepositoryEntry re = (RepositoryEntry)reposIt.next();
                if(re.repos != null) {
                    reposList.add(re.name);
                }
            }
            oos.writeObject(reposList);
            if(copyData) {
                Collection cacheList = _cache.values();
                List list = new ArrayList(cacheList.size());
                Iterator it = cacheList.iterator();
                while(it.hasNext()) {
                    MetadataInterface mi = (MetadataInterface)it.next();
                    try {
                        list.add(mi.getEntityKey());
                    } catch(IllegalStateException ex) {
                        // skip entries whose entity key is not set
                    }
                }
                oos.writeObject(list);
            } else { // just write an empty list
                oos.writeObject(Collections.EMPTY_LIST);
            }
            
            byte[] blobArray = baos.toByteArray();
            return blobArray;
            
            
        } catch(IOException ex) {
            return null;
        }
    }
   
    public void fromByteArray(UserContextInterface uci, byte[] data) throws RemoteException, ServiceException {
        ByteArrayInputStream bais = new ByteArrayInputStream(data);
        try {
            ObjectInputStream ois = new ObjectInputStream(bais);
            _user = uci;
            _def = (ServerDef)ois.readObject();
            _name = (String)ois.readObject();
            UserIdentityInterface ident = (UserIdentityInterface)ois.readObject();
            ident.setDomain(_def.getDomain());
            uci.addIdentity(ident);
            connect(_def, uci);
            uci.removeIdentity(ident);
            List reposList = (List)ois.readObject();
            Iterator it = reposList.iterator();
            while(it.hasNext()) {
                String nextName = (String)it.next();
                getRepository(nextName);
            }

            List cacheList = (List)ois.readObject();
            loadCache(cacheList);
            
        } catch(ClassNotFoundException ex) {
            throw new ServiceException(ex, ex.getMessage());
        } catch(IOException ex) {
            throw new ServiceException(ex, ex.getMessage());
        } 
        
    }

    private void loadCache(List cacheList) {
        StringBuffer xmlBuffer = new StringBuffer(1024);
        xmlBuffer.append("<GetMetadata>\n");
        xmlBuffer.append("  <Metadata>\n");
        Iterator it = cacheList.iterator();
        ISEntityKey eKey = null;
        OMRRepositoryKey aKey = null;
        while(it.hasNext()) {
            String nextKey = (String)it.next();
            eKey = new ISEntityKey(nextKey);
            aKey = new OMRRepositoryKey(eKey.getRepositoryKey());
            xmlBuffer.append("    <"+aKey.getType()+" Id=\""+aKey.getId()+"\"/>\n");
        }
        xmlBuffer.append("  </Metadata>\n");
        xmlBuffer.append("  <ns>SAS</ns>\n");
        xmlBuffer.append("  <Flags>8</Flags>\n"); 
        xmlBuffer.append("  <options/>\n");
        xmlBuffer.append("</GetMetadata>\n");

        StringHolder outXml = new StringHolder();
        try {
            _mdfactory.getConnection().getCMRHandle().DoRequest(xmlBuffer.toString(), outXml);
            
            String outString = outXml.value;
            _mdfactory.getOMIUtil().getOMIUtility().populateStoreFromString(_mdstore, outString, 2, false);
        } catch(GenericError ex) {
        } catch(SystemException ex) {
        } catch(RemoteException ex) {
        } catch(MdException ex) {
        }
    }
    
   /**
    * Helper method to send a debug message to the logging service.
    *
    * @param context the logging context (usually the name of the class)
    * @param rb the resource bundle from which to get the resource
    * @param key the resource key
    * @param arg0 the first message argument; nothing is logged if it is null
    * @param arg1 the second message argument, or null
    * @param arg2 the third message argument, or null
    */
   public void debug(String context, ResourceBundle rb, String key, Object arg0, Object arg1, Object arg2)
      throws RemoteException {
      if(_logger.isDebugEnabled(context)) {
         if(arg0 != null) {
            if(arg1 != null) {
               if(arg2 != null) {
                  _logger.debug(Message.format(rb, key, arg0, arg1, arg2));
               }
               else {
                  _logger.debug(Message.format(rb, key, arg0, arg1), context);
               }
            }
            else {
               _logger.debug(Message.format(rb, key, arg0), context);
            }
         }
      }
   }

   /**
    * Helper method to send a debug message to the logging service.
    *
    * @param context the logging context (usually the name of the class)
    * @param message the message to be logged
    */
   public void debug(String context, String message)
      throws RemoteException {
      if (_logger.isDebugEnabled(context)) {
         _logger.debug(message, context);
      }
   }

   /**
    * Helper method to send a debug message to the logging service.
    *
    * @param context the logging context (usually the name of the class)
    * @param message the message to be logged
    * @param t the throwable associated with the message being logged
    */
   public void debug(String context, String message, Throwable t)
      throws RemoteException {
      if (_logger.isDebugEnabled(context)) {
         _logger.debug(message, context, t);
         
      }
   }

   /**
    * Helper method to send an info message to the logging service.
    *
    * @param context the logging context (usually the name of the class)
    * @param rb the resource bundle from which to get the resource
    * @param key the resource key
    * @param arg0 the first message argument; nothing is logged if it is null
    * @param arg1 the second message argument, or null
    * @param arg2 the third message argument, or null
    */
   public void info(String context, ResourceBundle rb, String key, Object arg0, Object arg1, Object arg2)
      throws RemoteException {
      if(_logger.isInfoEnabled(context)) {
         if(arg0 != null) {
            if(arg1 != null) {
               if(arg2 != null) {
                  _logger.info(Message.format(rb, key, arg0, arg1, arg2));
               }
               else {
                  _logger.info(Message.format(rb, key, arg0, arg1), context);
               }
            }
            else {
               _logger.info(Message.format(rb, key, arg0), context);
            }
         }
      }
   }

   /**
    * Helper method to send an info message to the logging service.
    *
    * @param context the logging context (usually the name of the class)
    * @param message the message to be logged
    */
   public void info(String context, String message)
      throws RemoteException {
      if (_logger.isInfoEnabled(context)) {
         _logger.info(message, context);
      }
   }

   /**
    * Helper method to send an info message to the logging service.
    *
    * @param context the logging context (usually the name of the class)
    * @param message the message to be logged
    * @param t the throwable associated with the message being logged
    */
   public void info(String context, String message, Throwable t)
      throws RemoteException {
      if (_logger.isInfoEnabled(context)) {
         _logger.info(message, context, t);
      }
   }

   /**
    * Helper method to send a warn message to the logging service.
    *
    * @param context the logging context (usually the name of the class)
    * @param rb the resource bundle from which to get the resource
    * @param key the resource key
    * @param arg0 the first message argument; nothing is logged if it is null
    * @param arg1 the second message argument, or null
    */
   public void warn(String context, ResourceBundle rb, String key, Object arg0, Object arg1)
      throws RemoteException {
      if (arg0 != null) {
         if (arg1 != null) {
            _logger.warn(Message.format(rb, key, arg0, arg1), context);
         }
         else {
            _logger.warn(Message.format(rb, key, arg0), context);
         }
      }
   }

   /**
    * Helper method to send a warn message to the logging service.
    *
    * @param context the logging context (usually the name of the class)
    * @param message the message to be logged
    */
   public void warn(String context, String message)
      throws RemoteException {
      _logger.warn(message, context);
   }

   /**
    * Helper method to send a warn message to the logging service.
    *
    * @param context the logging context (usually the name of the class)
    * @param message the message to be logged
    * @param t the throwable associated with the message being logged
    */
   public void warn(String context, String message, Throwable t)
      throws RemoteException {
      _logger.warn(message, context, t);
   }

   /**
    * Helper method to send an error message to the logging service.
    *
    * @param context the logging context (usually the name of the class)
    * @param rb the resource bundle from which to get the resource
    * @param key the resource key
    * @param arg0 the first message argument; nothing is logged if it is null
    * @param arg1 the second message argument, or null
    */
   public void error(String context, ResourceBundle rb, String key, Object arg0, Object arg1)
      throws RemoteException {
      if (arg0 != null) {
         if (arg1 != null) {
            _logger.error(Message.format(rb, key, arg0, arg1), context);
         }
         else {
            _logger.error(Message.format(rb, key, arg0), context);
         }
      }
   }

   /**
    * Helper method to send an error message to the logging service.
    *
    * @param context the logging context (usually the name of the class)
    * @param message the message to be logged
    */
   public void error(String context, String message)
      throws RemoteException {
      _logger.error(message, context);
   }
   
    public void MdStoreIDChange(MdEvent e, List itemsOld, List itemsNew) throws RemoteException {
        if(itemsOld.size() != itemsNew.size()) {
            return;
        }
        for (int i=0; i < itemsOld.size(); i++) {
            String oldId = (String)itemsOld.get(i);
            String newId = (String)itemsNew.get(i);
            MetadataInterface mi = (MetadataInterface)_cache.get(oldId);
            if (mi != null) {
                _cache.remove(oldId);
                _cache.put(newId, mi);
                // save the id mapping for later
                _tempMap.put(oldId, newId);
            } 
        }
    }

    public void MdObjectsAdded(MdEvent e, List items) throws RemoteException {
    }
    public void MdObjectsRemoved(MdEvent e, List items) throws RemoteException {
    }
    public void MdObjectsModified(MdEvent e, List items) throws RemoteException {
    }
                                                                                                                                     
    public void refreshAllData() throws ServiceException, RemoteException {
        List items = new ArrayList(_cache.values());
        Iterator it = items.iterator();
        while(it.hasNext()) {
            MetadataInterface mi = (MetadataInterface)it.next();
            try {
                if(!mi.isDeleted() && !mi.isDestroyed()) {
                    refreshEntity(mi);
                }
            } catch(ServiceException ex){
                // ignore
            } catch(IllegalStateException ex) {
                // ignore
            }
        }
        
    }
    
    public void clearPendingChanges(boolean rollback) throws ServiceException, RemoteException {
        if (rollback) {
            Vector changeList = new Vector(_mdstore.getChangeList());
            Iterator it = changeList.iterator();
            while(it.hasNext()) {
                Root root = (Root)it.next();
                String id = root.getFQID();
                if(id.indexOf('$') > -1) { // new
                    deleteEntity(root);
                } else { // changed
                    try {
                        _mdstore.refreshObjectFromServer(root, false, true, true);
                    } catch (MdException ex) {
                        ex.printStackTrace(System.err);
                    }
                }
            }
        }
        _mdstore.clearChangeList();
    }
    
    public void MdObjectModified(MdEvent e) throws RemoteException {
    }
    
    public void MdObjectsCreated(MdFactoryEvent e) throws RemoteException {
    }
    
    public void MdObjectsDeleted(MdFactoryEvent e) throws RemoteException {
        try {
            String[] idArray = e.getObjectIDs();
            for(int i=0; i < idArray.length; i++) {
                String id = idArray[i];
                MetadataInterface mi = (MetadataInterface)_cache.get(id);
                if(mi != null) {
                    mi.setDeleted();
                }
            }
        } catch(RemoteException rex) {
        }
    }

    public void MdObjectsModified(MdFactoryEvent mdfe) throws RemoteException {
    }

    /**
    * SmartTypeHelper helps determine the smart type and whether or not a smart type is a Folder
    * given the metadata classs for that smart type.  This is used so that the metadata classes
    * for a smart type are only instantiated once each.
    **/
    static class SmartTypeHelper
    {
        /**
        * A small structure used to return the result of looking up the smart type and is folder flag
        * for the specified class.
        **/
        static class Result
        {
            private String _smartType;
            private boolean _isFolder;

            public Result(String smartType, boolean isFolder)
            {
                _smartType = smartType;
                _isFolder = isFolder;
            }

            public String getSmartType()
            {
                return _smartType;
            }

            public boolean isFolder()
            {
                return _isFolder;
            }

            public String isFolderStr()
            {
                return _isFolder ? TRUE : FALSE;
            }
        }

        private static String TRUE = Boolean.TRUE.toString();
        private static String FALSE = Boolean.FALSE.toString();

        private Map _results = Collections.synchronizedMap(new HashMap(8));
        private Result _defaultResult;

        SmartTypeHelper(String defaultSmartType)
        {
            _defaultResult = new Result(defaultSmartType, false);
        }

        Result getDefaultResult()
        {
            return _defaultResult;
        }

       /**
        * Looks up the smart type and folder flag for the given metadata class,
        * caching the result per class name.
        */
        Result lookup(String className)
            throws ServiceException
        {
            Result rval = (Result)_results.get(className);
            if (rval == null) {
                try {
                    // lookup the class
                    Class targetClass = Factory.getInstance().loadClass(className);
                    // create an empty one
                    Object obj = targetClass.newInstance();
                    MetadataInterface emptyMd = (MetadataInterface)obj;
                    // get its smartType
                    String smartType = emptyMd.getType();
                    // determine whether the instance is a folder
                    boolean isFolder = (emptyMd instanceof FolderInterface);
                    // create and register the result
                    rval = new Result(smartType, isFolder);
                    _results.put(className, rval);
                } catch(ClassNotFoundException e) {
                    // register the default result rather than continually reattempt class lookups
                    _results.put(className, getDefaultResult());
                    throw new ServiceException(e, e.getMessage());
                } catch(InstantiationException e) {
                    // register the default result rather than continually reattempt instantiation
                    _results.put(className, getDefaultResult());
                    throw new ServiceException(e, e.getMessage());
                } catch(IllegalAccessException e) {
                    // register the default result rather than continually reattempt access
                    _results.put(className, getDefaultResult());
                    throw new ServiceException(e, e.getMessage());
                } catch(RemoteException e) {
                    // register the default result rather than continually reattempt instantiation
                    _results.put(className, getDefaultResult());
                    throw new ServiceException(e, e.getMessage());
                }
            }
            return rval;
        }
    }

    /**
     * Class to change listener on the MdObjectStore. This will veto the
     * changes and remove their status. We want to push out any changes that
     * were performed on the client machine to the parent metadata object
     * store.
     *
     */
    protected class cVetoableChangeListener implements VetoableChangeListener {
        private MdObjectStore store;
        
            /**
             * Constructor.
             * @param Store metadata store to update
             */
        public cVetoableChangeListener( MdObjectStore Store ) {
            store = Store;
        }
        
        /**
         * Remove the updated status on the object. All the updated values
         * will already have been sent to the metadata object store. 
         * @see java.beans.VetoableChangeListener#vetoableChange(java.beans.PropertyChangeEvent)
         */
        public void vetoableChange(PropertyChangeEvent e) throws PropertyVetoException{
            try {
                
                // check its updating the details
                String storeName = e.getPropertyName();
                if ( storeName != null && storeName.startsWith( "detached" )) {
                    
                    // get the objects that have been updated
                    Object newValue = e.getNewValue();
                    if ( newValue instanceof ArrayList ) {
                        
                        // it is an array list, extract details
                        ArrayList ids = (ArrayList) e.getNewValue();
                        
                        // parent won't slave the child
                        boolean copysetting = store.getIsObjectCopiedFromParentOnCreation();
                        store.setIsObjectCopiedFromParentOnCreation(false);
                        try {
                            
                            // go through list of objects reject all changes
                            Iterator iter = ids.iterator();
                            while (iter.hasNext()) {
                                String objectId = (String) iter.next();
                                
                                // get the object
                                CMetadata updatedObject = store.getObject(objectId, false);
                                if ( updatedObject != null ) {
                                    
                                    // clear the updated status, state 4 allows this
                                    updatedObject.setState( 4 );
                                }
                            }
                        } finally {
                            
                            // set the setting back
                            store.setIsObjectCopiedFromParentOnCreation(copysetting);
                        }
                    }
                    
                    // veto the change to the details, all updates have done to parent
                    throw new PropertyVetoException("Changes rejected by user", e);
                }
            } catch ( RemoteException rex ) {
            }
        }
    }

    class RepositoryEntry
    {
        public String type;
        public String name;
        public String fqid;
        public RepositoryInterface repos;
        public RepositoryEntry(String name, String fqid, String type, RepositoryInterface repos)
        {
            this.name = name;
            this.fqid = fqid;
            this.type = type;
            this.repos = repos;
        }
    }

}
