/*
 * Acts as the client-side proxy for a remote object that takes the person, folder, public-object
 * and metadata roles: each interface method forwards its call through the inherited remote
 * reference ref and returns the server's answer cast to the declared type. Every method follows
 * one shape. It packs the arguments into an Object array, or passes null when there are none, then
 * calls ref.invoke with the matching static Method and its fixed hash. It casts the result and
 * sorts failures into rethrown and wrapped exceptions. The static Method fields are the only state
 * the methods share, and nothing here changes them.
 */
package com.ralnoro.services.information.metadata;

import com.ralnoro.services.ServiceException;
import com.ralnoro.services.information.InternalLoginUserInfo;
import com.ralnoro.services.information.publicobject.PublicObjectInterface;
import com.ralnoro.services.security.PermissionInterface;

import java.lang.reflect.Method;
import java.net.URI;
import java.rmi.Remote;
import java.rmi.RemoteException;
import java.rmi.UnexpectedException;
import java.rmi.server.RemoteStub;
import java.util.Date;
import java.util.List;

/**
 * Being final and extending RemoteStub, the class inherits the RemoteRef field ref that carries
 * every call to the server; it declares no instance fields of its own, so each instance is defined
 * entirely by that reference.
 */
public final class DavPerson_Stub extends RemoteStub implements PersonInterface, FolderInterface, PublicObjectInterface, MetadataInterface, Remote
{

    /**
     * Each static Method field names the interface method that a stub call stands for, and
     * ref.invoke receives it alongside the hash, so it must hold the matching method before any
     * call is made. The numeric suffix keeps field names unique and plays no part at run time.
     */
    private static Method $method_getIdentityGroups_72;
    private static Method $method_getIdentityMembershipLevels_73;
    private static Method $method_getIdentityType_74;
    private static Method $method_getImplementors_75;
    private static Method $method_getInternalAccountOptions_76;
    private static Method $method_getItem_77;
    private static Method $method_getItemByClass_78;
    private static Method $method_getItemByType_79;
    /**
     * getItemSublist is overloaded, so it has two fields: _80 goes with the (int, int) form and
     * _81 with the (int, int, String) form, and swapping them would pair an argument list with the
     * wrong method.
     */
    private static Method $method_getItemSublist_80;
    private static Method $method_getItemSublist_81;
    private static Method $method_getItems_82;
    private static Method $method_getItemsByClass_83;
    private static Method $method_getItemsByType_84;
    private static Method $method_getKeywords_85;
    private static Method $method_getLocations_86;
    private static Method $method_getLockedBy_87;
    private static Method $method_getLogins_88;
    private static Method $method_getModifiedBy_89;
    private static Method $method_getModifiedObjects_90;
    private static Method $method_getModifyDate_91;
    private static Method $method_getName_92;
    private static Method $method_getNoteTextStore_93;
    private static Method $method_getNoteTextStores_94;
    private static Method $method_getNoteTextStoresByRole_95;
    private static Method $method_getObjectProperties_96;
    private static Method $method_getObjectURI_97;
    private static Method $method_getParent_98;
    private static Method $method_getParentPath_99;
    private static Method $method_getParents_100;
    /**
     * Same overload split for getPath: _101 serves the no-argument form and _102 the form taking a
     * root string.
     */
    private static Method $method_getPath_101;
    private static Method $method_getPath_102;
    private static Method $method_getPathUrl_103;
    private static Method $method_getPaths_104;
    private static Method $method_getPermission_105;
    /**
     * _106 backs getPermissions(identity) and _107 backs getPermissions(identity,
     * permissionNames), so each overload reaches its own server method.
     */
    private static Method $method_getPermissions_106;
    private static Method $method_getPermissions_107;

