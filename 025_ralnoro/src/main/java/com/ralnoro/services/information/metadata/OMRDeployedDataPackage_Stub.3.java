package com.ralnoro.services.information.metadata;

import com.ralnoro.services.ServiceException;
import com.ralnoro.services.information.metadata.prompt.BaseOMRPromptInterface;
import com.ralnoro.services.information.publicobject.ProcessorInterface;
import com.ralnoro.services.information.publicobject.PublicObjectContainerInterface;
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
import java.util.Map;

/**
 * Remote stub of the deployed data package. Each metadata accessor is forwarded
 * to the server through the inherited remote reference.
 */
public final class OMRDeployedDataPackage_Stub extends RemoteStub implements DeployedDataPackageInterface, PublicObjectInterface, MetadataInterface, Remote {
	private static Method $method_getAttributes_36;
	private static Method $method_getAuthorizationUtil_37;
	private static Method $method_getContainer_38;
	private static Method $method_getCreateDate_39;
	private static Method $method_getCreatedBy_40;
	private static Method $method_getDescription_41;
	private static Method $method_getDocuments_42;
	private static Method $method_getEntityKey_43;
	private static Method $method_getEntityURL_44;
	private static Method $method_getExtensions_45;
	private static Method $method_getGUID_46;
	private static Method $method_getGroups_47;
	private static Method $method_getIdentifier_48;
	private static Method $method_getIdentities_49;
	private static Method $method_getImplementors_50;
	private static Method $method_getKeywords_51;
	private static Method $method_getLockedBy_52;
	private static Method $method_getModifiedBy_53;
	private static Method $method_getModifyDate_54;
	private static Method $method_getName_55;
	private static Method $method_getNoteTextStore_56;
	private static Method $method_getNoteTextStores_57;
	private static Method $method_getNoteTextStoresByRole_58;
	private static Method $method_getObjectProperties_59;
	private static Method $method_getObjectURI_60;
	private static Method $method_getParent_61;
	private static Method $method_getParentPath_62;
	private static Method $method_getParents_63;
	private static Method $method_getPath_64;
	private static Method $method_getPathUrl_65;
	private static Method $method_getPaths_66;
	private static Method $method_getPermission_67;
	private static Method $method_getPermissions_68;
	private static Method $method_getPermissions_69;
	private static Method $method_getPreviousVersionNames_70;
	private static Method $method_getPrimaryPropertyGroup_71;
	private static Method $method_getProcessorInterface_72;
	private static Method $method_getPrompt_73;
	private static Method $method_getPrompts_74;

	public Map getAttributes() throws ServiceException, RemoteException {
		try {
			final Object $result=ref.invoke(this,$method_getAttributes_36,null,763275660637133954L);
			return((Map)$result);
		} catch(RuntimeException $e) {
			throw($e);
		} catch(RemoteException $e) {
			throw($e);
		} catch(ServiceException $e) {
			throw($e);
		} catch(Exception $e) {
			throw(new UnexpectedException("undeclared checked exception",$e));
		}
	}

	public AuthorizationUtilInterface getAuthorizationUtil() throws ServiceException, RemoteException {
		try {
			final Object $result=ref.invoke(this,$method_getAuthorizationUtil_37,null,-999185121169981046L);
			return((AuthorizationUtilInterface)$result);
		} catch(RuntimeException $e) {
			throw($e);
		} catch(RemoteException $e) {
			throw($e);
		} catch(ServiceException $e) {
			throw($e);
		} catch(Exception $e) {
			throw(new UnexpectedException("undeclared checked exception",$e));
		}
	}

	public PublicObjectContainerInterface getContainer() throws ServiceException, RemoteException {
		try {
			final Object $result=ref.invoke(this,$method_getContainer_38,null,3548151657593238510L);
			return((PublicObjectContainerInterface)$result);
		} catch(RuntimeException $e) {
			throw($e);
		} catch(RemoteException $e) {
			throw($e);
		} catch(ServiceException $e) {
			throw($e);
		} catch(Exception $e) {
			throw(new UnexpectedException("undeclared checked exception",$e));
		}
	}

	public Date getCreateDate() throws ServiceException, RemoteException {
		try {
			final Object $result=ref.invoke(this,$method_getCreateDate_39,null,8951706297049082161L);
			return((Date)$result);
		} catch(RuntimeException $e) {
			throw($e);
		} catch(RemoteException $e) {
			throw($e);
		} catch(ServiceException $e) {
			throw($e);
		} catch(Exception $e) {
			throw(new UnexpectedException("undeclared checked exception",$e));
		}
	}

