package com.ralnoro.services.information.metadata;

import com.ralnoro.services.ServiceException;
import com.ralnoro.services.information.RepositoryInterface;
import com.ralnoro.services.information.metadata.prompt.BaseOMRPromptInterface;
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
 * Client-side RMI stub: each method forwards its call through the inherited remote reference `ref`
 * and maps the outcome back to the interface's declared exceptions. All state lives on the server,
 * so the stub holds nothing but the shared Method handles.
 */
public final class OMRProperty_Stub extends RemoteStub implements PropertyInterface,
        AbstractPropertyInterface,
        PublicObjectInterface,
        MetadataInterface, Remote {
    /**
     * These handles are passed to RemoteRef.invoke to identify the remote method. None is assigned
     * in the code shown, so each must be set to the matching interface Method before any call, or
     * invoke receives null.
     */
    private static Method $method_getReposKey_83;
    private static Method $method_getRepository_84;
    private static Method $method_getRepositoryEntity_85;
    private static Method $method_getRepositoryName_86;
    private static Method $method_getResponsibleParties_87;
    private static Method $method_getSQLType_88;
    private static Method $method_getState_89;
    private static Method $method_getStoredConfiguration_90;
    private static Method $method_getTrackingId_91;
    private static Method $method_getType_92;
    private static Method $method_getTypeDescriptor_93;
    private static Method $method_getUsageVersion_94;
    private static Method $method_getUsedByPrototypes_95;
    private static Method $method_getUsingPrototype_96;
    private static Method $method_getValidators_97;
    private static Method $method_getValue_98;
    private static Method $method_getVersion_99;
    private static Method $method_isAuthorized_100;
    private static Method $method_isCompatible_101;
    private static Method $method_isDeleted_102;
    private static Method $method_isDestroyed_103;
    private static Method $method_isLoggingEnabled_104;
    private static Method $method_isObjectAlive_105;
    private static Method $method_isReadCompatible_106;
    private static Method $method_isUpdateable_107;
    private static Method $method_logMessage_108;
    private static Method $method_mapNameToFilesystem_109;
    private static Method $method_mapUrlToFilesystem_110;
    private static Method $method_moveTo_111;
    private static Method $method_newServiceObject_112;
    private static Method $method_refresh_113;
    private static Method $method_removeAccessControl_114;
    private static Method $method_removeCustomizer_115;
    private static Method $method_removeDocument_116;
    private static Method $method_removeEditor_117;
    private static Method $method_removeExtension_118;
    private static Method $method_removeGroup_119;
    private static Method $method_removeImplementor_120;
    private static Method $method_removeKeyword_121;
    private static Method $method_removeObjectProperty_122;
    private static Method $method_removePermissions_123;
    private static Method $method_removePrompt_124;
    private static Method $method_removePropertySet_125;

    /**
     * Every method follows the same exception mapping: runtime, remote and any declared checked
     * exceptions are rethrown unchanged. Any other checked exception the server raises is wrapped
     * in UnexpectedException, because the interface signature does not allow it to escape as is.
     */
    public String getReposKey() throws ServiceException, RemoteException {
        try {
            // A null argument array is used for methods that take no parameters. The long literal
            // is the method hash that the server skeleton matches on. If it differs from the
            // server's hash for this signature, the call fails on the remote side rather than
            // here.
            Object result = this.ref.invoke(this, $method_getReposKey_83, null, -129831054376263649L);
            return ((String) result);
        } catch (RuntimeException e) {
            throw e;
        } catch (RemoteException e) {
            throw e;
        } catch (ServiceException e) {
            throw e;
        } catch (Exception e) {
            // The checked exception is kept as the cause, so the server-side failure can still be
            // inspected from the UnexpectedException.
            throw new UnexpectedException("undeclared checked exception", (Exception) e);
        }
    }

    /**
     * This method declares no ServiceException, so a ServiceException coming back from the server
     * reaches the final catch and arrives wrapped in UnexpectedException.
     */
    public RepositoryInterface getRepository() throws RemoteException {
        try {
            Object result = this.ref.invoke(this, $method_getRepository_84, null, -111660984176700213L);
            return ((RepositoryInterface) result);
        } catch (RuntimeException e) {
            throw e;
        } catch (RemoteException e) {
            throw e;
        } catch (Exception e) {
            throw new UnexpectedException("undeclared checked exception", (Exception) e);
        }
    }

    public Object getRepositoryEntity() throws RemoteException {
        try {
            Object result = this.ref.invoke(this, $method_getRepositoryEntity_85, null, 7600504658432399519L);
            // The cast to Object is a no-op. Whatever deserialized value the server returns,
            // including null, is handed back as is.
            return ((Object) result);
        } catch (RuntimeException e) {
            throw e;
        } catch (RemoteException e) {
            throw e;
        } catch (Exception e) {
            throw new UnexpectedException("undeclared checked exception", (Exception) e);
        }
    }

    public String getRepositoryName() throws RemoteException {
        try {
            Object result = this.ref.invoke(this, $method_getRepositoryName_86, null, -3871187540895422399L);
            return ((String) result);
        } catch (RuntimeException e) {
            throw e;
        } catch (RemoteException e) {
            throw e;
        } catch (Exception e) {
            throw new UnexpectedException("undeclared checked exception", (Exception) e);
        }
    }

    public List getResponsibleParties() throws ServiceException, RemoteException {
        try {
            Object result = this.ref.invoke(this, $method_getResponsibleParties_87, null, -2103850685834747036L);
            return ((List) result);
        } catch (RuntimeException e) {
            throw e;
        } catch (RemoteException e) {
            throw e;
        } catch (ServiceException e) {
            throw e;
        } catch (Exception e) {
            throw new UnexpectedException("undeclared checked exception", (Exception) e);
        }
    }

    /**
     * The int arrives boxed as an Integer. If the server returned null, unboxing throws
     * NullPointerException, which the RuntimeException catch rethrows unchanged.
     */
    public int getSQLType() throws ServiceException, RemoteException {
        try {
            Object result = this.ref.invoke(this, $method_getSQLType_88, null, 2972271306800357065L);
            // Unboxing assumes the remote result is a non-null Integer. A value of any other type
            // gives a ClassCastException, which also propagates as a RuntimeException.
            return ((Integer) result).intValue();
        } catch (RuntimeException e) {
            throw e;
        } catch (RemoteException e) {
            throw e;
        } catch (ServiceException e) {
            throw e;
        } catch (Exception e) {
            throw new UnexpectedException("undeclared checked exception", (Exception) e);
        }
    }

    public int getState() throws RemoteException {
        try {
            Object result = this.ref.invoke(this, $method_getState_89, null, 905183520575560769L);
            return ((Integer) result).intValue();
        } catch (RuntimeException e) {
            throw e;
        } catch (RemoteException e) {
            throw e;
        } catch (Exception e) {
            throw new UnexpectedException("undeclared checked exception", (Exception) e);
        }
    }

    public TextStoreInterface getStoredConfiguration() throws ServiceException,
            RemoteException {
        try {
            Object result = this.ref.invoke(this, $method_getStoredConfiguration_90, null, -8577599646904184747L);
            return ((TextStoreInterface) result);
        } catch (RuntimeException e) {
            throw e;
        } catch (RemoteException e) {
            throw e;
        } catch (ServiceException e) {
            throw e;
        } catch (Exception e) {
            throw new UnexpectedException("undeclared checked exception", (Exception) e);
        }
    }

    public int getTrackingId() throws RemoteException {
        try {
            Object result = this.ref.invoke(this, $method_getTrackingId_91, null, -525969323502907592L);
            return ((Integer) result).intValue();
        } catch (RuntimeException e) {
            throw e;
        } catch (RemoteException e) {
            throw e;
        } catch (Exception e) {
            throw new UnexpectedException("undeclared checked exception", (Exception) e);
        }
    }

    public String getType() throws RemoteException {
        try {
            Object result = this.ref.invoke(this, $method_getType_92, null, 6339767745089472097L);
            return ((String) result);
        } catch (RuntimeException e) {
            throw e;
        } catch (RemoteException e) {
            throw e;
        } catch (Exception e) {
            throw new UnexpectedException("undeclared checked exception", (Exception) e);
        }
    }

    public TypeDescriptorInterface getTypeDescriptor()
            throws ServiceException, RemoteException {
        try {
            Object result = this.ref.invoke(this, $method_getTypeDescriptor_93, null, -976193137741915495L);
            return ((TypeDescriptorInterface) result);
        } catch (RuntimeException e) {
            throw e;
        } catch (RemoteException e) {
            throw e;
        } catch (ServiceException e) {
            throw e;
        } catch (Exception e) {
            throw new UnexpectedException("undeclared checked exception", (Exception) e);
        }
    }

    public UsageVersion getUsageVersion() throws RemoteException {
        try {
            Object result = this.ref.invoke(this, $method_getUsageVersion_94, null, 2479627007455517193L);
            return ((UsageVersion) result);
        } catch (RuntimeException e) {
            throw e;
        } catch (RemoteException e) {
            throw e;
        } catch (Exception e) {
            throw new UnexpectedException("undeclared checked exception", (Exception) e);
        }
    }

    public List getUsedByPrototypes() throws ServiceException, RemoteException {
        try {
            Object result = this.ref.invoke(this, $method_getUsedByPrototypes_95, null, -871703469105856936L);
            return ((List) result);
        } catch (RuntimeException e) {
            throw e;
        } catch (RemoteException e) {
            throw e;
        } catch (ServiceException e) {
            throw e;
        } catch (Exception e) {
            throw new UnexpectedException("undeclared checked exception", (Exception) e);
        }
    }

    public MetadataInterface getUsingPrototype() throws ServiceException, RemoteException {
        try {
            Object result = this.ref.invoke(this, $method_getUsingPrototype_96, null, 5007665736335369826L);
            return ((MetadataInterface) result);
        } catch (RuntimeException e) {
            throw e;
        } catch (RemoteException e) {
            throw e;
        } catch (ServiceException e) {
            throw e;
        } catch (Exception e) {
            throw new UnexpectedException("undeclared checked exception", (Exception) e);
        }
    }

    public List getValidators() throws ServiceException, RemoteException {
        try {
            Object result = this.ref.invoke(this, $method_getValidators_97, null, -7591115837586787105L);
            return ((List) result);
        } catch (RuntimeException e) {
            throw e;
        } catch (RemoteException e) {
            throw e;
        } catch (ServiceException e) {
            throw e;
        } catch (Exception e) {
            throw new UnexpectedException("undeclared checked exception", (Exception) e);
        }
    }

    public String getValue() throws ServiceException, RemoteException {
        try {
            Object result = this.ref.invoke(this, $method_getValue_98, null, 3862162479838665686L);
            return ((String) result);
        } catch (RuntimeException e) {
            throw e;
        } catch (RemoteException e) {
            throw e;
        } catch (ServiceException e) {
            throw e;
        } catch (Exception e) {
            throw new UnexpectedException("undeclared checked exception", (Exception) e);
        }
    }

    public MetadataInterface getVersion(String $param_String_1) throws ServiceException, RemoteException {
        try {
            // The parameter is wrapped in a one-element array in declaration order, and the server
            // side unpacks it in that same order.
            Object result = this.ref.invoke(this, $method_getVersion_99, new Object[] { $param_String_1 },
                    -7387317183264214761L);
            return ((MetadataInterface) result);
        } catch (RuntimeException e) {
            throw e;
        } catch (RemoteException e) {
            throw e;
        } catch (ServiceException e) {
            throw e;
        } catch (Exception e) {
            throw new UnexpectedException("undeclared checked exception", (Exception) e);
        }
    }

    public boolean isAuthorized(String $param_String_1) throws ServiceException, RemoteException {
        try {
            Object result = this.ref.invoke(this, $method_isAuthorized_100, new Object[] { $param_String_1 },
                    -7458754144697034750L);
            // As with the other boolean methods, a null or non-Boolean reply surfaces as a runtime
            // exception rather than as false.
            return ((Boolean) result).booleanValue();
        } catch (RuntimeException e) {
            throw e;
        } catch (RemoteException e) {
            throw e;
        } catch (ServiceException e) {
            throw e;
        } catch (Exception e) {
            throw new UnexpectedException("undeclared checked exception", (Exception) e);
        }
    }

    public boolean isCompatible() throws RemoteException {
        try {
            Object result = this.ref.invoke(this, $method_isCompatible_101, null, 4396838762240044315L);
            return ((Boolean) result).booleanValue();
        } catch (RuntimeException e) {
            throw e;
        } catch (RemoteException e) {
            throw e;
        } catch (Exception e) {
            throw new UnexpectedException("undeclared checked exception", (Exception) e);
        }
    }

    public boolean isDeleted() throws RemoteException {
        try {
            Object result = this.ref.invoke(this, $method_isDeleted_102, null, 8099807911319441201L);
            return ((Boolean) result).booleanValue();
        } catch (RuntimeException e) {
            throw e;
        } catch (RemoteException e) {
            throw e;
        } catch (Exception e) {
            throw new UnexpectedException("undeclared checked exception", (Exception) e);
        }
    }

    public boolean isDestroyed() throws RemoteException {
        try {
            Object result = this.ref.invoke(this, $method_isDestroyed_103, null, -1148092397092838689L);
            return ((Boolean) result).booleanValue();
        } catch (RuntimeException e) {
            throw e;
        } catch (RemoteException e) {
            throw e;
        } catch (Exception e) {
            throw new UnexpectedException("undeclared checked exception", (Exception) e);
        }
    }

    public boolean isLoggingEnabled(int $param_int_1, String $param_String_2) throws RemoteException {
        try {
            // Primitive arguments must be boxed before they go into the Object[] argument array.
            // The order of the array follows the parameter list: the int comes first, then the
            // String.
            Object result = this.ref.invoke(this, $method_isLoggingEnabled_104, new Object[] {
                    new Integer($param_int_1), $param_String_2 }, 2969419144513885340L);
            return ((Boolean) result).booleanValue();
        } catch (RuntimeException e) {
            throw e;
        } catch (RemoteException e) {
            throw e;
        } catch (Exception e) {
            throw new UnexpectedException("undeclared checked exception", (Exception) e);
        }
    }

    public boolean isObjectAlive() throws ServiceException, RemoteException {
        try {
            Object result = this.ref.invoke(this, $method_isObjectAlive_105, null, 8154455009868232890L);
            return ((Boolean) result).booleanValue();
        } catch (RuntimeException e) {
            throw e;
        } catch (RemoteException e) {
            throw e;
        } catch (ServiceException e) {
            throw e;
        } catch (Exception e) {
            throw new UnexpectedException("undeclared checked exception", (Exception) e);
        }
    }

    public boolean isReadCompatible() throws RemoteException {
        try {
            Object result = this.ref.invoke(this, $method_isReadCompatible_106, null, -5239268838906397000L);
            return ((Boolean) result).booleanValue();
        } catch (RuntimeException e) {
            throw e;
        } catch (RemoteException e) {
            throw e;
        } catch (Exception e) {
            throw new UnexpectedException("undeclared checked exception", (Exception) e);
        }
    }

    public boolean isUpdateable() throws ServiceException, RemoteException {
        try {
            Object result = this.ref.invoke(this, $method_isUpdateable_107, null, -2127577639199465796L);
            return ((Boolean) result).booleanValue();
        } catch (RuntimeException e) {
            throw e;
        } catch (RemoteException e) {
            throw e;
        } catch (ServiceException e) {
            throw e;
        } catch (Exception e) {
            throw new UnexpectedException("undeclared checked exception", (Exception) e);
        }
    }

    public void logMessage(int $param_int_1, String $param_String_2, String $param_String_3, Throwable $param_Throwable_4)
            throws RemoteException {
        try {
            // The void methods ignore the return value of invoke. Only exceptions tell the caller
            // that the call failed. The Throwable argument is sent across the wire, so it must be
            // serializable for the call to succeed.
            this.ref.invoke(this, $method_logMessage_108, new Object[] { new Integer($param_int_1), $param_String_2,
                    $param_String_3, $param_Throwable_4 }, 906756488655417102L);
        } catch (RuntimeException e) {
            throw e;
        } catch (RemoteException e) {
            throw e;
        } catch (Exception e) {
            throw new UnexpectedException("undeclared checked exception", (Exception) e);
        }
    }

    /**
     * IllegalArgumentException is unchecked, so when the server throws it, it reaches the caller
     * through the RuntimeException branch and is never wrapped.
     */
    public String mapNameToFilesystem(int $param_int_1, String $param_String_2, String $param_String_3)
            throws IllegalArgumentException, RemoteException {
        try {
            Object result = this.ref.invoke(this, $method_mapNameToFilesystem_109, new Object[] {
                    new Integer($param_int_1), $param_String_2, $param_String_3 }, -2603739859729675193L);
            return ((String) result);
        } catch (RuntimeException e) {
            throw e;
        } catch (RemoteException e) {
            throw e;
        } catch (Exception e) {
            throw new UnexpectedException("undeclared checked exception", (Exception) e);
        }
    }

    public String mapUrlToFilesystem(int $param_int_1, String $param_String_2, String $param_String_3)
            throws ServiceException, IllegalArgumentException, RemoteException {
        try {
            Object result = this.ref.invoke(this, $method_mapUrlToFilesystem_110, new Object[] {
                    new Integer($param_int_1), $param_String_2, $param_String_3 }, 6144668774629123352L);
            return ((String) result);
        } catch (RuntimeException e) {
            throw e;
        } catch (RemoteException e) {
            throw e;
        } catch (ServiceException e) {
            throw e;
        } catch (Exception e) {
            throw new UnexpectedException("undeclared checked exception", (Exception) e);
        }
    }

    public void moveTo(FolderInterface $param_Folder_1) throws ServiceException,
            RemoteException {
        try {
            // The folder argument is marshalled to the server. What arrives there is either a
            // serialized copy or a remote reference, depending on the argument's own type, not on
            // this stub.
            this.ref.invoke(this, $method_moveTo_111, new Object[] { $param_Folder_1 }, 7580459055171175779L);
        } catch (RuntimeException e) {
            throw e;
        } catch (RemoteException e) {
            throw e;
        } catch (ServiceException e) {
            throw e;
        } catch (Exception e) {
            throw new UnexpectedException("undeclared checked exception", (Exception) e);
        }
    }

    public Object newServiceObject() throws ServiceException, RemoteException {
        try {
            Object result = this.ref.invoke(this, $method_newServiceObject_112, null, -1437652691020425890L);
            return ((Object) result);
        } catch (RuntimeException e) {
            throw e;
        } catch (RemoteException e) {
            throw e;
        } catch (ServiceException e) {
            throw e;
        } catch (Exception e) {
            throw new UnexpectedException("undeclared checked exception", (Exception) e);
        }
    }

    /**
     * Whatever state is reloaded lives on the server. This stub keeps no cached values, so there
     * is nothing to clear on the client side.
     */
    public void refresh() throws ServiceException, RemoteException {
        try {
            this.ref.invoke(this, $method_refresh_113, null, -1839555486148286050L);
        } catch (RuntimeException e) {
            throw e;
        } catch (RemoteException e) {
            throw e;
        } catch (ServiceException e) {
            throw e;
        } catch (Exception e) {
            throw new UnexpectedException("undeclared checked exception", (Exception) e);
        }
    }

    public void removeAccessControl(AccessControlEntryInterface $param_AccessControlEntry_1)
            throws ServiceException, RemoteException {
        try {
            this.ref.invoke(this, $method_removeAccessControl_114, new Object[] { $param_AccessControlEntry_1 },
                    -1862049023385373997L);
        } catch (RuntimeException e) {
            throw e;
        } catch (RemoteException e) {
            throw e;
        } catch (ServiceException e) {
            throw e;
        } catch (Exception e) {
            throw new UnexpectedException("undeclared checked exception", (Exception) e);
        }
    }

    public void removeCustomizer(SoftwareComponentInterface $param_SoftwareComponent_1)
            throws ServiceException, RemoteException {
        try {
            this.ref.invoke(this, $method_removeCustomizer_115, new Object[] { $param_SoftwareComponent_1 },
                    4271238099545113742L);
        } catch (RuntimeException e) {
            throw e;
        } catch (RemoteException e) {
            throw e;
        } catch (ServiceException e) {
            throw e;
        } catch (Exception e) {
            throw new UnexpectedException("undeclared checked exception", (Exception) e);
        }
    }

    public void removeDocument(DocumentInterface $param_Document_1)
            throws ServiceException, RemoteException {
        try {
            this.ref.invoke(this, $method_removeDocument_116, new Object[] { $param_Document_1 }, -626157738803042824L);
        } catch (RuntimeException e) {
            throw e;
        } catch (RemoteException e) {
            throw e;
        } catch (ServiceException e) {
            throw e;
        } catch (Exception e) {
            throw new UnexpectedException("undeclared checked exception", (Exception) e);
        }
    }

    public void removeEditor(SoftwareComponentInterface $param_SoftwareComponent_1)
            throws ServiceException, RemoteException {
        try {
            this.ref.invoke(this, $method_removeEditor_117, new Object[] { $param_SoftwareComponent_1 },
                    2038915891072943066L);
        } catch (RuntimeException e) {
            throw e;
        } catch (RemoteException e) {
            throw e;
        } catch (ServiceException e) {
            throw e;
        } catch (Exception e) {
            throw new UnexpectedException("undeclared checked exception", (Exception) e);
        }
    }

    public void removeExtension(String $param_String_1) throws ServiceException, RemoteException {
        try {
            this.ref.invoke(this, $method_removeExtension_118, new Object[] { $param_String_1 }, -2243322018182452874L);
        } catch (RuntimeException e) {
            throw e;
        } catch (RemoteException e) {
            throw e;
        } catch (ServiceException e) {
            throw e;
        } catch (Exception e) {
            throw new UnexpectedException("undeclared checked exception", (Exception) e);
        }
    }

    public void removeGroup(GroupInterface $param_Group_1) throws ServiceException,
            RemoteException {
        try {
            this.ref.invoke(this, $method_removeGroup_119, new Object[] { $param_Group_1 }, -3683212088916611931L);
        } catch (RuntimeException e) {
            throw e;
        } catch (RemoteException e) {
            throw e;
        } catch (ServiceException e) {
            throw e;
        } catch (Exception e) {
            throw new UnexpectedException("undeclared checked exception", (Exception) e);
        }
    }

    public void removeImplementor(SoftwareComponentInterface $param_SoftwareComponent_1)
            throws ServiceException, RemoteException {
        try {
            this.ref.invoke(this, $method_removeImplementor_120, new Object[] { $param_SoftwareComponent_1 },
                    -4242807329324674108L);
        } catch (RuntimeException e) {
            throw e;
        } catch (RemoteException e) {
            throw e;
        } catch (ServiceException e) {
            throw e;
        } catch (Exception e) {
            throw new UnexpectedException("undeclared checked exception", (Exception) e);
        }
    }

    /**
     * Unlike the other remove methods, this one declares only RemoteException, so a
     * ServiceException from the server comes back wrapped in UnexpectedException.
     */
    public void removeKeyword(String $param_String_1) throws RemoteException {
        try {
            this.ref.invoke(this, $method_removeKeyword_121, new Object[] { $param_String_1 }, -2945422562335956220L);
        } catch (RuntimeException e) {
            throw e;
        } catch (RemoteException e) {
            throw e;
        } catch (Exception e) {
            throw new UnexpectedException("undeclared checked exception", (Exception) e);
        }
    }

    public void removeObjectProperty(PropertyInterface $param_Property_1)
            throws ServiceException, RemoteException {
        try {
            this.ref.invoke(this, $method_removeObjectProperty_122, new Object[] { $param_Property_1 },
                    8562020026125038827L);
        } catch (RuntimeException e) {
            throw e;
        } catch (RemoteException e) {
            throw e;
        } catch (ServiceException e) {
            throw e;
        } catch (Exception e) {
            throw new UnexpectedException("undeclared checked exception", (Exception) e);
        }
    }

    /**
     * Both lists are sent in the order given. They are serialized as arguments, so changes the
     * server makes to them are not seen by the caller.
     */
    public void removePermissions(List $param_List_1, List $param_List_2) throws ServiceException, RemoteException {
        try {
            this.ref.invoke(this, $method_removePermissions_123, new Object[] { $param_List_1, $param_List_2 },
                    -1430451686368349931L);
        } catch (RuntimeException e) {
            throw e;
        } catch (RemoteException e) {
            throw e;
        } catch (ServiceException e) {
            throw e;
        } catch (Exception e) {
            throw new UnexpectedException("undeclared checked exception", (Exception) e);
        }
    }

    /**
     * The prompt is marshalled like the other arguments. The server receives whatever form the
     * object's own type produces on serialization.
     */
    public void removePrompt(BaseOMRPromptInterface $param_BaseOMRPrompt_1)
            throws ServiceException, RemoteException {
        try {
            this.ref.invoke(this, $method_removePrompt_124, new Object[] { $param_BaseOMRPrompt_1 },
                    4878571439251676625L);
        } catch (RuntimeException e) {
            throw e;
        } catch (RemoteException e) {
            throw e;
        } catch (ServiceException e) {
            throw e;
        } catch (Exception e) {
            throw new UnexpectedException("undeclared checked exception", (Exception) e);
        }
    }

    public void removePropertySet(PropertySetInterface $param_PropertySet_1)
            throws ServiceException, RemoteException {
        try {
            this.ref.invoke(this, $method_removePropertySet_125, new Object[] { $param_PropertySet_1 },
                    -1762761268643204279L);
        } catch (RuntimeException e) {
            throw e;
        } catch (RemoteException e) {
            throw e;
        } catch (ServiceException e) {
            throw e;
        } catch (Exception e) {
            throw new UnexpectedException("undeclared checked exception", (Exception) e);
        }
    }
}
