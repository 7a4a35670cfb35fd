/*
 * Client-side proxy that forwards every call on a remote metadata child server to its server-side
 * object through Java RMI. Each public method packs its arguments into an Object array, boxing
 * primitives, and passes that array to the inherited RemoteRef along with a cached reflective
 * Method and a fixed long hash. It then casts or unboxes the reply. The static initializer must
 * finish first, because it resolves every Method from its declaring interface; if any signature is
 * missing, the class fails to initialize and no stub can be built. Exceptions the interfaces
 * declare pass through unchanged, and any other checked exception is wrapped in
 * UnexpectedException.
 */
package com.ralnoro.services.information;

import com.ralnoro.meta.SASOMI.IOMI;
import com.ralnoro.metadata.remote.CMetadata;
import com.ralnoro.metadata.remote.MdEvent;
import com.ralnoro.metadata.remote.MdFactoryEvent;
import com.ralnoro.metadata.remote.MdFactoryListener;
import com.ralnoro.metadata.remote.MdObjectListener;
import com.ralnoro.metadata.remote.MdStoreIDChangeListener;
import com.ralnoro.metadata.remote.Root;
import com.ralnoro.services.ServiceException;
import com.ralnoro.services.information.browse.BrowseMetadataInterface;
import com.ralnoro.services.information.metadata.FolderInterface;
import com.ralnoro.services.information.metadata.IdentityGroupInterface;
import com.ralnoro.services.information.metadata.IdentityInterface;
import com.ralnoro.services.information.metadata.MetadataInterface;
import com.ralnoro.services.information.metadata.PathUrl;
import com.ralnoro.services.information.metadata.PersonInterface;
import com.ralnoro.services.information.metadata.RootFolderInterface;
import com.ralnoro.services.information.metadata.SoftwareComponentInterface;
import com.ralnoro.services.information.publicobject.TypeDescriptorInterface;
import com.ralnoro.services.logging.LoggerInterface;
import com.ralnoro.services.user.LogChangeListener;
import com.ralnoro.services.user.UserContextInterface;
import com.ralnoro.services.user.UserIdentityInterface;

import java.lang.reflect.Method;
import java.rmi.Remote;
import java.rmi.RemoteException;
import java.rmi.UnexpectedException;
import java.rmi.server.RemoteRef;
import java.rmi.server.RemoteStub;
import java.util.Date;
import java.util.List;
import java.util.Map;
import java.util.ResourceBundle;

/**
 * Final stub that implements the two server interfaces and the metadata and log listener
 * interfaces. One proxy can therefore be given both to code that queries the server and to code
 * that registers it for change events. Every method, the listener callbacks included, sends its
 * call through the same inherited ref, so the stub holds no state of its own beyond that
 * reference.
 */
