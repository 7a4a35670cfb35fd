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
 * This is the client-side proxy for a remote package object. Every interface method does no local
 * work. It sends the call through the RemoteRef, with a Method object, an argument array and a
 * long method hash, and hands back the reply or the thrown exception.
 */
public final class OMRPackage_Stub extends RemoteStub
  implements PackageInterface, MetadataInterface, Remote
{
  /**
   * The stub travels between JVMs in serialized form. Changing this value makes stubs serialized
   * under the old value fail to deserialize.
   */
  private static final long serialVersionUID = 2;
  /**
   * The Method fields are written only by the static initialiser. After that they are read-only.
   * Each one identifies the remote operation passed to ref.invoke.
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
  private static Method methodGetPathUrl;
  private static Method methodGetPathUrlForPath;
  private static Method methodGetPaths;
  private static Method methodGetPermission;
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
   * These Class fields are package-private caches. They are filled lazily during static
   * initialisation and reused by every getMethod lookup that needs the same type.
   */
  static Class metadataInterfaceClass;
  static Class accessControlEntryInterfaceClass;
  static Class stringClass;
  static Class listClass;
  static Class remarksInterfaceClass;
  static Class folderInterfaceClass;
  static Class packageInterfaceClass;
  static Class identityInterfaceClass;
  static Class permissionInterfaceClass;
  static Class stringArrayClass;
  static Class throwableClass;
  static Class repositoryInterfaceClass;

  /**
   * The RemoteRef is supplied by the RMI runtime and carries the connection to the server object.
   * Every call goes through it, and this class keeps no other state.
   */
  public OMRPackage_Stub(RemoteRef ref)
  {
    super(ref);
  }

  /**
   * The remote call takes no arguments, so a null argument array is passed instead of an empty
   * one. A ServiceException thrown on the server comes back unchanged.
   */
  public void add()
    throws ServiceException, RemoteException
  {
    try
    {
      // The long is the RMI method hash for add. The server uses it to pick the target method, so
      // it must stay paired with methodAdd. A change to that interface method's signature changes
      // the hash on the server side too.
      this.ref.invoke(this, methodAdd, (Object[])null, 7442693827464960371L);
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

  public void addAccessControl(AccessControlEntryInterface accessControlEntry)
    throws ServiceException, RemoteException
  {
    try
    {
      // The single argument goes in a one-element array, in parameter order. Like every argument,
      // it must be serializable or a remote object to cross the wire.
      this.ref.invoke(this, methodAddAccessControl, new Object[] { accessControlEntry }, -1959013048160515739L);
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

  public void addExtension(String name, String value, String description)
    throws ServiceException, RemoteException
  {
    try
    {
      // The order name, value, description must match the String, String, String lookup order. The
      // three share a type, so a swap would not be caught until the server reads the values.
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

  public void addPermissions(List identities, List permissions)
    throws ServiceException, RemoteException
  {
    try
    {
      // identities is sent first and permissions second, matching the two List parameters in the
      // lookup.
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

  public void addRemark(RemarksInterface remark)
    throws ServiceException, RemoteException
  {
    try
    {
      this.ref.invoke(this, methodAddRemark, new Object[] { remark }, 1300461909816599354L);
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
   * This method declares only RemoteException. With no ServiceException catch here, a
   * ServiceException from the server reaches the last catch and is wrapped in UnexpectedException.
   */
  public void addTransactionListener(MetadataInterface listener)
    throws RemoteException
  {
    try
    {
      // The listener crosses the wire as an argument. It must be a remote object or be
      // serializable.
      this.ref.invoke(this, methodAddTransactionListener, new Object[] { listener }, -6511777332369908940L);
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
   * This helper turns the checked ClassNotFoundException into NoClassDefFoundError. That lets the
   * static initialiser call it inside expressions without extra try blocks. A missing interface
   * class then aborts class loading instead of leaving a Class field null.
   */
  static Class classForName(String className) {
    try
    {
      return Class.forName(className);
    } catch (ClassNotFoundException e) {
      throw new NoClassDefFoundError(e.getMessage());
    }
  }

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
   * The reply is cast to MetadataInterface. A reply of another type throws ClassCastException,
   * which the RuntimeException catch passes on.
   */
  public MetadataInterface copyTo(FolderInterface folder, String name)
    throws ServiceException, RemoteException
  {
    try
    {
      // folder goes first and name second, matching the FolderInterface, String lookup.
      Object localObject = this.ref.invoke(this, methodCopyTo, new Object[] { folder, name }, -8693026299199155888L);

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
   * This method declares only RemoteException, so any checked exception other than that from the
   * server is wrapped in UnexpectedException.
   */
  public String getAbstract()
    throws RemoteException
  {
    try
    {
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

  public ChannelInterface getChannel()
    throws ServiceException, RemoteException
  {
    try
    {
      Object localObject = this.ref.invoke(this, methodGetChannel, (Object[])null, -3057299900691654985L);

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

  public ContentDestination getContentDestination()
    throws RemoteException
  {
    try
    {
      Object localObject = this.ref.invoke(this, methodGetContentDestination, (Object[])null, -5864385381437258471L);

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
   * The remote long comes back boxed as a Long and is unboxed here. The declared return type stays
   * a primitive long.
   */
  public long getCreationDate()
    throws RemoteException
  {
    try
    {
      Object localObject = this.ref.invoke(this, methodGetCreationDate, (Object[])null, 3485375057753700966L);

      // The reply is cast to Long before unboxing. A reply of any other type throws
      // ClassCastException, which is passed on unchanged.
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
   * IllegalStateException is unchecked, so the first catch rethrows it as it is. It needs no catch
   * of its own.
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
   * Like getCreationDate, this unboxes a Long reply into a primitive long.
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
   * The name argument is sent as given, including null.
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
   * The no-argument getPathUrl maps to methodGetPathUrl. The one-argument overload below uses a
   * different field and a different hash.
   */
  public PathUrl getPathUrl() throws ServiceException, IllegalStateException, RemoteException {
    try {
      Object localObject = this.ref.invoke(this, methodGetPathUrl, (Object[])null, -5852690016123371910L);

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
   * This overload takes a publisher alias and forwards through methodGetPathUrlForPath, not
   * methodGetPathUrl.
   */
  public PathUrl getPathUrl(String publisherAlias) throws ServiceException, IllegalStateException, RemoteException {
    try {
      Object localObject = this.ref.invoke(this, methodGetPathUrlForPath, new Object[] { publisherAlias }, 1313704443948581275L);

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
   * identity goes first and permissionSpec second, matching the IdentityInterface,
   * PermissionInterface lookup.
   */
  public PermissionInterface getPermission(IdentityInterface identity, PermissionInterface permissionSpec)
    throws ServiceException, RemoteException
  {
    try
    {
      Object localObject = this.ref.invoke(this, methodGetPermission, new Object[] { identity, permissionSpec }, -3552837499407280324L);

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

  public List getPermissions(IdentityInterface identity)
    throws ServiceException, RemoteException
  {
    try
    {
      Object localObject = this.ref.invoke(this, methodGetPermissions, new Object[] { identity }, -1111078348527248939L);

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
   * This overload forwards through methodGetPermissionsForNames. The whole String array is one
   * element of the argument array, not spread into it.
   */
  public List getPermissions(IdentityInterface identity, String[] permissionSpecs)
    throws ServiceException, RemoteException
  {
    try
    {
      // permissionSpecs is placed as a single element. Passing it as the whole argument array
      // would send one argument per string.
      Object localObject = this.ref.invoke(this, methodGetPermissionsForNames, new Object[] { identity, permissionSpecs }, 2644692351012011472L);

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

  public AttributeMapInterface getProperties()
    throws RemoteException
  {
    try
    {
      Object localObject = this.ref.invoke(this, methodGetProperties, (Object[])null, -6978899768224556276L);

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

  public PersonInterface getPublisher()
    throws RemoteException
  {
    try
    {
      Object localObject = this.ref.invoke(this, methodGetPublisher, (Object[])null, 4243891397433636257L);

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

  public RepositoryInterface getRepository() throws RemoteException {
    try {
      Object localObject = this.ref.invoke(this, methodGetRepository, (Object[])null, -111660984176700213L);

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
   * The reply is returned without a cast, because the declared return type is Object.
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
   * The remote int comes back boxed as an Integer and is unboxed here.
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
   * The boolean reply comes back as a Boolean and is unboxed.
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

  public boolean isLoggingEnabled(int logLevel, String category)
    throws RemoteException
  {
    try
    {
      // logLevel is boxed into an Integer because the argument array holds only objects. The
      // server unboxes it back to the primitive int named in the lookup.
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
   * This has a void return, so the reply is ignored. The Throwable argument must be serializable
   * to be sent.
   */
  public void logMessage(int logLevel, String category, String text, Throwable th)
    throws RemoteException
  {
    try
    {
      // The order is level, category, text, throwable, matching the int, String, String, Throwable
      // lookup.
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
   * IllegalArgumentException is unchecked. It is listed in throws, but it is handled by the
   * RuntimeException catch.
   */
  public String mapNameToFilesystem(int mappingType, String fsRootPath, String fsName)
    throws IllegalArgumentException, RemoteException
  {
    try
    {
      // mappingType is boxed for the argument array. fsRootPath and fsName keep the order of the
      // two String parameters.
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
   * This is the same argument layout as mapNameToFilesystem, but it also declares
   * ServiceException, so that exception is rethrown here instead of wrapped.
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

  public void moveTo(FolderInterface folder)
    throws ServiceException, RemoteException
  {
    try
    {
      this.ref.invoke(this, methodMoveTo, new Object[] { folder }, 7580459055171175779L);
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
   * The reply is returned as a plain Object without a cast.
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

  public void removeAccessControl(AccessControlEntryInterface accessControlEntry)
    throws ServiceException, RemoteException
  {
    try
    {
      this.ref.invoke(this, methodRemoveAccessControl, new Object[] { accessControlEntry }, -1862049023385373997L);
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
   * This declares only RemoteException, so a ServiceException from the server is wrapped in
   * UnexpectedException.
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
   * setDescription declares only RemoteException, so any other checked exception from the server
   * is wrapped.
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
   * IllegalStateException is unchecked and passes through the first catch.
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
   * setName declares only RemoteException, so a checked ServiceException from the server would be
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

  public void setPermission(IdentityInterface identity, PermissionInterface permission)
    throws ServiceException, RemoteException
  {
    try
    {
      this.ref.invoke(this, methodSetPermission, new Object[] { identity, permission }, 3407969378909405818L);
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
   * The repository argument must be remote or serializable to cross the wire.
   */
  public void setRepository(RepositoryInterface repository) throws IllegalStateException, RemoteException {
    try {
      this.ref.invoke(this, methodSetRepository, new Object[] { repository }, -590793409437549854L);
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
   * The reply is cast to MetadataInterface. It is whatever object the server returned for the
   * transaction.
   */
  public MetadataInterface startTransaction() throws ServiceException, RemoteException {
    try {
      Object localObject = this.ref.invoke(this, methodStartTransaction, (Object[])null, -689457942801763159L);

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
   * This declares only RemoteException, so any other checked exception is wrapped in
   * UnexpectedException.
   */
  public void transactionEvent(MetadataInterface metadata)
    throws RemoteException
  {
    try
    {
      this.ref.invoke(this, methodTransactionEvent, new Object[] { metadata }, 8887735454357848532L);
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
   * Runs once, when the class loads, and resolves every Method object that the forwarding methods
   * pass to ref.invoke. If any interface no longer declares a listed name and parameter list, the
   * NoSuchMethodException becomes a NoSuchMethodError. That error stops the class from
   * initialising at all, so no half-built stub can exist. The original exception's message is not
   * kept, so finding which lookup failed means checking each name and signature below against the
   * interfaces.
   */
  static
  {
    try
    {
      // Each Class cache field is tested for null and filled on first use. Later lookups reuse the
      // same Class instead of calling Class.forName again. Lookups for MetadataInterface methods
      // must go through metadataInterfaceClass, because getMethod only finds methods that the
      // searched type declares or inherits.
      methodAdd = ((metadataInterfaceClass != null) ? metadataInterfaceClass : (metadataInterfaceClass = classForName("com.ralnoro.services.information.metadata.MetadataInterface"))).getMethod("add");

      methodAddAccessControl = ((metadataInterfaceClass != null) ? metadataInterfaceClass : (metadataInterfaceClass = classForName("com.ralnoro.services.information.metadata.MetadataInterface"))).getMethod("addAccessControl", new Class[] { (accessControlEntryInterfaceClass != null) ? accessControlEntryInterfaceClass : (accessControlEntryInterfaceClass = classForName("com.ralnoro.services.information.metadata.AccessControlEntryInterface")) });

      methodAddExtension = ((metadataInterfaceClass != null) ? metadataInterfaceClass : (metadataInterfaceClass = classForName("com.ralnoro.services.information.metadata.MetadataInterface"))).getMethod("addExtension", new Class[] { (stringClass != null) ? stringClass : (stringClass = classForName("java.lang.String")), (stringClass != null) ? stringClass : (stringClass = classForName("java.lang.String")), (stringClass != null) ? stringClass : (stringClass = classForName("java.lang.String")) });

      methodAddKeyword = ((metadataInterfaceClass != null) ? metadataInterfaceClass : (metadataInterfaceClass = classForName("com.ralnoro.services.information.metadata.MetadataInterface"))).getMethod("addKeyword", new Class[] { (stringClass != null) ? stringClass : (stringClass = classForName("java.lang.String")) });

      methodAddPermissions = ((metadataInterfaceClass != null) ? metadataInterfaceClass : (metadataInterfaceClass = classForName("com.ralnoro.services.information.metadata.MetadataInterface"))).getMethod("addPermissions", new Class[] { (listClass != null) ? listClass : (listClass = classForName("java.util.List")), (listClass != null) ? listClass : (listClass = classForName("java.util.List")) });

      methodAddRemark = ((metadataInterfaceClass != null) ? metadataInterfaceClass : (metadataInterfaceClass = classForName("com.ralnoro.services.information.metadata.MetadataInterface"))).getMethod("addRemark", new Class[] { (remarksInterfaceClass != null) ? remarksInterfaceClass : (remarksInterfaceClass = classForName("com.ralnoro.services.information.metadata.RemarksInterface")) });

      methodAddTransactionListener = ((metadataInterfaceClass != null) ? metadataInterfaceClass : (metadataInterfaceClass = classForName("com.ralnoro.services.information.metadata.MetadataInterface"))).getMethod("addTransactionListener", new Class[] { (metadataInterfaceClass != null) ? metadataInterfaceClass : (metadataInterfaceClass = classForName("com.ralnoro.services.information.metadata.MetadataInterface")) });

      methodCommit = ((metadataInterfaceClass != null) ? metadataInterfaceClass : (metadataInterfaceClass = classForName("com.ralnoro.services.information.metadata.MetadataInterface"))).getMethod("commit");

      methodCopyTo = ((metadataInterfaceClass != null) ? metadataInterfaceClass : (metadataInterfaceClass = classForName("com.ralnoro.services.information.metadata.MetadataInterface"))).getMethod("copyTo", new Class[] { (folderInterfaceClass != null) ? folderInterfaceClass : (folderInterfaceClass = classForName("com.ralnoro.services.information.metadata.FolderInterface")), (stringClass != null) ? stringClass : (stringClass = classForName("java.lang.String")) });

      methodDelete = ((metadataInterfaceClass != null) ? metadataInterfaceClass : (metadataInterfaceClass = classForName("com.ralnoro.services.information.metadata.MetadataInterface"))).getMethod("delete");

      // getAbstract is resolved on PackageInterface, not MetadataInterface, because
      // PackageInterface is where it is declared. The same holds for getChannel,
      // getContentDestination, the creation and expiration getters, getProperties, getPublisher
      // and getPublisherAlias. Moving any of these lookups to the other interface makes getMethod
      // fail and breaks class initialisation.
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

      // This is the one-argument overload of getPathUrl. It is kept in its own field,
      // methodGetPathUrlForPath, so it stays separate from the no-argument lookup just above. Both
      // forwarding methods are named getPathUrl, so swapping the two fields would send each call
      // with the wrong argument count.
      methodGetPathUrlForPath = ((metadataInterfaceClass != null) ? metadataInterfaceClass : (metadataInterfaceClass = classForName("com.ralnoro.services.information.metadata.MetadataInterface"))).getMethod("getPathUrl", new Class[] { (stringClass != null) ? stringClass : (stringClass = classForName("java.lang.String")) });

      methodGetPaths = ((metadataInterfaceClass != null) ? metadataInterfaceClass : (metadataInterfaceClass = classForName("com.ralnoro.services.information.metadata.MetadataInterface"))).getMethod("getPaths", new Class[] { (stringClass != null) ? stringClass : (stringClass = classForName("java.lang.String")) });

      methodGetPermission = ((metadataInterfaceClass != null) ? metadataInterfaceClass : (metadataInterfaceClass = classForName("com.ralnoro.services.information.metadata.MetadataInterface"))).getMethod("getPermission", new Class[] { (identityInterfaceClass != null) ? identityInterfaceClass : (identityInterfaceClass = classForName("com.ralnoro.services.information.metadata.IdentityInterface")), (permissionInterfaceClass != null) ? permissionInterfaceClass : (permissionInterfaceClass = classForName("com.ralnoro.services.security.PermissionInterface")) });

      methodGetPermissions = ((metadataInterfaceClass != null) ? metadataInterfaceClass : (metadataInterfaceClass = classForName("com.ralnoro.services.information.metadata.MetadataInterface"))).getMethod("getPermissions", new Class[] { (identityInterfaceClass != null) ? identityInterfaceClass : (identityInterfaceClass = classForName("com.ralnoro.services.information.metadata.IdentityInterface")) });

      // The second getPermissions overload takes a String array. Class.forName needs the JVM
      // binary name for an array type, which is "[Ljava.lang.String;". The source form
      // "java.lang.String[]" would throw ClassNotFoundException here.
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

      // The int parameter is matched with Integer.TYPE, the primitive int class. Using
      // Integer.class would not match the declared signature, and getMethod would throw.
      methodIsLoggingEnabled = ((metadataInterfaceClass != null) ? metadataInterfaceClass : (metadataInterfaceClass = classForName("com.ralnoro.services.information.metadata.MetadataInterface"))).getMethod("isLoggingEnabled", new Class[] { Integer.TYPE, (stringClass != null) ? stringClass : (stringClass = classForName("java.lang.String")) });

      // The parameter list is int, String, String and Throwable, in that order. It has to match
      // logMessage exactly, or the lookup fails.
      methodLogMessage = ((metadataInterfaceClass != null) ? metadataInterfaceClass : (metadataInterfaceClass = classForName("com.ralnoro.services.information.metadata.MetadataInterface"))).getMethod("logMessage", new Class[] { Integer.TYPE, (stringClass != null) ? stringClass : (stringClass = classForName("java.lang.String")), (stringClass != null) ? stringClass : (stringClass = classForName("java.lang.String")), (throwableClass != null) ? throwableClass : (throwableClass = classForName("java.lang.Throwable")) });

      // mapNameToFilesystem and mapUrlToFilesystem have identical parameter lists. Only the method
      // name tells their lookups apart.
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

      methodTransactionEvent = ((metadataInterfaceClass != null) ? metadataInterfaceClass : (metadataInterfaceClass = classForName("com.ralnoro.services.information.metadata.MetadataInterface"))).getMethod("transactionEvent", new Class[] { (metadataInterfaceClass != null) ? metadataInterfaceClass : (metadataInterfaceClass = classForName("com.ralnoro.services.information.metadata.MetadataInterface")) });

      // This is the last lookup. Every static Method field is set before any stub method can be
      // called, because class initialisation finishes before the first instance is used.
      methodUpdate = ((metadataInterfaceClass != null) ? metadataInterfaceClass : (metadataInterfaceClass = classForName("com.ralnoro.services.information.metadata.MetadataInterface"))).getMethod("update");
    }
    catch (NoSuchMethodException e)
    {
      // This is an Error rather than an exception, so it does not need declaring. Every later
      // attempt to use this class then fails with NoClassDefFoundError.
      throw new NoSuchMethodError("stub class initialization failed");
    }
  }
}
