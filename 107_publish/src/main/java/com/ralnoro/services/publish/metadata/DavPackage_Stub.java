/*
 * Client-side RMI proxy for a remote package object: each call made on it is forwarded through a
 * java.rmi.server.RemoteRef to the server object, and the reply is handed back to the caller. Two
 * static initializers run once, when the class is initialized, and resolve a
 * java.lang.reflect.Method for each remote operation. The first does this through a lazily filled
 * cache of Class objects and the second through class literals; a lookup that fails aborts class
 * initialization. Each public method packs its arguments into an Object array and calls ref.invoke
 * with its Method and a fixed long hash. It then casts or unboxes the result and sorts exceptions:
 * runtime exceptions, remote exceptions and the declared service exception pass through, and any
 * other checked exception is wrapped in java.rmi.UnexpectedException. The stub keeps no state
 * besides the ref given to its constructor, so every value a getter returns comes from the remote
 * call.
 */
package com.ralnoro.services.publish.metadata;

import java.rmi.server.RemoteStub;

/**
 * Implements the package and metadata interfaces plus java.rmi.Remote, so an instance can stand
 * wherever either interface is expected. The class is final and not abstract, so each method that
 * the implemented interfaces declare or inherit needs a matching stub method here. A signature
 * change on the remote side needs three things changed together: the Method lookup, the stub
 * method and the hash passed to invoke.
 */
public final class DavPackage_Stub extends RemoteStub implements com.ralnoro.services.publish.metadata.PackageInterface, com.ralnoro.services.information.metadata.MetadataInterface, java.rmi.Remote {
  /**
   * Cached Class for MetadataInterface, null until loadClass fills it on its first use in the
   * first static block and reused by every later lookup there. Most Method fields of that block
   * are resolved against this interface; the ten package getters use classPackageInterface
   * instead.
   */
  static java.lang.Class classMetadataInterface;
  /**
   * Cached Class for AccessControlEntryInterface, the single parameter type of addAccessControl
   * and removeAccessControl; loaded by the first of those two lookups and reused by the second.
   */
  static java.lang.Class classAccessControlEntryInterface;
  /**
   * Cached String class, shared by every lookup with a String parameter so loadClass runs for it
   * only once. For example, addExtension's three String parameters are the first to need it: the
   * first ternary loads it and the next two find the field already set.
   */
  static java.lang.Class classString;
  /**
   * Cached java.util.List class, the raw parameter type of addPermissions, removePermissions,
   * setKeywords and setRemarksList; getMethod matches the erased List type, so no element type is
   * involved.
   */
  static java.lang.Class classList;
  /**
   * Cached Class for RemarksInterface, used only as the parameter type in the addRemark lookup of
   * the first static block.
   */
  static java.lang.Class classRemarksInterface;
  /**
   * Cached Class for FolderInterface, the target-folder parameter of copyTo and moveTo; copyTo is
   * looked up first and loads it.
   */
  static java.lang.Class classFolderInterface;
  /**
   * Cached Class for PackageInterface, the interface on which the ten package getters are looked
   * up: getAbstract, getChannel, getContentDestination, getCreationDate, getCreationDateString,
   * getExpirationDate, getExpirationDateString, getProperties, getPublisher and getPublisherAlias.
   */
  static java.lang.Class classPackageInterface;
  /**
   * Cached Class for IdentityInterface, the first parameter of getPermission, of both
   * getPermissions overloads and of setPermission.
   */
  static java.lang.Class classIdentityInterface;
  /**
   * Cached Class for the PermissionInterface in the security package, not the metadata package;
   * getPermission and setPermission take it as their second parameter.
   */
  static java.lang.Class classPermissionInterface;
  /**
   * Cached Class for String[]. It is loaded under the JVM binary name of the array type, because
   * Class.forName needs that form for arrays, and it is used to select the getPermissions overload
   * that takes permission names.
   */
  static java.lang.Class classStringArray;
  /**
   * Cached Class for java.lang.Throwable, the last parameter type of logMessage.
   */
  static java.lang.Class classThrowable;
  /**
   * Cached Class for the RepositoryInterface of the information package, the only parameter of
   * setRepository.
   */
  static java.lang.Class classRepositoryInterface;
  /**
   * Stubs are serialized when they pass between JVMs, so this value must match in the class on
   * both ends. Otherwise deserialization fails with InvalidClassException, so change it only
   * together with every deployed copy.
   */
  private static final long serialVersionUID = 2L;
  
  /**
   * MetadataInterface.add() with no parameters; passed with its hash by add().
   */
  private static java.lang.reflect.Method methodAdd;
  /**
   * MetadataInterface.addAccessControl(AccessControlEntryInterface); used by addAccessControl.
   */
  private static java.lang.reflect.Method methodAddAccessControl;
  /**
   * MetadataInterface.addExtension(String, String, String); used by addExtension.
   */
  private static java.lang.reflect.Method methodAddExtension;
  /**
   * MetadataInterface.addKeyword(String); used by addKeyword.
   */
  private static java.lang.reflect.Method methodAddKeyword;
  /**
   * MetadataInterface.addPermissions(List, List); used by addPermissions.
   */
  private static java.lang.reflect.Method methodAddPermissions;
  /**
   * MetadataInterface.addRemark(RemarksInterface); used by addRemark.
   */
  private static java.lang.reflect.Method methodAddRemark;
  /**
   * MetadataInterface.addTransactionListener(MetadataInterface); used by addTransactionListener.
   */
  private static java.lang.reflect.Method methodAddTransactionListener;
  /**
   * MetadataInterface.commit() with no parameters; used by commit.
   */
  private static java.lang.reflect.Method methodCommit;
  /**
   * MetadataInterface.copyTo(FolderInterface, String); used by copyTo.
   */
  private static java.lang.reflect.Method methodCopyTo;
  /**
   * MetadataInterface.delete() with no parameters; used by delete.
   */
  private static java.lang.reflect.Method methodDelete;
  /**
   * PackageInterface.getAbstract(), the first of the package getters looked up on PackageInterface
   * rather than MetadataInterface.
   */
  private static java.lang.reflect.Method methodGetAbstract;
  /**
   * MetadataInterface.getAccessControls(); used by getAccessControls.
   */
  private static java.lang.reflect.Method methodGetAccessControls;
  /**
   * PackageInterface.getChannel(); used by getChannel.
   */
  private static java.lang.reflect.Method methodGetChannel;
  /**
   * PackageInterface.getContentDestination(); used by getContentDestination.
   */
  private static java.lang.reflect.Method methodGetContentDestination;
  /**
   * MetadataInterface.getCreateDate(), returning a Date; kept apart from the long-valued
   * getCreationDate of PackageInterface below.
   */
  private static java.lang.reflect.Method methodGetCreateDate;
  /**
   * PackageInterface.getCreationDate(), whose long result comes back boxed and is unboxed by the
   * stub method.
   */
  private static java.lang.reflect.Method methodGetCreationDate;
  /**
   * PackageInterface.getCreationDateString(); used by getCreationDateString.
   */
  private static java.lang.reflect.Method methodGetCreationDateString;
  /**
   * MetadataInterface.getDescription(); used by getDescription.
   */
  private static java.lang.reflect.Method methodGetDescription;
  /**
   * MetadataInterface.getEntityKey(); used by getEntityKey.
   */
  private static java.lang.reflect.Method methodGetEntityKey;
  /**
   * MetadataInterface.getEntityURL(); used by getEntityURL.
   */
  private static java.lang.reflect.Method methodGetEntityURL;
  /**
   * PackageInterface.getExpirationDate(), another long result that the stub unboxes.
   */
  private static java.lang.reflect.Method methodGetExpirationDate;
  /**
   * PackageInterface.getExpirationDateString(); used by getExpirationDateString.
   */
  private static java.lang.reflect.Method methodGetExpirationDateString;
  /**
   * MetadataInterface.getExtensions(); used by getExtensions.
   */
  private static java.lang.reflect.Method methodGetExtensions;
  /**
   * MetadataInterface.getGUID(); used by getGUID.
   */
  private static java.lang.reflect.Method methodGetGUID;
  /**
   * MetadataInterface.getIdentities(); used by getIdentities.
   */
  private static java.lang.reflect.Method methodGetIdentities;
  /**
   * MetadataInterface.getKeywords(); used by getKeywords.
   */
  private static java.lang.reflect.Method methodGetKeywords;
  /**
   * MetadataInterface.getModifyDate(); used by getModifyDate.
   */
  private static java.lang.reflect.Method methodGetModifyDate;
  /**
   * MetadataInterface.getName(); used by getName.
   */
  private static java.lang.reflect.Method methodGetName;
  /**
   * MetadataInterface.getParentPath(String); used by getParentPath.
   */
  private static java.lang.reflect.Method methodGetParentPath;
  /**
   * MetadataInterface.getParents(); used by getParents.
   */
  private static java.lang.reflect.Method methodGetParents;
  /**
   * MetadataInterface.getPath(String); used by getPath.
   */
  private static java.lang.reflect.Method methodGetPath;
  /**
   * The no-argument getPathUrl() of MetadataInterface; the String overload has its own field just
   * below.
   */
  private static java.lang.reflect.Method methodGetPathUrl;
  /**
   * The getPathUrl(String) overload; the field name differs from the method name only so it can
   * sit beside the no-argument one.
   */
  private static java.lang.reflect.Method methodGetPathUrlForPath;
  /**
   * MetadataInterface.getPaths(String); used by getPaths.
   */
  private static java.lang.reflect.Method methodGetPaths;
  /**
   * MetadataInterface.getPermission(IdentityInterface, PermissionInterface); used by
   * getPermission.
   */
  private static java.lang.reflect.Method methodGetPermission;
  /**
   * The one-parameter getPermissions(IdentityInterface) overload.
   */
  private static java.lang.reflect.Method methodGetPermissions;
  /**
   * The getPermissions(IdentityInterface, String[]) overload, selected by the String[] parameter
   * type.
   */
  private static java.lang.reflect.Method methodGetPermissionsWithNames;
  /**
   * PackageInterface.getProperties(); used by getProperties.
   */
  private static java.lang.reflect.Method methodGetProperties;
  /**
   * PackageInterface.getPublisher(); used by getPublisher.
   */
  private static java.lang.reflect.Method methodGetPublisher;
  /**
   * PackageInterface.getPublisherAlias(); used by getPublisherAlias.
   */
  private static java.lang.reflect.Method methodGetPublisherAlias;
  /**
   * MetadataInterface.getRemarksList(); used by getRemarksList.
   */
  private static java.lang.reflect.Method methodGetRemarksList;
  /**
   * MetadataInterface.getReposId(); used by getReposId.
   */
  private static java.lang.reflect.Method methodGetReposId;
  /**
   * MetadataInterface.getReposKey(); used by getReposKey.
   */
  private static java.lang.reflect.Method methodGetReposKey;
  /**
   * MetadataInterface.getRepository(); used by getRepository.
   */
  private static java.lang.reflect.Method methodGetRepository;
  /**
   * MetadataInterface.getRepositoryEntity(); used by getRepositoryEntity.
   */
  private static java.lang.reflect.Method methodGetRepositoryEntity;
  /**
   * MetadataInterface.getTrackingId(), whose int result the stub unboxes from Integer.
   */
  private static java.lang.reflect.Method methodGetTrackingId;
  /**
   * MetadataInterface.getType(); used by getType.
   */
  private static java.lang.reflect.Method methodGetType;
  /**
   * MetadataInterface.isAuthorized(String), whose boolean result the stub unboxes from Boolean.
   */
  private static java.lang.reflect.Method methodIsAuthorized;
  /**
   * MetadataInterface.isLoggingEnabled(int, String); the int parameter is matched through
   * Integer.TYPE.
   */
  private static java.lang.reflect.Method methodIsLoggingEnabled;
  /**
   * MetadataInterface.logMessage(int, String, String, Throwable); used by logMessage.
   */
  private static java.lang.reflect.Method methodLogMessage;
  /**
   * MetadataInterface.mapNameToFilesystem(int, String, String); used by mapNameToFilesystem.
   */
  private static java.lang.reflect.Method methodMapNameToFilesystem;
  /**
   * MetadataInterface.mapUrlToFilesystem(int, String, String); used by mapUrlToFilesystem.
   */
  private static java.lang.reflect.Method methodMapUrlToFilesystem;
  /**
   * MetadataInterface.moveTo(FolderInterface); used by moveTo.
   */
  private static java.lang.reflect.Method methodMoveTo;
  /**
   * MetadataInterface.newServiceObject(); used by newServiceObject.
   */
  private static java.lang.reflect.Method methodNewServiceObject;
  /**
   * MetadataInterface.refresh(); used by refresh.
   */
  private static java.lang.reflect.Method methodRefresh;
  /**
   * MetadataInterface.removeAccessControl(AccessControlEntryInterface); used by
   * removeAccessControl.
   */
  private static java.lang.reflect.Method methodRemoveAccessControl;
  /**
   * MetadataInterface.removeExtension(String); used by removeExtension.
   */
  private static java.lang.reflect.Method methodRemoveExtension;
  /**
   * MetadataInterface.removeKeyword(String); used by removeKeyword.
   */
  private static java.lang.reflect.Method methodRemoveKeyword;
  /**
   * MetadataInterface.removePermissions(List, List); used by removePermissions.
   */
  private static java.lang.reflect.Method methodRemovePermissions;
  /**
   * MetadataInterface.rollback(); used by rollback.
   */
  private static java.lang.reflect.Method methodRollback;
  /**
   * MetadataInterface.setDescription(String); used by setDescription.
   */
  private static java.lang.reflect.Method methodSetDescription;
  /**
   * MetadataInterface.setGUID(String); used by setGUID.
   */
  private static java.lang.reflect.Method methodSetGUID;
  /**
   * MetadataInterface.setKeywords(List); used by setKeywords.
   */
  private static java.lang.reflect.Method methodSetKeywords;
  /**
   * MetadataInterface.setName(String); used by setName.
   */
  private static java.lang.reflect.Method methodSetName;
  /**
   * MetadataInterface.setPermission(IdentityInterface, PermissionInterface); used by
   * setPermission.
   */
  private static java.lang.reflect.Method methodSetPermission;
  /**
   * MetadataInterface.setRemarksList(List); used by setRemarksList.
   */
  private static java.lang.reflect.Method methodSetRemarksList;
  /**
   * MetadataInterface.setRepository(RepositoryInterface); used by setRepository.
   */
  private static java.lang.reflect.Method methodSetRepository;
  /**
   * MetadataInterface.startTransaction(); used by startTransaction.
   */
  private static java.lang.reflect.Method methodStartTransaction;
  /**
   * MetadataInterface.transactionEvent(MetadataInterface); used by transactionEvent.
   */
  private static java.lang.reflect.Method methodTransactionEvent;
  /**
   * MetadataInterface.update(); used by update.
   */
  private static java.lang.reflect.Method methodUpdate;
  
