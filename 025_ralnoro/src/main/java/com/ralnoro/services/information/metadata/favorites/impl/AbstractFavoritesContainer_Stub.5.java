package com.ralnoro.services.information.metadata.favorites.impl;

import com.ralnoro.services.information.metadata.MetadataInterface;
import com.ralnoro.services.information.metadata.favorites.FavoritesContainer;
import com.ralnoro.services.information.metadata.propertybag.PropertyBagInterface;
import com.ralnoro.services.information.publicobject.PublicObjectInterface;

/**
 * Remote stub methods that forward calls to the server through the inherited
 * reference, covering note text stores, parents, paths, permissions, prompts,
 * property sets and repository details.
 */
public final class AbstractFavoritesContainer_Stub extends java.rmi.server.RemoteStub implements FavoritesContainer, PublicObjectInterface, MetadataInterface, java.rmi.Remote {
  /**
   * Each field holds the Method object that ref.invoke sends to the server to select the remote
   * method. Each stub method must pass its own field together with its matching hash. Pairing a
   * field with another method's hash, or the reverse, would call a different method on the server
   * or fail there.
   */
  private static java.lang.reflect.Method $method_getNoteTextStores_67;
  private static java.lang.reflect.Method $method_getNoteTextStoresByRole_68;
  private static java.lang.reflect.Method $method_getObjectProperties_69;
  private static java.lang.reflect.Method $method_getObjectURI_70;
  private static java.lang.reflect.Method $method_getParent_71;
  private static java.lang.reflect.Method $method_getParentPath_72;
  private static java.lang.reflect.Method $method_getParents_73;
  private static java.lang.reflect.Method $method_getPath_74;
  private static java.lang.reflect.Method $method_getPathUrl_75;
  private static java.lang.reflect.Method $method_getPaths_76;
  private static java.lang.reflect.Method $method_getPermission_77;
  private static java.lang.reflect.Method $method_getPermissions_78;
  private static java.lang.reflect.Method $method_getPermissions_79;
  private static java.lang.reflect.Method $method_getPreviousVersionNames_80;
  private static java.lang.reflect.Method $method_getPrimaryPropertyGroup_81;
  private static java.lang.reflect.Method $method_getProcessorInterface_82;
  private static java.lang.reflect.Method $method_getPrompt_83;
  private static java.lang.reflect.Method $method_getPrompts_84;
  private static java.lang.reflect.Method $method_getPropertyBag_85;
  private static java.lang.reflect.Method $method_getPropertySets_86;
  private static java.lang.reflect.Method $method_getRemarksList_87;
  private static java.lang.reflect.Method $method_getReposId_88;
  private static java.lang.reflect.Method $method_getReposKey_89;
  private static java.lang.reflect.Method $method_getRepository_90;
  private static java.lang.reflect.Method $method_getRepositoryEntity_91;
  private static java.lang.reflect.Method $method_getRepositoryName_92;
  private static java.lang.reflect.Method $method_getResponsibleParties_93;
  private static java.lang.reflect.Method $method_getState_94;
  private static java.lang.reflect.Method $method_getTotalFavoriteCount_95;
  private static java.lang.reflect.Method $method_getTrackingId_96;
  private static java.lang.reflect.Method $method_getType_97;
  private static java.lang.reflect.Method $method_getTypeDescriptor_98;
  private static java.lang.reflect.Method $method_getUsageVersion_99;
  private static java.lang.reflect.Method $method_getUsedByPrototypes_100;
  /**
   * Every method below follows one pattern: forward through ref, cast the result, then sort
   * exceptions. RuntimeException and RemoteException are caught first so they pass through
   * unchanged. Only checked exceptions that the method does not declare end in the last catch,
   * where they are wrapped in UnexpectedException.
   */
  public java.util.List getNoteTextStores() throws com.ralnoro.services.ServiceException, java.rmi.RemoteException {
    try {
    // A null argument array stands for a call with no parameters. The long value is the RMI method
    // hash that the server checks against this method's signature, so it must stay paired with
    // this Method field.
    Object _result = ref.invoke(this, $method_getNoteTextStores_67, null, -6307334318002702637L);
    // The cast trusts the server to return a List. Any other type fails here with
    // ClassCastException, which the first catch rethrows as is. A null result passes through as
    // null.
    return (java.util.List) _result;
    } catch (RuntimeException e) { throw e; } catch (java.rmi.RemoteException e) { throw e; } catch (com.ralnoro.services.ServiceException e) { throw e; } catch (java.lang.Exception e) { throw new java.rmi.UnexpectedException("undeclared checked exception", e); }
  }

