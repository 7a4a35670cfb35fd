/*
 * Wraps a remote AccessControlEntry, exposing its identity, permission and template associations
 * as lists of service objects and letting callers edit the identities and permissions. Getters
 * first check _isReadCompatible and mutators first check _isCompatible, then call checkPulse(true)
 * before touching the remote entry; refresh and getType skip these checks. Remote MdException
 * failures are rethrown as ServiceException. refresh reloads the entry and sets a one-shot flag
 * that makes the next getIdentities request fresh identities. Permissions are matched by type and
 * action without regard to case, and addPermission prefers matching permission objects that
 * already exist in the repository.
 */
package com.ralnoro.services.information.metadata;

import com.ralnoro.metadata.remote.AccessControlEntry;
import com.ralnoro.metadata.remote.AssociationList;
import com.ralnoro.metadata.remote.Identity;
import com.ralnoro.metadata.remote.MdException;
import com.ralnoro.metadata.remote.MdObjectStore;
import com.ralnoro.metadata.remote.Permission;
import com.ralnoro.metadata.remote.Root;
import com.ralnoro.metadata.remote.impl.AccessControlEntryImpl;
import com.ralnoro.metadata.remote.impl.AccessControlEntryImpl_Stub;
import com.ralnoro.services.ServiceException;
import com.ralnoro.services.information.OMIRepositoryInterface;
import com.ralnoro.services.information.RepositoryInterface;
import com.ralnoro.services.information.VersionIncompatibleException;
import com.ralnoro.services.security.PermissionInterface;
import com.ralnoro.util.UsageVersion;

import java.rmi.RemoteException;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Iterator;
import java.util.List;

public class OMRAccessControlEntry extends Metadata implements AccessControlEntryInterface
{
    private static final long serialVersionUID = 7278026602828333961L;

    /**
     * Set by refresh and cleared by the next getIdentities call.
     */
    private boolean refreshIdentities = false;

    public static final UsageVersion OLDEST_VERSION  = new UsageVersion(0, 0);
    public static final UsageVersion CURRENT_VERSION = new UsageVersion(1, 0);

    /**
     * Filled on first construction by the conditional in each constructor, so Class.forName runs
     * only while this field is still null.
     */
    static Class accessControlEntryClass;

    public OMRAccessControlEntry() throws java.rmi.RemoteException
    {
        // This constructor sets no compatibility range.
        super((accessControlEntryClass == null) ? accessControlEntryClass = loadClass("com.ralnoro.services.information.metadata.OMRAccessControlEntry") : accessControlEntryClass);
    }

    public OMRAccessControlEntry(AccessControlEntry accessControlEntry) throws java.rmi.RemoteException
    {
        super(accessControlEntry, (accessControlEntryClass == null) ? accessControlEntryClass = loadClass("com.ralnoro.services.information.metadata.OMRAccessControlEntry") : accessControlEntryClass);
        // Records the accepted usage-version range, 0.0 through 1.0, for the adopted entry.
        setCompatibility(OLDEST_VERSION, CURRENT_VERSION);
    }

    public OMRAccessControlEntry(AccessControlEntryImpl accessControlEntryImpl) throws java.rmi.RemoteException
    {
        super(accessControlEntryImpl, (accessControlEntryClass == null) ? accessControlEntryClass = loadClass("com.ralnoro.services.information.metadata.OMRAccessControlEntry") : accessControlEntryClass);
        setCompatibility(OLDEST_VERSION, CURRENT_VERSION);
    }

    public OMRAccessControlEntry(AccessControlEntryImpl_Stub accessControlEntryImplStub) throws java.rmi.RemoteException
    {
        super(accessControlEntryImplStub, (accessControlEntryClass == null) ? accessControlEntryClass = loadClass("com.ralnoro.services.information.metadata.OMRAccessControlEntry") : accessControlEntryClass);
        setCompatibility(OLDEST_VERSION, CURRENT_VERSION);
    }

