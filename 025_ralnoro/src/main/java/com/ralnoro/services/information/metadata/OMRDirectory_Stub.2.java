package com.ralnoro.services.information.metadata;

import com.ralnoro.services.ServiceException;
import com.ralnoro.services.information.metadata.prompt.BaseOMRPromptInterface;
import com.ralnoro.services.information.publicobject.ProcessorInterface;
import com.ralnoro.services.information.publicobject.PublicObjectContainerInterface;
import com.ralnoro.services.information.publicobject.PublicObjectInterface;
import com.ralnoro.services.information.publicobject.Responsibility;

import java.lang.reflect.Method;
import java.rmi.Remote;
import java.rmi.RemoteException;
import java.rmi.UnexpectedException;
import java.rmi.server.RemoteRef;
import java.rmi.server.RemoteStub;
import java.util.List;
import java.util.Map;

public final class OMRDirectory_Stub extends RemoteStub implements DirectoryInterface, DeployedDataPackageInterface, PublicObjectInterface, MetadataInterface, Remote {
    private static Method $method_add_0;
    private static Method $method_addAccessControl_1;
    private static Method $method_addAttribute_2;
    private static Method $method_addAttributes_3;
    private static Method $method_addDocument_4;
    private static Method $method_addExtension_5;
    private static Method $method_addFile_6;
    private static Method $method_addGroup_7;
    private static Method $method_addImplementor_8;
    private static Method $method_addKeyword_9;
    private static Method $method_addObjectProperty_10;
    private static Method $method_addObjectProperty_11;
    private static Method $method_addPermissions_12;
    private static Method $method_addProcessorInterface_13;
    private static Method $method_addPrompt_14;
    private static Method $method_addPropertySet_15;
    private static Method $method_addRemark_16;
    private static Method $method_addResponsibleParty_17;
    private static Method $method_addServer_18;
    private static Method $method_addServer_19;
    private static Method $method_addTransactionListener_20;
    private static Method $method_addUsedByPackage_21;
    private static Method $method_addUsedByPrototype_22;
    private static Method $method_addUsingPackage_23;
    private static Method $method_checkin_24;
    private static Method $method_checkout_25;
    private static Method $method_commit_26;
    private static Method $method_copyTo_27;
    private static Method $method_countAssociatedObjects_28;
    private static Method $method_delete_29;
    private static Method $method_deleteAttribute_30;
    private static Method $method_deleteAttributes_31;
    private static Method $method_destroy_32;
    private static Method $method_getAbsolutePath_33;
    private static Method $method_getAccessControls_34;
    private static Method $method_getAliasFor_35;
    private static Method $method_getAttribute_36;
    private static Method $method_getAttributes_37;
    private static Method $method_getContainer_38;

    public OMRDirectory_Stub(RemoteRef ref) {
        super(ref);
    }
    
    public void add() throws ServiceException, RemoteException {
        try {
            this.ref.invoke(this, $method_add_0, null, 7442693827464960371L);
        } catch (RuntimeException exception) {
            throw exception;
        } catch (RemoteException exception) {
            throw exception;
        } catch (ServiceException exception) {
            throw exception;
        } catch (Exception exception) {
            throw new UnexpectedException("undeclared checked exception", exception);
        }

    }
    
    public void addAccessControl(AccessControlEntryInterface object) throws ServiceException, RemoteException {
        try {
            this.ref.invoke(this, $method_addAccessControl_1, new Object[]{object}, -1959013048160515739L);
        } catch (RuntimeException exception) {
            throw exception;
        } catch (RemoteException exception) {
            throw exception;
        } catch (ServiceException exception) {
            throw exception;
        } catch (Exception exception) {
            throw new UnexpectedException("undeclared checked exception", exception);
        }

    }
    
    public void addAttribute(String key, String attribute) throws ServiceException, RemoteException {
        try {
            this.ref.invoke(this, $method_addAttribute_2, new Object[]{key, attribute}, 761079132610767109L);
        } catch (RuntimeException exception) {
            throw exception;
        } catch (RemoteException exception) {
            throw exception;
        } catch (ServiceException exception) {
            throw exception;
        } catch (Exception exception) {
            throw new UnexpectedException("undeclared checked exception", exception);
        }

    }
    
