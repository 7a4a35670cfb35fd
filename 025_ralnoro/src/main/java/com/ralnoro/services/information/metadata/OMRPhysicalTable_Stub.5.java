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
import java.util.List;

/**
 * Client-side proxy for a remote physical table. Every call is forwarded through the inherited
 * remote reference, so each getter costs a network round trip and sees server state at that
 * moment, not a cached copy. The class is final, and each method only marshals arguments, invokes,
 * casts the result and sorts exceptions.
 */
public final class OMRPhysicalTable_Stub extends RemoteStub implements PhysicalTableInterface, RelationalTableInterface, DataTableInterface, ClassifierInterface, PublicObjectInterface, MetadataInterface, Remote {
    /**
     * One Method field per remote operation. Each field is used as the invocation key together
     * with its matching hash, so the suffix numbers and hashes must stay aligned.
     */
    private static Method $method_getNumRows_70;
    private static Method $method_getObjectProperties_71;
    private static Method $method_getObjectURI_72;
    private static Method $method_getParent_73;
    private static Method $method_getParentPath_74;
    private static Method $method_getParents_75;
    private static Method $method_getPath_76;
    private static Method $method_getPathUrl_77;
    private static Method $method_getPaths_78;
    private static Method $method_getPermission_79;
    private static Method $method_getPermissions_80;
    private static Method $method_getPermissions_81;
    private static Method $method_getPhysicalTableAttributes_82;
    private static Method $method_getPreviousVersionNames_83;
    private static Method $method_getPrimaryKey_84;
    private static Method $method_getPrimaryPropertyGroup_85;
    private static Method $method_getProcessorInterface_86;
    private static Method $method_getPrompt_87;
    private static Method $method_getPrompts_88;
    private static Method $method_getPropertyBag_89;
    private static Method $method_getPropertySets_90;
    private static Method $method_getRemarksList_91;
    private static Method $method_getReposId_92;
    private static Method $method_getReposKey_93;
    private static Method $method_getRepository_94;
    private static Method $method_getRepositoryEntity_95;
    private static Method $method_getRepositoryName_96;
    private static Method $method_getResponsibleParties_97;
    private static Method $method_getRoles_98;
    private static Method $method_getSchema_99;
    private static Method $method_getSourceClassifierMaps_100;
    private static Method $method_getState_101;
    private static Method $method_getTableName_102;
    private static Method $method_getTargetClassifierMaps_103;
    private static Method $method_getTrackingId_104;
    private static Method $method_getType_105;

    public double getNumRows() throws ServiceException, RemoteException {
        try {
            // The long argument is the method hash that identifies this operation to the server.
            // It must stay paired with its Method field, or the server may dispatch the wrong
            // operation or reject the call. A primitive double return comes back boxed as a Double
            // and is unboxed here, so a null reply would throw NullPointerException.
            Object v = this.ref.invoke(this, $method_getNumRows_70, null, 3935863335100713212L);
            return ((Double) v).doubleValue();
        } catch (RuntimeException re) {
            throw re;
        } catch (RemoteException re) {
            throw re;
        } catch (ServiceException re) {
            throw re;
        } catch (Exception e) {
            // Only checked exceptions outside the declared throws clause reach this point. They
            // are wrapped in UnexpectedException, a RemoteException, so callers never need to
            // handle a checked type the interface does not declare.
            throw new UnexpectedException("undeclared checked exception", e);
        }
    }

    /**
     * The raw List result is cast without checking its elements. Element types depend entirely on
     * what the server serializes.
     */
    public List getObjectProperties() throws ServiceException, RemoteException {
        try {
            Object v = this.ref.invoke(this, $method_getObjectProperties_71, null, 3790727268128200946L);
            // A ClassCastException from this cast is unchecked, so it propagates unchanged rather
            // than being wrapped.
            return (List) v;
        } catch (RuntimeException re) {
            throw re;
        } catch (RemoteException re) {
            throw re;
        } catch (ServiceException re) {
            throw re;
        } catch (Exception e) {
            throw new UnexpectedException("undeclared checked exception", e);
        }
    }

    public URI getObjectURI() throws ServiceException, RemoteException {
        try {
            Object v = this.ref.invoke(this, $method_getObjectURI_72, null, -3389451203774971578L);
            return (URI) v;
        } catch (RuntimeException re) {
            throw re;
        } catch (RemoteException re) {
            throw re;
        } catch (ServiceException re) {
            throw re;
        } catch (Exception e) {
            throw new UnexpectedException("undeclared checked exception", e);
        }
    }

