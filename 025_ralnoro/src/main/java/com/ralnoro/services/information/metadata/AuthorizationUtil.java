/*
 * Adapts the authorization operations of one wrapped metadata object to the remote metadata
 * authorization API, translating between this package's interface types and the remote Md types in
 * both directions. The actDef flag, fixed at construction, decides in each branching method
 * whether calls go to the authorization-definition util of an access control template or to the
 * authorization util of a general metadata object; the ACT methods always use the object util.
 * Each call looks the remote util up again from targetObject and forwards to it. Results come back
 * through the private build converters, which map enums constant by constant and wrap remote
 * entities through the repository's factoryProcess.
 */
package com.ralnoro.services.information.metadata;

import com.ralnoro.metadata.remote.AccessControlTemplate;
import com.ralnoro.metadata.remote.CMetadata;
import com.ralnoro.metadata.remote.Identity;
import com.ralnoro.metadata.remote.MdAuthorizationBase;
import com.ralnoro.metadata.remote.MdAuthorizationExplainedInfo;
import com.ralnoro.metadata.remote.MdAuthorizationIdentityInfo;
import com.ralnoro.metadata.remote.MdAuthorizationIdentityInfoImpl;
import com.ralnoro.metadata.remote.MdAuthorizationInfo;
import com.ralnoro.metadata.remote.MdAuthorizationInfoImpl;
import com.ralnoro.metadata.remote.MdAuthorizationUtil;
import com.ralnoro.metadata.remote.MdIndirectPermissionInfo;
import com.ralnoro.metadata.remote.MdInheritanceInfo;
import com.ralnoro.metadata.remote.MdPermissionExplainedInfo;
import com.ralnoro.metadata.remote.MdPermissionInfo;
import com.ralnoro.metadata.remote.MdPermissionInfoImpl;
import com.ralnoro.services.ServiceException;

import java.io.Serializable;
import java.rmi.RemoteException;
import java.util.ArrayList;
import java.util.List;

/**
 * SAS Information Map (meta data) object autorization utililities 
 *
 */
public class AuthorizationUtil implements AuthorizationUtilInterface, Serializable {

	private static final long serialVersionUID = -284406198236209461L;
	
	/**
	 * Supplies the remote entity on every call and the repository whose factoryProcess turns
	 * remote objects into wrappers; it is never reassigned after construction.
	 */
	private MetadataInterface targetObject;
	/**
	 * When true the wrapped entity is cast to AccessControlTemplate and its authorization
	 * definition util is used; when false it is cast to CMetadata. The casts sit inside each try,
	 * so a mismatch reaches the caller as a ServiceException rather than a ClassCastException.
	 */
	private boolean actDef = false;

	/**
	 * Stores both arguments unchecked; a null obj fails only when a method first calls into it,
	 * and that failure is then wrapped in a ServiceException.
	 */
	public AuthorizationUtil(MetadataInterface obj, boolean actDef) {
		targetObject = obj;
		this.actDef = actDef;
	}

	/**
	 * {@inheritDoc}
	 */
	public boolean getCommitOnUpdate() throws ServiceException, RemoteException {
		// The only catch is for Exception, so a RemoteException from the remote util reaches the
		// caller wrapped in a ServiceException, unlike the methods that rethrow RemoteException
		// separately.
		try {
			if(actDef){
				// The util is fetched from the entity on each call; this object caches nothing
				// between calls.
				MdAuthorizationBase mdActDefAuth = ((AccessControlTemplate)targetObject.getRepositoryEntity()).getAuthorizationDefinitionUtil();
				return mdActDefAuth.getCommitOnUpdate();
			}
			else {
				MdAuthorizationUtil mdObjAuthUtil = ((CMetadata)targetObject.getRepositoryEntity()).getAuthorizationUtil();		
				return mdObjAuthUtil.getCommitOnUpdate();
			}
		}
		catch(Exception e) {
			throw new ServiceException(e);
		}				
	}
	
	/**
	 * {@inheritDoc}
	 */
	public void setCommitOnUpdate(boolean commitOnUpdate) throws ServiceException, RemoteException {
		// Sets the flag on the util chosen by actDef; as in getCommitOnUpdate, a RemoteException
		// is wrapped in a ServiceException too.
		try {
			if(actDef){
				MdAuthorizationBase mdActDefAuth = ((AccessControlTemplate)targetObject.getRepositoryEntity()).getAuthorizationDefinitionUtil();
				mdActDefAuth.setCommitOnUpdate(commitOnUpdate);
			}
			else {
				MdAuthorizationUtil mdObjAuthUtil = ((CMetadata)targetObject.getRepositoryEntity()).getAuthorizationUtil();		
				mdObjAuthUtil.setCommitOnUpdate(commitOnUpdate);
			}
			return;
		}
		catch(Exception e) {
			throw new ServiceException(e);
		}		
	}

	/**
	 * {@inheritDoc}
	 */
	public List<String> getApplicablePermissions() throws ServiceException, RemoteException {
		// The remote list is returned as received, with no conversion, because its elements are
		// already strings.
		try {
			if(actDef){
				MdAuthorizationBase mdActDefAuth = ((AccessControlTemplate)targetObject.getRepositoryEntity()).getAuthorizationDefinitionUtil();
				return mdActDefAuth.getApplicablePermissions();
			}
			else {
				MdAuthorizationUtil mdObjAuthUtil = ((CMetadata)targetObject.getRepositoryEntity()).getAuthorizationUtil();		
				return mdObjAuthUtil.getApplicablePermissions();
			}
		}
		catch(Exception e) {
			throw new ServiceException(e);
		}
	}

