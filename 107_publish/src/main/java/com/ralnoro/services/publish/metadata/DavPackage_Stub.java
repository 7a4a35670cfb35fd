package com.ralnoro.services.publish.metadata;

import java.rmi.server.RemoteStub;

/**
 * This is the client-side proxy for a remote package object. Every interface method forwards to
 * the server through the RemoteRef with no local state. Results and arguments therefore travel by
 * serialization unless they are themselves remote.
 */
public final class DavPackage_Stub extends RemoteStub implements com.ralnoro.services.publish.metadata.PackageInterface, com.ralnoro.services.information.metadata.MetadataInterface, java.rmi.Remote {
  static java.lang.Class classMetadataInterface;
  static java.lang.Class classAccessControlEntryInterface;
  static java.lang.Class classString;
  static java.lang.Class classList;
  static java.lang.Class classRemarksInterface;
  static java.lang.Class classFolderInterface;
  static java.lang.Class classPackageInterface;
  static java.lang.Class classIdentityInterface;
  static java.lang.Class classPermissionInterface;
  static java.lang.Class classStringArray;
  static java.lang.Class classThrowable;
  static java.lang.Class classRepositoryInterface;
  /**
   * Instances of this class are serialized and sent to clients. A client whose copy has a
   * different value here cannot deserialize a stub written by this one.
   */
  private static final long serialVersionUID = 2L;
  
  private static java.lang.reflect.Method methodAdd;
  private static java.lang.reflect.Method methodAddAccessControl;
  private static java.lang.reflect.Method methodAddExtension;
  private static java.lang.reflect.Method methodAddKeyword;
  private static java.lang.reflect.Method methodAddPermissions;
  private static java.lang.reflect.Method methodAddRemark;
  private static java.lang.reflect.Method methodAddTransactionListener;
  private static java.lang.reflect.Method methodCommit;
  private static java.lang.reflect.Method methodCopyTo;
  private static java.lang.reflect.Method methodDelete;
  private static java.lang.reflect.Method methodGetAbstract;
  private static java.lang.reflect.Method methodGetAccessControls;
  private static java.lang.reflect.Method methodGetChannel;
  private static java.lang.reflect.Method methodGetContentDestination;
  private static java.lang.reflect.Method methodGetCreateDate;
  private static java.lang.reflect.Method methodGetCreationDate;
  private static java.lang.reflect.Method methodGetCreationDateString;
  private static java.lang.reflect.Method methodGetDescription;
  private static java.lang.reflect.Method methodGetEntityKey;
  private static java.lang.reflect.Method methodGetEntityURL;
  private static java.lang.reflect.Method methodGetExpirationDate;
  private static java.lang.reflect.Method methodGetExpirationDateString;
  private static java.lang.reflect.Method methodGetExtensions;
  private static java.lang.reflect.Method methodGetGUID;
  private static java.lang.reflect.Method methodGetIdentities;
  private static java.lang.reflect.Method methodGetKeywords;
  private static java.lang.reflect.Method methodGetModifyDate;
  private static java.lang.reflect.Method methodGetName;
  private static java.lang.reflect.Method methodGetParentPath;
  private static java.lang.reflect.Method methodGetParents;
  private static java.lang.reflect.Method methodGetPath;
  private static java.lang.reflect.Method methodGetPathUrl;
  private static java.lang.reflect.Method methodGetPathUrlForPath;
  private static java.lang.reflect.Method methodGetPaths;
  private static java.lang.reflect.Method methodGetPermission;
  private static java.lang.reflect.Method methodGetPermissions;
  private static java.lang.reflect.Method methodGetPermissionsWithNames;
  private static java.lang.reflect.Method methodGetProperties;
  private static java.lang.reflect.Method methodGetPublisher;
  private static java.lang.reflect.Method methodGetPublisherAlias;
  private static java.lang.reflect.Method methodGetRemarksList;
  private static java.lang.reflect.Method methodGetReposId;
  private static java.lang.reflect.Method methodGetReposKey;
  private static java.lang.reflect.Method methodGetRepository;
  private static java.lang.reflect.Method methodGetRepositoryEntity;
  private static java.lang.reflect.Method methodGetTrackingId;
  private static java.lang.reflect.Method methodGetType;
  private static java.lang.reflect.Method methodIsAuthorized;
  private static java.lang.reflect.Method methodIsLoggingEnabled;
  private static java.lang.reflect.Method methodLogMessage;
  private static java.lang.reflect.Method methodMapNameToFilesystem;
  private static java.lang.reflect.Method methodMapUrlToFilesystem;
  private static java.lang.reflect.Method methodMoveTo;
  private static java.lang.reflect.Method methodNewServiceObject;
  private static java.lang.reflect.Method methodRefresh;
  private static java.lang.reflect.Method methodRemoveAccessControl;
  private static java.lang.reflect.Method methodRemoveExtension;
  private static java.lang.reflect.Method methodRemoveKeyword;
  private static java.lang.reflect.Method methodRemovePermissions;
  private static java.lang.reflect.Method methodRollback;
  private static java.lang.reflect.Method methodSetDescription;
  private static java.lang.reflect.Method methodSetGUID;
  private static java.lang.reflect.Method methodSetKeywords;
  private static java.lang.reflect.Method methodSetName;
  private static java.lang.reflect.Method methodSetPermission;
  private static java.lang.reflect.Method methodSetRemarksList;
  private static java.lang.reflect.Method methodSetRepository;
  private static java.lang.reflect.Method methodStartTransaction;
  private static java.lang.reflect.Method methodTransactionEvent;
  private static java.lang.reflect.Method methodUpdate;
  
