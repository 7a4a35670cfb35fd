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
 * Client-side proxy for a remote identity group. Each method forwards its call through the
 * RemoteRef and hands back the remote result or exception. Every method follows the same pattern:
 * the Method field names the call, the argument array carries the parameters in declared order,
 * and the long is the method hash that identifies the target on the receiving side. If a signature
 * changes, its hash must change with it, or the call will not match on the receiving side.
 */
public final class OMRIdentityGroup_Stub extends RemoteStub implements IdentityGroupInterface, PublicObjectInterface, MetadataInterface, Remote {
	/**
	 * One reflective handle per remote method. The numeric suffix keeps overloads apart: the two
	 * addObjectProperty forms use separate fields and separate hashes.
	 */
	private static Method $method_add_0;
	private static Method $method_addAccessControl_1;
	private static Method $method_addAttribute_2;
	private static Method $method_addAttributes_3;
	private static Method $method_addDocument_4;
	private static Method $method_addExtension_5;
	private static Method $method_addGroup_6;
	private static Method $method_addIdentity_7;
	private static Method $method_addImplementor_8;
	private static Method $method_addKeyword_9;
	private static Method $method_addLogin_10;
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

	private static Method $method_checkin_21;
	private static Method $method_checkout_22;
	private static Method $method_commit_23;
	private static Method $method_copyTo_24;
	private static Method $method_countAssociatedObjects_25;
	private static Method $method_delete_26;
	private static Method $method_deleteAttribute_27;
	private static Method $method_deleteAttributes_28;
	private static Method $method_destroy_29;
	private static Method $method_getAccessControls_30;
	private static Method $method_getAttribute_31;
	private static Method $method_getAttributes_32;
	private static Method $method_getContainer_33;
	private static Method $method_getCreateDate_34;
	private static Method $method_getDescription_35;

	/**
	 * The RemoteRef supplied here carries every call this stub makes. It is used as given.
	 */
	public OMRIdentityGroup_Stub(final RemoteRef ref) {
		super(ref);
	}

	/**
	 * No-argument calls pass null rather than an empty array.
	 */
	public final void add() throws ServiceException, RemoteException {
		try {
			// The hash passed with each call is fixed per signature. Reusing one method's hash for
			// another would dispatch to the wrong remote method.
			ref.invoke(this, OMRIdentityGroup_Stub.$method_add_0, null, 7442693827464960371L);
		} catch (final RuntimeException ex) {
			throw ex;
		} catch (final RemoteException ex) {
			throw ex;
		} catch (final ServiceException ex) {
			throw ex;
		} catch (final Exception ex) {
			throw new UnexpectedException("undeclared checked exception", ex);
		}
	}

	public final void addAccessControl(final AccessControlEntryInterface accessControlEntry) throws ServiceException, RemoteException {
		try {
			ref.invoke(this, OMRIdentityGroup_Stub.$method_addAccessControl_1, new Object[] { accessControlEntry }, -1959013048160515739L);
		} catch (final RuntimeException ex) {
			throw ex;
		} catch (final RemoteException ex) {
			throw ex;
		} catch (final ServiceException ex) {
			throw ex;
		} catch (final Exception ex) {
			throw new UnexpectedException("undeclared checked exception", ex);
		}
	}

	public final void addAttribute(final String name, final String value) throws ServiceException, RemoteException {
		try {
			ref.invoke(this, OMRIdentityGroup_Stub.$method_addAttribute_2, new Object[] { name, value }, 761079132610767109L);
		} catch (final RuntimeException ex) {
			throw ex;
		} catch (final RemoteException ex) {
			throw ex;
		} catch (final ServiceException ex) {
			throw ex;
		} catch (final Exception ex) {
			throw new UnexpectedException("undeclared checked exception", ex);
		}
	}

	public final void addAttributes(final Map attributes) throws ServiceException, RemoteException {
		try {
			ref.invoke(this, OMRIdentityGroup_Stub.$method_addAttributes_3, new Object[] { attributes }, 7593328259419364732L);
		} catch (final RuntimeException ex) {
			throw ex;
		} catch (final RemoteException ex) {
			throw ex;
		} catch (final ServiceException ex) {
			throw ex;
		} catch (final Exception ex) {
			throw new UnexpectedException("undeclared checked exception", ex);
		}
	}

	public final void addDocument(final DocumentInterface document) throws ServiceException, RemoteException {
		try {
			ref.invoke(this, OMRIdentityGroup_Stub.$method_addDocument_4, new Object[] { document }, -8602279291696268165L);
		} catch (final RuntimeException ex) {
			throw ex;
		} catch (final RemoteException ex) {
			throw ex;
		} catch (final ServiceException ex) {
			throw ex;
		} catch (final Exception ex) {
			throw new UnexpectedException("undeclared checked exception", ex);
		}
	}

