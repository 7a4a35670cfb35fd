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

/**
 * Client-side proxy for a remote channel object. Every method forwards its call through ref.invoke
 * and keeps no state of its own, so each call is a network round trip. The class is final, and the
 * interfaces it implements must match what the remote object exports, because callers reach the
 * object only through these types.
 */
public final class OMRChannel_Stub extends RemoteStub  implements ChannelInterface, EmbeddedObjectInterface, PublicObjectInterface, MetadataInterface, Remote
{
    /**
     * One Method handle per remote operation is passed to ref.invoke. The field is static, so all
     * stubs of this class share it.
     */
    private static Method $method_getPathUrl_70;

    public PathUrl getPathUrl()
        throws ServiceException, IllegalStateException, RemoteException
    {
    try
    {
        // The long passed to ref.invoke identifies the remote operation by its signature hash. It
        // must equal the hash the server computes for the same method. If the signature changes on
        // one side only, the call fails with a RemoteException instead of reaching the wrong
        // method.
        Object $result = ref.invoke(this, $method_getPathUrl_70, null, -5852690016123371910L);
        // If the server returns some other type, this cast throws ClassCastException inside the
        // try. The RuntimeException block then rethrows it unchanged rather than wrapping it.
        return ((PathUrl)($result));
    }
    catch (RuntimeException e)
    {
        // This catch must come before the catch for Exception. Otherwise unchecked exceptions,
        // including cast failures, would be wrapped in UnexpectedException and callers could no
        // longer catch them by type.
        throw e;
    }
    catch (RemoteException e)
    {
        // Transport failures and remote exceptions are declared by this method, so they are
        // rethrown unchanged.
        throw e;
    }
    catch (ServiceException e)
    {
        // ServiceException is in this method's throws clause, so callers receive it as thrown.
        throw e;
    }
    catch (Exception e)
    {
        // Only checked exceptions this method does not declare reach this catch. They are wrapped
        // because the throws clause cannot let them through, and the cause keeps the original
        // exception.
        throw new UnexpectedException("undeclared checked exception", e);
    }
    }

    private static Method $method_getPaths_71;

    public List getPaths(String name)
        throws ServiceException, RemoteException
    {
    try
    {
        // Arguments go in an Object array in the same order as the remote method's parameters. A
        // null name is sent as null.
        Object $result = ref.invoke(this, $method_getPaths_71, new Object[] {name}, 4691299650759510396L);
        return ((List)($result));
    }
    catch (RuntimeException e)
    {
        throw e;
    }
    catch (RemoteException e)
    {
        throw e;
    }
    catch (ServiceException e)
    {
        throw e;
    }
    catch (Exception e)
    {
        throw new UnexpectedException("undeclared checked exception", e);
    }
    }

    private static Method $method_getPermission_72;

    public PermissionInterface getPermission(IdentityInterface identity, PermissionInterface permission)
        throws ServiceException, RemoteException
    {
    try
    {
        // The identity and the permission travel as two separate arguments, in declared order.
        Object $result = ref.invoke(this, $method_getPermission_72, new Object[] {identity, permission}, -3552837499407280324L);
        return ((PermissionInterface)($result));
    }
    catch (RuntimeException e)
    {
        throw e;
    }
    catch (RemoteException e)
    {
        throw e;
    }
    catch (ServiceException e)
    {
        throw e;
    }
    catch (Exception e)
    {
        throw new UnexpectedException("undeclared checked exception", e);
    }
    }

    /**
     * This overload and the two-argument one below share a name. They are told apart only by their
     * distinct Method handles and hash values, never by name.
     */
    private static Method $method_getPermissions_73;

    public List getPermissions(IdentityInterface identity)
        throws ServiceException, RemoteException
    {
    try
    {
        Object $result = ref.invoke(this, $method_getPermissions_73, new Object[] {identity}, -1111078348527248939L);
        return ((List)($result));
    }
    catch (RuntimeException e)
    {
        throw e;
    }
    catch (RemoteException e)
    {
        throw e;
    }
    catch (ServiceException e)
    {
        throw e;
    }
    catch (Exception e)
    {
        throw new UnexpectedException("undeclared checked exception", e);
    }
    }