  static {
    // Every Method handle is resolved once, when the class loads. Each lookup names the interface
    // that declares the method, so the handle matches the server's view of it. A misspelled name
    // or a wrong parameter list makes getMethod throw NoSuchMethodException.
    try {
      // Each lookup caches its Class in a static field on first use. Later lines reuse the cached
      // value instead of calling Class.forName again. The field is assigned inside the
      // conditional, so the order of these lines does not matter for correctness.
      methodAdd = ((classMetadataInterface != null)?classMetadataInterface:(classMetadataInterface = loadClass("com.ralnoro.services.information.metadata.MetadataInterface"))).getMethod("add",new java.lang.Class[] {});
      methodAddAccessControl = ((classMetadataInterface != null)?classMetadataInterface:(classMetadataInterface = loadClass("com.ralnoro.services.information.metadata.MetadataInterface"))).getMethod("addAccessControl",new java.lang.Class[] {(classAccessControlEntryInterface != null)?classAccessControlEntryInterface:(classAccessControlEntryInterface = loadClass("com.ralnoro.services.information.metadata.AccessControlEntryInterface"))});
      methodAddExtension = ((classMetadataInterface != null)?classMetadataInterface:(classMetadataInterface = loadClass("com.ralnoro.services.information.metadata.MetadataInterface"))).getMethod("addExtension",new java.lang.Class[] {(classString != null)?classString:(classString = loadClass("java.lang.String")), (classString != null)?classString:(classString = loadClass("java.lang.String")), (classString != null)?classString:(classString = loadClass("java.lang.String"))});
      methodAddKeyword = ((classMetadataInterface != null)?classMetadataInterface:(classMetadataInterface = loadClass("com.ralnoro.services.information.metadata.MetadataInterface"))).getMethod("addKeyword",new java.lang.Class[] {(classString != null)?classString:(classString = loadClass("java.lang.String"))});
      methodAddPermissions = ((classMetadataInterface != null)?classMetadataInterface:(classMetadataInterface = loadClass("com.ralnoro.services.information.metadata.MetadataInterface"))).getMethod("addPermissions",new java.lang.Class[] {(classList != null)?classList:(classList = loadClass("java.util.List")), (classList != null)?classList:(classList = loadClass("java.util.List"))});
      methodAddRemark = ((classMetadataInterface != null)?classMetadataInterface:(classMetadataInterface = loadClass("com.ralnoro.services.information.metadata.MetadataInterface"))).getMethod("addRemark",new java.lang.Class[] {(classRemarksInterface != null)?classRemarksInterface:(classRemarksInterface = loadClass("com.ralnoro.services.information.metadata.RemarksInterface"))});
      methodAddTransactionListener = ((classMetadataInterface != null)?classMetadataInterface:(classMetadataInterface = loadClass("com.ralnoro.services.information.metadata.MetadataInterface"))).getMethod("addTransactionListener",new java.lang.Class[] {(classMetadataInterface != null)?classMetadataInterface:(classMetadataInterface = loadClass("com.ralnoro.services.information.metadata.MetadataInterface"))});
      methodCommit = ((classMetadataInterface != null)?classMetadataInterface:(classMetadataInterface = loadClass("com.ralnoro.services.information.metadata.MetadataInterface"))).getMethod("commit",new java.lang.Class[] {});
      methodCopyTo = ((classMetadataInterface != null)?classMetadataInterface:(classMetadataInterface = loadClass("com.ralnoro.services.information.metadata.MetadataInterface"))).getMethod("copyTo",new java.lang.Class[] {(classFolderInterface != null)?classFolderInterface:(classFolderInterface = loadClass("com.ralnoro.services.information.metadata.FolderInterface")), (classString != null)?classString:(classString = loadClass("java.lang.String"))});
      methodDelete = ((classMetadataInterface != null)?classMetadataInterface:(classMetadataInterface = loadClass("com.ralnoro.services.information.metadata.MetadataInterface"))).getMethod("delete",new java.lang.Class[] {});
      methodGetAbstract = ((classPackageInterface != null)?classPackageInterface:(classPackageInterface = loadClass("com.ralnoro.services.publish.metadata.PackageInterface"))).getMethod("getAbstract",new java.lang.Class[] {});
      methodGetAccessControls = ((classMetadataInterface != null)?classMetadataInterface:(classMetadataInterface = loadClass("com.ralnoro.services.information.metadata.MetadataInterface"))).getMethod("getAccessControls",new java.lang.Class[] {});
      methodGetChannel = ((classPackageInterface != null)?classPackageInterface:(classPackageInterface = loadClass("com.ralnoro.services.publish.metadata.PackageInterface"))).getMethod("getChannel",new java.lang.Class[] {});
      methodGetContentDestination = ((classPackageInterface != null)?classPackageInterface:(classPackageInterface = loadClass("com.ralnoro.services.publish.metadata.PackageInterface"))).getMethod("getContentDestination",new java.lang.Class[] {});
      methodGetCreateDate = ((classMetadataInterface != null)?classMetadataInterface:(classMetadataInterface = loadClass("com.ralnoro.services.information.metadata.MetadataInterface"))).getMethod("getCreateDate",new java.lang.Class[] {});
      methodGetCreationDate = ((classPackageInterface != null)?classPackageInterface:(classPackageInterface = loadClass("com.ralnoro.services.publish.metadata.PackageInterface"))).getMethod("getCreationDate",new java.lang.Class[] {});
      methodGetCreationDateString = ((classPackageInterface != null)?classPackageInterface:(classPackageInterface = loadClass("com.ralnoro.services.publish.metadata.PackageInterface"))).getMethod("getCreationDateString",new java.lang.Class[] {});
      methodGetDescription = ((classMetadataInterface != null)?classMetadataInterface:(classMetadataInterface = loadClass("com.ralnoro.services.information.metadata.MetadataInterface"))).getMethod("getDescription",new java.lang.Class[] {});
      methodGetEntityKey = ((classMetadataInterface != null)?classMetadataInterface:(classMetadataInterface = loadClass("com.ralnoro.services.information.metadata.MetadataInterface"))).getMethod("getEntityKey",new java.lang.Class[] {});
      methodGetEntityURL = ((classMetadataInterface != null)?classMetadataInterface:(classMetadataInterface = loadClass("com.ralnoro.services.information.metadata.MetadataInterface"))).getMethod("getEntityURL",new java.lang.Class[] {});
      methodGetExpirationDate = ((classPackageInterface != null)?classPackageInterface:(classPackageInterface = loadClass("com.ralnoro.services.publish.metadata.PackageInterface"))).getMethod("getExpirationDate",new java.lang.Class[] {});
      methodGetExpirationDateString = ((classPackageInterface != null)?classPackageInterface:(classPackageInterface = loadClass("com.ralnoro.services.publish.metadata.PackageInterface"))).getMethod("getExpirationDateString",new java.lang.Class[] {});
      methodGetExtensions = ((classMetadataInterface != null)?classMetadataInterface:(classMetadataInterface = loadClass("com.ralnoro.services.information.metadata.MetadataInterface"))).getMethod("getExtensions",new java.lang.Class[] {});
      methodGetGUID = ((classMetadataInterface != null)?classMetadataInterface:(classMetadataInterface = loadClass("com.ralnoro.services.information.metadata.MetadataInterface"))).getMethod("getGUID",new java.lang.Class[] {});
      methodGetIdentities = ((classMetadataInterface != null)?classMetadataInterface:(classMetadataInterface = loadClass("com.ralnoro.services.information.metadata.MetadataInterface"))).getMethod("getIdentities",new java.lang.Class[] {});
      methodGetKeywords = ((classMetadataInterface != null)?classMetadataInterface:(classMetadataInterface = loadClass("com.ralnoro.services.information.metadata.MetadataInterface"))).getMethod("getKeywords",new java.lang.Class[] {});
      methodGetModifyDate = ((classMetadataInterface != null)?classMetadataInterface:(classMetadataInterface = loadClass("com.ralnoro.services.information.metadata.MetadataInterface"))).getMethod("getModifyDate",new java.lang.Class[] {});
      methodGetName = ((classMetadataInterface != null)?classMetadataInterface:(classMetadataInterface = loadClass("com.ralnoro.services.information.metadata.MetadataInterface"))).getMethod("getName",new java.lang.Class[] {});
      methodGetParentPath = ((classMetadataInterface != null)?classMetadataInterface:(classMetadataInterface = loadClass("com.ralnoro.services.information.metadata.MetadataInterface"))).getMethod("getParentPath",new java.lang.Class[] {(classString != null)?classString:(classString = loadClass("java.lang.String"))});
      methodGetParents = ((classMetadataInterface != null)?classMetadataInterface:(classMetadataInterface = loadClass("com.ralnoro.services.information.metadata.MetadataInterface"))).getMethod("getParents",new java.lang.Class[] {});
      methodGetPath = ((classMetadataInterface != null)?classMetadataInterface:(classMetadataInterface = loadClass("com.ralnoro.services.information.metadata.MetadataInterface"))).getMethod("getPath",new java.lang.Class[] {(classString != null)?classString:(classString = loadClass("java.lang.String"))});
      methodGetPathUrl = ((classMetadataInterface != null)?classMetadataInterface:(classMetadataInterface = loadClass("com.ralnoro.services.information.metadata.MetadataInterface"))).getMethod("getPathUrl",new java.lang.Class[] {});
      // This is the one-argument overload of getPathUrl. It is kept in a separate field from
      // methodGetPathUrl because the two need distinct Method objects and hashes.
      methodGetPathUrlForPath = ((classMetadataInterface != null)?classMetadataInterface:(classMetadataInterface = loadClass("com.ralnoro.services.information.metadata.MetadataInterface"))).getMethod("getPathUrl",new java.lang.Class[] {(classString != null)?classString:(classString = loadClass("java.lang.String"))});
      methodGetPaths = ((classMetadataInterface != null)?classMetadataInterface:(classMetadataInterface = loadClass("com.ralnoro.services.information.metadata.MetadataInterface"))).getMethod("getPaths",new java.lang.Class[] {(classString != null)?classString:(classString = loadClass("java.lang.String"))});
      methodGetPermission = ((classMetadataInterface != null)?classMetadataInterface:(classMetadataInterface = loadClass("com.ralnoro.services.information.metadata.MetadataInterface"))).getMethod("getPermission",new java.lang.Class[] {(classIdentityInterface != null)?classIdentityInterface:(classIdentityInterface = loadClass("com.ralnoro.services.information.metadata.IdentityInterface")), (classPermissionInterface != null)?classPermissionInterface:(classPermissionInterface = loadClass("com.ralnoro.services.security.PermissionInterface"))});
      methodGetPermissions = ((classMetadataInterface != null)?classMetadataInterface:(classMetadataInterface = loadClass("com.ralnoro.services.information.metadata.MetadataInterface"))).getMethod("getPermissions",new java.lang.Class[] {(classIdentityInterface != null)?classIdentityInterface:(classIdentityInterface = loadClass("com.ralnoro.services.information.metadata.IdentityInterface"))});
      // The array parameter is looked up by its binary class name. This second getPermissions
      // overload has its own field and hash, so the two overloads never share a Method.
      methodGetPermissionsWithNames = ((classMetadataInterface != null)?classMetadataInterface:(classMetadataInterface = loadClass("com.ralnoro.services.information.metadata.MetadataInterface"))).getMethod("getPermissions",new java.lang.Class[] {(classIdentityInterface != null)?classIdentityInterface:(classIdentityInterface = loadClass("com.ralnoro.services.information.metadata.IdentityInterface")), (classStringArray != null)?classStringArray:(classStringArray = loadClass("[Ljava.lang.String;"))});
      methodGetProperties = ((classPackageInterface != null)?classPackageInterface:(classPackageInterface = loadClass("com.ralnoro.services.publish.metadata.PackageInterface"))).getMethod("getProperties",new java.lang.Class[] {});
      methodGetPublisher = ((classPackageInterface != null)?classPackageInterface:(classPackageInterface = loadClass("com.ralnoro.services.publish.metadata.PackageInterface"))).getMethod("getPublisher",new java.lang.Class[] {});
      methodGetPublisherAlias = ((classPackageInterface != null)?classPackageInterface:(classPackageInterface = loadClass("com.ralnoro.services.publish.metadata.PackageInterface"))).getMethod("getPublisherAlias",new java.lang.Class[] {});
      methodGetRemarksList = ((classMetadataInterface != null)?classMetadataInterface:(classMetadataInterface = loadClass("com.ralnoro.services.information.metadata.MetadataInterface"))).getMethod("getRemarksList",new java.lang.Class[] {});
      methodGetReposId = ((classMetadataInterface != null)?classMetadataInterface:(classMetadataInterface = loadClass("com.ralnoro.services.information.metadata.MetadataInterface"))).getMethod("getReposId",new java.lang.Class[] {});
      methodGetReposKey = ((classMetadataInterface != null)?classMetadataInterface:(classMetadataInterface = loadClass("com.ralnoro.services.information.metadata.MetadataInterface"))).getMethod("getReposKey",new java.lang.Class[] {});
      methodGetRepository = ((classMetadataInterface != null)?classMetadataInterface:(classMetadataInterface = loadClass("com.ralnoro.services.information.metadata.MetadataInterface"))).getMethod("getRepository",new java.lang.Class[] {});
      methodGetRepositoryEntity = ((classMetadataInterface != null)?classMetadataInterface:(classMetadataInterface = loadClass("com.ralnoro.services.information.metadata.MetadataInterface"))).getMethod("getRepositoryEntity",new java.lang.Class[] {});
      methodGetTrackingId = ((classMetadataInterface != null)?classMetadataInterface:(classMetadataInterface = loadClass("com.ralnoro.services.information.metadata.MetadataInterface"))).getMethod("getTrackingId",new java.lang.Class[] {});
      methodGetType = ((classMetadataInterface != null)?classMetadataInterface:(classMetadataInterface = loadClass("com.ralnoro.services.information.metadata.MetadataInterface"))).getMethod("getType",new java.lang.Class[] {});
      methodIsAuthorized = ((classMetadataInterface != null)?classMetadataInterface:(classMetadataInterface = loadClass("com.ralnoro.services.information.metadata.MetadataInterface"))).getMethod("isAuthorized",new java.lang.Class[] {(classString != null)?classString:(classString = loadClass("java.lang.String"))});
      // Primitive int parameters use Integer.TYPE, not Integer.class. getMethod needs the exact
      // declared type, and the boxed class would not match.
      methodIsLoggingEnabled = ((classMetadataInterface != null)?classMetadataInterface:(classMetadataInterface = loadClass("com.ralnoro.services.information.metadata.MetadataInterface"))).getMethod("isLoggingEnabled",new java.lang.Class[] {java.lang.Integer.TYPE, (classString != null)?classString:(classString = loadClass("java.lang.String"))});
      methodLogMessage = ((classMetadataInterface != null)?classMetadataInterface:(classMetadataInterface = loadClass("com.ralnoro.services.information.metadata.MetadataInterface"))).getMethod("logMessage",new java.lang.Class[] {java.lang.Integer.TYPE, (classString != null)?classString:(classString = loadClass("java.lang.String")), (classString != null)?classString:(classString = loadClass("java.lang.String")), (classThrowable != null)?classThrowable:(classThrowable = loadClass("java.lang.Throwable"))});
      methodMapNameToFilesystem = ((classMetadataInterface != null)?classMetadataInterface:(classMetadataInterface = loadClass("com.ralnoro.services.information.metadata.MetadataInterface"))).getMethod("mapNameToFilesystem",new java.lang.Class[] {java.lang.Integer.TYPE, (classString != null)?classString:(classString = loadClass("java.lang.String")), (classString != null)?classString:(classString = loadClass("java.lang.String"))});
      methodMapUrlToFilesystem = ((classMetadataInterface != null)?classMetadataInterface:(classMetadataInterface = loadClass("com.ralnoro.services.information.metadata.MetadataInterface"))).getMethod("mapUrlToFilesystem",new java.lang.Class[] {java.lang.Integer.TYPE, (classString != null)?classString:(classString = loadClass("java.lang.String")), (classString != null)?classString:(classString = loadClass("java.lang.String"))});
      methodMoveTo = ((classMetadataInterface != null)?classMetadataInterface:(classMetadataInterface = loadClass("com.ralnoro.services.information.metadata.MetadataInterface"))).getMethod("moveTo",new java.lang.Class[] {(classFolderInterface != null)?classFolderInterface:(classFolderInterface = loadClass("com.ralnoro.services.information.metadata.FolderInterface"))});
      methodNewServiceObject = ((classMetadataInterface != null)?classMetadataInterface:(classMetadataInterface = loadClass("com.ralnoro.services.information.metadata.MetadataInterface"))).getMethod("newServiceObject",new java.lang.Class[] {});
      methodRefresh = ((classMetadataInterface != null)?classMetadataInterface:(classMetadataInterface = loadClass("com.ralnoro.services.information.metadata.MetadataInterface"))).getMethod("refresh",new java.lang.Class[] {});
      methodRemoveAccessControl = ((classMetadataInterface != null)?classMetadataInterface:(classMetadataInterface = loadClass("com.ralnoro.services.information.metadata.MetadataInterface"))).getMethod("removeAccessControl",new java.lang.Class[] {(classAccessControlEntryInterface != null)?classAccessControlEntryInterface:(classAccessControlEntryInterface = loadClass("com.ralnoro.services.information.metadata.AccessControlEntryInterface"))});
      methodRemoveExtension = ((classMetadataInterface != null)?classMetadataInterface:(classMetadataInterface = loadClass("com.ralnoro.services.information.metadata.MetadataInterface"))).getMethod("removeExtension",new java.lang.Class[] {(classString != null)?classString:(classString = loadClass("java.lang.String"))});
      methodRemoveKeyword = ((classMetadataInterface != null)?classMetadataInterface:(classMetadataInterface = loadClass("com.ralnoro.services.information.metadata.MetadataInterface"))).getMethod("removeKeyword",new java.lang.Class[] {(classString != null)?classString:(classString = loadClass("java.lang.String"))});
      methodRemovePermissions = ((classMetadataInterface != null)?classMetadataInterface:(classMetadataInterface = loadClass("com.ralnoro.services.information.metadata.MetadataInterface"))).getMethod("removePermissions",new java.lang.Class[] {(classList != null)?classList:(classList = loadClass("java.util.List")), (classList != null)?classList:(classList = loadClass("java.util.List"))});
      methodRollback = ((classMetadataInterface != null)?classMetadataInterface:(classMetadataInterface = loadClass("com.ralnoro.services.information.metadata.MetadataInterface"))).getMethod("rollback",new java.lang.Class[] {});
      methodSetDescription = ((classMetadataInterface != null)?classMetadataInterface:(classMetadataInterface = loadClass("com.ralnoro.services.information.metadata.MetadataInterface"))).getMethod("setDescription",new java.lang.Class[] {(classString != null)?classString:(classString = loadClass("java.lang.String"))});
      methodSetGUID = ((classMetadataInterface != null)?classMetadataInterface:(classMetadataInterface = loadClass("com.ralnoro.services.information.metadata.MetadataInterface"))).getMethod("setGUID",new java.lang.Class[] {(classString != null)?classString:(classString = loadClass("java.lang.String"))});
      methodSetKeywords = ((classMetadataInterface != null)?classMetadataInterface:(classMetadataInterface = loadClass("com.ralnoro.services.information.metadata.MetadataInterface"))).getMethod("setKeywords",new java.lang.Class[] {(classList != null)?classList:(classList = loadClass("java.util.List"))});
      methodSetName = ((classMetadataInterface != null)?classMetadataInterface:(classMetadataInterface = loadClass("com.ralnoro.services.information.metadata.MetadataInterface"))).getMethod("setName",new java.lang.Class[] {(classString != null)?classString:(classString = loadClass("java.lang.String"))});
      methodSetPermission = ((classMetadataInterface != null)?classMetadataInterface:(classMetadataInterface = loadClass("com.ralnoro.services.information.metadata.MetadataInterface"))).getMethod("setPermission",new java.lang.Class[] {(classIdentityInterface != null)?classIdentityInterface:(classIdentityInterface = loadClass("com.ralnoro.services.information.metadata.IdentityInterface")), (classPermissionInterface != null)?classPermissionInterface:(classPermissionInterface = loadClass("com.ralnoro.services.security.PermissionInterface"))});
      methodSetRemarksList = ((classMetadataInterface != null)?classMetadataInterface:(classMetadataInterface = loadClass("com.ralnoro.services.information.metadata.MetadataInterface"))).getMethod("setRemarksList",new java.lang.Class[] {(classList != null)?classList:(classList = loadClass("java.util.List"))});
      methodSetRepository = ((classMetadataInterface != null)?classMetadataInterface:(classMetadataInterface = loadClass("com.ralnoro.services.information.metadata.MetadataInterface"))).getMethod("setRepository",new java.lang.Class[] {(classRepositoryInterface != null)?classRepositoryInterface:(classRepositoryInterface = loadClass("com.ralnoro.services.information.RepositoryInterface"))});
      methodStartTransaction = ((classMetadataInterface != null)?classMetadataInterface:(classMetadataInterface = loadClass("com.ralnoro.services.information.metadata.MetadataInterface"))).getMethod("startTransaction",new java.lang.Class[] {});
      methodTransactionEvent = ((classMetadataInterface != null)?classMetadataInterface:(classMetadataInterface = loadClass("com.ralnoro.services.information.metadata.MetadataInterface"))).getMethod("transactionEvent",new java.lang.Class[] {(classMetadataInterface != null)?classMetadataInterface:(classMetadataInterface = loadClass("com.ralnoro.services.information.metadata.MetadataInterface"))});
      methodUpdate = ((classMetadataInterface != null)?classMetadataInterface:(classMetadataInterface = loadClass("com.ralnoro.services.information.metadata.MetadataInterface"))).getMethod("update",new java.lang.Class[] {});
    }
    catch (java.lang.NoSuchMethodException $e) {
      // A lookup failure becomes an Error, so the class fails to initialize. No stub instance can
      // then exist with a null Method field.
      throw new java.lang.NoSuchMethodError(
        "stub class initialization failed");
    }
  }
  
