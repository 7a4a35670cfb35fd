package com.ralnoro.services.information.metadata;

import com.ralnoro.services.ServiceException;
import com.ralnoro.services.information.ContentInfo;
import com.ralnoro.services.information.metadata.prompt.BaseOMRPromptInterface;
import com.ralnoro.services.information.publicobject.ProcessorInterface;
import com.ralnoro.services.information.publicobject.PublicObjectInterface;
import com.ralnoro.services.security.PermissionInterface;

import java.lang.reflect.Method;
import java.net.URI;
import java.rmi.Remote;
import java.rmi.RemoteException;
import java.rmi.UnexpectedException;
import java.rmi.server.RemoteStub;
import java.util.Date;
import java.util.List;

/**
 * Remote stub that forwards metadata accessor calls (content info, dates,
 * items, parents, paths, permissions and prompts) to the remote object
 * through the inherited reference.
 */
public final class MyResults_Stub extends RemoteStub implements MyResultsInterface, FolderInterface,
		PublicObjectInterface, MetadataInterface, Remote {

	// methods
	private static Method
			$method_getContentInfo_41,
			$method_getContentModifyDate_42,
			$method_getCreateDate_43,
			$method_getDescription_44,
			$method_getDocuments_45,
			$method_getEntityKey_46,
			$method_getEntityURL_47,
			$method_getExtensions_48,
			$method_getFolderType_49,
			$method_getGUID_50,
			$method_getGroups_51,
			$method_getIdentifier_52,
			$method_getIdentities_53,
			$method_getImplementors_54,
			$method_getItem_55,
			$method_getItemByClass_56,
			$method_getItemByType_57,
			$method_getItemSublist_58,
			$method_getItemSublist_59,
			$method_getItems_60,
			$method_getItemsByClass_61,
			$method_getItemsByType_62,
			$method_getKeywords_63,
			$method_getLockedBy_64,
			$method_getModifyDate_65,
			$method_getName_66,
			$method_getObjectProperties_67,
			$method_getObjectURI_68,
			$method_getParent_69,
			$method_getParentPath_70,
			$method_getParents_71,
			$method_getPath_72,
			$method_getPath_73,
			$method_getPathUrl_74,
			$method_getPathUrl_75,
			$method_getPaths_76,
			$method_getPermission_77,
			$method_getPermissions_78,
			$method_getPermissions_79,
			$method_getPreviousVersionNames_80,
			$method_getPrimaryPropertyGroup_81,
			$method_getProcessorInterface_82,
			$method_getPrompt_83;

	/**
	 * Each accessor follows the same pattern: call the remote object through the inherited ref,
	 * cast the result, and let only the declared exception types reach the caller. Everything else
	 * is wrapped.
	 */
	public ContentInfo getContentInfo() throws ServiceException, RemoteException {
		try {
			// A null argument array is passed for methods that take no parameters. The long value
			// identifies this method to the remote side, so it has to stay paired with this Method
			// field and this signature.
			Object result = ref.invoke(this, $method_getContentInfo_41, null, 8273143324107921735L);
			// The cast is inside the try, so a null result comes back as null. A result of another
			// type raises ClassCastException, which leaves through the RuntimeException clause
			// unwrapped.
			return (ContentInfo) result;
		} catch (RuntimeException e) {
			// Unchecked exceptions are rethrown as they are, before the general Exception clause
			// below can wrap them.
			throw e;
		} catch (RemoteException e) {
			// Transport and remote failures already match the throws clause, so they pass through
			// unchanged.
			throw e;
		} catch (ServiceException e) {
			// ServiceException is declared by this method, so it reaches the caller with its own
			// type.
			throw e;
		} catch (Exception e) {
			// This clause must stay last; placed earlier, it would catch the more specific cases
			// above. UnexpectedException is a RemoteException, so the wrapped cause still fits the
			// throws clause.
			throw new UnexpectedException("undeclared checked exception", e);
		}
	}

	public Date getContentModifyDate() throws ServiceException, RemoteException {
		try {
			Object result = ref.invoke(this, $method_getContentModifyDate_42, null, -2539239537873965391L);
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

	public Date getCreateDate() throws ServiceException, RemoteException {
		try {
			Object result = ref.invoke(this, $method_getCreateDate_43, null, 8951706297049082161L);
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

	/**
	 * This method declares only RemoteException, so there is no ServiceException clause. Any other
	 * checked exception ends up inside an UnexpectedException.
	 */
	public String getDescription() throws RemoteException {
		try {
			Object result = ref.invoke(this, $method_getDescription_44, null, 6422245352532609268L);
			return (String) result;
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
			Object result = ref.invoke(this, $method_getDocuments_45, null, 9220837545405194418L);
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
	 * IllegalStateException is unchecked, so listing it here is informational only. It reaches the
	 * caller through the RuntimeException clause.
	 */
	public String getEntityKey() throws ServiceException, IllegalStateException, RemoteException {
		try {
			Object result = ref.invoke(this, $method_getEntityKey_46, null, -4451258846044427579L);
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

	public String getEntityURL() throws ServiceException, RemoteException {
		try {
			Object result = ref.invoke(this, $method_getEntityURL_47, null, -7922427105319074282L);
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

	public List getExtensions() throws ServiceException, RemoteException {
		try {
			Object result = ref.invoke(this, $method_getExtensions_48, null, -6484744825045916060L);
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
	 * Same pattern as getContentInfo: ServiceException and RemoteException pass through, and other
	 * checked exceptions are wrapped.
	 */
	public String getFolderType() throws ServiceException, RemoteException {
		try {
			Object result = ref.invoke(this, $method_getFolderType_49, null, 82485119353721794L);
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
	 * Like getDescription, this declares only RemoteException, so ServiceException gets no
	 * separate clause.
	 */
	public String getGUID() throws RemoteException {
		try {
			Object result = ref.invoke(this, $method_getGUID_50, null, 3260985488095191836L);
			return (String) result;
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
			Object result = ref.invoke(this, $method_getGroups_51, null, -563451600141922064L);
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

	public String getIdentifier() throws ServiceException, RemoteException {
		try {
			Object result = ref.invoke(this, $method_getIdentifier_52, null, -8978735495292764410L);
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

	public List getIdentities() throws ServiceException, RemoteException {
		try {
			Object result = ref.invoke(this, $method_getIdentities_53, null, 3284329200960785564L);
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

	public List getImplementors() throws ServiceException, RemoteException {
		try {
			Object result = ref.invoke(this, $method_getImplementors_54, null, -1342738320897971246L);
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

	public MetadataInterface getItem(String name) throws ServiceException, RemoteException {
		try {
			// The argument array holds the parameters in declaration order, and name is forwarded
			// as given.
			Object result = ref.invoke(this, $method_getItem_55, new Object[] { name }, 4163538316302492373L);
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

	public MetadataInterface getItemByClass(String name, Class itemClass) throws ServiceException, RemoteException {
		try {
			// Arguments go in the order name, itemClass, matching the parameter list that the
			// method identifier refers to.
			Object result = ref.invoke(this, $method_getItemByClass_56, new Object[] { name, itemClass }, 1826641818706392452L);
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

	public MetadataInterface getItemByType(String name, String type) throws ServiceException, RemoteException {
		try {
			// Arguments go in the order name, type. Swapping them would still type-check, because
			// both are Strings.
			Object result = ref.invoke(this, $method_getItemByType_57, new Object[] { name, type }, -3051022734743352874L);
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

	/**
	 * This overload has its own Method field and its own identifier, separate from the
	 * three-argument version below. The two must not be interchanged.
	 */
	public List getItemSublist(int start, int count) throws ServiceException, RemoteException {
		try {
			// The int parameters are boxed because invoke takes an Object array. Their order is
			// start, then count.
			Object result = ref.invoke(this, $method_getItemSublist_58, new Object[] { new Integer(start), new Integer(count) }, -7077934152128504106L);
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
	 * This is the typed overload of getItemSublist. It uses a different Method field and
	 * identifier from the two-argument form.
	 */
	public List getItemSublist(int start, int count, String type) throws ServiceException, RemoteException {
		try {
			// Arguments go in the order start, count, type, matching the parameter list of this
			// overload.
			Object result = ref.invoke(this, $method_getItemSublist_59, new Object[] { new Integer(start), new Integer(count), type }, 2883209696978963991L);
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

	public List getItems() throws ServiceException, RemoteException {
		try {
			Object result = ref.invoke(this, $method_getItems_60, null, -5479756850677035350L);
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

	public List getItemsByClass(Class itemClass) throws ServiceException, RemoteException {
		try {
			Object result = ref.invoke(this, $method_getItemsByClass_61, new Object[] { itemClass }, -8715157264329806954L);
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

	public List getItemsByType(String type) throws ServiceException, RemoteException {
		try {
			Object result = ref.invoke(this, $method_getItemsByType_62, new Object[] { type }, 6864106479745156699L);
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
	 * Like getName and getDescription, this declares no ServiceException, so that type has no
	 * clause of its own.
	 */
	public List getKeywords() throws RemoteException {
		try {
			Object result = ref.invoke(this, $method_getKeywords_63, null, -232382517811083357L);
			return (List) result;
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
			Object result = ref.invoke(this, $method_getLockedBy_64, null, 5286113507560349541L);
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

	public Date getModifyDate() throws ServiceException, RemoteException {
		try {
			Object result = ref.invoke(this, $method_getModifyDate_65, null, -6340275859991883193L);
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

	public String getName() throws RemoteException {
		try {
			Object result = ref.invoke(this, $method_getName_66, null, 6317137956467216454L);
			return (String) result;
		} catch (RuntimeException e) {
			throw e;
		} catch (RemoteException e) {
			throw e;
		} catch (Exception e) {
			throw new UnexpectedException("undeclared checked exception", e);
		}
	}

	public List getObjectProperties() throws ServiceException, RemoteException {
		try {
			Object result = ref.invoke(this, $method_getObjectProperties_67, null, 3790727268128200946L);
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

	public URI getObjectURI() throws ServiceException, RemoteException {
		try {
			Object result = ref.invoke(this, $method_getObjectURI_68, null, -3389451203774971578L);
			return (URI) result;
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

	public FolderInterface getParent() throws ServiceException, RemoteException {
		try {
			Object result = ref.invoke(this, $method_getParent_69, null, -2900055588143422843L);
			return (FolderInterface) result;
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

	public String getParentPath(String name) throws ServiceException, RemoteException {
		try {
			Object result = ref.invoke(this, $method_getParentPath_70, new Object[] { name }, 7561765735949755548L);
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

	public List getParents() throws ServiceException, RemoteException {
		try {
			Object result = ref.invoke(this, $method_getParents_71, null, -571488120429575443L);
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
	 * The no-argument getPath declares only RemoteException, while getPath(String) also declares
	 * ServiceException. Each overload keeps its own catch list and Method field.
	 */
	public String getPath() throws RemoteException {
		try {
			Object result = ref.invoke(this, $method_getPath_72, null, -5251162632552855607L);
			return (String) result;
		} catch (RuntimeException e) {
			throw e;
		} catch (RemoteException e) {
			throw e;
		} catch (Exception e) {
			throw new UnexpectedException("undeclared checked exception", e);
		}
	}

	/**
	 * This is the named overload. It passes name as the single argument and uses a separate
	 * identifier from getPath().
	 */
	public String getPath(String name) throws ServiceException, RemoteException {
		try {
			Object result = ref.invoke(this, $method_getPath_73, new Object[] { name }, -7796083542636641799L);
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
	 * IllegalStateException is unchecked and arrives through the RuntimeException clause
	 * unchanged.
	 */
	public PathUrl getPathUrl() throws ServiceException, IllegalStateException, RemoteException {
		try {
			Object result = ref.invoke(this, $method_getPathUrl_74, null, -5852690016123371910L);
			return (PathUrl) result;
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
	 * This overload forwards name and uses its own Method field, distinct from the no-argument
	 * getPathUrl.
	 */
	public PathUrl getPathUrl(String name) throws ServiceException, IllegalStateException, RemoteException {
		try {
			Object result = ref.invoke(this, $method_getPathUrl_75, new Object[] { name }, 1313704443948581275L);
			return (PathUrl) result;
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

	public List getPaths(String name) throws ServiceException, RemoteException {
		try {
			Object result = ref.invoke(this, $method_getPaths_76, new Object[] { name }, 4691299650759510396L);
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
	 * Both arguments are sent to the remote object in the order identity, permission. If RMI
	 * cannot marshal an argument, the failure surfaces as a RemoteException.
	 */
	public PermissionInterface getPermission(IdentityInterface identity, PermissionInterface permission) throws ServiceException, RemoteException {
		try {
			Object result = ref.invoke(this, $method_getPermission_77, new Object[] { identity, permission }, -3552837499407280324L);
			return (PermissionInterface) result;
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
	 * This single-argument overload is kept separate from getPermissions(identity, names) by its
	 * own Method field and identifier.
	 */
	public List getPermissions(IdentityInterface identity) throws ServiceException, RemoteException {
		try {
			Object result = ref.invoke(this, $method_getPermissions_78, new Object[] { identity }, -1111078348527248939L);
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

	public List getPermissions(IdentityInterface identity, String[] names) throws ServiceException, RemoteException {
		try {
			// The String array is passed as one element of the argument array rather than spread
			// out. Its order relative to identity must match the parameter list.
			Object result = ref.invoke(this, $method_getPermissions_79, new Object[] { identity, names }, 2644692351012011472L);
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

	public List getPreviousVersionNames() throws ServiceException, RemoteException {
		try {
			Object result = ref.invoke(this, $method_getPreviousVersionNames_80, null, 7204703858847556635L);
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

	public PropertyGroupInterface getPrimaryPropertyGroup() throws ServiceException, RemoteException {
		try {
			Object result = ref.invoke(this, $method_getPrimaryPropertyGroup_81, null, 2631389917080472673L);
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
	 * The name argument is forwarded as given. The result is cast to ProcessorInterface under the
	 * same rules as the other accessors.
	 */
	public ProcessorInterface getProcessorInterface(String name) throws ServiceException, RemoteException {
		try {
			Object result = ref.invoke(this, $method_getProcessorInterface_82, new Object[] { name }, -7455685152787409860L);
			return (ProcessorInterface) result;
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
	 * The result is cast to BaseOMRPromptInterface, and a null result returns null.
	 */
	public BaseOMRPromptInterface getPrompt() throws ServiceException, RemoteException {
		try {
			Object result = ref.invoke(this, $method_getPrompt_83, null, -8198014781657294358L);
			return (BaseOMRPromptInterface) result;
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