    private static Method $method_getPermissions_74;

    public List getPermissions(IdentityInterface identity, String[] permissionNames)
        throws ServiceException, RemoteException
    {
    try
    {
        // The permissionNames array is sent as one element of the argument array, not spread into
        // separate arguments. A null array is sent as a single null argument.
        Object $result = ref.invoke(this, $method_getPermissions_74, new Object[] {identity, permissionNames}, 2644692351012011472L);
        return ((List)($result));
    }
    catch (RuntimeException e)
    {
        throw e;
    }
    catch (RemoteException e)
    {
        throw e;
    }
    catch (ServiceException e)
    {
        throw e;
    }
    catch (Exception e)
    {
        throw new UnexpectedException("undeclared checked exception", e);
    }
    }

    private static Method $method_getPresentationLanguage_75;

    public String getPresentationLanguage()
        throws ServiceException, RemoteException
    {
    try
    {
        // A method with no parameters passes null instead of an empty argument array.
        Object $result = ref.invoke(this, $method_getPresentationLanguage_75, null, 9078206260081447548L);
        return ((String)($result));
    }
    catch (RuntimeException e)
    {
        throw e;
    }
    catch (RemoteException e)
    {
        throw e;
    }
    catch (ServiceException e)
    {
        throw e;
    }
    catch (Exception e)
    {
        throw new UnexpectedException("undeclared checked exception", e);
    }
    }

    private static Method $method_getPreviousVersionNames_76;

    public List getPreviousVersionNames()
        throws ServiceException, RemoteException
    {
    try
    {
        Object $result = ref.invoke(this, $method_getPreviousVersionNames_76, null, 7204703858847556635L);
        return ((List)($result));
    }
    catch (RuntimeException e)
    {
        throw e;
    }
    catch (RemoteException e)
    {
        throw e;
    }
    catch (ServiceException e)
    {
        throw e;
    }
    catch (Exception e)
    {
        throw new UnexpectedException("undeclared checked exception", e);
    }
    }

    private static Method $method_getPrimaryPropertyGroup_77;

    public PropertyGroupInterface getPrimaryPropertyGroup()
        throws ServiceException, RemoteException
    {
    try
    {
        Object $result = ref.invoke(this, $method_getPrimaryPropertyGroup_77, null, 2631389917080472673L);
        return ((PropertyGroupInterface)($result));
    }
    catch (RuntimeException e)
    {
        throw e;
    }
    catch (RemoteException e)
    {
        throw e;
    }
    catch (ServiceException e)
    {
        throw e;
    }
    catch (Exception e)
    {
        throw new UnexpectedException("undeclared checked exception", e);
    }
    }

    private static Method $method_getProcessorInterface_78;

    public ProcessorInterface getProcessorInterface(String name)
        throws ServiceException, RemoteException
    {
    try
    {
        Object $result = ref.invoke(this, $method_getProcessorInterface_78, new Object[] {name}, -7455685152787409860L);
        return ((ProcessorInterface)($result));
    }
    catch (RuntimeException e)
    {
        throw e;
    }
    catch (RemoteException e)
    {
        throw e;
    }
    catch (ServiceException e)
    {
        throw e;
    }
    catch (Exception e)
    {
        throw new UnexpectedException("undeclared checked exception", e);
    }
    }

    private static Method $method_getPrompt_79;

    public BaseOMRPromptInterface getPrompt()
        throws ServiceException, RemoteException
    {
    try
    {
        Object $result = ref.invoke(this, $method_getPrompt_79, null, -8198014781657294358L);
        return ((BaseOMRPromptInterface)($result));
    }
    catch (RuntimeException e)
    {
        throw e;
    }
    catch (RemoteException e)
    {
        throw e;
    }
    catch (ServiceException e)
    {
        throw e;
    }
    catch (Exception e)
    {
        throw new UnexpectedException("undeclared checked exception", e);
    }
    }