    public OMRAccessControlEntry(RepositoryInterface repository, String name, FolderInterface folder) throws java.rmi.RemoteException
    {
        super((accessControlEntryClass == null) ? accessControlEntryClass = loadClass("com.ralnoro.services.information.metadata.OMRAccessControlEntry") : accessControlEntryClass);

        if (repository == null || name == null)
        {
            throw new IllegalArgumentException();
        }

        OMIRepositoryInterface omiRepos = null;
        AccessControlEntry     ace;

        // A repository of the wrong kind is reported as an IllegalArgumentException with a
        // resource message instead of a ClassCastException.
        try
        {
            omiRepos = (OMIRepositoryInterface)repository;
        }
        catch (ClassCastException cce)
        {
            throw new IllegalArgumentException(RB.getStringResource("Metadata.wrongrepos.ex.txt"));
        }

        try
        {
            // If creation fails, the error surfaces as IllegalArgumentException carrying only the
            // message; the ServiceException is not attached as the cause.
            ace = (AccessControlEntry)omiRepos.createMetadata(name, "AccessControlEntry");
            ace.setUsageVersion(CURRENT_VERSION.encode());
            _isCompatible     = true;
            _isReadCompatible = true;
        }
        catch (com.ralnoro.services.ServiceException sex)
        {
            String message = sex.getMessage();
            throw new IllegalArgumentException(message);
        }

        _repositoryObject = ace;
        _repositoryFlag   = 2;

        setRepository(repository);

        // Errors from folder.addItem are swallowed, so construction succeeds even when the entry
        // is not filed.
        if (folder != null)
        {
            try
            {
                folder.addItem(this);
            }
            catch (com.ralnoro.services.ServiceException ex)
            {
                // failures adding to the folder are ignored
            }
        }
    }

    public String getType() throws RemoteException
    {
        return "AccessControlEntry";
    }

    /**
     * Always returns a new ArrayList, even when empty, with each associated identity converted by
     * factoryProcess.
     */
    public List getIdentities() throws ServiceException, RemoteException
    {
        if (!_isReadCompatible)
        {
            throw new VersionIncompatibleException(getClass().getName(), CURRENT_VERSION, getUsageVersion());
        }

        checkPulse(true);
        List result = null;

        try
        {
            AccessControlEntry ace = (AccessControlEntry)_repositoryObject;
            List ids = null;

            // The boolean getIdentities overload is used only on the first call after refresh;
            // clearing the flag sends later calls back to the plain getter.
            if (refreshIdentities)
            {
                ids = ace.getIdentities(true);
                refreshIdentities = false;
            }
            else
            {
                ids = ace.getIdentities();
            }

            result = new ArrayList(ids.size());
            Iterator it = ids.iterator();
            while (it.hasNext())
            {
                MetadataInterface mi = _repository.factoryProcess(it.next());
                result.add(mi);
            }
        }

        catch (MdException ex)
        {
            throw new ServiceException(ex, ex.getMessage());
        }

        return result;
    }

    /**
     * An identity is already present when an associated object's FQID equals its repository id, in
     * which case nothing is added.
     */
    public void addIdentity(IdentityInterface identity)
        throws ServiceException, java.rmi.RemoteException
    {
        if (!_isCompatible)
        {
            throw new VersionIncompatibleException(getClass().getName(), CURRENT_VERSION, getUsageVersion());
        }

        checkPulse(true);

        try
        {
            String             idFQID    = identity.getReposId();
            AccessControlEntry ace       = (AccessControlEntry)_repositoryObject;
            AssociationList    ids       = ace.getIdentities();
            String             currentId = null;

            Iterator it = ids.iterator();
            while (it.hasNext())
            {
                Root root = (Root)it.next();
                currentId = root.getFQID();
                if (currentId.equals(idFQID))
                {
                    // already present
                    return;
                }
            }

            ids.add(identity.getRepositoryEntity());
        }

        catch (MdException ex)
        {
            throw new ServiceException(ex, ex.getMessage());
        }
    }

    public void removeIdentity(IdentityInterface identity)
        throws ServiceException, java.rmi.RemoteException
    {
        if (!_isCompatible)
        {
            throw new VersionIncompatibleException(getClass().getName(), CURRENT_VERSION, getUsageVersion());
        }

        checkPulse(true);
        try
        {
            AccessControlEntry ace = (AccessControlEntry)_repositoryObject;
            AssociationList    ids = ace.getIdentities();
            // Removes the identity's entity without checking whether it is associated.
            ids.remove(identity.getRepositoryEntity());
        }

        catch (MdException ex)
        {
            throw new ServiceException(ex, ex.getMessage());
        }
    }