	public String getCreatedBy() throws ServiceException, RemoteException {
		try {
			final Object $result=ref.invoke(this,$method_getCreatedBy_40,null,-8861656628287700036L);
			return((String)$result);
		} catch(RuntimeException $e) {
			throw($e);
		} catch(RemoteException $e) {
			throw($e);
		} catch(ServiceException $e) {
			throw($e);
		} catch(Exception $e) {
			throw(new UnexpectedException("undeclared checked exception",$e));
		}
	}

	public String getDescription() throws RemoteException {
		try {
			final Object $result=ref.invoke(this,$method_getDescription_41,null,6422245352532609268L);
			return((String)$result);
		} catch(RuntimeException $e) {
			throw($e);
		} catch(RemoteException $e) {
			throw($e);
		} catch(Exception $e) {
			throw(new UnexpectedException("undeclared checked exception",$e));
		}
	}

	public List getDocuments() throws ServiceException, RemoteException {
		try {
			final Object $result=ref.invoke(this,$method_getDocuments_42,null,9220837545405194418L);
			return((List)$result);
		} catch(RuntimeException $e) {
			throw($e);
		} catch(RemoteException $e) {
			throw($e);
		} catch(ServiceException $e) {
			throw($e);
		} catch(Exception $e) {
			throw(new UnexpectedException("undeclared checked exception",$e));
		}
	}

	public String getEntityKey() throws ServiceException, IllegalStateException, RemoteException {
		try {
			final Object $result=ref.invoke(this,$method_getEntityKey_43,null,-4451258846044427579L);
			return((String)$result);
		} catch(RuntimeException $e) {
			throw($e);
		} catch(RemoteException $e) {
			throw($e);
		} catch(ServiceException $e) {
			throw($e);
		} catch(Exception $e) {
			throw(new UnexpectedException("undeclared checked exception",$e));
		}
	}

	public String getEntityURL() throws ServiceException, RemoteException {
		try {
			final Object $result=ref.invoke(this,$method_getEntityURL_44,null,-7922427105319074282L);
			return((String)$result);
		} catch(RuntimeException $e) {
			throw($e);
		} catch(RemoteException $e) {
			throw($e);
		} catch(ServiceException $e) {
			throw($e);
		} catch(Exception $e) {
			throw(new UnexpectedException("undeclared checked exception",$e));
		}
	}

	public List getExtensions() throws ServiceException, RemoteException {
		try {
			final Object $result=ref.invoke(this,$method_getExtensions_45,null,-6484744825045916060L);
			return((List)$result);
		} catch(RuntimeException $e) {
			throw($e);
		} catch(RemoteException $e) {
			throw($e);
		} catch(ServiceException $e) {
			throw($e);
		} catch(Exception $e) {
			throw(new UnexpectedException("undeclared checked exception",$e));
		}
	}

	public String getGUID() throws RemoteException {
		try {
			final Object $result=ref.invoke(this,$method_getGUID_46,null,3260985488095191836L);
			return((String)$result);
		} catch(RuntimeException $e) {
			throw($e);
		} catch(RemoteException $e) {
			throw($e);
		} catch(Exception $e) {
			throw(new UnexpectedException("undeclared checked exception",$e));
		}
	}

	public List getGroups() throws ServiceException, RemoteException {
		try {
			final Object $result=ref.invoke(this,$method_getGroups_47,null,-563451600141922064L);
			return((List)$result);
		} catch(RuntimeException $e) {
			throw($e);
		} catch(RemoteException $e) {
			throw($e);
		} catch(ServiceException $e) {
			throw($e);
		} catch(Exception $e) {
			throw(new UnexpectedException("undeclared checked exception",$e));
		}
	}

	public String getIdentifier() throws ServiceException, RemoteException {
		try {
			final Object $result=ref.invoke(this,$method_getIdentifier_48,null,-8978735495292764410L);
			return((String)$result);
		} catch(RuntimeException $e) {
			throw($e);
		} catch(RemoteException $e) {
			throw($e);
		} catch(ServiceException $e) {
			throw($e);
		} catch(Exception $e) {
			throw(new UnexpectedException("undeclared checked exception",$e));
		}
	}

