/*
 * Client-side RMI proxy for a remote package object: each public method forwards its arguments
 * through the RemoteRef given at construction and names the remote target by a reflective Method
 * plus a long method hash. Two static initializers resolve every Method once, from
 * MetadataInterface, PackageInterface or PublicObjectInterface, before any call can run; a lookup
 * that fails stops class initialization with NoSuchMethodError. Each call follows the same path:
 * box primitive arguments into an Object array, or pass null when there are none; invoke; cast or
 * unbox the result; then let runtime, remote and declared ServiceException failures pass through
 * and wrap any other checked exception in UnexpectedException. The stub keeps no state beyond the
 * reference, so any order the remote object expects among calls such as startTransaction, commit
 * and rollback is not checked here.
 */
package com.ralnoro.services.publish.metadata;

import com.ralnoro.services.ServiceException;
import com.ralnoro.services.information.RepositoryInterface;
import com.ralnoro.services.information.metadata.AccessControlEntryInterface;
import com.ralnoro.services.information.metadata.ChannelInterface;
import com.ralnoro.services.information.metadata.ContentDestination;
import com.ralnoro.services.information.metadata.FolderInterface;
import com.ralnoro.services.information.metadata.IdentityInterface;
import com.ralnoro.services.information.metadata.MetadataInterface;
import com.ralnoro.services.information.metadata.PathUrl;
import com.ralnoro.services.information.metadata.PersonInterface;
import com.ralnoro.services.information.metadata.RemarksInterface;
import com.ralnoro.services.security.PermissionInterface;
import com.ralnoro.services.util.AttributeMapInterface;

import java.lang.reflect.Method;
import java.rmi.Remote;
import java.rmi.RemoteException;
import java.rmi.UnexpectedException;
import java.rmi.server.RemoteRef;
import java.rmi.server.RemoteStub;
import java.util.Date;
import java.util.List;

/**
 * Declared final and implementing both PackageInterface and MetadataInterface, so one instance can
 * be handed to code that expects either type. Remote lets RMI marshal it as a remote reference
 * when it is passed as an argument or a result.
 */
