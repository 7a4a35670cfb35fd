package com.ralnoro.services.information.metadata;

import com.ralnoro.services.ServiceException;
import com.ralnoro.services.information.RepositoryInterface;
import com.ralnoro.services.information.metadata.propertybag.PropertyBagInterface;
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
 * Client-side RMI stub: every method forwards the call through the inherited remote reference
 * "ref" and rethrows what the remote side raised. No method holds state or does local work, so
 * behavior lives entirely in the remote implementation.
 */
public final class OMRCOMConnection_Stub
    extends RemoteStub
    implements COMConnectionInterface, ConnectionInterface, PublicObjectInterface, 
               MetadataInterface, Remote
{
    /**
     * These Method handles are static and are used as the operation key for each invocation.
     * Nothing shown assigns them, so they must be set before any stub method runs, or the remote
     * reference receives a null method.
     */
    private static Method $method_getPropertyBag_78;
    private static Method $method_getPropertySets_79;
    private static Method $method_getProviders_80;
    private static Method $method_getRemarksList_81;
    private static Method $method_getReposId_82;
    private static Method $method_getReposKey_83;
    private static Method $method_getRepository_84;
    private static Method $method_getRepositoryEntity_85;
    private static Method $method_getRepositoryName_86;
    private static Method $method_getResponsibleParties_87;
    private static Method $method_getSource_88;
    private static Method $method_getState_89;
    private static Method $method_getTrackingId_90;
    private static Method $method_getType_91;
    private static Method $method_getTypeDescriptor_92;
    private static Method $method_getUsageVersion_93;
    private static Method $method_getUsedByPrototypes_94;
    private static Method $method_getUsingPrototype_95;
    private static Method $method_getVersion_96;
    private static Method $method_isAuthorized_97;
    private static Method $method_isCompatible_98;
    private static Method $method_isDeleted_99;
    private static Method $method_isDestroyed_100;
    private static Method $method_isLoggingEnabled_101;
    private static Method $method_isObjectAlive_102;
    private static Method $method_isReadCompatible_103;
    private static Method $method_logMessage_104;
    private static Method $method_mapNameToFilesystem_105;
    private static Method $method_mapUrlToFilesystem_106;
    private static Method $method_moveTo_107;
    private static Method $method_newServiceObject_108;
    private static Method $method_refresh_109;
    private static Method $method_removeAccessControl_110;
    private static Method $method_removeDocument_111;
    private static Method $method_removeExtension_112;
    private static Method $method_removeGroup_113;
    private static Method $method_removeImplementor_114;
    private static Method $method_removeKeyword_115;
    private static Method $method_removeNoteTextStore_116;
    private static Method $method_removeObjectProperty_117;
    private static Method $method_removePermissions_118;

    public PropertyBagInterface getPropertyBag()
        throws ServiceException, RemoteException
    {
        try {
            // The long literal passed with each call is the method hash the server uses to pick
            // the operation. It must match the server's hash for the same signature; a mismatch
            // makes the call fail on the remote side instead of running a different method.
            Object $result = ref.invoke(this, $method_getPropertyBag_78, null, -8497447935041176273L);
            // The cast trusts the server to return the declared type. A different type surfaces
            // here as a ClassCastException, which the RuntimeException clause below passes through
            // unchanged.
            return (PropertyBagInterface) $result;
        } catch (RuntimeException e) {
            throw e;
        } catch (RemoteException e) {
            throw e;
        } catch (ServiceException e) {
            throw e;
        } catch (Exception e) {
            // An undeclared checked exception cannot leave this method directly, so it is wrapped
            // in UnexpectedException, which is itself a RemoteException and so still fits the
            // throws clause.
            throw new UnexpectedException("undeclared checked exception", e);
        }
    }

    public List getPropertySets()
        throws ServiceException, RemoteException
    {
        try {
            Object $result = ref.invoke(this, $method_getPropertySets_79, null, -8924469251878218100L);
            return (List) $result;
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

    public List getProviders()
        throws ServiceException, RemoteException
    {
        try {
            Object $result = ref.invoke(this, $method_getProviders_80, null, 8371589776898531688L);
            return (List) $result;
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

    public List getRemarksList()
        throws ServiceException, RemoteException
    {
        try {
            Object $result = ref.invoke(this, $method_getRemarksList_81, null, -2226885436011130726L);
            return (List) $result;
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
     * This method declares only RemoteException, so a ServiceException from the server would be
     * wrapped as UnexpectedException rather than reaching the caller as a ServiceException. The
     * other methods that omit ServiceException behave the same way.
     */
    public String getReposId()
        throws RemoteException
    {
        try {
            Object $result = ref.invoke(this, $method_getReposId_82, null, -6821354962582609225L);
            return (String) $result;
        } catch (RuntimeException e) {
            throw e;
        } catch (RemoteException e) {
            throw e;
        } catch (Exception e) {
            throw new UnexpectedException("undeclared checked exception", e);
        }
    }

    public String getReposKey()
        throws ServiceException, RemoteException
    {
        try {
            Object $result = ref.invoke(this, $method_getReposKey_83, null, -129831054376263649L);
            return (String) $result;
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

    public RepositoryInterface getRepository()
        throws RemoteException
    {
        try {
            Object $result = ref.invoke(this, $method_getRepository_84, null, -111660984176700213L);
            return (RepositoryInterface) $result;
        } catch (RuntimeException e) {
            throw e;
        } catch (RemoteException e) {
            throw e;
        } catch (Exception e) {
            throw new UnexpectedException("undeclared checked exception", e);
        }
    }

    /**
     * The result is returned without a cast, so any serializable object the server sends reaches
     * the caller as is, including null.
     */
    public Object getRepositoryEntity()
        throws RemoteException
    {
        try {
            Object $result = ref.invoke(this, $method_getRepositoryEntity_85, null, 7600504658432399519L);
            return $result;
        } catch (RuntimeException e) {
            throw e;
        } catch (RemoteException e) {
            throw e;
        } catch (Exception e) {
            throw new UnexpectedException("undeclared checked exception", e);
        }
    }

    public String getRepositoryName()
        throws RemoteException
    {
        try {
            Object $result = ref.invoke(this, $method_getRepositoryName_86, null, -3871187540895422399L);
            return (String) $result;
        } catch (RuntimeException e) {
            throw e;
        } catch (RemoteException e) {
            throw e;
        } catch (Exception e) {
            throw new UnexpectedException("undeclared checked exception", e);
        }
    }

    public List getResponsibleParties()
        throws ServiceException, RemoteException
    {
        try {
            Object $result = ref.invoke(this, $method_getResponsibleParties_87, null, -2103850685834747036L);
            return (List) $result;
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

    public ServerInterface getSource()
        throws ServiceException, RemoteException
    {
        try {
            Object $result = ref.invoke(this, $method_getSource_88, null, 3293059795955756886L);
            return (ServerInterface) $result;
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
     * Primitive results come back boxed. A null result would throw NullPointerException on
     * unboxing, and that exception is passed through as a RuntimeException.
     */
    public int getState()
        throws RemoteException
    {
        try {
            Object $result = ref.invoke(this, $method_getState_89, null, 905183520575560769L);
            return ((Integer) $result).intValue();
        } catch (RuntimeException e) {
            throw e;
        } catch (RemoteException e) {
            throw e;
        } catch (Exception e) {
            throw new UnexpectedException("undeclared checked exception", e);
        }
    }

    public int getTrackingId()
        throws RemoteException
    {
        try {
            Object $result = ref.invoke(this, $method_getTrackingId_90, null, -525969323502907592L);
            return ((Integer) $result).intValue();
        } catch (RuntimeException e) {
            throw e;
        } catch (RemoteException e) {
            throw e;
        } catch (Exception e) {
            throw new UnexpectedException("undeclared checked exception", e);
        }
    }

    public String getType()
        throws RemoteException
    {
        try {
            Object $result = ref.invoke(this, $method_getType_91, null, 6339767745089472097L);
            return (String) $result;
        } catch (RuntimeException e) {
            throw e;
        } catch (RemoteException e) {
            throw e;
        } catch (Exception e) {
            throw new UnexpectedException("undeclared checked exception", e);
        }
    }

    public TypeDescriptorInterface getTypeDescriptor()
        throws ServiceException, RemoteException
    {
        try {
            Object $result = ref.invoke(this, $method_getTypeDescriptor_92, null, -976193137741915495L);
            return (TypeDescriptorInterface) $result;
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

    public UsageVersion getUsageVersion()
        throws RemoteException
    {
        try {
            Object $result = ref.invoke(this, $method_getUsageVersion_93, null, 2479627007455517193L);
            return (UsageVersion) $result;
        } catch (RuntimeException e) {
            throw e;
        } catch (RemoteException e) {
            throw e;
        } catch (Exception e) {
            throw new UnexpectedException("undeclared checked exception", e);
        }
    }

    public List getUsedByPrototypes()
        throws ServiceException, RemoteException
    {
        try {
            Object $result = ref.invoke(this, $method_getUsedByPrototypes_94, null, -871703469105856936L);
            return (List) $result;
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

    public MetadataInterface getUsingPrototype()
        throws ServiceException, RemoteException
    {
        try {
            Object $result = ref.invoke(this, $method_getUsingPrototype_95, null, 5007665736335369826L);
            return (MetadataInterface) $result;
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
     * Arguments are packed into an Object array in declaration order; the server unpacks them by
     * position, so the order must match the remote signature.
     */
    public MetadataInterface getVersion(String $param_String_1)
        throws ServiceException, RemoteException
    {
        try {
            Object $result = ref.invoke(this, $method_getVersion_96, new Object[] {$param_String_1}, -7387317183264214761L);
            return (MetadataInterface) $result;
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

    public boolean isAuthorized(String $param_String_1)
        throws ServiceException, RemoteException
    {
        try {
            Object $result = ref.invoke(this, $method_isAuthorized_97, new Object[] {$param_String_1}, -7458754144697034750L);
            return ((Boolean) $result).booleanValue();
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

    public boolean isCompatible()
        throws RemoteException
    {
        try {
            Object $result = ref.invoke(this, $method_isCompatible_98, null, 4396838762240044315L);
            return ((Boolean) $result).booleanValue();
        } catch (RuntimeException e) {
            throw e;
        } catch (RemoteException e) {
            throw e;
        } catch (Exception e) {
            throw new UnexpectedException("undeclared checked exception", e);
        }
    }

    public boolean isDeleted()
        throws RemoteException
    {
        try {
            Object $result = ref.invoke(this, $method_isDeleted_99, null, 8099807911319441201L);
            return ((Boolean) $result).booleanValue();
        } catch (RuntimeException e) {
            throw e;
        } catch (RemoteException e) {
            throw e;
        } catch (Exception e) {
            throw new UnexpectedException("undeclared checked exception", e);
        }
    }

    public boolean isDestroyed()
        throws RemoteException
    {
        try {
            Object $result = ref.invoke(this, $method_isDestroyed_100, null, -1148092397092838689L);
            return ((Boolean) $result).booleanValue();
        } catch (RuntimeException e) {
            throw e;
        } catch (RemoteException e) {
            throw e;
        } catch (Exception e) {
            throw new UnexpectedException("undeclared checked exception", e);
        }
    }

    public boolean isLoggingEnabled(int $param_int_1, String $param_String_2)
        throws RemoteException
    {
        try {
            // Int arguments are boxed before sending, because the invoke call takes only Object
            // arguments.
            Object $result = ref.invoke(this, $method_isLoggingEnabled_101, new Object[] {new Integer($param_int_1), $param_String_2}, 2969419144513885340L);
            return ((Boolean) $result).booleanValue();
        } catch (RuntimeException e) {
            throw e;
        } catch (RemoteException e) {
            throw e;
        } catch (Exception e) {
            throw new UnexpectedException("undeclared checked exception", e);
        }
    }

    public boolean isObjectAlive()
        throws ServiceException, RemoteException
    {
        try {
            Object $result = ref.invoke(this, $method_isObjectAlive_102, null, 8154455009868232890L);
            return ((Boolean) $result).booleanValue();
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

    public boolean isReadCompatible()
        throws RemoteException
    {
        try {
            Object $result = ref.invoke(this, $method_isReadCompatible_103, null, -5239268838906397000L);
            return ((Boolean) $result).booleanValue();
        } catch (RuntimeException e) {
            throw e;
        } catch (RemoteException e) {
            throw e;
        } catch (Exception e) {
            throw new UnexpectedException("undeclared checked exception", e);
        }
    }

    /**
     * A void remote call ignores whatever invoke returns. Completing normally means only that the
     * remote call returned without raising an exception.
     */
    public void logMessage(int $param_int_1, String $param_String_2, String $param_String_3, Throwable $param_Throwable_4)
        throws RemoteException
    {
        try {
            ref.invoke(this, $method_logMessage_104, new Object[] {new Integer($param_int_1), $param_String_2, $param_String_3, $param_Throwable_4}, 906756488655417102L);
        } catch (RuntimeException e) {
            throw e;
        } catch (RemoteException e) {
            throw e;
        } catch (Exception e) {
            throw new UnexpectedException("undeclared checked exception", e);
        }
    }

    /**
     * IllegalArgumentException is unchecked, so it is covered by the RuntimeException clause.
     * Listing it in the throws clause serves as documentation and does not change the handling.
     */
    public String mapNameToFilesystem(int $param_int_1, String $param_String_2, String $param_String_3)
        throws IllegalArgumentException, RemoteException
    {
        try {
            Object $result = ref.invoke(this, $method_mapNameToFilesystem_105, new Object[] {new Integer($param_int_1), $param_String_2, $param_String_3}, -2603739859729675193L);
            return (String) $result;
        } catch (RuntimeException e) {
            throw e;
        } catch (RemoteException e) {
            throw e;
        } catch (Exception e) {
            throw new UnexpectedException("undeclared checked exception", e);
        }
    }

    public String mapUrlToFilesystem(int $param_int_1, String $param_String_2, String $param_String_3)
        throws ServiceException, IllegalArgumentException, RemoteException
    {
        try {
            Object $result = ref.invoke(this, $method_mapUrlToFilesystem_106, new Object[] {new Integer($param_int_1), $param_String_2, $param_String_3}, 6144668774629123352L);
            return (String) $result;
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

    public void moveTo(FolderInterface $param_FolderInterface_1)
        throws ServiceException, RemoteException
    {
        try {
            ref.invoke(this, $method_moveTo_107, new Object[] {$param_FolderInterface_1}, 7580459055171175779L);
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

    public Object newServiceObject()
        throws ServiceException, RemoteException
    {
        try {
            Object $result = ref.invoke(this, $method_newServiceObject_108, null, -1437652691020425890L);
            return $result;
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

    public void refresh()
        throws ServiceException, RemoteException
    {
        try {
            ref.invoke(this, $method_refresh_109, null, -1839555486148286050L);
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

    public void removeAccessControl(AccessControlEntryInterface $param_AccessControlEntryInterface_1)
        throws ServiceException, RemoteException
    {
        try {
            ref.invoke(this, $method_removeAccessControl_110, new Object[] {$param_AccessControlEntryInterface_1}, -1862049023385373997L);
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

    public void removeDocument(DocumentInterface $param_DocumentInterface_1)
        throws ServiceException, RemoteException
    {
        try {
            ref.invoke(this, $method_removeDocument_111, new Object[] {$param_DocumentInterface_1}, -626157738803042824L);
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

    public void removeExtension(String $param_String_1)
        throws ServiceException, RemoteException
    {
        try {
            ref.invoke(this, $method_removeExtension_112, new Object[] {$param_String_1}, -2243322018182452874L);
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

    public void removeGroup(GroupInterface $param_GroupInterface_1)
        throws ServiceException, RemoteException
    {
        try {
            ref.invoke(this, $method_removeGroup_113, new Object[] {$param_GroupInterface_1}, -3683212088916611931L);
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

    public void removeImplementor(SoftwareComponentInterface $param_SoftwareComponentInterface_1)
        throws ServiceException, RemoteException
    {
        try {
            ref.invoke(this, $method_removeImplementor_114, new Object[] {$param_SoftwareComponentInterface_1}, -4242807329324674108L);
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

    public void removeKeyword(String $param_String_1)
        throws RemoteException
    {
        try {
            ref.invoke(this, $method_removeKeyword_115, new Object[] {$param_String_1}, -2945422562335956220L);
        } catch (RuntimeException e) {
            throw e;
        } catch (RemoteException e) {
            throw e;
        } catch (Exception e) {
            throw new UnexpectedException("undeclared checked exception", e);
        }
    }

    public void removeNoteTextStore(TextStoreInterface $param_TextStoreInterface_1)
        throws ServiceException, RemoteException
    {
        try {
            ref.invoke(this, $method_removeNoteTextStore_116, new Object[] {$param_TextStoreInterface_1}, 7667713811179607676L);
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

    public void removeObjectProperty(PropertyInterface $param_PropertyInterface_1)
        throws ServiceException, RemoteException
    {
        try {
            ref.invoke(this, $method_removeObjectProperty_117, new Object[] {$param_PropertyInterface_1}, 8562020026125038827L);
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
     * Both lists are sent as separate positional arguments and are serialized for the call. Later
     * changes to them on the client side therefore do not reach the server during the call.
     */
    public void removePermissions(List $param_List_1, List $param_List_2)
        throws ServiceException, RemoteException
    {
        try {
            ref.invoke(this, $method_removePermissions_118, new Object[] {$param_List_1, $param_List_2}, -1430451686368349931L);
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
