package com.ralnoro.services.information.metadata;

import com.ralnoro.services.ServiceException;
import com.ralnoro.services.information.metadata.prompt.BaseOMRPromptInterface;
import com.ralnoro.services.information.publicobject.ProcessorInterface;
import com.ralnoro.services.information.publicobject.PublicObjectInterface;
import com.ralnoro.services.information.publicobject.Responsibility;

import java.rmi.Remote;
import java.rmi.RemoteException;
import java.rmi.UnexpectedException;
import java.rmi.server.RemoteRef;
import java.rmi.server.RemoteStub;
import java.util.List;
import java.util.Map;

/**
 * Client-side RMI stub. It holds the remote method handles and forwards each call
 * over the remote reference.
 */
public final class OMRLogicalServer_Stub extends RemoteStub implements LogicalServerInterface, ServerInterface, SoftwareComponentInterface, PublicObjectInterface, MetadataInterface, Remote {
    
    /**
     * These handles are static, so every stub instance shares them. Each is passed to
     * RemoteRef.invoke together with the matching hash. The numeric suffix only keeps the names
     * distinct, for example between the two addObjectProperty overloads.
     */
    private static java.lang.reflect.Method $method_add_0;
    private static java.lang.reflect.Method $method_addAccessControl_1;
    private static java.lang.reflect.Method $method_addAttribute_2;
    private static java.lang.reflect.Method $method_addAttributes_3;
    private static java.lang.reflect.Method $method_addComputeTask_4;
    private static java.lang.reflect.Method $method_addDataPackage_5;
    private static java.lang.reflect.Method $method_addDeployedComponent_6;
    private static java.lang.reflect.Method $method_addDocument_7;
    private static java.lang.reflect.Method $method_addExtension_8;
    private static java.lang.reflect.Method $method_addGroup_9;
    private static java.lang.reflect.Method $method_addImplementor_10;
    private static java.lang.reflect.Method $method_addKeyword_11;
    private static java.lang.reflect.Method $method_addObjectProperty_12;
    /**
     * This is the second addObjectProperty overload. It has its own handle and its own hash, and
     * that hash is what lets the server tell it apart from the single-argument form at 12.
     */
    private static java.lang.reflect.Method $method_addObjectProperty_13;
    private static java.lang.reflect.Method $method_addPermissions_14;
    private static java.lang.reflect.Method $method_addProcessorInterface_15;
    private static java.lang.reflect.Method $method_addPrompt_16;
    private static java.lang.reflect.Method $method_addProperty_17;
    private static java.lang.reflect.Method $method_addPropertyGroup_18;
    private static java.lang.reflect.Method $method_addPropertySet_19;
    private static java.lang.reflect.Method $method_addRemark_20;
    private static java.lang.reflect.Method $method_addResponsibleParty_21;
    private static java.lang.reflect.Method $method_addServed_22;
    private static java.lang.reflect.Method $method_addServer_23;
    private static java.lang.reflect.Method $method_addServiceType_24;
    private static java.lang.reflect.Method $method_addSoftwareGroup_25;
    private static java.lang.reflect.Method $method_addSoftwareTree_26;
    private static java.lang.reflect.Method $method_addSourceConnection_27;
    private static java.lang.reflect.Method $method_addTransactionListener_28;
    private static java.lang.reflect.Method $method_addUsedByPrototype_29;
    private static java.lang.reflect.Method $method_checkin_30;
    private static java.lang.reflect.Method $method_checkout_31;
    private static java.lang.reflect.Method $method_commit_32;
    private static java.lang.reflect.Method $method_copyTo_33;
    private static java.lang.reflect.Method $method_countAssociatedObjects_34;
    private static java.lang.reflect.Method $method_delete_35;
    private static java.lang.reflect.Method $method_deleteAttribute_36;
    private static java.lang.reflect.Method $method_deleteAttributes_37;
    private static java.lang.reflect.Method $method_destroy_38;
    private static java.lang.reflect.Method $method_getAccessControls_39;
    
