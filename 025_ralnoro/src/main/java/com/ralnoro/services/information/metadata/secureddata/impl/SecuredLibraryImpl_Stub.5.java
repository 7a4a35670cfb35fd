package com.ralnoro.services.information.metadata.secureddata.impl;

import com.ralnoro.services.ServiceException;
import com.ralnoro.services.information.RepositoryInterface;
import com.ralnoro.services.information.metadata.AccessControlEntryInterface;
import com.ralnoro.services.information.metadata.DocumentInterface;
import com.ralnoro.services.information.metadata.EmbeddedObjectInterface;
import com.ralnoro.services.information.metadata.FolderInterface;
import com.ralnoro.services.information.metadata.MetadataInterface;
import com.ralnoro.services.information.metadata.prompt.BaseOMRPromptInterface;
import com.ralnoro.services.information.metadata.propertybag.PropertyBagInterface;
import com.ralnoro.services.information.metadata.secureddata.SecuredLibrary;
import com.ralnoro.services.information.publicobject.ProcessorInterface;
import com.ralnoro.services.information.publicobject.PublicObjectInterface;
import com.ralnoro.services.information.publicobject.TypeDescriptorInterface;
import com.ralnoro.util.UsageVersion;

import java.lang.reflect.Method;
import java.rmi.Remote;
import java.rmi.RemoteException;
import java.rmi.UnexpectedException;
import java.rmi.server.RemoteStub;
import java.util.List;

/**
 * Client-side proxy for a remote secured library. Every method forwards the call through the
 * inherited remote reference "ref" and returns the server's result. The stub adds no behaviour of
 * its own beyond unboxing results and sorting exceptions.
 */
