package com.ralnoro.services.information.metadata.prompt;
import com.ralnoro.services.ServiceException;
import com.ralnoro.services.information.metadata.AccessControlEntryInterface;
import com.ralnoro.services.information.metadata.AuthorizationUtilInterface;
import com.ralnoro.services.information.metadata.DocumentInterface;
import com.ralnoro.services.information.metadata.FolderInterface;
import com.ralnoro.services.information.metadata.GroupInterface;
import com.ralnoro.services.information.metadata.MetadataInterface;
import com.ralnoro.services.information.metadata.PropertyInterface;
import com.ralnoro.services.information.metadata.PropertySetInterface;
import com.ralnoro.services.information.metadata.RemarksInterface;
import com.ralnoro.services.information.metadata.SoftwareComponentInterface;
import com.ralnoro.services.information.metadata.TextStoreInterface;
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
 * Client-side proxy for a remote prompt group. Each method forwards its arguments through the
 * RemoteRef inherited from RemoteStub and returns the remote result cast to the declared type. The
 * stub holds no state of its own besides the shared Method handles, so every call is a network
 * round trip.
 */
public final class OMRPromptGroup_Stub extends RemoteStub implements OMRPromptGroupInterface, BaseOMRPromptInterface, PublicObjectInterface, MetadataInterface, Remote {
    /**
     * One shared reflective handle per remote method, passed to RemoteRef.invoke to name the
     * target. The numeric suffix is only a sequence number. Overloads such as addNoteTextStore and
     * addObjectProperty each need their own handle.
     */
    private static Method $method_add_0;
    
    private static Method $method_addAccessControl_1;
    
    private static Method $method_addAttribute_2;
    
    private static Method $method_addAttributes_3;
    
    private static Method $method_addDocument_4;
    
    private static Method $method_addExtension_5;
    
    private static Method $method_addGroup_6;
    
    private static Method $method_addImplementor_7;
    
    private static Method $method_addKeyword_8;
    
    private static Method $method_addNoteTextStore_9;
    
    private static Method $method_addNoteTextStore_10;
    
    private static Method $method_addObjectProperty_11;
    
    private static Method $method_addObjectProperty_12;
    
    private static Method $method_addPermissions_13;
    
    private static Method $method_addProcessorInterface_14;
    
    private static Method $method_addPrompt_15;
    
    private static Method $method_addPromptReference_16;
    
    private static Method $method_addPropertySet_17;
    
    private static Method $method_addReferencedPrompt_18;
    
    private static Method $method_addRemark_19;
    
    private static Method $method_addResponsibleParty_20;
    
    private static Method $method_addTransactionListener_21;
    
    private static Method $method_addUsedByPrototype_22;
    
    private static Method $method_addValueSource_23;
    
    private static Method $method_checkin_24;
    
    private static Method $method_checkout_25;
    
    private static Method $method_commit_26;
    
    private static Method $method_copyTo_27;
    
    private static Method $method_countAssociatedObjects_28;
    
    private static Method $method_delete_29;
    
    private static Method $method_deleteAttribute_30;
    
    private static Method $method_deleteAttributes_31;
    
    private static Method $method_destroy_32;
    
    private static Method $method_getAccessControls_33;
    
    private static Method $method_getAttribute_34;
    
    private static Method $method_getAttributes_35;
    
    private static Method $method_getAuthorizationUtil_36;
    
    private static Method $method_getContainer_37;
    
    /**
     * The reference decides which remote object and transport are used. This stub is normally
     * built by the RMI runtime when a remote reference is unmarshalled, not by application code.
     */
    public OMRPromptGroup_Stub(RemoteRef remoteRef) {
        super(remoteRef);
    }
    
    /**
     * Methods with no parameters pass null instead of an empty array, which RemoteRef.invoke
     * accepts as no arguments.
     */
    public void add() throws ServiceException, RemoteException {
        // RuntimeException, RemoteException and ServiceException are caught first and rethrown as
        // they are, so callers see the declared types unchanged. The catch for Exception must stay
        // last, or it would swallow these.
        try {
            ref.invoke(this, $method_add_0, null,
						7442693827464960371L);
        } catch (RuntimeException e) {
            throw e;
        } catch (RemoteException e) {
            throw e;
        } catch (ServiceException e) {
            throw e;
        } catch (Exception e) {
            // Any other checked exception thrown by the remote side is not declared by this
            // method, so it is wrapped in java.rmi.UnexpectedException, itself a RemoteException,
            // to fit the throws clause.
            throw new UnexpectedException("undeclared checked exception",
					  e);
        }
    }
    
