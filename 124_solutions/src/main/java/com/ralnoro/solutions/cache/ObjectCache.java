/*
 * Publishes itself under the JNDI name "sas/solutions/core/ObjectCache" and acts as one front for
 * several metadata caches and factories that are all built over the same data cache. init binds
 * first. It then creates the table metadata cache before the data source cache that depends on it,
 * followed by the tree cache and the factories. If that build fails, destroy tears down what
 * exists and the error is rethrown. Most query methods simply delegate to one of these members.
 * The connection-property lookups also add a "cache-url" entry when the data cache holds the
 * table, remembered per table name. The three user getters reuse a JNDI-bound user or create one
 * from application configuration and bind it.
 */
package com.ralnoro.solutions.cache;

import com.ralnoro.services.ServiceException;
import com.ralnoro.services.session.SessionContextInterface;
import com.ralnoro.services.user.UserContextInterface;
import com.ralnoro.services.user.UserInitializationException;
import com.ralnoro.services.user.UserServiceInterface;
import com.ralnoro.solutions.cdc.DataCache;
import com.ralnoro.solutions.cdc.DataCacheColumnInfo;
import com.ralnoro.solutions.cdc.DataCacheInterface;
import com.ralnoro.solutions.cdc.DataCacheListener;
import com.ralnoro.solutions.cdc.DataCacheModificationEvent;
import com.ralnoro.solutions.data.DataServicesFactory;
import com.ralnoro.solutions.directives.DirectivesFactory;
import com.ralnoro.solutions.directives.DirectivesInterface;
import com.ralnoro.solutions.i18n.RB;
import com.ralnoro.solutions.security.DataSecurityFactory;
import com.ralnoro.solutions.security.SecurityActionFactory;
import com.ralnoro.solutions.security.SecurityAuthorizationInterface;
import com.ralnoro.solutions.services.metadata.SoftwareComponentInfo;
import com.ralnoro.solutions.services.object.CDCObjectIdentifierInterface;
import com.ralnoro.solutions.services.object.ObjectIdentifierCacheFactory;
import com.ralnoro.solutions.services.util.SASServicesException;
import com.ralnoro.solutions.services.util.SASServicesFactory;
import com.ralnoro.solutions.util.JNDIUtil;
import com.ralnoro.solutions.util.StaticRelationshipTree;

import java.io.IOException;
import java.rmi.RemoteException;
import java.sql.Connection;
import java.sql.SQLException;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;
import java.util.HashMap;
import java.util.Hashtable;
import java.util.List;
import java.util.Map;
import java.util.Properties;

import javax.naming.NamingException;
import javax.servlet.ServletContext;

/**
 * OMR Object Cache Server
 **/
public class ObjectCache implements ObjectCacheInterface {
  /**
   * Data cache shared by every cache and factory built in init; destroy casts it to DataCache, so
   * any other implementation would fail there with a ClassCastException.
   */
  DataCacheInterface cdc;
  ServletContext servletContext;
  RelationshipTreeCache treeCache;
  OMRDataSourceCache dataSourceCache;
  DirectivesFactory directivesFactory;
  DataSecurityFactory dataSecurityFactory;
  /**
   * Null until init creates it and set back to null by destroy; the getters that test it return
   * null (or a list holding null) instead of failing.
   */
  OMRTableMetaDataCache tableMetaDataCache;
  SecurityActionFactory securityActionFactory;
  ObjectIdentifierCacheFactory objectIdentifierCacheFactory;
  OMRActionCache actionCache;

  // cache URLs already looked up per table name ("" if the table is not cached)
  Map checkedCached = Collections.synchronizedMap(new HashMap());

  /**
   * Only stores the references; nothing is bound or built until init is called.
   */
  public ObjectCache(DataCacheInterface cdc, ServletContext servletContext) {
    this.cdc = cdc;
    this.servletContext = servletContext;
  }

