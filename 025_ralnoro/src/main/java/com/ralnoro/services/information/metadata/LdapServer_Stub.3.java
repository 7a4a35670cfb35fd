package com.ralnoro.services.information.metadata;

import com.ralnoro.services.ServiceException;
import com.ralnoro.services.information.metadata.prompt.BaseOMRPromptInterface;
import com.ralnoro.services.information.publicobject.ProcessorInterface;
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

// RMI client stub for the LDAP server. Each method forwards its call through the remote
// reference, naming the target by its reflected Method handle and its method hash.
public final class LdapServer_Stub
    extends RemoteStub
    implements ServerInterface, FolderInterface, PublicObjectInterface, MetadataInterface, Remote
{

    /**
     * The remote reference handed in here carries every call this stub makes. The stub keeps no
     * other state per instance.
     */
    public LdapServer_Stub(RemoteRef ref)
    {
        super(ref);
    }

    public void add()
        throws ServiceException, RemoteException
    {
        try
        {
            // A no-argument remote method passes null rather than an empty array as its parameter
            // list. The hash must match the one the server computes for the same method signature,
            // so changing this method's name or parameter types without regenerating the hash
            // breaks dispatch.
            ref.invoke(this, $method_add_0, null, 7442693827464960371L);
            return;
        }
        catch(RuntimeException e)
        {
            // Unchecked exceptions from the call, whether raised locally or carried back from the
            // server, pass through unchanged. This clause must stay first because the last clause
            // catches Exception, and Java rejects a subclass catch placed after its superclass.
            throw e;
        }
        catch(RemoteException e)
        {
            // RemoteException signals a transport or remote-side failure and is declared by every
            // method here, so it is rethrown as is.
            throw e;
        }
        catch(ServiceException e)
        {
            // ServiceException is the one application-level checked exception this method
            // declares, so callers see the server's own exception type and not a wrapper.
            throw e;
        }
        catch(Exception e)
        {
            // Only checked exceptions outside the declared throws list reach this clause. Wrapping
            // them keeps the method's signature honest, and the original stays available as the
            // cause.
            throw new UnexpectedException("undeclared checked exception", e);
        }
    }

    public void addAccessControl(AccessControlEntryInterface accessControlEntry)
        throws ServiceException, RemoteException
    {
        try
        {
            // Arguments go into the array in declaration order, and the server unpacks them by
            // position. Each argument travels by RMI rules, so non-remote objects must be
            // serializable.
            ref.invoke(this, $method_addAccessControl_1, new Object[]{accessControlEntry}, -1959013048160515739L);
            return;
        }
        catch(RuntimeException e)
        {
            throw e;
        }
        catch(RemoteException e)
        {
            throw e;
        }
        catch(ServiceException e)
        {
            throw e;
        }
        catch(Exception e)
        {
            throw new UnexpectedException("undeclared checked exception", e);
        }
    }

    public void addAttribute(String name, String value)
        throws ServiceException, RemoteException
    {
        try
        {
            // The order of name and value in the array must match the parameter order of the
            // remote method.
            ref.invoke(this, $method_addAttribute_2, new Object[]{name, value}, 761079132610767109L);
            return;
        }
        catch(RuntimeException e)
        {
            throw e;
        }
        catch(RemoteException e)
        {
            throw e;
        }
        catch(ServiceException e)
        {
            throw e;
        }
        catch(Exception e)
        {
            throw new UnexpectedException("undeclared checked exception", e);
        }
    }

    public void addAttributes(Map attributes)
        throws ServiceException, RemoteException
    {
        try
        {
            ref.invoke(this, $method_addAttributes_3, new Object[]{attributes}, 7593328259419364732L);
            return;
        }
        catch(RuntimeException e)
        {
            throw e;
        }
        catch(RemoteException e)
        {
            throw e;
        }
        catch(ServiceException e)
        {
            throw e;
        }
        catch(Exception e)
        {
            throw new UnexpectedException("undeclared checked exception", e);
        }
    }

    public void addChild(PublicObjectInterface child)
        throws ServiceException, RemoteException
    {
        try
        {
            ref.invoke(this, $method_addChild_4, new Object[]{child}, 8733002581666919890L);
            return;
        }
        catch(RuntimeException e)
        {
            throw e;
        }
        catch(RemoteException e)
        {
            throw e;
        }
        catch(ServiceException e)
        {
            throw e;
        }
        catch(Exception e)
        {
            throw new UnexpectedException("undeclared checked exception", e);
        }
    }

    public void addComputeTask(MetadataInterface task)
        throws ServiceException, RemoteException
    {
        try
        {
            ref.invoke(this, $method_addComputeTask_5, new Object[]{task}, 941098477536715112L);
            return;
        }
        catch(RuntimeException e)
        {
            throw e;
        }
        catch(RemoteException e)
        {
            throw e;
        }
        catch(ServiceException e)
        {
            throw e;
        }
        catch(Exception e)
        {
            throw new UnexpectedException("undeclared checked exception", e);
        }
    }

    public void addDataPackage(DeployedDataPackageInterface dataPackage)
        throws ServiceException, RemoteException
    {
        try
        {
            ref.invoke(this, $method_addDataPackage_6, new Object[]{dataPackage}, 1471875833050133218L);
            return;
        }
        catch(RuntimeException e)
        {
            throw e;
        }
        catch(RemoteException e)
        {
            throw e;
        }
        catch(ServiceException e)
        {
            throw e;
        }
        catch(Exception e)
        {
            throw new UnexpectedException("undeclared checked exception", e);
        }
    }

    public void addDeployedComponent(ServerInterface server)
        throws ServiceException, RemoteException
    {
        try
        {
            ref.invoke(this, $method_addDeployedComponent_7, new Object[]{server}, 3375577989442162414L);
            return;
        }
        catch(RuntimeException e)
        {
            throw e;
        }
        catch(RemoteException e)
        {
            throw e;
        }
        catch(ServiceException e)
        {
            throw e;
        }
        catch(Exception e)
        {
            throw new UnexpectedException("undeclared checked exception", e);
        }
    }

    public void addDocument(DocumentInterface document)
        throws ServiceException, RemoteException
    {
        try
        {
            ref.invoke(this, $method_addDocument_8, new Object[]{document}, -8602279291696268165L);
            return;
        }
        catch(RuntimeException e)
        {
            throw e;
        }
        catch(RemoteException e)
        {
            throw e;
        }
        catch(ServiceException e)
        {
            throw e;
        }
        catch(Exception e)
        {
            throw new UnexpectedException("undeclared checked exception", e);
        }
    }

    public void addExtension(String name, String value, String type)
        throws ServiceException, RemoteException
    {
        try
        {
            ref.invoke(this, $method_addExtension_9, new Object[]{name, value, type}, -8576251689251054743L);
            return;
        }
        catch(RuntimeException e)
        {
            throw e;
        }
        catch(RemoteException e)
        {
            throw e;
        }
        catch(ServiceException e)
        {
            throw e;
        }
        catch(Exception e)
        {
            throw new UnexpectedException("undeclared checked exception", e);
        }
    }

    public void addGroup(GroupInterface group)
        throws ServiceException, RemoteException
    {
        try
        {
            ref.invoke(this, $method_addGroup_10, new Object[]{group}, -4510615404322099249L);
            return;
        }
        catch(RuntimeException e)
        {
            throw e;
        }
        catch(RemoteException e)
        {
            throw e;
        }
        catch(ServiceException e)
        {
            throw e;
        }
        catch(Exception e)
        {
            throw new UnexpectedException("undeclared checked exception", e);
        }
    }

    public void addImplementor(SoftwareComponentInterface implementor)
        throws ServiceException, RemoteException
    {
        try
        {
            ref.invoke(this, $method_addImplementor_11, new Object[]{implementor}, 3671917689200591261L);
            return;
        }
        catch(RuntimeException e)
        {
            throw e;
        }
        catch(RemoteException e)
        {
            throw e;
        }
        catch(ServiceException e)
        {
            throw e;
        }
        catch(Exception e)
        {
            throw new UnexpectedException("undeclared checked exception", e);
        }
    }

    public void addItem(MetadataInterface item)
        throws ServiceException, RemoteException
    {
        try
        {
            ref.invoke(this, $method_addItem_12, new Object[]{item}, 1318004444555907147L);
            return;
        }
        catch(RuntimeException e)
        {
            throw e;
        }
        catch(RemoteException e)
        {
            throw e;
        }
        catch(ServiceException e)
        {
            throw e;
        }
        catch(Exception e)
        {
            throw new UnexpectedException("undeclared checked exception", e);
        }
    }

    public void addKeyword(String keyword)
        throws ServiceException, RemoteException
    {
        try
        {
            ref.invoke(this, $method_addKeyword_13, new Object[]{keyword}, 4441610229541387665L);
            return;
        }
        catch(RuntimeException e)
        {
            throw e;
        }
        catch(RemoteException e)
        {
            throw e;
        }
        catch(ServiceException e)
        {
            throw e;
        }
        catch(Exception e)
        {
            throw new UnexpectedException("undeclared checked exception", e);
        }
    }

    public MetadataInterface addNewItem(String name, String type)
        throws ServiceException, RemoteException
    {
        try
        {
            // The server's return value comes back as a plain Object and must be cast to the
            // declared return type.
            Object result = ref.invoke(this, $method_addNewItem_14, new Object[]{name, type}, -4082275052932016335L);
            // A result that is not a MetadataInterface raises ClassCastException, which the
            // RuntimeException clause below rethrows unchanged.
            return (MetadataInterface) result;
        }
        catch(RuntimeException e)
        {
            throw e;
        }
        catch(RemoteException e)
        {
            throw e;
        }
        catch(ServiceException e)
        {
            throw e;
        }
        catch(Exception e)
        {
            throw new UnexpectedException("undeclared checked exception", e);
        }
    }

    public void addObjectProperty(PropertyInterface property)
        throws ServiceException, RemoteException
    {
        try
        {
            ref.invoke(this, $method_addObjectProperty_15, new Object[]{property}, -201275909706460916L);
            return;
        }
        catch(RuntimeException e)
        {
            throw e;
        }
        catch(RemoteException e)
        {
            throw e;
        }
        catch(ServiceException e)
        {
            throw e;
        }
        catch(Exception e)
        {
            throw new UnexpectedException("undeclared checked exception", e);
        }
    }

    /**
     * This overload shares its name with the single-property version above. The two are told apart
     * only by their separate Method handles and hashes.
     */
    public void addObjectProperty(String first, String second, String third, String fourth)
        throws ServiceException, RemoteException
    {
        try
        {
            // All four strings are sent positionally, and a null in any slot is passed through to
            // the server as null.
            ref.invoke(this, $method_addObjectProperty_16, new Object[]{first, second, third, fourth},
                    -623876053988348648L);
            return;
        }
        catch(RuntimeException e)
        {
            throw e;
        }
        catch(RemoteException e)
        {
            throw e;
        }
        catch(ServiceException e)
        {
            throw e;
        }
        catch(Exception e)
        {
            throw new UnexpectedException("undeclared checked exception", e);
        }
    }

    public void addPermissions(List firstList, List secondList)
        throws ServiceException, RemoteException
    {
        try
        {
            // Both lists are sent as they are, with no check here on their element types or sizes.
            ref.invoke(this, $method_addPermissions_17, new Object[]{firstList, secondList}, 4266949707165814556L);
            return;
        }
        catch(RuntimeException e)
        {
            throw e;
        }
        catch(RemoteException e)
        {
            throw e;
        }
        catch(ServiceException e)
        {
            throw e;
        }
        catch(Exception e)
        {
            throw new UnexpectedException("undeclared checked exception", e);
        }
    }

    public void addProcessorInterface(String name, ProcessorInterface processor)
        throws ServiceException, RemoteException
    {
        try
        {
            ref.invoke(this, $method_addProcessorInterface_18, new Object[]{name, processor}, 765618523448401727L);
            return;
        }
        catch(RuntimeException e)
        {
            throw e;
        }
        catch(RemoteException e)
        {
            throw e;
        }
        catch(ServiceException e)
        {
            throw e;
        }
        catch(Exception e)
        {
            throw new UnexpectedException("undeclared checked exception", e);
        }
    }

    public void addPrompt(BaseOMRPromptInterface prompt)
        throws ServiceException, RemoteException
    {
        try
        {
            ref.invoke(this, $method_addPrompt_19, new Object[]{prompt}, 2387313239210872053L);
            return;
        }
        catch(RuntimeException e)
        {
            throw e;
        }
        catch(RemoteException e)
        {
            throw e;
        }
        catch(ServiceException e)
        {
            throw e;
        }
        catch(Exception e)
        {
            throw new UnexpectedException("undeclared checked exception", e);
        }
    }

    public void addProperty(PropertyInterface property)
        throws ServiceException, RemoteException
    {
        try
        {
            ref.invoke(this, $method_addProperty_20, new Object[]{property}, 6350417195170366838L);
            return;
        }
        catch(RuntimeException e)
        {
            throw e;
        }
        catch(RemoteException e)
        {
            throw e;
        }
        catch(ServiceException e)
        {
            throw e;
        }
        catch(Exception e)
        {
            throw new UnexpectedException("undeclared checked exception", e);
        }
    }

    public void addPropertyGroup(PropertyGroupInterface propertyGroup)
        throws ServiceException, RemoteException
    {
        try
        {
            ref.invoke(this, $method_addPropertyGroup_21, new Object[]{propertyGroup}, -8335689511745524162L);
            return;
        }
        catch(RuntimeException e)
        {
            throw e;
        }
        catch(RemoteException e)
        {
            throw e;
        }
        catch(ServiceException e)
        {
            throw e;
        }
        catch(Exception e)
        {
            throw new UnexpectedException("undeclared checked exception", e);
        }
    }

    public void addPropertySet(PropertySetInterface propertySet)
        throws ServiceException, RemoteException
    {
        try
        {
            ref.invoke(this, $method_addPropertySet_22, new Object[]{propertySet}, -5307732752993837446L);
            return;
        }
        catch(RuntimeException e)
        {
            throw e;
        }
        catch(RemoteException e)
        {
            throw e;
        }
        catch(ServiceException e)
        {
            throw e;
        }
        catch(Exception e)
        {
            throw new UnexpectedException("undeclared checked exception", e);
        }
    }

    public void addRemark(RemarksInterface remark)
        throws ServiceException, RemoteException
    {
        try
        {
            ref.invoke(this, $method_addRemark_23, new Object[]{remark}, 1300461909816599354L);
            return;
        }
        catch(RuntimeException e)
        {
            throw e;
        }
        catch(RemoteException e)
        {
            throw e;
        }
        catch(ServiceException e)
        {
            throw e;
        }
        catch(Exception e)
        {
            throw new UnexpectedException("undeclared checked exception", e);
        }
    }

    public void addResponsibleParty(Responsibility responsibility)
        throws ServiceException, RemoteException
    {
        try
        {
            ref.invoke(this, $method_addResponsibleParty_24, new Object[]{responsibility}, -4792776271873261033L);
            return;
        }
        catch(RuntimeException e)
        {
            throw e;
        }
        catch(RemoteException e)
        {
            throw e;
        }
        catch(ServiceException e)
        {
            throw e;
        }
        catch(Exception e)
        {
            throw new UnexpectedException("undeclared checked exception", e);
        }
    }

    public void addServed(ServerInterface server)
        throws ServiceException, RemoteException
    {
        try
        {
            ref.invoke(this, $method_addServed_25, new Object[]{server}, 3061430264168133147L);
            return;
        }
        catch(RuntimeException e)
        {
            throw e;
        }
        catch(RemoteException e)
        {
            throw e;
        }
        catch(ServiceException e)
        {
            throw e;
        }
        catch(Exception e)
        {
            throw new UnexpectedException("undeclared checked exception", e);
        }
    }

    public void addServer(ServerInterface server)
        throws ServiceException, RemoteException
    {
        try
        {
            ref.invoke(this, $method_addServer_26, new Object[]{server}, 6754777701726515313L);
            return;
        }
        catch(RuntimeException e)
        {
            throw e;
        }
        catch(RemoteException e)
        {
            throw e;
        }
        catch(ServiceException e)
        {
            throw e;
        }
        catch(Exception e)
        {
            throw new UnexpectedException("undeclared checked exception", e);
        }
    }

    public void addServiceType(ServiceTypeInterface serviceType)
        throws ServiceException, RemoteException
    {
        try
        {
            ref.invoke(this, $method_addServiceType_27, new Object[]{serviceType}, -7160610587860351053L);
            return;
        }
        catch(RuntimeException e)
        {
            throw e;
        }
        catch(RemoteException e)
        {
            throw e;
        }
        catch(ServiceException e)
        {
            throw e;
        }
        catch(Exception e)
        {
            throw new UnexpectedException("undeclared checked exception", e);
        }
    }

    public void addSoftwareGroup(GroupInterface group)
        throws ServiceException, RemoteException
    {
        try
        {
            ref.invoke(this, $method_addSoftwareGroup_28, new Object[]{group}, -5005468686101990665L);
            return;
        }
        catch(RuntimeException e)
        {
            throw e;
        }
        catch(RemoteException e)
        {
            throw e;
        }
        catch(ServiceException e)
        {
            throw e;
        }
        catch(Exception e)
        {
            throw new UnexpectedException("undeclared checked exception", e);
        }
    }

    public void addSoftwareTree(FolderInterface folder)
        throws ServiceException, RemoteException
    {
        try
        {
            ref.invoke(this, $method_addSoftwareTree_29, new Object[]{folder}, -5316204932279251533L);
            return;
        }
        catch(RuntimeException e)
        {
            throw e;
        }
        catch(RemoteException e)
        {
            throw e;
        }
        catch(ServiceException e)
        {
            throw e;
        }
        catch(Exception e)
        {
            throw new UnexpectedException("undeclared checked exception", e);
        }
    }

    public void addSourceConnection(ConnectionInterface connection)
        throws ServiceException, RemoteException
    {
        try
        {
            ref.invoke(this, $method_addSourceConnection_30, new Object[]{connection}, 1010910089441723507L);
            return;
        }
        catch(RuntimeException e)
        {
            throw e;
        }
        catch(RemoteException e)
        {
            throw e;
        }
        catch(ServiceException e)
        {
            throw e;
        }
        catch(Exception e)
        {
            throw new UnexpectedException("undeclared checked exception", e);
        }
    }

    public void addSubfolder(FolderInterface folder)
        throws ServiceException, RemoteException
    {
        try
        {
            ref.invoke(this, $method_addSubfolder_31, new Object[]{folder}, -2299804324852573816L);
            return;
        }
        catch(RuntimeException e)
        {
            throw e;
        }
        catch(RemoteException e)
        {
            throw e;
        }
        catch(ServiceException e)
        {
            throw e;
        }
        catch(Exception e)
        {
            throw new UnexpectedException("undeclared checked exception", e);
        }
    }

    /**
     * This method declares only RemoteException, so a ServiceException from the server does not
     * pass through. It falls into the generic clause and reaches the caller as an
     * UnexpectedException.
     */
    public void addTransactionListener(MetadataInterface listener)
        throws RemoteException
    {
        try
        {
            // There is no ServiceException clause below, which differs from the other methods in
            // this stub.
            ref.invoke(this, $method_addTransactionListener_32, new Object[]{listener}, -6511777332369908940L);
            return;
        }
        catch(RuntimeException e)
        {
            throw e;
        }
        catch(RemoteException e)
        {
            throw e;
        }
        catch(Exception e)
        {
            throw new UnexpectedException("undeclared checked exception", e);
        }
    }

    public void addUsedByPrototype(MetadataInterface prototypeUser)
        throws ServiceException, RemoteException
    {
        try
        {
            ref.invoke(this, $method_addUsedByPrototype_33, new Object[]{prototypeUser}, -56984416780417172L);
            return;
        }
        catch(RuntimeException e)
        {
            throw e;
        }
        catch(RemoteException e)
        {
            throw e;
        }
        catch(ServiceException e)
        {
            throw e;
        }
        catch(Exception e)
        {
            throw new UnexpectedException("undeclared checked exception", e);
        }
    }

    public void checkin()
        throws ServiceException, RemoteException
    {
        try
        {
            // Like add and commit, this call sends no arguments, so any state it acts on lives on
            // the server side of the reference.
            ref.invoke(this, $method_checkin_34, null, -8833240841754761330L);
            return;
        }
        catch(RuntimeException e)
        {
            throw e;
        }
        catch(RemoteException e)
        {
            throw e;
        }
        catch(ServiceException e)
        {
            throw e;
        }
        catch(Exception e)
        {
            throw new UnexpectedException("undeclared checked exception", e);
        }
    }

    public void checkout()
        throws ServiceException, RemoteException
    {
        try
        {
            ref.invoke(this, $method_checkout_35, null, 6153307880765361497L);
            return;
        }
        catch(RuntimeException e)
        {
            throw e;
        }
        catch(RemoteException e)
        {
            throw e;
        }
        catch(ServiceException e)
        {
            throw e;
        }
        catch(Exception e)
        {
            throw new UnexpectedException("undeclared checked exception", e);
        }
    }

    // Loads a class by name, reporting a missing class as an error.
    static Class class$(String className)
    {
        try
        {
            return Class.forName(className);
        }
        catch(ClassNotFoundException notFound)
        {
            // Only the message of the ClassNotFoundException is carried over, not the exception
            // itself as a cause.
            throw new NoClassDefFoundError(notFound.getMessage());
        }
    }

    public void commit()
        throws ServiceException, RemoteException
    {
        try
        {
            ref.invoke(this, $method_commit_36, null, 8461082169793485964L);
            return;
        }
        catch(RuntimeException e)
        {
            throw e;
        }
        catch(RemoteException e)
        {
            throw e;
        }
        catch(ServiceException e)
        {
            throw e;
        }
        catch(Exception e)
        {
            throw new UnexpectedException("undeclared checked exception", e);
        }
    }

    public MetadataInterface copyTo(FolderInterface folder, String name)
        throws ServiceException, RemoteException
    {
        try
        {
            // The folder and name are sent together, and the copy the server creates is returned
            // as a MetadataInterface.
            Object result = ref.invoke(this, $method_copyTo_37, new Object[]{folder, name}, -8693026299199155888L);
            return (MetadataInterface) result;
        }
        catch(RuntimeException e)
        {
            throw e;
        }
        catch(RemoteException e)
        {
            throw e;
        }
        catch(ServiceException e)
        {
            throw e;
        }
        catch(Exception e)
        {
            throw new UnexpectedException("undeclared checked exception", e);
        }
    }

    public int countAssociatedObjects(String association)
        throws ServiceException, RemoteException
    {
        try
        {
            // The association name is the only argument. The count is computed on the server.
            Object result = ref.invoke(this, $method_countAssociatedObjects_38, new Object[]{association},
                    -8632884651968850056L);
            // The remote call returns a boxed Integer, which is unboxed here to match the int
            // return type. A null result would therefore fail with NullPointerException, and that
            // is rethrown as a runtime exception.
            return (Integer) result;
        }
        catch(RuntimeException e)
        {
            throw e;
        }
        catch(RemoteException e)
        {
            throw e;
        }
        catch(ServiceException e)
        {
            throw e;
        }
        catch(Exception e)
        {
            throw new UnexpectedException("undeclared checked exception", e);
        }
    }

    /**
     * There is one reflected Method handle per remote method, numbered in the order the calls
     * above use them. Each handle identifies its method to the remote reference together with the
     * matching hash literal.
     */
    private static Method $method_add_0;
    private static Method $method_addAccessControl_1;
    private static Method $method_addAttribute_2;
    private static Method $method_addAttributes_3;
    private static Method $method_addChild_4;
    private static Method $method_addComputeTask_5;
    private static Method $method_addDataPackage_6;
    private static Method $method_addDeployedComponent_7;
    private static Method $method_addDocument_8;
    private static Method $method_addExtension_9;
    private static Method $method_addGroup_10;
    private static Method $method_addImplementor_11;
    private static Method $method_addItem_12;
    private static Method $method_addKeyword_13;
    private static Method $method_addNewItem_14;
    /**
     * Separate fields 15 and 16 are needed because addObjectProperty is overloaded. Merging them
     * would route both overloads to the same remote method.
     */
    private static Method $method_addObjectProperty_15;
    private static Method $method_addObjectProperty_16;
    private static Method $method_addPermissions_17;
    private static Method $method_addProcessorInterface_18;
    private static Method $method_addPrompt_19;
    private static Method $method_addProperty_20;
    private static Method $method_addPropertyGroup_21;
    private static Method $method_addPropertySet_22;
    private static Method $method_addRemark_23;
    private static Method $method_addResponsibleParty_24;
    private static Method $method_addServed_25;
    private static Method $method_addServer_26;
    private static Method $method_addServiceType_27;
    private static Method $method_addSoftwareGroup_28;
    private static Method $method_addSoftwareTree_29;
    private static Method $method_addSourceConnection_30;
    private static Method $method_addSubfolder_31;
    private static Method $method_addTransactionListener_32;
    private static Method $method_addUsedByPrototype_33;
    /**
     * checkin, checkout and commit each have their own handle even though none of them takes
     * arguments. The handle, not the argument array, selects the method.
     */
    private static Method $method_checkin_34;
    private static Method $method_checkout_35;
    private static Method $method_commit_36;
    private static Method $method_copyTo_37;
    private static Method $method_countAssociatedObjects_38;
}
