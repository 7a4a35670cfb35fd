package com.ralnoro.services.information.metadata.favorites.impl;

import com.ralnoro.services.ServiceException;
import com.ralnoro.services.information.RepositoryInterface;
import com.ralnoro.services.information.metadata.IdentityInterface;
import com.ralnoro.services.information.metadata.MetadataInterface;
import com.ralnoro.services.information.metadata.PropertyGroupInterface;
import com.ralnoro.services.information.metadata.PropertyInterface;
import com.ralnoro.services.information.metadata.PropertySetInterface;
import com.ralnoro.services.information.metadata.favorites.FavoritesContainer;
import com.ralnoro.services.information.metadata.prompt.BaseOMRPromptInterface;
import com.ralnoro.services.information.metadata.propertybag.PropertyBagInterface;
import com.ralnoro.services.information.publicobject.PublicObjectInterface;
import com.ralnoro.services.information.publicobject.Responsibility;
import com.ralnoro.services.security.PermissionInterface;

import java.lang.reflect.Method;
import java.rmi.Remote;
import java.rmi.RemoteException;
import java.rmi.UnexpectedException;
import java.rmi.server.RemoteStub;
import java.util.List;
import java.util.Map;

/**
 * RMI client stub for a favorites container: each method forwards its call
 * through the remote reference.
 */
public final class AbstractFavoritesContainer_Stub extends RemoteStub implements FavoritesContainer, PublicObjectInterface, MetadataInterface, Remote {
  /**
   * Each Method field is handed to the remote reference to name the call being made. It must refer
   * to the matching interface method, or the server may dispatch the call to a different
   * operation.
   */
  private static Method $method_removeObjectProperty_134;
  
  private static Method $method_removePermissions_135;
  
  private static Method $method_removePrompt_136;
  
  private static Method $method_removePropertySet_137;
  
  private static Method $method_removeResponsibleParty_138;
  
  private static Method $method_removeUsedByPrototype_139;
  
  private static Method $method_rollback_140;
  
  private static Method $method_setAttribute_141;
  
  private static Method $method_setAttributes_142;
  
  private static Method $method_setDeleted_143;
  
  private static Method $method_setDescription_144;
  
  private static Method $method_setDocuments_145;
  
  private static Method $method_setExtensions_146;
  
  private static Method $method_setGUID_147;
  
  private static Method $method_setGroups_148;
  
  private static Method $method_setKeywords_149;
  
  private static Method $method_setMaxCapacity_150;
  
  private static Method $method_setName_151;
  
  private static Method $method_setNoteTextStores_152;
  
  private static Method $method_setObjectProperties_153;
  
  private static Method $method_setPermission_154;
  
  private static Method $method_setPrimaryPropertyGroup_155;
  
  private static Method $method_setPrompt_156;
  
  private static Method $method_setPrompts_157;
  
  private static Method $method_setRemarksList_158;
  
  private static Method $method_setRepository_159;
  
  private static Method $method_setUsingPrototype_160;
  
  private static Method $method_startTransaction_161;
  
  private static Method $method_toByteArray_162;
  
  private static Method $method_transactionEvent_163;
  
  private static Method $method_uncheckout_164;
  
  private static Method $method_update_165;
  
  private static Method $method_updateFromBag_166;
  
  private static Method $method_version_167;

  /**
     * Removes the specified property from this object.
     *
     * @param objectProperty
     *            the object property to remove
     */
  public void removeObjectProperty(PropertyInterface objectProperty) throws ServiceException, RemoteException {
    try {
      // The trailing long is the RMI method hash that the server uses to pick the method. It is
      // tied to this method's exact signature, so renaming the method or changing its parameter
      // types without changing this value breaks the call. The argument array order must match the
      // parameter order.
      this.ref.invoke(this, $method_removeObjectProperty_134, new Object[] {objectProperty}, 8562020026125038827L);
      return;
    } catch (RuntimeException runtimeexception) {
      // Runtime exceptions are caught first so they reach the caller unwrapped. If the Exception
      // clause came first, every runtime failure would be turned into an UnexpectedException.
      throw runtimeexception;
    } catch (RemoteException remoteexception) {
      // Connection and marshalling failures pass through as RemoteException, which every method
      // here declares.
      throw remoteexception;
    } catch (ServiceException serviceexception) {
      // ServiceException is declared by this method, so it is rethrown as is and is not wrapped.
      throw serviceexception;
    } catch (Exception exception) {
      // Any other checked exception is not declared here, so it is wrapped to satisfy the
      // signature. Callers see the real cause through getCause().
      throw new UnexpectedException("undeclared checked exception", exception);
    } 
  }
  