  public void init()
    throws IOException {
    // bindAll sits outside the try, so a binding failure is thrown straight out without calling
    // destroy, and no cache has been created yet.
    bindAll();
    try {
      // NOTE: metadata caches must be initialized prior to caches dependent on metadata
      this.tableMetaDataCache = new OMRTableMetaDataCache(cdc);
      this.tableMetaDataCache.init();

      // The data source cache is given the table metadata cache, which is why that one must
      // already be created and initialized.
      this.dataSourceCache = new OMRDataSourceCache(cdc, tableMetaDataCache);
      this.dataSourceCache.init();

      // instantiate cache proxy for relationship tree access manager
      this.treeCache = new RelationshipTreeCache(cdc);
      this.treeCache.init();

      // instantiate directive cache proxy
      this.directivesFactory = new DirectivesFactory(cdc);

      // instantiate data security factory
      this.dataSecurityFactory = new DataSecurityFactory(cdc);

      // instantiate security action factory
      this.securityActionFactory = new SecurityActionFactory(cdc);

      // instantiate OID Cache
      this.objectIdentifierCacheFactory = new ObjectIdentifierCacheFactory(cdc);

      // instantiate table action cache
      this.actionCache = new OMRActionCache(cdc);
    } catch (IOException e) {
      // Releases whatever was created before the failure; destroy skips fields that are still
      // null.
      destroy();
      throw e;
    }
  }

  /**
   * Unbinds the JNDI name, then destroys the two metadata caches and the data cache, nulling each
   * so a repeated call only repeats the unbind; the tree cache, factories and action cache are not
   * touched here.
   */
  public void destroy() {
    unbindAll();
    if (tableMetaDataCache != null) {
      tableMetaDataCache.destroy();
      tableMetaDataCache = null;
    }
    if (this.dataSourceCache != null) {
      this.dataSourceCache.destroy();
      this.dataSourceCache = null;
    }
    // The data cache passed to the constructor is destroyed too, so this object ends its lifetime;
    // later calls that use cdc will find it null.
    if (this.cdc != null) {
      ((DataCache)this.cdc).destroy();
      this.cdc = null;
    }
  }

  protected void bindAll()
    throws IOException{
    try {
      // Logs at level 20000 with the simple class name and the JNDI name; any failure in logging
      // or binding is rethrown as an IOException carrying only the message.
      SASServicesFactory.log(20000,
                             RB.formatString("ObjectCache.binding.txt",
                                             getDescription(this),
                                             "sas/solutions/core/ObjectCache"));
      JNDIObjectFactory.bind("sas/solutions/core/ObjectCache", this);
    } catch (Exception e) {
      SASServicesFactory.logException(e);
      throw new IOException(e.getMessage());
    }
  }

  protected void unbindAll() {
    // remove proxy object from jndi
    try {
      // Errors are ignored so destroy always continues, including when the name was never bound.
      JNDIObjectFactory.unbind("sas/solutions/core/ObjectCache");
    } catch (Exception e) {
    }
  }

  public Collection getHierarchyTypes()
    throws IOException, RemoteException {
    return treeCache.getHierarchyTypes();
  }

  public StaticRelationshipTree getRelationshipTree(String hierarchyType, boolean ignoreData)
    throws IOException {
    return treeCache.getTree(hierarchyType, ignoreData);
  }

  /**
   * Returns null rather than an empty list when the metadata cache is absent.
   */
  public List getOMRLibraries()
    throws IOException, RemoteException {
    List omrLibraries = null;
    if (tableMetaDataCache != null) {
      omrLibraries = this.tableMetaDataCache.getLibraries();
    }
    return omrLibraries;
  }

  /**
   * Always returns a one-element list whose element is null when the cache is absent or the table
   * is unknown.
   */
  public ArrayList getOMRTableMetaData(String tableName)
    throws IOException, RemoteException {
    ArrayList cacheEntries = new ArrayList();
    OMRTableMetaData tableMetaData = null;
    if (tableMetaDataCache != null) {
      tableMetaData = tableMetaDataCache.getTableMetaData(tableName);
      if (tableMetaData != null) {
        // When the table is found, its connection properties may receive a "cache-url" entry
        // before being returned.
        checkForCachedTable(tableMetaData.getConnectionProperties());
      }
    }
    cacheEntries.add(tableMetaData);
    return cacheEntries;
  }

  public Properties getConnectionProperties(String dataSourceName)
    throws IOException {
    Properties properties = null;
    if (dataSourceCache != null) {
      properties = dataSourceCache.getConnectionProperties(dataSourceName);
    }
    // Called even when properties is null, which checkForCachedTable ignores.
    checkForCachedTable(properties);
    return properties;
  }

  public Properties getConnectionProperties(String dataSourceName, String libref)
    throws IOException {
    Properties properties = null;
    if (tableMetaDataCache != null) {
      // This variant resolves properties per data source and libref through the table metadata
      // cache rather than the data source cache.
      properties = tableMetaDataCache.getLibraryConnectionProperties(dataSourceName, libref);
    }
    checkForCachedTable(properties);
    return properties;
  }

