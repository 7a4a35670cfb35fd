package com.ralnoro.services.information.metadata;

import com.ralnoro.services.ServiceException;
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
 * Remote stub that holds the reflective Method handles and the remote call wrappers
 * that forward metadata server queries (names, paths, properties, components and
 * permissions) through the remote reference.
 */
public final class OMRServerContext_Stub extends RemoteStub implements ServerContextInterface, ServerInterface, SoftwareComponentInterface, PublicObjectInterface, MetadataInterface, Remote {
    private static Method $method_getApplicationProtocol_40;
    private static Method $method_getAttribute_41;
    private static Method $method_getAttributes_42;
    private static Method $method_getClassIdentifier_43;
    private static Method $method_getComputeTasks_44;
    private static Method $method_getConnectionProperties_45;
    private static Method $method_getContainer_46;
    private static Method $method_getCreateDate_47;
    private static Method $method_getDataPackages_48;
    private static Method $method_getDependentComponents_49;
    private static Method $method_getDependsOnComponents_50;
    private static Method $method_getDeployedComponents_51;
    private static Method $method_getDescription_52;
    private static Method $method_getDescriptiveComponent_53;
    private static Method $method_getDocuments_54;
    private static Method $method_getDomains_55;
    private static Method $method_getEntityKey_56;
    private static Method $method_getEntityURL_57;
    private static Method $method_getExtensions_58;
    private static Method $method_getGUID_59;
    private static Method $method_getGroups_60;
    private static Method $method_getHost_61;
    private static Method $method_getIdentifier_62;
    private static Method $method_getIdentities_63;
    private static Method $method_getImplementors_64;
    private static Method $method_getInstallationLocation_65;
    private static Method $method_getIsLicensed_66;
    private static Method $method_getKeywords_67;
    private static Method $method_getLockedBy_68;
    private static Method $method_getMachine_69;
    private static Method $method_getMajor_70;
    private static Method $method_getMinor_71;
    private static Method $method_getModifyDate_72;
    private static Method $method_getName_73;
    private static Method $method_getObjectProperties_74;
    private static Method $method_getObjectURI_75;
    private static Method $method_getParent_76;
    private static Method $method_getParentPath_77;
    private static Method $method_getParents_78;
    private static Method $method_getPath_79;
    private static Method $method_getPathUrl_80;
    private static Method $method_getPathUrl_81;
    private static Method $method_getPaths_82;
    private static Method $method_getPermission_83;
    private static Method $method_getPermissions_84;

    public String getApplicationProtocol() throws ServiceException, RemoteException {
        Object call;
        try {
            call = this.ref.invoke(this, $method_getApplicationProtocol_40, null, 8372902118535073942L);
            return (String) call;
        } catch (RuntimeException e) {
            throw e;
        } catch (RemoteException e2) {
            throw e2;
        } catch (ServiceException e3) {
            throw e3;
        } catch (Exception e4) {
            throw new UnexpectedException("undeclared checked exception", e4);
        }
    }

    public String getAttribute(String $param_String_1) throws ServiceException, RemoteException {
        Object call;
        try {
            call = this.ref.invoke(this, $method_getAttribute_41, new Object[]{$param_String_1}, 2963675235010960570L);
            return (String) call;
        } catch (RuntimeException e) {
            throw e;
        } catch (RemoteException e2) {
            throw e2;
        } catch (ServiceException e3) {
            throw e3;
        } catch (Exception e4) {
            throw new UnexpectedException("undeclared checked exception", e4);
        }
    }

    public Map getAttributes() throws ServiceException, RemoteException {
        Object call;
        try {
            call = this.ref.invoke(this, $method_getAttributes_42, null, 763275660637133954L);
            return (Map) call;
        } catch (RuntimeException e) {
            throw e;
        } catch (RemoteException e2) {
            throw e2;
        } catch (ServiceException e3) {
            throw e3;
        } catch (Exception e4) {
            throw new UnexpectedException("undeclared checked exception", e4);
        }
    }

