package com.ralnoro.services.information.metadata;

import com.ralnoro.services.ServiceException;
import com.ralnoro.services.information.metadata.prompt.BaseOMRPromptInterface;
import com.ralnoro.services.information.publicobject.ProcessorInterface;
import com.ralnoro.services.security.PermissionInterface;

import java.net.URI;
import java.rmi.Remote;
import java.rmi.RemoteException;
import java.rmi.server.RemoteStub;
import java.util.Date;
import java.util.List;

/**
 * Client-side proxy for a remote role object. Every method forwards through the inherited ref over
 * RMI, so each call is a network round trip and can fail with RemoteException. The class adds no
 * instance state and is final, so the exception handling below applies to every caller.
 */
public final class OMRRole_Stub extends RemoteStub implements com.ralnoro.services.information.metadata.RoleInterface, com.ralnoro.services.information.metadata.IdentityGroupInterface, com.ralnoro.services.information.publicobject.PublicObjectInterface, com.ralnoro.services.information.metadata.MetadataInterface, Remote {
	/**
	 * One reflective handle per remote method. Each handle is passed to invoke to name the target,
	 * so it must refer to the method with exactly the name and parameter types of the stub method
	 * that uses it. Overloads such as getPathUrl and getPermissions each need their own handle.
	 */
	private static java.lang.reflect.Method $method_getDisplayName_36;
	private static java.lang.reflect.Method $method_getDocuments_37;
	private static java.lang.reflect.Method $method_getEffectiveDispayName_38;
	private static java.lang.reflect.Method $method_getEffectiveDisplayName_39;
	private static java.lang.reflect.Method $method_getEntityKey_40;
	private static java.lang.reflect.Method $method_getEntityURL_41;
	private static java.lang.reflect.Method $method_getExtensions_42;
	private static java.lang.reflect.Method $method_getGUID_43;
	private static java.lang.reflect.Method $method_getGroups_44;
	private static java.lang.reflect.Method $method_getHomeFolder_45;
	private static java.lang.reflect.Method $method_getIdentifier_46;
	private static java.lang.reflect.Method $method_getIdentities_47;
	private static java.lang.reflect.Method $method_getIdentityGroups_48;
	private static java.lang.reflect.Method $method_getIdentityType_49;
	private static java.lang.reflect.Method $method_getImplementors_50;
	private static java.lang.reflect.Method $method_getKeywords_51;
	private static java.lang.reflect.Method $method_getLockedBy_52;
	private static java.lang.reflect.Method $method_getLogins_53;
	private static java.lang.reflect.Method $method_getMembers_54;
	private static java.lang.reflect.Method $method_getModifyDate_55;
	private static java.lang.reflect.Method $method_getName_56;
	private static java.lang.reflect.Method $method_getObjectProperties_57;
	private static java.lang.reflect.Method $method_getObjectURI_58;
	private static java.lang.reflect.Method $method_getParent_59;
	private static java.lang.reflect.Method $method_getParentPath_60;
	private static java.lang.reflect.Method $method_getParents_61;
	private static java.lang.reflect.Method $method_getPath_62;
	private static java.lang.reflect.Method $method_getPathUrl_63;
	private static java.lang.reflect.Method $method_getPathUrl_64;
	private static java.lang.reflect.Method $method_getPaths_65;
	private static java.lang.reflect.Method $method_getPermission_66;
	private static java.lang.reflect.Method $method_getPermissions_67;
	private static java.lang.reflect.Method $method_getPermissions_68;
	private static java.lang.reflect.Method $method_getPreviousVersionNames_69;
	private static java.lang.reflect.Method $method_getPrimaryPropertyGroup_70;
	private static java.lang.reflect.Method $method_getProcessorInterface_71;
	private static java.lang.reflect.Method $method_getPrompt_72;
	private static java.lang.reflect.Method $method_getPrompts_73;