  /**
   * Adds "cache-url" = data cache name + ":" + table name when the data cache reports at least one
   * column for the "table-name" property. For example, on the first call for table SALES with
   * three columns, it stores and sets "<cacheName>:SALES"; later calls reuse the stored URL
   * without querying. An empty result or an IOException stores "" instead, so later calls for that
   * table add nothing. Nothing here removes entries, so the first answer holds for the life of
   * this object.
   */
  protected void checkForCachedTable(Properties properties) {
    if (properties != null) {
      String tableName = properties.getProperty("table-name");
      if (tableName != null) {
        // try to use cached URL, in case we've already went here before
        String cacheURL = (String) checkedCached.get(tableName);
        if (cacheURL == null) {
          cacheURL = "";
          try {
            // check own cache instance to see if table exists
            DataCacheColumnInfo[] dcciList = cdc.getColumnInfo(tableName);
            if (dcciList != null && dcciList.length > 0) {
              cacheURL = cdc.getDataCacheName() + ":" + tableName;
              properties.put("cache-url", cacheURL);
            }
          } catch (IOException e) {
            // swallow
          }
          checkedCached.put(tableName, cacheURL);
        } else if (cacheURL.length() > 0) {
          properties.put("cache-url", cacheURL);
        }
      }
    }
  }

  /**
   * All four connection getters delegate to DataServicesFactory; preserveSQL is passed through
   * unchanged.
   */
  public Connection getConnection(String dataSourceName)
    throws IOException, SQLException {
    return DataServicesFactory.getConnection(dataSourceName);
  }

  public Connection getConnection(String dataSourceName, boolean preserveSQL)
    throws IOException, SQLException {
    return DataServicesFactory.getConnection(dataSourceName, preserveSQL);
  }

  public Connection getConnection(Properties properties)
    throws IOException, SQLException {
    return DataServicesFactory.getConnection(properties);
  }

  public Connection getConnection(Properties properties, boolean preserveSQL)
    throws IOException, SQLException {
    return DataServicesFactory.getConnection(properties, preserveSQL);
  }

  /**
   * Listener registration and event firing go straight to the data cache; how tableFilter is
   * matched is decided there.
   */
  public void addDataCacheListener(DataCacheListener dcl, String tableFilter)
    throws RemoteException {
    cdc.addDataCacheListener(dcl, tableFilter);
  }

  public void removeDataCacheListener(DataCacheListener dcl)
    throws RemoteException {
    cdc.removeDataCacheListener(dcl);
  }

  public void fireDataCacheModificationEvent(DataCacheModificationEvent dcme)
    throws IOException, RemoteException {
    cdc.fireEvent(dcme);
  }

  /**
   * Looks up the component's web application path and reports true only if the servlet container
   * returns a context for it. Unknown components, a null context (which the servlet API may also
   * return when cross-context access is restricted) and any exception all yield false.
   */
  public boolean isComponentInstalled(String componentName)
    throws IOException, RemoteException {
    boolean packageInstalled = false;

    // parse data from name passed in
    SoftwareComponentInfo softwareComponentInfo = ObjectCacheFactory.getSoftwareComponentInfo(componentName);
    if (softwareComponentInfo != null) {
      String webAppPath = softwareComponentInfo.getPath();

      // check whether the web application context exists
      try {
        if (servletContext.getContext(webAppPath) != null) { 
          packageInstalled = true;
        }
      } catch (Exception e) {
        // swallow... just need to find out if it exists or not
      }
    }

    return packageInstalled;
  }

  /**
   * @param type a key associated to a specific type of OMR object, like a
   *             Hierarchy.  If the directive is type specific, this
   *             key needs to identify the type of object.  Otherwise,
   *             type can be unique key identifying the directive.
   * @param name a key that is unique based on the type.  If the
   *             directive is a unique instance of a class, key needs
   *             to identify the instance, otherwise name can
   *             be null. 
   * @return Directive instance implementing the DirectiveInterface 
   */
  public DirectivesInterface getDirective(String type, String name)
    throws IOException, RemoteException {
    return directivesFactory.findByPrimaryKey(type, name);
  }

  /**
   * @param objectType object type to match for.
   * @param directiveType directive to match.
   * @return Collection of DirectiveInterface instances.
   *
   */
  public Collection getDirectives(String objectType, String directiveType)
    throws IOException, RemoteException {
    return directivesFactory.findAllByType(objectType, directiveType);
  }

