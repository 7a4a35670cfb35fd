package com.ralnoro.services.information.metadata;

import com.ralnoro.services.ServiceException;
import com.ralnoro.services.information.metadata.prompt.BaseOMRPromptInterface;
import com.ralnoro.services.information.publicobject.ProcessorInterface;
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

// RMI stub for OMRPropertySet: each operation is forwarded through the remote reference
// using its reflected method handle and method hash.
public final class OMRPropertySet_Stub extends RemoteStub implements PropertySetInterface, PublicObjectInterface, MetadataInterface, Remote {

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
	private static Method $method_addPropertySet_16;
	private static Method $method_addRemark_17;
	private static Method $method_addResponsibleParty_18;
	private static Method $method_addSetProperty_19;
	private static Method $method_addTransactionListener_20;
	private static Method $method_addUsedByPrototype_21;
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
	private static Method $method_getAttribute_32;
	private static Method $method_getAttributes_33;
	private static Method $method_getAuthorizationUtil_34;

	/**
	 * The remote reference carries the endpoint and object identity. All calls go through it, so a
	 * stub without a live reference cannot reach the server.
	 */
	public OMRPropertySet_Stub(RemoteRef ref) {
		super(ref);
	}

	/**
	 * Every method below follows the same pattern. Exceptions are caught from most specific to
	 * most general, and Exception must stay last. Unchecked and declared checked exceptions pass
	 * through unchanged. Any other checked exception becomes an UnexpectedException, so callers
	 * only ever see what the interface declares.
	 */
	public void add() throws ServiceException, RemoteException {
		try {
			// A call with no parameters passes null rather than an empty array for the arguments.
			// The long value is the RMI method hash, which the server uses to pick the method. It
			// is derived from the method name and parameter types, so changing this method's
			// signature without regenerating the hash makes the call fail on the server.
			ref.invoke(this, $method_add_0, null, 7442693827464960371L);
		} catch (RuntimeException runtimeexception) {
			throw runtimeexception;
		} catch (RemoteException remoteexception) {
			throw remoteexception;
		} catch (ServiceException serviceexception) {
			throw serviceexception;
		} catch (Exception exception) {
			throw new UnexpectedException("undeclared checked exception", exception);
		}
	}

	public void addAccessControl(AccessControlEntryInterface accesscontrolentryinterface) throws ServiceException, RemoteException {
		try {
			// A single argument still goes in a one-element array. Arguments must be serializable
			// or remote objects so RMI can marshal them.
			ref.invoke(this, $method_addAccessControl_1, new Object[]{accesscontrolentryinterface}, -1959013048160515739L);
		} catch (RuntimeException runtimeexception) {
			throw runtimeexception;
		} catch (RemoteException remoteexception) {
			throw remoteexception;
		} catch (ServiceException serviceexception) {
			throw serviceexception;
		} catch (Exception exception) {
			throw new UnexpectedException("undeclared checked exception", exception);
		}
	}

	public void addAttribute(String attributeName, String attributeValue) throws ServiceException, RemoteException {
		try {
			// Arguments are marshalled in declaration order. Reordering this array would swap the
			// values on the server.
			ref.invoke(this, $method_addAttribute_2, new Object[]{attributeName, attributeValue}, 761079132610767109L);
		} catch (RuntimeException runtimeexception) {
			throw runtimeexception;
		} catch (RemoteException remoteexception) {
			throw remoteexception;
		} catch (ServiceException serviceexception) {
			throw serviceexception;
		} catch (Exception exception) {
			throw new UnexpectedException("undeclared checked exception", exception);
		}
	}

	public void addAttributes(Map attributes) throws ServiceException, RemoteException {
		try {
			// The map is serialized and sent by value, so later changes to the caller's map are
			// not seen remotely.
			ref.invoke(this, $method_addAttributes_3, new Object[]{attributes}, 7593328259419364732L);
		} catch (RuntimeException runtimeexception) {
			throw runtimeexception;
		} catch (RemoteException remoteexception) {
			throw remoteexception;
		} catch (ServiceException serviceexception) {
			throw serviceexception;
		} catch (Exception exception) {
			throw new UnexpectedException("undeclared checked exception", exception);
		}
	}

	public void addDocument(DocumentInterface documentinterface) throws ServiceException, RemoteException {
		try {
			ref.invoke(this, $method_addDocument_4, new Object[]{documentinterface}, -8602279291696268165L);
		} catch (RuntimeException runtimeexception) {
			throw runtimeexception;
		} catch (RemoteException remoteexception) {
			throw remoteexception;
		} catch (ServiceException serviceexception) {
			throw serviceexception;
		} catch (Exception exception) {
			throw new UnexpectedException("undeclared checked exception", exception);
		}
	}

