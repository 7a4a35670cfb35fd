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

/**
 * Client-side RMI stub for a remote FTP server object. Every interface call is forwarded through
 * the RemoteRef held by RemoteStub, so no call does any work locally. The class is final because
 * the remote side expects exactly this set of methods and hashes.
 */
public final class LdapFtpServer_Stub extends RemoteStub implements FtpServerInterface, FolderInterface, MetadataInterface, Remote
{
  /**
   * Stubs are serialized when remote references are passed around. Changing this value makes stubs
   * written by one side unreadable by a peer that still holds the other value.
   */
  private static final long serialVersionUID = 2L;

  /**
   * Each field holds the interface method that a remote call names. All of them are filled once by
   * the static initializer at the bottom of the class. The numeric suffix is only a unique index
   * and does not affect the call.
   */
  private static Method $method_add_0;
  private static Method $method_addAccessControl_1;
  private static Method $method_addExtension_2;
  private static Method $method_addItem_3;
  private static Method $method_addKeyword_4;
  private static Method $method_addNewItem_5;
  private static Method $method_addPermissions_6;
  private static Method $method_addProperty_7;
  private static Method $method_addRemark_8;
  private static Method $method_addServed_9;
  private static Method $method_addServer_10;
  private static Method $method_addSubfolder_11;
  private static Method $method_addTransactionListener_12;
  private static Method $method_commit_13;
  private static Method $method_copyTo_14;
  private static Method $method_delete_15;
  private static Method $method_deleteItem_16;
  private static Method $method_deleteSubfolder_17;
  private static Method $method_getAccessControls_18;
  private static Method $method_getApplicationProtocol_19;
  private static Method $method_getClassIdentifier_20;
  private static Method $method_getConnectionProperties_21;
  private static Method $method_getCreateDate_22;
  private static Method $method_getDataPackages_23;
  private static Method $method_getDescription_24;
  private static Method $method_getDomains_25;
  private static Method $method_getEntityKey_26;
  private static Method $method_getEntityUrl_27;
  private static Method $method_getExtensions_28;
  private static Method $method_getFolderType_29;
  private static Method $method_getGuid_30;
  private static Method $method_getHost_31;
  private static Method $method_getIdentities_32;
  private static Method $method_getItem_33;
  private static Method $method_getItemByClass_34;
  private static Method $method_getItemByType_35;
  private static Method $method_getItems_36;
  private static Method $method_getItemsByClass_37;
  private static Method $method_getItemsByType_38;
  private static Method $method_getKeywords_39;
  private static Method $method_getModifyDate_40;
  private static Method $method_getName_41;
  private static Method $method_getParent_42;
  private static Method $method_getParentPath_43;
  private static Method $method_getParents_44;
  /**
   * The overload of getPath that takes a separator gets its own field, because one Method object
   * can describe only one signature.
   */
  private static Method $method_getPath_45;
  private static Method $method_getPathByName_46;
  private static Method $method_getPathUrl_47;
  /**
   * The overload of getPathUrl that takes a separator is held apart from getPathUrl() for the same
   * reason.
   */
  private static Method $method_getPathUrlByName_48;
  private static Method $method_getPaths_49;
  private static Method $method_getPermission_50;
  private static Method $method_getPermissions_51;
  /**
   * This is the two-argument getPermissions overload, which takes an identity and a String array.
   * It is kept separate from the one-argument getPermissions.
   */
  private static Method $method_getPermissionsForNames_52;
  private static Method $method_getProperties_53;
  /**
   * This is the getProperties overload that takes a name, kept separate from the no-argument
   * getProperties.
   */
  private static Method $method_getPropertiesByName_54;
  private static Method $method_getProperty_55;
  private static Method $method_getRemarksList_56;
  private static Method $method_getReposId_57;
  private static Method $method_getReposKey_58;
  private static Method $method_getRepository_59;
  private static Method $method_getRepositoryEntity_60;
  private static Method $method_getServed_61;
  private static Method $method_getServers_62;
  private static Method $method_getServiceTypes_63;
  private static Method $method_getSubfolder_64;
  private static Method $method_getSubfolders_65;
  private static Method $method_getTcpPort_66;
  private static Method $method_getTrackingId_67;
  private static Method $method_getType_68;
  private static Method $method_getUrl_69;
  private static Method $method_isAuthorized_70;
  private static Method $method_isLoggingEnabled_71;
  private static Method $method_logMessage_72;
  private static Method $method_makeSubfolder_73;
  private static Method $method_mapNameToFilesystem_74;
  private static Method $method_mapUrlToFilesystem_75;
  private static Method $method_moveTo_76;
  private static Method $method_newServiceObject_77;
  private static Method $method_refresh_78;
  private static Method $method_removeAccessControl_79;
  private static Method $method_removeExtension_80;
  private static Method $method_removeItem_81;
  private static Method $method_removeKeyword_82;
  private static Method $method_removePermissions_83;
  private static Method $method_removeProperty_84;
  private static Method $method_removeServed_85;
  private static Method $method_removeServer_86;
  private static Method $method_removeSubfolder_87;
  private static Method $method_rollback_88;
  private static Method $method_setApplicationProtocol_89;
  private static Method $method_setDescription_90;
  private static Method $method_setFolderType_91;
  private static Method $method_setGuid_92;
  private static Method $method_setHost_93;
  private static Method $method_setKeywords_94;
  private static Method $method_setName_95;
  private static Method $method_setPermission_96;
  private static Method $method_setRemarksList_97;
  private static Method $method_setRepository_98;
  private static Method $method_setTcpPort_99;
  private static Method $method_startTransaction_100;
  private static Method $method_transactionEvent_101;
  private static Method $method_update_102;

  // Lazily resolved classes used to look up the remote methods
  static Class $class$com$sas$services$information$metadata$MetadataInterface;
  static Class $class$com$sas$services$information$metadata$AccessControlEntryInterface;
  static Class $class$java$lang$String;
  static Class $class$com$sas$services$information$metadata$FolderInterface;
  static Class $class$java$util$List;
  static Class $class$com$sas$services$information$metadata$ServerInterface;
  static Class $class$com$sas$services$information$metadata$PropertyInterface;
  static Class $class$com$sas$services$information$metadata$RemarksInterface;
  static Class $class$java$lang$Class;
  static Class $class$com$sas$services$information$metadata$IdentityInterface;
  static Class $class$com$sas$services$security$PermissionInterface;
  /**
   * This holds the class object for String[]. It is looked up by its JVM binary name, not by a
   * source-style name.
   */
  static Class $array$Ljava$lang$String;
  static Class $class$com$sas$services$information$metadata$FtpServerInterface;
  static Class $class$java$lang$Throwable;
  static Class $class$com$sas$services$information$RepositoryInterface;

  // Class objects cached by the method lookups of the static initializer.
  static Class class$com$sas$services$information$RepositoryInterface;
  static Class class$com$sas$services$information$metadata$AccessControlEntryInterface;
  static Class class$com$sas$services$information$metadata$FolderInterface;
  static Class class$com$sas$services$information$metadata$FtpServerInterface;
  static Class class$com$sas$services$information$metadata$IdentityInterface;
  static Class class$com$sas$services$information$metadata$MetadataInterface;
  static Class class$com$sas$services$information$metadata$PropertyInterface;
  static Class class$com$sas$services$information$metadata$RemarksInterface;
  static Class class$com$sas$services$information$metadata$ServerInterface;
  static Class class$com$sas$services$security$PermissionInterface;
  static Class class$java$lang$Class;
  static Class class$java$lang$String;
  static Class class$java$lang$Throwable;
  static Class class$java$util$List;

  /**
   * The RMI runtime supplies the reference to the remote object, and every call goes through it.
   * This stub keeps no other state.
   */
  public LdapFtpServer_Stub(RemoteRef ref)
  {
    super(ref);
  }

  /**
   * Every method follows one pattern. It invokes the remote method by its Method object and a long
   * hash, then passes declared exceptions through unchanged. Any other checked exception is
   * wrapped in UnexpectedException, because the interface signature cannot declare it.
   */
  public void add()
    throws ServiceException, RemoteException
  {
    try
    {
      // A null argument array stands for a call with no parameters. The long value identifies the
      // method to the remote side and has to match the hash the server computes for the same
      // signature. If they differ, the call fails on the server with an unrecognized-method error.
      this.ref.invoke(this, $method_add_0, null, 7442693827464960371L);
    }
    catch (RuntimeException e) {
      throw e;
    } catch (RemoteException e) {
      throw e;
    } catch (ServiceException e) {
      throw e;
    } catch (Exception e) {
      // Only checked exceptions that the signature does not declare reach this clause. They are
      // wrapped so that the caller still sees a RemoteException subtype.
      throw new UnexpectedException("undeclared checked exception", e);
    }
  }

  public void addAccessControl(AccessControlEntryInterface entry)
    throws ServiceException, RemoteException
  {
    try
    {
      // Arguments are sent in declaration order and serialized by RMI. Each argument therefore has
      // to be serializable, or be a remote object itself.
      this.ref.invoke(this, $method_addAccessControl_1, new Object[] { entry }, -1959013048160515739L);
    }
    catch (RuntimeException e) {
      throw e;
    } catch (RemoteException e) {
      throw e;
    } catch (ServiceException e) {
      throw e;
    } catch (Exception e) {
      throw new UnexpectedException("undeclared checked exception", e);
    }
  }

  public void addExtension(String name, String value, String type)
    throws ServiceException, RemoteException
  {
    try
    {
      this.ref.invoke(this, $method_addExtension_2, new Object[] { name, value, type }, -8576251689251054743L);
    }
    catch (RuntimeException e) {
      throw e;
    } catch (RemoteException e) {
      throw e;
    } catch (ServiceException e) {
      throw e;
    } catch (Exception e) {
      throw new UnexpectedException("undeclared checked exception", e);
    }
  }

  public void addItem(MetadataInterface item)
    throws ServiceException, RemoteException
  {
    try
    {
      this.ref.invoke(this, $method_addItem_3, new Object[] { item }, 1318004444555907147L);
    }
    catch (RuntimeException e) {
      throw e;
    } catch (RemoteException e) {
      throw e;
    } catch (ServiceException e) {
      throw e;
    } catch (Exception e) {
      throw new UnexpectedException("undeclared checked exception", e);
    }
  }

  public void addKeyword(String keyword)
    throws ServiceException, RemoteException
  {
    try
    {
      this.ref.invoke(this, $method_addKeyword_4, new Object[] { keyword }, 4441610229541387665L);
    }
    catch (RuntimeException e) {
      throw e;
    } catch (RemoteException e) {
      throw e;
    } catch (ServiceException e) {
      throw e;
    } catch (Exception e) {
      throw new UnexpectedException("undeclared checked exception", e);
    }
  }

  public MetadataInterface addNewItem(String name, String type)
    throws ServiceException, RemoteException
  {
    try
    {
      // The remote result comes back as Object and is cast to the declared return type. If the
      // server returns an incompatible type, the cast throws ClassCastException, which passes
      // through as a runtime exception.
      return (MetadataInterface)this.ref.invoke(this, $method_addNewItem_5, new Object[] { name, type }, -4082275052932016335L);
    }
    catch (RuntimeException e) {
      throw e;
    } catch (RemoteException e) {
      throw e;
    } catch (ServiceException e) {
      throw e;
    } catch (Exception e) {
      throw new UnexpectedException("undeclared checked exception", e);
    }
  }

  public void addPermissions(List identities, List permissions)
    throws ServiceException, RemoteException
  {
    try
    {
      this.ref.invoke(this, $method_addPermissions_6, new Object[] { identities, permissions }, 4266949707165814556L);
    }
    catch (RuntimeException e) {
      throw e;
    } catch (RemoteException e) {
      throw e;
    } catch (ServiceException e) {
      throw e;
    } catch (Exception e) {
      throw new UnexpectedException("undeclared checked exception", e);
    }
  }

  public void addProperty(PropertyInterface property)
    throws ServiceException, RemoteException
  {
    try
    {
      this.ref.invoke(this, $method_addProperty_7, new Object[] { property }, 6350417195170366838L);
    }
    catch (RuntimeException e) {
      throw e;
    } catch (RemoteException e) {
      throw e;
    } catch (ServiceException e) {
      throw e;
    } catch (Exception e) {
      throw new UnexpectedException("undeclared checked exception", e);
    }
  }

  public void addRemark(RemarksInterface remark)
    throws ServiceException, RemoteException
  {
    try
    {
      this.ref.invoke(this, $method_addRemark_8, new Object[] { remark }, 1300461909816599354L);
    }
    catch (RuntimeException e) {
      throw e;
    } catch (RemoteException e) {
      throw e;
    } catch (ServiceException e) {
      throw e;
    } catch (Exception e) {
      throw new UnexpectedException("undeclared checked exception", e);
    }
  }

  public void addServed(ServerInterface server)
    throws ServiceException, RemoteException
  {
    try
    {
      this.ref.invoke(this, $method_addServed_9, new Object[] { server }, 3061430264168133147L);
    }
    catch (RuntimeException e) {
      throw e;
    } catch (RemoteException e) {
      throw e;
    } catch (ServiceException e) {
      throw e;
    } catch (Exception e) {
      throw new UnexpectedException("undeclared checked exception", e);
    }
  }