  /**
   * Removes permissions from this object for the identities in the specified list.
   *
   * @param identityList
   *            the list of identities for which permissions are removed.
   *
   * @param permissionList
   *            the list of permissions to be removed for each identity in the given identityList.
   */
  public void removePermissions(List identityList, List permissionList) throws ServiceException, RemoteException {
    try {
      // Both lists travel in one argument array, in parameter order. The lists are paired: each
      // identity in the first list has the permissions in the second list removed.
      this.ref.invoke(this, $method_removePermissions_135, new Object[] {identityList, permissionList}, -1430451686368349931L);
      return;
    } catch (RuntimeException runtimeexception) {
      throw runtimeexception;
    } catch (RemoteException remoteexception) {
      throw remoteexception;
    } catch (ServiceException serviceexception) {
      throw serviceexception;
    } catch (Exception exception) {
      throw new UnexpectedException("undeclared checked exception", exception);
    } 
  }
  
  /**
   * Removes the specified prompt from this object.
   *
   * @param prompt
   *            the prompt to remove
   */
  public void removePrompt(BaseOMRPromptInterface prompt) throws ServiceException, RemoteException {
    try {
      this.ref.invoke(this, $method_removePrompt_136, new Object[] {prompt}, 4878571439251676625L);
      return;
    } catch (RuntimeException runtimeexception) {
      throw runtimeexception;
    } catch (RemoteException remoteexception) {
      throw remoteexception;
    } catch (ServiceException serviceexception) {
      throw serviceexception;
    } catch (Exception exception) {
      throw new UnexpectedException("undeclared checked exception", exception);
    } 
  }
  
  /**
   * Removes the specified property set from this object.
   *
   * @param propertySet
   *            the property set to remove
   */
  public void removePropertySet(PropertySetInterface propertySet) throws ServiceException, RemoteException {
    try {
      this.ref.invoke(this, $method_removePropertySet_137, new Object[] {propertySet}, -1762761268643204279L);
      return;
    } catch (RuntimeException runtimeexception) {
      throw runtimeexception;
    } catch (RemoteException remoteexception) {
      throw remoteexception;
    } catch (ServiceException serviceexception) {
      throw serviceexception;
    } catch (Exception exception) {
      throw new UnexpectedException("undeclared checked exception", exception);
    } 
  }
  
  /**
   * Removes the given responsible party from this object.
   *
   * @param responsibility
   *            the responsible party to remove
   */
  public void removeResponsibleParty(Responsibility responsibility) throws ServiceException, RemoteException {
    try {
      this.ref.invoke(this, $method_removeResponsibleParty_138, new Object[] {responsibility}, 4830765569045425021L);
      return;
    } catch (RuntimeException runtimeexception) {
      throw runtimeexception;
    } catch (RemoteException remoteexception) {
      throw remoteexception;
    } catch (ServiceException serviceexception) {
      throw serviceexception;
    } catch (Exception exception) {
      throw new UnexpectedException("undeclared checked exception", exception);
    } 
  }
  