    public void addAttributes(Map attributes) throws ServiceException, RemoteException {
        try {
            this.ref.invoke(this, $method_addAttributes_3, new Object[]{attributes}, 7593328259419364732L);
        } catch (RuntimeException exception) {
            throw exception;
        } catch (RemoteException exception) {
            throw exception;
        } catch (ServiceException exception) {
            throw exception;
        } catch (Exception exception) {
            throw new UnexpectedException("undeclared checked exception", exception);
        }

    }
    
    public void addDocument(DocumentInterface object) throws ServiceException, RemoteException {
        try {
            this.ref.invoke(this, $method_addDocument_4, new Object[]{object}, -8602279291696268165L);
        } catch (RuntimeException exception) {
            throw exception;
        } catch (RemoteException exception) {
            throw exception;
        } catch (ServiceException exception) {
            throw exception;
        } catch (Exception exception) {
            throw new UnexpectedException("undeclared checked exception", exception);
        }

    }
    
    public void addExtension(String namespace, String localName, String uri) throws ServiceException, RemoteException {
        try {
            this.ref.invoke(this, $method_addExtension_5, new Object[]{namespace, localName, uri}, -8576251689251054743L);
        } catch (RuntimeException exception) {
            throw exception;
        } catch (RemoteException exception) {
            throw exception;
        } catch (ServiceException exception) {
            throw exception;
        } catch (Exception exception) {
            throw new UnexpectedException("undeclared checked exception", exception);
        }

    }
    
    public void addFile(MetadataInterface object) throws ServiceException, RemoteException {
        try {
            this.ref.invoke(this, $method_addFile_6, new Object[]{object}, -6076123999473466287L);
        } catch (RuntimeException exception) {
            throw exception;
        } catch (RemoteException exception) {
            throw exception;
        } catch (ServiceException exception) {
            throw exception;
        } catch (Exception exception) {
            throw new UnexpectedException("undeclared checked exception", exception);
        }
    }
    
    public void addGroup(GroupInterface object) throws ServiceException, RemoteException {
        try {
            this.ref.invoke(this, $method_addGroup_7, new Object[]{object}, -4510615404322099249L);
        } catch (RuntimeException exception) {
            throw exception;
        } catch (RemoteException exception) {
            throw exception;
        } catch (ServiceException exception) {
            throw exception;
        } catch (Exception exception) {
            throw new UnexpectedException("undeclared checked exception", exception);
        }

    }
    
    public void addImplementor(SoftwareComponentInterface object) throws ServiceException, RemoteException {
        try {
            this.ref.invoke(this, $method_addImplementor_8, new Object[]{object}, 3671917689200591261L);
        } catch (RuntimeException exception) {
            throw exception;
        } catch (RemoteException exception) {
            throw exception;
        } catch (ServiceException exception) {
            throw exception;
        } catch (Exception exception) {
            throw new UnexpectedException("undeclared checked exception", exception);
        }

    }
    
    public void addKeyword(String object) throws ServiceException, RemoteException {
        try {
            this.ref.invoke(this, $method_addKeyword_9, new Object[]{object}, 4441610229541387665L);
        } catch (RuntimeException exception) {
            throw exception;
        } catch (RemoteException exception) {
            throw exception;
        } catch (ServiceException exception) {
            throw exception;
        } catch (Exception exception) {
            throw new UnexpectedException("undeclared checked exception", exception);
        }

    }

    public void addObjectProperty(PropertyInterface object) throws ServiceException, RemoteException {
        try {
            this.ref.invoke(this, $method_addObjectProperty_10, new Object[]{object}, -201275909706460916L);
        } catch (RuntimeException exception) {
            throw exception;
        } catch (RemoteException exception) {
            throw exception;
        } catch (ServiceException exception) {
            throw exception;
        } catch (Exception exception) {
            throw new UnexpectedException("undeclared checked exception", exception);
        }

    }
    
    public void addObjectProperty(String objectType, String objectName, String name, String value) throws ServiceException, RemoteException {
        try {
            this.ref.invoke(this, $method_addObjectProperty_11, new Object[]{objectType, objectName, name, value}, -623876053988348648L);
        } catch (RuntimeException exception) {
            throw exception;
        } catch (RemoteException exception) {
            throw exception;
        } catch (ServiceException exception) {
            throw exception;
        } catch (Exception exception) {
            throw new UnexpectedException("undeclared checked exception", exception);
        }

    }
    