  public java.util.List getNoteTextStoresByRole(java.lang.String role) throws com.ralnoro.services.ServiceException, java.rmi.RemoteException {
    try {
    // The argument array follows the order of the declared parameters. A null role is still placed
    // in the array and sent as an element.
    Object _result = ref.invoke(this, $method_getNoteTextStoresByRole_68, new Object[] {role}, -5310082019536688684L);
    return (java.util.List) _result;
    } catch (RuntimeException e) { throw e; } catch (java.rmi.RemoteException e) { throw e; } catch (com.ralnoro.services.ServiceException e) { throw e; } catch (java.lang.Exception e) { throw new java.rmi.UnexpectedException("undeclared checked exception", e); }
  }

  public java.util.List getObjectProperties() throws com.ralnoro.services.ServiceException, java.rmi.RemoteException {
    try {
    Object _result = ref.invoke(this, $method_getObjectProperties_69, null, 3790727268128200946L);
    return (java.util.List) _result;
    } catch (RuntimeException e) { throw e; } catch (java.rmi.RemoteException e) { throw e; } catch (com.ralnoro.services.ServiceException e) { throw e; } catch (java.lang.Exception e) { throw new java.rmi.UnexpectedException("undeclared checked exception", e); }
  }

  public java.net.URI getObjectURI() throws com.ralnoro.services.ServiceException, java.rmi.RemoteException {
    try {
    Object _result = ref.invoke(this, $method_getObjectURI_70, null, -3389451203774971578L);
    return (java.net.URI) _result;
    } catch (RuntimeException e) { throw e; } catch (java.rmi.RemoteException e) { throw e; } catch (com.ralnoro.services.ServiceException e) { throw e; } catch (java.lang.Exception e) { throw new java.rmi.UnexpectedException("undeclared checked exception", e); }
  }

  /**
   * The result is cast to FolderInterface, so a server reply of another type surfaces as
   * ClassCastException.
   */
  public com.ralnoro.services.information.metadata.FolderInterface getParent() throws com.ralnoro.services.ServiceException, java.rmi.RemoteException {
    try {
    Object _result = ref.invoke(this, $method_getParent_71, null, -2900055588143422843L);
    return (com.ralnoro.services.information.metadata.FolderInterface) _result;
    } catch (RuntimeException e) { throw e; } catch (java.rmi.RemoteException e) { throw e; } catch (com.ralnoro.services.ServiceException e) { throw e; } catch (java.lang.Exception e) { throw new java.rmi.UnexpectedException("undeclared checked exception", e); }
  }

  public java.lang.String getParentPath(java.lang.String pathType) throws com.ralnoro.services.ServiceException, java.rmi.RemoteException {
    try {
    Object _result = ref.invoke(this, $method_getParentPath_72, new Object[] {pathType}, 7561765735949755548L);
    return (java.lang.String) _result;
    } catch (RuntimeException e) { throw e; } catch (java.rmi.RemoteException e) { throw e; } catch (com.ralnoro.services.ServiceException e) { throw e; } catch (java.lang.Exception e) { throw new java.rmi.UnexpectedException("undeclared checked exception", e); }
  }

  public java.util.List getParents() throws com.ralnoro.services.ServiceException, java.rmi.RemoteException {
    try {
    Object _result = ref.invoke(this, $method_getParents_73, null, -571488120429575443L);
    return (java.util.List) _result;
    } catch (RuntimeException e) { throw e; } catch (java.rmi.RemoteException e) { throw e; } catch (com.ralnoro.services.ServiceException e) { throw e; } catch (java.lang.Exception e) { throw new java.rmi.UnexpectedException("undeclared checked exception", e); }
  }

