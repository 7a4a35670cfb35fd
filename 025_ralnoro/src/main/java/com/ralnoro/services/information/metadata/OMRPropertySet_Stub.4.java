package com.ralnoro.services.information.metadata;

import com.ralnoro.services.ServiceException;
import com.ralnoro.services.information.metadata.prompt.BaseOMRPromptInterface;
import com.ralnoro.services.information.publicobject.ProcessorInterface;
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

/**
 * Remote stub class for the property set. Its methods forward reads of the
 * object's container, dates, names, paths, permissions, note text stores and
 * prompts to the server.
 */
public final class OMRPropertySet_Stub
    extends RemoteStub
    implements PropertySetInterface, PublicObjectInterface, MetadataInterface, Remote {

  /**
   * Each static Method field names one remote operation and is passed to ref.invoke together with
   * that method's hash. Every field must match the interface method of the same name and parameter
   * list. A mismatch sends the call to the wrong operation or fails it on the server.
   */
  private static Method $method_getContainer_35;

  private static Method $method_getCreateDate_36;

  private static Method $method_getCreatedBy_37;

  private static Method $method_getDescription_38;

  private static Method $method_getDocuments_39;

  private static Method $method_getEntityKey_40;

  private static Method $method_getEntityURL_41;

  private static Method $method_getExtensions_42;

  private static Method $method_getGUID_43;

  private static Method $method_getGroups_44;

  private static Method $method_getIdentifier_45;

  private static Method $method_getIdentities_46;

  private static Method $method_getImplementors_47;

  private static Method $method_getKeywords_48;

  private static Method $method_getLockedBy_49;

  private static Method $method_getModifiedBy_50;

  private static Method $method_getModifyDate_51;

  private static Method $method_getName_52;

  private static Method $method_getNoteTextStore_53;

  private static Method $method_getNoteTextStores_54;

  private static Method $method_getNoteTextStoresByRole_55;

  private static Method $method_getObjectProperties_56;

  private static Method $method_getObjectURI_57;

  private static Method $method_getOwningObject_58;

  private static Method $method_getParent_59;

  private static Method $method_getParentPath_60;

  private static Method $method_getParents_61;

  private static Method $method_getPath_62;

  private static Method $method_getPathUrl_63;

  private static Method $method_getPaths_64;

  private static Method $method_getPermission_65;

  private static Method $method_getPermissions_66;

  /**
   * This second getPermissions field exists because the overload taking a String array is a
   * distinct remote method. It needs its own Method and its own hash, separate from the
   * single-argument form.
   */
  private static Method $method_getPermissions_67;

  private static Method $method_getPreviousVersionNames_68;

  private static Method $method_getPrimaryPropertyGroup_69;

  private static Method $method_getProcessorInterface_70;

  private static Method $method_getPrompt_71;

  private static Method $method_getPrompts_72;

  /**
   * Fetches the container of this object from the server. A null array is passed for the arguments
   * because the remote method takes none.
   */
  public PublicObjectContainerInterface getContainer()
      throws ServiceException, RemoteException {
    try {
      // The long passed to RemoteRef.invoke is the method hash that the server uses to pick the
      // operation. It must stay paired with this Method field. Copying it to another method would
      // invoke the wrong remote call.
      Object $result = ref.invoke(this, $method_getContainer_35, null,
                                  3548151657593238510L);
      // If the server returns an object of another type, this cast throws ClassCastException. That
      // is a RuntimeException, so the first catch clause passes it to the caller unchanged.
      return ( (PublicObjectContainerInterface) $result);
    }
    catch (RuntimeException e) {
      // RuntimeException is caught first so that unchecked errors, including a failed cast, reach
      // the caller as they are. Otherwise the final catch of Exception would wrap them in
      // UnexpectedException.
      throw e;
    }
    catch (RemoteException e) {
      // RemoteException covers transport failures and is declared by every method. It must be
      // caught ahead of the generic Exception catch, or it would be wrapped a second time.
      throw e;
    }
    catch (ServiceException e) {
      // ServiceException is declared by this method, so it is rethrown as is. Only checked
      // exceptions not named in the throws clause reach the last catch.
      throw e;
    }
    catch (Exception e) {
      // Any other checked exception cannot be thrown from this method without being declared.
      // RMI's UnexpectedException, itself a RemoteException, carries it to the caller with the
      // original as its cause.
      throw new UnexpectedException("undeclared checked exception", e);
    }
  }

  public Date getCreateDate() throws ServiceException, RemoteException {
    try {
      Object $result = ref.invoke(this, $method_getCreateDate_36, null,
                                  8951706297049082161L);
      return ( (Date) $result);
    }
    catch (RuntimeException e) {
      throw e;
    }
    catch (RemoteException e) {
      throw e;
    }
    catch (ServiceException e) {
      throw e;
    }
    catch (Exception e) {
      throw new UnexpectedException("undeclared checked exception", e);
    }
  }

  public String getCreatedBy() throws ServiceException, RemoteException {
    try {
      Object $result = ref.invoke(this, $method_getCreatedBy_37, null,
                                  -8861656628287700036L);
      return ( (String) $result);
    }
    catch (RuntimeException e) {
      throw e;
    }
    catch (RemoteException e) {
      throw e;
    }
    catch (ServiceException e) {
      throw e;
    }
    catch (Exception e) {
      throw new UnexpectedException("undeclared checked exception", e);
    }
  }

  /**
   * getDescription declares only RemoteException. A ServiceException raised on the server
   * therefore falls through to the last catch and arrives wrapped in UnexpectedException.
   */
  public String getDescription() throws RemoteException {
    try {
      Object $result = ref.invoke(this, $method_getDescription_38, null,
                                  6422245352532609268L);
      return ( (String) $result);
    }
    catch (RuntimeException e) {
      throw e;
    }
    catch (RemoteException e) {
      throw e;
    }
    catch (Exception e) {
      throw new UnexpectedException("undeclared checked exception", e);
    }
  }

  public List getDocuments() throws ServiceException, RemoteException {
    try {
      Object $result = ref.invoke(this, $method_getDocuments_39, null,
                                  9220837545405194418L);
      return ( (List) $result);
    }
    catch (RuntimeException e) {
      throw e;
    }
    catch (RemoteException e) {
      throw e;
    }
    catch (ServiceException e) {
      throw e;
    }
    catch (Exception e) {
      throw new UnexpectedException("undeclared checked exception", e);
    }
  }

  /**
   * IllegalStateException appears in the throws clause but is unchecked. It is passed through by
   * the RuntimeException catch, so no separate clause is needed for it.
   */
  public String getEntityKey() throws ServiceException, IllegalStateException,
      RemoteException {
    try {
      Object $result = ref.invoke(this, $method_getEntityKey_40, null,
                                  -4451258846044427579L);
      return ( (String) $result);
    }
    catch (RuntimeException e) {
      throw e;
    }
    catch (RemoteException e) {
      throw e;
    }
    catch (ServiceException e) {
      throw e;
    }
    catch (Exception e) {
      throw new UnexpectedException("undeclared checked exception", e);
    }
  }

  public String getEntityURL() throws ServiceException, RemoteException {
    try {
      Object $result = ref.invoke(this, $method_getEntityURL_41, null,
                                  -7922427105319074282L);
      return ( (String) $result);
    }
    catch (RuntimeException e) {
      throw e;
    }
    catch (RemoteException e) {
      throw e;
    }
    catch (ServiceException e) {
      throw e;
    }
    catch (Exception e) {
      throw new UnexpectedException("undeclared checked exception", e);
    }
  }

  public List getExtensions() throws ServiceException, RemoteException {
    try {
      Object $result = ref.invoke(this, $method_getExtensions_42, null,
                                  -6484744825045916060L);
      return ( (List) $result);
    }
    catch (RuntimeException e) {
      throw e;
    }
    catch (RemoteException e) {
      throw e;
    }
    catch (ServiceException e) {
      throw e;
    }
    catch (Exception e) {
      throw new UnexpectedException("undeclared checked exception", e);
    }
  }

  /**
   * getGUID declares only RemoteException. Any checked exception other than that reaches the
   * caller as UnexpectedException.
   */
  public String getGUID() throws RemoteException {
    try {
      Object $result = ref.invoke(this, $method_getGUID_43, null,
                                  3260985488095191836L);
      return ( (String) $result);
    }
    catch (RuntimeException e) {
      throw e;
    }
    catch (RemoteException e) {
      throw e;
    }
    catch (Exception e) {
      throw new UnexpectedException("undeclared checked exception", e);
    }
  }

  public List getGroups() throws ServiceException, RemoteException {
    try {
      Object $result = ref.invoke(this, $method_getGroups_44, null,
                                  -563451600141922064L);
      return ( (List) $result);
    }
    catch (RuntimeException e) {
      throw e;
    }
    catch (RemoteException e) {
      throw e;
    }
    catch (ServiceException e) {
      throw e;
    }
    catch (Exception e) {
      throw new UnexpectedException("undeclared checked exception", e);
    }
  }

  public String getIdentifier() throws ServiceException, RemoteException {
    try {
      Object $result = ref.invoke(this, $method_getIdentifier_45, null,
                                  -8978735495292764410L);
      return ( (String) $result);
    }
    catch (RuntimeException e) {
      throw e;
    }
    catch (RemoteException e) {
      throw e;
    }
    catch (ServiceException e) {
      throw e;
    }
    catch (Exception e) {
      throw new UnexpectedException("undeclared checked exception", e);
    }
  }

  public List getIdentities() throws ServiceException, RemoteException {
    try {
      Object $result = ref.invoke(this, $method_getIdentities_46, null,
                                  3284329200960785564L);
      return ( (List) $result);
    }
    catch (RuntimeException e) {
      throw e;
    }
    catch (RemoteException e) {
      throw e;
    }
    catch (ServiceException e) {
      throw e;
    }
    catch (Exception e) {
      throw new UnexpectedException("undeclared checked exception", e);
    }
  }

  public List getImplementors() throws ServiceException, RemoteException {
    try {
      Object $result = ref.invoke(this, $method_getImplementors_47, null,
                                  -1342738320897971246L);
      return ( (List) $result);
    }
    catch (RuntimeException e) {
      throw e;
    }
    catch (RemoteException e) {
      throw e;
    }
    catch (ServiceException e) {
      throw e;
    }
    catch (Exception e) {
      throw new UnexpectedException("undeclared checked exception", e);
    }
  }

  /**
   * getKeywords declares only RemoteException. Any other checked exception from the call is
   * wrapped in UnexpectedException.
   */
  public List getKeywords() throws RemoteException {
    try {
      Object $result = ref.invoke(this, $method_getKeywords_48, null,
                                  -232382517811083357L);
      return ( (List) $result);
    }
    catch (RuntimeException e) {
      throw e;
    }
    catch (RemoteException e) {
      throw e;
    }
    catch (Exception e) {
      throw new UnexpectedException("undeclared checked exception", e);
    }
  }

  public String getLockedBy() throws ServiceException, RemoteException {
    try {
      Object $result = ref.invoke(this, $method_getLockedBy_49, null,
                                  5286113507560349541L);
      return ( (String) $result);
    }
    catch (RuntimeException e) {
      throw e;
    }
    catch (RemoteException e) {
      throw e;
    }
    catch (ServiceException e) {
      throw e;
    }
    catch (Exception e) {
      throw new UnexpectedException("undeclared checked exception", e);
    }
  }

  public String getModifiedBy() throws ServiceException, RemoteException {
    try {
      Object $result = ref.invoke(this, $method_getModifiedBy_50, null,
                                  5887764925157528303L);
      return ( (String) $result);
    }
    catch (RuntimeException e) {
      throw e;
    }
    catch (RemoteException e) {
      throw e;
    }
    catch (ServiceException e) {
      throw e;
    }
    catch (Exception e) {
      throw new UnexpectedException("undeclared checked exception", e);
    }
  }

  public Date getModifyDate() throws ServiceException, RemoteException {
    try {
      Object $result = ref.invoke(this, $method_getModifyDate_51, null,
                                  -6340275859991883193L);
      return ( (Date) $result);
    }
    catch (RuntimeException e) {
      throw e;
    }
    catch (RemoteException e) {
      throw e;
    }
    catch (ServiceException e) {
      throw e;
    }
    catch (Exception e) {
      throw new UnexpectedException("undeclared checked exception", e);
    }
  }

  /**
   * getName declares only RemoteException. Any other checked exception is wrapped in
   * UnexpectedException rather than rethrown.
   */
  public String getName() throws RemoteException {
    try {
      Object $result = ref.invoke(this, $method_getName_52, null,
                                  6317137956467216454L);
      return ( (String) $result);
    }
    catch (RuntimeException e) {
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
   * Fetches one note text store, selected by role and name.
   */
  public TextStoreInterface getNoteTextStore(String role, String name) throws
      ServiceException, RemoteException {
    try {
      // The arguments are sent in declaration order, role then name. The array order must match
      // the remote method's parameter order, because the values are matched by position on the
      // server.
      Object $result = ref.invoke(this, $method_getNoteTextStore_53,
                                  new java.lang.Object[] {role, name},
                                  8615468627639058808L);
      return ( (TextStoreInterface) $result);
    }
    catch (RuntimeException e) {
      throw e;
    }
    catch (RemoteException e) {
      throw e;
    }
    catch (ServiceException e) {
      throw e;
    }
    catch (Exception e) {
      throw new UnexpectedException("undeclared checked exception", e);
    }
  }

  public List getNoteTextStores() throws ServiceException, RemoteException {
    try {
      Object $result = ref.invoke(this, $method_getNoteTextStores_54, null,
                                  -6307334318002702637L);
      return ( (List) $result);
    }
    catch (RuntimeException e) {
      throw e;
    }
    catch (RemoteException e) {
      throw e;
    }
    catch (ServiceException e) {
      throw e;
    }
    catch (Exception e) {
      throw new UnexpectedException("undeclared checked exception", e);
    }
  }

  /**
   * Returns the note text stores filtered by the given role.
   */
  public List getNoteTextStoresByRole(String role) throws ServiceException,
      RemoteException {
    try {
      // The single argument still has to go in an Object array. Only methods that take no
      // arguments pass null.
      Object $result = ref.invoke(this, $method_getNoteTextStoresByRole_55,
                                  new java.lang.Object[] {role},
                                  -5310082019536688684L);
      return ( (List) $result);
    }
    catch (RuntimeException e) {
      throw e;
    }
    catch (RemoteException e) {
      throw e;
    }
    catch (ServiceException e) {
      throw e;
    }
    catch (Exception e) {
      throw new UnexpectedException("undeclared checked exception", e);
    }
  }

  public List getObjectProperties() throws ServiceException, RemoteException {
    try {
      Object $result = ref.invoke(this, $method_getObjectProperties_56, null,
                                  3790727268128200946L);
      return ( (List) $result);
    }
    catch (RuntimeException e) {
      throw e;
    }
    catch (RemoteException e) {
      throw e;
    }
    catch (ServiceException e) {
      throw e;
    }
    catch (Exception e) {
      throw new UnexpectedException("undeclared checked exception", e);
    }
  }

  public URI getObjectURI() throws ServiceException, RemoteException {
    try {
      Object $result = ref.invoke(this, $method_getObjectURI_57, null,
                                  -3389451203774971578L);
      return ( (URI) $result);
    }
    catch (RuntimeException e) {
      throw e;
    }
    catch (RemoteException e) {
      throw e;
    }
    catch (ServiceException e) {
      throw e;
    }
    catch (Exception e) {
      throw new UnexpectedException("undeclared checked exception", e);
    }
  }

  public MetadataInterface getOwningObject() throws ServiceException,
      RemoteException {
    try {
      Object $result = ref.invoke(this, $method_getOwningObject_58, null,
                                  1340881670504258919L);
      return ( (MetadataInterface) $result);
    }
    catch (RuntimeException e) {
      throw e;
    }
    catch (RemoteException e) {
      throw e;
    }
    catch (ServiceException e) {
      throw e;
    }
    catch (Exception e) {
      throw new UnexpectedException("undeclared checked exception", e);
    }
  }

  public FolderInterface getParent() throws ServiceException, RemoteException {
    try {
      Object $result = ref.invoke(this, $method_getParent_59, null,
                                  -2900055588143422843L);
      return ( (FolderInterface) $result);
    }
    catch (RuntimeException e) {
      throw e;
    }
    catch (RemoteException e) {
      throw e;
    }
    catch (ServiceException e) {
      throw e;
    }
    catch (Exception e) {
      throw new UnexpectedException("undeclared checked exception", e);
    }
  }

  /**
   * Returns the path of this object's parent, built with the given prefix.
   */
  public String getParentPath(String prefix) throws ServiceException,
      RemoteException {
    try {
      Object $result = ref.invoke(this, $method_getParentPath_60,
                                  new java.lang.Object[] {prefix},
                                  7561765735949755548L);
      return ( (String) $result);
    }
    catch (RuntimeException e) {
      throw e;
    }
    catch (RemoteException e) {
      throw e;
    }
    catch (ServiceException e) {
      throw e;
    }
    catch (Exception e) {
      throw new UnexpectedException("undeclared checked exception", e);
    }
  }

  public List getParents() throws ServiceException, RemoteException {
    try {
      Object $result = ref.invoke(this, $method_getParents_61, null,
                                  -571488120429575443L);
      return ( (List) $result);
    }
    catch (RuntimeException e) {
      throw e;
    }
    catch (RemoteException e) {
      throw e;
    }
    catch (ServiceException e) {
      throw e;
    }
    catch (Exception e) {
      throw new UnexpectedException("undeclared checked exception", e);
    }
  }

  /**
   * Returns this object's path, built with the given prefix.
   */
  public String getPath(String prefix) throws ServiceException, RemoteException {
    try {
      Object $result = ref.invoke(this, $method_getPath_62,
                                  new java.lang.Object[] {prefix},
                                  -7796083542636641799L);
      return ( (String) $result);
    }
    catch (RuntimeException e) {
      throw e;
    }
    catch (RemoteException e) {
      throw e;
    }
    catch (ServiceException e) {
      throw e;
    }
    catch (Exception e) {
      throw new UnexpectedException("undeclared checked exception", e);
    }
  }

  /**
   * IllegalStateException is unchecked, so it reaches the caller through the RuntimeException
   * catch.
   */
  public PathUrl getPathUrl() throws ServiceException, IllegalStateException,
      RemoteException {
    try {
      Object $result = ref.invoke(this, $method_getPathUrl_63, null,
                                  -5852690016123371910L);
      return ( (PathUrl) $result);
    }
    catch (RuntimeException e) {
      throw e;
    }
    catch (RemoteException e) {
      throw e;
    }
    catch (ServiceException e) {
      throw e;
    }
    catch (Exception e) {
      throw new UnexpectedException("undeclared checked exception", e);
    }
  }

  /**
   * Returns every path of this object, each built with the given prefix. The result comes back as
   * a raw List, so callers must cast its elements themselves.
   */
  public List getPaths(String prefix) throws ServiceException, RemoteException {
    try {
      Object $result = ref.invoke(this, $method_getPaths_64,
                                  new java.lang.Object[] {prefix},
                                  4691299650759510396L);
      return ( (List) $result);
    }
    catch (RuntimeException e) {
      throw e;
    }
    catch (RemoteException e) {
      throw e;
    }
    catch (ServiceException e) {
      throw e;
    }
    catch (Exception e) {
      throw new UnexpectedException("undeclared checked exception", e);
    }
  }

  /**
   * Asks the server for the permission held by the given identity.
   */
  public PermissionInterface getPermission(IdentityInterface identity,
                                           PermissionInterface permission) throws
      ServiceException, RemoteException {
    try {
      // The identity comes first and the permission second, matching the parameter order of the
      // remote method.
      Object $result = ref.invoke(this, $method_getPermission_65,
                                  new java.lang.Object[] {identity, permission},
                                  -3552837499407280324L);
      return ( (PermissionInterface) $result);
    }
    catch (RuntimeException e) {
      throw e;
    }
    catch (RemoteException e) {
      throw e;
    }
    catch (ServiceException e) {
      throw e;
    }
    catch (Exception e) {
      throw new UnexpectedException("undeclared checked exception", e);
    }
  }

  /**
   * This overload sends only the identity. It uses its own Method field and hash, separate from
   * the two-argument form.
   */
  public List getPermissions(IdentityInterface identity) throws
      ServiceException, RemoteException {
    try {
      Object $result = ref.invoke(this, $method_getPermissions_66,
                                  new java.lang.Object[] {identity},
                                  -1111078348527248939L);
      return ( (List) $result);
    }
    catch (RuntimeException e) {
      throw e;
    }
    catch (RemoteException e) {
      throw e;
    }
    catch (ServiceException e) {
      throw e;
    }
    catch (Exception e) {
      throw new UnexpectedException("undeclared checked exception", e);
    }
  }

  /**
   * The names array is sent as a single element of the argument array, not spread out into
   * separate arguments. The server receives identity and names as exactly two parameters.
   */
  public List getPermissions(IdentityInterface identity, String[] names) throws
      ServiceException, RemoteException {
    try {
      Object $result = ref.invoke(this, $method_getPermissions_67,
                                  new java.lang.Object[] {identity, names},
                                  2644692351012011472L);
      return ( (List) $result);
    }
    catch (RuntimeException e) {
      throw e;
    }
    catch (RemoteException e) {
      throw e;
    }
    catch (ServiceException e) {
      throw e;
    }
    catch (Exception e) {
      throw new UnexpectedException("undeclared checked exception", e);
    }
  }

  public List getPreviousVersionNames() throws ServiceException,
      RemoteException {
    try {
      Object $result = ref.invoke(this, $method_getPreviousVersionNames_68, null,
                                  7204703858847556635L);
      return ( (List) $result);
    }
    catch (RuntimeException e) {
      throw e;
    }
    catch (RemoteException e) {
      throw e;
    }
    catch (ServiceException e) {
      throw e;
    }
    catch (Exception e) {
      throw new UnexpectedException("undeclared checked exception", e);
    }
  }

  public PropertyGroupInterface getPrimaryPropertyGroup() throws
      ServiceException, RemoteException {
    try {
      Object $result = ref.invoke(this, $method_getPrimaryPropertyGroup_69, null,
                                  2631389917080472673L);
      return ( (PropertyGroupInterface) $result);
    }
    catch (RuntimeException e) {
      throw e;
    }
    catch (RemoteException e) {
      throw e;
    }
    catch (ServiceException e) {
      throw e;
    }
    catch (Exception e) {
      throw new UnexpectedException("undeclared checked exception", e);
    }
  }

  /**
   * Looks up a processor by name on the remote object.
   */
  public ProcessorInterface getProcessorInterface(String name) throws
      ServiceException, RemoteException {
    try {
      Object $result = ref.invoke(this, $method_getProcessorInterface_70,
                                  new java.lang.Object[] {name},
                                  -7455685152787409860L);
      return ( (ProcessorInterface) $result);
    }
    catch (RuntimeException e) {
      throw e;
    }
    catch (RemoteException e) {
      throw e;
    }
    catch (ServiceException e) {
      throw e;
    }
    catch (Exception e) {
      throw new UnexpectedException("undeclared checked exception", e);
    }
  }

  /**
   * Returns a single prompt. getPrompts returns the list of prompts instead.
   */
  public BaseOMRPromptInterface getPrompt() throws ServiceException,
      RemoteException {
    try {
      Object $result = ref.invoke(this, $method_getPrompt_71, null,
                                  -8198014781657294358L);
      return ( (BaseOMRPromptInterface) $result);
    }
    catch (RuntimeException e) {
      throw e;
    }
    catch (RemoteException e) {
      throw e;
    }
    catch (ServiceException e) {
      throw e;
    }
    catch (Exception e) {
      throw new UnexpectedException("undeclared checked exception", e);
    }
  }

  public List getPrompts() throws ServiceException, RemoteException {
    try {
      Object $result = ref.invoke(this, $method_getPrompts_72, null,
                                  -1197915598759181214L);
      return ( (List) $result);
    }
    catch (RuntimeException e) {
      throw e;
    }
    catch (RemoteException e) {
      throw e;
    }
    catch (ServiceException e) {
      throw e;
    }
    catch (Exception e) {
      throw new UnexpectedException("undeclared checked exception", e);
    }
  }
}
