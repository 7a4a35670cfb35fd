package com.ralnoro.services.information.metadata;
import com.ralnoro.services.ServiceException;
import com.ralnoro.services.information.RepositoryInterface;
import com.ralnoro.services.information.metadata.prompt.BaseOMRPromptInterface;
import com.ralnoro.services.information.metadata.propertybag.PropertyBagInterface;
import com.ralnoro.services.information.publicobject.ProcessorInterface;
import com.ralnoro.services.information.publicobject.PublicObjectInterface;
import com.ralnoro.services.information.publicobject.TypeDescriptorInterface;
import com.ralnoro.services.security.PermissionInterface;
import com.ralnoro.util.UsageVersion;

import java.lang.reflect.Method;
import java.rmi.Remote;
import java.rmi.RemoteException;
import java.rmi.UnexpectedException;
import java.rmi.server.RemoteStub;
import java.util.List;

// Remote stub methods that forward metadata accessor calls (paths, permissions,
// prompts, properties, repository and version lookups) to the server.
public final class OMRSASClientConnection_Stub extends RemoteStub 
    implements SASClientConnectionInterface, ConnectionInterface, PublicObjectInterface, MetadataInterface, 
               Remote {

    //--------------------------------------------------------------------------
    // Fields
    //--------------------------------------------------------------------------
    private static Method $method_getRemarksList_84;
    /**
     * Each Method field names one remote operation, and the ref.invoke call that uses it pairs it
     * with a fixed long hash. RMI uses that hash to pick the method on the server, so the field,
     * the hash and the Java signature must change together. If any one of them differs from the
     * server's interface, the call fails at run time rather than at compile time.
     */
    private static Method $method_getRemoteAddress_85;
    private static Method $method_getReposId_86;
    private static Method $method_getReposKey_87;
    private static Method $method_getRepository_88;
    private static Method $method_getRepositoryEntity_89;
    private static Method $method_getRepositoryName_90;
    private static Method $method_getResponsibleParties_91;
    private static Method $method_getScriptFiles_92;
    private static Method $method_getServerShortName_93;
    private static Method $method_getService_94;
    private static Method $method_getSource_95;
    private static Method $method_getState_96;
    private static Method $method_getTrackingId_97;
    private static Method $method_getType_98;
    private static Method $method_getTypeDescriptor_99;
    private static Method $method_getUsageVersion_100;
    private static Method $method_getUsedByPrototypes_101;
    private static Method $method_getUsingPrototype_102;
    private static Method $method_getVersion_103;
    /**
     * The numeric suffixes follow the operation's place in the full remote interface, not the
     * order of these declarations. Renumbering or reordering these fields has no effect on the
     * wire, but reusing a field for a different method would send calls to the wrong operation.
     */
    private static Method $method_getPathUrl_69;
    private static Method $method_getPaths_70;
    private static Method $method_getPermission_71;
    private static Method $method_getPermissions_72;
    private static Method $method_getPermissions_73;
    private static Method $method_getPort_74;
    private static Method $method_getPreviousVersionNames_75;
    private static Method $method_getPrimaryPropertyGroup_76;
    private static Method $method_getProcessorInterface_77;
    private static Method $method_getPrompt_78;
    private static Method $method_getPrompts_79;
    private static Method $method_getProperties_80;
    private static Method $method_getPropertyBag_81;
    private static Method $method_getPropertySets_82;
    private static Method $method_getProviders_83;

    //--------------------------------------------------------------------------
    // Public Methods
    //--------------------------------------------------------------------------
    /**
     * {@inheritDoc}
     *
     */
    public PathUrl getPathUrl() throws ServiceException, IllegalStateException, RemoteException {
        // Every method below uses the same catch ladder, and its order matters. RuntimeException
        // is caught first so unchecked failures from the server reach the caller unchanged instead
        // of being wrapped. Then come the checked types this method declares. Only what is left
        // over reaches the final Exception catch.
        try {
            // A no-argument remote method passes null rather than an empty array as its parameter
            // list. The long value is the method hash the server uses to dispatch the call, so it
            // must match this exact signature.
            Object result = ref.invoke(this, $method_getPathUrl_69, null, -5852690016123371910L);
            // The cast relies on the server returning a PathUrl or null. Any other type raises
            // ClassCastException here, which the RuntimeException branch then rethrows as is.
            return (PathUrl) result;
        } catch (RuntimeException e) {
            // IllegalStateException, although declared, is unchecked. It therefore leaves through
            // this branch and never reaches the UnexpectedException wrapper.
            throw e;
        } catch (RemoteException e) {
            throw e;
        } catch (ServiceException e) {
            throw e;
        } catch (Exception e) {
            // Any checked exception that this signature does not declare is wrapped, with the
            // original kept as the cause. Callers therefore see only RemoteException,
            // ServiceException or an unchecked exception.
            throw new UnexpectedException("undeclared checked exception", e);
        }
    }

    //--------------------------------------------------------------------------
    /**
     * {@inheritDoc}
     *
     */
    public List getPaths(String name) throws ServiceException, RemoteException {
        try {
            // The argument goes into a one-element array in declared parameter order, and a null
            // name is sent as a null element. Whether null is accepted is decided by the server,
            // not here.
            Object result = ref.invoke(this, $method_getPaths_70, new Object[] {name}, 4691299650759510396L);
            return (List) result;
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

    //--------------------------------------------------------------------------
    /**
     * {@inheritDoc}
     *
     */
    public PermissionInterface getPermission(IdentityInterface principal, PermissionInterface basePermission) throws ServiceException, RemoteException {
        try {
            // The arguments keep parameter order: principal first, then basePermission. Swapping
            // them would still pass the cast to Object and fail only on the server.
            Object result = ref.invoke(this, $method_getPermission_71, new Object[] {principal, basePermission}, -3552837499407280324L);
            return (PermissionInterface) result;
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

    //--------------------------------------------------------------------------
    /**
     * {@inheritDoc}
     *
     */
    public List getPermissions(IdentityInterface principal) throws ServiceException, RemoteException {
        try {
            // This single-argument overload has its own Method field and hash, separate from the
            // two-argument getPermissions. The two must never share either one, or the server
            // would run the wrong overload.
            Object result = ref.invoke(this, $method_getPermissions_72, new Object[] {principal}, -1111078348527248939L);
            return (List) result;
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

    //--------------------------------------------------------------------------
    /**
     * {@inheritDoc}
     *
     */
    public List getPermissions(IdentityInterface principal, String[] objectNames) throws ServiceException, RemoteException {
        try {
            // The objectNames array travels as one element of the argument array, not spread out
            // into it, so an empty or null array is still a single argument.
            Object result = ref.invoke(this, $method_getPermissions_73, new Object[] {principal, objectNames}, 2644692351012011472L);
            return (List) result;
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

    //--------------------------------------------------------------------------
    /**
     * {@inheritDoc}
     *
     */
    public int getPort() throws ServiceException, RemoteException {
        try {
            // A remote int comes back boxed. Casting to Integer and unboxing throws
            // NullPointerException if the server returns null, and ClassCastException for any
            // other numeric box.
            Object result = ref.invoke(this, $method_getPort_74, null, -3104689063901708417L);
            return (Integer) result;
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

    //--------------------------------------------------------------------------
    /**
     * {@inheritDoc}
     *
     */
    public List getPreviousVersionNames() throws ServiceException, RemoteException {
        try {
            Object result = ref.invoke(this, $method_getPreviousVersionNames_75, null, 7204703858847556635L);
            return (List) result;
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

    //--------------------------------------------------------------------------
    /**
     * {@inheritDoc}
     *
     */
    public PropertyGroupInterface getPrimaryPropertyGroup() throws ServiceException, RemoteException {
        try {
            Object result = ref.invoke(this, $method_getPrimaryPropertyGroup_76, null, 2631389917080472673L);
            return (PropertyGroupInterface) result;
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

    //--------------------------------------------------------------------------
    /**
     * {@inheritDoc}
     *
     */
    public ProcessorInterface getProcessorInterface(String methodName) throws ServiceException, RemoteException {
        try {
            Object result = ref.invoke(this, $method_getProcessorInterface_77, new Object[] {methodName}, -7455685152787409860L);
            return (ProcessorInterface) result;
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

    //--------------------------------------------------------------------------
    /**
     * {@inheritDoc}
     *
     */
    public BaseOMRPromptInterface getPrompt() throws ServiceException, RemoteException {
        try {
            Object result = ref.invoke(this, $method_getPrompt_78, null, -8198014781657294358L);
            return (BaseOMRPromptInterface) result;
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

    //--------------------------------------------------------------------------
    /**
     * {@inheritDoc}
     *
     */
    public List getPrompts() throws ServiceException, RemoteException {
        try {
            Object result = ref.invoke(this, $method_getPrompts_79, null, -1197915598759181214L);
            return (List) result;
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

    //--------------------------------------------------------------------------
    /**
     * {@inheritDoc}
     *
     */
    public List getProperties() throws ServiceException, RemoteException {
        try {
            Object result = ref.invoke(this, $method_getProperties_80, null, 5989949758965917628L);
            return (List) result;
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

    //--------------------------------------------------------------------------
    /**
     * {@inheritDoc}
     *
     */
    public PropertyBagInterface getPropertyBag() throws ServiceException, RemoteException {
        try {
            Object result = ref.invoke(this, $method_getPropertyBag_81, null, -8497447935041176273L);
            return (PropertyBagInterface) result;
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

    //--------------------------------------------------------------------------
    /**
     * {@inheritDoc}
     *
     */
    public List getPropertySets() throws ServiceException, RemoteException {
        try {
            Object result = ref.invoke(this, $method_getPropertySets_82, null, -8924469251878218100L);
            return (List) result;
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

    //--------------------------------------------------------------------------
    /**
     * {@inheritDoc}
     *
     */
    public List getProviders() throws ServiceException, RemoteException {
        try {
            Object result = ref.invoke(this, $method_getProviders_83, null, 8371589776898531688L);
            return (List) result;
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

    //--------------------------------------------------------------------------
    /**
     * {@inheritDoc}
     *
     */
    public List getRemarksList() throws ServiceException, RemoteException {
        try {
            Object result = ref.invoke(this, $method_getRemarksList_84, null, -2226885436011130726L);
            return (List) result;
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

    //--------------------------------------------------------------------------
    /**
     * {@inheritDoc}
     *
     */
    public String getRemoteAddress() throws ServiceException, RemoteException {
        try {
            Object result = ref.invoke(this, $method_getRemoteAddress_85, null, -7192551876322506156L);
            return (String) result;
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

    //--------------------------------------------------------------------------
    /**
     * {@inheritDoc}
     *
     */
    public String getReposId() throws RemoteException {
        // This method declares no ServiceException, so the ladder has no branch for it. Any
        // checked exception other than RemoteException, ServiceException included, ends up wrapped
        // in UnexpectedException.
        try {
            Object result = ref.invoke(this, $method_getReposId_86, null, -6821354962582609225L);
            return (String) result;
        } catch (RuntimeException e) {
            throw e;
        } catch (RemoteException e) {
            throw e;
        } catch (Exception e) {
            throw new UnexpectedException("undeclared checked exception", e);
        }
    }

    //--------------------------------------------------------------------------
    /**
     * {@inheritDoc}
     *
     */
    public String getReposKey() throws ServiceException, RemoteException {
        try {
            Object result = ref.invoke(this, $method_getReposKey_87, null, -129831054376263649L);
            return (String) result;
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

    //--------------------------------------------------------------------------
    /**
     * {@inheritDoc}
     *
     */
    public RepositoryInterface getRepository() throws RemoteException {
        // As with getReposId, only RemoteException is declared. A server-side ServiceException
        // would reach the caller wrapped rather than as itself.
        try {
            Object result = ref.invoke(this, $method_getRepository_88, null, -111660984176700213L);
            return (RepositoryInterface) result;
        } catch (RuntimeException e) {
            throw e;
        } catch (RemoteException e) {
            throw e;
        } catch (Exception e) {
            throw new UnexpectedException("undeclared checked exception", e);
        }
    }

    //--------------------------------------------------------------------------
    /**
     * {@inheritDoc}
     *
     */
    public Object getRepositoryEntity() throws RemoteException {
        try {
            // The result is returned without a cast, so whatever object the server sends,
            // including null, reaches the caller unchecked. Callers must do any type check
            // themselves.
            Object result = ref.invoke(this, $method_getRepositoryEntity_89, null, 7600504658432399519L);
            return result;
        } catch (RuntimeException e) {
            throw e;
        } catch (RemoteException e) {
            throw e;
        } catch (Exception e) {
            throw new UnexpectedException("undeclared checked exception", e);
        }
    }

    //--------------------------------------------------------------------------
    /**
     * {@inheritDoc}
     *
     */
    public String getRepositoryName() throws RemoteException {
        try {
            Object result = ref.invoke(this, $method_getRepositoryName_90, null, -3871187540895422399L);
            return (String) result;
        } catch (RuntimeException e) {
            throw e;
        } catch (RemoteException e) {
            throw e;
        } catch (Exception e) {
            throw new UnexpectedException("undeclared checked exception", e);
        }
    }

    //--------------------------------------------------------------------------
    /**
     * {@inheritDoc}
     *
     */
    public List getResponsibleParties() throws ServiceException, RemoteException {
        try {
            Object result = ref.invoke(this, $method_getResponsibleParties_91, null, -2103850685834747036L);
            return (List) result;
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

    //--------------------------------------------------------------------------
    /**
     * {@inheritDoc}
     *
     */
    public List getScriptFiles() throws ServiceException, RemoteException {
        try {
            Object result = ref.invoke(this, $method_getScriptFiles_92, null, 7717045524919778202L);
            return (List) result;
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

    //--------------------------------------------------------------------------
    /**
     * {@inheritDoc}
     *
     */
    public String getServerShortName() throws ServiceException, RemoteException {
        try {
            Object result = ref.invoke(this, $method_getServerShortName_93, null, -4239803847617159901L);
            return (String) result;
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

    //--------------------------------------------------------------------------
    /**
     * {@inheritDoc}
     *
     */
    public String getService() throws ServiceException, RemoteException {
        try {
            Object result = ref.invoke(this, $method_getService_94, null, 4327205827938370651L);
            return (String) result;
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

    //--------------------------------------------------------------------------
    /**
     * {@inheritDoc}
     *
     */
    public ServerInterface getSource() throws ServiceException, RemoteException {
        try {
            Object result = ref.invoke(this, $method_getSource_95, null, 3293059795955756886L);
            return (ServerInterface) result;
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

    //--------------------------------------------------------------------------
    /**
     * {@inheritDoc}
     *
     */
    public int getState() throws RemoteException {
        try {
            // This unboxing has the same hazard as getPort: a null reply becomes a
            // NullPointerException on the client, and it passes through the RuntimeException
            // branch.
            Object result = ref.invoke(this, $method_getState_96, null, 905183520575560769L);
            return (Integer) result;
        } catch (RuntimeException e) {
            throw e;
        } catch (RemoteException e) {
            throw e;
        } catch (Exception e) {
            throw new UnexpectedException("undeclared checked exception", e);
        }
    }

    //--------------------------------------------------------------------------
    /**
     * {@inheritDoc}
     *
     */
    public int getTrackingId() throws RemoteException {
        try {
            // The result is unboxed as in getState, and only RemoteException is declared, so other
            // checked failures are wrapped.
            Object result = ref.invoke(this, $method_getTrackingId_97, null, -525969323502907592L);
            return (Integer) result;
        } catch (RuntimeException e) {
            throw e;
        } catch (RemoteException e) {
            throw e;
        } catch (Exception e) {
            throw new UnexpectedException("undeclared checked exception", e);
        }
    }

    //--------------------------------------------------------------------------
    /**
     * {@inheritDoc}
     *
     */
    public String getType() throws RemoteException {
        try {
            Object result = ref.invoke(this, $method_getType_98, null, 6339767745089472097L);
            return (String) result;
        } catch (RuntimeException e) {
            throw e;
        } catch (RemoteException e) {
            throw e;
        } catch (Exception e) {
            throw new UnexpectedException("undeclared checked exception", e);
        }
    }

    //--------------------------------------------------------------------------
    /**
     * {@inheritDoc}
     *
     */
    public TypeDescriptorInterface getTypeDescriptor() throws ServiceException, RemoteException {
        try {
            Object result = ref.invoke(this, $method_getTypeDescriptor_99, null, -976193137741915495L);
            return (TypeDescriptorInterface) result;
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

    //--------------------------------------------------------------------------
    /**
     * {@inheritDoc}
     *
     */
    public UsageVersion getUsageVersion() throws RemoteException {
        try {
            // UsageVersion must be serializable and present on the client's classpath for the
            // reply to deserialize. If it is not, the failure surfaces as a RemoteException
            // subtype.
            Object result = ref.invoke(this, $method_getUsageVersion_100, null, 2479627007455517193L);
            return (UsageVersion) result;
        } catch (RuntimeException e) {
            throw e;
        } catch (RemoteException e) {
            throw e;
        } catch (Exception e) {
            throw new UnexpectedException("undeclared checked exception", e);
        }
    }

    //--------------------------------------------------------------------------
    /**
     * {@inheritDoc}
     *
     */
    public List getUsedByPrototypes() throws ServiceException, RemoteException {
        try {
            Object result = ref.invoke(this, $method_getUsedByPrototypes_101, null, -871703469105856936L);
            return (List) result;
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

    //--------------------------------------------------------------------------
    /**
     * {@inheritDoc}
     *
     */
    public MetadataInterface getUsingPrototype() throws ServiceException, RemoteException {
        try {
            // The returned MetadataInterface may itself be a remote stub rather than a local copy.
            // That depends on how the server exports it, not on this cast.
            Object result = ref.invoke(this, $method_getUsingPrototype_102, null, 5007665736335369826L);
            return (MetadataInterface) result;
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

    //--------------------------------------------------------------------------
    /**
     * {@inheritDoc}
     *
     */
    public MetadataInterface getVersion(String key) throws ServiceException, RemoteException {
        try {
            // The key is sent as the single argument. Whether an unknown key yields null or a
            // ServiceException is decided by the server.
            Object result = ref.invoke(this, $method_getVersion_103, new Object[] {key}, -7387317183264214761L);
            return (MetadataInterface) result;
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
