package com.ralnoro.services.information.metadata;

import com.ralnoro.services.ServiceException;
import com.ralnoro.services.information.RepositoryInterface;
import com.ralnoro.services.information.metadata.prompt.BaseOMRPromptInterface;
import com.ralnoro.services.information.publicobject.PublicObjectInterface;

import java.rmi.Remote;
import java.rmi.RemoteException;
import java.rmi.UnexpectedException;
import java.rmi.server.RemoteStub;

// RMI client stub: every call is forwarded through the remote reference with its method hash.
public final class OMRSASClientConnection_Stub extends RemoteStub
  implements SASClientConnectionInterface, ConnectionInterface, PublicObjectInterface,
             MetadataInterface, Remote {
  /**
   * Each Method field identifies one remote operation for RemoteRef.invoke. It is static and
   * shared by all stub instances, so it must be assigned before any stub method is called. A null
   * field would reach invoke as a null Method.
   */
  private static java.lang.reflect.Method $method_setCommunicationProtocol_138;
  private static java.lang.reflect.Method $method_setDeleted_139;
  private static java.lang.reflect.Method $method_setDescription_140;
  private static java.lang.reflect.Method $method_setDocuments_141;
  private static java.lang.reflect.Method $method_setDomain_142;
  private static java.lang.reflect.Method $method_setExtensions_143;
  private static java.lang.reflect.Method $method_setGUID_144;
  private static java.lang.reflect.Method $method_setGroups_145;
  private static java.lang.reflect.Method $method_setKeywords_146;
  private static java.lang.reflect.Method $method_setLibraries_147;
  private static java.lang.reflect.Method $method_setName_148;
  private static java.lang.reflect.Method $method_setNoteTextStores_149;
  private static java.lang.reflect.Method $method_setObjectProperties_150;
  private static java.lang.reflect.Method $method_setPermission_151;
  private static java.lang.reflect.Method $method_setPort_152;
  private static java.lang.reflect.Method $method_setPrimaryPropertyGroup_153;
  private static java.lang.reflect.Method $method_setPrompt_154;
  private static java.lang.reflect.Method $method_setPrompts_155;
  private static java.lang.reflect.Method $method_setProperty_156;
  private static java.lang.reflect.Method $method_setProviders_157;
  private static java.lang.reflect.Method $method_setRemarksList_158;
  private static java.lang.reflect.Method $method_setRemoteAddress_159;
  private static java.lang.reflect.Method $method_setRepository_160;
  private static java.lang.reflect.Method $method_setScriptFiles_161;
  private static java.lang.reflect.Method $method_setServerShortName_162;
  private static java.lang.reflect.Method $method_setService_163;
  private static java.lang.reflect.Method $method_setSource_164;
  private static java.lang.reflect.Method $method_setUsingPrototype_165;
  private static java.lang.reflect.Method $method_startTransaction_166;
  private static java.lang.reflect.Method $method_toByteArray_167;
  private static java.lang.reflect.Method $method_transactionEvent_168;
  private static java.lang.reflect.Method $method_uncheckout_169;
  private static java.lang.reflect.Method $method_update_170;
  private static java.lang.reflect.Method $method_updateFromBag_171;
  private static java.lang.reflect.Method $method_version_172;

  public final void setCommunicationProtocol(java.lang.String protocol) throws ServiceException, RemoteException {
    try {
      // The long literal is the RMI method hash the server uses to pick the target method. It must
      // match the hash computed for the same signature on the server side. If a signature changes
      // and the hash is left as it is, the call is rejected as an unrecognized method.
      super.ref.invoke(this, $method_setCommunicationProtocol_138, new java.lang.Object[] {protocol}, 7374547576375868688L);
    } 
    catch (java.lang.RuntimeException e) {
      throw e;
    } 
    catch (RemoteException e) {
      throw e;
    } 
    catch (ServiceException e) {
      throw e;
    } 
    catch (java.lang.Exception e) {
      throw new UnexpectedException("undeclared checked exception", e);
    } 
  } 
 
  /**
   * This method declares no ServiceException, so only runtime and remote exceptions pass through
   * unchanged. Any other checked exception is wrapped.
   */
  public final void setDeleted() throws RemoteException {
    try {
      // A method with no parameters passes null rather than an empty array as the argument list.
      super.ref.invoke(this, $method_setDeleted_139, null, -5004225688189518098L);
    } 
    catch (java.lang.RuntimeException e) {
      throw e;
    } 
    catch (RemoteException e) {
      throw e;
    } 
    catch (java.lang.Exception e) {
      throw new UnexpectedException("undeclared checked exception", e);
    } 
  } 
 
  /**
   * This method also declares only RemoteException, so a ServiceException raised on the server
   * reaches the caller wrapped in UnexpectedException.
   */
  public final void setDescription(java.lang.String description) throws RemoteException {
    try {
      super.ref.invoke(this, $method_setDescription_140, new java.lang.Object[] {description}, 1187524813690193809L);
    } 
    catch (java.lang.RuntimeException e) {
      throw e;
    } 
    catch (RemoteException e) {
      throw e;
    } 
    catch (java.lang.Exception e) {
      throw new UnexpectedException("undeclared checked exception", e);
    } 
  } 
 
  /**
   * A List argument is sent by value through serialization. The server works on its own copy, so
   * changes made there are not seen in the caller's list. Every element must be serializable or
   * remotely exported, or the call fails while its arguments are being marshalled.
   */
  public final void setDocuments(java.util.List documents) throws ServiceException, RemoteException {
    try {
      super.ref.invoke(this, $method_setDocuments_141, new java.lang.Object[] {documents}, 4887713659993296414L);
    } 
    catch (java.lang.RuntimeException e) {
      throw e;
    } 
    catch (RemoteException e) {
      throw e;
    } 
    catch (ServiceException e) {
      throw e;
    } 
    catch (java.lang.Exception e) {
      throw new UnexpectedException("undeclared checked exception", e);
    } 
  } 
 
  public final void setDomain(java.lang.String domain) throws ServiceException, RemoteException {
    try {
      super.ref.invoke(this, $method_setDomain_142, new java.lang.Object[] {domain}, 7787740405591979847L);
    } 
    catch (java.lang.RuntimeException e) {
      throw e;
    } 
    catch (RemoteException e) {
      throw e;
    } 
    catch (ServiceException e) {
      throw e;
    } 
    catch (java.lang.Exception e) {
      throw new UnexpectedException("undeclared checked exception", e);
    } 
  } 
 
  public final void setExtensions(java.util.List extensions) throws ServiceException, RemoteException {
    try {
      super.ref.invoke(this, $method_setExtensions_143, new java.lang.Object[] {extensions}, -8569115626697169622L);
    } 
    catch (java.lang.RuntimeException e) {
      throw e;
    } 
    catch (RemoteException e) {
      throw e;
    } 
    catch (ServiceException e) {
      throw e;
    } 
    catch (java.lang.Exception e) {
      throw new UnexpectedException("undeclared checked exception", e);
    } 
  } 
 
  /**
   * IllegalStateException is unchecked, so it reaches the caller through the RuntimeException
   * catch rather than being declared for the stub's sake.
   */
  public final void setGUID(java.lang.String guid) throws java.lang.IllegalStateException, RemoteException {
    try {
      super.ref.invoke(this, $method_setGUID_144, new java.lang.Object[] {guid}, -8022097097633271269L);
    } 
    catch (java.lang.RuntimeException e) {
      throw e;
    } 
    catch (RemoteException e) {
      throw e;
    } 
    catch (java.lang.Exception e) {
      throw new UnexpectedException("undeclared checked exception", e);
    } 
  } 
 
  public final void setGroups(java.util.List groups) throws ServiceException, RemoteException {
    try {
      super.ref.invoke(this, $method_setGroups_145, new java.lang.Object[] {groups}, -9212897321217132214L);
    } 
    catch (java.lang.RuntimeException e) {
      throw e;
    } 
    catch (RemoteException e) {
      throw e;
    } 
    catch (ServiceException e) {
      throw e;
    } 
    catch (java.lang.Exception e) {
      throw new UnexpectedException("undeclared checked exception", e);
    } 
  } 
 
  public final void setKeywords(java.util.List keywords) throws ServiceException, RemoteException {
    try {
      super.ref.invoke(this, $method_setKeywords_146, new java.lang.Object[] {keywords}, -1309350114524522354L);
    } 
    catch (java.lang.RuntimeException e) {
      throw e;
    } 
    catch (RemoteException e) {
      throw e;
    } 
    catch (ServiceException e) {
      throw e;
    } 
    catch (java.lang.Exception e) {
      throw new UnexpectedException("undeclared checked exception", e);
    } 
  } 
 
  public final void setLibraries(java.util.List libraries) throws ServiceException, RemoteException {
    try {
      super.ref.invoke(this, $method_setLibraries_147, new java.lang.Object[] {libraries}, 4490267469065514892L);
    } 
    catch (java.lang.RuntimeException e) {
      throw e;
    } 
    catch (RemoteException e) {
      throw e;
    } 
    catch (ServiceException e) {
      throw e;
    } 
    catch (java.lang.Exception e) {
      throw new UnexpectedException("undeclared checked exception", e);
    } 
  } 
 
  /**
   * This method declares only RemoteException, so checked failures other than remote ones arrive
   * as UnexpectedException.
   */
  public final void setName(java.lang.String name) throws RemoteException {
    try {
      super.ref.invoke(this, $method_setName_148, new java.lang.Object[] {name}, 1344297395548290975L);
    } 
    catch (java.lang.RuntimeException e) {
      throw e;
    } 
    catch (RemoteException e) {
      throw e;
    } 
    catch (java.lang.Exception e) {
      throw new UnexpectedException("undeclared checked exception", e);
    } 
  } 
 
  public final void setNoteTextStores(java.util.List noteTextStores) throws ServiceException, RemoteException {
    try {
      super.ref.invoke(this, $method_setNoteTextStores_149, new java.lang.Object[] {noteTextStores}, 8599850527674908811L);
    } 
    catch (java.lang.RuntimeException e) {
      throw e;
    } 
    catch (RemoteException e) {
      throw e;
    } 
    catch (ServiceException e) {
      throw e;
    } 
    catch (java.lang.Exception e) {
      throw new UnexpectedException("undeclared checked exception", e);
    } 
  } 
 
  public final void setObjectProperties(java.util.List objectProperties) throws ServiceException, RemoteException {
    try {
      super.ref.invoke(this, $method_setObjectProperties_150, new java.lang.Object[] {objectProperties}, 1537039905971296981L);
    } 
    catch (java.lang.RuntimeException e) {
      throw e;
    } 
    catch (RemoteException e) {
      throw e;
    } 
    catch (ServiceException e) {
      throw e;
    } 
    catch (java.lang.Exception e) {
      throw new UnexpectedException("undeclared checked exception", e);
    } 
  } 
 
  /**
   * The arguments are marshalled in declaration order, identity first and then permission. The
   * server unmarshals them in the same order, so that order must not change.
   */
  public final void setPermission(IdentityInterface identity, com.ralnoro.services.security.PermissionInterface permission) throws ServiceException, RemoteException {
    try {
      super.ref.invoke(this, $method_setPermission_151, new java.lang.Object[] {identity, permission}, 3407969378909405818L);
    } 
    catch (java.lang.RuntimeException e) {
      throw e;
    } 
    catch (RemoteException e) {
      throw e;
    } 
    catch (ServiceException e) {
      throw e;
    } 
    catch (java.lang.Exception e) {
      throw new UnexpectedException("undeclared checked exception", e);
    } 
  } 
 
  /**
   * RMI's invoke accepts only Object arguments, so the int is boxed here before the call.
   */
  public final void setPort(int port) throws ServiceException, RemoteException {
    try {
      // A fresh Integer is created on every call. On the wire it is marshalled as the primitive
      // int that the hash's signature describes.
      super.ref.invoke(this, $method_setPort_152, new java.lang.Object[] {new java.lang.Integer(port)}, 8549541433352870358L);
    } 
    catch (java.lang.RuntimeException e) {
      throw e;
    } 
    catch (RemoteException e) {
      throw e;
    } 
    catch (ServiceException e) {
      throw e;
    } 
    catch (java.lang.Exception e) {
      throw new UnexpectedException("undeclared checked exception", e);
    } 
  } 
 
  public final void setPrimaryPropertyGroup(PropertyGroupInterface propertyGroup) throws ServiceException, RemoteException {
    try {
      super.ref.invoke(this, $method_setPrimaryPropertyGroup_153, new java.lang.Object[] {propertyGroup}, 6416565585152718577L);
    } 
    catch (java.lang.RuntimeException e) {
      throw e;
    } 
    catch (RemoteException e) {
      throw e;
    } 
    catch (ServiceException e) {
      throw e;
    } 
    catch (java.lang.Exception e) {
      throw new UnexpectedException("undeclared checked exception", e);
    } 
  } 
 
  public final void setPrompt(BaseOMRPromptInterface prompt) throws ServiceException, RemoteException {
    try {
      super.ref.invoke(this, $method_setPrompt_154, new java.lang.Object[] {prompt}, -3546965409003434592L);
    } 
    catch (java.lang.RuntimeException e) {
      throw e;
    } 
    catch (RemoteException e) {
      throw e;
    } 
    catch (ServiceException e) {
      throw e;
    } 
    catch (java.lang.Exception e) {
      throw new UnexpectedException("undeclared checked exception", e);
    } 
  } 
 
  public final void setPrompts(java.util.List prompts) throws ServiceException, RemoteException {
    try {
      super.ref.invoke(this, $method_setPrompts_155, new java.lang.Object[] {prompts}, -2684518266735598211L);
    } 
    catch (java.lang.RuntimeException e) {
      throw e;
    } 
    catch (RemoteException e) {
      throw e;
    } 
    catch (ServiceException e) {
      throw e;
    } 
    catch (java.lang.Exception e) {
      throw new UnexpectedException("undeclared checked exception", e);
    } 
  } 
 
  /**
   * This method declares MdException instead of ServiceException. Its catch list mirrors that:
   * MdException passes through unchanged, while a ServiceException would be wrapped.
   */
  public final void setProperty(ConnectionInterface connection, java.lang.String propertyName, java.lang.String propertyValue) throws com.ralnoro.metadata.remote.MdException, RemoteException {
    try {
      // All three arguments are sent together in one call, in parameter order. The connection
      // argument is serialized or passed as a remote reference, depending on its type.
      super.ref.invoke(this, $method_setProperty_156, new java.lang.Object[] {connection, propertyName, propertyValue}, 520390858764446649L);
    } 
    catch (java.lang.RuntimeException e) {
      throw e;
    } 
    catch (RemoteException e) {
      throw e;
    } 
    catch (com.ralnoro.metadata.remote.MdException e) {
      throw e;
    } 
    catch (java.lang.Exception e) {
      throw new UnexpectedException("undeclared checked exception", e);
    } 
  } 
 
  public final void setProviders(java.util.List providers) throws ServiceException, RemoteException {
    try {
      super.ref.invoke(this, $method_setProviders_157, new java.lang.Object[] {providers}, 694630690180049691L);
    } 
    catch (java.lang.RuntimeException e) {
      throw e;
    } 
    catch (RemoteException e) {
      throw e;
    } 
    catch (ServiceException e) {
      throw e;
    } 
    catch (java.lang.Exception e) {
      throw new UnexpectedException("undeclared checked exception", e);
    } 
  } 
 
  public final void setRemarksList(java.util.List remarks) throws ServiceException, RemoteException {
    try {
      super.ref.invoke(this, $method_setRemarksList_158, new java.lang.Object[] {remarks}, 3751382643998809091L);
    } 
    catch (java.lang.RuntimeException e) {
      throw e;
    } 
    catch (RemoteException e) {
      throw e;
    } 
    catch (ServiceException e) {
      throw e;
    } 
    catch (java.lang.Exception e) {
      throw new UnexpectedException("undeclared checked exception", e);
    } 
  } 
 
  public final void setRemoteAddress(java.lang.String remoteAddress) throws ServiceException, RemoteException {
    try {
      super.ref.invoke(this, $method_setRemoteAddress_159, new java.lang.Object[] {remoteAddress}, 3895998225139874964L);
    } 
    catch (java.lang.RuntimeException e) {
      throw e;
    } 
    catch (RemoteException e) {
      throw e;
    } 
    catch (ServiceException e) {
      throw e;
    } 
    catch (java.lang.Exception e) {
      throw new UnexpectedException("undeclared checked exception", e);
    } 
  } 
 
  /**
   * IllegalStateException here is also unchecked and passes through the RuntimeException catch.
   */
  public final void setRepository(RepositoryInterface repository) throws java.lang.IllegalStateException, RemoteException {
    try {
      super.ref.invoke(this, $method_setRepository_160, new java.lang.Object[] {repository}, -590793409437549854L);
    } 
    catch (java.lang.RuntimeException e) {
      throw e;
    } 
    catch (RemoteException e) {
      throw e;
    } 
    catch (java.lang.Exception e) {
      throw new UnexpectedException("undeclared checked exception", e);
    } 
  } 
 
  public final void setScriptFiles(java.util.List scriptFiles) throws ServiceException, RemoteException {
    try {
      super.ref.invoke(this, $method_setScriptFiles_161, new java.lang.Object[] {scriptFiles}, -7182741614602902062L);
    } 
    catch (java.lang.RuntimeException e) {
      throw e;
    } 
    catch (RemoteException e) {
      throw e;
    } 
    catch (ServiceException e) {
      throw e;
    } 
    catch (java.lang.Exception e) {
      throw new UnexpectedException("undeclared checked exception", e);
    } 
  } 
 
  public final void setServerShortName(java.lang.String serverShortName) throws ServiceException, RemoteException {
    try {
      super.ref.invoke(this, $method_setServerShortName_162, new java.lang.Object[] {serverShortName}, 7261488015737277338L);
    } 
    catch (java.lang.RuntimeException e) {
      throw e;
    } 
    catch (RemoteException e) {
      throw e;
    } 
    catch (ServiceException e) {
      throw e;
    } 
    catch (java.lang.Exception e) {
      throw new UnexpectedException("undeclared checked exception", e);
    } 
  } 
 
  public final void setService(java.lang.String service) throws ServiceException, RemoteException {
    try {
      super.ref.invoke(this, $method_setService_163, new java.lang.Object[] {service}, 3194636788627621163L);
    } 
    catch (java.lang.RuntimeException e) {
      throw e;
    } 
    catch (RemoteException e) {
      throw e;
    } 
    catch (ServiceException e) {
      throw e;
    } 
    catch (java.lang.Exception e) {
      throw new UnexpectedException("undeclared checked exception", e);
    } 
  } 
 
  public final void setSource(ServerInterface source) throws ServiceException, RemoteException {
    try {
      super.ref.invoke(this, $method_setSource_164, new java.lang.Object[] {source}, 1648217546463694397L);
    } 
    catch (java.lang.RuntimeException e) {
      throw e;
    } 
    catch (RemoteException e) {
      throw e;
    } 
    catch (ServiceException e) {
      throw e;
    } 
    catch (java.lang.Exception e) {
      throw new UnexpectedException("undeclared checked exception", e);
    } 
  } 
 
  public final void setUsingPrototype(MetadataInterface prototype) throws ServiceException, RemoteException {
    try {
      super.ref.invoke(this, $method_setUsingPrototype_165, new java.lang.Object[] {prototype}, -8365965686737243589L);
    } 
    catch (java.lang.RuntimeException e) {
      throw e;
    } 
    catch (RemoteException e) {
      throw e;
    } 
    catch (ServiceException e) {
      throw e;
    } 
    catch (java.lang.Exception e) {
      throw new UnexpectedException("undeclared checked exception", e);
    } 
  } 
 
  public final MetadataInterface startTransaction() throws ServiceException, RemoteException {
    try {
      // The result returned by invoke is a deserialized copy or a remote stub, not the server-side
      // object itself.
      java.lang.Object $result = super.ref.invoke(this, $method_startTransaction_166, null, -689457942801763159L);
      // The cast assumes the server returns a MetadataInterface. A result of any other type throws
      // ClassCastException, which is raised outside the try's remote path but is still a runtime
      // exception. A null result passes the cast unchanged.
      return ((MetadataInterface)$result);
    } 
    catch (java.lang.RuntimeException e) {
      throw e;
    } 
    catch (RemoteException e) {
      throw e;
    } 
    catch (ServiceException e) {
      throw e;
    } 
    catch (java.lang.Exception e) {
      throw new UnexpectedException("undeclared checked exception", e);
    } 
  } 
 
  public final byte[] toByteArray() throws RemoteException {
    try {
      // The byte array is returned by value, so the caller owns the copy and changes to it do not
      // reach the server.
      java.lang.Object $result = super.ref.invoke(this, $method_toByteArray_167, null, 8118768722891900725L);
      // A null array from the server comes back as null, with no exception thrown.
      return ((byte[])$result);
    } 
    catch (java.lang.RuntimeException e) {
      throw e;
    } 
    catch (RemoteException e) {
      throw e;
    } 
    catch (java.lang.Exception e) {
      throw new UnexpectedException("undeclared checked exception", e);
    } 
  } 
 
  /**
   * This method declares only RemoteException, so any ServiceException from the server arrives
   * wrapped.
   */
  public final void transactionEvent(MetadataInterface transaction) throws RemoteException {
    try {
      super.ref.invoke(this, $method_transactionEvent_168, new java.lang.Object[] {transaction}, 8887735454357848532L);
    } 
    catch (java.lang.RuntimeException e) {
      throw e;
    } 
    catch (RemoteException e) {
      throw e;
    } 
    catch (java.lang.Exception e) {
      throw new UnexpectedException("undeclared checked exception", e);
    } 
  } 
 
  /**
   * This call takes no arguments and passes null as the argument list, like the other calls
   * without parameters.
   */
  public final void uncheckout() throws ServiceException, RemoteException {
    try {
      super.ref.invoke(this, $method_uncheckout_169, null, -5716341387863267811L);
    } 
    catch (java.lang.RuntimeException e) {
      throw e;
    } 
    catch (RemoteException e) {
      throw e;
    } 
    catch (ServiceException e) {
      throw e;
    } 
    catch (java.lang.Exception e) {
      throw new UnexpectedException("undeclared checked exception", e);
    } 
  } 
 
  public final void update() throws ServiceException, RemoteException {
    try {
      super.ref.invoke(this, $method_update_170, null, 1280084423979775606L);
    } 
    catch (java.lang.RuntimeException e) {
      throw e;
    } 
    catch (RemoteException e) {
      throw e;
    } 
    catch (ServiceException e) {
      throw e;
    } 
    catch (java.lang.Exception e) {
      throw new UnexpectedException("undeclared checked exception", e);
    } 
  } 
 
  /**
   * The bag is marshalled as a single argument. The server applies the copy it receives, so later
   * changes made to the caller's bag are not sent.
   */
  public final void updateFromBag(com.ralnoro.services.information.metadata.propertybag.PropertyBagInterface bag) throws ServiceException, RemoteException {
    try {
      super.ref.invoke(this, $method_updateFromBag_171, new java.lang.Object[] {bag}, 662849026219986492L);
    } 
    catch (java.lang.RuntimeException e) {
      throw e;
    } 
    catch (RemoteException e) {
      throw e;
    } 
    catch (ServiceException e) {
      throw e;
    } 
    catch (java.lang.Exception e) {
      throw new UnexpectedException("undeclared checked exception", e);
    } 
  } 
 
  /**
   * The call takes no arguments and returns nothing. Its only results are completing normally or
   * throwing ServiceException, RemoteException or a runtime exception; anything else arrives as
   * UnexpectedException.
   */
  public final void version() throws ServiceException, RemoteException {
    try {
      super.ref.invoke(this, $method_version_172, null, 8832550225779068552L);
    } 
    catch (java.lang.RuntimeException e) {
      throw e;
    } 
    catch (RemoteException e) {
      throw e;
    } 
    catch (ServiceException e) {
      throw e;
    } 
    catch (java.lang.Exception e) {
      throw new UnexpectedException("undeclared checked exception", e);
    } 
  } 
 
}