	public String getDisplayName() throws ServiceException, RemoteException {
		try {
			// The long is the method hash the server uses to choose which method to run. It must
			// agree with the server side for this exact signature, or the call is rejected. A null
			// argument array stands for a call with no arguments.
			Object result = ref.invoke(this, $method_getDisplayName_36, null, -7835182114035863220L);
			// The cast sits inside the try, so a result of the wrong type surfaces as
			// ClassCastException through the RuntimeException clause below.
			return (String)result;
		} catch(RuntimeException e) {
			throw e;
		} catch(RemoteException e) {
			throw e;
		} catch(ServiceException e) {
			// ServiceException can only be caught here because it is neither a RuntimeException
			// nor a RemoteException; either would make this clause unreachable and fail to
			// compile. It reaches the caller as it was thrown.
			throw e;
		} catch(Exception e) {
			// Any other checked exception is wrapped. UnexpectedException is itself a
			// RemoteException, so callers see only the declared exceptions or unchecked ones.
			throw new java.rmi.UnexpectedException("undeclared checked exception", e);
		}
	}

	public List getDocuments() throws ServiceException, RemoteException {
		try {
			Object result = ref.invoke(this, $method_getDocuments_37, null, 9220837545405194418L);
			return (List)result;
		} catch(RuntimeException e) {
			throw e;
		} catch(RemoteException e) {
			throw e;
		} catch(ServiceException e) {
			throw e;
		} catch(Exception e) {
			throw new java.rmi.UnexpectedException("undeclared checked exception", e);
		}
	}

	/**
	 * getEffectiveDispayName and getEffectiveDisplayName are two separate remote methods with
	 * their own handles and hashes. Renaming either one breaks the match with the interface and
	 * with the server.
	 */
	public String getEffectiveDispayName() throws ServiceException, RemoteException {
		try {
			Object result = ref.invoke(this, $method_getEffectiveDispayName_38, null, 8455630808566357592L);
			return (String)result;
		} catch(RuntimeException e) {
			throw e;
		} catch(RemoteException e) {
			throw e;
		} catch(ServiceException e) {
			throw e;
		} catch(Exception e) {
			throw new java.rmi.UnexpectedException("undeclared checked exception", e);
		}
	}

	public String getEffectiveDisplayName() throws ServiceException, RemoteException {
		try {
			Object result = ref.invoke(this, $method_getEffectiveDisplayName_39, null, -7807024777448628356L);
			return (String)result;
		} catch(RuntimeException e) {
			throw e;
		} catch(RemoteException e) {
			throw e;
		} catch(ServiceException e) {
			throw e;
		} catch(Exception e) {
			throw new java.rmi.UnexpectedException("undeclared checked exception", e);
		}
	}

	/**
	 * IllegalStateException is unchecked, so the RuntimeException clause passes it through exactly
	 * as the remote side raised it.
	 */
	public String getEntityKey() throws ServiceException, IllegalStateException, RemoteException {
		try {
			Object result = ref.invoke(this, $method_getEntityKey_40, null, -4451258846044427579L);
			return (String)result;
		} catch(RuntimeException e) {
			throw e;
		} catch(RemoteException e) {
			throw e;
		} catch(ServiceException e) {
			throw e;
		} catch(Exception e) {
			throw new java.rmi.UnexpectedException("undeclared checked exception", e);
		}
	}

	public String getEntityURL() throws ServiceException, RemoteException {
		try {
			Object result = ref.invoke(this, $method_getEntityURL_41, null, -7922427105319074282L);
			return (String)result;
		} catch(RuntimeException e) {
			throw e;
		} catch(RemoteException e) {
			throw e;
		} catch(ServiceException e) {
			throw e;
		} catch(Exception e) {
			throw new java.rmi.UnexpectedException("undeclared checked exception", e);
		}
	}

	public List getExtensions() throws ServiceException, RemoteException {
		try {
			Object result = ref.invoke(this, $method_getExtensions_42, null, -6484744825045916060L);
			return (List)result;
		} catch(RuntimeException e) {
			throw e;
		} catch(RemoteException e) {
			throw e;
		} catch(ServiceException e) {
			throw e;
		} catch(Exception e) {
			throw new java.rmi.UnexpectedException("undeclared checked exception", e);
		}
	}

