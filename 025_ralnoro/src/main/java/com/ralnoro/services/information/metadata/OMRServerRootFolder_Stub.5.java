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

// RMI stub that forwards root folder calls to the remote object through the inherited remote reference.
public final class OMRServerRootFolder_Stub extends RemoteStub implements RootFolderInterface, SoftwareComponentInterface, PublicObjectInterface, MetadataInterface, Remote {
   /**
    * Each Method field travels with a fixed hash in ref.invoke. The numeric suffix tells overloads
    * apart: getPath_82 is getPath() and getPath_83 is getPath(String). Pairing a field with
    * another method's hash sends a mismatched call.
    */
   private static Method $method_getLockedBy_72;
   private static Method $method_getObjectProperties_77;
   private static Method $method_getPermissions_89;
   private static Method $method_getPropertyGroups_99;
   private static Method $method_getModifyDate_75;
   private static Method $method_getReposId_102;
   private static Method $method_getProductIdentifier_94;
   private static Method $method_getPathUrl_84;
   private static Method $method_getObjectURI_78;
   private static Method $method_getPrompts_97;
   private static Method $method_getPropertySets_100;
   private static Method $method_getRepositoryEntity_105;
   private static Method $method_getName_76;
   private static Method $method_getPreviousVersionNames_91;
   private static Method $method_getParent_79;
   private static Method $method_getPermission_87;
   private static Method $method_getPropertyBag_98;
   private static Method $method_getPlatform_90;
   private static Method $method_getReposKey_103;
   private static Method $method_getProductName_95;
   private static Method $method_getParentPath_80;
   private static Method $method_getPath_82;
   private static Method $method_getPrompt_96;
   private static Method $method_getMinor_74;
   private static Method $method_getRepositoryName_106;
   private static Method $method_getMajor_73;
   private static Method $method_getPath_83;
   private static Method $method_getPrimaryPropertyGroup_92;
   private static Method $method_getRemarksList_101;
   private static Method $method_getPathUrl_85;
   private static Method $method_getParents_81;
   private static Method $method_getProcessorInterface_93;
   private static Method $method_getResponsibleParties_107;
   private static Method $method_getKeywords_71;
   private static Method $method_getPaths_86;
   private static Method $method_getRepository_104;
   private static Method $method_getPermissions_88;

  public List getKeywords() throws RemoteException {
  try {
   // The long literal is the RMI method hash the server uses to pick the target method. It must
   // match this method's remote signature, so a change to the name or parameters without a new
   // hash makes the server reject the call. Passing null as the argument array marks a call with
   // no parameters.
   Object result = this.ref.invoke(this, $method_getKeywords_71, (Object[])null, -232382517811083357L);
   return (List)result;
  } catch (RuntimeException e) {
   throw e;
  } catch (RemoteException e) {
   throw e;
  } catch (Exception e) {
   throw new UnexpectedException("undeclared checked exception", e);
  }
 }

  public String getLockedBy() throws ServiceException, RemoteException {
  try {
   Object result = this.ref.invoke(this, $method_getLockedBy_72, (Object[])null, 5286113507560349541L);
   return (String)result;
  } catch (RuntimeException e) {
   throw e;
  } catch (RemoteException e) {
   throw e;
  } catch (ServiceException e) {
   throw e;
  } catch (Exception e) {
   // Any other checked exception is wrapped in UnexpectedException, a RemoteException subclass, so
   // callers only ever see the declared types.
   throw new UnexpectedException("undeclared checked exception", e);
  }
 }