  public void addServer(ServerInterface server)
    throws ServiceException, RemoteException
  {
    try
    {
      this.ref.invoke(this, $method_addServer_10, new Object[] { server }, 6754777701726515313L);
    }
    catch (RuntimeException e) {
      throw e;
    } catch (RemoteException e) {
      throw e;
    } catch (ServiceException e) {
      throw e;
    } catch (Exception e) {
      throw new UnexpectedException("undeclared checked exception", e);
    }
  }

  public void addSubfolder(FolderInterface folder)
    throws ServiceException, RemoteException
  {
    try
    {
      this.ref.invoke(this, $method_addSubfolder_11, new Object[] { folder }, -2299804324852573816L);
    }
    catch (RuntimeException e) {
      throw e;
    } catch (RemoteException e) {
      throw e;
    } catch (ServiceException e) {
      throw e;
    } catch (Exception e) {
      throw new UnexpectedException("undeclared checked exception", e);
    }
  }

  /**
   * This method does not declare ServiceException. A ServiceException raised on the server would
   * fall into the last clause and arrive wrapped in UnexpectedException.
   */
  public void addTransactionListener(MetadataInterface listener)
    throws RemoteException
  {
    try
    {
      this.ref.invoke(this, $method_addTransactionListener_12, new Object[] { listener }, -6511777332369908940L);
    }
    catch (RuntimeException e) {
      throw e;
    } catch (RemoteException e) {
      throw e;
    } catch (Exception e) {
      throw new UnexpectedException("undeclared checked exception", e);
    }
  }

  /**
   * Converts a failed class lookup into NoClassDefFoundError so that the static initializer can
   * call it without a checked exception. A missing interface class then stops the stub from
   * loading at all.
   */
  static Class $class$(String className) {
    try {
      return Class.forName(className);
    } catch (ClassNotFoundException e) {
      throw new NoClassDefFoundError(e.getMessage());
    }
  }

  public void commit()
    throws ServiceException, RemoteException
  {
    try
    {
      this.ref.invoke(this, $method_commit_13, null, 8461082169793485964L);
    }
    catch (RuntimeException e) {
      throw e;
    } catch (RemoteException e) {
      throw e;
    } catch (ServiceException e) {
      throw e;
    } catch (Exception e) {
      throw new UnexpectedException("undeclared checked exception", e);
    }
  }

  public MetadataInterface copyTo(FolderInterface folder, String name)
    throws ServiceException, RemoteException
  {
    try
    {
      return (MetadataInterface)this.ref.invoke(this, $method_copyTo_14, new Object[] { folder, name }, -8693026299199155888L);
    }
    catch (RuntimeException e) {
      throw e;
    } catch (RemoteException e) {
      throw e;
    } catch (ServiceException e) {
      throw e;
    } catch (Exception e) {
      throw new UnexpectedException("undeclared checked exception", e);
    }
  }

  public void delete()
    throws ServiceException, RemoteException
  {
    try
    {
      this.ref.invoke(this, $method_delete_15, null, 5524676105212060426L);
    }
    catch (RuntimeException e) {
      throw e;
    } catch (RemoteException e) {
      throw e;
    } catch (ServiceException e) {
      throw e;
    } catch (Exception e) {
      throw new UnexpectedException("undeclared checked exception", e);
    }
  }

  public void deleteItem(MetadataInterface item)
    throws ServiceException, RemoteException
  {
    try
    {
      this.ref.invoke(this, $method_deleteItem_16, new Object[] { item }, -237655255180519283L);
    }
    catch (RuntimeException e) {
      throw e;
    } catch (RemoteException e) {
      throw e;
    } catch (ServiceException e) {
      throw e;
    } catch (Exception e) {
      throw new UnexpectedException("undeclared checked exception", e);
    }
  }

  public void deleteSubfolder(String name)
    throws ServiceException, RemoteException
  {
    try
    {
      this.ref.invoke(this, $method_deleteSubfolder_17, new Object[] { name }, 6688590737044009946L);
    }
    catch (RuntimeException e) {
      throw e;
    } catch (RemoteException e) {
      throw e;
    } catch (ServiceException e) {
      throw e;
    } catch (Exception e) {
      throw new UnexpectedException("undeclared checked exception", e);
    }
  }

  public List getAccessControls()
    throws ServiceException, RemoteException
  {
    try
    {
      return (List)this.ref.invoke(this, $method_getAccessControls_18, null, 2025869076689622458L);
    }
    catch (RuntimeException e) {
      throw e;
    } catch (RemoteException e) {
      throw e;
    } catch (ServiceException e) {
      throw e;
    } catch (Exception e) {
      throw new UnexpectedException("undeclared checked exception", e);
    }
  }

  public String getApplicationProtocol()
    throws RemoteException
  {
    try
    {
      return (String)this.ref.invoke(this, $method_getApplicationProtocol_19, null, 8372902118535073942L);
    }
    catch (RuntimeException e) {
      throw e;
    } catch (RemoteException e) {
      throw e;
    } catch (Exception e) {
      throw new UnexpectedException("undeclared checked exception", e);
    }
  }

  public String getClassIdentifier()
    throws RemoteException
  {
    try
    {
      return (String)this.ref.invoke(this, $method_getClassIdentifier_20, null, 2381119033144444742L);
    }
    catch (RuntimeException e) {
      throw e;
    } catch (RemoteException e) {
      throw e;
    } catch (Exception e) {
      throw new UnexpectedException("undeclared checked exception", e);
    }
  }

  public List getConnectionProperties()
    throws ServiceException, RemoteException
  {
    try
    {
      return (List)this.ref.invoke(this, $method_getConnectionProperties_21, null, -6510651601379910345L);
    }
    catch (RuntimeException e) {
      throw e;
    } catch (RemoteException e) {
      throw e;
    } catch (ServiceException e) {
      throw e;
    } catch (Exception e) {
      throw new UnexpectedException("undeclared checked exception", e);
    }
  }

  public Date getCreateDate()
    throws ServiceException, RemoteException
  {
    try
    {
      return (Date)this.ref.invoke(this, $method_getCreateDate_22, null, 8951706297049082161L);
    }
    catch (RuntimeException e) {
      throw e;
    } catch (RemoteException e) {
      throw e;
    } catch (ServiceException e) {
      throw e;
    } catch (Exception e) {
      throw new UnexpectedException("undeclared checked exception", e);
    }
  }

  public List getDataPackages()
    throws ServiceException, RemoteException
  {
    try
    {
      return (List)this.ref.invoke(this, $method_getDataPackages_23, null, -292246285989016981L);
    }
    catch (RuntimeException e) {
      throw e;
    } catch (RemoteException e) {
      throw e;
    } catch (ServiceException e) {
      throw e;
    } catch (Exception e) {
      throw new UnexpectedException("undeclared checked exception", e);
    }
  }

  public String getDescription()
    throws RemoteException
  {
    try
    {
      return (String)this.ref.invoke(this, $method_getDescription_24, null, 6422245352532609268L);
    }
    catch (RuntimeException e) {
      throw e;
    } catch (RemoteException e) {
      throw e;
    } catch (Exception e) {
      throw new UnexpectedException("undeclared checked exception", e);
    }
  }

  public List getDomains()
    throws RemoteException
  {
    try
    {
      return (List)this.ref.invoke(this, $method_getDomains_25, null, -3793055898269698344L);
    }
    catch (RuntimeException e) {
      throw e;
    } catch (RemoteException e) {
      throw e;
    } catch (Exception e) {
      throw new UnexpectedException("undeclared checked exception", e);
    }
  }

  /**
   * IllegalStateException is a runtime exception. It is caught by the first clause and rethrown as
   * is, even though the signature lists it.
   */
  public String getEntityKey()
    throws ServiceException, IllegalStateException, RemoteException
  {
    try
    {
      return (String)this.ref.invoke(this, $method_getEntityKey_26, null, -4451258846044427579L);
    }
    catch (RuntimeException e) {
      throw e;
    } catch (RemoteException e) {
      throw e;
    } catch (ServiceException e) {
      throw e;
    } catch (Exception e) {
      throw new UnexpectedException("undeclared checked exception", e);
    }
  }

  public String getEntityURL()
    throws ServiceException, RemoteException
  {
    try
    {
      return (String)this.ref.invoke(this, $method_getEntityUrl_27, null, -7922427105319074282L);
    }
    catch (RuntimeException e) {
      throw e;
    } catch (RemoteException e) {
      throw e;
    } catch (ServiceException e) {
      throw e;
    } catch (Exception e) {
      throw new UnexpectedException("undeclared checked exception", e);
    }
  }

  public List getExtensions()
    throws ServiceException, RemoteException
  {
    try
    {
      return (List)this.ref.invoke(this, $method_getExtensions_28, null, -6484744825045916060L);
    }
    catch (RuntimeException e) {
      throw e;
    } catch (RemoteException e) {
      throw e;
    } catch (ServiceException e) {
      throw e;
    } catch (Exception e) {
      throw new UnexpectedException("undeclared checked exception", e);
    }
  }

  public String getFolderType()
    throws ServiceException, RemoteException
  {
    try
    {
      return (String)this.ref.invoke(this, $method_getFolderType_29, null, 82485119353721794L);
    }
    catch (RuntimeException e) {
      throw e;
    } catch (RemoteException e) {
      throw e;
    } catch (ServiceException e) {
      throw e;
    } catch (Exception e) {
      throw new UnexpectedException("undeclared checked exception", e);
    }
  }

  public String getGUID()
    throws RemoteException
  {
    try
    {
      return (String)this.ref.invoke(this, $method_getGuid_30, null, 3260985488095191836L);
    }
    catch (RuntimeException e) {
      throw e;
    } catch (RemoteException e) {
      throw e;
    } catch (Exception e) {
      throw new UnexpectedException("undeclared checked exception", e);
    }
  }

  public String getHost()
    throws RemoteException
  {
    try
    {
      return (String)this.ref.invoke(this, $method_getHost_31, null, 6303500972804249791L);
    }
    catch (RuntimeException e) {
      throw e;
    } catch (RemoteException e) {
      throw e;
    } catch (Exception e) {
      throw new UnexpectedException("undeclared checked exception", e);
    }
  }

  public List getIdentities()
    throws ServiceException, RemoteException
  {
    try
    {
      return (List)this.ref.invoke(this, $method_getIdentities_32, null, 3284329200960785564L);
    }
    catch (RuntimeException e) {
      throw e;
    } catch (RemoteException e) {
      throw e;
    } catch (ServiceException e) {
      throw e;
    } catch (Exception e) {
      throw new UnexpectedException("undeclared checked exception", e);
    }
  }

  public MetadataInterface getItem(String name)
    throws ServiceException, RemoteException
  {
    try
    {
      return (MetadataInterface)this.ref.invoke(this, $method_getItem_33, new Object[] { name }, 4163538316302492373L);
    }
    catch (RuntimeException e) {
      throw e;
    } catch (RemoteException e) {
      throw e;
    } catch (ServiceException e) {
      throw e;
    } catch (Exception e) {
      throw new UnexpectedException("undeclared checked exception", e);
    }
  }

  public MetadataInterface getItemByClass(String name, Class itemClass)
    throws ServiceException, RemoteException
  {
    try
    {
      return (MetadataInterface)this.ref.invoke(this, $method_getItemByClass_34, new Object[] { name, itemClass }, 1826641818706392452L);
    }
    catch (RuntimeException e) {
      throw e;
    } catch (RemoteException e) {
      throw e;
    } catch (ServiceException e) {
      throw e;
    } catch (Exception e) {
      throw new UnexpectedException("undeclared checked exception", e);
    }
  }

  public MetadataInterface getItemByType(String name, String type)
    throws ServiceException, RemoteException
  {
    try
    {
      return (MetadataInterface)this.ref.invoke(this, $method_getItemByType_35, new Object[] { name, type }, -3051022734743352874L);
    }
    catch (RuntimeException e) {
      throw e;
    } catch (RemoteException e) {
      throw e;
    } catch (ServiceException e) {
      throw e;
    } catch (Exception e) {
      throw new UnexpectedException("undeclared checked exception", e);
    }
  }

  public List getItems()
    throws ServiceException, RemoteException
  {
    try
    {
      return (List)this.ref.invoke(this, $method_getItems_36, null, -5479756850677035350L);
    }
    catch (RuntimeException e) {
      throw e;
    } catch (RemoteException e) {
      throw e;
    } catch (ServiceException e) {
      throw e;
    } catch (Exception e) {
      throw new UnexpectedException("undeclared checked exception", e);
    }
  }

  public List getItemsByClass(Class itemClass)
    throws ServiceException, RemoteException
  {
    try
    {
      return (List)this.ref.invoke(this, $method_getItemsByClass_37, new Object[] { itemClass }, -8715157264329806954L);
    }
    catch (RuntimeException e) {
      throw e;
    } catch (RemoteException e) {
      throw e;
    } catch (ServiceException e) {
      throw e;
    } catch (Exception e) {
      throw new UnexpectedException("undeclared checked exception", e);
    }
  }