  /**
   * Detaches this object from the specified prototype.
   *
   * @param prototype
   *            the prototype to detach
   */
  public void removeUsedByPrototype(MetadataInterface prototype) throws ServiceException, RemoteException {
    try {
      this.ref.invoke(this, $method_removeUsedByPrototype_139, new Object[] {prototype}, -4720865520760467769L);
      return;
    } catch (RuntimeException runtimeexception) {
      throw runtimeexception;
    } catch (RemoteException remoteexception) {
      throw remoteexception;
    } catch (ServiceException serviceexception) {
      throw serviceexception;
    } catch (Exception exception) {
      throw new UnexpectedException("undeclared checked exception", exception);
    } 
  }
  
  /**
   * Discards changes made to this object.
   */
  public void rollback() throws ServiceException, RemoteException {
    try {
      // A method with no parameters passes null rather than an empty array as its argument list.
      this.ref.invoke(this, $method_rollback_140, null, -2202008398766919932L);
      return;
    } catch (RuntimeException runtimeexception) {
      throw runtimeexception;
    } catch (RemoteException remoteexception) {
      throw remoteexception;
    } catch (ServiceException serviceexception) {
      throw serviceexception;
    } catch (Exception exception) {
      throw new UnexpectedException("undeclared checked exception", exception);
    } 
  }
  
  /**
   * Sets the value of the specified attribute.
   *
   * @param publicProperty
   *            the attribute name
   * @param value
   *            value to be placed in the attribute
   */
  public void setAttribute(String publicProperty, String value) throws ServiceException, RemoteException {
    try {
      this.ref.invoke(this, $method_setAttribute_141, new Object[] {publicProperty, value}, -2458388572954640062L);
      return;
    } catch (RuntimeException runtimeexception) {
      throw runtimeexception;
    } catch (RemoteException remoteexception) {
      throw remoteexception;
    } catch (ServiceException serviceexception) {
      throw serviceexception;
    } catch (Exception exception) {
      throw new UnexpectedException("undeclared checked exception", exception);
    } 
  }
  
  /**
   * Sets the attributes associated with this object.
   *
   * @param attributes
   *            The attributes associated with this object.
   */
  public void setAttributes(Map attributes) throws ServiceException, RemoteException {
    try {
      this.ref.invoke(this, $method_setAttributes_142, new Object[] {attributes}, 8200640145628384533L);
      return;
    } catch (RuntimeException runtimeexception) {
      throw runtimeexception;
    } catch (RemoteException remoteexception) {
      throw remoteexception;
    } catch (ServiceException serviceexception) {
      throw serviceexception;
    } catch (Exception exception) {
      throw new UnexpectedException("undeclared checked exception", exception);
    } 
  }
  
  /** Marks this object as deleted. */
  public void setDeleted() throws RemoteException {
    try {
      // This method declares no ServiceException. A checked exception from the server therefore
      // falls through to the UnexpectedException wrapper below.
      this.ref.invoke(this, $method_setDeleted_143, null, -5004225688189518098L);
      return;
    } catch (RuntimeException runtimeexception) {
      throw runtimeexception;
    } catch (RemoteException remoteexception) {
      throw remoteexception;
    } catch (Exception exception) {
      // With only RemoteException declared, every other checked failure arrives here wrapped.
      throw new UnexpectedException("undeclared checked exception", exception);
    } 
  }
  
  /**
   * Sets the description associated with this object.
   *
   * @param description
   *            description of this object
   */
  public void setDescription(String description) throws RemoteException {
    // Only RemoteException is declared here, so a checked error raised while setting the
    // description reaches the caller as an UnexpectedException.
    try {
      this.ref.invoke(this, $method_setDescription_144, new Object[] {description}, 1187524813690193809L);
      return;
    } catch (RuntimeException runtimeexception) {
      throw runtimeexception;
    } catch (RemoteException remoteexception) {
      throw remoteexception;
    } catch (Exception exception) {
      throw new UnexpectedException("undeclared checked exception", exception);
    } 
  }
  