  public int getMajor() throws ServiceException, RemoteException {
  try {
   Object result = this.ref.invoke(this, $method_getMajor_73, (Object[])null, 8553219498523394870L);
   // The cast to Integer is unboxed to int, so a null reply throws NullPointerException instead of
   // returning zero. The RuntimeException catch passes that on unchanged.
   return (Integer)result;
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
   * Same unboxing rule as getMajor: a null reply raises NullPointerException.
   */
  public int getMinor() throws ServiceException, RemoteException {
  try {
   Object result = this.ref.invoke(this, $method_getMinor_74, (Object[])null, 4501617262235881727L);
   return (Integer)result;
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

  public Date getModifyDate() throws ServiceException, RemoteException {
  try {
   Object result = this.ref.invoke(this, $method_getModifyDate_75, (Object[])null, -6340275859991883193L);
   return (Date)result;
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
   * This method declares no ServiceException, so one raised on the server arrives wrapped in
   * UnexpectedException by the last catch.
   */
  public String getName() throws RemoteException {
  try {
   Object result = this.ref.invoke(this, $method_getName_76, (Object[])null, 6317137956467216454L);
   return (String)result;
  } catch (RuntimeException e) {
   throw e;
  } catch (RemoteException e) {
   throw e;
  } catch (Exception e) {
   throw new UnexpectedException("undeclared checked exception", e);
  }
 }

  public List getObjectProperties() throws ServiceException, RemoteException {
  try {
   Object result = this.ref.invoke(this, $method_getObjectProperties_77, (Object[])null, 3790727268128200946L);
   return (List)result;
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

  public URI getObjectURI() throws ServiceException, RemoteException {
  try {
   Object result = this.ref.invoke(this, $method_getObjectURI_78, (Object[])null, -3389451203774971578L);
   return (URI)result;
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
   * The reply is cast to FolderInterface, so a null reply is returned as null and a reply of
   * another type throws ClassCastException.
   */
  public FolderInterface getParent() throws ServiceException, RemoteException {
  try {
   Object result = this.ref.invoke(this, $method_getParent_79, (Object[])null, -2900055588143422843L);
   return (FolderInterface)result;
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

  public String getParentPath(String value) throws ServiceException, RemoteException {
  try {
   // The single argument goes in a new one-element array. A null value is sent as null, and the
   // server decides what it means.
   Object result = this.ref.invoke(this, $method_getParentPath_80, new Object[]{value}, 7561765735949755548L);
   return (String)result;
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

  public List getParents() throws ServiceException, RemoteException {
  try {
   Object result = this.ref.invoke(this, $method_getParents_81, (Object[])null, -571488120429575443L);
   return (List)result;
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
   * This overload has its own Method field and hash, different from getPath(String) below. Keep
   * each field and hash pair together when editing either one.
   */
  public String getPath() throws RemoteException {
  try {
   Object result = this.ref.invoke(this, $method_getPath_82, (Object[])null, -5251162632552855607L);
   return (String)result;
  } catch (RuntimeException e) {
   throw e;
  } catch (RemoteException e) {
   throw e;
  } catch (Exception e) {
   throw new UnexpectedException("undeclared checked exception", e);
  }
 }

  /**
   * Uses _83 and its own hash, separate from the no-argument getPath above.
   */
  public String getPath(String value) throws ServiceException, RemoteException {
  try {
   Object result = this.ref.invoke(this, $method_getPath_83, new Object[]{value}, -7796083542636641799L);
   return (String)result;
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
   * IllegalStateException is unchecked and leaves through the RuntimeException catch, so naming it
   * in throws changes no behaviour.
   */
  public PathUrl getPathUrl() throws ServiceException, IllegalStateException, RemoteException {
  try {
   Object result = this.ref.invoke(this, $method_getPathUrl_84, (Object[])null, -5852690016123371910L);
   return (PathUrl)result;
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
   * The argument form uses _85. The no-argument form above uses _84 and a different hash.
   */
  public PathUrl getPathUrl(String value) throws ServiceException, IllegalStateException, RemoteException {
  try {
   Object result = this.ref.invoke(this, $method_getPathUrl_85, new Object[]{value}, 1313704443948581275L);
   return (PathUrl)result;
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

  public List getPaths(String value) throws ServiceException, RemoteException {
  try {
   Object result = this.ref.invoke(this, $method_getPaths_86, new Object[]{value}, 4691299650759510396L);
   return (List)result;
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

  public PermissionInterface getPermission(IdentityInterface identity, PermissionInterface permission) throws ServiceException, RemoteException {
  try {
   // identity and permission are sent in this order and received by position on the server, so the
   // array order must follow the parameter order.
   Object result = this.ref.invoke(this, $method_getPermission_87, new Object[]{identity, permission}, -3552837499407280324L);
   return (PermissionInterface)result;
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
   * The one-argument overload uses _88. The two-argument form below uses _89 and a different hash.
   */
  public List getPermissions(IdentityInterface identity) throws ServiceException, RemoteException {
  try {
   Object result = this.ref.invoke(this, $method_getPermissions_88, new Object[]{identity}, -1111078348527248939L);
   return (List)result;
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

  public List getPermissions(IdentityInterface identity, String[] permissionNames) throws ServiceException, RemoteException {
  try {
   // The String array is sent as one element of the argument array, not spread into separate
   // arguments.
   Object result = this.ref.invoke(this, $method_getPermissions_89, new Object[]{identity, permissionNames}, 2644692351012011472L);
   return (List)result;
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

  public String getPlatform() throws ServiceException, RemoteException {
  try {
   Object result = this.ref.invoke(this, $method_getPlatform_90, (Object[])null, 3450916216261410965L);
   return (String)result;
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

  public List getPreviousVersionNames() throws ServiceException, RemoteException {
  try {
   Object result = this.ref.invoke(this, $method_getPreviousVersionNames_91, (Object[])null, 7204703858847556635L);
   return (List)result;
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

  public PropertyGroupInterface getPrimaryPropertyGroup() throws ServiceException, RemoteException {
  try {
   Object result = this.ref.invoke(this, $method_getPrimaryPropertyGroup_92, (Object[])null, 2631389917080472673L);
   return (PropertyGroupInterface)result;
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

  public ProcessorInterface getProcessorInterface(String value) throws ServiceException, RemoteException {
  try {
   Object result = this.ref.invoke(this, $method_getProcessorInterface_93, new Object[]{value}, -7455685152787409860L);
   return (ProcessorInterface)result;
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

  public String getProductIdentifier() throws ServiceException, RemoteException {
  try {
   Object result = this.ref.invoke(this, $method_getProductIdentifier_94, (Object[])null, -1655088405974265158L);
   return (String)result;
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

  public String getProductName() throws ServiceException, RemoteException {
  try {
   Object result = this.ref.invoke(this, $method_getProductName_95, (Object[])null, -9043466181679416747L);
   return (String)result;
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

  public BaseOMRPromptInterface getPrompt() throws ServiceException, RemoteException {
  try {
   Object result = this.ref.invoke(this, $method_getPrompt_96, (Object[])null, -8198014781657294358L);
   return (BaseOMRPromptInterface)result;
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

  public List getPrompts() throws ServiceException, RemoteException {
  try {
   Object result = this.ref.invoke(this, $method_getPrompts_97, (Object[])null, -1197915598759181214L);
   return (List)result;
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

  public PropertyBagInterface getPropertyBag() throws ServiceException, RemoteException {
  try {
   Object result = this.ref.invoke(this, $method_getPropertyBag_98, (Object[])null, -8497447935041176273L);
   return (PropertyBagInterface)result;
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

  public List getPropertyGroups() throws ServiceException, RemoteException {
  try {
   Object result = this.ref.invoke(this, $method_getPropertyGroups_99, (Object[])null, 1465415836212588516L);
   return (List)result;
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

  public List getPropertySets() throws ServiceException, RemoteException {
  try {
   Object result = this.ref.invoke(this, $method_getPropertySets_100, (Object[])null, -8924469251878218100L);
   return (List)result;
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

  public List getRemarksList() throws ServiceException, RemoteException {
  try {
   Object result = this.ref.invoke(this, $method_getRemarksList_101, (Object[])null, -2226885436011130726L);
   return (List)result;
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

  public String getReposId() throws RemoteException {
  try {
   Object result = this.ref.invoke(this, $method_getReposId_102, (Object[])null, -6821354962582609225L);
   return (String)result;
  } catch (RuntimeException e) {
   throw e;
  } catch (RemoteException e) {
   throw e;
  } catch (Exception e) {
   throw new UnexpectedException("undeclared checked exception", e);
  }
 }

  public String getReposKey() throws ServiceException, RemoteException {
  try {
   Object result = this.ref.invoke(this, $method_getReposKey_103, (Object[])null, -129831054376263649L);
   return (String)result;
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
   * No ServiceException is declared, so a server-side ServiceException is wrapped in
   * UnexpectedException, as in getName, getReposId and getRepositoryName.
   */
  public RepositoryInterface getRepository() throws RemoteException {
  try {
   Object result = this.ref.invoke(this, $method_getRepository_104, (Object[])null, -111660984176700213L);
   return (RepositoryInterface)result;
  } catch (RuntimeException e) {
   throw e;
  } catch (RemoteException e) {
   throw e;
  } catch (Exception e) {
   throw new UnexpectedException("undeclared checked exception", e);
  }
 }

  /**
   * The reply is returned as is, with no cast, so no ClassCastException can arise here whatever
   * type the server sends.
   */
  public Object getRepositoryEntity() throws RemoteException {
  try {
   Object result = this.ref.invoke(this, $method_getRepositoryEntity_105, (Object[])null, 7600504658432399519L);
   return result;
  } catch (RuntimeException e) {
   throw e;
  } catch (RemoteException e) {
   throw e;
  } catch (Exception e) {
   throw new UnexpectedException("undeclared checked exception", e);
  }
 }

  public String getRepositoryName() throws RemoteException {
  try {
   Object result = this.ref.invoke(this, $method_getRepositoryName_106, (Object[])null, -3871187540895422399L);
   return (String)result;
  } catch (RuntimeException e) {
   throw e;
  } catch (RemoteException e) {
   throw e;
  } catch (Exception e) {
   throw new UnexpectedException("undeclared checked exception", e);
  }
 }

  public List getResponsibleParties() throws ServiceException, RemoteException {
  try {
   Object result = this.ref.invoke(this, $method_getResponsibleParties_107, (Object[])null, -2103850685834747036L);
   return (List)result;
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