    public FolderInterface getParent() throws ServiceException, RemoteException {
        try {
            // The cast fails with ClassCastException if the server returns an object that does not
            // implement FolderInterface. A null result passes through as null.
            Object v = this.ref.invoke(this, $method_getParent_73, null, -2900055588143422843L);
            return (FolderInterface) v;
        } catch (RuntimeException re) {
            throw re;
        } catch (RemoteException re) {
            throw re;
        } catch (ServiceException re) {
            throw re;
        } catch (Exception e) {
            throw new UnexpectedException("undeclared checked exception", e);
        }
    }

    public String getParentPath(String $param_String_1) throws ServiceException, RemoteException {
        try {
            // A single argument travels in a one-element array. No-argument methods pass null
            // instead of an empty array.
            Object v = this.ref.invoke(this, $method_getParentPath_74, new Object[]{$param_String_1}, 7561765735949755548L);
            return (String) v;
        } catch (RuntimeException re) {
            throw re;
        } catch (RemoteException re) {
            throw re;
        } catch (ServiceException re) {
            throw re;
        } catch (Exception e) {
            throw new UnexpectedException("undeclared checked exception", e);
        }
    }

    public List getParents() throws ServiceException, RemoteException {
        try {
            Object v = this.ref.invoke(this, $method_getParents_75, null, -571488120429575443L);
            return (List) v;
        } catch (RuntimeException re) {
            throw re;
        } catch (RemoteException re) {
            throw re;
        } catch (ServiceException re) {
            throw re;
        } catch (Exception e) {
            throw new UnexpectedException("undeclared checked exception", e);
        }
    }

    public String getPath(String $param_String_1) throws ServiceException, RemoteException {
        try {
            Object v = this.ref.invoke(this, $method_getPath_76, new Object[]{$param_String_1}, -7796083542636641799L);
            return (String) v;
        } catch (RuntimeException re) {
            throw re;
        } catch (RemoteException re) {
            throw re;
        } catch (ServiceException re) {
            throw re;
        } catch (Exception e) {
            throw new UnexpectedException("undeclared checked exception", e);
        }
    }

    /**
     * IllegalStateException is unchecked, so it is caught by the RuntimeException handler and
     * rethrown unchanged. Listing it in the signature does not change how it is handled.
     */
    public PathUrl getPathUrl() throws ServiceException, IllegalStateException, RemoteException {
        try {
            Object v = this.ref.invoke(this, $method_getPathUrl_77, null, -5852690016123371910L);
            return (PathUrl) v;
        } catch (RuntimeException re) {
            throw re;
        } catch (RemoteException re) {
            throw re;
        } catch (ServiceException re) {
            throw re;
        } catch (Exception e) {
            throw new UnexpectedException("undeclared checked exception", e);
        }
    }

    public List getPaths(String $param_String_1) throws ServiceException, RemoteException {
        try {
            Object v = this.ref.invoke(this, $method_getPaths_78, new Object[]{$param_String_1}, 4691299650759510396L);
            return (List) v;
        } catch (RuntimeException re) {
            throw re;
        } catch (RemoteException re) {
            throw re;
        } catch (ServiceException re) {
            throw re;
        } catch (Exception e) {
            throw new UnexpectedException("undeclared checked exception", e);
        }
    }

    /**
     * Both arguments are serialized in declaration order. The server matches them by position
     * against the method identified by the hash.
     */
    public PermissionInterface getPermission(IdentityInterface $param_IdentityInterface_1, PermissionInterface $param_PermissionInterface_2) throws ServiceException, RemoteException {
        try {
            Object v = this.ref.invoke(this, $method_getPermission_79, new Object[]{$param_IdentityInterface_1, $param_PermissionInterface_2}, -3552837499407280324L);
            return (PermissionInterface) v;
        } catch (RuntimeException re) {
            throw re;
        } catch (RemoteException re) {
            throw re;
        } catch (ServiceException re) {
            throw re;
        } catch (Exception e) {
            throw new UnexpectedException("undeclared checked exception", e);
        }
    }