    public String getClassIdentifier() throws ServiceException, RemoteException {
        Object call;
        try {
            call = this.ref.invoke(this, $method_getClassIdentifier_43, null, 2381119033144444742L);
            return (String) call;
        } catch (RuntimeException e) {
            throw e;
        } catch (RemoteException e2) {
            throw e2;
        } catch (ServiceException e3) {
            throw e3;
        } catch (Exception e4) {
            throw new UnexpectedException("undeclared checked exception", e4);
        }
    }

    public List getComputeTasks(boolean disabledTasks) throws ServiceException, RemoteException {
        Object call;
        try {
            call = this.ref.invoke(this, $method_getComputeTasks_44, new Object[]{new Boolean(disabledTasks)}, 510499314758410585L);
            return (List) call;
        } catch (RuntimeException e) {
            throw e;
        } catch (RemoteException e2) {
            throw e2;
        } catch (ServiceException e3) {
            throw e3;
        } catch (Exception e4) {
            throw new UnexpectedException("undeclared checked exception", e4);
        }
    }

    public List getConnectionProperties() throws ServiceException, RemoteException {
        Object call;
        try {
            call = this.ref.invoke(this, $method_getConnectionProperties_45, null, -6510651601379910345L);
            return (List) call;
        } catch (RuntimeException e) {
            throw e;
        } catch (RemoteException e2) {
            throw e2;
        } catch (ServiceException e3) {
            throw e3;
        } catch (Exception e4) {
            throw new UnexpectedException("undeclared checked exception", e4);
        }
    }

    public PublicObjectContainerInterface getContainer() throws ServiceException, RemoteException {
        Object call;
        try {
            call = this.ref.invoke(this, $method_getContainer_46, null, 3548151657593238510L);
            return (PublicObjectContainerInterface) call;
        } catch (RuntimeException e) {
            throw e;
        } catch (RemoteException e2) {
            throw e2;
        } catch (ServiceException e3) {
            throw e3;
        } catch (Exception e4) {
            throw new UnexpectedException("undeclared checked exception", e4);
        }
    }

    public Date getCreateDate() throws ServiceException, RemoteException {
        Object call;
        try {
            call = this.ref.invoke(this, $method_getCreateDate_47, null, 8951706297049082161L);
            return (Date) call;
        } catch (RuntimeException e) {
            throw e;
        } catch (RemoteException e2) {
            throw e2;
        } catch (ServiceException e3) {
            throw e3;
        } catch (Exception e4) {
            throw new UnexpectedException("undeclared checked exception", e4);
        }
    }

    public List getDataPackages() throws ServiceException, RemoteException {
        Object call;
        try {
            call = this.ref.invoke(this, $method_getDataPackages_48, null, -292246285989016981L);
            return (List) call;
        } catch (RuntimeException e) {
            throw e;
        } catch (RemoteException e2) {
            throw e2;
        } catch (ServiceException e3) {
            throw e3;
        } catch (Exception e4) {
            throw new UnexpectedException("undeclared checked exception", e4);
        }
    }

    public List getDependentComponents() throws ServiceException, RemoteException {
        Object call;
        try {
            call = this.ref.invoke(this, $method_getDependentComponents_49, null, 7391413370171725106L);
            return (List) call;
        } catch (RuntimeException e) {
            throw e;
        } catch (RemoteException e2) {
            throw e2;
        } catch (ServiceException e3) {
            throw e3;
        } catch (Exception e4) {
            throw new UnexpectedException("undeclared checked exception", e4);
        }
    }

    public List getDependsOnComponents() throws ServiceException, RemoteException {
        Object call;
        try {
            call = this.ref.invoke(this, $method_getDependsOnComponents_50, null, -1770242910670577985L);
            return (List) call;
        } catch (RuntimeException e) {
            throw e;
        } catch (RemoteException e2) {
            throw e2;
        } catch (ServiceException e3) {
            throw e3;
        } catch (Exception e4) {
            throw new UnexpectedException("undeclared checked exception", e4);
        }
    }