  public List getItemsByType(String type)
    throws ServiceException, RemoteException
  {
    try
    {
      return (List)this.ref.invoke(this, $method_getItemsByType_38, new Object[] { type }, 6864106479745156699L);
    }
    catch (RuntimeException e) {
      throw e;
    } catch (RemoteException e) {
      throw e;
    } catch (ServiceException e) {
      throw e;
    } catch (Exception e) {
      throw new UnexpectedException("undeclared checked exception", e);
    }
  }

  public List getKeywords()
    throws RemoteException
  {
    try
    {
      return (List)this.ref.invoke(this, $method_getKeywords_39, null, -232382517811083357L);
    }
    catch (RuntimeException e) {
      throw e;
    } catch (RemoteException e) {
      throw e;
    } catch (Exception e) {
      throw new UnexpectedException("undeclared checked exception", e);
    }
  }

  public Date getModifyDate()
    throws ServiceException, RemoteException
  {
    try
    {
      return (Date)this.ref.invoke(this, $method_getModifyDate_40, null, -6340275859991883193L);
    }
    catch (RuntimeException e) {
      throw e;
    } catch (RemoteException e) {
      throw e;
    } catch (ServiceException e) {
      throw e;
    } catch (Exception e) {
      throw new UnexpectedException("undeclared checked exception", e);
    }
  }

  public String getName()
    throws RemoteException
  {
    try
    {
      return (String)this.ref.invoke(this, $method_getName_41, null, 6317137956467216454L);
    }
    catch (RuntimeException e) {
      throw e;
    } catch (RemoteException e) {
      throw e;
    } catch (Exception e) {
      throw new UnexpectedException("undeclared checked exception", e);
    }
  }

  public FolderInterface getParent()
    throws ServiceException, RemoteException
  {
    try
    {
      return (FolderInterface)this.ref.invoke(this, $method_getParent_42, null, -2900055588143422843L);
    }
    catch (RuntimeException e) {
      throw e;
    } catch (RemoteException e) {
      throw e;
    } catch (ServiceException e) {
      throw e;
    } catch (Exception e) {
      throw new UnexpectedException("undeclared checked exception", e);
    }
  }

  public String getParentPath(String separator)
    throws ServiceException, RemoteException
  {
    try
    {
      return (String)this.ref.invoke(this, $method_getParentPath_43, new Object[] { separator }, 7561765735949755548L);
    }
    catch (RuntimeException e) {
      throw e;
    } catch (RemoteException e) {
      throw e;
    } catch (ServiceException e) {
      throw e;
    } catch (Exception e) {
      throw new UnexpectedException("undeclared checked exception", e);
    }
  }

  public List getParents()
    throws ServiceException, RemoteException
  {
    try
    {
      return (List)this.ref.invoke(this, $method_getParents_44, null, -571488120429575443L);
    }
    catch (RuntimeException e) {
      throw e;
    } catch (RemoteException e) {
      throw e;
    } catch (ServiceException e) {
      throw e;
    } catch (Exception e) {
      throw new UnexpectedException("undeclared checked exception", e);
    }
  }

  public String getPath()
    throws RemoteException
  {
    try
    {
      return (String)this.ref.invoke(this, $method_getPath_45, null, -5251162632552855607L);
    }
    catch (RuntimeException e) {
      throw e;
    } catch (RemoteException e) {
      throw e;
    } catch (Exception e) {
      throw new UnexpectedException("undeclared checked exception", e);
    }
  }

  /**
   * This calls the overload with a separator, which the static initializer resolves on
   * MetadataInterface. getPath() with no arguments is resolved on FolderInterface instead.
   */
  public String getPath(String separator)
    throws ServiceException, RemoteException
  {
    try
    {
      return (String)this.ref.invoke(this, $method_getPathByName_46, new Object[] { separator }, -7796083542636641799L);
    }
    catch (RuntimeException e) {
      throw e;
    } catch (RemoteException e) {
      throw e;
    } catch (ServiceException e) {
      throw e;
    } catch (Exception e) {
      throw new UnexpectedException("undeclared checked exception", e);
    }
  }

  public PathUrl getPathUrl()
    throws ServiceException, IllegalStateException, RemoteException
  {
    try
    {
      return (PathUrl)this.ref.invoke(this, $method_getPathUrl_47, null, -5852690016123371910L);
    }
    catch (RuntimeException e) {
      throw e;
    } catch (RemoteException e) {
      throw e;
    } catch (ServiceException e) {
      throw e;
    } catch (Exception e) {
      throw new UnexpectedException("undeclared checked exception", e);
    }
  }

  public PathUrl getPathUrl(String separator)
    throws ServiceException, IllegalStateException, RemoteException
  {
    try
    {
      return (PathUrl)this.ref.invoke(this, $method_getPathUrlByName_48, new Object[] { separator }, 1313704443948581275L);
    }
    catch (RuntimeException e) {
      throw e;
    } catch (RemoteException e) {
      throw e;
    } catch (ServiceException e) {
      throw e;
    } catch (Exception e) {
      throw new UnexpectedException("undeclared checked exception", e);
    }
  }

  public List getPaths(String separator)
    throws ServiceException, RemoteException
  {
    try
    {
      return (List)this.ref.invoke(this, $method_getPaths_49, new Object[] { separator }, 4691299650759510396L);
    }
    catch (RuntimeException e) {
      throw e;
    } catch (RemoteException e) {
      throw e;
    } catch (ServiceException e) {
      throw e;
    } catch (Exception e) {
      throw new UnexpectedException("undeclared checked exception", e);
    }
  }

  public PermissionInterface getPermission(IdentityInterface identity, PermissionInterface permission)
    throws ServiceException, RemoteException
  {
    try
    {
      return (PermissionInterface)this.ref.invoke(this, $method_getPermission_50, new Object[] { identity, permission }, -3552837499407280324L);
    }
    catch (RuntimeException e) {
      throw e;
    } catch (RemoteException e) {
      throw e;
    } catch (ServiceException e) {
      throw e;
    } catch (Exception e) {
      throw new UnexpectedException("undeclared checked exception", e);
    }
  }

  public List getPermissions(IdentityInterface identity)
    throws ServiceException, RemoteException
  {
    try
    {
      return (List)this.ref.invoke(this, $method_getPermissions_51, new Object[] { identity }, -1111078348527248939L);
    }
    catch (RuntimeException e) {
      throw e;
    } catch (RemoteException e) {
      throw e;
    } catch (ServiceException e) {
      throw e;
    } catch (Exception e) {
      throw new UnexpectedException("undeclared checked exception", e);
    }
  }

  /**
   * The String array is sent as a single argument. Its element type has to match String[], the
   * type the static initializer looked up.
   */
  public List getPermissions(IdentityInterface identity, String[] permissionNames)
    throws ServiceException, RemoteException
  {
    try
    {
      return (List)this.ref.invoke(this, $method_getPermissionsForNames_52, new Object[] { identity, permissionNames }, 2644692351012011472L);
    }
    catch (RuntimeException e) {
      throw e;
    } catch (RemoteException e) {
      throw e;
    } catch (ServiceException e) {
      throw e;
    } catch (Exception e) {
      throw new UnexpectedException("undeclared checked exception", e);
    }
  }

  public List getProperties()
    throws ServiceException, RemoteException
  {
    try
    {
      return (List)this.ref.invoke(this, $method_getProperties_53, null, 5989949758965917628L);
    }
    catch (RuntimeException e) {
      throw e;
    } catch (RemoteException e) {
      throw e;
    } catch (ServiceException e) {
      throw e;
    } catch (Exception e) {
      throw new UnexpectedException("undeclared checked exception", e);
    }
  }

  public List getProperties(String name)
    throws ServiceException, RemoteException
  {
    try
    {
      return (List)this.ref.invoke(this, $method_getPropertiesByName_54, new Object[] { name }, 149520881598568722L);
    }
    catch (RuntimeException e) {
      throw e;
    } catch (RemoteException e) {
      throw e;
    } catch (ServiceException e) {
      throw e;
    } catch (Exception e) {
      throw new UnexpectedException("undeclared checked exception", e);
    }
  }

  public PropertyInterface getProperty(String name)
    throws ServiceException, RemoteException
  {
    try
    {
      return (PropertyInterface)this.ref.invoke(this, $method_getProperty_55, new Object[] { name }, -8736257700302729955L);
    }
    catch (RuntimeException e) {
      throw e;
    } catch (RemoteException e) {
      throw e;
    } catch (ServiceException e) {
      throw e;
    } catch (Exception e) {
      throw new UnexpectedException("undeclared checked exception", e);
    }
  }

  public List getRemarksList()
    throws ServiceException, RemoteException
  {
    try
    {
      return (List)this.ref.invoke(this, $method_getRemarksList_56, null, -2226885436011130726L);
    }
    catch (RuntimeException e) {
      throw e;
    } catch (RemoteException e) {
      throw e;
    } catch (ServiceException e) {
      throw e;
    } catch (Exception e) {
      throw new UnexpectedException("undeclared checked exception", e);
    }
  }

  public String getReposId()
    throws RemoteException
  {
    try
    {
      return (String)this.ref.invoke(this, $method_getReposId_57, null, -6821354962582609225L);
    }
    catch (RuntimeException e) {
      throw e;
    } catch (RemoteException e) {
      throw e;
    } catch (Exception e) {
      throw new UnexpectedException("undeclared checked exception", e);
    }
  }

  public String getReposKey()
    throws ServiceException, RemoteException
  {
    try
    {
      return (String)this.ref.invoke(this, $method_getReposKey_58, null, -129831054376263649L);
    }
    catch (RuntimeException e) {
      throw e;
    } catch (RemoteException e) {
      throw e;
    } catch (ServiceException e) {
      throw e;
    } catch (Exception e) {
      throw new UnexpectedException("undeclared checked exception", e);
    }
  }

  public RepositoryInterface getRepository()
    throws RemoteException
  {
    try
    {
      return (RepositoryInterface)this.ref.invoke(this, $method_getRepository_59, null, -111660984176700213L);
    }
    catch (RuntimeException e) {
      throw e;
    } catch (RemoteException e) {
      throw e;
    } catch (Exception e) {
      throw new UnexpectedException("undeclared checked exception", e);
    }
  }

  /**
   * No cast is applied here, so whatever object the server returns is handed back to the caller as
   * is.
   */
  public Object getRepositoryEntity()
    throws RemoteException
  {
    try
    {
      return this.ref.invoke(this, $method_getRepositoryEntity_60, null, 7600504658432399519L);
    }
    catch (RuntimeException e) {
      throw e;
    } catch (RemoteException e) {
      throw e;
    } catch (Exception e) {
      throw new UnexpectedException("undeclared checked exception", e);
    }
  }

  public List getServed()
    throws ServiceException, RemoteException
  {
    try
    {
      return (List)this.ref.invoke(this, $method_getServed_61, null, -6100787057031018463L);
    }
    catch (RuntimeException e) {
      throw e;
    } catch (RemoteException e) {
      throw e;
    } catch (ServiceException e) {
      throw e;
    } catch (Exception e) {
      throw new UnexpectedException("undeclared checked exception", e);
    }
  }

  public List getServers()
    throws ServiceException, RemoteException
  {
    try
    {
      return (List)this.ref.invoke(this, $method_getServers_62, null, -6785247519345950146L);
    }
    catch (RuntimeException e) {
      throw e;
    } catch (RemoteException e) {
      throw e;
    } catch (ServiceException e) {
      throw e;
    } catch (Exception e) {
      throw new UnexpectedException("undeclared checked exception", e);
    }
  }

  public List getServiceTypes()
    throws ServiceException, RemoteException
  {
    try
    {
      return (List)this.ref.invoke(this, $method_getServiceTypes_63, null, 83538205287763037L);
    }
    catch (RuntimeException e) {
      throw e;
    } catch (RemoteException e) {
      throw e;
    } catch (ServiceException e) {
      throw e;
    } catch (Exception e) {
      throw new UnexpectedException("undeclared checked exception", e);
    }
  }

  public FolderInterface getSubfolder(String name)
    throws ServiceException, RemoteException
  {
    try
    {
      return (FolderInterface)this.ref.invoke(this, $method_getSubfolder_64, new Object[] { name }, 311806701885225692L);
    }
    catch (RuntimeException e) {
      throw e;
    } catch (RemoteException e) {
      throw e;
    } catch (ServiceException e) {
      throw e;
    } catch (Exception e) {
      throw new UnexpectedException("undeclared checked exception", e);
    }
  }

  public List getSubfolders()
    throws ServiceException, RemoteException
  {
    try
    {
      return (List)this.ref.invoke(this, $method_getSubfolders_65, null, -137746283044323391L);
    }
    catch (RuntimeException e) {
      throw e;
    } catch (RemoteException e) {
      throw e;
    } catch (ServiceException e) {
      throw e;
    } catch (Exception e) {
      throw new UnexpectedException("undeclared checked exception", e);
    }
  }

