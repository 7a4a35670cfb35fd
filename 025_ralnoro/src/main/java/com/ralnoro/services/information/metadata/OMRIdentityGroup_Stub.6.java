package com.ralnoro.services.information.metadata;

import com.ralnoro.services.ServiceException;
import com.ralnoro.services.information.RepositoryInterface;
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
 * RMI client stub for identity groups. Each method forwards its call through the remote
 * reference, using the reflective Method handle and hash of the remote operation.
 */
public final class OMRIdentityGroup_Stub extends RemoteStub implements IdentityGroupInterface, PublicObjectInterface, MetadataInterface, Remote {

	/**
	 * These static handles are shared by every stub instance and are passed to the remote
	 * reference on each call together with the operation hash. The suffix numbers follow one
	 * sequence across all remote operations of the interface, so a handle must stay paired with
	 * its own method.
	 */
	private static Method $method_removeImplementor_113;
	private static Method $method_removeKeyword_114;
	private static Method $method_removeLogin_115;
	private static Method $method_removeObjectProperty_116;
	private static Method $method_removePermissions_117;
	private static Method $method_removePrompt_118;
	private static Method $method_removePropertySet_119;
	private static Method $method_removeResponsibleParty_120;
	private static Method $method_removeUsedByPrototype_121;
	private static Method $method_rollback_122;
	private static Method $method_setAttribute_123;
	private static Method $method_setAttributes_124;
	private static Method $method_setDeleted_125;
	private static Method $method_setDescription_126;
	private static Method $method_setDisplayName_127;
	private static Method $method_setDocuments_128;
	private static Method $method_setExtensions_129;
	private static Method $method_setGUID_130;
	private static Method $method_setGroups_131;
	private static Method $method_setKeywords_132;
	private static Method $method_setMembers_133;
	private static Method $method_setName_134;
	private static Method $method_setObjectProperties_135;
	private static Method $method_setPermission_136;
	private static Method $method_setPrimaryPropertyGroup_137;
	private static Method $method_setPrompt_138;
	private static Method $method_setPrompts_139;
	private static Method $method_setRemarksList_140;
	private static Method $method_setRepository_141;
	private static Method $method_setUsingPrototype_142;
	private static Method $method_startTransaction_143;
	private static Method $method_toByteArray_144;
	private static Method $method_transactionEvent_145;
	private static Method $method_uncheckout_146;
	private static Method $method_update_147;
	private static Method $method_updateFromBag_148;
	private static Method $method_version_149;

    
    /**
     * This forwards to the remote group. The long constant is the hash that the RMI runtime uses
     * to pick the server-side operation, and it is derived from the method name and parameter
     * types. If the signature changes, the hash must change with it, or the server cannot match
     * the call.
     */
    public void removeImplementor(SoftwareComponentInterface component) throws ServiceException,RemoteException{
            try {
                    // The argument array is marshalled in declaration order. The component must be
                    // serializable or a remote object, otherwise marshalling fails before the call
                    // reaches the server.
                    ref.invoke(this, $method_removeImplementor_113, new Object[] {component}, -4242807329324674108L);
            }
            catch (RuntimeException runtimeexception) {
                    throw runtimeexception;
            }
            catch (RemoteException remoteexception) {
                    throw remoteexception;
            }
            catch (ServiceException serviceexception) {
                    throw serviceexception;
            }
            catch (Exception exception) {
                    throw new UnexpectedException("undeclared checked exception", exception);
            }
    }
    
    /**
     * This method declares only RemoteException, so a checked ServiceException from the server
     * ends up wrapped by the last clause, not rethrown.
     */
    public void removeKeyword(String keyword) throws RemoteException{
            try {
                    // A null keyword is sent as null. Whether null is accepted is decided on the
                    // server.
                    ref.invoke(this, $method_removeKeyword_114, new Object[] {keyword}, -2945422562335956220L);
            }
            catch (RuntimeException runtimeexception) {
                    throw runtimeexception;
            }
            catch (RemoteException remoteexception) {
                    throw remoteexception;
            }
            catch (Exception exception) {
                    throw new UnexpectedException("undeclared checked exception", exception);
            }
    }
    