  /**
   * The RemoteRef carries the connection to the server object. Every method in this class
   * delegates to it through the ref field inherited from RemoteStub.
   */
  public DavPackage_Stub(java.rmi.server.RemoteRef ref) {
    super(ref);
  }
  
  /**
   * A no-argument call passes null, not an empty array, as the argument list.
   */
  public void add()
    throws com.ralnoro.services.ServiceException, 
           java.rmi.RemoteException
  {
    try {
      // The long constant is the hash that identifies this remote method to the server's
      // dispatcher. It must equal the hash the server computes for the same method name and
      // parameter types, or the call fails there. A change to the interface signature means a new
      // hash here and a matching server build.
      ref.invoke(this, methodAdd, null, 7442693827464960371L);
    }
    catch (java.lang.RuntimeException $e) {
      throw $e;
    }
    catch (java.rmi.RemoteException $e) {
      throw $e;
    }
    catch (com.ralnoro.services.ServiceException $e) {
      throw $e;
    }
    catch (java.lang.Exception $e) {
      // A checked exception outside this method's throws clause cannot be rethrown as is. It is
      // wrapped so the caller still sees a RemoteException subtype, with the original kept as the
      // cause.
      throw new java.rmi.UnexpectedException("undeclared checked exception", $e);
    }
  }
  