public final class OMRPackage_Stub extends RemoteStub
  implements PackageInterface, MetadataInterface, Remote
{
  /**
   * Stubs cross JVM boundaries in serialized form. Fixing the version at 2 keeps both ends
   * agreeing on the class, instead of relying on a computed default that would shift whenever
   * members of this class change.
   */
  private static final long serialVersionUID = 2;
  /**
   * Reflective handles for the operations forwarded in the first half of the class, all set by the
   * first static initializer. Forwarding methods never see them null, because a failed lookup
   * aborts class initialization before any instance exists.
   */
  private static Method methodAdd;
  private static Method methodAddAccessControl;
  private static Method methodAddExtension;
  private static Method methodAddKeyword;
  private static Method methodAddPermissions;
  private static Method methodAddRemark;
  private static Method methodAddTransactionListener;
  private static Method methodCommit;
  private static Method methodCopyTo;
  private static Method methodDelete;
  /**
   * Together with nine other handles below, this one is looked up on PackageInterface rather than
   * MetadataInterface, because the operation is declared there.
   */
  private static Method methodGetAbstract;
  private static Method methodGetAccessControls;
  private static Method methodGetChannel;
  private static Method methodGetContentDestination;
  private static Method methodGetCreateDate;
  private static Method methodGetCreationDate;
  private static Method methodGetCreationDateString;
  private static Method methodGetDescription;
  private static Method methodGetEntityKey;
  private static Method methodGetEntityURL;
  private static Method methodGetExpirationDate;
  private static Method methodGetExpirationDateString;
  private static Method methodGetExtensions;
  private static Method methodGetGUID;
  private static Method methodGetIdentities;
  private static Method methodGetKeywords;
  private static Method methodGetModifyDate;
  private static Method methodGetName;
  private static Method methodGetParentPath;
  private static Method methodGetParents;
  private static Method methodGetPath;
  /**
   * Handle for the no-argument getPathUrl overload. The String overload has its own handle on the
   * next line, and each is paired with a different method hash, so the two forms reach different
   * remote methods.
   */
  private static Method methodGetPathUrl;
  /**
   * Resolved with a single String parameter type, which is how getMethod tells this overload apart
   * from the one above.
   */
  private static Method methodGetPathUrlForPath;
  private static Method methodGetPaths;
  private static Method methodGetPermission;
  /**
   * Handle for getPermissions(IdentityInterface). The next field holds the two-argument overload
   * that also takes a String array; each overload needs its own Method, because getMethod matches
   * on the exact parameter list.
   */
  private static Method methodGetPermissions;
  private static Method methodGetPermissionsForNames;
  private static Method methodGetProperties;
  private static Method methodGetPublisher;
  private static Method methodGetPublisherAlias;
  private static Method methodGetRemarksList;
  private static Method methodGetReposId;
  private static Method methodGetReposKey;
  private static Method methodGetRepository;
  private static Method methodGetRepositoryEntity;
  private static Method methodGetTrackingId;
  private static Method methodGetType;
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
  private static Method methodRollback;
  private static Method methodSetDescription;
  private static Method methodSetGUID;
  private static Method methodSetKeywords;
  private static Method methodSetName;
  private static Method methodSetPermission;
  private static Method methodSetRemarksList;
  private static Method methodSetRepository;
  private static Method methodStartTransaction;
  private static Method methodTransactionEvent;
  private static Method methodUpdate;
  /**
   * Class caches used only while the first static initializer runs. Each lookup reads the cache
   * and calls classForName only while the field is still null, so each type name is resolved at
   * most once, however many handles use it as owner or parameter type.
   */
  static Class metadataInterfaceClass;
  static Class accessControlEntryInterfaceClass;
  static Class stringClass;
  static Class listClass;
  static Class remarksInterfaceClass;
  static Class folderInterfaceClass;
  /**
   * Filled the first time a handle comes from PackageInterface, which happens at the getAbstract
   * lookup. Every later PackageInterface lookup reuses it.
   */
  static Class packageInterfaceClass;
  static Class identityInterfaceClass;
  static Class permissionInterfaceClass;
  /**
   * Holds the Class for String[], resolved through its JVM binary name, because Class.forName
   * needs that form for array types. It is used only for the two-argument getPermissions overload.
   */
  static Class stringArrayClass;
  /**
   * Resolved because logMessage declares a Throwable as its fourth parameter; getMethod needs the
   * exact type to find that signature.
   */
  static Class throwableClass;
  static Class repositoryInterfaceClass;

  /**
   * Passes the reference to RemoteStub, which keeps it in the inherited protected field ref that
   * every forwarding method reads. The class adds no instance fields, so each call's behaviour
   * depends on this reference and on the static handles alone.
   */
  public OMRPackage_Stub(RemoteRef ref)
  {
    super(ref);
  }

  /**
   * Forwards add with no arguments: null stands in for the argument array, matching the empty
   * parameter list of the resolved Method. invoke's return value is discarded because the method
   * is void.
   */
  public void add()
    throws ServiceException, RemoteException
  {
    try
    {
      this.ref.invoke(this, methodAdd, (Object[])null, 7442693827464960371L);
    }
    catch (RuntimeException e) {
      // RuntimeExceptions are caught first and rethrown unchanged, so the broad Exception clause
      // at the end cannot wrap them. Errors are not caught anywhere and propagate as they are.
      throw e;
    }
    catch (RemoteException e) {
      // RemoteException carries transport and marshalling failures and also matches the throws
      // clause, so it goes back to the caller unwrapped.
      throw e;
    }
    catch (ServiceException e)
    {
      // ServiceException is declared by this method and passes through. This clause compiles only
      // because ServiceException is not a subclass of RuntimeException or RemoteException, both of
      // which are caught above it.
      throw e;
    }
    catch (Exception e) {
      // Only checked exceptions outside the throws clause reach this point. Wrapping them in
      // UnexpectedException, with the original kept as the cause, lets the method fail without
      // declaring them.
      throw new UnexpectedException("undeclared checked exception", e);
    }
  }

  /**
   * Sends the entry as a one-element argument array. The handle was resolved with
   * AccessControlEntryInterface as its parameter type, so the argument is marshalled against that
   * type. A null entry is sent as null, and its handling is left to the remote object.
   */
  public void addAccessControl(AccessControlEntryInterface accessControlEntry)
    throws ServiceException, RemoteException
  {
    try
    {
      // The trailing long is the method hash for addAccessControl. The server side uses it to pick
      // the target method, so it must stay paired with methodAddAccessControl; pairing it with
      // another handle would route the call to a different operation.
      this.ref.invoke(this, methodAddAccessControl, new Object[] { accessControlEntry }, -8847387435231327470L);
    }
    catch (RuntimeException e)
    {
      throw e;
    }
    catch (RemoteException e) {
      throw e;
    }
    catch (ServiceException e)
    {
      throw e;
    }
    catch (Exception e) {
      throw new UnexpectedException("undeclared checked exception", e);
    }
  }

  /**
   * The three Strings go into the array as name, value, description, the same order as the
   * looked-up parameter list. Swapping array positions would deliver the values to the wrong
   * remote parameters, because arguments are matched by position.
   */
  public void addExtension(String name, String value, String description)
    throws ServiceException, RemoteException
  {
    try
    {
      this.ref.invoke(this, methodAddExtension, new Object[] { name, value, description }, -8576251689251054743L);
    }
    catch (RuntimeException e)
    {
      throw e;
    }
    catch (RemoteException e) {
      throw e;
    }
    catch (ServiceException e)
    {
      throw e;
    }
    catch (Exception e) {
      throw new UnexpectedException("undeclared checked exception", e);
    }
  }

  /**
   * Forwards one keyword string. Unlike removeKeyword further down, this method declares
   * ServiceException, so a service failure arrives here unwrapped rather than inside
   * UnexpectedException.
   */
  public void addKeyword(String keyword)
    throws ServiceException, RemoteException
  {
    try
    {
      this.ref.invoke(this, methodAddKeyword, new Object[] { keyword }, 4441610229541387665L);
    }
    catch (RuntimeException e)
    {
      throw e;
    }
    catch (RemoteException e) {
      throw e;
    }
    catch (ServiceException e)
    {
      throw e;
    }
    catch (Exception e) {
      throw new UnexpectedException("undeclared checked exception", e);
    }
  }

  /**
   * Both lists travel in one call, so the remote side receives identities and permissions
   * together. Their elements are marshalled with them, so every element must be serializable or a
   * remote object for the call to succeed.
   */
  public void addPermissions(List identities, List permissions)
    throws ServiceException, RemoteException
  {
    try
    {
      this.ref.invoke(this, methodAddPermissions, new Object[] { identities, permissions }, 4266949707165814556L);
    }
    catch (RuntimeException e)
    {
      throw e;
    }
    catch (RemoteException e) {
      throw e;
    }
    catch (ServiceException e)
    {
      throw e;
    }
    catch (Exception e) {
      throw new UnexpectedException("undeclared checked exception", e);
    }
  }

  /**
   * Sends a single remark object. If it is an exported remote object, RMI passes a reference;
   * otherwise it must be serializable and arrives as a copy.
   */
  public void addRemark(RemarksInterface remark)
    throws ServiceException, RemoteException
  {
    try
    {
      this.ref.invoke(this, methodAddRemark, new Object[] { remark }, -2623873714300352524L);
    }
    catch (RuntimeException e)
    {
      throw e;
    }
    catch (RemoteException e) {
      throw e;
    }
    catch (ServiceException e)
    {
      throw e;
    }
    catch (Exception e) {
      throw new UnexpectedException("undeclared checked exception", e);
    }
  }

  /**
   * Declares only RemoteException, so there is no ServiceException clause here. A ServiceException
   * coming back from this call falls through to the last clause and reaches the caller wrapped in
   * UnexpectedException.
   */
  public void addTransactionListener(MetadataInterface listener)
    throws RemoteException
  {
    try
    {
      this.ref.invoke(this, methodAddTransactionListener, new Object[] { listener }, 886476503012509840L);
    }
    catch (RuntimeException e)
    {
      throw e;
    }
    catch (RemoteException e) {
      throw e;
    }
    catch (Exception e) {
      throw new UnexpectedException("undeclared checked exception", e); 
    }
  }

  /**
   * Within this class it is used only by the first static initializer to fill the Class caches. It
   * turns the checked ClassNotFoundException into NoClassDefFoundError so the call can sit inside
   * an expression; a missing type then aborts class initialization with an Error that keeps the
   * original message.
   */
  static Class classForName(String className) {
    try
    {
      return Class.forName(className);
    } catch (ClassNotFoundException e) {
      throw new NoClassDefFoundError(e.getMessage());
    }
  }

  /**
   * Forwards commit without arguments. No transaction state lives in the stub, so a commit with no
   * preceding startTransaction is not rejected here and reaches the remote object as is.
   */
  public void commit() throws ServiceException, RemoteException {
    try {
      this.ref.invoke(this, methodCommit, (Object[])null, 8461082169793485964L);
    }
    catch (RuntimeException e) {
      throw e;
    }
    catch (RemoteException e) {
      throw e;
    }
    catch (ServiceException e)
    {
      throw e;
    }
    catch (Exception e) {
      throw new UnexpectedException("undeclared checked exception", e);
    }
  }

  /**
   * Passes the target folder and the new name, in that order, and casts the result to
   * MetadataInterface. A null result passes the cast unchanged; a result of another type raises
   * ClassCastException inside the try, which the RuntimeException clause rethrows.
   */
  public MetadataInterface copyTo(FolderInterface folder, String name)
    throws ServiceException, RemoteException
  {
    try
    {
      Object localObject = this.ref.invoke(this, methodCopyTo, new Object[] { folder, name }, 6772617554510660057L);

      return (MetadataInterface)localObject;
    }
    catch (RuntimeException e)
    {
      throw e;
    }
    catch (RemoteException e) {
      throw e;
    }
    catch (ServiceException e)
    {
      throw e;
    }
    catch (Exception e) {
      throw new UnexpectedException("undeclared checked exception", e);
    }
  }

  /**
   * Forwards delete with an empty argument list. It declares ServiceException, so a service
   * failure arrives as itself; nothing local changes, because the stub holds no copy of the
   * object's data.
   */
  public void delete()
    throws ServiceException, RemoteException
  {
    try
    {
      this.ref.invoke(this, methodDelete, (Object[])null, 5524676105212060426L);
    }
    catch (RuntimeException e)
    {
      throw e;
    }
    catch (RemoteException e) {
      throw e;
    }
    catch (ServiceException e)
    {
      throw e;
    }
    catch (Exception e) {
      throw new UnexpectedException("undeclared checked exception", e);
    }
  }

  /**
   * The first PackageInterface operation in this class. It declares only RemoteException, so any
   * ServiceException from the server would be wrapped in UnexpectedException by the last clause.
   */
  public String getAbstract()
    throws RemoteException
  {
    try
    {
      // The cast on the next line expects a String; a null remote value comes back as null.
      Object localObject = this.ref.invoke(this, methodGetAbstract, (Object[])null, -7237452876138088140L);

      return (String)localObject;
    }
    catch (RuntimeException e)
    {
      throw e;
    }
    catch (RemoteException e) {
      throw e;
    }
    catch (Exception e) {
      throw new UnexpectedException("undeclared checked exception", e);
    }
  }

  /**
   * Returns the unmarshalled object cast to a raw List. The cast checks only that it is a List, so
   * element types are not verified here and callers must cast each element themselves.
   */
  public List getAccessControls() throws ServiceException, RemoteException
  {
    try
    {
      Object localObject = this.ref.invoke(this, methodGetAccessControls, (Object[])null, 2025869076689622458L);

      return (List)localObject;
    }
    catch (RuntimeException e)
    {
      throw e;
    }
    catch (RemoteException e) {
      throw e;
    }
    catch (ServiceException e)
    {
      throw e;
    }
    catch (Exception e) {
      throw new UnexpectedException("undeclared checked exception", e);
    }
  }

  /**
   * Result is cast to ChannelInterface; the handle comes from PackageInterface. Declares
   * ServiceException, which passes through unwrapped.
   */
  public ChannelInterface getChannel()
    throws ServiceException, RemoteException
  {
    try
    {
      Object localObject = this.ref.invoke(this, methodGetChannel, (Object[])null, 2336456304074127889L);

      return (ChannelInterface)localObject;
    }
    catch (RuntimeException e)
    {
      throw e;
    }
    catch (RemoteException e) {
      throw e;
    }
    catch (ServiceException e)
    {
      throw e;
    }
    catch (Exception e) {
      throw new UnexpectedException("undeclared checked exception", e);
    }
  }

  /**
   * Declares only RemoteException; the ContentDestination result is cast without any local
   * checking beyond the type check of the cast itself.
   */
  public ContentDestination getContentDestination()
    throws RemoteException
  {
    try
    {
      Object localObject = this.ref.invoke(this, methodGetContentDestination, (Object[])null, 2994106583277249837L);

      return (ContentDestination)localObject;
    }
    catch (RuntimeException e)
    {
      throw e;
    }
    catch (RemoteException e) {
      throw e;
    }
    catch (Exception e) {
      throw new UnexpectedException("undeclared checked exception", e);
    }
  }

  /**
   * Returns a Date through the MetadataInterface operation. The separate getCreationDate below is
   * a different remote call, from PackageInterface, that returns a primitive long; the two use
   * different handles and hashes.
   */
  public Date getCreateDate() throws ServiceException, RemoteException {
    try {
      Object localObject = this.ref.invoke(this, methodGetCreateDate, (Object[])null, 8951706297049082161L);

      return (Date)localObject;
    }
    catch (RuntimeException e)
    {
      throw e;
    }
    catch (RemoteException e) {
      throw e;
    }
    catch (ServiceException e)
    {
      throw e;
    }
    catch (Exception e) {
      throw new UnexpectedException("undeclared checked exception", e);
    }
  }

  /**
   * Declares only RemoteException. The primitive long result cannot travel as Object, so it comes
   * back boxed and is unboxed before returning.
   */
  public long getCreationDate()
    throws RemoteException
  {
    try
    {
      Object localObject = this.ref.invoke(this, methodGetCreationDate, (Object[])null, 3485375057753700966L);

      // Casting to Long and calling longValue expects a boxed long. A null value would raise
      // NullPointerException here, inside the try, and the RuntimeException clause would rethrow
      // it.
      return ((Long)localObject).longValue();
    }
    catch (RuntimeException e)
    {
      throw e;
    }
    catch (RemoteException e) {
      throw e;
    }
    catch (Exception e) {
      throw new UnexpectedException("undeclared checked exception", e);
    }
  }

  /**
   * String counterpart of getCreationDate; it is a separate remote call, so the two results are
   * not guaranteed to be read at the same moment.
   */
  public String getCreationDateString()
    throws RemoteException
  {
    try
    {
      Object localObject = this.ref.invoke(this, methodGetCreationDateString, (Object[])null, 5884768257772814648L);

      return (String)localObject;
    }
    catch (RuntimeException e)
    {
      throw e;
    }
    catch (RemoteException e) {
      throw e;
    }
    catch (Exception e) {
      throw new UnexpectedException("undeclared checked exception", e);
    }
  }

  /**
   * Declares only RemoteException, unlike setDescription's neighbours that declare
   * ServiceException; a service failure here arrives wrapped in UnexpectedException.
   */
  public String getDescription()
    throws RemoteException
  {
    try
    {
      Object localObject = this.ref.invoke(this, methodGetDescription, (Object[])null, 6422245352532609268L);

      return (String)localObject;
    }
    catch (RuntimeException e)
    {
      throw e;
    }
    catch (RemoteException e) {
      throw e;
    }
    catch (Exception e) {
      throw new UnexpectedException("undeclared checked exception", e); 
    }
  }

  /**
   * IllegalStateException in the throws clause is unchecked, so it needs no clause of its own: if
   * the remote side throws it, the first clause rethrows it unchanged.
   */
  public String getEntityKey() throws ServiceException, IllegalStateException, RemoteException 
  {
    try {
      Object localObject = this.ref.invoke(this, methodGetEntityKey, (Object[])null, -4451258846044427579L);

      return (String)localObject;
    }
    catch (RuntimeException e)
    {
      throw e;
    }
    catch (RemoteException e) {
      throw e;
    }
    catch (ServiceException e)
    {
      throw e;
    }
    catch (Exception e) {
      throw new UnexpectedException("undeclared checked exception", e);
    }
  }

  /**
   * Returns the String result of getEntityURL; ServiceException passes through because it is
   * declared.
   */
  public String getEntityURL() throws ServiceException, RemoteException {
    try {
      Object localObject = this.ref.invoke(this, methodGetEntityURL, (Object[])null, -7922427105319074282L);

      return (String)localObject;
    }
    catch (RuntimeException e)
    {
      throw e;
    }
    catch (RemoteException e) {
      throw e;
    }
    catch (ServiceException e)
    {
      throw e;
    }
    catch (Exception e) {
      throw new UnexpectedException("undeclared checked exception", e);
    }
  }

  /**
   * Unboxes a Long like getCreationDate; a null value would surface as NullPointerException
   * through the RuntimeException clause.
   */
  public long getExpirationDate()
    throws RemoteException
  {
    try
    {
      Object localObject = this.ref.invoke(this, methodGetExpirationDate, (Object[])null, -5027719216806225938L);

      return ((Long)localObject).longValue();
    }
    catch (RuntimeException e)
    {
      throw e;
    }
    catch (RemoteException e) {
      throw e;
    }
    catch (Exception e) {
      throw new UnexpectedException("undeclared checked exception", e);
    }
  }

  /**
   * String form of the expiration date, fetched in its own remote call, separate from
   * getExpirationDate.
   */
  public String getExpirationDateString()
    throws RemoteException
  {
    try
    {
      Object localObject = this.ref.invoke(this, methodGetExpirationDateString, (Object[])null, -2594745239039562277L);

      return (String)localObject;
    }
    catch (RuntimeException e)
    {
      throw e;
    }
    catch (RemoteException e) {
      throw e;
    }
    catch (Exception e) {
      throw new UnexpectedException("undeclared checked exception", e);
    }
  }

  /**
   * Returns a raw List cast from the unmarshalled object; setExtensions, in the second half, sends
   * a whole List the other way.
   */
  public List getExtensions()
    throws ServiceException, RemoteException
  {
    try
    {
      Object localObject = this.ref.invoke(this, methodGetExtensions, (Object[])null, -6484744825045916060L);

      return (List)localObject;
    }
    catch (RuntimeException e)
    {
      throw e;
    }
    catch (RemoteException e) {
      throw e;
    }
    catch (ServiceException e)
    {
      throw e;
    }
    catch (Exception e) {
      throw new UnexpectedException("undeclared checked exception", e);
    }
  }

  /**
   * Declares only RemoteException, while setGUID further down additionally lists the unchecked
   * IllegalStateException.
   */
  public String getGUID()
    throws RemoteException
  {
    try
    {
      Object localObject = this.ref.invoke(this, methodGetGUID, (Object[])null, 3260985488095191836L);

      return (String)localObject;
    }
    catch (RuntimeException e)
    {
      throw e;
    }
    catch (RemoteException e) {
      throw e;
    }
    catch (Exception e) {
      throw new UnexpectedException("undeclared checked exception", e);
    }
  }

  /**
   * Returns the identities as a raw List; ServiceException passes through unwrapped.
   */
  public List getIdentities() throws ServiceException, RemoteException
  {
    try
    {
      Object localObject = this.ref.invoke(this, methodGetIdentities, (Object[])null, 3284329200960785564L);

      return (List)localObject;
    }
    catch (RuntimeException e)
    {
      throw e;
    }
    catch (RemoteException e) {
      throw e;
    }
    catch (ServiceException e)
    {
      throw e;
    }
    catch (Exception e) {
      throw new UnexpectedException("undeclared checked exception", e);
    }
  }

  /**
   * Declares only RemoteException even though setKeywords declares ServiceException, so a service
   * failure on this read arrives wrapped in UnexpectedException.
   */
  public List getKeywords()
    throws RemoteException
  {
    try
    {
      Object localObject = this.ref.invoke(this, methodGetKeywords, (Object[])null, -232382517811083357L);

      return (List)localObject;
    }
    catch (RuntimeException e)
    {
      throw e;
    }
    catch (RemoteException e) {
      throw e;
    }
    catch (Exception e) {
      throw new UnexpectedException("undeclared checked exception", e);
    }
  }

  /**
   * Returns the remote Date cast locally; a null result passes the cast as null.
   */
  public Date getModifyDate() throws ServiceException, RemoteException {
    try {
      Object localObject = this.ref.invoke(this, methodGetModifyDate, (Object[])null, -6340275859991883193L);

      return (Date)localObject;
    }
    catch (RuntimeException e)
    {
      throw e;
    }
    catch (RemoteException e) {
      throw e;
    }
    catch (ServiceException e)
    {
      throw e;
    }
    catch (Exception e) {
      throw new UnexpectedException("undeclared checked exception", e);
    }
  }

  /**
   * Plain remote read of the name with only RemoteException declared; setName, further down, sends
   * the value the other way.
   */
  public String getName()
    throws RemoteException
  {
    try
    {
      Object localObject = this.ref.invoke(this, methodGetName, (Object[])null, 6317137956467216454L);

      return (String)localObject;
    }
    catch (RuntimeException e)
    {
      throw e;
    }
    catch (RemoteException e) {
      throw e;
    }
    catch (Exception e) {
      throw new UnexpectedException("undeclared checked exception", e); 
    }
  }

  /**
   * Sends the given name as the only argument and returns the String result; the handle was
   * resolved with a String parameter.
   */
  public String getParentPath(String name) throws ServiceException, RemoteException
  {
    try {
      Object localObject = this.ref.invoke(this, methodGetParentPath, new Object[] { name }, 7561765735949755548L);

      return (String)localObject;
    }
    catch (RuntimeException e)
    {
      throw e;
    }
    catch (RemoteException e) {
      throw e;
    }
    catch (ServiceException e)
    {
      throw e;
    }
    catch (Exception e) {
      throw new UnexpectedException("undeclared checked exception", e);
    }
  }

  /**
   * Returns the raw List of parents; getParent in the second half is a separate single-result
   * operation with its own hash.
   */
  public List getParents() throws ServiceException, RemoteException {
    try {
      Object localObject = this.ref.invoke(this, methodGetParents, (Object[])null, -571488120429575443L);

      return (List)localObject;
    }
    catch (RuntimeException e)
    {
      throw e;
    }
    catch (RemoteException e) {
      throw e;
    }
    catch (ServiceException e)
    {
      throw e;
    }
    catch (Exception e) {
      throw new UnexpectedException("undeclared checked exception", e);
    }
  }

  /**
   * Sends publisherAlias as its single String argument; the handle is methodGetPath, resolved with
   * one String parameter.
   */
  public String getPath(String publisherAlias)
    throws ServiceException, RemoteException
  {
    try
    {
      Object localObject = this.ref.invoke(this, methodGetPath, new Object[] { publisherAlias }, -7796083542636641799L);

      return (String)localObject;
    }
    catch (RuntimeException e)
    {
      throw e;
    }
    catch (RemoteException e) {
      throw e;
    }
    catch (ServiceException e)
    {
      throw e;
    }
    catch (Exception e) {
      throw new UnexpectedException("undeclared checked exception", e);
    }
  }

  /**
   * Uses methodGetPathUrl, the no-argument overload. The String overload below is a separate
   * handle and hash, so choosing between them here decides which remote method runs.
   */
  public PathUrl getPathUrl() throws ServiceException, IllegalStateException, RemoteException {
    try {
      Object localObject = this.ref.invoke(this, methodGetPathUrl, (Object[])null, -8990921028060625775L);

      return (PathUrl)localObject;
    }
    catch (RuntimeException e)
    {
      throw e;
    }
    catch (RemoteException e) {
      throw e;
    }
    catch (ServiceException e)
    {
      throw e;
    }
    catch (Exception e) {
      throw new UnexpectedException("undeclared checked exception", e);
    }
  }

  /**
   * Selects the one-String overload through methodGetPathUrlForPath. The argument goes into a
   * one-element array; IllegalStateException, being unchecked, reaches the caller through the
   * first clause.
   */
  public PathUrl getPathUrl(String publisherAlias) throws ServiceException, IllegalStateException, RemoteException {
    try {
      Object localObject = this.ref.invoke(this, methodGetPathUrlForPath, new Object[] { publisherAlias }, 8182582069456259985L);

      return (PathUrl)localObject;
    }
    catch (RuntimeException e)
    {
      throw e;
    }
    catch (RemoteException e) {
      throw e;
    }
    catch (ServiceException e)
    {
      throw e;
    }
    catch (Exception e) {
      throw new UnexpectedException("undeclared checked exception", e);
    }
  }

  /**
   * Sends the base folder path and returns the raw List cast from the result.
   */
  public List getPaths(String baseFolderPath) throws ServiceException, RemoteException {
    try {
      Object localObject = this.ref.invoke(this, methodGetPaths, new Object[] { baseFolderPath }, 4691299650759510396L);

      return (List)localObject;
    }
    catch (RuntimeException e)
    {
      throw e;
    }
    catch (RemoteException e) {
      throw e;
    }
    catch (ServiceException e)
    {
      throw e;
    }
    catch (Exception e) {
      throw new UnexpectedException("undeclared checked exception", e);
    }
  }

  /**
   * Sends the identity and the permission specification in declared order and casts the reply to
   * PermissionInterface.
   */
  public PermissionInterface getPermission(IdentityInterface identity, PermissionInterface permissionSpec)
    throws ServiceException, RemoteException
  {
    try
    {
      Object localObject = this.ref.invoke(this, methodGetPermission, new Object[] { identity, permissionSpec }, -8612590569786759687L);

      return (PermissionInterface)localObject;
    }
    catch (RuntimeException e)
    {
      throw e;
    }
    catch (RemoteException e) {
      throw e;
    }
    catch (ServiceException e)
    {
      throw e;
    }
    catch (Exception e) {
      throw new UnexpectedException("undeclared checked exception", e);
    }
  }

  /**
   * One-argument getPermissions overload; the two-argument form below is a different remote method
   * with its own handle.
   */
  public List getPermissions(IdentityInterface identity)
    throws ServiceException, RemoteException
  {
    try
    {
      Object localObject = this.ref.invoke(this, methodGetPermissions, new Object[] { identity }, 9174372858524116805L);

      return (List)localObject;
    }
    catch (RuntimeException e)
    {
      throw e;
    }
    catch (RemoteException e) {
      throw e;
    }
    catch (ServiceException e)
    {
      throw e;
    }
    catch (Exception e) {
      throw new UnexpectedException("undeclared checked exception", e);
    }
  }

  /**
   * The String array is sent as one argument. Its handle was resolved with the String[] class,
   * which is why stringArrayClass exists.
   */
  public List getPermissions(IdentityInterface identity, String[] permissionSpecs)
    throws ServiceException, RemoteException
  {
    try
    {
      // Wrapping the array inside new Object[] keeps it as one argument; passed directly, its
      // elements would have been taken as separate arguments.
      Object localObject = this.ref.invoke(this, methodGetPermissionsForNames, new Object[] { identity, permissionSpecs }, 1467122482621036163L);

      return (List)localObject;
    }
    catch (RuntimeException e)
    {
      throw e;
    }
    catch (RemoteException e) {
      throw e;
    }
    catch (ServiceException e)
    {
      throw e;
    }
    catch (Exception e) {
      throw new UnexpectedException("undeclared checked exception", e);
    }
  }

  /**
   * PackageInterface operation returning an AttributeMapInterface; only RemoteException is
   * declared.
   */
  public AttributeMapInterface getProperties()
    throws RemoteException
  {
    try
    {
      Object localObject = this.ref.invoke(this, methodGetProperties, (Object[])null, 3481291812373196275L);

      return (AttributeMapInterface)localObject;
    }
    catch (RuntimeException e)
    {
      throw e;
    }
    catch (RemoteException e) {
      throw e;
    }
    catch (Exception e) {
      throw new UnexpectedException("undeclared checked exception", e);
    }
  }

  /**
   * Casts the reply to PersonInterface; declares only RemoteException.
   */
  public PersonInterface getPublisher()
    throws RemoteException
  {
    try
    {
      Object localObject = this.ref.invoke(this, methodGetPublisher, (Object[])null, -3550788830226232984L);

      return (PersonInterface)localObject;
    }
    catch (RuntimeException e)
    {
      throw e;
    }
    catch (RemoteException e) {
      throw e;
    }
    catch (Exception e) {
      throw new UnexpectedException("undeclared checked exception", e); 
    }
  }

  /**
   * Returns the publisher alias String; a ServiceException from the server would be wrapped, since
   * it is not declared.
   */
  public String getPublisherAlias()
    throws RemoteException
  {
    try
    {
      Object localObject = this.ref.invoke(this, methodGetPublisherAlias, (Object[])null, 6406996602731055032L);

      return (String)localObject;
    }
    catch (RuntimeException e)
    {
      throw e;
    }
    catch (RemoteException e) {
      throw e;
    }
    catch (Exception e) {
      throw new UnexpectedException("undeclared checked exception", e);
    }
  }

  /**
   * Returns the raw List of remarks; setRemarksList replaces them with a whole List in one call.
   */
  public List getRemarksList() throws ServiceException, RemoteException
  {
    try {
      Object localObject = this.ref.invoke(this, methodGetRemarksList, (Object[])null, -2226885436011130726L);

      return (List)localObject;
    }
    catch (RuntimeException e)
    {
      throw e;
    }
    catch (RemoteException e) {
      throw e;
    }
    catch (ServiceException e)
    {
      throw e;
    }
    catch (Exception e) {
      throw new UnexpectedException("undeclared checked exception", e);
    }
  }

  /**
   * Declares only RemoteException, unlike getReposKey just below, which also declares
   * ServiceException.
   */
  public String getReposId()
    throws RemoteException
  {
    try
    {
      Object localObject = this.ref.invoke(this, methodGetReposId, (Object[])null, -6821354962582609225L);

      return (String)localObject;
    }
    catch (RuntimeException e)
    {
      throw e;
    }
    catch (RemoteException e) {
      throw e;
    }
    catch (Exception e) {
      throw new UnexpectedException("undeclared checked exception", e);
    }
  }

  /**
   * Returns the String result and lets a declared ServiceException pass through.
   */
  public String getReposKey() throws ServiceException, RemoteException {
    try {
      Object localObject = this.ref.invoke(this, methodGetReposKey, (Object[])null, -129831054376263649L);

      return (String)localObject;
    }
    catch (RuntimeException e)
    {
      throw e;
    }
    catch (RemoteException e) {
      throw e;
    }
    catch (ServiceException e)
    {
      throw e;
    }
    catch (Exception e) {
      throw new UnexpectedException("undeclared checked exception", e);
    }
  }

  /**
   * Returns the repository reference cast to RepositoryInterface; setRepository sends one the
   * other way.
   */
  public RepositoryInterface getRepository() throws RemoteException {
    try {
      Object localObject = this.ref.invoke(this, methodGetRepository, (Object[])null, -7853536929140648424L);

      return (RepositoryInterface)localObject;
    }
    catch (RuntimeException e)
    {
      throw e;
    }
    catch (RemoteException e) {
      throw e;
    }
    catch (Exception e) {
      throw new UnexpectedException("undeclared checked exception", e);
    }
  }

  /**
   * The result is returned as Object with no cast, so any unmarshalled type reaches the caller
   * unchecked.
   */
  public Object getRepositoryEntity()
    throws RemoteException
  {
    try
    {
      Object localObject = this.ref.invoke(this, methodGetRepositoryEntity, (Object[])null, 7600504658432399519L);

      return localObject;
    }
    catch (RuntimeException e)
    {
      throw e;
    }
    catch (RemoteException e) {
      throw e;
    }
    catch (Exception e) {
      throw new UnexpectedException("undeclared checked exception", e);
    }
  }

  /**
   * The int result arrives as an Integer and is unboxed; a null reply would raise
   * NullPointerException, rethrown by the first clause.
   */
  public int getTrackingId()
    throws RemoteException
  {
    try
    {
      Object localObject = this.ref.invoke(this, methodGetTrackingId, (Object[])null, -525969323502907592L);

      return ((Integer)localObject).intValue();
    }
    catch (RuntimeException e)
    {
      throw e;
    }
    catch (RemoteException e) {
      throw e;
    }
    catch (Exception e) {
      throw new UnexpectedException("undeclared checked exception", e);
    }
  }

  /**
   * Returns the type name String; only RemoteException is declared.
   */
  public String getType()
    throws RemoteException
  {
    try
    {
      Object localObject = this.ref.invoke(this, methodGetType, (Object[])null, 6339767745089472097L);

      return (String)localObject;
    }
    catch (RuntimeException e)
    {
      throw e;
    }
    catch (RemoteException e) {
      throw e;
    }
    catch (Exception e) {
      throw new UnexpectedException("undeclared checked exception", e);
    }
  }

  /**
   * Sends the permission name and unboxes the Boolean reply; a ServiceException passes through
   * because it is declared.
   */
  public boolean isAuthorized(String permission)
    throws ServiceException, RemoteException
  {
    try
    {
      Object localObject = this.ref.invoke(this, methodIsAuthorized, new Object[] { permission }, -7458754144697034750L);

      return ((Boolean)localObject).booleanValue();
    }
    catch (RuntimeException e)
    {
      throw e;
    }
    catch (RemoteException e) {
      throw e;
    }
    catch (ServiceException e)
    {
      throw e;
    }
    catch (Exception e) {
      throw new UnexpectedException("undeclared checked exception", e);
    }
  }

  /**
   * Asks the remote object whether logging is enabled for a level and category; the Boolean reply
   * is unboxed.
   */
  public boolean isLoggingEnabled(int logLevel, String category)
    throws RemoteException
  {
    try
    {
      // new Integer boxes the level because the argument array holds objects. The Method was
      // resolved with Integer.TYPE, the primitive int class, so the declared parameter remains
      // int.
      Object localObject = this.ref.invoke(this, methodIsLoggingEnabled, new Object[] { new Integer(logLevel), category }, 2969419144513885340L);

      return ((Boolean)localObject).booleanValue();
    }
    catch (RuntimeException e)
    {
      throw e;
    }
    catch (RemoteException e) {
      throw e;
    }
    catch (Exception e) {
      throw new UnexpectedException("undeclared checked exception", e);
    }
  }

  /**
   * Forwards four values: boxed level, category, text and a Throwable. The Throwable is marshalled
   * with the call, so it and its cause chain must be serializable.
   */
  public void logMessage(int logLevel, String category, String text, Throwable th)
    throws RemoteException
  {
    try
    {
      this.ref.invoke(this, methodLogMessage, new Object[] { new Integer(logLevel), category, text, th }, 906756488655417102L);
    }
    catch (RuntimeException e)
    {
      throw e;
    }
    catch (RemoteException e) {
      throw e;
    }
    catch (Exception e) {
      throw new UnexpectedException("undeclared checked exception", e);
    }
  }

  /**
   * IllegalArgumentException in the throws clause is unchecked and reaches the caller through the
   * first clause. No ServiceException is declared, so one from the server would be wrapped.
   */
  public String mapNameToFilesystem(int mappingType, String fsRootPath, String fsName)
    throws IllegalArgumentException, RemoteException
  {
    try
    {
      // mappingType is boxed in first position, matching the Integer.TYPE parameter of the
      // resolved Method, followed by the root path and name.
      Object localObject = this.ref.invoke(this, methodMapNameToFilesystem, new Object[] { new Integer(mappingType), fsRootPath, fsName }, -2603739859729675193L);

      return (String)localObject;
    }
    catch (RuntimeException e)
    {
      throw e;
    }
    catch (RemoteException e) {
      throw e;
    }
    catch (Exception e) {
      throw new UnexpectedException("undeclared checked exception", e);
    }
  }

  /**
   * Same argument layout as mapNameToFilesystem, but this one declares ServiceException, so it has
   * an extra pass-through clause.
   */
  public String mapUrlToFilesystem(int mappingType, String fsRootPath, String fsName)
    throws ServiceException, IllegalArgumentException, RemoteException
  {
    try
    {
      Object localObject = this.ref.invoke(this, methodMapUrlToFilesystem, new Object[] { new Integer(mappingType), fsRootPath, fsName }, 6144668774629123352L);

      return (String)localObject;
    }
    catch (RuntimeException e)
    {
      throw e;
    }
    catch (RemoteException e) {
      throw e;
    }
    catch (ServiceException e)
    {
      throw e;
    }
    catch (Exception e) {
      throw new UnexpectedException("undeclared checked exception", e);
    }
  }

  /**
   * Sends the destination folder as the single argument; the void result is discarded.
   */
  public void moveTo(FolderInterface folder)
    throws ServiceException, RemoteException
  {
    try
    {
      this.ref.invoke(this, methodMoveTo, new Object[] { folder }, -2034902831626191285L);
    }
    catch (RuntimeException e)
    {
      throw e;
    }
    catch (RemoteException e) {
      throw e;
    }
    catch (ServiceException e)
    {
      throw e;
    }
    catch (Exception e) {
      throw new UnexpectedException("undeclared checked exception", e);
    }
  }

  /**
   * Returns the remote result as an uncast Object, like getRepositoryEntity; ServiceException
   * passes through.
   */
  public Object newServiceObject()
    throws ServiceException, RemoteException
  {
    try
    {
      Object localObject = this.ref.invoke(this, methodNewServiceObject, (Object[])null, -1437652691020425890L);

      return localObject;
    }
    catch (RuntimeException e)
    {
      throw e;
    }
    catch (RemoteException e) {
      throw e;
    }
    catch (ServiceException e)
    {
      throw e;
    }
    catch (Exception e) {
      throw new UnexpectedException("undeclared checked exception", e);
    }
  }

  /**
   * Forwards refresh with no arguments. The stub caches nothing, so there is no local state for
   * this call to reset.
   */
  public void refresh() throws ServiceException, RemoteException {
    try {
      this.ref.invoke(this, methodRefresh, (Object[])null, -1839555486148286050L);
    }
    catch (RuntimeException e) {
      throw e;
    }
    catch (RemoteException e) {
      throw e;
    }
    catch (ServiceException e)
    {
      throw e;
    }
    catch (Exception e) {
      throw new UnexpectedException("undeclared checked exception", e);
    }
  }

  /**
   * Counterpart of addAccessControl, resolved with the same parameter type but paired with its own
   * method hash.
   */
  public void removeAccessControl(AccessControlEntryInterface accessControlEntry)
    throws ServiceException, RemoteException
  {
    try
    {
      this.ref.invoke(this, methodRemoveAccessControl, new Object[] { accessControlEntry }, -1527077961722529729L);
    }
    catch (RuntimeException e)
    {
      throw e;
    }
    catch (RemoteException e) {
      throw e;
    }
    catch (ServiceException e)
    {
      throw e;
    }
    catch (Exception e) {
      throw new UnexpectedException("undeclared checked exception", e);
    }
  }

  /**
   * Removes by name only, unlike addExtension, which sends three Strings.
   */
  public void removeExtension(String name)
    throws ServiceException, RemoteException
  {
    try
    {
      this.ref.invoke(this, methodRemoveExtension, new Object[] { name }, -2243322018182452874L);
    }
    catch (RuntimeException e)
    {
      throw e;
    }
    catch (RemoteException e) {
      throw e;
    }
    catch (ServiceException e)
    {
      throw e;
    }
    catch (Exception e) {
      throw new UnexpectedException("undeclared checked exception", e);
    }
  }

  /**
   * Declares only RemoteException, while addKeyword declares ServiceException too; a service
   * failure here arrives wrapped in UnexpectedException.
   */
  public void removeKeyword(String keyword)
    throws RemoteException
  {
    try
    {
      this.ref.invoke(this, methodRemoveKeyword, new Object[] { keyword }, -2945422562335956220L);
    }
    catch (RuntimeException e)
    {
      throw e;
    }
    catch (RemoteException e) {
      throw e;
    }
    catch (Exception e) {
      throw new UnexpectedException("undeclared checked exception", e);
    }
  }

  /**
   * Counterpart of addPermissions: both lists travel in one call, with the same element
   * requirements.
   */
  public void removePermissions(List identities, List permissions)
    throws ServiceException, RemoteException
  {
    try
    {
      this.ref.invoke(this, methodRemovePermissions, new Object[] { identities, permissions }, -1430451686368349931L);
    }
    catch (RuntimeException e)
    {
      throw e;
    }
    catch (RemoteException e) {
      throw e;
    }
    catch (ServiceException e)
    {
      throw e;
    }
    catch (Exception e) {
      throw new UnexpectedException("undeclared checked exception", e);
    }
  }

  /**
   * Forwards rollback with no arguments; as with commit, nothing local records whether a
   * transaction was started.
   */
  public void rollback() throws ServiceException, RemoteException {
    try {
      this.ref.invoke(this, methodRollback, (Object[])null, -2202008398766919932L);
    }
    catch (RuntimeException e) {
      throw e;
    }
    catch (RemoteException e) {
      throw e;
    }
    catch (ServiceException e)
    {
      throw e;
    }
    catch (Exception e) {
      throw new UnexpectedException("undeclared checked exception", e);
    }
  }

  /**
   * Declares only RemoteException and sends the description string; the void result is discarded.
   */
  public void setDescription(String description)
    throws RemoteException
  {
    try
    {
      this.ref.invoke(this, methodSetDescription, new Object[] { description }, 1187524813690193809L);
    }
    catch (RuntimeException e)
    {
      throw e;
    }
    catch (RemoteException e) {
      throw e;
    }
    catch (Exception e) {
      throw new UnexpectedException("undeclared checked exception", e);
    }
  }

  /**
   * IllegalStateException is unchecked, so declaring it adds no clause; it passes through the
   * first one.
   */
  public void setGUID(String guid) throws IllegalStateException, RemoteException {
    try {
      this.ref.invoke(this, methodSetGUID, new Object[] { guid }, -8022097097633271269L);
    }
    catch (RuntimeException e)
    {
      throw e;
    }
    catch (RemoteException e) {
      throw e;
    }
    catch (Exception e) {
      throw new UnexpectedException("undeclared checked exception", e);
    }
  }

  /**
   * Sends the whole keyword List in one call; its elements are marshalled with it.
   */
  public void setKeywords(List keywords)
    throws ServiceException, RemoteException
  {
    try
    {
      this.ref.invoke(this, methodSetKeywords, new Object[] { keywords }, -1309350114524522354L);
    }
    catch (RuntimeException e)
    {
      throw e;
    }
    catch (RemoteException e) {
      throw e;
    }
    catch (ServiceException e)
    {
      throw e;
    }
    catch (Exception e) {
      throw new UnexpectedException("undeclared checked exception", e);
    }
  }

  /**
   * Sends the new name; only RemoteException is declared, so a ServiceException reply would be
   * wrapped.
   */
  public void setName(String name)
    throws RemoteException
  {
    try
    {
      this.ref.invoke(this, methodSetName, new Object[] { name }, 1344297395548290975L);
    }
    catch (RuntimeException e)
    {
      throw e;
    }
    catch (RemoteException e) {
      throw e;
    }
    catch (Exception e) {
      throw new UnexpectedException("undeclared checked exception", e); 
    }
  }

  /**
   * Sends identity and permission in declared order; the handle was resolved with
   * IdentityInterface then PermissionInterface.
   */
  public void setPermission(IdentityInterface identity, PermissionInterface permission)
    throws ServiceException, RemoteException
  {
    try
    {
      this.ref.invoke(this, methodSetPermission, new Object[] { identity, permission }, -2638986286967711250L);
    }
    catch (RuntimeException e)
    {
      throw e;
    }
    catch (RemoteException e) {
      throw e;
    }
    catch (ServiceException e)
    {
      throw e;
    }
    catch (Exception e) {
      throw new UnexpectedException("undeclared checked exception", e);
    }
  }

  /**
   * Replaces the remarks with the given List in one remote call.
   */
  public void setRemarksList(List remarks) throws ServiceException, RemoteException
  {
    try {
      this.ref.invoke(this, methodSetRemarksList, new Object[] { remarks }, 3751382643998809091L);
    }
    catch (RuntimeException e)
    {
      throw e;
    }
    catch (RemoteException e) {
      throw e;
    }
    catch (ServiceException e)
    {
      throw e;
    }
    catch (Exception e) {
      throw new UnexpectedException("undeclared checked exception", e);
    }
  }

  /**
   * Sends a repository reference; the unchecked IllegalStateException needs no clause of its own.
   */
  public void setRepository(RepositoryInterface repository) throws IllegalStateException, RemoteException {
    try {
      this.ref.invoke(this, methodSetRepository, new Object[] { repository }, 120275404863820594L);
    }
    catch (RuntimeException e)
    {
      throw e;
    }
    catch (RemoteException e) {
      throw e;
    }
    catch (Exception e) {
      throw new UnexpectedException("undeclared checked exception", e);
    }
  }

  /**
   * Returns the MetadataInterface the remote side hands back. Nothing here ties later calls to
   * that result, so the caller decides which object receives commit or rollback.
   */
  public MetadataInterface startTransaction() throws ServiceException, RemoteException {
    try {
      Object localObject = this.ref.invoke(this, methodStartTransaction, (Object[])null, 5812944659680767189L);

      return (MetadataInterface)localObject;
    }
    catch (RuntimeException e)
    {
      throw e;
    }
    catch (RemoteException e) {
      throw e;
    }
    catch (ServiceException e)
    {
      throw e;
    }
    catch (Exception e) {
      throw new UnexpectedException("undeclared checked exception", e);
    }
  }

  /**
   * Sends one MetadataInterface argument; only RemoteException is declared, so a ServiceException
   * reply would be wrapped.
   */
  public void transactionEvent(MetadataInterface metadata)
    throws RemoteException
  {
    try
    {
      this.ref.invoke(this, methodTransactionEvent, new Object[] { metadata }, -76357989635253374L);
    }
    catch (RuntimeException e)
    {
      throw e;
    }
    catch (RemoteException e) {
      throw e;
    }
    catch (Exception e) {
      throw new UnexpectedException("undeclared checked exception", e); 
    }
  }

  /**
   * Forwards update with no arguments; a declared ServiceException passes through unwrapped.
   */
  public void update()
    throws ServiceException, RemoteException
  {
    try
    {
      this.ref.invoke(this, methodUpdate, (Object[])null, 1280084423979775606L);
    }
    catch (RuntimeException e)
    {
      throw e;
    }
    catch (RemoteException e) {
      throw e;
    }
    catch (ServiceException e)
    {
      throw e;
    }
    catch (Exception e) {
      throw new UnexpectedException("undeclared checked exception", e); 
    }
  }

  /**
   * Runs once, during class initialization and before any instance can exist, so every handle is
   * set before a forwarding method reads it. Each lookup reuses a cached Class when an earlier
   * line already resolved it, otherwise resolves it by name and stores it for the lines after.
   */
  static
  {
    try
    {
      // The first lookup finds metadataInterfaceClass null, resolves the interface by name and
      // stores it; every later MetadataInterface lookup in this block hits the cache.
      methodAdd = ((metadataInterfaceClass != null) ? metadataInterfaceClass : (metadataInterfaceClass = classForName("com.ralnoro.services.information.metadata.MetadataInterface"))).getMethod("add");

      methodAddAccessControl = ((metadataInterfaceClass != null) ? metadataInterfaceClass : (metadataInterfaceClass = classForName("com.ralnoro.services.information.metadata.MetadataInterface"))).getMethod("addAccessControl", new Class[] { (accessControlEntryInterfaceClass != null) ? accessControlEntryInterfaceClass : (accessControlEntryInterfaceClass = classForName("com.ralnoro.services.information.metadata.AccessControlEntryInterface")) });

      // stringClass appears three times: the first occurrence resolves and stores it, and the
      // other two read the cached value, so addExtension is found with three String parameters.
      methodAddExtension = ((metadataInterfaceClass != null) ? metadataInterfaceClass : (metadataInterfaceClass = classForName("com.ralnoro.services.information.metadata.MetadataInterface"))).getMethod("addExtension", new Class[] { (stringClass != null) ? stringClass : (stringClass = classForName("java.lang.String")), (stringClass != null) ? stringClass : (stringClass = classForName("java.lang.String")), (stringClass != null) ? stringClass : (stringClass = classForName("java.lang.String")) });

      methodAddKeyword = ((metadataInterfaceClass != null) ? metadataInterfaceClass : (metadataInterfaceClass = classForName("com.ralnoro.services.information.metadata.MetadataInterface"))).getMethod("addKeyword", new Class[] { (stringClass != null) ? stringClass : (stringClass = classForName("java.lang.String")) });

      methodAddPermissions = ((metadataInterfaceClass != null) ? metadataInterfaceClass : (metadataInterfaceClass = classForName("com.ralnoro.services.information.metadata.MetadataInterface"))).getMethod("addPermissions", new Class[] { (listClass != null) ? listClass : (listClass = classForName("java.util.List")), (listClass != null) ? listClass : (listClass = classForName("java.util.List")) });

      methodAddRemark = ((metadataInterfaceClass != null) ? metadataInterfaceClass : (metadataInterfaceClass = classForName("com.ralnoro.services.information.metadata.MetadataInterface"))).getMethod("addRemark", new Class[] { (remarksInterfaceClass != null) ? remarksInterfaceClass : (remarksInterfaceClass = classForName("com.ralnoro.services.information.metadata.RemarksInterface")) });

      // metadataInterfaceClass serves both as the owner and as the parameter type, because
      // addTransactionListener takes a MetadataInterface.
      methodAddTransactionListener = ((metadataInterfaceClass != null) ? metadataInterfaceClass : (metadataInterfaceClass = classForName("com.ralnoro.services.information.metadata.MetadataInterface"))).getMethod("addTransactionListener", new Class[] { (metadataInterfaceClass != null) ? metadataInterfaceClass : (metadataInterfaceClass = classForName("com.ralnoro.services.information.metadata.MetadataInterface")) });

      methodCommit = ((metadataInterfaceClass != null) ? metadataInterfaceClass : (metadataInterfaceClass = classForName("com.ralnoro.services.information.metadata.MetadataInterface"))).getMethod("commit");

      methodCopyTo = ((metadataInterfaceClass != null) ? metadataInterfaceClass : (metadataInterfaceClass = classForName("com.ralnoro.services.information.metadata.MetadataInterface"))).getMethod("copyTo", new Class[] { (folderInterfaceClass != null) ? folderInterfaceClass : (folderInterfaceClass = classForName("com.ralnoro.services.information.metadata.FolderInterface")), (stringClass != null) ? stringClass : (stringClass = classForName("java.lang.String")) });

      methodDelete = ((metadataInterfaceClass != null) ? metadataInterfaceClass : (metadataInterfaceClass = classForName("com.ralnoro.services.information.metadata.MetadataInterface"))).getMethod("delete");

      // First PackageInterface lookup; it fills packageInterfaceClass for the nine later ones.
      methodGetAbstract = ((packageInterfaceClass != null) ? packageInterfaceClass : (packageInterfaceClass = classForName("com.ralnoro.services.publish.metadata.PackageInterface"))).getMethod("getAbstract");

      methodGetAccessControls = ((metadataInterfaceClass != null) ? metadataInterfaceClass : (metadataInterfaceClass = classForName("com.ralnoro.services.information.metadata.MetadataInterface"))).getMethod("getAccessControls");

      methodGetChannel = ((packageInterfaceClass != null) ? packageInterfaceClass : (packageInterfaceClass = classForName("com.ralnoro.services.publish.metadata.PackageInterface"))).getMethod("getChannel");

      methodGetContentDestination = ((packageInterfaceClass != null) ? packageInterfaceClass : (packageInterfaceClass = classForName("com.ralnoro.services.publish.metadata.PackageInterface"))).getMethod("getContentDestination");

      methodGetCreateDate = ((metadataInterfaceClass != null) ? metadataInterfaceClass : (metadataInterfaceClass = classForName("com.ralnoro.services.information.metadata.MetadataInterface"))).getMethod("getCreateDate");

      methodGetCreationDate = ((packageInterfaceClass != null) ? packageInterfaceClass : (packageInterfaceClass = classForName("com.ralnoro.services.publish.metadata.PackageInterface"))).getMethod("getCreationDate");

      methodGetCreationDateString = ((packageInterfaceClass != null) ? packageInterfaceClass : (packageInterfaceClass = classForName("com.ralnoro.services.publish.metadata.PackageInterface"))).getMethod("getCreationDateString");

      methodGetDescription = ((metadataInterfaceClass != null) ? metadataInterfaceClass : (metadataInterfaceClass = classForName("com.ralnoro.services.information.metadata.MetadataInterface"))).getMethod("getDescription");

      methodGetEntityKey = ((metadataInterfaceClass != null) ? metadataInterfaceClass : (metadataInterfaceClass = classForName("com.ralnoro.services.information.metadata.MetadataInterface"))).getMethod("getEntityKey");

      methodGetEntityURL = ((metadataInterfaceClass != null) ? metadataInterfaceClass : (metadataInterfaceClass = classForName("com.ralnoro.services.information.metadata.MetadataInterface"))).getMethod("getEntityURL");

      methodGetExpirationDate = ((packageInterfaceClass != null) ? packageInterfaceClass : (packageInterfaceClass = classForName("com.ralnoro.services.publish.metadata.PackageInterface"))).getMethod("getExpirationDate");

      methodGetExpirationDateString = ((packageInterfaceClass != null) ? packageInterfaceClass : (packageInterfaceClass = classForName("com.ralnoro.services.publish.metadata.PackageInterface"))).getMethod("getExpirationDateString");

      methodGetExtensions = ((metadataInterfaceClass != null) ? metadataInterfaceClass : (metadataInterfaceClass = classForName("com.ralnoro.services.information.metadata.MetadataInterface"))).getMethod("getExtensions");

      methodGetGUID = ((metadataInterfaceClass != null) ? metadataInterfaceClass : (metadataInterfaceClass = classForName("com.ralnoro.services.information.metadata.MetadataInterface"))).getMethod("getGUID");

      methodGetIdentities = ((metadataInterfaceClass != null) ? metadataInterfaceClass : (metadataInterfaceClass = classForName("com.ralnoro.services.information.metadata.MetadataInterface"))).getMethod("getIdentities");

      methodGetKeywords = ((metadataInterfaceClass != null) ? metadataInterfaceClass : (metadataInterfaceClass = classForName("com.ralnoro.services.information.metadata.MetadataInterface"))).getMethod("getKeywords");

      methodGetModifyDate = ((metadataInterfaceClass != null) ? metadataInterfaceClass : (metadataInterfaceClass = classForName("com.ralnoro.services.information.metadata.MetadataInterface"))).getMethod("getModifyDate");

      methodGetName = ((metadataInterfaceClass != null) ? metadataInterfaceClass : (metadataInterfaceClass = classForName("com.ralnoro.services.information.metadata.MetadataInterface"))).getMethod("getName");

      methodGetParentPath = ((metadataInterfaceClass != null) ? metadataInterfaceClass : (metadataInterfaceClass = classForName("com.ralnoro.services.information.metadata.MetadataInterface"))).getMethod("getParentPath", new Class[] { (stringClass != null) ? stringClass : (stringClass = classForName("java.lang.String")) });

      methodGetParents = ((metadataInterfaceClass != null) ? metadataInterfaceClass : (metadataInterfaceClass = classForName("com.ralnoro.services.information.metadata.MetadataInterface"))).getMethod("getParents");

      methodGetPath = ((metadataInterfaceClass != null) ? metadataInterfaceClass : (metadataInterfaceClass = classForName("com.ralnoro.services.information.metadata.MetadataInterface"))).getMethod("getPath", new Class[] { (stringClass != null) ? stringClass : (stringClass = classForName("java.lang.String")) });

      methodGetPathUrl = ((metadataInterfaceClass != null) ? metadataInterfaceClass : (metadataInterfaceClass = classForName("com.ralnoro.services.information.metadata.MetadataInterface"))).getMethod("getPathUrl");

      // Same name as the lookup above but with a String parameter list, so getMethod returns the
      // other overload.
      methodGetPathUrlForPath = ((metadataInterfaceClass != null) ? metadataInterfaceClass : (metadataInterfaceClass = classForName("com.ralnoro.services.information.metadata.MetadataInterface"))).getMethod("getPathUrl", new Class[] { (stringClass != null) ? stringClass : (stringClass = classForName("java.lang.String")) });

      methodGetPaths = ((metadataInterfaceClass != null) ? metadataInterfaceClass : (metadataInterfaceClass = classForName("com.ralnoro.services.information.metadata.MetadataInterface"))).getMethod("getPaths", new Class[] { (stringClass != null) ? stringClass : (stringClass = classForName("java.lang.String")) });

      methodGetPermission = ((metadataInterfaceClass != null) ? metadataInterfaceClass : (metadataInterfaceClass = classForName("com.ralnoro.services.information.metadata.MetadataInterface"))).getMethod("getPermission", new Class[] { (identityInterfaceClass != null) ? identityInterfaceClass : (identityInterfaceClass = classForName("com.ralnoro.services.information.metadata.IdentityInterface")), (permissionInterfaceClass != null) ? permissionInterfaceClass : (permissionInterfaceClass = classForName("com.ralnoro.services.security.PermissionInterface")) });

      methodGetPermissions = ((metadataInterfaceClass != null) ? metadataInterfaceClass : (metadataInterfaceClass = classForName("com.ralnoro.services.information.metadata.MetadataInterface"))).getMethod("getPermissions", new Class[] { (identityInterfaceClass != null) ? identityInterfaceClass : (identityInterfaceClass = classForName("com.ralnoro.services.information.metadata.IdentityInterface")) });

      // The Class.forName name for String[] is the JVM binary array form; getPermissions is
      // resolved with IdentityInterface plus that array type.
      methodGetPermissionsForNames = ((metadataInterfaceClass != null) ? metadataInterfaceClass : (metadataInterfaceClass = classForName("com.ralnoro.services.information.metadata.MetadataInterface"))).getMethod("getPermissions", new Class[] { (identityInterfaceClass != null) ? identityInterfaceClass : (identityInterfaceClass = classForName("com.ralnoro.services.information.metadata.IdentityInterface")), (stringArrayClass != null) ? stringArrayClass : (stringArrayClass = classForName("[Ljava.lang.String;")) });

      methodGetProperties = ((packageInterfaceClass != null) ? packageInterfaceClass : (packageInterfaceClass = classForName("com.ralnoro.services.publish.metadata.PackageInterface"))).getMethod("getProperties");

      methodGetPublisher = ((packageInterfaceClass != null) ? packageInterfaceClass : (packageInterfaceClass = classForName("com.ralnoro.services.publish.metadata.PackageInterface"))).getMethod("getPublisher");

      methodGetPublisherAlias = ((packageInterfaceClass != null) ? packageInterfaceClass : (packageInterfaceClass = classForName("com.ralnoro.services.publish.metadata.PackageInterface"))).getMethod("getPublisherAlias");

      methodGetRemarksList = ((metadataInterfaceClass != null) ? metadataInterfaceClass : (metadataInterfaceClass = classForName("com.ralnoro.services.information.metadata.MetadataInterface"))).getMethod("getRemarksList");

      methodGetReposId = ((metadataInterfaceClass != null) ? metadataInterfaceClass : (metadataInterfaceClass = classForName("com.ralnoro.services.information.metadata.MetadataInterface"))).getMethod("getReposId");

      methodGetReposKey = ((metadataInterfaceClass != null) ? metadataInterfaceClass : (metadataInterfaceClass = classForName("com.ralnoro.services.information.metadata.MetadataInterface"))).getMethod("getReposKey");

      methodGetRepository = ((metadataInterfaceClass != null) ? metadataInterfaceClass : (metadataInterfaceClass = classForName("com.ralnoro.services.information.metadata.MetadataInterface"))).getMethod("getRepository");

      methodGetRepositoryEntity = ((metadataInterfaceClass != null) ? metadataInterfaceClass : (metadataInterfaceClass = classForName("com.ralnoro.services.information.metadata.MetadataInterface"))).getMethod("getRepositoryEntity");

      methodGetTrackingId = ((metadataInterfaceClass != null) ? metadataInterfaceClass : (metadataInterfaceClass = classForName("com.ralnoro.services.information.metadata.MetadataInterface"))).getMethod("getTrackingId");

      methodGetType = ((metadataInterfaceClass != null) ? metadataInterfaceClass : (metadataInterfaceClass = classForName("com.ralnoro.services.information.metadata.MetadataInterface"))).getMethod("getType");

      methodIsAuthorized = ((metadataInterfaceClass != null) ? metadataInterfaceClass : (metadataInterfaceClass = classForName("com.ralnoro.services.information.metadata.MetadataInterface"))).getMethod("isAuthorized", new Class[] { (stringClass != null) ? stringClass : (stringClass = classForName("java.lang.String")) });

      // Integer.TYPE is the primitive int class, needed because isLoggingEnabled takes an int, not
      // an Integer; using Integer.class would not match.
      methodIsLoggingEnabled = ((metadataInterfaceClass != null) ? metadataInterfaceClass : (metadataInterfaceClass = classForName("com.ralnoro.services.information.metadata.MetadataInterface"))).getMethod("isLoggingEnabled", new Class[] { Integer.TYPE, (stringClass != null) ? stringClass : (stringClass = classForName("java.lang.String")) });

      // Resolves logMessage with int, two Strings and Throwable; throwableClass is filled here for
      // the first and only time.
      methodLogMessage = ((metadataInterfaceClass != null) ? metadataInterfaceClass : (metadataInterfaceClass = classForName("com.ralnoro.services.information.metadata.MetadataInterface"))).getMethod("logMessage", new Class[] { Integer.TYPE, (stringClass != null) ? stringClass : (stringClass = classForName("java.lang.String")), (stringClass != null) ? stringClass : (stringClass = classForName("java.lang.String")), (throwableClass != null) ? throwableClass : (throwableClass = classForName("java.lang.Throwable")) });

      methodMapNameToFilesystem = ((metadataInterfaceClass != null) ? metadataInterfaceClass : (metadataInterfaceClass = classForName("com.ralnoro.services.information.metadata.MetadataInterface"))).getMethod("mapNameToFilesystem", new Class[] { Integer.TYPE, (stringClass != null) ? stringClass : (stringClass = classForName("java.lang.String")), (stringClass != null) ? stringClass : (stringClass = classForName("java.lang.String")) });

      methodMapUrlToFilesystem = ((metadataInterfaceClass != null) ? metadataInterfaceClass : (metadataInterfaceClass = classForName("com.ralnoro.services.information.metadata.MetadataInterface"))).getMethod("mapUrlToFilesystem", new Class[] { Integer.TYPE, (stringClass != null) ? stringClass : (stringClass = classForName("java.lang.String")), (stringClass != null) ? stringClass : (stringClass = classForName("java.lang.String")) });

      methodMoveTo = ((metadataInterfaceClass != null) ? metadataInterfaceClass : (metadataInterfaceClass = classForName("com.ralnoro.services.information.metadata.MetadataInterface"))).getMethod("moveTo", new Class[] { (folderInterfaceClass != null) ? folderInterfaceClass : (folderInterfaceClass = classForName("com.ralnoro.services.information.metadata.FolderInterface")) });

      methodNewServiceObject = ((metadataInterfaceClass != null) ? metadataInterfaceClass : (metadataInterfaceClass = classForName("com.ralnoro.services.information.metadata.MetadataInterface"))).getMethod("newServiceObject");

      methodRefresh = ((metadataInterfaceClass != null) ? metadataInterfaceClass : (metadataInterfaceClass = classForName("com.ralnoro.services.information.metadata.MetadataInterface"))).getMethod("refresh");

      methodRemoveAccessControl = ((metadataInterfaceClass != null) ? metadataInterfaceClass : (metadataInterfaceClass = classForName("com.ralnoro.services.information.metadata.MetadataInterface"))).getMethod("removeAccessControl", new Class[] { (accessControlEntryInterfaceClass != null) ? accessControlEntryInterfaceClass : (accessControlEntryInterfaceClass = classForName("com.ralnoro.services.information.metadata.AccessControlEntryInterface")) });

      methodRemoveExtension = ((metadataInterfaceClass != null) ? metadataInterfaceClass : (metadataInterfaceClass = classForName("com.ralnoro.services.information.metadata.MetadataInterface"))).getMethod("removeExtension", new Class[] { (stringClass != null) ? stringClass : (stringClass = classForName("java.lang.String")) });

      methodRemoveKeyword = ((metadataInterfaceClass != null) ? metadataInterfaceClass : (metadataInterfaceClass = classForName("com.ralnoro.services.information.metadata.MetadataInterface"))).getMethod("removeKeyword", new Class[] { (stringClass != null) ? stringClass : (stringClass = classForName("java.lang.String")) });

      methodRemovePermissions = ((metadataInterfaceClass != null) ? metadataInterfaceClass : (metadataInterfaceClass = classForName("com.ralnoro.services.information.metadata.MetadataInterface"))).getMethod("removePermissions", new Class[] { (listClass != null) ? listClass : (listClass = classForName("java.util.List")), (listClass != null) ? listClass : (listClass = classForName("java.util.List")) });

      methodRollback = ((metadataInterfaceClass != null) ? metadataInterfaceClass : (metadataInterfaceClass = classForName("com.ralnoro.services.information.metadata.MetadataInterface"))).getMethod("rollback");

      methodSetDescription = ((metadataInterfaceClass != null) ? metadataInterfaceClass : (metadataInterfaceClass = classForName("com.ralnoro.services.information.metadata.MetadataInterface"))).getMethod("setDescription", new Class[] { (stringClass != null) ? stringClass : (stringClass = classForName("java.lang.String")) });

      methodSetGUID = ((metadataInterfaceClass != null) ? metadataInterfaceClass : (metadataInterfaceClass = classForName("com.ralnoro.services.information.metadata.MetadataInterface"))).getMethod("setGUID", new Class[] { (stringClass != null) ? stringClass : (stringClass = classForName("java.lang.String")) });

      methodSetKeywords = ((metadataInterfaceClass != null) ? metadataInterfaceClass : (metadataInterfaceClass = classForName("com.ralnoro.services.information.metadata.MetadataInterface"))).getMethod("setKeywords", new Class[] { (listClass != null) ? listClass : (listClass = classForName("java.util.List")) });

      methodSetName = ((metadataInterfaceClass != null) ? metadataInterfaceClass : (metadataInterfaceClass = classForName("com.ralnoro.services.information.metadata.MetadataInterface"))).getMethod("setName", new Class[] { (stringClass != null) ? stringClass : (stringClass = classForName("java.lang.String")) });

      methodSetPermission = ((metadataInterfaceClass != null) ? metadataInterfaceClass : (metadataInterfaceClass = classForName("com.ralnoro.services.information.metadata.MetadataInterface"))).getMethod("setPermission", new Class[] { (identityInterfaceClass != null) ? identityInterfaceClass : (identityInterfaceClass = classForName("com.ralnoro.services.information.metadata.IdentityInterface")), (permissionInterfaceClass != null) ? permissionInterfaceClass : (permissionInterfaceClass = classForName("com.ralnoro.services.security.PermissionInterface")) });

      methodSetRemarksList = ((metadataInterfaceClass != null) ? metadataInterfaceClass : (metadataInterfaceClass = classForName("com.ralnoro.services.information.metadata.MetadataInterface"))).getMethod("setRemarksList", new Class[] { (listClass != null) ? listClass : (listClass = classForName("java.util.List")) });

      methodSetRepository = ((metadataInterfaceClass != null) ? metadataInterfaceClass : (metadataInterfaceClass = classForName("com.ralnoro.services.information.metadata.MetadataInterface"))).getMethod("setRepository", new Class[] { (repositoryInterfaceClass != null) ? repositoryInterfaceClass : (repositoryInterfaceClass = classForName("com.ralnoro.services.information.RepositoryInterface")) });

      methodStartTransaction = ((metadataInterfaceClass != null) ? metadataInterfaceClass : (metadataInterfaceClass = classForName("com.ralnoro.services.information.metadata.MetadataInterface"))).getMethod("startTransaction");

      // transactionEvent, like addTransactionListener, takes a MetadataInterface, so the cached
      // owner class doubles as the parameter type.
      methodTransactionEvent = ((metadataInterfaceClass != null) ? metadataInterfaceClass : (metadataInterfaceClass = classForName("com.ralnoro.services.information.metadata.MetadataInterface"))).getMethod("transactionEvent", new Class[] { (metadataInterfaceClass != null) ? metadataInterfaceClass : (metadataInterfaceClass = classForName("com.ralnoro.services.information.metadata.MetadataInterface")) });

      methodUpdate = ((metadataInterfaceClass != null) ? metadataInterfaceClass : (metadataInterfaceClass = classForName("com.ralnoro.services.information.metadata.MetadataInterface"))).getMethod("update");
    }
    catch (NoSuchMethodException e)
    {
      // getMethod throws NoSuchMethodException when a name or parameter list does not match the
      // interface. Rethrowing as NoSuchMethodError makes class initialization fail with that Error
      // itself, and later uses of the class then fail with NoClassDefFoundError; the original
      // message is not kept.
      throw new NoSuchMethodError("stub class initialization failed");
    }
  }

    // Methods of the current remote interfaces; each is invoked with its method hash.
    private static java.lang.reflect.Method $method_addAttribute_1000;
    /**
     * These handles are set by the second static initializer, which runs after the first because
     * static initializers execute in textual order.
     */
    private static java.lang.reflect.Method $method_addAttributes_1001;
    private static java.lang.reflect.Method $method_addDocument_1002;
    private static java.lang.reflect.Method $method_addGroup_1003;
    private static java.lang.reflect.Method $method_addImplementor_1004;
    /**
     * The two addObjectProperty overloads need separate handles: this one for four Strings, the
     * next for a PropertyInterface.
     */
    private static java.lang.reflect.Method $method_addObjectProperty_1005;
    private static java.lang.reflect.Method $method_addObjectProperty_1006;
    private static java.lang.reflect.Method $method_addProcessorInterface_1007;
    private static java.lang.reflect.Method $method_addPrompt_1008;
    private static java.lang.reflect.Method $method_addPropertySet_1009;
    private static java.lang.reflect.Method $method_addResponsibleParty_1010;
    private static java.lang.reflect.Method $method_addUsedByPrototype_1011;
    private static java.lang.reflect.Method $method_checkin_1012;
    private static java.lang.reflect.Method $method_checkout_1013;
    private static java.lang.reflect.Method $method_countAssociatedObjects_1014;
    private static java.lang.reflect.Method $method_deleteAttribute_1015;
    private static java.lang.reflect.Method $method_deleteAttributes_1016;
    private static java.lang.reflect.Method $method_destroy_1017;
    private static java.lang.reflect.Method $method_getAttribute_1018;
    private static java.lang.reflect.Method $method_getAttributes_1019;
    private static java.lang.reflect.Method $method_getContainer_1020;
    private static java.lang.reflect.Method $method_getDocuments_1021;
    private static java.lang.reflect.Method $method_getGroups_1022;
    private static java.lang.reflect.Method $method_getIdentifier_1023;
    private static java.lang.reflect.Method $method_getImplementors_1024;
    private static java.lang.reflect.Method $method_getLockedBy_1025;
    private static java.lang.reflect.Method $method_getObjectProperties_1026;
    private static java.lang.reflect.Method $method_getObjectURI_1027;
    private static java.lang.reflect.Method $method_getParent_1028;
    private static java.lang.reflect.Method $method_getPreviousVersionNames_1029;
    private static java.lang.reflect.Method $method_getPrimaryPropertyGroup_1030;
    private static java.lang.reflect.Method $method_getProcessorInterface_1031;
    private static java.lang.reflect.Method $method_getPrompt_1032;
    private static java.lang.reflect.Method $method_getPrompts_1033;
    private static java.lang.reflect.Method $method_getPropertyBag_1034;
    private static java.lang.reflect.Method $method_getPropertySets_1035;
    private static java.lang.reflect.Method $method_getRepositoryName_1036;
    private static java.lang.reflect.Method $method_getResponsibleParties_1037;
    private static java.lang.reflect.Method $method_getState_1038;
    private static java.lang.reflect.Method $method_getTypeDescriptor_1039;
    private static java.lang.reflect.Method $method_getUsageVersion_1040;
    private static java.lang.reflect.Method $method_getUsedByPrototypes_1041;
    private static java.lang.reflect.Method $method_getUsingPrototype_1042;
    private static java.lang.reflect.Method $method_getVersion_1043;
    private static java.lang.reflect.Method $method_isCompatible_1044;
    private static java.lang.reflect.Method $method_isDeleted_1045;
    private static java.lang.reflect.Method $method_isDestroyed_1046;
    private static java.lang.reflect.Method $method_isObjectAlive_1047;
    private static java.lang.reflect.Method $method_isReadCompatible_1048;
    private static java.lang.reflect.Method $method_removeDocument_1049;
    private static java.lang.reflect.Method $method_removeGroup_1050;
    private static java.lang.reflect.Method $method_removeImplementor_1051;
    private static java.lang.reflect.Method $method_removeObjectProperty_1052;
    private static java.lang.reflect.Method $method_removePrompt_1053;
    private static java.lang.reflect.Method $method_removePropertySet_1054;
    private static java.lang.reflect.Method $method_removeResponsibleParty_1055;
    private static java.lang.reflect.Method $method_removeUsedByPrototype_1056;
    private static java.lang.reflect.Method $method_setAttribute_1057;
    private static java.lang.reflect.Method $method_setAttributes_1058;
    private static java.lang.reflect.Method $method_setDeleted_1059;
    private static java.lang.reflect.Method $method_setDocuments_1060;
    private static java.lang.reflect.Method $method_setExtensions_1061;
    private static java.lang.reflect.Method $method_setGroups_1062;
    private static java.lang.reflect.Method $method_setObjectProperties_1063;
    private static java.lang.reflect.Method $method_setPrimaryPropertyGroup_1064;
    private static java.lang.reflect.Method $method_setPrompt_1065;
    private static java.lang.reflect.Method $method_setPrompts_1066;
    private static java.lang.reflect.Method $method_setUsingPrototype_1067;
    private static java.lang.reflect.Method $method_toByteArray_1068;
    private static java.lang.reflect.Method $method_uncheckout_1069;
    private static java.lang.reflect.Method $method_updateFromBag_1070;
    private static java.lang.reflect.Method $method_version_1071;

    static {
        // Uses class literals, so no forName calls or cache fields are needed here. Six handles
        // come from PublicObjectInterface and the rest from MetadataInterface.
        try {
            // The parameter array must list the exact declared types; a Map here for addAttributes
            // below, or two Strings here, is what getMethod matches.
            $method_addAttribute_1000 = com.ralnoro.services.information.metadata.MetadataInterface.class.getMethod("addAttribute", new java.lang.Class[] {java.lang.String.class, java.lang.String.class});
            $method_addAttributes_1001 = com.ralnoro.services.information.metadata.MetadataInterface.class.getMethod("addAttributes", new java.lang.Class[] {java.util.Map.class});
            $method_addDocument_1002 = com.ralnoro.services.information.metadata.MetadataInterface.class.getMethod("addDocument", new java.lang.Class[] {com.ralnoro.services.information.metadata.DocumentInterface.class});
            $method_addGroup_1003 = com.ralnoro.services.information.metadata.MetadataInterface.class.getMethod("addGroup", new java.lang.Class[] {com.ralnoro.services.information.metadata.GroupInterface.class});
            $method_addImplementor_1004 = com.ralnoro.services.information.metadata.MetadataInterface.class.getMethod("addImplementor", new java.lang.Class[] {com.ralnoro.services.information.metadata.SoftwareComponentInterface.class});
            $method_addObjectProperty_1005 = com.ralnoro.services.information.metadata.MetadataInterface.class.getMethod("addObjectProperty", new java.lang.Class[] {java.lang.String.class, java.lang.String.class, java.lang.String.class, java.lang.String.class});
            $method_addObjectProperty_1006 = com.ralnoro.services.information.metadata.MetadataInterface.class.getMethod("addObjectProperty", new java.lang.Class[] {com.ralnoro.services.information.metadata.PropertyInterface.class});
            $method_addProcessorInterface_1007 = com.ralnoro.services.information.publicobject.PublicObjectInterface.class.getMethod("addProcessorInterface", new java.lang.Class[] {java.lang.String.class, com.ralnoro.services.information.publicobject.ProcessorInterface.class});
            $method_addPrompt_1008 = com.ralnoro.services.information.metadata.MetadataInterface.class.getMethod("addPrompt", new java.lang.Class[] {com.ralnoro.services.information.metadata.prompt.BaseOMRPromptInterface.class});
            $method_addPropertySet_1009 = com.ralnoro.services.information.metadata.MetadataInterface.class.getMethod("addPropertySet", new java.lang.Class[] {com.ralnoro.services.information.metadata.PropertySetInterface.class});
            $method_addResponsibleParty_1010 = com.ralnoro.services.information.metadata.MetadataInterface.class.getMethod("addResponsibleParty", new java.lang.Class[] {com.ralnoro.services.information.publicobject.Responsibility.class});
            $method_addUsedByPrototype_1011 = com.ralnoro.services.information.metadata.MetadataInterface.class.getMethod("addUsedByPrototype", new java.lang.Class[] {com.ralnoro.services.information.metadata.MetadataInterface.class});
            // An empty Class array is the same as calling getMethod with no parameter types, the
            // form used in the first block.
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
            // A failure here, after the first block has already succeeded, still leaves the class
            // unusable, because class initialization as a whole fails.
            throw new java.lang.NoSuchMethodError("stub class initialization failed");
        }
    }

    /**
     * From here on the catch order lists ServiceException before RemoteException. Because neither
     * type is a subclass of the other, the order changes nothing, and both pass through unchanged.
     */
    public void addAttribute(java.lang.String $param_0, java.lang.String $param_1) throws com.ralnoro.services.ServiceException, java.rmi.RemoteException {
        try {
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
     * Sends the whole Map as one argument; its keys and values are marshalled with it.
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
     * Sends one DocumentInterface; removeDocument and setDocuments use the same handle style with
     * their own hashes.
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
     * Sends one GroupInterface argument; setGroups replaces the whole set with a List instead.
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
     * Sends a SoftwareComponentInterface; removeImplementor is its counterpart.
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
     * Four Strings go in declared order; the handle is the four-String overload, so the array
     * length must stay four.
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
     * PropertyInterface overload of addObjectProperty; it has its own handle and hash, distinct
     * from the four-String form above.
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
     * One of the six PublicObjectInterface operations; it sends a String key and a
     * ProcessorInterface in that order.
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
     * Sends one prompt; setPrompt and setPrompts, further down, send a single prompt or a List.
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
     * Sends one PropertySetInterface; removePropertySet is its counterpart.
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
     * Sends a Responsibility object; it must be serializable or remote to be marshalled.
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
     * Sends another MetadataInterface as the argument; getUsedByPrototypes reads the resulting
     * list.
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
     * A bare null works as well as the cast form used earlier, because invoke has only one
     * four-argument signature, so the call cannot be ambiguous.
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
     * Forwards checkout with no arguments; the lock state is not mirrored locally, so getLockedBy
     * must be called to read it.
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
     * Unboxes the Integer reply inline; a null reply raises NullPointerException, which the first
     * clause rethrows.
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
     * Sends the attribute name as the only argument; deleteAttributes below takes a List of them.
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
     * Sends the whole List in one call.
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
     * Declares only RemoteException, so there is no ServiceException clause; a service failure
     * would be wrapped.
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
     * Casts the reply straight to String inside the return; a null reply passes as null.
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
     * Returns the reply cast to a raw Map; key and value types are not checked locally.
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
     * PublicObjectInterface operation; the reply is cast to PublicObjectContainerInterface.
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
     * Returns a raw List cast from the reply.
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
     * Returns a raw List cast from the reply; setGroups sends a List back.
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
     * PublicObjectInterface operation returning the identifier String.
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
     * Returns the raw List of implementors.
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
     * Returns the String reply, cast inline; null passes through.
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
     * Returns a raw List; setObjectProperties sends a List back.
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
     * PublicObjectInterface operation; java.net.URI is serializable, so it can come back by value.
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
     * Single FolderInterface result, distinct from getParents in the first half, which returns a
     * List.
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
     * Returns a raw List cast from the reply.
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
     * Casts the reply to PropertyGroupInterface; setPrimaryPropertyGroup is its counterpart.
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
     * PublicObjectInterface operation taking the String key that addProcessorInterface also takes.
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
     * Returns a single prompt, while getPrompts below returns a List.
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
     * Returns a raw List of prompts.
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
     * Casts the reply to PropertyBagInterface; updateFromBag sends one back.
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
     * Returns a raw List of property sets.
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
     * Declares only RemoteException; the reply is cast to String inline.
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

    /**
     * Returns a raw List; element types are not checked here.
     */
    public java.util.List getResponsibleParties() throws com.ralnoro.services.ServiceException, java.rmi.RemoteException {
        try {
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
     * Unboxes an Integer reply to int; only RemoteException is declared.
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
     * PublicObjectInterface operation; the reply is cast to TypeDescriptorInterface.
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
     * Casts the reply to UsageVersion; only RemoteException is declared.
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
     * Returns a raw List; addUsedByPrototype and removeUsedByPrototype change it remotely.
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
     * Casts the reply to MetadataInterface; setUsingPrototype sends one.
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
     * Sends a String and casts the reply to MetadataInterface; version(), at the end, is a
     * separate void operation.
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
     * Unboxes a Boolean reply; only RemoteException is declared.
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
     * Boolean read that pairs with setDeleted; each is a separate remote call.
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
     * Unboxes a Boolean reply; a null reply would raise NullPointerException through the first
     * clause.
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
     * Unlike the other boolean reads here, it declares ServiceException, so it has a pass-through
     * clause for it.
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
     * Unboxes a Boolean reply; only RemoteException is declared.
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
     * Counterpart of addDocument, with its own hash.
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
     * Counterpart of addGroup, with its own hash.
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
     * Counterpart of addImplementor, with its own hash.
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
     * Removes by PropertyInterface only; there is no four-String removal form.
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
     * Counterpart of addPrompt, with its own hash.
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
     * Counterpart of addPropertySet, with its own hash.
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
     * Counterpart of addResponsibleParty; the same serializability rule applies to its argument.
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
     * Counterpart of addUsedByPrototype, with its own hash.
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
     * Sends name and value in that order; addAttribute takes the same parameter types but is a
     * different remote method with its own hash.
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
     * Sends the whole Map in one call, like addAttributes, but through its own handle and hash.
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
     * Takes no arguments and declares only RemoteException; isDeleted reads the result.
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

    /**
     * Replaces documents with the given List in one call.
     */
    public void setDocuments(java.util.List $param_0) throws com.ralnoro.services.ServiceException, java.rmi.RemoteException {
        try {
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

    /**
     * Sends a List of extensions; addExtension and removeExtension change single entries instead.
     */
    public void setExtensions(java.util.List $param_0) throws com.ralnoro.services.ServiceException, java.rmi.RemoteException {
        try {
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

    /**
     * Replaces groups with the given List in one call.
     */
    public void setGroups(java.util.List $param_0) throws com.ralnoro.services.ServiceException, java.rmi.RemoteException {
        try {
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

    /**
     * Replaces object properties with the given List in one call.
     */
    public void setObjectProperties(java.util.List $param_0) throws com.ralnoro.services.ServiceException, java.rmi.RemoteException {
        try {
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

    /**
     * Sends one PropertyGroupInterface argument.
     */
    public void setPrimaryPropertyGroup(com.ralnoro.services.information.metadata.PropertyGroupInterface $param_0) throws com.ralnoro.services.ServiceException, java.rmi.RemoteException {
        try {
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

    /**
     * Sends a single prompt; setPrompts below sends a List.
     */
    public void setPrompt(com.ralnoro.services.information.metadata.prompt.BaseOMRPromptInterface $param_0) throws com.ralnoro.services.ServiceException, java.rmi.RemoteException {
        try {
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

    /**
     * Replaces prompts with the given List in one call.
     */
    public void setPrompts(java.util.List $param_0) throws com.ralnoro.services.ServiceException, java.rmi.RemoteException {
        try {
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

    /**
     * Sends a MetadataInterface argument; getUsingPrototype reads it back.
     */
    public void setUsingPrototype(com.ralnoro.services.information.metadata.MetadataInterface $param_0) throws com.ralnoro.services.ServiceException, java.rmi.RemoteException {
        try {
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

    /**
     * Casts the reply to byte[]; the array travels by value, so changes to it stay local.
     */
    public byte[] toByteArray() throws java.rmi.RemoteException {
        try {
            return (byte[]) ref.invoke(this, $method_toByteArray_1068, null, 8118768722891900725L);
        } catch (java.lang.RuntimeException e) {
            throw e;
        } catch (java.rmi.RemoteException e) {
            throw e;
        } catch (java.lang.Exception e) {
            throw new java.rmi.UnexpectedException("undeclared checked exception", e);
        }
    }

    /**
     * Counterpart of checkout, forwarded with no arguments.
     */
    public void uncheckout() throws com.ralnoro.services.ServiceException, java.rmi.RemoteException {
        try {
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

    /**
     * Sends a PropertyBagInterface argument; getPropertyBag is its read counterpart.
     */
    public void updateFromBag(com.ralnoro.services.information.metadata.propertybag.PropertyBagInterface $param_0) throws com.ralnoro.services.ServiceException, java.rmi.RemoteException {
        try {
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

    /**
     * Void, no-argument operation, distinct from getVersion(String), which returns a
     * MetadataInterface.
     */
    public void version() throws com.ralnoro.services.ServiceException, java.rmi.RemoteException {
        try {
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
