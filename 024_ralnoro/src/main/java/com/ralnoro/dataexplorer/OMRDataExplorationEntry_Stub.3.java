package com.ralnoro.dataexplorer;

import com.ralnoro.metadata.remote.MdException;
import com.ralnoro.services.ServiceException;
import com.ralnoro.services.information.metadata.AccessControlEntryInterface;
import com.ralnoro.services.information.metadata.DocumentInterface;
import com.ralnoro.services.information.metadata.FolderInterface;
import com.ralnoro.services.information.metadata.GroupInterface;
import com.ralnoro.services.information.metadata.MetadataInterface;
import com.ralnoro.services.information.metadata.PropertyInterface;
import com.ralnoro.services.information.metadata.PropertySetInterface;
import com.ralnoro.services.information.metadata.RemarksInterface;
import com.ralnoro.services.information.metadata.SoftwareComponentInterface;
import com.ralnoro.services.information.metadata.prompt.BaseOMRPromptInterface;
import com.ralnoro.services.information.publicobject.ProcessorInterface;
import com.ralnoro.services.information.publicobject.PublicObjectContainerInterface;
import com.ralnoro.services.information.publicobject.PublicObjectInterface;
import com.ralnoro.services.information.publicobject.Responsibility;

import java.lang.reflect.Method;
import java.rmi.Remote;
import java.rmi.RemoteException;
import java.rmi.UnexpectedException;
import java.rmi.server.RemoteRef;
import java.rmi.server.RemoteStub;
import java.util.List;
import java.util.Map;

/**
 * Client-side proxy for a remote data exploration entry. Every public method forwards its call
 * through the RemoteRef held by RemoteStub, so no state lives here. It implements both
 * DataExplorationEntryInterface types, one per package, so a single stub satisfies callers of
 * either.
 */
