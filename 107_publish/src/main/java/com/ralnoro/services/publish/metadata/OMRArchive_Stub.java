/*
 * Client-side RMI stub that forwards archive, package and metadata operations to a remote object
 * through the RemoteRef held by RemoteStub. Two static initializers resolve one reflective Method
 * per remote operation, once, when the class initializes. The first caches interface Class objects
 * in static fields through loadClass; the second uses class literals directly. Each public method
 * boxes its arguments into an Object array (null when there are none), passes that array with its
 * cached Method and a fixed method hash to ref.invoke, then casts or unboxes the returned Object.
 * RuntimeException and RemoteException pass through unchanged, ServiceException passes through
 * where the signature declares it, and any other checked exception is wrapped in
 * UnexpectedException.
 */
package com.ralnoro.services.publish.metadata;

import com.ralnoro.services.ServiceException;
import com.ralnoro.services.information.RepositoryInterface;
import com.ralnoro.services.information.metadata.AccessControlEntryInterface;
import com.ralnoro.services.information.metadata.ChannelInterface;
import com.ralnoro.services.information.metadata.ContentDestination;
import com.ralnoro.services.information.metadata.DirectoryInterface;
import com.ralnoro.services.information.metadata.FolderInterface;
import com.ralnoro.services.information.metadata.IdentityInterface;
import com.ralnoro.services.information.metadata.MetadataInterface;
import com.ralnoro.services.information.metadata.PathUrl;
import com.ralnoro.services.information.metadata.PersonInterface;
import com.ralnoro.services.information.metadata.RemarksInterface;
import com.ralnoro.services.security.PermissionInterface;
import com.ralnoro.services.util.AttributeMapInterface;

import java.lang.reflect.Method;
import java.rmi.Remote;
import java.rmi.RemoteException;
import java.rmi.UnexpectedException;
import java.rmi.server.RemoteRef;
import java.rmi.server.RemoteStub;
import java.util.Date;
import java.util.List;

/**
 * Implements the three remote interfaces so that a caller typed against any one of them can be
 * handed this stub. The class is final, so no subclass can change the fixed hashes or the cached
 * Method objects. All remote behaviour goes through the inherited ref field, which the constructor
 * sets.
 */
