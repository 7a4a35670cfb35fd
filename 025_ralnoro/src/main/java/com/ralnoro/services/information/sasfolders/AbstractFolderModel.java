package com.ralnoro.services.information.sasfolders;

import com.ralnoro.services.ServiceException;
import com.ralnoro.services.information.Filter;
import com.ralnoro.services.information.FilterInterface;
import com.ralnoro.services.information.ServerInterface;
import com.ralnoro.services.information.browse.BrowseMetadataInterface;
import com.ralnoro.services.information.metadata.FolderInterface;
import com.ralnoro.services.information.publicobject.PublicObjectContainerInterface;
import com.ralnoro.services.information.publicobject.PublicObjectInterface;
import com.ralnoro.services.information.search.SortOrder;

import java.rmi.RemoteException;
import java.util.ArrayList;
import java.util.Comparator;
import java.util.List;

import org.apache.log4j.Level;
import org.apache.log4j.Logger;

/**
 * A basic implementation of the FolderModelInterface.
 */
public abstract class AbstractFolderModel implements FolderModelInterface {

   /**
    * The filter used to return the root folders underneath the given folder.
    */
   protected static final FilterInterface ROOT_FOLDER_FILTER;
   static {
      ROOT_FOLDER_FILTER = new Filter();
      // Empty attribute values in the template name the attributes to return; the nested
      // SoftwareTrees search limits the returned trees to those whose PublicType is Folder.
      String OMRTemplate = 
         "<Templates>" + 
         "<SoftwareComponent Name=\"\" PublicType=\"\" UsageVersion=\"\">" +
         "<SoftwareTrees search=\"@PublicType='Folder'\"/>" +
         "</SoftwareComponent>" +
         "<Tree Name=\"\" PublicType=\"\" TreeType=\"\" UsageVersion=\"\"/>" +
         "</Templates>";
      ROOT_FOLDER_FILTER.setOMRTemplate(OMRTemplate);
      // The flag value is a plain constant passed to the server; its bits are not described here,
      // so change it only alongside the template above.
      int flags = -2147483644;
      ROOT_FOLDER_FILTER.setOMRFlags(flags);
   }

   /**
    * The filter used to fetch an object that requires the Trees and SoftwareComponents
    * (i.e. when fetching a Folder or Root object type).
    */
   protected static final FilterInterface FETCH_OBJECT_FILTER;
   static {
      FETCH_OBJECT_FILTER = new Filter();
      // Each Tree is returned with its parent tree and software components, and each Root with its
      // trees, so a fetched folder or root carries its links without another request.
      String OMRTemplate = 
         "<Templates>" +
         "<Tree Name=\"\" TreeType=\"\" PublicType=\"\">" + 
         "<ParentTree/>" +
         "<SoftwareComponents/>" + 
         "</Tree>" +
         "<Root Name=\"\" PublicType=\"\" DisplayName=\"\">" + 
         "<Trees/>" + 
         "</Root>" +
         "</Templates>";
      
      FETCH_OBJECT_FILTER.setOMRTemplate(OMRTemplate);
      // This flag value differs from the root folder filter's by design of the request; keep it
      // paired with the fetch template above.
      int flags = -2147483628;
      FETCH_OBJECT_FILTER.setOMRFlags(flags);
   }
   
   protected Logger _logger = null;
   protected ServerInterface _server = null;
   protected FolderNodeInterface _rootFolder = null;
   protected NodeFilterInterface[] _nodeFilters = null;
   /**
    * Starts with the default order so sorting works before setSortOrder is ever called; _sortOrder
    * stays null until then.
    */
   protected Comparator<PublicObjectInterface> _sortingComparator = SortOrder.getComparator(SortOrder.getDefaultOrder());
   protected SortOrder[] _sortOrder = null;
   protected ModelConfiguration _config = null;
   protected List<FolderModelListener> _modelListenerList = null;
   
   /**
    * Constructs a model to view the SAS Folders for the given server.
    * 
    * @param server The ServerInterface instance.
    * @throws ServiceException if the information service does not support the SASFolders service.
    * @throws RemoteException if there is an RMI error communicating with the server.
    */
   public AbstractFolderModel(ServerInterface server) throws ServiceException, RemoteException {
      _server = server;
      _logger = Logger.getLogger("com.ralnoro.services.information.sasfolders.AbstractFolderModel");
      // Called from the constructor, so a subclass override runs before the subclass's own fields
      // are initialized and must not depend on them.
      _config = createModelConfiguration();
      
   }

   /**
    * Adds a folder model listener to this model.
    * 
    * @param listener The folder model listener to add.
    * @see FolderModelListener
    */
   public final void addFolderModelListener(FolderModelListener listener) {
      // The listener list is created lazily; removal and any notification must treat a null list
      // as having no listeners.
      if (_modelListenerList == null) {
         _modelListenerList = new ArrayList<FolderModelListener>(5);
      }
      // Duplicates are not checked, so adding the same listener twice stores it twice, and one
      // remove takes out only one copy.
      _modelListenerList.add(listener);
   }

   /**
    * Removes the given folder model listener.
    * 
    * @param listener The folder model listener to remove.
    */
   public final void removeFolderModelListener(FolderModelListener listener) {
      if (_modelListenerList != null) {
         _modelListenerList.remove(listener);
      }
   }

