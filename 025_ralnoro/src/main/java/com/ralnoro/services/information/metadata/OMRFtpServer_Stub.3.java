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

/**
 * Generated RMI stub. Holds the cached remote method handles and forwards each operation to the
 * server through the inherited remote reference, mapping undeclared checked exceptions to
 * UnexpectedException.
 */
public final class OMRFtpServer_Stub extends RemoteStub implements FtpServerInterface, ServerComponentInterface, ServerInterface, SoftwareComponentInterface, PublicObjectInterface, MetadataInterface, Remote {
    /**
     * Cached method handles, one per remote operation. Each method passes its handle to the remote
     * reference together with its numeric identifier. The numeric suffix keeps overloads such as
     * addObjectProperty in separate fields.
     */
    private static Method $method_add_0;
    private static Method $method_addAccessControl_1;
    private static Method $method_addAttribute_2;
    private static Method $method_addAttributes_3;
    private static Method $method_addComputeTask_4;
    private static Method $method_addDataPackage_5;
    private static Method $method_addDeployedComponent_6;
    private static Method $method_addDocument_7;
    private static Method $method_addExtension_8;
    private static Method $method_addGroup_9;
    private static Method $method_addImplementor_10;
    private static Method $method_addKeyword_11;
    private static Method $method_addObjectProperty_12;
    private static Method $method_addObjectProperty_13;
    private static Method $method_addPermissions_14;
    private static Method $method_addProcessorInterface_15;
    private static Method $method_addPrompt_16;
    private static Method $method_addProperty_17;
    private static Method $method_addPropertyGroup_18;
    private static Method $method_addPropertySet_19;
    private static Method $method_addRemark_20;
    private static Method $method_addResponsibleParty_21;
    private static Method $method_addServed_22;
    private static Method $method_addServer_23;
    private static Method $method_addServiceType_24;
    private static Method $method_addSoftwareGroup_25;
    private static Method $method_addSoftwareTree_26;
    private static Method $method_addSourceConnection_27;
    private static Method $method_addTransactionListener_28;
    private static Method $method_addUsedByPrototype_29;
    private static Method $method_checkin_30;
    private static Method $method_checkout_31;
    private static Method $method_commit_32;

    /**
     * The reference given here is held by the superclass as ref, and every operation below invokes
     * through it. A stub built around a given reference talks only to the server object behind
     * that reference.
     */
    public OMRFtpServer_Stub(RemoteRef ref) {
        super(ref);
    }

    public void add() throws ServiceException, RemoteException {
        try {
            // The long literal identifies this operation to the server and has to stay paired with
            // this exact signature. If the handle and the number disagree, the call dispatches to
            // another method or fails remotely. A null argument array stands for an operation with
            // no parameters.
            ref.invoke(this, $method_add_0, null, 7442693827464960371L);
        } catch (RuntimeException err) {
            throw err;
        } catch (RemoteException err) {
            throw err;
        } catch (ServiceException err) {
            throw err;
        } catch (Exception err) {
            // Anything arriving here is a checked exception this method does not declare. It is
            // wrapped, with the original kept as the cause, so the interface's throws clause still
            // holds.
            throw new UnexpectedException("undeclared checked exception", err);
        }
    }

    public void addAccessControl(AccessControlEntryInterface entry) throws ServiceException, RemoteException {
        try {
            ref.invoke(this, $method_addAccessControl_1, new Object[]{entry}, -1959013048160515739L);
        } catch (RuntimeException err) {
            throw err;
        } catch (RemoteException err) {
            throw err;
        } catch (ServiceException err) {
            throw err;
        } catch (Exception err) {
            throw new UnexpectedException("undeclared checked exception", err);
        }
    }

    public void addAttribute(String name, String value) throws ServiceException, RemoteException {
        try {
            // Array order must match the parameter order, because name and value are both Strings
            // and a swap would not be caught at compile time.
            ref.invoke(this, $method_addAttribute_2, new Object[]{name, value}, 761079132610767109L);
        } catch (RuntimeException err) {
            throw err;
        } catch (RemoteException err) {
            throw err;
        } catch (ServiceException err) {
            throw err;
        } catch (Exception err) {
            throw new UnexpectedException("undeclared checked exception", err);
        }
    }