  public java.lang.String getPath(java.lang.String pathType) throws com.ralnoro.services.ServiceException, java.rmi.RemoteException {
    try {
    Object _result = ref.invoke(this, $method_getPath_74, new Object[] {pathType}, -7796083542636641799L);
    return (java.lang.String) _result;
    } catch (RuntimeException e) { throw e; } catch (java.rmi.RemoteException e) { throw e; } catch (com.ralnoro.services.ServiceException e) { throw e; } catch (java.lang.Exception e) { throw new java.rmi.UnexpectedException("undeclared checked exception", e); }
  }

  /**
   * IllegalStateException is unchecked, so when the server throws it, it reaches the caller
   * through the RuntimeException catch rather than being wrapped.
   */
  public com.ralnoro.services.information.metadata.PathUrl getPathUrl() throws com.ralnoro.services.ServiceException, java.lang.IllegalStateException, java.rmi.RemoteException {
    try {
    Object _result = ref.invoke(this, $method_getPathUrl_75, null, -5852690016123371910L);
    return (com.ralnoro.services.information.metadata.PathUrl) _result;
    } catch (RuntimeException e) { throw e; } catch (java.rmi.RemoteException e) { throw e; } catch (com.ralnoro.services.ServiceException e) { throw e; } catch (java.lang.Exception e) { throw new java.rmi.UnexpectedException("undeclared checked exception", e); }
  }

  public java.util.List getPaths(java.lang.String pathType) throws com.ralnoro.services.ServiceException, java.rmi.RemoteException {
    try {
    Object _result = ref.invoke(this, $method_getPaths_76, new Object[] {pathType}, 4691299650759510396L);
    return (java.util.List) _result;
    } catch (RuntimeException e) { throw e; } catch (java.rmi.RemoteException e) { throw e; } catch (com.ralnoro.services.ServiceException e) { throw e; } catch (java.lang.Exception e) { throw new java.rmi.UnexpectedException("undeclared checked exception", e); }
  }

  /**
   * Both arguments are sent in declaration order, identity first and then permission. The server
   * reads them by position.
   */
  public com.ralnoro.services.security.PermissionInterface getPermission(com.ralnoro.services.information.metadata.IdentityInterface identity, com.ralnoro.services.security.PermissionInterface permission) throws com.ralnoro.services.ServiceException, java.rmi.RemoteException {
    try {
    Object _result = ref.invoke(this, $method_getPermission_77, new Object[] {identity, permission}, -3552837499407280324L);
    return (com.ralnoro.services.security.PermissionInterface) _result;
    } catch (RuntimeException e) { throw e; } catch (java.rmi.RemoteException e) { throw e; } catch (com.ralnoro.services.ServiceException e) { throw e; } catch (java.lang.Exception e) { throw new java.rmi.UnexpectedException("undeclared checked exception", e); }
  }

  /**
   * This overload and the one that takes permission names each have their own Method field and
   * hash. Mixing them up would dispatch to the other overload on the server.
   */
  public java.util.List getPermissions(com.ralnoro.services.information.metadata.IdentityInterface identity) throws com.ralnoro.services.ServiceException, java.rmi.RemoteException {
    try {
    Object _result = ref.invoke(this, $method_getPermissions_78, new Object[] {identity}, -1111078348527248939L);
    return (java.util.List) _result;
    } catch (RuntimeException e) { throw e; } catch (java.rmi.RemoteException e) { throw e; } catch (com.ralnoro.services.ServiceException e) { throw e; } catch (java.lang.Exception e) { throw new java.rmi.UnexpectedException("undeclared checked exception", e); }
  }

  /**
   * The names array is sent whole as one argument of the call, not spread out as separate
   * arguments.
   */
  public java.util.List getPermissions(com.ralnoro.services.information.metadata.IdentityInterface identity, java.lang.String[] permissionNames) throws com.ralnoro.services.ServiceException, java.rmi.RemoteException {
    try {
    Object _result = ref.invoke(this, $method_getPermissions_79, new Object[] {identity, permissionNames}, 2644692351012011472L);
    return (java.util.List) _result;
    } catch (RuntimeException e) { throw e; } catch (java.rmi.RemoteException e) { throw e; } catch (com.ralnoro.services.ServiceException e) { throw e; } catch (java.lang.Exception e) { throw new java.rmi.UnexpectedException("undeclared checked exception", e); }
  }

