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

/*
 * Remote stub methods that set the stored process's properties, and those that start,
 * validate, update and version it. Each call is forwarded through the remote reference
 * with its method handle and method hash.
 */
public final class StoredProcess_Stub extends RemoteStub implements StoredProcessInterface, PublicObjectInterface, MetadataInterface, Remote {
    private static Method $method_setExtensions_139;
    private static Method $method_setGUID_140;
    private static Method $method_setGroups_141;
    private static Method $method_setKeywords_142;
    private static Method $method_setLogicalServerType_143;
    private static Method $method_setName_144;
    private static Method $method_setNoteTextStores_145;
    private static Method $method_setObjectProperties_146;
    private static Method $method_setOtherServerContextAllowed_147;
    private static Method $method_setOutputParameters_148;
    private static Method $method_setPermission_149;
    private static Method $method_setPrimaryPropertyGroup_150;
    private static Method $method_setPrompt_151;
    private static Method $method_setPrompts_152;
    private static Method $method_setRemarksList_153;
    private static Method $method_setRepository_154;
    private static Method $method_setResultCapabilities_155;
    private static Method $method_setServer_156;
    private static Method $method_setServerContext_157;
    private static Method $method_setSourceCode_158;
    private static Method $method_setSourceCodeLocation_159;
    private static Method $method_setSourceCodeRepository_160;
    private static Method $method_setSourceFileName_161;
    private static Method $method_setStreams_162;
    private static Method $method_setUsingPrototype_163;
    private static Method $method_startTransaction_164;
    private static Method $method_toByteArray_165;
    private static Method $method_transactionEvent_166;
    private static Method $method_uncheckout_167;
    private static Method $method_update_168;
    private static Method $method_updateFromBag_169;
    private static Method $method_upgradeFromPreviousVersion_170;
    private static Method $method_validate_171;
    private static Method $method_version_172;