    public void addAttributes(Map attributes) throws ServiceException, RemoteException {
        try {
            // The map is sent through serialization, so its keys and values must be serializable
            // or remote. Otherwise the call fails with a RemoteException before the server sees
            // it.
            ref.invoke(this, $method_addAttributes_3, new Object[]{attributes}, 7593328259419364732L);
        } catch (RuntimeException err) {
            throw err;
        } catch (RemoteException err) {
            throw err;
        } catch (ServiceException err) {
            throw err;
        } catch (Exception err) {
            throw new UnexpectedException("undeclared checked exception", err);
        }
    }

    public void addComputeTask(MetadataInterface task) throws ServiceException, RemoteException {
        try {
            ref.invoke(this, $method_addComputeTask_4, new Object[]{task}, 941098477536715112L);
        } catch (RuntimeException err) {
            throw err;
        } catch (RemoteException err) {
            throw err;
        } catch (ServiceException err) {
            throw err;
        } catch (Exception err) {
            throw new UnexpectedException("undeclared checked exception", err);
        }
    }

    public void addDataPackage(DeployedDataPackageInterface dataPackage) throws ServiceException, RemoteException {
        try {
            ref.invoke(this, $method_addDataPackage_5, new Object[]{dataPackage}, 1471875833050133218L);
        } catch (RuntimeException err) {
            throw err;
        } catch (RemoteException err) {
            throw err;
        } catch (ServiceException err) {
            throw err;
        } catch (Exception err) {
            throw new UnexpectedException("undeclared checked exception", err);
        }
    }

    public void addDeployedComponent(ServerInterface server) throws ServiceException, RemoteException {
        try {
            // The ServerInterface argument is sent through the remote reference machinery like any
            // other argument. If it is itself a remote object, the server receives a reference to
            // it, not a copy.
            ref.invoke(this, $method_addDeployedComponent_6, new Object[]{server}, 3375577989442162414L);
        } catch (RuntimeException err) {
            throw err;
        } catch (RemoteException err) {
            throw err;
        } catch (ServiceException err) {
            throw err;
        } catch (Exception err) {
            throw new UnexpectedException("undeclared checked exception", err);
        }
    }

    public void addDocument(DocumentInterface document) throws ServiceException, RemoteException {
        try {
            ref.invoke(this, $method_addDocument_7, new Object[]{document}, -8602279291696268165L);
        } catch (RuntimeException err) {
            throw err;
        } catch (RemoteException err) {
            throw err;
        } catch (ServiceException err) {
            throw err;
        } catch (Exception err) {
            throw new UnexpectedException("undeclared checked exception", err);
        }
    }

    public void addExtension(String name, String value, String type) throws ServiceException, RemoteException {
        try {
            // Array order must match the parameter order, as name, value and type are all Strings.
            ref.invoke(this, $method_addExtension_8, new Object[]{name, value, type}, -8576251689251054743L);
        } catch (RuntimeException err) {
            throw err;
        } catch (RemoteException err) {
            throw err;
        } catch (ServiceException err) {
            throw err;
        } catch (Exception err) {
            throw new UnexpectedException("undeclared checked exception", err);
        }
    }

    public void addGroup(GroupInterface group) throws ServiceException, RemoteException {
        try {
            ref.invoke(this, $method_addGroup_9, new Object[]{group}, -4510615404322099249L);
        } catch (RuntimeException err) {
            throw err;
        } catch (RemoteException err) {
            throw err;
        } catch (ServiceException err) {
            throw err;
        } catch (Exception err) {
            throw new UnexpectedException("undeclared checked exception", err);
        }
    }

    public void addImplementor(SoftwareComponentInterface component) throws ServiceException, RemoteException {
        try {
            ref.invoke(this, $method_addImplementor_10, new Object[]{component}, 3671917689200591261L);
        } catch (RuntimeException err) {
            throw err;
        } catch (RemoteException err) {
            throw err;
        } catch (ServiceException err) {
            throw err;
        } catch (Exception err) {
            throw new UnexpectedException("undeclared checked exception", err);
        }
    }