  public void addAccessControl(com.ralnoro.services.information.metadata.AccessControlEntryInterface accessControl)
    throws com.ralnoro.services.ServiceException, 
           java.rmi.RemoteException
  {
    try {
      ref.invoke(this, methodAddAccessControl, new java.lang.Object[] {accessControl}, -1959013048160515739L);
    }
    catch (java.lang.RuntimeException $e) {
      throw $e;
    }
    catch (java.rmi.RemoteException $e) {
      throw $e;
    }
    catch (com.ralnoro.services.ServiceException $e) {
      throw $e;
    }
    catch (java.lang.Exception $e) {
      throw new java.rmi.UnexpectedException("undeclared checked exception", $e);
    }
  }
  
  public void addExtension(java.lang.String name, java.lang.String value, java.lang.String type)
    throws com.ralnoro.services.ServiceException, 
           java.rmi.RemoteException
  {
    try {
      ref.invoke(this, methodAddExtension, new java.lang.Object[] {name, value, type}, -8576251689251054743L);
    }
    catch (java.lang.RuntimeException $e) {
      throw $e;
    }
    catch (java.rmi.RemoteException $e) {
      throw $e;
    }
    catch (com.ralnoro.services.ServiceException $e) {
      throw $e;
    }
    catch (java.lang.Exception $e) {
      throw new java.rmi.UnexpectedException("undeclared checked exception", $e);
    }
  }
  
  public void addKeyword(java.lang.String keyword)
    throws com.ralnoro.services.ServiceException, 
           java.rmi.RemoteException
  {
    try {
      ref.invoke(this, methodAddKeyword, new java.lang.Object[] {keyword}, 4441610229541387665L);
    }
    catch (java.lang.RuntimeException $e) {
      throw $e;
    }
    catch (java.rmi.RemoteException $e) {
      throw $e;
    }
    catch (com.ralnoro.services.ServiceException $e) {
      throw $e;
    }
    catch (java.lang.Exception $e) {
      throw new java.rmi.UnexpectedException("undeclared checked exception", $e);
    }
  }
  
  /**
   * Both lists are sent in one call, so the server receives them together.
   */
  public void addPermissions(java.util.List identities, java.util.List permissions)
    throws com.ralnoro.services.ServiceException, 
           java.rmi.RemoteException
  {
    try {
      ref.invoke(this, methodAddPermissions, new java.lang.Object[] {identities, permissions}, 4266949707165814556L);
    }
    catch (java.lang.RuntimeException $e) {
      throw $e;
    }
    catch (java.rmi.RemoteException $e) {
      throw $e;
    }
    catch (com.ralnoro.services.ServiceException $e) {
      throw $e;
    }
    catch (java.lang.Exception $e) {
      throw new java.rmi.UnexpectedException("undeclared checked exception", $e);
    }
  }
  
  public void addRemark(com.ralnoro.services.information.metadata.RemarksInterface remark)
    throws com.ralnoro.services.ServiceException, 
           java.rmi.RemoteException
  {
    try {
      ref.invoke(this, methodAddRemark, new java.lang.Object[] {remark}, 1300461909816599354L);
    }
    catch (java.lang.RuntimeException $e) {
      throw $e;
    }
    catch (java.rmi.RemoteException $e) {
      throw $e;
    }
    catch (com.ralnoro.services.ServiceException $e) {
      throw $e;
    }
    catch (java.lang.Exception $e) {
      throw new java.rmi.UnexpectedException("undeclared checked exception", $e);
    }
  }
  
  /**
   * No ServiceException is declared, so a ServiceException from the server would arrive wrapped in
   * UnexpectedException.
   */
  public void addTransactionListener(com.ralnoro.services.information.metadata.MetadataInterface listener)
    throws java.rmi.RemoteException
  {
    try {
      ref.invoke(this, methodAddTransactionListener, new java.lang.Object[] {listener}, -6511777332369908940L);
    }
    catch (java.lang.RuntimeException $e) {
      throw $e;
    }
    catch (java.rmi.RemoteException $e) {
      throw $e;
    }
    catch (java.lang.Exception $e) {
      throw new java.rmi.UnexpectedException("undeclared checked exception", $e);
    }
  }
  
  /**
   * A missing class at this point becomes NoClassDefFoundError, keeping the original message. The
   * static initializer therefore fails outright instead of catching a checked exception for each
   * lookup.
   */
  static java.lang.Class loadClass(java.lang.String name) {
    try {
      return java.lang.Class.forName(name);
    }
    catch (java.lang.ClassNotFoundException except) {
      throw new java.lang.NoClassDefFoundError(except.getMessage());
    }
  }
  
  public void commit()
    throws com.ralnoro.services.ServiceException, 
           java.rmi.RemoteException
  {
    try {
      ref.invoke(this, methodCommit, null, 8461082169793485964L);
    }
    catch (java.lang.RuntimeException $e) {
      throw $e;
    }
    catch (java.rmi.RemoteException $e) {
      throw $e;
    }
    catch (com.ralnoro.services.ServiceException $e) {
      throw $e;
    }
    catch (java.lang.Exception $e) {
      throw new java.rmi.UnexpectedException("undeclared checked exception", $e);
    }
  }
  
  /**
   * The returned object is cast to the interface type. A reply of another type would throw
   * ClassCastException, and that exception passes through unchanged.
   */
  public com.ralnoro.services.information.metadata.MetadataInterface copyTo(com.ralnoro.services.information.metadata.FolderInterface folder, java.lang.String name)
    throws com.ralnoro.services.ServiceException, 
           java.rmi.RemoteException
  {
    try {
      java.lang.Object $result = ref.invoke(this, methodCopyTo, new java.lang.Object[] {folder, name}, -8693026299199155888L);
      return ((com.ralnoro.services.information.metadata.MetadataInterface) $result);
    }
    catch (java.lang.RuntimeException $e) {
      throw $e;
    }
    catch (java.rmi.RemoteException $e) {
      throw $e;
    }
    catch (com.ralnoro.services.ServiceException $e) {
      throw $e;
    }
    catch (java.lang.Exception $e) {
      throw new java.rmi.UnexpectedException("undeclared checked exception", $e);
    }
  }
  
  public void delete()
    throws com.ralnoro.services.ServiceException, 
           java.rmi.RemoteException
  {
    try {
      ref.invoke(this, methodDelete, null, 5524676105212060426L);
    }
    catch (java.lang.RuntimeException $e) {
      throw $e;
    }
    catch (java.rmi.RemoteException $e) {
      throw $e;
    }
    catch (com.ralnoro.services.ServiceException $e) {
      throw $e;
    }
    catch (java.lang.Exception $e) {
      throw new java.rmi.UnexpectedException("undeclared checked exception", $e);
    }
  }
  
  /**
   * With only RemoteException declared, any checked service exception from the server is wrapped,
   * not rethrown.
   */
  public java.lang.String getAbstract()
    throws java.rmi.RemoteException
  {
    try {
      java.lang.Object $result = ref.invoke(this, methodGetAbstract, null, -7237452876138088140L);
      return ((java.lang.String) $result);
    }
    catch (java.lang.RuntimeException $e) {
      throw $e;
    }
    catch (java.rmi.RemoteException $e) {
      throw $e;
    }
    catch (java.lang.Exception $e) {
      throw new java.rmi.UnexpectedException("undeclared checked exception", $e);
    }
  }
  
  public java.util.List getAccessControls()
    throws com.ralnoro.services.ServiceException, 
           java.rmi.RemoteException
  {
    try {
      java.lang.Object $result = ref.invoke(this, methodGetAccessControls, null, 2025869076689622458L);
      return ((java.util.List) $result);
    }
    catch (java.lang.RuntimeException $e) {
      throw $e;
    }
    catch (java.rmi.RemoteException $e) {
      throw $e;
    }
    catch (com.ralnoro.services.ServiceException $e) {
      throw $e;
    }
    catch (java.lang.Exception $e) {
      throw new java.rmi.UnexpectedException("undeclared checked exception", $e);
    }
  }
  
  public com.ralnoro.services.information.metadata.ChannelInterface getChannel()
    throws com.ralnoro.services.ServiceException, 
           java.rmi.RemoteException
  {
    try {
      java.lang.Object $result = ref.invoke(this, methodGetChannel, null, -3057299900691654985L);
      return ((com.ralnoro.services.information.metadata.ChannelInterface) $result);
    }
    catch (java.lang.RuntimeException $e) {
      throw $e;
    }
    catch (java.rmi.RemoteException $e) {
      throw $e;
    }
    catch (com.ralnoro.services.ServiceException $e) {
      throw $e;
    }
    catch (java.lang.Exception $e) {
      throw new java.rmi.UnexpectedException("undeclared checked exception", $e);
    }
  }
  