	/**
	 * {@inheritDoc}
	 */
	public List<AuthorizationIdentityInfoInterface> getIdentityInfo() throws ServiceException, RemoteException {
		try {
			List<MdAuthorizationIdentityInfo> mdAuthIdentityInfoList = null;
			if(actDef){
				MdAuthorizationBase mdActDefAuth = ((AccessControlTemplate)targetObject.getRepositoryEntity()).getAuthorizationDefinitionUtil();
				mdAuthIdentityInfoList = mdActDefAuth.getIdentityInfo();
			}
			else {
				MdAuthorizationUtil mdObjAuthUtil = ((CMetadata)targetObject.getRepositoryEntity()).getAuthorizationUtil();		
				mdAuthIdentityInfoList = mdObjAuthUtil.getIdentityInfo();
			}
			// Sized to the remote list and filled in the same order, each entry converted by
			// buildAuthorizationIdentityInfo; a null list from the remote util raises
			// NullPointerException here, which the last catch wraps.
			List<AuthorizationIdentityInfoInterface> authIdentityInfoList = new ArrayList<AuthorizationIdentityInfoInterface>(mdAuthIdentityInfoList.size());
			for(MdAuthorizationIdentityInfo mdAuthIdentityInfo : mdAuthIdentityInfoList) {
				authIdentityInfoList.add(buildAuthorizationIdentityInfo(mdAuthIdentityInfo));
			}
			return authIdentityInfoList;
		}
		catch(ServiceException e) {
			// ServiceException and RemoteException are caught first so they pass through unchanged
			// instead of being wrapped again by the Exception catch below.
			throw e;
		}
		catch(RemoteException e) {
			throw e;
		}
		catch(Exception e) {
			throw new ServiceException(e);
		}
	}

	/**
	 * {@inheritDoc}
	 */
	public AuthorizationInfoInterface getAuthorizations(IdentityInterface identity, List<String> permissions)
		throws IllegalArgumentException, ServiceException, RemoteException {
		// Only the identity is checked; permissions is forwarded as given, null included, whereas
		// the list overload replaces null with an empty list.
		if(identity == null) {
			throw new IllegalArgumentException("A valid IdentityInterface object reference is required");
		}
		try {
			MdAuthorizationInfo mdAuthInfo = null;
			// Unwraps the caller's identity to its remote Identity; if the entity is not an
			// Identity the cast fails and is reported as ServiceException.
			Identity mdIdentity = (Identity) identity.getRepositoryEntity();
			if(actDef){
				MdAuthorizationBase mdActDefUtil = ((AccessControlTemplate)targetObject.getRepositoryEntity())
													.getAuthorizationDefinitionUtil();
				mdAuthInfo = mdActDefUtil.getAuthorizations(mdIdentity, permissions);
			}
			else {
				MdAuthorizationUtil mdObjAuthUtil = ((CMetadata)targetObject.getRepositoryEntity()).getAuthorizationUtil();		
				mdAuthInfo = mdObjAuthUtil.getAuthorizations(mdIdentity, permissions);
			}
			// The identity part of the result wraps the caller's own identity through the
			// one-argument constructor instead of converting mdAuthInfo's identity info, so only
			// the permission list comes from the remote result.
			return new AuthorizationInfo(new AuthorizationIdentityInfo(identity), buildPermissionInfoList(mdAuthInfo.getPermissionInfoList()));
		}
		catch(ServiceException e) {
			throw e;
		}
		catch(RemoteException e) {
			throw e;
		}
		catch(Exception e) {
			throw new ServiceException(e);
		}				
	}
	/**
	 * {@inheritDoc}
	 */
	public List<AuthorizationInfoInterface> getAuthorizations(List<IdentityInterface> identities, List<String> permissions)
		throws ServiceException, RemoteException {		
		// Null lists become empty ones, so the remote util always receives non-null lists; a null
		// element inside identities still fails in the loop below and is wrapped in
		// ServiceException.
		if(identities == null) {
			identities = new ArrayList<IdentityInterface>(0);
		}
		if(permissions == null) {
			permissions = new ArrayList<String>(0);
		}			
		try {
			// Converted identities keep the caller's order: identities [a, b] become [entity of a,
			// entity of b].
			List<Identity> mdIdentities = new ArrayList<Identity>(identities.size());
			for(IdentityInterface identity : identities) {
				Identity mdIdentity = (Identity) identity.getRepositoryEntity();
				mdIdentities.add(mdIdentity);
			}
			List<MdAuthorizationInfo> mdAuthInfoList = null;
			if(actDef){
				MdAuthorizationBase mdActDefUtil = ((AccessControlTemplate)targetObject.getRepositoryEntity()).getAuthorizationDefinitionUtil();
				mdAuthInfoList = mdActDefUtil.getAuthorizations(mdIdentities, permissions);
			}
			else {
					MdAuthorizationUtil mdObjAuthUtil = ((CMetadata)targetObject.getRepositoryEntity()).getAuthorizationUtil();		
					mdAuthInfoList = mdObjAuthUtil.getAuthorizations(mdIdentities, permissions);
			}			
			return buildAuthorizationInfoList(mdAuthInfoList);
		}
		catch(ServiceException e) {
			throw e;
		}
		catch(RemoteException e) {
			throw e;
		}
		catch(Exception e) {
			throw new ServiceException(e);
		}				
	}