public final class OMRDataExplorationEntry_Stub extends RemoteStub
        implements com.ralnoro.dataexplorer.DataExplorationEntryInterface,
        com.ralnoro.services.information.metadata.dataexplorer.DataExplorationEntryInterface,
        PublicObjectInterface, MetadataInterface, Remote {

    /**
     * One reflective Method per remote operation, passed to invoke to name the call. The numeric
     * suffix gives each field a distinct name, and each field is paired with exactly one hash
     * below. Renaming or reordering fields does not change the wire format, but pairing a field
     * with the wrong hash does.
     */
    private static Method $method_add_0;
    private static Method $method_addAccessControl_1;
    private static Method $method_addAttribute_2;
    private static Method $method_addAttributes_3;
    private static Method $method_addBookmark_4;
    private static Method $method_addDocument_5;
    private static Method $method_addExtension_6;
    private static Method $method_addGroup_7;
    private static Method $method_addImplementor_8;
    private static Method $method_addKeyword_9;
    private static Method $method_addObjectProperty_10;
    /**
     * addObjectProperty is overloaded, so each overload needs its own Method field and its own
     * hash. The RMI method hash covers the parameter types as well as the name.
     */
    private static Method $method_addObjectProperty_11;
    private static Method $method_addPermissions_12;
    private static Method $method_addProcessorInterface_13;
    private static Method $method_addPrompt_14;
    private static Method $method_addPropertySet_15;
    private static Method $method_addRemark_16;
    private static Method $method_addResponsibleParty_17;
    private static Method $method_addTransactionListener_18;
    private static Method $method_addUsedByPrototype_19;
    private static Method $method_checkin_20;
    private static Method $method_checkout_21;
    private static Method $method_commit_22;
    private static Method $method_copyTo_23;
    private static Method $method_countAssociatedObjects_24;
    private static Method $method_delete_25;
    private static Method $method_deleteAttribute_26;
    private static Method $method_deleteAttributes_27;
    private static Method $method_destroy_28;
    private static Method $method_getAccessControls_29;
    private static Method $method_getAttribute_30;
    private static Method $method_getAttributes_31;
    private static Method $method_getBookmarkIDList_32;
    private static Method $method_getBookmarks_33;
    private static Method $method_getContainer_34;

    // Each remote call passes the target method and its RMI method hash to the remote reference.
    public OMRDataExplorationEntry_Stub(RemoteRef ref) {
        super(ref);
    }

    /**
     * Every method follows one shape. It calls invoke with the Method, the arguments in declared
     * order, and the method hash. It then rethrows the declared exceptions unchanged and wraps
     * anything else.
     */
    public void add() throws ServiceException, RemoteException {
        try {
            // A method with no parameters passes null instead of an argument array. The long is
            // the method hash the server side uses to pick the operation. It must match the remote
            // interface signature, or the call is not dispatched to this method.
            this.ref.invoke(this, $method_add_0, null, 7442693827464960371L);
        } catch (RuntimeException e) {
            // RuntimeException must be caught before the final catch of Exception. Otherwise
            // unchecked failures, including a ClassCastException from a result cast, would be
            // wrapped instead of passing through unchanged.
            throw e;
        } catch (RemoteException e) {
            throw e;
        } catch (ServiceException e) {
            throw e;
        } catch (Exception e) {
            // The throws clause cannot carry any other checked exception from the remote side. It
            // is wrapped in UnexpectedException, which is a RemoteException, so callers still only
            // handle the declared types.
            throw new UnexpectedException("undeclared checked exception", e);
        }
    }

    public void addAccessControl(AccessControlEntryInterface accessControl) throws ServiceException, RemoteException {
        try {
            this.ref.invoke(this, $method_addAccessControl_1, new Object[]{accessControl}, -1959013048160515739L);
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

    public void addAttribute(String name, String value) throws ServiceException, RemoteException {
        try {
            this.ref.invoke(this, $method_addAttribute_2, new Object[]{name, value}, 761079132610767109L);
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

    public void addAttributes(Map attributes) throws ServiceException, RemoteException {
        try {
            this.ref.invoke(this, $method_addAttributes_3, new Object[]{attributes}, 7593328259419364732L);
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
     * The parameter type names the dataexplorer BookmarkEntryInterface in full because this class
     * also implements an interface of the same simple name from another package.
     */
    public boolean addBookmark(com.ralnoro.services.information.metadata.dataexplorer.BookmarkEntryInterface bookmark)
            throws RemoteException, ServiceException {
        try {
            Object result = this.ref.invoke(this, $method_addBookmark_4, new Object[]{bookmark}, 5888267379332109917L);
            // The Boolean result is unboxed on return. A null result would throw
            // NullPointerException, which escapes as a RuntimeException, not as a remote failure.
            return (Boolean)result;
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

    public void addDocument(DocumentInterface document) throws ServiceException, RemoteException {
        try {
            this.ref.invoke(this, $method_addDocument_5, new Object[]{document}, -8602279291696268165L);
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

    public void addExtension(String name, String value, String type) throws ServiceException, RemoteException {
        try {
            this.ref.invoke(this, $method_addExtension_6, new Object[]{name, value, type}, -8576251689251054743L);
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

    public void addGroup(GroupInterface group) throws ServiceException, RemoteException {
        try {
            this.ref.invoke(this, $method_addGroup_7, new Object[]{group}, -4510615404322099249L);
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

    public void addImplementor(SoftwareComponentInterface component) throws ServiceException, RemoteException {
        try {
            this.ref.invoke(this, $method_addImplementor_8, new Object[]{component}, 3671917689200591261L);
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

    public void addKeyword(String keyword) throws ServiceException, RemoteException {
        try {
            this.ref.invoke(this, $method_addKeyword_9, new Object[]{keyword}, 4441610229541387665L);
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

    public void addObjectProperty(PropertyInterface property) throws ServiceException, RemoteException {
        try {
            this.ref.invoke(this, $method_addObjectProperty_10, new Object[]{property}, -201275909706460916L);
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
     * The four strings are sent in this order. Swapping arguments changes what the remote side
     * receives, while the hash stays the same because all parameters share one type.
     */
    public void addObjectProperty(String first, String second, String third, String fourth) throws ServiceException, RemoteException {
        try {
            this.ref.invoke(this, $method_addObjectProperty_11, new Object[]{first, second, third, fourth}, -623876053988348648L);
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

    public void addPermissions(List identities, List permissions) throws ServiceException, RemoteException {
        try {
            this.ref.invoke(this, $method_addPermissions_12, new Object[]{identities, permissions}, 4266949707165814556L);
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

    public void addProcessorInterface(String name, ProcessorInterface processor) throws ServiceException, RemoteException {
        try {
            this.ref.invoke(this, $method_addProcessorInterface_13, new Object[]{name, processor}, 765618523448401727L);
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

    public void addPrompt(BaseOMRPromptInterface prompt) throws ServiceException, RemoteException {
        try {
            this.ref.invoke(this, $method_addPrompt_14, new Object[]{prompt}, 2387313239210872053L);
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

    public void addPropertySet(PropertySetInterface propertySet) throws ServiceException, RemoteException {
        try {
            this.ref.invoke(this, $method_addPropertySet_15, new Object[]{propertySet}, -5307732752993837446L);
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

    public void addRemark(RemarksInterface remark) throws ServiceException, RemoteException {
        try {
            this.ref.invoke(this, $method_addRemark_16, new Object[]{remark}, 1300461909816599354L);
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

    public void addResponsibleParty(Responsibility responsibility) throws ServiceException, RemoteException {
        try {
            this.ref.invoke(this, $method_addResponsibleParty_17, new Object[]{responsibility}, -4792776271873261033L);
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
     * Only RemoteException is declared here, unlike the add methods around it. A ServiceException
     * arriving from the remote side therefore reaches the caller wrapped in UnexpectedException.
     */
    public void addTransactionListener(MetadataInterface listener) throws RemoteException {
        try {
            this.ref.invoke(this, $method_addTransactionListener_18, new Object[]{listener}, -6511777332369908940L);
        } catch (RuntimeException e) {
            throw e;
        } catch (RemoteException e) {
            throw e;
        } catch (Exception e) {
            throw new UnexpectedException("undeclared checked exception", e);
        }
    }

    public void addUsedByPrototype(MetadataInterface prototype) throws ServiceException, RemoteException {
        try {
            this.ref.invoke(this, $method_addUsedByPrototype_19, new Object[]{prototype}, -56984416780417172L);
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

    public void checkin() throws ServiceException, RemoteException {
        try {
            this.ref.invoke(this, $method_checkin_20, null, -8833240841754761330L);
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

    public void checkout() throws ServiceException, RemoteException {
        try {
            this.ref.invoke(this, $method_checkout_21, null, 6153307880765361497L);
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

    // Loads a class by name, turning a missing class into a NoClassDefFoundError.
    static Class class$(String className) {
        try {
            return Class.forName(className);
        } catch (ClassNotFoundException e) {
            throw new NoClassDefFoundError(e.getMessage());
        }
    }

    public void commit() throws ServiceException, RemoteException {
        try {
            this.ref.invoke(this, $method_commit_22, null, 8461082169793485964L);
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
     * The returned MetadataInterface is whatever object the remote call hands back. A result of
     * another type fails the cast with ClassCastException.
     */
    public MetadataInterface copyTo(FolderInterface folder, String name) throws ServiceException, RemoteException {
        try {
            Object result = this.ref.invoke(this, $method_copyTo_23, new Object[]{folder, name}, -8693026299199155888L);
            return (MetadataInterface)result;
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

    public int countAssociatedObjects(String association) throws ServiceException, RemoteException {
        try {
            Object result = this.ref.invoke(this, $method_countAssociatedObjects_24, new Object[]{association}, -8632884651968850056L);
            // The Integer result is unboxed to int. A null from the remote side throws
            // NullPointerException here, and a non-Integer throws ClassCastException. Both pass
            // through the RuntimeException catch.
            return (Integer)result;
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
     * The remote side applies delete, checkin, checkout and commit. This stub does not track their
     * order or the object's state.
     */
    public void delete() throws ServiceException, RemoteException {
        try {
            this.ref.invoke(this, $method_delete_25, null, 5524676105212060426L);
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

    public void deleteAttribute(String name) throws ServiceException, RemoteException {
        try {
            this.ref.invoke(this, $method_deleteAttribute_26, new Object[]{name}, -7430859456983296692L);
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

    public void deleteAttributes(List names) throws ServiceException, RemoteException {
        try {
            this.ref.invoke(this, $method_deleteAttributes_27, new Object[]{names}, 5911159917882062437L);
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
     * Like addTransactionListener, destroy declares only RemoteException. Any other checked
     * exception from the remote side is wrapped in UnexpectedException.
     */
    public void destroy() throws RemoteException {
        try {
            this.ref.invoke(this, $method_destroy_28, null, 6818594404755407126L);
        } catch (RuntimeException e) {
            throw e;
        } catch (RemoteException e) {
            throw e;
        } catch (Exception e) {
            throw new UnexpectedException("undeclared checked exception", e);
        }
    }

    /**
     * The List is raw and holds whatever the remote side returns. Callers must cast its elements
     * themselves, and a wrong guess fails only when an element is read.
     */
    public List getAccessControls() throws ServiceException, RemoteException {
        try {
            Object result = this.ref.invoke(this, $method_getAccessControls_29, null, 2025869076689622458L);
            return (List)result;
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

    public String getAttribute(String name) throws ServiceException, RemoteException {
        try {
            Object result = this.ref.invoke(this, $method_getAttribute_30, new Object[]{name}, 2963675235010960570L);
            return (String)result;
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

    public Map getAttributes() throws ServiceException, RemoteException {
        try {
            Object result = this.ref.invoke(this, $method_getAttributes_31, null, 763275660637133954L);
            return (Map)result;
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
     * This is the only method that also declares MdException, so its catch chain has an extra
     * rethrow. Removing MdException from the throws clause would turn that exception into an
     * UnexpectedException.
     */
    public List getBookmarkIDList() throws RemoteException, MdException, ServiceException {
        try {
            Object result = this.ref.invoke(this, $method_getBookmarkIDList_32, null, 5999205567031950329L);
            return (List)result;
        } catch (RuntimeException e) {
            throw e;
        } catch (RemoteException e) {
            throw e;
        } catch (MdException e) {
            throw e;
        } catch (ServiceException e) {
            throw e;
        } catch (Exception e) {
            throw new UnexpectedException("undeclared checked exception", e);
        }
    }

    public List getBookmarks() throws RemoteException, ServiceException {
        try {
            Object result = this.ref.invoke(this, $method_getBookmarks_33, null, -7323695945635707750L);
            return (List)result;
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
     * The container is fetched on each call through the remote reference. Nothing is cached, so
     * repeated calls each cost a remote round trip.
     */
    public PublicObjectContainerInterface getContainer() throws ServiceException, RemoteException {
        try {
            Object result = this.ref.invoke(this, $method_getContainer_34, null, 3548151657593238510L);
            return (PublicObjectContainerInterface)result;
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