  /**
   * Associates documents with this object.
   *
   * @param documentList
   *            a list of documents
   */
  public void setDocuments(List documentList) throws ServiceException, RemoteException {
    try {
      this.ref.invoke(this, $method_setDocuments_145, new Object[] {documentList}, 4887713659993296414L);
      return;
    } catch (RuntimeException runtimeexception) {
      throw runtimeexception;
    } catch (RemoteException remoteexception) {
      throw remoteexception;
    } catch (ServiceException serviceexception) {
      throw serviceexception;
    } catch (Exception exception) {
      throw new UnexpectedException("undeclared checked exception", exception);
    } 
  }
  
  /**
   * Associates extensions with this object.
   *
   * @param extensionList
   *            a list of extensions
   */
  public void setExtensions(List extensionList) throws ServiceException, RemoteException {
    try {
      this.ref.invoke(this, $method_setExtensions_146, new Object[] {extensionList}, -8569115626697169622L);
      return;
    } catch (RuntimeException runtimeexception) {
      throw runtimeexception;
    } catch (RemoteException remoteexception) {
      throw remoteexception;
    } catch (ServiceException serviceexception) {
      throw serviceexception;
    } catch (Exception exception) {
      throw new UnexpectedException("undeclared checked exception", exception);
    } 
  }
  
  /**
   * Sets the GUID associated with this object.
   *
   * @param guid
   *            the GUID associated with this object
   */
  public void setGUID(String guid) throws IllegalStateException, RemoteException {
    try {
      // IllegalStateException is unchecked. It is rethrown by the RuntimeException clause and
      // never wrapped, even though it is listed in the throws clause.
      this.ref.invoke(this, $method_setGUID_147, new Object[] {guid}, -8022097097633271269L);
      return;
    } catch (RuntimeException runtimeexception) {
      throw runtimeexception;
    } catch (RemoteException remoteexception) {
      throw remoteexception;
    } catch (Exception exception) {
      throw new UnexpectedException("undeclared checked exception", exception);
    } 
  }
  
  /**
   * Associates a list of groups with this object.
   *
   * @param groupList
   *            a list of groups
   */
  public void setGroups(List groupList) throws ServiceException, RemoteException {
    try {
      this.ref.invoke(this, $method_setGroups_148, new Object[] {groupList}, -9212897321217132214L);
      return;
    } catch (RuntimeException runtimeexception) {
      throw runtimeexception;
    } catch (RemoteException remoteexception) {
      throw remoteexception;
    } catch (ServiceException serviceexception) {
      throw serviceexception;
    } catch (Exception exception) {
      throw new UnexpectedException("undeclared checked exception", exception);
    } 
  }
  
  /**
   * Sets the keywords associated with this object.
   *
   * @param keywords
   *            list of keywords to associate with this object
   */
  public void setKeywords(List keywords) throws ServiceException, RemoteException {
    try {
      this.ref.invoke(this, $method_setKeywords_149, new Object[] {keywords}, -1309350114524522354L);
      return;
    } catch (RuntimeException runtimeexception) {
      throw runtimeexception;
    } catch (RemoteException remoteexception) {
      throw remoteexception;
    } catch (ServiceException serviceexception) {
      throw serviceexception;
    } catch (Exception exception) {
      throw new UnexpectedException("undeclared checked exception", exception);
    } 
  }
  
  /**
   * Sets the maximum capacity of this container.
   *
   * @param capacity
   *            the maximum capacity
   */
  public void setMaxCapacity(int capacity) throws ServiceException, RemoteException {
    try {
      // The int is boxed because the argument array can hold only objects. For example, a capacity
      // of 25 is sent as an Integer holding 25 and unboxed on the other side to match the int
      // parameter.
      this.ref.invoke(this, $method_setMaxCapacity_150, new Object[] {new Integer(capacity)}, -1607539616317722242L);
      return;
    } catch (RuntimeException runtimeexception) {
      throw runtimeexception;
    } catch (RemoteException remoteexception) {
      throw remoteexception;
    } catch (ServiceException serviceexception) {
      throw serviceexception;
    } catch (Exception exception) {
      throw new UnexpectedException("undeclared checked exception", exception);
    } 
  }
  