	/**
	 * {@inheritDoc}
	 */
	public List<AuthorizationInfoInterface> getAuthorizationsAll() throws ServiceException, RemoteException {
		try {
			List<MdAuthorizationInfo> mdAuthInfoList = null;
			if(actDef){
				MdAuthorizationBase mdActDefUtil = ((AccessControlTemplate)targetObject.getRepositoryEntity()).getAuthorizationDefinitionUtil();
				mdAuthInfoList = mdActDefUtil.getAuthorizationsAll();
			}
			else {
				MdAuthorizationUtil mdObjAuthUtil = ((CMetadata)targetObject.getRepositoryEntity()).getAuthorizationUtil();		
				mdAuthInfoList = mdObjAuthUtil.getAuthorizationsAll();
			}
			// Each remote entry goes through buildAuthorizationInfo, so an unmapped permission
			// type or source in any single entry fails the whole call with ServiceException.
			return buildAuthorizationInfoList(mdAuthInfoList);
		}
		catch(ServiceException e) {
			throw e;
		}
		catch(RemoteException e) {
			throw e;
		}
		catch(Exception e) {
			throw new ServiceException(e);
		}				
		
	}

	/**
	 * {@inheritDoc}
	 */
	public AuthorizationInheritanceInfoInterface getInheritanceInfo() throws ServiceException, RemoteException {
		// Stays null for access control templates, so when actDef is true callers receive null
		// rather than an exception.
		AuthorizationInheritanceInfoInterface authInhInfo = null;
		try {
			if(!actDef){
				MdAuthorizationUtil mdObjAuthUtil = ((CMetadata)targetObject.getRepositoryEntity()).getAuthorizationUtil();		
				MdInheritanceInfo mdAuthInheritanceInfo = mdObjAuthUtil.getInheritanceInfo();
				// Converts the whole parent tree recursively; see
				// buildAuthorizationInheritanceInfo.
				authInhInfo = buildAuthorizationInheritanceInfo(mdAuthInheritanceInfo);
			}	
			else{
					// ACT has no inheritance info property				
			}
			return authInhInfo;
		}
		catch(ServiceException e) {
			throw e;
		}
		catch(RemoteException e) {
			throw e;
		}
		catch(Exception e) {
			throw new ServiceException(e);
		}				
		
	}
	/**
	 * {@inheritDoc}
	 */
	public AuthorizationExplainedInfoInterface getAuthorizationsExplained(IdentityInterface identity, List<String> permissions)		
		throws IllegalArgumentException, ServiceException, RemoteException {
		if(identity == null) {
			throw new IllegalArgumentException("A valid IdentityInterface object reference is required");
		}
		// Unlike the single-identity getAuthorizations, a null permissions list is replaced by an
		// empty one here.
		if(permissions == null) {
			permissions = new ArrayList<String>(0);
		}
		Identity mdIdentity = null;
		MdAuthorizationExplainedInfo mdAuthExplInfo = null;
		try {
			mdIdentity = (Identity) identity.getRepositoryEntity();
			if(actDef){				
				MdAuthorizationBase mdActDefUtil = ((AccessControlTemplate)targetObject.getRepositoryEntity()).getAuthorizationDefinitionUtil();
				mdAuthExplInfo = mdActDefUtil.getAuthorizationsExplained(mdIdentity, permissions);
			}
			else {
				MdAuthorizationUtil mdObjAuthUtil = ((CMetadata)targetObject.getRepositoryEntity()).getAuthorizationUtil();		
				mdAuthExplInfo = mdObjAuthUtil.getAuthorizationsExplained(mdIdentity, permissions);
			}	
			// A null result from the remote util yields null, because
			// buildAuthorizationExplainedInfo maps null to null.
			return buildAuthorizationExplainedInfo(mdAuthExplInfo);
		}
		catch(ServiceException e) {
			throw e;
		}
		catch(RemoteException e) {
			throw e;
		}
		catch(Exception e) {
			throw new ServiceException(e);
		}				
	}
	/**
	 * {@inheritDoc}
	 */
	public List<AuthorizationExplainedInfoInterface> getAuthorizationsExplained(List<IdentityInterface> identities,
			List<String> permissions) throws ServiceException, RemoteException {
		// Same null defaults as the list form of getAuthorizations; a null element in identities
		// fails in the loop and is wrapped.
		if(identities == null) {
			identities = new ArrayList<IdentityInterface>(0);
		}
		if(permissions == null) {
			permissions = new ArrayList<String>(0);
		}
		try {
			List<Identity> mdIdentities = new ArrayList<Identity>(identities.size());
			for(IdentityInterface identity : identities) {
				Identity mdIdentity = (Identity) identity.getRepositoryEntity();
				mdIdentities.add(mdIdentity);
			}
			List<MdAuthorizationExplainedInfo> mdAuthExplInfoList = null;
			if(actDef){
				MdAuthorizationBase mdActDefUtil = ((AccessControlTemplate)targetObject.getRepositoryEntity())
													.getAuthorizationDefinitionUtil();
				mdAuthExplInfoList = mdActDefUtil.getAuthorizationsExplained(mdIdentities, permissions);
			}
			else {
				MdAuthorizationUtil mdObjAuthUtil = ((CMetadata)targetObject.getRepositoryEntity()).getAuthorizationUtil();		
				mdAuthExplInfoList = mdObjAuthUtil.getAuthorizationsExplained(mdIdentities, permissions);
			}	
			// Entries for which the remote util returned null stay null in the converted list, at
			// the same position.
			return buildAuthorizationExplainedInfoList(mdAuthExplInfoList);
		}
		catch(ServiceException e) {
			throw e;
		}
		catch(RemoteException e) {
			throw e;
		}
		catch(Exception e) {
			throw new ServiceException(e);
		}			
	}
	/**
	 * {@inheritDoc}
	 */
	public List<AuthorizationExplainedInfoInterface> getAuthorizationsExplainedAll() throws ServiceException, RemoteException {		
		try {
			List<MdAuthorizationExplainedInfo> mdAuthExplInfoList = null;
			if(actDef){
				MdAuthorizationBase mdActDefUtil = ((AccessControlTemplate)targetObject.getRepositoryEntity())
													.getAuthorizationDefinitionUtil();
				mdAuthExplInfoList = mdActDefUtil.getAuthorizationsExplainedAll();
			}
			else {
					MdAuthorizationUtil mdObjAuthUtil = ((CMetadata)targetObject.getRepositoryEntity()).getAuthorizationUtil();		
					mdAuthExplInfoList = mdObjAuthUtil.getAuthorizationsExplainedAll();
			}			
			return buildAuthorizationExplainedInfoList(mdAuthExplInfoList);
			
		}
		catch(ServiceException e) {
			throw e;
		}
		catch(RemoteException e) {
			throw e;
		}
		catch(Exception e) {
			throw new ServiceException(e);
		}			
	}

