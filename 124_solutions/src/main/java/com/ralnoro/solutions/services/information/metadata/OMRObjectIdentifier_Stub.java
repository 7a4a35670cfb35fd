package com.ralnoro.solutions.services.information.metadata;

import com.ralnoro.services.ServiceException;
import com.ralnoro.services.information.RepositoryInterface;
import com.ralnoro.services.information.metadata.AccessControlEntryInterface;
import com.ralnoro.services.information.metadata.FolderInterface;
import com.ralnoro.services.information.metadata.IdentityInterface;
import com.ralnoro.services.information.metadata.MetadataInterface;
import com.ralnoro.services.information.metadata.PathUrl;
import com.ralnoro.services.information.metadata.RemarksInterface;
import com.ralnoro.services.security.PermissionInterface;

import java.lang.reflect.Method;
import java.rmi.RemoteException;
import java.rmi.UnexpectedException;
import java.util.Date;
import java.util.List;
import java.util.Map;

/**
 * 
 * OMRObjectIdentifier_Stub is generated as the java.rmi Stub for the metadata object.
 *
 */
public final class OMRObjectIdentifier_Stub
    extends java.rmi.server.RemoteStub
    implements OMRObjectIdentifierInterface, MetadataInterface, java.rmi.Remote {

    /**
     * The Id for the serial version.
     */
    private static final long serialVersionUID = 2;

    /**
     * constructor requiring an instance of the RemoteRef for the method calls.
     * 
     * @param ref
     *            the RemoteRef object.
     */
    public OMRObjectIdentifier_Stub(final java.rmi.server.RemoteRef ref) {
        // The RemoteRef passed in carries every call to the server object. Each method below calls
        // invoke on it and never talks to the server directly.
        super(ref);
    }

    /**
     * Invokes add() on the remote object.
     *
     * @throws ServiceException
     *             if an exception occurred.
     * @throws RemoteException
     *             if an exception occurred.
     */
    public final void add() throws ServiceException, RemoteException {
        // Invokes add on the remote object with no arguments, so null is passed in place of an
        // argument array.
        try {
            // The long value identifies the method to the server. It must match the server-side
            // signature or the call fails.
            super.ref.invoke(this, methodAdd, null, 7442693827464960371L);
        } catch (final java.lang.RuntimeException e) {
            // Runtime exceptions, including those thrown by the server, pass through unchanged.
            throw e;
        } catch (final java.rmi.RemoteException e) {
            // Transport and remote failures are rethrown as they are, because RemoteException is
            // declared.
            throw e;
        } catch (final ServiceException e) {
            // ServiceException is declared, so it reaches the caller unwrapped.
            throw e;
        } catch (final Exception e) {
            // invoke is declared to throw Exception. Any checked exception this method does not
            // declare is wrapped, so the caller only ever sees declared types or
            // UnexpectedException.
            throw new UnexpectedException("undeclared checked exception", e);
        }
    }

    /**
     * 
     * @param accessControlEntry
     *            AccessControlEntryInterface
     * @throws ServiceException
     *             if an exception occurred.
     * @throws RemoteException
     *             if an exception occurred.
     */
    public final void addAccessControl(final AccessControlEntryInterface accessControlEntry) throws ServiceException, RemoteException {
        // Sends a single access control entry to the server object. A null entry is sent as null,
        // and only the server decides whether to reject it.
        try {
            // Arguments are packed in declaration order. The server unpacks them by position, so
            // the order must follow the Method resolved for this call.
            super.ref.invoke(this, methodAddAccessControl, new Object[] { accessControlEntry }, -1959013048160515739L);
        } catch (final java.lang.RuntimeException e) {
            throw e;
        } catch (final java.rmi.RemoteException e) {
            throw e;
        } catch (final ServiceException e) {
            throw e;
        } catch (final Exception e) {
            // Wraps checked exceptions that are not declared, as in every method of this stub.
            throw new UnexpectedException("undeclared checked exception", e);
        }
    }

    /**
     * @see MetadataInterface#addExtension(String, String, String)
     */
    public final void addExtension(final String namespace, final String name, final String value) throws ServiceException,
            RemoteException {
        // Sends namespace, name and value as three separate String arguments.
        try {
            // The array order namespace, name, value must match the parameter order of
            // addExtension in the interface.
            super.ref.invoke(this, methodAddExtension, new Object[] { namespace, name, value }, -8576251689251054743L);
        } catch (final java.lang.RuntimeException e) {
            throw e;
        } catch (final java.rmi.RemoteException e) {
            throw e;
        } catch (final ServiceException e) {
            throw e;
        } catch (final Exception e) {
            throw new UnexpectedException("undeclared checked exception", e);
        }
    }

    /**
     * @see MetadataInterface#addKeyword(String)
     */
    public void addKeyword(String keyword) throws ServiceException, RemoteException {
        // Uses the inherited ref field directly. This is the same object as super.ref.
        try {
            // Sends a single keyword string to the server.
            ref.invoke(this, methodAddKeyword, new Object[]{keyword}, 4441610229541387665L);
        } catch (final RuntimeException e) {
            throw e;
        } catch (final RemoteException e) {
            throw e;
        } catch (final ServiceException e) {
            throw e;
        } catch (final Exception e) {
            throw new UnexpectedException("undeclared checked exception", e);
        }
    }

    /**
     * 
     * @param list1
     * @param list2
     * @throws ServiceException
     * @throws RemoteException
     */
    public void addPermissions(final List list1, final List list2) throws ServiceException, RemoteException {
        // Sends both lists as two positional arguments. Their contents are serialised along with
        // the call.
        try {
            // The list elements must be serialisable, or marshalling fails with a RemoteException.
            ref.invoke(this, methodAddPermissions, new Object[]{list1, list2}, 4266949707165814556L);
        } catch (final RuntimeException e) {
            throw e;
        } catch (final RemoteException e) {
            throw e;
        } catch (final ServiceException e) {
            throw e;
        } catch (final Exception e) {
            throw new UnexpectedException("undeclared checked exception", e);
        }
    }

    /**
     * 
     * @param remark
     * @throws ServiceException
     * @throws RemoteException
     */
    public void addRemark(final RemarksInterface remark) throws ServiceException, RemoteException {
        // Sends a single remark object. It must be serialisable or remote-exportable to be
        // marshalled.
        try {
            ref.invoke(this, methodAddRemark, new Object[]{remark}, 1300461909816599354L);
        } catch (final RuntimeException e) {
            throw e;
        } catch (final RemoteException e) {
            throw e;
        } catch (final ServiceException e) {
            throw e;
        } catch (final Exception e) {
            throw new UnexpectedException("undeclared checked exception", e);
        }
    }

    /**
     * 
     * @param className
     * @return <code>Class</code>.
     */
    static Class loadClass(final String className) {
        // Loads a class by name for the static initialiser, so every Method lookup below shares
        // one helper.
        try {
            // Uses the class loader of this stub class.
            return Class.forName(className);
        } catch (final ClassNotFoundException e) {
            // A missing class becomes an Error so that it can escape the static initialiser, which
            // cannot throw checked exceptions. Only the message is kept, not the cause.
            throw new NoClassDefFoundError(e.getMessage());
        }
    }

    /**
     * @see MetadataInterface#commit()
     */
    public final void commit() throws ServiceException, java.rmi.RemoteException {
        // Asks the server object to commit. No arguments are sent.
        try {
            super.ref.invoke(this, methodCommit, null, 8461082169793485964L);
        } catch (final java.lang.RuntimeException e) {
            throw e;
        } catch (final java.rmi.RemoteException e) {
            throw e;
        } catch (final ServiceException e) {
            throw e;
        } catch (final Exception e) {
            throw new UnexpectedException("undeclared checked exception", e);
        }
    }

    /**
     * 
     * @param folder
     * @param name
     * @return MetadataInterface
     * @throws ServiceException
     * @throws RemoteException
     */
    public final MetadataInterface copyTo(final FolderInterface folder, final String name) throws ServiceException,
            RemoteException {
        // Sends the target folder and the new name. The server returns the copy.
        try {
            // The result comes back unmarshalled as Object, and its runtime type is decided by the
            // server.
            final Object result = super.ref.invoke(this, methodCopyTo, new Object[] { folder, name }, -8693026299199155888L);
            // A result that is not a MetadataInterface raises ClassCastException, which reaches
            // the caller as a RuntimeException.
            return (MetadataInterface) result;
        } catch (final java.lang.RuntimeException e) {
            throw e;
        } catch (final java.rmi.RemoteException e) {
            throw e;
        } catch (final ServiceException e) {
            throw e;
        } catch (final Exception e) {
            throw new UnexpectedException("undeclared checked exception", e);
        }
    }

    /**
     * 
     * @throws ServiceException
     * @throws RemoteException
     */
    public final void delete() throws ServiceException, RemoteException {
        // Asks the server object to delete itself. No arguments are sent.
        try {
            super.ref.invoke(this, methodDelete, null, 5524676105212060426L);
        } catch (final java.lang.RuntimeException e) {
            throw e;
        } catch (final java.rmi.RemoteException e) {
            throw e;
        } catch (final ServiceException e) {
            throw e;
        } catch (final Exception e) {
            throw new UnexpectedException("undeclared checked exception", e);
        }
    }

    /**
     * 
     * @return List
     * @throws ServiceException
     * @throws RemoteException
     */
    public final List getAccessControls() throws ServiceException, RemoteException {
        // Fetches the access controls as a raw List. The element types are not checked here.
        try {
            final Object result = super.ref.invoke(this, methodGetAccessControls, null, 2025869076689622458L);
            // A null result from the server is passed through as null.
            return (List) result;
        } catch (final java.lang.RuntimeException e) {
            throw e;
        } catch (final java.rmi.RemoteException e) {
            throw e;
        } catch (final ServiceException e) {
            throw e;
        } catch (final Exception e) {
            throw new UnexpectedException("undeclared checked exception", e);
        }
    }

    /**
     * 
     * @return Date.
     * @throws ServiceException
     * @throws RemoteException
     */
    public final Date getCreateDate() throws ServiceException, RemoteException {
        // Returns the creation date exactly as the server marshalled it.
        try {
            final Object result = super.ref.invoke(this, methodGetCreateDate, null, 8951706297049082161L);
            return (Date) result;
        } catch (final java.lang.RuntimeException e) {
            throw e;
        } catch (final java.rmi.RemoteException e) {
            throw e;
        } catch (final ServiceException e) {
            throw e;
        } catch (final Exception e) {
            throw new UnexpectedException("undeclared checked exception", e);
        }
    }

    /**
     * 
     * @return String.
     * @throws RemoteException
     */
    public final String getDescription() throws java.rmi.RemoteException {
        // Declares only RemoteException, so there is no ServiceException catch and any other
        // checked exception ends up wrapped.
        try {
            final Object result = super.ref.invoke(this, methodGetDescription, null, 6422245352532609268L);
            // The cast accepts null, so a missing description is returned as null.
            return (String) result;
        } catch (final java.lang.RuntimeException e) {
            throw e;
        } catch (final java.rmi.RemoteException e) {
            throw e;
        } catch (final Exception e) {
            throw new UnexpectedException("undeclared checked exception", e);
        }
    }

    /**
     * 
     * @return String.
     * @throws ServiceException
     * @throws IllegalStateException
     * @throws RemoteException
     */
    public final String getEntityKey() throws ServiceException, IllegalStateException, RemoteException {
        // IllegalStateException is unchecked, so it travels through the RuntimeException branch
        // and is not wrapped.
        try {
            final Object result = super.ref.invoke(this, methodGetEntityKey, null, -4451258846044427579L);
            return (String) result;
        } catch (final java.lang.RuntimeException e) {
            throw e;
        } catch (final java.rmi.RemoteException e) {
            throw e;
        } catch (final ServiceException e) {
            throw e;
        } catch (final Exception e) {
            throw new UnexpectedException("undeclared checked exception", e);
        }
    }

    /**
     * 
     * @return String.
     * @throws ServiceException
     * @throws RemoteException
     */
    public final String getEntityURL() throws ServiceException, RemoteException {
        // Returns the entity URL string from the server object.
        try {
            final Object result = super.ref.invoke(this, methodGetEntityURL, null, -7922427105319074282L);
            return (String) result;
        } catch (final java.lang.RuntimeException e) {
            throw e;
        } catch (final java.rmi.RemoteException e) {
            throw e;
        } catch (final ServiceException e) {
            throw e;
        } catch (final Exception e) {
            throw new UnexpectedException("undeclared checked exception", e);
        }
    }

    /**
     * 
     * @return List.
     * @throws ServiceException
     * @throws RemoteException
     */
    public final List getExtensions() throws ServiceException, RemoteException {
        // Returns the extensions as a raw List.
        try {
            final Object result = super.ref.invoke(this, methodGetExtensions, null, -6484744825045916060L);
            return (List) result;
        } catch (final java.lang.RuntimeException e) {
            throw e;
        } catch (final java.rmi.RemoteException e) {
            throw e;
        } catch (final ServiceException e) {
            throw e;
        } catch (final Exception e) {
            throw new UnexpectedException("undeclared checked exception", e);
        }
    }

    /**
     * 
     * @return String.
     * @throws RemoteException
     */
    public final String getGUID() throws java.rmi.RemoteException {
        // Declares only RemoteException, so a checked failure on the server surfaces as
        // UnexpectedException.
        try {
            final Object result = super.ref.invoke(this, methodGetGUID, null, 3260985488095191836L);
            return (String) result;
        } catch (final java.lang.RuntimeException e) {
            throw e;
        } catch (final java.rmi.RemoteException e) {
            throw e;
        } catch (final Exception e) {
            throw new UnexpectedException("undeclared checked exception", e);
        }
    }

    /**
     * 
     * @return List.
     * @throws ServiceException
     * @throws RemoteException
     */
    public final List getIdentities() throws ServiceException, RemoteException {
        // Returns the identities as a raw List.
        try {
            final Object result = super.ref.invoke(this, methodGetIdentities, null, 3284329200960785564L);
            return (List) result;
        } catch (final java.lang.RuntimeException e) {
            throw e;
        } catch (final java.rmi.RemoteException e) {
            throw e;
        } catch (final ServiceException e) {
            throw e;
        } catch (final Exception e) {
            throw new UnexpectedException("undeclared checked exception", e);
        }
    }

    /**
     * @see OMRObjectIdentifierInterface#getInformationMap()
     */
    public final Map getInformationMap() throws ServiceException, RemoteException {
        // Calls the OMRObjectIdentifierInterface method, not the MetadataInterface one.
        try {
            final Object result = super.ref.invoke(this, methodGetInformationMap, null, 8010391696964805180L);
            // A raw Map. Its keys and values are whatever the server marshalled.
            return (Map) result;
        } catch (final java.lang.RuntimeException e) {
            throw e;
        } catch (final java.rmi.RemoteException e) {
            throw e;
        } catch (final ServiceException e) {
            throw e;
        } catch (final Exception e) {
            throw new UnexpectedException("undeclared checked exception", e);
        }
    }

    /**
     * 
     * @return List.
     * @throws RemoteException
     */
    public final List getKeywords() throws java.rmi.RemoteException {
        // Declares only RemoteException, so there is no ServiceException branch.
        try {
            final Object result = super.ref.invoke(this, methodGetKeywords, null, -232382517811083357L);
            return (List) result;
        } catch (final java.lang.RuntimeException e) {
            throw e;
        } catch (final java.rmi.RemoteException e) {
            throw e;
        } catch (final Exception e) {
            throw new UnexpectedException("undeclared checked exception", e);
        }
    }

    /**
     * 
     * @return Date.
     * @throws ServiceException
     * @throws RemoteException
     */
    public final Date getModifyDate() throws ServiceException, RemoteException {
        // Returns the modification date exactly as the server sent it.
        try {
            final Object result = super.ref.invoke(this, methodGetModifyDate, null, -6340275859991883193L);
            return (Date) result;
        } catch (final java.lang.RuntimeException e) {
            throw e;
        } catch (final java.rmi.RemoteException e) {
            throw e;
        } catch (final ServiceException e) {
            throw e;
        } catch (final Exception e) {
            throw new UnexpectedException("undeclared checked exception", e);
        }
    }

    /**
     * @see MetadataInterface#getName()
     */
    public final String getName() throws java.rmi.RemoteException {
        // Declares only RemoteException, and other checked exceptions are wrapped.
        try {
            final Object result = super.ref.invoke(this, methodGetName, null, 6317137956467216454L);
            return (String) result;
        } catch (final java.lang.RuntimeException e) {
            throw e;
        } catch (final java.rmi.RemoteException e) {
            throw e;
        } catch (final Exception e) {
            throw new UnexpectedException("undeclared checked exception", e);
        }
    }

    /**
     * @see OMRObjectIdentifierInterface#getObjectIdentifier()
     */
    public final List getObjectIdentifier() throws ServiceException, RemoteException {
        // Calls the OMRObjectIdentifierInterface method. The result is returned as a raw List.
        try {
            final Object result = super.ref.invoke(this, methodGetObjectIdentifier, null, 9220146017695824089L);
            return (List) result;
        } catch (final java.lang.RuntimeException e) {
            throw e;
        } catch (final java.rmi.RemoteException e) {
            throw e;
        } catch (final ServiceException e) {
            throw e;
        } catch (final Exception e) {
            throw new UnexpectedException("undeclared checked exception", e);
        }
    }

    /**
     * 
     * @param value
     * @return String.
     * @throws ServiceException
     * @throws RemoteException
     */
    public final String getParentPath(final String value) throws ServiceException, RemoteException {
        // Sends one String argument. The meaning of value is decided on the server.
        try {
            final Object result = super.ref.invoke(this, methodGetParentPath, new Object[] { value }, 7561765735949755548L);
            return (String) result;
        } catch (final java.lang.RuntimeException e) {
            throw e;
        } catch (final java.rmi.RemoteException e) {
            throw e;
        } catch (final ServiceException e) {
            throw e;
        } catch (final Exception e) {
            throw new UnexpectedException("undeclared checked exception", e);
        }
    }

    /**
     * 
     * @return List.
     * @throws ServiceException
     * @throws RemoteException
     */
    public final List getParents() throws ServiceException, RemoteException {
        // Returns the parents as a raw List.
        try {
            final Object result = super.ref.invoke(this, methodGetParents, null, -571488120429575443L);
            return (List) result;
        } catch (final java.lang.RuntimeException e) {
            throw e;
        } catch (final java.rmi.RemoteException e) {
            throw e;
        } catch (final ServiceException e) {
            throw e;
        } catch (final Exception e) {
            throw new UnexpectedException("undeclared checked exception", e);
        }
    }

    /**
     * 
     * @param value
     * @return String.
     * @throws ServiceException
     * @throws RemoteException
     */
    public final String getPath(final String value) throws ServiceException, RemoteException {
        // Sends one String argument and returns the path string.
        try {
            final Object result = super.ref.invoke(this, methodGetPath, new Object[] { value }, -7796083542636641799L);
            return (String) result;
        } catch (final java.lang.RuntimeException e) {
            throw e;
        } catch (final java.rmi.RemoteException e) {
            throw e;
        } catch (final ServiceException e) {
            throw e;
        } catch (final Exception e) {
            throw new UnexpectedException("undeclared checked exception", e);
        }
    }

    /**
     * @see MetadataInterface#getPathUrl()
     */
    public final PathUrl getPathUrl() throws ServiceException, IllegalStateException, RemoteException {
        // The no-argument overload. It uses methodGetPathUrl, not methodGetPathUrlByName.
        try {
            final Object result = super.ref.invoke(this, methodGetPathUrl, null, -5852690016123371910L);
            return (PathUrl) result;
        } catch (final java.lang.RuntimeException e) {
            throw e;
        } catch (final java.rmi.RemoteException e) {
            throw e;
        } catch (final ServiceException e) {
            throw e;
        } catch (final Exception e) {
            throw new UnexpectedException("undeclared checked exception", e);
        }
    }

    /**
     * @see MetadataInterface#getPathUrl(String)
     */
    public final PathUrl getPathUrl(final String value) throws ServiceException, IllegalStateException, RemoteException {
        // The String overload. It has to use methodGetPathUrlByName, because the server picks the
        // overload by this Method and its hash.
        try {
            final Object result = super.ref.invoke(this, methodGetPathUrlByName, new Object[] { value }, 1313704443948581275L);
            return (PathUrl) result;
        } catch (final java.lang.RuntimeException e) {
            throw e;
        } catch (final java.rmi.RemoteException e) {
            throw e;
        } catch (final ServiceException e) {
            throw e;
        } catch (final Exception e) {
            throw new UnexpectedException("undeclared checked exception", e);
        }
    }

    /**
     * 
     * @param value
     * @return List.
     * @throws ServiceException
     * @throws RemoteException
     */
    public final List getPaths(final String value) throws ServiceException, RemoteException {
        // Sends one String argument and returns a raw List.
        try {
            final Object result = super.ref.invoke(this, methodGetPaths, new Object[] { value }, 4691299650759510396L);
            return (List) result;
        } catch (final java.lang.RuntimeException e) {
            throw e;
        } catch (final java.rmi.RemoteException e) {
            throw e;
        } catch (final ServiceException e) {
            throw e;
        } catch (final Exception e) {
            throw new UnexpectedException("undeclared checked exception", e);
        }
    }

    /**
     * 
     * @param identity
     * @param permission
     * @return PermissionInterface.
     * @throws ServiceException
     * @throws RemoteException
     */
    public final PermissionInterface getPermission(final IdentityInterface identity,
            final PermissionInterface permission) throws ServiceException, RemoteException {
        // Sends the identity and the permission in that order.
        try {
            final Object result = super.ref.invoke(this, methodGetPermission, new Object[] { identity,
                    permission }, -3552837499407280324L);
            return (PermissionInterface) result;
        } catch (final java.lang.RuntimeException e) {
            throw e;
        } catch (final java.rmi.RemoteException e) {
            throw e;
        } catch (final ServiceException e) {
            throw e;
        } catch (final Exception e) {
            throw new UnexpectedException("undeclared checked exception", e);
        }
    }

    /**
     * 
     * @param identity
     * @return List.
     * @throws ServiceException
     * @throws RemoteException
     */
    public final List getPermissions(final IdentityInterface identity) throws ServiceException, RemoteException {
        // The single-argument overload, which is bound to methodGetPermissions.
        try {
            // Only the identity is sent.
            final Object result = super.ref.invoke(this, methodGetPermissions, new Object[] { identity },
                -1111078348527248939L);
            return (List) result;
        } catch (final java.lang.RuntimeException e) {
            throw e;
        } catch (final java.rmi.RemoteException e) {
            throw e;
        } catch (final ServiceException e) {
            throw e;
        } catch (final Exception e) {
            throw new UnexpectedException("undeclared checked exception", e);
        }
    }

    /**
     * 
     * @param identity
     * @param names
     * @return List.
     * @throws ServiceException
     * @throws RemoteException
     */
    public final List getPermissions(final IdentityInterface identity, final String[] names)
            throws ServiceException, RemoteException {
        // The overload that takes a String array, bound to methodGetPermissionsByNames.
        try {
            // The names array is marshalled whole. A null array is sent as null.
            final Object result = super.ref.invoke(this, methodGetPermissionsByNames, new Object[] { identity,
                    names }, 2644692351012011472L);
            return (List) result;
        } catch (final java.lang.RuntimeException e) {
            throw e;
        } catch (final java.rmi.RemoteException e) {
            throw e;
        } catch (final ServiceException e) {
            throw e;
        } catch (final Exception e) {
            throw new UnexpectedException("undeclared checked exception", e);
        }
    }

    /**
     * 
     * @return List.
     * @throws ServiceException
     * @throws RemoteException
     */
    public final List getRemarksList() throws ServiceException, RemoteException {
        // Returns the remarks as a raw List.
        try {
            final Object result = super.ref.invoke(this, methodGetRemarksList, null, -2226885436011130726L);
            return (List) result;
        } catch (final java.lang.RuntimeException e) {
            throw e;
        } catch (final java.rmi.RemoteException e) {
            throw e;
        } catch (final ServiceException e) {
            throw e;
        } catch (final Exception e) {
            throw new UnexpectedException("undeclared checked exception", e);
        }
    }

    /**
     * 
     * @return String.
     * @throws RemoteException
     */
    public final String getReposId() throws java.rmi.RemoteException {
        // Declares only RemoteException.
        try {
            final Object result = super.ref.invoke(this, methodGetReposId, null, -6821354962582609225L);
            return (String) result;
        } catch (final java.lang.RuntimeException e) {
            throw e;
        } catch (final java.rmi.RemoteException e) {
            throw e;
        } catch (final Exception e) {
            throw new UnexpectedException("undeclared checked exception", e);
        }
    }

    /**
     * 
     * @return String.
     * @throws ServiceException
     * @throws RemoteException
     */
    public final String getReposKey() throws ServiceException, RemoteException {
        // Returns the repository key string.
        try {
            final Object result = super.ref.invoke(this, methodGetReposKey, null, -129831054376263649L);
            return (String) result;
        } catch (final java.lang.RuntimeException e) {
            throw e;
        } catch (final java.rmi.RemoteException e) {
            throw e;
        } catch (final ServiceException e) {
            throw e;
        } catch (final Exception e) {
            throw new UnexpectedException("undeclared checked exception", e);
        }
    }

    /**
     * 
     * @return RepositoryInterface.
     * @throws RemoteException
     */
    public final RepositoryInterface getRepository() throws java.rmi.RemoteException {
        // Declares only RemoteException. The returned repository may itself be a remote stub.
        try {
            final Object result = super.ref.invoke(this, methodGetRepository, null, -111660984176700213L);
            return (RepositoryInterface) result;
        } catch (final java.lang.RuntimeException e) {
            throw e;
        } catch (final java.rmi.RemoteException e) {
            throw e;
        } catch (final Exception e) {
            throw new UnexpectedException("undeclared checked exception", e);
        }
    }

    /**
     * 
     * @return Object.
     * @throws RemoteException
     */
    public final Object getRepositoryEntity() throws java.rmi.RemoteException {
        // Returns the result without any cast, so any type the server sends is accepted.
        try {
            final Object result = super.ref.invoke(this, methodGetRepositoryEntity, null, 7600504658432399519L);
            return result;
        } catch (final java.lang.RuntimeException e) {
            throw e;
        } catch (final java.rmi.RemoteException e) {
            throw e;
        } catch (final Exception e) {
            throw new UnexpectedException("undeclared checked exception", e);
        }
    }

    /**
     * 
     * @return int.
     * @throws RemoteException
     */
    public final int getTrackingId() throws java.rmi.RemoteException {
        // Returns a primitive int.
        try {
            final Object result = super.ref.invoke(this, methodGetTrackingId, null, -525969323502907592L);
            // The server sends an Integer. A null result would throw NullPointerException when
            // unboxed.
            return ((Integer) result).intValue();
        } catch (final java.lang.RuntimeException e) {
            throw e;
        } catch (final java.rmi.RemoteException e) {
            throw e;
        } catch (final Exception e) {
            throw new UnexpectedException("undeclared checked exception", e);
        }
    }

    /**
     * 
     * @return String
     * @throws RemoteException
     */
    public final String getType() throws java.rmi.RemoteException {
        // Declares only RemoteException.
        try {
            final Object result = super.ref.invoke(this, methodGetType, null, 6339767745089472097L);
            return (String) result;
        } catch (final java.lang.RuntimeException e) {
            throw e;
        } catch (final java.rmi.RemoteException e) {
            throw e;
        } catch (final Exception e) {
            throw new UnexpectedException("undeclared checked exception", e);
        }
    }

    /**
     * 
     * @param value
     * @return boolean.
     * @throws ServiceException
     * @throws RemoteException
     */
    public final boolean isAuthorized(final String value) throws ServiceException, RemoteException {
        // Returns a primitive boolean.
        try {
            final Object result = super.ref.invoke(this, methodIsAuthorized, new Object[] { value }, -7458754144697034750L);
            // Unboxing fails with NullPointerException if the server returns null.
            return ((Boolean) result).booleanValue();
        } catch (final java.lang.RuntimeException e) {
            throw e;
        } catch (final java.rmi.RemoteException e) {
            throw e;
        } catch (final ServiceException e) {
            throw e;
        } catch (final Exception e) {
            throw new UnexpectedException("undeclared checked exception", e);
        }
    }

    /**
     * 
     * @param level
     * @param name
     * @return boolean.
     * @throws RemoteException
     */
    public final boolean isLoggingEnabled(final int level, final String name) throws java.rmi.RemoteException {
        // Checks the logging level on the server object, not in the local JVM.
        try {
            // The primitive level is boxed because the argument array holds only objects.
            final Object result = super.ref.invoke(this, methodIsLoggingEnabled,
                    new Object[] { new Integer(level), name }, 2969419144513885340L);
            return ((Boolean) result).booleanValue();
        } catch (final java.lang.RuntimeException e) {
            throw e;
        } catch (final java.rmi.RemoteException e) {
            throw e;
        } catch (final Exception e) {
            throw new UnexpectedException("undeclared checked exception", e);
        }
    }

    /**
     * 
     * @param level
     * @param first
     * @param second
     * @param throwable
     * @throws RemoteException
     */
    public final void logMessage(final int level,
            final String first, final String second, final Throwable throwable) throws java.rmi.RemoteException {
        // Forwards the log call to the server. The throwable must be serialisable to be sent.
        try {
            // The order is level, first, second, throwable, which matches the Method resolved with
            // int, String, String, Throwable.
            super.ref.invoke(this, methodLogMessage, new Object[] { new Integer(level), first, second, throwable },
                906756488655417102L);
        } catch (final java.lang.RuntimeException e1) {
            throw e1;
        } catch (final java.rmi.RemoteException e1) {
            throw e1;
        } catch (final Exception e1) {
            throw new UnexpectedException("undeclared checked exception", e1);
        }
    }

    /**
     * @see MetadataInterface#mapNameToFilesystem(int, String, String)
     */
    public final String mapNameToFilesystem(final int kind, final String repositoryId, final String encodedKey)
            throws IllegalArgumentException, java.rmi.RemoteException {
        // IllegalArgumentException is unchecked, so it goes through the RuntimeException branch.
        try {
            // The kind value is boxed into an Integer for marshalling.
            final Object result = super.ref.invoke(this, methodMapNameToFilesystem, new Object[] { new Integer(kind),
                    repositoryId, encodedKey }, -2603739859729675193L);
            return (String) result;
        } catch (final java.lang.RuntimeException e) {
            throw e;
        } catch (final java.rmi.RemoteException e) {
            throw e;
        } catch (final Exception e) {
            throw new UnexpectedException("undeclared checked exception", e);
        }
    }

    /**
     * 
     * @param kind
     * @param first
     * @param second
     * @return String.
     * @throws ServiceException
     * @throws IllegalArgumentException
     * @throws RemoteException
     */
    public final String mapUrlToFilesystem(final int kind, final String first, final String second)
            throws ServiceException, IllegalArgumentException, java.rmi.RemoteException {
        // Declares ServiceException in addition to the unchecked IllegalArgumentException.
        try {
            // The argument order is kind, first, second.
            final Object result = super.ref.invoke(this, methodMapUrlToFilesystem, new Object[] { new Integer(kind),
                    first, second }, 6144668774629123352L);
            return (String) result;
        } catch (final java.lang.RuntimeException e) {
            throw e;
        } catch (final java.rmi.RemoteException e) {
            throw e;
        } catch (final ServiceException e) {
            throw e;
        } catch (final Exception e) {
            throw new UnexpectedException("undeclared checked exception", e);
        }
    }

    /**
     * 
     * @param folder
     * @throws ServiceException
     * @throws RemoteException
     */
    public final void moveTo(final FolderInterface folder) throws ServiceException, RemoteException {
        // Sends the target folder to the server object.
        try {
            super.ref.invoke(this, methodMoveTo, new Object[] { folder }, 7580459055171175779L);
        } catch (final java.lang.RuntimeException e) {
            throw e;
        } catch (final java.rmi.RemoteException e) {
            throw e;
        } catch (final ServiceException e) {
            throw e;
        } catch (final Exception e) {
            throw new UnexpectedException("undeclared checked exception", e);
        }
    }

    /**
     * 
     * @return Object.
     * @throws ServiceException
     * @throws RemoteException
     */
    public final Object newServiceObject() throws ServiceException, RemoteException {
        // Returns the result uncast. Its type is decided by the server.
        try {
            final Object result = super.ref.invoke(this, methodNewServiceObject, null, -1437652691020425890L);
            return result;
        } catch (final java.lang.RuntimeException e) {
            throw e;
        } catch (final java.rmi.RemoteException e) {
            throw e;
        } catch (final ServiceException e) {
            throw e;
        } catch (final Exception e) {
            throw new UnexpectedException("undeclared checked exception", e);
        }
    }

    /**
     * 
     * @throws ServiceException
     * @throws RemoteException
     */
    public final void refresh() throws ServiceException, RemoteException {
        // Asks the server object to refresh. No arguments are sent.
        try {
            super.ref.invoke(this, methodRefresh, null, -1839555486148286050L);
        } catch (final java.lang.RuntimeException e) {
            throw e;
        } catch (final java.rmi.RemoteException e) {
            throw e;
        } catch (final ServiceException e) {
            throw e;
        } catch (final Exception e) {
            throw new UnexpectedException("undeclared checked exception", e);
        }
    }

    /**
     * 
     * @param accessControlEntry
     *            AccessControlEntryInterface
     * @throws ServiceException
     *             if an exception occurred.
     * @throws RemoteException
     *             if an exception occurred.
     */
    public final void removeAccessControl(final AccessControlEntryInterface accessControlEntry) throws ServiceException, RemoteException {
        // Sends the entry to remove. Matching it against stored entries happens on the server.
        try {
            super.ref.invoke(this, methodRemoveAccessControl, new Object[] { accessControlEntry }, -1862049023385373997L);
        } catch (final java.lang.RuntimeException e) {
            throw e;
        } catch (final java.rmi.RemoteException e) {
            throw e;
        } catch (final ServiceException e) {
            throw e;
        } catch (final Exception e) {
            throw new UnexpectedException("undeclared checked exception", e);
        }
    }

    /**
     * 
     * @param name
     * @throws ServiceException
     * @throws RemoteException
     */
    public final void removeExtension(final String name) throws ServiceException, RemoteException {
        // Sends the extension name to remove.
        try {
            super.ref.invoke(this, methodRemoveExtension, new Object[] { name }, -2243322018182452874L);
        } catch (final java.lang.RuntimeException e) {
            throw e;
        } catch (final java.rmi.RemoteException e) {
            throw e;
        } catch (final ServiceException e) {
            throw e;
        } catch (final Exception e) {
            throw new UnexpectedException("undeclared checked exception", e);
        }
    }

    /**
     * @see MetadataInterface#removeKeyword(String)
     */
    public final void removeKeyword(final String keyword) throws java.rmi.RemoteException {
        // Declares only RemoteException, so a ServiceException from the server would come back
        // wrapped in UnexpectedException.
        try {
            super.ref.invoke(this, methodRemoveKeyword, new Object[] { keyword }, -2945422562335956220L);
        } catch (final java.lang.RuntimeException e) {
            throw e;
        } catch (final java.rmi.RemoteException e) {
            throw e;
        } catch (final Exception e) {
            throw new UnexpectedException("undeclared checked exception", e);
        }
    }

    /**
     * 
     * @param list1
     * @param list2
     * @throws ServiceException
     * @throws RemoteException
     */
    public void removePermissions(final List list1, final List list2) throws ServiceException, RemoteException {
        // Sends both lists positionally, mirroring addPermissions.
        try {
            ref.invoke(this, methodRemovePermissions, new Object[]{list1, list2}, -1430451686368349931L);
        } catch (final RuntimeException e) {
            throw e;
        } catch (final RemoteException e) {
            throw e;
        } catch (final ServiceException e) {
            throw e;
        } catch (final Exception e) {
            throw new UnexpectedException("undeclared checked exception", e);
        }
    }

    /**
     * @see MetadataInterface#rollback()
     */
    public final void rollback() throws ServiceException, java.rmi.RemoteException {
        // Asks the server object to roll back. No arguments are sent.
        try {
            super.ref.invoke(this, methodRollback, null, -2202008398766919932L);
        } catch (final java.lang.RuntimeException e) {
            throw e;
        } catch (final java.rmi.RemoteException e) {
            throw e;
        } catch (final ServiceException e) {
            throw e;
        } catch (final Exception e) {
            throw new UnexpectedException("undeclared checked exception", e);
        }
    }

    /**
     * 
     * @param description
     * @throws RemoteException
     */
    public final void setDescription(final String description) throws java.rmi.RemoteException {
        // Declares only RemoteException.
        try {
            super.ref.invoke(this, methodSetDescription, new Object[] { description }, 1187524813690193809L);
        } catch (final java.lang.RuntimeException e) {
            throw e;
        } catch (final java.rmi.RemoteException e) {
            throw e;
        } catch (final Exception e) {
            throw new UnexpectedException("undeclared checked exception", e);
        }
    }

    /**
     * @see MetadataInterface#setGUID(String)
     */
    public final void setGUID(final String guid) throws IllegalStateException, java.rmi.RemoteException {
        // IllegalStateException from the server passes through unwrapped.
        try {
            super.ref.invoke(this, methodSetGUID, new Object[] { guid }, -8022097097633271269L);
        } catch (final java.lang.RuntimeException e) {
            throw e;
        } catch (final java.rmi.RemoteException e) {
            throw e;
        } catch (final Exception e) {
            throw new UnexpectedException("undeclared checked exception", e);
        }
    }

    /**
     * 
     * @param keywords
     * @throws ServiceException
     * @throws RemoteException
     */
    public void setKeywords(final List keywords) throws ServiceException, RemoteException {
        // Sends the whole keyword list in a single call.
        try {
            ref.invoke(this, methodSetKeywords, new Object[]{keywords}, -1309350114524522354L);
        } catch (final RuntimeException e) {
            throw e;
        } catch (final RemoteException e) {
            throw e;
        } catch (final ServiceException e) {
            throw e;
        } catch (final Exception e) {
            throw new UnexpectedException("undeclared checked exception", e);
        }
    }

    /**
     * @see MetadataInterface#setName(java.lang.String)
     */
    public final void setName(final String name) throws java.rmi.RemoteException {
        // Declares only RemoteException.
        try {
            super.ref.invoke(this, methodSetName, new Object[] { name }, 1344297395548290975L);
        } catch (final java.lang.RuntimeException e) {
            throw e;
        } catch (final java.rmi.RemoteException e) {
            throw e;
        } catch (final Exception e) {
            throw new UnexpectedException("undeclared checked exception", e);
        }
    }

    /**
     * 
     * @param identity
     * @param permission
     * @throws ServiceException
     * @throws RemoteException
     */
    public final void setPermission(final IdentityInterface identity, final PermissionInterface permission)
            throws ServiceException, RemoteException {
        // Sends the identity and the permission in that order.
        try {
            super.ref.invoke(this, methodSetPermission, new Object[] { identity, permission }, 3407969378909405818L);
        } catch (final java.lang.RuntimeException e) {
            throw e;
        } catch (final java.rmi.RemoteException e) {
            throw e;
        } catch (final ServiceException e) {
            throw e;
        } catch (final Exception e) {
            throw new UnexpectedException("undeclared checked exception", e);
        }
    }

    /**
     * 
     * @param remarks
     * @throws ServiceException
     * @throws RemoteException
     */
    public final void setRemarksList(final List remarks) throws ServiceException, RemoteException {
        // Sends the whole remarks list in a single call.
        try {
            super.ref.invoke(this, methodSetRemarksList, new Object[] { remarks }, 3751382643998809091L);
        } catch (final java.lang.RuntimeException e) {
            throw e;
        } catch (final java.rmi.RemoteException e) {
            throw e;
        } catch (final ServiceException e) {
            throw e;
        } catch (final Exception e) {
            throw new UnexpectedException("undeclared checked exception", e);
        }
    }

    /**
     * @see MetadataInterface#setRepository(RepositoryInterface)
     */
    public final void setRepository(final RepositoryInterface repository) throws IllegalStateException, java.rmi.RemoteException {
        // The repository argument is marshalled with the call. A remote repository is sent as its
        // stub.
        try {
            super.ref.invoke(this, methodSetRepository, new Object[] { repository }, -590793409437549854L);
        } catch (final java.lang.RuntimeException e) {
            throw e;
        } catch (final java.rmi.RemoteException e) {
            throw e;
        } catch (final Exception e) {
            throw new UnexpectedException("undeclared checked exception", e);
        }
    }

    /**
     * 
     * @return MetadataInterface.
     * @throws ServiceException
     * @throws RemoteException
     */
    public final MetadataInterface startTransaction() throws ServiceException, RemoteException {
        // Returns the MetadataInterface that the server hands back for the transaction.
        try {
            final Object result = super.ref.invoke(this, methodStartTransaction, null, -689457942801763159L);
            return (MetadataInterface) result;
        } catch (final java.lang.RuntimeException e) {
            throw e;
        } catch (final java.rmi.RemoteException e) {
            throw e;
        } catch (final ServiceException e) {
            throw e;
        } catch (final Exception e) {
            throw new UnexpectedException("undeclared checked exception", e);
        }
    }

    /**
     * 
     * @throws ServiceException
     * @throws RemoteException
     */
    public final void update() throws ServiceException, RemoteException {
        // Asks the server object to update. No arguments are sent.
        try {
            super.ref.invoke(this, methodUpdate, null, 1280084423979775606L);
        } catch (final java.lang.RuntimeException e) {
            throw e;
        } catch (final java.rmi.RemoteException e) {
            throw e;
        } catch (final ServiceException e) {
            throw e;
        } catch (final Exception e) {
            throw new UnexpectedException("undeclared checked exception", e);
        }
    }

    /**
     * get the method for MetadataInterface add().
     */
    private static Method methodAdd;
    /**
     * get the method for MetadataInterface addAccessControl().
     */
    private static Method methodAddAccessControl;
    /**
     * get the method for MetadataInterface addExtension().
     */
    private static Method methodAddExtension;
    /**
     * get the method for MetadataInterface addKeyword().
     */
    private static Method methodAddKeyword;
    /**
     * get the method for MetadataInterface addPermissions().
     */
    private static Method methodAddPermissions;
    /**
     * get the method for MetadataInterface addRemark().
     */
    private static Method methodAddRemark;
    /**
     * get the method for MetadataInterface commit().
     */
    private static Method methodCommit;
    /**
     * get the method for MetadataInterface copyTo().
     */
    private static Method methodCopyTo;
    /**
     * get the method for MetadataInterface delete().
     */
    private static Method methodDelete;
    /**
     * get the method for MetadataInterface getAccessControls().
     */
    private static Method methodGetAccessControls;
    /**
     * get the method for MetadataInterface getCreateDate().
     */
    private static Method methodGetCreateDate;
    /**
     * get the method for MetadataInterface getDescription().
     */
    private static Method methodGetDescription;
    /**
     * get the method for MetadataInterface getEntityKey().
     */
    private static Method methodGetEntityKey;
    /**
     * get the method for MetadataInterface getEntityURL().
     */
    private static Method methodGetEntityURL;
    /**
     * get the method for MetadataInterface getExtensions().
     */
    private static Method methodGetExtensions;
    /**
     * get the method for MetadataInterface getGUID().
     */
    private static Method methodGetGUID;
    /**
     * get the method for MetadataInterface getIdentities().
     */
    private static Method methodGetIdentities;
    /**
     * get the method for OMRObjectIdentifierInterface getInformationMap().
     */
    private static Method methodGetInformationMap;
    /**
     * get the method for MetadataInterface getKeywords().
     */
    private static Method methodGetKeywords;
    /**
     * get the method for MetadataInterface getModifyDate().
     */
    private static Method methodGetModifyDate;
    /**
     * get the method for MetadataInterface getName().
     */
    private static Method methodGetName;
    /**
     * get the method for OMRObjectIdentifierInterface getObjectIdentifier().
     */
    private static Method methodGetObjectIdentifier;
    /**
     * get the method for MetadataInterface getParentPath().
     */
    private static Method methodGetParentPath;
    /**
     * get the method for MetadataInterface getParents().
     */
    private static Method methodGetParents;
    /**
     * get the method for MetadataInterface getPath().
     */
    private static Method methodGetPath;
    /**
     * get the method for MetadataInterface getPathUrl().
     */
    private static Method methodGetPathUrl;
    /**
     * get the method for MetadataInterface getPathUrl(String).
     */
    private static Method methodGetPathUrlByName;
    /**
     * get the method for MetadataInterface getPaths().
     */
    private static Method methodGetPaths;
    /**
     * get the method for MetadataInterface getPermission().
     */
    private static Method methodGetPermission;
    /**
     * get the method for MetadataInterface getPermissions().
     */
    private static Method methodGetPermissions;
    /**
     * get the method for MetadataInterface getPermissions(IdentityInterface, String[]).
     */
    private static Method methodGetPermissionsByNames;
    /**
     * get the method for MetadataInterface getRemarksList().
     */
    private static Method methodGetRemarksList;
    /**
     * get the method for MetadataInterface getReposId().
     */
    private static Method methodGetReposId;
    /**
     * get the method for MetadataInterface getReposKey().
     */
    private static Method methodGetReposKey;
    /**
     * get the method for MetadataInterface getRepository().
     */
    private static Method methodGetRepository;
    /**
     * get the method for MetadataInterface getRepositoryEntity().
     */
    private static Method methodGetRepositoryEntity;
    /**
     * get the method for MetadataInterface getTrackingId().
     */
    private static Method methodGetTrackingId;
    /**
     * get the method for MetadataInterface getType().
     */
    private static Method methodGetType;
    /**
     * get the method for MetadataInterface isAuthorized().
     */
    private static Method methodIsAuthorized;
    /**
     * get the method for MetadataInterface isLoggingEnabled().
     */
    private static Method methodIsLoggingEnabled;
    /**
     * get the method for MetadataInterface logMessage().
     */
    private static Method methodLogMessage;
    /**
     * get the method for MetadataInterface mapNameToFilesystem().
     */
    private static Method methodMapNameToFilesystem;
    /**
     * get the method for MetadataInterface mapUrlToFilesystem().
     */
    private static Method methodMapUrlToFilesystem;
    /**
     * get the method for MetadataInterface moveTo().
     */
    private static Method methodMoveTo;
    /**
     * get the method for MetadataInterface newServiceObject().
     */
    private static Method methodNewServiceObject;
    /**
     * get the method for MetadataInterface refresh().
     */
    private static Method methodRefresh;
    /**
     * get the method for MetadataInterface removeAccessControl().
     */
    private static Method methodRemoveAccessControl;
    /**
     * get the method for MetadataInterface removeExtension().
     */
    private static Method methodRemoveExtension;
    /**
     * get the method for MetadataInterface removeKeyword().
     */
    private static Method methodRemoveKeyword;
    /**
     * get the method for MetadataInterface removePermissions().
     */
    private static Method methodRemovePermissions;
    /**
     * get the method for MetadataInterface rollback().
     */
    private static Method methodRollback;
    /**
     * get the method for MetadataInterface setDescription().
     */
    private static Method methodSetDescription;
    /**
     * get the method for MetadataInterface setGUID().
     */
    private static Method methodSetGUID;
    /**
     * get the method for MetadataInterface setKeywords().
     */
    private static Method methodSetKeywords;
    /**
     * get the method for MetadataInterface setName().
     */
    private static Method methodSetName;
    /**
     * get the method for MetadataInterface setPermission().
     */
    private static Method methodSetPermission;
    /**
     * get the method for MetadataInterface setRemarksList().
     */
    private static Method methodSetRemarksList;
    /**
     * get the method for MetadataInterface setRepository().
     */
    private static Method methodSetRepository;
    /**
     * get the method for MetadataInterface startTransaction().
     */
    private static Method methodStartTransaction;
    /**
     * get the method for MetadataInterface update().
     */
    private static Method methodUpdate;

    /**
     * the class for the MetadataInterface.
     */
    static Class metadataInterfaceClass;
    /**
     * the class for the AccessControlEntryInterface.
     */
    static Class accessControlEntryInterfaceClass;
    /**
     * the class for a String.
     */
    static Class stringClass;
    /**
     * the class for List.
     */
    static Class listClass;
    /**
     * the class for the RemarksInterface.
     */
    static Class remarksInterfaceClass;
    /**
     * the class for the FolderInterface.
     */
    static Class folderInterfaceClass;
    /**
     * the class for the OMRObjectIdentifierInterface.
     */
    static Class omrObjectIdentifierInterfaceClass;
    /**
     * the class for the IdentityInterface.
     */
    static Class identityInterfaceClass;
    /**
     * the class for the PermissionInterface.
     */
    static Class permissionInterfaceClass;
    /**
     * the class for the String Array.
     */
    static Class stringArrayClass;
    /**
     * the class for the Throwable.
     */
    static Class throwableClass;
    /**
     * the class for the RepositoryInterface.
     */
    static Class repositoryInterfaceClass;

    /**
     * initializer.
     */
    static {
        // Resolves every Method object once, when the class loads, so each call only passes a
        // cached reference. If any lookup fails, the whole class fails to initialise and no stub
        // instance can be created.
        try {
            // Each Class field is loaded only when it is still null and then reused by later
            // lookups. This means the order of these statements does not matter for correctness.
            methodAdd = (metadataInterfaceClass == null
                    ? (metadataInterfaceClass = loadClass("com.ralnoro.services.information.metadata.MetadataInterface")) : metadataInterfaceClass).getMethod("add");
            // The parameter type list has to match the interface signature exactly, or getMethod
            // throws NoSuchMethodException.
            methodAddAccessControl = (metadataInterfaceClass == null
                    ? (metadataInterfaceClass = loadClass("com.ralnoro.services.information.metadata.MetadataInterface")) : metadataInterfaceClass).getMethod("addAccessControl", new Class[] { accessControlEntryInterfaceClass == null
                                    ? (accessControlEntryInterfaceClass = loadClass("com.ralnoro.services.information.metadata.AccessControlEntryInterface"))
                                    : accessControlEntryInterfaceClass });
            // All three parameters are String, so the same cached stringClass is used three times.
            // The first use loads it and the other two reuse it.
            methodAddExtension = (metadataInterfaceClass == null
                    ? (metadataInterfaceClass = loadClass("com.ralnoro.services.information.metadata.MetadataInterface")) : metadataInterfaceClass).getMethod("addExtension", new Class[] { 
                                    stringClass == null ? (stringClass = loadClass("java.lang.String")) : stringClass, 
                                    stringClass == null ? (stringClass = loadClass("java.lang.String")) : stringClass, 
                                    stringClass == null ? (stringClass = loadClass("java.lang.String")) : stringClass });
            methodAddKeyword = (metadataInterfaceClass == null
                    ? (metadataInterfaceClass = loadClass("com.ralnoro.services.information.metadata.MetadataInterface")) : metadataInterfaceClass).getMethod("addKeyword", new Class[] { stringClass == null ? (stringClass = loadClass("java.lang.String")) : stringClass });
            // The two List parameters are erased raw types, so the lookup uses java.util.List and
            // not any element type.
            methodAddPermissions = (metadataInterfaceClass == null
                    ? (metadataInterfaceClass = loadClass("com.ralnoro.services.information.metadata.MetadataInterface")) : metadataInterfaceClass).getMethod("addPermissions", new Class[] { listClass == null ? (listClass = loadClass
                    ("java.util.List")) : listClass, listClass == null ? (listClass = loadClass("java.util.List")) : listClass });
            methodAddRemark = (metadataInterfaceClass == null
                    ? (metadataInterfaceClass = loadClass("com.ralnoro.services.information.metadata.MetadataInterface")) : metadataInterfaceClass).getMethod("addRemark", new Class[] { remarksInterfaceClass == null
                    ? (remarksInterfaceClass = loadClass("com.ralnoro.services.information.metadata.RemarksInterface")) : remarksInterfaceClass });
            methodCommit = (metadataInterfaceClass == null
                    ? (metadataInterfaceClass = loadClass("com.ralnoro.services.information.metadata.MetadataInterface")) : metadataInterfaceClass).getMethod("commit");
            methodCopyTo = (metadataInterfaceClass == null
                    ? (metadataInterfaceClass = loadClass("com.ralnoro.services.information.metadata.MetadataInterface")) : metadataInterfaceClass).getMethod("copyTo", new Class[] { folderInterfaceClass == null
                                    ? (folderInterfaceClass = loadClass("com.ralnoro.services.information.metadata.FolderInterface")) : folderInterfaceClass,
                                    stringClass == null ? (stringClass = loadClass("java.lang.String")) : stringClass });
            methodDelete = (metadataInterfaceClass == null
                    ? (metadataInterfaceClass = loadClass("com.ralnoro.services.information.metadata.MetadataInterface")) : metadataInterfaceClass).getMethod("delete");
            methodGetAccessControls = (metadataInterfaceClass == null
                    ? (metadataInterfaceClass = loadClass("com.ralnoro.services.information.metadata.MetadataInterface")) : metadataInterfaceClass).getMethod("getAccessControls");
            methodGetCreateDate = (metadataInterfaceClass == null
                    ? (metadataInterfaceClass = loadClass("com.ralnoro.services.information.metadata.MetadataInterface")) : metadataInterfaceClass).getMethod("getCreateDate");
            methodGetDescription = (metadataInterfaceClass == null
                    ? (metadataInterfaceClass = loadClass("com.ralnoro.services.information.metadata.MetadataInterface")) : metadataInterfaceClass).getMethod("getDescription");
            methodGetEntityKey = (metadataInterfaceClass == null
                    ? (metadataInterfaceClass = loadClass("com.ralnoro.services.information.metadata.MetadataInterface")) : metadataInterfaceClass).getMethod("getEntityKey");
            methodGetEntityURL = (metadataInterfaceClass == null
                    ? (metadataInterfaceClass = loadClass("com.ralnoro.services.information.metadata.MetadataInterface")) : metadataInterfaceClass).getMethod("getEntityURL");
            methodGetExtensions = (metadataInterfaceClass == null
                    ? (metadataInterfaceClass = loadClass("com.ralnoro.services.information.metadata.MetadataInterface")) : metadataInterfaceClass).getMethod("getExtensions");
            methodGetGUID = (metadataInterfaceClass == null
                    ? (metadataInterfaceClass = loadClass("com.ralnoro.services.information.metadata.MetadataInterface")) : metadataInterfaceClass).getMethod("getGUID");
            methodGetIdentities = (metadataInterfaceClass == null
                    ? (metadataInterfaceClass = loadClass("com.ralnoro.services.information.metadata.MetadataInterface")) : metadataInterfaceClass).getMethod("getIdentities");
            // getInformationMap is declared on OMRObjectIdentifierInterface, not
            // MetadataInterface, so it has to be looked up on that interface.
            methodGetInformationMap = (omrObjectIdentifierInterfaceClass == null
                    ? (omrObjectIdentifierInterfaceClass = loadClass("com.ralnoro.solutions.services.information.metadata.OMRObjectIdentifierInterface"))
                    : omrObjectIdentifierInterfaceClass).getMethod("getInformationMap");
            methodGetKeywords = (metadataInterfaceClass == null
                    ? (metadataInterfaceClass = loadClass("com.ralnoro.services.information.metadata.MetadataInterface")) : metadataInterfaceClass).getMethod("getKeywords");
            methodGetModifyDate = (metadataInterfaceClass == null
                    ? (metadataInterfaceClass = loadClass("com.ralnoro.services.information.metadata.MetadataInterface")) : metadataInterfaceClass).getMethod("getModifyDate");
            methodGetName = (metadataInterfaceClass == null
                    ? (metadataInterfaceClass = loadClass("com.ralnoro.services.information.metadata.MetadataInterface")) : metadataInterfaceClass).getMethod("getName");
            // Like getInformationMap, this is looked up on OMRObjectIdentifierInterface because
            // MetadataInterface does not declare it.
            methodGetObjectIdentifier = (omrObjectIdentifierInterfaceClass == null
                    ? (omrObjectIdentifierInterfaceClass = loadClass("com.ralnoro.solutions.services.information.metadata.OMRObjectIdentifierInterface"))
                    : omrObjectIdentifierInterfaceClass).getMethod("getObjectIdentifier");
            methodGetParentPath = (metadataInterfaceClass == null
                    ? (metadataInterfaceClass = loadClass("com.ralnoro.services.information.metadata.MetadataInterface")) : metadataInterfaceClass).getMethod("getParentPath", new Class[] { stringClass == null ? (stringClass = loadClass("java.lang.String")) : stringClass });
            methodGetParents = (metadataInterfaceClass == null
                    ? (metadataInterfaceClass = loadClass("com.ralnoro.services.information.metadata.MetadataInterface")) : metadataInterfaceClass).getMethod("getParents");
            methodGetPath = (metadataInterfaceClass == null
                    ? (metadataInterfaceClass = loadClass("com.ralnoro.services.information.metadata.MetadataInterface")) : metadataInterfaceClass).getMethod("getPath", new Class[] { stringClass == null ? (stringClass = loadClass("java.lang.String")) : stringClass });
            methodGetPathUrl = (metadataInterfaceClass == null
                    ? (metadataInterfaceClass = loadClass("com.ralnoro.services.information.metadata.MetadataInterface")) : metadataInterfaceClass).getMethod("getPathUrl");
            // Overloads of getPathUrl are told apart only by their parameter types. This
            // no-argument-free variant is kept in its own field, methodGetPathUrlByName.
            methodGetPathUrlByName = (metadataInterfaceClass == null
                    ? (metadataInterfaceClass = loadClass("com.ralnoro.services.information.metadata.MetadataInterface")) : metadataInterfaceClass).getMethod("getPathUrl", new Class[] { stringClass == null ? (stringClass = loadClass("java.lang.String")) : stringClass });
            methodGetPaths = (metadataInterfaceClass == null
                    ? (metadataInterfaceClass = loadClass("com.ralnoro.services.information.metadata.MetadataInterface")) : metadataInterfaceClass).getMethod("getPaths", new Class[] { stringClass == null ? (stringClass = loadClass("java.lang.String")) : stringClass });
            methodGetPermission = (metadataInterfaceClass == null
                    ? (metadataInterfaceClass = loadClass("com.ralnoro.services.information.metadata.MetadataInterface")) : metadataInterfaceClass).getMethod("getPermission", new Class[] { identityInterfaceClass == null
                                    ? (identityInterfaceClass = loadClass("com.ralnoro.services.information.metadata.IdentityInterface")) : identityInterfaceClass,
                                    permissionInterfaceClass == null
                                            ? (permissionInterfaceClass = loadClass("com.ralnoro.services.security.PermissionInterface")) : permissionInterfaceClass });
            methodGetPermissions = (metadataInterfaceClass == null
                    ? (metadataInterfaceClass = loadClass("com.ralnoro.services.information.metadata.MetadataInterface")) : metadataInterfaceClass).getMethod("getPermissions", new Class[] { identityInterfaceClass == null
                                    ? (identityInterfaceClass = loadClass("com.ralnoro.services.information.metadata.IdentityInterface")) : identityInterfaceClass });
            // The String[] parameter is loaded by its binary array name. This keeps it apart from
            // the single-identity getPermissions overload resolved just above.
            methodGetPermissionsByNames = (metadataInterfaceClass == null
                    ? (metadataInterfaceClass = loadClass("com.ralnoro.services.information.metadata.MetadataInterface")) : metadataInterfaceClass).getMethod("getPermissions", new Class[] { identityInterfaceClass == null
                                    ? (identityInterfaceClass = loadClass("com.ralnoro.services.information.metadata.IdentityInterface")) : identityInterfaceClass,
                                    stringArrayClass == null ? (stringArrayClass = loadClass("[Ljava.lang.String;")) : stringArrayClass });
            methodGetRemarksList = (metadataInterfaceClass == null
                    ? (metadataInterfaceClass = loadClass("com.ralnoro.services.information.metadata.MetadataInterface")) : metadataInterfaceClass).getMethod("getRemarksList");
            methodGetReposId = (metadataInterfaceClass == null
                    ? (metadataInterfaceClass = loadClass("com.ralnoro.services.information.metadata.MetadataInterface")) : metadataInterfaceClass).getMethod("getReposId");
            methodGetReposKey = (metadataInterfaceClass == null
                    ? (metadataInterfaceClass = loadClass("com.ralnoro.services.information.metadata.MetadataInterface")) : metadataInterfaceClass).getMethod("getReposKey");
            methodGetRepository = (metadataInterfaceClass == null
                    ? (metadataInterfaceClass = loadClass("com.ralnoro.services.information.metadata.MetadataInterface")) : metadataInterfaceClass).getMethod("getRepository");
            methodGetRepositoryEntity = (metadataInterfaceClass == null
                    ? (metadataInterfaceClass = loadClass("com.ralnoro.services.information.metadata.MetadataInterface")) : metadataInterfaceClass).getMethod("getRepositoryEntity");
            methodGetTrackingId = (metadataInterfaceClass == null
                    ? (metadataInterfaceClass = loadClass("com.ralnoro.services.information.metadata.MetadataInterface")) : metadataInterfaceClass).getMethod("getTrackingId");
            methodGetType = (metadataInterfaceClass == null
                    ? (metadataInterfaceClass = loadClass("com.ralnoro.services.information.metadata.MetadataInterface")) : metadataInterfaceClass).getMethod("getType");
            methodIsAuthorized = (metadataInterfaceClass == null
                    ? (metadataInterfaceClass = loadClass("com.ralnoro.services.information.metadata.MetadataInterface")) : metadataInterfaceClass).getMethod("isAuthorized", new Class[] { stringClass == null ? (stringClass = loadClass("java.lang.String")) : stringClass });
            // The int parameter is matched with Integer.TYPE, the primitive class. Using
            // Integer.class would not find the method.
            methodIsLoggingEnabled = (metadataInterfaceClass == null
                    ? (metadataInterfaceClass = loadClass("com.ralnoro.services.information.metadata.MetadataInterface")) : metadataInterfaceClass).getMethod("isLoggingEnabled", new Class[] { Integer.TYPE, 
                    stringClass == null ? (stringClass = loadClass("java.lang.String")) : stringClass });
            // Both the level parameter, a primitive int, and the Throwable parameter have to match
            // the declared types exactly.
            methodLogMessage = (metadataInterfaceClass == null
                    ? (metadataInterfaceClass = loadClass("com.ralnoro.services.information.metadata.MetadataInterface")) : metadataInterfaceClass).getMethod("logMessage", new Class[] { Integer.TYPE, stringClass == null ? (stringClass = loadClass("java.lang.String"))
                                    : stringClass, stringClass == null ? (stringClass = loadClass("java.lang.String")) : stringClass, throwableClass == null ? (throwableClass = loadClass("java.lang.Throwable"))
                            : throwableClass });
            methodMapNameToFilesystem = (metadataInterfaceClass == null
                    ? (metadataInterfaceClass = loadClass("com.ralnoro.services.information.metadata.MetadataInterface")) : metadataInterfaceClass).getMethod("mapNameToFilesystem", new Class[] { Integer.TYPE, stringClass == null ? (stringClass = loadClass("java.lang.String"))
                                    : stringClass, stringClass == null ? (stringClass = loadClass("java.lang.String")) : stringClass });
            methodMapUrlToFilesystem = (metadataInterfaceClass == null
                    ? (metadataInterfaceClass = loadClass("com.ralnoro.services.information.metadata.MetadataInterface")) : metadataInterfaceClass).getMethod("mapUrlToFilesystem", new Class[] { Integer.TYPE, stringClass == null ? (stringClass = loadClass("java.lang.String"))
                                    : stringClass, stringClass == null ? (stringClass = loadClass("java.lang.String")) : stringClass });
            methodMoveTo = (metadataInterfaceClass == null
                    ? (metadataInterfaceClass = loadClass("com.ralnoro.services.information.metadata.MetadataInterface")) : metadataInterfaceClass).getMethod("moveTo", new Class[] { folderInterfaceClass == null
                    ? (folderInterfaceClass = loadClass("com.ralnoro.services.information.metadata.FolderInterface")) : folderInterfaceClass });
            methodNewServiceObject = (metadataInterfaceClass == null
                    ? (metadataInterfaceClass = loadClass("com.ralnoro.services.information.metadata.MetadataInterface")) : metadataInterfaceClass).getMethod("newServiceObject");
            methodRefresh = (metadataInterfaceClass == null
                    ? (metadataInterfaceClass = loadClass("com.ralnoro.services.information.metadata.MetadataInterface")) : metadataInterfaceClass).getMethod("refresh");
            methodRemoveAccessControl = (metadataInterfaceClass == null
                    ? (metadataInterfaceClass = loadClass("com.ralnoro.services.information.metadata.MetadataInterface")) : metadataInterfaceClass).getMethod("removeAccessControl", new Class[] { accessControlEntryInterfaceClass == null
                                    ? (accessControlEntryInterfaceClass = loadClass("com.ralnoro.services.information.metadata.AccessControlEntryInterface"))
                                    : accessControlEntryInterfaceClass });
            methodRemoveExtension = (metadataInterfaceClass == null
                    ? (metadataInterfaceClass = loadClass("com.ralnoro.services.information.metadata.MetadataInterface")) : metadataInterfaceClass).getMethod("removeExtension", new Class[] { stringClass == null ? (stringClass = loadClass("java.lang.String")) : stringClass });
            methodRemoveKeyword = (metadataInterfaceClass == null
                    ? (metadataInterfaceClass = loadClass("com.ralnoro.services.information.metadata.MetadataInterface")) : metadataInterfaceClass).getMethod("removeKeyword", new Class[] { stringClass == null ? (stringClass = loadClass("java.lang.String")) : stringClass });
            methodRemovePermissions = (metadataInterfaceClass == null
                    ? (metadataInterfaceClass = loadClass("com.ralnoro.services.information.metadata.MetadataInterface")) : metadataInterfaceClass).getMethod("removePermissions", new Class[] { listClass == null ? (listClass = loadClass
                    ("java.util.List")) : listClass, listClass == null ? (listClass = loadClass("java.util.List")) : listClass });
            methodRollback = (metadataInterfaceClass == null
                    ? (metadataInterfaceClass = loadClass("com.ralnoro.services.information.metadata.MetadataInterface")) : metadataInterfaceClass).getMethod("rollback");
            methodSetDescription = (metadataInterfaceClass == null
                    ? (metadataInterfaceClass = loadClass("com.ralnoro.services.information.metadata.MetadataInterface")) : metadataInterfaceClass).getMethod("setDescription", new Class[] { stringClass == null ? (stringClass = loadClass("java.lang.String")) : stringClass });
            methodSetGUID = (metadataInterfaceClass == null
                    ? (metadataInterfaceClass = loadClass("com.ralnoro.services.information.metadata.MetadataInterface")) : metadataInterfaceClass).getMethod("setGUID", new Class[] { stringClass == null ? (stringClass = loadClass("java.lang.String")) : stringClass });
            methodSetKeywords = (metadataInterfaceClass == null
                    ? (metadataInterfaceClass = loadClass("com.ralnoro.services.information.metadata.MetadataInterface")) : metadataInterfaceClass).getMethod("setKeywords", new Class[] { listClass == null ? (listClass = loadClass
                    ("java.util.List")) : listClass });
            methodSetName = (metadataInterfaceClass == null
                    ? (metadataInterfaceClass = loadClass("com.ralnoro.services.information.metadata.MetadataInterface")) : metadataInterfaceClass).getMethod("setName", new Class[] { stringClass == null ? (stringClass = loadClass("java.lang.String")) : stringClass });
            methodSetPermission = (metadataInterfaceClass == null
                    ? (metadataInterfaceClass = loadClass("com.ralnoro.services.information.metadata.MetadataInterface")) : metadataInterfaceClass).getMethod("setPermission", new Class[] { identityInterfaceClass == null
                                    ? (identityInterfaceClass = loadClass("com.ralnoro.services.information.metadata.IdentityInterface")) : identityInterfaceClass,
                                    permissionInterfaceClass == null
                                            ? (permissionInterfaceClass = loadClass("com.ralnoro.services.security.PermissionInterface")) : permissionInterfaceClass });
            methodSetRemarksList = (metadataInterfaceClass == null
                    ? (metadataInterfaceClass = loadClass("com.ralnoro.services.information.metadata.MetadataInterface")) : metadataInterfaceClass).getMethod("setRemarksList", new Class[] { listClass == null ? (listClass = loadClass
                    ("java.util.List")) : listClass });
            methodSetRepository = (metadataInterfaceClass == null
                    ? (metadataInterfaceClass = loadClass("com.ralnoro.services.information.metadata.MetadataInterface")) : metadataInterfaceClass).getMethod("setRepository", new Class[] { repositoryInterfaceClass == null
                                    ? (repositoryInterfaceClass = loadClass("com.ralnoro.services.information.RepositoryInterface")) : repositoryInterfaceClass });
            methodStartTransaction = (metadataInterfaceClass == null
                    ? (metadataInterfaceClass = loadClass("com.ralnoro.services.information.metadata.MetadataInterface")) : metadataInterfaceClass).getMethod("startTransaction");
            // The last lookup. Any NoSuchMethodException raised above is turned into a
            // NoSuchMethodError, which aborts class initialisation.
            methodUpdate = (metadataInterfaceClass == null
                    ? (metadataInterfaceClass = loadClass("com.ralnoro.services.information.metadata.MetadataInterface")) : metadataInterfaceClass).getMethod("update");
        } catch (final NoSuchMethodException e) {
            // a remote interface method could not be resolved
            throw new NoSuchMethodError("stub class initialization failed");
        }
    }
}