    /**
     * ref is kept by the superclass and every method forwards through it. The stub has no
     * per-instance state beyond this reference, so two stubs built on the same reference behave
     * the same.
     */
    public OMRLogicalServer_Stub(RemoteRef ref) {
        super(ref);
    }
    
    public void add() throws ServiceException, RemoteException {
        try {
            // The last argument is the method hash. The server matches it against its own copy of
            // the remote interface to select the method, so it has to change whenever this
            // method's signature changes there, or the call will not find a target. The argument
            // array is null because add takes no parameters.
            ref.invoke(this, $method_add_0, null, 7442693827464960371L);
        } 
        catch (RuntimeException e) { 
            throw e; 
        } 
        catch (RemoteException e) { 
            throw e; 
        } 
        catch (ServiceException e) { 
            throw e; 
        } 
        catch (Exception e) {
            // Only checked exceptions that the throws clause does not declare reach this point.
            // Wrapping them in UnexpectedException keeps the declared signature, and the original
            // exception stays available as the cause.
            throw new UnexpectedException("undeclared checked exception", e);
        }
    }
    
    public void addAccessControl(AccessControlEntryInterface accessControlEntryInterface) throws ServiceException, RemoteException {
        try {
            // Arguments are packed in parameter order, and that order must match the server's
            // method. Each argument has to be marshallable. If one is not, the failure arrives as
            // a RemoteException, not as an exception raised here.
            ref.invoke(this, $method_addAccessControl_1, new Object[]{accessControlEntryInterface}, -1959013048160515739L);
        } 
        catch (RuntimeException e) { 
            throw e; 
        } 
        catch (RemoteException e) { 
            throw e; 
        } 
        catch (ServiceException e) { 
            throw e; 
        } 
        catch (Exception e) {
            throw new UnexpectedException("undeclared checked exception", e);
        }
    }
    
    public void addAttribute(String string, String string0) throws ServiceException, RemoteException {
        try {
            // The two strings travel positionally. Swapping them in this array would silently swap
            // them on the server, because the hash covers only the types, which are identical.
            ref.invoke(this, $method_addAttribute_2, new Object[]{string, string0}, 761079132610767109L);
        } 
        catch (RuntimeException e) { 
            throw e; 
        } 
        catch (RemoteException e) { 
            throw e; 
        } 
        catch (ServiceException e) { 
            throw e; 
        } 
        catch (Exception e) {
            throw new UnexpectedException("undeclared checked exception", e);
        }
    }
    
    public void addAttributes(Map map) throws ServiceException, RemoteException {
        try {
            // The map is sent as a single argument. Any per-entry handling happens on the server.
            ref.invoke(this, $method_addAttributes_3, new Object[]{map}, 7593328259419364732L);
        } 
        catch (RuntimeException e) { 
            throw e; 
        } 
        catch (RemoteException e) { 
            throw e; 
        } 
        catch (ServiceException e) { 
            throw e; 
        } 
        catch (Exception e) {
            throw new UnexpectedException("undeclared checked exception", e);
        }
    }
    
    public void addComputeTask(MetadataInterface metadataInterface) throws ServiceException, RemoteException {
        try {
            // Shares its parameter type with other add methods, so passing the wrong handle or
            // hash here would call a different method without any type error.
            ref.invoke(this, $method_addComputeTask_4, new Object[]{metadataInterface}, 941098477536715112L);
        } 
        catch (RuntimeException e) { 
            throw e; 
        } 
        catch (RemoteException e) { 
            throw e; 
        } 
        catch (ServiceException e) { 
            throw e; 
        } 
        catch (Exception e) {
            throw new UnexpectedException("undeclared checked exception", e);
        }
    }
    
    public void addDataPackage(DeployedDataPackageInterface deployedDataPackageInterface) throws ServiceException, RemoteException {
        try {
            ref.invoke(this, $method_addDataPackage_5, new Object[]{deployedDataPackageInterface}, 1471875833050133218L);
        } 
        catch (RuntimeException e) { 
            throw e; 
        } 
        catch (RemoteException e) { 
            throw e; 
        } 
        catch (ServiceException e) { 
            throw e; 
        } 
        catch (Exception e) {
            throw new UnexpectedException("undeclared checked exception", e);
        }
    }
    
