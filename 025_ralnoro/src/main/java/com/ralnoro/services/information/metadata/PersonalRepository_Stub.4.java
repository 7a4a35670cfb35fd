package com.ralnoro.services.information.metadata;

import com.ralnoro.services.ServiceException;
import com.ralnoro.services.information.RepositoryInterface;
import com.ralnoro.services.information.metadata.prompt.BaseOMRPromptInterface;
import com.ralnoro.services.information.metadata.propertybag.PropertyBagInterface;
import com.ralnoro.services.information.publicobject.ProcessorInterface;
import com.ralnoro.services.information.publicobject.PublicObjectInterface;
import com.ralnoro.services.information.publicobject.TypeDescriptorInterface;
import com.ralnoro.services.security.PermissionInterface;
import com.ralnoro.util.UsageVersion;

import java.lang.reflect.Method;
import java.net.URI;
import java.rmi.Remote;
import java.rmi.RemoteException;
import java.rmi.UnexpectedException;
import java.rmi.server.RemoteStub;
import java.util.List;

public final class PersonalRepository_Stub extends RemoteStub implements PersonalRepositoryInterface, FolderInterface, PublicObjectInterface, MetadataInterface, Remote {
    private static Method $method_getObjectProperties_69;
    private static Method $method_getObjectURI_70;
    private static Method $method_getParent_71;
    private static Method $method_getParentPath_72;
    private static Method $method_getParents_73;
    private static Method $method_getPath_74;
    private static Method $method_getPath_75;
    private static Method $method_getPathUrl_76;
    private static Method $method_getPathUrl_77;
    private static Method $method_getPaths_78;
    private static Method $method_getPermission_79;
    private static Method $method_getPermissions_80;
    private static Method $method_getPermissions_81;
    private static Method $method_getPreviousVersionNames_82;
    private static Method $method_getPrimaryPropertyGroup_83;
    private static Method $method_getProcessorInterface_84;
    private static Method $method_getPrompt_85;
    private static Method $method_getPrompts_86;
    private static Method $method_getPropertyBag_87;
    private static Method $method_getPropertySets_88;
    private static Method $method_getRemarksList_89;
    private static Method $method_getReposId_90;
    private static Method $method_getReposKey_91;
    private static Method $method_getRepository_92;
    private static Method $method_getRepositoryEntity_93;
    private static Method $method_getRepositoryName_94;
    private static Method $method_getResponsibleParties_95;
    private static Method $method_getState_96;
    private static Method $method_getSubfolder_97;
    private static Method $method_getSubfolders_98;
    private static Method $method_getSupportedApplications_99;
    private static Method $method_getTotalNumberOfItems_100;
    private static Method $method_getTrackingId_101;
    private static Method $method_getType_102;
    private static Method $method_getTypeDescriptor_103;
    private static Method $method_getUsageVersion_104;

    public List getObjectProperties() throws ServiceException, RemoteException {
        try {
            Object $result = ref.invoke(this, $method_getObjectProperties_69, null, 3790727268128200946L);
            return ((List) $result);
        } catch (RuntimeException | RemoteException | ServiceException e) {
            throw e;
        } catch (Exception e) {
            throw new UnexpectedException("undeclared checked exception", e);
        }
    }

    public URI getObjectURI() throws ServiceException, RemoteException {
        try {
            Object $result = ref.invoke(this, $method_getObjectURI_70, null, -3389451203774971578L);
            return ((URI) $result);
        } catch (RuntimeException | RemoteException | ServiceException e) {
            throw e;
        } catch (Exception e) {
            throw new UnexpectedException("undeclared checked exception", e);
        }
    }

    public FolderInterface getParent() throws ServiceException, RemoteException {
        try {
            Object $result = ref.invoke(this, $method_getParent_71, null, -2900055588143422843L);
            return ((FolderInterface) $result);
        } catch (RuntimeException | RemoteException | ServiceException e) {
            throw e;
        } catch (Exception e) {
            throw new UnexpectedException("undeclared checked exception", e);
        }
    }

    public String getParentPath(java.lang.String $param_String_1) throws ServiceException, RemoteException {
        try {
            Object $result = ref.invoke(this, $method_getParentPath_72, new Object[]{ $param_String_1 }, 7561765735949755548L);
            return ((String) $result);
        } catch (RuntimeException | RemoteException | ServiceException e) {
            throw e;
        } catch (Exception e) {
            throw new UnexpectedException("undeclared checked exception", e);
        }
    }

