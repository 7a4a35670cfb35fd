/*
 * Gives a client a local object standing in for a remote object that implements the schema,
 * deployed-package and metadata interfaces. Each instance method puts its arguments in an Object
 * array and passes them, with a reflected Method and a fixed long, to the inherited RemoteRef. It
 * then casts or unboxes the reply to its declared type. The static initializer must complete
 * first, since it fills the Method fields the forwarding methods read. Unchecked exceptions,
 * RemoteException and, where declared, ServiceException reach the caller unchanged; any other
 * checked exception is wrapped in java.rmi.UnexpectedException.
 */
package com.ralnoro.services.information.metadata;

import com.ralnoro.services.ServiceException;
import com.ralnoro.services.information.RepositoryInterface;
import com.ralnoro.services.security.PermissionInterface;

import java.lang.reflect.Method;
import java.rmi.Remote;
import java.rmi.RemoteException;
import java.rmi.UnexpectedException;
import java.rmi.server.RemoteRef;
import java.rmi.server.RemoteStub;
import java.util.Date;
import java.util.List;
import java.util.Map;

/**
 * Extending RemoteStub makes the class Serializable. The interfaces listed decide which types a
 * client may cast it to. Because the class is concrete, each method of those interfaces needs a
 * forwarding method here, or compilation fails.
 */
public final class OMRRelationalSchema_Stub extends RemoteStub implements RelationalSchemaInterface, DeployedDataPackageInterface, MetadataInterface, Remote
{
  /**
   * One reflected method per remote operation. Each is assigned once in the static initializer and
   * afterwards only read by its forwarding method. Adding an operation means adding a field,
   * assigning it there, and writing a method that passes it to RemoteRef.invoke.
   */
  private static Method methodAdd;
  private static Method methodAddAccessControl;
  private static Method methodAddAttribute;
  private static Method methodAddAttributes;
  private static Method methodAddExtension;
  private static Method methodAddKeyword;
  private static Method methodAddPermissions;
  private static Method methodAddRemark;
  private static Method methodAddServer;
  private static Method methodAddTable;
  private static Method methodAddTransactionListener;
  private static Method methodAddUsingPackage;
  private static Method methodCheckin;
  private static Method methodCheckout;
  private static Method methodCommit;
  private static Method methodCopyTo;
  private static Method methodDelete;
  private static Method methodDeleteAttribute;
  private static Method methodDeleteAttributes;
  private static Method methodGetAccessControls;
  private static Method methodGetAliasFor;
  private static Method methodGetAttribute;
  private static Method methodGetAttributes;
  private static Method methodGetCreateDate;
  private static Method methodGetDatabaseCatalog;
  private static Method methodGetDescription;
  private static Method methodGetEntityKey;
  private static Method methodGetEntityURL;
  private static Method methodGetExtensions;
  private static Method methodGetGUID;
  private static Method methodGetIdentities;
  private static Method methodGetKeywords;
  private static Method methodGetModifyDate;
  private static Method methodGetName;
  private static Method methodGetParentPath;
  private static Method methodGetParents;
  private static Method methodGetPath;
  private static Method methodGetPathUrl;
  /**
   * Kept apart from methodGetPathUrl because getPathUrl is overloaded. This field is resolved with
   * one String parameter and serves only getPathUrl(String); the no-argument form uses
   * methodGetPathUrl.
   */
  private static Method methodGetPathUrlByName;
  private static Method methodGetPaths;
  private static Method methodGetPermission;
  private static Method methodGetPermissions;
  /**
   * Holds the getPermissions overload that takes an identity plus a String array. The one-argument
   * getPermissions uses methodGetPermissions, so the two fields must not be swapped between the
   * methods.
   */
  private static Method methodGetPermissionsForNames;
  private static Method methodGetPreviousVersionNames;
  private static Method methodGetRemarksList;
  private static Method methodGetReposId;
  private static Method methodGetReposKey;
  private static Method methodGetRepository;
  private static Method methodGetRepositoryEntity;
  private static Method methodGetServers;
  private static Method methodGetTableCollections;
  private static Method methodGetTables;
  private static Method methodGetTrackingId;
  private static Method methodGetType;
  private static Method methodGetUsingPackages;
  private static Method methodGetVersion;
  private static Method methodIsAuthorized;
  private static Method methodIsLoggingEnabled;
  private static Method methodLogMessage;
  private static Method methodMapNameToFilesystem;
  private static Method methodMapUrlToFilesystem;
  private static Method methodMoveTo;
  private static Method methodNewServiceObject;
  private static Method methodRefresh;
  private static Method methodRemoveAccessControl;
  private static Method methodRemoveExtension;
  private static Method methodRemoveKeyword;
  private static Method methodRemovePermissions;
  private static Method methodRemoveServer;
  private static Method methodRemoveTable;
  private static Method methodRemoveUsingPackage;
  private static Method methodRollback;
  private static Method methodSetAliasFor;
  private static Method methodSetAttribute;
  private static Method methodSetAttributes;
  private static Method methodSetDatabaseCatalog;
  private static Method methodSetDescription;
  private static Method methodSetGUID;
  private static Method methodSetKeywords;
  private static Method methodSetName;
  private static Method methodSetPermission;
  private static Method methodSetRemarksList;
  private static Method methodSetRepository;
  private static Method methodStartTransaction;
  private static Method methodTransactionEvent;
  private static Method methodUncheckout;
  private static Method methodUpdate;
  private static Method methodVersion;
  /**
   * Class objects cached for the static initializer. Each starts null, is set by loadClass the
   * first time it is needed, and is reused after that. A type named in many parameter lists, such
   * as String, is therefore loaded only once.
   */
  static Class metadataInterfaceClass;
  static Class accessControlEntryInterfaceClass;
  static Class stringClass;
  static Class mapClass;
  static Class listClass;
  static Class remarksInterfaceClass;
  static Class deployedDataPackageInterfaceClass;
  static Class serverInterfaceClass;
  static Class relationalSchemaInterfaceClass;
  static Class dataTableInterfaceClass;
  static Class folderInterfaceClass;
  static Class identityInterfaceClass;
  static Class permissionInterfaceClass;
  /**
   * Set to String[].class by passing the JVM array name to Class.forName. It is the second
   * parameter type in the lookup for the two-argument getPermissions.
   */
  static Class stringArrayClass;
  static Class throwableClass;
  static Class databaseCatalogInterfaceClass;
  static Class repositoryInterfaceClass;
  /**
   * Pins the serialization version of the stub, which is Serializable through RemoteStub. A
   * receiving JVM whose copy of this class has another value rejects the stream with
   * InvalidClassException.
   */
  private static final long serialVersionUID = 2L;
  /**
   * A second table of reflected methods, resolved with class literals instead of loadClass, so
   * every type they name must be present when this class is compiled. The numeric suffix keeps
   * each field name unique, even for the two addObjectProperty overloads.
   */
  private static java.lang.reflect.Method $method_addDocument_0;
  private static java.lang.reflect.Method $method_addGroup_1;
  private static java.lang.reflect.Method $method_addImplementor_2;
  /**
   * Works as a pair with the next field. _3 resolves addObjectProperty(PropertyInterface) and _4
   * resolves the four-String form, and each addObjectProperty method below passes its own field.
   */
  private static java.lang.reflect.Method $method_addObjectProperty_3;
  private static java.lang.reflect.Method $method_addObjectProperty_4;
  private static java.lang.reflect.Method $method_addProcessorInterface_5;
  private static java.lang.reflect.Method $method_addPrompt_6;
  private static java.lang.reflect.Method $method_addPropertySet_7;
  private static java.lang.reflect.Method $method_addResponsibleParty_8;
  private static java.lang.reflect.Method $method_addUsedByPackage_9;
  private static java.lang.reflect.Method $method_addUsedByPrototype_10;
  private static java.lang.reflect.Method $method_countAssociatedObjects_11;
  private static java.lang.reflect.Method $method_destroy_12;
  private static java.lang.reflect.Method $method_getContainer_13;
  private static java.lang.reflect.Method $method_getDocuments_14;
  private static java.lang.reflect.Method $method_getGroups_15;
  private static java.lang.reflect.Method $method_getIdentifier_16;
  private static java.lang.reflect.Method $method_getImplementors_17;
  private static java.lang.reflect.Method $method_getLockedBy_18;
  private static java.lang.reflect.Method $method_getObjectProperties_19;
  private static java.lang.reflect.Method $method_getObjectURI_20;
  private static java.lang.reflect.Method $method_getParent_21;
  private static java.lang.reflect.Method $method_getPrimaryPropertyGroup_22;
  private static java.lang.reflect.Method $method_getProcessorInterface_23;
  private static java.lang.reflect.Method $method_getPrompt_24;
  private static java.lang.reflect.Method $method_getPrompts_25;
  private static java.lang.reflect.Method $method_getPropertyBag_26;
  private static java.lang.reflect.Method $method_getPropertySets_27;
  private static java.lang.reflect.Method $method_getRepositoryName_28;
  private static java.lang.reflect.Method $method_getResponsibleParties_29;
  private static java.lang.reflect.Method $method_getState_30;
  private static java.lang.reflect.Method $method_getTypeDescriptor_31;
  private static java.lang.reflect.Method $method_getUsageVersion_32;
  private static java.lang.reflect.Method $method_getUsedByPackages_33;
  private static java.lang.reflect.Method $method_getUsedByPrototypes_34;
  private static java.lang.reflect.Method $method_getUsingPrototype_35;
  private static java.lang.reflect.Method $method_isCompatible_36;
  private static java.lang.reflect.Method $method_isDeleted_37;
  private static java.lang.reflect.Method $method_isDestroyed_38;
  private static java.lang.reflect.Method $method_isObjectAlive_39;
  private static java.lang.reflect.Method $method_isReadCompatible_40;
  private static java.lang.reflect.Method $method_removeDocument_41;
  private static java.lang.reflect.Method $method_removeGroup_42;
  private static java.lang.reflect.Method $method_removeImplementor_43;
  private static java.lang.reflect.Method $method_removeObjectProperty_44;
  private static java.lang.reflect.Method $method_removePrompt_45;
  private static java.lang.reflect.Method $method_removePropertySet_46;
  private static java.lang.reflect.Method $method_removeResponsibleParty_47;
  private static java.lang.reflect.Method $method_removeUsedByPackage_48;
  private static java.lang.reflect.Method $method_removeUsedByPrototype_49;
  private static java.lang.reflect.Method $method_setDeleted_50;
  private static java.lang.reflect.Method $method_setDocuments_51;
  private static java.lang.reflect.Method $method_setExtensions_52;
  private static java.lang.reflect.Method $method_setGroups_53;
  private static java.lang.reflect.Method $method_setObjectProperties_54;
  private static java.lang.reflect.Method $method_setPrimaryPropertyGroup_55;
  private static java.lang.reflect.Method $method_setPrompt_56;
  private static java.lang.reflect.Method $method_setPrompts_57;
  private static java.lang.reflect.Method $method_setUsingPrototype_58;
  private static java.lang.reflect.Method $method_toByteArray_59;
  private static java.lang.reflect.Method $method_updateFromBag_60;

  /**
   * The RMI runtime builds stubs through a constructor taking a single RemoteRef. The superclass
   * keeps the reference in the inherited ref field, and every forwarding method calls invoke on
   * it. A null reference would therefore show up as a NullPointerException on the first call.
   */
  public OMRRelationalSchema_Stub(RemoteRef ref)
  {
    super(ref);
  }

  /**
   * A no-argument call: null is passed as the argument array, and invoke's return value is dropped
   * because the remote method is void.
   */
  public void add()
    throws ServiceException, RemoteException
  {
    try
    {
      // The long literal is the per-method hash that RemoteRef.invoke sends to identify the
      // operation. It is paired with methodAdd and has to change whenever that method's signature
      // changes, or the receiving side cannot match the call.
      this.ref.invoke(this, methodAdd, null, 7442693827464960371L);
      return;
    }
    catch (RuntimeException e) { throw e; } catch (RemoteException e) {
      // The compiler accepts ServiceException after both RuntimeException and RemoteException.
      // That means it is neither of those types, so it is a separate checked exception that add
      // declares and rethrows as it is.
      throw e; } catch (ServiceException e) {
      throw e;
    }
    catch (Exception e) {
      // Any remaining checked exception is one that add does not declare. Wrapping it in
      // UnexpectedException, a RemoteException subclass, lets it leave under the declared throws
      // clause with the original kept as the cause.
      throw new UnexpectedException("undeclared checked exception", e); }
  }

  /**
   * Sends the entry as the only element of the argument array. RMI marshals it with the call, so
   * the server gets its own copy unless the entry is an exported remote object, in which case a
   * stub for it travels instead.
   */
  public void addAccessControl(AccessControlEntryInterface paramAccessControlEntryInterface) throws ServiceException, RemoteException
  {
    try {
      this.ref.invoke(this, methodAddAccessControl, new Object[] { paramAccessControlEntryInterface }, -8847387435231327470L);
      return;
    }
    catch (RuntimeException e) {
      throw e; } catch (RemoteException e) {
      throw e; } catch (ServiceException e) {
      throw e;
    }
    catch (Exception e) {
      throw new UnexpectedException("undeclared checked exception", e); }
  }

  /**
   * Puts the two strings in the array in parameter order. The positions must match the (String,
   * String) list that methodAddAttribute was resolved with; since both have the same type, a swap
   * would still marshal and go unnoticed here.
   */
  public void addAttribute(String paramString1, String paramString2) throws ServiceException, RemoteException {
    try {
      this.ref.invoke(this, methodAddAttribute, new Object[] { paramString1, paramString2 }, 761079132610767109L);
      return;
    }
    catch (RuntimeException e) { throw e; } catch (RemoteException e) {
      throw e; } catch (ServiceException e) {
      throw e;
    }
    catch (Exception e) {
      throw new UnexpectedException("undeclared checked exception", e); }
  }

  /**
   * Sends the map as a single argument, serialized with the call. Entries the caller adds
   * afterwards never reach the server. Keys and values must be serializable, or marshalling fails
   * with a MarshalException, which is a RemoteException.
   */
  public void addAttributes(Map paramMap) throws ServiceException, RemoteException {
    try {
      this.ref.invoke(this, methodAddAttributes, new Object[] { paramMap }, 7593328259419364732L);
      return;
    }
    catch (RuntimeException e) { throw e; } catch (RemoteException e) {
      throw e; } catch (ServiceException e) {
      throw e;
    }
    catch (Exception e) {
      throw new UnexpectedException("undeclared checked exception", e); }
  }

  /**
   * The array length must equal the parameter count of methodAddExtension, which is three Strings,
   * and the order must follow the caller's parameters.
   */
  public void addExtension(String paramString1, String paramString2, String paramString3) throws ServiceException, RemoteException {
    try {
      this.ref.invoke(this, methodAddExtension, new Object[] { paramString1, paramString2, paramString3 }, -8576251689251054743L);
      return;
    }
    catch (RuntimeException e) { throw e; } catch (RemoteException e) {
      throw e; } catch (ServiceException e) {
      throw e;
    }
    catch (Exception e) {
      throw new UnexpectedException("undeclared checked exception", e); }
  }

  /**
   * Single-String call. The stub checks nothing, so a null argument is marshalled as null and left
   * for the remote side to handle.
   */
  public void addKeyword(String paramString) throws ServiceException, RemoteException {
    try {
      this.ref.invoke(this, methodAddKeyword, new Object[] { paramString }, 4441610229541387665L);
      return;
    }
    catch (RuntimeException e) { throw e; } catch (RemoteException e) {
      throw e; } catch (ServiceException e) {
      throw e;
    }
    catch (Exception e) {
      throw new UnexpectedException("undeclared checked exception", e); }
  }

  /**
   * The two lists go out as separate arguments in parameter order. Both are typed List, so
   * swapping them in the array would still marshal, and only the remote result would show the
   * mistake.
   */
  public void addPermissions(List paramList1, List paramList2) throws ServiceException, RemoteException {
    try {
      this.ref.invoke(this, methodAddPermissions, new Object[] { paramList1, paramList2 }, 4266949707165814556L);
      return;
    }
    catch (RuntimeException e) { throw e; } catch (RemoteException e) {
      throw e; } catch (ServiceException e) {
      throw e;
    }
    catch (Exception e) {
      throw new UnexpectedException("undeclared checked exception", e); }
  }

  /**
   * Forwards one remark object. Its parameter type is found in the static initializer through
   * loadClass, so if that class is missing, stub initialization fails before this method can ever
   * run.
   */
  public void addRemark(RemarksInterface paramRemarksInterface) throws ServiceException, RemoteException {
    try {
      this.ref.invoke(this, methodAddRemark, new Object[] { paramRemarksInterface }, -2623873714300352524L);
      return;
    }
    catch (RuntimeException e) { throw e; } catch (RemoteException e) {
      throw e; } catch (ServiceException e) {
      throw e;
    }
    catch (Exception e) {
      throw new UnexpectedException("undeclared checked exception", e); }
  }

  /**
   * methodAddServer is looked up on DeployedDataPackageInterface, so that interface must declare
   * or inherit addServer with a ServerInterface parameter, or class initialization fails.
   */
  public void addServer(ServerInterface paramServerInterface) throws ServiceException, RemoteException {
    try {
      this.ref.invoke(this, methodAddServer, new Object[] { paramServerInterface }, 6213863142919658227L);
      return;
    }
    catch (RuntimeException e) { throw e; } catch (RemoteException e) {
      throw e; } catch (ServiceException e) {
      throw e;
    }
    catch (Exception e) {
      throw new UnexpectedException("undeclared checked exception", e); }
  }

  /**
   * methodAddTable is resolved on RelationalSchemaInterface rather than MetadataInterface. The
   * table object is sent as the only argument.
   */
  public void addTable(DataTableInterface paramDataTableInterface) throws ServiceException, RemoteException {
    try {
      this.ref.invoke(this, methodAddTable, new Object[] { paramDataTableInterface }, -3310059499595625045L);
      return;
    }
    catch (RuntimeException e) { throw e; } catch (RemoteException e) {
      throw e; } catch (ServiceException e) {
      throw e;
    }
    catch (Exception e) {
      throw new UnexpectedException("undeclared checked exception", e); }
  }