    public void addDeployedComponent(ServerInterface serverInterface) throws ServiceException, RemoteException {
        try {
            // addDeployedComponent, addServed and addServer all take a ServerInterface. Their
            // handles and hashes are the only thing distinguishing them.
            ref.invoke(this, $method_addDeployedComponent_6, new Object[]{serverInterface}, 3375577989442162414L);
        } 
        catch (RuntimeException e) { 
            throw e; 
        } 
        catch (RemoteException e) { 
            throw e; 
        } 
        catch (ServiceException e) { 
            throw e; 
        } 
        catch (Exception e) {
            throw new UnexpectedException("undeclared checked exception", e);
        }
    }
    
    public void addDocument(DocumentInterface documentInterface) throws ServiceException, RemoteException {
        try {
            ref.invoke(this, $method_addDocument_7, new Object[]{documentInterface}, -8602279291696268165L);
        } 
        catch (RuntimeException e) { 
            throw e; 
        } 
        catch (RemoteException e) { 
            throw e; 
        } 
        catch (ServiceException e) { 
            throw e; 
        } 
        catch (Exception e) {
            throw new UnexpectedException("undeclared checked exception", e);
        }
    }
    
    public void addExtension(String string, String string0, String string1) throws ServiceException, RemoteException {
        try {
            // All three parameters are Strings, so the order in this array is the only thing that
            // keeps them apart on the server.
            ref.invoke(this, $method_addExtension_8, new Object[]{string, string0, string1}, -8576251689251054743L);
        } 
        catch (RuntimeException e) { 
            throw e; 
        } 
        catch (RemoteException e) { 
            throw e; 
        } 
        catch (ServiceException e) { 
            throw e; 
        } 
        catch (Exception e) {
            throw new UnexpectedException("undeclared checked exception", e);
        }
    }
    
    public void addGroup(GroupInterface groupInterface) throws ServiceException, RemoteException {
        try {
            // addGroup and addSoftwareGroup both take a GroupInterface. The handle and hash choose
            // between them.
            ref.invoke(this, $method_addGroup_9, new Object[]{groupInterface}, -4510615404322099249L);
        } 
        catch (RuntimeException e) { 
            throw e; 
        } 
        catch (RemoteException e) { 
            throw e; 
        } 
        catch (ServiceException e) { 
            throw e; 
        } 
        catch (Exception e) {
            throw new UnexpectedException("undeclared checked exception", e);
        }
    }
    
    public void addImplementor(SoftwareComponentInterface softwareComponentInterface) throws ServiceException, RemoteException {
        try {
            ref.invoke(this, $method_addImplementor_10, new Object[]{softwareComponentInterface}, 3671917689200591261L);
        } 
        catch (RuntimeException e) { 
            throw e; 
        } 
        catch (RemoteException e) { 
            throw e; 
        } 
        catch (ServiceException e) { 
            throw e; 
        } 
        catch (Exception e) {
            throw new UnexpectedException("undeclared checked exception", e);
        }
    }
    
    public void addKeyword(String string) throws ServiceException, RemoteException {
        try {
            ref.invoke(this, $method_addKeyword_11, new Object[]{string}, 4441610229541387665L);
        } 
        catch (RuntimeException e) { 
            throw e; 
        } 
        catch (RemoteException e) { 
            throw e; 
        } 
        catch (ServiceException e) { 
            throw e; 
        } 
        catch (Exception e) {
            throw new UnexpectedException("undeclared checked exception", e);
        }
    }
    