    public List getParents() throws ServiceException, RemoteException {
        try {
            Object $result = ref.invoke(this, $method_getParents_73, null, -571488120429575443L);
            return ((List) $result);
        } catch (RuntimeException | RemoteException | ServiceException e) {
            throw e;
        } catch (Exception e) {
            throw new UnexpectedException("undeclared checked exception", e);
        }
    }

    public String getPath() throws RemoteException {
        try {
            Object $result = ref.invoke(this, $method_getPath_74, null, -5251162632552855607L);
            return ((String) $result);
        } catch (RuntimeException | RemoteException e) {
            throw e;
        } catch (Exception e) {
            throw new UnexpectedException("undeclared checked exception", e);
        }
    }

    public String getPath(java.lang.String $param_String_1) throws ServiceException, RemoteException {
        try {
            Object $result = ref.invoke(this, $method_getPath_75, new Object[]{ $param_String_1 }, -7796083542636641799L);
            return ((String) $result);
        } catch (RuntimeException | RemoteException | ServiceException e) {
            throw e;
        } catch (Exception e) {
            throw new UnexpectedException("undeclared checked exception", e);
        }
    }

    public PathUrl getPathUrl() throws ServiceException, IllegalStateException, RemoteException {
        try {
            Object $result = ref.invoke(this, $method_getPathUrl_76, null, -5852690016123371910L);
            return ((PathUrl) $result);
        } catch (RuntimeException | RemoteException | ServiceException e) {
            throw e;
        } catch (Exception e) {
            throw new UnexpectedException("undeclared checked exception", e);
        }
    }

    public PathUrl getPathUrl(java.lang.String $param_String_1) throws ServiceException, IllegalStateException, RemoteException {
        try {
            Object $result = ref.invoke(this, $method_getPathUrl_77, new Object[]{ $param_String_1 }, 1313704443948581275L);
            return ((PathUrl) $result);
        } catch (RuntimeException | RemoteException | ServiceException e) {
            throw e;
        } catch (Exception e) {
            throw new UnexpectedException("undeclared checked exception", e);
        }
    }

    public List getPaths(java.lang.String $param_String_1) throws ServiceException, RemoteException {
        try {
            Object $result = ref.invoke(this, $method_getPaths_78, new Object[]{ $param_String_1 }, 4691299650759510396L);
            return ((List) $result);
        } catch (RuntimeException | RemoteException | ServiceException e) {
            throw e;
        } catch (Exception e) {
            throw new UnexpectedException("undeclared checked exception", e);
        }
    }

    public PermissionInterface getPermission(IdentityInterface $param_IdentityInterface_1, PermissionInterface $param_PermissionInterface_2) throws ServiceException, RemoteException {
        try {
            Object $result = ref.invoke(this, $method_getPermission_79, new Object[]{ $param_IdentityInterface_1, $param_PermissionInterface_2 }, -3552837499407280324L);
            return ((PermissionInterface) $result);
        } catch (RuntimeException | RemoteException | ServiceException e) {
            throw e;
        } catch (Exception e) {
            throw new UnexpectedException("undeclared checked exception", e);
        }
    }

    public List getPermissions(IdentityInterface $param_IdentityInterface_1) throws ServiceException, RemoteException {
        try {
            Object $result = ref.invoke(this, $method_getPermissions_80, new Object[]{ $param_IdentityInterface_1 }, -1111078348527248939L);
            return ((List) $result);
        } catch (RuntimeException | RemoteException | ServiceException e) {
            throw e;
        } catch (Exception e) {
            throw new UnexpectedException("undeclared checked exception", e);
        }
    }

    public List getPermissions(IdentityInterface $param_IdentityInterface_1, java.lang.String[] $param_arrayOf_String_2) throws ServiceException, RemoteException {
        try {
            Object $result = ref.invoke(this, $method_getPermissions_81, new Object[]{ $param_IdentityInterface_1, $param_arrayOf_String_2 }, 2644692351012011472L);
            return ((List) $result);
        } catch (RuntimeException | RemoteException | ServiceException e) {
            throw e;
        } catch (Exception e) {
            throw new UnexpectedException("undeclared checked exception", e);
        }
    }

    public List getPreviousVersionNames() throws ServiceException, RemoteException {
        try {
            Object $result = ref.invoke(this, $method_getPreviousVersionNames_82, null, 7204703858847556635L);
            return ((List) $result);
        } catch (RuntimeException | RemoteException | ServiceException e) {
            throw e;
        } catch (Exception e) {
            throw new UnexpectedException("undeclared checked exception", e);
        }
    }

