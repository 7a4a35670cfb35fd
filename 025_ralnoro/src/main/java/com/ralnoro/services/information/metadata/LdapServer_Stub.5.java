package com.ralnoro.services.information.metadata;

import com.ralnoro.services.ServiceException;
import com.ralnoro.services.information.RepositoryInterface;
import com.ralnoro.services.information.metadata.prompt.BaseOMRPromptInterface;
import com.ralnoro.services.information.metadata.propertybag.PropertyBagInterface;
import com.ralnoro.services.information.publicobject.ProcessorInterface;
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

/**
 * RMI client-side proxy: each method forwards its call through the inherited remote reference and
 * rethrows only exceptions the method's own throws clause allows, so callers see the same checked
 * exceptions as on the server object.
 */
public final class LdapServer_Stub extends RemoteStub
  implements ServerInterface, FolderInterface, PublicObjectInterface, MetadataInterface, Remote
{
  // Method handles passed to the remote reference for each call below
  private static Method $method_getItemSublist_83;
  private static Method $method_getItems_84;
  private static Method $method_getItemsByClass_85;
  private static Method $method_getItemsByType_86;
  private static Method $method_getKeywords_87;
  private static Method $method_getLockedBy_88;
  private static Method $method_getMachine_89;
  private static Method $method_getMajor_90;
  private static Method $method_getMinor_91;
  private static Method $method_getModifyDate_92;
  private static Method $method_getName_93;
  private static Method $method_getObjectProperties_94;
  private static Method $method_getObjectURI_95;
  private static Method $method_getParent_96;
  private static Method $method_getParentPath_97;
  private static Method $method_getParents_98;
  private static Method $method_getPath_99;
  private static Method $method_getPath_100;
  private static Method $method_getPathUrl_101;
  private static Method $method_getPathUrl_102;
  private static Method $method_getPaths_103;
  private static Method $method_getPermission_104;
  private static Method $method_getPermissions_105;
  private static Method $method_getPermissions_106;
  private static Method $method_getPlatform_107;
  private static Method $method_getPreviousVersionNames_108;
  private static Method $method_getPrimaryPropertyGroup_109;
  private static Method $method_getProcessorInterface_110;
  private static Method $method_getProductIdentifier_111;
  private static Method $method_getProductName_112;
  private static Method $method_getPrompt_113;
  private static Method $method_getPrompts_114;
  private static Method $method_getProperties_115;
  private static Method $method_getProperties_116;
  private static Method $method_getProperty_117;
  private static Method $method_getPropertyBag_118;
  private static Method $method_getPropertyGroups_119;
  private static Method $method_getPropertySets_120;
  private static Method $method_getRemarksList_121;
  private static Method $method_getReposId_122;
  private static Method $method_getReposKey_123;
  private static Method $method_getRepository_124;
  private static Method $method_getRepositoryEntity_125;

  /**
   * Both indices are boxed and sent together with the type. The range is not checked here, so any
   * check, and any error for a bad range, comes from the server.
   */
  public List getItemSublist(int fromIndex, int toIndex, String type)
    throws ServiceException, RemoteException
  {
    try {
      // The 64-bit constant is the method hash the server side uses to pick the target method, and
      // it must stay paired with this method handle. Primitive int arguments are boxed into
      // Integer because invoke takes an Object array.
      Object result = this.ref.invoke(this, $method_getItemSublist_83, new Object[] { new Integer(fromIndex), new Integer(toIndex), type }, 2883209696978963991L);
      // The catch order matters: RuntimeException and RemoteException are rethrown untouched
      // before the broad Exception catch, which would otherwise wrap them.
      return (List)result; } catch (RuntimeException e) {
      throw e; } catch (RemoteException e) {
      throw e; } catch (ServiceException e) {
      throw e; } catch (Exception e) {
      // Any checked exception not named in the throws clause could not legally pass through this
      // signature, so it is wrapped in UnexpectedException, which is itself a RemoteException. The
      // original exception is kept as the cause.
      throw new UnexpectedException("undeclared checked exception", e);
    }
  }

  public List getItems()
    throws ServiceException, RemoteException
  {
    try {
      // A null argument array is passed for methods that take no parameters, rather than an empty
      // array.
      Object result = this.ref.invoke(this, $method_getItems_84, null, -5479756850677035350L);
      return (List)result; } catch (RuntimeException e) {
      throw e; } catch (RemoteException e) {
      throw e; } catch (ServiceException e) {
      throw e; } catch (Exception e) {
      throw new UnexpectedException("undeclared checked exception", e);
    }
  }

  /**
   * The Class argument is sent as a call parameter, so the server must be able to resolve the same
   * class.
   */
  public List getItemsByClass(Class itemClass)
    throws ServiceException, RemoteException
  {
    try
    {
      Object result = this.ref.invoke(this, $method_getItemsByClass_85, new Object[] { itemClass }, -8715157264329806954L);
      return (List)result; } catch (RuntimeException e) {
      throw e; } catch (RemoteException e) {
      throw e; } catch (ServiceException e) {
      throw e; } catch (Exception e) {
      throw new UnexpectedException("undeclared checked exception", e);
    }
  }

  /**
   * A null type is passed on as is, so its meaning depends on the server.
   */
  public List getItemsByType(String type)
    throws ServiceException, RemoteException
  {
    try
    {
      Object result = this.ref.invoke(this, $method_getItemsByType_86, new Object[] { type }, 6864106479745156699L);
      return (List)result; } catch (RuntimeException e) {
      throw e; } catch (RemoteException e) {
      throw e; } catch (ServiceException e) {
      throw e; } catch (Exception e) {
      throw new UnexpectedException("undeclared checked exception", e);
    }
  }

  /**
   * Declares only RemoteException, so there is no ServiceException catch here, and any other
   * checked exception from the call ends up wrapped.
   */
  public List getKeywords()
    throws RemoteException
  {
    try {
      Object result = this.ref.invoke(this, $method_getKeywords_87, null, -232382517811083357L);
      return (List)result; } catch (RuntimeException e) {
      throw e; } catch (RemoteException e) {
      // Without a ServiceException catch, a ServiceException arriving from the server would be
      // wrapped here rather than rethrown as itself.
      throw e; } catch (Exception e) {
      throw new UnexpectedException("undeclared checked exception", e);
    }
  }

  public String getLockedBy()
    throws ServiceException, RemoteException
  {
    try
    {
      Object result = this.ref.invoke(this, $method_getLockedBy_88, null, 5286113507560349541L);
      return (String)result; } catch (RuntimeException e) {
      throw e; } catch (RemoteException e) {
      throw e; } catch (ServiceException e) {
      throw e; } catch (Exception e) {
      throw new UnexpectedException("undeclared checked exception", e);
    }
  }

  public String getMachine()
    throws ServiceException, RemoteException
  {
    try
    {
      Object result = this.ref.invoke(this, $method_getMachine_89, null, 5722526886200555575L);
      return (String)result; } catch (RuntimeException e) {
      throw e; } catch (RemoteException e) {
      throw e; } catch (ServiceException e) {
      throw e; } catch (Exception e) {
      throw new UnexpectedException("undeclared checked exception", e);
    }
  }

  /**
   * The remote result comes back boxed. A null result would throw NullPointerException on
   * unboxing, and that escapes as a RuntimeException through the first catch.
   */
  public int getMajor()
    throws ServiceException, RemoteException
  {
    try
    {
      Object result = this.ref.invoke(this, $method_getMajor_90, null, 8553219498523394870L);
      // The unboxing sits inside the try block, so a ClassCastException from a result that is not
      // an Integer also passes out unwrapped as a RuntimeException.
      return ((Integer)result).intValue(); } catch (RuntimeException e) {
      throw e; } catch (RemoteException e) {
      throw e; } catch (ServiceException e) {
      throw e; } catch (Exception e) {
      throw new UnexpectedException("undeclared checked exception", e);
    }
  }

  public int getMinor()
    throws ServiceException, RemoteException
  {
    try
    {
      Object result = this.ref.invoke(this, $method_getMinor_91, null, 4501617262235881727L);
      return ((Integer)result).intValue(); } catch (RuntimeException e) {
      throw e; } catch (RemoteException e) {
      throw e; } catch (ServiceException e) {
      throw e; } catch (Exception e) {
      throw new UnexpectedException("undeclared checked exception", e);
    }
  }

  public Date getModifyDate()
    throws ServiceException, RemoteException
  {
    try
    {
      Object result = this.ref.invoke(this, $method_getModifyDate_92, null, -6340275859991883193L);
      return (Date)result; } catch (RuntimeException e) {
      throw e; } catch (RemoteException e) {
      throw e; } catch (ServiceException e) {
      throw e; } catch (Exception e) {
      throw new UnexpectedException("undeclared checked exception", e);
    }
  }

  /**
   * Declares only RemoteException, so only runtime and remote failures pass through unchanged.
   */
  public String getName()
    throws RemoteException
  {
    try {
      Object result = this.ref.invoke(this, $method_getName_93, null, 6317137956467216454L);
      return (String)result; } catch (RuntimeException e) {
      throw e; } catch (RemoteException e) {
      throw e; } catch (Exception e) {
      throw new UnexpectedException("undeclared checked exception", e);
    }
  }

  public List getObjectProperties()
    throws ServiceException, RemoteException
  {
    try
    {
      Object result = this.ref.invoke(this, $method_getObjectProperties_94, null, 3790727268128200946L);
      return (List)result; } catch (RuntimeException e) {
      throw e; } catch (RemoteException e) {
      throw e; } catch (ServiceException e) {
      throw e; } catch (Exception e) {
      throw new UnexpectedException("undeclared checked exception", e);
    }
  }

  public URI getObjectURI()
    throws ServiceException, RemoteException
  {
    try
    {
      Object result = this.ref.invoke(this, $method_getObjectURI_95, null, -3389451203774971578L);
      return (URI)result; } catch (RuntimeException e) {
      throw e; } catch (RemoteException e) {
      throw e; } catch (ServiceException e) {
      throw e; } catch (Exception e) {
      throw new UnexpectedException("undeclared checked exception", e);
    }
  }

  public FolderInterface getParent()
    throws ServiceException, RemoteException
  {
    try
    {
      Object result = this.ref.invoke(this, $method_getParent_96, null, -2900055588143422843L);
      return (FolderInterface)result; } catch (RuntimeException e) {
      throw e; } catch (RemoteException e) {
      throw e; } catch (ServiceException e) {
      throw e; } catch (Exception e) {
      throw new UnexpectedException("undeclared checked exception", e);
    }
  }

  /**
   * The path string is sent unchanged, and any rules on what it may contain are applied only on
   * the remote side.
   */
  public String getParentPath(String path)
    throws ServiceException, RemoteException
  {
    try
    {
      Object result = this.ref.invoke(this, $method_getParentPath_97, new Object[] { path }, 7561765735949755548L);
      return (String)result; } catch (RuntimeException e) {
      throw e; } catch (RemoteException e) {
      throw e; } catch (ServiceException e) {
      throw e; } catch (Exception e) {
      throw new UnexpectedException("undeclared checked exception", e);
    }
  }

  public List getParents()
    throws ServiceException, RemoteException
  {
    try
    {
      Object result = this.ref.invoke(this, $method_getParents_98, null, -571488120429575443L);
      return (List)result; } catch (RuntimeException e) {
      throw e; } catch (RemoteException e) {
      throw e; } catch (ServiceException e) {
      throw e; } catch (Exception e) {
      throw new UnexpectedException("undeclared checked exception", e);
    }
  }

  /**
   * Two getPath overloads exist, and each has its own method handle and hash, so the no-argument
   * and String forms must not share one.
   */
  public String getPath()
    throws RemoteException
  {
    try {
      Object result = this.ref.invoke(this, $method_getPath_99, null, -5251162632552855607L);
      return (String)result; } catch (RuntimeException e) {
      throw e; } catch (RemoteException e) {
      throw e; } catch (Exception e) {
      throw new UnexpectedException("undeclared checked exception", e);
    }
  }

  /**
   * This overload may also fail with ServiceException, unlike the no-argument form.
   */
  public String getPath(String type)
    throws ServiceException, RemoteException
  {
    try
    {
      Object result = this.ref.invoke(this, $method_getPath_100, new Object[] { type }, -7796083542636641799L);
      return (String)result; } catch (RuntimeException e) {
      throw e; } catch (RemoteException e) {
      throw e; } catch (ServiceException e) {
      throw e; } catch (Exception e) {
      throw new UnexpectedException("undeclared checked exception", e);
    }
  }

  /**
   * IllegalStateException is declared but unchecked, so it comes through the RuntimeException
   * catch like any other runtime failure.
   */
  public PathUrl getPathUrl()
    throws ServiceException, IllegalStateException, RemoteException
  {
    try
    {
      Object result = this.ref.invoke(this, $method_getPathUrl_101, null, -5852690016123371910L);
      return (PathUrl)result; } catch (RuntimeException e) {
      throw e; } catch (RemoteException e) {
      throw e; } catch (ServiceException e) {
      throw e; } catch (Exception e) {
      throw new UnexpectedException("undeclared checked exception", e);
    }
  }

  /**
   * Same behavior as getPathUrl(), with a type argument added to the call.
   */
  public PathUrl getPathUrl(String type)
    throws ServiceException, IllegalStateException, RemoteException
  {
    try
    {
      Object result = this.ref.invoke(this, $method_getPathUrl_102, new Object[] { type }, 1313704443948581275L);
      return (PathUrl)result; } catch (RuntimeException e) {
      throw e; } catch (RemoteException e) {
      throw e; } catch (ServiceException e) {
      throw e; } catch (Exception e) {
      throw new UnexpectedException("undeclared checked exception", e);
    }
  }

  public List getPaths(String type)
    throws ServiceException, RemoteException
  {
    try
    {
      Object result = this.ref.invoke(this, $method_getPaths_103, new Object[] { type }, 4691299650759510396L);
      return (List)result; } catch (RuntimeException e) {
      throw e; } catch (RemoteException e) {
      throw e; } catch (ServiceException e) {
      throw e; } catch (Exception e) {
      throw new UnexpectedException("undeclared checked exception", e);
    }
  }

  /**
   * Both arguments are passed to the server in the order given. The returned permission is the
   * object produced by the remote call.
   */
  public PermissionInterface getPermission(IdentityInterface identity, PermissionInterface permission)
    throws ServiceException, RemoteException
  {
    try
    {
      Object result = this.ref.invoke(this, $method_getPermission_104, new Object[] { identity, permission }, -3552837499407280324L);
      return (PermissionInterface)result; } catch (RuntimeException e) {
      throw e; } catch (RemoteException e) {
      throw e; } catch (ServiceException e) {
      throw e; } catch (Exception e) {
      throw new UnexpectedException("undeclared checked exception", e);
    }
  }

  /**
   * Overload with identity only. It has its own handle and hash, separate from the two-argument
   * form.
   */
  public List getPermissions(IdentityInterface identity)
    throws ServiceException, RemoteException
  {
    try
    {
      Object result = this.ref.invoke(this, $method_getPermissions_105, new Object[] { identity }, -1111078348527248939L);
      return (List)result; } catch (RuntimeException e) {
      throw e; } catch (RemoteException e) {
      throw e; } catch (ServiceException e) {
      throw e; } catch (Exception e) {
      throw new UnexpectedException("undeclared checked exception", e);
    }
  }

  /**
   * The array is sent as one element of the argument array, not spread out into separate
   * arguments.
   */
  public List getPermissions(IdentityInterface identity, String[] permissionNames)
    throws ServiceException, RemoteException
  {
    try
    {
      Object result = this.ref.invoke(this, $method_getPermissions_106, new Object[] { identity, permissionNames }, 2644692351012011472L);
      return (List)result; } catch (RuntimeException e) {
      throw e; } catch (RemoteException e) {
      throw e; } catch (ServiceException e) {
      throw e; } catch (Exception e) {
      throw new UnexpectedException("undeclared checked exception", e);
    }
  }

  public String getPlatform()
    throws ServiceException, RemoteException
  {
    try
    {
      Object result = this.ref.invoke(this, $method_getPlatform_107, null, 3450916216261410965L);
      return (String)result; } catch (RuntimeException e) {
      throw e; } catch (RemoteException e) {
      throw e; } catch (ServiceException e) {
      throw e; } catch (Exception e) {
      throw new UnexpectedException("undeclared checked exception", e);
    }
  }

  public List getPreviousVersionNames()
    throws ServiceException, RemoteException
  {
    try
    {
      Object result = this.ref.invoke(this, $method_getPreviousVersionNames_108, null, 7204703858847556635L);
      return (List)result; } catch (RuntimeException e) {
      throw e; } catch (RemoteException e) {
      throw e; } catch (ServiceException e) {
      throw e; } catch (Exception e) {
      throw new UnexpectedException("undeclared checked exception", e);
    }
  }

  public PropertyGroupInterface getPrimaryPropertyGroup()
    throws ServiceException, RemoteException
  {
    try
    {
      Object result = this.ref.invoke(this, $method_getPrimaryPropertyGroup_109, null, 2631389917080472673L);
      return (PropertyGroupInterface)result; } catch (RuntimeException e) {
      throw e; } catch (RemoteException e) {
      throw e; } catch (ServiceException e) {
      throw e; } catch (Exception e) {
      throw new UnexpectedException("undeclared checked exception", e);
    }
  }

  /**
   * The result is cast to ProcessorInterface, so a different type from the server fails with a
   * ClassCastException that escapes as a runtime failure.
   */
  public ProcessorInterface getProcessorInterface(String type)
    throws ServiceException, RemoteException
  {
    try
    {
      Object result = this.ref.invoke(this, $method_getProcessorInterface_110, new Object[] { type }, -7455685152787409860L);
      return (ProcessorInterface)result; } catch (RuntimeException e) {
      throw e; } catch (RemoteException e) {
      throw e; } catch (ServiceException e) {
      throw e; } catch (Exception e) {
      throw new UnexpectedException("undeclared checked exception", e);
    }
  }

  public String getProductIdentifier()
    throws ServiceException, RemoteException
  {
    try
    {
      Object result = this.ref.invoke(this, $method_getProductIdentifier_111, null, -1655088405974265158L);
      return (String)result; } catch (RuntimeException e) {
      throw e; } catch (RemoteException e) {
      throw e; } catch (ServiceException e) {
      throw e; } catch (Exception e) {
      throw new UnexpectedException("undeclared checked exception", e);
    }
  }

  public String getProductName()
    throws ServiceException, RemoteException
  {
    try
    {
      Object result = this.ref.invoke(this, $method_getProductName_112, null, -9043466181679416747L);
      return (String)result; } catch (RuntimeException e) {
      throw e; } catch (RemoteException e) {
      throw e; } catch (ServiceException e) {
      throw e; } catch (Exception e) {
      throw new UnexpectedException("undeclared checked exception", e);
    }
  }

  public BaseOMRPromptInterface getPrompt()
    throws ServiceException, RemoteException
  {
    try
    {
      Object result = this.ref.invoke(this, $method_getPrompt_113, null, -8198014781657294358L);
      return (BaseOMRPromptInterface)result; } catch (RuntimeException e) {
      throw e; } catch (RemoteException e) {
      throw e; } catch (ServiceException e) {
      throw e; } catch (Exception e) {
      throw new UnexpectedException("undeclared checked exception", e);
    }
  }

  public List getPrompts()
    throws ServiceException, RemoteException
  {
    try
    {
      Object result = this.ref.invoke(this, $method_getPrompts_114, null, -1197915598759181214L);
      return (List)result; } catch (RuntimeException e) {
      throw e; } catch (RemoteException e) {
      throw e; } catch (ServiceException e) {
      throw e; } catch (Exception e) {
      throw new UnexpectedException("undeclared checked exception", e);
    }
  }

  public List getProperties()
    throws ServiceException, RemoteException
  {
    try
    {
      Object result = this.ref.invoke(this, $method_getProperties_115, null, 5989949758965917628L);
      return (List)result; } catch (RuntimeException e) {
      throw e; } catch (RemoteException e) {
      throw e; } catch (ServiceException e) {
      throw e; } catch (Exception e) {
      throw new UnexpectedException("undeclared checked exception", e);
    }
  }

  /**
   * Overload of getProperties with a type filter. It must keep its own handle and hash, apart from
   * the no-argument form.
   */
  public List getProperties(String type)
    throws ServiceException, RemoteException
  {
    try
    {
      Object result = this.ref.invoke(this, $method_getProperties_116, new Object[] { type }, 149520881598568722L);
      return (List)result; } catch (RuntimeException e) {
      throw e; } catch (RemoteException e) {
      throw e; } catch (ServiceException e) {
      throw e; } catch (Exception e) {
      throw new UnexpectedException("undeclared checked exception", e);
    }
  }

  /**
   * A null result is allowed through the cast and is returned as null.
   */
  public PropertyInterface getProperty(String name)
    throws ServiceException, RemoteException
  {
    try
    {
      Object result = this.ref.invoke(this, $method_getProperty_117, new Object[] { name }, -8736257700302729955L);
      return (PropertyInterface)result; } catch (RuntimeException e) {
      throw e; } catch (RemoteException e) {
      throw e; } catch (ServiceException e) {
      throw e; } catch (Exception e) {
      throw new UnexpectedException("undeclared checked exception", e);
    }
  }

  public PropertyBagInterface getPropertyBag()
    throws ServiceException, RemoteException
  {
    try
    {
      Object result = this.ref.invoke(this, $method_getPropertyBag_118, null, -8497447935041176273L);
      return (PropertyBagInterface)result; } catch (RuntimeException e) {
      throw e; } catch (RemoteException e) {
      throw e; } catch (ServiceException e) {
      throw e; } catch (Exception e) {
      throw new UnexpectedException("undeclared checked exception", e);
    }
  }

  public List getPropertyGroups()
    throws ServiceException, RemoteException
  {
    try
    {
      Object result = this.ref.invoke(this, $method_getPropertyGroups_119, null, 1465415836212588516L);
      return (List)result; } catch (RuntimeException e) {
      throw e; } catch (RemoteException e) {
      throw e; } catch (ServiceException e) {
      throw e; } catch (Exception e) {
      throw new UnexpectedException("undeclared checked exception", e);
    }
  }

  public List getPropertySets()
    throws ServiceException, RemoteException
  {
    try
    {
      Object result = this.ref.invoke(this, $method_getPropertySets_120, null, -8924469251878218100L);
      return (List)result; } catch (RuntimeException e) {
      throw e; } catch (RemoteException e) {
      throw e; } catch (ServiceException e) {
      throw e; } catch (Exception e) {
      throw new UnexpectedException("undeclared checked exception", e);
    }
  }

  public List getRemarksList()
    throws ServiceException, RemoteException
  {
    try
    {
      Object result = this.ref.invoke(this, $method_getRemarksList_121, null, -2226885436011130726L);
      return (List)result; } catch (RuntimeException e) {
      throw e; } catch (RemoteException e) {
      throw e; } catch (ServiceException e) {
      throw e; } catch (Exception e) {
      throw new UnexpectedException("undeclared checked exception", e);
    }
  }

  /**
   * Declares only RemoteException, like getName and getPath().
   */
  public String getReposId()
    throws RemoteException
  {
    try {
      Object result = this.ref.invoke(this, $method_getReposId_122, null, -6821354962582609225L);
      return (String)result; } catch (RuntimeException e) {
      throw e; } catch (RemoteException e) {
      throw e; } catch (Exception e) {
      throw new UnexpectedException("undeclared checked exception", e);
    }
  }

  public String getReposKey()
    throws ServiceException, RemoteException
  {
    try
    {
      Object result = this.ref.invoke(this, $method_getReposKey_123, null, -129831054376263649L);
      return (String)result; } catch (RuntimeException e) {
      throw e; } catch (RemoteException e) {
      throw e; } catch (ServiceException e) {
      throw e; } catch (Exception e) {
      throw new UnexpectedException("undeclared checked exception", e);
    }
  }

  /**
   * No ServiceException is declared, so this method has no catch for it.
   */
  public RepositoryInterface getRepository()
    throws RemoteException
  {
    try
    {
      Object result = this.ref.invoke(this, $method_getRepository_124, null, -111660984176700213L);
      return (RepositoryInterface)result; } catch (RuntimeException e) {
      throw e; } catch (RemoteException e) {
      throw e; } catch (Exception e) {
      throw new UnexpectedException("undeclared checked exception", e);
    }
  }

  /**
   * Returns the raw result with no cast, so whatever type the server sends back reaches the caller
   * unchanged.
   */
  public Object getRepositoryEntity()
    throws RemoteException
  {
    try
    {
      Object result = this.ref.invoke(this, $method_getRepositoryEntity_125, null, 7600504658432399519L);
      return result; } catch (RuntimeException e) {
      throw e; } catch (RemoteException e) {
      throw e; } catch (Exception e) {
      throw new UnexpectedException("undeclared checked exception", e);
    }
  }
}