	/**
	 * The three strings are sent positionally, in the order given.
	 */
	public void addExtension(String first, String second, String third) throws ServiceException, RemoteException {
		try {
			ref.invoke(this, $method_addExtension_5, new Object[]{first, second, third}, -8576251689251054743L);
		} catch (RuntimeException runtimeexception) {
			throw runtimeexception;
		} catch (RemoteException remoteexception) {
			throw remoteexception;
		} catch (ServiceException serviceexception) {
			throw serviceexception;
		} catch (Exception exception) {
			throw new UnexpectedException("undeclared checked exception", exception);
		}
	}

	public void addGroup(GroupInterface groupinterface) throws ServiceException, RemoteException {
		try {
			ref.invoke(this, $method_addGroup_6, new Object[]{groupinterface}, -4510615404322099249L);
		} catch (RuntimeException runtimeexception) {
			throw runtimeexception;
		} catch (RemoteException remoteexception) {
			throw remoteexception;
		} catch (ServiceException serviceexception) {
			throw serviceexception;
		} catch (Exception exception) {
			throw new UnexpectedException("undeclared checked exception", exception);
		}
	}

	public void addImplementor(SoftwareComponentInterface softwarecomponentinterface) throws ServiceException, RemoteException {
		try {
			ref.invoke(this, $method_addImplementor_7, new Object[]{softwarecomponentinterface}, 3671917689200591261L);
		} catch (RuntimeException runtimeexception) {
			throw runtimeexception;
		} catch (RemoteException remoteexception) {
			throw remoteexception;
		} catch (ServiceException serviceexception) {
			throw serviceexception;
		} catch (Exception exception) {
			throw new UnexpectedException("undeclared checked exception", exception);
		}
	}

	public void addKeyword(String keyword) throws ServiceException, RemoteException {
		try {
			ref.invoke(this, $method_addKeyword_8, new Object[]{keyword}, 4441610229541387665L);
		} catch (RuntimeException runtimeexception) {
			throw runtimeexception;
		} catch (RemoteException remoteexception) {
			throw remoteexception;
		} catch (ServiceException serviceexception) {
			throw serviceexception;
		} catch (Exception exception) {
			throw new UnexpectedException("undeclared checked exception", exception);
		}
	}

	public void addNoteTextStore(TextStoreInterface textstoreinterface) throws ServiceException, RemoteException {
		try {
			// This overload and the four-string version share a name. The distinct method handle
			// and hash keep them apart on the server.
			ref.invoke(this, $method_addNoteTextStore_9, new Object[]{textstoreinterface}, 5903230379870836708L);
		} catch (RuntimeException runtimeexception) {
			throw runtimeexception;
		} catch (RemoteException remoteexception) {
			throw remoteexception;
		} catch (ServiceException serviceexception) {
			throw serviceexception;
		} catch (Exception exception) {
			throw new UnexpectedException("undeclared checked exception", exception);
		}
	}

	/**
	 * This overload returns the TextStoreInterface the server produces, cast from the marshalled
	 * result.
	 */
	public TextStoreInterface addNoteTextStore(String first, String second, String third, String fourth) throws ServiceException, RemoteException {
		try {
			Object result = ref.invoke(this, $method_addNoteTextStore_10, new Object[]{first, second, third, fourth}, 9081379497953764428L);
			// A result of a different type throws ClassCastException, which the first catch clause
			// rethrows unchanged. A null result is returned as null.
			return (TextStoreInterface) result;
		} catch (RuntimeException runtimeexception) {
			throw runtimeexception;
		} catch (RemoteException remoteexception) {
			throw remoteexception;
		} catch (ServiceException serviceexception) {
			throw serviceexception;
		} catch (Exception exception) {
			throw new UnexpectedException("undeclared checked exception", exception);
		}
	}

	/**
	 * This is the single-property overload. The four-string overload below uses a different hash.
	 */
	public void addObjectProperty(PropertyInterface propertyinterface) throws ServiceException, RemoteException {
		try {
			ref.invoke(this, $method_addObjectProperty_11, new Object[]{propertyinterface}, -201275909706460916L);
		} catch (RuntimeException runtimeexception) {
			throw runtimeexception;
		} catch (RemoteException remoteexception) {
			throw remoteexception;
		} catch (ServiceException serviceexception) {
			throw serviceexception;
		} catch (Exception exception) {
			throw new UnexpectedException("undeclared checked exception", exception);
		}
	}