    private static Method $method_getPrompts_80;

    public List getPrompts()
        throws ServiceException, RemoteException
    {
    try
    {
        Object $result = ref.invoke(this, $method_getPrompts_80, null, -1197915598759181214L);
        return ((List)($result));
    }
    catch (RuntimeException e)
    {
        throw e;
    }
    catch (RemoteException e)
    {
        throw e;
    }
    catch (ServiceException e)
    {
        throw e;
    }
    catch (Exception e)
    {
        throw new UnexpectedException("undeclared checked exception", e);
    }
    }

    private static Method $method_getPropertyBag_81;

    public PropertyBagInterface getPropertyBag()
        throws ServiceException, RemoteException
    {
    try
    {
        Object $result = ref.invoke(this, $method_getPropertyBag_81, null, -8497447935041176273L);
        return ((PropertyBagInterface)($result));
    }
    catch (RuntimeException e)
    {
        throw e;
    }
    catch (RemoteException e)
    {
        throw e;
    }
    catch (ServiceException e)
    {
        throw e;
    }
    catch (Exception e)
    {
        throw new UnexpectedException("undeclared checked exception", e);
    }
    }

    private static Method $method_getPropertySets_82;

    public List getPropertySets()
        throws ServiceException, RemoteException
    {
    try
    {
        Object $result = ref.invoke(this, $method_getPropertySets_82, null, -8924469251878218100L);
        return ((List)($result));
    }
    catch (RuntimeException e)
    {
        throw e;
    }
    catch (RemoteException e)
    {
        throw e;
    }
    catch (ServiceException e)
    {
        throw e;
    }
    catch (Exception e)
    {
        throw new UnexpectedException("undeclared checked exception", e);
    }
    }

    private static Method $method_getRemarksList_83;

    public List getRemarksList()
        throws ServiceException, RemoteException
    {
    try
    {
        Object $result = ref.invoke(this, $method_getRemarksList_83, null, -2226885436011130726L);
        return ((List)($result));
    }
    catch (RuntimeException e)
    {
        throw e;
    }
    catch (RemoteException e)
    {
        throw e;
    }
    catch (ServiceException e)
    {
        throw e;
    }
    catch (Exception e)
    {
        throw new UnexpectedException("undeclared checked exception", e);
    }
    }

    private static Method $method_getReposId_84;

    /**
     * No ServiceException clause here, so there is no catch for it. Any checked exception other
     * than RemoteException ends up wrapped in UnexpectedException below.
     */
    public String getReposId()
        throws RemoteException
    {
    try
    {
        Object $result = ref.invoke(this, $method_getReposId_84, null, -6821354962582609225L);
        return ((String)($result));
    }
    catch (RuntimeException e)
    {
        throw e;
    }
    catch (RemoteException e)
    {
        throw e;
    }
    catch (Exception e)
    {
        throw new UnexpectedException("undeclared checked exception", e);
    }
    }

    private static Method $method_getReposKey_85;

    public String getReposKey()
        throws ServiceException, RemoteException
    {
    try
    {
        Object $result = ref.invoke(this, $method_getReposKey_85, null, -129831054376263649L);
        return ((String)($result));
    }
    catch (RuntimeException e)
    {
        throw e;
    }
    catch (RemoteException e)
    {
        throw e;
    }
    catch (ServiceException e)
    {
        throw e;
    }
    catch (Exception e)
    {
        throw new UnexpectedException("undeclared checked exception", e);
    }
    }

    private static Method $method_getRepository_86;

