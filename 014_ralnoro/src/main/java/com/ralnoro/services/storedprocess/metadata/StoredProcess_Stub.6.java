package com.ralnoro.services.storedprocess.metadata;
import com.ralnoro.services.ServiceException;
import com.ralnoro.services.information.RepositoryInterface;
import com.ralnoro.services.information.metadata.DirectoryInterface;
import com.ralnoro.services.information.metadata.IdentityInterface;
import com.ralnoro.services.information.metadata.LogicalServerInterface;
import com.ralnoro.services.information.metadata.MetadataInterface;
import com.ralnoro.services.information.metadata.PropertyGroupInterface;
import com.ralnoro.services.information.metadata.ServerContextInterface;
import com.ralnoro.services.information.metadata.prompt.BaseOMRPromptInterface;
import com.ralnoro.services.information.metadata.propertybag.PropertyBagInterface;
import com.ralnoro.services.information.publicobject.PublicObjectInterface;
import com.ralnoro.services.security.PermissionInterface;

import java.lang.reflect.Method;
import java.rmi.Remote;
import java.rmi.RemoteException;
import java.rmi.UnexpectedException;
import java.rmi.server.RemoteStub;
import java.util.List;
import java.util.Map;

/**
 * Client-side proxy for a remote stored-process object. It keeps no state of its own. Every method
 * marshals its arguments, sends them through the inherited ref, waits for the reply, and then
 * returns the result or rethrows the exception. Each getter or setter therefore costs a network
 * round trip, and a value read earlier may no longer match the server.
 */