  public java.util.List getPreviousVersionNames() throws com.ralnoro.services.ServiceException, java.rmi.RemoteException {
    try {
    Object _result = ref.invoke(this, $method_getPreviousVersionNames_80, null, 7204703858847556635L);
    return (java.util.List) _result;
    } catch (RuntimeException e) { throw e; } catch (java.rmi.RemoteException e) { throw e; } catch (com.ralnoro.services.ServiceException e) { throw e; } catch (java.lang.Exception e) { throw new java.rmi.UnexpectedException("undeclared checked exception", e); }
  }

  public com.ralnoro.services.information.metadata.PropertyGroupInterface getPrimaryPropertyGroup() throws com.ralnoro.services.ServiceException, java.rmi.RemoteException {
    try {
    Object _result = ref.invoke(this, $method_getPrimaryPropertyGroup_81, null, 2631389917080472673L);
    return (com.ralnoro.services.information.metadata.PropertyGroupInterface) _result;
    } catch (RuntimeException e) { throw e; } catch (java.rmi.RemoteException e) { throw e; } catch (com.ralnoro.services.ServiceException e) { throw e; } catch (java.lang.Exception e) { throw new java.rmi.UnexpectedException("undeclared checked exception", e); }
  }

  public com.ralnoro.services.information.publicobject.ProcessorInterface getProcessorInterface(java.lang.String name) throws com.ralnoro.services.ServiceException, java.rmi.RemoteException {
    try {
    Object _result = ref.invoke(this, $method_getProcessorInterface_82, new Object[] {name}, -7455685152787409860L);
    return (com.ralnoro.services.information.publicobject.ProcessorInterface) _result;
    } catch (RuntimeException e) { throw e; } catch (java.rmi.RemoteException e) { throw e; } catch (com.ralnoro.services.ServiceException e) { throw e; } catch (java.lang.Exception e) { throw new java.rmi.UnexpectedException("undeclared checked exception", e); }
  }

  public com.ralnoro.services.information.metadata.prompt.BaseOMRPromptInterface getPrompt() throws com.ralnoro.services.ServiceException, java.rmi.RemoteException {
    try {
    Object _result = ref.invoke(this, $method_getPrompt_83, null, -8198014781657294358L);
    return (com.ralnoro.services.information.metadata.prompt.BaseOMRPromptInterface) _result;
    } catch (RuntimeException e) { throw e; } catch (java.rmi.RemoteException e) { throw e; } catch (com.ralnoro.services.ServiceException e) { throw e; } catch (java.lang.Exception e) { throw new java.rmi.UnexpectedException("undeclared checked exception", e); }
  }

  public java.util.List getPrompts() throws com.ralnoro.services.ServiceException, java.rmi.RemoteException {
    try {
    Object _result = ref.invoke(this, $method_getPrompts_84, null, -1197915598759181214L);
    return (java.util.List) _result;
    } catch (RuntimeException e) { throw e; } catch (java.rmi.RemoteException e) { throw e; } catch (com.ralnoro.services.ServiceException e) { throw e; } catch (java.lang.Exception e) { throw new java.rmi.UnexpectedException("undeclared checked exception", e); }
  }

  public PropertyBagInterface getPropertyBag() throws com.ralnoro.services.ServiceException, java.rmi.RemoteException {
    try {
    Object _result = ref.invoke(this, $method_getPropertyBag_85, null, -8497447935041176273L);
    return (PropertyBagInterface) _result;
    } catch (RuntimeException e) { throw e; } catch (java.rmi.RemoteException e) { throw e; } catch (com.ralnoro.services.ServiceException e) { throw e; } catch (java.lang.Exception e) { throw new java.rmi.UnexpectedException("undeclared checked exception", e); }
  }

  public java.util.List getPropertySets() throws com.ralnoro.services.ServiceException, java.rmi.RemoteException {
    try {
    Object _result = ref.invoke(this, $method_getPropertySets_86, null, -8924469251878218100L);
    return (java.util.List) _result;
    } catch (RuntimeException e) { throw e; } catch (java.rmi.RemoteException e) { throw e; } catch (com.ralnoro.services.ServiceException e) { throw e; } catch (java.lang.Exception e) { throw new java.rmi.UnexpectedException("undeclared checked exception", e); }
  }