	public final void addExtension(final String namespace, final String key, final String value) throws ServiceException, RemoteException {
		try {
			ref.invoke(this, OMRIdentityGroup_Stub.$method_addExtension_5, new Object[] { namespace, key, value }, -8576251689251054743L);
		} catch (final RuntimeException ex) {
			throw ex;
		} catch (final RemoteException ex) {
			throw ex;
		} catch (final ServiceException ex) {
			throw ex;
		} catch (final Exception ex) {
			throw new UnexpectedException("undeclared checked exception", ex);
		}
	}

	public final void addGroup(final GroupInterface group) throws ServiceException, RemoteException {
		try {
			ref.invoke(this, OMRIdentityGroup_Stub.$method_addGroup_6, new Object[] { group }, -4510615404322099249L);
		} catch (final RuntimeException ex) {
			throw ex;
		} catch (final RemoteException ex) {
			throw ex;
		} catch (final ServiceException ex) {
			throw ex;
		} catch (final Exception ex) {
			throw new UnexpectedException("undeclared checked exception", ex);
		}
	}

	public final void addIdentity(final IdentityInterface identity) throws ServiceException, RemoteException {
		try {
			ref.invoke(this, OMRIdentityGroup_Stub.$method_addIdentity_7, new Object[] { identity }, 1220470004718138659L);
		} catch (final RuntimeException ex) {
			throw ex;
		} catch (final RemoteException ex) {
			throw ex;
		} catch (final ServiceException ex) {
			throw ex;
		} catch (final Exception ex) {
			throw new UnexpectedException("undeclared checked exception", ex);
		}
	}

	public final void addImplementor(final SoftwareComponentInterface implementor) throws ServiceException, RemoteException {
		try {
			ref.invoke(this, OMRIdentityGroup_Stub.$method_addImplementor_8, new Object[] { implementor }, 3671917689200591261L);
		} catch (final RuntimeException ex) {
			throw ex;
		} catch (final RemoteException ex) {
			throw ex;
		} catch (final ServiceException ex) {
			throw ex;
		} catch (final Exception ex) {
			throw new UnexpectedException("undeclared checked exception", ex);
		}
	}

	public final void addKeyword(final String keyword) throws ServiceException, RemoteException {
		try {
			ref.invoke(this, OMRIdentityGroup_Stub.$method_addKeyword_9, new Object[] { keyword }, 4441610229541387665L);
		} catch (final RuntimeException ex) {
			throw ex;
		} catch (final RemoteException ex) {
			throw ex;
		} catch (final ServiceException ex) {
			throw ex;
		} catch (final Exception ex) {
			throw new UnexpectedException("undeclared checked exception", ex);
		}
	}

	public final void addLogin(final LoginInterface login) throws ServiceException, RemoteException {
		try {
			ref.invoke(this, OMRIdentityGroup_Stub.$method_addLogin_10, new Object[] { login }, 7746256922100143456L);
		} catch (final RuntimeException ex) {
			throw ex;
		} catch (final RemoteException ex) {
			throw ex;
		} catch (final ServiceException ex) {
			throw ex;
		} catch (final Exception ex) {
			throw new UnexpectedException("undeclared checked exception", ex);
		}
	}

	public final void addObjectProperty(final PropertyInterface property) throws ServiceException, RemoteException {
		try {
			ref.invoke(this, OMRIdentityGroup_Stub.$method_addObjectProperty_11, new Object[] { property }, -201275909706460916L);
		} catch (final RuntimeException ex) {
			throw ex;
		} catch (final RemoteException ex) {
			throw ex;
		} catch (final ServiceException ex) {
			throw ex;
		} catch (final Exception ex) {
			throw new UnexpectedException("undeclared checked exception", ex);
		}
	}

	/**
	 * The four strings are sent in this exact order. Swapping them changes their meaning on the
	 * receiving side without any error here.
	 */
	public final void addObjectProperty(final String objectType, final String objectId, final String propertyName, final String propertyValue) throws ServiceException, RemoteException {
		try {
			ref.invoke(this, OMRIdentityGroup_Stub.$method_addObjectProperty_12, new Object[] { objectType, objectId, propertyName, propertyValue }, -623876053988348648L);
		} catch (final RuntimeException ex) {
			throw ex;
		} catch (final RemoteException ex) {
			throw ex;
		} catch (final ServiceException ex) {
			throw ex;
		} catch (final Exception ex) {
			throw new UnexpectedException("undeclared checked exception", ex);
		}
	}