  public com.ralnoro.services.information.metadata.ContentDestination getContentDestination()
    throws java.rmi.RemoteException
  {
    try {
      java.lang.Object $result = ref.invoke(this, methodGetContentDestination, null, -5864385381437258471L);
      return ((com.ralnoro.services.information.metadata.ContentDestination) $result);
    }
    catch (java.lang.RuntimeException $e) {
      throw $e;
    }
    catch (java.rmi.RemoteException $e) {
      throw $e;
    }
    catch (java.lang.Exception $e) {
      throw new java.rmi.UnexpectedException("undeclared checked exception", $e);
    }
  }
  
  public java.util.Date getCreateDate()
    throws com.ralnoro.services.ServiceException, 
           java.rmi.RemoteException
  {
    try {
      java.lang.Object $result = ref.invoke(this, methodGetCreateDate, null, 8951706297049082161L);
      return ((java.util.Date) $result);
    }
    catch (java.lang.RuntimeException $e) {
      throw $e;
    }
    catch (java.rmi.RemoteException $e) {
      throw $e;
    }
    catch (com.ralnoro.services.ServiceException $e) {
      throw $e;
    }
    catch (java.lang.Exception $e) {
      throw new java.rmi.UnexpectedException("undeclared checked exception", $e);
    }
  }
  
  /**
   * The value comes back as a primitive long.
   */
  public long getCreationDate()
    throws java.rmi.RemoteException
  {
    try {
      java.lang.Object $result = ref.invoke(this, methodGetCreationDate, null, 3485375057753700966L);
      // The server sends back a boxed Long. If it returned null, the unboxing here would throw
      // NullPointerException, and that exception would reach the caller through the
      // RuntimeException clause.
      return ((java.lang.Long) $result).longValue();
    }
    catch (java.lang.RuntimeException $e) {
      throw $e;
    }
    catch (java.rmi.RemoteException $e) {
      throw $e;
    }
    catch (java.lang.Exception $e) {
      throw new java.rmi.UnexpectedException("undeclared checked exception", $e);
    }
  }
  
  public java.lang.String getCreationDateString()
    throws java.rmi.RemoteException
  {
    try {
      java.lang.Object $result = ref.invoke(this, methodGetCreationDateString, null, 5884768257772814648L);
      return ((java.lang.String) $result);
    }
    catch (java.lang.RuntimeException $e) {
      throw $e;
    }
    catch (java.rmi.RemoteException $e) {
      throw $e;
    }
    catch (java.lang.Exception $e) {
      throw new java.rmi.UnexpectedException("undeclared checked exception", $e);
    }
  }
  
  public java.lang.String getDescription()
    throws java.rmi.RemoteException
  {
    try {
      java.lang.Object $result = ref.invoke(this, methodGetDescription, null, 6422245352532609268L);
      return ((java.lang.String) $result);
    }
    catch (java.lang.RuntimeException $e) {
      throw $e;
    }
    catch (java.rmi.RemoteException $e) {
      throw $e;
    }
    catch (java.lang.Exception $e) {
      throw new java.rmi.UnexpectedException("undeclared checked exception", $e);
    }
  }
  
  /**
   * IllegalStateException is unchecked, so it needs no clause of its own. The RuntimeException
   * clause rethrows it unchanged.
   */
  public java.lang.String getEntityKey()
    throws com.ralnoro.services.ServiceException, 
           java.lang.IllegalStateException, 
           java.rmi.RemoteException
  {
    try {
      java.lang.Object $result = ref.invoke(this, methodGetEntityKey, null, -4451258846044427579L);
      return ((java.lang.String) $result);
    }
    catch (java.lang.RuntimeException $e) {
      throw $e;
    }
    catch (java.rmi.RemoteException $e) {
      throw $e;
    }
    catch (com.ralnoro.services.ServiceException $e) {
      throw $e;
    }
    catch (java.lang.Exception $e) {
      throw new java.rmi.UnexpectedException("undeclared checked exception", $e);
    }
  }
  
  public java.lang.String getEntityURL()
    throws com.ralnoro.services.ServiceException, 
           java.rmi.RemoteException
  {
    try {
      java.lang.Object $result = ref.invoke(this, methodGetEntityURL, null, -7922427105319074282L);
      return ((java.lang.String) $result);
    }
    catch (java.lang.RuntimeException $e) {
      throw $e;
    }
    catch (java.rmi.RemoteException $e) {
      throw $e;
    }
    catch (com.ralnoro.services.ServiceException $e) {
      throw $e;
    }
    catch (java.lang.Exception $e) {
      throw new java.rmi.UnexpectedException("undeclared checked exception", $e);
    }
  }
  
  /**
   * The value comes back as a primitive long, and a null reply fails on unboxing.
   */
  public long getExpirationDate()
    throws java.rmi.RemoteException
  {
    try {
      java.lang.Object $result = ref.invoke(this, methodGetExpirationDate, null, -5027719216806225938L);
      return ((java.lang.Long) $result).longValue();
    }
    catch (java.lang.RuntimeException $e) {
      throw $e;
    }
    catch (java.rmi.RemoteException $e) {
      throw $e;
    }
    catch (java.lang.Exception $e) {
      throw new java.rmi.UnexpectedException("undeclared checked exception", $e);
    }
  }
  
  public java.lang.String getExpirationDateString()
    throws java.rmi.RemoteException
  {
    try {
      java.lang.Object $result = ref.invoke(this, methodGetExpirationDateString, null, -2594745239039562277L);
      return ((java.lang.String) $result);
    }
    catch (java.lang.RuntimeException $e) {
      throw $e;
    }
    catch (java.rmi.RemoteException $e) {
      throw $e;
    }
    catch (java.lang.Exception $e) {
      throw new java.rmi.UnexpectedException("undeclared checked exception", $e);
    }
  }
  
  public java.util.List getExtensions()
    throws com.ralnoro.services.ServiceException, 
           java.rmi.RemoteException
  {
    try {
      java.lang.Object $result = ref.invoke(this, methodGetExtensions, null, -6484744825045916060L);
      return ((java.util.List) $result);
    }
    catch (java.lang.RuntimeException $e) {
      throw $e;
    }
    catch (java.rmi.RemoteException $e) {
      throw $e;
    }
    catch (com.ralnoro.services.ServiceException $e) {
      throw $e;
    }
    catch (java.lang.Exception $e) {
      throw new java.rmi.UnexpectedException("undeclared checked exception", $e);
    }
  }
  
  public java.lang.String getGUID()
    throws java.rmi.RemoteException
  {
    try {
      java.lang.Object $result = ref.invoke(this, methodGetGUID, null, 3260985488095191836L);
      return ((java.lang.String) $result);
    }
    catch (java.lang.RuntimeException $e) {
      throw $e;
    }
    catch (java.rmi.RemoteException $e) {
      throw $e;
    }
    catch (java.lang.Exception $e) {
      throw new java.rmi.UnexpectedException("undeclared checked exception", $e);
    }
  }
  
  public java.util.List getIdentities()
    throws com.ralnoro.services.ServiceException, 
           java.rmi.RemoteException
  {
    try {
      java.lang.Object $result = ref.invoke(this, methodGetIdentities, null, 3284329200960785564L);
      return ((java.util.List) $result);
    }
    catch (java.lang.RuntimeException $e) {
      throw $e;
    }
    catch (java.rmi.RemoteException $e) {
      throw $e;
    }
    catch (com.ralnoro.services.ServiceException $e) {
      throw $e;
    }
    catch (java.lang.Exception $e) {
      throw new java.rmi.UnexpectedException("undeclared checked exception", $e);
    }
  }
  
  public java.util.List getKeywords()
    throws java.rmi.RemoteException
  {
    try {
      java.lang.Object $result = ref.invoke(this, methodGetKeywords, null, -232382517811083357L);
      return ((java.util.List) $result);
    }
    catch (java.lang.RuntimeException $e) {
      throw $e;
    }
    catch (java.rmi.RemoteException $e) {
      throw $e;
    }
    catch (java.lang.Exception $e) {
      throw new java.rmi.UnexpectedException("undeclared checked exception", $e);
    }
  }
  
  public java.util.Date getModifyDate()
    throws com.ralnoro.services.ServiceException, 
           java.rmi.RemoteException
  {
    try {
      java.lang.Object $result = ref.invoke(this, methodGetModifyDate, null, -6340275859991883193L);
      return ((java.util.Date) $result);
    }
    catch (java.lang.RuntimeException $e) {
      throw $e;
    }
    catch (java.rmi.RemoteException $e) {
      throw $e;
    }
    catch (com.ralnoro.services.ServiceException $e) {
      throw $e;
    }
    catch (java.lang.Exception $e) {
      throw new java.rmi.UnexpectedException("undeclared checked exception", $e);
    }
  }
  
  public java.lang.String getName()
    throws java.rmi.RemoteException
  {
    try {
      java.lang.Object $result = ref.invoke(this, methodGetName, null, 6317137956467216454L);
      return ((java.lang.String) $result);
    }
    catch (java.lang.RuntimeException $e) {
      throw $e;
    }
    catch (java.rmi.RemoteException $e) {
      throw $e;
    }
    catch (java.lang.Exception $e) {
      throw new java.rmi.UnexpectedException("undeclared checked exception", $e);
    }
  }
  
  public java.lang.String getParentPath(java.lang.String pathType)
    throws com.ralnoro.services.ServiceException, 
           java.rmi.RemoteException
  {
    try {
      java.lang.Object $result = ref.invoke(this, methodGetParentPath, new java.lang.Object[] {pathType}, 7561765735949755548L);
      return ((java.lang.String) $result);
    }
    catch (java.lang.RuntimeException $e) {
      throw $e;
    }
    catch (java.rmi.RemoteException $e) {
      throw $e;
    }
    catch (com.ralnoro.services.ServiceException $e) {
      throw $e;
    }
    catch (java.lang.Exception $e) {
      throw new java.rmi.UnexpectedException("undeclared checked exception", $e);
    }
  }
  