    public PropertyGroupInterface getPrimaryPropertyGroup() throws ServiceException, RemoteException {
        try {
            Object $result = ref.invoke(this, $method_getPrimaryPropertyGroup_83, null, 2631389917080472673L);
            return ((PropertyGroupInterface) $result);
        } catch (RuntimeException | RemoteException | ServiceException e) {
            throw e;
        } catch (Exception e) {
            throw new UnexpectedException("undeclared checked exception", e);
        }
    }

    public ProcessorInterface getProcessorInterface(java.lang.String $param_String_1) throws ServiceException, RemoteException {
        try {
            Object $result = ref.invoke(this, $method_getProcessorInterface_84, new Object[]{ $param_String_1 }, -7455685152787409860L);
            return ((ProcessorInterface) $result);
        } catch (RuntimeException | RemoteException | ServiceException e) {
            throw e;
        } catch (Exception e) {
            throw new UnexpectedException("undeclared checked exception", e);
        }
    }

    public BaseOMRPromptInterface getPrompt() throws ServiceException, RemoteException {
        try {
            Object $result = ref.invoke(this, $method_getPrompt_85, null, -8198014781657294358L);
            return ((BaseOMRPromptInterface) $result);
        } catch (RuntimeException | RemoteException | ServiceException e) {
            throw e;
        } catch (Exception e) {
            throw new UnexpectedException("undeclared checked exception", e);
        }
    }

    public List getPrompts() throws ServiceException, RemoteException {
        try {
            Object $result = ref.invoke(this, $method_getPrompts_86, null, -1197915598759181214L);
            return ((List) $result);
        } catch (RuntimeException | RemoteException | ServiceException e) {
            throw e;
        } catch (Exception e) {
            throw new UnexpectedException("undeclared checked exception", e);
        }
    }

    public PropertyBagInterface getPropertyBag() throws ServiceException, RemoteException {
        try {
            Object $result = ref.invoke(this, $method_getPropertyBag_87, null, -8497447935041176273L);
            return ((PropertyBagInterface) $result);
        } catch (RuntimeException | RemoteException | ServiceException e) {
            throw e;
        } catch (Exception e) {
            throw new UnexpectedException("undeclared checked exception", e);
        }
    }

    public List getPropertySets() throws ServiceException, RemoteException {
        try {
            Object $result = ref.invoke(this, $method_getPropertySets_88, null, -8924469251878218100L);
            return ((List) $result);
        } catch (RuntimeException | RemoteException | ServiceException e) {
            throw e;
        } catch (Exception e) {
            throw new UnexpectedException("undeclared checked exception", e);
        }
    }

    public List getRemarksList() throws ServiceException, RemoteException {
        try {
            Object $result = ref.invoke(this, $method_getRemarksList_89, null, -2226885436011130726L);
            return ((List) $result);
        } catch (RuntimeException | RemoteException | ServiceException e) {
            throw e;
        } catch (Exception e) {
            throw new UnexpectedException("undeclared checked exception", e);
        }
    }

    public String getReposId() throws RemoteException {
        try {
            Object $result = ref.invoke(this, $method_getReposId_90, null, -6821354962582609225L);
            return ((String) $result);
        } catch (RuntimeException | RemoteException e) {
            throw e;
        } catch (Exception e) {
            throw new UnexpectedException("undeclared checked exception", e);
        }
    }

    public String getReposKey() throws ServiceException, RemoteException {
        try {
            Object $result = ref.invoke(this, $method_getReposKey_91, null, -129831054376263649L);
            return ((String) $result);
        } catch (RuntimeException | RemoteException | ServiceException e) {
            throw e;
        } catch (Exception e) {
            throw new UnexpectedException("undeclared checked exception", e);
        }
    }

    public RepositoryInterface getRepository() throws RemoteException {
        try {
            Object $result = ref.invoke(this, $method_getRepository_92, null, -111660984176700213L);
            return ((RepositoryInterface) $result);
        } catch (RuntimeException | RemoteException e) {
            throw e;
        } catch (Exception e) {
            throw new UnexpectedException("undeclared checked exception", e);
        }
    }

    public Object getRepositoryEntity() throws RemoteException {
        try {
            Object $result = ref.invoke(this, $method_getRepositoryEntity_93, null, 7600504658432399519L);
            return ($result);
        } catch (RuntimeException | RemoteException e) {
            throw e;
        } catch (Exception e) {
            throw new UnexpectedException("undeclared checked exception", e);
        }
    }