    /**
     * Asks the remote object for its identity groups; with no arguments, null is passed as the
     * parameter array, and the result is cast to a raw List whose elements are not type-checked
     * here.
     */
    public List getIdentityGroups()
        throws ServiceException, RemoteException
    {
        try
        {
            // The long argument is the method hash that RemoteRef.invoke sends to identify the
            // operation; it has to agree with what the server expects for this signature, or the
            // call fails there. A null result casts without error and is returned as null; a
            // non-List result raises ClassCastException, which the first catch passes on.
            Object result = ref.invoke(this, $method_getIdentityGroups_72, null, -5652932512611227270L);
            return (List)result;
        }
        catch (RuntimeException runtimeexception)
        {
            // Unchecked exceptions, whether they come from the server method, the transport or the
            // cast above, are rethrown untouched; this catch must stay ahead of the general
            // Exception catch so they are not wrapped.
            throw runtimeexception;
        }
        catch (RemoteException remoteexception)
        {
            // Network and marshalling failures arrive as RemoteException, which the method
            // declares, so they propagate unchanged.
            throw remoteexception;
        }
        catch (ServiceException serviceexception)
        {
            // ServiceException is declared as well, so a failure reported by the server's own
            // logic keeps its type for the caller.
            throw serviceexception;
        }
        catch (Exception exception)
        {
            // Any other checked exception is not allowed by the throws clause, so it is wrapped in
            // UnexpectedException, itself a RemoteException. The method stays within its declared
            // exceptions and the original failure stays attached as the cause.
            throw new UnexpectedException("undeclared checked exception", exception);
        }
    }

    /**
     * Fetches the identity membership levels as a raw List, with the same no-argument path and
     * exception sorting as getIdentityGroups.
     */
    public List getIdentityMembershipLevels()
        throws ServiceException, RemoteException
    {
        try
        {
            Object result = ref.invoke(this, $method_getIdentityMembershipLevels_73, null, -2464033206391898760L);
            return (List)result;
        }
        catch (RuntimeException runtimeexception)
        {
            throw runtimeexception;
        }
        catch (RemoteException remoteexception)
        {
            throw remoteexception;
        }
        catch (ServiceException serviceexception)
        {
            throw serviceexception;
        }
        catch (Exception exception)
        {
            throw new UnexpectedException("undeclared checked exception", exception);
        }
    }

    /**
     * Returns the identity type as a String; a null from the server passes through the cast as
     * null.
     */
    public String getIdentityType()
        throws ServiceException, RemoteException
    {
        try
        {
            Object result = ref.invoke(this, $method_getIdentityType_74, null, 9148826446325809391L);
            return (String)result;
        }
        catch (RuntimeException runtimeexception)
        {
            throw runtimeexception;
        }
        catch (RemoteException remoteexception)
        {
            throw remoteexception;
        }
        catch (ServiceException serviceexception)
        {
            throw serviceexception;
        }
        catch (Exception exception)
        {
            throw new UnexpectedException("undeclared checked exception", exception);
        }
    }

    /**
     * Returns the implementors list exactly as the server hands it back, using the no-argument
     * invoke form.
     */
    public List getImplementors()
        throws ServiceException, RemoteException
    {
        try
        {
            Object result = ref.invoke(this, $method_getImplementors_75, null, -1342738320897971246L);
            return (List)result;
        }
        catch (RuntimeException runtimeexception)
        {
            throw runtimeexception;
        }
        catch (RemoteException remoteexception)
        {
            throw remoteexception;
        }
        catch (ServiceException serviceexception)
        {
            throw serviceexception;
        }
        catch (Exception exception)
        {
            throw new UnexpectedException("undeclared checked exception", exception);
        }
    }

    /**
     * Retrieves the internal account options; the server's object is cast to
     * InternalLoginUserInfo, so a result of any other type surfaces as ClassCastException through
     * the RuntimeException catch.
     */
    public InternalLoginUserInfo getInternalAccountOptions()
        throws ServiceException, RemoteException
    {
        try
        {
            Object result = ref.invoke(this, $method_getInternalAccountOptions_76, null, 7380900417177346644L);
            return (InternalLoginUserInfo)result;
        }
        catch (RuntimeException runtimeexception)
        {
            throw runtimeexception;
        }
        catch (RemoteException remoteexception)
        {
            throw remoteexception;
        }
        catch (ServiceException serviceexception)
        {
            throw serviceexception;
        }
        catch (Exception exception)
        {
            throw new UnexpectedException("undeclared checked exception", exception);
        }
    }

    /**
     * Looks up a single metadata item by name; the name is wrapped in a one-element array, and a
     * null name is still sent, so the server decides how to treat it.
     */
    public MetadataInterface getItem(String name)
        throws ServiceException, RemoteException
    {
        try
        {
            Object result = ref.invoke(this, $method_getItem_77, new Object [] {
                name
            }, 4163538316302492373L);
            return (MetadataInterface)result;
        }
        catch (RuntimeException runtimeexception)
        {
            throw runtimeexception;
        }
        catch (RemoteException remoteexception)
        {
            throw remoteexception;
        }
        catch (ServiceException serviceexception)
        {
            throw serviceexception;
        }
        catch (Exception exception)
        {
            throw new UnexpectedException("undeclared checked exception", exception);
        }
    }

