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
 * Client-side proxy for a remote MyResults object. Every public method forwards its call through
 * the inherited RemoteRef `ref` and hands back whatever the remote side returns. Nothing is
 * computed or cached locally, so every call is a network round trip that can fail with a
 * RemoteException.
 */
public final class MyResults_Stub
    extends RemoteStub
    implements MyResultsInterface, FolderInterface, PublicObjectInterface, MetadataInterface, Remote
{
    /**
     * Each field is the reflective Method that identifies one remote operation. It is passed to
     * ref.invoke together with that operation's hash. The field and the hash literal in a method
     * body must stay paired, or the call reaches the wrong method or none at all.
     */
    private static Method $method_getPrompts_84;
    private static Method $method_getPropertyBag_85;
    private static Method $method_getPropertySets_86;
    private static Method $method_getRemarksList_87;
    private static Method $method_getReposId_88;
    private static Method $method_getReposKey_89;
    private static Method $method_getRepository_90;
    private static Method $method_getRepositoryEntity_91;
    private static Method $method_getRepositoryName_92;
    private static Method $method_getResponsibleParties_93;
    private static Method $method_getState_94;
    private static Method $method_getSubfolder_95;
    private static Method $method_getSubfolders_96;
    private static Method $method_getTotalNumberOfItems_97;
    private static Method $method_getTrackingId_98;
    private static Method $method_getType_99;
    private static Method $method_getTypeDescriptor_100;
    private static Method $method_getUsageVersion_101;
    private static Method $method_getUsedByPrototypes_102;
    private static Method $method_getUsingPrototype_103;
    private static Method $method_getVersion_104;
    private static Method $method_hasDuplicate_105;
    private static Method $method_hasDuplicateSubfolder_106;
    private static Method $method_isAuthorized_107;
    private static Method $method_isCompatible_108;
    private static Method $method_isDeleted_109;
    private static Method $method_isDestroyed_110;
    private static Method $method_isEmpty_111;
    private static Method $method_isItemNameUnique_112;
    private static Method $method_isLoggingEnabled_113;
    private static Method $method_isObjectAlive_114;
    private static Method $method_isReadCompatible_115;
    private static Method $method_logMessage_116;
    private static Method $method_makeSubfolder_117;
    /**
     * The two makeSubfolder fields stand for the two overloads, with one and two String
     * parameters. Each has its own hash literal, so swapping the fields would invoke the other
     * overload.
     */
    private static Method $method_makeSubfolder_118;
    private static Method $method_mapNameToFilesystem_119;
    private static Method $method_mapUrlToFilesystem_120;
    private static Method $method_moveMembersOnOverflow_121;
    private static Method $method_moveTo_122;
    private static Method $method_newChild_123;
    private static Method $method_newServiceObject_124;
    private static Method $method_refresh_125;
    private static Method $method_removeAccessControl_126;

    /**
     * Sets the pattern every method below follows. It invokes remotely, casts the result, rethrows
     * declared exceptions unchanged and wraps any other checked exception.
     */
    public List getPrompts()
        throws ServiceException, RemoteException
    {
        try
        {
            // A null argument array means the remote method takes no parameters. The long literal
            // is the operation hash for this signature and must match the value expected by the
            // receiving side.
            Object result = ref.invoke(this, $method_getPrompts_84, null, -1197915598759181214L);
            // The cast fails with ClassCastException if the remote side returns something other
            // than a List. A null result passes through as null.
            return (List) result;
        }
        catch(RuntimeException e)
        {
            // Unchecked exceptions are rethrown before the catch-all below. Without this they
            // would be wrapped in UnexpectedException and callers would lose the original type.
            throw e;
        }
        catch(RemoteException e)
        {
            // RemoteException is declared, so transport and server failures reach the caller
            // unchanged. It must be caught before Exception, or it would be wrapped a second time.
            throw e;
        }
        catch(ServiceException e)
        {
            // ServiceException is neither a RuntimeException nor a RemoteException, since the
            // catches above would otherwise make this one unreachable. It is declared here, so it
            // passes through as-is.
            throw e;
        }
        catch(Exception e)
        {
            // Any other checked exception cannot escape under this method's throws clause.
            // UnexpectedException is a RemoteException, so wrapping it keeps the signature while
            // preserving the cause.
            throw new UnexpectedException("undeclared checked exception", e);
        }
    }

    public PropertyBagInterface getPropertyBag()
        throws ServiceException, RemoteException
    {
        try
        {
            Object result = ref.invoke(this, $method_getPropertyBag_85, null, -8497447935041176273L);
            return (PropertyBagInterface) result;
        }
        catch(RuntimeException e)
        {
            throw e;
        }
        catch(RemoteException e)
        {
            throw e;
        }
        catch(ServiceException e)
        {
            throw e;
        }
        catch(Exception e)
        {
            throw new UnexpectedException("undeclared checked exception", e);
        }
    }

    public List getPropertySets()
        throws ServiceException, RemoteException
    {
        try
        {
            Object result = ref.invoke(this, $method_getPropertySets_86, null, -8924469251878218100L);
            return (List) result;
        }
        catch(RuntimeException e)
        {
            throw e;
        }
        catch(RemoteException e)
        {
            throw e;
        }
        catch(ServiceException e)
        {
            throw e;
        }
        catch(Exception e)
        {
            throw new UnexpectedException("undeclared checked exception", e);
        }
    }

    public List getRemarksList()
        throws ServiceException, RemoteException
    {
        try
        {
            Object result = ref.invoke(this, $method_getRemarksList_87, null, -2226885436011130726L);
            return (List) result;
        }
        catch(RuntimeException e)
        {
            throw e;
        }
        catch(RemoteException e)
        {
            throw e;
        }
        catch(ServiceException e)
        {
            throw e;
        }
        catch(Exception e)
        {
            throw new UnexpectedException("undeclared checked exception", e);
        }
    }

    /**
     * Only RemoteException is declared here. A ServiceException coming back from the remote side
     * therefore ends up wrapped in UnexpectedException by the catch-all, unlike methods that
     * declare it.
     */
    public String getReposId()
        throws RemoteException
    {
        try
        {
            Object result = ref.invoke(this, $method_getReposId_88, null, -6821354962582609225L);
            return (String) result;
        }
        catch(RuntimeException e)
        {
            throw e;
        }
        catch(RemoteException e)
        {
            throw e;
        }
        catch(Exception e)
        {
            throw new UnexpectedException("undeclared checked exception", e);
        }
    }

    public String getReposKey()
        throws ServiceException, RemoteException
    {
        try
        {
            Object result = ref.invoke(this, $method_getReposKey_89, null, -129831054376263649L);
            return (String) result;
        }
        catch(RuntimeException e)
        {
            throw e;
        }
        catch(RemoteException e)
        {
            throw e;
        }
        catch(ServiceException e)
        {
            throw e;
        }
        catch(Exception e)
        {
            throw new UnexpectedException("undeclared checked exception", e);
        }
    }

    /**
     * Declares only RemoteException, so any checked failure other than RemoteException reaches the
     * caller as UnexpectedException.
     */
    public RepositoryInterface getRepository()
        throws RemoteException
    {
        try
        {
            Object result = ref.invoke(this, $method_getRepository_90, null, -111660984176700213L);
            return (RepositoryInterface) result;
        }
        catch(RuntimeException e)
        {
            throw e;
        }
        catch(RemoteException e)
        {
            throw e;
        }
        catch(Exception e)
        {
            throw new UnexpectedException("undeclared checked exception", e);
        }
    }

    public Object getRepositoryEntity()
        throws RemoteException
    {
        try
        {
            // The result is returned uncast as Object. No type check happens on this side, and
            // callers must cast it themselves.
            Object result = ref.invoke(this, $method_getRepositoryEntity_91, null, 7600504658432399519L);
            return result;
        }
        catch(RuntimeException e)
        {
            throw e;
        }
        catch(RemoteException e)
        {
            throw e;
        }
        catch(Exception e)
        {
            throw new UnexpectedException("undeclared checked exception", e);
        }
    }

    public String getRepositoryName()
        throws RemoteException
    {
        try
        {
            Object result = ref.invoke(this, $method_getRepositoryName_92, null, -3871187540895422399L);
            return (String) result;
        }
        catch(RuntimeException e)
        {
            throw e;
        }
        catch(RemoteException e)
        {
            throw e;
        }
        catch(Exception e)
        {
            throw new UnexpectedException("undeclared checked exception", e);
        }
    }

    public List getResponsibleParties()
        throws ServiceException, RemoteException
    {
        try
        {
            Object result = ref.invoke(this, $method_getResponsibleParties_93, null, -2103850685834747036L);
            return (List) result;
        }
        catch(RuntimeException e)
        {
            throw e;
        }
        catch(RemoteException e)
        {
            throw e;
        }
        catch(ServiceException e)
        {
            throw e;
        }
        catch(Exception e)
        {
            throw new UnexpectedException("undeclared checked exception", e);
        }
    }

    /**
     * The int result crosses the wire boxed.
     */
    public int getState()
        throws RemoteException
    {
        try
        {
            Object result = ref.invoke(this, $method_getState_94, null, 905183520575560769L);
            // Casting to Integer and auto-unboxing throws NullPointerException if the remote side
            // yields null. It throws ClassCastException for any other type.
            return (Integer) result;
        }
        catch(RuntimeException e)
        {
            throw e;
        }
        catch(RemoteException e)
        {
            throw e;
        }
        catch(Exception e)
        {
            throw new UnexpectedException("undeclared checked exception", e);
        }
    }

    public FolderInterface getSubfolder(String name)
        throws ServiceException, RemoteException
    {
        try
        {
            // The argument array must list parameters in declaration order. The remote side binds
            // them by position, not by name.
            Object result = ref.invoke(this, $method_getSubfolder_95, new Object[] {
                name
            }, 311806701885225692L);
            return (FolderInterface) result;
        }
        catch(RuntimeException e)
        {
            throw e;
        }
        catch(RemoteException e)
        {
            throw e;
        }
        catch(ServiceException e)
        {
            throw e;
        }
        catch(Exception e)
        {
            throw new UnexpectedException("undeclared checked exception", e);
        }
    }

    public List getSubfolders()
        throws ServiceException, RemoteException
    {
        try
        {
            Object result = ref.invoke(this, $method_getSubfolders_96, null, -137746283044323391L);
            return (List) result;
        }
        catch(RuntimeException e)
        {
            throw e;
        }
        catch(RemoteException e)
        {
            throw e;
        }
        catch(ServiceException e)
        {
            throw e;
        }
        catch(Exception e)
        {
            throw new UnexpectedException("undeclared checked exception", e);
        }
    }

    /**
     * The count arrives as a boxed Integer. A null result fails with NullPointerException during
     * unboxing rather than being read as zero.
     */
    public int getTotalNumberOfItems()
        throws ServiceException, RemoteException
    {
        try
        {
            Object result = ref.invoke(this, $method_getTotalNumberOfItems_97, null, -7302201203350212350L);
            return (Integer) result;
        }
        catch(RuntimeException e)
        {
            throw e;
        }
        catch(RemoteException e)
        {
            throw e;
        }
        catch(ServiceException e)
        {
            throw e;
        }
        catch(Exception e)
        {
            throw new UnexpectedException("undeclared checked exception", e);
        }
    }

    public int getTrackingId()
        throws RemoteException
    {
        try
        {
            Object result = ref.invoke(this, $method_getTrackingId_98, null, -525969323502907592L);
            return (Integer) result;
        }
        catch(RuntimeException e)
        {
            throw e;
        }
        catch(RemoteException e)
        {
            throw e;
        }
        catch(Exception e)
        {
            throw new UnexpectedException("undeclared checked exception", e);
        }
    }

    /**
     * Declares only RemoteException, so other checked failures reach the caller wrapped.
     */
    public String getType()
        throws RemoteException
    {
        try
        {
            Object result = ref.invoke(this, $method_getType_99, null, 6339767745089472097L);
            return (String) result;
        }
        catch(RuntimeException e)
        {
            throw e;
        }
        catch(RemoteException e)
        {
            throw e;
        }
        catch(Exception e)
        {
            throw new UnexpectedException("undeclared checked exception", e);
        }
    }

    public TypeDescriptorInterface getTypeDescriptor()
        throws ServiceException, RemoteException
    {
        try
        {
            Object result = ref.invoke(this, $method_getTypeDescriptor_100, null, -976193137741915495L);
            return (TypeDescriptorInterface) result;
        }
        catch(RuntimeException e)
        {
            throw e;
        }
        catch(RemoteException e)
        {
            throw e;
        }
        catch(ServiceException e)
        {
            throw e;
        }
        catch(Exception e)
        {
            throw new UnexpectedException("undeclared checked exception", e);
        }
    }

    public UsageVersion getUsageVersion()
        throws RemoteException
    {
        try
        {
            Object result = ref.invoke(this, $method_getUsageVersion_101, null, 2479627007455517193L);
            return (UsageVersion) result;
        }
        catch(RuntimeException e)
        {
            throw e;
        }
        catch(RemoteException e)
        {
            throw e;
        }
        catch(Exception e)
        {
            throw new UnexpectedException("undeclared checked exception", e);
        }
    }

    public List getUsedByPrototypes()
        throws ServiceException, RemoteException
    {
        try
        {
            Object result = ref.invoke(this, $method_getUsedByPrototypes_102, null, -871703469105856936L);
            return (List) result;
        }
        catch(RuntimeException e)
        {
            throw e;
        }
        catch(RemoteException e)
        {
            throw e;
        }
        catch(ServiceException e)
        {
            throw e;
        }
        catch(Exception e)
        {
            throw new UnexpectedException("undeclared checked exception", e);
        }
    }

    public MetadataInterface getUsingPrototype()
        throws ServiceException, RemoteException
    {
        try
        {
            Object result = ref.invoke(this, $method_getUsingPrototype_103, null, 5007665736335369826L);
            return (MetadataInterface) result;
        }
        catch(RuntimeException e)
        {
            throw e;
        }
        catch(RemoteException e)
        {
            throw e;
        }
        catch(ServiceException e)
        {
            throw e;
        }
        catch(Exception e)
        {
            throw new UnexpectedException("undeclared checked exception", e);
        }
    }

    public MetadataInterface getVersion(String version)
        throws ServiceException, RemoteException
    {
        try
        {
            Object result = ref.invoke(this, $method_getVersion_104, new Object[] {
                version
            }, -7387317183264214761L);
            return (MetadataInterface) result;
        }
        catch(RuntimeException e)
        {
            throw e;
        }
        catch(RemoteException e)
        {
            throw e;
        }
        catch(ServiceException e)
        {
            throw e;
        }
        catch(Exception e)
        {
            throw new UnexpectedException("undeclared checked exception", e);
        }
    }

    public boolean hasDuplicate(String name, String type)
        throws ServiceException, RemoteException
    {
        try
        {
            Object result = ref.invoke(this, $method_hasDuplicate_105, new Object[] {
                name, type
            }, -2389882877093995115L);
            // Unboxing the Boolean result throws NullPointerException if the remote side returns
            // null. The method never quietly yields false.
            return (Boolean) result;
        }
        catch(RuntimeException e)
        {
            throw e;
        }
        catch(RemoteException e)
        {
            throw e;
        }
        catch(ServiceException e)
        {
            throw e;
        }
        catch(Exception e)
        {
            throw new UnexpectedException("undeclared checked exception", e);
        }
    }

    public boolean hasDuplicateSubfolder(String name)
        throws ServiceException, RemoteException
    {
        try
        {
            Object result = ref.invoke(this, $method_hasDuplicateSubfolder_106, new Object[] {
                name
            }, -5634004295841982079L);
            return (Boolean) result;
        }
        catch(RuntimeException e)
        {
            throw e;
        }
        catch(RemoteException e)
        {
            throw e;
        }
        catch(ServiceException e)
        {
            throw e;
        }
        catch(Exception e)
        {
            throw new UnexpectedException("undeclared checked exception", e);
        }
    }

    /**
     * The permission string is sent as given. Whether null or an unknown permission is rejected is
     * decided remotely, not here.
     */
    public boolean isAuthorized(String permission)
        throws ServiceException, RemoteException
    {
        try
        {
            Object result = ref.invoke(this, $method_isAuthorized_107, new Object[] {
                permission
            }, -7458754144697034750L);
            return (Boolean) result;
        }
        catch(RuntimeException e)
        {
            throw e;
        }
        catch(RemoteException e)
        {
            throw e;
        }
        catch(ServiceException e)
        {
            throw e;
        }
        catch(Exception e)
        {
            throw new UnexpectedException("undeclared checked exception", e);
        }
    }

    /**
     * Like the other is* queries without ServiceException, any checked failure other than
     * RemoteException surfaces as UnexpectedException.
     */
    public boolean isCompatible()
        throws RemoteException
    {
        try
        {
            Object result = ref.invoke(this, $method_isCompatible_108, null, 4396838762240044315L);
            return (Boolean) result;
        }
        catch(RuntimeException e)
        {
            throw e;
        }
        catch(RemoteException e)
        {
            throw e;
        }
        catch(Exception e)
        {
            throw new UnexpectedException("undeclared checked exception", e);
        }
    }

    public boolean isDeleted()
        throws RemoteException
    {
        try
        {
            Object result = ref.invoke(this, $method_isDeleted_109, null, 8099807911319441201L);
            return (Boolean) result;
        }
        catch(RuntimeException e)
        {
            throw e;
        }
        catch(RemoteException e)
        {
            throw e;
        }
        catch(Exception e)
        {
            throw new UnexpectedException("undeclared checked exception", e);
        }
    }

    public boolean isDestroyed()
        throws RemoteException
    {
        try
        {
            Object result = ref.invoke(this, $method_isDestroyed_110, null, -1148092397092838689L);
            return (Boolean) result;
        }
        catch(RuntimeException e)
        {
            throw e;
        }
        catch(RemoteException e)
        {
            throw e;
        }
        catch(Exception e)
        {
            throw new UnexpectedException("undeclared checked exception", e);
        }
    }

    public boolean isEmpty()
        throws ServiceException, RemoteException
    {
        try
        {
            Object result = ref.invoke(this, $method_isEmpty_111, null, 9136275027625107786L);
            return (Boolean) result;
        }
        catch(RuntimeException e)
        {
            throw e;
        }
        catch(RemoteException e)
        {
            throw e;
        }
        catch(ServiceException e)
        {
            throw e;
        }
        catch(Exception e)
        {
            throw new UnexpectedException("undeclared checked exception", e);
        }
    }

    public boolean isItemNameUnique(MetadataInterface item)
        throws ServiceException, RemoteException
    {
        try
        {
            Object result = ref.invoke(this, $method_isItemNameUnique_112, new Object[] {
                item
            }, -3120174108419834345L);
            return (Boolean) result;
        }
        catch(RuntimeException e)
        {
            throw e;
        }
        catch(RemoteException e)
        {
            throw e;
        }
        catch(ServiceException e)
        {
            throw e;
        }
        catch(Exception e)
        {
            throw new UnexpectedException("undeclared checked exception", e);
        }
    }

    /**
     * The int level is boxed so it fits in the Object[] argument array. The remote side receives
     * an Integer in position 0 and the category in position 1.
     */
    public boolean isLoggingEnabled(int level, String category)
        throws RemoteException
    {
        try
        {
            // Boxing here is required because ref.invoke accepts only an Object array. A primitive
            // cannot be placed in it directly.
            Object result = ref.invoke(this, $method_isLoggingEnabled_113, new Object[] {
                new Integer(level), category
            }, 2969419144513885340L);
            return (Boolean) result;
        }
        catch(RuntimeException e)
        {
            throw e;
        }
        catch(RemoteException e)
        {
            throw e;
        }
        catch(Exception e)
        {
            throw new UnexpectedException("undeclared checked exception", e);
        }
    }

    public boolean isObjectAlive()
        throws ServiceException, RemoteException
    {
        try
        {
            Object result = ref.invoke(this, $method_isObjectAlive_114, null, 8154455009868232890L);
            return (Boolean) result;
        }
        catch(RuntimeException e)
        {
            throw e;
        }
        catch(RemoteException e)
        {
            throw e;
        }
        catch(ServiceException e)
        {
            throw e;
        }
        catch(Exception e)
        {
            throw new UnexpectedException("undeclared checked exception", e);
        }
    }

    public boolean isReadCompatible()
        throws RemoteException
    {
        try
        {
            Object result = ref.invoke(this, $method_isReadCompatible_115, null, -5239268838906397000L);
            return (Boolean) result;
        }
        catch(RuntimeException e)
        {
            throw e;
        }
        catch(RemoteException e)
        {
            throw e;
        }
        catch(Exception e)
        {
            throw new UnexpectedException("undeclared checked exception", e);
        }
    }

    /**
     * Logging goes over the network like any other call. A broken connection therefore makes
     * logMessage itself throw RemoteException, and callers in error paths must be ready for that.
     */
    public void logMessage(int level, String category, String message, Throwable throwable)
        throws RemoteException
    {
        try
        {
            // The Throwable is sent as an argument, so it has to survive marshalling to the remote
            // side. The invoke result is ignored because the method is void.
            ref.invoke(this, $method_logMessage_116, new Object[] {
                new Integer(level), category, message, throwable
            }, 906756488655417102L);
            return;
        }
        catch(RuntimeException e)
        {
            throw e;
        }
        catch(RemoteException e)
        {
            throw e;
        }
        catch(Exception e)
        {
            throw new UnexpectedException("undeclared checked exception", e);
        }
    }

    /**
     * Single-argument overload. It is routed by its own Method field and hash, separate from the
     * two-argument form below.
     */
    public FolderInterface makeSubfolder(String name)
        throws ServiceException, RemoteException
    {
        try
        {
            Object result = ref.invoke(this, $method_makeSubfolder_117, new Object[] {
                name
            }, -1592719522784438389L);
            return (FolderInterface) result;
        }
        catch(RuntimeException e)
        {
            throw e;
        }
        catch(RemoteException e)
        {
            throw e;
        }
        catch(ServiceException e)
        {
            throw e;
        }
        catch(Exception e)
        {
            throw new UnexpectedException("undeclared checked exception", e);
        }
    }

    /**
     * Two-argument overload. The description travels in position 1 of the argument array.
     */
    public FolderInterface makeSubfolder(String name, String description)
        throws ServiceException, RemoteException
    {
        try
        {
            Object result = ref.invoke(this, $method_makeSubfolder_118, new Object[] {
                name, description
            }, 9205646082851431090L);
            return (FolderInterface) result;
        }
        catch(RuntimeException e)
        {
            throw e;
        }
        catch(RemoteException e)
        {
            throw e;
        }
        catch(ServiceException e)
        {
            throw e;
        }
        catch(Exception e)
        {
            throw new UnexpectedException("undeclared checked exception", e);
        }
    }

    /**
     * IllegalArgumentException is unchecked, so the RuntimeException catch rethrows it unchanged.
     * Listing it in the throws clause only documents it. No ServiceException is declared, so one
     * would arrive wrapped in UnexpectedException.
     */
    public String mapNameToFilesystem(int mode, String name, String base)
        throws IllegalArgumentException, RemoteException
    {
        try
        {
            Object result = ref.invoke(this, $method_mapNameToFilesystem_119, new Object[] {
                new Integer(mode), name, base
            }, -2603739859729675193L);
            return (String) result;
        }
        catch(RuntimeException e)
        {
            throw e;
        }
        catch(RemoteException e)
        {
            throw e;
        }
        catch(Exception e)
        {
            throw new UnexpectedException("undeclared checked exception", e);
        }
    }

    /**
     * Declares ServiceException as well as IllegalArgumentException. Both pass through unchanged,
     * unlike in mapNameToFilesystem.
     */
    public String mapUrlToFilesystem(int mode, String url, String base)
        throws ServiceException, IllegalArgumentException, RemoteException
    {
        try
        {
            Object result = ref.invoke(this, $method_mapUrlToFilesystem_120, new Object[] {
                new Integer(mode), url, base
            }, 6144668774629123352L);
            return (String) result;
        }
        catch(RuntimeException e)
        {
            throw e;
        }
        catch(RemoteException e)
        {
            throw e;
        }
        catch(ServiceException e)
        {
            throw e;
        }
        catch(Exception e)
        {
            throw new UnexpectedException("undeclared checked exception", e);
        }
    }

    public boolean moveMembersOnOverflow()
        throws ServiceException, RemoteException
    {
        try
        {
            Object result = ref.invoke(this, $method_moveMembersOnOverflow_121, null, -3017997695512880933L);
            return (Boolean) result;
        }
        catch(RuntimeException e)
        {
            throw e;
        }
        catch(RemoteException e)
        {
            throw e;
        }
        catch(ServiceException e)
        {
            throw e;
        }
        catch(Exception e)
        {
            throw new UnexpectedException("undeclared checked exception", e);
        }
    }

    /**
     * The target folder is passed as an argument. When it is itself a remote object, RMI sends a
     * reference rather than a copy.
     */
    public void moveTo(FolderInterface folder)
        throws ServiceException, RemoteException
    {
        try
        {
            ref.invoke(this, $method_moveTo_122, new Object[] {
                folder
            }, 7580459055171175779L);
            return;
        }
        catch(RuntimeException e)
        {
            throw e;
        }
        catch(RemoteException e)
        {
            throw e;
        }
        catch(ServiceException e)
        {
            throw e;
        }
        catch(Exception e)
        {
            throw new UnexpectedException("undeclared checked exception", e);
        }
    }

    /**
     * Returns the new child already cast to PublicObjectInterface. Any other returned type fails
     * here with ClassCastException, after the remote call has already run.
     */
    public PublicObjectInterface newChild(String name, String type)
        throws ServiceException, RemoteException
    {
        try
        {
            Object result = ref.invoke(this, $method_newChild_123, new Object[] {
                name, type
            }, -8642708394687445570L);
            return (PublicObjectInterface) result;
        }
        catch(RuntimeException e)
        {
            throw e;
        }
        catch(RemoteException e)
        {
            throw e;
        }
        catch(ServiceException e)
        {
            throw e;
        }
        catch(Exception e)
        {
            throw new UnexpectedException("undeclared checked exception", e);
        }
    }

    public Object newServiceObject()
        throws ServiceException, RemoteException
    {
        try
        {
            // Returned as Object with no cast. The concrete type is whatever the remote side
            // produces.
            Object result = ref.invoke(this, $method_newServiceObject_124, null, -1437652691020425890L);
            return result;
        }
        catch(RuntimeException e)
        {
            throw e;
        }
        catch(RemoteException e)
        {
            throw e;
        }
        catch(ServiceException e)
        {
            throw e;
        }
        catch(Exception e)
        {
            throw new UnexpectedException("undeclared checked exception", e);
        }
    }

    /**
     * A void remote call. Success means only that no exception came back, since no result is
     * checked.
     */
    public void refresh()
        throws ServiceException, RemoteException
    {
        try
        {
            ref.invoke(this, $method_refresh_125, null, -1839555486148286050L);
            return;
        }
        catch(RuntimeException e)
        {
            throw e;
        }
        catch(RemoteException e)
        {
            throw e;
        }
        catch(ServiceException e)
        {
            throw e;
        }
        catch(Exception e)
        {
            throw new UnexpectedException("undeclared checked exception", e);
        }
    }

    /**
     * If the remote side rejects the entry with a ServiceException, it reaches the caller
     * unchanged. A null entry is sent as null for the remote side to handle.
     */
    public void removeAccessControl(AccessControlEntryInterface entry)
        throws ServiceException, RemoteException
    {
        try
        {
            ref.invoke(this, $method_removeAccessControl_126, new Object[] {
                entry
            }, -1862049023385373997L);
            return;
        }
        catch(RuntimeException e)
        {
            throw e;
        }
        catch(RemoteException e)
        {
            throw e;
        }
        catch(ServiceException e)
        {
            throw e;
        }
        catch(Exception e)
        {
            throw new UnexpectedException("undeclared checked exception", e);
        }
    }
}