    public void addPermissions(List authorizations, List permissions) throws ServiceException, RemoteException {
        try {
            this.ref.invoke(this, $method_addPermissions_12, new Object[]{authorizations, permissions}, 4266949707165814556L);
        } catch (RuntimeException exception) {
            throw exception;
        } catch (RemoteException exception) {
            throw exception;
        } catch (ServiceException exception) {
            throw exception;
        } catch (Exception exception) {
            throw new UnexpectedException("undeclared checked exception", exception);
        }

    }
    
    public void addProcessorInterface(String key, ProcessorInterface attribute) throws ServiceException, RemoteException {
        try {
            this.ref.invoke(this, $method_addProcessorInterface_13, new Object[]{key, attribute}, 765618523448401727L);
        } catch (RuntimeException exception) {
            throw exception;
        } catch (RemoteException exception) {
            throw exception;
        } catch (ServiceException exception) {
            throw exception;
        } catch (Exception exception) {
            throw new UnexpectedException("undeclared checked exception", exception);
        }

    }
    
    public void addPrompt(BaseOMRPromptInterface object) throws ServiceException, RemoteException {
        try {
            this.ref.invoke(this, $method_addPrompt_14, new Object[]{object}, 2387313239210872053L);
        } catch (RuntimeException exception) {
            throw exception;
        } catch (RemoteException exception) {
            throw exception;
        } catch (ServiceException exception) {
            throw exception;
        } catch (Exception exception) {
            throw new UnexpectedException("undeclared checked exception", exception);
        }

    }
    
    public void addPropertySet(PropertySetInterface object) throws ServiceException, RemoteException {
        try {
            this.ref.invoke(this, $method_addPropertySet_15, new Object[]{object}, -5307732752993837446L);
        } catch (RuntimeException exception) {
            throw exception;
        } catch (RemoteException exception) {
            throw exception;
        } catch (ServiceException exception) {
            throw exception;
        } catch (Exception exception) {
            throw new UnexpectedException("undeclared checked exception", exception);
        }

    }
    
    public void addRemark(RemarksInterface object) throws ServiceException, RemoteException {
        try {
            this.ref.invoke(this, $method_addRemark_16, new Object[]{object}, 1300461909816599354L);
        } catch (RuntimeException exception) {
            throw exception;
        } catch (RemoteException exception) {
            throw exception;
        } catch (ServiceException exception) {
            throw exception;
        } catch (Exception exception) {
            throw new UnexpectedException("undeclared checked exception", exception);
        }

    }
    
    public void addResponsibleParty(Responsibility object) throws ServiceException, RemoteException {
        try {
            this.ref.invoke(this, $method_addResponsibleParty_17, new Object[]{object}, -4792776271873261033L);
        } catch (RuntimeException exception) {
            throw exception;
        } catch (RemoteException exception) {
            throw exception;
        } catch (ServiceException exception) {
            throw exception;
        } catch (Exception exception) {
            throw new UnexpectedException("undeclared checked exception", exception);
        }

    }
    
    public void addServer(MetadataInterface object) throws ServiceException, RemoteException {
        try {
            this.ref.invoke(this, $method_addServer_18, new Object[]{object}, -2669527824399435544L);
        } catch (RuntimeException exception) {
            throw exception;
        } catch (RemoteException exception) {
            throw exception;
        } catch (ServiceException exception) {
            throw exception;
        } catch (Exception exception) {
            throw new UnexpectedException("undeclared checked exception", exception);
        }

    }
    
    public void addServer(ServerInterface object) throws ServiceException, RemoteException {
        try {
            this.ref.invoke(this, $method_addServer_19, new Object[]{object}, 6754777701726515313L);
        } catch (RuntimeException exception) {
            throw exception;
        } catch (RemoteException exception) {
            throw exception;
        } catch (ServiceException exception) {
            throw exception;
        } catch (Exception exception) {
            throw new UnexpectedException("undeclared checked exception", exception);
        }

    }
    
    public void addTransactionListener(MetadataInterface object) throws RemoteException {
        try {
            this.ref.invoke(this, $method_addTransactionListener_20, new Object[]{object}, -6511777332369908940L);
        } catch (RuntimeException exception) {
            throw exception;
        } catch (RemoteException exception) {
            throw exception;
        } catch (Exception exception) {
            throw new UnexpectedException("undeclared checked exception", exception);
        }

    }
    