	/**
	 * This method does not declare ServiceException, so a ServiceException raised remotely falls
	 * into the catch-all and arrives wrapped in UnexpectedException. getKeywords and getName
	 * behave the same way.
	 */
	public String getGUID() throws RemoteException {
		try {
			Object result = ref.invoke(this, $method_getGUID_43, null, 3260985488095191836L);
			return (String)result;
		} catch(RuntimeException e) {
			throw e;
		} catch(RemoteException e) {
			throw e;
		} catch(Exception e) {
			throw new java.rmi.UnexpectedException("undeclared checked exception", e);
		}
	}

	public List getGroups() throws ServiceException, RemoteException {
		try {
			Object result = ref.invoke(this, $method_getGroups_44, null, -563451600141922064L);
			return (List)result;
		} catch(RuntimeException e) {
			throw e;
		} catch(RemoteException e) {
			throw e;
		} catch(ServiceException e) {
			throw e;
		} catch(Exception e) {
			throw new java.rmi.UnexpectedException("undeclared checked exception", e);
		}
	}

	public FolderInterface getHomeFolder() throws ServiceException, RemoteException {
		try {
			Object result = ref.invoke(this, $method_getHomeFolder_45, null, -3010359073120870224L);
			return (FolderInterface)result;
		} catch(RuntimeException e) {
			throw e;
		} catch(RemoteException e) {
			throw e;
		} catch(ServiceException e) {
			throw e;
		} catch(Exception e) {
			throw new java.rmi.UnexpectedException("undeclared checked exception", e);
		}
	}

	public String getIdentifier() throws ServiceException, RemoteException {
		try {
			Object result = ref.invoke(this, $method_getIdentifier_46, null, -8978735495292764410L);
			return (String)result;
		} catch(RuntimeException e) {
			throw e;
		} catch(RemoteException e) {
			throw e;
		} catch(ServiceException e) {
			throw e;
		} catch(Exception e) {
			throw new java.rmi.UnexpectedException("undeclared checked exception", e);
		}
	}

	public List getIdentities() throws ServiceException, RemoteException {
		try {
			Object result = ref.invoke(this, $method_getIdentities_47, null, 3284329200960785564L);
			return (List)result;
		} catch(RuntimeException e) {
			throw e;
		} catch(RemoteException e) {
			throw e;
		} catch(ServiceException e) {
			throw e;
		} catch(Exception e) {
			throw new java.rmi.UnexpectedException("undeclared checked exception", e);
		}
	}

	public List getIdentityGroups() throws ServiceException, RemoteException {
		try {
			Object result = ref.invoke(this, $method_getIdentityGroups_48, null, -5652932512611227270L);
			return (List)result;
		} catch(RuntimeException e) {
			throw e;
		} catch(RemoteException e) {
			throw e;
		} catch(ServiceException e) {
			throw e;
		} catch(Exception e) {
			throw new java.rmi.UnexpectedException("undeclared checked exception", e);
		}
	}

	public String getIdentityType() throws ServiceException, RemoteException {
		try {
			Object result = ref.invoke(this, $method_getIdentityType_49, null, 9148826446325809391L);
			return (String)result;
		} catch(RuntimeException e) {
			throw e;
		} catch(RemoteException e) {
			throw e;
		} catch(ServiceException e) {
			throw e;
		} catch(Exception e) {
			throw new java.rmi.UnexpectedException("undeclared checked exception", e);
		}
	}

	public List getImplementors() throws ServiceException, RemoteException {
		try {
			Object result = ref.invoke(this, $method_getImplementors_50, null, -1342738320897971246L);
			return (List)result;
		} catch(RuntimeException e) {
			throw e;
		} catch(RemoteException e) {
			throw e;
		} catch(ServiceException e) {
			throw e;
		} catch(Exception e) {
			throw new java.rmi.UnexpectedException("undeclared checked exception", e);
		}
	}

	/**
	 * Declares only RemoteException, so the only checked exception callers can get is
	 * RemoteException, including the UnexpectedException wrapper.
	 */
	public List getKeywords() throws RemoteException {
		try {
			Object result = ref.invoke(this, $method_getKeywords_51, null, -232382517811083357L);
			return (List)result;
		} catch(RuntimeException e) {
			throw e;
		} catch(RemoteException e) {
			throw e;
		} catch(Exception e) {
			throw new java.rmi.UnexpectedException("undeclared checked exception", e);
		}
	}