  /**
   * Declares only RemoteException, so there is no ServiceException branch. A ServiceException
   * reported by the call falls to the last catch and reaches the caller wrapped in
   * UnexpectedException.
   */
  public void addTransactionListener(MetadataInterface paramMetadataInterface) throws RemoteException {
    try {
      this.ref.invoke(this, methodAddTransactionListener, new Object[] { paramMetadataInterface }, 886476503012509840L);
      return;
    }
    catch (RuntimeException e)
    {
      throw e; } catch (RemoteException e) {
      throw e; } catch (Exception e) {
      throw new UnexpectedException("undeclared checked exception", e); }
  }

  /**
   * Takes another deployed package as its argument. Its Method is resolved on
   * DeployedDataPackageInterface with that same interface as the parameter type.
   */
  public void addUsingPackage(DeployedDataPackageInterface paramDeployedDataPackageInterface) throws ServiceException, RemoteException {
    try {
      this.ref.invoke(this, methodAddUsingPackage, new Object[] { paramDeployedDataPackageInterface }, -3433237708507670079L);
      return;
    }
    catch (RuntimeException e) { throw e; } catch (RemoteException e) {
      throw e; } catch (ServiceException e) {
      throw e;
    }
    catch (Exception e) {
      throw new UnexpectedException("undeclared checked exception", e); }
  }

  /**
   * Void call with no arguments. The stub enforces no order between checkout, checkin and
   * uncheckout; each is a separate remote call.
   */
  public void checkin() throws ServiceException, RemoteException {
    try {
      this.ref.invoke(this, methodCheckin, null, -8833240841754761330L);
      return;
    }
    catch (RuntimeException e) { throw e; } catch (RemoteException e) {
      throw e; } catch (ServiceException e) {
      throw e;
    }
    catch (Exception e) {
      throw new UnexpectedException("undeclared checked exception", e); }
  }

  /**
   * Passes null for the empty argument list, the form RemoteRef.invoke accepts for no-parameter
   * methods, and ignores what invoke returns.
   */
  public void checkout() throws ServiceException, RemoteException {
    try {
      this.ref.invoke(this, methodCheckout, null, 6153307880765361497L);
      return;
    }
    catch (RuntimeException e) { throw e; } catch (RemoteException e) {
      throw e; } catch (ServiceException e) {
      throw e;
    }
    catch (Exception e) {
      throw new UnexpectedException("undeclared checked exception", e); }
  }

  /**
   * Called by the static initializer to turn a class name into a Class. ClassNotFoundException
   * becomes NoClassDefFoundError, an Error, so it escapes the initializer's NoSuchMethodException
   * handler and aborts class initialization.
   */
  static Class loadClass(String paramString) { try { return Class.forName(paramString);
    } catch (ClassNotFoundException localClassNotFoundException) {
      // Only the message of the ClassNotFoundException is carried into the new error; the
      // exception itself is not attached as a cause.
      throw new NoClassDefFoundError(localClassNotFoundException.getMessage()); }
  }

  /**
   * Nothing is returned, so success shows only as the call finishing without an exception.
   */
  public void commit() throws ServiceException, RemoteException
  {
    try {
      this.ref.invoke(this, methodCommit, null, 8461082169793485964L);
      return;
    }
    catch (RuntimeException e) { throw e; } catch (RemoteException e) {
      throw e; } catch (ServiceException e) {
      throw e;
    }
    catch (Exception e) {
      throw new UnexpectedException("undeclared checked exception", e); }
  }

  /**
   * Sends the destination folder and a String as two arguments and casts the reply to
   * MetadataInterface. A reply of another type throws ClassCastException inside the try, which the
   * first catch rethrows unwrapped. A null reply comes back as null, since casting null never
   * fails.
   */
  public MetadataInterface copyTo(FolderInterface paramFolderInterface, String paramString) throws ServiceException, RemoteException {
    try {
      Object localObject = this.ref.invoke(this, methodCopyTo, new Object[] { paramFolderInterface, paramString }, 6772617554510660057L);
      return (MetadataInterface)localObject;
    }
    catch (RuntimeException e)
    {
      throw e; } catch (RemoteException e) {
      throw e; } catch (ServiceException e) {
      throw e;
    }
    catch (Exception e) {
      throw new UnexpectedException("undeclared checked exception", e); }
  }

  /**
   * Void call with no arguments. A ServiceException raised by the operation reaches the caller as
   * itself, not wrapped.
   */
  public void delete() throws ServiceException, RemoteException {
    try {
      this.ref.invoke(this, methodDelete, null, 5524676105212060426L);
      return;
    }
    catch (RuntimeException e) { throw e; } catch (RemoteException e) {
      throw e; } catch (ServiceException e) {
      throw e;
    }
    catch (Exception e) {
      throw new UnexpectedException("undeclared checked exception", e); }
  }

  /**
   * The single String is the only content of the argument array. The reply is discarded because
   * the method is void.
   */
  public void deleteAttribute(String paramString) throws ServiceException, RemoteException {
    try {
      this.ref.invoke(this, methodDeleteAttribute, new Object[] { paramString }, -7430859456983296692L);
      return;
    }
    catch (RuntimeException e) { throw e; } catch (RemoteException e) {
      throw e; } catch (ServiceException e) {
      throw e;
    }
    catch (Exception e) {
      throw new UnexpectedException("undeclared checked exception", e); }
  }

  /**
   * The list is serialized along with the call, so every element must be serializable for the
   * request to be sent.
   */
  public void deleteAttributes(List paramList) throws ServiceException, RemoteException {
    try {
      this.ref.invoke(this, methodDeleteAttributes, new Object[] { paramList }, 5911159917882062437L);
      return;
    }
    catch (RuntimeException e) { throw e; } catch (RemoteException e) {
      throw e; } catch (ServiceException e) {
      throw e;
    }
    catch (Exception e) {
      throw new UnexpectedException("undeclared checked exception", e); }
  }

  /**
   * Casts the reply to a raw List. Element types are not checked here, so a wrong element type
   * surfaces only where the caller casts each element.
   */
  public List getAccessControls() throws ServiceException, RemoteException {
    try {
      Object localObject = this.ref.invoke(this, methodGetAccessControls, null, 2025869076689622458L);
      return (List)localObject;
    }
    catch (RuntimeException e)
    {
      throw e; } catch (RemoteException e) {
      throw e; } catch (ServiceException e) {
      throw e;
    }
    catch (Exception e) {
      throw new UnexpectedException("undeclared checked exception", e); }
  }

  /**
   * Resolved on DeployedDataPackageInterface. The reply is cast to that interface, so a null reply
   * is returned as null and any other type throws ClassCastException.
   */
  public DeployedDataPackageInterface getAliasFor() throws ServiceException, RemoteException {
    try {
      Object localObject = this.ref.invoke(this, methodGetAliasFor, null, -8265325638582301554L);
      return (DeployedDataPackageInterface)localObject;
    }
    catch (RuntimeException e)
    {
      throw e; } catch (RemoteException e) {
      throw e; } catch (ServiceException e) {
      throw e;
    }
    catch (Exception e) {
      throw new UnexpectedException("undeclared checked exception", e); }
  }

  /**
   * Sends the one String argument and casts the reply to String.
   */
  public String getAttribute(String paramString) throws ServiceException, RemoteException {
    try {
      Object localObject = this.ref.invoke(this, methodGetAttribute, new Object[] { paramString }, 2963675235010960570L);
      return (String)localObject;
    }
    catch (RuntimeException e)
    {
      throw e; } catch (RemoteException e) {
      throw e; } catch (ServiceException e) {
      throw e;
    }
    catch (Exception e) {
      throw new UnexpectedException("undeclared checked exception", e); }
  }

  /**
   * The Map is rebuilt on this side from the reply, so changes the caller makes to it do not reach
   * the remote object.
   */
  public Map getAttributes() throws ServiceException, RemoteException {
    try {
      Object localObject = this.ref.invoke(this, methodGetAttributes, null, 763275660637133954L);
      return (Map)localObject;
    }
    catch (RuntimeException e)
    {
      throw e; } catch (RemoteException e) {
      throw e; } catch (ServiceException e) {
      throw e;
    }
    catch (Exception e) {
      throw new UnexpectedException("undeclared checked exception", e); }
  }

  /**
   * Returns a Date deserialized from the reply. The caller owns that instance, and changing it
   * affects no other holder.
   */
  public Date getCreateDate() throws ServiceException, RemoteException {
    try {
      Object localObject = this.ref.invoke(this, methodGetCreateDate, null, 8951706297049082161L);
      return (Date)localObject;
    }
    catch (RuntimeException e)
    {
      throw e; } catch (RemoteException e) {
      throw e; } catch (ServiceException e) {
      throw e;
    }
    catch (Exception e) {
      throw new UnexpectedException("undeclared checked exception", e); }
  }

  /**
   * Resolved on RelationalSchemaInterface, like setDatabaseCatalog. The reply is cast to
   * DatabaseCatalogInterface.
   */
  public DatabaseCatalogInterface getDatabaseCatalog() throws ServiceException, RemoteException {
    try {
      Object localObject = this.ref.invoke(this, methodGetDatabaseCatalog, null, -1579497009715574701L);
      return (DatabaseCatalogInterface)localObject;
    }
    catch (RuntimeException e)
    {
      throw e; } catch (RemoteException e) {
      throw e; } catch (ServiceException e) {
      throw e;
    }
    catch (Exception e) {
      throw new UnexpectedException("undeclared checked exception", e); }
  }

  /**
   * Declares only RemoteException, so the catch chain has no ServiceException branch.
   */
  public String getDescription() throws RemoteException {
    try {
      Object localObject = this.ref.invoke(this, methodGetDescription, null, 6422245352532609268L);
      return (String)localObject;
    }
    catch (RuntimeException e)
    {
      throw e; } catch (RemoteException e) {
      throw e; } catch (Exception e) {
      throw new UnexpectedException("undeclared checked exception", e); }
  }

  /**
   * IllegalStateException in the throws clause is unchecked. It passes unchanged through the
   * RuntimeException branch, so listing it only tells callers to expect it.
   */
  public String getEntityKey() throws ServiceException, IllegalStateException, RemoteException {
    try {
      Object localObject = this.ref.invoke(this, methodGetEntityKey, null, -4451258846044427579L);
      return (String)localObject;
    }
    catch (RuntimeException e)
    {
      throw e; } catch (RemoteException e) {
      throw e; } catch (ServiceException e) {
      throw e;
    }
    catch (Exception e) {
      throw new UnexpectedException("undeclared checked exception", e); }
  }

  /**
   * The reply is cast to String, so the URL comes back as text rather than as a URL object.
   */
  public String getEntityURL() throws ServiceException, RemoteException {
    try {
      Object localObject = this.ref.invoke(this, methodGetEntityURL, null, -7922427105319074282L);
      return (String)localObject;
    }
    catch (RuntimeException e)
    {
      throw e; } catch (RemoteException e) {
      throw e; } catch (ServiceException e) {
      throw e;
    }
    catch (Exception e) {
      throw new UnexpectedException("undeclared checked exception", e); }
  }

  /**
   * Raw List reply. It is null if the remote side returns null, because a cast never rejects null.
   */
  public List getExtensions() throws ServiceException, RemoteException {
    try {
      Object localObject = this.ref.invoke(this, methodGetExtensions, null, -6484744825045916060L);
      return (List)localObject;
    }
    catch (RuntimeException e)
    {
      throw e; } catch (RemoteException e) {
      throw e; } catch (ServiceException e) {
      throw e;
    }
    catch (Exception e) {
      throw new UnexpectedException("undeclared checked exception", e); }
  }

  /**
   * Declares only RemoteException; any other checked exception from the call is wrapped in
   * UnexpectedException.
   */
  public String getGUID() throws RemoteException {
    try {
      Object localObject = this.ref.invoke(this, methodGetGUID, null, 3260985488095191836L);
      return (String)localObject;
    }
    catch (RuntimeException e)
    {
      throw e; } catch (RemoteException e) {
      throw e; } catch (Exception e) {
      throw new UnexpectedException("undeclared checked exception", e); }
  }

  /**
   * Casts the reply to List and declares ServiceException, which is rethrown as it is.
   */
  public List getIdentities() throws ServiceException, RemoteException {
    try {
      Object localObject = this.ref.invoke(this, methodGetIdentities, null, 3284329200960785564L);
      return (List)localObject;
    }
    catch (RuntimeException e)
    {
      throw e; } catch (RemoteException e) {
      throw e; } catch (ServiceException e) {
      throw e;
    }
    catch (Exception e) {
      throw new UnexpectedException("undeclared checked exception", e); }
  }

  /**
   * Declares only RemoteException. The list is a deserialized copy, so editing it does not change
   * the remote object.
   */
  public List getKeywords() throws RemoteException {
    try {
      Object localObject = this.ref.invoke(this, methodGetKeywords, null, -232382517811083357L);
      return (List)localObject;
    }
    catch (RuntimeException e)
    {
      throw e; } catch (RemoteException e) {
      throw e; } catch (Exception e) {
      throw new UnexpectedException("undeclared checked exception", e); }
  }

  /**
   * Argument-free call whose reply is cast to Date; a null reply stays null.
   */
  public Date getModifyDate() throws ServiceException, RemoteException {
    try {
      Object localObject = this.ref.invoke(this, methodGetModifyDate, null, -6340275859991883193L);
      return (Date)localObject;
    }
    catch (RuntimeException e)
    {
      throw e; } catch (RemoteException e) {
      throw e; } catch (ServiceException e) {
      throw e;
    }
    catch (Exception e) {
      throw new UnexpectedException("undeclared checked exception", e); }
  }

  /**
   * Declares only RemoteException, like its counterpart setName.
   */
  public String getName() throws RemoteException {
    try {
      Object localObject = this.ref.invoke(this, methodGetName, null, 6317137956467216454L);
      return (String)localObject;
    }
    catch (RuntimeException e)
    {
      throw e; } catch (RemoteException e) {
      throw e; } catch (Exception e) {
      throw new UnexpectedException("undeclared checked exception", e); }
  }

  /**
   * Sends one String and casts the reply to String.
   */
  public String getParentPath(String paramString) throws ServiceException, RemoteException {
    try {
      Object localObject = this.ref.invoke(this, methodGetParentPath, new Object[] { paramString }, 7561765735949755548L);
      return (String)localObject;
    }
    catch (RuntimeException e)
    {
      throw e; } catch (RemoteException e) {
      throw e; } catch (ServiceException e) {
      throw e;
    }
    catch (Exception e) {
      throw new UnexpectedException("undeclared checked exception", e); }
  }

  /**
   * Raw List reply with no element checking.
   */
  public List getParents() throws ServiceException, RemoteException {
    try {
      Object localObject = this.ref.invoke(this, methodGetParents, null, -571488120429575443L);
      return (List)localObject;
    }
    catch (RuntimeException e)
    {
      throw e; } catch (RemoteException e) {
      throw e; } catch (ServiceException e) {
      throw e;
    }
    catch (Exception e) {
      throw new UnexpectedException("undeclared checked exception", e); }
  }

  /**
   * One String in, one String out; both pass through marshalling unchanged in type.
   */
  public String getPath(String paramString) throws ServiceException, RemoteException {
    try {
      Object localObject = this.ref.invoke(this, methodGetPath, new Object[] { paramString }, -7796083542636641799L);
      return (String)localObject;
    }
    catch (RuntimeException e)
    {
      throw e; } catch (RemoteException e) {
      throw e; } catch (ServiceException e) {
      throw e;
    }
    catch (Exception e) {
      throw new UnexpectedException("undeclared checked exception", e); }
  }

  /**
   * No-argument getPathUrl: passes null as the arguments together with methodGetPathUrl.
   */
  public PathUrl getPathUrl() throws ServiceException, IllegalStateException, RemoteException {
    try {
      Object localObject = this.ref.invoke(this, methodGetPathUrl, null, -8990921028060625775L);
      return (PathUrl)localObject;
    }
    catch (RuntimeException e)
    {
      throw e; } catch (RemoteException e) {
      throw e; } catch (ServiceException e) {
      throw e;
    }
    catch (Exception e) {
      throw new UnexpectedException("undeclared checked exception", e); }
  }

  /**
   * The overload with a String. For example, getPathUrl("a") sends Object[]{"a"} with
   * methodGetPathUrlByName, while getPathUrl() sends null with methodGetPathUrl.
   */
  public PathUrl getPathUrl(String paramString) throws ServiceException, IllegalStateException, RemoteException {
    try {
      Object localObject = this.ref.invoke(this, methodGetPathUrlByName, new Object[] { paramString }, 8182582069456259985L);
      return (PathUrl)localObject;
    }
    catch (RuntimeException e)
    {
      throw e; } catch (RemoteException e) {
      throw e; } catch (ServiceException e) {
      throw e;
    }
    catch (Exception e) {
      throw new UnexpectedException("undeclared checked exception", e); }
  }

  /**
   * Sends the String and returns the reply as a raw List.
   */
  public List getPaths(String paramString) throws ServiceException, RemoteException {
    try {
      Object localObject = this.ref.invoke(this, methodGetPaths, new Object[] { paramString }, 4691299650759510396L);
      return (List)localObject;
    }
    catch (RuntimeException e)
    {
      throw e; } catch (RemoteException e) {
      throw e; } catch (ServiceException e) {
      throw e;
    }
    catch (Exception e) {
      throw new UnexpectedException("undeclared checked exception", e); }
  }

