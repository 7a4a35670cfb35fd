/*
 * Client-side remote proxy for a metadata object: each public instance method packs its arguments
 * into an Object array and passes it to the RemoteRef given to the constructor, together with a
 * cached java.lang.reflect.Method and a long operation hash. The static initializer resolves every
 * Method field once, when the class is initialized. It loads the interface classes through
 * loadClass and caches them in the static Class fields, and a lookup that fails stops
 * initialization with NoSuchMethodError. Each reply comes back as Object and is cast or unboxed to
 * the declared return type. Exceptions are sorted the same way in every forwarding method:
 * unchecked exceptions and RemoteException pass through, ServiceException passes through where the
 * method declares it, and any other checked exception is wrapped in UnexpectedException.
 */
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
        // RemoteStub keeps this reference in the inherited field ref, and every invoke call in the
        // class goes through it. A stub built with a null ref fails on its first call with
        // NullPointerException, which the RuntimeException branch rethrows unwrapped.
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
        // The try is needed because RemoteRef.invoke is declared to throw Exception. The catch
        // branches below narrow that down to the exceptions add declares.
        try {
            // null stands for an empty argument list, which matches the no-parameter Method stored
            // in methodAdd. The long is the operation hash that invoke sends so the server can
            // select the method. It must stay in step with that method's name and parameter types.
            // The reply is ignored because add is void.
            super.ref.invoke(this, methodAdd, null, 7442693827464960371L);
        } catch (final java.lang.RuntimeException e) {
            // This branch passes unchecked exceptions through unchanged, whether they arise
            // locally or are thrown by the remote implementation and re-raised by the RMI runtime.
            // Java requires this subclass catch to come before the catch of Exception.
            throw e;
        } catch (final java.rmi.RemoteException e) {
            // RemoteException covers communication and marshalling failures. add declares it, so
            // it is rethrown as it is.
            throw e;
        } catch (final ServiceException e) {
            // ServiceException is the application-level failure the interface declares, so the
            // caller sees the remote error with its own type.
            throw e;
        } catch (final Exception e) {
            // Only checked exceptions that add does not declare reach this branch.
            // UnexpectedException is a RemoteException subclass, so wrapping keeps the method
            // inside its throws clause and keeps the original exception as the cause.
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
        try {
            // The entry travels in a one-element array. RMI marshals it by value unless it is an
            // exported remote object, so changes the server makes to its copy are not seen through
            // the caller's object.
            super.ref.invoke(this, methodAddAccessControl, new Object[] { accessControlEntry }, -8847387435231327470L);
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
     * @see MetadataInterface#addExtension(String, String, String)
     */
    public final void addExtension(final String namespace, final String name, final String value) throws ServiceException,
            RemoteException {
        try {
            // The array order must match the three String parameters resolved for
            // methodAddExtension: namespace, then name, then value. Swapping two of them would
            // still compile and still be sent, so only this order keeps the meaning.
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
        try {
            // Plain ref and super.ref name the same field inherited from RemoteObject, so this
            // call behaves like the super.ref calls elsewhere. The class is final, so the missing
            // final modifier on this method changes nothing.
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
        try {
            // Both lists go in one call, list1 first, matching the two List parameters of
            // methodAddPermissions. Each list is serialized with its elements, so an element that
            // cannot be serialized makes marshalling fail with a MarshalException before the
            // remote method runs.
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
        try {
            // The stub keeps no copy of the remark. A later getRemarksList call fetches the list
            // again from the remote object.
            ref.invoke(this, methodAddRemark, new Object[]{remark}, -2623873714300352524L);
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
        // Helper for the static initializer only. It turns a class name into a Class so the
        // parameter-type arrays can be built.
        try {
            // The one-argument Class.forName loads and initializes the class through the class
            // loader that defined this stub class.
            return Class.forName(className);
        } catch (final ClassNotFoundException e) {
            // Turning the checked ClassNotFoundException into NoClassDefFoundError lets loadClass
            // sit inside expressions in a static block whose try catches only
            // NoSuchMethodException. Only the message is carried over; the original exception is
            // not kept as the cause.
            throw new NoClassDefFoundError(e.getMessage());
        }
    }

    /**
     * @see MetadataInterface#commit()
     */
    public final void commit() throws ServiceException, java.rmi.RemoteException {
        try {
            // commit is a bare forward with no arguments. The stub holds no transaction state, so
            // any pairing of startTransaction with commit or rollback is left to the remote
            // object.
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
        try {
            // The try also covers the cast on the next line. A reply of the wrong type raises
            // ClassCastException, which leaves through the RuntimeException branch unwrapped. A
            // null reply casts to null and is returned as null.
            final Object result = super.ref.invoke(this, methodCopyTo, new Object[] { folder, name }, 6772617554510660057L);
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
        try {
            // After delete returns, this stub still holds the same RemoteRef, so later calls are
            // still sent. Their outcome is decided entirely on the remote side.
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
        try {
            // The list arrives as a deserialized copy, so adding to it or removing from it changes
            // nothing remotely. addAccessControl and removeAccessControl are the calls that send
            // changes.
            final Object result = super.ref.invoke(this, methodGetAccessControls, null, 2025869076689622458L);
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
        try {
            // Date is mutable and arrives as an unmarshalled copy, so changing it affects only the
            // caller's object.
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
        try {
            // getDescription declares only RemoteException, so there is no ServiceException
            // branch. Any checked exception from the server other than RemoteException ends in the
            // UnexpectedException branch.
            final Object result = super.ref.invoke(this, methodGetDescription, null, 6422245352532609268L);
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
        try {
            // IllegalStateException is listed in the throws clause but is unchecked. It leaves
            // through the RuntimeException branch like any other runtime error.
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
        try {
            // The reply is cast to String and returned as text. Nothing here parses it or checks
            // that it is a well-formed URL.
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
        try {
            // The raw List is cast without checking its elements. A wrong element type surfaces
            // only when the caller casts an element.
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
        try {
            // Pairs with setGUID at the far end of the class. Both declare only RemoteException,
            // so the stub wraps any other checked exception from either call.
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
        try {
            // The identities come back as an unchecked raw List copy. No local cache is kept, so
            // each call is a new round trip.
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
        try {
            // methodGetInformationMap is resolved on OMRObjectIdentifierInterface, not
            // MetadataInterface. The Map returned is an unmarshalled copy, so local edits are not
            // sent back.
            final Object result = super.ref.invoke(this, methodGetInformationMap, null, 8010391696964805180L);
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
        try {
            // addKeyword, removeKeyword, setKeywords and this call are separate remote calls. A
            // read after a write costs another round trip and sees whatever the server holds at
            // that moment.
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
        try {
            // Returned as an unmarshalled Date copy, like getCreateDate. Nothing here relates it
            // to updates or commits made through this stub.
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
        try {
            // Declares only RemoteException, the same narrow throws clause as setName, so both
            // wrap any other checked exception.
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
        try {
            // Resolved against OMRObjectIdentifierInterface like getInformationMap. The reply is
            // cast to List, and its elements are not checked.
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
        try {
            // The String argument goes in a one-element array and the reply is cast to String. A
            // null argument is sent as null because the stub does no checking.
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
        try {
            // No arguments; the reply is a raw List of whatever the server sends, and it is not
            // checked.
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
        try {
            // getPath returns one String, while getPaths returns a List for the same kind of
            // argument. Each has its own Method field and hash, so the two calls cannot share a
            // Method.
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
        try {
            // The no-argument overload uses methodGetPathUrl. Using methodGetPathUrlByName here
            // would send a Method whose parameter count does not match the null argument list.
            final Object result = super.ref.invoke(this, methodGetPathUrl, null, -8990921028060625775L);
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
        try {
            // The one-String overload has its own field, methodGetPathUrlByName, which is resolved
            // with a String parameter so the server dispatches to getPathUrl(String).
            final Object result = super.ref.invoke(this, methodGetPathUrlByName, new Object[] { value }, 8182582069456259985L);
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
        try {
            // The String argument in a one-element array, with the reply cast to List. A
            // ClassCastException from an unexpected reply type is rethrown unwrapped.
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
        try {
            // identity comes first and permission second, matching the Class array for
            // methodGetPermission. The returned value is a new unmarshalled object, not the
            // caller's permission argument, unless an exported remote object is involved.
            final Object result = super.ref.invoke(this, methodGetPermission, new Object[] { identity,
                    permission }, -8612590569786759687L);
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
        try {
            // The single-argument overload uses methodGetPermissions, which is resolved with
            // IdentityInterface alone and is distinct from methodGetPermissionsByNames.
            final Object result = super.ref.invoke(this, methodGetPermissions, new Object[] { identity },
                9174372858524116805L);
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
        try {
            // The String[] travels as one element of the Object array and is not spread out. Its
            // Method was resolved with the array class, so the parameter types line up with
            // getPermissions(IdentityInterface, String[]).
            final Object result = super.ref.invoke(this, methodGetPermissionsByNames, new Object[] { identity,
                    names }, 1467122482621036163L);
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
        try {
            // Reads back the remarks that addRemark and setRemarksList send. The List arrives as a
            // copy each time.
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
        try {
            // The String reply is cast directly. Only RemoteException is declared, so any other
            // checked exception is wrapped.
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
        try {
            // Unlike getReposId, this call declares ServiceException and so has a branch that
            // passes it through.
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
        try {
            // If the server returns an exported remote object, the caller receives a stub for it.
            // Otherwise the caller gets a serialized copy.
            final Object result = super.ref.invoke(this, methodGetRepository, null, -7853536929140648424L);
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
        try {
            // The reply is returned as a plain Object with no cast, so this method cannot raise
            // ClassCastException.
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
        try {
            // The reply is cast to Integer and unboxed. A null reply throws NullPointerException,
            // which leaves unwrapped through the RuntimeException branch.
            final Object result = super.ref.invoke(this, methodGetTrackingId, null, -525969323502907592L);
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
        try {
            // The String reply is cast and returned. Only RemoteException is declared.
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
        try {
            // The reply is unboxed from Boolean. A null reply throws NullPointerException inside
            // the try, and the exception is rethrown unwrapped.
            final Object result = super.ref.invoke(this, methodIsAuthorized, new Object[] { value }, -7458754144697034750L);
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
        try {
            // The int is boxed because invoke takes Object[]. The Method declares the parameter as
            // primitive int (Integer.TYPE in the static block), and the reference marshals the
            // value by that declared type.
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
        try {
            // The four values go in parameter order: boxed level, the two Strings, then the
            // Throwable. The Throwable is serialized along with its cause chain and stack trace.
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
        try {
            // The int kind is boxed for the argument array. The declared IllegalArgumentException
            // is unchecked and passes through the RuntimeException branch.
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
        try {
            // Same argument shape as mapNameToFilesystem, but this method also declares
            // ServiceException and has its own Method and hash.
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
        try {
            // The folder is the only argument. Nothing on the stub changes after the call, so the
            // caller has to ask the remote object for updated paths or parents.
            super.ref.invoke(this, methodMoveTo, new Object[] { folder }, -2034902831626191285L);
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
        try {
            // Like getRepositoryEntity, the reply is returned as a plain Object without a cast.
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
        try {
            // The stub caches nothing, so this refresh only affects the remote object's state.
            // Later getters fetch fresh values either way.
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
        try {
            // Mirrors addAccessControl. The entry is marshalled by value, so the server must match
            // it by its own comparison and not by the caller's object identity.
            super.ref.invoke(this, methodRemoveAccessControl, new Object[] { accessControlEntry }, -1527077961722529729L);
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
        try {
            // Takes only the name, while addExtension takes namespace, name and value. Its Method
            // is resolved with a single String parameter.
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
        try {
            // Unlike addKeyword, this declares only RemoteException. A ServiceException from the
            // server would be wrapped in UnexpectedException here instead of being passed through.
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
        try {
            // Mirrors addPermissions, with two lists in the order list1, list2 and both serialized
            // by value.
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
        try {
            // A void forward with no arguments. Any failure surfaces through the same exception
            // branches as commit.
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
        try {
            // The description is the single argument. Only RemoteException is declared, matching
            // getDescription.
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
        try {
            // Declares IllegalStateException and RemoteException. The unchecked one leaves through
            // the RuntimeException branch.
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
        try {
            // The whole keyword list is sent in one call, unlike addKeyword and removeKeyword,
            // which send one keyword each.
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
        try {
            // A void call with the new name as its only argument.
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
        try {
            // identity and permission go in the same order as getPermission's arguments. The
            // Method was resolved with IdentityInterface then PermissionInterface.
            super.ref.invoke(this, methodSetPermission, new Object[] { identity, permission }, -2638986286967711250L);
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
        try {
            // The complete remarks list in one call, serialized by value.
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
        try {
            // A RepositoryInterface that is an exported remote object is sent as a remote
            // reference; otherwise it is serialized.
            super.ref.invoke(this, methodSetRepository, new Object[] { repository }, 120275404863820594L);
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
        try {
            // Returns whatever MetadataInterface the server hands back, cast without any local
            // tracking. Later commit or rollback calls on this stub are separate remote calls.
            final Object result = super.ref.invoke(this, methodStartTransaction, null, 5812944659680767189L);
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
        try {
            // The last of the first group of forwards; a void call with no arguments.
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
     * Method handles for the second group of remote operations, filled by the second half of the
     * static initializer. They have no initializer of their own, so they stay null until that
     * block runs.
     */
    private static Method methodAddAttribute;
    private static Method methodAddAttributes;
    private static Method methodAddDocument;
    private static Method methodAddGroup;
    private static Method methodAddImplementor;
    private static Method methodAddObjectProperty;
    /**
     * This name separates the four-String overload of addObjectProperty from the PropertyInterface
     * overload held in methodAddObjectProperty.
     */
    private static Method methodAddObjectPropertyStringStringStringString;
    /**
     * Looked up on PublicObjectInterface, not MetadataInterface, as are methodGetContainer,
     * methodGetIdentifier, methodGetObjectURI, methodGetProcessorInterface and
     * methodGetTypeDescriptor.
     */
    private static Method methodAddProcessorInterface;
    private static Method methodAddPrompt;
    private static Method methodAddPropertySet;
    private static Method methodAddResponsibleParty;
    private static Method methodAddTransactionListener;
    private static Method methodAddUsedByPrototype;
    private static Method methodCheckin;
    private static Method methodCheckout;
    private static Method methodCountAssociatedObjects;
    private static Method methodDeleteAttribute;
    private static Method methodDeleteAttributes;
    private static Method methodDestroy;
    private static Method methodGetAttribute;
    private static Method methodGetAttributes;
    private static Method methodGetContainer;
    private static Method methodGetDocuments;
    private static Method methodGetGroups;
    private static Method methodGetIdentifier;
    private static Method methodGetImplementors;
    private static Method methodGetLockedBy;
    private static Method methodGetObjectProperties;
    private static Method methodGetObjectURI;
    private static Method methodGetParent;
    private static Method methodGetPreviousVersionNames;
    private static Method methodGetPrimaryPropertyGroup;
    private static Method methodGetProcessorInterface;
    private static Method methodGetPrompt;
    private static Method methodGetPrompts;
    private static Method methodGetPropertyBag;
    private static Method methodGetPropertySets;
    private static Method methodGetRepositoryName;
    private static Method methodGetResponsibleParties;
    private static Method methodGetState;
    private static Method methodGetTypeDescriptor;
    private static Method methodGetUsageVersion;
    private static Method methodGetUsedByPrototypes;
    private static Method methodGetUsingPrototype;
    private static Method methodGetVersion;
    private static Method methodIsCompatible;
    private static Method methodIsDeleted;
    private static Method methodIsDestroyed;
    private static Method methodIsObjectAlive;
    private static Method methodIsReadCompatible;
    private static Method methodRemoveDocument;
    private static Method methodRemoveGroup;
    private static Method methodRemoveImplementor;
    private static Method methodRemoveObjectProperty;
    private static Method methodRemovePrompt;
    private static Method methodRemovePropertySet;
    private static Method methodRemoveResponsibleParty;
    private static Method methodRemoveUsedByPrototype;
    private static Method methodSetAttribute;
    private static Method methodSetAttributes;
    private static Method methodSetDeleted;
    private static Method methodSetDocuments;
    private static Method methodSetExtensions;
    private static Method methodSetGroups;
    private static Method methodSetObjectProperties;
    private static Method methodSetPrimaryPropertyGroup;
    private static Method methodSetPrompt;
    private static Method methodSetPrompts;
    private static Method methodSetUsingPrototype;
    private static Method methodToByteArray;
    private static Method methodTransactionEvent;
    private static Method methodUncheckout;
    private static Method methodUpdateFromBag;
    /**
     * The last Method field. The static block that follows assigns every field from
     * methodAddAttribute through this one.
     */
    private static Method methodVersion;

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
        // A single try covers every lookup in this first group, so the first method not found
        // aborts the whole group and class initialization with NoSuchMethodError.
        try {
            // The ternary loads MetadataInterface through loadClass the first time and caches it
            // in metadataInterfaceClass, and every later expression reuses the cached value. Class
            // initialization runs once under the JVM's initialization lock, so these caches are
            // not raced.
            methodAdd = (metadataInterfaceClass == null
                    ? (metadataInterfaceClass = loadClass("com.ralnoro.services.information.metadata.MetadataInterface")) : metadataInterfaceClass).getMethod("add");
            // getMethod matches by name and by the exact Class array, so
            // AccessControlEntryInterface here selects
            // addAccessControl(AccessControlEntryInterface).
            methodAddAccessControl = (metadataInterfaceClass == null
                    ? (metadataInterfaceClass = loadClass("com.ralnoro.services.information.metadata.MetadataInterface")) : metadataInterfaceClass).getMethod("addAccessControl", new Class[] { accessControlEntryInterfaceClass == null
                                    ? (accessControlEntryInterfaceClass = loadClass("com.ralnoro.services.information.metadata.AccessControlEntryInterface"))
                                    : accessControlEntryInterfaceClass });
            // Three entries for the three String parameters. The first evaluation loads String
            // into stringClass and the next two reuse it.
            methodAddExtension = (metadataInterfaceClass == null
                    ? (metadataInterfaceClass = loadClass("com.ralnoro.services.information.metadata.MetadataInterface")) : metadataInterfaceClass).getMethod("addExtension", new Class[] { 
                                    stringClass == null ? (stringClass = loadClass("java.lang.String")) : stringClass, 
                                    stringClass == null ? (stringClass = loadClass("java.lang.String")) : stringClass, 
                                    stringClass == null ? (stringClass = loadClass("java.lang.String")) : stringClass });
            // A single String parameter type, reusing stringClass once it is loaded.
            methodAddKeyword = (metadataInterfaceClass == null
                    ? (metadataInterfaceClass = loadClass("com.ralnoro.services.information.metadata.MetadataInterface")) : metadataInterfaceClass).getMethod("addKeyword", new Class[] { stringClass == null ? (stringClass = loadClass("java.lang.String")) : stringClass });
            // Two List entries for addPermissions. The second ternary finds listClass already set
            // by the first.
            methodAddPermissions = (metadataInterfaceClass == null
                    ? (metadataInterfaceClass = loadClass("com.ralnoro.services.information.metadata.MetadataInterface")) : metadataInterfaceClass).getMethod("addPermissions", new Class[] { listClass == null ? (listClass = loadClass
                    ("java.util.List")) : listClass, listClass == null ? (listClass = loadClass("java.util.List")) : listClass });
            // RemarksInterface is loaded and cached on first use here.
            methodAddRemark = (metadataInterfaceClass == null
                    ? (metadataInterfaceClass = loadClass("com.ralnoro.services.information.metadata.MetadataInterface")) : metadataInterfaceClass).getMethod("addRemark", new Class[] { remarksInterfaceClass == null
                    ? (remarksInterfaceClass = loadClass("com.ralnoro.services.information.metadata.RemarksInterface")) : remarksInterfaceClass });
            // getMethod with just a name finds the public no-argument method, the same as passing
            // an empty Class array.
            methodCommit = (metadataInterfaceClass == null
                    ? (metadataInterfaceClass = loadClass("com.ralnoro.services.information.metadata.MetadataInterface")) : metadataInterfaceClass).getMethod("commit");
            // FolderInterface first, then String, in the same order as copyTo's arguments in the
            // forwarding method.
            methodCopyTo = (metadataInterfaceClass == null
                    ? (metadataInterfaceClass = loadClass("com.ralnoro.services.information.metadata.MetadataInterface")) : metadataInterfaceClass).getMethod("copyTo", new Class[] { folderInterfaceClass == null
                                    ? (folderInterfaceClass = loadClass("com.ralnoro.services.information.metadata.FolderInterface")) : folderInterfaceClass,
                                    stringClass == null ? (stringClass = loadClass("java.lang.String")) : stringClass });
            // The no-argument lookup for delete.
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
            // getInformationMap is resolved on OMRObjectIdentifierInterface, which is loaded and
            // cached in omrObjectIdentifierInterfaceClass on first use.
            methodGetInformationMap = (omrObjectIdentifierInterfaceClass == null
                    ? (omrObjectIdentifierInterfaceClass = loadClass("com.ralnoro.solutions.services.information.metadata.OMRObjectIdentifierInterface"))
                    : omrObjectIdentifierInterfaceClass).getMethod("getInformationMap");
            methodGetKeywords = (metadataInterfaceClass == null
                    ? (metadataInterfaceClass = loadClass("com.ralnoro.services.information.metadata.MetadataInterface")) : metadataInterfaceClass).getMethod("getKeywords");
            methodGetModifyDate = (metadataInterfaceClass == null
                    ? (metadataInterfaceClass = loadClass("com.ralnoro.services.information.metadata.MetadataInterface")) : metadataInterfaceClass).getMethod("getModifyDate");
            methodGetName = (metadataInterfaceClass == null
                    ? (metadataInterfaceClass = loadClass("com.ralnoro.services.information.metadata.MetadataInterface")) : metadataInterfaceClass).getMethod("getName");
            // Reuses the cached OMRObjectIdentifierInterface class set by the previous lookup.
            methodGetObjectIdentifier = (omrObjectIdentifierInterfaceClass == null
                    ? (omrObjectIdentifierInterfaceClass = loadClass("com.ralnoro.solutions.services.information.metadata.OMRObjectIdentifierInterface"))
                    : omrObjectIdentifierInterfaceClass).getMethod("getObjectIdentifier");
            // A one-String lookup, the same shape as getPath, getPathUrl(String), getPaths and
            // isAuthorized.
            methodGetParentPath = (metadataInterfaceClass == null
                    ? (metadataInterfaceClass = loadClass("com.ralnoro.services.information.metadata.MetadataInterface")) : metadataInterfaceClass).getMethod("getParentPath", new Class[] { stringClass == null ? (stringClass = loadClass("java.lang.String")) : stringClass });
            methodGetParents = (metadataInterfaceClass == null
                    ? (metadataInterfaceClass = loadClass("com.ralnoro.services.information.metadata.MetadataInterface")) : metadataInterfaceClass).getMethod("getParents");
            methodGetPath = (metadataInterfaceClass == null
                    ? (metadataInterfaceClass = loadClass("com.ralnoro.services.information.metadata.MetadataInterface")) : metadataInterfaceClass).getMethod("getPath", new Class[] { stringClass == null ? (stringClass = loadClass("java.lang.String")) : stringClass });
            // The no-argument getPathUrl, kept apart from the one-String overload two lines below.
            methodGetPathUrl = (metadataInterfaceClass == null
                    ? (metadataInterfaceClass = loadClass("com.ralnoro.services.information.metadata.MetadataInterface")) : metadataInterfaceClass).getMethod("getPathUrl");
            // The Class array with one String selects the getPathUrl(String) overload for
            // methodGetPathUrlByName.
            methodGetPathUrlByName = (metadataInterfaceClass == null
                    ? (metadataInterfaceClass = loadClass("com.ralnoro.services.information.metadata.MetadataInterface")) : metadataInterfaceClass).getMethod("getPathUrl", new Class[] { stringClass == null ? (stringClass = loadClass("java.lang.String")) : stringClass });
            methodGetPaths = (metadataInterfaceClass == null
                    ? (metadataInterfaceClass = loadClass("com.ralnoro.services.information.metadata.MetadataInterface")) : metadataInterfaceClass).getMethod("getPaths", new Class[] { stringClass == null ? (stringClass = loadClass("java.lang.String")) : stringClass });
            // PermissionInterface comes from the security package, not the metadata package, and
            // is cached in permissionInterfaceClass.
            methodGetPermission = (metadataInterfaceClass == null
                    ? (metadataInterfaceClass = loadClass("com.ralnoro.services.information.metadata.MetadataInterface")) : metadataInterfaceClass).getMethod("getPermission", new Class[] { identityInterfaceClass == null
                                    ? (identityInterfaceClass = loadClass("com.ralnoro.services.information.metadata.IdentityInterface")) : identityInterfaceClass,
                                    permissionInterfaceClass == null
                                            ? (permissionInterfaceClass = loadClass("com.ralnoro.services.security.PermissionInterface")) : permissionInterfaceClass });
            // The IdentityInterface-only overload of getPermissions.
            methodGetPermissions = (metadataInterfaceClass == null
                    ? (metadataInterfaceClass = loadClass("com.ralnoro.services.information.metadata.MetadataInterface")) : metadataInterfaceClass).getMethod("getPermissions", new Class[] { identityInterfaceClass == null
                                    ? (identityInterfaceClass = loadClass("com.ralnoro.services.information.metadata.IdentityInterface")) : identityInterfaceClass });
            // "[Ljava.lang.String;" is the binary name Class.forName accepts for String[], which
            // picks the two-argument getPermissions overload.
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
            // Integer.TYPE is the Class for primitive int. Passing the boxed Integer class would
            // look for a different signature and end in NoSuchMethodException.
            methodIsLoggingEnabled = (metadataInterfaceClass == null
                    ? (metadataInterfaceClass = loadClass("com.ralnoro.services.information.metadata.MetadataInterface")) : metadataInterfaceClass).getMethod("isLoggingEnabled", new Class[] { Integer.TYPE, 
                    stringClass == null ? (stringClass = loadClass("java.lang.String")) : stringClass });
            // Four parameter types, with primitive int first, then two Strings, then Throwable
            // loaded into throwableClass.
            methodLogMessage = (metadataInterfaceClass == null
                    ? (metadataInterfaceClass = loadClass("com.ralnoro.services.information.metadata.MetadataInterface")) : metadataInterfaceClass).getMethod("logMessage", new Class[] { Integer.TYPE, stringClass == null ? (stringClass = loadClass("java.lang.String"))
                                    : stringClass, stringClass == null ? (stringClass = loadClass("java.lang.String")) : stringClass, throwableClass == null ? (throwableClass = loadClass("java.lang.Throwable"))
                            : throwableClass });
            // int and two Strings, the same shape as mapUrlToFilesystem below. They differ only by
            // method name.
            methodMapNameToFilesystem = (metadataInterfaceClass == null
                    ? (metadataInterfaceClass = loadClass("com.ralnoro.services.information.metadata.MetadataInterface")) : metadataInterfaceClass).getMethod("mapNameToFilesystem", new Class[] { Integer.TYPE, stringClass == null ? (stringClass = loadClass("java.lang.String"))
                                    : stringClass, stringClass == null ? (stringClass = loadClass("java.lang.String")) : stringClass });
            // Same parameter types as mapNameToFilesystem, resolved separately under its own name.
            methodMapUrlToFilesystem = (metadataInterfaceClass == null
                    ? (metadataInterfaceClass = loadClass("com.ralnoro.services.information.metadata.MetadataInterface")) : metadataInterfaceClass).getMethod("mapUrlToFilesystem", new Class[] { Integer.TYPE, stringClass == null ? (stringClass = loadClass("java.lang.String"))
                                    : stringClass, stringClass == null ? (stringClass = loadClass("java.lang.String")) : stringClass });
            // Reuses folderInterfaceClass if copyTo's lookup already loaded it.
            methodMoveTo = (metadataInterfaceClass == null
                    ? (metadataInterfaceClass = loadClass("com.ralnoro.services.information.metadata.MetadataInterface")) : metadataInterfaceClass).getMethod("moveTo", new Class[] { folderInterfaceClass == null
                    ? (folderInterfaceClass = loadClass("com.ralnoro.services.information.metadata.FolderInterface")) : folderInterfaceClass });
            methodNewServiceObject = (metadataInterfaceClass == null
                    ? (metadataInterfaceClass = loadClass("com.ralnoro.services.information.metadata.MetadataInterface")) : metadataInterfaceClass).getMethod("newServiceObject");
            methodRefresh = (metadataInterfaceClass == null
                    ? (metadataInterfaceClass = loadClass("com.ralnoro.services.information.metadata.MetadataInterface")) : metadataInterfaceClass).getMethod("refresh");
            // The same AccessControlEntryInterface parameter as addAccessControl, taken from the
            // cache.
            methodRemoveAccessControl = (metadataInterfaceClass == null
                    ? (metadataInterfaceClass = loadClass("com.ralnoro.services.information.metadata.MetadataInterface")) : metadataInterfaceClass).getMethod("removeAccessControl", new Class[] { accessControlEntryInterfaceClass == null
                                    ? (accessControlEntryInterfaceClass = loadClass("com.ralnoro.services.information.metadata.AccessControlEntryInterface"))
                                    : accessControlEntryInterfaceClass });
            methodRemoveExtension = (metadataInterfaceClass == null
                    ? (metadataInterfaceClass = loadClass("com.ralnoro.services.information.metadata.MetadataInterface")) : metadataInterfaceClass).getMethod("removeExtension", new Class[] { stringClass == null ? (stringClass = loadClass("java.lang.String")) : stringClass });
            methodRemoveKeyword = (metadataInterfaceClass == null
                    ? (metadataInterfaceClass = loadClass("com.ralnoro.services.information.metadata.MetadataInterface")) : metadataInterfaceClass).getMethod("removeKeyword", new Class[] { stringClass == null ? (stringClass = loadClass("java.lang.String")) : stringClass });
            // Two List parameters, mirroring addPermissions.
            methodRemovePermissions = (metadataInterfaceClass == null
                    ? (metadataInterfaceClass = loadClass("com.ralnoro.services.information.metadata.MetadataInterface")) : metadataInterfaceClass).getMethod("removePermissions", new Class[] { listClass == null ? (listClass = loadClass
                    ("java.util.List")) : listClass, listClass == null ? (listClass = loadClass("java.util.List")) : listClass });
            methodRollback = (metadataInterfaceClass == null
                    ? (metadataInterfaceClass = loadClass("com.ralnoro.services.information.metadata.MetadataInterface")) : metadataInterfaceClass).getMethod("rollback");
            methodSetDescription = (metadataInterfaceClass == null
                    ? (metadataInterfaceClass = loadClass("com.ralnoro.services.information.metadata.MetadataInterface")) : metadataInterfaceClass).getMethod("setDescription", new Class[] { stringClass == null ? (stringClass = loadClass("java.lang.String")) : stringClass });
            methodSetGUID = (metadataInterfaceClass == null
                    ? (metadataInterfaceClass = loadClass("com.ralnoro.services.information.metadata.MetadataInterface")) : metadataInterfaceClass).getMethod("setGUID", new Class[] { stringClass == null ? (stringClass = loadClass("java.lang.String")) : stringClass });
            // A single List parameter, so setKeywords is distinct from addKeyword's String
            // parameter.
            methodSetKeywords = (metadataInterfaceClass == null
                    ? (metadataInterfaceClass = loadClass("com.ralnoro.services.information.metadata.MetadataInterface")) : metadataInterfaceClass).getMethod("setKeywords", new Class[] { listClass == null ? (listClass = loadClass
                    ("java.util.List")) : listClass });
            methodSetName = (metadataInterfaceClass == null
                    ? (metadataInterfaceClass = loadClass("com.ralnoro.services.information.metadata.MetadataInterface")) : metadataInterfaceClass).getMethod("setName", new Class[] { stringClass == null ? (stringClass = loadClass("java.lang.String")) : stringClass });
            // IdentityInterface then PermissionInterface, in the same order as getPermission.
            methodSetPermission = (metadataInterfaceClass == null
                    ? (metadataInterfaceClass = loadClass("com.ralnoro.services.information.metadata.MetadataInterface")) : metadataInterfaceClass).getMethod("setPermission", new Class[] { identityInterfaceClass == null
                                    ? (identityInterfaceClass = loadClass("com.ralnoro.services.information.metadata.IdentityInterface")) : identityInterfaceClass,
                                    permissionInterfaceClass == null
                                            ? (permissionInterfaceClass = loadClass("com.ralnoro.services.security.PermissionInterface")) : permissionInterfaceClass });
            methodSetRemarksList = (metadataInterfaceClass == null
                    ? (metadataInterfaceClass = loadClass("com.ralnoro.services.information.metadata.MetadataInterface")) : metadataInterfaceClass).getMethod("setRemarksList", new Class[] { listClass == null ? (listClass = loadClass
                    ("java.util.List")) : listClass });
            // RepositoryInterface sits in a different package from the metadata interfaces and is
            // cached in repositoryInterfaceClass.
            methodSetRepository = (metadataInterfaceClass == null
                    ? (metadataInterfaceClass = loadClass("com.ralnoro.services.information.metadata.MetadataInterface")) : metadataInterfaceClass).getMethod("setRepository", new Class[] { repositoryInterfaceClass == null
                                    ? (repositoryInterfaceClass = loadClass("com.ralnoro.services.information.RepositoryInterface")) : repositoryInterfaceClass });
            methodStartTransaction = (metadataInterfaceClass == null
                    ? (metadataInterfaceClass = loadClass("com.ralnoro.services.information.metadata.MetadataInterface")) : metadataInterfaceClass).getMethod("startTransaction");
            // The final lookup in the first try. If any lookup in this group fails, the catch
            // below turns it into NoSuchMethodError.
            methodUpdate = (metadataInterfaceClass == null
                    ? (metadataInterfaceClass = loadClass("com.ralnoro.services.information.metadata.MetadataInterface")) : metadataInterfaceClass).getMethod("update");
        } catch (final NoSuchMethodException e) {
            // a remote interface method could not be resolved
            throw new NoSuchMethodError("stub class initialization failed");
        }
        // The second group gives each lookup its own try and uses class literals instead of
        // loadClass. A missing type is reported by the JVM as NoClassDefFoundError when the
        // literal is resolved, and a missing method still stops initialization with
        // NoSuchMethodError.
        try {
            // The String, String signature for addAttribute, the same shape as setAttribute
            // further down.
            methodAddAttribute = com.ralnoro.services.information.metadata.MetadataInterface.class.getMethod("addAttribute", new Class[]{java.lang.String.class, java.lang.String.class});}catch (NoSuchMethodException e){throw new NoSuchMethodError("stub class initialization failed");}
        try {
            // A Map parameter; addAttributes and setAttributes share this shape but have separate
            // Method objects.
            methodAddAttributes = com.ralnoro.services.information.metadata.MetadataInterface.class.getMethod("addAttributes", new Class[]{java.util.Map.class});}catch (NoSuchMethodException e){throw new NoSuchMethodError("stub class initialization failed");}
        try {
            methodAddDocument = com.ralnoro.services.information.metadata.MetadataInterface.class.getMethod("addDocument", new Class[]{com.ralnoro.services.information.metadata.DocumentInterface.class});}catch (NoSuchMethodException e){throw new NoSuchMethodError("stub class initialization failed");}
        try {
            methodAddGroup = com.ralnoro.services.information.metadata.MetadataInterface.class.getMethod("addGroup", new Class[]{com.ralnoro.services.information.metadata.GroupInterface.class});}catch (NoSuchMethodException e){throw new NoSuchMethodError("stub class initialization failed");}
        try {
            methodAddImplementor = com.ralnoro.services.information.metadata.MetadataInterface.class.getMethod("addImplementor", new Class[]{com.ralnoro.services.information.metadata.SoftwareComponentInterface.class});}catch (NoSuchMethodException e){throw new NoSuchMethodError("stub class initialization failed");}
        try {
            // The PropertyInterface overload of addObjectProperty.
            methodAddObjectProperty = com.ralnoro.services.information.metadata.MetadataInterface.class.getMethod("addObjectProperty", new Class[]{com.ralnoro.services.information.metadata.PropertyInterface.class});}catch (NoSuchMethodException e){throw new NoSuchMethodError("stub class initialization failed");}
        try {
            // The four-String overload, kept apart from the one above only by the Class array.
            methodAddObjectPropertyStringStringStringString = com.ralnoro.services.information.metadata.MetadataInterface.class.getMethod("addObjectProperty", new Class[]{java.lang.String.class, java.lang.String.class, java.lang.String.class, java.lang.String.class});}catch (NoSuchMethodException e){throw new NoSuchMethodError("stub class initialization failed");}
        try {
            // Resolved on PublicObjectInterface with a String and a ProcessorInterface parameter.
            methodAddProcessorInterface = com.ralnoro.services.information.publicobject.PublicObjectInterface.class.getMethod("addProcessorInterface", new Class[]{java.lang.String.class, com.ralnoro.services.information.publicobject.ProcessorInterface.class});}catch (NoSuchMethodException e){throw new NoSuchMethodError("stub class initialization failed");}
        try {
            methodAddPrompt = com.ralnoro.services.information.metadata.MetadataInterface.class.getMethod("addPrompt", new Class[]{com.ralnoro.services.information.metadata.prompt.BaseOMRPromptInterface.class});}catch (NoSuchMethodException e){throw new NoSuchMethodError("stub class initialization failed");}
        try {
            methodAddPropertySet = com.ralnoro.services.information.metadata.MetadataInterface.class.getMethod("addPropertySet", new Class[]{com.ralnoro.services.information.metadata.PropertySetInterface.class});}catch (NoSuchMethodException e){throw new NoSuchMethodError("stub class initialization failed");}
        try {
            // Responsibility comes from the publicobject package, as it does for
            // removeResponsibleParty.
            methodAddResponsibleParty = com.ralnoro.services.information.metadata.MetadataInterface.class.getMethod("addResponsibleParty", new Class[]{com.ralnoro.services.information.publicobject.Responsibility.class});}catch (NoSuchMethodException e){throw new NoSuchMethodError("stub class initialization failed");}
        try {
            // MetadataInterface is both the declaring interface and the parameter type here, and
            // also for addUsedByPrototype, removeUsedByPrototype, setUsingPrototype and
            // transactionEvent.
            methodAddTransactionListener = com.ralnoro.services.information.metadata.MetadataInterface.class.getMethod("addTransactionListener", new Class[]{com.ralnoro.services.information.metadata.MetadataInterface.class});}catch (NoSuchMethodException e){throw new NoSuchMethodError("stub class initialization failed");}
        try {
            methodAddUsedByPrototype = com.ralnoro.services.information.metadata.MetadataInterface.class.getMethod("addUsedByPrototype", new Class[]{com.ralnoro.services.information.metadata.MetadataInterface.class});}catch (NoSuchMethodException e){throw new NoSuchMethodError("stub class initialization failed");}
        try {
            // An empty Class array is equivalent to no parameter types, so this selects the
            // no-argument checkin.
            methodCheckin = com.ralnoro.services.information.metadata.MetadataInterface.class.getMethod("checkin", new Class[]{});}catch (NoSuchMethodException e){throw new NoSuchMethodError("stub class initialization failed");}
        try {
            methodCheckout = com.ralnoro.services.information.metadata.MetadataInterface.class.getMethod("checkout", new Class[]{});}catch (NoSuchMethodException e){throw new NoSuchMethodError("stub class initialization failed");}
        try {
            // A single String parameter; the matching forwarding method unboxes an int reply.
            methodCountAssociatedObjects = com.ralnoro.services.information.metadata.MetadataInterface.class.getMethod("countAssociatedObjects", new Class[]{java.lang.String.class});}catch (NoSuchMethodException e){throw new NoSuchMethodError("stub class initialization failed");}
        try {
            methodDeleteAttribute = com.ralnoro.services.information.metadata.MetadataInterface.class.getMethod("deleteAttribute", new Class[]{java.lang.String.class});}catch (NoSuchMethodException e){throw new NoSuchMethodError("stub class initialization failed");}
        try {
            methodDeleteAttributes = com.ralnoro.services.information.metadata.MetadataInterface.class.getMethod("deleteAttributes", new Class[]{java.util.List.class});}catch (NoSuchMethodException e){throw new NoSuchMethodError("stub class initialization failed");}
        try {
            // The no-argument destroy.
            methodDestroy = com.ralnoro.services.information.metadata.MetadataInterface.class.getMethod("destroy", new Class[]{});}catch (NoSuchMethodException e){throw new NoSuchMethodError("stub class initialization failed");}
        try {
            methodGetAttribute = com.ralnoro.services.information.metadata.MetadataInterface.class.getMethod("getAttribute", new Class[]{java.lang.String.class});}catch (NoSuchMethodException e){throw new NoSuchMethodError("stub class initialization failed");}
        try {
            methodGetAttributes = com.ralnoro.services.information.metadata.MetadataInterface.class.getMethod("getAttributes", new Class[]{});}catch (NoSuchMethodException e){throw new NoSuchMethodError("stub class initialization failed");}
        try {
            // getContainer is looked up on PublicObjectInterface.
            methodGetContainer = com.ralnoro.services.information.publicobject.PublicObjectInterface.class.getMethod("getContainer", new Class[]{});}catch (NoSuchMethodException e){throw new NoSuchMethodError("stub class initialization failed");}
        try {
            methodGetDocuments = com.ralnoro.services.information.metadata.MetadataInterface.class.getMethod("getDocuments", new Class[]{});}catch (NoSuchMethodException e){throw new NoSuchMethodError("stub class initialization failed");}
        try {
            methodGetGroups = com.ralnoro.services.information.metadata.MetadataInterface.class.getMethod("getGroups", new Class[]{});}catch (NoSuchMethodException e){throw new NoSuchMethodError("stub class initialization failed");}
        try {
            // getIdentifier is also resolved on PublicObjectInterface.
            methodGetIdentifier = com.ralnoro.services.information.publicobject.PublicObjectInterface.class.getMethod("getIdentifier", new Class[]{});}catch (NoSuchMethodException e){throw new NoSuchMethodError("stub class initialization failed");}
        try {
            methodGetImplementors = com.ralnoro.services.information.metadata.MetadataInterface.class.getMethod("getImplementors", new Class[]{});}catch (NoSuchMethodException e){throw new NoSuchMethodError("stub class initialization failed");}
        try {
            methodGetLockedBy = com.ralnoro.services.information.metadata.MetadataInterface.class.getMethod("getLockedBy", new Class[]{});}catch (NoSuchMethodException e){throw new NoSuchMethodError("stub class initialization failed");}
        try {
            methodGetObjectProperties = com.ralnoro.services.information.metadata.MetadataInterface.class.getMethod("getObjectProperties", new Class[]{});}catch (NoSuchMethodException e){throw new NoSuchMethodError("stub class initialization failed");}
        try {
            // PublicObjectInterface again, for getObjectURI.
            methodGetObjectURI = com.ralnoro.services.information.publicobject.PublicObjectInterface.class.getMethod("getObjectURI", new Class[]{});}catch (NoSuchMethodException e){throw new NoSuchMethodError("stub class initialization failed");}
        try {
            // The no-argument getParent, distinct from getParents in the first group.
            methodGetParent = com.ralnoro.services.information.metadata.MetadataInterface.class.getMethod("getParent", new Class[]{});}catch (NoSuchMethodException e){throw new NoSuchMethodError("stub class initialization failed");}
        try {
            methodGetPreviousVersionNames = com.ralnoro.services.information.metadata.MetadataInterface.class.getMethod("getPreviousVersionNames", new Class[]{});}catch (NoSuchMethodException e){throw new NoSuchMethodError("stub class initialization failed");}
        try {
            methodGetPrimaryPropertyGroup = com.ralnoro.services.information.metadata.MetadataInterface.class.getMethod("getPrimaryPropertyGroup", new Class[]{});}catch (NoSuchMethodException e){throw new NoSuchMethodError("stub class initialization failed");}
        try {
            // getProcessorInterface takes a String and is resolved on PublicObjectInterface.
            methodGetProcessorInterface = com.ralnoro.services.information.publicobject.PublicObjectInterface.class.getMethod("getProcessorInterface", new Class[]{java.lang.String.class});}catch (NoSuchMethodException e){throw new NoSuchMethodError("stub class initialization failed");}
        try {
            methodGetPrompt = com.ralnoro.services.information.metadata.MetadataInterface.class.getMethod("getPrompt", new Class[]{});}catch (NoSuchMethodException e){throw new NoSuchMethodError("stub class initialization failed");}
        try {
            methodGetPrompts = com.ralnoro.services.information.metadata.MetadataInterface.class.getMethod("getPrompts", new Class[]{});}catch (NoSuchMethodException e){throw new NoSuchMethodError("stub class initialization failed");}
        try {
            methodGetPropertyBag = com.ralnoro.services.information.metadata.MetadataInterface.class.getMethod("getPropertyBag", new Class[]{});}catch (NoSuchMethodException e){throw new NoSuchMethodError("stub class initialization failed");}
        try {
            methodGetPropertySets = com.ralnoro.services.information.metadata.MetadataInterface.class.getMethod("getPropertySets", new Class[]{});}catch (NoSuchMethodException e){throw new NoSuchMethodError("stub class initialization failed");}
        try {
            methodGetRepositoryName = com.ralnoro.services.information.metadata.MetadataInterface.class.getMethod("getRepositoryName", new Class[]{});}catch (NoSuchMethodException e){throw new NoSuchMethodError("stub class initialization failed");}
        try {
            methodGetResponsibleParties = com.ralnoro.services.information.metadata.MetadataInterface.class.getMethod("getResponsibleParties", new Class[]{});}catch (NoSuchMethodException e){throw new NoSuchMethodError("stub class initialization failed");}
        try {
            methodGetState = com.ralnoro.services.information.metadata.MetadataInterface.class.getMethod("getState", new Class[]{});}catch (NoSuchMethodException e){throw new NoSuchMethodError("stub class initialization failed");}
        try {
            // The last lookup made on PublicObjectInterface.
            methodGetTypeDescriptor = com.ralnoro.services.information.publicobject.PublicObjectInterface.class.getMethod("getTypeDescriptor", new Class[]{});}catch (NoSuchMethodException e){throw new NoSuchMethodError("stub class initialization failed");}
        try {
            methodGetUsageVersion = com.ralnoro.services.information.metadata.MetadataInterface.class.getMethod("getUsageVersion", new Class[]{});}catch (NoSuchMethodException e){throw new NoSuchMethodError("stub class initialization failed");}
        try {
            methodGetUsedByPrototypes = com.ralnoro.services.information.metadata.MetadataInterface.class.getMethod("getUsedByPrototypes", new Class[]{});}catch (NoSuchMethodException e){throw new NoSuchMethodError("stub class initialization failed");}
        try {
            methodGetUsingPrototype = com.ralnoro.services.information.metadata.MetadataInterface.class.getMethod("getUsingPrototype", new Class[]{});}catch (NoSuchMethodException e){throw new NoSuchMethodError("stub class initialization failed");}
        try {
            // getVersion takes a String, unlike version at the end, which takes none.
            methodGetVersion = com.ralnoro.services.information.metadata.MetadataInterface.class.getMethod("getVersion", new Class[]{java.lang.String.class});}catch (NoSuchMethodException e){throw new NoSuchMethodError("stub class initialization failed");}
        try {
            methodIsCompatible = com.ralnoro.services.information.metadata.MetadataInterface.class.getMethod("isCompatible", new Class[]{});}catch (NoSuchMethodException e){throw new NoSuchMethodError("stub class initialization failed");}
        try {
            methodIsDeleted = com.ralnoro.services.information.metadata.MetadataInterface.class.getMethod("isDeleted", new Class[]{});}catch (NoSuchMethodException e){throw new NoSuchMethodError("stub class initialization failed");}
        try {
            methodIsDestroyed = com.ralnoro.services.information.metadata.MetadataInterface.class.getMethod("isDestroyed", new Class[]{});}catch (NoSuchMethodException e){throw new NoSuchMethodError("stub class initialization failed");}
        try {
            methodIsObjectAlive = com.ralnoro.services.information.metadata.MetadataInterface.class.getMethod("isObjectAlive", new Class[]{});}catch (NoSuchMethodException e){throw new NoSuchMethodError("stub class initialization failed");}
        try {
            methodIsReadCompatible = com.ralnoro.services.information.metadata.MetadataInterface.class.getMethod("isReadCompatible", new Class[]{});}catch (NoSuchMethodException e){throw new NoSuchMethodError("stub class initialization failed");}
        try {
            methodRemoveDocument = com.ralnoro.services.information.metadata.MetadataInterface.class.getMethod("removeDocument", new Class[]{com.ralnoro.services.information.metadata.DocumentInterface.class});}catch (NoSuchMethodException e){throw new NoSuchMethodError("stub class initialization failed");}
        try {
            methodRemoveGroup = com.ralnoro.services.information.metadata.MetadataInterface.class.getMethod("removeGroup", new Class[]{com.ralnoro.services.information.metadata.GroupInterface.class});}catch (NoSuchMethodException e){throw new NoSuchMethodError("stub class initialization failed");}
        try {
            methodRemoveImplementor = com.ralnoro.services.information.metadata.MetadataInterface.class.getMethod("removeImplementor", new Class[]{com.ralnoro.services.information.metadata.SoftwareComponentInterface.class});}catch (NoSuchMethodException e){throw new NoSuchMethodError("stub class initialization failed");}
        try {
            methodRemoveObjectProperty = com.ralnoro.services.information.metadata.MetadataInterface.class.getMethod("removeObjectProperty", new Class[]{com.ralnoro.services.information.metadata.PropertyInterface.class});}catch (NoSuchMethodException e){throw new NoSuchMethodError("stub class initialization failed");}
        try {
            methodRemovePrompt = com.ralnoro.services.information.metadata.MetadataInterface.class.getMethod("removePrompt", new Class[]{com.ralnoro.services.information.metadata.prompt.BaseOMRPromptInterface.class});}catch (NoSuchMethodException e){throw new NoSuchMethodError("stub class initialization failed");}
        try {
            methodRemovePropertySet = com.ralnoro.services.information.metadata.MetadataInterface.class.getMethod("removePropertySet", new Class[]{com.ralnoro.services.information.metadata.PropertySetInterface.class});}catch (NoSuchMethodException e){throw new NoSuchMethodError("stub class initialization failed");}
        try {
            methodRemoveResponsibleParty = com.ralnoro.services.information.metadata.MetadataInterface.class.getMethod("removeResponsibleParty", new Class[]{com.ralnoro.services.information.publicobject.Responsibility.class});}catch (NoSuchMethodException e){throw new NoSuchMethodError("stub class initialization failed");}
        try {
            methodRemoveUsedByPrototype = com.ralnoro.services.information.metadata.MetadataInterface.class.getMethod("removeUsedByPrototype", new Class[]{com.ralnoro.services.information.metadata.MetadataInterface.class});}catch (NoSuchMethodException e){throw new NoSuchMethodError("stub class initialization failed");}
        try {
            methodSetAttribute = com.ralnoro.services.information.metadata.MetadataInterface.class.getMethod("setAttribute", new Class[]{java.lang.String.class, java.lang.String.class});}catch (NoSuchMethodException e){throw new NoSuchMethodError("stub class initialization failed");}
        try {
            methodSetAttributes = com.ralnoro.services.information.metadata.MetadataInterface.class.getMethod("setAttributes", new Class[]{java.util.Map.class});}catch (NoSuchMethodException e){throw new NoSuchMethodError("stub class initialization failed");}
        try {
            // setDeleted takes no parameters, as its empty Class array shows.
            methodSetDeleted = com.ralnoro.services.information.metadata.MetadataInterface.class.getMethod("setDeleted", new Class[]{});}catch (NoSuchMethodException e){throw new NoSuchMethodError("stub class initialization failed");}
        try {
            methodSetDocuments = com.ralnoro.services.information.metadata.MetadataInterface.class.getMethod("setDocuments", new Class[]{java.util.List.class});}catch (NoSuchMethodException e){throw new NoSuchMethodError("stub class initialization failed");}
        try {
            methodSetExtensions = com.ralnoro.services.information.metadata.MetadataInterface.class.getMethod("setExtensions", new Class[]{java.util.List.class});}catch (NoSuchMethodException e){throw new NoSuchMethodError("stub class initialization failed");}
        try {
            methodSetGroups = com.ralnoro.services.information.metadata.MetadataInterface.class.getMethod("setGroups", new Class[]{java.util.List.class});}catch (NoSuchMethodException e){throw new NoSuchMethodError("stub class initialization failed");}
        try {
            methodSetObjectProperties = com.ralnoro.services.information.metadata.MetadataInterface.class.getMethod("setObjectProperties", new Class[]{java.util.List.class});}catch (NoSuchMethodException e){throw new NoSuchMethodError("stub class initialization failed");}
        try {
            // PropertyGroupInterface parameter for setPrimaryPropertyGroup.
            methodSetPrimaryPropertyGroup = com.ralnoro.services.information.metadata.MetadataInterface.class.getMethod("setPrimaryPropertyGroup", new Class[]{com.ralnoro.services.information.metadata.PropertyGroupInterface.class});}catch (NoSuchMethodException e){throw new NoSuchMethodError("stub class initialization failed");}
        try {
            methodSetPrompt = com.ralnoro.services.information.metadata.MetadataInterface.class.getMethod("setPrompt", new Class[]{com.ralnoro.services.information.metadata.prompt.BaseOMRPromptInterface.class});}catch (NoSuchMethodException e){throw new NoSuchMethodError("stub class initialization failed");}
        try {
            methodSetPrompts = com.ralnoro.services.information.metadata.MetadataInterface.class.getMethod("setPrompts", new Class[]{java.util.List.class});}catch (NoSuchMethodException e){throw new NoSuchMethodError("stub class initialization failed");}
        try {
            methodSetUsingPrototype = com.ralnoro.services.information.metadata.MetadataInterface.class.getMethod("setUsingPrototype", new Class[]{com.ralnoro.services.information.metadata.MetadataInterface.class});}catch (NoSuchMethodException e){throw new NoSuchMethodError("stub class initialization failed");}
        try {
            methodToByteArray = com.ralnoro.services.information.metadata.MetadataInterface.class.getMethod("toByteArray", new Class[]{});}catch (NoSuchMethodException e){throw new NoSuchMethodError("stub class initialization failed");}
        try {
            methodTransactionEvent = com.ralnoro.services.information.metadata.MetadataInterface.class.getMethod("transactionEvent", new Class[]{com.ralnoro.services.information.metadata.MetadataInterface.class});}catch (NoSuchMethodException e){throw new NoSuchMethodError("stub class initialization failed");}
        try {
            methodUncheckout = com.ralnoro.services.information.metadata.MetadataInterface.class.getMethod("uncheckout", new Class[]{});}catch (NoSuchMethodException e){throw new NoSuchMethodError("stub class initialization failed");}
        try {
            // PropertyBagInterface comes from the propertybag subpackage.
            methodUpdateFromBag = com.ralnoro.services.information.metadata.MetadataInterface.class.getMethod("updateFromBag", new Class[]{com.ralnoro.services.information.metadata.propertybag.PropertyBagInterface.class});}catch (NoSuchMethodException e){throw new NoSuchMethodError("stub class initialization failed");}
        try {
            // The final lookup. Once it succeeds, every Method field is non-null and the stub is
            // usable.
            methodVersion = com.ralnoro.services.information.metadata.MetadataInterface.class.getMethod("version", new Class[]{});}catch (NoSuchMethodException e){throw new NoSuchMethodError("stub class initialization failed");}
    }

    /**
     * Forwards both Strings in one call. setAttribute has the same String, String shape but its
     * own Method and hash, so the server can tell the two apart.
     */
    public void addAttribute(java.lang.String value0, java.lang.String value1)
        throws com.ralnoro.services.ServiceException, com.ralnoro.services.ServiceException, java.rmi.RemoteException
    {
        try {
            ref.invoke(this, methodAddAttribute, new Object[] { value0, value1 }, 761079132610767109L);
        } catch (RuntimeException e) {
            throw e;
        } catch (java.rmi.RemoteException e) {
            throw e;
        } catch (com.ralnoro.services.ServiceException e) {
            throw e;
        } catch (Exception e) {
            throw new UnexpectedException("undeclared checked exception", e);
        }
    }

    /**
     * The whole Map is sent by value in one call, so its keys and values must be serializable for
     * marshalling to succeed.
     */
    public void addAttributes(java.util.Map value0)
        throws com.ralnoro.services.ServiceException, com.ralnoro.services.ServiceException, java.rmi.RemoteException
    {
        try {
            ref.invoke(this, methodAddAttributes, new Object[] { value0 }, 7593328259419364732L);
        } catch (RuntimeException e) {
            throw e;
        } catch (java.rmi.RemoteException e) {
            throw e;
        } catch (com.ralnoro.services.ServiceException e) {
            throw e;
        } catch (Exception e) {
            throw new UnexpectedException("undeclared checked exception", e);
        }
    }

    /**
     * The document is marshalled by value unless it is an exported remote object, in which case
     * its stub is sent.
     */
    public void addDocument(com.ralnoro.services.information.metadata.DocumentInterface value0)
        throws com.ralnoro.services.ServiceException, com.ralnoro.services.ServiceException, java.rmi.RemoteException
    {
        try {
            ref.invoke(this, methodAddDocument, new Object[] { value0 }, 4822487155378549369L);
        } catch (RuntimeException e) {
            throw e;
        } catch (java.rmi.RemoteException e) {
            throw e;
        } catch (com.ralnoro.services.ServiceException e) {
            throw e;
        } catch (Exception e) {
            throw new UnexpectedException("undeclared checked exception", e);
        }
    }

    /**
     * A single-argument void forward. ServiceException passes through unwrapped.
     */
    public void addGroup(com.ralnoro.services.information.metadata.GroupInterface value0)
        throws com.ralnoro.services.ServiceException, com.ralnoro.services.ServiceException, java.rmi.RemoteException
    {
        try {
            ref.invoke(this, methodAddGroup, new Object[] { value0 }, 3774210227220219229L);
        } catch (RuntimeException e) {
            throw e;
        } catch (java.rmi.RemoteException e) {
            throw e;
        } catch (com.ralnoro.services.ServiceException e) {
            throw e;
        } catch (Exception e) {
            throw new UnexpectedException("undeclared checked exception", e);
        }
    }

    /**
     * Paired with removeImplementor. Each is one remote call with no local list kept.
     */
    public void addImplementor(com.ralnoro.services.information.metadata.SoftwareComponentInterface value0)
        throws com.ralnoro.services.ServiceException, com.ralnoro.services.ServiceException, java.rmi.RemoteException
    {
        try {
            ref.invoke(this, methodAddImplementor, new Object[] { value0 }, 1741872414616178972L);
        } catch (RuntimeException e) {
            throw e;
        } catch (java.rmi.RemoteException e) {
            throw e;
        } catch (com.ralnoro.services.ServiceException e) {
            throw e;
        } catch (Exception e) {
            throw new UnexpectedException("undeclared checked exception", e);
        }
    }

    /**
     * The PropertyInterface overload, sent through methodAddObjectProperty.
     */
    public void addObjectProperty(com.ralnoro.services.information.metadata.PropertyInterface value0)
        throws com.ralnoro.services.ServiceException, com.ralnoro.services.ServiceException, java.rmi.RemoteException
    {
        try {
            ref.invoke(this, methodAddObjectProperty, new Object[] { value0 }, 3147741962029631144L);
        } catch (RuntimeException e) {
            throw e;
        } catch (java.rmi.RemoteException e) {
            throw e;
        } catch (com.ralnoro.services.ServiceException e) {
            throw e;
        } catch (Exception e) {
            throw new UnexpectedException("undeclared checked exception", e);
        }
    }

    /**
     * The four Strings go in parameter order through the separately resolved four-String Method.
     * Sharing methodAddObjectProperty here would send the wrong signature.
     */
    public void addObjectProperty(java.lang.String value0, java.lang.String value1, java.lang.String value2, java.lang.String value3)
        throws com.ralnoro.services.ServiceException, com.ralnoro.services.ServiceException, java.rmi.RemoteException
    {
        try {
            ref.invoke(this, methodAddObjectPropertyStringStringStringString, new Object[] { value0, value1, value2, value3 }, -623876053988348648L);
        } catch (RuntimeException e) {
            throw e;
        } catch (java.rmi.RemoteException e) {
            throw e;
        } catch (com.ralnoro.services.ServiceException e) {
            throw e;
        } catch (Exception e) {
            throw new UnexpectedException("undeclared checked exception", e);
        }
    }

    /**
     * The String key goes first and the ProcessorInterface second. The Method was resolved on
     * PublicObjectInterface, and ServiceException is declared once.
     */
    public void addProcessorInterface(java.lang.String value0, com.ralnoro.services.information.publicobject.ProcessorInterface value1)
        throws com.ralnoro.services.ServiceException, java.rmi.RemoteException
    {
        try {
            ref.invoke(this, methodAddProcessorInterface, new Object[] { value0, value1 }, -8419658830691266743L);
        } catch (RuntimeException e) {
            throw e;
        } catch (java.rmi.RemoteException e) {
            throw e;
        } catch (com.ralnoro.services.ServiceException e) {
            throw e;
        } catch (Exception e) {
            throw new UnexpectedException("undeclared checked exception", e);
        }
    }

    /**
     * The prompt is the single argument. setPrompt and removePrompt take the same type with their
     * own Methods.
     */
    public void addPrompt(com.ralnoro.services.information.metadata.prompt.BaseOMRPromptInterface value0)
        throws com.ralnoro.services.ServiceException, com.ralnoro.services.ServiceException, java.rmi.RemoteException
    {
        try {
            ref.invoke(this, methodAddPrompt, new Object[] { value0 }, -5621238586262955824L);
        } catch (RuntimeException e) {
            throw e;
        } catch (java.rmi.RemoteException e) {
            throw e;
        } catch (com.ralnoro.services.ServiceException e) {
            throw e;
        } catch (Exception e) {
            throw new UnexpectedException("undeclared checked exception", e);
        }
    }

    /**
     * A void forward; the property set is marshalled with the call.
     */
    public void addPropertySet(com.ralnoro.services.information.metadata.PropertySetInterface value0)
        throws com.ralnoro.services.ServiceException, com.ralnoro.services.ServiceException, java.rmi.RemoteException
    {
        try {
            ref.invoke(this, methodAddPropertySet, new Object[] { value0 }, 5613244649059673661L);
        } catch (RuntimeException e) {
            throw e;
        } catch (java.rmi.RemoteException e) {
            throw e;
        } catch (com.ralnoro.services.ServiceException e) {
            throw e;
        } catch (Exception e) {
            throw new UnexpectedException("undeclared checked exception", e);
        }
    }

    /**
     * The Responsibility argument is marshalled like any other. removeResponsibleParty is the
     * matching removal call.
     */
    public void addResponsibleParty(com.ralnoro.services.information.publicobject.Responsibility value0)
        throws com.ralnoro.services.ServiceException, com.ralnoro.services.ServiceException, java.rmi.RemoteException
    {
        try {
            ref.invoke(this, methodAddResponsibleParty, new Object[] { value0 }, -2543694365363642190L);
        } catch (RuntimeException e) {
            throw e;
        } catch (java.rmi.RemoteException e) {
            throw e;
        } catch (com.ralnoro.services.ServiceException e) {
            throw e;
        } catch (Exception e) {
            throw new UnexpectedException("undeclared checked exception", e);
        }
    }

    /**
     * Declares only RemoteException. Passing a stub such as this one sends its remote reference,
     * because RemoteStub serializes its RemoteRef.
     */
    public void addTransactionListener(com.ralnoro.services.information.metadata.MetadataInterface value0)
        throws java.rmi.RemoteException
    {
        try {
            ref.invoke(this, methodAddTransactionListener, new Object[] { value0 }, 886476503012509840L);
        } catch (RuntimeException e) {
            throw e;
        } catch (java.rmi.RemoteException e) {
            throw e;
        } catch (Exception e) {
            throw new UnexpectedException("undeclared checked exception", e);
        }
    }

    /**
     * A MetadataInterface argument, sent as a remote reference when it is a stub and by value
     * otherwise.
     */
    public void addUsedByPrototype(com.ralnoro.services.information.metadata.MetadataInterface value0)
        throws com.ralnoro.services.ServiceException, com.ralnoro.services.ServiceException, java.rmi.RemoteException
    {
        try {
            ref.invoke(this, methodAddUsedByPrototype, new Object[] { value0 }, -7334246136105475606L);
        } catch (RuntimeException e) {
            throw e;
        } catch (java.rmi.RemoteException e) {
            throw e;
        } catch (com.ralnoro.services.ServiceException e) {
            throw e;
        } catch (Exception e) {
            throw new UnexpectedException("undeclared checked exception", e);
        }
    }

    /**
     * No arguments; the check-in itself happens on the remote object.
     */
    public void checkin()
        throws com.ralnoro.services.ServiceException, com.ralnoro.services.ServiceException, java.rmi.RemoteException
    {
        try {
            ref.invoke(this, methodCheckin, null, -8833240841754761330L);
        } catch (RuntimeException e) {
            throw e;
        } catch (java.rmi.RemoteException e) {
            throw e;
        } catch (com.ralnoro.services.ServiceException e) {
            throw e;
        } catch (Exception e) {
            throw new UnexpectedException("undeclared checked exception", e);
        }
    }

    /**
     * No arguments. checkout, checkin and uncheckout keep no local lock state in this stub.
     */
    public void checkout()
        throws com.ralnoro.services.ServiceException, com.ralnoro.services.ServiceException, java.rmi.RemoteException
    {
        try {
            ref.invoke(this, methodCheckout, null, 6153307880765361497L);
        } catch (RuntimeException e) {
            throw e;
        } catch (java.rmi.RemoteException e) {
            throw e;
        } catch (com.ralnoro.services.ServiceException e) {
            throw e;
        } catch (Exception e) {
            throw new UnexpectedException("undeclared checked exception", e);
        }
    }

    /**
     * The reply is cast to Integer and unboxed, so a null reply raises NullPointerException, which
     * passes through unwrapped.
     */
    public int countAssociatedObjects(java.lang.String value0)
        throws com.ralnoro.services.ServiceException, com.ralnoro.services.ServiceException, java.rmi.RemoteException
    {
        try {
            Object result = ref.invoke(this, methodCountAssociatedObjects, new Object[] { value0 }, -8632884651968850056L);
            return ((Integer) result).intValue();
        } catch (RuntimeException e) {
            throw e;
        } catch (java.rmi.RemoteException e) {
            throw e;
        } catch (com.ralnoro.services.ServiceException e) {
            throw e;
        } catch (Exception e) {
            throw new UnexpectedException("undeclared checked exception", e);
        }
    }

    /**
     * The single attribute name goes in the argument array.
     */
    public void deleteAttribute(java.lang.String value0)
        throws com.ralnoro.services.ServiceException, com.ralnoro.services.ServiceException, java.rmi.RemoteException
    {
        try {
            ref.invoke(this, methodDeleteAttribute, new Object[] { value0 }, -7430859456983296692L);
        } catch (RuntimeException e) {
            throw e;
        } catch (java.rmi.RemoteException e) {
            throw e;
        } catch (com.ralnoro.services.ServiceException e) {
            throw e;
        } catch (Exception e) {
            throw new UnexpectedException("undeclared checked exception", e);
        }
    }

    /**
     * The List of names is sent by value in one call.
     */
    public void deleteAttributes(java.util.List value0)
        throws com.ralnoro.services.ServiceException, com.ralnoro.services.ServiceException, java.rmi.RemoteException
    {
        try {
            ref.invoke(this, methodDeleteAttributes, new Object[] { value0 }, 5911159917882062437L);
        } catch (RuntimeException e) {
            throw e;
        } catch (java.rmi.RemoteException e) {
            throw e;
        } catch (com.ralnoro.services.ServiceException e) {
            throw e;
        } catch (Exception e) {
            throw new UnexpectedException("undeclared checked exception", e);
        }
    }

    /**
     * Declares only RemoteException. A checked exception of any other type from the server is
     * wrapped in UnexpectedException.
     */
    public void destroy()
        throws java.rmi.RemoteException
    {
        try {
            ref.invoke(this, methodDestroy, null, 6818594404755407126L);
        } catch (RuntimeException e) {
            throw e;
        } catch (java.rmi.RemoteException e) {
            throw e;
        } catch (Exception e) {
            throw new UnexpectedException("undeclared checked exception", e);
        }
    }

    /**
     * The String reply is cast; a null reply is returned as null.
     */
    public java.lang.String getAttribute(java.lang.String value0)
        throws com.ralnoro.services.ServiceException, com.ralnoro.services.ServiceException, java.rmi.RemoteException
    {
        try {
            Object result = ref.invoke(this, methodGetAttribute, new Object[] { value0 }, 2963675235010960570L);
            return ((java.lang.String) result);
        } catch (RuntimeException e) {
            throw e;
        } catch (java.rmi.RemoteException e) {
            throw e;
        } catch (com.ralnoro.services.ServiceException e) {
            throw e;
        } catch (Exception e) {
            throw new UnexpectedException("undeclared checked exception", e);
        }
    }

    /**
     * The attribute Map comes back as a copy, so edits must be sent back through setAttributes or
     * addAttributes.
     */
    public java.util.Map getAttributes()
        throws com.ralnoro.services.ServiceException, com.ralnoro.services.ServiceException, java.rmi.RemoteException
    {
        try {
            Object result = ref.invoke(this, methodGetAttributes, null, 763275660637133954L);
            return ((java.util.Map) result);
        } catch (RuntimeException e) {
            throw e;
        } catch (java.rmi.RemoteException e) {
            throw e;
        } catch (com.ralnoro.services.ServiceException e) {
            throw e;
        } catch (Exception e) {
            throw new UnexpectedException("undeclared checked exception", e);
        }
    }

    /**
     * Resolved on PublicObjectInterface. The reply is cast to PublicObjectContainerInterface.
     */
    public com.ralnoro.services.information.publicobject.PublicObjectContainerInterface getContainer()
        throws com.ralnoro.services.ServiceException, java.rmi.RemoteException
    {
        try {
            Object result = ref.invoke(this, methodGetContainer, null, -8081904522636727050L);
            return ((com.ralnoro.services.information.publicobject.PublicObjectContainerInterface) result);
        } catch (RuntimeException e) {
            throw e;
        } catch (java.rmi.RemoteException e) {
            throw e;
        } catch (com.ralnoro.services.ServiceException e) {
            throw e;
        } catch (Exception e) {
            throw new UnexpectedException("undeclared checked exception", e);
        }
    }

    /**
     * The raw List reply, with element types unchecked.
     */
    public java.util.List getDocuments()
        throws com.ralnoro.services.ServiceException, com.ralnoro.services.ServiceException, java.rmi.RemoteException
    {
        try {
            Object result = ref.invoke(this, methodGetDocuments, null, 9220837545405194418L);
            return ((java.util.List) result);
        } catch (RuntimeException e) {
            throw e;
        } catch (java.rmi.RemoteException e) {
            throw e;
        } catch (com.ralnoro.services.ServiceException e) {
            throw e;
        } catch (Exception e) {
            throw new UnexpectedException("undeclared checked exception", e);
        }
    }

    /**
     * Groups come back as a copy. addGroup, removeGroup and setGroups send changes.
     */
    public java.util.List getGroups()
        throws com.ralnoro.services.ServiceException, com.ralnoro.services.ServiceException, java.rmi.RemoteException
    {
        try {
            Object result = ref.invoke(this, methodGetGroups, null, -563451600141922064L);
            return ((java.util.List) result);
        } catch (RuntimeException e) {
            throw e;
        } catch (java.rmi.RemoteException e) {
            throw e;
        } catch (com.ralnoro.services.ServiceException e) {
            throw e;
        } catch (Exception e) {
            throw new UnexpectedException("undeclared checked exception", e);
        }
    }

    /**
     * Resolved on PublicObjectInterface; the reply is cast to String.
     */
    public java.lang.String getIdentifier()
        throws com.ralnoro.services.ServiceException, java.rmi.RemoteException
    {
        try {
            Object result = ref.invoke(this, methodGetIdentifier, null, -8978735495292764410L);
            return ((java.lang.String) result);
        } catch (RuntimeException e) {
            throw e;
        } catch (java.rmi.RemoteException e) {
            throw e;
        } catch (com.ralnoro.services.ServiceException e) {
            throw e;
        } catch (Exception e) {
            throw new UnexpectedException("undeclared checked exception", e);
        }
    }

    /**
     * The raw List copy of the implementors.
     */
    public java.util.List getImplementors()
        throws com.ralnoro.services.ServiceException, com.ralnoro.services.ServiceException, java.rmi.RemoteException
    {
        try {
            Object result = ref.invoke(this, methodGetImplementors, null, -1342738320897971246L);
            return ((java.util.List) result);
        } catch (RuntimeException e) {
            throw e;
        } catch (java.rmi.RemoteException e) {
            throw e;
        } catch (com.ralnoro.services.ServiceException e) {
            throw e;
        } catch (Exception e) {
            throw new UnexpectedException("undeclared checked exception", e);
        }
    }

    /**
     * The String reply is cast and returned, and null passes through as null.
     */
    public java.lang.String getLockedBy()
        throws com.ralnoro.services.ServiceException, com.ralnoro.services.ServiceException, java.rmi.RemoteException
    {
        try {
            Object result = ref.invoke(this, methodGetLockedBy, null, 5286113507560349541L);
            return ((java.lang.String) result);
        } catch (RuntimeException e) {
            throw e;
        } catch (java.rmi.RemoteException e) {
            throw e;
        } catch (com.ralnoro.services.ServiceException e) {
            throw e;
        } catch (Exception e) {
            throw new UnexpectedException("undeclared checked exception", e);
        }
    }

    /**
     * A List copy; addObjectProperty, removeObjectProperty and setObjectProperties are the
     * writers.
     */
    public java.util.List getObjectProperties()
        throws com.ralnoro.services.ServiceException, com.ralnoro.services.ServiceException, java.rmi.RemoteException
    {
        try {
            Object result = ref.invoke(this, methodGetObjectProperties, null, 3790727268128200946L);
            return ((java.util.List) result);
        } catch (RuntimeException e) {
            throw e;
        } catch (java.rmi.RemoteException e) {
            throw e;
        } catch (com.ralnoro.services.ServiceException e) {
            throw e;
        } catch (Exception e) {
            throw new UnexpectedException("undeclared checked exception", e);
        }
    }

    /**
     * The reply is cast to java.net.URI, which is serializable, so it arrives as a copy.
     */
    public java.net.URI getObjectURI()
        throws com.ralnoro.services.ServiceException, java.rmi.RemoteException
    {
        try {
            Object result = ref.invoke(this, methodGetObjectURI, null, -3389451203774971578L);
            return ((java.net.URI) result);
        } catch (RuntimeException e) {
            throw e;
        } catch (java.rmi.RemoteException e) {
            throw e;
        } catch (com.ralnoro.services.ServiceException e) {
            throw e;
        } catch (Exception e) {
            throw new UnexpectedException("undeclared checked exception", e);
        }
    }

    /**
     * A single FolderInterface reply, distinct from getParents, which returns a List.
     */
    public com.ralnoro.services.information.metadata.FolderInterface getParent()
        throws com.ralnoro.services.ServiceException, com.ralnoro.services.ServiceException, java.rmi.RemoteException
    {
        try {
            Object result = ref.invoke(this, methodGetParent, null, -5999348778138833175L);
            return ((com.ralnoro.services.information.metadata.FolderInterface) result);
        } catch (RuntimeException e) {
            throw e;
        } catch (java.rmi.RemoteException e) {
            throw e;
        } catch (com.ralnoro.services.ServiceException e) {
            throw e;
        } catch (Exception e) {
            throw new UnexpectedException("undeclared checked exception", e);
        }
    }

    /**
     * An unchecked raw List of whatever the server returns.
     */
    public java.util.List getPreviousVersionNames()
        throws com.ralnoro.services.ServiceException, com.ralnoro.services.ServiceException, java.rmi.RemoteException
    {
        try {
            Object result = ref.invoke(this, methodGetPreviousVersionNames, null, 7204703858847556635L);
            return ((java.util.List) result);
        } catch (RuntimeException e) {
            throw e;
        } catch (java.rmi.RemoteException e) {
            throw e;
        } catch (com.ralnoro.services.ServiceException e) {
            throw e;
        } catch (Exception e) {
            throw new UnexpectedException("undeclared checked exception", e);
        }
    }

    /**
     * Paired with setPrimaryPropertyGroup further down.
     */
    public com.ralnoro.services.information.metadata.PropertyGroupInterface getPrimaryPropertyGroup()
        throws com.ralnoro.services.ServiceException, com.ralnoro.services.ServiceException, java.rmi.RemoteException
    {
        try {
            Object result = ref.invoke(this, methodGetPrimaryPropertyGroup, null, -8221239679697376077L);
            return ((com.ralnoro.services.information.metadata.PropertyGroupInterface) result);
        } catch (RuntimeException e) {
            throw e;
        } catch (java.rmi.RemoteException e) {
            throw e;
        } catch (com.ralnoro.services.ServiceException e) {
            throw e;
        } catch (Exception e) {
            throw new UnexpectedException("undeclared checked exception", e);
        }
    }

    /**
     * Takes a String key and casts the reply to ProcessorInterface. Resolved on
     * PublicObjectInterface.
     */
    public com.ralnoro.services.information.publicobject.ProcessorInterface getProcessorInterface(java.lang.String value0)
        throws com.ralnoro.services.ServiceException, java.rmi.RemoteException
    {
        try {
            Object result = ref.invoke(this, methodGetProcessorInterface, new Object[] { value0 }, 803625468217054639L);
            return ((com.ralnoro.services.information.publicobject.ProcessorInterface) result);
        } catch (RuntimeException e) {
            throw e;
        } catch (java.rmi.RemoteException e) {
            throw e;
        } catch (com.ralnoro.services.ServiceException e) {
            throw e;
        } catch (Exception e) {
            throw new UnexpectedException("undeclared checked exception", e);
        }
    }

    /**
     * A single prompt; getPrompts returns the List form.
     */
    public com.ralnoro.services.information.metadata.prompt.BaseOMRPromptInterface getPrompt()
        throws com.ralnoro.services.ServiceException, com.ralnoro.services.ServiceException, java.rmi.RemoteException
    {
        try {
            Object result = ref.invoke(this, methodGetPrompt, null, -254650822067647184L);
            return ((com.ralnoro.services.information.metadata.prompt.BaseOMRPromptInterface) result);
        } catch (RuntimeException e) {
            throw e;
        } catch (java.rmi.RemoteException e) {
            throw e;
        } catch (com.ralnoro.services.ServiceException e) {
            throw e;
        } catch (Exception e) {
            throw new UnexpectedException("undeclared checked exception", e);
        }
    }

    /**
     * The List of prompts as a copy.
     */
    public java.util.List getPrompts()
        throws com.ralnoro.services.ServiceException, com.ralnoro.services.ServiceException, java.rmi.RemoteException
    {
        try {
            Object result = ref.invoke(this, methodGetPrompts, null, -1197915598759181214L);
            return ((java.util.List) result);
        } catch (RuntimeException e) {
            throw e;
        } catch (java.rmi.RemoteException e) {
            throw e;
        } catch (com.ralnoro.services.ServiceException e) {
            throw e;
        } catch (Exception e) {
            throw new UnexpectedException("undeclared checked exception", e);
        }
    }

    /**
     * The bag returned here is the kind updateFromBag accepts. Sending a modified bag back is a
     * separate remote call.
     */
    public com.ralnoro.services.information.metadata.propertybag.PropertyBagInterface getPropertyBag()
        throws com.ralnoro.services.ServiceException, com.ralnoro.services.ServiceException, java.rmi.RemoteException
    {
        try {
            Object result = ref.invoke(this, methodGetPropertyBag, null, -8895282352666817743L);
            return ((com.ralnoro.services.information.metadata.propertybag.PropertyBagInterface) result);
        } catch (RuntimeException e) {
            throw e;
        } catch (java.rmi.RemoteException e) {
            throw e;
        } catch (com.ralnoro.services.ServiceException e) {
            throw e;
        } catch (Exception e) {
            throw new UnexpectedException("undeclared checked exception", e);
        }
    }

    /**
     * The raw List reply, unchecked.
     */
    public java.util.List getPropertySets()
        throws com.ralnoro.services.ServiceException, com.ralnoro.services.ServiceException, java.rmi.RemoteException
    {
        try {
            Object result = ref.invoke(this, methodGetPropertySets, null, -8924469251878218100L);
            return ((java.util.List) result);
        } catch (RuntimeException e) {
            throw e;
        } catch (java.rmi.RemoteException e) {
            throw e;
        } catch (com.ralnoro.services.ServiceException e) {
            throw e;
        } catch (Exception e) {
            throw new UnexpectedException("undeclared checked exception", e);
        }
    }

    /**
     * Declares only RemoteException, like getReposId.
     */
    public java.lang.String getRepositoryName()
        throws java.rmi.RemoteException
    {
        try {
            Object result = ref.invoke(this, methodGetRepositoryName, null, -3871187540895422399L);
            return ((java.lang.String) result);
        } catch (RuntimeException e) {
            throw e;
        } catch (java.rmi.RemoteException e) {
            throw e;
        } catch (Exception e) {
            throw new UnexpectedException("undeclared checked exception", e);
        }
    }

    /**
     * The responsible parties come back as a raw List copy.
     */
    public java.util.List getResponsibleParties()
        throws com.ralnoro.services.ServiceException, com.ralnoro.services.ServiceException, java.rmi.RemoteException
    {
        try {
            Object result = ref.invoke(this, methodGetResponsibleParties, null, -2103850685834747036L);
            return ((java.util.List) result);
        } catch (RuntimeException e) {
            throw e;
        } catch (java.rmi.RemoteException e) {
            throw e;
        } catch (com.ralnoro.services.ServiceException e) {
            throw e;
        } catch (Exception e) {
            throw new UnexpectedException("undeclared checked exception", e);
        }
    }

    /**
     * The reply is unboxed from Integer; null would raise NullPointerException inside the try.
     */
    public int getState()
        throws java.rmi.RemoteException
    {
        try {
            Object result = ref.invoke(this, methodGetState, null, 905183520575560769L);
            return ((Integer) result).intValue();
        } catch (RuntimeException e) {
            throw e;
        } catch (java.rmi.RemoteException e) {
            throw e;
        } catch (Exception e) {
            throw new UnexpectedException("undeclared checked exception", e);
        }
    }

    /**
     * Resolved on PublicObjectInterface and cast to TypeDescriptorInterface.
     */
    public com.ralnoro.services.information.publicobject.TypeDescriptorInterface getTypeDescriptor()
        throws com.ralnoro.services.ServiceException, java.rmi.RemoteException
    {
        try {
            Object result = ref.invoke(this, methodGetTypeDescriptor, null, 5399179324629519242L);
            return ((com.ralnoro.services.information.publicobject.TypeDescriptorInterface) result);
        } catch (RuntimeException e) {
            throw e;
        } catch (java.rmi.RemoteException e) {
            throw e;
        } catch (com.ralnoro.services.ServiceException e) {
            throw e;
        } catch (Exception e) {
            throw new UnexpectedException("undeclared checked exception", e);
        }
    }

    /**
     * The reply is cast to UsageVersion. Only RemoteException is declared.
     */
    public com.ralnoro.util.UsageVersion getUsageVersion()
        throws java.rmi.RemoteException
    {
        try {
            Object result = ref.invoke(this, methodGetUsageVersion, null, -3157196169784891574L);
            return ((com.ralnoro.util.UsageVersion) result);
        } catch (RuntimeException e) {
            throw e;
        } catch (java.rmi.RemoteException e) {
            throw e;
        } catch (Exception e) {
            throw new UnexpectedException("undeclared checked exception", e);
        }
    }

    /**
     * The raw List copy, updated remotely by addUsedByPrototype and removeUsedByPrototype.
     */
    public java.util.List getUsedByPrototypes()
        throws com.ralnoro.services.ServiceException, com.ralnoro.services.ServiceException, java.rmi.RemoteException
    {
        try {
            Object result = ref.invoke(this, methodGetUsedByPrototypes, null, -871703469105856936L);
            return ((java.util.List) result);
        } catch (RuntimeException e) {
            throw e;
        } catch (java.rmi.RemoteException e) {
            throw e;
        } catch (com.ralnoro.services.ServiceException e) {
            throw e;
        } catch (Exception e) {
            throw new UnexpectedException("undeclared checked exception", e);
        }
    }

    /**
     * Returns a MetadataInterface, which is a stub if the server returns an exported remote
     * object.
     */
    public com.ralnoro.services.information.metadata.MetadataInterface getUsingPrototype()
        throws com.ralnoro.services.ServiceException, com.ralnoro.services.ServiceException, java.rmi.RemoteException
    {
        try {
            Object result = ref.invoke(this, methodGetUsingPrototype, null, 386345585017377701L);
            return ((com.ralnoro.services.information.metadata.MetadataInterface) result);
        } catch (RuntimeException e) {
            throw e;
        } catch (java.rmi.RemoteException e) {
            throw e;
        } catch (com.ralnoro.services.ServiceException e) {
            throw e;
        } catch (Exception e) {
            throw new UnexpectedException("undeclared checked exception", e);
        }
    }

    /**
     * The String argument selects the version remotely, and the reply is cast to
     * MetadataInterface.
     */
    public com.ralnoro.services.information.metadata.MetadataInterface getVersion(java.lang.String value0)
        throws com.ralnoro.services.ServiceException, com.ralnoro.services.ServiceException, java.rmi.RemoteException
    {
        try {
            Object result = ref.invoke(this, methodGetVersion, new Object[] { value0 }, -3946630260179826853L);
            return ((com.ralnoro.services.information.metadata.MetadataInterface) result);
        } catch (RuntimeException e) {
            throw e;
        } catch (java.rmi.RemoteException e) {
            throw e;
        } catch (com.ralnoro.services.ServiceException e) {
            throw e;
        } catch (Exception e) {
            throw new UnexpectedException("undeclared checked exception", e);
        }
    }

    /**
     * Boolean unboxed; only RemoteException is declared.
     */
    public boolean isCompatible()
        throws java.rmi.RemoteException
    {
        try {
            Object result = ref.invoke(this, methodIsCompatible, null, 4396838762240044315L);
            return ((Boolean) result).booleanValue();
        } catch (RuntimeException e) {
            throw e;
        } catch (java.rmi.RemoteException e) {
            throw e;
        } catch (Exception e) {
            throw new UnexpectedException("undeclared checked exception", e);
        }
    }

    /**
     * Boolean unboxed. The value is fetched anew on each call.
     */
    public boolean isDeleted()
        throws java.rmi.RemoteException
    {
        try {
            Object result = ref.invoke(this, methodIsDeleted, null, 8099807911319441201L);
            return ((Boolean) result).booleanValue();
        } catch (RuntimeException e) {
            throw e;
        } catch (java.rmi.RemoteException e) {
            throw e;
        } catch (Exception e) {
            throw new UnexpectedException("undeclared checked exception", e);
        }
    }

    /**
     * Boolean unboxed. Calls after destroy still go through the same RemoteRef.
     */
    public boolean isDestroyed()
        throws java.rmi.RemoteException
    {
        try {
            Object result = ref.invoke(this, methodIsDestroyed, null, -1148092397092838689L);
            return ((Boolean) result).booleanValue();
        } catch (RuntimeException e) {
            throw e;
        } catch (java.rmi.RemoteException e) {
            throw e;
        } catch (Exception e) {
            throw new UnexpectedException("undeclared checked exception", e);
        }
    }

    /**
     * Unlike the other boolean queries, this one also declares ServiceException.
     */
    public boolean isObjectAlive()
        throws com.ralnoro.services.ServiceException, com.ralnoro.services.ServiceException, java.rmi.RemoteException
    {
        try {
            Object result = ref.invoke(this, methodIsObjectAlive, null, 8154455009868232890L);
            return ((Boolean) result).booleanValue();
        } catch (RuntimeException e) {
            throw e;
        } catch (java.rmi.RemoteException e) {
            throw e;
        } catch (com.ralnoro.services.ServiceException e) {
            throw e;
        } catch (Exception e) {
            throw new UnexpectedException("undeclared checked exception", e);
        }
    }

    /**
     * Boolean unboxed; only RemoteException is declared.
     */
    public boolean isReadCompatible()
        throws java.rmi.RemoteException
    {
        try {
            Object result = ref.invoke(this, methodIsReadCompatible, null, -5239268838906397000L);
            return ((Boolean) result).booleanValue();
        } catch (RuntimeException e) {
            throw e;
        } catch (java.rmi.RemoteException e) {
            throw e;
        } catch (Exception e) {
            throw new UnexpectedException("undeclared checked exception", e);
        }
    }

    /**
     * Mirrors addDocument, with the argument marshalled by value unless it is a remote object.
     */
    public void removeDocument(com.ralnoro.services.information.metadata.DocumentInterface value0)
        throws com.ralnoro.services.ServiceException, com.ralnoro.services.ServiceException, java.rmi.RemoteException
    {
        try {
            ref.invoke(this, methodRemoveDocument, new Object[] { value0 }, -8852048399202075089L);
        } catch (RuntimeException e) {
            throw e;
        } catch (java.rmi.RemoteException e) {
            throw e;
        } catch (com.ralnoro.services.ServiceException e) {
            throw e;
        } catch (Exception e) {
            throw new UnexpectedException("undeclared checked exception", e);
        }
    }

    /**
     * The counterpart of addGroup.
     */
    public void removeGroup(com.ralnoro.services.information.metadata.GroupInterface value0)
        throws com.ralnoro.services.ServiceException, com.ralnoro.services.ServiceException, java.rmi.RemoteException
    {
        try {
            ref.invoke(this, methodRemoveGroup, new Object[] { value0 }, -3912787000550096482L);
        } catch (RuntimeException e) {
            throw e;
        } catch (java.rmi.RemoteException e) {
            throw e;
        } catch (com.ralnoro.services.ServiceException e) {
            throw e;
        } catch (Exception e) {
            throw new UnexpectedException("undeclared checked exception", e);
        }
    }

    /**
     * The counterpart of addImplementor.
     */
    public void removeImplementor(com.ralnoro.services.information.metadata.SoftwareComponentInterface value0)
        throws com.ralnoro.services.ServiceException, com.ralnoro.services.ServiceException, java.rmi.RemoteException
    {
        try {
            ref.invoke(this, methodRemoveImplementor, new Object[] { value0 }, -1666983456099424359L);
        } catch (RuntimeException e) {
            throw e;
        } catch (java.rmi.RemoteException e) {
            throw e;
        } catch (com.ralnoro.services.ServiceException e) {
            throw e;
        } catch (Exception e) {
            throw new UnexpectedException("undeclared checked exception", e);
        }
    }

    /**
     * Removes through the PropertyInterface form only. There is no four-String removal overload.
     */
    public void removeObjectProperty(com.ralnoro.services.information.metadata.PropertyInterface value0)
        throws com.ralnoro.services.ServiceException, com.ralnoro.services.ServiceException, java.rmi.RemoteException
    {
        try {
            ref.invoke(this, methodRemoveObjectProperty, new Object[] { value0 }, -2621398246677781241L);
        } catch (RuntimeException e) {
            throw e;
        } catch (java.rmi.RemoteException e) {
            throw e;
        } catch (com.ralnoro.services.ServiceException e) {
            throw e;
        } catch (Exception e) {
            throw new UnexpectedException("undeclared checked exception", e);
        }
    }

    /**
     * The counterpart of addPrompt, with the same BaseOMRPromptInterface parameter.
     */
    public void removePrompt(com.ralnoro.services.information.metadata.prompt.BaseOMRPromptInterface value0)
        throws com.ralnoro.services.ServiceException, com.ralnoro.services.ServiceException, java.rmi.RemoteException
    {
        try {
            ref.invoke(this, methodRemovePrompt, new Object[] { value0 }, 531244550902390795L);
        } catch (RuntimeException e) {
            throw e;
        } catch (java.rmi.RemoteException e) {
            throw e;
        } catch (com.ralnoro.services.ServiceException e) {
            throw e;
        } catch (Exception e) {
            throw new UnexpectedException("undeclared checked exception", e);
        }
    }

    /**
     * The counterpart of addPropertySet.
     */
    public void removePropertySet(com.ralnoro.services.information.metadata.PropertySetInterface value0)
        throws com.ralnoro.services.ServiceException, com.ralnoro.services.ServiceException, java.rmi.RemoteException
    {
        try {
            ref.invoke(this, methodRemovePropertySet, new Object[] { value0 }, 6915855289119908557L);
        } catch (RuntimeException e) {
            throw e;
        } catch (java.rmi.RemoteException e) {
            throw e;
        } catch (com.ralnoro.services.ServiceException e) {
            throw e;
        } catch (Exception e) {
            throw new UnexpectedException("undeclared checked exception", e);
        }
    }

    /**
     * The counterpart of addResponsibleParty.
     */
    public void removeResponsibleParty(com.ralnoro.services.information.publicobject.Responsibility value0)
        throws com.ralnoro.services.ServiceException, com.ralnoro.services.ServiceException, java.rmi.RemoteException
    {
        try {
            ref.invoke(this, methodRemoveResponsibleParty, new Object[] { value0 }, -1354786829323652222L);
        } catch (RuntimeException e) {
            throw e;
        } catch (java.rmi.RemoteException e) {
            throw e;
        } catch (com.ralnoro.services.ServiceException e) {
            throw e;
        } catch (Exception e) {
            throw new UnexpectedException("undeclared checked exception", e);
        }
    }

    /**
     * The counterpart of addUsedByPrototype.
     */
    public void removeUsedByPrototype(com.ralnoro.services.information.metadata.MetadataInterface value0)
        throws com.ralnoro.services.ServiceException, com.ralnoro.services.ServiceException, java.rmi.RemoteException
    {
        try {
            ref.invoke(this, methodRemoveUsedByPrototype, new Object[] { value0 }, 2762497933218791917L);
        } catch (RuntimeException e) {
            throw e;
        } catch (java.rmi.RemoteException e) {
            throw e;
        } catch (com.ralnoro.services.ServiceException e) {
            throw e;
        } catch (Exception e) {
            throw new UnexpectedException("undeclared checked exception", e);
        }
    }

    /**
     * Same String, String shape as addAttribute, but dispatched through methodSetAttribute.
     */
    public void setAttribute(java.lang.String value0, java.lang.String value1)
        throws com.ralnoro.services.ServiceException, com.ralnoro.services.ServiceException, java.rmi.RemoteException
    {
        try {
            ref.invoke(this, methodSetAttribute, new Object[] { value0, value1 }, -2458388572954640062L);
        } catch (RuntimeException e) {
            throw e;
        } catch (java.rmi.RemoteException e) {
            throw e;
        } catch (com.ralnoro.services.ServiceException e) {
            throw e;
        } catch (Exception e) {
            throw new UnexpectedException("undeclared checked exception", e);
        }
    }

    /**
     * The whole Map is sent by value, the same shape as addAttributes.
     */
    public void setAttributes(java.util.Map value0)
        throws com.ralnoro.services.ServiceException, com.ralnoro.services.ServiceException, java.rmi.RemoteException
    {
        try {
            ref.invoke(this, methodSetAttributes, new Object[] { value0 }, 8200640145628384533L);
        } catch (RuntimeException e) {
            throw e;
        } catch (java.rmi.RemoteException e) {
            throw e;
        } catch (com.ralnoro.services.ServiceException e) {
            throw e;
        } catch (Exception e) {
            throw new UnexpectedException("undeclared checked exception", e);
        }
    }

    /**
     * No arguments; only RemoteException is declared.
     */
    public void setDeleted()
        throws java.rmi.RemoteException
    {
        try {
            ref.invoke(this, methodSetDeleted, null, -5004225688189518098L);
        } catch (RuntimeException e) {
            throw e;
        } catch (java.rmi.RemoteException e) {
            throw e;
        } catch (Exception e) {
            throw new UnexpectedException("undeclared checked exception", e);
        }
    }

    /**
     * Replaces the documents with one List sent by value.
     */
    public void setDocuments(java.util.List value0)
        throws com.ralnoro.services.ServiceException, com.ralnoro.services.ServiceException, java.rmi.RemoteException
    {
        try {
            ref.invoke(this, methodSetDocuments, new Object[] { value0 }, 4887713659993296414L);
        } catch (RuntimeException e) {
            throw e;
        } catch (java.rmi.RemoteException e) {
            throw e;
        } catch (com.ralnoro.services.ServiceException e) {
            throw e;
        } catch (Exception e) {
            throw new UnexpectedException("undeclared checked exception", e);
        }
    }

    /**
     * Takes a whole List, while addExtension and removeExtension work one entry at a time.
     */
    public void setExtensions(java.util.List value0)
        throws com.ralnoro.services.ServiceException, com.ralnoro.services.ServiceException, java.rmi.RemoteException
    {
        try {
            ref.invoke(this, methodSetExtensions, new Object[] { value0 }, -8569115626697169622L);
        } catch (RuntimeException e) {
            throw e;
        } catch (java.rmi.RemoteException e) {
            throw e;
        } catch (com.ralnoro.services.ServiceException e) {
            throw e;
        } catch (Exception e) {
            throw new UnexpectedException("undeclared checked exception", e);
        }
    }

    /**
     * A List sent by value in one call.
     */
    public void setGroups(java.util.List value0)
        throws com.ralnoro.services.ServiceException, com.ralnoro.services.ServiceException, java.rmi.RemoteException
    {
        try {
            ref.invoke(this, methodSetGroups, new Object[] { value0 }, -9212897321217132214L);
        } catch (RuntimeException e) {
            throw e;
        } catch (java.rmi.RemoteException e) {
            throw e;
        } catch (com.ralnoro.services.ServiceException e) {
            throw e;
        } catch (Exception e) {
            throw new UnexpectedException("undeclared checked exception", e);
        }
    }

    /**
     * The full List of object properties, serialized with its elements.
     */
    public void setObjectProperties(java.util.List value0)
        throws com.ralnoro.services.ServiceException, com.ralnoro.services.ServiceException, java.rmi.RemoteException
    {
        try {
            ref.invoke(this, methodSetObjectProperties, new Object[] { value0 }, 1537039905971296981L);
        } catch (RuntimeException e) {
            throw e;
        } catch (java.rmi.RemoteException e) {
            throw e;
        } catch (com.ralnoro.services.ServiceException e) {
            throw e;
        } catch (Exception e) {
            throw new UnexpectedException("undeclared checked exception", e);
        }
    }

    /**
     * The counterpart of getPrimaryPropertyGroup.
     */
    public void setPrimaryPropertyGroup(com.ralnoro.services.information.metadata.PropertyGroupInterface value0)
        throws com.ralnoro.services.ServiceException, com.ralnoro.services.ServiceException, java.rmi.RemoteException
    {
        try {
            ref.invoke(this, methodSetPrimaryPropertyGroup, new Object[] { value0 }, 5357499094413990366L);
        } catch (RuntimeException e) {
            throw e;
        } catch (java.rmi.RemoteException e) {
            throw e;
        } catch (com.ralnoro.services.ServiceException e) {
            throw e;
        } catch (Exception e) {
            throw new UnexpectedException("undeclared checked exception", e);
        }
    }

    /**
     * A single prompt; setPrompts takes the List form.
     */
    public void setPrompt(com.ralnoro.services.information.metadata.prompt.BaseOMRPromptInterface value0)
        throws com.ralnoro.services.ServiceException, com.ralnoro.services.ServiceException, java.rmi.RemoteException
    {
        try {
            ref.invoke(this, methodSetPrompt, new Object[] { value0 }, -7486118938728724040L);
        } catch (RuntimeException e) {
            throw e;
        } catch (java.rmi.RemoteException e) {
            throw e;
        } catch (com.ralnoro.services.ServiceException e) {
            throw e;
        } catch (Exception e) {
            throw new UnexpectedException("undeclared checked exception", e);
        }
    }

    /**
     * The List of prompts sent by value.
     */
    public void setPrompts(java.util.List value0)
        throws com.ralnoro.services.ServiceException, com.ralnoro.services.ServiceException, java.rmi.RemoteException
    {
        try {
            ref.invoke(this, methodSetPrompts, new Object[] { value0 }, -2684518266735598211L);
        } catch (RuntimeException e) {
            throw e;
        } catch (java.rmi.RemoteException e) {
            throw e;
        } catch (com.ralnoro.services.ServiceException e) {
            throw e;
        } catch (Exception e) {
            throw new UnexpectedException("undeclared checked exception", e);
        }
    }

    /**
     * A MetadataInterface argument, passed as a remote reference when it is a stub.
     */
    public void setUsingPrototype(com.ralnoro.services.information.metadata.MetadataInterface value0)
        throws com.ralnoro.services.ServiceException, com.ralnoro.services.ServiceException, java.rmi.RemoteException
    {
        try {
            ref.invoke(this, methodSetUsingPrototype, new Object[] { value0 }, 8836526354904243383L);
        } catch (RuntimeException e) {
            throw e;
        } catch (java.rmi.RemoteException e) {
            throw e;
        } catch (com.ralnoro.services.ServiceException e) {
            throw e;
        } catch (Exception e) {
            throw new UnexpectedException("undeclared checked exception", e);
        }
    }

    /**
     * The reply is cast to byte[]. The array is a fresh unmarshalled copy, so changing it does not
     * touch the remote object.
     */
    public byte[] toByteArray()
        throws java.rmi.RemoteException
    {
        try {
            Object result = ref.invoke(this, methodToByteArray, null, 8118768722891900725L);
            return ((byte[]) result);
        } catch (RuntimeException e) {
            throw e;
        } catch (java.rmi.RemoteException e) {
            throw e;
        } catch (Exception e) {
            throw new UnexpectedException("undeclared checked exception", e);
        }
    }

    /**
     * Declares only RemoteException. The argument is passed as a remote reference if it is a stub.
     */
    public void transactionEvent(com.ralnoro.services.information.metadata.MetadataInterface value0)
        throws java.rmi.RemoteException
    {
        try {
            ref.invoke(this, methodTransactionEvent, new Object[] { value0 }, -76357989635253374L);
        } catch (RuntimeException e) {
            throw e;
        } catch (java.rmi.RemoteException e) {
            throw e;
        } catch (Exception e) {
            throw new UnexpectedException("undeclared checked exception", e);
        }
    }

    /**
     * The counterpart of checkout, with no arguments.
     */
    public void uncheckout()
        throws com.ralnoro.services.ServiceException, com.ralnoro.services.ServiceException, java.rmi.RemoteException
    {
        try {
            ref.invoke(this, methodUncheckout, null, -5716341387863267811L);
        } catch (RuntimeException e) {
            throw e;
        } catch (java.rmi.RemoteException e) {
            throw e;
        } catch (com.ralnoro.services.ServiceException e) {
            throw e;
        } catch (Exception e) {
            throw new UnexpectedException("undeclared checked exception", e);
        }
    }

    /**
     * Sends the bag, typically one obtained from getPropertyBag, back in a single call.
     */
    public void updateFromBag(com.ralnoro.services.information.metadata.propertybag.PropertyBagInterface value0)
        throws com.ralnoro.services.ServiceException, com.ralnoro.services.ServiceException, java.rmi.RemoteException
    {
        try {
            ref.invoke(this, methodUpdateFromBag, new Object[] { value0 }, 7833742152936447566L);
        } catch (RuntimeException e) {
            throw e;
        } catch (java.rmi.RemoteException e) {
            throw e;
        } catch (com.ralnoro.services.ServiceException e) {
            throw e;
        } catch (Exception e) {
            throw new UnexpectedException("undeclared checked exception", e);
        }
    }

    /**
     * A void call with no arguments, distinct from getVersion(String), which returns a
     * MetadataInterface.
     */
    public void version()
        throws com.ralnoro.services.ServiceException, com.ralnoro.services.ServiceException, java.rmi.RemoteException
    {
        try {
            ref.invoke(this, methodVersion, null, 8832550225779068552L);
        } catch (RuntimeException e) {
            throw e;
        } catch (java.rmi.RemoteException e) {
            throw e;
        } catch (com.ralnoro.services.ServiceException e) {
            throw e;
        } catch (Exception e) {
            throw new UnexpectedException("undeclared checked exception", e);
        }
    }

}