	public String getLockedBy() throws ServiceException, RemoteException {
		try {
			Object result = ref.invoke(this, $method_getLockedBy_52, null, 5286113507560349541L);
			return (String)result;
		} catch(RuntimeException e) {
			throw e;
		} catch(RemoteException e) {
			throw e;
		} catch(ServiceException e) {
			throw e;
		} catch(Exception e) {
			throw new java.rmi.UnexpectedException("undeclared checked exception", e);
		}
	}

	public List getLogins() throws ServiceException, RemoteException {
		try {
			Object result = ref.invoke(this, $method_getLogins_53, null, -202405894805366909L);
			return (List)result;
		} catch(RuntimeException e) {
			throw e;
		} catch(RemoteException e) {
			throw e;
		} catch(ServiceException e) {
			throw e;
		} catch(Exception e) {
			throw new java.rmi.UnexpectedException("undeclared checked exception", e);
		}
	}

	public List getMembers() throws ServiceException, RemoteException {
		try {
			Object result = ref.invoke(this, $method_getMembers_54, null, -820926197556251556L);
			return (List)result;
		} catch(RuntimeException e) {
			throw e;
		} catch(RemoteException e) {
			throw e;
		} catch(ServiceException e) {
			throw e;
		} catch(Exception e) {
			throw new java.rmi.UnexpectedException("undeclared checked exception", e);
		}
	}

	public Date getModifyDate() throws ServiceException, RemoteException {
		try {
			Object result = ref.invoke(this, $method_getModifyDate_55, null, -6340275859991883193L);
			return (Date)result;
		} catch(RuntimeException e) {
			throw e;
		} catch(RemoteException e) {
			throw e;
		} catch(ServiceException e) {
			throw e;
		} catch(Exception e) {
			throw new java.rmi.UnexpectedException("undeclared checked exception", e);
		}
	}

	/**
	 * No ServiceException in the signature; any checked failure other than RemoteException reaches
	 * the caller as UnexpectedException.
	 */
	public String getName() throws RemoteException {
		try {
			Object result = ref.invoke(this, $method_getName_56, null, 6317137956467216454L);
			return (String)result;
		} catch(RuntimeException e) {
			throw e;
		} catch(RemoteException e) {
			throw e;
		} catch(Exception e) {
			throw new java.rmi.UnexpectedException("undeclared checked exception", e);
		}
	}

	public List getObjectProperties() throws ServiceException, RemoteException {
		try {
			Object result = ref.invoke(this, $method_getObjectProperties_57, null, 3790727268128200946L);
			return (List)result;
		} catch(RuntimeException e) {
			throw e;
		} catch(RemoteException e) {
			throw e;
		} catch(ServiceException e) {
			throw e;
		} catch(Exception e) {
			throw new java.rmi.UnexpectedException("undeclared checked exception", e);
		}
	}

	public URI getObjectURI() throws ServiceException, RemoteException {
		try {
			Object result = ref.invoke(this, $method_getObjectURI_58, null, -3389451203774971578L);
			return (URI)result;
		} catch(RuntimeException e) {
			throw e;
		} catch(RemoteException e) {
			throw e;
		} catch(ServiceException e) {
			throw e;
		} catch(Exception e) {
			throw new java.rmi.UnexpectedException("undeclared checked exception", e);
		}
	}

	public FolderInterface getParent() throws ServiceException, RemoteException {
		try {
			Object result = ref.invoke(this, $method_getParent_59, null, -2900055588143422843L);
			return (FolderInterface)result;
		} catch(RuntimeException e) {
			throw e;
		} catch(RemoteException e) {
			throw e;
		} catch(ServiceException e) {
			throw e;
		} catch(Exception e) {
			throw new java.rmi.UnexpectedException("undeclared checked exception", e);
		}
	}