public final class OMRArchive_Stub
    extends RemoteStub
    implements ArchiveInterface, PackageInterface, MetadataInterface, Remote
{
    /**
     * Cache for the String[] class, filled by name in the first static block. Its only use is the
     * second parameter of the getPermissions overload that takes names.
     */
    static Class stringArrayClass;
    /**
     * RemoteStub is Serializable because stubs are passed by value between JVMs. This fixed value
     * must match on every peer. If it differs, deserializing a stub fails with
     * InvalidClassException, so change it only on all sides together.
     */
    private static final long serialVersionUID = 2;
    /**
     * Cached Throwable class. Its only use is the fourth parameter type when logMessage is looked
     * up.
     */
    static Class throwableClass;
    /**
     * Cached FolderInterface class, used as the first parameter type of copyTo and the only
     * parameter of moveTo.
     */
    static Class folderInterfaceClass;
    /**
     * Cached PersonInterface class. Its only use is the parameter type of setPublisher.
     */
    static Class personInterfaceClass;
    /**
     * Cached IdentityInterface class, the first parameter of getPermission, setPermission and both
     * getPermissions overloads.
     */
    static Class identityInterfaceClass;
    /**
     * Cached ArchiveInterface class. It is the owner type for the seven setter lookups:
     * setAbstract, setChannel, setCreationDate, setDirectory, setExpirationDate, setProperties and
     * setPublisher.
     */
    static Class archiveInterfaceClass;
    /**
     * Cached List class, used for both parameters of addPermissions and removePermissions and for
     * the single parameter of setKeywords and setRemarksList.
     */
    static Class listClass;
    /**
     * Cached DirectoryInterface class. Its only use is the parameter type of setDirectory.
     */
    static Class directoryInterfaceClass;
    /**
     * Cached AccessControlEntryInterface class, shared by the addAccessControl and
     * removeAccessControl lookups.
     */
    static Class accessControlEntryInterfaceClass;
    /**
     * Cached RemarksInterface class. Its only use is the parameter type of addRemark.
     */
    static Class remarksInterfaceClass;
    /**
     * Cached PermissionInterface class, the second parameter type of getPermission and
     * setPermission.
     */
    static Class permissionInterfaceClass;
    /**
     * Cached PackageInterface class. It is the owner type for ten getter lookups, among them
     * getAbstract, getChannel, the creation and expiration date getters, getProperties and the
     * publisher getters.
     */
    static Class packageInterfaceClass;
    /**
     * Cached ChannelInterface class. Its only use is the parameter type of setChannel.
     */
    static Class channelInterfaceClass;
    /**
     * Cached AttributeMapInterface class. Its only use is the parameter type of setProperties.
     */
    static Class attributeMapInterfaceClass;
    /**
     * Cached MetadataInterface class. It is the owner type for most lookups in the first block,
     * and also the parameter type of addTransactionListener and transactionEvent.
     */
    static Class metadataInterfaceClass;
    /**
     * Cached RepositoryInterface class. Its only use is the parameter type of setRepository.
     */
    static Class repositoryInterfaceClass;
    /**
     * Cached String class, read for every String parameter in the first block. Only the first read
     * that finds it null calls loadClass.
     */
    static Class stringClass;
    /**
     * Each field in this group is assigned once by the first static block and read on every call
     * to the matching stub method. If the block fails, the class never initializes, so no caller
     * can see one of these fields still null.
     */
    private static Method methodAdd;
    private static Method methodAddAccessControl;
    private static Method methodAddExtension;
    private static Method methodAddKeyword;
    private static Method methodAddPermissions;
    private static Method methodAddRemark;
    private static Method methodAddTransactionListener;
    private static Method methodCommit;
    private static Method methodCopyTo;
    private static Method methodDelete;
    private static Method methodGetAbstract;
    private static Method methodGetAccessControls;
    private static Method methodGetChannel;
    private static Method methodGetContentDestination;
    /**
     * Resolved on MetadataInterface and returning a Date. It is distinct from
     * methodGetCreationDate, which is resolved on PackageInterface and whose stub method returns a
     * long.
     */
    private static Method methodGetCreateDate;
    /**
     * Resolved on PackageInterface. The stub method for it unboxes the remote result to a
     * primitive long.
     */
    private static Method methodGetCreationDate;
    private static Method methodGetCreationDateString;
    private static Method methodGetDescription;
    private static Method methodGetEntityKey;
    private static Method methodGetEntityURL;
    private static Method methodGetExpirationDate;
    private static Method methodGetExpirationDateString;
    private static Method methodGetExtensions;
    private static Method methodGetGUID;
    private static Method methodGetIdentities;
    private static Method methodGetKeywords;
    private static Method methodGetModifyDate;
    private static Method methodGetName;
    private static Method methodGetParentPath;
    private static Method methodGetParents;
    private static Method methodGetPath;
    /**
     * Holds the no-argument getPathUrl. Its overload with a String parameter has a separate field
     * and a separate hash.
     */
    private static Method methodGetPathUrl;
    /**
     * Holds getPathUrl(String). The suffix keeps it apart from the no-argument overload, because
     * both share the remote name getPathUrl.
     */
    private static Method methodGetPathUrlByPath;
    private static Method methodGetPaths;
    private static Method methodGetPermission;
    /**
     * Holds getPermissions(IdentityInterface). The overload that also takes a String array is kept
     * in methodGetPermissionsByNames.
     */
    private static Method methodGetPermissions;
    /**
     * Holds getPermissions(IdentityInterface, String[]), looked up with the array class resolved
     * from its binary name.
     */
    private static Method methodGetPermissionsByNames;
    private static Method methodGetProperties;
    private static Method methodGetPublisher;
    private static Method methodGetPublisherAlias;
    private static Method methodGetRemarksList;
    private static Method methodGetReposId;
    private static Method methodGetReposKey;
    private static Method methodGetRepository;
    private static Method methodGetRepositoryEntity;
    private static Method methodGetTrackingId;
    private static Method methodGetType;
    private static Method methodIsAuthorized;
    private static Method methodIsLoggingEnabled;
    private static Method methodLogMessage;
    private static Method methodMapNameToFilesystem;
    private static Method methodMapUrlToFilesystem;
    private static Method methodMoveTo;
    private static Method methodNewServiceObject;
    private static Method methodRefresh;
    private static Method methodRemoveAccessControl;
    private static Method methodRemoveExtension;
    private static Method methodRemoveKeyword;
    private static Method methodRemovePermissions;
    private static Method methodRollback;
    private static Method methodSetAbstract;
    private static Method methodSetChannel;
    /**
     * Resolved on ArchiveInterface with a primitive long parameter, matching the Long.TYPE used in
     * its lookup.
     */
    private static Method methodSetCreationDate;
    private static Method methodSetDescription;
    private static Method methodSetDirectory;
    private static Method methodSetExpirationDate;
    private static Method methodSetGUID;
    private static Method methodSetKeywords;
    private static Method methodSetName;
    private static Method methodSetPermission;
    private static Method methodSetProperties;
    private static Method methodSetPublisher;
    private static Method methodSetRemarksList;
    private static Method methodSetRepository;
    /**
     * Holds startTransaction, whose stub method returns the MetadataInterface produced by the
     * remote side.
     */
    private static Method methodStartTransaction;
    private static Method methodTransactionEvent;
    private static Method methodUpdate;

    /**
     * Resolves a class by its binary name through Class.forName, which uses this class's defining
     * loader and initializes the class it finds. For example, loadClass("java.util.List") returns
     * the List class. The first static block calls this only when a cache field is still null.
     */
    private static Class loadClass(final String s) {
        try {
            return Class.forName(s);
        }
        catch (ClassNotFoundException ex) {
            // A static initializer may not throw the checked ClassNotFoundException. It is
            // rethrown as an Error that keeps only the message, and class initialization of the
            // stub then fails.
            throw new NoClassDefFoundError(ex.getMessage());
        }
    }

    /**
     * The RMI runtime creates stubs reflectively through a public constructor that takes a single
     * RemoteRef, so this signature must stay. Every stub method calls the ref passed here; with a
     * null ref, each call would fail with NullPointerException.
     */
    public OMRArchive_Stub(final RemoteRef remoteRef) {
        // RemoteObject stores the reference and bases equals and hashCode on it, so two stubs that
        // wrap the same remote reference compare equal.
        super(remoteRef);
    }

    /**
     * Calls the remote add with no arguments. A null argument array tells the reference there is
     * nothing to marshal, and the value invoke returns is ignored because the operation is void.
     */
    @Override
    public void add() throws ServiceException, RemoteException {
        try {
            // The long literal is the method hash that identifies this operation to the server. It
            // must stay paired with the signature resolved into methodAdd, or the remote dispatch
            // fails.
            this.ref.invoke(this, OMRArchive_Stub.methodAdd, null, 7442693827464960371L);
        }
        catch (RuntimeException ex) {
            // Unchecked exceptions, including ones the remote side threw and invoke rethrew here,
            // propagate as they are instead of falling into the Exception clause below.
            throw ex;
        }
        catch (RemoteException ex) {
            // Transport, marshalling and unmarshalling failures arrive as RemoteException and pass
            // through unchanged, as the signature declares.
            throw ex;
        }
        catch (ServiceException ex) {
            // add declares ServiceException, so a service failure reported by the remote side
            // reaches the caller with its own type instead of being wrapped.
            throw ex;
        }
        catch (Exception ex) {
            // RemoteRef.invoke is declared to throw Exception. Any checked exception not caught
            // above is outside this method's throws clause, so it is wrapped, with the original
            // kept as the cause.
            throw new UnexpectedException("undeclared checked exception", ex);
        }
    }

    /**
     * Sends one access control entry as the only element of the argument array. RMI marshals the
     * entry by value if it is Serializable, or as a stub if it is an exported remote object. Any
     * other entry makes invoke fail with a marshalling RemoteException.
     */
    @Override
    public void addAccessControl(final AccessControlEntryInterface accessControlEntryInterface) throws ServiceException, RemoteException {
        try {
            this.ref.invoke(this, OMRArchive_Stub.methodAddAccessControl, new Object[] { accessControlEntryInterface }, -8847387435231327470L);
        }
        catch (RuntimeException ex) {
            throw ex;
        }
        catch (RemoteException ex) {
            throw ex;
        }
        catch (ServiceException ex) {
            throw ex;
        }
        catch (Exception ex) {
            throw new UnexpectedException("undeclared checked exception", ex);
        }
    }

    /**
     * The three Strings travel in declaration order, and the remote side reads them by position.
     * Reordering s, s2 and s3 in the array would change their meaning without any error. A null
     * String marshals as null.
     */
    @Override
    public void addExtension(final String s, final String s2, final String s3) throws ServiceException, RemoteException {
        try {
            this.ref.invoke(this, OMRArchive_Stub.methodAddExtension, new Object[] { s, s2, s3 }, -8576251689251054743L);
        }
        catch (RuntimeException ex) {
            throw ex;
        }
        catch (RemoteException ex) {
            throw ex;
        }
        catch (ServiceException ex) {
            throw ex;
        }
        catch (Exception ex) {
            throw new UnexpectedException("undeclared checked exception", ex);
        }
    }

    /**
     * Sends a single keyword per round trip. Adding n keywords this way costs n remote calls,
     * while setKeywords sends one List in one call.
     */
    @Override
    public void addKeyword(final String s) throws ServiceException, RemoteException {
        try {
            this.ref.invoke(this, OMRArchive_Stub.methodAddKeyword, new Object[] { s }, 4441610229541387665L);
        }
        catch (RuntimeException ex) {
            throw ex;
        }
        catch (RemoteException ex) {
            throw ex;
        }
        catch (ServiceException ex) {
            throw ex;
        }
        catch (Exception ex) {
            throw new UnexpectedException("undeclared checked exception", ex);
        }
    }

    /**
     * Both Lists are serialized and sent by value, so changes the remote side makes to them never
     * show up in the caller's lists. Every element must be serializable or remote, or marshalling
     * fails with a RemoteException.
     */
    @Override
    public void addPermissions(final List list, final List list2) throws ServiceException, RemoteException {
        try {
            this.ref.invoke(this, OMRArchive_Stub.methodAddPermissions, new Object[] { list, list2 }, 4266949707165814556L);
        }
        catch (RuntimeException ex) {
            throw ex;
        }
        catch (RemoteException ex) {
            throw ex;
        }
        catch (ServiceException ex) {
            throw ex;
        }
        catch (Exception ex) {
            throw new UnexpectedException("undeclared checked exception", ex);
        }
    }

    /**
     * Passes one remark object as the single argument. ServiceException from the remote side is
     * rethrown with its type; other checked failures are wrapped.
     */
    @Override
    public void addRemark(final RemarksInterface remarksInterface) throws ServiceException, RemoteException {
        try {
            this.ref.invoke(this, OMRArchive_Stub.methodAddRemark, new Object[] { remarksInterface }, -2623873714300352524L);
        }
        catch (RuntimeException ex) {
            throw ex;
        }
        catch (RemoteException ex) {
            throw ex;
        }
        catch (ServiceException ex) {
            throw ex;
        }
        catch (Exception ex) {
            throw new UnexpectedException("undeclared checked exception", ex);
        }
    }

    /**
     * The signature declares only RemoteException, so this method has no ServiceException clause.
     * Any checked exception other than RemoteException that reaches here, ServiceException
     * included, is wrapped in UnexpectedException. A listener that is an exported remote object is
     * sent as a stub, not copied.
     */
    @Override
    public void addTransactionListener(final MetadataInterface metadataInterface) throws RemoteException {
        try {
            this.ref.invoke(this, OMRArchive_Stub.methodAddTransactionListener, new Object[] { metadataInterface }, 886476503012509840L);
        }
        catch (RuntimeException ex) {
            throw ex;
        }
        catch (RemoteException ex) {
            throw ex;
        }
        catch (Exception ex) {
            throw new UnexpectedException("undeclared checked exception", ex);
        }
    }

    /**
     * Calls the remote commit with no arguments. The remote side's ServiceException is rethrown as
     * is, so callers can tell a failed commit apart from a transport failure, which arrives as
     * RemoteException.
     */
    @Override
    public void commit() throws ServiceException, RemoteException {
        try {
            this.ref.invoke(this, OMRArchive_Stub.methodCommit, null, 8461082169793485964L);
        }
        catch (RuntimeException ex) {
            throw ex;
        }
        catch (RemoteException ex) {
            throw ex;
        }
        catch (ServiceException ex) {
            throw ex;
        }
        catch (Exception ex) {
            throw new UnexpectedException("undeclared checked exception", ex);
        }
    }

    /**
     * Sends the target folder and a String, in that order. The result is cast to
     * MetadataInterface. A remote result arrives as a stub, a serializable one arrives as a local
     * copy, and a null result passes the cast as null.
     */
    @Override
    public MetadataInterface copyTo(final FolderInterface folderInterface, final String s) throws ServiceException, RemoteException {
        try {
            // A result of any type other than MetadataInterface throws ClassCastException here,
            // which the RuntimeException clause rethrows unchanged.
            return (MetadataInterface)this.ref.invoke(this, OMRArchive_Stub.methodCopyTo, new Object[] { folderInterface, s }, 6772617554510660057L);
        }
        catch (RuntimeException ex) {
            throw ex;
        }
        catch (RemoteException ex) {
            throw ex;
        }
        catch (ServiceException ex) {
            throw ex;
        }
        catch (Exception ex) {
            throw new UnexpectedException("undeclared checked exception", ex);
        }
    }

    /**
     * Calls the remote delete with no arguments. Like the other mutators, it lets ServiceException
     * through with its own type.
     */
    @Override
    public void delete() throws ServiceException, RemoteException {
        try {
            this.ref.invoke(this, OMRArchive_Stub.methodDelete, null, 5524676105212060426L);
        }
        catch (RuntimeException ex) {
            throw ex;
        }
        catch (RemoteException ex) {
            throw ex;
        }
        catch (ServiceException ex) {
            throw ex;
        }
        catch (Exception ex) {
            throw new UnexpectedException("undeclared checked exception", ex);
        }
    }

    /**
     * Its Method was resolved on PackageInterface. Only RemoteException is declared, so a
     * ServiceException arriving from invoke would be wrapped in UnexpectedException rather than
     * rethrown.
     */
    @Override
    public String getAbstract() throws RemoteException {
        try {
            return (String)this.ref.invoke(this, OMRArchive_Stub.methodGetAbstract, null, -7237452876138088140L);
        }
        catch (RuntimeException ex) {
            throw ex;
        }
        catch (RemoteException ex) {
            throw ex;
        }
        catch (Exception ex) {
            throw new UnexpectedException("undeclared checked exception", ex);
        }
    }

    /**
     * Returns the List unmarshalled into this JVM. It is a local copy, so changing it does not
     * change the remote access controls; removeAccessControl or addAccessControl must be called
     * for that.
     */
    @Override
    public List getAccessControls() throws ServiceException, RemoteException {
        try {
            return (List)this.ref.invoke(this, OMRArchive_Stub.methodGetAccessControls, null, 2025869076689622458L);
        }
        catch (RuntimeException ex) {
            throw ex;
        }
        catch (RemoteException ex) {
            throw ex;
        }
        catch (ServiceException ex) {
            throw ex;
        }
        catch (Exception ex) {
            throw new UnexpectedException("undeclared checked exception", ex);
        }
    }

    /**
     * Cast to ChannelInterface, resolved on PackageInterface. A null result passes the cast as
     * null, and ServiceException from the remote side is rethrown as declared.
     */
    @Override
    public ChannelInterface getChannel() throws ServiceException, RemoteException {
        try {
            return (ChannelInterface)this.ref.invoke(this, OMRArchive_Stub.methodGetChannel, null, 2336456304074127889L);
        }
        catch (RuntimeException ex) {
            throw ex;
        }
        catch (RemoteException ex) {
            throw ex;
        }
        catch (ServiceException ex) {
            throw ex;
        }
        catch (Exception ex) {
            throw new UnexpectedException("undeclared checked exception", ex);
        }
    }

    /**
     * No ServiceException is declared, so only unchecked exceptions and RemoteException pass
     * through unwrapped.
     */
    @Override
    public ContentDestination getContentDestination() throws RemoteException {
        try {
            return (ContentDestination)this.ref.invoke(this, OMRArchive_Stub.methodGetContentDestination, null, 2994106583277249837L);
        }
        catch (RuntimeException ex) {
            throw ex;
        }
        catch (RemoteException ex) {
            throw ex;
        }
        catch (Exception ex) {
            throw new UnexpectedException("undeclared checked exception", ex);
        }
    }

    /**
     * Returns a Date deserialized on this side. Mutating it has no remote effect. It differs from
     * getCreationDate, which comes from PackageInterface and yields a long.
     */
    @Override
    public Date getCreateDate() throws ServiceException, RemoteException {
        try {
            return (Date)this.ref.invoke(this, OMRArchive_Stub.methodGetCreateDate, null, 8951706297049082161L);
        }
        catch (RuntimeException ex) {
            throw ex;
        }
        catch (RemoteException ex) {
            throw ex;
        }
        catch (ServiceException ex) {
            throw ex;
        }
        catch (Exception ex) {
            throw new UnexpectedException("undeclared checked exception", ex);
        }
    }

    /**
     * The cast from Object to long unboxes through Long. A null result throws NullPointerException
     * and a result of another wrapper type throws ClassCastException. Both are unchecked and leave
     * through the RuntimeException clause.
     */
    @Override
    public long getCreationDate() throws RemoteException {
        try {
            return (long)this.ref.invoke(this, OMRArchive_Stub.methodGetCreationDate, null, 3485375057753700966L);
        }
        catch (RuntimeException ex) {
            throw ex;
        }
        catch (RemoteException ex) {
            throw ex;
        }
        catch (Exception ex) {
            throw new UnexpectedException("undeclared checked exception", ex);
        }
    }

    /**
     * Returns the String form the remote side produces. It is a separate operation from
     * getCreationDate, with its own hash, not derived locally from the long value.
     */
    @Override
    public String getCreationDateString() throws RemoteException {
        try {
            return (String)this.ref.invoke(this, OMRArchive_Stub.methodGetCreationDateString, null, 5884768257772814648L);
        }
        catch (RuntimeException ex) {
            throw ex;
        }
        catch (RemoteException ex) {
            throw ex;
        }
        catch (Exception ex) {
            throw new UnexpectedException("undeclared checked exception", ex);
        }
    }

    /**
     * Resolved on MetadataInterface, with only RemoteException declared. Any other checked
     * exception reaching here is wrapped.
     */
    @Override
    public String getDescription() throws RemoteException {
        try {
            return (String)this.ref.invoke(this, OMRArchive_Stub.methodGetDescription, null, 6422245352532609268L);
        }
        catch (RuntimeException ex) {
            throw ex;
        }
        catch (RemoteException ex) {
            throw ex;
        }
        catch (Exception ex) {
            throw new UnexpectedException("undeclared checked exception", ex);
        }
    }

    /**
     * IllegalStateException is unchecked. Listing it in throws changes nothing at run time: it
     * leaves through the RuntimeException clause like any other unchecked exception.
     */
    @Override
    public String getEntityKey() throws ServiceException, IllegalStateException, RemoteException {
        try {
            return (String)this.ref.invoke(this, OMRArchive_Stub.methodGetEntityKey, null, -4451258846044427579L);
        }
        catch (RuntimeException ex) {
            throw ex;
        }
        catch (RemoteException ex) {
            throw ex;
        }
        catch (ServiceException ex) {
            throw ex;
        }
        catch (Exception ex) {
            throw new UnexpectedException("undeclared checked exception", ex);
        }
    }

    /**
     * Cast to String, and ServiceException is declared. Unlike getEntityKey, this signature does
     * not list IllegalStateException.
     */
    @Override
    public String getEntityURL() throws ServiceException, RemoteException {
        try {
            return (String)this.ref.invoke(this, OMRArchive_Stub.methodGetEntityURL, null, -7922427105319074282L);
        }
        catch (RuntimeException ex) {
            throw ex;
        }
        catch (RemoteException ex) {
            throw ex;
        }
        catch (ServiceException ex) {
            throw ex;
        }
        catch (Exception ex) {
            throw new UnexpectedException("undeclared checked exception", ex);
        }
    }

    /**
     * Unboxes the remote result to a primitive long in the same way as getCreationDate. A null or
     * non-Long result throws an unchecked exception from the cast.
     */
    @Override
    public long getExpirationDate() throws RemoteException {
        try {
            return (long)this.ref.invoke(this, OMRArchive_Stub.methodGetExpirationDate, null, -5027719216806225938L);
        }
        catch (RuntimeException ex) {
            throw ex;
        }
        catch (RemoteException ex) {
            throw ex;
        }
        catch (Exception ex) {
            throw new UnexpectedException("undeclared checked exception", ex);
        }
    }

    /**
     * Returns the remote String form of the expiration date, resolved on PackageInterface.
     */
    @Override
    public String getExpirationDateString() throws RemoteException {
        try {
            return (String)this.ref.invoke(this, OMRArchive_Stub.methodGetExpirationDateString, null, -2594745239039562277L);
        }
        catch (RuntimeException ex) {
            throw ex;
        }
        catch (RemoteException ex) {
            throw ex;
        }
        catch (Exception ex) {
            throw new UnexpectedException("undeclared checked exception", ex);
        }
    }

    /**
     * Returns a local copy of the remote extensions list. Edits to it are not sent back;
     * addExtension and removeExtension are the remote mutators.
     */
    @Override
    public List getExtensions() throws ServiceException, RemoteException {
        try {
            return (List)this.ref.invoke(this, OMRArchive_Stub.methodGetExtensions, null, -6484744825045916060L);
        }
        catch (RuntimeException ex) {
            throw ex;
        }
        catch (RemoteException ex) {
            throw ex;
        }
        catch (ServiceException ex) {
            throw ex;
        }
        catch (Exception ex) {
            throw new UnexpectedException("undeclared checked exception", ex);
        }
    }

    /**
     * Only RemoteException is declared, so a checked failure of any other type from the remote
     * side surfaces as UnexpectedException with that failure as its cause.
     */
    @Override
    public String getGUID() throws RemoteException {
        try {
            return (String)this.ref.invoke(this, OMRArchive_Stub.methodGetGUID, null, 3260985488095191836L);
        }
        catch (RuntimeException ex) {
            throw ex;
        }
        catch (RemoteException ex) {
            throw ex;
        }
        catch (Exception ex) {
            throw new UnexpectedException("undeclared checked exception", ex);
        }
    }

    /**
     * Returns the identities as a List unmarshalled on this side. Its elements are copies or
     * stubs, depending on how each one was marshalled.
     */
    @Override
    public List getIdentities() throws ServiceException, RemoteException {
        try {
            return (List)this.ref.invoke(this, OMRArchive_Stub.methodGetIdentities, null, 3284329200960785564L);
        }
        catch (RuntimeException ex) {
            throw ex;
        }
        catch (RemoteException ex) {
            throw ex;
        }
        catch (ServiceException ex) {
            throw ex;
        }
        catch (Exception ex) {
            throw new UnexpectedException("undeclared checked exception", ex);
        }
    }

    /**
     * Declares only RemoteException, unlike getExtensions. A ServiceException raised remotely
     * would therefore arrive wrapped.
     */
    @Override
    public List getKeywords() throws RemoteException {
        try {
            return (List)this.ref.invoke(this, OMRArchive_Stub.methodGetKeywords, null, -232382517811083357L);
        }
        catch (RuntimeException ex) {
            throw ex;
        }
        catch (RemoteException ex) {
            throw ex;
        }
        catch (Exception ex) {
            throw new UnexpectedException("undeclared checked exception", ex);
        }
    }

    /**
     * Returns a Date copy, and ServiceException is declared.
     */
    @Override
    public Date getModifyDate() throws ServiceException, RemoteException {
        try {
            return (Date)this.ref.invoke(this, OMRArchive_Stub.methodGetModifyDate, null, -6340275859991883193L);
        }
        catch (RuntimeException ex) {
            throw ex;
        }
        catch (RemoteException ex) {
            throw ex;
        }
        catch (ServiceException ex) {
            throw ex;
        }
        catch (Exception ex) {
            throw new UnexpectedException("undeclared checked exception", ex);
        }
    }

    /**
     * Cast to String. No ServiceException is declared here.
     */
    @Override
    public String getName() throws RemoteException {
        try {
            return (String)this.ref.invoke(this, OMRArchive_Stub.methodGetName, null, 6317137956467216454L);
        }
        catch (RuntimeException ex) {
            throw ex;
        }
        catch (RemoteException ex) {
            throw ex;
        }
        catch (Exception ex) {
            throw new UnexpectedException("undeclared checked exception", ex);
        }
    }

    /**
     * Sends the single String argument and casts the reply to String. A null argument is
     * marshalled as null, and its handling is left to the remote side.
     */
    @Override
    public String getParentPath(final String s) throws ServiceException, RemoteException {
        try {
            return (String)this.ref.invoke(this, OMRArchive_Stub.methodGetParentPath, new Object[] { s }, 7561765735949755548L);
        }
        catch (RuntimeException ex) {
            throw ex;
        }
        catch (RemoteException ex) {
            throw ex;
        }
        catch (ServiceException ex) {
            throw ex;
        }
        catch (Exception ex) {
            throw new UnexpectedException("undeclared checked exception", ex);
        }
    }

    /**
     * Returns a List copy of the parents as unmarshalled, with ServiceException declared.
     */
    @Override
    public List getParents() throws ServiceException, RemoteException {
        try {
            return (List)this.ref.invoke(this, OMRArchive_Stub.methodGetParents, null, -571488120429575443L);
        }
        catch (RuntimeException ex) {
            throw ex;
        }
        catch (RemoteException ex) {
            throw ex;
        }
        catch (ServiceException ex) {
            throw ex;
        }
        catch (Exception ex) {
            throw new UnexpectedException("undeclared checked exception", ex);
        }
    }

    /**
     * Sends one String and casts the result to String. It is a separate operation from
     * getParentPath, with its own Method and hash.
     */
    @Override
    public String getPath(final String s) throws ServiceException, RemoteException {
        try {
            return (String)this.ref.invoke(this, OMRArchive_Stub.methodGetPath, new Object[] { s }, -7796083542636641799L);
        }
        catch (RuntimeException ex) {
            throw ex;
        }
        catch (RemoteException ex) {
            throw ex;
        }
        catch (ServiceException ex) {
            throw ex;
        }
        catch (Exception ex) {
            throw new UnexpectedException("undeclared checked exception", ex);
        }
    }

    /**
     * The no-argument overload, which uses methodGetPathUrl. IllegalStateException is unchecked
     * and needs no catch clause of its own.
     */
    @Override
    public PathUrl getPathUrl() throws ServiceException, IllegalStateException, RemoteException {
        try {
            return (PathUrl)this.ref.invoke(this, OMRArchive_Stub.methodGetPathUrl, null, -8990921028060625775L);
        }
        catch (RuntimeException ex) {
            throw ex;
        }
        catch (RemoteException ex) {
            throw ex;
        }
        catch (ServiceException ex) {
            throw ex;
        }
        catch (Exception ex) {
            throw new UnexpectedException("undeclared checked exception", ex);
        }
    }

    /**
     * Overload with a String argument. It must use methodGetPathUrlByPath and its own hash;
     * reusing the no-argument Method here would send a call whose argument array does not match
     * the remote signature.
     */
    @Override
    public PathUrl getPathUrl(final String s) throws ServiceException, IllegalStateException, RemoteException {
        try {
            return (PathUrl)this.ref.invoke(this, OMRArchive_Stub.methodGetPathUrlByPath, new Object[] { s }, 8182582069456259985L);
        }
        catch (RuntimeException ex) {
            throw ex;
        }
        catch (RemoteException ex) {
            throw ex;
        }
        catch (ServiceException ex) {
            throw ex;
        }
        catch (Exception ex) {
            throw new UnexpectedException("undeclared checked exception", ex);
        }
    }

    /**
     * Sends one String and casts the reply to List.
     */
    @Override
    public List getPaths(final String s) throws ServiceException, RemoteException {
        try {
            return (List)this.ref.invoke(this, OMRArchive_Stub.methodGetPaths, new Object[] { s }, 4691299650759510396L);
        }
        catch (RuntimeException ex) {
            throw ex;
        }
        catch (RemoteException ex) {
            throw ex;
        }
        catch (ServiceException ex) {
            throw ex;
        }
        catch (Exception ex) {
            throw new UnexpectedException("undeclared checked exception", ex);
        }
    }

    /**
     * The identity and the permission travel in that order, and the reply is cast to
     * PermissionInterface. Either argument may arrive remotely as a copy or as a stub, depending
     * on whether it is exported.
     */
    @Override
    public PermissionInterface getPermission(final IdentityInterface identityInterface, final PermissionInterface permissionInterface) throws ServiceException, RemoteException {
        try {
            return (PermissionInterface)this.ref.invoke(this, OMRArchive_Stub.methodGetPermission, new Object[] { identityInterface, permissionInterface }, -8612590569786759687L);
        }
        catch (RuntimeException ex) {
            throw ex;
        }
        catch (RemoteException ex) {
            throw ex;
        }
        catch (ServiceException ex) {
            throw ex;
        }
        catch (Exception ex) {
            throw new UnexpectedException("undeclared checked exception", ex);
        }
    }

    /**
     * The single-argument overload, using methodGetPermissions and its own hash.
     */
    @Override
    public List getPermissions(final IdentityInterface identityInterface) throws ServiceException, RemoteException {
        try {
            return (List)this.ref.invoke(this, OMRArchive_Stub.methodGetPermissions, new Object[] { identityInterface }, 9174372858524116805L);
        }
        catch (RuntimeException ex) {
            throw ex;
        }
        catch (RemoteException ex) {
            throw ex;
        }
        catch (ServiceException ex) {
            throw ex;
        }
        catch (Exception ex) {
            throw new UnexpectedException("undeclared checked exception", ex);
        }
    }

    /**
     * The String array goes in as one element of a new Object array. Passing the array itself
     * would spread its names into separate arguments, because a String[] is already an Object[].
     */
    @Override
    public List getPermissions(final IdentityInterface identityInterface, final String[] array) throws ServiceException, RemoteException {
        try {
            return (List)this.ref.invoke(this, OMRArchive_Stub.methodGetPermissionsByNames, new Object[] { identityInterface, array }, 1467122482621036163L);
        }
        catch (RuntimeException ex) {
            throw ex;
        }
        catch (RemoteException ex) {
            throw ex;
        }
        catch (ServiceException ex) {
            throw ex;
        }
        catch (Exception ex) {
            throw new UnexpectedException("undeclared checked exception", ex);
        }
    }

    /**
     * Resolved on PackageInterface and cast to AttributeMapInterface. Only RemoteException is
     * declared.
     */
    @Override
    public AttributeMapInterface getProperties() throws RemoteException {
        try {
            return (AttributeMapInterface)this.ref.invoke(this, OMRArchive_Stub.methodGetProperties, null, 3481291812373196275L);
        }
        catch (RuntimeException ex) {
            throw ex;
        }
        catch (RemoteException ex) {
            throw ex;
        }
        catch (Exception ex) {
            throw new UnexpectedException("undeclared checked exception", ex);
        }
    }

    /**
     * Cast to PersonInterface. A null reply passes the cast as null.
     */
    @Override
    public PersonInterface getPublisher() throws RemoteException {
        try {
            return (PersonInterface)this.ref.invoke(this, OMRArchive_Stub.methodGetPublisher, null, -3550788830226232984L);
        }
        catch (RuntimeException ex) {
            throw ex;
        }
        catch (RemoteException ex) {
            throw ex;
        }
        catch (Exception ex) {
            throw new UnexpectedException("undeclared checked exception", ex);
        }
    }

    /**
     * Returns the alias String, resolved on PackageInterface, with no ServiceException declared.
     */
    @Override
    public String getPublisherAlias() throws RemoteException {
        try {
            return (String)this.ref.invoke(this, OMRArchive_Stub.methodGetPublisherAlias, null, 6406996602731055032L);
        }
        catch (RuntimeException ex) {
            throw ex;
        }
        catch (RemoteException ex) {
            throw ex;
        }
        catch (Exception ex) {
            throw new UnexpectedException("undeclared checked exception", ex);
        }
    }

    /**
     * Returns a List copy of the remarks. setRemarksList and addRemark are the remote mutators.
     */
    @Override
    public List getRemarksList() throws ServiceException, RemoteException {
        try {
            return (List)this.ref.invoke(this, OMRArchive_Stub.methodGetRemarksList, null, -2226885436011130726L);
        }
        catch (RuntimeException ex) {
            throw ex;
        }
        catch (RemoteException ex) {
            throw ex;
        }
        catch (ServiceException ex) {
            throw ex;
        }
        catch (Exception ex) {
            throw new UnexpectedException("undeclared checked exception", ex);
        }
    }

    /**
     * Cast to String, with only RemoteException declared.
     */
    @Override
    public String getReposId() throws RemoteException {
        try {
            return (String)this.ref.invoke(this, OMRArchive_Stub.methodGetReposId, null, -6821354962582609225L);
        }
        catch (RuntimeException ex) {
            throw ex;
        }
        catch (RemoteException ex) {
            throw ex;
        }
        catch (Exception ex) {
            throw new UnexpectedException("undeclared checked exception", ex);
        }
    }

    /**
     * Same String result shape as getReposId, but with ServiceException declared and rethrown.
     */
    @Override
    public String getReposKey() throws ServiceException, RemoteException {
        try {
            return (String)this.ref.invoke(this, OMRArchive_Stub.methodGetReposKey, null, -129831054376263649L);
        }
        catch (RuntimeException ex) {
            throw ex;
        }
        catch (RemoteException ex) {
            throw ex;
        }
        catch (ServiceException ex) {
            throw ex;
        }
        catch (Exception ex) {
            throw new UnexpectedException("undeclared checked exception", ex);
        }
    }

    /**
     * Cast to RepositoryInterface. A repository exported remotely arrives as a stub.
     */
    @Override
    public RepositoryInterface getRepository() throws RemoteException {
        try {
            return (RepositoryInterface)this.ref.invoke(this, OMRArchive_Stub.methodGetRepository, null, -7853536929140648424L);
        }
        catch (RuntimeException ex) {
            throw ex;
        }
        catch (RemoteException ex) {
            throw ex;
        }
        catch (Exception ex) {
            throw new UnexpectedException("undeclared checked exception", ex);
        }
    }

    /**
     * The result is returned as an uncast Object, so this stub imposes no type on it. Any casting
     * is left to the caller.
     */
    @Override
    public Object getRepositoryEntity() throws RemoteException {
        try {
            return this.ref.invoke(this, OMRArchive_Stub.methodGetRepositoryEntity, null, 7600504658432399519L);
        }
        catch (RuntimeException ex) {
            throw ex;
        }
        catch (RemoteException ex) {
            throw ex;
        }
        catch (Exception ex) {
            throw new UnexpectedException("undeclared checked exception", ex);
        }
    }

    /**
     * Unboxes through Integer. A null reply throws NullPointerException and a reply of another
     * type throws ClassCastException, both rethrown unchanged.
     */
    @Override
    public int getTrackingId() throws RemoteException {
        try {
            return (int)this.ref.invoke(this, OMRArchive_Stub.methodGetTrackingId, null, -525969323502907592L);
        }
        catch (RuntimeException ex) {
            throw ex;
        }
        catch (RemoteException ex) {
            throw ex;
        }
        catch (Exception ex) {
            throw new UnexpectedException("undeclared checked exception", ex);
        }
    }

    /**
     * Cast to String, with only RemoteException declared.
     */
    @Override
    public String getType() throws RemoteException {
        try {
            return (String)this.ref.invoke(this, OMRArchive_Stub.methodGetType, null, 6339767745089472097L);
        }
        catch (RuntimeException ex) {
            throw ex;
        }
        catch (RemoteException ex) {
            throw ex;
        }
        catch (Exception ex) {
            throw new UnexpectedException("undeclared checked exception", ex);
        }
    }

    /**
     * Unboxes the reply through Boolean. A null reply throws NullPointerException instead of being
     * read as false.
     */
    @Override
    public boolean isAuthorized(final String s) throws ServiceException, RemoteException {
        try {
            return (boolean)this.ref.invoke(this, OMRArchive_Stub.methodIsAuthorized, new Object[] { s }, -7458754144697034750L);
        }
        catch (RuntimeException ex) {
            throw ex;
        }
        catch (RemoteException ex) {
            throw ex;
        }
        catch (ServiceException ex) {
            throw ex;
        }
        catch (Exception ex) {
            throw new UnexpectedException("undeclared checked exception", ex);
        }
    }

    /**
     * The int level is boxed into an Integer because the argument array holds only objects. The
     * lookup in the static block used Integer.TYPE, matching the primitive int parameter. The
     * reply is unboxed to boolean.
     */
    @Override
    public boolean isLoggingEnabled(final int n, final String s) throws RemoteException {
        try {
            return (boolean)this.ref.invoke(this, OMRArchive_Stub.methodIsLoggingEnabled, new Object[] { new Integer(n), s }, 2969419144513885340L);
        }
        catch (RuntimeException ex) {
            throw ex;
        }
        catch (RemoteException ex) {
            throw ex;
        }
        catch (Exception ex) {
            throw new UnexpectedException("undeclared checked exception", ex);
        }
    }

    /**
     * Sends the level boxed as Integer, two Strings and a Throwable, in that order. Throwable is
     * Serializable, so t travels by value with its cause chain. If anything in that chain cannot
     * be serialized, marshalling fails with a RemoteException.
     */
    @Override
    public void logMessage(final int n, final String s, final String s2, final Throwable t) throws RemoteException {
        try {
            this.ref.invoke(this, OMRArchive_Stub.methodLogMessage, new Object[] { new Integer(n), s, s2, t }, 906756488655417102L);
        }
        catch (RuntimeException ex) {
            throw ex;
        }
        catch (RemoteException ex) {
            throw ex;
        }
        catch (Exception ex) {
            throw new UnexpectedException("undeclared checked exception", ex);
        }
    }

    /**
     * IllegalArgumentException is unchecked and leaves through the RuntimeException clause.
     * ServiceException is not declared, so one arriving from the remote side would be wrapped.
     */
    @Override
    public String mapNameToFilesystem(final int n, final String s, final String s2) throws IllegalArgumentException, RemoteException {
        try {
            return (String)this.ref.invoke(this, OMRArchive_Stub.methodMapNameToFilesystem, new Object[] { new Integer(n), s, s2 }, -2603739859729675193L);
        }
        catch (RuntimeException ex) {
            throw ex;
        }
        catch (RemoteException ex) {
            throw ex;
        }
        catch (Exception ex) {
            throw new UnexpectedException("undeclared checked exception", ex);
        }
    }

    /**
     * Same argument layout as mapNameToFilesystem, an int boxed as Integer followed by two
     * Strings, but this signature also declares ServiceException and rethrows it.
     */
    @Override
    public String mapUrlToFilesystem(final int n, final String s, final String s2) throws ServiceException, IllegalArgumentException, RemoteException {
        try {
            return (String)this.ref.invoke(this, OMRArchive_Stub.methodMapUrlToFilesystem, new Object[] { new Integer(n), s, s2 }, 6144668774629123352L);
        }
        catch (RuntimeException ex) {
            throw ex;
        }
        catch (RemoteException ex) {
            throw ex;
        }
        catch (ServiceException ex) {
            throw ex;
        }
        catch (Exception ex) {
            throw new UnexpectedException("undeclared checked exception", ex);
        }
    }

    /**
     * Sends the target folder as the single argument. The void result is ignored.
     */
    @Override
    public void moveTo(final FolderInterface folderInterface) throws ServiceException, RemoteException {
        try {
            this.ref.invoke(this, OMRArchive_Stub.methodMoveTo, new Object[] { folderInterface }, -2034902831626191285L);
        }
        catch (RuntimeException ex) {
            throw ex;
        }
        catch (RemoteException ex) {
            throw ex;
        }
        catch (ServiceException ex) {
            throw ex;
        }
        catch (Exception ex) {
            throw new UnexpectedException("undeclared checked exception", ex);
        }
    }

    /**
     * Returns whatever object the remote side produces, uncast, with ServiceException declared.
     */
    @Override
    public Object newServiceObject() throws ServiceException, RemoteException {
        try {
            return this.ref.invoke(this, OMRArchive_Stub.methodNewServiceObject, null, -1437652691020425890L);
        }
        catch (RuntimeException ex) {
            throw ex;
        }
        catch (RemoteException ex) {
            throw ex;
        }
        catch (ServiceException ex) {
            throw ex;
        }
        catch (Exception ex) {
            throw new UnexpectedException("undeclared checked exception", ex);
        }
    }

    /**
     * Calls the remote refresh with no arguments, so the argument array is null.
     */
    @Override
    public void refresh() throws ServiceException, RemoteException {
        try {
            this.ref.invoke(this, OMRArchive_Stub.methodRefresh, null, -1839555486148286050L);
        }
        catch (RuntimeException ex) {
            throw ex;
        }
        catch (RemoteException ex) {
            throw ex;
        }
        catch (ServiceException ex) {
            throw ex;
        }
        catch (Exception ex) {
            throw new UnexpectedException("undeclared checked exception", ex);
        }
    }

    /**
     * Counterpart of addAccessControl. The entry must marshal the same way for the remote side to
     * receive it.
     */
    @Override
    public void removeAccessControl(final AccessControlEntryInterface accessControlEntryInterface) throws ServiceException, RemoteException {
        try {
            this.ref.invoke(this, OMRArchive_Stub.methodRemoveAccessControl, new Object[] { accessControlEntryInterface }, -1527077961722529729L);
        }
        catch (RuntimeException ex) {
            throw ex;
        }
        catch (RemoteException ex) {
            throw ex;
        }
        catch (ServiceException ex) {
            throw ex;
        }
        catch (Exception ex) {
            throw new UnexpectedException("undeclared checked exception", ex);
        }
    }

    /**
     * Sends the extension key as one String argument, with ServiceException declared.
     */
    @Override
    public void removeExtension(final String s) throws ServiceException, RemoteException {
        try {
            this.ref.invoke(this, OMRArchive_Stub.methodRemoveExtension, new Object[] { s }, -2243322018182452874L);
        }
        catch (RuntimeException ex) {
            throw ex;
        }
        catch (RemoteException ex) {
            throw ex;
        }
        catch (ServiceException ex) {
            throw ex;
        }
        catch (Exception ex) {
            throw new UnexpectedException("undeclared checked exception", ex);
        }
    }

    /**
     * Counterpart of addKeyword, but it declares only RemoteException. Any other checked failure
     * is wrapped rather than rethrown.
     */
    @Override
    public void removeKeyword(final String s) throws RemoteException {
        try {
            this.ref.invoke(this, OMRArchive_Stub.methodRemoveKeyword, new Object[] { s }, -2945422562335956220L);
        }
        catch (RuntimeException ex) {
            throw ex;
        }
        catch (RemoteException ex) {
            throw ex;
        }
        catch (Exception ex) {
            throw new UnexpectedException("undeclared checked exception", ex);
        }
    }

    /**
     * Counterpart of addPermissions. Both Lists are serialized in order and sent as copies.
     */
    @Override
    public void removePermissions(final List list, final List list2) throws ServiceException, RemoteException {
        try {
            this.ref.invoke(this, OMRArchive_Stub.methodRemovePermissions, new Object[] { list, list2 }, -1430451686368349931L);
        }
        catch (RuntimeException ex) {
            throw ex;
        }
        catch (RemoteException ex) {
            throw ex;
        }
        catch (ServiceException ex) {
            throw ex;
        }
        catch (Exception ex) {
            throw new UnexpectedException("undeclared checked exception", ex);
        }
    }

    /**
     * Calls the remote rollback with no arguments and rethrows ServiceException as declared.
     */
    @Override
    public void rollback() throws ServiceException, RemoteException {
        try {
            this.ref.invoke(this, OMRArchive_Stub.methodRollback, null, -2202008398766919932L);
        }
        catch (RuntimeException ex) {
            throw ex;
        }
        catch (RemoteException ex) {
            throw ex;
        }
        catch (ServiceException ex) {
            throw ex;
        }
        catch (Exception ex) {
            throw new UnexpectedException("undeclared checked exception", ex);
        }
    }

    /**
     * Resolved on ArchiveInterface, unlike getAbstract, which was resolved on PackageInterface.
     * Only RemoteException is declared.
     */
    @Override
    public void setAbstract(final String s) throws RemoteException {
        try {
            this.ref.invoke(this, OMRArchive_Stub.methodSetAbstract, new Object[] { s }, -2488071655403699509L);
        }
        catch (RuntimeException ex) {
            throw ex;
        }
        catch (RemoteException ex) {
            throw ex;
        }
        catch (Exception ex) {
            throw new UnexpectedException("undeclared checked exception", ex);
        }
    }

    /**
     * Sends one channel argument. Its Method was resolved on ArchiveInterface with
     * ChannelInterface as the parameter type.
     */
    @Override
    public void setChannel(final ChannelInterface channelInterface) throws ServiceException, RemoteException {
        try {
            this.ref.invoke(this, OMRArchive_Stub.methodSetChannel, new Object[] { channelInterface }, 5445870985843882205L);
        }
        catch (RuntimeException ex) {
            throw ex;
        }
        catch (RemoteException ex) {
            throw ex;
        }
        catch (ServiceException ex) {
            throw ex;
        }
        catch (Exception ex) {
            throw new UnexpectedException("undeclared checked exception", ex);
        }
    }

    /**
     * The long is boxed into a Long for the argument array. Its lookup used Long.TYPE, so it
     * matches the primitive long parameter.
     */
    @Override
    public void setCreationDate(final long n) throws RemoteException {
        try {
            this.ref.invoke(this, OMRArchive_Stub.methodSetCreationDate, new Object[] { new Long(n) }, 650548940952847944L);
        }
        catch (RuntimeException ex) {
            throw ex;
        }
        catch (RemoteException ex) {
            throw ex;
        }
        catch (Exception ex) {
            throw new UnexpectedException("undeclared checked exception", ex);
        }
    }

    /**
     * Sends one String and declares only RemoteException.
     */
    @Override
    public void setDescription(final String s) throws RemoteException {
        try {
            this.ref.invoke(this, OMRArchive_Stub.methodSetDescription, new Object[] { s }, 1187524813690193809L);
        }
        catch (RuntimeException ex) {
            throw ex;
        }
        catch (RemoteException ex) {
            throw ex;
        }
        catch (Exception ex) {
            throw new UnexpectedException("undeclared checked exception", ex);
        }
    }

    /**
     * Sends the directory argument. Its Method was resolved on ArchiveInterface.
     */
    @Override
    public void setDirectory(final DirectoryInterface directoryInterface) throws RemoteException {
        try {
            this.ref.invoke(this, OMRArchive_Stub.methodSetDirectory, new Object[] { directoryInterface }, -6736295507382419257L);
        }
        catch (RuntimeException ex) {
            throw ex;
        }
        catch (RemoteException ex) {
            throw ex;
        }
        catch (Exception ex) {
            throw new UnexpectedException("undeclared checked exception", ex);
        }
    }

    /**
     * Boxes the long into a Long, the same way setCreationDate does, with its own Method and hash.
     */
    @Override
    public void setExpirationDate(final long n) throws RemoteException {
        try {
            this.ref.invoke(this, OMRArchive_Stub.methodSetExpirationDate, new Object[] { new Long(n) }, -7214659210532923743L);
        }
        catch (RuntimeException ex) {
            throw ex;
        }
        catch (RemoteException ex) {
            throw ex;
        }
        catch (Exception ex) {
            throw new UnexpectedException("undeclared checked exception", ex);
        }
    }

    /**
     * IllegalStateException is unchecked and passes through the RuntimeException clause. No
     * ServiceException is declared.
     */
    @Override
    public void setGUID(final String s) throws IllegalStateException, RemoteException {
        try {
            this.ref.invoke(this, OMRArchive_Stub.methodSetGUID, new Object[] { s }, -8022097097633271269L);
        }
        catch (RuntimeException ex) {
            throw ex;
        }
        catch (RemoteException ex) {
            throw ex;
        }
        catch (Exception ex) {
            throw new UnexpectedException("undeclared checked exception", ex);
        }
    }

    /**
     * Replaces the keywords with one serialized List in a single call, unlike one addKeyword call
     * per entry.
     */
    @Override
    public void setKeywords(final List list) throws ServiceException, RemoteException {
        try {
            this.ref.invoke(this, OMRArchive_Stub.methodSetKeywords, new Object[] { list }, -1309350114524522354L);
        }
        catch (RuntimeException ex) {
            throw ex;
        }
        catch (RemoteException ex) {
            throw ex;
        }
        catch (ServiceException ex) {
            throw ex;
        }
        catch (Exception ex) {
            throw new UnexpectedException("undeclared checked exception", ex);
        }
    }

    /**
     * Sends the new name as one String, with only RemoteException declared.
     */
    @Override
    public void setName(final String s) throws RemoteException {
        try {
            this.ref.invoke(this, OMRArchive_Stub.methodSetName, new Object[] { s }, 1344297395548290975L);
        }
        catch (RuntimeException ex) {
            throw ex;
        }
        catch (RemoteException ex) {
            throw ex;
        }
        catch (Exception ex) {
            throw new UnexpectedException("undeclared checked exception", ex);
        }
    }

    /**
     * Sends the identity and the permission in that order. Their order must match the lookup,
     * IdentityInterface then PermissionInterface.
     */
    @Override
    public void setPermission(final IdentityInterface identityInterface, final PermissionInterface permissionInterface) throws ServiceException, RemoteException {
        try {
            this.ref.invoke(this, OMRArchive_Stub.methodSetPermission, new Object[] { identityInterface, permissionInterface }, -2638986286967711250L);
        }
        catch (RuntimeException ex) {
            throw ex;
        }
        catch (RemoteException ex) {
            throw ex;
        }
        catch (ServiceException ex) {
            throw ex;
        }
        catch (Exception ex) {
            throw new UnexpectedException("undeclared checked exception", ex);
        }
    }

    /**
     * Resolved on ArchiveInterface with AttributeMapInterface as the parameter type, and declares
     * only RemoteException.
     */
    @Override
    public void setProperties(final AttributeMapInterface attributeMapInterface) throws RemoteException {
        try {
            this.ref.invoke(this, OMRArchive_Stub.methodSetProperties, new Object[] { attributeMapInterface }, -7405484880504751364L);
        }
        catch (RuntimeException ex) {
            throw ex;
        }
        catch (RemoteException ex) {
            throw ex;
        }
        catch (Exception ex) {
            throw new UnexpectedException("undeclared checked exception", ex);
        }
    }

    /**
     * Sends one person argument. Its Method was resolved on ArchiveInterface.
     */
    @Override
    public void setPublisher(final PersonInterface personInterface) throws RemoteException {
        try {
            this.ref.invoke(this, OMRArchive_Stub.methodSetPublisher, new Object[] { personInterface }, -1351759447483129029L);
        }
        catch (RuntimeException ex) {
            throw ex;
        }
        catch (RemoteException ex) {
            throw ex;
        }
        catch (Exception ex) {
            throw new UnexpectedException("undeclared checked exception", ex);
        }
    }

    /**
     * Sends the whole remarks List as one serialized argument, with ServiceException declared.
     */
    @Override
    public void setRemarksList(final List list) throws ServiceException, RemoteException {
        try {
            this.ref.invoke(this, OMRArchive_Stub.methodSetRemarksList, new Object[] { list }, 3751382643998809091L);
        }
        catch (RuntimeException ex) {
            throw ex;
        }
        catch (RemoteException ex) {
            throw ex;
        }
        catch (ServiceException ex) {
            throw ex;
        }
        catch (Exception ex) {
            throw new UnexpectedException("undeclared checked exception", ex);
        }
    }

    /**
     * Declares IllegalStateException, which is unchecked and leaves through the RuntimeException
     * clause, plus RemoteException.
     */
    @Override
    public void setRepository(final RepositoryInterface repositoryInterface) throws IllegalStateException, RemoteException {
        try {
            this.ref.invoke(this, OMRArchive_Stub.methodSetRepository, new Object[] { repositoryInterface }, 120275404863820594L);
        }
        catch (RuntimeException ex) {
            throw ex;
        }
        catch (RemoteException ex) {
            throw ex;
        }
        catch (Exception ex) {
            throw new UnexpectedException("undeclared checked exception", ex);
        }
    }

    /**
     * Sends no arguments and casts the reply to MetadataInterface. A remote reply arrives as a
     * stub that the caller then uses for further calls.
     */
    public MetadataInterface startTransaction() throws ServiceException, RemoteException {
        try {
            return (MetadataInterface)this.ref.invoke(this, OMRArchive_Stub.methodStartTransaction, null, 5812944659680767189L);
        }
        catch (RuntimeException ex) {
            throw ex;
        }
        catch (RemoteException ex) {
            throw ex;
        }
        catch (ServiceException ex) {
            throw ex;
        }
        catch (Exception ex) {
            throw new UnexpectedException("undeclared checked exception", ex);
        }
    }

    /**
     * Sends one MetadataInterface argument. An exported remote object is marshalled as a stub,
     * anything else by value.
     */
    @Override
    public void transactionEvent(final MetadataInterface metadataInterface) throws RemoteException {
        try {
            this.ref.invoke(this, OMRArchive_Stub.methodTransactionEvent, new Object[] { metadataInterface }, -76357989635253374L);
        }
        catch (RuntimeException ex) {
            throw ex;
        }
        catch (RemoteException ex) {
            throw ex;
        }
        catch (Exception ex) {
            throw new UnexpectedException("undeclared checked exception", ex);
        }
    }

    /**
     * Calls the remote update with no arguments and rethrows ServiceException as declared.
     */
    @Override
    public void update() throws ServiceException, RemoteException {
        try {
            this.ref.invoke(this, OMRArchive_Stub.methodUpdate, null, 1280084423979775606L);
        }
        catch (RuntimeException ex) {
            throw ex;
        }
        catch (RemoteException ex) {
            throw ex;
        }
        catch (ServiceException ex) {
            throw ex;
        }
        catch (Exception ex) {
            throw new UnexpectedException("undeclared checked exception", ex);
        }
    }

    static {
        // Runs once, when the class initializes and before any instance exists. Each step reads
        // the owner interface from its cache field, resolves the parameter classes the same way,
        // then calls getMethod. getMethod needs the exact parameter types in order; addExtension,
        // for example, needs three String classes.
        try {
            Class ownerClass;
            // The first check finds the cache empty and loads MetadataInterface. Every later copy
            // of this check finds the field set and skips loadClass.
            if ((ownerClass = OMRArchive_Stub.metadataInterfaceClass) == null) {
                ownerClass = (OMRArchive_Stub.metadataInterfaceClass = loadClass("com.ralnoro.services.information.metadata.MetadataInterface"));
            }
            // An empty Class array selects the overload that takes no arguments.
            OMRArchive_Stub.methodAdd = ownerClass.getMethod("add", (Class[])new Class[0]);
            if ((ownerClass = OMRArchive_Stub.metadataInterfaceClass) == null) {
                ownerClass = (OMRArchive_Stub.metadataInterfaceClass = loadClass("com.ralnoro.services.information.metadata.MetadataInterface"));
            }
            Class paramClass1;
            if ((paramClass1 = OMRArchive_Stub.accessControlEntryInterfaceClass) == null) {
                paramClass1 = (OMRArchive_Stub.accessControlEntryInterfaceClass = loadClass("com.ralnoro.services.information.metadata.AccessControlEntryInterface"));
            }
            OMRArchive_Stub.methodAddAccessControl = ownerClass.getMethod("addAccessControl", paramClass1);
            if ((ownerClass = OMRArchive_Stub.metadataInterfaceClass) == null) {
                ownerClass = (OMRArchive_Stub.metadataInterfaceClass = loadClass("com.ralnoro.services.information.metadata.MetadataInterface"));
            }
            Class paramClass2;
            // All three parameter slots read the same cached String class, and only this first
            // check can trigger a load.
            if ((paramClass2 = OMRArchive_Stub.stringClass) == null) {
                paramClass2 = (OMRArchive_Stub.stringClass = loadClass("java.lang.String"));
            }
            Class paramClass3;
            if ((paramClass3 = OMRArchive_Stub.stringClass) == null) {
                paramClass3 = (OMRArchive_Stub.stringClass = loadClass("java.lang.String"));
            }
            Class paramClass4;
            if ((paramClass4 = OMRArchive_Stub.stringClass) == null) {
                paramClass4 = (OMRArchive_Stub.stringClass = loadClass("java.lang.String"));
            }
            OMRArchive_Stub.methodAddExtension = ownerClass.getMethod("addExtension", paramClass2, paramClass3, paramClass4);
            if ((ownerClass = OMRArchive_Stub.metadataInterfaceClass) == null) {
                ownerClass = (OMRArchive_Stub.metadataInterfaceClass = loadClass("com.ralnoro.services.information.metadata.MetadataInterface"));
            }
            if ((paramClass1 = OMRArchive_Stub.stringClass) == null) {
                paramClass1 = (OMRArchive_Stub.stringClass = loadClass("java.lang.String"));
            }
            OMRArchive_Stub.methodAddKeyword = ownerClass.getMethod("addKeyword", paramClass1);
            if ((ownerClass = OMRArchive_Stub.metadataInterfaceClass) == null) {
                ownerClass = (OMRArchive_Stub.metadataInterfaceClass = loadClass("com.ralnoro.services.information.metadata.MetadataInterface"));
            }
            if ((paramClass1 = OMRArchive_Stub.listClass) == null) {
                paramClass1 = (OMRArchive_Stub.listClass = loadClass("java.util.List"));
            }
            if ((paramClass2 = OMRArchive_Stub.listClass) == null) {
                paramClass2 = (OMRArchive_Stub.listClass = loadClass("java.util.List"));
            }
            OMRArchive_Stub.methodAddPermissions = ownerClass.getMethod("addPermissions", paramClass1, paramClass2);
            if ((ownerClass = OMRArchive_Stub.metadataInterfaceClass) == null) {
                ownerClass = (OMRArchive_Stub.metadataInterfaceClass = loadClass("com.ralnoro.services.information.metadata.MetadataInterface"));
            }
            if ((paramClass1 = OMRArchive_Stub.remarksInterfaceClass) == null) {
                paramClass1 = (OMRArchive_Stub.remarksInterfaceClass = loadClass("com.ralnoro.services.information.metadata.RemarksInterface"));
            }
            OMRArchive_Stub.methodAddRemark = ownerClass.getMethod("addRemark", paramClass1);
            if ((ownerClass = OMRArchive_Stub.metadataInterfaceClass) == null) {
                ownerClass = (OMRArchive_Stub.metadataInterfaceClass = loadClass("com.ralnoro.services.information.metadata.MetadataInterface"));
            }
            // MetadataInterface is both the owner and the parameter type here, so both locals end
            // up holding the same Class object.
            if ((paramClass1 = OMRArchive_Stub.metadataInterfaceClass) == null) {
                paramClass1 = (OMRArchive_Stub.metadataInterfaceClass = loadClass("com.ralnoro.services.information.metadata.MetadataInterface"));
            }
            OMRArchive_Stub.methodAddTransactionListener = ownerClass.getMethod("addTransactionListener", paramClass1);
            if ((ownerClass = OMRArchive_Stub.metadataInterfaceClass) == null) {
                ownerClass = (OMRArchive_Stub.metadataInterfaceClass = loadClass("com.ralnoro.services.information.metadata.MetadataInterface"));
            }
            OMRArchive_Stub.methodCommit = ownerClass.getMethod("commit", (Class[])new Class[0]);
            if ((ownerClass = OMRArchive_Stub.metadataInterfaceClass) == null) {
                ownerClass = (OMRArchive_Stub.metadataInterfaceClass = loadClass("com.ralnoro.services.information.metadata.MetadataInterface"));
            }
            if ((paramClass1 = OMRArchive_Stub.folderInterfaceClass) == null) {
                paramClass1 = (OMRArchive_Stub.folderInterfaceClass = loadClass("com.ralnoro.services.information.metadata.FolderInterface"));
            }
            if ((paramClass2 = OMRArchive_Stub.stringClass) == null) {
                paramClass2 = (OMRArchive_Stub.stringClass = loadClass("java.lang.String"));
            }
            OMRArchive_Stub.methodCopyTo = ownerClass.getMethod("copyTo", paramClass1, paramClass2);
            if ((ownerClass = OMRArchive_Stub.metadataInterfaceClass) == null) {
                ownerClass = (OMRArchive_Stub.metadataInterfaceClass = loadClass("com.ralnoro.services.information.metadata.MetadataInterface"));
            }
            OMRArchive_Stub.methodDelete = ownerClass.getMethod("delete", (Class[])new Class[0]);
            // Switches the owner to PackageInterface. getMethod also searches superinterfaces, so
            // an owner only has to declare or inherit the method.
            if ((ownerClass = OMRArchive_Stub.packageInterfaceClass) == null) {
                ownerClass = (OMRArchive_Stub.packageInterfaceClass = loadClass("com.ralnoro.services.publish.metadata.PackageInterface"));
            }
            OMRArchive_Stub.methodGetAbstract = ownerClass.getMethod("getAbstract", (Class[])new Class[0]);
            if ((ownerClass = OMRArchive_Stub.metadataInterfaceClass) == null) {
                ownerClass = (OMRArchive_Stub.metadataInterfaceClass = loadClass("com.ralnoro.services.information.metadata.MetadataInterface"));
            }
            OMRArchive_Stub.methodGetAccessControls = ownerClass.getMethod("getAccessControls", (Class[])new Class[0]);
            if ((ownerClass = OMRArchive_Stub.packageInterfaceClass) == null) {
                ownerClass = (OMRArchive_Stub.packageInterfaceClass = loadClass("com.ralnoro.services.publish.metadata.PackageInterface"));
            }
            OMRArchive_Stub.methodGetChannel = ownerClass.getMethod("getChannel", (Class[])new Class[0]);
            if ((ownerClass = OMRArchive_Stub.packageInterfaceClass) == null) {
                ownerClass = (OMRArchive_Stub.packageInterfaceClass = loadClass("com.ralnoro.services.publish.metadata.PackageInterface"));
            }
            OMRArchive_Stub.methodGetContentDestination = ownerClass.getMethod("getContentDestination", (Class[])new Class[0]);
            if ((ownerClass = OMRArchive_Stub.metadataInterfaceClass) == null) {
                ownerClass = (OMRArchive_Stub.metadataInterfaceClass = loadClass("com.ralnoro.services.information.metadata.MetadataInterface"));
            }
            OMRArchive_Stub.methodGetCreateDate = ownerClass.getMethod("getCreateDate", (Class[])new Class[0]);
            if ((ownerClass = OMRArchive_Stub.packageInterfaceClass) == null) {
                ownerClass = (OMRArchive_Stub.packageInterfaceClass = loadClass("com.ralnoro.services.publish.metadata.PackageInterface"));
            }
            OMRArchive_Stub.methodGetCreationDate = ownerClass.getMethod("getCreationDate", (Class[])new Class[0]);
            if ((ownerClass = OMRArchive_Stub.packageInterfaceClass) == null) {
                ownerClass = (OMRArchive_Stub.packageInterfaceClass = loadClass("com.ralnoro.services.publish.metadata.PackageInterface"));
            }
            OMRArchive_Stub.methodGetCreationDateString = ownerClass.getMethod("getCreationDateString", (Class[])new Class[0]);
            if ((ownerClass = OMRArchive_Stub.metadataInterfaceClass) == null) {
                ownerClass = (OMRArchive_Stub.metadataInterfaceClass = loadClass("com.ralnoro.services.information.metadata.MetadataInterface"));
            }
            OMRArchive_Stub.methodGetDescription = ownerClass.getMethod("getDescription", (Class[])new Class[0]);
            if ((ownerClass = OMRArchive_Stub.metadataInterfaceClass) == null) {
                ownerClass = (OMRArchive_Stub.metadataInterfaceClass = loadClass("com.ralnoro.services.information.metadata.MetadataInterface"));
            }
            OMRArchive_Stub.methodGetEntityKey = ownerClass.getMethod("getEntityKey", (Class[])new Class[0]);
            if ((ownerClass = OMRArchive_Stub.metadataInterfaceClass) == null) {
                ownerClass = (OMRArchive_Stub.metadataInterfaceClass = loadClass("com.ralnoro.services.information.metadata.MetadataInterface"));
            }
            OMRArchive_Stub.methodGetEntityURL = ownerClass.getMethod("getEntityURL", (Class[])new Class[0]);
            if ((ownerClass = OMRArchive_Stub.packageInterfaceClass) == null) {
                ownerClass = (OMRArchive_Stub.packageInterfaceClass = loadClass("com.ralnoro.services.publish.metadata.PackageInterface"));
            }
            OMRArchive_Stub.methodGetExpirationDate = ownerClass.getMethod("getExpirationDate", (Class[])new Class[0]);
            if ((ownerClass = OMRArchive_Stub.packageInterfaceClass) == null) {
                ownerClass = (OMRArchive_Stub.packageInterfaceClass = loadClass("com.ralnoro.services.publish.metadata.PackageInterface"));
            }
            OMRArchive_Stub.methodGetExpirationDateString = ownerClass.getMethod("getExpirationDateString", (Class[])new Class[0]);
            if ((ownerClass = OMRArchive_Stub.metadataInterfaceClass) == null) {
                ownerClass = (OMRArchive_Stub.metadataInterfaceClass = loadClass("com.ralnoro.services.information.metadata.MetadataInterface"));
            }
            OMRArchive_Stub.methodGetExtensions = ownerClass.getMethod("getExtensions", (Class[])new Class[0]);
            if ((ownerClass = OMRArchive_Stub.metadataInterfaceClass) == null) {
                ownerClass = (OMRArchive_Stub.metadataInterfaceClass = loadClass("com.ralnoro.services.information.metadata.MetadataInterface"));
            }
            OMRArchive_Stub.methodGetGUID = ownerClass.getMethod("getGUID", (Class[])new Class[0]);
            if ((ownerClass = OMRArchive_Stub.metadataInterfaceClass) == null) {
                ownerClass = (OMRArchive_Stub.metadataInterfaceClass = loadClass("com.ralnoro.services.information.metadata.MetadataInterface"));
            }
            OMRArchive_Stub.methodGetIdentities = ownerClass.getMethod("getIdentities", (Class[])new Class[0]);
            if ((ownerClass = OMRArchive_Stub.metadataInterfaceClass) == null) {
                ownerClass = (OMRArchive_Stub.metadataInterfaceClass = loadClass("com.ralnoro.services.information.metadata.MetadataInterface"));
            }
            OMRArchive_Stub.methodGetKeywords = ownerClass.getMethod("getKeywords", (Class[])new Class[0]);
            if ((ownerClass = OMRArchive_Stub.metadataInterfaceClass) == null) {
                ownerClass = (OMRArchive_Stub.metadataInterfaceClass = loadClass("com.ralnoro.services.information.metadata.MetadataInterface"));
            }
            OMRArchive_Stub.methodGetModifyDate = ownerClass.getMethod("getModifyDate", (Class[])new Class[0]);
            if ((ownerClass = OMRArchive_Stub.metadataInterfaceClass) == null) {
                ownerClass = (OMRArchive_Stub.metadataInterfaceClass = loadClass("com.ralnoro.services.information.metadata.MetadataInterface"));
            }
            OMRArchive_Stub.methodGetName = ownerClass.getMethod("getName", (Class[])new Class[0]);
            if ((ownerClass = OMRArchive_Stub.metadataInterfaceClass) == null) {
                ownerClass = (OMRArchive_Stub.metadataInterfaceClass = loadClass("com.ralnoro.services.information.metadata.MetadataInterface"));
            }
            if ((paramClass1 = OMRArchive_Stub.stringClass) == null) {
                paramClass1 = (OMRArchive_Stub.stringClass = loadClass("java.lang.String"));
            }
            OMRArchive_Stub.methodGetParentPath = ownerClass.getMethod("getParentPath", paramClass1);
            if ((ownerClass = OMRArchive_Stub.metadataInterfaceClass) == null) {
                ownerClass = (OMRArchive_Stub.metadataInterfaceClass = loadClass("com.ralnoro.services.information.metadata.MetadataInterface"));
            }
            OMRArchive_Stub.methodGetParents = ownerClass.getMethod("getParents", (Class[])new Class[0]);
            if ((ownerClass = OMRArchive_Stub.metadataInterfaceClass) == null) {
                ownerClass = (OMRArchive_Stub.metadataInterfaceClass = loadClass("com.ralnoro.services.information.metadata.MetadataInterface"));
            }
            if ((paramClass1 = OMRArchive_Stub.stringClass) == null) {
                paramClass1 = (OMRArchive_Stub.stringClass = loadClass("java.lang.String"));
            }
            OMRArchive_Stub.methodGetPath = ownerClass.getMethod("getPath", paramClass1);
            if ((ownerClass = OMRArchive_Stub.metadataInterfaceClass) == null) {
                ownerClass = (OMRArchive_Stub.metadataInterfaceClass = loadClass("com.ralnoro.services.information.metadata.MetadataInterface"));
            }
            OMRArchive_Stub.methodGetPathUrl = ownerClass.getMethod("getPathUrl", (Class[])new Class[0]);
            if ((ownerClass = OMRArchive_Stub.metadataInterfaceClass) == null) {
                ownerClass = (OMRArchive_Stub.metadataInterfaceClass = loadClass("com.ralnoro.services.information.metadata.MetadataInterface"));
            }
            if ((paramClass1 = OMRArchive_Stub.stringClass) == null) {
                paramClass1 = (OMRArchive_Stub.stringClass = loadClass("java.lang.String"));
            }
            // Same name as the previous lookup but with one String parameter. getMethod picks that
            // overload, and the result goes to a separate field.
            OMRArchive_Stub.methodGetPathUrlByPath = ownerClass.getMethod("getPathUrl", paramClass1);
            if ((ownerClass = OMRArchive_Stub.metadataInterfaceClass) == null) {
                ownerClass = (OMRArchive_Stub.metadataInterfaceClass = loadClass("com.ralnoro.services.information.metadata.MetadataInterface"));
            }
            if ((paramClass1 = OMRArchive_Stub.stringClass) == null) {
                paramClass1 = (OMRArchive_Stub.stringClass = loadClass("java.lang.String"));
            }
            OMRArchive_Stub.methodGetPaths = ownerClass.getMethod("getPaths", paramClass1);
            if ((ownerClass = OMRArchive_Stub.metadataInterfaceClass) == null) {
                ownerClass = (OMRArchive_Stub.metadataInterfaceClass = loadClass("com.ralnoro.services.information.metadata.MetadataInterface"));
            }
            if ((paramClass1 = OMRArchive_Stub.identityInterfaceClass) == null) {
                paramClass1 = (OMRArchive_Stub.identityInterfaceClass = loadClass("com.ralnoro.services.information.metadata.IdentityInterface"));
            }
            if ((paramClass2 = OMRArchive_Stub.permissionInterfaceClass) == null) {
                paramClass2 = (OMRArchive_Stub.permissionInterfaceClass = loadClass("com.ralnoro.services.security.PermissionInterface"));
            }
            OMRArchive_Stub.methodGetPermission = ownerClass.getMethod("getPermission", paramClass1, paramClass2);
            if ((ownerClass = OMRArchive_Stub.metadataInterfaceClass) == null) {
                ownerClass = (OMRArchive_Stub.metadataInterfaceClass = loadClass("com.ralnoro.services.information.metadata.MetadataInterface"));
            }
            if ((paramClass1 = OMRArchive_Stub.identityInterfaceClass) == null) {
                paramClass1 = (OMRArchive_Stub.identityInterfaceClass = loadClass("com.ralnoro.services.information.metadata.IdentityInterface"));
            }
            OMRArchive_Stub.methodGetPermissions = ownerClass.getMethod("getPermissions", paramClass1);
            if ((ownerClass = OMRArchive_Stub.metadataInterfaceClass) == null) {
                ownerClass = (OMRArchive_Stub.metadataInterfaceClass = loadClass("com.ralnoro.services.information.metadata.MetadataInterface"));
            }
            if ((paramClass1 = OMRArchive_Stub.identityInterfaceClass) == null) {
                paramClass1 = (OMRArchive_Stub.identityInterfaceClass = loadClass("com.ralnoro.services.information.metadata.IdentityInterface"));
            }
            if ((paramClass2 = OMRArchive_Stub.stringArrayClass) == null) {
                // This is the JVM binary name of String[]. Class.forName accepts array names in
                // this form, which yields the array parameter type without a class literal.
                paramClass2 = (OMRArchive_Stub.stringArrayClass = loadClass("[Ljava.lang.String;"));
            }
            OMRArchive_Stub.methodGetPermissionsByNames = ownerClass.getMethod("getPermissions", paramClass1, paramClass2);
            if ((ownerClass = OMRArchive_Stub.packageInterfaceClass) == null) {
                ownerClass = (OMRArchive_Stub.packageInterfaceClass = loadClass("com.ralnoro.services.publish.metadata.PackageInterface"));
            }
            OMRArchive_Stub.methodGetProperties = ownerClass.getMethod("getProperties", (Class[])new Class[0]);
            if ((ownerClass = OMRArchive_Stub.packageInterfaceClass) == null) {
                ownerClass = (OMRArchive_Stub.packageInterfaceClass = loadClass("com.ralnoro.services.publish.metadata.PackageInterface"));
            }
            OMRArchive_Stub.methodGetPublisher = ownerClass.getMethod("getPublisher", (Class[])new Class[0]);
            if ((ownerClass = OMRArchive_Stub.packageInterfaceClass) == null) {
                ownerClass = (OMRArchive_Stub.packageInterfaceClass = loadClass("com.ralnoro.services.publish.metadata.PackageInterface"));
            }
            OMRArchive_Stub.methodGetPublisherAlias = ownerClass.getMethod("getPublisherAlias", (Class[])new Class[0]);
            if ((ownerClass = OMRArchive_Stub.metadataInterfaceClass) == null) {
                ownerClass = (OMRArchive_Stub.metadataInterfaceClass = loadClass("com.ralnoro.services.information.metadata.MetadataInterface"));
            }
            OMRArchive_Stub.methodGetRemarksList = ownerClass.getMethod("getRemarksList", (Class[])new Class[0]);
            if ((ownerClass = OMRArchive_Stub.metadataInterfaceClass) == null) {
                ownerClass = (OMRArchive_Stub.metadataInterfaceClass = loadClass("com.ralnoro.services.information.metadata.MetadataInterface"));
            }
            OMRArchive_Stub.methodGetReposId = ownerClass.getMethod("getReposId", (Class[])new Class[0]);
            if ((ownerClass = OMRArchive_Stub.metadataInterfaceClass) == null) {
                ownerClass = (OMRArchive_Stub.metadataInterfaceClass = loadClass("com.ralnoro.services.information.metadata.MetadataInterface"));
            }
            OMRArchive_Stub.methodGetReposKey = ownerClass.getMethod("getReposKey", (Class[])new Class[0]);
            if ((ownerClass = OMRArchive_Stub.metadataInterfaceClass) == null) {
                ownerClass = (OMRArchive_Stub.metadataInterfaceClass = loadClass("com.ralnoro.services.information.metadata.MetadataInterface"));
            }
            OMRArchive_Stub.methodGetRepository = ownerClass.getMethod("getRepository", (Class[])new Class[0]);
            if ((ownerClass = OMRArchive_Stub.metadataInterfaceClass) == null) {
                ownerClass = (OMRArchive_Stub.metadataInterfaceClass = loadClass("com.ralnoro.services.information.metadata.MetadataInterface"));
            }
            OMRArchive_Stub.methodGetRepositoryEntity = ownerClass.getMethod("getRepositoryEntity", (Class[])new Class[0]);
            if ((ownerClass = OMRArchive_Stub.metadataInterfaceClass) == null) {
                ownerClass = (OMRArchive_Stub.metadataInterfaceClass = loadClass("com.ralnoro.services.information.metadata.MetadataInterface"));
            }
            OMRArchive_Stub.methodGetTrackingId = ownerClass.getMethod("getTrackingId", (Class[])new Class[0]);
            if ((ownerClass = OMRArchive_Stub.metadataInterfaceClass) == null) {
                ownerClass = (OMRArchive_Stub.metadataInterfaceClass = loadClass("com.ralnoro.services.information.metadata.MetadataInterface"));
            }
            OMRArchive_Stub.methodGetType = ownerClass.getMethod("getType", (Class[])new Class[0]);
            if ((ownerClass = OMRArchive_Stub.metadataInterfaceClass) == null) {
                ownerClass = (OMRArchive_Stub.metadataInterfaceClass = loadClass("com.ralnoro.services.information.metadata.MetadataInterface"));
            }
            if ((paramClass1 = OMRArchive_Stub.stringClass) == null) {
                paramClass1 = (OMRArchive_Stub.stringClass = loadClass("java.lang.String"));
            }
            OMRArchive_Stub.methodIsAuthorized = ownerClass.getMethod("isAuthorized", paramClass1);
            if ((ownerClass = OMRArchive_Stub.metadataInterfaceClass) == null) {
                ownerClass = (OMRArchive_Stub.metadataInterfaceClass = loadClass("com.ralnoro.services.information.metadata.MetadataInterface"));
            }
            // Integer.TYPE is the primitive int class. getMethod tells int apart from Integer, so
            // passing Integer.class would throw NoSuchMethodException.
            final Class<Integer> intType1 = Integer.TYPE;
            if ((paramClass1 = OMRArchive_Stub.stringClass) == null) {
                paramClass1 = (OMRArchive_Stub.stringClass = loadClass("java.lang.String"));
            }
            OMRArchive_Stub.methodIsLoggingEnabled = ownerClass.getMethod("isLoggingEnabled", (Class<Integer>[])new Class[] { intType1, paramClass1 });
            if ((ownerClass = OMRArchive_Stub.metadataInterfaceClass) == null) {
                ownerClass = (OMRArchive_Stub.metadataInterfaceClass = loadClass("com.ralnoro.services.information.metadata.MetadataInterface"));
            }
            final Class<Integer> intType2 = Integer.TYPE;
            if ((paramClass1 = OMRArchive_Stub.stringClass) == null) {
                paramClass1 = (OMRArchive_Stub.stringClass = loadClass("java.lang.String"));
            }
            if ((paramClass2 = OMRArchive_Stub.stringClass) == null) {
                paramClass2 = (OMRArchive_Stub.stringClass = loadClass("java.lang.String"));
            }
            // paramClass4 is reused for the Throwable parameter. It no longer needs the String
            // class it held since the addExtension lookup.
            if ((paramClass4 = OMRArchive_Stub.throwableClass) == null) {
                paramClass4 = (OMRArchive_Stub.throwableClass = loadClass("java.lang.Throwable"));
            }
            OMRArchive_Stub.methodLogMessage = ownerClass.getMethod("logMessage", (Class<Integer>[])new Class[] { intType2, paramClass1, paramClass2, paramClass4 });
            if ((ownerClass = OMRArchive_Stub.metadataInterfaceClass) == null) {
                ownerClass = (OMRArchive_Stub.metadataInterfaceClass = loadClass("com.ralnoro.services.information.metadata.MetadataInterface"));
            }
            final Class<Integer> intType3 = Integer.TYPE;
            if ((paramClass1 = OMRArchive_Stub.stringClass) == null) {
                paramClass1 = (OMRArchive_Stub.stringClass = loadClass("java.lang.String"));
            }
            if ((paramClass2 = OMRArchive_Stub.stringClass) == null) {
                paramClass2 = (OMRArchive_Stub.stringClass = loadClass("java.lang.String"));
            }
            OMRArchive_Stub.methodMapNameToFilesystem = ownerClass.getMethod("mapNameToFilesystem", (Class<Integer>[])new Class[] { intType3, paramClass1, paramClass2 });
            if ((ownerClass = OMRArchive_Stub.metadataInterfaceClass) == null) {
                ownerClass = (OMRArchive_Stub.metadataInterfaceClass = loadClass("com.ralnoro.services.information.metadata.MetadataInterface"));
            }
            final Class<Integer> intType4 = Integer.TYPE;
            if ((paramClass1 = OMRArchive_Stub.stringClass) == null) {
                paramClass1 = (OMRArchive_Stub.stringClass = loadClass("java.lang.String"));
            }
            if ((paramClass2 = OMRArchive_Stub.stringClass) == null) {
                paramClass2 = (OMRArchive_Stub.stringClass = loadClass("java.lang.String"));
            }
            OMRArchive_Stub.methodMapUrlToFilesystem = ownerClass.getMethod("mapUrlToFilesystem", (Class<Integer>[])new Class[] { intType4, paramClass1, paramClass2 });
            if ((ownerClass = OMRArchive_Stub.metadataInterfaceClass) == null) {
                ownerClass = (OMRArchive_Stub.metadataInterfaceClass = loadClass("com.ralnoro.services.information.metadata.MetadataInterface"));
            }
            if ((paramClass1 = OMRArchive_Stub.folderInterfaceClass) == null) {
                paramClass1 = (OMRArchive_Stub.folderInterfaceClass = loadClass("com.ralnoro.services.information.metadata.FolderInterface"));
            }
            OMRArchive_Stub.methodMoveTo = ownerClass.getMethod("moveTo", paramClass1);
            if ((ownerClass = OMRArchive_Stub.metadataInterfaceClass) == null) {
                ownerClass = (OMRArchive_Stub.metadataInterfaceClass = loadClass("com.ralnoro.services.information.metadata.MetadataInterface"));
            }
            OMRArchive_Stub.methodNewServiceObject = ownerClass.getMethod("newServiceObject", (Class[])new Class[0]);
            if ((ownerClass = OMRArchive_Stub.metadataInterfaceClass) == null) {
                ownerClass = (OMRArchive_Stub.metadataInterfaceClass = loadClass("com.ralnoro.services.information.metadata.MetadataInterface"));
            }
            OMRArchive_Stub.methodRefresh = ownerClass.getMethod("refresh", (Class[])new Class[0]);
            if ((ownerClass = OMRArchive_Stub.metadataInterfaceClass) == null) {
                ownerClass = (OMRArchive_Stub.metadataInterfaceClass = loadClass("com.ralnoro.services.information.metadata.MetadataInterface"));
            }
            if ((paramClass1 = OMRArchive_Stub.accessControlEntryInterfaceClass) == null) {
                paramClass1 = (OMRArchive_Stub.accessControlEntryInterfaceClass = loadClass("com.ralnoro.services.information.metadata.AccessControlEntryInterface"));
            }
            OMRArchive_Stub.methodRemoveAccessControl = ownerClass.getMethod("removeAccessControl", paramClass1);
            if ((ownerClass = OMRArchive_Stub.metadataInterfaceClass) == null) {
                ownerClass = (OMRArchive_Stub.metadataInterfaceClass = loadClass("com.ralnoro.services.information.metadata.MetadataInterface"));
            }
            if ((paramClass1 = OMRArchive_Stub.stringClass) == null) {
                paramClass1 = (OMRArchive_Stub.stringClass = loadClass("java.lang.String"));
            }
            OMRArchive_Stub.methodRemoveExtension = ownerClass.getMethod("removeExtension", paramClass1);
            if ((ownerClass = OMRArchive_Stub.metadataInterfaceClass) == null) {
                ownerClass = (OMRArchive_Stub.metadataInterfaceClass = loadClass("com.ralnoro.services.information.metadata.MetadataInterface"));
            }
            if ((paramClass1 = OMRArchive_Stub.stringClass) == null) {
                paramClass1 = (OMRArchive_Stub.stringClass = loadClass("java.lang.String"));
            }
            OMRArchive_Stub.methodRemoveKeyword = ownerClass.getMethod("removeKeyword", paramClass1);
            if ((ownerClass = OMRArchive_Stub.metadataInterfaceClass) == null) {
                ownerClass = (OMRArchive_Stub.metadataInterfaceClass = loadClass("com.ralnoro.services.information.metadata.MetadataInterface"));
            }
            if ((paramClass1 = OMRArchive_Stub.listClass) == null) {
                paramClass1 = (OMRArchive_Stub.listClass = loadClass("java.util.List"));
            }
            if ((paramClass2 = OMRArchive_Stub.listClass) == null) {
                paramClass2 = (OMRArchive_Stub.listClass = loadClass("java.util.List"));
            }
            OMRArchive_Stub.methodRemovePermissions = ownerClass.getMethod("removePermissions", paramClass1, paramClass2);
            if ((ownerClass = OMRArchive_Stub.metadataInterfaceClass) == null) {
                ownerClass = (OMRArchive_Stub.metadataInterfaceClass = loadClass("com.ralnoro.services.information.metadata.MetadataInterface"));
            }
            OMRArchive_Stub.methodRollback = ownerClass.getMethod("rollback", (Class[])new Class[0]);
            // ArchiveInterface is the owner for this setter and the six that follow it in this
            // block.
            if ((ownerClass = OMRArchive_Stub.archiveInterfaceClass) == null) {
                ownerClass = (OMRArchive_Stub.archiveInterfaceClass = loadClass("com.ralnoro.services.publish.metadata.ArchiveInterface"));
            }
            if ((paramClass1 = OMRArchive_Stub.stringClass) == null) {
                paramClass1 = (OMRArchive_Stub.stringClass = loadClass("java.lang.String"));
            }
            OMRArchive_Stub.methodSetAbstract = ownerClass.getMethod("setAbstract", paramClass1);
            if ((ownerClass = OMRArchive_Stub.archiveInterfaceClass) == null) {
                ownerClass = (OMRArchive_Stub.archiveInterfaceClass = loadClass("com.ralnoro.services.publish.metadata.ArchiveInterface"));
            }
            if ((paramClass1 = OMRArchive_Stub.channelInterfaceClass) == null) {
                paramClass1 = (OMRArchive_Stub.channelInterfaceClass = loadClass("com.ralnoro.services.information.metadata.ChannelInterface"));
            }
            OMRArchive_Stub.methodSetChannel = ownerClass.getMethod("setChannel", paramClass1);
            if ((ownerClass = OMRArchive_Stub.archiveInterfaceClass) == null) {
                ownerClass = (OMRArchive_Stub.archiveInterfaceClass = loadClass("com.ralnoro.services.publish.metadata.ArchiveInterface"));
            }
            // Long.TYPE selects the primitive long parameter, which is why setCreationDate boxes
            // its argument into a Long.
            OMRArchive_Stub.methodSetCreationDate = ownerClass.getMethod("setCreationDate", Long.TYPE);
            if ((ownerClass = OMRArchive_Stub.metadataInterfaceClass) == null) {
                ownerClass = (OMRArchive_Stub.metadataInterfaceClass = loadClass("com.ralnoro.services.information.metadata.MetadataInterface"));
            }
            if ((paramClass1 = OMRArchive_Stub.stringClass) == null) {
                paramClass1 = (OMRArchive_Stub.stringClass = loadClass("java.lang.String"));
            }
            OMRArchive_Stub.methodSetDescription = ownerClass.getMethod("setDescription", paramClass1);
            if ((ownerClass = OMRArchive_Stub.archiveInterfaceClass) == null) {
                ownerClass = (OMRArchive_Stub.archiveInterfaceClass = loadClass("com.ralnoro.services.publish.metadata.ArchiveInterface"));
            }
            if ((paramClass1 = OMRArchive_Stub.directoryInterfaceClass) == null) {
                paramClass1 = (OMRArchive_Stub.directoryInterfaceClass = loadClass("com.ralnoro.services.information.metadata.DirectoryInterface"));
            }
            OMRArchive_Stub.methodSetDirectory = ownerClass.getMethod("setDirectory", paramClass1);
            if ((ownerClass = OMRArchive_Stub.archiveInterfaceClass) == null) {
                ownerClass = (OMRArchive_Stub.archiveInterfaceClass = loadClass("com.ralnoro.services.publish.metadata.ArchiveInterface"));
            }
            OMRArchive_Stub.methodSetExpirationDate = ownerClass.getMethod("setExpirationDate", Long.TYPE);
            if ((ownerClass = OMRArchive_Stub.metadataInterfaceClass) == null) {
                ownerClass = (OMRArchive_Stub.metadataInterfaceClass = loadClass("com.ralnoro.services.information.metadata.MetadataInterface"));
            }
            if ((paramClass1 = OMRArchive_Stub.stringClass) == null) {
                paramClass1 = (OMRArchive_Stub.stringClass = loadClass("java.lang.String"));
            }
            OMRArchive_Stub.methodSetGUID = ownerClass.getMethod("setGUID", paramClass1);
            if ((ownerClass = OMRArchive_Stub.metadataInterfaceClass) == null) {
                ownerClass = (OMRArchive_Stub.metadataInterfaceClass = loadClass("com.ralnoro.services.information.metadata.MetadataInterface"));
            }
            if ((paramClass1 = OMRArchive_Stub.listClass) == null) {
                paramClass1 = (OMRArchive_Stub.listClass = loadClass("java.util.List"));
            }
            OMRArchive_Stub.methodSetKeywords = ownerClass.getMethod("setKeywords", paramClass1);
            if ((ownerClass = OMRArchive_Stub.metadataInterfaceClass) == null) {
                ownerClass = (OMRArchive_Stub.metadataInterfaceClass = loadClass("com.ralnoro.services.information.metadata.MetadataInterface"));
            }
            if ((paramClass1 = OMRArchive_Stub.stringClass) == null) {
                paramClass1 = (OMRArchive_Stub.stringClass = loadClass("java.lang.String"));
            }
            OMRArchive_Stub.methodSetName = ownerClass.getMethod("setName", paramClass1);
            if ((ownerClass = OMRArchive_Stub.metadataInterfaceClass) == null) {
                ownerClass = (OMRArchive_Stub.metadataInterfaceClass = loadClass("com.ralnoro.services.information.metadata.MetadataInterface"));
            }
            if ((paramClass1 = OMRArchive_Stub.identityInterfaceClass) == null) {
                paramClass1 = (OMRArchive_Stub.identityInterfaceClass = loadClass("com.ralnoro.services.information.metadata.IdentityInterface"));
            }
            if ((paramClass2 = OMRArchive_Stub.permissionInterfaceClass) == null) {
                paramClass2 = (OMRArchive_Stub.permissionInterfaceClass = loadClass("com.ralnoro.services.security.PermissionInterface"));
            }
            OMRArchive_Stub.methodSetPermission = ownerClass.getMethod("setPermission", paramClass1, paramClass2);
            if ((ownerClass = OMRArchive_Stub.archiveInterfaceClass) == null) {
                ownerClass = (OMRArchive_Stub.archiveInterfaceClass = loadClass("com.ralnoro.services.publish.metadata.ArchiveInterface"));
            }
            if ((paramClass1 = OMRArchive_Stub.attributeMapInterfaceClass) == null) {
                paramClass1 = (OMRArchive_Stub.attributeMapInterfaceClass = loadClass("com.ralnoro.services.util.AttributeMapInterface"));
            }
            OMRArchive_Stub.methodSetProperties = ownerClass.getMethod("setProperties", paramClass1);
            if ((ownerClass = OMRArchive_Stub.archiveInterfaceClass) == null) {
                ownerClass = (OMRArchive_Stub.archiveInterfaceClass = loadClass("com.ralnoro.services.publish.metadata.ArchiveInterface"));
            }
            if ((paramClass1 = OMRArchive_Stub.personInterfaceClass) == null) {
                paramClass1 = (OMRArchive_Stub.personInterfaceClass = loadClass("com.ralnoro.services.information.metadata.PersonInterface"));
            }
            OMRArchive_Stub.methodSetPublisher = ownerClass.getMethod("setPublisher", paramClass1);
            if ((ownerClass = OMRArchive_Stub.metadataInterfaceClass) == null) {
                ownerClass = (OMRArchive_Stub.metadataInterfaceClass = loadClass("com.ralnoro.services.information.metadata.MetadataInterface"));
            }
            if ((paramClass1 = OMRArchive_Stub.listClass) == null) {
                paramClass1 = (OMRArchive_Stub.listClass = loadClass("java.util.List"));
            }
            OMRArchive_Stub.methodSetRemarksList = ownerClass.getMethod("setRemarksList", paramClass1);
            if ((ownerClass = OMRArchive_Stub.metadataInterfaceClass) == null) {
                ownerClass = (OMRArchive_Stub.metadataInterfaceClass = loadClass("com.ralnoro.services.information.metadata.MetadataInterface"));
            }
            if ((paramClass1 = OMRArchive_Stub.repositoryInterfaceClass) == null) {
                paramClass1 = (OMRArchive_Stub.repositoryInterfaceClass = loadClass("com.ralnoro.services.information.RepositoryInterface"));
            }
            OMRArchive_Stub.methodSetRepository = ownerClass.getMethod("setRepository", paramClass1);
            if ((ownerClass = OMRArchive_Stub.metadataInterfaceClass) == null) {
                ownerClass = (OMRArchive_Stub.metadataInterfaceClass = loadClass("com.ralnoro.services.information.metadata.MetadataInterface"));
            }
            OMRArchive_Stub.methodStartTransaction = ownerClass.getMethod("startTransaction", (Class[])new Class[0]);
            if ((ownerClass = OMRArchive_Stub.metadataInterfaceClass) == null) {
                ownerClass = (OMRArchive_Stub.metadataInterfaceClass = loadClass("com.ralnoro.services.information.metadata.MetadataInterface"));
            }
            if ((paramClass1 = OMRArchive_Stub.metadataInterfaceClass) == null) {
                paramClass1 = (OMRArchive_Stub.metadataInterfaceClass = loadClass("com.ralnoro.services.information.metadata.MetadataInterface"));
            }
            OMRArchive_Stub.methodTransactionEvent = ownerClass.getMethod("transactionEvent", paramClass1);
            if ((ownerClass = OMRArchive_Stub.metadataInterfaceClass) == null) {
                ownerClass = (OMRArchive_Stub.metadataInterfaceClass = loadClass("com.ralnoro.services.information.metadata.MetadataInterface"));
            }
            OMRArchive_Stub.methodUpdate = ownerClass.getMethod("update", (Class[])new Class[0]);
        }
        catch (NoSuchMethodException ex) {
            // NoSuchMethodException is checked, so it becomes an Error. The stub class then fails
            // to initialize, and later uses of it report NoClassDefFoundError. Every lookup
            // failure surfaces with this one fixed message.
            throw new NoSuchMethodError("stub class initialization failed");
        }
    }

    // Methods of the current remote interfaces; each is invoked with its method hash.
    private static java.lang.reflect.Method $method_addAttribute_1000;
    private static java.lang.reflect.Method $method_addAttributes_1001;
    private static java.lang.reflect.Method $method_addDocument_1002;
    private static java.lang.reflect.Method $method_addGroup_1003;
    private static java.lang.reflect.Method $method_addImplementor_1004;
    private static java.lang.reflect.Method $method_addObjectProperty_1005;
    /**
     * Holds the addObjectProperty overload that takes one PropertyInterface. The four-String
     * overload is in the field above.
     */
    private static java.lang.reflect.Method $method_addObjectProperty_1006;
    /**
     * Resolved on PublicObjectInterface, like the getContainer, getIdentifier, getObjectURI,
     * getProcessorInterface and getTypeDescriptor fields below.
     */
    private static java.lang.reflect.Method $method_addProcessorInterface_1007;
    private static java.lang.reflect.Method $method_addPrompt_1008;
    private static java.lang.reflect.Method $method_addPropertySet_1009;
    private static java.lang.reflect.Method $method_addResponsibleParty_1010;
    private static java.lang.reflect.Method $method_addUsedByPrototype_1011;
    private static java.lang.reflect.Method $method_checkin_1012;
    private static java.lang.reflect.Method $method_checkout_1013;
    private static java.lang.reflect.Method $method_countAssociatedObjects_1014;
    private static java.lang.reflect.Method $method_deleteAttribute_1015;
    private static java.lang.reflect.Method $method_deleteAttributes_1016;
    private static java.lang.reflect.Method $method_destroy_1017;
    private static java.lang.reflect.Method $method_getAttribute_1018;
    private static java.lang.reflect.Method $method_getAttributes_1019;
    private static java.lang.reflect.Method $method_getContainer_1020;
    private static java.lang.reflect.Method $method_getDocuments_1021;
    private static java.lang.reflect.Method $method_getGroups_1022;
    private static java.lang.reflect.Method $method_getIdentifier_1023;
    private static java.lang.reflect.Method $method_getImplementors_1024;
    private static java.lang.reflect.Method $method_getLockedBy_1025;
    private static java.lang.reflect.Method $method_getObjectProperties_1026;
    private static java.lang.reflect.Method $method_getObjectURI_1027;
    private static java.lang.reflect.Method $method_getParent_1028;
    private static java.lang.reflect.Method $method_getPreviousVersionNames_1029;
    private static java.lang.reflect.Method $method_getPrimaryPropertyGroup_1030;
    private static java.lang.reflect.Method $method_getProcessorInterface_1031;
    private static java.lang.reflect.Method $method_getPrompt_1032;
    private static java.lang.reflect.Method $method_getPrompts_1033;
    private static java.lang.reflect.Method $method_getPropertyBag_1034;
    private static java.lang.reflect.Method $method_getPropertySets_1035;
    private static java.lang.reflect.Method $method_getRepositoryName_1036;
    private static java.lang.reflect.Method $method_getResponsibleParties_1037;
    private static java.lang.reflect.Method $method_getState_1038;
    private static java.lang.reflect.Method $method_getTypeDescriptor_1039;
    private static java.lang.reflect.Method $method_getUsageVersion_1040;
    private static java.lang.reflect.Method $method_getUsedByPrototypes_1041;
    private static java.lang.reflect.Method $method_getUsingPrototype_1042;
    private static java.lang.reflect.Method $method_getVersion_1043;
    private static java.lang.reflect.Method $method_isCompatible_1044;
    private static java.lang.reflect.Method $method_isDeleted_1045;
    private static java.lang.reflect.Method $method_isDestroyed_1046;
    private static java.lang.reflect.Method $method_isObjectAlive_1047;
    private static java.lang.reflect.Method $method_isReadCompatible_1048;
    private static java.lang.reflect.Method $method_removeDocument_1049;
    private static java.lang.reflect.Method $method_removeGroup_1050;
    private static java.lang.reflect.Method $method_removeImplementor_1051;
    private static java.lang.reflect.Method $method_removeObjectProperty_1052;
    private static java.lang.reflect.Method $method_removePrompt_1053;
    private static java.lang.reflect.Method $method_removePropertySet_1054;
    private static java.lang.reflect.Method $method_removeResponsibleParty_1055;
    private static java.lang.reflect.Method $method_removeUsedByPrototype_1056;
    private static java.lang.reflect.Method $method_setAttribute_1057;
    private static java.lang.reflect.Method $method_setAttributes_1058;
    private static java.lang.reflect.Method $method_setDeleted_1059;
    private static java.lang.reflect.Method $method_setDocuments_1060;
    private static java.lang.reflect.Method $method_setExtensions_1061;
    private static java.lang.reflect.Method $method_setGroups_1062;
    private static java.lang.reflect.Method $method_setObjectProperties_1063;
    private static java.lang.reflect.Method $method_setPrimaryPropertyGroup_1064;
    private static java.lang.reflect.Method $method_setPrompt_1065;
    private static java.lang.reflect.Method $method_setPrompts_1066;
    private static java.lang.reflect.Method $method_setUsingPrototype_1067;
    private static java.lang.reflect.Method $method_toByteArray_1068;
    private static java.lang.reflect.Method $method_uncheckout_1069;
    private static java.lang.reflect.Method $method_updateFromBag_1070;
    private static java.lang.reflect.Method $method_version_1071;

    static {
        // Runs after the first block, in textual order. It resolves the remaining operations with
        // class literals, so a missing type fails here with NoClassDefFoundError rather than
        // through loadClass.
        try {
            // Two String classes in order select the two-argument addAttribute.
            $method_addAttribute_1000 = com.ralnoro.services.information.metadata.MetadataInterface.class.getMethod("addAttribute", new java.lang.Class[] {java.lang.String.class, java.lang.String.class});
            $method_addAttributes_1001 = com.ralnoro.services.information.metadata.MetadataInterface.class.getMethod("addAttributes", new java.lang.Class[] {java.util.Map.class});
            $method_addDocument_1002 = com.ralnoro.services.information.metadata.MetadataInterface.class.getMethod("addDocument", new java.lang.Class[] {com.ralnoro.services.information.metadata.DocumentInterface.class});
            $method_addGroup_1003 = com.ralnoro.services.information.metadata.MetadataInterface.class.getMethod("addGroup", new java.lang.Class[] {com.ralnoro.services.information.metadata.GroupInterface.class});
            $method_addImplementor_1004 = com.ralnoro.services.information.metadata.MetadataInterface.class.getMethod("addImplementor", new java.lang.Class[] {com.ralnoro.services.information.metadata.SoftwareComponentInterface.class});
            // Four String classes select this overload; the next line resolves the
            // PropertyInterface overload of the same name.
            $method_addObjectProperty_1005 = com.ralnoro.services.information.metadata.MetadataInterface.class.getMethod("addObjectProperty", new java.lang.Class[] {java.lang.String.class, java.lang.String.class, java.lang.String.class, java.lang.String.class});
            $method_addObjectProperty_1006 = com.ralnoro.services.information.metadata.MetadataInterface.class.getMethod("addObjectProperty", new java.lang.Class[] {com.ralnoro.services.information.metadata.PropertyInterface.class});
            // The owner here is PublicObjectInterface rather than MetadataInterface, and the
            // parameters are a String followed by a ProcessorInterface.
            $method_addProcessorInterface_1007 = com.ralnoro.services.information.publicobject.PublicObjectInterface.class.getMethod("addProcessorInterface", new java.lang.Class[] {java.lang.String.class, com.ralnoro.services.information.publicobject.ProcessorInterface.class});
            $method_addPrompt_1008 = com.ralnoro.services.information.metadata.MetadataInterface.class.getMethod("addPrompt", new java.lang.Class[] {com.ralnoro.services.information.metadata.prompt.BaseOMRPromptInterface.class});
            $method_addPropertySet_1009 = com.ralnoro.services.information.metadata.MetadataInterface.class.getMethod("addPropertySet", new java.lang.Class[] {com.ralnoro.services.information.metadata.PropertySetInterface.class});
            $method_addResponsibleParty_1010 = com.ralnoro.services.information.metadata.MetadataInterface.class.getMethod("addResponsibleParty", new java.lang.Class[] {com.ralnoro.services.information.publicobject.Responsibility.class});
            $method_addUsedByPrototype_1011 = com.ralnoro.services.information.metadata.MetadataInterface.class.getMethod("addUsedByPrototype", new java.lang.Class[] {com.ralnoro.services.information.metadata.MetadataInterface.class});
            // An empty array literal selects the method with no parameters, just like the empty
            // Class arrays in the first block.
            $method_checkin_1012 = com.ralnoro.services.information.metadata.MetadataInterface.class.getMethod("checkin", new java.lang.Class[] {});
            $method_checkout_1013 = com.ralnoro.services.information.metadata.MetadataInterface.class.getMethod("checkout", new java.lang.Class[] {});
            $method_countAssociatedObjects_1014 = com.ralnoro.services.information.metadata.MetadataInterface.class.getMethod("countAssociatedObjects", new java.lang.Class[] {java.lang.String.class});
            $method_deleteAttribute_1015 = com.ralnoro.services.information.metadata.MetadataInterface.class.getMethod("deleteAttribute", new java.lang.Class[] {java.lang.String.class});
            $method_deleteAttributes_1016 = com.ralnoro.services.information.metadata.MetadataInterface.class.getMethod("deleteAttributes", new java.lang.Class[] {java.util.List.class});
            $method_destroy_1017 = com.ralnoro.services.information.metadata.MetadataInterface.class.getMethod("destroy", new java.lang.Class[] {});
            $method_getAttribute_1018 = com.ralnoro.services.information.metadata.MetadataInterface.class.getMethod("getAttribute", new java.lang.Class[] {java.lang.String.class});
            $method_getAttributes_1019 = com.ralnoro.services.information.metadata.MetadataInterface.class.getMethod("getAttributes", new java.lang.Class[] {});
            $method_getContainer_1020 = com.ralnoro.services.information.publicobject.PublicObjectInterface.class.getMethod("getContainer", new java.lang.Class[] {});
            $method_getDocuments_1021 = com.ralnoro.services.information.metadata.MetadataInterface.class.getMethod("getDocuments", new java.lang.Class[] {});
            $method_getGroups_1022 = com.ralnoro.services.information.metadata.MetadataInterface.class.getMethod("getGroups", new java.lang.Class[] {});
            $method_getIdentifier_1023 = com.ralnoro.services.information.publicobject.PublicObjectInterface.class.getMethod("getIdentifier", new java.lang.Class[] {});
            $method_getImplementors_1024 = com.ralnoro.services.information.metadata.MetadataInterface.class.getMethod("getImplementors", new java.lang.Class[] {});
            $method_getLockedBy_1025 = com.ralnoro.services.information.metadata.MetadataInterface.class.getMethod("getLockedBy", new java.lang.Class[] {});
            $method_getObjectProperties_1026 = com.ralnoro.services.information.metadata.MetadataInterface.class.getMethod("getObjectProperties", new java.lang.Class[] {});
            $method_getObjectURI_1027 = com.ralnoro.services.information.publicobject.PublicObjectInterface.class.getMethod("getObjectURI", new java.lang.Class[] {});
            $method_getParent_1028 = com.ralnoro.services.information.metadata.MetadataInterface.class.getMethod("getParent", new java.lang.Class[] {});
            $method_getPreviousVersionNames_1029 = com.ralnoro.services.information.metadata.MetadataInterface.class.getMethod("getPreviousVersionNames", new java.lang.Class[] {});
            $method_getPrimaryPropertyGroup_1030 = com.ralnoro.services.information.metadata.MetadataInterface.class.getMethod("getPrimaryPropertyGroup", new java.lang.Class[] {});
            $method_getProcessorInterface_1031 = com.ralnoro.services.information.publicobject.PublicObjectInterface.class.getMethod("getProcessorInterface", new java.lang.Class[] {java.lang.String.class});
            $method_getPrompt_1032 = com.ralnoro.services.information.metadata.MetadataInterface.class.getMethod("getPrompt", new java.lang.Class[] {});
            $method_getPrompts_1033 = com.ralnoro.services.information.metadata.MetadataInterface.class.getMethod("getPrompts", new java.lang.Class[] {});
            $method_getPropertyBag_1034 = com.ralnoro.services.information.metadata.MetadataInterface.class.getMethod("getPropertyBag", new java.lang.Class[] {});
            $method_getPropertySets_1035 = com.ralnoro.services.information.metadata.MetadataInterface.class.getMethod("getPropertySets", new java.lang.Class[] {});
            $method_getRepositoryName_1036 = com.ralnoro.services.information.metadata.MetadataInterface.class.getMethod("getRepositoryName", new java.lang.Class[] {});
            $method_getResponsibleParties_1037 = com.ralnoro.services.information.metadata.MetadataInterface.class.getMethod("getResponsibleParties", new java.lang.Class[] {});
            $method_getState_1038 = com.ralnoro.services.information.metadata.MetadataInterface.class.getMethod("getState", new java.lang.Class[] {});
            $method_getTypeDescriptor_1039 = com.ralnoro.services.information.publicobject.PublicObjectInterface.class.getMethod("getTypeDescriptor", new java.lang.Class[] {});
            $method_getUsageVersion_1040 = com.ralnoro.services.information.metadata.MetadataInterface.class.getMethod("getUsageVersion", new java.lang.Class[] {});
            $method_getUsedByPrototypes_1041 = com.ralnoro.services.information.metadata.MetadataInterface.class.getMethod("getUsedByPrototypes", new java.lang.Class[] {});
            $method_getUsingPrototype_1042 = com.ralnoro.services.information.metadata.MetadataInterface.class.getMethod("getUsingPrototype", new java.lang.Class[] {});
            // getVersion takes a String, so it must be looked up with String.class. A lookup with
            // no parameters would throw NoSuchMethodException.
            $method_getVersion_1043 = com.ralnoro.services.information.metadata.MetadataInterface.class.getMethod("getVersion", new java.lang.Class[] {java.lang.String.class});
            $method_isCompatible_1044 = com.ralnoro.services.information.metadata.MetadataInterface.class.getMethod("isCompatible", new java.lang.Class[] {});
            $method_isDeleted_1045 = com.ralnoro.services.information.metadata.MetadataInterface.class.getMethod("isDeleted", new java.lang.Class[] {});
            $method_isDestroyed_1046 = com.ralnoro.services.information.metadata.MetadataInterface.class.getMethod("isDestroyed", new java.lang.Class[] {});
            $method_isObjectAlive_1047 = com.ralnoro.services.information.metadata.MetadataInterface.class.getMethod("isObjectAlive", new java.lang.Class[] {});
            $method_isReadCompatible_1048 = com.ralnoro.services.information.metadata.MetadataInterface.class.getMethod("isReadCompatible", new java.lang.Class[] {});
            $method_removeDocument_1049 = com.ralnoro.services.information.metadata.MetadataInterface.class.getMethod("removeDocument", new java.lang.Class[] {com.ralnoro.services.information.metadata.DocumentInterface.class});
            $method_removeGroup_1050 = com.ralnoro.services.information.metadata.MetadataInterface.class.getMethod("removeGroup", new java.lang.Class[] {com.ralnoro.services.information.metadata.GroupInterface.class});
            $method_removeImplementor_1051 = com.ralnoro.services.information.metadata.MetadataInterface.class.getMethod("removeImplementor", new java.lang.Class[] {com.ralnoro.services.information.metadata.SoftwareComponentInterface.class});
            $method_removeObjectProperty_1052 = com.ralnoro.services.information.metadata.MetadataInterface.class.getMethod("removeObjectProperty", new java.lang.Class[] {com.ralnoro.services.information.metadata.PropertyInterface.class});
            $method_removePrompt_1053 = com.ralnoro.services.information.metadata.MetadataInterface.class.getMethod("removePrompt", new java.lang.Class[] {com.ralnoro.services.information.metadata.prompt.BaseOMRPromptInterface.class});
            $method_removePropertySet_1054 = com.ralnoro.services.information.metadata.MetadataInterface.class.getMethod("removePropertySet", new java.lang.Class[] {com.ralnoro.services.information.metadata.PropertySetInterface.class});
            $method_removeResponsibleParty_1055 = com.ralnoro.services.information.metadata.MetadataInterface.class.getMethod("removeResponsibleParty", new java.lang.Class[] {com.ralnoro.services.information.publicobject.Responsibility.class});
            $method_removeUsedByPrototype_1056 = com.ralnoro.services.information.metadata.MetadataInterface.class.getMethod("removeUsedByPrototype", new java.lang.Class[] {com.ralnoro.services.information.metadata.MetadataInterface.class});
            $method_setAttribute_1057 = com.ralnoro.services.information.metadata.MetadataInterface.class.getMethod("setAttribute", new java.lang.Class[] {java.lang.String.class, java.lang.String.class});
            $method_setAttributes_1058 = com.ralnoro.services.information.metadata.MetadataInterface.class.getMethod("setAttributes", new java.lang.Class[] {java.util.Map.class});
            $method_setDeleted_1059 = com.ralnoro.services.information.metadata.MetadataInterface.class.getMethod("setDeleted", new java.lang.Class[] {});
            $method_setDocuments_1060 = com.ralnoro.services.information.metadata.MetadataInterface.class.getMethod("setDocuments", new java.lang.Class[] {java.util.List.class});
            $method_setExtensions_1061 = com.ralnoro.services.information.metadata.MetadataInterface.class.getMethod("setExtensions", new java.lang.Class[] {java.util.List.class});
            $method_setGroups_1062 = com.ralnoro.services.information.metadata.MetadataInterface.class.getMethod("setGroups", new java.lang.Class[] {java.util.List.class});
            $method_setObjectProperties_1063 = com.ralnoro.services.information.metadata.MetadataInterface.class.getMethod("setObjectProperties", new java.lang.Class[] {java.util.List.class});
            $method_setPrimaryPropertyGroup_1064 = com.ralnoro.services.information.metadata.MetadataInterface.class.getMethod("setPrimaryPropertyGroup", new java.lang.Class[] {com.ralnoro.services.information.metadata.PropertyGroupInterface.class});
            $method_setPrompt_1065 = com.ralnoro.services.information.metadata.MetadataInterface.class.getMethod("setPrompt", new java.lang.Class[] {com.ralnoro.services.information.metadata.prompt.BaseOMRPromptInterface.class});
            $method_setPrompts_1066 = com.ralnoro.services.information.metadata.MetadataInterface.class.getMethod("setPrompts", new java.lang.Class[] {java.util.List.class});
            $method_setUsingPrototype_1067 = com.ralnoro.services.information.metadata.MetadataInterface.class.getMethod("setUsingPrototype", new java.lang.Class[] {com.ralnoro.services.information.metadata.MetadataInterface.class});
            $method_toByteArray_1068 = com.ralnoro.services.information.metadata.MetadataInterface.class.getMethod("toByteArray", new java.lang.Class[] {});
            $method_uncheckout_1069 = com.ralnoro.services.information.metadata.MetadataInterface.class.getMethod("uncheckout", new java.lang.Class[] {});
            $method_updateFromBag_1070 = com.ralnoro.services.information.metadata.MetadataInterface.class.getMethod("updateFromBag", new java.lang.Class[] {com.ralnoro.services.information.metadata.propertybag.PropertyBagInterface.class});
            $method_version_1071 = com.ralnoro.services.information.metadata.MetadataInterface.class.getMethod("version", new java.lang.Class[] {});
        } catch (java.lang.NoSuchMethodException e) {
            // Fails class initialization with the same fixed message as the first block, so this
            // one Error covers a failed lookup in either block.
            throw new java.lang.NoSuchMethodError("stub class initialization failed");
        }
    }

    /**
     * These catches test ServiceException before RemoteException, the reverse of the methods
     * above. Java accepts both orders only because neither type extends the other, so the
     * behaviour is the same. The two Strings travel in declaration order.
     */
    public void addAttribute(java.lang.String $param_0, java.lang.String $param_1) throws com.ralnoro.services.ServiceException, java.rmi.RemoteException {
        try {
            ref.invoke(this, $method_addAttribute_1000, new java.lang.Object[] {$param_0, $param_1}, 761079132610767109L);
        } catch (java.lang.RuntimeException e) {
            throw e;
        } catch (com.ralnoro.services.ServiceException e) {
            throw e;
        } catch (java.rmi.RemoteException e) {
            throw e;
        } catch (java.lang.Exception e) {
            throw new java.rmi.UnexpectedException("undeclared checked exception", e);
        }
    }

    /**
     * Sends the whole Map as one serialized argument. Its keys and values must be serializable,
     * and changes on the remote side do not reach the caller's Map.
     */
    public void addAttributes(java.util.Map $param_0) throws com.ralnoro.services.ServiceException, java.rmi.RemoteException {
        try {
            ref.invoke(this, $method_addAttributes_1001, new java.lang.Object[] {$param_0}, 7593328259419364732L);
        } catch (java.lang.RuntimeException e) {
            throw e;
        } catch (com.ralnoro.services.ServiceException e) {
            throw e;
        } catch (java.rmi.RemoteException e) {
            throw e;
        } catch (java.lang.Exception e) {
            throw new java.rmi.UnexpectedException("undeclared checked exception", e);
        }
    }

    /**
     * Sends one document argument. An exported document is marshalled as a stub, others by value.
     */
    public void addDocument(com.ralnoro.services.information.metadata.DocumentInterface $param_0) throws com.ralnoro.services.ServiceException, java.rmi.RemoteException {
        try {
            ref.invoke(this, $method_addDocument_1002, new java.lang.Object[] {$param_0}, 4822487155378549369L);
        } catch (java.lang.RuntimeException e) {
            throw e;
        } catch (com.ralnoro.services.ServiceException e) {
            throw e;
        } catch (java.rmi.RemoteException e) {
            throw e;
        } catch (java.lang.Exception e) {
            throw new java.rmi.UnexpectedException("undeclared checked exception", e);
        }
    }

    /**
     * Sends one group argument and rethrows ServiceException and RemoteException as they are.
     */
    public void addGroup(com.ralnoro.services.information.metadata.GroupInterface $param_0) throws com.ralnoro.services.ServiceException, java.rmi.RemoteException {
        try {
            ref.invoke(this, $method_addGroup_1003, new java.lang.Object[] {$param_0}, 3774210227220219229L);
        } catch (java.lang.RuntimeException e) {
            throw e;
        } catch (com.ralnoro.services.ServiceException e) {
            throw e;
        } catch (java.rmi.RemoteException e) {
            throw e;
        } catch (java.lang.Exception e) {
            throw new java.rmi.UnexpectedException("undeclared checked exception", e);
        }
    }

    /**
     * Sends one software component argument. Its counterpart is removeImplementor.
     */
    public void addImplementor(com.ralnoro.services.information.metadata.SoftwareComponentInterface $param_0) throws com.ralnoro.services.ServiceException, java.rmi.RemoteException {
        try {
            ref.invoke(this, $method_addImplementor_1004, new java.lang.Object[] {$param_0}, 1741872414616178972L);
        } catch (java.lang.RuntimeException e) {
            throw e;
        } catch (com.ralnoro.services.ServiceException e) {
            throw e;
        } catch (java.rmi.RemoteException e) {
            throw e;
        } catch (java.lang.Exception e) {
            throw new java.rmi.UnexpectedException("undeclared checked exception", e);
        }
    }

    /**
     * The four-String overload. Its argument order must match the four String classes in its
     * lookup.
     */
    public void addObjectProperty(java.lang.String $param_0, java.lang.String $param_1, java.lang.String $param_2, java.lang.String $param_3) throws com.ralnoro.services.ServiceException, java.rmi.RemoteException {
        try {
            ref.invoke(this, $method_addObjectProperty_1005, new java.lang.Object[] {$param_0, $param_1, $param_2, $param_3}, -623876053988348648L);
        } catch (java.lang.RuntimeException e) {
            throw e;
        } catch (com.ralnoro.services.ServiceException e) {
            throw e;
        } catch (java.rmi.RemoteException e) {
            throw e;
        } catch (java.lang.Exception e) {
            throw new java.rmi.UnexpectedException("undeclared checked exception", e);
        }
    }

    /**
     * The PropertyInterface overload, with its own Method field and hash, distinct from the
     * four-String form.
     */
    public void addObjectProperty(com.ralnoro.services.information.metadata.PropertyInterface $param_0) throws com.ralnoro.services.ServiceException, java.rmi.RemoteException {
        try {
            ref.invoke(this, $method_addObjectProperty_1006, new java.lang.Object[] {$param_0}, 3147741962029631144L);
        } catch (java.lang.RuntimeException e) {
            throw e;
        } catch (com.ralnoro.services.ServiceException e) {
            throw e;
        } catch (java.rmi.RemoteException e) {
            throw e;
        } catch (java.lang.Exception e) {
            throw new java.rmi.UnexpectedException("undeclared checked exception", e);
        }
    }

    /**
     * Sends a String and a ProcessorInterface in that order. Its Method was resolved on
     * PublicObjectInterface.
     */
    public void addProcessorInterface(java.lang.String $param_0, com.ralnoro.services.information.publicobject.ProcessorInterface $param_1) throws com.ralnoro.services.ServiceException, java.rmi.RemoteException {
        try {
            ref.invoke(this, $method_addProcessorInterface_1007, new java.lang.Object[] {$param_0, $param_1}, -8419658830691266743L);
        } catch (java.lang.RuntimeException e) {
            throw e;
        } catch (com.ralnoro.services.ServiceException e) {
            throw e;
        } catch (java.rmi.RemoteException e) {
            throw e;
        } catch (java.lang.Exception e) {
            throw new java.rmi.UnexpectedException("undeclared checked exception", e);
        }
    }

    /**
     * Sends one prompt argument, with ServiceException declared.
     */
    public void addPrompt(com.ralnoro.services.information.metadata.prompt.BaseOMRPromptInterface $param_0) throws com.ralnoro.services.ServiceException, java.rmi.RemoteException {
        try {
            ref.invoke(this, $method_addPrompt_1008, new java.lang.Object[] {$param_0}, -5621238586262955824L);
        } catch (java.lang.RuntimeException e) {
            throw e;
        } catch (com.ralnoro.services.ServiceException e) {
            throw e;
        } catch (java.rmi.RemoteException e) {
            throw e;
        } catch (java.lang.Exception e) {
            throw new java.rmi.UnexpectedException("undeclared checked exception", e);
        }
    }

    /**
     * Sends one property set argument. Its counterpart is removePropertySet.
     */
    public void addPropertySet(com.ralnoro.services.information.metadata.PropertySetInterface $param_0) throws com.ralnoro.services.ServiceException, java.rmi.RemoteException {
        try {
            ref.invoke(this, $method_addPropertySet_1009, new java.lang.Object[] {$param_0}, 5613244649059673661L);
        } catch (java.lang.RuntimeException e) {
            throw e;
        } catch (com.ralnoro.services.ServiceException e) {
            throw e;
        } catch (java.rmi.RemoteException e) {
            throw e;
        } catch (java.lang.Exception e) {
            throw new java.rmi.UnexpectedException("undeclared checked exception", e);
        }
    }

    /**
     * Sends one Responsibility argument. Its Method was resolved on MetadataInterface.
     */
    public void addResponsibleParty(com.ralnoro.services.information.publicobject.Responsibility $param_0) throws com.ralnoro.services.ServiceException, java.rmi.RemoteException {
        try {
            ref.invoke(this, $method_addResponsibleParty_1010, new java.lang.Object[] {$param_0}, -2543694365363642190L);
        } catch (java.lang.RuntimeException e) {
            throw e;
        } catch (com.ralnoro.services.ServiceException e) {
            throw e;
        } catch (java.rmi.RemoteException e) {
            throw e;
        } catch (java.lang.Exception e) {
            throw new java.rmi.UnexpectedException("undeclared checked exception", e);
        }
    }

    /**
     * Sends another MetadataInterface as the argument. It arrives remotely as a stub if exported,
     * otherwise as a copy.
     */
    public void addUsedByPrototype(com.ralnoro.services.information.metadata.MetadataInterface $param_0) throws com.ralnoro.services.ServiceException, java.rmi.RemoteException {
        try {
            ref.invoke(this, $method_addUsedByPrototype_1011, new java.lang.Object[] {$param_0}, -7334246136105475606L);
        } catch (java.lang.RuntimeException e) {
            throw e;
        } catch (com.ralnoro.services.ServiceException e) {
            throw e;
        } catch (java.rmi.RemoteException e) {
            throw e;
        } catch (java.lang.Exception e) {
            throw new java.rmi.UnexpectedException("undeclared checked exception", e);
        }
    }

    /**
     * No arguments, so the argument array is null. Together with checkout and uncheckout, it goes
     * to the remote side as a separate operation with its own hash.
     */
    public void checkin() throws com.ralnoro.services.ServiceException, java.rmi.RemoteException {
        try {
            ref.invoke(this, $method_checkin_1012, null, -8833240841754761330L);
        } catch (java.lang.RuntimeException e) {
            throw e;
        } catch (com.ralnoro.services.ServiceException e) {
            throw e;
        } catch (java.rmi.RemoteException e) {
            throw e;
        } catch (java.lang.Exception e) {
            throw new java.rmi.UnexpectedException("undeclared checked exception", e);
        }
    }

    /**
     * Calls the remote checkout with no arguments and rethrows ServiceException with its type.
     */
    public void checkout() throws com.ralnoro.services.ServiceException, java.rmi.RemoteException {
        try {
            ref.invoke(this, $method_checkout_1013, null, 6153307880765361497L);
        } catch (java.lang.RuntimeException e) {
            throw e;
        } catch (com.ralnoro.services.ServiceException e) {
            throw e;
        } catch (java.rmi.RemoteException e) {
            throw e;
        } catch (java.lang.Exception e) {
            throw new java.rmi.UnexpectedException("undeclared checked exception", e);
        }
    }

    /**
     * Casts the reply to Integer explicitly before intValue. A null reply throws
     * NullPointerException and a reply of another type throws ClassCastException, both rethrown
     * unchanged.
     */
    public int countAssociatedObjects(java.lang.String $param_0) throws com.ralnoro.services.ServiceException, java.rmi.RemoteException {
        try {
            return ((java.lang.Integer) ref.invoke(this, $method_countAssociatedObjects_1014, new java.lang.Object[] {$param_0}, -8632884651968850056L)).intValue();
        } catch (java.lang.RuntimeException e) {
            throw e;
        } catch (com.ralnoro.services.ServiceException e) {
            throw e;
        } catch (java.rmi.RemoteException e) {
            throw e;
        } catch (java.lang.Exception e) {
            throw new java.rmi.UnexpectedException("undeclared checked exception", e);
        }
    }

    /**
     * Sends one attribute name as a String.
     */
    public void deleteAttribute(java.lang.String $param_0) throws com.ralnoro.services.ServiceException, java.rmi.RemoteException {
        try {
            ref.invoke(this, $method_deleteAttribute_1015, new java.lang.Object[] {$param_0}, -7430859456983296692L);
        } catch (java.lang.RuntimeException e) {
            throw e;
        } catch (com.ralnoro.services.ServiceException e) {
            throw e;
        } catch (java.rmi.RemoteException e) {
            throw e;
        } catch (java.lang.Exception e) {
            throw new java.rmi.UnexpectedException("undeclared checked exception", e);
        }
    }

    /**
     * Sends the List of names as one serialized argument.
     */
    public void deleteAttributes(java.util.List $param_0) throws com.ralnoro.services.ServiceException, java.rmi.RemoteException {
        try {
            ref.invoke(this, $method_deleteAttributes_1016, new java.lang.Object[] {$param_0}, 5911159917882062437L);
        } catch (java.lang.RuntimeException e) {
            throw e;
        } catch (com.ralnoro.services.ServiceException e) {
            throw e;
        } catch (java.rmi.RemoteException e) {
            throw e;
        } catch (java.lang.Exception e) {
            throw new java.rmi.UnexpectedException("undeclared checked exception", e);
        }
    }

    /**
     * Declares only RemoteException. A ServiceException arriving from the remote side would fall
     * into the last clause and be wrapped.
     */
    public void destroy() throws java.rmi.RemoteException {
        try {
            ref.invoke(this, $method_destroy_1017, null, 6818594404755407126L);
        } catch (java.lang.RuntimeException e) {
            throw e;
        } catch (java.rmi.RemoteException e) {
            throw e;
        } catch (java.lang.Exception e) {
            throw new java.rmi.UnexpectedException("undeclared checked exception", e);
        }
    }

    /**
     * Sends one name and casts the reply to String. A null reply passes the cast as null.
     */
    public java.lang.String getAttribute(java.lang.String $param_0) throws com.ralnoro.services.ServiceException, java.rmi.RemoteException {
        try {
            return (java.lang.String) ref.invoke(this, $method_getAttribute_1018, new java.lang.Object[] {$param_0}, 2963675235010960570L);
        } catch (java.lang.RuntimeException e) {
            throw e;
        } catch (com.ralnoro.services.ServiceException e) {
            throw e;
        } catch (java.rmi.RemoteException e) {
            throw e;
        } catch (java.lang.Exception e) {
            throw new java.rmi.UnexpectedException("undeclared checked exception", e);
        }
    }

    /**
     * Returns the attribute Map as a local copy. setAttributes or setAttribute is needed to change
     * the remote values.
     */
    public java.util.Map getAttributes() throws com.ralnoro.services.ServiceException, java.rmi.RemoteException {
        try {
            return (java.util.Map) ref.invoke(this, $method_getAttributes_1019, null, 763275660637133954L);
        } catch (java.lang.RuntimeException e) {
            throw e;
        } catch (com.ralnoro.services.ServiceException e) {
            throw e;
        } catch (java.rmi.RemoteException e) {
            throw e;
        } catch (java.lang.Exception e) {
            throw new java.rmi.UnexpectedException("undeclared checked exception", e);
        }
    }

    /**
     * Resolved on PublicObjectInterface and cast to PublicObjectContainerInterface.
     */
    public com.ralnoro.services.information.publicobject.PublicObjectContainerInterface getContainer() throws com.ralnoro.services.ServiceException, java.rmi.RemoteException {
        try {
            return (com.ralnoro.services.information.publicobject.PublicObjectContainerInterface) ref.invoke(this, $method_getContainer_1020, null, -8081904522636727050L);
        } catch (java.lang.RuntimeException e) {
            throw e;
        } catch (com.ralnoro.services.ServiceException e) {
            throw e;
        } catch (java.rmi.RemoteException e) {
            throw e;
        } catch (java.lang.Exception e) {
            throw new java.rmi.UnexpectedException("undeclared checked exception", e);
        }
    }

    /**
     * Returns a List copy of the documents, with ServiceException declared.
     */
    public java.util.List getDocuments() throws com.ralnoro.services.ServiceException, java.rmi.RemoteException {
        try {
            return (java.util.List) ref.invoke(this, $method_getDocuments_1021, null, 9220837545405194418L);
        } catch (java.lang.RuntimeException e) {
            throw e;
        } catch (com.ralnoro.services.ServiceException e) {
            throw e;
        } catch (java.rmi.RemoteException e) {
            throw e;
        } catch (java.lang.Exception e) {
            throw new java.rmi.UnexpectedException("undeclared checked exception", e);
        }
    }

    /**
     * Returns a List copy of the groups.
     */
    public java.util.List getGroups() throws com.ralnoro.services.ServiceException, java.rmi.RemoteException {
        try {
            return (java.util.List) ref.invoke(this, $method_getGroups_1022, null, -563451600141922064L);
        } catch (java.lang.RuntimeException e) {
            throw e;
        } catch (com.ralnoro.services.ServiceException e) {
            throw e;
        } catch (java.rmi.RemoteException e) {
            throw e;
        } catch (java.lang.Exception e) {
            throw new java.rmi.UnexpectedException("undeclared checked exception", e);
        }
    }

    /**
     * Resolved on PublicObjectInterface and cast to String.
     */
    public java.lang.String getIdentifier() throws com.ralnoro.services.ServiceException, java.rmi.RemoteException {
        try {
            return (java.lang.String) ref.invoke(this, $method_getIdentifier_1023, null, -8978735495292764410L);
        } catch (java.lang.RuntimeException e) {
            throw e;
        } catch (com.ralnoro.services.ServiceException e) {
            throw e;
        } catch (java.rmi.RemoteException e) {
            throw e;
        } catch (java.lang.Exception e) {
            throw new java.rmi.UnexpectedException("undeclared checked exception", e);
        }
    }

    /**
     * Returns a List of implementors as unmarshalled.
     */
    public java.util.List getImplementors() throws com.ralnoro.services.ServiceException, java.rmi.RemoteException {
        try {
            return (java.util.List) ref.invoke(this, $method_getImplementors_1024, null, -1342738320897971246L);
        } catch (java.lang.RuntimeException e) {
            throw e;
        } catch (com.ralnoro.services.ServiceException e) {
            throw e;
        } catch (java.rmi.RemoteException e) {
            throw e;
        } catch (java.lang.Exception e) {
            throw new java.rmi.UnexpectedException("undeclared checked exception", e);
        }
    }

    /**
     * Cast to String; a null reply passes through as null.
     */
    public java.lang.String getLockedBy() throws com.ralnoro.services.ServiceException, java.rmi.RemoteException {
        try {
            return (java.lang.String) ref.invoke(this, $method_getLockedBy_1025, null, 5286113507560349541L);
        } catch (java.lang.RuntimeException e) {
            throw e;
        } catch (com.ralnoro.services.ServiceException e) {
            throw e;
        } catch (java.rmi.RemoteException e) {
            throw e;
        } catch (java.lang.Exception e) {
            throw new java.rmi.UnexpectedException("undeclared checked exception", e);
        }
    }

    /**
     * Returns a List copy of the object properties.
     */
    public java.util.List getObjectProperties() throws com.ralnoro.services.ServiceException, java.rmi.RemoteException {
        try {
            return (java.util.List) ref.invoke(this, $method_getObjectProperties_1026, null, 3790727268128200946L);
        } catch (java.lang.RuntimeException e) {
            throw e;
        } catch (com.ralnoro.services.ServiceException e) {
            throw e;
        } catch (java.rmi.RemoteException e) {
            throw e;
        } catch (java.lang.Exception e) {
            throw new java.rmi.UnexpectedException("undeclared checked exception", e);
        }
    }

    /**
     * Cast to java.net.URI, a serializable value, so the caller gets its own copy.
     */
    public java.net.URI getObjectURI() throws com.ralnoro.services.ServiceException, java.rmi.RemoteException {
        try {
            return (java.net.URI) ref.invoke(this, $method_getObjectURI_1027, null, -3389451203774971578L);
        } catch (java.lang.RuntimeException e) {
            throw e;
        } catch (com.ralnoro.services.ServiceException e) {
            throw e;
        } catch (java.rmi.RemoteException e) {
            throw e;
        } catch (java.lang.Exception e) {
            throw new java.rmi.UnexpectedException("undeclared checked exception", e);
        }
    }

    /**
     * Cast to FolderInterface, unlike getParents, which returns a List.
     */
    public com.ralnoro.services.information.metadata.FolderInterface getParent() throws com.ralnoro.services.ServiceException, java.rmi.RemoteException {
        try {
            return (com.ralnoro.services.information.metadata.FolderInterface) ref.invoke(this, $method_getParent_1028, null, -5999348778138833175L);
        } catch (java.lang.RuntimeException e) {
            throw e;
        } catch (com.ralnoro.services.ServiceException e) {
            throw e;
        } catch (java.rmi.RemoteException e) {
            throw e;
        } catch (java.lang.Exception e) {
            throw new java.rmi.UnexpectedException("undeclared checked exception", e);
        }
    }

    /**
     * Returns a List of names as unmarshalled.
     */
    public java.util.List getPreviousVersionNames() throws com.ralnoro.services.ServiceException, java.rmi.RemoteException {
        try {
            return (java.util.List) ref.invoke(this, $method_getPreviousVersionNames_1029, null, 7204703858847556635L);
        } catch (java.lang.RuntimeException e) {
            throw e;
        } catch (com.ralnoro.services.ServiceException e) {
            throw e;
        } catch (java.rmi.RemoteException e) {
            throw e;
        } catch (java.lang.Exception e) {
            throw new java.rmi.UnexpectedException("undeclared checked exception", e);
        }
    }

    /**
     * Cast to PropertyGroupInterface. Its counterpart is setPrimaryPropertyGroup.
     */
    public com.ralnoro.services.information.metadata.PropertyGroupInterface getPrimaryPropertyGroup() throws com.ralnoro.services.ServiceException, java.rmi.RemoteException {
        try {
            return (com.ralnoro.services.information.metadata.PropertyGroupInterface) ref.invoke(this, $method_getPrimaryPropertyGroup_1030, null, -8221239679697376077L);
        } catch (java.lang.RuntimeException e) {
            throw e;
        } catch (com.ralnoro.services.ServiceException e) {
            throw e;
        } catch (java.rmi.RemoteException e) {
            throw e;
        } catch (java.lang.Exception e) {
            throw new java.rmi.UnexpectedException("undeclared checked exception", e);
        }
    }

    /**
     * Sends one String key and casts the reply to ProcessorInterface. Resolved on
     * PublicObjectInterface.
     */
    public com.ralnoro.services.information.publicobject.ProcessorInterface getProcessorInterface(java.lang.String $param_0) throws com.ralnoro.services.ServiceException, java.rmi.RemoteException {
        try {
            return (com.ralnoro.services.information.publicobject.ProcessorInterface) ref.invoke(this, $method_getProcessorInterface_1031, new java.lang.Object[] {$param_0}, 803625468217054639L);
        } catch (java.lang.RuntimeException e) {
            throw e;
        } catch (com.ralnoro.services.ServiceException e) {
            throw e;
        } catch (java.rmi.RemoteException e) {
            throw e;
        } catch (java.lang.Exception e) {
            throw new java.rmi.UnexpectedException("undeclared checked exception", e);
        }
    }

    /**
     * Cast to the prompt interface; the plural getPrompts below returns a List instead.
     */
    public com.ralnoro.services.information.metadata.prompt.BaseOMRPromptInterface getPrompt() throws com.ralnoro.services.ServiceException, java.rmi.RemoteException {
        try {
            return (com.ralnoro.services.information.metadata.prompt.BaseOMRPromptInterface) ref.invoke(this, $method_getPrompt_1032, null, -254650822067647184L);
        } catch (java.lang.RuntimeException e) {
            throw e;
        } catch (com.ralnoro.services.ServiceException e) {
            throw e;
        } catch (java.rmi.RemoteException e) {
            throw e;
        } catch (java.lang.Exception e) {
            throw new java.rmi.UnexpectedException("undeclared checked exception", e);
        }
    }

    /**
     * Returns a List copy of the prompts.
     */
    public java.util.List getPrompts() throws com.ralnoro.services.ServiceException, java.rmi.RemoteException {
        try {
            return (java.util.List) ref.invoke(this, $method_getPrompts_1033, null, -1197915598759181214L);
        } catch (java.lang.RuntimeException e) {
            throw e;
        } catch (com.ralnoro.services.ServiceException e) {
            throw e;
        } catch (java.rmi.RemoteException e) {
            throw e;
        } catch (java.lang.Exception e) {
            throw new java.rmi.UnexpectedException("undeclared checked exception", e);
        }
    }

    /**
     * Cast to PropertyBagInterface. updateFromBag takes the same type back.
     */
    public com.ralnoro.services.information.metadata.propertybag.PropertyBagInterface getPropertyBag() throws com.ralnoro.services.ServiceException, java.rmi.RemoteException {
        try {
            return (com.ralnoro.services.information.metadata.propertybag.PropertyBagInterface) ref.invoke(this, $method_getPropertyBag_1034, null, -8895282352666817743L);
        } catch (java.lang.RuntimeException e) {
            throw e;
        } catch (com.ralnoro.services.ServiceException e) {
            throw e;
        } catch (java.rmi.RemoteException e) {
            throw e;
        } catch (java.lang.Exception e) {
            throw new java.rmi.UnexpectedException("undeclared checked exception", e);
        }
    }

    /**
     * Returns a List copy of the property sets.
     */
    public java.util.List getPropertySets() throws com.ralnoro.services.ServiceException, java.rmi.RemoteException {
        try {
            return (java.util.List) ref.invoke(this, $method_getPropertySets_1035, null, -8924469251878218100L);
        } catch (java.lang.RuntimeException e) {
            throw e;
        } catch (com.ralnoro.services.ServiceException e) {
            throw e;
        } catch (java.rmi.RemoteException e) {
            throw e;
        } catch (java.lang.Exception e) {
            throw new java.rmi.UnexpectedException("undeclared checked exception", e);
        }
    }

    /**
     * Declares only RemoteException, so there is no ServiceException clause in this method.
     */
    public java.lang.String getRepositoryName() throws java.rmi.RemoteException {
        try {
            return (java.lang.String) ref.invoke(this, $method_getRepositoryName_1036, null, -3871187540895422399L);
        } catch (java.lang.RuntimeException e) {
            throw e;
        } catch (java.rmi.RemoteException e) {
            throw e;
        } catch (java.lang.Exception e) {
            throw new java.rmi.UnexpectedException("undeclared checked exception", e);
        }
    }

    public java.util.List getResponsibleParties() throws com.ralnoro.services.ServiceException, java.rmi.RemoteException {
        try {
            return (java.util.List) ref.invoke(this, $method_getResponsibleParties_1037, null, -2103850685834747036L);
        } catch (java.lang.RuntimeException e) {
            throw e;
        } catch (com.ralnoro.services.ServiceException e) {
            throw e;
        } catch (java.rmi.RemoteException e) {
            throw e;
        } catch (java.lang.Exception e) {
            throw new java.rmi.UnexpectedException("undeclared checked exception", e);
        }
    }

    /**
     * Unboxes through an explicit Integer cast. A null reply throws NullPointerException.
     */
    public int getState() throws java.rmi.RemoteException {
        try {
            return ((java.lang.Integer) ref.invoke(this, $method_getState_1038, null, 905183520575560769L)).intValue();
        } catch (java.lang.RuntimeException e) {
            throw e;
        } catch (java.rmi.RemoteException e) {
            throw e;
        } catch (java.lang.Exception e) {
            throw new java.rmi.UnexpectedException("undeclared checked exception", e);
        }
    }

    /**
     * Resolved on PublicObjectInterface and cast to TypeDescriptorInterface.
     */
    public com.ralnoro.services.information.publicobject.TypeDescriptorInterface getTypeDescriptor() throws com.ralnoro.services.ServiceException, java.rmi.RemoteException {
        try {
            return (com.ralnoro.services.information.publicobject.TypeDescriptorInterface) ref.invoke(this, $method_getTypeDescriptor_1039, null, 5399179324629519242L);
        } catch (java.lang.RuntimeException e) {
            throw e;
        } catch (com.ralnoro.services.ServiceException e) {
            throw e;
        } catch (java.rmi.RemoteException e) {
            throw e;
        } catch (java.lang.Exception e) {
            throw new java.rmi.UnexpectedException("undeclared checked exception", e);
        }
    }

    /**
     * Cast to UsageVersion, with only RemoteException declared.
     */
    public com.ralnoro.util.UsageVersion getUsageVersion() throws java.rmi.RemoteException {
        try {
            return (com.ralnoro.util.UsageVersion) ref.invoke(this, $method_getUsageVersion_1040, null, -3157196169784891574L);
        } catch (java.lang.RuntimeException e) {
            throw e;
        } catch (java.rmi.RemoteException e) {
            throw e;
        } catch (java.lang.Exception e) {
            throw new java.rmi.UnexpectedException("undeclared checked exception", e);
        }
    }

    /**
     * Returns a List copy; addUsedByPrototype and removeUsedByPrototype change the remote set.
     */
    public java.util.List getUsedByPrototypes() throws com.ralnoro.services.ServiceException, java.rmi.RemoteException {
        try {
            return (java.util.List) ref.invoke(this, $method_getUsedByPrototypes_1041, null, -871703469105856936L);
        } catch (java.lang.RuntimeException e) {
            throw e;
        } catch (com.ralnoro.services.ServiceException e) {
            throw e;
        } catch (java.rmi.RemoteException e) {
            throw e;
        } catch (java.lang.Exception e) {
            throw new java.rmi.UnexpectedException("undeclared checked exception", e);
        }
    }

    /**
     * Cast to MetadataInterface, so the caller may receive a stub for the prototype.
     */
    public com.ralnoro.services.information.metadata.MetadataInterface getUsingPrototype() throws com.ralnoro.services.ServiceException, java.rmi.RemoteException {
        try {
            return (com.ralnoro.services.information.metadata.MetadataInterface) ref.invoke(this, $method_getUsingPrototype_1042, null, 386345585017377701L);
        } catch (java.lang.RuntimeException e) {
            throw e;
        } catch (com.ralnoro.services.ServiceException e) {
            throw e;
        } catch (java.rmi.RemoteException e) {
            throw e;
        } catch (java.lang.Exception e) {
            throw new java.rmi.UnexpectedException("undeclared checked exception", e);
        }
    }

    /**
     * Sends one String and casts the reply to MetadataInterface.
     */
    public com.ralnoro.services.information.metadata.MetadataInterface getVersion(java.lang.String $param_0) throws com.ralnoro.services.ServiceException, java.rmi.RemoteException {
        try {
            return (com.ralnoro.services.information.metadata.MetadataInterface) ref.invoke(this, $method_getVersion_1043, new java.lang.Object[] {$param_0}, -3946630260179826853L);
        } catch (java.lang.RuntimeException e) {
            throw e;
        } catch (com.ralnoro.services.ServiceException e) {
            throw e;
        } catch (java.rmi.RemoteException e) {
            throw e;
        } catch (java.lang.Exception e) {
            throw new java.rmi.UnexpectedException("undeclared checked exception", e);
        }
    }

    /**
     * Unboxes through an explicit Boolean cast. A null reply throws NullPointerException instead
     * of reading as false.
     */
    public boolean isCompatible() throws java.rmi.RemoteException {
        try {
            return ((java.lang.Boolean) ref.invoke(this, $method_isCompatible_1044, null, 4396838762240044315L)).booleanValue();
        } catch (java.lang.RuntimeException e) {
            throw e;
        } catch (java.rmi.RemoteException e) {
            throw e;
        } catch (java.lang.Exception e) {
            throw new java.rmi.UnexpectedException("undeclared checked exception", e);
        }
    }

    /**
     * Boolean reply with only RemoteException declared.
     */
    public boolean isDeleted() throws java.rmi.RemoteException {
        try {
            return ((java.lang.Boolean) ref.invoke(this, $method_isDeleted_1045, null, 8099807911319441201L)).booleanValue();
        } catch (java.lang.RuntimeException e) {
            throw e;
        } catch (java.rmi.RemoteException e) {
            throw e;
        } catch (java.lang.Exception e) {
            throw new java.rmi.UnexpectedException("undeclared checked exception", e);
        }
    }

    /**
     * Boolean reply, unboxed the same way as isDeleted, with its own hash.
     */
    public boolean isDestroyed() throws java.rmi.RemoteException {
        try {
            return ((java.lang.Boolean) ref.invoke(this, $method_isDestroyed_1046, null, -1148092397092838689L)).booleanValue();
        } catch (java.lang.RuntimeException e) {
            throw e;
        } catch (java.rmi.RemoteException e) {
            throw e;
        } catch (java.lang.Exception e) {
            throw new java.rmi.UnexpectedException("undeclared checked exception", e);
        }
    }

    /**
     * Boolean reply, but unlike the neighbouring checks this one declares and rethrows
     * ServiceException.
     */
    public boolean isObjectAlive() throws com.ralnoro.services.ServiceException, java.rmi.RemoteException {
        try {
            return ((java.lang.Boolean) ref.invoke(this, $method_isObjectAlive_1047, null, 8154455009868232890L)).booleanValue();
        } catch (java.lang.RuntimeException e) {
            throw e;
        } catch (com.ralnoro.services.ServiceException e) {
            throw e;
        } catch (java.rmi.RemoteException e) {
            throw e;
        } catch (java.lang.Exception e) {
            throw new java.rmi.UnexpectedException("undeclared checked exception", e);
        }
    }

    /**
     * Boolean reply with only RemoteException declared.
     */
    public boolean isReadCompatible() throws java.rmi.RemoteException {
        try {
            return ((java.lang.Boolean) ref.invoke(this, $method_isReadCompatible_1048, null, -5239268838906397000L)).booleanValue();
        } catch (java.lang.RuntimeException e) {
            throw e;
        } catch (java.rmi.RemoteException e) {
            throw e;
        } catch (java.lang.Exception e) {
            throw new java.rmi.UnexpectedException("undeclared checked exception", e);
        }
    }

    /**
     * Counterpart of addDocument. The argument must marshal the same way to match on the remote
     * side.
     */
    public void removeDocument(com.ralnoro.services.information.metadata.DocumentInterface $param_0) throws com.ralnoro.services.ServiceException, java.rmi.RemoteException {
        try {
            ref.invoke(this, $method_removeDocument_1049, new java.lang.Object[] {$param_0}, -8852048399202075089L);
        } catch (java.lang.RuntimeException e) {
            throw e;
        } catch (com.ralnoro.services.ServiceException e) {
            throw e;
        } catch (java.rmi.RemoteException e) {
            throw e;
        } catch (java.lang.Exception e) {
            throw new java.rmi.UnexpectedException("undeclared checked exception", e);
        }
    }

    /**
     * Counterpart of addGroup.
     */
    public void removeGroup(com.ralnoro.services.information.metadata.GroupInterface $param_0) throws com.ralnoro.services.ServiceException, java.rmi.RemoteException {
        try {
            ref.invoke(this, $method_removeGroup_1050, new java.lang.Object[] {$param_0}, -3912787000550096482L);
        } catch (java.lang.RuntimeException e) {
            throw e;
        } catch (com.ralnoro.services.ServiceException e) {
            throw e;
        } catch (java.rmi.RemoteException e) {
            throw e;
        } catch (java.lang.Exception e) {
            throw new java.rmi.UnexpectedException("undeclared checked exception", e);
        }
    }

    /**
     * Counterpart of addImplementor.
     */
    public void removeImplementor(com.ralnoro.services.information.metadata.SoftwareComponentInterface $param_0) throws com.ralnoro.services.ServiceException, java.rmi.RemoteException {
        try {
            ref.invoke(this, $method_removeImplementor_1051, new java.lang.Object[] {$param_0}, -1666983456099424359L);
        } catch (java.lang.RuntimeException e) {
            throw e;
        } catch (com.ralnoro.services.ServiceException e) {
            throw e;
        } catch (java.rmi.RemoteException e) {
            throw e;
        } catch (java.lang.Exception e) {
            throw new java.rmi.UnexpectedException("undeclared checked exception", e);
        }
    }

    /**
     * Takes only the PropertyInterface form; no four-String removal exists among these methods.
     */
    public void removeObjectProperty(com.ralnoro.services.information.metadata.PropertyInterface $param_0) throws com.ralnoro.services.ServiceException, java.rmi.RemoteException {
        try {
            ref.invoke(this, $method_removeObjectProperty_1052, new java.lang.Object[] {$param_0}, -2621398246677781241L);
        } catch (java.lang.RuntimeException e) {
            throw e;
        } catch (com.ralnoro.services.ServiceException e) {
            throw e;
        } catch (java.rmi.RemoteException e) {
            throw e;
        } catch (java.lang.Exception e) {
            throw new java.rmi.UnexpectedException("undeclared checked exception", e);
        }
    }

    /**
     * Counterpart of addPrompt.
     */
    public void removePrompt(com.ralnoro.services.information.metadata.prompt.BaseOMRPromptInterface $param_0) throws com.ralnoro.services.ServiceException, java.rmi.RemoteException {
        try {
            ref.invoke(this, $method_removePrompt_1053, new java.lang.Object[] {$param_0}, 531244550902390795L);
        } catch (java.lang.RuntimeException e) {
            throw e;
        } catch (com.ralnoro.services.ServiceException e) {
            throw e;
        } catch (java.rmi.RemoteException e) {
            throw e;
        } catch (java.lang.Exception e) {
            throw new java.rmi.UnexpectedException("undeclared checked exception", e);
        }
    }

    /**
     * Counterpart of addPropertySet.
     */
    public void removePropertySet(com.ralnoro.services.information.metadata.PropertySetInterface $param_0) throws com.ralnoro.services.ServiceException, java.rmi.RemoteException {
        try {
            ref.invoke(this, $method_removePropertySet_1054, new java.lang.Object[] {$param_0}, 6915855289119908557L);
        } catch (java.lang.RuntimeException e) {
            throw e;
        } catch (com.ralnoro.services.ServiceException e) {
            throw e;
        } catch (java.rmi.RemoteException e) {
            throw e;
        } catch (java.lang.Exception e) {
            throw new java.rmi.UnexpectedException("undeclared checked exception", e);
        }
    }

    /**
     * Counterpart of addResponsibleParty.
     */
    public void removeResponsibleParty(com.ralnoro.services.information.publicobject.Responsibility $param_0) throws com.ralnoro.services.ServiceException, java.rmi.RemoteException {
        try {
            ref.invoke(this, $method_removeResponsibleParty_1055, new java.lang.Object[] {$param_0}, -1354786829323652222L);
        } catch (java.lang.RuntimeException e) {
            throw e;
        } catch (com.ralnoro.services.ServiceException e) {
            throw e;
        } catch (java.rmi.RemoteException e) {
            throw e;
        } catch (java.lang.Exception e) {
            throw new java.rmi.UnexpectedException("undeclared checked exception", e);
        }
    }

    /**
     * Counterpart of addUsedByPrototype.
     */
    public void removeUsedByPrototype(com.ralnoro.services.information.metadata.MetadataInterface $param_0) throws com.ralnoro.services.ServiceException, java.rmi.RemoteException {
        try {
            ref.invoke(this, $method_removeUsedByPrototype_1056, new java.lang.Object[] {$param_0}, 2762497933218791917L);
        } catch (java.lang.RuntimeException e) {
            throw e;
        } catch (com.ralnoro.services.ServiceException e) {
            throw e;
        } catch (java.rmi.RemoteException e) {
            throw e;
        } catch (java.lang.Exception e) {
            throw new java.rmi.UnexpectedException("undeclared checked exception", e);
        }
    }

    /**
     * Sends two Strings, name then value, using a separate Method and hash from addAttribute.
     */
    public void setAttribute(java.lang.String $param_0, java.lang.String $param_1) throws com.ralnoro.services.ServiceException, java.rmi.RemoteException {
        try {
            ref.invoke(this, $method_setAttribute_1057, new java.lang.Object[] {$param_0, $param_1}, -2458388572954640062L);
        } catch (java.lang.RuntimeException e) {
            throw e;
        } catch (com.ralnoro.services.ServiceException e) {
            throw e;
        } catch (java.rmi.RemoteException e) {
            throw e;
        } catch (java.lang.Exception e) {
            throw new java.rmi.UnexpectedException("undeclared checked exception", e);
        }
    }

    /**
     * Sends the whole Map as one serialized argument.
     */
    public void setAttributes(java.util.Map $param_0) throws com.ralnoro.services.ServiceException, java.rmi.RemoteException {
        try {
            ref.invoke(this, $method_setAttributes_1058, new java.lang.Object[] {$param_0}, 8200640145628384533L);
        } catch (java.lang.RuntimeException e) {
            throw e;
        } catch (com.ralnoro.services.ServiceException e) {
            throw e;
        } catch (java.rmi.RemoteException e) {
            throw e;
        } catch (java.lang.Exception e) {
            throw new java.rmi.UnexpectedException("undeclared checked exception", e);
        }
    }

    /**
     * No arguments and only RemoteException declared.
     */
    public void setDeleted() throws java.rmi.RemoteException {
        try {
            ref.invoke(this, $method_setDeleted_1059, null, -5004225688189518098L);
        } catch (java.lang.RuntimeException e) {
            throw e;
        } catch (java.rmi.RemoteException e) {
            throw e;
        } catch (java.lang.Exception e) {
            throw new java.rmi.UnexpectedException("undeclared checked exception", e);
        }
    }

    /**
     * Replaces the documents with one serialized List.
     */
    public void setDocuments(java.util.List $param_0) throws com.ralnoro.services.ServiceException, java.rmi.RemoteException {
        try {
            ref.invoke(this, $method_setDocuments_1060, new java.lang.Object[] {$param_0}, 4887713659993296414L);
        } catch (java.lang.RuntimeException e) {
            throw e;
        } catch (com.ralnoro.services.ServiceException e) {
            throw e;
        } catch (java.rmi.RemoteException e) {
            throw e;
        } catch (java.lang.Exception e) {
            throw new java.rmi.UnexpectedException("undeclared checked exception", e);
        }
    }

    /**
     * Sends a List of extensions in one call. In this group it is the bulk counterpart of
     * addExtension.
     */
    public void setExtensions(java.util.List $param_0) throws com.ralnoro.services.ServiceException, java.rmi.RemoteException {
        try {
            ref.invoke(this, $method_setExtensions_1061, new java.lang.Object[] {$param_0}, -8569115626697169622L);
        } catch (java.lang.RuntimeException e) {
            throw e;
        } catch (com.ralnoro.services.ServiceException e) {
            throw e;
        } catch (java.rmi.RemoteException e) {
            throw e;
        } catch (java.lang.Exception e) {
            throw new java.rmi.UnexpectedException("undeclared checked exception", e);
        }
    }

    /**
     * Sends the groups List as one argument.
     */
    public void setGroups(java.util.List $param_0) throws com.ralnoro.services.ServiceException, java.rmi.RemoteException {
        try {
            ref.invoke(this, $method_setGroups_1062, new java.lang.Object[] {$param_0}, -9212897321217132214L);
        } catch (java.lang.RuntimeException e) {
            throw e;
        } catch (com.ralnoro.services.ServiceException e) {
            throw e;
        } catch (java.rmi.RemoteException e) {
            throw e;
        } catch (java.lang.Exception e) {
            throw new java.rmi.UnexpectedException("undeclared checked exception", e);
        }
    }

    /**
     * Sends the object properties List as one argument.
     */
    public void setObjectProperties(java.util.List $param_0) throws com.ralnoro.services.ServiceException, java.rmi.RemoteException {
        try {
            ref.invoke(this, $method_setObjectProperties_1063, new java.lang.Object[] {$param_0}, 1537039905971296981L);
        } catch (java.lang.RuntimeException e) {
            throw e;
        } catch (com.ralnoro.services.ServiceException e) {
            throw e;
        } catch (java.rmi.RemoteException e) {
            throw e;
        } catch (java.lang.Exception e) {
            throw new java.rmi.UnexpectedException("undeclared checked exception", e);
        }
    }

    /**
     * Sends one PropertyGroupInterface argument.
     */
    public void setPrimaryPropertyGroup(com.ralnoro.services.information.metadata.PropertyGroupInterface $param_0) throws com.ralnoro.services.ServiceException, java.rmi.RemoteException {
        try {
            ref.invoke(this, $method_setPrimaryPropertyGroup_1064, new java.lang.Object[] {$param_0}, 5357499094413990366L);
        } catch (java.lang.RuntimeException e) {
            throw e;
        } catch (com.ralnoro.services.ServiceException e) {
            throw e;
        } catch (java.rmi.RemoteException e) {
            throw e;
        } catch (java.lang.Exception e) {
            throw new java.rmi.UnexpectedException("undeclared checked exception", e);
        }
    }

    /**
     * Sends one prompt argument. setPrompts below replaces the whole List instead.
     */
    public void setPrompt(com.ralnoro.services.information.metadata.prompt.BaseOMRPromptInterface $param_0) throws com.ralnoro.services.ServiceException, java.rmi.RemoteException {
        try {
            ref.invoke(this, $method_setPrompt_1065, new java.lang.Object[] {$param_0}, -7486118938728724040L);
        } catch (java.lang.RuntimeException e) {
            throw e;
        } catch (com.ralnoro.services.ServiceException e) {
            throw e;
        } catch (java.rmi.RemoteException e) {
            throw e;
        } catch (java.lang.Exception e) {
            throw new java.rmi.UnexpectedException("undeclared checked exception", e);
        }
    }

    /**
     * Sends the prompts List as one argument.
     */
    public void setPrompts(java.util.List $param_0) throws com.ralnoro.services.ServiceException, java.rmi.RemoteException {
        try {
            ref.invoke(this, $method_setPrompts_1066, new java.lang.Object[] {$param_0}, -2684518266735598211L);
        } catch (java.lang.RuntimeException e) {
            throw e;
        } catch (com.ralnoro.services.ServiceException e) {
            throw e;
        } catch (java.rmi.RemoteException e) {
            throw e;
        } catch (java.lang.Exception e) {
            throw new java.rmi.UnexpectedException("undeclared checked exception", e);
        }
    }

    /**
     * Sends another MetadataInterface, which arrives remotely as a stub if it is exported.
     */
    public void setUsingPrototype(com.ralnoro.services.information.metadata.MetadataInterface $param_0) throws com.ralnoro.services.ServiceException, java.rmi.RemoteException {
        try {
            ref.invoke(this, $method_setUsingPrototype_1067, new java.lang.Object[] {$param_0}, 8836526354904243383L);
        } catch (java.lang.RuntimeException e) {
            throw e;
        } catch (com.ralnoro.services.ServiceException e) {
            throw e;
        } catch (java.rmi.RemoteException e) {
            throw e;
        } catch (java.lang.Exception e) {
            throw new java.rmi.UnexpectedException("undeclared checked exception", e);
        }
    }

    /**
     * Casts the reply to byte[]. The array is unmarshalled into this JVM, so writing into it has
     * no remote effect.
     */
    public byte[] toByteArray() throws java.rmi.RemoteException {
        try {
            return (byte[]) ref.invoke(this, $method_toByteArray_1068, null, 8118768722891900725L);
        } catch (java.lang.RuntimeException e) {
            throw e;
        } catch (java.rmi.RemoteException e) {
            throw e;
        } catch (java.lang.Exception e) {
            throw new java.rmi.UnexpectedException("undeclared checked exception", e);
        }
    }

    /**
     * Calls the remote uncheckout with no arguments, with ServiceException declared.
     */
    public void uncheckout() throws com.ralnoro.services.ServiceException, java.rmi.RemoteException {
        try {
            ref.invoke(this, $method_uncheckout_1069, null, -5716341387863267811L);
        } catch (java.lang.RuntimeException e) {
            throw e;
        } catch (com.ralnoro.services.ServiceException e) {
            throw e;
        } catch (java.rmi.RemoteException e) {
            throw e;
        } catch (java.lang.Exception e) {
            throw new java.rmi.UnexpectedException("undeclared checked exception", e);
        }
    }

    /**
     * Sends one PropertyBagInterface argument, the same type that getPropertyBag returns.
     */
    public void updateFromBag(com.ralnoro.services.information.metadata.propertybag.PropertyBagInterface $param_0) throws com.ralnoro.services.ServiceException, java.rmi.RemoteException {
        try {
            ref.invoke(this, $method_updateFromBag_1070, new java.lang.Object[] {$param_0}, 7833742152936447566L);
        } catch (java.lang.RuntimeException e) {
            throw e;
        } catch (com.ralnoro.services.ServiceException e) {
            throw e;
        } catch (java.rmi.RemoteException e) {
            throw e;
        } catch (java.lang.Exception e) {
            throw new java.rmi.UnexpectedException("undeclared checked exception", e);
        }
    }

    /**
     * Calls the remote version with no arguments and ignores the void result. ServiceException is
     * rethrown as declared.
     */
    public void version() throws com.ralnoro.services.ServiceException, java.rmi.RemoteException {
        try {
            ref.invoke(this, $method_version_1071, null, 8832550225779068552L);
        } catch (java.lang.RuntimeException e) {
            throw e;
        } catch (com.ralnoro.services.ServiceException e) {
            throw e;
        } catch (java.rmi.RemoteException e) {
            throw e;
        } catch (java.lang.Exception e) {
            throw new java.rmi.UnexpectedException("undeclared checked exception", e);
        }
    }
}