  public int getTcpPort()
    throws RemoteException
  {
    try
    {
      // Primitive results come back boxed. If the server returns null, the unboxing throws
      // NullPointerException, and that passes through unchanged as a runtime exception.
      return ((Integer)this.ref.invoke(this, $method_getTcpPort_66, null, 2051635364590544168L)).intValue();
    }
    catch (RuntimeException e) {
      throw e;
    } catch (RemoteException e) {
      throw e;
    } catch (Exception e) {
      throw new UnexpectedException("undeclared checked exception", e);
    }
  }

  public int getTrackingId()
    throws RemoteException
  {
    try
    {
      return ((Integer)this.ref.invoke(this, $method_getTrackingId_67, null, -525969323502907592L)).intValue();
    }
    catch (RuntimeException e) {
      throw e;
    } catch (RemoteException e) {
      throw e;
    } catch (Exception e) {
      throw new UnexpectedException("undeclared checked exception", e);
    }
  }

  public String getType()
    throws RemoteException
  {
    try
    {
      return (String)this.ref.invoke(this, $method_getType_68, null, 6339767745089472097L);
    }
    catch (RuntimeException e) {
      throw e;
    } catch (RemoteException e) {
      throw e;
    } catch (Exception e) {
      throw new UnexpectedException("undeclared checked exception", e);
    }
  }

  public String getUrl()
    throws ServiceException, RemoteException
  {
    try
    {
      return (String)this.ref.invoke(this, $method_getUrl_69, null, -3916922505016776705L);
    }
    catch (RuntimeException e) {
      throw e;
    } catch (RemoteException e) {
      throw e;
    } catch (ServiceException e) {
      throw e;
    } catch (Exception e) {
      throw new UnexpectedException("undeclared checked exception", e);
    }
  }

  public boolean isAuthorized(String permission)
    throws ServiceException, RemoteException
  {
    try
    {
      // The Boolean is unboxed, so a null result from the server would throw NullPointerException
      // here instead of returning false.
      return ((Boolean)this.ref.invoke(this, $method_isAuthorized_70, new Object[] { permission }, -7458754144697034750L)).booleanValue();
    }
    catch (RuntimeException e) {
      throw e;
    } catch (RemoteException e) {
      throw e;
    } catch (ServiceException e) {
      throw e;
    } catch (Exception e) {
      throw new UnexpectedException("undeclared checked exception", e);
    }
  }

  public boolean isLoggingEnabled(int level, String category)
    throws RemoteException
  {
    try
    {
      // The int level is boxed for transport. The lookup used Integer.TYPE, so the server unboxes
      // it back to the int parameter.
      return ((Boolean)this.ref.invoke(this, $method_isLoggingEnabled_71, new Object[] { new Integer(level), category }, 2969419144513885340L)).booleanValue();
    }
    catch (RuntimeException e) {
      throw e;
    } catch (RemoteException e) {
      throw e;
    } catch (Exception e) {
      throw new UnexpectedException("undeclared checked exception", e);
    }
  }

  public void logMessage(int level, String category, String message, Throwable throwable)
    throws RemoteException
  {
    try
    {
      // A null throwable is sent as null. A non-null one has to be serializable, like any other
      // argument.
      this.ref.invoke(this, $method_logMessage_72, new Object[] { new Integer(level), category, message, throwable }, 906756488655417102L);
    }
    catch (RuntimeException e) {
      throw e;
    } catch (RemoteException e) {
      throw e;
    } catch (Exception e) {
      throw new UnexpectedException("undeclared checked exception", e);
    }
  }

  public FolderInterface makeSubfolder(String name)
    throws ServiceException, RemoteException
  {
    try
    {
      return (FolderInterface)this.ref.invoke(this, $method_makeSubfolder_73, new Object[] { name }, -1592719522784438389L);
    }
    catch (RuntimeException e) {
      throw e;
    } catch (RemoteException e) {
      throw e;
    } catch (ServiceException e) {
      throw e;
    } catch (Exception e) {
      throw new UnexpectedException("undeclared checked exception", e);
    }
  }

  /**
   * The interface declares IllegalArgumentException, but it is a runtime exception and passes
   * through the first clause unchanged.
   */
  public String mapNameToFilesystem(int mode, String name, String replacement)
    throws IllegalArgumentException, RemoteException
  {
    try
    {
      return (String)this.ref.invoke(this, $method_mapNameToFilesystem_74, new Object[] { new Integer(mode), name, replacement }, -2603739859729675193L);
    }
    catch (RuntimeException e) {
      throw e;
    } catch (RemoteException e) {
      throw e;
    } catch (Exception e) {
      throw new UnexpectedException("undeclared checked exception", e);
    }
  }

  public String mapUrlToFilesystem(int mode, String url, String replacement)
    throws ServiceException, IllegalArgumentException, RemoteException
  {
    try
    {
      return (String)this.ref.invoke(this, $method_mapUrlToFilesystem_75, new Object[] { new Integer(mode), url, replacement }, 6144668774629123352L);
    }
    catch (RuntimeException e) {
      throw e;
    } catch (RemoteException e) {
      throw e;
    } catch (ServiceException e) {
      throw e;
    } catch (Exception e) {
      throw new UnexpectedException("undeclared checked exception", e);
    }
  }

  public void moveTo(FolderInterface folder)
    throws ServiceException, RemoteException
  {
    try
    {
      this.ref.invoke(this, $method_moveTo_76, new Object[] { folder }, 7580459055171175779L);
    }
    catch (RuntimeException e) {
      throw e;
    } catch (RemoteException e) {
      throw e;
    } catch (ServiceException e) {
      throw e;
    } catch (Exception e) {
      throw new UnexpectedException("undeclared checked exception", e);
    }
  }

  public Object newServiceObject()
    throws ServiceException, RemoteException
  {
    try
    {
      return this.ref.invoke(this, $method_newServiceObject_77, null, -1437652691020425890L);
    }
    catch (RuntimeException e) {
      throw e;
    } catch (RemoteException e) {
      throw e;
    } catch (ServiceException e) {
      throw e;
    } catch (Exception e) {
      throw new UnexpectedException("undeclared checked exception", e);
    }
  }

  public void refresh()
    throws ServiceException, RemoteException
  {
    try
    {
      this.ref.invoke(this, $method_refresh_78, null, -1839555486148286050L);
    }
    catch (RuntimeException e) {
      throw e;
    } catch (RemoteException e) {
      throw e;
    } catch (ServiceException e) {
      throw e;
    } catch (Exception e) {
      throw new UnexpectedException("undeclared checked exception", e);
    }
  }

  public void removeAccessControl(AccessControlEntryInterface entry)
    throws ServiceException, RemoteException
  {
    try
    {
      this.ref.invoke(this, $method_removeAccessControl_79, new Object[] { entry }, -1862049023385373997L);
    }
    catch (RuntimeException e) {
      throw e;
    } catch (RemoteException e) {
      throw e;
    } catch (ServiceException e) {
      throw e;
    } catch (Exception e) {
      throw new UnexpectedException("undeclared checked exception", e);
    }
  }

  public void removeExtension(String name)
    throws ServiceException, RemoteException
  {
    try
    {
      this.ref.invoke(this, $method_removeExtension_80, new Object[] { name }, -2243322018182452874L);
    }
    catch (RuntimeException e) {
      throw e;
    } catch (RemoteException e) {
      throw e;
    } catch (ServiceException e) {
      throw e;
    } catch (Exception e) {
      throw new UnexpectedException("undeclared checked exception", e);
    }
  }

  public void removeItem(MetadataInterface item)
    throws ServiceException, RemoteException
  {
    try
    {
      this.ref.invoke(this, $method_removeItem_81, new Object[] { item }, 6453807741325920756L);
    }
    catch (RuntimeException e) {
      throw e;
    } catch (RemoteException e) {
      throw e;
    } catch (ServiceException e) {
      throw e;
    } catch (Exception e) {
      throw new UnexpectedException("undeclared checked exception", e);
    }
  }

  public void removeKeyword(String keyword)
    throws RemoteException
  {
    try
    {
      this.ref.invoke(this, $method_removeKeyword_82, new Object[] { keyword }, -2945422562335956220L);
    }
    catch (RuntimeException e) {
      throw e;
    } catch (RemoteException e) {
      throw e;
    } catch (Exception e) {
      throw new UnexpectedException("undeclared checked exception", e);
    }
  }

  public void removePermissions(List identities, List permissions)
    throws ServiceException, RemoteException
  {
    try
    {
      this.ref.invoke(this, $method_removePermissions_83, new Object[] { identities, permissions }, -1430451686368349931L);
    }
    catch (RuntimeException e) {
      throw e;
    } catch (RemoteException e) {
      throw e;
    } catch (ServiceException e) {
      throw e;
    } catch (Exception e) {
      throw new UnexpectedException("undeclared checked exception", e);
    }
  }

  public void removeProperty(PropertyInterface property)
    throws ServiceException, RemoteException
  {
    try
    {
      this.ref.invoke(this, $method_removeProperty_84, new Object[] { property }, 1798896172796446961L);
    }
    catch (RuntimeException e) {
      throw e;
    } catch (RemoteException e) {
      throw e;
    } catch (ServiceException e) {
      throw e;
    } catch (Exception e) {
      throw new UnexpectedException("undeclared checked exception", e);
    }
  }

  public void removeServed(ServerInterface server)
    throws ServiceException, RemoteException
  {
    try
    {
      this.ref.invoke(this, $method_removeServed_85, new Object[] { server }, 4576496772587105786L);
    }
    catch (RuntimeException e) {
      throw e;
    } catch (RemoteException e) {
      throw e;
    } catch (ServiceException e) {
      throw e;
    } catch (Exception e) {
      throw new UnexpectedException("undeclared checked exception", e);
    }
  }

  public void removeServer(ServerInterface server)
    throws ServiceException, RemoteException
  {
    try
    {
      this.ref.invoke(this, $method_removeServer_86, new Object[] { server }, -8374863169021891001L);
    }
    catch (RuntimeException e) {
      throw e;
    } catch (RemoteException e) {
      throw e;
    } catch (ServiceException e) {
      throw e;
    } catch (Exception e) {
      throw new UnexpectedException("undeclared checked exception", e);
    }
  }

  public void removeSubfolder(String name)
    throws ServiceException, RemoteException
  {
    try
    {
      this.ref.invoke(this, $method_removeSubfolder_87, new Object[] { name }, -740700155480035133L);
    }
    catch (RuntimeException e) {
      throw e;
    } catch (RemoteException e) {
      throw e;
    } catch (ServiceException e) {
      throw e;
    } catch (Exception e) {
      throw new UnexpectedException("undeclared checked exception", e);
    }
  }

  public void rollback()
    throws ServiceException, RemoteException
  {
    try
    {
      this.ref.invoke(this, $method_rollback_88, null, -2202008398766919932L);
    }
    catch (RuntimeException e) {
      throw e;
    } catch (RemoteException e) {
      throw e;
    } catch (ServiceException e) {
      throw e;
    } catch (Exception e) {
      throw new UnexpectedException("undeclared checked exception", e);
    }
  }

  public void setApplicationProtocol(String protocol)
    throws RemoteException
  {
    try
    {
      this.ref.invoke(this, $method_setApplicationProtocol_89, new Object[] { protocol }, -3048648692106049794L);
    }
    catch (RuntimeException e) {
      throw e;
    } catch (RemoteException e) {
      throw e;
    } catch (Exception e) {
      throw new UnexpectedException("undeclared checked exception", e);
    }
  }

  public void setDescription(String description)
    throws RemoteException
  {
    try
    {
      this.ref.invoke(this, $method_setDescription_90, new Object[] { description }, 1187524813690193809L);
    }
    catch (RuntimeException e) {
      throw e;
    } catch (RemoteException e) {
      throw e;
    } catch (Exception e) {
      throw new UnexpectedException("undeclared checked exception", e);
    }
  }

  public void setFolderType(String folderType)
    throws ServiceException, RemoteException
  {
    try
    {
      this.ref.invoke(this, $method_setFolderType_91, new Object[] { folderType }, -7787676360753664499L);
    }
    catch (RuntimeException e) {
      throw e;
    } catch (RemoteException e) {
      throw e;
    } catch (ServiceException e) {
      throw e;
    } catch (Exception e) {
      throw new UnexpectedException("undeclared checked exception", e);
    }
  }

  public void setGUID(String guid)
    throws IllegalStateException, RemoteException
  {
    try
    {
      this.ref.invoke(this, $method_setGuid_92, new Object[] { guid }, -8022097097633271269L);
    }
    catch (RuntimeException e) {
      throw e;
    } catch (RemoteException e) {
      throw e;
    } catch (Exception e) {
      throw new UnexpectedException("undeclared checked exception", e);
    }
  }

  public void setHost(String host)
    throws RemoteException
  {
    try
    {
      this.ref.invoke(this, $method_setHost_93, new Object[] { host }, 1781876760433506767L);
    }
    catch (RuntimeException e) {
      throw e;
    } catch (RemoteException e) {
      throw e;
    } catch (Exception e) {
      throw new UnexpectedException("undeclared checked exception", e);
    }
  }