    public void addKeyword(String keyword) throws ServiceException, RemoteException {
        try {
            ref.invoke(this, $method_addKeyword_11, new Object[]{keyword}, 4441610229541387665L);
        } catch (RuntimeException err) {
            throw err;
        } catch (RemoteException err) {
            throw err;
        } catch (ServiceException err) {
            throw err;
        } catch (Exception err) {
            throw new UnexpectedException("undeclared checked exception", err);
        }
    }

    public void addObjectProperty(PropertyInterface property) throws ServiceException, RemoteException {
        try {
            ref.invoke(this, $method_addObjectProperty_12, new Object[]{property}, -201275909706460916L);
        } catch (RuntimeException err) {
            throw err;
        } catch (RemoteException err) {
            throw err;
        } catch (ServiceException err) {
            throw err;
        } catch (Exception err) {
            throw new UnexpectedException("undeclared checked exception", err);
        }
    }

    /**
     * This overload has its own handle and number, separate from the single-argument
     * addObjectProperty. Swapping _12 and _13 would send the arguments to the wrong overload.
     */
    public void addObjectProperty(String name, String value, String propertyName, String type) throws ServiceException, RemoteException {
        try {
            // Array order must match the remote parameter order. All four values are Strings, so a
            // swap still compiles and quietly stores each value under the wrong parameter.
            ref.invoke(this, $method_addObjectProperty_13, new Object[]{name, value, propertyName, type}, -623876053988348648L);
        } catch (RuntimeException err) {
            throw err;
        } catch (RemoteException err) {
            throw err;
        } catch (ServiceException err) {
            throw err;
        } catch (Exception err) {
            throw new UnexpectedException("undeclared checked exception", err);
        }
    }

    /**
     * Both lists travel by serialization. An element that is neither serializable nor remote fails
     * marshalling, and that failure comes back as a RemoteException.
     */
    public void addPermissions(List identities, List permissions) throws ServiceException, RemoteException {
        try {
            ref.invoke(this, $method_addPermissions_14, new Object[]{identities, permissions}, 4266949707165814556L);
        } catch (RuntimeException err) {
            throw err;
        } catch (RemoteException err) {
            throw err;
        } catch (ServiceException err) {
            throw err;
        } catch (Exception err) {
            throw new UnexpectedException("undeclared checked exception", err);
        }
    }

    public void addProcessorInterface(String name, ProcessorInterface processor) throws ServiceException, RemoteException {
        try {
            // Both arguments go in one array in declaration order. The processor is sent by
            // serialization, or as a remote reference if it is a remote object.
            ref.invoke(this, $method_addProcessorInterface_15, new Object[]{name, processor}, 765618523448401727L);
        } catch (RuntimeException err) {
            throw err;
        } catch (RemoteException err) {
            throw err;
        } catch (ServiceException err) {
            throw err;
        } catch (Exception err) {
            throw new UnexpectedException("undeclared checked exception", err);
        }
    }

    public void addPrompt(BaseOMRPromptInterface prompt) throws ServiceException, RemoteException {
        try {
            ref.invoke(this, $method_addPrompt_16, new Object[]{prompt}, 2387313239210872053L);
        } catch (RuntimeException err) {
            throw err;
        } catch (RemoteException err) {
            throw err;
        } catch (ServiceException err) {
            throw err;
        } catch (Exception err) {
            throw new UnexpectedException("undeclared checked exception", err);
        }
    }

    public void addProperty(PropertyInterface property) throws ServiceException, RemoteException {
        try {
            ref.invoke(this, $method_addProperty_17, new Object[]{property}, 6350417195170366838L);
        } catch (RuntimeException err) {
            throw err;
        } catch (RemoteException err) {
            throw err;
        } catch (ServiceException err) {
            throw err;
        } catch (Exception err) {
            throw new UnexpectedException("undeclared checked exception", err);
        }
    }

