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

// RMI stub for the root folder: each method forwards its call to the remote object
// through the remote reference and rethrows the declared exceptions unchanged.
public final class OMRServerRootFolder_Stub extends RemoteStub implements RootFolderInterface,
        SoftwareComponentInterface, PublicObjectInterface, MetadataInterface, Remote {
    /**
     * Each field names one remote method handed to RemoteRef.invoke, and the suffix number keeps
     * the fields unique. A field must point to the interface method its stub method forwards. A
     * mismatch sends the call to the wrong operation on the server.
     */
    private static Method $method_add_0;
    private static Method $method_addAccessControl_1;
    private static Method $method_addAttribute_2;
    private static Method $method_addAttributes_3;
    private static Method $method_addChild_4;
    private static Method $method_addDeployedComponent_5;
    private static Method $method_addDocument_6;
    private static Method $method_addExtension_7;
    private static Method $method_addGroup_8;
    private static Method $method_addImplementor_9;
    private static Method $method_addItem_10;
    private static Method $method_addKeyword_11;
    private static Method $method_addNewItem_12;
    private static Method $method_addObjectProperty_13;
    /**
     * The two addObjectProperty overloads need separate fields (13 and 14), each with its own
     * hash. Swapping them routes the one-argument call to the four-argument method, or the other
     * way round.
     */
    private static Method $method_addObjectProperty_14;
    private static Method $method_addPermissions_15;
    private static Method $method_addProcessorInterface_16;
    private static Method $method_addPrompt_17;
    private static Method $method_addPropertyGroup_18;
    private static Method $method_addPropertySet_19;
    private static Method $method_addRemark_20;
    private static Method $method_addResponsibleParty_21;
    private static Method $method_addSoftwareGroup_22;
    private static Method $method_addSoftwareTree_23;
    private static Method $method_addSubfolder_24;
    private static Method $method_addTransactionListener_25;
    private static Method $method_addUsedByPrototype_26;
    private static Method $method_checkin_27;
    private static Method $method_checkout_28;
    private static Method $method_commit_29;
    private static Method $method_copyTo_30;
    private static Method $method_countAssociatedObjects_31;
    private static Method $method_delete_32;
    private static Method $method_deleteAttribute_33;

    /**
     * RemoteStub keeps the reference as this.ref, and every method below sends its call through
     * it.
     */
    public OMRServerRootFolder_Stub(RemoteRef ref) {
        super(ref);
    }

    /**
     * Methods without parameters pass null as the argument array rather than an empty array. The
     * long value is the method hash that RMI sends with the call. It has to match the hash the
     * server derives from the same method signature, so a signature change without a new stub
     * breaks the call.
     */
    public void add()
            throws ServiceException, RemoteException {
        try {
            this.ref.invoke(this, $method_add_0, null, 7442693827464960371L);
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


    public void addAccessControl(AccessControlEntryInterface entry)
            throws ServiceException, RemoteException {
        try {
            // The argument array holds the parameters in declaration order. A null parameter is
            // still passed as a null element, not dropped.
            this.ref.invoke(this, $method_addAccessControl_1, new Object[]{entry}, -1959013048160515739L);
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


    public void addAttribute(String name, String value)
            throws ServiceException, RemoteException {
        try {
            // The order name, value matters. Swapping the elements gives no compile error but
            // sends the values to the wrong parameters on the server.
            this.ref.invoke(this, $method_addAttribute_2, new Object[]{name, value}, 761079132610767109L);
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
     * The map is passed as a raw Map, so nothing here checks the types of its keys or values
     * before the call.
     */
    public void addAttributes(Map attributes)
            throws ServiceException, RemoteException {
        try {
            this.ref.invoke(this, $method_addAttributes_3, new Object[]{attributes}, 7593328259419364732L);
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


    public void addChild(PublicObjectInterface child)
            throws ServiceException, RemoteException {
        try {
            this.ref.invoke(this, $method_addChild_4, new Object[]{child}, 8733002581666919890L);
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


    public void addDeployedComponent(ServerInterface server)
            throws ServiceException, RemoteException {
        try {
            this.ref.invoke(this, $method_addDeployedComponent_5, new Object[]{server}, 3375577989442162414L);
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


    public void addDocument(DocumentInterface document)
            throws ServiceException, RemoteException {
        try {
            this.ref.invoke(this, $method_addDocument_6, new Object[]{document}, -8602279291696268165L);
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


    public void addExtension(String name, String value, String type)
            throws ServiceException, RemoteException {
        try {
            this.ref.invoke(this, $method_addExtension_7, new Object[]{name, value, type}, -8576251689251054743L);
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


    public void addGroup(GroupInterface group)
            throws ServiceException, RemoteException {
        try {
            this.ref.invoke(this, $method_addGroup_8, new Object[]{group}, -4510615404322099249L);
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


    public void addImplementor(SoftwareComponentInterface implementor)
            throws ServiceException, RemoteException {
        try {
            this.ref.invoke(this, $method_addImplementor_9, new Object[]{implementor}, 3671917689200591261L);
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


    public void addItem(MetadataInterface item)
            throws ServiceException, RemoteException {
        try {
            this.ref.invoke(this, $method_addItem_10, new Object[]{item}, 1318004444555907147L);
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


    public void addKeyword(String keyword)
            throws ServiceException, RemoteException {
        try {
            this.ref.invoke(this, $method_addKeyword_11, new Object[]{keyword}, 4441610229541387665L);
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
     * The result comes back as Object and is cast inside the try. If the remote side returns
     * another type, the ClassCastException goes through the RuntimeException clause unchanged.
     */
    public MetadataInterface addNewItem(String name, String type)
            throws ServiceException, RemoteException {
        try {
            Object result = this.ref.invoke(this, $method_addNewItem_12, new Object[]{name, type}, -4082275052932016335L);

            return (MetadataInterface) result;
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


    public void addObjectProperty(PropertyInterface property)
            throws ServiceException, RemoteException {
        try {
            this.ref.invoke(this, $method_addObjectProperty_13, new Object[]{property}, -201275909706460916L);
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


    public void addObjectProperty(String name, String value, String type, String description)
            throws ServiceException, RemoteException {
        try {
            // The four strings must stay in declaration order (name, value, type, description).
            // They all have the same type, so a reordering compiles quietly.
            this.ref.invoke(this, $method_addObjectProperty_14, new Object[]{name, value, type, description}, -623876053988348648L);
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


    public void addPermissions(List identities, List permissions)
            throws ServiceException, RemoteException {
        try {
            // The two lists travel as separate arguments in one call. Nothing here checks that
            // they have the same length or that their entries line up.
            this.ref.invoke(this, $method_addPermissions_15, new Object[]{identities, permissions}, 4266949707165814556L);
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


    public void addProcessorInterface(String name, ProcessorInterface processor)
            throws ServiceException, RemoteException {
        try {
            this.ref.invoke(this, $method_addProcessorInterface_16, new Object[]{name, processor}, 765618523448401727L);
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


    public void addPrompt(BaseOMRPromptInterface prompt)
            throws ServiceException, RemoteException {
        try {
            this.ref.invoke(this, $method_addPrompt_17, new Object[]{prompt}, 2387313239210872053L);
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


    public void addPropertyGroup(PropertyGroupInterface propertyGroup)
            throws ServiceException, RemoteException {
        try {
            this.ref.invoke(this, $method_addPropertyGroup_18, new Object[]{propertyGroup}, -8335689511745524162L);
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


    public void addPropertySet(PropertySetInterface propertySet)
            throws ServiceException, RemoteException {
        try {
            this.ref.invoke(this, $method_addPropertySet_19, new Object[]{propertySet}, -5307732752993837446L);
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


    public void addRemark(RemarksInterface remark)
            throws ServiceException, RemoteException {
        try {
            this.ref.invoke(this, $method_addRemark_20, new Object[]{remark}, 1300461909816599354L);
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


    public void addResponsibleParty(Responsibility responsibility)
            throws ServiceException, RemoteException {
        try {
            this.ref.invoke(this, $method_addResponsibleParty_21, new Object[]{responsibility}, -4792776271873261033L);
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


    public void addSoftwareGroup(GroupInterface group)
            throws ServiceException, RemoteException {
        try {
            this.ref.invoke(this, $method_addSoftwareGroup_22, new Object[]{group}, -5005468686101990665L);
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


    public void addSoftwareTree(FolderInterface tree)
            throws ServiceException, RemoteException {
        try {
            this.ref.invoke(this, $method_addSoftwareTree_23, new Object[]{tree}, -5316204932279251533L);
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


    public void addSubfolder(FolderInterface folder)
            throws ServiceException, RemoteException {
        try {
            this.ref.invoke(this, $method_addSubfolder_24, new Object[]{folder}, -2299804324852573816L);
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
     * This method declares only RemoteException, so it has no ServiceException clause. A
     * ServiceException raised on the remote side is therefore not rethrown as itself. Unless it is
     * unchecked, it falls to the Exception clause and arrives wrapped in UnexpectedException.
     */
    public void addTransactionListener(MetadataInterface listener)
            throws RemoteException {
        try {
            this.ref.invoke(this, $method_addTransactionListener_25, new Object[]{listener}, -6511777332369908940L);
        } catch (RuntimeException e) {
            throw e;
        } catch (RemoteException e) {
            throw e;
        } catch (Exception e) {
            throw new UnexpectedException("undeclared checked exception", e);
        }
    }


    public void addUsedByPrototype(MetadataInterface prototype)
            throws ServiceException, RemoteException {
        try {
            this.ref.invoke(this, $method_addUsedByPrototype_26, new Object[]{prototype}, -56984416780417172L);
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
     * checkin, checkout and commit each make a separate remote call. This stub keeps no state
     * between them, so any required ordering is up to the caller and the server.
     */
    public void checkin()
            throws ServiceException, RemoteException {
        try {
            this.ref.invoke(this, $method_checkin_27, null, -8833240841754761330L);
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


    public void checkout()
            throws ServiceException, RemoteException {
        try {
            this.ref.invoke(this, $method_checkout_28, null, 6153307880765361497L);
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
     * This resolves a class by name. A missing class becomes NoClassDefFoundError, which is an
     * Error, so none of the catch clauses in the stub methods turn it into UnexpectedException.
     * Only the message of the ClassNotFoundException is kept, not the exception itself as cause.
     */
    static Class class$(String className) {
        try {
            return Class.forName(className);
        } catch (ClassNotFoundException e) {
            throw new NoClassDefFoundError(e.getMessage());
        }
    }


    public void commit()
            throws ServiceException, RemoteException {
        try {
            this.ref.invoke(this, $method_commit_29, null, 8461082169793485964L);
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
     * The returned object is whatever the server sends back for the copy. The cast to
     * MetadataInterface is the only check on its type here.
     */
    public MetadataInterface copyTo(FolderInterface folder, String name)
            throws ServiceException, RemoteException {
        try {
            Object result = this.ref.invoke(this, $method_copyTo_30, new Object[]{folder, name}, -8693026299199155888L);

            return (MetadataInterface) result;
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
     * The server returns the int boxed as an Integer. A null result makes intValue() throw
     * NullPointerException, and a result of another type throws ClassCastException. Both are
     * unchecked and reach the caller unchanged.
     */
    public int countAssociatedObjects(String association)
            throws ServiceException, RemoteException {
        try {
            Object result = this.ref.invoke(this, $method_countAssociatedObjects_31, new Object[]{association}, -8632884651968850056L);

            return ((Integer) result).intValue();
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
     * delete is a remote call like the others. If it fails partway, the caller may get a
     * RemoteException without knowing whether the server finished the deletion.
     */
    public void delete()
            throws ServiceException, RemoteException {
        try {
            this.ref.invoke(this, $method_delete_32, null, 5524676105212060426L);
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


    public void deleteAttribute(String name)
            throws ServiceException, RemoteException {
        try {
            this.ref.invoke(this, $method_deleteAttribute_33, new Object[]{name}, -7430859456983296692L);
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