  static {
    // Resolves each Method of the first group. The static block runs once, during class
    // initialization, under the JVM's initialization lock. The lazy Class caches are therefore
    // filled without races and need no synchronization.
    try {
      // Each lookup reads its Class cache and calls loadClass only while the field is still null,
      // so this first line loads MetadataInterface and every later line reuses it. An empty Class
      // array selects the no-argument add, and getMethod on an interface also finds methods the
      // interface inherits.
      methodAdd = ((classMetadataInterface != null)?classMetadataInterface:(classMetadataInterface = loadClass("com.ralnoro.services.information.metadata.MetadataInterface"))).getMethod("add",new java.lang.Class[] {});
      methodAddAccessControl = ((classMetadataInterface != null)?classMetadataInterface:(classMetadataInterface = loadClass("com.ralnoro.services.information.metadata.MetadataInterface"))).getMethod("addAccessControl",new java.lang.Class[] {(classAccessControlEntryInterface != null)?classAccessControlEntryInterface:(classAccessControlEntryInterface = loadClass("com.ralnoro.services.information.metadata.AccessControlEntryInterface"))});
      // The String cache is filled by the first of the three ternaries on this line; the other two
      // see it already set.
      methodAddExtension = ((classMetadataInterface != null)?classMetadataInterface:(classMetadataInterface = loadClass("com.ralnoro.services.information.metadata.MetadataInterface"))).getMethod("addExtension",new java.lang.Class[] {(classString != null)?classString:(classString = loadClass("java.lang.String")), (classString != null)?classString:(classString = loadClass("java.lang.String")), (classString != null)?classString:(classString = loadClass("java.lang.String"))});
      methodAddKeyword = ((classMetadataInterface != null)?classMetadataInterface:(classMetadataInterface = loadClass("com.ralnoro.services.information.metadata.MetadataInterface"))).getMethod("addKeyword",new java.lang.Class[] {(classString != null)?classString:(classString = loadClass("java.lang.String"))});
      methodAddPermissions = ((classMetadataInterface != null)?classMetadataInterface:(classMetadataInterface = loadClass("com.ralnoro.services.information.metadata.MetadataInterface"))).getMethod("addPermissions",new java.lang.Class[] {(classList != null)?classList:(classList = loadClass("java.util.List")), (classList != null)?classList:(classList = loadClass("java.util.List"))});
      methodAddRemark = ((classMetadataInterface != null)?classMetadataInterface:(classMetadataInterface = loadClass("com.ralnoro.services.information.metadata.MetadataInterface"))).getMethod("addRemark",new java.lang.Class[] {(classRemarksInterface != null)?classRemarksInterface:(classRemarksInterface = loadClass("com.ralnoro.services.information.metadata.RemarksInterface"))});
      // The listener parameter type is MetadataInterface itself, so the same cached Class serves
      // both as the lookup target and as the parameter type.
      methodAddTransactionListener = ((classMetadataInterface != null)?classMetadataInterface:(classMetadataInterface = loadClass("com.ralnoro.services.information.metadata.MetadataInterface"))).getMethod("addTransactionListener",new java.lang.Class[] {(classMetadataInterface != null)?classMetadataInterface:(classMetadataInterface = loadClass("com.ralnoro.services.information.metadata.MetadataInterface"))});
      methodCommit = ((classMetadataInterface != null)?classMetadataInterface:(classMetadataInterface = loadClass("com.ralnoro.services.information.metadata.MetadataInterface"))).getMethod("commit",new java.lang.Class[] {});
      methodCopyTo = ((classMetadataInterface != null)?classMetadataInterface:(classMetadataInterface = loadClass("com.ralnoro.services.information.metadata.MetadataInterface"))).getMethod("copyTo",new java.lang.Class[] {(classFolderInterface != null)?classFolderInterface:(classFolderInterface = loadClass("com.ralnoro.services.information.metadata.FolderInterface")), (classString != null)?classString:(classString = loadClass("java.lang.String"))});
      methodDelete = ((classMetadataInterface != null)?classMetadataInterface:(classMetadataInterface = loadClass("com.ralnoro.services.information.metadata.MetadataInterface"))).getMethod("delete",new java.lang.Class[] {});
      // getAbstract is looked up on PackageInterface. Each lookup must name an interface that
      // declares or inherits the method, or getMethod throws NoSuchMethodException and class
      // initialization stops.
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
      // Same method name as the line above but with a String parameter; getMethod chooses the
      // overload by parameter types, which is why this Method is stored in its own field.
      methodGetPathUrlForPath = ((classMetadataInterface != null)?classMetadataInterface:(classMetadataInterface = loadClass("com.ralnoro.services.information.metadata.MetadataInterface"))).getMethod("getPathUrl",new java.lang.Class[] {(classString != null)?classString:(classString = loadClass("java.lang.String"))});
      methodGetPaths = ((classMetadataInterface != null)?classMetadataInterface:(classMetadataInterface = loadClass("com.ralnoro.services.information.metadata.MetadataInterface"))).getMethod("getPaths",new java.lang.Class[] {(classString != null)?classString:(classString = loadClass("java.lang.String"))});
      methodGetPermission = ((classMetadataInterface != null)?classMetadataInterface:(classMetadataInterface = loadClass("com.ralnoro.services.information.metadata.MetadataInterface"))).getMethod("getPermission",new java.lang.Class[] {(classIdentityInterface != null)?classIdentityInterface:(classIdentityInterface = loadClass("com.ralnoro.services.information.metadata.IdentityInterface")), (classPermissionInterface != null)?classPermissionInterface:(classPermissionInterface = loadClass("com.ralnoro.services.security.PermissionInterface"))});
      methodGetPermissions = ((classMetadataInterface != null)?classMetadataInterface:(classMetadataInterface = loadClass("com.ralnoro.services.information.metadata.MetadataInterface"))).getMethod("getPermissions",new java.lang.Class[] {(classIdentityInterface != null)?classIdentityInterface:(classIdentityInterface = loadClass("com.ralnoro.services.information.metadata.IdentityInterface"))});
      // The String[] Class comes from loadClass with the array's binary name, and it makes
      // getMethod pick the two-parameter getPermissions overload instead of the one above.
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
      // Integer.TYPE is the Class object for primitive int. Integer.class would describe a
      // different signature and would not match a method that takes an int.
      methodIsLoggingEnabled = ((classMetadataInterface != null)?classMetadataInterface:(classMetadataInterface = loadClass("com.ralnoro.services.information.metadata.MetadataInterface"))).getMethod("isLoggingEnabled",new java.lang.Class[] {java.lang.Integer.TYPE, (classString != null)?classString:(classString = loadClass("java.lang.String"))});
      // The fourth parameter type is Throwable, so the cached Throwable class is loaded here for
      // the first and only time in this block.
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
      // RepositoryInterface sits in the information package, not in its metadata subpackage, so
      // its cache field is distinct from the metadata types.
      methodSetRepository = ((classMetadataInterface != null)?classMetadataInterface:(classMetadataInterface = loadClass("com.ralnoro.services.information.metadata.MetadataInterface"))).getMethod("setRepository",new java.lang.Class[] {(classRepositoryInterface != null)?classRepositoryInterface:(classRepositoryInterface = loadClass("com.ralnoro.services.information.RepositoryInterface"))});
      methodStartTransaction = ((classMetadataInterface != null)?classMetadataInterface:(classMetadataInterface = loadClass("com.ralnoro.services.information.metadata.MetadataInterface"))).getMethod("startTransaction",new java.lang.Class[] {});
      methodTransactionEvent = ((classMetadataInterface != null)?classMetadataInterface:(classMetadataInterface = loadClass("com.ralnoro.services.information.metadata.MetadataInterface"))).getMethod("transactionEvent",new java.lang.Class[] {(classMetadataInterface != null)?classMetadataInterface:(classMetadataInterface = loadClass("com.ralnoro.services.information.metadata.MetadataInterface"))});
      methodUpdate = ((classMetadataInterface != null)?classMetadataInterface:(classMetadataInterface = loadClass("com.ralnoro.services.information.metadata.MetadataInterface"))).getMethod("update",new java.lang.Class[] {});
    }
    catch (java.lang.NoSuchMethodException $e) {
      // NoSuchMethodException is checked, and a static initializer may not throw it, so it is
      // rethrown as an Error. An Error leaves the initializer unwrapped, the class is marked as
      // failed, and each later attempt to use the class throws NoClassDefFoundError.
      throw new java.lang.NoSuchMethodError(
        "stub class initialization failed");
    }
  }
  
  /**
   * Hands the remote reference to RemoteStub, which keeps it in the inherited protected field ref
   * that every stub method below invokes through.
   */
  public DavPackage_Stub(java.rmi.server.RemoteRef ref) {
    super(ref);
  }
  
  /**
   * Forwards a no-argument void call. Null stands in for the argument array because the remote
   * method takes no parameters, and nothing is read from the reply.
   */
  public void add()
    throws com.ralnoro.services.ServiceException, 
           java.rmi.RemoteException
  {
    try {
      // The long is the method hash that RemoteRef.invoke sends to name the target method. It must
      // equal the hash the server side has for the same signature, so a signature change needs a
      // new value here.
      ref.invoke(this, methodAdd, null, 7442693827464960371L);
    }
    catch (java.lang.RuntimeException $e) {
      // RuntimeException is caught first so that unchecked failures reach the caller unchanged
      // instead of being wrapped by the final catch for Exception.
      throw $e;
    }
    catch (java.rmi.RemoteException $e) {
      // RemoteException, which every stub method declares, carries communication and marshalling
      // failures and is passed on as it is.
      throw $e;
    }
    catch (com.ralnoro.services.ServiceException $e) {
      // The declared application failure is passed through, so callers can tell it apart from a
      // communication failure arriving as RemoteException.
      throw $e;
    }
    catch (java.lang.Exception $e) {
      // RemoteRef.invoke is declared to throw Exception. Any checked exception not caught above is
      // wrapped in UnexpectedException, a RemoteException subclass, so callers only ever see the
      // declared types.
      throw new java.rmi.UnexpectedException("undeclared checked exception", $e);
    }
  }
  