    /**
     * Declares only RemoteException. Any other checked exception from the call reaches the caller
     * as UnexpectedException.
     */
    public RepositoryInterface getRepository()
        throws RemoteException
    {
    try
    {
        Object $result = ref.invoke(this, $method_getRepository_86, null, -111660984176700213L);
        return ((RepositoryInterface)($result));
    }
    catch (RuntimeException e)
    {
        throw e;
    }
    catch (RemoteException e)
    {
        throw e;
    }
    catch (Exception e)
    {
        throw new UnexpectedException("undeclared checked exception", e);
    }
    }

    private static Method $method_getRepositoryEntity_87;

    public Object getRepositoryEntity()
        throws RemoteException
    {
    try
    {
        // The result is returned without a cast, so this method cannot fail with
        // ClassCastException.
        Object $result = ref.invoke(this, $method_getRepositoryEntity_87, null, 7600504658432399519L);
        return ($result);
    }
    catch (RuntimeException e)
    {
        throw e;
    }
    catch (RemoteException e)
    {
        throw e;
    }
    catch (Exception e)
    {
        throw new UnexpectedException("undeclared checked exception", e);
    }
    }

    private static Method $method_getRepositoryName_88;

    public String getRepositoryName()
        throws RemoteException
    {
    try
    {
        Object $result = ref.invoke(this, $method_getRepositoryName_88, null, -3871187540895422399L);
        return ((String)($result));
    }
    catch (RuntimeException e)
    {
        throw e;
    }
    catch (RemoteException e)
    {
        throw e;
    }
    catch (Exception e)
    {
        throw new UnexpectedException("undeclared checked exception", e);
    }
    }

    private static Method $method_getResponsibleParties_89;

    public List getResponsibleParties()
        throws ServiceException, RemoteException
    {
    try
    {
        Object $result = ref.invoke(this, $method_getResponsibleParties_89, null, -2103850685834747036L);
        return ((List)($result));
    }
    catch (RuntimeException e)
    {
        throw e;
    }
    catch (RemoteException e)
    {
        throw e;
    }
    catch (ServiceException e)
    {
        throw e;
    }
    catch (Exception e)
    {
        throw new UnexpectedException("undeclared checked exception", e);
    }
    }

    private static Method $method_getState_90;

    public int getState()
        throws RemoteException
    {
    try
    {
        Object $result = ref.invoke(this, $method_getState_90, null, 905183520575560769L);
        // The remote int comes back boxed as an Integer. If the result is null, unboxing throws
        // NullPointerException, which leaves through the RuntimeException catch.
        return ((Integer)($result)).intValue();
    }
    catch (RuntimeException e)
    {
        throw e;
    }
    catch (RemoteException e)
    {
        throw e;
    }
    catch (Exception e)
    {
        throw new UnexpectedException("undeclared checked exception", e);
    }
    }

    private static Method $method_getSubject_91;

    public String getSubject()
        throws ServiceException, RemoteException
    {
    try
    {
        Object $result = ref.invoke(this, $method_getSubject_91, null, -4281371318786576181L);
        return ((String)($result));
    }
    catch (RuntimeException e)
    {
        throw e;
    }
    catch (RemoteException e)
    {
        throw e;
    }
    catch (ServiceException e)
    {
        throw e;
    }
    catch (Exception e)
    {
        throw new UnexpectedException("undeclared checked exception", e);
    }
    }

    private static Method $method_getTrackingId_92;

    public int getTrackingId()
        throws RemoteException
    {
    try
    {
        Object $result = ref.invoke(this, $method_getTrackingId_92, null, -525969323502907592L);
        // Same boxing rule as getState: a null or non-Integer result surfaces as a
        // RuntimeException, not as a default value.
        return ((Integer)($result)).intValue();
    }
    catch (RuntimeException e)
    {
        throw e;
    }
    catch (RemoteException e)
    {
        throw e;
    }
    catch (Exception e)
    {
        throw new UnexpectedException("undeclared checked exception", e);
    }
    }

    private static Method $method_getType_93;