    /**
     * The login argument is passed by the usual RMI rules: copied if it is serializable, or sent
     * as a stub if it is an exported remote object.
     */
    public void removeLogin(LoginInterface login) throws ServiceException,RemoteException{
            try {
                    ref.invoke(this, $method_removeLogin_115, new Object[] {login}, 4249024573810119817L);
            }
            catch (RuntimeException runtimeexception) {
                    throw runtimeexception;
            }
            catch (RemoteException remoteexception) {
                    throw remoteexception;
            }
            catch (ServiceException serviceexception) {
                    throw serviceexception;
            }
            catch (Exception exception) {
                    throw new UnexpectedException("undeclared checked exception", exception);
            }
    }
    
    public void removeObjectProperty(PropertyInterface property) throws ServiceException,RemoteException{
            try {
                    ref.invoke(this, $method_removeObjectProperty_116, new Object[] {property}, 8562020026125038827L);
            }
            catch (RuntimeException runtimeexception) {
                    throw runtimeexception;
            }
            catch (RemoteException remoteexception) {
                    throw remoteexception;
            }
            catch (ServiceException serviceexception) {
                    throw serviceexception;
            }
            catch (Exception exception) {
                    throw new UnexpectedException("undeclared checked exception", exception);
            }
    }
    
    /**
     * Both lists travel in one call, so the server receives them together. The contents of each
     * list must be marshallable, or the whole call fails with a RemoteException.
     */
    public void removePermissions(List identities,List permissions) throws ServiceException,RemoteException{
            try {
                    ref.invoke(this, $method_removePermissions_117, new Object[] {identities,permissions}, -1430451686368349931L);
            }
            catch (RuntimeException runtimeexception) {
                    throw runtimeexception;
            }
            catch (RemoteException remoteexception) {
                    throw remoteexception;
            }
            catch (ServiceException serviceexception) {
                    throw serviceexception;
            }
            catch (Exception exception) {
                    throw new UnexpectedException("undeclared checked exception", exception);
            }
    }
    
    public void removePrompt(BaseOMRPromptInterface prompt) throws ServiceException,RemoteException{
            try {
                    ref.invoke(this, $method_removePrompt_118, new Object[] {prompt}, 4878571439251676625L);
            }
            catch (RuntimeException runtimeexception) {
                    throw runtimeexception;
            }
            catch (RemoteException remoteexception) {
                    throw remoteexception;
            }
            catch (ServiceException serviceexception) {
                    throw serviceexception;
            }
            catch (Exception exception) {
                    throw new UnexpectedException("undeclared checked exception", exception);
            }
    }
    
    public void removePropertySet(PropertySetInterface propertySet) throws ServiceException,RemoteException{
            try {
                    ref.invoke(this, $method_removePropertySet_119, new Object[] {propertySet}, -1762761268643204279L);
            }
            catch (RuntimeException runtimeexception) {
                    throw runtimeexception;
            }
            catch (RemoteException remoteexception) {
                    throw remoteexception;
            }
            catch (ServiceException serviceexception) {
                    throw serviceexception;
            }
            catch (Exception exception) {
                    throw new UnexpectedException("undeclared checked exception", exception);
            }
    }
    
    public void removeResponsibleParty(Responsibility responsibility) throws ServiceException,RemoteException{
            try {
                    ref.invoke(this, $method_removeResponsibleParty_120, new Object[] {responsibility}, 4830765569045425021L);
            }
            catch (RuntimeException runtimeexception) {
                    throw runtimeexception;
            }
            catch (RemoteException remoteexception) {
                    throw remoteexception;
            }
            catch (ServiceException serviceexception) {
                    throw serviceexception;
            }
            catch (Exception exception) {
                    throw new UnexpectedException("undeclared checked exception", exception);
            }
    }
    
    public void removeUsedByPrototype(MetadataInterface prototype) throws ServiceException,RemoteException{
            try {
                    ref.invoke(this, $method_removeUsedByPrototype_121, new Object[] {prototype}, -4720865520760467769L);
            }
            catch (RuntimeException runtimeexception) {
                    throw runtimeexception;
            }
            catch (RemoteException remoteexception) {
                    throw remoteexception;
            }
            catch (ServiceException serviceexception) {
                    throw serviceexception;
            }
            catch (Exception exception) {
                    throw new UnexpectedException("undeclared checked exception", exception);
            }
    }
    