    /**
     * Sends name and itemClass in that order, matching the remote method's parameter order; the
     * Class travels as an ordinary call argument, so it has to be loadable on the receiving side.
     */
    public MetadataInterface getItemByClass(String name, Class itemClass)
        throws ServiceException, RemoteException
    {
        try
        {
            Object result = ref.invoke(this, $method_getItemByClass_78, new Object [] {
                name, itemClass
            }, 1826641818706392452L);
            return (MetadataInterface)result;
        }
        catch (RuntimeException runtimeexception)
        {
            throw runtimeexception;
        }
        catch (RemoteException remoteexception)
        {
            throw remoteexception;
        }
        catch (ServiceException serviceexception)
        {
            throw serviceexception;
        }
        catch (Exception exception)
        {
            throw new UnexpectedException("undeclared checked exception", exception);
        }
    }

    /**
     * Works like getItemByClass, but the item type is given as a string; name comes first, then
     * type.
     */
    public MetadataInterface getItemByType(String name, String type)
        throws ServiceException, RemoteException
    {
        try
        {
            Object result = ref.invoke(this, $method_getItemByType_79, new Object [] {
                name, type
            }, -3051022734743352874L);
            return (MetadataInterface)result;
        }
        catch (RuntimeException runtimeexception)
        {
            throw runtimeexception;
        }
        catch (RemoteException remoteexception)
        {
            throw remoteexception;
        }
        catch (ServiceException serviceexception)
        {
            throw serviceexception;
        }
        catch (Exception exception)
        {
            throw new UnexpectedException("undeclared checked exception", exception);
        }
    }

    /**
     * Boxes start and count into Integer objects because the argument array holds only objects;
     * for start 10 and count 5, the server receives Integer 10 and Integer 5. No range check
     * happens here, so negative or oversized values reach the server unchanged.
     */
    public List getItemSublist(int start, int count)
        throws ServiceException, RemoteException
    {
        try
        {
            Object result = ref.invoke(this, $method_getItemSublist_80, new Object [] {
                new Integer(start), new Integer(count)
            }, -7077934152128504106L);
            return (List)result;
        }
        catch (RuntimeException runtimeexception)
        {
            throw runtimeexception;
        }
        catch (RemoteException remoteexception)
        {
            throw remoteexception;
        }
        catch (ServiceException serviceexception)
        {
            throw serviceexception;
        }
        catch (Exception exception)
        {
            throw new UnexpectedException("undeclared checked exception", exception);
        }
    }

    /**
     * The three-argument overload uses its own Method field and hash so the server picks this
     * form; the filter string follows the two boxed ints in the argument array.
     */
    public List getItemSublist(int start, int count, String filter)
        throws ServiceException, RemoteException
    {
        try
        {
            Object result = ref.invoke(this, $method_getItemSublist_81, new Object [] {
                new Integer(start), new Integer(count), filter
            }, 2883209696978963991L);
            return (List)result;
        }
        catch (RuntimeException runtimeexception)
        {
            throw runtimeexception;
        }
        catch (RemoteException remoteexception)
        {
            throw remoteexception;
        }
        catch (ServiceException serviceexception)
        {
            throw serviceexception;
        }
        catch (Exception exception)
        {
            throw new UnexpectedException("undeclared checked exception", exception);
        }
    }

    /**
     * Returns the whole item list in one call, with no paging; getItemSublist is the bounded
     * alternative.
     */
    public List getItems()
        throws ServiceException, RemoteException
    {
        try
        {
            Object result = ref.invoke(this, $method_getItems_82, null, -5479756850677035350L);
            return (List)result;
        }
        catch (RuntimeException runtimeexception)
        {
            throw runtimeexception;
        }
        catch (RemoteException remoteexception)
        {
            throw remoteexception;
        }
        catch (ServiceException serviceexception)
        {
            throw serviceexception;
        }
        catch (Exception exception)
        {
            throw new UnexpectedException("undeclared checked exception", exception);
        }
    }