    public void addAccessControl(AccessControlEntryInterface entry)
	    throws ServiceException, RemoteException {
        try {
            // Arguments go in a new Object array in declaration order. The array order must match
            // the remote parameter list, because RMI marshals by position.
            ref.invoke(this, $method_addAccessControl_1,
					new Object[] { entry },
					-1959013048160515739L);
        } catch (RuntimeException e) {
            throw e;
        } catch (RemoteException e) {
            throw e;
        } catch (ServiceException e) {
            throw e;
        } catch (Exception e) {
            throw new UnexpectedException("undeclared checked exception",
					  e);
        }
    }
    
    public void addAttribute(String name, String value)
	    throws ServiceException, RemoteException {
        try {
            ref
		.invoke(this, $method_addAttribute_2,
			new Object[] { name, value },
			761079132610767109L);
        } catch (RuntimeException e) {
            throw e;
        } catch (RemoteException e) {
            throw e;
        } catch (ServiceException e) {
            throw e;
        } catch (Exception e) {
            throw new UnexpectedException("undeclared checked exception",
					  e);
        }
    }
    
    public void addAttributes(Map attributes)
	    throws ServiceException, RemoteException {
        try {
            ref
		.invoke(this, $method_addAttributes_3,
			new Object[] { attributes },
			7593328259419364732L);
        } catch (RuntimeException e) {
            throw e;
        } catch (RemoteException e) {
            throw e;
        } catch (ServiceException e) {
            throw e;
        } catch (Exception e) {
            throw new UnexpectedException("undeclared checked exception",
					  e);
        }
    }
    
    public void addDocument(DocumentInterface document)
	    throws ServiceException, RemoteException {
        try {
            ref
		.invoke(this, $method_addDocument_4,
			new Object[] { document },
			-8602279291696268165L);
        } catch (RuntimeException e) {
            throw e;
        } catch (RemoteException e) {
            throw e;
        } catch (ServiceException e) {
            throw e;
        } catch (Exception e) {
            throw new UnexpectedException("undeclared checked exception",
					  e);
        }
    }
    
    /**
     * The three strings are passed in the order given. Swapping them changes what the server
     * receives without any compile-time error.
     */
    public void addExtension(String first,String second,String third)
	    throws ServiceException, RemoteException {
        try {
            ref
		.invoke(this, $method_addExtension_5,
			new Object[] { first,second,third },
			-8576251689251054743L);
        } catch (RuntimeException e) {
            throw e;
        } catch (RemoteException e) {
            throw e;
        } catch (ServiceException e) {
            throw e;
        } catch (Exception e) {
            throw new UnexpectedException("undeclared checked exception",
					  e);
        }
    }

    public void addGroup(GroupInterface group)
	    throws ServiceException, RemoteException {
        try {
            ref
		.invoke(this, $method_addGroup_6,
			new Object[] { group },
			-4510615404322099249L);
        } catch (RuntimeException e) {
            throw e;
        } catch (RemoteException e) {
            throw e;
        } catch (ServiceException e) {
            throw e;
        } catch (Exception e) {
            throw new UnexpectedException("undeclared checked exception",
					  e);
        }
    }
    
    public void addImplementor(SoftwareComponentInterface component)
	    throws ServiceException, RemoteException {
        try {
            ref
		.invoke(this, $method_addImplementor_7,
			new Object[] { component },
			3671917689200591261L);
        } catch (RuntimeException e) {
            throw e;
        } catch (RemoteException e) {
            throw e;
        } catch (ServiceException e) {
            throw e;
        } catch (Exception e) {
            throw new UnexpectedException("undeclared checked exception",
					  e);
        }
    }
    