	/**
	 * Both lists travel together in one call. Any pairing between users and permissions is left to
	 * the receiving side.
	 */
	public final void addPermissions(final List users, final List permissions) throws ServiceException, RemoteException {
		try {
			ref.invoke(this, OMRIdentityGroup_Stub.$method_addPermissions_13, new Object[] { users, permissions }, 4266949707165814556L);
		} catch (final RuntimeException ex) {
			throw ex;
		} catch (final RemoteException ex) {
			throw ex;
		} catch (final ServiceException ex) {
			throw ex;
		} catch (final Exception ex) {
			throw new UnexpectedException("undeclared checked exception", ex);
		}
	}

	public final void addProcessorInterface(final String methodName, final ProcessorInterface pi) throws ServiceException, RemoteException {
		try {
			ref.invoke(this, OMRIdentityGroup_Stub.$method_addProcessorInterface_14, new Object[] { methodName, pi }, 765618523448401727L);
		} catch (final RuntimeException ex) {
			throw ex;
		} catch (final RemoteException ex) {
			throw ex;
		} catch (final ServiceException ex) {
			throw ex;
		} catch (final Exception ex) {
			throw new UnexpectedException("undeclared checked exception", ex);
		}
	}

	public final void addPrompt(final BaseOMRPromptInterface prompt) throws ServiceException, RemoteException {
		try {
			ref.invoke(this, OMRIdentityGroup_Stub.$method_addPrompt_15, new Object[] { prompt }, 2387313239210872053L);
		} catch (final RuntimeException ex) {
			throw ex;
		} catch (final RemoteException ex) {
			throw ex;
		} catch (final ServiceException ex) {
			throw ex;
		} catch (final Exception ex) {
			throw new UnexpectedException("undeclared checked exception", ex);
		}
	}

	public final void addPropertySet(final PropertySetInterface propertySet) throws ServiceException, RemoteException {
		try {
			ref.invoke(this, OMRIdentityGroup_Stub.$method_addPropertySet_16, new Object[] { propertySet }, -5307732752993837446L);
		} catch (final RuntimeException ex) {
			throw ex;
		} catch (final RemoteException ex) {
			throw ex;
		} catch (final ServiceException ex) {
			throw ex;
		} catch (final Exception ex) {
			throw new UnexpectedException("undeclared checked exception", ex);
		}
	}

	public final void addRemark(final RemarksInterface remark) throws ServiceException, RemoteException {
		try {
			ref.invoke(this, OMRIdentityGroup_Stub.$method_addRemark_17, new Object[] { remark }, 1300461909816599354L);
		} catch (final RuntimeException ex) {
			throw ex;
		} catch (final RemoteException ex) {
			throw ex;
		} catch (final ServiceException ex) {
			throw ex;
		} catch (final Exception ex) {
			throw new UnexpectedException("undeclared checked exception", ex);
		}
	}

	public final void addResponsibleParty(final Responsibility responsibility) throws ServiceException, RemoteException {
		try {
			ref.invoke(this, OMRIdentityGroup_Stub.$method_addResponsibleParty_18, new Object[] { responsibility }, -4792776271873261033L);
		} catch (final RuntimeException ex) {
			throw ex;
		} catch (final RemoteException ex) {
			throw ex;
		} catch (final ServiceException ex) {
			throw ex;
		} catch (final Exception ex) {
			throw new UnexpectedException("undeclared checked exception", ex);
		}
	}

	/**
	 * ServiceException is not declared here, so a service failure from the remote side falls into
	 * the final catch-all and surfaces as UnexpectedException.
	 */
	public final void addTransactionListener(final MetadataInterface transactionListener) throws RemoteException {
		try {
			ref.invoke(this, OMRIdentityGroup_Stub.$method_addTransactionListener_19, new Object[] { transactionListener }, -6511777332369908940L);
		} catch (final RuntimeException ex) {
			throw ex;
		} catch (final RemoteException ex) {
			throw ex;
		} catch (final Exception ex) {
			throw new UnexpectedException("undeclared checked exception", ex);
		}
	}

	public final void addUsedByPrototype(final MetadataInterface prototype) throws ServiceException, RemoteException {
		try {
			ref.invoke(this, OMRIdentityGroup_Stub.$method_addUsedByPrototype_20, new Object[] { prototype }, -56984416780417172L);
		} catch (final RuntimeException ex) {
			throw ex;
		} catch (final RemoteException ex) {
			throw ex;
		} catch (final ServiceException ex) {
			throw ex;
		} catch (final Exception ex) {
			throw new UnexpectedException("undeclared checked exception", ex);
		}
	}