    /**
     * Sends the Class as the single argument to select items and returns them as a raw List.
     */
    public List getItemsByClass(Class itemClass)
        throws ServiceException, RemoteException
    {
        try
        {
            Object result = ref.invoke(this, $method_getItemsByClass_83, new Object [] {
                itemClass
            }, -8715157264329806954L);
            return (List)result;
        }
        catch (RuntimeException runtimeexception)
        {
            throw runtimeexception;
        }
        catch (RemoteException remoteexception)
        {
            throw remoteexception;
        }
        catch (ServiceException serviceexception)
        {
            throw serviceexception;
        }
        catch (Exception exception)
        {
            throw new UnexpectedException("undeclared checked exception", exception);
        }
    }

    /**
     * Selects items by a type string rather than by a Class, with the string as the single
     * argument.
     */
    public List getItemsByType(String type)
        throws ServiceException, RemoteException
    {
        try
        {
            Object result = ref.invoke(this, $method_getItemsByType_84, new Object [] {
                type
            }, 6864106479745156699L);
            return (List)result;
        }
        catch (RuntimeException runtimeexception)
        {
            throw runtimeexception;
        }
        catch (RemoteException remoteexception)
        {
            throw remoteexception;
        }
        catch (ServiceException serviceexception)
        {
            throw serviceexception;
        }
        catch (Exception exception)
        {
            throw new UnexpectedException("undeclared checked exception", exception);
        }
    }

    /**
     * Declares only RemoteException, so its catch chain has no ServiceException branch; apart from
     * unchecked and remote failures, every checked exception from the call, ServiceException
     * included, lands in the final catch and is wrapped in UnexpectedException.
     */
    public List getKeywords()
        throws RemoteException
    {
        try
        {
            Object result = ref.invoke(this, $method_getKeywords_85, null, -232382517811083357L);
            return (List)result;
        }
        catch (RuntimeException runtimeexception)
        {
            throw runtimeexception;
        }
        catch (RemoteException remoteexception)
        {
            throw remoteexception;
        }
        catch (Exception exception)
        {
            throw new UnexpectedException("undeclared checked exception", exception);
        }
    }

    /**
     * Returns the locations list reported by the server, with the usual four-way exception
     * sorting.
     */
    public List getLocations()
        throws ServiceException, RemoteException
    {
        try
        {
            Object result = ref.invoke(this, $method_getLocations_86, null, -5299290667060869684L);
            return (List)result;
        }
        catch (RuntimeException runtimeexception)
        {
            throw runtimeexception;
        }
        catch (RemoteException remoteexception)
        {
            throw remoteexception;
        }
        catch (ServiceException serviceexception)
        {
            throw serviceexception;
        }
        catch (Exception exception)
        {
            throw new UnexpectedException("undeclared checked exception", exception);
        }
    }

    /**
     * Returns the lock holder as a String; when the server returns null, the caller gets null.
     */
    public String getLockedBy()
        throws ServiceException, RemoteException
    {
        try
        {
            Object result = ref.invoke(this, $method_getLockedBy_87, null, 5286113507560349541L);
            return (String)result;
        }
        catch (RuntimeException runtimeexception)
        {
            throw runtimeexception;
        }
        catch (RemoteException remoteexception)
        {
            throw remoteexception;
        }
        catch (ServiceException serviceexception)
        {
            throw serviceexception;
        }
        catch (Exception exception)
        {
            throw new UnexpectedException("undeclared checked exception", exception);
        }
    }

    /**
     * Returns the logins list as a raw List; its elements are not checked on this side.
     */
    public List getLogins()
        throws ServiceException, RemoteException
    {
        try
        {
            Object result = ref.invoke(this, $method_getLogins_88, null, -202405894805366909L);
            return (List)result;
        }
        catch (RuntimeException runtimeexception)
        {
            throw runtimeexception;
        }
        catch (RemoteException remoteexception)
        {
            throw remoteexception;
        }
        catch (ServiceException serviceexception)
        {
            throw serviceexception;
        }
        catch (Exception exception)
        {
            throw new UnexpectedException("undeclared checked exception", exception);
        }
    }