    /**
     * Operations with no parameters pass null, not an empty array, as the argument list.
     */
    public void rollback() throws ServiceException,RemoteException{
            try {
                    // A null argument array here matches the zero-parameter signature that this
                    // hash encodes.
                    ref.invoke(this, $method_rollback_122, null, -2202008398766919932L);
            }
            catch (RuntimeException runtimeexception) {
                    throw runtimeexception;
            }
            catch (RemoteException remoteexception) {
                    throw remoteexception;
            }
            catch (ServiceException serviceexception) {
                    throw serviceexception;
            }
            catch (Exception exception) {
                    throw new UnexpectedException("undeclared checked exception", exception);
            }
    }
    
    /**
     * The name and value are sent as two separate arguments, in this order. Swapping them would
     * still match the hash, because both are Strings.
     */
    public void setAttribute(String name,String value) throws ServiceException,RemoteException{
            try {
                    ref.invoke(this, $method_setAttribute_123, new Object[] {name,value}, -2458388572954640062L);
            }
            catch (RuntimeException runtimeexception) {
                    throw runtimeexception;
            }
            catch (RemoteException remoteexception) {
                    throw remoteexception;
            }
            catch (ServiceException serviceexception) {
                    throw serviceexception;
            }
            catch (Exception exception) {
                    throw new UnexpectedException("undeclared checked exception", exception);
            }
    }
    
    /**
     * The map is serialized as a whole, so later changes to it on the caller's side are not seen
     * by the server.
     */
    public void setAttributes(Map attributes) throws ServiceException,RemoteException{
            try {
                    ref.invoke(this, $method_setAttributes_124, new Object[] {attributes}, 8200640145628384533L);
            }
            catch (RuntimeException runtimeexception) {
                    throw runtimeexception;
            }
            catch (RemoteException remoteexception) {
                    throw remoteexception;
            }
            catch (ServiceException serviceexception) {
                    throw serviceexception;
            }
            catch (Exception exception) {
                    throw new UnexpectedException("undeclared checked exception", exception);
            }
    }
    
    /**
     * This declares only RemoteException, so the catch list below has no ServiceException clause.
     */
    public void setDeleted() throws RemoteException{
            try {
                    ref.invoke(this, $method_setDeleted_125, null, -5004225688189518098L);
            }
            catch (RuntimeException runtimeexception) {
                    throw runtimeexception;
            }
            catch (RemoteException remoteexception) {
                    throw remoteexception;
            }
            catch (Exception exception) {
                    throw new UnexpectedException("undeclared checked exception", exception);
            }
    }
    
    /**
     * As with setName and setDeleted, any checked error from the server other than RemoteException
     * arrives wrapped in UnexpectedException.
     */
    public void setDescription(String description) throws RemoteException{
            try {
                    ref.invoke(this, $method_setDescription_126, new Object[] {description}, 1187524813690193809L);
            }
            catch (RuntimeException runtimeexception) {
                    throw runtimeexception;
            }
            catch (RemoteException remoteexception) {
                    throw remoteexception;
            }
            catch (Exception exception) {
                    throw new UnexpectedException("undeclared checked exception", exception);
            }
    }
    
    public void setDisplayName(String displayName) throws ServiceException,RemoteException{
            try {
                    ref.invoke(this, $method_setDisplayName_127, new Object[] {displayName}, 9070983895126711500L);
            }
            catch (RuntimeException runtimeexception) {
                    throw runtimeexception;
            }
            catch (RemoteException remoteexception) {
                    throw remoteexception;
            }
            catch (ServiceException serviceexception) {
                    throw serviceexception;
            }
            catch (Exception exception) {
                    throw new UnexpectedException("undeclared checked exception", exception);
            }
    }
    
    public void setDocuments(List documents) throws ServiceException,RemoteException{
            try {
                    ref.invoke(this, $method_setDocuments_128, new Object[] {documents}, 4887713659993296414L);
            }
            catch (RuntimeException runtimeexception) {
                    throw runtimeexception;
            }
            catch (RemoteException remoteexception) {
                    throw remoteexception;
            }
            catch (ServiceException serviceexception) {
                    throw serviceexception;
            }
            catch (Exception exception) {
                    throw new UnexpectedException("undeclared checked exception", exception);
            }
    }
    