    /**
     * This overload and the one below are told apart only by their separate Method fields and
     * hashes. Swapping either pair would route calls to the wrong overload.
     */
    public List getPermissions(IdentityInterface $param_IdentityInterface_1) throws ServiceException, RemoteException {
        try {
            Object v = this.ref.invoke(this, $method_getPermissions_80, new Object[]{$param_IdentityInterface_1}, -1111078348527248939L);
            return (List) v;
        } catch (RuntimeException re) {
            throw re;
        } catch (RemoteException re) {
            throw re;
        } catch (ServiceException re) {
            throw re;
        } catch (Exception e) {
            throw new UnexpectedException("undeclared checked exception", e);
        }
    }

    public List getPermissions(IdentityInterface $param_IdentityInterface_1, String[] $param_arrayOf_String_2) throws ServiceException, RemoteException {
        try {
            // The String array is serialized by value, so changes the server makes to it are not
            // seen by the caller.
            Object v = this.ref.invoke(this, $method_getPermissions_81, new Object[]{$param_IdentityInterface_1, $param_arrayOf_String_2}, 2644692351012011472L);
            return (List) v;
        } catch (RuntimeException re) {
            throw re;
        } catch (RemoteException re) {
            throw re;
        } catch (ServiceException re) {
            throw re;
        } catch (Exception e) {
            throw new UnexpectedException("undeclared checked exception", e);
        }
    }

    public PhysicalTableAttributes getPhysicalTableAttributes() throws ServiceException, RemoteException {
        try {
            // The returned attributes object is a deserialized copy or a further remote reference,
            // depending on its type. Changes to a copy stay local.
            Object v = this.ref.invoke(this, $method_getPhysicalTableAttributes_82, null, 3624912771369830140L);
            return (PhysicalTableAttributes) v;
        } catch (RuntimeException re) {
            throw re;
        } catch (RemoteException re) {
            throw re;
        } catch (ServiceException re) {
            throw re;
        } catch (Exception e) {
            throw new UnexpectedException("undeclared checked exception", e);
        }
    }

    public List getPreviousVersionNames() throws ServiceException, RemoteException {
        try {
            Object v = this.ref.invoke(this, $method_getPreviousVersionNames_83, null, 7204703858847556635L);
            return (List) v;
        } catch (RuntimeException re) {
            throw re;
        } catch (RemoteException re) {
            throw re;
        } catch (ServiceException re) {
            throw re;
        } catch (Exception e) {
            throw new UnexpectedException("undeclared checked exception", e);
        }
    }

    public RelationalKeyInterface getPrimaryKey() throws ServiceException, RemoteException {
        try {
            Object v = this.ref.invoke(this, $method_getPrimaryKey_84, null, 4456108603974854726L);
            return (RelationalKeyInterface) v;
        } catch (RuntimeException re) {
            throw re;
        } catch (RemoteException re) {
            throw re;
        } catch (ServiceException re) {
            throw re;
        } catch (Exception e) {
            throw new UnexpectedException("undeclared checked exception", e);
        }
    }

    public PropertyGroupInterface getPrimaryPropertyGroup() throws ServiceException, RemoteException {
        try {
            Object v = this.ref.invoke(this, $method_getPrimaryPropertyGroup_85, null, 2631389917080472673L);
            return (PropertyGroupInterface) v;
        } catch (RuntimeException re) {
            throw re;
        } catch (RemoteException re) {
            throw re;
        } catch (ServiceException re) {
            throw re;
        } catch (Exception e) {
            throw new UnexpectedException("undeclared checked exception", e);
        }
    }

    /**
     * The String selects which processor the server returns. This stub does not check it, so null
     * is sent as is.
     */
    public ProcessorInterface getProcessorInterface(String $param_String_1) throws ServiceException, RemoteException {
        try {
            Object v = this.ref.invoke(this, $method_getProcessorInterface_86, new Object[]{$param_String_1}, -7455685152787409860L);
            return (ProcessorInterface) v;
        } catch (RuntimeException re) {
            throw re;
        } catch (RemoteException re) {
            throw re;
        } catch (ServiceException re) {
            throw re;
        } catch (Exception e) {
            throw new UnexpectedException("undeclared checked exception", e);
        }
    }

    public BaseOMRPromptInterface getPrompt() throws ServiceException, RemoteException {
        try {
            Object v = this.ref.invoke(this, $method_getPrompt_87, null, -8198014781657294358L);
            return (BaseOMRPromptInterface) v;
        } catch (RuntimeException re) {
            throw re;
        } catch (RemoteException re) {
            throw re;
        } catch (ServiceException re) {
            throw re;
        } catch (Exception e) {
            throw new UnexpectedException("undeclared checked exception", e);
        }
    }