    /**
     * Returns the name of the last modifier as a String, cast directly from the server's result.
     */
    public String getModifiedBy()
        throws ServiceException, RemoteException
    {
        try
        {
            Object result = ref.invoke(this, $method_getModifiedBy_89, null, 5887764925157528303L);
            return (String)result;
        }
        catch (RuntimeException runtimeexception)
        {
            throw runtimeexception;
        }
        catch (RemoteException remoteexception)
        {
            throw remoteexception;
        }
        catch (ServiceException serviceexception)
        {
            throw serviceexception;
        }
        catch (Exception exception)
        {
            throw new UnexpectedException("undeclared checked exception", exception);
        }
    }

    /**
     * Returns the list of modified objects as a raw List from a no-argument call.
     */
    public List getModifiedObjects()
        throws ServiceException, RemoteException
    {
        try
        {
            Object result = ref.invoke(this, $method_getModifiedObjects_90, null, 6153813685331826831L);
            return (List)result;
        }
        catch (RuntimeException runtimeexception)
        {
            throw runtimeexception;
        }
        catch (RemoteException remoteexception)
        {
            throw remoteexception;
        }
        catch (ServiceException serviceexception)
        {
            throw serviceexception;
        }
        catch (Exception exception)
        {
            throw new UnexpectedException("undeclared checked exception", exception);
        }
    }

    /**
     * Returns the modification Date; a server result of another type fails the cast with
     * ClassCastException.
     */
    public Date getModifyDate()
        throws ServiceException, RemoteException
    {
        try
        {
            Object result = ref.invoke(this, $method_getModifyDate_91, null, -6340275859991883193L);
            return (Date)result;
        }
        catch (RuntimeException runtimeexception)
        {
            throw runtimeexception;
        }
        catch (RemoteException remoteexception)
        {
            throw remoteexception;
        }
        catch (ServiceException serviceexception)
        {
            throw serviceexception;
        }
        catch (Exception exception)
        {
            throw new UnexpectedException("undeclared checked exception", exception);
        }
    }

    /**
     * Like getKeywords, this declares only RemoteException, so ServiceException gets no branch of
     * its own and any other checked exception is wrapped.
     */
    public String getName()
        throws RemoteException
    {
        try
        {
            Object result = ref.invoke(this, $method_getName_92, null, 6317137956467216454L);
            return (String)result;
        }
        catch (RuntimeException runtimeexception)
        {
            throw runtimeexception;
        }
        catch (RemoteException remoteexception)
        {
            throw remoteexception;
        }
        catch (Exception exception)
        {
            throw new UnexpectedException("undeclared checked exception", exception);
        }
    }

    /**
     * Sends name and role, in that order, to select one note text store, and casts the result to
     * TextStoreInterface.
     */
    public TextStoreInterface getNoteTextStore(String name, String role)
        throws ServiceException, RemoteException
    {
        try
        {
            Object result = ref.invoke(this, $method_getNoteTextStore_93, new Object [] {
                name, role
            }, 8615468627639058808L);
            return (TextStoreInterface)result;
        }
        catch (RuntimeException runtimeexception)
        {
            throw runtimeexception;
        }
        catch (RemoteException remoteexception)
        {
            throw remoteexception;
        }
        catch (ServiceException serviceexception)
        {
            throw serviceexception;
        }
        catch (Exception exception)
        {
            throw new UnexpectedException("undeclared checked exception", exception);
        }
    }

    /**
     * Returns all note text stores, with no role filter applied.
     */
    public List getNoteTextStores()
        throws ServiceException, RemoteException
    {
        try
        {
            Object result = ref.invoke(this, $method_getNoteTextStores_94, null, -6307334318002702637L);
            return (List)result;
        }
        catch (RuntimeException runtimeexception)
        {
            throw runtimeexception;
        }
        catch (RemoteException remoteexception)
        {
            throw remoteexception;
        }
        catch (ServiceException serviceexception)
        {
            throw serviceexception;
        }
        catch (Exception exception)
        {
            throw new UnexpectedException("undeclared checked exception", exception);
        }
    }

    /**
     * Narrows the note text stores to one role, which is sent as the single argument.
     */
    public List getNoteTextStoresByRole(String role)
        throws ServiceException, RemoteException
    {
        try
        {
            Object result = ref.invoke(this, $method_getNoteTextStoresByRole_95, new Object [] {
                role
            }, -5310082019536688684L);
            return (List)result;
        }
        catch (RuntimeException runtimeexception)
        {
            throw runtimeexception;
        }
        catch (RemoteException remoteexception)
        {
            throw remoteexception;
        }
        catch (ServiceException serviceexception)
        {
            throw serviceexception;
        }
        catch (Exception exception)
        {
            throw new UnexpectedException("undeclared checked exception", exception);
        }
    }