    public void setExtensions(List extensions) throws ServiceException,RemoteException{
            try {
                    ref.invoke(this, $method_setExtensions_129, new Object[] {extensions}, -8569115626697169622L);
            }
            catch (RuntimeException runtimeexception) {
                    throw runtimeexception;
            }
            catch (RemoteException remoteexception) {
                    throw remoteexception;
            }
            catch (ServiceException serviceexception) {
                    throw serviceexception;
            }
            catch (Exception exception) {
                    throw new UnexpectedException("undeclared checked exception", exception);
            }
    }
    
    /**
     * IllegalStateException is unchecked, so it comes back through the RuntimeException clause
     * rather than being wrapped.
     */
    public void setGUID(String guid) throws java.lang.IllegalStateException,RemoteException{
            try {
                    ref.invoke(this, $method_setGUID_130, new Object[] {guid}, -8022097097633271269L);
            }
            catch (RuntimeException runtimeexception) {
                    throw runtimeexception;
            }
            catch (RemoteException remoteexception) {
                    throw remoteexception;
            }
            catch (Exception exception) {
                    throw new UnexpectedException("undeclared checked exception", exception);
            }
    }
    
    public void setGroups(List groups) throws ServiceException,RemoteException{
            try {
                    ref.invoke(this, $method_setGroups_131, new Object[] {groups}, -9212897321217132214L);
            }
            catch (RuntimeException runtimeexception) {
                    throw runtimeexception;
            }
            catch (RemoteException remoteexception) {
                    throw remoteexception;
            }
            catch (ServiceException serviceexception) {
                    throw serviceexception;
            }
            catch (Exception exception) {
                    throw new UnexpectedException("undeclared checked exception", exception);
            }
    }
    
    public void setKeywords(List keywords) throws ServiceException,RemoteException{
            try {
                    ref.invoke(this, $method_setKeywords_132, new Object[] {keywords}, -1309350114524522354L);
            }
            catch (RuntimeException runtimeexception) {
                    throw runtimeexception;
            }
            catch (RemoteException remoteexception) {
                    throw remoteexception;
            }
            catch (ServiceException serviceexception) {
                    throw serviceexception;
            }
            catch (Exception exception) {
                    throw new UnexpectedException("undeclared checked exception", exception);
            }
    }
    
    /**
     * The list sent here is a copy made at call time, so changes the caller makes to it afterwards
     * are not seen by the server.
     */
    public void setMembers(List members) throws ServiceException,RemoteException{
            try {
                    ref.invoke(this, $method_setMembers_133, new Object[] {members}, -2113692123996985867L);
            }
            catch (RuntimeException runtimeexception) {
                    throw runtimeexception;
            }
            catch (RemoteException remoteexception) {
                    throw remoteexception;
            }
            catch (ServiceException serviceexception) {
                    throw serviceexception;
            }
            catch (Exception exception) {
                    throw new UnexpectedException("undeclared checked exception", exception);
            }
    }
    
    /**
     * Only RemoteException is declared, so a checked error the server raises while renaming is
     * wrapped by the last clause.
     */
    public void setName(String name) throws RemoteException{
            try {
                    ref.invoke(this, $method_setName_134, new Object[] {name}, 1344297395548290975L);
            }
            catch (RuntimeException runtimeexception) {
                    throw runtimeexception;
            }
            catch (RemoteException remoteexception) {
                    throw remoteexception;
            }
            catch (Exception exception) {
                    throw new UnexpectedException("undeclared checked exception", exception);
            }
    }
    
    public void setObjectProperties(List properties) throws ServiceException,RemoteException{
            try {
                    ref.invoke(this, $method_setObjectProperties_135, new Object[] {properties}, 1537039905971296981L);
            }
            catch (RuntimeException runtimeexception) {
                    throw runtimeexception;
            }
            catch (RemoteException remoteexception) {
                    throw remoteexception;
            }
            catch (ServiceException serviceexception) {
                    throw serviceexception;
            }
            catch (Exception exception) {
                    throw new UnexpectedException("undeclared checked exception", exception);
            }
    }
    