  /**
   * Two arguments, an identity followed by a permission, in that order. The reply is cast to the
   * PermissionInterface imported from the security package.
   */
  public PermissionInterface getPermission(IdentityInterface paramIdentityInterface, PermissionInterface paramPermissionInterface) throws ServiceException, RemoteException {
    try {
      Object localObject = this.ref.invoke(this, methodGetPermission, new Object[] { paramIdentityInterface, paramPermissionInterface }, -8612590569786759687L);
      return (PermissionInterface)localObject;
    }
    catch (RuntimeException e)
    {
      throw e; } catch (RemoteException e) {
      throw e; } catch (ServiceException e) {
      throw e;
    }
    catch (Exception e) {
      throw new UnexpectedException("undeclared checked exception", e); }
  }

  /**
   * One-argument getPermissions, matched to methodGetPermissions.
   */
  public List getPermissions(IdentityInterface paramIdentityInterface) throws ServiceException, RemoteException {
    try {
      Object localObject = this.ref.invoke(this, methodGetPermissions, new Object[] { paramIdentityInterface }, 9174372858524116805L);
      return (List)localObject;
    }
    catch (RuntimeException e)
    {
      throw e; } catch (RemoteException e) {
      throw e; } catch (ServiceException e) {
      throw e;
    }
    catch (Exception e) {
      throw new UnexpectedException("undeclared checked exception", e); }
  }

  /**
   * The String array goes in as one element, not spread out. For example, two names give
   * Object[]{identity, names}, an array of length 2 that matches the two parameter types of
   * methodGetPermissionsForNames.
   */
  public List getPermissions(IdentityInterface paramIdentityInterface, String[] paramArrayOfString) throws ServiceException, RemoteException {
    try {
      Object localObject = this.ref.invoke(this, methodGetPermissionsForNames, new Object[] { paramIdentityInterface, paramArrayOfString }, 1467122482621036163L);
      return (List)localObject;
    }
    catch (RuntimeException e)
    {
      throw e; } catch (RemoteException e) {
      throw e; } catch (ServiceException e) {
      throw e;
    }
    catch (Exception e) {
      throw new UnexpectedException("undeclared checked exception", e); }
  }

  /**
   * Argument-free call returning a raw List.
   */
  public List getPreviousVersionNames() throws ServiceException, RemoteException {
    try {
      Object localObject = this.ref.invoke(this, methodGetPreviousVersionNames, null, 7204703858847556635L);
      return (List)localObject;
    }
    catch (RuntimeException e)
    {
      throw e; } catch (RemoteException e) {
      throw e; } catch (ServiceException e) {
      throw e;
    }
    catch (Exception e) {
      throw new UnexpectedException("undeclared checked exception", e); }
  }

  /**
   * Argument-free call returning a raw List; pairs with setRemarksList.
   */
  public List getRemarksList() throws ServiceException, RemoteException {
    try {
      Object localObject = this.ref.invoke(this, methodGetRemarksList, null, -2226885436011130726L);
      return (List)localObject;
    }
    catch (RuntimeException e)
    {
      throw e; } catch (RemoteException e) {
      throw e; } catch (ServiceException e) {
      throw e;
    }
    catch (Exception e) {
      throw new UnexpectedException("undeclared checked exception", e); }
  }

  /**
   * Declares only RemoteException; the reply is cast to String.
   */
  public String getReposId() throws RemoteException {
    try {
      Object localObject = this.ref.invoke(this, methodGetReposId, null, -6821354962582609225L);
      return (String)localObject;
    }
    catch (RuntimeException e)
    {
      throw e; } catch (RemoteException e) {
      throw e; } catch (Exception e) {
      throw new UnexpectedException("undeclared checked exception", e); }
  }

  /**
   * Unlike getReposId, declares ServiceException and rethrows it unwrapped.
   */
  public String getReposKey() throws ServiceException, RemoteException {
    try {
      Object localObject = this.ref.invoke(this, methodGetReposKey, null, -129831054376263649L);
      return (String)localObject;
    }
    catch (RuntimeException e)
    {
      throw e; } catch (RemoteException e) {
      throw e; } catch (ServiceException e) {
      throw e;
    }
    catch (Exception e) {
      throw new UnexpectedException("undeclared checked exception", e); }
  }

  /**
   * Casts the reply to the RepositoryInterface imported from the information package; declares
   * only RemoteException.
   */
  public RepositoryInterface getRepository() throws RemoteException {
    try {
      Object localObject = this.ref.invoke(this, methodGetRepository, null, -7853536929140648424L);
      return (RepositoryInterface)localObject;
    }
    catch (RuntimeException e)
    {
      throw e; } catch (RemoteException e) {
      throw e; } catch (Exception e) {
      throw new UnexpectedException("undeclared checked exception", e); }
  }

  /**
   * Returns the reply with no cast, so an object of any type, or null, is passed straight back.
   */
  public Object getRepositoryEntity() throws RemoteException {
    try {
      Object localObject = this.ref.invoke(this, methodGetRepositoryEntity, null, 7600504658432399519L);
      return localObject;
    }
    catch (RuntimeException e)
    {
      throw e; } catch (RemoteException e) {
      throw e; } catch (Exception e) {
      throw new UnexpectedException("undeclared checked exception", e); }
  }

  /**
   * Resolved on DeployedDataPackageInterface; the reply is a raw List.
   */
  public List getServers() throws ServiceException, RemoteException {
    try {
      Object localObject = this.ref.invoke(this, methodGetServers, null, -6785247519345950146L);
      return (List)localObject;
    }
    catch (RuntimeException e)
    {
      throw e; } catch (RemoteException e) {
      throw e; } catch (ServiceException e) {
      throw e;
    }
    catch (Exception e) {
      throw new UnexpectedException("undeclared checked exception", e); }
  }

  /**
   * Resolved on DeployedDataPackageInterface and cast to a raw List.
   */
  public List getTableCollections() throws ServiceException, RemoteException {
    try {
      Object localObject = this.ref.invoke(this, methodGetTableCollections, null, 6138468917335352014L);
      return (List)localObject;
    }
    catch (RuntimeException e)
    {
      throw e; } catch (RemoteException e) {
      throw e; } catch (ServiceException e) {
      throw e;
    }
    catch (Exception e) {
      throw new UnexpectedException("undeclared checked exception", e); }
  }

  /**
   * Resolved on RelationalSchemaInterface; the reply is a raw List.
   */
  public List getTables() throws ServiceException, RemoteException {
    try {
      Object localObject = this.ref.invoke(this, methodGetTables, null, -8213319660432301009L);
      return (List)localObject;
    }
    catch (RuntimeException e)
    {
      throw e; } catch (RemoteException e) {
      throw e; } catch (ServiceException e) {
      throw e;
    }
    catch (Exception e) {
      throw new UnexpectedException("undeclared checked exception", e); }
  }

  /**
   * The reply arrives as an Integer and is unboxed. A null reply throws NullPointerException and a
   * non-Integer reply throws ClassCastException, both inside the try, so both reach the caller
   * unwrapped.
   */
  public int getTrackingId() throws RemoteException {
    try {
      Object localObject = this.ref.invoke(this, methodGetTrackingId, null, -525969323502907592L);
      return ((Integer)localObject).intValue();
    }
    catch (RuntimeException e)
    {
      throw e; } catch (RemoteException e) {
      throw e; } catch (Exception e) {
      throw new UnexpectedException("undeclared checked exception", e); }
  }

  /**
   * Argument-free call whose reply is cast to String.
   */
  public String getType() throws RemoteException {
    try {
      Object localObject = this.ref.invoke(this, methodGetType, null, 6339767745089472097L);
      return (String)localObject;
    }
    catch (RuntimeException e)
    {
      throw e; } catch (RemoteException e) {
      throw e; } catch (Exception e) {
      throw new UnexpectedException("undeclared checked exception", e); }
  }

  /**
   * Resolved on DeployedDataPackageInterface; the reply is a raw List.
   */
  public List getUsingPackages() throws ServiceException, RemoteException {
    try {
      Object localObject = this.ref.invoke(this, methodGetUsingPackages, null, -5495692800591086433L);
      return (List)localObject;
    }
    catch (RuntimeException e)
    {
      throw e; } catch (RemoteException e) {
      throw e; } catch (ServiceException e) {
      throw e;
    }
    catch (Exception e) {
      throw new UnexpectedException("undeclared checked exception", e); }
  }

  /**
   * Sends one String and casts the reply to MetadataInterface.
   */
  public MetadataInterface getVersion(String paramString) throws ServiceException, RemoteException {
    try {
      Object localObject = this.ref.invoke(this, methodGetVersion, new Object[] { paramString }, -3946630260179826853L);
      return (MetadataInterface)localObject;
    }
    catch (RuntimeException e)
    {
      throw e; } catch (RemoteException e) {
      throw e; } catch (ServiceException e) {
      throw e;
    }
    catch (Exception e) {
      throw new UnexpectedException("undeclared checked exception", e); }
  }

  /**
   * The reply must be a Boolean and is unboxed. A null reply ends as a NullPointerException, not
   * as false.
   */
  public boolean isAuthorized(String paramString)
    throws ServiceException, RemoteException
  {
    try
    {
      Object localObject = this.ref.invoke(this, methodIsAuthorized, new Object[] { paramString }, -7458754144697034750L);
      return ((Boolean)localObject).booleanValue();
    }
    catch (RuntimeException e) {
      throw e; } catch (RemoteException e) {
      throw e; } catch (ServiceException e) {
      throw e;
    }
    catch (Exception e) {
      throw new UnexpectedException("undeclared checked exception", e); }
  }

  /**
   * The int is boxed into an Integer because the argument array holds objects; the lookup used
   * Integer.TYPE so it matches the int parameter. For example, isLoggingEnabled(3, "x") sends
   * Object[]{Integer 3, "x"}.
   */
  public boolean isLoggingEnabled(int paramInt, String paramString) throws RemoteException {
    try {
      Object localObject = this.ref.invoke(this, methodIsLoggingEnabled, new Object[] { new Integer(paramInt), paramString }, 2969419144513885340L);
      return ((Boolean)localObject).booleanValue();
    }
    catch (RuntimeException e)
    {
      throw e; } catch (RemoteException e) {
      throw e; } catch (Exception e) {
      throw new UnexpectedException("undeclared checked exception", e); }
  }

  /**
   * Four arguments in parameter order, with the int boxed first. The Throwable is serialized with
   * the call, so it and its causes must be serializable.
   */
  public void logMessage(int paramInt, String paramString1, String paramString2, Throwable paramThrowable) throws RemoteException {
    try {
      this.ref.invoke(this, methodLogMessage, new Object[] { new Integer(paramInt), paramString1, paramString2, paramThrowable }, 906756488655417102L);
      return;
    }
    catch (RuntimeException e)
    {
      throw e; } catch (RemoteException e) {
      throw e; } catch (Exception e) {
      throw new UnexpectedException("undeclared checked exception", e); }
  }

  /**
   * IllegalArgumentException is unchecked and passes through the RuntimeException branch. The int
   * argument is boxed as in isLoggingEnabled.
   */
  public String mapNameToFilesystem(int paramInt, String paramString1, String paramString2) throws IllegalArgumentException, RemoteException {
    try {
      Object localObject = this.ref.invoke(this, methodMapNameToFilesystem, new Object[] { new Integer(paramInt), paramString1, paramString2 }, -2603739859729675193L);
      return (String)localObject;
    }
    catch (RuntimeException e)
    {
      throw e; } catch (RemoteException e) {
      throw e; } catch (Exception e) {
      throw new UnexpectedException("undeclared checked exception", e); }
  }

  /**
   * Same argument layout as mapNameToFilesystem, but it also declares ServiceException and
   * rethrows it unwrapped.
   */
  public String mapUrlToFilesystem(int paramInt, String paramString1, String paramString2) throws ServiceException, IllegalArgumentException, RemoteException {
    try {
      Object localObject = this.ref.invoke(this, methodMapUrlToFilesystem, new Object[] { new Integer(paramInt), paramString1, paramString2 }, 6144668774629123352L);
      return (String)localObject;
    }
    catch (RuntimeException e)
    {
      throw e; } catch (RemoteException e) {
      throw e; } catch (ServiceException e) {
      throw e;
    }
    catch (Exception e) {
      throw new UnexpectedException("undeclared checked exception", e); }
  }

  /**
   * Sends the target folder as the only argument.
   */
  public void moveTo(FolderInterface paramFolderInterface)
    throws ServiceException, RemoteException
  {
    try
    {
      this.ref.invoke(this, methodMoveTo, new Object[] { paramFolderInterface }, -2034902831626191285L);
      return;
    }
    catch (RuntimeException e) { throw e; } catch (RemoteException e) {
      throw e; } catch (ServiceException e) {
      throw e;
    }
    catch (Exception e) {
      throw new UnexpectedException("undeclared checked exception", e); }
  }

  /**
   * Returns the reply uncast as Object, so the caller decides what type to expect.
   */
  public Object newServiceObject() throws ServiceException, RemoteException {
    try {
      Object localObject = this.ref.invoke(this, methodNewServiceObject, null, -1437652691020425890L);
      return localObject;
    }
    catch (RuntimeException e)
    {
      throw e; } catch (RemoteException e) {
      throw e; } catch (ServiceException e) {
      throw e;
    }
    catch (Exception e) {
      throw new UnexpectedException("undeclared checked exception", e); }
  }

  /**
   * Void, argument-free call.
   */
  public void refresh() throws ServiceException, RemoteException {
    try {
      this.ref.invoke(this, methodRefresh, null, -1839555486148286050L);
      return;
    }
    catch (RuntimeException e) { throw e; } catch (RemoteException e) {
      throw e; } catch (ServiceException e) {
      throw e;
    }
    catch (Exception e) {
      throw new UnexpectedException("undeclared checked exception", e); }
  }

  /**
   * Counterpart of addAccessControl; its lookup uses the same cached AccessControlEntryInterface
   * class.
   */
  public void removeAccessControl(AccessControlEntryInterface paramAccessControlEntryInterface) throws ServiceException, RemoteException {
    try {
      this.ref.invoke(this, methodRemoveAccessControl, new Object[] { paramAccessControlEntryInterface }, -1527077961722529729L);
      return;
    }
    catch (RuntimeException e) { throw e; } catch (RemoteException e) {
      throw e; } catch (ServiceException e) {
      throw e;
    }
    catch (Exception e) {
      throw new UnexpectedException("undeclared checked exception", e); }
  }

  /**
   * Takes a single String, while addExtension takes three.
   */
  public void removeExtension(String paramString) throws ServiceException, RemoteException {
    try {
      this.ref.invoke(this, methodRemoveExtension, new Object[] { paramString }, -2243322018182452874L);
      return;
    }
    catch (RuntimeException e) { throw e; } catch (RemoteException e) {
      throw e; } catch (ServiceException e) {
      throw e;
    }
    catch (Exception e) {
      throw new UnexpectedException("undeclared checked exception", e); }
  }

  /**
   * Declares only RemoteException, unlike addKeyword, which also declares ServiceException.
   */
  public void removeKeyword(String paramString) throws RemoteException {
    try {
      this.ref.invoke(this, methodRemoveKeyword, new Object[] { paramString }, -2945422562335956220L);
      return;
    }
    catch (RuntimeException e) { throw e; } catch (RemoteException e) {
      throw e; } catch (Exception e) {
      throw new UnexpectedException("undeclared checked exception", e); }
  }

  /**
   * Same two-List layout as addPermissions; the order of the two lists matters in the same way.
   */
  public void removePermissions(List paramList1, List paramList2) throws ServiceException, RemoteException {
    try {
      this.ref.invoke(this, methodRemovePermissions, new Object[] { paramList1, paramList2 }, -1430451686368349931L);
      return;
    }
    catch (RuntimeException e) { throw e; } catch (RemoteException e) {
      throw e; } catch (ServiceException e) {
      throw e;
    }
    catch (Exception e) {
      throw new UnexpectedException("undeclared checked exception", e); }
  }

  /**
   * Resolved on DeployedDataPackageInterface, like addServer.
   */
  public void removeServer(ServerInterface paramServerInterface) throws ServiceException, RemoteException {
    try {
      this.ref.invoke(this, methodRemoveServer, new Object[] { paramServerInterface }, -1395408128369655625L);
      return;
    }
    catch (RuntimeException e) { throw e; } catch (RemoteException e) {
      throw e; } catch (ServiceException e) {
      throw e;
    }
    catch (Exception e) {
      throw new UnexpectedException("undeclared checked exception", e); }
  }

  /**
   * Resolved on RelationalSchemaInterface, like addTable.
   */
  public void removeTable(DataTableInterface paramDataTableInterface) throws ServiceException, RemoteException {
    try {
      this.ref.invoke(this, methodRemoveTable, new Object[] { paramDataTableInterface }, -2520834813683597018L);
      return;
    }
    catch (RuntimeException e) { throw e; } catch (RemoteException e) {
      throw e; } catch (ServiceException e) {
      throw e;
    }
    catch (Exception e) {
      throw new UnexpectedException("undeclared checked exception", e); }
  }

  /**
   * Resolved on DeployedDataPackageInterface, with a parameter of that same type.
   */
  public void removeUsingPackage(DeployedDataPackageInterface paramDeployedDataPackageInterface) throws ServiceException, RemoteException {
    try {
      this.ref.invoke(this, methodRemoveUsingPackage, new Object[] { paramDeployedDataPackageInterface }, 1622791544877979658L);
      return;
    }
    catch (RuntimeException e) { throw e; } catch (RemoteException e) {
      throw e; } catch (ServiceException e) {
      throw e;
    }
    catch (Exception e) {
      throw new UnexpectedException("undeclared checked exception", e); }
  }

  /**
   * Void call with no arguments.
   */
  public void rollback() throws ServiceException, RemoteException {
    try {
      this.ref.invoke(this, methodRollback, null, -2202008398766919932L);
      return;
    }
    catch (RuntimeException e) { throw e; } catch (RemoteException e) {
      throw e; } catch (ServiceException e) {
      throw e;
    }
    catch (Exception e) {
      throw new UnexpectedException("undeclared checked exception", e); }
  }