    public void addUsedByPackage(DeployedDataPackageInterface object) throws ServiceException, RemoteException {
        try {
            this.ref.invoke(this, $method_addUsedByPackage_21, new Object[]{object}, 506970862076152935L);
        } catch (RuntimeException exception) {
            throw exception;
        } catch (RemoteException exception) {
            throw exception;
        } catch (ServiceException exception) {
            throw exception;
        } catch (Exception exception) {
            throw new UnexpectedException("undeclared checked exception", exception);
        }

    }
    
    public void addUsedByPrototype(MetadataInterface object) throws ServiceException, RemoteException {
        try {
            this.ref.invoke(this, $method_addUsedByPrototype_22, new Object[]{object}, -56984416780417172L);
        } catch (RuntimeException exception) {
            throw exception;
        } catch (RemoteException exception) {
            throw exception;
        } catch (ServiceException exception) {
            throw exception;
        } catch (Exception exception) {
            throw new UnexpectedException("undeclared checked exception", exception);
        }

    }
    
    public void addUsingPackage(DeployedDataPackageInterface deployedPackage) throws ServiceException, RemoteException {
        try {
            this.ref.invoke(this, $method_addUsingPackage_23, new Object[]{deployedPackage}, -407053862742118521L);
        } catch (RuntimeException exception) {
            throw exception;
        } catch (RemoteException exception) {
            throw exception;
        } catch (ServiceException exception) {
            throw exception;
        } catch (Exception exception) {
            throw new UnexpectedException("undeclared checked exception", exception);
        }

    }
    
    public void checkin() throws ServiceException, RemoteException {
        try {
            this.ref.invoke(this, $method_checkin_24, null, -8833240841754761330L);
        } catch (RuntimeException exception) {
            throw exception;
        } catch (RemoteException exception) {
            throw exception;
        } catch (ServiceException exception) {
            throw exception;
        } catch (Exception exception) {
            throw new UnexpectedException("undeclared checked exception", exception);
        }

    }
    
    public void checkout() throws ServiceException, RemoteException {
        try {
            this.ref.invoke(this, $method_checkout_25, null, 6153307880765361497L);
        } catch (RuntimeException exception) {
            throw exception;
        } catch (RemoteException exception) {
            throw exception;
        } catch (ServiceException exception) {
            throw exception;
        } catch (Exception exception) {
            throw new UnexpectedException("undeclared checked exception", exception);
        }

    }

    static Class class$(String className) {
        try {
            return Class.forName(className);
        } catch (ClassNotFoundException exception) {
            throw new NoClassDefFoundError(exception.getMessage());
        }
    }

    public void commit() throws ServiceException, RemoteException {
        try {
            this.ref.invoke(this, $method_commit_26, null, 8461082169793485964L);
        } catch (RuntimeException exception) {
            throw exception;
        } catch (RemoteException exception) {
            throw exception;
        } catch (ServiceException exception) {
            throw exception;
        } catch (Exception exception) {
            throw new UnexpectedException("undeclared checked exception", exception);
        }

    }

    public MetadataInterface copyTo(FolderInterface folder, String name) throws ServiceException, RemoteException {
        try {
            Object result = this.ref.invoke(this, $method_copyTo_27, new Object[]{folder, name}, -8693026299199155888L);
            return (MetadataInterface) result;
        } catch (RuntimeException exception) {
            throw exception;
        } catch (RemoteException exception) {
            throw exception;
        } catch (ServiceException exception) {
            throw exception;
        } catch (Exception exception) {
            throw new UnexpectedException("undeclared checked exception", exception);
        }
    }

    public int countAssociatedObjects(String association) throws ServiceException, RemoteException {
        try {
            Object result = this.ref.invoke(this, $method_countAssociatedObjects_28, new Object[]{association}, -8632884651968850056L);
            return (Integer) result;
        } catch (RuntimeException exception) {
            throw exception;
        } catch (RemoteException exception) {
            throw exception;
        } catch (ServiceException exception) {
            throw exception;
        } catch (Exception exception) {
            throw new UnexpectedException("undeclared checked exception", exception);
        }
    }

    public void delete() throws ServiceException, RemoteException {
        try {
            this.ref.invoke(this, $method_delete_29, null, 5524676105212060426L);
        } catch (RuntimeException exception) {
            throw exception;
        } catch (RemoteException exception) {
            throw exception;
        } catch (ServiceException exception) {
            throw exception;
        } catch (Exception exception) {
            throw new UnexpectedException("undeclared checked exception", exception);
        }

    }