    public void setIdentities(List identities)
        throws ServiceException, java.rmi.RemoteException
    {
        if (!_isCompatible)
        {
            throw new VersionIncompatibleException(getClass().getName(), CURRENT_VERSION, getUsageVersion());
        }

        checkPulse(true);
        try
        {
            AccessControlEntry ace = (AccessControlEntry)_repositoryObject;

            AssociationList ids = ace.getIdentities();
            // The association is cleared first; each element must be an IdentityInterface whose
            // entity is an Identity.
            ids.clear();

            Iterator idIt = identities.iterator();
            while (idIt.hasNext())
            {
                IdentityInterface nextId = (IdentityInterface)idIt.next();
                Identity ident = (Identity)nextId.getRepositoryEntity();
                ids.add(ident);
            }
        }

        catch (MdException ex)
        {
            throw new ServiceException(ex, ex.getMessage());
        }
    }

    /**
     * Builds a new security Permission on each call from every stored permission's type and name,
     * with this entry as owner.
     */
    public List getPermissions() throws ServiceException, java.rmi.RemoteException
    {
        if (!_isReadCompatible)
        {
            throw new VersionIncompatibleException(getClass().getName(), CURRENT_VERSION, getUsageVersion());
        }

        checkPulse(true);
        List result = null;

        try
        {
            AccessControlEntry ace   = (AccessControlEntry)_repositoryObject;
            AssociationList    perms = ace.getPermissions();

            result = new ArrayList(perms.size());
            Iterator it = perms.iterator();
            while (it.hasNext())
            {
                Permission cperm = (Permission)it.next();
                com.ralnoro.services.security.Permission perm = new
                    com.ralnoro.services.security.
                    Permission(cperm.getType(), cperm.getName(), this);

                result.add(perm);
            }
        }

        catch (MdException ex)
        {
            throw new ServiceException(ex, ex.getMessage());
        }

        return result;
    }


    public void addPermission(PermissionInterface permission)
        throws ServiceException, java.rmi.RemoteException
    {
        if (!_isCompatible)
        {
            throw new VersionIncompatibleException(getClass().getName(), CURRENT_VERSION, getUsageVersion());
        }

        checkPulse(true);
        try
        {
            AccessControlEntry ace = (AccessControlEntry)_repositoryObject;

            // The AccessControlEntry may already contain a Permission
            // object that has the same type/action as permission.

            AssociationList perms = ace.getPermissions();

            String          type;
            String          action;
            Permission      cperm;

            Iterator it = perms.iterator();
            while (it.hasNext())
            {
                cperm  = (Permission)it.next();
                type   = cperm.getType();
                action = cperm.getName();

                // Null type or action values on stored permissions are skipped, and the comparison
                // ignores case, so "read" matches "READ".
                if ((type != null) && type.equalsIgnoreCase(permission.getType()) &&
                    (action != null) && action.equalsIgnoreCase(permission.getAction()))
                {
                    // already present
                    return;
                }
            }

            // See if matching permissions exist in the repository
            List permList = ((OMIRepositoryInterface)_repository).getPermissions();

            // When the repository lists any permissions, every one whose name and type match,
            // ignoring case, is associated and the method returns. A new Permission is created
            // only when that list is null or empty.
            if(permList!= null && permList.size()>0)
            {
                Iterator pit = permList.iterator();

                while(pit.hasNext())
                {
                    MetadataInterface mi = (MetadataInterface)pit.next();
                    Permission perm = (Permission)mi.getRepositoryEntity();
                    if(perm.getName().equalsIgnoreCase(permission.getAction()) &&
                       perm.getType().equalsIgnoreCase(permission.getType()))
                    {
                        perms.add(perm);
                    }
                }
                return;
            }

            // if the repository has no permissions then create a new permission
            cperm = (Permission)((OMIRepositoryInterface)_repository).createMetadata(permission.getAction(), "Permission");
            cperm.setType(permission.getType().toUpperCase());
            perms.add(cperm);
        }
        catch (MdException ex)
        {
            throw new ServiceException(ex, ex.getMessage());
        }
    }