  /**
   * Sends the access-control entry as the only element of the argument array. RMI must be able to
   * marshal it, as a serializable value or a remote object, or the call fails with a
   * RemoteException.
   */
  public void addAccessControl(com.ralnoro.services.information.metadata.AccessControlEntryInterface accessControl)
    throws com.ralnoro.services.ServiceException, 
           java.rmi.RemoteException
  {
    try {
      // The Method, the argument array and the hash must all describe the same signature: one
      // AccessControlEntryInterface parameter.
      ref.invoke(this, methodAddAccessControl, new java.lang.Object[] {accessControl}, -8847387435231327470L);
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
   * Packs name, value and type into the array in declaration order. The remote side receives them
   * by position, so reordering the array would pass the values to the wrong parameters.
   */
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
  
  /**
   * One String argument, sent in a one-element array; void result, with ServiceException passed
   * through as for add.
   */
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
   * Both lists go in the argument array, identities first and permissions second, matching the
   * lookup's parameter order.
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
  
  /**
   * Sends one RemarksInterface argument and discards the void result; failures are sorted by the
   * same four catches as in add.
   */
  public void addRemark(com.ralnoro.services.information.metadata.RemarksInterface remark)
    throws com.ralnoro.services.ServiceException, 
           java.rmi.RemoteException
  {
    try {
      ref.invoke(this, methodAddRemark, new java.lang.Object[] {remark}, -2623873714300352524L);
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
   * Declares only RemoteException, so there is no ServiceException catch here. Any checked
   * exception other than RemoteException that comes out of invoke is wrapped in
   * UnexpectedException by the last catch.
   */
  public void addTransactionListener(com.ralnoro.services.information.metadata.MetadataInterface listener)
    throws java.rmi.RemoteException
  {
    try {
      // The listener is itself of type MetadataInterface, matching the parameter type used in the
      // lookup of methodAddTransactionListener.
      ref.invoke(this, methodAddTransactionListener, new java.lang.Object[] {listener}, 886476503012509840L);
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
   * Package-private helper for the first static block. It resolves a class by name with
   * Class.forName, which uses the defining class loader of this stub class and initializes the
   * class it loads.
   */
  static java.lang.Class loadClass(java.lang.String name) {
    try {
      return java.lang.Class.forName(name);
    }
    catch (java.lang.ClassNotFoundException except) {
      // A static initializer may not throw the checked ClassNotFoundException, so it becomes
      // NoClassDefFoundError carrying only the message, which for Class.forName is normally the
      // class name asked for.
      throw new java.lang.NoClassDefFoundError(except.getMessage());
    }
  }
  
  /**
   * No-argument void call like add. A ServiceException from the remote side passes through
   * unchanged, while a lost connection arrives as RemoteException.
   */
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
   * Sends the target folder and the new name, in that order, and returns the reply as
   * MetadataInterface.
   */
  public com.ralnoro.services.information.metadata.MetadataInterface copyTo(com.ralnoro.services.information.metadata.FolderInterface folder, java.lang.String name)
    throws com.ralnoro.services.ServiceException, 
           java.rmi.RemoteException
  {
    try {
      java.lang.Object $result = ref.invoke(this, methodCopyTo, new java.lang.Object[] {folder, name}, 6772617554510660057L);
      // The reply arrives as Object and is cast. A reply of another type raises
      // ClassCastException, which the RuntimeException catch passes to the caller unchanged; a
      // null reply stays null.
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
   * No-argument void call; null again stands for the empty argument list, and the four catches
   * work as in add.
   */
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
   * One of the PackageInterface getters. It declares only RemoteException, so it has three
   * catches, and it casts the reply to String.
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
  
  /**
   * Returns the reply cast to a raw List; nothing here checks what kind of elements it holds.
   */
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
  
  /**
   * Casts the reply to ChannelInterface from the information metadata package, and passes a
   * ServiceException through as declared.
   */
  public com.ralnoro.services.information.metadata.ChannelInterface getChannel()
    throws com.ralnoro.services.ServiceException, 
           java.rmi.RemoteException
  {
    try {
      java.lang.Object $result = ref.invoke(this, methodGetChannel, null, 2336456304074127889L);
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
  
  /**
   * Package getter declaring only RemoteException; the reply is cast to ContentDestination.
   */
  public com.ralnoro.services.information.metadata.ContentDestination getContentDestination()
    throws java.rmi.RemoteException
  {
    try {
      java.lang.Object $result = ref.invoke(this, methodGetContentDestination, null, 2994106583277249837L);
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
  
  /**
   * Date-valued getter from MetadataInterface. Unlike getCreationDate below it returns a Date and
   * declares ServiceException.
   */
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
   * Package getter with a primitive long result. RMI returns it as an Object, so the reply is cast
   * to Long and unboxed with longValue.
   */
  public long getCreationDate()
    throws java.rmi.RemoteException
  {
    try {
      java.lang.Object $result = ref.invoke(this, methodGetCreationDate, null, 3485375057753700966L);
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
  
  /**
   * Returns the creation date as a String; a plain cast with only RemoteException declared.
   */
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
  
  /**
   * Casts the reply to String. Only RemoteException is declared, so any other checked exception
   * comes back wrapped.
   */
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
   * IllegalStateException is unchecked, so its throws entry only documents the method. At run time
   * it arrives through the RuntimeException catch like any other unchecked exception.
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
  
  /**
   * String getter that declares ServiceException, so it has all four catches.
   */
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
   * Like getCreationDate: the boxed Long reply is unboxed to the primitive long result.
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
  
  /**
   * String form of the expiration date; a plain cast, with RemoteException only.
   */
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
  
  /**
   * Returns the extensions as a raw List cast from the reply; the ServiceException catch applies.
   */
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
  
  /**
   * Declares only RemoteException and casts the reply to String.
   */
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
  
  /**
   * Raw List result with ServiceException declared; same four catches as the other list getters.
   */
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
  
  /**
   * Declares only RemoteException, while setKeywords declares ServiceException too, so the two
   * keyword calls sort service failures differently.
   */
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
  
  /**
   * Date getter from MetadataInterface; the reply is cast to java.util.Date.
   */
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
  
  /**
   * String getter that declares only RemoteException.
   */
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
  
  /**
   * Sends pathType as the only argument and casts the reply to String.
   */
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
  
  /**
   * No-argument call whose reply is cast to a raw List.
   */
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
  
  /**
   * Sends pathType and returns the path String; it uses a different Method and hash from
   * getParentPath, although both take one String.
   */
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
   * No-argument getPathUrl. It is paired with methodGetPathUrl and its own hash, which keep it
   * apart from the overload below that has the same name.
   */
  public com.ralnoro.services.information.metadata.PathUrl getPathUrl()
    throws com.ralnoro.services.ServiceException, 
           java.lang.IllegalStateException, 
           java.rmi.RemoteException
  {
    try {
      java.lang.Object $result = ref.invoke(this, methodGetPathUrl, null, -8990921028060625775L);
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
   * The String overload of getPathUrl. Using methodGetPathUrlForPath and its own hash is what
   * routes the call to the one-parameter version on the remote side.
   */
  public com.ralnoro.services.information.metadata.PathUrl getPathUrl(java.lang.String pathType)
    throws com.ralnoro.services.ServiceException, 
           java.lang.IllegalStateException, 
           java.rmi.RemoteException
  {
    try {
      java.lang.Object $result = ref.invoke(this, methodGetPathUrlForPath, new java.lang.Object[] {pathType}, 8182582069456259985L);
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
   * Sends pathType and returns a raw List.
   */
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
  
  /**
   * Sends the identity and the permission in that order and casts the reply to the security
   * package's PermissionInterface.
   */
  public com.ralnoro.services.security.PermissionInterface getPermission(com.ralnoro.services.information.metadata.IdentityInterface identity, com.ralnoro.services.security.PermissionInterface permission)
    throws com.ralnoro.services.ServiceException, 
           java.rmi.RemoteException
  {
    try {
      java.lang.Object $result = ref.invoke(this, methodGetPermission, new java.lang.Object[] {identity, permission}, -8612590569786759687L);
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
  
  /**
   * One-argument getPermissions overload, using methodGetPermissions and its own hash.
   */
  public java.util.List getPermissions(com.ralnoro.services.information.metadata.IdentityInterface identity)
    throws com.ralnoro.services.ServiceException, 
           java.rmi.RemoteException
  {
    try {
      java.lang.Object $result = ref.invoke(this, methodGetPermissions, new java.lang.Object[] {identity}, 9174372858524116805L);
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
   * The String array goes in as a single element of the Object array, not spread out. For example,
   * an identity and the names {"a", "b"} give an argument array of length two: the identity, then
   * the whole array.
   */
  public java.util.List getPermissions(com.ralnoro.services.information.metadata.IdentityInterface identity, java.lang.String[] permissionNames)
    throws com.ralnoro.services.ServiceException, 
           java.rmi.RemoteException
  {
    try {
      java.lang.Object $result = ref.invoke(this, methodGetPermissionsWithNames, new java.lang.Object[] {identity, permissionNames}, 1467122482621036163L);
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
   * Package getter that casts the reply to AttributeMapInterface; RemoteException only.
   */
  public com.ralnoro.services.util.AttributeMapInterface getProperties()
    throws java.rmi.RemoteException
  {
    try {
      java.lang.Object $result = ref.invoke(this, methodGetProperties, null, 3481291812373196275L);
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
  
  /**
   * Package getter that casts the reply to PersonInterface.
   */
  public com.ralnoro.services.information.metadata.PersonInterface getPublisher()
    throws java.rmi.RemoteException
  {
    try {
      java.lang.Object $result = ref.invoke(this, methodGetPublisher, null, -3550788830226232984L);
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
  
  /**
   * Package getter returning a String; RemoteException only.
   */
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
  
  /**
   * Raw List result with ServiceException declared.
   */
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
  
  /**
   * Declares only RemoteException, while getReposKey below also declares ServiceException.
   */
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
  
  /**
   * String getter with all four catches.
   */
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
  
  /**
   * Casts the reply to RepositoryInterface; RemoteException only.
   */
  public com.ralnoro.services.information.RepositoryInterface getRepository()
    throws java.rmi.RemoteException
  {
    try {
      java.lang.Object $result = ref.invoke(this, methodGetRepository, null, -7853536929140648424L);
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
  
  /**
   * The cast to Object changes nothing; the reply is returned as received.
   */
  public java.lang.Object getRepositoryEntity()
    throws java.rmi.RemoteException
  {
    try {
      java.lang.Object $result = ref.invoke(this, methodGetRepositoryEntity, null, 7600504658432399519L);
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
  
  /**
   * The primitive int result arrives boxed and is unboxed through Integer.intValue.
   */
  public int getTrackingId()
    throws java.rmi.RemoteException
  {
    try {
      java.lang.Object $result = ref.invoke(this, methodGetTrackingId, null, -525969323502907592L);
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
  
  /**
   * String getter declaring only RemoteException.
   */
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
  
  /**
   * Sends the permission name and unboxes the Boolean reply to a primitive boolean.
   */
  public boolean isAuthorized(java.lang.String permission)
    throws com.ralnoro.services.ServiceException, 
           java.rmi.RemoteException
  {
    try {
      java.lang.Object $result = ref.invoke(this, methodIsAuthorized, new java.lang.Object[] {permission}, -7458754144697034750L);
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
  
  /**
   * The Object array cannot hold a primitive, so level is boxed with new Integer. For example,
   * level 3 is sent as Integer 3, next to the category String.
   */
  public boolean isLoggingEnabled(int level, java.lang.String category)
    throws java.rmi.RemoteException
  {
    try {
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
   * Boxes level and sends four elements in declaration order, the Throwable last. Like the other
   * logging call it declares only RemoteException.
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
  
  /**
   * Boxes mode and sends it with name and base. IllegalArgumentException is unchecked and passes
   * through the RuntimeException catch; there is no ServiceException catch.
   */
  public java.lang.String mapNameToFilesystem(int mode, java.lang.String name, java.lang.String base)
    throws java.lang.IllegalArgumentException, 
           java.rmi.RemoteException
  {
    try {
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
  
  /**
   * Same argument layout as mapNameToFilesystem, but it also declares ServiceException and so has
   * one more catch.
   */
  public java.lang.String mapUrlToFilesystem(int mode, java.lang.String url, java.lang.String base)
    throws com.ralnoro.services.ServiceException, 
           java.lang.IllegalArgumentException, 
           java.rmi.RemoteException
  {
    try {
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
  
  /**
   * Sends the destination folder and discards the void result. Unlike copyTo it takes no new name.
   */
  public void moveTo(com.ralnoro.services.information.metadata.FolderInterface folder)
    throws com.ralnoro.services.ServiceException, 
           java.rmi.RemoteException
  {
    try {
      ref.invoke(this, methodMoveTo, new java.lang.Object[] {folder}, -2034902831626191285L);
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
   * Returns the reply as a plain Object without any narrowing cast; the ServiceException catch
   * applies.
   */
  public java.lang.Object newServiceObject()
    throws com.ralnoro.services.ServiceException, 
           java.rmi.RemoteException
  {
    try {
      java.lang.Object $result = ref.invoke(this, methodNewServiceObject, null, -1437652691020425890L);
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
  
  /**
   * No-argument void call with all four catches.
   */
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
  
  /**
   * Counterpart of addAccessControl with the same argument layout, but its own Method and hash.
   */
  public void removeAccessControl(com.ralnoro.services.information.metadata.AccessControlEntryInterface accessControl)
    throws com.ralnoro.services.ServiceException, 
           java.rmi.RemoteException
  {
    try {
      ref.invoke(this, methodRemoveAccessControl, new java.lang.Object[] {accessControl}, -1527077961722529729L);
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
   * Sends only the extension name, one String, while addExtension sends three.
   */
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
   * Declares only RemoteException, unlike addKeyword, so a checked exception other than
   * RemoteException comes back wrapped here.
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
   * Same two-list layout as addPermissions, identities first, but its own Method and hash.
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
  
  /**
   * No-argument void call; the ServiceException catch passes a service failure through.
   */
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
   * One String argument; declares only RemoteException.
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
   * IllegalStateException is declared but unchecked, so it reaches the caller through the
   * RuntimeException catch.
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
  
  /**
   * Sends the keyword list in a one-element array; declares ServiceException.
   */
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
   * One String argument; declares only RemoteException.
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
  
  /**
   * Sends identity and permission in the same order as getPermission, but with its own Method and
   * hash.
   */
  public void setPermission(com.ralnoro.services.information.metadata.IdentityInterface identity, com.ralnoro.services.security.PermissionInterface permission)
    throws com.ralnoro.services.ServiceException, 
           java.rmi.RemoteException
  {
    try {
      ref.invoke(this, methodSetPermission, new java.lang.Object[] {identity, permission}, -2638986286967711250L);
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
   * Sends the remarks list as the only argument; all four catches apply.
   */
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
   * IllegalStateException is declared but unchecked; only the RuntimeException and RemoteException
   * catches and the final wrap apply.
   */
  public void setRepository(com.ralnoro.services.information.RepositoryInterface repository)
    throws java.lang.IllegalStateException, 
           java.rmi.RemoteException
  {
    try {
      ref.invoke(this, methodSetRepository, new java.lang.Object[] {repository}, 120275404863820594L);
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
   * No-argument call whose reply is cast to MetadataInterface.
   */
  public com.ralnoro.services.information.metadata.MetadataInterface startTransaction()
    throws com.ralnoro.services.ServiceException, 
           java.rmi.RemoteException
  {
    try {
      java.lang.Object $result = ref.invoke(this, methodStartTransaction, null, 5812944659680767189L);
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
   * Sends the source object and discards the void result; RemoteException only.
   */
  public void transactionEvent(com.ralnoro.services.information.metadata.MetadataInterface source)
    throws java.rmi.RemoteException
  {
    try {
      ref.invoke(this, methodTransactionEvent, new java.lang.Object[] {source}, -76357989635253374L);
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
   * No-argument void call with all four catches, the last of the first group of stub methods.
   */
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

    // Methods of the current remote interfaces; each is invoked with its method hash.
    private static java.lang.reflect.Method $method_addAttribute_1000;
    /**
     * addAttributes(Map) of MetadataInterface, resolved through a class literal in the second
     * static block.
     */
    private static java.lang.reflect.Method $method_addAttributes_1001;
    /**
     * addDocument(DocumentInterface) of MetadataInterface.
     */
    private static java.lang.reflect.Method $method_addDocument_1002;
    /**
     * addGroup(GroupInterface) of MetadataInterface.
     */
    private static java.lang.reflect.Method $method_addGroup_1003;
    /**
     * addImplementor(SoftwareComponentInterface) of MetadataInterface.
     */
    private static java.lang.reflect.Method $method_addImplementor_1004;
    /**
     * The four-String addObjectProperty overload of MetadataInterface.
     */
    private static java.lang.reflect.Method $method_addObjectProperty_1005;
    /**
     * The addObjectProperty(PropertyInterface) overload; its separate field keeps the two
     * overloads apart.
     */
    private static java.lang.reflect.Method $method_addObjectProperty_1006;
    /**
     * addProcessorInterface(String, ProcessorInterface), looked up on PublicObjectInterface.
     */
    private static java.lang.reflect.Method $method_addProcessorInterface_1007;
    /**
     * addPrompt(BaseOMRPromptInterface) of MetadataInterface.
     */
    private static java.lang.reflect.Method $method_addPrompt_1008;
    /**
     * addPropertySet(PropertySetInterface) of MetadataInterface.
     */
    private static java.lang.reflect.Method $method_addPropertySet_1009;
    /**
     * addResponsibleParty(Responsibility); Responsibility comes from the publicobject package.
     */
    private static java.lang.reflect.Method $method_addResponsibleParty_1010;
    /**
     * addUsedByPrototype(MetadataInterface) of MetadataInterface.
     */
    private static java.lang.reflect.Method $method_addUsedByPrototype_1011;
    /**
     * No-argument checkin of MetadataInterface.
     */
    private static java.lang.reflect.Method $method_checkin_1012;
    /**
     * No-argument checkout of MetadataInterface.
     */
    private static java.lang.reflect.Method $method_checkout_1013;
    /**
     * countAssociatedObjects(String), whose int result the stub unboxes.
     */
    private static java.lang.reflect.Method $method_countAssociatedObjects_1014;
    /**
     * deleteAttribute(String) of MetadataInterface.
     */
    private static java.lang.reflect.Method $method_deleteAttribute_1015;
    /**
     * deleteAttributes(List) of MetadataInterface.
     */
    private static java.lang.reflect.Method $method_deleteAttributes_1016;
    /**
     * No-argument destroy of MetadataInterface.
     */
    private static java.lang.reflect.Method $method_destroy_1017;
    /**
     * getAttribute(String) of MetadataInterface.
     */
    private static java.lang.reflect.Method $method_getAttribute_1018;
    /**
     * No-argument getAttributes, returning a Map.
     */
    private static java.lang.reflect.Method $method_getAttributes_1019;
    /**
     * getContainer(), looked up on PublicObjectInterface.
     */
    private static java.lang.reflect.Method $method_getContainer_1020;
    /**
     * No-argument getDocuments of MetadataInterface.
     */
    private static java.lang.reflect.Method $method_getDocuments_1021;
    /**
     * No-argument getGroups of MetadataInterface.
     */
    private static java.lang.reflect.Method $method_getGroups_1022;
    /**
     * getIdentifier(), looked up on PublicObjectInterface.
     */
    private static java.lang.reflect.Method $method_getIdentifier_1023;
    /**
     * No-argument getImplementors of MetadataInterface.
     */
    private static java.lang.reflect.Method $method_getImplementors_1024;
    /**
     * No-argument getLockedBy of MetadataInterface.
     */
    private static java.lang.reflect.Method $method_getLockedBy_1025;
    /**
     * No-argument getObjectProperties of MetadataInterface.
     */
    private static java.lang.reflect.Method $method_getObjectProperties_1026;
    /**
     * getObjectURI(), looked up on PublicObjectInterface.
     */
    private static java.lang.reflect.Method $method_getObjectURI_1027;
    /**
     * No-argument getParent, returning a FolderInterface.
     */
    private static java.lang.reflect.Method $method_getParent_1028;
    /**
     * No-argument getPreviousVersionNames of MetadataInterface.
     */
    private static java.lang.reflect.Method $method_getPreviousVersionNames_1029;
    /**
     * No-argument getPrimaryPropertyGroup of MetadataInterface.
     */
    private static java.lang.reflect.Method $method_getPrimaryPropertyGroup_1030;
    /**
     * getProcessorInterface(String), looked up on PublicObjectInterface.
     */
    private static java.lang.reflect.Method $method_getProcessorInterface_1031;
    /**
     * No-argument getPrompt of MetadataInterface.
     */
    private static java.lang.reflect.Method $method_getPrompt_1032;
    /**
     * No-argument getPrompts of MetadataInterface.
     */
    private static java.lang.reflect.Method $method_getPrompts_1033;
    /**
     * No-argument getPropertyBag of MetadataInterface.
     */
    private static java.lang.reflect.Method $method_getPropertyBag_1034;
    /**
     * No-argument getPropertySets of MetadataInterface.
     */
    private static java.lang.reflect.Method $method_getPropertySets_1035;
    /**
     * No-argument getRepositoryName of MetadataInterface.
     */
    private static java.lang.reflect.Method $method_getRepositoryName_1036;
    /**
     * No-argument getResponsibleParties of MetadataInterface.
     */
    private static java.lang.reflect.Method $method_getResponsibleParties_1037;
    /**
     * No-argument getState, whose int result the stub unboxes.
     */
    private static java.lang.reflect.Method $method_getState_1038;
    /**
     * getTypeDescriptor(), looked up on PublicObjectInterface.
     */
    private static java.lang.reflect.Method $method_getTypeDescriptor_1039;
    /**
     * No-argument getUsageVersion of MetadataInterface.
     */
    private static java.lang.reflect.Method $method_getUsageVersion_1040;
    /**
     * No-argument getUsedByPrototypes of MetadataInterface.
     */
    private static java.lang.reflect.Method $method_getUsedByPrototypes_1041;
    /**
     * No-argument getUsingPrototype of MetadataInterface.
     */
    private static java.lang.reflect.Method $method_getUsingPrototype_1042;
    /**
     * getVersion(String), returning a MetadataInterface.
     */
    private static java.lang.reflect.Method $method_getVersion_1043;
    /**
     * No-argument isCompatible, with a boolean result.
     */
    private static java.lang.reflect.Method $method_isCompatible_1044;
    /**
     * No-argument isDeleted, with a boolean result.
     */
    private static java.lang.reflect.Method $method_isDeleted_1045;
    /**
     * No-argument isDestroyed, with a boolean result.
     */
    private static java.lang.reflect.Method $method_isDestroyed_1046;
    /**
     * No-argument isObjectAlive, the only boolean check in this group that declares
     * ServiceException.
     */
    private static java.lang.reflect.Method $method_isObjectAlive_1047;
    /**
     * No-argument isReadCompatible, with a boolean result.
     */
    private static java.lang.reflect.Method $method_isReadCompatible_1048;
    /**
     * removeDocument(DocumentInterface) of MetadataInterface.
     */
    private static java.lang.reflect.Method $method_removeDocument_1049;
    /**
     * removeGroup(GroupInterface) of MetadataInterface.
     */
    private static java.lang.reflect.Method $method_removeGroup_1050;
    /**
     * removeImplementor(SoftwareComponentInterface) of MetadataInterface.
     */
    private static java.lang.reflect.Method $method_removeImplementor_1051;
    /**
     * removeObjectProperty(PropertyInterface); there is no String-based remove overload.
     */
    private static java.lang.reflect.Method $method_removeObjectProperty_1052;
    /**
     * removePrompt(BaseOMRPromptInterface) of MetadataInterface.
     */
    private static java.lang.reflect.Method $method_removePrompt_1053;
    /**
     * removePropertySet(PropertySetInterface) of MetadataInterface.
     */
    private static java.lang.reflect.Method $method_removePropertySet_1054;
    /**
     * removeResponsibleParty(Responsibility) of MetadataInterface.
     */
    private static java.lang.reflect.Method $method_removeResponsibleParty_1055;
    /**
     * removeUsedByPrototype(MetadataInterface) of MetadataInterface.
     */
    private static java.lang.reflect.Method $method_removeUsedByPrototype_1056;
    /**
     * setAttribute(String, String) of MetadataInterface.
     */
    private static java.lang.reflect.Method $method_setAttribute_1057;
    /**
     * setAttributes(Map) of MetadataInterface.
     */
    private static java.lang.reflect.Method $method_setAttributes_1058;
    /**
     * No-argument setDeleted of MetadataInterface.
     */
    private static java.lang.reflect.Method $method_setDeleted_1059;
    /**
     * setDocuments(List) of MetadataInterface.
     */
    private static java.lang.reflect.Method $method_setDocuments_1060;
    /**
     * setExtensions(List) of MetadataInterface.
     */
    private static java.lang.reflect.Method $method_setExtensions_1061;
    /**
     * setGroups(List) of MetadataInterface.
     */
    private static java.lang.reflect.Method $method_setGroups_1062;
    /**
     * setObjectProperties(List) of MetadataInterface.
     */
    private static java.lang.reflect.Method $method_setObjectProperties_1063;
    /**
     * setPrimaryPropertyGroup(PropertyGroupInterface) of MetadataInterface.
     */
    private static java.lang.reflect.Method $method_setPrimaryPropertyGroup_1064;
    /**
     * setPrompt(BaseOMRPromptInterface) of MetadataInterface.
     */
    private static java.lang.reflect.Method $method_setPrompt_1065;
    /**
     * setPrompts(List) of MetadataInterface.
     */
    private static java.lang.reflect.Method $method_setPrompts_1066;
    /**
     * setUsingPrototype(MetadataInterface) of MetadataInterface.
     */
    private static java.lang.reflect.Method $method_setUsingPrototype_1067;
    /**
     * No-argument toByteArray, returning a byte array.
     */
    private static java.lang.reflect.Method $method_toByteArray_1068;
    /**
     * No-argument uncheckout of MetadataInterface.
     */
    private static java.lang.reflect.Method $method_uncheckout_1069;
    /**
     * updateFromBag(PropertyBagInterface) of MetadataInterface.
     */
    private static java.lang.reflect.Method $method_updateFromBag_1070;
    /**
     * No-argument version of MetadataInterface.
     */
    private static java.lang.reflect.Method $method_version_1071;

    static {
        // Runs after the first static block, since static initializers run in textual order, so a
        // failed lookup there stops this block from running at all.
        try {
            // Class literals replace loadClass and the Class caches here. A missing interface
            // surfaces as NoClassDefFoundError from the literal, not through the catch below,
            // which handles only NoSuchMethodException.
            $method_addAttribute_1000 = com.ralnoro.services.information.metadata.MetadataInterface.class.getMethod("addAttribute", new java.lang.Class[] {java.lang.String.class, java.lang.String.class});
            $method_addAttributes_1001 = com.ralnoro.services.information.metadata.MetadataInterface.class.getMethod("addAttributes", new java.lang.Class[] {java.util.Map.class});
            $method_addDocument_1002 = com.ralnoro.services.information.metadata.MetadataInterface.class.getMethod("addDocument", new java.lang.Class[] {com.ralnoro.services.information.metadata.DocumentInterface.class});
            $method_addGroup_1003 = com.ralnoro.services.information.metadata.MetadataInterface.class.getMethod("addGroup", new java.lang.Class[] {com.ralnoro.services.information.metadata.GroupInterface.class});
            $method_addImplementor_1004 = com.ralnoro.services.information.metadata.MetadataInterface.class.getMethod("addImplementor", new java.lang.Class[] {com.ralnoro.services.information.metadata.SoftwareComponentInterface.class});
            // Four String.class entries select the String overload of addObjectProperty; the next
            // line selects the PropertyInterface overload by its single parameter.
            $method_addObjectProperty_1005 = com.ralnoro.services.information.metadata.MetadataInterface.class.getMethod("addObjectProperty", new java.lang.Class[] {java.lang.String.class, java.lang.String.class, java.lang.String.class, java.lang.String.class});
            $method_addObjectProperty_1006 = com.ralnoro.services.information.metadata.MetadataInterface.class.getMethod("addObjectProperty", new java.lang.Class[] {com.ralnoro.services.information.metadata.PropertyInterface.class});
            // Looked up on PublicObjectInterface rather than MetadataInterface; the Method object
            // records that interface as its declaring class.
            $method_addProcessorInterface_1007 = com.ralnoro.services.information.publicobject.PublicObjectInterface.class.getMethod("addProcessorInterface", new java.lang.Class[] {java.lang.String.class, com.ralnoro.services.information.publicobject.ProcessorInterface.class});
            $method_addPrompt_1008 = com.ralnoro.services.information.metadata.MetadataInterface.class.getMethod("addPrompt", new java.lang.Class[] {com.ralnoro.services.information.metadata.prompt.BaseOMRPromptInterface.class});
            $method_addPropertySet_1009 = com.ralnoro.services.information.metadata.MetadataInterface.class.getMethod("addPropertySet", new java.lang.Class[] {com.ralnoro.services.information.metadata.PropertySetInterface.class});
            $method_addResponsibleParty_1010 = com.ralnoro.services.information.metadata.MetadataInterface.class.getMethod("addResponsibleParty", new java.lang.Class[] {com.ralnoro.services.information.publicobject.Responsibility.class});
            $method_addUsedByPrototype_1011 = com.ralnoro.services.information.metadata.MetadataInterface.class.getMethod("addUsedByPrototype", new java.lang.Class[] {com.ralnoro.services.information.metadata.MetadataInterface.class});
            $method_checkin_1012 = com.ralnoro.services.information.metadata.MetadataInterface.class.getMethod("checkin", new java.lang.Class[] {});
            $method_checkout_1013 = com.ralnoro.services.information.metadata.MetadataInterface.class.getMethod("checkout", new java.lang.Class[] {});
            $method_countAssociatedObjects_1014 = com.ralnoro.services.information.metadata.MetadataInterface.class.getMethod("countAssociatedObjects", new java.lang.Class[] {java.lang.String.class});
            $method_deleteAttribute_1015 = com.ralnoro.services.information.metadata.MetadataInterface.class.getMethod("deleteAttribute", new java.lang.Class[] {java.lang.String.class});
            $method_deleteAttributes_1016 = com.ralnoro.services.information.metadata.MetadataInterface.class.getMethod("deleteAttributes", new java.lang.Class[] {java.util.List.class});
            $method_destroy_1017 = com.ralnoro.services.information.metadata.MetadataInterface.class.getMethod("destroy", new java.lang.Class[] {});
            $method_getAttribute_1018 = com.ralnoro.services.information.metadata.MetadataInterface.class.getMethod("getAttribute", new java.lang.Class[] {java.lang.String.class});
            $method_getAttributes_1019 = com.ralnoro.services.information.metadata.MetadataInterface.class.getMethod("getAttributes", new java.lang.Class[] {});
            $method_getContainer_1020 = com.ralnoro.services.information.publicobject.PublicObjectInterface.class.getMethod("getContainer", new java.lang.Class[] {});
            $method_getDocuments_1021 = com.ralnoro.services.information.metadata.MetadataInterface.class.getMethod("getDocuments", new java.lang.Class[] {});
            $method_getGroups_1022 = com.ralnoro.services.information.metadata.MetadataInterface.class.getMethod("getGroups", new java.lang.Class[] {});
            $method_getIdentifier_1023 = com.ralnoro.services.information.publicobject.PublicObjectInterface.class.getMethod("getIdentifier", new java.lang.Class[] {});
            $method_getImplementors_1024 = com.ralnoro.services.information.metadata.MetadataInterface.class.getMethod("getImplementors", new java.lang.Class[] {});
            $method_getLockedBy_1025 = com.ralnoro.services.information.metadata.MetadataInterface.class.getMethod("getLockedBy", new java.lang.Class[] {});
            $method_getObjectProperties_1026 = com.ralnoro.services.information.metadata.MetadataInterface.class.getMethod("getObjectProperties", new java.lang.Class[] {});
            $method_getObjectURI_1027 = com.ralnoro.services.information.publicobject.PublicObjectInterface.class.getMethod("getObjectURI", new java.lang.Class[] {});
            $method_getParent_1028 = com.ralnoro.services.information.metadata.MetadataInterface.class.getMethod("getParent", new java.lang.Class[] {});
            $method_getPreviousVersionNames_1029 = com.ralnoro.services.information.metadata.MetadataInterface.class.getMethod("getPreviousVersionNames", new java.lang.Class[] {});
            $method_getPrimaryPropertyGroup_1030 = com.ralnoro.services.information.metadata.MetadataInterface.class.getMethod("getPrimaryPropertyGroup", new java.lang.Class[] {});
            $method_getProcessorInterface_1031 = com.ralnoro.services.information.publicobject.PublicObjectInterface.class.getMethod("getProcessorInterface", new java.lang.Class[] {java.lang.String.class});
            $method_getPrompt_1032 = com.ralnoro.services.information.metadata.MetadataInterface.class.getMethod("getPrompt", new java.lang.Class[] {});
            $method_getPrompts_1033 = com.ralnoro.services.information.metadata.MetadataInterface.class.getMethod("getPrompts", new java.lang.Class[] {});
            $method_getPropertyBag_1034 = com.ralnoro.services.information.metadata.MetadataInterface.class.getMethod("getPropertyBag", new java.lang.Class[] {});
            $method_getPropertySets_1035 = com.ralnoro.services.information.metadata.MetadataInterface.class.getMethod("getPropertySets", new java.lang.Class[] {});
            $method_getRepositoryName_1036 = com.ralnoro.services.information.metadata.MetadataInterface.class.getMethod("getRepositoryName", new java.lang.Class[] {});
            $method_getResponsibleParties_1037 = com.ralnoro.services.information.metadata.MetadataInterface.class.getMethod("getResponsibleParties", new java.lang.Class[] {});
            $method_getState_1038 = com.ralnoro.services.information.metadata.MetadataInterface.class.getMethod("getState", new java.lang.Class[] {});
            $method_getTypeDescriptor_1039 = com.ralnoro.services.information.publicobject.PublicObjectInterface.class.getMethod("getTypeDescriptor", new java.lang.Class[] {});
            $method_getUsageVersion_1040 = com.ralnoro.services.information.metadata.MetadataInterface.class.getMethod("getUsageVersion", new java.lang.Class[] {});
            $method_getUsedByPrototypes_1041 = com.ralnoro.services.information.metadata.MetadataInterface.class.getMethod("getUsedByPrototypes", new java.lang.Class[] {});
            $method_getUsingPrototype_1042 = com.ralnoro.services.information.metadata.MetadataInterface.class.getMethod("getUsingPrototype", new java.lang.Class[] {});
            $method_getVersion_1043 = com.ralnoro.services.information.metadata.MetadataInterface.class.getMethod("getVersion", new java.lang.Class[] {java.lang.String.class});
            $method_isCompatible_1044 = com.ralnoro.services.information.metadata.MetadataInterface.class.getMethod("isCompatible", new java.lang.Class[] {});
            $method_isDeleted_1045 = com.ralnoro.services.information.metadata.MetadataInterface.class.getMethod("isDeleted", new java.lang.Class[] {});
            $method_isDestroyed_1046 = com.ralnoro.services.information.metadata.MetadataInterface.class.getMethod("isDestroyed", new java.lang.Class[] {});
            $method_isObjectAlive_1047 = com.ralnoro.services.information.metadata.MetadataInterface.class.getMethod("isObjectAlive", new java.lang.Class[] {});
            $method_isReadCompatible_1048 = com.ralnoro.services.information.metadata.MetadataInterface.class.getMethod("isReadCompatible", new java.lang.Class[] {});
            $method_removeDocument_1049 = com.ralnoro.services.information.metadata.MetadataInterface.class.getMethod("removeDocument", new java.lang.Class[] {com.ralnoro.services.information.metadata.DocumentInterface.class});
            $method_removeGroup_1050 = com.ralnoro.services.information.metadata.MetadataInterface.class.getMethod("removeGroup", new java.lang.Class[] {com.ralnoro.services.information.metadata.GroupInterface.class});
            $method_removeImplementor_1051 = com.ralnoro.services.information.metadata.MetadataInterface.class.getMethod("removeImplementor", new java.lang.Class[] {com.ralnoro.services.information.metadata.SoftwareComponentInterface.class});
            $method_removeObjectProperty_1052 = com.ralnoro.services.information.metadata.MetadataInterface.class.getMethod("removeObjectProperty", new java.lang.Class[] {com.ralnoro.services.information.metadata.PropertyInterface.class});
            $method_removePrompt_1053 = com.ralnoro.services.information.metadata.MetadataInterface.class.getMethod("removePrompt", new java.lang.Class[] {com.ralnoro.services.information.metadata.prompt.BaseOMRPromptInterface.class});
            $method_removePropertySet_1054 = com.ralnoro.services.information.metadata.MetadataInterface.class.getMethod("removePropertySet", new java.lang.Class[] {com.ralnoro.services.information.metadata.PropertySetInterface.class});
            $method_removeResponsibleParty_1055 = com.ralnoro.services.information.metadata.MetadataInterface.class.getMethod("removeResponsibleParty", new java.lang.Class[] {com.ralnoro.services.information.publicobject.Responsibility.class});
            $method_removeUsedByPrototype_1056 = com.ralnoro.services.information.metadata.MetadataInterface.class.getMethod("removeUsedByPrototype", new java.lang.Class[] {com.ralnoro.services.information.metadata.MetadataInterface.class});
            $method_setAttribute_1057 = com.ralnoro.services.information.metadata.MetadataInterface.class.getMethod("setAttribute", new java.lang.Class[] {java.lang.String.class, java.lang.String.class});
            $method_setAttributes_1058 = com.ralnoro.services.information.metadata.MetadataInterface.class.getMethod("setAttributes", new java.lang.Class[] {java.util.Map.class});
            $method_setDeleted_1059 = com.ralnoro.services.information.metadata.MetadataInterface.class.getMethod("setDeleted", new java.lang.Class[] {});
            $method_setDocuments_1060 = com.ralnoro.services.information.metadata.MetadataInterface.class.getMethod("setDocuments", new java.lang.Class[] {java.util.List.class});
            $method_setExtensions_1061 = com.ralnoro.services.information.metadata.MetadataInterface.class.getMethod("setExtensions", new java.lang.Class[] {java.util.List.class});
            $method_setGroups_1062 = com.ralnoro.services.information.metadata.MetadataInterface.class.getMethod("setGroups", new java.lang.Class[] {java.util.List.class});
            $method_setObjectProperties_1063 = com.ralnoro.services.information.metadata.MetadataInterface.class.getMethod("setObjectProperties", new java.lang.Class[] {java.util.List.class});
            $method_setPrimaryPropertyGroup_1064 = com.ralnoro.services.information.metadata.MetadataInterface.class.getMethod("setPrimaryPropertyGroup", new java.lang.Class[] {com.ralnoro.services.information.metadata.PropertyGroupInterface.class});
            $method_setPrompt_1065 = com.ralnoro.services.information.metadata.MetadataInterface.class.getMethod("setPrompt", new java.lang.Class[] {com.ralnoro.services.information.metadata.prompt.BaseOMRPromptInterface.class});
            $method_setPrompts_1066 = com.ralnoro.services.information.metadata.MetadataInterface.class.getMethod("setPrompts", new java.lang.Class[] {java.util.List.class});
            $method_setUsingPrototype_1067 = com.ralnoro.services.information.metadata.MetadataInterface.class.getMethod("setUsingPrototype", new java.lang.Class[] {com.ralnoro.services.information.metadata.MetadataInterface.class});
            $method_toByteArray_1068 = com.ralnoro.services.information.metadata.MetadataInterface.class.getMethod("toByteArray", new java.lang.Class[] {});
            $method_uncheckout_1069 = com.ralnoro.services.information.metadata.MetadataInterface.class.getMethod("uncheckout", new java.lang.Class[] {});
            $method_updateFromBag_1070 = com.ralnoro.services.information.metadata.MetadataInterface.class.getMethod("updateFromBag", new java.lang.Class[] {com.ralnoro.services.information.metadata.propertybag.PropertyBagInterface.class});
            $method_version_1071 = com.ralnoro.services.information.metadata.MetadataInterface.class.getMethod("version", new java.lang.Class[] {});
        } catch (java.lang.NoSuchMethodException e) {
            // Same conversion as in the first static block, so a missing method in either group
            // fails class initialization with the same message.
            throw new java.lang.NoSuchMethodError("stub class initialization failed");
        }
    }

    /**
     * In this group the ServiceException catch comes before the RemoteException catch, the reverse
     * of the methods above. Both orders appear in this one class, so neither type extends the
     * other, and a thrown exception meets the same handling either way.
     */
    public void addAttribute(java.lang.String $param_0, java.lang.String $param_1) throws com.ralnoro.services.ServiceException, java.rmi.RemoteException {
        try {
            // The two Strings are sent in parameter order; like every call here, the Method,
            // argument array and hash must describe the same signature.
            ref.invoke(this, $method_addAttribute_1000, new java.lang.Object[] {$param_0, $param_1}, 761079132610767109L);
        } catch (java.lang.RuntimeException e) {
            throw e;
        } catch (com.ralnoro.services.ServiceException e) {
            throw e;
        } catch (java.rmi.RemoteException e) {
            throw e;
        } catch (java.lang.Exception e) {
            throw new java.rmi.UnexpectedException("undeclared checked exception", e);
        }
    }

    /**
     * Sends the whole Map as one argument; all four catches apply.
     */
    public void addAttributes(java.util.Map $param_0) throws com.ralnoro.services.ServiceException, java.rmi.RemoteException {
        try {
            ref.invoke(this, $method_addAttributes_1001, new java.lang.Object[] {$param_0}, 7593328259419364732L);
        } catch (java.lang.RuntimeException e) {
            throw e;
        } catch (com.ralnoro.services.ServiceException e) {
            throw e;
        } catch (java.rmi.RemoteException e) {
            throw e;
        } catch (java.lang.Exception e) {
            throw new java.rmi.UnexpectedException("undeclared checked exception", e);
        }
    }

    /**
     * Sends one DocumentInterface and discards the void result.
     */
    public void addDocument(com.ralnoro.services.information.metadata.DocumentInterface $param_0) throws com.ralnoro.services.ServiceException, java.rmi.RemoteException {
        try {
            ref.invoke(this, $method_addDocument_1002, new java.lang.Object[] {$param_0}, 4822487155378549369L);
        } catch (java.lang.RuntimeException e) {
            throw e;
        } catch (com.ralnoro.services.ServiceException e) {
            throw e;
        } catch (java.rmi.RemoteException e) {
            throw e;
        } catch (java.lang.Exception e) {
            throw new java.rmi.UnexpectedException("undeclared checked exception", e);
        }
    }

    /**
     * Sends one GroupInterface; removeGroup below uses the same layout with its own Method and
     * hash.
     */
    public void addGroup(com.ralnoro.services.information.metadata.GroupInterface $param_0) throws com.ralnoro.services.ServiceException, java.rmi.RemoteException {
        try {
            ref.invoke(this, $method_addGroup_1003, new java.lang.Object[] {$param_0}, 3774210227220219229L);
        } catch (java.lang.RuntimeException e) {
            throw e;
        } catch (com.ralnoro.services.ServiceException e) {
            throw e;
        } catch (java.rmi.RemoteException e) {
            throw e;
        } catch (java.lang.Exception e) {
            throw new java.rmi.UnexpectedException("undeclared checked exception", e);
        }
    }

    /**
     * Sends one SoftwareComponentInterface; the counterpart of removeImplementor.
     */
    public void addImplementor(com.ralnoro.services.information.metadata.SoftwareComponentInterface $param_0) throws com.ralnoro.services.ServiceException, java.rmi.RemoteException {
        try {
            ref.invoke(this, $method_addImplementor_1004, new java.lang.Object[] {$param_0}, 1741872414616178972L);
        } catch (java.lang.RuntimeException e) {
            throw e;
        } catch (com.ralnoro.services.ServiceException e) {
            throw e;
        } catch (java.rmi.RemoteException e) {
            throw e;
        } catch (java.lang.Exception e) {
            throw new java.rmi.UnexpectedException("undeclared checked exception", e);
        }
    }

    /**
     * Four-String overload: the strings are sent in declaration order, so swapping any two would
     * pass values to the wrong parameters on the remote side.
     */
    public void addObjectProperty(java.lang.String $param_0, java.lang.String $param_1, java.lang.String $param_2, java.lang.String $param_3) throws com.ralnoro.services.ServiceException, java.rmi.RemoteException {
        try {
            ref.invoke(this, $method_addObjectProperty_1005, new java.lang.Object[] {$param_0, $param_1, $param_2, $param_3}, -623876053988348648L);
        } catch (java.lang.RuntimeException e) {
            throw e;
        } catch (com.ralnoro.services.ServiceException e) {
            throw e;
        } catch (java.rmi.RemoteException e) {
            throw e;
        } catch (java.lang.Exception e) {
            throw new java.rmi.UnexpectedException("undeclared checked exception", e);
        }
    }

    /**
     * PropertyInterface overload of addObjectProperty, routed by methodAddObjectProperty via its
     * own field and its own hash rather than by the shared method name.
     */
    public void addObjectProperty(com.ralnoro.services.information.metadata.PropertyInterface $param_0) throws com.ralnoro.services.ServiceException, java.rmi.RemoteException {
        try {
            ref.invoke(this, $method_addObjectProperty_1006, new java.lang.Object[] {$param_0}, 3147741962029631144L);
        } catch (java.lang.RuntimeException e) {
            throw e;
        } catch (com.ralnoro.services.ServiceException e) {
            throw e;
        } catch (java.rmi.RemoteException e) {
            throw e;
        } catch (java.lang.Exception e) {
            throw new java.rmi.UnexpectedException("undeclared checked exception", e);
        }
    }

    /**
     * Sends a String then a ProcessorInterface, matching the PublicObjectInterface lookup of
     * methodAddProcessorInterface.
     */
    public void addProcessorInterface(java.lang.String $param_0, com.ralnoro.services.information.publicobject.ProcessorInterface $param_1) throws com.ralnoro.services.ServiceException, java.rmi.RemoteException {
        try {
            ref.invoke(this, $method_addProcessorInterface_1007, new java.lang.Object[] {$param_0, $param_1}, -8419658830691266743L);
        } catch (java.lang.RuntimeException e) {
            throw e;
        } catch (com.ralnoro.services.ServiceException e) {
            throw e;
        } catch (java.rmi.RemoteException e) {
            throw e;
        } catch (java.lang.Exception e) {
            throw new java.rmi.UnexpectedException("undeclared checked exception", e);
        }
    }

    /**
     * Sends one prompt object; setPrompt later in this group sends the same type with a different
     * Method and hash.
     */
    public void addPrompt(com.ralnoro.services.information.metadata.prompt.BaseOMRPromptInterface $param_0) throws com.ralnoro.services.ServiceException, java.rmi.RemoteException {
        try {
            ref.invoke(this, $method_addPrompt_1008, new java.lang.Object[] {$param_0}, -5621238586262955824L);
        } catch (java.lang.RuntimeException e) {
            throw e;
        } catch (com.ralnoro.services.ServiceException e) {
            throw e;
        } catch (java.rmi.RemoteException e) {
            throw e;
        } catch (java.lang.Exception e) {
            throw new java.rmi.UnexpectedException("undeclared checked exception", e);
        }
    }

    /**
     * Sends one PropertySetInterface; the counterpart of removePropertySet.
     */
    public void addPropertySet(com.ralnoro.services.information.metadata.PropertySetInterface $param_0) throws com.ralnoro.services.ServiceException, java.rmi.RemoteException {
        try {
            ref.invoke(this, $method_addPropertySet_1009, new java.lang.Object[] {$param_0}, 5613244649059673661L);
        } catch (java.lang.RuntimeException e) {
            throw e;
        } catch (com.ralnoro.services.ServiceException e) {
            throw e;
        } catch (java.rmi.RemoteException e) {
            throw e;
        } catch (java.lang.Exception e) {
            throw new java.rmi.UnexpectedException("undeclared checked exception", e);
        }
    }

    /**
     * Sends one Responsibility; the counterpart of removeResponsibleParty.
     */
    public void addResponsibleParty(com.ralnoro.services.information.publicobject.Responsibility $param_0) throws com.ralnoro.services.ServiceException, java.rmi.RemoteException {
        try {
            ref.invoke(this, $method_addResponsibleParty_1010, new java.lang.Object[] {$param_0}, -2543694365363642190L);
        } catch (java.lang.RuntimeException e) {
            throw e;
        } catch (com.ralnoro.services.ServiceException e) {
            throw e;
        } catch (java.rmi.RemoteException e) {
            throw e;
        } catch (java.lang.Exception e) {
            throw new java.rmi.UnexpectedException("undeclared checked exception", e);
        }
    }

    /**
     * Sends another MetadataInterface as the only argument.
     */
    public void addUsedByPrototype(com.ralnoro.services.information.metadata.MetadataInterface $param_0) throws com.ralnoro.services.ServiceException, java.rmi.RemoteException {
        try {
            ref.invoke(this, $method_addUsedByPrototype_1011, new java.lang.Object[] {$param_0}, -7334246136105475606L);
        } catch (java.lang.RuntimeException e) {
            throw e;
        } catch (com.ralnoro.services.ServiceException e) {
            throw e;
        } catch (java.rmi.RemoteException e) {
            throw e;
        } catch (java.lang.Exception e) {
            throw new java.rmi.UnexpectedException("undeclared checked exception", e);
        }
    }

    /**
     * No-argument void call with null for the argument array; all four catches apply.
     */
    public void checkin() throws com.ralnoro.services.ServiceException, java.rmi.RemoteException {
        try {
            ref.invoke(this, $method_checkin_1012, null, -8833240841754761330L);
        } catch (java.lang.RuntimeException e) {
            throw e;
        } catch (com.ralnoro.services.ServiceException e) {
            throw e;
        } catch (java.rmi.RemoteException e) {
            throw e;
        } catch (java.lang.Exception e) {
            throw new java.rmi.UnexpectedException("undeclared checked exception", e);
        }
    }

    /**
     * No-argument void call, paired by name with checkin and uncheckout.
     */
    public void checkout() throws com.ralnoro.services.ServiceException, java.rmi.RemoteException {
        try {
            ref.invoke(this, $method_checkout_1013, null, 6153307880765361497L);
        } catch (java.lang.RuntimeException e) {
            throw e;
        } catch (com.ralnoro.services.ServiceException e) {
            throw e;
        } catch (java.rmi.RemoteException e) {
            throw e;
        } catch (java.lang.Exception e) {
            throw new java.rmi.UnexpectedException("undeclared checked exception", e);
        }
    }

    /**
     * The reply is cast to Integer and unboxed in the same expression to give the primitive int
     * count.
     */
    public int countAssociatedObjects(java.lang.String $param_0) throws com.ralnoro.services.ServiceException, java.rmi.RemoteException {
        try {
            return ((java.lang.Integer) ref.invoke(this, $method_countAssociatedObjects_1014, new java.lang.Object[] {$param_0}, -8632884651968850056L)).intValue();
        } catch (java.lang.RuntimeException e) {
            throw e;
        } catch (com.ralnoro.services.ServiceException e) {
            throw e;
        } catch (java.rmi.RemoteException e) {
            throw e;
        } catch (java.lang.Exception e) {
            throw new java.rmi.UnexpectedException("undeclared checked exception", e);
        }
    }

    /**
     * Sends one attribute name; deleteAttributes below takes a List instead.
     */
    public void deleteAttribute(java.lang.String $param_0) throws com.ralnoro.services.ServiceException, java.rmi.RemoteException {
        try {
            ref.invoke(this, $method_deleteAttribute_1015, new java.lang.Object[] {$param_0}, -7430859456983296692L);
        } catch (java.lang.RuntimeException e) {
            throw e;
        } catch (com.ralnoro.services.ServiceException e) {
            throw e;
        } catch (java.rmi.RemoteException e) {
            throw e;
        } catch (java.lang.Exception e) {
            throw new java.rmi.UnexpectedException("undeclared checked exception", e);
        }
    }

    /**
     * Sends the list of names as one argument.
     */
    public void deleteAttributes(java.util.List $param_0) throws com.ralnoro.services.ServiceException, java.rmi.RemoteException {
        try {
            ref.invoke(this, $method_deleteAttributes_1016, new java.lang.Object[] {$param_0}, 5911159917882062437L);
        } catch (java.lang.RuntimeException e) {
            throw e;
        } catch (com.ralnoro.services.ServiceException e) {
            throw e;
        } catch (java.rmi.RemoteException e) {
            throw e;
        } catch (java.lang.Exception e) {
            throw new java.rmi.UnexpectedException("undeclared checked exception", e);
        }
    }

    /**
     * Declares only RemoteException, so it has no ServiceException catch and wraps any other
     * checked exception.
     */
    public void destroy() throws java.rmi.RemoteException {
        try {
            ref.invoke(this, $method_destroy_1017, null, 6818594404755407126L);
        } catch (java.lang.RuntimeException e) {
            throw e;
        } catch (java.rmi.RemoteException e) {
            throw e;
        } catch (java.lang.Exception e) {
            throw new java.rmi.UnexpectedException("undeclared checked exception", e);
        }
    }

    /**
     * Casts the reply straight to String without a temporary variable; a null reply stays null.
     */
    public java.lang.String getAttribute(java.lang.String $param_0) throws com.ralnoro.services.ServiceException, java.rmi.RemoteException {
        try {
            return (java.lang.String) ref.invoke(this, $method_getAttribute_1018, new java.lang.Object[] {$param_0}, 2963675235010960570L);
        } catch (java.lang.RuntimeException e) {
            throw e;
        } catch (com.ralnoro.services.ServiceException e) {
            throw e;
        } catch (java.rmi.RemoteException e) {
            throw e;
        } catch (java.lang.Exception e) {
            throw new java.rmi.UnexpectedException("undeclared checked exception", e);
        }
    }

    /**
     * Casts the reply to a raw Map.
     */
    public java.util.Map getAttributes() throws com.ralnoro.services.ServiceException, java.rmi.RemoteException {
        try {
            return (java.util.Map) ref.invoke(this, $method_getAttributes_1019, null, 763275660637133954L);
        } catch (java.lang.RuntimeException e) {
            throw e;
        } catch (com.ralnoro.services.ServiceException e) {
            throw e;
        } catch (java.rmi.RemoteException e) {
            throw e;
        } catch (java.lang.Exception e) {
            throw new java.rmi.UnexpectedException("undeclared checked exception", e);
        }
    }

    /**
     * PublicObjectInterface getter that casts the reply to PublicObjectContainerInterface.
     */
    public com.ralnoro.services.information.publicobject.PublicObjectContainerInterface getContainer() throws com.ralnoro.services.ServiceException, java.rmi.RemoteException {
        try {
            return (com.ralnoro.services.information.publicobject.PublicObjectContainerInterface) ref.invoke(this, $method_getContainer_1020, null, -8081904522636727050L);
        } catch (java.lang.RuntimeException e) {
            throw e;
        } catch (com.ralnoro.services.ServiceException e) {
            throw e;
        } catch (java.rmi.RemoteException e) {
            throw e;
        } catch (java.lang.Exception e) {
            throw new java.rmi.UnexpectedException("undeclared checked exception", e);
        }
    }

    /**
     * Raw List result; all four catches apply.
     */
    public java.util.List getDocuments() throws com.ralnoro.services.ServiceException, java.rmi.RemoteException {
        try {
            return (java.util.List) ref.invoke(this, $method_getDocuments_1021, null, 9220837545405194418L);
        } catch (java.lang.RuntimeException e) {
            throw e;
        } catch (com.ralnoro.services.ServiceException e) {
            throw e;
        } catch (java.rmi.RemoteException e) {
            throw e;
        } catch (java.lang.Exception e) {
            throw new java.rmi.UnexpectedException("undeclared checked exception", e);
        }
    }

    /**
     * Raw List result; the counterpart of setGroups.
     */
    public java.util.List getGroups() throws com.ralnoro.services.ServiceException, java.rmi.RemoteException {
        try {
            return (java.util.List) ref.invoke(this, $method_getGroups_1022, null, -563451600141922064L);
        } catch (java.lang.RuntimeException e) {
            throw e;
        } catch (com.ralnoro.services.ServiceException e) {
            throw e;
        } catch (java.rmi.RemoteException e) {
            throw e;
        } catch (java.lang.Exception e) {
            throw new java.rmi.UnexpectedException("undeclared checked exception", e);
        }
    }

    /**
     * PublicObjectInterface getter that returns the reply as a String.
     */
    public java.lang.String getIdentifier() throws com.ralnoro.services.ServiceException, java.rmi.RemoteException {
        try {
            return (java.lang.String) ref.invoke(this, $method_getIdentifier_1023, null, -8978735495292764410L);
        } catch (java.lang.RuntimeException e) {
            throw e;
        } catch (com.ralnoro.services.ServiceException e) {
            throw e;
        } catch (java.rmi.RemoteException e) {
            throw e;
        } catch (java.lang.Exception e) {
            throw new java.rmi.UnexpectedException("undeclared checked exception", e);
        }
    }

    /**
     * Raw List result; the counterpart of addImplementor and removeImplementor.
     */
    public java.util.List getImplementors() throws com.ralnoro.services.ServiceException, java.rmi.RemoteException {
        try {
            return (java.util.List) ref.invoke(this, $method_getImplementors_1024, null, -1342738320897971246L);
        } catch (java.lang.RuntimeException e) {
            throw e;
        } catch (com.ralnoro.services.ServiceException e) {
            throw e;
        } catch (java.rmi.RemoteException e) {
            throw e;
        } catch (java.lang.Exception e) {
            throw new java.rmi.UnexpectedException("undeclared checked exception", e);
        }
    }

    /**
     * Returns the reply as a String; ServiceException passes through.
     */
    public java.lang.String getLockedBy() throws com.ralnoro.services.ServiceException, java.rmi.RemoteException {
        try {
            return (java.lang.String) ref.invoke(this, $method_getLockedBy_1025, null, 5286113507560349541L);
        } catch (java.lang.RuntimeException e) {
            throw e;
        } catch (com.ralnoro.services.ServiceException e) {
            throw e;
        } catch (java.rmi.RemoteException e) {
            throw e;
        } catch (java.lang.Exception e) {
            throw new java.rmi.UnexpectedException("undeclared checked exception", e);
        }
    }

    /**
     * Raw List result; the counterpart of setObjectProperties.
     */
    public java.util.List getObjectProperties() throws com.ralnoro.services.ServiceException, java.rmi.RemoteException {
        try {
            return (java.util.List) ref.invoke(this, $method_getObjectProperties_1026, null, 3790727268128200946L);
        } catch (java.lang.RuntimeException e) {
            throw e;
        } catch (com.ralnoro.services.ServiceException e) {
            throw e;
        } catch (java.rmi.RemoteException e) {
            throw e;
        } catch (java.lang.Exception e) {
            throw new java.rmi.UnexpectedException("undeclared checked exception", e);
        }
    }

    /**
     * PublicObjectInterface getter that casts the reply to java.net.URI.
     */
    public java.net.URI getObjectURI() throws com.ralnoro.services.ServiceException, java.rmi.RemoteException {
        try {
            return (java.net.URI) ref.invoke(this, $method_getObjectURI_1027, null, -3389451203774971578L);
        } catch (java.lang.RuntimeException e) {
            throw e;
        } catch (com.ralnoro.services.ServiceException e) {
            throw e;
        } catch (java.rmi.RemoteException e) {
            throw e;
        } catch (java.lang.Exception e) {
            throw new java.rmi.UnexpectedException("undeclared checked exception", e);
        }
    }

    /**
     * Casts the reply to FolderInterface.
     */
    public com.ralnoro.services.information.metadata.FolderInterface getParent() throws com.ralnoro.services.ServiceException, java.rmi.RemoteException {
        try {
            return (com.ralnoro.services.information.metadata.FolderInterface) ref.invoke(this, $method_getParent_1028, null, -5999348778138833175L);
        } catch (java.lang.RuntimeException e) {
            throw e;
        } catch (com.ralnoro.services.ServiceException e) {
            throw e;
        } catch (java.rmi.RemoteException e) {
            throw e;
        } catch (java.lang.Exception e) {
            throw new java.rmi.UnexpectedException("undeclared checked exception", e);
        }
    }

    /**
     * Raw List result; no arguments sent.
     */
    public java.util.List getPreviousVersionNames() throws com.ralnoro.services.ServiceException, java.rmi.RemoteException {
        try {
            return (java.util.List) ref.invoke(this, $method_getPreviousVersionNames_1029, null, 7204703858847556635L);
        } catch (java.lang.RuntimeException e) {
            throw e;
        } catch (com.ralnoro.services.ServiceException e) {
            throw e;
        } catch (java.rmi.RemoteException e) {
            throw e;
        } catch (java.lang.Exception e) {
            throw new java.rmi.UnexpectedException("undeclared checked exception", e);
        }
    }

    /**
     * Casts the reply to PropertyGroupInterface; the counterpart of setPrimaryPropertyGroup.
     */
    public com.ralnoro.services.information.metadata.PropertyGroupInterface getPrimaryPropertyGroup() throws com.ralnoro.services.ServiceException, java.rmi.RemoteException {
        try {
            return (com.ralnoro.services.information.metadata.PropertyGroupInterface) ref.invoke(this, $method_getPrimaryPropertyGroup_1030, null, -8221239679697376077L);
        } catch (java.lang.RuntimeException e) {
            throw e;
        } catch (com.ralnoro.services.ServiceException e) {
            throw e;
        } catch (java.rmi.RemoteException e) {
            throw e;
        } catch (java.lang.Exception e) {
            throw new java.rmi.UnexpectedException("undeclared checked exception", e);
        }
    }

    /**
     * Sends one String key and casts the reply to ProcessorInterface, looked up on
     * PublicObjectInterface.
     */
    public com.ralnoro.services.information.publicobject.ProcessorInterface getProcessorInterface(java.lang.String $param_0) throws com.ralnoro.services.ServiceException, java.rmi.RemoteException {
        try {
            return (com.ralnoro.services.information.publicobject.ProcessorInterface) ref.invoke(this, $method_getProcessorInterface_1031, new java.lang.Object[] {$param_0}, 803625468217054639L);
        } catch (java.lang.RuntimeException e) {
            throw e;
        } catch (com.ralnoro.services.ServiceException e) {
            throw e;
        } catch (java.rmi.RemoteException e) {
            throw e;
        } catch (java.lang.Exception e) {
            throw new java.rmi.UnexpectedException("undeclared checked exception", e);
        }
    }

    /**
     * Casts the reply to BaseOMRPromptInterface.
     */
    public com.ralnoro.services.information.metadata.prompt.BaseOMRPromptInterface getPrompt() throws com.ralnoro.services.ServiceException, java.rmi.RemoteException {
        try {
            return (com.ralnoro.services.information.metadata.prompt.BaseOMRPromptInterface) ref.invoke(this, $method_getPrompt_1032, null, -254650822067647184L);
        } catch (java.lang.RuntimeException e) {
            throw e;
        } catch (com.ralnoro.services.ServiceException e) {
            throw e;
        } catch (java.rmi.RemoteException e) {
            throw e;
        } catch (java.lang.Exception e) {
            throw new java.rmi.UnexpectedException("undeclared checked exception", e);
        }
    }

    /**
     * Raw List result; the counterpart of setPrompts.
     */
    public java.util.List getPrompts() throws com.ralnoro.services.ServiceException, java.rmi.RemoteException {
        try {
            return (java.util.List) ref.invoke(this, $method_getPrompts_1033, null, -1197915598759181214L);
        } catch (java.lang.RuntimeException e) {
            throw e;
        } catch (com.ralnoro.services.ServiceException e) {
            throw e;
        } catch (java.rmi.RemoteException e) {
            throw e;
        } catch (java.lang.Exception e) {
            throw new java.rmi.UnexpectedException("undeclared checked exception", e);
        }
    }

    /**
     * Casts the reply to PropertyBagInterface, the same type that updateFromBag takes.
     */
    public com.ralnoro.services.information.metadata.propertybag.PropertyBagInterface getPropertyBag() throws com.ralnoro.services.ServiceException, java.rmi.RemoteException {
        try {
            return (com.ralnoro.services.information.metadata.propertybag.PropertyBagInterface) ref.invoke(this, $method_getPropertyBag_1034, null, -8895282352666817743L);
        } catch (java.lang.RuntimeException e) {
            throw e;
        } catch (com.ralnoro.services.ServiceException e) {
            throw e;
        } catch (java.rmi.RemoteException e) {
            throw e;
        } catch (java.lang.Exception e) {
            throw new java.rmi.UnexpectedException("undeclared checked exception", e);
        }
    }

    /**
     * Raw List result; all four catches apply.
     */
    public java.util.List getPropertySets() throws com.ralnoro.services.ServiceException, java.rmi.RemoteException {
        try {
            return (java.util.List) ref.invoke(this, $method_getPropertySets_1035, null, -8924469251878218100L);
        } catch (java.lang.RuntimeException e) {
            throw e;
        } catch (com.ralnoro.services.ServiceException e) {
            throw e;
        } catch (java.rmi.RemoteException e) {
            throw e;
        } catch (java.lang.Exception e) {
            throw new java.rmi.UnexpectedException("undeclared checked exception", e);
        }
    }

    /**
     * Declares only RemoteException and returns the reply cast to String.
     */
    public java.lang.String getRepositoryName() throws java.rmi.RemoteException {
        try {
            return (java.lang.String) ref.invoke(this, $method_getRepositoryName_1036, null, -3871187540895422399L);
        } catch (java.lang.RuntimeException e) {
            throw e;
        } catch (java.rmi.RemoteException e) {
            throw e;
        } catch (java.lang.Exception e) {
            throw new java.rmi.UnexpectedException("undeclared checked exception", e);
        }
    }

    public java.util.List getResponsibleParties() throws com.ralnoro.services.ServiceException, java.rmi.RemoteException {
        try {
            // Raw List result with ServiceException passed through.
            return (java.util.List) ref.invoke(this, $method_getResponsibleParties_1037, null, -2103850685834747036L);
        } catch (java.lang.RuntimeException e) {
            throw e;
        } catch (com.ralnoro.services.ServiceException e) {
            throw e;
        } catch (java.rmi.RemoteException e) {
            throw e;
        } catch (java.lang.Exception e) {
            throw new java.rmi.UnexpectedException("undeclared checked exception", e);
        }
    }

    /**
     * The boxed Integer reply is unboxed to the primitive int state; only RemoteException is
     * declared.
     */
    public int getState() throws java.rmi.RemoteException {
        try {
            return ((java.lang.Integer) ref.invoke(this, $method_getState_1038, null, 905183520575560769L)).intValue();
        } catch (java.lang.RuntimeException e) {
            throw e;
        } catch (java.rmi.RemoteException e) {
            throw e;
        } catch (java.lang.Exception e) {
            throw new java.rmi.UnexpectedException("undeclared checked exception", e);
        }
    }

    /**
     * PublicObjectInterface getter that casts the reply to TypeDescriptorInterface.
     */
    public com.ralnoro.services.information.publicobject.TypeDescriptorInterface getTypeDescriptor() throws com.ralnoro.services.ServiceException, java.rmi.RemoteException {
        try {
            return (com.ralnoro.services.information.publicobject.TypeDescriptorInterface) ref.invoke(this, $method_getTypeDescriptor_1039, null, 5399179324629519242L);
        } catch (java.lang.RuntimeException e) {
            throw e;
        } catch (com.ralnoro.services.ServiceException e) {
            throw e;
        } catch (java.rmi.RemoteException e) {
            throw e;
        } catch (java.lang.Exception e) {
            throw new java.rmi.UnexpectedException("undeclared checked exception", e);
        }
    }

    /**
     * Casts the reply to UsageVersion from the util package; only RemoteException is declared.
     */
    public com.ralnoro.util.UsageVersion getUsageVersion() throws java.rmi.RemoteException {
        try {
            return (com.ralnoro.util.UsageVersion) ref.invoke(this, $method_getUsageVersion_1040, null, -3157196169784891574L);
        } catch (java.lang.RuntimeException e) {
            throw e;
        } catch (java.rmi.RemoteException e) {
            throw e;
        } catch (java.lang.Exception e) {
            throw new java.rmi.UnexpectedException("undeclared checked exception", e);
        }
    }

    /**
     * Raw List result; the counterpart of addUsedByPrototype and removeUsedByPrototype.
     */
    public java.util.List getUsedByPrototypes() throws com.ralnoro.services.ServiceException, java.rmi.RemoteException {
        try {
            return (java.util.List) ref.invoke(this, $method_getUsedByPrototypes_1041, null, -871703469105856936L);
        } catch (java.lang.RuntimeException e) {
            throw e;
        } catch (com.ralnoro.services.ServiceException e) {
            throw e;
        } catch (java.rmi.RemoteException e) {
            throw e;
        } catch (java.lang.Exception e) {
            throw new java.rmi.UnexpectedException("undeclared checked exception", e);
        }
    }

    /**
     * Casts the reply to MetadataInterface; the counterpart of setUsingPrototype.
     */
    public com.ralnoro.services.information.metadata.MetadataInterface getUsingPrototype() throws com.ralnoro.services.ServiceException, java.rmi.RemoteException {
        try {
            return (com.ralnoro.services.information.metadata.MetadataInterface) ref.invoke(this, $method_getUsingPrototype_1042, null, 386345585017377701L);
        } catch (java.lang.RuntimeException e) {
            throw e;
        } catch (com.ralnoro.services.ServiceException e) {
            throw e;
        } catch (java.rmi.RemoteException e) {
            throw e;
        } catch (java.lang.Exception e) {
            throw new java.rmi.UnexpectedException("undeclared checked exception", e);
        }
    }

    /**
     * Sends one String and casts the reply to MetadataInterface.
     */
    public com.ralnoro.services.information.metadata.MetadataInterface getVersion(java.lang.String $param_0) throws com.ralnoro.services.ServiceException, java.rmi.RemoteException {
        try {
            return (com.ralnoro.services.information.metadata.MetadataInterface) ref.invoke(this, $method_getVersion_1043, new java.lang.Object[] {$param_0}, -3946630260179826853L);
        } catch (java.lang.RuntimeException e) {
            throw e;
        } catch (com.ralnoro.services.ServiceException e) {
            throw e;
        } catch (java.rmi.RemoteException e) {
            throw e;
        } catch (java.lang.Exception e) {
            throw new java.rmi.UnexpectedException("undeclared checked exception", e);
        }
    }

    /**
     * The boolean result arrives boxed and is unboxed with booleanValue; only RemoteException is
     * declared.
     */
    public boolean isCompatible() throws java.rmi.RemoteException {
        try {
            return ((java.lang.Boolean) ref.invoke(this, $method_isCompatible_1044, null, 4396838762240044315L)).booleanValue();
        } catch (java.lang.RuntimeException e) {
            throw e;
        } catch (java.rmi.RemoteException e) {
            throw e;
        } catch (java.lang.Exception e) {
            throw new java.rmi.UnexpectedException("undeclared checked exception", e);
        }
    }

    /**
     * Boolean check, unboxed like isCompatible; only RemoteException is declared.
     */
    public boolean isDeleted() throws java.rmi.RemoteException {
        try {
            return ((java.lang.Boolean) ref.invoke(this, $method_isDeleted_1045, null, 8099807911319441201L)).booleanValue();
        } catch (java.lang.RuntimeException e) {
            throw e;
        } catch (java.rmi.RemoteException e) {
            throw e;
        } catch (java.lang.Exception e) {
            throw new java.rmi.UnexpectedException("undeclared checked exception", e);
        }
    }

    /**
     * Boolean check; only RemoteException is declared.
     */
    public boolean isDestroyed() throws java.rmi.RemoteException {
        try {
            return ((java.lang.Boolean) ref.invoke(this, $method_isDestroyed_1046, null, -1148092397092838689L)).booleanValue();
        } catch (java.lang.RuntimeException e) {
            throw e;
        } catch (java.rmi.RemoteException e) {
            throw e;
        } catch (java.lang.Exception e) {
            throw new java.rmi.UnexpectedException("undeclared checked exception", e);
        }
    }

    /**
     * Boolean check that, unlike its neighbours, declares ServiceException and so has a fourth
     * catch.
     */
    public boolean isObjectAlive() throws com.ralnoro.services.ServiceException, java.rmi.RemoteException {
        try {
            return ((java.lang.Boolean) ref.invoke(this, $method_isObjectAlive_1047, null, 8154455009868232890L)).booleanValue();
        } catch (java.lang.RuntimeException e) {
            throw e;
        } catch (com.ralnoro.services.ServiceException e) {
            throw e;
        } catch (java.rmi.RemoteException e) {
            throw e;
        } catch (java.lang.Exception e) {
            throw new java.rmi.UnexpectedException("undeclared checked exception", e);
        }
    }

    /**
     * Boolean check; only RemoteException is declared.
     */
    public boolean isReadCompatible() throws java.rmi.RemoteException {
        try {
            return ((java.lang.Boolean) ref.invoke(this, $method_isReadCompatible_1048, null, -5239268838906397000L)).booleanValue();
        } catch (java.lang.RuntimeException e) {
            throw e;
        } catch (java.rmi.RemoteException e) {
            throw e;
        } catch (java.lang.Exception e) {
            throw new java.rmi.UnexpectedException("undeclared checked exception", e);
        }
    }

    /**
     * Counterpart of addDocument with the same argument layout but its own Method and hash.
     */
    public void removeDocument(com.ralnoro.services.information.metadata.DocumentInterface $param_0) throws com.ralnoro.services.ServiceException, java.rmi.RemoteException {
        try {
            ref.invoke(this, $method_removeDocument_1049, new java.lang.Object[] {$param_0}, -8852048399202075089L);
        } catch (java.lang.RuntimeException e) {
            throw e;
        } catch (com.ralnoro.services.ServiceException e) {
            throw e;
        } catch (java.rmi.RemoteException e) {
            throw e;
        } catch (java.lang.Exception e) {
            throw new java.rmi.UnexpectedException("undeclared checked exception", e);
        }
    }

    /**
     * Counterpart of addGroup.
     */
    public void removeGroup(com.ralnoro.services.information.metadata.GroupInterface $param_0) throws com.ralnoro.services.ServiceException, java.rmi.RemoteException {
        try {
            ref.invoke(this, $method_removeGroup_1050, new java.lang.Object[] {$param_0}, -3912787000550096482L);
        } catch (java.lang.RuntimeException e) {
            throw e;
        } catch (com.ralnoro.services.ServiceException e) {
            throw e;
        } catch (java.rmi.RemoteException e) {
            throw e;
        } catch (java.lang.Exception e) {
            throw new java.rmi.UnexpectedException("undeclared checked exception", e);
        }
    }

    /**
     * Counterpart of addImplementor.
     */
    public void removeImplementor(com.ralnoro.services.information.metadata.SoftwareComponentInterface $param_0) throws com.ralnoro.services.ServiceException, java.rmi.RemoteException {
        try {
            ref.invoke(this, $method_removeImplementor_1051, new java.lang.Object[] {$param_0}, -1666983456099424359L);
        } catch (java.lang.RuntimeException e) {
            throw e;
        } catch (com.ralnoro.services.ServiceException e) {
            throw e;
        } catch (java.rmi.RemoteException e) {
            throw e;
        } catch (java.lang.Exception e) {
            throw new java.rmi.UnexpectedException("undeclared checked exception", e);
        }
    }

    /**
     * Counterpart of the PropertyInterface overload of addObjectProperty; only that overload has a
     * remove.
     */
    public void removeObjectProperty(com.ralnoro.services.information.metadata.PropertyInterface $param_0) throws com.ralnoro.services.ServiceException, java.rmi.RemoteException {
        try {
            ref.invoke(this, $method_removeObjectProperty_1052, new java.lang.Object[] {$param_0}, -2621398246677781241L);
        } catch (java.lang.RuntimeException e) {
            throw e;
        } catch (com.ralnoro.services.ServiceException e) {
            throw e;
        } catch (java.rmi.RemoteException e) {
            throw e;
        } catch (java.lang.Exception e) {
            throw new java.rmi.UnexpectedException("undeclared checked exception", e);
        }
    }

    /**
     * Counterpart of addPrompt.
     */
    public void removePrompt(com.ralnoro.services.information.metadata.prompt.BaseOMRPromptInterface $param_0) throws com.ralnoro.services.ServiceException, java.rmi.RemoteException {
        try {
            ref.invoke(this, $method_removePrompt_1053, new java.lang.Object[] {$param_0}, 531244550902390795L);
        } catch (java.lang.RuntimeException e) {
            throw e;
        } catch (com.ralnoro.services.ServiceException e) {
            throw e;
        } catch (java.rmi.RemoteException e) {
            throw e;
        } catch (java.lang.Exception e) {
            throw new java.rmi.UnexpectedException("undeclared checked exception", e);
        }
    }

    /**
     * Counterpart of addPropertySet.
     */
    public void removePropertySet(com.ralnoro.services.information.metadata.PropertySetInterface $param_0) throws com.ralnoro.services.ServiceException, java.rmi.RemoteException {
        try {
            ref.invoke(this, $method_removePropertySet_1054, new java.lang.Object[] {$param_0}, 6915855289119908557L);
        } catch (java.lang.RuntimeException e) {
            throw e;
        } catch (com.ralnoro.services.ServiceException e) {
            throw e;
        } catch (java.rmi.RemoteException e) {
            throw e;
        } catch (java.lang.Exception e) {
            throw new java.rmi.UnexpectedException("undeclared checked exception", e);
        }
    }

    /**
     * Counterpart of addResponsibleParty.
     */
    public void removeResponsibleParty(com.ralnoro.services.information.publicobject.Responsibility $param_0) throws com.ralnoro.services.ServiceException, java.rmi.RemoteException {
        try {
            ref.invoke(this, $method_removeResponsibleParty_1055, new java.lang.Object[] {$param_0}, -1354786829323652222L);
        } catch (java.lang.RuntimeException e) {
            throw e;
        } catch (com.ralnoro.services.ServiceException e) {
            throw e;
        } catch (java.rmi.RemoteException e) {
            throw e;
        } catch (java.lang.Exception e) {
            throw new java.rmi.UnexpectedException("undeclared checked exception", e);
        }
    }

    /**
     * Counterpart of addUsedByPrototype.
     */
    public void removeUsedByPrototype(com.ralnoro.services.information.metadata.MetadataInterface $param_0) throws com.ralnoro.services.ServiceException, java.rmi.RemoteException {
        try {
            ref.invoke(this, $method_removeUsedByPrototype_1056, new java.lang.Object[] {$param_0}, 2762497933218791917L);
        } catch (java.lang.RuntimeException e) {
            throw e;
        } catch (com.ralnoro.services.ServiceException e) {
            throw e;
        } catch (java.rmi.RemoteException e) {
            throw e;
        } catch (java.lang.Exception e) {
            throw new java.rmi.UnexpectedException("undeclared checked exception", e);
        }
    }

    /**
     * Same layout as addAttribute, two Strings in order, but its own Method and hash.
     */
    public void setAttribute(java.lang.String $param_0, java.lang.String $param_1) throws com.ralnoro.services.ServiceException, java.rmi.RemoteException {
        try {
            ref.invoke(this, $method_setAttribute_1057, new java.lang.Object[] {$param_0, $param_1}, -2458388572954640062L);
        } catch (java.lang.RuntimeException e) {
            throw e;
        } catch (com.ralnoro.services.ServiceException e) {
            throw e;
        } catch (java.rmi.RemoteException e) {
            throw e;
        } catch (java.lang.Exception e) {
            throw new java.rmi.UnexpectedException("undeclared checked exception", e);
        }
    }

    /**
     * Sends one Map; the counterpart of getAttributes.
     */
    public void setAttributes(java.util.Map $param_0) throws com.ralnoro.services.ServiceException, java.rmi.RemoteException {
        try {
            ref.invoke(this, $method_setAttributes_1058, new java.lang.Object[] {$param_0}, 8200640145628384533L);
        } catch (java.lang.RuntimeException e) {
            throw e;
        } catch (com.ralnoro.services.ServiceException e) {
            throw e;
        } catch (java.rmi.RemoteException e) {
            throw e;
        } catch (java.lang.Exception e) {
            throw new java.rmi.UnexpectedException("undeclared checked exception", e);
        }
    }

    /**
     * No-argument void call declaring only RemoteException.
     */
    public void setDeleted() throws java.rmi.RemoteException {
        try {
            ref.invoke(this, $method_setDeleted_1059, null, -5004225688189518098L);
        } catch (java.lang.RuntimeException e) {
            throw e;
        } catch (java.rmi.RemoteException e) {
            throw e;
        } catch (java.lang.Exception e) {
            throw new java.rmi.UnexpectedException("undeclared checked exception", e);
        }
    }

    public void setDocuments(java.util.List $param_0) throws com.ralnoro.services.ServiceException, java.rmi.RemoteException {
        try {
            // Sends the documents list as one argument.
            ref.invoke(this, $method_setDocuments_1060, new java.lang.Object[] {$param_0}, 4887713659993296414L);
        } catch (java.lang.RuntimeException e) {
            throw e;
        } catch (com.ralnoro.services.ServiceException e) {
            throw e;
        } catch (java.rmi.RemoteException e) {
            throw e;
        } catch (java.lang.Exception e) {
            throw new java.rmi.UnexpectedException("undeclared checked exception", e);
        }
    }

    public void setExtensions(java.util.List $param_0) throws com.ralnoro.services.ServiceException, java.rmi.RemoteException {
        try {
            // Sends the extensions list as one argument.
            ref.invoke(this, $method_setExtensions_1061, new java.lang.Object[] {$param_0}, -8569115626697169622L);
        } catch (java.lang.RuntimeException e) {
            throw e;
        } catch (com.ralnoro.services.ServiceException e) {
            throw e;
        } catch (java.rmi.RemoteException e) {
            throw e;
        } catch (java.lang.Exception e) {
            throw new java.rmi.UnexpectedException("undeclared checked exception", e);
        }
    }

    public void setGroups(java.util.List $param_0) throws com.ralnoro.services.ServiceException, java.rmi.RemoteException {
        try {
            // Sends the groups list as one argument.
            ref.invoke(this, $method_setGroups_1062, new java.lang.Object[] {$param_0}, -9212897321217132214L);
        } catch (java.lang.RuntimeException e) {
            throw e;
        } catch (com.ralnoro.services.ServiceException e) {
            throw e;
        } catch (java.rmi.RemoteException e) {
            throw e;
        } catch (java.lang.Exception e) {
            throw new java.rmi.UnexpectedException("undeclared checked exception", e);
        }
    }

    public void setObjectProperties(java.util.List $param_0) throws com.ralnoro.services.ServiceException, java.rmi.RemoteException {
        try {
            // Sends the object-properties list as one argument.
            ref.invoke(this, $method_setObjectProperties_1063, new java.lang.Object[] {$param_0}, 1537039905971296981L);
        } catch (java.lang.RuntimeException e) {
            throw e;
        } catch (com.ralnoro.services.ServiceException e) {
            throw e;
        } catch (java.rmi.RemoteException e) {
            throw e;
        } catch (java.lang.Exception e) {
            throw new java.rmi.UnexpectedException("undeclared checked exception", e);
        }
    }

    public void setPrimaryPropertyGroup(com.ralnoro.services.information.metadata.PropertyGroupInterface $param_0) throws com.ralnoro.services.ServiceException, java.rmi.RemoteException {
        try {
            // Sends one PropertyGroupInterface.
            ref.invoke(this, $method_setPrimaryPropertyGroup_1064, new java.lang.Object[] {$param_0}, 5357499094413990366L);
        } catch (java.lang.RuntimeException e) {
            throw e;
        } catch (com.ralnoro.services.ServiceException e) {
            throw e;
        } catch (java.rmi.RemoteException e) {
            throw e;
        } catch (java.lang.Exception e) {
            throw new java.rmi.UnexpectedException("undeclared checked exception", e);
        }
    }

    public void setPrompt(com.ralnoro.services.information.metadata.prompt.BaseOMRPromptInterface $param_0) throws com.ralnoro.services.ServiceException, java.rmi.RemoteException {
        try {
            // Sends one prompt object.
            ref.invoke(this, $method_setPrompt_1065, new java.lang.Object[] {$param_0}, -7486118938728724040L);
        } catch (java.lang.RuntimeException e) {
            throw e;
        } catch (com.ralnoro.services.ServiceException e) {
            throw e;
        } catch (java.rmi.RemoteException e) {
            throw e;
        } catch (java.lang.Exception e) {
            throw new java.rmi.UnexpectedException("undeclared checked exception", e);
        }
    }

    public void setPrompts(java.util.List $param_0) throws com.ralnoro.services.ServiceException, java.rmi.RemoteException {
        try {
            // Sends the prompts list as one argument.
            ref.invoke(this, $method_setPrompts_1066, new java.lang.Object[] {$param_0}, -2684518266735598211L);
        } catch (java.lang.RuntimeException e) {
            throw e;
        } catch (com.ralnoro.services.ServiceException e) {
            throw e;
        } catch (java.rmi.RemoteException e) {
            throw e;
        } catch (java.lang.Exception e) {
            throw new java.rmi.UnexpectedException("undeclared checked exception", e);
        }
    }

    public void setUsingPrototype(com.ralnoro.services.information.metadata.MetadataInterface $param_0) throws com.ralnoro.services.ServiceException, java.rmi.RemoteException {
        try {
            // Sends one MetadataInterface.
            ref.invoke(this, $method_setUsingPrototype_1067, new java.lang.Object[] {$param_0}, 8836526354904243383L);
        } catch (java.lang.RuntimeException e) {
            throw e;
        } catch (com.ralnoro.services.ServiceException e) {
            throw e;
        } catch (java.rmi.RemoteException e) {
            throw e;
        } catch (java.lang.Exception e) {
            throw new java.rmi.UnexpectedException("undeclared checked exception", e);
        }
    }

    public byte[] toByteArray() throws java.rmi.RemoteException {
        try {
            // Casts the reply to byte[]; only RemoteException is declared.
            return (byte[]) ref.invoke(this, $method_toByteArray_1068, null, 8118768722891900725L);
        } catch (java.lang.RuntimeException e) {
            throw e;
        } catch (java.rmi.RemoteException e) {
            throw e;
        } catch (java.lang.Exception e) {
            throw new java.rmi.UnexpectedException("undeclared checked exception", e);
        }
    }

    public void uncheckout() throws com.ralnoro.services.ServiceException, java.rmi.RemoteException {
        try {
            // No-argument void call, paired by name with checkout.
            ref.invoke(this, $method_uncheckout_1069, null, -5716341387863267811L);
        } catch (java.lang.RuntimeException e) {
            throw e;
        } catch (com.ralnoro.services.ServiceException e) {
            throw e;
        } catch (java.rmi.RemoteException e) {
            throw e;
        } catch (java.lang.Exception e) {
            throw new java.rmi.UnexpectedException("undeclared checked exception", e);
        }
    }

    public void updateFromBag(com.ralnoro.services.information.metadata.propertybag.PropertyBagInterface $param_0) throws com.ralnoro.services.ServiceException, java.rmi.RemoteException {
        try {
            // Sends one PropertyBagInterface, the type that getPropertyBag returns.
            ref.invoke(this, $method_updateFromBag_1070, new java.lang.Object[] {$param_0}, 7833742152936447566L);
        } catch (java.lang.RuntimeException e) {
            throw e;
        } catch (com.ralnoro.services.ServiceException e) {
            throw e;
        } catch (java.rmi.RemoteException e) {
            throw e;
        } catch (java.lang.Exception e) {
            throw new java.rmi.UnexpectedException("undeclared checked exception", e);
        }
    }

    public void version() throws com.ralnoro.services.ServiceException, java.rmi.RemoteException {
        try {
            // No-argument void call with all four catches, the last stub method of the class.
            ref.invoke(this, $method_version_1071, null, 8832550225779068552L);
        } catch (java.lang.RuntimeException e) {
            throw e;
        } catch (com.ralnoro.services.ServiceException e) {
            throw e;
        } catch (java.rmi.RemoteException e) {
            throw e;
        } catch (java.lang.Exception e) {
            throw new java.rmi.UnexpectedException("undeclared checked exception", e);
        }
    }
}