  /**
   * Resolved on DeployedDataPackageInterface; pairs with getAliasFor.
   */
  public void setAliasFor(DeployedDataPackageInterface paramDeployedDataPackageInterface) throws ServiceException, RemoteException {
    try {
      this.ref.invoke(this, methodSetAliasFor, new Object[] { paramDeployedDataPackageInterface }, -8257325294930538970L);
      return;
    }
    catch (RuntimeException e) { throw e; } catch (RemoteException e) {
      throw e; } catch (ServiceException e) {
      throw e;
    }
    catch (Exception e) {
      throw new UnexpectedException("undeclared checked exception", e); }
  }

  /**
   * Two Strings in parameter order, the same layout as addAttribute.
   */
  public void setAttribute(String paramString1, String paramString2) throws ServiceException, RemoteException {
    try {
      this.ref.invoke(this, methodSetAttribute, new Object[] { paramString1, paramString2 }, -2458388572954640062L);
      return;
    }
    catch (RuntimeException e) { throw e; } catch (RemoteException e) {
      throw e; } catch (ServiceException e) {
      throw e;
    }
    catch (Exception e) {
      throw new UnexpectedException("undeclared checked exception", e); }
  }

  /**
   * The map is serialized whole as one argument.
   */
  public void setAttributes(Map paramMap) throws ServiceException, RemoteException {
    try {
      this.ref.invoke(this, methodSetAttributes, new Object[] { paramMap }, 8200640145628384533L);
      return;
    }
    catch (RuntimeException e) { throw e; } catch (RemoteException e) {
      throw e; } catch (ServiceException e) {
      throw e;
    }
    catch (Exception e) {
      throw new UnexpectedException("undeclared checked exception", e); }
  }

  /**
   * Resolved on RelationalSchemaInterface with a DatabaseCatalogInterface parameter.
   */
  public void setDatabaseCatalog(DatabaseCatalogInterface paramDatabaseCatalogInterface) throws ServiceException, RemoteException {
    try {
      this.ref.invoke(this, methodSetDatabaseCatalog, new Object[] { paramDatabaseCatalogInterface }, 9013817687515932854L);
      return;
    }
    catch (RuntimeException e) { throw e; } catch (RemoteException e) {
      throw e; } catch (ServiceException e) {
      throw e;
    }
    catch (Exception e) {
      throw new UnexpectedException("undeclared checked exception", e); }
  }

  /**
   * Declares only RemoteException.
   */
  public void setDescription(String paramString) throws RemoteException {
    try {
      this.ref.invoke(this, methodSetDescription, new Object[] { paramString }, 1187524813690193809L);
      return;
    }
    catch (RuntimeException e) { throw e; } catch (RemoteException e) {
      throw e; } catch (Exception e) {
      throw new UnexpectedException("undeclared checked exception", e); }
  }

  /**
   * IllegalStateException is unchecked, so it passes through unchanged.
   */
  public void setGUID(String paramString) throws IllegalStateException, RemoteException {
    try {
      this.ref.invoke(this, methodSetGUID, new Object[] { paramString }, -8022097097633271269L);
      return;
    }
    catch (RuntimeException e) { throw e; } catch (RemoteException e) {
      throw e; } catch (Exception e) {
      throw new UnexpectedException("undeclared checked exception", e); }
  }

  /**
   * Sends the whole list as one argument. Unlike getKeywords, it declares ServiceException.
   */
  public void setKeywords(List paramList) throws ServiceException, RemoteException {
    try {
      this.ref.invoke(this, methodSetKeywords, new Object[] { paramList }, -1309350114524522354L);
      return;
    }
    catch (RuntimeException e) { throw e; } catch (RemoteException e) {
      throw e; } catch (ServiceException e) {
      throw e;
    }
    catch (Exception e) {
      throw new UnexpectedException("undeclared checked exception", e); }
  }

  /**
   * Declares only RemoteException.
   */
  public void setName(String paramString) throws RemoteException {
    try {
      this.ref.invoke(this, methodSetName, new Object[] { paramString }, 1344297395548290975L);
      return;
    }
    catch (RuntimeException e) { throw e; } catch (RemoteException e) {
      throw e; } catch (Exception e) {
      throw new UnexpectedException("undeclared checked exception", e); }
  }

  /**
   * Identity and permission are sent in that order, the same layout getPermission uses.
   */
  public void setPermission(IdentityInterface paramIdentityInterface, PermissionInterface paramPermissionInterface) throws ServiceException, RemoteException {
    try {
      this.ref.invoke(this, methodSetPermission, new Object[] { paramIdentityInterface, paramPermissionInterface }, -2638986286967711250L);
      return;
    }
    catch (RuntimeException e) { throw e; } catch (RemoteException e) {
      throw e; } catch (ServiceException e) {
      throw e;
    }
    catch (Exception e) {
      throw new UnexpectedException("undeclared checked exception", e); }
  }

  /**
   * The list is serialized whole as one argument.
   */
  public void setRemarksList(List paramList) throws ServiceException, RemoteException {
    try {
      this.ref.invoke(this, methodSetRemarksList, new Object[] { paramList }, 3751382643998809091L);
      return;
    }
    catch (RuntimeException e) { throw e; } catch (RemoteException e) {
      throw e; } catch (ServiceException e) {
      throw e;
    }
    catch (Exception e) {
      throw new UnexpectedException("undeclared checked exception", e); }
  }

  /**
   * IllegalStateException is unchecked and passes through.
   */
  public void setRepository(RepositoryInterface paramRepositoryInterface) throws IllegalStateException, RemoteException {
    try {
      this.ref.invoke(this, methodSetRepository, new Object[] { paramRepositoryInterface }, 120275404863820594L);
      return;
    }
    catch (RuntimeException e) { throw e; } catch (RemoteException e) {
      throw e; } catch (Exception e) {
      throw new UnexpectedException("undeclared checked exception", e); }
  }

  /**
   * Casts the reply to MetadataInterface and returns it.
   */
  public MetadataInterface startTransaction() throws ServiceException, RemoteException {
    try {
      Object localObject = this.ref.invoke(this, methodStartTransaction, null, 5812944659680767189L);
      return (MetadataInterface)localObject;
    }
    catch (RuntimeException e)
    {
      throw e; } catch (RemoteException e) {
      throw e; } catch (ServiceException e) {
      throw e;
    }
    catch (Exception e) {
      throw new UnexpectedException("undeclared checked exception", e); }
  }

  /**
   * Declares only RemoteException; any ServiceException would come back wrapped.
   */
  public void transactionEvent(MetadataInterface paramMetadataInterface) throws RemoteException {
    try {
      this.ref.invoke(this, methodTransactionEvent, new Object[] { paramMetadataInterface }, -76357989635253374L);
      return;
    }
    catch (RuntimeException e) { throw e; } catch (RemoteException e) {
      throw e; } catch (Exception e) {
      throw new UnexpectedException("undeclared checked exception", e); }
  }

  /**
   * Void call with no arguments.
   */
  public void uncheckout() throws ServiceException, RemoteException {
    try {
      this.ref.invoke(this, methodUncheckout, null, -5716341387863267811L);
      return;
    }
    catch (RuntimeException e) { throw e; } catch (RemoteException e) {
      throw e; } catch (ServiceException e) {
      throw e;
    }
    catch (Exception e) {
      throw new UnexpectedException("undeclared checked exception", e); }
  }

  /**
   * Void call with no arguments.
   */
  public void update() throws ServiceException, RemoteException {
    try {
      this.ref.invoke(this, methodUpdate, null, 1280084423979775606L);
      return;
    }
    catch (RuntimeException e) { throw e; } catch (RemoteException e) {
      throw e; } catch (ServiceException e) {
      throw e;
    }
    catch (Exception e) {
      throw new UnexpectedException("undeclared checked exception", e); }
  }

  /**
   * Void call with no arguments.
   */
  public void version() throws ServiceException, RemoteException {
    try {
      this.ref.invoke(this, methodVersion, null, 8832550225779068552L);
      return;
    }
    catch (RuntimeException e) { throw e; } catch (RemoteException e) {
      throw e; } catch (ServiceException e) {
      throw e;
    }
    catch (Exception e) {
      throw new UnexpectedException("undeclared checked exception", e); }
  }

