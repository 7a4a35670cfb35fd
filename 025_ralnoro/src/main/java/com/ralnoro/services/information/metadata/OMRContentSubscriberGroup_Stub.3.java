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

/**
 * Client-side proxy for a group held in another process; every call goes over the RemoteRef given
 * to the constructor and the remote object does the work, so no state is kept here beyond that
 * reference.
 */
public final class OMRContentSubscriberGroup_Stub extends RemoteStub implements ContentSubscriberGroupInterface, GroupInterface, PublicObjectInterface, MetadataInterface, Remote {
	/**
	 * One reflected Method per remote operation, numbered in the order listed; each is passed to
	 * RemoteRef.invoke together with its matching hash.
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
	private static Method $method_addMember_9;
	private static Method $method_addMemberOrdered_10;
	private static Method $method_addNoteTextStore_11;
	private static Method $method_addNoteTextStore_12;
	private static Method $method_addObjectProperty_13;
	private static Method $method_addObjectProperty_14;
	private static Method $method_addOwner_15;
	private static Method $method_addPermissions_16;
	private static Method $method_addProcessorInterface_17;
	private static Method $method_addPrompt_18;
	private static Method $method_addPropertySet_19;
	private static Method $method_addRemark_20;
	private static Method $method_addResponsibleParty_21;
	private static Method $method_addTransactionListener_22;
	private static Method $method_addUsedByPrototype_23;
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

	/**
	 * The reference supplies the remote endpoint for every call; the stub cannot be used without
	 * it.
	 */
	public OMRContentSubscriberGroup_Stub(RemoteRef ref) {
		super(ref);
	}

