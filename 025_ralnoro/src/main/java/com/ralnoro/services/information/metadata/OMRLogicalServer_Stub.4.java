package com.ralnoro.services.information.metadata;

import com.ralnoro.services.ServiceException;
import com.ralnoro.services.information.publicobject.PublicObjectContainerInterface;
import com.ralnoro.services.information.publicobject.PublicObjectInterface;
import com.ralnoro.services.security.PermissionInterface;

import java.lang.reflect.Method;
import java.net.URI;
import java.rmi.Remote;
import java.rmi.RemoteException;
import java.rmi.UnexpectedException;
import java.rmi.server.RemoteStub;
import java.util.Date;
import java.util.List;
import java.util.Map;

/**
 * RMI stub: each method forwards the call through the remote reference, identified by its method hash.
 */
public final class OMRLogicalServer_Stub
  extends RemoteStub
  implements LogicalServerInterface, ServerInterface, SoftwareComponentInterface, PublicObjectInterface, MetadataInterface, Remote
{
  /**
   * This is the Method object handed to invoke together with the hash. There is one static field
   * per remote method, and the numeric suffix keeps overloads apart.
   */
  private static Method $method_getApplicationProtocol_40;

  public String getApplicationProtocol()
    throws ServiceException, RemoteException
  {
    try
    {
      // The long argument is the RMI method hash that the remote side uses to pick which method to
      // run. It belongs to this exact name and parameter list, so changing the signature without a
      // matching hash breaks the call on the server. No-argument calls pass null, not an empty
      // array.
      Object result = this.ref.invoke(this, $method_getApplicationProtocol_40, null, 8372902118535073942L);
      // The result is cast to the declared return type. A value of another type fails here with
      // ClassCastException, which propagates through the RuntimeException clause.
      return ((String)result);
    } catch (RuntimeException e) {
      // RuntimeException is caught first so that unchecked failures reach the caller unchanged.
      // These include a ClassCastException from the result cast or an IllegalStateException raised
      // by the remote method. If this clause came after the final Exception clause, they would be
      // wrapped in UnexpectedException instead.
      throw e;
    } catch (RemoteException e) {
      // Transport failures and other remote errors are declared by the signature, so they pass
      // straight through.
      throw e;
    } catch (ServiceException e) {
      // ServiceException is declared by this method and is rethrown unchanged. This clause must
      // stay before the catch of Exception, or the exception would be reported as undeclared.
      throw e;
    } catch (Exception e) {
      // No other checked exception can leave this signature. Anything else from invoke is
      // therefore wrapped in the RMI UnexpectedException, which is itself a RemoteException, so
      // callers still see only declared types.
      throw new UnexpectedException("undeclared checked exception", e);
    }
  }

  private static Method $method_getAttribute_41;

  public String getAttribute(String name)
    throws ServiceException, RemoteException
  {
    try
    {
      // The name goes out as the only argument. A null name is sent as a null element and is not
      // checked here.
      Object result = this.ref.invoke(this, $method_getAttribute_41, new Object[] { name }, 2963675235010960570L);
      return ((String)result);
    } catch (RuntimeException e) {
      throw e;
    } catch (RemoteException e) {
      throw e;
    } catch (ServiceException e) {
      throw e;
    } catch (Exception e) {
      throw new UnexpectedException("undeclared checked exception", e);
    }
  }

  private static Method $method_getAttributes_42;

  public Map getAttributes()
    throws ServiceException, RemoteException
  {
    try
    {
      Object result = this.ref.invoke(this, $method_getAttributes_42, null, 763275660637133954L);
      // The map is received by deserialization, so edits to it stay local to this caller.
      return ((Map)result);
    } catch (RuntimeException e) {
      throw e;
    } catch (RemoteException e) {
      throw e;
    } catch (ServiceException e) {
      throw e;
    } catch (Exception e) {
      throw new UnexpectedException("undeclared checked exception", e);
    }
  }

  private static Method $method_getClassIdentifier_43;

  public String getClassIdentifier()
    throws ServiceException, RemoteException
  {
    try
    {
      Object result = this.ref.invoke(this, $method_getClassIdentifier_43, null, 2381119033144444742L);
      return ((String)result);
    } catch (RuntimeException e) {
      throw e;
    } catch (RemoteException e) {
      throw e;
    } catch (ServiceException e) {
      throw e;
    } catch (Exception e) {
      throw new UnexpectedException("undeclared checked exception", e);
    }
  }

  private static Method $method_getComputeTasks_44;

  public List getComputeTasks(boolean flag)
    throws ServiceException, RemoteException
  {
    try
    {
      // invoke takes an Object array, so the primitive flag has to be boxed into a Boolean before
      // it can be sent.
      Object result = this.ref.invoke(this, $method_getComputeTasks_44, new Object[] { new Boolean(flag) }, 510499314758410585L);
      return ((List)result);
    } catch (RuntimeException e) {
      throw e;
    } catch (RemoteException e) {
      throw e;
    } catch (ServiceException e) {
      throw e;
    } catch (Exception e) {
      throw new UnexpectedException("undeclared checked exception", e);
    }
  }

  private static Method $method_getConnectionProperties_45;

  public List getConnectionProperties()
    throws ServiceException, RemoteException
  {
    try
    {
      Object result = this.ref.invoke(this, $method_getConnectionProperties_45, null, -6510651601379910345L);
      return ((List)result);
    } catch (RuntimeException e) {
      throw e;
    } catch (RemoteException e) {
      throw e;
    } catch (ServiceException e) {
      throw e;
    } catch (Exception e) {
      throw new UnexpectedException("undeclared checked exception", e);
    }
  }

  private static Method $method_getContainer_46;

  public PublicObjectContainerInterface getContainer()
    throws ServiceException, RemoteException
  {
    try
    {
      Object result = this.ref.invoke(this, $method_getContainer_46, null, 3548151657593238510L);
      // A remote object comes back as a stub or serialized copy. The cast only checks that it
      // implements the expected interface.
      return ((PublicObjectContainerInterface)result);
    } catch (RuntimeException e) {
      throw e;
    } catch (RemoteException e) {
      throw e;
    } catch (ServiceException e) {
      throw e;
    } catch (Exception e) {
      throw new UnexpectedException("undeclared checked exception", e);
    }
  }

  private static Method $method_getCreateDate_47;

  public Date getCreateDate()
    throws ServiceException, RemoteException
  {
    try
    {
      Object result = this.ref.invoke(this, $method_getCreateDate_47, null, 8951706297049082161L);
      // The Date is deserialized on this side. Changes to it do not reach the remote object.
      return ((Date)result);
    } catch (RuntimeException e) {
      throw e;
    } catch (RemoteException e) {
      throw e;
    } catch (ServiceException e) {
      throw e;
    } catch (Exception e) {
      throw new UnexpectedException("undeclared checked exception", e);
    }
  }

  private static Method $method_getDataPackages_48;

  public List getDataPackages()
    throws ServiceException, RemoteException
  {
    try
    {
      // Lists are likewise deserialized copies: adding or removing elements does not change remote
      // state.
      Object result = this.ref.invoke(this, $method_getDataPackages_48, null, -292246285989016981L);
      return ((List)result);
    } catch (RuntimeException e) {
      throw e;
    } catch (RemoteException e) {
      throw e;
    } catch (ServiceException e) {
      throw e;
    } catch (Exception e) {
      throw new UnexpectedException("undeclared checked exception", e);
    }
  }

  private static Method $method_getDependentComponents_49;

  public List getDependentComponents()
    throws ServiceException, RemoteException
  {
    try
    {
      Object result = this.ref.invoke(this, $method_getDependentComponents_49, null, 7391413370171725106L);
      return ((List)result);
    } catch (RuntimeException e) {
      throw e;
    } catch (RemoteException e) {
      throw e;
    } catch (ServiceException e) {
      throw e;
    } catch (Exception e) {
      throw new UnexpectedException("undeclared checked exception", e);
    }
  }

  private static Method $method_getDependsOnComponents_50;

  public List getDependsOnComponents()
    throws ServiceException, RemoteException
  {
    try
    {
      Object result = this.ref.invoke(this, $method_getDependsOnComponents_50, null, -1770242910670577985L);
      return ((List)result);
    } catch (RuntimeException e) {
      throw e;
    } catch (RemoteException e) {
      throw e;
    } catch (ServiceException e) {
      throw e;
    } catch (Exception e) {
      throw new UnexpectedException("undeclared checked exception", e);
    }
  }

  private static Method $method_getDeployedComponents_51;

  public List getDeployedComponents()
    throws ServiceException, RemoteException
  {
    try
    {
      Object result = this.ref.invoke(this, $method_getDeployedComponents_51, null, 6904141106751051626L);
      return ((List)result);
    } catch (RuntimeException e) {
      throw e;
    } catch (RemoteException e) {
      throw e;
    } catch (ServiceException e) {
      throw e;
    } catch (Exception e) {
      throw new UnexpectedException("undeclared checked exception", e);
    }
  }

  private static Method $method_getDescription_52;

  public String getDescription()
    throws RemoteException
  {
    try
    {
      Object result = this.ref.invoke(this, $method_getDescription_52, null, 6422245352532609268L);
      return ((String)result);
    } catch (RuntimeException e) {
      throw e;
    } catch (RemoteException e) {
      throw e;
    } catch (Exception e) {
      // getDescription declares only RemoteException, so there is no ServiceException clause. A
      // ServiceException thrown by the remote method ends up here and reaches the caller wrapped
      // as UnexpectedException.
      throw new UnexpectedException("undeclared checked exception", e);
    }
  }

  private static Method $method_getDescriptiveComponent_53;

  public SoftwareComponentInterface getDescriptiveComponent()
    throws ServiceException, RemoteException
  {
    try
    {
      Object result = this.ref.invoke(this, $method_getDescriptiveComponent_53, null, 4157878586784538575L);
      return ((SoftwareComponentInterface)result);
    } catch (RuntimeException e) {
      throw e;
    } catch (RemoteException e) {
      throw e;
    } catch (ServiceException e) {
      throw e;
    } catch (Exception e) {
      throw new UnexpectedException("undeclared checked exception", e);
    }
  }

  private static Method $method_getDocuments_54;

  public List getDocuments()
    throws ServiceException, RemoteException
  {
    try
    {
      Object result = this.ref.invoke(this, $method_getDocuments_54, null, 9220837545405194418L);
      return ((List)result);
    } catch (RuntimeException e) {
      throw e;
    } catch (RemoteException e) {
      throw e;
    } catch (ServiceException e) {
      throw e;
    } catch (Exception e) {
      throw new UnexpectedException("undeclared checked exception", e);
    }
  }

  private static Method $method_getDomains_55;

  public List getDomains()
    throws ServiceException, RemoteException
  {
    try
    {
      Object result = this.ref.invoke(this, $method_getDomains_55, null, -3793055898269698344L);
      return ((List)result);
    } catch (RuntimeException e) {
      throw e;
    } catch (RemoteException e) {
      throw e;
    } catch (ServiceException e) {
      throw e;
    } catch (Exception e) {
      throw new UnexpectedException("undeclared checked exception", e);
    }
  }

  private static Method $method_getEntityKey_56;

  /**
   * IllegalStateException is unchecked, so declaring it adds no handler. It reaches the caller
   * through the RuntimeException clause like any other runtime error.
   */
  public String getEntityKey()
    throws ServiceException, IllegalStateException, RemoteException
  {
    try
    {
      Object result = this.ref.invoke(this, $method_getEntityKey_56, null, -4451258846044427579L);
      return ((String)result);
    } catch (RuntimeException e) {
      throw e;
    } catch (RemoteException e) {
      throw e;
    } catch (ServiceException e) {
      throw e;
    } catch (Exception e) {
      throw new UnexpectedException("undeclared checked exception", e);
    }
  }

  private static Method $method_getEntityURL_57;

  public String getEntityURL()
    throws ServiceException, RemoteException
  {
    try
    {
      Object result = this.ref.invoke(this, $method_getEntityURL_57, null, -7922427105319074282L);
      return ((String)result);
    } catch (RuntimeException e) {
      throw e;
    } catch (RemoteException e) {
      throw e;
    } catch (ServiceException e) {
      throw e;
    } catch (Exception e) {
      throw new UnexpectedException("undeclared checked exception", e);
    }
  }

  private static Method $method_getExtensions_58;

  public List getExtensions()
    throws ServiceException, RemoteException
  {
    try
    {
      Object result = this.ref.invoke(this, $method_getExtensions_58, null, -6484744825045916060L);
      return ((List)result);
    } catch (RuntimeException e) {
      throw e;
    } catch (RemoteException e) {
      throw e;
    } catch (ServiceException e) {
      throw e;
    } catch (Exception e) {
      throw new UnexpectedException("undeclared checked exception", e);
    }
  }

  private static Method $method_getGUID_59;

  public String getGUID()
    throws RemoteException
  {
    try
    {
      Object result = this.ref.invoke(this, $method_getGUID_59, null, 3260985488095191836L);
      return ((String)result);
    } catch (RuntimeException e) {
      throw e;
    } catch (RemoteException e) {
      throw e;
    } catch (Exception e) {
      // getGUID declares only RemoteException. A ServiceException from the remote side is
      // therefore wrapped here rather than rethrown as is.
      throw new UnexpectedException("undeclared checked exception", e);
    }
  }

  private static Method $method_getGroups_60;

  public List getGroups()
    throws ServiceException, RemoteException
  {
    try
    {
      Object result = this.ref.invoke(this, $method_getGroups_60, null, -563451600141922064L);
      return ((List)result);
    } catch (RuntimeException e) {
      throw e;
    } catch (RemoteException e) {
      throw e;
    } catch (ServiceException e) {
      throw e;
    } catch (Exception e) {
      throw new UnexpectedException("undeclared checked exception", e);
    }
  }

  private static Method $method_getHost_61;

  public String getHost()
    throws ServiceException, RemoteException
  {
    try
    {
      Object result = this.ref.invoke(this, $method_getHost_61, null, 6303500972804249791L);
      return ((String)result);
    } catch (RuntimeException e) {
      throw e;
    } catch (RemoteException e) {
      throw e;
    } catch (ServiceException e) {
      throw e;
    } catch (Exception e) {
      throw new UnexpectedException("undeclared checked exception", e);
    }
  }

  private static Method $method_getIdentifier_62;

  public String getIdentifier()
    throws ServiceException, RemoteException
  {
    try
    {
      Object result = this.ref.invoke(this, $method_getIdentifier_62, null, -8978735495292764410L);
      return ((String)result);
    } catch (RuntimeException e) {
      throw e;
    } catch (RemoteException e) {
      throw e;
    } catch (ServiceException e) {
      throw e;
    } catch (Exception e) {
      throw new UnexpectedException("undeclared checked exception", e);
    }
  }

  private static Method $method_getIdentities_63;

  public List getIdentities()
    throws ServiceException, RemoteException
  {
    try
    {
      Object result = this.ref.invoke(this, $method_getIdentities_63, null, 3284329200960785564L);
      return ((List)result);
    } catch (RuntimeException e) {
      throw e;
    } catch (RemoteException e) {
      throw e;
    } catch (ServiceException e) {
      throw e;
    } catch (Exception e) {
      throw new UnexpectedException("undeclared checked exception", e);
    }
  }

  private static Method $method_getImplementors_64;

  public List getImplementors()
    throws ServiceException, RemoteException
  {
    try
    {
      Object result = this.ref.invoke(this, $method_getImplementors_64, null, -1342738320897971246L);
      return ((List)result);
    } catch (RuntimeException e) {
      throw e;
    } catch (RemoteException e) {
      throw e;
    } catch (ServiceException e) {
      throw e;
    } catch (Exception e) {
      throw new UnexpectedException("undeclared checked exception", e);
    }
  }

  private static Method $method_getInstallationLocation_65;

  public String getInstallationLocation()
    throws ServiceException, RemoteException
  {
    try
    {
      Object result = this.ref.invoke(this, $method_getInstallationLocation_65, null, -8781752607000207982L);
      return ((String)result);
    } catch (RuntimeException e) {
      throw e;
    } catch (RemoteException e) {
      throw e;
    } catch (ServiceException e) {
      throw e;
    } catch (Exception e) {
      throw new UnexpectedException("undeclared checked exception", e);
    }
  }

  private static Method $method_getIsLicensed_66;

  public boolean getIsLicensed()
    throws ServiceException, RemoteException
  {
    try
    {
      Object result = this.ref.invoke(this, $method_getIsLicensed_66, null, 1626756035594292770L);
      // The boolean comes back boxed. A null result makes booleanValue throw NullPointerException,
      // which the RuntimeException clause hands to the caller unchanged.
      return ((Boolean)result).booleanValue();
    } catch (RuntimeException e) {
      throw e;
    } catch (RemoteException e) {
      throw e;
    } catch (ServiceException e) {
      throw e;
    } catch (Exception e) {
      throw new UnexpectedException("undeclared checked exception", e);
    }
  }

  private static Method $method_getKeywords_67;

  public List getKeywords()
    throws RemoteException
  {
    try
    {
      Object result = this.ref.invoke(this, $method_getKeywords_67, null, -232382517811083357L);
      return ((List)result);
    } catch (RuntimeException e) {
      throw e;
    } catch (RemoteException e) {
      throw e;
    } catch (Exception e) {
      // getKeywords declares no ServiceException, so any such failure on the remote side arrives
      // wrapped in UnexpectedException.
      throw new UnexpectedException("undeclared checked exception", e);
    }
  }

  private static Method $method_getLockedBy_68;

  public String getLockedBy()
    throws ServiceException, RemoteException
  {
    try
    {
      Object result = this.ref.invoke(this, $method_getLockedBy_68, null, 5286113507560349541L);
      return ((String)result);
    } catch (RuntimeException e) {
      throw e;
    } catch (RemoteException e) {
      throw e;
    } catch (ServiceException e) {
      throw e;
    } catch (Exception e) {
      throw new UnexpectedException("undeclared checked exception", e);
    }
  }

  private static Method $method_getMachine_69;

  public String getMachine()
    throws ServiceException, RemoteException
  {
    try
    {
      Object result = this.ref.invoke(this, $method_getMachine_69, null, 5722526886200555575L);
      return ((String)result);
    } catch (RuntimeException e) {
      throw e;
    } catch (RemoteException e) {
      throw e;
    } catch (ServiceException e) {
      throw e;
    } catch (Exception e) {
      throw new UnexpectedException("undeclared checked exception", e);
    }
  }

  private static Method $method_getMajor_70;

  public int getMajor()
    throws ServiceException, RemoteException
  {
    try
    {
      Object result = this.ref.invoke(this, $method_getMajor_70, null, 8553219498523394870L);
      // The int comes back as an Integer. A null or non-Integer result raises a
      // NullPointerException or ClassCastException here, and that exception propagates unwrapped.
      return ((Integer)result).intValue();
    } catch (RuntimeException e) {
      throw e;
    } catch (RemoteException e) {
      throw e;
    } catch (ServiceException e) {
      throw e;
    } catch (Exception e) {
      throw new UnexpectedException("undeclared checked exception", e);
    }
  }

  private static Method $method_getMinor_71;

  public int getMinor()
    throws ServiceException, RemoteException
  {
    try
    {
      Object result = this.ref.invoke(this, $method_getMinor_71, null, 4501617262235881727L);
      // Same unboxing as getMajor: a null result becomes a NullPointerException rather than a
      // default of zero.
      return ((Integer)result).intValue();
    } catch (RuntimeException e) {
      throw e;
    } catch (RemoteException e) {
      throw e;
    } catch (ServiceException e) {
      throw e;
    } catch (Exception e) {
      throw new UnexpectedException("undeclared checked exception", e);
    }
  }

  private static Method $method_getModifyDate_72;

  public Date getModifyDate()
    throws ServiceException, RemoteException
  {
    try
    {
      Object result = this.ref.invoke(this, $method_getModifyDate_72, null, -6340275859991883193L);
      return ((Date)result);
    } catch (RuntimeException e) {
      throw e;
    } catch (RemoteException e) {
      throw e;
    } catch (ServiceException e) {
      throw e;
    } catch (Exception e) {
      throw new UnexpectedException("undeclared checked exception", e);
    }
  }

  private static Method $method_getName_73;

  public String getName()
    throws RemoteException
  {
    try
    {
      Object result = this.ref.invoke(this, $method_getName_73, null, 6317137956467216454L);
      return ((String)result);
    } catch (RuntimeException e) {
      throw e;
    } catch (RemoteException e) {
      throw e;
    } catch (Exception e) {
      // getName declares no ServiceException either. Callers that need to tell service failures
      // apart must unwrap the cause of the UnexpectedException.
      throw new UnexpectedException("undeclared checked exception", e);
    }
  }

  private static Method $method_getObjectProperties_74;

  public List getObjectProperties()
    throws ServiceException, RemoteException
  {
    try
    {
      Object result = this.ref.invoke(this, $method_getObjectProperties_74, null, 3790727268128200946L);
      return ((List)result);
    } catch (RuntimeException e) {
      throw e;
    } catch (RemoteException e) {
      throw e;
    } catch (ServiceException e) {
      throw e;
    } catch (Exception e) {
      throw new UnexpectedException("undeclared checked exception", e);
    }
  }

  private static Method $method_getObjectURI_75;

  public URI getObjectURI()
    throws ServiceException, RemoteException
  {
    try
    {
      Object result = this.ref.invoke(this, $method_getObjectURI_75, null, -3389451203774971578L);
      // The URI is returned as sent. The cast only checks its type, not its form.
      return ((URI)result);
    } catch (RuntimeException e) {
      throw e;
    } catch (RemoteException e) {
      throw e;
    } catch (ServiceException e) {
      throw e;
    } catch (Exception e) {
      throw new UnexpectedException("undeclared checked exception", e);
    }
  }

  private static Method $method_getParent_76;

  public FolderInterface getParent()
    throws ServiceException, RemoteException
  {
    try
    {
      Object result = this.ref.invoke(this, $method_getParent_76, null, -2900055588143422843L);
      // The returned parent may be null when the remote method returns no folder. The cast lets
      // null through without error.
      return ((FolderInterface)result);
    } catch (RuntimeException e) {
      throw e;
    } catch (RemoteException e) {
      throw e;
    } catch (ServiceException e) {
      throw e;
    } catch (Exception e) {
      throw new UnexpectedException("undeclared checked exception", e);
    }
  }

  private static Method $method_getParentPath_77;

  public String getParentPath(String context)
    throws ServiceException, RemoteException
  {
    try
    {
      // The context is passed through as given, including null. Any handling of it happens on the
      // remote side.
      Object result = this.ref.invoke(this, $method_getParentPath_77, new Object[] { context }, 7561765735949755548L);
      return ((String)result);
    } catch (RuntimeException e) {
      throw e;
    } catch (RemoteException e) {
      throw e;
    } catch (ServiceException e) {
      throw e;
    } catch (Exception e) {
      throw new UnexpectedException("undeclared checked exception", e);
    }
  }

  private static Method $method_getParents_78;

  public List getParents()
    throws ServiceException, RemoteException
  {
    try
    {
      Object result = this.ref.invoke(this, $method_getParents_78, null, -571488120429575443L);
      return ((List)result);
    } catch (RuntimeException e) {
      throw e;
    } catch (RemoteException e) {
      throw e;
    } catch (ServiceException e) {
      throw e;
    } catch (Exception e) {
      throw new UnexpectedException("undeclared checked exception", e);
    }
  }

  private static Method $method_getPath_79;

  public String getPath(String context)
    throws ServiceException, RemoteException
  {
    try
    {
      Object result = this.ref.invoke(this, $method_getPath_79, new Object[] { context }, -7796083542636641799L);
      return ((String)result);
    } catch (RuntimeException e) {
      throw e;
    } catch (RemoteException e) {
      throw e;
    } catch (ServiceException e) {
      throw e;
    } catch (Exception e) {
      throw new UnexpectedException("undeclared checked exception", e);
    }
  }

  private static Method $method_getPathUrl_80;

  /**
   * Like getEntityKey, this method lists IllegalStateException only in its throws clause. It
   * travels through the RuntimeException clause.
   */
  public PathUrl getPathUrl()
    throws ServiceException, IllegalStateException, RemoteException
  {
    try
    {
      Object result = this.ref.invoke(this, $method_getPathUrl_80, null, -5852690016123371910L);
      return ((PathUrl)result);
    } catch (RuntimeException e) {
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
   * Overloads of getPathUrl need separate Method fields and hashes because the hash depends on the
   * parameter list. The no-argument form uses field 80, and this form uses field 81.
   */
  private static Method $method_getPathUrl_81;

  public PathUrl getPathUrl(String context)
    throws ServiceException, IllegalStateException, RemoteException
  {
    try
    {
      // The context string is the single argument. It must pair with the hash for
      // getPathUrl(String); using the no-argument hash would call the other overload.
      Object result = this.ref.invoke(this, $method_getPathUrl_81, new Object[] { context }, 1313704443948581275L);
      return ((PathUrl)result);
    } catch (RuntimeException e) {
      throw e;
    } catch (RemoteException e) {
      throw e;
    } catch (ServiceException e) {
      throw e;
    } catch (Exception e) {
      throw new UnexpectedException("undeclared checked exception", e);
    }
  }

  private static Method $method_getPaths_82;

  public List getPaths(String context)
    throws ServiceException, RemoteException
  {
    try
    {
      Object result = this.ref.invoke(this, $method_getPaths_82, new Object[] { context }, 4691299650759510396L);
      return ((List)result);
    } catch (RuntimeException e) {
      throw e;
    } catch (RemoteException e) {
      throw e;
    } catch (ServiceException e) {
      throw e;
    } catch (Exception e) {
      throw new UnexpectedException("undeclared checked exception", e);
    }
  }

  private static Method $method_getPermission_83;

  public PermissionInterface getPermission(IdentityInterface identity, PermissionInterface permission)
    throws ServiceException, RemoteException
  {
    try
    {
      // Arguments are marshalled in declaration order, identity first and then permission. The
      // array order must match the remote method's parameter order.
      Object result = this.ref.invoke(this, $method_getPermission_83, new Object[] { identity, permission }, -3552837499407280324L);
      return ((PermissionInterface)result);
    } catch (RuntimeException e) {
      throw e;
    } catch (RemoteException e) {
      throw e;
    } catch (ServiceException e) {
      throw e;
    } catch (Exception e) {
      throw new UnexpectedException("undeclared checked exception", e);
    }
  }

  private static Method $method_getPermissions_84;

  public List getPermissions(IdentityInterface identity)
    throws ServiceException, RemoteException
  {
    try
    {
      // The identity is sent as the sole element of the argument array and is serialized with the
      // call.
      Object result = this.ref.invoke(this, $method_getPermissions_84, new Object[] { identity }, -1111078348527248939L);
      return ((List)result);
    } catch (RuntimeException e) {
      throw e;
    } catch (RemoteException e) {
      throw e;
    } catch (ServiceException e) {
      throw e;
    } catch (Exception e) {
      throw new UnexpectedException("undeclared checked exception", e);
    }
  }
}