	public String getParentPath(String _param_path) throws ServiceException, RemoteException {
		try {
			// Arguments travel in array order, and that order must match the remote method's
			// parameter order. A single-element array is still required for one argument; null is
			// only for no arguments.
			Object result = ref.invoke(this, $method_getParentPath_60, new Object[] {_param_path}, 7561765735949755548L);
			return (String)result;
		} catch(RuntimeException e) {
			throw e;
		} catch(RemoteException e) {
			throw e;
		} catch(ServiceException e) {
			throw e;
		} catch(Exception e) {
			throw new java.rmi.UnexpectedException("undeclared checked exception", e);
		}
	}

	public List getParents() throws ServiceException, RemoteException {
		try {
			Object result = ref.invoke(this, $method_getParents_61, null, -571488120429575443L);
			return (List)result;
		} catch(RuntimeException e) {
			throw e;
		} catch(RemoteException e) {
			throw e;
		} catch(ServiceException e) {
			throw e;
		} catch(Exception e) {
			throw new java.rmi.UnexpectedException("undeclared checked exception", e);
		}
	}

	public String getPath(String _param_pathUrl) throws ServiceException, RemoteException {
		try {
			Object result = ref.invoke(this, $method_getPath_62, new Object[] {_param_pathUrl}, -7796083542636641799L);
			return (String)result;
		} catch(RuntimeException e) {
			throw e;
		} catch(RemoteException e) {
			throw e;
		} catch(ServiceException e) {
			throw e;
		} catch(Exception e) {
			throw new java.rmi.UnexpectedException("undeclared checked exception", e);
		}
	}

	/**
	 * Overloaded with getPathUrl(String). Each overload carries its own handle and hash, so the
	 * server dispatches on the full signature, not on the name alone.
	 */
	public PathUrl getPathUrl() throws ServiceException, IllegalStateException, RemoteException {
		try {
			Object result = ref.invoke(this, $method_getPathUrl_63, null, -5852690016123371910L);
			return (PathUrl)result;
		} catch(RuntimeException e) {
			throw e;
		} catch(RemoteException e) {
			throw e;
		} catch(ServiceException e) {
			throw e;
		} catch(Exception e) {
			throw new java.rmi.UnexpectedException("undeclared checked exception", e);
		}
	}

	/**
	 * The String parameter gives this overload a different handle and hash from the no-argument
	 * getPathUrl.
	 */
	public PathUrl getPathUrl(String _param_path) throws ServiceException, IllegalStateException, RemoteException {
		try {
			Object result = ref.invoke(this, $method_getPathUrl_64, new Object[] {_param_path}, 1313704443948581275L);
			return (PathUrl)result;
		} catch(RuntimeException e) {
			throw e;
		} catch(RemoteException e) {
			throw e;
		} catch(ServiceException e) {
			throw e;
		} catch(Exception e) {
			throw new java.rmi.UnexpectedException("undeclared checked exception", e);
		}
	}

	public List getPaths(String _param_pathUrl) throws ServiceException, RemoteException {
		try {
			Object result = ref.invoke(this, $method_getPaths_65, new Object[] {_param_pathUrl}, 4691299650759510396L);
			return (List)result;
		} catch(RuntimeException e) {
			throw e;
		} catch(RemoteException e) {
			throw e;
		} catch(ServiceException e) {
			throw e;
		} catch(Exception e) {
			throw new java.rmi.UnexpectedException("undeclared checked exception", e);
		}
	}

	/**
	 * Both arguments are marshalled for the call, so each must be serializable or a remote object.
	 * If not, invoke fails and the failure arrives as a RemoteException.
	 */
	public PermissionInterface getPermission(IdentityInterface _param_identity, PermissionInterface _param_permission) throws ServiceException, RemoteException {
		try {
			Object result = ref.invoke(this, $method_getPermission_66, new Object[] {_param_identity, _param_permission}, -3552837499407280324L);
			return (PermissionInterface)result;
		} catch(RuntimeException e) {
			throw e;
		} catch(RemoteException e) {
			throw e;
		} catch(ServiceException e) {
			throw e;
		} catch(Exception e) {
			throw new java.rmi.UnexpectedException("undeclared checked exception", e);
		}
	}