   /**
    * Returns the server for this model.
    * 
    * @return the server for this model.
    */
   public ServerInterface getServer() {
      return _server;
   }
   
   /**
    * Returns the sort order specified for this model.
    * 
    * @return the sort order array.
    * @throws ServiceException if the information service does not support the SASFolders service.
    * @throws RemoteException if there is an RMI error communicating with the server.
    */
   public SortOrder[] getSortOrder() throws ServiceException, RemoteException {
      return _sortOrder;
   }

   /**
    * Sets the sort order specified for this model.
    * 
    * @param order the sort order array.
    * @throws ServiceException if the information service does not support the SASFolders service.
    * @throws RemoteException if there is an RMI error communicating with the server.
    */
   public void setSortOrder(SortOrder[] order) throws ServiceException, RemoteException {
      // The comparator is built first so that if building it throws, the stored order is left
      // unchanged.
      _sortingComparator = SortOrder.getComparator(order);
      _sortOrder = order;
   }

   /**
    * Returns the configuration options for the model. 
    * 
    * @return ModelConfiguration object that is specified for the model.
    * @see ModelConfiguration
    */
   public ModelConfiguration getConfiguration() {
      return _config;
   }
   
   /**
    * Sets the configuration options for the model. 
    * 
    * @param config ModelConfiguration object to use for the model.
    * @see ModelConfiguration
    */
   public void setConfiguration(ModelConfiguration config) {
      _config = config;
   }
   
   /**
    * Sets the filters to use for the model.
    * 
    * @param filters the array of Filter objects.
    */
   public void setNodeFilters(NodeFilterInterface[] filters) {
      _nodeFilters = filters;
   }
   
   /**
    * Returns the filters set for the model.
    * 
    * @return the array of Filter objects.
    */
   public NodeFilterInterface[] getNodeFilters() {
      return _nodeFilters;
   }

   /**
    * Returns the root node of the model.
    * 
    * @return the root node of the model.
    * @throws ServiceException if the information service does not support the SASFolders service.
    * @throws RemoteException if there is an RMI error communicating with the server.
    */
   public FolderNodeInterface getRootFolder() throws ServiceException, RemoteException {
      // The root node is built once and cached; later calls return the same node even if the
      // server's folders change, and the check is not synchronized.
      if (_rootFolder == null) {
         FolderInterface rootFolder = _server.getRootFolder();
         // Browsing with ROOT_FOLDER_FILTER fetches only the trees whose public type is Folder
         // beneath the root.
         BrowseMetadataInterface browseRootFolder = _server.browseFolder(rootFolder.getEntityKey(), ROOT_FOLDER_FILTER);
         _rootFolder = new RootFolderNode(browseRootFolder);
         // The node is linked to this model before it is returned, so code walking up from any
         // node can reach the model and its server.
         _rootFolder.setFolderModel(this);
         ((RootFolderNode)_rootFolder).setRootFolderPath(rootFolder.getPathUrl());
      }
      return _rootFolder;
   }

   /**
    * Returns the number of children that the parent node has. 
    * 
    * @param parent The parent node.
    * @return the number of children of the parent node.
    * @throws ServiceException if the information service does not support the SASFolders service.
    * @throws RemoteException if there is an RMI error communicating with the server.
    * @see PublicObjectContainerInterface#getChildCount()
    */
   public int getChildCount(PublicObjectContainerInterface parent)
         throws ServiceException, RemoteException {
      return parent.getChildCount();
   }

   /**
    * Creates the model configuration when the model is constructed.
    * By default, the returned instance is the default configuration.
    * Subclasses may override this method to supply their own configuration.
    * 
    * @return ModelConfiguration object that is specified for the model.
    * @see ModelConfiguration
    */
   protected ModelConfiguration createModelConfiguration() {
      return ModelConfiguration.getDefault();
   }

   /**
    * Logs the specified message at the given logging level to the given
    * logging context.
    */
   protected void logMessage(int loggingLevel, String message, String loggingContext) {
      // Loggers are looked up by the given context on each call, not through _logger, so messages
      // go to the caller's category.
      Logger logger = Logger.getLogger(loggingContext);
      // Level.toLevel maps an unknown integer to DEBUG.
      Level l = Level.toLevel(loggingLevel);
      // The level check avoids building the log record when the level is disabled; the message
      // string itself is already built by the caller.
      if (logger.isEnabledFor(l)) {
         logger.log(l, message);
      }
   }
   
   protected void logThrowable(int loggingLevel, String message, Throwable t, String loggingContext) {
      Logger logger = Logger.getLogger(loggingContext);
      Level l = Level.toLevel(loggingLevel);
      if (logger.isEnabledFor(l)) {
         logger.log(l, message, t);
      }
   }

   /**
    * Lets callers skip building costly messages when the context's logger would drop them.
    */
   protected boolean isLoggingEnabled(int loggingLevel, String loggingContext) {
      Logger logger = Logger.getLogger(loggingContext);
      Level l = Level.toLevel(loggingLevel);
      return logger.isEnabledFor(l);
   }
}
