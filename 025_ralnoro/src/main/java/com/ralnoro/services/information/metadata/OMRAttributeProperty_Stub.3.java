package com.ralnoro.services.information.metadata;

import com.ralnoro.services.ServiceException;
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
import java.util.Date;
import java.util.List;
import java.util.Map;

/**
 * Client-side proxy for a remote attribute property. Each call sends its arguments in an array to
 * the object behind the RemoteRef held by RemoteStub, waits for the reply and casts it to the
 * declared return type. No state is kept here besides that reference and the shared Method
 * handles, so a single instance can be passed around and serialized like any other stub.
 */
public final class OMRAttributeProperty_Stub extends RemoteStub implements AttributePropertyInterface, PrototypePropertyInterface, AbstractPropertyInterface, PublicObjectInterface, MetadataInterface, Remote {
    /**
     * One Method handle per remote operation, numbered in the order the calls appear below.
     * Overloads such as the two addObjectProperty forms need separate handles and separate
     * operation numbers, because the receiving side tells them apart only by that pairing.
     */
    private static Method $method_add_0;
    private static Method $method_addAccessControl_1;
    private static Method $method_addAttribute_2;
    private static Method $method_addAttributes_3;
    private static Method $method_addCustomizer_4;
    private static Method $method_addDocument_5;
    private static Method $method_addEditor_6;
    private static Method $method_addExtension_7;
    private static Method $method_addGroup_8;
    private static Method $method_addImplementor_9;
    private static Method $method_addKeyword_10;
    private static Method $method_addObjectProperty_11;
    private static Method $method_addObjectProperty_12;
    private static Method $method_addPermissions_13;
    private static Method $method_addProcessorInterface_14;
    private static Method $method_addPrompt_15;
    private static Method $method_addPropertySet_16;
    private static Method $method_addRemark_17;
    private static Method $method_addResponsibleParty_18;
    private static Method $method_addTransactionListener_19;
    private static Method $method_addUsedByPrototype_20;
    private static Method $method_addValidator_21;
    private static Method $method_checkin_22;
    private static Method $method_checkout_23;
    private static Method $method_commit_24;
    private static Method $method_copyTo_25;
    private static Method $method_countAssociatedObjects_26;
    private static Method $method_delete_27;
    private static Method $method_deleteAttribute_28;
    private static Method $method_deleteAttributes_29;
    private static Method $method_destroy_30;
    private static Method $method_getAccessControls_31;
    private static Method $method_getAssociatedPropertyGroup_32;
    private static Method $method_getAttribute_33;
    private static Method $method_getAttributes_34;
    private static Method $method_getContainer_35;
    private static Method $method_getCreateDate_36;
    private static Method $method_getCustomizers_37;
    private static Method $method_getDefaultValue_38;
    private static Method $method_getDescription_39;

    /**
     * The reference decides how and where calls are sent. This class never replaces it, so a stub
     * stays bound to one remote object for its whole life.
     */
    public OMRAttributeProperty_Stub(RemoteRef remoteRef) {
        super(remoteRef);
    }

    public void add() throws ServiceException, RemoteException {
        try {
            // The long passed to invoke identifies this operation to the receiving side. It must
            // stay paired with this Method handle and match what the server expects, or the call
            // is rejected or sent to the wrong method. A null argument array means the operation
            // takes no parameters.
            this.ref.invoke(this, $method_add_0, null, 7442693827464960371L);
        } catch (RuntimeException e) {
            // The catch order matters. RuntimeException comes first so unchecked failures,
            // including a bad cast of the reply, reach the caller unchanged. The declared
            // RemoteException and ServiceException follow. Only the final Exception clause is left
            // for any other checked exception, which is wrapped so that the method's throws clause
            // still holds.
            throw e;
        } catch (RemoteException e) {
            throw e;
        } catch (ServiceException e) {
            throw e;
        } catch (Exception e) {
            // Reached only for a checked exception that this method does not declare. The real
            // cause stays attached as the wrapped exception.
            throw new UnexpectedException("undeclared checked exception", e);
        }
    }

