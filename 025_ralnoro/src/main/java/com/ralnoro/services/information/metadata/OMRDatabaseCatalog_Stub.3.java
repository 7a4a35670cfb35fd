package com.ralnoro.services.information.metadata;

import com.ralnoro.services.ServiceException;
import com.ralnoro.services.information.metadata.prompt.BaseOMRPromptInterface;
import com.ralnoro.services.information.metadata.propertybag.PropertyBagInterface;
import com.ralnoro.services.information.metadata.servers.DatabaseInterface;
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
 * Remote stub for OMRDatabaseCatalog. Each method forwards its call to the server
 * through the inherited remote reference, using a cached reflective Method handle.
 */
public final class OMRDatabaseCatalog_Stub extends RemoteStub implements DatabaseCatalogInterface, DatabaseInterface, DeployedDataPackageInterface, PublicObjectInterface, MetadataInterface, Remote {
	private static Method $method_getAuthorizationUtil_38;
	private static Method $method_getContainer_39;
	private static Method $method_getCreateDate_40;
	private static Method $method_getCreatedBy_41;
	private static Method $method_getDatabaseProperties_42;
	private static Method $method_getDescription_43;
	private static Method $method_getDocuments_44;
	private static Method $method_getEntityKey_45;
	private static Method $method_getEntityURL_46;
	private static Method $method_getExtensions_47;
	private static Method $method_getGUID_48;
	private static Method $method_getGroups_49;
	private static Method $method_getIdentifier_50;
	private static Method $method_getIdentities_51;
	private static Method $method_getImplementors_52;
	private static Method $method_getKeywords_53;
	private static Method $method_getLockedBy_54;
	private static Method $method_getModifiedBy_55;
	private static Method $method_getModifyDate_56;
	private static Method $method_getName_57;
	private static Method $method_getNoteTextStore_58;
	private static Method $method_getNoteTextStores_59;
	private static Method $method_getNoteTextStoresByRole_60;
	private static Method $method_getObjectProperties_61;
	private static Method $method_getObjectURI_62;
	private static Method $method_getParent_63;
	private static Method $method_getParentPath_64;
	private static Method $method_getParents_65;
	private static Method $method_getPath_66;
	private static Method $method_getPathUrl_67;
	private static Method $method_getPaths_68;
	private static Method $method_getPermission_69;
	private static Method $method_getPermissions_70;
	private static Method $method_getPermissions_71;
	private static Method $method_getPreviousVersionNames_72;
	private static Method $method_getPrimaryPropertyGroup_73;
	private static Method $method_getProcessorInterface_74;
	private static Method $method_getPrompt_75;
	private static Method $method_getPrompts_76;
	private static Method $method_getPropertyBag_77;
	public AuthorizationUtilInterface getAuthorizationUtil() throws ServiceException, RemoteException {
		try {
			final Object returnedVal = this.ref.invoke(this, OMRDatabaseCatalog_Stub.$method_getAuthorizationUtil_38, null, -999185121169981046L);
			return (AuthorizationUtilInterface)returnedVal;
		} catch(RuntimeException e) {
			throw e;
		} catch(RemoteException e) {
			throw e;
		} catch(ServiceException e) {
			throw e;
		} catch(Exception e) {
			throw new UnexpectedException("undeclared checked exception", e);
		}
	}
	public PublicObjectContainerInterface getContainer() throws ServiceException, RemoteException {
		try {
			final Object returnedVal = this.ref.invoke(this, OMRDatabaseCatalog_Stub.$method_getContainer_39, null, 3548151657593238510L);
			return (PublicObjectContainerInterface)returnedVal;
		} catch(RuntimeException e) {
			throw e;
		} catch(RemoteException e) {
			throw e;
		} catch(ServiceException e) {
			throw e;
		} catch(Exception e) {
			throw new UnexpectedException("undeclared checked exception", e);
		}
	}
	public Date getCreateDate() throws ServiceException, RemoteException {
		try {
			final Object returnedVal = this.ref.invoke(this, OMRDatabaseCatalog_Stub.$method_getCreateDate_40, null, 8951706297049082161L);
			return (Date)returnedVal;
		} catch(RuntimeException e) {
			throw e;
		} catch(RemoteException e) {
			throw e;
		} catch(ServiceException e) {
			throw e;
		} catch(Exception e) {
			throw new UnexpectedException("undeclared checked exception", e);
		}
	}
	public String getCreatedBy() throws ServiceException, RemoteException {
		try {
			final Object returnedVal = this.ref.invoke(this, OMRDatabaseCatalog_Stub.$method_getCreatedBy_41, null, -8861656628287700036L);
			return (String)returnedVal;
		} catch(RuntimeException e) {
			throw e;
		} catch(RemoteException e) {
			throw e;
		} catch(ServiceException e) {
			throw e;
		} catch(Exception e) {
			throw new UnexpectedException("undeclared checked exception", e);
		}
	}
	public Map getDatabaseProperties() throws ServiceException, RemoteException {
		try {
			final Object returnedVal = this.ref.invoke(this, OMRDatabaseCatalog_Stub.$method_getDatabaseProperties_42, null, -378146962949735635L);
			return (Map)returnedVal;
		} catch(RuntimeException e) {
			throw e;
		} catch(RemoteException e) {
			throw e;
		} catch(ServiceException e) {
			throw e;
		} catch(Exception e) {
			throw new UnexpectedException("undeclared checked exception", e);
		}
	}
	public String getDescription() throws RemoteException {
		try {
			final Object returnedVal = this.ref.invoke(this, OMRDatabaseCatalog_Stub.$method_getDescription_43, null, 6422245352532609268L);
			return (String)returnedVal;
		} catch(RuntimeException e) {
			throw e;
		} catch(RemoteException e) {
			throw e;
		} catch(Exception e) {
			throw new UnexpectedException("undeclared checked exception", e);
		}
	}
	public List getDocuments() throws ServiceException, RemoteException {
		try {
			final Object returnedVal = this.ref.invoke(this, OMRDatabaseCatalog_Stub.$method_getDocuments_44, null, 9220837545405194418L);
			return (List)returnedVal;
		} catch(RuntimeException e) {
			throw e;
		} catch(RemoteException e) {
			throw e;
		} catch(ServiceException e) {
			throw e;
		} catch(Exception e) {
			throw new UnexpectedException("undeclared checked exception", e);
		}
	}
	public String getEntityKey() throws ServiceException, IllegalStateException, RemoteException {
		try {
			final Object returnedVal = this.ref.invoke(this, OMRDatabaseCatalog_Stub.$method_getEntityKey_45, null, -4451258846044427579L);
			return (String)returnedVal;
		} catch(RuntimeException e) {
			throw e;
		} catch(RemoteException e) {
			throw e;
		} catch(ServiceException e) {
			throw e;
		} catch(Exception e) {
			throw new UnexpectedException("undeclared checked exception", e);
		}
	}
	public String getEntityURL() throws ServiceException, RemoteException {
		try {
			final Object returnedVal = this.ref.invoke(this, OMRDatabaseCatalog_Stub.$method_getEntityURL_46, null, -7922427105319074282L);
			return (String)returnedVal;
		} catch(RuntimeException e) {
			throw e;
		} catch(RemoteException e) {
			throw e;
		} catch(ServiceException e) {
			throw e;
		} catch(Exception e) {
			throw new UnexpectedException("undeclared checked exception", e);
		}
	}
	public List getExtensions() throws ServiceException, RemoteException {
		try {
			final Object returnedVal = this.ref.invoke(this, OMRDatabaseCatalog_Stub.$method_getExtensions_47, null, -6484744825045916060L);
			return (List)returnedVal;
		} catch(RuntimeException e) {
			throw e;
		} catch(RemoteException e) {
			throw e;
		} catch(ServiceException e) {
			throw e;
		} catch(Exception e) {
			throw new UnexpectedException("undeclared checked exception", e);
		}
	}
	public String getGUID() throws RemoteException {
		try {
			final Object returnedVal = this.ref.invoke(this, OMRDatabaseCatalog_Stub.$method_getGUID_48, null, 3260985488095191836L);
			return (String)returnedVal;
		} catch(RuntimeException e) {
			throw e;
		} catch(RemoteException e) {
			throw e;
		} catch(Exception e) {
			throw new UnexpectedException("undeclared checked exception", e);
		}
	}
	public List getGroups() throws ServiceException, RemoteException {
		try {
			final Object returnedVal = this.ref.invoke(this, OMRDatabaseCatalog_Stub.$method_getGroups_49, null, -563451600141922064L);
			return (List)returnedVal;
		} catch(RuntimeException e) {
			throw e;
		} catch(RemoteException e) {
			throw e;
		} catch(ServiceException e) {
			throw e;
		} catch(Exception e) {
			throw new UnexpectedException("undeclared checked exception", e);
		}
	}
	public String getIdentifier() throws ServiceException, RemoteException {
		try {
			final Object returnedVal = this.ref.invoke(this, OMRDatabaseCatalog_Stub.$method_getIdentifier_50, null, -8978735495292764410L);
			return (String)returnedVal;
		} catch(RuntimeException e) {
			throw e;
		} catch(RemoteException e) {
			throw e;
		} catch(ServiceException e) {
			throw e;
		} catch(Exception e) {
			throw new UnexpectedException("undeclared checked exception", e);
		}
	}
	public List getIdentities() throws ServiceException, RemoteException {
		try {
			final Object returnedVal = this.ref.invoke(this, OMRDatabaseCatalog_Stub.$method_getIdentities_51, null, 3284329200960785564L);
			return (List)returnedVal;
		} catch(RuntimeException e) {
			throw e;
		} catch(RemoteException e) {
			throw e;
		} catch(ServiceException e) {
			throw e;
		} catch(Exception e) {
			throw new UnexpectedException("undeclared checked exception", e);
		}
	}
	public List getImplementors() throws ServiceException, RemoteException {
		try {
			final Object returnedVal = this.ref.invoke(this, OMRDatabaseCatalog_Stub.$method_getImplementors_52, null, -1342738320897971246L);
			return (List)returnedVal;
		} catch(RuntimeException e) {
			throw e;
		} catch(RemoteException e) {
			throw e;
		} catch(ServiceException e) {
			throw e;
		} catch(Exception e) {
			throw new UnexpectedException("undeclared checked exception", e);
		}
	}
	public List getKeywords() throws RemoteException {
		try {
			final Object returnedVal = this.ref.invoke(this, OMRDatabaseCatalog_Stub.$method_getKeywords_53, null, -232382517811083357L);
			return (List)returnedVal;
		} catch(RuntimeException e) {
			throw e;
		} catch(RemoteException e) {
			throw e;
		} catch(Exception e) {
			throw new UnexpectedException("undeclared checked exception", e);
		}
	}
	public String getLockedBy() throws ServiceException, RemoteException {
		try {
			final Object returnedVal = this.ref.invoke(this, OMRDatabaseCatalog_Stub.$method_getLockedBy_54, null, 5286113507560349541L);
			return (String)returnedVal;
		} catch(RuntimeException e) {
			throw e;
		} catch(RemoteException e) {
			throw e;
		} catch(ServiceException e) {
			throw e;
		} catch(Exception e) {
			throw new UnexpectedException("undeclared checked exception", e);
		}
	}
	public String getModifiedBy() throws ServiceException, RemoteException {
		try {
			final Object returnedVal = this.ref.invoke(this, OMRDatabaseCatalog_Stub.$method_getModifiedBy_55, null, 5887764925157528303L);
			return (String)returnedVal;
		} catch(RuntimeException e) {
			throw e;
		} catch(RemoteException e) {
			throw e;
		} catch(ServiceException e) {
			throw e;
		} catch(Exception e) {
			throw new UnexpectedException("undeclared checked exception", e);
		}
	}
	public Date getModifyDate() throws ServiceException, RemoteException {
		try {
			final Object returnedVal = this.ref.invoke(this, OMRDatabaseCatalog_Stub.$method_getModifyDate_56, null, -6340275859991883193L);
			return (Date)returnedVal;
		} catch(RuntimeException e) {
			throw e;
		} catch(RemoteException e) {
			throw e;
		} catch(ServiceException e) {
			throw e;
		} catch(Exception e) {
			throw new UnexpectedException("undeclared checked exception", e);
		}
	}
	public String getName() throws RemoteException {
		try {
			final Object returnedVal = this.ref.invoke(this, OMRDatabaseCatalog_Stub.$method_getName_57, null, 6317137956467216454L);
			return (String)returnedVal;
		} catch(RuntimeException e) {
			throw e;
		} catch(RemoteException e) {
			throw e;
		} catch(Exception e) {
			throw new UnexpectedException("undeclared checked exception", e);
		}
	}
	public TextStoreInterface getNoteTextStore(final String first, final String second) throws ServiceException, RemoteException {
		try {
			final Object returnedVal = this.ref.invoke(this, OMRDatabaseCatalog_Stub.$method_getNoteTextStore_58, new Object[] {first,second}, 8615468627639058808L);
			return (TextStoreInterface)returnedVal;
		} catch(RuntimeException e) {
			throw e;
		} catch(RemoteException e) {
			throw e;
		} catch(ServiceException e) {
			throw e;
		} catch(Exception e) {
			throw new UnexpectedException("undeclared checked exception", e);
		}
	}
	public List getNoteTextStores() throws ServiceException, RemoteException {
		try {
			final Object returnedVal = this.ref.invoke(this, OMRDatabaseCatalog_Stub.$method_getNoteTextStores_59, null, -6307334318002702637L);
			return (List)returnedVal;
		} catch(RuntimeException e) {
			throw e;
		} catch(RemoteException e) {
			throw e;
		} catch(ServiceException e) {
			throw e;
		} catch(Exception e) {
			throw new UnexpectedException("undeclared checked exception", e);
		}
	}
	public List getNoteTextStoresByRole(final String role) throws ServiceException, RemoteException {
		try {
			final Object returnedVal = this.ref.invoke(this, OMRDatabaseCatalog_Stub.$method_getNoteTextStoresByRole_60, new Object[] {role}, -5310082019536688684L);
			return (List)returnedVal;
		} catch(RuntimeException e) {
			throw e;
		} catch(RemoteException e) {
			throw e;
		} catch(ServiceException e) {
			throw e;
		} catch(Exception e) {
			throw new UnexpectedException("undeclared checked exception", e);
		}
	}
	public List getObjectProperties() throws ServiceException, RemoteException {
		try {
			final Object returnedVal = this.ref.invoke(this, OMRDatabaseCatalog_Stub.$method_getObjectProperties_61, null, 3790727268128200946L);
			return (List)returnedVal;
		} catch(RuntimeException e) {
			throw e;
		} catch(RemoteException e) {
			throw e;
		} catch(ServiceException e) {
			throw e;
		} catch(Exception e) {
			throw new UnexpectedException("undeclared checked exception", e);
		}
	}
	public URI getObjectURI() throws ServiceException, RemoteException {
		try {
			final Object returnedVal = this.ref.invoke(this, OMRDatabaseCatalog_Stub.$method_getObjectURI_62, null, -3389451203774971578L);
			return (URI)returnedVal;
		} catch(RuntimeException e) {
			throw e;
		} catch(RemoteException e) {
			throw e;
		} catch(ServiceException e) {
			throw e;
		} catch(Exception e) {
			throw new UnexpectedException("undeclared checked exception", e);
		}
	}
	public FolderInterface getParent() throws ServiceException, RemoteException {
		try {
			final Object returnedVal = this.ref.invoke(this, OMRDatabaseCatalog_Stub.$method_getParent_63, null, -2900055588143422843L);
			return (FolderInterface)returnedVal;
		} catch(RuntimeException e) {
			throw e;
		} catch(RemoteException e) {
			throw e;
		} catch(ServiceException e) {
			throw e;
		} catch(Exception e) {
			throw new UnexpectedException("undeclared checked exception", e);
		}
	}
	public String getParentPath(final String argument) throws ServiceException, RemoteException {
		try {
			final Object returnedVal = this.ref.invoke(this, OMRDatabaseCatalog_Stub.$method_getParentPath_64, new Object[] {argument}, 7561765735949755548L);
			return (String)returnedVal;
		} catch(RuntimeException e) {
			throw e;
		} catch(RemoteException e) {
			throw e;
		} catch(ServiceException e) {
			throw e;
		} catch(Exception e) {
			throw new UnexpectedException("undeclared checked exception", e);
		}
	}
	public List getParents() throws ServiceException, RemoteException {
		try {
			final Object returnedVal = this.ref.invoke(this, OMRDatabaseCatalog_Stub.$method_getParents_65, null, -571488120429575443L);
			return (List)returnedVal;
		} catch(RuntimeException e) {
			throw e;
		} catch(RemoteException e) {
			throw e;
		} catch(ServiceException e) {
			throw e;
		} catch(Exception e) {
			throw new UnexpectedException("undeclared checked exception", e);
		}
	}
	public String getPath(final String argument) throws ServiceException, RemoteException {
		try {
			final Object returnedVal = this.ref.invoke(this, OMRDatabaseCatalog_Stub.$method_getPath_66, new Object[] {argument}, -7796083542636641799L);
			return (String)returnedVal;
		} catch(RuntimeException e) {
			throw e;
		} catch(RemoteException e) {
			throw e;
		} catch(ServiceException e) {
			throw e;
		} catch(Exception e) {
			throw new UnexpectedException("undeclared checked exception", e);
		}
	}
	public PathUrl getPathUrl() throws ServiceException, IllegalStateException, RemoteException {
		try {
			final Object returnedVal = this.ref.invoke(this, OMRDatabaseCatalog_Stub.$method_getPathUrl_67, null, -5852690016123371910L);
			return (PathUrl)returnedVal;
		} catch(RuntimeException e) {
			throw e;
		} catch(RemoteException e) {
			throw e;
		} catch(ServiceException e) {
			throw e;
		} catch(Exception e) {
			throw new UnexpectedException("undeclared checked exception", e);
		}
	}
	public List getPaths(final String argument) throws ServiceException, RemoteException {
		try {
			final Object returnedVal = this.ref.invoke(this, OMRDatabaseCatalog_Stub.$method_getPaths_68, new Object[] {argument}, 4691299650759510396L);
			return (List)returnedVal;
		} catch(RuntimeException e) {
			throw e;
		} catch(RemoteException e) {
			throw e;
		} catch(ServiceException e) {
			throw e;
		} catch(Exception e) {
			throw new UnexpectedException("undeclared checked exception", e);
		}
	}
	public PermissionInterface getPermission(final IdentityInterface identity, final PermissionInterface permission) throws ServiceException, RemoteException {
		try {
			final Object returnedVal = this.ref.invoke(this, OMRDatabaseCatalog_Stub.$method_getPermission_69, new Object[] {identity,permission}, -3552837499407280324L);
			return (PermissionInterface)returnedVal;
		} catch(RuntimeException e) {
			throw e;
		} catch(RemoteException e) {
			throw e;
		} catch(ServiceException e) {
			throw e;
		} catch(Exception e) {
			throw new UnexpectedException("undeclared checked exception", e);
		}
	}
	public List getPermissions(final IdentityInterface identity) throws ServiceException, RemoteException {
		try {
			final Object returnedVal = this.ref.invoke(this, OMRDatabaseCatalog_Stub.$method_getPermissions_70, new Object[] {identity}, -1111078348527248939L);
			return (List)returnedVal;
		} catch(RuntimeException e) {
			throw e;
		} catch(RemoteException e) {
			throw e;
		} catch(ServiceException e) {
			throw e;
		} catch(Exception e) {
			throw new UnexpectedException("undeclared checked exception", e);
		}
	}
	public List getPermissions(final IdentityInterface identity, final String[] values) throws ServiceException, RemoteException {
		try {
			final Object returnedVal = this.ref.invoke(this, OMRDatabaseCatalog_Stub.$method_getPermissions_71, new Object[] {identity,values}, 2644692351012011472L);
			return (List)returnedVal;
		} catch(RuntimeException e) {
			throw e;
		} catch(RemoteException e) {
			throw e;
		} catch(ServiceException e) {
			throw e;
		} catch(Exception e) {
			throw new UnexpectedException("undeclared checked exception", e);
		}
	}
	public List getPreviousVersionNames() throws ServiceException, RemoteException {
		try {
			final Object returnedVal = this.ref.invoke(this, OMRDatabaseCatalog_Stub.$method_getPreviousVersionNames_72, null, 7204703858847556635L);
			return (List)returnedVal;
		} catch(RuntimeException e) {
			throw e;
		} catch(RemoteException e) {
			throw e;
		} catch(ServiceException e) {
			throw e;
		} catch(Exception e) {
			throw new UnexpectedException("undeclared checked exception", e);
		}
	}
	public PropertyGroupInterface getPrimaryPropertyGroup() throws ServiceException, RemoteException {
		try {
			final Object returnedVal = this.ref.invoke(this, OMRDatabaseCatalog_Stub.$method_getPrimaryPropertyGroup_73, null, 2631389917080472673L);
			return (PropertyGroupInterface)returnedVal;
		} catch(RuntimeException e) {
			throw e;
		} catch(RemoteException e) {
			throw e;
		} catch(ServiceException e) {
			throw e;
		} catch(Exception e) {
			throw new UnexpectedException("undeclared checked exception", e);
		}
	}
	public ProcessorInterface getProcessorInterface(final String argument) throws ServiceException, RemoteException {
		try {
			final Object returnedVal = this.ref.invoke(this, OMRDatabaseCatalog_Stub.$method_getProcessorInterface_74, new Object[] {argument}, -7455685152787409860L);
			return (ProcessorInterface)returnedVal;
		} catch(RuntimeException e) {
			throw e;
		} catch(RemoteException e) {
			throw e;
		} catch(ServiceException e) {
			throw e;
		} catch(Exception e) {
			throw new UnexpectedException("undeclared checked exception", e);
		}
	}
	public BaseOMRPromptInterface getPrompt() throws ServiceException, RemoteException {
		try {
			final Object returnedVal = this.ref.invoke(this, OMRDatabaseCatalog_Stub.$method_getPrompt_75, null, -8198014781657294358L);
			return (BaseOMRPromptInterface)returnedVal;
		} catch(RuntimeException e) {
			throw e;
		} catch(RemoteException e) {
			throw e;
		} catch(ServiceException e) {
			throw e;
		} catch(Exception e) {
			throw new UnexpectedException("undeclared checked exception", e);
		}
	}
	public List getPrompts() throws ServiceException, RemoteException {
		try {
			final Object returnedVal = this.ref.invoke(this, OMRDatabaseCatalog_Stub.$method_getPrompts_76, null, -1197915598759181214L);
			return (List)returnedVal;
		} catch(RuntimeException e) {
			throw e;
		} catch(RemoteException e) {
			throw e;
		} catch(ServiceException e) {
			throw e;
		} catch(Exception e) {
			throw new UnexpectedException("undeclared checked exception", e);
		}
	}
	public PropertyBagInterface getPropertyBag() throws ServiceException, RemoteException {
		try {
			final Object returnedVal = this.ref.invoke(this, OMRDatabaseCatalog_Stub.$method_getPropertyBag_77, null, -8497447935041176273L);
			return (PropertyBagInterface)returnedVal;
		} catch(RuntimeException e) {
			throw e;
		} catch(RemoteException e) {
			throw e;
		} catch(ServiceException e) {
			throw e;
		} catch(Exception e) {
			throw new UnexpectedException("undeclared checked exception", e);
		}
	}
}