  /**
   * Strips the package prefix, e.g. "com.ralnoro.solutions.cache.ObjectCache" becomes
   * "ObjectCache"; a name with no dot is returned unchanged.
   */
  protected String getDescription(Object o) {
    String className = o.getClass().getName();
    int index = className.lastIndexOf(".");
    if (index > 0) {
      className = className.substring(index + 1);
    }
    return className;
  }

  public Collection getDataSecurity()
    throws IOException, RemoteException {
    return dataSecurityFactory.findAll();
  }

  public Collection getDataSecurity(String name)
    throws IOException, RemoteException {
    return dataSecurityFactory.findByTreeName(name);
  }

  public SecurityAuthorizationInterface getSecurityAuthorization()
    throws RemoteException {
    return ObjectCacheFactory.getSecurityAuthorization();
  }

  public Properties getAuthorizedActions(String type, String name)
    throws IOException, RemoteException {
    return securityActionFactory.getAuthorizedActions(type, name);
  }

  /**
   * Returns a one-element list holding the metadata user, preferring the one already bound in
   * JNDI.
   */
  public ArrayList getReadOnlyMetadataUser()
    throws IOException, RemoteException {
    ArrayList userContextList = new ArrayList();
    UserContextInterface userContext = null;
    UserServiceInterface userService;

    // locate the metadata user for this instance
    try {
      // A bound user is returned at once; a failed lookup is only logged before falling through to
      // create one.
      userContext = (UserContextInterface) JNDIUtil.getInitialContext().lookup("sas/solutions/core/metadatauser");
      userContextList.add(userContext);
      return userContextList;
    } catch (NamingException e) {
      // not found... keep looking
      SASServicesFactory.logException(e);
    }

    // properties are in the configuration file
    Properties properties = ObjectCacheFactory.getApplicationConfiguration();
    String userId = properties.getProperty("metadata-userid");
    String password = properties.getProperty("metadata-password");
    String metadataDomain = properties.getProperty("metadata-domain");
    // All three configuration values are required before any user service is contacted.
    if (userId == null || password == null || metadataDomain == null) {
      throw new IOException(RB.getString("ObjectCache.missing.properties.txt"));
    }
    try {
      userService = SASServicesFactory.getUserService();
    } catch (SASServicesException e) {
      throw new IOException(e.getMessage());
    }

    try {
      // create and bind user
      userContext = userService.newUser(userId, password, metadataDomain);

      // try to bind the session context
      SessionContextInterface sc = SASServicesFactory.getSessionService().newSessionContext(userContext);
      // Locks the session under the key and stores the lock's result as an attribute under the
      // same key.
      sc.setAttribute("StartupServletSuperUser", sc.lock("StartupServletSuperUser"));
      userContext.setSessionContext(sc);

      // replace user in jndi
      JNDIUtil.bind("sas/solutions/core/metadatauser", userContext);
    } catch (UserInitializationException e) {
      throw new IOException(e.getMessage());
    } catch (java.rmi.RemoteException e) {
      throw new IOException(e.getMessage());
    } catch (ServiceException e) {
      throw new IOException(e.getMessage());
    } catch (SASServicesException e) {
      // log exception and continue
      SASServicesFactory.logException(e);
    } catch (NamingException e) {
      // log exception and continue
      SASServicesFactory.logException(e);
    }
    userContextList.add(userContext);
    return userContextList;
  }