	/**
	 * {@inheritDoc}
	 */
	public void setAuthorizations(IdentityInterface identity, List<PermissionInfoInterface> permissionInfoList)		
		throws IllegalArgumentException, ServiceException, RemoteException {
		// Both arguments are required; an empty permissionInfoList is accepted and forwarded as an
		// empty remote list.
		if(identity == null) {
			throw new IllegalArgumentException("A valid IdentityInterface object reference is required");
		}
		if(permissionInfoList == null) {
			throw new IllegalArgumentException("A valid List object of PermissionInfoInterface references is required");
		}		
		try {
			Identity mdIdentity = null;
			mdIdentity = (Identity) identity.getRepositoryEntity();
			if(actDef){
				MdAuthorizationBase mdActDefUtil = ((AccessControlTemplate)targetObject.getRepositoryEntity()).getAuthorizationDefinitionUtil();
				// The permission list is converted before the remote call, so an unmapped
				// permission type fails with ServiceException before anything is sent.
				mdActDefUtil.setAuthorizations(mdIdentity, buildMdPermissionInfoList(permissionInfoList));
			}
			else {
					MdAuthorizationUtil mdObjAuthUtil = ((CMetadata)targetObject.getRepositoryEntity()).getAuthorizationUtil();		
					mdObjAuthUtil.setAuthorizations(mdIdentity, buildMdPermissionInfoList(permissionInfoList));
			}		
			return;
		}
		catch(ServiceException e) {
			throw e;
		}
		catch(RemoteException e) {
			throw e;
		}
		catch(Exception e) {
			throw new ServiceException(e);
		}		
	}

	/**
	 * {@inheritDoc}
	 */
	public void setAuthorizations(List<AuthorizationInfoInterface> authorizations)
		throws ServiceException, RemoteException {
		// Thrown outside the try, so it leaves as IllegalArgumentException even though this
		// overload does not declare it; it is unchecked.
		if(authorizations == null) {
			throw new IllegalArgumentException("A valid AuthorizationInfoInterface object reference is required");
		}
		try {
			if(actDef){
				MdAuthorizationBase mdActDefUtil = ((AccessControlTemplate)targetObject.getRepositoryEntity()).getAuthorizationDefinitionUtil();
				// buildMdAuthorizationInfoList converts the whole list first, so any bad entry
				// aborts the call before the remote util sees any of it.
				mdActDefUtil.setAuthorizations(buildMdAuthorizationInfoList(authorizations));
			}
			else {
				MdAuthorizationUtil mdObjAuthUtil = ((CMetadata)targetObject.getRepositoryEntity()).getAuthorizationUtil();		
				mdObjAuthUtil.setAuthorizations(buildMdAuthorizationInfoList(authorizations));
			}					
			return;
		}
		catch(ServiceException e) {
			throw e;
		}
		catch(RemoteException e) {
			throw e;
		}
		catch(Exception e) {
			throw new ServiceException(e);
		}		
		
	}
	/**
	 * {@inheritDoc}
	 */
	public List<AccessControlTemplateInterface> getACTs() throws ServiceException, RemoteException {
		try {
			// Uses the object util whatever actDef says; the entity must be a CMetadata, otherwise
			// the cast fails and is reported as ServiceException.
			MdAuthorizationUtil mdObjAuthUtil = ((CMetadata)targetObject.getRepositoryEntity()).getAuthorizationUtil();		
			List<AccessControlTemplate> mdActList = mdObjAuthUtil.getACTs();
			List<AccessControlTemplateInterface> actList = new ArrayList<AccessControlTemplateInterface>(mdActList.size());
			AccessControlTemplateInterface act = null;
			for(AccessControlTemplate mdAct : mdActList) {
				// Each remote template is wrapped through the repository factory and cast to
				// AccessControlTemplateInterface; the result keeps the remote order and size.
				act = (AccessControlTemplateInterface)targetObject.getRepository().factoryProcess(mdAct);
				actList.add(act);
			}
			return actList;
		}
		catch(ServiceException e) {
			throw e;
		}
		catch(RemoteException e) {
			throw e;
		}
		catch(Exception e) {
			throw new ServiceException(e);
		}		
	
	}

	/**
	 * {@inheritDoc}
	 */
	public void applyACT(AccessControlTemplateInterface act) throws IllegalArgumentException, ServiceException, RemoteException {
		// Checked before the try, so a null act leaves as IllegalArgumentException.
		if(act == null) {
			throw new IllegalArgumentException("A valid AccessControlTemplateInterface object reference is required");
		}
		try {
			MdAuthorizationUtil mdObjAuthUtil = ((CMetadata)targetObject.getRepositoryEntity()).getAuthorizationUtil();
			// The template is unwrapped to its remote entity and applied through the object util
			// whatever actDef is. Only RemoteException is rethrown as is; every other exception
			// caught here is wrapped in a new ServiceException.
			mdObjAuthUtil.applyACT((AccessControlTemplate)act.getRepositoryEntity());
			return;
		}
		catch(RemoteException e) {
			throw e;
		}
		catch(Exception e) {
			throw new ServiceException(e);
		}		
		
	}