    public void deleteAttribute(String key) throws ServiceException, RemoteException {
        try {
            this.ref.invoke(this, $method_deleteAttribute_30, new Object[]{key}, -7430859456983296692L);
        } catch (RuntimeException exception) {
            throw exception;
        } catch (RemoteException exception) {
            throw exception;
        } catch (ServiceException exception) {
            throw exception;
        } catch (Exception exception) {
            throw new UnexpectedException("undeclared checked exception", exception);
        }

    }

    public void deleteAttributes(List keys) throws ServiceException, RemoteException {
        try {
            this.ref.invoke(this, $method_deleteAttributes_31, new Object[]{keys}, 5911159917882062437L);
        } catch (RuntimeException exception) {
            throw exception;
        } catch (RemoteException exception) {
            throw exception;
        } catch (ServiceException exception) {
            throw exception;
        } catch (Exception exception) {
            throw new UnexpectedException("undeclared checked exception", exception);
        }

    }

    public void destroy() throws RemoteException {
        try {
            this.ref.invoke(this, $method_destroy_32, null, 6818594404755407126L);
        } catch (RuntimeException exception) {
            throw exception;
        } catch (RemoteException exception) {
            throw exception;
        } catch (Exception exception) {
            throw new UnexpectedException("undeclared checked exception", exception);
        }

    }

    public String getAbsolutePath() throws ServiceException, RemoteException {
        try {
            Object result = this.ref.invoke(this, $method_getAbsolutePath_33, null, 3619460732945937771L);
            return (String) result;
        } catch (RuntimeException exception) {
            throw exception;
        } catch (RemoteException exception) {
            throw exception;
        } catch (ServiceException exception) {
            throw exception;
        } catch (Exception exception) {
            throw new UnexpectedException("undeclared checked exception", exception);
        }
    }

    public List getAccessControls() throws ServiceException, RemoteException {
        try {
            Object result = this.ref.invoke(this, $method_getAccessControls_34, null, 2025869076689622458L);
            return (List) result;
        } catch (RuntimeException exception) {
            throw exception;
        } catch (RemoteException exception) {
            throw exception;
        } catch (ServiceException exception) {
            throw exception;
        } catch (Exception exception) {
            throw new UnexpectedException("undeclared checked exception", exception);
        }
    }

    public DeployedDataPackageInterface getAliasFor() throws ServiceException, RemoteException {
        try {
            Object result = this.ref.invoke(this, $method_getAliasFor_35, null, -7017680365911636663L);
            return (DeployedDataPackageInterface) result;
        } catch (RuntimeException exception) {
            throw exception;
        } catch (RemoteException exception) {
            throw exception;
        } catch (ServiceException exception) {
            throw exception;
        } catch (Exception exception) {
            throw new UnexpectedException("undeclared checked exception", exception);
        }
    }

    public String getAttribute(String key) throws ServiceException, RemoteException {
        try {
            Object result = this.ref.invoke(this, $method_getAttribute_36, new Object[]{key}, 2963675235010960570L);
            return (String) result;
        } catch (RuntimeException exception) {
            throw exception;
        } catch (RemoteException exception) {
            throw exception;
        } catch (ServiceException exception) {
            throw exception;
        } catch (Exception exception) {
            throw new UnexpectedException("undeclared checked exception", exception);
        }
    }

    public Map getAttributes() throws ServiceException, RemoteException {
        try {
            Object result = this.ref.invoke(this, $method_getAttributes_37, null, 763275660637133954L);
            return (Map) result;
        } catch (RuntimeException exception) {
            throw exception;
        } catch (RemoteException exception) {
            throw exception;
        } catch (ServiceException exception) {
            throw exception;
        } catch (Exception exception) {
            throw new UnexpectedException("undeclared checked exception", exception);
        }
    }

    public PublicObjectContainerInterface getContainer() throws ServiceException, RemoteException {
        try {
            Object result = this.ref.invoke(this, $method_getContainer_38, null, 3548151657593238510L);
            return (PublicObjectContainerInterface) result;
        } catch (RuntimeException exception) {
            throw exception;
        } catch (RemoteException exception) {
            throw exception;
        } catch (ServiceException exception) {
            throw exception;
        } catch (Exception exception) {
            throw new UnexpectedException("undeclared checked exception", exception);
        }
    }
}