	public void addObjectProperty(String first, String second, String third, String fourth) throws ServiceException, RemoteException {
		try {
			ref.invoke(this, $method_addObjectProperty_12, new Object[]{first, second, third, fourth}, -623876053988348648L);
		} catch (RuntimeException runtimeexception) {
			throw runtimeexception;
		} catch (RemoteException remoteexception) {
			throw remoteexception;
		} catch (ServiceException serviceexception) {
			throw serviceexception;
		} catch (Exception exception) {
			throw new UnexpectedException("undeclared checked exception", exception);
		}
	}

	/**
	 * Both lists are sent by value in argument order.
	 */
	public void addPermissions(List firstList, List secondList) throws ServiceException, RemoteException {
		try {
			ref.invoke(this, $method_addPermissions_13, new Object[]{firstList, secondList}, 4266949707165814556L);
		} catch (RuntimeException runtimeexception) {
			throw runtimeexception;
		} catch (RemoteException remoteexception) {
			throw remoteexception;
		} catch (ServiceException serviceexception) {
			throw serviceexception;
		} catch (Exception exception) {
			throw new UnexpectedException("undeclared checked exception", exception);
		}
	}

	public void addProcessorInterface(String name, ProcessorInterface processorinterface) throws ServiceException, RemoteException {
		try {
			ref.invoke(this, $method_addProcessorInterface_14, new Object[]{name, processorinterface}, 765618523448401727L);
		} catch (RuntimeException runtimeexception) {
			throw runtimeexception;
		} catch (RemoteException remoteexception) {
			throw remoteexception;
		} catch (ServiceException serviceexception) {
			throw serviceexception;
		} catch (Exception exception) {
			throw new UnexpectedException("undeclared checked exception", exception);
		}
	}

	public void addPrompt(BaseOMRPromptInterface baseomrpromptinterface) throws ServiceException, RemoteException {
		try {
			ref.invoke(this, $method_addPrompt_15, new Object[]{baseomrpromptinterface}, 2387313239210872053L);
		} catch (RuntimeException runtimeexception) {
			throw runtimeexception;
		} catch (RemoteException remoteexception) {
			throw remoteexception;
		} catch (ServiceException serviceexception) {
			throw serviceexception;
		} catch (Exception exception) {
			throw new UnexpectedException("undeclared checked exception", exception);
		}
	}

	public void addPropertySet(PropertySetInterface propertysetinterface) throws ServiceException, RemoteException {
		try {
			ref.invoke(this, $method_addPropertySet_16, new Object[]{propertysetinterface}, -5307732752993837446L);
		} catch (RuntimeException runtimeexception) {
			throw runtimeexception;
		} catch (RemoteException remoteexception) {
			throw remoteexception;
		} catch (ServiceException serviceexception) {
			throw serviceexception;
		} catch (Exception exception) {
			throw new UnexpectedException("undeclared checked exception", exception);
		}
	}

	public void addRemark(RemarksInterface remarksinterface) throws ServiceException, RemoteException {
		try {
			ref.invoke(this, $method_addRemark_17, new Object[]{remarksinterface}, 1300461909816599354L);
		} catch (RuntimeException runtimeexception) {
			throw runtimeexception;
		} catch (RemoteException remoteexception) {
			throw remoteexception;
		} catch (ServiceException serviceexception) {
			throw serviceexception;
		} catch (Exception exception) {
			throw new UnexpectedException("undeclared checked exception", exception);
		}
	}

	public void addResponsibleParty(Responsibility responsibility) throws ServiceException, RemoteException {
		try {
			ref.invoke(this, $method_addResponsibleParty_18, new Object[]{responsibility}, -4792776271873261033L);
		} catch (RuntimeException runtimeexception) {
			throw runtimeexception;
		} catch (RemoteException remoteexception) {
			throw remoteexception;
		} catch (ServiceException serviceexception) {
			throw serviceexception;
		} catch (Exception exception) {
			throw new UnexpectedException("undeclared checked exception", exception);
		}
	}

	public void addSetProperty(PropertyInterface propertyinterface) throws ServiceException, RemoteException {
		try {
			ref.invoke(this, $method_addSetProperty_19, new Object[]{propertyinterface}, -3638688341602015979L);
		} catch (RuntimeException runtimeexception) {
			throw runtimeexception;
		} catch (RemoteException remoteexception) {
			throw remoteexception;
		} catch (ServiceException serviceexception) {
			throw serviceexception;
		} catch (Exception exception) {
			throw new UnexpectedException("undeclared checked exception", exception);
		}
	}