    public String getRepositoryName() throws RemoteException {
        try {
            Object $result = ref.invoke(this, $method_getRepositoryName_94, null, -3871187540895422399L);
            return ((String) $result);
        } catch (RuntimeException | RemoteException e) {
            throw e;
        } catch (Exception e) {
            throw new UnexpectedException("undeclared checked exception", e);
        }
    }

    public List getResponsibleParties() throws ServiceException, RemoteException {
        try {
            Object $result = ref.invoke(this, $method_getResponsibleParties_95, null, -2103850685834747036L);
            return ((List) $result);
        } catch (RuntimeException | RemoteException | ServiceException e) {
            throw e;
        } catch (Exception e) {
            throw new UnexpectedException("undeclared checked exception", e);
        }
    }

    public int getState() throws RemoteException {
        try {
            Object $result = ref.invoke(this, $method_getState_96, null, 905183520575560769L);
            return ((java.lang.Integer) $result).intValue();
        } catch (RuntimeException | RemoteException e) {
            throw e;
        } catch (Exception e) {
            throw new UnexpectedException("undeclared checked exception", e);
        }
    }

    public FolderInterface getSubfolder(java.lang.String $param_String_1) throws ServiceException, RemoteException {
        try {
            Object $result = ref.invoke(this, $method_getSubfolder_97, new Object[]{ $param_String_1 }, 311806701885225692L);
            return ((FolderInterface) $result);
        } catch (RuntimeException | RemoteException | ServiceException e) {
            throw e;
        } catch (Exception e) {
            throw new UnexpectedException("undeclared checked exception", e);
        }
    }

    public List getSubfolders() throws ServiceException, RemoteException {
        try {
            Object $result = ref.invoke(this, $method_getSubfolders_98, null, -137746283044323391L);
            return ((List) $result);
        } catch (RuntimeException | RemoteException | ServiceException e) {
            throw e;
        } catch (Exception e) {
            throw new UnexpectedException("undeclared checked exception", e);
        }
    }

    public List getSupportedApplications() throws RemoteException {
        try {
            Object $result = ref.invoke(this, $method_getSupportedApplications_99, null, -3237952413306675008L);
            return ((List) $result);
        } catch (RuntimeException | RemoteException e) {
            throw e;
        } catch (Exception e) {
            throw new UnexpectedException("undeclared checked exception", e);
        }
    }

    public int getTotalNumberOfItems() throws RemoteException, ServiceException {
        try {
            Object $result = ref.invoke(this, $method_getTotalNumberOfItems_100, null, -7302201203350212350L);
            return ((java.lang.Integer) $result).intValue();
        } catch (RuntimeException | RemoteException | ServiceException e) {
            throw e;
        } catch (Exception e) {
            throw new UnexpectedException("undeclared checked exception", e);
        }
    }

    public int getTrackingId() throws RemoteException {
        try {
            Object $result = ref.invoke(this, $method_getTrackingId_101, null, -525969323502907592L);
            return ((java.lang.Integer) $result).intValue();
        } catch (RuntimeException | RemoteException e) {
            throw e;
        } catch (Exception e) {
            throw new UnexpectedException("undeclared checked exception", e);
        }
    }

    public String getType() throws RemoteException {
        try {
            Object $result = ref.invoke(this, $method_getType_102, null, 6339767745089472097L);
            return ((String) $result);
        } catch (RuntimeException | RemoteException e) {
            throw e;
        } catch (Exception e) {
            throw new UnexpectedException("undeclared checked exception", e);
        }
    }

    public TypeDescriptorInterface getTypeDescriptor() throws ServiceException, RemoteException {
        try {
            Object $result = ref.invoke(this, $method_getTypeDescriptor_103, null, -976193137741915495L);
            return ((TypeDescriptorInterface) $result);
        } catch (RuntimeException | RemoteException | ServiceException e) {
            throw e;
        } catch (Exception e) {
            throw new UnexpectedException("undeclared checked exception", e);
        }
    }

    public UsageVersion getUsageVersion() throws RemoteException {
        try {
            Object $result = ref.invoke(this, $method_getUsageVersion_104, null, 2479627007455517193L);
            return ((UsageVersion) $result);
        } catch (RuntimeException | RemoteException e) {
            throw e;
        } catch (Exception e) {
            throw new UnexpectedException("undeclared checked exception", e);
        }
    }

}