  public java.util.List getRemarksList() throws com.ralnoro.services.ServiceException, java.rmi.RemoteException {
    try {
    Object _result = ref.invoke(this, $method_getRemarksList_87, null, -2226885436011130726L);
    return (java.util.List) _result;
    } catch (RuntimeException e) { throw e; } catch (java.rmi.RemoteException e) { throw e; } catch (com.ralnoro.services.ServiceException e) { throw e; } catch (java.lang.Exception e) { throw new java.rmi.UnexpectedException("undeclared checked exception", e); }
  }

  /**
   * This method declares only RemoteException, so it has no ServiceException catch. A
   * ServiceException thrown on the server would arrive wrapped in UnexpectedException.
   */
  public java.lang.String getReposId() throws java.rmi.RemoteException {
    try {
    Object _result = ref.invoke(this, $method_getReposId_88, null, -6821354962582609225L);
    return (java.lang.String) _result;
    } catch (RuntimeException e) { throw e; } catch (java.rmi.RemoteException e) { throw e; } catch (java.lang.Exception e) { throw new java.rmi.UnexpectedException("undeclared checked exception", e); }
  }

  public java.lang.String getReposKey() throws com.ralnoro.services.ServiceException, java.rmi.RemoteException {
    try {
    Object _result = ref.invoke(this, $method_getReposKey_89, null, -129831054376263649L);
    return (java.lang.String) _result;
    } catch (RuntimeException e) { throw e; } catch (java.rmi.RemoteException e) { throw e; } catch (com.ralnoro.services.ServiceException e) { throw e; } catch (java.lang.Exception e) { throw new java.rmi.UnexpectedException("undeclared checked exception", e); }
  }

  /**
   * Only RemoteException is declared here, so any checked exception other than RemoteException is
   * wrapped in UnexpectedException.
   */
  public com.ralnoro.services.information.RepositoryInterface getRepository() throws java.rmi.RemoteException {
    try {
    Object _result = ref.invoke(this, $method_getRepository_90, null, -111660984176700213L);
    return (com.ralnoro.services.information.RepositoryInterface) _result;
    } catch (RuntimeException e) { throw e; } catch (java.rmi.RemoteException e) { throw e; } catch (java.lang.Exception e) { throw new java.rmi.UnexpectedException("undeclared checked exception", e); }
  }

  /**
   * The result is returned as received, with no cast, so the caller gets whatever type the server
   * sent.
   */
  public java.lang.Object getRepositoryEntity() throws java.rmi.RemoteException {
    try {
    Object _result = ref.invoke(this, $method_getRepositoryEntity_91, null, 7600504658432399519L);
    return _result;
    } catch (RuntimeException e) { throw e; } catch (java.rmi.RemoteException e) { throw e; } catch (java.lang.Exception e) { throw new java.rmi.UnexpectedException("undeclared checked exception", e); }
  }

  public java.lang.String getRepositoryName() throws java.rmi.RemoteException {
    try {
    Object _result = ref.invoke(this, $method_getRepositoryName_92, null, -3871187540895422399L);
    return (java.lang.String) _result;
    } catch (RuntimeException e) { throw e; } catch (java.rmi.RemoteException e) { throw e; } catch (java.lang.Exception e) { throw new java.rmi.UnexpectedException("undeclared checked exception", e); }
  }

  public java.util.List getResponsibleParties() throws com.ralnoro.services.ServiceException, java.rmi.RemoteException {
    try {
    Object _result = ref.invoke(this, $method_getResponsibleParties_93, null, -2103850685834747036L);
    return (java.util.List) _result;
    } catch (RuntimeException e) { throw e; } catch (java.rmi.RemoteException e) { throw e; } catch (com.ralnoro.services.ServiceException e) { throw e; } catch (java.lang.Exception e) { throw new java.rmi.UnexpectedException("undeclared checked exception", e); }
  }

