package com.ralnoro.services.information.metadata;

import com.ralnoro.services.ServiceException;
import com.ralnoro.services.information.RepositoryInterface;
import com.ralnoro.services.information.metadata.prompt.BaseOMRPromptInterface;
import com.ralnoro.services.information.metadata.propertybag.PropertyBagInterface;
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

// RMI stub that forwards directory, path, permission and property calls
// through the remote reference, using reflective method handles.
public final class OMRDirectory_Stub 
    extends RemoteStub
    implements DirectoryInterface, DeployedDataPackageInterface, PublicObjectInterface, MetadataInterface, Remote
{
    private static Method $method_getCreateDate_39;
    private static Method $method_getDescription_40;
    private static Method $method_getDirectoryRole_41;
    private static Method $method_getDocuments_42;
    private static Method $method_getEntityKey_43;
    private static Method $method_getEntityURL_44;
    private static Method $method_getExtensions_45;
    private static Method $method_getFilePath_46;
    private static Method $method_getFiles_47;
    private static Method $method_getGUID_48;
    private static Method $method_getGroups_49;
    private static Method $method_getIdentifier_50;
    private static Method $method_getIdentities_51;
    private static Method $method_getImplementors_52;
    private static Method $method_getKeywords_53;
    private static Method $method_getLockedBy_54;
    private static Method $method_getModifyDate_55;
    private static Method $method_getName_56;
    private static Method $method_getObjectProperties_57;
    private static Method $method_getObjectURI_58;
    private static Method $method_getParent_59;
    private static Method $method_getParentDirectory_60;
    private static Method $method_getParentPath_61;
    private static Method $method_getParents_62;
    private static Method $method_getPath_63;
    private static Method $method_getPathUrl_64;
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
    private static Method $method_getPropertyBag_75;
    private static Method $method_getPropertySets_76;
    private static Method $method_getRemarksList_77;
    private static Method $method_getReposId_78;
    private static Method $method_getReposKey_79;
    private static Method $method_getRepository_80;
    
    public Date getCreateDate() throws ServiceException, RemoteException {
	try {
	    Object $result = ref.invoke(this, $method_getCreateDate_39, null,
					8951706297049082161L);
	    return ((Date) $result);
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
	    Object $result = ref.invoke(this, $method_getDescription_40, null,
					6422245352532609268L);
	    return ((String) $result);
	} catch (RuntimeException e) {
	    throw e;
	} catch (RemoteException e) {
	    throw e;
	} catch (Exception e) {
	    throw new UnexpectedException("undeclared checked exception", e);
	}
    }
    
    public String getDirectoryRole() throws ServiceException, RemoteException {
	try {
	    Object $result = ref.invoke(this, $method_getDirectoryRole_41, null,
					2958007367730342170L);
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
    
    public List getDocuments() throws ServiceException, RemoteException {
	try {
	    Object $result = ref.invoke(this, $method_getDocuments_42, null,
					9220837545405194418L);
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
    
    public String getEntityKey() throws ServiceException, IllegalStateException, RemoteException {
	try {
	    Object $result = ref.invoke(this, $method_getEntityKey_43, null,
					-4451258846044427579L);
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
	    Object $result = ref.invoke(this, $method_getEntityURL_44, null,
					-7922427105319074282L);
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
	    Object $result = ref.invoke(this, $method_getExtensions_45, null,
					-6484744825045916060L);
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
    
    public String getFilePath() throws ServiceException, RemoteException {
	try {
	    Object $result = ref.invoke(this, $method_getFilePath_46, null,
					7032514167122373097L);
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
    
    public List getFiles() throws ServiceException, RemoteException {
	try {
	    Object $result = ref.invoke(this, $method_getFiles_47, null,
					-7506538190091937470L);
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
	    Object $result = ref.invoke(this, $method_getGUID_48, null,
					3260985488095191836L);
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
	    Object $result = ref.invoke(this, $method_getGroups_49, null,
					-563451600141922064L);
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
	    Object $result = ref.invoke(this, $method_getIdentifier_50, null,
					-8978735495292764410L);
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
	    Object $result = ref.invoke(this, $method_getIdentities_51, null,
					3284329200960785564L);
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
	    Object $result = ref.invoke(this, $method_getImplementors_52, null,
					-1342738320897971246L);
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
	    Object $result = ref.invoke(this, $method_getKeywords_53, null,
					-232382517811083357L);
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
	    Object $result = ref.invoke(this, $method_getLockedBy_54, null,
					5286113507560349541L);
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
    
    public Date getModifyDate() throws ServiceException, RemoteException {
	try {
	    Object $result = ref.invoke(this, $method_getModifyDate_55, null,
					-6340275859991883193L);
	    return ((Date) $result);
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
	    Object $result = ref.invoke(this, $method_getName_56, null,
					6317137956467216454L);
	    return ((String) $result);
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
	    Object $result = ref.invoke(this, $method_getObjectProperties_57,
					null, 3790727268128200946L);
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
    
    public URI getObjectURI() throws ServiceException, RemoteException {
	try {
	    Object $result = ref.invoke(this, $method_getObjectURI_58, null,
					-3389451203774971578L);
	    return ((URI) $result);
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
	    Object $result = ref.invoke(this, $method_getParent_59, null,
					-2900055588143422843L);
	    return ((FolderInterface) $result);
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
    
    public DirectoryInterface getParentDirectory() throws ServiceException, RemoteException {
	try {
	    Object $result = ref.invoke(this, $method_getParentDirectory_60,
					null, -3015387925189844264L);
	    return ((DirectoryInterface) $result);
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
    
    public String getParentPath(String value)
	throws ServiceException, RemoteException {
	try {
	    Object $result = ref.invoke(this, $method_getParentPath_61,
					new java.lang.Object[] { value },
					7561765735949755548L);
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
    
    public List getParents() throws ServiceException, RemoteException {
	try {
	    Object $result = ref.invoke(this, $method_getParents_62, null,
					-571488120429575443L);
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
    
    public String getPath(String value) throws ServiceException, RemoteException {
	try {
	    Object $result = ref.invoke(this, $method_getPath_63,
					new java.lang.Object[] { value },
					-7796083542636641799L);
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
    
    public PathUrl getPathUrl() throws ServiceException, IllegalStateException, RemoteException {
	try {
	    Object $result = ref.invoke(this, $method_getPathUrl_64, null,
					-5852690016123371910L);
	    return ((PathUrl) $result);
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
    
    public PathUrl getPathUrl(String value)
	throws ServiceException, IllegalStateException, RemoteException {
	try {
	    Object $result = ref.invoke(this, $method_getPathUrl_65,
					new java.lang.Object[] { value },
					1313704443948581275L);
	    return ((PathUrl) $result);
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
    
    public List getPaths(String value) throws ServiceException, RemoteException {
	try {
	    Object $result = ref.invoke(this, $method_getPaths_66,
					new java.lang.Object[] { value },
					4691299650759510396L);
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
    
    public PermissionInterface getPermission(IdentityInterface identity,
					     PermissionInterface permission)
	throws ServiceException, RemoteException {
	try {
	    Object $result = ref.invoke(this, $method_getPermission_67,
					new java.lang.Object[] { identity, permission },
					-3552837499407280324L);
	    return ((PermissionInterface) $result);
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
    
    public List getPermissions(IdentityInterface identity)
	throws ServiceException, RemoteException {
	try {
	    Object $result = ref.invoke(this, $method_getPermissions_68,
					new java.lang.Object[] { identity },
					-1111078348527248939L);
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
    
    public List getPermissions(IdentityInterface identity, String[] values)
	throws ServiceException, RemoteException {
	try {
	    Object $result = ref.invoke(this, $method_getPermissions_69,
					new java.lang.Object[] { identity, values },
					2644692351012011472L);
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
    
    public List getPreviousVersionNames() throws ServiceException, RemoteException {
	try {
	    Object $result = ref.invoke(this, $method_getPreviousVersionNames_70,
					null, 7204703858847556635L);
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
    
    public PropertyGroupInterface getPrimaryPropertyGroup()
	throws ServiceException, RemoteException {
	try {
	    Object $result = ref.invoke(this, $method_getPrimaryPropertyGroup_71,
					null, 2631389917080472673L);
	    return ((PropertyGroupInterface) $result);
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
    
    public ProcessorInterface getProcessorInterface(String value)
	throws ServiceException, RemoteException {
	try {
	    Object $result = ref.invoke(this, $method_getProcessorInterface_72,
					new java.lang.Object[] { value },
					-7455685152787409860L);
	    return ((ProcessorInterface) $result);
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
    
    public BaseOMRPromptInterface getPrompt()
	throws ServiceException, RemoteException {
	try {
	    Object $result = ref.invoke(this, $method_getPrompt_73, null,
					-8198014781657294358L);
	    return ((BaseOMRPromptInterface) $result);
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
    
    public List getPrompts() throws ServiceException, RemoteException {
	try {
	    Object $result = ref.invoke(this, $method_getPrompts_74, null,
					-1197915598759181214L);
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
    
    public PropertyBagInterface getPropertyBag()
	throws ServiceException, RemoteException {
	try {
	    Object $result = ref.invoke(this, $method_getPropertyBag_75, null,
					-8497447935041176273L);
	    return ((PropertyBagInterface) $result);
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
    
    public List getPropertySets() throws ServiceException, RemoteException {
	try {
	    Object $result = ref.invoke(this, $method_getPropertySets_76, null,
					-8924469251878218100L);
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
    
    public List getRemarksList() throws ServiceException, RemoteException {
	try {
	    Object $result = ref.invoke(this, $method_getRemarksList_77, null,
					-2226885436011130726L);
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
    
    public String getReposId() throws RemoteException {
	try {
	    Object $result = ref.invoke(this, $method_getReposId_78, null,
					-6821354962582609225L);
	    return ((String) $result);
	} catch (RuntimeException e) {
	    throw e;
	} catch (RemoteException e) {
	    throw e;
	} catch (Exception e) {
	    throw new UnexpectedException("undeclared checked exception", e);
	}
    }
    
    public String getReposKey() throws ServiceException, RemoteException {
	try {
	    Object $result = ref.invoke(this, $method_getReposKey_79, null,
					-129831054376263649L);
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
    
    public RepositoryInterface getRepository() throws RemoteException {
	try {
	    Object $result = ref.invoke(this, $method_getRepository_80, null,
					-111660984176700213L);
	    return ((RepositoryInterface) $result);
	} catch (RuntimeException e) {
	    throw e;
	} catch (RemoteException e) {
	    throw e;
	} catch (Exception e) {
	    throw new UnexpectedException("undeclared checked exception", e);
	}
    }
    
}