  // Resolves the remote interface methods that this stub forwards to.
  static {
    // Runs once, when the class is initialized, so it finishes before any stub instance can
    // forward a call. Each statement resolves a method on the interface named in it.
    try {
      // On first use, the conditional loads MetadataInterface and stores it in
      // metadataInterfaceClass; later statements find it already set. new Class[0] selects the
      // no-parameter overload.
      methodAdd = (metadataInterfaceClass != null ? metadataInterfaceClass : (metadataInterfaceClass = loadClass("com.ralnoro.services.information.metadata.MetadataInterface"))).getMethod("add", new Class[0]);

      methodAddAccessControl = (metadataInterfaceClass != null ? metadataInterfaceClass : (metadataInterfaceClass = loadClass("com.ralnoro.services.information.metadata.MetadataInterface"))).getMethod("addAccessControl", new Class[] { accessControlEntryInterfaceClass != null ? accessControlEntryInterfaceClass : (accessControlEntryInterfaceClass = loadClass("com.ralnoro.services.information.metadata.AccessControlEntryInterface")) });

      // stringClass appears twice. The first operand loads and caches String, and the second finds
      // the cached value.
      methodAddAttribute = (metadataInterfaceClass != null ? metadataInterfaceClass : (metadataInterfaceClass = loadClass("com.ralnoro.services.information.metadata.MetadataInterface"))).getMethod("addAttribute", new Class[] { stringClass != null ? stringClass : (stringClass = loadClass("java.lang.String")), stringClass != null ? stringClass : (stringClass = loadClass("java.lang.String")) });

      methodAddAttributes = (metadataInterfaceClass != null ? metadataInterfaceClass : (metadataInterfaceClass = loadClass("com.ralnoro.services.information.metadata.MetadataInterface"))).getMethod("addAttributes", new Class[] { mapClass != null ? mapClass : (mapClass = loadClass("java.util.Map")) });

      methodAddExtension = (metadataInterfaceClass != null ? metadataInterfaceClass : (metadataInterfaceClass = loadClass("com.ralnoro.services.information.metadata.MetadataInterface"))).getMethod("addExtension", new Class[] { stringClass != null ? stringClass : (stringClass = loadClass("java.lang.String")), stringClass != null ? stringClass : (stringClass = loadClass("java.lang.String")), stringClass != null ? stringClass : (stringClass = loadClass("java.lang.String")) });

      methodAddKeyword = (metadataInterfaceClass != null ? metadataInterfaceClass : (metadataInterfaceClass = loadClass("com.ralnoro.services.information.metadata.MetadataInterface"))).getMethod("addKeyword", new Class[] { stringClass != null ? stringClass : (stringClass = loadClass("java.lang.String")) });

      methodAddPermissions = (metadataInterfaceClass != null ? metadataInterfaceClass : (metadataInterfaceClass = loadClass("com.ralnoro.services.information.metadata.MetadataInterface"))).getMethod("addPermissions", new Class[] { listClass != null ? listClass : (listClass = loadClass("java.util.List")), listClass != null ? listClass : (listClass = loadClass("java.util.List")) });

      methodAddRemark = (metadataInterfaceClass != null ? metadataInterfaceClass : (metadataInterfaceClass = loadClass("com.ralnoro.services.information.metadata.MetadataInterface"))).getMethod("addRemark", new Class[] { remarksInterfaceClass != null ? remarksInterfaceClass : (remarksInterfaceClass = loadClass("com.ralnoro.services.information.metadata.RemarksInterface")) });

      // Looked up on DeployedDataPackageInterface, which is loaded here for the first time if no
      // earlier statement needed it.
      methodAddServer = (deployedDataPackageInterfaceClass != null ? deployedDataPackageInterfaceClass : (deployedDataPackageInterfaceClass = loadClass("com.ralnoro.services.information.metadata.DeployedDataPackageInterface"))).getMethod("addServer", new Class[] { serverInterfaceClass != null ? serverInterfaceClass : (serverInterfaceClass = loadClass("com.ralnoro.services.information.metadata.ServerInterface")) });

      // Looked up on RelationalSchemaInterface, cached after its first load.
      methodAddTable = (relationalSchemaInterfaceClass != null ? relationalSchemaInterfaceClass : (relationalSchemaInterfaceClass = loadClass("com.ralnoro.services.information.metadata.RelationalSchemaInterface"))).getMethod("addTable", new Class[] { dataTableInterfaceClass != null ? dataTableInterfaceClass : (dataTableInterfaceClass = loadClass("com.ralnoro.services.information.metadata.DataTableInterface")) });

      // The parameter type is the same interface being searched, so both operands read the same
      // cache.
      methodAddTransactionListener = (metadataInterfaceClass != null ? metadataInterfaceClass : (metadataInterfaceClass = loadClass("com.ralnoro.services.information.metadata.MetadataInterface"))).getMethod("addTransactionListener", new Class[] { metadataInterfaceClass != null ? metadataInterfaceClass : (metadataInterfaceClass = loadClass("com.ralnoro.services.information.metadata.MetadataInterface")) });

      methodAddUsingPackage = (deployedDataPackageInterfaceClass != null ? deployedDataPackageInterfaceClass : (deployedDataPackageInterfaceClass = loadClass("com.ralnoro.services.information.metadata.DeployedDataPackageInterface"))).getMethod("addUsingPackage", new Class[] { deployedDataPackageInterfaceClass != null ? deployedDataPackageInterfaceClass : (deployedDataPackageInterfaceClass = loadClass("com.ralnoro.services.information.metadata.DeployedDataPackageInterface")) });

      methodCheckin = (metadataInterfaceClass != null ? metadataInterfaceClass : (metadataInterfaceClass = loadClass("com.ralnoro.services.information.metadata.MetadataInterface"))).getMethod("checkin", new Class[0]);

      methodCheckout = (metadataInterfaceClass != null ? metadataInterfaceClass : (metadataInterfaceClass = loadClass("com.ralnoro.services.information.metadata.MetadataInterface"))).getMethod("checkout", new Class[0]);

      methodCommit = (metadataInterfaceClass != null ? metadataInterfaceClass : (metadataInterfaceClass = loadClass("com.ralnoro.services.information.metadata.MetadataInterface"))).getMethod("commit", new Class[0]);

      methodCopyTo = (metadataInterfaceClass != null ? metadataInterfaceClass : (metadataInterfaceClass = loadClass("com.ralnoro.services.information.metadata.MetadataInterface"))).getMethod("copyTo", new Class[] { folderInterfaceClass != null ? folderInterfaceClass : (folderInterfaceClass = loadClass("com.ralnoro.services.information.metadata.FolderInterface")), stringClass != null ? stringClass : (stringClass = loadClass("java.lang.String")) });

      methodDelete = (metadataInterfaceClass != null ? metadataInterfaceClass : (metadataInterfaceClass = loadClass("com.ralnoro.services.information.metadata.MetadataInterface"))).getMethod("delete", new Class[0]);

      methodDeleteAttribute = (metadataInterfaceClass != null ? metadataInterfaceClass : (metadataInterfaceClass = loadClass("com.ralnoro.services.information.metadata.MetadataInterface"))).getMethod("deleteAttribute", new Class[] { stringClass != null ? stringClass : (stringClass = loadClass("java.lang.String")) });

      methodDeleteAttributes = (metadataInterfaceClass != null ? metadataInterfaceClass : (metadataInterfaceClass = loadClass("com.ralnoro.services.information.metadata.MetadataInterface"))).getMethod("deleteAttributes", new Class[] { listClass != null ? listClass : (listClass = loadClass("java.util.List")) });

      methodGetAccessControls = (metadataInterfaceClass != null ? metadataInterfaceClass : (metadataInterfaceClass = loadClass("com.ralnoro.services.information.metadata.MetadataInterface"))).getMethod("getAccessControls", new Class[0]);

      methodGetAliasFor = (deployedDataPackageInterfaceClass != null ? deployedDataPackageInterfaceClass : (deployedDataPackageInterfaceClass = loadClass("com.ralnoro.services.information.metadata.DeployedDataPackageInterface"))).getMethod("getAliasFor", new Class[0]);

      methodGetAttribute = (metadataInterfaceClass != null ? metadataInterfaceClass : (metadataInterfaceClass = loadClass("com.ralnoro.services.information.metadata.MetadataInterface"))).getMethod("getAttribute", new Class[] { stringClass != null ? stringClass : (stringClass = loadClass("java.lang.String")) });

      methodGetAttributes = (metadataInterfaceClass != null ? metadataInterfaceClass : (metadataInterfaceClass = loadClass("com.ralnoro.services.information.metadata.MetadataInterface"))).getMethod("getAttributes", new Class[0]);

      methodGetCreateDate = (metadataInterfaceClass != null ? metadataInterfaceClass : (metadataInterfaceClass = loadClass("com.ralnoro.services.information.metadata.MetadataInterface"))).getMethod("getCreateDate", new Class[0]);

      methodGetDatabaseCatalog = (relationalSchemaInterfaceClass != null ? relationalSchemaInterfaceClass : (relationalSchemaInterfaceClass = loadClass("com.ralnoro.services.information.metadata.RelationalSchemaInterface"))).getMethod("getDatabaseCatalog", new Class[0]);

      methodGetDescription = (metadataInterfaceClass != null ? metadataInterfaceClass : (metadataInterfaceClass = loadClass("com.ralnoro.services.information.metadata.MetadataInterface"))).getMethod("getDescription", new Class[0]);

      methodGetEntityKey = (metadataInterfaceClass != null ? metadataInterfaceClass : (metadataInterfaceClass = loadClass("com.ralnoro.services.information.metadata.MetadataInterface"))).getMethod("getEntityKey", new Class[0]);

      methodGetEntityURL = (metadataInterfaceClass != null ? metadataInterfaceClass : (metadataInterfaceClass = loadClass("com.ralnoro.services.information.metadata.MetadataInterface"))).getMethod("getEntityURL", new Class[0]);

      methodGetExtensions = (metadataInterfaceClass != null ? metadataInterfaceClass : (metadataInterfaceClass = loadClass("com.ralnoro.services.information.metadata.MetadataInterface"))).getMethod("getExtensions", new Class[0]);

      methodGetGUID = (metadataInterfaceClass != null ? metadataInterfaceClass : (metadataInterfaceClass = loadClass("com.ralnoro.services.information.metadata.MetadataInterface"))).getMethod("getGUID", new Class[0]);

      methodGetIdentities = (metadataInterfaceClass != null ? metadataInterfaceClass : (metadataInterfaceClass = loadClass("com.ralnoro.services.information.metadata.MetadataInterface"))).getMethod("getIdentities", new Class[0]);

      methodGetKeywords = (metadataInterfaceClass != null ? metadataInterfaceClass : (metadataInterfaceClass = loadClass("com.ralnoro.services.information.metadata.MetadataInterface"))).getMethod("getKeywords", new Class[0]);

      methodGetModifyDate = (metadataInterfaceClass != null ? metadataInterfaceClass : (metadataInterfaceClass = loadClass("com.ralnoro.services.information.metadata.MetadataInterface"))).getMethod("getModifyDate", new Class[0]);

      methodGetName = (metadataInterfaceClass != null ? metadataInterfaceClass : (metadataInterfaceClass = loadClass("com.ralnoro.services.information.metadata.MetadataInterface"))).getMethod("getName", new Class[0]);

      methodGetParentPath = (metadataInterfaceClass != null ? metadataInterfaceClass : (metadataInterfaceClass = loadClass("com.ralnoro.services.information.metadata.MetadataInterface"))).getMethod("getParentPath", new Class[] { stringClass != null ? stringClass : (stringClass = loadClass("java.lang.String")) });

      methodGetParents = (metadataInterfaceClass != null ? metadataInterfaceClass : (metadataInterfaceClass = loadClass("com.ralnoro.services.information.metadata.MetadataInterface"))).getMethod("getParents", new Class[0]);

      methodGetPath = (metadataInterfaceClass != null ? metadataInterfaceClass : (metadataInterfaceClass = loadClass("com.ralnoro.services.information.metadata.MetadataInterface"))).getMethod("getPath", new Class[] { stringClass != null ? stringClass : (stringClass = loadClass("java.lang.String")) });

      // Together with the next statement, this resolves both getPathUrl overloads; only the
      // parameter arrays differ.
      methodGetPathUrl = (metadataInterfaceClass != null ? metadataInterfaceClass : (metadataInterfaceClass = loadClass("com.ralnoro.services.information.metadata.MetadataInterface"))).getMethod("getPathUrl", new Class[0]);

      methodGetPathUrlByName = (metadataInterfaceClass != null ? metadataInterfaceClass : (metadataInterfaceClass = loadClass("com.ralnoro.services.information.metadata.MetadataInterface"))).getMethod("getPathUrl", new Class[] { stringClass != null ? stringClass : (stringClass = loadClass("java.lang.String")) });

      methodGetPaths = (metadataInterfaceClass != null ? metadataInterfaceClass : (metadataInterfaceClass = loadClass("com.ralnoro.services.information.metadata.MetadataInterface"))).getMethod("getPaths", new Class[] { stringClass != null ? stringClass : (stringClass = loadClass("java.lang.String")) });

      methodGetPermission = (metadataInterfaceClass != null ? metadataInterfaceClass : (metadataInterfaceClass = loadClass("com.ralnoro.services.information.metadata.MetadataInterface"))).getMethod("getPermission", new Class[] { identityInterfaceClass != null ? identityInterfaceClass : (identityInterfaceClass = loadClass("com.ralnoro.services.information.metadata.IdentityInterface")), permissionInterfaceClass != null ? permissionInterfaceClass : (permissionInterfaceClass = loadClass("com.ralnoro.services.security.PermissionInterface")) });

      methodGetPermissions = (metadataInterfaceClass != null ? metadataInterfaceClass : (metadataInterfaceClass = loadClass("com.ralnoro.services.information.metadata.MetadataInterface"))).getMethod("getPermissions", new Class[] { identityInterfaceClass != null ? identityInterfaceClass : (identityInterfaceClass = loadClass("com.ralnoro.services.information.metadata.IdentityInterface")) });

      // Uses the String array class loaded by its JVM name, which selects the two-parameter
      // getPermissions overload.
      methodGetPermissionsForNames = (metadataInterfaceClass != null ? metadataInterfaceClass : (metadataInterfaceClass = loadClass("com.ralnoro.services.information.metadata.MetadataInterface"))).getMethod("getPermissions", new Class[] { identityInterfaceClass != null ? identityInterfaceClass : (identityInterfaceClass = loadClass("com.ralnoro.services.information.metadata.IdentityInterface")), stringArrayClass != null ? stringArrayClass : (stringArrayClass = loadClass("[Ljava.lang.String;")) });

      methodGetPreviousVersionNames = (metadataInterfaceClass != null ? metadataInterfaceClass : (metadataInterfaceClass = loadClass("com.ralnoro.services.information.metadata.MetadataInterface"))).getMethod("getPreviousVersionNames", new Class[0]);

      methodGetRemarksList = (metadataInterfaceClass != null ? metadataInterfaceClass : (metadataInterfaceClass = loadClass("com.ralnoro.services.information.metadata.MetadataInterface"))).getMethod("getRemarksList", new Class[0]);

      methodGetReposId = (metadataInterfaceClass != null ? metadataInterfaceClass : (metadataInterfaceClass = loadClass("com.ralnoro.services.information.metadata.MetadataInterface"))).getMethod("getReposId", new Class[0]);

      methodGetReposKey = (metadataInterfaceClass != null ? metadataInterfaceClass : (metadataInterfaceClass = loadClass("com.ralnoro.services.information.metadata.MetadataInterface"))).getMethod("getReposKey", new Class[0]);

      methodGetRepository = (metadataInterfaceClass != null ? metadataInterfaceClass : (metadataInterfaceClass = loadClass("com.ralnoro.services.information.metadata.MetadataInterface"))).getMethod("getRepository", new Class[0]);

      methodGetRepositoryEntity = (metadataInterfaceClass != null ? metadataInterfaceClass : (metadataInterfaceClass = loadClass("com.ralnoro.services.information.metadata.MetadataInterface"))).getMethod("getRepositoryEntity", new Class[0]);

      methodGetServers = (deployedDataPackageInterfaceClass != null ? deployedDataPackageInterfaceClass : (deployedDataPackageInterfaceClass = loadClass("com.ralnoro.services.information.metadata.DeployedDataPackageInterface"))).getMethod("getServers", new Class[0]);

      methodGetTableCollections = (deployedDataPackageInterfaceClass != null ? deployedDataPackageInterfaceClass : (deployedDataPackageInterfaceClass = loadClass("com.ralnoro.services.information.metadata.DeployedDataPackageInterface"))).getMethod("getTableCollections", new Class[0]);

      methodGetTables = (relationalSchemaInterfaceClass != null ? relationalSchemaInterfaceClass : (relationalSchemaInterfaceClass = loadClass("com.ralnoro.services.information.metadata.RelationalSchemaInterface"))).getMethod("getTables", new Class[0]);

      methodGetTrackingId = (metadataInterfaceClass != null ? metadataInterfaceClass : (metadataInterfaceClass = loadClass("com.ralnoro.services.information.metadata.MetadataInterface"))).getMethod("getTrackingId", new Class[0]);

      methodGetType = (metadataInterfaceClass != null ? metadataInterfaceClass : (metadataInterfaceClass = loadClass("com.ralnoro.services.information.metadata.MetadataInterface"))).getMethod("getType", new Class[0]);

      methodGetUsingPackages = (deployedDataPackageInterfaceClass != null ? deployedDataPackageInterfaceClass : (deployedDataPackageInterfaceClass = loadClass("com.ralnoro.services.information.metadata.DeployedDataPackageInterface"))).getMethod("getUsingPackages", new Class[0]);

      methodGetVersion = (metadataInterfaceClass != null ? metadataInterfaceClass : (metadataInterfaceClass = loadClass("com.ralnoro.services.information.metadata.MetadataInterface"))).getMethod("getVersion", new Class[] { stringClass != null ? stringClass : (stringClass = loadClass("java.lang.String")) });

      methodIsAuthorized = (metadataInterfaceClass != null ? metadataInterfaceClass : (metadataInterfaceClass = loadClass("com.ralnoro.services.information.metadata.MetadataInterface"))).getMethod("isAuthorized", new Class[] { stringClass != null ? stringClass : (stringClass = loadClass("java.lang.String")) });

      // Integer.TYPE is the primitive int class. Using Integer.class would fail to match the int
      // parameter and throw NoSuchMethodException.
      methodIsLoggingEnabled = (metadataInterfaceClass != null ? metadataInterfaceClass : (metadataInterfaceClass = loadClass("com.ralnoro.services.information.metadata.MetadataInterface"))).getMethod("isLoggingEnabled", new Class[] { Integer.TYPE, stringClass != null ? stringClass : (stringClass = loadClass("java.lang.String")) });

      // Four parameter types: int, String, String and Throwable, in the same order logMessage
      // packs its arguments.
      methodLogMessage = (metadataInterfaceClass != null ? metadataInterfaceClass : (metadataInterfaceClass = loadClass("com.ralnoro.services.information.metadata.MetadataInterface"))).getMethod("logMessage", new Class[] { Integer.TYPE, stringClass != null ? stringClass : (stringClass = loadClass("java.lang.String")), stringClass != null ? stringClass : (stringClass = loadClass("java.lang.String")), throwableClass != null ? throwableClass : (throwableClass = loadClass("java.lang.Throwable")) });

      methodMapNameToFilesystem = (metadataInterfaceClass != null ? metadataInterfaceClass : (metadataInterfaceClass = loadClass("com.ralnoro.services.information.metadata.MetadataInterface"))).getMethod("mapNameToFilesystem", new Class[] { Integer.TYPE, stringClass != null ? stringClass : (stringClass = loadClass("java.lang.String")), stringClass != null ? stringClass : (stringClass = loadClass("java.lang.String")) });

      methodMapUrlToFilesystem = (metadataInterfaceClass != null ? metadataInterfaceClass : (metadataInterfaceClass = loadClass("com.ralnoro.services.information.metadata.MetadataInterface"))).getMethod("mapUrlToFilesystem", new Class[] { Integer.TYPE, stringClass != null ? stringClass : (stringClass = loadClass("java.lang.String")), stringClass != null ? stringClass : (stringClass = loadClass("java.lang.String")) });

      methodMoveTo = (metadataInterfaceClass != null ? metadataInterfaceClass : (metadataInterfaceClass = loadClass("com.ralnoro.services.information.metadata.MetadataInterface"))).getMethod("moveTo", new Class[] { folderInterfaceClass != null ? folderInterfaceClass : (folderInterfaceClass = loadClass("com.ralnoro.services.information.metadata.FolderInterface")) });

      methodNewServiceObject = (metadataInterfaceClass != null ? metadataInterfaceClass : (metadataInterfaceClass = loadClass("com.ralnoro.services.information.metadata.MetadataInterface"))).getMethod("newServiceObject", new Class[0]);

      methodRefresh = (metadataInterfaceClass != null ? metadataInterfaceClass : (metadataInterfaceClass = loadClass("com.ralnoro.services.information.metadata.MetadataInterface"))).getMethod("refresh", new Class[0]);

      methodRemoveAccessControl = (metadataInterfaceClass != null ? metadataInterfaceClass : (metadataInterfaceClass = loadClass("com.ralnoro.services.information.metadata.MetadataInterface"))).getMethod("removeAccessControl", new Class[] { accessControlEntryInterfaceClass != null ? accessControlEntryInterfaceClass : (accessControlEntryInterfaceClass = loadClass("com.ralnoro.services.information.metadata.AccessControlEntryInterface")) });

      methodRemoveExtension = (metadataInterfaceClass != null ? metadataInterfaceClass : (metadataInterfaceClass = loadClass("com.ralnoro.services.information.metadata.MetadataInterface"))).getMethod("removeExtension", new Class[] { stringClass != null ? stringClass : (stringClass = loadClass("java.lang.String")) });

      methodRemoveKeyword = (metadataInterfaceClass != null ? metadataInterfaceClass : (metadataInterfaceClass = loadClass("com.ralnoro.services.information.metadata.MetadataInterface"))).getMethod("removeKeyword", new Class[] { stringClass != null ? stringClass : (stringClass = loadClass("java.lang.String")) });

      methodRemovePermissions = (metadataInterfaceClass != null ? metadataInterfaceClass : (metadataInterfaceClass = loadClass("com.ralnoro.services.information.metadata.MetadataInterface"))).getMethod("removePermissions", new Class[] { listClass != null ? listClass : (listClass = loadClass("java.util.List")), listClass != null ? listClass : (listClass = loadClass("java.util.List")) });

      methodRemoveServer = (deployedDataPackageInterfaceClass != null ? deployedDataPackageInterfaceClass : (deployedDataPackageInterfaceClass = loadClass("com.ralnoro.services.information.metadata.DeployedDataPackageInterface"))).getMethod("removeServer", new Class[] { serverInterfaceClass != null ? serverInterfaceClass : (serverInterfaceClass = loadClass("com.ralnoro.services.information.metadata.ServerInterface")) });

      methodRemoveTable = (relationalSchemaInterfaceClass != null ? relationalSchemaInterfaceClass : (relationalSchemaInterfaceClass = loadClass("com.ralnoro.services.information.metadata.RelationalSchemaInterface"))).getMethod("removeTable", new Class[] { dataTableInterfaceClass != null ? dataTableInterfaceClass : (dataTableInterfaceClass = loadClass("com.ralnoro.services.information.metadata.DataTableInterface")) });

      methodRemoveUsingPackage = (deployedDataPackageInterfaceClass != null ? deployedDataPackageInterfaceClass : (deployedDataPackageInterfaceClass = loadClass("com.ralnoro.services.information.metadata.DeployedDataPackageInterface"))).getMethod("removeUsingPackage", new Class[] { deployedDataPackageInterfaceClass != null ? deployedDataPackageInterfaceClass : (deployedDataPackageInterfaceClass = loadClass("com.ralnoro.services.information.metadata.DeployedDataPackageInterface")) });

      methodRollback = (metadataInterfaceClass != null ? metadataInterfaceClass : (metadataInterfaceClass = loadClass("com.ralnoro.services.information.metadata.MetadataInterface"))).getMethod("rollback", new Class[0]);

      methodSetAliasFor = (deployedDataPackageInterfaceClass != null ? deployedDataPackageInterfaceClass : (deployedDataPackageInterfaceClass = loadClass("com.ralnoro.services.information.metadata.DeployedDataPackageInterface"))).getMethod("setAliasFor", new Class[] { deployedDataPackageInterfaceClass != null ? deployedDataPackageInterfaceClass : (deployedDataPackageInterfaceClass = loadClass("com.ralnoro.services.information.metadata.DeployedDataPackageInterface")) });

      methodSetAttribute = (metadataInterfaceClass != null ? metadataInterfaceClass : (metadataInterfaceClass = loadClass("com.ralnoro.services.information.metadata.MetadataInterface"))).getMethod("setAttribute", new Class[] { stringClass != null ? stringClass : (stringClass = loadClass("java.lang.String")), stringClass != null ? stringClass : (stringClass = loadClass("java.lang.String")) });

      methodSetAttributes = (metadataInterfaceClass != null ? metadataInterfaceClass : (metadataInterfaceClass = loadClass("com.ralnoro.services.information.metadata.MetadataInterface"))).getMethod("setAttributes", new Class[] { mapClass != null ? mapClass : (mapClass = loadClass("java.util.Map")) });

      methodSetDatabaseCatalog = (relationalSchemaInterfaceClass != null ? relationalSchemaInterfaceClass : (relationalSchemaInterfaceClass = loadClass("com.ralnoro.services.information.metadata.RelationalSchemaInterface"))).getMethod("setDatabaseCatalog", new Class[] { databaseCatalogInterfaceClass != null ? databaseCatalogInterfaceClass : (databaseCatalogInterfaceClass = loadClass("com.ralnoro.services.information.metadata.DatabaseCatalogInterface")) });

      methodSetDescription = (metadataInterfaceClass != null ? metadataInterfaceClass : (metadataInterfaceClass = loadClass("com.ralnoro.services.information.metadata.MetadataInterface"))).getMethod("setDescription", new Class[] { stringClass != null ? stringClass : (stringClass = loadClass("java.lang.String")) });

      methodSetGUID = (metadataInterfaceClass != null ? metadataInterfaceClass : (metadataInterfaceClass = loadClass("com.ralnoro.services.information.metadata.MetadataInterface"))).getMethod("setGUID", new Class[] { stringClass != null ? stringClass : (stringClass = loadClass("java.lang.String")) });

      methodSetKeywords = (metadataInterfaceClass != null ? metadataInterfaceClass : (metadataInterfaceClass = loadClass("com.ralnoro.services.information.metadata.MetadataInterface"))).getMethod("setKeywords", new Class[] { listClass != null ? listClass : (listClass = loadClass("java.util.List")) });

      methodSetName = (metadataInterfaceClass != null ? metadataInterfaceClass : (metadataInterfaceClass = loadClass("com.ralnoro.services.information.metadata.MetadataInterface"))).getMethod("setName", new Class[] { stringClass != null ? stringClass : (stringClass = loadClass("java.lang.String")) });

      methodSetPermission = (metadataInterfaceClass != null ? metadataInterfaceClass : (metadataInterfaceClass = loadClass("com.ralnoro.services.information.metadata.MetadataInterface"))).getMethod("setPermission", new Class[] { identityInterfaceClass != null ? identityInterfaceClass : (identityInterfaceClass = loadClass("com.ralnoro.services.information.metadata.IdentityInterface")), permissionInterfaceClass != null ? permissionInterfaceClass : (permissionInterfaceClass = loadClass("com.ralnoro.services.security.PermissionInterface")) });

      methodSetRemarksList = (metadataInterfaceClass != null ? metadataInterfaceClass : (metadataInterfaceClass = loadClass("com.ralnoro.services.information.metadata.MetadataInterface"))).getMethod("setRemarksList", new Class[] { listClass != null ? listClass : (listClass = loadClass("java.util.List")) });

      // The parameter type comes from the information package rather than the metadata package.
      methodSetRepository = (metadataInterfaceClass != null ? metadataInterfaceClass : (metadataInterfaceClass = loadClass("com.ralnoro.services.information.metadata.MetadataInterface"))).getMethod("setRepository", new Class[] { repositoryInterfaceClass != null ? repositoryInterfaceClass : (repositoryInterfaceClass = loadClass("com.ralnoro.services.information.RepositoryInterface")) });

      methodStartTransaction = (metadataInterfaceClass != null ? metadataInterfaceClass : (metadataInterfaceClass = loadClass("com.ralnoro.services.information.metadata.MetadataInterface"))).getMethod("startTransaction", new Class[0]);

      methodTransactionEvent = (metadataInterfaceClass != null ? metadataInterfaceClass : (metadataInterfaceClass = loadClass("com.ralnoro.services.information.metadata.MetadataInterface"))).getMethod("transactionEvent", new Class[] { metadataInterfaceClass != null ? metadataInterfaceClass : (metadataInterfaceClass = loadClass("com.ralnoro.services.information.metadata.MetadataInterface")) });

      methodUncheckout = (metadataInterfaceClass != null ? metadataInterfaceClass : (metadataInterfaceClass = loadClass("com.ralnoro.services.information.metadata.MetadataInterface"))).getMethod("uncheckout", new Class[0]);

      methodUpdate = (metadataInterfaceClass != null ? metadataInterfaceClass : (metadataInterfaceClass = loadClass("com.ralnoro.services.information.metadata.MetadataInterface"))).getMethod("update", new Class[0]);

      methodVersion = (metadataInterfaceClass != null ? metadataInterfaceClass : (metadataInterfaceClass = loadClass("com.ralnoro.services.information.metadata.MetadataInterface"))).getMethod("version", new Class[0]);
      // From here on, lookups use class literals, and each referenced type is loaded when this
      // statement runs.
      $method_addDocument_0 = com.ralnoro.services.information.metadata.MetadataInterface.class.getMethod("addDocument", new Class[] {com.ralnoro.services.information.metadata.DocumentInterface.class});
      $method_addGroup_1 = com.ralnoro.services.information.metadata.MetadataInterface.class.getMethod("addGroup", new Class[] {com.ralnoro.services.information.metadata.GroupInterface.class});
      $method_addImplementor_2 = com.ralnoro.services.information.metadata.MetadataInterface.class.getMethod("addImplementor", new Class[] {com.ralnoro.services.information.metadata.SoftwareComponentInterface.class});
      $method_addObjectProperty_3 = com.ralnoro.services.information.metadata.MetadataInterface.class.getMethod("addObjectProperty", new Class[] {com.ralnoro.services.information.metadata.PropertyInterface.class});
      $method_addObjectProperty_4 = com.ralnoro.services.information.metadata.MetadataInterface.class.getMethod("addObjectProperty", new Class[] {java.lang.String.class, java.lang.String.class, java.lang.String.class, java.lang.String.class});
      // Resolved on PublicObjectInterface, which this class does not list among its implemented
      // interfaces.
      $method_addProcessorInterface_5 = com.ralnoro.services.information.publicobject.PublicObjectInterface.class.getMethod("addProcessorInterface", new Class[] {java.lang.String.class, com.ralnoro.services.information.publicobject.ProcessorInterface.class});
      $method_addPrompt_6 = com.ralnoro.services.information.metadata.MetadataInterface.class.getMethod("addPrompt", new Class[] {com.ralnoro.services.information.metadata.prompt.BaseOMRPromptInterface.class});
      $method_addPropertySet_7 = com.ralnoro.services.information.metadata.MetadataInterface.class.getMethod("addPropertySet", new Class[] {com.ralnoro.services.information.metadata.PropertySetInterface.class});
      $method_addResponsibleParty_8 = com.ralnoro.services.information.metadata.MetadataInterface.class.getMethod("addResponsibleParty", new Class[] {com.ralnoro.services.information.publicobject.Responsibility.class});
      // Resolved on DeployedDataPackageInterface, like the earlier package operations.
      $method_addUsedByPackage_9 = com.ralnoro.services.information.metadata.DeployedDataPackageInterface.class.getMethod("addUsedByPackage", new Class[] {com.ralnoro.services.information.metadata.DeployedDataPackageInterface.class});
      $method_addUsedByPrototype_10 = com.ralnoro.services.information.metadata.MetadataInterface.class.getMethod("addUsedByPrototype", new Class[] {com.ralnoro.services.information.metadata.MetadataInterface.class});
      $method_countAssociatedObjects_11 = com.ralnoro.services.information.metadata.MetadataInterface.class.getMethod("countAssociatedObjects", new Class[] {java.lang.String.class});
      // An empty Class array matches the no-parameter destroy, just as new Class[0] does above.
      $method_destroy_12 = com.ralnoro.services.information.metadata.MetadataInterface.class.getMethod("destroy", new Class[] {});
      $method_getContainer_13 = com.ralnoro.services.information.publicobject.PublicObjectInterface.class.getMethod("getContainer", new Class[] {});
      $method_getDocuments_14 = com.ralnoro.services.information.metadata.MetadataInterface.class.getMethod("getDocuments", new Class[] {});
      $method_getGroups_15 = com.ralnoro.services.information.metadata.MetadataInterface.class.getMethod("getGroups", new Class[] {});
      $method_getIdentifier_16 = com.ralnoro.services.information.publicobject.PublicObjectInterface.class.getMethod("getIdentifier", new Class[] {});
      $method_getImplementors_17 = com.ralnoro.services.information.metadata.MetadataInterface.class.getMethod("getImplementors", new Class[] {});
      $method_getLockedBy_18 = com.ralnoro.services.information.metadata.MetadataInterface.class.getMethod("getLockedBy", new Class[] {});
      $method_getObjectProperties_19 = com.ralnoro.services.information.metadata.MetadataInterface.class.getMethod("getObjectProperties", new Class[] {});
      $method_getObjectURI_20 = com.ralnoro.services.information.publicobject.PublicObjectInterface.class.getMethod("getObjectURI", new Class[] {});
      $method_getParent_21 = com.ralnoro.services.information.metadata.MetadataInterface.class.getMethod("getParent", new Class[] {});
      $method_getPrimaryPropertyGroup_22 = com.ralnoro.services.information.metadata.MetadataInterface.class.getMethod("getPrimaryPropertyGroup", new Class[] {});
      $method_getProcessorInterface_23 = com.ralnoro.services.information.publicobject.PublicObjectInterface.class.getMethod("getProcessorInterface", new Class[] {java.lang.String.class});
      $method_getPrompt_24 = com.ralnoro.services.information.metadata.MetadataInterface.class.getMethod("getPrompt", new Class[] {});
      $method_getPrompts_25 = com.ralnoro.services.information.metadata.MetadataInterface.class.getMethod("getPrompts", new Class[] {});
      $method_getPropertyBag_26 = com.ralnoro.services.information.metadata.MetadataInterface.class.getMethod("getPropertyBag", new Class[] {});
      $method_getPropertySets_27 = com.ralnoro.services.information.metadata.MetadataInterface.class.getMethod("getPropertySets", new Class[] {});
      $method_getRepositoryName_28 = com.ralnoro.services.information.metadata.MetadataInterface.class.getMethod("getRepositoryName", new Class[] {});
      $method_getResponsibleParties_29 = com.ralnoro.services.information.metadata.MetadataInterface.class.getMethod("getResponsibleParties", new Class[] {});
      $method_getState_30 = com.ralnoro.services.information.metadata.MetadataInterface.class.getMethod("getState", new Class[] {});
      $method_getTypeDescriptor_31 = com.ralnoro.services.information.publicobject.PublicObjectInterface.class.getMethod("getTypeDescriptor", new Class[] {});
      $method_getUsageVersion_32 = com.ralnoro.services.information.metadata.MetadataInterface.class.getMethod("getUsageVersion", new Class[] {});
      $method_getUsedByPackages_33 = com.ralnoro.services.information.metadata.DeployedDataPackageInterface.class.getMethod("getUsedByPackages", new Class[] {});
      $method_getUsedByPrototypes_34 = com.ralnoro.services.information.metadata.MetadataInterface.class.getMethod("getUsedByPrototypes", new Class[] {});
      $method_getUsingPrototype_35 = com.ralnoro.services.information.metadata.MetadataInterface.class.getMethod("getUsingPrototype", new Class[] {});
      $method_isCompatible_36 = com.ralnoro.services.information.metadata.MetadataInterface.class.getMethod("isCompatible", new Class[] {});
      $method_isDeleted_37 = com.ralnoro.services.information.metadata.MetadataInterface.class.getMethod("isDeleted", new Class[] {});
      $method_isDestroyed_38 = com.ralnoro.services.information.metadata.MetadataInterface.class.getMethod("isDestroyed", new Class[] {});
      $method_isObjectAlive_39 = com.ralnoro.services.information.metadata.MetadataInterface.class.getMethod("isObjectAlive", new Class[] {});
      $method_isReadCompatible_40 = com.ralnoro.services.information.metadata.MetadataInterface.class.getMethod("isReadCompatible", new Class[] {});
      $method_removeDocument_41 = com.ralnoro.services.information.metadata.MetadataInterface.class.getMethod("removeDocument", new Class[] {com.ralnoro.services.information.metadata.DocumentInterface.class});
      $method_removeGroup_42 = com.ralnoro.services.information.metadata.MetadataInterface.class.getMethod("removeGroup", new Class[] {com.ralnoro.services.information.metadata.GroupInterface.class});
      $method_removeImplementor_43 = com.ralnoro.services.information.metadata.MetadataInterface.class.getMethod("removeImplementor", new Class[] {com.ralnoro.services.information.metadata.SoftwareComponentInterface.class});
      $method_removeObjectProperty_44 = com.ralnoro.services.information.metadata.MetadataInterface.class.getMethod("removeObjectProperty", new Class[] {com.ralnoro.services.information.metadata.PropertyInterface.class});
      $method_removePrompt_45 = com.ralnoro.services.information.metadata.MetadataInterface.class.getMethod("removePrompt", new Class[] {com.ralnoro.services.information.metadata.prompt.BaseOMRPromptInterface.class});
      $method_removePropertySet_46 = com.ralnoro.services.information.metadata.MetadataInterface.class.getMethod("removePropertySet", new Class[] {com.ralnoro.services.information.metadata.PropertySetInterface.class});
      $method_removeResponsibleParty_47 = com.ralnoro.services.information.metadata.MetadataInterface.class.getMethod("removeResponsibleParty", new Class[] {com.ralnoro.services.information.publicobject.Responsibility.class});
      $method_removeUsedByPackage_48 = com.ralnoro.services.information.metadata.DeployedDataPackageInterface.class.getMethod("removeUsedByPackage", new Class[] {com.ralnoro.services.information.metadata.DeployedDataPackageInterface.class});
      $method_removeUsedByPrototype_49 = com.ralnoro.services.information.metadata.MetadataInterface.class.getMethod("removeUsedByPrototype", new Class[] {com.ralnoro.services.information.metadata.MetadataInterface.class});
      $method_setDeleted_50 = com.ralnoro.services.information.metadata.MetadataInterface.class.getMethod("setDeleted", new Class[] {});
      $method_setDocuments_51 = com.ralnoro.services.information.metadata.MetadataInterface.class.getMethod("setDocuments", new Class[] {java.util.List.class});
      $method_setExtensions_52 = com.ralnoro.services.information.metadata.MetadataInterface.class.getMethod("setExtensions", new Class[] {java.util.List.class});
      $method_setGroups_53 = com.ralnoro.services.information.metadata.MetadataInterface.class.getMethod("setGroups", new Class[] {java.util.List.class});
      $method_setObjectProperties_54 = com.ralnoro.services.information.metadata.MetadataInterface.class.getMethod("setObjectProperties", new Class[] {java.util.List.class});
      $method_setPrimaryPropertyGroup_55 = com.ralnoro.services.information.metadata.MetadataInterface.class.getMethod("setPrimaryPropertyGroup", new Class[] {com.ralnoro.services.information.metadata.PropertyGroupInterface.class});
      $method_setPrompt_56 = com.ralnoro.services.information.metadata.MetadataInterface.class.getMethod("setPrompt", new Class[] {com.ralnoro.services.information.metadata.prompt.BaseOMRPromptInterface.class});
      $method_setPrompts_57 = com.ralnoro.services.information.metadata.MetadataInterface.class.getMethod("setPrompts", new Class[] {java.util.List.class});
      $method_setUsingPrototype_58 = com.ralnoro.services.information.metadata.MetadataInterface.class.getMethod("setUsingPrototype", new Class[] {com.ralnoro.services.information.metadata.MetadataInterface.class});
      $method_toByteArray_59 = com.ralnoro.services.information.metadata.MetadataInterface.class.getMethod("toByteArray", new Class[] {});
      $method_updateFromBag_60 = com.ralnoro.services.information.metadata.MetadataInterface.class.getMethod("updateFromBag", new Class[] {com.ralnoro.services.information.metadata.propertybag.PropertyBagInterface.class});
    }
    catch (NoSuchMethodException e)
    {
      // The NoSuchMethodException is not attached as a cause. An Error thrown from a static
      // initializer leaves the class unusable, and later attempts to use it throw
      // NoClassDefFoundError.
      throw new NoSuchMethodError("stub class initialization failed");
    }
  }

