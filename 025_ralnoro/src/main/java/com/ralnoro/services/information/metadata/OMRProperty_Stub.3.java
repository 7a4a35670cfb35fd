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
 * RMI stub that forwards the property calls, with their operation hashes,
 * to the remote reference.
 */
public final class OMRProperty_Stub extends RemoteStub implements PropertyInterface, AbstractPropertyInterface, PublicObjectInterface, MetadataInterface, Remote {

    /**
     * The reference supplied here carries every call; this stub keeps no state of its own.
     */
    public OMRProperty_Stub(RemoteRef ref) {
	super(ref);
    }
    
    /**
     * A no-argument call sends null rather than an empty array as the argument list.
     */
    public void add() throws ServiceException, RemoteException {
	try {
	    // The long is the operation hash the server uses to pick the method; it must match the
	    // server skeleton for this signature or the call fails remotely.
	    ref.invoke(this, $method_add_0, null, 7442693827464960371L);
	} catch (RuntimeException e) {
	    throw e;
	} catch (RemoteException e) {
	  throw e;
	} catch (ServiceException e) {
	  throw e;
	} catch (Exception e) {
	    // Any checked exception not in the throws clause is wrapped so the caller still sees a
	    // RemoteException subtype.
	    throw new UnexpectedException("undeclared checked exception", e);
	}
    }
    