    public List getPrompts() throws ServiceException, RemoteException {
        try {
            Object v = this.ref.invoke(this, $method_getPrompts_88, null, -1197915598759181214L);
            return (List) v;
        } catch (RuntimeException re) {
            throw re;
        } catch (RemoteException re) {
            throw re;
        } catch (ServiceException re) {
            throw re;
        } catch (Exception e) {
            throw new UnexpectedException("undeclared checked exception", e);
        }
    }

    public PropertyBagInterface getPropertyBag() throws ServiceException, RemoteException {
        try {
            // The property bag comes from the server on every call, so repeated calls may return
            // distinct objects.
            Object v = this.ref.invoke(this, $method_getPropertyBag_89, null, -8497447935041176273L);
            return (PropertyBagInterface) v;
        } catch (RuntimeException re) {
            throw re;
        } catch (RemoteException re) {
            throw re;
        } catch (ServiceException re) {
            throw re;
        } catch (Exception e) {
            throw new UnexpectedException("undeclared checked exception", e);
        }
    }

    public List getPropertySets() throws ServiceException, RemoteException {
        try {
            Object v = this.ref.invoke(this, $method_getPropertySets_90, null, -8924469251878218100L);
            return (List) v;
        } catch (RuntimeException re) {
            throw re;
        } catch (RemoteException re) {
            throw re;
        } catch (ServiceException re) {
            throw re;
        } catch (Exception e) {
            throw new UnexpectedException("undeclared checked exception", e);
        }
    }

    public List getRemarksList() throws ServiceException, RemoteException {
        try {
            Object v = this.ref.invoke(this, $method_getRemarksList_91, null, -2226885436011130726L);
            return (List) v;
        } catch (RuntimeException re) {
            throw re;
        } catch (RemoteException re) {
            throw re;
        } catch (ServiceException re) {
            throw re;
        } catch (Exception e) {
            throw new UnexpectedException("undeclared checked exception", e);
        }
    }

    /**
     * This method declares only RemoteException, so a ServiceException from the far side falls
     * into the general handler below and arrives wrapped in UnexpectedException.
     */
    public String getReposId() throws RemoteException {
        try {
            Object v = this.ref.invoke(this, $method_getReposId_92, null, -6821354962582609225L);
            return (String) v;
        } catch (RuntimeException re) {
            throw re;
        } catch (RemoteException re) {
            throw re;
        } catch (Exception e) {
            throw new UnexpectedException("undeclared checked exception", e);
        }
    }

    public String getReposKey() throws ServiceException, RemoteException {
        try {
            Object v = this.ref.invoke(this, $method_getReposKey_93, null, -129831054376263649L);
            return (String) v;
        } catch (RuntimeException re) {
            throw re;
        } catch (RemoteException re) {
            throw re;
        } catch (ServiceException re) {
            throw re;
        } catch (Exception e) {
            throw new UnexpectedException("undeclared checked exception", e);
        }
    }

    /**
     * Like getReposId, this declares only RemoteException, so server-side service failures reach
     * callers wrapped rather than as ServiceException.
     */
    public RepositoryInterface getRepository() throws RemoteException {
        try {
            Object v = this.ref.invoke(this, $method_getRepository_94, null, -111660984176700213L);
            return (RepositoryInterface) v;
        } catch (RuntimeException re) {
            throw re;
        } catch (RemoteException re) {
            throw re;
        } catch (Exception e) {
            throw new UnexpectedException("undeclared checked exception", e);
        }
    }

    /**
     * The result is returned without a cast, so the caller learns the runtime type only from what
     * the server sends.
     */
    public Object getRepositoryEntity() throws RemoteException {
        try {
            Object v = this.ref.invoke(this, $method_getRepositoryEntity_95, null, 7600504658432399519L);
            return v;
        } catch (RuntimeException re) {
            throw re;
        } catch (RemoteException re) {
            throw re;
        } catch (Exception e) {
            throw new UnexpectedException("undeclared checked exception", e);
        }
    }

    /**
     * Declares only RemoteException, so checked service errors surface wrapped.
     */
    public String getRepositoryName() throws RemoteException {
        try {
            Object v = this.ref.invoke(this, $method_getRepositoryName_96, null, -3871187540895422399L);
            return (String) v;
        } catch (RuntimeException re) {
            throw re;
        } catch (RemoteException re) {
            throw re;
        } catch (Exception e) {
            throw new UnexpectedException("undeclared checked exception", e);
        }
    }