    /**
     * Returns the object's properties as a raw List from a no-argument call.
     */
    public List getObjectProperties()
        throws ServiceException, RemoteException
    {
        try
        {
            Object result = ref.invoke(this, $method_getObjectProperties_96, null, 3790727268128200946L);
            return (List)result;
        }
        catch (RuntimeException runtimeexception)
        {
            throw runtimeexception;
        }
        catch (RemoteException remoteexception)
        {
            throw remoteexception;
        }
        catch (ServiceException serviceexception)
        {
            throw serviceexception;
        }
        catch (Exception exception)
        {
            throw new UnexpectedException("undeclared checked exception", exception);
        }
    }

    /**
     * Returns the object URI; the cast to java.net.URI throws ClassCastException if the server
     * sends another type.
     */
    public URI getObjectURI()
        throws ServiceException, RemoteException
    {
        try
        {
            Object result = ref.invoke(this, $method_getObjectURI_97, null, -3389451203774971578L);
            return (URI)result;
        }
        catch (RuntimeException runtimeexception)
        {
            throw runtimeexception;
        }
        catch (RemoteException remoteexception)
        {
            throw remoteexception;
        }
        catch (ServiceException serviceexception)
        {
            throw serviceexception;
        }
        catch (Exception exception)
        {
            throw new UnexpectedException("undeclared checked exception", exception);
        }
    }

    /**
     * Returns the parent as a FolderInterface; a null result from the server is handed back as
     * null.
     */
    public FolderInterface getParent()
        throws ServiceException, RemoteException
    {
        try
        {
            Object result = ref.invoke(this, $method_getParent_98, null, -2900055588143422843L);
            return (FolderInterface)result;
        }
        catch (RuntimeException runtimeexception)
        {
            throw runtimeexception;
        }
        catch (RemoteException remoteexception)
        {
            throw remoteexception;
        }
        catch (ServiceException serviceexception)
        {
            throw serviceexception;
        }
        catch (Exception exception)
        {
            throw new UnexpectedException("undeclared checked exception", exception);
        }
    }

    /**
     * Sends the root string and returns the parent path the server produces for that root.
     */
    public String getParentPath(String root)
        throws ServiceException, RemoteException
    {
        try
        {
            Object result = ref.invoke(this, $method_getParentPath_99, new Object [] {
                root
            }, 7561765735949755548L);
            return (String)result;
        }
        catch (RuntimeException runtimeexception)
        {
            throw runtimeexception;
        }
        catch (RemoteException remoteexception)
        {
            throw remoteexception;
        }
        catch (ServiceException serviceexception)
        {
            throw serviceexception;
        }
        catch (Exception exception)
        {
            throw new UnexpectedException("undeclared checked exception", exception);
        }
    }

    /**
     * Returns a list of parents, whereas getParent yields a single folder.
     */
    public List getParents()
        throws ServiceException, RemoteException
    {
        try
        {
            Object result = ref.invoke(this, $method_getParents_100, null, -571488120429575443L);
            return (List)result;
        }
        catch (RuntimeException runtimeexception)
        {
            throw runtimeexception;
        }
        catch (RemoteException remoteexception)
        {
            throw remoteexception;
        }
        catch (ServiceException serviceexception)
        {
            throw serviceexception;
        }
        catch (Exception exception)
        {
            throw new UnexpectedException("undeclared checked exception", exception);
        }
    }

    /**
     * The no-argument getPath declares only RemoteException, so unlike getPath(String) its catch
     * chain lacks a ServiceException branch.
     */
    public String getPath()
        throws RemoteException
    {
        try
        {
            Object result = ref.invoke(this, $method_getPath_101, null, -5251162632552855607L);
            return (String)result;
        }
        catch (RuntimeException runtimeexception)
        {
            throw runtimeexception;
        }
        catch (RemoteException remoteexception)
        {
            throw remoteexception;
        }
        catch (Exception exception)
        {
            throw new UnexpectedException("undeclared checked exception", exception);
        }
    }