	public List getIdentities() throws ServiceException, RemoteException {
		try {
			final Object $result=ref.invoke(this,$method_getIdentities_49,null,3284329200960785564L);
			return((List)$result);
		} catch(RuntimeException $e) {
			throw($e);
		} catch(RemoteException $e) {
			throw($e);
		} catch(ServiceException $e) {
			throw($e);
		} catch(Exception $e) {
			throw(new UnexpectedException("undeclared checked exception",$e));
		}
	}

	public List getImplementors() throws ServiceException, RemoteException {
		try {
			final Object $result=ref.invoke(this,$method_getImplementors_50,null,-1342738320897971246L);
			return((List)$result);
		} catch(RuntimeException $e) {
			throw($e);
		} catch(RemoteException $e) {
			throw($e);
		} catch(ServiceException $e) {
			throw($e);
		} catch(Exception $e) {
			throw(new UnexpectedException("undeclared checked exception",$e));
		}
	}

	public List getKeywords() throws RemoteException {
		try {
			final Object $result=ref.invoke(this,$method_getKeywords_51,null,-232382517811083357L);
			return((List)$result);
		} catch(RuntimeException $e) {
			throw($e);
		} catch(RemoteException $e) {
			throw($e);
		} catch(Exception $e) {
			throw(new UnexpectedException("undeclared checked exception",$e));
		}
	}

	public String getLockedBy() throws ServiceException, RemoteException {
		try {
			final Object $result=ref.invoke(this,$method_getLockedBy_52,null,5286113507560349541L);
			return((String)$result);
		} catch(RuntimeException $e) {
			throw($e);
		} catch(RemoteException $e) {
			throw($e);
		} catch(ServiceException $e) {
			throw($e);
		} catch(Exception $e) {
			throw(new UnexpectedException("undeclared checked exception",$e));
		}
	}

	public String getModifiedBy() throws ServiceException, RemoteException {
		try {
			final Object $result=ref.invoke(this,$method_getModifiedBy_53,null,5887764925157528303L);
			return((String)$result);
		} catch(RuntimeException $e) {
			throw($e);
		} catch(RemoteException $e) {
			throw($e);
		} catch(ServiceException $e) {
			throw($e);
		} catch(Exception $e) {
			throw(new UnexpectedException("undeclared checked exception",$e));
		}
	}

	public Date getModifyDate() throws ServiceException, RemoteException {
		try {
			final Object $result=ref.invoke(this,$method_getModifyDate_54,null,-6340275859991883193L);
			return((Date)$result);
		} catch(RuntimeException $e) {
			throw($e);
		} catch(RemoteException $e) {
			throw($e);
		} catch(ServiceException $e) {
			throw($e);
		} catch(Exception $e) {
			throw(new UnexpectedException("undeclared checked exception",$e));
		}
	}

	public String getName() throws RemoteException {
		try {
			final Object $result=ref.invoke(this,$method_getName_55,null,6317137956467216454L);
			return((String)$result);
		} catch(RuntimeException $e) {
			throw($e);
		} catch(RemoteException $e) {
			throw($e);
		} catch(Exception $e) {
			throw(new UnexpectedException("undeclared checked exception",$e));
		}
	}

	public TextStoreInterface getNoteTextStore(String p1,String p2) throws ServiceException, RemoteException {
		try {
			final Object $result=ref.invoke(this,$method_getNoteTextStore_56,new Object[] {p1,p2},8615468627639058808L);
			return((TextStoreInterface)$result);
		} catch(RuntimeException $e) {
			throw($e);
		} catch(RemoteException $e) {
			throw($e);
		} catch(ServiceException $e) {
			throw($e);
		} catch(Exception $e) {
			throw(new UnexpectedException("undeclared checked exception",$e));
		}
	}

	public List getNoteTextStores() throws ServiceException, RemoteException {
		try {
			final Object $result=ref.invoke(this,$method_getNoteTextStores_57,null,-6307334318002702637L);
			return((List)$result);
		} catch(RuntimeException $e) {
			throw($e);
		} catch(RemoteException $e) {
			throw($e);
		} catch(ServiceException $e) {
			throw($e);
		} catch(Exception $e) {
			throw(new UnexpectedException("undeclared checked exception",$e));
		}
	}