    public void addPropertyGroup(PropertyGroupInterface group) throws ServiceException, RemoteException {
        try {
            ref.invoke(this, $method_addPropertyGroup_18, new Object[]{group}, -8335689511745524162L);
        } catch (RuntimeException err) {
            throw err;
        } catch (RemoteException err) {
            throw err;
        } catch (ServiceException err) {
            throw err;
        } catch (Exception err) {
            throw new UnexpectedException("undeclared checked exception", err);
        }
    }

    public void addPropertySet(PropertySetInterface propertySet) throws ServiceException, RemoteException {
        try {
            ref.invoke(this, $method_addPropertySet_19, new Object[]{propertySet}, -5307732752993837446L);
        } catch (RuntimeException err) {
            throw err;
        } catch (RemoteException err) {
            throw err;
        } catch (ServiceException err) {
            throw err;
        } catch (Exception err) {
            throw new UnexpectedException("undeclared checked exception", err);
        }
    }

    public void addRemark(RemarksInterface remark) throws ServiceException, RemoteException {
        try {
            ref.invoke(this, $method_addRemark_20, new Object[]{remark}, 1300461909816599354L);
        } catch (RuntimeException err) {
            throw err;
        } catch (RemoteException err) {
            throw err;
        } catch (ServiceException err) {
            throw err;
        } catch (Exception err) {
            throw new UnexpectedException("undeclared checked exception", err);
        }
    }

    public void addResponsibleParty(Responsibility responsibility) throws ServiceException, RemoteException {
        try {
            ref.invoke(this, $method_addResponsibleParty_21, new Object[]{responsibility}, -4792776271873261033L);
        } catch (RuntimeException err) {
            throw err;
        } catch (RemoteException err) {
            throw err;
        } catch (ServiceException err) {
            throw err;
        } catch (Exception err) {
            throw new UnexpectedException("undeclared checked exception", err);
        }
    }

    public void addServed(ServerInterface server) throws ServiceException, RemoteException {
        try {
            ref.invoke(this, $method_addServed_22, new Object[]{server}, 3061430264168133147L);
        } catch (RuntimeException err) {
            throw err;
        } catch (RemoteException err) {
            throw err;
        } catch (ServiceException err) {
            throw err;
        } catch (Exception err) {
            throw new UnexpectedException("undeclared checked exception", err);
        }
    }

    public void addServer(ServerInterface server) throws ServiceException, RemoteException {
        try {
            ref.invoke(this, $method_addServer_23, new Object[]{server}, 6754777701726515313L);
        } catch (RuntimeException err) {
            throw err;
        } catch (RemoteException err) {
            throw err;
        } catch (ServiceException err) {
            throw err;
        } catch (Exception err) {
            throw new UnexpectedException("undeclared checked exception", err);
        }
    }

    public void addServiceType(ServiceTypeInterface serviceType) throws ServiceException, RemoteException {
        try {
            ref.invoke(this, $method_addServiceType_24, new Object[]{serviceType}, -7160610587860351053L);
        } catch (RuntimeException err) {
            throw err;
        } catch (RemoteException err) {
            throw err;
        } catch (ServiceException err) {
            throw err;
        } catch (Exception err) {
            throw new UnexpectedException("undeclared checked exception", err);
        }
    }

    public void addSoftwareGroup(GroupInterface group) throws ServiceException, RemoteException {
        try {
            ref.invoke(this, $method_addSoftwareGroup_25, new Object[]{group}, -5005468686101990665L);
        } catch (RuntimeException err) {
            throw err;
        } catch (RemoteException err) {
            throw err;
        } catch (ServiceException err) {
            throw err;
        } catch (Exception err) {
            throw new UnexpectedException("undeclared checked exception", err);
        }
    }

    public void addSoftwareTree(FolderInterface folder) throws ServiceException, RemoteException {
        try {
            ref.invoke(this, $method_addSoftwareTree_26, new Object[]{folder}, -5316204932279251533L);
        } catch (RuntimeException err) {
            throw err;
        } catch (RemoteException err) {
            throw err;
        } catch (ServiceException err) {
            throw err;
        } catch (Exception err) {
            throw new UnexpectedException("undeclared checked exception", err);
        }
    }