    public void addAccessControl(AccessControlEntryInterface accessControlEntryInterface) throws ServiceException, RemoteException {
        try {
            this.ref.invoke(this, $method_addAccessControl_1, new Object[]{accessControlEntryInterface}, -1959013048160515739L);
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
            // Arguments travel in declared order, here name and then value. Reordering the array
            // without changing the remote method swaps them silently, because both are Strings.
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

    public void addCustomizer(SoftwareComponentInterface softwareComponentInterface) throws ServiceException, RemoteException {
        try {
            this.ref.invoke(this, $method_addCustomizer_4, new Object[]{softwareComponentInterface}, 6651196199055371491L);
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

    public void addDocument(DocumentInterface documentInterface) throws ServiceException, RemoteException {
        try {
            this.ref.invoke(this, $method_addDocument_5, new Object[]{documentInterface}, -8602279291696268165L);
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

    public void addEditor(SoftwareComponentInterface softwareComponentInterface) throws ServiceException, RemoteException {
        try {
            this.ref.invoke(this, $method_addEditor_6, new Object[]{softwareComponentInterface}, -6542947568505508775L);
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
            // The three Strings are positional, with name, value and type in that order. A mistake
            // here is not caught by type checking.
            this.ref.invoke(this, $method_addExtension_7, new Object[]{name, value, type}, -8576251689251054743L);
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

    public void addGroup(GroupInterface groupInterface) throws ServiceException, RemoteException {
        try {
            this.ref.invoke(this, $method_addGroup_8, new Object[]{groupInterface}, -4510615404322099249L);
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

    public void addImplementor(SoftwareComponentInterface softwareComponentInterface) throws ServiceException, RemoteException {
        try {
            this.ref.invoke(this, $method_addImplementor_9, new Object[]{softwareComponentInterface}, 3671917689200591261L);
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
            this.ref.invoke(this, $method_addKeyword_10, new Object[]{keyword}, 4441610229541387665L);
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

    public void addObjectProperty(PropertyInterface propertyInterface) throws ServiceException, RemoteException {
        try {
            this.ref.invoke(this, $method_addObjectProperty_11, new Object[]{propertyInterface}, -201275909706460916L);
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

    public void addObjectProperty(String name, String value, String type, String description) throws ServiceException, RemoteException {
        try {
            // This overload sends four positional Strings and uses its own handle and operation
            // number. It must not be merged with the single-argument addObjectProperty form above.
            this.ref.invoke(this, $method_addObjectProperty_12, new Object[]{name, value, type, description}, -623876053988348648L);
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
     * The two lists are sent as separate arguments. Any pairing between identities and permissions
     * is left to the receiving side.
     */
    public void addPermissions(List identities, List permissions) throws ServiceException, RemoteException {
        try {
            this.ref.invoke(this, $method_addPermissions_13, new Object[]{identities, permissions}, 4266949707165814556L);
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

    public void addProcessorInterface(String name, ProcessorInterface processorInterface) throws ServiceException, RemoteException {
        try {
            this.ref.invoke(this, $method_addProcessorInterface_14, new Object[]{name, processorInterface}, 765618523448401727L);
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

    public void addPrompt(BaseOMRPromptInterface baseOMRPromptInterface) throws ServiceException, RemoteException {
        try {
            this.ref.invoke(this, $method_addPrompt_15, new Object[]{baseOMRPromptInterface}, 2387313239210872053L);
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

    public void addPropertySet(PropertySetInterface propertySetInterface) throws ServiceException, RemoteException {
        try {
            this.ref.invoke(this, $method_addPropertySet_16, new Object[]{propertySetInterface}, -5307732752993837446L);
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

    public void addRemark(RemarksInterface remarksInterface) throws ServiceException, RemoteException {
        try {
            this.ref.invoke(this, $method_addRemark_17, new Object[]{remarksInterface}, 1300461909816599354L);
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
            this.ref.invoke(this, $method_addResponsibleParty_18, new Object[]{responsibility}, -4792776271873261033L);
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
     * ServiceException is not declared here. If the remote side throws one, it falls into the
     * final clause and reaches the caller as an UnexpectedException.
     */
    public void addTransactionListener(MetadataInterface metadataInterface) throws RemoteException {
        try {
            this.ref.invoke(this, $method_addTransactionListener_19, new Object[]{metadataInterface}, -6511777332369908940L);
        } catch (RuntimeException e) {
            throw e;
        } catch (RemoteException e) {
            throw e;
        } catch (Exception e) {
            throw new UnexpectedException("undeclared checked exception", e);
        }
    }

    public void addUsedByPrototype(MetadataInterface metadataInterface) throws ServiceException, RemoteException {
        try {
            this.ref.invoke(this, $method_addUsedByPrototype_20, new Object[]{metadataInterface}, -56984416780417172L);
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

    public void addValidator(SoftwareComponentInterface softwareComponentInterface) throws ServiceException, RemoteException {
        try {
            this.ref.invoke(this, $method_addValidator_21, new Object[]{softwareComponentInterface}, 7151858028633320439L);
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
            this.ref.invoke(this, $method_checkin_22, null, -8833240841754761330L);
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
            this.ref.invoke(this, $method_checkout_23, null, 6153307880765361497L);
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
     * Looks up a class by name and turns a missing class into NoClassDefFoundError. That is an
     * Error, so callers do not have to handle a checked exception. The lookup uses the class
     * loader of this class.
     */
    static Class class$(String className) {
        try {
            return Class.forName(className);
        } catch (ClassNotFoundException e) {
            throw new NoClassDefFoundError(e.getMessage());
        }
    }

    public void commit() throws ServiceException, RemoteException {
        try {
            this.ref.invoke(this, $method_commit_24, null, 8461082169793485964L);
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

    public MetadataInterface copyTo(FolderInterface folder, String name) throws ServiceException, RemoteException {
        try {
            // The reply is an object built from the remote result. Changes made to it by the
            // caller are not sent back unless the returned type is itself a remote proxy.
            Object result = this.ref.invoke(this, $method_copyTo_25, new Object[]{folder, name}, -8693026299199155888L);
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

    public int countAssociatedObjects(String association) throws ServiceException, RemoteException {
        try {
            Object result = this.ref.invoke(this, $method_countAssociatedObjects_26, new Object[]{association}, -8632884651968850056L);
            // The int travels boxed as an Integer. A null reply throws NullPointerException on
            // unboxing, and a reply of another type throws ClassCastException. Both are unchecked,
            // so they pass straight to the caller through the first catch clause.
            return ((Integer) result).intValue();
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

    public void delete() throws ServiceException, RemoteException {
        try {
            this.ref.invoke(this, $method_delete_27, null, 5524676105212060426L);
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
            this.ref.invoke(this, $method_deleteAttribute_28, new Object[]{name}, -7430859456983296692L);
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
            this.ref.invoke(this, $method_deleteAttributes_29, new Object[]{names}, 5911159917882062437L);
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
     * Like addTransactionListener, this declares only RemoteException, so a ServiceException from
     * the server arrives wrapped in UnexpectedException.
     */
    public void destroy() throws RemoteException {
        try {
            this.ref.invoke(this, $method_destroy_30, null, 6818594404755407126L);
        } catch (RuntimeException e) {
            throw e;
        } catch (RemoteException e) {
            throw e;
        } catch (Exception e) {
            throw new UnexpectedException("undeclared checked exception", e);
        }
    }

    public List getAccessControls() throws ServiceException, RemoteException {
        try {
            Object result = this.ref.invoke(this, $method_getAccessControls_31, null, 2025869076689622458L);
            // The List arrives as a new object on this side. Adding entries to it does not change
            // the access controls held remotely. Use the add and delete operations for that.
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

    public PropertyGroupInterface getAssociatedPropertyGroup() throws ServiceException, RemoteException {
        try {
            Object result = this.ref.invoke(this, $method_getAssociatedPropertyGroup_32, null, 758498430208095683L);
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

    public String getAttribute(String name) throws ServiceException, RemoteException {
        try {
            // A missing attribute comes back as whatever the remote side returns, possibly null.
            // This stub adds no default value.
            Object result = this.ref.invoke(this, $method_getAttribute_33, new Object[]{name}, 2963675235010960570L);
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

    public Map getAttributes() throws ServiceException, RemoteException {
        try {
            Object result = this.ref.invoke(this, $method_getAttributes_34, null, 763275660637133954L);
            // The returned Map is a local copy of the remote state at the time of the call. Later
            // remote updates do not appear in it.
            return (Map) result;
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

    public PublicObjectContainerInterface getContainer() throws ServiceException, RemoteException {
        try {
            Object result = this.ref.invoke(this, $method_getContainer_35, null, 3548151657593238510L);
            return (PublicObjectContainerInterface) result;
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

    public Date getCreateDate() throws ServiceException, RemoteException {
        try {
            Object result = this.ref.invoke(this, $method_getCreateDate_36, null, 8951706297049082161L);
            return (Date) result;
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

    public List getCustomizers() throws ServiceException, RemoteException {
        try {
            Object result = this.ref.invoke(this, $method_getCustomizers_37, null, -4800416360695485164L);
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

    public String getDefaultValue() throws ServiceException, RemoteException {
        try {
            Object result = this.ref.invoke(this, $method_getDefaultValue_38, null, 8577645909869485767L);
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

    /**
     * Declares only RemoteException, so a ServiceException from the server is rethrown here as
     * UnexpectedException.
     */
    public String getDescription() throws RemoteException {
        try {
            Object result = this.ref.invoke(this, $method_getDescription_39, null, 6422245352532609268L);
            return (String) result;
        } catch (RuntimeException e) {
            throw e;
        } catch (RemoteException e) {
            throw e;
        } catch (Exception e) {
            throw new UnexpectedException("undeclared checked exception", e);
        }
    }
}