  /**
   * Sets the name associated with this object.
   *
   * @param name
   *            name of this object
   */
  public void setName(String name) throws RemoteException {
    // The name setter, like the description setter, declares only RemoteException. Checked server
    // errors are therefore wrapped rather than surfaced as ServiceException.
    try {
      this.ref.invoke(this, $method_setName_151, new Object[] {name}, 1344297395548290975L);
      return;
    } catch (RuntimeException runtimeexception) {
      throw runtimeexception;
    } catch (RemoteException remoteexception) {
      throw remoteexception;
    } catch (Exception exception) {
      throw new UnexpectedException("undeclared checked exception", exception);
    } 
  }
  
  /**
   * Associates note text stores with this object.
   *
   * @param noteTextList
   *            a list of note text stores
   */
  public void setNoteTextStores(List noteTextList) throws ServiceException, RemoteException {
    try {
      this.ref.invoke(this, $method_setNoteTextStores_152, new Object[] {noteTextList}, 8599850527674908811L);
      return;
    } catch (RuntimeException runtimeexception) {
      throw runtimeexception;
    } catch (RemoteException remoteexception) {
      throw remoteexception;
    } catch (ServiceException serviceexception) {
      throw serviceexception;
    } catch (Exception exception) {
      throw new UnexpectedException("undeclared checked exception", exception);
    } 
  }
  
  /**
   * Sets the object properties for this object.
   *
   * @param objectPropertyList
   *            list of object properties
   */
  public void setObjectProperties(List objectPropertyList) throws ServiceException, RemoteException {
    try {
      this.ref.invoke(this, $method_setObjectProperties_153, new Object[] {objectPropertyList}, 1537039905971296981L);
      return;
    } catch (RuntimeException runtimeexception) {
      throw runtimeexception;
    } catch (RemoteException remoteexception) {
      throw remoteexception;
    } catch (ServiceException serviceexception) {
      throw serviceexception;
    } catch (Exception exception) {
      throw new UnexpectedException("undeclared checked exception", exception);
    } 
  }
  
  /**
   * Associates an identity and permission with this object.
   *
   * @param identity
   *            the identity the permission applies to
   * @param permission
   *            the permission to set
   */
  public void setPermission(IdentityInterface identity, PermissionInterface permission) throws ServiceException, RemoteException {
    try {
      // The identity and permission are sent together as one pair, in parameter order. Swapping
      // them would mismatch the remote parameter types.
      this.ref.invoke(this, $method_setPermission_154, new Object[] {identity, permission}, 3407969378909405818L);
      return;
    } catch (RuntimeException runtimeexception) {
      throw runtimeexception;
    } catch (RemoteException remoteexception) {
      throw remoteexception;
    } catch (ServiceException serviceexception) {
      throw serviceexception;
    } catch (Exception exception) {
      throw new UnexpectedException("undeclared checked exception", exception);
    } 
  }
  
  /**
   * Sets the primary property group for this object.
   *
   * @param primaryPropertyGroup
   *            primary property group for this object
   */
  public void setPrimaryPropertyGroup(PropertyGroupInterface primaryPropertyGroup) throws ServiceException, RemoteException {
    try {
      this.ref.invoke(this, $method_setPrimaryPropertyGroup_155, new Object[] {primaryPropertyGroup}, 6416565585152718577L);
      return;
    } catch (RuntimeException runtimeexception) {
      throw runtimeexception;
    } catch (RemoteException remoteexception) {
      throw remoteexception;
    } catch (ServiceException serviceexception) {
      throw serviceexception;
    } catch (Exception exception) {
      throw new UnexpectedException("undeclared checked exception", exception);
    } 
  }
  
  /**
   * Associates the specified prompt with this object.
   *
   * @param prompt
   *            the specified prompt for this object
   */
  public void setPrompt(BaseOMRPromptInterface prompt) throws ServiceException, RemoteException {
    try {
      this.ref.invoke(this, $method_setPrompt_156, new Object[] {prompt}, -3546965409003434592L);
      return;
    } catch (RuntimeException runtimeexception) {
      throw runtimeexception;
    } catch (RemoteException remoteexception) {
      throw remoteexception;
    } catch (ServiceException serviceexception) {
      throw serviceexception;
    } catch (Exception exception) {
      throw new UnexpectedException("undeclared checked exception", exception);
    } 
  }
  