    /**
     * The identity and permission are marshalled as one pair for a single remote call.
     */
    public void setPermission(IdentityInterface identity,PermissionInterface permission) throws ServiceException,RemoteException{
            try {
                    ref.invoke(this, $method_setPermission_136, new Object[] {identity,permission}, 3407969378909405818L);
            }
            catch (RuntimeException runtimeexception) {
                    throw runtimeexception;
            }
            catch (RemoteException remoteexception) {
                    throw remoteexception;
            }
            catch (ServiceException serviceexception) {
                    throw serviceexception;
            }
            catch (Exception exception) {
                    throw new UnexpectedException("undeclared checked exception", exception);
            }
    }
    
    public void setPrimaryPropertyGroup(PropertyGroupInterface propertyGroup) throws ServiceException,RemoteException{
            try {
                    ref.invoke(this, $method_setPrimaryPropertyGroup_137, new Object[] {propertyGroup}, 6416565585152718577L);
            }
            catch (RuntimeException runtimeexception) {
                    throw runtimeexception;
            }
            catch (RemoteException remoteexception) {
                    throw remoteexception;
            }
            catch (ServiceException serviceexception) {
                    throw serviceexception;
            }
            catch (Exception exception) {
                    throw new UnexpectedException("undeclared checked exception", exception);
            }
    }
    
    public void setPrompt(BaseOMRPromptInterface prompt) throws ServiceException,RemoteException{
            try {
                    ref.invoke(this, $method_setPrompt_138, new Object[] {prompt}, -3546965409003434592L);
            }
            catch (RuntimeException runtimeexception) {
                    throw runtimeexception;
            }
            catch (RemoteException remoteexception) {
                    throw remoteexception;
            }
            catch (ServiceException serviceexception) {
                    throw serviceexception;
            }
            catch (Exception exception) {
                    throw new UnexpectedException("undeclared checked exception", exception);
            }
    }
    
    public void setPrompts(List prompts) throws ServiceException,RemoteException{
            try {
                    ref.invoke(this, $method_setPrompts_139, new Object[] {prompts}, -2684518266735598211L);
            }
            catch (RuntimeException runtimeexception) {
                    throw runtimeexception;
            }
            catch (RemoteException remoteexception) {
                    throw remoteexception;
            }
            catch (ServiceException serviceexception) {
                    throw serviceexception;
            }
            catch (Exception exception) {
                    throw new UnexpectedException("undeclared checked exception", exception);
            }
    }
    
    public void setRemarksList(List remarks) throws ServiceException,RemoteException{
            try {
                    ref.invoke(this, $method_setRemarksList_140, new Object[] {remarks}, 3751382643998809091L);
            }
            catch (RuntimeException runtimeexception) {
                    throw runtimeexception;
            }
            catch (RemoteException remoteexception) {
                    throw remoteexception;
            }
            catch (ServiceException serviceexception) {
                    throw serviceexception;
            }
            catch (Exception exception) {
                    throw new UnexpectedException("undeclared checked exception", exception);
            }
    }
    
    /**
     * As with setGUID, an IllegalStateException comes back through the RuntimeException clause.
     * The repository argument is marshalled like any other argument.
     */
    public void setRepository(RepositoryInterface repository) throws java.lang.IllegalStateException,RemoteException{
            try {
                    ref.invoke(this, $method_setRepository_141, new Object[] {repository}, -590793409437549854L);
            }
            catch (RuntimeException runtimeexception) {
                    throw runtimeexception;
            }
            catch (RemoteException remoteexception) {
                    throw remoteexception;
            }
            catch (Exception exception) {
                    throw new UnexpectedException("undeclared checked exception", exception);
            }
    }
    
    public void setUsingPrototype(MetadataInterface prototype) throws ServiceException,RemoteException{
            try {
                    ref.invoke(this, $method_setUsingPrototype_142, new Object[] {prototype}, -8365965686737243589L);
            }
            catch (RuntimeException runtimeexception) {
                    throw runtimeexception;
            }
            catch (RemoteException remoteexception) {
                    throw remoteexception;
            }
            catch (ServiceException serviceexception) {
                    throw serviceexception;
            }
            catch (Exception exception) {
                    throw new UnexpectedException("undeclared checked exception", exception);
            }
    }
    