    public void removePermission(PermissionInterface permission)
        throws ServiceException, java.rmi.RemoteException
    {
        if (!_isCompatible)
        {
            throw new VersionIncompatibleException(getClass().getName(), CURRENT_VERSION, getUsageVersion());
        }

        checkPulse(true);
        try
        {
            AccessControlEntry ace   = (AccessControlEntry)_repositoryObject;
            AssociationList    perms = ace.getPermissions();

            Iterator it = perms.iterator();
            while (it.hasNext())
            {
                Permission cperm = (Permission)it.next();
                // Stops at the first match, so at most one stored permission is removed per call.
                if (cperm.getType().equalsIgnoreCase(permission.getType()))
                {
                    if (cperm.getName().equalsIgnoreCase(permission.getAction()))
                    {
                        perms.remove(cperm);
                        break;
                    }
                }
            }
        }

        catch (MdException ex)
        {
            throw new ServiceException(ex, ex.getMessage());
        }
    }

    /**
     * Rebuilds the entry through addPermission, so it gets the same reuse and deduplication rules.
     * Elements must be com.ralnoro.services.security.Permission.
     */
    public void setPermissions(List permissions)
        throws ServiceException, java.rmi.RemoteException
    {
        if (!_isCompatible)
        {
            throw new VersionIncompatibleException(getClass().getName(), CURRENT_VERSION, getUsageVersion());
        }

        checkPulse(true);
        try
        {
            AccessControlEntry ace   = (AccessControlEntry)_repositoryObject;

            AssociationList perms = ace.getPermissions();
            // Clearing first means addPermission's duplicate scan sees only the permissions added
            // in this call, so repeated inputs collapse to one entry.
            perms.clear();

            Iterator it = permissions.iterator();
            while (it.hasNext())
            {
                com.ralnoro.services.security.Permission permission =
                    (com.ralnoro.services.security.Permission)it.next();

                this.addPermission(permission);
            }
        }
        catch (MdException ex)
        {
            throw new ServiceException(ex, ex.getMessage());
        }
    }

    public void refresh() throws ServiceException, java.rmi.RemoteException
    {
        try
        {
            AccessControlEntry ace   = (AccessControlEntry)_repositoryObject;
            MdObjectStore store = (MdObjectStore)ace.getObjectStore();

            // When the store is missing or disposed, a browse fetch is issued instead of
            // refreshing through the store.
            if(store == null || store.isDisposed())
            {
                // Reloads the entry through the repository's browse fetch with a fixed object
                // reference.
                _repository.browseFetch("AccessControlEntry+" + "omi://host:port", null);
            }
            else
            {
                store.refreshObjectFromServer(ace, false, false);
            }

            // Permissions are reloaded right away, while identities are reloaded lazily on the
            // next getIdentities call.
            ace.getPermissions(true);

            refreshIdentities = true;
        }
        catch (MdException ex)
        {
            throw new ServiceException(ex, ex.getMessage());
        }
    }

    public List getAccessControlTemplates() throws ServiceException, java.rmi.RemoteException
    {
        if (!_isReadCompatible)
        {
            throw new VersionIncompatibleException(getClass().getName(), CURRENT_VERSION, getUsageVersion());
        }

        checkPulse(true);
        List result = null;

        try
        {
            AccessControlEntry ace = (AccessControlEntry)_repositoryObject;
            AssociationList    acts = ace.getAccessControlTemplates();

            // With no templates, the shared immutable Collections.EMPTY_LIST is returned, so
            // callers must not modify the result.
            if (acts.size() == 0)
            {
                return Collections.EMPTY_LIST;
            }

            result = new ArrayList(acts.size());

            Iterator it = acts.iterator();
            while (it.hasNext())
            {
                result.add(_repository.factoryProcess(it.next()));
            }
        }
        catch (MdException ex)
        {
            throw new ServiceException(ex, ex.getMessage());
        }

        return result;
    }

    static Class loadClass(String className)
    {
        try
        {
            return Class.forName(className);
        }
        catch (ClassNotFoundException e1)
        {
            // Converts the checked exception into an Error with the original as its cause, so the
            // constructors need not declare ClassNotFoundException.
            throw (NoClassDefFoundError) new NoClassDefFoundError().initCause(e1);
        }
    }
}