	/**
	 * Overloaded with the two-argument getPermissions. Dispatch depends on the matching handle and
	 * hash, not on the argument count alone.
	 */
	public List getPermissions(IdentityInterface _param_identity) throws ServiceException, RemoteException {
		try {
			Object result = ref.invoke(this, $method_getPermissions_67, new Object[] {_param_identity}, -1111078348527248939L);
			return (List)result;
		} catch(RuntimeException e) {
			throw e;
		} catch(RemoteException e) {
			throw e;
		} catch(ServiceException e) {
			throw e;
		} catch(Exception e) {
			throw new java.rmi.UnexpectedException("undeclared checked exception", e);
		}
	}

	public List getPermissions(IdentityInterface _param_identity, String[] _param_permissionNames) throws ServiceException, RemoteException {
		try {
			// The String array is sent as a single element of the argument array, so the
			// two-element Object array matches the two remote parameters.
			Object result = ref.invoke(this, $method_getPermissions_68, new Object[] {_param_identity, _param_permissionNames}, 2644692351012011472L);
			return (List)result;
		} catch(RuntimeException e) {
			throw e;
		} catch(RemoteException e) {
			throw e;
		} catch(ServiceException e) {
			throw e;
		} catch(Exception e) {
			throw new java.rmi.UnexpectedException("undeclared checked exception", e);
		}
	}

	public List getPreviousVersionNames() throws ServiceException, RemoteException {
		try {
			Object result = ref.invoke(this, $method_getPreviousVersionNames_69, null, 7204703858847556635L);
			return (List)result;
		} catch(RuntimeException e) {
			throw e;
		} catch(RemoteException e) {
			throw e;
		} catch(ServiceException e) {
			throw e;
		} catch(Exception e) {
			throw new java.rmi.UnexpectedException("undeclared checked exception", e);
		}
	}

	public PropertyGroupInterface getPrimaryPropertyGroup() throws ServiceException, RemoteException {
		try {
			Object result = ref.invoke(this, $method_getPrimaryPropertyGroup_70, null, 2631389917080472673L);
			return (PropertyGroupInterface)result;
		} catch(RuntimeException e) {
			throw e;
		} catch(RemoteException e) {
			throw e;
		} catch(ServiceException e) {
			throw e;
		} catch(Exception e) {
			throw new java.rmi.UnexpectedException("undeclared checked exception", e);
		}
	}

	/**
	 * The processor type string is passed through without checks here. Any validation or failure
	 * for it comes back from the server as ServiceException or an unchecked exception.
	 */
	public ProcessorInterface getProcessorInterface(String _param_processorType) throws ServiceException, RemoteException {
		try {
			Object result = ref.invoke(this, $method_getProcessorInterface_71, new Object[] {_param_processorType}, -7455685152787409860L);
			return (ProcessorInterface)result;
		} catch(RuntimeException e) {
			throw e;
		} catch(RemoteException e) {
			throw e;
		} catch(ServiceException e) {
			throw e;
		} catch(Exception e) {
			throw new java.rmi.UnexpectedException("undeclared checked exception", e);
		}
	}

	public BaseOMRPromptInterface getPrompt() throws ServiceException, RemoteException {
		try {
			Object result = ref.invoke(this, $method_getPrompt_72, null, -8198014781657294358L);
			return (BaseOMRPromptInterface)result;
		} catch(RuntimeException e) {
			throw e;
		} catch(RemoteException e) {
			throw e;
		} catch(ServiceException e) {
			throw e;
		} catch(Exception e) {
			throw new java.rmi.UnexpectedException("undeclared checked exception", e);
		}
	}

	public List getPrompts() throws ServiceException, RemoteException {
		try {
			Object result = ref.invoke(this, $method_getPrompts_73, null, -1197915598759181214L);
			return (List)result;
		} catch(RuntimeException e) {
			throw e;
		} catch(RemoteException e) {
			throw e;
		} catch(ServiceException e) {
			throw e;
		} catch(Exception e) {
			throw new java.rmi.UnexpectedException("undeclared checked exception", e);
		}
	}

}