	/**
	 * This interface method does not declare ServiceException. A ServiceException thrown remotely
	 * therefore falls into the last clause and reaches the caller as UnexpectedException.
	 */
	public void addTransactionListener(MetadataInterface metadatainterface) throws RemoteException {
		try {
			ref.invoke(this, $method_addTransactionListener_20, new Object[]{metadatainterface}, -6511777332369908940L);
		} catch (RuntimeException runtimeexception) {
			throw runtimeexception;
		} catch (RemoteException remoteexception) {
			throw remoteexception;
		} catch (Exception exception) {
			throw new UnexpectedException("undeclared checked exception", exception);
		}
	}

	public void addUsedByPrototype(MetadataInterface metadatainterface) throws ServiceException, RemoteException {
		try {
			ref.invoke(this, $method_addUsedByPrototype_21, new Object[]{metadatainterface}, -56984416780417172L);
		} catch (RuntimeException runtimeexception) {
			throw runtimeexception;
		} catch (RemoteException remoteexception) {
			throw remoteexception;
		} catch (ServiceException serviceexception) {
			throw serviceexception;
		} catch (Exception exception) {
			throw new UnexpectedException("undeclared checked exception", exception);
		}
	}

	/**
	 * Checkin and checkout are separate remote calls, and no state is kept in the stub between
	 * them. Any pairing is enforced by the server.
	 */
	public void checkin() throws ServiceException, RemoteException {
		try {
			ref.invoke(this, $method_checkin_22, null, -8833240841754761330L);
		} catch (RuntimeException runtimeexception) {
			throw runtimeexception;
		} catch (RemoteException remoteexception) {
			throw remoteexception;
		} catch (ServiceException serviceexception) {
			throw serviceexception;
		} catch (Exception exception) {
			throw new UnexpectedException("undeclared checked exception", exception);
		}
	}

	public void checkout() throws ServiceException, RemoteException {
		try {
			ref.invoke(this, $method_checkout_23, null, 6153307880765361497L);
		} catch (RuntimeException runtimeexception) {
			throw runtimeexception;
		} catch (RemoteException remoteexception) {
			throw remoteexception;
		} catch (ServiceException serviceexception) {
			throw serviceexception;
		} catch (Exception exception) {
			throw new UnexpectedException("undeclared checked exception", exception);
		}
	}

	// Loads a class by name; a missing class is reported as NoClassDefFoundError.
	static Class<?> class$(String className) {
		try {
			return Class.forName(className);
		} catch (ClassNotFoundException classnotfoundexception) {
			// Only the message is carried over. The original exception is not attached as the
			// cause.
			throw new NoClassDefFoundError(classnotfoundexception.getMessage());
		}
	}

	/**
	 * This sends a commit to the remote object. Failures surface as ServiceException or
	 * RemoteException, as for every other call.
	 */
	public void commit() throws ServiceException, RemoteException {
		try {
			ref.invoke(this, $method_commit_24, null, 8461082169793485964L);
		} catch (RuntimeException runtimeexception) {
			throw runtimeexception;
		} catch (RemoteException remoteexception) {
			throw remoteexception;
		} catch (ServiceException serviceexception) {
			throw serviceexception;
		} catch (Exception exception) {
			throw new UnexpectedException("undeclared checked exception", exception);
		}
	}

	/**
	 * The copy target folder and the new name are sent in this order. The returned object is
	 * whatever the server created.
	 */
	public MetadataInterface copyTo(FolderInterface folderinterface, String name) throws ServiceException, RemoteException {
		try {
			Object result = ref.invoke(this, $method_copyTo_25, new Object[]{folderinterface, name}, -8693026299199155888L);
			return (MetadataInterface) result;
		} catch (RuntimeException runtimeexception) {
			throw runtimeexception;
		} catch (RemoteException remoteexception) {
			throw remoteexception;
		} catch (ServiceException serviceexception) {
			throw serviceexception;
		} catch (Exception exception) {
			throw new UnexpectedException("undeclared checked exception", exception);
		}
	}

	/**
	 * An int return crosses RMI boxed as Integer.
	 */
	public int countAssociatedObjects(String associationName) throws ServiceException, RemoteException {
		try {
			Object result = ref.invoke(this, $method_countAssociatedObjects_26, new Object[]{associationName}, -8632884651968850056L);
			// Unboxing a null result would throw NullPointerException. It propagates through the
			// RuntimeException clause rather than being wrapped.
			return ((Integer) result).intValue();
		} catch (RuntimeException runtimeexception) {
			throw runtimeexception;
		} catch (RemoteException remoteexception) {
			throw remoteexception;
		} catch (ServiceException serviceexception) {
			throw serviceexception;
		} catch (Exception exception) {
			throw new UnexpectedException("undeclared checked exception", exception);
		}
	}