	/**
	 * {@inheritDoc}
	 */
	public void removeACT(AccessControlTemplateInterface act) throws IllegalArgumentException, ServiceException, RemoteException {
		if(act == null) {
			throw new IllegalArgumentException("A valid AccessControlTemplateInterface object reference is required");
		}
		try {
			MdAuthorizationUtil mdObjAuthUtil = ((CMetadata)targetObject.getRepositoryEntity()).getAuthorizationUtil();
			// Mirrors applyACT, with the same object-util routing and the same exception handling.
			mdObjAuthUtil.removeACT((AccessControlTemplate)act.getRepositoryEntity());
			return;
		}
		catch(RemoteException e) {
			throw e;
		}
		catch(Exception e) {
			throw new ServiceException(e);
		}	
	}

	/**
	 * {@inheritDoc}
	 */
	public void commit() throws ServiceException, RemoteException {
		// Forwards to the util chosen by actDef, the same kind of util that setAuthorizations and
		// setCommitOnUpdate write to.
		try {
			if(actDef){
				MdAuthorizationBase mdActDefUtil = ((AccessControlTemplate)targetObject.getRepositoryEntity()).getAuthorizationDefinitionUtil();
				mdActDefUtil.commit();
			}
			else {
				MdAuthorizationUtil mdObjAuthUtil = ((CMetadata)targetObject.getRepositoryEntity()).getAuthorizationUtil();
				mdObjAuthUtil.commit();
			}	
			return;
		}
		catch(RemoteException e) {
			throw e;
		}
		
		catch(Exception e) {
			throw new ServiceException(e);
		}			
	}

	/**
	 * {@inheritDoc}
	 */
	public void discard() throws ServiceException, RemoteException {
		// Forwards to the util chosen by actDef, the same kind of util that the setters write to,
		// with the same exception handling as commit.
		try {
			if(actDef){
				MdAuthorizationBase mdActDefUtil = ((AccessControlTemplate)targetObject.getRepositoryEntity()).getAuthorizationDefinitionUtil();
				mdActDefUtil.discard();
			}
			else {
				MdAuthorizationUtil mdObjAuthUtil = ((CMetadata)targetObject.getRepositoryEntity()).getAuthorizationUtil();
				mdObjAuthUtil.discard();
			}
			return;
		}
		catch(RemoteException e) {
			throw e;
		}
		catch(Exception e) {
			throw new ServiceException(e);
		}	
	}
	
	/*
	 * Internal implementation methods
	 */
	private List<AuthorizationInfoInterface> buildAuthorizationInfoList(List<MdAuthorizationInfo> mdAuthInfoList)
		throws ServiceException, RemoteException {
		try {
			// Keeps the remote order; a null mdAuthInfoList fails here with NullPointerException,
			// which the last catch wraps.
			List<AuthorizationInfoInterface> authInfoList = new ArrayList<AuthorizationInfoInterface>(mdAuthInfoList.size());
			for(MdAuthorizationInfo mdAuthInfo : mdAuthInfoList) {
				authInfoList.add(buildAuthorizationInfo(mdAuthInfo));
			}
			return authInfoList;
		}
		catch(ServiceException e) {
			throw e;
		}
		catch(RemoteException e) {
			throw e;
		}
		catch(Exception e) {
			throw new ServiceException(e);
		}			
	}

	/**
	 * Converts one remote entry onto an AuthorizationInfo created empty: the identity info goes
	 * through buildAuthorizationIdentityInfo and the permissions through buildPermissionInfoList.
	 */
	private AuthorizationInfoInterface buildAuthorizationInfo(MdAuthorizationInfo mdAuthInfo)
		throws ServiceException, RemoteException {
		try {
			AuthorizationInfo authInfo = new AuthorizationInfo();
			authInfo.setIdentityInfo(buildAuthorizationIdentityInfo(mdAuthInfo.getIdentityInfo()));
			authInfo.setPermissionInfoList(buildPermissionInfoList(mdAuthInfo.getPermissionInfoList()));		
			return authInfo;
		}
		catch(ServiceException e) {
			throw e;			
		}
		catch(RemoteException e) {
			throw e;
		}
		catch(Exception e) {
			throw new ServiceException(e);
		}					
	}

	 /**
	  * Wraps the remote identity through the repository factory and copies the six flags by
	  * position. The argument order must match the AuthorizationIdentityInfo constructor, because
	  * all six flags are booleans and a swap would still compile.
	  */
	 private AuthorizationIdentityInfoInterface buildAuthorizationIdentityInfo(MdAuthorizationIdentityInfo mdAuthIdenityInfo)
		throws ServiceException, RemoteException {
		try {
			IdentityInterface identity = (IdentityInterface)targetObject.getRepository().factoryProcess(mdAuthIdenityInfo.getIdentity());
			return new AuthorizationIdentityInfo(identity,
												 mdAuthIdenityInfo.isNew(),
												 mdAuthIdenityInfo.isDirect(),
												 mdAuthIdenityInfo.isInherited(),
												 mdAuthIdenityInfo.isInUnrestricedRole(),
												 mdAuthIdenityInfo.isInUserAdminsRole(),
												 mdAuthIdenityInfo.isInOperatorsRole());
		}
		catch(ServiceException e) {
			throw e;
		}
		catch(RemoteException e) {
			throw e;
		}
		catch(Exception e) {
			throw new ServiceException(e);
		}			
	}

