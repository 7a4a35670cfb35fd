package com.ralnoro.services.information.metadata.secureddata.impl;

import com.ralnoro.services.information.metadata.EmbeddedObjectInterface;
import com.ralnoro.services.information.metadata.MetadataInterface;
import com.ralnoro.services.information.metadata.secureddata.SecuredLibrary;
import com.ralnoro.services.information.publicobject.PublicObjectInterface;

import java.lang.reflect.Method;
import java.rmi.Remote;
import java.rmi.server.RemoteRef;
import java.rmi.server.RemoteStub;

/**
 * Client-side proxy for a SecuredLibrary held in another JVM. Each method sends its call through
 * the RemoteRef and hands back the result. Server-side failures reach the caller as
 * RemoteException, ServiceException or a RuntimeException.
 */
public final class SecuredLibraryImpl_Stub
    extends RemoteStub
    implements SecuredLibrary, EmbeddedObjectInterface, PublicObjectInterface, MetadataInterface, Remote {

    // Constructors
	public SecuredLibraryImpl_Stub(RemoteRef ref) {
	    // RemoteStub keeps this reference in its ref field, and every method below routes its call
	    // through it.
	    super(ref);
    }

    /**
     * One Method handle per remote method. The numeric suffix keeps overloads apart, such as 9/10
     * and 11/12. Each field is passed to invoke together with the matching hash.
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
    private static Method $method_getAuthorizationUtil_33;
    private static Method $method_getChildAt_34;
    // -------------------------------------------------------------------------
    // Methods
    // -------------------------------------------------------------------------
	public void add()
		throws com.ralnoro.services.ServiceException, java.rmi.RemoteException {
	    try {
			// The long is the method hash RemoteRef uses to select the target method on the
			// server. It must match the server's interface, so changing this method's name or
			// parameter types changes the hash. A no-argument call passes null rather than an
			// empty array.
			ref.invoke(this, $method_add_0, null, 7442693827464960371L);
		} catch (RuntimeException e) {
		    // This must stay ahead of the Exception clause. Catch clauses are tried in order, so
		    // moving it down would wrap unchecked exceptions as UnexpectedException instead of
		    // passing them through unchanged.
		    throw e;
		} catch (java.rmi.RemoteException e) {
		    throw e;
		} catch (com.ralnoro.services.ServiceException e) {
		    throw e;
		} catch (Exception e) {
		    // Any other checked exception is wrapped here, because this method may not throw it
		    // directly. UnexpectedException is a RemoteException, so the declared throws clause
		    // still holds.
		    throw new java.rmi.UnexpectedException("undeclared checked exception", e);
		}
	}

	public void addAccessControl(com.ralnoro.services.information.metadata.AccessControlEntryInterface p1)
		throws com.ralnoro.services.ServiceException, java.rmi.RemoteException {
	    try {
			// The argument goes over the wire, so it has to be serializable or itself a remote
			// object for the call to succeed.
			ref.invoke(this, $method_addAccessControl_1, new java.lang.Object[] { p1 }, -1959013048160515739L);
		} catch (RuntimeException e) {
		    throw e;
		} catch (java.rmi.RemoteException e) {
		    throw e;
		} catch (com.ralnoro.services.ServiceException e) {
		    throw e;
		} catch (Exception e) {
		    throw new java.rmi.UnexpectedException("undeclared checked exception", e);
		}
	}

	public void addAttribute(java.lang.String p1, java.lang.String p2)
		throws com.ralnoro.services.ServiceException, java.rmi.RemoteException {
	    try {
			// Both strings travel in one array in declared order, matching the server method's
			// parameter positions.
			ref.invoke(this, $method_addAttribute_2, new java.lang.Object[] { p1, p2 }, 761079132610767109L);
		} catch (RuntimeException e) {
		    throw e;
		} catch (java.rmi.RemoteException e) {
		    throw e;
		} catch (com.ralnoro.services.ServiceException e) {
		    throw e;
		} catch (Exception e) {
		    throw new java.rmi.UnexpectedException("undeclared checked exception", e);
		}
	}

	public void addAttributes(java.util.Map p1)
		throws com.ralnoro.services.ServiceException, java.rmi.RemoteException {
	    try {
			// The map is sent as a single argument, so its entries must be serializable for the
			// call to succeed.
			ref.invoke(this, $method_addAttributes_3, new java.lang.Object[] { p1 }, 7593328259419364732L);
		} catch (RuntimeException e) {
		    throw e;
		} catch (java.rmi.RemoteException e) {
		    throw e;
		} catch (com.ralnoro.services.ServiceException e) {
		    throw e;
		} catch (Exception e) {
		    throw new java.rmi.UnexpectedException("undeclared checked exception", e);
		}
	}

	public void addDocument(com.ralnoro.services.information.metadata.DocumentInterface p1)
		throws com.ralnoro.services.ServiceException, java.rmi.RemoteException {
	    try {
			ref.invoke(this, $method_addDocument_4, new java.lang.Object[] { p1 }, -8602279291696268165L);
		} catch (RuntimeException e) {
		    throw e;
		} catch (java.rmi.RemoteException e) {
		    throw e;
		} catch (com.ralnoro.services.ServiceException e) {
		    throw e;
		} catch (Exception e) {
		    throw new java.rmi.UnexpectedException("undeclared checked exception", e);
		}
	}

	public void addExtension(java.lang.String p1, java.lang.String p2, java.lang.String p3)
		throws com.ralnoro.services.ServiceException, java.rmi.RemoteException {
	    try {
			// Three strings are sent in declared order. Swapping parameters here without changing
			// the server would silently mix up the values.
			ref.invoke(this, $method_addExtension_5, new java.lang.Object[] { p1, p2, p3 }, -8576251689251054743L);
		} catch (RuntimeException e) {
		    throw e;
		} catch (java.rmi.RemoteException e) {
		    throw e;
		} catch (com.ralnoro.services.ServiceException e) {
		    throw e;
		} catch (Exception e) {
		    throw new java.rmi.UnexpectedException("undeclared checked exception", e);
		}
	}

	public void addGroup(com.ralnoro.services.information.metadata.GroupInterface p1)
		throws com.ralnoro.services.ServiceException, java.rmi.RemoteException {
	    try {
			ref.invoke(this, $method_addGroup_6, new java.lang.Object[] { p1 }, -4510615404322099249L);
		} catch (RuntimeException e) {
		    throw e;
		} catch (java.rmi.RemoteException e) {
		    throw e;
		} catch (com.ralnoro.services.ServiceException e) {
		    throw e;
		} catch (Exception e) {
		    throw new java.rmi.UnexpectedException("undeclared checked exception", e);
		}
	}

	public void addImplementor(com.ralnoro.services.information.metadata.SoftwareComponentInterface p1)
		throws com.ralnoro.services.ServiceException, java.rmi.RemoteException {
	    try {
			ref.invoke(this, $method_addImplementor_7, new java.lang.Object[] { p1 }, 3671917689200591261L);
		} catch (RuntimeException e) {
		    throw e;
		} catch (java.rmi.RemoteException e) {
		    throw e;
		} catch (com.ralnoro.services.ServiceException e) {
		    throw e;
		} catch (Exception e) {
		    throw new java.rmi.UnexpectedException("undeclared checked exception", e);
		}
	}

	public void addKeyword(java.lang.String p1)
		throws com.ralnoro.services.ServiceException, java.rmi.RemoteException {
	    try {
			ref.invoke(this, $method_addKeyword_8, new java.lang.Object[] { p1 }, 4441610229541387665L);
		} catch (RuntimeException e) {
		    throw e;
		} catch (java.rmi.RemoteException e) {
		    throw e;
		} catch (com.ralnoro.services.ServiceException e) {
		    throw e;
		} catch (Exception e) {
		    throw new java.rmi.UnexpectedException("undeclared checked exception", e);
		}
	}

	public void addNoteTextStore(com.ralnoro.services.information.metadata.TextStoreInterface p1)
		throws com.ralnoro.services.ServiceException, java.rmi.RemoteException {
	    try {
			ref.invoke(this, $method_addNoteTextStore_9, new java.lang.Object[] { p1 }, 5903230379870836708L);
		} catch (RuntimeException e) {
		    throw e;
		} catch (java.rmi.RemoteException e) {
		    throw e;
		} catch (com.ralnoro.services.ServiceException e) {
		    throw e;
		} catch (Exception e) {
		    throw new java.rmi.UnexpectedException("undeclared checked exception", e);
		}
	}

	public com.ralnoro.services.information.metadata.TextStoreInterface addNoteTextStore(java.lang.String p1, java.lang.String p2, java.lang.String p3, java.lang.String p4)
		throws com.ralnoro.services.ServiceException, java.rmi.RemoteException {
	    try {
			// Two methods share the name addNoteTextStore. This four-string overload is told apart
			// from the single-argument one by its own Method field and hash.
			Object $result = ref.invoke(this, $method_addNoteTextStore_10, new java.lang.Object[] { p1, p2, p3, p4 }, 9081379497953764428L);
			// The returned object is cast to the declared return type. A result of another type
			// fails here with ClassCastException, which propagates as is.
			return ((com.ralnoro.services.information.metadata.TextStoreInterface) $result);
		} catch (RuntimeException e) {
		    throw e;
		} catch (java.rmi.RemoteException e) {
		    throw e;
		} catch (com.ralnoro.services.ServiceException e) {
		    throw e;
		} catch (Exception e) {
		    throw new java.rmi.UnexpectedException("undeclared checked exception", e);
		}
	}

	public void addObjectProperty(com.ralnoro.services.information.metadata.PropertyInterface p1)
		throws com.ralnoro.services.ServiceException, java.rmi.RemoteException {
	    try {
			ref.invoke(this, $method_addObjectProperty_11, new java.lang.Object[] { p1 }, -201275909706460916L);
		} catch (RuntimeException e) {
		    throw e;
		} catch (java.rmi.RemoteException e) {
		    throw e;
		} catch (com.ralnoro.services.ServiceException e) {
		    throw e;
		} catch (Exception e) {
		    throw new java.rmi.UnexpectedException("undeclared checked exception", e);
		}
	}

	public void addObjectProperty(java.lang.String p1, java.lang.String p2, java.lang.String p3, java.lang.String p4)
		throws com.ralnoro.services.ServiceException, java.rmi.RemoteException {
	    try {
			// Second addObjectProperty overload. It uses $method_addObjectProperty_12, not _11, so
			// the server selects the four-string form.
			ref.invoke(this, $method_addObjectProperty_12, new java.lang.Object[] { p1, p2, p3, p4 }, -623876053988348648L);
		} catch (RuntimeException e) {
		    throw e;
		} catch (java.rmi.RemoteException e) {
		    throw e;
		} catch (com.ralnoro.services.ServiceException e) {
		    throw e;
		} catch (Exception e) {
		    throw new java.rmi.UnexpectedException("undeclared checked exception", e);
		}
	}

	public void addPermissions(java.util.List p1, java.util.List p2)
		throws com.ralnoro.services.ServiceException, java.rmi.RemoteException {
	    try {
			// Both lists are sent as a single argument array in declared order. The server
			// receives them in the same positions.
			ref.invoke(this, $method_addPermissions_13, new java.lang.Object[] { p1, p2 }, 4266949707165814556L);
		} catch (RuntimeException e) {
		    throw e;
		} catch (java.rmi.RemoteException e) {
		    throw e;
		} catch (com.ralnoro.services.ServiceException e) {
		    throw e;
		} catch (Exception e) {
		    throw new java.rmi.UnexpectedException("undeclared checked exception", e);
		}
	}

	public void addProcessorInterface(java.lang.String p1, com.ralnoro.services.information.publicobject.ProcessorInterface p2)
		throws com.ralnoro.services.ServiceException, java.rmi.RemoteException {
	    try {
			ref.invoke(this, $method_addProcessorInterface_14, new java.lang.Object[] { p1, p2 }, 765618523448401727L);
		} catch (RuntimeException e) {
		    throw e;
		} catch (java.rmi.RemoteException e) {
		    throw e;
		} catch (com.ralnoro.services.ServiceException e) {
		    throw e;
		} catch (Exception e) {
		    throw new java.rmi.UnexpectedException("undeclared checked exception", e);
		}
	}

	public void addPrompt(com.ralnoro.services.information.metadata.prompt.BaseOMRPromptInterface p1)
		throws com.ralnoro.services.ServiceException, java.rmi.RemoteException {
	    try {
			ref.invoke(this, $method_addPrompt_15, new java.lang.Object[] { p1 }, 2387313239210872053L);
		} catch (RuntimeException e) {
		    throw e;
		} catch (java.rmi.RemoteException e) {
		    throw e;
		} catch (com.ralnoro.services.ServiceException e) {
		    throw e;
		} catch (Exception e) {
		    throw new java.rmi.UnexpectedException("undeclared checked exception", e);
		}
	}

	public void addPropertySet(com.ralnoro.services.information.metadata.PropertySetInterface p1)
		throws com.ralnoro.services.ServiceException, java.rmi.RemoteException {
	    try {
			ref.invoke(this, $method_addPropertySet_16, new java.lang.Object[] { p1 }, -5307732752993837446L);
		} catch (RuntimeException e) {
		    throw e;
		} catch (java.rmi.RemoteException e) {
		    throw e;
		} catch (com.ralnoro.services.ServiceException e) {
		    throw e;
		} catch (Exception e) {
		    throw new java.rmi.UnexpectedException("undeclared checked exception", e);
		}
	}

	public void addRemark(com.ralnoro.services.information.metadata.RemarksInterface p1)
		throws com.ralnoro.services.ServiceException, java.rmi.RemoteException {
	    try {
			ref.invoke(this, $method_addRemark_17, new java.lang.Object[] { p1 }, 1300461909816599354L);
		} catch (RuntimeException e) {
		    throw e;
		} catch (java.rmi.RemoteException e) {
		    throw e;
		} catch (com.ralnoro.services.ServiceException e) {
		    throw e;
		} catch (Exception e) {
		    throw new java.rmi.UnexpectedException("undeclared checked exception", e);
		}
	}

	public void addResponsibleParty(com.ralnoro.services.information.publicobject.Responsibility p1)
		throws com.ralnoro.services.ServiceException, java.rmi.RemoteException {
	    try {
			ref.invoke(this, $method_addResponsibleParty_18, new java.lang.Object[] { p1 }, -4792776271873261033L);
		} catch (RuntimeException e) {
		    throw e;
		} catch (java.rmi.RemoteException e) {
		    throw e;
		} catch (com.ralnoro.services.ServiceException e) {
		    throw e;
		} catch (Exception e) {
		    throw new java.rmi.UnexpectedException("undeclared checked exception", e);
		}
	}

	public void addTransactionListener(com.ralnoro.services.information.metadata.MetadataInterface p1)
		throws java.rmi.RemoteException {
	    try {
			// This method declares only RemoteException. A ServiceException raised on the server
			// therefore falls to the last clause and arrives wrapped in UnexpectedException.
			ref.invoke(this, $method_addTransactionListener_19, new java.lang.Object[] { p1 }, -6511777332369908940L);
		} catch (RuntimeException e) {
		    throw e;
		} catch (java.rmi.RemoteException e) {
		    throw e;
		} catch (Exception e) {
		    throw new java.rmi.UnexpectedException("undeclared checked exception", e);
		}
	}

	public void addUsedByPrototype(com.ralnoro.services.information.metadata.MetadataInterface p1)
		throws com.ralnoro.services.ServiceException, java.rmi.RemoteException {
	    try {
			ref.invoke(this, $method_addUsedByPrototype_20, new java.lang.Object[] { p1 }, -56984416780417172L);
		} catch (RuntimeException e) {
		    throw e;
		} catch (java.rmi.RemoteException e) {
		    throw e;
		} catch (com.ralnoro.services.ServiceException e) {
		    throw e;
		} catch (Exception e) {
		    throw new java.rmi.UnexpectedException("undeclared checked exception", e);
		}
	}

	public void checkin()
		throws com.ralnoro.services.ServiceException, java.rmi.RemoteException {
	    try {
			// No-argument remote call, like checkout, commit and delete. Each of these passes null
			// for the argument array and relies solely on its own hash.
			ref.invoke(this, $method_checkin_21, null, -8833240841754761330L);
		} catch (RuntimeException e) {
		    throw e;
		} catch (java.rmi.RemoteException e) {
		    throw e;
		} catch (com.ralnoro.services.ServiceException e) {
		    throw e;
		} catch (Exception e) {
		    throw new java.rmi.UnexpectedException("undeclared checked exception", e);
		}
	}

	public void checkout()
		throws com.ralnoro.services.ServiceException, java.rmi.RemoteException {
	    try {
			ref.invoke(this, $method_checkout_22, null, 6153307880765361497L);
		} catch (RuntimeException e) {
		    throw e;
		} catch (java.rmi.RemoteException e) {
		    throw e;
		} catch (com.ralnoro.services.ServiceException e) {
		    throw e;
		} catch (Exception e) {
		    throw new java.rmi.UnexpectedException("undeclared checked exception", e);
		}
	}

	/**
	 * Resolves a class by name. A missing class becomes NoClassDefFoundError, which is unchecked
	 * and so does not need to be declared by callers.
	 */
	static java.lang.Class class$(java.lang.String className) {
		try {
			return Class.forName(className);
		} catch (java.lang.ClassNotFoundException x) {
			// Only the message of the ClassNotFoundException is kept; the original exception is
			// not attached as a cause.
			throw new java.lang.NoClassDefFoundError(x.getMessage());
		}
	}

	public void commit()
		throws com.ralnoro.services.ServiceException, java.rmi.RemoteException {
	    try {
			// Any failure during commit arrives as ServiceException, RemoteException or a
			// RuntimeException, exactly as raised or wrapped above.
			ref.invoke(this, $method_commit_23, null, 8461082169793485964L);
		} catch (RuntimeException e) {
		    throw e;
		} catch (java.rmi.RemoteException e) {
		    throw e;
		} catch (com.ralnoro.services.ServiceException e) {
		    throw e;
		} catch (Exception e) {
		    throw new java.rmi.UnexpectedException("undeclared checked exception", e);
		}
	}

	public com.ralnoro.services.information.metadata.MetadataInterface copyTo(com.ralnoro.services.information.metadata.FolderInterface p1, java.lang.String p2)
		throws com.ralnoro.services.ServiceException, java.rmi.RemoteException {
	    try {
			// copyTo returns whatever object the server sends back, cast to MetadataInterface.
			Object $result = ref.invoke(this, $method_copyTo_24, new java.lang.Object[] { p1, p2 }, -8693026299199155888L);
			return ((com.ralnoro.services.information.metadata.MetadataInterface) $result);
		} catch (RuntimeException e) {
		    throw e;
		} catch (java.rmi.RemoteException e) {
		    throw e;
		} catch (com.ralnoro.services.ServiceException e) {
		    throw e;
		} catch (Exception e) {
		    throw new java.rmi.UnexpectedException("undeclared checked exception", e);
		}
	}

	public int countAssociatedObjects(java.lang.String p1)
		throws com.ralnoro.services.ServiceException, java.rmi.RemoteException {
	    try {
			Object $result = ref.invoke(this, $method_countAssociatedObjects_25, new java.lang.Object[] { p1 }, -8632884651968850056L);
			// The remote int comes back boxed. A null result would throw NullPointerException when
			// unboxed, and a result of another type would throw ClassCastException. Both are
			// RuntimeExceptions and are rethrown unchanged by the first catch.
			return ((java.lang.Integer) $result).intValue();
		} catch (RuntimeException e) {
		    throw e;
		} catch (java.rmi.RemoteException e) {
		    throw e;
		} catch (com.ralnoro.services.ServiceException e) {
		    throw e;
		} catch (Exception e) {
		    throw new java.rmi.UnexpectedException("undeclared checked exception", e);
		}
	}

	public void delete()
		throws com.ralnoro.services.ServiceException, java.rmi.RemoteException {
	    try {
			ref.invoke(this, $method_delete_26, null, 5524676105212060426L);
		} catch (RuntimeException e) {
		    throw e;
		} catch (java.rmi.RemoteException e) {
		    throw e;
		} catch (com.ralnoro.services.ServiceException e) {
		    throw e;
		} catch (Exception e) {
		    throw new java.rmi.UnexpectedException("undeclared checked exception", e);
		}
	}

	public void deleteAttribute(java.lang.String p1)
		throws com.ralnoro.services.ServiceException, java.rmi.RemoteException {
	    try {
			ref.invoke(this, $method_deleteAttribute_27, new java.lang.Object[] { p1 }, -7430859456983296692L);
		} catch (RuntimeException e) {
		    throw e;
		} catch (java.rmi.RemoteException e) {
		    throw e;
		} catch (com.ralnoro.services.ServiceException e) {
		    throw e;
		} catch (Exception e) {
		    throw new java.rmi.UnexpectedException("undeclared checked exception", e);
		}
	}

	public void deleteAttributes(java.util.List p1)
		throws com.ralnoro.services.ServiceException, java.rmi.RemoteException {
	    try {
			// The list is sent whole in a single remote call.
			ref.invoke(this, $method_deleteAttributes_28, new java.lang.Object[] { p1 }, 5911159917882062437L);
		} catch (RuntimeException e) {
		    throw e;
		} catch (java.rmi.RemoteException e) {
		    throw e;
		} catch (com.ralnoro.services.ServiceException e) {
		    throw e;
		} catch (Exception e) {
		    throw new java.rmi.UnexpectedException("undeclared checked exception", e);
		}
	}

	public void destroy()
		throws java.rmi.RemoteException {
	    try {
			// Like addTransactionListener, destroy declares no ServiceException. Any checked
			// exception other than RemoteException comes back wrapped in UnexpectedException.
			ref.invoke(this, $method_destroy_29, null, 6818594404755407126L);
		} catch (RuntimeException e) {
		    throw e;
		} catch (java.rmi.RemoteException e) {
		    throw e;
		} catch (Exception e) {
		    throw new java.rmi.UnexpectedException("undeclared checked exception", e);
		}
	}

	public java.util.List getAccessControls()
		throws com.ralnoro.services.ServiceException, java.rmi.RemoteException {
	    try {
			Object $result = ref.invoke(this, $method_getAccessControls_30, null, 2025869076689622458L);
			// The list is the one delivered by the remote call. Changes made to it on this side do
			// not travel back through this method.
			return ((java.util.List) $result);
		} catch (RuntimeException e) {
		    throw e;
		} catch (java.rmi.RemoteException e) {
		    throw e;
		} catch (com.ralnoro.services.ServiceException e) {
		    throw e;
		} catch (Exception e) {
		    throw new java.rmi.UnexpectedException("undeclared checked exception", e);
		}
	}

	public java.lang.String getAttribute(java.lang.String p1)
		throws com.ralnoro.services.ServiceException, java.rmi.RemoteException {
	    try {
			// A null key or a null result is passed through as is; nothing in this method checks
			// for either.
			Object $result = ref.invoke(this, $method_getAttribute_31, new java.lang.Object[] { p1 }, 2963675235010960570L);
			return ((java.lang.String) $result);
		} catch (RuntimeException e) {
		    throw e;
		} catch (java.rmi.RemoteException e) {
		    throw e;
		} catch (com.ralnoro.services.ServiceException e) {
		    throw e;
		} catch (Exception e) {
		    throw new java.rmi.UnexpectedException("undeclared checked exception", e);
		}
	}

	public java.util.Map getAttributes()
		throws com.ralnoro.services.ServiceException, java.rmi.RemoteException {
	    try {
			Object $result = ref.invoke(this, $method_getAttributes_32, null, 763275660637133954L);
			// The map is returned as received from the remote call, without any further checks.
			return ((java.util.Map) $result);
		} catch (RuntimeException e) {
		    throw e;
		} catch (java.rmi.RemoteException e) {
		    throw e;
		} catch (com.ralnoro.services.ServiceException e) {
		    throw e;
		} catch (Exception e) {
		    throw new java.rmi.UnexpectedException("undeclared checked exception", e);
		}
	}

	public com.ralnoro.services.information.metadata.AuthorizationUtilInterface getAuthorizationUtil()
		throws com.ralnoro.services.ServiceException, java.rmi.RemoteException {
	    try {
			Object $result = ref.invoke(this, $method_getAuthorizationUtil_33, null, -999185121169981046L);
			return ((com.ralnoro.services.information.metadata.AuthorizationUtilInterface) $result);
		} catch (RuntimeException e) {
		    throw e;
		} catch (java.rmi.RemoteException e) {
		    throw e;
		} catch (com.ralnoro.services.ServiceException e) {
		    throw e;
		} catch (Exception e) {
		    throw new java.rmi.UnexpectedException("undeclared checked exception", e);
		}
	}

	public com.ralnoro.services.information.publicobject.PublicObjectInterface getChildAt(int p1)
		throws com.ralnoro.services.ServiceException, java.rmi.RemoteException {
	    try {
			// invoke takes an Object array, so the int index is boxed as an Integer before it is
			// sent.
			Object $result = ref.invoke(this, $method_getChildAt_34, new java.lang.Object[] { new java.lang.Integer(p1) }, -5303568000893013556L);
			return ((com.ralnoro.services.information.publicobject.PublicObjectInterface) $result);
		} catch (RuntimeException e) {
		    throw e;
		} catch (java.rmi.RemoteException e) {
		    throw e;
		} catch (com.ralnoro.services.ServiceException e) {
		    throw e;
		} catch (Exception e) {
		    throw new java.rmi.UnexpectedException("undeclared checked exception", e);
		}
	}

}
