package com.ralnoro.services.information.metadata;

import com.ralnoro.services.ServiceException;
import com.ralnoro.services.information.RepositoryInterface;
import com.ralnoro.services.information.metadata.prompt.BaseOMRPromptInterface;
import com.ralnoro.services.information.metadata.propertybag.PropertyBagInterface;
import com.ralnoro.services.information.publicobject.ProcessorInterface;
import com.ralnoro.services.information.publicobject.PublicObjectInterface;
import com.ralnoro.services.information.publicobject.TypeDescriptorInterface;
import com.ralnoro.services.security.PermissionInterface;

import java.lang.reflect.Method;
import java.net.URI;
import java.rmi.Remote;
import java.rmi.RemoteException;
import java.rmi.UnexpectedException;
import java.rmi.server.RemoteStub;
import java.util.List;

/**
 * RMI stub that forwards calls on a remote relational table to the server
 * through the shared remote reference.
 */
public final class OMRRelationalTable_Stub extends RemoteStub implements RelationalTableInterface, DataTableInterface,
        ClassifierInterface, PublicObjectInterface, MetadataInterface, Remote {
    private static Method $method_getObjectURI_68;
    private static Method $method_getParent_69;
    private static Method $method_getParentPath_70;
    private static Method $method_getParents_71;
    private static Method $method_getPath_72;
    private static Method $method_getPathUrl_73;
    private static Method $method_getPaths_74;
    private static Method $method_getPermission_75;
    private static Method $method_getPermissions_76;
    private static Method $method_getPermissions_77;
    private static Method $method_getPreviousVersionNames_78;
    private static Method $method_getPrimaryKey_79;
    private static Method $method_getPrimaryPropertyGroup_80;
    private static Method $method_getProcessorInterface_81;
    private static Method $method_getPrompt_82;
    private static Method $method_getPrompts_83;
    private static Method $method_getPropertyBag_84;
    private static Method $method_getPropertySets_85;
    private static Method $method_getRemarksList_86;
    private static Method $method_getReposId_87;
    private static Method $method_getReposKey_88;
    private static Method $method_getRepository_89;
    private static Method $method_getRepositoryEntity_90;
    private static Method $method_getRepositoryName_91;
    private static Method $method_getResponsibleParties_92;
    private static Method $method_getRoles_93;
    private static Method $method_getSchema_94;
    private static Method $method_getSourceClassifierMaps_95;
    private static Method $method_getState_96;
    private static Method $method_getTableName_97;
    private static Method $method_getTargetClassifierMaps_98;
    private static Method $method_getTrackingId_99;
    private static Method $method_getType_100;
    private static Method $method_getTypeDescriptor_101;
    private static Method $method_getUniqueKeys_102;

    public URI getObjectURI() throws ServiceException, RemoteException {
        try {
            Object $result = ref.invoke(this, $method_getObjectURI_68, null, -3389451203774971578L);
            return (URI) $result;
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
            Object $result = ref.invoke(this, $method_getParent_69, null, -2900055588143422843L);
            return (FolderInterface) $result;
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

    public String getParentPath(String value) throws ServiceException, RemoteException {
        try {
            Object $result = ref.invoke(this, $method_getParentPath_70, new Object[] { value }, 7561765735949755548L);
            return (String) $result;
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
            Object $result = ref.invoke(this, $method_getParents_71, null, -571488120429575443L);
            return (List) $result;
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
            Object $result = ref.invoke(this, $method_getPath_72, new Object[] { value }, -7796083542636641799L);
            return (String) $result;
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
            Object $result = ref.invoke(this, $method_getPathUrl_73, null, -5852690016123371910L);
            return (PathUrl) $result;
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
            Object $result = ref.invoke(this, $method_getPaths_74, new Object[] { value }, 4691299650759510396L);
            return (List) $result;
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

    public PermissionInterface getPermission(IdentityInterface identity, PermissionInterface permission)
            throws ServiceException, RemoteException {
        try {
            Object $result = ref.invoke(this, $method_getPermission_75, new Object[] { identity, permission }, -3552837499407280324L);
            return (PermissionInterface) $result;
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

    public List getPermissions(IdentityInterface identity) throws ServiceException, RemoteException {
        try {
            Object $result = ref.invoke(this, $method_getPermissions_76, new Object[] { identity }, -1111078348527248939L);
            return (List) $result;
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

    public List getPermissions(IdentityInterface identity, String[] permissionNames) throws ServiceException, RemoteException {
        try {
            Object $result = ref.invoke(this, $method_getPermissions_77, new Object[] { identity, permissionNames }, 2644692351012011472L);
            return (List) $result;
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
            Object $result = ref.invoke(this, $method_getPreviousVersionNames_78, null, 7204703858847556635L);
            return (List) $result;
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

    public RelationalKeyInterface getPrimaryKey() throws ServiceException, RemoteException {
        try {
            Object $result = ref.invoke(this, $method_getPrimaryKey_79, null, 4456108603974854726L);
            return (RelationalKeyInterface) $result;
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
            Object $result = ref.invoke(this, $method_getPrimaryPropertyGroup_80, null, 2631389917080472673L);
            return (PropertyGroupInterface) $result;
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

    public ProcessorInterface getProcessorInterface(String value) throws ServiceException, RemoteException {
        try {
            Object $result = ref.invoke(this, $method_getProcessorInterface_81, new Object[] { value }, -7455685152787409860L);
            return (ProcessorInterface) $result;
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

    public BaseOMRPromptInterface getPrompt() throws ServiceException, RemoteException {
        try {
            Object $result = ref.invoke(this, $method_getPrompt_82, null, -8198014781657294358L);
            return (BaseOMRPromptInterface) $result;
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
            Object $result = ref.invoke(this, $method_getPrompts_83, null, -1197915598759181214L);
            return (List) $result;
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

    public PropertyBagInterface getPropertyBag() throws ServiceException, RemoteException {
        try {
            Object $result = ref.invoke(this, $method_getPropertyBag_84, null, -8497447935041176273L);
            return (PropertyBagInterface) $result;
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
            Object $result = ref.invoke(this, $method_getPropertySets_85, null, -8924469251878218100L);
            return (List) $result;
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
            Object $result = ref.invoke(this, $method_getRemarksList_86, null, -2226885436011130726L);
            return (List) $result;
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
            Object $result = ref.invoke(this, $method_getReposId_87, null, -6821354962582609225L);
            return (String) $result;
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
            Object $result = ref.invoke(this, $method_getReposKey_88, null, -129831054376263649L);
            return (String) $result;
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
            Object $result = ref.invoke(this, $method_getRepository_89, null, -111660984176700213L);
            return (RepositoryInterface) $result;
        } catch (RuntimeException e) {
            throw e;
        } catch (RemoteException e) {
            throw e;
        } catch (Exception e) {
            throw new UnexpectedException("undeclared checked exception", e);
        }
    }

    public Object getRepositoryEntity() throws RemoteException {
        try {
            Object $result = ref.invoke(this, $method_getRepositoryEntity_90, null, 7600504658432399519L);
            return $result;
        } catch (RuntimeException e) {
            throw e;
        } catch (RemoteException e) {
            throw e;
        } catch (Exception e) {
            throw new UnexpectedException("undeclared checked exception", e);
        }
    }

    public String getRepositoryName() throws RemoteException {
        try {
            Object $result = ref.invoke(this, $method_getRepositoryName_91, null, -3871187540895422399L);
            return (String) $result;
        } catch (RuntimeException e) {
            throw e;
        } catch (RemoteException e) {
            throw e;
        } catch (Exception e) {
            throw new UnexpectedException("undeclared checked exception", e);
        }
    }

    public List getResponsibleParties() throws ServiceException, RemoteException {
        try {
            Object $result = ref.invoke(this, $method_getResponsibleParties_92, null, -2103850685834747036L);
            return (List) $result;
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

    public List getRoles() throws ServiceException, RemoteException {
        try {
            Object $result = ref.invoke(this, $method_getRoles_93, null, 6399147863052528081L);
            return (List) $result;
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

    public RelationalSchemaInterface getSchema() throws ServiceException, RemoteException {
        try {
            Object $result = ref.invoke(this, $method_getSchema_94, null, -165338648191084043L);
            return (RelationalSchemaInterface) $result;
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

    public List getSourceClassifierMaps() throws ServiceException, RemoteException {
        try {
            Object $result = ref.invoke(this, $method_getSourceClassifierMaps_95, null, -4565662157726114962L);
            return (List) $result;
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

    public int getState() throws RemoteException {
        try {
            Object $result = ref.invoke(this, $method_getState_96, null, 905183520575560769L);
            return ((Integer) $result).intValue();
        } catch (RuntimeException e) {
            throw e;
        } catch (RemoteException e) {
            throw e;
        } catch (Exception e) {
            throw new UnexpectedException("undeclared checked exception", e);
        }
    }

    public String getTableName() throws ServiceException, RemoteException {
        try {
            Object $result = ref.invoke(this, $method_getTableName_97, null, 7587689846357075491L);
            return (String) $result;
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

    public List getTargetClassifierMaps() throws ServiceException, RemoteException {
        try {
            Object $result = ref.invoke(this, $method_getTargetClassifierMaps_98, null, 2324146891847098332L);
            return (List) $result;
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

    public int getTrackingId() throws RemoteException {
        try {
            Object $result = ref.invoke(this, $method_getTrackingId_99, null, -525969323502907592L);
            return ((Integer) $result).intValue();
        } catch (RuntimeException e) {
            throw e;
        } catch (RemoteException e) {
            throw e;
        } catch (Exception e) {
            throw new UnexpectedException("undeclared checked exception", e);
        }
    }

    public String getType() throws RemoteException {
        try {
            Object $result = ref.invoke(this, $method_getType_100, null, 6339767745089472097L);
            return (String) $result;
        } catch (RuntimeException e) {
            throw e;
        } catch (RemoteException e) {
            throw e;
        } catch (Exception e) {
            throw new UnexpectedException("undeclared checked exception", e);
        }
    }

    public TypeDescriptorInterface getTypeDescriptor() throws ServiceException, RemoteException {
        try {
            Object $result = ref.invoke(this, $method_getTypeDescriptor_101, null, -976193137741915495L);
            return (TypeDescriptorInterface) $result;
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

    public List getUniqueKeys() throws ServiceException, RemoteException {
        try {
            Object $result = ref.invoke(this, $method_getUniqueKeys_102, null, 5829944454334356254L);
            return (List) $result;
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