  /**
   * The primitive int comes back boxed as an Integer and is unboxed here. A null reply would throw
   * NullPointerException, and a reply of another type would throw ClassCastException. Both pass
   * through unchanged as runtime exceptions.
   */
  public int getState() throws java.rmi.RemoteException {
    try {
    Object _result = ref.invoke(this, $method_getState_94, null, 905183520575560769L);
    return ((java.lang.Integer) _result).intValue();
    } catch (RuntimeException e) { throw e; } catch (java.rmi.RemoteException e) { throw e; } catch (java.lang.Exception e) { throw new java.rmi.UnexpectedException("undeclared checked exception", e); }
  }

  /**
   * The count is unboxed from Integer in the same way as getState, so a null reply ends in
   * NullPointerException instead of zero.
   */
  public int getTotalFavoriteCount() throws com.ralnoro.services.ServiceException, java.rmi.RemoteException {
    try {
    Object _result = ref.invoke(this, $method_getTotalFavoriteCount_95, null, -8702511927088416812L);
    return ((java.lang.Integer) _result).intValue();
    } catch (RuntimeException e) { throw e; } catch (java.rmi.RemoteException e) { throw e; } catch (com.ralnoro.services.ServiceException e) { throw e; } catch (java.lang.Exception e) { throw new java.rmi.UnexpectedException("undeclared checked exception", e); }
  }

  /**
   * The result is unboxed like the other int getters. Since only RemoteException is declared,
   * server-side checked exceptions reach the caller wrapped in UnexpectedException.
   */
  public int getTrackingId() throws java.rmi.RemoteException {
    try {
    Object _result = ref.invoke(this, $method_getTrackingId_96, null, -525969323502907592L);
    return ((java.lang.Integer) _result).intValue();
    } catch (RuntimeException e) { throw e; } catch (java.rmi.RemoteException e) { throw e; } catch (java.lang.Exception e) { throw new java.rmi.UnexpectedException("undeclared checked exception", e); }
  }

  public java.lang.String getType() throws java.rmi.RemoteException {
    try {
    Object _result = ref.invoke(this, $method_getType_97, null, 6339767745089472097L);
    return (java.lang.String) _result;
    } catch (RuntimeException e) { throw e; } catch (java.rmi.RemoteException e) { throw e; } catch (java.lang.Exception e) { throw new java.rmi.UnexpectedException("undeclared checked exception", e); }
  }

  public com.ralnoro.services.information.publicobject.TypeDescriptorInterface getTypeDescriptor() throws com.ralnoro.services.ServiceException, java.rmi.RemoteException {
    try {
    Object _result = ref.invoke(this, $method_getTypeDescriptor_98, null, -976193137741915495L);
    return (com.ralnoro.services.information.publicobject.TypeDescriptorInterface) _result;
    } catch (RuntimeException e) { throw e; } catch (java.rmi.RemoteException e) { throw e; } catch (com.ralnoro.services.ServiceException e) { throw e; } catch (java.lang.Exception e) { throw new java.rmi.UnexpectedException("undeclared checked exception", e); }
  }

  /**
   * The result is cast to UsageVersion, and only RemoteException is declared for this call.
   */
  public com.ralnoro.util.UsageVersion getUsageVersion() throws java.rmi.RemoteException {
    try {
    Object _result = ref.invoke(this, $method_getUsageVersion_99, null, 2479627007455517193L);
    return (com.ralnoro.util.UsageVersion) _result;
    } catch (RuntimeException e) { throw e; } catch (java.rmi.RemoteException e) { throw e; } catch (java.lang.Exception e) { throw new java.rmi.UnexpectedException("undeclared checked exception", e); }
  }

  public java.util.List getUsedByPrototypes() throws com.ralnoro.services.ServiceException, java.rmi.RemoteException {
    try {
    Object _result = ref.invoke(this, $method_getUsedByPrototypes_100, null, -871703469105856936L);
    return (java.util.List) _result;
    } catch (RuntimeException e) { throw e; } catch (java.rmi.RemoteException e) { throw e; } catch (com.ralnoro.services.ServiceException e) { throw e; } catch (java.lang.Exception e) { throw new java.rmi.UnexpectedException("undeclared checked exception", e); }
  }

}