	public final void checkin() throws ServiceException, RemoteException {
		try {
			ref.invoke(this, OMRIdentityGroup_Stub.$method_checkin_21, null, -8833240841754761330L);
		} catch (final RuntimeException ex) {
			throw ex;
		} catch (final RemoteException ex) {
			throw ex;
		} catch (final ServiceException ex) {
			throw ex;
		} catch (final Exception ex) {
			throw new UnexpectedException("undeclared checked exception", ex);
		}
	}

	public final void checkout() throws ServiceException, RemoteException {
		try {
			ref.invoke(this, OMRIdentityGroup_Stub.$method_checkout_22, null, 6153307880765361497L);
		} catch (final RuntimeException ex) {
			throw ex;
		} catch (final RemoteException ex) {
			throw ex;
		} catch (final ServiceException ex) {
			throw ex;
		} catch (final Exception ex) {
			throw new UnexpectedException("undeclared checked exception", ex);
		}
	}

	/**
	 * Turns a failed class lookup into NoClassDefFoundError. Callers therefore see an Error rather
	 * than a checked exception. The lookup uses Class.forName with the caller's class loader.
	 */
	static Class class$(final String className) {
		try {
			return Class.forName(className);
		} catch (final ClassNotFoundException ex) {
			throw new NoClassDefFoundError(ex.getMessage());
		}
	}

	public final void commit() throws ServiceException, RemoteException {
		try {
			ref.invoke(this, OMRIdentityGroup_Stub.$method_commit_23, null, 8461082169793485964L);
		} catch (final RuntimeException ex) {
			throw ex;
		} catch (final RemoteException ex) {
			throw ex;
		} catch (final ServiceException ex) {
			throw ex;
		} catch (final Exception ex) {
			throw new UnexpectedException("undeclared checked exception", ex);
		}
	}

	/**
	 * The returned object is cast without a check. If the remote side returns a different type,
	 * the cast throws ClassCastException, which the RuntimeException branch passes through.
	 */
	public final MetadataInterface copyTo(final FolderInterface toFolder, final String newName) throws ServiceException, RemoteException {
		try {
			final Object result = ref.invoke(this, OMRIdentityGroup_Stub.$method_copyTo_24, new Object[] { toFolder, newName }, -8693026299199155888L);
			// A null result passes through the cast and is returned as null.
			return ((MetadataInterface) result);
		} catch (final RuntimeException ex) {
			throw ex;
		} catch (final RemoteException ex) {
			throw ex;
		} catch (final ServiceException ex) {
			throw ex;
		} catch (final Exception ex) {
			throw new UnexpectedException("undeclared checked exception", ex);
		}
	}

	/**
	 * The primitive int comes back boxed as an Integer.
	 */
	public final int countAssociatedObjects(final String association) throws ServiceException, RemoteException {
		try {
			final Object result = ref.invoke(this, OMRIdentityGroup_Stub.$method_countAssociatedObjects_25, new Object[] { association }, -8632884651968850056L);
			// Unboxing a null result throws NullPointerException. A non-Integer result throws
			// ClassCastException. Both propagate through the RuntimeException branch.
			return ((Integer) result).intValue();
		} catch (final RuntimeException ex) {
			throw ex;
		} catch (final RemoteException ex) {
			throw ex;
		} catch (final ServiceException ex) {
			throw ex;
		} catch (final Exception ex) {
			throw new UnexpectedException("undeclared checked exception", ex);
		}
	}

	public final void delete() throws ServiceException, RemoteException {
		try {
			ref.invoke(this, OMRIdentityGroup_Stub.$method_delete_26, null, 5524676105212060426L);
		} catch (final RuntimeException ex) {
			throw ex;
		} catch (final RemoteException ex) {
			throw ex;
		} catch (final ServiceException ex) {
			throw ex;
		} catch (final Exception ex) {
			throw new UnexpectedException("undeclared checked exception", ex);
		}
	}

	public final void deleteAttribute(final String name) throws ServiceException, RemoteException {
		try {
			ref.invoke(this, OMRIdentityGroup_Stub.$method_deleteAttribute_27, new Object[] { name }, -7430859456983296692L);
		} catch (final RuntimeException ex) {
			throw ex;
		} catch (final RemoteException ex) {
			throw ex;
		} catch (final ServiceException ex) {
			throw ex;
		} catch (final Exception ex) {
			throw new UnexpectedException("undeclared checked exception", ex);
		}
	}

