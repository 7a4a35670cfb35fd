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
import java.util.Date;
import java.util.List;
import java.util.Map;

/**
 * RMI stub for a role. Each method forwards its call (adding, checking, copying,
 * reading and deleting members and attributes) to the server through the remote
 * reference.
 */
public final class OMRRole_Stub extends RemoteStub implements RoleInterface, IdentityGroupInterface, PublicObjectInterface, MetadataInterface, Remote
{
    /**
     * These Method handles are passed to ref.invoke to name the remote method. Being static, they
     * are shared by every stub instance. Each must be the Method of the matching interface
     * signature and must be used together with the hash in its caller. The numeric suffix is a
     * running index.
     */
    private static Method $method_add_0;
    private static Method $method_addAccessControl_1;
    private static Method $method_addAttribute_2;
    private static Method $method_addAttributes_3;
    private static Method $method_addDocument_4;
    private static Method $method_addExtension_5;
    private static Method $method_addGroup_6;
    private static Method $method_addIdentity_7;
    private static Method $method_addImplementor_8;
    private static Method $method_addKeyword_9;
    private static Method $method_addLogin_10;
    private static Method $method_addObjectProperty_11;
    private static Method $method_addObjectProperty_12;
    private static Method $method_addPermissions_13;
    private static Method $method_addProcessorInterface_14;
    private static Method $method_addPrompt_15;
    private static Method $method_addPropertySet_16;
    private static Method $method_addRemark_17;
    private static Method $method_addResponsibleParty_18;
    private static Method $method_addTransactionListener_19;
    private static Method $method_addUsedByPrototype_20;
    private static Method $method_checkin_21;
    private static Method $method_checkout_22;
    private static Method $method_commit_23;
    private static Method $method_copyTo_24;
    private static Method $method_countAssociatedObjects_25;
    private static Method $method_delete_26;
    private static Method $method_deleteAttribute_27;
    private static Method $method_deleteAttributes_28;
    private static Method $method_destroy_29;
    private static Method $method_getAccessControls_30;
    private static Method $method_getAttribute_31;
    private static Method $method_getAttributes_32;
    private static Method $method_getContainer_33;
    private static Method $method_getCreateDate_34;
    private static Method $method_getDescription_35;

    /**
     * RemoteStub keeps this reference in the protected field ref, which every method below uses
     * for its remote call.
     */
    public OMRRole_Stub(RemoteRef ref)
    {
        super(ref);
    }

    @Override
    public void add()
    throws ServiceException, RemoteException
    {
        try {
            // The long is the method hash that RemoteRef.invoke sends so the server can pick the
            // method to run. It has to match the server side for this exact signature, or the call
            // fails. A null argument array is passed because add takes no parameters.
            ref.invoke(this, $method_add_0, null, 7442693827464960371L);
        } catch (RuntimeException e) {
            throw e;
        } catch (RemoteException e) {
            throw e;
        } catch (ServiceException e) {
            throw e;
        } catch (Exception e) {
            // Any checked exception other than RemoteException and ServiceException is wrapped in
            // UnexpectedException, which is itself a RemoteException. That keeps the method within
            // its declared throws clause. This catch must stay last, since placed earlier it would
            // swallow the cases above it. The same pattern repeats in every method below.
            throw new UnexpectedException("undeclared checked exception", e);
        }
    }