    /**
     * The root-relative getPath overload has its own Method field and hash, which keep the server
     * from confusing it with the no-argument form.
     */
    public String getPath(String root)
        throws ServiceException, RemoteException
    {
        try
        {
            Object result = ref.invoke(this, $method_getPath_102, new Object [] {
                root
            }, -7796083542636641799L);
            return (String)result;
        }
        catch (RuntimeException runtimeexception)
        {
            throw runtimeexception;
        }
        catch (RemoteException remoteexception)
        {
            throw remoteexception;
        }
        catch (ServiceException serviceexception)
        {
            throw serviceexception;
        }
        catch (Exception exception)
        {
            throw new UnexpectedException("undeclared checked exception", exception);
        }
    }

    /**
     * IllegalStateException in the throws clause is unchecked, so it travels through the
     * RuntimeException catch and is rethrown unwrapped.
     */
    public PathUrl getPathUrl()
        throws ServiceException, IllegalStateException, RemoteException
    {
        try
        {
            Object result = ref.invoke(this, $method_getPathUrl_103, null, -5852690016123371910L);
            return (PathUrl)result;
        }
        catch (RuntimeException runtimeexception)
        {
            throw runtimeexception;
        }
        catch (RemoteException remoteexception)
        {
            throw remoteexception;
        }
        catch (ServiceException serviceexception)
        {
            throw serviceexception;
        }
        catch (Exception exception)
        {
            throw new UnexpectedException("undeclared checked exception", exception);
        }
    }

    /**
     * Returns every path under the given root as a raw List, whereas getPath(String) returns a
     * single string.
     */
    public List getPaths(String root)
        throws ServiceException, RemoteException
    {
        try
        {
            Object result = ref.invoke(this, $method_getPaths_104, new Object [] {
                root
            }, 4691299650759510396L);
            return (List)result;
        }
        catch (RuntimeException runtimeexception)
        {
            throw runtimeexception;
        }
        catch (RemoteException remoteexception)
        {
            throw remoteexception;
        }
        catch (ServiceException serviceexception)
        {
            throw serviceexception;
        }
        catch (Exception exception)
        {
            throw new UnexpectedException("undeclared checked exception", exception);
        }
    }

    /**
     * Passes identity and permission, in that order, and returns the PermissionInterface the
     * server answers with for that identity.
     */
    public PermissionInterface getPermission(IdentityInterface identity, PermissionInterface permission)
        throws ServiceException, RemoteException
    {
        try
        {
            Object result = ref.invoke(this, $method_getPermission_105, new Object [] {
                identity, permission
            }, -3552837499407280324L);
            return (PermissionInterface)result;
        }
        catch (RuntimeException runtimeexception)
        {
            throw runtimeexception;
        }
        catch (RemoteException remoteexception)
        {
            throw remoteexception;
        }
        catch (ServiceException serviceexception)
        {
            throw serviceexception;
        }
        catch (Exception exception)
        {
            throw new UnexpectedException("undeclared checked exception", exception);
        }
    }

    /**
     * Returns the permissions of one identity, which is sent as the only argument.
     */
    public List getPermissions(IdentityInterface identity)
        throws ServiceException, RemoteException
    {
        try
        {
            Object result = ref.invoke(this, $method_getPermissions_106, new Object [] {
                identity
            }, -1111078348527248939L);
            return (List)result;
        }
        catch (RuntimeException runtimeexception)
        {
            throw runtimeexception;
        }
        catch (RemoteException remoteexception)
        {
            throw remoteexception;
        }
        catch (ServiceException serviceexception)
        {
            throw serviceexception;
        }
        catch (Exception exception)
        {
            throw new UnexpectedException("undeclared checked exception", exception);
        }
    }

    /**
     * The String array goes in as one element of the argument array, so the server receives two
     * arguments rather than the names spread out; for names {"read", "write"}, the parameter array
     * holds exactly two entries, the identity and that array.
     */
    public List getPermissions(IdentityInterface identity, String[] permissionNames)
        throws ServiceException, RemoteException
    {
        try
        {
            Object result = ref.invoke(this, $method_getPermissions_107, new Object [] {
                identity, permissionNames
            }, 2644692351012011472L);
            return (List)result;
        }
        catch (RuntimeException runtimeexception)
        {
            throw runtimeexception;
        }
        catch (RemoteException remoteexception)
        {
            throw remoteexception;
        }
        catch (ServiceException serviceexception)
        {
            throw serviceexception;
        }
        catch (Exception exception)
        {
            throw new UnexpectedException("undeclared checked exception", exception);
        }
    }

}