  public java.util.List getParents()
    throws com.ralnoro.services.ServiceException, 
           java.rmi.RemoteException
  {
    try {
      java.lang.Object $result = ref.invoke(this, methodGetParents, null, -571488120429575443L);
      return ((java.util.List) $result);
    }
    catch (java.lang.RuntimeException $e) {
      throw $e;
    }
    catch (java.rmi.RemoteException $e) {
      throw $e;
    }
    catch (com.ralnoro.services.ServiceException $e) {
      throw $e;
    }
    catch (java.lang.Exception $e) {
      throw new java.rmi.UnexpectedException("undeclared checked exception", $e);
    }
  }
  
  public java.lang.String getPath(java.lang.String pathType)
    throws com.ralnoro.services.ServiceException, 
           java.rmi.RemoteException
  {
    try {
      java.lang.Object $result = ref.invoke(this, methodGetPath, new java.lang.Object[] {pathType}, -7796083542636641799L);
      return ((java.lang.String) $result);
    }
    catch (java.lang.RuntimeException $e) {
      throw $e;
    }
    catch (java.rmi.RemoteException $e) {
      throw $e;
    }
    catch (com.ralnoro.services.ServiceException $e) {
      throw $e;
    }
    catch (java.lang.Exception $e) {
      throw new java.rmi.UnexpectedException("undeclared checked exception", $e);
    }
  }
  
  /**
   * The zero-argument getPathUrl, dispatched through methodGetPathUrl. IllegalStateException
   * passes through unchanged as a RuntimeException.
   */
  public com.ralnoro.services.information.metadata.PathUrl getPathUrl()
    throws com.ralnoro.services.ServiceException, 
           java.lang.IllegalStateException, 
           java.rmi.RemoteException
  {
    try {
      java.lang.Object $result = ref.invoke(this, methodGetPathUrl, null, -5852690016123371910L);
      return ((com.ralnoro.services.information.metadata.PathUrl) $result);
    }
    catch (java.lang.RuntimeException $e) {
      throw $e;
    }
    catch (java.rmi.RemoteException $e) {
      throw $e;
    }
    catch (com.ralnoro.services.ServiceException $e) {
      throw $e;
    }
    catch (java.lang.Exception $e) {
      throw new java.rmi.UnexpectedException("undeclared checked exception", $e);
    }
  }
  
  /**
   * The overload taking a path type, dispatched through methodGetPathUrlForPath, which has its own
   * hash.
   */
  public com.ralnoro.services.information.metadata.PathUrl getPathUrl(java.lang.String pathType)
    throws com.ralnoro.services.ServiceException, 
           java.lang.IllegalStateException, 
           java.rmi.RemoteException
  {
    try {
      java.lang.Object $result = ref.invoke(this, methodGetPathUrlForPath, new java.lang.Object[] {pathType}, 1313704443948581275L);
      return ((com.ralnoro.services.information.metadata.PathUrl) $result);
    }
    catch (java.lang.RuntimeException $e) {
      throw $e;
    }
    catch (java.rmi.RemoteException $e) {
      throw $e;
    }
    catch (com.ralnoro.services.ServiceException $e) {
      throw $e;
    }
    catch (java.lang.Exception $e) {
      throw new java.rmi.UnexpectedException("undeclared checked exception", $e);
    }
  }
  
  public java.util.List getPaths(java.lang.String pathType)
    throws com.ralnoro.services.ServiceException, 
           java.rmi.RemoteException
  {
    try {
      java.lang.Object $result = ref.invoke(this, methodGetPaths, new java.lang.Object[] {pathType}, 4691299650759510396L);
      return ((java.util.List) $result);
    }
    catch (java.lang.RuntimeException $e) {
      throw $e;
    }
    catch (java.rmi.RemoteException $e) {
      throw $e;
    }
    catch (com.ralnoro.services.ServiceException $e) {
      throw $e;
    }
    catch (java.lang.Exception $e) {
      throw new java.rmi.UnexpectedException("undeclared checked exception", $e);
    }
  }
  
  public com.ralnoro.services.security.PermissionInterface getPermission(com.ralnoro.services.information.metadata.IdentityInterface identity, com.ralnoro.services.security.PermissionInterface permission)
    throws com.ralnoro.services.ServiceException, 
           java.rmi.RemoteException
  {
    try {
      java.lang.Object $result = ref.invoke(this, methodGetPermission, new java.lang.Object[] {identity, permission}, -3552837499407280324L);
      return ((com.ralnoro.services.security.PermissionInterface) $result);
    }
    catch (java.lang.RuntimeException $e) {
      throw $e;
    }
    catch (java.rmi.RemoteException $e) {
      throw $e;
    }
    catch (com.ralnoro.services.ServiceException $e) {
      throw $e;
    }
    catch (java.lang.Exception $e) {
      throw new java.rmi.UnexpectedException("undeclared checked exception", $e);
    }
  }
  
  public java.util.List getPermissions(com.ralnoro.services.information.metadata.IdentityInterface identity)
    throws com.ralnoro.services.ServiceException, 
           java.rmi.RemoteException
  {
    try {
      java.lang.Object $result = ref.invoke(this, methodGetPermissions, new java.lang.Object[] {identity}, -1111078348527248939L);
      return ((java.util.List) $result);
    }
    catch (java.lang.RuntimeException $e) {
      throw $e;
    }
    catch (java.rmi.RemoteException $e) {
      throw $e;
    }
    catch (com.ralnoro.services.ServiceException $e) {
      throw $e;
    }
    catch (java.lang.Exception $e) {
      throw new java.rmi.UnexpectedException("undeclared checked exception", $e);
    }
  }
  
  /**
   * The String array is marshalled as one argument. A null array is sent as null.
   */
  public java.util.List getPermissions(com.ralnoro.services.information.metadata.IdentityInterface identity, java.lang.String[] permissionNames)
    throws com.ralnoro.services.ServiceException, 
           java.rmi.RemoteException
  {
    try {
      java.lang.Object $result = ref.invoke(this, methodGetPermissionsWithNames, new java.lang.Object[] {identity, permissionNames}, 2644692351012011472L);
      return ((java.util.List) $result);
    }
    catch (java.lang.RuntimeException $e) {
      throw $e;
    }
    catch (java.rmi.RemoteException $e) {
      throw $e;
    }
    catch (com.ralnoro.services.ServiceException $e) {
      throw $e;
    }
    catch (java.lang.Exception $e) {
      throw new java.rmi.UnexpectedException("undeclared checked exception", $e);
    }
  }
  
  public com.ralnoro.services.util.AttributeMapInterface getProperties()
    throws java.rmi.RemoteException
  {
    try {
      java.lang.Object $result = ref.invoke(this, methodGetProperties, null, -6978899768224556276L);
      return ((com.ralnoro.services.util.AttributeMapInterface) $result);
    }
    catch (java.lang.RuntimeException $e) {
      throw $e;
    }
    catch (java.rmi.RemoteException $e) {
      throw $e;
    }
    catch (java.lang.Exception $e) {
      throw new java.rmi.UnexpectedException("undeclared checked exception", $e);
    }
  }
  
  public com.ralnoro.services.information.metadata.PersonInterface getPublisher()
    throws java.rmi.RemoteException
  {
    try {
      java.lang.Object $result = ref.invoke(this, methodGetPublisher, null, 4243891397433636257L);
      return ((com.ralnoro.services.information.metadata.PersonInterface) $result);
    }
    catch (java.lang.RuntimeException $e) {
      throw $e;
    }
    catch (java.rmi.RemoteException $e) {
      throw $e;
    }
    catch (java.lang.Exception $e) {
      throw new java.rmi.UnexpectedException("undeclared checked exception", $e);
    }
  }
  
  public java.lang.String getPublisherAlias()
    throws java.rmi.RemoteException
  {
    try {
      java.lang.Object $result = ref.invoke(this, methodGetPublisherAlias, null, 6406996602731055032L);
      return ((java.lang.String) $result);
    }
    catch (java.lang.RuntimeException $e) {
      throw $e;
    }
    catch (java.rmi.RemoteException $e) {
      throw $e;
    }
    catch (java.lang.Exception $e) {
      throw new java.rmi.UnexpectedException("undeclared checked exception", $e);
    }
  }
  
  public java.util.List getRemarksList()
    throws com.ralnoro.services.ServiceException, 
           java.rmi.RemoteException
  {
    try {
      java.lang.Object $result = ref.invoke(this, methodGetRemarksList, null, -2226885436011130726L);
      return ((java.util.List) $result);
    }
    catch (java.lang.RuntimeException $e) {
      throw $e;
    }
    catch (java.rmi.RemoteException $e) {
      throw $e;
    }
    catch (com.ralnoro.services.ServiceException $e) {
      throw $e;
    }
    catch (java.lang.Exception $e) {
      throw new java.rmi.UnexpectedException("undeclared checked exception", $e);
    }
  }
  
  public java.lang.String getReposId()
    throws java.rmi.RemoteException
  {
    try {
      java.lang.Object $result = ref.invoke(this, methodGetReposId, null, -6821354962582609225L);
      return ((java.lang.String) $result);
    }
    catch (java.lang.RuntimeException $e) {
      throw $e;
    }
    catch (java.rmi.RemoteException $e) {
      throw $e;
    }
    catch (java.lang.Exception $e) {
      throw new java.rmi.UnexpectedException("undeclared checked exception", $e);
    }
  }
  