  /**
   * Associates a list of prompts with this object.
   *
   * @param promptList
   *            a list of prompts
   */
  public void setPrompts(List promptList) throws ServiceException, RemoteException {
    try {
      this.ref.invoke(this, $method_setPrompts_157, new Object[] {promptList}, -2684518266735598211L);
      return;
    } catch (RuntimeException runtimeexception) {
      throw runtimeexception;
    } catch (RemoteException remoteexception) {
      throw remoteexception;
    } catch (ServiceException serviceexception) {
      throw serviceexception;
    } catch (Exception exception) {
      throw new UnexpectedException("undeclared checked exception", exception);
    } 
  }
  
  /**
   * Associates remarks with this object.
   *
   * @param remarksList
   *            a list of remarks
   */
  public void setRemarksList(List remarksList) throws ServiceException, RemoteException {
    try {
      this.ref.invoke(this, $method_setRemarksList_158, new Object[] {remarksList}, 3751382643998809091L);
      return;
    } catch (RuntimeException runtimeexception) {
      throw runtimeexception;
    } catch (RemoteException remoteexception) {
      throw remoteexception;
    } catch (ServiceException serviceexception) {
      throw serviceexception;
    } catch (Exception exception) {
      throw new UnexpectedException("undeclared checked exception", exception);
    } 
  }
  
  /**
   * Associates a repository with this object.
   *
   * @param repository
   *            the repository for this object
   */
  public void setRepository(RepositoryInterface repository) throws IllegalStateException, RemoteException {
    try {
      // IllegalStateException from the server passes through the RuntimeException clause
      // unchanged.
      this.ref.invoke(this, $method_setRepository_159, new Object[] {repository}, -590793409437549854L);
      return;
    } catch (RuntimeException runtimeexception) {
      throw runtimeexception;
    } catch (RemoteException remoteexception) {
      throw remoteexception;
    } catch (Exception exception) {
      throw new UnexpectedException("undeclared checked exception", exception);
    } 
  }
  
  /**
   * Associates the specified prototype with this object.
   *
   * @param prototype
   *            the prototype to use
   */
  public void setUsingPrototype(MetadataInterface prototype) throws ServiceException, RemoteException {
    try {
      this.ref.invoke(this, $method_setUsingPrototype_160, new Object[] {prototype}, -8365965686737243589L);
      return;
    } catch (RuntimeException runtimeexception) {
      throw runtimeexception;
    } catch (RemoteException remoteexception) {
      throw remoteexception;
    } catch (ServiceException serviceexception) {
      throw serviceexception;
    } catch (Exception exception) {
      throw new UnexpectedException("undeclared checked exception", exception);
    } 
  }
  
  /**
   * Starts a transaction on this object.
   *
   * @return returns the transacted object
   */
  public MetadataInterface startTransaction() throws ServiceException, RemoteException {
    try {
      // invoke returns the server's result as a plain Object, and the result must be cast to the
      // declared return type.
      Object object = this.ref.invoke(this, $method_startTransaction_161, null, -689457942801763159L);
      // A null result casts without error and is returned as null. A result of any other type
      // throws ClassCastException, which is a runtime exception and propagates unwrapped.
      return (MetadataInterface)object;
    } catch (RuntimeException runtimeexception) {
      throw runtimeexception;
    } catch (RemoteException remoteexception) {
      throw remoteexception;
    } catch (ServiceException serviceexception) {
      throw serviceexception;
    } catch (Exception exception) {
      throw new UnexpectedException("undeclared checked exception", exception);
    } 
  }
  