	public List getNoteTextStoresByRole(String p1) throws ServiceException, RemoteException {
		try {
			final Object $result=ref.invoke(this,$method_getNoteTextStoresByRole_58,new Object[] {p1},-5310082019536688684L);
			return((List)$result);
		} catch(RuntimeException $e) {
			throw($e);
		} catch(RemoteException $e) {
			throw($e);
		} catch(ServiceException $e) {
			throw($e);
		} catch(Exception $e) {
			throw(new UnexpectedException("undeclared checked exception",$e));
		}
	}

	public List getObjectProperties() throws ServiceException, RemoteException {
		try {
			final Object $result=ref.invoke(this,$method_getObjectProperties_59,null,3790727268128200946L);
			return((List)$result);
		} catch(RuntimeException $e) {
			throw($e);
		} catch(RemoteException $e) {
			throw($e);
		} catch(ServiceException $e) {
			throw($e);
		} catch(Exception $e) {
			throw(new UnexpectedException("undeclared checked exception",$e));
		}
	}

	public URI getObjectURI() throws ServiceException, RemoteException {
		try {
			final Object $result=ref.invoke(this,$method_getObjectURI_60,null,-3389451203774971578L);
			return((URI)$result);
		} catch(RuntimeException $e) {
			throw($e);
		} catch(RemoteException $e) {
			throw($e);
		} catch(ServiceException $e) {
			throw($e);
		} catch(Exception $e) {
			throw(new UnexpectedException("undeclared checked exception",$e));
		}
	}

	public FolderInterface getParent() throws ServiceException, RemoteException {
		try {
			final Object $result=ref.invoke(this,$method_getParent_61,null,-2900055588143422843L);
			return((FolderInterface)$result);
		} catch(RuntimeException $e) {
			throw($e);
		} catch(RemoteException $e) {
			throw($e);
		} catch(ServiceException $e) {
			throw($e);
		} catch(Exception $e) {
			throw(new UnexpectedException("undeclared checked exception",$e));
		}
	}

	public String getParentPath(String p1) throws ServiceException, RemoteException {
		try {
			final Object $result=ref.invoke(this,$method_getParentPath_62,new Object[] {p1},7561765735949755548L);
			return((String)$result);
		} catch(RuntimeException $e) {
			throw($e);
		} catch(RemoteException $e) {
			throw($e);
		} catch(ServiceException $e) {
			throw($e);
		} catch(Exception $e) {
			throw(new UnexpectedException("undeclared checked exception",$e));
		}
	}

	public List getParents() throws ServiceException, RemoteException {
		try {
			final Object $result=ref.invoke(this,$method_getParents_63,null,-571488120429575443L);
			return((List)$result);
		} catch(RuntimeException $e) {
			throw($e);
		} catch(RemoteException $e) {
			throw($e);
		} catch(ServiceException $e) {
			throw($e);
		} catch(Exception $e) {
			throw(new UnexpectedException("undeclared checked exception",$e));
		}
	}

	public String getPath(String p1) throws ServiceException, RemoteException {
		try {
			final Object $result=ref.invoke(this,$method_getPath_64,new Object[] {p1},-7796083542636641799L);
			return((String)$result);
		} catch(RuntimeException $e) {
			throw($e);
		} catch(RemoteException $e) {
			throw($e);
		} catch(ServiceException $e) {
			throw($e);
		} catch(Exception $e) {
			throw(new UnexpectedException("undeclared checked exception",$e));
		}
	}

	public PathUrl getPathUrl() throws ServiceException, IllegalStateException, RemoteException {
		try {
			final Object $result=ref.invoke(this,$method_getPathUrl_65,null,-5852690016123371910L);
			return((PathUrl)$result);
		} catch(RuntimeException $e) {
			throw($e);
		} catch(RemoteException $e) {
			throw($e);
		} catch(ServiceException $e) {
			throw($e);
		} catch(Exception $e) {
			throw(new UnexpectedException("undeclared checked exception",$e));
		}
	}

	public List getPaths(String p1) throws ServiceException, RemoteException {
		try {
			final Object $result=ref.invoke(this,$method_getPaths_66,new Object[] {p1},4691299650759510396L);
			return((List)$result);
		} catch(RuntimeException $e) {
			throw($e);
		} catch(RemoteException $e) {
			throw($e);
		} catch(ServiceException $e) {
			throw($e);
		} catch(Exception $e) {
			throw(new UnexpectedException("undeclared checked exception",$e));
		}
	}