  public void setKeywords(List keywords)
    throws ServiceException, RemoteException
  {
    try
    {
      this.ref.invoke(this, $method_setKeywords_94, new Object[] { keywords }, -1309350114524522354L);
    }
    catch (RuntimeException e) {
      throw e;
    } catch (RemoteException e) {
      throw e;
    } catch (ServiceException e) {
      throw e;
    } catch (Exception e) {
      throw new UnexpectedException("undeclared checked exception", e);
    }
  }

  public void setName(String name)
    throws RemoteException
  {
    try
    {
      this.ref.invoke(this, $method_setName_95, new Object[] { name }, 1344297395548290975L);
    }
    catch (RuntimeException e) {
      throw e;
    } catch (RemoteException e) {
      throw e;
    } catch (Exception e) {
      throw new UnexpectedException("undeclared checked exception", e);
    }
  }

  public void setPermission(IdentityInterface identity, PermissionInterface permission)
    throws ServiceException, RemoteException
  {
    try
    {
      this.ref.invoke(this, $method_setPermission_96, new Object[] { identity, permission }, 3407969378909405818L);
    }
    catch (RuntimeException e) {
      throw e;
    } catch (RemoteException e) {
      throw e;
    } catch (ServiceException e) {
      throw e;
    } catch (Exception e) {
      throw new UnexpectedException("undeclared checked exception", e);
    }
  }

  public void setRemarksList(List remarks)
    throws ServiceException, RemoteException
  {
    try
    {
      this.ref.invoke(this, $method_setRemarksList_97, new Object[] { remarks }, 3751382643998809091L);
    }
    catch (RuntimeException e) {
      throw e;
    } catch (RemoteException e) {
      throw e;
    } catch (ServiceException e) {
      throw e;
    } catch (Exception e) {
      throw new UnexpectedException("undeclared checked exception", e);
    }
  }

  public void setRepository(RepositoryInterface repository)
    throws IllegalStateException, RemoteException
  {
    try
    {
      this.ref.invoke(this, $method_setRepository_98, new Object[] { repository }, -590793409437549854L);
    }
    catch (RuntimeException e) {
      throw e;
    } catch (RemoteException e) {
      throw e;
    } catch (Exception e) {
      throw new UnexpectedException("undeclared checked exception", e);
    }
  }

  public void setTcpPort(int port)
    throws RemoteException
  {
    try
    {
      // The port is boxed to an Integer so it can go into the Object array. Values outside the
      // valid port range are not checked here.
      this.ref.invoke(this, $method_setTcpPort_99, new Object[] { new Integer(port) }, 5098080845297973960L);
    }
    catch (RuntimeException e) {
      throw e;
    } catch (RemoteException e) {
      throw e;
    } catch (Exception e) {
      throw new UnexpectedException("undeclared checked exception", e);
    }
  }

  public MetadataInterface startTransaction()
    throws ServiceException, RemoteException
  {
    try
    {
      return (MetadataInterface)this.ref.invoke(this, $method_startTransaction_100, null, -689457942801763159L);
    }
    catch (RuntimeException e) {
      throw e;
    } catch (RemoteException e) {
      throw e;
    } catch (ServiceException e) {
      throw e;
    } catch (Exception e) {
      throw new UnexpectedException("undeclared checked exception", e);
    }
  }

  public void transactionEvent(MetadataInterface source)
    throws RemoteException
  {
    try
    {
      this.ref.invoke(this, $method_transactionEvent_101, new Object[] { source }, 8887735454357848532L);
    }
    catch (RuntimeException e) {
      throw e;
    } catch (RemoteException e) {
      throw e;
    } catch (Exception e) {
      throw new UnexpectedException("undeclared checked exception", e);
    }
  }

  public void update()
    throws ServiceException, RemoteException
  {
    try
    {
      this.ref.invoke(this, $method_update_102, null, 1280084423979775606L);
    }
    catch (RuntimeException e) {
      throw e;
    } catch (RemoteException e) {
      throw e;
    } catch (ServiceException e) {
      throw e;
    } catch (Exception e) {
      throw new UnexpectedException("undeclared checked exception", e);
    }
  }

