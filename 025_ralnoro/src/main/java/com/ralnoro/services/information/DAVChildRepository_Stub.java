/*
 * Client-side RMI proxy for a remote repository object. Each public method packs its arguments
 * into an Object array and passes them to RemoteStub's RemoteRef with a java.lang.reflect.Method
 * and a 64-bit method hash. It then casts or unboxes the returned Object to the declared return
 * type. A static initializer resolves all Method objects once, when the class is initialized,
 * looking up the interfaces by name and caching each Class in package-private static fields. Any
 * missing class or method aborts initialization with an Error. Every forwarding method shares one
 * exception policy: unchecked exceptions, RemoteException and, where declared, ServiceException
 * pass through unchanged, and any other checked exception is wrapped in UnexpectedException. The
 * instance keeps no state beyond the reference given to its constructor.
 */
package com.ralnoro.services.information;

import com.ralnoro.services.ServiceException;
import com.ralnoro.services.cache.CacheStatistics;
import com.ralnoro.services.information.browse.BrowseMetadataInterface;
import com.ralnoro.services.information.metadata.FilteredFolderInterface;
import com.ralnoro.services.information.metadata.FolderInterface;
import com.ralnoro.services.information.metadata.IdentityInterface;
import com.ralnoro.services.information.metadata.MetadataInterface;
import com.ralnoro.services.information.metadata.PathUrl;
import com.ralnoro.services.information.metadata.PersonInterface;
import com.ralnoro.services.information.metadata.PersonalRepositoryInterface;
import com.ralnoro.services.information.metadata.dav.DAVEntityInterface;
import com.ralnoro.services.information.metadata.dav.DAVFolderInterface;
import com.ralnoro.services.information.rules.EvaluatorInterface;
import com.ralnoro.services.user.UserContextInterface;
import com.ralnoro.services.webdav.SharedResourceInterface;

import java.io.File;
import java.io.InputStream;
import java.lang.reflect.Method;
import java.rmi.Remote;
import java.rmi.RemoteException;
import java.rmi.UnexpectedException;
import java.rmi.server.RemoteRef;
import java.rmi.server.RemoteStub;
import java.util.List;

/**
 * Declared final, so the forwarding bodies below are the only code that runs for these calls. It
 * implements each interface whose methods it forwards, so a client can hold it as
 * ChildRepositoryInterface, DAVRepositoryInterface, MetadataChangeListener or
 * InformationServiceTimerClient and every call still goes to the remote object.
 */