	public PermissionInterface getPermission(IdentityInterface p1,PermissionInterface p2) throws ServiceException, RemoteException {
		try {
			final Object $result=ref.invoke(this,$method_getPermission_67,new Object[] {p1,p2},-3552837499407280324L);
			return((PermissionInterface)$result);
		} catch(RuntimeException $e) {
			throw($e);
		} catch(RemoteException $e) {
			throw($e);
		} catch(ServiceException $e) {
			throw($e);
		} catch(Exception $e) {
			throw(new UnexpectedException("undeclared checked exception",$e));
		}
	}

	public List getPermissions(IdentityInterface p1) throws ServiceException, RemoteException {
		try {
			final Object $result=ref.invoke(this,$method_getPermissions_68,new Object[] {p1},-1111078348527248939L);
			return((List)$result);
		} catch(RuntimeException $e) {
			throw($e);
		} catch(RemoteException $e) {
			throw($e);
		} catch(ServiceException $e) {
			throw($e);
		} catch(Exception $e) {
			throw(new UnexpectedException("undeclared checked exception",$e));
		}
	}

	public List getPermissions(IdentityInterface p1,String[] p2) throws ServiceException, RemoteException {
		try {
			final Object $result=ref.invoke(this,$method_getPermissions_69,new Object[] {p1,p2},2644692351012011472L);
			return((List)$result);
		} catch(RuntimeException $e) {
			throw($e);
		} catch(RemoteException $e) {
			throw($e);
		} catch(ServiceException $e) {
			throw($e);
		} catch(Exception $e) {
			throw(new UnexpectedException("undeclared checked exception",$e));
		}
	}

	public List getPreviousVersionNames() throws ServiceException, RemoteException {
		try {
			final Object $result=ref.invoke(this,$method_getPreviousVersionNames_70,null,7204703858847556635L);
			return((List)$result);
		} catch(RuntimeException $e) {
			throw($e);
		} catch(RemoteException $e) {
			throw($e);
		} catch(ServiceException $e) {
			throw($e);
		} catch(Exception $e) {
			throw(new UnexpectedException("undeclared checked exception",$e));
		}
	}

	public PropertyGroupInterface getPrimaryPropertyGroup() throws ServiceException, RemoteException {
		try {
			final Object $result=ref.invoke(this,$method_getPrimaryPropertyGroup_71,null,2631389917080472673L);
			return((PropertyGroupInterface)$result);
		} catch(RuntimeException $e) {
			throw($e);
		} catch(RemoteException $e) {
			throw($e);
		} catch(ServiceException $e) {
			throw($e);
		} catch(Exception $e) {
			throw(new UnexpectedException("undeclared checked exception",$e));
		}
	}

	public ProcessorInterface getProcessorInterface(String p1) throws ServiceException, RemoteException {
		try {
			final Object $result=ref.invoke(this,$method_getProcessorInterface_72,new Object[] {p1},-7455685152787409860L);
			return((ProcessorInterface)$result);
		} catch(RuntimeException $e) {
			throw($e);
		} catch(RemoteException $e) {
			throw($e);
		} catch(ServiceException $e) {
			throw($e);
		} catch(Exception $e) {
			throw(new UnexpectedException("undeclared checked exception",$e));
		}
	}

	public BaseOMRPromptInterface getPrompt() throws ServiceException, RemoteException {
		try {
			final Object $result=ref.invoke(this,$method_getPrompt_73,null,-8198014781657294358L);
			return((BaseOMRPromptInterface)$result);
		} catch(RuntimeException $e) {
			throw($e);
		} catch(RemoteException $e) {
			throw($e);
		} catch(ServiceException $e) {
			throw($e);
		} catch(Exception $e) {
			throw(new UnexpectedException("undeclared checked exception",$e));
		}
	}

	public List getPrompts() throws ServiceException, RemoteException {
		try {
			final Object $result=ref.invoke(this,$method_getPrompts_74,null,-1197915598759181214L);
			return((List)$result);
		} catch(RuntimeException $e) {
			throw($e);
		} catch(RemoteException $e) {
			throw($e);
		} catch(ServiceException $e) {
			throw($e);
		} catch(Exception $e) {
			throw(new UnexpectedException("undeclared checked exception",$e));
		}
	}

}