	public void delete() throws ServiceException, RemoteException {
		try {
			ref.invoke(this, $method_delete_27, null, 5524676105212060426L);
		} catch (RuntimeException runtimeexception) {
			throw runtimeexception;
		} catch (RemoteException remoteexception) {
			throw remoteexception;
		} catch (ServiceException serviceexception) {
			throw serviceexception;
		} catch (Exception exception) {
			throw new UnexpectedException("undeclared checked exception", exception);
		}
	}

	public void deleteAttribute(String attributeName) throws ServiceException, RemoteException {
		try {
			ref.invoke(this, $method_deleteAttribute_28, new Object[]{attributeName}, -7430859456983296692L);
		} catch (RuntimeException runtimeexception) {
			throw runtimeexception;
		} catch (RemoteException remoteexception) {
			throw remoteexception;
		} catch (ServiceException serviceexception) {
			throw serviceexception;
		} catch (Exception exception) {
			throw new UnexpectedException("undeclared checked exception", exception);
		}
	}

	public void deleteAttributes(List attributeNames) throws ServiceException, RemoteException {
		try {
			ref.invoke(this, $method_deleteAttributes_29, new Object[]{attributeNames}, 5911159917882062437L);
		} catch (RuntimeException runtimeexception) {
			throw runtimeexception;
		} catch (RemoteException remoteexception) {
			throw remoteexception;
		} catch (ServiceException serviceexception) {
			throw serviceexception;
		} catch (Exception exception) {
			throw new UnexpectedException("undeclared checked exception", exception);
		}
	}

	/**
	 * Like addTransactionListener, this method declares only RemoteException, so any remote
	 * ServiceException arrives wrapped in UnexpectedException.
	 */
	public void destroy() throws RemoteException {
		try {
			ref.invoke(this, $method_destroy_30, null, 6818594404755407126L);
		} catch (RuntimeException runtimeexception) {
			throw runtimeexception;
		} catch (RemoteException remoteexception) {
			throw remoteexception;
		} catch (Exception exception) {
			throw new UnexpectedException("undeclared checked exception", exception);
		}
	}

	/**
	 * The list is a deserialized copy, so changing it does not alter access controls on the
	 * server.
	 */
	public List getAccessControls() throws ServiceException, RemoteException {
		try {
			Object result = ref.invoke(this, $method_getAccessControls_31, null, 2025869076689622458L);
			return (List)result;
		} catch (RuntimeException runtimeexception) {
			throw runtimeexception;
		} catch (RemoteException remoteexception) {
			throw remoteexception;
		} catch (ServiceException serviceexception) {
			throw serviceexception;
		} catch (Exception exception) {
			throw new UnexpectedException("undeclared checked exception", exception);
		}
	}

	/**
	 * The named attribute's value is returned as sent. A null from the server is returned as null.
	 */
	public String getAttribute(String attributeName) throws ServiceException, RemoteException {
		try {
			Object result = ref.invoke(this, $method_getAttribute_32, new Object[]{attributeName}, 2963675235010960570L);
			return (String) result;
		} catch (RuntimeException runtimeexception) {
			throw runtimeexception;
		} catch (RemoteException remoteexception) {
			throw remoteexception;
		} catch (ServiceException serviceexception) {
			throw serviceexception;
		} catch (Exception exception) {
			throw new UnexpectedException("undeclared checked exception", exception);
		}
	}

	/**
	 * The returned map is a local copy of the attributes at call time.
	 */
	public Map getAttributes() throws ServiceException, RemoteException {
		try {
			Object result = ref.invoke(this, $method_getAttributes_33, null, 763275660637133954L);
			return (Map) result;
		} catch (RuntimeException runtimeexception) {
			throw runtimeexception;
		} catch (RemoteException remoteexception) {
			throw remoteexception;
		} catch (ServiceException serviceexception) {
			throw serviceexception;
		} catch (Exception exception) {
			throw new UnexpectedException("undeclared checked exception", exception);
		}
	}

	/**
	 * A serializable result arrives as a copy. A remote object arrives as another stub.
	 */
	public AuthorizationUtilInterface getAuthorizationUtil() throws ServiceException, RemoteException {
		try {
			Object result = ref.invoke(this, $method_getAuthorizationUtil_34, null, -999185121169981046L);
			return (AuthorizationUtilInterface) result;
		} catch (RuntimeException runtimeexception) {
			throw runtimeexception;
		} catch (RemoteException remoteexception) {
			throw remoteexception;
		} catch (ServiceException serviceexception) {
			throw serviceexception;
		} catch (Exception exception) {
			throw new UnexpectedException("undeclared checked exception", exception);
		}
	}
}