    public String getType()
        throws RemoteException
    {
    try
    {
        Object $result = ref.invoke(this, $method_getType_93, null, 6339767745089472097L);
        return ((String)($result));
    }
    catch (RuntimeException e)
    {
        throw e;
    }
    catch (RemoteException e)
    {
        throw e;
    }
    catch (Exception e)
    {
        throw new UnexpectedException("undeclared checked exception", e);
    }
    }

    private static Method $method_getTypeDescriptor_94;

    public TypeDescriptorInterface getTypeDescriptor()
        throws ServiceException, RemoteException
    {
    try
    {
        Object $result = ref.invoke(this, $method_getTypeDescriptor_94, null, -976193137741915495L);
        return ((TypeDescriptorInterface)($result));
    }
    catch (RuntimeException e)
    {
        throw e;
    }
    catch (RemoteException e)
    {
        throw e;
    }
    catch (ServiceException e)
    {
        throw e;
    }
    catch (Exception e)
    {
        throw new UnexpectedException("undeclared checked exception", e);
    }
    }

    private static Method $method_getUsageVersion_95;

    public UsageVersion getUsageVersion()
        throws RemoteException
    {
    try
    {
        // Whatever the server sends back is cast to UsageVersion here. The object must be
        // deserializable on the client, or the call fails inside ref.invoke.
        Object $result = ref.invoke(this, $method_getUsageVersion_95, null, 2479627007455517193L);
        return ((UsageVersion)($result));
    }
    catch (RuntimeException e)
    {
        throw e;
    }
    catch (RemoteException e)
    {
        throw e;
    }
    catch (Exception e)
    {
        throw new UnexpectedException("undeclared checked exception", e);
    }
    }

    private static Method $method_getUsedByPrototypes_96;

    public List getUsedByPrototypes()
        throws ServiceException, RemoteException
    {
    try
    {
        Object $result = ref.invoke(this, $method_getUsedByPrototypes_96, null, -871703469105856936L);
        return ((List)($result));
    }
    catch (RuntimeException e)
    {
        throw e;
    }
    catch (RemoteException e)
    {
        throw e;
    }
    catch (ServiceException e)
    {
        throw e;
    }
    catch (Exception e)
    {
        throw new UnexpectedException("undeclared checked exception", e);
    }
    }

    private static Method $method_getUsingPrototype_97;

    public MetadataInterface getUsingPrototype()
        throws ServiceException, RemoteException
    {
    try
    {
        Object $result = ref.invoke(this, $method_getUsingPrototype_97, null, 5007665736335369826L);
        return ((MetadataInterface)($result));
    }
    catch (RuntimeException e)
    {
        throw e;
    }
    catch (RemoteException e)
    {
        throw e;
    }
    catch (ServiceException e)
    {
        throw e;
    }
    catch (Exception e)
    {
        throw new UnexpectedException("undeclared checked exception", e);
    }
    }

    private static Method $method_getVersion_98;

    public MetadataInterface getVersion(String versionName)
        throws ServiceException, RemoteException
    {
    try
    {
        Object $result = ref.invoke(this, $method_getVersion_98, new Object[] {versionName}, -7387317183264214761L);
        return ((MetadataInterface)($result));
    }
    catch (RuntimeException e)
    {
        throw e;
    }
    catch (RemoteException e)
    {
        throw e;
    }
    catch (ServiceException e)
    {
        throw e;
    }
    catch (Exception e)
    {
        throw new UnexpectedException("undeclared checked exception", e);
    }
    }

    private static Method $method_isAuthorized_99;

    public boolean isAuthorized(String permission)
        throws ServiceException, RemoteException
    {
        try
        {
            // The remote boolean arrives as a Boolean. A null result throws NullPointerException
            // on unboxing rather than reading as false.
            Object $result = ref.invoke(this, $method_isAuthorized_99, new Object[] {permission}, -7458754144697034750L);
            return ((Boolean)($result)).booleanValue();
        }
        catch (RuntimeException e)
        {
            throw e;
        }
        catch (RemoteException e)
        {
            throw e;
        }
        catch (ServiceException e)
        {
            throw e;
        }
        catch (Exception e)
        {
            throw new UnexpectedException("undeclared checked exception", e);
        }
    }