    public void addKeyword(String keyword)
	    throws ServiceException, RemoteException {
        try {
            ref.invoke(this, $method_addKeyword_8,
				       new Object[] { keyword },
				       4441610229541387665L);
        } catch (RuntimeException e) {
            throw e;
        } catch (RemoteException e) {
            throw e;
        } catch (ServiceException e) {
            throw e;
        } catch (Exception e) {
            throw new UnexpectedException("undeclared checked exception",
					  e);
        }
    }
    
    public void addNoteTextStore(TextStoreInterface textStore)
	    throws ServiceException, RemoteException {
        try {
            ref
		.invoke(this, $method_addNoteTextStore_9,
			new Object[] { textStore },
			5903230379870836708L);
        } catch (RuntimeException e) {
            throw e;
        } catch (RemoteException e) {
            throw e;
        } catch (ServiceException e) {
            throw e;
        } catch (Exception e) {
            throw new UnexpectedException("undeclared checked exception",
					  e);
        }
    }
    
    /**
     * This overload returns the text store created remotely. Its other overload returns nothing,
     * so each has its own handle and hash.
     */
    public TextStoreInterface addNoteTextStore(String first,
					       String second,
					       String third,
					       String fourth)
	    throws ServiceException, RemoteException {
        Object result = null;
        try {
            result = ref
		.invoke(this, $method_addNoteTextStore_10,
			new Object[] { first, second,
				       third, fourth },
			9081379497953764428L);
        } catch (RuntimeException e) {
            throw e;
        } catch (RemoteException e) {
            throw e;
        } catch (ServiceException e) {
            throw e;
        } catch (Exception e) {
            throw new UnexpectedException("undeclared checked exception",
					  e);
        }
        // The cast relies on the server returning a TextStoreInterface or null. Any other type
        // surfaces here as a ClassCastException, not as a RemoteException.
        return (TextStoreInterface) result;
    }
    
    public void addObjectProperty(PropertyInterface property)
	    throws ServiceException, RemoteException {
        try {
            ref
		.invoke(this, $method_addObjectProperty_11,
			new Object[] { property },
			-201275909706460916L);
        } catch (RuntimeException e) {
            throw e;
        } catch (RemoteException e) {
            throw e;
        } catch (ServiceException e) {
            throw e;
        } catch (Exception e) {
            throw new UnexpectedException("undeclared checked exception",
					  e);
        }
    }
    
    /**
     * This is a different remote method from the single-argument addObjectProperty, with a
     * separate hash. Keep the four strings in this order.
     */
    public void addObjectProperty(String first,
				  String second,
				  String third,
				  String fourth)
	    throws ServiceException, RemoteException {
        try {
            ref
		.invoke(this, $method_addObjectProperty_12,
			new Object[] { first, second,
				       third, fourth },
			-623876053988348648L);
        } catch (RuntimeException e) {
            throw e;
        } catch (RemoteException e) {
            throw e;
        } catch (ServiceException e) {
            throw e;
        } catch (Exception e) {
            throw new UnexpectedException("undeclared checked exception",
					  e);
        }
    }
    
    /**
     * Both lists are serialized and sent whole. Changes the server makes to its copies are not
     * seen in the caller's lists.
     */
    public void addPermissions(List firstList,
			       List secondList)
	    throws ServiceException, RemoteException {
        try {
            ref
		.invoke(this, $method_addPermissions_13,
			new Object[] { firstList, secondList },
			4266949707165814556L);
        } catch (RuntimeException e) {
            throw e;
        } catch (RemoteException e) {
            throw e;
        } catch (ServiceException e) {
            throw e;
        } catch (Exception e) {
            throw new UnexpectedException("undeclared checked exception",
					  e);
        }
    }
    
    public void addProcessorInterface(String name,
				      ProcessorInterface processor)
	    throws ServiceException, RemoteException {
        try {
            ref
		.invoke(this, $method_addProcessorInterface_14,
			new Object[] { name, processor },
			765618523448401727L);
        } catch (RuntimeException e) {
            throw e;
        } catch (RemoteException e) {
            throw e;
        } catch (ServiceException e) {
            throw e;
        } catch (Exception e) {
            throw new UnexpectedException("undeclared checked exception",
					  e);
        }
    }
    