	/**
	 * Maps each remote permission field by field, translating type and source constant by
	 * constant; a constant outside the listed cases throws ServiceException naming it. For
	 * example, an entry with permission p, type DENY and source ACT becomes a PermissionInfo
	 * holding p, DENY, ACT and the same condition.
	 */
	private List<PermissionInfoInterface> buildPermissionInfoList(List<MdPermissionInfo> mdPermInfoList)
		throws ServiceException, RemoteException {
		try {
			List<PermissionInfoInterface> permInfoList = new ArrayList<PermissionInfoInterface>(mdPermInfoList.size());
			for(MdPermissionInfo mdPermInfo : mdPermInfoList) {
				PermissionInfo permInfo = new PermissionInfo();
				permInfo.setPermission(mdPermInfo.getPermission());
				PermissionInfoInterface.PermissionType permType;
				// A null type makes this switch throw NullPointerException, which the last catch
				// turns into a ServiceException.
				switch(mdPermInfo.getPermissionType()) {
					case GRANT:
						permType = PermissionInfoInterface.PermissionType.GRANT;
						break;
					case DENY:
						permType = PermissionInfoInterface.PermissionType.DENY;
						break;
					case REMOVE:
						permType = PermissionInfoInterface.PermissionType.REMOVE;
						break;
					default:
						throw new ServiceException("Incorrect MdPermissionInfo PermissionType: " + mdPermInfo.getPermissionType());					
				}
				permInfo.setPermissionType(permType);
				PermissionInfoInterface.PermissionSource PermSource;
				// Source maps EXPLICIT, ACT and INDIRECT one to one; any other value is rejected
				// with ServiceException.
				switch(mdPermInfo.getPermissionSource()) {
					case EXPLICIT:
						PermSource = PermissionInfoInterface.PermissionSource.EXPLICIT;
						break;
					case ACT:						
						PermSource = PermissionInfoInterface.PermissionSource.ACT;
						break;
					case INDIRECT:						
						PermSource = PermissionInfoInterface.PermissionSource.INDIRECT;
						break;
					default:
						throw new ServiceException("Incorrect MdPermInfo PermissionSource: " + mdPermInfo.getPermissionSource());						
				}
				permInfo.setPermissionSource(PermSource);
				// The condition is passed along unchanged, null included.
				permInfo.setPermissionCondition(mdPermInfo.getPermissionCondition());
				permInfoList.add(permInfo);
			}
			return permInfoList;
		}
		catch(ServiceException e) {
			throw e;
		}
		catch(RemoteException e) {
			throw e;
		}
		catch(Exception e) {
			throw new ServiceException(e);
		}			
		
	}
	
	/**
	 * Keeps the remote order and size; entries that buildAuthorizationExplainedInfo builds as null
	 * stay null in the list.
	 */
	private List<AuthorizationExplainedInfoInterface> buildAuthorizationExplainedInfoList(List<MdAuthorizationExplainedInfo> mdAuthExplInfoList)
		throws ServiceException, RemoteException {
		try {
			List<AuthorizationExplainedInfoInterface> authExplInfoList = new ArrayList<AuthorizationExplainedInfoInterface>(mdAuthExplInfoList.size());
			for(MdAuthorizationExplainedInfo mdAuthExplInfo : mdAuthExplInfoList) {
				authExplInfoList.add(buildAuthorizationExplainedInfo(mdAuthExplInfo));
			}
			return authExplInfoList;
		}
		catch(ServiceException e) {
			throw e;
		}
		catch(RemoteException e) {
			throw e;
		}
		catch(Exception e) {
			throw new ServiceException(e);
		}			
	}

	/**
	 * Null in gives null out instead of an exception; otherwise it builds the identity info and
	 * the explained permission list, as buildAuthorizationInfo does for plain entries.
	 */
	private AuthorizationExplainedInfoInterface buildAuthorizationExplainedInfo(
		MdAuthorizationExplainedInfo mdAuthExplInfo) throws ServiceException, RemoteException {
		try {
			AuthorizationExplainedInfo authExplInfo = (mdAuthExplInfo == null) ? null
					: new AuthorizationExplainedInfo(buildAuthorizationIdentityInfo(mdAuthExplInfo.getIdentityInfo()),
						buildPermissionExplainedInfoList(mdAuthExplInfo.getPermissionExplainedInfoList()));		
			return authExplInfo;
		}
		catch(ServiceException e) {
			throw e;
		}
		catch(RemoteException e) {
			throw e;
		}
		catch(Exception e) {
			throw new ServiceException(e);
		}					
	}

	/**
	 * Works like buildPermissionInfoList, but only GRANT and DENY are accepted as types and any
	 * other type throws ServiceException. Each entry also receives its converted
	 * indirect-permission tree.
	 */
	private List<PermissionExplainedInfoInterface> buildPermissionExplainedInfoList(List<MdPermissionExplainedInfo> mdPermExplInfoList)
		throws ServiceException, RemoteException {
		try {
			List<PermissionExplainedInfoInterface> permExplInfoList = new ArrayList<PermissionExplainedInfoInterface>(mdPermExplInfoList.size());
			for(MdPermissionExplainedInfo mdPermExplInfo : mdPermExplInfoList) {
				// A PermissionInfo serves as the explained entry; besides the plain fields it
				// receives the indirect list set below.
				PermissionInfo permExplInfo = new PermissionInfo();
				permExplInfo.setPermission(mdPermExplInfo.getPermission());
				PermissionInfoInterface.PermissionType permType;
				switch(mdPermExplInfo.getPermissionType()) {
					case GRANT:
						permType = PermissionInfoInterface.PermissionType.GRANT;
						break;
					case DENY:
						permType = PermissionInfoInterface.PermissionType.DENY;
						break;
					default:
						throw new ServiceException("Incorrect MdPermissionExplainedInfo PermissionType: " 
																+ mdPermExplInfo.getPermissionType());
				}
				permExplInfo.setPermissionType(permType);
				PermissionInfoInterface.PermissionSource PermSource;
				switch(mdPermExplInfo.getPermissionSource()) {
					case EXPLICIT:
						PermSource = PermissionInfoInterface.PermissionSource.EXPLICIT;
						break;
					case ACT:
						PermSource = PermissionInfoInterface.PermissionSource.ACT;
						break;
					case INDIRECT:
						PermSource = PermissionInfoInterface.PermissionSource.INDIRECT;
						break;
					default:
						throw new ServiceException("Incorrect MdPermissionExplainedInfo PermissionSource: " 
																	+ mdPermExplInfo.getPermissionSource());
				}
				permExplInfo.setPermissionSource(PermSource);
				permExplInfo.setPermissionCondition(mdPermExplInfo.getPermissionCondition());

				List<MdIndirectPermissionInfo> mdNdirPermInfoList = mdPermExplInfo.getIndirectPermissionInfo();
				
				// A null indirect list from the remote side stays null, because
				// buildIndirectPermissionInfoList returns null for null.
				permExplInfo.setIndirectPermissionInfo(buildIndirectPermissionInfoList(mdNdirPermInfoList));
				
				permExplInfoList.add(permExplInfo);
			}
			return permExplInfoList;
		}
		catch(ServiceException e) {
			throw e;
		}
		catch(RemoteException e) {
			throw e;
		}
		catch(Exception e) {
			throw new ServiceException(e);
		}					
	}
	