    /**
     * The returned object is deserialized from the server's reply. If the object is remote, it
     * comes back as a stub.
     */
    public MetadataInterface startTransaction() throws ServiceException,RemoteException{
            try {
                    Object result = ref.invoke(this, $method_startTransaction_143, null, -689457942801763159L);
                    // A reply of another type causes a ClassCastException here. That exception is
                    // unchecked, so the first catch clause rethrows it. A null reply returns null.
                    return (MetadataInterface) result;
            }
            catch (RuntimeException runtimeexception) {
                    throw runtimeexception;
            }
            catch (RemoteException remoteexception) {
                    throw remoteexception;
            }
            catch (ServiceException serviceexception) {
                    throw serviceexception;
            }
            catch (Exception exception) {
                    throw new UnexpectedException("undeclared checked exception", exception);
            }
    }
    
    /**
     * The byte array is produced on the server and returned as a new array on each call.
     */
    public byte[] toByteArray() throws RemoteException{
            try {
                    Object result = ref.invoke(this, $method_toByteArray_144, null, 8118768722891900725L);
                    // If the server returns null, this returns null, because casting null to
                    // byte[] does not fail.
                    return (byte[])result;
            }
            catch (RuntimeException runtimeexception) {
                    throw runtimeexception;
            }
            catch (RemoteException remoteexception) {
                    throw remoteexception;
            }
            catch (Exception exception) {
                    throw new UnexpectedException("undeclared checked exception", exception);
            }
    }
    
    /**
     * This declares only RemoteException. The metadata argument is marshalled like any other, so
     * it must be serializable or remote.
     */
    public void transactionEvent(MetadataInterface metadata) throws RemoteException{
            try {
                    ref.invoke(this, $method_transactionEvent_145, new Object[] {metadata}, 8887735454357848532L);
            }
            catch (RuntimeException runtimeexception) {
                    throw runtimeexception;
            }
            catch (RemoteException remoteexception) {
                    throw remoteexception;
            }
            catch (Exception exception) {
                    throw new UnexpectedException("undeclared checked exception", exception);
            }
    }
    
    /**
     * The catch clauses are in this order for a reason: subclasses must come before Exception, or
     * the more specific clauses would be unreachable.
     */
    public void uncheckout() throws ServiceException,RemoteException{
            try {
                    ref.invoke(this, $method_uncheckout_146, null, -5716341387863267811L);
            }
            catch (RuntimeException runtimeexception) {
                    throw runtimeexception;
            }
            catch (RemoteException remoteexception) {
                    throw remoteexception;
            }
            catch (ServiceException serviceexception) {
                    throw serviceexception;
            }
            catch (Exception exception) {
                    throw new UnexpectedException("undeclared checked exception", exception);
            }
    }
    
    /**
     * A ServiceException raised on the server during update reaches the caller as a
     * ServiceException, not wrapped.
     */
    public void update() throws ServiceException,RemoteException{
            try {
                    ref.invoke(this, $method_update_147, null, 1280084423979775606L);
            }
            catch (RuntimeException runtimeexception) {
                    throw runtimeexception;
            }
            catch (RemoteException remoteexception) {
                    throw remoteexception;
            }
            catch (ServiceException serviceexception) {
                    throw serviceexception;
            }
            catch (Exception exception) {
                    throw new UnexpectedException("undeclared checked exception", exception);
            }
    }
    
    /**
     * The bag is marshalled in full when the call is made.
     */
    public void updateFromBag(PropertyBagInterface bag) throws ServiceException,RemoteException{
            try {
                    ref.invoke(this, $method_updateFromBag_148, new Object[] {bag}, 662849026219986492L);
            }
            catch (RuntimeException runtimeexception) {
                    throw runtimeexception;
            }
            catch (RemoteException remoteexception) {
                    throw remoteexception;
            }
            catch (ServiceException serviceexception) {
                    throw serviceexception;
            }
            catch (Exception exception) {
                    throw new UnexpectedException("undeclared checked exception", exception);
            }
    }
    
    /**
     * Despite its name, this returns nothing. Any result exists only on the server side.
     */
    public void version() throws ServiceException,RemoteException{
            try {
                    ref.invoke(this, $method_version_149, null, 8832550225779068552L);
            }
            catch (RuntimeException runtimeexception) {
                    throw runtimeexception;
            }
            catch (RemoteException remoteexception) {
                    throw remoteexception;
            }
            catch (ServiceException serviceexception) {
                    throw serviceexception;
            }
            catch (Exception exception) {
                    throw new UnexpectedException("undeclared checked exception", exception);
            }
    }
}