  /**
   * Sends one document and has no explicit return. The void method ends when invoke returns
   * normally.
   */
  public void addDocument(com.ralnoro.services.information.metadata.DocumentInterface $param_0) throws com.ralnoro.services.ServiceException, java.rmi.RemoteException {
    try {
      ref.invoke(this, $method_addDocument_0, new Object[] {$param_0}, 4822487155378549369L);
    } catch (java.lang.RuntimeException e) {
      throw e;
    } catch (java.rmi.RemoteException e) {
      throw e;
    } catch (com.ralnoro.services.ServiceException e) {
      throw e;
    } catch (java.lang.Exception e) {
      throw new java.rmi.UnexpectedException("undeclared checked exception", e);
    }
  }

  /**
   * Sends one group as the only argument.
   */
  public void addGroup(com.ralnoro.services.information.metadata.GroupInterface $param_0) throws com.ralnoro.services.ServiceException, java.rmi.RemoteException {
    try {
      ref.invoke(this, $method_addGroup_1, new Object[] {$param_0}, 3774210227220219229L);
    } catch (java.lang.RuntimeException e) {
      throw e;
    } catch (java.rmi.RemoteException e) {
      throw e;
    } catch (com.ralnoro.services.ServiceException e) {
      throw e;
    } catch (java.lang.Exception e) {
      throw new java.rmi.UnexpectedException("undeclared checked exception", e);
    }
  }

  /**
   * Sends one component as the only argument.
   */
  public void addImplementor(com.ralnoro.services.information.metadata.SoftwareComponentInterface $param_0) throws com.ralnoro.services.ServiceException, java.rmi.RemoteException {
    try {
      ref.invoke(this, $method_addImplementor_2, new Object[] {$param_0}, 1741872414616178972L);
    } catch (java.lang.RuntimeException e) {
      throw e;
    } catch (java.rmi.RemoteException e) {
      throw e;
    } catch (com.ralnoro.services.ServiceException e) {
      throw e;
    } catch (java.lang.Exception e) {
      throw new java.rmi.UnexpectedException("undeclared checked exception", e);
    }
  }

  /**
   * Single-object overload, paired with the _3 Method.
   */
  public void addObjectProperty(com.ralnoro.services.information.metadata.PropertyInterface $param_0) throws com.ralnoro.services.ServiceException, java.rmi.RemoteException {
    try {
      ref.invoke(this, $method_addObjectProperty_3, new Object[] {$param_0}, 3147741962029631144L);
    } catch (java.lang.RuntimeException e) {
      throw e;
    } catch (java.rmi.RemoteException e) {
      throw e;
    } catch (com.ralnoro.services.ServiceException e) {
      throw e;
    } catch (java.lang.Exception e) {
      throw new java.rmi.UnexpectedException("undeclared checked exception", e);
    }
  }

  /**
   * Four Strings in parameter order, paired with the _4 Method and its own hash.
   */
  public void addObjectProperty(java.lang.String $param_0, java.lang.String $param_1, java.lang.String $param_2, java.lang.String $param_3) throws com.ralnoro.services.ServiceException, java.rmi.RemoteException {
    try {
      ref.invoke(this, $method_addObjectProperty_4, new Object[] {$param_0, $param_1, $param_2, $param_3}, -623876053988348648L);
    } catch (java.lang.RuntimeException e) {
      throw e;
    } catch (java.rmi.RemoteException e) {
      throw e;
    } catch (com.ralnoro.services.ServiceException e) {
      throw e;
    } catch (java.lang.Exception e) {
      throw new java.rmi.UnexpectedException("undeclared checked exception", e);
    }
  }

  /**
   * A String followed by a processor, in that order, matching the lookup on PublicObjectInterface.
   */
  public void addProcessorInterface(java.lang.String $param_0, com.ralnoro.services.information.publicobject.ProcessorInterface $param_1) throws com.ralnoro.services.ServiceException, java.rmi.RemoteException {
    try {
      ref.invoke(this, $method_addProcessorInterface_5, new Object[] {$param_0, $param_1}, -8419658830691266743L);
    } catch (java.lang.RuntimeException e) {
      throw e;
    } catch (java.rmi.RemoteException e) {
      throw e;
    } catch (com.ralnoro.services.ServiceException e) {
      throw e;
    } catch (java.lang.Exception e) {
      throw new java.rmi.UnexpectedException("undeclared checked exception", e);
    }
  }