    public List getDeployedComponents() throws ServiceException, RemoteException {
        Object call;
        try {
            call = this.ref.invoke(this, $method_getDeployedComponents_51, null, 6904141106751051626L);
            return (List) call;
        } catch (RuntimeException e) {
            throw e;
        } catch (RemoteException e2) {
            throw e2;
        } catch (ServiceException e3) {
            throw e3;
        } catch (Exception e4) {
            throw new UnexpectedException("undeclared checked exception", e4);
        }
    }

    public String getDescription() throws RemoteException {
        Object call;
        try {
            call = this.ref.invoke(this, $method_getDescription_52, null, 6422245352532609268L);
            return (String) call;
        } catch (RuntimeException e) {
            throw e;
        } catch (RemoteException e2) {
            throw e2;
        } catch (Exception e3) {
            throw new UnexpectedException("undeclared checked exception", e3);
        }
    }

    public SoftwareComponentInterface getDescriptiveComponent() throws ServiceException, RemoteException {
        Object call;
        try {
            call = this.ref.invoke(this, $method_getDescriptiveComponent_53, null, 4157878586784538575L);
            return (SoftwareComponentInterface) call;
        } catch (RuntimeException e) {
            throw e;
        } catch (RemoteException e2) {
            throw e2;
        } catch (ServiceException e3) {
            throw e3;
        } catch (Exception e4) {
            throw new UnexpectedException("undeclared checked exception", e4);
        }
    }

    public List getDocuments() throws ServiceException, RemoteException {
        Object call;
        try {
            call = this.ref.invoke(this, $method_getDocuments_54, null, 9220837545405194418L);
            return (List) call;
        } catch (RuntimeException e) {
            throw e;
        } catch (RemoteException e2) {
            throw e2;
        } catch (ServiceException e3) {
            throw e3;
        } catch (Exception e4) {
            throw new UnexpectedException("undeclared checked exception", e4);
        }
    }

    public List getDomains() throws ServiceException, RemoteException {
        Object call;
        try {
            call = this.ref.invoke(this, $method_getDomains_55, null, -3793055898269698344L);
            return (List) call;
        } catch (RuntimeException e) {
            throw e;
        } catch (RemoteException e2) {
            throw e2;
        } catch (ServiceException e3) {
            throw e3;
        } catch (Exception e4) {
            throw new UnexpectedException("undeclared checked exception", e4);
        }
    }

    public String getEntityKey() throws ServiceException, IllegalStateException, RemoteException {
        Object call;
        try {
            call = this.ref.invoke(this, $method_getEntityKey_56, null, -4451258846044427579L);
            return (String) call;
        } catch (RuntimeException e) {
            throw e;
        } catch (RemoteException e2) {
            throw e2;
        } catch (ServiceException e3) {
            throw e3;
        } catch (Exception e4) {
            throw new UnexpectedException("undeclared checked exception", e4);
        }
    }

    public String getEntityURL() throws ServiceException, RemoteException {
        Object call;
        try {
            call = this.ref.invoke(this, $method_getEntityURL_57, null, -7922427105319074282L);
            return (String) call;
        } catch (RuntimeException e) {
            throw e;
        } catch (RemoteException e2) {
            throw e2;
        } catch (ServiceException e3) {
            throw e3;
        } catch (Exception e4) {
            throw new UnexpectedException("undeclared checked exception", e4);
        }
    }

    public List getExtensions() throws ServiceException, RemoteException {
        Object call;
        try {
            call = this.ref.invoke(this, $method_getExtensions_58, null, -6484744825045916060L);
            return (List) call;
        } catch (RuntimeException e) {
            throw e;
        } catch (RemoteException e2) {
            throw e2;
        } catch (ServiceException e3) {
            throw e3;
        } catch (Exception e4) {
            throw new UnexpectedException("undeclared checked exception", e4);
        }
    }

    public String getGUID() throws RemoteException {
        Object call;
        try {
            call = this.ref.invoke(this, $method_getGUID_59, null, 3260985488095191836L);
            return (String) call;
        } catch (RuntimeException e) {
            throw e;
        } catch (RemoteException e2) {
            throw e2;
        } catch (Exception e3) {
            throw new UnexpectedException("undeclared checked exception", e3);
        }
    }