    public void addPrompt(BaseOMRPromptInterface prompt)
	    throws ServiceException, RemoteException {
        try {
            ref
		.invoke(this, $method_addPrompt_15,
			new Object[] { prompt },
			2387313239210872053L);
        } catch (RuntimeException e) {
            throw e;
        } catch (RemoteException e) {
            throw e;
        } catch (ServiceException e) {
            throw e;
        } catch (Exception e) {
            throw new UnexpectedException("undeclared checked exception",
					  e);
        }
    }
    
    /**
     * The throws clause lists RemoteException first, but the catch order below is the same as in
     * the other methods.
     */
    public void addPromptReference(BaseOMRPromptInterface prompt)
	    throws RemoteException, ServiceException {
        try {
            ref
		.invoke(this, $method_addPromptReference_16,
			new Object[] { prompt },
			-6406090691925380788L);
        } catch (RuntimeException e) {
            throw e;
        } catch (RemoteException e) {
            throw e;
        } catch (ServiceException e) {
            throw e;
        } catch (Exception e) {
            throw new UnexpectedException("undeclared checked exception",
					  e);
        }
    }
    
    public void addPropertySet(PropertySetInterface propertySet)
	    throws ServiceException, RemoteException {
        try {
            ref
		.invoke(this, $method_addPropertySet_17,
			new Object[] { propertySet },
			-5307732752993837446L);
        } catch (RuntimeException e) {
            throw e;
        } catch (RemoteException e) {
            throw e;
        } catch (ServiceException e) {
            throw e;
        } catch (Exception e) {
            throw new UnexpectedException("undeclared checked exception",
					  e);
        }
    }
    
    public void addReferencedPrompt(BaseOMRPromptInterface prompt)
	    throws RemoteException, ServiceException {
        try {
            ref.invoke(this, $method_addReferencedPrompt_18,
				      new Object[] { prompt },
				      -2264696439845044467L);
        } catch (RuntimeException e) {
            throw e;
        } catch (RemoteException e) {
            throw e;
        } catch (ServiceException e) {
            throw e;
        } catch (Exception e) {
            throw new UnexpectedException("undeclared checked exception",
					  e);
        }
    }
    
    public void addRemark(RemarksInterface remark)
	    throws ServiceException, RemoteException {
        try {
            ref.invoke(this, $method_addRemark_19,
				   new Object[] { remark },
				   1300461909816599354L);
        } catch (RuntimeException e) {
            throw e;
        } catch (RemoteException e) {
            throw e;
        } catch (ServiceException e) {
            throw e;
        } catch (Exception e) {
            throw new UnexpectedException("undeclared checked exception",
					  e);
        }
    }
    
    public void addResponsibleParty(Responsibility responsibility)
	    throws ServiceException, RemoteException {
        try {
            ref
		.invoke(this, $method_addResponsibleParty_20,
			new Object[] { responsibility },
			-4792776271873261033L);
        } catch (RuntimeException e) {
            throw e;
        } catch (RemoteException e) {
            throw e;
        } catch (ServiceException e) {
            throw e;
        } catch (Exception e) {
            throw new UnexpectedException("undeclared checked exception",
					  e);
        }
    }
    
    /**
     * This method declares no ServiceException, so it has no catch for it. A ServiceException from
     * the server falls into the generic handler and arrives wrapped in UnexpectedException.
     */
    public void addTransactionListener(MetadataInterface listener)
	    throws RemoteException {
        try {
            ref
		.invoke(this, $method_addTransactionListener_21,
			new Object[] { listener },
			-6511777332369908940L);
        } catch (RuntimeException e) {
            throw e;
        } catch (RemoteException e) {
            throw e;
        } catch (Exception e) {
            throw new UnexpectedException("undeclared checked exception",
					  e);
        }
    }
    
    public void addUsedByPrototype(MetadataInterface prototype)
	    throws ServiceException, RemoteException {
        try {
            ref
		.invoke(this, $method_addUsedByPrototype_22,
			new Object[] { prototype },
			-56984416780417172L);
        } catch (RuntimeException e) {
            throw e;
        } catch (RemoteException e) {
            throw e;
        } catch (ServiceException e) {
            throw e;
        } catch (Exception e) {
            throw new UnexpectedException("undeclared checked exception",
					  e);
        }
    }
    