  /**
   * Sends one prompt as the only argument.
   */
  public void addPrompt(com.ralnoro.services.information.metadata.prompt.BaseOMRPromptInterface $param_0) throws com.ralnoro.services.ServiceException, java.rmi.RemoteException {
    try {
      ref.invoke(this, $method_addPrompt_6, new Object[] {$param_0}, -5621238586262955824L);
    } catch (java.lang.RuntimeException e) {
      throw e;
    } catch (java.rmi.RemoteException e) {
      throw e;
    } catch (com.ralnoro.services.ServiceException e) {
      throw e;
    } catch (java.lang.Exception e) {
      throw new java.rmi.UnexpectedException("undeclared checked exception", e);
    }
  }

  /**
   * Sends one property set as the only argument.
   */
  public void addPropertySet(com.ralnoro.services.information.metadata.PropertySetInterface $param_0) throws com.ralnoro.services.ServiceException, java.rmi.RemoteException {
    try {
      ref.invoke(this, $method_addPropertySet_7, new Object[] {$param_0}, 5613244649059673661L);
    } catch (java.lang.RuntimeException e) {
      throw e;
    } catch (java.rmi.RemoteException e) {
      throw e;
    } catch (com.ralnoro.services.ServiceException e) {
      throw e;
    } catch (java.lang.Exception e) {
      throw new java.rmi.UnexpectedException("undeclared checked exception", e);
    }
  }

  /**
   * Sends one responsibility as the only argument.
   */
  public void addResponsibleParty(com.ralnoro.services.information.publicobject.Responsibility $param_0) throws com.ralnoro.services.ServiceException, java.rmi.RemoteException {
    try {
      ref.invoke(this, $method_addResponsibleParty_8, new Object[] {$param_0}, -2543694365363642190L);
    } catch (java.lang.RuntimeException e) {
      throw e;
    } catch (java.rmi.RemoteException e) {
      throw e;
    } catch (com.ralnoro.services.ServiceException e) {
      throw e;
    } catch (java.lang.Exception e) {
      throw new java.rmi.UnexpectedException("undeclared checked exception", e);
    }
  }

  /**
   * Resolved on DeployedDataPackageInterface; sends one package.
   */
  public void addUsedByPackage(com.ralnoro.services.information.metadata.DeployedDataPackageInterface $param_0) throws com.ralnoro.services.ServiceException, java.rmi.RemoteException {
    try {
      ref.invoke(this, $method_addUsedByPackage_9, new Object[] {$param_0}, -9044571577569786829L);
    } catch (java.lang.RuntimeException e) {
      throw e;
    } catch (java.rmi.RemoteException e) {
      throw e;
    } catch (com.ralnoro.services.ServiceException e) {
      throw e;
    } catch (java.lang.Exception e) {
      throw new java.rmi.UnexpectedException("undeclared checked exception", e);
    }
  }

  /**
   * Sends one metadata object as the only argument.
   */
  public void addUsedByPrototype(com.ralnoro.services.information.metadata.MetadataInterface $param_0) throws com.ralnoro.services.ServiceException, java.rmi.RemoteException {
    try {
      ref.invoke(this, $method_addUsedByPrototype_10, new Object[] {$param_0}, -7334246136105475606L);
    } catch (java.lang.RuntimeException e) {
      throw e;
    } catch (java.rmi.RemoteException e) {
      throw e;
    } catch (com.ralnoro.services.ServiceException e) {
      throw e;
    } catch (java.lang.Exception e) {
      throw new java.rmi.UnexpectedException("undeclared checked exception", e);
    }
  }

  /**
   * Sends one String and unboxes the Integer reply. A null reply throws NullPointerException,
   * which the first catch rethrows.
   */
  public int countAssociatedObjects(java.lang.String $param_0) throws com.ralnoro.services.ServiceException, java.rmi.RemoteException {
    try {
      Object $result = ref.invoke(this, $method_countAssociatedObjects_11, new Object[] {$param_0}, -8632884651968850056L);
      return ((Integer) $result).intValue();
    } catch (java.lang.RuntimeException e) {
      throw e;
    } catch (java.rmi.RemoteException e) {
      throw e;
    } catch (com.ralnoro.services.ServiceException e) {
      throw e;
    } catch (java.lang.Exception e) {
      throw new java.rmi.UnexpectedException("undeclared checked exception", e);
    }
  }

  /**
   * Declares only RemoteException; no arguments.
   */
  public void destroy() throws java.rmi.RemoteException {
    try {
      ref.invoke(this, $method_destroy_12, null, 6818594404755407126L);
    } catch (java.lang.RuntimeException e) {
      throw e;
    } catch (java.rmi.RemoteException e) {
      throw e;
    } catch (java.lang.Exception e) {
      throw new java.rmi.UnexpectedException("undeclared checked exception", e);
    }
  }

  /**
   * The reply is cast to PublicObjectContainerInterface.
   */
  public com.ralnoro.services.information.publicobject.PublicObjectContainerInterface getContainer() throws com.ralnoro.services.ServiceException, java.rmi.RemoteException {
    try {
      Object $result = ref.invoke(this, $method_getContainer_13, null, -8081904522636727050L);
      return (com.ralnoro.services.information.publicobject.PublicObjectContainerInterface) $result;
    } catch (java.lang.RuntimeException e) {
      throw e;
    } catch (java.rmi.RemoteException e) {
      throw e;
    } catch (com.ralnoro.services.ServiceException e) {
      throw e;
    } catch (java.lang.Exception e) {
      throw new java.rmi.UnexpectedException("undeclared checked exception", e);
    }
  }

  /**
   * Raw List reply.
   */
  public java.util.List getDocuments() throws com.ralnoro.services.ServiceException, java.rmi.RemoteException {
    try {
      Object $result = ref.invoke(this, $method_getDocuments_14, null, 9220837545405194418L);
      return (java.util.List) $result;
    } catch (java.lang.RuntimeException e) {
      throw e;
    } catch (java.rmi.RemoteException e) {
      throw e;
    } catch (com.ralnoro.services.ServiceException e) {
      throw e;
    } catch (java.lang.Exception e) {
      throw new java.rmi.UnexpectedException("undeclared checked exception", e);
    }
  }

  /**
   * Raw List reply.
   */
  public java.util.List getGroups() throws com.ralnoro.services.ServiceException, java.rmi.RemoteException {
    try {
      Object $result = ref.invoke(this, $method_getGroups_15, null, -563451600141922064L);
      return (java.util.List) $result;
    } catch (java.lang.RuntimeException e) {
      throw e;
    } catch (java.rmi.RemoteException e) {
      throw e;
    } catch (com.ralnoro.services.ServiceException e) {
      throw e;
    } catch (java.lang.Exception e) {
      throw new java.rmi.UnexpectedException("undeclared checked exception", e);
    }
  }

  /**
   * The reply is cast to String.
   */
  public java.lang.String getIdentifier() throws com.ralnoro.services.ServiceException, java.rmi.RemoteException {
    try {
      Object $result = ref.invoke(this, $method_getIdentifier_16, null, -8978735495292764410L);
      return (java.lang.String) $result;
    } catch (java.lang.RuntimeException e) {
      throw e;
    } catch (java.rmi.RemoteException e) {
      throw e;
    } catch (com.ralnoro.services.ServiceException e) {
      throw e;
    } catch (java.lang.Exception e) {
      throw new java.rmi.UnexpectedException("undeclared checked exception", e);
    }
  }

  /**
   * Raw List reply.
   */
  public java.util.List getImplementors() throws com.ralnoro.services.ServiceException, java.rmi.RemoteException {
    try {
      Object $result = ref.invoke(this, $method_getImplementors_17, null, -1342738320897971246L);
      return (java.util.List) $result;
    } catch (java.lang.RuntimeException e) {
      throw e;
    } catch (java.rmi.RemoteException e) {
      throw e;
    } catch (com.ralnoro.services.ServiceException e) {
      throw e;
    } catch (java.lang.Exception e) {
      throw new java.rmi.UnexpectedException("undeclared checked exception", e);
    }
  }

  /**
   * The reply is cast to String.
   */
  public java.lang.String getLockedBy() throws com.ralnoro.services.ServiceException, java.rmi.RemoteException {
    try {
      Object $result = ref.invoke(this, $method_getLockedBy_18, null, 5286113507560349541L);
      return (java.lang.String) $result;
    } catch (java.lang.RuntimeException e) {
      throw e;
    } catch (java.rmi.RemoteException e) {
      throw e;
    } catch (com.ralnoro.services.ServiceException e) {
      throw e;
    } catch (java.lang.Exception e) {
      throw new java.rmi.UnexpectedException("undeclared checked exception", e);
    }
  }

  /**
   * Raw List reply; pairs with setObjectProperties.
   */
  public java.util.List getObjectProperties() throws com.ralnoro.services.ServiceException, java.rmi.RemoteException {
    try {
      Object $result = ref.invoke(this, $method_getObjectProperties_19, null, 3790727268128200946L);
      return (java.util.List) $result;
    } catch (java.lang.RuntimeException e) {
      throw e;
    } catch (java.rmi.RemoteException e) {
      throw e;
    } catch (com.ralnoro.services.ServiceException e) {
      throw e;
    } catch (java.lang.Exception e) {
      throw new java.rmi.UnexpectedException("undeclared checked exception", e);
    }
  }

  /**
   * The reply is cast to java.net.URI, which is serializable, so it is copied across.
   */
  public java.net.URI getObjectURI() throws com.ralnoro.services.ServiceException, java.rmi.RemoteException {
    try {
      Object $result = ref.invoke(this, $method_getObjectURI_20, null, -3389451203774971578L);
      return (java.net.URI) $result;
    } catch (java.lang.RuntimeException e) {
      throw e;
    } catch (java.rmi.RemoteException e) {
      throw e;
    } catch (com.ralnoro.services.ServiceException e) {
      throw e;
    } catch (java.lang.Exception e) {
      throw new java.rmi.UnexpectedException("undeclared checked exception", e);
    }
  }

  /**
   * The reply is cast to FolderInterface.
   */
  public com.ralnoro.services.information.metadata.FolderInterface getParent() throws com.ralnoro.services.ServiceException, java.rmi.RemoteException {
    try {
      Object $result = ref.invoke(this, $method_getParent_21, null, -5999348778138833175L);
      return (com.ralnoro.services.information.metadata.FolderInterface) $result;
    } catch (java.lang.RuntimeException e) {
      throw e;
    } catch (java.rmi.RemoteException e) {
      throw e;
    } catch (com.ralnoro.services.ServiceException e) {
      throw e;
    } catch (java.lang.Exception e) {
      throw new java.rmi.UnexpectedException("undeclared checked exception", e);
    }
  }

  /**
   * The reply is cast to PropertyGroupInterface; pairs with setPrimaryPropertyGroup.
   */
  public com.ralnoro.services.information.metadata.PropertyGroupInterface getPrimaryPropertyGroup() throws com.ralnoro.services.ServiceException, java.rmi.RemoteException {
    try {
      Object $result = ref.invoke(this, $method_getPrimaryPropertyGroup_22, null, -8221239679697376077L);
      return (com.ralnoro.services.information.metadata.PropertyGroupInterface) $result;
    } catch (java.lang.RuntimeException e) {
      throw e;
    } catch (java.rmi.RemoteException e) {
      throw e;
    } catch (com.ralnoro.services.ServiceException e) {
      throw e;
    } catch (java.lang.Exception e) {
      throw new java.rmi.UnexpectedException("undeclared checked exception", e);
    }
  }

  /**
   * Sends one String and casts the reply to ProcessorInterface.
   */
  public com.ralnoro.services.information.publicobject.ProcessorInterface getProcessorInterface(java.lang.String $param_0) throws com.ralnoro.services.ServiceException, java.rmi.RemoteException {
    try {
      Object $result = ref.invoke(this, $method_getProcessorInterface_23, new Object[] {$param_0}, 803625468217054639L);
      return (com.ralnoro.services.information.publicobject.ProcessorInterface) $result;
    } catch (java.lang.RuntimeException e) {
      throw e;
    } catch (java.rmi.RemoteException e) {
      throw e;
    } catch (com.ralnoro.services.ServiceException e) {
      throw e;
    } catch (java.lang.Exception e) {
      throw new java.rmi.UnexpectedException("undeclared checked exception", e);
    }
  }

  /**
   * The reply is cast to BaseOMRPromptInterface.
   */
  public com.ralnoro.services.information.metadata.prompt.BaseOMRPromptInterface getPrompt() throws com.ralnoro.services.ServiceException, java.rmi.RemoteException {
    try {
      Object $result = ref.invoke(this, $method_getPrompt_24, null, -254650822067647184L);
      return (com.ralnoro.services.information.metadata.prompt.BaseOMRPromptInterface) $result;
    } catch (java.lang.RuntimeException e) {
      throw e;
    } catch (java.rmi.RemoteException e) {
      throw e;
    } catch (com.ralnoro.services.ServiceException e) {
      throw e;
    } catch (java.lang.Exception e) {
      throw new java.rmi.UnexpectedException("undeclared checked exception", e);
    }
  }

  /**
   * Raw List reply; pairs with setPrompts.
   */
  public java.util.List getPrompts() throws com.ralnoro.services.ServiceException, java.rmi.RemoteException {
    try {
      Object $result = ref.invoke(this, $method_getPrompts_25, null, -1197915598759181214L);
      return (java.util.List) $result;
    } catch (java.lang.RuntimeException e) {
      throw e;
    } catch (java.rmi.RemoteException e) {
      throw e;
    } catch (com.ralnoro.services.ServiceException e) {
      throw e;
    } catch (java.lang.Exception e) {
      throw new java.rmi.UnexpectedException("undeclared checked exception", e);
    }
  }

  /**
   * The reply is cast to PropertyBagInterface; updateFromBag takes the same type.
   */
  public com.ralnoro.services.information.metadata.propertybag.PropertyBagInterface getPropertyBag() throws com.ralnoro.services.ServiceException, java.rmi.RemoteException {
    try {
      Object $result = ref.invoke(this, $method_getPropertyBag_26, null, -8895282352666817743L);
      return (com.ralnoro.services.information.metadata.propertybag.PropertyBagInterface) $result;
    } catch (java.lang.RuntimeException e) {
      throw e;
    } catch (java.rmi.RemoteException e) {
      throw e;
    } catch (com.ralnoro.services.ServiceException e) {
      throw e;
    } catch (java.lang.Exception e) {
      throw new java.rmi.UnexpectedException("undeclared checked exception", e);
    }
  }

  /**
   * Raw List reply.
   */
  public java.util.List getPropertySets() throws com.ralnoro.services.ServiceException, java.rmi.RemoteException {
    try {
      Object $result = ref.invoke(this, $method_getPropertySets_27, null, -8924469251878218100L);
      return (java.util.List) $result;
    } catch (java.lang.RuntimeException e) {
      throw e;
    } catch (java.rmi.RemoteException e) {
      throw e;
    } catch (com.ralnoro.services.ServiceException e) {
      throw e;
    } catch (java.lang.Exception e) {
      throw new java.rmi.UnexpectedException("undeclared checked exception", e);
    }
  }

  /**
   * Declares only RemoteException; the reply is cast to String.
   */
  public java.lang.String getRepositoryName() throws java.rmi.RemoteException {
    try {
      Object $result = ref.invoke(this, $method_getRepositoryName_28, null, -3871187540895422399L);
      return (java.lang.String) $result;
    } catch (java.lang.RuntimeException e) {
      throw e;
    } catch (java.rmi.RemoteException e) {
      throw e;
    } catch (java.lang.Exception e) {
      throw new java.rmi.UnexpectedException("undeclared checked exception", e);
    }
  }

  /**
   * Raw List reply.
   */
  public java.util.List getResponsibleParties() throws com.ralnoro.services.ServiceException, java.rmi.RemoteException {
    try {
      Object $result = ref.invoke(this, $method_getResponsibleParties_29, null, -2103850685834747036L);
      return (java.util.List) $result;
    } catch (java.lang.RuntimeException e) {
      throw e;
    } catch (java.rmi.RemoteException e) {
      throw e;
    } catch (com.ralnoro.services.ServiceException e) {
      throw e;
    } catch (java.lang.Exception e) {
      throw new java.rmi.UnexpectedException("undeclared checked exception", e);
    }
  }

  /**
   * Unboxes an Integer reply. A null reply raises NullPointerException rather than returning 0.
   */
  public int getState() throws java.rmi.RemoteException {
    try {
      Object $result = ref.invoke(this, $method_getState_30, null, 905183520575560769L);
      return ((Integer) $result).intValue();
    } catch (java.lang.RuntimeException e) {
      throw e;
    } catch (java.rmi.RemoteException e) {
      throw e;
    } catch (java.lang.Exception e) {
      throw new java.rmi.UnexpectedException("undeclared checked exception", e);
    }
  }

  /**
   * The reply is cast to TypeDescriptorInterface.
   */
  public com.ralnoro.services.information.publicobject.TypeDescriptorInterface getTypeDescriptor() throws com.ralnoro.services.ServiceException, java.rmi.RemoteException {
    try {
      Object $result = ref.invoke(this, $method_getTypeDescriptor_31, null, 5399179324629519242L);
      return (com.ralnoro.services.information.publicobject.TypeDescriptorInterface) $result;
    } catch (java.lang.RuntimeException e) {
      throw e;
    } catch (java.rmi.RemoteException e) {
      throw e;
    } catch (com.ralnoro.services.ServiceException e) {
      throw e;
    } catch (java.lang.Exception e) {
      throw new java.rmi.UnexpectedException("undeclared checked exception", e);
    }
  }

  /**
   * Declares only RemoteException; the reply is cast to UsageVersion.
   */
  public com.ralnoro.util.UsageVersion getUsageVersion() throws java.rmi.RemoteException {
    try {
      Object $result = ref.invoke(this, $method_getUsageVersion_32, null, -3157196169784891574L);
      return (com.ralnoro.util.UsageVersion) $result;
    } catch (java.lang.RuntimeException e) {
      throw e;
    } catch (java.rmi.RemoteException e) {
      throw e;
    } catch (java.lang.Exception e) {
      throw new java.rmi.UnexpectedException("undeclared checked exception", e);
    }
  }