	/**
	 * Converts a tree of indirect permissions recursively: each node's own indirect list is
	 * converted by another call to this method, and a null list ends that branch with null. For
	 * example, node A whose list holds B, with B's list null, becomes A with a one-element list
	 * holding B, and B with a null list. Recursion depth follows the depth of the remote tree.
	 */
	private List<IndirectPermissionInfoInterface> buildIndirectPermissionInfoList(List<MdIndirectPermissionInfo> mdNdirPermInfoList)
		throws ServiceException, RemoteException {
		if(mdNdirPermInfoList == null) {
			return null;
		}
		try {
		    List<IndirectPermissionInfoInterface> ndirPermInfoList = new ArrayList<IndirectPermissionInfoInterface>(mdNdirPermInfoList.size());
			for(MdIndirectPermissionInfo mdNdirPermInfo : mdNdirPermInfoList) {
				IndirectPermissionInfo ndirPermInfo = new IndirectPermissionInfo();
				// The object the permission comes through is wrapped by the repository factory, as
				// identities are elsewhere.
				MetadataInterface ndirObj = targetObject.getRepository().factoryProcess(mdNdirPermInfo.getIndirectObject());
				ndirPermInfo.setIndirectObject(ndirObj);
				IndirectPermissionInfoInterface.IndirectPermissionType ndirPermType;
				// Only GRANT and DENY are mapped; anything else, including null through the
				// switch's NullPointerException, ends as ServiceException.
				switch(mdNdirPermInfo.getIndirectPermissionType()) {
					case GRANT:
						ndirPermType = IndirectPermissionInfoInterface.IndirectPermissionType.GRANT;
						break;
					case DENY:
						ndirPermType = IndirectPermissionInfoInterface.IndirectPermissionType.DENY;
						break;
					default:
						throw new ServiceException("Incorrect MdIndirectPermissionInfo PermissionType: " 
																+ mdNdirPermInfo.getIndirectPermissionType());
				}
				ndirPermInfo.setIndirectPermissionType(ndirPermType);
				IndirectPermissionInfoInterface.IndirectPermissionSource ndirPermSource;
				// Seven sources map one to one by name; an unlisted value throws ServiceException
				// naming it.
				switch(mdNdirPermInfo.getIndirectPermissionSource()) {
					case ACTSPECIFICATION:
						ndirPermSource = IndirectPermissionInfoInterface.IndirectPermissionSource.ACTSPECIFICATION;
						break;
					case GRPMBRSHIP:
						ndirPermSource = IndirectPermissionInfoInterface.IndirectPermissionSource.GRPMBRSHIP;
						break;
					case INHERITED:
						ndirPermSource = IndirectPermissionInfoInterface.IndirectPermissionSource.INHERITED;
						break;
					case EXPLICT_ON_PARENT:
						ndirPermSource = IndirectPermissionInfoInterface.IndirectPermissionSource.EXPLICT_ON_PARENT;
						break;
					case GROUP_ON_PARENT:
						ndirPermSource = IndirectPermissionInfoInterface.IndirectPermissionSource.GROUP_ON_PARENT;
						break;
					case ACT_ON_PARENT:
						ndirPermSource = IndirectPermissionInfoInterface.IndirectPermissionSource.ACT_ON_PARENT;
						break;
					case REPOSITORY_DEFAULT_ACT:
						ndirPermSource = IndirectPermissionInfoInterface.IndirectPermissionSource.REPOSITORY_DEFAULT_ACT;
						break;
					default:
						throw new ServiceException("Incorrect MdIndirectPermissionInfo PermissionSource: " 
																	+ mdNdirPermInfo.getIndirectPermissionSource());
				}
				ndirPermInfo.setIndirectPermissionSource(ndirPermSource);
				ndirPermInfo.setIndirectPermissionCondition(mdNdirPermInfo.getIndirectPermissionCondition());
				// Recurses into this node's own indirect list; the recursion stops at nodes whose
				// list is null.
				ndirPermInfo.setIndirectPermissionInfo(buildIndirectPermissionInfoList(mdNdirPermInfo.getIndirectPermissionInfo()));
				
				ndirPermInfoList.add(ndirPermInfo);				
			}
			return ndirPermInfoList;
		}
		catch(ServiceException e) {
			throw e;
		}
		catch(RemoteException e) {
			throw e;
		}
		catch(Exception e) {
			throw new ServiceException(e);
		}					
	}