	public final void deleteAttributes(final List names) throws ServiceException, RemoteException {
		try {
			ref.invoke(this, OMRIdentityGroup_Stub.$method_deleteAttributes_28, new Object[] { names }, 5911159917882062437L);
		} catch (final RuntimeException ex) {
			throw ex;
		} catch (final RemoteException ex) {
			throw ex;
		} catch (final ServiceException ex) {
			throw ex;
		} catch (final Exception ex) {
			throw new UnexpectedException("undeclared checked exception", ex);
		}
	}

	/**
	 * Like addTransactionListener, this declares only RemoteException. Any checked service failure
	 * therefore arrives wrapped as UnexpectedException.
	 */
	public final void destroy() throws RemoteException {
		try {
			ref.invoke(this, OMRIdentityGroup_Stub.$method_destroy_29, null, 6818594404755407126L);
		} catch (final RuntimeException ex) {
			throw ex;
		} catch (final RemoteException ex) {
			throw ex;
		} catch (final Exception ex) {
			throw new UnexpectedException("undeclared checked exception", ex);
		}
	}

	/**
	 * The list comes back as an untyped List. Its element types are not checked here.
	 */
	public final List getAccessControls() throws ServiceException, RemoteException {
		try {
			final Object result = ref.invoke(this, OMRIdentityGroup_Stub.$method_getAccessControls_30, null, 2025869076689622458L);
			return ((List) result);
		} catch (final RuntimeException ex) {
			throw ex;
		} catch (final RemoteException ex) {
			throw ex;
		} catch (final ServiceException ex) {
			throw ex;
		} catch (final Exception ex) {
			throw new UnexpectedException("undeclared checked exception", ex);
		}
	}

	public final String getAttribute(final String name) throws ServiceException, RemoteException {
		try {
			final Object result = ref.invoke(this, OMRIdentityGroup_Stub.$method_getAttribute_31, new Object[] { name }, 2963675235010960570L);
			return ((String) result);
		} catch (final RuntimeException ex) {
			throw ex;
		} catch (final RemoteException ex) {
			throw ex;
		} catch (final ServiceException ex) {
			throw ex;
		} catch (final Exception ex) {
			throw new UnexpectedException("undeclared checked exception", ex);
		}
	}

	/**
	 * The map comes back raw. Keys and values are not checked on this side.
	 */
	public final Map getAttributes() throws ServiceException, RemoteException {
		try {
			final Object result = ref.invoke(this, OMRIdentityGroup_Stub.$method_getAttributes_32, null, 763275660637133954L);
			return ((Map) result);
		} catch (final RuntimeException ex) {
			throw ex;
		} catch (final RemoteException ex) {
			throw ex;
		} catch (final ServiceException ex) {
			throw ex;
		} catch (final Exception ex) {
			throw new UnexpectedException("undeclared checked exception", ex);
		}
	}

	public final PublicObjectContainerInterface getContainer() throws ServiceException, RemoteException {
		try {
			final Object result = ref.invoke(this, OMRIdentityGroup_Stub.$method_getContainer_33, null, 3548151657593238510L);
			return ((PublicObjectContainerInterface) result);
		} catch (final RuntimeException ex) {
			throw ex;
		} catch (final RemoteException ex) {
			throw ex;
		} catch (final ServiceException ex) {
			throw ex;
		} catch (final Exception ex) {
			throw new UnexpectedException("undeclared checked exception", ex);
		}
	}

	/**
	 * The Date arrives from the remote call. Changes the caller makes to it do not reach the
	 * remote object through this stub.
	 */
	public final Date getCreateDate() throws ServiceException, RemoteException {
		try {
			final Object result = ref.invoke(this, OMRIdentityGroup_Stub.$method_getCreateDate_34, null, 8951706297049082161L);
			return ((Date) result);
		} catch (final RuntimeException ex) {
			throw ex;
		} catch (final RemoteException ex) {
			throw ex;
		} catch (final ServiceException ex) {
			throw ex;
		} catch (final Exception ex) {
			throw new UnexpectedException("undeclared checked exception", ex);
		}
	}

	/**
	 * Only RemoteException is declared, so a checked service error surfaces as
	 * UnexpectedException. A null description is returned as null.
	 */
	public final String getDescription() throws RemoteException {
		try {
			final Object result = ref.invoke(this, OMRIdentityGroup_Stub.$method_getDescription_35, null, 6422245352532609268L);
			return ((String) result);
		} catch (final RuntimeException ex) {
			throw ex;
		} catch (final RemoteException ex) {
			throw ex;
		} catch (final Exception ex) {
			throw new UnexpectedException("undeclared checked exception", ex);
		}
	}
}