  public java.lang.String getReposKey()
    throws com.ralnoro.services.ServiceException, 
           java.rmi.RemoteException
  {
    try {
      java.lang.Object $result = ref.invoke(this, methodGetReposKey, null, -129831054376263649L);
      return ((java.lang.String) $result);
    }
    catch (java.lang.RuntimeException $e) {
      throw $e;
    }
    catch (java.rmi.RemoteException $e) {
      throw $e;
    }
    catch (com.ralnoro.services.ServiceException $e) {
      throw $e;
    }
    catch (java.lang.Exception $e) {
      throw new java.rmi.UnexpectedException("undeclared checked exception", $e);
    }
  }
  
  public com.ralnoro.services.information.RepositoryInterface getRepository()
    throws java.rmi.RemoteException
  {
    try {
      java.lang.Object $result = ref.invoke(this, methodGetRepository, null, -111660984176700213L);
      return ((com.ralnoro.services.information.RepositoryInterface) $result);
    }
    catch (java.lang.RuntimeException $e) {
      throw $e;
    }
    catch (java.rmi.RemoteException $e) {
      throw $e;
    }
    catch (java.lang.Exception $e) {
      throw new java.rmi.UnexpectedException("undeclared checked exception", $e);
    }
  }
  
  public java.lang.Object getRepositoryEntity()
    throws java.rmi.RemoteException
  {
    try {
      java.lang.Object $result = ref.invoke(this, methodGetRepositoryEntity, null, 7600504658432399519L);
      // The cast to Object only restates the type of the invoke result; any value the server
      // returns is accepted.
      return ((java.lang.Object) $result);
    }
    catch (java.lang.RuntimeException $e) {
      throw $e;
    }
    catch (java.rmi.RemoteException $e) {
      throw $e;
    }
    catch (java.lang.Exception $e) {
      throw new java.rmi.UnexpectedException("undeclared checked exception", $e);
    }
  }
  
  public int getTrackingId()
    throws java.rmi.RemoteException
  {
    try {
      java.lang.Object $result = ref.invoke(this, methodGetTrackingId, null, -525969323502907592L);
      // The boxed Integer result is unboxed here. A null result would throw NullPointerException.
      return ((java.lang.Integer) $result).intValue();
    }
    catch (java.lang.RuntimeException $e) {
      throw $e;
    }
    catch (java.rmi.RemoteException $e) {
      throw $e;
    }
    catch (java.lang.Exception $e) {
      throw new java.rmi.UnexpectedException("undeclared checked exception", $e);
    }
  }
  
  public java.lang.String getType()
    throws java.rmi.RemoteException
  {
    try {
      java.lang.Object $result = ref.invoke(this, methodGetType, null, 6339767745089472097L);
      return ((java.lang.String) $result);
    }
    catch (java.lang.RuntimeException $e) {
      throw $e;
    }
    catch (java.rmi.RemoteException $e) {
      throw $e;
    }
    catch (java.lang.Exception $e) {
      throw new java.rmi.UnexpectedException("undeclared checked exception", $e);
    }
  }
  
  public boolean isAuthorized(java.lang.String permission)
    throws com.ralnoro.services.ServiceException, 
           java.rmi.RemoteException
  {
    try {
      java.lang.Object $result = ref.invoke(this, methodIsAuthorized, new java.lang.Object[] {permission}, -7458754144697034750L);
      // The Boolean result is unboxed. A null reply from the server would surface as
      // NullPointerException.
      return ((java.lang.Boolean) $result).booleanValue();
    }
    catch (java.lang.RuntimeException $e) {
      throw $e;
    }
    catch (java.rmi.RemoteException $e) {
      throw $e;
    }
    catch (com.ralnoro.services.ServiceException $e) {
      throw $e;
    }
    catch (java.lang.Exception $e) {
      throw new java.rmi.UnexpectedException("undeclared checked exception", $e);
    }
  }
  
  public boolean isLoggingEnabled(int level, java.lang.String category)
    throws java.rmi.RemoteException
  {
    try {
      // The int argument is boxed because the invoke call takes an Object array.
      java.lang.Object $result = ref.invoke(this, methodIsLoggingEnabled, new java.lang.Object[] {new java.lang.Integer(level), category}, 2969419144513885340L);
      return ((java.lang.Boolean) $result).booleanValue();
    }
    catch (java.lang.RuntimeException $e) {
      throw $e;
    }
    catch (java.rmi.RemoteException $e) {
      throw $e;
    }
    catch (java.lang.Exception $e) {
      throw new java.rmi.UnexpectedException("undeclared checked exception", $e);
    }
  }
  
  /**
   * The Throwable argument is marshalled with the call, so the cause must be serializable for the
   * call to succeed.
   */
  public void logMessage(int level, java.lang.String category, java.lang.String message, java.lang.Throwable cause)
    throws java.rmi.RemoteException
  {
    try {
      ref.invoke(this, methodLogMessage, new java.lang.Object[] {new java.lang.Integer(level), category, message, cause}, 906756488655417102L);
    }
    catch (java.lang.RuntimeException $e) {
      throw $e;
    }
    catch (java.rmi.RemoteException $e) {
      throw $e;
    }
    catch (java.lang.Exception $e) {
      throw new java.rmi.UnexpectedException("undeclared checked exception", $e);
    }
  }
  
  public java.lang.String mapNameToFilesystem(int mode, java.lang.String name, java.lang.String base)
    throws java.lang.IllegalArgumentException, 
           java.rmi.RemoteException
  {
    try {
      // The mode is boxed as an Integer for marshalling. An IllegalArgumentException thrown by the
      // server is a RuntimeException, so it passes through unchanged.
      java.lang.Object $result = ref.invoke(this, methodMapNameToFilesystem, new java.lang.Object[] {new java.lang.Integer(mode), name, base}, -2603739859729675193L);
      return ((java.lang.String) $result);
    }
    catch (java.lang.RuntimeException $e) {
      throw $e;
    }
    catch (java.rmi.RemoteException $e) {
      throw $e;
    }
    catch (java.lang.Exception $e) {
      throw new java.rmi.UnexpectedException("undeclared checked exception", $e);
    }
  }
  
  public java.lang.String mapUrlToFilesystem(int mode, java.lang.String url, java.lang.String base)
    throws com.ralnoro.services.ServiceException, 
           java.lang.IllegalArgumentException, 
           java.rmi.RemoteException
  {
    try {
      // A ServiceException is declared here, so it is rethrown as is. IllegalArgumentException
      // passes through the first clause.
      java.lang.Object $result = ref.invoke(this, methodMapUrlToFilesystem, new java.lang.Object[] {new java.lang.Integer(mode), url, base}, 6144668774629123352L);
      return ((java.lang.String) $result);
    }
    catch (java.lang.RuntimeException $e) {
      throw $e;
    }
    catch (java.rmi.RemoteException $e) {
      throw $e;
    }
    catch (com.ralnoro.services.ServiceException $e) {
      throw $e;
    }
    catch (java.lang.Exception $e) {
      throw new java.rmi.UnexpectedException("undeclared checked exception", $e);
    }
  }
  
  public void moveTo(com.ralnoro.services.information.metadata.FolderInterface folder)
    throws com.ralnoro.services.ServiceException, 
           java.rmi.RemoteException
  {
    try {
      ref.invoke(this, methodMoveTo, new java.lang.Object[] {folder}, 7580459055171175779L);
    }
    catch (java.lang.RuntimeException $e) {
      throw $e;
    }
    catch (java.rmi.RemoteException $e) {
      throw $e;
    }
    catch (com.ralnoro.services.ServiceException $e) {
      throw $e;
    }
    catch (java.lang.Exception $e) {
      throw new java.rmi.UnexpectedException("undeclared checked exception", $e);
    }
  }
  
  public java.lang.Object newServiceObject()
    throws com.ralnoro.services.ServiceException, 
           java.rmi.RemoteException
  {
    try {
      java.lang.Object $result = ref.invoke(this, methodNewServiceObject, null, -1437652691020425890L);
      // Any returned object is accepted, so callers must check the type themselves.
      return ((java.lang.Object) $result);
    }
    catch (java.lang.RuntimeException $e) {
      throw $e;
    }
    catch (java.rmi.RemoteException $e) {
      throw $e;
    }
    catch (com.ralnoro.services.ServiceException $e) {
      throw $e;
    }
    catch (java.lang.Exception $e) {
      throw new java.rmi.UnexpectedException("undeclared checked exception", $e);
    }
  }
  
  public void refresh()
    throws com.ralnoro.services.ServiceException, 
           java.rmi.RemoteException
  {
    try {
      ref.invoke(this, methodRefresh, null, -1839555486148286050L);
    }
    catch (java.lang.RuntimeException $e) {
      throw $e;
    }
    catch (java.rmi.RemoteException $e) {
      throw $e;
    }
    catch (com.ralnoro.services.ServiceException $e) {
      throw $e;
    }
    catch (java.lang.Exception $e) {
      throw new java.rmi.UnexpectedException("undeclared checked exception", $e);
    }
  }
  
  public void removeAccessControl(com.ralnoro.services.information.metadata.AccessControlEntryInterface accessControl)
    throws com.ralnoro.services.ServiceException, 
           java.rmi.RemoteException
  {
    try {
      ref.invoke(this, methodRemoveAccessControl, new java.lang.Object[] {accessControl}, -1862049023385373997L);
    }
    catch (java.lang.RuntimeException $e) {
      throw $e;
    }
    catch (java.rmi.RemoteException $e) {
      throw $e;
    }
    catch (com.ralnoro.services.ServiceException $e) {
      throw $e;
    }
    catch (java.lang.Exception $e) {
      throw new java.rmi.UnexpectedException("undeclared checked exception", $e);
    }
  }
  