	/**
	 * Builds remote entries from wrapper entries; only the identity's remote entity goes into
	 * MdAuthorizationIdentityInfoImpl, and the wrapper's flags such as isNew are not read here. A
	 * null anywhere along getIdentityInfo().getIdentity().getRepositoryEntity() gives
	 * NullPointerException, wrapped in ServiceException.
	 */
	private List<MdAuthorizationInfo> buildMdAuthorizationInfoList(
		List<AuthorizationInfoInterface> authorizations) throws ServiceException, RemoteException {
		try {
			List<MdAuthorizationInfo> mdAuthInfoList = new ArrayList<MdAuthorizationInfo>(authorizations.size());
			for(AuthorizationInfoInterface authInfo : authorizations) {
				MdAuthorizationInfo mdAuthInfo = new MdAuthorizationInfoImpl();
				mdAuthInfo.setIdentityInfo(new MdAuthorizationIdentityInfoImpl((Identity)authInfo.getIdentityInfo().getIdentity().getRepositoryEntity()));
				mdAuthInfo.setPermissionInfoList(buildMdPermissionInfoList(authInfo.getPermissionInfoList()));
				mdAuthInfoList.add(mdAuthInfo);
			}
			return mdAuthInfoList;
		}
		catch(ServiceException e) {
			throw e;
		}
		catch(RemoteException e) {
			throw e;
		}
		catch(Exception e) {
			throw new ServiceException(e);
		}					
	}

	/**
	 * Reverses buildPermissionInfoList for writing: permission, type and condition are copied, but
	 * the source is not read, so it does not reach the remote entry from here. Type maps GRANT,
	 * DENY and REMOVE one to one; a null type throws NullPointerException from the switch, wrapped
	 * in ServiceException.
	 */
	private List<MdPermissionInfo> buildMdPermissionInfoList(
		List<PermissionInfoInterface> permInfoList) throws ServiceException, RemoteException {
		try {		
			List<MdPermissionInfo> MdPermInfoList = new ArrayList<MdPermissionInfo>(permInfoList.size());
			for(PermissionInfoInterface permInfo : permInfoList) {
				MdPermissionInfoImpl MdPermInfo = new MdPermissionInfoImpl();
				MdPermInfo.setPermission(permInfo.getPermission());
				MdPermissionInfo.PermissionType mdPermType;
				switch(permInfo.getPermissionType()) {
					case GRANT:
						mdPermType = MdPermissionInfo.PermissionType.GRANT;
						break;
					case DENY:
						mdPermType = MdPermissionInfo.PermissionType.DENY;
						break;
					case REMOVE:
						mdPermType = MdPermissionInfo.PermissionType.REMOVE;
						break;
					default:
						throw new ServiceException("Incorrect PermissionInfoInterface PermissionType: " + permInfo.getPermissionType());					
				}
				MdPermInfo.setPermissionType(mdPermType);
				MdPermInfo.setPermissionCondition(permInfo.getPermissionCondition());
				((List) MdPermInfoList).add(MdPermInfo);
			}
			return MdPermInfoList;
		}
		catch(ServiceException e) {
			throw e;
		}
		catch(RemoteException e) {
			throw e;
		}
		catch(Exception e) {
			throw new ServiceException(e);
		}					
	}
	/**
	 * Builds the inheritance tree recursively, one node per remote MdInheritanceInfo: the hidden
	 * flag, the wrapped object, the direct-permission flag and the role name go into the
	 * constructor, followed by the rules and the next-level parents. getNextLevelParents() is
	 * sized before HasNextLevelParents() is checked, so it must be non-null even for a node
	 * without parents.
	 */
	private AuthorizationInheritanceInfoInterface buildAuthorizationInheritanceInfo(MdInheritanceInfo mdAuthInheritanceInfo)
		throws ServiceException, RemoteException {
		try {
			AuthorizationInheritanceInfo authInheritanceInfo = new AuthorizationInheritanceInfo(mdAuthInheritanceInfo.IsHidden(),
													targetObject.getRepository().factoryProcess(mdAuthInheritanceInfo.getObject()),
													mdAuthInheritanceInfo.HasDirectPermissions(),
													mdAuthInheritanceInfo.getInheritanceRoleName());
			 List<AuthorizationInheritanceInfoInterface> authInheritanceInfoList = 
										new ArrayList<AuthorizationInheritanceInfoInterface>(mdAuthInheritanceInfo.getNextLevelParents().size());
			// The list is attached before it is filled, so the node exposes the parents the loop
			// below adds through that same reference.
			authInheritanceInfo.nextLevelObjList = authInheritanceInfoList;
			
			// Copies the rules into a new ArrayList, so later changes to the remote list do not
			// show in the node; a null rules list fails here and is wrapped.
			authInheritanceInfo.inheritanceRules = new ArrayList<String>(mdAuthInheritanceInfo.getInheritanceRules());
			
			if(mdAuthInheritanceInfo.HasNextLevelParents()) {
				List<MdInheritanceInfo> mdAuthInheritanceInfoList = mdAuthInheritanceInfo.getNextLevelParents();
				for(MdInheritanceInfo mdAuthInheritanceInfoParent : mdAuthInheritanceInfoList) {
					// Each parent becomes its own node by recursion: a node with parents P1 and
					// P2, where P1 has parent Q, gets a two-entry list whose P1 entry holds one
					// entry for Q.
					authInheritanceInfoList.add(buildAuthorizationInheritanceInfo(mdAuthInheritanceInfoParent));
				}
			}
			return authInheritanceInfo;
		}
		catch(ServiceException e) {
			throw e;
		}
		catch(RemoteException e) {
			throw e;
		}
		catch(Exception e) {
			throw new ServiceException(e);
		}					
	}
}