  /**
   * Resolved on DeployedDataPackageInterface; raw List reply.
   */
  public java.util.List getUsedByPackages() throws com.ralnoro.services.ServiceException, java.rmi.RemoteException {
    try {
      Object $result = ref.invoke(this, $method_getUsedByPackages_33, null, 4065726162126069530L);
      return (java.util.List) $result;
    } catch (java.lang.RuntimeException e) {
      throw e;
    } catch (java.rmi.RemoteException e) {
      throw e;
    } catch (com.ralnoro.services.ServiceException e) {
      throw e;
    } catch (java.lang.Exception e) {
      throw new java.rmi.UnexpectedException("undeclared checked exception", e);
    }
  }

  /**
   * Raw List reply.
   */
  public java.util.List getUsedByPrototypes() throws com.ralnoro.services.ServiceException, java.rmi.RemoteException {
    try {
      Object $result = ref.invoke(this, $method_getUsedByPrototypes_34, null, -871703469105856936L);
      return (java.util.List) $result;
    } catch (java.lang.RuntimeException e) {
      throw e;
    } catch (java.rmi.RemoteException e) {
      throw e;
    } catch (com.ralnoro.services.ServiceException e) {
      throw e;
    } catch (java.lang.Exception e) {
      throw new java.rmi.UnexpectedException("undeclared checked exception", e);
    }
  }

  /**
   * The reply is cast to MetadataInterface; pairs with setUsingPrototype.
   */
  public com.ralnoro.services.information.metadata.MetadataInterface getUsingPrototype() throws com.ralnoro.services.ServiceException, java.rmi.RemoteException {
    try {
      Object $result = ref.invoke(this, $method_getUsingPrototype_35, null, 386345585017377701L);
      return (com.ralnoro.services.information.metadata.MetadataInterface) $result;
    } catch (java.lang.RuntimeException e) {
      throw e;
    } catch (java.rmi.RemoteException e) {
      throw e;
    } catch (com.ralnoro.services.ServiceException e) {
      throw e;
    } catch (java.lang.Exception e) {
      throw new java.rmi.UnexpectedException("undeclared checked exception", e);
    }
  }

  /**
   * Unboxes a Boolean reply; declares only RemoteException.
   */
  public boolean isCompatible() throws java.rmi.RemoteException {
    try {
      Object $result = ref.invoke(this, $method_isCompatible_36, null, 4396838762240044315L);
      return ((Boolean) $result).booleanValue();
    } catch (java.lang.RuntimeException e) {
      throw e;
    } catch (java.rmi.RemoteException e) {
      throw e;
    } catch (java.lang.Exception e) {
      throw new java.rmi.UnexpectedException("undeclared checked exception", e);
    }
  }

  /**
   * Unboxes a Boolean reply. A null reply throws NullPointerException rather than returning false.
   */
  public boolean isDeleted() throws java.rmi.RemoteException {
    try {
      Object $result = ref.invoke(this, $method_isDeleted_37, null, 8099807911319441201L);
      return ((Boolean) $result).booleanValue();
    } catch (java.lang.RuntimeException e) {
      throw e;
    } catch (java.rmi.RemoteException e) {
      throw e;
    } catch (java.lang.Exception e) {
      throw new java.rmi.UnexpectedException("undeclared checked exception", e);
    }
  }

  /**
   * Unboxes a Boolean reply.
   */
  public boolean isDestroyed() throws java.rmi.RemoteException {
    try {
      Object $result = ref.invoke(this, $method_isDestroyed_38, null, -1148092397092838689L);
      return ((Boolean) $result).booleanValue();
    } catch (java.lang.RuntimeException e) {
      throw e;
    } catch (java.rmi.RemoteException e) {
      throw e;
    } catch (java.lang.Exception e) {
      throw new java.rmi.UnexpectedException("undeclared checked exception", e);
    }
  }

  /**
   * Unlike the other boolean checks, declares ServiceException and rethrows it unwrapped.
   */
  public boolean isObjectAlive() throws com.ralnoro.services.ServiceException, java.rmi.RemoteException {
    try {
      Object $result = ref.invoke(this, $method_isObjectAlive_39, null, 8154455009868232890L);
      return ((Boolean) $result).booleanValue();
    } catch (java.lang.RuntimeException e) {
      throw e;
    } catch (java.rmi.RemoteException e) {
      throw e;
    } catch (com.ralnoro.services.ServiceException e) {
      throw e;
    } catch (java.lang.Exception e) {
      throw new java.rmi.UnexpectedException("undeclared checked exception", e);
    }
  }

  /**
   * Unboxes a Boolean reply.
   */
  public boolean isReadCompatible() throws java.rmi.RemoteException {
    try {
      Object $result = ref.invoke(this, $method_isReadCompatible_40, null, -5239268838906397000L);
      return ((Boolean) $result).booleanValue();
    } catch (java.lang.RuntimeException e) {
      throw e;
    } catch (java.rmi.RemoteException e) {
      throw e;
    } catch (java.lang.Exception e) {
      throw new java.rmi.UnexpectedException("undeclared checked exception", e);
    }
  }

  /**
   * Sends one document.
   */
  public void removeDocument(com.ralnoro.services.information.metadata.DocumentInterface $param_0) throws com.ralnoro.services.ServiceException, java.rmi.RemoteException {
    try {
      ref.invoke(this, $method_removeDocument_41, new Object[] {$param_0}, -8852048399202075089L);
    } catch (java.lang.RuntimeException e) {
      throw e;
    } catch (java.rmi.RemoteException e) {
      throw e;
    } catch (com.ralnoro.services.ServiceException e) {
      throw e;
    } catch (java.lang.Exception e) {
      throw new java.rmi.UnexpectedException("undeclared checked exception", e);
    }
  }

  /**
   * Sends one group.
   */
  public void removeGroup(com.ralnoro.services.information.metadata.GroupInterface $param_0) throws com.ralnoro.services.ServiceException, java.rmi.RemoteException {
    try {
      ref.invoke(this, $method_removeGroup_42, new Object[] {$param_0}, -3912787000550096482L);
    } catch (java.lang.RuntimeException e) {
      throw e;
    } catch (java.rmi.RemoteException e) {
      throw e;
    } catch (com.ralnoro.services.ServiceException e) {
      throw e;
    } catch (java.lang.Exception e) {
      throw new java.rmi.UnexpectedException("undeclared checked exception", e);
    }
  }

  /**
   * Sends one component.
   */
  public void removeImplementor(com.ralnoro.services.information.metadata.SoftwareComponentInterface $param_0) throws com.ralnoro.services.ServiceException, java.rmi.RemoteException {
    try {
      ref.invoke(this, $method_removeImplementor_43, new Object[] {$param_0}, -1666983456099424359L);
    } catch (java.lang.RuntimeException e) {
      throw e;
    } catch (java.rmi.RemoteException e) {
      throw e;
    } catch (com.ralnoro.services.ServiceException e) {
      throw e;
    } catch (java.lang.Exception e) {
      throw new java.rmi.UnexpectedException("undeclared checked exception", e);
    }
  }

  /**
   * Removes through the PropertyInterface form only; there is no four-String remove.
   */
  public void removeObjectProperty(com.ralnoro.services.information.metadata.PropertyInterface $param_0) throws com.ralnoro.services.ServiceException, java.rmi.RemoteException {
    try {
      ref.invoke(this, $method_removeObjectProperty_44, new Object[] {$param_0}, -2621398246677781241L);
    } catch (java.lang.RuntimeException e) {
      throw e;
    } catch (java.rmi.RemoteException e) {
      throw e;
    } catch (com.ralnoro.services.ServiceException e) {
      throw e;
    } catch (java.lang.Exception e) {
      throw new java.rmi.UnexpectedException("undeclared checked exception", e);
    }
  }

  /**
   * Sends one prompt.
   */
  public void removePrompt(com.ralnoro.services.information.metadata.prompt.BaseOMRPromptInterface $param_0) throws com.ralnoro.services.ServiceException, java.rmi.RemoteException {
    try {
      ref.invoke(this, $method_removePrompt_45, new Object[] {$param_0}, 531244550902390795L);
    } catch (java.lang.RuntimeException e) {
      throw e;
    } catch (java.rmi.RemoteException e) {
      throw e;
    } catch (com.ralnoro.services.ServiceException e) {
      throw e;
    } catch (java.lang.Exception e) {
      throw new java.rmi.UnexpectedException("undeclared checked exception", e);
    }
  }

  /**
   * Sends one property set.
   */
  public void removePropertySet(com.ralnoro.services.information.metadata.PropertySetInterface $param_0) throws com.ralnoro.services.ServiceException, java.rmi.RemoteException {
    try {
      ref.invoke(this, $method_removePropertySet_46, new Object[] {$param_0}, 6915855289119908557L);
    } catch (java.lang.RuntimeException e) {
      throw e;
    } catch (java.rmi.RemoteException e) {
      throw e;
    } catch (com.ralnoro.services.ServiceException e) {
      throw e;
    } catch (java.lang.Exception e) {
      throw new java.rmi.UnexpectedException("undeclared checked exception", e);
    }
  }

  /**
   * Sends one responsibility.
   */
  public void removeResponsibleParty(com.ralnoro.services.information.publicobject.Responsibility $param_0) throws com.ralnoro.services.ServiceException, java.rmi.RemoteException {
    try {
      ref.invoke(this, $method_removeResponsibleParty_47, new Object[] {$param_0}, -1354786829323652222L);
    } catch (java.lang.RuntimeException e) {
      throw e;
    } catch (java.rmi.RemoteException e) {
      throw e;
    } catch (com.ralnoro.services.ServiceException e) {
      throw e;
    } catch (java.lang.Exception e) {
      throw new java.rmi.UnexpectedException("undeclared checked exception", e);
    }
  }

  /**
   * Resolved on DeployedDataPackageInterface.
   */
  public void removeUsedByPackage(com.ralnoro.services.information.metadata.DeployedDataPackageInterface $param_0) throws com.ralnoro.services.ServiceException, java.rmi.RemoteException {
    try {
      ref.invoke(this, $method_removeUsedByPackage_48, new Object[] {$param_0}, -6000088556409341210L);
    } catch (java.lang.RuntimeException e) {
      throw e;
    } catch (java.rmi.RemoteException e) {
      throw e;
    } catch (com.ralnoro.services.ServiceException e) {
      throw e;
    } catch (java.lang.Exception e) {
      throw new java.rmi.UnexpectedException("undeclared checked exception", e);
    }
  }

  /**
   * Sends one metadata object.
   */
  public void removeUsedByPrototype(com.ralnoro.services.information.metadata.MetadataInterface $param_0) throws com.ralnoro.services.ServiceException, java.rmi.RemoteException {
    try {
      ref.invoke(this, $method_removeUsedByPrototype_49, new Object[] {$param_0}, 2762497933218791917L);
    } catch (java.lang.RuntimeException e) {
      throw e;
    } catch (java.rmi.RemoteException e) {
      throw e;
    } catch (com.ralnoro.services.ServiceException e) {
      throw e;
    } catch (java.lang.Exception e) {
      throw new java.rmi.UnexpectedException("undeclared checked exception", e);
    }
  }

  /**
   * No arguments and declares only RemoteException.
   */
  public void setDeleted() throws java.rmi.RemoteException {
    try {
      ref.invoke(this, $method_setDeleted_50, null, -5004225688189518098L);
    } catch (java.lang.RuntimeException e) {
      throw e;
    } catch (java.rmi.RemoteException e) {
      throw e;
    } catch (java.lang.Exception e) {
      throw new java.rmi.UnexpectedException("undeclared checked exception", e);
    }
  }

  /**
   * The list is serialized whole as one argument.
   */
  public void setDocuments(java.util.List $param_0) throws com.ralnoro.services.ServiceException, java.rmi.RemoteException {
    try {
      ref.invoke(this, $method_setDocuments_51, new Object[] {$param_0}, 4887713659993296414L);
    } catch (java.lang.RuntimeException e) {
      throw e;
    } catch (java.rmi.RemoteException e) {
      throw e;
    } catch (com.ralnoro.services.ServiceException e) {
      throw e;
    } catch (java.lang.Exception e) {
      throw new java.rmi.UnexpectedException("undeclared checked exception", e);
    }
  }

  /**
   * Sends one list as the only argument.
   */
  public void setExtensions(java.util.List $param_0) throws com.ralnoro.services.ServiceException, java.rmi.RemoteException {
    try {
      ref.invoke(this, $method_setExtensions_52, new Object[] {$param_0}, -8569115626697169622L);
    } catch (java.lang.RuntimeException e) {
      throw e;
    } catch (java.rmi.RemoteException e) {
      throw e;
    } catch (com.ralnoro.services.ServiceException e) {
      throw e;
    } catch (java.lang.Exception e) {
      throw new java.rmi.UnexpectedException("undeclared checked exception", e);
    }
  }

  /**
   * Sends one list as the only argument.
   */
  public void setGroups(java.util.List $param_0) throws com.ralnoro.services.ServiceException, java.rmi.RemoteException {
    try {
      ref.invoke(this, $method_setGroups_53, new Object[] {$param_0}, -9212897321217132214L);
    } catch (java.lang.RuntimeException e) {
      throw e;
    } catch (java.rmi.RemoteException e) {
      throw e;
    } catch (com.ralnoro.services.ServiceException e) {
      throw e;
    } catch (java.lang.Exception e) {
      throw new java.rmi.UnexpectedException("undeclared checked exception", e);
    }
  }

  /**
   * Sends one list as the only argument.
   */
  public void setObjectProperties(java.util.List $param_0) throws com.ralnoro.services.ServiceException, java.rmi.RemoteException {
    try {
      ref.invoke(this, $method_setObjectProperties_54, new Object[] {$param_0}, 1537039905971296981L);
    } catch (java.lang.RuntimeException e) {
      throw e;
    } catch (java.rmi.RemoteException e) {
      throw e;
    } catch (com.ralnoro.services.ServiceException e) {
      throw e;
    } catch (java.lang.Exception e) {
      throw new java.rmi.UnexpectedException("undeclared checked exception", e);
    }
  }

  /**
   * Sends one property group.
   */
  public void setPrimaryPropertyGroup(com.ralnoro.services.information.metadata.PropertyGroupInterface $param_0) throws com.ralnoro.services.ServiceException, java.rmi.RemoteException {
    try {
      ref.invoke(this, $method_setPrimaryPropertyGroup_55, new Object[] {$param_0}, 5357499094413990366L);
    } catch (java.lang.RuntimeException e) {
      throw e;
    } catch (java.rmi.RemoteException e) {
      throw e;
    } catch (com.ralnoro.services.ServiceException e) {
      throw e;
    } catch (java.lang.Exception e) {
      throw new java.rmi.UnexpectedException("undeclared checked exception", e);
    }
  }

  /**
   * Sends one prompt.
   */
  public void setPrompt(com.ralnoro.services.information.metadata.prompt.BaseOMRPromptInterface $param_0) throws com.ralnoro.services.ServiceException, java.rmi.RemoteException {
    try {
      ref.invoke(this, $method_setPrompt_56, new Object[] {$param_0}, -7486118938728724040L);
    } catch (java.lang.RuntimeException e) {
      throw e;
    } catch (java.rmi.RemoteException e) {
      throw e;
    } catch (com.ralnoro.services.ServiceException e) {
      throw e;
    } catch (java.lang.Exception e) {
      throw new java.rmi.UnexpectedException("undeclared checked exception", e);
    }
  }

  /**
   * Sends one list as the only argument.
   */
  public void setPrompts(java.util.List $param_0) throws com.ralnoro.services.ServiceException, java.rmi.RemoteException {
    try {
      ref.invoke(this, $method_setPrompts_57, new Object[] {$param_0}, -2684518266735598211L);
    } catch (java.lang.RuntimeException e) {
      throw e;
    } catch (java.rmi.RemoteException e) {
      throw e;
    } catch (com.ralnoro.services.ServiceException e) {
      throw e;
    } catch (java.lang.Exception e) {
      throw new java.rmi.UnexpectedException("undeclared checked exception", e);
    }
  }

  /**
   * Sends one metadata object.
   */
  public void setUsingPrototype(com.ralnoro.services.information.metadata.MetadataInterface $param_0) throws com.ralnoro.services.ServiceException, java.rmi.RemoteException {
    try {
      ref.invoke(this, $method_setUsingPrototype_58, new Object[] {$param_0}, 8836526354904243383L);
    } catch (java.lang.RuntimeException e) {
      throw e;
    } catch (java.rmi.RemoteException e) {
      throw e;
    } catch (com.ralnoro.services.ServiceException e) {
      throw e;
    } catch (java.lang.Exception e) {
      throw new java.rmi.UnexpectedException("undeclared checked exception", e);
    }
  }

  /**
   * The byte array is rebuilt from the reply, so the caller can change it without affecting the
   * remote side.
   */
  public byte[] toByteArray() throws java.rmi.RemoteException {
    try {
      Object $result = ref.invoke(this, $method_toByteArray_59, null, 8118768722891900725L);
      return (byte[]) $result;
    } catch (java.lang.RuntimeException e) {
      throw e;
    } catch (java.rmi.RemoteException e) {
      throw e;
    } catch (java.lang.Exception e) {
      throw new java.rmi.UnexpectedException("undeclared checked exception", e);
    }
  }

  /**
   * Sends one property bag.
   */
  public void updateFromBag(com.ralnoro.services.information.metadata.propertybag.PropertyBagInterface $param_0) throws com.ralnoro.services.ServiceException, java.rmi.RemoteException {
    try {
      ref.invoke(this, $method_updateFromBag_60, new Object[] {$param_0}, 7833742152936447566L);
    } catch (java.lang.RuntimeException e) {
      throw e;
    } catch (java.rmi.RemoteException e) {
      throw e;
    } catch (com.ralnoro.services.ServiceException e) {
      throw e;
    } catch (java.lang.Exception e) {
      throw new java.rmi.UnexpectedException("undeclared checked exception", e);
    }
  }
}
