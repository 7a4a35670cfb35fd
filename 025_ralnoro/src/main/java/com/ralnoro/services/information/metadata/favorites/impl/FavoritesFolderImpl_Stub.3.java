package com.ralnoro.services.information.metadata.favorites.impl;

import com.ralnoro.services.ServiceException;
import com.ralnoro.services.information.metadata.AccessControlEntryInterface;
import com.ralnoro.services.information.metadata.DocumentInterface;
import com.ralnoro.services.information.metadata.EmbeddedObjectInterface;
import com.ralnoro.services.information.metadata.FolderInterface;
import com.ralnoro.services.information.metadata.GroupInterface;
import com.ralnoro.services.information.metadata.MetadataInterface;
import com.ralnoro.services.information.metadata.PropertyInterface;
import com.ralnoro.services.information.metadata.PropertySetInterface;
import com.ralnoro.services.information.metadata.RemarksInterface;
import com.ralnoro.services.information.metadata.SoftwareComponentInterface;
import com.ralnoro.services.information.metadata.TextStoreInterface;
import com.ralnoro.services.information.metadata.favorites.FavoritesContainer;
import com.ralnoro.services.information.metadata.favorites.FavoritesFolder;
import com.ralnoro.services.information.metadata.favorites.FavoritesGroup;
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
 * Generated remote stub for favorites folders. Each stub method forwards the
 * call through the inherited remote reference and rethrows runtime, remote and
 * service exceptions as they are.
 */
