package com.ralnoro.services.information.metadata.favorites.impl;

import com.ralnoro.services.ServiceException;
import com.ralnoro.services.information.metadata.AuthorizationUtilInterface;
import com.ralnoro.services.information.metadata.favorites.FavoritesGroup;
import com.ralnoro.services.information.publicobject.PublicObjectContainerInterface;
import com.ralnoro.services.information.publicobject.PublicObjectInterface;
import com.ralnoro.services.information.search.SortOrder;

import java.lang.reflect.Method;
import java.rmi.Remote;
import java.rmi.RemoteException;
import java.rmi.UnexpectedException;
import java.rmi.server.RemoteStub;
import java.util.List;
import java.util.Map;

// Remote stub methods that forward favorites, group, attribute and child-object calls
// to the server through the inherited reference.
public final class AbstractFavoritesContainer_Stub extends RemoteStub implements com.ralnoro.services.information.metadata.favorites.FavoritesContainer, com.ralnoro.services.information.publicobject.PublicObjectInterface, com.ralnoro.services.information.metadata.MetadataInterface, Remote {
	/**
	 * Each Method field is only a handle passed to ref.invoke; if one is left null the call hands
	 * a null method to the reference, so every field must be set before any remote call.
	 */
	private static Method $method_deleteAttributes_31;

	private static Method $method_destroy_32;

	private static Method $method_getAccessControls_33;

	private static Method $method_getAttribute_34;

	private static Method $method_getAttributes_35;

	private static Method $method_getAuthorizationUtil_36;

	private static Method $method_getChildAt_37;

	private static Method $method_getChildCount_38;

	private static Method $method_getChildren_39;

	private static Method $method_getChildren_40;

	private static Method $method_getContainer_41;

	private static Method $method_getCreateDate_42;

	private static Method $method_getCreatedBy_43;

	private static Method $method_getDescription_44;

	private static Method $method_getDocuments_45;

	private static Method $method_getEntityKey_46;

	private static Method $method_getEntityURL_47;

	private static Method $method_getExtensions_48;

	private static Method $method_getFavoriteCount_49;

	private static Method $method_getFavoriteIndex_50;

	private static Method $method_getFavorites_51;

	private static Method $method_getFavorites_52;

	private static Method $method_getFavoritesGroupIndex_53;

	private static Method $method_getFavoritesGroups_54;

	private static Method $method_getGUID_55;

	private static Method $method_getGroups_56;

	private static Method $method_getIdentifier_57;

	private static Method $method_getIdentities_58;

	private static Method $method_getImplementors_59;

	private static Method $method_getKeywords_60;

	private static Method $method_getLockedBy_61;

	private static Method $method_getMaxCapacity_62;

	private static Method $method_getModifiedBy_63;

	private static Method $method_getModifyDate_64;

	private static Method $method_getName_65;

	private static Method $method_getNoteTextStore_66;

	public void deleteAttributes(List attributeNames) throws ServiceException, RemoteException {
		try {
			// The long constant is the method hash the remote side uses to pick the target method;
			// it must match the server's signature for this method, so changing the parameter list
			// without regenerating it breaks dispatch.
			ref.invoke(this, $method_deleteAttributes_31, new Object[] { attributeNames }, 5911159917882062437L);
		} catch (RuntimeException e) {
			// RuntimeException is rethrown first so unchecked failures from the server reach the
			// caller unchanged instead of being wrapped by the final catch.
			throw e;
		} catch (RemoteException e) {
			// RemoteException must be caught before the generic Exception clause, otherwise
			// transport failures would be reported as UnexpectedException.
			throw e;
		} catch (ServiceException e) {
			// ServiceException is declared by this method, so it passes through as is; only
			// checked exceptions outside the declared list fall into the wrapper below.
			throw e;
		} catch (Exception e) {
			// Any other checked exception cannot be thrown from this signature, so it is wrapped
			// with the original as the cause.
			throw new UnexpectedException("undeclared checked exception", e);
		}
	}

	public void destroy() throws RemoteException {
		try {
			// A null argument array is passed because the method takes no parameters.
			ref.invoke(this, $method_destroy_32, null, 6818594404755407126L);
		} catch (RuntimeException e) {
			throw e;
		} catch (RemoteException e) {
			throw e;
		} catch (Exception e) {
			// destroy declares only RemoteException, so a ServiceException from the server would
			// land here and be wrapped rather than rethrown.
			throw new UnexpectedException("undeclared checked exception", e);
		}
	}