    public List getGroups() throws ServiceException, RemoteException {
        Object call;
        try {
            call = this.ref.invoke(this, $method_getGroups_60, null, -563451600141922064L);
            return (List) call;
        } catch (RuntimeException e) {
            throw e;
        } catch (RemoteException e2) {
            throw e2;
        } catch (ServiceException e3) {
            throw e3;
        } catch (Exception e4) {
            throw new UnexpectedException("undeclared checked exception", e4);
        }
    }

    public String getHost() throws ServiceException, RemoteException {
        Object call;
        try {
            call = this.ref.invoke(this, $method_getHost_61, null, 6303500972804249791L);
            return (String) call;
        } catch (RuntimeException e) {
            throw e;
        } catch (RemoteException e2) {
            throw e2;
        } catch (ServiceException e3) {
            throw e3;
        } catch (Exception e4) {
            throw new UnexpectedException("undeclared checked exception", e4);
        }
    }

    public String getIdentifier() throws ServiceException, RemoteException {
        Object call;
        try {
            call = this.ref.invoke(this, $method_getIdentifier_62, null, -8978735495292764410L);
            return (String) call;
        } catch (RuntimeException e) {
            throw e;
        } catch (RemoteException e2) {
            throw e2;
        } catch (ServiceException e3) {
            throw e3;
        } catch (Exception e4) {
            throw new UnexpectedException("undeclared checked exception", e4);
        }
    }

    public List getIdentities() throws ServiceException, RemoteException {
        Object call;
        try {
            call = this.ref.invoke(this, $method_getIdentities_63, null, 3284329200960785564L);
            return (List) call;
        } catch (RuntimeException e) {
            throw e;
        } catch (RemoteException e2) {
            throw e2;
        } catch (ServiceException e3) {
            throw e3;
        } catch (Exception e4) {
            throw new UnexpectedException("undeclared checked exception", e4);
        }
    }

    public List getImplementors() throws ServiceException, RemoteException {
        Object call;
        try {
            call = this.ref.invoke(this, $method_getImplementors_64, null, -1342738320897971246L);
            return (List) call;
        } catch (RuntimeException e) {
            throw e;
        } catch (RemoteException e2) {
            throw e2;
        } catch (ServiceException e3) {
            throw e3;
        } catch (Exception e4) {
            throw new UnexpectedException("undeclared checked exception", e4);
        }
    }

    public String getInstallationLocation() throws ServiceException, RemoteException {
        Object call;
        try {
            call = this.ref.invoke(this, $method_getInstallationLocation_65, null, -8781752607000207982L);
            return (String) call;
        } catch (RuntimeException e) {
            throw e;
        } catch (RemoteException e2) {
            throw e2;
        } catch (ServiceException e3) {
            throw e3;
        } catch (Exception e4) {
            throw new UnexpectedException("undeclared checked exception", e4);
        }
    }

    public boolean getIsLicensed() throws ServiceException, RemoteException {
        Object call;
        try {
            call = this.ref.invoke(this, $method_getIsLicensed_66, null, 1626756035594292770L);
            return ((Boolean) call).booleanValue();
        } catch (RuntimeException e) {
            throw e;
        } catch (RemoteException e2) {
            throw e2;
        } catch (ServiceException e3) {
            throw e3;
        } catch (Exception e4) {
            throw new UnexpectedException("undeclared checked exception", e4);
        }
    }

    public List getKeywords() throws RemoteException {
        Object call;
        try {
            call = this.ref.invoke(this, $method_getKeywords_67, null, -232382517811083357L);
            return (List) call;
        } catch (RuntimeException e) {
            throw e;
        } catch (RemoteException e2) {
            throw e2;
        } catch (Exception e3) {
            throw new UnexpectedException("undeclared checked exception", e3);
        }
    }

    public String getLockedBy() throws ServiceException, RemoteException {
        Object call;
        try {
            call = this.ref.invoke(this, $method_getLockedBy_68, null, 5286113507560349541L);
            return (String) call;
        } catch (RuntimeException e) {
            throw e;
        } catch (RemoteException e2) {
            throw e2;
        } catch (ServiceException e3) {
            throw e3;
        } catch (Exception e4) {
            throw new UnexpectedException("undeclared checked exception", e4);
        }
    }