    public void addObjectProperty(PropertyInterface propertyInterface) throws ServiceException, RemoteException {
        try {
            ref.invoke(this, $method_addObjectProperty_12, new Object[]{propertyInterface}, -201275909706460916L);
        } 
        catch (RuntimeException e) { 
            throw e; 
        } 
        catch (RemoteException e) { 
            throw e; 
        } 
        catch (ServiceException e) { 
            throw e; 
        } 
        catch (Exception e) {
            throw new UnexpectedException("undeclared checked exception", e);
        }
    }
    
    public void addObjectProperty(String string, String string0, String string1, String string2) throws ServiceException, RemoteException {
        try {
            // The four String parameters are distinguished only by position. Reordering this array
            // changes their meaning without any error.
            ref.invoke(this, $method_addObjectProperty_13, new Object[]{string, string0, string1, string2}, -623876053988348648L);
        } 
        catch (RuntimeException e) { 
            throw e; 
        } 
        catch (RemoteException e) { 
            throw e; 
        } 
        catch (ServiceException e) { 
            throw e; 
        } 
        catch (Exception e) {
            throw new UnexpectedException("undeclared checked exception", e);
        }
    }
    
    public void addPermissions(List list, List list0) throws ServiceException, RemoteException {
        try {
            // Both lists are sent in parameter order. Because their types are identical, swapping
            // them would not be detected by the hash.
            ref.invoke(this, $method_addPermissions_14, new Object[]{list, list0}, 4266949707165814556L);
        } 
        catch (RuntimeException e) { 
            throw e; 
        } 
        catch (RemoteException e) { 
            throw e; 
        } 
        catch (ServiceException e) { 
            throw e; 
        } 
        catch (Exception e) {
            throw new UnexpectedException("undeclared checked exception", e);
        }
    }
    
    public void addProcessorInterface(String string, ProcessorInterface processorInterface) throws ServiceException, RemoteException {
        try {
            // The key string and the processor are sent in the same order as they are declared.
            ref.invoke(this, $method_addProcessorInterface_15, new Object[]{string, processorInterface}, 765618523448401727L);
        } 
        catch (RuntimeException e) { 
            throw e; 
        } 
        catch (RemoteException e) { 
            throw e; 
        } 
        catch (ServiceException e) { 
            throw e; 
        } 
        catch (Exception e) {
            throw new UnexpectedException("undeclared checked exception", e);
        }
    }
    
    public void addPrompt(BaseOMRPromptInterface baseOMRPromptInterface) throws ServiceException, RemoteException {
        try {
            ref.invoke(this, $method_addPrompt_16, new Object[]{baseOMRPromptInterface}, 2387313239210872053L);
        } 
        catch (RuntimeException e) { 
            throw e; 
        } 
        catch (RemoteException e) { 
            throw e; 
        } 
        catch (ServiceException e) { 
            throw e; 
        } 
        catch (Exception e) {
            throw new UnexpectedException("undeclared checked exception", e);
        }
    }
    
    public void addProperty(PropertyInterface propertyInterface) throws ServiceException, RemoteException {
        try {
            // addProperty and the first addObjectProperty both take a PropertyInterface. The
            // handle and hash choose between them.
            ref.invoke(this, $method_addProperty_17, new Object[]{propertyInterface}, 6350417195170366838L);
        } 
        catch (RuntimeException e) { 
            throw e; 
        } 
        catch (RemoteException e) { 
            throw e; 
        } 
        catch (ServiceException e) { 
            throw e; 
        } 
        catch (Exception e) {
            throw new UnexpectedException("undeclared checked exception", e);
        }
    }
    
    public void addPropertyGroup(PropertyGroupInterface propertyGroupInterface) throws ServiceException, RemoteException {
        try {
            ref.invoke(this, $method_addPropertyGroup_18, new Object[]{propertyGroupInterface}, -8335689511745524162L);
        } 
        catch (RuntimeException e) { 
            throw e; 
        } 
        catch (RemoteException e) { 
            throw e; 
        } 
        catch (ServiceException e) { 
            throw e; 
        } 
        catch (Exception e) {
            throw new UnexpectedException("undeclared checked exception", e);
        }
    }
    