public final class OMIChildServer_Stub extends RemoteStub
        implements ChildServerInterface,
                MetadataServerInterface, MdStoreIDChangeListener,
                MdFactoryListener, MdObjectListener, LogChangeListener, Remote
{

    /**
     * Fixed serialization version. A stub is Serializable through RemoteObject and is copied
     * between JVMs when passed as an argument or result, so sender and receiver must agree on this
     * value to deserialize it.
     */
    private static final long serialVersionUID = 2;


    /**
     * Reflective handles for each remote operation, set once by the static initializer and given
     * to RemoteRef.invoke on every call. They are static because one Method names the operation
     * for all stub instances. Each overload gets its own field, for example fetchMethod versus
     * fetchWithFlagMethod, and must be paired with the matching hash in its method.
     */
    private static Method mdObjectModifiedMethod;
    private static Method mdObjectsAddedMethod;
    private static Method mdObjectsCreatedMethod;
    private static Method mdObjectsDeletedMethod;
    /**
     * MdObjectsModified is overloaded. This field holds the (MdEvent, List) variant looked up on
     * MdStoreListener, and the next field holds the (MdFactoryEvent) variant from
     * MdFactoryListener. Swapping them would send each overload the wrong operation.
     */
    private static Method mdObjectsModifiedStoreMethod;
    private static Method mdObjectsModifiedFactoryMethod;
    private static Method mdObjectsRemovedMethod;
    private static Method mdStoreIDChangeMethod;
    private static Method addToCacheMethod;
    private static Method applyACTToObjMethod;
    private static Method browseFetchMethod;
    private static Method browseFolderMethod;
    private static Method browseFolderRecursiveMethod;
    /**
     * Four browseSearch overloads get one field per parameter list: a FilterInterface alone, or a
     * filter paired with a BrowseMetadataInterface, a FolderInterface or a List. The same split
     * applies to the three search fields further down.
     */
    private static Method browseSearchFilterMethod;
    private static Method browseSearchBrowseMetadataMethod;
    private static Method browseSearchFolderMethod;
    private static Method browseSearchListMethod;
    private static Method clearPendingChangesMethod;
    private static Method commitMethod;
    private static Method connectIOMIMethod;
    private static Method connectServerDefMethod;
    /**
     * The static initializer looks this field's method up by the exact string
     * createAccessControTemplate. Renaming either the interface method or that string without the
     * other makes class initialization fail.
     */
    private static Method createAccessControTemplateMethod;
    private static Method createMetadataMethod;
    private static Method debugMethod;
    private static Method debugThrowableMethod;
    private static Method debugBundleMethod;
    private static Method deleteEntitiesMethod;
    private static Method deleteCMetadataEntityMethod;
    private static Method deleteMetadataEntityMethod;
    private static Method deleteInternalPasswordMethod;
    private static Method destroyMethod;
    private static Method destroyAccessControlTemplateMethod;
    private static Method errorMethod;
    private static Method errorBundleMethod;
    private static Method executeRequestMethod;
    private static Method factoryProcessMethod;
    private static Method fetchMethod;
    private static Method fetchWithFlagMethod;
    private static Method flushMethod;
    private static Method freeCredentialsMethod;
    private static Method fromByteArrayMethod;
    private static Method generatePasswordMethod;
    private static Method getACTsOnObjMethod;
    private static Method getAccessControlTemplateAttribsMethod;
    private static Method getAccessControlTemplateListMethod;
    private static Method getApplicationActionsAuthorizationsMethod;
    private static Method getAuthorizationsMethod;
    private static Method getAuthorizationsOnObjMethod;
    private static Method getCountNoSecurityMethod;
    private static Method getCreateDateMethod;
    private static Method getCredentialsMethod;
    private static Method getDomainMethod;
    private static Method getEnterprisePoliciesMethod;
    private static Method getExplicitIdentityGroupMethod;
    private static Method getFoundationRepositoryMethod;
    private static Method getHomeFolderMethod;
    private static Method getHomeFolderWithFlagMethod;
    private static Method getHostMethod;
    private static Method getIdentitiesOnObjMethod;
    private static Method getIdentityMethod;
    private static Method getIdentityInfoMethod;
    private static Method getInternalDomainMethod;
    private static Method getInternalLoginSitePoliciesMethod;
    private static Method getInternalLoginUserInfoMethod;
    private static Method getLoginsForAuthDomainMethod;
    private static Method getModifiedDateMethod;
    private static Method getNameMethod;
    private static Method getObjectByPathMethod;
    private static Method getPersonMethod;
    private static Method getPortMethod;
    private static Method getProtocolMethod;
    private static Method getRepositoriesListMethod;
    private static Method getRepositoriesFlagMethod;
    private static Method getRepositoryMethod;
    private static Method getRepositoryInfoMethod;
    private static Method getRepositoryNameMethod;
    private static Method getRepositoryNamesMethod;
    private static Method getRootFolderMethod;
    private static Method getServerVersionMethod;
    private static Method getTypeDescriptorMethod;
    private static Method getTypeDictionaryMapMethod;
    private static Method getUserContextMethod;
    private static Method infoMethod;
    private static Method infoThrowableMethod;
    private static Method infoBundleMethod;
    private static Method isAuthorizedMethod;
    private static Method isAuthorizedWithConditionsMethod;
    private static Method isUserAuthorizedMethod;
    private static Method logChangeEventMethod;
    private static Method newChildMethod;
    private static Method newChildFlagMethod;
    private static Method newMetadataMethod;
    private static Method reconnectMethod;
    private static Method refreshAllDataMethod;
    private static Method refreshEntityMethod;
    private static Method removeACTFromObjMethod;
    private static Method rollbackMethod;
    private static Method searchFilterMethod;
    private static Method searchFolderMethod;
    private static Method searchListMethod;
    private static Method setAccessControlTemplateAttribsMethod;
    private static Method setAuthorizationsOnObjMethod;
    private static Method setInternalLoginUserOptionsMethod;
    private static Method setInternalPasswordMethod;
    private static Method toByteArrayMethod;
    private static Method warnMethod;
    private static Method warnThrowableMethod;
    private static Method warnBundleMethod;
    /**
     * Class caches used here by the static initializer. Each starts as null and is filled by
     * lookupClass the first time an expression needs it, so a type that appears in many
     * signatures, such as String, is loaded through Class.forName only once.
     */
    static Class mdObjectListenerClass;
    static Class mdEventClass;
    static Class mdStoreListenerClass;
    static Class listClass;
    static Class mdFactoryListenerClass;
    static Class mdFactoryEventClass;
    static Class mdStoreIDChangeListenerClass;
    static Class serverInterfaceClass;
    static Class metadataInterfaceClass;
    static Class metadataServerInterfaceClass;
    static Class stringClass;
    static Class filterInterfaceClass;
    static Class browseMetadataInterfaceClass;
    static Class folderInterfaceClass;
    static Class childServerInterfaceClass;
    static Class iomiClass;
    static Class serverDefClass;
    static Class userContextInterfaceClass;
    static Class repositoryInterfaceClass;
    static Class actEntryClass;
    static Class throwableClass;
    static Class resourceBundleClass;
    static Class objectClass;
    static Class cMetadataClass;
    /**
     * Holds byte[].class, obtained by passing the JVM binary name "[B" to Class.forName. It is
     * needed only for the fromByteArray signature.
     */
    static Class byteArrayClass;
    static Class softwareComponentInterfaceClass;
    static Class filterClass;
    static Class userFolderTypeClass;
    static Class pathUrlClass;
    static Class logChangeListenerClass;
    static Class loggerInterfaceClass;

    /**
     * Loads a class by its fully qualified name and converts ClassNotFoundException into
     * NoClassDefFoundError. An Error can leave the static initializer, which cannot throw checked
     * exceptions, so a missing interface stops this stub class from loading.
     */
    static Class lookupClass(String s)
    {
        try
        {
            return Class.forName(s);
        }
        catch (ClassNotFoundException classnotfoundexception)
        {
            // Only the message text of the ClassNotFoundException is carried over; the exception
            // itself is not attached as a cause.
            throw new NoClassDefFoundError(classnotfoundexception.getMessage());
        }
    }

    /**
     * The caller supplies the RemoteRef that carries every call. RemoteStub stores it in the
     * inherited ref field, which every method below reads and which nothing in this class
     * reassigns.
     */
    public OMIChildServer_Stub(RemoteRef remoteref)
    {
        super(remoteref);
    }

    /**
     * Forwards a single MdEvent to the remote MdObjectListener callback. RemoteRef.invoke marshals
     * the one-element array, sends it and waits for the reply. The result is ignored because the
     * operation returns void, but the caller still blocks until the remote side finishes or fails.
     */
    public void MdObjectModified(MdEvent mdevent)
            throws RemoteException {
        try {
            // The fourth argument is the operation's hash, and the receiving side matches on it to
            // choose the method. It has to stay paired with mdObjectModifiedMethod; copying a
            // method without changing the hash would call the wrong remote operation.
            this.ref.invoke(this, mdObjectModifiedMethod, new Object[]{
                        mdevent}, -3819729049757492499L);
            return;
        } catch (RuntimeException runtimeexception) {
            // Unchecked exceptions, including those rethrown here after the remote method threw
            // them, pass through untouched. This clause has to come before the Exception clause,
            // or they would be wrapped like checked ones.
            throw runtimeexception;
        } catch (RemoteException remoteexception) {
            // Transport, marshalling and lookup failures arrive as RemoteException or a subclass.
            // They are already declared, so they are rethrown as they are.
            throw remoteexception;
        } catch (Exception exception)
        {
            // A method that declares only RemoteException cannot let any other checked exception
            // escape. Such an exception is wrapped in UnexpectedException, itself a
            // RemoteException, with the original kept as its cause.
            throw new UnexpectedException("undeclared checked exception",
                    exception);
        }
    }

    /**
     * Sends an event and a List to the MdStoreListener operation MdObjectsAdded. The array holds
     * them in declaration order, which must match the parameter order recorded in
     * mdObjectsAddedMethod, because arguments are matched by position and not by type.
     */
    public void MdObjectsAdded(MdEvent mdevent, List list)
            throws RemoteException {
        try {
            this.ref.invoke(this, mdObjectsAddedMethod, new Object[]{
                        mdevent, list}, 1227287194658708671L);
            return;
        } catch (RuntimeException runtimeexception) {
            throw runtimeexception;
        } catch (RemoteException remoteexception) {
            throw remoteexception;
        } catch (Exception exception)
        {
            throw new UnexpectedException("undeclared checked exception",
                    exception);
        }
    }

    /**
     * Forwards one MdFactoryEvent to the MdFactoryListener callback MdObjectsCreated. The
     * exception handling is the same as for the object callback above: unchecked and remote
     * exceptions pass through and anything else is wrapped.
     */
    public void MdObjectsCreated(MdFactoryEvent mdfactoryevent)
            throws RemoteException {
        try {
            this.ref.invoke(this, mdObjectsCreatedMethod, new Object[]{
                        mdfactoryevent}, -3657980291246869593L);
            return;
        } catch (RuntimeException runtimeexception) {
            throw runtimeexception;
        } catch (RemoteException remoteexception) {
            throw remoteexception;
        } catch (Exception exception)
        {
            throw new UnexpectedException("undeclared checked exception",
                    exception);
        }
    }

    /**
     * Sends a deletion notice carrying one MdFactoryEvent to the MdFactoryListener operation. It
     * differs from MdObjectsCreated only in the Method field and the hash, so those two values are
     * all that choose which callback runs remotely.
     */
    public void MdObjectsDeleted(MdFactoryEvent mdfactoryevent)
            throws RemoteException {
        try {
            this.ref.invoke(this, mdObjectsDeletedMethod, new Object[]{
                        mdfactoryevent}, 7988716382254410274L);
            return;
        } catch (RuntimeException runtimeexception) {
            throw runtimeexception;
        } catch (RemoteException remoteexception) {
            throw remoteexception;
        } catch (Exception exception)
        {
            throw new UnexpectedException("undeclared checked exception",
                    exception);
        }
    }

    /**
     * Store-side overload of MdObjectsModified. It uses mdObjectsModifiedStoreMethod and its own
     * hash, so the remote side runs the (MdEvent, List) variant and not the factory variant below,
     * even though the two share a name.
     */
    public void MdObjectsModified(MdEvent mdevent, List list)
            throws RemoteException {
        try {
            this.ref.invoke(this, mdObjectsModifiedStoreMethod,
                    new Object[]{mdevent, list}, -9127388298841240350L);
            return;
        } catch (RuntimeException runtimeexception) {
            throw runtimeexception;
        } catch (RemoteException remoteexception) {
            throw remoteexception;
        } catch (Exception exception)
        {
            throw new UnexpectedException("undeclared checked exception",
                    exception);
        }
    }

    /**
     * Factory-side overload of MdObjectsModified, which takes only an MdFactoryEvent. Java picks
     * this overload at compile time from the argument type, and the stub then sends the matching
     * Method and hash.
     */
    public void MdObjectsModified(MdFactoryEvent mdfactoryevent)
            throws RemoteException {
        try {
            this.ref.invoke(this, mdObjectsModifiedFactoryMethod, new Object[]{
                        mdfactoryevent}, -2474408171878728412L);
            return;
        } catch (RuntimeException runtimeexception) {
            throw runtimeexception;
        } catch (RemoteException remoteexception) {
            throw remoteexception;
        } catch (Exception exception)
        {
            throw new UnexpectedException("undeclared checked exception",
                    exception);
        }
    }

    /**
     * Sends a removal event and a List to the MdStoreListener operation MdObjectsRemoved. A null
     * list is marshalled as null and does not fail on this side.
     */
    public void MdObjectsRemoved(MdEvent mdevent, List list)
            throws RemoteException {
        try {
            this.ref.invoke(this, mdObjectsRemovedMethod, new Object[]{
                        mdevent, list}, 6111239621160251270L);
            return;
        } catch (RuntimeException runtimeexception) {
            throw runtimeexception;
        } catch (RemoteException remoteexception) {
            throw remoteexception;
        } catch (Exception exception)
        {
            throw new UnexpectedException("undeclared checked exception",
                    exception);
        }
    }

    /**
     * Sends one event and two Lists to MdStoreIDChange. Because both lists have the same type,
     * only their position tells them apart: the array keeps the order list, then list1, and
     * swapping them at a call site compiles but sends them in the wrong roles.
     */
    public void MdStoreIDChange(MdEvent mdevent, List list, List list1)
            throws RemoteException {
        try {
            this.ref.invoke(this, mdStoreIDChangeMethod, new Object[]{
                        mdevent, list, list1}, 4054321977206185890L);
            return;
        } catch (RuntimeException runtimeexception) {
            throw runtimeexception;
        } catch (RemoteException remoteexception) {
            throw remoteexception;
        } catch (Exception exception)
        {
            throw new UnexpectedException("undeclared checked exception",
                    exception);
        }
    }

    /**
     * First of the operations that also declare ServiceException. That type gets its own catch
     * between RemoteException and Exception, so a ServiceException thrown remotely reaches the
     * caller unchanged instead of arriving as UnexpectedException.
     */
    public void addToCache(MetadataInterface metadatainterface)
            throws ServiceException, RemoteException {
        try {
            this.ref.invoke(this, addToCacheMethod, new Object[]{
                        metadatainterface}, -8312686904262293179L);
            return;
        } catch (RuntimeException runtimeexception) {
            throw runtimeexception;
        } catch (RemoteException remoteexception) {
            throw remoteexception;
        } catch (ServiceException serviceexception) {
            // The remote implementation's ServiceException is unmarshalled on this side and
            // rethrown as it is.
            throw serviceexception;
        } catch (Exception exception)
        {
            throw new UnexpectedException("undeclared checked exception",
                    exception);
        }
    }

    /**
     * Passes two Strings by position to the MetadataServerInterface operation applyACTToObj.
     * Because both parameters are String, swapping them at a call site still compiles but sends
     * each value in the other's role.
     */
    public void applyACTToObj(String s, String s1)
            throws ServiceException, RemoteException {
        try {
            this.ref.invoke(this, applyACTToObjMethod, new Object[]{
                        s, s1}, -7253734246722240638L);
            return;
        } catch (RuntimeException runtimeexception) {
            throw runtimeexception;
        } catch (RemoteException remoteexception) {
            throw remoteexception;
        } catch (ServiceException serviceexception) {
            throw serviceexception;
        } catch (Exception exception)
        {
            throw new UnexpectedException("undeclared checked exception",
                    exception);
        }
    }

    /**
     * Returns the reply cast to BrowseMetadataInterface. A reply of any other type fails the cast
     * with ClassCastException, which the RuntimeException clause rethrows unwrapped. A null reply
     * passes the cast and is returned as null.
     */
    public BrowseMetadataInterface browseFetch(String s, FilterInterface filterinterface)
            throws ServiceException, RemoteException {
        try {
            Object obj = this.ref.invoke(this, browseFetchMethod, new Object[]{
                        s, filterinterface}, -7174418172884395672L);
            // The cast happens inside the try block, so a failed cast counts as a runtime
            // exception of this call, not of the caller.
            return (BrowseMetadataInterface) obj;
        } catch (RuntimeException runtimeexception) {
            throw runtimeexception;
        } catch (RemoteException remoteexception) {
            throw remoteexception;
        } catch (ServiceException serviceexception) {
            throw serviceexception;
        } catch (Exception exception)
        {
            throw new UnexpectedException("undeclared checked exception",
                    exception);
        }
    }

    /**
     * Sends a String and a filter to browseFolder and casts the reply to BrowseMetadataInterface.
     * It has the same shape as browseFetch, with only the Method field and hash distinguishing the
     * two.
     */
    public BrowseMetadataInterface browseFolder(String s, FilterInterface filterinterface)
            throws ServiceException, RemoteException {
        try {
            Object obj = this.ref.invoke(this, browseFolderMethod, new Object[]{
                        s, filterinterface}, -9068835092266076292L);
            return (BrowseMetadataInterface) obj;
        } catch (RuntimeException runtimeexception) {
            throw runtimeexception;
        } catch (RemoteException remoteexception) {
            throw remoteexception;
        } catch (ServiceException serviceexception) {
            throw serviceexception;
        } catch (Exception exception)
        {
            throw new UnexpectedException("undeclared checked exception",
                    exception);
        }
    }

    /**
     * Sends the String and filter to the recursive variant of browseFolder. The distinction rests
     * only on browseFolderRecursiveMethod and its hash; the arguments and the cast match
     * browseFolder.
     */
    public BrowseMetadataInterface browseFolderRecursive(String s, FilterInterface filterinterface)
            throws ServiceException, RemoteException {
        try {
            Object obj = this.ref.invoke(this, browseFolderRecursiveMethod,
                    new Object[]{s, filterinterface}, -8683086904316110607L);
            return (BrowseMetadataInterface) obj;
        } catch (RuntimeException runtimeexception) {
            throw runtimeexception;
        } catch (RemoteException remoteexception) {
            throw remoteexception;
        } catch (ServiceException serviceexception) {
            throw serviceexception;
        } catch (Exception exception)
        {
            throw new UnexpectedException("undeclared checked exception",
                    exception);
        }
    }

    /**
     * Single-argument browseSearch that sends only the filter. The reply is cast to a raw List, so
     * its element types are not checked here; a wrong element type shows up only when the caller
     * reads the elements.
     */
    public List browseSearch(FilterInterface filterinterface)
            throws ServiceException, RemoteException {
        try {
            Object obj = this.ref.invoke(this, browseSearchFilterMethod,
                    new Object[]{filterinterface}, -4367700995431757348L);
            return (List) obj;
        } catch (RuntimeException runtimeexception) {
            throw runtimeexception;
        } catch (RemoteException remoteexception) {
            throw remoteexception;
        } catch (ServiceException serviceexception) {
            throw serviceexception;
        } catch (Exception exception)
        {
            throw new UnexpectedException("undeclared checked exception",
                    exception);
        }
    }

    /**
     * browseSearch overload that narrows the search to a BrowseMetadataInterface. Java picks it
     * from the static type of the first argument, and the stub sends
     * browseSearchBrowseMetadataMethod so that the remote side runs the same overload.
     */
    public List browseSearch(BrowseMetadataInterface browsemetadatainterface, FilterInterface filterinterface)
            throws ServiceException, RemoteException {
        try {
            Object obj = this.ref.invoke(this, browseSearchBrowseMetadataMethod,
                    new Object[]{browsemetadatainterface, filterinterface},
                    7642527108359434391L);
            return (List) obj;
        } catch (RuntimeException runtimeexception) {
            throw runtimeexception;
        } catch (RemoteException remoteexception) {
            throw remoteexception;
        } catch (ServiceException serviceexception) {
            throw serviceexception;
        } catch (Exception exception)
        {
            throw new UnexpectedException("undeclared checked exception",
                    exception);
        }
    }

    /**
     * browseSearch overload scoped by a FolderInterface. If the first argument's static type is a
     * List or a BrowseMetadataInterface instead, a different overload and hash are used, even for
     * the same object at runtime.
     */
    public List browseSearch(FolderInterface folderinterface, FilterInterface filterinterface)
            throws ServiceException, RemoteException {
        try {
            Object obj = this.ref.invoke(this, browseSearchFolderMethod,
                    new Object[]{folderinterface, filterinterface},
                    8507446535760671210L);
            return (List) obj;
        } catch (RuntimeException runtimeexception) {
            throw runtimeexception;
        } catch (RemoteException remoteexception) {
            throw remoteexception;
        } catch (ServiceException serviceexception) {
            throw serviceexception;
        } catch (Exception exception)
        {
            throw new UnexpectedException("undeclared checked exception",
                    exception);
        }
    }

    /**
     * browseSearch overload that takes a List as its scope. A reference whose static type is List
     * always reaches this overload, whatever it holds, because overloads are chosen at compile
     * time.
     */
    public List browseSearch(List list, FilterInterface filterinterface)
            throws ServiceException, RemoteException {
        try {
            Object obj = this.ref.invoke(this, browseSearchListMethod,
                    new Object[]{list, filterinterface}, 5197535087068962273L);
            return (List) obj;
        } catch (RuntimeException runtimeexception) {
            throw runtimeexception;
        } catch (RemoteException remoteexception) {
            throw remoteexception;
        } catch (ServiceException serviceexception) {
            throw serviceexception;
        } catch (Exception exception)
        {
            throw new UnexpectedException("undeclared checked exception",
                    exception);
        }
    }

    /**
     * The boolean is boxed into a Boolean because invoke takes an Object array. The Method records
     * the parameter as primitive boolean, so the marshalling writes a primitive, and true or false
     * arrive unchanged.
     */
    public void clearPendingChanges(boolean flag)
            throws ServiceException, RemoteException {
        try {
            this.ref.invoke(this, clearPendingChangesMethod, new Object[]{
                        new Boolean(flag)}, -8000209194060822997L);
            return;
        } catch (RuntimeException runtimeexception) {
            throw runtimeexception;
        } catch (RemoteException remoteexception) {
            throw remoteexception;
        } catch (ServiceException serviceexception) {
            throw serviceexception;
        } catch (Exception exception)
        {
            throw new UnexpectedException("undeclared checked exception",
                    exception);
        }
    }

    /**
     * No-argument operation, so null is passed in place of the argument array. The Method is
     * looked up on ChildServerInterface, as for rollback, and not on ServerInterface.
     */
    public void commit()
            throws ServiceException, RemoteException {
        try {
            this.ref.invoke(this, commitMethod, null, 8461082169793485964L);
            return;
        } catch (RuntimeException runtimeexception) {
            throw runtimeexception;
        } catch (RemoteException remoteexception) {
            throw remoteexception;
        } catch (ServiceException serviceexception) {
            throw serviceexception;
        } catch (Exception exception)
        {
            throw new UnexpectedException("undeclared checked exception",
                    exception);
        }
    }

    /**
     * Three-argument connect that also passes an IOMI handle, a ServerDef and a user context. It
     * is a separate overload with its own Method and hash from the two-argument connect below, and
     * the arguments must keep this order.
     */
    public void connect(IOMI iomi, ServerDef serverdef, UserContextInterface usercontextinterface)
            throws ServiceException, RemoteException {
        try {
            this.ref.invoke(this, connectIOMIMethod, new Object[]{
                        iomi, serverdef, usercontextinterface}, 1228749846626331244L);
            return;
        } catch (RuntimeException runtimeexception) {
            throw runtimeexception;
        } catch (RemoteException remoteexception) {
            throw remoteexception;
        } catch (ServiceException serviceexception) {
            throw serviceexception;
        } catch (Exception exception)
        {
            throw new UnexpectedException("undeclared checked exception",
                    exception);
        }
    }

    /**
     * Two-argument connect overload, sending only a ServerDef and a user context. Which connect
     * runs remotely depends only on the Method and hash sent, not on the values passed.
     */
    public void connect(ServerDef serverdef, UserContextInterface usercontextinterface)
            throws ServiceException, RemoteException {
        try {
            this.ref.invoke(this, connectServerDefMethod, new Object[]{
                        serverdef, usercontextinterface}, -6970066885462534665L);
            return;
        } catch (RuntimeException runtimeexception) {
            throw runtimeexception;
        } catch (RemoteException remoteexception) {
            throw remoteexception;
        } catch (ServiceException serviceexception) {
            throw serviceexception;
        } catch (Exception exception)
        {
            throw new UnexpectedException("undeclared checked exception",
                    exception);
        }
    }

    /**
     * Sends a RepositoryInterface and an ACTEntry to the MetadataServerInterface operation whose
     * name is spelled createAccessControTemplate. The operation returns nothing, and a failure
     * shows up only as an exception.
     */
    public void createAccessControTemplate(RepositoryInterface repositoryinterface, ACTEntry actentry)
            throws ServiceException, RemoteException {
        try {
            this.ref.invoke(this, createAccessControTemplateMethod,
                    new Object[]{repositoryinterface, actentry}, -6329486454928354400L);
            return;
        } catch (RuntimeException runtimeexception) {
            throw runtimeexception;
        } catch (RemoteException remoteexception) {
            throw remoteexception;
        } catch (ServiceException serviceexception) {
            throw serviceexception;
        } catch (Exception exception)
        {
            throw new UnexpectedException("undeclared checked exception",
                    exception);
        }
    }

    /**
     * Sends three Strings by position and casts the reply to Root. A null reply is returned as
     * null, and a reply of another type raises ClassCastException, which is rethrown unwrapped.
     */
    public Root createMetadata(String s, String s1, String s2)
            throws ServiceException, RemoteException {
        try {
            Object obj = this.ref.invoke(this, createMetadataMethod, new Object[]{
                        s, s1, s2}, -1563210848676116977L);
            return (Root) obj;
        } catch (RuntimeException runtimeexception) {
            throw runtimeexception;
        } catch (RemoteException remoteexception) {
            throw remoteexception;
        } catch (ServiceException serviceexception) {
            throw serviceexception;
        } catch (Exception exception)
        {
            throw new UnexpectedException("undeclared checked exception",
                    exception);
        }
    }

    /**
     * Logging operations declare only RemoteException, so there is no ServiceException clause. Any
     * other checked exception from the remote side becomes UnexpectedException.
     */
    public void debug(String s, String s1)
            throws RemoteException {
        try {
            this.ref.invoke(this, debugMethod, new Object[]{s, s1}, 6457937879735173163L);
            return;
        } catch (RuntimeException runtimeexception) {
            throw runtimeexception;
        } catch (RemoteException remoteexception) {
            throw remoteexception;
        } catch (Exception exception)
        {
            throw new UnexpectedException("undeclared checked exception",
                    exception);
        }
    }

    /**
     * Sends two Strings and a Throwable. Throwable implements Serializable, so it is marshalled
     * together with its stack trace and the caller's exception object is rebuilt on the remote
     * side.
     */
    public void debug(String s, String s1, Throwable throwable)
            throws RemoteException {
        try {
            this.ref.invoke(this, debugThrowableMethod, new Object[]{
                        s, s1, throwable}, 2085903627349634098L);
            return;
        } catch (RuntimeException runtimeexception) {
            throw runtimeexception;
        } catch (RemoteException remoteexception) {
            throw remoteexception;
        } catch (Exception exception)
        {
            throw new UnexpectedException("undeclared checked exception",
                    exception);
        }
    }

    /**
     * Six-argument debug overload. The three Object parameters are sent as given, null included,
     * after the message String, the ResourceBundle and the key String, in the order recorded in
     * debugBundleMethod.
     */
    public void debug(String s, ResourceBundle resourcebundle, String s1, Object obj,
            Object obj1, Object obj2)
            throws RemoteException {
        try {
            this.ref.invoke(this, debugBundleMethod, new Object[]{
                        s, resourcebundle, s1, obj, obj1, obj2}, 5064771851615193022L);
            return;
        } catch (RuntimeException runtimeexception) {
            throw runtimeexception;
        } catch (RemoteException remoteexception) {
            throw remoteexception;
        } catch (Exception exception)
        {
            throw new UnexpectedException("undeclared checked exception",
                    exception);
        }
    }

    /**
     * Sends one List to deleteEntities. A null or empty list is marshalled like any other value,
     * and the stub does no checking of its own.
     */
    public void deleteEntities(List list)
            throws ServiceException, RemoteException {
        try {
            this.ref.invoke(this, deleteEntitiesMethod, new Object[]{
                        list}, 46259107262938302L);
            return;
        } catch (RuntimeException runtimeexception) {
            throw runtimeexception;
        } catch (RemoteException remoteexception) {
            throw remoteexception;
        } catch (ServiceException serviceexception) {
            throw serviceexception;
        } catch (Exception exception)
        {
            throw new UnexpectedException("undeclared checked exception",
                    exception);
        }
    }

    /**
     * The deleteEntity overload for CMetadata is resolved on MetadataServerInterface. The
     * MetadataInterface overload below is resolved on ServerInterface. Java chooses between them
     * from the argument's static type.
     */
    public void deleteEntity(CMetadata cmetadata)
            throws ServiceException, RemoteException {
        try {
            this.ref.invoke(this, deleteCMetadataEntityMethod, new Object[]{
                        cmetadata}, -7196448138312685889L);
            return;
        } catch (RuntimeException runtimeexception) {
            throw runtimeexception;
        } catch (RemoteException remoteexception) {
            throw remoteexception;
        } catch (ServiceException serviceexception) {
            throw serviceexception;
        } catch (Exception exception)
        {
            throw new UnexpectedException("undeclared checked exception",
                    exception);
        }
    }

    /**
     * deleteEntity overload for MetadataInterface. It uses deleteMetadataEntityMethod and a
     * different hash from the CMetadata overload, so the remote side can tell the two apart even
     * though they share a name.
     */
    public void deleteEntity(MetadataInterface metadatainterface)
            throws ServiceException, RemoteException {
        try {
            this.ref.invoke(this, deleteMetadataEntityMethod, new Object[]{
                        metadatainterface
                    }, 6930454457394072717L);
            return;
        } catch (RuntimeException runtimeexception) {
            throw runtimeexception;
        } catch (RemoteException remoteexception) {
            throw remoteexception;
        } catch (ServiceException serviceexception) {
            throw serviceexception;
        } catch (Exception exception)
        {
            throw new UnexpectedException("undeclared checked exception",
                    exception);
        }
    }

    /**
     * Sends one String to deleteInternalPassword and returns nothing. A remote ServiceException is
     * rethrown unchanged.
     */
    public void deleteInternalPassword(String s)
            throws ServiceException, RemoteException {
        try {
            this.ref.invoke(this, deleteInternalPasswordMethod, new Object[]{
                        s}, -6280333827023168576L);
            return;
        } catch (RuntimeException runtimeexception) {
            throw runtimeexception;
        } catch (RemoteException remoteexception) {
            throw remoteexception;
        } catch (ServiceException serviceexception) {
            throw serviceexception;
        } catch (Exception exception)
        {
            throw new UnexpectedException("undeclared checked exception",
                    exception);
        }
    }

    /**
     * No-argument destroy on ServerInterface. The argument array is null, and the reply is ignored
     * because the operation returns void.
     */
    public void destroy()
            throws ServiceException, RemoteException {
        try {
            this.ref.invoke(this, destroyMethod, null, 6818594404755407126L);
            return;
        } catch (RuntimeException runtimeexception) {
            throw runtimeexception;
        } catch (RemoteException remoteexception) {
            throw remoteexception;
        } catch (ServiceException serviceexception) {
            throw serviceexception;
        } catch (Exception exception)
        {
            throw new UnexpectedException("undeclared checked exception",
                    exception);
        }
    }

    /**
     * Sends one String to destroyAccessControlTemplate on MetadataServerInterface. There is no
     * return value, so a failure shows up only as one of the three exception paths.
     */
    public void destroyAccessControlTemplate(String s)
            throws ServiceException, RemoteException {
        try {
            this.ref.invoke(this, destroyAccessControlTemplateMethod,
                    new Object[]{s}, -4641871117024709502L);
            return;
        } catch (RuntimeException runtimeexception) {
            throw runtimeexception;
        } catch (RemoteException remoteexception) {
            throw remoteexception;
        } catch (ServiceException serviceexception) {
            throw serviceexception;
        } catch (Exception exception)
        {
            throw new UnexpectedException("undeclared checked exception",
                    exception);
        }
    }

    /**
     * Two-String error overload. Like the other logging calls, it declares only RemoteException,
     * so a checked exception of any other type from the remote side is wrapped.
     */
    public void error(String s, String s1)
            throws RemoteException {
        try {
            this.ref.invoke(this, errorMethod, new Object[]{s, s1}, 7240236079347024335L);
            return;
        } catch (RuntimeException runtimeexception) {
            throw runtimeexception;
        } catch (RemoteException remoteexception) {
            throw remoteexception;
        } catch (Exception exception)
        {
            throw new UnexpectedException("undeclared checked exception",
                    exception);
        }
    }

    /**
     * Five-argument error overload. It takes two trailing Objects, where the debug and info
     * overloads take three, and sends the arguments in the order recorded in errorBundleMethod.
     */
    public void error(String s, ResourceBundle resourcebundle, String s1, Object obj,
            Object obj1)
            throws RemoteException {
        try {
            this.ref.invoke(this, errorBundleMethod, new Object[]{
                        s, resourcebundle, s1, obj, obj1}, 8565274204049129943L);
            return;
        } catch (RuntimeException runtimeexception) {
            throw runtimeexception;
        } catch (RemoteException remoteexception) {
            throw remoteexception;
        } catch (Exception exception)
        {
            throw new UnexpectedException("undeclared checked exception",
                    exception);
        }
    }

    /**
     * Sends one String and casts the reply to String. A null reply is returned as null.
     */
    public String executeRequest(String s)
            throws ServiceException, RemoteException {
        try {
            Object obj = this.ref.invoke(this, executeRequestMethod, new Object[]{
                        s}, 7196958939081397956L);
            return (String) obj;
        } catch (RuntimeException runtimeexception) {
            throw runtimeexception;
        } catch (RemoteException remoteexception) {
            throw remoteexception;
        } catch (ServiceException serviceexception) {
            throw serviceexception;
        } catch (Exception exception)
        {
            throw new UnexpectedException("undeclared checked exception",
                    exception);
        }
    }

    /**
     * Because the parameter type is Object, the stub accepts any value. The Method was resolved
     * with Object.class, and the value is marshalled according to its runtime class.
     */
    public MetadataInterface factoryProcess(Object obj)
            throws ServiceException, RemoteException {
        try {
            Object obj1 = this.ref.invoke(this, factoryProcessMethod,
                    new Object[]{obj}, 4032181748784620741L);
            // Casts the reply to MetadataInterface. The reply variable is named obj1 because obj
            // already holds the argument.
            return (MetadataInterface) obj1;
        } catch (RuntimeException runtimeexception) {
            throw runtimeexception;
        } catch (RemoteException remoteexception) {
            throw remoteexception;
        } catch (ServiceException serviceexception) {
            throw serviceexception;
        } catch (Exception exception)
        {
            throw new UnexpectedException("undeclared checked exception",
                    exception);
        }
    }

    /**
     * Single-String fetch, resolved on ServerInterface. It casts the reply to MetadataInterface,
     * and the boolean overload below is a separate remote operation.
     */
    public MetadataInterface fetch(String s)
            throws ServiceException, RemoteException {
        try {
            Object obj = this.ref.invoke(this, fetchMethod, new Object[]{
                        s}, 3287185917829458395L);
            return (MetadataInterface) obj;
        } catch (RuntimeException runtimeexception) {
            throw runtimeexception;
        } catch (RemoteException remoteexception) {
            throw remoteexception;
        } catch (ServiceException serviceexception) {
            throw serviceexception;
        } catch (Exception exception)
        {
            throw new UnexpectedException("undeclared checked exception",
                    exception);
        }
    }

    /**
     * fetch overload with a boolean, boxed as Boolean for the array. Java picks this overload
     * whenever a second argument is given.
     */
    public MetadataInterface fetch(String s, boolean flag)
            throws ServiceException, RemoteException {
        try {
            Object obj = this.ref.invoke(this, fetchWithFlagMethod, new Object[]{
                        s, new Boolean(flag)}, 2249218661945679265L);
            return (MetadataInterface) obj;
        } catch (RuntimeException runtimeexception) {
            throw runtimeexception;
        } catch (RemoteException remoteexception) {
            throw remoteexception;
        } catch (ServiceException serviceexception) {
            throw serviceexception;
        } catch (Exception exception)
        {
            throw new UnexpectedException("undeclared checked exception",
                    exception);
        }
    }

    /**
     * No-argument flush on ServerInterface. The null argument array and the void return leave only
     * the exception paths as a way to see a failure.
     */
    public void flush()
            throws ServiceException, RemoteException {
        try {
            this.ref.invoke(this, flushMethod, null, 5055409455670303531L);
            return;
        } catch (RuntimeException runtimeexception) {
            throw runtimeexception;
        } catch (RemoteException remoteexception) {
            throw remoteexception;
        } catch (ServiceException serviceexception) {
            throw serviceexception;
        } catch (Exception exception)
        {
            throw new UnexpectedException("undeclared checked exception",
                    exception);
        }
    }

    /**
     * Sends one String to freeCredentials on MetadataServerInterface and returns nothing.
     */
    public void freeCredentials(String s)
            throws ServiceException, RemoteException {
        try {
            this.ref.invoke(this, freeCredentialsMethod, new Object[]{
                        s}, -5403896164256978969L);
            return;
        } catch (RuntimeException runtimeexception) {
            throw runtimeexception;
        } catch (RemoteException remoteexception) {
            throw remoteexception;
        } catch (ServiceException serviceexception) {
            throw serviceexception;
        } catch (Exception exception)
        {
            throw new UnexpectedException("undeclared checked exception",
                    exception);
        }
    }

    /**
     * The byte array is one element of the Object array, not spread into it. It is marshalled
     * whole next to the user context, matching the (UserContextInterface, byte[]) signature
     * resolved through "[B".
     */
    public void fromByteArray(UserContextInterface usercontextinterface, byte[] abyte0)
            throws ServiceException, RemoteException {
        try {
            this.ref.invoke(this, fromByteArrayMethod, new Object[]{
                        usercontextinterface, abyte0}, -4383114297507622169L);
            return;
        } catch (RuntimeException runtimeexception) {
            throw runtimeexception;
        } catch (RemoteException remoteexception) {
            throw remoteexception;
        } catch (ServiceException serviceexception) {
            throw serviceexception;
        } catch (Exception exception)
        {
            throw new UnexpectedException("undeclared checked exception",
                    exception);
        }
    }

    /**
     * Sends one String and casts the reply to UserIdentityInterface. A reply of another type
     * raises ClassCastException, which is rethrown unwrapped.
     */
    public UserIdentityInterface generatePassword(String s)
            throws ServiceException, RemoteException {
        try {
            Object obj = this.ref.invoke(this, generatePasswordMethod,
                    new Object[]{s}, 4123078086210187576L);
            return (UserIdentityInterface) obj;
        } catch (RuntimeException runtimeexception) {
            throw runtimeexception;
        } catch (RemoteException remoteexception) {
            throw remoteexception;
        } catch (ServiceException serviceexception) {
            throw serviceexception;
        } catch (Exception exception)
        {
            throw new UnexpectedException("undeclared checked exception",
                    exception);
        }
    }

    /**
     * Sends one String to getACTsOnObj on MetadataServerInterface and returns the reply as a raw
     * List, whose elements are not checked here.
     */
    public List getACTsOnObj(String s)
            throws ServiceException, RemoteException {
        try {
            Object obj = this.ref.invoke(this, getACTsOnObjMethod, new Object[]{
                        s}, -4736313388765087468L);
            return (List) obj;
        } catch (RuntimeException runtimeexception) {
            throw runtimeexception;
        } catch (RemoteException remoteexception) {
            throw remoteexception;
        } catch (ServiceException serviceexception) {
            throw serviceexception;
        } catch (Exception exception)
        {
            throw new UnexpectedException("undeclared checked exception",
                    exception);
        }
    }

    /**
     * Sends one String and casts the reply to ACTEntry. The result is the local copy produced by
     * deserialization.
     */
    public ACTEntry getAccessControlTemplateAttribs(String s)
            throws ServiceException, RemoteException {
        try {
            Object obj = this.ref.invoke(this, getAccessControlTemplateAttribsMethod,
                    new Object[]{s}, -2214146944756522029L);
            return (ACTEntry) obj;
        } catch (RuntimeException runtimeexception) {
            throw runtimeexception;
        } catch (RemoteException remoteexception) {
            throw remoteexception;
        } catch (ServiceException serviceexception) {
            throw serviceexception;
        } catch (Exception exception)
        {
            throw new UnexpectedException("undeclared checked exception",
                    exception);
        }
    }

    /**
     * The int is boxed into an Integer for the argument array. The Method records a primitive int,
     * so the value is marshalled as an int, and a value such as 3 arrives as 3.
     */
    public List getAccessControlTemplateList(RepositoryInterface repositoryinterface, int i)
            throws ServiceException, RemoteException {
        try {
            Object obj = this.ref.invoke(this, getAccessControlTemplateListMethod,
                    new Object[]{repositoryinterface, new Integer(i)},
                    -4968787631915389992L);
            return (List) obj;
        } catch (RuntimeException runtimeexception) {
            throw runtimeexception;
        } catch (RemoteException remoteexception) {
            throw remoteexception;
        } catch (ServiceException serviceexception) {
            throw serviceexception;
        } catch (Exception exception)
        {
            throw new UnexpectedException("undeclared checked exception",
                    exception);
        }
    }

    /**
     * Sends one SoftwareComponentInterface to getApplicationActionsAuthorizations and returns the
     * reply as a raw List.
     */
    public List getApplicationActionsAuthorizations(SoftwareComponentInterface softwarecomponentinterface)
            throws ServiceException, RemoteException {
        try {
            Object obj = this.ref.invoke(this, getApplicationActionsAuthorizationsMethod,
                    new Object[]{softwarecomponentinterface}, 6197364825639728988L);
            return (List) obj;
        } catch (RuntimeException runtimeexception) {
            throw runtimeexception;
        } catch (RemoteException remoteexception) {
            throw remoteexception;
        } catch (ServiceException serviceexception) {
            throw serviceexception;
        } catch (Exception exception)
        {
            throw new UnexpectedException("undeclared checked exception",
                    exception);
        }
    }

    /**
     * Sends four Strings by position and casts the reply to String[][]. The array dimensions come
     * from the remote side, and a null reply is returned as null.
     */
    public String[][] getAuthorizations(String s, String s1, String s2, String s3)
            throws ServiceException, RemoteException {
        try {
            Object obj = this.ref.invoke(this, getAuthorizationsMethod,
                    new Object[]{s, s1, s2, s3}, -4224829962861940760L);
            return (String[][]) obj;
        } catch (RuntimeException runtimeexception) {
            throw runtimeexception;
        } catch (RemoteException remoteexception) {
            throw remoteexception;
        } catch (ServiceException serviceexception) {
            throw serviceexception;
        } catch (Exception exception)
        {
            throw new UnexpectedException("undeclared checked exception",
                    exception);
        }
    }

    /**
     * Four arguments: a String, two Lists and an int boxed as Integer. The Lists share a type, so
     * only their position separates list from list1.
     */
    public List getAuthorizationsOnObj(String s, List list, List list1, int i)
            throws ServiceException, RemoteException {
        try {
            Object obj = this.ref.invoke(this, getAuthorizationsOnObjMethod,
                    new Object[]{s, list, list1, new Integer(i)},
                    9006398904300323336L);
            return (List) obj;
        } catch (RuntimeException runtimeexception) {
            throw runtimeexception;
        } catch (RemoteException remoteexception) {
            throw remoteexception;
        } catch (ServiceException serviceexception) {
            throw serviceexception;
        } catch (Exception exception)
        {
            throw new UnexpectedException("undeclared checked exception",
                    exception);
        }
    }

    /**
     * The int result arrives boxed as an Integer and is unboxed with intValue(). For example, a
     * reply of Integer 42 makes the method return 42.
     */
    public int getCountNoSecurity(Filter filter, String s)
            throws ServiceException, RemoteException {
        try {
            Object obj = this.ref.invoke(this, getCountNoSecurityMethod,
                    new Object[]{filter, s}, 462511922203857020L);
            // Unboxing happens inside the try block, so a reply that is not an Integer raises
            // ClassCastException, which is rethrown unwrapped.
            return ((Integer) obj).intValue();
        } catch (RuntimeException runtimeexception) {
            throw runtimeexception;
        } catch (RemoteException remoteexception) {
            throw remoteexception;
        } catch (ServiceException serviceexception) {
            throw serviceexception;
        } catch (Exception exception)
        {
            throw new UnexpectedException("undeclared checked exception",
                    exception);
        }
    }

    /**
     * Returns the reply cast to Date. Date is not a remote object, so the caller receives a
     * deserialized copy, and changing it does not affect the remote side.
     */
    public Date getCreateDate(MetadataInterface metadatainterface)
            throws ServiceException, RemoteException {
        try {
            Object obj = this.ref.invoke(this, getCreateDateMethod,
                    new Object[]{metadatainterface}, 5458376943528941945L);
            return (Date) obj;
        } catch (RuntimeException runtimeexception) {
            throw runtimeexception;
        } catch (RemoteException remoteexception) {
            throw remoteexception;
        } catch (ServiceException serviceexception) {
            throw serviceexception;
        } catch (Exception exception)
        {
            throw new UnexpectedException("undeclared checked exception",
                    exception);
        }
    }

    /**
     * Sends one String to getCredentials and casts the reply to String. The operation is resolved
     * on MetadataServerInterface.
     */
    public String getCredentials(String s)
            throws ServiceException, RemoteException {
        try {
            Object obj = this.ref.invoke(this, getCredentialsMethod, new Object[]{
                        s}, -7226309137546765556L);
            return (String) obj;
        } catch (RuntimeException runtimeexception) {
            throw runtimeexception;
        } catch (RemoteException remoteexception) {
            throw remoteexception;
        } catch (ServiceException serviceexception) {
            throw serviceexception;
        } catch (Exception exception)
        {
            throw new UnexpectedException("undeclared checked exception",
                    exception);
        }
    }

    /**
     * No-argument getter on ServerInterface. It passes a null argument array and casts the reply
     * to String.
     */
    public String getDomain()
            throws ServiceException, RemoteException {
        try {
            Object obj = this.ref.invoke(this, getDomainMethod, null, 5469232271833949244L);
            return (String) obj;
        } catch (RuntimeException runtimeexception) {
            throw runtimeexception;
        } catch (RemoteException remoteexception) {
            throw remoteexception;
        } catch (ServiceException serviceexception) {
            throw serviceexception;
        } catch (Exception exception)
        {
            throw new UnexpectedException("undeclared checked exception",
                    exception);
        }
    }

    /**
     * No-argument getter whose reply is cast to a raw Map. Keys and values are not checked here,
     * so a wrong type surfaces only when the caller reads an entry.
     */
    public Map getEnterprisePolicies()
            throws ServiceException, RemoteException {
        try {
            Object obj = this.ref.invoke(this, getEnterprisePoliciesMethod, null,
                    1124520205295213700L);
            return (Map) obj;
        } catch (RuntimeException runtimeexception) {
            throw runtimeexception;
        } catch (RemoteException remoteexception) {
            throw remoteexception;
        } catch (ServiceException serviceexception) {
            throw serviceexception;
        } catch (Exception exception)
        {
            throw new UnexpectedException("undeclared checked exception",
                    exception);
        }
    }

    /**
     * Sends one String, the only parameter in this class named name, and casts the reply to
     * IdentityGroupInterface.
     */
    public IdentityGroupInterface getExplicitIdentityGroup(String name)
            throws ServiceException, RemoteException {
        try {
            Object obj = this.ref.invoke(this, getExplicitIdentityGroupMethod,
                    new Object[]{name}, -2262604299355747045L);
            return (IdentityGroupInterface) obj;
        } catch (RuntimeException runtimeexception) {
            throw runtimeexception;
        } catch (RemoteException remoteexception) {
            throw remoteexception;
        } catch (ServiceException serviceexception) {
            throw serviceexception;
        } catch (Exception exception)
        {
            throw new UnexpectedException("undeclared checked exception",
                    exception);
        }
    }

    /**
     * No-argument getter on ServerInterface that casts the reply to RepositoryInterface.
     */
    public RepositoryInterface getFoundationRepository()
            throws ServiceException, RemoteException {
        try {
            Object obj = this.ref.invoke(this, getFoundationRepositoryMethod,
                    null, -5608451521166287089L);
            return (RepositoryInterface) obj;
        } catch (RuntimeException runtimeexception) {
            throw runtimeexception;
        } catch (RemoteException remoteexception) {
            throw remoteexception;
        } catch (ServiceException serviceexception) {
            throw serviceexception;
        } catch (Exception exception)
        {
            throw new UnexpectedException("undeclared checked exception",
                    exception);
        }
    }

    /**
     * Three-argument getHomeFolder, sending a String, a UserFolderType and a Filter. The parameter
     * is the concrete Filter type, not FilterInterface, and the Method was resolved with that
     * class.
     */
    public FolderInterface getHomeFolder(String s, UserFolderType userfoldertype, Filter filter)
            throws ServiceException, RemoteException {
        try {
            Object obj = this.ref.invoke(this, getHomeFolderMethod, new Object[]{
                        s, userfoldertype, filter}, -6414829950130678806L);
            return (FolderInterface) obj;
        } catch (RuntimeException runtimeexception) {
            throw runtimeexception;
        } catch (RemoteException remoteexception) {
            throw remoteexception;
        } catch (ServiceException serviceexception) {
            throw serviceexception;
        } catch (Exception exception)
        {
            throw new UnexpectedException("undeclared checked exception",
                    exception);
        }
    }

    /**
     * Four-argument getHomeFolder overload, adding a boolean boxed as Boolean. It has its own
     * Method and hash, so passing the flag selects a different remote operation.
     */
    public FolderInterface getHomeFolder(String s, UserFolderType userfoldertype, Filter filter, boolean flag)
            throws ServiceException, RemoteException {
        try {
            Object obj = this.ref.invoke(this, getHomeFolderWithFlagMethod,
                    new Object[]{s, userfoldertype, filter, new Boolean(flag)},
                    -1720804633680048867L);
            return (FolderInterface) obj;
        } catch (RuntimeException runtimeexception) {
            throw runtimeexception;
        } catch (RemoteException remoteexception) {
            throw remoteexception;
        } catch (ServiceException serviceexception) {
            throw serviceexception;
        } catch (Exception exception)
        {
            throw new UnexpectedException("undeclared checked exception",
                    exception);
        }
    }

    /**
     * No-argument getHost that casts the reply to String. Each call makes a round trip, because
     * the stub caches nothing.
     */
    public String getHost()
            throws ServiceException, RemoteException {
        try {
            Object obj = this.ref.invoke(this, getHostMethod, null, 6303500972804249791L);
            return (String) obj;
        } catch (RuntimeException runtimeexception) {
            throw runtimeexception;
        } catch (RemoteException remoteexception) {
            throw remoteexception;
        } catch (ServiceException serviceexception) {
            throw serviceexception;
        } catch (Exception exception)
        {
            throw new UnexpectedException("undeclared checked exception",
                    exception);
        }
    }

    /**
     * Sends a String and an int boxed as Integer to getIdentitiesOnObj and returns the reply as a
     * raw List.
     */
    public List getIdentitiesOnObj(String s, int i)
            throws ServiceException, RemoteException {
        try {
            Object obj = this.ref.invoke(this, getIdentitiesOnObjMethod,
                    new Object[]{s, new Integer(i)}, -6029587463199196658L);
            return (List) obj;
        } catch (RuntimeException runtimeexception) {
            throw runtimeexception;
        } catch (RemoteException remoteexception) {
            throw remoteexception;
        } catch (ServiceException serviceexception) {
            throw serviceexception;
        } catch (Exception exception)
        {
            throw new UnexpectedException("undeclared checked exception",
                    exception);
        }
    }

    /**
     * No-argument getter that casts the reply to IdentityInterface. It is resolved on
     * ServerInterface, unlike getIdentityInfo below, which is resolved on MetadataServerInterface.
     */
    public IdentityInterface getIdentity()
            throws ServiceException, RemoteException {
        try {
            Object obj = this.ref.invoke(this, getIdentityMethod, null, 3815294564297470222L);
            return (IdentityInterface) obj;
        } catch (RuntimeException runtimeexception) {
            throw runtimeexception;
        } catch (RemoteException remoteexception) {
            throw remoteexception;
        } catch (ServiceException serviceexception) {
            throw serviceexception;
        } catch (Exception exception)
        {
            throw new UnexpectedException("undeclared checked exception",
                    exception);
        }
    }

    /**
     * No-argument getter on MetadataServerInterface that casts the reply to IdentityInfo.
     */
    public IdentityInfo getIdentityInfo()
            throws ServiceException, RemoteException {
        try {
            Object obj = this.ref.invoke(this, getIdentityInfoMethod, null,
                    1485241945006656973L);
            return (IdentityInfo) obj;
        } catch (RuntimeException runtimeexception) {
            throw runtimeexception;
        } catch (RemoteException remoteexception) {
            throw remoteexception;
        } catch (ServiceException serviceexception) {
            throw serviceexception;
        } catch (Exception exception)
        {
            throw new UnexpectedException("undeclared checked exception",
                    exception);
        }
    }

    /**
     * No-argument getter that casts the reply to String. A null reply is returned as null.
     */
    public String getInternalDomain()
            throws ServiceException, RemoteException {
        try {
            Object obj = this.ref.invoke(this, getInternalDomainMethod, null,
                    -5018048771005307619L);
            return (String) obj;
        } catch (RuntimeException runtimeexception) {
            throw runtimeexception;
        } catch (RemoteException remoteexception) {
            throw remoteexception;
        } catch (ServiceException serviceexception) {
            throw serviceexception;
        } catch (Exception exception)
        {
            throw new UnexpectedException("undeclared checked exception",
                    exception);
        }
    }

    /**
     * No-argument getter that casts the reply to InternalLoginSitePolicies, a type declared in
     * this package.
     */
    public InternalLoginSitePolicies getInternalLoginSitePolicies()
            throws ServiceException, RemoteException {
        try {
            Object obj = this.ref.invoke(this, getInternalLoginSitePoliciesMethod,
                    null, 8996835488334828613L);
            return (InternalLoginSitePolicies) obj;
        } catch (RuntimeException runtimeexception) {
            throw runtimeexception;
        } catch (RemoteException remoteexception) {
            throw remoteexception;
        } catch (ServiceException serviceexception) {
            throw serviceexception;
        } catch (Exception exception)
        {
            throw new UnexpectedException("undeclared checked exception",
                    exception);
        }
    }

    /**
     * Sends one String and casts the reply to InternalLoginUserInfo.
     */
    public InternalLoginUserInfo getInternalLoginUserInfo(String s)
            throws ServiceException, RemoteException {
        try {
            Object obj = this.ref.invoke(this, getInternalLoginUserInfoMethod,
                    new Object[]{s}, -825226228027528934L);
            return (InternalLoginUserInfo) obj;
        } catch (RuntimeException runtimeexception) {
            throw runtimeexception;
        } catch (RemoteException remoteexception) {
            throw remoteexception;
        } catch (ServiceException serviceexception) {
            throw serviceexception;
        } catch (Exception exception)
        {
            throw new UnexpectedException("undeclared checked exception",
                    exception);
        }
    }

    /**
     * Sends one String to getLoginsForAuthDomain and returns the reply as a raw List.
     */
    public List getLoginsForAuthDomain(String s)
            throws ServiceException, RemoteException {
        try {
            Object obj = this.ref.invoke(this, getLoginsForAuthDomainMethod,
                    new Object[]{s}, -6732718322408528478L);
            return (List) obj;
        } catch (RuntimeException runtimeexception) {
            throw runtimeexception;
        } catch (RemoteException remoteexception) {
            throw remoteexception;
        } catch (ServiceException serviceexception) {
            throw serviceexception;
        } catch (Exception exception)
        {
            throw new UnexpectedException("undeclared checked exception",
                    exception);
        }
    }

    /**
     * Returns the reply cast to Date. As with getCreateDate, the result is a local copy that the
     * remote side does not share.
     */
    public Date getModifiedDate(MetadataInterface metadatainterface)
            throws ServiceException, RemoteException {
        try {
            Object obj = this.ref.invoke(this, getModifiedDateMethod,
                    new Object[]{metadatainterface}, -4741631666029147516L);
            return (Date) obj;
        } catch (RuntimeException runtimeexception) {
            throw runtimeexception;
        } catch (RemoteException remoteexception) {
            throw remoteexception;
        } catch (ServiceException serviceexception) {
            throw serviceexception;
        } catch (Exception exception)
        {
            throw new UnexpectedException("undeclared checked exception",
                    exception);
        }
    }

    /**
     * No-argument getName declares only RemoteException, so a remote ServiceException would not
     * pass through unchanged and would be wrapped in UnexpectedException.
     */
    public String getName()
            throws RemoteException {
        try {
            Object obj = this.ref.invoke(this, getNameMethod, null, 6317137956467216454L);
            return (String) obj;
        } catch (RuntimeException runtimeexception) {
            throw runtimeexception;
        } catch (RemoteException remoteexception) {
            throw remoteexception;
        } catch (Exception exception)
        {
            throw new UnexpectedException("undeclared checked exception",
                    exception);
        }
    }

    /**
     * Sends a PathUrl, which is marshalled as an argument, and casts the reply to
     * MetadataInterface.
     */
    public MetadataInterface getObjectByPath(PathUrl pathurl)
            throws ServiceException, RemoteException {
        try {
            Object obj = this.ref.invoke(this, getObjectByPathMethod, new Object[]{
                        pathurl}, 4323325354718394778L);
            return (MetadataInterface) obj;
        } catch (RuntimeException runtimeexception) {
            throw runtimeexception;
        } catch (RemoteException remoteexception) {
            throw remoteexception;
        } catch (ServiceException serviceexception) {
            throw serviceexception;
        } catch (Exception exception)
        {
            throw new UnexpectedException("undeclared checked exception",
                    exception);
        }
    }

    /**
     * No-argument getter that casts the reply to PersonInterface.
     */
    public PersonInterface getPerson()
            throws ServiceException, RemoteException {
        try {
            Object obj = this.ref.invoke(this, getPersonMethod, null, 1777798908760736148L);
            return (PersonInterface) obj;
        } catch (RuntimeException runtimeexception) {
            throw runtimeexception;
        } catch (RemoteException remoteexception) {
            throw remoteexception;
        } catch (ServiceException serviceexception) {
            throw serviceexception;
        } catch (Exception exception)
        {
            throw new UnexpectedException("undeclared checked exception",
                    exception);
        }
    }

    /**
     * The reply arrives as an Integer and is unboxed. For example, a reply of Integer 8561 makes
     * the method return 8561.
     */
    public int getPort()
            throws ServiceException, RemoteException {
        try {
            Object obj = this.ref.invoke(this, getPortMethod, null, -3104689063901708417L);
            return ((Integer) obj).intValue();
        } catch (RuntimeException runtimeexception) {
            throw runtimeexception;
        } catch (RemoteException remoteexception) {
            throw remoteexception;
        } catch (ServiceException serviceexception) {
            throw serviceexception;
        } catch (Exception exception)
        {
            throw new UnexpectedException("undeclared checked exception",
                    exception);
        }
    }

    /**
     * No-argument getter that casts the reply to String.
     */
    public String getProtocol()
            throws ServiceException, RemoteException {
        try {
            Object obj = this.ref.invoke(this, getProtocolMethod, null,
                    -7027373818534389823L);
            return (String) obj;
        } catch (RuntimeException runtimeexception) {
            throw runtimeexception;
        } catch (RemoteException remoteexception) {
            throw remoteexception;
        } catch (ServiceException serviceexception) {
            throw serviceexception;
        } catch (Exception exception)
        {
            throw new UnexpectedException("undeclared checked exception",
                    exception);
        }
    }

    /**
     * getRepositories overload that takes a List. Java chooses it over the boolean overload from
     * the argument's type, and each overload sends its own Method and hash.
     */
    public List getRepositories(List list)
            throws ServiceException, RemoteException {
        try {
            Object obj = this.ref.invoke(this, getRepositoriesListMethod,
                    new Object[]{list}, 3525185032469662888L);
            return (List) obj;
        } catch (RuntimeException runtimeexception) {
            throw runtimeexception;
        } catch (RemoteException remoteexception) {
            throw remoteexception;
        } catch (ServiceException serviceexception) {
            throw serviceexception;
        } catch (Exception exception)
        {
            throw new UnexpectedException("undeclared checked exception",
                    exception);
        }
    }

    /**
     * getRepositories overload with a boolean, boxed as Boolean for the array and marshalled as a
     * primitive boolean.
     */
    public List getRepositories(boolean flag)
            throws ServiceException, RemoteException {
        try {
            Object obj = this.ref.invoke(this, getRepositoriesFlagMethod, new Object[]{
                        new Boolean(flag)}, -6969983566485409392L);
            return (List) obj;
        } catch (RuntimeException runtimeexception) {
            throw runtimeexception;
        } catch (RemoteException remoteexception) {
            throw remoteexception;
        } catch (ServiceException serviceexception) {
            throw serviceexception;
        } catch (Exception exception)
        {
            throw new UnexpectedException("undeclared checked exception",
                    exception);
        }
    }

    /**
     * Sends one String and casts the reply to RepositoryInterface.
     */
    public RepositoryInterface getRepository(String s)
            throws ServiceException, RemoteException {
        try {
            Object obj = this.ref.invoke(this, getRepositoryMethod, new Object[]{
                        s}, -3763813892371365813L);
            return (RepositoryInterface) obj;
        } catch (RuntimeException runtimeexception) {
            throw runtimeexception;
        } catch (RemoteException remoteexception) {
            throw remoteexception;
        } catch (ServiceException serviceexception) {
            throw serviceexception;
        } catch (Exception exception)
        {
            throw new UnexpectedException("undeclared checked exception",
                    exception);
        }
    }

    /**
     * No-argument getter that declares only RemoteException. It returns the reply as a raw List,
     * and any other checked exception is wrapped.
     */
    public List getRepositoryInfo()
            throws RemoteException {
        try {
            Object obj = this.ref.invoke(this, getRepositoryInfoMethod, null,
                    -1862798729602903294L);
            return (List) obj;
        } catch (RuntimeException runtimeexception) {
            throw runtimeexception;
        } catch (RemoteException remoteexception) {
            throw remoteexception;
        } catch (Exception exception)
        {
            throw new UnexpectedException("undeclared checked exception",
                    exception);
        }
    }

    /**
     * Sends one String and casts the reply to String. Only RemoteException is declared, so this
     * method has no ServiceException clause.
     */
    public String getRepositoryName(String s)
            throws RemoteException {
        try {
            Object obj = this.ref.invoke(this, getRepositoryNameMethod, new Object[]{
                        s}, -4381071432361063699L);
            return (String) obj;
        } catch (RuntimeException runtimeexception) {
            throw runtimeexception;
        } catch (RemoteException remoteexception) {
            throw remoteexception;
        } catch (Exception exception)
        {
            throw new UnexpectedException("undeclared checked exception",
                    exception);
        }
    }

    /**
     * No-argument getter that returns the reply as a raw List. Unlike getRepositoryInfo, it also
     * declares ServiceException and passes it through.
     */
    public List getRepositoryNames()
            throws ServiceException, RemoteException {
        try {
            Object obj = this.ref.invoke(this, getRepositoryNamesMethod, null,
                    2917877341806531250L);
            return (List) obj;
        } catch (RuntimeException runtimeexception) {
            throw runtimeexception;
        } catch (RemoteException remoteexception) {
            throw remoteexception;
        } catch (ServiceException serviceexception) {
            throw serviceexception;
        } catch (Exception exception)
        {
            throw new UnexpectedException("undeclared checked exception",
                    exception);
        }
    }

    /**
     * No-argument getter that casts the reply to RootFolderInterface.
     */
    public RootFolderInterface getRootFolder()
            throws ServiceException, RemoteException {
        try {
            Object obj = this.ref.invoke(this, getRootFolderMethod, null,
                    7073798881887232522L);
            return (RootFolderInterface) obj;
        } catch (RuntimeException runtimeexception) {
            throw runtimeexception;
        } catch (RemoteException remoteexception) {
            throw remoteexception;
        } catch (ServiceException serviceexception) {
            throw serviceexception;
        } catch (Exception exception)
        {
            throw new UnexpectedException("undeclared checked exception",
                    exception);
        }
    }

    /**
     * No-argument getter whose reply is unboxed from an Integer with intValue().
     */
    public int getServerVersion()
            throws ServiceException, RemoteException {
        try {
            Object obj = this.ref.invoke(this, getServerVersionMethod, null,
                    6764021994801666878L);
            return ((Integer) obj).intValue();
        } catch (RuntimeException runtimeexception) {
            throw runtimeexception;
        } catch (RemoteException remoteexception) {
            throw remoteexception;
        } catch (ServiceException serviceexception) {
            throw serviceexception;
        } catch (Exception exception)
        {
            throw new UnexpectedException("undeclared checked exception",
                    exception);
        }
    }

    /**
     * Sends one String and casts the reply to TypeDescriptorInterface, a type from the
     * publicobject package.
     */
    public TypeDescriptorInterface getTypeDescriptor(String s)
            throws ServiceException, RemoteException {
        try {
            Object obj = this.ref.invoke(this, getTypeDescriptorMethod, new Object[]{
                        s}, 5528369404425233591L);
            return (TypeDescriptorInterface) obj;
        } catch (RuntimeException runtimeexception) {
            throw runtimeexception;
        } catch (RemoteException remoteexception) {
            throw remoteexception;
        } catch (ServiceException serviceexception) {
            throw serviceexception;
        } catch (Exception exception)
        {
            throw new UnexpectedException("undeclared checked exception",
                    exception);
        }
    }

    /**
     * No-argument getter on MetadataServerInterface that returns the reply as a raw Map.
     */
    public Map getTypeDictionaryMap()
            throws ServiceException, RemoteException {
        try {
            Object obj = this.ref.invoke(this, getTypeDictionaryMapMethod, null,
                    627843681777208761L);
            return (Map) obj;
        } catch (RuntimeException runtimeexception) {
            throw runtimeexception;
        } catch (RemoteException remoteexception) {
            throw remoteexception;
        } catch (ServiceException serviceexception) {
            throw serviceexception;
        } catch (Exception exception)
        {
            throw new UnexpectedException("undeclared checked exception",
                    exception);
        }
    }

    /**
     * No-argument getter that casts the reply to UserContextInterface.
     */
    public UserContextInterface getUserContext()
            throws ServiceException, RemoteException {
        try {
            Object obj = this.ref.invoke(this, getUserContextMethod, null,
                    -4198893674748472338L);
            return (UserContextInterface) obj;
        } catch (RuntimeException runtimeexception) {
            throw runtimeexception;
        } catch (RemoteException remoteexception) {
            throw remoteexception;
        } catch (ServiceException serviceexception) {
            throw serviceexception;
        } catch (Exception exception)
        {
            throw new UnexpectedException("undeclared checked exception",
                    exception);
        }
    }

    /**
     * Two-String info overload that declares only RemoteException.
     */
    public void info(String s, String s1)
            throws RemoteException {
        try {
            this.ref.invoke(this, infoMethod, new Object[]{s, s1}, 3570192218056272693L);
            return;
        } catch (RuntimeException runtimeexception) {
            throw runtimeexception;
        } catch (RemoteException remoteexception) {
            throw remoteexception;
        } catch (Exception exception)
        {
            throw new UnexpectedException("undeclared checked exception",
                    exception);
        }
    }

    /**
     * Sends two Strings and a Throwable. The Throwable is serialized as an argument, so the remote
     * side works on a copy.
     */
    public void info(String s, String s1, Throwable throwable)
            throws RemoteException {
        try {
            this.ref.invoke(this, infoThrowableMethod, new Object[]{
                        s, s1, throwable}, 4373704909547705310L);
            return;
        } catch (RuntimeException runtimeexception) {
            throw runtimeexception;
        } catch (RemoteException remoteexception) {
            throw remoteexception;
        } catch (Exception exception)
        {
            throw new UnexpectedException("undeclared checked exception",
                    exception);
        }
    }

    /**
     * Six-argument info overload with three trailing Objects, mirroring the six-argument debug
     * overload but with its own Method and hash.
     */
    public void info(String s, ResourceBundle resourcebundle, String s1, Object obj,
            Object obj1, Object obj2)
            throws RemoteException {
        try {
            this.ref.invoke(this, infoBundleMethod, new Object[]{
                        s, resourcebundle, s1, obj, obj1, obj2}, -6850008137197500810L);
            return;
        } catch (RuntimeException runtimeexception) {
            throw runtimeexception;
        } catch (RemoteException remoteexception) {
            throw remoteexception;
        } catch (Exception exception)
        {
            throw new UnexpectedException("undeclared checked exception",
                    exception);
        }
    }

    /**
     * The reply arrives as a Boolean and is unboxed with booleanValue(). A reply of Boolean.TRUE
     * returns true.
     */
    public boolean isAuthorized(String s, String s1, String s2)
            throws ServiceException, RemoteException {
        try {
            Object obj = this.ref.invoke(this, isAuthorizedMethod, new Object[]{
                        s, s1, s2}, 8678880921719387503L);
            return ((Boolean) obj).booleanValue();
        } catch (RuntimeException runtimeexception) {
            throw runtimeexception;
        } catch (RemoteException remoteexception) {
            throw remoteexception;
        } catch (ServiceException serviceexception) {
            throw serviceexception;
        } catch (Exception exception)
        {
            throw new UnexpectedException("undeclared checked exception",
                    exception);
        }
    }

    /**
     * Sends three Strings to isAuthorizedWithConditions and casts the reply to AuthResult instead
     * of unboxing a boolean as isAuthorized does.
     */
    public AuthResult isAuthorizedWithConditions(String s, String s1, String s2)
            throws ServiceException, RemoteException {
        try {
            Object obj = this.ref.invoke(this, isAuthorizedWithConditionsMethod,
                    new Object[]{s, s1, s2}, 8471059512395831715L);
            return (AuthResult) obj;
        } catch (RuntimeException runtimeexception) {
            throw runtimeexception;
        } catch (RemoteException remoteexception) {
            throw remoteexception;
        } catch (ServiceException serviceexception) {
            throw serviceexception;
        } catch (Exception exception)
        {
            throw new UnexpectedException("undeclared checked exception",
                    exception);
        }
    }

    /**
     * Sends two Strings and unboxes the Boolean reply. It is resolved on ServerInterface.
     */
    public boolean isUserAuthorized(String s, String s1)
            throws ServiceException, RemoteException {
        try {
            Object obj = this.ref.invoke(this, isUserAuthorizedMethod, new Object[]{
                        s, s1}, 9197239670026638260L);
            return ((Boolean) obj).booleanValue();
        } catch (RuntimeException runtimeexception) {
            throw runtimeexception;
        } catch (RemoteException remoteexception) {
            throw remoteexception;
        } catch (ServiceException serviceexception) {
            throw serviceexception;
        } catch (Exception exception)
        {
            throw new UnexpectedException("undeclared checked exception",
                    exception);
        }
    }

    /**
     * LogChangeListener callback that sends one LoggerInterface. It declares only RemoteException.
     */
    public void logChangeEvent(LoggerInterface loggerinterface)
            throws RemoteException {
        try {
            this.ref.invoke(this, logChangeEventMethod, new Object[]{
                        loggerinterface}, -5694099747503980169L);
            return;
        } catch (RuntimeException runtimeexception) {
            throw runtimeexception;
        } catch (RemoteException remoteexception) {
            throw remoteexception;
        } catch (Exception exception)
        {
            throw new UnexpectedException("undeclared checked exception",
                    exception);
        }
    }

    /**
     * No-argument newChild that casts the reply to ChildServerInterface.
     */
    public ChildServerInterface newChild()
            throws ServiceException, RemoteException {
        try {
            Object obj = this.ref.invoke(this, newChildMethod, null, 1870745425417610344L);
            // The reply can itself be a stub like this one, and if so calls on it travel over the
            // network.
            return (ChildServerInterface) obj;
        } catch (RuntimeException runtimeexception) {
            throw runtimeexception;
        } catch (RemoteException remoteexception) {
            throw remoteexception;
        } catch (ServiceException serviceexception) {
            throw serviceexception;
        } catch (Exception exception)
        {
            throw new UnexpectedException("undeclared checked exception",
                    exception);
        }
    }

    /**
     * newChild overload with a boolean boxed as Boolean. It has its own Method and hash, separate
     * from the no-argument form.
     */
    public ChildServerInterface newChild(boolean flag)
            throws ServiceException, RemoteException {
        try {
            Object obj = this.ref.invoke(this, newChildFlagMethod, new Object[]{
                        new Boolean(flag)}, -4701082399808781771L);
            return (ChildServerInterface) obj;
        } catch (RuntimeException runtimeexception) {
            throw runtimeexception;
        } catch (RemoteException remoteexception) {
            throw remoteexception;
        } catch (ServiceException serviceexception) {
            throw serviceexception;
        } catch (Exception exception)
        {
            throw new UnexpectedException("undeclared checked exception",
                    exception);
        }
    }

    /**
     * Sends three Strings by position and casts the reply to MetadataInterface.
     */
    public MetadataInterface newMetadata(String s, String s1, String s2)
            throws ServiceException, RemoteException {
        try {
            Object obj = this.ref.invoke(this, newMetadataMethod, new Object[]{
                        s, s1, s2}, 1023123503189453625L);
            return (MetadataInterface) obj;
        } catch (RuntimeException runtimeexception) {
            throw runtimeexception;
        } catch (RemoteException remoteexception) {
            throw remoteexception;
        } catch (ServiceException serviceexception) {
            throw serviceexception;
        } catch (Exception exception)
        {
            throw new UnexpectedException("undeclared checked exception",
                    exception);
        }
    }

    /**
     * No-argument reconnect with a null argument array. Its result is seen only through
     * exceptions.
     */
    public void reconnect()
            throws ServiceException, RemoteException {
        try {
            this.ref.invoke(this, reconnectMethod, null, 652842770044554450L);
            return;
        } catch (RuntimeException runtimeexception) {
            throw runtimeexception;
        } catch (RemoteException remoteexception) {
            throw remoteexception;
        } catch (ServiceException serviceexception) {
            throw serviceexception;
        } catch (Exception exception)
        {
            throw new UnexpectedException("undeclared checked exception",
                    exception);
        }
    }

    /**
     * No-argument refreshAllData on ServerInterface.
     */
    public void refreshAllData()
            throws ServiceException, RemoteException {
        try {
            this.ref.invoke(this, refreshAllDataMethod, null, 174242375110565355L);
            return;
        } catch (RuntimeException runtimeexception) {
            throw runtimeexception;
        } catch (RemoteException remoteexception) {
            throw remoteexception;
        } catch (ServiceException serviceexception) {
            throw serviceexception;
        } catch (Exception exception)
        {
            throw new UnexpectedException("undeclared checked exception",
                    exception);
        }
    }

    /**
     * Sends one MetadataInterface to refreshEntity. The operation returns nothing.
     */
    public void refreshEntity(MetadataInterface metadatainterface)
            throws ServiceException, RemoteException {
        try {
            this.ref.invoke(this, refreshEntityMethod, new Object[]{
                        metadatainterface}, 9094186017683146544L);
            return;
        } catch (RuntimeException runtimeexception) {
            throw runtimeexception;
        } catch (RemoteException remoteexception) {
            throw remoteexception;
        } catch (ServiceException serviceexception) {
            throw serviceexception;
        } catch (Exception exception)
        {
            throw new UnexpectedException("undeclared checked exception",
                    exception);
        }
    }

    /**
     * Sends two Strings to removeACTFromObj by position. It is the counterpart of applyACTToObj
     * and has the same two String parameters.
     */
    public void removeACTFromObj(String s, String s1)
            throws ServiceException, RemoteException {
        try {
            this.ref.invoke(this, removeACTFromObjMethod, new Object[]{
                        s, s1}, 1621769356236547132L);
            return;
        } catch (RuntimeException runtimeexception) {
            throw runtimeexception;
        } catch (RemoteException remoteexception) {
            throw remoteexception;
        } catch (ServiceException serviceexception) {
            throw serviceexception;
        } catch (Exception exception)
        {
            throw new UnexpectedException("undeclared checked exception",
                    exception);
        }
    }

    /**
     * No-argument rollback, resolved on ChildServerInterface as commit is.
     */
    public void rollback()
            throws ServiceException, RemoteException {
        try {
            this.ref.invoke(this, rollbackMethod, null, -2202008398766919932L);
            return;
        } catch (RuntimeException runtimeexception) {
            throw runtimeexception;
        } catch (RemoteException remoteexception) {
            throw remoteexception;
        } catch (ServiceException serviceexception) {
            throw serviceexception;
        } catch (Exception exception)
        {
            throw new UnexpectedException("undeclared checked exception",
                    exception);
        }
    }

    /**
     * Single-filter search that returns the reply as a raw List. It is a separate remote operation
     * from browseSearch.
     */
    public List search(FilterInterface filterinterface)
            throws ServiceException, RemoteException {
        try {
            Object obj = this.ref.invoke(this, searchFilterMethod, new Object[]{
                        filterinterface}, 6833813722334288310L);
            return (List) obj;
        } catch (RuntimeException runtimeexception) {
            throw runtimeexception;
        } catch (RemoteException remoteexception) {
            throw remoteexception;
        } catch (ServiceException serviceexception) {
            throw serviceexception;
        } catch (Exception exception)
        {
            throw new UnexpectedException("undeclared checked exception",
                    exception);
        }
    }

    /**
     * search overload scoped by a FolderInterface, chosen at compile time from the first
     * argument's static type.
     */
    public List search(FolderInterface folderinterface, FilterInterface filterinterface)
            throws ServiceException, RemoteException {
        try {
            Object obj = this.ref.invoke(this, searchFolderMethod, new Object[]{
                        folderinterface, filterinterface}, 8450328339549074956L);
            return (List) obj;
        } catch (RuntimeException runtimeexception) {
            throw runtimeexception;
        } catch (RemoteException remoteexception) {
            throw remoteexception;
        } catch (ServiceException serviceexception) {
            throw serviceexception;
        } catch (Exception exception)
        {
            throw new UnexpectedException("undeclared checked exception",
                    exception);
        }
    }

    /**
     * search overload with a List scope. Its Method and hash differ from the folder overload's.
     */
    public List search(List list, FilterInterface filterinterface)
            throws ServiceException, RemoteException {
        try {
            Object obj = this.ref.invoke(this, searchListMethod, new Object[]{
                        list, filterinterface}, -5934606922989534743L);
            return (List) obj;
        } catch (RuntimeException runtimeexception) {
            throw runtimeexception;
        } catch (RemoteException remoteexception) {
            throw remoteexception;
        } catch (ServiceException serviceexception) {
            throw serviceexception;
        } catch (Exception exception)
        {
            throw new UnexpectedException("undeclared checked exception",
                    exception);
        }
    }

    /**
     * Sends a RepositoryInterface and an ACTEntry to setAccessControlTemplateAttribs. It has the
     * same parameter list as the create operation but a different Method and hash.
     */
    public void setAccessControlTemplateAttribs(RepositoryInterface repositoryinterface, ACTEntry actentry)
            throws ServiceException, RemoteException {
        try {
            this.ref.invoke(this, setAccessControlTemplateAttribsMethod,
                    new Object[]{repositoryinterface, actentry}, 571835236399748624L);
            return;
        } catch (RuntimeException runtimeexception) {
            throw runtimeexception;
        } catch (RemoteException remoteexception) {
            throw remoteexception;
        } catch (ServiceException serviceexception) {
            throw serviceexception;
        } catch (Exception exception)
        {
            throw new UnexpectedException("undeclared checked exception",
                    exception);
        }
    }

    /**
     * Sends a String, a List and an int boxed as Integer, in that order, and returns nothing.
     */
    public void setAuthorizationsOnObj(String s, List list, int i)
            throws ServiceException, RemoteException {
        try {
            this.ref.invoke(this, setAuthorizationsOnObjMethod, new Object[]{
                        s, list, new Integer(i)}, -1141226388662091330L);
            return;
        } catch (RuntimeException runtimeexception) {
            throw runtimeexception;
        } catch (RemoteException remoteexception) {
            throw remoteexception;
        } catch (ServiceException serviceexception) {
            throw serviceexception;
        } catch (Exception exception)
        {
            throw new UnexpectedException("undeclared checked exception",
                    exception);
        }
    }

    /**
     * Ten arguments in a fixed order: a String, four booleans, an int, three booleans and a long.
     * Several adjacent parameters share a type, so a mistake in order compiles but changes which
     * option a value sets.
     */
    public void setInternalLoginUserOptions(String s, boolean flag,
            boolean flag1, boolean flag2, boolean flag3, int i,
            boolean flag4, boolean flag5, boolean flag6, long l)
            throws ServiceException, RemoteException {
        try {
            // Each primitive is boxed for the array: the booleans as Boolean, the int as Integer
            // and the long as Long. Marshalling turns them back into primitives following the
            // ten-entry parameter list in setInternalLoginUserOptionsMethod.
            this.ref.invoke(this, setInternalLoginUserOptionsMethod,
                    new Object[]{s, new Boolean(flag), new Boolean(flag1),
                                new Boolean(flag2), new Boolean(flag3), new Integer(i),
                                new Boolean(flag4), new Boolean(flag5), new Boolean(flag6),
                                new Long(l)}, -1070509799719781902L);
            return;
        } catch (RuntimeException runtimeexception) {
            throw runtimeexception;
        } catch (RemoteException remoteexception) {
            throw remoteexception;
        } catch (ServiceException serviceexception) {
            throw serviceexception;
        } catch (Exception exception)
        {
            throw new UnexpectedException("undeclared checked exception",
                    exception);
        }
    }

    /**
     * Sends two Strings by position to setInternalPassword. Swapping them compiles but sends each
     * value in the other's role.
     */
    public void setInternalPassword(String s, String s1)
            throws ServiceException, RemoteException {
        try {
            this.ref.invoke(this, setInternalPasswordMethod, new Object[]{
                        s, s1}, 3841784115231366217L);
            return;
        } catch (RuntimeException runtimeexception) {
            throw runtimeexception;
        } catch (RemoteException remoteexception) {
            throw remoteexception;
        } catch (ServiceException serviceexception) {
            throw serviceexception;
        } catch (Exception exception)
        {
            throw new UnexpectedException("undeclared checked exception",
                    exception);
        }
    }

    /**
     * The boolean is boxed as Boolean, and the reply is cast to byte[]. The array is a local copy
     * that the caller can modify freely.
     */
    public byte[] toByteArray(boolean flag)
            throws ServiceException, RemoteException {
        try {
            Object obj = this.ref.invoke(this, toByteArrayMethod, new Object[]{
                        new Boolean(flag)}, -9218659168193730574L);
            return (byte[]) obj;
        } catch (RuntimeException runtimeexception) {
            throw runtimeexception;
        } catch (RemoteException remoteexception) {
            throw remoteexception;
        } catch (ServiceException serviceexception) {
            throw serviceexception;
        } catch (Exception exception)
        {
            throw new UnexpectedException("undeclared checked exception",
                    exception);
        }
    }

    /**
     * Two-String warn overload that declares only RemoteException.
     */
    public void warn(String s, String s1)
            throws RemoteException {
        try {
            this.ref.invoke(this, warnMethod, new Object[]{s, s1}, -1749911549013560569L);
            return;
        } catch (RuntimeException runtimeexception) {
            throw runtimeexception;
        } catch (RemoteException remoteexception) {
            throw remoteexception;
        } catch (Exception exception)
        {
            throw new UnexpectedException("undeclared checked exception",
                    exception);
        }
    }

    /**
     * Sends two Strings and a Throwable, which is serialized along with its stack trace.
     */
    public void warn(String s, String s1, Throwable throwable)
            throws RemoteException {
        try {
            this.ref.invoke(this, warnThrowableMethod, new Object[]{
                        s, s1, throwable}, 3017102571459357775L);
            return;
        } catch (RuntimeException runtimeexception) {
            throw runtimeexception;
        } catch (RemoteException remoteexception) {
            throw remoteexception;
        } catch (Exception exception)
        {
            throw new UnexpectedException("undeclared checked exception",
                    exception);
        }
    }

    /**
     * Five-argument warn overload with two trailing Objects, matching the five-argument error
     * overload.
     */
    public void warn(String s, ResourceBundle resourcebundle, String s1, Object obj,
            Object obj1)
            throws RemoteException {
        try {
            this.ref.invoke(this, warnBundleMethod, new Object[]{
                        s, resourcebundle, s1, obj, obj1}, -8703450743971155428L);
            return;
        } catch (RuntimeException runtimeexception) {
            throw runtimeexception;
        } catch (RemoteException remoteexception) {
            throw remoteexception;
        } catch (Exception exception)
        {
            throw new UnexpectedException("undeclared checked exception",
                    exception);
        }
    }

    static {
        // Runs once when the class initializes, before any constructor, so every Method field is
        // set before a stub method can run. All lookups share one try block, so the first missing
        // signature stops the rest.
        try
        {
            // Each lookup resolves the owning interface, filling its cache field if it is null,
            // then asks it for the public method by name and exact parameter classes. getMethod on
            // an interface also finds methods inherited from its superinterfaces.
            mdObjectModifiedMethod = (mdObjectListenerClass == null ? (mdObjectListenerClass = lookupClass("com.ralnoro.metadata.remote.MdObjectListener")) : mdObjectListenerClass).getMethod("MdObjectModified", new Class[]{
                        mdEventClass == null ? (mdEventClass = lookupClass("com.ralnoro.metadata.remote.MdEvent")) : mdEventClass
                    });
            // MdObjectsAdded is looked up on MdStoreListener, which the class does not name in its
            // implements clause. A missing interface raises NoClassDefFoundError from lookupClass,
            // which the catch below does not handle.
            mdObjectsAddedMethod = (mdStoreListenerClass == null ? (mdStoreListenerClass = lookupClass("com.ralnoro.metadata.remote.MdStoreListener")) : mdStoreListenerClass).getMethod("MdObjectsAdded", new Class[]{
                        mdEventClass == null ? (mdEventClass = lookupClass("com.ralnoro.metadata.remote.MdEvent")) : mdEventClass, listClass == null ? (listClass = lookupClass("java.util.List")) : listClass
                    });
            mdObjectsCreatedMethod = (mdFactoryListenerClass == null ? (mdFactoryListenerClass = lookupClass("com.ralnoro.metadata.remote.MdFactoryListener")) : mdFactoryListenerClass).getMethod("MdObjectsCreated", new Class[]{
                        mdFactoryEventClass == null ? (mdFactoryEventClass = lookupClass("com.ralnoro.metadata.remote.MdFactoryEvent")) : mdFactoryEventClass
                    });
            mdObjectsDeletedMethod = (mdFactoryListenerClass == null ? (mdFactoryListenerClass = lookupClass("com.ralnoro.metadata.remote.MdFactoryListener")) : mdFactoryListenerClass).getMethod("MdObjectsDeleted", new Class[]{
                        mdFactoryEventClass == null ? (mdFactoryEventClass = lookupClass("com.ralnoro.metadata.remote.MdFactoryEvent")) : mdFactoryEventClass
                    });
            mdObjectsModifiedStoreMethod = (mdStoreListenerClass == null ? (mdStoreListenerClass = lookupClass("com.ralnoro.metadata.remote.MdStoreListener")) : mdStoreListenerClass).getMethod("MdObjectsModified", new Class[]{
                        mdEventClass == null ? (mdEventClass = lookupClass("com.ralnoro.metadata.remote.MdEvent")) : mdEventClass, listClass == null ? (listClass = lookupClass("java.util.List")) : listClass
                    });
            // The MdObjectsModified overloads are told apart only by their parameter classes: this
            // lookup passes MdFactoryEvent, the earlier one passes MdEvent and List.
            mdObjectsModifiedFactoryMethod = (mdFactoryListenerClass == null ? (mdFactoryListenerClass = lookupClass("com.ralnoro.metadata.remote.MdFactoryListener")) : mdFactoryListenerClass).getMethod("MdObjectsModified", new Class[]{
                        mdFactoryEventClass == null ? (mdFactoryEventClass = lookupClass("com.ralnoro.metadata.remote.MdFactoryEvent")) : mdFactoryEventClass
                    });
            mdObjectsRemovedMethod = (mdStoreListenerClass == null ? (mdStoreListenerClass = lookupClass("com.ralnoro.metadata.remote.MdStoreListener")) : mdStoreListenerClass).getMethod("MdObjectsRemoved", new Class[]{
                        mdEventClass == null ? (mdEventClass = lookupClass("com.ralnoro.metadata.remote.MdEvent")) : mdEventClass, listClass == null ? (listClass = lookupClass("java.util.List")) : listClass
                    });
            // listClass appears twice in this parameter array. The first use fills the cache if
            // needed, and the second reads the value already stored.
            mdStoreIDChangeMethod = (mdStoreIDChangeListenerClass == null ? (mdStoreIDChangeListenerClass = lookupClass("com.ralnoro.metadata.remote.MdStoreIDChangeListener")) : mdStoreIDChangeListenerClass).getMethod("MdStoreIDChange", new Class[]{
                        mdEventClass == null ? (mdEventClass = lookupClass("com.ralnoro.metadata.remote.MdEvent")) : mdEventClass, listClass == null ? (listClass = lookupClass("java.util.List")) : listClass, listClass == null ? (listClass = lookupClass("java.util.List")) : listClass
                    });
            // Most operations are resolved on ServerInterface. The others are resolved on
            // MetadataServerInterface, ChildServerInterface or a listener interface.
            addToCacheMethod = (serverInterfaceClass == null ? (serverInterfaceClass = lookupClass("com.ralnoro.services.information.ServerInterface")) : serverInterfaceClass).getMethod("addToCache", new Class[]{
                        metadataInterfaceClass == null ? (metadataInterfaceClass = lookupClass("com.ralnoro.services.information.metadata.MetadataInterface")) : metadataInterfaceClass
                    });
            applyACTToObjMethod = (metadataServerInterfaceClass == null ? (metadataServerInterfaceClass = lookupClass("com.ralnoro.services.information.MetadataServerInterface")) : metadataServerInterfaceClass).getMethod("applyACTToObj", new Class[]{
                        stringClass == null ? (stringClass = lookupClass("java.lang.String")) : stringClass, stringClass == null ? (stringClass = lookupClass("java.lang.String")) : stringClass
                    });
            browseFetchMethod = (serverInterfaceClass == null ? (serverInterfaceClass = lookupClass("com.ralnoro.services.information.ServerInterface")) : serverInterfaceClass).getMethod("browseFetch", new Class[]{
                        stringClass == null ? (stringClass = lookupClass("java.lang.String")) : stringClass, filterInterfaceClass == null ? (filterInterfaceClass = lookupClass("com.ralnoro.services.information.FilterInterface")) : filterInterfaceClass
                    });
            browseFolderMethod = (serverInterfaceClass == null ? (serverInterfaceClass = lookupClass("com.ralnoro.services.information.ServerInterface")) : serverInterfaceClass).getMethod("browseFolder", new Class[]{
                        stringClass == null ? (stringClass = lookupClass("java.lang.String")) : stringClass, filterInterfaceClass == null ? (filterInterfaceClass = lookupClass("com.ralnoro.services.information.FilterInterface")) : filterInterfaceClass
                    });
            browseFolderRecursiveMethod = (serverInterfaceClass == null ? (serverInterfaceClass = lookupClass("com.ralnoro.services.information.ServerInterface")) : serverInterfaceClass).getMethod("browseFolderRecursive", new Class[]{
                        stringClass == null ? (stringClass = lookupClass("java.lang.String")) : stringClass, filterInterfaceClass == null ? (filterInterfaceClass = lookupClass("com.ralnoro.services.information.FilterInterface")) : filterInterfaceClass
                    });
            browseSearchFilterMethod = (serverInterfaceClass == null ? (serverInterfaceClass = lookupClass("com.ralnoro.services.information.ServerInterface")) : serverInterfaceClass).getMethod("browseSearch", new Class[]{
                        filterInterfaceClass == null ? (filterInterfaceClass = lookupClass("com.ralnoro.services.information.FilterInterface")) : filterInterfaceClass
                    });
            browseSearchBrowseMetadataMethod = (serverInterfaceClass == null ? (serverInterfaceClass = lookupClass("com.ralnoro.services.information.ServerInterface")) : serverInterfaceClass).getMethod("browseSearch", new Class[]{
                        browseMetadataInterfaceClass == null ? (browseMetadataInterfaceClass = lookupClass("com.ralnoro.services.information.browse.BrowseMetadataInterface")) : browseMetadataInterfaceClass, filterInterfaceClass == null ? (filterInterfaceClass = lookupClass("com.ralnoro.services.information.FilterInterface")) : filterInterfaceClass
                    });
            browseSearchFolderMethod = (serverInterfaceClass == null ? (serverInterfaceClass = lookupClass("com.ralnoro.services.information.ServerInterface")) : serverInterfaceClass).getMethod("browseSearch", new Class[]{
                        folderInterfaceClass == null ? (folderInterfaceClass = lookupClass("com.ralnoro.services.information.metadata.FolderInterface")) : folderInterfaceClass, filterInterfaceClass == null ? (filterInterfaceClass = lookupClass("com.ralnoro.services.information.FilterInterface")) : filterInterfaceClass
                    });
            browseSearchListMethod = (serverInterfaceClass == null ? (serverInterfaceClass = lookupClass("com.ralnoro.services.information.ServerInterface")) : serverInterfaceClass).getMethod("browseSearch", new Class[]{
                        listClass == null ? (listClass = lookupClass("java.util.List")) : listClass, filterInterfaceClass == null ? (filterInterfaceClass = lookupClass("com.ralnoro.services.information.FilterInterface")) : filterInterfaceClass
                    });
            // Primitive parameter types use boolean.class directly, so they need no lookup.
            clearPendingChangesMethod = (serverInterfaceClass == null ? (serverInterfaceClass = lookupClass("com.ralnoro.services.information.ServerInterface")) : serverInterfaceClass).getMethod("clearPendingChanges", new Class[]{boolean.class});
            // Passing (Class[]) null asks for the method with no parameters. commit is resolved on
            // ChildServerInterface.
            commitMethod = (childServerInterfaceClass == null ? (childServerInterfaceClass = lookupClass("com.ralnoro.services.information.ChildServerInterface")) : childServerInterfaceClass).getMethod("commit", (Class[]) null);
            connectIOMIMethod = (serverInterfaceClass == null ? (serverInterfaceClass = lookupClass("com.ralnoro.services.information.ServerInterface")) : serverInterfaceClass).getMethod("connect", new Class[]{
                        iomiClass == null ? (iomiClass = lookupClass("com.ralnoro.meta.SASOMI.IOMI")) : iomiClass, serverDefClass == null ? (serverDefClass = lookupClass("com.ralnoro.services.information.ServerDef")) : serverDefClass, userContextInterfaceClass == null ? (userContextInterfaceClass = lookupClass("com.ralnoro.services.user.UserContextInterface")) : userContextInterfaceClass
                    });
            connectServerDefMethod = (serverInterfaceClass == null ? (serverInterfaceClass = lookupClass("com.ralnoro.services.information.ServerInterface")) : serverInterfaceClass).getMethod("connect", new Class[]{
                        serverDefClass == null ? (serverDefClass = lookupClass("com.ralnoro.services.information.ServerDef")) : serverDefClass, userContextInterfaceClass == null ? (userContextInterfaceClass = lookupClass("com.ralnoro.services.user.UserContextInterface")) : userContextInterfaceClass
                    });
            createAccessControTemplateMethod = (metadataServerInterfaceClass == null ? (metadataServerInterfaceClass = lookupClass("com.ralnoro.services.information.MetadataServerInterface")) : metadataServerInterfaceClass).getMethod("createAccessControTemplate", new Class[]{
                        repositoryInterfaceClass == null ? (repositoryInterfaceClass = lookupClass("com.ralnoro.services.information.RepositoryInterface")) : repositoryInterfaceClass, actEntryClass == null ? (actEntryClass = lookupClass("com.ralnoro.services.information.ACTEntry")) : actEntryClass
                    });
            createMetadataMethod = (metadataServerInterfaceClass == null ? (metadataServerInterfaceClass = lookupClass("com.ralnoro.services.information.MetadataServerInterface")) : metadataServerInterfaceClass).getMethod("createMetadata", new Class[]{
                        stringClass == null ? (stringClass = lookupClass("java.lang.String")) : stringClass, stringClass == null ? (stringClass = lookupClass("java.lang.String")) : stringClass, stringClass == null ? (stringClass = lookupClass("java.lang.String")) : stringClass
                    });
            debugMethod = (serverInterfaceClass == null ? (serverInterfaceClass = lookupClass("com.ralnoro.services.information.ServerInterface")) : serverInterfaceClass).getMethod("debug", new Class[]{
                        stringClass == null ? (stringClass = lookupClass("java.lang.String")) : stringClass, stringClass == null ? (stringClass = lookupClass("java.lang.String")) : stringClass
                    });
            debugThrowableMethod = (serverInterfaceClass == null ? (serverInterfaceClass = lookupClass("com.ralnoro.services.information.ServerInterface")) : serverInterfaceClass).getMethod("debug", new Class[]{
                        stringClass == null ? (stringClass = lookupClass("java.lang.String")) : stringClass, stringClass == null ? (stringClass = lookupClass("java.lang.String")) : stringClass, throwableClass == null ? (throwableClass = lookupClass("java.lang.Throwable")) : throwableClass
                    });
            // The six parameter classes must list the String, ResourceBundle, String and three
            // Objects in the same order as the debug overload's declaration.
            debugBundleMethod = (serverInterfaceClass == null ? (serverInterfaceClass = lookupClass("com.ralnoro.services.information.ServerInterface")) : serverInterfaceClass).getMethod("debug", new Class[]{
                        stringClass == null ? (stringClass = lookupClass("java.lang.String")) : stringClass, resourceBundleClass == null ? (resourceBundleClass = lookupClass("java.util.ResourceBundle")) : resourceBundleClass, stringClass == null ? (stringClass = lookupClass("java.lang.String")) : stringClass, objectClass == null ? (objectClass = lookupClass("java.lang.Object")) : objectClass, objectClass == null ? (objectClass = lookupClass("java.lang.Object")) : objectClass, objectClass == null ? (objectClass = lookupClass("java.lang.Object")) : objectClass
                    });
            deleteEntitiesMethod = (metadataServerInterfaceClass == null ? (metadataServerInterfaceClass = lookupClass("com.ralnoro.services.information.MetadataServerInterface")) : metadataServerInterfaceClass).getMethod("deleteEntities", new Class[]{
                        listClass == null ? (listClass = lookupClass("java.util.List")) : listClass
                    });
            // The two deleteEntity overloads are resolved on different interfaces: the CMetadata
            // one here on MetadataServerInterface, and the MetadataInterface one next on
            // ServerInterface.
            deleteCMetadataEntityMethod = (metadataServerInterfaceClass == null ? (metadataServerInterfaceClass = lookupClass("com.ralnoro.services.information.MetadataServerInterface")) : metadataServerInterfaceClass).getMethod("deleteEntity", new Class[]{
                        cMetadataClass == null ? (cMetadataClass = lookupClass("com.ralnoro.metadata.remote.CMetadata")) : cMetadataClass
                    });
            deleteMetadataEntityMethod = (serverInterfaceClass == null ? (serverInterfaceClass = lookupClass("com.ralnoro.services.information.ServerInterface")) : serverInterfaceClass).getMethod("deleteEntity", new Class[]{
                        metadataInterfaceClass == null ? (metadataInterfaceClass = lookupClass("com.ralnoro.services.information.metadata.MetadataInterface")) : metadataInterfaceClass
                    });
            deleteInternalPasswordMethod = (metadataServerInterfaceClass == null ? (metadataServerInterfaceClass = lookupClass("com.ralnoro.services.information.MetadataServerInterface")) : metadataServerInterfaceClass).getMethod("deleteInternalPassword", new Class[]{
                        stringClass == null ? (stringClass = lookupClass("java.lang.String")) : stringClass
                    });
            destroyMethod = (serverInterfaceClass == null ? (serverInterfaceClass = lookupClass("com.ralnoro.services.information.ServerInterface")) : serverInterfaceClass).getMethod("destroy", (Class[]) null);
            destroyAccessControlTemplateMethod = (metadataServerInterfaceClass == null ? (metadataServerInterfaceClass = lookupClass("com.ralnoro.services.information.MetadataServerInterface")) : metadataServerInterfaceClass).getMethod("destroyAccessControlTemplate", new Class[]{
                        stringClass == null ? (stringClass = lookupClass("java.lang.String")) : stringClass
                    });
            errorMethod = (serverInterfaceClass == null ? (serverInterfaceClass = lookupClass("com.ralnoro.services.information.ServerInterface")) : serverInterfaceClass).getMethod("error", new Class[]{
                        stringClass == null ? (stringClass = lookupClass("java.lang.String")) : stringClass, stringClass == null ? (stringClass = lookupClass("java.lang.String")) : stringClass
                    });
            errorBundleMethod = (serverInterfaceClass == null ? (serverInterfaceClass = lookupClass("com.ralnoro.services.information.ServerInterface")) : serverInterfaceClass).getMethod("error", new Class[]{
                        stringClass == null ? (stringClass = lookupClass("java.lang.String")) : stringClass, resourceBundleClass == null ? (resourceBundleClass = lookupClass("java.util.ResourceBundle")) : resourceBundleClass, stringClass == null ? (stringClass = lookupClass("java.lang.String")) : stringClass, objectClass == null ? (objectClass = lookupClass("java.lang.Object")) : objectClass, objectClass == null ? (objectClass = lookupClass("java.lang.Object")) : objectClass
                    });
            executeRequestMethod = (serverInterfaceClass == null ? (serverInterfaceClass = lookupClass("com.ralnoro.services.information.ServerInterface")) : serverInterfaceClass).getMethod("executeRequest", new Class[]{
                        stringClass == null ? (stringClass = lookupClass("java.lang.String")) : stringClass
                    });
            factoryProcessMethod = (serverInterfaceClass == null ? (serverInterfaceClass = lookupClass("com.ralnoro.services.information.ServerInterface")) : serverInterfaceClass).getMethod("factoryProcess", new Class[]{
                        objectClass == null ? (objectClass = lookupClass("java.lang.Object")) : objectClass
                    });
            fetchMethod = (serverInterfaceClass == null ? (serverInterfaceClass = lookupClass("com.ralnoro.services.information.ServerInterface")) : serverInterfaceClass).getMethod("fetch", new Class[]{
                        stringClass == null ? (stringClass = lookupClass("java.lang.String")) : stringClass
                    });
            fetchWithFlagMethod = (serverInterfaceClass == null ? (serverInterfaceClass = lookupClass("com.ralnoro.services.information.ServerInterface")) : serverInterfaceClass).getMethod("fetch", new Class[]{
                        stringClass == null ? (stringClass = lookupClass("java.lang.String")) : stringClass, boolean.class
                    });
            flushMethod = (serverInterfaceClass == null ? (serverInterfaceClass = lookupClass("com.ralnoro.services.information.ServerInterface")) : serverInterfaceClass).getMethod("flush", (Class[]) null);
            freeCredentialsMethod = (metadataServerInterfaceClass == null ? (metadataServerInterfaceClass = lookupClass("com.ralnoro.services.information.MetadataServerInterface")) : metadataServerInterfaceClass).getMethod("freeCredentials", new Class[]{
                        stringClass == null ? (stringClass = lookupClass("java.lang.String")) : stringClass
                    });
            // "[B" is the binary name Class.forName accepts for byte[]. It is cached in
            // byteArrayClass.
            fromByteArrayMethod = (serverInterfaceClass == null ? (serverInterfaceClass = lookupClass("com.ralnoro.services.information.ServerInterface")) : serverInterfaceClass).getMethod("fromByteArray", new Class[]{
                        userContextInterfaceClass == null ? (userContextInterfaceClass = lookupClass("com.ralnoro.services.user.UserContextInterface")) : userContextInterfaceClass, byteArrayClass == null ? (byteArrayClass = lookupClass("[B")) : byteArrayClass
                    });
            generatePasswordMethod = (serverInterfaceClass == null ? (serverInterfaceClass = lookupClass("com.ralnoro.services.information.ServerInterface")) : serverInterfaceClass).getMethod("generatePassword", new Class[]{
                        stringClass == null ? (stringClass = lookupClass("java.lang.String")) : stringClass
                    });
            getACTsOnObjMethod = (metadataServerInterfaceClass == null ? (metadataServerInterfaceClass = lookupClass("com.ralnoro.services.information.MetadataServerInterface")) : metadataServerInterfaceClass).getMethod("getACTsOnObj", new Class[]{
                        stringClass == null ? (stringClass = lookupClass("java.lang.String")) : stringClass
                    });
            getAccessControlTemplateAttribsMethod = (metadataServerInterfaceClass == null ? (metadataServerInterfaceClass = lookupClass("com.ralnoro.services.information.MetadataServerInterface")) : metadataServerInterfaceClass).getMethod("getAccessControlTemplateAttribs", new Class[]{
                        stringClass == null ? (stringClass = lookupClass("java.lang.String")) : stringClass
                    });
            getAccessControlTemplateListMethod = (metadataServerInterfaceClass == null ? (metadataServerInterfaceClass = lookupClass("com.ralnoro.services.information.MetadataServerInterface")) : metadataServerInterfaceClass).getMethod("getAccessControlTemplateList", new Class[]{
                        repositoryInterfaceClass == null ? (repositoryInterfaceClass = lookupClass("com.ralnoro.services.information.RepositoryInterface")) : repositoryInterfaceClass, int.class
                    });
            getApplicationActionsAuthorizationsMethod = (metadataServerInterfaceClass == null ? (metadataServerInterfaceClass = lookupClass("com.ralnoro.services.information.MetadataServerInterface")) : metadataServerInterfaceClass).getMethod("getApplicationActionsAuthorizations", new Class[]{
                        softwareComponentInterfaceClass == null ? (softwareComponentInterfaceClass = lookupClass("com.ralnoro.services.information.metadata.SoftwareComponentInterface")) : softwareComponentInterfaceClass
                    });
            getAuthorizationsMethod = (metadataServerInterfaceClass == null ? (metadataServerInterfaceClass = lookupClass("com.ralnoro.services.information.MetadataServerInterface")) : metadataServerInterfaceClass).getMethod("getAuthorizations", new Class[]{
                        stringClass == null ? (stringClass = lookupClass("java.lang.String")) : stringClass, stringClass == null ? (stringClass = lookupClass("java.lang.String")) : stringClass, stringClass == null ? (stringClass = lookupClass("java.lang.String")) : stringClass, stringClass == null ? (stringClass = lookupClass("java.lang.String")) : stringClass
                    });
            getAuthorizationsOnObjMethod = (metadataServerInterfaceClass == null ? (metadataServerInterfaceClass = lookupClass("com.ralnoro.services.information.MetadataServerInterface")) : metadataServerInterfaceClass).getMethod("getAuthorizationsOnObj", new Class[]{
                        stringClass == null ? (stringClass = lookupClass("java.lang.String")) : stringClass, listClass == null ? (listClass = lookupClass("java.util.List")) : listClass, listClass == null ? (listClass = lookupClass("java.util.List")) : listClass, int.class
                    });
            getCountNoSecurityMethod = (metadataServerInterfaceClass == null ? (metadataServerInterfaceClass = lookupClass("com.ralnoro.services.information.MetadataServerInterface")) : metadataServerInterfaceClass).getMethod("getCountNoSecurity", new Class[]{
                        filterClass == null ? (filterClass = lookupClass("com.ralnoro.services.information.Filter")) : filterClass, stringClass == null ? (stringClass = lookupClass("java.lang.String")) : stringClass
                    });
            getCreateDateMethod = (metadataServerInterfaceClass == null ? (metadataServerInterfaceClass = lookupClass("com.ralnoro.services.information.MetadataServerInterface")) : metadataServerInterfaceClass).getMethod("getCreateDate", new Class[]{
                        metadataInterfaceClass == null ? (metadataInterfaceClass = lookupClass("com.ralnoro.services.information.metadata.MetadataInterface")) : metadataInterfaceClass
                    });
            getCredentialsMethod = (metadataServerInterfaceClass == null ? (metadataServerInterfaceClass = lookupClass("com.ralnoro.services.information.MetadataServerInterface")) : metadataServerInterfaceClass).getMethod("getCredentials", new Class[]{
                        stringClass == null ? (stringClass = lookupClass("java.lang.String")) : stringClass
                    });
            getDomainMethod = (serverInterfaceClass == null ? (serverInterfaceClass = lookupClass("com.ralnoro.services.information.ServerInterface")) : serverInterfaceClass).getMethod("getDomain", (Class[]) null);
            getEnterprisePoliciesMethod = (metadataServerInterfaceClass == null ? (metadataServerInterfaceClass = lookupClass("com.ralnoro.services.information.MetadataServerInterface")) : metadataServerInterfaceClass).getMethod("getEnterprisePolicies", (Class[]) null);
            getExplicitIdentityGroupMethod = (serverInterfaceClass == null ? (serverInterfaceClass = lookupClass("com.ralnoro.services.information.ServerInterface")) : serverInterfaceClass).getMethod("getExplicitIdentityGroup", new Class[]{
                        stringClass == null ? (stringClass = lookupClass("java.lang.String")) : stringClass
                    });
            getFoundationRepositoryMethod = (serverInterfaceClass == null ? (serverInterfaceClass = lookupClass("com.ralnoro.services.information.ServerInterface")) : serverInterfaceClass).getMethod("getFoundationRepository", (Class[]) null);
            // getHomeFolder is resolved with the concrete Filter class and not FilterInterface, so
            // the lookup matches only a declaration that uses Filter.
            getHomeFolderMethod = (serverInterfaceClass == null ? (serverInterfaceClass = lookupClass("com.ralnoro.services.information.ServerInterface")) : serverInterfaceClass).getMethod("getHomeFolder", new Class[]{
                        stringClass == null ? (stringClass = lookupClass("java.lang.String")) : stringClass, userFolderTypeClass == null ? (userFolderTypeClass = lookupClass("com.ralnoro.services.information.UserFolderType")) : userFolderTypeClass, filterClass == null ? (filterClass = lookupClass("com.ralnoro.services.information.Filter")) : filterClass
                    });
            getHomeFolderWithFlagMethod = (serverInterfaceClass == null ? (serverInterfaceClass = lookupClass("com.ralnoro.services.information.ServerInterface")) : serverInterfaceClass).getMethod("getHomeFolder", new Class[]{
                        stringClass == null ? (stringClass = lookupClass("java.lang.String")) : stringClass, userFolderTypeClass == null ? (userFolderTypeClass = lookupClass("com.ralnoro.services.information.UserFolderType")) : userFolderTypeClass, filterClass == null ? (filterClass = lookupClass("com.ralnoro.services.information.Filter")) : filterClass, boolean.class
                    });
            getHostMethod = (serverInterfaceClass == null ? (serverInterfaceClass = lookupClass("com.ralnoro.services.information.ServerInterface")) : serverInterfaceClass).getMethod("getHost", (Class[]) null);
            getIdentitiesOnObjMethod = (metadataServerInterfaceClass == null ? (metadataServerInterfaceClass = lookupClass("com.ralnoro.services.information.MetadataServerInterface")) : metadataServerInterfaceClass).getMethod("getIdentitiesOnObj", new Class[]{
                        stringClass == null ? (stringClass = lookupClass("java.lang.String")) : stringClass, int.class
                    });
            getIdentityMethod = (serverInterfaceClass == null ? (serverInterfaceClass = lookupClass("com.ralnoro.services.information.ServerInterface")) : serverInterfaceClass).getMethod("getIdentity", (Class[]) null);
            getIdentityInfoMethod = (metadataServerInterfaceClass == null ? (metadataServerInterfaceClass = lookupClass("com.ralnoro.services.information.MetadataServerInterface")) : metadataServerInterfaceClass).getMethod("getIdentityInfo", (Class[]) null);
            getInternalDomainMethod = (metadataServerInterfaceClass == null ? (metadataServerInterfaceClass = lookupClass("com.ralnoro.services.information.MetadataServerInterface")) : metadataServerInterfaceClass).getMethod("getInternalDomain", (Class[]) null);
            getInternalLoginSitePoliciesMethod = (metadataServerInterfaceClass == null ? (metadataServerInterfaceClass = lookupClass("com.ralnoro.services.information.MetadataServerInterface")) : metadataServerInterfaceClass).getMethod("getInternalLoginSitePolicies", (Class[]) null);
            getInternalLoginUserInfoMethod = (metadataServerInterfaceClass == null ? (metadataServerInterfaceClass = lookupClass("com.ralnoro.services.information.MetadataServerInterface")) : metadataServerInterfaceClass).getMethod("getInternalLoginUserInfo", new Class[]{
                        stringClass == null ? (stringClass = lookupClass("java.lang.String")) : stringClass
                    });
            getLoginsForAuthDomainMethod = (metadataServerInterfaceClass == null ? (metadataServerInterfaceClass = lookupClass("com.ralnoro.services.information.MetadataServerInterface")) : metadataServerInterfaceClass).getMethod("getLoginsForAuthDomain", new Class[]{
                        stringClass == null ? (stringClass = lookupClass("java.lang.String")) : stringClass
                    });
            getModifiedDateMethod = (metadataServerInterfaceClass == null ? (metadataServerInterfaceClass = lookupClass("com.ralnoro.services.information.MetadataServerInterface")) : metadataServerInterfaceClass).getMethod("getModifiedDate", new Class[]{
                        metadataInterfaceClass == null ? (metadataInterfaceClass = lookupClass("com.ralnoro.services.information.metadata.MetadataInterface")) : metadataInterfaceClass
                    });
            getNameMethod = (serverInterfaceClass == null ? (serverInterfaceClass = lookupClass("com.ralnoro.services.information.ServerInterface")) : serverInterfaceClass).getMethod("getName", (Class[]) null);
            getObjectByPathMethod = (serverInterfaceClass == null ? (serverInterfaceClass = lookupClass("com.ralnoro.services.information.ServerInterface")) : serverInterfaceClass).getMethod("getObjectByPath", new Class[]{
                        pathUrlClass == null ? (pathUrlClass = lookupClass("com.ralnoro.services.information.metadata.PathUrl")) : pathUrlClass
                    });
            getPersonMethod = (serverInterfaceClass == null ? (serverInterfaceClass = lookupClass("com.ralnoro.services.information.ServerInterface")) : serverInterfaceClass).getMethod("getPerson", (Class[]) null);
            getPortMethod = (serverInterfaceClass == null ? (serverInterfaceClass = lookupClass("com.ralnoro.services.information.ServerInterface")) : serverInterfaceClass).getMethod("getPort", (Class[]) null);
            getProtocolMethod = (serverInterfaceClass == null ? (serverInterfaceClass = lookupClass("com.ralnoro.services.information.ServerInterface")) : serverInterfaceClass).getMethod("getProtocol", (Class[]) null);
            getRepositoriesListMethod = (serverInterfaceClass == null ? (serverInterfaceClass = lookupClass("com.ralnoro.services.information.ServerInterface")) : serverInterfaceClass).getMethod("getRepositories", new Class[]{
                        listClass == null ? (listClass = lookupClass("java.util.List")) : listClass
                    });
            getRepositoriesFlagMethod = (serverInterfaceClass == null ? (serverInterfaceClass = lookupClass("com.ralnoro.services.information.ServerInterface")) : serverInterfaceClass).getMethod("getRepositories", new Class[]{boolean.class});
            getRepositoryMethod = (serverInterfaceClass == null ? (serverInterfaceClass = lookupClass("com.ralnoro.services.information.ServerInterface")) : serverInterfaceClass).getMethod("getRepository", new Class[]{
                        stringClass == null ? (stringClass = lookupClass("java.lang.String")) : stringClass
                    });
            getRepositoryInfoMethod = (serverInterfaceClass == null ? (serverInterfaceClass = lookupClass("com.ralnoro.services.information.ServerInterface")) : serverInterfaceClass).getMethod("getRepositoryInfo", (Class[]) null);
            getRepositoryNameMethod = (serverInterfaceClass == null ? (serverInterfaceClass = lookupClass("com.ralnoro.services.information.ServerInterface")) : serverInterfaceClass).getMethod("getRepositoryName", new Class[]{
                        stringClass == null ? (stringClass = lookupClass("java.lang.String")) : stringClass
                    });
            getRepositoryNamesMethod = (serverInterfaceClass == null ? (serverInterfaceClass = lookupClass("com.ralnoro.services.information.ServerInterface")) : serverInterfaceClass).getMethod("getRepositoryNames", (Class[]) null);
            getRootFolderMethod = (serverInterfaceClass == null ? (serverInterfaceClass = lookupClass("com.ralnoro.services.information.ServerInterface")) : serverInterfaceClass).getMethod("getRootFolder", (Class[]) null);
            getServerVersionMethod = (serverInterfaceClass == null ? (serverInterfaceClass = lookupClass("com.ralnoro.services.information.ServerInterface")) : serverInterfaceClass).getMethod("getServerVersion", (Class[]) null);
            getTypeDescriptorMethod = (serverInterfaceClass == null ? (serverInterfaceClass = lookupClass("com.ralnoro.services.information.ServerInterface")) : serverInterfaceClass).getMethod("getTypeDescriptor", new Class[]{
                        stringClass == null ? (stringClass = lookupClass("java.lang.String")) : stringClass
                    });
            getTypeDictionaryMapMethod = (metadataServerInterfaceClass == null ? (metadataServerInterfaceClass = lookupClass("com.ralnoro.services.information.MetadataServerInterface")) : metadataServerInterfaceClass).getMethod("getTypeDictionaryMap", (Class[]) null);
            getUserContextMethod = (serverInterfaceClass == null ? (serverInterfaceClass = lookupClass("com.ralnoro.services.information.ServerInterface")) : serverInterfaceClass).getMethod("getUserContext", (Class[]) null);
            infoMethod = (serverInterfaceClass == null ? (serverInterfaceClass = lookupClass("com.ralnoro.services.information.ServerInterface")) : serverInterfaceClass).getMethod("info", new Class[]{
                        stringClass == null ? (stringClass = lookupClass("java.lang.String")) : stringClass, stringClass == null ? (stringClass = lookupClass("java.lang.String")) : stringClass
                    });
            infoThrowableMethod = (serverInterfaceClass == null ? (serverInterfaceClass = lookupClass("com.ralnoro.services.information.ServerInterface")) : serverInterfaceClass).getMethod("info", new Class[]{
                        stringClass == null ? (stringClass = lookupClass("java.lang.String")) : stringClass, stringClass == null ? (stringClass = lookupClass("java.lang.String")) : stringClass, throwableClass == null ? (throwableClass = lookupClass("java.lang.Throwable")) : throwableClass
                    });
            infoBundleMethod = (serverInterfaceClass == null ? (serverInterfaceClass = lookupClass("com.ralnoro.services.information.ServerInterface")) : serverInterfaceClass).getMethod("info", new Class[]{
                        stringClass == null ? (stringClass = lookupClass("java.lang.String")) : stringClass, resourceBundleClass == null ? (resourceBundleClass = lookupClass("java.util.ResourceBundle")) : resourceBundleClass, stringClass == null ? (stringClass = lookupClass("java.lang.String")) : stringClass, objectClass == null ? (objectClass = lookupClass("java.lang.Object")) : objectClass, objectClass == null ? (objectClass = lookupClass("java.lang.Object")) : objectClass, objectClass == null ? (objectClass = lookupClass("java.lang.Object")) : objectClass
                    });
            isAuthorizedMethod = (serverInterfaceClass == null ? (serverInterfaceClass = lookupClass("com.ralnoro.services.information.ServerInterface")) : serverInterfaceClass).getMethod("isAuthorized", new Class[]{
                        stringClass == null ? (stringClass = lookupClass("java.lang.String")) : stringClass, stringClass == null ? (stringClass = lookupClass("java.lang.String")) : stringClass, stringClass == null ? (stringClass = lookupClass("java.lang.String")) : stringClass
                    });
            isAuthorizedWithConditionsMethod = (metadataServerInterfaceClass == null ? (metadataServerInterfaceClass = lookupClass("com.ralnoro.services.information.MetadataServerInterface")) : metadataServerInterfaceClass).getMethod("isAuthorizedWithConditions", new Class[]{
                        stringClass == null ? (stringClass = lookupClass("java.lang.String")) : stringClass, stringClass == null ? (stringClass = lookupClass("java.lang.String")) : stringClass, stringClass == null ? (stringClass = lookupClass("java.lang.String")) : stringClass
                    });
            isUserAuthorizedMethod = (serverInterfaceClass == null ? (serverInterfaceClass = lookupClass("com.ralnoro.services.information.ServerInterface")) : serverInterfaceClass).getMethod("isUserAuthorized", new Class[]{
                        stringClass == null ? (stringClass = lookupClass("java.lang.String")) : stringClass, stringClass == null ? (stringClass = lookupClass("java.lang.String")) : stringClass
                    });
            logChangeEventMethod = (logChangeListenerClass == null ? (logChangeListenerClass = lookupClass("com.ralnoro.services.user.LogChangeListener")) : logChangeListenerClass).getMethod("logChangeEvent", new Class[]{
                        loggerInterfaceClass == null ? (loggerInterfaceClass = lookupClass("com.ralnoro.services.logging.LoggerInterface")) : loggerInterfaceClass
                    });
            newChildMethod = (serverInterfaceClass == null ? (serverInterfaceClass = lookupClass("com.ralnoro.services.information.ServerInterface")) : serverInterfaceClass).getMethod("newChild", (Class[]) null);
            newChildFlagMethod = (serverInterfaceClass == null ? (serverInterfaceClass = lookupClass("com.ralnoro.services.information.ServerInterface")) : serverInterfaceClass).getMethod("newChild", new Class[]{boolean.class});
            newMetadataMethod = (serverInterfaceClass == null ? (serverInterfaceClass = lookupClass("com.ralnoro.services.information.ServerInterface")) : serverInterfaceClass).getMethod("newMetadata", new Class[]{
                        stringClass == null ? (stringClass = lookupClass("java.lang.String")) : stringClass, stringClass == null ? (stringClass = lookupClass("java.lang.String")) : stringClass, stringClass == null ? (stringClass = lookupClass("java.lang.String")) : stringClass
                    });
            reconnectMethod = (serverInterfaceClass == null ? (serverInterfaceClass = lookupClass("com.ralnoro.services.information.ServerInterface")) : serverInterfaceClass).getMethod("reconnect", (Class[]) null);
            refreshAllDataMethod = (serverInterfaceClass == null ? (serverInterfaceClass = lookupClass("com.ralnoro.services.information.ServerInterface")) : serverInterfaceClass).getMethod("refreshAllData", (Class[]) null);
            refreshEntityMethod = (serverInterfaceClass == null ? (serverInterfaceClass = lookupClass("com.ralnoro.services.information.ServerInterface")) : serverInterfaceClass).getMethod("refreshEntity", new Class[]{
                        metadataInterfaceClass == null ? (metadataInterfaceClass = lookupClass("com.ralnoro.services.information.metadata.MetadataInterface")) : metadataInterfaceClass
                    });
            removeACTFromObjMethod = (metadataServerInterfaceClass == null ? (metadataServerInterfaceClass = lookupClass("com.ralnoro.services.information.MetadataServerInterface")) : metadataServerInterfaceClass).getMethod("removeACTFromObj", new Class[]{
                        stringClass == null ? (stringClass = lookupClass("java.lang.String")) : stringClass, stringClass == null ? (stringClass = lookupClass("java.lang.String")) : stringClass
                    });
            // rollback is the second lookup made on ChildServerInterface, which reuses the cache
            // that the commit lookup filled.
            rollbackMethod = (childServerInterfaceClass == null ? (childServerInterfaceClass = lookupClass("com.ralnoro.services.information.ChildServerInterface")) : childServerInterfaceClass).getMethod("rollback", (Class[]) null);
            searchFilterMethod = (serverInterfaceClass == null ? (serverInterfaceClass = lookupClass("com.ralnoro.services.information.ServerInterface")) : serverInterfaceClass).getMethod("search", new Class[]{
                        filterInterfaceClass == null ? (filterInterfaceClass = lookupClass("com.ralnoro.services.information.FilterInterface")) : filterInterfaceClass
                    });
            searchFolderMethod = (serverInterfaceClass == null ? (serverInterfaceClass = lookupClass("com.ralnoro.services.information.ServerInterface")) : serverInterfaceClass).getMethod("search", new Class[]{
                        folderInterfaceClass == null ? (folderInterfaceClass = lookupClass("com.ralnoro.services.information.metadata.FolderInterface")) : folderInterfaceClass, filterInterfaceClass == null ? (filterInterfaceClass = lookupClass("com.ralnoro.services.information.FilterInterface")) : filterInterfaceClass
                    });
            searchListMethod = (serverInterfaceClass == null ? (serverInterfaceClass = lookupClass("com.ralnoro.services.information.ServerInterface")) : serverInterfaceClass).getMethod("search", new Class[]{
                        listClass == null ? (listClass = lookupClass("java.util.List")) : listClass, filterInterfaceClass == null ? (filterInterfaceClass = lookupClass("com.ralnoro.services.information.FilterInterface")) : filterInterfaceClass
                    });
            setAccessControlTemplateAttribsMethod = (metadataServerInterfaceClass == null ? (metadataServerInterfaceClass = lookupClass("com.ralnoro.services.information.MetadataServerInterface")) : metadataServerInterfaceClass).getMethod("setAccessControlTemplateAttribs", new Class[]{
                        repositoryInterfaceClass == null ? (repositoryInterfaceClass = lookupClass("com.ralnoro.services.information.RepositoryInterface")) : repositoryInterfaceClass, actEntryClass == null ? (actEntryClass = lookupClass("com.ralnoro.services.information.ACTEntry")) : actEntryClass
                    });
            setAuthorizationsOnObjMethod = (metadataServerInterfaceClass == null ? (metadataServerInterfaceClass = lookupClass("com.ralnoro.services.information.MetadataServerInterface")) : metadataServerInterfaceClass).getMethod("setAuthorizationsOnObj", new Class[]{
                        stringClass == null ? (stringClass = lookupClass("java.lang.String")) : stringClass, listClass == null ? (listClass = lookupClass("java.util.List")) : listClass, int.class
                    });
            // The ten classes must follow the declared order exactly, for example the int sixth
            // and the long last. A single difference makes getMethod throw NoSuchMethodException.
            setInternalLoginUserOptionsMethod = (metadataServerInterfaceClass == null ? (metadataServerInterfaceClass = lookupClass("com.ralnoro.services.information.MetadataServerInterface")) : metadataServerInterfaceClass).getMethod("setInternalLoginUserOptions", new Class[]{
                        stringClass == null ? (stringClass = lookupClass("java.lang.String")) : stringClass, boolean.class, boolean.class, boolean.class, boolean.class, int.class, boolean.class, boolean.class, boolean.class, long.class
                    });
            setInternalPasswordMethod = (metadataServerInterfaceClass == null ? (metadataServerInterfaceClass = lookupClass("com.ralnoro.services.information.MetadataServerInterface")) : metadataServerInterfaceClass).getMethod("setInternalPassword", new Class[]{
                        stringClass == null ? (stringClass = lookupClass("java.lang.String")) : stringClass, stringClass == null ? (stringClass = lookupClass("java.lang.String")) : stringClass
                    });
            toByteArrayMethod = (serverInterfaceClass == null ? (serverInterfaceClass = lookupClass("com.ralnoro.services.information.ServerInterface")) : serverInterfaceClass).getMethod("toByteArray", new Class[]{boolean.class});
            warnMethod = (serverInterfaceClass == null ? (serverInterfaceClass = lookupClass("com.ralnoro.services.information.ServerInterface")) : serverInterfaceClass).getMethod("warn", new Class[]{
                        stringClass == null ? (stringClass = lookupClass("java.lang.String")) : stringClass, stringClass == null ? (stringClass = lookupClass("java.lang.String")) : stringClass
                    });
            warnThrowableMethod = (serverInterfaceClass == null ? (serverInterfaceClass = lookupClass("com.ralnoro.services.information.ServerInterface")) : serverInterfaceClass).getMethod("warn", new Class[]{
                        stringClass == null ? (stringClass = lookupClass("java.lang.String")) : stringClass, stringClass == null ? (stringClass = lookupClass("java.lang.String")) : stringClass, throwableClass == null ? (throwableClass = lookupClass("java.lang.Throwable")) : throwableClass
                    });
            warnBundleMethod = (serverInterfaceClass == null ? (serverInterfaceClass = lookupClass("com.ralnoro.services.information.ServerInterface")) : serverInterfaceClass).getMethod("warn", new Class[]{
                        stringClass == null ? (stringClass = lookupClass("java.lang.String")) : stringClass, resourceBundleClass == null ? (resourceBundleClass = lookupClass("java.util.ResourceBundle")) : resourceBundleClass, stringClass == null ? (stringClass = lookupClass("java.lang.String")) : stringClass, objectClass == null ? (objectClass = lookupClass("java.lang.Object")) : objectClass, objectClass == null ? (objectClass = lookupClass("java.lang.Object")) : objectClass
                    });
        }
        catch (NoSuchMethodException nosuchmethodexception)
        {
            // NoSuchMethodException is checked, so it becomes NoSuchMethodError, which causes
            // class initialization to fail. The new error carries a fixed message and not the
            // original exception.
            throw new NoSuchMethodError("stub class initialization failed");
        }
    }
}