  /**
   * Creates a byte array representing this object.
   *
   * @return byte[] byte array representing this object
   */
  public byte[] toByteArray() throws RemoteException {
    try {
      // The byte array is produced on the server and unmarshalled into a local array on return.
      Object object = this.ref.invoke(this, $method_toByteArray_162, null, 8118768722891900725L);
      // As with startTransaction, a null result passes through the cast, and any non-array result
      // raises ClassCastException.
      return (byte[])object;
    } catch (RuntimeException runtimeexception) {
      throw runtimeexception;
    } catch (RemoteException remoteexception) {
      throw remoteexception;
    } catch (Exception exception) {
      throw new UnexpectedException("undeclared checked exception", exception);
    } 
  }
  
  /**
   * Passes a transaction event for this object.
   *
   * @param transact
   *            transaction
   */
  public void transactionEvent(MetadataInterface transact) throws RemoteException {
    try {
      // Only RemoteException is declared, so checked failures raised while handling the
      // transaction event come back wrapped in UnexpectedException.
      this.ref.invoke(this, $method_transactionEvent_163, new Object[] {transact}, 8887735454357848532L);
      return;
    } catch (RuntimeException runtimeexception) {
      throw runtimeexception;
    } catch (RemoteException remoteexception) {
      throw remoteexception;
    } catch (Exception exception) {
      throw new UnexpectedException("undeclared checked exception", exception);
    } 
  }
  
  /**
   * Removes the checked-out status of this object.
   */
  public void uncheckout() throws ServiceException, RemoteException {
    try {
      this.ref.invoke(this, $method_uncheckout_164, null, -5716341387863267811L);
      return;
    } catch (RuntimeException runtimeexception) {
      throw runtimeexception;
    } catch (RemoteException remoteexception) {
      throw remoteexception;
    } catch (ServiceException serviceexception) {
      throw serviceexception;
    } catch (Exception exception) {
      throw new UnexpectedException("undeclared checked exception", exception);
    } 
  }
  
  /**
   * Updates this object.
   */
  public void update() throws ServiceException, RemoteException {
    try {
      // No arguments are sent, so the update works only on state already held by the remote
      // object. Setters called earlier on this stub have each already gone to the server
      // separately.
      this.ref.invoke(this, $method_update_165, null, 1280084423979775606L);
      return;
    } catch (RuntimeException runtimeexception) {
      throw runtimeexception;
    } catch (RemoteException remoteexception) {
      throw remoteexception;
    } catch (ServiceException serviceexception) {
      throw serviceexception;
    } catch (Exception exception) {
      throw new UnexpectedException("undeclared checked exception", exception);
    } 
  }
  
  /**
   * Updates this object from the given property bag.
   *
   * @param inputInstance
   *            the property bag from which to update
   */
  public void updateFromBag(PropertyBagInterface inputInstance) throws ServiceException, RemoteException {
    try {
      // The property bag is sent as the single argument. Its contents are whatever it holds at the
      // moment of the call.
      this.ref.invoke(this, $method_updateFromBag_166, new Object[] {inputInstance}, 662849026219986492L);
      return;
    } catch (RuntimeException runtimeexception) {
      throw runtimeexception;
    } catch (RemoteException remoteexception) {
      throw remoteexception;
    } catch (ServiceException serviceexception) {
      throw serviceexception;
    } catch (Exception exception) {
      throw new UnexpectedException("undeclared checked exception", exception);
    } 
  }
  
  /**
   * Versions this object.
   */
  public void version() throws ServiceException, RemoteException {
    try {
      // This call takes no arguments and returns nothing. Any outcome other than a normal return
      // reaches the caller as one of the exceptions handled below.
      this.ref.invoke(this, $method_version_167, null, 8832550225779068552L);
      return;
    } catch (RuntimeException runtimeexception) {
      throw runtimeexception;
    } catch (RemoteException remoteexception) {
      throw remoteexception;
    } catch (ServiceException serviceexception) {
      throw serviceexception;
    } catch (Exception exception) {
      throw new UnexpectedException("undeclared checked exception", exception);
    } 
  }
}