public final class FavoritesFolderImpl_Stub extends RemoteStub
        implements FavoritesFolder, EmbeddedObjectInterface, FavoritesContainer, PublicObjectInterface, MetadataInterface, Remote {

    /**
     * One reflective Method per remote operation, passed to RemoteRef.invoke to say which call is
     * being made. The numeric suffix only keeps overloaded names apart, as with addNoteTextStore
     * and addObjectProperty. Each field must match the interface method with the same signature,
     * or the call is routed to the wrong operation.
     */
    private static Method $method_add_0;
    private static Method $method_addAccessControl_1;
    private static Method $method_addAttribute_2;
    private static Method $method_addAttributes_3;
    private static Method $method_addDocument_4;
    private static Method $method_addExtension_5;
    private static Method $method_addFavorite_6;
    private static Method $method_addFavoritesGroup_7;
    private static Method $method_addGroup_8;
    private static Method $method_addImplementor_9;
    private static Method $method_addKeyword_10;
    private static Method $method_addNoteTextStore_11;
    private static Method $method_addNoteTextStore_12;
    private static Method $method_addObjectProperty_13;
    private static Method $method_addObjectProperty_14;
    private static Method $method_addPermissions_15;
    private static Method $method_addProcessorInterface_16;
    private static Method $method_addPrompt_17;
    private static Method $method_addPropertySet_18;
    private static Method $method_addRemark_19;
    private static Method $method_addResponsibleParty_20;
    private static Method $method_addTransactionListener_21;
    private static Method $method_addUsedByPrototype_22;
    private static Method $method_checkin_23;
    private static Method $method_checkout_24;
    private static Method $method_commit_25;
    private static Method $method_containsFavorite_26;
    private static Method $method_copyTo_27;
    private static Method $method_countAssociatedObjects_28;
    private static Method $method_delete_29;
    private static Method $method_deleteAttribute_30;

    /**
     * The reference is kept by RemoteStub as the inherited ref field, and every method below sends
     * its call through it.
     */
    public FavoritesFolderImpl_Stub(RemoteRef ref) {
        super(ref);
    }

    public void add() throws ServiceException, RemoteException {
        try {
            // The long constant is the method hash that the remote side uses to pick the
            // operation. It must stay paired with this Method and this signature. Changing either
            // without the other makes the server reject or misroute the call. A null argument
            // array means the method takes no parameters.
            ref.invoke(this, $method_add_0, null, 7442693827464960371L);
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

    public void addAccessControl(AccessControlEntryInterface $param_AccessControlEntryInterface_1) throws ServiceException, RemoteException {
        try {
            // Arguments go in an Object array in declaration order. The remote side reads them by
            // position, so the order must match the parameter list.
            ref.invoke(this, $method_addAccessControl_1, new Object[] {$param_AccessControlEntryInterface_1}, -1959013048160515739L);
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

    public void addAttribute(String $param_String_1, String $param_String_2) throws ServiceException, RemoteException {
        try {
            // Example of the positional rule: addAttribute("a", "b") sends {"a", "b"}. Swapping
            // the array entries would swap the values on the server.
            ref.invoke(this, $method_addAttribute_2, new Object[] {$param_String_1, $param_String_2}, 761079132610767109L);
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

    public void addAttributes(Map $param_Map_1) throws ServiceException, RemoteException {
        try {
            // The Map is sent as one argument, so its entries must be serializable or passable as
            // remote objects for the call to succeed.
            ref.invoke(this, $method_addAttributes_3, new Object[] {$param_Map_1}, 7593328259419364732L);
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

    public void addDocument(DocumentInterface $param_DocumentInterface_1) throws ServiceException, RemoteException {
        try {
            ref.invoke(this, $method_addDocument_4, new Object[] {$param_DocumentInterface_1}, -8602279291696268165L);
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

    public void addExtension(String $param_String_1, String $param_String_2, String $param_String_3) throws ServiceException, RemoteException {
        try {
            ref.invoke(this, $method_addExtension_5, new Object[] {$param_String_1, $param_String_2, $param_String_3}, -8576251689251054743L);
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

    public void addFavorite(MetadataInterface $param_MetadataInterface_1) throws ServiceException, RemoteException {
        try {
            ref.invoke(this, $method_addFavorite_6, new Object[] {$param_MetadataInterface_1}, -5671842834173867198L);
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

    public void addFavoritesGroup(FavoritesGroup $param_FavoritesGroup_1) throws ServiceException, RemoteException {
        try {
            ref.invoke(this, $method_addFavoritesGroup_7, new Object[] {$param_FavoritesGroup_1}, -3037489172509151352L);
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

    public void addGroup(GroupInterface $param_GroupInterface_1) throws ServiceException, RemoteException {
        try {
            ref.invoke(this, $method_addGroup_8, new Object[] {$param_GroupInterface_1}, -4510615404322099249L);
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

    public void addImplementor(SoftwareComponentInterface $param_SoftwareComponentInterface_1) throws ServiceException, RemoteException {
        try {
            ref.invoke(this, $method_addImplementor_9, new Object[] {$param_SoftwareComponentInterface_1}, 3671917689200591261L);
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

    public void addKeyword(String $param_String_1) throws ServiceException, RemoteException {
        try {
            ref.invoke(this, $method_addKeyword_10, new Object[] {$param_String_1}, 4441610229541387665L);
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

    public void addNoteTextStore(TextStoreInterface $param_TextStoreInterface_1) throws ServiceException, RemoteException {
        try {
            ref.invoke(this, $method_addNoteTextStore_11, new Object[] {$param_TextStoreInterface_1}, 5903230379870836708L);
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
     * The overload taking four Strings is the only one that returns a value. It has its own Method
     * field and its own hash, separate from the TextStoreInterface overload.
     */
    public TextStoreInterface addNoteTextStore(String $param_String_1, String $param_String_2, String $param_String_3, String $param_String_4) throws ServiceException, RemoteException {
        try {
            // The return value comes back as an Object and is cast here. A result of the wrong
            // type fails with ClassCastException, which the RuntimeException clause rethrows
            // unchanged.
            Object $result = ref.invoke(this, $method_addNoteTextStore_12, new Object[] {$param_String_1, $param_String_2, $param_String_3, $param_String_4}, 9081379497953764428L);
            return ((TextStoreInterface) $result);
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

    public void addObjectProperty(PropertyInterface $param_PropertyInterface_1) throws ServiceException, RemoteException {
        try {
            ref.invoke(this, $method_addObjectProperty_13, new Object[] {$param_PropertyInterface_1}, -201275909706460916L);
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

    public void addObjectProperty(String $param_String_1, String $param_String_2, String $param_String_3, String $param_String_4) throws ServiceException, RemoteException {
        try {
            // This is a separate overload from the PropertyInterface variant, with a distinct
            // hash. Both must keep their own Method field.
            ref.invoke(this, $method_addObjectProperty_14, new Object[] {$param_String_1, $param_String_2, $param_String_3, $param_String_4}, -623876053988348648L);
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

    public void addPermissions(List $param_List_1, List $param_List_2) throws ServiceException, RemoteException {
        try {
            // Both lists travel as separate positional arguments. The first list is always element
            // 0 and the second is element 1.
            ref.invoke(this, $method_addPermissions_15, new Object[] {$param_List_1, $param_List_2}, 4266949707165814556L);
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
     * The String is element 0 and the ProcessorInterface is element 1, following the parameter
     * order.
     */
    public void addProcessorInterface(String $param_String_1, ProcessorInterface $param_ProcessorInterface_2) throws ServiceException, RemoteException {
        try {
            ref.invoke(this, $method_addProcessorInterface_16, new Object[] {$param_String_1, $param_ProcessorInterface_2}, 765618523448401727L);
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

    public void addPrompt(BaseOMRPromptInterface $param_BaseOMRPromptInterface_1) throws ServiceException, RemoteException {
        try {
            ref.invoke(this, $method_addPrompt_17, new Object[] {$param_BaseOMRPromptInterface_1}, 2387313239210872053L);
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

    public void addPropertySet(PropertySetInterface $param_PropertySetInterface_1) throws ServiceException, RemoteException {
        try {
            ref.invoke(this, $method_addPropertySet_18, new Object[] {$param_PropertySetInterface_1}, -5307732752993837446L);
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

    public void addRemark(RemarksInterface $param_RemarksInterface_1) throws ServiceException, RemoteException {
        try {
            ref.invoke(this, $method_addRemark_19, new Object[] {$param_RemarksInterface_1}, 1300461909816599354L);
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

    public void addResponsibleParty(Responsibility $param_Responsibility_1) throws ServiceException, RemoteException {
        try {
            ref.invoke(this, $method_addResponsibleParty_20, new Object[] {$param_Responsibility_1}, -4792776271873261033L);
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
     * Unlike its neighbours, this method declares only RemoteException. A ServiceException raised
     * on the server therefore does not match any specific catch here and reaches the final clause,
     * arriving wrapped in an UnexpectedException.
     */
    public void addTransactionListener(MetadataInterface $param_MetadataInterface_1) throws RemoteException {
        try {
            ref.invoke(this, $method_addTransactionListener_21, new Object[] {$param_MetadataInterface_1}, -6511777332369908940L);
        } catch (RuntimeException e) {
            throw e;
        } catch (RemoteException e) {
            throw e;
        } catch (Exception e) {
            // For this method that includes a ServiceException from the server, because it is not
            // in the throws clause.
            throw new UnexpectedException("undeclared checked exception", e);
        }
    }

    public void addUsedByPrototype(MetadataInterface $param_MetadataInterface_1) throws ServiceException, RemoteException {
        try {
            ref.invoke(this, $method_addUsedByPrototype_22, new Object[] {$param_MetadataInterface_1}, -56984416780417172L);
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

    public void checkin() throws ServiceException, RemoteException {
        try {
            // This call takes no arguments, so the argument array is null, as it is for add,
            // checkout, commit and delete.
            ref.invoke(this, $method_checkin_23, null, -8833240841754761330L);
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

    public void checkout() throws ServiceException, RemoteException {
        try {
            ref.invoke(this, $method_checkout_24, null, 6153307880765361497L);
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
     * Turns a missing class into a NoClassDefFoundError, an Error, so callers need no
     * checked-exception handling. Only the message is kept; the original ClassNotFoundException is
     * not attached as the cause.
     */
    static Class classForName(String className) {
        try {
            return Class.forName(className);
        } catch (ClassNotFoundException e) {
            throw new NoClassDefFoundError(e.getMessage());
        }
    }

    public void commit() throws ServiceException, RemoteException {
        try {
            ref.invoke(this, $method_commit_25, null, 8461082169793485964L);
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
     * The primitive boolean comes back boxed as a Boolean.
     */
    public boolean containsFavorite(MetadataInterface $param_MetadataInterface_1) throws ServiceException, RemoteException {
        try {
            Object $result = ref.invoke(this, $method_containsFavorite_26, new Object[] {$param_MetadataInterface_1}, -8822698897187948448L);
            // Unboxing a null result would throw NullPointerException, and the RuntimeException
            // clause passes that on unchanged.
            return ((Boolean) $result).booleanValue();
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
     * The two arguments are the target folder and the String, sent in that order. The returned
     * MetadataInterface is whatever the remote side produced, cast without any further check.
     */
    public MetadataInterface copyTo(FolderInterface $param_FolderInterface_1, String $param_String_2) throws ServiceException, RemoteException {
        try {
            Object $result = ref.invoke(this, $method_copyTo_27, new Object[] {$param_FolderInterface_1, $param_String_2}, -8693026299199155888L);
            return ((MetadataInterface) $result);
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

    public int countAssociatedObjects(String $param_String_1) throws ServiceException, RemoteException {
        try {
            // The int count comes back as an Integer.
            Object $result = ref.invoke(this, $method_countAssociatedObjects_28, new Object[] {$param_String_1}, -8632884651968850056L);
            // Unboxing works only if the remote side returned an Integer. A null result would
            // throw NullPointerException here.
            return ((Integer) $result).intValue();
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

    public void delete() throws ServiceException, RemoteException {
        try {
            // Every stub method follows the same shape. A call that returns normally returns
            // nothing to the caller, and any failure is reported through one of the three rethrow
            // paths or as UnexpectedException.
            ref.invoke(this, $method_delete_29, null, 5524676105212060426L);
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

    public void deleteAttribute(String $param_String_1) throws ServiceException, RemoteException {
        try {
            ref.invoke(this, $method_deleteAttribute_30, new Object[] {$param_String_1}, -7430859456983296692L);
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