    public void addPropertySet(PropertySetInterface propertySetInterface) throws ServiceException, RemoteException {
        try {
            ref.invoke(this, $method_addPropertySet_19, new Object[]{propertySetInterface}, -5307732752993837446L);
        } 
        catch (RuntimeException e) { 
            throw e; 
        } 
        catch (RemoteException e) { 
            throw e; 
        } 
        catch (ServiceException e) { 
            throw e; 
        } 
        catch (Exception e) {
            throw new UnexpectedException("undeclared checked exception", e);
        }
    }
    
    public void addRemark(RemarksInterface remarksInterface) throws ServiceException, RemoteException {
        try {
            ref.invoke(this, $method_addRemark_20, new Object[]{remarksInterface}, 1300461909816599354L);
        } 
        catch (RuntimeException e) { 
            throw e; 
        } 
        catch (RemoteException e) { 
            throw e; 
        } 
        catch (ServiceException e) { 
            throw e; 
        } 
        catch (Exception e) {
            throw new UnexpectedException("undeclared checked exception", e);
        }
    }
    
    public void addResponsibleParty(Responsibility responsibility) throws ServiceException, RemoteException {
        try {
            ref.invoke(this, $method_addResponsibleParty_21, new Object[]{responsibility}, -4792776271873261033L);
        } 
        catch (RuntimeException e) { 
            throw e; 
        } 
        catch (RemoteException e) { 
            throw e; 
        } 
        catch (ServiceException e) { 
            throw e; 
        } 
        catch (Exception e) {
            throw new UnexpectedException("undeclared checked exception", e);
        }
    }
    
    public void addServed(ServerInterface serverInterface) throws ServiceException, RemoteException {
        try {
            ref.invoke(this, $method_addServed_22, new Object[]{serverInterface}, 3061430264168133147L);
        } 
        catch (RuntimeException e) { 
            throw e; 
        } 
        catch (RemoteException e) { 
            throw e; 
        } 
        catch (ServiceException e) { 
            throw e; 
        } 
        catch (Exception e) {
            throw new UnexpectedException("undeclared checked exception", e);
        }
    }
    
    public void addServer(ServerInterface serverInterface) throws ServiceException, RemoteException {
        try {
            ref.invoke(this, $method_addServer_23, new Object[]{serverInterface}, 6754777701726515313L);
        } 
        catch (RuntimeException e) { 
            throw e; 
        } 
        catch (RemoteException e) { 
            throw e; 
        } 
        catch (ServiceException e) { 
            throw e; 
        } 
        catch (Exception e) {
            throw new UnexpectedException("undeclared checked exception", e);
        }
    }
    
    public void addServiceType(ServiceTypeInterface serviceTypeInterface) throws ServiceException, RemoteException {
        try {
            ref.invoke(this, $method_addServiceType_24, new Object[]{serviceTypeInterface}, -7160610587860351053L);
        } 
        catch (RuntimeException e) { 
            throw e; 
        } 
        catch (RemoteException e) { 
            throw e; 
        } 
        catch (ServiceException e) { 
            throw e; 
        } 
        catch (Exception e) {
            throw new UnexpectedException("undeclared checked exception", e);
        }
    }
    
    public void addSoftwareGroup(GroupInterface groupInterface) throws ServiceException, RemoteException {
        try {
            ref.invoke(this, $method_addSoftwareGroup_25, new Object[]{groupInterface}, -5005468686101990665L);
        } 
        catch (RuntimeException e) { 
            throw e; 
        } 
        catch (RemoteException e) { 
            throw e; 
        } 
        catch (ServiceException e) { 
            throw e; 
        } 
        catch (Exception e) {
            throw new UnexpectedException("undeclared checked exception", e);
        }
    }
    
    public void addSoftwareTree(FolderInterface folderInterface) throws ServiceException, RemoteException {
        try {
            ref.invoke(this, $method_addSoftwareTree_26, new Object[]{folderInterface}, -5316204932279251533L);
        } 
        catch (RuntimeException e) { 
            throw e; 
        } 
        catch (RemoteException e) { 
            throw e; 
        } 
        catch (ServiceException e) { 
            throw e; 
        } 
        catch (Exception e) {
            throw new UnexpectedException("undeclared checked exception", e);
        }
    }
    
