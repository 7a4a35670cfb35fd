package com.ralnoro.services.information.metadata.favorites.impl;

import com.ralnoro.services.ServiceException;
import com.ralnoro.services.information.metadata.AccessControlEntryInterface;
import com.ralnoro.services.information.metadata.DocumentInterface;
import com.ralnoro.services.information.metadata.FolderInterface;
import com.ralnoro.services.information.metadata.GroupInterface;
import com.ralnoro.services.information.metadata.MetadataInterface;
import com.ralnoro.services.information.metadata.PropertyInterface;
import com.ralnoro.services.information.metadata.PropertySetInterface;
import com.ralnoro.services.information.metadata.RemarksInterface;
import com.ralnoro.services.information.metadata.SoftwareComponentInterface;
import com.ralnoro.services.information.metadata.TextStoreInterface;
import com.ralnoro.services.information.metadata.favorites.FavoritesContainer;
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
 * Remote stub that forwards favorites container operations to the server
 * through its remote reference.
 */
public final class AbstractFavoritesContainer_Stub
        extends RemoteStub
        implements FavoritesContainer, PublicObjectInterface, MetadataInterface, Remote {

    // Constructors

    public AbstractFavoritesContainer_Stub(RemoteRef ref) {
        super(ref);
    }

    // Methods

    private static Method $method_add_0;
    /**
     * Calls with no arguments pass null rather than an empty array as the parameter list; the
     * remote reference treats both as a call with no parameters.
     */
    public void add()
            throws ServiceException, RemoteException {
        try {
            // The long constant is the method hash the server uses to pick the method to dispatch.
            // Each call has its own value, so it must match the server's copy of this method
            // signature or the call will fail there.
            ref.invoke(this, $method_add_0, null,
                    7442693827464960371L);
        } catch (RuntimeException e) {
            // RuntimeException is rethrown as it is, before the broad Exception clause, so
            // unchecked errors from the call reach the caller unwrapped.
            throw e;
        } catch (RemoteException e) {
            // RemoteException is part of the declared contract, so it passes straight through
            // rather than being wrapped.
            throw e;
        } catch (ServiceException e) {
            // ServiceException is declared by this method, so it is rethrown as is. This clause
            // has to come before the catch of Exception or it would be wrapped too.
            throw e;
        } catch (Exception e) {
            // Any other checked exception cannot be declared here, so it is wrapped in
            // UnexpectedException, which is itself a RemoteException. The cause keeps the original
            // exception.
            throw new UnexpectedException("undeclared checked exception", e);
        }
    }

    /**
     * Each Method field is only read here and passed to the remote reference along with the hash.
     * The numeric suffix makes the name unique among overloads.
     */
    private static Method $method_addAccessControl_1;
    public void addAccessControl(AccessControlEntryInterface p1)
            throws ServiceException, RemoteException {
        try {
            ref.invoke(this, $method_addAccessControl_1, new Object[]{p1},
                    -1959013048160515739L);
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

    private static Method $method_addAttribute_2;
    public void addAttribute(String p1, String p2)
            throws ServiceException, RemoteException {
        try {
            ref.invoke(this, $method_addAttribute_2, new Object[]{p1, p2},
                    761079132610767109L);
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

    private static Method $method_addAttributes_3;
    public void addAttributes(Map p1)
            throws ServiceException, RemoteException {
        try {
            ref.invoke(this, $method_addAttributes_3, new Object[]{p1},
                    7593328259419364732L);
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

    private static Method $method_addDocument_4;
    public void addDocument(DocumentInterface p1)
            throws ServiceException, RemoteException {
        try {
            ref.invoke(this, $method_addDocument_4, new Object[]{p1},
                    -8602279291696268165L);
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

    private static Method $method_addExtension_5;
    public void addExtension(String p1, String p2, String p3)
            throws ServiceException, RemoteException {
        try {
            ref.invoke(this, $method_addExtension_5, new Object[]{p1, p2, p3},
                    -8576251689251054743L);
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

    private static Method $method_addFavorite_6;
    public void addFavorite(MetadataInterface p1)
            throws ServiceException, RemoteException {
        try {
            ref.invoke(this, $method_addFavorite_6, new Object[]{p1},
                    -5671842834173867198L);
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

    private static Method $method_addFavoritesGroup_7;
    public void addFavoritesGroup(FavoritesGroup p1)
            throws ServiceException, RemoteException {
        try {
            ref.invoke(this, $method_addFavoritesGroup_7, new Object[]{p1},
                    -3037489172509151352L);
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

    private static Method $method_addGroup_8;
    public void addGroup(GroupInterface p1)
            throws ServiceException, RemoteException {
        try {
            ref.invoke(this, $method_addGroup_8, new Object[]{p1},
                    -4510615404322099249L);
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

    private static Method $method_addImplementor_9;
    public void addImplementor(SoftwareComponentInterface p1)
            throws ServiceException, RemoteException {
        try {
            ref.invoke(this, $method_addImplementor_9, new Object[]{p1},
                    3671917689200591261L);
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

    private static Method $method_addKeyword_10;
    public void addKeyword(String p1)
            throws ServiceException, RemoteException {
        try {
            ref.invoke(this, $method_addKeyword_10, new Object[]{p1},
                    4441610229541387665L);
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

    private static Method $method_addNoteTextStore_11;
    public void addNoteTextStore(TextStoreInterface p1)
            throws ServiceException, RemoteException {
        try {
            ref.invoke(this, $method_addNoteTextStore_11, new Object[]{p1},
                    5903230379870836708L);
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

    private static Method $method_addNoteTextStore_12;
    /**
     * This overload takes four strings and returns the created text store. The other overload
     * takes a ready-made TextStoreInterface and returns nothing.
     */
    public TextStoreInterface addNoteTextStore(String p1, String p2, String p3, String p4)
            throws ServiceException, RemoteException {
        try {
            // Arguments are packed in declaration order, which must match the parameter order of
            // the remote method.
            Object $result = ref.invoke(this, $method_addNoteTextStore_12, new Object[]{p1, p2, p3, p4},
                    9081379497953764428L);
            // The cast assumes the server returns a TextStoreInterface or null. Any other type
            // causes a ClassCastException, which the RuntimeException clause rethrows unchanged.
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

    /**
     * This overload takes a ready-made property. The four-string overload below has its own Method
     * field and hash, so the two are dispatched separately.
     */
    private static Method $method_addObjectProperty_13;
    public void addObjectProperty(PropertyInterface p1)
            throws ServiceException, RemoteException {
        try {
            ref.invoke(this, $method_addObjectProperty_13, new Object[]{p1},
                    -201275909706460916L);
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

    private static Method $method_addObjectProperty_14;
    public void addObjectProperty(String p1, String p2, String p3, String p4)
            throws ServiceException, RemoteException {
        try {
            ref.invoke(this, $method_addObjectProperty_14, new Object[]{p1, p2, p3, p4},
                    -623876053988348648L);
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

    private static Method $method_addPermissions_15;
    public void addPermissions(List p1, List p2)
            throws ServiceException, RemoteException {
        try {
            ref.invoke(this, $method_addPermissions_15, new Object[]{p1, p2},
                    4266949707165814556L);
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

    private static Method $method_addProcessorInterface_16;
    public void addProcessorInterface(String p1, ProcessorInterface p2)
            throws ServiceException, RemoteException {
        try {
            ref.invoke(this, $method_addProcessorInterface_16, new Object[]{p1, p2},
                    765618523448401727L);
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

    private static Method $method_addPrompt_17;
    public void addPrompt(BaseOMRPromptInterface p1)
            throws ServiceException, RemoteException {
        try {
            ref.invoke(this, $method_addPrompt_17, new Object[]{p1},
                    2387313239210872053L);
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

    private static Method $method_addPropertySet_18;
    public void addPropertySet(PropertySetInterface p1)
            throws ServiceException, RemoteException {
        try {
            ref.invoke(this, $method_addPropertySet_18, new Object[]{p1},
                    -5307732752993837446L);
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

    private static Method $method_addRemark_19;
    public void addRemark(RemarksInterface p1)
            throws ServiceException, RemoteException {
        try {
            ref.invoke(this, $method_addRemark_19, new Object[]{p1},
                    1300461909816599354L);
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

    private static Method $method_addResponsibleParty_20;
    public void addResponsibleParty(Responsibility p1)
            throws ServiceException, RemoteException {
        try {
            ref.invoke(this, $method_addResponsibleParty_20, new Object[]{p1},
                    -4792776271873261033L);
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

    private static Method $method_addTransactionListener_21;
    /**
     * Only RemoteException is declared here, so there is no ServiceException clause. A
     * ServiceException from the server would reach the catch of Exception and be wrapped in
     * UnexpectedException.
     */
    public void addTransactionListener(MetadataInterface p1)
            throws RemoteException {
        try {
            ref.invoke(this, $method_addTransactionListener_21, new Object[]{p1},
                    -6511777332369908940L);
        } catch (RuntimeException e) {
            throw e;
        } catch (RemoteException e) {
            throw e;
        } catch (Exception e) {
            // This also wraps a ServiceException, since this method does not declare one.
            throw new UnexpectedException("undeclared checked exception", e);
        }
    }

    private static Method $method_addUsedByPrototype_22;
    public void addUsedByPrototype(MetadataInterface p1)
            throws ServiceException, RemoteException {
        try {
            ref.invoke(this, $method_addUsedByPrototype_22, new Object[]{p1},
                    -56984416780417172L);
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

    private static Method $method_checkin_23;
    public void checkin()
            throws ServiceException, RemoteException {
        try {
            ref.invoke(this, $method_checkin_23, null,
                    -8833240841754761330L);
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

    private static Method $method_checkout_24;
    public void checkout()
            throws ServiceException, RemoteException {
        try {
            ref.invoke(this, $method_checkout_24, null,
                    6153307880765361497L);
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

    private static Method $method_commit_25;
    public void commit()
            throws ServiceException, RemoteException {
        try {
            ref.invoke(this, $method_commit_25, null,
                    8461082169793485964L);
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

    private static Method $method_containsFavorite_26;
    public boolean containsFavorite(MetadataInterface p1)
            throws ServiceException, RemoteException {
        try {
            // Primitive results come back boxed from the remote call and are unboxed here.
            Object $result = ref.invoke(this, $method_containsFavorite_26, new Object[]{p1},
                    -8822698897187948448L);
            // A null result would raise NullPointerException on unboxing. As a RuntimeException,
            // it is rethrown unchanged.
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

    private static Method $method_copyTo_27;
    public MetadataInterface copyTo(FolderInterface p1, String p2)
            throws ServiceException, RemoteException {
        try {
            // The folder and name are sent in that order; the returned copy is whatever object the
            // server hands back.
            Object $result = ref.invoke(this, $method_copyTo_27, new Object[]{p1, p2},
                    -8693026299199155888L);
            // A null result casts without error, so callers may receive null.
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

    private static Method $method_countAssociatedObjects_28;
    public int countAssociatedObjects(String p1)
            throws ServiceException, RemoteException {
        try {
            // The count comes back as a boxed Integer.
            Object $result = ref.invoke(this, $method_countAssociatedObjects_28, new Object[]{p1},
                    -8632884651968850056L);
            // Unboxing throws NullPointerException if the server returns null, and
            // ClassCastException if it returns a non-Integer.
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

    private static Method $method_delete_29;
    public void delete()
            throws ServiceException, RemoteException {
        try {
            // Deletion is carried out only through the remote reference; this stub keeps no local
            // state to update afterwards.
            ref.invoke(this, $method_delete_29, null,
                    5524676105212060426L);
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

    private static Method $method_deleteAttribute_30;
    public void deleteAttribute(String p1)
            throws ServiceException, RemoteException {
        try {
            // The attribute name is passed through without checks, so null or empty names go to
            // the server unchanged.
            ref.invoke(this, $method_deleteAttribute_30, new Object[]{p1},
                    -7430859456983296692L);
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