    public void addValueSource(MetadataInterface valueSource)
	    throws RemoteException, ServiceException {
        try {
            ref
		.invoke(this, $method_addValueSource_23,
			new Object[] { valueSource },
			-4790018620566989341L);
        } catch (RuntimeException e) {
            throw e;
        } catch (RemoteException e) {
            throw e;
        } catch (ServiceException e) {
            throw e;
        } catch (Exception e) {
            throw new UnexpectedException("undeclared checked exception",
					  e);
        }
    }
    
    public void checkin() throws ServiceException, RemoteException {
        try {
            ref.invoke(this, $method_checkin_24, null,
					-8833240841754761330L);
        } catch (RuntimeException e) {
            throw e;
        } catch (RemoteException e) {
            throw e;
        } catch (ServiceException e) {
            throw e;
        } catch (Exception e) {
            throw new UnexpectedException("undeclared checked exception",
					  e);
        }
    }
    
    public void checkout() throws ServiceException, RemoteException {
        try {
            ref.invoke(this, $method_checkout_25, null,
					6153307880765361497L);
        } catch (RuntimeException e) {
            throw e;
        } catch (RemoteException e) {
            throw e;
        } catch (ServiceException e) {
            throw e;
        } catch (Exception e) {
            throw new UnexpectedException("undeclared checked exception",
					  e);
        }
    }
    
    // Loads a class by name, turning a missing class into a NoClassDefFoundError.
    static Class class$(String className) {
        Class result;
        try {
            result = Class.forName(className);
        } catch (ClassNotFoundException e) {
            throw new NoClassDefFoundError(e.getMessage());
        }
        return result;
    }
    
    /**
     * The commit runs on the server. If the connection fails after the server has applied it, the
     * caller still gets a RemoteException and cannot tell whether the commit took effect.
     */
    public void commit() throws ServiceException, RemoteException {
        try {
            ref.invoke(this, $method_commit_26, null,
				  8461082169793485964L);
        } catch (RuntimeException e) {
            throw e;
        } catch (RemoteException e) {
            throw e;
        } catch (ServiceException e) {
            throw e;
        } catch (Exception e) {
            throw new UnexpectedException("undeclared checked exception",
					  e);
        }
    }

    /**
     * The copy is made on the server. The returned MetadataInterface is whatever the server sends
     * back, which may be another remote stub.
     */
    public MetadataInterface copyTo(FolderInterface folder, String name)  throws ServiceException, RemoteException {
    	Object result = null;
        try {
            result = ref.invoke(this, $method_copyTo_27,
			           new Object[] { folder,name },
				   -8693026299199155888L);
        } catch (RuntimeException e) {
            throw e;
        } catch (RemoteException e) {
            throw e;
        } catch (ServiceException e) {
            throw e;
        } catch (Exception e) {
            throw new UnexpectedException("undeclared checked exception",
					  e);
        }
        // A null result is passed through as null.
        return (MetadataInterface) result;
    }
    
    public int countAssociatedObjects(String association)
	    throws ServiceException, RemoteException {
        Object result = null;
        try {
            result = ref
		.invoke(this, $method_countAssociatedObjects_28,
			new Object[] { association },
			-8632884651968850056L);
        } catch (RuntimeException e) {
            throw e;
        } catch (RemoteException e) {
            throw e;
        } catch (ServiceException e) {
            throw e;
        } catch (Exception e) {
            throw new UnexpectedException("undeclared checked exception",
					  e);
        }
        // The server must return a non-null Integer. A null result would throw
        // NullPointerException here during unboxing, after the remote call has already finished.
        return ((Integer) result).intValue();
    }
    
    /**
     * A RemoteException here leaves the outcome unknown in the same way. Retrying a delete may
     * therefore fail on the server.
     */
    public void delete() throws ServiceException, RemoteException {
        try {
            ref.invoke(this, $method_delete_29, null,
				       5524676105212060426L);
        } catch (RuntimeException e) {
            throw e;
        } catch (RemoteException e) {
            throw e;
        } catch (ServiceException e) {
            throw e;
        } catch (Exception e) {
            throw new UnexpectedException("undeclared checked exception",
					  e);
        }
    }
    