    public void addSourceConnection(ConnectionInterface connection) throws ServiceException, RemoteException {
        try {
            ref.invoke(this, $method_addSourceConnection_27, new Object[]{connection}, 1010910089441723507L);
        } catch (RuntimeException err) {
            throw err;
        } catch (RemoteException err) {
            throw err;
        } catch (ServiceException err) {
            throw err;
        } catch (Exception err) {
            throw new UnexpectedException("undeclared checked exception", err);
        }
    }

    /**
     * Only RemoteException is declared here, so there is no ServiceException branch. A checked
     * failure of any type not covered by RemoteException falls to the catch-all and reaches the
     * caller wrapped, not as its own type.
     */
    public void addTransactionListener(MetadataInterface listener) throws RemoteException {
        try {
            ref.invoke(this, $method_addTransactionListener_28, new Object[]{listener}, -6511777332369908940L);
        } catch (RuntimeException err) {
            throw err;
        } catch (RemoteException err) {
            throw err;
        } catch (Exception err) {
            // This is the only way a checked failure outside RemoteException leaves this method,
            // so a caller expecting a ServiceException has to look at the cause.
            throw new UnexpectedException("undeclared checked exception", err);
        }
    }

    public void addUsedByPrototype(MetadataInterface prototype) throws ServiceException, RemoteException {
        try {
            // The exception mapping is the same as in the other operations. Only
            // addTransactionListener in this class lacks the ServiceException branch.
            ref.invoke(this, $method_addUsedByPrototype_29, new Object[]{prototype}, -56984416780417172L);
        } catch (RuntimeException err) {
            throw err;
        } catch (RemoteException err) {
            throw err;
        } catch (ServiceException err) {
            throw err;
        } catch (Exception err) {
            throw new UnexpectedException("undeclared checked exception", err);
        }
    }

    public void checkin() throws ServiceException, RemoteException {
        try {
            // No arguments are sent, so the array is null. Any failure is mapped by the same rules
            // as the other operations.
            ref.invoke(this, $method_checkin_30, null, -8833240841754761330L);
        } catch (RuntimeException err) {
            throw err;
        } catch (RemoteException err) {
            throw err;
        } catch (ServiceException err) {
            throw err;
        } catch (Exception err) {
            throw new UnexpectedException("undeclared checked exception", err);
        }
    }

    public void checkout() throws ServiceException, RemoteException {
        try {
            // No arguments are sent, so the array is null. The identifier differs from checkin's
            // even though both signatures take no parameters, because the method names differ.
            ref.invoke(this, $method_checkout_31, null, 6153307880765361497L);
        } catch (RuntimeException err) {
            throw err;
        } catch (RemoteException err) {
            throw err;
        } catch (ServiceException err) {
            throw err;
        } catch (Exception err) {
            throw new UnexpectedException("undeclared checked exception", err);
        }
    }

    /**
     * Loads a class by name. A missing class surfaces as NoClassDefFoundError, an unchecked Error,
     * so a caller needs no checked handler. Only the message of the ClassNotFoundException is
     * carried over, not the exception itself as a cause.
     */
    static Class class$(String className) {
        try {
            return Class.forName(className);
        } catch (ClassNotFoundException e) {
            throw new NoClassDefFoundError(e.getMessage());
        }
    }

    public void commit() throws ServiceException, RemoteException {
        try {
            // No arguments are sent, so the array is null. A failure on the server returns a
            // ServiceException or a RemoteException as is, and anything else checked is wrapped.
            ref.invoke(this, $method_commit_32, null, 8461082169793485964L);
        } catch (RuntimeException err) {
            throw err;
        } catch (RemoteException err) {
            throw err;
        } catch (ServiceException err) {
            throw err;
        } catch (Exception err) {
            throw new UnexpectedException("undeclared checked exception", err);
        }
    }
}