    @Override
    public void addAccessControl(AccessControlEntryInterface accessControlEntry)
    throws ServiceException, RemoteException
    {
        try {
            ref.invoke(this, $method_addAccessControl_1, new Object[] {accessControlEntry}, -1959013048160515739L);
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

    @Override
    public void addAttribute(String key, String value)
    throws ServiceException, RemoteException
    {
        try {
            ref.invoke(this, $method_addAttribute_2, new Object[] {key, value}, 761079132610767109L);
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

    @Override
    public void addAttributes(Map attributeMap)
    throws ServiceException, RemoteException
    {
        try {
            // The map is sent by value, so later changes the caller makes to attributeMap do not
            // reach the server. Its keys and values must be serializable for marshalling to
            // succeed.
            ref.invoke(this, $method_addAttributes_3, new Object[] {attributeMap}, 7593328259419364732L);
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

    @Override
    public void addDocument(DocumentInterface document)
    throws ServiceException, RemoteException
    {
        try {
            ref.invoke(this, $method_addDocument_4, new Object[] {document}, -8602279291696268165L);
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

    @Override
    public void addExtension(String extensionXML, String name, String namespace)
    throws ServiceException, RemoteException
    {
        try {
            // Arguments are packed in declared order and read back by position. For three String
            // parameters a wrong order would still marshal without error and silently mix up XML,
            // name and namespace.
            ref.invoke(this, $method_addExtension_5, new Object[] {extensionXML, name, namespace}, -8576251689251054743L);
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

    @Override
    public void addGroup(GroupInterface aGroup)
    throws ServiceException, RemoteException
    {
        try {
            ref.invoke(this, $method_addGroup_6, new Object[] {aGroup}, -4510615404322099249L);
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

    @Override
    public void addIdentity(IdentityInterface anIdentity)
    throws ServiceException, RemoteException
    {
        try {
            ref.invoke(this, $method_addIdentity_7, new Object[] {anIdentity}, 1220470004718138659L);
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

    @Override
    public void addImplementor(SoftwareComponentInterface component)
    throws ServiceException, RemoteException
    {
        try {
            ref.invoke(this, $method_addImplementor_8, new Object[] {component}, 3671917689200591261L);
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

    @Override
    public void addKeyword(String keyword)
    throws ServiceException, RemoteException
    {
        try {
            ref.invoke(this, $method_addKeyword_9, new Object[] {keyword}, 4441610229541387665L);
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

    @Override
    public void addLogin(LoginInterface aLogin)
    throws ServiceException, RemoteException
    {
        try {
            ref.invoke(this, $method_addLogin_10, new Object[] {aLogin}, 7746256922100143456L);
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

    @Override
    public void addObjectProperty(PropertyInterface property)
    throws ServiceException, RemoteException
    {
        try {
            ref.invoke(this, $method_addObjectProperty_11, new Object[] {property}, -201275909706460916L);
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

    @Override
    public void addObjectProperty(String inputObjectClass, String inputObjectName, String propName, String propValue)
    throws ServiceException, RemoteException
    {
        try {
            // This overload of addObjectProperty has its own Method field and hash, separate from
            // the one taking a PropertyInterface. The two are told apart by hash, not by name, so
            // their fields and hashes must not be swapped.
            ref.invoke(this, $method_addObjectProperty_12, new Object[] {inputObjectClass, inputObjectName, propName, propValue}, -623876053988348648L);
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

    @Override
    public void addPermissions(List newPermissions, List metadataList)
    throws ServiceException, RemoteException
    {
        try {
            // Both lists travel by value through RMI marshalling, so every element must be
            // serializable or remote. Otherwise the call fails with a RemoteException before
            // reaching the server. Changes the server makes to these lists are not seen by the
            // caller.
            ref.invoke(this, $method_addPermissions_13, new Object[] {newPermissions, metadataList}, 4266949707165814556L);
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

    @Override
    public void addProcessorInterface(String processorName, ProcessorInterface processorInterface)
    throws ServiceException, RemoteException
    {
        try {
            // The processor name and the ProcessorInterface go out together in one call. A
            // processorInterface that is neither serializable nor remote makes marshalling fail
            // with a RemoteException.
            ref.invoke(this, $method_addProcessorInterface_14, new Object[] {processorName, processorInterface}, 765618523448401727L);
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

    @Override
    public void addPrompt(BaseOMRPromptInterface inputPrompt)
    throws ServiceException, RemoteException
    {
        try {
            ref.invoke(this, $method_addPrompt_15, new Object[] {inputPrompt}, 2387313239210872053L);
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

    @Override
    public void addPropertySet(PropertySetInterface propertySet)
    throws ServiceException, RemoteException
    {
        try {
            ref.invoke(this, $method_addPropertySet_16, new Object[] {propertySet}, -5307732752993837446L);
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

    @Override
    public void addRemark(RemarksInterface remark)
    throws ServiceException, RemoteException
    {
        try {
            ref.invoke(this, $method_addRemark_17, new Object[] {remark}, 1300461909816599354L);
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

    @Override
    public void addResponsibleParty(Responsibility responsibleParty)
    throws ServiceException, RemoteException
    {
        try {
            ref.invoke(this, $method_addResponsibleParty_18, new Object[] {responsibleParty}, -4792776271873261033L);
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

    @Override
    public void addTransactionListener(MetadataInterface metadata)
    throws RemoteException
    {
        // Only RemoteException is declared here, so a ServiceException raised on the server falls
        // into the final catch. It reaches the caller wrapped in UnexpectedException, not as a
        // ServiceException.
        try {
            ref.invoke(this, $method_addTransactionListener_19, new Object[] {metadata}, -6511777332369908940L);
        } catch (RuntimeException e) {
            throw e;
        } catch (RemoteException e) {
            throw e;
        } catch (Exception e) {
            throw new UnexpectedException("undeclared checked exception", e);
        }
    }

    @Override
    public void addUsedByPrototype(MetadataInterface useBy)
    throws ServiceException, RemoteException
    {
        try {
            ref.invoke(this, $method_addUsedByPrototype_20, new Object[] {useBy}, -56984416780417172L);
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

    @Override
    public void checkin()
    throws ServiceException, RemoteException
    {
        try {
            ref.invoke(this, $method_checkin_21, null, -8833240841754761330L);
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

    @Override
    public void checkout()
    throws ServiceException, RemoteException
    {
        try {
            // No arguments are sent, only the method handle and hash. The null array stands for an
            // empty parameter list.
            ref.invoke(this, $method_checkout_22, null, 6153307880765361497L);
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

    /**
     * Turns ClassNotFoundException into NoClassDefFoundError, an unchecked Error, so callers need
     * not handle a checked exception. Only the message is carried over, and the original exception
     * is not attached as the cause.
     */
    static Class class$(String className) {
        try {
            return Class.forName(className);
        } catch (ClassNotFoundException notFound) {
               throw new NoClassDefFoundError(notFound.getMessage());
        }
    }

    @Override
    public void commit()
    throws ServiceException, RemoteException
    {
        try {
            // Each of checkout, commit and checkin is a separate round trip. The stub holds no
            // state besides ref, so no ordering between these calls is enforced here.
            ref.invoke(this, $method_commit_23, null, 8461082169793485964L);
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

    @Override
    public MetadataInterface copyTo(FolderInterface data, String newName)
    throws ServiceException, RemoteException
    {
        try {
            // The cast sits inside the try, so a result of the wrong type surfaces as
            // ClassCastException rather than UnexpectedException. A null result is returned as
            // null.
            Object object = ref.invoke(this, $method_copyTo_24, new Object[] {data, newName}, -8693026299199155888L);
            return (MetadataInterface) object;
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

    @Override
    public int countAssociatedObjects(String nameOfAssociation)
    throws ServiceException, RemoteException
    {
        try {
            Object object = ref.invoke(this, $method_countAssociatedObjects_25, new Object[] {nameOfAssociation}, -8632884651968850056L);
            // The server result is unboxed from Integer. A null result throws NullPointerException
            // and a non-Integer throws ClassCastException. Both leave through the RuntimeException
            // catch unwrapped.
            return ((Integer) object).intValue();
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

    @Override
    public void delete()
    throws ServiceException, RemoteException
    {
        try {
            ref.invoke(this, $method_delete_26, null, 5524676105212060426L);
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

    @Override
    public void deleteAttribute(String key)
    throws ServiceException, RemoteException
    {
        try {
            // A single key is sent. For several keys, deleteAttributes sends them in one call
            // instead of one round trip per key.
            ref.invoke(this, $method_deleteAttribute_27, new Object[] {key}, -7430859456983296692L);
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

    @Override
    public void deleteAttributes(List keys)
    throws ServiceException, RemoteException
    {
        try {
            // The key list is marshalled as a whole. An empty list is sent as is, and what the
            // server does with it is not decided here.
            ref.invoke(this, $method_deleteAttributes_28, new Object[] {keys}, 5911159917882062437L);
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

    @Override
    public void destroy()
    throws RemoteException
    {
        // Like addTransactionListener, destroy declares no ServiceException, so one thrown
        // remotely arrives wrapped in UnexpectedException.
        try {
            ref.invoke(this, $method_destroy_29, null, 6818594404755407126L);
        } catch (RuntimeException e) {
            throw e;
        } catch (RemoteException e) {
            throw e;
        } catch (Exception e) {
            throw new UnexpectedException("undeclared checked exception", e);
        }
    }

    @Override
    public List getAccessControls()
    throws ServiceException, RemoteException
    {
        try {
            // Raw List and Map results are returned as received, and their element types are not
            // checked here. A wrong element type shows up only when the caller reads it.
            Object object = ref.invoke(this, $method_getAccessControls_30, null, 2025869076689622458L);
            return (List) object;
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

    @Override
    public String getAttribute(String key)
    throws ServiceException, RemoteException
    {
        try {
            // A null result casts without error, so a missing attribute is returned to the caller
            // as null.
            Object object = ref.invoke(this, $method_getAttribute_31, new Object[] {key}, 2963675235010960570L);
            return (String) object;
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

    @Override
    public Map getAttributes()
    throws ServiceException, RemoteException
    {
        try {
            Object object = ref.invoke(this, $method_getAttributes_32, null, 763275660637133954L);
            return (Map) object;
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

    @Override
    public PublicObjectContainerInterface getContainer()
    throws ServiceException, RemoteException
    {
        try {
            Object object = ref.invoke(this, $method_getContainer_33, null, 3548151657593238510L);
            // The container comes back typed as PublicObjectContainerInterface through a plain
            // cast. Any other type fails here with ClassCastException, passed through unwrapped.
            return (PublicObjectContainerInterface) object;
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

    @Override
    public Date getCreateDate()
    throws ServiceException, RemoteException
    {
        try {
            Object object = ref.invoke(this, $method_getCreateDate_34, null, 8951706297049082161L);
            // The Date is a marshalled copy, so changing it on the caller's side does not change
            // the create date held on the server.
            return (Date) object;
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

    @Override
    public String getDescription()
    throws RemoteException
    {
        // getDescription declares only RemoteException, so any ServiceException from the server
        // comes back wrapped in UnexpectedException.
        try {
            Object object = ref.invoke(this, $method_getDescription_35, null, 6422245352532609268L);
            return (String) object;
        } catch (RuntimeException e) {
            throw e;
        } catch (RemoteException e) {
            throw e;
        } catch (Exception e) {
            throw new UnexpectedException("undeclared checked exception", e);
        }
    }
}