    private static Method $method_isCompatible_100;

    public boolean isCompatible()
        throws RemoteException
    {
        try
        {
            Object $result = ref.invoke(this, $method_isCompatible_100, null, 4396838762240044315L);
            // Declares only RemoteException. A checked failure of any other kind reaches the
            // caller as UnexpectedException.
            return ((Boolean)($result)).booleanValue();
        }
        catch (RuntimeException e)
        {
            throw e;
        }
        catch (RemoteException e)
        {
            throw e;
        }
        catch (Exception e)
        {
            throw new UnexpectedException("undeclared checked exception", e);
        }
    }

    private static Method $method_isContentSubscription_101;

    public boolean isContentSubscription(ContentSubscriberInterface subscriber)
        throws ServiceException, RemoteException
    {
        try
        {
            // The subscriber is sent to the server as an argument. The answer reflects the
            // server's view of that subscriber, not a local check.
            Object $result = ref.invoke(this, $method_isContentSubscription_101, new Object[] {subscriber}, -8870516695139539656L);
            return ((Boolean)($result)).booleanValue();
        }
        catch (RuntimeException e)
        {
            throw e;
        }
        catch (RemoteException e)
        {
            throw e;
        }
        catch (ServiceException e)
        {
            throw e;
        }
        catch (Exception e)
        {
            throw new UnexpectedException("undeclared checked exception", e);
        }
    }

    private static Method $method_isDeleted_102;

    public boolean isDeleted()
        throws RemoteException
    {
        try
        {
            // Each call asks the server again and no answer is cached here, so two calls in a row
            // can differ.
            Object $result = ref.invoke(this, $method_isDeleted_102, null, 8099807911319441201L);
            return ((Boolean)($result)).booleanValue();
        }
        catch (RuntimeException e)
        {
            throw e;
        }
        catch (RemoteException e)
        {
            throw e;
        }
        catch (Exception e)
        {
            throw new UnexpectedException("undeclared checked exception", e);
        }
    }

    private static Method $method_isDestroyed_103;

    public boolean isDestroyed()
        throws RemoteException
    {
        try
        {
            Object $result = ref.invoke(this, $method_isDestroyed_103, null, -1148092397092838689L);
            return ((Boolean)($result)).booleanValue();
        }
        catch (RuntimeException e)
        {
            throw e;
        }
        catch (RemoteException e)
        {
            throw e;
        }
        catch (Exception e)
        {
            throw new UnexpectedException("undeclared checked exception", e);
        }
    }

    private static Method $method_isEventSubscription_104;

    public boolean isEventSubscription(EventSubscriberInterface subscriber)
        throws ServiceException, RemoteException
    {
        try
        {
            Object $result = ref.invoke(this, $method_isEventSubscription_104, new Object[] {subscriber}, -6505679804285159017L);
            return ((Boolean)($result)).booleanValue();
        }
        catch (RuntimeException e)
        {
            throw e;
        }
        catch (RemoteException e)
        {
            throw e;
        }
        catch (ServiceException e)
        {
            throw e;
        }
        catch (Exception e)
        {
            throw new UnexpectedException("undeclared checked exception", e);
        }
    }

    private static Method $method_isGroupContentSubscription_105;

    public boolean isGroupContentSubscription(ContentSubscriberInterface subscriber)
        throws ServiceException, RemoteException
    {
        try
        {
            Object $result = ref.invoke(this, $method_isGroupContentSubscription_105, new Object[] {subscriber}, -8699146938164123048L);
            return ((Boolean)($result)).booleanValue();
        }
        catch (RuntimeException e)
        {
            throw e;
        }
        catch (RemoteException e)
        {
            throw e;
        }
        catch (ServiceException e)
        {
            throw e;
        }
        catch (Exception e)
        {
            throw new UnexpectedException("undeclared checked exception", e);
        }
    }

}
