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
 * Client-side RMI stub: every interface call is forwarded through the RemoteRef to the server
 * object, so no metadata state lives in this class. Each method matches a remote interface method,
 * and the method table and the long hash passed with each call must agree with the server's
 * skeleton, or dispatch fails at call time.
 */
public final class Remarks_Stub
extends RemoteStub
implements RemarksInterface, PublicObjectInterface, MetadataInterface, Remote {
    /**
     * Reflective handles for the remote methods, used by RemoteRef.invoke to identify the call.
     * Nothing here assigns them. If one is still null when its method is called, the invocation
     * cannot be identified correctly.
     */
    private static Method $method_add_0;
    private static Method $method_addAccessControl_1;
    private static Method $method_addAttribute_2;
    private static Method $method_addAttributes_3;
    private static Method $method_addComment_4;
    private static Method $method_addDocument_5;
    private static Method $method_addExtension_6;
    private static Method $method_addGroup_7;
    private static Method $method_addImplementor_8;
    private static Method $method_addKeyword_9;
    private static Method $method_addNoteTextStore_10;
    /**
     * Both addNoteTextStore overloads need their own handle and hash, because the remote side
     * tells overloads apart by signature and not by name.
     */
    private static Method $method_addNoteTextStore_11;
    /**
     * Same for the two addObjectProperty overloads: one takes a property object, the other takes
     * four strings.
     */
    private static Method $method_addObjectProperty_12;
    private static Method $method_addObjectProperty_13;
    private static Method $method_addPermissions_14;
    private static Method $method_addProcessorInterface_15;
    private static Method $method_addPrompt_16;
    private static Method $method_addPropertySet_17;
    private static Method $method_addReferral_18;
    private static Method $method_addRemark_19;
    private static Method $method_addResponsibleParty_20;
    private static Method $method_addTransactionListener_21;
    private static Method $method_addUsedByPrototype_22;
    private static Method $method_checkin_23;
    private static Method $method_checkout_24;
    private static Method $method_clear_25;
    private static Method $method_commit_26;
    private static Method $method_copyTo_27;
    private static Method $method_countAssociatedObjects_28;
    private static Method $method_delete_29;
    private static Method $method_deleteAttribute_30;
    private static Method $method_deleteAttributes_31;
    private static Method $method_destroy_32;
    private static Method $method_getAccessControls_33;
    private static Method $method_getAttribute_34;
    private static Method $method_getAttributes_35;
    private static Method $method_getAuthorizationUtil_36;

    /**
     * The RemoteRef carries the endpoint and object identity. RemoteStub keeps it as the protected
     * field ref, which every method below uses.
     */
    public Remarks_Stub(RemoteRef remoteRef) {
        super(remoteRef);
    }

    /**
     * The catch order keeps each declared failure intact for the caller. Runtime and remote
     * exceptions are rethrown unchanged, then ServiceException, and only other checked exceptions
     * get wrapped. Moving the Exception catch earlier would hide ServiceException inside
     * UnexpectedException.
     */
    @Override
    public void add() throws ServiceException, RemoteException {
        try {
            // A null argument array means a no-argument call. The long value is the method hash
            // the server uses to pick the implementation, so it must change whenever this method's
            // signature changes.
            this.ref.invoke(this, $method_add_0, null, 7442693827464960371L);
        } catch (RuntimeException | RemoteException e) {
            throw e;
        } catch (ServiceException e) {
            throw e;
        } catch (Exception e) {
            // UnexpectedException is a RemoteException, so the method still only throws what its
            // signature declares, while the original cause is kept.
            throw new UnexpectedException("undeclared checked exception", e);
        }
    }

    @Override
    public void addAccessControl(AccessControlEntryInterface accessControlEntryInterface)
    throws ServiceException, RemoteException {
        try {
            this.ref.invoke(this, $method_addAccessControl_1, new Object[]{accessControlEntryInterface}, -1959013048160515739L);
        } catch (RuntimeException | RemoteException e) {
            throw e;
        } catch (ServiceException e) {
            throw e;
        } catch (Exception e) {
            throw new UnexpectedException("undeclared checked exception", e);
        }
    }

    @Override
    public void addAttribute(String string, String string2)
    throws ServiceException, RemoteException {
        try {
            this.ref.invoke(this, $method_addAttribute_2, new Object[]{string, string2}, 761079132610767109L);
        } catch (RuntimeException | RemoteException e) {
            throw e;
        } catch (ServiceException e) {
            throw e;
        } catch (Exception e) {
            throw new UnexpectedException("undeclared checked exception", e);
        }
    }

    @Override
    public void addAttributes(Map map)
    throws ServiceException, RemoteException {
        try {
            this.ref.invoke(this, $method_addAttributes_3, new Object[]{map}, 7593328259419364732L);
        } catch (RuntimeException | RemoteException e) {
            throw e;
        } catch (ServiceException e) {
            throw e;
        } catch (Exception e) {
            throw new UnexpectedException("undeclared checked exception", e);
        }
    }

    /**
     * addComment declares only RemoteException. If the server throws a ServiceException here, the
     * caller receives it wrapped in UnexpectedException rather than as a ServiceException.
     */
    @Override
    public void addComment(CommentInterface commentInterface)
    throws RemoteException {
        try {
            this.ref.invoke(this, $method_addComment_4, new Object[]{commentInterface}, 6024420542046266783L);
        } catch (RuntimeException | RemoteException e) {
            throw e;
        } catch (Exception e) {
            // Every checked exception that is not a RemoteException ends up here for this method,
            // including any server-side ServiceException.
            throw new UnexpectedException("undeclared checked exception", e);
        }
    }

    @Override
    public void addDocument(DocumentInterface documentInterface)
    throws ServiceException, RemoteException {
        try {
            this.ref.invoke(this, $method_addDocument_5, new Object[]{documentInterface}, -8602279291696268165L);
        } catch (RuntimeException | RemoteException e) {
            throw e;
        } catch (ServiceException e) {
            throw e;
        } catch (Exception e) {
            throw new UnexpectedException("undeclared checked exception", e);
        }
    }

    @Override
    public void addExtension(String string, String string2, String string3)
    throws ServiceException, RemoteException {
        try {
            this.ref.invoke(this, $method_addExtension_6, new Object[]{string, string2, string3}, -8576251689251054743L);
        } catch (RuntimeException | RemoteException e) {
            throw e;
        } catch (ServiceException e) {
            throw e;
        } catch (Exception e) {
            throw new UnexpectedException("undeclared checked exception", e);
        }
    }

    @Override
    public void addGroup(GroupInterface groupInterface)
    throws ServiceException, RemoteException {
        try {
            this.ref.invoke(this, $method_addGroup_7, new Object[]{groupInterface}, -4510615404322099249L);
        } catch (RuntimeException | RemoteException e) {
            throw e;
        } catch (ServiceException e) {
            throw e;
        } catch (Exception e) {
            throw new UnexpectedException("undeclared checked exception", e);
        }
    }

    @Override
    public void addImplementor(SoftwareComponentInterface softwareComponentInterface)
    throws ServiceException, RemoteException {
        try {
            this.ref.invoke(this, $method_addImplementor_8, new Object[]{softwareComponentInterface}, 3671917689200591261L);
        } catch (RuntimeException | RemoteException e) {
            throw e;
        } catch (ServiceException e) {
            throw e;
        } catch (Exception e) {
            throw new UnexpectedException("undeclared checked exception", e);
        }
    }

    @Override
    public void addKeyword(String string)
    throws ServiceException, RemoteException {
        try {
            this.ref.invoke(this, $method_addKeyword_9, new Object[]{string}, 4441610229541387665L);
        } catch (RuntimeException | RemoteException e) {
            throw e;
        } catch (ServiceException e) {
            throw e;
        } catch (Exception e) {
            throw new UnexpectedException("undeclared checked exception", e);
        }
    }

    @Override
    public void addNoteTextStore(TextStoreInterface textStoreInterface)
    throws ServiceException, RemoteException {
        try {
            this.ref.invoke(this, $method_addNoteTextStore_10, new Object[]{textStoreInterface}, 5903230379870836708L);
        } catch (RuntimeException | RemoteException e) {
            throw e;
        } catch (ServiceException e) {
            throw e;
        } catch (Exception e) {
            throw new UnexpectedException("undeclared checked exception", e);
        }
    }

    /**
     * This overload returns the created text store. A remote object comes back as a stub and a
     * serializable one as a copy, and this code does not show which of the two it is.
     */
    @Override
    public TextStoreInterface addNoteTextStore(String string, String string2, String string3, String string4)
    throws ServiceException, RemoteException {
        try {
            Object object = this.ref.invoke(this, $method_addNoteTextStore_11, new Object[]{string, string2, string3, string4}, 9081379497953764428L);
            // A return value of the wrong type surfaces here as a ClassCastException, which is a
            // RuntimeException and so reaches the caller unwrapped.
            return (TextStoreInterface)object;
        } catch (RuntimeException | RemoteException e) {
            throw e;
        } catch (ServiceException e) {
            throw e;
        } catch (Exception e) {
            throw new UnexpectedException("undeclared checked exception", e);
        }
    }

    @Override
    public void addObjectProperty(PropertyInterface propertyInterface)
    throws ServiceException, RemoteException {
        try {
            this.ref.invoke(this, $method_addObjectProperty_12, new Object[]{propertyInterface}, -201275909706460916L);
        } catch (RuntimeException | RemoteException e) {
            throw e;
        } catch (ServiceException e) {
            throw e;
        } catch (Exception e) {
            throw new UnexpectedException("undeclared checked exception", e);
        }
    }

    @Override
    public void addObjectProperty(String string, String string2, String string3, String string4)
    throws ServiceException, RemoteException {
        try {
            this.ref.invoke(this, $method_addObjectProperty_13, new Object[]{string, string2, string3, string4}, -623876053988348648L);
        } catch (RuntimeException | RemoteException e) {
            throw e;
        } catch (ServiceException e) {
            throw e;
        } catch (Exception e) {
            throw new UnexpectedException("undeclared checked exception", e);
        }
    }

    @Override
    public void addPermissions(List list, List list2)
    throws ServiceException, RemoteException {
        try {
            this.ref.invoke(this, $method_addPermissions_14, new Object[]{list, list2}, 4266949707165814556L);
        } catch (RuntimeException | RemoteException e) {
            throw e;
        } catch (ServiceException e) {
            throw e;
        } catch (Exception e) {
            throw new UnexpectedException("undeclared checked exception", e);
        }
    }

    @Override
    public void addProcessorInterface(String string, ProcessorInterface processorInterface)
    throws ServiceException, RemoteException {
        try {
            this.ref.invoke(this, $method_addProcessorInterface_15, new Object[]{string, processorInterface}, 765618523448401727L);
        } catch (RuntimeException | RemoteException e) {
            throw e;
        } catch (ServiceException e) {
            throw e;
        } catch (Exception e) {
            throw new UnexpectedException("undeclared checked exception", e);
        }
    }

    @Override
    public void addPrompt(BaseOMRPromptInterface baseOMRPromptInterface)
    throws ServiceException, RemoteException {
        try {
            this.ref.invoke(this, $method_addPrompt_16, new Object[]{baseOMRPromptInterface}, 2387313239210872053L);
        } catch (RuntimeException | RemoteException e) {
            throw e;
        } catch (ServiceException e) {
            throw e;
        } catch (Exception e) {
            throw new UnexpectedException("undeclared checked exception", e);
        }
    }

    @Override
    public void addPropertySet(PropertySetInterface propertySetInterface)
    throws ServiceException, RemoteException {
        try {
            this.ref.invoke(this, $method_addPropertySet_17, new Object[]{propertySetInterface}, -5307732752993837446L);
        } catch (RuntimeException | RemoteException e) {
            throw e;
        } catch (ServiceException e) {
            throw e;
        } catch (Exception e) {
            throw new UnexpectedException("undeclared checked exception", e);
        }
    }

    /**
     * addReferral declares only RemoteException, so it has no ServiceException branch. Any other
     * checked exception from the server is wrapped.
     */
    @Override
    public void addReferral(String string)
    throws RemoteException {
        try {
            this.ref.invoke(this, $method_addReferral_18, new Object[]{string}, -8324708357080107581L);
        } catch (RuntimeException | RemoteException e) {
            throw e;
        } catch (Exception e) {
            throw new UnexpectedException("undeclared checked exception", e);
        }
    }

    @Override
    public void addRemark(RemarksInterface remarksInterface)
    throws ServiceException, RemoteException {
        try {
            this.ref.invoke(this, $method_addRemark_19, new Object[]{remarksInterface}, 1300461909816599354L);
        } catch (RuntimeException | RemoteException e) {
            throw e;
        } catch (ServiceException e) {
            throw e;
        } catch (Exception e) {
            throw new UnexpectedException("undeclared checked exception", e);
        }
    }

    @Override
    public void addResponsibleParty(Responsibility responsibility)
    throws ServiceException, RemoteException {
        try {
            this.ref.invoke(this, $method_addResponsibleParty_20, new Object[]{responsibility}, -4792776271873261033L);
        } catch (RuntimeException | RemoteException e) {
            throw e;
        } catch (ServiceException e) {
            throw e;
        } catch (Exception e) {
            throw new UnexpectedException("undeclared checked exception", e);
        }
    }

    /**
     * addTransactionListener has the narrower throws clause too, so checked failures other than
     * RemoteException arrive as UnexpectedException.
     */
    @Override
    public void addTransactionListener(MetadataInterface metadataInterface)
    throws RemoteException {
        try {
            this.ref.invoke(this, $method_addTransactionListener_21, new Object[]{metadataInterface}, -6511777332369908940L);
        } catch (RuntimeException | RemoteException e) {
            throw e;
        } catch (Exception e) {
            throw new UnexpectedException("undeclared checked exception", e);
        }
    }

    @Override
    public void addUsedByPrototype(MetadataInterface metadataInterface)
    throws ServiceException, RemoteException {
        try {
            this.ref.invoke(this, $method_addUsedByPrototype_22, new Object[]{metadataInterface}, -56984416780417172L);
        } catch (RuntimeException | RemoteException e) {
            throw e;
        } catch (ServiceException e) {
            throw e;
        } catch (Exception e) {
            throw new UnexpectedException("undeclared checked exception", e);
        }
    }

    @Override
    public void checkin()
    throws ServiceException, RemoteException {
        try {
            this.ref.invoke(this, $method_checkin_23, null, -8833240841754761330L);
        } catch (RuntimeException | RemoteException e) {
            throw e;
        } catch (ServiceException e) {
            throw e;
        } catch (Exception e) {
            throw new UnexpectedException("undeclared checked exception", e);
        }
    }

    @Override
    public void checkout()
    throws ServiceException, RemoteException {
        try {
            this.ref.invoke(this, $method_checkout_24, null, 6153307880765361497L);
        } catch (RuntimeException | RemoteException e) {
            throw e;
        } catch (ServiceException e) {
            throw e;
        } catch (Exception e) {
            throw new UnexpectedException("undeclared checked exception", e);
        }
    }

    /**
     * clear declares only RemoteException, so a ServiceException raised on the server would reach
     * the caller wrapped.
     */
    @Override
    public void clear()
    throws RemoteException {
        try {
            this.ref.invoke(this, $method_clear_25, null, -7475254351993695499L);
        } catch (RuntimeException | RemoteException e) {
            throw e;
        } catch (Exception e) {
            throw new UnexpectedException("undeclared checked exception", e);
        }
    }

    @Override
    public void commit()
    throws ServiceException, RemoteException {
        try {
            this.ref.invoke(this, $method_commit_26, null, 8461082169793485964L);
        } catch (RuntimeException | RemoteException e) {
            throw e;
        } catch (ServiceException e) {
            throw e;
        } catch (Exception e) {
            throw new UnexpectedException("undeclared checked exception", e);
        }
    }

    /**
     * The folder and name are sent to the server, and the new object comes back as a
     * MetadataInterface. When the folder is a remote object, it is passed by reference.
     */
    @Override
    public MetadataInterface copyTo(FolderInterface folderInterface, String string)
    throws ServiceException, RemoteException {
        try {
            Object object = this.ref.invoke(this, $method_copyTo_27, new Object[]{folderInterface, string}, -8693026299199155888L);
            return (MetadataInterface)object;
        } catch (RuntimeException | RemoteException e) {
            throw e;
        } catch (ServiceException e) {
            throw e;
        } catch (Exception e) {
            throw new UnexpectedException("undeclared checked exception", e);
        }
    }

    /**
     * The count travels as a boxed Integer and is unboxed on return. A null result would throw
     * NullPointerException here, which counts as a RuntimeException and is rethrown unchanged.
     */
    @Override
    public int countAssociatedObjects(String string)
    throws ServiceException, RemoteException {
        try {
            Object object = this.ref.invoke(this, $method_countAssociatedObjects_28, new Object[]{string}, -8632884651968850056L);
            // Unboxing happens inside the try, so a failed cast or a null result is still a
            // runtime exception that goes straight to the caller.
            return (Integer)object;
        } catch (RuntimeException | RemoteException e) {
            throw e;
        } catch (ServiceException e) {
            throw e;
        } catch (Exception e) {
            throw new UnexpectedException("undeclared checked exception", e);
        }
    }

    @Override
    public void delete()
    throws ServiceException, RemoteException {
        try {
            this.ref.invoke(this, $method_delete_29, null, 5524676105212060426L);
        } catch (RuntimeException | RemoteException e) {
            throw e;
        } catch (ServiceException e) {
            throw e;
        } catch (Exception e) {
            throw new UnexpectedException("undeclared checked exception", e);
        }
    }

    @Override
    public void deleteAttribute(String string)
    throws ServiceException, RemoteException {
        try {
            this.ref.invoke(this, $method_deleteAttribute_30, new Object[]{string}, -7430859456983296692L);
        } catch (RuntimeException | RemoteException e) {
            throw e;
        } catch (ServiceException e) {
            throw e;
        } catch (Exception e) {
            throw new UnexpectedException("undeclared checked exception", e);
        }
    }

    @Override
    public void deleteAttributes(List list)
    throws ServiceException, RemoteException {
        try {
            this.ref.invoke(this, $method_deleteAttributes_31, new Object[]{list}, 5911159917882062437L);
        } catch (RuntimeException | RemoteException e) {
            throw e;
        } catch (ServiceException e) {
            throw e;
        } catch (Exception e) {
            throw new UnexpectedException("undeclared checked exception", e);
        }
    }

    /**
     * destroy declares only RemoteException, so any checked server-side failure is wrapped in
     * UnexpectedException.
     */
    @Override
    public void destroy()
    throws RemoteException {
        try {
            this.ref.invoke(this, $method_destroy_32, null, 6818594404755407126L);
        } catch (RuntimeException | RemoteException e) {
            throw e;
        } catch (Exception e) {
            throw new UnexpectedException("undeclared checked exception", e);
        }
    }

    /**
     * The list is whatever came off the wire after deserialization. Changes made to it on the
     * client are not sent back to the server by this stub.
     */
    @Override
    public List getAccessControls()
    throws ServiceException, RemoteException {
        try {
            Object object = this.ref.invoke(this, $method_getAccessControls_33, null, 2025869076689622458L);
            return (List)object;
        } catch (RuntimeException | RemoteException e) {
            throw e;
        } catch (ServiceException e) {
            throw e;
        } catch (Exception e) {
            throw new UnexpectedException("undeclared checked exception", e);
        }
    }

    /**
     * Returns the attribute value for the given name as sent by the server, and null passes
     * through unchanged when the server returns null.
     */
    @Override
    public String getAttribute(String string)
    throws ServiceException, RemoteException {
        try {
            Object object = this.ref.invoke(this, $method_getAttribute_34, new Object[]{string}, 2963675235010960570L);
            return (String)object;
        } catch (RuntimeException | RemoteException e) {
            throw e;
        } catch (ServiceException e) {
            throw e;
        } catch (Exception e) {
            throw new UnexpectedException("undeclared checked exception", e);
        }
    }

    /**
     * The raw Map is the deserialized result. Its key and value types are not checked on this
     * side.
     */
    @Override
    public Map getAttributes()
    throws ServiceException, RemoteException {
        try {
            Object object = this.ref.invoke(this, $method_getAttributes_35, null, 763275660637133954L);
            return (Map)object;
        } catch (RuntimeException | RemoteException e) {
            throw e;
        } catch (ServiceException e) {
            throw e;
        } catch (Exception e) {
            throw new UnexpectedException("undeclared checked exception", e);
        }
    }

    @Override
    public AuthorizationUtilInterface getAuthorizationUtil()
    throws ServiceException, RemoteException {
        try {
            Object object = this.ref.invoke(this, $method_getAuthorizationUtil_36, null, -999185121169981046L);
            return (AuthorizationUtilInterface)object;
        } catch (RuntimeException | RemoteException e) {
            throw e;
        } catch (ServiceException e) {
            throw e;
        } catch (Exception e) {
            throw new UnexpectedException("undeclared checked exception", e);
        }
    }

}