    public String getMachine() throws ServiceException, RemoteException {
        Object call;
        try {
            call = this.ref.invoke(this, $method_getMachine_69, null, 5722526886200555575L);
            return (String) call;
        } catch (RuntimeException e) {
            throw e;
        } catch (RemoteException e2) {
            throw e2;
        } catch (ServiceException e3) {
            throw e3;
        } catch (Exception e4) {
            throw new UnexpectedException("undeclared checked exception", e4);
        }
    }

    public int getMajor() throws ServiceException, RemoteException {
        Object call;
        try {
            call = this.ref.invoke(this, $method_getMajor_70, null, 8553219498523394870L);
            return ((Integer) call).intValue();
        } catch (RuntimeException e) {
            throw e;
        } catch (RemoteException e2) {
            throw e2;
        } catch (ServiceException e3) {
            throw e3;
        } catch (Exception e4) {
            throw new UnexpectedException("undeclared checked exception", e4);
        }
    }

    public int getMinor() throws ServiceException, RemoteException {
        Object call;
        try {
            call = this.ref.invoke(this, $method_getMinor_71, null, 4501617262235881727L);
            return ((Integer) call).intValue();
        } catch (RuntimeException e) {
            throw e;
        } catch (RemoteException e2) {
            throw e2;
        } catch (ServiceException e3) {
            throw e3;
        } catch (Exception e4) {
            throw new UnexpectedException("undeclared checked exception", e4);
        }
    }

    public Date getModifyDate() throws ServiceException, RemoteException {
        Object call;
        try {
            call = this.ref.invoke(this, $method_getModifyDate_72, null, -6340275859991883193L);
            return (Date) call;
        } catch (RuntimeException e) {
            throw e;
        } catch (RemoteException e2) {
            throw e2;
        } catch (ServiceException e3) {
            throw e3;
        } catch (Exception e4) {
            throw new UnexpectedException("undeclared checked exception", e4);
        }
    }

    public String getName() throws RemoteException {
        Object call;
        try {
            call = this.ref.invoke(this, $method_getName_73, null, 6317137956467216454L);
            return (String) call;
        } catch (RuntimeException e) {
            throw e;
        } catch (RemoteException e2) {
            throw e2;
        } catch (Exception e3) {
            throw new UnexpectedException("undeclared checked exception", e3);
        }
    }

    public List getObjectProperties() throws ServiceException, RemoteException {
        Object call;
        try {
            call = this.ref.invoke(this, $method_getObjectProperties_74, null, 3790727268128200946L);
            return (List) call;
        } catch (RuntimeException e) {
            throw e;
        } catch (RemoteException e2) {
            throw e2;
        } catch (ServiceException e3) {
            throw e3;
        } catch (Exception e4) {
            throw new UnexpectedException("undeclared checked exception", e4);
        }
    }

    public URI getObjectURI() throws ServiceException, RemoteException {
        Object call;
        try {
            call = this.ref.invoke(this, $method_getObjectURI_75, null, -3389451203774971578L);
            return (URI) call;
        } catch (RuntimeException e) {
            throw e;
        } catch (RemoteException e2) {
            throw e2;
        } catch (ServiceException e3) {
            throw e3;
        } catch (Exception e4) {
            throw new UnexpectedException("undeclared checked exception", e4);
        }
    }

    public FolderInterface getParent() throws ServiceException, RemoteException {
        Object call;
        try {
            call = this.ref.invoke(this, $method_getParent_76, null, -2900055588143422843L);
            return (FolderInterface) call;
        } catch (RuntimeException e) {
            throw e;
        } catch (RemoteException e2) {
            throw e2;
        } catch (ServiceException e3) {
            throw e3;
        } catch (Exception e4) {
            throw new UnexpectedException("undeclared checked exception", e4);
        }
    }