  public void removeExtension(java.lang.String name)
    throws com.ralnoro.services.ServiceException, 
           java.rmi.RemoteException
  {
    try {
      ref.invoke(this, methodRemoveExtension, new java.lang.Object[] {name}, -2243322018182452874L);
    }
    catch (java.lang.RuntimeException $e) {
      throw $e;
    }
    catch (java.rmi.RemoteException $e) {
      throw $e;
    }
    catch (com.ralnoro.services.ServiceException $e) {
      throw $e;
    }
    catch (java.lang.Exception $e) {
      throw new java.rmi.UnexpectedException("undeclared checked exception", $e);
    }
  }
  
  /**
   * Unlike addKeyword, this method declares no ServiceException, so one from the server would be
   * wrapped.
   */
  public void removeKeyword(java.lang.String keyword)
    throws java.rmi.RemoteException
  {
    try {
      ref.invoke(this, methodRemoveKeyword, new java.lang.Object[] {keyword}, -2945422562335956220L);
    }
    catch (java.lang.RuntimeException $e) {
      throw $e;
    }
    catch (java.rmi.RemoteException $e) {
      throw $e;
    }
    catch (java.lang.Exception $e) {
      throw new java.rmi.UnexpectedException("undeclared checked exception", $e);
    }
  }
  
  /**
   * Both lists are marshalled as given; the server decides how an empty or null list is handled.
   */
  public void removePermissions(java.util.List identities, java.util.List permissions)
    throws com.ralnoro.services.ServiceException, 
           java.rmi.RemoteException
  {
    try {
      ref.invoke(this, methodRemovePermissions, new java.lang.Object[] {identities, permissions}, -1430451686368349931L);
    }
    catch (java.lang.RuntimeException $e) {
      throw $e;
    }
    catch (java.rmi.RemoteException $e) {
      throw $e;
    }
    catch (com.ralnoro.services.ServiceException $e) {
      throw $e;
    }
    catch (java.lang.Exception $e) {
      throw new java.rmi.UnexpectedException("undeclared checked exception", $e);
    }
  }
  
  public void rollback()
    throws com.ralnoro.services.ServiceException, 
           java.rmi.RemoteException
  {
    try {
      ref.invoke(this, methodRollback, null, -2202008398766919932L);
    }
    catch (java.lang.RuntimeException $e) {
      throw $e;
    }
    catch (java.rmi.RemoteException $e) {
      throw $e;
    }
    catch (com.ralnoro.services.ServiceException $e) {
      throw $e;
    }
    catch (java.lang.Exception $e) {
      throw new java.rmi.UnexpectedException("undeclared checked exception", $e);
    }
  }
  
  /**
   * Only RemoteException is declared, so server-side checked failures arrive wrapped in
   * UnexpectedException.
   */
  public void setDescription(java.lang.String description)
    throws java.rmi.RemoteException
  {
    try {
      ref.invoke(this, methodSetDescription, new java.lang.Object[] {description}, 1187524813690193809L);
    }
    catch (java.lang.RuntimeException $e) {
      throw $e;
    }
    catch (java.rmi.RemoteException $e) {
      throw $e;
    }
    catch (java.lang.Exception $e) {
      throw new java.rmi.UnexpectedException("undeclared checked exception", $e);
    }
  }
  
  /**
   * IllegalStateException from the server passes through unchanged. Any other checked exception is
   * wrapped.
   */
  public void setGUID(java.lang.String guid)
    throws java.lang.IllegalStateException, 
           java.rmi.RemoteException
  {
    try {
      ref.invoke(this, methodSetGUID, new java.lang.Object[] {guid}, -8022097097633271269L);
    }
    catch (java.lang.RuntimeException $e) {
      throw $e;
    }
    catch (java.rmi.RemoteException $e) {
      throw $e;
    }
    catch (java.lang.Exception $e) {
      throw new java.rmi.UnexpectedException("undeclared checked exception", $e);
    }
  }
  
  public void setKeywords(java.util.List keywords)
    throws com.ralnoro.services.ServiceException, 
           java.rmi.RemoteException
  {
    try {
      ref.invoke(this, methodSetKeywords, new java.lang.Object[] {keywords}, -1309350114524522354L);
    }
    catch (java.lang.RuntimeException $e) {
      throw $e;
    }
    catch (java.rmi.RemoteException $e) {
      throw $e;
    }
    catch (com.ralnoro.services.ServiceException $e) {
      throw $e;
    }
    catch (java.lang.Exception $e) {
      throw new java.rmi.UnexpectedException("undeclared checked exception", $e);
    }
  }
  
  /**
   * Only RemoteException is declared, so server-side checked failures arrive wrapped in
   * UnexpectedException.
   */
  public void setName(java.lang.String name)
    throws java.rmi.RemoteException
  {
    try {
      ref.invoke(this, methodSetName, new java.lang.Object[] {name}, 1344297395548290975L);
    }
    catch (java.lang.RuntimeException $e) {
      throw $e;
    }
    catch (java.rmi.RemoteException $e) {
      throw $e;
    }
    catch (java.lang.Exception $e) {
      throw new java.rmi.UnexpectedException("undeclared checked exception", $e);
    }
  }
  
  public void setPermission(com.ralnoro.services.information.metadata.IdentityInterface identity, com.ralnoro.services.security.PermissionInterface permission)
    throws com.ralnoro.services.ServiceException, 
           java.rmi.RemoteException
  {
    try {
      ref.invoke(this, methodSetPermission, new java.lang.Object[] {identity, permission}, 3407969378909405818L);
    }
    catch (java.lang.RuntimeException $e) {
      throw $e;
    }
    catch (java.rmi.RemoteException $e) {
      throw $e;
    }
    catch (com.ralnoro.services.ServiceException $e) {
      throw $e;
    }
    catch (java.lang.Exception $e) {
      throw new java.rmi.UnexpectedException("undeclared checked exception", $e);
    }
  }
  
  public void setRemarksList(java.util.List remarks)
    throws com.ralnoro.services.ServiceException, 
           java.rmi.RemoteException
  {
    try {
      ref.invoke(this, methodSetRemarksList, new java.lang.Object[] {remarks}, 3751382643998809091L);
    }
    catch (java.lang.RuntimeException $e) {
      throw $e;
    }
    catch (java.rmi.RemoteException $e) {
      throw $e;
    }
    catch (com.ralnoro.services.ServiceException $e) {
      throw $e;
    }
    catch (java.lang.Exception $e) {
      throw new java.rmi.UnexpectedException("undeclared checked exception", $e);
    }
  }
  
  /**
   * The repository argument is marshalled with the call. IllegalStateException from the server
   * reaches the caller unchanged.
   */
  public void setRepository(com.ralnoro.services.information.RepositoryInterface repository)
    throws java.lang.IllegalStateException, 
           java.rmi.RemoteException
  {
    try {
      ref.invoke(this, methodSetRepository, new java.lang.Object[] {repository}, -590793409437549854L);
    }
    catch (java.lang.RuntimeException $e) {
      throw $e;
    }
    catch (java.rmi.RemoteException $e) {
      throw $e;
    }
    catch (java.lang.Exception $e) {
      throw new java.rmi.UnexpectedException("undeclared checked exception", $e);
    }
  }
  
  /**
   * The result is cast to MetadataInterface. A null result from the server is returned as null.
   */
  public com.ralnoro.services.information.metadata.MetadataInterface startTransaction()
    throws com.ralnoro.services.ServiceException, 
           java.rmi.RemoteException
  {
    try {
      java.lang.Object $result = ref.invoke(this, methodStartTransaction, null, -689457942801763159L);
      return ((com.ralnoro.services.information.metadata.MetadataInterface) $result);
    }
    catch (java.lang.RuntimeException $e) {
      throw $e;
    }
    catch (java.rmi.RemoteException $e) {
      throw $e;
    }
    catch (com.ralnoro.services.ServiceException $e) {
      throw $e;
    }
    catch (java.lang.Exception $e) {
      throw new java.rmi.UnexpectedException("undeclared checked exception", $e);
    }
  }
  
  /**
   * The source argument is marshalled like any other parameter. Only RemoteException is declared,
   * so other checked exceptions are wrapped.
   */
  public void transactionEvent(com.ralnoro.services.information.metadata.MetadataInterface source)
    throws java.rmi.RemoteException
  {
    try {
      ref.invoke(this, methodTransactionEvent, new java.lang.Object[] {source}, 8887735454357848532L);
    }
    catch (java.lang.RuntimeException $e) {
      throw $e;
    }
    catch (java.rmi.RemoteException $e) {
      throw $e;
    }
    catch (java.lang.Exception $e) {
      throw new java.rmi.UnexpectedException("undeclared checked exception", $e);
    }
  }
  
  public void update()
    throws com.ralnoro.services.ServiceException, 
           java.rmi.RemoteException
  {
    try {
      ref.invoke(this, methodUpdate, null, 1280084423979775606L);
    }
    catch (java.lang.RuntimeException $e) {
      throw $e;
    }
    catch (java.rmi.RemoteException $e) {
      throw $e;
    }
    catch (com.ralnoro.services.ServiceException $e) {
      throw $e;
    }
    catch (java.lang.Exception $e) {
      throw new java.rmi.UnexpectedException("undeclared checked exception", $e);
    }
  }
}