  // Resolves every remote interface method once, when the class is loaded
  static
  {
    try
    {
      // A method with no parameters is looked up by name alone, and this one must resolve on
      // MetadataInterface. If its name changes in the interface, the lookup fails and the whole
      // stub cannot be used.
      $method_add_0 = ($class$com$sas$services$information$metadata$MetadataInterface != null ? $class$com$sas$services$information$metadata$MetadataInterface : (
        $class$com$sas$services$information$metadata$MetadataInterface = $class$("com.ralnoro.services.information.metadata.MetadataInterface"))).getMethod(
        "add");

      $method_addAccessControl_1 = ($class$com$sas$services$information$metadata$MetadataInterface != null ? $class$com$sas$services$information$metadata$MetadataInterface : (
        $class$com$sas$services$information$metadata$MetadataInterface = $class$("com.ralnoro.services.information.metadata.MetadataInterface"))).getMethod(
        "addAccessControl", new Class[] { $class$com$sas$services$information$metadata$AccessControlEntryInterface != null ? $class$com$sas$services$information$metadata$AccessControlEntryInterface : (
        $class$com$sas$services$information$metadata$AccessControlEntryInterface = $class$("com.ralnoro.services.information.metadata.AccessControlEntryInterface")) });

      $method_addExtension_2 = ($class$com$sas$services$information$metadata$MetadataInterface != null ? $class$com$sas$services$information$metadata$MetadataInterface : (
        $class$com$sas$services$information$metadata$MetadataInterface = $class$("com.ralnoro.services.information.metadata.MetadataInterface"))).getMethod(
        "addExtension", new Class[] { $class$java$lang$String != null ? $class$java$lang$String : (
        $class$java$lang$String = $class$("java.lang.String")), $class$java$lang$String != null ? $class$java$lang$String : (
        $class$java$lang$String = $class$("java.lang.String")), $class$java$lang$String != null ? $class$java$lang$String : (
        $class$java$lang$String = $class$("java.lang.String")) });

      $method_addItem_3 = ($class$com$sas$services$information$metadata$FolderInterface != null ? $class$com$sas$services$information$metadata$FolderInterface : (
        $class$com$sas$services$information$metadata$FolderInterface = $class$("com.ralnoro.services.information.metadata.FolderInterface"))).getMethod(
        "addItem", new Class[] { $class$com$sas$services$information$metadata$MetadataInterface != null ? $class$com$sas$services$information$metadata$MetadataInterface : (
        $class$com$sas$services$information$metadata$MetadataInterface = $class$("com.ralnoro.services.information.metadata.MetadataInterface")) });

      $method_addKeyword_4 = ($class$com$sas$services$information$metadata$MetadataInterface != null ? $class$com$sas$services$information$metadata$MetadataInterface : (
        $class$com$sas$services$information$metadata$MetadataInterface = $class$("com.ralnoro.services.information.metadata.MetadataInterface"))).getMethod(
        "addKeyword", new Class[] { $class$java$lang$String != null ? $class$java$lang$String : (
        $class$java$lang$String = $class$("java.lang.String")) });

      $method_addNewItem_5 = ($class$com$sas$services$information$metadata$FolderInterface != null ? $class$com$sas$services$information$metadata$FolderInterface : (
        $class$com$sas$services$information$metadata$FolderInterface = $class$("com.ralnoro.services.information.metadata.FolderInterface"))).getMethod(
        "addNewItem", new Class[] { $class$java$lang$String != null ? $class$java$lang$String : (
        $class$java$lang$String = $class$("java.lang.String")), $class$java$lang$String != null ? $class$java$lang$String : (
        $class$java$lang$String = $class$("java.lang.String")) });

      $method_addPermissions_6 = ($class$com$sas$services$information$metadata$MetadataInterface != null ? $class$com$sas$services$information$metadata$MetadataInterface : (
        $class$com$sas$services$information$metadata$MetadataInterface = $class$("com.ralnoro.services.information.metadata.MetadataInterface"))).getMethod(
        "addPermissions", new Class[] { $class$java$util$List != null ? $class$java$util$List : (
        $class$java$util$List = $class$("java.util.List")), $class$java$util$List != null ? $class$java$util$List : (
        $class$java$util$List = $class$("java.util.List")) });

      $method_addProperty_7 = ($class$com$sas$services$information$metadata$ServerInterface != null ? $class$com$sas$services$information$metadata$ServerInterface : (
        $class$com$sas$services$information$metadata$ServerInterface = $class$("com.ralnoro.services.information.metadata.ServerInterface"))).getMethod(
        "addProperty", new Class[] { $class$com$sas$services$information$metadata$PropertyInterface != null ? $class$com$sas$services$information$metadata$PropertyInterface : (
        $class$com$sas$services$information$metadata$PropertyInterface = $class$("com.ralnoro.services.information.metadata.PropertyInterface")) });

      $method_addRemark_8 = ($class$com$sas$services$information$metadata$MetadataInterface != null ? $class$com$sas$services$information$metadata$MetadataInterface : (
        $class$com$sas$services$information$metadata$MetadataInterface = $class$("com.ralnoro.services.information.metadata.MetadataInterface"))).getMethod(
        "addRemark", new Class[] { $class$com$sas$services$information$metadata$RemarksInterface != null ? $class$com$sas$services$information$metadata$RemarksInterface : (
        $class$com$sas$services$information$metadata$RemarksInterface = $class$("com.ralnoro.services.information.metadata.RemarksInterface")) });

      $method_addServed_9 = ($class$com$sas$services$information$metadata$ServerInterface != null ? $class$com$sas$services$information$metadata$ServerInterface : (
        $class$com$sas$services$information$metadata$ServerInterface = $class$("com.ralnoro.services.information.metadata.ServerInterface"))).getMethod(
        "addServed", new Class[] { $class$com$sas$services$information$metadata$ServerInterface != null ? $class$com$sas$services$information$metadata$ServerInterface : (
        $class$com$sas$services$information$metadata$ServerInterface = $class$("com.ralnoro.services.information.metadata.ServerInterface")) });

      $method_addServer_10 = ($class$com$sas$services$information$metadata$ServerInterface != null ? $class$com$sas$services$information$metadata$ServerInterface : (
        $class$com$sas$services$information$metadata$ServerInterface = $class$("com.ralnoro.services.information.metadata.ServerInterface"))).getMethod(
        "addServer", new Class[] { $class$com$sas$services$information$metadata$ServerInterface != null ? $class$com$sas$services$information$metadata$ServerInterface : (
        $class$com$sas$services$information$metadata$ServerInterface = $class$("com.ralnoro.services.information.metadata.ServerInterface")) });

      $method_addSubfolder_11 = ($class$com$sas$services$information$metadata$FolderInterface != null ? $class$com$sas$services$information$metadata$FolderInterface : (
        $class$com$sas$services$information$metadata$FolderInterface = $class$("com.ralnoro.services.information.metadata.FolderInterface"))).getMethod(
        "addSubfolder", new Class[] { $class$com$sas$services$information$metadata$FolderInterface != null ? $class$com$sas$services$information$metadata$FolderInterface : (
        $class$com$sas$services$information$metadata$FolderInterface = $class$("com.ralnoro.services.information.metadata.FolderInterface")) });

      $method_addTransactionListener_12 = ($class$com$sas$services$information$metadata$MetadataInterface != null ? $class$com$sas$services$information$metadata$MetadataInterface : (
        $class$com$sas$services$information$metadata$MetadataInterface = $class$("com.ralnoro.services.information.metadata.MetadataInterface"))).getMethod(
        "addTransactionListener", new Class[] { $class$com$sas$services$information$metadata$MetadataInterface != null ? $class$com$sas$services$information$metadata$MetadataInterface : (
        $class$com$sas$services$information$metadata$MetadataInterface = $class$("com.ralnoro.services.information.metadata.MetadataInterface")) });

      $method_commit_13 = ($class$com$sas$services$information$metadata$MetadataInterface != null ? $class$com$sas$services$information$metadata$MetadataInterface : (
        $class$com$sas$services$information$metadata$MetadataInterface = $class$("com.ralnoro.services.information.metadata.MetadataInterface"))).getMethod(
        "commit");

      $method_copyTo_14 = ($class$com$sas$services$information$metadata$MetadataInterface != null ? $class$com$sas$services$information$metadata$MetadataInterface : (
        $class$com$sas$services$information$metadata$MetadataInterface = $class$("com.ralnoro.services.information.metadata.MetadataInterface"))).getMethod(
        "copyTo", new Class[] { $class$com$sas$services$information$metadata$FolderInterface != null ? $class$com$sas$services$information$metadata$FolderInterface : (
        $class$com$sas$services$information$metadata$FolderInterface = $class$("com.ralnoro.services.information.metadata.FolderInterface")), $class$java$lang$String != null ? $class$java$lang$String : (
        $class$java$lang$String = $class$("java.lang.String")) });

      $method_delete_15 = ($class$com$sas$services$information$metadata$MetadataInterface != null ? $class$com$sas$services$information$metadata$MetadataInterface : (
        $class$com$sas$services$information$metadata$MetadataInterface = $class$("com.ralnoro.services.information.metadata.MetadataInterface"))).getMethod(
        "delete");

      $method_deleteItem_16 = ($class$com$sas$services$information$metadata$FolderInterface != null ? $class$com$sas$services$information$metadata$FolderInterface : (
        $class$com$sas$services$information$metadata$FolderInterface = $class$("com.ralnoro.services.information.metadata.FolderInterface"))).getMethod(
        "deleteItem", new Class[] { $class$com$sas$services$information$metadata$MetadataInterface != null ? $class$com$sas$services$information$metadata$MetadataInterface : (
        $class$com$sas$services$information$metadata$MetadataInterface = $class$("com.ralnoro.services.information.metadata.MetadataInterface")) });

      $method_deleteSubfolder_17 = ($class$com$sas$services$information$metadata$FolderInterface != null ? $class$com$sas$services$information$metadata$FolderInterface : (
        $class$com$sas$services$information$metadata$FolderInterface = $class$("com.ralnoro.services.information.metadata.FolderInterface"))).getMethod(
        "deleteSubfolder", new Class[] { $class$java$lang$String != null ? $class$java$lang$String : (
        $class$java$lang$String = $class$("java.lang.String")) });

      $method_getAccessControls_18 = ($class$com$sas$services$information$metadata$MetadataInterface != null ? $class$com$sas$services$information$metadata$MetadataInterface : (
        $class$com$sas$services$information$metadata$MetadataInterface = $class$("com.ralnoro.services.information.metadata.MetadataInterface"))).getMethod(
        "getAccessControls");

      $method_getApplicationProtocol_19 = ($class$com$sas$services$information$metadata$ServerInterface != null ? $class$com$sas$services$information$metadata$ServerInterface : (
        $class$com$sas$services$information$metadata$ServerInterface = $class$("com.ralnoro.services.information.metadata.ServerInterface"))).getMethod(
        "getApplicationProtocol");

      $method_getClassIdentifier_20 = ($class$com$sas$services$information$metadata$ServerInterface != null ? $class$com$sas$services$information$metadata$ServerInterface : (
        $class$com$sas$services$information$metadata$ServerInterface = $class$("com.ralnoro.services.information.metadata.ServerInterface"))).getMethod(
        "getClassIdentifier");

      $method_getConnectionProperties_21 = ($class$com$sas$services$information$metadata$ServerInterface != null ? $class$com$sas$services$information$metadata$ServerInterface : (
        $class$com$sas$services$information$metadata$ServerInterface = $class$("com.ralnoro.services.information.metadata.ServerInterface"))).getMethod(
        "getConnectionProperties");

      $method_getCreateDate_22 = ($class$com$sas$services$information$metadata$MetadataInterface != null ? $class$com$sas$services$information$metadata$MetadataInterface : (
        $class$com$sas$services$information$metadata$MetadataInterface = $class$("com.ralnoro.services.information.metadata.MetadataInterface"))).getMethod(
        "getCreateDate");

      $method_getDataPackages_23 = ($class$com$sas$services$information$metadata$ServerInterface != null ? $class$com$sas$services$information$metadata$ServerInterface : (
        $class$com$sas$services$information$metadata$ServerInterface = $class$("com.ralnoro.services.information.metadata.ServerInterface"))).getMethod(
        "getDataPackages");

      $method_getDescription_24 = ($class$com$sas$services$information$metadata$MetadataInterface != null ? $class$com$sas$services$information$metadata$MetadataInterface : (
        $class$com$sas$services$information$metadata$MetadataInterface = $class$("com.ralnoro.services.information.metadata.MetadataInterface"))).getMethod(
        "getDescription");

      $method_getDomains_25 = ($class$com$sas$services$information$metadata$ServerInterface != null ? $class$com$sas$services$information$metadata$ServerInterface : (
        $class$com$sas$services$information$metadata$ServerInterface = $class$("com.ralnoro.services.information.metadata.ServerInterface"))).getMethod(
        "getDomains");

      $method_getEntityKey_26 = ($class$com$sas$services$information$metadata$MetadataInterface != null ? $class$com$sas$services$information$metadata$MetadataInterface : (
        $class$com$sas$services$information$metadata$MetadataInterface = $class$("com.ralnoro.services.information.metadata.MetadataInterface"))).getMethod(
        "getEntityKey");

      $method_getEntityUrl_27 = ($class$com$sas$services$information$metadata$MetadataInterface != null ? $class$com$sas$services$information$metadata$MetadataInterface : (
        $class$com$sas$services$information$metadata$MetadataInterface = $class$("com.ralnoro.services.information.metadata.MetadataInterface"))).getMethod(
        "getEntityURL");

      $method_getExtensions_28 = ($class$com$sas$services$information$metadata$MetadataInterface != null ? $class$com$sas$services$information$metadata$MetadataInterface : (
        $class$com$sas$services$information$metadata$MetadataInterface = $class$("com.ralnoro.services.information.metadata.MetadataInterface"))).getMethod(
        "getExtensions");

      $method_getFolderType_29 = ($class$com$sas$services$information$metadata$FolderInterface != null ? $class$com$sas$services$information$metadata$FolderInterface : (
        $class$com$sas$services$information$metadata$FolderInterface = $class$("com.ralnoro.services.information.metadata.FolderInterface"))).getMethod(
        "getFolderType");

      $method_getGuid_30 = ($class$com$sas$services$information$metadata$MetadataInterface != null ? $class$com$sas$services$information$metadata$MetadataInterface : (
        $class$com$sas$services$information$metadata$MetadataInterface = $class$("com.ralnoro.services.information.metadata.MetadataInterface"))).getMethod(
        "getGUID");

      $method_getHost_31 = ($class$com$sas$services$information$metadata$ServerInterface != null ? $class$com$sas$services$information$metadata$ServerInterface : (
        $class$com$sas$services$information$metadata$ServerInterface = $class$("com.ralnoro.services.information.metadata.ServerInterface"))).getMethod(
        "getHost");

      $method_getIdentities_32 = ($class$com$sas$services$information$metadata$MetadataInterface != null ? $class$com$sas$services$information$metadata$MetadataInterface : (
        $class$com$sas$services$information$metadata$MetadataInterface = $class$("com.ralnoro.services.information.metadata.MetadataInterface"))).getMethod(
        "getIdentities");

      $method_getItem_33 = ($class$com$sas$services$information$metadata$FolderInterface != null ? $class$com$sas$services$information$metadata$FolderInterface : (
        $class$com$sas$services$information$metadata$FolderInterface = $class$("com.ralnoro.services.information.metadata.FolderInterface"))).getMethod(
        "getItem", new Class[] { $class$java$lang$String != null ? $class$java$lang$String : (
        $class$java$lang$String = $class$("java.lang.String")) });

      $method_getItemByClass_34 = ($class$com$sas$services$information$metadata$FolderInterface != null ? $class$com$sas$services$information$metadata$FolderInterface : (
        $class$com$sas$services$information$metadata$FolderInterface = $class$("com.ralnoro.services.information.metadata.FolderInterface"))).getMethod(
        "getItemByClass", new Class[] { $class$java$lang$String != null ? $class$java$lang$String : (
        $class$java$lang$String = $class$("java.lang.String")), $class$java$lang$Class != null ? $class$java$lang$Class : (
        $class$java$lang$Class = $class$("java.lang.Class")) });

      $method_getItemByType_35 = ($class$com$sas$services$information$metadata$FolderInterface != null ? $class$com$sas$services$information$metadata$FolderInterface : (
        $class$com$sas$services$information$metadata$FolderInterface = $class$("com.ralnoro.services.information.metadata.FolderInterface"))).getMethod(
        "getItemByType", new Class[] { $class$java$lang$String != null ? $class$java$lang$String : (
        $class$java$lang$String = $class$("java.lang.String")), $class$java$lang$String != null ? $class$java$lang$String : (
        $class$java$lang$String = $class$("java.lang.String")) });

      $method_getItems_36 = ($class$com$sas$services$information$metadata$FolderInterface != null ? $class$com$sas$services$information$metadata$FolderInterface : (
        $class$com$sas$services$information$metadata$FolderInterface = $class$("com.ralnoro.services.information.metadata.FolderInterface"))).getMethod(
        "getItems");

      $method_getItemsByClass_37 = ($class$com$sas$services$information$metadata$FolderInterface != null ? $class$com$sas$services$information$metadata$FolderInterface : (
        $class$com$sas$services$information$metadata$FolderInterface = $class$("com.ralnoro.services.information.metadata.FolderInterface"))).getMethod(
        "getItemsByClass", new Class[] { $class$java$lang$Class != null ? $class$java$lang$Class : (
        $class$java$lang$Class = $class$("java.lang.Class")) });

      $method_getItemsByType_38 = ($class$com$sas$services$information$metadata$FolderInterface != null ? $class$com$sas$services$information$metadata$FolderInterface : (
        $class$com$sas$services$information$metadata$FolderInterface = $class$("com.ralnoro.services.information.metadata.FolderInterface"))).getMethod(
        "getItemsByType", new Class[] { $class$java$lang$String != null ? $class$java$lang$String : (
        $class$java$lang$String = $class$("java.lang.String")) });

      $method_getKeywords_39 = ($class$com$sas$services$information$metadata$MetadataInterface != null ? $class$com$sas$services$information$metadata$MetadataInterface : (
        $class$com$sas$services$information$metadata$MetadataInterface = $class$("com.ralnoro.services.information.metadata.MetadataInterface"))).getMethod(
        "getKeywords");

      $method_getModifyDate_40 = ($class$com$sas$services$information$metadata$MetadataInterface != null ? $class$com$sas$services$information$metadata$MetadataInterface : (
        $class$com$sas$services$information$metadata$MetadataInterface = $class$("com.ralnoro.services.information.metadata.MetadataInterface"))).getMethod(
        "getModifyDate");

      $method_getName_41 = ($class$com$sas$services$information$metadata$MetadataInterface != null ? $class$com$sas$services$information$metadata$MetadataInterface : (
        $class$com$sas$services$information$metadata$MetadataInterface = $class$("com.ralnoro.services.information.metadata.MetadataInterface"))).getMethod(
        "getName");

      $method_getParent_42 = ($class$com$sas$services$information$metadata$FolderInterface != null ? $class$com$sas$services$information$metadata$FolderInterface : (
        $class$com$sas$services$information$metadata$FolderInterface = $class$("com.ralnoro.services.information.metadata.FolderInterface"))).getMethod(
        "getParent");

      $method_getParentPath_43 = ($class$com$sas$services$information$metadata$MetadataInterface != null ? $class$com$sas$services$information$metadata$MetadataInterface : (
        $class$com$sas$services$information$metadata$MetadataInterface = $class$("com.ralnoro.services.information.metadata.MetadataInterface"))).getMethod(
        "getParentPath", new Class[] { $class$java$lang$String != null ? $class$java$lang$String : (
        $class$java$lang$String = $class$("java.lang.String")) });

      $method_getParents_44 = ($class$com$sas$services$information$metadata$MetadataInterface != null ? $class$com$sas$services$information$metadata$MetadataInterface : (
        $class$com$sas$services$information$metadata$MetadataInterface = $class$("com.ralnoro.services.information.metadata.MetadataInterface"))).getMethod(
        "getParents");

      // This is getPath() with no arguments, resolved on FolderInterface. The one-argument getPath
      // below is resolved on MetadataInterface and is held in a different field.
      $method_getPath_45 = ($class$com$sas$services$information$metadata$FolderInterface != null ? $class$com$sas$services$information$metadata$FolderInterface : (
        $class$com$sas$services$information$metadata$FolderInterface = $class$("com.ralnoro.services.information.metadata.FolderInterface"))).getMethod(
        "getPath");

      $method_getPathByName_46 = ($class$com$sas$services$information$metadata$MetadataInterface != null ? $class$com$sas$services$information$metadata$MetadataInterface : (
        $class$com$sas$services$information$metadata$MetadataInterface = $class$("com.ralnoro.services.information.metadata.MetadataInterface"))).getMethod(
        "getPath", new Class[] { $class$java$lang$String != null ? $class$java$lang$String : (
        $class$java$lang$String = $class$("java.lang.String")) });

      $method_getPathUrl_47 = ($class$com$sas$services$information$metadata$MetadataInterface != null ? $class$com$sas$services$information$metadata$MetadataInterface : (
        $class$com$sas$services$information$metadata$MetadataInterface = $class$("com.ralnoro.services.information.metadata.MetadataInterface"))).getMethod(
        "getPathUrl");

      $method_getPathUrlByName_48 = ($class$com$sas$services$information$metadata$MetadataInterface != null ? $class$com$sas$services$information$metadata$MetadataInterface : (
        $class$com$sas$services$information$metadata$MetadataInterface = $class$("com.ralnoro.services.information.metadata.MetadataInterface"))).getMethod(
        "getPathUrl", new Class[] { $class$java$lang$String != null ? $class$java$lang$String : (
        $class$java$lang$String = $class$("java.lang.String")) });

      $method_getPaths_49 = ($class$com$sas$services$information$metadata$MetadataInterface != null ? $class$com$sas$services$information$metadata$MetadataInterface : (
        $class$com$sas$services$information$metadata$MetadataInterface = $class$("com.ralnoro.services.information.metadata.MetadataInterface"))).getMethod(
        "getPaths", new Class[] { $class$java$lang$String != null ? $class$java$lang$String : (
        $class$java$lang$String = $class$("java.lang.String")) });

      $method_getPermission_50 = ($class$com$sas$services$information$metadata$MetadataInterface != null ? $class$com$sas$services$information$metadata$MetadataInterface : (
        $class$com$sas$services$information$metadata$MetadataInterface = $class$("com.ralnoro.services.information.metadata.MetadataInterface"))).getMethod(
        "getPermission", new Class[] { $class$com$sas$services$information$metadata$IdentityInterface != null ? $class$com$sas$services$information$metadata$IdentityInterface : (
        $class$com$sas$services$information$metadata$IdentityInterface = $class$("com.ralnoro.services.information.metadata.IdentityInterface")), $class$com$sas$services$security$PermissionInterface != null ? $class$com$sas$services$security$PermissionInterface : (
        $class$com$sas$services$security$PermissionInterface = $class$("com.ralnoro.services.security.PermissionInterface")) });

      $method_getPermissions_51 = ($class$com$sas$services$information$metadata$MetadataInterface != null ? $class$com$sas$services$information$metadata$MetadataInterface : (
        $class$com$sas$services$information$metadata$MetadataInterface = $class$("com.ralnoro.services.information.metadata.MetadataInterface"))).getMethod(
        "getPermissions", new Class[] { $class$com$sas$services$information$metadata$IdentityInterface != null ? $class$com$sas$services$information$metadata$IdentityInterface : (
        $class$com$sas$services$information$metadata$IdentityInterface = $class$("com.ralnoro.services.information.metadata.IdentityInterface")) });

      // The array type is resolved from the binary name "[Ljava.lang.String;". This picks the
      // getPermissions overload that takes a String array rather than the single-identity one.
      $method_getPermissionsForNames_52 = ($class$com$sas$services$information$metadata$MetadataInterface != null ? $class$com$sas$services$information$metadata$MetadataInterface : (
        $class$com$sas$services$information$metadata$MetadataInterface = $class$("com.ralnoro.services.information.metadata.MetadataInterface"))).getMethod(
        "getPermissions", new Class[] { $class$com$sas$services$information$metadata$IdentityInterface != null ? $class$com$sas$services$information$metadata$IdentityInterface : (
        $class$com$sas$services$information$metadata$IdentityInterface = $class$("com.ralnoro.services.information.metadata.IdentityInterface")), $array$Ljava$lang$String != null ? $array$Ljava$lang$String : (
        $array$Ljava$lang$String = $class$("[Ljava.lang.String;")) });

      $method_getProperties_53 = ($class$com$sas$services$information$metadata$ServerInterface != null ? $class$com$sas$services$information$metadata$ServerInterface : (
        $class$com$sas$services$information$metadata$ServerInterface = $class$("com.ralnoro.services.information.metadata.ServerInterface"))).getMethod(
        "getProperties");

      $method_getPropertiesByName_54 = ($class$com$sas$services$information$metadata$ServerInterface != null ? $class$com$sas$services$information$metadata$ServerInterface : (
        $class$com$sas$services$information$metadata$ServerInterface = $class$("com.ralnoro.services.information.metadata.ServerInterface"))).getMethod(
        "getProperties", new Class[] { $class$java$lang$String != null ? $class$java$lang$String : (
        $class$java$lang$String = $class$("java.lang.String")) });

      $method_getProperty_55 = ($class$com$sas$services$information$metadata$ServerInterface != null ? $class$com$sas$services$information$metadata$ServerInterface : (
        $class$com$sas$services$information$metadata$ServerInterface = $class$("com.ralnoro.services.information.metadata.ServerInterface"))).getMethod(
        "getProperty", new Class[] { $class$java$lang$String != null ? $class$java$lang$String : (
        $class$java$lang$String = $class$("java.lang.String")) });

      $method_getRemarksList_56 = ($class$com$sas$services$information$metadata$MetadataInterface != null ? $class$com$sas$services$information$metadata$MetadataInterface : (
        $class$com$sas$services$information$metadata$MetadataInterface = $class$("com.ralnoro.services.information.metadata.MetadataInterface"))).getMethod(
        "getRemarksList");

      $method_getReposId_57 = ($class$com$sas$services$information$metadata$MetadataInterface != null ? $class$com$sas$services$information$metadata$MetadataInterface : (
        $class$com$sas$services$information$metadata$MetadataInterface = $class$("com.ralnoro.services.information.metadata.MetadataInterface"))).getMethod(
        "getReposId");

      $method_getReposKey_58 = ($class$com$sas$services$information$metadata$MetadataInterface != null ? $class$com$sas$services$information$metadata$MetadataInterface : (
        $class$com$sas$services$information$metadata$MetadataInterface = $class$("com.ralnoro.services.information.metadata.MetadataInterface"))).getMethod(
        "getReposKey");

      $method_getRepository_59 = ($class$com$sas$services$information$metadata$MetadataInterface != null ? $class$com$sas$services$information$metadata$MetadataInterface : (
        $class$com$sas$services$information$metadata$MetadataInterface = $class$("com.ralnoro.services.information.metadata.MetadataInterface"))).getMethod(
        "getRepository");

      $method_getRepositoryEntity_60 = ($class$com$sas$services$information$metadata$MetadataInterface != null ? $class$com$sas$services$information$metadata$MetadataInterface : (
        $class$com$sas$services$information$metadata$MetadataInterface = $class$("com.ralnoro.services.information.metadata.MetadataInterface"))).getMethod(
        "getRepositoryEntity");

      $method_getServed_61 = ($class$com$sas$services$information$metadata$ServerInterface != null ? $class$com$sas$services$information$metadata$ServerInterface : (
        $class$com$sas$services$information$metadata$ServerInterface = $class$("com.ralnoro.services.information.metadata.ServerInterface"))).getMethod(
        "getServed");

      $method_getServers_62 = ($class$com$sas$services$information$metadata$ServerInterface != null ? $class$com$sas$services$information$metadata$ServerInterface : (
        $class$com$sas$services$information$metadata$ServerInterface = $class$("com.ralnoro.services.information.metadata.ServerInterface"))).getMethod(
        "getServers");

      $method_getServiceTypes_63 = ($class$com$sas$services$information$metadata$ServerInterface != null ? $class$com$sas$services$information$metadata$ServerInterface : (
        $class$com$sas$services$information$metadata$ServerInterface = $class$("com.ralnoro.services.information.metadata.ServerInterface"))).getMethod(
        "getServiceTypes");

      $method_getSubfolder_64 = ($class$com$sas$services$information$metadata$FolderInterface != null ? $class$com$sas$services$information$metadata$FolderInterface : (
        $class$com$sas$services$information$metadata$FolderInterface = $class$("com.ralnoro.services.information.metadata.FolderInterface"))).getMethod(
        "getSubfolder", new Class[] { $class$java$lang$String != null ? $class$java$lang$String : (
        $class$java$lang$String = $class$("java.lang.String")) });

      $method_getSubfolders_65 = ($class$com$sas$services$information$metadata$FolderInterface != null ? $class$com$sas$services$information$metadata$FolderInterface : (
        $class$com$sas$services$information$metadata$FolderInterface = $class$("com.ralnoro.services.information.metadata.FolderInterface"))).getMethod(
        "getSubfolders");

      $method_getTcpPort_66 = ($class$com$sas$services$information$metadata$ServerInterface != null ? $class$com$sas$services$information$metadata$ServerInterface : (
        $class$com$sas$services$information$metadata$ServerInterface = $class$("com.ralnoro.services.information.metadata.ServerInterface"))).getMethod(
        "getTcpPort");

      $method_getTrackingId_67 = ($class$com$sas$services$information$metadata$MetadataInterface != null ? $class$com$sas$services$information$metadata$MetadataInterface : (
        $class$com$sas$services$information$metadata$MetadataInterface = $class$("com.ralnoro.services.information.metadata.MetadataInterface"))).getMethod(
        "getTrackingId");

      $method_getType_68 = ($class$com$sas$services$information$metadata$MetadataInterface != null ? $class$com$sas$services$information$metadata$MetadataInterface : (
        $class$com$sas$services$information$metadata$MetadataInterface = $class$("com.ralnoro.services.information.metadata.MetadataInterface"))).getMethod(
        "getType");

      // This is the only method resolved on FtpServerInterface. All others come from the
      // interfaces that FtpServerInterface is combined with.
      $method_getUrl_69 = ($class$com$sas$services$information$metadata$FtpServerInterface != null ? $class$com$sas$services$information$metadata$FtpServerInterface : (
        $class$com$sas$services$information$metadata$FtpServerInterface = $class$("com.ralnoro.services.information.metadata.FtpServerInterface"))).getMethod(
        "getUrl");

      $method_isAuthorized_70 = ($class$com$sas$services$information$metadata$MetadataInterface != null ? $class$com$sas$services$information$metadata$MetadataInterface : (
        $class$com$sas$services$information$metadata$MetadataInterface = $class$("com.ralnoro.services.information.metadata.MetadataInterface"))).getMethod(
        "isAuthorized", new Class[] { $class$java$lang$String != null ? $class$java$lang$String : (
        $class$java$lang$String = $class$("java.lang.String")) });

      // Integer.TYPE stands for the primitive int parameter. Using the Integer class here would
      // not match the declared signature and would throw NoSuchMethodException.
      $method_isLoggingEnabled_71 = ($class$com$sas$services$information$metadata$MetadataInterface != null ? $class$com$sas$services$information$metadata$MetadataInterface : (
        $class$com$sas$services$information$metadata$MetadataInterface = $class$("com.ralnoro.services.information.metadata.MetadataInterface"))).getMethod(
        "isLoggingEnabled", new Class[] { Integer.TYPE, $class$java$lang$String != null ? $class$java$lang$String : (
        $class$java$lang$String = $class$("java.lang.String")) });

      $method_logMessage_72 = ($class$com$sas$services$information$metadata$MetadataInterface != null ? $class$com$sas$services$information$metadata$MetadataInterface : (
        $class$com$sas$services$information$metadata$MetadataInterface = $class$("com.ralnoro.services.information.metadata.MetadataInterface"))).getMethod(
        "logMessage", new Class[] { Integer.TYPE, $class$java$lang$String != null ? $class$java$lang$String : (
        $class$java$lang$String = $class$("java.lang.String")), $class$java$lang$String != null ? $class$java$lang$String : (
        $class$java$lang$String = $class$("java.lang.String")), $class$java$lang$Throwable != null ? $class$java$lang$Throwable : (
        $class$java$lang$Throwable = $class$("java.lang.Throwable")) });

      $method_makeSubfolder_73 = ($class$com$sas$services$information$metadata$FolderInterface != null ? $class$com$sas$services$information$metadata$FolderInterface : (
        $class$com$sas$services$information$metadata$FolderInterface = $class$("com.ralnoro.services.information.metadata.FolderInterface"))).getMethod(
        "makeSubfolder", new Class[] { $class$java$lang$String != null ? $class$java$lang$String : (
        $class$java$lang$String = $class$("java.lang.String")) });

      $method_mapNameToFilesystem_74 = ($class$com$sas$services$information$metadata$MetadataInterface != null ? $class$com$sas$services$information$metadata$MetadataInterface : (
        $class$com$sas$services$information$metadata$MetadataInterface = $class$("com.ralnoro.services.information.metadata.MetadataInterface"))).getMethod(
        "mapNameToFilesystem", new Class[] { Integer.TYPE, $class$java$lang$String != null ? $class$java$lang$String : (
        $class$java$lang$String = $class$("java.lang.String")), $class$java$lang$String != null ? $class$java$lang$String : (
        $class$java$lang$String = $class$("java.lang.String")) });

      $method_mapUrlToFilesystem_75 = ($class$com$sas$services$information$metadata$MetadataInterface != null ? $class$com$sas$services$information$metadata$MetadataInterface : (
        $class$com$sas$services$information$metadata$MetadataInterface = $class$("com.ralnoro.services.information.metadata.MetadataInterface"))).getMethod(
        "mapUrlToFilesystem", new Class[] { Integer.TYPE, $class$java$lang$String != null ? $class$java$lang$String : (
        $class$java$lang$String = $class$("java.lang.String")), $class$java$lang$String != null ? $class$java$lang$String : (
        $class$java$lang$String = $class$("java.lang.String")) });

      $method_moveTo_76 = ($class$com$sas$services$information$metadata$MetadataInterface != null ? $class$com$sas$services$information$metadata$MetadataInterface : (
        $class$com$sas$services$information$metadata$MetadataInterface = $class$("com.ralnoro.services.information.metadata.MetadataInterface"))).getMethod(
        "moveTo", new Class[] { $class$com$sas$services$information$metadata$FolderInterface != null ? $class$com$sas$services$information$metadata$FolderInterface : (
        $class$com$sas$services$information$metadata$FolderInterface = $class$("com.ralnoro.services.information.metadata.FolderInterface")) });

      $method_newServiceObject_77 = ($class$com$sas$services$information$metadata$MetadataInterface != null ? $class$com$sas$services$information$metadata$MetadataInterface : (
        $class$com$sas$services$information$metadata$MetadataInterface = $class$("com.ralnoro.services.information.metadata.MetadataInterface"))).getMethod(
        "newServiceObject");

      $method_refresh_78 = ($class$com$sas$services$information$metadata$MetadataInterface != null ? $class$com$sas$services$information$metadata$MetadataInterface : (
        $class$com$sas$services$information$metadata$MetadataInterface = $class$("com.ralnoro.services.information.metadata.MetadataInterface"))).getMethod(
        "refresh");

      $method_removeAccessControl_79 = ($class$com$sas$services$information$metadata$MetadataInterface != null ? $class$com$sas$services$information$metadata$MetadataInterface : (
        $class$com$sas$services$information$metadata$MetadataInterface = $class$("com.ralnoro.services.information.metadata.MetadataInterface"))).getMethod(
        "removeAccessControl", new Class[] { $class$com$sas$services$information$metadata$AccessControlEntryInterface != null ? $class$com$sas$services$information$metadata$AccessControlEntryInterface : (
        $class$com$sas$services$information$metadata$AccessControlEntryInterface = $class$("com.ralnoro.services.information.metadata.AccessControlEntryInterface")) });

      $method_removeExtension_80 = ($class$com$sas$services$information$metadata$MetadataInterface != null ? $class$com$sas$services$information$metadata$MetadataInterface : (
        $class$com$sas$services$information$metadata$MetadataInterface = $class$("com.ralnoro.services.information.metadata.MetadataInterface"))).getMethod(
        "removeExtension", new Class[] { $class$java$lang$String != null ? $class$java$lang$String : (
        $class$java$lang$String = $class$("java.lang.String")) });

      $method_removeItem_81 = ($class$com$sas$services$information$metadata$FolderInterface != null ? $class$com$sas$services$information$metadata$FolderInterface : (
        $class$com$sas$services$information$metadata$FolderInterface = $class$("com.ralnoro.services.information.metadata.FolderInterface"))).getMethod(
        "removeItem", new Class[] { $class$com$sas$services$information$metadata$MetadataInterface != null ? $class$com$sas$services$information$metadata$MetadataInterface : (
        $class$com$sas$services$information$metadata$MetadataInterface = $class$("com.ralnoro.services.information.metadata.MetadataInterface")) });

      $method_removeKeyword_82 = ($class$com$sas$services$information$metadata$MetadataInterface != null ? $class$com$sas$services$information$metadata$MetadataInterface : (
        $class$com$sas$services$information$metadata$MetadataInterface = $class$("com.ralnoro.services.information.metadata.MetadataInterface"))).getMethod(
        "removeKeyword", new Class[] { $class$java$lang$String != null ? $class$java$lang$String : (
        $class$java$lang$String = $class$("java.lang.String")) });

      $method_removePermissions_83 = ($class$com$sas$services$information$metadata$MetadataInterface != null ? $class$com$sas$services$information$metadata$MetadataInterface : (
        $class$com$sas$services$information$metadata$MetadataInterface = $class$("com.ralnoro.services.information.metadata.MetadataInterface"))).getMethod(
        "removePermissions", new Class[] { $class$java$util$List != null ? $class$java$util$List : (
        $class$java$util$List = $class$("java.util.List")), $class$java$util$List != null ? $class$java$util$List : (
        $class$java$util$List = $class$("java.util.List")) });

      $method_removeProperty_84 = ($class$com$sas$services$information$metadata$ServerInterface != null ? $class$com$sas$services$information$metadata$ServerInterface : (
        $class$com$sas$services$information$metadata$ServerInterface = $class$("com.ralnoro.services.information.metadata.ServerInterface"))).getMethod(
        "removeProperty", new Class[] { $class$com$sas$services$information$metadata$PropertyInterface != null ? $class$com$sas$services$information$metadata$PropertyInterface : (
        $class$com$sas$services$information$metadata$PropertyInterface = $class$("com.ralnoro.services.information.metadata.PropertyInterface")) });

      $method_removeServed_85 = ($class$com$sas$services$information$metadata$ServerInterface != null ? $class$com$sas$services$information$metadata$ServerInterface : (
        $class$com$sas$services$information$metadata$ServerInterface = $class$("com.ralnoro.services.information.metadata.ServerInterface"))).getMethod(
        "removeServed", new Class[] { $class$com$sas$services$information$metadata$ServerInterface != null ? $class$com$sas$services$information$metadata$ServerInterface : (
        $class$com$sas$services$information$metadata$ServerInterface = $class$("com.ralnoro.services.information.metadata.ServerInterface")) });

      $method_removeServer_86 = ($class$com$sas$services$information$metadata$ServerInterface != null ? $class$com$sas$services$information$metadata$ServerInterface : (
        $class$com$sas$services$information$metadata$ServerInterface = $class$("com.ralnoro.services.information.metadata.ServerInterface"))).getMethod(
        "removeServer", new Class[] { $class$com$sas$services$information$metadata$ServerInterface != null ? $class$com$sas$services$information$metadata$ServerInterface : (
        $class$com$sas$services$information$metadata$ServerInterface = $class$("com.ralnoro.services.information.metadata.ServerInterface")) });

      $method_removeSubfolder_87 = ($class$com$sas$services$information$metadata$FolderInterface != null ? $class$com$sas$services$information$metadata$FolderInterface : (
        $class$com$sas$services$information$metadata$FolderInterface = $class$("com.ralnoro.services.information.metadata.FolderInterface"))).getMethod(
        "removeSubfolder", new Class[] { $class$java$lang$String != null ? $class$java$lang$String : (
        $class$java$lang$String = $class$("java.lang.String")) });

      $method_rollback_88 = ($class$com$sas$services$information$metadata$MetadataInterface != null ? $class$com$sas$services$information$metadata$MetadataInterface : (
        $class$com$sas$services$information$metadata$MetadataInterface = $class$("com.ralnoro.services.information.metadata.MetadataInterface"))).getMethod(
        "rollback");

      $method_setApplicationProtocol_89 = ($class$com$sas$services$information$metadata$ServerInterface != null ? $class$com$sas$services$information$metadata$ServerInterface : (
        $class$com$sas$services$information$metadata$ServerInterface = $class$("com.ralnoro.services.information.metadata.ServerInterface"))).getMethod(
        "setApplicationProtocol", new Class[] { $class$java$lang$String != null ? $class$java$lang$String : (
        $class$java$lang$String = $class$("java.lang.String")) });

      $method_setDescription_90 = ($class$com$sas$services$information$metadata$MetadataInterface != null ? $class$com$sas$services$information$metadata$MetadataInterface : (
        $class$com$sas$services$information$metadata$MetadataInterface = $class$("com.ralnoro.services.information.metadata.MetadataInterface"))).getMethod(
        "setDescription", new Class[] { $class$java$lang$String != null ? $class$java$lang$String : (
        $class$java$lang$String = $class$("java.lang.String")) });

      $method_setFolderType_91 = ($class$com$sas$services$information$metadata$FolderInterface != null ? $class$com$sas$services$information$metadata$FolderInterface : (
        $class$com$sas$services$information$metadata$FolderInterface = $class$("com.ralnoro.services.information.metadata.FolderInterface"))).getMethod(
        "setFolderType", new Class[] { $class$java$lang$String != null ? $class$java$lang$String : (
        $class$java$lang$String = $class$("java.lang.String")) });

      $method_setGuid_92 = ($class$com$sas$services$information$metadata$MetadataInterface != null ? $class$com$sas$services$information$metadata$MetadataInterface : (
        $class$com$sas$services$information$metadata$MetadataInterface = $class$("com.ralnoro.services.information.metadata.MetadataInterface"))).getMethod(
        "setGUID", new Class[] { $class$java$lang$String != null ? $class$java$lang$String : (
        $class$java$lang$String = $class$("java.lang.String")) });

      $method_setHost_93 = ($class$com$sas$services$information$metadata$ServerInterface != null ? $class$com$sas$services$information$metadata$ServerInterface : (
        $class$com$sas$services$information$metadata$ServerInterface = $class$("com.ralnoro.services.information.metadata.ServerInterface"))).getMethod(
        "setHost", new Class[] { $class$java$lang$String != null ? $class$java$lang$String : (
        $class$java$lang$String = $class$("java.lang.String")) });

      $method_setKeywords_94 = ($class$com$sas$services$information$metadata$MetadataInterface != null ? $class$com$sas$services$information$metadata$MetadataInterface : (
        $class$com$sas$services$information$metadata$MetadataInterface = $class$("com.ralnoro.services.information.metadata.MetadataInterface"))).getMethod(
        "setKeywords", new Class[] { $class$java$util$List != null ? $class$java$util$List : (
        $class$java$util$List = $class$("java.util.List")) });

      $method_setName_95 = ($class$com$sas$services$information$metadata$MetadataInterface != null ? $class$com$sas$services$information$metadata$MetadataInterface : (
        $class$com$sas$services$information$metadata$MetadataInterface = $class$("com.ralnoro.services.information.metadata.MetadataInterface"))).getMethod(
        "setName", new Class[] { $class$java$lang$String != null ? $class$java$lang$String : (
        $class$java$lang$String = $class$("java.lang.String")) });

      $method_setPermission_96 = ($class$com$sas$services$information$metadata$MetadataInterface != null ? $class$com$sas$services$information$metadata$MetadataInterface : (
        $class$com$sas$services$information$metadata$MetadataInterface = $class$("com.ralnoro.services.information.metadata.MetadataInterface"))).getMethod(
        "setPermission", new Class[] { $class$com$sas$services$information$metadata$IdentityInterface != null ? $class$com$sas$services$information$metadata$IdentityInterface : (
        $class$com$sas$services$information$metadata$IdentityInterface = $class$("com.ralnoro.services.information.metadata.IdentityInterface")), $class$com$sas$services$security$PermissionInterface != null ? $class$com$sas$services$security$PermissionInterface : (
        $class$com$sas$services$security$PermissionInterface = $class$("com.ralnoro.services.security.PermissionInterface")) });

      $method_setRemarksList_97 = ($class$com$sas$services$information$metadata$MetadataInterface != null ? $class$com$sas$services$information$metadata$MetadataInterface : (
        $class$com$sas$services$information$metadata$MetadataInterface = $class$("com.ralnoro.services.information.metadata.MetadataInterface"))).getMethod(
        "setRemarksList", new Class[] { $class$java$util$List != null ? $class$java$util$List : (
        $class$java$util$List = $class$("java.util.List")) });

      $method_setRepository_98 = ($class$com$sas$services$information$metadata$MetadataInterface != null ? $class$com$sas$services$information$metadata$MetadataInterface : (
        $class$com$sas$services$information$metadata$MetadataInterface = $class$("com.ralnoro.services.information.metadata.MetadataInterface"))).getMethod(
        "setRepository", new Class[] { $class$com$sas$services$information$RepositoryInterface != null ? $class$com$sas$services$information$RepositoryInterface : (
        $class$com$sas$services$information$RepositoryInterface = $class$("com.ralnoro.services.information.RepositoryInterface")) });

      $method_setTcpPort_99 = ($class$com$sas$services$information$metadata$ServerInterface != null ? $class$com$sas$services$information$metadata$ServerInterface : (
        $class$com$sas$services$information$metadata$ServerInterface = $class$("com.ralnoro.services.information.metadata.ServerInterface"))).getMethod(
        "setTcpPort", new Class[] { Integer.TYPE });

      $method_startTransaction_100 = ($class$com$sas$services$information$metadata$MetadataInterface != null ? $class$com$sas$services$information$metadata$MetadataInterface : (
        $class$com$sas$services$information$metadata$MetadataInterface = $class$("com.ralnoro.services.information.metadata.MetadataInterface"))).getMethod(
        "startTransaction");

      $method_transactionEvent_101 = ($class$com$sas$services$information$metadata$MetadataInterface != null ? $class$com$sas$services$information$metadata$MetadataInterface : (
        $class$com$sas$services$information$metadata$MetadataInterface = $class$("com.ralnoro.services.information.metadata.MetadataInterface"))).getMethod(
        "transactionEvent", new Class[] { $class$com$sas$services$information$metadata$MetadataInterface != null ? $class$com$sas$services$information$metadata$MetadataInterface : (
        $class$com$sas$services$information$metadata$MetadataInterface = $class$("com.ralnoro.services.information.metadata.MetadataInterface")) });

      $method_update_102 = ($class$com$sas$services$information$metadata$MetadataInterface != null ? $class$com$sas$services$information$metadata$MetadataInterface : (
        $class$com$sas$services$information$metadata$MetadataInterface = $class$("com.ralnoro.services.information.metadata.MetadataInterface"))).getMethod(
        "update");
    }
    catch (NoSuchMethodException e)
    {
      // A missing method means this stub does not match the interfaces on the classpath. Throwing
      // an Error makes class initialization fail, and later uses of the class then raise
      // NoClassDefFoundError.
      throw new NoSuchMethodError("stub class initialization failed");
    }
  }
}