	public List getAccessControls() throws ServiceException, RemoteException {
		try {
			Object $result = ref.invoke(this, $method_getAccessControls_33, null, 2025869076689622458L);
			// The cast assumes the server returns a List or null; any other type fails here with
			// ClassCastException, which the RuntimeException clause rethrows.
			return ((List) $result);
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

	public String getAttribute(String attributeName) throws ServiceException, RemoteException {
		try {
			Object $result = ref.invoke(this, $method_getAttribute_34, new Object[] { attributeName }, 2963675235010960570L);
			return ((String) $result);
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
			Object $result = ref.invoke(this, $method_getAttributes_35, null, 763275660637133954L);
			return ((Map) $result);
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

	public AuthorizationUtilInterface getAuthorizationUtil() throws ServiceException, RemoteException {
		try {
			Object $result = ref.invoke(this, $method_getAuthorizationUtil_36, null, -999185121169981046L);
			return ((AuthorizationUtilInterface) $result);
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

	public PublicObjectInterface getChildAt(int index) throws ServiceException, RemoteException {
		try {
			// The primitive index is boxed because invoke takes an Object array; for example index
			// 3 travels as Integer 3.
			Object $result = ref.invoke(this, $method_getChildAt_37, new Object[] { new Integer(index) }, -5303568000893013556L);
			return ((PublicObjectInterface) $result);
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

	public int getChildCount() throws ServiceException, RemoteException {
		try {
			Object $result = ref.invoke(this, $method_getChildCount_38, null, -4047708983218406137L);
			// The result comes back boxed; a null result would throw NullPointerException on
			// unboxing, and that is rethrown as a RuntimeException.
			return ((Integer) $result).intValue();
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

	public List getChildren() throws ServiceException, RemoteException {
		try {
			Object $result = ref.invoke(this, $method_getChildren_39, null, -959599642688700452L);
			return ((List) $result);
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

	public List getChildren(String childType) throws ServiceException, RemoteException {
		try {
			// This overload has its own Method field and hash, distinct from the no-argument
			// getChildren, so the two must not be swapped.
			Object $result = ref.invoke(this, $method_getChildren_40, new Object[] { childType }, -7516628806672210400L);
			return ((List) $result);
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
			Object $result = ref.invoke(this, $method_getContainer_41, null, 3548151657593238510L);
			return ((PublicObjectContainerInterface) $result);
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

	public java.util.Date getCreateDate() throws ServiceException, RemoteException {
		try {
			Object $result = ref.invoke(this, $method_getCreateDate_42, null, 8951706297049082161L);
			return ((java.util.Date) $result);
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

	public String getCreatedBy() throws ServiceException, RemoteException {
		try {
			Object $result = ref.invoke(this, $method_getCreatedBy_43, null, -8861656628287700036L);
			return ((String) $result);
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

	public String getDescription() throws RemoteException {
		try {
			Object $result = ref.invoke(this, $method_getDescription_44, null, 6422245352532609268L);
			// getDescription declares no ServiceException, so one raised remotely is wrapped as
			// UnexpectedException instead of reaching the caller directly.
			return ((String) $result);
		} catch (RuntimeException e) {
			throw e;
		} catch (RemoteException e) {
			throw e;
		} catch (Exception e) {
			throw new UnexpectedException("undeclared checked exception", e);
		}
	}

	public List getDocuments() throws ServiceException, RemoteException {
		try {
			Object $result = ref.invoke(this, $method_getDocuments_45, null, 9220837545405194418L);
			return ((List) $result);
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
	 * IllegalStateException in the throws clause is unchecked, so it needs no catch of its own; it
	 * passes through the RuntimeException clause.
	 */
	public String getEntityKey() throws ServiceException, IllegalStateException, RemoteException {
		try {
			Object $result = ref.invoke(this, $method_getEntityKey_46, null, -4451258846044427579L);
			return ((String) $result);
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

	public String getEntityURL() throws ServiceException, RemoteException {
		try {
			Object $result = ref.invoke(this, $method_getEntityURL_47, null, -7922427105319074282L);
			return ((String) $result);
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

	public List getExtensions() throws ServiceException, RemoteException {
		try {
			Object $result = ref.invoke(this, $method_getExtensions_48, null, -6484744825045916060L);
			return ((List) $result);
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

	public int getFavoriteCount() throws ServiceException, RemoteException {
		try {
			Object $result = ref.invoke(this, $method_getFavoriteCount_49, null, 6517912527500486027L);
			// Like the other int getters, this unboxes an Integer reply, so a null or non-Integer
			// reply surfaces as a runtime exception.
			return ((Integer) $result).intValue();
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

	public int getFavoriteIndex(com.ralnoro.services.information.metadata.MetadataInterface favorite) throws ServiceException, RemoteException {
		try {
			Object $result = ref.invoke(this, $method_getFavoriteIndex_50, new Object[] { favorite }, -1013432169790117295L);
			// The returned index is whatever the server sends; no range check is done on this
			// side.
			return ((Integer) $result).intValue();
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

	public List getFavorites() throws ServiceException, RemoteException {
		try {
			Object $result = ref.invoke(this, $method_getFavorites_51, null, -2612461459449256839L);
			return ((List) $result);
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

	public List getFavorites(SortOrder[] sortOrders) throws ServiceException, RemoteException {
		try {
			// The whole SortOrder array is sent as a single argument; it is wrapped in its own
			// Object array so it is not spread into separate arguments.
			Object $result = ref.invoke(this, $method_getFavorites_52, new Object[] { sortOrders }, -190633250834131996L);
			return ((List) $result);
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

	public int getFavoritesGroupIndex(FavoritesGroup group) throws ServiceException, RemoteException {
		try {
			// The group is passed as sent; null is forwarded without a check here.
			Object $result = ref.invoke(this, $method_getFavoritesGroupIndex_53, new Object[] { group }, -189681817147510643L);
			return ((Integer) $result).intValue();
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

	public List getFavoritesGroups() throws ServiceException, RemoteException {
		try {
			Object $result = ref.invoke(this, $method_getFavoritesGroups_54, null, 3404588855932272395L);
			return ((List) $result);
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

	public String getGUID() throws RemoteException {
		try {
			Object $result = ref.invoke(this, $method_getGUID_55, null, 3260985488095191836L);
			// getGUID declares only RemoteException, so any ServiceException from the server comes
			// back wrapped.
			return ((String) $result);
		} catch (RuntimeException e) {
			throw e;
		} catch (RemoteException e) {
			throw e;
		} catch (Exception e) {
			throw new UnexpectedException("undeclared checked exception", e);
		}
	}

	public List getGroups() throws ServiceException, RemoteException {
		try {
			Object $result = ref.invoke(this, $method_getGroups_56, null, -563451600141922064L);
			return ((List) $result);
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

	public String getIdentifier() throws ServiceException, RemoteException {
		try {
			Object $result = ref.invoke(this, $method_getIdentifier_57, null, -8978735495292764410L);
			return ((String) $result);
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

	public List getIdentities() throws ServiceException, RemoteException {
		try {
			Object $result = ref.invoke(this, $method_getIdentities_58, null, 3284329200960785564L);
			return ((List) $result);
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

	public List getImplementors() throws ServiceException, RemoteException {
		try {
			Object $result = ref.invoke(this, $method_getImplementors_59, null, -1342738320897971246L);
			return ((List) $result);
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

	public List getKeywords() throws RemoteException {
		try {
			Object $result = ref.invoke(this, $method_getKeywords_60, null, -232382517811083357L);
			// Only RemoteException is declared here, so remote service failures arrive as
			// UnexpectedException.
			return ((List) $result);
		} catch (RuntimeException e) {
			throw e;
		} catch (RemoteException e) {
			throw e;
		} catch (Exception e) {
			throw new UnexpectedException("undeclared checked exception", e);
		}
	}

	public String getLockedBy() throws ServiceException, RemoteException {
		try {
			Object $result = ref.invoke(this, $method_getLockedBy_61, null, 5286113507560349541L);
			return ((String) $result);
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

	public int getMaxCapacity() throws ServiceException, RemoteException {
		try {
			Object $result = ref.invoke(this, $method_getMaxCapacity_62, null, -7724847392167162105L);
			// An unboxing step like the other counts; a null reply fails with
			// NullPointerException.
			return ((Integer) $result).intValue();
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

	public String getModifiedBy() throws ServiceException, RemoteException {
		try {
			Object $result = ref.invoke(this, $method_getModifiedBy_63, null, 5887764925157528303L);
			return ((String) $result);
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

	public java.util.Date getModifyDate() throws ServiceException, RemoteException {
		try {
			Object $result = ref.invoke(this, $method_getModifyDate_64, null, -6340275859991883193L);
			return ((java.util.Date) $result);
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

	public String getName() throws RemoteException {
		try {
			Object $result = ref.invoke(this, $method_getName_65, null, 6317137956467216454L);
			// getName declares only RemoteException, so a ServiceException is wrapped by the last
			// clause.
			return ((String) $result);
		} catch (RuntimeException e) {
			throw e;
		} catch (RemoteException e) {
			throw e;
		} catch (Exception e) {
			throw new UnexpectedException("undeclared checked exception", e);
		}
	}

	public com.ralnoro.services.information.metadata.TextStoreInterface getNoteTextStore(String name, String description) throws ServiceException, RemoteException {
		try {
			// The two arguments are sent in declared order, name then description; swapping them
			// in the array would swap their meaning on the server.
			Object $result = ref.invoke(this, $method_getNoteTextStore_66, new Object[] { name, description }, 8615468627639058808L);
			return ((com.ralnoro.services.information.metadata.TextStoreInterface) $result);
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