public final class StoredProcess_Stub
extends RemoteStub
implements StoredProcessInterface, PublicObjectInterface, MetadataInterface, Remote {
    /**
     * One reflected Method per remote operation, shared by all instances. invoke reads the
     * parameter and return types from it to marshal the arguments and read the reply. Each field
     * therefore has to refer to the matching interface method before the first call through this
     * stub. The numeric suffixes only keep the names unique.
     */
    private static Method $method_removeUsedByPrototype_122;
    private static Method $method_rollback_123;
    private static Method $method_setAttribute_124;
    private static Method $method_setAttributes_125;
    private static Method $method_setDataSourcesAndTargets_126;
    private static Method $method_setDeleted_127;
    private static Method $method_setDescription_128;
    private static Method $method_setDocuments_129;
    private static Method $method_setExtensions_130;
    private static Method $method_setGUID_131;
    private static Method $method_setGroups_132;
    private static Method $method_setKeywords_133;
    private static Method $method_setLogicalServerType_134;
    private static Method $method_setName_135;
    private static Method $method_setObjectProperties_136;
    private static Method $method_setOtherServerContextAllowed_137;
    private static Method $method_setOutputParameters_138;
    private static Method $method_setPermission_139;
    private static Method $method_setPrimaryPropertyGroup_140;
    private static Method $method_setPrompt_141;
    private static Method $method_setPrompts_142;
    private static Method $method_setRemarksList_143;
    private static Method $method_setRepository_144;
    private static Method $method_setResultCapabilities_145;
    private static Method $method_setServer_146;
    private static Method $method_setServerContext_147;
    private static Method $method_setSourceCode_148;
    private static Method $method_setSourceCodeLocation_149;
    private static Method $method_setSourceCodeRepository_150;
    private static Method $method_setSourceFileName_151;
    private static Method $method_setStreams_152;
    private static Method $method_setUsingPrototype_153;
    private static Method $method_startTransaction_154;
    private static Method $method_toByteArray_155;
    private static Method $method_transactionEvent_156;
    private static Method $method_uncheckout_157;
    private static Method $method_update_158;
    private static Method $method_updateFromBag_159;
    private static Method $method_upgradeFromPreviousVersion_160;
    private static Method $method_validate_161;
    private static Method $method_version_162;
    
    @Override
    public void removeUsedByPrototype(final MetadataInterface metadataInterface) throws ServiceException, RemoteException {
        try {
            // The last argument is the method hash the server uses to choose the operation. It has
            // to match the hash of this exact signature. A change to the parameter list without a
            // matching hash makes the server reject the call.
            this.ref.invoke(this, StoredProcess_Stub.$method_removeUsedByPrototype_122, new Object[] { metadataInterface }, -4720865520760467769L);
        }
        catch (final RuntimeException e) {
            // Unchecked exceptions raised on the server come back with their original type, so the
            // caller can catch them as if the call were local.
            throw e;
        }
        catch (final RemoteException e) {
            // A RemoteException does not tell whether the server ran the operation, because the
            // call may have finished before the connection failed. Retrying is only sound where
            // repeating the operation does no harm.
            throw e;
        }
        catch (final ServiceException e) {
            // ServiceException is in this method's throws clause, so it passes through unchanged.
            // In methods whose throws clause lacks it, the same server-side exception falls to the
            // last catch and is wrapped.
            throw e;
        }
        catch (final Exception e) {
            // Only a checked exception the interface does not declare reaches this point. It is
            // wrapped in UnexpectedException, a RemoteException subclass, so callers see it
            // through the RemoteException they already handle. This catch must stay last, because
            // any catch placed after it would be unreachable and fail to compile.
            throw new UnexpectedException("undeclared checked exception", e);
        }
    }
    
    @Override
    public void rollback() throws ServiceException, RemoteException {
        try {
            // null stands for an empty argument list, so no array is allocated for methods without
            // parameters.
            this.ref.invoke(this, StoredProcess_Stub.$method_rollback_123, null, -2202008398766919932L);
        }
        catch (final RuntimeException e) {
            throw e;
        }
        catch (final RemoteException e) {
            throw e;
        }
        catch (final ServiceException e) {
            throw e;
        }
        catch (final Exception e) {
            throw new UnexpectedException("undeclared checked exception", e);
        }
    }
    
    @Override
    public void setAttribute(final String name, final String value) throws ServiceException, RemoteException {
        try {
            this.ref.invoke(this, StoredProcess_Stub.$method_setAttribute_124, new Object[] { name, value }, -2458388572954640062L);
        }
        catch (final RuntimeException e) {
            throw e;
        }
        catch (final RemoteException e) {
            throw e;
        }
        catch (final ServiceException e) {
            throw e;
        }
        catch (final Exception e) {
            throw new UnexpectedException("undeclared checked exception", e);
        }
    }
    
    @Override
    public void setAttributes(final Map map) throws ServiceException, RemoteException {
        try {
            // The map is serialized at call time, so the server works on a copy. Later changes to
            // the caller's map are not seen remotely, and every key and value has to be
            // serializable or the call fails with a RemoteException.
            this.ref.invoke(this, StoredProcess_Stub.$method_setAttributes_125, new Object[] { map }, 8200640145628384533L);
        }
        catch (final RuntimeException e) {
            throw e;
        }
        catch (final RemoteException e) {
            throw e;
        }
        catch (final ServiceException e) {
            throw e;
        }
        catch (final Exception e) {
            throw new UnexpectedException("undeclared checked exception", e);
        }
    }
    
    @Override
    public void setDataSourcesAndTargets(final List list) throws ServiceException, RemoteException {
        try {
            // As with setAttributes, the list and its elements are serialized when the call is
            // made. Edits to the list afterwards do not reach the server, so the whole list must
            // be sent again.
            this.ref.invoke(this, StoredProcess_Stub.$method_setDataSourcesAndTargets_126, new Object[] { list }, -5887189428510270097L);
        }
        catch (final RuntimeException e) {
            throw e;
        }
        catch (final RemoteException e) {
            throw e;
        }
        catch (final ServiceException e) {
            throw e;
        }
        catch (final Exception e) {
            throw new UnexpectedException("undeclared checked exception", e);
        }
    }
    
    @Override
    public void setDeleted() throws RemoteException {
        // Only RemoteException is declared here. Any ServiceException the server raises for
        // setDeleted arrives wrapped in UnexpectedException, not under its own type.
        try {
            this.ref.invoke(this, StoredProcess_Stub.$method_setDeleted_127, null, -5004225688189518098L);
        }
        catch (final RuntimeException e) {
            throw e;
        }
        catch (final RemoteException e) {
            throw e;
        }
        catch (final Exception e) {
            throw new UnexpectedException("undeclared checked exception", e);
        }
    }
    
    @Override
    public void setDescription(final String description) throws RemoteException {
        // setDescription declares no ServiceException either. A caller that needs to tell a
        // server-side refusal from a transport failure must unwrap the cause of the
        // UnexpectedException.
        try {
            this.ref.invoke(this, StoredProcess_Stub.$method_setDescription_128, new Object[] { description }, 1187524813690193809L);
        }
        catch (final RuntimeException e) {
            throw e;
        }
        catch (final RemoteException e) {
            throw e;
        }
        catch (final Exception e) {
            throw new UnexpectedException("undeclared checked exception", e);
        }
    }
    
    @Override
    public void setDocuments(final List list) throws ServiceException, RemoteException {
        try {
            this.ref.invoke(this, StoredProcess_Stub.$method_setDocuments_129, new Object[] { list }, 4887713659993296414L);
        }
        catch (final RuntimeException e) {
            throw e;
        }
        catch (final RemoteException e) {
            throw e;
        }
        catch (final ServiceException e) {
            throw e;
        }
        catch (final Exception e) {
            throw new UnexpectedException("undeclared checked exception", e);
        }
    }
    
    @Override
    public void setExtensions(final List list) throws ServiceException, RemoteException {
        try {
            this.ref.invoke(this, StoredProcess_Stub.$method_setExtensions_130, new Object[] { list }, -8569115626697169622L);
        }
        catch (final RuntimeException e) {
            throw e;
        }
        catch (final RemoteException e) {
            throw e;
        }
        catch (final ServiceException e) {
            throw e;
        }
        catch (final Exception e) {
            throw new UnexpectedException("undeclared checked exception", e);
        }
    }
    
    @Override
    public void setGUID(final String guid) throws IllegalStateException, RemoteException {
        try {
            this.ref.invoke(this, StoredProcess_Stub.$method_setGUID_131, new Object[] { guid }, -8022097097633271269L);
        }
        catch (final RuntimeException e) {
            // IllegalStateException is unchecked, so listing it in the throws clause has no effect
            // on handling. It is rethrown here with its type intact, just like any other
            // RuntimeException.
            throw e;
        }
        catch (final RemoteException e) {
            throw e;
        }
        catch (final Exception e) {
            throw new UnexpectedException("undeclared checked exception", e);
        }
    }
    
    @Override
    public void setGroups(final List list) throws ServiceException, RemoteException {
        try {
            this.ref.invoke(this, StoredProcess_Stub.$method_setGroups_132, new Object[] { list }, -9212897321217132214L);
        }
        catch (final RuntimeException e) {
            throw e;
        }
        catch (final RemoteException e) {
            throw e;
        }
        catch (final ServiceException e) {
            throw e;
        }
        catch (final Exception e) {
            throw new UnexpectedException("undeclared checked exception", e);
        }
    }
    
    @Override
    public void setKeywords(final List list) throws ServiceException, RemoteException {
        try {
            this.ref.invoke(this, StoredProcess_Stub.$method_setKeywords_133, new Object[] { list }, -1309350114524522354L);
        }
        catch (final RuntimeException e) {
            throw e;
        }
        catch (final RemoteException e) {
            throw e;
        }
        catch (final ServiceException e) {
            throw e;
        }
        catch (final Exception e) {
            throw new UnexpectedException("undeclared checked exception", e);
        }
    }
    
    @Override
    public void setLogicalServerType(final LogicalServerType logicalServerType) throws ServiceException, RemoteException {
        try {
            this.ref.invoke(this, StoredProcess_Stub.$method_setLogicalServerType_134, new Object[] { logicalServerType }, -3954285791322868817L);
        }
        catch (final RuntimeException e) {
            throw e;
        }
        catch (final RemoteException e) {
            throw e;
        }
        catch (final ServiceException e) {
            throw e;
        }
        catch (final Exception e) {
            throw new UnexpectedException("undeclared checked exception", e);
        }
    }
    
    @Override
    public void setName(final String name) throws RemoteException {
        try {
            // setName, like setDescription, lets a server-side ServiceException surface only as
            // the cause of an UnexpectedException.
            this.ref.invoke(this, StoredProcess_Stub.$method_setName_135, new Object[] { name }, 1344297395548290975L);
        }
        catch (final RuntimeException e) {
            throw e;
        }
        catch (final RemoteException e) {
            throw e;
        }
        catch (final Exception e) {
            throw new UnexpectedException("undeclared checked exception", e);
        }
    }
    
    @Override
    public void setObjectProperties(final List list) throws ServiceException, RemoteException {
        try {
            this.ref.invoke(this, StoredProcess_Stub.$method_setObjectProperties_136, new Object[] { list }, 1537039905971296981L);
        }
        catch (final RuntimeException e) {
            throw e;
        }
        catch (final RemoteException e) {
            throw e;
        }
        catch (final ServiceException e) {
            throw e;
        }
        catch (final Exception e) {
            throw new UnexpectedException("undeclared checked exception", e);
        }
    }
    
    @Override
    public void setOtherServerContextAllowed(final boolean allowed) throws ServiceException, RemoteException {
        try {
            // The argument array holds objects only, so the boolean travels boxed. Boolean.TRUE
            // and Boolean.FALSE reuse the shared instances instead of allocating new ones.
            this.ref.invoke(this, StoredProcess_Stub.$method_setOtherServerContextAllowed_137, new Object[] { allowed ? Boolean.TRUE : Boolean.FALSE }, -2278517867712043894L);
        }
        catch (final RuntimeException e) {
            throw e;
        }
        catch (final RemoteException e) {
            throw e;
        }
        catch (final ServiceException e) {
            throw e;
        }
        catch (final Exception e) {
            throw new UnexpectedException("undeclared checked exception", e);
        }
    }
    
    @Override
    public void setOutputParameters(final List list) throws ServiceException, RemoteException {
        try {
            this.ref.invoke(this, StoredProcess_Stub.$method_setOutputParameters_138, new Object[] { list }, 165750741613632809L);
        }
        catch (final RuntimeException e) {
            throw e;
        }
        catch (final RemoteException e) {
            throw e;
        }
        catch (final ServiceException e) {
            throw e;
        }
        catch (final Exception e) {
            throw new UnexpectedException("undeclared checked exception", e);
        }
    }
    
    @Override
    public void setPermission(final IdentityInterface identityInterface, final PermissionInterface permissionInterface) throws ServiceException, RemoteException {
        try {
            // The identity and the permission are sent in this order and matched by position on
            // the server. Swapping their types in the interface would also require a new method
            // hash.
            this.ref.invoke(this, StoredProcess_Stub.$method_setPermission_139, new Object[] { identityInterface, permissionInterface }, 3407969378909405818L);
        }
        catch (final RuntimeException e) {
            throw e;
        }
        catch (final RemoteException e) {
            throw e;
        }
        catch (final ServiceException e) {
            throw e;
        }
        catch (final Exception e) {
            throw new UnexpectedException("undeclared checked exception", e);
        }
    }
    
    @Override
    public void setPrimaryPropertyGroup(final PropertyGroupInterface propertyGroupInterface) throws ServiceException, RemoteException {
        try {
            this.ref.invoke(this, StoredProcess_Stub.$method_setPrimaryPropertyGroup_140, new Object[] { propertyGroupInterface }, 6416565585152718577L);
        }
        catch (final RuntimeException e) {
            throw e;
        }
        catch (final RemoteException e) {
            throw e;
        }
        catch (final ServiceException e) {
            throw e;
        }
        catch (final Exception e) {
            throw new UnexpectedException("undeclared checked exception", e);
        }
    }
    
    @Override
    public void setPrompt(final BaseOMRPromptInterface baseOMRPromptInterface) throws ServiceException, RemoteException {
        try {
            this.ref.invoke(this, StoredProcess_Stub.$method_setPrompt_141, new Object[] { baseOMRPromptInterface }, -3546965409003434592L);
        }
        catch (final RuntimeException e) {
            throw e;
        }
        catch (final RemoteException e) {
            throw e;
        }
        catch (final ServiceException e) {
            throw e;
        }
        catch (final Exception e) {
            throw new UnexpectedException("undeclared checked exception", e);
        }
    }
    
    @Override
    public void setPrompts(final List list) throws ServiceException, RemoteException {
        try {
            this.ref.invoke(this, StoredProcess_Stub.$method_setPrompts_142, new Object[] { list }, -2684518266735598211L);
        }
        catch (final RuntimeException e) {
            throw e;
        }
        catch (final RemoteException e) {
            throw e;
        }
        catch (final ServiceException e) {
            throw e;
        }
        catch (final Exception e) {
            throw new UnexpectedException("undeclared checked exception", e);
        }
    }
    
    @Override
    public void setRemarksList(final List list) throws ServiceException, RemoteException {
        try {
            this.ref.invoke(this, StoredProcess_Stub.$method_setRemarksList_143, new Object[] { list }, 3751382643998809091L);
        }
        catch (final RuntimeException e) {
            throw e;
        }
        catch (final RemoteException e) {
            throw e;
        }
        catch (final ServiceException e) {
            throw e;
        }
        catch (final Exception e) {
            throw new UnexpectedException("undeclared checked exception", e);
        }
    }
    
    @Override
    public void setRepository(final RepositoryInterface repositoryInterface) throws IllegalStateException, RemoteException {
        try {
            // Like setGUID, this method declares only an unchecked IllegalStateException besides
            // RemoteException. Any checked exception from the server other than RemoteException is
            // wrapped by the last catch.
            this.ref.invoke(this, StoredProcess_Stub.$method_setRepository_144, new Object[] { repositoryInterface }, -590793409437549854L);
        }
        catch (final RuntimeException e) {
            throw e;
        }
        catch (final RemoteException e) {
            throw e;
        }
        catch (final Exception e) {
            throw new UnexpectedException("undeclared checked exception", e);
        }
    }
    
    @Override
    public void setResultCapabilities(final boolean firstCapability, final boolean secondCapability) throws ServiceException, RemoteException {
        try {
            // Both flags are boxed and passed by position. Swapping them at a call site swaps
            // their meaning on the server without any error.
            this.ref.invoke(this, StoredProcess_Stub.$method_setResultCapabilities_145, new Object[] { firstCapability ? Boolean.TRUE : Boolean.FALSE, secondCapability ? Boolean.TRUE : Boolean.FALSE }, 4664090653544561243L);
        }
        catch (final RuntimeException e) {
            throw e;
        }
        catch (final RemoteException e) {
            throw e;
        }
        catch (final ServiceException e) {
            throw e;
        }
        catch (final Exception e) {
            throw new UnexpectedException("undeclared checked exception", e);
        }
    }
    
    @Override
    public void setServer(final LogicalServerInterface logicalServerInterface) throws ServiceException, RemoteException {
        try {
            this.ref.invoke(this, StoredProcess_Stub.$method_setServer_146, new Object[] { logicalServerInterface }, 6520730584161554044L);
        }
        catch (final RuntimeException e) {
            throw e;
        }
        catch (final RemoteException e) {
            throw e;
        }
        catch (final ServiceException e) {
            throw e;
        }
        catch (final Exception e) {
            throw new UnexpectedException("undeclared checked exception", e);
        }
    }
    
    @Override
    public void setServerContext(final ServerContextInterface serverContextInterface) throws ServiceException, RemoteException {
        try {
            this.ref.invoke(this, StoredProcess_Stub.$method_setServerContext_147, new Object[] { serverContextInterface }, -3778575610253227540L);
        }
        catch (final RuntimeException e) {
            throw e;
        }
        catch (final RemoteException e) {
            throw e;
        }
        catch (final ServiceException e) {
            throw e;
        }
        catch (final Exception e) {
            throw new UnexpectedException("undeclared checked exception", e);
        }
    }
    
    @Override
    public void setSourceCode(final String sourceCode) throws ServiceException, RemoteException {
        try {
            // The whole source text is sent in a single request, so its size directly sets the
            // size of the marshalled call.
            this.ref.invoke(this, StoredProcess_Stub.$method_setSourceCode_148, new Object[] { sourceCode }, 8197176410141428058L);
        }
        catch (final RuntimeException e) {
            throw e;
        }
        catch (final RemoteException e) {
            throw e;
        }
        catch (final ServiceException e) {
            throw e;
        }
        catch (final Exception e) {
            throw new UnexpectedException("undeclared checked exception", e);
        }
    }
    
    @Override
    public void setSourceCodeLocation(final SourceCodeLocation sourceCodeLocation) throws ServiceException, RemoteException {
        try {
            this.ref.invoke(this, StoredProcess_Stub.$method_setSourceCodeLocation_149, new Object[] { sourceCodeLocation }, 7159882895024366203L);
        }
        catch (final RuntimeException e) {
            throw e;
        }
        catch (final RemoteException e) {
            throw e;
        }
        catch (final ServiceException e) {
            throw e;
        }
        catch (final Exception e) {
            throw new UnexpectedException("undeclared checked exception", e);
        }
    }
    
    @Override
    public void setSourceCodeRepository(final DirectoryInterface directoryInterface) throws ServiceException, RemoteException {
        try {
            this.ref.invoke(this, StoredProcess_Stub.$method_setSourceCodeRepository_150, new Object[] { directoryInterface }, 3793191953649652752L);
        }
        catch (final RuntimeException e) {
            throw e;
        }
        catch (final RemoteException e) {
            throw e;
        }
        catch (final ServiceException e) {
            throw e;
        }
        catch (final Exception e) {
            throw new UnexpectedException("undeclared checked exception", e);
        }
    }
    
    @Override
    public void setSourceFileName(final String sourceFileName) throws ServiceException, RemoteException {
        try {
            this.ref.invoke(this, StoredProcess_Stub.$method_setSourceFileName_151, new Object[] { sourceFileName }, -4301730238458398657L);
        }
        catch (final RuntimeException e) {
            throw e;
        }
        catch (final RemoteException e) {
            throw e;
        }
        catch (final ServiceException e) {
            throw e;
        }
        catch (final Exception e) {
            throw new UnexpectedException("undeclared checked exception", e);
        }
    }
    
    @Override
    public void setStreams(final List list) throws ServiceException, RemoteException {
        try {
            this.ref.invoke(this, StoredProcess_Stub.$method_setStreams_152, new Object[] { list }, 5735538202911474498L);
        }
        catch (final RuntimeException e) {
            throw e;
        }
        catch (final RemoteException e) {
            throw e;
        }
        catch (final ServiceException e) {
            throw e;
        }
        catch (final Exception e) {
            throw new UnexpectedException("undeclared checked exception", e);
        }
    }
    
    @Override
    public void setUsingPrototype(final MetadataInterface metadataInterface) throws ServiceException, RemoteException {
        try {
            this.ref.invoke(this, StoredProcess_Stub.$method_setUsingPrototype_153, new Object[] { metadataInterface }, -8365965686737243589L);
        }
        catch (final RuntimeException e) {
            throw e;
        }
        catch (final RemoteException e) {
            throw e;
        }
        catch (final ServiceException e) {
            throw e;
        }
        catch (final Exception e) {
            throw new UnexpectedException("undeclared checked exception", e);
        }
    }
    
    @Override
    public MetadataInterface startTransaction() throws ServiceException, RemoteException {
        try {
            // The cast happens inside the try. A reply of another type therefore surfaces as a
            // ClassCastException through the RuntimeException catch, not as an
            // UnexpectedException.
            final Object result = this.ref.invoke(this, StoredProcess_Stub.$method_startTransaction_154, null, -689457942801763159L);
            return (MetadataInterface)result;
        }
        catch (final RuntimeException e) {
            throw e;
        }
        catch (final RemoteException e) {
            throw e;
        }
        catch (final ServiceException e) {
            throw e;
        }
        catch (final Exception e) {
            throw new UnexpectedException("undeclared checked exception", e);
        }
    }
    
    @Override
    public byte[] toByteArray() throws RemoteException {
        try {
            final Object result = this.ref.invoke(this, StoredProcess_Stub.$method_toByteArray_155, null, 8118768722891900725L);
            // The array is unmarshalled from the reply, so the caller holds a copy of its own.
            // Writing to it does not change the remote object, and each call produces a new array.
            return (byte[])result;
        }
        catch (final RuntimeException e) {
            throw e;
        }
        catch (final RemoteException e) {
            throw e;
        }
        catch (final Exception e) {
            throw new UnexpectedException("undeclared checked exception", e);
        }
    }
    
    @Override
    public void transactionEvent(final MetadataInterface metadataInterface) throws RemoteException {
        try {
            // transactionEvent declares only RemoteException. Any checked failure on the server
            // reaches the caller wrapped, never as a ServiceException.
            this.ref.invoke(this, StoredProcess_Stub.$method_transactionEvent_156, new Object[] { metadataInterface }, 8887735454357848532L);
        }
        catch (final RuntimeException e) {
            throw e;
        }
        catch (final RemoteException e) {
            throw e;
        }
        catch (final Exception e) {
            throw new UnexpectedException("undeclared checked exception", e);
        }
    }
    
    @Override
    public void uncheckout() throws ServiceException, RemoteException {
        try {
            // uncheckout, update and the other parameterless operations send null as the argument
            // list and rely on the method hash alone to select the operation.
            this.ref.invoke(this, StoredProcess_Stub.$method_uncheckout_157, null, -5716341387863267811L);
        }
        catch (final RuntimeException e) {
            throw e;
        }
        catch (final RemoteException e) {
            throw e;
        }
        catch (final ServiceException e) {
            throw e;
        }
        catch (final Exception e) {
            throw new UnexpectedException("undeclared checked exception", e);
        }
    }
    
    @Override
    public void update() throws ServiceException, RemoteException {
        try {
            this.ref.invoke(this, StoredProcess_Stub.$method_update_158, null, 1280084423979775606L);
        }
        catch (final RuntimeException e) {
            throw e;
        }
        catch (final RemoteException e) {
            throw e;
        }
        catch (final ServiceException e) {
            throw e;
        }
        catch (final Exception e) {
            throw new UnexpectedException("undeclared checked exception", e);
        }
    }
    
    @Override
    public void updateFromBag(final PropertyBagInterface propertyBagInterface) throws ServiceException, RemoteException {
        try {
            // The bag is serialized at call time. Its contents are fixed as of this call, and
            // later changes to the caller's bag need another updateFromBag call.
            this.ref.invoke(this, StoredProcess_Stub.$method_updateFromBag_159, new Object[] { propertyBagInterface }, 662849026219986492L);
        }
        catch (final RuntimeException e) {
            throw e;
        }
        catch (final RemoteException e) {
            throw e;
        }
        catch (final ServiceException e) {
            throw e;
        }
        catch (final Exception e) {
            throw new UnexpectedException("undeclared checked exception", e);
        }
    }
    
    @Override
    public void upgradeFromPreviousVersion() throws ServiceException, RemoteException {
        try {
            this.ref.invoke(this, StoredProcess_Stub.$method_upgradeFromPreviousVersion_160, null, -6728340655224377797L);
        }
        catch (final RuntimeException e) {
            throw e;
        }
        catch (final RemoteException e) {
            throw e;
        }
        catch (final ServiceException e) {
            throw e;
        }
        catch (final Exception e) {
            throw new UnexpectedException("undeclared checked exception", e);
        }
    }
    
    @Override
    public void validate() throws ServiceException, RemoteException {
        try {
            this.ref.invoke(this, StoredProcess_Stub.$method_validate_161, null, -8368415688081130249L);
        }
        catch (final RuntimeException e) {
            throw e;
        }
        catch (final RemoteException e) {
            throw e;
        }
        catch (final ServiceException e) {
            throw e;
        }
        catch (final Exception e) {
            throw new UnexpectedException("undeclared checked exception", e);
        }
    }
    
    @Override
    public void version() throws ServiceException, RemoteException {
        try {
            this.ref.invoke(this, StoredProcess_Stub.$method_version_162, null, 8832550225779068552L);
        }
        catch (final RuntimeException e) {
            throw e;
        }
        catch (final RemoteException e) {
            throw e;
        }
        catch (final ServiceException e) {
            throw e;
        }
        catch (final Exception e) {
            throw new UnexpectedException("undeclared checked exception", e);
        }
    }
}