    public void setExtensions(List extensions) throws ServiceException, RemoteException {
        try {
            // The long argument is the method hash that the remote side uses to pick the method to
            // run. It must match the hash computed there for the same signature, so changing the
            // name or parameter types of setExtensions without recomputing it sends the call to a
            // method the server cannot find.
            this.ref.invoke(this, $method_setExtensions_139, new Object[]{extensions}, -8569115626697169622L);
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
     * IllegalStateException is unchecked, so this method needs no catch of its own for it. The
     * RuntimeException branch passes it through.
     */
    public void setGUID(String guid) throws IllegalStateException, RemoteException {
        try {
            // The hash identifies setGUID(String) on the remote side. It is tied to this exact
            // signature.
            this.ref.invoke(this, $method_setGUID_140, new Object[]{guid}, -8022097097633271269L);
        } catch (RuntimeException e) {
            throw e;
        } catch (RemoteException e) {
            throw e;
        } catch (Exception e) {
            throw new UnexpectedException("undeclared checked exception", e);
        }
    }

    public void setGroups(List groups) throws ServiceException, RemoteException {
        try {
            this.ref.invoke(this, $method_setGroups_141, new Object[]{groups}, -9212897321217132214L);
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

    public void setKeywords(List keywords) throws ServiceException, RemoteException {
        try {
            this.ref.invoke(this, $method_setKeywords_142, new Object[]{keywords}, -1309350114524522354L);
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

    public void setLogicalServerType(LogicalServerType serverType) throws ServiceException, RemoteException {
        try {
            this.ref.invoke(this, $method_setLogicalServerType_143, new Object[]{serverType}, -3954285791322868817L);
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
     * setName declares only RemoteException. Any checked service failure on the remote side
     * therefore reaches the caller as UnexpectedException.
     */
    public void setName(String name) throws RemoteException {
        try {
            this.ref.invoke(this, $method_setName_144, new Object[]{name}, 1344297395548290975L);
        } catch (RuntimeException e) {
            throw e;
        } catch (RemoteException e) {
            throw e;
        } catch (Exception e) {
            throw new UnexpectedException("undeclared checked exception", e);
        }
    }

    public void setNoteTextStores(List noteTextStores) throws ServiceException, RemoteException {
        try {
            this.ref.invoke(this, $method_setNoteTextStores_145, new Object[]{noteTextStores}, 8599850527674908811L);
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

    public void setObjectProperties(List objectProperties) throws ServiceException, RemoteException {
        try {
            this.ref.invoke(this, $method_setObjectProperties_146, new Object[]{objectProperties}, 1537039905971296981L);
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

    public void setOtherServerContextAllowed(boolean allowed) throws ServiceException, RemoteException {
        try {
            // The primitive is boxed into Boolean.TRUE or Boolean.FALSE because the argument array
            // holds only objects. The remote side unboxes it back to boolean for its
            // setOtherServerContextAllowed(boolean).
            this.ref.invoke(this, $method_setOtherServerContextAllowed_147, new Object[]{allowed ? Boolean.TRUE : Boolean.FALSE}, -2278517867712043894L);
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

    public void setOutputParameters(List outputParameters) throws ServiceException, RemoteException {
        try {
            this.ref.invoke(this, $method_setOutputParameters_148, new Object[]{outputParameters}, 165750741613632809L);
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
     * Both arguments go over in one array, in the same order as the remote signature: identity
     * first, then permission. Swapping them breaks the call, because the server reads them by
     * position.
     */
    public void setPermission(IdentityInterface identity, PermissionInterface permission) throws ServiceException, RemoteException {
        try {
            this.ref.invoke(this, $method_setPermission_149, new Object[]{identity, permission}, 3407969378909405818L);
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

    public void setPrimaryPropertyGroup(PropertyGroupInterface propertyGroup) throws ServiceException, RemoteException {
        try {
            this.ref.invoke(this, $method_setPrimaryPropertyGroup_150, new Object[]{propertyGroup}, 6416565585152718577L);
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

    public void setPrompt(BaseOMRPromptInterface prompt) throws ServiceException, RemoteException {
        try {
            this.ref.invoke(this, $method_setPrompt_151, new Object[]{prompt}, -3546965409003434592L);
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

    public void setPrompts(List prompts) throws ServiceException, RemoteException {
        try {
            this.ref.invoke(this, $method_setPrompts_152, new Object[]{prompts}, -2684518266735598211L);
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

    public void setRemarksList(List remarks) throws ServiceException, RemoteException {
        try {
            this.ref.invoke(this, $method_setRemarksList_153, new Object[]{remarks}, 3751382643998809091L);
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
     * setRepository has the same exception shape as setGUID. IllegalStateException passes through
     * the RuntimeException branch, and any checked exception other than RemoteException is
     * wrapped.
     */
    public void setRepository(RepositoryInterface repository) throws IllegalStateException, RemoteException {
        try {
            this.ref.invoke(this, $method_setRepository_154, new Object[]{repository}, -590793409437549854L);
        } catch (RuntimeException e) {
            throw e;
        } catch (RemoteException e) {
            throw e;
        } catch (Exception e) {
            throw new UnexpectedException("undeclared checked exception", e);
        }
    }

    public void setResultCapabilities(boolean firstCapability, boolean secondCapability) throws ServiceException, RemoteException {
        try {
            // The two flags are boxed separately and kept in parameter order. The first element is
            // firstCapability and the second is secondCapability.
            this.ref.invoke(this, $method_setResultCapabilities_155, new Object[]{firstCapability ? Boolean.TRUE : Boolean.FALSE, secondCapability ? Boolean.TRUE : Boolean.FALSE}, 4664090653544561243L);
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

    public void setServer(LogicalServerInterface server) throws ServiceException, RemoteException {
        try {
            this.ref.invoke(this, $method_setServer_156, new Object[]{server}, 6520730584161554044L);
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

    public void setServerContext(ServerContextInterface serverContext) throws ServiceException, RemoteException {
        try {
            this.ref.invoke(this, $method_setServerContext_157, new Object[]{serverContext}, -3778575610253227540L);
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

    public void setSourceCode(String sourceCode) throws ServiceException, RemoteException {
        try {
            this.ref.invoke(this, $method_setSourceCode_158, new Object[]{sourceCode}, 8197176410141428058L);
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

    public void setSourceCodeLocation(SourceCodeLocation location) throws ServiceException, RemoteException {
        try {
            this.ref.invoke(this, $method_setSourceCodeLocation_159, new Object[]{location}, 7159882895024366203L);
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

    public void setSourceCodeRepository(DirectoryInterface directory) throws ServiceException, RemoteException {
        try {
            this.ref.invoke(this, $method_setSourceCodeRepository_160, new Object[]{directory}, 3793191953649652752L);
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

    public void setSourceFileName(String fileName) throws ServiceException, RemoteException {
        try {
            this.ref.invoke(this, $method_setSourceFileName_161, new Object[]{fileName}, -4301730238458398657L);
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

    public void setStreams(List streams) throws ServiceException, RemoteException {
        try {
            this.ref.invoke(this, $method_setStreams_162, new Object[]{streams}, 5735538202911474498L);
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

    public void setUsingPrototype(MetadataInterface prototype) throws ServiceException, RemoteException {
        try {
            this.ref.invoke(this, $method_setUsingPrototype_163, new Object[]{prototype}, -8365965686737243589L);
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
     * This starts a transaction on the remote object. It returns whatever metadata object the
     * server sends back.
     */
    public MetadataInterface startTransaction() throws ServiceException, RemoteException {
        try {
            // A null argument array is passed because startTransaction takes no parameters. The
            // hash alone selects the method.
            Object result = this.ref.invoke(this, $method_startTransaction_164, (Object[])null, -689457942801763159L);
            // The cast assumes the server returns a MetadataInterface or null. Any other type
            // throws ClassCastException, which the RuntimeException branch rethrows unwrapped.
            return (MetadataInterface)result;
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
     * This returns the byte form produced on the remote side. The array is whatever arrives from
     * the call, not a copy made here.
     */
    public byte[] toByteArray() throws RemoteException {
        try {
            // This takes no arguments, so the argument array is null. Only RemoteException is
            // declared, so any checked exception raised remotely comes back as
            // UnexpectedException.
            Object result = this.ref.invoke(this, $method_toByteArray_165, (Object[])null, 8118768722891900725L);
            // A null result from the server is returned as null.
            return (byte[])result;
        } catch (RuntimeException e) {
            throw e;
        } catch (RemoteException e) {
            throw e;
        } catch (Exception e) {
            throw new UnexpectedException("undeclared checked exception", e);
        }
    }

    /**
     * This forwards a transaction notification for the given metadata to the remote object. It
     * declares only RemoteException.
     */
    public void transactionEvent(MetadataInterface metadata) throws RemoteException {
        try {
            this.ref.invoke(this, $method_transactionEvent_166, new Object[]{metadata}, 8887735454357848532L);
        } catch (RuntimeException e) {
            throw e;
        } catch (RemoteException e) {
            throw e;
        } catch (Exception e) {
            throw new UnexpectedException("undeclared checked exception", e);
        }
    }

    /**
     * This undoes a checkout on the remote object. It takes no arguments, so it is selected by
     * hash alone.
     */
    public void uncheckout() throws ServiceException, RemoteException {
        try {
            this.ref.invoke(this, $method_uncheckout_167, (Object[])null, -5716341387863267811L);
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
     * This asks the remote object to apply its pending changes. A failure there comes back as
     * ServiceException.
     */
    public void update() throws ServiceException, RemoteException {
        try {
            this.ref.invoke(this, $method_update_168, (Object[])null, 1280084423979775606L);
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
     * This updates the remote object from the given property bag. The bag is sent as the single
     * call argument.
     */
    public void updateFromBag(PropertyBagInterface propertyBag) throws ServiceException, RemoteException {
        try {
            this.ref.invoke(this, $method_updateFromBag_169, new Object[]{propertyBag}, 662849026219986492L);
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
     * This asks the remote object to upgrade its metadata from the previous version. A failure
     * there is reported as ServiceException.
     */
    public void upgradeFromPreviousVersion() throws ServiceException, RemoteException {
        try {
            this.ref.invoke(this, $method_upgradeFromPreviousVersion_170, (Object[])null, -6728340655224377797L);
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
     * This validates the remote object. An invalid state is reported as ServiceException rather
     * than as a return value, since the method returns nothing.
     */
    public void validate() throws ServiceException, RemoteException {
        try {
            this.ref.invoke(this, $method_validate_171, (Object[])null, -8368415688081130249L);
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
     * This asks the remote object to create a new version. Like the other no-argument calls, it
     * sends a null argument array and relies on the hash to pick the method.
     */
    public void version() throws ServiceException, RemoteException {
        try {
            this.ref.invoke(this, $method_version_172, (Object[])null, 8832550225779068552L);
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