  /**
   * Same steps as getReadOnlyMetadataUser but with the publish-userid and publish-password
   * settings, the "publishuser" JNDI name and its own session key; metadata-domain is shared.
   */
  public ArrayList getPublishUser()
    throws IOException, RemoteException {
    ArrayList userContextList = new ArrayList();
    UserContextInterface userContext = null;
    UserServiceInterface userService;

    // locate the publish user for this instance
    try {
      userContext = (UserContextInterface) JNDIUtil.getInitialContext().lookup("sas/solutions/core/publishuser");
      userContextList.add(userContext);
      return userContextList;
    } catch (NamingException e) {
      // not found... keep looking
      SASServicesFactory.logException(e);
    }

    // properties are in the configuration file
    Properties properties = ObjectCacheFactory.getApplicationConfiguration();
    String publishUserId = properties.getProperty("publish-userid");
    String publishPassword = properties.getProperty("publish-password");
    String metadataDomain = properties.getProperty("metadata-domain");
    if (publishUserId == null || publishPassword == null || metadataDomain == null) {
      throw new IOException(RB.getString("ObjectCache.missing.properties.txt"));
    }
    try {
      userService = SASServicesFactory.getUserService();
    } catch (SASServicesException e) {
      throw new IOException(e.getMessage());
    }

    try {
      // create and bind user
      userContext = userService.newUser(publishUserId, publishPassword, metadataDomain);

      // try to bind the session context
      SessionContextInterface sc = SASServicesFactory.getSessionService().newSessionContext(userContext);
      sc.setAttribute("StartupServletPublishUser", sc.lock("StartupServletPublishUser"));
      userContext.setSessionContext(sc);

      // replace user in jndi
      JNDIUtil.bind("sas/solutions/core/publishuser", userContext);
    } catch (UserInitializationException e) {
      throw new IOException(e.getMessage());
    } catch (java.rmi.RemoteException e) {
      throw new IOException(e.getMessage());
    } catch (ServiceException e) {
      throw new IOException(e.getMessage());
    } catch (SASServicesException e) {
      // log exception and continue
      SASServicesFactory.logException(e);
    } catch (NamingException e) {
      // log exception and continue
      SASServicesFactory.logException(e);
    }
    userContextList.add(userContext);
    return userContextList;
  }

  /**
   * Same steps again with the role-userid and role-password settings, the "roleuser" JNDI name and
   * its own session key.
   */
  public ArrayList getRoleUser()
    throws IOException, RemoteException {
    ArrayList userContextList = new ArrayList();
    UserContextInterface userContext = null;
    UserServiceInterface userService;

    // locate the role user for this instance
    try {
      userContext = (UserContextInterface) JNDIUtil.getInitialContext().lookup("sas/solutions/core/roleuser");
      userContextList.add(userContext);
      return userContextList;
    } catch (NamingException e) {
      // not found... keep looking
      SASServicesFactory.logException(e);
    }

    // properties are in the configuration file
    Properties properties = ObjectCacheFactory.getApplicationConfiguration();
    String userId = properties.getProperty("role-userid");
    String password = properties.getProperty("role-password");
    String metadataDomain = properties.getProperty("metadata-domain");
    if (userId == null || password == null || metadataDomain == null) {
      throw new IOException(RB.getString("ObjectCache.missing.properties.txt"));
    }
    try {
      userService = SASServicesFactory.getUserService();
    } catch (SASServicesException e) {
      throw new IOException(e.getMessage());
    }

    try {
      // create and bind user
      userContext = userService.newUser(userId, password, metadataDomain);

      // try to bind the session context
      SessionContextInterface sc = SASServicesFactory.getSessionService().newSessionContext(userContext);
      sc.setAttribute("StartupServletRoleUser", sc.lock("StartupServletRoleUser"));
      userContext.setSessionContext(sc);

      // replace user in jndi
      JNDIUtil.bind("sas/solutions/core/roleuser", userContext);
    } catch (UserInitializationException e) {
      throw new IOException(e.getMessage());
    } catch (java.rmi.RemoteException e) {
      throw new IOException(e.getMessage());
    } catch (ServiceException e) {
      throw new IOException(e.getMessage());
    } catch (SASServicesException e) {
      // log exception and continue
      SASServicesFactory.logException(e);
    } catch (NamingException e) {
      // log exception and continue
      SASServicesFactory.logException(e);
    }
    userContextList.add(userContext);
    return userContextList;
  }

  /**
   * Object identifier, history action and object type lookups all delegate to the identifier cache
   * factory created in init.
   */
  public CDCObjectIdentifierInterface getObjectIdentifierByPrimaryKey(String oid)
    throws IOException, RemoteException {
    return objectIdentifierCacheFactory.findByPrimaryKey(oid);
  }

  public Hashtable getHistoryActions(String objectType)
    throws IOException, RemoteException {
    return objectIdentifierCacheFactory.getHistoryActions(objectType);
  }

  public Hashtable getObjectTypes(String context)
    throws IOException, RemoteException {
    return objectIdentifierCacheFactory.getObjectTypes(context);
  }

  /**
   * Returns the actions the action cache holds for the given class name.
   */
  public OMRAction[] getActions(String clazz)
    throws IOException {
    return actionCache.getActions(clazz);
  }

  /**
   * Returns the metadata source as text from SASServicesFactory; ServiceException is passed
   * through unwrapped.
   */
  public String getMetadataSourceXML()
    throws RemoteException, com.ralnoro.services.ServiceException {
    return SASServicesFactory.getMetadataSourceAsString();
  }
}