    public String getParentPath(String $param_String_1) throws ServiceException, RemoteException {
        Object call;
        try {
            call = this.ref.invoke(this, $method_getParentPath_77, new Object[]{$param_String_1}, 7561765735949755548L);
            return (String) call;
        } catch (RuntimeException e) {
            throw e;
        } catch (RemoteException e2) {
            throw e2;
        } catch (ServiceException e3) {
            throw e3;
        } catch (Exception e4) {
            throw new UnexpectedException("undeclared checked exception", e4);
        }
    }

    public List getParents() throws ServiceException, RemoteException {
        Object call;
        try {
            call = this.ref.invoke(this, $method_getParents_78, null, -571488120429575443L);
            return (List) call;
        } catch (RuntimeException e) {
            throw e;
        } catch (RemoteException e2) {
            throw e2;
        } catch (ServiceException e3) {
            throw e3;
        } catch (Exception e4) {
            throw new UnexpectedException("undeclared checked exception", e4);
        }
    }

    public String getPath(String $param_String_1) throws ServiceException, RemoteException {
        Object call;
        try {
            call = this.ref.invoke(this, $method_getPath_79, new Object[]{$param_String_1}, -7796083542636641799L);
            return (String) call;
        } catch (RuntimeException e) {
            throw e;
        } catch (RemoteException e2) {
            throw e2;
        } catch (ServiceException e3) {
            throw e3;
        } catch (Exception e4) {
            throw new UnexpectedException("undeclared checked exception", e4);
        }
    }

    public PathUrl getPathUrl() throws ServiceException, IllegalStateException, RemoteException {
        Object call;
        try {
            call = this.ref.invoke(this, $method_getPathUrl_80, null, -5852690016123371910L);
            return (PathUrl) call;
        } catch (RuntimeException e) {
            throw e;
        } catch (RemoteException e2) {
            throw e2;
        } catch (ServiceException e3) {
            throw e3;
        } catch (Exception e4) {
            throw new UnexpectedException("undeclared checked exception", e4);
        }
    }

    public PathUrl getPathUrl(String path) throws ServiceException, IllegalStateException, RemoteException {
        Object call;
        try {
            call = this.ref.invoke(this, $method_getPathUrl_81, new Object[]{path}, 1313704443948581275L);
            return (PathUrl) call;
        } catch (RuntimeException e) {
            throw e;
        } catch (RemoteException e2) {
            throw e2;
        } catch (ServiceException e3) {
            throw e3;
        } catch (Exception e4) {
            throw new UnexpectedException("undeclared checked exception", e4);
        }
    }

    public List getPaths(String $param_String_1) throws ServiceException, RemoteException {
        Object call;
        try {
            call = this.ref.invoke(this, $method_getPaths_82, new Object[]{$param_String_1}, 4691299650759510396L);
            return (List) call;
        } catch (RuntimeException e) {
            throw e;
        } catch (RemoteException e2) {
            throw e2;
        } catch (ServiceException e3) {
            throw e3;
        } catch (Exception e4) {
            throw new UnexpectedException("undeclared checked exception", e4);
        }
    }

    public PermissionInterface getPermission(IdentityInterface $param_IdentityInterface_1, PermissionInterface $param_PermissionInterface_2) throws ServiceException, RemoteException {
        Object call;
        try {
            call = this.ref.invoke(this, $method_getPermission_83, new Object[]{$param_IdentityInterface_1, $param_PermissionInterface_2}, -3552837499407280324L);
            return (PermissionInterface) call;
        } catch (RuntimeException e) {
            throw e;
        } catch (RemoteException e2) {
            throw e2;
        } catch (ServiceException e3) {
            throw e3;
        } catch (Exception e4) {
            throw new UnexpectedException("undeclared checked exception", e4);
        }
    }

    public List getPermissions(IdentityInterface $param_IdentityInterface_1) throws ServiceException, RemoteException {
        Object call;
        try {
            call = this.ref.invoke(this, $method_getPermissions_84, new Object[]{$param_IdentityInterface_1}, -1111078348527248939L);
            return (List) call;
        } catch (RuntimeException e) {
            throw e;
        } catch (RemoteException e2) {
            throw e2;
        } catch (ServiceException e3) {
            throw e3;
        } catch (Exception e4) {
            throw new UnexpectedException("undeclared checked exception", e4);
        }
    }
}