public final class DAVChildRepository_Stub extends RemoteStub implements 
	ChildRepositoryInterface, DAVRepositoryInterface, MetadataChangeListener, 
	InformationServiceTimerClient, Remote {
	
 
 /* Method addEntity */
 
 public void addEntity(MetadataInterface param0) throws ServiceException, RemoteException {
  // Every forwarding method has this same shape: one remote call inside a try, then catch clauses
  // ordered from the specific exception types to the general Exception. Java requires a subclass
  // catch to come before a superclass catch, and the last clause only handles what the earlier
  // ones let through.
  try {
   // RemoteRef.invoke marshals the argument array, sends it with the method hash, blocks until the
   // remote call finishes and unmarshals any result. The long is the hash RMI derives from the
   // method's name and parameter types, so it must stay paired with addEntityMethod. If it does
   // not match the exported object's hash, the call fails on the remote side and comes back as a
   // RemoteException subtype.
   ref.invoke(this, addEntityMethod, new Object[] { param0}, -7875158381981630051L); 

    }
   catch ( RuntimeException e) {
    // Unchecked exceptions pass through with their own type. Some are raised by the remote method
    // and rethrown locally; others come from local work such as a failed cast. Without this clause
    // they would fall into the final Exception clause and be wrapped in UnexpectedException.
    throw e;
   }
   catch ( RemoteException e) {
    // RemoteException covers transport, marshalling and unmarshalling failures reported by RMI.
    // The method declares it, so the caller sees it unchanged.
    throw e;
   }
   catch ( ServiceException e) {
    // addEntity declares ServiceException, so a failure the remote method reports this way reaches
    // the caller with its original type and message.
    throw e;
   }              
   catch (Exception e) {
    // A checked exception not named in the throws clause cannot legally leave the method. It is
    // wrapped in java.rmi.UnexpectedException, which is itself a RemoteException, and the original
    // is kept as the cause so callers can still inspect it.
    throw new UnexpectedException("undeclared checked exception", e);
  }
 }
 
 /* Method addListener */
 
 public void addListener(RepositoryListenerInterface param0) throws ServiceException, RemoteException {
  try {
   // The listener is marshalled like any other argument. RMI passes an exported remote object as
   // its stub and any other serializable object as a copy, so the kind of object supplied decides
   // what the remote side holds.
   ref.invoke(this, addListenerMethod, new Object[] { param0}, 1980981641074793575L); 

    }
   catch ( RuntimeException e) {
    throw e;
   }
   catch ( RemoteException e) {
    throw e;
   }
   catch ( ServiceException e) {
    throw e;
   }              
   catch (Exception e) {
    throw new UnexpectedException("undeclared checked exception", e);
  }
 }
 
 /* Method addRootFolder */
 
 public void addRootFolder(FolderInterface param0) throws ServiceException, RemoteException {
  try {
   // The folder argument must be serializable or exported. Otherwise marshalling fails before the
   // call leaves the client, and the caller gets a MarshalException, which the RemoteException
   // clause rethrows.
   ref.invoke(this, addRootFolderMethod, new Object[] { param0}, -7373033666787530652L); 

    }
   catch ( RuntimeException e) {
    throw e;
   }
   catch ( RemoteException e) {
    throw e;
   }
   catch ( ServiceException e) {
    throw e;
   }              
   catch (Exception e) {
    throw new UnexpectedException("undeclared checked exception", e);
  }
 }
 
 /* Method addToCache */
 
 public void addToCache(MetadataInterface param0) throws RemoteException {
  // addToCache declares no ServiceException, so this method has only three catch clauses. Any
  // checked exception other than RemoteException that reaches it ends up wrapped by the final
  // clause.
  try {
   ref.invoke(this, addToCacheMethod, new Object[] { param0}, -8312686904262293179L); 

    }
   catch ( RuntimeException e) {
    throw e;
   }
   catch ( RemoteException e) {
    throw e;
   }              
   catch (Exception e) {
    throw new UnexpectedException("undeclared checked exception", e);
  }
 }
 
 /* Method browseFetch */
 
 public BrowseMetadataInterface browseFetch(String param0, FilterInterface param1) throws ServiceException, RemoteException {
  try {
   // The remote result arrives as a plain Object and is kept in a local, so the cast on the next
   // line can check it against the declared return type.
   Object __result = ref.invoke(this, browseFetchMethod, new Object[] { param0, param1}, -7174418172884395672L); 

   // A null result passes the cast and is returned as null. A result of any other type throws
   // ClassCastException, which the RuntimeException clause below rethrows unchanged.
   return (BrowseMetadataInterface) __result;
    }
   catch ( RuntimeException e) {
    throw e;
   }
   catch ( RemoteException e) {
    throw e;
   }
   catch ( ServiceException e) {
    throw e;
   }              
   catch (Exception e) {
    throw new UnexpectedException("undeclared checked exception", e);
  }
 }
 
 /* Method browseFolder */
 
 public List browseFolder(String param0, FilterInterface param1) throws ServiceException, RemoteException {
  try {
   // The argument order (String, then FilterInterface) must match the parameter list used to look
   // up browseFolderMethod in the static initializer, because RMI unmarshals the arguments by
   // position.
   Object __result = ref.invoke(this, browseFolderMethod, new Object[] { param0, param1}, 655588428745992131L); 

   // The raw List cast checks only that the result is a List; nothing here checks its element
   // types, so a wrong element type shows up later as a ClassCastException in the caller.
   return (List) __result;
    }
   catch ( RuntimeException e) {
    throw e;
   }
   catch ( RemoteException e) {
    throw e;
   }
   catch ( ServiceException e) {
    throw e;
   }              
   catch (Exception e) {
    throw new UnexpectedException("undeclared checked exception", e);
  }
 }
 
 /* Method browseFolderRecursive */
 
 public List browseFolderRecursive(String param0, FilterInterface param1) throws ServiceException, RemoteException {
  try {
   // Same argument shape as browseFolder, but a different Method and hash, so the remote side
   // dispatches to browseFolderRecursive and not browseFolder.
   Object __result = ref.invoke(this, browseFolderRecursiveMethod, new Object[] { param0, param1}, 7482974992554537089L); 

   return (List) __result;
    }
   catch ( RuntimeException e) {
    throw e;
   }
   catch ( RemoteException e) {
    throw e;
   }
   catch ( ServiceException e) {
    throw e;
   }              
   catch (Exception e) {
    throw new UnexpectedException("undeclared checked exception", e);
  }
 }
 
 /* Method browseObjectByPath */
 
 public BrowseMetadataInterface browseObjectByPath(PathUrl param0, FilterInterface param1) throws ServiceException, RemoteException {
  try {
   // PathUrl and FilterInterface objects are marshalled by serialization. An argument that can be
   // neither serialized nor exported fails locally with a MarshalException before any remote work
   // happens.
   Object __result = ref.invoke(this, browseObjectByPathMethod, new Object[] { param0, param1}, -743355737418188245L); 

   return (BrowseMetadataInterface) __result;
    }
   catch ( RuntimeException e) {
    throw e;
   }
   catch ( RemoteException e) {
    throw e;
   }
   catch ( ServiceException e) {
    throw e;
   }              
   catch (Exception e) {
    throw new UnexpectedException("undeclared checked exception", e);
  }
 }
 
 /* Method browseSearch */
 
 public List browseSearch(FilterInterface param0) throws ServiceException, RemoteException {
  try {
   // The single filter is wrapped in a one-element array. The argument array always has one entry
   // per declared parameter, in declaration order.
   Object __result = ref.invoke(this, browseSearchMethod, new Object[] { param0}, -4367700995431757348L); 

   return (List) __result;
    }
   catch ( RuntimeException e) {
    throw e;
   }
   catch ( RemoteException e) {
    throw e;
   }
   catch ( ServiceException e) {
    throw e;
   }              
   catch (Exception e) {
    throw new UnexpectedException("undeclared checked exception", e);
  }
 }
 
 /* Method checkin */
 
 public void checkin(MetadataInterface param0) throws ServiceException, RemoteException {
  try {
   // The one-argument checkin is sent with checkinMethod and its own hash. The two-argument
   // overload below uses checkinWithLabelMethod, so each overload reaches its matching remote
   // method.
   ref.invoke(this, checkinMethod, new Object[] { param0}, 1801843811784128464L); 

    }
   catch ( RuntimeException e) {
    throw e;
   }
   catch ( RemoteException e) {
    throw e;
   }
   catch ( ServiceException e) {
    throw e;
   }              
   catch (Exception e) {
    throw new UnexpectedException("undeclared checked exception", e);
  }
 }
 
 /* Method checkin */
 
 public void checkin(MetadataInterface param0, String param1) throws ServiceException, RemoteException {
  try {
   // Both arguments go in one array in declaration order. A null String is marshalled as null and
   // no check happens here, so how a null label is handled is left to the remote method.
   ref.invoke(this, checkinWithLabelMethod, new Object[] { param0, param1}, -4141360886806866088L); 

    }
   catch ( RuntimeException e) {
    throw e;
   }
   catch ( RemoteException e) {
    throw e;
   }
   catch ( ServiceException e) {
    throw e;
   }              
   catch (Exception e) {
    throw new UnexpectedException("undeclared checked exception", e);
  }
 }
 
 /* Method checkout */
 
 public void checkout(MetadataInterface param0) throws ServiceException, RemoteException {
  try {
   // No return value is expected, so the Object returned by invoke is ignored, as in every void
   // method of this class.
   ref.invoke(this, checkoutMethod, new Object[] { param0}, 5645261897051060951L); 

    }
   catch ( RuntimeException e) {
    throw e;
   }
   catch ( RemoteException e) {
    throw e;
   }
   catch ( ServiceException e) {
    throw e;
   }              
   catch (Exception e) {
    throw new UnexpectedException("undeclared checked exception", e);
  }
 }
 
 /* class initialization */
 
 private static final long serialVersionUID = 2L;
 
 /**
  * Each Method field is written once by the static initializer and then only read by its
  * forwarding method. The initializer either assigns every field or fails class initialization, so
  * a forwarding method never runs with a null Method.
  */
 static private Method addEntityMethod;
 
 static private Method addListenerMethod;
 
 static private Method addRootFolderMethod;
 
 static private Method addToCacheMethod;
 
 static private Method browseFetchMethod;
 
 static private Method browseFolderMethod;
 
 static private Method browseFolderRecursiveMethod;
 
 static private Method browseObjectByPathMethod;
 
 static private Method browseSearchMethod;
 
 /**
  * checkinMethod is the one-parameter overload taking only MetadataInterface.
  */
 static private Method checkinMethod;
 
 /**
  * checkinWithLabelMethod is the two-parameter checkin overload (MetadataInterface, String). The
  * field name tells it apart from checkinMethod, because both share the Java name checkin.
  */
 static private Method checkinWithLabelMethod;
 
 static private Method checkoutMethod;
 
 static private Method closeMethod;
 
 static private Method commitMethod;
 
 static private Method connectMethod;
 
 /**
  * connectWithRepositoryDefMethod is the three-parameter connect overload (String, String,
  * RepositoryDef). The five-parameter one with an int port argument is connectMethod.
  */
 static private Method connectWithRepositoryDefMethod;
 
 static private Method connectWithProxyMethod;
 
 static private Method copyToMethod;
 
 /**
  * copyToWithNameMethod is the copyTo overload with an extra String parameter. The two-parameter
  * form is copyToMethod.
  */
 static private Method copyToWithNameMethod;
 
 static private Method deleteEntityMethod;
 
 static private Method factoryProcessMethod;
 
 static private Method factoryTestMethod;
 
 static private Method fetchMethod;
 
 /**
  * fetchWithRefreshMethod is the fetch overload with an added boolean parameter. It is unrelated
  * to fetchByUrlMethod, whose parameter list (String, boolean) is the same but whose method name
  * differs.
  */
 static private Method fetchWithRefreshMethod;
 
 static private Method fetchByUrlMethod;
 
 static private Method fetchContentsMethod;
 
 /**
  * fetchContentsToFileMethod is the fetchContents overload that takes a File and returns nothing.
  * fetchContentsMethod returns an InputStream.
  */
 static private Method fetchContentsToFileMethod;
 
 static private Method fetchRepositoryDataMethod;
 
 /**
  * The field name copies the interface's method name fromByteArry letter for letter. The lookup is
  * by exact name, so the string in the static initializer must keep that spelling.
  */
 static private Method fromByteArryMethod;
 
 static private Method getBaseMethod;
 
 static private Method getCacheStatisticsMethod;
 
 static private Method getDomainMethod;
 
 static private Method getEvaluatorMethod;
 
 static private Method getFactoryKeyMethod;
 
 static private Method getHostMethod;
 
 static private Method getHttpUrlMethod;
 
 static private Method getHttpsMethod;
 
 static private Method getISNameMethod;
 
 static private Method getIdentityMethod;
 
 static private Method getItemsMethod;
 
 static private Method getObjectByPathUrlMethod;
 
 /**
  * getObjectByPathWithClassMethod and getObjectByPathWithStringsMethod share the name
  * getObjectByPath and the first two String parameters. They differ only in whether the third
  * parameter is a Class or a String.
  */
 static private Method getObjectByPathWithClassMethod;
 
 static private Method getObjectByPathWithStringsMethod;
 
 /**
  * getObjectByPathStringMethod has the same three String parameters as
  * getObjectByPathWithStringsMethod but a different method name, so the two have separate hashes.
  */
 static private Method getObjectByPathStringMethod;
 
 static private Method getPersonalRepositoryMethod;
 
 static private Method getPortMethod;
 
 static private Method getPreviousVersionNamesMethod;
 
 static private Method getPrincipalMethod;
 
 static private Method getReposIdwoTypeFromUrlMethod;
 
 static private Method getRootFolderMethod;
 
 static private Method getRootFoldersMethod;
 
 static private Method getServerMethod;
 
 static private Method getServerStringMethod;
 
 static private Method getSharedResourceMethod;
 
 static private Method getTrackedObjectMethod;
 
 static private Method getUniqueIdMethod;
 
 static private Method getUrlMethod;
 
 static private Method getUserMethod;
 
 static private Method getUserContextMethod;
 
 static private Method getVersionMethod;
 
 static private Method isDestroyedMethod;
 
 static private Method isEqualMethod;
 
 static private Method isProfileRepositoryMethod;
 
 static private Method makePersonalAnchorMethod;
 
 static private Method makeRootFolderMethod;
 
 static private Method metadataChangeMethod;
 
 static private Method moveToMethod;
 
 /**
  * moveToWithNameMethod is the three-parameter moveTo overload with a trailing String.
  */
 static private Method moveToWithNameMethod;
 
 static private Method narrowMethod;
 
 static private Method newChildMethod;
 
 static private Method newMetadataMethod;
 
 /**
  * Three Method fields are resolved for metadata creation. newMetadataMethod and
  * newMetadataWithNamesMethod are overloads of newMetadata, and newMetadataByModelMethod is a
  * separately named method with the same parameter list as newMetadataMethod.
  */
 static private Method newMetadataWithNamesMethod;
 
 static private Method newMetadataByModelMethod;
 
 static private Method produceDefaultMetadataMethod;
 
 static private Method refreshAllDataMethod;
 
 static private Method refreshEntityMethod;
 
 static private Method removeListenerMethod;
 
 static private Method removeRootFolderMethod;
 
 static private Method rollbackMethod;
 
 static private Method runInformationServiceTimerMethod;
 
 static private Method searchMethod;
 
 static private Method searchTreeMethod;
 
 /**
  * Four search-tree Method fields share FilterInterface as a parameter. Overload and name together
  * select the field: searchTree with a FolderInterface or with a String, searchTreeFromBase, and
  * searchTreeFromBaseWithScope with an extra int.
  */
 static private Method searchTreeWithNameMethod;
 
 static private Method searchTreeFromBaseMethod;
 
 static private Method searchTreeFromBaseWithScopeMethod;
 
 static private Method setACLFromStoreMethod;
 
 static private Method setDomainMethod;
 
 static private Method setISNameMethod;
 
 static private Method setUserMethod;
 
 static private Method setUserContextMethod;
 
 static private Method supportsACLMethod;
 
 static private Method supportsSEARCHMethod;
 
 static private Method toByteArrayMethod;
 
 static private Method trackEntityMethod;
 
 static private Method uncheckoutMethod;
 
 static private Method updateEntityMethod;
 
 static private Method versionMethod;
 
 /**
  * Cache of Class objects for the lookups below, filled lazily inside the static block. These
  * declarations come before the block, and static initializers run in textual order, so the null
  * assignments happen first and the block then fills the fields. Moved below the block, they would
  * reset the cached classes to null after initialization.
  */
 static Class repositoryInterfaceClass = null;
 
 static Class metadataInterfaceClass = null;
 
 static Class repositoryListenerInterfaceClass = null;
 
 static Class folderInterfaceClass = null;
 
 /**
  * Methods declared by DAVRepositoryInterface are looked up on this Class and RepositoryInterface
  * methods on repositoryInterfaceClass. Each getMethod call uses the interface named in its own
  * lookup expression.
  */
 static Class davRepositoryInterfaceClass = null;
 
 /**
  * java.lang.String is loaded by name like the project interfaces, so one loadClass path serves
  * every reference type.
  */
 static Class stringClass = null;
 
 static Class filterInterfaceClass = null;
 
 static Class pathUrlClass = null;
 
 /**
  * childRepositoryInterfaceClass is used only for the commit and rollback lookups.
  */
 static Class childRepositoryInterfaceClass = null;
 
 static Class repositoryDefClass = null;
 
 static Class davEntityInterfaceClass = null;
 
 static Class davFolderInterfaceClass = null;
 
 /**
  * objectClass holds java.lang.Object, needed because getMethod matches parameter types exactly. A
  * method declared with an Object parameter is found only by passing Object itself, not a subtype.
  */
 static Class objectClass = null;
 
 static Class fileClass = null;
 
 static Class userContextInterfaceClass = null;
 
 /**
  * byteArrayClass is loaded from the JVM binary name "[B", which Class.forName resolves to the
  * byte[] array class.
  */
 static Class byteArrayClass = null;
 
 /**
  * classClass holds java.lang.Class for the getObjectByPath overload that takes a Class argument.
  */
 static Class classClass = null;
 
 /**
  * metadataChangeListenerClass and informationServiceTimerClientClass each back a single lookup,
  * for metadataChange and runInformationServiceTimer respectively.
  */
 static Class metadataChangeListenerClass = null;
 
 static Class metadataChangeEventClass = null;
 
 static Class repositoryDataClass = null;
 
 static Class informationServiceTimerClientClass = null;
 
 static Class personInterfaceClass = null;
 
 static {
  // All lookups share one try block. The first NoSuchMethodException skips the remaining
  // assignments and becomes a NoSuchMethodError. A NoClassDefFoundError from loadClass is not
  // caught here and also ends initialization.
  try {
   // The conditional reuses the cached Class when it is set, and otherwise loads it and stores it
   // in the same expression. After this line repositoryInterfaceClass and metadataInterfaceClass
   // are both non-null, so later lines take the first branch and no name is loaded twice.
   addEntityMethod = (repositoryInterfaceClass != null ? (Class) repositoryInterfaceClass : (Class) (repositoryInterfaceClass = loadClass("com.ralnoro.services.information.RepositoryInterface"))).getMethod("addEntity", new Class[] { metadataInterfaceClass != null ? (Class) metadataInterfaceClass : (Class) (metadataInterfaceClass = loadClass("com.ralnoro.services.information.metadata.MetadataInterface")) });
   addListenerMethod = (repositoryInterfaceClass != null ? (Class) repositoryInterfaceClass : (Class) (repositoryInterfaceClass = loadClass("com.ralnoro.services.information.RepositoryInterface"))).getMethod("addListener", new Class[] { repositoryListenerInterfaceClass != null ? (Class) repositoryListenerInterfaceClass : (Class) (repositoryListenerInterfaceClass = loadClass("com.ralnoro.services.information.RepositoryListenerInterface")) });
   addRootFolderMethod = (repositoryInterfaceClass != null ? (Class) repositoryInterfaceClass : (Class) (repositoryInterfaceClass = loadClass("com.ralnoro.services.information.RepositoryInterface"))).getMethod("addRootFolder", new Class[] { folderInterfaceClass != null ? (Class) folderInterfaceClass : (Class) (folderInterfaceClass = loadClass("com.ralnoro.services.information.metadata.FolderInterface")) });
   // addToCache is looked up on DAVRepositoryInterface, not RepositoryInterface. getMethod also
   // finds a method inherited from a superinterface, so the class named here must declare or
   // inherit it.
   addToCacheMethod = (davRepositoryInterfaceClass != null ? (Class) davRepositoryInterfaceClass : (Class) (davRepositoryInterfaceClass = loadClass("com.ralnoro.services.information.DAVRepositoryInterface"))).getMethod("addToCache", new Class[] { metadataInterfaceClass != null ? (Class) metadataInterfaceClass : (Class) (metadataInterfaceClass = loadClass("com.ralnoro.services.information.metadata.MetadataInterface")) });
   // The Class array lists parameter types in declaration order: String then FilterInterface.
   // Swapping them would look up a different signature and raise NoSuchMethodException.
   browseFetchMethod = (repositoryInterfaceClass != null ? (Class) repositoryInterfaceClass : (Class) (repositoryInterfaceClass = loadClass("com.ralnoro.services.information.RepositoryInterface"))).getMethod("browseFetch", new Class[] { stringClass != null ? (Class) stringClass : (Class) (stringClass = loadClass("java.lang.String")), filterInterfaceClass != null ? (Class) filterInterfaceClass : (Class) (filterInterfaceClass = loadClass("com.ralnoro.services.information.FilterInterface")) });
   browseFolderMethod = (repositoryInterfaceClass != null ? (Class) repositoryInterfaceClass : (Class) (repositoryInterfaceClass = loadClass("com.ralnoro.services.information.RepositoryInterface"))).getMethod("browseFolder", new Class[] { stringClass != null ? (Class) stringClass : (Class) (stringClass = loadClass("java.lang.String")), filterInterfaceClass != null ? (Class) filterInterfaceClass : (Class) (filterInterfaceClass = loadClass("com.ralnoro.services.information.FilterInterface")) });
   browseFolderRecursiveMethod = (repositoryInterfaceClass != null ? (Class) repositoryInterfaceClass : (Class) (repositoryInterfaceClass = loadClass("com.ralnoro.services.information.RepositoryInterface"))).getMethod("browseFolderRecursive", new Class[] { stringClass != null ? (Class) stringClass : (Class) (stringClass = loadClass("java.lang.String")), filterInterfaceClass != null ? (Class) filterInterfaceClass : (Class) (filterInterfaceClass = loadClass("com.ralnoro.services.information.FilterInterface")) });
   browseObjectByPathMethod = (repositoryInterfaceClass != null ? (Class) repositoryInterfaceClass : (Class) (repositoryInterfaceClass = loadClass("com.ralnoro.services.information.RepositoryInterface"))).getMethod("browseObjectByPath", new Class[] { pathUrlClass != null ? (Class) pathUrlClass : (Class) (pathUrlClass = loadClass("com.ralnoro.services.information.metadata.PathUrl")), filterInterfaceClass != null ? (Class) filterInterfaceClass : (Class) (filterInterfaceClass = loadClass("com.ralnoro.services.information.FilterInterface")) });
   browseSearchMethod = (repositoryInterfaceClass != null ? (Class) repositoryInterfaceClass : (Class) (repositoryInterfaceClass = loadClass("com.ralnoro.services.information.RepositoryInterface"))).getMethod("browseSearch", new Class[] { filterInterfaceClass != null ? (Class) filterInterfaceClass : (Class) (filterInterfaceClass = loadClass("com.ralnoro.services.information.FilterInterface")) });
   // The one-element array selects the checkin overload whose only parameter is MetadataInterface.
   checkinMethod = (davRepositoryInterfaceClass != null ? (Class) davRepositoryInterfaceClass : (Class) (davRepositoryInterfaceClass = loadClass("com.ralnoro.services.information.DAVRepositoryInterface"))).getMethod("checkin", new Class[] { metadataInterfaceClass != null ? (Class) metadataInterfaceClass : (Class) (metadataInterfaceClass = loadClass("com.ralnoro.services.information.metadata.MetadataInterface")) });
   // Adding String as a second parameter type selects the other checkin overload. Both lookups use
   // the name "checkin", so only the parameter arrays tell them apart.
   checkinWithLabelMethod = (davRepositoryInterfaceClass != null ? (Class) davRepositoryInterfaceClass : (Class) (davRepositoryInterfaceClass = loadClass("com.ralnoro.services.information.DAVRepositoryInterface"))).getMethod("checkin", new Class[] { metadataInterfaceClass != null ? (Class) metadataInterfaceClass : (Class) (metadataInterfaceClass = loadClass("com.ralnoro.services.information.metadata.MetadataInterface")), stringClass != null ? (Class) stringClass : (Class) (stringClass = loadClass("java.lang.String")) });
   checkoutMethod = (davRepositoryInterfaceClass != null ? (Class) davRepositoryInterfaceClass : (Class) (davRepositoryInterfaceClass = loadClass("com.ralnoro.services.information.DAVRepositoryInterface"))).getMethod("checkout", new Class[] { metadataInterfaceClass != null ? (Class) metadataInterfaceClass : (Class) (metadataInterfaceClass = loadClass("com.ralnoro.services.information.metadata.MetadataInterface")) });
   // A null parameter array makes getMethod look for the overload with no parameters, here
   // close().
   closeMethod = (repositoryInterfaceClass != null ? (Class) repositoryInterfaceClass : (Class) (repositoryInterfaceClass = loadClass("com.ralnoro.services.information.RepositoryInterface"))).getMethod("close", null);
   // commit and rollback are resolved on ChildRepositoryInterface. Every other lookup uses one of
   // the four remaining interfaces named in this block.
   commitMethod = (childRepositoryInterfaceClass != null ? (Class) childRepositoryInterfaceClass : (Class) (childRepositoryInterfaceClass = loadClass("com.ralnoro.services.information.ChildRepositoryInterface"))).getMethod("commit", null);
   // Integer.TYPE is the primitive int class. getMethod needs it to match a declared int
   // parameter, and java.lang.Integer would not match. The four String entries fill the remaining
   // positions of connect's five parameters.
   connectMethod = (repositoryInterfaceClass != null ? (Class) repositoryInterfaceClass : (Class) (repositoryInterfaceClass = loadClass("com.ralnoro.services.information.RepositoryInterface"))).getMethod("connect", new Class[] { stringClass != null ? (Class) stringClass : (Class) (stringClass = loadClass("java.lang.String")), Integer.TYPE, stringClass != null ? (Class) stringClass : (Class) (stringClass = loadClass("java.lang.String")), stringClass != null ? (Class) stringClass : (Class) (stringClass = loadClass("java.lang.String")), stringClass != null ? (Class) stringClass : (Class) (stringClass = loadClass("java.lang.String")) });
   // This connect overload has three parameters ending in RepositoryDef, so the lookup yields a
   // separate Method with its own hash.
   connectWithRepositoryDefMethod = (repositoryInterfaceClass != null ? (Class) repositoryInterfaceClass : (Class) (repositoryInterfaceClass = loadClass("com.ralnoro.services.information.RepositoryInterface"))).getMethod("connect", new Class[] { stringClass != null ? (Class) stringClass : (Class) (stringClass = loadClass("java.lang.String")), stringClass != null ? (Class) stringClass : (Class) (stringClass = loadClass("java.lang.String")), repositoryDefClass != null ? (Class) repositoryDefClass : (Class) (repositoryDefClass = loadClass("com.ralnoro.services.information.RepositoryDef")) });
   // Seven parameter types, including one primitive int and one primitive boolean given as
   // Integer.TYPE and Boolean.TYPE, must match connectWithProxy's declaration position by
   // position.
   connectWithProxyMethod = (repositoryInterfaceClass != null ? (Class) repositoryInterfaceClass : (Class) (repositoryInterfaceClass = loadClass("com.ralnoro.services.information.RepositoryInterface"))).getMethod("connectWithProxy", new Class[] { stringClass != null ? (Class) stringClass : (Class) (stringClass = loadClass("java.lang.String")), Integer.TYPE, stringClass != null ? (Class) stringClass : (Class) (stringClass = loadClass("java.lang.String")), stringClass != null ? (Class) stringClass : (Class) (stringClass = loadClass("java.lang.String")), stringClass != null ? (Class) stringClass : (Class) (stringClass = loadClass("java.lang.String")), stringClass != null ? (Class) stringClass : (Class) (stringClass = loadClass("java.lang.String")), Boolean.TYPE });
   copyToMethod = (davRepositoryInterfaceClass != null ? (Class) davRepositoryInterfaceClass : (Class) (davRepositoryInterfaceClass = loadClass("com.ralnoro.services.information.DAVRepositoryInterface"))).getMethod("copyTo", new Class[] { davEntityInterfaceClass != null ? (Class) davEntityInterfaceClass : (Class) (davEntityInterfaceClass = loadClass("com.ralnoro.services.information.metadata.dav.DAVEntityInterface")), davFolderInterfaceClass != null ? (Class) davFolderInterfaceClass : (Class) (davFolderInterfaceClass = loadClass("com.ralnoro.services.information.metadata.dav.DAVFolderInterface")) });
   // The extra String parameter type selects the copyTo overload used by copyToWithNameMethod.
   copyToWithNameMethod = (davRepositoryInterfaceClass != null ? (Class) davRepositoryInterfaceClass : (Class) (davRepositoryInterfaceClass = loadClass("com.ralnoro.services.information.DAVRepositoryInterface"))).getMethod("copyTo", new Class[] { davEntityInterfaceClass != null ? (Class) davEntityInterfaceClass : (Class) (davEntityInterfaceClass = loadClass("com.ralnoro.services.information.metadata.dav.DAVEntityInterface")), davFolderInterfaceClass != null ? (Class) davFolderInterfaceClass : (Class) (davFolderInterfaceClass = loadClass("com.ralnoro.services.information.metadata.dav.DAVFolderInterface")), stringClass != null ? (Class) stringClass : (Class) (stringClass = loadClass("java.lang.String")) });
   deleteEntityMethod = (repositoryInterfaceClass != null ? (Class) repositoryInterfaceClass : (Class) (repositoryInterfaceClass = loadClass("com.ralnoro.services.information.RepositoryInterface"))).getMethod("deleteEntity", new Class[] { metadataInterfaceClass != null ? (Class) metadataInterfaceClass : (Class) (metadataInterfaceClass = loadClass("com.ralnoro.services.information.metadata.MetadataInterface")) });
   // The parameter type is java.lang.Object, so factoryProcess is found only when declared with
   // exactly an Object parameter.
   factoryProcessMethod = (repositoryInterfaceClass != null ? (Class) repositoryInterfaceClass : (Class) (repositoryInterfaceClass = loadClass("com.ralnoro.services.information.RepositoryInterface"))).getMethod("factoryProcess", new Class[] { objectClass != null ? (Class) objectClass : (Class) (objectClass = loadClass("java.lang.Object")) });
   factoryTestMethod = (repositoryInterfaceClass != null ? (Class) repositoryInterfaceClass : (Class) (repositoryInterfaceClass = loadClass("com.ralnoro.services.information.RepositoryInterface"))).getMethod("factoryTest", new Class[] { objectClass != null ? (Class) objectClass : (Class) (objectClass = loadClass("java.lang.Object")), stringClass != null ? (Class) stringClass : (Class) (stringClass = loadClass("java.lang.String")) });
   fetchMethod = (repositoryInterfaceClass != null ? (Class) repositoryInterfaceClass : (Class) (repositoryInterfaceClass = loadClass("com.ralnoro.services.information.RepositoryInterface"))).getMethod("fetch", new Class[] { stringClass != null ? (Class) stringClass : (Class) (stringClass = loadClass("java.lang.String")) });
   // Boolean.TYPE selects the fetch overload whose second parameter is a primitive boolean. The
   // one-parameter fetch above stays a separate Method.
   fetchWithRefreshMethod = (repositoryInterfaceClass != null ? (Class) repositoryInterfaceClass : (Class) (repositoryInterfaceClass = loadClass("com.ralnoro.services.information.RepositoryInterface"))).getMethod("fetch", new Class[] { stringClass != null ? (Class) stringClass : (Class) (stringClass = loadClass("java.lang.String")), Boolean.TYPE });
   fetchByUrlMethod = (repositoryInterfaceClass != null ? (Class) repositoryInterfaceClass : (Class) (repositoryInterfaceClass = loadClass("com.ralnoro.services.information.RepositoryInterface"))).getMethod("fetchByUrl", new Class[] { stringClass != null ? (Class) stringClass : (Class) (stringClass = loadClass("java.lang.String")), Boolean.TYPE });
   fetchContentsMethod = (davRepositoryInterfaceClass != null ? (Class) davRepositoryInterfaceClass : (Class) (davRepositoryInterfaceClass = loadClass("com.ralnoro.services.information.DAVRepositoryInterface"))).getMethod("fetchContents", new Class[] { stringClass != null ? (Class) stringClass : (Class) (stringClass = loadClass("java.lang.String")) });
   // java.io.File as the second parameter type selects the void fetchContents overload.
   fetchContentsToFileMethod = (davRepositoryInterfaceClass != null ? (Class) davRepositoryInterfaceClass : (Class) (davRepositoryInterfaceClass = loadClass("com.ralnoro.services.information.DAVRepositoryInterface"))).getMethod("fetchContents", new Class[] { stringClass != null ? (Class) stringClass : (Class) (stringClass = loadClass("java.lang.String")), fileClass != null ? (Class) fileClass : (Class) (fileClass = loadClass("java.io.File")) });
   fetchRepositoryDataMethod = (davRepositoryInterfaceClass != null ? (Class) davRepositoryInterfaceClass : (Class) (davRepositoryInterfaceClass = loadClass("com.ralnoro.services.information.DAVRepositoryInterface"))).getMethod("fetchRepositoryData", new Class[] { stringClass != null ? (Class) stringClass : (Class) (stringClass = loadClass("java.lang.String")) });
   // The "[B" array class matches a byte[] parameter, and together with UserContextInterface it
   // identifies fromByteArry's two-parameter signature.
   fromByteArryMethod = (repositoryInterfaceClass != null ? (Class) repositoryInterfaceClass : (Class) (repositoryInterfaceClass = loadClass("com.ralnoro.services.information.RepositoryInterface"))).getMethod("fromByteArry", new Class[] { userContextInterfaceClass != null ? (Class) userContextInterfaceClass : (Class) (userContextInterfaceClass = loadClass("com.ralnoro.services.user.UserContextInterface")), byteArrayClass != null ? (Class) byteArrayClass : (Class) (byteArrayClass = loadClass("[B")) });
   getBaseMethod = (repositoryInterfaceClass != null ? (Class) repositoryInterfaceClass : (Class) (repositoryInterfaceClass = loadClass("com.ralnoro.services.information.RepositoryInterface"))).getMethod("getBase", null);
   getCacheStatisticsMethod = (repositoryInterfaceClass != null ? (Class) repositoryInterfaceClass : (Class) (repositoryInterfaceClass = loadClass("com.ralnoro.services.information.RepositoryInterface"))).getMethod("getCacheStatistics", null);
   getDomainMethod = (repositoryInterfaceClass != null ? (Class) repositoryInterfaceClass : (Class) (repositoryInterfaceClass = loadClass("com.ralnoro.services.information.RepositoryInterface"))).getMethod("getDomain", null);
   getEvaluatorMethod = (repositoryInterfaceClass != null ? (Class) repositoryInterfaceClass : (Class) (repositoryInterfaceClass = loadClass("com.ralnoro.services.information.RepositoryInterface"))).getMethod("getEvaluator", new Class[] { objectClass != null ? (Class) objectClass : (Class) (objectClass = loadClass("java.lang.Object")) });
   getFactoryKeyMethod = (repositoryInterfaceClass != null ? (Class) repositoryInterfaceClass : (Class) (repositoryInterfaceClass = loadClass("com.ralnoro.services.information.RepositoryInterface"))).getMethod("getFactoryKey", new Class[] { objectClass != null ? (Class) objectClass : (Class) (objectClass = loadClass("java.lang.Object")) });
   getHostMethod = (repositoryInterfaceClass != null ? (Class) repositoryInterfaceClass : (Class) (repositoryInterfaceClass = loadClass("com.ralnoro.services.information.RepositoryInterface"))).getMethod("getHost", null);
   getHttpUrlMethod = (davRepositoryInterfaceClass != null ? (Class) davRepositoryInterfaceClass : (Class) (davRepositoryInterfaceClass = loadClass("com.ralnoro.services.information.DAVRepositoryInterface"))).getMethod("getHttpUrl", null);
   getHttpsMethod = (davRepositoryInterfaceClass != null ? (Class) davRepositoryInterfaceClass : (Class) (davRepositoryInterfaceClass = loadClass("com.ralnoro.services.information.DAVRepositoryInterface"))).getMethod("getHttps", null);
   getISNameMethod = (repositoryInterfaceClass != null ? (Class) repositoryInterfaceClass : (Class) (repositoryInterfaceClass = loadClass("com.ralnoro.services.information.RepositoryInterface"))).getMethod("getISName", null);
   getIdentityMethod = (repositoryInterfaceClass != null ? (Class) repositoryInterfaceClass : (Class) (repositoryInterfaceClass = loadClass("com.ralnoro.services.information.RepositoryInterface"))).getMethod("getIdentity", null);
   getItemsMethod = (davRepositoryInterfaceClass != null ? (Class) davRepositoryInterfaceClass : (Class) (davRepositoryInterfaceClass = loadClass("com.ralnoro.services.information.DAVRepositoryInterface"))).getMethod("getItems", new Class[] { davFolderInterfaceClass != null ? (Class) davFolderInterfaceClass : (Class) (davFolderInterfaceClass = loadClass("com.ralnoro.services.information.metadata.dav.DAVFolderInterface")) });
   getObjectByPathUrlMethod = (repositoryInterfaceClass != null ? (Class) repositoryInterfaceClass : (Class) (repositoryInterfaceClass = loadClass("com.ralnoro.services.information.RepositoryInterface"))).getMethod("getObjectByPath", new Class[] { pathUrlClass != null ? (Class) pathUrlClass : (Class) (pathUrlClass = loadClass("com.ralnoro.services.information.metadata.PathUrl")) });
   // The third parameter type java.lang.Class tells this overload apart from the one below, whose
   // third parameter is String.
   getObjectByPathWithClassMethod = (repositoryInterfaceClass != null ? (Class) repositoryInterfaceClass : (Class) (repositoryInterfaceClass = loadClass("com.ralnoro.services.information.RepositoryInterface"))).getMethod("getObjectByPath", new Class[] { stringClass != null ? (Class) stringClass : (Class) (stringClass = loadClass("java.lang.String")), stringClass != null ? (Class) stringClass : (Class) (stringClass = loadClass("java.lang.String")), classClass != null ? (Class) classClass : (Class) (classClass = loadClass("java.lang.Class")) });
   getObjectByPathWithStringsMethod = (repositoryInterfaceClass != null ? (Class) repositoryInterfaceClass : (Class) (repositoryInterfaceClass = loadClass("com.ralnoro.services.information.RepositoryInterface"))).getMethod("getObjectByPath", new Class[] { stringClass != null ? (Class) stringClass : (Class) (stringClass = loadClass("java.lang.String")), stringClass != null ? (Class) stringClass : (Class) (stringClass = loadClass("java.lang.String")), stringClass != null ? (Class) stringClass : (Class) (stringClass = loadClass("java.lang.String")) });
   // Same three String parameters as the previous line, but the method name getObjectByPathString
   // makes this a separate lookup.
   getObjectByPathStringMethod = (repositoryInterfaceClass != null ? (Class) repositoryInterfaceClass : (Class) (repositoryInterfaceClass = loadClass("com.ralnoro.services.information.RepositoryInterface"))).getMethod("getObjectByPathString", new Class[] { stringClass != null ? (Class) stringClass : (Class) (stringClass = loadClass("java.lang.String")), stringClass != null ? (Class) stringClass : (Class) (stringClass = loadClass("java.lang.String")), stringClass != null ? (Class) stringClass : (Class) (stringClass = loadClass("java.lang.String")) });
   getPersonalRepositoryMethod = (davRepositoryInterfaceClass != null ? (Class) davRepositoryInterfaceClass : (Class) (davRepositoryInterfaceClass = loadClass("com.ralnoro.services.information.DAVRepositoryInterface"))).getMethod("getPersonalRepository", null);
   getPortMethod = (repositoryInterfaceClass != null ? (Class) repositoryInterfaceClass : (Class) (repositoryInterfaceClass = loadClass("com.ralnoro.services.information.RepositoryInterface"))).getMethod("getPort", null);
   getPreviousVersionNamesMethod = (davRepositoryInterfaceClass != null ? (Class) davRepositoryInterfaceClass : (Class) (davRepositoryInterfaceClass = loadClass("com.ralnoro.services.information.DAVRepositoryInterface"))).getMethod("getPreviousVersionNames", new Class[] { metadataInterfaceClass != null ? (Class) metadataInterfaceClass : (Class) (metadataInterfaceClass = loadClass("com.ralnoro.services.information.metadata.MetadataInterface")) });
   getPrincipalMethod = (repositoryInterfaceClass != null ? (Class) repositoryInterfaceClass : (Class) (repositoryInterfaceClass = loadClass("com.ralnoro.services.information.RepositoryInterface"))).getMethod("getPrincipal", null);
   getReposIdwoTypeFromUrlMethod = (davRepositoryInterfaceClass != null ? (Class) davRepositoryInterfaceClass : (Class) (davRepositoryInterfaceClass = loadClass("com.ralnoro.services.information.DAVRepositoryInterface"))).getMethod("getReposIdwoTypeFromUrl", new Class[] { stringClass != null ? (Class) stringClass : (Class) (stringClass = loadClass("java.lang.String")) });
   getRootFolderMethod = (repositoryInterfaceClass != null ? (Class) repositoryInterfaceClass : (Class) (repositoryInterfaceClass = loadClass("com.ralnoro.services.information.RepositoryInterface"))).getMethod("getRootFolder", new Class[] { stringClass != null ? (Class) stringClass : (Class) (stringClass = loadClass("java.lang.String")) });
   getRootFoldersMethod = (repositoryInterfaceClass != null ? (Class) repositoryInterfaceClass : (Class) (repositoryInterfaceClass = loadClass("com.ralnoro.services.information.RepositoryInterface"))).getMethod("getRootFolders", null);
   getServerMethod = (repositoryInterfaceClass != null ? (Class) repositoryInterfaceClass : (Class) (repositoryInterfaceClass = loadClass("com.ralnoro.services.information.RepositoryInterface"))).getMethod("getServer", null);
   getServerStringMethod = (davRepositoryInterfaceClass != null ? (Class) davRepositoryInterfaceClass : (Class) (davRepositoryInterfaceClass = loadClass("com.ralnoro.services.information.DAVRepositoryInterface"))).getMethod("getServerString", null);
   getSharedResourceMethod = (davRepositoryInterfaceClass != null ? (Class) davRepositoryInterfaceClass : (Class) (davRepositoryInterfaceClass = loadClass("com.ralnoro.services.information.DAVRepositoryInterface"))).getMethod("getSharedResource", null);
   // The int parameter of getTrackedObject is matched with Integer.TYPE.
   getTrackedObjectMethod = (repositoryInterfaceClass != null ? (Class) repositoryInterfaceClass : (Class) (repositoryInterfaceClass = loadClass("com.ralnoro.services.information.RepositoryInterface"))).getMethod("getTrackedObject", new Class[] { Integer.TYPE });
   getUniqueIdMethod = (repositoryInterfaceClass != null ? (Class) repositoryInterfaceClass : (Class) (repositoryInterfaceClass = loadClass("com.ralnoro.services.information.RepositoryInterface"))).getMethod("getUniqueId", null);
   getUrlMethod = (repositoryInterfaceClass != null ? (Class) repositoryInterfaceClass : (Class) (repositoryInterfaceClass = loadClass("com.ralnoro.services.information.RepositoryInterface"))).getMethod("getUrl", null);
   getUserMethod = (repositoryInterfaceClass != null ? (Class) repositoryInterfaceClass : (Class) (repositoryInterfaceClass = loadClass("com.ralnoro.services.information.RepositoryInterface"))).getMethod("getUser", null);
   getUserContextMethod = (repositoryInterfaceClass != null ? (Class) repositoryInterfaceClass : (Class) (repositoryInterfaceClass = loadClass("com.ralnoro.services.information.RepositoryInterface"))).getMethod("getUserContext", null);
   // getVersion is resolved on DAVRepositoryInterface with a (MetadataInterface, String)
   // signature.
   getVersionMethod = (davRepositoryInterfaceClass != null ? (Class) davRepositoryInterfaceClass : (Class) (davRepositoryInterfaceClass = loadClass("com.ralnoro.services.information.DAVRepositoryInterface"))).getMethod("getVersion", new Class[] { metadataInterfaceClass != null ? (Class) metadataInterfaceClass : (Class) (metadataInterfaceClass = loadClass("com.ralnoro.services.information.metadata.MetadataInterface")), stringClass != null ? (Class) stringClass : (Class) (stringClass = loadClass("java.lang.String")) });
   isDestroyedMethod = (repositoryInterfaceClass != null ? (Class) repositoryInterfaceClass : (Class) (repositoryInterfaceClass = loadClass("com.ralnoro.services.information.RepositoryInterface"))).getMethod("isDestroyed", null);
   isEqualMethod = (repositoryInterfaceClass != null ? (Class) repositoryInterfaceClass : (Class) (repositoryInterfaceClass = loadClass("com.ralnoro.services.information.RepositoryInterface"))).getMethod("isEqual", new Class[] { objectClass != null ? (Class) objectClass : (Class) (objectClass = loadClass("java.lang.Object")) });
   isProfileRepositoryMethod = (repositoryInterfaceClass != null ? (Class) repositoryInterfaceClass : (Class) (repositoryInterfaceClass = loadClass("com.ralnoro.services.information.RepositoryInterface"))).getMethod("isProfileRepository", new Class[] { stringClass != null ? (Class) stringClass : (Class) (stringClass = loadClass("java.lang.String")) });
   makePersonalAnchorMethod = (davRepositoryInterfaceClass != null ? (Class) davRepositoryInterfaceClass : (Class) (davRepositoryInterfaceClass = loadClass("com.ralnoro.services.information.DAVRepositoryInterface"))).getMethod("makePersonalAnchor", null);
   makeRootFolderMethod = (repositoryInterfaceClass != null ? (Class) repositoryInterfaceClass : (Class) (repositoryInterfaceClass = loadClass("com.ralnoro.services.information.RepositoryInterface"))).getMethod("makeRootFolder", new Class[] { stringClass != null ? (Class) stringClass : (Class) (stringClass = loadClass("java.lang.String")) });
   // metadataChange is resolved on MetadataChangeListener. Its parameter class MetadataChangeEvent
   // is cached in its own field and loaded here for the first time.
   metadataChangeMethod = (metadataChangeListenerClass != null ? (Class) metadataChangeListenerClass : (Class) (metadataChangeListenerClass = loadClass("com.ralnoro.services.information.MetadataChangeListener"))).getMethod("metadataChange", new Class[] { metadataChangeEventClass != null ? (Class) metadataChangeEventClass : (Class) (metadataChangeEventClass = loadClass("com.ralnoro.services.information.MetadataChangeEvent")) });
   moveToMethod = (davRepositoryInterfaceClass != null ? (Class) davRepositoryInterfaceClass : (Class) (davRepositoryInterfaceClass = loadClass("com.ralnoro.services.information.DAVRepositoryInterface"))).getMethod("moveTo", new Class[] { davEntityInterfaceClass != null ? (Class) davEntityInterfaceClass : (Class) (davEntityInterfaceClass = loadClass("com.ralnoro.services.information.metadata.dav.DAVEntityInterface")), davFolderInterfaceClass != null ? (Class) davFolderInterfaceClass : (Class) (davFolderInterfaceClass = loadClass("com.ralnoro.services.information.metadata.dav.DAVFolderInterface")) });
   moveToWithNameMethod = (davRepositoryInterfaceClass != null ? (Class) davRepositoryInterfaceClass : (Class) (davRepositoryInterfaceClass = loadClass("com.ralnoro.services.information.DAVRepositoryInterface"))).getMethod("moveTo", new Class[] { davEntityInterfaceClass != null ? (Class) davEntityInterfaceClass : (Class) (davEntityInterfaceClass = loadClass("com.ralnoro.services.information.metadata.dav.DAVEntityInterface")), davFolderInterfaceClass != null ? (Class) davFolderInterfaceClass : (Class) (davFolderInterfaceClass = loadClass("com.ralnoro.services.information.metadata.dav.DAVFolderInterface")), stringClass != null ? (Class) stringClass : (Class) (stringClass = loadClass("java.lang.String")) });
   // narrow takes a RepositoryData, so repositoryDataClass is loaded here if fetchRepositoryData's
   // lookup has not already done so.
   narrowMethod = (repositoryInterfaceClass != null ? (Class) repositoryInterfaceClass : (Class) (repositoryInterfaceClass = loadClass("com.ralnoro.services.information.RepositoryInterface"))).getMethod("narrow", new Class[] { repositoryDataClass != null ? (Class) repositoryDataClass : (Class) (repositoryDataClass = loadClass("com.ralnoro.services.information.RepositoryData")) });
   newChildMethod = (repositoryInterfaceClass != null ? (Class) repositoryInterfaceClass : (Class) (repositoryInterfaceClass = loadClass("com.ralnoro.services.information.RepositoryInterface"))).getMethod("newChild", null);
   // newMetadata is resolved twice: here with (MetadataInterface, String), and on the next line
   // with three Strings.
   newMetadataMethod = (repositoryInterfaceClass != null ? (Class) repositoryInterfaceClass : (Class) (repositoryInterfaceClass = loadClass("com.ralnoro.services.information.RepositoryInterface"))).getMethod("newMetadata", new Class[] { metadataInterfaceClass != null ? (Class) metadataInterfaceClass : (Class) (metadataInterfaceClass = loadClass("com.ralnoro.services.information.metadata.MetadataInterface")), stringClass != null ? (Class) stringClass : (Class) (stringClass = loadClass("java.lang.String")) });
   newMetadataWithNamesMethod = (repositoryInterfaceClass != null ? (Class) repositoryInterfaceClass : (Class) (repositoryInterfaceClass = loadClass("com.ralnoro.services.information.RepositoryInterface"))).getMethod("newMetadata", new Class[] { stringClass != null ? (Class) stringClass : (Class) (stringClass = loadClass("java.lang.String")), stringClass != null ? (Class) stringClass : (Class) (stringClass = loadClass("java.lang.String")), stringClass != null ? (Class) stringClass : (Class) (stringClass = loadClass("java.lang.String")) });
   // newMetadataByModel has the same parameter types as the newMetadata overload two lines above.
   // Only the name separates the two lookups.
   newMetadataByModelMethod = (repositoryInterfaceClass != null ? (Class) repositoryInterfaceClass : (Class) (repositoryInterfaceClass = loadClass("com.ralnoro.services.information.RepositoryInterface"))).getMethod("newMetadataByModel", new Class[] { metadataInterfaceClass != null ? (Class) metadataInterfaceClass : (Class) (metadataInterfaceClass = loadClass("com.ralnoro.services.information.metadata.MetadataInterface")), stringClass != null ? (Class) stringClass : (Class) (stringClass = loadClass("java.lang.String")) });
   produceDefaultMetadataMethod = (repositoryInterfaceClass != null ? (Class) repositoryInterfaceClass : (Class) (repositoryInterfaceClass = loadClass("com.ralnoro.services.information.RepositoryInterface"))).getMethod("produceDefaultMetadata", new Class[] { objectClass != null ? (Class) objectClass : (Class) (objectClass = loadClass("java.lang.Object")) });
   refreshAllDataMethod = (repositoryInterfaceClass != null ? (Class) repositoryInterfaceClass : (Class) (repositoryInterfaceClass = loadClass("com.ralnoro.services.information.RepositoryInterface"))).getMethod("refreshAllData", null);
   refreshEntityMethod = (repositoryInterfaceClass != null ? (Class) repositoryInterfaceClass : (Class) (repositoryInterfaceClass = loadClass("com.ralnoro.services.information.RepositoryInterface"))).getMethod("refreshEntity", new Class[] { metadataInterfaceClass != null ? (Class) metadataInterfaceClass : (Class) (metadataInterfaceClass = loadClass("com.ralnoro.services.information.metadata.MetadataInterface")) });
   removeListenerMethod = (repositoryInterfaceClass != null ? (Class) repositoryInterfaceClass : (Class) (repositoryInterfaceClass = loadClass("com.ralnoro.services.information.RepositoryInterface"))).getMethod("removeListener", new Class[] { repositoryListenerInterfaceClass != null ? (Class) repositoryListenerInterfaceClass : (Class) (repositoryListenerInterfaceClass = loadClass("com.ralnoro.services.information.RepositoryListenerInterface")) });
   removeRootFolderMethod = (repositoryInterfaceClass != null ? (Class) repositoryInterfaceClass : (Class) (repositoryInterfaceClass = loadClass("com.ralnoro.services.information.RepositoryInterface"))).getMethod("removeRootFolder", new Class[] { stringClass != null ? (Class) stringClass : (Class) (stringClass = loadClass("java.lang.String")) });
   rollbackMethod = (childRepositoryInterfaceClass != null ? (Class) childRepositoryInterfaceClass : (Class) (childRepositoryInterfaceClass = loadClass("com.ralnoro.services.information.ChildRepositoryInterface"))).getMethod("rollback", null);
   // runInformationServiceTimer is the only method resolved on InformationServiceTimerClient.
   runInformationServiceTimerMethod = (informationServiceTimerClientClass != null ? (Class) informationServiceTimerClientClass : (Class) (informationServiceTimerClientClass = loadClass("com.ralnoro.services.information.InformationServiceTimerClient"))).getMethod("runInformationServiceTimer", null);
   searchMethod = (repositoryInterfaceClass != null ? (Class) repositoryInterfaceClass : (Class) (repositoryInterfaceClass = loadClass("com.ralnoro.services.information.RepositoryInterface"))).getMethod("search", new Class[] { filterInterfaceClass != null ? (Class) filterInterfaceClass : (Class) (filterInterfaceClass = loadClass("com.ralnoro.services.information.FilterInterface")) });
   searchTreeMethod = (repositoryInterfaceClass != null ? (Class) repositoryInterfaceClass : (Class) (repositoryInterfaceClass = loadClass("com.ralnoro.services.information.RepositoryInterface"))).getMethod("searchTree", new Class[] { folderInterfaceClass != null ? (Class) folderInterfaceClass : (Class) (folderInterfaceClass = loadClass("com.ralnoro.services.information.metadata.FolderInterface")), filterInterfaceClass != null ? (Class) filterInterfaceClass : (Class) (filterInterfaceClass = loadClass("com.ralnoro.services.information.FilterInterface")) });
   searchTreeWithNameMethod = (repositoryInterfaceClass != null ? (Class) repositoryInterfaceClass : (Class) (repositoryInterfaceClass = loadClass("com.ralnoro.services.information.RepositoryInterface"))).getMethod("searchTree", new Class[] { stringClass != null ? (Class) stringClass : (Class) (stringClass = loadClass("java.lang.String")), filterInterfaceClass != null ? (Class) filterInterfaceClass : (Class) (filterInterfaceClass = loadClass("com.ralnoro.services.information.FilterInterface")) });
   searchTreeFromBaseMethod = (repositoryInterfaceClass != null ? (Class) repositoryInterfaceClass : (Class) (repositoryInterfaceClass = loadClass("com.ralnoro.services.information.RepositoryInterface"))).getMethod("searchTreeFromBase", new Class[] { folderInterfaceClass != null ? (Class) folderInterfaceClass : (Class) (folderInterfaceClass = loadClass("com.ralnoro.services.information.metadata.FolderInterface")), filterInterfaceClass != null ? (Class) filterInterfaceClass : (Class) (filterInterfaceClass = loadClass("com.ralnoro.services.information.FilterInterface")) });
   // The trailing Integer.TYPE matches the int parameter of searchTreeFromBaseWithScope.
   searchTreeFromBaseWithScopeMethod = (repositoryInterfaceClass != null ? (Class) repositoryInterfaceClass : (Class) (repositoryInterfaceClass = loadClass("com.ralnoro.services.information.RepositoryInterface"))).getMethod("searchTreeFromBaseWithScope", new Class[] { folderInterfaceClass != null ? (Class) folderInterfaceClass : (Class) (folderInterfaceClass = loadClass("com.ralnoro.services.information.metadata.FolderInterface")), filterInterfaceClass != null ? (Class) filterInterfaceClass : (Class) (filterInterfaceClass = loadClass("com.ralnoro.services.information.FilterInterface")), Integer.TYPE });
   setACLFromStoreMethod = (davRepositoryInterfaceClass != null ? (Class) davRepositoryInterfaceClass : (Class) (davRepositoryInterfaceClass = loadClass("com.ralnoro.services.information.DAVRepositoryInterface"))).getMethod("setACLFromStore", new Class[] { davEntityInterfaceClass != null ? (Class) davEntityInterfaceClass : (Class) (davEntityInterfaceClass = loadClass("com.ralnoro.services.information.metadata.dav.DAVEntityInterface")) });
   setDomainMethod = (repositoryInterfaceClass != null ? (Class) repositoryInterfaceClass : (Class) (repositoryInterfaceClass = loadClass("com.ralnoro.services.information.RepositoryInterface"))).getMethod("setDomain", new Class[] { stringClass != null ? (Class) stringClass : (Class) (stringClass = loadClass("java.lang.String")) });
   setISNameMethod = (repositoryInterfaceClass != null ? (Class) repositoryInterfaceClass : (Class) (repositoryInterfaceClass = loadClass("com.ralnoro.services.information.RepositoryInterface"))).getMethod("setISName", new Class[] { stringClass != null ? (Class) stringClass : (Class) (stringClass = loadClass("java.lang.String")) });
   // setUser takes a PersonInterface, loaded by its fully qualified name like every other project
   // type.
   setUserMethod = (repositoryInterfaceClass != null ? (Class) repositoryInterfaceClass : (Class) (repositoryInterfaceClass = loadClass("com.ralnoro.services.information.RepositoryInterface"))).getMethod("setUser", new Class[] { personInterfaceClass != null ? (Class) personInterfaceClass : (Class) (personInterfaceClass = loadClass("com.ralnoro.services.information.metadata.PersonInterface")) });
   setUserContextMethod = (repositoryInterfaceClass != null ? (Class) repositoryInterfaceClass : (Class) (repositoryInterfaceClass = loadClass("com.ralnoro.services.information.RepositoryInterface"))).getMethod("setUserContext", new Class[] { userContextInterfaceClass != null ? (Class) userContextInterfaceClass : (Class) (userContextInterfaceClass = loadClass("com.ralnoro.services.user.UserContextInterface")) });
   supportsACLMethod = (davRepositoryInterfaceClass != null ? (Class) davRepositoryInterfaceClass : (Class) (davRepositoryInterfaceClass = loadClass("com.ralnoro.services.information.DAVRepositoryInterface"))).getMethod("supportsACL", null);
   supportsSEARCHMethod = (davRepositoryInterfaceClass != null ? (Class) davRepositoryInterfaceClass : (Class) (davRepositoryInterfaceClass = loadClass("com.ralnoro.services.information.DAVRepositoryInterface"))).getMethod("supportsSEARCH", null);
   toByteArrayMethod = (repositoryInterfaceClass != null ? (Class) repositoryInterfaceClass : (Class) (repositoryInterfaceClass = loadClass("com.ralnoro.services.information.RepositoryInterface"))).getMethod("toByteArray", null);
   trackEntityMethod = (davRepositoryInterfaceClass != null ? (Class) davRepositoryInterfaceClass : (Class) (davRepositoryInterfaceClass = loadClass("com.ralnoro.services.information.DAVRepositoryInterface"))).getMethod("trackEntity", new Class[] { metadataInterfaceClass != null ? (Class) metadataInterfaceClass : (Class) (metadataInterfaceClass = loadClass("com.ralnoro.services.information.metadata.MetadataInterface")) });
   uncheckoutMethod = (davRepositoryInterfaceClass != null ? (Class) davRepositoryInterfaceClass : (Class) (davRepositoryInterfaceClass = loadClass("com.ralnoro.services.information.DAVRepositoryInterface"))).getMethod("uncheckout", new Class[] { metadataInterfaceClass != null ? (Class) metadataInterfaceClass : (Class) (metadataInterfaceClass = loadClass("com.ralnoro.services.information.metadata.MetadataInterface")) });
   updateEntityMethod = (davRepositoryInterfaceClass != null ? (Class) davRepositoryInterfaceClass : (Class) (davRepositoryInterfaceClass = loadClass("com.ralnoro.services.information.DAVRepositoryInterface"))).getMethod("updateEntity", new Class[] { davEntityInterfaceClass != null ? (Class) davEntityInterfaceClass : (Class) (davEntityInterfaceClass = loadClass("com.ralnoro.services.information.metadata.dav.DAVEntityInterface")) });
   // This is the last lookup. Reaching the end of the try means every Method field above is
   // assigned.
   versionMethod = (davRepositoryInterfaceClass != null ? (Class) davRepositoryInterfaceClass : (Class) (davRepositoryInterfaceClass = loadClass("com.ralnoro.services.information.DAVRepositoryInterface"))).getMethod("version", new Class[] { metadataInterfaceClass != null ? (Class) metadataInterfaceClass : (Class) (metadataInterfaceClass = loadClass("com.ralnoro.services.information.metadata.MetadataInterface")) });
  }
  catch (NoSuchMethodException e) {
   // NoSuchMethodError is an Error, so the class initializer rethrows it as it is rather than
   // wrapping it. Any later attempt to use the class then fails with NoClassDefFoundError.
   throw new NoSuchMethodError("stub class initialization failed");
  }
 }
 
 /** constructors */
 public DAVChildRepository_Stub(RemoteRef ref) {
  // RemoteObject stores the reference in its protected field ref. That field is the only instance
  // state, and every forwarding method uses it for its remote call.
  super(ref);
 }
 
 /* Class lookup by name */
 
 static Class loadClass(String name) {
  try {
   // Class.forName(String) loads through the class loader that defined this class and initializes
   // the named class.
   return Class.forName(name); 
   }
  catch (ClassNotFoundException e) {
   // A static initializer cannot throw a checked exception, so ClassNotFoundException is converted
   // to the unchecked NoClassDefFoundError. The initializer's try catches only
   // NoSuchMethodException, so this Error ends class initialization.
   throw new NoClassDefFoundError(e.getMessage()); 
   }
 }
 
 /* Method close */
 
 public void close() throws RemoteException {
  try {
   // For a method with no parameters the argument array is null, not an empty array. close
   // declares only RemoteException, so no ServiceException clause follows.
   ref.invoke(this, closeMethod, null, -4742752445160157748L); 

    }
   catch ( RuntimeException e) {
    throw e;
   }
   catch ( RemoteException e) {
    throw e;
   }              
   catch (Exception e) {
    throw new UnexpectedException("undeclared checked exception", e);
  }
 }
 
 /* Method commit */
 
 public void commit() throws ServiceException, RemoteException {
  try {
   // commit takes no arguments and returns nothing. Its outcome reaches the caller only as a
   // normal return or one of the exceptions handled below.
   ref.invoke(this, commitMethod, null, 8461082169793485964L); 

    }
   catch ( RuntimeException e) {
    throw e;
   }
   catch ( RemoteException e) {
    throw e;
   }
   catch ( ServiceException e) {
    throw e;
   }              
   catch (Exception e) {
    throw new UnexpectedException("undeclared checked exception", e);
  }
 }
 
 /* Method connect */
 
 public boolean connect(String param0, int param1, String param2, String param3, String param4) throws ServiceException, RemoteException {
  try {
   // invoke accepts only objects, so the int port is boxed into an Integer. The remote side
   // unboxes it when calling connect(String, int, String, String, String).
   Object __result = ref.invoke(this, connectMethod, new Object[] { param0, new Integer(param1), param2, param3, param4}, -1982521219500206846L); 

   // The result is cast to Boolean and unboxed. A null result would throw NullPointerException
   // here, and that exception passes out through the RuntimeException clause below.
   return ((Boolean) __result).booleanValue();
    }
   catch ( RuntimeException e) {
    throw e;
   }
   catch ( RemoteException e) {
    throw e;
   }
   catch ( ServiceException e) {
    throw e;
   }              
   catch (Exception e) {
    throw new UnexpectedException("undeclared checked exception", e);
  }
 }
 
 /* Method connect */
 
 public boolean connect(String param0, String param1, RepositoryDef param2) throws ServiceException, RemoteException {
  try {
   // The RepositoryDef argument is marshalled by serialization together with the two Strings, in
   // parameter order.
   Object __result = ref.invoke(this, connectWithRepositoryDefMethod, new Object[] { param0, param1, param2}, 559575783070277204L); 

   return ((Boolean) __result).booleanValue();
    }
   catch ( RuntimeException e) {
    throw e;
   }
   catch ( RemoteException e) {
    throw e;
   }
   catch ( ServiceException e) {
    throw e;
   }              
   catch (Exception e) {
    throw new UnexpectedException("undeclared checked exception", e);
  }
 }
 
 /* Method connectWithProxy */
 
 public boolean connectWithProxy(String param0, int param1, String param2, String param3, String param4, String param5, boolean param6) throws ServiceException, RemoteException {
  try {
   // Both primitives are boxed: the int into an Integer and the boolean into a Boolean. That gives
   // an array of seven objects, one for each parameter.
   Object __result = ref.invoke(this, connectWithProxyMethod, new Object[] { param0, new Integer(param1), param2, param3, param4, param5, new Boolean(param6)}, 4139921963130801396L); 

   // The returned Boolean is unboxed into the primitive result. For example, a remote true arrives
   // as Boolean.TRUE and is returned as true.
   return ((Boolean) __result).booleanValue();
    }
   catch ( RuntimeException e) {
    throw e;
   }
   catch ( RemoteException e) {
    throw e;
   }
   catch ( ServiceException e) {
    throw e;
   }              
   catch (Exception e) {
    throw new UnexpectedException("undeclared checked exception", e);
  }
 }
 
 /* Method copyTo */
 
 public MetadataInterface copyTo(DAVEntityInterface param0, DAVFolderInterface param1) throws ServiceException, RemoteException {
  try {
   // copyTo sends the entity and the target folder. The returned MetadataInterface is whatever
   // object the remote call produced, cast below.
   Object __result = ref.invoke(this, copyToMethod, new Object[] { param0, param1}, -1668483663924963174L); 

   return (MetadataInterface) __result;
    }
   catch ( RuntimeException e) {
    throw e;
   }
   catch ( RemoteException e) {
    throw e;
   }
   catch ( ServiceException e) {
    throw e;
   }              
   catch (Exception e) {
    throw new UnexpectedException("undeclared checked exception", e);
  }
 }
 
 /* Method copyTo */
 
 public MetadataInterface copyTo(DAVEntityInterface param0, DAVFolderInterface param1, String param2) throws ServiceException, RemoteException {
  try {
   // The extra String is sent as a third argument under copyToWithNameMethod's hash, so the remote
   // side runs the three-parameter overload.
   Object __result = ref.invoke(this, copyToWithNameMethod, new Object[] { param0, param1, param2}, 2668976497014107720L); 

   return (MetadataInterface) __result;
    }
   catch ( RuntimeException e) {
    throw e;
   }
   catch ( RemoteException e) {
    throw e;
   }
   catch ( ServiceException e) {
    throw e;
   }              
   catch (Exception e) {
    throw new UnexpectedException("undeclared checked exception", e);
  }
 }
 
 /* Method deleteEntity */
 
 public void deleteEntity(MetadataInterface param0) throws ServiceException, RemoteException {
  try {
   // deleteEntity returns nothing, so a normal return means only that the remote call completed
   // without an exception.
   ref.invoke(this, deleteEntityMethod, new Object[] { param0}, 6930454457394072717L); 

    }
   catch ( RuntimeException e) {
    throw e;
   }
   catch ( RemoteException e) {
    throw e;
   }
   catch ( ServiceException e) {
    throw e;
   }              
   catch (Exception e) {
    throw new UnexpectedException("undeclared checked exception", e);
  }
 }
 
 /* Method factoryProcess */
 
 public MetadataInterface factoryProcess(Object param0) throws ServiceException, RemoteException {
  try {
   // The parameter is typed Object, so any argument can be passed. It still has to be serializable
   // or exported, or marshalling fails before the call is sent.
   Object __result = ref.invoke(this, factoryProcessMethod, new Object[] { param0}, 4032181748784620741L); 

   return (MetadataInterface) __result;
    }
   catch ( RuntimeException e) {
    throw e;
   }
   catch ( RemoteException e) {
    throw e;
   }
   catch ( ServiceException e) {
    throw e;
   }              
   catch (Exception e) {
    throw new UnexpectedException("undeclared checked exception", e);
  }
 }
 
 /* Method factoryTest */
 
 public boolean factoryTest(Object param0, String param1) throws ServiceException, RemoteException {
  try {
   // factoryTest sends an Object and a String and returns a boolean. The result is unboxed on the
   // next line in the same way as in connect.
   Object __result = ref.invoke(this, factoryTestMethod, new Object[] { param0, param1}, -2049269442559153765L); 

   return ((Boolean) __result).booleanValue();
    }
   catch ( RuntimeException e) {
    throw e;
   }
   catch ( RemoteException e) {
    throw e;
   }
   catch ( ServiceException e) {
    throw e;
   }              
   catch (Exception e) {
    throw new UnexpectedException("undeclared checked exception", e);
  }
 }
 
 /* Method fetch */
 
 public MetadataInterface fetch(String param0) throws ServiceException, RemoteException {
  try {
   // The one-argument fetch uses fetchMethod. The two-argument version below uses
   // fetchWithRefreshMethod, which has its own hash.
   Object __result = ref.invoke(this, fetchMethod, new Object[] { param0}, 3287185917829458395L); 

   return (MetadataInterface) __result;
    }
   catch ( RuntimeException e) {
    throw e;
   }
   catch ( RemoteException e) {
    throw e;
   }
   catch ( ServiceException e) {
    throw e;
   }              
   catch (Exception e) {
    throw new UnexpectedException("undeclared checked exception", e);
  }
 }
 
 /* Method fetch */
 
 public MetadataInterface fetch(String param0, boolean param1) throws ServiceException, RemoteException {
  try {
   // The boolean flag is boxed into a Boolean for the argument array. On the remote side it is
   // unboxed to match the primitive parameter.
   Object __result = ref.invoke(this, fetchWithRefreshMethod, new Object[] { param0, new Boolean(param1)}, 2249218661945679265L); 

   return (MetadataInterface) __result;
    }
   catch ( RuntimeException e) {
    throw e;
   }
   catch ( RemoteException e) {
    throw e;
   }
   catch ( ServiceException e) {
    throw e;
   }              
   catch (Exception e) {
    throw new UnexpectedException("undeclared checked exception", e);
  }
 }
 
 /* Method fetchByUrl */
 
 public MetadataInterface fetchByUrl(String param0, boolean param1) throws ServiceException, RemoteException {
  try {
   // fetchByUrl also takes a String and a boolean, but it has its own Method and hash, so it never
   // dispatches to the fetch overload above.
   Object __result = ref.invoke(this, fetchByUrlMethod, new Object[] { param0, new Boolean(param1)}, 4712816488176876423L); 

   return (MetadataInterface) __result;
    }
   catch ( RuntimeException e) {
    throw e;
   }
   catch ( RemoteException e) {
    throw e;
   }
   catch ( ServiceException e) {
    throw e;
   }              
   catch (Exception e) {
    throw new UnexpectedException("undeclared checked exception", e);
  }
 }
 
 /* Method fetchContents */
 
 public InputStream fetchContents(String param0) throws ServiceException, RemoteException {
  try {
   // The remote result is cast to InputStream as it is. Nothing is buffered, wrapped or closed
   // here, so the caller owns the returned stream.
   Object __result = ref.invoke(this, fetchContentsMethod, new Object[] { param0}, -5516135672095799565L); 

   return (InputStream) __result;
    }
   catch ( RuntimeException e) {
    throw e;
   }
   catch ( RemoteException e) {
    throw e;
   }
   catch ( ServiceException e) {
    throw e;
   }              
   catch (Exception e) {
    throw new UnexpectedException("undeclared checked exception", e);
  }
 }
 
 /* Method fetchContents */
 
 public void fetchContents(String param0, File param1) throws ServiceException, RemoteException {
  try {
   // java.io.File is serializable as a pathname, not as file contents. The path sent here is
   // therefore interpreted wherever the remote object runs.
   ref.invoke(this, fetchContentsToFileMethod, new Object[] { param0, param1}, 6108411709602377863L); 

    }
   catch ( RuntimeException e) {
    throw e;
   }
   catch ( RemoteException e) {
    throw e;
   }
   catch ( ServiceException e) {
    throw e;
   }              
   catch (Exception e) {
    throw new UnexpectedException("undeclared checked exception", e);
  }
 }
 
 /* Method fetchRepositoryData */
 
 public RepositoryData fetchRepositoryData(String param0) throws ServiceException, RemoteException {
  try {
   // The result is cast to RepositoryData. A null remote result is returned as null.
   Object __result = ref.invoke(this, fetchRepositoryDataMethod, new Object[] { param0}, 8991099473389992200L); 

   return (RepositoryData) __result;
    }
   catch ( RuntimeException e) {
    throw e;
   }
   catch ( RemoteException e) {
    throw e;
   }
   catch ( ServiceException e) {
    throw e;
   }              
   catch (Exception e) {
    throw new UnexpectedException("undeclared checked exception", e);
  }
 }
 
 /* Method fromByteArry */
 
 public void fromByteArry(UserContextInterface param0, byte[] param1) throws ServiceException, RemoteException {
  try {
   // The byte array is one element of the argument array, not spread into it. The whole array is
   // marshalled as a single parameter after the user context.
   ref.invoke(this, fromByteArryMethod, new Object[] { param0, param1}, 3591742316902552306L); 

    }
   catch ( RuntimeException e) {
    throw e;
   }
   catch ( RemoteException e) {
    throw e;
   }
   catch ( ServiceException e) {
    throw e;
   }              
   catch (Exception e) {
    throw new UnexpectedException("undeclared checked exception", e);
  }
 }
 
 /* Method getBase */
 
 public String getBase() throws RemoteException {
  try {
   // getBase declares only RemoteException, so three catch clauses suffice. Even a simple getter
   // like this one costs a full network round trip on every call.
   Object __result = ref.invoke(this, getBaseMethod, null, -3654433281773854099L); 

   return (String) __result;
    }
   catch ( RuntimeException e) {
    throw e;
   }
   catch ( RemoteException e) {
    throw e;
   }              
   catch (Exception e) {
    throw new UnexpectedException("undeclared checked exception", e);
  }
 }
 
 /* Method getCacheStatistics */
 
 public CacheStatistics getCacheStatistics() throws ServiceException, RemoteException {
  try {
   // CacheStatistics comes back by whatever form the remote side marshalled. The cast checks only
   // its type.
   Object __result = ref.invoke(this, getCacheStatisticsMethod, null, 8515230110544729599L); 

   return (CacheStatistics) __result;
    }
   catch ( RuntimeException e) {
    throw e;
   }
   catch ( RemoteException e) {
    throw e;
   }
   catch ( ServiceException e) {
    throw e;
   }              
   catch (Exception e) {
    throw new UnexpectedException("undeclared checked exception", e);
  }
 }
 
 /* Method getDomain */
 
 public String getDomain() throws RemoteException {
  try {
   // getDomain forwards with no arguments. No value is cached here, so each call fetches the
   // current value from the remote side.
   Object __result = ref.invoke(this, getDomainMethod, null, 5469232271833949244L); 

   return (String) __result;
    }
   catch ( RuntimeException e) {
    throw e;
   }
   catch ( RemoteException e) {
    throw e;
   }              
   catch (Exception e) {
    throw new UnexpectedException("undeclared checked exception", e);
  }
 }
 
 /* Method getEvaluator */
 
 public EvaluatorInterface getEvaluator(Object param0) throws RemoteException {
  try {
   // The Object argument is marshalled, and the result is cast to EvaluatorInterface on the next
   // line.
   Object __result = ref.invoke(this, getEvaluatorMethod, new Object[] { param0}, 5742247452674026121L); 

   return (EvaluatorInterface) __result;
    }
   catch ( RuntimeException e) {
    throw e;
   }
   catch ( RemoteException e) {
    throw e;
   }              
   catch (Exception e) {
    throw new UnexpectedException("undeclared checked exception", e);
  }
 }
 
 /* Method getFactoryKey */
 
 public String getFactoryKey(Object param0) throws ServiceException, RemoteException {
  try {
   // getFactoryKey takes any Object and returns a String, declaring ServiceException in addition
   // to RemoteException.
   Object __result = ref.invoke(this, getFactoryKeyMethod, new Object[] { param0}, 8658409432283348506L); 

   return (String) __result;
    }
   catch ( RuntimeException e) {
    throw e;
   }
   catch ( RemoteException e) {
    throw e;
   }
   catch ( ServiceException e) {
    throw e;
   }              
   catch (Exception e) {
    throw new UnexpectedException("undeclared checked exception", e);
  }
 }
 
 /* Method getHost */
 
 public String getHost() throws RemoteException {
  try {
   // getHost, like the other String getters here, returns the remote value cast to String, with
   // null passing through.
   Object __result = ref.invoke(this, getHostMethod, null, 6303500972804249791L); 

   return (String) __result;
    }
   catch ( RuntimeException e) {
    throw e;
   }
   catch ( RemoteException e) {
    throw e;
   }              
   catch (Exception e) {
    throw new UnexpectedException("undeclared checked exception", e);
  }
 }
 
 /* Method getHttpUrl */
 
 public String getHttpUrl() throws RemoteException {
  try {
   // getHttpUrl is resolved on DAVRepositoryInterface and takes no arguments, so the argument
   // array is null.
   Object __result = ref.invoke(this, getHttpUrlMethod, null, -9193684213636992296L); 

   return (String) __result;
    }
   catch ( RuntimeException e) {
    throw e;
   }
   catch ( RemoteException e) {
    throw e;
   }              
   catch (Exception e) {
    throw new UnexpectedException("undeclared checked exception", e);
  }
 }
 
 /* Method getHttps */
 
 public boolean getHttps() throws RemoteException {
  try {
   // The Boolean result is unboxed. A null reply would surface as a NullPointerException through
   // the RuntimeException clause.
   Object __result = ref.invoke(this, getHttpsMethod, null, 7831900535521307326L); 

   return ((Boolean) __result).booleanValue();
    }
   catch ( RuntimeException e) {
    throw e;
   }
   catch ( RemoteException e) {
    throw e;
   }              
   catch (Exception e) {
    throw new UnexpectedException("undeclared checked exception", e);
  }
 }
 
 /* Method getISName */
 
 public String getISName() throws RemoteException {
  try {
   // getISName forwards with a null argument array and returns the remote String.
   Object __result = ref.invoke(this, getISNameMethod, null, 188115016533441682L); 

   return (String) __result;
    }
   catch ( RuntimeException e) {
    throw e;
   }
   catch ( RemoteException e) {
    throw e;
   }              
   catch (Exception e) {
    throw new UnexpectedException("undeclared checked exception", e);
  }
 }
 
 /* Method getIdentity */
 
 public IdentityInterface getIdentity() throws ServiceException, RemoteException {
  try {
   // getIdentity returns the remote result cast to IdentityInterface and declares
   // ServiceException.
   Object __result = ref.invoke(this, getIdentityMethod, null, 3815294564297470222L); 

   return (IdentityInterface) __result;
    }
   catch ( RuntimeException e) {
    throw e;
   }
   catch ( RemoteException e) {
    throw e;
   }
   catch ( ServiceException e) {
    throw e;
   }              
   catch (Exception e) {
    throw new UnexpectedException("undeclared checked exception", e);
  }
 }
 
 /* Method getItems */
 
 public List getItems(DAVFolderInterface param0) throws RemoteException {
  try {
   // getItems declares only RemoteException. The returned raw List is cast without checking its
   // elements.
   Object __result = ref.invoke(this, getItemsMethod, new Object[] { param0}, 5431746493373405919L); 

   return (List) __result;
    }
   catch ( RuntimeException e) {
    throw e;
   }
   catch ( RemoteException e) {
    throw e;
   }              
   catch (Exception e) {
    throw new UnexpectedException("undeclared checked exception", e);
  }
 }
 
 /* Method getObjectByPath */
 
 public MetadataInterface getObjectByPath(PathUrl param0) throws ServiceException, RemoteException {
  try {
   // The PathUrl overload of getObjectByPath uses getObjectByPathUrlMethod, one of three Method
   // objects sharing that name.
   Object __result = ref.invoke(this, getObjectByPathUrlMethod, new Object[] { param0}, 4323325354718394778L); 

   return (MetadataInterface) __result;
    }
   catch ( RuntimeException e) {
    throw e;
   }
   catch ( RemoteException e) {
    throw e;
   }
   catch ( ServiceException e) {
    throw e;
   }              
   catch (Exception e) {
    throw new UnexpectedException("undeclared checked exception", e);
  }
 }
 
 /* Method getObjectByPath */
 
 public MetadataInterface getObjectByPath(String param0, String param1, Class param2) throws ServiceException, RemoteException {
  try {
   // A Class argument is serialized by name, so the receiving side must be able to load that class
   // for unmarshalling to succeed.
   Object __result = ref.invoke(this, getObjectByPathWithClassMethod, new Object[] { param0, param1, param2}, 6836769978685484447L); 

   return (MetadataInterface) __result;
    }
   catch ( RuntimeException e) {
    throw e;
   }
   catch ( RemoteException e) {
    throw e;
   }
   catch ( ServiceException e) {
    throw e;
   }              
   catch (Exception e) {
    throw new UnexpectedException("undeclared checked exception", e);
  }
 }
 
 /* Method getObjectByPath */
 
 public MetadataInterface getObjectByPath(String param0, String param1, String param2) throws ServiceException, RemoteException {
  try {
   // With three Strings, this overload is dispatched through getObjectByPathWithStringsMethod.
   // That hash differs from getObjectByPathStringMethod's below, even though the parameter types
   // are the same.
   Object __result = ref.invoke(this, getObjectByPathWithStringsMethod, new Object[] { param0, param1, param2}, -2948842777285917632L); 

   return (MetadataInterface) __result;
    }
   catch ( RuntimeException e) {
    throw e;
   }
   catch ( RemoteException e) {
    throw e;
   }
   catch ( ServiceException e) {
    throw e;
   }              
   catch (Exception e) {
    throw new UnexpectedException("undeclared checked exception", e);
  }
 }
 
 /* Method getObjectByPathString */
 
 public MetadataInterface getObjectByPathString(String param0, String param1, String param2) throws ServiceException, RemoteException {
  try {
   // getObjectByPathString sends the same three Strings as the overload above but reaches a
   // differently named remote method.
   Object __result = ref.invoke(this, getObjectByPathStringMethod, new Object[] { param0, param1, param2}, 8587418750898406047L); 

   return (MetadataInterface) __result;
    }
   catch ( RuntimeException e) {
    throw e;
   }
   catch ( RemoteException e) {
    throw e;
   }
   catch ( ServiceException e) {
    throw e;
   }              
   catch (Exception e) {
    throw new UnexpectedException("undeclared checked exception", e);
  }
 }
 
 /* Method getPersonalRepository */
 
 public PersonalRepositoryInterface getPersonalRepository() throws ServiceException, RemoteException {
  try {
   // getPersonalRepository has no parameters and casts its result to PersonalRepositoryInterface.
   Object __result = ref.invoke(this, getPersonalRepositoryMethod, null, -3320211328994425812L); 

   return (PersonalRepositoryInterface) __result;
    }
   catch ( RuntimeException e) {
    throw e;
   }
   catch ( RemoteException e) {
    throw e;
   }
   catch ( ServiceException e) {
    throw e;
   }              
   catch (Exception e) {
    throw new UnexpectedException("undeclared checked exception", e);
  }
 }
 
 /* Method getPort */
 
 public int getPort() throws RemoteException {
  try {
   // The port arrives boxed as an Integer and is unboxed with intValue, so a null reply would
   // throw NullPointerException.
   Object __result = ref.invoke(this, getPortMethod, null, -3104689063901708417L); 

   // For example, a remote value of 8080 arrives as Integer 8080 and is returned as the int 8080.
   return ((Integer) __result).intValue();
    }
   catch ( RuntimeException e) {
    throw e;
   }
   catch ( RemoteException e) {
    throw e;
   }              
   catch (Exception e) {
    throw new UnexpectedException("undeclared checked exception", e);
  }
 }
 
 /* Method getPreviousVersionNames */
 
 public List getPreviousVersionNames(MetadataInterface param0) throws ServiceException, RemoteException {
  try {
   // getPreviousVersionNames returns a raw List; the element type is not checked here.
   Object __result = ref.invoke(this, getPreviousVersionNamesMethod, new Object[] { param0}, 5330015548432490136L); 

   return (List) __result;
    }
   catch ( RuntimeException e) {
    throw e;
   }
   catch ( RemoteException e) {
    throw e;
   }
   catch ( ServiceException e) {
    throw e;
   }              
   catch (Exception e) {
    throw new UnexpectedException("undeclared checked exception", e);
  }
 }
 
 /* Method getPrincipal */
 
 public String getPrincipal() throws RemoteException {
  try {
   // getPrincipal returns a String cast from the remote result, with a null result returned as
   // null.
   Object __result = ref.invoke(this, getPrincipalMethod, null, -7833999426937553667L); 

   return (String) __result;
    }
   catch ( RuntimeException e) {
    throw e;
   }
   catch ( RemoteException e) {
    throw e;
   }              
   catch (Exception e) {
    throw new UnexpectedException("undeclared checked exception", e);
  }
 }
 
 /* Method getReposIdwoTypeFromUrl */
 
 public String getReposIdwoTypeFromUrl(String param0) throws RemoteException {
  try {
   // The String argument is sent as it is, and the String result is cast below. The method name
   // getReposIdwoTypeFromUrl is used exactly as the interface declares it.
   Object __result = ref.invoke(this, getReposIdwoTypeFromUrlMethod, new Object[] { param0}, -4226099647396393155L); 

   return (String) __result;
    }
   catch ( RuntimeException e) {
    throw e;
   }
   catch ( RemoteException e) {
    throw e;
   }              
   catch (Exception e) {
    throw new UnexpectedException("undeclared checked exception", e);
  }
 }
 
 /* Method getRootFolder */
 
 public FolderInterface getRootFolder(String param0) throws ServiceException, RemoteException {
  try {
   // getRootFolder takes a String and returns the result cast to FolderInterface.
   Object __result = ref.invoke(this, getRootFolderMethod, new Object[] { param0}, -6268225135982146448L); 

   return (FolderInterface) __result;
    }
   catch ( RuntimeException e) {
    throw e;
   }
   catch ( RemoteException e) {
    throw e;
   }
   catch ( ServiceException e) {
    throw e;
   }              
   catch (Exception e) {
    throw new UnexpectedException("undeclared checked exception", e);
  }
 }
 
 /* Method getRootFolders */
 
 public List getRootFolders() throws ServiceException, RemoteException {
  try {
   // getRootFolders has no parameters and returns a raw List.
   Object __result = ref.invoke(this, getRootFoldersMethod, null, -9093396937414931284L); 

   return (List) __result;
    }
   catch ( RuntimeException e) {
    throw e;
   }
   catch ( RemoteException e) {
    throw e;
   }
   catch ( ServiceException e) {
    throw e;
   }              
   catch (Exception e) {
    throw new UnexpectedException("undeclared checked exception", e);
  }
 }
 
 /* Method getServer */
 
 public ServerInterface getServer() throws ServiceException, RemoteException {
  try {
   // getServer casts the remote result to ServerInterface, a type in this package that needs no
   // import.
   Object __result = ref.invoke(this, getServerMethod, null, 6762339908078710087L); 

   return (ServerInterface) __result;
    }
   catch ( RuntimeException e) {
    throw e;
   }
   catch ( RemoteException e) {
    throw e;
   }
   catch ( ServiceException e) {
    throw e;
   }              
   catch (Exception e) {
    throw new UnexpectedException("undeclared checked exception", e);
  }
 }
 
 /* Method getServerString */
 
 public String getServerString() throws RemoteException {
  try {
   // getServerString is resolved on DAVRepositoryInterface and takes no arguments.
   Object __result = ref.invoke(this, getServerStringMethod, null, 8656928394889858949L); 

   return (String) __result;
    }
   catch ( RuntimeException e) {
    throw e;
   }
   catch ( RemoteException e) {
    throw e;
   }              
   catch (Exception e) {
    throw new UnexpectedException("undeclared checked exception", e);
  }
 }
 
 /* Method getSharedResource */
 
 public SharedResourceInterface getSharedResource() throws RemoteException {
  try {
   // getSharedResource declares only RemoteException, so any other checked failure is wrapped by
   // the last clause.
   Object __result = ref.invoke(this, getSharedResourceMethod, null, -5067857255338283517L); 

   return (SharedResourceInterface) __result;
    }
   catch ( RuntimeException e) {
    throw e;
   }
   catch ( RemoteException e) {
    throw e;
   }              
   catch (Exception e) {
    throw new UnexpectedException("undeclared checked exception", e);
  }
 }
 
 /* Method getTrackedObject */
 
 public MetadataInterface getTrackedObject(int param0) throws RemoteException {
  try {
   // The int key is boxed into an Integer, since the argument array holds only objects.
   Object __result = ref.invoke(this, getTrackedObjectMethod, new Object[] { new Integer(param0)}, 4188119034018587826L); 

   return (MetadataInterface) __result;
    }
   catch ( RuntimeException e) {
    throw e;
   }
   catch ( RemoteException e) {
    throw e;
   }              
   catch (Exception e) {
    throw new UnexpectedException("undeclared checked exception", e);
  }
 }
 
 /* Method getUniqueId */
 
 public String getUniqueId() throws RemoteException {
  try {
   // getUniqueId returns the remote String on each call. Nothing is cached locally.
   Object __result = ref.invoke(this, getUniqueIdMethod, null, -5415610404947447783L); 

   return (String) __result;
    }
   catch ( RuntimeException e) {
    throw e;
   }
   catch ( RemoteException e) {
    throw e;
   }              
   catch (Exception e) {
    throw new UnexpectedException("undeclared checked exception", e);
  }
 }
 
 /* Method getUrl */
 
 public String getUrl() throws RemoteException {
  try {
   // getUrl sends no arguments and casts the result to String.
   Object __result = ref.invoke(this, getUrlMethod, null, -3916922505016776705L); 

   return (String) __result;
    }
   catch ( RuntimeException e) {
    throw e;
   }
   catch ( RemoteException e) {
    throw e;
   }              
   catch (Exception e) {
    throw new UnexpectedException("undeclared checked exception", e);
  }
 }
 
 /* Method getUser */
 
 public PersonInterface getUser() throws RemoteException {
  try {
   // getUser casts the remote result to PersonInterface.
   Object __result = ref.invoke(this, getUserMethod, null, 660329608572707259L); 

   return (PersonInterface) __result;
    }
   catch ( RuntimeException e) {
    throw e;
   }
   catch ( RemoteException e) {
    throw e;
   }              
   catch (Exception e) {
    throw new UnexpectedException("undeclared checked exception", e);
  }
 }
 
 /* Method getUserContext */
 
 public UserContextInterface getUserContext() throws RemoteException {
  try {
   // getUserContext casts the remote result to UserContextInterface.
   Object __result = ref.invoke(this, getUserContextMethod, null, -4198893674748472338L); 

   return (UserContextInterface) __result;
    }
   catch ( RuntimeException e) {
    throw e;
   }
   catch ( RemoteException e) {
    throw e;
   }              
   catch (Exception e) {
    throw new UnexpectedException("undeclared checked exception", e);
  }
 }
 
 /* Method getVersion */
 
 public MetadataInterface getVersion(MetadataInterface param0, String param1) throws ServiceException, RemoteException {
  try {
   // getVersion sends the metadata object and a String and casts the result back to
   // MetadataInterface.
   Object __result = ref.invoke(this, getVersionMethod, new Object[] { param0, param1}, -4545864123680406557L); 

   return (MetadataInterface) __result;
    }
   catch ( RuntimeException e) {
    throw e;
   }
   catch ( RemoteException e) {
    throw e;
   }
   catch ( ServiceException e) {
    throw e;
   }              
   catch (Exception e) {
    throw new UnexpectedException("undeclared checked exception", e);
  }
 }
 
 /* Method isDestroyed */
 
 public boolean isDestroyed() throws RemoteException {
  try {
   // isDestroyed is asked of the remote object on each call. The Boolean reply is unboxed below.
   Object __result = ref.invoke(this, isDestroyedMethod, null, -1148092397092838689L); 

   return ((Boolean) __result).booleanValue();
    }
   catch ( RuntimeException e) {
    throw e;
   }
   catch ( RemoteException e) {
    throw e;
   }              
   catch (Exception e) {
    throw new UnexpectedException("undeclared checked exception", e);
  }
 }
 
 /* Method isEqual */
 
 public boolean isEqual(Object param0) throws RemoteException {
  try {
   // isEqual is forwarded to the remote object. It is separate from equals, which RemoteObject
   // implements locally by comparing remote references, so the two can give different answers.
   Object __result = ref.invoke(this, isEqualMethod, new Object[] { param0}, -422544411797728983L); 

   return ((Boolean) __result).booleanValue();
    }
   catch ( RuntimeException e) {
    throw e;
   }
   catch ( RemoteException e) {
    throw e;
   }              
   catch (Exception e) {
    throw new UnexpectedException("undeclared checked exception", e);
  }
 }
 
 /* Method isProfileRepository */
 
 public int isProfileRepository(String param0) throws RemoteException {
  try {
   // isProfileRepository returns an int, not a boolean. The Integer reply is unboxed on the next
   // line.
   Object __result = ref.invoke(this, isProfileRepositoryMethod, new Object[] { param0}, -2033423702476514437L); 

   return ((Integer) __result).intValue();
    }
   catch ( RuntimeException e) {
    throw e;
   }
   catch ( RemoteException e) {
    throw e;
   }              
   catch (Exception e) {
    throw new UnexpectedException("undeclared checked exception", e);
  }
 }
 
 /* Method makePersonalAnchor */
 
 public PersonInterface makePersonalAnchor() throws ServiceException, RemoteException {
  try {
   // makePersonalAnchor has no parameters and casts its result to PersonInterface.
   Object __result = ref.invoke(this, makePersonalAnchorMethod, null, -4078005365247416146L); 

   return (PersonInterface) __result;
    }
   catch ( RuntimeException e) {
    throw e;
   }
   catch ( RemoteException e) {
    throw e;
   }
   catch ( ServiceException e) {
    throw e;
   }              
   catch (Exception e) {
    throw new UnexpectedException("undeclared checked exception", e);
  }
 }
 
 /* Method makeRootFolder */
 
 public FolderInterface makeRootFolder(String param0) throws ServiceException, RemoteException {
  try {
   // makeRootFolder takes a String and returns the result cast to FolderInterface.
   Object __result = ref.invoke(this, makeRootFolderMethod, new Object[] { param0}, 6438693171323438773L); 

   return (FolderInterface) __result;
    }
   catch ( RuntimeException e) {
    throw e;
   }
   catch ( RemoteException e) {
    throw e;
   }
   catch ( ServiceException e) {
    throw e;
   }              
   catch (Exception e) {
    throw new UnexpectedException("undeclared checked exception", e);
  }
 }
 
 /* Method metadataChange */
 
 public void metadataChange(MetadataChangeEvent param0) throws RemoteException {
  try {
   // metadataChange carries a MetadataChangeEvent, which must be serializable or exported to be
   // sent. The method declares only RemoteException.
   ref.invoke(this, metadataChangeMethod, new Object[] { param0}, -2128083430288094591L); 

    }
   catch ( RuntimeException e) {
    throw e;
   }
   catch ( RemoteException e) {
    throw e;
   }              
   catch (Exception e) {
    throw new UnexpectedException("undeclared checked exception", e);
  }
 }
 
 /* Method moveTo */
 
 public MetadataInterface moveTo(DAVEntityInterface param0, DAVFolderInterface param1) throws ServiceException, RemoteException {
  try {
   // The two-parameter moveTo uses moveToMethod. The overload below adds a String and uses
   // moveToWithNameMethod.
   Object __result = ref.invoke(this, moveToMethod, new Object[] { param0, param1}, -2646464586484534302L); 

   return (MetadataInterface) __result;
    }
   catch ( RuntimeException e) {
    throw e;
   }
   catch ( RemoteException e) {
    throw e;
   }
   catch ( ServiceException e) {
    throw e;
   }              
   catch (Exception e) {
    throw new UnexpectedException("undeclared checked exception", e);
  }
 }
 
 /* Method moveTo */
 
 public MetadataInterface moveTo(DAVEntityInterface param0, DAVFolderInterface param1, String param2) throws ServiceException, RemoteException {
  try {
   // The third argument selects the moveTo overload with a trailing String, through its own hash.
   Object __result = ref.invoke(this, moveToWithNameMethod, new Object[] { param0, param1, param2}, 2904356246528522843L); 

   return (MetadataInterface) __result;
    }
   catch ( RuntimeException e) {
    throw e;
   }
   catch ( RemoteException e) {
    throw e;
   }
   catch ( ServiceException e) {
    throw e;
   }              
   catch (Exception e) {
    throw new UnexpectedException("undeclared checked exception", e);
  }
 }
 
 /* Method narrow */
 
 public Object narrow(RepositoryData param0) throws ServiceException, RemoteException {
  try {
   Object __result = ref.invoke(this, narrowMethod, new Object[] { param0}, 4792553836910270685L); 

   // narrow's result is returned uncast as Object, so no ClassCastException can come from this
   // method. Checking the type is left to the caller.
   return __result;
    }
   catch ( RuntimeException e) {
    throw e;
   }
   catch ( RemoteException e) {
    throw e;
   }
   catch ( ServiceException e) {
    throw e;
   }              
   catch (Exception e) {
    throw new UnexpectedException("undeclared checked exception", e);
  }
 }
 
 /* Method newChild */
 
 public ChildRepositoryInterface newChild() throws ServiceException, RemoteException {
  try {
   // newChild casts the result to ChildRepositoryInterface. If the remote side returns an exported
   // object, RMI delivers it here as a stub for that object.
   Object __result = ref.invoke(this, newChildMethod, null, -5640001444259320491L); 

   return (ChildRepositoryInterface) __result;
    }
   catch ( RuntimeException e) {
    throw e;
   }
   catch ( RemoteException e) {
    throw e;
   }
   catch ( ServiceException e) {
    throw e;
   }              
   catch (Exception e) {
    throw new UnexpectedException("undeclared checked exception", e);
  }
 }
 
 /* Method newMetadata */
 
 public MetadataInterface newMetadata(MetadataInterface param0, String param1) throws ServiceException, RemoteException {
  try {
   // This newMetadata overload takes a MetadataInterface and a String and uses newMetadataMethod.
   Object __result = ref.invoke(this, newMetadataMethod, new Object[] { param0, param1}, 4009305303062344804L); 

   return (MetadataInterface) __result;
    }
   catch ( RuntimeException e) {
    throw e;
   }
   catch ( RemoteException e) {
    throw e;
   }
   catch ( ServiceException e) {
    throw e;
   }              
   catch (Exception e) {
    throw new UnexpectedException("undeclared checked exception", e);
  }
 }
 
 /* Method newMetadata */
 
 public MetadataInterface newMetadata(String param0, String param1, String param2) throws ServiceException, RemoteException {
  try {
   // This newMetadata overload takes three Strings and uses newMetadataWithNamesMethod.
   Object __result = ref.invoke(this, newMetadataWithNamesMethod, new Object[] { param0, param1, param2}, 1023123503189453625L); 

   return (MetadataInterface) __result;
    }
   catch ( RuntimeException e) {
    throw e;
   }
   catch ( RemoteException e) {
    throw e;
   }
   catch ( ServiceException e) {
    throw e;
   }              
   catch (Exception e) {
    throw new UnexpectedException("undeclared checked exception", e);
  }
 }
 
 /* Method newMetadataByModel */
 
 public MetadataInterface newMetadataByModel(MetadataInterface param0, String param1) throws ServiceException, RemoteException {
  try {
   // newMetadataByModel sends the same argument types as the first newMetadata overload but
   // through its own Method and hash.
   Object __result = ref.invoke(this, newMetadataByModelMethod, new Object[] { param0, param1}, 3636616921300107755L); 

   return (MetadataInterface) __result;
    }
   catch ( RuntimeException e) {
    throw e;
   }
   catch ( RemoteException e) {
    throw e;
   }
   catch ( ServiceException e) {
    throw e;
   }              
   catch (Exception e) {
    throw new UnexpectedException("undeclared checked exception", e);
  }
 }
 
 /* Method produceDefaultMetadata */
 
 public MetadataInterface produceDefaultMetadata(Object param0) throws ServiceException, RemoteException {
  try {
   // produceDefaultMetadata accepts any Object. The argument still has to be marshallable for the
   // call to be sent.
   Object __result = ref.invoke(this, produceDefaultMetadataMethod, new Object[] { param0}, 2513830288516927502L); 

   return (MetadataInterface) __result;
    }
   catch ( RuntimeException e) {
    throw e;
   }
   catch ( RemoteException e) {
    throw e;
   }
   catch ( ServiceException e) {
    throw e;
   }              
   catch (Exception e) {
    throw new UnexpectedException("undeclared checked exception", e);
  }
 }
 
 /* Method refreshAllData */
 
 public void refreshAllData() throws ServiceException, RemoteException {
  try {
   // refreshAllData has no arguments and returns nothing; its failures arrive as ServiceException
   // or RemoteException.
   ref.invoke(this, refreshAllDataMethod, null, 174242375110565355L); 

    }
   catch ( RuntimeException e) {
    throw e;
   }
   catch ( RemoteException e) {
    throw e;
   }
   catch ( ServiceException e) {
    throw e;
   }              
   catch (Exception e) {
    throw new UnexpectedException("undeclared checked exception", e);
  }
 }
 
 /* Method refreshEntity */
 
 public void refreshEntity(MetadataInterface param0) throws ServiceException, RemoteException {
  try {
   // refreshEntity sends one MetadataInterface and ignores the Object returned by invoke.
   ref.invoke(this, refreshEntityMethod, new Object[] { param0}, 9094186017683146544L); 

    }
   catch ( RuntimeException e) {
    throw e;
   }
   catch ( RemoteException e) {
    throw e;
   }
   catch ( ServiceException e) {
    throw e;
   }              
   catch (Exception e) {
    throw new UnexpectedException("undeclared checked exception", e);
  }
 }
 
 /* Method removeListener */
 
 public void removeListener(RepositoryListenerInterface param0) throws ServiceException, RemoteException {
  try {
   // removeListener marshals its argument anew on each call, in the same way as addListener.
   ref.invoke(this, removeListenerMethod, new Object[] { param0}, -3582488555797162925L); 

    }
   catch ( RuntimeException e) {
    throw e;
   }
   catch ( RemoteException e) {
    throw e;
   }
   catch ( ServiceException e) {
    throw e;
   }              
   catch (Exception e) {
    throw new UnexpectedException("undeclared checked exception", e);
  }
 }
 
 /* Method removeRootFolder */
 
 public FolderInterface removeRootFolder(String param0) throws ServiceException, RemoteException {
  try {
   // removeRootFolder returns the remote result cast to FolderInterface, with null passing through
   // unchanged.
   Object __result = ref.invoke(this, removeRootFolderMethod, new Object[] { param0}, -4406500672375990855L); 

   return (FolderInterface) __result;
    }
   catch ( RuntimeException e) {
    throw e;
   }
   catch ( RemoteException e) {
    throw e;
   }
   catch ( ServiceException e) {
    throw e;
   }              
   catch (Exception e) {
    throw new UnexpectedException("undeclared checked exception", e);
  }
 }
 
 /* Method rollback */
 
 public void rollback() throws ServiceException, RemoteException {
  try {
   // rollback is resolved on ChildRepositoryInterface, and like commit it takes no arguments.
   ref.invoke(this, rollbackMethod, null, -2202008398766919932L); 

    }
   catch ( RuntimeException e) {
    throw e;
   }
   catch ( RemoteException e) {
    throw e;
   }
   catch ( ServiceException e) {
    throw e;
   }              
   catch (Exception e) {
    throw new UnexpectedException("undeclared checked exception", e);
  }
 }
 
 /* Method runInformationServiceTimer */
 
 public void runInformationServiceTimer() throws RemoteException {
  try {
   // runInformationServiceTimer is the only InformationServiceTimerClient method forwarded here.
   // It declares only RemoteException.
   ref.invoke(this, runInformationServiceTimerMethod, null, 7183016448362729347L); 

    }
   catch ( RuntimeException e) {
    throw e;
   }
   catch ( RemoteException e) {
    throw e;
   }              
   catch (Exception e) {
    throw new UnexpectedException("undeclared checked exception", e);
  }
 }
 
 /* Method search */
 
 public List search(FilterInterface param0) throws ServiceException, RemoteException {
  try {
   // search sends one filter and returns a raw List.
   Object __result = ref.invoke(this, searchMethod, new Object[] { param0}, 6833813722334288310L); 

   return (List) __result;
    }
   catch ( RuntimeException e) {
    throw e;
   }
   catch ( RemoteException e) {
    throw e;
   }
   catch ( ServiceException e) {
    throw e;
   }              
   catch (Exception e) {
    throw new UnexpectedException("undeclared checked exception", e);
  }
 }
 
 /* Method searchTree */
 
 public FilteredFolderInterface searchTree(FolderInterface param0, FilterInterface param1) throws ServiceException, RemoteException {
  try {
   // The FolderInterface overload of searchTree uses searchTreeMethod.
   Object __result = ref.invoke(this, searchTreeMethod, new Object[] { param0, param1}, 5337597172399242573L); 

   return (FilteredFolderInterface) __result;
    }
   catch ( RuntimeException e) {
    throw e;
   }
   catch ( RemoteException e) {
    throw e;
   }
   catch ( ServiceException e) {
    throw e;
   }              
   catch (Exception e) {
    throw new UnexpectedException("undeclared checked exception", e);
  }
 }
 
 /* Method searchTree */
 
 public FilteredFolderInterface searchTree(String param0, FilterInterface param1) throws ServiceException, RemoteException {
  try {
   // The String overload of searchTree uses searchTreeWithNameMethod, so a folder name rather than
   // a folder object is sent.
   Object __result = ref.invoke(this, searchTreeWithNameMethod, new Object[] { param0, param1}, 1799874783534270735L); 

   return (FilteredFolderInterface) __result;
    }
   catch ( RuntimeException e) {
    throw e;
   }
   catch ( RemoteException e) {
    throw e;
   }
   catch ( ServiceException e) {
    throw e;
   }              
   catch (Exception e) {
    throw new UnexpectedException("undeclared checked exception", e);
  }
 }
 
 /* Method searchTreeFromBase */
 
 public FilteredFolderInterface searchTreeFromBase(FolderInterface param0, FilterInterface param1) throws ServiceException, RemoteException {
  try {
   // searchTreeFromBase sends a folder and a filter and casts the result to
   // FilteredFolderInterface.
   Object __result = ref.invoke(this, searchTreeFromBaseMethod, new Object[] { param0, param1}, 3117914340694386507L); 

   return (FilteredFolderInterface) __result;
    }
   catch ( RuntimeException e) {
    throw e;
   }
   catch ( RemoteException e) {
    throw e;
   }
   catch ( ServiceException e) {
    throw e;
   }              
   catch (Exception e) {
    throw new UnexpectedException("undeclared checked exception", e);
  }
 }
 
 /* Method searchTreeFromBaseWithScope */
 
 public FilteredFolderInterface searchTreeFromBaseWithScope(FolderInterface param0, FilterInterface param1, int param2) throws ServiceException, RemoteException {
  try {
   // The int scope is boxed as the third argument, matching the Integer.TYPE used when
   // searchTreeFromBaseWithScopeMethod was looked up.
   Object __result = ref.invoke(this, searchTreeFromBaseWithScopeMethod, new Object[] { param0, param1, new Integer(param2)}, -5848178979156415401L); 

   return (FilteredFolderInterface) __result;
    }
   catch ( RuntimeException e) {
    throw e;
   }
   catch ( RemoteException e) {
    throw e;
   }
   catch ( ServiceException e) {
    throw e;
   }              
   catch (Exception e) {
    throw new UnexpectedException("undeclared checked exception", e);
  }
 }
 
 /* Method setACLFromStore */
 
 public void setACLFromStore(DAVEntityInterface param0) throws RemoteException {
  try {
   // setACLFromStore declares only RemoteException and sends one DAVEntityInterface.
   ref.invoke(this, setACLFromStoreMethod, new Object[] { param0}, 213571665446879725L); 

    }
   catch ( RuntimeException e) {
    throw e;
   }
   catch ( RemoteException e) {
    throw e;
   }              
   catch (Exception e) {
    throw new UnexpectedException("undeclared checked exception", e);
  }
 }
 
 /* Method setDomain */
 
 public void setDomain(String param0) throws RemoteException {
  try {
   // setDomain sends the String as it is. Nothing is stored locally, so a later getDomain call
   // goes to the remote side again.
   ref.invoke(this, setDomainMethod, new Object[] { param0}, 7787740405591979847L); 

    }
   catch ( RuntimeException e) {
    throw e;
   }
   catch ( RemoteException e) {
    throw e;
   }              
   catch (Exception e) {
    throw new UnexpectedException("undeclared checked exception", e);
  }
 }
 
 /* Method setISName */
 
 public void setISName(String param0) throws RemoteException {
  try {
   // setISName forwards one String and declares only RemoteException.
   ref.invoke(this, setISNameMethod, new Object[] { param0}, -2089933688649065327L); 

    }
   catch ( RuntimeException e) {
    throw e;
   }
   catch ( RemoteException e) {
    throw e;
   }              
   catch (Exception e) {
    throw new UnexpectedException("undeclared checked exception", e);
  }
 }
 
 /* Method setUser */
 
 public void setUser(PersonInterface param0) throws RemoteException {
  try {
   // setUser sends the PersonInterface argument by ordinary RMI marshalling.
   ref.invoke(this, setUserMethod, new Object[] { param0}, -452751235837887124L); 

    }
   catch ( RuntimeException e) {
    throw e;
   }
   catch ( RemoteException e) {
    throw e;
   }              
   catch (Exception e) {
    throw new UnexpectedException("undeclared checked exception", e);
  }
 }
 
 /* Method setUserContext */
 
 public void setUserContext(UserContextInterface param0) throws RemoteException {
  try {
   // setUserContext forwards the context argument; nothing about it is kept in this proxy.
   ref.invoke(this, setUserContextMethod, new Object[] { param0}, 6894830261596923746L); 

    }
   catch ( RuntimeException e) {
    throw e;
   }
   catch ( RemoteException e) {
    throw e;
   }              
   catch (Exception e) {
    throw new UnexpectedException("undeclared checked exception", e);
  }
 }
 
 /* Method supportsACL */
 
 public boolean supportsACL() throws RemoteException {
  try {
   // supportsACL returns the remote Boolean unboxed. A null reply would throw
   // NullPointerException.
   Object __result = ref.invoke(this, supportsACLMethod, null, 367286779021418981L); 

   return ((Boolean) __result).booleanValue();
    }
   catch ( RuntimeException e) {
    throw e;
   }
   catch ( RemoteException e) {
    throw e;
   }              
   catch (Exception e) {
    throw new UnexpectedException("undeclared checked exception", e);
  }
 }
 
 /* Method supportsSEARCH */
 
 public boolean supportsSEARCH() throws RemoteException {
  try {
   // supportsSEARCH follows the same unboxing path as supportsACL, through its own Method and
   // hash.
   Object __result = ref.invoke(this, supportsSEARCHMethod, null, 1749845188189931553L); 

   return ((Boolean) __result).booleanValue();
    }
   catch ( RuntimeException e) {
    throw e;
   }
   catch ( RemoteException e) {
    throw e;
   }              
   catch (Exception e) {
    throw new UnexpectedException("undeclared checked exception", e);
  }
 }
 
 /* Method toByteArray */
 
 public byte[] toByteArray() throws ServiceException, RemoteException {
  try {
   Object __result = ref.invoke(this, toByteArrayMethod, null, 8118768722891900725L); 

   // The byte array is returned exactly as unmarshalled. Since it has just been deserialized, it
   // is a fresh array on the client side.
   return (byte[]) __result;
    }
   catch ( RuntimeException e) {
    throw e;
   }
   catch ( RemoteException e) {
    throw e;
   }
   catch ( ServiceException e) {
    throw e;
   }              
   catch (Exception e) {
    throw new UnexpectedException("undeclared checked exception", e);
  }
 }
 
 /* Method trackEntity */
 
 public int trackEntity(MetadataInterface param0) throws RemoteException {
  try {
   // trackEntity returns an int. The Integer reply is unboxed on the next line.
   Object __result = ref.invoke(this, trackEntityMethod, new Object[] { param0}, -8942121891108229790L); 

   return ((Integer) __result).intValue();
    }
   catch ( RuntimeException e) {
    throw e;
   }
   catch ( RemoteException e) {
    throw e;
   }              
   catch (Exception e) {
    throw new UnexpectedException("undeclared checked exception", e);
  }
 }
 
 /* Method uncheckout */
 
 public void uncheckout(MetadataInterface param0) throws ServiceException, RemoteException {
  try {
   // uncheckout sends one MetadataInterface and returns nothing.
   ref.invoke(this, uncheckoutMethod, new Object[] { param0}, -6338580806568542777L); 

    }
   catch ( RuntimeException e) {
    throw e;
   }
   catch ( RemoteException e) {
    throw e;
   }
   catch ( ServiceException e) {
    throw e;
   }              
   catch (Exception e) {
    throw new UnexpectedException("undeclared checked exception", e);
  }
 }
 
 /* Method updateEntity */
 
 public void updateEntity(DAVEntityInterface param0) throws ServiceException, RemoteException {
  try {
   // updateEntity takes a DAVEntityInterface rather than a MetadataInterface, matching the
   // parameter type used to look up updateEntityMethod.
   ref.invoke(this, updateEntityMethod, new Object[] { param0}, 9162973696100204312L); 

    }
   catch ( RuntimeException e) {
    throw e;
   }
   catch ( RemoteException e) {
    throw e;
   }
   catch ( ServiceException e) {
    throw e;
   }              
   catch (Exception e) {
    throw new UnexpectedException("undeclared checked exception", e);
  }
 }
 
 /* Method version */
 
 public void version(MetadataInterface param0) throws ServiceException, RemoteException {
  try {
   // version sends one MetadataInterface through versionMethod. It is the last forwarding method
   // and follows the same catch order as all the others.
   ref.invoke(this, versionMethod, new Object[] { param0}, 8590994866704937124L); 

    }
   catch ( RuntimeException e) {
    throw e;
   }
   catch ( RemoteException e) {
    throw e;
   }
   catch ( ServiceException e) {
    throw e;
   }              
   catch (Exception e) {
    throw new UnexpectedException("undeclared checked exception", e);
  }
 }
}