    public void deleteAttribute(String name)
	    throws ServiceException, RemoteException {
        try {
            ref
		.invoke(this, $method_deleteAttribute_30,
			new Object[] { name }, -7430859456983296692L);
        } catch (RuntimeException e) {
            throw e;
        } catch (RemoteException e) {
            throw e;
        } catch (ServiceException e) {
            throw e;
        } catch (Exception e) {
            throw new UnexpectedException("undeclared checked exception",
					  e);
        }
    }
    
    public void deleteAttributes(List names)
	    throws ServiceException, RemoteException {
        try {
            ref
		.invoke(this, $method_deleteAttributes_31,
			new Object[] { names }, 5911159917882062437L);
        } catch (RuntimeException e) {
            throw e;
        } catch (RemoteException e) {
            throw e;
        } catch (ServiceException e) {
            throw e;
        } catch (Exception e) {
            throw new UnexpectedException("undeclared checked exception",
					  e);
        }
    }
    
    /**
     * Like addTransactionListener, this declares only RemoteException. Any checked exception from
     * the server reaches the caller as UnexpectedException.
     */
    public void destroy() throws RemoteException {
        try {
            ref.invoke(this, $method_destroy_32, null,
				      6818594404755407126L);
        } catch (RuntimeException e) {
            throw e;
        } catch (RemoteException e) {
            throw e;
        } catch (Exception e) {
            throw new UnexpectedException("undeclared checked exception",
					  e);
        }
    }
    
    public List getAccessControls() throws ServiceException, RemoteException {
        Object result = null;
        try {
            result = ref.invoke(this, $method_getAccessControls_33,
				       null, 2025869076689622458L);
        } catch (RuntimeException e) {
            throw e;
        } catch (RemoteException e) {
            throw e;
        } catch (ServiceException e) {
            throw e;
        } catch (Exception e) {
            throw new UnexpectedException("undeclared checked exception",
					  e);
        }
        // The list arrives as a deserialized copy. Editing it does not change access controls on
        // the server; use the add methods for that.
        return (List) result;
    }
    
    public String getAttribute(String name)
	    throws ServiceException, RemoteException {
        Object result = null;
        try {
            result = ref
		.invoke(this, $method_getAttribute_34,
			new Object[] { name }, 2963675235010960570L);
        } catch (RuntimeException e) {
            throw e;
        } catch (RemoteException e) {
            throw e;
        } catch (ServiceException e) {
            throw e;
        } catch (Exception e) {
            throw new UnexpectedException("undeclared checked exception",
					  e);
        }
        // A null result is returned as null. This stub cannot tell an attribute that is absent
        // from one whose value was sent as null.
        return (String) result;
    }
    
    public Map getAttributes() throws ServiceException, RemoteException {
        Object result = null;
        try {
            result = ref.invoke(this, $method_getAttributes_35,
					null, 763275660637133954L);
        } catch (RuntimeException e) {
            throw e;
        } catch (RemoteException e) {
            throw e;
        } catch (ServiceException e) {
            throw e;
        } catch (Exception e) {
            throw new UnexpectedException("undeclared checked exception",
					  e);
        }
        // The map is a local copy of the server's attributes at the time of the call. Later
        // changes on either side are not reflected.
        return (Map) result;
    }
    
    public AuthorizationUtilInterface getAuthorizationUtil() throws ServiceException, RemoteException {
        Object result = null;
        try {
            result = ref.invoke(this, $method_getAuthorizationUtil_36,
				       null, -999185121169981046L);
        } catch (RuntimeException e) {
            throw e;
        } catch (RemoteException e) {
            throw e;
        } catch (ServiceException e) {
            throw e;
        } catch (Exception e) {
            throw new UnexpectedException("undeclared checked exception",
					  e);
        }
        return (AuthorizationUtilInterface) result;
    }
    
    public PublicObjectContainerInterface getContainer()
	    throws ServiceException, RemoteException {
        Object result = null;
        try {
            result = ref.invoke(this, $method_getContainer_37,
					null, 3548151657593238510L);
        } catch (RuntimeException e) {
            throw e;
        } catch (RemoteException e) {
            throw e;
        } catch (ServiceException e) {
            throw e;
        } catch (Exception e) {
            throw new UnexpectedException("undeclared checked exception",
					  e);
        }
        return (PublicObjectContainerInterface) result;
    }
    
}