public final class SecuredLibraryImpl_Stub extends RemoteStub implements SecuredLibrary, EmbeddedObjectInterface,
        PublicObjectInterface, MetadataInterface, Remote {
    /**
     * Each Method field identifies one remote operation for ref.invoke. It is paired with the long
     * hash passed in the same call, so renaming or re-signaturing a method means changing both
     * together.
     */
    private static Method $method_getProcessorInterface_73;
    private static Method $method_getPrompt_74;
    private static Method $method_getPrompts_75;
    private static Method $method_getPropertyBag_76;
    private static Method $method_getPropertySets_77;
    private static Method $method_getRemarksList_78;
    private static Method $method_getReposId_79;
    private static Method $method_getReposKey_80;
    private static Method $method_getRepository_81;
    private static Method $method_getRepositoryEntity_82;
    private static Method $method_getRepositoryName_83;
    private static Method $method_getResponsibleParties_84;
    private static Method $method_getState_85;
    private static Method $method_getTables_86;
    private static Method $method_getTrackingId_87;
    private static Method $method_getType_88;
    private static Method $method_getTypeDescriptor_89;
    private static Method $method_getUsageVersion_90;
    private static Method $method_getUsedByPrototypes_91;
    private static Method $method_getUsingPrototype_92;
    private static Method $method_getVersion_93;
    private static Method $method_isAuthorized_94;
    private static Method $method_isCompatible_95;
    private static Method $method_isDeleted_96;
    private static Method $method_isDestroyed_97;
    private static Method $method_isLoggingEnabled_98;
    private static Method $method_isObjectAlive_99;
    private static Method $method_isReadCompatible_100;
    private static Method $method_logMessage_101;
    private static Method $method_mapNameToFilesystem_102;
    private static Method $method_mapUrlToFilesystem_103;
    private static Method $method_moveTo_104;
    private static Method $method_newChild_105;
    private static Method $method_newServiceObject_106;
    private static Method $method_refresh_107;
    private static Method $method_removeAccessControl_108;
    private static Method $method_removeDocument_109;
    private static Method $method_removeExtension_110;

    /**
     * Sends processorType to the server as the single element of the argument array. A null
     * processorType is sent as is, and any check on it happens remotely.
     */
    public ProcessorInterface getProcessorInterface(String processorType) throws ServiceException, RemoteException {
            try {
                // The last argument is the method hash. It must equal the hash the server computes
                // for the same method signature, or the remote call cannot be matched to a method.
                Object obj = ref.invoke(this, $method_getProcessorInterface_73, new Object[] { processorType }, -7455685152787409860L);
                ProcessorInterface __return = (ProcessorInterface) obj;
                return __return;
            }
            catch (RuntimeException runtimeexception) {
                // Unchecked exceptions are rethrown first and unwrapped, so the later catch for
                // Exception never wraps them in UnexpectedException.
                throw runtimeexception;
            }
            catch (RemoteException remoteexception) {
                // RemoteException is caught before Exception so that transport failures reach the
                // caller with their own type, as the signature declares.
                throw remoteexception;
            }
            catch (ServiceException servicexception) {
                // ServiceException is declared by this method, so it passes through unchanged. It
                // must stay ahead of the Exception catch.
                throw servicexception;
            }
            catch (Exception exception) {
                // Any other checked exception cannot be thrown under this method's signature, so
                // it is wrapped. UnexpectedException is itself a RemoteException, so callers see
                // it through their RemoteException handling.
                throw new UnexpectedException("undeclared checked exception", exception);
            }
    }

    /**
     * A no-argument remote call passes null instead of an empty argument array. Every
     * parameterless method in this stub follows that rule.
     */
    public BaseOMRPromptInterface getPrompt() throws ServiceException, RemoteException {
            try {
                Object obj = ref.invoke(this, $method_getPrompt_74, null, -8198014781657294358L);
                BaseOMRPromptInterface __return = (BaseOMRPromptInterface) obj;
                return __return;
            }
            catch (RuntimeException runtimeexception) {
                throw runtimeexception;
            }
            catch (RemoteException remoteexception) {
                throw remoteexception;
            }
            catch (ServiceException servicexception) {
                throw servicexception;
            }
            catch (Exception exception) {
                throw new UnexpectedException("undeclared checked exception", exception);
            }
    }

    /**
     * The List is returned without checking its element types, and its elements come from the
     * server's serialized result.
     */
    public List getPrompts() throws ServiceException, RemoteException {
            try {
                Object obj = ref.invoke(this, $method_getPrompts_75, null, -1197915598759181214L);
                // The cast is unchecked against the element type. A result that is not a List
                // fails here with ClassCastException, which the first catch rethrows.
                List __return = (List) obj;
                return __return;
            }
            catch (RuntimeException runtimeexception) {
                throw runtimeexception;
            }
            catch (RemoteException remoteexception) {
                throw remoteexception;
            }
            catch (ServiceException servicexception) {
                throw servicexception;
            }
            catch (Exception exception) {
                throw new UnexpectedException("undeclared checked exception", exception);
            }
    }

    public PropertyBagInterface getPropertyBag() throws ServiceException, RemoteException {
            try {
                Object obj = ref.invoke(this, $method_getPropertyBag_76, null, -8497447935041176273L);
                PropertyBagInterface __return = (PropertyBagInterface) obj;
                return __return;
            }
            catch (RuntimeException runtimeexception) {
                throw runtimeexception;
            }
            catch (RemoteException remoteexception) {
                throw remoteexception;
            }
            catch (ServiceException servicexception) {
                throw servicexception;
            }
            catch (Exception exception) {
                throw new UnexpectedException("undeclared checked exception", exception);
            }
    }

    public List getPropertySets() throws ServiceException, RemoteException {
            try {
                Object obj = ref.invoke(this, $method_getPropertySets_77, null, -8924469251878218100L);
                List __return = (List) obj;
                return __return;
            }
            catch (RuntimeException runtimeexception) {
                throw runtimeexception;
            }
            catch (RemoteException remoteexception) {
                throw remoteexception;
            }
            catch (ServiceException servicexception) {
                throw servicexception;
            }
            catch (Exception exception) {
                throw new UnexpectedException("undeclared checked exception", exception);
            }
    }

    public List getRemarksList() throws ServiceException, RemoteException {
            try {
                Object obj = ref.invoke(this, $method_getRemarksList_78, null, -2226885436011130726L);
                List __return = (List) obj;
                return __return;
            }
            catch (RuntimeException runtimeexception) {
                throw runtimeexception;
            }
            catch (RemoteException remoteexception) {
                throw remoteexception;
            }
            catch (ServiceException servicexception) {
                throw servicexception;
            }
            catch (Exception exception) {
                throw new UnexpectedException("undeclared checked exception", exception);
            }
    }

    /**
     * This method declares no ServiceException, so a ServiceException coming back from the server
     * lands in the final catch and is wrapped in UnexpectedException.
     */
    public String getReposId() throws RemoteException {
            try {
                Object obj = ref.invoke(this, $method_getReposId_79, null, -6821354962582609225L);
                String __return = (String) obj;
                return __return;
            }
            catch (RuntimeException runtimeexception) {
                throw runtimeexception;
            }
            catch (RemoteException remoteexception) {
                throw remoteexception;
            }
            catch (Exception exception) {
                // The same wrapping applies to every method below whose signature lists only
                // RemoteException.
                throw new UnexpectedException("undeclared checked exception", exception);
            }
    }

    public String getReposKey() throws ServiceException, RemoteException {
            try {
                Object obj = ref.invoke(this, $method_getReposKey_80, null, -129831054376263649L);
                String __return = (String) obj;
                return __return;
            }
            catch (RuntimeException runtimeexception) {
                throw runtimeexception;
            }
            catch (RemoteException remoteexception) {
                throw remoteexception;
            }
            catch (ServiceException servicexception) {
                throw servicexception;
            }
            catch (Exception exception) {
                throw new UnexpectedException("undeclared checked exception", exception);
            }
    }

    public RepositoryInterface getRepository() throws RemoteException {
            try {
                Object obj = ref.invoke(this, $method_getRepository_81, null, -111660984176700213L);
                RepositoryInterface __return = (RepositoryInterface) obj;
                return __return;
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
     * The result is handed back uncast. Its runtime type is whatever the server returned.
     */
    public Object getRepositoryEntity() throws RemoteException {
            try {
                Object obj = ref.invoke(this, $method_getRepositoryEntity_82, null, 7600504658432399519L);
                Object __return = obj;
                return __return;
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

    public String getRepositoryName() throws RemoteException {
            try {
                Object obj = ref.invoke(this, $method_getRepositoryName_83, null, -3871187540895422399L);
                String __return = (String) obj;
                return __return;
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

    public List getResponsibleParties() throws ServiceException, RemoteException {
            try {
                Object obj = ref.invoke(this, $method_getResponsibleParties_84, null, -2103850685834747036L);
                List __return = (List) obj;
                return __return;
            }
            catch (RuntimeException runtimeexception) {
                throw runtimeexception;
            }
            catch (RemoteException remoteexception) {
                throw remoteexception;
            }
            catch (ServiceException servicexception) {
                throw servicexception;
            }
            catch (Exception exception) {
                throw new UnexpectedException("undeclared checked exception", exception);
            }
    }

    /**
     * Primitive results travel as wrapper objects and are unboxed on the client.
     */
    public int getState() throws RemoteException {
            try {
                Object obj = ref.invoke(this, $method_getState_85, null, 905183520575560769L);
                // A null result would throw NullPointerException on unboxing. That exception is
                // unchecked, so the first catch rethrows it as is.
                int __return = ((Integer) obj).intValue();
                return __return;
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

    public List getTables() throws ServiceException, RemoteException {
            try {
                Object obj = ref.invoke(this, $method_getTables_86, null, -8213319660432301009L);
                List __return = (List) obj;
                return __return;
            }
            catch (RuntimeException runtimeexception) {
                throw runtimeexception;
            }
            catch (RemoteException remoteexception) {
                throw remoteexception;
            }
            catch (ServiceException servicexception) {
                throw servicexception;
            }
            catch (Exception exception) {
                throw new UnexpectedException("undeclared checked exception", exception);
            }
    }

    /**
     * Unboxed the same way as getState. A null result fails with NullPointerException.
     */
    public int getTrackingId() throws RemoteException {
            try {
                Object obj = ref.invoke(this, $method_getTrackingId_87, null, -525969323502907592L);
                int __return = ((Integer) obj).intValue();
                return __return;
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

    public String getType() throws RemoteException {
            try {
                Object obj = ref.invoke(this, $method_getType_88, null, 6339767745089472097L);
                String __return = (String) obj;
                return __return;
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

    public TypeDescriptorInterface getTypeDescriptor() throws ServiceException, RemoteException {
            try {
                Object obj = ref.invoke(this, $method_getTypeDescriptor_89, null, -976193137741915495L);
                TypeDescriptorInterface __return = (TypeDescriptorInterface) obj;
                return __return;
            }
            catch (RuntimeException runtimeexception) {
                throw runtimeexception;
            }
            catch (RemoteException remoteexception) {
                throw remoteexception;
            }
            catch (ServiceException servicexception) {
                throw servicexception;
            }
            catch (Exception exception) {
                throw new UnexpectedException("undeclared checked exception", exception);
            }
    }

    public UsageVersion getUsageVersion() throws RemoteException {
            try {
                Object obj = ref.invoke(this, $method_getUsageVersion_90, null, 2479627007455517193L);
                UsageVersion __return = (UsageVersion) obj;
                return __return;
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

    public List getUsedByPrototypes() throws ServiceException, RemoteException {
            try {
                Object obj = ref.invoke(this, $method_getUsedByPrototypes_91, null, -871703469105856936L);
                List __return = (List) obj;
                return __return;
            }
            catch (RuntimeException runtimeexception) {
                throw runtimeexception;
            }
            catch (RemoteException remoteexception) {
                throw remoteexception;
            }
            catch (ServiceException servicexception) {
                throw servicexception;
            }
            catch (Exception exception) {
                throw new UnexpectedException("undeclared checked exception", exception);
            }
    }

    public MetadataInterface getUsingPrototype() throws ServiceException, RemoteException {
            try {
                Object obj = ref.invoke(this, $method_getUsingPrototype_92, null, 5007665736335369826L);
                MetadataInterface __return = (MetadataInterface) obj;
                return __return;
            }
            catch (RuntimeException runtimeexception) {
                throw runtimeexception;
            }
            catch (RemoteException remoteexception) {
                throw remoteexception;
            }
            catch (ServiceException servicexception) {
                throw servicexception;
            }
            catch (Exception exception) {
                throw new UnexpectedException("undeclared checked exception", exception);
            }
    }

    public MetadataInterface getVersion(String version) throws ServiceException, RemoteException {
            try {
                Object obj = ref.invoke(this, $method_getVersion_93, new Object[] { version }, -7387317183264214761L);
                MetadataInterface __return = (MetadataInterface) obj;
                return __return;
            }
            catch (RuntimeException runtimeexception) {
                throw runtimeexception;
            }
            catch (RemoteException remoteexception) {
                throw remoteexception;
            }
            catch (ServiceException servicexception) {
                throw servicexception;
            }
            catch (Exception exception) {
                throw new UnexpectedException("undeclared checked exception", exception);
            }
    }

    /**
     * The permission string goes to the server, and the decision is made remotely; this stub only
     * unboxes the answer.
     */
    public boolean isAuthorized(String permission) throws ServiceException, RemoteException {
            try {
                Object obj = ref.invoke(this, $method_isAuthorized_94, new Object[] { permission }, -7458754144697034750L);
                // The result must be a non-null Boolean. Anything else surfaces as a
                // ClassCastException or NullPointerException through the first catch.
                boolean __return = ((Boolean) obj).booleanValue();
                return __return;
            }
            catch (RuntimeException runtimeexception) {
                throw runtimeexception;
            }
            catch (RemoteException remoteexception) {
                throw remoteexception;
            }
            catch (ServiceException servicexception) {
                throw servicexception;
            }
            catch (Exception exception) {
                throw new UnexpectedException("undeclared checked exception", exception);
            }
    }

    /**
     * The boolean queries from here through isReadCompatible share the unboxing rule: a null reply
     * throws NullPointerException instead of returning false.
     */
    public boolean isCompatible() throws RemoteException {
            try {
                Object obj = ref.invoke(this, $method_isCompatible_95, null, 4396838762240044315L);
                boolean __return = ((Boolean) obj).booleanValue();
                return __return;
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

    public boolean isDeleted() throws RemoteException {
            try {
                Object obj = ref.invoke(this, $method_isDeleted_96, null, 8099807911319441201L);
                boolean __return = ((Boolean) obj).booleanValue();
                return __return;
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

    public boolean isDestroyed() throws RemoteException {
            try {
                Object obj = ref.invoke(this, $method_isDestroyed_97, null, -1148092397092838689L);
                boolean __return = ((Boolean) obj).booleanValue();
                return __return;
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
     * The int level has to be boxed because invoke takes an Object array. The order of the array
     * elements must match the parameter order of the remote method.
     */
    public boolean isLoggingEnabled(int level, String category) throws RemoteException {
            try {
                // For example, level 3 with category "x" is sent as { Integer(3), "x" }.
                Object obj = ref.invoke(this, $method_isLoggingEnabled_98, new Object[] { new Integer(level), category }, 2969419144513885340L);
                boolean __return = ((Boolean) obj).booleanValue();
                return __return;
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
     * Unlike the other boolean queries, this one also lets ServiceException through unchanged.
     */
    public boolean isObjectAlive() throws ServiceException, RemoteException {
            try {
                Object obj = ref.invoke(this, $method_isObjectAlive_99, null, 8154455009868232890L);
                boolean __return = ((Boolean) obj).booleanValue();
                return __return;
            }
            catch (RuntimeException runtimeexception) {
                throw runtimeexception;
            }
            catch (RemoteException remoteexception) {
                throw remoteexception;
            }
            catch (ServiceException servicexception) {
                throw servicexception;
            }
            catch (Exception exception) {
                throw new UnexpectedException("undeclared checked exception", exception);
            }
    }

    public boolean isReadCompatible() throws RemoteException {
            try {
                Object obj = ref.invoke(this, $method_isReadCompatible_100, null, -5239268838906397000L);
                boolean __return = ((Boolean) obj).booleanValue();
                return __return;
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
     * This is a void remote call. The return value of invoke is ignored, and the method returns
     * once the server has finished.
     */
    public void logMessage(int level, String category, String message, Throwable throwable) throws RemoteException {
            try {
                // The Throwable is sent as an argument and so must be serializable for the call to
                // succeed. If it is not, the failure shows up as a RemoteException from invoke.
                ref.invoke(this, $method_logMessage_101, new Object[] { new Integer(level), category, message, throwable }, 906756488655417102L);
                return;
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
     * IllegalArgumentException is unchecked, so declaring it changes nothing here. It reaches the
     * caller through the RuntimeException catch.
     */
    public String mapNameToFilesystem(int type, String name, String path) throws IllegalArgumentException, RemoteException {
            try {
                // Arguments are packed in declaration order: the boxed type first, then name, then
                // path.
                Object obj = ref.invoke(this, $method_mapNameToFilesystem_102, new Object[] { new Integer(type), name, path }, -2603739859729675193L);
                String __return = (String) obj;
                return __return;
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
     * Same packing as mapNameToFilesystem, with url in place of name. This one additionally passes
     * ServiceException through unchanged.
     */
    public String mapUrlToFilesystem(int type, String url, String path) throws ServiceException, IllegalArgumentException, RemoteException {
            try {
                Object obj = ref.invoke(this, $method_mapUrlToFilesystem_103, new Object[] { new Integer(type), url, path }, 6144668774629123352L);
                String __return = (String) obj;
                return __return;
            }
            catch (RuntimeException runtimeexception) {
                throw runtimeexception;
            }
            catch (RemoteException remoteexception) {
                throw remoteexception;
            }
            catch (ServiceException servicexception) {
                throw servicexception;
            }
            catch (Exception exception) {
                throw new UnexpectedException("undeclared checked exception", exception);
            }
    }

    /**
     * The folder is passed as a remote argument. Whether it is sent by reference or by copy
     * depends on how the object is exported, not on this stub.
     */
    public void moveTo(FolderInterface folder) throws ServiceException, RemoteException {
            try {
                ref.invoke(this, $method_moveTo_104, new Object[] { folder }, 7580459055171175779L);
                return;
            }
            catch (RuntimeException runtimeexception) {
                throw runtimeexception;
            }
            catch (RemoteException remoteexception) {
                throw remoteexception;
            }
            catch (ServiceException servicexception) {
                throw servicexception;
            }
            catch (Exception exception) {
                throw new UnexpectedException("undeclared checked exception", exception);
            }
    }

    /**
     * The name and type order in the array must match the remote signature, since swapping them
     * would still type-check.
     */
    public PublicObjectInterface newChild(String name, String type) throws ServiceException, RemoteException {
            try {
                Object obj = ref.invoke(this, $method_newChild_105, new Object[] { name, type }, -8642708394687445570L);
                PublicObjectInterface __return = (PublicObjectInterface) obj;
                return __return;
            }
            catch (RuntimeException runtimeexception) {
                throw runtimeexception;
            }
            catch (RemoteException remoteexception) {
                throw remoteexception;
            }
            catch (ServiceException servicexception) {
                throw servicexception;
            }
            catch (Exception exception) {
                throw new UnexpectedException("undeclared checked exception", exception);
            }
    }

    /**
     * Returns the server's object uncast, so callers must check its type themselves.
     */
    public Object newServiceObject() throws ServiceException, RemoteException {
            try {
                Object obj = ref.invoke(this, $method_newServiceObject_106, null, -1437652691020425890L);
                Object __return = obj;
                return __return;
            }
            catch (RuntimeException runtimeexception) {
                throw runtimeexception;
            }
            catch (RemoteException remoteexception) {
                throw remoteexception;
            }
            catch (ServiceException servicexception) {
                throw servicexception;
            }
            catch (Exception exception) {
                throw new UnexpectedException("undeclared checked exception", exception);
            }
    }

    /**
     * Has no arguments and returns nothing; only exceptions report failure.
     */
    public void refresh() throws ServiceException, RemoteException {
            try {
                ref.invoke(this, $method_refresh_107, null, -1839555486148286050L);
                return;
            }
            catch (RuntimeException runtimeexception) {
                throw runtimeexception;
            }
            catch (RemoteException remoteexception) {
                throw remoteexception;
            }
            catch (ServiceException servicexception) {
                throw servicexception;
            }
            catch (Exception exception) {
                throw new UnexpectedException("undeclared checked exception", exception);
            }
    }

    /**
     * The entry is sent to the server to identify what to remove. Matching against existing
     * entries is decided remotely.
     */
    public void removeAccessControl(AccessControlEntryInterface entry) throws ServiceException, RemoteException {
            try {
                ref.invoke(this, $method_removeAccessControl_108, new Object[] { entry }, -1862049023385373997L);
                return;
            }
            catch (RuntimeException runtimeexception) {
                throw runtimeexception;
            }
            catch (RemoteException remoteexception) {
                throw remoteexception;
            }
            catch (ServiceException servicexception) {
                throw servicexception;
            }
            catch (Exception exception) {
                throw new UnexpectedException("undeclared checked exception", exception);
            }
    }

    /**
     * Works the same way as removeAccessControl, but with a document argument.
     */
    public void removeDocument(DocumentInterface document) throws ServiceException, RemoteException {
            try {
                ref.invoke(this, $method_removeDocument_109, new Object[] { document }, -626157738803042824L);
                return;
            }
            catch (RuntimeException runtimeexception) {
                throw runtimeexception;
            }
            catch (RemoteException remoteexception) {
                throw remoteexception;
            }
            catch (ServiceException servicexception) {
                throw servicexception;
            }
            catch (Exception exception) {
                throw new UnexpectedException("undeclared checked exception", exception);
            }
    }

    /**
     * The extension is identified only by name. A null name is forwarded unchanged.
     */
    public void removeExtension(String extensionName) throws ServiceException, RemoteException {
            try {
                ref.invoke(this, $method_removeExtension_110, new Object[] { extensionName }, -2243322018182452874L);
                return;
            }
            catch (RuntimeException runtimeexception) {
                throw runtimeexception;
            }
            catch (RemoteException remoteexception) {
                throw remoteexception;
            }
            catch (ServiceException servicexception) {
                throw servicexception;
            }
            catch (Exception exception) {
                throw new UnexpectedException("undeclared checked exception", exception);
            }
    }
}