    public void addAccessControl(AccessControlEntryInterface entry) throws ServiceException, RemoteException {
	try {
	    ref.invoke(this, $method_addAccessControl_1, new Object[] { entry }, -1959013048160515739L);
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
	    ref.invoke(this, $method_addAttribute_2, new Object[] { name, value }, 761079132610767109L);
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
	    ref.invoke(this, $method_addAttributes_3, new Object[] { attributes }, 7593328259419364732L);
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
    
    public void addCustomizer(SoftwareComponentInterface component) throws ServiceException, RemoteException {
	try {
	    ref.invoke(this, $method_addCustomizer_4, new Object[] { component }, 6651196199055371491L);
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
	    ref.invoke(this, $method_addDocument_5, new Object[] { document }, -8602279291696268165L);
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
    
    public void addEditor(SoftwareComponentInterface component) throws ServiceException, RemoteException {
	try {
	    ref.invoke(this, $method_addEditor_6, new Object[] { component }, -6542947568505508775L);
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
	    ref.invoke(this, $method_addExtension_7, new Object[] { name, value, type }, -8576251689251054743L);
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
	    ref.invoke(this, $method_addGroup_8, new Object[] { group }, -4510615404322099249L);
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
	    ref.invoke(this, $method_addImplementor_9, new Object[] { component }, 3671917689200591261L);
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
	    ref.invoke(this, $method_addKeyword_10, new Object[] { keyword }, 4441610229541387665L);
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
	    ref.invoke(this, $method_addObjectProperty_11, new Object[] { property }, -201275909706460916L);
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
     * Overload of addObjectProperty with its own method handle and hash; the two must not be
     * swapped or the server dispatches the wrong signature.
     */
    public void addObjectProperty(String name, String value, String type, String role) throws ServiceException, RemoteException {
	try {
	    ref.invoke(this, $method_addObjectProperty_12, new Object[] { name, value, type, role }, -623876053988348648L);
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
     * The two lists are sent as given; how their entries pair up is decided on the server.
     */
    public void addPermissions(List identities, List permissions) throws ServiceException, RemoteException {
	try {
	    ref.invoke(this, $method_addPermissions_13, new Object[] { identities, permissions }, 4266949707165814556L);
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
	    ref.invoke(this, $method_addProcessorInterface_14, new Object[] { name, processor }, 765618523448401727L);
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
	    ref.invoke(this, $method_addPrompt_15, new Object[] { prompt }, 2387313239210872053L);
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
	    ref.invoke(this, $method_addPropertySet_16, new Object[] { propertySet }, -5307732752993837446L);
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
	    ref.invoke(this, $method_addRemark_17, new Object[] { remark }, 1300461909816599354L);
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
	    ref.invoke(this, $method_addResponsibleParty_18, new Object[] { responsibility }, -4792776271873261033L);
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
     * Unlike most calls, this one declares only RemoteException, so a ServiceException from the
     * server falls to the generic clause and arrives wrapped in UnexpectedException.
     */
    public void addTransactionListener(MetadataInterface listener) throws RemoteException {
	try {
	    ref.invoke(this, $method_addTransactionListener_19, new Object[] { listener }, -6511777332369908940L);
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
	    ref.invoke(this, $method_addUsedByPrototype_20, new Object[] { prototype }, -56984416780417172L);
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
    
    public void addValidator(SoftwareComponentInterface component) throws ServiceException, RemoteException {
	try {
	    ref.invoke(this, $method_addValidator_21, new Object[] { component }, 7151858028633320439L);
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
     * Checkin, checkout and commit each take no arguments and send null as the argument list.
     */
    public void checkin() throws ServiceException, RemoteException {
	try {
	    ref.invoke(this, $method_checkin_22, null, -8833240841754761330L);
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
	    ref.invoke(this, $method_checkout_23, null, 6153307880765361497L);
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
     * Looks up a class by name, turning a missing class into a
     * NoClassDefFoundError.
     */
    static Class class$(String className) {
	try {
	    return Class.forName(className);
	} catch (ClassNotFoundException e) {
	    throw new NoClassDefFoundError(e.getMessage());
	}
    }
    
    /**
     * Server-side commit; failures arrive as ServiceException or RemoteException like the other
     * calls.
     */
    public void commit() throws ServiceException, RemoteException {
	try {
	    ref.invoke(this, $method_commit_24, null, 8461082169793485964L);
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
     * The folder and name go to the server together; the returned copy is whatever object the
     * server sends back, which may itself be a stub.
     */
    public MetadataInterface copyTo(FolderInterface folder, String name) throws ServiceException, RemoteException {
	try {
	    // The remote result comes back as Object and is cast here; a server returning another type
	    // surfaces as ClassCastException, a RuntimeException rethrown unchanged below.
	    Object result = ref.invoke(this, $method_copyTo_25, new Object[] { folder, name }, -8693026299199155888L);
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
	    Object result = ref.invoke(this, $method_countAssociatedObjects_26, new Object[] { association }, -8632884651968850056L);
	    // The int travels boxed as an Integer; a null result would throw NullPointerException on
	    // unboxing rather than return zero.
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
	    ref.invoke(this, $method_delete_27, null, 5524676105212060426L);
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
	    ref.invoke(this, $method_deleteAttribute_28, new Object[] { name }, -7430859456983296692L);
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
	    ref.invoke(this, $method_deleteAttributes_29, new Object[] { names }, 5911159917882062437L);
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
     * Declares only RemoteException, so any server-side checked exception, ServiceException
     * included, is wrapped in UnexpectedException.
     */
    public void destroy() throws RemoteException {
	try {
	    ref.invoke(this, $method_destroy_30, null, 6818594404755407126L);
	} catch (RuntimeException e) {
	    throw e;
	} catch (RemoteException e) {
	  throw e;
	} catch (Exception e) {
	    throw new UnexpectedException("undeclared checked exception", e);
	}
    }
    
    /**
     * The list is a deserialized copy, so changing it does not reach the server.
     */
    public List getAccessControls() throws ServiceException, RemoteException {
	try {
	    Object result = ref.invoke(this, $method_getAccessControls_31, null, 2025869076689622458L);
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
    
    public MetadataInterface getAssociatedObject() throws ServiceException, RemoteException {
	try {
	    Object result = ref.invoke(this, $method_getAssociatedObject_32, null, 1310648217547172173L);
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
    
    public PropertyGroupInterface getAssociatedPropertyGroup() throws ServiceException, RemoteException {
	try {
	    Object result = ref.invoke(this, $method_getAssociatedPropertyGroup_33, null, 758498430208095683L);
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
    
    /**
     * A null result is passed through, since casting null to String succeeds.
     */
    public String getAttribute(String name) throws ServiceException, RemoteException {
	try {
	    Object result = ref.invoke(this, $method_getAttribute_34, new Object[] { name }, 2963675235010960570L);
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
     * The map is a deserialized copy; use addAttributes or deleteAttribute to change server state.
     */
    public Map getAttributes() throws ServiceException, RemoteException {
	try {
	    Object result = ref.invoke(this, $method_getAttributes_35, null, 763275660637133954L);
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
    
    public TextStoreInterface getConfigurationText() throws ServiceException, RemoteException {
	try {
	    Object result = ref.invoke(this, $method_getConfigurationText_36, null, 8498543371144560661L);
	    return (TextStoreInterface) result;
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
	    Object result = ref.invoke(this, $method_getContainer_37, null, 3548151657593238510L);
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
    
    /**
     * The Date is a local copy; changing it does not change the server value.
     */
    public Date getCreateDate() throws ServiceException, RemoteException {
	try {
	    Object result = ref.invoke(this, $method_getCreateDate_38, null, 8951706297049082161L);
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
	    Object result = ref.invoke(this, $method_getCustomizers_39, null, -4800416360695485164L);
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
    
    /**
     * Method handles passed to RemoteRef.invoke; none are assigned in this class as shown, so each
     * stays null until set and every call passes null as its method argument.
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
    private static Method $method_getAssociatedObject_32;
    private static Method $method_getAssociatedPropertyGroup_33;
    private static Method $method_getAttribute_34;
    private static Method $method_getAttributes_35;
    private static Method $method_getConfigurationText_36;
    private static Method $method_getContainer_37;
    private static Method $method_getCreateDate_38;
    private static Method $method_getCustomizers_39;
}