    public void addSourceConnection(ConnectionInterface connectionInterface) throws ServiceException, RemoteException {
        try {
            ref.invoke(this, $method_addSourceConnection_27, new Object[]{connectionInterface}, 1010910089441723507L);
        } 
        catch (RuntimeException e) { 
            throw e; 
        } 
        catch (RemoteException e) { 
            throw e; 
        } 
        catch (ServiceException e) { 
            throw e; 
        } 
        catch (Exception e) {
            throw new UnexpectedException("undeclared checked exception", e);
        }
    }
    
    public void addTransactionListener(MetadataInterface metadataInterface) throws RemoteException {
        try {
            // This method declares no ServiceException, so one raised on the server side reaches
            // the caller only as the cause of an UnexpectedException.
            ref.invoke(this, $method_addTransactionListener_28, new Object[]{metadataInterface}, -6511777332369908940L);
        } 
        catch (RuntimeException e) { 
            throw e; 
        } 
        catch (RemoteException e) { 
            throw e; 
        } 
        catch (Exception e) {
            throw new UnexpectedException("undeclared checked exception", e);
        }
    }
    
    public void addUsedByPrototype(MetadataInterface metadataInterface) throws ServiceException, RemoteException {
        try {
            // The same MetadataInterface parameter type as addComputeTask and
            // addTransactionListener. Only the handle and hash select which server method runs.
            ref.invoke(this, $method_addUsedByPrototype_29, new Object[]{metadataInterface}, -56984416780417172L);
        } 
        catch (RuntimeException e) { 
            throw e; 
        } 
        catch (RemoteException e) { 
            throw e; 
        } 
        catch (ServiceException e) { 
            throw e; 
        } 
        catch (Exception e) {
            throw new UnexpectedException("undeclared checked exception", e);
        }
    }
    
    public void checkin() throws ServiceException, RemoteException {
        try {
            // There are no arguments, so a null array is sent. The outcome of checkin is reported
            // only through the exceptions below.
            ref.invoke(this, $method_checkin_30, null, -8833240841754761330L);
        } 
        catch (RuntimeException e) { 
            throw e; 
        } 
        catch (RemoteException e) { 
            throw e; 
        } 
        catch (ServiceException e) { 
            throw e; 
        } 
        catch (Exception e) {
            throw new UnexpectedException("undeclared checked exception", e);
        }
    }
    
    public void checkout() throws ServiceException, RemoteException {
        try {
            // There are no arguments, so a null array is sent.
            ref.invoke(this, $method_checkout_31, null, 6153307880765361497L);
        } 
        catch (RuntimeException e) { 
            throw e; 
        } 
        catch (RemoteException e) { 
            throw e; 
        } 
        catch (ServiceException e) { 
            throw e; 
        } 
        catch (Exception e) {
            throw new UnexpectedException("undeclared checked exception", e);
        }
    }
    
    public void commit() throws ServiceException, RemoteException {
        try {
            // There are no arguments, so a null array is sent. A RemoteException here does not
            // show whether the server applied the commit before the failure.
            ref.invoke(this, $method_commit_32, null, 8461082169793485964L);
        } 
        catch (RuntimeException e) { 
            throw e; 
        } 
        catch (RemoteException e) { 
            throw e; 
        } 
        catch (ServiceException e) { 
            throw e; 
        } 
        catch (Exception e) {
            throw new UnexpectedException("undeclared checked exception", e);
        }
    }
    