    public List getResponsibleParties() throws ServiceException, RemoteException {
        try {
            Object v = this.ref.invoke(this, $method_getResponsibleParties_97, null, -2103850685834747036L);
            return (List) v;
        } catch (RuntimeException re) {
            throw re;
        } catch (RemoteException re) {
            throw re;
        } catch (ServiceException re) {
            throw re;
        } catch (Exception e) {
            throw new UnexpectedException("undeclared checked exception", e);
        }
    }

    public List getRoles() throws ServiceException, RemoteException {
        try {
            Object v = this.ref.invoke(this, $method_getRoles_98, null, 6399147863052528081L);
            return (List) v;
        } catch (RuntimeException re) {
            throw re;
        } catch (RemoteException re) {
            throw re;
        } catch (ServiceException re) {
            throw re;
        } catch (Exception e) {
            throw new UnexpectedException("undeclared checked exception", e);
        }
    }

    public RelationalSchemaInterface getSchema() throws ServiceException, RemoteException {
        try {
            Object v = this.ref.invoke(this, $method_getSchema_99, null, -165338648191084043L);
            return (RelationalSchemaInterface) v;
        } catch (RuntimeException re) {
            throw re;
        } catch (RemoteException re) {
            throw re;
        } catch (ServiceException re) {
            throw re;
        } catch (Exception e) {
            throw new UnexpectedException("undeclared checked exception", e);
        }
    }

    public List getSourceClassifierMaps() throws ServiceException, RemoteException {
        try {
            Object v = this.ref.invoke(this, $method_getSourceClassifierMaps_100, null, -4565662157726114962L);
            return (List) v;
        } catch (RuntimeException re) {
            throw re;
        } catch (RemoteException re) {
            throw re;
        } catch (ServiceException re) {
            throw re;
        } catch (Exception e) {
            throw new UnexpectedException("undeclared checked exception", e);
        }
    }

    /**
     * The int is carried as an Integer and unboxed, so a null reply throws NullPointerException
     * rather than returning zero.
     */
    public int getState() throws RemoteException {
        try {
            Object v = this.ref.invoke(this, $method_getState_101, null, 905183520575560769L);
            return ((Integer) v).intValue();
        } catch (RuntimeException re) {
            throw re;
        } catch (RemoteException re) {
            throw re;
        } catch (Exception e) {
            throw new UnexpectedException("undeclared checked exception", e);
        }
    }

    public String getTableName() throws ServiceException, RemoteException {
        try {
            Object v = this.ref.invoke(this, $method_getTableName_102, null, 7587689846357075491L);
            return (String) v;
        } catch (RuntimeException re) {
            throw re;
        } catch (RemoteException re) {
            throw re;
        } catch (ServiceException re) {
            throw re;
        } catch (Exception e) {
            throw new UnexpectedException("undeclared checked exception", e);
        }
    }

    public List getTargetClassifierMaps() throws ServiceException, RemoteException {
        try {
            Object v = this.ref.invoke(this, $method_getTargetClassifierMaps_103, null, 2324146891847098332L);
            return (List) v;
        } catch (RuntimeException re) {
            throw re;
        } catch (RemoteException re) {
            throw re;
        } catch (ServiceException re) {
            throw re;
        } catch (Exception e) {
            throw new UnexpectedException("undeclared checked exception", e);
        }
    }

    /**
     * Declares only RemoteException. The boxed Integer result is unboxed here, with the same null
     * behaviour as getState.
     */
    public int getTrackingId() throws RemoteException {
        try {
            Object v = this.ref.invoke(this, $method_getTrackingId_104, null, -525969323502907592L);
            return ((Integer) v).intValue();
        } catch (RuntimeException re) {
            throw re;
        } catch (RemoteException re) {
            throw re;
        } catch (Exception e) {
            throw new UnexpectedException("undeclared checked exception", e);
        }
    }

    /**
     * Declares only RemoteException, so any ServiceException on the server side surfaces wrapped
     * in UnexpectedException.
     */
    public String getType() throws RemoteException {
        try {
            Object v = this.ref.invoke(this, $method_getType_105, null, 6339767745089472097L);
            return (String) v;
        } catch (RuntimeException re) {
            throw re;
        } catch (RemoteException re) {
            throw re;
        } catch (Exception e) {
            throw new UnexpectedException("undeclared checked exception", e);
        }
    }
}