	public void add() throws ServiceException, RemoteException {
		try {
			// The long argument is the hash the server side matches to select the method, so it
			// must stay paired with this Method object; changing one without the other sends the
			// call to a different method or makes it fail.
			this.ref.invoke(this, $method_add_0, (Object[]) null, 7442693827464960371L);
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
			// Arguments are sent in declaration order; the remote method reads them by position,
			// so reordering this array swaps name and value on the server.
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

	public void addDocument(DocumentInterface document) throws ServiceException, RemoteException {
		try {
			this.ref.invoke(this, $method_addDocument_4, new Object[]{document}, -8602279291696268165L);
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
			this.ref.invoke(this, $method_addExtension_5, new Object[]{name, value, type}, -8576251689251054743L);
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
			this.ref.invoke(this, $method_addGroup_6, new Object[]{group}, -4510615404322099249L);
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

	public void addImplementor(SoftwareComponentInterface implementor) throws ServiceException, RemoteException {
		try {
			this.ref.invoke(this, $method_addImplementor_7, new Object[]{implementor}, 3671917689200591261L);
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
			this.ref.invoke(this, $method_addKeyword_8, new Object[]{keyword}, 4441610229541387665L);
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

	public void addMember(MetadataInterface member) throws ServiceException, RemoteException {
		try {
			this.ref.invoke(this, $method_addMember_9, new Object[]{member}, 3578728953783774589L);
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

	public void addMemberOrdered(MetadataInterface member) throws ServiceException, RemoteException {
		try {
			this.ref.invoke(this, $method_addMemberOrdered_10, new Object[]{member}, 9097469752031360649L);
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

	public void addNoteTextStore(TextStoreInterface textStore) throws ServiceException, RemoteException {
		try {
			// This overload and the four-string one below have separate Method fields and hashes,
			// which is how the server tells them apart despite sharing a name.
			this.ref.invoke(this, $method_addNoteTextStore_11, new Object[]{textStore}, 5903230379870836708L);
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

	public TextStoreInterface addNoteTextStore(String name, String description, String text, String textRole) throws ServiceException, RemoteException {
		try {
			// The reply comes back as a plain Object and is cast to the declared return type; a
			// reply of another type fails here with ClassCastException, which the RuntimeException
			// catch rethrows unchanged.
			Object result = this.ref.invoke(this, $method_addNoteTextStore_12, new Object[]{name, description, text, textRole}, 9081379497953764428L);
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

	public void addObjectProperty(PropertyInterface property) throws ServiceException, RemoteException {
		try {
			this.ref.invoke(this, $method_addObjectProperty_13, new Object[]{property}, -201275909706460916L);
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
	 * Second overload of addObjectProperty; it takes its own Method field and hash, distinct from
	 * the PropertyInterface form above.
	 */
	public void addObjectProperty(String name, String description, String value, String type) throws ServiceException, RemoteException {
		try {
			this.ref.invoke(this, $method_addObjectProperty_14, new Object[]{name, description, value, type}, -623876053988348648L);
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

	public void addOwner(PersonInterface owner) throws ServiceException, RemoteException {
		try {
			this.ref.invoke(this, $method_addOwner_15, new Object[]{owner}, -7739807407359534115L);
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
	 * Both lists are sent as they are; their element types and lengths are checked only on the
	 * remote side, if at all.
	 */
	public void addPermissions(List identities, List permissions) throws ServiceException, RemoteException {
		try {
			this.ref.invoke(this, $method_addPermissions_16, new Object[]{identities, permissions}, 4266949707165814556L);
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
			this.ref.invoke(this, $method_addProcessorInterface_17, new Object[]{name, processor}, 765618523448401727L);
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
			this.ref.invoke(this, $method_addPrompt_18, new Object[]{prompt}, 2387313239210872053L);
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
			this.ref.invoke(this, $method_addPropertySet_19, new Object[]{propertySet}, -5307732752993837446L);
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
			this.ref.invoke(this, $method_addRemark_20, new Object[]{remark}, 1300461909816599354L);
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
			this.ref.invoke(this, $method_addResponsibleParty_21, new Object[]{responsibility}, -4792776271873261033L);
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
	 * Only RemoteException is declared, so there is no ServiceException catch; a checked
	 * ServiceException coming back here would be wrapped as unexpected.
	 */
	public void addTransactionListener(MetadataInterface listener) throws RemoteException {
		try {
			this.ref.invoke(this, $method_addTransactionListener_22, new Object[]{listener}, -6511777332369908940L);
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
			this.ref.invoke(this, $method_addUsedByPrototype_23, new Object[]{prototype}, -56984416780417172L);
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
			// Same wire form as add: no arguments, so a null array and this method's own hash.
			this.ref.invoke(this, $method_checkin_24, (Object[]) null, -8833240841754761330L);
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
			this.ref.invoke(this, $method_checkout_25, (Object[]) null, 6153307880765361497L);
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
	 * Loads a class by name and turns a missing class into NoClassDefFoundError, an Error, so
	 * callers need no checked-exception handling.
	 */
	static Class class$(String className) {
		try {
			return Class.forName(className);
		} catch (ClassNotFoundException e) {
			// Only the message is kept; the original ClassNotFoundException is not attached as the
			// cause.
			throw new NoClassDefFoundError(e.getMessage());
		}
	}

	public void commit() throws ServiceException, RemoteException {
		try {
			this.ref.invoke(this, $method_commit_26, (Object[]) null, 8461082169793485964L);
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
			// The copy returned is whatever object the server sends back, typically another remote
			// reference, cast to MetadataInterface.
			Object result = this.ref.invoke(this, $method_copyTo_27, new Object[]{folder, name}, -8693026299199155888L);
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
			// The count arrives boxed; a null reply would throw NullPointerException at intValue
			// and be rethrown as a RuntimeException.
			Object result = this.ref.invoke(this, $method_countAssociatedObjects_28, new Object[]{association}, -8632884651968850056L);
			// Unboxing here means the caller always gets a primitive int, never null.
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
			this.ref.invoke(this, $method_delete_29, (Object[]) null, 5524676105212060426L);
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
			this.ref.invoke(this, $method_deleteAttribute_30, new Object[]{name}, -7430859456983296692L);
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
	 * The list of names is sent in one call, so an empty list still costs a round trip.
	 */
	public void deleteAttributes(List names) throws ServiceException, RemoteException {
		try {
			this.ref.invoke(this, $method_deleteAttributes_31, new Object[]{names}, 5911159917882062437L);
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
	 * Like addTransactionListener, this declares only RemoteException, so any checked failure
	 * other than that is reported as UnexpectedException.
	 */
	public void destroy() throws RemoteException {
		try {
			this.ref.invoke(this, $method_destroy_32, (Object[]) null, 6818594404755407126L);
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
			// The list is whatever the server serialised back; changes to it on this side are not
			// sent to the remote object.
			Object result = this.ref.invoke(this, $method_getAccessControls_33, (Object[]) null, 2025869076689622458L);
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

	public String getAttribute(String name) throws ServiceException, RemoteException {
		try {
			// The result may be null if the server returns none; the cast to String passes null
			// through.
			Object result = this.ref.invoke(this, $method_getAttribute_34, new Object[]{name}, 2963675235010960570L);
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
			// The map is the deserialised reply and is cast without checking its key or value
			// types.
			Object result = this.ref.invoke(this, $method_getAttributes_35, (Object[]) null, 763275660637133954L);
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

}