    public MetadataInterface copyTo(FolderInterface folderInterface, String string) throws ServiceException, RemoteException {
        try {
            // The reply is cast to MetadataInterface. A reply of another type raises
            // ClassCastException, which leaves through the RuntimeException catch unchanged. A
            // null reply is returned as null.
            Object $result = ref.invoke(this, $method_copyTo_33, new Object[]{folderInterface, string}, -8693026299199155888L);
            return ((MetadataInterface) $result);
        } 
        catch (RuntimeException e) { 
            throw e; 
        } 
        catch (RemoteException e) { 
            throw e; 
        } 
        catch (ServiceException e) { 
            throw e; 
        } 
        catch (Exception e) {
            throw new UnexpectedException("undeclared checked exception", e);
        }
    }
    
    public int countAssociatedObjects(String string) throws ServiceException, RemoteException {
        try {
            Object $result = ref.invoke(this, $method_countAssociatedObjects_34, new Object[]{string}, -8632884651968850056L);
            // The int crosses the wire boxed as an Integer. A null reply would raise
            // NullPointerException here on unboxing, and it would pass out unwrapped.
            return ((Integer) $result).intValue();
        } 
        catch (RuntimeException e) { 
            throw e; 
        } 
        catch (RemoteException e) { 
            throw e; 
        } 
        catch (ServiceException e) { 
            throw e; 
        } 
        catch (Exception e) {
            throw new UnexpectedException("undeclared checked exception", e);
        }
    }
    
    public void delete() throws ServiceException, RemoteException {
        try {
            // There are no arguments, so a null array is sent. As with commit, a RemoteException
            // leaves it unknown whether the server carried out the delete.
            ref.invoke(this, $method_delete_35, null, 5524676105212060426L);
        } 
        catch (RuntimeException e) { 
            throw e; 
        } 
        catch (RemoteException e) { 
            throw e; 
        } 
        catch (ServiceException e) { 
            throw e; 
        } 
        catch (Exception e) {
            throw new UnexpectedException("undeclared checked exception", e);
        }
    }
    
    public void deleteAttribute(String string) throws ServiceException, RemoteException {
        try {
            // The attribute name is the only argument.
            ref.invoke(this, $method_deleteAttribute_36, new Object[]{string}, -7430859456983296692L);
        } 
        catch (RuntimeException e) { 
            throw e; 
        } 
        catch (RemoteException e) { 
            throw e; 
        } 
        catch (ServiceException e) { 
            throw e; 
        } 
        catch (Exception e) {
            throw new UnexpectedException("undeclared checked exception", e);
        }
    }
    
    public void deleteAttributes(List list) throws ServiceException, RemoteException {
        try {
            // The whole list is sent as one argument. It is not split into one call per element.
            ref.invoke(this, $method_deleteAttributes_37, new Object[]{list}, 5911159917882062437L);
        } 
        catch (RuntimeException e) { 
            throw e; 
        } 
        catch (RemoteException e) { 
            throw e; 
        } 
        catch (ServiceException e) { 
            throw e; 
        } 
        catch (Exception e) {
            throw new UnexpectedException("undeclared checked exception", e);
        }
    }
    
    public void destroy() throws RemoteException {
        try {
            // This method declares no ServiceException, so one raised on the server side reaches
            // the caller only as the cause of an UnexpectedException, not as itself.
            ref.invoke(this, $method_destroy_38, null, 6818594404755407126L);
        } 
        catch (RuntimeException e) { 
            throw e; 
        } 
        catch (RemoteException e) { 
            throw e; 
        } 
        catch (Exception e) {
            throw new UnexpectedException("undeclared checked exception", e);
        }
    }
    
    public List getAccessControls() throws ServiceException, RemoteException {
        try {
            // A null array is sent because the method takes no arguments. The cast below is the
            // only check made on the reply.
            Object $result = ref.invoke(this, $method_getAccessControls_39, null, 2025869076689622458L);
            // This cast only checks that the reply is a List. Element types are not checked, so a
            // wrong element surfaces only where the caller reads it.
            return ((List) $result);
        } 
        catch (RuntimeException e) { 
            throw e; 
        } 
        catch (RemoteException e) { 
            throw e; 
        } 
        catch (ServiceException e) { 
            throw e; 
        } 
        catch (Exception e) {
            throw new UnexpectedException("undeclared checked exception", e);
        }
    }
    
}
